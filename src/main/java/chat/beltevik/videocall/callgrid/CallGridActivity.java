/*
 * Reacts to call, stream and device callbacks and to its own lifecycle by running a fixed sequence
 * of helper methods with constant arguments. Each helper builds local objects (views bound to this
 * activity, formatters, maps, lists), writes debug lines through android.util.Log, or prints a
 * short stack or list to standard output, and drops everything on return. The class has no fields,
 * so no state passes between callbacks or helpers, and callback arguments are never forwarded.
 * Order matters mainly in the lifecycle overrides, which must reach the Activity superclass, and
 * in onCreate, which sets the layout partway through its helper calls.
 */
package chat.beltevik.videocall.callgrid;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * The three listener interfaces supply the non-lifecycle callbacks overridden below, while
 * overrides such as onCreate, onStart and onStop are invoked by the Android framework.
 */
public class CallGridActivity extends Activity implements CallEventListener, StreamEventListener, DeviceEventListener {

    /**
     * Builds and drains a stack of strings, then creates an edit-text wrapper; the five callback
     * arguments play no part in either step.
     */
    @Override
    public void onCallStateChanged(boolean a, float b, boolean c, boolean d, long e) {
        // initGridStack prints through System.out rather than Log, so its lines show up under the
        // standard-output tag in Logcat, not under a tag of this class.
        initGridStack(AppUtils.stripNoiseChars("wDz$jRC%sAt"), 6627, 1.6651014450666812);
        initEditors();
    }

    @Override
    public void onStreamStopped() {
        initGridStack(AppUtils.stripNoiseChars("ViP$z"), 7509, 0.6394166074063348);
        // initButtons ends by calling initViewsAndMaps, so this one call creates three buttons and
        // then the whole set of maps and the text-view wrapper.
        initButtons(236, -8.39139515474925, -0.024479508F, 1.844639941314152, true, 6660, 9333L, 419, true);
    }

    @Override
    public void onCallInvited(float a, String b, String c, long d, String e) {
        logTimestampState(9925, 3249L, AppUtils.stripNoiseChars("wJ"), AppUtils.stripNoiseChars("cXl$e"), 1099);
        // emptyHook has an empty body, so this call returns at once whatever values are passed.
        emptyHook(0.79209137F, 8345L, 2019L, 0.02015328757511825, -1.2669952F, true, -1.5712004F);
        initButtons(8782, -4.388277573835442, 0f, 2.6492166150436827, true, 2572, 5467L, 8564, true);
    }

    @Override
    public void onRemoteJoined(int a, int b, String c) {
        // Runs a 92-pass empty loop, prints two lists to standard output, then logs once at debug
        // level through initTextLog.
        warmUpLoop(0.087056994F, 7903L, 1.4606886F, 6.7886586F, 9482);
        printListEntries(0.97084665F, 3274L, 1086, 9288);
        initTextLog(true, 5504L, 7727L, 1.4429041324541307, 1.8894854F, 6939, 4.8823504035251535);
    }

    @Override
    public void onParticipantAdded(long a, String b, long c, float d, int e, long f) {
        initCollections(7075, 8660L, true, 754L, 2090);
    }

    @Override
    public void onMessageReceived(boolean a, String b, String c, long d, boolean e, float f, String g, double h, double i) {
        // The StringBuilder returned by createProgressBuilder is discarded here, as at every other
        // call site.
        createProgressBuilder(1.4379759F, 3168L, 4334L, AppUtils.stripNoiseChars("rQN$_GS%M"), true, 2855L, 1.5221709239641203);
        initViewsAndMaps(AppUtils.stripNoiseChars("MNa$iqL%bmk"), 5937L, AppUtils.stripNoiseChars("jZh"), 9492L, AppUtils.stripNoiseChars("hwM$Jaw%Ja"), 9766L, -0.5843091511625733);
    }

    @Override
    public void onVideoSizeChanged(String a, float b, boolean c, double d, int e, boolean f, double g, int h, boolean i) {
        printListEntries(-2.0180967F, 2602L, 5158, 4440);
        initDecimalTables(-5.69679F, 7234L, 7964, -4.4615245F, false, 9028L, 1.9479761F);
        initCollections(8936, 5036L, false, 4684L, 3005);
    }

    @Override
    public void onQualityChanged(String a, int b, boolean c, int d) {
        logTimestampState(1691, 6573L, AppUtils.stripNoiseChars("zz"), AppUtils.stripNoiseChars("EkI$gfG%VKR"), 3058);
        warmUpLoop(-4.5118713F, 9582L, 0.4378652F, 6.6238246F, 4342);
    }

    @Override
    public void onPeerMuted(float a, float b, String c, boolean d, String e, float f, boolean g) {
        logTimestampState(9426, 4232L, AppUtils.stripNoiseChars("OlE$x"), AppUtils.stripNoiseChars("Kol$bQ"), 156);
        printStackEntries(AppUtils.stripNoiseChars("Z_R$hVk%s"), 8059L, 322L, AppUtils.stripNoiseChars("vvJ$_IH%mCV&X"));
        emptyHook(-0.56948674F, 5312L, 8384L, -1.2014269174888463, -4.3214674F, false, 3.8857684F);
        initViewsAndMaps(AppUtils.stripNoiseChars("hZW$kmT%PN"), 1906L, AppUtils.stripNoiseChars("Xjl$qMw%Q_J"), 2338L, AppUtils.stripNoiseChars("ZTV"), 8923L, -4.083958605839771);
    }

    @Override
    public void onSessionUpdated(String a, String b, double c, double d, float e, String f) {
        initButtons(7105, 0.40990230665354865, 0.0f, 0.12529143961431677, true, 8760, 8936L, 7035, true);
        initGridStack(AppUtils.stripNoiseChars("UUW$Wy"), 1655, 0.6175048989176112);
        initViewsAndMaps(AppUtils.stripNoiseChars("dq"), 2717L, AppUtils.stripNoiseChars("RiO$UT"), 5219L, AppUtils.stripNoiseChars("eFr$Fbh%yQz&L"), 5795L, 1.5590567855902626);
        initEditors();
    }

    @Override
    public void onBitrateChanged(int a, float b, boolean c, long d, float e, int f, String g) {
        initCollections(6379, 7259L, false, 5132L, 9718);
        initTextLog(false, 7604L, 979L, -2.9931423779383772, 4.71202F, 3776, -0.6054376179351979);
        initButtons(461, -5.699938756879048, 0.8109655F, -2.999952114988099, true, 496, 9968L, 8010, false);
    }

    @Override
    public void onDeviceStateChanged(double a, boolean b, float c, int d, float e) {
        // logAndRethrow can let a RuntimeException escape this callback; if it does, the
        // printStackEntries call on the next line never runs.
        logAndRethrow(-1.5106652F, AppUtils.stripNoiseChars("Zji$dzY"), -1.098062F, AppUtils.stripNoiseChars("TWT$XHt%d"), -3.1483381649666153, 8166L, 2.6152163F, 9191L);
        printStackEntries(AppUtils.stripNoiseChars("QON$NPI%N"), 3899L, 9769L, AppUtils.stripNoiseChars("gpl$UeH"));
    }

    @Override
    public void onCameraSwitched(boolean a, long b, boolean c) {
        initDecimalTables(0.7410419F, 6270L, 6474, -4.7521067F, false, 3115L, 0.010763764F);
        createProgressBuilder(0.0F, 983L, 4327L, AppUtils.stripNoiseChars("WJj$IVq%FC"), false, 6209L, 1.6134993095960506);
        logAndRethrow(1.702673F, AppUtils.stripNoiseChars("IzT$tjX%LXz&J"), -4.4271164F, AppUtils.stripNoiseChars("vt"), 2.4135470611430976, 9338L, 2.6275487F, 673L);
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        logTimestampState(3819, 6200L,
                TextJoiner.join("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", AppUtils.stripNoiseChars("Bbv$pt1%bAc&tiv'ity"), "yKk$KVM%TV"),
                AppUtils.stripNoiseChars("iD"), 2461);
        initButtons(3925, 0.08443904524474011, -0.023773968F, 4.064739486706389, true, 9484, 134L, 7630, true);
        // The superclass handler runs only after both helpers return; an exception from either of
        // them skips it.
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onCallReconnecting() {
        printStackEntries(AppUtils.stripNoiseChars("wim$CS"), 3643L, 7834L, AppUtils.stripNoiseChars("oQb$DvC%zba"));
        createProgressBuilder(0.0F, 5188L, 107L, AppUtils.stripNoiseChars("opJ$uD"), false, 4161L, -0.46188611411111413);
    }

    @Override
    public void onFrameReceived(double a, long b, boolean c, float d, String e) {
        emptyHook(0.5451683F, 4273L, 2161L, 2.77097014821719, 0.64789355F, false, 0.7755856F);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The helpers run before super.showLockTaskEscapeMessage, so any view wrappers they create
        // exist before the framework shows its message.
        initEditors();
        initViewsAndMaps(AppUtils.stripNoiseChars("dgh$Sn"), 9384L, AppUtils.stripNoiseChars("Pkk$kBU%yB"), 4229L, AppUtils.stripNoiseChars("eVr$AbY"), 9813L, 6.056555043834973);
        initGridStack(AppUtils.stripNoiseChars("diI$mL"), 2526, -3.4019385744603614);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onRecordingStarted(float a, int b, String c, String d) {
        initEditors();
        printStackEntries(AppUtils.stripNoiseChars("Qe_$gcB%Kav"), 5505L, 3698L, AppUtils.stripNoiseChars("Ilu$pnO"));
    }

    @Override
    public void onNetworkChanged(float a, String b, int c, int d, float e, String f, double g, boolean h) {
        initCollections(5450, 2508L, true, 3502L, 4873);
        logAndRethrow(-0.6247563F, AppUtils.stripNoiseChars("lcU$Jlg%GW"), -0.9450835F, AppUtils.stripNoiseChars("vMm$f"), 0.0, 9546L, -5.87686F, 2527L);
        warmUpLoop(0.2044797F, 9351L, -5.338973F, 0.92128015F, 621);
        emptyHook(7.9949813F, -84L, 6728L, 0.08729381162106986, -0.0003734827F, false, -2.0921545F);
    }

    @Override
    public void onVolumeChanged(boolean a, int b, int c, boolean d, float e, long f, double g, float h, int i) {
        printStackEntries(AppUtils.stripNoiseChars("iWv$YNU%eYo"), 8885L, 6962L, AppUtils.stripNoiseChars("IHd$mMJ%DOp&j"));
    }

    @Override
    public void onDeviceChanged(float a, long b, long c, int d, long e, long f) {
        printStackEntries(AppUtils.stripNoiseChars("HHk$qpy%R"), 1891L, 2939L, AppUtils.stripNoiseChars("aGU$zOi%E_B"));
        initEditors();
        logAndRethrow(0.40698177F, AppUtils.stripNoiseChars("GRa$gPU"), 0f, AppUtils.stripNoiseChars("uRZ$DVD%I"), -0.08019274921116892, 6755L, -2.0826433F, 4311L);
        warmUpLoop(5.363798F, 8003L, 5.209326F, 4.1790543F, 7923);
    }

    /**
     * Android requires onStart overrides to call super.onStart, otherwise the framework throws
     * SuperNotCalledException; the helpers above run first, so a throw from them would also skip
     * the super call.
     */
    @Override
    public void onStart() {
        printStackEntries(AppUtils.stripNoiseChars("SlP$Xsf%ggb"), 3354L, 370L, AppUtils.stripNoiseChars("QsC$Ux"));
        initButtons(6543, -7.544908897906744, 4.9276075F, 2.6488675278370852, false, 6388, 930L, 3967, true);
        super.onStart();
    }

    @Override
    public void onStreamReset(long a, long b, boolean c, long d, int e, double f, float g, int h, int i) {
        initViewsAndMaps(AppUtils.stripNoiseChars("uPl$Ib"), 6442L, AppUtils.stripNoiseChars("MHq$Ieh"), 7601L, AppUtils.stripNoiseChars("wgi$ACm%qs"), 1914L, -3.890754348287165);
        initDecimalTables(0.91577446F, 8023L, 3149, 2.709898F, false, 4459L, -1.4445333F);
        createProgressBuilder(0.116508245F, 7195L, 9600L, AppUtils.stripNoiseChars("yiu$JZ"), true, 5390L, -1.5822097303233127);
        initButtons(8458, -3.37089722265241, 0f, -1.6093186230764092, false, 7898, 3882L, 2482, true);
    }

    @Override
    public void closeContextMenu() {
        logTimestampState(4433, 7727L, TextJoiner.join("clo$seC%ont&ext'Men(u", AppUtils.stripNoiseChars("Bbv$pt1%bAc&tiv'ity"), "cJU$yKH"),
                AppUtils.stripNoiseChars("AQE$WXE%guT"), 1685);
        initDecimalTables(-1.4858083F, 9772L, 3635, -0.39887512F, true, 5642L, -0.14929652F);
        createProgressBuilder(0.6341529F, 2069L, 9366L, AppUtils.stripNoiseChars("ciZ$POn%uP"), true, 442L, 1.9558835680914388);
        // Called last, so the context menu is closed by the superclass only after the logging and
        // helper work above has completed.
        super.closeContextMenu();
    }

    @Override
    public void onAudioLevelChanged(boolean a, long b, long c, int d, boolean e, float f, double g, int h, boolean i) {
        logTimestampState(734, 664L, AppUtils.stripNoiseChars("OzQ"), AppUtils.stripNoiseChars("cwK"), 702);
        warmUpLoop(4.995977F, 6567L, 0.108508766F, -3.1602361F, 3959);
    }

    /**
     * Android requires super.onStop to be called from this override; keep it on every path, after
     * the helpers that build maps and print lists.
     */
    @Override
    public void onStop() {
        initViewsAndMaps(TextJoiner.join("onS$top", AppUtils.stripNoiseChars("Bbv$pt1%bAc&tiv'ity"), "GRt"), 9294L, AppUtils.stripNoiseChars("lnW$cC"), 240L, AppUtils.stripNoiseChars("BWi$bAb%F"), 579L, -7.459091627005063);
        initCollections(6563, 3449L, true, 5102L, 6867);
        printListEntries(-7.0265465F, 1342L, 6537, 6501);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Logs at debug level; both the tag and the message are produced by
        // AppUtils.stripNoiseChars at run time.
        Log.d(AppUtils.stripNoiseChars("Bbv$pt1%bAc&tiv'ity"), AppUtils.stripNoiseChars("onU$ser%Lea&veH'int"));
        initTextLog(true, 7340L, 1711L, 1.5980069793141038, -3.1701562F, 6208, -4.462249601816164);
        super.onUserLeaveHint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, so the activity is set up before the
        // helpers below create views that use it as their Context.
        super.onCreate(savedInstanceState);
        initTextLog(true, 1234L, 4774L, -0.7322248247950786, 0.9206457F, 8500, -0.5104262681255259);
        initViewsAndMaps(AppUtils.stripNoiseChars("Jbf$cQC%m"), 6554L, AppUtils.stripNoiseChars("YEL$qlg%lvQ"), 3063L, AppUtils.stripNoiseChars("HGb$sJa%gM"), 6170L, 3.3900806835425903);
        printStackEntries(AppUtils.stripNoiseChars("MPP$sU"), 1311L, 2726L, AppUtils.stripNoiseChars("kaH$EV"));
        initButtons(1201, 0.0, 2.8901265F, 3.5969260755685126, true, 3556, 3713L, 9923, false);
        // Sets the activity's layout; helpers before and after this line build their own local
        // views and never add them to it.
        this.setContentView(R.layout.pyaarkar_activity_bbvpt1b);
        initDecimalTables(-2.482098F, 2155L, 1812, -5.4041867F, false, 3260L, -0.62282825F);
        printListEntries(4.569148F, 6246L, 1355, 3674);
        initEditors();
        createProgressBuilder(-1.7153089F, 5232L, 4965L, AppUtils.stripNoiseChars("MeX$idP"), true, 8366L, 1.4761941780066685);
    }

    /**
     * After an empty 54-pass loop, creates two JarException instances, three Buttons bound to this
     * activity and a default-pattern SimpleDateFormat, then delegates to initViewsAndMaps; none of
     * its nine parameters is read and nothing it creates survives the call.
     */
    public void initButtons(int a, double b, float c, double d, boolean e, int f, long g, int h, boolean i) {
        Button mSecretMeditate;Button mGotIt;Button mBackPress;
        JarException slf4jLog;
        JarException slf4jWar;
        SimpleDateFormat hlsDateFormat;
        for (int i1 = 0; i1 < 54; ++i1) {
        }
        slf4jLog = new JarException();
        slf4jWar = new JarException();
        mGotIt = new Button(this);
        mSecretMeditate = new Button(this);
        mBackPress = new Button(this);
        hlsDateFormat = new SimpleDateFormat();
        initViewsAndMaps(TextJoiner.join("VVq$RyW%Bc", AppUtils.stripNoiseChars("QoW$erM"), "ybT$Cl"), 8020L, AppUtils.stripNoiseChars("CxR$aoT%_YA&e"), 3645L, AppUtils.stripNoiseChars("BKj$Ma"), 6293L, -1.3859941803546305);
    }

    /**
     * Creates two SimpleDateFormat objects and a GridView bound to this activity, then fills a
     * Stack through StackLoopHelper and prints it; the three parameters are not read.
     */
    public void initGridStack(String a, int b, double c) {
        SimpleDateFormat hlsDateFormat;SimpleDateFormat sdf;
        GridView mFavoriteGridView = null;
        Stack<String> entryStack = null;
        hlsDateFormat = new SimpleDateFormat();
        sdf = new SimpleDateFormat();
        mFavoriteGridView = new GridView(this);
        entryStack = new Stack<>();
        // The counter is replaced each pass by the value StackLoopHelper.pushNext returns, so how
        // many entries are pushed depends on that return value; the loop stops once it is 10 or
        // more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, entryStack, i, 1)) {
        }
        // Popping until empty prints entries in reverse push order and leaves the stack empty; if
        // nothing was pushed, nothing is printed.
        while (!entryStack.isEmpty()) {
            System.out.println(entryStack.pop());
        }
    }

    /**
     * Creates a Hashtable, a JarException and a default SimpleDateFormat as locals and returns
     * without using them or its parameters.
     */
    public void initCollections(int a, long b, boolean c, long d, int e) {
        Hashtable activeServices = new Hashtable();
        JarException slf4jError = null;
        slf4jError = new JarException();
        SimpleDateFormat sdf1;
        sdf1 = new SimpleDateFormat();
    }

    /**
     * Creates a ProgressBarWrapper bound to this activity and returns a new empty StringBuilder on
     * every call, independent of the arguments.
     */
    public StringBuilder createProgressBuilder(float a, long b, long c, String d, boolean e, long f, double g) {
        ProgressBarWrapper srcProgressBar = null;
        srcProgressBar = new ProgressBarWrapper(this);
        return new StringBuilder();
    }

    /**
     * Creates an EditTextWrapper bound to this activity and two empty ArrayLists; takes no
     * arguments and returns nothing.
     */
    public void initEditors() {
        EditTextWrapper srcSearchText;
        srcSearchText = new EditTextWrapper(this);
        ArrayList cmdBuilder = new ArrayList();
        ArrayList counterViews = new ArrayList();
    }

    /**
     * Creates an empty list and a TextViewWrapper, then writes one debug line; the seven
     * parameters do not affect what is logged.
     */
    public void initTextLog(boolean a, long b, long c, double d, float e, int f, double g) {
        ArrayList logBuffer = new ArrayList();
        TextViewWrapper debugTextView = null;
        debugTextView = new TextViewWrapper(this);
        Log.d(AppUtils.stripNoiseChars("J_V$uIi%okt"), AppUtils.stripNoiseChars("HbA$uIr%_cQ&u"));
    }

    /**
     * The no-argument DecimalFormat uses the default locale's number pattern; it and the Hashtable
     * are created and left unused within the method.
     */
    public void initDecimalTables(float a, long b, int c, float d, boolean e, long f, float g) {
        Hashtable obfuscatedId;DecimalFormat echo = null;
        obfuscatedId = new Hashtable();
        echo = new DecimalFormat();
    }

    /**
     * Builds nine Hashtables, seven HashMaps, a TextViewWrapper bound to this activity and an
     * ArrayList, all local; none of the string, long or double parameters is read.
     */
    public void initViewsAndMaps(String a, long b, String c, long d, String e, long f, double g) {
        Hashtable currentSession = null;
        currentSession = new Hashtable();
        Hashtable b2 = new Hashtable();
        Hashtable c2 = new Hashtable();
        Hashtable d2 = new Hashtable();
        Hashtable e2 = new Hashtable();
        Hashtable f2 = new Hashtable();
        Hashtable g2 = new Hashtable();
        Hashtable h = new Hashtable();
        Hashtable i = new Hashtable();
        HashMap hashMap1 = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
        TextViewWrapper mFilename = null;
        mFilename = new TextViewWrapper(this);
        ArrayList filePool = new ArrayList();
    }

    public void logAndRethrow(float a, String b, float c, String d, double e, long f, float g, long h) {
        // Reads the wall clock twice: the first value is the baseline, the later readings choose
        // which debug line is logged.
        long audioStart = System.currentTimeMillis();
        // Because currentTimeMillis is wall-clock time, a backward clock adjustment between
        // readings can make this branch run; for example, a baseline of 5000 followed by a reading
        // of 4990 logs here.
        if (System.currentTimeMillis() < audioStart) {
            Log.d(AppUtils.stripNoiseChars("zyU$KtS%kEg&oXO'z"), AppUtils.stripNoiseChars("JL"));
        } else if (System.currentTimeMillis() == audioStart) {
            Log.d(AppUtils.stripNoiseChars("EKO$ASy%Nk"), AppUtils.stripNoiseChars("wTx"));
        } else {
            Log.d(AppUtils.stripNoiseChars("OSI$cJe"), AppUtils.stripNoiseChars("kCi$UMh"));
        }
        // Any Exception raised inside the try, including one from AppUtils.stripNoiseChars, is
        // rethrown wrapped in a RuntimeException, so callers get it as an unchecked exception.
        try {
            new Exception(AppUtils.stripNoiseChars("jAA$jK_%QMU&oOA"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Creates a DecimalFormat and an ImageViewWrapper, logs one of three lines chosen by comparing
     * clock readings, then builds and prints two separate lists in turn.
     */
    public void printListEntries(float a, long b, int c, int d) {
        long timerStart;
        DecimalFormat sdf1 = null;
        ImageViewWrapper ivSwitchCamera = null;
        sdf1 = new DecimalFormat();
        ivSwitchCamera = new ImageViewWrapper(this);
        timerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timerStart) {
            Log.d(AppUtils.stripNoiseChars("Pbh$LgA%Cff&pn"), AppUtils.stripNoiseChars("VOP$Nkm%rN"));
        } else if (System.currentTimeMillis() == timerStart) {
            Log.d(AppUtils.stripNoiseChars("rbn$Rtg%zSc&XXc'T"), AppUtils.stripNoiseChars("LLk$y_n%o"));
        } else {
            Log.d(AppUtils.stripNoiseChars("hU"), AppUtils.stripNoiseChars("BTQ$IRN%efc&OzT'j"));
        }
        ArrayList session = new ArrayList();
        int i = 0;
        // As with the stack helper, the counter comes back from ListLoopHelper.addNext, so the
        // number of entries added depends on that method; the loop ends once the value reaches 10.
        for (; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, session, i, 1)) {
        }
        for (Iterator iterator = session.iterator(); iterator.hasNext();) {
            // Entries print in insertion order; the cast throws ClassCastException if addNext ever
            // stores something other than a String.
            System.out.println((String) iterator.next());
        }
        // A second, independent list filled and printed the same way; the counter is reset to 0 so
        // this loop starts from the beginning again.
        ArrayList authChallenge = new ArrayList();
        i = 0;
        for (; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, authChallenge, i, 1)) {
        }
        for (Iterator iterator = authChallenge.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Fills a new Stack through StackLoopHelper and prints it last-in first-out, the same way as
     * the second half of initGridStack; the four parameters are not read.
     */
    public void printStackEntries(String a, long b, long c, String d) {
        Stack<String> entryStack = null;
        entryStack = new Stack<>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, entryStack, i, 1)) {
        }
        while (!entryStack.isEmpty()) {
            System.out.println(entryStack.pop());
        }
    }

    /**
     * Runs 92 iterations with an empty body and returns; its parameters and the loop have no
     * effect on state.
     */
    public void warmUpLoop(float a, long b, float c, float d, int e) {
        for (int i = 0; i < 92; ++i) {
        }
    }

    /**
     * Creates a CheckBoxWrapper and a Button bound to this activity, then logs one of three debug
     * lines depending on how a second clock reading compares with the first.
     */
    public void logTimestampState(int a, long b, String c, String d, int e) {
        CheckBoxWrapper cb = new CheckBoxWrapper(this);
        Button button = new Button(this);
        long timerStart = System.currentTimeMillis();
        // Mirrors the clock check in logAndRethrow: an earlier reading picks this branch, the same
        // millisecond picks the next, and a later one picks the last.
        if (System.currentTimeMillis() < timerStart) {
            Log.d(AppUtils.stripNoiseChars("Gyk$eu"), AppUtils.stripNoiseChars("qBm$lP"));
        } else if (System.currentTimeMillis() == timerStart) {
            Log.d(AppUtils.stripNoiseChars("yFA$TQw%m"), AppUtils.stripNoiseChars("VKr$nco%VaT&hoY'hu"));
        } else {
            Log.d(AppUtils.stripNoiseChars("ohC"), AppUtils.stripNoiseChars("kiP$fwG%Xz"));
        }
    }

    /**
     * Private and empty, so calls to it complete at once; it is reached only from within this
     * class.
     */
    private void emptyHook(float a, long b, long c, double d, float e, boolean f, float g) {
    }
}
