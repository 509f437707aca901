/*
 * Call screen Activity whose lifecycle overrides and media, call and stream listener callbacks
 * each hand their work to a small set of helper methods. The helpers write debug lines through
 * Log.d with labels from StringDecoder.decode and print small number tables to System.out. They
 * also compare the current time with the deadline from LegacyTasks, and build view wrappers,
 * formatters, dates and threads as locals. The class has no fields, so no state passes between
 * calls and each helper starts from scratch. Framework overrides run their helpers first and call
 * super last, except onCreate, which calls super.onCreate before anything else.
 */
package chat.beltevik.videocall.ui.screen.call;

import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Receives events from three listener interfaces. The callbacks pass fixed literal arguments to
 * the helpers instead of their own parameters, so the same work runs whatever values arrive.
 */
public class CallScreenActivity extends Activity implements MediaEventListener, CallEventListener, StreamEventListener {
    /**
     * Builds a DecimalFormat and a ListView; the ListView constructor needs a Context, which this
     * Activity supplies.
     */
    private void warmUpFormatters(long j, boolean z, int i, int i2, long j2, float f, double d, boolean z2) {
        DecimalFormat df = new DecimalFormat();
        ListView list = new ListView(this);
    }

    /**
     * Emits one debug line, runs checkClockSkew with fixed arguments and returns a new plain
     * Object that carries no state.
     */
    private Object logStartup(int a, int b, String level, boolean flag, String tag, long delay) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Button btn = new Button(this);
        Manifest mf = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Log.d(StringDecoder.decode("hSR$rXv%Bl"), StringDecoder.decode("SBe$cwP%IYu&cXz'b"));
        // The clock comparison here is the one logStartup adds on top of its single log line.
        checkClockSkew(StringDecoder.decode("dHo$Iuw%T"), 8697, 1319L);
        return new Object();
    }

    @Override 
    public void onMediaStateChanged(float f, String data, boolean flag1, boolean flag2, String resultText, String content) {
        // runDelayedCheck first, then the table printing and time classification of
        // printMatrixAndTiming.
        runDelayedCheck(false, 1910L, 5.0163207f, false);
        printMatrixAndTiming(-1.8874716366816333d, true, true, -5.606141f, -0.975247911493789d, 2339);
    }

    @Override 
    public void onCallStatusUpdate() {
        // A call status update only triggers the deadline comparison in checkClockSkew.
        checkClockSkew(StringDecoder.decode("MNG$zLC%de"), 9737, 5442L);
    }

    @Override 
    public void onSpeedChanged(double d, long j) {
        // Three helpers in sequence: the startup log, the odd-value printout and a fixed debug
        // line.
        logStartup(6226, 5155, StringDecoder.decode("AR"), false, StringDecoder.decode("LrV$P"), 4821L);
        printOddValues(0.3405621f, true);
        logDebugMessage(4.929420104689878d, 6477, StringDecoder.decode("bgd"), false, 4065L, 4113L, 4705, -6.7882047f, StringDecoder.decode("lKo$y"));
    }

    @Override 
    public void onSessionEnded(String content, long id, int end, String code) {
        // Builds a fresh formatter and a Date and returns without keeping either.
        createDateFormatter();
        createTimestamp(6864L, 4549L);
    }

    @Override 
    public void onPositionChanged(double p1, double p2) {
        printOddSums(StringDecoder.decode("jKc$eps%ol"), -2.8941724f);
        logLayoutEvent(StringDecoder.decode("zdZ$h"), StringDecoder.decode("nnv$xc"), 3.6460648f);
        createTimestamp(2670L, 6434L);
    }

    @Override 
    public void onStreamConfigured(String content, int p1, double p2, float p3, boolean flag, float param, float width, double height) {
        createTimestamp(9877L, 9626L);
        printOddValues(-0.6692302f, true);
    }

    @Override 
    public void onBufferUpdated(boolean flag, long id, float f, double d, int i, String message, String params, int idx) {
        createWorkerThread(8127, 5025);
        prepareViews(StringDecoder.decode("A_s"), 9699L, 8645L, false);
        createTimestamp(199L, 366L);
    }

    @Override 
    public void onQualityChanged(double d, String data, int quality, boolean flag, int position, long extra) {
        logDebugMessage(-0.796761672890772d, 7900, StringDecoder.decode("TIk$t_U%Ju"), false, 8737L, 9918L, 8158, 0.0f, StringDecoder.decode("ojM$C"));
        createTimestamp(6980L, 5454L);
    }

    @Override 
    public void onVolumeChanged(double v, float longVal, float longData, String metadata, long datamap) {
        buildLabel(5878L, 2.3182852f, 0.54709536f, StringDecoder.decode("GkA"), StringDecoder.decode("wyY$U"), StringDecoder.decode("CUL$_p"));
    }

    @Override 
    public void onAudioMuted(boolean flag1, boolean flag2, long res, long num) {
        prepareViews(StringDecoder.decode("gfn$goi%EK"), 6418L, 5060L, true);
    }

    @Override 
    public void onVideoStarted() {
        logLayoutEvent(StringDecoder.decode("eqb$zqh%oo"), StringDecoder.decode("iYV$Rq"), -2.968476f);
        printMatrixAndTiming(0.29223975626804144d, true, false, 1.605029f, 1.8052898002745374d, 2131);
        createWorkerThread(6270, 9875);
    }

    @Override 
    public void closeContextMenu() {
        // The first label argument is joined by KeyValueHelper.combine from a literal, a decoded
        // string and another literal. All three helpers finish before super.closeContextMenu runs.
        buildLabel(7529L, -8.514716f, 0.42480612f, KeyValueHelper.combine("clo$seC%ont&ext'Men(u", StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), "lOS$paN%xM"), StringDecoder.decode("OBn"), StringDecoder.decode("Ydz$Mw"));
        printOddSums(StringDecoder.decode("JPs$IXp%Ed"), 0.9672508f);
        logLayoutEvent(StringDecoder.decode("OhI"), StringDecoder.decode("fgG$YK"), -1.6401582f);
        super.closeContextMenu();
    }

    // Logs whether the current time is before, at or after the stored deadline.
    public void checkClockSkew(String content, int p1, long id) {
        // Example: with a deadline of 1000 and a clock reading of 999 the first branch logs; at
        // exactly 1000 the second; from 1001 on the third.
        long currentTime = LegacyTasks.getDeadline();
        // System.currentTimeMillis is read again for each comparison, so the equality test uses a
        // later reading than the first test. Exactly one of the three Log.d calls runs per call.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("YA"), StringDecoder.decode("wNb$QKJ%fQg&zcN"));
        }
        else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("nkv$uAm%a"), StringDecoder.decode("Mnm$Qyx%OZP&u"));
        }
        else {
            Log.d(StringDecoder.decode("PmT$cuH%wEe&lX"), StringDecoder.decode("bHQ"));
        }
    }

    /**
     * Prints a 3 by 4 product table, then classifies the time elapsed since an instant the method
     * records itself; the wrapper, list and maps are locals only.
     */
    public void printMatrixAndTiming(double v, boolean flag1, boolean flag2, float val, double param, int param2) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper tw = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList list = new ArrayList<>();
        HashMap map1 = new HashMap<>();
        HashMap map2 = new HashMap<>();
        HashMap map3 = new HashMap<>();
        HashMap map4 = new HashMap<>();
        HashMap map5 = new HashMap<>();
        HashMap map6 = new HashMap<>();
        HashMap map7 = new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each
                // value goes with a space separator, a fresh StringBuilder and System.out to
                // LiveRoomController.printTo.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder();
                LiveRoomController.printTo(sb, matrix[i][j], " ", out);
            }
            // Ends the printed row once its four cells have been passed on.
            System.out.println();
        }
        long start = System.currentTimeMillis();
        // start is read just before, so this branch runs only if the wall clock moves backwards in
        // between. Usually the next reading equals start within the same millisecond or passes it,
        // choosing the second or third log line.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Ldn$sRU%qCv&yXg'o"), StringDecoder.decode("vGQ"));
        }
        else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("zjE$GNW%i"), StringDecoder.decode("pTc$d_F%Fmc"));
        }
        else {
            Log.d(StringDecoder.decode("gtD$HlC%ykG&KO"), StringDecoder.decode("Sng$iXT%CIk&eKf'VPY"));
        }
    }

    @Override 
    public void finishAfterTransition() {
        // The table and timing work runs before super.finishAfterTransition starts the exit
        // transition.
        printMatrixAndTiming(-2.6467376996525793d, true, true, 8.758621f, -3.067061292469008d, 6171);
        printOddSums(StringDecoder.decode("SKL$vvH%tdI"), 0.0f);
        super.finishAfterTransition();
    }

    @Override 
    public void onRecordingChanged(String content, int end, boolean flag, long id, boolean flag2, long id2, boolean id3, int param) {
        createDateFormatter();
        checkClockSkew(StringDecoder.decode("Ht"), 9591, 9162L);
        prepareViews(StringDecoder.decode("Js"), 6886L, 4543L, true);
    }

    /**
     * Prints the same product table as printMatrixAndTiming, then a running total of the odd
     * numbers from 1 to 10.
     */
    public void printOddSums(String child, float f) {
        int sum = 0;
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder();
                LiveRoomController.printTo(sb, matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // Only odd k add to sum and print it, so the output is 1, 4, 9, 16, 25. After k=9 the sum
        // is 25, and k=10 is skipped.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes one fixed debug pair after a fixed 80-step loop; the logged text is the same for any
     * arguments.
     */
    public void logDebugMessage(double d, int level, String tag, boolean flag, long delay, long timeout, int retryCount, float interval, String callback) {
        ArrayList items = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
        }
        Log.d(StringDecoder.decode("tqo"), StringDecoder.decode("RF"));
    }

    /**
     * Lets KeyBuilder.appendAndAdvance fill the list and drive the loop index, then prints every
     * element and logs one line whose tag is joined by KeyValueHelper.combine.
     */
    public void logTrace(float tag, long count, float count2, float count3) {
        ArrayList list = new ArrayList<>();
        // The helper fills the list and returns the next loop index.
        for (int i = 0; i < 10; i = KeyBuilder.appendAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to String. Any other type placed in the list ends the method
            // with a ClassCastException before the Log.d call.
            System.out.println((String) it.next());
        }
        Log.d(KeyValueHelper.combine("Aiv$mB", StringDecoder.decode("vGS$kUZ%AgH&kVX'c"), "wXz$lkP%Unv&O_K'U"), StringDecoder.decode("kzw$HkT%_cT&z"));
    }

    @Override 
    public void onCameraSwitched(long threadName, int flag, boolean isDaemon, int id, String priority) {
        createWorkerThread(6618, 6149);
        prepareViews(StringDecoder.decode("gjR$KP_%PHl&f"), 4521L, 5228L, false);
    }

    /**
     * Builds two lists and a TextViewWrapper with this Activity as its context, and returns
     * nothing.
     */
    public void prepareViews(String content, long p1, long identifiers, boolean flag) {
        ArrayList list = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.TextViewWrapper tw = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Returns a new empty StringBuilder. A ListView is created beside it with this Activity as
     * context, and no argument changes the result.
     */
    public StringBuilder buildLabel(long tag, float message, float count, String binding, String category, String extra) {
        ListView list = new ListView(this);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    @Override 
    public void onBitrateChanged(float arg1, long arg2, boolean arg4) {
        logLayoutEvent(StringDecoder.decode("yDY$U"), StringDecoder.decode("q_s$Coi%bSH"), 2.9243827f);
        // Formatter and ListView creation sits between the layout event log and the label build.
        warmUpFormatters(7548L, true, 9681, 6389, 8265L, 0.9463631f, 3.840747151713555d, true);
        buildLabel(5549L, 2.3911862f, 3.633449f, StringDecoder.decode("sN"), StringDecoder.decode("DtX$Fz"), StringDecoder.decode("MAT$vNM%rfr"));
    }

    @Override 
    public void onAttachedToWindow() {
        // Logs the attach event, then runs logTrace and runDelayedCheck before the framework's own
        // attach handling in super.
        Log.d(StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        logTrace(-4.320941f, 1234L, -2.9953554f, 0.83875036f);
        runDelayedCheck(true, 7940L, 2.0926266f, false);
        super.onAttachedToWindow();
    }

    @Override 
    public void onCreate(Bundle bundle) {
        // super.onCreate runs before any helper, so the Activity is initialised before views are
        // built with it as context and before setContentView.
        super.onCreate(bundle);
        createWorkerThread(9851, 9885);
        logDebugMessage(-4.902893310035361d, 8611, StringDecoder.decode("tmV$SNL%W"), true, 3423L, 381L, 7153, 0.9620135f, StringDecoder.decode("vjF$Uqr%MNZ"));
        createDateFormatter();
        // The layout is installed after createWorkerThread, logDebugMessage and
        // createDateFormatter have run and before logStartup.
        setContentView(R.layout.lh5);
        logStartup(5573, 9664, StringDecoder.decode("UGF$Bh"), false, StringDecoder.decode("VTg$svv%Xdl&J"), 8868L);
    }

    @Override 
    public void onDestroy() {
        buildLabel(5456L, -7.982591f, -0.70211893f, KeyValueHelper.combine("onD$est%roy", StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), "Txx$_fj%Kc"), StringDecoder.decode("zdw$BG"), StringDecoder.decode("ZQR$lBG%Ylk"));
        logTrace(-1.8967026f, 8497L, 3.940504f, -3.1749048f);
        createWorkerThread(9623, 3654);
        logStartup(108, 7230, StringDecoder.decode("Oi"), false, StringDecoder.decode("fLX$tzA"), 8195L);
        // Every helper above runs before the framework destroys the Activity; after
        // super.onDestroy no further work happens here.
        super.onDestroy();
    }

    @Override 
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // The returned thread is not kept, so detaching starts nothing.
        createWorkerThread(9, 9212);
        super.onDetachedFromWindow();
    }

    @Override 
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        checkClockSkew(StringDecoder.decode("w_L$jIl%BND"), 5576, 7410L);
        super.onEnterAnimationComplete();
    }

    @Override 
    public void onLocalVoiceInteractionStopped() {
        printOddSums(StringDecoder.decode("zfO$ssY%n"), -2.478642f);
        super.onLocalVoiceInteractionStopped();
    }

    @Override 
    public void onPause() {
        // Views are prepared and a formatter is built while the Activity is still resumed, before
        // super.onPause.
        prepareViews(StringDecoder.decode("qZx$RFg%mzY&R"), 6432L, 7524L, false);
        createDateFormatter();
        logLayoutEvent(StringDecoder.decode("xNu$WXt"), StringDecoder.decode("Dfc$m"), -2.5870886f);
        super.onPause();
    }

    @Override 
    public void onPostResume() {
        logTrace(0.39085156f, 886L, 1.2704772f, 4.2375765f);
        logStartup(8989, 7185, StringDecoder.decode("zJd$xVm%f"), true, StringDecoder.decode("iaZ$AL"), 4526L);
        printOddValues(1.2021489f, true);
        createDateFormatter();
        super.onPostResume();
    }

    @Override 
    public void onStart() {
        // The deadline check, label build and startup log all run before the framework's onStart.
        checkClockSkew(StringDecoder.decode("uDL$BYI%P"), 9152, 7452L);
        buildLabel(1026L, -0.4358837f, 0.9692445f, StringDecoder.decode("AsL$aJd%owI"), StringDecoder.decode("w_E$Rd"), StringDecoder.decode("MYB"));
        logStartup(3897, 3813, StringDecoder.decode("AMv$wr"), true, StringDecoder.decode("vve$Z_Q%Zk"), 7990L);
        super.onStart();
    }

    @Override 
    public void onStop() {
        checkClockSkew(StringDecoder.decode("ERF$Xx"), 8618, 6429L);
        // Stopping builds a worker thread object but returns without starting it.
        createWorkerThread(8562, 86);
        printMatrixAndTiming(6.7591423622097615d, false, true, 3.8668466f, -2.4538003358801603d, 2927);
        logDebugMessage(2.293055848577315d, 8807, StringDecoder.decode("DgH$uRT%JCw"), true, 5782L, 5278L, 1081, 2.1911445f, StringDecoder.decode("HfZ$b"));
        super.onStop();
    }

    @Override 
    public void onUserInteraction() {
        logDebugMessage(-4.965653328765184d, 6762, StringDecoder.decode("trr$Rsb%eAw&V"), false, 9982L, 3508L, 2874, 0.91116714f, StringDecoder.decode("cHb$wbH"));
        printMatrixAndTiming(-0.37594676529448545d, true, true, -4.551331f, 0.600810165409903d, 5960);
        logLayoutEvent(StringDecoder.decode("RrM$GQV%n"), StringDecoder.decode("oHY$yE"), -1.6582308f);
        super.onUserInteraction();
    }

    @Override 
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        // The delayed check and trace run before super.onUserLeaveHint.
        runDelayedCheck(true, 4522L, 2.8669302f, false);
        logTrace(1.5662217f, 2585L, 0.40740877f, 2.9886792f);
        super.onUserLeaveHint();
    }

    /**
     * Creates a DecimalFormat, then runs checkClockSkew and a fixed 86-step loop.
     */
    public void runDelayedCheck(boolean flag, long id, float flag2, boolean data) {
        DecimalFormat df = new DecimalFormat();
        try {
            // The catch wraps any exception raised while decoding the message or constructing the
            // Exception in a RuntimeException. The new Exception itself is only created, not
            // thrown, so normally control reaches checkClockSkew.
            new Exception(StringDecoder.decode("tM"));
        }
        catch (Exception param) {
            throw new RuntimeException(param);
        }
        checkClockSkew(StringDecoder.decode("blt$MN_%fZQ"), 8799, 6157L);
        for (int i = 0; i < 86; i++) {
        }
    }

    @Override 
    public void showLockTaskEscapeMessage() {
        logStartup(1731, -63, StringDecoder.decode("Qn"), false, StringDecoder.decode("vrn$RwI%Fi"), 3037L);
        logLayoutEvent(StringDecoder.decode("Aan"), StringDecoder.decode("CQ"), 0.29134035f);
        printOddSums(StringDecoder.decode("zmm"), -1.1233356f);
        warmUpFormatters(7087L, false, 3473, 2153, 8243L, -0.025032878f, 2.5097989887601457d, true);
        super.showLockTaskEscapeMessage();
    }

    @Override 
    public void startLockTask() {
        // The level argument is joined by KeyValueHelper.combine before logStartup runs, and lock
        // task mode starts only afterwards in super.
        logStartup(6288, 5447, KeyValueHelper.combine("sta$rtL%ock&Tas'k", StringDecoder.decode("Qwc$mic%srt&4eA'cti(vit)y"), "RiZ$FVO%Cq"), true, StringDecoder.decode("Qir$bSx%qRl&q"), 9714L);
        super.startLockTask();
    }

    @Override 
    public void stopLocalVoiceInteraction() {
        logTrace(0.6610288f, 7848L, -1.9707916f, 6.578441f);
        logStartup(-20, 2391, StringDecoder.decode("ewE$EcX"), false, StringDecoder.decode("rda$wUL"), 2045L);
        super.stopLocalVoiceInteraction();
    }

    @Override 
    public void stopLockTask() {
        checkClockSkew(StringDecoder.decode("RUK"), 1840, 6487L);
        runDelayedCheck(true, 5869L, 0.056670606f, false);
        printOddValues(0.068073034f, true);
        buildLabel(8914L, 3.3296278f, 3.5713568f, StringDecoder.decode("fkd$VL"), StringDecoder.decode("Lzx"), StringDecoder.decode("gKT$egj%YoD&X"));
        super.stopLockTask();
    }

    @Override 
    public void onErrorCode(int flag) {
        logDebugMessage(-2.0255713191394378d, 3789, StringDecoder.decode("ldv$LKo%m_R&v"), false, 4401L, 8798L, 6416, 4.359885f, StringDecoder.decode("rH"));
        warmUpFormatters(6044L, true, 5948, 6237, 8295L, 3.240786f, 1.2425332791793169d, false);
        createWorkerThread(9786, 9826);
        createDateFormatter();
    }

    /**
     * Builds a RelativeLayoutWrapper, a JarException and a list, calls warmUpFormatters with fixed
     * values, then logs one line.
     */
    public void logLayoutEvent(String p0, String p1, float p2) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rw = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        JarException je = new JarException();
        ArrayList list = new ArrayList();
        warmUpFormatters(3356L, true, 160, 1599, 7109L, -1.3317529f, 2.5209752606596885d, true);
        Log.d(StringDecoder.decode("Hp"), StringDecoder.decode("Ry_$y"));
    }

    @Override 
    public void onLatencyMeasured(double v) {
        // runDelayedCheck in turn calls checkClockSkew, so each latency sample produces one
        // deadline log line before the timestamp, view and table work.
        runDelayedCheck(true, 2725L, 0.028586984f, false);
        createTimestamp(7665L, 6215L);
        prepareViews(StringDecoder.decode("mKn$JyG%jYZ&L"), 3953L, 2990L, true);
        printOddSums(StringDecoder.decode("RHv$LbE%pB"), -0.4704206f);
    }

    /**
     * Resets LiveRoomController before printing the odd entries of {1,2,3,4,5}, which writes 1, 3
     * and 5 on separate lines.
     */
    public void printOddValues(float f, boolean z) {
        LiveRoomController.reset();
        int[] integers = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < integers.length; i++) {
            int value = integers[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Returns a new, unstarted Thread with no Runnable; starting it would run Thread's empty run
     * and end at once. Before that it builds five CheckBoxWrapper instances with this Activity as
     * context and a JarException.
     */
    public Thread createWorkerThread(int p0, int p1) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckw5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        JarException je = new JarException();
        try {
            // As in runDelayedCheck, the catch turns any exception from StringDecoder.decode or
            // the Exception constructor into an unchecked RuntimeException.
            new Exception(StringDecoder.decode("xwl$ika%bUK&KQU'W"));
        }
        catch (Exception param) {
            throw new RuntimeException(param);
        }
        Thread thread = new Thread();
        return thread;
    }

    @Override 
    public void onFrameDropped(int description, double category, int count, double size) {
        // A dropped frame triggers a new formatter, the formatter warm-up and a startup log line,
        // in that order.
        createDateFormatter();
        warmUpFormatters(8024L, true, 6190, 3737, 7493L, 1.704687f, 1.0444918195791228d, false);
        logStartup(467, 8134, StringDecoder.decode("BJ"), true, StringDecoder.decode("Uph$rSy%ij"), 1307L);
    }

    /**
     * Captures the current time in a Date; the arguments do not change it.
     */
    public void createTimestamp(long p0, long p1) {
        Date date = new Date();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale after a fixed 60-step
     * loop. Each call yields a separate instance, so callers never share one formatter.
     */
    public SimpleDateFormat createDateFormatter() {
        for (int i = 0; i < 60; i++) {
        }
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }
}
