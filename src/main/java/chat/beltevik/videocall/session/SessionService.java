/*
 * An Android Service that offers no binding and answers the callbacks of CallStateListener,
 * ParticipantEventListener and CallEventListener by running fixed sequences of its own helpers,
 * mostly with constant arguments. The helpers build local view wrappers, formats, dates or
 * exceptions, print a 3 by 4 multiplication table or ten looped entries to standard output, and
 * write Log.d lines whose tag and text first pass through AppUtils.stripNoiseChars. The class
 * keeps no fields, so handlers share no state and can run in any order. Many handlers reuse the
 * same helpers, so changing a helper changes every handler that calls it.
 */
package chat.beltevik.videocall.session;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionService extends Service implements CallStateListener, ParticipantEventListener, CallEventListener {
    public SessionService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService clients no binder, so the service can only be started,
        // not bound.
        return null;
    }

    public void clearPending() {
    }

    @Override
    public void onBitrateChanged(double currentBitrate, float cpuLoad, long sessionBitrate) {
        // Three steps run in a fixed order: a relative-layout wrapper is built, the ten entries
        // are printed, then resetState, whose body is empty, returns at once.
        initRelativeLayout(8756, -2.3403690512035573);
        printList(false, 1679, -4.862315f);
        resetState(false, 0.5844662f);
    }

    public void setupListView(double currentBitrate, boolean isMuteAllActive, String micPermissionLostCount, int count, boolean firstFlag, boolean secondFlag) {
        // Both views take the service as their Context and are locals, so they are dropped on
        // return; none of the six arguments shapes them.
        ListView res = new ListView(this);
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
    }

    public void printMultiplicationTable(long currentBitrate) {
        // The date, format and list built here print nothing; only the two table loops below write
        // output, six lines per call.
        Date stamp = new Date();
        DecimalFormat df = new DecimalFormat();
        ArrayList sum = new ArrayList();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i += 1) {
            int j = 0;
            while(j < 4) {
                // The left side is indexed with j before the pre-increment on the right runs, so
                // cell [i][j] gets (i+1) times (j+1); row i=2 becomes 3, 6, 9, 12. Since j has
                // already moved on, the print reads j-1, the cell just stored.
                matrix[i][j] = (i + 1) * ++j;
                // Each cell makes one printField call with a fresh StringBuilder, a single-space
                // separator and System.out; after four calls the println ends the row.
                FieldFormatter.printField(new StringBuilder(), matrix[i][j - 1], " ", System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i += 1) {
            int j = 0;
            while(j < 4) {
                matrix2[i][j] = (i + 1) * ++j;
                FieldFormatter.printField(new StringBuilder(), matrix2[i][j - 1], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onCameraSwitched(double isFocused, double batteryLevel, int lastRenderMode, boolean realProgKey, float signal, long streamState) {
        checkClockAndLog(true, 2.178423264660046, 2644);
        printMatrix(3.845740288358145);
        setupFrameLayout();
    }

    public void setupFrameLayout() {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        // Tag and message both pass through AppUtils.stripNoiseChars before Log.d, so what is
        // logged is that helper's return value, not the literal written here.
        Log.d(AppUtils.stripNoiseChars("HOU$_ay%hXr&FRN"), AppUtils.stripNoiseChars("WAX$wWT%SR"));
        Stack str = new Stack();
        // The loop body is empty: StackLoopHelper.pushAndNext gets the stack and the index, and
        // its return value becomes the next i, so the loop ends only once that value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext("Str$ing", new StringBuilder(), i, str, i, 1)) {
        }
        // Popping until empty prints entries last-in first-out, the reverse of the order they went
        // in, and the (String) cast throws ClassCastException on any entry that is not a String.
        while (!str.isEmpty()) {
            System.out.println((String) str.pop());
        }
    }

    public void checkClockAndLog(boolean timeout, double currentBitrate , int lastRenderMode) {
        try {
            Exception exc = new Exception(AppUtils.stripNoiseChars("fYn$dRp"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        // One reading is stored here and each condition below reads the clock afresh, so the
        // branch taken shows whether time went back, stayed in the same millisecond or moved on.
        long lastClockTime = System.currentTimeMillis();
        // The first branch runs only if the system clock is set back between reads. The else-if
        // reads the clock a third time, so a tick after the second read can skip the equal branch
        // even when the first two reads matched.
        if (System.currentTimeMillis() < lastClockTime)
            Log.d(AppUtils.stripNoiseChars("bjX$DDg%JXC&g"), AppUtils.stripNoiseChars("uHT$x_Y%CtW&pMx'GM"));
        else if (System.currentTimeMillis() == lastClockTime)
            Log.d(AppUtils.stripNoiseChars("jLy$xux%qDd&YiN'bW"), AppUtils.stripNoiseChars("UXH$VjL%bmX&sfY'h"));
        else
            Log.d(AppUtils.stripNoiseChars("m_J$wqM%cr_&Sx"), AppUtils.stripNoiseChars("yi"));
    }

    @Override
    public void onConnectionChanged(float signalStrength, float signalQuality, double latitude, double longitude, int connectionCode, String connectionInfo) {
        setupListView(-5.726734639470329, true, AppUtils.stripNoiseChars("Pil$R"), 3109, true, false);
    }

    @Override
    public void onDataChannelMessage(int participantScore, long participantId, int streamQuality, long joinTimestamp, boolean totalParticipantCount, long micPermission, String reconnectCount) {
        setupListView(0.0, false, AppUtils.stripNoiseChars("BkZ$Dx"), 4483, false, true);
        initTableLayout(6490L);
    }

    @Override
    public void onQualityAdjusted(int joinTimestamp, double joinTimestampSeconds, long participantCount, double qualityFinal, long actualIterations, long currentChunkIndex, int isChunkFinal, String totalParticipants) {
        // The cast drops the fraction after the modulo: 1887.401737332344 % 100000 stays 1887.40…,
        // so initTableLayout gets 1887, and the same rule hands 7174 to logAndDrainStack.
        initTableLayout((long) (1887.401737332344 % 100000));
        logAndDrainStack(false, (int) (7174.4675250053406 % 100000), AppUtils.stripNoiseChars("Cj"), 8422, 0.65247744f, 8142L, 8255L);
    }

    public void formatDatesAndPrintTable(boolean totalParticipantCount, boolean isFocused, long micPermission, long reconnectCount, double joinTimestamp, double joinTimestampSeconds) {
        // Both formats take the default pattern and locale and format nothing; the visible effect
        // is the two tables printed by printMultiplicationTable.
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        printMultiplicationTable(9108L);
    }

    public void initTableLayout(long currentChunkIndex) {
        TableLayout table = new TableLayout(this);
        Manifest abc = new Manifest();
    }

    public void logAndDrainStack(boolean participantCount, int currentChunkIndex, String userLang, int currentBitrate , float batteryLevel, long minBitrate, long minLogs) {
        Stack str;
        JarException exception;
        ProgressBarWrapper progressBar;
        long lastClockTime;
        // Objects are built before the clock is read, so their construction time falls outside the
        // compared interval.
        exception = new JarException();
        progressBar = new ProgressBarWrapper(this);
        lastClockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastClockTime)
            Log.d(AppUtils.stripNoiseChars("Znh$NKX%HpQ&yMV'Gz"), AppUtils.stripNoiseChars("r_m$Neu%jIQ"));
        else if (System.currentTimeMillis() == lastClockTime)
            Log.d(AppUtils.stripNoiseChars("hig$WvP%kff&IP"), AppUtils.stripNoiseChars("Pkc$esm%ha"));
        else
            Log.d(AppUtils.stripNoiseChars("asP$HIB%Jaw"), AppUtils.stripNoiseChars("cxz$j"));
        str = new Stack();
        // The step 1 * 1 is just 1; the loop and the drain below behave as in setupFrameLayout and
        // print in reverse order.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext("Str$ing", new StringBuilder(), i, str, i, (1 * 1))) {
        }
        while (!str.isEmpty()) {
            System.out.println((String) str.pop());
        }
    }

    /**
     * Prints one copy of the same table, rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; constVal does not
     * enter the computation.
     */
    public void printMatrix(double constVal) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i += 1) {
            int j = 0;
            while(j < 4) {
                matrix[i][j] = (i + 1) * ++j;
                FieldFormatter.printField(new StringBuilder(), matrix[i][j - 1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void resetState(boolean realProgKey, float signal) {
    }

    public void printList(boolean afterDelay, int logIteration, float delay) {
        ArrayList str = new ArrayList();
        // Same loop shape as the stack version, but ListLoopHelper.addAndNext gets an ArrayList,
        // and its return value becomes the next i until that reaches 10 or more.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndNext("Str$ing", new StringBuilder(), i, str, i, (1 * 1))) {
        }
        // An ArrayList iterates in index order, so entries print first to last, unlike the stack
        // drains, and the list keeps its contents.
        for (Object obj : str) {
            System.out.println((String) obj);
        }
    }

    public void logClockOrder() {
        DecimalFormat format = new DecimalFormat();
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        JarException exception = new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            Log.d(AppUtils.stripNoiseChars("KS"), AppUtils.stripNoiseChars("UIR$uqS%t"));
        else if (System.currentTimeMillis() == currentTimeMillis)
            Log.d(AppUtils.stripNoiseChars("Mo"), AppUtils.stripNoiseChars("ybI$Eua%cx"));
        else
            Log.d(AppUtils.stripNoiseChars("IMZ$fh"), AppUtils.stripNoiseChars("FjZ$Xhl%_VA&WP"));
        // This Log.d follows whichever branch ran, so every call writes exactly two log lines.
        Log.d(AppUtils.stripNoiseChars("obR$EPd%oIl&skO'sx"), AppUtils.stripNoiseChars("Mj"));
    }

    public void prepareFormats(boolean currentChunkIndex, double batteryLevel, String qualityFinal, String cameraStatusText, int pendingUploads, float recordingThreshold, String realSessionKey) {
        Date date = new Date();
        JarException exception = new JarException();
    }

    @Override
    public void onCallTimeout(String currentChunkIndex, float currentTimeSeconds, double joinTimestampSeconds) {
        printMatrix(0.4690102140599608);
        setupListView(3.857228505839023, false, AppUtils.stripNoiseChars("lLU$hmW"), 8822 + 0, false, true);
        initRelativeLayout((int) (8189.016983693384 % 100000), 0.21889568287034944);
    }

    @Override
    public void onAudioFrameReceived(boolean afterDelay, boolean hasRemoteAudio, long delay, float batteryPercentage, float logIteration, boolean minBitrate, String userLang, long minLogs) {
        // 2905.056… is below 100000, so the modulo leaves it as is and the int cast truncates it
        // to 2905; 7921 reaches checkClockAndLog the same way.
        initRelativeLayout((int) (2905.0562609414282 % 100000), -3.834381511035488);
        checkClockAndLog(true, 1.3338116491996053, (int) (7921.240725786627 % 100000));
    }

    public void initRelativeLayout(int qualityLevel , double actualLogs) {
        DecimalFormat format = new DecimalFormat();
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        Date date = new Date();
    }

    @Override
    public void onMuteToggled(int currentBitrate , long recordingDuration, boolean minBitrate, boolean realProgKey, float batteryLevel) {
        prepareFormats(true, 1.9474859031381304, AppUtils.stripNoiseChars("zGA$HSV%f"), AppUtils.stripNoiseChars("ajr$v"), (int) (795.0f + 0), 0.18043578f, AppUtils.stripNoiseChars("oeP$kmT%Kdq"));
        initTableLayout((long) (4471.261126895238 % 100000));
        checkClockAndLog(false, -2.54206566619518, 4826);
    }

    @Override
    public void onScreenShareStarted(boolean ifAny, float callDuration, int callStatus, long endCallOnReject, float currentBitrate, String cameraStatusText, long totalProgress, double ifAny3) {
        // 4811 + 11 gives count 4822; the stacked entries then print in reverse, and two tables
        // follow.
        setupListView(-5.467762586991817, false, AppUtils.stripNoiseChars("UL"), 4811 + 11, false, true);
        setupFrameLayout();
        printMultiplicationTable(7509L);
    }

    @Override
    public void onCallEnded() {
        printMatrix(-3.5558151434623544);
        logAndDrainStack(true, 356, AppUtils.stripNoiseChars("j"), 2399, -5.903926f, 6016L, 6095L);
        initTableLayout(7941L);
    }

    @Override
    public void onVideoStateChanged(boolean pendingUploads, boolean slowNetwork, int actualIterations, boolean isLocked, int screenHeight, float recordingThreshold) {
        // prepareFormats, the ten-entry print, the empty clearPending and logAndDrainStack run in
        // that order, the last with 384, the truncated 384.17….
        prepareFormats(false, 5.689431212203607, AppUtils.stripNoiseChars("NUd$L"), AppUtils.stripNoiseChars("kse$JwT%Ge"), 7243 + 0, -0.97195125f, AppUtils.stripNoiseChars("MDm$rE"));
        printList(true, 8481, 1.2764957f);
        clearPending();
        logAndDrainStack(true, (int) (384.17105957167274 % 100000), AppUtils.stripNoiseChars("wku$cfQ%APk"), 9404, -6.650127f, 7630L, 6740L);
    }

    @Override
    public void onLayoutChanged(long minLogs, float threshold) {
        printList(true, 3203, -1.0168796f);
    }

    @Override
    public void onParticipantJoined(float threshold, long endCallOnReject, float callDuration, String cameraStatusText, int pendingUploads, boolean ifAny, long maxUploads, long finalSize) {
        printMatrix(1.9547502719885286);
        initRelativeLayout((2459 + 3036), -2.266300467563367);
    }

    @Override
    public void onParticipantLeft(int totalParticipantCount, String recordingPath, int screenResolution, String cameraStatusText) {
        setupListView(0.3156848641244837, true, AppUtils.stripNoiseChars("BPt$tah"), 8227 + 1437, true, true);
        checkClockAndLog(true, 2.6294456004103903 - 0.0, 4324);
        formatDatesAndPrintTable(false, true, 9580L, 915L, 2.8498918209210835, -2.945135203093992);
    }

    @Override
    public void onRecordingStateChanged(long realSessionKey, double logIteration, int sessionBitrate , boolean isCallEnabled) {
        prepareFormats(true, -0.8753487825694317, AppUtils.stripNoiseChars("aqS$sQB"), AppUtils.stripNoiseChars("AgQ$O"), (1869 + -1), -2.9090858f, AppUtils.stripNoiseChars("sAM$p"));
        logClockOrder();
        printMatrix(0.261535320490238);
        printList(true, 7091, -2.2167299f);
    }

    @Override
    public void onMessageReceived(String recordingPath, int lastRenderMode, long recordingDuration, float actualIterations, String cameraStatusText) {
        initTableLayout(6656L);
        formatDatesAndPrintTable(true, true, 62L, 7926L, 1.7345013569716756, 2.7347943633264022);
        setupListView(-3.371395885188843, false, AppUtils.stripNoiseChars("gfN$q"), 4123 + -4, false, false);
        checkClockAndLog(false, 1.4201779928040774, 4842);
    }

    @Override
    public void onNetworkQualityUpdated(boolean timeout, double recordingDuration, String user, double batteryLevel, String qualityFinal, double qualityHistory) {
        // Prints the table twice here and twice more through formatDatesAndPrintTable, so four
        // tables come before the list view setup.
        printMultiplicationTable(7054L);
        formatDatesAndPrintTable(true, false, 5912L, 94L, -2.4409601918006403, -0.2088468736905693);
        setupListView(-0.01983848261344834, true, AppUtils.stripNoiseChars("IUo$IjK%uL"), 4591, true, false);
    }

    /** The interface's form (a long third value), handed on to the int form this service implements. */
    @Override
    public void onCameraSwitched(double frameIntervalMs, double bitrateKbps, long videoBitLevels, boolean isDataChannelOpen, float signalQuality, long endpointType) {
        // The (int) cast keeps the low 32 bits: 5L arrives as 5, but 4294967297L (2^32 + 1)
        // arrives as 1, and values above Integer.MAX_VALUE can turn negative.
        onCameraSwitched(frameIntervalMs, bitrateKbps, (int) videoBitLevels, isDataChannelOpen, signalQuality, endpointType);
    }
}
