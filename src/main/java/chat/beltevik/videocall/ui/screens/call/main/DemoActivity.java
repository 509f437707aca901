/*
 * An Activity whose lifecycle callbacks and the DemoCallback event drive helper methods that
 * construct widgets against this activity, print small integer grids and running sums to standard
 * output, and write debug log lines. The grid printers each fill a 3 by 4 array with (row + 1) *
 * (col + 1) and pass each cell to MatrixPrinter.appendAndPrint, ending each row with a newline.
 * runSetupSequence is the shared path for onResume, onRestart, stopLockTask and
 * postponeEnterTransition, and it ends in printTableRecursive. The class declares no fields, so no
 * state carries between callbacks. onCreate calls super first, while each other lifecycle override
 * does its work before calling super.
 */
package chat.beltevik.videocall.ui.screens.call.main;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoActivity extends Activity implements DemoCallback {
    /**
     * Ignores count and enabled; each ListView is built with this activity as its Context and no
     * reference to it is kept.
     */
    public void initListViews(int count, boolean enabled) {
        new Manifest();
        new JarException();
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
    }

    // Recurses once, with count 4436, which is the base case that ends the recursion.
    public void printTableRecursive(double ratio, float scale, String label, int count, int width, int height, long start, String suffix, long end) {
        new ListView(this);
        // Any count other than 4436 prints the grid once inside the nested call and again below,
        // so an outside call with, say, 6532 prints it twice with the nested copy first, while a
        // call with 4436 prints it once.
        if (count != 4436) {
            this.printTableRecursive(-2.3412924929718644D, 3.1936288F, StringDecoder.decode("zdh$l"), 4436, 9688, 9645, 5713L, StringDecoder.decode("mfF$TSF%BY"), 3923L);
        }
        // Cell values are (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for
        // example, row 2, col 3 holds 3 * 4 = 12.
        int[][] table = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                int cell = table[row][col];
                StringBuilder builder = new StringBuilder();
                // A fresh StringBuilder is made for every cell, so nothing carries over between
                // cells; the separator " " and System.out go along with each value.
                MatrixPrinter.appendAndPrint(builder, cell, " ", out);
            }

            // Ends each row with a line break after its four cells have been handed to
            // appendAndPrint.
            System.out.println();
        }

    }

    /**
     * Ignores all three parameters and only constructs a ScrollView, a SeekBar and a
     * TextViewWrapper against this activity.
     */
    private void buildWidgets(int count, float scale, double ratio) {
        new ScrollView(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    private SimpleDateFormat printStackEntries(float ratio, int count, long start, long end, String label, float scale, int limit, float offset, String suffix) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // The Stack is raw, so the pop below casts each entry to String; an entry of any other
        // type would raise ClassCastException there.
        Stack stack = new Stack();

        // The loop has no body: StackFiller.pushEntry receives the stack and the current index,
        // and its return value becomes the next index, so the loop runs until that value reaches
        // 10 or more.
        for(int index = 0; index < 10; index = StackFiller.pushEntry("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Drains the stack in last-in, first-out order, so entries print in reverse of their push
        // order and the stack ends empty.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // The returned formatter uses the default pattern and locale; the callers here discard it.
        return new SimpleDateFormat();
    }

    /**
     * Prints the same 3 by 4 grid as the other printers; all six parameters are ignored.
     */
    public void printMultiplicationTable(String label, long start, long end, int count, double ratio, boolean enabled) {
        int[][] table = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                int cell = table[row][col];
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.appendAndPrint(builder, cell, " ", out);
            }

            System.out.println();
        }

    }

    public void throwWrapped(boolean enabled, int count, boolean visible, String label, boolean checked, boolean selected, String suffix, int limit, boolean active) {
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        // The Exception is only constructed, not thrown, so the method returns normally; the catch
        // is reached only if decoding or construction throws, and then the cause is rethrown
        // wrapped in an unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("hpB$Ju"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkAndPrintGrid(float scale, boolean enabled, double ratio, String label, boolean visible, boolean checked, double offset, String suffix, float alpha) {
        // Constructs six RadioButtonWrapper instances, a Date and seven formatters before printing
        // the grid; every parameter is ignored.
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        // Same construct-but-not-throw pattern as throwWrapped, but without a return, so execution
        // falls through to the grid.
        try {
            new Exception(StringDecoder.decode("IHk$yUR%iuG&uf_'bG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] table = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                int cell = table[row][col];
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.appendAndPrint(builder, cell, " ", out);
            }

            System.out.println();
        }

    }

    private void printTable(int count, long duration, float scale) {
        // Constructs nine RadioButtonWrapper instances, then prints one grid; the three parameters
        // are ignored.
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int[][] table = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                int cell = table[row][col];
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.appendAndPrint(builder, cell, " ", out);
            }

            System.out.println();
        }

    }

    public void printOddSums(float scale, double ratio, String label) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        // Both loops compute the running sum of the odd numbers from 1 to 10, printing 1, 4, 9,
        // 16, 25, so that sequence appears twice; number is declared here and serves as the second
        // loop's counter.
        int secondSum = 0;
        int number = 1;
        int firstSum = 0;
        for(int odd = 1; odd <= 10; ++odd) {
            // odd runs over all of 1 to 10, and this test keeps only 1, 3, 5, 7 and 9.
            if (odd % 2 != 0) {
                firstSum += odd;
                System.out.println(firstSum);
            }
        }

        for(; number <= 10; ++number) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }

    }

    public void sumUntilLimit(float x, int count, float y, double ratio, float scale, long duration, float offset, boolean enabled, float alpha) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        // Stops at the first running total of 5 or more: 1, 3, then 6, so 6 is printed and the
        // loop never reaches 10.
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // Writes a debug log line after the sum is printed.
        Log.d(StringDecoder.decode("AJF"), StringDecoder.decode("lcU$uk_%CQT&hqq"));
    }

    public void logCallSetup(String first, String second, String third, float scale, double ratio, String suffix, long duration, float offset) {
        // The counter only runs from 0 up to 11, and all eight parameters are ignored before the
        // debug log call.
        int counter = 0;

        while(counter < 11) {
            ++counter;
        }

        Log.d(StringDecoder.decode("PFm$BUi%VWk&CX_'M"), StringDecoder.decode("FuL"));
    }

    public void runSetupSequence() {
        // MatrixPrinter.prepare runs before anything is printed here or in printTableRecursive.
        MatrixPrinter.prepare();
        int counter = 0;
        int sum = 0;

        // Uses the same early-exit sum as sumUntilLimit and prints 6.
        for(int number = 1; number <= 10; ++number) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        // Leaves counter at 53 with no other effect.
        for(; counter < 53; ++counter) {
        }

        // 6532 is not 4436, so this call prints the grid twice.
        this.printTableRecursive(-5.151545459364712D, -1.7179503F, StringDecoder.decode("VoM$Jy"), 6532, 1089, 552, 6153L, StringDecoder.decode("cEL$UaM%VQ"), 2483L);
    }

    /**
     * Prints two grids through printTableRecursive, runs the empty releaseResources, then
     * runSetupSequence (6 and two more grids), then checkAndPrintGrid, for five grids in all
     * before super.
     */
    @Override
    public void postponeEnterTransition() {
        this.printTableRecursive(-3.0817820802427343D, 5.7760935F, StringDecoder.decode("Sss$VAf%r"), 1626, 1217, 6261, 1329L, StringDecoder.decode("Jqj$vWr%y"), 5387L);
        this.releaseResources();
        this.runSetupSequence();
        this.checkAndPrintGrid(-4.8164015F, true, -1.0662662180084352D, StringDecoder.decode("omI$lDJ%ZIy"), true, false, -0.9870901877090401D, StringDecoder.decode("Wlj$HV"), -0.5081661F);
        super.postponeEnterTransition();
    }

    /**
     * Logs through logCallSetup, runs the setup sequence, prints 6 again through sumUntilLimit
     * with a second log line, and only then calls super.
     */
    @Override
    public void stopLockTask() {
        this.logCallSetup(StringDecoder.decode("Ezw$TYs%Xnd&U"), StringDecoder.decode("Fbf$GGl%tVG"), StringDecoder.decode("QQF"), 3.9470549F, 0.0D, StringDecoder.decode("zdg"), 8281L, -0.58000183F);
        this.runSetupSequence();
        this.sumUntilLimit(-0.40712088F, 1825, 2.7401223F, -1.3391261994229045D, -4.049394F, 3484L, -4.875884F, true, -0.9830749F);
        super.stopLockTask();
    }

    public void handleEvent(double ratio, String label, long duration, int count, int limit, boolean enabled, double start, double end, String suffix) {
    }

    /**
     * Ignores all six event values and prints the stack contents through printStackEntries.
     */
    @Override
    public void onCallEvent(boolean enabled, String label, boolean visible, float x, float y, double ratio) {
        this.printStackEntries(0.63400483F, 1356, 3914L, 2183L, StringDecoder.decode("yRE$SJH%cm"), 2.456656F, 5219, -1.9303137F, StringDecoder.decode("JSU"));
    }

    /**
     * Logs a debug line and prints the odd-sum sequence twice before calling super.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Kqc$kl3%dAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        this.printOddSums(6.9063816F, 3.4525462496154677D, StringDecoder.decode("GJc$W"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as Activity requires; the helpers that follow run before setContentView,
        // so they touch only widgets they build themselves, not views from the layout.
        super.onCreate(savedInstanceState);
        this.buildWidgets(5713, 0.11389381F, -2.066780700125757D);
        // With these arguments it returns normally unless decoding throws, in which case onCreate
        // fails with a RuntimeException.
        this.throwWrapped(false, 5636, true, StringDecoder.decode("MgH$jeH%x"), false, false, StringDecoder.decode("SRE$F"), 9771, true);
        this.checkAndPrintGrid(0.0F, false, 5.492563595880459D, StringDecoder.decode("E_g$FUB%t"), false, false, 0.0D, StringDecoder.decode("Ez"), 0.6003208F);
        this.setContentView(R.layout.lf6);
        // Prints two grids, after the one from checkAndPrintGrid, then the odd sums twice and
        // finally 6.
        this.printTableRecursive(-5.183811802588332D, -0.48245758F, StringDecoder.decode("rOA$D"), 2187, 2596, 5114, 9228L, StringDecoder.decode("C_X$sg"), 6073L);
        this.printOddSums(0.0F, 2.8695576674134844D, StringDecoder.decode("IDl$YJF%YT"));
        this.sumUntilLimit(-2.6705523F, 9110, 0.0F, -4.153464750604831D, -0.17321634F, 5845L, -2.3151991F, false, 1.0194008F);
    }

    @Override
    public void onDestroy() {
        // Runs the empty releaseResources, prints the stack entries and logs, all before
        // super.onDestroy.
        this.releaseResources();
        this.printStackEntries(4.407777F, 5412, 4345L, 534L, StringDecoder.decode("kJL$B"), 0.0F, 5883, -0.333013F, StringDecoder.decode("vIG$JNs"));
        this.logCallSetup(StringDecoder.decode("AlW$aHr%Aaf&g"), StringDecoder.decode("EQg$vYD%l"), StringDecoder.decode("qom$JqN%KL"), -2.1024637F, -1.618729649181208D, StringDecoder.decode("uGQ"), 6011L, -0.5642412F);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Prints 6 and two grids before super.onResume.
        this.runSetupSequence();
        super.onResume();
    }

    @Override
    public void onRestart() {
        // Runs throwWrapped, the setup sequence, nine ListViews through initListViews and one more
        // grid through printTable, then super.
        this.throwWrapped(true, 7438, true, StringDecoder.decode("On"), true, false, StringDecoder.decode("gbV$Qa"), 78, false);
        this.runSetupSequence();
        this.initListViews(444, false);
        this.printTable(8782, 1676L, 3.9219735F);
        super.onRestart();
    }

    /**
     * Has an empty body, so the calls from postponeEnterTransition and onDestroy have no effect.
     */
    public void releaseResources() {
    }

    /**
     * Has an empty body and does nothing with either argument.
     */
    private void clearState(long duration, boolean enabled) {
    }
}
