/*
 * Android service that turns each session and call event it receives into a fixed run of helper
 * calls with constant arguments; no callback reads its own parameters. The helpers work only on
 * local objects: they build widgets and wrappers with the service as their Context, print running
 * sums of odd numbers or a small product grid to standard output, fill and print a Stack or list,
 * and write one debug log line chosen by two clock readings. The class has no fields, so no state
 * is shared between callbacks and they may arrive in any order. Nothing a helper builds survives
 * its return except the printed and logged output.
 */
package chat.beltevik.videocall.call.signaling.events;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Declares no fields or state; every listener method only runs helpers, so repeated or reordered
 * events produce the same output each time.
 */
public class SignalingEventService extends Service implements SessionListener, CallEventListener{

    /**
     * Android creates a Service through a public no-argument constructor, so this one must stay.
     */
    public SignalingEventService() {}

    /**
     * Returning null from onBind tells the system that clients cannot bind; the service can only
     * be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // ── SessionListener ────────────────────────────────────────────────────────

    @Override public void onSessionOpened(String sessionId, long timestamp, long expiresAt, String signalingUrl, boolean reconnecting) {
        // The session arguments are not read; the output is the same for every session.
        populateStack(true, true, -3.5830655F, -0.013364911F, -1.1854852F, 9813, true, false, 3729L);
        initSeekBar(2250, 6319L, false, false);
        stubSetup(-2.628386230744388, 5884);
    }

    @Override public void onBufferUpdate(long bufferedMs) {
        // The three helpers run in this order and each writes its own output, so the printed lines
        // appear in call order: two odd-sum runs, then the stack contents, then the clock log line
        // and one more odd-sum run.
        printOddSums(-57L, true, 0.6072538875520952, -6.388829F, 9125, AppUtils.stripNoiseChars("Tsb$qF"), AppUtils.stripNoiseChars("Idi$WT"), false);
        populateStack(true, true, -3.1361637F, 3.6097767F, 6.246293F, 442, true, true, 201L);
        checkClockAndSumOdds(8238, AppUtils.stripNoiseChars("csT$CW"), true, 9694L, -0.17664265240658972);
    }

    @Override public void onSeekPosition(long positionMs, long durationMs) {
        // Ignores both positions; the call prints the 3x4 grid, the odd sums and one log line.
        printMatrixAndLog(true, -0.29408216F, 6.8963423F);
    }

    @Override public void onQualityChanged(double bitrateBps, boolean isHdQuality, boolean isAudioOnly, boolean isFallback, float currentFps, int resolutionHeight, String mediaTrackId) {
        // stubReset has an empty body, so this event has no effect.
        stubReset();
    }

    @Override public void onVolumeChanged(int volumeLevel, boolean isMuted, double gainDb, int volumeSteps, float leftBalance, long lastChangeAt, float peakLevelDb) {
        checkClockAndSumOdds(9234, AppUtils.stripNoiseChars("Kre"), true, 120L, -6.030031059425392);
        stubNotify(2672L, 8930, AppUtils.stripNoiseChars("RNX$lpa%TsX&M"), AppUtils.stripNoiseChars("CfN$fjf%Ie"), -0.19825762587354345, 2171L);
        printMatrixAndLog(true, -3.7656393F, -1.7351065F);
    }

    @Override public void onMediaMetadata(float videoWidth, String videoCodec, boolean isLiveStream, long totalDuration, float videoFps, long totalFrames, int audioBitrate, float displayAspectRatio) {
        stubReset();
        printOddSums(718L, false, -0.2982755393672135, 2.2314687F, 5302, AppUtils.stripNoiseChars("hIo$_hz%S"), AppUtils.stripNoiseChars("wfs$TJc"), false);
        checkClockAndSumOdds(2763, AppUtils.stripNoiseChars("aHD$WGF%cym&c"), false, 9077L, -2.915770042585878);
        initProgressAndLogClock(-3.1341565F, 5.677245F, 8204, 3255L);
    }

    @Override public void onPlaybackError(double errorCode, String errorMessage, int retryAttempt, String mediaUrl, boolean isFatal, boolean isReported) {
        // Logs one clock line, prints two odd-sum runs, then goes through initScrollView, which
        // itself calls printMatrixAndLog; one error event therefore prints the grid and three more
        // odd-sum runs.
        logClockState(AppUtils.stripNoiseChars("oHF$EM"), 8840L, 2.367188213766871, 5341L, 3382L, 8824L, 6884);
        printOddSums(2902L, true, -0.7306379837764279, -0.6675309F, 8274, AppUtils.stripNoiseChars("WRQ$lFn%C"), AppUtils.stripNoiseChars("zpL$AAG%E"), false);
        initScrollView(-15, false);
        stubSetup(-0.07781533787950257, 7332);
    }

    @Override public void onStateChanged(int newState) {
        printMatrixAndLog(false, -0.51027626F, -5.448069F);
        // Prints the grid and odd sums first, then the clock log line and the ten list entries.
        dumpListAndLogs(1220L, 5926);
    }

    // ── CallEventListener ──────────────────────────────────────────────────────

    @Override public void onCallConnected(int callType, double connectionTimeMs, String transport, float iceCandidateCount, String stunServer, float turnRelayCount) {
        initProgressAndLogClock(-2.6232893F, -2.8240237F, 6864, 2317L);
        // The String returned by createStatusText is discarded.
        createStatusText(2.224884632866872, 0.0, true, 6374, AppUtils.stripNoiseChars("NBN$cPb%RA"), 903, -1.2349551F);
    }

    @Override public void onCallEnded() {
        stubNotify(6679L, 8010, AppUtils.stripNoiseChars("NAP$kr"), AppUtils.stripNoiseChars("hGl$yyf%OXO&H"), 1.8202421294051114, 4142L);
    }

    @Override public void onCallWaiting(int waitingParticipants, boolean isVideoCall, float globalSuppressionLevel, long estimatedWaitMs, boolean isAgent) {
        printOddSums(4865L, false, -3.840632244322122, -0.5376549F, 5083, AppUtils.stripNoiseChars("TaS$_dX"), AppUtils.stripNoiseChars("unV$wUo%ULb"), true);
        initRelativeLayout(AppUtils.stripNoiseChars("dMa$Ypc%UUh"), 5938, 4658, 0.058925967800034895);
        logClockState(AppUtils.stripNoiseChars("ZlZ$rxC"), 9961L, 1.4183515820810917, 4068L, 9574L, 415L, 425);
    }

    @Override public void onCallAnswered(String callerId, float answerLatencyMs, float micLevel, float speakerVolume) {
        printOddSums(8134L, false, 0.11192529440359933, -3.1818674F, 7852, AppUtils.stripNoiseChars("cda$E_P%DeK&Y"), AppUtils.stripNoiseChars("VqE$jOz%WIC&V"), false);
        createStatusText(-0.44095292891989046, 0.029326799195000253, true, 9457, AppUtils.stripNoiseChars("Xn"), 5223, 7.2598886F);
        stubReset();
        stubSetup(-1.5435676871920752, 6460);
    }

    @Override public void onCallHeld(int holdDuration, long maxHoldMs, long heldAt, float holdPriority, double holdMusicLevel, String audioStreamId, int holdReason) {
        initRelativeLayout(AppUtils.stripNoiseChars("GEy"), 5874, 5795, -1.4233490288455422);
        // initScrollView prints the grid and odd sums through printMatrixAndLog before its own
        // odd-sum run.
        initScrollView(4882, true);
        printOddSums(159L, false, 1.8751924930589756, 0.5020573F, 754, AppUtils.stripNoiseChars("ozJ$aVx%pIt&z"), AppUtils.stripNoiseChars("Qd"), true);
        stubNotify(4204L, 4247, AppUtils.stripNoiseChars("LU"), AppUtils.stripNoiseChars("zKO$yet%H"), 0.0, 7388L);
    }

    @Override public void onCallResumed(long pausedDuration, boolean wasOnHold, long resumedAt, int activeParticipants, String previousState, float transferSpeedBps) {
        checkClockAndSumOdds(1832, AppUtils.stripNoiseChars("cCj$eud%idQ&U"), true, 5789L, -0.014574915141448042);
    }

    @Override public void onCallTransferred(String transferredTo, int transferStatus, double transferDurationMs, String newCallId, String previousUrl, float nextLevel, float prevLevel, long transferredAt) {
        checkClockAndSumOdds(9770, AppUtils.stripNoiseChars("SAE$Vz"), false, 8131L, 5.383679794623302);
        stubReset();
    }

    @Override public void onCallMuted(long durationSeconds, int frameDropRate) {
        stubSetup(-1.1207914259850977, 220);
        printMatrixAndLog(false, -6.4834285F, -2.4603615F);
    }

    /**
     * None of the parameters is read; the method always prints the same ten lines.
     */
    private void printOddSums(long delay, boolean repeat, double factor, float alpha, int count, String
            first, String second, boolean verbose) {
        // The SeekBar needs a Context, which the service supplies; it is dropped when the method
        // returns.
        SeekBar seekBar = new SeekBar(this);
        int firstSum = 0;
        for (int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                firstSum += n;
            // The println sits inside the if, so only odd n print: the first loop prints 1, 4, 9,
            // 16, 25, and the second loop repeats those five values.
            System.out.println(firstSum);}
        }
        int secondSum = 0;
        for (int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                secondSum += n;
            System.out.println(secondSum);}
        }

    }

    /**
     * Writes one log line picked by the clock, then prints the odd sums 1, 4, 9, 16, 25; the
     * parameters are not read.
     */
    public void checkClockAndSumOdds(int code, String label, boolean enabled, long time, double value) {
        // branches on how the clock compares with the first reading
        long now = System.currentTimeMillis();
        // The clock is read again after now is taken. It reads lower only if the wall clock was
        // set back between the two calls. It reads equal when both calls fall in the same
        // millisecond, which is the usual case, and higher otherwise.
        if(System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("yMG$hnf%YNe&O_O'f"), AppUtils.stripNoiseChars("zjF$TUP%KOv&jG"));
        } else
        if(System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("IpV$o"), AppUtils.stripNoiseChars("vPB$OSi%axL&ZC"));
        } else {
            Log.d(AppUtils.stripNoiseChars("BrE$JM"), AppUtils.stripNoiseChars("Ipb$CPB%zk_&YuZ"));
        }
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                sum += n;
            System.out.println(sum);}
        }
    }

    /**
     * Empty body; calls to it have no effect.
     */
    private void stubSetup(double value, int count) {}

    /**
     * None of the parameters is read; the wrappers and the 49-step empty loop leave no trace once
     * the method returns.
     */
    public void populateStack(boolean animate, boolean reverse, float x, float y, float z, int
            count, boolean clear, boolean verbose, long delay) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        TextViewWrapper textView = new TextViewWrapper(this);
        for (int over = 0; over < 49; over++) {}
        try {
            // The exception is created but not thrown. The catch runs only if building it or the
            // stripNoiseChars call throws, and then rethrows the failure wrapped in a
            // RuntimeException.
            new Exception(AppUtils.stripNoiseChars("dgE$p_K%P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> entries = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int idx = 0; idx < 10; idx = StackLoopHelper.pushEntryAndStep("Str$ing", new StringBuilder(), idx, entries, idx, 1)) {}
        // Popping empties the stack in last-in, first-out order, so the entries print in reverse
        // of how the helper pushed them.
        while (!entries.isEmpty()) {
            System.out.println(entries.pop());
        }
    }

    /**
     * Builds nine StackViews and logs one clock-dependent line, then returns a freshly created
     * String; no argument affects the result.
     */
    public String createStatusText(double start, double end, boolean enabled, int code, String
            label, int limit, float alpha) {
        StackView stackView1 = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        StackView stackView6 = new StackView(this);
        StackView stackView7 = new StackView(this);
        StackView stackView8 = new StackView(this);
        StackView stackView9 = new StackView(this);
        try {
            new Exception(AppUtils.stripNoiseChars("QfE$h"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same two-reading clock comparison as checkClockAndSumOdds, with its own tag and message
        // strings.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("ULG$soG%sTN"), AppUtils.stripNoiseChars("OeK$Qg"));
        } else
        if(System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("fr_$eIR%ryV&_qm"), AppUtils.stripNoiseChars("f_d"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Gwt"), AppUtils.stripNoiseChars("arW"));
        }return new String();
    }

    /**
     * The table, date format and layout wrapper are local and are discarded on return.
     */
    public void initRelativeLayout(String label, int width, int height, double weight) {
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
    }

    /**
     * Only the clock comparison produces output; the parameters are not read.
     */
    public void logClockState(String tag, long start, double rate, long first, long second, long
            third, int count) {
        try {
            new Exception(AppUtils.stripNoiseChars("CQE$aH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("N_y$VU"), AppUtils.stripNoiseChars("tEO$FUm%kA"));
        } else
        if(System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("URy$KoG%xVv&NJ"), AppUtils.stripNoiseChars("GlU$Pwf%_av"));
        } else {
            Log.d(AppUtils.stripNoiseChars("NLN$Aai%fSD&THQ'RjT"), AppUtils.stripNoiseChars("VIq$IuP%wl"));
        }
    }

    /**
     * Runs a 57-step empty loop, then prints the grid and odd sums through printMatrixAndLog, then
     * prints its own odd-sum run.
     */
    public void initScrollView(int offset, boolean smooth) {
        ScrollView scrollView = new ScrollView(this);
        for (int step = 0; step < 57; step++) {}
        printMatrixAndLog(false, 1.6432918F, -1.2069288F);
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                sum += n;
            System.out.println(sum);}
        }
    }

    /**
     * Builds a SeekBar and five empty Manifest objects, all local; nothing is printed or kept.
     */
    public void initSeekBar(int max, long delay, boolean enabled, boolean visible) {
        SeekBar seekBar = new SeekBar(this);
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
    }

    /**
     * Builds nine wrappers, prints a 3x4 grid, prints the odd sums and writes one log line; x, y
     * and enabled are not read.
     */
    public void printMatrixAndLog(boolean enabled, float x, float y) {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        LinearLayoutWrapper layout1 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout2 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout3 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout4 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout5 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout6 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout7 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper layout8 = new LinearLayoutWrapper(this);
        int[][] mat = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column, so the rows print as
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with one line break after each row.
                mat[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), mat[row][col], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if(n % 2 != 0) {
                sum += n;
            System.out.println(sum);}
        }
        // Written after both printouts, so the log line follows the grid and sums on every call.
        Log.d(AppUtils.stripNoiseChars("io_$rX"), AppUtils.stripNoiseChars("mJl$PAy%pQ"));
    }

    /**
     * Logs one clock-dependent line, then fills a list through the helper until the index it
     * returns reaches 10, and prints the list.
     */
    public void dumpListAndLogs(long time, int count) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("lP"), AppUtils.stripNoiseChars("GXZ$bUW%hZ"));
        } else
        if(System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("EdN$PEb%KIq&jbO'Dq"), AppUtils.stripNoiseChars("OtZ$oPI"));
        } else {
            Log.d(AppUtils.stripNoiseChars("WZG$oUR%E"), AppUtils.stripNoiseChars("Tsf$qbR%fGU&XAE'Dbs"));
        }ArrayList<String> lines = new ArrayList<>();
        for (int idx = 0; idx < 10; idx = ListLoopHelper.addEntryAndStep("Str$ing", new StringBuilder(), idx, lines, idx, 1)) {}
        // An ArrayList keeps insertion order, so these entries print in the order they were added,
        // unlike the stack in populateStack.
        for (String line : lines) {
            System.out.println(line);
        }
    }

    /**
     * Builds a progress wrapper and a DecimalFormat, runs a 93-step empty loop, and logs one
     * clock-dependent line.
     */
    public void initProgressAndLogClock(float start, float end, int steps, long delay) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        DecimalFormat format = new DecimalFormat();
        for (int step = 0; step < 93; step++) {}
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("lKY$Hhh%wtg&hZe"), AppUtils.stripNoiseChars("Pmw$ZFh%Y"));
        } else
        if(System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("ewE$Xst%mvI&La"), AppUtils.stripNoiseChars("RWF$ts"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Cd_$ZpL%zfY&v"), AppUtils.stripNoiseChars("pbf$ISH%SL"));
        }
    }

    /**
     * Empty body; every argument is ignored.
     */
    public void stubNotify(long time, int code, String title, String text, double value, long delay) {}

    /**
     * Empty body, called from several events.
     */
    public void stubReset() {}
}
