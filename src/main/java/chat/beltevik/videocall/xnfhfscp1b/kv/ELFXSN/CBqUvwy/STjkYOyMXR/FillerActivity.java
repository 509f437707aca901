/*
 * An Activity whose framework callbacks (lifecycle, window, transition, lock-task,
 * voice-interaction) and SessionEventListener and MediaStateListener callbacks each run a fixed
 * mix of helper methods; the framework overrides then call the matching superclass method. The
 * class has no fields, so the helpers share no state. Each helper builds views, wrappers or
 * collections bound to this Activity as Context and drops them, writes Log.d messages, or prints a
 * 3-by-4 product table to System.out. No callback or helper reads its own parameters, so the
 * argument values passed throughout do not change what runs. Only onCreate sets a content view.
 */
package chat.beltevik.videocall.xnfhfscp1b.kv.ELFXSN.CBqUvwy.STjkYOyMXR;

import app.text.AppUtils;

import app.animation.TextJoiner;

import format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FillerActivity extends Activity implements SessionEventListener, MediaStateListener {

    @Override
    public void postponeEnterTransition() {
        // The tag and message both pass through AppUtils.stripNoiseChars before Log.d; the same
        // tag string recurs in the other framework overrides that log.
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("pos$tpo%neE&nte'rTr(ans)iti*on"));
initListViews(AppUtils.stripNoiseChars("StC$z"));
logClockState(false, 7378L, 7.4085846667297295, AppUtils.stripNoiseChars("wC_$ynC%t"), 192L, 9782);
        logState();
        initLayouts(-1.2678807F, AppUtils.stripNoiseChars("rqI"), 6276L, 1466L, 6893);
// Calling super after the helpers keeps the framework's postponement of the enter transition in
// effect once they return.
super.postponeEnterTransition();
    }

    @Override
    public void onCallEnded() {
        // checkClock itself calls checkClockDrift twice, so with the explicit call below this
        // callback reaches checkClockDrift three times and, through it, startWorker three times.
        checkClock(661L, AppUtils.stripNoiseChars("ddl$HLi"), -0.522972453974569, -4.133578767756311, -1.8082806526245954);
        logClockState(true, 8221L, -6.693001834485812, AppUtils.stripNoiseChars("lAp$wrL%Uw"), 1511L, 5194);
        checkClockDrift(AppUtils.stripNoiseChars("JjW$FEe%jeS"), 1060L, 405, 3.964749F);
    }

    @Override
    public void onPeerJoined(String appId, int walletCode, double allowedHealingThreshold, String userId, String channelName, boolean allowPremiumScripts, String searchedWalletAddress, float percentIncrease) {
        // None of the eight arguments is read; the three helpers run the same way for every peer.
        printMatrix();
        initSeekBar(AppUtils.stripNoiseChars("PQS$Bpg%oHT"));
        initLayouts(3.2587671F, AppUtils.stripNoiseChars("fYE$ROi%s"), 4412L, 2367L, 7843);
    }


    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
handleVolume(-2.3782385869606415);
super.showLockTaskEscapeMessage();
    }

    @Override
    public void onMediaStateChanged(boolean isRecording, int frameRate, String audioCodec, long jitter, boolean isWifiOnly) {
        printMatrix();
        startWorker(5787L);
        logClockState(false, 9585L, -2.5078856966398115, AppUtils.stripNoiseChars("vwT$Vrh%vB"), 9812L, 5378);
    }

    @Override
    public void onAudioLevelChanged(float learningRate) {
        printMatrix();
    }

    @Override
    public void onConnectionChanged(String appId, double allowedHealingThreshold, long socketTimeout, boolean allowPremiumScripts, double profitIncrease, boolean searchedWalletAddress, double firstLPBuy, long tokenClickRage) {
        logEvent(4335, 4.556073F, 5643, AppUtils.stripNoiseChars("rY"), 1.7213359F, false, 6454L, 5978L, 1294);
    }

    /**
     * Returns an unstarted Thread built with no Runnable, so even if started its run() would
     * return at once; every caller in this class discards the returned value.
     */
    public Thread startWorker(long socketTimeout) {
        for (int i = 0; i < 2; i++) {
        }
        try {
            // The exception is only constructed, never thrown.
            new Exception(AppUtils.stripNoiseChars("BlL$YXn%ufZ&n"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        final Thread thread = new Thread();
        return thread;
    }

    /**
     * All nine parameters are ignored and the JarException and Date are only created, so every
     * call site, whatever it passes, logs the same tag and message pair.
     */
    public void logEvent(int frameRate, float abovePercentAlert, int confirmBlocks, String appId, float bundleAllocation, boolean isHealingMode, long apiTimeoutMs, long numOfRetry, int gasFees) {
        final JarException exception = new JarException();
        Date currentDate = new Date();
        Log.d(AppUtils.stripNoiseChars("APX$Hov%gQ"), AppUtils.stripNoiseChars("JFR$yfP%Jxc&WX_'qaw"));
    }

    @Override
    public void onFrameReady(boolean useCache, int confirmBlocks, long socketTimeout, long apiTimeoutMs, boolean isHealingMode) {
// Runs in a fixed order: the empty reset, checkClock (two checkClockDrift calls plus a clock
// branch), the empty handleVolume, then initListViews, which prints the product table.
reset();
checkClock(5511L, AppUtils.stripNoiseChars("DoY$Uv"), -0.30323702303353084, 2.346100501236105, -4.396523253800493);
handleVolume(3.295604806921706);
initListViews(AppUtils.stripNoiseChars("dAg$KsY%f"));
    }

    /**
     * Has an empty body, but onFrameReady and onStart both call it, so work added here runs on
     * each frame callback and on every start.
     */
    public void reset() {
    }

    /**
     * Has an empty body; it is called from several lifecycle and listener callbacks, so anything
     * added here runs on create, resume, post-resume, frame and voice events.
     */
    public void handleVolume(double learningRate) {
    }

    /**
     * The ScrollView gets this Activity as Context but is never added to a layout, so nothing
     * appears on screen.
     */
    public void showScrollPanel(String appId, double learningRate, int gasFees) {
        final Manifest mainfest = new Manifest();
        final ScrollView scrollView = new ScrollView(this);
    }

    @Override
    public void finishAfterTransition() {
initProgress(-2.2662044F, 5955, 2784L);
super.finishAfterTransition();
    }

    @Override
    public void onBitrateUpdated(double abovePercentAlert) {
        showScrollPanel(AppUtils.stripNoiseChars("lRk$XVY%MMb"), 1.8103797841221865, 192);
    }

    /**
     * Each call allocates a ScrollView and two wrapper views tied to this Activity; none is
     * attached to the view hierarchy, so the call has no visible effect.
     */
    public void initLayouts(float allowedHealingThreshold, String owner, long gasSpentWEI, long stoplossThresholdWEI, int hookId) {
        final ScrollView scrollView = new ScrollView(this);
        final RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        final LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
    }

    /**
     * The clock is read once into now and then again for each comparison, so up to three readings
     * are involved. Example: now = 1000, the `<` check reads 1000 (false), the `==` check reads
     * 1001 (false), so the else branch logs. The first branch can only run if the wall clock moves
     * backward between reads.
     */
    public void logClockState(boolean useCache, long abovePercentAlert, double learningRate, String roi, long bundleAllocation, int hookId) {
        final Manifest mainfest = new Manifest();
        final CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        final LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("OlM$huc%KkR"), AppUtils.stripNoiseChars("Iem$twc%yBD&qxX'n"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("Zjv$tqL%f_g"), AppUtils.stripNoiseChars("WJl$JJJ%YHa&V"));
        } else {
            Log.d(AppUtils.stripNoiseChars("xYX$CsD%WQO&u"), AppUtils.stripNoiseChars("MyT$oAo%kmh&rLf'tL"));
        }
        // This message is logged after whichever branch ran.
        Log.d(AppUtils.stripNoiseChars("WfD$AbU%AY_&vZF"), AppUtils.stripNoiseChars("Iuc$Ml"));
    }

    @Override
    public void closeContextMenu() {
printMatrix();
super.closeContextMenu();
    }

    @Override
    public void onResume() {
        // The TextJoiner.join result goes in as logEvent's String argument, which logEvent
        // ignores; super.onResume must still be called, or Activity throws
        // SuperNotCalledException.
        logEvent(1379, 1.8167435F, 9695, TextJoiner.join("onR$esu%me", AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), "r_t$e"), -1.2034577F, false, 4836L, 6245L, 3779);
        handleVolume(7.594852387653419);
        super.onResume();
    }

    @Override
    public void onStop() {
initProgress(-3.5213628F, 6364, 2948L);
        logClockState(false, 1954L, 0.6045450224522784, AppUtils.stripNoiseChars("CGE$tkZ%ENS"), 5134L, 3603);
printMatrix();
super.onStop();
    }

    /**
     * Builds an unattached SeekBar, logs once, prints the odd entries of a fixed array to
     * System.out, then logs through the same three-way clock branch as logClockState.
     */
    public void initSeekBar(String font) {
final SeekBar seekBar = new SeekBar(this);
        int i;
        for (i = 0; i < 71; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("ThK$Ypj%HYB&A_D'CDg"), AppUtils.stripNoiseChars("xCc$FRy%YKi"));
// Trace: 1 % 2 = 1 prints, 2 skips, 3 prints, 4 skips, 5 prints, so each call writes 1, 3 and 5 on
// separate lines.
final int[] array = {1, 2, 3, 4, 5};
        for (i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
        // Same pattern as in logClockState: the branch depends on whether the later clock reads
        // come before, equal to, or after now.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("Nm"), AppUtils.stripNoiseChars("riH$yUD%BDI&qW"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("rTs"), AppUtils.stripNoiseChars("TH_$Vsb%bJN&_e"));
        } else {
            Log.d(AppUtils.stripNoiseChars("GoK$CIU%eh_&sV_'Vrh"), AppUtils.stripNoiseChars("XAN$Abs%L"));
        }
    }

    @Override
    public void startPostponedEnterTransition() {
        // showScrollPanel ignores the joined string and the numbers, so only the ScrollView and
        // Manifest allocation happens.
        showScrollPanel(TextJoiner.join("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), "cN"), -2.5968344578368208, 3771);
checkClockDrift(AppUtils.stripNoiseChars("tI"), 1895L, 8450, 1.2704444F);
logState();
super.startPostponedEnterTransition();
    }

    @Override
    public void onStreamConfigured(int walletCode, boolean useCache, long gasSpentWEI, double learningRate, boolean abortOnBundleFailure, double learningRate2, float percentIncrease, double quoteDrift, String owner) {
        initLayouts(-3.4489794F, AppUtils.stripNoiseChars("mOT$OEZ%r"), -2L, 3989L, 4913);
    }

    @Override
    public void onMessageReceived(String userId, long gasSpentWEI, double abovePercentAlert) {
        showScrollPanel(AppUtils.stripNoiseChars("te_$rbI%M"), 2.915527484733534, 5616);
        logEvent(7349, 4.549616F, 1720, AppUtils.stripNoiseChars("xxZ$YdI%RqN"), -0.99309146F, true, 2245L, 9909L, 3016);
        logState();
    }

    

    @Override
    public void startLockTask() {
        initListViews(AppUtils.stripNoiseChars("uMu$KQQ%cj"));
super.startLockTask();
    }

    @Override
    public void onAttachedToWindow() {
        initProgress(-1.0456843F, 8115, 1366L);
        printMatrix();
startWorker(6710L);
super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires before setContentView or any window
        // setup.
        super.onCreate(savedInstanceState);
logEvent(5854, -0.99651545F, 6918, AppUtils.stripNoiseChars("vtU$mU"), 0.0070708394F, false, 5448L, 8873L, 7740);
handleVolume(-6.892045199098062);
initLayouts(-0.4391893F, AppUtils.stripNoiseChars("dtx$gP"), 3353L, 4084L, 5524);
printMatrix();
// The helpers before this line run with no content view yet; they only use this Activity as
// Context for detached views, so they do not depend on the layout.
setContentView(R.layout.pyaarkar_activity_hiotte4e);
// Runs after the layout is set, but the SeekBar it creates is not added to the inflated layout.
initSeekBar(AppUtils.stripNoiseChars("BKr$_zl%Loa&x"));
initLayouts(5.830446F, AppUtils.stripNoiseChars("YZR$ilk%HMR"), 3783L, 8482L, 4250);
    }

    @Override
    public void onDestroy() {
        // Builds nine ListViews on this Activity while it is being destroyed, before
        // super.onDestroy releases it.
        initListViews(AppUtils.stripNoiseChars("q"));
        startWorker(6306L);
        printMatrix();
        super.onDestroy();
    }

    @Override
    public void onResolutionChanged(int frameRate, int confirmBlocks, double learningRate, double profitIncrease, int hookId) {
        logEvent(9901, -0.081302166F, 6566, AppUtils.stripNoiseChars("aVi$Oc"), 2.967627F, true, 2602L, 9219L, 8668);
        initProgress(-0.7425478F, 5127, 1657L);
    }

    @Override
    public void onRecordingStatus(String useCache, long socketTimeout, int frameRate, String canares, String emailAddress) {
        startWorker(4569L);
        checkClock(9829L, AppUtils.stripNoiseChars("CJz$aeQ%Ie"), 1.6268257313077437, -3.749404803075825, 1.117333304510684);
    }

    @Override
    public void onDetachedFromWindow() {
        logEvent(5401, 1.3644063F, 3151, AppUtils.stripNoiseChars("GJa"), 3.927233F, true, 29L, 9817L, 1929);
logState();
super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        logState();
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printMatrix();
        handleVolume(1.6608099707477497);
        initProgress(2.4218755F, 1347, 4206L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        logState();
        initProgress(-4.9403434F, 5579, 667L);
        checkClock(5589L, AppUtils.stripNoiseChars("utz$Y"), -4.488983613497702, -4.679090897286557, -0.9327547274532261);
        handleVolume(-0.9510911430869232);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("onP$aus%e"));
        initProgress(-1.5414996F, 4421, 7816L);
        initLayouts(-4.62006F, AppUtils.stripNoiseChars("qyM$ZcM%Ya"), 3226L, 6543L, 2841);
        logState();
        startWorker(9329L);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        handleVolume(0.2794818139051789);
        checkClockDrift(AppUtils.stripNoiseChars("vtA$KZb%Pr"), 9328L, 1975, -6.637215F);
        showScrollPanel(AppUtils.stripNoiseChars("GVh$llU"), 4.173832282006078, 1960);
        super.onPostResume();
    }

    @Override
    public void onStart() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("onS$tar%t"));
        // initProgress ignores the 0.0F and the other arguments.
        initProgress(0.0F, 3770, 9272L);
        initSeekBar(AppUtils.stripNoiseChars("OqL$nCi%_iZ"));
        // reset runs after initSeekBar's output and before super.onStart.
        reset();
        super.onStart();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // checkClockDrift calls startWorker(2200L) whatever apiTimeoutMs value is passed here.
        checkClockDrift(AppUtils.stripNoiseChars("xW"), 4930L, 923, 0.0F);
        initProgress(-2.4726806F, 2416, 8752L);
handleVolume(3.3497787496960947);
checkClock(2301L, AppUtils.stripNoiseChars("Fwo"), 0.03467062837857071, 3.527462430361176, -0.21630001797689413);
super.stopLocalVoiceInteraction();
    }

    @Override
    public void onUserInteraction() {
        Log.d(AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), AppUtils.stripNoiseChars("onU$ser%Int&era'cti(on"));
initSeekBar(AppUtils.stripNoiseChars("gIH$fHE%Orx"));
super.onUserInteraction();
    }

    @Override
    public void onNetworkQualityChanged(double allowedHealingThreshold, boolean useCache, String appId, long stoplossThresholdWEI, double learningRate, float percentIncrease, int frameRate, boolean hasCooperated) {
        startWorker(1378L);
        checkClockDrift(AppUtils.stripNoiseChars("KRt$r"), 8457L, 3576, -3.2889967F);
    }

    /**
     * Rebuilds the array on every call, setting A[i][m] = (i + 1) * (m + 1) and passing each
     * value, the " " separator and System.out to FieldFormatter.appendField. Rows come out as 1 2
     * 3 4, then 2 4 6 8, then 3 6 9 12, with println ending each row.
     */
    public void printMatrix() {
        final int[][] A = new int[3][4];
        int i = 0;
        while (i < 3) {
            for (int m = 0; m < 4; m++) {
                int[] iArr = A[i];
                iArr[m] = (i + 1) * (m + 1);
                PrintStream printStream = System.out;
                FieldFormatter.appendField(new StringBuilder(), A[i][m], " ", printStream);
            }
            System.out.println();
            i++;
        }
    }

    /**
     * Writes one fixed tag and message pair; it is the lightest helper, used from transition,
     * message, pause and detach callbacks.
     */
    public void logState() {
        Log.d(AppUtils.stripNoiseChars("bTL$IVu%fTG&Bvu'v"), AppUtils.stripNoiseChars("GZC$M_M%o"));
    }

    

    /**
     * Two checkClockDrift calls run before the clock branch, so each checkClock allocates two
     * EditTextWrappers and two unstarted Threads before it logs.
     */
    public void checkClock(long apiTimeoutMs, String apiKey, double percentIncrease, double learningRate, double bundleAllocation) {
        checkClockDrift(AppUtils.stripNoiseChars("Mf"), 7885L, 5795, 0.0F);
        checkClockDrift(AppUtils.stripNoiseChars("WCv$N"), 6193L, 3926, 0.36629915F);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("llC$x"), AppUtils.stripNoiseChars("eGD$vBm%WJU&U_P'M"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("hfd"), AppUtils.stripNoiseChars("kEO$qav%Wj"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Zri$GBg%ebw"), AppUtils.stripNoiseChars("Ovm$j_B%YB_&OB"));
        }
    }

    @Override
    public void stopLockTask() {
        // The joined string reaches checkClockDrift as its first argument, which checkClockDrift
        // never reads.
        checkClockDrift(TextJoiner.join("sto$pLo%ckT&ask", AppUtils.stripNoiseChars("Hio$tte%4eA&cti'vit(y"), "qBT"), 957L, 3061, 0.0F);
        logState();
super.stopLockTask();
    }

    /**
     * Creates nine ListViews and a CheckBoxWrapper that stay detached, then prints the same
     * product table as printMatrix.
     */
    public void initListViews(String userId) {
        final ListView listView = new ListView(this);
        final ListView listView2 = new ListView(this);
        final ListView listView3 = new ListView(this);
        final ListView listView4 = new ListView(this);
        final ListView listView5 = new ListView(this);
        final ListView listView6 = new ListView(this);
        final ListView listView7 = new ListView(this);
        final ListView listView8 = new ListView(this);
        final ListView listView9 = new ListView(this);
        final CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);

// A separate copy of the printMatrix loop, so a change to the table format in one method does not
// reach the other.
final int[][] A = new int[3][4];
    for (int i = 0; i < 3; i++) {
        for (int m = 0; m < 4; m++) {
            int[] iArr = A[i];
            iArr[m] = (i + 1) * (m + 1);
            PrintStream printStream = System.out;
            FieldFormatter.appendField(new StringBuilder(), A[i][m], " ", printStream);
        }
        System.out.println();
    }
    }

    /**
     * Allocates a Hashtable, DecimalFormat and EditTextWrapper, calls startWorker with a fixed
     * 2200L whatever apiTimeoutMs holds, then logs through the same three-way clock branch used
     * elsewhere.
     */
    public void checkClockDrift(String roi, long apiTimeoutMs, int hookId, float allowedHealingThreshold) {
        final Hashtable hashtable = new Hashtable();
        final DecimalFormat decimalFormat = new DecimalFormat();
final EditTextWrapper editTextWrapper = new EditTextWrapper(this);
startWorker(2200L);
final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("oR_$p_y%bxn&AMc"), AppUtils.stripNoiseChars("weN$quZ%F"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("CCJ$vJt%iSh&SBd'l"), AppUtils.stripNoiseChars("QkP$BcN%TxS&Dl_'OaV"));
        } else {
            Log.d(AppUtils.stripNoiseChars("UbD$xWr%TWM&gs"), AppUtils.stripNoiseChars("bjA$Z_M%h_X&p"));
        }
    }

    /**
     * Each call creates one ProgressBarWrapper bound to this Activity and six empty ArrayLists,
     * and keeps none of them after returning.
     */
    public void initProgress(float allowedHealingThreshold, int hookId, long gasSpentWEI) {
final ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
final ArrayList arrayList = new ArrayList();
final ArrayList arrayList2 = new ArrayList();
final ArrayList arrayList3 = new ArrayList();
final ArrayList arrayList4 = new ArrayList();
final ArrayList arrayList5 = new ArrayList();
final ArrayList arrayList6 = new ArrayList();
    }
}
