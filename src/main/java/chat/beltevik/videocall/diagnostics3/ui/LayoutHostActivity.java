/*
 * An Android activity that hosts the R.layout.las screen and also receives call events through two
 * listener interfaces. Each lifecycle callback and each call callback runs a fixed set of helper
 * methods with literal arguments. The helpers build widgets with this activity as their context,
 * print small integer sequences and numbered strings to standard output, and write debug log lines
 * whose tags and messages come from StringDecoder. The class has no fields, so the helpers share
 * no state and can run in any order. Activity overrides hand off to the superclass after their
 * helpers, except onCreate, which calls it first.
 */
package chat.beltevik.videocall.diagnostics3.ui;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutHostActivity extends Activity implements CallEventListener, CallLifecycleListener {

    /**
     * Every argument is ignored. Each call prints the helper-built list and the sum 6 from
     * printListAndSum, and writes debug lines from logError and logListViews.
     */
    @Override
    public void onCallStarted(int callId, float audioLevel, String userName, long startTime, long duration, String status, long latency) {
        logError(-2.5845273f, StringDecoder.decode("kwY$XOf"), StringDecoder.decode("FNg$RRt"), 6533L);
        printListAndSum(590, 7739L, false, true, 2164L, true, -6.9285245f, -1.3943474f);
        logListViews(-1.7625849f);
    }

    /**
     * None of the arguments is read. The three widgets are created with this activity as context
     * but are never added to a view, so only the single log line below is visible.
     */
    public void logClockComparison(double threshold, double quality, long startTime, long lastUpdate, int index) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long systemTimeMillis = System.currentTimeMillis();
        // The clock is read once into systemTimeMillis and again in each condition. The first
        // branch runs only if the wall clock steps backwards between reads, the second when both
        // reads fall in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < systemTimeMillis) {
            Log.d(StringDecoder.decode("uEh$jaP%yOc&wVQ"), StringDecoder.decode("qFA$uCT%CQA&dwN"));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            Log.d(StringDecoder.decode("YLn$zAY%UPh&p"), StringDecoder.decode("hqB$XfB%W_B&qi"));
        } else {
            Log.d(StringDecoder.decode("ZEY$XoW%LLy&BV"), StringDecoder.decode("qrK$jps%jSw&iLu'ii"));
        }
    }

    /**
     * Arguments are ignored. It builds a StackView and two default-pattern formatters, then writes
     * one fixed debug line, so every call logs the same pair.
     */
    public void showStackViewLog(double threshold, boolean isScaled, long startTime, float amplitude, int index) {
        StackView placeholderView = new StackView(this);
        SimpleDateFormat placeholderFormat = new SimpleDateFormat();
        DecimalFormat placeholderDecimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("ivp$Tf_%UWv&D"), StringDecoder.decode("cd_$lnT%huz&U"));
    }

    /**
     * Arguments are ignored. It fills the same 3x4 grid as printMultiplicationTable; for example,
     * row index 2 holds 3, 6, 9, 12.
     */
    public void printTable(String name, float severity, long breadcrumbsCount, int lastStoppedId, String reason, double top) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // Declare a 3x4 multiplication table
        int[][] table = new int[3][4];
        // Outer loop for rows
        for (int i = 0; i < 3; i++) {
            // Inner loop for columns
            for (int j = 0; j < 4; j++) {
                // Assign value: (row index + 1) * (column index + 1)
                table[i][j] = (i+1) * (j+1);
                // Print each value followed by a space
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), table[i][j], " ", out);
            }
            // New line after each row
            System.out.println();
        }
        // Constructing an Exception does not throw it, so control reaches the return inside the
        // try. The catch runs only if decoding the message throws, and it rethrows that failure
        // unchecked.
        try {
            new Exception(StringDecoder.decode("noK$LVB%pBl&Lpz"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The odd sums and odd elements are printed before the platform transition begins, because
     * super is called last.
     */
    @Override
    public void finishAfterTransition() {
        printOddSum(274L, 7900L, StringDecoder.decode("QkQ$tIu%qP"), -0.2389944052760219, 7763L);
        printOddElements(0.5867556240551877, 3.4654942f, true);
        super.finishAfterTransition();
    }

    public void printOddSum(long id, long timestamp, String data, double top, long lastUpdate) {
        MatrixPrinter.prepare();
        int sum = 0;
        // Only odd i are added, and the sum is printed after each addition, giving 1, 4, 9, 16 and
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringDecoder.decode("whi$c_X%FjM&HN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers pass many flags and measurements, but none of them affects the output. Each call
     * prints the helper-filled list and then a single sum.
     */
    public void printListAndSum(int endTime, long oldBatteryLevel, boolean isExtreme, boolean isBright, long newBatteryLevel, boolean isEnvLow, float health, float scale) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // The helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        int sum = 0;
        // The loop stops as soon as the running total reaches 5. The totals are 1, then 3, then 6
        // at i = 3, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Arguments are ignored. The exception and both views are created and then dropped without
     * being thrown, attached or logged.
     */
    public void setupFrameLayout(long timeZone, double currentTimeMillis, boolean action) {
        JarException jarException = new JarException();
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper lockTaskEscapeMessage = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * The order is fixed: the formatter and views are built first, then the numbered list is
     * printed, then the odd values of a five-element array.
     */
    public void printOddElements(double force, float threshold, boolean isDebugging) {
        DecimalFormat decimalFormat = new DecimalFormat();
        TableLayout tableLayout = new TableLayout(this);
        Manifest manifest = new Manifest();
        StackView stackView = new StackView(this);
        ArrayList<String> list = new ArrayList<>();
        // The helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        int[] numbers = {1, 2, 3, 4, 5};
        // The test num % 2 != 0 keeps 1, 3 and 5, so three lines follow the list output.
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    /**
     * The helpers run in this order: the no-op placeholderAction, logListViews, two clock log
     * lines from logTwoTimeChecks, then the list and the sum 6 from printListAndSum.
     */
    @Override
    public void onCallQualityChanged(int callId, float quality, double latency, String status, int participantCount) {
        placeholderAction(StringDecoder.decode("uJK$l"), StringDecoder.decode("tDh$U"), StringDecoder.decode("FcS$qbR"), false, 722L, 9391L, 0.26618661475375793, 7.678942715729265);
        logListViews(-0.4373598f);
        logTwoTimeChecks(2629, 6085L, true, false, true, false, 7680L, 0.49720504044653135, 7641L);
        printListAndSum(2680, 7197L, true, false, 2442L, false, 2.3321486f, 1.5020989f);
    }

    /**
     * Both id and tag are ignored. It prints 1, 3 and 5, then writes exactly one of three debug
     * lines depending on how the clock moved between reads.
     */
    public void logOddAndTime(int id, String tag) {
        GridView gridView = new GridView(this);
        Date date = new Date();
        StackView sv = new StackView(this);
        JarException jarException = new JarException();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        long systemTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeMillis) {
            Log.d(StringDecoder.decode("cyu$hOx%oB"), StringDecoder.decode("Ema$QOQ%sFL"));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            Log.d(StringDecoder.decode("TkA$ZGx%qHH&F"), StringDecoder.decode("gIi$ZVQ%XWC&_pO'c"));
        } else {
            Log.d(StringDecoder.decode("fHX$Ff"), StringDecoder.decode("nmf"));
        }
    }

    /**
     * The two clock checks are independent snapshots. Each picks one of its three log lines, so
     * every call writes exactly two lines, and the two may fall in different branches.
     */
    public void logTwoTimeChecks(int id, long timestamp, boolean isDop, boolean isD, boolean isC, boolean isB, long lastUpdate, double currentTimeMillis, long speedInKphFilteredHigh) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        long systemTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeMillis) {
            Log.d(StringDecoder.decode("qsY$xXt"), StringDecoder.decode("abz$PnO%UDy&Kez"));
        } else if (System.currentTimeMillis() == systemTimeMillis) {
            Log.d(StringDecoder.decode("InF$DmG%GPk&PE"), StringDecoder.decode("rZC$wMm%LtO&rjV"));
        } else {
            Log.d(StringDecoder.decode("dGf"), StringDecoder.decode("JSd$LXN%At_&s"));
        }
        long systemTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeMillis2) {
            Log.d(StringDecoder.decode("wip$ZYM%E_F&F"), StringDecoder.decode("cGL"));
        } else if (System.currentTimeMillis() == systemTimeMillis2) {
            Log.d(StringDecoder.decode("NSR$Wgn%bZf&LW"), StringDecoder.decode("ypb$Fw"));
        } else {
            Log.d(StringDecoder.decode("sL"), StringDecoder.decode("HYy$vcp"));
        }
    }

    /**
     * All parameters are ignored. Entries are (i+1)*(j+1), ranging from 1 in the top-left cell to
     * 12 in the bottom-right, printed as three rows of four.
     */
    public void printMultiplicationTable(long timeZone, String deviceName, float amplitude, String orientation, long oldBatteryLevel, String extremeHeatLevel, String extremeColdLevel) {
        // Declare a 3x4 multiplication table
        int[][] table = new int[3][4];
        // Outer loop for rows
        for (int i = 0; i < 3; i++) {
            // Inner loop for columns
            for (int j = 0; j < 4; j++) {
                // Assign value: (row index + 1) * (column index + 1)
                table[i][j] = (i+1) * (j+1);
                // Print each value followed by a space
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), table[i][j], " ", out);
            }
            // New line after each row
            System.out.println();
        }
    }

    /**
     * Five ListViews are created and discarded. The log tag is built by StringFormatter from a
     * pattern, a decoded string and a literal, so the final tag depends on that formatter.
     */
    public void logListViews(float speedInKphCurrent) {
        ListView listView = new ListView(this);
        ListView listView1 = new ListView(this);
        ListView listView2 = new ListView(this);
        ListView lv = new ListView(this);
        ListView lvList = new ListView(this);
        Log.d(StringFormatter.format("RCv$m", StringDecoder.decode("ass$yXo%Gfk&UQ"), "csP$LrG%dSk&EUW'x"), StringDecoder.decode("YOi$N"));
    }

    /**
     * Three helpers run before the superclass call: one clock comparison, the odd numbers with a
     * clock line, and two more clock lines.
     */
    @Override
    public void onAttachedToWindow() {
        logClockComparison(0.0, 4.8630538370907335, 2216L, 2331L, 6730);
        logOddAndTime(5095, StringDecoder.decode("dlz$sYt"));
        logTwoTimeChecks(4604, 6006L, false, false, false, true, 8333L, 2.856926662108633, 1211L);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so the activity is initialised before any helper creates views
        // with it as context.
        super.onCreate(savedInstanceState);
        printOddSum(1870L, 7342L, StringDecoder.decode("YdT$SuE%oJ"), -0.13149343050890938, 5469L);
        setupFrameLayout(6721L, 0.30274107778768866, true);
        showStackViewLog(2.096699745556064, true, 1443L, 4.151809f, 1318);
        printListAndSum(826, 470L, false, false, 8285L, true, -7.069171f, -6.194389f);
        // The layout is installed only after four helpers have run. Those helpers do not touch the
        // content view, so they work before it exists.
        setContentView(R.layout.las);
        printMultiplicationTable(4056L, StringDecoder.decode("pia$Iiw"), 2.3004618f, StringDecoder.decode("wnr$z_R%wHt&P"), 2378L, StringDecoder.decode("Fom$Jf"), StringDecoder.decode("ZXT$JFz%qPH&v"));
        showStackViewLog(-1.2132208447720838, true, 1295L, -7.427432f, 27);
    }

    /**
     * The helpers print one table and the odd numbers and write two debug lines before the
     * platform voice-interaction handling runs.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        showStackViewLog(-2.082645422130706, false, 1L, -2.2436738f, 8127);
        printMultiplicationTable(7795L, StringDecoder.decode("PmY$Uqa%xzM&N"), 0.6692156f, StringDecoder.decode("tba$EZW%xmh&m"), 5785L, StringDecoder.decode("PRd$h"), StringDecoder.decode("OaQ$NK"));
        logOddAndTime(5641, StringDecoder.decode("umI$x_I%U"));
        placeholderAction(StringDecoder.decode("NGM$g"), StringDecoder.decode("ZKB$xxG%i"), StringDecoder.decode("t_R$zw"), true, 9258L, 8550L, -3.112062993760156, 7.253902593424095);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * The output is printed before super.onPause, so it appears while the activity is still in its
     * resumed state.
     */
    @Override
    public void onPause() {
        printOddElements(-8.072234892938729, 4.599451f, false);
        printOddSum(8316L, 6044L, StringDecoder.decode("Wka$oCX%iO"), 0.14777427010992217, 9986L);
        runEmptyLoop(4200, true, false, 5171, false, 7944L, 3.3846493f);
        super.onPause();
    }

    @Override
    public void onStop() {
        // The message passed to logError is built by StringFormatter, but logError never reads
        // that parameter.
        logError(-0.77495176f, StringFormatter.format("onS$top", StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), "EuJ"), StringDecoder.decode("X_X$yJJ%TJt&l"), 75L);
        runEmptyLoop(6968, true, true, 5026, true, 824L, 6.6339154f);
        showStackViewLog(-1.5042343963806402, true, 8761L, 0.98961496f, 2285);
        super.onStop();
    }

    /**
     * Activity calls this for each key, touch or trackball event it dispatches, so every
     * interaction repeats five helpers, including a full multiplication table.
     */
    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        logTwoTimeChecks(6840, 6515L, false, true, true, true, 3252L, -1.6652610341874972, 9047L);
        printOddElements(-0.9104964118588543, -0.1730321f, false);
        logClockComparison(-3.771380675565336, -0.5939663061154411, 239L, 6831L, 2595);
        printMultiplicationTable(7597L, StringDecoder.decode("ijz"), 6.2468276f, StringDecoder.decode("odN$YLg%Wb"), 382L, StringDecoder.decode("Nii$eh"), StringDecoder.decode("rZo$PAx%pZj&O"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        printMultiplicationTable(776L, StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), "bBI$f"), 2.2814565f, StringDecoder.decode("zWM$qOH%bMf"), 3497L, StringDecoder.decode("We"), StringDecoder.decode("BKC$RTY%FZ"));
        logClockComparison(-5.797733166820296, -2.268817260135493, 6167L, 3889L, 6783);
        runEmptyLoop(7100, true, true, 5487, false, 4269L, 6.540698f);
        super.onUserLeaveHint();
    }

    /**
     * Both helpers ignore their arguments, so the incoming audio values have no effect on what is
     * logged.
     */
    @Override
    public void onAudioLevelChanged(float audioLevel, float maxAudioLevel, double peakAudioLevel, double averageAudioLevel, String status, double signalStrength) {
        logError(4.419598f, StringDecoder.decode("WIZ$oFm%GBX&r"), StringDecoder.decode("XJJ$SIG%Q"), 8900L);
        logListViews(2.6461775f);
    }

    /**
     * Each call returns a distinct new Object whatever the arguments, and the callers shown here
     * discard it.
     */
    public Object createPlaceholder(String tag, boolean isPositive, long timeout) {
        new Date();
        return new Object();
    }


    /**
     * Writes a fixed debug line, prints the numbered list and 1, 3, 5, and calls the empty
     * placeholderAction before the platform shows its message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        printOddElements(0.12198007474905848, -1.63092f, true);
        placeholderAction(StringDecoder.decode("vAz$F"), StringDecoder.decode("cHk$QVF%Lux"), StringDecoder.decode("vRZ$aKh%XHY"), true, 4709L, 7322L, -1.6165706833394564, -2.1832487322612346);
        super.showLockTaskEscapeMessage();
    }

    /**
     * The odd numbers and one clock line are printed before the platform starts lock-task mode.
     */
    @Override
    public void startLockTask() {
        logOddAndTime(1488, StringDecoder.decode("mrw$YYh%R_h&n"));
        super.startLockTask();
    }

    /**
     * Logs a fixed line, then prints the list and the sum 6 and writes logError's line, all before
     * the postponed transition is released.
     */
    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        printListAndSum(1596, 8878L, true, true, 6111L, true, 2.9208994f, -4.3373847f);
        logError(-0.86131346f, StringDecoder.decode("oAm$L"), StringDecoder.decode("tUQ$uV"), 347L);
        super.startPostponedEnterTransition();
    }

    /**
     * The createPlaceholder result is discarded; the decoded arguments are still computed on each
     * call.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("Ajd$jxf%1bA&cti'vit(y"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        printListAndSum(7188, 7100L, true, true, 8445L, true, -1.1177014f, 0.26756537f);
        logOddAndTime(-98, StringDecoder.decode("ElY$_Av%d"));
        placeholderAction(StringDecoder.decode("AMn$OC"), StringDecoder.decode("xLU$Yn"), StringDecoder.decode("DBa"), true, 8382L, 5433L, 0.0, 0.0);
        createPlaceholder(StringDecoder.decode("lRL$Lq"), false, 3030L);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Despite their names, the parameters are ignored. It prints the list and the odd values, runs
     * the empty loop and creates a discarded placeholder.
     */
    @Override
    public void onCallEnded(long recursionDepth, boolean gcWillClearWeakRefs, String runFinalization, long runtime, String availableProcessors, float maxMemory, boolean freeMemory) {
        printOddElements(-1.984615594185626, 4.2252836f, false);
        runEmptyLoop(3893, false, false, 1233, false, 8852L, -1.460218f);
        createPlaceholder(StringDecoder.decode("tZD$AFf%NOD"), true, 9812L);
    }

    private void runEmptyLoop(int totalMemory, boolean startActivityForResult, boolean onRestoreInstanceState, int lastFragment, boolean isChangingConfigurations, long onWindowAttributesChanged, float onWindowFocusChanged) {
        // The loop runs 97 times, for i from 0 to 96, and has no side effects. Every parameter is
        // ignored.
        for(int i = 0; i < 97; i++) {

        }
    }

    /**
     * Logging goes through Log.d, so the line appears at debug level. None of the four parameters
     * is read, and each call logs the same fixed tag and message.
     */
    public void logError(float height, String rtspUrl, String address, long port) {
        try {
            // Creating the exception does not throw it. Only a failure inside decode reaches the
            // catch, and it propagates as a RuntimeException before anything is logged.
            new Exception(StringDecoder.decode("fEk$BQf%Jth&FR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("XDE$uB_%bfZ&boL'Q"), StringDecoder.decode("vw"));
    }

    /**
     * The body is empty. Callers still evaluate their decoded string arguments before the call.
     */
    public void placeholderAction(String tag, String label, String value, boolean enabled, long startTime, long endTime, double x, double y) {}
}
