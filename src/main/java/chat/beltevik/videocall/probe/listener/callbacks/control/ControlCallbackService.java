/*
 * Implements listener callbacks in a started Android Service. Each callback ignores its arguments
 * and passes fixed constants to helper routines. Each helper builds throwaway widgets, formatters
 * or collections with the service as Context, then runs one small fixed job: printing running sums
 * of the odd numbers 1 to 10, printing a 3 by 4 product grid, draining a stack filled by
 * StackLoopHelper, or logging a tag and message passed through AppUtils.stripNoiseChars. The class
 * declares no fields, so calls share no state and may arrive in any order.
 */
package chat.beltevik.videocall.probe.listener.callbacks.control;

import app.collect.StackLoopHelper;

import maps.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ControlCallbackService extends Service implements ControlListener, ViewStateListener {

    /**
     * A Service subclass needs a public no-argument constructor so the Android system can create
     * it, which is why this empty one is kept.
     */
    public ControlCallbackService() {
    }

    /**
     * Reads none of its nine parameters. It picks one of three debug log lines by comparing later
     * clock readings with the first one, runs an empty 71-step loop, and returns a new Date
     * holding the current time.
     */
    private Date buildDateAfterLoop(double value, boolean success, boolean keyword, String end, float s, long taskData, double condition, long tokenInvalid, String tokenExpired) {
        // Instantiate android.widget.TableLayout objects
        TableLayout tLayout = new TableLayout(this);
        long now = System.currentTimeMillis();
        // This is true only if the wall clock moved backward between the two reads, such as after
        // a time adjustment; normally the second read is equal or later.
        boolean flag = (System.currentTimeMillis() < now);
        if (flag) {
            String tag = AppUtils.stripNoiseChars("KcV$iSY");
            String msg = AppUtils.stripNoiseChars("Jom$TTE%k");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == now) {
            String tag = AppUtils.stripNoiseChars("GB");
            String msg = AppUtils.stripNoiseChars("Wzm$ts");
            Log.d(tag, msg);
        } else {
            String tag = AppUtils.stripNoiseChars("yXa$NTK%ACc&svz");
            String msg = AppUtils.stripNoiseChars("hfY$lRg%fJc&_QM'mq");
            Log.d(tag, msg);
        }
        // The loop body is empty, so it only runs 71 iterations and changes nothing.
        for (int i = 0; i < 71; i++) {
        }
        // The one caller, onTimestampReceived, discards this Date.
        return new Date();
    }

    @Override
    public void onLevelAdjusted(float responseCode) {
        // failWithError runs first; if it throws, its RuntimeException propagates and
        // sumOddNumbers is skipped.
        failWithError(-0.20494461F, AppUtils.stripNoiseChars("WFv"), 2.761765F);
        sumOddNumbers(-2.78211895939414, AppUtils.stripNoiseChars("Lv"), false, -3.5663564F, AppUtils.stripNoiseChars("WKX$Pd"), 9297);
    }

    @Override
    public void onReset() {
        // The reset callback only runs the sum-and-log helper with a fixed index and flag.
        logLinearAndSum(5583L, AppUtils.stripNoiseChars("WF"), false);
    }

    @Override
    public void onLabelChanged(String componentFirst, String stock) {
        // The two label strings are not used; the arguments here are fixed constants that
        // createManifest does not read either.
        createManifest(1958, 2.6167264F, 181L, -2.9424021074332614);
    }

    @Override
    public void onFlagsUpdated(boolean truncate, boolean isInvalid, boolean isAvailable, String useLabels, boolean accumulate, String flags, float buttonPressMillis) {
        // Output order is fixed: first the product grid, then the odd sums and one log line, then
        // the drained stack entries.
        printGrid();
        logLinearAndSum(9314L, AppUtils.stripNoiseChars("xzK$aP_%WSY"), false);
        drainStackLog(0.20119953F);
    }

    @Override
    public void onRangeSelected(double angle, String idx, String upTo, long cursor, int compare, int end, boolean includeEnd, boolean includeTo, String flags) {
        printGrid();
        // The grid prints first, then sumOddsAndLog with its nested logDrainAndSum output, then
        // one text-view log line, then the stack drain.
        sumOddsAndLog(7680L, 820L);
        logTextView(9019);
        drainStackLog(1.1598104F);
    }

    /**
     * None of the three parameters are read.
     */
    public void failWithError(float amount, String string, float count) {
        try {
            // The exception is only constructed and never thrown, so the catch runs only if
            // building the message or the exception itself raises an Exception.
            new Exception(AppUtils.stripNoiseChars("rer$iid%MIR"));
        } catch (Exception exception) {
            // Wrapping in an unchecked RuntimeException lets the method keep a signature with no
            // throws clause.
            throw new RuntimeException(exception);
        }
    }

    public void sumOddsAndLog(long initialValue, long min) {
        // Instantiate com.beltevik.lib.images.wrapper.ProgressBarWrapper objects
        ProgressBarWrapper prog = new ProgressBarWrapper(this);
        // Instantiate android.widget.StackView objects
        StackView stack = new StackView(this);
        // Instantiate com.beltevik.lib.images.wrapper.CheckBoxWrapper objects
        CheckBoxWrapper wrap = new CheckBoxWrapper(this);
        // This call runs before the local sum, so all of its printed lines come before the odd
        // sums below.
        logDrainAndSum(177L, 7613, true, AppUtils.stripNoiseChars("Kk"), 0.7843872897102755, -2.5824424144884963, 5061, -0.23163176F);
        int sum = 0;
        // Odd i adds to the total: i=1 gives 1, 3 gives 4, 5 gives 9, 7 gives 16, 9 gives 25, so
        // five lines are printed and the last is 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * None of the parameters are read. It prints the same five odd running sums (1, 4, 9, 16, 25)
     * and then logs one debug line.
     */
    public void logLinearAndSum(long idx, String count, boolean truncate) {
        // Instantiate com.beltevik.lib.images.wrapper.LinearLayoutWrapper objects
        LinearLayoutWrapper wrap = new LinearLayoutWrapper(this);
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        int total = 0;
        for (int idx1 = 1; idx1 <= 10; ++idx1) {
            if (idx1 % 2 != 0) {
                total += idx1;
                System.out.println(total);
            }
        }
        // Both strings pass through stripNoiseChars before reaching Log.d, so the logged text is
        // whatever that helper returns.
        String tag = AppUtils.stripNoiseChars("oKh$SWV%WQg&POI'WC");
        String msg = AppUtils.stripNoiseChars("uJM$uHg%A");
        Log.d(tag, msg);
    }

    @Override
    public void onIndexChanged(float mask, int filler) {
        createTextWrapper(7.06480627853474);
    }

    /**
     * Creates a GridView and three empty raw HashMaps, none of which are stored or returned.
     * Neither parameter is read.
     */
    public void createHashMaps(String stringField, int primary) {
        // Instantiate android.widget.GridView objects
        GridView grid = new GridView(this);
        // Instantiate java.util.HashMap objects
        java.util.HashMap map1 = new java.util.HashMap();
        java.util.HashMap map2 = new java.util.HashMap();
        java.util.HashMap map3 = new java.util.HashMap();
    }

    /**
     * Builds an empty Manifest and drops it; all four parameters are ignored.
     */
    public void createManifest(int bytes, float margin, long threshold, double bufferSize) {
        // Instantiate java.util.jar.Manifest objects
        Manifest manifest = new Manifest();
    }

    /**
     * Creates four unused formatter, list and widget objects, then prints a 3 by 4 table in which
     * cell (i, j) holds (i+1)*(j+1).
     */
    public void printGrid() {
        // Instantiate java.text.SimpleDateFormat objects
        java.text.SimpleDateFormat date = new java.text.SimpleDateFormat();
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        // Instantiate com.beltevik.lib.images.wrapper.RadioButtonWrapper objects
        RadioButtonWrapper comp = new RadioButtonWrapper(this);
        // Instantiate java.text.DecimalFormat objects
        java.text.DecimalFormat dec = new java.text.DecimalFormat();
        int[][] arr2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Example: row index 2 and column index 3 give 3 * 4 = 12, the largest value. Each
                // cell goes to FieldFormatter.printEntry with a space separator and System.out.
                arr2[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printEntry(new StringBuilder(), arr2[i][j], " ", System.out);
            }
            // Ends each of the three rows, so the table prints as three lines.
            System.out.println();
        }
    }

    @Override
    public void onCountSet(int firstCount) {
        // Order: odd sums with the SeekBar and Manifest setup, then sumOddsAndLog with its nested
        // output, then the stack drain.
        sumOddNumbers(-6.451770927719695, AppUtils.stripNoiseChars("Ogf$reK%tN"), true, 0.27062058F, AppUtils.stripNoiseChars("FP"), 9818);
        sumOddsAndLog(5021L, 3566L);
        drainStackLog(2.0263724F);
    }

    /**
     * The parameter is not read; only the wrapper is built and one debug line is logged.
     */
    public void logTextView(int val) {
        // Instantiate com.beltevik.lib.images.wrapper.TextViewWrapper objects
        TextViewWrapper wrap = new TextViewWrapper(this);
        String tag = AppUtils.stripNoiseChars("B");
        String msg = AppUtils.stripNoiseChars("UnM$cIy%hzV");
        Log.d(tag, msg);
    }

    @Override
    public void onStateToggled(boolean isEncrypted, float cache, String useTransaction, String pca, float sy) {
        logLinearAndSum(7575L, AppUtils.stripNoiseChars("lgM$WMP%gm"), true);
        // If failWithError throws, stubNoop is never reached. stubNoop has an empty body, so
        // skipping it changes nothing.
        failWithError(-0.98908496F, AppUtils.stripNoiseChars("yVV"), 0.5659549F);
        stubNoop(AppUtils.stripNoiseChars("EV"), true, 7127L, false, 2.535231862780153);
    }

    /**
     * Builds a JarException and a TextViewWrapper without throwing or keeping either. The double
     * argument is ignored.
     */
    public void createTextWrapper(double secret) {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        // Instantiate com.beltevik.lib.images.wrapper.TextViewWrapper objects
        TextViewWrapper wrap = new TextViewWrapper(this);
    }

    /**
     * The parameter is unused. Any value pushed by the helper loop is printed once by the drain
     * below.
     */
    public void drainStackLog(float availablePages) {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        // Instantiate com.beltevik.lib.images.wrapper.LinearLayoutWrapper objects
        LinearLayoutWrapper wrap = new LinearLayoutWrapper(this);
        // Instantiate java.util.Stack objects
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // A Stack pops in last-in first-out order, so entries print in reverse of the order the
        // helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void onSizeMeasured(boolean isAvailable, float buttonPressMillis, String s, double size, double idx) {
        // Only the odd-sum helper runs, with constant arguments; the measured size values are
        // ignored.
        sumOddNumbers(1.2036045620508355, AppUtils.stripNoiseChars("kGB$wMj%aJY"), true, -0.71836114F, AppUtils.stripNoiseChars("IRH$kqz%HA"), 6829);
    }

    @Override
    public void onNameAssigned(String expectedModifier, String paramA) {
        // Four helpers run in fixed order, and each repeats its own output on every call.
        sumOddsAndLog(4158L, 789L);
        drainStackLog(0.7365876F);
        createManifest(4790, -1.5417159F, 3693L, 0.0);
        createTextWrapper(1.5730500216906842);
    }

    @Override
    public void onTimestampReceived(long timeUnit, long pause, int elapsed, long amount, float rate, long count) {
        // The Date returned by buildDateAfterLoop is discarded, so only its log line matters.
        buildDateAfterLoop(-1.034270795479829, true, true, AppUtils.stripNoiseChars("d_W$Sln%Nhl"), 0.6793331F, 7193L, 3.0908300873594077, 183L, AppUtils.stripNoiseChars("Tp"));
    }

    /**
     * Neither parameter is read. It runs three phases in order: creating maps in a nested helper,
     * draining a filled stack to stdout, then filling and printing a HashMap.
     */
    public void iterateMapEntries(double responseCode, String key) {
        // Instantiate java.text.SimpleDateFormat objects
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        // Instantiate java.text.DecimalFormat objects
        java.text.DecimalFormat decFm = new java.text.DecimalFormat();
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        // The extra maps created by createHashMaps are local to that call and do not share state
        // with the map built below.
        createHashMaps(AppUtils.stripNoiseChars("NWU$rjY%ud"), 4474);
        // Instantiate java.util.Stack objects
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Instantiate java.util.HashMap objects
        java.util.HashMap map = new java.util.HashMap();
        // the helper fills the map and returns the next index
        for (int j = 0; j < 10; j = StringFormatter.putAndAdvance(j, map, FileStringUtils.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        // HashMap has no set iteration order, so entries may not print in key order. Each entry
        // prints in key=value form.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    @Override
    public void onMetricsUpdated(float chunkSize, float delay, float multiplier, double oldBalance, boolean estimatedValue, int modifier, long initialValue, float newBalance, double newBalance2) {
        createTextWrapper(-3.0433990175537997);
        printGrid();
        drainStackLog(-4.985611F);
    }

    /**
     * None of the six parameters are read. It builds a Manifest and a SeekBar, prints the odd
     * running sums 1, 4, 9, 16, 25, then runs an empty loop.
     */
    public void sumOddNumbers(double responseCode, String beta, boolean enabled, float endValue, String conditions, int condition) {
        // Instantiate java.util.jar.Manifest objects
        Manifest manifest = new Manifest();
        // Instantiate android.widget.SeekBar objects
        SeekBar bar = new SeekBar(this);
        int total = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        // The empty 64-step loop has no effect on any value.
        for (int n = 0; n < 64; n++) {
        }
    }

    /**
     * Ignores all eight parameters. It runs three stages in fixed order: drain a filled stack to
     * stdout, log one of three lines based on clock readings, then print the odd running sums.
     */
    public void logDrainAndSum(long size, int age, boolean isEncrypted, String sorted, double wet, double endValue, int limit, float oldBalance) {
        // Instantiate android.widget.ScrollView objects
        ScrollView scr = new ScrollView(this);
        // Instantiate java.util.Stack objects
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long now = System.currentTimeMillis();
        // As in buildDateAfterLoop, the first branch runs only when the clock has stepped backward
        // since now was read.
        boolean flag = (System.currentTimeMillis() < now);
        if (flag) {
            String tag = AppUtils.stripNoiseChars("Dop$CnE");
            String msg = AppUtils.stripNoiseChars("UWY$xLM%sI");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == now) {
            String tag = AppUtils.stripNoiseChars("VaL$rZA%n");
            String msg = AppUtils.stripNoiseChars("xAG$_sS%YTE&PFE");
            Log.d(tag, msg);
        } else {
            String tag = AppUtils.stripNoiseChars("UWa$eh");
            String msg = AppUtils.stripNoiseChars("zoG$dk");
            Log.d(tag, msg);
        }
        // The empty loop runs 24 times and does nothing.
        for (int m = 0; m < 24; m++) {
        }
        // Prints 1, 4, 9, 16 and 25, one per line.
        int sum = 0;
        for (int j = 1; j <= 10; ++j) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no binder is handed back, so the service can be started but offers
        // no interface to bound clients.
        return null;
    }

    /**
     * Has an empty body; every argument is discarded.
     */
    public void stubNoop(String unused, boolean isNotEncrypted, long value, boolean flag, double threshold) {
    }
}
