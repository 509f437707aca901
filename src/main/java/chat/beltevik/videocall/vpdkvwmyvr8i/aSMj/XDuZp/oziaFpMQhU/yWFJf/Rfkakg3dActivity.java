/*
 * An Android Activity that answers status, playback, quality and lifecycle callbacks by running a
 * shared set of helper routines that print fixed number and string sequences to standard output
 * and write debug log entries. Every listener callback and most lifecycle overrides call a fixed
 * mix of these helpers, and each overridden framework method calls its super method only after its
 * helpers return. The helpers also build framework views and layout wrappers with this activity as
 * their context. The one piece of shared mutable state is the inPrintLoop flag, which limits
 * runPrintLoop to a single nested call.
 */
package chat.beltevik.videocall.vpdkvwmyvr8i.aSMj.XDuZp.oziaFpMQhU.yWFJf;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each interface callback below forwards to a different fixed combination of the helper methods
 * declared further down, so changing a helper changes the output of every callback and lifecycle
 * method that uses it.
 */
public class Rfkakg3dActivity extends Activity implements StatusEventListener, PlaybackEventListener, QualityEventListener, LifecycleEventListener {
    /**
     * True only while runPrintLoop is inside its nested self-call; it is a plain field with no
     * synchronization, so the one-level limit holds for calls made on a single thread.
     */
    private boolean inPrintLoop;

    @Override
    public void onStatusMessage(String message) {
        // runPrintLoop runs first, so its stack, list and sum output appear before the clock
        // comparison logged by logTimestampDelta.
        runPrintLoop(-4.084198255921545);
        logTimestampDelta(0.0F, 6358, -1.5405995001387933, StringDecoder.decode("xzv$uSq"), 348);
    }

    @Override
    public void onIndexChanged(int index) {
        dumpStringList(StringDecoder.decode("aqO$i"), 1346L, true, 1174L, false, 2602, 6424, 5086L, 0.23512584F);
        // Any exception raised while building the message inside failWithException comes back here
        // as a RuntimeException and stops the two calls that follow.
        failWithException(-2.8695593F, 7497L, 9525L);
        logTimeCheck(2.7102414014964964);
        sumOddAndLog(3431, -4.514249955518069);
    }

    @Override
    public void onTimedEvent(long timestamp, String label, double weight, boolean enabled, long span) {
        sumOddAndLog(1986, -0.13807819713216807);
        runPrintLoop(2.8100207112558406);
        printSampleMatrix(413, -0.32907653F, 0.9833563112073184, false);
    }

    @Override
    public void onSessionUpdate(long sessionId, boolean active, long elapsed, String token) {
        dumpStringList(StringDecoder.decode("qin$KfX%KoI&n"), 3233L, false, 1802L, false, 3910, 7653, 3189L, 1.4179611F);
        runPrintLoop(3.029403589842407);
        printSampleMatrix(4410, 0.0F, 0.0, false);
        // Runs after the matrix is printed, so the two wrappers are built last in this callback.
        createWrappers();
    }

    @Override
    public void onLayoutChanged(float scale, int width, int height, boolean visible, String name, long time) {
        printListAndMatrix(4510L, 3.693015F, 1653L, false, 4400, -0.8535551F, 8133L, 2117, 1.0029472518128428);
        logTimeCheck(-5.4963367531622485);
        logTimestampDelta(0.9155748F, 1256, -1.801907112272019, StringDecoder.decode("PXQ$Zv"), 4447);
    }

    @Override
    public void onSizeChanged(int width, int height, boolean visible) {
        printSampleMatrix(7684, 0.39483637F, 0.0, false);
        // The matrix rows and the log entry from printSampleMatrix are written before the loop
        // helper runs.
        waitLoop(2515);
    }

    @Override
    public void onPositionUpdate(float position, double x, double y, int row, int col) {
        dumpStringList(StringDecoder.decode("poX$Zv"), 1719L, true, 6073L, false, 4503, 5036, 6503L, 0.19127274F);
        loadProperties(StringDecoder.decode("Kuj$_oU%G"), StringDecoder.decode("MrF"));
        sumOddAndLog(4306, 1.2100460999882234);
        logTimeCheck(0.0);
    }

    @Override
    public void onVolumeChanged(boolean muted, double level, String tag) {
        // The StringDecoder.decode calls still run here, because Java evaluates arguments before
        // the call, even though emptyHandler has an empty body.
        emptyHandler(5129L, StringDecoder.decode("hqW$GoO%X"), -4.1214743F, StringDecoder.decode("kI"));
    }

    @Override
    public void onRatingChanged(double rating, String first, String second, double extra) {
        printSampleMatrix(483, -3.359505F, 7.997024579347709, false);
        dumpStringList(StringDecoder.decode("Vah$MA"), 8201L, false, 5852L, false, 9991, 4479, 2888L, -6.7667537F);
        logManifestInfo(false, 5000L, -1.0343361F);
    }

    @Override
    public void onScaleChanged(double scale, float offsetX, float offsetY, long time) {
        sumOddAndLog(8830, 5.063500251935919);
        // Sits between the odd-sum output and the clock check, which leaves the order of printed
        // and logged lines unchanged.
        initDateFormat();
        logTimeCheck(0.16441001201003846);
    }

    @Override
    public void onQualityChanged(boolean stable, float level, long window, double ratio, String tag, long duration, double peak, long limit, int steps) {
        sumOddAndLog(5329, 0.2263224383282587);
    }

    @Override
    public void onFlagsChanged(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        runPrintLoop(-1.3854285679830924);
    }

    @Override
    public void onErrorReport(double value, String source, String detail, long timestamp, int code, long span, boolean fatal) {
        // The only work in this callback; it returns normally unless building the exception
        // message throws.
        failWithException(-0.025460243F, 6835L, 7867L);
    }

    @Override
    public void onAudioChanged(boolean muted, double level, int channels, float gain, int mode, float pan) {
        printSampleMatrix(3453, -0.14003062F, 1.497502339708807, true);
        sumOddAndLog(4579, 0.0);
        failWithException(-2.6080136F, 5174L, 3764L);
    }

    @Override
    public void onTextReceived(String text) {
        printSampleMatrix(2999, -1.305938F, 0.0, true);
        waitLoop(2496);
    }

    @Override
    public void onLatencyChanged(double latency) {
        logManifestInfo(true, 2016L, 0.2876898F);
        loadProperties(StringDecoder.decode("etN$AJB"), StringDecoder.decode("SjR$m_g"));
    }

    @Override
    public void onPlaybackState(boolean playing, double position, float speed, boolean buffering, boolean ended) {
        waitLoop(6180);
        sumOddAndLog(6936, 0.16949557249328617);
        // The third argument is a float, and the last four are the long, int, boolean and int
        // values that the signature expects in that order.
        initProgressMatrix(0.5091108655907546, -0.8226823307169853, -3.3984168F, 5013L, 9855L, 7588, false, 1873);
    }

    @Override
    public void onMetricUpdate(double value, double baseline, String name) {
        emptyHandler(4085L, StringDecoder.decode("USo$NBF%jlf&s"), -4.7687917F, StringDecoder.decode("Rdo$Wn"));
        logTimeCheck(0.6378183021563621);
    }

    @Override
    public void onDeviceEvent(int id, String name, String type, float value, String extra) {
        printListAndMatrix(9073L, -1.644567F, 7155L, false, 5518, 4.381245F, 2067L, 5565, 5.894593570384781);
    }

    @Override
    public void onRecordingStart() {
        initProgressMatrix(-0.8382350938183818, 7.618610956917965, 7.4253607F, 4043L, 1744L, 4187, false, 1556);
        runPrintLoop(5.55882668771299);
        logManifestInfo(false, 4209L, 2.6888978F);
    }

    @Override
    public void onStreamEvent(double time, String name, String id) {
        logManifestInfo(false, 499L, 2.7783887F);
        waitLoop(1664);
        printSampleMatrix(9726, 0.6832493F, -0.1366515567390829, false);
    }

    @Override
    public void onBufferUpdate(double progress, boolean buffering, int level) {
        logTimeCheck(-1.2001585117919484);
        failWithException(-3.364344F, 2201L, 957L);
        logTimestampDelta(-1.4058663F, 8828, 1.6980105607425604, StringDecoder.decode("mze$t_t%U"), 7852);
        waitLoop(9236);
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        initProgressMatrix(-3.869463324562959, 7.279016972696283, -0.28553188F, 334L, 1708L, 6405, false, 3226);
        loadProperties(StringDecoder.decode("fdG$Uwu%jRK"), StringDecoder.decode("UKA$jbC%quC&A"));
        sumOddAndLog(2953, -0.5608873115287465);
        emptyHandler(3847L, StringDecoder.decode("JHx"), 3.102526F, StringDecoder.decode("BuC"));
        // The framework's own handling runs only after the four helpers return, so an exception in
        // any of them keeps it from running.
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Each wrapper is given this activity as its constructor argument; the new instances are not
     * kept in any field.
     */
    public void createWrappers() {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
    /**
     * The loop advances only by the value ListFiller.fillList returns, so fillList must return
     * something larger than i for the loop to end. If it returned i + 1, which matches the step
     * argument 1, there would be ten calls, for i = 0 through 9.
     */
    public void dumpStringList(String label, long startTime, boolean flagA, long endTime, boolean flagB, int countA, int countB, long limit, float ratio) {
        ArrayList<String> entries = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, entries, i, 1)) ;
        // ArrayList keeps insertion order, so entries are printed in the order fillList added
        // them.
        for (String entry : entries)
            System.out.println(entry);
    }

    /**
     * Prints three blocks in a fixed order: the stack contents, then the list contents, then a
     * running sum. It then repeats the whole sequence once through the guarded nested call, so one
     * outside call prints everything twice.
     */
    public void runPrintLoop(double scale) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Stack<String> entries = new Stack<>();
        // Filled the same way as the list in dumpStringList, with the index advanced only by the
        // return value of StackFiller.fillStack.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, entries, i, 1)) ;
        // Popping returns the last pushed entry first, so this block prints in the reverse of push
        // order, unlike the list block after it.
        while (!entries.isEmpty())
            System.out.println(entries.pop());
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) ;
        for (String str : list)
            System.out.println(str);
        int sum = 0;
        // Trace: i = 1 gives sum 1, i = 2 gives 3, and i = 3 gives 6, which reaches the limit and
        // breaks. The printed sum is therefore always 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;

            if (sum >= 5)
                break;
        }
        System.out.println(sum);
        // Calls itself again, one level deep.
        if (!inPrintLoop) {
            // Set before the nested call, so that call skips this block and recursion stops after
            // one level.
            inPrintLoop = true;
            try {
                runPrintLoop(0.0);
            } finally {
                // Cleared in finally, so the flag resets even if the nested call throws, and the
                // next outside call again recurses exactly once.
                inPrintLoop = false;
            }
        }
    }

    public void logManifestInfo(boolean verbose, long timeout, float factor) {
        new Manifest();
        new Hashtable<>();
        // The log tag is assembled at run time by StringFormatter.format from a pattern, a decoded
        // string and a literal, and the message is a separate decoded string.
        Log.d(StringFormatter.format("uIW$QMN", StringDecoder.decode("hAV$Okx%pav&Tty'VOJ"), "Kub$W"), StringDecoder.decode("ODt$ZZl%wdT&qwQ'ba"));
    }

    /**
     * Captures a start time and then compares it with new clock readings. Each branch test calls
     * currentTimeMillis again, so the second test uses a later reading than the first. The
     * less-than branch is reached only if the wall clock moved backwards in between.
     */
    public void logTimeCheck(double value) {
        new GridView(this);
        new SimpleDateFormat();

        new ListView(this);
        long t1 = System.currentTimeMillis();

        // Equality holds when both readings fall in the same millisecond, which is the common case
        // for back-to-back calls.
        if (System.currentTimeMillis() < t1)
            Log.d(StringDecoder.decode("NEg$UMN%oMF&qUs'Um"), StringDecoder.decode("fMi$vla%ayU&daE'Pt"));
        else if (System.currentTimeMillis() == t1)
            Log.d(StringDecoder.decode("DMP$Wr"), StringDecoder.decode("hRA"));
        else
            Log.d(StringDecoder.decode("LO"), StringDecoder.decode("Nq_$Xf"));

        // Logged on every call, after whichever of the three branch messages was chosen.
        Log.d(StringDecoder.decode("gSf$ODR%yrn&vY_'wtl"), StringDecoder.decode("rUH$GKL%HtE&RHo'qd"));
    }
    /**
     * Prints the running total of the odd numbers from 1 to 10, then the list and matrix from
     * printListAndMatrix, then one debug entry. The loop bound is the constant 10 in the body.
     */
    public void sumOddAndLog(int limit, double scale) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        int total = 0;

        for (int i = 1; i <= 10; i++) {
            // Only odd i are added. Trace: 1, 1+3 = 4, 4+5 = 9, 9+7 = 16, 16+9 = 25, so exactly
            // five totals are printed, each on its own line.
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        printListAndMatrix(8524L, 1.6548378F, 4317L, true, 9488, -1.0243673F, 7472L, 3919, -3.810996650299398);
        Log.d(StringFormatter.format("ZyW$eYj%sDE&MzE", StringDecoder.decode("kAX$tiz%Z"), "U_T$_oy%byg&paa"), StringDecoder.decode("yqX$vDf%kdE&HP"));
    }

    /**
     * Prints the filled name list in insertion order, followed by a 3 by 4 table whose row and
     * column sizes are fixed by the array allocation.
     */
    public void printListAndMatrix(long startTime, float alpha, long timeout, boolean enabled, int rows, float beta, long window, int cols, double ratio) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Manifest();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, names, i, 1)) ;
        for (String name : names)
            System.out.println(name);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column. Row 0 is 1 2 3 4, row
                // 1 is 2 4 6 8, and row 2 is 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for each cell; the separator and the target
                // stream are the same for every cell.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, which gives three printed lines.
            System.out.println();
        }
    }

    /**
     * Builds three layout wrappers with this activity, prints the same 3 by 4 product table as
     * printListAndMatrix, and then writes one debug entry with a tag assembled by
     * StringFormatter.format.
     */
    public void printSampleMatrix(int size, float scale, double ratio, boolean flag) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringFormatter.format("hoL", StringDecoder.decode("HBR$oiC"), "jVl$lpK%mdH&XG"), StringDecoder.decode("doV$_FB%W"));
        for (int i = 0; i < 57; i++) ;
    }


    /**
     * Returns a new, empty Properties object on each call. The key and value arguments are not
     * placed into it, and every caller in this class discards the result.
     */
    public Properties loadProperties(String key, String value) {
        new HashMap<>();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // The tag and message are both produced by StringDecoder.decode each time the method runs.
        Log.d(StringDecoder.decode("QmP$dtd%hem&CyL'eio"), StringDecoder.decode("JyS$hyF%T"));
        for (int i = 0; i < 40. - 2.; i++) ;
        return new Properties();
    }

    public void initDateFormat() {
        new SimpleDateFormat();
    }

    /**
     * Reads a long from StackFiller.readTimestamp and compares it, as milliseconds, with the
     * current wall-clock time. Each comparison takes its own new clock reading, and exactly one of
     * the three debug entries is written.
     */
    public void logTimestampDelta(float delta, int count, double ratio, String label, int index) {
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        new JarException();
        new SimpleDateFormat();
        long stamp = StackFiller.readTimestamp("aRs$Ef_%pm_&viH", StringDecoder.decode("kal$XQe%jDU&g"));

        if (System.currentTimeMillis() < stamp)
            Log.d(StringDecoder.decode("gAO$ojy%rYO&RLp"), StringDecoder.decode("RRx$rvL%xTR"));
        else if (System.currentTimeMillis() == stamp)
            Log.d(StringDecoder.decode("KYB$HEY%QSb"), StringDecoder.decode("eUo$o"));
        else
            Log.d(StringDecoder.decode("XXD$wPF%_EY&lse"), StringDecoder.decode("Zx_$xPr%dwH&t"));
    }

    /**
     * Returns normally in the usual case. If building the exception or decoding its message throws
     * any Exception, the catch wraps it in a RuntimeException, so the method never raises a
     * checked exception.
     */
    public void failWithException(float offset, long start, long end) {
        try {
            // The exception is only created, never thrown.
            new Exception(StringDecoder.decode("jUG$ZCo%sow&PpU"));
            // Reached whenever the construction above completes, which leaves the catch block only
            // for failures during that construction.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers still pay for evaluating their arguments, including StringDecoder.decode and
     * StringFormatter.format calls, before this empty body runs.
     */
    public void emptyHandler(long id, String key, float weight, String tag) {
    }

    public void waitLoop(int count) {
        for (int i = 0; i < 90 - 1; i++) ;
    }

    /**
     * Constructs eight progress bar wrappers with this activity as their argument and then prints
     * the same 3 by 4 product table as the other matrix helpers. The eight arguments do not change
     * the table's size or values.
     */
    public void initProgressMatrix(double scaleA, double scaleB, float offset, long startTime, long endTime, int rows, boolean flag, int cols) {
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * super.onCreate must run first, because the Android framework requires the superclass
     * lifecycle call. The helpers listed before setContentView print and log without touching the
     * content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDateFormat();
        emptyHandler(64L, StringDecoder.decode("ccp$Fji%_YO&h"), 0.27193546F, StringDecoder.decode("Vuk$OAI%Gxt"));
        dumpStringList(StringDecoder.decode("wVN$WMv"), -93L, false, 9044L, true, 1019, 7623, 1562L, 0.79429567F);
        loadProperties(StringDecoder.decode("HvY"), StringDecoder.decode("YIn$Jft%pBI&G"));
        // Sets the activity's layout; the helpers called after this line run with the content view
        // already in place.
        setContentView(R.layout.lh6);
        runPrintLoop(1.0961066051210682);
        logTimeCheck(-3.3826186264899727);
        printSampleMatrix(4908, -0.48653454F, 0.5129508675863279, true);
        emptyHandler(9300L, StringDecoder.decode("RgX$uAZ%AM"), 0.025206149F, StringDecoder.decode("Mku$aGR%Xp"));

    }

    @Override
    public void onDestroy() {
        // The tag and message are decoded strings, and this entry is written before any
        // destruction work.
        Log.d(StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), StringDecoder.decode("onD$est%roy"));
        initProgressMatrix(-0.5500526301847533, -4.114024580034558, 0.13387346F, 2680L, 8457L, 5629, true, 6354);
        logTimeCheck(-0.29529157666534545);
        runPrintLoop(0.290459508295563);
        waitLoop(1909);
        // The superclass is called last, so every helper above runs while the activity is not yet
        // destroyed.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        logTimeCheck(0.7094775344272428);
        loadProperties(StringDecoder.decode("vhg$_SR%Gw"), StringDecoder.decode("Han$cxF%sB"));
        sumOddAndLog(289, -4.547302854616595);
        printSampleMatrix(5359, -2.004977F, 0.9694733408019363, true);
        // The window detach is passed on only after the logging, property, odd-sum and matrix
        // helpers have finished.
        super.onDetachedFromWindow();
    }

    @Override
    public void onUserLeaveHint() {
        initDateFormat();
        initProgressMatrix(2.710438065551619, -5.463382794137299, -0.65469915F, 8204L, 4021L, 4908, true, 2328);
        super.onUserLeaveHint();
    }

    @Override
    public void onStop() {
        // The tag argument is assembled by StringFormatter.format and decoded strings, and those
        // calls run even though the handler's body is empty.
        emptyHandler(9250L, StringFormatter.format("onS$top", StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), "fgM$kyk"), 0.61974263F, StringDecoder.decode("Pej$awL%AN"));
        printListAndMatrix(3127L, -2.8680792F, 7786L, false, 8177, -3.4182472F, 588L, 7990, -2.9151020848860867);
        logTimeCheck(-5.057208147168747);
        // Calling super.onStop is required by the framework, and it runs after the list, matrix
        // and clock output.
        super.onStop();
    }

    @Override
    public void finishAfterTransition() {
        waitLoop(7080);
        super.finishAfterTransition();
    }

    @Override
    public void onAttachedToWindow() {
        createWrappers();
        runPrintLoop(1.3321969302243122);
        // The wrappers are built and the print sequence, which itself runs twice, finishes before
        // the superclass handles the attach.
        super.onAttachedToWindow();
    }

    @Override
    public void onStart() {
        createWrappers();
        super.onStart();
    }

    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), StringDecoder.decode("onP$aus%e"));
        logManifestInfo(true, 9721L, -2.537779F);
        runPrintLoop(-0.9912088620774312);
        logTimestampDelta(0.90455735F, 9461, -3.4126007263262723, StringDecoder.decode("tKN"), 3206);
        // Called last, so the manifest log, print sequence and timestamp comparison all complete
        // while the activity is still resumed.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The negative count of -52 is passed without any range check, because logTimestampDelta
        // never reads its count parameter.
        logTimestampDelta(2.0923998F, -52, -1.7306522565144555, StringDecoder.decode("NcG$PqR"), 2528);
        super.onResume();
    }

    @Override
    public void onPostResume() {
        printListAndMatrix(9827L, 0.0F, 6439L, false, 3295, 3.733602F, 1484L, 356, -4.411671966276965);
        // The large limit of 9999 does not change the output; the odd-sum loop still stops at its
        // fixed bound of 10 and prints five totals.
        sumOddAndLog(9999, 0.9231892030794163);
        super.onPostResume();
    }

    @Override
    public void onUserInteraction() {
        logTimeCheck(0.6419021846695452);
        waitLoop(6491);
        initProgressMatrix(2.4710544901364626, -2.2809859346492365, 2.2619286F, 4644L, 962L, 9034, false, 5616);
        loadProperties(StringDecoder.decode("VOt$j"), StringDecoder.decode("ELh$Zn"));
        // Runs on every user interaction, so all four helpers repeat each time the user touches or
        // types into the activity.
        super.onUserInteraction();
    }

    @Override
    public void startLockTask() {
        logTimestampDelta(4.6598835F, 2870, -0.8311481525640748, StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), "MwJ$OFi%R"), 6834);
        dumpStringList(StringDecoder.decode("nR"), 4267L, false, 3000L, true, 8029, 3847, 8944L, 4.57228F);
        printListAndMatrix(3071L, -4.059099F, 7175L, false, 490, -2.5573173F, 9978L, 3632, -0.061708929121295775);
        createWrappers();
        // Lock task mode is requested only after the timestamp, list, matrix and wrapper work
        // completes; an exception in any of these helpers keeps the request from being made.
        super.startLockTask();
    }

    @Override
    public void postponeEnterTransition() {
        waitLoop(8252);
        runPrintLoop(0.0);
        // If building the exception message throws, the RuntimeException escapes before
        // super.postponeEnterTransition runs, and the transition is not postponed.
        failWithException(4.4702764F, 9296L, 968L);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        waitLoop(4395);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        runPrintLoop(0.9978620121594787);
        logTimestampDelta(0.0F, 4743, 2.9438910824284203, StringDecoder.decode("FJq$xa"), 5577);
        emptyHandler(3481L, StringDecoder.decode("zTv$nmM%xF"), 2.9503262F, StringDecoder.decode("vyK$CMb%T"));
        loadProperties(StringDecoder.decode("IiR$m"), StringDecoder.decode("axM$bb"));
        // The postponed transition starts only after the print sequence, the clock comparison and
        // the property call return.
        super.startPostponedEnterTransition();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        waitLoop(8395);
        logTimestampDelta(-0.8428666F, 9804, -0.9207398086098223, StringDecoder.decode("wm"), 8775);
        logManifestInfo(true, 7545L, -0.90696F);
        createWrappers();
        // The superclass is notified last, after the logging helpers and wrapper creation run on
        // completion of the enter animation.
        super.onEnterAnimationComplete();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        printListAndMatrix(4308L, -3.109007F, 8303L, true, 234, 7.5870557F, 6463L, 1274, -1.0936433468770874);
        initDateFormat();
        // Local voice interaction is stopped in the superclass after the list, matrix and
        // date-format work finishes.
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void closeContextMenu() {
        sumOddAndLog(1503, 0.27844998571252944);
        loadProperties(StringDecoder.decode("cM"), StringDecoder.decode("QxD$gb"));
        createWrappers();
        waitLoop(1415);
        // The context menu is closed by the superclass only after the odd-sum output, property
        // creation, wrappers and loop helper are done.
        super.closeContextMenu();
    }

    @Override
    public void stopLockTask() {
        // The label is built by StringFormatter.format from a decoded string; dumpStringList
        // prints only its own filled list, not this label.
        dumpStringList(StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Rfk$akg%3dA&cti'vit(y"), "ysS$qvx%ovn&e"), 8442L, true, 9616L, false, 9518, 7637, 6969L, 0.94066036F);
        printSampleMatrix(3889, 6.3208976F, -0.18290883066272245, true);
        // Lock task mode ends in the superclass after the list and matrix output, which mirrors
        // the order used in startLockTask.
        super.stopLockTask();
    }
}
