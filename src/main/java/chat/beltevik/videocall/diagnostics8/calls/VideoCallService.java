/*
 * Reacts to video-call, media and playback events by constructing Android widgets and layout
 * wrappers with this service as their Context, writing debug log entries whose tags and messages
 * come from StringDecoder.decode, and printing small multiplication tables to standard output.
 * Each callback override passes fixed literal values to one or more helper methods, and some
 * helpers call others, such as createRadioButton running createRadioAndEditText. The class
 * declares no fields, so no state carries from one callback to the next and the callbacks can
 * arrive in any order.
 */
package chat.beltevik.videocall.diagnostics8.calls;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Receives events through three callback interfaces; as a Service it is created by the Android
 * framework through the public no-argument constructor further down.
 */
public class VideoCallService extends Service implements CallStateCallback, VideoCallListener, MediaEventCallback {

    /**
     * Used by onPlaybackStarted, onNetworkStatusChanged and onBitrateUpdated, which all get the
     * same 3x4 table on System.out, after a RadioButtonWrapper and a Date are built.
     */
    private void printRadioMatrix() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        // 3x4 table where each cell holds (row + 1) * (col + 1), printed row by row
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            int nextCol;
            for (int col = 0; col < 4; col = nextCol) {
                int[] rowValues = matrix[row];
                // nextCol serves as both the loop step and the column factor, so row 1, column 2
                // stores (1 + 1) * (2 + 1) = 6.
                nextCol = col + 1;
                rowValues[col] = (row + 1) * nextCol;
                PrintStream out = System.out;
                // Each cell gets a fresh StringBuilder, its value, a single-space separator and
                // System.out, so row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            // Ends the row after its four cells, giving three printed lines per call.
            System.out.println();
        }
        for (; counter < 39; counter++) {}
    }

    /**
     * Builds a RadioButtonWrapper and an EditTextWrapper bound to this service; reached directly
     * from onSpeakerChanged and onMuteChanged and indirectly through createRadioButton.
     */
    private void createRadioAndEditText(long first, long second) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Runs three helpers in order; the last one, createRadioButton, also runs
     * createRadioAndEditText, so this event constructs two radio-button wrappers in total.
     */
    @Override
    public void onCallConnected(int callId, boolean isOutgoing, int participantCount, long startTimeMs, int callDurationSec, boolean isVideoCall, boolean isGroupCall, long totalBytesTransferred, boolean isRecording) {
        createImageView();
        createCheckBox(383, true, 5276L);
        // The label is decoded at call time, once per event, not cached.
        createRadioButton(true, StringDecoder.decode("DTH"), false, true);
    }

    @Override
    public void onRecordingStarted(int recordingId, float averageBitrateKbps, float peakBitrateKbps, int droppedFrames, float audioLevelDb, float videoResolutionHeight, int segmentCount) {
        createImageView();
        createCheckBox(7325, false, 6697L);
        createImageAndProgress(-4.763038063678332, true, false);
        createRadioButton(false, StringDecoder.decode("NxH$GAv"), false, false);
    }

    @Override
    public void onMediaQualityChanged(float bitrate, double resolution, String codec, long frameRate, double packetLoss, double audioLevel) {
        createRadioButton(true, StringDecoder.decode("KrS$Zat"), true, false);
        createImageAndProgress(2.235070130175983, false, true);
    }

    @Override
    public void onParticipantJoined(int participantId, String participantName, boolean isHost, int totalParticipants, boolean isMicEnabled, String audioCodec, float audioBitrate) {
        // logStatus writes a single debug entry; its literal arguments do not change the tag or
        // message it logs.
        logStatus(StringDecoder.decode("vsr$jyS%S"), true, -7.584616052895592, 5245);
        createCheckBox(923, false, 5944L);
    }

    @Override
    public void onPlaybackStarted(boolean askToUnmute, long averageSessionDurationMs, float currentCallQuality, boolean cameraFacingFront, float batteryDrainRate, int activeStreamCount) {
        // Prints the table before building the list view and the worker thread, so console output
        // for this event comes first.
        printRadioMatrix();
        createListView(0.525558278385708, 1.4075194560087816, true, false, true);
        createWorkerThread(StringDecoder.decode("zon$I_j%mD"), true, false, StringDecoder.decode("QyX$uwI%cNk"), StringDecoder.decode("bFl$yPQ%AFh"), -0.7035612730309502,
                3522, true);
    }

    @Override
    public void onRecordingStopped(int totalChunks, String videoMimeType, boolean isTeamCallActive) {
        logMessage(4.5210114F, StringDecoder.decode("WbC$PM"), StringDecoder.decode("MGH$XfL"), true, 6527, StringDecoder.decode("HrL$QyB%Jl"), false,
                0.8942717699729701);
        // Widgets are built after logMessage has written its entry, giving a fixed
        // log-then-construct sequence for this event.
        createListView(0.41396162575290896, -2.687966845642621, true, true, false);
        createImageView();
        createWorkerThread(StringDecoder.decode("HQj$_z"), false, false, StringDecoder.decode("aXy$qUj%LNM&g"), StringDecoder.decode("r_W$nJ"), -0.7982570009315766, 2766,
                false);
    }

    @Override
    public void onPlaybackStopped(boolean autoPlay, double syncThreshold, boolean playerReady) {
        logMessage(-3.5058784F, StringDecoder.decode("Aex$gmR%r"), StringDecoder.decode("TfH$GBi%Dnj&n"), true, 4889, StringDecoder.decode("RfM$NWJ"), true,
                1.1963828349373844);
        createListView(-0.9952031740109996, -4.68632335763856, true, false, true);
        logStatus(StringDecoder.decode("jxr$x_p%z"), true, 5.95489712004463, 2356);
        // buildSeekBarLayout also prints a 3x4 table, so this event ends with console output.
        buildSeekBarLayout();
    }

    /**
     * Returns a new Thread built without a Runnable, so if it were started, Thread's default run
     * would do nothing; the collections created before it are not kept.
     */
    public Thread createWorkerThread(String name, boolean first, boolean second, String label, String tag, double value, int count, boolean third) {
        new ArrayList<>();
        new HashMap<>();
        return new Thread();
    }

    @Override
    public void onRemoteStreamAdded(long streamId, String peerId, long bitrateKbps, boolean isVideoStream) {
        createCheckBox(1332, true, 3121L);
        createFrameLayout(296, 658, 6377, StringDecoder.decode("YQH$J"), 8227, -2.0481977604287085);
    }

    /**
     * Writes exactly one Log.d entry whose tag and message are both decoded from fixed strings,
     * whatever the arguments.
     */
    public void logStatus(String message, boolean flag, double value, int count) {
        for (int index = 0; index < 22; index++) {}
        Log.d(StringDecoder.decode("Cgw$cFK%rNi&H"), StringDecoder.decode("HcO$plU%_L"));
    }

    /**
     * Constructs a GridView, a DecimalFormat and two wrappers, then prints the 3x4 table twice: 24
     * cells and six line breaks per call.
     */
    public void buildGridLayouts(String name, long first, double value, long second, String label) {
        new GridView(this);
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int nextCol;
            for (int col = 0; col < 4; col = nextCol) {
                int[] rowValues = matrix[row];
                nextCol = col + 1;
                rowValues[col] = (row + 1) * nextCol;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("nPK$L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Filled by the same (row + 1) * (col + 1) rule as the first table, so both printouts are
        // identical.
        int[][] secondMatrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int nextCol;
            for (int col = 0; col < 4; col = nextCol) {
                int[] rowValues = secondMatrix[row];
                nextCol = col + 1;
                rowValues[col] = (row + 1) * nextCol;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[row][col], " ", out);
            }
            System.out.println();
        }
        // The debug entry is written only after both tables have printed.
        Log.d(StringDecoder.decode("GUe"), StringDecoder.decode("GV"));
    }

    @Override
    public void onStreamQualityChanged(int streamId, float bitrateKbps, float resolution, int frameRate, double audioBitrate, int adaptiveLevel, String codecProfile, double packetLossRate, float audioGain) {
        // buildGridLayouts runs first, so its two tables reach System.out before the frame layout
        // and check box are built.
        buildGridLayouts(StringDecoder.decode("LjW"), 9599L, -1.1233159465124372, 1824L, StringDecoder.decode("SZx$Ahn"));
        createFrameLayout(2235, 3510, 8171, StringDecoder.decode("UP_$ASv"), 592, 6.8849080163208844);
        createCheckBox(5432, true, 4465L);
    }

    @Override
    public void onSpeakerChanged(String sessionId, double bandwidthMbps, long loadTimeMs, String browserEngine) {
        createRadioAndEditText(3614L, 4550L);
        createRadioButton(false, StringDecoder.decode("ivm$w"), false, false);
    }

    /**
     * Constructs a SimpleDateFormat and an ImageViewWrapper; called from four callbacks,
     * onFrameRendered among them.
     */
    public void createImageView() {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Builds an image-view and a progress-bar wrapper against this service; the double and both
     * flags do not affect what is built.
     */
    public void createImageAndProgress(double value, boolean first, boolean second) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Builds a frame-layout wrapper, an image-view wrapper and a SeekBar, logs one entry, then
     * prints the same 3x4 table as printRadioMatrix.
     */
    public void buildSeekBarLayout() {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new SimpleDateFormat();
        new SeekBar(this);
        Log.d(StringDecoder.decode("jKj$nEl%Scx&GL"), StringDecoder.decode("kZ"));
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            int nextCol;
            for (int col = 0; col < 4; col = nextCol) {
                int[] rowValues = matrix[row];
                nextCol = col + 1;
                rowValues[col] = (row + 1) * nextCol;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        for (; counter < 37; counter++) {}
    }

    /**
     * Chooses one of three log entries by comparing the current time with
     * MapHelper.referenceTime(): earlier, equal or later.
     */
    public void logTimeComparison(String name, long value) {
        long referenceTime = MapHelper.referenceTime();
        // System.currentTimeMillis is read anew for each comparison, so the equal branch is taken
        // only if the clock still matches when the second check runs.
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("jVe$OVU%a"), StringDecoder.decode("SQT$qbu%m"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("FxC"), StringDecoder.decode("qiq$S"));
        } else {
            Log.d(StringDecoder.decode("sgS$ApI"), StringDecoder.decode("etf$Enj%SAP&ckv'MKJ"));
        }
        // Written after whichever branch ran, so every call logs exactly two entries.
        Log.d(StringDecoder.decode("zgP$Kpt"), StringDecoder.decode("KBn$AxE%zTr"));
    }

    /**
     * Builds a ListView and a RelativeLayoutWrapper, then logs once; the doubles and flags do not
     * change what is logged.
     */
    public void createListView(double first, double second, boolean flagA, boolean flagB, boolean flagC) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // The tag is StringFormatter.combine applied to a literal, a decoded string and another
        // literal, while the message is decoded directly.
        Log.d(StringFormatter.combine("Ni_$Vux%e", StringDecoder.decode("ZNJ$FUY%jyp&L"), "Vcr$nnW%pJu&_mM'gGx"), StringDecoder.decode("QOV$gUn%AYW&go"));
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnected, float latencyMs, int bandwidthKbps, boolean isWifi, String networkName, boolean isRoaming, String ipAddress, float downloadSpeed,
            float uploadSpeed) {
        createListView(-3.4679191733808588, 0.0, false, false, true);
        printRadioMatrix();
    }

    @Override
    public void onMuteChanged(double distance, double volume, boolean isVideoFrozen, float timeoutSec, String codec, int codecLatencyMs, long lastSeenTimestamp, boolean isConnected, float batteryLevel) {
        createRadioAndEditText(8239L, 1053L);
        logStatus(StringDecoder.decode("Umd$rGm"), true, -0.39357714848878134, 8428);
        createRadioButton(false, StringDecoder.decode("CVW"), false, true);
        createFrameLayout(7573, 7742, 1897, StringDecoder.decode("Ril$xI"), 7060, -1.7930766810774172);
    }

    @Override
    public void onSpeakingChanged(boolean speakerRate, String speakingSessionId, double speakingDurationSec, double totalSpeakingTimeSec, String lastActiveTimestamp) {
        logMessage(0.17293346F, StringDecoder.decode("yoz$oPt%fHz"), StringDecoder.decode("ceQ$ZR"), false, 4513, StringDecoder.decode("cmq$tRm"), false,
                1.9949185395537952);
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each addition; the
     * argument does not change the range.
     */
    public void sumOddNumbers(int value) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            // Keeps 1, 3, 5, 7 and 9; even numbers are skipped without printing.
            if (number % 2 != 0) {
                sum += number;
                // Prints 1, 4, 9, 16 and 25 in that order, so the final total is 25.
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringDecoder.decode("WUO$msu%uTh&aCd'B"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onScreenShareChanged(boolean shareRate, int viewerSessionId, String lastFullscreenEntryFormatted, boolean shareTimestampParsed, double averageWatchingDurationMs, int timeSinceLastAccessMs, boolean browserEngine) {
        // The time check logs its two entries before the frame-layout wrapper is built.
        logTimeComparison(StringDecoder.decode("hea"), 5081L);
        createFrameLayout(3878, 9597, 5483, StringDecoder.decode("B_Q$CZo%J_p&j"), 1388, 1.02462245447397);
    }

    /**
     * Logs one decoded entry regardless of its eight arguments.
     */
    public void logMessage(float value, String first, String second, boolean flag, int count, String third, boolean otherFlag, double amount) {
        Log.d(StringDecoder.decode("zx"), StringDecoder.decode("VNV"));
        for (int index = 0; index < 51; index++) {}
    }

    /**
     * Builds one RadioButtonWrapper itself and then delegates, so each call builds two
     * radio-button wrappers and one edit-text wrapper.
     */
    public void createRadioButton(boolean first, String label, boolean second, boolean third) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        createRadioAndEditText(3358L, 6111L);
    }

    /**
     * Does no setup of its own, since the class holds no fields that need it.
     */
    public VideoCallService() {}

    @Override
    public void onFrameRendered(double renderTimeMs, int frameWidth, int frameHeight, float avgFps, int droppedFrames, double freezeDuration, long totalFramesRendered) {
        createImageView();
    }

    @Override
    public void onTimeoutReached(long idleTimeoutSec, boolean autoDisconnect, String timeoutReason, int warningThresholdSec) {
        createImageAndProgress(-0.9186057122197682, true, false);
    }

    @Override
    public void onCameraStateChanged(int cameraId, boolean autoFocusEnabled) {
        buildSeekBarLayout();
    }

    /**
     * Builds one CheckBoxWrapper bound to this service; the int, flag and long do not change the
     * result.
     */
    public void createCheckBox(int value, boolean flag, long amount) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind, so the service can only
     * be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onBitrateUpdated(long targetBitrateKbps, boolean isPriority, float minBitrate, float maxBitrate, boolean adaptive) {
        printRadioMatrix();
    }

    /**
     * Builds a single FrameLayoutWrapper; the numbers and label passed by onRemoteStreamAdded,
     * onMuteChanged and others do not change what is built.
     */
    public void createFrameLayout(int first, int second, int third, String label, int fourth, double value) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }
}
