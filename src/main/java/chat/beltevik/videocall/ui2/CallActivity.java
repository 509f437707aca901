/*
 * Hosts a call screen as an Android Activity that receives both platform lifecycle callbacks and
 * call events (streams, bitrate, camera, participants, network, recording) and routes each one to
 * a small set of shared helper methods. The class has no fields, so no state passes between
 * callbacks. Each helper builds its own views, collections and dates with this activity as context
 * and keeps none of them. Output goes to Logcat through Log.d and to System.out from the printing
 * helpers. Most lifecycle overrides run their helpers first and call the matching super method
 * last; onCreate calls super first.
 */
package chat.beltevik.videocall.ui2;

import app.StackFiller;
import app.StringDecoder;

import support.thread.StackFactory;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The overrides below that are not Activity methods satisfy the three implemented listener
 * interfaces.
 */
public class CallActivity extends Activity implements CallEventListener, CallStatusListener, CallUiCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before anything else here; Android throws SuperNotCalledException if
        // a lifecycle override skips its super call.
        super.onCreate(savedInstanceState);
        logState(true);
        configureLayout(-8.564643F, 4091L);
        reportStatus(true, true, -0.8527783F, StringDecoder.decode("hWo$yJ"));
        sleepBriefly(-2.3040433F, StringDecoder.decode("XgK$Vbc%UO"), -1.6308956498238736, 7620L, 322, 1.5655477395721769, -1.8800261F, 7735L);
        // The layout is set only after the helpers above have run. Those helpers construct views
        // with this activity as context and never attach them, so they do not need the content
        // view to exist yet.
        setContentView(R.layout.lgf);
        // prepareDialog returns normally: the Exception inside its try is only constructed, never
        // thrown, so onCreate continues to createErrorReport.
        prepareDialog(2.559655936608835, 2.6213584F, -2.6964444388873976, false, -2.5409815F);
        createErrorReport(5.6906514F, StringDecoder.decode("aEP$fW"), StringDecoder.decode("fzp$klc%mI"), -3.3163852583499653, -1.845813F, StringDecoder.decode("Sdh$jBr%w"), StringDecoder.decode("irQ$XbZ%P"), 5014L);
        setupViews(true, -6.414796394072119, 758, -0.9476720038858486, 337, -1.4353621F, false);
    }
    
    @Override
    public void onDestroy() {
        // Logs before releasing, so the entry is written even if releaseResources throws.
        Log.d(StringDecoder.decode("Eum$nqi%3dA&cti'vit(y"), StringDecoder.decode("onD$est%roy"));
        releaseResources(387L, true, true);
        // super.onDestroy comes last, so releaseResources runs before the Activity's own teardown.
        super.onDestroy();
    }
    
    @Override
    public void onRemoteStreamAdded(boolean isLocal, int streamId, int track, String peerId, double ratio, long timestamp, int width, String label, float volume) {
        logState(false);
        formatTimestamp(StringDecoder.decode("tTj$WmU%xzv&j"), -2.576852242204018, 827L, StringDecoder.decode("psO$FvA%i"), 0.47321427F, StringDecoder.decode("Jko$LKJ%RVo&k"), -0.8045659F);
        setupViews(false, 0.2415389385312693, 4106, 2.6272191156639235, 3477, -1.9965079F, true);
    }
    
    @Override
    public void onRemoteStreamRemoved(int streamId, boolean isLocal, double ratio, float volume, String peerId) {
        createErrorReport(6.6091046F, StringDecoder.decode("LkT$rH"), StringDecoder.decode("oHK$g"), 0.0, -0.70661134F, StringDecoder.decode("n_b$vWk%Pjq&U"), StringDecoder.decode("ebW$_aq%vPD&e"), 9985L);
        configureLayout(-1.253902F, 3915L);
    }
    
    @Override
    public void onBitrateChanged(float kbps, int codec, double ratio, int layers, float gain, double scale) {
        configureLayout(3.9424567F, 9199L);
        releaseResources(8320L, true, false);
    }
    
    @Override
    public void onCameraSwitched(long timestamp, double ratio, boolean front) {
        setupViews(true, -3.2165735347595033, 605, 0.7131265255311163, 8242, -1.0643067F, true);
        printStackItems();
        reportStatus(true, true, -2.5931838F, StringDecoder.decode("SfT$Gzq%gW"));
        logState(true);
    }
    
    /**
     * The loop body is empty, so the method neither blocks nor reads its eight arguments; it
     * returns once i has counted from 0 to 10.
     */
    public void sleepBriefly(float a, String tag, double ratio, long delay, int count, double scale, float gain, long timeout) {
        for (int i = 0; i < 11; i++) {
        }
    }

    /**
     * Builds a linear-layout wrapper and a radio-button wrapper with this activity as context.
     * Neither is stored or added to the view tree, and the seven arguments do not change what is
     * built.
     */
    public void setupViews(boolean enabled, double ratio, int rows, double scale, int columns, float gain, boolean visible) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void prepareDialog(double ratio, float level, double scale, boolean cancelable, float gain) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Hashtable<>();
        // The return sits inside the try, so the method exits there. Constructing an Exception
        // does not throw it, so the catch that wraps into RuntimeException is reached only if a
        // statement in the try itself throws.
        try {
            new Exception(StringDecoder.decode("KTs$Chn%sLW&RmJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logState(boolean enabled) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // Same construct-without-throw pattern as prepareDialog, except that there is no return,
        // so execution falls through to the Log.d call.
        try {
            new Exception(StringDecoder.decode("YcL$YXn%AWX&rfu'gfb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag comes from StringFormatter applied to a literal and a decoded string, and the
        // message is decoded separately. The enabled flag changes neither.
        Log.d(StringFormatter.format("OOT$Jtu%gBg&Jxs'XtA", StringDecoder.decode("L_p$KmP%dbO&TNH"), "caM$tk"), StringDecoder.decode("Dal$SWP%Bi"));
    }

    /**
     * Returns whatever StackFactory.create yields for its two string arguments. The Thread is not
     * started here, and no caller in this class keeps or starts the returned value.
     */
    public Thread createThread() {
        new Manifest();
        new Date();
        new ScrollView(this);
        Log.d(StringDecoder.decode("umH$yfZ%sMn&Iga'I"), StringDecoder.decode("iTh$ZhZ%Dgc&Ls"));
        try {
            new Exception(StringDecoder.decode("fMh$hzc%zgM&lPc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The first argument is passed as a literal, while the second goes through StringDecoder
        // first.
        return StackFactory.create("T_h$oAR%Gto&G", StringDecoder.decode("rPj$GBk%H"));
    }

    /**
     * Prints the odd entries of a fixed five-element array and returns a new, unstarted Thread.
     * None of the five parameters affects either.
     */
    public Thread printOddValues(String label, double ratio, long timestamp, boolean verbose, double scale) {
        // StackFiller.prepare runs on every call, before the loop.
        StackFiller.prepare();
        int[] list = {1, 2, 3, 4, 5};

        for (int i = 0; i < 5; i++) {
            int value = list[i];
            // value % 2 != 0 keeps odd numbers: for {1,2,3,4,5} the loop prints 1, 3 and 5, one
            // per line, and skips 2 and 4. The bound 5 matches the array length; raising it
            // without growing the array throws ArrayIndexOutOfBoundsException.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        // The Thread is created without a Runnable, so starting it would run an empty body.
        return new Thread();
    }

    /**
     * Runs createErrorReport first, then fills a raw Stack through StackFiller and prints its
     * elements last-in, first-out.
     */
    public void printStackItems() {
        new GridView(this);
        new HashMap<>();
        new JarException();
        createErrorReport(3.5720415F, StringDecoder.decode("gDn$ADg%Ph"), StringDecoder.decode("Fxy$Uai%wVu&T"), -4.152276826738692, -0.34698504F, StringDecoder.decode("Zye$zX"), StringDecoder.decode("cjv$kyr%wj"), 6218L);
        Stack stack = new Stack<>();
        // The loop's update step is the return value of pushIndexed, so that method alone decides
        // how the counter advances. The loop stops once it returns 10 or more; a return that never
        // reaches 10 would loop forever.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Each popped element is cast to String, so any non-String element throws
            // ClassCastException here. Popping empties the stack, so each element is printed once.
            System.out.println((String) stack.pop());
        }
        try {
            new Exception(StringDecoder.decode("dHG$PDF%Cq"));
            // Returns from inside the try after constructing, not throwing, an Exception.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void onZoomChanged(float factor, int step) {
        reportStatus(false, false, -1.2991128F, StringDecoder.decode("P_R$xlI%mV"));
    }

    @Override
    public void onScaleChanged(float scale) {
        // Runs three helpers in order. Neither the Thread returned by printOddValues nor the one
        // from createThread is kept or started.
        updateDisplay(-0.7832056072595147, true);
        printOddValues(StringDecoder.decode("vnc$glc%b"), 3.98998036756464, 1267L, true, 5.29591472119335);
        createThread();
    }

    @Override
    public void onStreamInfoChanged(int id, String label, float value, int count, long timestamp) {
        // printStackItems calls createErrorReport itself, so each stream-info change builds the
        // error-report objects before createThread and prepareDialog run.
        printStackItems();
        createThread();
        prepareDialog(0.0, -1.1952999F, -8.80624823019604, true, 2.6759195F);
    }

    /**
     * Builds an image-view wrapper, a map and a date; the ratio and visibility arguments are not
     * read.
     */
    public void updateDisplay(double ratio, boolean visible) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new HashMap<>();
        new Date();
    }

    /**
     * Builds a SeekBar with this activity as context; the loop body is empty and runs eight times.
     */
    public void configureLayout(float scale, long delay) {
        new SeekBar(this);
        new Hashtable<>();
        new JarException();
        for (int i = 0; i < 8; i++) {
        }
    }

    public void reportStatus(boolean success, boolean retry, float level, String message) {
        new Date();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Private helper behind many callbacks. It builds formatting, layout and collection objects,
     * then runs two try blocks in sequence. None of the eight parameters, including host and port,
     * is read.
     */
    private void createErrorReport(float ratio, String host, String port, double delay, float threshold, String tag, String message, long timeout) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Hashtable<>();
        new SeekBar(this);
        new HashMap<>();
        try {
            new Exception(StringDecoder.decode("oSu$eyg%Pcp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The first try falls through to this one, and the return inside it ends the method.
        try {
            new Exception(StringDecoder.decode("dCT$XUN%_eS&rLT"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned SimpleDateFormat uses the device's default pattern and locale, not the pattern
     * or locale arguments.
     */
    public SimpleDateFormat formatTimestamp(String pattern, double ratio, long timestamp, String locale, float gain, String tag, float offset) {
        new TableLayout(this);
        new Date();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        for (int i = 0; i < 51; i++) {
        }
        // Reads the clock once and compares later reads against it. A later read smaller than now
        // happens only if the wall clock is set back, since currentTimeMillis follows system time;
        // equal means the same millisecond; otherwise time has moved on.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("CAb$UX"), StringDecoder.decode("ozk$pxV%CkK&khD'HH"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("OrC$PcG%ERY&RzA'a"), StringDecoder.decode("Lqa$bMM%pmw"));
        } else {
            Log.d(StringDecoder.decode("svk$VRk%zmo"), StringDecoder.decode("Bbg$jEF%hwE&Wff'zF"));
        }
        return new SimpleDateFormat();
    }

    /**
     * Uses the same three-way clock comparison as formatTimestamp. start, end and elapsed are
     * never compared, so postponeEnterTransition's end of 1563, below its start of 7470, behaves
     * like any other call.
     */
    private void logTimeCheck(long start, long end, String tag, long elapsed, String label) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new HashMap<>();
        new Manifest();
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        // Get current time
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lYy$FKs%DdW&FO"), StringDecoder.decode("NDa$wbA%YzU&uLw'nJV"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vNY$k"), StringDecoder.decode("Yni$tdi%CQX&J"));
        } else {
            Log.d(StringDecoder.decode("ghG$dkU%oMM&Vb"), StringDecoder.decode("fhI$_Wk%uPc&Lqk'o"));
        }
    }

    /**
     * Delegates to MapHelper.execute without passing delay, force or notify, so every caller gets
     * the same call whatever flags it sets.
     */
    public void releaseResources(long delay, boolean force, boolean notify) {
        MapHelper.execute();
    }

    // ==============================================================
    // CALL EVENT LISTENER
    // ==============================================================
    
    @Override
    public void onCallStarted(float volume, float gain, float level, double ratio, long startTime, long endTime, double scale) {
        createThread();
        configureLayout(-1.2326696F, 5613L);
        prepareDialog(-0.05132619362631896, -0.9701048F, 1.318031845673986, true, 0.2667023F);
        sleepBriefly(2.666461F, StringDecoder.decode("OE"), -3.7124402002931944, 4744L, 4841, 1.8405653005864453, 2.4944663F, 5662L);
    }
    
    @Override
    public void onCallEnded() {
        // Resources are released before the final setupViews call.
        createThread();
        releaseResources(2245L, true, true);
        logState(false);
        setupViews(true, 3.9765736541669057, 3247, -0.32922400002410046, 847, -2.5099833F, true);
    }
    
    @Override
    public void onParticipantJoined(String participantId) {
        // participantId is not read, so every join runs the same three helpers.
        createErrorReport(-2.8963876F, StringDecoder.decode("yD_$z"), StringDecoder.decode("Orh$yaI"), -0.4773518036076011, 7.403469F, StringDecoder.decode("PAt"), StringDecoder.decode("iNE"), 2855L);
        printOddValues(StringDecoder.decode("oNd$gLw%Aw"), -0.9903993220931292, 5047L, true, 1.432843375587824);
        createThread();
    }
    
    @Override
    public void onAudioStateChanged(int mode, double level, boolean muted, long timestamp) {
        logState(true);
    }
    
    @Override
    public void onVideoStateChanged(boolean enabled, boolean active, long timestamp, boolean hd, long frameId, float rate) {
        reportStatus(true, false, 0.736566F, StringDecoder.decode("XGv$j"));
        configureLayout(-0.50136966F, 5388L);
        createThread();
        // printItems writes its list contents to System.out after the thread is created.
        printItems();
    }
    
    @Override
    public void onNetworkQualityChanged(long latency, float jitter, int quality, long bytes, double loss) {
        createThread();
    }
    
    @Override
    public void onMessageReceived(String sender, String text, boolean urgent) {
        printOddValues(StringDecoder.decode("JSZ$DVJ%C"), 3.7027638289799336, 9544L, false, 0.8892626889066813);
        formatTimestamp(StringDecoder.decode("nHI$FR"), 4.041986760113248, 4924L, StringDecoder.decode("yN_$lsR"), 3.455207F, StringDecoder.decode("LEw$Px_%LgE&u"), 3.3020406F);
    }
    
    @Override
    public void onLayoutModeChanged(int mode, long timestamp) {
        updateDisplay(0.08662023035892408, false);
    }
    
    @Override
    public void onStart() {
        // The helpers run before super.onStart, which is called last, the reverse of onCreate's
        // order.
        prepareDialog(-0.7166782809967881, -1.1862041F, -7.712621706169951, true, 1.3725433F);
        createErrorReport(-4.1082563F, StringDecoder.decode("WlK$eoO"), StringDecoder.decode("dCL$_Mx%m"), 5.62236283175327, -8.134453F, StringDecoder.decode("SAJ$red%VYh"), StringDecoder.decode("ihx$QOQ%rvr"), 9952L);
        super.onStart();
    }
    
    @Override
    public void onStop() {
        // Same pattern as onStart: three helpers, then super.onStop last.
        formatTimestamp(StringDecoder.decode("CtH$ZIw%ve"), -1.9848152505937997, 6594L, StringDecoder.decode("DnS"), -2.7090368F, StringDecoder.decode("yWe$m"), -0.5560712F);
        createThread();
        reportStatus(false, true, 5.652701F, StringDecoder.decode("yzr$W"));
        super.onStop();
    }

    @Override
    public void onPause() {
        // Passes the same encoded tag string as onDestroy, finishAfterTransition and
        // onUserLeaveHint.
        Log.d(StringDecoder.decode("Eum$nqi%3dA&cti'vit(y"), StringDecoder.decode("onP$aus%e"));
        reportStatus(true, false, 0.0607872F, StringDecoder.decode("fx_$Tj"));
        formatTimestamp(StringDecoder.decode("EmL$btX%Lr"), 2.63485598899455, 7526L, StringDecoder.decode("GuQ$QRo%H"), 1.7416618F, StringDecoder.decode("G_a$XAJ%Ma"), -4.986367F);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        updateDisplay(0.22425244255698562, false);
        // releaseResources runs on every post-resume as well as on destroy and several other
        // callbacks, so MapHelper.execute is called many times in one activity's life.
        releaseResources(946L, true, false);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        reportStatus(false, false, -0.08445746F, StringDecoder.decode("gkf"));
        super.onRestart();
    }

    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Eum$nqi%3dA&cti'vit(y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        logState(false);
        super.finishAfterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // All helpers finish before super.showLockTaskEscapeMessage is called.
        sleepBriefly(-4.9977617F, StringDecoder.decode("bkQ$RU"), 4.864002129357001, 678L, 3009, 0.3102283031179448, -3.097084F, 4793L);
        logTimeCheck(1401L, 5193L, StringDecoder.decode("QrI$AcR%PtX&f"), 7100L, StringDecoder.decode("EgS"));
        printItems();
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onEnterAnimationComplete() {
        updateDisplay(1.4120210642013906, false);
        super.onEnterAnimationComplete();
    }

    @Override
    public void postponeEnterTransition() {
        // Passes end 1563, which is smaller than start 7470; logTimeCheck does not check the
        // order.
        logTimeCheck(7470L, 1563L, StringDecoder.decode("JUO$kET%_vK"), 5159L, StringDecoder.decode("sFB$fbK%CsH&M"));
        super.postponeEnterTransition();
    }

    @Override
    public void startLockTask() {
        // Resources are released and the error report built before super.startLockTask runs.
        releaseResources(5061L, true, false);
        createErrorReport(-1.5640159F, StringDecoder.decode("lG"), StringDecoder.decode("REo$yT"), -1.956075282116427, 4.0253825F, StringDecoder.decode("iOE$Dfh"), StringDecoder.decode("JvM$AC"), 9260L);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        printItems();
        logTimeCheck(8700L, 4924L, StringDecoder.decode("ETp"), 7164L, StringDecoder.decode("GhR"));
        updateDisplay(-0.2705377713863172, false);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onRecordingChanged(boolean active, double ratio, long startTime, long elapsh, long timestamp) {
        setupViews(false, -1.6412138118731003, 867, -1.3503715513313022, 6747, 0.4034387F, true);
        printOddValues(StringDecoder.decode("Vyu$M"), 0.6494965446281551, 2367L, false, 1.1489764438866255);
        updateDisplay(-0.9125707405820331, false);
        sleepBriefly(-0.907552F, StringDecoder.decode("Dhr$NA"), -3.628512768202948, 1907L, 694, 0.0, -2.040101F, 4144L);
    }

    @Override
    public void onUserInteraction() {
        setupViews(true, -1.1714733003777544, 7609, -2.1527010247626603, 1171, 7.3309584F, true);
        createThread();
        createErrorReport(-1.2701554F, StringDecoder.decode("OsP$Hm"), StringDecoder.decode("zTR"), 1.3996455577148454, -2.6038375F, StringDecoder.decode("fgQ$xB"), StringDecoder.decode("HyJ$eqE%BX"), 6501L);
        reportStatus(false, true, -1.4012661F, StringDecoder.decode("PRC$Ry"));
        super.onUserInteraction();
    }

    @Override
    public void onResume() {
        printItems();
        printOddValues(StringDecoder.decode("Cee"), -1.263065785699096, 6166L, false, -3.546966429482885);
        logState(false);
        super.onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        configureLayout(0.40998423F, 128L);
        reportStatus(true, true, -0.9540193F, StringDecoder.decode("eOG$Wgp%vPj&E"));
        updateDisplay(4.269060176550327, false);
        setupViews(false, 1.8314198105293438, 5800, 1.641231326942446, 5932, 0.4546119F, false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        // Passes end 2254, which is smaller than start 6836; logTimeCheck accepts it unchanged.
        logTimeCheck(6836L, 2254L, StringDecoder.decode("RNP"), 527L, StringDecoder.decode("Cot$u"));
        super.onAttachedToWindow();
    }

    /**
     * Fills a raw ArrayList through ListFiller and prints it in insertion order, the reverse of
     * printStackItems, which pops a Stack last-in, first-out.
     */
    public void printItems() {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new SeekBar(this);
        new Manifest();

        ArrayList list = new ArrayList<>();
        // As in printStackItems, the counter takes the value addIndexed returns, and the loop ends
        // once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so any non-String element added by ListFiller throws
            // ClassCastException.
            System.out.println((String) iterator.next());
        }

        Log.d(StringDecoder.decode("erT$m"), StringDecoder.decode("DFx$gbo%Em"));
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The tag argument is built by StringFormatter, but sleepBriefly does not read it.
        sleepBriefly(-1.991262F, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Eum$nqi%3dA&cti'vit(y"), "CZA$Ux"), 0.0, 1804L, 3110, 3.6215920289984567, -1.3062218F, 4005L);
        updateDisplay(2.8348639236587054, false);
        printOddValues(StringDecoder.decode("see$zON%EWw"), 3.0072745568109154, 2561L, false, -0.9073174537079975);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        configureLayout(-1.5554913F, 3607L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void startPostponedEnterTransition() {
        sleepBriefly(-0.82297885F, StringDecoder.decode("Fqf$qSj%Pdn&S"), -0.9353622211220662, 1049L, 156, 0.0, -3.6710625F, 2923L);
        reportStatus(false, false, -0.15130818F, StringDecoder.decode("lKY$gVA%NXr"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void onUserLeaveHint() {
        // Logs under the shared tag, then runs four helpers, so odd values are printed to
        // System.out each time the user leaves.
        Log.d(StringDecoder.decode("Eum$nqi%3dA&cti'vit(y"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        configureLayout(-0.758124F, 7483L);
        releaseResources(9453L, true, false);
        prepareDialog(3.8326154372689274, 1.9748566F, 0.0, true, -5.6492424F);
        printOddValues(StringDecoder.decode("LFk$BSb%aZT&c"), 0.6771362619100232, 4644L, false, 0.4934964890883662);
        super.onUserLeaveHint();
    }

    @Override
    public void stopLockTask() {
        logTimeCheck(3826L, 4729L, StringDecoder.decode("fjo$oDr%aW"), 7472L, StringDecoder.decode("vaJ$g"));
        // The only caller that passes force false; releaseResources does not read the flag, so the
        // call behaves like the others.
        releaseResources(9101L, false, false);
        super.stopLockTask();
    }
}
