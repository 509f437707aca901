/*
 * An activity that answers screen and window listener callbacks and Android lifecycle callbacks by
 * delegating each one to a few helpers. The helpers build short-lived widgets and collections with
 * the activity as Context, print numbers and filled stacks or lists to standard output, write
 * debug logs, and, in startWorker, obtain a Thread from StackFactory. The class has no fields, so
 * only the order of calls links the helpers. Lifecycle overrides keep the Android rules: onCreate
 * calls super first, and the others call their super method, mostly after their own helpers. None
 * of the methods read their parameters.
 */
package chat.beltevik.videocall.filler.ui.screen.main;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaceholderActivity extends Activity implements ScreenEventListener, WindowEventListener {
    @Override
    public void onPrepare(float scale, String label, float offsetX, float offsetY, long delay) {
        // The order fixes the order of side effects: runChecks may throw before anything is
        // logged, then the startup log, the button setup, and last the stack and list printing.
        this.runChecks();
        this.logStartup(2072, StringDecoder.decode("Dcw$qgV%TyU&z"), StringDecoder.decode("MEx"), -4.9811645f, StringDecoder.decode("xPc$O"), false, 3522);
        this.setupButtons();
        printStackedItems(-2.9887033f, 3.123254f, -1.025795006872353, 5762);
    }

    @Override
    public void onReady() {
        this.initArrayState(false, StringDecoder.decode("PqE$cqp%EZT"));
        this.logStartup(636, StringDecoder.decode("wRk$_dS%t"), StringDecoder.decode("KcH$H"), -1.8993108f, StringDecoder.decode("cEq"), false, 8507);
        // The Thread returned by startWorker is not kept here, so this callback holds no reference
        // to it.
        startWorker(StringDecoder.decode("hlo$M"), 2037, 6789);
    }

    @Override
    public void onCheck(int count, double ratio, String label) {
        // getFormatter builds a fresh SimpleDateFormat each time; the result is discarded here, so
        // only its log line remains.
        this.getFormatter();
        this.runChecks();
    }

    /**
     * Fills a stack and prints it by popping, which gives the reverse of push order. It then fills
     * a list and prints it in insertion order. The four widgets built first are local and are not
     * attached to the window.
     */
    public void printStackedItems(float offsetX, float offsetY, double ratio, int count) {
        TableLayout table = new TableLayout(this);
        SeekBar seekBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> arrayList = new ArrayList<String>();
        Stack<String> stack = new Stack<String>();
        // the helper's return value advances the index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) { }
        // Popping until the stack is empty leaves it empty when this loop ends.
        while (!stack.isEmpty()) { System.out.println(stack.pop()); }
        // The list is reset to a new empty instance so that the fill below starts with no entries.
        arrayList = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) { }
        for (String item : arrayList) { System.out.println(item); }
    }

    public void logStartup(int count, String name, String tag, float scale, String label, boolean enabled, long delay) {
        Date date = new Date();
        ArrayList<Object> list = new ArrayList<Object>();
        Manifest manifest = new Manifest();
        ArrayList<Object> arrayList = new ArrayList<Object>();
        // Writes one debug line with a decoded tag and message. The Date, Manifest and two lists
        // built above are not passed anywhere.
        Log.d(StringDecoder.decode("smX$mbf%TaZ&b"), StringDecoder.decode("ptn$X_e%JW_&REp'qpB"));
    }

    /**
     * Runs logLoopDelay first, which writes one log line and then spins 66 empty iterations, and
     * then returns the Thread made by StackFactory.createThread. This method does not start that
     * thread itself.
     */
    public Thread startWorker(String name, long delay, long timeout) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        this.logLoopDelay(0.4669133875219831, 8969, true, 6095, false, 1.2614708f);
        return StackFactory.createThread("CFZ$nZG", StringDecoder.decode("EjQ$noB%teu&EDM"));
    }

    /**
     * Three separate try blocks each build an Exception with a decoded message. Building one does
     * not throw, so a catch runs only if decoding fails. The rethrow then ends the method, and any
     * later blocks are skipped.
     */
    public void runChecks() {
        try {
            Exception first = new Exception(StringDecoder.decode("Cx_$dH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception second = new Exception(StringDecoder.decode("fqA$ZBM%jYK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception third = new Exception(StringDecoder.decode("RZL$qFy%UBi&e"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStack(int count, float scale, long delay) {
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        Stack<String> stack2 = new Stack<String>();
        // the helper's return value advances the index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack2, i, 1)) { }
        while (!stack2.isEmpty()) { System.out.println(stack2.pop()); }
    }

    public SimpleDateFormat getFormatter() {
        // The reference time comes from ClockSource.getReference. Each branch below reads the
        // clock again, so exactly one of the three log lines is written for each call.
        long endTime = ClockSource.getReference();
        if (System.currentTimeMillis() < endTime) Log.d(StringDecoder.decode("kNr$ENQ%LJ"), StringDecoder.decode("NID$tid%Oq")); else if (System.currentTimeMillis() == endTime) Log.d(StringDecoder.decode("drF$BRV%q"), StringDecoder.decode("jbh$lOj%PEo&PJ")); else Log.d(StringDecoder.decode("yVI$Tzo%QVZ&OCc'V_N"), StringDecoder.decode("nu_$XD_%OEh&oH"));
        return new SimpleDateFormat();
    }

    public void checkLaunchTime(String name, float scale, double width, double height, boolean enabled, long delay) {
        StackView stack = new StackView(this);
        JarException exception = new JarException();
        // The deadline is read through StackFiller.readLongValue, and the three-way comparison
        // picks the log line. runChecks runs afterwards, so an error it rethrows leaves the
        // caller's callback early.
        long deadline = StackFiller.readLongValue("apM$Tlk%pLR&UAB'Q", StringDecoder.decode("Imf$Qrl%Iji&p"));
        if (System.currentTimeMillis() < deadline) Log.d(StringDecoder.decode("Pzk$OlH"), StringDecoder.decode("hSZ$ruA")); else if (System.currentTimeMillis() == deadline) Log.d(StringDecoder.decode("jbm$M"), StringDecoder.decode("URx$tY_%Eul&pZS")); else Log.d(StringDecoder.decode("Wny$WtA%TD"), StringDecoder.decode("WmP$Yh"));
        this.runChecks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called. Calling it first also means the Context is
        // set up before the helpers build views.
        super.onCreate(savedInstanceState);
        this.setupButtons();
        this.printStack(5585, -3.2000666f, 2002);
        this.logStartup(4536, StringDecoder.decode("Ygg$Sht"), StringDecoder.decode("TSj$fps%_wb"), -3.0872705f, StringDecoder.decode("BjQ$REi%ctu"), false, 2350);
        startWorker(StringDecoder.decode("KgV$rPd%Stw"), 3498, 9905);
        // The layout is inflated only after the earlier helpers have run. Those helpers build
        // their own local views and do not need it.
        setContentView(R.layout.activity_placeholder);
        this.initArrayState(true, StringDecoder.decode("XRe$O_b%jZy"));
        this.initRelativeLayout(0.1072089296123675, 1.6803364547710942, 4702, 6.8977914f, -8.8511505f,6493, 316, 7758, false);
        this.logLoopDelay(2.1217882669441535, 970, true, 7491, true, 0.3662989f);
    }

    public void logTimeAndSum(long delay, int count, boolean enabled) {
        ListView listView = new ListView(this);
        ListView listView2 = new ListView(this);
        // endTime is read just before the comparisons, so the less-than branch is taken only if
        // the clock moves backwards.
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) Log.d(StringDecoder.decode("Be"), StringDecoder.decode("Tmg$Bs")); else if (System.currentTimeMillis() == endTime) Log.d(StringDecoder.decode("jKz$wiQ%jiV&q"), StringDecoder.decode("nnK$Y_L%WRA&YCa'qd")); else Log.d(StringDecoder.decode("HFV$Jl_%b"), StringDecoder.decode("RIH$tvf"));
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25 after the time check has logged its line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onStart() {
        this.printStack(4549, 1.5827732f, 9655);
        this.initGridViews(2574, -3.558268632564113, 1.1138782353089773, 4.358643339354195, StringDecoder.decode("kEb$rIS%OfF&u"), 9752, 605);
        this.getFormatter();
        this.logStartup(4249, StringDecoder.decode("DHG$gHC%hD"), StringDecoder.decode("BIk$uWb%u"), 1.8836219f, StringDecoder.decode("hzj$TV"), true, 3935);
        // super.onStart is called after the helpers, so their prints and logs come before the base
        // class's start handling.
        super.onStart();
    }

    public void initGridViews(long start, double width, double height, double depth, String label, long delay, long timeout) {
        JarException exception = new JarException();
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        GridView grid = new GridView(this);
        ArrayList<Object> list = new ArrayList<Object>();
        Log.d(StringDecoder.decode("LWp$h"), StringDecoder.decode("MiR$JLk"));
    }

    /**
     * Returns a new plain Object that does not depend on any argument. The odd-sum loop prints 1,
     * 4, 9, 16, 25 first, and the try block can only fail if decoding throws.
     */
    public Object buildResult(int count, String label, int limit, float scale, double width, double height) {
        JarException jarException = new JarException();
        try {
            Exception exception = new Exception(StringDecoder.decode("Mkn$qSo%_Hc&XXO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    @Override
    public void onReset(boolean enabled, double ratio, int x, int y) {
        this.setupButtons();
        // Button setup comes first, then the stack and list printing, and runChecks runs last, so
        // an error it throws surfaces only after the earlier output has been written.
        printStackedItems(5.204807f, -5.380646f, 3.454613583847704, 8784);
        this.runChecks();
    }

    @Override
    public void onTimeCheck(float scale, int count, double ratio, float alpha, double weight, String label, int limit) {
        // Passes a scale of 0.0f, but checkLaunchTime does not read it, so the value has no
        // effect.
        this.checkLaunchTime(StringDecoder.decode("QWb$Yxr"), 0.0f, 6.747573818154285, -0.5259402410696957, false, 2214);
    }

    @Override
    public void onIdle(long delay, boolean enabled, float scale) {
        this.logLoopDelay(-1.4488030366686713, 560, true, 3915, false, 0.048989773f);
        this.logStartup(2001, StringDecoder.decode("bJW$rtw%R"), StringDecoder.decode("HUG$ZbR%_QB"), -0.22993845f, StringDecoder.decode("kjn$rFu%Ft"), false, 387);
    }

    public void logLoopDelay(double ratio, int count, boolean enabled, long delay, boolean visible, float scale) {
        Log.d(StringDecoder.decode("FKJ$pnS%_M"), StringDecoder.decode("oME$XKK%ik"));
        // Runs 66 empty iterations after the log line; they have no effect other than the time
        // they take.
        for (int i = 0; i < 66; i++) { }
    }

    public void prepareWarmup(int count, long start, double ratio, long end, float scaleX, float scaleY, String label, boolean enabled) {
        // StringFormatter.refresh runs before the 30 empty iterations, so the refresh is the only
        // observable effect of this method.
        StringFormatter.refresh();
        for (int i = 0; i < 30; i++) { }
    }

    @Override
    public void onWarmup(boolean enabled) {
        // Runs four helpers in a fixed order: layout, grid, warm-up refresh, and last the
        // loop-delay log.
        this.initRelativeLayout(-5.1514219721339085, -0.7628106876448413, 3035, 0.96098113f, 0.448981f,3048, 3935, 5287, false);
        this.initGridViews(8573, 0, 0.49119493743517717, 2.098528478841797, StringDecoder.decode("iKO$Axq%FyF"), 1477, 7646);
        this.prepareWarmup(9264, 4733, 2.147759002130808, 5271, 1.3660402f, -4.6363564f, StringDecoder.decode("h_I$J"), true);
        this.logLoopDelay(-4.845848291928701, 8483, false, 4576, true, 0.4710955f);
    }

    @Override
    public void closeContextMenu() {
        this.initRelativeLayout(-0.15915224167213826, 1.567342052051936, 1857, 0.17221892f, -1.8588016f,6387, 9119, 5992, false);
        // Calling the super method after the helper lets the context menu still close as the
        // platform does it.
        super.closeContextMenu();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        this.logLoopDelay(-4.023441961416918, 7900, true, 4858, true, 0.0f);
        // The helper runs first, and then the base class shows the escape message as usual.
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onRefresh(float offsetX, float offsetY, String label, double ratio, int count) {
        // The Thread from startWorker is discarded after the button setup and the formatter log.
        this.setupButtons();
        this.getFormatter();
        startWorker(StringDecoder.decode("goK$eoG%K"), 2876, 2122);
    }

    /**
     * Builds two DecimalFormats, a Button and a raw HashMap locally, then writes one debug log
     * line. The Button is not added to any view.
     */
    public void setupButtons() {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        Button button = new Button(this);
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        Log.d(StringDecoder.decode("Wzv$zet%Qoo&YHG'h"), StringDecoder.decode("lkJ$TwR%yiD&AQV'ah"));
    }

    public void initArrayState(boolean enabled, String label) {
        ArrayList<Object> list = new ArrayList<Object>();
    }

    @Override
    public void onPostResume() {
        this.getFormatter();
        // getFormatter's log line is written before the base class's post-resume handling.
        super.onPostResume();
    }

    public void initRelativeLayout(double width, double height, long delay, float scaleX, float scaleY,int count, long start, long end, boolean enabled) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    @Override
    public void onResume() {
        // If buildResult or getFormatter throws, super.onResume is not reached, and Android then
        // fails the resume.
        this.buildResult(5916, StringDecoder.decode("t_A$Jwq%e"), 3775, -0.7912937f, 8.20614420680566, -0.6493760445522816);
        this.getFormatter();
        super.onResume();
    }

    @Override
    public void onEnterAnimationComplete() {
        this.logStartup(2223, StringDecoder.decode("gen$_We%aDg&p"), StringDecoder.decode("TNd$BOr%l_w&p"), -4.3450694f, StringDecoder.decode("ZNW$liU%TX"), true, 4532);
        // checkLaunchTime ends by calling runChecks, so an error from it is raised before
        // super.onEnterAnimationComplete runs.
        this.checkLaunchTime(StringDecoder.decode("tnl$PCT%Wsk"), -1.3920202f, -0.9473999952054881, 4.381584034041522, false, 2690);
        super.onEnterAnimationComplete();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        this.initArrayState(true, StringDecoder.decode("tcB$G"));
        // buildResult returns a new Object that is discarded. runChecks and startWorker follow in
        // that order before the base method runs.
        this.buildResult(8572, StringDecoder.decode("GuM$Z_U%LT"), 8193, -7.7805195f, 0.294579367275539, 2.758360190834569);
        this.runChecks();
        startWorker(StringDecoder.decode("cmh$bb"), 521, 7086);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // Writes the decoded tag and message before the array state is set up and the launch-time
        // check runs.
        Log.d(StringDecoder.decode("Tzv$kl1%bAc&tiv'ity"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        this.initArrayState(true, StringDecoder.decode("sc_$VaD%aR"));
        this.checkLaunchTime(StringDecoder.decode("DRl$eBn%A"), -2.3168964f, -1.404450811109756, -2.952212086735611, true, 9362);
        super.onUserLeaveHint();
    }

    @Override
    public void onDetachedFromWindow() {
        this.runChecks();
        // runChecks runs twice on this path, directly and again at the end of checkLaunchTime. An
        // error from either call prevents super.onDetachedFromWindow from running.
        this.checkLaunchTime(StringDecoder.decode("Eff$R_x%L"), 2.3553014f, -2.3530915354964863, 0.17313668299647422, true, 4219);
        super.onDetachedFromWindow();
    }
}
