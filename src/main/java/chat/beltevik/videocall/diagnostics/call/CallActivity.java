/*
 * Acts as an Android screen that also receives probe and call-state callbacks, running a fixed
 * chain of helper methods for each framework lifecycle event and each listener event. The helpers
 * are all passed literal constants. They create widgets and formatters in local variables, with
 * the activity as their Context. They print odd-number sums and a 3-by-4 product grid to standard
 * output. They write debug log lines chosen by comparing two readings of the system clock. The
 * class holds no fields, so no state carries from one callback to the next. The only order the
 * framework imposes is the super calls in the lifecycle overrides, with onCreate calling super
 * first and the rest calling it last.
 */
package chat.beltevik.videocall.diagnostics.call;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements both listener interfaces, so one instance receives probe events, call-state events
 * and Activity lifecycle calls; each of these paths runs only on locals created inside the
 * helpers.
 */
public class CallActivity extends Activity implements ProbeListener, CallStateListener {
    @Override
    public void onBandwidthChanged(double measuredKbps, String networkType, double durationMs, boolean isVideo, int width, long latencyMs, long quality, long retransmits) {
        idleLoop(1.8631733057212225, 1.4462624f, 5.454768f, 7708);
    }

    @Override
    public void onSessionStart(long widthPx, double heightPx, float bitrateKbps, double targetBandwidthKbps, float durationMs) {
        // setupLayout runs before computeSums. With these constants, computeSums prints 1, 4, 9,
        // 16 and 25 and then 6, because its output never depends on its arguments.
        setupLayout(563, 3957, 5.360626f, true, 4117, StringDecoder.decode("vIX$kbi%G"), 8215, -0.734994545403629d, 6316);
        computeSums(StringDecoder.decode("qph$N"), 1837, 3623, true, 0.0f);
    }

    @Override
    public void onProbeComplete(long peerId, boolean hdAvailable, boolean streamHealthy, float frameRate, String resolution, float rttMs, float maxBitrateKbps, double measuredKbps, long widthIndex) {
        placeholderHandler(true, 3017, 4836, false, -5.4973874f, true, -0.47624922f, 1.5641919f);
    }

    @Override
    public void onProbeSample(float bandwidthKbps, boolean isVideo, long widthPx, String networkType, double heightPx, double candidateWidth, long qualityLabel) {
        setupLayout(32, 6565, 7.987996f, false, 8803, StringDecoder.decode("TDR$Fnz%t"), 7015, 0.0d, 9608);
        // setupTables builds seven TableLayout objects and writes one clock-dependent log line,
        // after the layout helper has logged its own line.
        setupTables(StringDecoder.decode("Bpa$yTl%qFB"), StringDecoder.decode("UzY$jt"), 4.2938508321232165d, 7766, -2.286287f, true, StringDecoder.decode("VcT$t"), 3911);
    }

    @Override
    public void onProbeIdle() {
        // initWidgets calls initFormatters itself, so one idle event runs initFormatters twice:
        // once inside initWidgets and once on the next line.
        printListAndLog(StringDecoder.decode("iNG$Zd"), StringDecoder.decode("FCX$wzc"), true, -0.56609905f, true);
        initWidgets(1.6240307574396906d, true, true, 5677, StringDecoder.decode("zvU$Cem"), false, StringDecoder.decode("ZYm$Ruv%Cl"));
        initFormatters(-4.514579751627686d);
    }

    @Override
    public void onQualityCandidatesReceived(String qualityCandidates) {
        setupButtons(6.5049295f, StringDecoder.decode("vyw"), false);
        idleLoop(-1.6963468322280784d, -0.10573876f, 0.41245723f, 3087);
        computeSums(StringDecoder.decode("xvb"), 936, 7906, false, 6.7379117f);
    }

    @Override
    public void onProbeStarted(float currentBandwidthKbps, float maxBandwidthKbps, double heightPx, String qualityName, int probeIndex, double durationMs, int targetWidth, String token, long measuredKbps) {
        // printGrid prints the same three rows of products that printMatrixAndLog prints, without
        // the extra log lines.
        printGrid(1.8529999404327913d, StringDecoder.decode("Ykm$sca%ETW&A"));
    }

    @Override
    public void onPeerLeft(String peerId, int qualityIndex) {
        computeOddSums(true, 8898, -1.584002428127022d, 9098, 7904, -1.2340754068595432d);
    }

    @Override
    public void onProbeResult(String streamId, int index, long duration, float totalDurationMs, boolean durationMs, long sizeBytes, float rttMs, float maxBitrateKbps, long widthPx) {
        setupLayout(1684, 401, 6.236327f, true, 7478, StringDecoder.decode("Ths$dwO%RB"), 2415, -1.853051419254668d, 607);
        initFormatters(3.9873803134411725d);
        idleLoop(0.017822758950063577d, -5.481307f, 0.8340402f, 7806);
        // Four helpers run in a fixed order for each result. computeOddSums prints its five odd
        // partial sums last, after the formatter and loop helpers have finished.
        computeOddSums(true, 6147, -2.4021514604681915d, 8480, 8645, 1.6479346265527037d);
    }

    @Override
    public void onProbeTick(int streamQualityIndex, double widthRes, long rttMs, float running, double sizeBytes, int rttValueMs, double measuredKbps) {
        printListAndLog(StringDecoder.decode("YDV"), StringDecoder.decode("znN"), false, -1.2560582f, true);
    }

    @Override
    public void onMuteChanged(boolean audioMuted, boolean videoMuted) {
        // Prints the 3-by-4 product grid and then writes two clock-comparison log lines; the
        // literal arguments do not affect either part.
        printMatrixAndLog(StringDecoder.decode("Kin$eIV%tYp"), 6695, 2.845348f, 0.84392005f, -0.11827523243120508d, true, true, StringDecoder.decode("cyV$z_g"), 7944);
    }

    @Override
    public void onQualityUpdate(boolean qualityReachable, double quality) {
        printMatrixAndLog(StringDecoder.decode("MjB"), 4304, 3.8696873f, 2.2177238f, 3.409286787105092d, false, false, StringDecoder.decode("M_p$hGs%bAU"), 3321);
        idleLoop(3.7672103660471463d, -5.6714945f, 5.873534f, 8828);
    }

    private void setupLayout(long frameDurationMs, long widthRatio, float bitrateKbps, boolean isLastSegment, int currentBitrateKbps, String MAX_SEGMENTS, int mediaDurationMs, double TIMELINE_QUEUE, long mediaDurationMs2) {
        // The wrapper takes the activity as its Context and lives only in this local, so it is not
        // placed in the content view set by onCreate.
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Log.d(StringDecoder.decode("Pre$_qJ%dyb&fFe'PS"), StringDecoder.decode("QEu$YA"));
        // Runs fifteen iterations with an empty body before the method returns.
        for (int i = 0; i < 15; i++) {
        }

    }

    private void computeSums(String segmentTitle, int expectedBitrateKbps, int currentBitrateKbps, boolean isBuffering, float downloadRatio) {
        GridView gridView = new GridView(this);
        int runningTotal = 0;
        int totalBitrateChange = 0;
        // Adds each odd j from 1 to 9 and prints the running value after each one. The trace is 1,
        // 1+3=4, 4+5=9, 9+7=16 and 16+9=25.
        for (var j = 1; j <= 10; j++) if (j % 2 != 0) {
            totalBitrateChange = totalBitrateChange + j;
            System.out.println(totalBitrateChange);
        }
        for (var k = 1; k <= 10; k++) {
            runningTotal = runningTotal + k;
            // Stops as soon as the sum of 1..k reaches 5: 1 and then 3 stay below, and 3+3=6 ends
            // the loop at k=3, so 6 is printed.
            if (runningTotal >= 5) {
                break;
            }
        }
        System.out.println(runningTotal);
    }

    private void initFormatters(double bufferLevelRatio) {
        // Hashtable throws NullPointerException for null keys or values, unlike HashMap; this map
        // starts empty.
        Map<String, String> defaultMap = new Hashtable<>();
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Each new Date() captures the current time at construction, so these six values can
        // differ by at most the few moments between statements.
        Date firstFrameTime = new Date();
        Date lastMediaEventTs = new Date();
        Date rebufferStartTime = new Date();
        Date rebufferEndTime = new Date();
        Date qualityEnterStamp = new Date();
        Date qualityExitStamp = new Date();
        // Runs sixty-five empty iterations; nothing reads the map, formatter or dates afterwards.
        for (int k = 0; k < 65; k++) {
        }
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        logTimeCompare(9350, -4.3530354f, 0.1619039183943487d, false, 3.6586685f, true, false);
        computeOddSums(true, 9986, -0.17025908119917532d, 4980, 437, 2.5692811756924754d);
        initFormatters(-4.896519379322862d);
        printListAndLog(StringDecoder.decode("Wom"), StringDecoder.decode("NeK$OVj"), false, 1.8391442f, true);
        // The framework implementation runs only after the log line and the four helpers have
        // finished.
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onStart() {
        // The helpers run before super.onStart(); the framework requires that super call, or it
        // throws SuperNotCalledException.
        idleLoop(-1.0347973666345158d, 0.59499574f, 2.9569106f, 6867);
        placeholderHandler(true, 2669, 1782, true, -7.9337225f, false, -1.7192395f, 0.9901428f);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // StringFormatter.combine joins a literal, a decoded string and another literal into the
        // first argument. The other arguments are constants like those at the other
        // printMatrixAndLog call sites.
        printMatrixAndLog(StringFormatter.combine("onD$est%roy", StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), "JGy$Rnz%mmk"), 2792, 2.5100026f, 4.004964f, 2.9234248481731435d, true, true, StringDecoder.decode("ADS$D_H"), 4204);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // createViews builds two wrappers in locals before the grid is printed; super.onStop()
        // comes last, as the framework requires.
        createViews(8794);
        printMatrixAndLog(StringDecoder.decode("eGb"), 8745, -0.33874643f, 0.13283372f, 1.9133521083349394d, false, true, StringDecoder.decode("tbh$DnV%UGF&g"), 3767);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else uses the activity's window or state; if it
        // is not called at all, the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        placeholderHandler(true, 9487, 7316, false, -0.53642386f, true, 6.014205f, -6.372631f);
        computeSums(StringDecoder.decode("Due"), 2006, 1406, true, 0.27027965f);
        printMatrixAndLog(StringDecoder.decode("IsQ$v"), 731, -1.5757215f, -0.76805866f, 1.7299112672589962d, false, true, StringDecoder.decode("S_Q$uoC%tSu"), 6328);
        idleLoop(-4.227699942637906d, -3.254775f, 4.1265893f, 6115);
        // The content view is set only after four helpers have run. Those helpers create widgets
        // from the Context alone, so they do not need a layout to exist yet.
        setContentView(R.layout.lhf);
        resetList(false, -3.0697758969335496d, 9104);
        computeSums(StringDecoder.decode("IWX$_B"), 8121, 8148, true, -0.23704624f);
        idleLoop(0.422058781689164d, -3.7997494f, 1.2672224f, 5525);
        // setupTables runs last in onCreate, so its clock-comparison log line follows the content
        // view being set.
        setupTables(StringDecoder.decode("JX_$ivn%KcQ"), StringDecoder.decode("kX"), -0.9866214358826515d, 8056, 1.3671052f, true, StringDecoder.decode("tma"), 7166);
    }

    @Override
    public void onResume() {
        placeholderHandler(false, 3003, 6064, false, -2.0530972f, false, 4.885489f, 0.0f);
        super.onResume();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        placeholderHandler(true, 1145, 9839, true, -0.76657236f, true, 4.5759244f, -0.8650615f);
        initWidgets(3.351305970977384d, true, true, 6222, StringDecoder.decode("Ggn$hAN%f"), false, StringDecoder.decode("IMy$OTd"));
        setupButtons(-1.3484254f, StringDecoder.decode("yer$KZt%_vF&s"), false);
        printGrid(-1.672160478396319d, StringDecoder.decode("Kvs$hh"));
        // The helpers run first, and the framework postponement takes effect only when
        // super.postponeEnterTransition() is called at the end.
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        setupButtons(-0.62022036f, StringDecoder.decode("rN"), false);
        // resetList only creates an empty local list. It sits between the button and sum helpers
        // and adds no state before super.showLockTaskEscapeMessage().
        resetList(true, 0.7092246102613569d, 3739);
        computeOddSums(false, 7718, -4.754864622933003d, 3531, 2851, 0.8915559918179103d);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        logTimeCompare(8967, -0.7465069f, 4.880767846774863d, true, 5.5969963f, false, true);
        printMatrixAndLog(StringDecoder.decode("JGG$DgM%voW&n"), 4499, -2.0329893f, 0.0f, -0.8856175397559274d, false, false, StringDecoder.decode("xNo$s"), 2731);
        idleLoop(4.737392030649887d, -4.7583766f, 1.8831435f, 400);
        super.stopLocalVoiceInteraction();
    }

    public void setupButtons(float downloadRatio, String segmentTitle, boolean isLastSegment) {
        // Builds two SeekBars, a checkbox wrapper, a DecimalFormat and eight Buttons with this
        // activity as Context; none of them is attached to a view.
        SeekBar qualityBar = new SeekBar(this);
        SeekBar bandwidthBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper autoQualityCheck = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        DecimalFormat formatter = new DecimalFormat();
        Button playButton = new Button(this);
        Button pauseButton = new Button(this);
        Button seekButton = new Button(this);
        Button stopButton = new Button(this);
        Button fullscreenButton = new Button(this);
        Button muteButton = new Button(this);
        Button audioButton = new Button(this);
        Button videoButton = new Button(this);
        long beforeQuality = System.currentTimeMillis();
        // The clock is read again and compared with the earlier reading. The same millisecond
        // takes the equality branch, one or more milliseconds later takes the last branch, and the
        // first branch runs only if the wall clock was set back between reads.
        if (System.currentTimeMillis() < beforeQuality) {
            Log.d(StringDecoder.decode("EXb$XAq%BXb&gsO'wmI"), StringDecoder.decode("CgV$VJT%Ujx&OTW'Cj"));
        } else if (System.currentTimeMillis() == beforeQuality) {
            Log.d(StringDecoder.decode("ap_$mTU%eaw&BHh"), StringDecoder.decode("lKq$ZfS%eEK&phW'Vw"));
        } else {
            Log.d(StringDecoder.decode("rXo$zpD%QIx&YvQ'wYO"), StringDecoder.decode("ttD$nLY%bEK&B"));
        }
        // A second, independent reading and comparison, so the two log lines can come from
        // different branches.
        long afterQuality = System.currentTimeMillis();
        if (System.currentTimeMillis() < afterQuality) {
            Log.d(StringDecoder.decode("f_T$R_l%vE"), StringDecoder.decode("O_o$GqR"));
        } else if (System.currentTimeMillis() == afterQuality) {
            Log.d(StringDecoder.decode("XXE$WzP%ir"), StringDecoder.decode("ttF$W"));
        } else {
            Log.d(StringDecoder.decode("eyx$p_l%n"), StringDecoder.decode("vRp$JwQ%DMF&fp"));
        }
    }

    @Override
    public void onUserInteraction() {
        // The framework calls onUserInteraction for key, touch and trackball events, so this whole
        // helper chain, including the sum printing, repeats on every interaction.
        computeOddSums(false, 8838, -3.381916563610357d, 8147, 9720, -3.890063087893687d);
        logTimeCompare(4933, 0.91746444f, 0.5120047912680808d, false, 0.00064754486f, true, true);
        initWidgets(-2.9984228253776637d, false, false, 7567, StringDecoder.decode("wiw$VuI"), false, StringDecoder.decode("sis$daf%isM"));
        setupLayout(4571, 143, -4.9174643f, false, 9075, StringDecoder.decode("kIJ$aS"), 8021, 0.8415068309405541d, 2465);
        super.onUserInteraction();
    }

    public void initWidgets(double targetBitrateKbps, boolean autoQuality, boolean isLastSegment, long playbackSpeed, String selectedQuality, boolean qualityLocked, String maxQuality) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper previewImage = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        JarException archiveError = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper controlsLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // initFormatters runs before the try block, so the date objects are created even though
        // the method ends inside the try.
        initFormatters(-3.900516499855784d);
        try {
            // Building the Exception does not throw it. The return on the next line then ends the
            // method, and the catch applies only if building the message throws, in which case
            // that error is rethrown wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("oxS$oTR%CnK&lpE'VO"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        placeholderHandler(false, 2404, 3893, false, -2.1475558f, true, -1.2463076f, -2.0595925f);
        // Both helpers run before super.onAttachedToWindow(), so they complete before the
        // framework's own attach handling.
        initFormatters(0.7606709192161545d);
        super.onAttachedToWindow();
    }

    @Override
    public void stopLockTask() {
        // Logs the call, runs four helpers and then lets the framework stop lock task mode last.
        Log.d(StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), StringDecoder.decode("sto$pLo%ckT&ask"));
        resetList(true, -1.5144782187303032d, 3056);
        computeSums(StringDecoder.decode("JgQ$G"), 8946, 6352, false, 0.5219764f);
        initFormatters(3.2604865208056686d);
        logTimeCompare(3388, 1.259536f, 6.7180014155948315d, false, -0.77523047f, true, false);
        super.stopLockTask();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        printGrid(-0.571275988037109d, StringDecoder.decode("ZCb"));
        printListAndLog(StringDecoder.decode("uq"), StringDecoder.decode("AjO$_gl"), true, 0.07891667f, true);
        resetList(true, -1.3624361121126527d, 6564);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Tju$muz%nu0&aAc'tiv(ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // resetList runs first, then the clock comparison and the grid print, all before
        // super.onDetachedFromWindow().
        resetList(false, -1.1173114532644084d, 543);
        logTimeCompare(7666, 2.0804093f, 6.135162365296091d, false, -2.5784278f, false, false);
        printGrid(1.4014528966582245d, StringDecoder.decode("eEZ$Qpw%Ap"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        // The helpers run before super.onPause(), which the framework requires to be called.
        placeholderHandler(true, 2502, 9086, true, 0.635195f, false, 2.093586f, -2.5937226f);
        computeSums(StringDecoder.decode("pPh$Bi"), 5942, 6440, false, -0.278099f);
        printListAndLog(StringDecoder.decode("yAZ$tT_%cN"), StringDecoder.decode("vR"), false, 1.0959921f, false);
        super.onPause();
    }

    @Override
    public void onUserLeaveHint() {
        // logTimeCompare runs before setupButtons, so its log line precedes the two lines
        // setupButtons writes.
        logTimeCompare(6278, 3.812428f, -1.7609961996904635d, true, -8.22833f, true, true);
        setupButtons(0.0f, StringDecoder.decode("PwJ$wmc%PsB"), true);
        super.onUserLeaveHint();
    }

    @Override
    public void finishAfterTransition() {
        // Views, buttons, a clock log and the grid are produced before
        // super.finishAfterTransition() starts the exit transition.
        createViews(3758);
        setupButtons(0.48011166f, StringDecoder.decode("RQJ$dM"), true);
        logTimeCompare(4333, 3.9870765f, 1.9751881391652546d, true, 1.074838f, true, true);
        printMatrixAndLog(StringDecoder.decode("veU"), 7642, 1.4872663f, 2.8389578f, -0.5935281885524782d, true, false, StringDecoder.decode("Og"), 9464);
        super.finishAfterTransition();
    }

    public void logTimeCompare(long currentBitrateKbps, float downloadRatio, double MIN_BUFFER_LEVEL, boolean isLastSegment, float MAX_BUFFER_LEVEL, boolean isReady, boolean autoQualityLocked) {
        try {
            // As in initWidgets, constructing the Exception does not throw it. The catch applies
            // only if building the message throws, and in that case it rethrows the error wrapped
            // in a RuntimeException.
            new Exception(StringDecoder.decode("sst$MNm%gRp&S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Exactly one of the three log lines is written, chosen by comparing this reading with a
        // second System.currentTimeMillis() call.
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("JEK$X"), StringDecoder.decode("Qlv$UV"));
        } else if(System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("nxb$i"), StringDecoder.decode("BJY$lv_%upJ&T_c'l"));
        } else {
            Log.d(StringDecoder.decode("cCH$SqG%tOK&IDX'V"), StringDecoder.decode("D_L$PCI%CTN&jIY'y"));
        }
    }

    public void printListAndLog(String MIN_SEGMENTS, String highestQuality, boolean currentBitrateKbps, float downloadRatio, boolean MIN_BUFFER_LEVEL) {
        JarException archiveError = new JarException();
        SeekBar bandwidthChart = new SeekBar(this);
        // The list is raw-typed. Its first argument is passed as a literal, while the second is
        // run through StringDecoder first.
        ArrayList availableQualities = ListFiller.createList("RTk$_YV%_HG&NSA'mmb", StringDecoder.decode("sZz"));
        // The counter moves only by the value that ListFiller.addNumbered returns, given k and a
        // step of 1. The loop ends once that value reaches 10, so how many entries are added
        // depends on that method.
        for(int k = 0; k < 10; k = ListFiller.addNumbered("Str$ing", new StringBuilder(), k, availableQualities, k, 1)) {
        }
        Iterator iterator = availableQualities.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String element placed in the raw list would
            // throw ClassCastException here.
            System.out.println((String) iterator.next());
        }
        try {
            new Exception(StringDecoder.decode("Aay$i_Z%qfu&eIx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same three-way clock comparison as in logTimeCompare; it runs after the list has been
        // printed.
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("gid$swI%Fyw&lSg'aY"), StringDecoder.decode("tJ_$eiV%XVZ&pv"));
        } else if(System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("TDd"), StringDecoder.decode("Eja$Oa_%do"));
        } else {
            Log.d(StringDecoder.decode("yvA$tCY%bQ"), StringDecoder.decode("OKp$e"));
        }
    }

    public void setupTables(String bitrateChart, String qualityChart, double BITRATE_BUFFER_THRESHOLD, int oldQuality, float MIN_FOREGROUND_BUFFER_LEVEL, boolean videoStarted, String MAX_SEGMENTS, int volumeMicrophone) {
        // Seven independent TableLayouts are created with this activity as Context and kept only
        // in locals.
        TableLayout bitrateTable = new TableLayout(this);
        TableLayout bufferTable = new TableLayout(this);
        TableLayout buffererTable = new TableLayout(this);
        TableLayout availableBitrateTable = new TableLayout(this);
        TableLayout historyTable = new TableLayout(this);
        TableLayout bitrateTableLayout = new TableLayout(this);
        TableLayout widthTableLayout = new TableLayout(this);
        // One clock reading and comparison select which of the three debug lines is logged.
        long afterQuality = System.currentTimeMillis();
        if(System.currentTimeMillis() < afterQuality) {
            Log.d(StringDecoder.decode("zr_$lCI%Ko"), StringDecoder.decode("ij"));
        } else if(System.currentTimeMillis() == afterQuality) {
            Log.d(StringDecoder.decode("nkM$g"), StringDecoder.decode("sYc$Aqw%PV"));
        } else {
            Log.d(StringDecoder.decode("Xpu$TeA%nTM"), StringDecoder.decode("rIM$WVL%w_a&DsX'ee"));
        }
    }

    @Override
    public void closeContextMenu() {
        resetList(false, -2.0747783630208465d, 4474);
        super.closeContextMenu();
    }

    public void printMatrixAndLog(String cachedQuality, long volumeCamera, float volumeMicrophone, float bitrateKbps, double MIN_BUFFER_LEVEL, boolean wasPlaying, boolean isLastSegment, String simulatedNetworkFluctuation, long currentBitrateKbps) {
        Log.d(StringDecoder.decode("kvk$smg%lv"), StringDecoder.decode("xiV$bwo%UZ"));
        int[][] matrix = new int[3][4];
        // Fills a 3-row, 4-column grid with (k+1)*(l+1); for example, matrix[2][3] = 3*4 = 12.
        // Each value is passed to MatrixPrinter with a space separator and System.out.
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                matrix[k][l] = (k + 1) * (l + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[k][l], " ", System.out);
            }
            // Ends the row, so the output shows three lines, one for each k.
            System.out.println();
        }
        // The first of two separate clock comparisons; each one logs exactly one line.
        long beforeQuality = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeQuality) {
            Log.d(StringDecoder.decode("gcr$zrs%S"), StringDecoder.decode("WuG$RqO%EdR&maI'zW"));
        } else if(System.currentTimeMillis() == beforeQuality) {
            Log.d(StringDecoder.decode("YiG$No"), StringDecoder.decode("RSN$Jnv%lvt&Tg_'DBu"));
        } else {
            Log.d(StringDecoder.decode("U_A$ttN%gvK&GhS'AeC"), StringDecoder.decode("oYo$_cu%SRf"));
        }
        long afterQuality = System.currentTimeMillis();
        if(System.currentTimeMillis() < afterQuality) {
            Log.d(StringDecoder.decode("pO_$GNK%TRz&hxO'_Fl"), StringDecoder.decode("iLF$U"));
        } else if(System.currentTimeMillis() == afterQuality) {
            Log.d(StringDecoder.decode("qgE$kz_%wAA&aJl'MF"), StringDecoder.decode("Qyw$qyA%voR&btJ'_WR"));
        } else {
            Log.d(StringDecoder.decode("nbN$NWT%X"), StringDecoder.decode("Naq$yOB%w"));
        }
    }

    public void computeOddSums(boolean maxQuality, long oldQuality, double BUFFER_RATIO_THRESHOLD, int currentQuality, long newQuality, double currentBitrateKbps) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper qualityLabel = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper bitrateLabel = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // The map and both TextView wrappers start empty and stay in locals.
        Map<String, String> defaultMap = new Hashtable<>();
        int totalBitrateChange = 0;
        // Prints the odd partial sums 1, 4, 9, 16 and 25, the same sequence as the first loop in
        // computeSums.
        for (var j = 1; j <= 10; j++) if (j % 2 != 0) {
            totalBitrateChange = totalBitrateChange + j;
            System.out.println(totalBitrateChange);
        }
        Log.d(StringDecoder.decode("vKq$jVe"), StringDecoder.decode("XVi$tol%YWe&rTb"));
        // Runs fifty-four empty iterations after the debug line is logged.
        for (int k = 0; k < 54; k++) {
        }
    }

    public void resetList(boolean currentBitrateKbps, double MIN_BUFFER_LEVEL, int downloadedSegments) {
        // Creates a new empty list on each call; it is not stored, so nothing carries over between
        // calls.
        List<Button> propList = new ArrayList<>();
    }

    public void idleLoop(double BITRATE_BUFFER_THRESHOLD, float downloadRatio, float MIN_BUFFER_LEVEL, long MIN_SEGMENTS) {
        // Completes after two empty iterations, whatever the arguments are.
        for (int i = 0; i < 2; i++) {
        }
    }

    public void printGrid(double MAX_BUFFER_TO_PLAY_BACKGROUND, String MAX_BUFFER_LEVEL) {
        // java.util.jar.Manifest objects start with empty main attributes and no entries.
        Manifest manifest = new Manifest();
        SeekBar bufferSlider = new SeekBar(this);
        Manifest secondManifest = new Manifest();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product grid as printMatrixAndLog, e.g. grid[1][2] = 2*3 = 6, printed
                // without the clock log lines.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createViews(long MAX_SIMULATED_QUALITY) {
        // Both wrappers take the activity as Context and are dropped when the method returns.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper mainLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper welcomeText = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Has an empty body, so every call site returns from it at once, whatever values it passes.
     */
    public void placeholderHandler(boolean enabled, int code, long timestamp, boolean visible, float offsetX, boolean repeat, float offsetY, float scale) {
    }
}
