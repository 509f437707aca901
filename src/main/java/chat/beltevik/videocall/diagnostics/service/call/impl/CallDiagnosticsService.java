/*
 * Reacts to call lifecycle callbacks (audio routing, video, ringing, mute, connect, reconnect,
 * start, establishment, screen sharing, recording, hold and end) by running a fixed sequence of
 * helper methods with literal arguments. None of the callbacks reads its own parameters. The
 * helpers build Android views and library wrappers bound to this service as their context, create
 * formatter and exception objects, and write debug log lines. Two helpers print numeric patterns
 * to standard output. The class has no fields, so calls share no state and can run in any order.
 */
package chat.beltevik.videocall.diagnostics.service.call.impl;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements both listener interfaces, so one instance receives every call event; each override
 * below only forwards to local helpers.
 */
public class CallDiagnosticsService extends Service implements CallStateListener, CallEventListener {
    /**
     * Android instantiates services reflectively, which requires this public no-argument
     * constructor.
     */
    public CallDiagnosticsService() {
    }

    /**
     * Returning null tells the framework that clients cannot bind to this service; it can only be
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Logs one debug line and returns a new, empty builder. None of the six parameters is read,
     * and both callers drop the returned value.
     */
    private StringBuilder buildLogEntry(long epochMs, float temperature, float humidity,
                                         int sequence, boolean isCritical, String deviceId) {
        Log.d(AppUtils.stripNoiseChars("wzE$rXC%LhL&v"), AppUtils.stripNoiseChars("pgW$sr"));
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    @Override
    public void onAudioRouted(String device, float volume, boolean isSpeaker, double gain,
                              boolean isMuted, String sampleRate, long bufferSize,
                              long latencyUs, int channels) {
        setupFrameLayout(3.4706855f, -3.2614043f, true, 4.165492465532437,
                0.38483584f, -2.933765f, 0.40593892f,
                AppUtils.stripNoiseChars("jbz$Yfo"));
    }

    /**
     * Runs three helpers in order (progress bar, linear layout, frame layout) with fixed literals,
     * whatever the video settings passed in.
     */
    @Override
    public void onVideoEnabled(boolean isEnabled, String resolution, boolean isHd,
                               String codec, boolean hasAutoExposure, int fps,
                               long duration, String method) {
        setupProgressBar(2688, 931, 9975, -0.45446426f,
                1.3124541256839077, 0.8117634f,
                AppUtils.stripNoiseChars("aE"), true, 0.46121567f);
        setupLayoutWrapper(-0.95792294f, 6.936401951346383, true, 5164,
                3.6587355f, 5.247632267956046);
        setupFrameLayout(0.35211885f, -1.9376299f, true, 5.240300911139921,
                -1.8238152f, -1.3989291f, -0.32723475f,
                AppUtils.stripNoiseChars("KDp$HvH%CCr"));
    }

    /**
     * Creates a table first, then a button set-up. The ring count, pattern and timing arguments do
     * not affect either call.
     */
    @Override
    public void onCallRinging(int rings, float ringDuration, String pattern, boolean vibrate,
                              float vibrateMs, String ringtoneUri, float delayMs,
                              boolean isSilentMode, boolean showsBanner) {
        initTable();
        setupButton(AppUtils.stripNoiseChars("Ae"), true,
                AppUtils.stripNoiseChars("aHC"), 0.79326487f, false,
                -2.401400482457988, AppUtils.stripNoiseChars("Pby$LCL%fn"), 1.463179f);
    }

    /**
     * Prints the 3-by-4 product matrix, runs the exception helper, then builds layout and table
     * views. The mute timestamp and audio level are not forwarded.
     */
    @Override
    public void onCallMuted(long mutedAt, float audioLevel, int mutedFrames, float bufferMs) {
        printMatrix(3073L, AppUtils.stripNoiseChars("zLE$_Ys%LNx"));
        failWithException(-13L, AppUtils.stripNoiseChars("RTx$Enx%eKk&a"), 2813L, -1.6118957650613437);
        setupLayoutWrapper(-7.4451656f, 5.800305181084856, true, -54,
                -0.8685472f, -1.117504630573154);
        setupTableLayout(true, 0.8995962f, 6175L, AppUtils.stripNoiseChars("QK"),
                true, 5622L, 0.7145353583510059);
    }

    /**
     * Builds an image view, seven stack views and then calls the empty configure. None of the
     * connection metrics (rtt, jitter, loss) reach them.
     */
    @Override
    public void onCallConnected(long connectAt, boolean hasStun, float rtt, double jitter,
                                float packetLoss, double bitrate) {
        setupImageView();
        setupStackViews(1317, 0.55822134f, 2.350235f,
                AppUtils.stripNoiseChars("jSG"), 4822L, 5785, 5375);
        configure(-4.16313127751328, 0.5996937964560909, 3001);
    }

    /**
     * Runs the frame-layout, log-entry and progress-bar helpers, then prints the odd-number sums.
     * The retry attempt, backoff and reason are ignored.
     */
    @Override
    public void onCallReconnecting(int attempt, double backoffMs, double timeout, float lastRssi,
                                   boolean hasNetwork, String reason, boolean wasAutoReconnect,
                                   double sessionTtl, long startedAt) {
        setupFrameLayout(0.1795125f, 0.20102537f, false, -3.961531956177034,
                -1.729394f, 3.475952f, -0.7578394f,
                AppUtils.stripNoiseChars("Qo"));
        buildLogEntry(8226L, -6.2968345f, 0.8801751f, 2302, true,
                AppUtils.stripNoiseChars("TwD$T"));
        setupProgressBar(5951, 7138, 5613, 8.150864f, -0.457097629027458,
                -1.4792079f, AppUtils.stripNoiseChars("ugs$fjX%z"), true, 0.66379523f);
        // Prints the running sums 1, 4, 9, 16 and 25 on five lines; both literal arguments leave
        // the output unchanged.
        printOddSum(1.4444606024438367, 2.9556801f);
    }

    /**
     * Takes no arguments. Its four helpers always receive the same literals, so every call start
     * produces the same log and view activity.
     */
    @Override
    public void onCallStarted() {
        setupLayoutWrapper(-0.09918475f, 0.5225596417602792, false, 9515,
                -1.9362035f, -4.582911826969193);
        configure(3.409052182053184, -2.4902760596948013, 1634);
        buildLogEntry(5443L, 4.647557f, 3.445991f, 2654, false,
                AppUtils.stripNoiseChars("HP"));
        setupButton(AppUtils.stripNoiseChars("oXg$AAS%doD&Q"), false,
                AppUtils.stripNoiseChars("dUb"), -2.1695914f, false,
                -2.283433093641189, AppUtils.stripNoiseChars("crA$Pxv%QJl&f"),
                -0.9891553f);
    }

    @Override
    public void onCallEstablished(double connectTime, int streamCount, double codecLatency,
                                  float volume, boolean isSecure, int width, int height,
                                  double fps) {
        setupImageView();
        setupButton(AppUtils.stripNoiseChars("DTr$O_S%BEQ&b"), false,
                AppUtils.stripNoiseChars("sJg"), -0.21152759f, false,
                -0.7195980634005092, AppUtils.stripNoiseChars("Ruf$M"),
                5.7959414f);
        setupLayoutWrapper(1.8639108f, 0.0, true, 4672,
                -0.9621935f, 0.46364037765213584);
    }

    @Override
    public void onScreenShared(float width, int rotation, double fps, float bitrate,
                               boolean isAppShare) {
        configure(0.1557541083543197, -0.8070892850567872, 4986);
        setupFrameLayout(-1.9521542f, -1.3326242f, false, 3.5722298778036237,
                -3.4380229f, -0.15598351f, 3.7364595f,
                AppUtils.stripNoiseChars("Bj"));
        failWithException(5940L, AppUtils.stripNoiseChars("zkh$HCD"), 5884L, -4.016021729259836);
    }

    /**
     * Creates an empty string-to-string Hashtable local to the call; it is not returned or stored.
     */
    public void initTable() {
        Hashtable<String, String> hashtable = new Hashtable();
    }

    /**
     * None of the four parameters is read; the method's only effect is constructing two Exception
     * objects from AppUtils.stripNoiseChars results.
     */
    public void failWithException(long callId, String stageName, long latencyMs, double cpuUsage) {
        // The exceptions are only created, never thrown
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("aUw$Uep%SDc&TXU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("vK_$gmJ%Ntz&P"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a LinearLayoutWrapper for this service and a JarException, then writes one debug log
     * line. All six parameters are ignored.
     */
    public void setupLayoutWrapper(float width, double value, boolean focusable, int overlap, float paddingRight, double alpha) {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        JarException jarException = new JarException();
        Log.d(AppUtils.stripNoiseChars("TqH$F"), AppUtils.stripNoiseChars("Tb"));
    }

    /**
     * Empty body; calling it from onCallHeld has no effect.
     */
    public void reset(long sessionId) {
    }

    /**
     * Creates an image wrapper, a default-pattern SimpleDateFormat and a JarException, then logs
     * one debug line.
     */
    public void setupImageView() {
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        Log.d(AppUtils.stripNoiseChars("dsc$PVS%GsQ&r_r"), AppUtils.stripNoiseChars("eSw$lec"));
    }

    @Override
    public void onRecordingStarted(double durationMs, float width, float height, double fps,
                                   boolean hasAudio, String outputFormat) {
        setupProgressBar(9694, 135, 6799, -1.7156284f, 0.8459827226461178,
                -0.07040596f, AppUtils.stripNoiseChars("wlm$jMk%EVD"), true, 0.91827285f);
        initTable();
    }

    /**
     * Creates a TableLayout, a CheckBoxWrapper, a DecimalFormat and a StackView, all bound to this
     * service where a context is needed. The seven parameters are not read.
     */
    public void setupTableLayout(boolean requiresPermission, float debounceMs, long ttl, String checksum, boolean isVerified, long chunkSize, double partitionWeight) {
        new TableLayout(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        new DecimalFormat();
        StackView stackView = new StackView(this);
    }

    /**
     * Creates one Button and one StackView; the eight arguments are not passed to either.
     */
    public void setupButton(String deviceType, boolean isPrimary, String role, float temperature, boolean isSanitized, double healthScore, String channelId, float position) {
        Button button = new Button(this);
        StackView stackView = new StackView(this);
    }

    /**
     * Runs the exception helper, then the frame-layout and image-view set-ups, and ends with the
     * empty reset; the hold flag and start time are ignored.
     */
    @Override
    public void onCallHeld(boolean isOnHold, double holdStartedAt) {
        failWithException(7415L, AppUtils.stripNoiseChars("fBc$N"), 9895L, -0.18594338623168372);
        setupFrameLayout(-4.724451f, 0.0f, true, -0.02394003453864002,
                4.5423307f, 1.1203172f, -0.24371618f,
                AppUtils.stripNoiseChars("yPK$c"));
        setupImageView();
        reset(7496L);
    }

    @Override
    public void onCallEnded(long durationMs, int terminationCode) {
        setupTableLayout(false, -4.3405113f, 1226L, AppUtils.stripNoiseChars("RPz$YjC%nx"),
                true, 3522L, 0.09006692009122541);
    }

    /**
     * Empty body; its callers' literal arguments have no effect.
     */
    public void configure(double focus, double nonFatal, int sessionId) {
    }

    /**
     * Creates a FrameLayoutWrapper and a ListView with this service as context. None of the eight
     * parameters is used.
     */
    public void setupFrameLayout(float vibrateMs, float lightIntensity, boolean isPrimary, double timeout, float healthScore, float sanitized, float packetLoss, String notifyCall) {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        ListView listView = new ListView(this);
    }

    /**
     * After creating a progress wrapper, a DecimalFormat and a linear-layout wrapper, it builds
     * one Exception and returns normally.
     */
    public void setupProgressBar(int syncWindow, int firstRun, int permissionsGranted, float formFactor, double retentionDays, float signalStrength, String isMuteEnabled, boolean shouldRedactPii, float sessionMetricsData) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("Mg"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates seven StackViews, a RadioButtonWrapper and a Date holding the current time. The
     * seven numeric and string parameters do not influence any of them.
     */
    public void setupStackViews(int bufferSize, float texHeight, float decodeLatency, String bufferingThreshold, long bufferLow, int deviceId, int bufferHigh) {
        StackView stackView = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        StackView stackView6 = new StackView(this);
        StackView stackView7 = new StackView(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Date date = new Date();
    }

    /**
     * Besides creating a DecimalFormat, a GridView and an empty Manifest, it prints cumulative
     * sums of the odd numbers from 1 to 10.
     */
    public void printOddSum(double callScore, float bitrateToZoom) {
        DecimalFormat decimalFormat = new DecimalFormat();
        GridView gridView = new GridView(this);
        Manifest manifest = new Manifest();
        int sum = 0;
        // Only odd n pass the test (1, 3, 5, 7, 9), so the sum grows 1, 4, 9, 16, 25 and the last
        // printed value is 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                // Printing inside the if shows each intermediate sum, so exactly five lines
                // appear, one per odd number.
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills and prints a 3-by-4 table in which each cell holds (row + 1) * (col + 1). The two maps
     * and both parameters play no part in the output.
     */
    public void printMatrix(long sessionId, String sessionPrefix) {
        Hashtable<String, Integer> hashtable = new Hashtable();
        HashMap<String, String> hashMap = new HashMap();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int next = col + 1;
                // With next = col + 1, row 0 yields 1 2 3 4, row 1 yields 2 4 6 8 and row 2 yields
                // 3 6 9 12.
                matrix[row][col] = (row + 1) * next;
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // A fresh StringBuilder is passed to FieldFormatter.appendAndPrint for every cell,
                // together with the value, a space separator and System.out.
                FieldFormatter.appendAndPrint(sb, matrix[row][col], " ", printStream);
            }
            // Ends the line after the fourth column, so each matrix row prints on its own line.
            System.out.println();
        }
    }
}
