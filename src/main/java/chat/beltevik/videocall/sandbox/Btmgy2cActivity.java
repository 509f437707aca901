/*
 * An Activity whose lifecycle overrides, context-menu and lock-task overrides, and callbacks from
 * the four sandbox interfaces each run a fixed sequence of helper methods with constant arguments.
 * Where a method overrides Activity, it then hands off to the superclass. None of the helpers read
 * their parameters. Instead they log a tag and message chosen by comparing two successive clock
 * reads, print small computed number series to standard output, or build views and collections
 * with this activity as Context and never store them. The class has no fields, so no state carries
 * over between calls; the only ordering the code relies on is inside onCreate.
 */
package chat.beltevik.videocall.sandbox;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.util.Properties;
import java.util.Stack;

/**
 * Every sandbox callback below ignores all of its arguments, so the same fixed helper sequence
 * runs whatever values the caller passes.
 */
public class Btmgy2cActivity extends Activity implements
        SandboxCallbacks, SandboxListener, SandboxMarker, SandboxHandler {

    @Override
    public void onAttachedToWindow() {
        // The helpers run before super.onAttachedToWindow(), so their logging and printing come
        // ahead of the platform's own attach handling.
        onPrepareState(6120L, 7172L, -2.135211f, StringDecoder.decode("h_F$vPe%t"), -1.6710379704726972, 0.99019444f, 8524L);
        logTimestampState();
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; Activity requires it before the activity is used as a
        // Context by the helpers that follow.
        super.onCreate(savedInstanceState);
        onPrepareData(StringDecoder.decode("cxB$A"), 2160, 875L, 1095L, -0.15193697449586252, -3.695707986663992, 5.369234819405665, 2680L);
        logDualTimestamps(StringDecoder.decode("kPi$zO"), false, -8.084154173540407, StringDecoder.decode("w_N$O"), 530);
        logClockTicks();
        // Prints the 3×4 multiplication table to standard output each time the activity is
        // created.
        printMatrixTable(7030L, 3.4751267f, 9359L, -1.381949f, StringDecoder.decode("MOy$eyG%G"), 8.971808657068845, StringDecoder.decode("PVv"));
        // The layout is set between the two logDualTimestamps calls, so the first call's throwaway
        // Button and progress bar are built before any content view exists; neither is added to
        // the layout.
        setContentView(R.layout.laz);
        logDualTimestamps(StringDecoder.decode("YzQ$WGy%HDh"), true, -1.3984382221624683, StringDecoder.decode("Eer$Fdw"), 87);
    }

    @Override
    public void onDestroy() {
        // Prints the odd-number running sums before super.onDestroy(), while the activity is still
        // in its normal state.
        printOddSumAndLog(1.3603674f, StringDecoder.decode("JyR$D"), StringDecoder.decode("XFT$XST%ShW"), StringDecoder.decode("tlK$Mwo%m"), StringDecoder.decode("hnk"), -0.057545641378445644);
        super.onDestroy();
    }

    @Override
    public void closeContextMenu() {
        // printOddSumAndLog never reads its string arguments, so the value returned by
        // KeyValueHelper.resolve has no effect on what that helper prints or logs.
        printOddSumAndLog(-8.210842f, KeyValueHelper.resolve("clo$seC%ont&ext'Men(u", StringDecoder.decode("Btm$gy2%cAc&tiv'ity"), "KxC$owO"), StringDecoder.decode("lT"), StringDecoder.decode("XP"), StringDecoder.decode("i_E$OSe%I"), -4.0463605865178325);
        logTimestampState();
        printMatrixTable(9705L, -0.2602768f, 2647L, -5.643438f, StringDecoder.decode("E_f$GhK%g"), -7.5698523417394155, StringDecoder.decode("prF"));
        // The superclass call comes last, so the platform's context-menu closing still happens
        // after the helpers finish.
        super.closeContextMenu();
    }

    @Override
    public void startLockTask() {
        // The matrix is printed before lock-task mode is requested from the superclass;
        // printMatrixTable ignores the resolved label.
        printMatrixTable(120L, 0.8868332f, 7701L, 0.8363564f, KeyValueHelper.resolve("sta$rtL%ock&Tas'k", StringDecoder.decode("Btm$gy2%cAc&tiv'ity"), "lyL$yCS%VpC"), -0.2150861695190045, StringDecoder.decode("Ppl$QQo%XZP"));
        super.startLockTask();
    }

    @Override
    public void stopLockTask() {
        // The Properties object returned here is not kept, so stopping lock-task mode only adds an
        // unused grid view and date format before the superclass call.
        createPropertiesGrid(5295, StringDecoder.decode("eRQ$bpE%_Jt"), 1.0507033231823721, 2388, StringDecoder.decode("Nlg"), -3.281507557584455, 8763L, 4740L, false);
        super.stopLockTask();
    }

    @Override
    public void onPackedEvent(int code, float ratio, long timestamp, float scale, int offset, long flags, boolean enabled, int extra) {
        // Three independent helpers run in order: a clock-based log line, the printed 3×4 table,
        // then throwaway hashtable and layout objects.
        logClockTicks();
        printMatrixTable(2959L, 2.5151868f, 2252L, -4.0234885f, StringDecoder.decode("cy"), -2.8309981621312232, StringDecoder.decode("kYV$smV%Sj"));
        createHashtableViews(4.2548857f, 2.423670673705569, 4154);
    }

    @Override
    public void onVisibilityEvent(boolean visible) {
        createCheckBoxes(-1.0374198f, StringDecoder.decode("OXo$Cze%kYE&i"), 2740, -0.81928813f, StringDecoder.decode("TXo$pvN%L_S"));
        onPrepareData(StringDecoder.decode("UTL$BxR%C"), 9852, 2640L, 626L, -1.4286649134466605, -1.840456345171625, 1.1783262014524087, 9849L);
        createEditTexts(0.1518768f, 0.8864913f, -0.43475388473260435, 7919L, StringDecoder.decode("APz"));
        logTimestampState();
    }

    @Override
    public void onStateEvent(boolean active, boolean enabled, int state, boolean pending, float x, float y) {
        createHashtableViews(2.9468546f, -1.7930166733337969, 8153);
    }

    @Override
    public void onRangeEvent(double value, int start, int end) {
        logDualTimestamps(StringDecoder.decode("oy"), false, 0.984409479001501, StringDecoder.decode("LsW$Lrz%cJO"), 8408);
    }

    @Override
    public void onFlagEvent(boolean first, boolean second, boolean third, boolean fourth, float value) {
        createCheckBoxes(6.567238f, StringDecoder.decode("BRc$fuu%JV"), 4069, -1.3187495f, StringDecoder.decode("GMP$l_V%kYt"));
    }

    @Override
    public void onCompositeEvent(String name, double capacity, long timestamp, String type, double weight, String tag) {
        createCheckBoxes(6.6559143f, StringDecoder.decode("R_u$rBh%WN"), 5364, 1.7225995f, StringDecoder.decode("fca$Wjc%_BT&K"));
        createHashtableSet(4.010061f, false, 7938);
    }

    @Override
    public void onTimedSignal(int signal, long start, long end, double from, double to, String label) {
        createCheckBoxes(0.0f, StringDecoder.decode("Yv"), 9483, -0.70700645f, StringDecoder.decode("P_C$xQA%z"));
        createWrapperWidgets(false, -4.858444f);
    }

    @Override
    public void onTaggedEvent(double value, String tag, float ratio, int count, boolean flag, String key, double weight, String source, String target) {
        // onPrepareState has an empty body, so this callback does nothing beyond evaluating its
        // arguments.
        onPrepareState(1622L, 9185L, -5.177603f, StringDecoder.decode("qZx$UhQ"), -0.22840362622689792, 2.938942f, 924L);
    }

    @Override
    public void onBatchEvent(String name, int size, boolean first, int index, boolean last, long time) {
        createEditTexts(-0.6410761f, 0.32733727f, -3.7885407073629342, 8056L, StringDecoder.decode("xik$vuR"));
        createHashtableViews(1.1493062f, -0.7367518463903701, 1536);
        logClockTicks();
    }

    @Override
    public void onFlaggedEvent(boolean flag, int code, long id) {
        createEditTexts(0.41547972f, -2.711761f, 2.9951207028000555, 5595L, StringDecoder.decode("tmr$jBO%pHx"));
        onPrepareData(StringDecoder.decode("rFg$yj"), 480, 640L, 3763L, -3.1618742856008395, -1.1512966010831784, 0.6431538809776443, 2255L);
    }

    @Override
    public void onMixedEvent(float x, float y, boolean flag, float z, long duration, String label, int priority, float weight, long time) {
        printOddSumAndLog(3.4452534f, StringDecoder.decode("dmE$yPN%PJ"), StringDecoder.decode("RPx$_fz%M"), StringDecoder.decode("yDW"), StringDecoder.decode("yMx$QYA"), -0.5844907298912259);
        createHashtableSet(7.3082957f, true, 4179);
    }

    @Override
    public void onIdleTick() {
        printOddSumAndLog(-4.7262645f, StringDecoder.decode("IyE$Mhj%pA"), StringDecoder.decode("jP"), StringDecoder.decode("IIP$xUS%C"), StringDecoder.decode("nO"), 4.40161030445031);
        createCheckBoxes(2.9592814f, StringDecoder.decode("Ery$Obl"), 3184, -3.0346632f, StringDecoder.decode("qKB$vnG%YWh&b"));
    }

    @Override
    public void onGeometryEvent(double angle, double distance, int x, int y, float scale) {
        printOddSumAndLog(-0.1450594f, StringDecoder.decode("ncV$Jcc%O"), StringDecoder.decode("UeF$ZYg%XIM&f"), StringDecoder.decode("PQi$Cg"), StringDecoder.decode("OIe"), 5.2357383240081035);
        createCheckBoxes(3.6461306f, StringDecoder.decode("bJ"), 8281, 0.0f, StringDecoder.decode("yXU$Qri%_Fa"));
    }

    @Override
    public void onFloatEvent(float value) {
        logTimestampState();
        createHashtableViews(2.7582834f, 1.2136537872779396, 2394);
        createEditTexts(-7.5364265f, 3.6939216f, 1.2249434196072986, 6752L, StringDecoder.decode("riE$FhF%R"));
    }

    @Override
    public void reportAssemblyEvent(int count, float progress) {
        onPrepareState(8365L, 1249L, -2.367355f, StringDecoder.decode("vIx$uet%Xka&T"), -5.869218841999345, 0.20159459f, 6515L);
        logDualTimestamps(StringDecoder.decode("NJP$Kvb%ILX&i"), true, -0.9913277199233761, StringDecoder.decode("tDt$CYj%Rwg&z"), 9489);
        // createProgressBars only constructs a ProgressBarWrapper; the constant progress and max
        // values are never applied to it.
        createProgressBars(-0.3577031f, 2358, StringDecoder.decode("lVj$Qno%L"), -5.1985455f, 2.878469871944395);
        onPrepareData(StringDecoder.decode("WMy$nOM%x"), 6217, 3332L, 4308L, 3.9013899817449076, -2.5274729612298374, 0.5628924012520714, 8825L);
    }

    @Override
    public void onTextEvent(String text) {
        printMatrixTable(6683L, 0.0f, 5053L, 6.121658f, StringDecoder.decode("sqc$fxj%dRl"), 2.558706339188814, StringDecoder.decode("uxH"));
        printOddSumAndLog(3.6455371f, StringDecoder.decode("gIm$Ez"), StringDecoder.decode("noO$eBh%xU"), StringDecoder.decode("GQd$lwd%sMz&i"), StringDecoder.decode("KVl$Hj"), 0.3841469896628191);
    }

    @Override
    public void onCompleteEvent(double value, long time, int code, boolean success, String message, double start, double end) {
        logTimestampState();
        // Returns a new plain Object that this caller does not use.
        createHashtableSet(-0.21839547f, true, 2699);
        createPropertiesGrid(2778, StringDecoder.decode("bKB$ECm%fI"), 1.1248518190262504, 5670, StringDecoder.decode("FPH$xVZ%uid&X"), 4.614909674175884, 1283L, 7133L, false);
        createProgressBars(-2.1208935f, 4340, StringDecoder.decode("neM$I"), 1.9211637f, -4.479160256886852);
    }

    /**
     * Reads the wall clock twice in a row and logs one of three tag/message pairs depending on how
     * the second read compares with the first.
     */
    private void logClockTicks() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time rather than a monotonic clock, so t2 <
        // t1 can occur if the system time is set back between the two reads.
        if (t2 < t1) {
            Log.d(StringDecoder.decode("GAE$Kts%Jsu"), StringDecoder.decode("PVD$Ehe%cEz&wHv"));
        } else if (t2 == t1) {
            Log.d(StringDecoder.decode("bRa$C"), StringDecoder.decode("Qil$Lvn%mFz&uz_'qIz"));
        } else {
            Log.d(StringDecoder.decode("ivN$Jcj%AeP&b"), StringDecoder.decode("TLa"));
        }
    }

    /**
     * Uses the same three-way clock comparison as logClockTicks, then always logs one more fixed
     * line whichever branch was taken.
     */
    public void logTimestampState() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            Log.d(StringDecoder.decode("tTr$bGE%b"), StringDecoder.decode("JhM$oJu%G"));
        } else if (t2 == t1) {
            Log.d(StringDecoder.decode("lHE$Okt%hST&j"), StringDecoder.decode("t_K$yN"));
        } else {
            Log.d(StringDecoder.decode("zqK$Q_g%pVi&Y"), StringDecoder.decode("QLl$bne%TPg&_c"));
        }

        Log.d(StringDecoder.decode("SKb$j"), StringDecoder.decode("GQD$HOU%INU&FkS'AVE"));
    }

    /**
     * Runs the two-read clock comparison twice, each round choosing its own log pair, so a single
     * call emits exactly two Log.d lines.
     */
    public void logDualTimestamps(String tag, boolean flag, double value, String label, int count) {
        // The Button, progress bar, list and map are created with this activity as Context (where
        // needed) and then dropped when the method returns.
        android.widget.Button wid = new android.widget.Button(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        java.util.List<String> items = new java.util.ArrayList<>();
        java.util.Map<String, Integer> map = new java.util.HashMap<>();

        long t1e = System.currentTimeMillis();
        long t2e = System.currentTimeMillis();
        if (t2e < t1e) {
            Log.d(StringDecoder.decode("iZP$_Oq%fwU&J"), StringDecoder.decode("aHT$_yc%z"));
        } else if (t2e == t1e) {
            Log.d(StringDecoder.decode("rrh$bxY%hcg&E"), StringDecoder.decode("bNn$J_I%kbi"));
        } else {
            Log.d(StringDecoder.decode("GO_$dPQ%DLK&bCn"), StringDecoder.decode("UcH$ieY%hYH"));
        }

        // This second pair of reads is taken after the first round's logging, so its branch can
        // differ from the first round's outcome.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            Log.d(StringDecoder.decode("Cqf$VGx"), StringDecoder.decode("mni"));
        } else if (t2 == t1) {
            Log.d(StringDecoder.decode("rNm$qdt%osD&scG'Mls"), StringDecoder.decode("qQW$_QC%NOj&h"));
        } else {
            Log.d(StringDecoder.decode("AM"), StringDecoder.decode("wza$qqj%xy_&le"));
        }
    }

    /**
     * Sums the odd numbers from 1 to 10 and prints the running total after each one is added.
     */
    public void printOddSumAndLog(float value, String first, String second, String third, String fourth, double amount) {
        // MatrixPrinter.prepare() is called before any printing; the method relies on nothing it
        // returns.
        MatrixPrinter.prepare();
        int sum = 0;

        // The empty loop has no body and changes no state.
        for (int i = 0 ; i < 51 ; i++) {}
        // Worked trace: the odd values i = 1, 3, 5, 7, 9 give printed sums 1, 4, 9, 16 and 25, one
        // per line, before the single Log.d call.
        for (int i = 1 ; i <= 10 ; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("Ttm$TDb%o"), StringDecoder.decode("Zge$PQa%X"));
    }

    /**
     * Fills a 3×4 grid with the products (i+1)×(j+1) and prints it row by row; the table is
     * rebuilt on every call and nothing is returned.
     */
    public void printMatrixTable(long start, float ratio, long end, float scale, String label, double amount, String suffix) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fl = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Worked values: the rows become 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each cell goes through MatrixPrinter.printCell with a fresh StringBuilder and "
                // " as the separator argument, written to System.out.
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
            }
            // The println after the inner loop ends each of the three rows on its own line.
            System.out.println();
        }
    }

    public void createProgressBars(float progress, int max, String label, float scale, double value) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Builds a check box, a Date, a Button and four edit-text wrappers against this Context; none
     * of them is stored or attached to a view.
     */
    public void createEditTexts(float x, float y, double value, long time, String hint) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        java.util.Date date = new java.util.Date();

        android.widget.Button wid = new android.widget.Button(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper et = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper et2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper et3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper et4 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Fills a Stack through StackFiller.pushNext, drains it to standard output, then logs one line
     * chosen by the two-read clock comparison.
     */
    public void runStackPrinting(float value, long time, boolean flag) {
        java.util.List<String> list = new java.util.ArrayList<>();
        java.util.List<String> list2 = new java.util.ArrayList<>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.List<String> list3 = new java.util.ArrayList<>();

        // The loop below stops only when pushNext returns an index of 10 or more.
        Stack<String> stack = new Stack<>();

        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0 ; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}

        // Popping empties the stack in last-in-first-out order, so entries print in reverse of the
        // order they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();

        if (t2 < t1) {
            Log.d(StringDecoder.decode("FO"), StringDecoder.decode("bxS$YnX%iT"));
        } else if (t2 == t1) {
            Log.d(StringDecoder.decode("GsQ$zL_%XfV"), StringDecoder.decode("Lem$g"));
        } else {
            Log.d(StringDecoder.decode("zLn$sNG%Dxq"), StringDecoder.decode("XmB$c"));
        }
    }

    /**
     * Creates an empty Hashtable, a SimpleDateFormat and a RelativeLayoutWrapper tied to this
     * Context; all three go out of scope on return.
     */
    public void createHashtableViews(float value, double amount, int count) {
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<>();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Five empty hashtables and a Date are built and not used; the result is a new Object each
     * call.
     */
    public Object createHashtableSet(float value, boolean flag, int count) {
        java.util.Hashtable<String, String> ht = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> ht2 = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> ht3 = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> ht4 = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> ht5 = new java.util.Hashtable<>();
        java.util.Date date = new java.util.Date();

        Object obj = new Object();
        // The loop has no body and changes no state.
        for (int i = 0; i < 67; i++) {}

        return obj;
    }

    /**
     * Always returns a new, empty Properties instance whatever the arguments; the grid view and
     * date format built first are not part of the result.
     */
    public Properties createPropertiesGrid(int columns, String name, double width, int rows, String title, double height, long start, long end, boolean editable) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        android.widget.GridView gv = new android.widget.GridView(this);
        Properties props = new Properties();

        return props;
    }

    /**
     * The body is empty, so every caller's arguments are ignored and the call returns at once.
     */
    public void onPrepareState(long start, long end, float ratio, String label, double value, float scale, long time) {
    }

    /**
     * Also empty; its calls in onCreate, reportAssemblyEvent and the other callbacks have no
     * effect beyond evaluating their arguments.
     */
    public void onPrepareData(String label, int count, long start, long end, double x, double y, double z, long time) {
    }

    /**
     * Builds a relative-layout wrapper and an image-view wrapper against this Context, then
     * returns a new empty StringBuilder that holds nothing from either.
     */
    public StringBuilder createWrapperWidgets(boolean flag, float value) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.ImageViewWrapper iv = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Creates a ScrollView and seven check-box wrappers with this activity as Context; none is
     * added to the ScrollView or to the content view.
     */
    public void createCheckBoxes(float x, String first, int count, float y, String second) {
        android.widget.ScrollView sv = new android.widget.ScrollView(this);

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb6 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb7 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

    }
}
