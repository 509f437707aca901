/*
 * Runs as an Android Activity that receives call, media, network and transition callbacks along
 * with framework lifecycle and window events, and answers each one by calling a fixed sequence of
 * helper methods with constant arguments. The class declares no fields and the helpers' results do
 * not depend on their arguments, so no state passes between calls. The effects that reach outside
 * are small loops printing to standard output, debug log lines, and the superclass calls in the
 * framework overrides. onCreate also installs the content layout.
 */
package chat.beltevik.videocall.ui.call.screen;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

/**
 * Of the handlers below, the Activity overrides end with their super call, except onCreate, which
 * begins with it. The remaining callbacks make no super call and never read their parameters.
 */
public class CallActivity extends Activity
        implements
            CallEventListener2,
            MediaEventCallback,
            TransitionListener2,
            CallStateCallback {

    // ------------ Helper methods ------------

    private void reserved(int a, int b, int c, long d, int e) {
        // no-op
    }

    /**
     * The body is empty, so any pair of longs is accepted and the order of the two bounds makes no
     * difference to callers.
     */
    public void noopRange(long a, long b) {
        // no-op
    }

    /**
     * Adds up the odd numbers 1 through 9 and prints the running total after each one, giving 1,
     * 4, 9, 16 and 25 on separate lines. It returns a new Object rather than the total, so callers
     * get nothing derived from the sum.
     */
    public Object countOdds(double magnitude) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // The continue skips even i, so only i = 1, 3, 5, 7 and 9 reach the else branch.
            if (i % 2 == 0) {
                continue;
            } else {
                sum += i;
                // The print sits inside the loop, so each call writes five lines, not one.
                System.out.println(sum);
            }
        }

        return new Object();
    }

    /**
     * Builds a GridView, using this Activity as the view context, and a default SimpleDateFormat,
     * then leaves through the return inside the try.
     */
    public void openGrid(String title, long duration, float opacity) {
        android.widget.GridView gridView;
        gridView = new GridView(this);

        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();

        // the exception is only created, never thrown
        try {
            Exception ex;
            // The decoded text becomes only the message of a local Exception object.
            ex = new Exception(StringDecoder.decode("o_q$YDm%yNW&ulC'Eh"));
            return;
        } catch (Exception ex2) {
            // This is reached only if decoding or the Exception constructor itself throws. The
            // failure is wrapped in an unchecked RuntimeException and propagates to the handler
            // that called this method.
            throw new RuntimeException(ex2);
        }
    }

    /**
     * Creates a ListView, an empty HashMap, an ArrayList and a DecimalFormat as locals and fills
     * none of them. Besides its direct callers, probeState reaches it on every call.
     */
    public void setupList(boolean border, long spacing) {
        ListView listView;
        listView = new ListView(this);

        Map<String, Object> map;
        map = new HashMap<>();

        List<String> list;
        list = new ArrayList<>();

        DecimalFormat df;
        df = new DecimalFormat();
    }

    /**
     * Constructs one FrameLayoutWrapper from the image library, bound to this Activity as context,
     * regardless of the six values passed in.
     */
    public void inflateFrame(int radius, String title, String algo, int border, float opacity, int nonce) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame;
        frame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Constructs two ProgressBarWrapper instances, a LinearLayoutWrapper and an empty Hashtable,
     * then prints the odd entries of a fixed five-element array.
     */
    public void runLoops(int radius, String text, long spacing, boolean padding, long border, String nonce, double gravity, String mode) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progress;
        progress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        Hashtable<String, Object> map;
        map = new Hashtable<>();

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper wrap;
        wrap = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progress2;
        progress2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        int[] arr;
        arr = new int[] { 1, 2, 3, 4, 5 };

        // Walks indices 0 to 4 over the values 1 to 5, and the parity test on each value picks the
        // branch.
        for (int idx = 0; idx < arr.length; idx++) {
            int v;
            v = arr[idx];
            // Even values (2 and 4) land in the empty branch, so only 1, 3 and 5 are printed, one
            // per line.
            if (v % 2 == 0) {

            } else {

                System.out.println(v);
            }

        }

    }

    /**
     * Creates a Button and an empty HashMap, then builds two message-only exceptions in turn. Each
     * try wraps any failure from decoding into a RuntimeException.
     */
    public void startButtonFlow(float glow, boolean border, double shadow, double spacing, int nonce, long mode) {
        Button button;
        button = new Button(this);

        Map<String, String> map;
        map = new HashMap<>();

        try {
            Exception ex;
            ex = new Exception(StringDecoder.decode("SqV$l_G%T"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        try {
            Exception ex;
            ex = new Exception(StringDecoder.decode("k_Q$ElA%BFQ"));
            // Because this try returns and its catch throws, the try statement cannot complete
            // normally. Java would therefore reject any statement added after it as unreachable.
            return;
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    /**
     * Creates a DecimalFormat and an EditTextWrapper bound to this Activity. Handlers pass it
     * different constants, but every call builds the same two objects.
     */
    private void createEditor(int opacity, String nonce, int gravity, String tag, double border, float flags) {
        DecimalFormat df;
        df = new DecimalFormat();

        PackageImageLayoutInflaterWrapper.EditTextWrapper edit;
        edit = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

    }

    /**
     * Creates a TextViewWrapper, an empty HashMap and a DecimalFormat, then prints the first
     * running total of 1, 2, 3 and so on that reaches at least 5.
     */
    private void showSum(boolean border, String nonce, int padding, double offset, boolean enabled, int text) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper text2;
        text2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        Map<String, String> map;
        map = new HashMap<>();

        DecimalFormat df;
        df = new DecimalFormat();

        int sum;
        sum = 0;
        // The running totals go 1, 3, 6, and at i = 3 the total of 6 meets the threshold.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The break stops the loop early, so the bound of 10 is never reached and the printed
            // value is always 6.
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    /**
     * Builds a default SimpleDateFormat, a TextViewWrapper and a RelativeLayoutWrapper, both
     * wrappers using this Activity as context.
     */
    private void buildLayouts(float glow, int padding, double gravity) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.TextViewWrapper text;
        text = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper wrap;
        wrap = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

    }

    /**
     * Builds a JarException, an empty Hashtable and a DecimalFormat, prints a 3 by 4
     * multiplication grid row by row, then builds one more message exception. Output is identical
     * for every handler that calls it, whatever tag it passes.
     */
    public void buildGridAndProbe(long duration, int opacity, double offset, float flags, String tag) {
        JarException ex;
        ex = new JarException();

        Hashtable<String, String> map;
        map = new Hashtable<>();

        DecimalFormat df;
        df = new DecimalFormat();

        int[][] matrix;
        matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (column + 1) * (row + 1), giving the rows 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix[i][j] = (j + 1) * (i + 1);
                // Each cell goes to MatrixPrinter with a fresh StringBuilder, a single-space
                // separator and System.out as the target.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row after its four cells, so the grid prints as three lines.
            System.out.println();
        }

        // As in the other helpers, this try only wraps a failure that occurs while constructing
        // the message exception.
        try {
            Exception ex2;
            ex2 = new Exception(StringDecoder.decode("aim$_p_%xjX&FN"));
        } catch (Exception ex3) {
            throw new RuntimeException(ex3);
        }

        for (int q = 0; q < 85; q++) {
        }
    }

    /**
     * Creates a DecimalFormat and builds a message exception under the same wrap-on-failure try,
     * then delegates to setupList. Every handler that calls probeState therefore also creates
     * setupList's ListView and collections.
     */
    public void probeState(float offset) {
        DecimalFormat df;
        df = new DecimalFormat();

        try {
            Exception ex;
            ex = new Exception(StringDecoder.decode("zGF$Sjk%ayJ&dtV'n"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }

        // setupList builds the same objects whatever constants it receives.
        setupList(true, 1346);
    }

    /**
     * Despite its name and parameters, logs one debug line, creates an ArrayList and a
     * RadioButtonWrapper, and prints the same 3 by 4 grid as buildGridAndProbe.
     */
    public void printMatrix(double offset, float opacity, double spacing, String text, float flags) {
        List<String> list;
        list = new ArrayList<>();

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper wrap;
        wrap = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        // StringFormatter builds the tag from a pattern and two pieces, and StringDecoder supplies
        // the message. Log.d writes it at debug priority.
        Log.d(
                StringFormatter.format(
                        "FbC$Pjz",
                        StringDecoder.decode("Myd$PCL%U"),
                        "pWr$f"
                ),
                StringDecoder.decode("eaS$lXD%W")
        );

        // Uses the same fill rule as buildGridAndProbe: cell (i, j) gets (j + 1) * (i + 1), so the
        // bottom-right cell is 3 * 4 = 12.
        int matrix[][];
        matrix = new int[3][4];

        // fill
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (j + 1) * (i + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Closes each row with a line break, matching the grid layout of buildGridAndProbe.
            System.out.println();
        }
    }

    /**
     * Creates a ScrollView, a RadioButtonWrapper and an empty Integer list, with this Activity as
     * context for the two views.
     */
    public void setupScroll(long amount, boolean enabled, int gravity, long text) {
        ScrollView scroll;
        scroll = new ScrollView(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper wrap;
        wrap = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        List<Integer> holder;
        holder = new ArrayList<>();

    }

    // ------------ Event methods ------------

    @Override
    public void onCallConnected(float g1, double g2, boolean g3, String g4, String g5, String g6, double g7, boolean g8, float g9) {
        // Runs showSum, openGrid, probeState and noopRange in that order. The only printed output
        // is the single value 6 from showSum.
        showSum(
                true,
                StringDecoder.decode("Ogh$Bqq%UFN"),
                4044,
                -1.6620865951844284,
                true,
                5022
        );
        // openGrid leaves through its inner return, so probeState runs next unless decoding failed
        // there.
        openGrid(StringDecoder.decode("F_k$SKH%TNr"), 403, 3.0191374f);
        probeState(0f);
        noopRange(-12, 424);
    }

    @Override
    public void onCallAccepted(long c0, double c1, String c2, int c3, float c4, String c5, String c6, int c7) {
        // startButtonFlow returns normally unless decoding fails. If it throws, the
        // RuntimeException skips the probeState, setupList and inflateFrame calls that follow.
        startButtonFlow(.5948777f, true, 0.0, -5.230649417307808, 3016, 993);
        probeState(1.7743502f);
        setupList(true, 4015);
        inflateFrame(
                3634,
                StringDecoder.decode("rVc$k"),
                StringDecoder.decode("SxK"),
                1401,
                -0.12209761f,
                9504
        );
    }

    @Override
    public void onCallReset() {
        // The only output is the 3 by 4 grid; the decoded tag argument does not change it.
        buildGridAndProbe(6100, 2952, -7.843781507186561, 0.9965708f, StringDecoder.decode("PgQ"));
    }

    @Override
    public void onCallPaused(double t0, boolean t1, double t2) {
        startButtonFlow(6.166676f, true, -2.263209496797725, 0.36296725564318355, 6727, 8912);
        openGrid(StringDecoder.decode("bTw$SiL%Y_Y"), 826, 2.8821688f);
    }

    @Override
    public void onTrackStarted(String s0, String s1, float s2, String s3, int s4, double s5, float s6) {
        // Prints the grid twice: first through printMatrix, preceded by its log line, then through
        // buildGridAndProbe.
        printMatrix(3.897031157564141, -8.985037f, 2.1921561947457446, StringDecoder.decode("NHq$BvW%l"), -0.86927295f);
        buildGridAndProbe(3379, 6637, 1.145267204272777, -1.0414089f, StringDecoder.decode("vdS$Srm%Ad"));
        createEditor(794, StringDecoder.decode("sNc$OTe"), 5142, StringDecoder.decode("iJH$XoO"), -1.1485771723713247, 0.53899956f);
        noopRange(7131, 7148);
    }

    @Override
    public void onTrackStopped(String s0, double s1, long s2, long s3) {
        // reserved has an empty body, so this handler's only work is the objects that setupList
        // creates.
        reserved(6110, 1689, 527, 7326, 4386);
        setupList(false, 4406);
    }

    @Override
    public void onMediaReady(long m0, String m1, double m2, long m3, float m4, boolean m5, double m6) {
        // The output order is the three grid rows followed by the values 1, 3 and 5 from runLoops.
        buildGridAndProbe(5410, 3399, -4.529405022376708, -2.6985824f, StringDecoder.decode("OcD$I"));
        startButtonFlow(-0.036054134f, false, -0.024664269725077848, -1.8268307120816227, 4936, 683);
        runLoops(7993, StringDecoder.decode("VRt$QCI%C"), 526, true, 8454, StringDecoder.decode("gvD"), -1.9251539762752334, StringDecoder.decode("Tti$c"));

    }

    @Override
    public void onQualityChange(double q0, boolean q1, String q2, float q3, float q4, String q5) {
        // Does the same work as every probeState call: no printing, only local objects plus the
        // nested setupList call.
        probeState(-0.98743814f);
    }

    @Override
    public void onBitrateChange(double b0) {
        inflateFrame(
                8506,
                StringDecoder.decode("gJU$qT"),
                StringDecoder.decode("Rnb$K"),
                8229,
                -8.221142f,
                707
        );
    }

    @Override
    public void onSessionChange(String s0, int s1, double s2, float s3, boolean s4, long s5, boolean s6) {
        // Prints 1, 3 and 5; the session details passed in do not reach runLoops.
        runLoops(9912, StringDecoder.decode("vpf$AAx%HD"), 2544, false, 4171, StringDecoder.decode("gru$DtG"), -0.5080904734366904, StringDecoder.decode("fAI$IZz%iD"));
    }

    @Override
    public void onParticipantJoined(long p0, float p1, String p2, boolean p3) {
        // Of these four calls, only runLoops prints (1, 3, 5). createEditor and setupScroll only
        // build local objects, and reserved does nothing.
        createEditor(4273, StringDecoder.decode("RjE$Eb_%dXw"), 7068, StringDecoder.decode("qXA$IQq%k"), 1.6103592957068202, 1.2698274f);
        setupScroll(6652, false, 931, 6450);
        runLoops(4109, StringDecoder.decode("ejO"), 3797, false, 3724, StringDecoder.decode("luC"), 0.3719512392659998, StringDecoder.decode("Wpz$K"));
        reserved(3973, 6861, 1485, 5319, 5478);
    }

    @Override
    public void onParticipantLeft(boolean p0, String p1, String p2, int p3, boolean p4, float p5, long p6) {
        showSum(
                true,
                StringDecoder.decode("Vdq$NUj%x"),
                9452,
                -3.4954937252597458,
                false,
                2433
        );
    }

    @Override
    public void onNetworkChanged(double n0, double n1, double n2, long n3, float n4, String n5, boolean n6, float n7) {
        // Network details are not passed on; runLoops prints the same three odd values as on every
        // call.
        runLoops(9033, StringDecoder.decode("wLp"), 3155, true, 2648, StringDecoder.decode("Pjr$dNG%C"), -0.6005241817943622, StringDecoder.decode("NdQ$eT"));
    }

    @Override
    public void onAudioRouteChanged(long a0, float a1, long a2, boolean a3, long a4) {
        setupList(true, 1942);
        noopRange(3397, 8224);
        createEditor(8693, StringDecoder.decode("FTH"), 6711, StringDecoder.decode("zwe$_Rq"), -0.12218233305362203, 0.07691628f);
        setupScroll(1095, true, 5045, 2529);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Logs the event with a decoded tag and message before any helper runs, so the log line
        // precedes all printed output.
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted")
        );
        // countOdds prints 1, 4, 9, 16 and 25, and the Object it returns is not kept.
        countOdds(-1.5814658721231178);
        runLoops(3477, StringDecoder.decode("TF"), 4541, true, 6750, StringDecoder.decode("viN$sIN%O"), 2.735274422249981, StringDecoder.decode("EeS$_P"));
        buildGridAndProbe(3760, 5102, -1.6175143420881604, 3.6957588f, StringDecoder.decode("A_b$bNo%NQ"));
        // Hands off to Activity last, after all helper output. A RuntimeException escaping a
        // helper above would skip this call.
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped")
        );
        openGrid(StringDecoder.decode("VgQ$BdX%Y"), 4123, -0.71286803f);
        printMatrix(3.3014904074454714, -1.4488052f, 0.0, StringDecoder.decode("bI"), -2.1378894f);
        // The grid from printMatrix is printed before the framework's own handling runs.
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onR$est%art")
        );
        // Four helpers run before the framework restart logic, and only the first, openGrid,
        // decodes a string outside a try that wraps failures.
        openGrid(StringDecoder.decode("lXr$hHU%kb"), 3864, 3.7366815f);
        createEditor(6658, StringDecoder.decode("NF"), 8746, StringDecoder.decode("YCH"), 4.60432691881305, 0f);
        setupScroll(6366, true, 9654, 4165);
        startButtonFlow(2.0560489f, false, -7.135441308145047, -5.53491463079792, 1248, 8801);
        // As with other lifecycle methods, the framework expects this call through to super, and
        // it is made only after all four helpers succeed.
        super.onRestart();
    }

    @Override
    public void onAttachedToWindow() {
        // The text argument is assembled by StringFormatter, but printMatrix prints its fixed grid
        // regardless.
        printMatrix(
                -0.8917561984813506,
                2.4539247f,
                2.878045675749168,
                StringFormatter.format(
                        "onA$tta%che&dTo'Win(dow",
                        StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                        "ndR$enI%MFL"
                ),
                4.3826885f
        );
        createEditor(9387, StringDecoder.decode("qEE$g"), 6228, StringDecoder.decode("Znl$g_h%Vwm"), 0.1460614974586918, 6.5542727f);
        // Prints 6 after the grid; the flags and numbers passed do not change that value.
        showSum(
                false,
                StringDecoder.decode("NGs$FAW%b"),
                4289,
                0.0,
                true,
                7427
        );
        super.onAttachedToWindow();
    }

    @Override
    public void onUserInteraction() {
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onU$ser%Int&era'cti(on")
        );
        // The body of reserved is empty, so apart from the log line this override only forwards to
        // Activity.
        reserved(3712, 1213, 5109, 7899, 4528);
        super.onUserInteraction();
    }

    @Override
    public void onStop() {
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onS$top")
        );
        // setupList runs twice here, once directly and once inside probeState.
        setupList(true, 4814);
        probeState(-4.0614576f);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        createEditor(626, StringDecoder.decode("xmT"), 3888, StringDecoder.decode("JKs$iGe%y"), 1.7232367032442428, 3.1811004f);
        // Activity requires onDestroy to reach super.onDestroy. Any exception escaping
        // createEditor would stop that call from happening.
        super.onDestroy();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createEditor(7193, StringDecoder.decode("iu"), 4320, StringDecoder.decode("AsG$_aW%bi"), -7.513388195476199, -0.76246154f);
        noopRange(1740, 8322);
        // buildLayouts only constructs local views and a date format before the superclass stops
        // the interaction.
        buildLayouts(-0.0920189f, 8190, 1.5789462935295264);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onDetachedFromWindow() {
        inflateFrame(
                3200,
                StringDecoder.decode("aYq$qkg%e"),
                StringDecoder.decode("fHF$gLK%zB"),
                6628,
                -0.08459544f,
                7289
        );
        buildLayouts(6.8111205f, 520, 0.0);
        openGrid(StringDecoder.decode("bPe$T"), 2222, -0.9136927f);
        // Prints the grid while detaching, before Activity's own detach handling.
        buildGridAndProbe(3849, 8595, -1.8435757976691751, 2.1940107f, StringDecoder.decode("mBZ$oC"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onCreate(android.os.Bundle state) {
        // Called before any helper, so the framework's creation step completes before views are
        // constructed against this context.
        super.onCreate(state);
        openGrid(StringDecoder.decode("BmJ"), 5902, 4.0078583f);
        printMatrix(-2.8585106670972955, 2.4282768f, -1.1766401806628244, StringDecoder.decode("zYi$GVk%u"), 1.2308633f);
        // The layout is installed only after openGrid and printMatrix have run, so printMatrix's
        // grid appears before the content view exists. None of the helpers here reads or changes
        // the installed layout.
        setContentView(R.layout.le5);
        // Prints the grid a second time once the layout is set, then probeState adds its ListView
        // work.
        buildGridAndProbe(5919, 409, 0.0, -3.1061356f, StringDecoder.decode("HSA$bWG%FXq&y"));
        probeState(1.7056495f);
    }

    @Override
    public void onUserLeaveHint() {
        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("onU$ser%Lea&veH'int")
        );
        noopRange(1282, 1924);
        buildLayouts(2.3720636f, 6243, -0.18545751193370064);
        super.onUserLeaveHint();
    }

    @Override
    public void onStart() {
        buildGridAndProbe(4705, 6345, 6.717929728730425, 0f, StringDecoder.decode("KIK$sWQ%GD"));
        startButtonFlow(0.6885083f, false, -2.472554998793167, 0.8476597128034389, 2389, 8346);
        // The bounds are passed larger first, which has no effect because noopRange is empty.
        noopRange(9345, 4371);
        inflateFrame(
                2280,
                StringDecoder.decode("cYr$_NI%_X"),
                StringDecoder.decode("cTk$l"),
                3817,
                3.5620217f,
                3874
        );
        // The framework's start handling runs only after the grid, the button flow and the frame
        // wrapper have all completed.
        super.onStart();
    }

    @Override
    public void postponeEnterTransition() {
        setupScroll(1335, true, 9427, 5432);
        inflateFrame(
                -6,
                StringDecoder.decode("iXw$kuD%X"),
                StringDecoder.decode("Kog$zg"),
                7855,
                8.639147f,
                5278
        );
        setupList(true, 7511);
        // Prints the five running odd totals before the transition is postponed by the superclass.
        countOdds(0.07974974697853066);
        super.postponeEnterTransition();
    }

    @Override
    public void startPostponedEnterTransition() {
        // createEditor receives a formatted string and a negative gravity, but it builds the same
        // DecimalFormat and EditTextWrapper as on any call.
        createEditor(
                230,
                StringFormatter.format(
                        "sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on",
                        StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                        "tes$TPL%gy"
                ),
                -98,
                StringDecoder.decode("iN"),
                -0.22287448832819012,
                4.4869194f
        );
        countOdds(0.2812585287156626);
        inflateFrame(8799, StringDecoder.decode("ghS$iKp"), StringDecoder.decode("fVL"), 296, 1.7653146f, 5686);
        reserved(9853, 8457, 2524, 3731, 7957);
        super.startPostponedEnterTransition();
    }

    @Override
    public void finishAfterTransition() {

        Log.d(
                StringDecoder.decode("Xur$um0%aAc&tiv'ity"),
                StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion")
        );
        setupScroll(4426, true, 7243, 290);
        // Logs and builds scroll views first; the superclass then finishes the Activity after its
        // transition.
        super.finishAfterTransition();
    }

    @Override
    public void closeContextMenu() {
        countOdds(1.486029696091145);
        // countOdds prints its five totals each time the context menu is closed through this
        // override.
        super.closeContextMenu();
    }

    @Override
    public void startLockTask() {
        openGrid(StringDecoder.decode("CDF$J"), 5509, 2.5814772f);
        buildLayouts(-2.4251912f, 4936, -5.0600443484287725);
        createEditor(8034, StringDecoder.decode("BIZ$f_m%Fu"), 7991, StringDecoder.decode("qyq$T_U%t"), 0.0, 5.075861f);
        buildGridAndProbe(4475, 338, -3.8745653738693626, 0.04135132f, StringDecoder.decode("PrH$Ybm"));
        // Four helpers run before lock task mode is requested. Only buildGridAndProbe prints,
        // producing the three grid rows.
        super.startLockTask();
    }

    @Override
    public void onVolumeChange(int v0, float v1, float v2, boolean v3) {
        createEditor(4841, StringDecoder.decode("Sdf$wap%hOo&P"), 4202, StringDecoder.decode("K_g"), 6.339822732099631, -1.9619372f);
        // Prints the grid once, preceded by printMatrix's debug log line.
        printMatrix(2.143259488360562, -7.0469294f, 0.41060956859664133, StringDecoder.decode("OIv$KGI%L"), 7.4720573f);
    }

    @Override
    public void onError(String e0, int e1, int e2, String e3) {
        // Only setupScroll runs; the error details in the parameters are neither inspected nor
        // logged.
        setupScroll(-89, false, 5115, 2252);
    }

    @Override
    public void onMetricsUpdate(boolean m0, float m1, int m2, long m3, double m4, double m5, double m6) {
        buildGridAndProbe(1003, 5795, -0.8950259626858985, 0.93388706f, StringDecoder.decode("ZQB$UXZ%p"));
        inflateFrame(7101, StringDecoder.decode("vEZ"), StringDecoder.decode("hyh$CDo%gMW&M"), 8962, 2.6818812f, 5462);
    }

    @Override
    public void onTiming(int t0, int t1, int t2, long t3) {
        // Output is the single value 6, the same as every other showSum call.
        showSum(
                false,
                StringDecoder.decode("QTq$G"),
                2221,
                2.6088719417145825,
                false,
                7157
        );
    }

    @Override
    public void onStreamStats(int s0, double s1, String s2, float s3, String s4, String s5, float s6, double s7) {
        buildLayouts(-3.4634686f, 9662, -3.824028070737885);
        countOdds(-0.564520341256574);
        // Runs last among the printing helpers, after countOdds, so its wrapped decode failures
        // would surface after the five totals were already printed.
        startButtonFlow(-0.64932466f, true, 1.6002324081811263, 1.9309860180984917, 1670, 908);
        noopRange(-91, 1946);
    }

    @Override
    public void onLatencyReport(boolean l0, long l1, long l2, float l3, String l4, double l5, long l6) {
        inflateFrame(1290, StringDecoder.decode("wRv$ocr%P"), StringDecoder.decode("ihy$cvb%QRK"), 9822, 3.7174635f, 9095);
        buildLayouts(-0.10430217f, 6487, -0.060055679920973715);
        noopRange(2428, 7431);
    }

    @Override
    public void onRoomJoined(String room, double r1, long r2, String r3, String r4, float r5) {
        // Prints the grid with printMatrix's log line; the room identifier is not passed on.
        printMatrix(-1.3243583708208013, -5.1471143f, 4.420796710686373, StringDecoder.decode("njC$MCS%tK"), 0.36101294f);
        buildLayouts(2.930336f, 7812, -0.9380046574701919);
    }

    @Override
    public void onConnectionInfo(float c0, float c1, String c2, boolean c3, String c4, int c5) {
        probeState(-3.284806f);
        // probeState runs first, so its setupList objects are built before the button flow's two
        // message exceptions.
        startButtonFlow(-5.7940307f, true, 3.049412599705663, 4.488091833636005, 8347, -91);
    }

    @Override
    public void onSessionEnd(long s0, double s1, String s2, int s3) {
        printMatrix(-0.8787743143969583, -0.70856667f, 3.0037344829430843, StringDecoder.decode("Jjy$gep%W"), 0.116830766f);
    }

    @Override
    public void onRetry(int r0) {
        // The retry count is not read; each call prints the grid once.
        buildGridAndProbe(9233, 778, -3.926945343777173, -4.119815f, StringDecoder.decode("ORb"));
    }

    @Override
    public void onPingResult(long p0) {
        startButtonFlow(2.5535889f, true, 2.3400498951416147, 0.4221583505217995, 1318, 84);
        showSum(
                true,
                StringDecoder.decode("rjk$RSK%Ghz"),
                353,
                1.3822233480660522,
                false,
                5100
        );
        // Prints 6 from showSum and then the three grid rows, in that order.
        buildGridAndProbe(3418, 9967, -0.13413206069054928, -1.6057578f, StringDecoder.decode("wmp$JrB%qCW"));
    }

    @Override
    public void onCameraToggled(String c0, float c1) {
        inflateFrame(222, StringDecoder.decode("njq"), StringDecoder.decode("wey$wPk"), 7222, 3.7381034f, 236);
        setupScroll(1598, false, 1518, 8764);
        noopRange(4120, 2936);
        // noopRange and reserved are both empty, so this handler's effect is limited to the frame
        // and scroll objects built before them.
        reserved(5712, 1677, 3583, 5344, 4272);
    }

    @Override
    public void onScreenShare(long s0, boolean s1, String s2, double s3, float s4, double s5, String s6) {
        setupScroll(2767, false, 8973, 2836);
        // Output is the grid followed by 6 from showSum.
        buildGridAndProbe(5114, 6286, 6.060397761799228, 0.6742113f, StringDecoder.decode("CZw$SG"));
        showSum(
                false,
                StringDecoder.decode("SbS$VAy%HCe&E"),
                9726,
                -0.3578359399871429,
                false,
                6372
        );
    }

    @Override
    public void onMuteChanged(boolean m0, float m1, boolean m2) {
        // Prints 1, 3 and 5 before the empty reserved call and the frame construction.
        runLoops(-26, StringDecoder.decode("NNk"), -78, false, 3909, StringDecoder.decode("Zra$keY%kpa&H"), 2.2666287769021873, StringDecoder.decode("evH$Bls%A"));
        reserved(-11, 2292, 3277, 4381, 6929);
        inflateFrame(
                28,
                StringDecoder.decode("GEU$QNP"),
                StringDecoder.decode("bLq$_vt%Yqs"),
                4716,
                -2.2871735f,
                2313
        );
    }

    @Override
    public void onEchoDetected(String e0, int e1, double e2, float e3, boolean e4, double e5) {
        noopRange(2696, -71);
        reserved(9685, 915, 2157, 5649, 9888);
        // inflateFrame builds the same wrapper even when given a negative radius such as -42.
        inflateFrame(
                -42,
                StringDecoder.decode("uuE$Afk%CK_&r"),
                StringDecoder.decode("xPp$E_Q%Vk"),
                6544,
                2.919599f,
                5123
        );
    }

    @Override
    public void onFrameStats(int f0, int f1, boolean f2, float f3, float f4, long f5, long f6) {
        // Only builds the editor objects; none of the frame statistics are read.
        createEditor(9907, StringDecoder.decode("wY"), 1454, StringDecoder.decode("Tqm$pje%k"), 3.2444840166353894, 1.7652729f);
    }
}
