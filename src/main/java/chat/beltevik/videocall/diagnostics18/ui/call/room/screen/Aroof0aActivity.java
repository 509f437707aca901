/*
 * Runs an Android screen whose lifecycle, window, transition and lock-task hooks, and its session,
 * media, playback and task listener callbacks, each pass through a fixed sequence of helper
 * methods. Overridden platform methods then hand off to the superclass. The helpers build
 * short-lived views, formatters, collections and exceptions against this Activity as context. They
 * write debug log lines whose tags and messages come from StringDecoder and StringFormatter, and
 * print loop results to standard output. The class declares no fields, so no state carries over
 * from one callback or helper call to the next. Only onCreate sets a content view.
 */
package chat.beltevik.videocall.diagnostics18.ui.call.room.screen;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Callbacks that have no superclass counterpart, such as the event and report methods, end without
 * a super call. Every overridden platform method except onCreate calls super as its last step, so
 * super runs only if the helpers before it return normally.
 */
public class Aroof0aActivity extends Activity implements SessionEventListener, MediaEventListener, PlaybackEventListener, TaskEventListener {

    @Override
    public void onResume() {
        // collectEntries prints the list entries that ListFiller.addEntry produced and writes one
        // debug line before resuming continues.
        collectEntries(-5.097831893233102, StringFormatter.compose("onR$esu%me", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "iUa$jDA%Ah"), true, 8679, 1.7458258861579086, 1.4898987f, 2.0216119872234706, 8932L, false);
        unused(-5.7003636f);
        // Activity requires this super call; a RuntimeException from a helper above would leave
        // the method before it is reached.
        super.onResume();
    }

    @Override
    public void onPause() {
        // checkAndThrow prints the running odd sums 1, 4, 9, 16, 25 and then runs its two guarded
        // blocks, all before the superclass pauses.
        checkAndThrow(4916L, 2033, StringDecoder.decode("rqW$dEa%FL_&F"), -2.513836f, 3737L, StringDecoder.decode("Y_Z$RpR%C"));
        super.onPause();
    }

    @Override
    public void onStop() {
        // createDateFormatter writes one of three log lines depending on how the clock reads
        // compare, then checkAndThrow repeats its odd-sum printout.
        createDateFormatter(-0.5695164174043135, 7512, 1.9886906f, StringFormatter.compose("onS$top", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "dsE$_a"), 1.6344753589561574, 5.917788f, 5996, 0.0f);
        checkAndThrow(3916L, 7137, StringDecoder.decode("RAW$HfG%ydz&C"), 5.2742677f, 9502L, StringDecoder.decode("elj$VYa%R"));
        super.onStop();
    }

    @Override
    public void onStart() {
        // The helpers run in the order written: collectEntries, createDateFormatter, verifyConfig,
        // checkAndThrow. An exception from verifyConfig or checkAndThrow skips everything after
        // it, including super.onStart.
        collectEntries(-0.5526854575443493, StringFormatter.compose("onS$tar%t", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "ICJ$cIN%s"), true, 4174, 0.0, -5.89544f, -0.7377927649981485, 6840L, false);
        createDateFormatter(-4.807108964434269, 9821, 0.00081288815f, StringDecoder.decode("Wi"), -5.771254721941078, 6.658251f, 6495, 5.892437f);
        verifyConfig(0.59007186f, StringDecoder.decode("jpM$llh%NDS&r"));
        checkAndThrow(3621L, 9228, StringDecoder.decode("rUD$Q"), -4.035899f, 9192L, StringDecoder.decode("rbe"));
        super.onStart();
    }

    @Override
    public void onRestart() {
        // resetCache and initViews only allocate local objects, so restarting builds a fresh set
        // of throwaway views before the delayed-logging helper writes its two lines.
        resetCache(0.0f);
        initViews();
        createDateFormatter(1.746599790606304, 3209, -0.51806515f, StringDecoder.decode("YuW$gAl%pkr"), -5.98052157825301, -1.5829476f, 2134, -1.6537575f);
        runDelayedLogging(2332, 3370L, StringDecoder.decode("Tdj$vsR"), true, -30L, -0.044334352f);
        super.onRestart();
    }

    @Override
    public void onPostResume() {
        // Logs directly instead of through a helper; the tag and message are decoded at each call.
        Log.d(StringDecoder.decode("Aro$of0%aAc&tiv'ity"), StringDecoder.decode("onP$ost%Res&ume"));
        unused(3.0272536f);
        prepareManifest(StringDecoder.decode("qVW$Rf"), -5.384344f, -7.0726976f, -0.07601562719008848, StringDecoder.decode("cWA$nva%hcv"), -1.2276831f, 6993);
        logTimeCheck(StringDecoder.decode("NB"), -0.30664366f, 2.3786936f, true, 0.15289092f, false);
        super.onPostResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the Activity is initialised and its saved state restored before any view
        // is built with this as context.
        super.onCreate(savedInstanceState);

        // setupSeekLayout builds its views before the layout is inflated; this works because it
        // never attaches them to the window.
        setupSeekLayout(false, true, StringDecoder.decode("xZP$Ees%VZ_&R"), 6211L, 9987);
        // Inflates R.layout.law as the screen content, the only place this class sets one.
        setContentView(R.layout.law);
        // A RuntimeException from checkAndThrow here would abort onCreate after the layout is set
        // but before collectEntries and buildLabel run.
        checkAndThrow(7936L, 3589, StringDecoder.decode("mOi"), -1.5622065f, 4644L, StringDecoder.decode("KlV$NPZ%p"));
        collectEntries(-6.96679529333889, StringDecoder.decode("Hm_$Arf%P"), false, 7918, -0.5237468528624374, 2.817218f, 2.9666741054562418, 2464L, true);
        // The label buildLabel returns is not stored here.
        buildLabel(StringDecoder.decode("nR_$QNw%x"), StringDecoder.decode("LkU$lkW%nu"), 1743L, StringDecoder.decode("gUW$q"), 2.0244855746536454, 0.2410369513123224, StringDecoder.decode("Et"));
    }

    @Override
    public void onDestroy() {
        // resetCache allocates a new local map rather than clearing anything, so destruction
        // releases no state held by this class.
        resetCache(2.6402764f);
        super.onDestroy();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The order puts logging first, then seek and progress view construction, with a date
        // formatter built in between.
        logStatus(6284, StringDecoder.decode("GLo$_bK"), 0.47228026f, 0.9814044f, true);
        setupSeekLayout(true, true, StringDecoder.decode("vGT$wgc%o"), 4367L, 1563);
        createDateFormatter(4.750417865437145, 7252, 1.7703359f, StringDecoder.decode("nPp$ZF"), 4.2353285943981485, 5.943662f, 533, -1.8723946f);
        setupProgressLayout(5785L, 5.5815673f, 5324, -6.026787f, StringDecoder.decode("aLU$kGp"), 4423, 0.31952465f);
        super.onLocalVoiceInteractionStarted();
    }
    @Override
    public void onLocalVoiceInteractionStopped() {
        // Logs the callback name directly, then repeats the view-building helpers used elsewhere.
        Log.d(StringDecoder.decode("Aro$of0%aAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        initViews();
        setupProgressLayout(2748L, 0.1755352f, 5908, 5.5824676f, StringDecoder.decode("pHw$jR"), 8022, 0.5487605f);
        unused(-2.5719118f);
        // applyEmptyConfig has an empty body, so only its argument expressions, including the
        // StringDecoder call, are evaluated.
        applyEmptyConfig(true, -7.7934833f, StringDecoder.decode("sPE$E"), true, true, 5.7059073f, true);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onUserInteraction() {
        // Android calls this for every key, touch or trackball event dispatched to the activity,
        // so these four helpers run, and allocate their views, once per event.
        initViews();
        createDateFormatter(-7.5243035014002775, 8790, 3.0868883f, StringDecoder.decode("YKc$t"), -5.115720812041864, 0.0f, 9385, -2.7890913f);
        setupProgressLayout(9981L, 0.5947304f, 5379, 5.6797075f, StringDecoder.decode("Hth$S"), 4378, 2.2006922f);
        runDelayedLogging(8959, 8984L, StringDecoder.decode("Lie$jcA%SqI"), true, 524L, -0.24808216f);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // The composed string is still built through StringFormatter and StringDecoder before the
        // empty applyEmptyConfig returns.
        applyEmptyConfig(false, -2.409093f, StringFormatter.compose("onU$ser%Lea&veH'int", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "EsN$uys%oIA"), false, false, 4.6456685f, true);
        super.onUserLeaveHint();
    }

    @Override
    public void onEnterAnimationComplete() {
        // buildLabel runs before prepareManifest, and its returned string is dropped.
        buildLabel(StringDecoder.decode("HYh$Fbr%uM"), StringDecoder.decode("YcJ$BOd%IcX&k"), 9573L, StringDecoder.decode("ldt$Nkj%TtD&g"), -0.2937341402416035, 0.04361751854113827, StringDecoder.decode("TpJ$H"));
        prepareManifest(StringDecoder.decode("Sn"), 1.3106278f, -1.469923f, 0.7303127147613026, StringDecoder.decode("iKs$SEO%Y"), 0.7426709f, 1454);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onAttachedToWindow() {
        // verifyConfig sits between resetCache and collectEntries, so if its guarded blocks throw,
        // collectEntries and super.onAttachedToWindow are skipped.
        applyEmptyConfig(false, 1.4225056f, StringDecoder.decode("zcg$_Md"), true, false, 0.0f, false);
        resetCache(2.3839903f);
        verifyConfig(2.9861715f, StringDecoder.decode("t_J$nOO%apw"));
        collectEntries(2.4304658530528602, StringDecoder.decode("GFQ$MdQ%Ze"), true, 287, -5.776072853801113, 5.3485756f, 3.3703881524615573, 7745L, true);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // runDelayedLogging writes its two debug lines before the other helpers run, and detaching
        // continues only after createDateFormatter returns.
        runDelayedLogging(-66, 3873L, StringFormatter.compose("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "x_c$xaE"), true, 6793L, 3.3110595f);
        applyEmptyConfig(true, 6.1057916f, StringDecoder.decode("bbH$DAk%R"), false, true, 0.27900302f, true);
        resetCache(-0.6464201f);
        createDateFormatter(-1.9782735728571055, 8410, -1.7776642f, StringDecoder.decode("qUr$PXK%tRu&u"), 1.9064845026551174, 1.610502f, 6971, 1.9737988f);

        super.onDetachedFromWindow();
    }

    /**
     * Builds a FrameLayoutWrapper, a SimpleDateFormat, a GridView and six DecimalFormat instances.
     * Each reassignment of formatter drops the previous instance. Nothing is attached to a parent
     * or returned, so every call starts from new objects.
     */
    private void initViews() {
        final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper mContentRoot = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        final SimpleDateFormat format = new SimpleDateFormat();
        GridView userListView = new GridView(this);
        DecimalFormat formatter = new DecimalFormat();
        formatter = new DecimalFormat();
        formatter = new DecimalFormat();
        formatter = new DecimalFormat();
        formatter = new DecimalFormat();
        formatter = new DecimalFormat();
    }

    @Override
    public void closeContextMenu() {
        // Builds the progress layout, the initViews set and a label before the superclass closes
        // the menu.
        setupProgressLayout(8192L, -0.3506198f, 7383, 2.7747307f, StringFormatter.compose("clo$seC%ont&ext'Men(u", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "Nfy$Ojl%uQ"), 7421, 0.0f);
        initViews();
        buildLabel(StringDecoder.decode("N_s$LVm%Sm"), StringDecoder.decode("fKB$Xnl%l"), 1456L, StringDecoder.decode("LOa$FY"), -2.8378754818001077, 0.25186391810961084, StringDecoder.decode("yYE$IWC%Bj"));
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        // Logs the callback name first, so the line appears even if setupSeekLayout later prints
        // or fails.
        Log.d(StringDecoder.decode("Aro$of0%aAc&tiv'ity"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        unused(-2.1167316f);
        setupSeekLayout(false, false, StringDecoder.decode("ma"), 9338L, 1434);
        super.finishAfterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The formatter from createDateFormatter is not kept; initViews then allocates its views
        // before the superclass stops the interaction.
        createDateFormatter(-4.477260226527195, 9772, 0.4237442f, StringDecoder.decode("Naj$cyC"), 6.115178935880895, 1.3911879f, 5312, 0.23109967f);
        initViews();
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onPreviewReady() {
        // A listener callback with no super call: logging, delayed-logging and progress-layout
        // helpers run in sequence and their results are not kept.
        createDateFormatter(1.2631550623183703, 5790, 0.91434866f, StringDecoder.decode("zyr$EJl%gD"), -2.2346472816023204, 0.502072f, 7258, -0.36928385f);
        logStatus(1782, StringDecoder.decode("Zfw$Imn%sQz&q"), -2.3003876f, 2.1039798f, true);
        runDelayedLogging(1946, 9716L, StringDecoder.decode("mDt$ybv"), true, 2264L, 0.17641878f);
        setupProgressLayout(5556L, 5.8687835f, 118, -0.83784884f, StringDecoder.decode("Sd"), 4009, -2.0597851f);
    }

    @Override
    public void onMediaEvent(int status, long timestamp, String mediaId, double smallDuration, boolean isVideo, String result, long availableSpaceForTask, String version) {
        // collectEntries runs first. verifyConfig follows, and an exception it raises from its
        // guarded blocks would stop buildLabel from running.
        unused(-0.29906863f);
        collectEntries(1.1057859055846087,
                StringDecoder.decode("eJk$Tq"),
                true, 4416, 1.775138003264546, -0.11681932f, 1.5458991985009893,
                7449L, true);
        verifyConfig(3.54565f,
                StringDecoder.decode("taH$KW"));
        buildLabel(StringDecoder.decode("aiQ"),
                StringDecoder.decode("xB_$u_g%i"), 7044L, StringDecoder.decode("raG$hPz%mn"), 2.4110894975970116, -3.5441903163642308,
                StringDecoder.decode("EWC$PWq%A"));
    }

    @Override
    public void onStreamStats(float aFloat, double aDouble, String s, boolean aBoolean, float aFloat1, double aDouble1, float aFloat2, long aLong, long aLong1) {
        // verifyConfig comes first here, so a RuntimeException from it skips the config, progress
        // and collect steps that follow.
        verifyConfig(-6.158722f, StringDecoder.decode("Xc_$s"));
        applyEmptyConfig(false, 7.7713804f, StringDecoder.decode("pWv$MtB%id_&p"), true, false, -4.2198462f, true);
        setupProgressLayout(2872L, 1.0457107f, 635, 2.3419743f, StringDecoder.decode("QCw$wXU%_Tq&g"), 6294, 3.663772f);
        collectEntries(-1.9134909677735497, StringDecoder.decode("vMP$V"), true, 9631, 2.839652834217561, 3.3108563f, 0.45603892325820206,
                8763L, false);
    }

    @Override
    public void onStatsReport(long aLong, int anInt, long aLong1, int anInt1, double aDouble, boolean aBoolean, int anInt2, double aDouble1, double aDouble2) {
        // createDateFormatter runs last and picks its log line from three fresh clock reads at
        // that moment.
        logStatus(8922, StringDecoder.decode("ajd$cCd%WVH&w"), -3.6008852f, 0.48389733f, false);
        prepareManifest(StringDecoder.decode("hFI$IYp%ngx&Y"), -6.8249025f, -3.8259802f, -1.7885673511770306, StringDecoder.decode("lZF"), -1.5765786f, 6050);
        applyEmptyConfig(true, -3.3137095f, StringDecoder.decode("qoJ$GGS%l"), true, true, -1.2609562f, false);
        createDateFormatter(-6.50708310799559, 813, 0.81323916f, StringDecoder.decode("MZK$Epn%aqL"), 0.32316405298790607, 2.8117049f, 808, 1.4091454f);
    }

    @Override
    public void onQualityChanged(double aDouble, int anInt) {
        // initViews runs between logging and progress-layout creation; applyEmptyConfig at the end
        // only evaluates its arguments.
        logStatus(5000, StringDecoder.decode("SP_$llF"), -0.17809844f, 5.060761f, false);
        initViews();
        setupProgressLayout(840L, 2.4761093f, 1845, 2.941713f, StringDecoder.decode("CGK$SIl%DPn&V"), 1953, -0.71407986f);
        applyEmptyConfig(true, -3.4356365f, StringDecoder.decode("SUg$w"), true, true, 3.1821842f, false);
    }

    @Override
    public void onMessageReceived(boolean aBoolean, String s, String s1, long aLong, float aFloat, double aDouble, boolean aBoolean1, long aLong1, int anInt) {
        // setupSeekLayout prints its five running sums before logTimeCheck compares clock reads
        // and writes its log lines.
        setupSeekLayout(false, true, StringDecoder.decode("vGB$ubC"), 8383L, 9950);
        logTimeCheck(StringDecoder.decode("mwA$eUT%Dh"), 3.8833013f, -1.9879804f, true, -0.46380258f, false);
        initViews();
        prepareManifest(StringDecoder.decode("zt"), -2.373644f, -0.4257878f, 0.4460907358442304, StringDecoder.decode("XuV$lo"), 0.42874682f, 4936);
    }

    @Override
    public void onRangeUpdated(long aLong, long aLong1, String s, boolean aBoolean) {
        // logTimeCheck builds eight TableLayouts before the seek views are made, and
        // verifyConfig's guarded blocks come last.
        logTimeCheck(StringDecoder.decode("kwv$Gpr%L"), -0.3104456f, -1.7831087f, false, 6.4161167f, false);
        setupSeekLayout(true, true, StringDecoder.decode("kmH$kqY"), -54L, 430);
        verifyConfig(-4.819744f, StringDecoder.decode("OGO$VWM%yxD&l"));
    }

    @Override
    public void onStateReport(long aLong, boolean aBoolean, int anInt, String s, int anInt1) {
        // The only step is setupSeekLayout, which prints the odd-number running totals.
        setupSeekLayout(false, true, StringDecoder.decode("BdJ$J"), 9639L, 1426);
    }

    @Override
    public void onConnectionReset() {
        // The steps run seek views, initViews, clock check, then resetCache, whose map is local to
        // that call.
        setupSeekLayout(false, true, StringDecoder.decode("IVZ$PCI%Mxw"), 5624L, 3347);
        initViews();
        logTimeCheck(StringDecoder.decode("cAh$zn"), 2.8619022f, -0.8719325f, false, -0.7711365f, false);
        resetCache(-2.6549063f);
    }

    @Override
    public void onTextReceived(String s) {
        logTimeCheck(StringDecoder.decode("NXC$DdG%gOb"), -2.6748748f, 0.33950293f, false, 0.71040136f, false);
        initViews();
        setupSeekLayout(true, true, StringDecoder.decode("SZp$ZeO%Zp"), 972L, 6717);
        // prepareManifest runs last, creating an empty Manifest that lives only for that call.
        prepareManifest(StringDecoder.decode("gwz$evk"), -1.1828184f, 1.8019223f, -1.5769814099043638, StringDecoder.decode("wgT$pY"), 5.7240343f, 5633);
    }

    @Override
    public void onOptionsChanged(String s, boolean aBoolean, boolean aBoolean1, double aDouble, boolean aBoolean2) {
        // Only resetCache runs; it allocates one map and returns.
        resetCache(2.3319862f);
    }

    @Override
    public void postponeEnterTransition() {
        // The progress layout is created before the superclass postpones the transition; the
        // composed string is built at each call.
        setupProgressLayout(7713L, -0.9406102f, 1370, 0.3927248f, StringFormatter.compose("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "RBG$JWK%bo"), 5390, -2.8655937f);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The clock comparison and its log line happen before the superclass shows the escape
        // message.
        logTimeCheck(StringDecoder.decode("iRt$xgQ%apz"), 2.934679f, -0.846079f, false, -0.9092331f, false);
        setupProgressLayout(4407L, 0.3457067f, 8196, -1.6343439f, StringDecoder.decode("OCt$EHy%J"), 9013, 1.7612201f);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // prepareManifest and setupProgressLayout both run before lock-task mode is requested from
        // the superclass.
        prepareManifest(StringFormatter.compose("sta$rtL%ock&Tas'k", StringDecoder.decode("Aro$of0%aAc&tiv'ity"), "XTA$ZA"), -3.2659123f, 0.3925388f, -3.107986193481576, StringDecoder.decode("zU"), -0.4830805f, 5066);
        setupProgressLayout(500L, -3.2846522f, 2400, 3.2179885f, StringDecoder.decode("xT"), 9471, -0.55511785f);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // checkAndThrow comes before setupSeekLayout, so if its guarded blocks throw, the
        // postponed transition is never started.
        checkAndThrow(7494L, 3347, StringDecoder.decode("VZx$_Ue%FBe"), -0.45532054f, 7825L, StringDecoder.decode("FN"));
        setupSeekLayout(false, false, StringDecoder.decode("Gm"), 9514L, 7199);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        // checkAndThrow sits third, so an exception there skips setupProgressLayout and
        // super.stopLockTask.
        resetCache(6.1227975f);
        prepareManifest(StringDecoder.decode("tJV$PCr%Yb"), -0.5674312f, -2.9102464f, 1.767244473735846, StringDecoder.decode("kbw$Rk"), -0.6646819f, 2382);
        checkAndThrow(557L, 2603, StringDecoder.decode("Qs"), -2.0282989f, 7421L, StringDecoder.decode("bou$y"));
        setupProgressLayout(4568L, -7.7669063f, 9287, -7.195515f, StringDecoder.decode("WSq$EId%kNl&q"), 6530, -3.7445226f);
        super.stopLockTask();
    }

    @Override
    public void onTimeoutSet(int taskId, long timeoutMillis) {
        // Only resetCache runs, allocating one map.
        resetCache(6.707154f);
    }

    @Override
    public void onRatioChanged(double ratio) {
        // Same single-step body as onTimeoutSet: resetCache allocates one map and returns.
        resetCache(0.9538824f);
    }

    @Override
    public void onPositionUpdated(boolean playing, long position, double rate, float pitch, double speed, float currentPosition) {
        // Three helpers run in a fixed sequence: delayed-logging lines, collectEntries output,
        // then progress views.
        runDelayedLogging(2895, 4467L,
                StringDecoder.decode("VMi$bAU"), true, 4509L, -3.2293901f);
        collectEntries(1.6818369338125942,
                StringDecoder.decode("Hie$CSS%f"),
                true, 6687, 3.8715116588591107, 2.8914075f,
                6.045370516448649, 2349L, true);
        setupProgressLayout(698L, 0.29129595f, 4956, -1.4162674f,
                StringDecoder.decode("eXE$xBv%S"),
                713, 2.802549f);
    }

    @Override
    public void onScaleChanged(float scale) {
        prepareManifest(StringDecoder.decode("xCI"), -4.13482f, 3.2569993f, -0.27294128019817454, StringDecoder.decode("pC"), -2.9931035f, 1498);
        // Passes a float to the private empty-bodied method, which returns at once.
        unused(0.67055863f);
    }

    @Override
    public void onErrorReport(String errCode, String errTag, String operation, String errType, double param1, int param2, String param3) {
        // initViews and resetCache allocate first, the empty applyEmptyConfig follows, and
        // runDelayedLogging writes its two lines last.
        initViews();
        resetCache(0.0f);
        applyEmptyConfig(true, 2.5463977f, StringDecoder.decode("VHq$wp"), false, false, -0.5308487f, true);
        runDelayedLogging(8006, 8616L,
                StringDecoder.decode("nU_$onG%sva"), false, 1300L, -1.6690078f);
    }

    @Override
    public void onLayoutUpdate(float fPosition, float scale, float fractionPos, boolean isMirror, boolean anchorMode, int fillMode, boolean isMove) {
        prepareManifest(StringDecoder.decode("PzM$aLt%MuF&B"), -8.1327f, -7.888404f, -0.27513548246336117, StringDecoder.decode("WXK$zM"), 4.656723f, 4772);
        // A RuntimeException from checkAndThrow here would skip buildLabel and initViews.
        checkAndThrow(183L, 4222,
                StringDecoder.decode("bDI$B"), 0.2735377f, 1553L, StringDecoder.decode("BSi"));
        buildLabel(StringDecoder.decode("sxv$tcM%ZC"), StringDecoder.decode("lOC$F"), 912L, StringDecoder.decode("DDq$q_o%DQB&a"), 1.2571279017058674, -7.739016774685077,
                StringDecoder.decode("oOk"));
        initViews();
    }

    @Override
    public void onSessionRefresh() {
        // runDelayedLogging runs only if checkAndThrow returns normally.
        checkAndThrow(1853L, 4895, StringDecoder.decode("YEY$rf"), 0.0f, 9967L, StringDecoder.decode("El"));
        runDelayedLogging(3111, -6L, StringDecoder.decode("CzR$f"), true, 6519L, -2.5523386f);
    }

    @Override
    public void onTaskStatus(boolean taskActive, String taskId, int statusCode, String taskName, String mediaId, double progress, boolean isCompleted, long duration, long createTime) {
        // The only step is setupSeekLayout, which prints the five running odd sums.
        setupSeekLayout(true, false, StringDecoder.decode("oc"), 4903L, 8930);
    }

    public void collectEntries(double latitude, String keyword, boolean isRemote,
                               int count, double aDouble, float aFloat,
                               double aDouble1, long aLong, boolean aBoolean) {
        // result, b and image are built with this Activity as context and held only as locals
        // until the method returns.
        Hashtable<String, String> result = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper b = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper image = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // The loop below fills list. i starts at 0, so addEntry is called at least once, and the
        // loop stops as soon as addEntry returns 10 or more; its return value alone decides how
        // many calls are made.
        ArrayList<String> list = new ArrayList<String>();
        // the index advances through ListFiller.addEntry, which also fills the list
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints each element in list order, one line per element; an empty list prints nothing.
        for (String str : list) {
            System.out.println(str);
        }
        // The debug line is written after printing, whatever the list held.
        Log.d(StringDecoder.decode("Jxw$yZl%zvX&MDo'hf"), StringDecoder.decode("AgY$lIf%JBc&H"));
    }

    public String buildLabel(String key, String key1, long cityId, String keyword,
                           double latitude, double longitude, String keyword1) {
        // The Hashtable, JarException and SimpleDateFormat are built but play no part in the
        // result.
        Hashtable<String, String> result = new Hashtable<>();
        JarException exception = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        // The result comes only from ClockSource.combine over a fixed literal and a decoded
        // constant, so the same two inputs are used on every call.
        return ClockSource.combine("QMD$toL%ejN&qc", StringDecoder.decode("BnO$u"));
    }

    /**
     * Builds a relative layout wrapper, a SeekBar, a ScrollView, a progress bar wrapper and an
     * image view wrapper on this context. None of them is attached to a parent. It then prints
     * five lines to standard output.
     */
    public void setupSeekLayout(boolean isDrag, boolean aBoolean, String event, long presentationTime, int offset) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        ScrollView view = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper b = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper v = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Worked trace: j takes the odd values 1, 3, 5, 7, 9, so the printed totals are 1, 4, 9,
        // 16, 25 and sum ends at 25.
        int sum = 0;
        for (int j = 1;  j <= 10; j ++) {
            if (j % 2 == 0) {  //如果是偶数，不求和
                continue;
            }
            sum += j;  //累加奇数
            System.out.println(sum);
        }
    }

    public void setupProgressLayout(long aLong, float aFloat,
                                    int anInt, float aFloat1,
                                    String s, int anInt1,
                                    float aFloat2) {
        // Both views use this Activity as context; neither is attached to a parent or returned.
        TableLayout layout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void verifyConfig(float aFloat, String s) {
        // new Exception only builds an object, without throwing it. The catch runs only if
        // StringDecoder.decode or the constructor raises an Exception, which is then rethrown as
        // an unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("QhY$pQK%pxf&vHs'SCw"));
        }
        catch(Exception e){
            throw(new RuntimeException(e));  //转化为运行时异常再抛出
        }
        // createDateFormatter runs between the two guarded blocks, so it is skipped if the first
        // block throws; its returned formatter is not kept.
        createDateFormatter(3.711585864174128, 8143, -0.6119401f, StringDecoder.decode("Ibh$ro"), 4.146929508976469, 8.19914f, 6708, 0.68916523f);
        try {
            new Exception(StringDecoder.decode("tlb$AEf%xwe&wLt'CPH"));
        }
        catch(Exception e){
            throw(new RuntimeException(e));  //转化为运行时异常再抛出
        }
    }

    public void checkAndThrow(long aLong, int anInt, String s, float aFloat, long aLong1, String s1) {
        // The JarException is constructed but not thrown; constructing a checked exception needs
        // no throws clause.
        JarException exception = new JarException();
        int sum = 0;
        // Same odd-number loop as setupSeekLayout, printing 1, 4, 9, 16, 25.
        for (int j = 1;  j <= 10; j ++) {
            if (j % 2 == 0) {  //如果是偶数，不求和
                continue;
            }
            sum += j;  //累加奇数
            System.out.println(sum);
        }
        // Like verifyConfig, each guarded block rethrows as RuntimeException only if building its
        // message or Exception raises one.
        try {
            new Exception(StringDecoder.decode("XwQ$I"));
        }
        catch(Exception e){
            throw(new RuntimeException(e));  //转化为运行时异常再抛出
        }
        try {
            new Exception(StringDecoder.decode("zBx$RYc%YlX&fMd'T"));
        }
        catch(Exception e){
            throw(new RuntimeException(e));  //转化为运行时异常再抛出
        }
    }

    public void runDelayedLogging(int aInt, long aLong, String keyword, boolean aBoolean, long aLong1, float aFloat) {
        // The progress bar wrapper is created with this context before the first log line.
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper p = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("P_v$u_D%TBo&UZe"), StringDecoder.decode("HpY$IoY%f_a&_vA'JIe"));
        int count = 0;
        // This loop has no body and only advances its own j to 42; count stays 0 until the next
        // loop.
        for (int j = 0; j < 42; j++) {
        }
        // count is declared outside the loop, so it holds 60 when the loop ends, just before the
        // second log line.
        for (; count < 60; count++) {
        }
        Log.d(StringDecoder.decode("CJl$prf%l"), StringDecoder.decode("GsK$eXX%nFg"));
    }

    public void logStatus(int anInt, String s, float aFloat, float aFloat1, boolean aBoolean) {
        // Six JarException objects are built and none is thrown. JarException is a checked
        // IOException subtype, but constructing one needs no throws clause.
        JarException exception = new JarException();
        JarException exception1 = new JarException();
        JarException exception2 = new JarException();
        JarException exception3 = new JarException();
        JarException exception4 = new JarException();
        JarException exception5 = new JarException();
        Log.d(StringDecoder.decode("hLm"), StringDecoder.decode("wUu$BPy%JTJ&gm"));
    }

    public SimpleDateFormat createDateFormatter(double aDouble, int anInt, float aFloat, String s, double aDouble1, float aFloat1, int anInt1, float aFloat2) {
        // t1 is read first, and each condition reads the clock again. With t1 = 1000, a second
        // read of 1000 fails the less-than test. A third read of 1000 then takes the equal branch,
        // while 1001 falls to the else branch. The less-than branch is taken only if the system
        // clock is set back between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {  //如果当前系统时间小于定义的起始时间
            Log.d(StringDecoder.decode("zof$oqc%sLI"), StringDecoder.decode("Lfb$kCH%QUV&P"));
        }
        else if (System.currentTimeMillis() == t1) {  //如果当前系统时间等于定义的起始时间
            Log.d(StringDecoder.decode("cBS$eev%eM"), StringDecoder.decode("joc$NQc%w_F&qT"));
        }
        else {
            Log.d(StringDecoder.decode("Cen$sXg%fcA&Qrg"), StringDecoder.decode("dj"));
        }
        // Returns a new SimpleDateFormat with the default pattern and locale; the branch taken
        // above changes only which log line is written.
        return new SimpleDateFormat();
    }

    public void logTimeCheck(String aString, float aFloat, float aFloat1, boolean aBoolean, float aFloat2, boolean aBoolean1) {
        // The eight TableLayouts use this Activity as context and are never attached.
        TableLayout r1 = new TableLayout(this);
        TableLayout r2 = new TableLayout(this);
        TableLayout r3 = new TableLayout(this);
        TableLayout r4 = new TableLayout(this);
        TableLayout r5 = new TableLayout(this);
        TableLayout r6 = new TableLayout(this);
        TableLayout r7 = new TableLayout(this);
        TableLayout r8 = new TableLayout(this);
        // d1 is taken just before t1, so its time is not later than t1 unless the clock is set
        // back.
        Date d1 = new Date();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {  //如果当前系统时间小于定义的起始时间
            Log.d(StringDecoder.decode("BKi$IXl%uxw&xYz"), StringDecoder.decode("Wzq$OdB%WA"));
        }
        else if (System.currentTimeMillis() == t1) {  //如果当前系统时间等于定义的起始时间
            Log.d(StringDecoder.decode("nnl$nZX%oTs&M"), StringDecoder.decode("FZx$QB_%o"));
        }
        else {
            Log.d(StringDecoder.decode("ffL$bun%kpR&IAM'l"), StringDecoder.decode("MVv$SIe%xoZ&dcN'Ycc"));
        }
        // The tag is composed through StringFormatter at each call; this line is written whichever
        // clock branch ran.
        Log.d(StringFormatter.compose("Oor$mBW%ECp&H_g'y", StringDecoder.decode("NPC$IbY"), "hiF$OmU%Asf&ks"), StringDecoder.decode("FiI$qT_%QAz&Ned'p"));
    }

    /**
     * The body is empty, so each call only evaluates its arguments, including any StringDecoder or
     * StringFormatter call at the call site.
     */
    public void applyEmptyConfig (boolean a,float aFloat,String aString,boolean b,boolean aBoolean,float aFloat1,boolean c) {
    }

    /**
     * Empty body; the float is evaluated by the caller and discarded on return.
     */
    private void unused (float aFloat){
    }

    public void resetCache(float aFloat){
        // Each call allocates a new local map; the class has no fields, so no earlier map exists
        // to clear.
        HashMap<String,String> cxt = new HashMap<String,String>();
    }

    public void prepareManifest(String aString, float aFloat, float aFloat1,double aDouble, String s1, float aFloat2, int anInt) {
        JarException exception = new JarException();
        HashMap<String,String> cxt = new HashMap<String,String>();
        SimpleDateFormat s = new SimpleDateFormat();
        // The Manifest starts with empty main attributes and no entries, and like the other locals
        // it lives only for this call.
        Manifest manifest = new Manifest();
    }

}
