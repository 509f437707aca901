/*
 * Android activity that answers call events (call started, frame rate change, audio state,
 * participant joined, message received, call ended, call error) and a set of lifecycle, transition
 * and lock-task callbacks. Each callback runs a fixed sequence of its own helper methods with
 * constant arguments. The helpers construct views, wrappers, collections and formats bound to this
 * activity as Context without attaching them to the screen, print multiplication grids and running
 * odd sums to System.out, and write debug lines through Log. The class keeps no fields, so nothing
 * carries over from one callback to the next. Every overridden framework callback except onCreate
 * runs its helpers first and calls the super method last.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import format.FieldFormatter;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.collect.StackLoopHelper;
import app.view.ListLoopHelper;
import android.widget.Button;
import android.widget.ListView;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Stack;

public class DiagnosticsActivity extends Activity implements CallMarker, CallEventListener {

    @Override
    public void onCallStarted(double start, double end) {
        // failWithError runs before initHelpers. If building its message raised a checked
        // exception, that exception would surface as a RuntimeException and initHelpers would not
        // run.
        failWithError(6.4733496f, 9485, 4.631838f, 5488, -5L, 1.2763908f, AppUtils.stripNoiseChars("Nz"));
        initHelpers(-2.3134510696286954, 3980, AppUtils.stripNoiseChars("W_d$unw%o"));
    }

    @Override
    public void onFrameRateChanged(float rate, long startTime, long endTime, int frames, long duration, boolean dropped) {
        initHelpers(7.51279360732992, 1619, AppUtils.stripNoiseChars("RoJ"));
        logTimestamp();
        // The String first argument selects the seven-argument printMatrix that builds its grid
        // with Array.newInstance. The other printMatrix overload starts with a float.
        printMatrix(AppUtils.stripNoiseChars("vXK$OIQ"), -0.5706928091184107, 4397L, 2.4539335f, AppUtils.stripNoiseChars("CAU$lrF%F"), AppUtils.stripNoiseChars("hFO"), -0.6642847427998192);
    }

    @Override
    public void onAudioStateChanged(boolean muted, boolean speaker, boolean headset) {
        failWithError(4.0388904f, 3419, 1.3628414f, 160, 2475L, 3.213163f, AppUtils.stripNoiseChars("QUK$cm"));
        printMatrix(AppUtils.stripNoiseChars("pbe$MXo%ixW&Y"), 0.04880443342726315, 863L, 2.7669046f, AppUtils.stripNoiseChars("frP"), AppUtils.stripNoiseChars("UXA$D"), -5.511840747138786);
        initHelpers(-1.5324176753942653, 7532, AppUtils.stripNoiseChars("xMT"));
    }

    @Override
    public void onParticipantJoined(long joinedAt, long userId, double quality, String name, String role, float volume) {
        // createViews and setupScrollView only construct views for this Context and add none of
        // them to the layout, so a joining participant leaves the screen unchanged.
        createViews(6014, 2.060391393355383, -3.748156167710744, 999, true, 5914L, 4897, 530);
        setupScrollView(-1.7080721978224038);
    }

    /**
     * Prints running sums 1, 4, 9, 16 and 25 after constructing a TableLayout for this activity.
     * The rows argument does not size or fill that table.
     */
    public void setupTableLayout(int rows, boolean stretch, double scale, float ratio) {
        new Hashtable<>();
        new TableLayout(this);
        new DecimalFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a map, a date and a manifest that are not kept.
     */
    public void initHelpers(double value, int count, String label) {
        new HashMap<>();
        new Date();
        new Manifest();
    }

    /**
     * Print a small 3x4 grid.
     */
    public void printMatrix(String title, double scale, long seed, float ratio, String prefix, String suffix, double offset) {
        new ArrayList<>();
        // The wrapper is created with this activity as its Context and is not placed in any view
        // tree.
        new RelativeLayoutWrapper(this);
        int[] dimensions = {3, 4};
        // Array.newInstance with {3, 4} yields int[3][4]. The loops fill row r, column c with (r +
        // 1) * (c + 1); for example, cell [2][3] holds 3 * 4 = 12. Each value goes to
        // FieldFormatter.appendValue with a space and System.out.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a few unused objects; the exception is built but never thrown.
     */
    public void failWithError(float x, int width, float y, int height, long delay, float alpha, String message) {
        new Hashtable<>();
        new HashMap<>();
        new DecimalFormat();
        new JarException();
        try {
            new Exception(AppUtils.stripNoiseChars("qpg$_ZU%ANR&yF"));
            // Because the try block ends in return, the catch runs only if stripNoiseChars throws
            // a checked exception, which is rethrown wrapped in RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Log (Android Log) and print a small 3x4 grid to stdout.
     */
    public void logAndPrintMatrix(boolean verbose, double scale, float ratio) {
        new Date();
        new Hashtable<>();
        // The debug line is written before the grid is built, so it reaches the log even if the
        // printing below throws.
        Log.d(AppUtils.stripNoiseChars("Wa"), AppUtils.stripNoiseChars("EQz$hUb"));
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void finishAfterTransition() {
        // All helpers run before super.finishAfterTransition, so a RuntimeException from any of
        // them stops the transition from finishing. sumOddNumbers here resolves to the
        // nine-argument overload because its seventh argument is a String.
        handleEvent(-0.80185497f, AppUtils.stripNoiseChars("dzx$sO"), 5836, 9958, false);
        printGridAndNotify(7023L, 0.79879636f, 8758, 5.3030567f, 6427L);
        sumOddNumbers(-2.0715306235825204, -2.7212305f, -0.6808521f, 0.002559385967651484, 5.664535915962925, 2.3531919f, TextJoiner.join("fin$ish%Aft&erT'ran(sit)ion", AppUtils.decode("Xqc$qgx%prp&b3d'Act(ivi)ty"), "MTg$tAE%A"), 3161, 7894);
        logStartup();
        drainStack(4315, AppUtils.decode("lQr"), false, AppUtils.decode("pec"), 3031, 7947, 4439, 7907, 5643);
        createButtons(0.0f, 6103, 4.657075419393465, 0.6221470052042126, 4302, 7326, 6947, AppUtils.decode("TFl$V"));
        super.finishAfterTransition();
    }

    @Override
    public void onMessageReceived(long sentAt, long receivedAt, boolean read, String text) {
        handleEvent(2.6851401f, AppUtils.stripNoiseChars("Bze$MDw%XAz&d"), 1161, 8028, false);
        printMatrix(AppUtils.stripNoiseChars("Tll$o"), 6.9446713528129065, 9164L, -3.6375155f, AppUtils.stripNoiseChars("gAj$yCc%LDf"), AppUtils.stripNoiseChars("otS$Rx"), 1.2319772576337389);
        createViews(6442, -2.797753539083801, -0.6336106655600809, 7370, true, 8500L, 3655, 2683);
    }

    /**
     * Creates a new edit-text wrapper, JarException and ScrollView on every call. Nothing is
     * stored, so repeated callbacks build fresh objects each time.
     */
    public void createViews(int first, double scaleX, double scaleY, int second, boolean visible, long delay, int width, int height) {
        new EditTextWrapper(this);
        new JarException();
        new ScrollView(this);
    }

    /**
     * Builds a GridView and a SeekBar for this Context without adding them to the content view.
     * checkClockAndLog and onStop both call this.
     */
    public void initWidgets() {
        new GridView(this);
        new SeekBar(this);
    }

    /**
     * Creates a check box wrapper, a frame layout wrapper and an empty manifest. All nine
     * arguments are accepted but not read.
     */
    public void buildLayouts(boolean visible, boolean enabled, int id, double scale, float x, float y, int count, long delay, double offset) {
        new CheckBoxWrapper(this);
        new FrameLayoutWrapper(this);
        new Manifest();
    }

    @Override
    public void onCallEnded() {
        // Prints the odd sums from setupTableLayout, then the log line and grid. Next it calls the
        // (float, int) sumOddNumbers, which also runs buildLayouts, and finally logTimestamp,
        // whose returned Date is dropped.
        setupTableLayout(99, true, -5.203466286200323, -0.8656797f);
        logAndPrintMatrix(false, -0.6139175965132235, -2.8591444f);
        sumOddNumbers(-2.7763743f, 8987);
        logTimestamp();
    }

    @Override
    public void onCallError(long timestamp, String key, int count, String label, float min, float max) {
        setupScrollView(3.244379886684538);
        logTimestamp();
        createViews(7128, 6.262603523414532, 8.010497634471678, 1840, true, 7352L, 9640, 9357);
        checkClockAndLog(-4.2096796f, AppUtils.stripNoiseChars("mwC$Zgu%Qd_&T"), 1.515533523599731, AppUtils.stripNoiseChars("tTW$MT_%UHU"), -3.3768446f);
    }

    /**
     * Logs first and only then builds the Date, so the returned time is at or after the log entry
     * unless the wall clock steps back in between.
     */
    public Date logTimestamp() {
        Log.d(AppUtils.stripNoiseChars("OqH$NFh%G_W&je"), AppUtils.stripNoiseChars("lfW$zDo%EXH"));
        return new Date();
    }

    public void setupScrollView(double offset) {
        new HashMap<>();
        new ScrollView(this);
    }

    /**
     * Two-argument overload: prints running sums 1, 4, 9, 16 and 25, then calls buildLayouts. It
     * shares only its name with the nine-argument version, which returns a StringBuilder.
     */
    public void sumOddNumbers(float ratio, int count) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        buildLayouts(true, true, 5030, 1.1935894456683145, 1.4038743f, 1.6034536f, 4957, 9056L, -5.000824609612506);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before anything else so the activity is initialised before any
        // layout is set.
        super.onCreate(savedInstanceState);
        logAndPrintMatrix(false, -0.3372892087793269, 0.3673712f);
        // This layout is replaced by the second setContentView call below, so after onCreate only
        // the second layout's views are on screen.
        setContentView(R.layout.pyaarkar_activity_huysywdmst4e);
        handleEvent(-5.158646f, AppUtils.stripNoiseChars("DAn"), 3460, 656, true);
        setupTableLayout(5086, true, -0.4461242038398754, -0.26587427f);
        initTimestamp();
        // Nine arguments of mixed double and float types select the StringBuilder-returning
        // sumOddNumbers. Its result is dropped here.
        sumOddNumbers(0.3702134634229124, -0.74123126f, -4.1241894f, 0.0, 7.867575798658875, -1.9242265f, AppUtils.decode("xAK$rnn"), 943, 4649);
        setContentView(R.layout.pyaarkar_activity_xqcqgxprpb3d);
        logSummary(4.353253f, AppUtils.decode("ZNC"), -2.3183782f, 4941, true, true, AppUtils.decode("WJ_$W"));
        createButtons(0.104608834f, 9687, 6.611032001766957, 3.878464531030626, 1798, 4323, 7324, AppUtils.decode("lVk$Lfn%bSE&q"));
        buildLabel(3686, AppUtils.decode("Mv"), 2152, 2.265061376567212, 2.527299792095252);
        // The float first argument picks the printMatrix overload that builds the grid with plain
        // nested arrays. The int literal 4222 is widened to the long parameter.
        printMatrix(1.1615319f, false, -2.100349f, 4222, false, AppUtils.decode("Lgm$QI"), 5.0797153f);
    }

    @Override
    public void onDestroy() {
        // initHelpers runs before super.onDestroy. The joined text only becomes its label
        // argument, and initHelpers does not read that label.
        initHelpers(1.8813384565381432, 4068, TextJoiner.join("onD$est%roy", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "UwE$FNl%rz"));
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Writes a debug line, then runs the helpers, and calls super.onDetachedFromWindow after
        // all of them have returned.
        Log.d(AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), AppUtils.stripNoiseChars("onD$eta%che&dFr'omW(ind)ow"));
        setupTableLayout(9371, false, 0.4974810651265863, 2.866839f);
        createViews(1832, -6.543003907339003, -5.986490421883588, 6122, true, 5078L, 4277, 3733);
        handleEvent(2.792144f, AppUtils.stripNoiseChars("sKe"), 5060, 1801, false);
        printMatrix(AppUtils.stripNoiseChars("qPC$wJO%xMa"), 0.0, 4304L, 2.1491709f, AppUtils.stripNoiseChars("zCo$TJt%iDF&w"), AppUtils.stripNoiseChars("WMa"), 0.0);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        logAndPrintMatrix(true, 0.5964745276185598, 0.038417995f);
        checkClockAndLog(3.8731704f, AppUtils.stripNoiseChars("iin$PLZ%xip"), 0.0, AppUtils.stripNoiseChars("SHE$YWZ%JmJ&W"), 2.3221686f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        buildLayouts(true, false, 9171, -3.372546958099001, -0.14189863f, -0.4406036f, 4035, -76L, -2.6006472559233815);
        checkClockAndLog(-6.24818f, AppUtils.stripNoiseChars("mXu$xgs%Ztz&B"), -0.693524221885919, AppUtils.stripNoiseChars("cT"), -1.9310497f);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        createViews(6460, -0.6776507624121075, 0.3918594993141441, 4372, true, -74L, 4702, 2045);
        buildLayouts(true, false, 7756, -3.4394294162420462, -2.1157186f, -3.4746768f, 1268, 4450L, 3.075376886785166);
        super.onRestart();
    }

    @Override
    public void onStop() {
        handleEvent(0.20570707f, TextJoiner.join("onS$top", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "TsE$Bcu%j"), 3195, 5350, true);
        initWidgets();
        // printMatrices prints the product grid twice, then the running odd sums.
        printMatrices(-0.49740434f, -0.4469641f, -0.666483443501909, 8.871763f, -0.46712585718799127);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        handleEvent(-2.5485268f, TextJoiner.join("onU$ser%Lea&veH'int", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "g_Q$yGZ%lpk&I"), 5027, 6717, false);
        initHelpers(-8.08948557699716, 971, AppUtils.stripNoiseChars("jZc$rvS%YOc&Q"));
        printMatrix(AppUtils.stripNoiseChars("Dq"), -0.6528477463654053, 265L, 1.3925673f, AppUtils.stripNoiseChars("EbK$GMr%s"), AppUtils.stripNoiseChars("dXo$RXL%rX_&w"), -0.049972434200357796);
        super.onUserLeaveHint();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), AppUtils.stripNoiseChars("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        printGridAndNotify(2460L, 0.7244052f, 5072, 0.24772465f, 9888L);
        buildLayouts(false, true, 8974, 7.466155593969034, 0.0f, 0.7748784f, 1738, 1762L, 1.1692995376051896);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        printMatrix(TextJoiner.join("sta$rtL%ock&Tas'k", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "uck$k"), -1.3531956717950209, 8925L, 1.7890143f, AppUtils.stripNoiseChars("oAW$gd"), AppUtils.stripNoiseChars("QH"), -2.0582350514249432);
        setupScrollView(0.38474916022800165);
        sumOddNumbers(-4.8667808f, 7220);
        // setupEditField returns a new empty StringBuilder, which is dropped here. The decoded
        // strings are only its arguments.
        setupEditField(7906, AppUtils.decode("BN"), AppUtils.decode("yb_$mmJ"), 5439, AppUtils.decode("dpT$T"), AppUtils.decode("QVq$UmY%CDy"), 5218);
        // This call resolves to the float-first printMatrix, unlike the String-first call at the
        // start of this method.
        printMatrix(-4.3998475f, false, -3.9560971f, 3646, false, AppUtils.decode("FTE$rFq%Gi_&m"), -3.6880395f);
        initImageFormat(7.908684f, 0.0, true, 2.6125734909668887, true, -1.3293144f, AppUtils.decode("vw"), -0.4372922106013606);
        // A second odd-sum print, this time through the nine-argument overload selected by the
        // String seventh argument.
        sumOddNumbers(7.707276315033407, 0.7281213f, -0.8697811f, 3.51720590385841, 0.0, -1.9294245f, AppUtils.decode("jPN$x"), 5003, 2078);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        handleEvent(5.1522284f, TextJoiner.join("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "BXU$iXB%x"), 4948, 7873, true);
        failWithError(0.47102493f, 7814, -6.2749214f, 4958, 1491L, 0.12431252f, AppUtils.stripNoiseChars("daO$Ik"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        logAndPrintMatrix(true, 1.4362735793849986, 6.2927465f);
        printGridAndNotify(6546L, 0.0f, 737, 7.843113f, 7406L);
        setupEditField(6587, AppUtils.decode("ERd$snd"), AppUtils.decode("l_B$udy%yaB"), 6145, AppUtils.decode("Hx"), AppUtils.decode("BJi$Shi%ORF"), 330);
        createButtons(4.296011f, 3807, -0.638308694587671, 2.075154855854749, 3236, 9784, 2266, AppUtils.decode("Sna$Npx%ckb"));
        initImageFormat(8.878171f, 2.718580299095529, true, 2.763620880399739, true, 0.37381202f, AppUtils.decode("cdS$UU"), 3.2140418123612084);
        // The int literal 516 is widened to clearPending's long parameter. clearPending has an
        // empty body.
        clearPending(516);
        super.stopLockTask();
    }

    /**
     * Print a small 3x4 grid and notify via handleEvent.
     */
    public void printGridAndNotify(long start, float ratio, int count, float scale, long end) {
        new Hashtable<>();
        new HashMap<>();
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // handleEvent has an empty body, so this notification only evaluates its arguments,
        // including the stripNoiseChars call.
        handleEvent(1.0106292f, AppUtils.stripNoiseChars("csN$S"), 4259, 1934, false);
    }

    /**
     * Logs one of three messages depending on how the clock compares to a just-taken reading.
     */
    public void checkClockAndLog(float ratio, String title, double scale, String message, float alpha) {
        // startTime is read once, and each comparison reads the clock again. The less-than branch
        // runs only if the wall clock steps back. The equality branch runs only if the later
        // reading falls in the same millisecond as startTime.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("msf$EZp%cI"), AppUtils.stripNoiseChars("jEs$dbP%fLR&qim'A"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("rSl$KfN%dzE&W"), AppUtils.stripNoiseChars("S_I$x_o%a"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Et"), AppUtils.stripNoiseChars("Pfg$G"));
        }
        // initWidgets runs after whichever branch logged, and the last debug line follows it on
        // every path that returns normally.
        initWidgets();
        Log.d(AppUtils.stripNoiseChars("uWn$q"), AppUtils.stripNoiseChars("MVN$re"));
    }

    /**
     * The body is empty: each caller's arguments are evaluated, including any stripNoiseChars or
     * TextJoiner calls, and then discarded.
     */
    public void handleEvent(float value, String name, int code, int extra, boolean handled) {
    }

    /**
     * Nine-argument overload: builds two wrappers for this Context, prints running sums 1, 4, 9,
     * 16 and 25, and returns a new empty StringBuilder. Each caller therefore gets a fresh buffer
     * unrelated to the sums.
     */
    public StringBuilder sumOddNumbers(double firstDouble, float firstFloat, float secondFloat, double secondDouble, double thirdDouble, float thirdFloat, String text, int firstInt, int secondInt) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        // Sum odd numbers between 1 and 10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    /**
     * Returns a new zero-length String on each call. The list created first is not kept.
     */
    public String buildLabel(long longValue, String text, int intValue, double firstDouble, double secondDouble) {
        ArrayList arrayList = new ArrayList();
        return new String();
    }

    /**
     * Logs a line whose tag and message come from AppUtils.decode, then prints running sums 1, 4,
     * 9, 16 and 25. The image wrapper is created for this Context but not shown.
     */
    public void showImageAndLog(long longValue, boolean flag) {
        ImageViewWrapper image = new ImageViewWrapper(this);
        Log.d(AppUtils.decode("Zh"), AppUtils.decode("WOm$RCt%rwH&Yc"));
        // Sum odd numbers between 1 and 10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates an edit-text wrapper for this Context and returns a new, empty StringBuilder. The
     * wrapper is not part of the result.
     */
    public StringBuilder setupEditField(int firstInt, String firstText, String secondText, int secondInt, String thirdText, String fourthText, long longValue) {
        ArrayList arrayList = new ArrayList();
        EditTextWrapper editText = new EditTextWrapper(this);
        return new StringBuilder();
    }

    @Override
    public void closeContextMenu() {
        initImageFormat(1.9321487f, 0.7015450132024315, true, -0.370000087813132, false, -2.3503654f, AppUtils.decode("pQf$JZC%OcY&Q"), -0.335338941766661);
        initTimestamp();
        logSummary(0.49487436f, AppUtils.decode("zQo$wTI%HCK&r"), 3.6367786f, 8056, false, true, AppUtils.decode("C_J$TOa%Q"));
        buildLabel(6763, AppUtils.decode("LiY$TBc%V"), 6560, 0.9008676811371141, 0.14179492133223404);
        // super.closeContextMenu runs only after all four helpers return.
        super.closeContextMenu();


    }

    @Override
    public void onStart() {
        sumOddNumbers(-0.24281070689838968, 0.0f, 2.1756148f, -2.052197334899194, -7.377202480684758, -6.370718f, TextJoiner.join("onS$tar%t", AppUtils.decode("Xqc$qgx%prp&b3d'Act(ivi)ty"), "DMP$gjH%RLq&K"), 9793, 4269);
        logSummary(1.054294f, AppUtils.decode("psW$Uct%W_L"), 2.7090814f, 8078, false, true, AppUtils.decode("kJv$hur%x"));
        createButtons(1.9386158f, 3616, -0.4375599812246509, -0.5142166485575985, 9804, 4434, 3699, AppUtils.decode("vLP$ao"));
        super.onStart();
    }

    /**
     * Has an empty body, so a call such as the one in stopLockTask only widens its argument to
     * long.
     */
    private void clearPending(long longValue) {

    }

    public StringBuilder drainList() {
        TextViewWrapper textView = new TextViewWrapper(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        ArrayList list = new ArrayList();
        // The helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, list, i, 1))
        {

        }
        // Each entry is cast to String as it prints, so the helper may only add Strings; any other
        // type throws ClassCastException here. Entries print in list index order, unlike
        // drainStack, which prints in reverse.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        // The returned builder is new and empty. It does not carry the printed entries.
        return new StringBuilder();
    }

    /**
     * Creates a list and a Date and stores neither, so the timestamp it takes is not available
     * afterwards.
     */
    public void initTimestamp() {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
    }

    /**
     * Writes one debug line whose tag and message both come from AppUtils.decode.
     */
    public void logStartup() {
        Log.d(AppUtils.decode("Ifs$pja%Fwe&Yij'MaC"), AppUtils.decode("jqb$yzp%ALs&HLf'DNs"));
    }

    public void drainStack(int firstInt, String firstText, boolean flag, String secondText, long firstLong, long secondLong, long thirdLong, int secondInt, int thirdInt) {
        Hashtable hashtable = new Hashtable();
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        Stack stack = new Stack();
        // The helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
        {

        }
        // Drain stack
        while (!stack.isEmpty()) {
            // The cast requires every entry pushed by StackLoopHelper.pushNext to be a String.
            // Entries print last-in first-out.
            System.out.println((String) stack.pop());
        }
        // 50 empty passes run after the stack is drained and print nothing.
        for (int i = 0; i < 50; i++) {

        }
    }

    public void printMatrices(float firstFloat, float secondFloat, double firstDouble, float thirdFloat, double secondDouble) {
        TableLayout tableLayout = new TableLayout(this);
        JarException jarException = new JarException();

        int[][] matrix;
        int rows, cols;

        // First 2D array
        rows = 3; cols = 4;
        // rows and cols are set once, to 3 and 4, and reused for both arrays, so the two grids
        // always have the same size and the same products.
        matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                // Cells are printed with FieldFormatter.print here, whereas the String-first
                // printMatrix uses appendValue.
                FieldFormatter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Second 2D array
        int[][] secondMatrix = new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                secondMatrix[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Running odd sums: 1, then 1 + 3 = 4, 4 + 5 = 9, 9 + 7 = 16, 16 + 9 = 25. Each total is
        // printed after it is formed.
        int sum = 0;
        // Sum odd numbers between 1 and 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds two Dates, a list and an image wrapper, prints running sums 1, 4, 9, 16 and 25, and
     * ends with one debug line.
     */
    public void logSummary(float firstFloat, String firstText, float secondFloat, int intValue, boolean firstFlag, boolean secondFlag, String secondText) {
        Date date = new Date();

        ArrayList arrayList = new ArrayList();
        ImageViewWrapper image = new ImageViewWrapper(this);
        Date date2 = new Date();
        int sum = 0;
        // Sum odd numbers between 1 and 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The tag is the TextJoiner result of two constants around a decoded string. The message
        // is decoded separately.
        Log.d(TextJoiner.join("Pbq$uZ", AppUtils.decode("hLV"), "Kau$QZr%kjf&Rjh'p"), AppUtils.decode("WcR$oDk%rTd&PHc"));
    }

    /**
     * Creates eight Buttons, a GridView and a Hashtable, all bound to this Context or local. None
     * is added to a layout, so the screen is unchanged.
     */
    public void createButtons(float floatValue, long firstLong, double firstDouble, double secondDouble, int intValue, long secondLong, long thirdLong, String text) {
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        Button button7 = new Button(this);
        Button button8 = new Button(this);
        GridView gridView = new GridView(this);
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Float-first overload: builds six lists, a ListView and a JarException, then prints the 3 by
     * 4 product grid through FieldFormatter.print.
     */
    public void printMatrix(float firstFloat, boolean firstFlag, float secondFloat, long longValue, boolean secondFlag, String text, float thirdFloat) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ListView listView = new ListView(this);
        JarException jarException = new JarException();

        int[][] matrix;
        // Create 2D array and print
        int rows, cols;
        rows = 3; cols = 4;
        matrix= new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix[i][j] = (i + 1) * (j + 1);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Creates an image wrapper for this Context and a SimpleDateFormat with default pattern and
     * locale. Neither is returned or stored.
     */
    public void initImageFormat(float firstFloat, double firstDouble, boolean firstFlag, double secondDouble, boolean secondFlag, float secondFloat, String text, double thirdDouble) {
        ImageViewWrapper image = new ImageViewWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
}
