/*
 * An Android activity implementing CallStateListener and LayoutListener, in which every lifecycle
 * callback and listener method runs a fixed sequence of helper methods with constant arguments.
 * The overridden Activity methods also call the superclass. onCreate calls it first and the others
 * call it last. The helpers build Android views, wrapper widgets bound to this activity, and
 * formatter objects. They also print running sums of odd numbers to standard output, write debug
 * log entries chosen by comparing clock readings, and fill and drain a string stack. The class
 * declares no fields, so the helpers share no state and their call order changes only the order of
 * output.
 */
package chat.beltevik.videocall.screens.misc;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import support.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetsActivity extends Activity implements CallStateListener, LayoutListener {

    /**
     * Creates a progress-bar wrapper and a check-box wrapper for this activity, then runs two
     * counting loops that stop with their counters at 33 and 19 and produce nothing else.
     */
    private void setupWidgets(boolean flag, String label, int count, long timeout, float ratio, int level, String tag) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        {
            // Each counter is scoped to its own block, so the second loop's j starts at zero
            // regardless of the first loop.
            int i = 0;
            while (i < 33) {
                i++;
            }
        }
        {
            int j = 0;
            while (j < 19) {
                j++;
            }
        }
    }

    @Override
    public void closeContextMenu() {
        // The first string comes from StringFormatter.combine joining a literal, a decoded string
        // and a suffix. The steps run in this order: widget setup, scroll-view setup, the empty
        // stub, date-time logging, and only then the framework's closeContextMenu.
        setupWidgets(false, StringFormatter.combine("clo$seC%ont&ext'Men(u", StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), "pcT$BQX%md"), 7135, 8491L, 0.6361685F, 3302, StringDecoder.decode("Iux$Rz_%K"));
        setupScrollViews(0.7823141F, -0.84732604F, false, true, StringDecoder.decode("XiA$hV"), true, -4.0386796F, -5.02796557550932, 2387L);
        stub(1.6916482838336568, true);
        logDateTime(2707, 9625L, -1.218008F, 2.1638336F, -4.442453F, -0.009546638F, 5850L, 2201, StringDecoder.decode("AYl$IHF%G"));
        super.closeContextMenu();
    }

    /**
     * Returns a new Thread built without a Runnable, so starting it would run an empty body; the
     * callers in this class do not use the returned thread.
     */
    public Thread createThread(float ratio) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        return new Thread();
    }

    /**
     * Creates a frame-layout wrapper, a linear-layout wrapper, a HashMap and two text-view
     * wrappers, keeping none of them.
     */
    public void setupTextViews(boolean flag, long timeout, float ratio, int count, int level, long delay, double weight) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Prints the running total of the odd numbers 1 to 10, one line per odd value: 1, 4, 9, 16,
     * 25. The sum starts at zero on each call, so every call prints the same five lines.
     */
    public void printOddSums(boolean flag, double weight, String label, int count) {
        new Manifest();
        new ListView(this);
        new DecimalFormat();
        int sum = 0;
        {
            int i = 1;
            while (i <= 10) {
                // Only odd i adds to the sum and prints; for example, at i = 3 the sum goes from 1
                // to 4 and 4 is printed, while i = 4 leaves it unchanged.
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
                i++;
            }
        }
    }

    @Override
    public void refreshCallState(boolean flag) {
        // Runs button setup, a clock-based log, text-view setup and the odd-sum printout in that
        // order.
        setupButtons(3.836268889162555, StringDecoder.decode("wr_$Bt"), 7947, 6249, -0.3990274092654036, 8782L, -0.8514599F, true);
        logTimeCheck();
        setupTextViews(false, 3960L, 0.072206855F, 9175, 8464, 3768L, 0.1962725377961122);
        printSumAndLog();
    }

    /**
     * Writes one debug entry chosen by comparing the clock with a start time read just before,
     * then a fourth entry on every call.
     */
    public void logTimeCheck() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        long start = System.currentTimeMillis();
        {
            // Each test reads currentTimeMillis afresh, so the three branches compare separate
            // readings. A clock that stepped backward takes the first branch, the same millisecond
            // takes the second, and a later reading takes the third; the else-if can see a
            // different time than the if did.
            if (System.currentTimeMillis() < start) {
                Log.d(StringDecoder.decode("CLl$eyU%DWc&Y"), StringDecoder.decode("Ak_$wUw%W"));
            } else if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("rcv$Abc%_sM&AGR'A"), StringDecoder.decode("lxM$XaJ%mDJ&DjO"));
            } else {
                Log.d(StringDecoder.decode("WGU$JbH%ruq&jRD'DH"), StringDecoder.decode("RgF$cIB%CP"));
            }
            // Sits outside the if chain, so it is logged whichever branch ran.
            Log.d(StringDecoder.decode("JZv$qtp%cXN&kPW'X"), StringDecoder.decode("IJ_$c_i%cWc&uZe'jz"));
        }
    }

    @Override
    public void updateDisplay(double value, double weight, int count, String label, boolean flag, long timeout) {
        // Only builds the scroll-view objects; the display arguments are passed on to no other
        // call.
        setupScrollViews(-1.7368574F, 7.4479465F, false, false, StringDecoder.decode("MS"), true, 4.056597F, 2.649997454461508, 6172L);
    }

    /**
     * Prints the same five running odd sums as printOddSums, 1 through 25, then writes one debug
     * entry. The sum is declared inside the block, so it restarts at zero on every call.
     */
    public void printSumAndLog() {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        {
            int sum = 0;
            int i = 1;
            while (i <= 10) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
                i++;
            }
        }
        Log.d(StringDecoder.decode("HrV$Xfd"), StringDecoder.decode("oJG$QNy%t_l&FEa"));
    }

    /**
     * Returns a new empty StringBuilder; the Button and JarException created first are not kept.
     */
    public StringBuilder createBuilder(int count, float ratio, float scale, boolean flag, double weight, long timeout, double value) {
        new Button(this);
        new JarException();
        return new StringBuilder();
    }

    /**
     * Uses the same three-way clock comparison as logTimeCheck, with different messages and
     * without the trailing entry after the branch.
     */
    public void logDateTime(int count, long timeout, float a, float b, float c, float d, long delay, int level, String tag) {
        new Date();
        new Hashtable<>();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long start = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < start) {
                Log.d(StringDecoder.decode("KIt$l"), StringDecoder.decode("qEO$WQs"));
            } else if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("nxK$aTB%M"), StringDecoder.decode("HdQ$dLW%oU"));
            } else {
                Log.d(StringDecoder.decode("fqv$JmS%l"), StringDecoder.decode("ekz$KLp%hZz&XeA'uz"));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The helpers run before the superclass call, so their output comes before the framework
        // handles the window attachment.
        setupScrollViews(-1.5504789F, 1.0779895F, false, true, StringDecoder.decode("Gx_$QKc"), false, -1.9202564F, 2.57742759284276, 2578L);
        printOddSums(true, -4.148158979764381, StringDecoder.decode("toj$Air%M"), 9980);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Calls the superclass first, then runs setupWidgets before installing the layout lf1. The
        // stack printout and odd sums follow once the content view is set.
        super.onCreate(bundle);
        setupWidgets(true, StringDecoder.decode("iyD$qnv"), 3742, 9758L, -0.10882139F, 4991, StringDecoder.decode("YyU$wnp%wrJ"));
        setContentView(R.layout.lf1);
        createThread(2.9549723F);
        String label = StringDecoder.decode("cR");
        printStack(label, false, 0.6622440302003729, false, true, false);
        printOddSums(false, 1.2384850551746915, StringDecoder.decode("GVS$kwU%HrX"), 1421);
    }

    @Override
    public void onDestroy() {
        // Builds its label the same way closeContextMenu does. All helpers run before
        // super.onDestroy, while the activity has not yet finished being destroyed.
        String label = StringFormatter.combine("onD$est%roy", StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), "XrB");
        printStack(label, false, 7.29395841904064, true, false, true);
        createThread(-2.230638F);
        placeholder(1486L, 2.4661291578209483);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The button label is built by StringFormatter.combine, like the labels in
        // closeContextMenu and onDestroy. The stack printout, thread creation and builder creation
        // then follow before the superclass call.
        setupButtons(4.369725814891942, StringFormatter.combine("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), "eGC$dr"), 2487, 7336, 7.491173157128142, 2525L, -3.9570844F, true);
        printStack(StringDecoder.decode("RkL$Ny"), false, 0.5844413666529169, false, false, false);
        createThread(2.393272F);
        createBuilder(7194, 1.0623553F, 1.8859797F, true, 2.9171116376240263, 9667L, 0.8324389053634174);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Runs text-view setup, the odd-sum printout and the empty placeholder before the
        // superclass call.
        setupTextViews(true, 9210L, -0.7559719F, 6132, 7482, 4616L, -4.295672422066739);
        printSumAndLog();
        placeholder(2700L, 1.9742784884447842);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // prepareFormats itself calls printSumAndLog, so this callback prints the five running
        // sums once, between the date-time log and the scroll-view setup.
        logDateTime(1891, 143L, 0.71672046F, 0.7531144F, -0.64486074F, -0.4882167F, 5149L, 6191, StringDecoder.decode("W_j"));
        prepareFormats(StringDecoder.decode("ude$ySA%Fq"), 1.399881867910287, 8529L, StringDecoder.decode("YaC$EQv%wH"), -3.1730723F);
        setupScrollViews(0.8473493F, -2.9333296F, true, true, StringDecoder.decode("QhW$vSJ%Vjj"), true, -1.4333138F, -0.7817387426457842, 524L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        printOddSums(true, 8.303861033403326, StringDecoder.decode("HOQ$Rje%eTi&e"), 3578);
        setupButtons(-3.6456906174266384, StringDecoder.decode("cMX$pCl%_CO&J"), 3794, 4831, 0.6485279257983245, 3149L, -2.614102F, true);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // Logs before doing any other work, then sets up text views and calls the superclass last.
        Log.d(StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), StringDecoder.decode("onP$ost%Res&ume"));
        setupTextViews(true, 46L, 5.5937324F, 6432, 1037, 4284L, 2.475990716434596);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Builds the same widgets as onCreate, with different arguments, before the superclass
        // restart.
        setupWidgets(true, StringDecoder.decode("n_Y$Hq"), 3739, 6576L, -1.7073511F, 806, StringDecoder.decode("cGg$u"));
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The stub does nothing, so this callback's output is the five odd sums followed by the
        // clock-based log entries.
        stub(0.7607480291823783, false);
        printSumAndLog();
        logTimeCheck();
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), StringDecoder.decode("onS$tar%t"));
        printOddSums(false, -2.4415776206358184, StringDecoder.decode("rdi"), 6913);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Creates and drops a StringBuilder, then defers to the superclass.
        createBuilder(1689, -5.757959F, -7.0505657F, false, 6.391313267142965, 503L, -1.2565785098721607);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // After the empty placeholder, this runs the clock log, scroll-view setup and format
        // preparation; the last of these adds one odd-sum printout.
        placeholder(872L, -6.472045472089342);
        logTimeCheck();
        setupScrollViews(-3.7359762F, -0.4818849F, false, false, StringDecoder.decode("bKH$u"), false, 1.5445282F, -0.5239178378246043, 2465L);
        prepareFormats(StringDecoder.decode("imv"), -1.2154096361090136, 8596L, StringDecoder.decode("oEJ$TZh%egJ"), -5.420882F);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        logDateTime(2065, 2169L, 0.037071466F, 0.01501745F, 2.4730563F, 8.58504F, 6826L, 8172, StringDecoder.decode("OIb$eA_%wXP"));
        super.postponeEnterTransition();
    }

    /**
     * Creates a SimpleDateFormat and a Hashtable, then delegates all output to printSumAndLog.
     */
    public void prepareFormats(String label, double weight, long timeout, String tag, float ratio) {
        new SimpleDateFormat();
        new Hashtable<>();
        printSumAndLog();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs first, then builds, prints and sets up views, with the superclass call last.
        Log.d(StringDecoder.decode("Qeq$ysz%fff&q4e'Act(ivi)ty"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        createBuilder(4991, 0.0F, 1.3201407F, false, -0.10289359980809842, 7125L, 2.9784636821832393);
        placeholder(3322L, -3.0801179440515165);
        printOddSums(true, -0.6376260116740164, StringDecoder.decode("RJE$kr"), 7980);
        setupTextViews(false, 3649L, -3.3339381F, 7167, 1513, 1060L, 3.5730544191882077);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // Runs four helpers before locking the task; printOddSums and logDateTime are the ones
        // that produce output.
        placeholder(9793L, 5.290844817479983);
        setupScrollViews(-5.9814434F, -0.7300957F, true, false, StringDecoder.decode("oFK$Ybi%Y"), false, -0.45659363F, 2.744935091745994, 3379L);
        printOddSums(true, 6.5113446298052295, StringDecoder.decode("EFl$j"), 9969);
        logDateTime(6508, 330L, -5.2444057F, 4.67948F, -1.8824811F, 3.2285929F, 1225L, 3982, StringDecoder.decode("dhz$lRx"));
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Button setup logs one clock-chosen entry before the text views are created and the
        // superclass stops the interaction.
        setupButtons(0.46287819010292275, StringDecoder.decode("RZK$_C"), 5630, 849, 2.9360056723405257, 6746L, -0.7452346F, false);
        setupTextViews(true, 4286L, 4.5250363F, 5060, 2929, 6191L, 5.870322903390945);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        setupButtons(-0.07340487295584319, StringDecoder.decode("qqu$wju"), 8414, 3752, 0.0, 8811L, -5.4315095F, false);
        setupTextViews(true, 8944L, 0.56735957F, 261, 1228, 2648L, -3.0763464040198216);
        createBuilder(4739, -1.2987857F, -0.11095816F, true, -0.3502259039058302, 5140L, -1.7273814479482557);
        super.stopLockTask();
    }

    @Override
    public void resetState() {
        // The stub is empty, so a reset writes only the clock-based log entries, and the class
        // holds no fields that could change.
        stub(0.0, true);
        logTimeCheck();
    }

    /**
     * Builds a linear-layout wrapper, a StackView, a SimpleDateFormat and a ScrollView for this
     * activity; none of them is attached to the view hierarchy or returned.
     */
    public void setupScrollViews(float a, float b, boolean flag, boolean flag1, String label, boolean flag2, float c, double weight, long timeout) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new StackView(this);
        new SimpleDateFormat();
        new ScrollView(this);
    }

    /**
     * Creates a DecimalFormat and eight Buttons, then writes one of three debug entries using the
     * same clock comparison as logTimeCheck.
     */
    public void setupButtons(double weight, String label, int count, int level, double value, long timeout, float ratio, boolean flag) {
        new DecimalFormat();
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        long start = System.currentTimeMillis();
        {
            if (System.currentTimeMillis() < start) {
                Log.d(StringDecoder.decode("Yhq$RwU%Xws&Dd"), StringDecoder.decode("vKH$mxG%Epl&yav'Fbx"));
            } else if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("mFr$uDh%rzi&vTB'FzS"), StringDecoder.decode("yJW$Vzq%jde&pvu'Me"));
            } else {
                Log.d(StringDecoder.decode("ED_$qf_%Elr&cCu'P"), StringDecoder.decode("ZLX$dnx%cUA&x"));
            }
        }
    }

    @Override
    public void updateDisplayAll(double value, double weight) {
        // Ignores its two values and prints the fixed odd-sum sequence.
        printOddSums(true, 3.7885892413217888, StringDecoder.decode("gOm$WQq"), 8827);
    }

    /**
     * Gets a stack from StackFactory and lets StackFiller push entries while advancing the index.
     * It then pops and prints every entry, so output comes out last-in, first-out and the stack
     * ends empty.
     */
    public void printStack(String label, boolean flag, double weight, boolean flag1, boolean flag2, boolean flag3) {
        new ScrollView(this);
        Stack<String> stack = StackFactory.create("LJM$omL%P", StringDecoder.decode("Wtc$_MJ%rZL&Qc"));
        {
            int i = 0;
            // The loop advances only through the index that StackFiller.fill returns, and it ends
            // once that index reaches 10 or more. The current index is passed twice, with a step
            // of 1.
            while (i < 10) {
                i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
            }
        }
        // Popping until isEmpty holds drains the whole stack, printing the most recently pushed
        // entry first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void showStatusDialog(long timeout, String label, double weight, boolean flag, double weight1, int count, double value) {
        // Rebuilds the progress-bar and check-box wrappers and runs the counting loops, and shows
        // no dialog itself.
        setupWidgets(true, StringDecoder.decode("FQM$U"), 4108, 825L, -0.695593F, 6231, StringDecoder.decode("Ent$NVR"));
    }

    private void placeholder(long timeout, double weight) {
    }

    @Override
    public void handleTick(double value, String label, boolean flag, int count, int level, boolean flag1, float ratio, boolean flag2) {
        // Delegates to placeholder, whose body is empty, so a tick leaves everything unchanged.
        placeholder(3879L, 0.0);
    }

    public void stub(double value, boolean flag) {
    }

    public void emptyHook(boolean flag, int count) {
    }

}
