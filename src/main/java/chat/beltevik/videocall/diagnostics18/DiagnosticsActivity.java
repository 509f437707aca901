/*
 * Activity whose lifecycle callbacks drive a set of demo routines. The routines build views and
 * collections, print number sequences, grids and filled collections to standard output, and write
 * debug log lines whose tags and texts pass through StringDecoder.decode. onCreate runs
 * printArraysDemo and logTimeAndCheck before setContentView, then builds form and layout controls,
 * prints a grid and a list, and runs the time check again. postponeEnterTransition and
 * onUserInteraction each run their own routines before calling the superclass. The class keeps no
 * fields, so the routines share no state and only the order the callbacks set matters.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity {
    /**
     * Builds two wrapper views and a Hashtable with this activity as the Context, without adding
     * the views to any layout, then writes one debug log line.
     */
    public void createLayoutViews(int count, boolean enabled, long timestamp, double ratio, String title, String subtitle, boolean visible, double scale, float alpha) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Hashtable();

        Log.d(StringDecoder.decode("tkY"), StringDecoder.decode("EW"));
    }

    /**
     * Called from onCreate after the layout is set; the two counting loops below have empty
     * bodies, so they only run up to 54 and 85.
     */
    public void createFormControls(float factor, String label, boolean checked, boolean enabled) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        new Button(this);

        for (int i = 0; i < 54; i++) {
        }
        for (int i = 0; i < 85; i++) {
        }

        // The clock is read once here and again in each comparison, so the branch tells whether
        // wall time went back (possible when the system clock is set back), stayed in the same
        // millisecond, or moved on; each case writes a different log line.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            Log.d(StringDecoder.decode("NIx$vJ_%e"), StringDecoder.decode("bQe"));
        else if (System.currentTimeMillis() == startTime)
            Log.d(StringDecoder.decode("YQn$ZL"), StringDecoder.decode("uUr$_Cq%zql&IeG'Gl"));
        else
            Log.d(StringDecoder.decode("Shw$UeK%XEi&AXa'tCx"), StringDecoder.decode("hpd$AXZ%YdV&sfq'UcT"));
    }

    public void logOddSumAndTime(long timestamp, int count, String title, String subtitle, double ratio) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        // Adds the odd values 1, 3, 5, 7 and 9 and prints the running total after each, giving 1,
        // 4, 9, 16, 25; even i fail the i % 2 test and are skipped.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            Log.d(StringDecoder.decode("LoM"), StringDecoder.decode("vRm$oCS%zfm&STu'o"));
        else if (System.currentTimeMillis() == startTime)
            Log.d(StringDecoder.decode("NFq$bjH%by"), StringDecoder.decode("jnG$zFy%cQJ&PBQ'mTI"));
        else
            Log.d(StringDecoder.decode("EIh$QJl%KLw&g"), StringDecoder.decode("OdR$U"));
        // Written after the timing branch, whichever of its three cases ran.
        Log.d(StringDecoder.decode("KYL$JDV"), StringDecoder.decode("RnZ$Iuq%WGm"));
    }

    /**
     * Hands off to ClockSource.tick; none of the arguments is passed on.
     */
    public void runExternalTask(String label, float factor, int count, double ratio, double scale, boolean enabled, long timestamp, boolean visible, float alpha) {
        ClockSource.tick();
    }

    public void logOddSum(int count, long timestamp, int offset, float factor, int size, double ratio) {
        new Manifest();
        new Button(this);
        new Button(this);
        new SimpleDateFormat();
        new ArrayList();
        int sum = 0;
        // With n = 10 the loop prints the same running totals as logOddSumAndTime, 1, 4, 9, 16,
        // 25, and leaves sum at 25.
        int n = 10;
        for (int i = 1; i <= n; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("BZn$nbn%_MJ&OqV'w"), StringDecoder.decode("gYe$Ilx%DO"));
    }

    public SimpleDateFormat createDateFormatFromStack(float factor, long timestamp, double ratio, String title, double scale, String label) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        Stack stack = new Stack();
        // the helper pushes a numbered entry and yields the next index
        for (int k = 0; k < 10; k = StackFiller.pushNumbered("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }
        // A Stack pops in reverse push order, so the entry pushed last prints first and the loop
        // ends with the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The returned format comes from StackFiller.createDateFormat; the SimpleDateFormat built
        // at the top of the method is a separate object and is not returned.
        return StackFiller.createDateFormat("GcS$iiM%i", StringDecoder.decode("Zrj"));
    }

    public void printGridAndList(int count, boolean enabled, boolean visible) {
        int rows = 3;
        int cols = 4;
        // Array.newInstance with two lengths yields a rectangular int[3][4], cast back to int[][],
        // with every cell starting at 0.
        int[][] grid = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column, so i = 1, j = 2 holds
                // 2 * 3 = 6 and the last cell holds 3 * 4 = 12.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends each row of four cells with a line break.
            System.out.println();
        }
        ArrayList list = new ArrayList();
        // the helper adds a numbered entry and yields the next index
        for (int k = 0; k < 10; k = ListFiller.addNumbered("Str$ing", new StringBuilder(), k, list, k, 1)) {
        }
        // ArrayList iteration follows insertion order, so entries print in the order the helper
        // added them.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, and it comes before any other work here.
        super.onCreate(savedInstanceState);

        // These two run before setContentView, so they produce only standard output and log lines
        // and touch no views from the layout.
        printArraysDemo(6587);
        logTimeAndCheck();
        setContentView(R.layout.lhd);
        createFormControls(4.1201816F, StringDecoder.decode("wF_$ffO%Wf"), true, true);
        createLayoutViews(8785, false, 6389, 1.2325102343686383, StringDecoder.decode("Omz$EY_%QbD"), StringDecoder.decode("J_a$u"), false, 0.22323882510013804, -2.6843917F);
        printGridAndList(1011, false, true);
        // Repeats the time check, so its log lines and the manifest log line from logManifestInfo
        // appear twice per creation.
        logTimeAndCheck();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Srt$ezi%uy3&dAc'tiv(ity"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        // onUserInteraction runs for each key, touch or trackball event dispatched to the
        // activity, so this work adds to every such event; the superclass call comes last.
        runEmptyLoops();
        super.onUserInteraction();
    }

    public Thread createWorkerThread(double ratio) {
        new HashMap();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Button(this);
        // The thread has no Runnable and is not started; if it were started, Thread.run would
        // return at once because it has no target.
        return new Thread();
    }

    @Override
    public void postponeEnterTransition() {
        // All three routines finish before the superclass postpones the enter transition; the
        // thread and date format they return are dropped.
        logOddSum(9655, 3346, 5820, -0.53758776F, 4061, -0.06383319382715769);
        createWorkerThread(-2.991118498439782);
        createDateFormatFromStack(-8.469271F, 1532L, -1.3679155914337833, StringDecoder.decode("QJs$w"), 0.49112022934389954, StringDecoder.decode("Vf"));
        super.postponeEnterTransition();
    }

    public void printArraysDemo(int count) {
        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            // Prints only the odd elements, 1, 3 and 5.
            if (values[i] % 2 != 0)
                System.out.println(values[i]);
        }
        Log.d(StringDecoder.decode("IGd$dwh%I_l&slc'dmG"), StringDecoder.decode("DLR$owZ%JXD&maN'lHP"));
        int rows = 3;
        int cols = 4;
        // Same 3 by 4 product grid as in printGridAndList, printed cell by cell with a line break
        // after each row.
        int[][] grid = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("AI"), StringDecoder.decode("Opf$oXM%xIq&N"));
    }

    public void printMapEntries(long timestamp, String title, String subtitle, int count, long duration, boolean enabled, String label, String description, boolean visible) {
        new JarException();
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ListView(this);

        for (int i = 0; i < 89; i++) {
        }
        HashMap map = new HashMap();
        // the helper puts a numbered key and yields the next index
        for (int k = 0; k < 10; k = MapHelper.putAndAdvance(k, map, ListFiller.numberedKey("Key", new StringBuilder(), k), k, 1)) {
        }
        // HashMap iteration order is not insertion order, so the numbered keys may print in any
        // order; each entry prints through its toString as key=value.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logTimeAndCheck() {
        new Button(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        // Same three-way clock comparison as in createFormControls.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            Log.d(StringDecoder.decode("GMe$ZmW%tge&oV_'Mlc"), StringDecoder.decode("VQr$RsT"));
        else if (System.currentTimeMillis() == startTime)
            Log.d(StringDecoder.decode("xSg$E"), StringDecoder.decode("XFK$Fii%sCq&Hkw'U"));
        else
            Log.d(StringDecoder.decode("iFP$bwq%UVa&S"), StringDecoder.decode("anB$mTH%YpQ&N"));
        Log.d(StringDecoder.decode("nUj$vdW%ZqF&xqr'V"), StringDecoder.decode("NKd$bJi%GE"));
        // Ends with the manifest log line, so that line always follows each time check.
        logManifestInfo(true);
    }

    public void runOddSumLogging(double ratio, int count, boolean enabled, long timestamp) {
        // Passes fixed values to logOddSumAndTime rather than this method's own parameters.
        logOddSumAndTime(9717L, 463, StringDecoder.decode("ytN$lfG%uS"), StringDecoder.decode("cUU$OKC"), -2.9275126731198275);
    }

    public void logManifestInfo(boolean enabled) {
        new SimpleDateFormat();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Date();
        new Manifest();
        Log.d(StringDecoder.decode("xXY$BFZ%AyW&PQi'xv"), StringDecoder.decode("Wrq$VSO%xBc&sgR"));
    }

    public void processListAndTime(String title, String subtitle) {
        new Manifest();
        new GridView(this);
        new DecimalFormat();
        new Manifest();
        try {
            // The exception is only constructed, not thrown, so control goes straight on to the
            // loops below.
            new Exception(StringDecoder.decode("uc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 88; i++) {
        }
        ArrayList list = new ArrayList();
        // k advances only through the helper's return value, so the loop ends once that value
        // reaches 10.
        for (int k = 0; k < 10; k = ListFiller.addNumbered("Str$ing", new StringBuilder(), k, list, k, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            Log.d(StringDecoder.decode("VGY$yx"), StringDecoder.decode("Hz_$ZbW%_GI&Cdn"));
        else if (System.currentTimeMillis() == startTime)
            Log.d(StringDecoder.decode("WWV$a"), StringDecoder.decode("tfp$gb"));
        else
            Log.d(StringDecoder.decode("CMW$bpT%cFQ"), StringDecoder.decode("usq$UnD"));
    }

    /**
     * Both loops have empty bodies, so the method changes no state; it runs on every user
     * interaction.
     */
    public void runEmptyLoops() {
        for (int i = 0; i < 78; i++) {
        }
        for (int i = 0; i < 92; i++) {
        }
    }
}
