/*
 * An Android activity whose lifecycle and window callbacks each run a fixed series of helper
 * methods with constant arguments and then hand off to the Activity superclass. The helpers build
 * widget wrappers, collections and exceptions tied to this activity. They also write debug log
 * lines whose tags and messages come from StringDecoder.lookup, and print small counting sequences
 * to standard output. No fields are kept, so the helpers share no state. The only layout work is
 * setContentView in onCreate, which follows super.onCreate.
 */
package chat.beltevik.videocall.gqyvlpibiw22w.qCsF_H.RYqPV.VcJ.xprJ_ydUpU;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

import app.StackFiller;

/**
 * No helper in this class reads its parameters, so the numbers passed at call sites change
 * nothing, though any StringDecoder.lookup or StringFormatter.join call that builds an argument
 * still runs first.
 */
public class Fxaacav2cActivity extends Activity {

    /**
     * Runs initWidgetWrappers first, then fills a fresh HashMap and prints every entry.
     */
    public void dumpMap(long j, float f, String str) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        initWidgetWrappers(490, 4.864353394619858d, -1.578712f, 7837L, -4.870618662958019d, 3311L);
        HashMap hashMap = new HashMap();
        // The loop body is empty: ListFiller.buildKey and MapHelper.advance do the work, and i
        // takes only advance's return value, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.advance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1));
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            // HashMap iteration order is not insertion order, so entries may print in any order.
            System.out.println(it.next());
        }
    }

    /**
     * Adds each odd number from 1 to 10 and prints the running total after each addition, giving
     * 1, 4, 9, 16, 25.
     */
    public void printOddSums(double d, double d2, double d3, double d4, int i, long j, long j2, double d5, int i2) {
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
    }

    @Override // android.app.Activity
    public void closeContextMenu() {
        // The message is built by StringFormatter.join, but logLifecycleEvent ignores it and logs
        // its own fixed lines.
        logLifecycleEvent(1.27317777575839d, StringFormatter.join("clo$seC%ont&ext'Men(u", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "aIH$zE"), 7267L, 6280, 1591L);
        super.closeContextMenu();
    }

    /**
     * Builds three wrappers bound to this activity and an empty map, keeping none of them, then
     * writes one debug line.
     */
    public void initWidgetWrappers(int i, double d, float f, long j, double d2, long j2) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new HashMap();
        Log.d(StringDecoder.lookup("rIo$qOv%Qwd&y"), StringDecoder.lookup("gjx$EG"));
    }

    @Override // android.app.Activity
    public void finishAfterTransition() {
        // The four helpers run in order before the superclass starts the transition, and
        // scheduleRetry returns at once.
        initCollections(6614, -0.5293859702854553d, StringDecoder.lookup("Dqj"), StringDecoder.lookup("Qll$_YI%W"), -2.791778f, 3363L, 4.7751830634855725d, true);
        dumpMap(9720L, 2.8933468f, StringDecoder.lookup("pdz$ySc%gkL&x"));
        setupListView(0.5629090007221172d, false, -2.6862266f, -3.002390083550946d, -5.8546867f, 7372, true, 1.5618939f, StringDecoder.lookup("FPk$Vao%G"));
        scheduleRetry(5.847638856256203d, false, 2067L, StringDecoder.lookup("Joj$uO"));
        super.finishAfterTransition();
    }

    public void initCollections(int i, double d, String str, String str2, float f, long j, double d2, boolean z) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Hashtable();
        new ArrayList();
    }

    /**
     * The wrapper and table are created and dropped; only the log line and the exception handling
     * below matter to callers.
     */
    public void setupCheckBox(double d, int i, double d2, boolean z, double d3, double d4) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Hashtable();
        Log.d(StringDecoder.lookup("Cch"), StringDecoder.lookup("Rav$jEG"));
        // The exception is created but not thrown, so the catch runs only if StringDecoder.lookup
        // or the constructor throws, and it then rethrows unchecked to the caller.
        try {
            new Exception(StringDecoder.lookup("JQB$uOw%cGJ&fgB'FLq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ListView is not added to any layout here; the loop then prints the same running odd sums
     * as printOddSums.
     */
    public void setupListView(double d, boolean z, float f, double d2, float f2, int i, boolean z2, float f3, String str) {
        new ListView(this);
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first. The checkbox, progress bar, edit text and clock helpers
        // run before setContentView, so they run before the R.layout.lgo views exist.
        super.onCreate(bundle);
        setupCheckBox(-7.562476506355166d, 7100, 0.29278141852574224d, false, -0.5116057476392866d, 2.3866124203739845d);
        setupProgressBar(3959, StringDecoder.lookup("MX_$tVC"), 6306L, 2.1921465f, 9295, 9569L, 1213, 9408L, 554);
        setupEditText(StringDecoder.lookup("lZw$YAV%meq"), 5025, StringDecoder.lookup("gkV$oWL"));
        checkClockAndLog(StringDecoder.lookup("TNk$hdP%nyC&R"), StringDecoder.lookup("dCn$mXe%qbi"));
        setContentView(R.layout.lgo);
        setupTextView(3817, 3.953309289989619d, true, false);
        initCollections(3116, -2.765189964042121d, StringDecoder.lookup("DEU$xsi%DWY"), StringDecoder.lookup("RgX$oxs%iS_&B"), -0.33547926f, 3468L, 2.2820506275697205d, true);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Helpers run before super.onDestroy, while this activity is still the Context passed to
        // the wrappers they build.
        setupCheckBox(6.410199961949443d, 5019, 6.205005421594506d, true, 2.9938292910294906d, -3.9864091418825787d);
        setupRadioButton();
        printOddSums(1.5500045232772253d, -5.140665001246161d, 0.8138257751224773d, -0.7287974587726548d, 6166, 4298L, 5022L, 1.31971387383372d, 1317);
        super.onDestroy();
    }

    @Override // android.app.Activity
    public void onEnterAnimationComplete() {
        checkClockAndLog(StringDecoder.lookup("GzZ$HTa%CJB&n"), StringDecoder.lookup("rD"));
        setupEditText(StringDecoder.lookup("LtD$gwA"), 8428, StringDecoder.lookup("qji$WPc"));
        logLifecycleEvent(0.9197803990570385d, StringDecoder.lookup("MBM$YrY%V"), 768L, 5774, 4607L);
        super.onEnterAnimationComplete();
    }

    @Override // android.app.Activity
    public void onLocalVoiceInteractionStopped() {
        setupRadioButton();
        setupProgressBar(1183, StringDecoder.lookup("dAI$SKr%S"), 9881L, -4.4533725f, 5854, 1922L, -86, 631L, 7442);
        initCollections(3396, 6.181605576772739d, StringDecoder.lookup("HpU$FjO%D"), StringDecoder.lookup("Shp$AMI%l"), 4.2343817f, 6735L, -2.3822752709212467d, false);
        initWidgetWrappers(3404, 1.7842898136146725d, -0.2966938f, 2100L, 2.436865388232422d, 5163L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override // android.app.Activity
    public void onPause() {
        logLifecycleEvent(-4.050567079391952d, StringFormatter.join("onP$aus%e", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "qsJ$EBN%QZW"), 7750L, 9678, 5292L);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onPostResume() {
        setupListView(1.7810155594430652d, false, 2.1430569f, 0.28627894090970707d, 2.189265f, 6398, false, 5.2487454f, StringDecoder.lookup("VpV"));
        super.onPostResume();
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Only logLifecycleEvent runs here, so restart produces the clock log and one fixed line.
        logLifecycleEvent(-6.489875905504175d, StringDecoder.lookup("enq$e"), 9866L, 4, 5795L);
        super.onRestart();
    }

    @Override // android.app.Activity
    public void onResume() {
        logLifecycleEvent(1.4773279189664503d, StringFormatter.join("onR$esu%me", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "Qsm$CQ"), 2512L, 7081, 3701L);
        super.onResume();
    }

    @Override // android.app.Activity
    public void onStart() {
        logLifecycleEvent(-0.6615899230618232d, StringDecoder.lookup("Aep"), 7449L, 84, 9913L);
        // scheduleRetry has an empty body, so this call returns at once.
        scheduleRetry(0.0d, true, 6999L, StringDecoder.lookup("YcC$DF"));
        dumpMap(1610L, 0.8250011f, StringDecoder.lookup("VNu$Cvr"));
        super.onStart();
    }

    @Override // android.app.Activity
    public void onStop() {
        checkClockAndLog(StringFormatter.join("onS$top", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "wDm$X_R%Xn"), StringDecoder.lookup("D_K$ehe%_F"));
        logLifecycleEvent(2.8659101464340413d, StringDecoder.lookup("vOx$Y"), 8296L, 1833, 4172L);
        initWidgetWrappers(5922, -2.7912279206889745d, -0.29903996f, 2572L, -0.6812005843038288d, 7871L);
        super.onStop();
    }

    @Override // android.app.Activity
    public void onUserInteraction() {
        logLifecycleEvent(-3.115471656178313d, StringFormatter.join("onU$ser%Int&era'cti(on", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "hgW$o"), 818L, 1563, 6588L);
        setupRadioButton();
        dumpMap(5200L, 0.5149635f, StringDecoder.lookup("MAg"));
        super.onUserInteraction();
    }

    /**
     * Logs before and after creating an exception that is not thrown. The second line is reached
     * unless building that exception fails; then a RuntimeException goes up to the caller, such as
     * onDestroy or onUserInteraction, before the superclass method runs.
     */
    public void setupRadioButton() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringDecoder.lookup("Tef$_ku%lSo&zc"), StringDecoder.lookup("lfr$bZB"));
        try {
            new Exception(StringDecoder.lookup("evM$z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.lookup("BNV$VWG%gTO&iYd'vRD"), StringDecoder.lookup("Rgt"));
    }

    /**
     * Builds an EditText wrapper and then calls setupCheckBox, so each call here also writes
     * setupCheckBox's debug line.
     */
    public void setupEditText(String str, int i, String str2) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        setupCheckBox(-5.142816235760154d, 101, -3.508979453580915d, true, -0.16313742364391337d, -0.43773757888033393d);
    }

    @Override // android.app.Activity
    public void showLockTaskEscapeMessage() {
        setupTextView(2975, 0.09311787702373586d, true, false);
        super.showLockTaskEscapeMessage();
    }

    public void printStackStrings(long j, long j2, float f, int i, double d, float f2, float f3, int i2) {
        // The tag joins two literals around StackFactory.resolve's result.
        Log.d(StringFormatter.join("VPy$W_Y%qmI&zQJ'_lT", StackFactory.resolve("tut$D"), "Phn$nXk%ht_&odK'bo"), StringDecoder.lookup("ifE$hyg"));
        int i3;
        try {
            new Exception(StringDecoder.lookup("ITi$xpr"));
            // i3 becomes 1 only after the exception is built, so the outer loop runs exactly once.
            i3 = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; i3 > 0; i3--) {
            Stack stack = new Stack();
            // StackFiller.pushStep fills the stack and supplies the next index, so the fill ends
            // once that index reaches 10.
            for (int i5 = 0; i5 < 10; i5 = StackFiller.pushStep("Str$ing", new StringBuilder(), i5, stack, i5, 1));
            // Popping empties the Stack last-in first-out, so the most recently pushed string
            // prints first.
            while (!stack.isEmpty()) {
                System.out.println((String) stack.pop());
            }
        }
    }

    @Override // android.app.Activity
    public void startLockTask() {
        // Logs the callback under a fixed tag before the view helpers run and lock task mode
        // starts.
        Log.d(StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), StringDecoder.lookup("sta$rtL%ock&Tas'k"));
        setupTextView(2580, 3.7689872973084135d, false, false);
        setupListView(3.9121790164347696d, true, -4.3303995f, 0.2645086375553607d, 0.5275837f, 7699, false, 0.21745086f, StringDecoder.lookup("bCf$VhV%S"));
        super.startLockTask();
    }

    @Override // android.app.Activity
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), StringDecoder.lookup("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        setupRadioButton();
        printOddSums(2.9391054835392834d, -6.720211352528928d, -2.6652901303978744d, -1.4485567831731003d, 6143, 7606L, 4132L, 5.182986525301813d, 3817);
        setupListView(-2.39461108536465d, false, 1.0359313f, 0.07582418099327759d, -5.807447f, 3618, false, -0.46049416f, StringDecoder.lookup("OCA$_bV"));
        setupProgressBar(3504, StringDecoder.lookup("BgF$az"), 7210L, -0.3554846f, 1124, 3945L, 1030, 6648L, 7877);
        super.startPostponedEnterTransition();
    }

    @Override // android.app.Activity
    public void stopLockTask() {
        setupEditText(StringFormatter.join("sto$pLo%ckT&ask", StringDecoder.lookup("Fxa$aca%v2c&Act'ivi(ty"), "wA"), 57, StringDecoder.lookup("hxe$XUk%mMO&a"));
        // cancelPendingTimeout has an empty body, so besides the helpers only super.stopLockTask
        // has an effect.
        cancelPendingTimeout(8535L);
        scheduleRetry(-7.179910609831784d, false, 1541L, StringDecoder.lookup("IBJ$wIR%_n"));
        super.stopLockTask();
    }

    /**
     * Builds a progress bar wrapper and a JarException, keeping neither and throwing nothing.
     */
    public void setupProgressBar(int i, String str, long j, float f, int i2, long j2, int i3, long j3, int i4) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new JarException();
    }

    /**
     * Builds two TextView wrappers, a SimpleDateFormat with the default pattern and locale, and a
     * JarException, and keeps none of them.
     */
    public void setupTextView(int i, double d, boolean z, boolean z2) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new SimpleDateFormat();
        new JarException();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Reads the clock once, then compares fresh readings with it. The first branch logs only if
     * the wall clock stepped backwards; the second logs if it is still the same millisecond. Each
     * test reads the clock again, so a tick between the two tests falls through to the third
     * branch even though the first read was equal.
     */
    public String checkClockAndLog(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.lookup("SLP$gxa%LZ"), StringDecoder.lookup("NlZ$c"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.lookup("xUS$exx%cJJ&lXz"), StringDecoder.lookup("xjJ$aAm%MGU&TV"));
        } else {
            Log.d(StringDecoder.lookup("cBH$Yan%GNl&EbH'icR"), StringDecoder.lookup("ORL$hTR%REH"));
        }
        // Counts to 77 with an empty body and changes no state.
        for (int i = 0; i < 77; i++) {
        }
        // Returns ClockSource.clockLabel's result; each caller in this class discards it.
        return ClockSource.clockLabel("QN", StringDecoder.lookup("PbF$MCW%hGH&n"));
    }

    /**
     * Runs checkClockAndLog and drops its label, then writes one fixed debug line, so each
     * lifecycle callback that uses it logs one clock-branch line plus this one.
     */
    public void logLifecycleEvent(double d, String str, long j, int i, long j2) {
        checkClockAndLog(StringDecoder.lookup("aVK$jD"), StringDecoder.lookup("ViD"));
        Log.d(StringDecoder.lookup("Iog$kuu%DOA&vBC'SWA"), StringDecoder.lookup("YpP$FeK"));
    }

    /**
     * The body is empty, so the call from stopLockTask returns without doing anything.
     */
    public void cancelPendingTimeout(long j) {
    }

    /**
     * The body is empty; the calls from finishAfterTransition, onStart and stopLockTask do nothing
     * beyond building their string argument.
     */
    public void scheduleRetry(double d, boolean z, long j, String str) {
    }
}
