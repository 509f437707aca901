/*
 * An Activity whose lifecycle, window, transition, lock-task and voice-interaction overrides each
 * run a fixed chain of helper methods with literal arguments and then call the superclass version.
 * onCreate is the exception, because it calls super first. onMessageReceived and onMetricsUpdated
 * have no super call. The helpers build views, wrappers and formatters bound to this Activity,
 * print small computed sequences to standard output, fill and dump a map or stack through helper
 * classes, or write debug log lines. The class declares no fields, so the helpers share no state
 * here and their order between callbacks does not matter.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import support.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class Rcfjqiv0aActivity extends Activity implements ViewCallbacks, ActionListener {

    /**
     * The arguments do not reach the body. It only constructs two inflater wrappers with this
     * Activity as context and seven DecimalFormat instances, and keeps none of them.
     */
    private void prepareWrappers(boolean enable, boolean visible, String text, float alpha, double scale) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Builds a Stack through StackFactory and lets StackFiller populate it. It then drains the
     * stack to standard output.
     */
    private void printStackItems(int unusedValue, String unusedString, float unusedFloat, float unusedFloat2, double unusedDouble) {
        new Manifest();
        new Hashtable();
        Stack stack = StackFactory.create("BXi$q", StringDecoder.decode("MKD$q"));
        // The loop body is empty. StackFiller.fill receives the stack and the current index, and
        // its return value becomes the next i. Both what gets pushed and when the loop stops
        // depend on fill returning values that reach 10.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // pop takes from the top, so elements print in reverse push order and the stack ends
        // empty. The cast throws ClassCastException if fill pushed anything that is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * There is no super call here. Only the two helper calls run.
     */
    @Override
    public void onMessageReceived(boolean unusedBoolean, long unusedLong, String unusedString, String unusedString2) {
        emptyHandler(552, StringDecoder.decode("DRk$R_S%B"), -1.4383769f, 5455L, -0.2829222134579936d, false, 4316, 2.2984006f);
        initFrameLayout(4015, 8832L, 2.990297522674749d, 5.645233155557171d, StringDecoder.decode("wO"));
    }

    @Override
    public void closeContextMenu() {
        // Both helpers run before super.closeContextMenu, so they execute while the menu is still
        // open.
        processSample(-4.296310650799253d, StringDecoder.decode("xRp$I"), true, -1.8808331f, StringDecoder.decode("rxL$VTm%BDV&v"), 3214L, -0.14154471547100478d, 469L);
        printLoopSums(false, -2.008420330815414d, -2.1889672265486046d);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        initFrameLayout(3255, 5910L, 0.25087896966974244d, -5.950363920947401d, StringDecoder.decode("SQd$fSt%B"));
        newWorkerThread();
        super.finishAfterTransition();
    }

    /**
     * Resets MapHelper and reads none of its arguments. Every caller, such as onResume and
     * onAttachedToWindow, therefore repeats that reset each time it runs.
     */
    public void processSample(double unusedDouble, String unusedString, boolean unusedBoolean, float unusedFloat, String unusedString2, long unusedLong, double unusedDouble2, long unusedLong2) {
        MapHelper.reset();
    }

    public void initWrapperLoop(double unusedDouble, long unusedLong, long unusedLong2, double unusedDouble2, float unusedFloat, String unusedString) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new JarException();
        // The loop counts to 10 with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds two formatters, a FrameLayoutWrapper bound to this Activity and a list. It then
     * counts to 24 with an empty body.
     */
    public void initFrameLayout(int unusedValue, long unusedLong, double unusedDouble, double unusedDouble2, String unusedString) {
        new DecimalFormat();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ArrayList();
        for (int i = 0; i < 24; i++) {
        }
    }

    /**
     * Fills and prints a map the same way logTimeComparison does.
     */
    public void printMapEntries(String unusedString, long unusedLong, String unusedString2, String unusedString3, double unusedDouble, long unusedLong2) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        HashMap hashMap = new HashMap();
        // ListFiller.build turns "Key", a fresh StringBuilder and i into a key. MapHelper.step
        // gets the map, that key and i, and its return value becomes the next i, so termination
        // depends on step eventually returning 10 or more.
        for (int i = 0; i < 10; i = MapHelper.step(i, hashMap, ListFiller.build("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration does not follow insertion order. Each entry prints through its
        // toString in key=value form.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Each call creates a new Button and FrameLayoutWrapper bound to this Activity.
     */
    public void createButtonFrame(double unusedDouble, int unusedInt, long unusedLong, int unusedInt2, int unusedInt3, boolean unusedBoolean, double unusedDouble2, double unusedDouble3) {
        new Button(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Manifest();
    }

    @Override
    public void onAttachedToWindow() {
        printLoopSums(true, -1.8350804515399521d, 0.1921745135574664d);
        processSample(2.5051880178426016d, StringDecoder.decode("Dt_$Z"), true, 0.5949062f, StringDecoder.decode("bgb$NPX%Xdz"), 2430L, -6.2831885209213d, 1813L);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate runs before anything else because Activity requires it. Skipping it makes the
     * framework throw SuperNotCalledException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printMapEntries(StringDecoder.decode("lVQ"), 1065L, StringDecoder.decode("fvm"), StringDecoder.decode("SOr$T_H%E"), -6.072094961297694d, 8291L);
        newWorkerThread();
        emptyCallback(true, -0.08884029455255549d, 1.0141168f);
        // The lh4 layout is installed only after printMapEntries, newWorkerThread and
        // emptyCallback have run. The later helpers still create their own views rather than
        // looking any up in this layout.
        setContentView(R.layout.lh4);
        printStackItems(8688, StringDecoder.decode("dhk"), 0.1887992f, -0.65921354f, -0.7287514895775805d);
        createButtonFrame(-3.4836909862357084d, 5025, 8492L, 806, 5139, false, 0.6525625086671318d, -2.098102694006604d);
        initLogViews(7179, StringDecoder.decode("Eor$Uez%bRY&r"), 8288L, StringDecoder.decode("Sko$r"));
        initScrollView(401, 6732L, false, 0.17438445346904408d, -0.24430917067181301d);
    }

    @Override
    public void onDestroy() {
        // The second argument is built by StringFormatter.format from a literal, a decoded string
        // and another literal. emptyHandler never reads it, but the call is still evaluated.
        emptyHandler(1068, StringFormatter.format("onD$est%roy", StringDecoder.decode("Rcf$jqi%v0a&Act'ivi(ty"), "Jjh$Vox%JZ"), 5.890221f, 9447L, 6.624654844871997d, true, 8733, -1.0138987f);
        initFrameLayout(4934, 4699L, 0.9839141202753199d, -1.1378725758134531d, StringDecoder.decode("uDG$p"));
        // super.onDestroy comes last, so both helpers run before the framework tears down the
        // Activity.
        super.onDestroy();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printStackItems(4886, StringDecoder.decode("wN"), -3.2272513f, 0.44885695f, 0.0497814654650619d);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onRestart() {
        // Four helpers run before super.onRestart, in a fixed order.
        emptyCallback(false, 2.2028405985002655d, -0.15635014f);
        emptyHandler(8273, StringDecoder.decode("sOS$aZM%x_t"), 1.2546998f, 7466L, 4.236988258999326d, false, 8647, -2.9551044f);
        initFrameLayout(1398, 3531L, -5.795086190860637d, 0.0d, StringDecoder.decode("asm$jdT%WqH&O"));
        printLoopSums(false, -1.1419615398000729d, -0.7911467272753006d);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // On every resume this resets MapHelper, prints the loop sums and builds fresh wrappers
        // and a Button before super.onResume.
        processSample(-4.943273638632312d, StringDecoder.decode("hLF$_sE%Y"), false, 0.16112757f, StringDecoder.decode("SEE$o"), 7952L, -0.5519927322913541d, 2083L);
        printLoopSums(false, 0.08054065975265767d, 3.2104583890156135d);
        initWrapperLoop(4.729411544832417d, 1539L, 6748L, 0.0d, -3.5513854f, StringDecoder.decode("djb"));
        createButtonFrame(-4.381713517031077d, 5751, 8611L, 8907, 5294, true, 0.0d, -3.2212006065254783d);
        super.onResume();
    }

    @Override
    public void onStop() {
        initWrapperLoop(0.0d, 5887L, 8879L, -4.032216561199865d, -0.67865705f, StringDecoder.decode("ypr$ZV"));
        emptyCallback(false, 0.5328673184789723d, 0.2517717f);
        newWorkerThread();
        super.onStop();
    }

    /**
     * Activity calls this for every key, touch or trackball event. The whole chain, including a
     * new Thread allocation and a new ScrollView, therefore runs once per event.
     */
    @Override
    public void onUserInteraction() {
        newWorkerThread();
        emptyHandler(664, StringDecoder.decode("Awi$FEI%BJg"), -1.4802117f, 3383L, -0.037482546337910816d, false, 7738, -0.8409439f);
        initScrollView(3783, 4604L, true, -3.7860197730561302d, 0.3884693608216576d);
        emptyCallback(false, -2.142121893727462d, 2.6991277f);
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        // StringFormatter.format combines literals with a decoded string as the label argument,
        // which printStackItems never reads.
        printStackItems(7145, StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Rcf$jqi%v0a&Act'ivi(ty"), "Ukr$HHy%r"), 3.5258071f, -1.1274652f, 0.304181543245145d);
        newWorkerThread();
        emptyHandler(4066, StringDecoder.decode("la_$Sxk"), -2.1760864f, 747L, -1.7287586579791967d, true, 4824, -4.107738f);
        initWrapperLoop(-3.5106684091630593d, 7683L, 2510L, -2.9510229825395373d, -1.9723341f, StringDecoder.decode("eLl$LIG%g"));
        super.postponeEnterTransition();
    }

    /**
     * Constructs a ScrollView and a ListView bound to this Activity. It then writes one debug line
     * whose tag and message both come from StringDecoder.
     */
    public void initLogViews(int unusedInt, String unusedString, long unusedLong, String unusedString2) {
        new ScrollView(this);
        new ListView(this);
        Log.d(StringDecoder.decode("rHJ$_jJ%A_v&Ii"), StringDecoder.decode("Rxr$YGR%Oki&Iyw'r"));
    }

    /**
     * Creates a list, a table, a date and six grid views, then prints two integer sequences.
     */
    public void printLoopSums(boolean unusedBoolean, double unusedDouble, double unusedDouble2) {
        new ArrayList();
        new TableLayout(this);
        new Date();
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        int i = 1;
        int oddSum = 0;
        // Only odd i from 1 to 9 are added, and the running total prints after each one: 1, 4, 9,
        // 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
            i++;
        }
        int i2 = 1;
        int prefixSum = 0;
        // Adds 1, 2, 3 to get 1, 3, 6. At i2 = 3 the sum 6 reaches the threshold 5, the loop
        // breaks and 6 is printed. The i2 > 10 exit applies only if the threshold is never met.
        while (true) {
            if (i2 > 10) {
                break;
            }
            prefixSum += i2;
            if (prefixSum >= 5) {
                break;
            } else {
                i2++;
            }
        }
        System.out.println(prefixSum);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        initLogViews(8838, StringDecoder.decode("FCE$qrg%ajr&j"), 9318L, StringDecoder.decode("wo_$UnR%h"));
        initScrollView(4406, 7811L, true, -0.5557455876651393d, 5.183891879415833d);
        emptyCallback(false, 0.5106890881501767d, -0.77486056f);
        super.showLockTaskEscapeMessage();
    }

    public void logTimeComparison(long unusedLong, int unusedInt, double unusedDouble, double unusedDouble2, double unusedDouble3, long unusedLong2) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        // Each comparison reads the clock afresh. The first branch is taken only if the wall clock
        // stepped back after now was taken. The second is taken when the next read falls in the
        // same millisecond. Otherwise control falls to the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Spj$bWv%kSs&N_G"), StringDecoder.decode("xiS$dLY%wDA&Yr"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("RuZ$ajV%mdT&VCM'SHL"), StringDecoder.decode("gXR"));
        } else {
            Log.d(StringDecoder.decode("kao$oPz%pd"), StringDecoder.decode("BW_$cvV%Ur_&xMr'giy"));
        }
        HashMap hashMap = new HashMap();
        // This is the same map fill and print as printMapEntries, with termination driven by
        // MapHelper.step's return value.
        for (int i = 0; i < 10; i = MapHelper.step(i, hashMap, ListFiller.build("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d(StringFormatter.format("nm", StringDecoder.decode("ATe$Oyz%KpA&gmY"), "ZfZ$woy%YcX&ik"), StringDecoder.decode("kRH$KFL%E"));
    }

    @Override
    public void startPostponedEnterTransition() {
        newWorkerThread();
        processSample(-0.2955306432595838d, StringDecoder.decode("I_w$hzs%EH"), false, 0.5051749f, StringDecoder.decode("RfM$wjF%Ig"), 5780L, 6.3369930301386495d, 2176L);
        initScrollView(7718, 2726L, true, -1.5186778802055259d, -4.193212453455308d);
        emptyHandler(3203, StringDecoder.decode("GqU"), -3.0041556f, 7943L, -3.7013598013356575d, false, 8080, -2.3305938f);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        printStackItems(2237, StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Rcf$jqi%v0a&Act'ivi(ty"), "qFj$j"), -2.567634f, 3.092184f, -3.306184457838696d);
        createButtonFrame(-3.6069797104410597d, 3806, 2582L, 3253, 1901, true, -8.090254951524942d, 0.6534359689554523d);
        emptyHandler(7420, StringDecoder.decode("mju$W_r%r"), -1.7409749f, 7960L, 0.8508467719558865d, false, 3497, -1.8774176f);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // The formatted label combines literals with a decoded string and goes unread into
        // emptyHandler. prepareWrappers then builds its wrappers before super.stopLockTask.
        emptyHandler(-1, StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Rcf$jqi%v0a&Act'ivi(ty"), "HhI$gwy%uSN"), 0.27733845f, 5776L, -1.9700269673083033d, false, 6654, -1.9423642f);
        prepareWrappers(true, false, StringDecoder.decode("Lpd$VTi%vLE"), -6.1996675f, 2.684337508885807d);
        super.stopLockTask();
    }

    /**
     * Returns a Thread that has no Runnable and is not started. Starting it would run Thread.run,
     * which does nothing without a target. Every caller in this class discards the returned
     * thread.
     */
    public Thread newWorkerThread() {
        new ArrayList();
        return new Thread();
    }

    /**
     * Creates a GridView and an EditTextWrapper bound to this Activity.
     */
    public void initEditFields(long unusedLong, long unusedLong2, String unusedString, long unusedLong3, double unusedDouble) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    @Override
    public void onMetricsUpdated(float unusedFloat, double unusedDouble, long unusedLong, double unusedDouble2, int unusedInt, float unusedFloat2, int unusedInt2, float unusedFloat3, String unusedString) {
        // Builds an edit wrapper and a grid, then the shared wrappers and formatters. There is no
        // super call.
        initEditFields(1260L, 9684L, StringDecoder.decode("vE"), 4869L, 1.5139790899426666d);
        prepareWrappers(true, true, StringDecoder.decode("GxN$Qch"), -0.06803465f, 2.9945577436478406d);
    }

    /**
     * The body is empty. Each call still evaluates its arguments, including the StringDecoder and
     * StringFormatter calls written at the call sites.
     */
    public void emptyHandler(int unusedInt, String unusedString, float unusedFloat, long unusedLong, double unusedDouble, boolean unusedBoolean, int unusedInt2, float unusedFloat2) {
    }

    /**
     * The body is empty, so calls to it cost only argument evaluation.
     */
    public void emptyCallback(boolean unusedBoolean, double unusedDouble, float unusedFloat) {
    }

    /**
     * Creates a ScrollView bound to this Activity.
     */
    public void initScrollView(int unusedInt, long unusedLong, boolean unusedBoolean, double unusedDouble, double unusedDouble2) {
        new ScrollView(this);
    }
}
