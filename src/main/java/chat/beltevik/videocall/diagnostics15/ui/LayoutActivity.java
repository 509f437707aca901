/*
 * An Android activity whose lifecycle, window and lock-task callbacks each call a fixed series of
 * helpers with constant arguments before passing control to the superclass. The helpers create
 * widgets, wrappers and formatters on this context and write debug logs with decoded strings.
 * Several also print to standard output: a stack of strings in reverse push order, a 3x4 product
 * table, and running sums of odd numbers. The class keeps no fields, so each call works only on
 * its own locals. Helpers also call one another; for example, setupLogging calls initSeekBar,
 * which calls printMatrix, so every path through setupLogging prints the table.
 */
package chat.beltevik.videocall.diagnostics15.ui;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class LayoutActivity extends Activity {

    /**
     * Logs one of three messages depending on whether a second clock read is earlier than, equal
     * to or later than the first. It then calls initSeekBar, which ends by printing the product
     * table.
     */
    private void setupLogging() {
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("XrC$bDy%F"), StringDecoder.decode("C_a$Tg"));

        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("UTq$Pjz%iB"), StringDecoder.decode("tfj$WeJ%nY_&bbj'FJS"));
        } else {
            Log.d(StringDecoder.decode("juZ$Urs%dF"), StringDecoder.decode("sKH$iOx%HRl&vdt"));
        }
        initSeekBar(-0.19821063391568905d, -0.8932469219551555d, StringDecoder.decode("BVz$GNE"));
    }

    private void setupRelativeLayout(float val, double val1, boolean val2, float val3, int val4, float val5, float val6, int val7, int val8) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        JarException exception = new JarException();
        // Empty loop body; it only counts to 35.
        for (int i = 0; i < 35; i++) {
        }

    }

    /**
     * Fills a stack through StackFiller and then prints it; scale and count do not affect the
     * output.
     */
    public void printStackItems(double scale, int count) {
        Stack<String> stack = new Stack<String>();

        // The filler returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops the most recently pushed element first, so lines print in reverse push order
        // and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * ListFiller.prepare runs before the table is built. Array.newInstance(int.class, 3, 4)
     * creates an int[3][4]. Each cell holds (row+1)*(col+1), so the rows print as 1 2 3 4, 2 4 6
     * 8, and 3 6 9 12, with a newline after each row.
     */
    public void printMatrix() {
        ListFiller.prepare();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets a fresh StringBuilder and a single-space separator, and is
                // written straight to System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Logs the clock-comparison message and a second fixed message, then returns a new, empty
     * Properties object.
     */
    public Properties loadProperties(boolean flg2, int flg3, float fl, boolean bFlag3, boolean flg4) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("p_M$yDG%DeY&qV"), StringDecoder.decode("AkU$u"));

        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("hIp$DTI%vTS&DWA'q"), StringDecoder.decode("b_Z$zVP%B"));
        } else {
            Log.d(StringDecoder.decode("ka_$qSS%tpt&qaR'J"), StringDecoder.decode("Lbb$nEz%lSP"));
        }
        Log.d(StringDecoder.decode("fOV$doW%jgB"), StringDecoder.decode("akq"));
        for (int i = 0; i < 40; i++) {
        }

        Properties p = new Properties();
        return p;
    }

    @Override
    public void closeContextMenu() {

        // The date stamp and its odd-sum printing run before the superclass closes the menu.
        updateDateStamp(3.4603472f);
        super.closeContextMenu();
    }

    public void setupListView(float t) {
        ListView listview = new ListView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        JarException exception = new JarException();

    }

    @Override
    public void finishAfterTransition() {
        // Logging, the table print and the odd-sum print all happen before
        // super.finishAfterTransition starts the exit transition.
        setupLogging();
        logRadioButtonSum(3367, 9375, true, StringDecoder.decode("si"), 1845, 2509, 6680);
        super.finishAfterTransition();
    }

    public void setupDecimalViews(boolean email, float phoneNumber, String statusInfo, float bloodType, float value, double offset, boolean isPermitted, double ratio) {
        DecimalFormat df = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then calls setupListView. The returned Date
     * is taken after that work finishes, so it does not come from the float argument.
     */
    public Date updateDateStamp(float now) {
        DecimalFormat format = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int i=0,i2;
        for (i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) { // If i2 is odd
                i += i2;
                System.out.println(i);
            }
        }
        setupListView(-0.6901623f);
        Date now2 = new Date();
        return now2;
    }

    public void reloadGridView(float price, int limit, String jobTitle, String description) {
        GridView category = new GridView(this);

        Date instInfo = new Date();


        SeekBar initChartExtra = new SeekBar(this);


    }

    @Override
    public void onAttachedToWindow() {
        printStackItems(-1.3871293651109116d, 3792);
        setupButtons(false, 5.038956627049776d, 8953);
        setupDecimalViews(false, 3.1662505f, StringDecoder.decode("UTM$zC"), -4.5884757f, -5.367715f, 0.0d, true, 3.9153231262621997d);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundl) {
        // Android requires super.onCreate to be called before anything else. setContentView comes
        // after three helpers that build only detached widgets, and setupLogging and
        // updateDateStamp run once the layout is set.
        super.onCreate(bundl);
        setupRelativeLayout(-0.6724711f, -1.5468331979338956d, true, -0.07467592f, 5997, -4.272505f, 7.696995f, 2845, 7732);
        setupGridView(false, false, 1.3058863f, 1013, StringDecoder.decode("aC"), -0.4226760079560894d, false, false);
        printStackItems(2.24503171883564d, 5544);
        // R.layout.lfh becomes this activity's view hierarchy; none of the widgets built by the
        // helpers are attached to it.
        setContentView(R.layout.lfh);
        setupLogging();
        updateDateStamp(-3.1149545f);
    }

    @Override
    public void onDetachedFromWindow() {
        // The log tag passed to logRadioButtonSum is built by StringFormatter.format from a
        // template, a decoded string and a literal.
        logRadioButtonSum(5969, 2694, true, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Mkg$nup%nmu&o2c'Act(ivi)ty"), "IZZ$f"), 9014, 8536, 5318);
        setupGridView(true, false, -2.7415538f, 3289, StringDecoder.decode("GL_$ALg%Z"), -3.358787517400982d, true, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        setupListView(1.8258502f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        setupListView(1.6097026f);
        logGridView(StringDecoder.decode("ONi$ALn"), -0.48111647f, 8737, false);
        printMatrix();
        setupRelativeLayout(-3.111641f, -3.811117600808145d, true, 4.15003f, 8238, 1.3614261f, 0.700898f, 398, 4463);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        setupRelativeLayout(2.3056824f, 2.794954106129741d, false, -0.27982932f, 2321, 1.2360218f, 0.84812987f, 806, 3315);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPostResume() {
        // Runs before super.onPostResume, so the grid rebuild, button setup and property load all
        // finish first.
        reloadGridView(4.05532f, 8363, StringDecoder.decode("gxx$CS"), StringDecoder.decode("EkQ"));
        setupButtons(false, -2.5747192983592724d, 2568);
        loadProperties(true, 6830, -3.8847005f, false, true);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        setupDecimalViews(false, -1.8369923f, StringDecoder.decode("wZP$H"), -0.17508018f, 2.2203374f, 0.4824659684668178d, true, 1.3498796064594079d);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // Prints the string stack again on every resume, then sets up the decimal views before the
        // superclass resume runs.
        printStackItems(-5.334861566632553d, 6016);
        setupDecimalViews(false, 0.4940915f, StringDecoder.decode("qLt$T"), -7.657518f, -0.13572836f, 3.2175022282840553d, true, -1.3355913380803528d);
        super.onResume();
    }

    @Override
    public void onStart() {
        // Logs with the same decoded tag used by onUserLeaveHint, postponeEnterTransition and
        // startPostponedEnterTransition.
        Log.d(StringDecoder.decode("Mkg$nup%nmu&o2c'Act(ivi)ty"), StringDecoder.decode("onS$tar%t"));

        updateDateStamp(-2.2058792f);
        logRadioButtonSum(7607, 7438, false, StringDecoder.decode("Yak$VCB%TDK"), 4410, 8720, 2285);
        super.onStart();
    }


    @Override
    public void onStop() {
        // The stack is created inside printStackItems, so each stop fills and prints a new one.
        printStackItems(2.3837635384534357d, 2659);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        setupDecimalViews(false, -0.43063515f, StringDecoder.decode("F_w$GYD%lN"), -0.4637338f, -0.91532224f, 0.7253220882007383d, true, 0.927712774327725d);
        setupButtons(false, 0.7011111023388581d, 8136);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Mkg$nup%nmu&o2c'Act(ivi)ty"), StringDecoder.decode("onU$ser%Lea&veH'int"));

        setupListView(-2.1525543f);
        super.onUserLeaveHint();
    }

    /**
     * Runs an empty loop 14 times, then prints the 3x4 product table; the start, end and label
     * arguments do not affect the output.
     */
    public void initSeekBar(double start, double end, String label) {

        SeekBar seekBar = new SeekBar(this);

        HashMap<String, Object> map = new HashMap<String, Object>();

        for (int i = 0; i < 14; i++) {

        }
        printMatrix();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(StringDecoder.decode("Mkg$nup%nmu&o2c'Act(ivi)ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));

        // Stack printing, odd-sum printing and decimal-view setup all run before
        // super.postponeEnterTransition.
        printStackItems(3.855384796942639d, 6463);
        updateDateStamp(0.31512785f);
        setupDecimalViews(true, 0.0f, StringDecoder.decode("iB_$Hil%I"), 4.655036f, -0.14031214f, 0.1498885778762974d, true, -2.828699072557749d);
        super.postponeEnterTransition();
    }

    /**
     * Creates two buttons, an image wrapper and a scroll view, writes one log line with a
     * formatted tag, then runs an empty loop 88 times.
     */
    public void setupButtons(boolean b1, double d1, long delay) {
        Button button = new Button(this);

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        Button button2 = new Button(this);


        ScrollView view = new ScrollView(this);

        Log.d(StringFormatter.format("xVI$_Ad%Vdb", StringDecoder.decode("Axf$WBT%T"), "IrU$DfA"), StringDecoder.decode("Ynv"));
        for (int i = 0; i < 88; i++) {

        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // setupLogging prints the product table, and logRadioButtonSum and updateDateStamp each
        // print 1, 4, 9, 16 and 25, all before logGridView and the superclass call.
        setupLogging();
        logRadioButtonSum(3972, 7890, true, StringDecoder.decode("hIW$mCN%zk"), 1385, 8645, 7798);
        updateDateStamp(-6.534395f);

        logGridView(StringDecoder.decode("stD$f"), 5.6030836f, 8489, true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // loadProperties returns a Properties object that is discarded here.
        logRadioButtonSum(6085, 2293, false, StringDecoder.decode("jEQ$bHO%onA"), 9042, 5441, 6742);
        updateDateStamp(-3.561844f);

        logGridView(StringDecoder.decode("nUM$sob%vZq&o"), 2.959023f, 7332, true);
        loadProperties(false, 2296, 0.70691586f, false, true);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Mkg$nup%nmu&o2c'Act(ivi)ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));

        logGridView(StringDecoder.decode("CBl$Vax%fvS"), 1.3737074f, 3799, false);
        loadProperties(true, 8049, -4.5111365f, true, true);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        // stopLockTask prints the product table once through printMatrix, along with the odd sums
        // from updateDateStamp.
        setupRelativeLayout(-1.4583533f, 4.239041756511143d, true, 5.206114f, 5464, 1.5277333f, 0.2579888f, 503, 5811);
        updateDateStamp(0.10550743f);
        printMatrix();
        reloadGridView(-0.29720002f, 2282, StringDecoder.decode("XJ"), StringDecoder.decode("Ueg$d"));
        super.stopLockTask();
    }

    /**
     * Calls setupLogging first, and that call already prints the product table through initSeekBar
     * and printMatrix, so one call to this method prints the same 3x4 table twice.
     */
    public void printMatrixWithLog(boolean flg2, String methodFirst, String temp2, double variable33) {

        TableLayout cBox = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        DecimalFormat indexFormat = new DecimalFormat();

        setupLogging();
        Log.d(StringDecoder.decode("fH"), StringDecoder.decode("oDo$sOY%dKN&kA"));

        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The Exception is built but not thrown, so the method returns normally unless decode throws;
     * any such failure is rethrown wrapped in a RuntimeException.
     */
    public void logGridView(String myName, float rn, long bloodType, boolean isPermitted) {
        GridView myText = new GridView(this);

        try {
            new Exception(StringDecoder.decode("SQI$sou%ttV&ifq'F"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds a radio-button wrapper, a table layout and several formatters, then prints the
     * running odd sums 1, 4, 9, 16 and 25; none of the arguments change what is printed.
     */
    public void logRadioButtonSum(int limit, int site, boolean isMultipleTextMatchWanted, String isSerial, long adminHeight, long minHeight, long maxHeight) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        JarException ex = new JarException();
        TableLayout imageView = new TableLayout(this);
        DecimalFormat indexFormat = new DecimalFormat();

        DecimalFormat indexFormat2 = new DecimalFormat();

        DecimalFormat indexFormat4 = new DecimalFormat();

        DecimalFormat indexFormat5 = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // If i is odd
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Only constructs a GridView for this context; called from onCreate and onDetachedFromWindow.
     */
    private void setupGridView(boolean visible, boolean enabled, float scale, int count, String label, double ratio, boolean first, boolean second) {

        GridView gd = new GridView(this);
    }
}
