/*
 * An Android activity that answers lifecycle callbacks and call-event callbacks by running a fixed
 * set of helper methods with constant arguments. The lifecycle overrides then call the superclass
 * version, while the listener methods only run helpers. Only onCreate inflates a layout. The
 * helpers build local views, formatters, maps and exceptions on each call, and the class has no
 * fields, so nothing carries over between callbacks. Helpers that build exception messages wrap
 * any failure in a RuntimeException, which propagates out of whichever callback called them.
 */
package chat.beltevik.videocall.diagnostics2.sdkui.view.stub;

import app.animation.AfterCallActionData;

import util.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StubActivity extends Activity implements CallEventListener {
    /**
     * Returns the current time from new Date(); none of the three arguments affect the result, so
     * every caller gets the moment of the call whatever numbers it passes.
     */
    private Date createDate(int baseYear, double month, int day) {
        return new Date();
    }

    /**
     * Call-event callback: the event arguments are not read, and the work is only rebuilding edit
     * fields and then controls with fixed values.
     */
    @Override
    public void onCallStateUpdated(long durationMs, double receiveRate, int sendOffset, boolean isInfinite) {
        setupEditFields();
        setupControls(2397L, 0.42909257270497503);
    }

    /**
     * The participant details are ignored; the callback only reruns the odd-number summing helper,
     * which prints to standard output.
     */
    @Override
    public void onParticipantChanged(long startEpochMs, int customType, String topic, int priority, long startAt, long requestedExpiry, float ttl, boolean additionalProperties) {
        sumOddNumbers(7569L, -0.61968064F, 5938L, 9281, 4106, 6993L);
    }

    @Override
    public void onStreamQualityChanged(int width, float value, double proportion, boolean status, int trackId, int temp, double duration) {
        setupButtons(AppUtils.stripNoiseChars("OXX$VRq"), AppUtils.stripNoiseChars("pvd$dT"), 1.1619418078243107, 0.2917192F);
        setupEditFields();
    }

    @Override
    public void onRemoteTrackAdded(int maxAgeMs, long maxAgeMs1, int expireImmediately, boolean name, boolean timeZoneOffset, boolean leaveSession, double destinationAppId, int categories, double period) {
        setupScrollViews(-0.63059443F, false, 6.420936F);
        setupFormattedLabels(99, AppUtils.stripNoiseChars("DhX$tr_%W"), AppUtils.stripNoiseChars("XBx$D_R%SPF&y"), 5331);
        setupTextViews(AppUtils.stripNoiseChars("ijr$w"), 0.6143743063796667, 4054, 3451, 0.0F);
        sumOddNumbers(3785L, 2.3040385F, 1253L, 9446, 7673, 2190L);
    }

    /**
     * verifyState runs before super.closeContextMenu, so if it throws a RuntimeException the
     * superclass never closes the menu.
     */
    @Override
    public void closeContextMenu() {
        setupButtons(AfterCallActionData.compose("clo$seC%ont&ext'Men(u",
                AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"),
                "VvO$NFw%M"), AppUtils.stripNoiseChars("sbO$c"), 0.8661157694237205, -4.783439F);
        verifyState();
        super.closeContextMenu();
    }

    /**
     * Logs a fixed tag and text at debug level whatever the argument holds, so calls with
     * different messages produce the same log line.
     */
    public void logMessage(String message) {
        Log.d(AppUtils.stripNoiseChars("wVv$bwm%pqR&Net"), AppUtils.stripNoiseChars("Do"));
    }

    @Override
    public void finishAfterTransition() {
        // The same tag string is passed to Log.d in every lifecycle log in this class, so
        // filtering on it gathers all of them.
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("fin$ish%Aft&erT'ran(sit)ion"));

        logMessage(AppUtils.stripNoiseChars("wWv$G"));
        verifyState();
        super.finishAfterTransition();
    }

    @Override
    public void onMessageReceived(boolean isRefresh, String targetUuid, float heading, long endTimeMs, float speed) {
        verifyState();
        setupTextViews(AppUtils.stripNoiseChars("WWG$Al"), 0.0, 5036, 4265, 0.42105198F);
        setupEditFields();
        setupFormattedLabels(5687, AppUtils.stripNoiseChars("jOP$fu"), AppUtils.stripNoiseChars("Q"), 2212);
    }

    /**
     * Builds a local map and an exception, then returns normally; the parameters are not read.
     */
    public void failWithException(float maxSpeed, double epochMs, int timeZoneOffset, String name, String height, int idealSpeed, String maximumSpeed) {
        HashMap hashMap = new HashMap();
        try {
            // The exception is only constructed, not thrown, and the return ends the method inside
            // the try, so the catch runs only if building the message itself throws.
            new Exception(AppUtils.stripNoiseChars("JDw$e"));
            return;
        } catch (Exception e) {
            // Any checked or unchecked failure from the try is rethrown unchecked, so callers need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 1 to 10 and adds the odd values, printing the running total each time: 1, 4,
     * 9, 16, 25; the parameters do not change this output.
     */
    public void sumOddNumbers(long trackId, float left, long maxAgeMs, int maxAgeMs1, int left2, long elapsedRealtime) {
        ListView listView = new ListView(this);
        Date date = new Date();
        GridView gridView = new GridView(this);
        ScrollView scrollView = new ScrollView(this);
        JarException jarException = new JarException();

        int i = 1;
        int sum = 0;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    @Override
    public void onConnectionLost(String name, float minResolvedTrackTimeMs, double minImpressionDuration, double delayToCheckViewabilityMs, long creating, float percentViewabilityRequired, int maxRetries, long delayBetweenRetriesMs, float viewabilityCompletePercentage) {

        // Each helper runs in turn; a RuntimeException from verifyState is the only shown way this
        // callback can fail, and it would surface after the other two have finished.
        loadProperties(-3.194807F, true, 4343);
        buildResult(-0.9048612042255897, -0.44893401200144645, 6755, 4.745591662237135, true);
        verifyState();
    }


    /**
     * The arguments are not read; the list and the text view are local, and the view is created
     * with this activity as its context.
     */
    public void setupTextViews(String value, double offset, int trackId, int height, float left) {
        ArrayList arrayList = new ArrayList();
        TextViewWrapper textView = new TextViewWrapper(this);
    }

    public void setupButtons(String right, String bottom, double value, float factor) {
       ScrollView scrollView = new ScrollView(this);
        Button button = new Button(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        SeekBar seekBar = new SeekBar(this);

    }


    @Override
    public void onAttachedToWindow() {
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onA$tta%che&dTo'Win(dow"));

        setupScrollViews(3.6503901F, false, -0.03981185F);
        buildResult(1.7428607491424994, 0.18258908287013076, 2390, 0.837720140345888, true);
        verifyState();
        setupControls(8531L, -0.7803164896230891);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because Android requires it before the activity can set its
        // content.
        super.onCreate(savedInstanceState);

        // Both createDate calls yield the current time; the first result is kept in a local that
        // nothing reads afterwards.
        Date mDate1 = createDate(1840, -2.1420478655493342, 9329);
        logMessage(AppUtils.stripNoiseChars("S"));
        // Inflates the activity's layout between the two debug logs, so the first log appears
        // before any view exists.
        setContentView(R.layout.pyaarkar_activity_ahaxmofxgw2c);
        logMessage(AppUtils.stripNoiseChars("NHH$SEr%F"));
        createDate(106, -3.084852546151623, 7457);

    }

    @Override
    public void onDestroy() {
        // Logging and scroll-view setup happen before super.onDestroy, while the activity can
        // still serve as a context for new views.
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onD$est%roy"));
        logMessage(AppUtils.stripNoiseChars("bqH$L_B%CM"));
        setupScrollViews(1.3604889F, true, 0.25204277F);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        buildResult(2.4381426619032704, -1.09647727855574, 8401, 6.667555985199115, true);
        logMessage(AppUtils.stripNoiseChars("Mw"));
        setupEditFields();
        sumOddNumbers(2134L, 0.0F, 3412L, 9538, 3844, 7933L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        setupButtons(AppUtils.stripNoiseChars("H"), AppUtils.stripNoiseChars("vUY$QEC%a_o&L"), -0.6707288204904323, 1.5129471F);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        buildResult(1.7186186290400534, -4.354590905417911, 5298, -6.093621588720691, false);
        buildKeyMap(4480, 3515L, 3.128237F, 7000L, -3.1108763F, 0.8517144F, AppUtils.stripNoiseChars("zbM$F"), true, 4870L);
        setupTextViews(AppUtils.stripNoiseChars("y_d$DYE"), -1.8587935634709103, 8029, 4081, 0.53094953F);
        setupScrollViews(-0.27448773F, true, -1.0327481F);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        setupFormattedLabels(4888, AppUtils.stripNoiseChars("Mdu"), AppUtils.stripNoiseChars("rO"), 3896);
        setupScrollViews(-7.021595F, false, 2.4673443F);
        setupControls(951L, -1.6096656319105866);
        setupEditFields();
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        loadProperties(-2.1582732F, true, 851);
        setupButtons(AppUtils.stripNoiseChars("jXH$WFP%AON"), AppUtils.stripNoiseChars("RfF$Ur"), 0.572628282787246, -0.041793168F);
        verifyState();
        super.onPause();
    }

    @Override
    public void onPostResume() {
        buildResult(-0.19734444854966393, 4.064398290288115, 9782, -4.776911917931879, true);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        setupTextViews(AfterCallActionData.compose("onR$est%art",
                AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"),
                "vFW$IYI%Y"), -1.0373392589242159, 1508, 5120, -3.934989F);
        createDate(8428, 0.0, 8325);
        loadProperties(-3.210205F, false, 6814);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onR$esu%me"));
        setupScrollViews(2.0381708F, false, 3.8189287F);
        setupEditFields();
        setupTextViews(AppUtils.stripNoiseChars("cNn"), 4.595244286499025, 8818, 6637, -0.7744587F);
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onS$tar%t"));
        setupScrollViews(-1.9122853F, true, -1.9058675F);
        buildResult(-0.42540408015231335, -6.783319646983491, 7241, 0.2832603031663766, false);
        super.onStart();
    }

    @Override
    public void onStop() {
        logMessage(AppUtils.stripNoiseChars("NFh$a"));
        setupEditFields();
        setupControls(3154L, -2.2399759157300894);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        buildResult(-1.651365438014833, -1.1935894375507046, 8454, 0.0, false);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        createDate(9144, 1.351246926070739, 8516);
        logMessage(AppUtils.stripNoiseChars("ZXb$FD_%PO"));
        sumOddNumbers(4273L, -5.385092F, 2436L, 3960, 6388, 366L);
        setupFormattedLabels(8185, AppUtils.stripNoiseChars("K"), AppUtils.stripNoiseChars("PIy$_TI%BB"), 9578);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        setupTextViews(AfterCallActionData.compose("pos$tpo%neE&nte'rTr(ans)iti*on",
                AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"),
                "ICE$EW"), 0.8272473991028805, 1400, 1246, 0.1615985F);
        setupFormattedLabels(443, AppUtils.stripNoiseChars("dpn$ar"), AppUtils.stripNoiseChars("m_s$gQT%E"), 6719);
        logMessage(AppUtils.stripNoiseChars("IJs"));
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
       createDate(4098, 5.480468191052422, 7152);
        buildKeyMap(2791, 332L, -1.728914F, 8914L, 0.0F, -0.064938426F, AppUtils.stripNoiseChars("Asq$CbH%fdD"), true, 5526L);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Creates a button, an exception and a date locally, then runs a fixed 96-step loop; the two
     * arguments do not affect what happens.
     */
    public void setupControls(long trackId, double right) {
        JarException jarException = new JarException();
        Button button = new Button(this);
        Date date = new Date();

        for (int i = 0; i < 96; i++) {

        }
    }

    @Override
    public void startLockTask() {
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("sta$rtL%ock&Tas'k"));
        logMessage(AppUtils.stripNoiseChars("ZKo$nS"));
        sumOddNumbers(6701L, -0.1640808F, 5877L, 26, 9754, 1772L);
        buildKeyMap(5155, 1483L, 0.0F, 2701L, -2.1873682F, 4.499408F, AppUtils.stripNoiseChars("SYy$wl"), false, 3666L);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(AppUtils.stripNoiseChars("Aha$xmo%fxg&w2c'Act(ivi)ty"), AppUtils.stripNoiseChars("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        setupScrollViews(-2.4302285F, false, -2.7897754F);
        setupEditFields();
        buildResult(-2.4220589140532405, -0.24141982302051335, 4757, 1.0616233163218456, false);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        createDate(1020, 0.9518200517702525, 7916);
        setupControls(5243L, -1.796304769654256);
        super.stopLockTask();
    }

    public void setupEditFields() {
        Hashtable hashtable = new Hashtable();
        EditTextWrapper editText = new EditTextWrapper(this);
    }

    /**
     * Fills a map through a helper-driven loop, prints its entries, prints a bounded running sum
     * and then returns; apart from printing, the arguments and the formatters leave no trace.
     */
    public void buildKeyMap(int selectedIndex, long id, float speed, long id2, float isf, float minResolvedTrackTimeMs, String name, boolean selected, long duration) {
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        JarException jarException = new JarException();
        HashMap hashMap = new HashMap();

        // The loop advances only through the value StringFormatter.putAndIncrement returns, so it
        // ends once that value reaches 10; each pass also hands the map a key built from "Key" and
        // i.
        for (int i = 0; i < 10; i = StringFormatter.putAndIncrement(i, hashMap, FileStringUtils.concat("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap gives no ordering guarantee, so the printed entries may not appear in insertion
        // order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }


        // add up from 1 until the sum reaches 5
        int sum = 0;
        // Worked trace: sum goes 1, then 3, then 6; 6 is the first total at or above 5, so the
        // loop breaks at i = 3 and prints 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        // As in the other helpers, the exception is built and not thrown; return exits here, and
        // only a failure while building the message reaches the catch.
        try {
            new Exception(AppUtils.stripNoiseChars("jyG$W"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void setupScrollViews(float right, boolean incrementalInstall, float themeVariantAwareDrawableId) {
        ScrollView scrollView = new ScrollView(this);
        ScrollView scrollView1 = new ScrollView(this);
        ScrollView scrollView2 = new ScrollView(this);
        ScrollView scrollView3 = new ScrollView(this);
        ScrollView scrollView4 = new ScrollView(this);
        ScrollView scrollView5 = new ScrollView(this);
        ScrollView scrollView6 = new ScrollView(this);
        ScrollView scrollView7 = new ScrollView(this);
    }

    /**
     * Prints the odd entries of the array, 1, 3 and 5, then the running odd sums up to 10: 1, 4,
     * 9, 16, 25; none of the parameters affect the output.
     */
    public Object buildResult(double left, double velocity, int maxAgeMs, double speed, boolean bottom) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }

        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }

        // A fresh Object is returned on each call, so two results never compare equal by
        // reference; callers in this class ignore it.
        Object obj = new Object();
        return obj;
    }

    /**
     * Builds several local views and helpers and then returns a new Object; it can fail only
     * through the wrapped exception path below.
     */
    public Object verifyState() {

        DecimalFormat decimalFormat = new DecimalFormat();
        EditTextWrapper editText = new EditTextWrapper(this);
        ArrayList arrayList = new ArrayList();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        ScrollView scrollView = new ScrollView(this);

        // Unlike the other helpers, there is no return inside the try, so execution continues to
        // build the result once the exception has been constructed.
        try {
            new Exception(AppUtils.stripNoiseChars("lcN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Object obj = new Object();
        return obj;
    }

    public void setupFormattedLabels(int maxAgeMs, String right, String timeZoneId, int eventTypeMask) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        TextViewWrapper textView = new TextViewWrapper(this);
        TextViewWrapper textView2 = new TextViewWrapper(this);
        TextViewWrapper textView3 = new TextViewWrapper(this);
        TextViewWrapper textView1 = new TextViewWrapper(this);
        Date date = new Date();
    }

    /**
     * Always returns a new, empty Properties, whatever the arguments; the map and manifest stay
     * local.
     */
    public Properties loadProperties(float right, boolean metric, int categories) {
 HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();

        // Runs setupTextViews with fixed values before the empty 80-step loop, so every caller of
        // loadProperties also builds a text view.
        setupTextViews(AppUtils.stripNoiseChars("zw"), -4.785225132239528, 5244, 687, 0.54329944F);
        for (int i = 0; i < 80; i++) {

        }
        return new Properties();
    }
}
