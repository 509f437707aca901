/*
 * Handles call events from CallEventListener and ScreenCallbacks, together with a set of Activity
 * lifecycle and transition hooks, by sending each one to a shared pool of public helper methods.
 * The helpers write debug lines to logcat with Log.d, using tags and messages produced by
 * StringDecoder. They also print small grids, stacks, lists and maps to standard output and build
 * view wrappers with this activity as context. Lifecycle overrides run their helpers before
 * delegating to super, except onCreate, which calls super first and sets the content view partway
 * through. The class declares no fields, so no state passes between calls through the activity
 * itself.
 */
package chat.beltevik.videocall.callui;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements both listener interfaces so their callbacks arrive on the activity directly. Every
 * handler routes into the same helpers further down, so changing a helper changes every callback
 * that calls it.
 */
public class CallScreenActivity extends Activity implements ScreenCallbacks, CallEventListener {

    @Override
    public void onVolumeChanged(double rms, long sessionDuration) {
        // The rms level and session duration are not read. Each volume change runs
        // printManifestStack with literal arguments, which logs one timing line and prints a
        // filled stack.
        printManifestStack(-3.211281F, StringDecoder.decode("QmR$htg%r"), 0.4203227533311823, 2504, false, StringDecoder.decode("NXl$Yew"));
    }

    @Override
    public void onBitrateChanged(double bitrate) {
        // The bitrate is not read. The call builds a relative layout wrapper and writes one Log.d
        // line from logTimeOrder's clock comparison.
        logTimeOrder(-8.865731939684627, 9347L, StringDecoder.decode("PZV$KR"), 572L, 0.108213186F, 431);
    }

    @Override
    public void onLabeledValue(double value, String label, boolean enabled, double scale) {
        // Three helpers run in order: dumpMapEntries prints a stack and a map, logFrameWrappers
        // adds a timing log line, and initLayoutViews builds four views. None of the callback's
        // parameters reach them.
        dumpMapEntries(StringDecoder.decode("WkE$MLZ%HMq&z"), 7933L, -3.9381192F);
        logFrameWrappers(-64L, StringDecoder.decode("hUX$yCC%M"), StringDecoder.decode("ZE"));
        initLayoutViews(StringDecoder.decode("ftg$JXw"), 8286L, 8.651591F, 9721, 0.0);
    }

    @Override
    public void onStreamStatsUpdated(String streamId, float jitterMs, long packetsLost, 
                                      boolean audioLevelPresent, float audioLevel, float rttMs) {
        // The timing log comes first, so its Log.d line precedes the printed grid and the stack
        // and map dumps on standard output.
        logTimingDefault();
        printMatrixWithCheck(3072, true, true, StringDecoder.decode("Dg_$Rry%JVU&B"), 90L, 9222, StringDecoder.decode("QJH$kjV%Al"), false, 5860);
        dumpMapEntries(StringDecoder.decode("nCL$PxN%bm"), 8183L, -0.55382544F);
    }

    @Override
    public void onCallConnected() {
        // A connected call prints the same twelve-value grid as any other printMatrixWithCheck
        // call, because that method's boolean and numeric arguments do not change what it prints.
        printMatrixWithCheck(4805, false, false, StringDecoder.decode("BWA$sfW%B"), 7335L, 3514, StringDecoder.decode("Rmr$bv"), true, 330);
    }

    @Override
    public void onRangeUpdate(int start, int end, String label, long startTime, long endTime, boolean enabled) {
        // Runs four helpers in a fixed order, with checkExceptions last, after all printing for
        // this range update is done.
        logTimingAndList(2.6436772F, 5976, StringDecoder.decode("Qih$asu%r"));
        printMatrixDemo(4579L, 0.09905428967497232, 0.2630917663269855, StringDecoder.decode("uRq$s"), false, -2.1512579126820515);
        printStackAndList(3314, -6.905147629565196, false, StringDecoder.decode("lwq$psJ"), false, true, StringDecoder.decode("xRZ$qcA%wN"));
        checkExceptions();
    }

    @Override
    public void onRatioChanged(double ratio) {
        // Starts with createPlaceholder, whose returned Object is not kept, then logs twice
        // through printManifestStack and logTimingAndList before initControls builds radio
        // wrappers.
        createPlaceholder(2286L, -0.29873085F, false, false, 1800L, -0.15432115780986055);
        printManifestStack(1.4852412F, StringDecoder.decode("rLS$ZC"), 0.5045857053420685, 7111, false, StringDecoder.decode("swD$CWp%E"));
        logTimingAndList(-6.714195F, 2996, StringDecoder.decode("Mry$r"));
        initControls(-3.7501229591680074, 0.0, -1.915479F, 5277, 7021, 4789L, 3699, 5762);
    }

    /**
     * Does not read its arguments. It creates a list, a scroll view bound to this activity, seven
     * Hashtables and a date format, then prints a small multiplication grid.
     */
    public void printMatrixDemo(long id, double start, double end, String label, boolean enabled, double scale) {
        List<String> items = new ArrayList<>();
        ScrollView scrollView = new ScrollView(this);
        Map<String, Integer> keyTable = new Hashtable<>();
        Map<String, Integer> valueTable = new Hashtable<>();
        Map<String, Integer> indexTable = new Hashtable<>();
        Map<String, Integer> sizeTable = new Hashtable<>();
        Map<String, Integer> rankTable = new Hashtable<>();
        Map<String, Integer> countTable = new Hashtable<>();
        Map<String, Integer> orderTable = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        for (int index = 0; index < 3 * 12; index++) {
        }
        // grid.length is 3 and each row's length is 4, so the nested loops below visit twelve
        // cells.
        int grid[][] = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                // Each cell holds the product of its one-based row and column numbers. For row
                // index 1 and column index 2 that is 2 * 3 = 6, so the three rows carry 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                // MatrixPrinter.print receives a fresh StringBuilder for every cell, along with a
                // single-space separator and System.out as the target.
                MatrixPrinter.print(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends each row with a line break, so the twelve values appear as three lines of four.
            System.out.println();
        }
    }

    @Override
    public void closeContextMenu() {
        // The label is built by StringFormatter.format from a literal and a decoded string. The
        // helper runs before super.closeContextMenu, so the framework closes the menu only after
        // these views exist.
        initLayoutViews(StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), "jK_$npz"), 3707L, 1.7341542F, 3187, -1.979343924024124);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        // All three helpers finish before super.finishAfterTransition starts the exit transition.
        printStackAndList(4530, -8.375573925035079, true, StringDecoder.decode("Yr_$tVx%BYm&T"), true, false, StringDecoder.decode("vAr$tx"));
        initControls(-0.9735148029122983, -0.6031091138876188, 7.239548F, 1388, 4325, 4129L, 9002, 180);
        logTimingDefault();
        super.finishAfterTransition();
    }

    @Override
    public void onFlagChanged(boolean flag, long time, String label) {
        // Logs timing first, then prints a stack and a list, then the multiplication grid.
        logTimingDefault();
        printStackAndList(6799, -3.257996184283646, true, StringDecoder.decode("OuI$zog%LLJ"), true, true, StringDecoder.decode("c_m$pJ"));
        printMatrixWithCheck(5468, true, true, StringDecoder.decode("qpT$bCL%g"), 6844L, 4579, StringDecoder.decode("AzH$yv"), false, 2141);
    }

    /**
     * Creates three radio button wrappers and two DecimalFormat instances, which use the default
     * pattern for the current locale. None of the eight parameters are read.
     */
    public void initControls(double x, double y, float alpha, int width, int height, long delay, int left, int top) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper firstRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper secondRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper thirdRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat otherDecimalFormat = new DecimalFormat();
    }

    /**
     * Builds a relative layout wrapper and an empty list, then writes one debug line whose tag and
     * message depend on how the clock moved since startMillis was taken.
     */
    public void logTimeOrder(double value, long startTime, String label, long endTime, float ratio, int count) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        List<Integer> numbers = new ArrayList<>();
        long startMillis = System.currentTimeMillis();
        // Each test reads the clock again. This first branch is taken only if the system clock was
        // set back after startMillis. The equal branch fires when the reads fall in the same
        // millisecond, and the else branch once at least one millisecond has passed.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("ZRJ$CTF"), StringDecoder.decode("EmG$t"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("wpU$TDy%HrI"), StringDecoder.decode("dGa$szX%Dg_&AJ"));
        } else {
            Log.d(StringDecoder.decode("SqD$eHg%kYp&z"), StringDecoder.decode("wDN$YHC%sKc&Xtz'j"));
        }
    }

    /**
     * Creates a JarException and a frame layout wrapper, then prints the same rows 1 2 3 4, 2 4 6
     * 8 and 3 6 9 12 that printMatrixDemo prints. None of the nine parameters affect the output.
     */
    public void printMatrixWithCheck(int code, boolean visible, boolean enabled, String title, long delay, int width, String subtitle, boolean checked, int height) {
        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        try {
            Exception error = new Exception(StringDecoder.decode("OrE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Uses the same 3 by 4 size as printMatrixDemo, but the grid is local, so changing it here
        // changes only this method's output.
        int grid[][] = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a DecimalFormat and four frame wrappers, then calls logTimingDefault, so every call
     * here also adds one timing log line.
     */
    public void logFrameWrappers(long delay, String title, String subtitle) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper firstFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper secondFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper thirdFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fourthFrame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        logTimingDefault();
        for (int index = 0; index < 12 * 7; index++) {
        }
    }

    /**
     * Prints two collections to standard output: first a stack filled by StackFiller, then a map
     * filled by MapHelper, with createPlaceholder run between them.
     */
    public void dumpMapEntries(String label, long delay, float ratio) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat otherDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the filler returns the next index
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Pops until the stack is empty, so items print in reverse of the order they were pushed
        // and the stack ends empty.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
        createPlaceholder(3570L, -1.2153888F, false, true, 9152L, 0.4708664199068241);
        // The map comes from StackFactory.build, so the order in which the loop below prints its
        // entries depends on the map that call returns.
        Map<String, Integer> entries = StackFactory.build("YWN$n", StringDecoder.decode("ZWL$Z"));
        // The index advances by whatever MapHelper.fillMap returns, and the loop stops once that
        // value reaches 10. ListFiller.build is called with the current index, and its result is
        // passed to fillMap.
        for (int index = 0; index < 10; index = MapHelper.fillMap(index, entries, ListFiller.build("Key", new StringBuilder(), index), index, 1)) {
        }
        for (Map.Entry<String, Integer> entry : entries.entrySet()) {
            // Each printed line is the toString form of one map entry.
            String text = entry.toString();
            System.out.println(text);
        }
    }

    /**
     * Prints a stack, popped last-in first-out, and then a list in insertion order. Each is filled
     * by a loop that stops once the filler's returned index reaches 10.
     */
    public void printStackAndList(int code, double value, boolean visible, String title, boolean enabled, boolean checked, String subtitle) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
        List<String> items = new ArrayList<>();
        // The loop advances only through the value ListFiller.fill returns. If it returned its
        // input index unchanged below 10, the loop would not end.
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        // ArrayList iteration follows insertion order, so items print in the order ListFiller
        // added them.
        for (String item : items) {
            System.out.println(item);
        }
    }

    /**
     * Returns a new, distinct Object on every call. On the way it creates a HashMap and a Button
     * bound to this activity, and callers in this class do not keep the result.
     */
    public Object createPlaceholder(long startTime, float ratio, boolean visible, boolean enabled, long endTime, double value) {
        Map<String, HashMap<String, String>> groups = new HashMap<>();
        Button button = new Button(this);
        return new Object();
    }

    /**
     * Creates a progress bar wrapper and a radio button wrapper, then delegates to
     * printManifestStack, so every call also logs one timing line and prints a stack.
     */
    public void setupProgressBars(String label, int count, boolean visible, boolean enabled) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        printManifestStack(2.1694744F, StringDecoder.decode("HnU$bes%ltv"), -1.3715792453522924, 257, true, StringDecoder.decode("vOK$EFs%DK"));
    }

    @Override
    public void onAttachedToWindow() {
        // All three helpers complete before super.onAttachedToWindow runs.
        logTimeOrder(0.6455364686364968, 3716L, StringDecoder.decode("iTF$xId"), 3241L, 0.6913411F, 78);
        logTimingAndList(1.0032926F, 7674, StringDecoder.decode("RGd$f"));
        logFrameWrappers(1799L, StringDecoder.decode("zSE$O_W"), StringDecoder.decode("Ukx$vJO%Ky"));
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the Activity contract requires of any onCreate override.
        super.onCreate(savedInstanceState);
        printStackAndList(3209, -0.9328117078566996, true, StringDecoder.decode("DPa$YNc%FSR"), true, false, StringDecoder.decode("wqa$s"));
        initControls(-1.3835081154062192, -0.6186408383227052, 5.122262F, 7588, 9404, 3946L, 1458, 4171);
        createPlaceholder(4869L, -0.8421259F, true, true, 2299L, 4.773843484669335);
        printMatrixDemo(9042L, -1.857561887422947, -2.8684209772051923, StringDecoder.decode("Kwe$RGZ%Lgv&V"), true, -1.4661824176062788);
        // The content view is applied after printMatrixDemo and before printMatrixWithCheck, so
        // that method's grid is the last output of onCreate.
        setContentView(R.layout.lfz);
        printMatrixWithCheck(6519, true, false, StringDecoder.decode("zlB$bwt"), 4508L, 7877, StringDecoder.decode("ypX$KHr"), true, 7982);
    }

    @Override
    public void onDestroy() {
        // Logging and createPlaceholder run before super.onDestroy, while the activity still
        // serves as context for the Button that createPlaceholder builds.
        logTimingAndList(-1.2549968F, 3263, StringDecoder.decode("Gjt$jaZ"));
        createPlaceholder(1812L, -0.38627928F, true, true, 6022L, 1.3682183152035656);
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // checkExceptions runs before the framework's onEnterAnimationComplete.
        checkExceptions();
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Runs four helpers, ending with printStackAndList, and only then calls super.
        logTimingDefault();
        dumpMapEntries(StringDecoder.decode("QVI$vY"), 595L, -2.5491881F);
        initControls(-0.06190274037895793, -6.207213931660843, 1.689153F, 3864, 8119, 2653L, 1011, 1376);
        printStackAndList(2287, 4.033627342401888, false, StringDecoder.decode("fEz$BjJ%o"), false, false, StringDecoder.decode("xzr$uOE"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Builds layout views, then delegates to super.
        initLayoutViews(StringDecoder.decode("YYF$_I"), 9184L, -3.712693F, 6231, -2.719673072202407);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // The title is built by StringFormatter.format, and all three helpers complete before
        // super.onPause.
        printStackAndList(9369, 2.747498699502239, true, StringFormatter.format("onP$aus%e", StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), "iYJ$pzo"), true, true, StringDecoder.decode("ZcL$k"));
        logFrameWrappers(8423L, StringDecoder.decode("gnl$jTk%Vf"), StringDecoder.decode("HTU"));
        printMatrixDemo(5825L, -0.7481314750586876, 5.196913280642246, StringDecoder.decode("abn$Vsn%IKo&d"), false, -7.229097761738487);
        super.onPause();
    }

    @Override
    public void onRestart() {
        // Logs under the same decoded tag literal used in onUserLeaveHint and
        // postponeEnterTransition, so those three entries share one log tag.
        Log.d(StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), StringDecoder.decode("onR$est%art"));
        logTimingAndList(-0.48406982F, 8000, StringDecoder.decode("Itg"));
        logTimingDefault();
        createPlaceholder(1861L, 3.7131605F, true, true, 1017L, 0.0);
        initLayoutViews(StringDecoder.decode("asV$cdY"), 1260L, 5.371177F, 5189, 0.05349167497408569);
        super.onRestart();
    }

    @Override
    public void onStop() {
        // checkExceptions runs first, then the timing log and the stack and list printout, before
        // super.onStop.
        checkExceptions();
        logTimingDefault();
        printStackAndList(2695, -0.45047318819308013, false, StringDecoder.decode("crw$E"), true, true, StringDecoder.decode("gtM$JvB%_fI"));
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch or trackball event it dispatches, so
        // this printing of a stack and a map repeats on every interaction.
        createPlaceholder(1393L, -3.5338502F, true, false, 1827L, 5.448431938820702);
        logTimingDefault();
        setupProgressBars(StringDecoder.decode("bIZ$xTt%LYp"), 7043, true, true);
        dumpMapEntries(StringDecoder.decode("GPj$YWQ%iyU&O"), 4675L, -0.6009047F);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // Logs under the shared tag, then builds controls, logs timing and prints the grid before
        // super.
        Log.d(StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        initControls(3.2704921191303633, 0.24112122479173248, 6.53008F, 8427, 3411, 4721L, 4028, 8335);
        logTimingDefault();
        printMatrixDemo(3018L, -0.8835811230576214, 0.02213957535516542, StringDecoder.decode("SfD$pig%ACd&F"), false, -1.1139673764352735);
        super.onUserLeaveHint();
    }

    /**
     * Creates an empty Manifest, four relative layout wrappers and a linear one, writes one
     * clock-ordered debug line, then prints a stack obtained from StackFactory.create.
     */
    public void printManifestStack(float ratio, String title, double value, int count, boolean enabled, String subtitle) {
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper firstRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper secondRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper thirdRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper fourthRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        long startMillis = System.currentTimeMillis();
        // Uses the same three-way clock test as logTimeOrder: a backward clock step, a shared
        // millisecond, or at least one elapsed millisecond.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Pjz$dRw%R_u&RYm"), StringDecoder.decode("hnL$tyi"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("QvH$spu%EVp&DD"), StringDecoder.decode("Svd$UKL%cy"));
        } else {
            Log.d(StringDecoder.decode("AAr$EeX%ouM&ZUc"), StringDecoder.decode("lam$nbW%JKi&s"));
        }
        // Anything already in the stack returned by StackFactory.create is printed along with what
        // StackFiller adds, because the pop loop below drains it completely.
        Stack<String> stack = StackFactory.create("Ss_$kkJ%Ejb&Ruq'lJL", StringDecoder.decode("lcT"));
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    @Override
    public void onLabelTimed(long time, String label, int count) {
        // setupProgressBars runs first and calls printManifestStack itself, so this callback
        // prints two stacks before the list from logTimingAndList.
        setupProgressBars(StringDecoder.decode("iRK$TZg%T"), 4715, false, true);
        dumpMapEntries(StringDecoder.decode("jLP$WLW"), 4178L, -1.0701855F);
        logTimingAndList(-3.129407F, 8915, StringDecoder.decode("bKV$yVq"));
        initProgressBars(StringDecoder.decode("SMQ$gxu%qUn&m"), 7240, true, 5623L, 1967, 8282);
    }

    @Override
    public void postponeEnterTransition() {
        // Logs under the shared tag, then two more helpers run before
        // super.postponeEnterTransition.
        Log.d(StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        logTimingAndList(0.94017684F, 2561, StringDecoder.decode("kZA"));
        logFrameWrappers(4197L, StringDecoder.decode("rQH$yWn%l"), StringDecoder.decode("tdo$zdE%P"));
        super.postponeEnterTransition();
    }

    /**
     * Builds two progress bar wrappers with this activity as context. None of the six parameters
     * are read.
     */
    public void initProgressBars(String label, int count, boolean enabled, long delay, int min, int max) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper firstProgressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper secondProgressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Constructs two Exception objects in turn, each with a decoded message.
     */
    public void checkExceptions() {
        try {
            Exception firstError = new Exception(StringDecoder.decode("nbn$fXG%Xsn&f"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception secondError = new Exception(StringDecoder.decode("LuI$zv_%bHH&SmS'Id"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes one set of literal arguments to logTimeOrder, giving the many callbacks that call it
     * a single shared timing log path.
     */
    public void logTimingDefault() {
        logTimeOrder(5.920220785185464, 5407L, StringDecoder.decode("LHV$jpY%Awo&E"), 2587L, -7.315392F, 8427);
    }

    /**
     * Writes one clock-ordered debug line as logTimeOrder does, then fills a new list through
     * ListFiller.fill and prints it in insertion order. ratio, count and label are not read.
     */
    public void logTimingAndList(float ratio, int count, String label) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("aJh$uN"), StringDecoder.decode("Hhr$Q_U%dGs&A"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("ypF$xBJ%hS"), StringDecoder.decode("bAm"));
        } else {
            Log.d(StringDecoder.decode("mEu$iW_%mDh&Joe'U"), StringDecoder.decode("nvO$mgz%a"));
        }
        List<String> items = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        for (String item : items) {
            System.out.println(item);
        }
    }

    @Override
    public void onScaleChanged(float scaleX, double value, int width, int height, float scaleY) {
        // The scale values are not read. The helpers print a stack twice, once through
        // setupProgressBars and once through printManifestStack.
        setupProgressBars(StringDecoder.decode("soU$Tvx%_wq"), 2048, true, true);
        checkExceptions();
        initControls(2.2057625043497233, 2.3010075266453143, 0.81818044F, 7889, 7838, 8368L, 5263, 5723);
        printManifestStack(0.63294005F, StringDecoder.decode("Dir$CkW%Vc"), 1.7672071737179609, 9953, true, StringDecoder.decode("XAU$XQN%waY&Q"));
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Four helpers run before super.showLockTaskEscapeMessage, with the stack printed twice
        // through setupProgressBars and printManifestStack.
        printStackAndList(1094, 0.7622239884673696, true, StringDecoder.decode("oau"), true, true, StringDecoder.decode("laT$JCe%J"));
        setupProgressBars(StringDecoder.decode("jOz$FvR"), 9753, true, false);
        printManifestStack(3.0449681F, StringDecoder.decode("PYo$fSu%TV"), 4.332983704485336, 8256, true, StringDecoder.decode("pQQ$A"));
        createPlaceholder(2160L, -0.00609082F, true, true, 9986L, 0.9032977671607938);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The label is built by StringFormatter.format. Four helpers run before super resumes the
        // postponed transition.
        logTimeOrder(2.6092992039778613, 3616L, StringFormatter.format("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Qjy$fph%p2c&Act'ivi(ty"), "cIH$lrf%V"), 3732L, 0.0F, 8916);
        initLayoutViews(StringDecoder.decode("xDq$oyN%xc"), 7154L, -0.8287573F, 9037, -1.6359159127732172);
        initProgressBars(StringDecoder.decode("vY"), 5794, false, 1673L, 1878, 165);
        printStackAndList(5437, 6.4648433757795045, false, StringDecoder.decode("Lhy$i"), true, true, StringDecoder.decode("lpE$UHZ%owC"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Prints the grid before super.stopLocalVoiceInteraction.
        printMatrixWithCheck(187, false, true, StringDecoder.decode("VHq$YfQ%g"), 4835L, 6924, StringDecoder.decode("DtV$hJA%hCf"), false, 5260);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onCountChanged(long time, int count, double value) {
        // Each count change runs a frame-wrapper log, a list printout, a stack printout through
        // setupProgressBars, and a placeholder.
        logFrameWrappers(6115L, StringDecoder.decode("ita$ccD%kFF"), StringDecoder.decode("VzF"));
        logTimingAndList(1.6254936F, 5189, StringDecoder.decode("nzj"));
        setupProgressBars(StringDecoder.decode("kqC$Lr"), 3908, true, true);
        createPlaceholder(872L, -0.95668536F, false, true, 1234L, 2.6220476006910283);
    }

    @Override
    public void onStateChanged(boolean visible, long startTime, long endTime, double value, boolean enabled, boolean checked, double min, double max) {
        // The state values are not read. The callback prints a stack, a list and then the grid.
        createPlaceholder(211L, 5.330647F, false, false, 3939L, 3.2438453795784756);
        printStackAndList(1502, -7.069158916905247, true, StringDecoder.decode("gMV$R"), true, false, StringDecoder.decode("hJY$buf"));
        printMatrixDemo(3265L, -0.970993365170441, 0.0, StringDecoder.decode("cyr$iu"), true, -1.1287770276538294);
    }

    /**
     * Creates linear and relative layout wrappers, a StackView and a SeekBar, all with this
     * activity as context. None of the parameters are read.
     */
    public void initLayoutViews(String label, long delay, float ratio, int count, double value) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        StackView stackView = new StackView(this);
        SeekBar seekBar = new SeekBar(this);
    }

    @Override
    public void onCallEnded() {
        // An ended call prints the multiplication grid first, then a stack and a list.
        printMatrixDemo(2017L, -1.7092754280295732, 5.743980217857442, StringDecoder.decode("ejj"), true, -2.272070931997835);
        printStackAndList(3076, -2.7465145738232724, true, StringDecoder.decode("tZl"), false, true, StringDecoder.decode("IHy$Rge%xRU"));
    }

    @Override
    public void onTimeRange(long startTime, long endTime) {
        // Only initControls runs, and the start and end times are not passed on.
        initControls(2.045103386976786, -1.7635862823420987, -0.02965498F, 1532, 2866, 2088L, 9253, 4628);
    }

}
