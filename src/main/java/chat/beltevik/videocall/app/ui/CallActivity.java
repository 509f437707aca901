/*
 * An Android activity that handles call events (ringing, participants joining and leaving, chat,
 * camera, audio route, microphone, recording, network, presence) and several framework lifecycle
 * and window callbacks. Each handler runs a fixed sequence of the class's helper methods, passing
 * literal constants. The helpers build views and collections on local variables and write to
 * standard output or the Android log. The class declares no fields, so no state carries from one
 * callback to the next. The framework overrides run their helpers first and then delegate to the
 * superclass.
 */
package chat.beltevik.videocall.app.ui;

import app.animation.TextJoiner;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import app.format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements three callback interfaces, and each interface method is routed to the helper methods
 * below. Every helper works only on its own locals, so helpers can be called in any order and any
 * number of times.
 */
public class CallActivity extends Activity implements ActivityCallback, CallUiListener, LifecycleCallback {

    /**
     * Builds a SeekBar with this activity as its context, then counts a local index upward.
     */
    private void setupSeekBar(String label, long start, long end, int count, double value, long duration) {
        SeekBar _sb = new SeekBar(this); int i = 0;
        // Starts at 0 and adds 1 per pass, so the loop runs exactly 15 times and ends with i equal
        // to 15.
        while (i < 15) {
            i++;
        }
    }

    /**
     * Fills a 3-row by 4-column grid with (row+1)*(col+1) and prints it row by row. For example,
     * row index 1 and column index 2 give 2*3 = 6. The rows hold 1,2,3,4, then 2,4,6,8, then
     * 3,6,9,12.
     */
    private void printMatrix(float scale) {
        new HashMap<>();
        int[][] _m = new int[3][4];
        // Each cell goes through FieldFormatter.appendAndPrint with a fresh StringBuilder and a "
        // " separator. The println after the inner loop ends each row.
        for (int _i = 0; _i < _m.length; _i++) { for (int _j = 0; _j < _m[_i].length; _j++) { _m[_i][_j] = (_i+1)*(_j+1); FieldFormatter.appendAndPrint(new StringBuilder(), _m[_i][_j], " ", System.out); } System.out.println(); }
    }

    /**
     * Creates a Hashtable, a ListView and a Date, then writes one debug log entry. The tag and
     * message come from AppUtils.decode of fixed strings.
     */
    private void logDebugInfo(String name, int index, String value, int count, boolean enabled, long timestamp, int limit, double ratio, String detail) {
        java.util.Hashtable<String,String> _hMap = new java.util.Hashtable<>();
        ListView _lv = new ListView(this);
        java.util.Date _now = new java.util.Date();
        // The tag is produced at runtime by AppUtils.decode rather than used as a literal, so the
        // text in the log differs from the source string.
        String tag = AppUtils.decode("CHK");
        Log.d(tag, AppUtils.decode("Zbb$bUx%xXO"));
    }

    /**
     * Runs the list print, seek bar setup, debug log and stack print, in that order.
     */
    @Override
    public void onCallRinging(double duration, long callId, float volume, double elapsed, int attempt) {
        printIterableList(-3.567479749434826, 8066L);
        setupSeekBar(AppUtils.decode("HJP$kCB%sWi&k"), 9700L, 9297L, 639, -6.620564439711404, 7867L);
        logDebugInfo(AppUtils.decode("Van$UNn%HsO&r"), 1687, AppUtils.decode("YLc$chu%Pq"), 1657, true, 4298L, 7547, 1.9272324165387444, AppUtils.decode("sCI$x"));
        printStack(false, -4.502079318894517);
    }

    @Override
    public void onScreenShareChanged(boolean sharing) {
        printIterableList(-1.5776457952120115, 5396L);
    }

    @Override
    public void onVideoSizeChanged(float aspectRatio, boolean landscape) {
        printMatrix(0.20669901F);
        logStartupTime(15, 2.5286143F, 913, -4.905777012978556);
    }

    @Override
    public void onRecordingStarted() {
        initViews(-5.625095415785157, false, 5.459786637511911, -1.6816056F, -4.104948F);
    }

    @Override
    public void onUserJoined(float quality, long joinTime, String userId) {
        loadProperties(-2.8869061F, 2768L, 0.42933900302014427, AppUtils.decode("dZi$ktb%QA"));
    }

    /**
     * Prints a list, dumps a stack, prints the matrix, then prints a stack again. This gives the
     * longest console output of the participant handlers.
     */
    @Override
    public void onUserLeft(String userId, int remaining) {
        printIterableList(-2.681061565847962, 5893L);
        runStackDump(6329, 1.6778382165120744, true, 4380);
        printMatrix(-4.8836517F);
        printStack(true, -0.010888372381618994);
    }

    @Override
    public void onChatMessage(boolean incoming, double timestamp, String text) {
        logDebugInfo(AppUtils.decode("IVr"), 2529, AppUtils.decode("rTD$EXl"), 4642, true, 528L, 2061, -0.45892053957898127, AppUtils.decode("leP$CsO%t"));
    }

    @Override
    public void onCameraSwitched(double zoom, String cameraId, float ratio, int facing, String label) {
        createPlaceholder(0.24226677F, 2.89545930410466, false, 4585L, false, 1.9571602977719769, 4.800274629600185, false, AppUtils.decode("gNe$tOH%eL"));
        printStack(true, 0.4169519221152337);
    }

    /**
     * Only captures the current Date in a local; it logs nothing.
     */
    public void logStartupTime(int start, float scale, int end, double offset) {
        java.util.Date _now = new java.util.Date();
    }

    /**
     * Runs four helpers and calls super.closeContextMenu last, so the framework behaviour still
     * happens after them.
     */
    @Override
    public void closeContextMenu() {
        logDebugInfo(TextJoiner.join("clo$seC%ont&ext'Men(u", AppUtils.decode("Ayf$zxz%2cA&cti'vit(y"), "gOi$Hat%jVl&u"), 9087, AppUtils.decode("nxC$m"), 2564, false, 9266L, 7133, 3.3016666155564045, AppUtils.decode("lDY$pYf%PwS&o"));
        initSeekBarAndList(478L, 1610L, AppUtils.decode("Nbl$eCW%BZ"), 5672L);
        initViews(2.664797321529134, false, -0.9986051305352683, -2.0201473F, 1.3478031F);
        setupListViews(false, 7055);
        super.closeContextMenu();
    }

    @Override
    public void onAudioRouteChanged(double level, int route, boolean speakerOn, int previousRoute, boolean headsetOn, int deviceCount, float volume, long timestamp) {
        setupListViews(true, 4895);
        createPlaceholder(1.9476538F, -3.890543181503094, false, 9172L, true, 0.28461477130831947, 2.1227838768644243, true, AppUtils.decode("WAR$Ute"));
        initSeekBarAndList(9787L, 4370L, AppUtils.decode("RYn$tuX"), 7074L);
        logDebugInfo(AppUtils.decode("Kxg$Sr"), 6577, AppUtils.decode("Jt"), 3967, false, 3243L, 3963, 1.4504901566321182, AppUtils.decode("bDS$Z"));
    }

    @Override
    public void onMicStateChanged(double level, long timestamp, double gain, String deviceId, String deviceName) {
        printMatrix(-2.6132994F);
    }

    /**
     * After the loop stops at index 10 or above, the pop loop drains the stack. Items therefore
     * print in the reverse of the order they were pushed.
     */
    public void printStack(boolean verbose, double value) {
        new HashMap<>();
        new JarException();
        Stack<String> stack = new Stack<>();
        // The helper fills the stack and returns the next index.
        for (int i = 0; i < 10; i =
                StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) { } while (!stack.isEmpty()) { System.out.println(stack.pop()); }
    }

    /**
     * Runs the same push-then-pop stack print as printStack, then writes two debug log entries
     * around the try block.
     */
    public void runStackDump(int start, double value, boolean verbose, int end) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i =
                StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) { } while (!stack.isEmpty()) { System.out.println(stack.pop()); }
        Log.d(AppUtils.decode("NLi$rkk%kDl&UF"), AppUtils.decode("VQw$KbJ%EzQ&DZ"));
        try {
            new Exception(AppUtils.decode("swo$BLY%N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.decode("M_N$wK"), AppUtils.decode("BZj$JmO%pgg&foH"));
    }

    /**
     * Logs and records a Date before super.finishAfterTransition, so both happen before the
     * framework begins the exit transition.
     */
    @Override
    public void finishAfterTransition() {
        logDebugInfo(AppUtils.decode("gls$amb"), 6323, AppUtils.decode("wYZ$KqM%L"), 166, false, 8449L, 5193, 3.4704802630540605, AppUtils.decode("hwP$gTi%wa"));
        logStartupTime(4868, -4.0838227F, 1530, -2.1041261895837424);
        super.finishAfterTransition();
    }

    /**
     * Creates a GridView and a ListView with this activity as context, then fills an ArrayList
     * through ListLoopHelper.addAndAdvance. The loop runs until the returned index reaches 10.
     */
    public void printIterableList(double value, long timestamp) {
        GridView _gv = new GridView(this);
        new HashMap<>();
        ListView _lv = new ListView(this);
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // The iterator walks the list in insertion order, printing one item per line. The trailing
        // semicolon after the while block is an empty statement.
        for (int i = 0; i < 10; i =
                ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) { } java.util.Iterator<String> _it = items.iterator(); while (_it.hasNext()) { System.out.println(_it.next()); };
    }

    /**
     * Runs the clock comparison, property creation, Date capture and list-view construction, in
     * that order.
     */
    @Override
    public void onParticipantCount(int count, String roomId, boolean full) {
        compareTimes(-1.8307147688758925, -2.1714087F, 1696L, AppUtils.decode("lVE$uoh%anB&W"), AppUtils.decode("HXn$WLt%_cV"));
        loadProperties(2.7686594F, 2177L, -0.4710250891295731, AppUtils.decode("i_l$c"));
        logStartupTime(6716, 2.3127482F, 195, 4.599397684999213);
        setupListViews(false, 617);
    }

    @Override
    public void onCallEnded() {
        runStackDump(4894, -3.16805675645261, false, 2660);
        setupSeekBar(AppUtils.decode("Oem$ynX%fXd"), 2360L, 8408L, 5415, -0.7188006885636042, 5981L);
    }

    /**
     * Runs initSeekBarAndList first, which already prints one list. Two ten-step item lists
     * therefore appear on the console, one after the other.
     */
    public void printListItems(int start, double value, boolean verbose, long timestamp, double offset, int end, float scale) {
        initSeekBarAndList(9377L, 7809L, AppUtils.decode("Czj"), 9930L);
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i =
                ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) { } java.util.Iterator<String> _it = items.iterator(); while (_it.hasNext()) { System.out.println(_it.next()); };
    }

    /**
     * Returns a new, empty Properties on each call, so no two callers ever receive the same
     * instance.
     */
    public Properties loadProperties(float scale, long timestamp, double value, String name) {
        Properties _p = new Properties();
        return _p;
    }

    /**
     * super.onCreate must run first, because the framework requires it before any other Activity
     * work. The helpers that run before setContentView do not touch the layout, so calling
     * setContentView after them is fine.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareTimes(1.9005696273132309, -5.670828F, 292L, AppUtils.decode("rIy$Lr_%huB"), AppUtils.decode("wYy$gLt%A_o"));
        loadProperties(6.017069F, 3216L, 0.6442847546362899, AppUtils.decode("GbE$V"));
        setContentView(R.layout.pyaarkar_activity_ayfzxz2c);
        loadProperties(0.7238175F, 1988L, 3.243131600152569, AppUtils.decode("OdE$qHO"));
        runStackDump(6597, -1.1415416745038565, false, 9967);
        printStack(true, 1.6988585421655178);
        setupListViews(true, 2209);
    }

    /**
     * Logs, prints a list and builds the seek bar and list before super.onDestroy. Putting the
     * super call last keeps the activity alive while these helpers use it as a view context.
     */
    @Override
    public void onDestroy() {
        Log.d(AppUtils.decode("Ayf$zxz%2cA&cti'vit(y"), AppUtils.decode("onD$est%roy"));
        printIterableList(-3.3389310419949214, 4123L);
        initSeekBarAndList(1903L, 2686L, AppUtils.decode("OXX$LCD%pmU&w"), 7797L);
        super.onDestroy();
    }

    /**
     * Creates properties and prints a stack and a list, then delegates to the superclass.
     */
    @Override
    public void onDetachedFromWindow() {
        loadProperties(7.130762F, 5663L, -8.960377187729547, AppUtils.decode("mCq"));
        printStack(true, 3.3684381952069105);
        printIterableList(-3.3660095756588007, 4515L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printMatrix(3.8879342F);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Runs three helpers and then calls super.onStart, which the framework requires from every
     * override.
     */
    @Override
    public void onStart() {
        createPlaceholder(5.151535F, -2.0943188129950046, false, 7142L, true, -3.6191972226982996, 1.9429007153195452, true, AppUtils.decode("Pwb$rtq%ifR"));
        runStackDump(6150, 3.0025997070624104, false, 6628);
        loadProperties(-0.39249998F, 138L, 0.8439467336517413, AppUtils.decode("vu"));
        super.onStart();
    }

    /**
     * Logs the hint, prints a stack, sets up a seek bar and prints the matrix, then delegates.
     */
    @Override
    public void onUserLeaveHint() {
        Log.d(AppUtils.decode("Ayf$zxz%2cA&cti'vit(y"), AppUtils.decode("onU$ser%Lea&veH'int"));
        printStack(false, 3.693540661894443);
        setupSeekBar(AppUtils.decode("wEL$mcl%Wn"), 1677L, 5747L, 5147, 0.0, 8699L);
        printMatrix(-0.8719427F);
        super.onUserLeaveHint();
    }

    /**
     * Constructs one LinearLayoutWrapper and seven ListViews with this activity as their context.
     * None of them is added to the content view.
     */
    public void setupListViews(boolean visible, int count) {
        new LinearLayoutWrapper(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
    }

    /**
     * Takes two time samples. Each is compared against a fresh System.currentTimeMillis read, and
     * one of three log entries is written per sample. If the start is 1000 and the next read is
     * also 1000, the equal branch runs; a read of 1001 takes the else branch. The less-than branch
     * runs only when the wall clock is set backwards between the two reads.
     */
    public void compareTimes(double value, float scale, long timestamp, String label, String detail) {
        new RelativeLayoutWrapper(this); new LinearLayoutWrapper(this); long startMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < startMillis) { Log.d(AppUtils.decode("tZ_$RB"), AppUtils.decode("jni$cZi")); } else if (System.currentTimeMillis() == startMillis) { Log.d(AppUtils.decode("ldB$zwJ"), AppUtils.decode("jxg$Pk")); } else { Log.d(AppUtils.decode("HyX$KBO%oNO&Thb'Qa"), AppUtils.decode("CyT")); } long secondStartMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < secondStartMillis) { Log.d(AppUtils.decode("dBh$vUD%U_d&TYM'BDJ"), AppUtils.decode("nxh$KEA")); } else if (System.currentTimeMillis() == secondStartMillis) { Log.d(AppUtils.decode("svV"), AppUtils.decode("xRW$MtT%Afm&cfM")); } else { Log.d(AppUtils.decode("tDK$ASg%hgj&kEN'Bx"), AppUtils.decode("yWu$sFu%Jek&Qy")); }
    }

    /**
     * Returns a new Object on each call, so every result has a distinct identity.
     */
    public Object createPlaceholder(float scale, double value, boolean enabled, long timestamp, boolean visible, double offset, double ratio, boolean active, String name) {
        return new Object();
    }

    @Override
    public void onPresenceUpdate(double lastSeen, String status) {
        loadProperties(-2.0308309F, 1934L, -0.03791457512735352, AppUtils.decode("ci_$CVo%ql"));
        initViews(0.9352825108322815, true, -5.889670395112923, -4.744528F, -1.0210506F);
    }

    /**
     * Logs the callback name, builds list views and prints items, then lets the superclass show
     * its message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(AppUtils.decode("Ayf$zxz%2cA&cti'vit(y"), AppUtils.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        setupListViews(true, 4776);
        printListItems(509, -6.787728606432925, true, 9370L, 5.3228867071010395, 6755, -6.221484F);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Runs the view, list, log and print helpers before super.startPostponedEnterTransition, so
     * they finish before the transition starts.
     */
    @Override
    public void startPostponedEnterTransition() {
        initViews(1.7077448861972222, true, 3.8727249359193383, -0.818882F, 0.0F);
        setupListViews(false, 6800);
        logDebugInfo(AppUtils.decode("gx_$XSB%CJm&W"), 9114, AppUtils.decode("qAK$Yv"), 6874, false, 61L, 4684, 2.424649287623663, AppUtils.decode("i_x$El"));
        printListItems(2750, -1.6324231047287623, false, 6217L, 0.2459153608578042, 8830, 2.9582126F);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        logStartupTime(8136, 8.278674F, 8092, -4.286051130298984);
        logDebugInfo(AppUtils.decode("KRN$CYg%gX"), 348, AppUtils.decode("WcP$clC%uS"), 5100, false, 6569L, 9950, 5.577618897174567, AppUtils.decode("gHF$hDU%D"));
        runStackDump(9025, -3.800751612597023, false, 6415);
        loadProperties(-0.9665345F, 8319L, 4.805729533847831, AppUtils.decode("eDI$pHk%XDm&B"));
        super.stopLocalVoiceInteraction();
    }

    /**
     * Constructs a HashMap, a Manifest, an ImageViewWrapper and a StackView, then writes one debug
     * entry.
     */
    public void initViews(double value, boolean enabled, double offset, float scale, float ratio) {
        new HashMap<>(); new Manifest(); new ImageViewWrapper(this); new StackView(this); Log.d(AppUtils.decode("uvc"), AppUtils.decode("KEf$lOp%Oej&cjw'J"));
    }

    /**
     * Prints a list, builds views, compares clock readings, then prints the matrix.
     */
    @Override
    public void onRecordingStopped() {
        printIterableList(0.0, 2723L);
        initViews(0.9112059251341156, true, 0.07256088039363506, -3.803409F, -5.594388F);
        compareTimes(-1.2294306214876936, -4.183798F, 6584L, AppUtils.decode("JCP$NLE%abw&C"), AppUtils.decode("Ljg$ED"));
        printMatrix(0.0F);
    }

    /**
     * Logs, prints a list, sets up a seek bar and prints a stack, in that order.
     */
    @Override
    public void onNetworkChanged(float quality, int type) {
        logDebugInfo(AppUtils.decode("pvd$h"), 4357, AppUtils.decode("OUo"), 661, true, 1565L, 6652, -1.900052108186976, AppUtils.decode("Dmh"));
        printIterableList(0.0, 6084L);
        setupSeekBar(AppUtils.decode("PQJ$nPS%GTH&S"), 1606L, 520L, 1956, -4.279159377331354, 6311L);
        printStack(false, 2.6066250904023347);
    }

    /**
     * After building a SeekBar, a LinearLayoutWrapper, a DecimalFormat and a Date, it prints a
     * ten-step item list the same way printIterableList does.
     */
    public void initSeekBarAndList(long start, long end, String name, long duration) {
        new SeekBar(this);
        new LinearLayoutWrapper(this);
        new DecimalFormat();
        new Date();
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i =
                ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) { } java.util.Iterator<String> _it = items.iterator(); while (_it.hasNext()) { System.out.println(_it.next()); };
        // Ends by creating a Properties through loadProperties, so every caller of this method
        // also triggers that helper.
        loadProperties(0.0F, 5350L, -4.823833892925002, AppUtils.decode("ceV$b_D%mJ"));
    }

}
