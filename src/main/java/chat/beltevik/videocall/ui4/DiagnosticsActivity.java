/*
 * An Android Activity that answers lifecycle callbacks and the call and signal events of
 * SignalListener and CallEventListener. Each handler runs a fixed sequence of helpers with
 * constant arguments and then, for the framework callbacks, delegates to the Activity superclass.
 * The helpers write to Logcat through decoded tags and messages, print short number sequences or a
 * small table to standard output, or construct widgets with this Activity as their context. No
 * fields are declared, so nothing is shared between calls, and the order of callbacks changes no
 * later result.
 */
package chat.beltevik.videocall.ui4;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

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

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each helper produces the same output for any argument values, because none of them reads its
 * parameters; only the order of helper calls inside a handler decides what is logged and printed.
 */
public class DiagnosticsActivity extends Activity implements SignalListener, CallEventListener {

    @Override
    public void postponeEnterTransition() {
        // Uses the same decoded tag as onRestart and onPause, so these three entries can be
        // filtered together in Logcat.
        Log.d(StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        initWidgets();
        dumpList(-3.8889362228783653, 5.858932380453873, -8.340268810145151, StringDecoder.decode("CrW$FjF%IVY"));
        // The superclass call comes last, after this Activity's own logging and printing for the
        // callback.
        super.postponeEnterTransition();
    }

    @Override
    public void onEnterAnimationComplete() {
        // The helpers run one after another on the calling thread, so the entries they log and
        // print appear in this order.
        logTimeCheck(StringDecoder.decode("lsR$EU"), 1680L, -3.460226F, true, true, StringDecoder.decode("kqa$WTS%ysY"), -1.1744461F, 8694L);
        logError(7261L, true, -0.9009247F, -0.68305594F, 7056, false, 1582, true, true);
        logStatus(5.760239144377345, StringDecoder.decode("TBl$RgP%cY"), true, 5153L, -0.41360456F, false, 1164, StringDecoder.decode("kRG"), true);
        configure(false, -0.9325246773912761, -0.11361806042029687, 3.278293F, StringDecoder.decode("OFa$OZc"), StringDecoder.decode("wiH$RVy%LB"), -0.48819965F, -1.412525047648802, StringDecoder.decode("TtX$SIr%tIe&l"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void stopLockTask() {
        // updateState and configure have empty bodies, so calls to them in any handler have no
        // effect.
        updateState(StringDecoder.decode("foD$yiG%jWM&B"), -0.839054F, true, -4.499836F, 909L, -5.7838464F, true, true);
        super.stopLockTask();
    }

    @Override
    public void onDetachedFromWindow() {
        // initSeekBars always prints 6 and logError logs a single entry, whatever numbers are
        // passed here.
        logError(7648L, true, -6.635955F, -5.523765F, 7078, true, 176, true, true);
        initSeekBars(-0.40870495788640504, false, 1593, -0.7402444F, 5.1313004F);
        logSequence(StringDecoder.decode("jbo$lr"), -5.0393205F, false, StringDecoder.decode("lkj$AUb%f"), true);
        dumpList(3.195072035408431,-4.705820337670836,2.4797588790621594,StringDecoder.decode("Pdw"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onPostResume() {
        // Runs after onResume has completed; dumpList prints its list entries before the Logcat
        // entries that follow.
        dumpList(-6.838720629325861,1.984925605005112,1.2681863135539126,StringDecoder.decode("gQr$Gj"));
        initWidgets();
        logStatus(0.9616294414330171, StringDecoder.decode("C_E$tK"), false, 7661L, -0.9152906F, true, 2073, StringDecoder.decode("LsP$OBO%mTX"), true);
        logSequence(StringDecoder.decode("nxC$pxR%NTV"), 0.0F, false, StringDecoder.decode("JNL$be"), false);
        // Activity requires super.onPostResume to be called, otherwise the framework throws
        // SuperNotCalledException.
        super.onPostResume();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createViews();
        configure(true, 0.5733046637476769, -7.567167552175668, -0.100397825F, StringDecoder.decode("LAf$I_W%uB"), StringDecoder.decode("LWY$Air%YYL&R"), -5.01949F, 4.427299454984895, StringDecoder.decode("DHr$Cja%D"));
        logError(1235L, false, 0.7920892F, 3.2768745F, 6567, true, 6953, false, true);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onDestroy() {
        // The seek bars and views built during teardown are created with this Activity as context
        // just before super.onDestroy releases it.
        initSeekBars(-0.5329732866627852, false, 9773, 7.828731F, 0.40803957F);
        setTimerStopped(false);
        logError(8414L, true, -1.0292308F, -5.5811014F, 5906, true, 8010, true, false);
        createViews();
        // super.onDestroy must be called, as for every lifecycle method the framework checks.
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), StringDecoder.decode("onR$est%art"));
        createViews();
        initWidgets();
        initSeekBars(0.6664318578460455, true, 1304, 2.9547653F, 7.7421303F);
        dumpList(-3.8191961063508844,0.0,6.784577127964924,StringDecoder.decode("PGa"));
        // The helpers run before super.onRestart, and onStart follows next in the lifecycle.
        super.onRestart();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The tag passed to updateState is built by StringFormatter from a pattern and two further
        // strings; updateState ignores it.
        updateState(StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), "UIi$OAf%Io"), 0.0F, true, 2.7248876F, 8935L, 0.35743833F, false, false);
        dumpList(6.118759931249654,0.9960633836924526,0.6733816628710825,StringDecoder.decode("cYU$vcJ%tEm"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void finishAfterTransition() {
        // logOddSum always prints the running sums 1, 4, 9, 16 and 25, independent of these
        // arguments.
        logOddSum(3.875817391685846, -1.8958598F, StringDecoder.decode("Aoo$kYE%f"), 0.42100185F, 6706L, StringDecoder.decode("UHZ$w"));
        updateState(StringDecoder.decode("a_q$lTd%y"), 3.5127969F, false, 6.8191876F, 5300L, -4.5816503F, true, false);
        logStatus(-3.2912033391318998, StringDecoder.decode("Fxk$Lqt%rYh"), true, 8984L, 5.1433296F, true, 8610, StringDecoder.decode("dSI$EL"), false);
        configure(false, -0.853560628069429, 7.641918526792969, -6.295712F, StringDecoder.decode("WFw$G"), StringDecoder.decode("Ig"), 2.242606F, -6.709201446795784, StringDecoder.decode("smk$hDS%rIR"));
        super.finishAfterTransition();
    }

    @Override
    public void onStop() {
        logError(8124L, false, 0.34474933F, -0.24706131F, 4904, true, 7338, true, false);
        logStatus(3.818192426355286, StringDecoder.decode("eUG$lUN%Hbp"), false, 6672L, 3.9668722F, false, 1997, StringDecoder.decode("LpR$o"), false);
        logTimeCheck(StringDecoder.decode("ofw"), 208L, 1.2353873F, true, true, StringDecoder.decode("WYZ$P"), -0.6084626F, 6709L);
        // setTimerStopped has an empty body, so neither true here nor false in onDestroy and
        // onUserLeaveHint records any timer state.
        setTimerStopped(true);
        super.onStop();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The display text returned by createDisplayText is ignored here.
        createDisplayText(5.1352663F, 7830L, true, 2.7729473F, true, true, true, -0.23925928908167682);
        logOddSum(-2.9374545160621843, 1.9679801F, StringDecoder.decode("wcc$Xix%P"), -0.31199038F, 1907L, StringDecoder.decode("SHI$AS"));
        logError(6096L, true, -6.740048F, -1.2853041F, 6521, false, 6303, false, true);
        logTimeCheck(StringDecoder.decode("xpo$DpS%QIg"), 7738L, -0.7768657F, false, false, StringDecoder.decode("NNj$IPv%_q"), 8.953495F, 5926L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), StringDecoder.decode("onP$aus%e"));
        createDisplayText(-1.3928885F, 4881L, false, -0.42940503F, false, true, true, -0.0847590794049825);
        printMatrix(false,StringDecoder.decode("CJc$BQy%TLv"), true,StringDecoder.decode("GVB"));
        initSeekBars(1.4443738805445239, false, 4785, 0.5712551F, 1.2849188F);
        logStatus(-0.9741396573965883, StringDecoder.decode("MU"), true, 1875L, 0.7433157F, false, 655, StringDecoder.decode("GTa$iPm"), true);
        // super.onPause is required by the framework and runs after the matrix and the running
        // total have been printed.
        super.onPause();
    }

    @Override
    public void onStreamStarted(double streamHeight, double streamDuration, boolean isHls, boolean isWebrtc, long playbackTime, double streamMeta, int streamProtocol, double streamSize) {
        logStatus(2.168052197895646, StringDecoder.decode("gJA$xDW%a_C&Y"), true, 1450L, 2.5733778F, true, 2938, StringDecoder.decode("Yuo$Sss%PnJ&Q"), true);
    }

    /**
     * Builds one RelativeLayoutWrapper bound to this Activity and six empty java.util.jar.Manifest
     * objects, keeping none of them.
     */
    public void createViews() {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    @Override
    public void onReconnecting(boolean isSessionActive, double streamMeta, boolean isWebrtc, float streamMetric, double streamSize, String streamLabel, int tierReceived) {
        dumpList(-2.7604284747766665,-1.8793205719710042,-2.139363939252176,StringDecoder.decode("eHN"));
        logOddSum(0.2521319993981088, -1.8800609F, StringDecoder.decode("GhZ$Ys"), 3.5085118F, 2359L, StringDecoder.decode("LeY$oQT%YE"));
        createViews();
        logTimeCheck(StringDecoder.decode("Iaf$zdp"), 6097L, 0.0F, true, false, StringDecoder.decode("Qtw$kak%u"), -0.5440594F, 6487L);
    }

    @Override
    public void onSignalUpdated(float signalStrength, int packetLoss) {
        configure(true, -0.04016275875774489, -2.7544864541648924, -4.55718F, StringDecoder.decode("EIG$Abh%EK"), StringDecoder.decode("yX"), -3.5961387F, 2.850641310900926, StringDecoder.decode("rZg$AaK%ATB"));
        initWidgets();
        createViews();
        logTimeCheck(StringDecoder.decode("lZA$w"), 2727L, 1.2148008F, false, true, StringDecoder.decode("Ltg$bsw%cN"), -3.4021883F, 269L);
    }

    @Override
    public void onUserInteraction() {
        logTimeCheck(StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), "FCT$LeM%zWT"), 8574L, -0.447442F, true, true, StringDecoder.decode("txo$a"), 0.8919689F, 2183L);
        super.onUserInteraction();
    }

    /**
     * Constructs three widgets and an empty list, calls handleEvent, which does nothing, and
     * returns a new empty string for every input.
     */
    public String createDisplayText(float streamHlsPlaylistServer, long streamHlsKeyAddress, boolean isHlsPlaylistGenerationStrict, float streamMetric, boolean isWebrtc, boolean isHlsLegacyPlaylist, boolean isHlsKeyEnabled, double streamHlsKeyServer) {
        new SeekBar(this);
        new ListView(this);
        new GridView(this);
        new ArrayList<>();
        handleEvent(StringDecoder.decode("kVo$jvw%r"), 5.788072771570343, false);
        return new String();
    }

    @Override
    public void onStart() {
        // The label is formatted from a pattern and two strings before being passed to
        // updateState.
        updateState(StringFormatter.format("onS$tar%t", StringDecoder.decode("Mxe$tgp%dkx&m0a'Act(ivi)ty"), "ByT$jhK%Q"), 0.6379373F, true, 0.7172985F, 972L, 1.0583049F, true, true);
        initSeekBars(0.0, true, 6951, 0.03413427F, 1.0739303F);
        super.onStart();
    }

    @Override
    public void onQualityChanged(int index, float total, long us, String key, boolean b, float durationOut) {
        createViews();
        updateState(StringDecoder.decode("DES$ZCA%HAH"), 6.429207F, true, 7.5753474F, 5009L, -2.9838495F, false, true);
    }

    @Override
    public void onUserLeaveHint() {
        logError(2225L, false, 5.5360947F, 0.8399308F, 6985, true, 1069, true, true);
        setTimerStopped(false);
        dumpList(2.7640379696243422,-7.056173584969428,-1.6973149584059661,StringDecoder.decode("Bhv$sAW%Cc"));
        super.onUserLeaveHint();
    }

    @Override
    public void onCallEnded() {
        logStatus(-0.8854412787710979, StringDecoder.decode("yda$nxI%VxL&K"), true, 5026L, 6.1792603F, false, 9691, StringDecoder.decode("RqU$wlO%LM"), false);
        logSequence(StringDecoder.decode("CzL$QRa%Zid&r"), 3.8317184F, false, StringDecoder.decode("Uyl"), false);
        updateState(StringDecoder.decode("xjI$TB"), -0.8275682F, false, 0.0F, 9105L, 2.7017608F, true, false);
        configure(false, -0.9538626892217037, -5.610179611897404, 0.62652844F, StringDecoder.decode("VgK$Bft%cE"), StringDecoder.decode("iUM$vdD%B"), -0.5158961F, -0.029765941445315525, StringDecoder.decode("RY"));
    }

    @Override
    public void onMuteToggled() {
        logError(8262L, false, -2.723156F, -2.106085F, 5216, false, 1324, false, true);
        updateState(StringDecoder.decode("dZz$Bgu%Hry&R"), -0.15394062F, false, 2.323546F, 6470L, 1.2824496F, false, true);
        logOddSum(-2.6614756034089395, -1.2091402F, StringDecoder.decode("e_b"), -2.3888326F, 3392L, StringDecoder.decode("GcF$BZm%r"));
    }

    /**
     * Fills a local list through ListFiller.addEntry and then prints each collected entry on its
     * own line.
     */
    private void dumpList(double first, double second, double third, String label) {
        new Button(this);
        new StackView(this);
        new DecimalFormat();
        new Date();
        ArrayList<String> list = new ArrayList<>();
        // The loop has no body and no separate increment: addEntry receives the current index and
        // the list, and its return value becomes the next index, so the loop stops once that value
        // reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // The entries are printed in list order after filling is complete.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Logs one fixed entry and then prints the running sum of the odd numbers from 1 to 10.
     */
    public void logOddSum(double start, float delta, String label, float end, long count, String suffix) {
        Log.d(StringFormatter.format("Scq$WHL%D", StringDecoder.decode("WuS$A_g%fB"), "dyj$Mbl%Fc"), StringDecoder.decode("bez$gkf%urA"));
        int sum = 0;
        // Odd values of i are 1, 3, 5, 7 and 9, so the printed sums are 1, 4, 9, 16 and 25, ending
        // at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Has an empty body, so every configure call returns at once with no effect.
     */
    private void configure(boolean enabled, double minValue, double maxValue, float scale, String name, String group, float weight, double factor, String tag) {
    }


    /**
     * Writes one fixed Logcat entry and ignores all nine parameters.
     */
    public void logStatus(double numberOfTriedUpdates, String number, boolean numberForIncompatibilityChecks, long millisToSleep, float threshold, boolean enabled, int base, String defaultPlatform, boolean force) {
        Log.d(StringDecoder.decode("QNm$aNX%_ZJ&HRQ"), StringDecoder.decode("NZC$HcD%Es_&LlP'gS"));
    }

    /**
     * Logs one of three entries depending on how two clock readings compare, then prints a 3 by 4
     * multiplication table to standard output.
     */
    public void printMatrix(boolean number, String number1, boolean b, String s) {
        // The clock is read again for each comparison, so the first branch runs only if the clock
        // moved backwards between reads, the second if both reads fall in the same millisecond,
        // and the last otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("NBN$HTF%NVf&Rvf'e"), StringDecoder.decode("pUA$Xkt"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("nLK$csr%Je"), StringDecoder.decode("jRB$wL_%NC"));
        } else {
            Log.d(StringDecoder.decode("HaW$Bm"), StringDecoder.decode("GQN"));
        }
        int[][] a = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, so the rows are 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                a[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
                // one-space string and System.out.
                MatrixPrinter.printCell(new StringBuilder(), a[i][j], " ", out);
            }
            // Ends the row after its fourth cell, giving three printed lines.
            System.out.println();
        }
    }

    public void logTimeCheck(String label, long count, float ratio, boolean enabled, boolean visible, String suffix, float offset, long timestamp) {
        new Button(this);
        // Same clock comparison as in printMatrix: the branch depends on whether a later reading
        // is earlier, equal or later than this one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lJg"), StringDecoder.decode("Rnq$UWd%pvL&gAR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("jNv$lV"), StringDecoder.decode("FKM$pPJ%kqb&JPz'Mj"));
        } else {
            Log.d(StringDecoder.decode("YpQ$qXb%ZJ"), StringDecoder.decode("OPB$FzC%psB&Dt"));
        }
    }

    /**
     * Has an empty body; callers pass eight values that are never read.
     */
    public void updateState(String str, float delta, boolean status, float threshold, long timestamp, float score, boolean lastKnownLevel, boolean incrementCounter) {
    }

    public void initSeekBars(double probability, boolean separatePanning, int number, float low, float max) {
        // Six seek bars are created with this Activity as context and stored only in this local
        // array.
        SeekBar[] progArr = new SeekBar[6];
        for (int i = 0; i < progArr.length; i++) {
            progArr[i] = new SeekBar(this);
        }
        Log.d(StringDecoder.decode("Zbj$O_N%e_J&T"), StringDecoder.decode("mNw$vTN%rlj&_ir'Az"));
        int total = 0;
        // The total grows 1, then 3, then 6; the check stops the loop at i equal to 3 because 6 is
        // at least 5.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        // Always prints 6.
        System.out.println(total);
    }

    /**
     * Has an empty body, so calls from onCreate, onCallStarted and createDisplayText do nothing.
     */
    public void handleEvent(String key, double ts, boolean isValid) {
    }

    /**
     * Constructs a RelativeLayoutWrapper, a Button and a ProgressBarWrapper with this Activity as
     * context.
     */
    public void initWidgets() {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Button(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void logSequence(String timeStr, float v, boolean status, String suffix, boolean origValue) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ScrollView(this);
        int sum = 0;
        for (int i = 0; i < 93; i++) {
        }
        Log.d(StringDecoder.decode("kmr$wxJ%JHk&pz"), StringDecoder.decode("aLA$_KE%VHr&x"));
        // Prints the same odd-number running sums as logOddSum: 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logError(long code, boolean status, float val1, float val2, int level, boolean isDone, int base, boolean isInited, boolean threeTensApart) {
        new JarException();
        // Building the Exception does not throw it; the catch block only runs if decoding its
        // message throws, and then wraps that failure in a RuntimeException that leaves the caller
        // and skips the Logcat entry below.
        try {
            new Exception(StringDecoder.decode("coz$VKi%O_u"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("V_f"), StringDecoder.decode("kTl$Sw"));
    }

    /**
     * Has an empty body, so the flag passed by onStop, onDestroy and onUserLeaveHint is not
     * stored.
     */
    public void setTimerStopped(boolean timerStopped) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the Activity is initialised before widgets are built
        // with it as context.
        super.onCreate(savedInstanceState);
        initWidgets();
        logError(7729L, true, 5.6223865F, -5.1438756F, 6876, false, 7241, false, false);
        logStatus(4.1805492531930275, StringDecoder.decode("RSO$PDY"), false, 3353L, 1.6064527F, true, 466, StringDecoder.decode("ILg$MQ"), true);

        // The content view is set only here; the widgets created before this call belong to no
        // layout.
        setContentView(R.layout.lfl);

        configure(true, 3.4406115311836074, 0.8479339384483149, -0.26899123F, StringDecoder.decode("IWb$DQW"), StringDecoder.decode("mnI$huD%dRn"), 4.5844793F, 6.127109282706273, StringDecoder.decode("OEm$Siy%nWp"));
        handleEvent(StringDecoder.decode("Hjv$Fe_%BmV"), 5.400720163160453, true);
        createViews();
    }

    @Override
    public void onCallStarted() {
        printMatrix(false,StringDecoder.decode("dtg$jsL%rNs&C"), false,StringDecoder.decode("mJZ$mnx%vja&o"));
        handleEvent(StringDecoder.decode("VMQ$ZLG%Vz"), -6.220632974288552, true);
        logOddSum(-5.5093151993479745, -0.4733861F, StringDecoder.decode("urS$GYn%W"), 4.421033F, 7224L, StringDecoder.decode("LfB$xe"));
        createViews();
    }
}
