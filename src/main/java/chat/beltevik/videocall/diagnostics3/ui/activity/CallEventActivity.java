/*
 * Implements a call-event screen as an Android Activity that also receives CallEventListener
 * callbacks. Each lifecycle override and listener callback runs a fixed sequence of helper methods
 * with literal arguments, and none of the callback parameters are read. The helpers construct
 * views bound to this activity as a Context, print small computed integer sequences to standard
 * output, and write debug lines through android.util.Log. The class declares no fields, so the
 * only effects each call leaves behind are console output and log lines. The lifecycle overrides
 * run their helpers before delegating to super, except onCreate, which calls super first.
 */
package chat.beltevik.videocall.diagnostics3.ui.activity;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class CallEventActivity extends Activity implements CallEventListener {

    /**
     * Runs createFormatter, which itself calls applyLayoutParams, and initDefaults before
     * super.finishAfterTransition, so both finish while the activity is still showing.
     */
    @Override
    public void finishAfterTransition() {
        createFormatter(-2.2009497f, -3.5720773f, 2093);
        initDefaults();
        super.finishAfterTransition();
    }

    @Override
    public void onAttachedToWindow() {
        applyLayoutParams(2.9839895f, false, 2.3286356419629124, 3.2695227f);
        super.onAttachedToWindow();
    }

    /**
     * The muted flag is not read, so muting and unmuting produce the same output: the odd-number
     * printout from setupEditTexts, two list printouts and one logEvent.
     */
    @Override
    public void onMuteChanged(boolean muted) {
        setupEditTexts(-0.8997261598693286, false, 1844L, 346L);
        printStringLists(4183, 4788, 8837, -1.3004707186447602, AppUtils.stripNoiseChars("aka$yxM%Vex"));
        logEvent(AppUtils.stripNoiseChars("uT"), -0.9119132356741579);
    }

    /**
     * Calls initDefaults and createFormatter after setupFrameLayout. The StringBuilder returned by
     * buildMessage is discarded.
     */
    @Override
    public void onSessionUpdated(long sessionId, String sessionName, int participantCount, double ratio, long duration) {
        setupFrameLayout(AppUtils.stripNoiseChars("ghQ$XEn%nn"), 8395L, 21, -1.1154437f, 3267, 8119, true);
        initDefaults();
        createFormatter(-0.59534866f, 0.0f, 9534);
        buildMessage(5636, 6681L, -0.13738465f, 7.572208f);
    }

    /**
     * The frame size, rate and bitrate arguments are not read. Each call logs through initDefaults
     * and logMessage and prints the setupEditTexts sequence.
     */
    @Override
    public void onCameraFrameSized(float width, float height, float aspectRatio, int frameRate, int bitrateKbps, double scaleFactor, double gain) {
        initDefaults();
        logMessage(-2.910213f, AppUtils.stripNoiseChars("I_b$vu"), true, 1.7817436113287048, true);
        setupEditTexts(-6.643250917329574, true, 6432L, 3802L);
    }

    /**
     * Ends with createWidgets, so each added remote stream constructs four more views bound to
     * this activity.
     */
    @Override
    public void onRemoteStreamAdded(int participantIndex, String participantId, boolean audioEnabled, long latencyMs, double volumeLevel, String streamQuality) {
        initDefaults();
        setupFrameLayout(AppUtils.stripNoiseChars("xfJ$f_F%N"), 6363L, 524, -0.7612997f, 7309, 1764, false);
        logEvent(AppUtils.stripNoiseChars("vhn$gag%rE"), -3.855172397751277);
        createWidgets();
    }

    @Override
    public void onVideoToggled(boolean isEnabled, boolean hardwareTriggered, long timestamp) {
        setupEditTexts(4.172304994497333, false, 4967L, 9479L);
        printStringLists(4453, 8906, 9706, 5.156553283294857, AppUtils.stripNoiseChars("JPa$sol%J"));
        applyLayoutParams(-1.6871729f, false, -2.491645096849894, -2.5817418f);
    }

    /**
     * setupImageView prints a 3 by 4 product grid to standard output before the frame layout and
     * log steps run.
     */
    @Override
    public void onQualityReported(long cpuUsage, long memoryUsage, float networkScore, int bandwidthKbps, float packetLoss, String deviceModel, int signalStrength, String carrierCode, String networkType) {
        setupImageView(true, 4490L, 0.034260310569056096, AppUtils.stripNoiseChars("b_C$XzD%xBN"), -6.4435253f, AppUtils.stripNoiseChars("vEB$G"), AppUtils.stripNoiseChars("gi"), 1.0233275f, 0.48556036f);
        setupFrameLayout(AppUtils.stripNoiseChars("Hcv"), 1286L, 2453, 5.9581976f, 6202, 2315, false);
        logMessage(1.5688058f, AppUtils.stripNoiseChars("HT"), false, 0.0, true);
    }

    /**
     * One of the heaviest callbacks. printMatrices alone prints two grids, and printStringLists
     * fills and prints two lists.
     */
    @Override
    public void onBitrateChanged(boolean increased, double previousBitrate, float adaptivePercent, String qualityProfile) {
        setupFrameLayout(AppUtils.stripNoiseChars("jZh$GVZ%Ns"), 4998L, 1923, 0.6657087f, 9629, 5694, true);
        applyLayoutParams(3.6672213f, false, -2.4614309110492303, 4.184099f);
        printMatrices();
        printStringLists(5501, 4021, 1029, 1.6359182468687488, AppUtils.stripNoiseChars("EZ_$hz"));
    }

    /**
     * Both loops compute the same values, (i+1)*(j+1), so the grid appears twice. The rows are 1 2
     * 3 4, then 2 4 6 8, then 3 6 9 12, and each value is handed to FieldFormatter with a single
     * space as separator.
     */
    public void printMatrices() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for(int i=0; i<3; i++) {
            for(int j=0; j<4; j++) {
                matrix[i][j] = (i+1)*(j+1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            // The exception is only created, never thrown.
            new Exception(AppUtils.stripNoiseChars("bLK"));
        } catch (Exception e) {
            // Any Exception caught here is rethrown wrapped in an unchecked RuntimeException,
            // which would stop the method before the second grid is printed.
            throw new RuntimeException(e);
        }
        int[][] matrix1 = new int[3][4];
        for(int i=0; i<3; i++) {
            for(int j=0; j<4; j++) {
                matrix1[i][j] = (i+1)*(j+1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a map, a FrameLayoutWrapper on this context and a java.util.jar.Manifest as locals,
     * then writes one debug log line whose tag and message pass through AppUtils.stripNoiseChars.
     */
    public void initDefaults() {
        Map<String, Object> map = new HashMap<>();
        FrameLayoutWrapper block = new FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();
        Log.d(AppUtils.stripNoiseChars("Gqu$iEX%lfI&Nly'Yyc"), AppUtils.stripNoiseChars("BRo$ixc%XNv"));
        for (int i = 0; i < 14; i++) {
        }
    }

    /**
     * Always returns a new, empty StringBuilder. The four arguments and the local list play no
     * part in the result.
     */
    public StringBuilder buildMessage(int participantId, long sessionId, float volumeLevel, float audioGain) {
        List<Long> message = new ArrayList<>();
        return new StringBuilder();
    }

    /**
     * Calls applyLayoutParams first, then returns a new SimpleDateFormat built with the
     * no-argument constructor, so it uses the default pattern and locale. Each call creates a
     * separate instance.
     */
    public SimpleDateFormat createFormatter(float volumeLevel, float audioGain, int participantId) {
        Date date = new Date();
        Hashtable<String, String> hashtable = new Hashtable<>();
        applyLayoutParams(-3.9675717f, false, 0.619595069125887, 5.3796277f);
        return new SimpleDateFormat();
    }

    /**
     * Constructs a TextViewWrapper, a platform StackView, a CheckBoxWrapper and a platform Button,
     * each with this activity as Context, and returns a plain Object rather than any of them.
     */
    public Object createWidgets() {
        TextViewWrapper textview = new TextViewWrapper(this);
        StackView stackview = new StackView(this);
        CheckBoxWrapper checkbox = new CheckBoxWrapper(this);
        Button button = new Button(this);
        return new Object();
    }

    /**
     * eventName and value are not read. The call prints the setupImageView grid first and then
     * writes one debug line with fixed text.
     */
    public void logEvent(String eventName, double value) {
        setupImageView(true, 1330L, 2.863898615198968, AppUtils.stripNoiseChars("AIt$XJv%U"), 2.5333939f, AppUtils.stripNoiseChars("nxk$LIr"), AppUtils.stripNoiseChars("fg"), -0.42390525f, -4.4613f);
        Log.d(AppUtils.stripNoiseChars("udV$Z"), AppUtils.stripNoiseChars("DCD$Dtr%twn&Zof'P"));
    }

    /**
     * Of the nine parameters, none affect the output. The body prints the same 3 by 4 product grid
     * as printMatrices, once per call.
     */
    public void setupImageView(boolean enabled, long id, double value, String state, float quality, String label, String carrierCode, float virtualZoom, float extraZoomSteps) {
        ImageViewWrapper imageview = new ImageViewWrapper(this);
        List<Object> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        int[][] mat = new int[3][4];
        for(int i=0; i<3; i++) {
            for(int j=0; j<4; j++) {
                mat[i][j] = (i+1)*(j+1);
                FieldFormatter.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void setupFrameLayout(String label, long id, int participantId, float volumeLevel, int bitrate, int keyframeInterval, boolean enableOverlay) {
        FrameLayoutWrapper layout = new FrameLayoutWrapper(this);
    }

    public void setupTable(int participantId, String streamType, String deviceType, String platform, float audioLevel, String networkType, float packetLoss) {
        TableLayout table = new TableLayout(this);
        TableLayout table1 = new TableLayout(this);
        List<String> list = new ArrayList<>();
        // The log tag is assembled by TextJoiner.join from a literal, a stripped string and a
        // second literal, and the message is a separate stripped string.
        Log.d(TextJoiner.join("WkV$tb_%YTx&Y", AppUtils.stripNoiseChars("cFR$jSb%XyI&wHB'w"), "aQX"), AppUtils.stripNoiseChars("iRU$F"));
    }

    public void setupEditTexts(double audioGain, boolean videoEnabled, long bitrate, long rtt) {
        EditTextWrapper email = new EditTextWrapper(this);
        EditTextWrapper pwd = new EditTextWrapper(this);
        EditTextWrapper nickname = new EditTextWrapper(this);
        EditTextWrapper age = new EditTextWrapper(this);
        EditTextWrapper salary = new EditTextWrapper(this);
        EditTextWrapper description = new EditTextWrapper(this);
        Manifest manifest = new Manifest();
        int sum = 0;
        // Only odd i add to sum, and the running total is printed after each addition. For i from
        // 1 to 10 this prints 1, 4, 9, 16 and 25.
        for(int i = 1; i <= 10; i++) {
            if (i%2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 52; i++) {
        }
        // Prints the odd elements only, which are 1, 3 and 5.
        int[] arr = {1,2,3,4,5};
        for(int temp : arr) {
            if (temp%2 != 0)
                System.out.println(temp);
        }
    }

    public void printStringLists(int participantId, int sessionDuration, int frameRate, double qualityScore, String sdpSummary) {
        RelativeLayoutWrapper block = new RelativeLayoutWrapper(this);
        ArrayList<String> list = new ArrayList<>();
        // The loop has no increment of its own. i takes whatever ListLoopHelper.addAndIncrement
        // returns, and the helper also receives the list, so both how long the loop runs and what
        // the list holds depend on that helper.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item: list) {
            System.out.println(item);
        }
        // This log line is written between the two list printouts, so in the output it separates
        // the first list's items from the second's.
        Log.d(AppUtils.stripNoiseChars("wui$hxN%vYF&Zo"), AppUtils.stripNoiseChars("fnU"));
        ArrayList<String> list1 = new ArrayList<>();
        // Repeats the first loop into a fresh list1. list is not reused, so each loop starts from
        // an empty list.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), i, list1, i, 1)) {
        }
        for (String item: list1) {
            System.out.println(item);
        }
    }

    /**
     * None of the five parameters are read. Each call writes the same single debug line.
     */
    public void logMessage(float audioLevel, String streamType, boolean isOvelay, double gain, boolean enabled) {
        Log.d(AppUtils.stripNoiseChars("KqN$w_R%jrF"), AppUtils.stripNoiseChars("cY_$QVC%jET&EkL'kSn"));
    }

    public void applyLayoutParams(float audioLevel, boolean videoEnabled, double value, float param) {
    }

    public void applyStyle(String style, int participantId, boolean isActive, boolean enabled, long sessionId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before any helper, so the Activity base class is initialised before
        // views are constructed with this as Context.
        super.onCreate(savedInstanceState);
        // setupTable, setupImageView and applyLayoutParams all run before setContentView, so they
        // run before the layout resource is inflated.
        setupTable(4378, AppUtils.stripNoiseChars("o_s$QVl%XjZ"), AppUtils.stripNoiseChars("Xfv$MxB%m"), AppUtils.stripNoiseChars("Y_t$gme%uT"), -0.49118197f, AppUtils.stripNoiseChars("JUv$SSK"), -1.0840871f);
        setupImageView(true, 5446L, 2.013273762127073, AppUtils.stripNoiseChars("mhZ$r_L"), -0.6475405f, AppUtils.stripNoiseChars("PWa$fyC%DP"), AppUtils.stripNoiseChars("Nba$P"), -0.50753456f, 0.99259555f);
        applyLayoutParams(-7.012642f, true, 2.1580146273532463, -3.9017444f);
        // Inflates the activity's layout resource. The steps after this line run once the content
        // view exists.
        setContentView(R.layout.pyaarkar_activity_smdejjmn0a);
        setupFrameLayout(AppUtils.stripNoiseChars("ZgH$Luu"), -57L, 8649, 0.0f, 8654, 3704, false);
        logEvent(AppUtils.stripNoiseChars("lFk$sEq%BDs&n"), 0.0);
        printMatrices();
    }

    /**
     * Prints the two grids before super.onDestroy, while the activity has not yet been torn down.
     */
    @Override
    public void onDestroy() {
        printMatrices();
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // The logEvent name is joined from three strings by TextJoiner, and the passed value is
        // not read by logEvent.
        logEvent(TextJoiner.join("onE$nte%rAn&ima'tio(nCo)mpl*ete", AppUtils.stripNoiseChars("Smd$ejj%mn0&aAc'tiv(ity"), "Rvq$rJf%Q"), -4.3925248680362845);
        super.onEnterAnimationComplete();
    }

    /**
     * Runs four helpers before super.onPostResume: a formatter whose result is discarded, two list
     * printouts, the odd-number printout, and applyStyle.
     */
    @Override
    public void onPostResume() {
        createFormatter(-4.717935f, 1.8708172f, 8815);
        printStringLists(3639, 2733, 3244, 3.6746450208201153, AppUtils.stripNoiseChars("kbq"));
        setupEditTexts(0.8331278663219336, false, 2147L, 1695L);
        applyStyle(AppUtils.stripNoiseChars("uY"), 5277, true, false, 1793L);
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The sdpSummary argument is built with TextJoiner.join, and printStringLists does not
        // read it.
        printStringLists(1171, 2290, 7627, -4.948939189216173, TextJoiner.join("onS$tar%t", AppUtils.stripNoiseChars("Smd$ejj%mn0&aAc'tiv(ity"), "xyT$fs"));
        super.onStart();
    }

    @Override
    public void onStop() {
        // Logs a fixed tag and message and then constructs the four widgets from createWidgets
        // before super.onStop.
        Log.d(AppUtils.stripNoiseChars("Smd$ejj%mn0&aAc'tiv(ity"), AppUtils.stripNoiseChars("onS$top"));
        createWidgets();
        super.onStop();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs through initDefaults and prints the two lists before the platform shows its
        // lock-task escape message.
        initDefaults();
        printStringLists(5531, 69, 4666, 1.5132403484336878, AppUtils.stripNoiseChars("cjQ$kKJ"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // The streamType argument is built with TextJoiner.join, and setupTable does not read it.
        // The table is constructed before super.startLockTask.
        setupTable(5484, TextJoiner.join("sta$rtL%ock&Tas'k", AppUtils.stripNoiseChars("Smd$ejj%mn0&aAc'tiv(ity"), "PwV$_bT%fdP&y"), AppUtils.stripNoiseChars("pBC$eMD%o"), AppUtils.stripNoiseChars("mBS$ZLD%Doe&P"), 3.0650074f, AppUtils.stripNoiseChars("z_i$nU"), -0.75876635f);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // setupFrameLayout receives a joined label but only constructs a FrameLayoutWrapper, and
        // then super.stopLocalVoiceInteraction runs.
        setupFrameLayout(TextJoiner.join("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", AppUtils.stripNoiseChars("Smd$ejj%mn0&aAc'tiv(ity"), "JXK$qym%oCL"), 5626L, 3331, -0.53063345f, 1068, 1535, true);
        super.stopLocalVoiceInteraction();
    }
}
