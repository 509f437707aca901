/*
 * Binds an Activity to three listener interfaces so that each lifecycle override and each listener
 * callback runs a fixed sequence of helper calls with constant arguments. The helpers write
 * multiplication tables, running sums and list or stack contents to System.out, and write Log.d
 * entries whose tag and message strings pass through AppUtils.stripNoiseChars. Several helpers
 * also build views such as TextViewWrapper, SeekBar or ScrollView with this Activity as their
 * Context and keep them only in locals. The class has no fields, so nothing carries over from one
 * call to the next. The output of a call depends only on which entry point ran.
 */
package chat.beltevik.videocall.ui;

import app.animation.TextJoiner;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * The callbacks from LayoutEventListener, MediaStateListener and PlaybackEventListener run the
 * same helpers as the lifecycle methods, and each helper call is self-contained.
 */
public class Zwkdzcde3dActivity extends Activity implements LayoutEventListener, MediaStateListener, PlaybackEventListener{

    /**
     * None of the callback's parameters are read, so the same helper runs whatever values arrive.
     * The same holds for every listener callback below.
     */
    @Override
    public void onScreenShareStarted(long traceId, double localProfileOrder, float mixAudioVolumeRatio, float audioSampleRate, double frameRate, String hostSessionId, boolean shouldSwitchOrientation, float width, float height) {
        showTextView(-1.0980453F, -1.6477749F, 2.0997636F, 0.0F);
    }

    @Override
    public void onRingtoneChanged(int ringDelayMode, long ringtoneChangedAtEpoch, long stage2LogFrequencySec, long fromColorZeroSaturation) {
       printListItems();
    }

    @Override
    public void onPreviewResized(double profileSwapRange, int positionOffsetPercent, float cornerRadiusDp, double paddingHorizontal, int strokeColor) {
        printMatrix(true, true, -2.8711848504616526);
    }

    @Override
    public void onTimeoutReached(long codecAnimationSetAt) {
        recordMetrics(-4.271853323301389, -0.8746572533387658, 3.682820707661619, 0.86067355F, 5501L, AppUtils.stripNoiseChars("FrL$oL"), false, AppUtils.stripNoiseChars("GJN"));
    }

    @Override
    public void onEchoCancelled(double sampleRate, float targetSampleRate, double channelVolumeSmoothing, float streamVolumeSmoothing, boolean running, String channelLabel, boolean mixChannelStreamVolume, float framesAudioCallback) {
        handleTick(5986, false, -5.862504F, 2345L, 2357, -2.220199F, 7310);
    }

    @Override
    public void onRecordingToggled(boolean isArchiver, boolean hasVoiceTriggerMute, String peerDisplayName, boolean enabled, float remoteJitterSmoothing, boolean canStartRecording, long fileSizeBytes) {
        // setupHashtable always ends by calling printMatrix, so this callback prints one 3x4 table
        // before showTextView and runMatrixDemo run.
        setupHashtable(AppUtils.stripNoiseChars("ivW$IZs%M"), 1.9003842735649457, 7426L, -0.1039657F, AppUtils.stripNoiseChars("ua"), 7975L);
        showTextView(0.0F, -1.1819258F, 0.0F, -0.5319212F);
        runMatrixDemo(2.3417344F, 1.3176041F, 8956, false, true, 4031);
    }

    @Override
    public void onCallQualityReported(boolean isExcellent, float bitrateKbps, long jitterMs, double fps, long frameLossRate, boolean isCallIdle, boolean isVoip, String codecName) {
        runMatrixDemo(-2.6911216F, -3.0098605F, 8132, false, true, 8663);
        // logTimeCheck writes one of three clock-comparison log lines and then a final log line.
        // Apart from any exception from stripNoiseChars, these arguments do not change that
        // output.
        logTimeCheck(true, 5590, AppUtils.stripNoiseChars("JjY$ngP"), 9117, 4.9965763F, -2.6571255086102123, 6917L, 8679L);
    }

    @Override
    public void onDisplayLayoutChanged(int speakingProfileDurationHours, int channelBitsRatio, int channelColorZeroCrossRate, boolean swapMediaStream, boolean refreshIsOpen) {
        prepareCache(3651, 4276L, -3.6698382F, 0.0F);
        recordMetrics(1.5399328596678612, 4.516472043663592, 2.949931412411817, -2.7540896F, 3350L, AppUtils.stripNoiseChars("GcX$WHd"), true, AppUtils.stripNoiseChars("FgD$E"));
        // If stripNoiseChars throws while raiseError builds its message, the exception reaches
        // this callback wrapped in a RuntimeException.
        raiseError(-4.2959065F, AppUtils.stripNoiseChars("mmh$UV"));
    }

    @Override
    public void onOrientationChanged(int uuid, float countryCode, long logFrequencyMs, float resolutionPercentThreshold, float timeWithoutHome, double averageRegionZerocrossRate, float floatingTimeoutSec) {
        showTextView(-1.9970931F, -0.07713449F, 0.21484363F, -4.087538F);
        handleTick(9816, true, 2.6171594F, 7773L, 9291, -5.399559F, 9819);
        setupHashtable(AppUtils.stripNoiseChars("dx_$lYt%z"), 7.696303730402143, 2332L, 3.4596705F, AppUtils.stripNoiseChars("qQa$slO"), 4647L);
        raiseError(-3.006832F, AppUtils.stripNoiseChars("Iae"));
    }

    @Override
    public void onPermissionResult(int socketMessage, double startTimeSecs, boolean profileChangeBitrate, double remoteDelay, long suggestedRemixChannelId, boolean isDurable, boolean nextId) {
        setupHashtable(AppUtils.stripNoiseChars("nQV$ykE"), -6.7693927413511785, 8945L, 0.0F, AppUtils.stripNoiseChars("KyT$e"), 4815L);
        createWorkerThread(3.2449369008485, 2.7115927F, -5.2036324F, false);
        printMatrix(true, false, 4.500096705751085);
        showTextView(2.8762388F, -0.6682434F, 2.589272F, -3.6216865F);
    }

    @Override
    public void onMuteStateChanged(boolean isMuted, double micLevelDb, long timestampMs) {
        // printStackItems prints the stack contents last-pushed first, then a 3x4 table, before
        // logTimeCheck logs.
        printStackItems(AppUtils.stripNoiseChars("Nw"), AppUtils.stripNoiseChars("A_O$RqJ%tCB"), 1.1438761754883304, AppUtils.stripNoiseChars("HGN$qLU%RD"), 5822L);
        logTimeCheck(false, 1567, AppUtils.stripNoiseChars("NdN$GaI"), 5397, -1.0586561F, 1.232601009622904, 8856L, 3438L);
    }

    @Override
    public void onStatusUpdated(double peerColorSaturation, String idleReason, long sessionId, double socketPingMs, float logFlushEnabled) {
 raiseError(1.482176F, AppUtils.stripNoiseChars("ZoR$acu%WZ"));
    }

    @Override
    public void onChatMessageReceived(String chatMessage, String hash, double toneFallingBoundAt, int sslPort, long callbackThresholdMs, long logBitRate) {
        createWorkerThread(3.5105690998711756, 2.8578858F, -1.592835F, false);
        prepareCache(483, 2891L, -4.9580684F, -0.81219614F);
    }

    @Override
    public void onSessionStarted(long sessionId, String codecUsed, float bitrateKbps, long startTimestamp, String peerId, long participantLimit) {
        raiseError(1.7204571F, AppUtils.stripNoiseChars("Udz$SXe"));
    }

    @Override
    public void onCallDetailsUpdated(double bitrate, String resolution, long cameraId, double audioSampleRate, double audioBitrate, float latencyMs, boolean isVerified, String displayName) {
        runMatrixDemo(0.61028004F, -1.6243017F, 5343, true, true, 4797);
        printStackItems(AppUtils.stripNoiseChars("VnS$a"), AppUtils.stripNoiseChars("Xr"), -1.9482317193308103, AppUtils.stripNoiseChars("ZA_$uyv%JcT&K"), 9416L);
    }

    @Override
    public void onCameraSwitched(double factor, String lensFacing, boolean autoMode, double resolutionScale) {
        logTimeComparison(true, 1013L, true);
        printMatrix(true, false, 0.7968121450065209);
    }

    @Override
    public void onBitrateAdjusted(int newKbps, double elapsedSec) {
        printMatrix(false, false, 0.9167596550103522);
        handleTick(1024, false, 1.5984575F, 6593L, 1633, -1.1901437F, 8257);
        recordMetrics(-1.7176222807596293, -4.1218683091621, -1.4493099862337189, -3.8208451F, 816L, AppUtils.stripNoiseChars("huH$zwq%SHe&f"), false, AppUtils.stripNoiseChars("yEs"));
        showTextView(4.531086F, -0.5588117F, -0.0138219595F, 5.1116576F);
    }

    @Override
    public void onConnectionRetry(boolean playSoundLevelRate, float has_debounce_ms, String refreshDelaySec, double durationVerifyMs, boolean extraVisible, boolean gyroscopeOffset, String originalAppCallCountryCode) {
        prepareCache(5014, 6815L, -2.5479062F, 1.460872F);
    }

    /**
     * Builds a Hashtable and a SimpleDateFormat as locals and runs a 60-step loop. The visible
     * result is the showTextView call at the end; the arguments are not read.
     */
    public void runMatrixDemo(float profileSwapRange, float cornerRadiusDp, int strokeColor, boolean enableMediaSource, boolean cornerRadiusPx, int channelVolumeSmoothing) {
        Hashtable<String, String> hashTable = new Hashtable<>();
        SimpleDateFormat resultFormat = new SimpleDateFormat();
        for(int a=0;a<60;a++)
        {


        }
        showTextView(0.19707823F, 0.4140482F, 0.51388025F, 0.0F);
    }

    /**
     * Creates a SeekBar and writes one debug log line, then fills a 3x4 array with products and
     * sends each value, row by row, to FieldFormatter.appendAndPrint with a space separator and
     * System.out.
     */
    public void printMatrix(boolean enableMediaSource, boolean cornerRadiusPx, double channelVolumeSmoothing) {
        ArrayList<String> list = new ArrayList<>();
        SeekBar seekBar1 = new SeekBar(this);
        Log.d(AppUtils.stripNoiseChars("jxs$L"), AppUtils.stripNoiseChars("aLI$wJh%WWe&K"));

        // j is declared outside the loops, so after the first row it is still 4 until the inner
        // loop resets it.
        int j;

        // 2-D array declaration
        int[][] twoD_arr = new int[3][4];

        //2-D array initialization
        for(int i = 0; i < 3; i++)
        {
            for(j = 0; j < 4; j++)
            {
                // Each cell is (row+1)*(column+1). For example, i=2 and j=3 give 3*4=12, the
                // largest value; i=0 and j=0 give 1, the smallest.
                twoD_arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), twoD_arr[i][j], " ", System.out);
            }
            // A newline follows each group of four values, so the output takes three lines, one
            // per array row.
            System.out.println();
        }

    }

    /**
     * Prints the running sum of odd numbers from 1 to 10, then logs one of three messages chosen
     * by comparing two clock readings, then writes a final log line. The arguments are not read.
     */
    public void logTimeComparison(boolean cornerRadiusPx, long startMs, boolean enableMediaSource) {
        DecimalFormat resultFormat = new DecimalFormat();
        TextViewWrapper textViewWrapper1 = new TextViewWrapper(this);
        HashMap<String, String> hashMap = new HashMap<>();

        try
        {
            // The Exception is only constructed, never thrown. The catch runs only if
            // stripNoiseChars throws, and then rethrows that failure as a RuntimeException, which
            // ends the method before any printing.
            Exception exception = new Exception(AppUtils.stripNoiseChars("ZPz$LuM%kHx&omA"));
        }
        catch (Exception exception1)
        {
            throw new RuntimeException(exception1);
        }

        int sum=0;

        // Only odd i add to sum, and each addition is printed: i=1,3,5,7,9 print 1, 4, 9, 16 and
        // 25. The loop ends with sum at 25.
        for (int i=1; i<=10; i++) {
            if((i % 2) != 0){
                sum = sum + i;
                System.out.println(sum);}
        }

        long currentMillis = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again instead of reusing one value. The first
        // branch runs only if the wall clock moved backwards after currentMillis was read, the
        // second if the same millisecond is still current, and the else in every other case.
        if(System.currentTimeMillis() < currentMillis) {
            Log.d(AppUtils.stripNoiseChars("DA"), AppUtils.stripNoiseChars("V_K$_Rt%Q"));
        }
        else if(System.currentTimeMillis() == currentMillis) {
            Log.d(AppUtils.stripNoiseChars("hlc$_ob"), AppUtils.stripNoiseChars("diP$fWY"));
        }else {
            Log.d(AppUtils.stripNoiseChars("tpf$TGp%ZhJ&RSf'HZ"), AppUtils.stripNoiseChars("X_R$KTP%WL"));
        }
        // Runs after whichever branch was taken, so each call ends with this log line.
        Log.d(AppUtils.stripNoiseChars("OzU$rfo%R_e&KbB"), AppUtils.stripNoiseChars("rjM"));

    }

    /**
     * Creates a Manifest, a SeekBar and a SimpleDateFormat as locals, fills upcomingTitles through
     * ListLoopHelper, prints each entry and then writes one debug log line.
     */
    public void printListItems() {
        Manifest manifest = new Manifest();
        SeekBar seekBar = new SeekBar(this);

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        ArrayList<String> upcomingTitles = new ArrayList<>();
        // The loop body is empty: the counter advances only to the value that
        // ListLoopHelper.addAndIncrement returns. That helper receives the list, the counter and a
        // step of 1, so both the number of added titles and when the loop ends depend on it.
        for(int a=0;a<10;a = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), a, upcomingTitles, a, 1))
        {
        }


        // Entries are printed in the order they sit in the list, one per line. An empty list
        // prints nothing before the log line.
        for(String title: upcomingTitles)
        {
            System.out.println(title);
        }

        Log.d(AppUtils.stripNoiseChars("LsM$eLS%HS"), AppUtils.stripNoiseChars("gfg$zd"));

    }

    @Override
    public void stopLocalVoiceInteraction() {

        // The helpers run before super.stopLocalVoiceInteraction, so an exception from any of them
        // stops the framework call from being reached.
        buildProperties(AppUtils.stripNoiseChars("zhs$sG"), -1.9091991044233274, 3253, -3.3122064372757727, 2, AppUtils.stripNoiseChars("IQw$vPF%kk"), -1.9931859245203016);
        raiseError(4.9777017F, AppUtils.stripNoiseChars("Co"));
        handleTick(2438, true, 0.02655989F, 6902L, 7954, -3.7850442F, 116);
        super.stopLocalVoiceInteraction();
        
        
    }

    /**
     * Creates a Button and writes one debug log line, then returns a new Thread with no Runnable
     * that has not been started. Starting it would run Thread's default run, which has no target
     * and returns at once.
     */
    public Thread createWorkerThread(double delaySec, float helperWidthRatio, float startTimeSec, boolean shouldKillBackgroundProcesses) {
        Button button1 = new Button(this);
        Log.d(AppUtils.stripNoiseChars("KMg$BEj%wbX&YtS'T"), AppUtils.stripNoiseChars("Gsp$wQk"));

        return new Thread();
    }

    @Override
    public void closeContextMenu() {

        // The TextJoiner result is passed as setupHashtable's channel parameter, which
        // setupHashtable does not read. The visible effect is the printMatrix table, followed by
        // showTextView and then the framework call.
        setupHashtable(TextJoiner.join("clo$seC%ont&ext'Men(u", AppUtils.stripNoiseChars("Zwk$dzc%de3&dAc'tiv(ity"), "peK$oIc%IMj"), 1.0302342578946218, 818L, 1.4536486F, AppUtils.stripNoiseChars("KeB"), 9809L);
        showTextView(0.0F, 0.91903406F, 4.7529373F, 6.689339F);
        super.closeContextMenu();
        
        
    }

    /**
     * Creates a ScrollView with this Activity as its Context. Its only other outcome is a
     * RuntimeException when building the Exception message through stripNoiseChars fails; the
     * arguments are not read.
     */
    public void raiseError(float logFlushEnabled, String smallIo) {

        ScrollView view1 = new ScrollView(this);

try
{
    Exception exception = new Exception(AppUtils.stripNoiseChars("OBq$X"));
}
        catch (Exception exception1)
{
    throw new RuntimeException(exception1);
}

        
    }

    public void prepareCache(int sslPort, long callbackThresholdMs, float ioTimeoutSec, float destroyDelaySec) {
        Hashtable<String, String> hashTable = new Hashtable<>();
        
    }

    public void recordMetrics(double callbackThresholdMs, double intervalSec, double warnDebounceSec, float stage2StartRate, long thresholdMs, String connectedProfileDisplayName, boolean enableVibration, String connectedloudspeakerIsOn) {
        
    }

    public void handleTick(int colorMinIdleRate, boolean enableVibration, float arcProgressDegree, long lastQualityReportedAt, int connectionCheckSec, float foregroundNoResponseCount, int id) {
        
    }

    /**
     * Creates three kinds of wrapper views and a Hashtable, prints the same 3x4 product table as
     * printMatrix, and returns a new Properties object. None of the parameters affect the result.
     */
    public Properties buildProperties(String channel, double stage1StartTimeSec, int counter, double sessionMaxNoResponseCount, int channelObserveRate, String connectedloudspeakerIsOn, double queuedDelayMs) {
        ProgressBarWrapper progressBarwrapper1 = new ProgressBarWrapper(this);
        Hashtable<String, String> hashTable = new Hashtable<>();
        ImageViewWrapper imageViewwrapper1 = new ImageViewWrapper(this);
        RadioButtonWrapper radioButtonwrapper1 = new RadioButtonWrapper(this);
        ProgressBarWrapper progressBarwrapper2 = new ProgressBarWrapper(this);
        int [][] twoDArray = new int[3][4];
        for(int i=0;i<3;i++)
        {
            for(int j=0;j<4;j++)
            {
                twoDArray[i][j] = (i+1)*(j+1);
                // Each product goes to FieldFormatter.appendAndPrint with a fresh StringBuilder,
                // so no text carries over from one value to the next.
                FieldFormatter.appendAndPrint(new StringBuilder(), twoDArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        
        // The returned Properties is newly created here, so every call returns a separate empty
        // instance.
        return new Properties();
    }

    @Override
    public void finishAfterTransition() {

        recordMetrics(2.377572597743983, 0.0, -1.8299431849022385, -5.9175396F, 2307L, AppUtils.stripNoiseChars("nDp$ZvX%gEh"), true, AppUtils.stripNoiseChars("GFT$OiP%P"));
        createWorkerThread(-0.2512522721596272, 1.3746691F, 2.7871208F, false);
        handleTick(6071, true, -1.45856F, 4714L, 3938, -0.3599105F, 1195);
        super.finishAfterTransition();
        
        
    }

    /**
     * Only constructs a TextViewWrapper bound to this Activity and keeps it in a local. The four
     * float arguments are not read.
     */
    public void showTextView(float colorMinIdleRate, float noSignalNormalProgressCount, float queuedDelayMs, float stage2startTimeSec) {

        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        
    }

    /**
     * Creates a local Hashtable and always calls printMatrix with fixed arguments. Whatever the
     * caller passes, each call prints one 3x4 table.
     */
    public void setupHashtable(String channel, double sessionMaxNoResponseCount, long maintainDelayMs, float channelLatencyRate, String idleReason, long channelUuid) {
        Hashtable<String, String> hashTable = new Hashtable<>();
        printMatrix(true, false, 1.7846887313753426);

        
    }

    /**
     * Fills a Stack through StackLoopHelper, pops and prints every item, checks message
     * construction inside a try, then prints the 3x4 product table. The arguments are not read.
     */
    public void printStackItems(String recordedFrameWidth, String recordedFrameHeight, double queuedDelayMs, String id, long name) {
        Hashtable<String, String> hashTable = new Hashtable<>();

        Stack<String> items = new Stack<>();
        // The empty loop depends on StackLoopHelper.pushAndIncrement returning the next counter
        // value. The stack receives whatever that helper pushes while the counter stays below 10.
        for(int i=0;i<10;i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, items, i, 1))
        {
        }

        // Popping until the stack is empty prints the items in reverse push order. The stack ends
        // empty, so it holds nothing when the table is printed.
        while(!items.isEmpty())
        {
            System.out.println(items.pop());
        }



        // A failure in stripNoiseChars here is rethrown as a RuntimeException, and the table below
        // is then never printed.
        try
        {
            Exception exception = new Exception(AppUtils.stripNoiseChars("LLE$HGU%ryB"));
        }
        catch (Exception exception1)
        {
            throw new RuntimeException(exception1);
        }


        // 2-D array declaration
        int[][] twoD_arr = new int[3][4];

        //2-D array initialization
        for(int i = 0; i < 3; i++)
        {
            for(int j = 0; j < 4; j++)
            {
                twoD_arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), twoD_arr[i][j], " ", System.out);
            }
            System.out.println();
        }

        
    }

    /**
     * Compares two clock readings the same way logTimeComparison does, logs one of three messages,
     * checks message construction, and then writes a final log line. None of the eight parameters
     * are read.
     */
    public void logTimeCheck(boolean enableVibration, int key, String idleReason, int smallIoLimitCount, float arcProgressDegree, double warnDebounceSec, long warnDelaySec, long ioTimeoutSec) {
        // The local named seconds holds System.currentTimeMillis, which is in milliseconds.
        long seconds = System.currentTimeMillis();

        if(System.currentTimeMillis() < seconds) {
            Log.d(AppUtils.stripNoiseChars("UjI$yeH"), AppUtils.stripNoiseChars("lmH$IUY%_Ql&oyy'od"));
        }
        else if(System.currentTimeMillis() == seconds) {
            Log.d(AppUtils.stripNoiseChars("RuR$_sr%qDO"), AppUtils.stripNoiseChars("maI"));
        }else {
            Log.d(AppUtils.stripNoiseChars("agp$CS_%BGw&aud'e"), AppUtils.stripNoiseChars("YWd"));
        }



try
{
    Exception exception = new Exception(AppUtils.stripNoiseChars("KwS$GwA%_sx"));
}
        catch (Exception e)
{
    throw new RuntimeException(e);
}

        Log.d(AppUtils.stripNoiseChars("Frx$FTQ%HPw&CDr"), AppUtils.stripNoiseChars("pqV$Hsd%fQ"));

        
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, as Activity requires, so the helpers below that build views
        // with this Activity as Context run after the base setup.
        super.onCreate(bundle);
        handleTick(3234, false, 8.5186825F, 1883L, 1009, 0.050306737F, 6794);
        runMatrixDemo(1.0780275F, 4.4835906F, 1672, true, false, 7256);
        printMatrix(false, true, 1.52463802839627);
        // The layout is set between two printMatrix calls. Neither helper touches the content
        // view, so moving this line does not change their output.
        setContentView(R.layout.pyaarkar_activity_zwkdzcde3d);
        printMatrix(false, true, 4.709286481935871);
        handleTick(6416, false, -5.996817F, 5223L, 7364, 1.1603552F, 8138);
        recordMetrics(5.008802396152856, -3.24245302295174, 5.341407363655777, -0.9929319F, 5088L, AppUtils.stripNoiseChars("xnq$gcD%Z"), false, AppUtils.stripNoiseChars("WJK"));
        printListItems();
    }

    @Override
    public void onResume() {
        recordMetrics(-1.9489941307379532, 0.1315098066885414, 0.0, -1.7820501F, 9900L, AppUtils.stripNoiseChars("Nxa$gFe"), true, AppUtils.stripNoiseChars("JNg$jO"));
        runMatrixDemo(8.414398F, 0.009528995F, 1009, false, true, 2495);
        showTextView(1.0371237F, 5.640714F, -0.6371635F, -3.4278798F);
        // The helpers run before super.onResume, so their output comes before the framework's
        // resume handling, and an exception from any of them stops super.onResume from being
        // reached.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The helpers, including printStackItems, run before super.onDestroy. If raiseError
        // throws, super.onDestroy is skipped.
        showTextView(-2.516704F, -1.5993911F, 2.4708815F, 6.9787097F);
        printMatrix(true, false, -1.908316876917819);
        printStackItems(AppUtils.stripNoiseChars("btf$WgB%Y"), AppUtils.stripNoiseChars("mdn"), 6.004357277729673, AppUtils.stripNoiseChars("Vh"), 7374L);
        raiseError(-1.5575454F, AppUtils.stripNoiseChars("cx"));
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        handleTick(5305, false, -2.0723019F, 13L, 1644, 0.33316737F, 6327);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // The joined string is passed as logTimeCheck's idleReason parameter, which that method
        // does not read. The log output does not depend on it.
        logTimeCheck(true, 2206, TextJoiner.join("onD$eta%che&dFr'omW(ind)ow", AppUtils.stripNoiseChars("Zwk$dzc%de3&dAc'tiv(ity"), "mwT$N_y"), 2063, -2.136108F, -3.358597324498408, 868L, 8309L);
        printStackItems(AppUtils.stripNoiseChars("p_q$Epi%JG"), AppUtils.stripNoiseChars("Iz"), 0.0, AppUtils.stripNoiseChars("uD"), 2453L);
        runMatrixDemo(1.3438053F, -0.22877645F, 5965, false, false, 6094);
        prepareCache(509, 8436L, -0.7221537F, -0.9496116F);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // printStackItems prints the stack contents and a 3x4 table before raiseError runs and
        // super.onEnterAnimationComplete completes the callback.
        printStackItems(AppUtils.stripNoiseChars("eFN"), AppUtils.stripNoiseChars("axB"), 1.432153039371554, AppUtils.stripNoiseChars("lap$ZgB%O"), 5498L);
        raiseError(-2.9691544F, AppUtils.stripNoiseChars("nWl$iTK%jxz&A"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        recordMetrics(-5.901565848890119, -1.9347719750271886, 5.716718653287057, 0.7217586F, 1580L, AppUtils.stripNoiseChars("VQZ$dW"), true, AppUtils.stripNoiseChars("VZz$FYg%T"));
        raiseError(-3.6942945F, AppUtils.stripNoiseChars("CbI$NFR%Lo"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onUserLeaveHint() {
        setupHashtable(AppUtils.stripNoiseChars("WQV$knF%M"), -5.130944331009288, 6411L, -1.7703456F, AppUtils.stripNoiseChars("hTc$dX"), 4553L);
        // recordMetrics is called between setupHashtable's table and printListItems' list output,
        // so the order of console output is the table first, then the list.
        recordMetrics(-0.2649452868451787, 3.6904438966603985, -0.8270322947797862, 2.173127F, 8839L, AppUtils.stripNoiseChars("Nva$Rns"), false, AppUtils.stripNoiseChars("PH"));
        printListItems();
        super.onUserLeaveHint();
    }

    @Override
    public void stopLockTask() {
        // The tag and message strings go through stripNoiseChars before Log.d writes them, as in
        // every other log call in this class.
        Log.d(AppUtils.stripNoiseChars("Zwk$dzc%de3&dAc'tiv(ity"), AppUtils.stripNoiseChars("sto$pLo%ckT&ask"));
        runMatrixDemo(0.0F, 0.9281687F, 4082, true, false, 3533);
        // The log line and runMatrixDemo run before super.stopLockTask, so an exception from
        // either stops the framework call from being reached.
        super.stopLockTask();
    }
}
