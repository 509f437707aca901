/*
 * Activity for a call room whose lifecycle and listener callbacks each run a fixed sequence of
 * helper calls with constant arguments; apart from onCreate passing its bundle to super, no
 * callback reads its own parameters. The helpers create Android widgets with this activity as
 * context, write debug log lines, and print to standard output: a 3 by 4 product table, a running
 * sum of odd numbers, the odd entries of a small array, and the contents of a stack. What the
 * helpers print does not depend on the arguments they receive. The class keeps no fields, so
 * callbacks share no state and may arrive in any order without changing their output.
 */
package chat.beltevik.videocall.call.llm;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no instance fields; every method works only on locals, so repeated or reordered callbacks
 * print the same output each time.
 */
public class CallRoomActivity extends Activity implements CallEventListener, MediaStateListener, NetworkEventListener, ParticipantEventListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; skipping it makes the framework throw, so
        // it stays the first statement.
        super.onCreate(savedInstanceState);
        printStackAndMatrix(938L, 2213L, 9476, 9427, -1.003879F);
        printMatrix();
        // Widgets built by the helpers above are never added to a parent view, so none of them
        // appear in the layout set here.
        setContentView(R.layout.lf9);
        // Prints the odd running sums 1, 4, 9, 16 and 25 after logging one timing branch.
        logTimingAndSum(1700, StringDecoder.decode("gB"), false, 0.15170407F, true);
    }

    @Override
    public void runStartupSequence() {
        printStackAndMatrix(1728L, 1415L, 461, 3422, 5.7683253F);
        // The StringBuilder returned by buildStatusText is discarded here and at every other call
        // site.
        buildStatusText(338L, 3095, 0.5664604087011647, -2.422168663066822, -0.53830874F, 0.0F, 1.2528161861280351, false);
        initRelativeLayout(false, 2107L, true, false, 2940L, 1.2696408053630315, false);
    }

    @Override
    public void onCameraSwitched(int cameraId) {
        // Does nothing; the visible work of this callback comes from initRelativeLayout, which
        // builds a single wrapper and discards it.
        noOp();
        initRelativeLayout(false, 8003L, true, true, 4628L, -1.6929976807346774, false);
    }

    @Override
    public void onToggleMute(boolean flag) {
        // Prints 1, 3 and 5 on separate lines whatever label or levels are passed.
        printOddValues(StringDecoder.decode("pn"), true, 0.0, 0.80209076F);
    }

    @Override
    public void onPeerJoined(long peerId, String peerName, int connectionId, String callId, double peerRtt, String peerIp, String token, int port, float quality) {
        // Creates one Button and drops it, then prints the product table.
        initButton(true, 0.6039537792164617, 1061L, 6.0164F, 0.22241664F);
        printMatrix();
    }

    @Override
    public void onRecordingStateChanged(int recordingMode) {
        printMatrix();
        initRelativeLayout(false, 2565L, false, true, 4455L, -6.859044572006457, true);
        initSeekBar(StringDecoder.decode("yx"), 2335, -3.0217772F, -3.8538940262004506, true, StringDecoder.decode("GDT$cwy"), 362, 7657);
        noOp();
    }

    @Override
    public void onAudioRouteChanged(boolean usingSpeaker, double centerScale, float gravity, int outputDevice, long accentColor) {
        printOddValues(StringDecoder.decode("CqT$nMW%X"), false, 5.482223828044672, 2.2744598F);
    }

    @Override
    public void onCallStateUpdated(String statusLabel, int innerRadius, float strokeWidth, double centerScale, int flags, long accentColor, String avatarPath) {
        // Only triggers MapHelper.init; none of the four arguments reaches it.
        invokeHelper(9556L, true, -1.0798532F, 0.5884245F);
        printMatrix();
        initLinearLayout(7353L);
        printStackAndMatrix(2735L, 5891L, 440, 5954, 0.40415198F);
    }

    @Override
    public void onVideoQualityChanged(int qualityLevel, long accentColor, double centerScale, String avatarPath, int flags, boolean isSpeaking, long accentColor2, float volume, int batteryLevel) {
        logTimingAndSum(1573, StringDecoder.decode("lFf$QU"), false, 5.2301655F, false);
        printOddValues(StringDecoder.decode("tjx$QLY"), false, -0.9418586147572855, 0.0F);
        logStatus(false, false, -3.62064407901497);
    }

    @Override
    public void onBitrateAdjusted(double bitrateKbps, int participantCount, float signalQuality) {
        printOddValues(StringDecoder.decode("Mas$uWs"), true, 1.8964050348444372, 0.17781603F);
        logStatus(true, false, -6.4497592466450815);
        printStackAndMatrix(5269L, 8799L, 5151, 5405, -3.3847945F);
        initButton(true, -0.40225152964761257, 9177L, -1.4927685F, 1.4608397F);
    }

    @Override
    public void onParticipantMuted(int participantId) {
        // Has an empty body, so only the two calls after it do anything here.
        noOpWithFlags(true, -1.1360974596246114, false, 941L, 1.3889582F, 276L, true);
        initLinearLayout(5871L);
        initSeekBar(StringDecoder.decode("wg"), 2306, -6.803793F, 3.683860458325422, false, StringDecoder.decode("ddm"), 3916, 5663);
    }

    @Override
    public void onNetworkReconnected(long reconnectElapsedTime, long reconnectAttempts) {
        buildStatusText(2404L, -97, -5.723081533654754, -2.5254017973252716, 0.9570545F, 0.9484123F, 1.8434712493904053, true);
        printMatrix();
        initLinearLayout(1755L);
    }

    @Override
    public void onSignalReported(double rssiDbm, double packetLossPct, String networkTypeName, long networkTypeCode, float lastErrorRate, String peerLabel, float reportedDbm, double noiseFloorDbm, boolean wasDropped) {
        printMatrix();
        initButton(false, 1.5762540591840963, 9958L, 3.1259356F, 3.6200013F);
        initRelativeLayout(false, 1245L, true, true, 2284L, 1.4648358047677754, false);
    }

    /**
     * Builds a list and three wrappers that go out of scope on return, then writes a single debug
     * line with a fixed tag and message; none of the parameters change what is logged.
     */
    public void logStatus(boolean includeEchoTest, boolean muteJoinTones, double noiseSuppressionLevel) {
        ArrayList deliveryPort = new ArrayList();
        FrameLayoutWrapper signalMeter = new FrameLayoutWrapper(this);
        LinearLayoutWrapper speakerToggle = new LinearLayoutWrapper(this);
        CheckBoxWrapper messageLog = new CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("bjh$T"), StringDecoder.decode("ULi$wQe%IDo&KBM'lXx"));
    }

    @Override
    public void onFrameRendered(float echoCancellationDb, int timerHandler, long outgoingRingtoneUri, int ringtoneColor, long remoteRingtoneUri, boolean remoteHasVideo) {
        // logEvent has an empty body, so this call writes nothing.
        logEvent(9062L, StringDecoder.decode("ZZi"));
        printOddValues(StringDecoder.decode("L_E$q"), false, -0.4180469028782188, -0.71565F);
        noOp();
        initLinearLayout(4604L);
    }

    @Override
    public void onStreamPaused(int audioStreamId, int videoStreamId, float packetLossPct, int reorderCount, float duplicateRate, int packetsReceived, boolean userManuallyPaused) {
        printMatrix();
        initLinearLayout(7899L);
    }

    @Override
    public void onHoldStateChanged(double currentBitrateKbps, long callDurationSeconds, boolean remoteOnHold, int callNumber, int holdCount, long totalHoldTimeSeconds, float sessionDataUsedMb) {
        initLinearLayout(4841L);
    }

    /**
     * Creates a Button and a radio button wrapper, logs one fixed line and returns a new empty
     * StringBuilder; no parameter is read.
     */
    public StringBuilder buildStatusText(long callDurationSeconds, int audioRouteCode, double downloadKbps, double uploadKbps, float jitterMs, float receivedPercentage, double recordingBytes, boolean participantCode) {
        Button lowBandwidth = new Button(this);
        RadioButtonWrapper muteRing = new RadioButtonWrapper(this);
        Log.d(StringDecoder.decode("mgf$eSt%F"), StringDecoder.decode("YSF$uiE%Gz"));
        // Constructing an Exception does not throw it, so this block completes normally and the
        // method goes on to the return.
        try {
            new Exception(StringDecoder.decode("bem$ngH"));
        } catch (Exception participantMap) {
            // Would wrap a caught checked exception in an unchecked one so the method needs no
            // throws clause.
            RuntimeException networkMonitor = new RuntimeException(participantMap);
            throw networkMonitor;
        }
        return new StringBuilder();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Logs and prints before calling super, so the framework default handling runs after this
        // activity's output.
        Log.d(StringDecoder.decode("Lcl$dvi%iaf&w1b'Act(ivi)ty"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        printMatrixAndInit(true, 777L, 632L, -7.365089268253789, 5.869517F, 9478, -0.6623314F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onConnectionStatsUpdated(int statsId, double roundTripMs, double jitterMs, float lossRate, float sendRate, float receiveRate, String codecName, boolean isRelayed, boolean isEncrypted) {
        logEvent(8970L, StringDecoder.decode("ZOg$WMX"));
        initRelativeLayout(true, 4681L, true, false, 4506L, 2.497898247738412, true);
        logStatus(false, true, 0.0);
        initLinearLayout(6005L);
    }

    /**
     * Fills grid[i][j] with (i+1)*(j+1) and hands each value, a space separator and System.out to
     * MatrixPrinter.printCell, ending each row with a newline; row i=2 holds 3, 6, 9, 12. Returns
     * a new empty builder, not the printed text.
     */
    public StringBuilder printMatrix() {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * The map, wrapper and JarException are created and dropped; the method's output is one log
     * line chosen by a clock comparison plus five printed sums.
     */
    public void logTimingAndSum(int seed, String encryptionKey, boolean debugMode, float volume, boolean hapticFeedback) {
        HashMap debugLogger = new HashMap();
        FrameLayoutWrapper participantAvatarStrip = new FrameLayoutWrapper(this);
        JarException analyticsLogger = new JarException();
        long startTime = System.currentTimeMillis();
        // Each branch reads the clock again: it is below startTime only if the wall clock was set
        // back, equal while still in the same millisecond, and otherwise greater.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("qtx$sKv%X"), StringDecoder.decode("Xxd$fdK%ejs"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("cKE$DhM"), StringDecoder.decode("Zr_$wEH%vhe&yWl'xSZ"));
        } else {
            Log.d(StringDecoder.decode("hmx$D"), StringDecoder.decode("XEu$Fv"));
        }
        int sum = 0;
        // Adds only odd i and prints after each addition: 1, then 1+3=4, 9, 16 and finally 25 when
        // i=9; even i are skipped, so exactly five lines are printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onSpeakerToggled(int batteryLevel, double micGain, int proximityState, float brightnessLevel) {
        printOddValues(StringDecoder.decode("kUV$Bmj%mNB"), false, -3.862536270779853, -0.038942337F);
    }

    @Override
    public void onEnterAnimationComplete() {
        // Only initLinearLayout and logEvent follow, and only the first creates objects; super
        // runs last.
        noOpWithFlags(true, 0.9590796169399414, false, 910L, 3.8245618F, 8402L, false);
        initLinearLayout(1632L);
        logEvent(7551L, StringDecoder.decode("Oed$KnF"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onBandwidthChanged(long audioInputDevice, double audioOutputDevice, long micLevel, double speakerLevel, double echoCancelLevel, double noiseSuppressLevel, int bluetoothHeadsetConnected, boolean wiredHeadphonesConnected) {
        logStatus(true, false, -6.717960444943322);
        logEvent(2230L, StringDecoder.decode("lif$vDR%Keq&z"));
        buildStatusText(3225L, 2119, -0.7369809954779649, -2.9555763939847717, -4.4050016F, -1.5865524F, -2.34267814535845, true);
    }

    /**
     * Delegates entirely to MapHelper.init; its arguments are not passed on.
     */
    public void invokeHelper(long microphoneLevel, boolean muteMicrophoneOnRing, float echoCancellationEnabled, float noiseSuppressionEnabled) {
        MapHelper.init();
    }

    @Override
    public void onEchoDetected(double echoDelayMs, boolean usingHeadset, String deviceModel, int osVersionCode, float batteryLevel, boolean isCharging, float signalStrengthDbm, int callVolume, float micVolume) {
        logEvent(2535L, StringDecoder.decode("Xar$BDx"));
        buildStatusText(8339L, 8956, 1.509734366181395, -1.1052937923421402, -0.01318264F, 1.8688331F, -3.4992092232894234, true);
        printStackAndMatrix(9440L, 9873L, 5262, 8336, -7.9302278F);
        initButton(false, 0.5203701397517894, 5884L, -0.021606803F, 0.46667004F);
    }

    /**
     * Prints the popped stack contents followed by the same 3 by 4 product table as printMatrix;
     * the Manifest is created and dropped and logEvent writes nothing.
     */
    public void printStackAndMatrix(long maxCameraResolution, long minCameraResolution, int frameRate, int previewSize, float autoFocusDistance) {
        Manifest permissions = new Manifest();
        logEvent(7855L, StringDecoder.decode("Jtw$qf"));
        // Runs 27 iterations with an empty body and leaves no state behind.
        for (int i = 0; i < 27; i = i + 1) {
        }
        Stack sequence = new Stack();
        // the helper fills the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, sequence, i, 1)) {
        }
        // Pops until empty, so elements print in reverse of the order pushed and the stack ends
        // empty before the table is printed.
        while (!sequence.isEmpty()) {
            System.out.println(sequence.pop());
        }
        {
            // Same rule as printMatrix, c[i][j] = (i+1)*(j+1); the enclosing block scopes c so it
            // cannot clash with other locals.
            int[][] c = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    c[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), c[i][j], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    @Override
    public void onSessionRefreshed() {
        noOpWithFlags(false, 3.470749655677208, false, 7047L, 3.1961195F, 1969L, false);
        initButton(true, -0.8451401621943314, 597L, 0.76545906F, -1.8854529F);
        printOddValues(StringDecoder.decode("reI"), false, 0.7861190458605625, 5.1719666F);
    }

    @Override
    public void onRoomInfoReceived(long roomId, String roomName, float loadFactor, long createdAt, int memberCount, double averageLatency) {
        logTimingAndSum(519, StringDecoder.decode("Daw$lSb%o"), true, 4.8690257F, true);
        initSeekBar(StringDecoder.decode("yuy$_Mw%vJA"), 1177, 1.3272905F, 4.02196665499069, true, StringDecoder.decode("lm"), 2138, 7179);
        printMatrixAndInit(false, 2568L, 4728L, -0.9956673029104703, -3.4805593F, 6210, 0.8712903F);
        initLinearLayout(4229L);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // super.showLockTaskEscapeMessage is called last, after the logging and widget creation.
        Log.d(StringDecoder.decode("Lcl$dvi%iaf&w1b'Act(ivi)ty"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        initButton(true, 0.9663027122887551, 903L, 0.3737104F, 0.0F);
        initLinearLayout(3710L);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onLayoutModeChanged(int layoutMode) {
        initSeekBar(StringDecoder.decode("cA"), 3156, -2.221489F, 2.8368387539527973, false, StringDecoder.decode("fLC$aqb%Yav"), 7142, 2630);
        printMatrixAndInit(true, 5992L, 4949L, -1.4617959323013618, 5.8220778F, 7307, -2.331165F);
    }

    public void printMatrixAndInit(boolean vibrateMode, long lowLatencyMode, long highQualityMode, double balanceLevel, float dynamicsLevel, int eqPreset, float reverbLevel) {
        // StackFactory.prepare runs before the table, so anything it prints comes first in the
        // output.
        StackFactory.prepare();
        {
            // Same 3 by 4 product table as printMatrix; the last row prints 4, 8, 12, 16.
            int[][] mixer = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    mixer[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), mixer[i][j], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    @Override
    public void onMicLevelChanged(long silenceThresholdSeconds, long trailingSilenceSeconds, float noiseFloorDb) {
        logTimingAndSum(3250, StringDecoder.decode("BQm$kP_%y"), true, 0.58502555F, false);
        printMatrix();
        initSeekBar(StringDecoder.decode("DMj"), 5053, 5.363611F, -2.0417504832712807, false, StringDecoder.decode("sT"), 5300, 6225);
        initRelativeLayout(false, 9719L, true, false, 2646L, -0.8992736899743843, false);
    }

    @Override
    public void onMessageReceived(String msg, float msgSeverity, float partnerCode, double currencyKey, String shippingCurrency, int destinationCountry) {
        invokeHelper(6024L, true, -0.48794138F, 5.0980186F);
        logEvent(9834L, StringDecoder.decode("MhH$XDu%ioB&G"));
        initRelativeLayout(false, 4862L, false, true, 8768L, -3.717546013637488, true);
        noOpWithFlags(false, 2.3598995731940673, false, 8026L, -2.8420994F, 262L, true);
    }

    @Override
    public void onRestart() {
        logEvent(7671L, StringDecoder.decode("TGR$Mwr%d"));
        initSeekBar(StringDecoder.decode("OMF$lSJ%_zY"), 7222, 0.7616732F, 0.828936955397013, false, StringDecoder.decode("PcN$PlT%iS"), 3005, 1484);
        printStackAndMatrix(3319L, 4730L, 7688, 5191, -1.2546927F);
        // super.onRestart is called after the helpers rather than first, so this activity's output
        // precedes the default restart handling.
        super.onRestart();
    }

    /**
     * Builds a TableLayout and a Button that go out of scope, then prints only the odd entries of
     * {1,2,3,4,5}: 1, 3 and 5. The parameters do not affect the output.
     */
    private void printOddValues(String filterName, boolean bypassEcho, double musicStreamLevel, float ringtoneLevel) {
        TableLayout callLog = new TableLayout(this);
        Button bluetoothButton = new Button(this);
        int[] audioCodes = { 1, 2, 3, 4, 5 };
        for (int audioCode : audioCodes) {
            if (audioCode % 2 != 0) {
                System.out.println(audioCode);
            }
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOp() {
    }

    /**
     * Creates one Button with this activity as context and keeps no reference to it.
     */
    private void initButton(boolean audioMuted, double recordingVolume, long loopInterval, float maxRecordingLength, float isCallActive) {
        Button isCallHeld = new Button(this);
    }

    /**
     * Creates one SeekBar and drops it; the label, value and alternate settings are not applied to
     * it.
     */
    public void initSeekBar(String labelId, int value, float startValue, double bufferSize, boolean useFloat, String altMessage, int altColor, int altDuration) {
        SeekBar recordingTimer = new SeekBar(this);
    }

    /**
     * Empty body, so every logEvent call produces no output whatever id and text are passed.
     */
    public void logEvent(long callId, String number) {
    }

    /**
     * Creates a LinearLayout wrapper and a TableLayout that are never attached, then runs an empty
     * loop of 20 iterations.
     */
    private void initLinearLayout(long screenLockTime) {
        LinearLayoutWrapper keypadGrid = new LinearLayoutWrapper(this);
        TableLayout callControls = new TableLayout(this);
        for (int i = 0; i < 20; i++) {
        }
    }

    /**
     * Empty body; none of the seven arguments are stored or checked.
     */
    public void noOpWithFlags(boolean useSpeaker, double videoKbps, boolean ecEnabled, long nsEnabled, float networkRttAvg, long networkRttP95, boolean encoderReady) {
    }

    /**
     * Creates one RelativeLayout wrapper and returns; the codec, bitrate and pacing arguments do
     * not configure anything.
     */
    public void initRelativeLayout(boolean useVp8, long preferredAudioCodec, boolean useStereo, boolean adaptiveBitrate, long preferredBitrateKbps, double pacingFactor, boolean useWebRtcNs) {
        RelativeLayoutWrapper wrapper = new RelativeLayoutWrapper(this);
    }
}
