/*
 * Runs fixed chains of helper calls, with constant arguments, from every Activity lifecycle
 * override and every event callback in the class. The helpers construct widgets (list, grid,
 * stack, edit text, radio buttons, check box, relative layout) with this activity as their
 * Context. They also print short string lists, a multiplication table and running odd sums to
 * standard output, and write debug log entries whose tags and messages come from StringDecoder and
 * StringFormatter. Helpers also call each other: refreshLayoutDefaults goes to initDateLayout,
 * triggerListLogging to initListViewAndLog, initRelativeWrapper to initGridView and printListItems
 * to logDebugInfo. The class has no fields, so no state carries between calls and the callbacks
 * can run in any order.
 */
package chat.beltevik.videocall.ui.widgets.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Implements CallEventListener, so besides the Activity overrides it receives connection, display,
 * playback, participant, message and layout callbacks. Every override that calls super does so
 * after its helpers, except onCreate, which calls it first.
 */
public class WidgetDemoActivity extends Activity implements CallEventListener {
    @Override
    public void onConnectionEstablished(String channelId, boolean reconnect, String peerId, long timestamp) {
        // Starts with refreshLayoutDefaults, as onPlaybackStateChanged, onSurfaceUpdated,
        // onLocalVoiceInteractionStarted and onStart also do.
        refreshLayoutDefaults();
        logDebugInfo((float) -2.8868322);
        initListViewAndLog(2256, 2169, true, StringDecoder.decode("Jmh"), 6202);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        initRadioWrappers(2054);
        refreshLayoutDefaults();
        initListViewAndLog(6584, 9677, false, StringDecoder.decode("JTl$Ij"), 4329);
        printListItems((float) -0.06315708, (float) -0.6063674, -0.9485722329034609, (float) -2.4537709, 0.9295450991173844, 7828, 8126, (float) 1.9822999);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The label argument is built by StringFormatter from a method-name pattern and the
        // decoded tag that the Log.d calls in this class use. onPause, onRestart, onStop and
        // postponeEnterTransition build theirs the same way.
        initListViewAndLog(4653, 3228, false, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), "DLa$LcE"), 7673);
        initGridView(1433, 1707, 6652, true);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onEnterAnimationComplete() {
        initGridView(388, 2973, 632, true);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onDisplayChanged(String displayName, int displayId, float density, double refreshRate) {
        initCheckBoxAndStack(3443, 1690, 4817, 6709, StringDecoder.decode("DFd$PNd"), 7241, StringDecoder.decode("CAi$DLQ"));
        // raiseTestException rethrows any failure from building its Exception as a
        // RuntimeException. That would leave this callback before the two print helpers below run.
        raiseTestException(7038, (float) 0.0, false, false, (float) 1.9177097);
        printListItems((float) -0.4250943, (float) -2.8764884, 0.6217380929158521, (float) 4.2732286, -3.4445992636713387, 8064, 305, (float) 2.2486327);
        printOddSum(StringDecoder.decode("nug$V"), (float) -3.1292226, 5517, false, true, 7815, -3.6446520059795793, false, 2.7136822461597503);
    }

    @Override
    public void onPlaybackStateChanged(double position, boolean playing, boolean buffering, long duration, String source, String title, boolean muted, int state, float volume) {
        refreshLayoutDefaults();
        initEditTextAndPrint(-1.439144542888437, -0.40886600808496665, -2.4363989568362547, 2496);
        printListItems((float) 3.7242844, (float) 2.661563, 7.6229610678507544, (float) 0.0, -0.5947862874422006, 4091, 1693, (float) 0.0);
        printOddSum(StringDecoder.decode("AB"), (float) -3.2179987, 792, false, true, 8123, 1.1544705713112182, false, 0.7317035605429807);
    }

    @Override
    public void onCallStatusChanged(long callId, String status, boolean active, double quality) {
        initRadioWrappers(3425);
        runArrayAndTimeTest(StringDecoder.decode("izL$bQv"), false);
    }

    @Override
    public void onParticipantsUpdated(long count) {
        initGridView(7382, 785, 5661, true);
        initEditTextAndPrint(0.28457268636407407, -8.350189888765025, 0.2189877417594166, 4949);
        initCheckBoxAndStack(1, 6658, 6030, 5375, StringDecoder.decode("lVd$ehN%RQ"), 8583, StringDecoder.decode("Djv"));
        printOddSum(StringDecoder.decode("Ugt"), (float) 0.0, 1065, false, false, 4700, -4.731607694128029, true, -1.3831022826315367);
    }

    @Override
    public void onRemoteStateChanged(long remoteId, String state, double latency) {
        printListItems((float) -0.66132987, (float) -5.4082756, -5.46170763484382, (float) -3.5648503, -1.495854084650507, 5420, 2537, (float) 2.3319855);
        initDateLayout(1458, (float) 3.4647222, 8359, (float) 2.9693618, StringDecoder.decode("XJG$Xtc%Px"), StringDecoder.decode("kaO$Bu"), 1.1142413225095336);
    }

    @Override
    public void onMessageReceived(String message) {
        // Builds a relative layout wrapper, and through initRelativeWrapper a grid view, before
        // triggerListLogging builds a list view and logs.
        initRelativeWrapper(StringDecoder.decode("jph$eIy%LL"), StringDecoder.decode("UGr$aPZ%IG"), 5.665354449341672, (float) 1.185993, (float) 0.0, StringDecoder.decode("Ibw$REs%h"), (float) -7.8920197, 6027);
        triggerListLogging(0.6109670107132377, StringDecoder.decode("hqd$F"), StringDecoder.decode("wWe$lAE%SOS&w"));
    }

    @Override
    public void onLayoutRefreshed(float width, float height, int columns, long timestamp, float scale, long duration) {
        initRelativeWrapper(StringDecoder.decode("jBr$icw%Fj"), StringDecoder.decode("laV"), -1.5320148343991007, (float) -1.7204995, (float) 0.0, StringDecoder.decode("wMD$ph"), (float) 0.62062484, 3035);
        raiseTestException(3514, (float) 5.4827943, false, false, (float) 3.257821);
        initListViewAndLog(2913, 7689, false, StringDecoder.decode("Vps$DNg%faB&n"), 8864);
        printListItems((float) -3.7361753, (float) 0.6547372, 0.0, (float) -0.824491, -1.533908702517432, 83, 1292, (float) 6.288049);
    }

    @Override
    public void onSurfaceUpdated(float width, int format, float height, float scale) {
        refreshLayoutDefaults();
        initListViewAndLog(1461, 2472, true, StringDecoder.decode("gSZ$edW%i"), 1387);
        raiseTestException(1148, (float) 0.0, false, false, (float) 7.786659);
    }

    @Override
    public void postponeEnterTransition() {
        triggerListLogging(0.9048475900373355, StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), "dAh$iDc%Qy"), StringDecoder.decode("waL"));
        initDateLayout(5400, (float) 0.64111865, 9849, (float) -3.2798846, StringDecoder.decode("v_Z$OIK%QA_&A"), StringDecoder.decode("jd"), 3.661189424339385);
        raiseTestException(3615, (float) -1.9721705, false, true, (float) -4.992173);
        printListItems((float) 1.1653662, (float) -0.52267635, 1.7117965899354899, (float) 4.0946097, 0.9924963307893817, 6145, 7567, (float) -0.57631195);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        raiseTestException(4302, (float) 0.24933761, true, false, (float) 1.5736908);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        printListItems((float) 0.9246336, (float) -6.685405, 1.0753915914016527, (float) -1.3641394, 3.7729563471842775, 5999, 5221, (float) -2.0532203);
        initRelativeWrapper(StringDecoder.decode("hDE$rTK"), StringDecoder.decode("xSD$bFp"), 0.0, (float) -0.10861945, (float) 2.9127736, StringDecoder.decode("lkK$RUt"), (float) -2.5479784, 1888);
        triggerListLogging(3.6384862350496805, StringDecoder.decode("baA$oPW%n"), StringDecoder.decode("bYH$igq%D"));
        logDebugInfo((float) 1.644182);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Writes a debug entry under the same decoded tag that onLocalVoiceInteractionStarted,
        // onResume and onUserInteraction use, then adds one more entry through logDebugInfo.
        Log.d(StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        logDebugInfo((float) -0.22967029);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        printListItems((float) -7.762307, (float) -1.7440484, 0.05780166656303931, (float) 0.6297305, 2.678650194220608, 3732, 14, (float) -2.7297158);
        printOddSum(StringDecoder.decode("pWw"), (float) 4.3673363, 142, true, false, 5705, -0.7164754882459792, true, -3.5471994408772414);
        triggerListLogging(0.9207602366415895, StringDecoder.decode("XlA$S"), StringDecoder.decode("SUG$pvL%yyU&X"));
        initRelativeWrapper(StringDecoder.decode("NaT$Wt_%sHB&a"), StringDecoder.decode("o_h$Z"), 0.4177496120877562, (float) 1.3619877, (float) 1.9512558, StringDecoder.decode("PqX$m"), (float) 6.621458, 2872);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the base Activity initialises itself here, and the helpers below
        // construct views with this activity as their Context before setContentView runs.
        super.onCreate(savedInstanceState);
        printOddSum(StringDecoder.decode("Fvm$Cv"), (float) -0.93090653, 4819, false, false, 5918, -2.6023095013220714, true, 1.118518237876362);
        raiseTestException(2152, (float) 0.0, false, false, (float) -4.012108);
        initRadioWrappers(7651);
        invokeUtilityInit((float) 2.0626295, true, StringDecoder.decode("MaJ$r"), 6048, 2737, StringDecoder.decode("OQ"), 5827, StringDecoder.decode("VQA$IRC%m"), 53);
        // Inflates the activity's layout resource after the helpers above have run, so their print
        // and log output comes first; initDateLayout follows it.
        setContentView(R.layout.lfq);
        initDateLayout(3891, (float) -4.694316, 2243, (float) -5.9009876, StringDecoder.decode("Eam$zI"), StringDecoder.decode("DHo$uea%nGk&h"), 3.660397175566035);
    }

    @Override
    public void onPostResume() {
        initCheckBoxAndStack(7921, 4487, 8505, 8127, StringDecoder.decode("WIg$bi"), 6955, StringDecoder.decode("ASd$wf_%An"));
        printListItems((float) 0.37110436, (float) 0.0, 1.417119345749077, (float) -8.789467, 3.4427759386221535, 1778, 2773, (float) -2.9783523);
        initGridView(7167, 8038, 8385, true);
        super.onPostResume();
    }

    @Override
    public void onPause() {
        printOddSum(StringFormatter.format("onP$aus%e", StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), "Wse$VXK"), (float) -0.37822545, 7679, true, true, 2422, 2.651382041636939, false, 3.0550033431405703);
        initRadioWrappers(3256);
        super.onPause();
    }

    @Override
    public void onRestart() {
        initDateLayout(1110, (float) -5.693029, 9379, (float) 3.8388958, StringFormatter.format("onR$est%art", StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), "lBC$vl"), StringDecoder.decode("KZq$c_e%X"), -0.3238974886622116);
        initCheckBoxAndStack(4282, 5461, 3649, 190, StringDecoder.decode("MnH$Bnr%H"), 2600, StringDecoder.decode("ixM$Wmq%aY"));
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), StringDecoder.decode("onR$esu%me"));
        initEditTextAndPrint(7.864383538217415, -4.636327192470581, 0.0, 4228);
        initRelativeWrapper(StringDecoder.decode("oHN$QXK%I"), StringDecoder.decode("Wd_$JgH%tQ"), 1.5061349183755046, (float) 1.6218522, (float) -1.6322598, StringDecoder.decode("CBV$BKE%ktV"), (float) 1.9460243, 1923);
        raiseTestException(6489, (float) -0.5242025, false, true, (float) 1.1533077);
        super.onResume();
    }

    @Override
    public void onStart() {
        refreshLayoutDefaults();
        initDateLayout(7449, (float) 2.7442474, 6630, (float) -4.2792187, StringDecoder.decode("OKb$sn_%RxQ"), StringDecoder.decode("s_P$kFE%O"), -0.747238167959362);
        printOddSum(StringDecoder.decode("St_$r_e%g"), (float) 1.0363003, 1447, true, true, 8364, -0.36422690232878974, true, -0.31054132349207764);
        // The base onStart must be called or the framework throws SuperNotCalledException; calling
        // it last lets the helpers run first.
        super.onStart();

    }

    @Override
    public void onStop() {
        // Runs StackFiller.fill through invokeUtilityInit before the radio wrappers, the debug
        // entry and the date layout, then hands over to the base onStop.
        invokeUtilityInit((float) -0.060871124, true, StringFormatter.format("onS$top", StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), "ZPz$dri%X"), 4322, 1193, StringDecoder.decode("NU"), 5176, StringDecoder.decode("tkA$HbW%V"), 4377);
        initRadioWrappers(8486);
        logDebugInfo((float) 7.0749702);
        initDateLayout(779, (float) 0.0, 2785, (float) -0.4701748, StringDecoder.decode("zWT"), StringDecoder.decode("Sm_$com%Lr"), -2.986432553488682);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Oog$sr2%cAc&tiv'ity"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        // onUserInteraction fires for each key, touch or trackball event dispatched to the
        // activity. The table print and clock check in runArrayAndTimeTest therefore repeat on
        // every such event.
        runArrayAndTimeTest(StringDecoder.decode("sra$omV%qd"), true);
        initCheckBoxAndStack(1429, 3604, 8538, 6905, StringDecoder.decode("bsY$EJn"), 5496, StringDecoder.decode("otM$iFL%R"));
        invokeUtilityInit((float) 0.4545089, false, StringDecoder.decode("BoH"), 2392, -75, StringDecoder.decode("AZb"), 770, StringDecoder.decode("YCV$ueH%Ud"), 5540);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        initCheckBoxAndStack(4366, 6662, 7679, 3499, StringDecoder.decode("GsD"), 8180, StringDecoder.decode("neC$VfH%Icx&w"));
        super.onUserLeaveHint();
    }

    /**
     * Runs StackFactory.setUp, prints a 3 by 4 multiplication table one row per line, then writes
     * one of three debug entries. The entry chosen depends on how later clock reads compare with
     * time1.
     */
    public void runArrayAndTimeTest(String label, boolean flag) {
        StackFactory.setUp();
        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its 1-based row and column. For example, i = 1, j
                // = 2 gives 2 * 3 = 6, so the second row holds 2, 4, 6, 8 and the last holds 3, 6,
                // 9, 12.
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            // Ends the row once printCell has written its four cells to System.out.
            System.out.println();
        }

        long time1 = System.currentTimeMillis();

        // Taken only if the wall clock moved backwards after time1 was read; currentTimeMillis is
        // not monotonic, so a clock adjustment can cause this.
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("Xun$z_b%Pty&nIe'eum"), StringDecoder.decode("eX"));
        } else if (System.currentTimeMillis() == time1) {
            // Reached when the second read still equals time1, within the same millisecond.
            // Because each test reads the clock anew, a tick between the two reads sends control
            // to the last branch instead.
            Log.d(StringDecoder.decode("FGl$mz"), StringDecoder.decode("ndk$hqY%_yG&q"));
        } else {
            Log.d(StringDecoder.decode("Rds$ZvZ%nIC&oX"), StringDecoder.decode("GwT"));
        }
    }

    /**
     * Builds a check box through the wrapper's CheckBoxWrapper and a plain StackView, both bound
     * to this activity as Context.
     */
    public void initCheckBoxAndStack(int width, int height, int depth, long delay, String label, int count, String text) {
        CheckBox checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        StackView secondary = new StackView(this);
    }

    /**
     * Delegates to initListViewAndLog with constants of its own.
     */
    public void triggerListLogging(double value, String label, String text) {
        initListViewAndLog(6785, 3094, true, StringDecoder.decode("QP"), 7603);
    }

    /**
     * Creates a ListView for this activity and writes one debug entry with a decoded tag and
     * message.
     */
    public void initListViewAndLog(long start, long end, boolean enabled, String label, long delay) {
        ListView listShow = new ListView(this);
        Log.d(StringDecoder.decode("Hnj$Ns"), StringDecoder.decode("RJx$iup"));
    }

    /**
     * Creates an EditText wrapper and an empty HashMap, fills a list through ListFiller, then
     * prints each entry on its own line.
     */
    public void initEditTextAndPrint(double x, double y, double z, long delay) {
        EditText txtAge = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Map<String, Integer> wordFrequency = new HashMap<>();
        ArrayList<String> wordss = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, wordss, i, 1)) {
        }
        // ArrayList iterates in insertion order, so lines print in the order the helper added
        // them; an empty list prints nothing.
        Iterator<String> it = wordss.iterator();
        while (it.hasNext()) {
            String word = it.next();
            System.out.println(word);

        }
    }

    /**
     * Creates a RelativeLayout wrapper, then runs initGridView, so each call also builds a
     * GridView and a radio button wrapper.
     */
    public void initRelativeWrapper(String label, String text, double value, float x, float y, String hint, float scale, int count) {
        RelativeLayout layoutRelative;
        layoutRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        initGridView(8435, 2091, 2101, true);
    }

    /**
     * Calls ListFiller.prepare, then constructs an Exception with a decoded message inside a try
     * block; constructing it does not throw it.
     */
    public void raiseTestException(long delay, float x, boolean enabled, boolean visible, float scale) {
        // Sits outside the try, so anything it throws propagates unwrapped to the calling
        // callback.
        ListFiller.prepare();
        try {
            Exception e = new Exception(StringDecoder.decode("IjL$oSe%esB"));
        } catch (Exception e) {
            // Any runtime failure from decoding the message or building the Exception is wrapped
            // in an unchecked RuntimeException and leaves the calling callback.
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs through logDebugInfo, fills a list via ListFiller in the same loop shape as
     * initEditTextAndPrint, and prints every entry; it also creates a fresh Manifest.
     */
    public void printListItems(float x, float y, double value, float z, double factor, long delay, int count, float scale) {
        Manifest manifest = new Manifest();
        logDebugInfo((float) -0.67285585);
        ArrayList<String> word = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, word, i, 1)) {
        }
        Iterator<String> it = word.iterator();
        while (it.hasNext()) {
            String words = it.next();
            System.out.println(words);
        }
    }

    /**
     * Creates five radio button wrappers, then prints the running sum of the odd numbers from 1 to
     * 10.
     */
    private void printOddSum(String label, float scale, long start, boolean enabled, boolean visible, long delay, double x, boolean active, double y) {
        RadioButton radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        RadioButton radioButton2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        RadioButton radioButton3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        RadioButton radioButton4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        RadioButton radioButton5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int num = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i add to num, so the printed totals are 1, 4 (1+3), 9, 16 and 25, the
            // square of how many odd numbers have been added so far.
            if (i % 2 != 0) {
                num += i;
                System.out.println(num);
            }
        }

    }

    /**
     * Takes the current time as a Date and creates a RelativeLayout wrapper for this activity.
     */
    public void initDateLayout(int width, float x, int height, float y, String label, String text, double value) {
        Date date = new Date();
        RelativeLayout layoutRelative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Writes one debug entry whose tag comes from two nested StringFormatter.format calls, with
     * the inner result passed as an argument to the outer pattern.
     */
    public void logDebugInfo(float value) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        String tag = StringFormatter.format("QQb$JWD%hbb&pFY'd", StringFormatter.format("mTz$AqK%et_&kpB'h", StringDecoder.decode("Fjt$hq"), "TGy$ICX%j"), "yjC$Sg");
        Log.d(tag, StringDecoder.decode("gO"));
    }

    /**
     * Calls initDateLayout with fixed arguments; several lifecycle and event handlers run it as
     * their first step.
     */
    public void refreshLayoutDefaults() {
        initDateLayout(4203, (float) -6.457712, 8293, (float) -0.34648144, StringDecoder.decode("yxY$yBx%ADy&j"), StringDecoder.decode("nzs$VwO"), 4.188548052862184);
    }

    /**
     * Delegates entirely to StackFiller.fill.
     */
    public void invokeUtilityInit(float scale, boolean enabled, String label, int width, int height, String text, long delay, String hint, int count) {
        StackFiller.fill();
    }

    /**
     * Creates a GridView and a radio button wrapper bound to this activity.
     */
    public void initGridView(int columns, int rows, int spacing, boolean enabled) {
        GridView viewGrid = new GridView(this);
        RadioButton radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Creates two radio button wrappers and a Hashtable.
     */
    private void initRadioWrappers(long delay) {
        RadioButton radioButton;
        Map<String, Integer> wordFrequency;
        RadioButton radioButton3;
        radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // Hashtable, unlike the HashMap in initEditTextAndPrint, synchronizes its methods and
        // rejects null keys and values.
        wordFrequency = new Hashtable<>();
        radioButton3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

}
