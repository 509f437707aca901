package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import maps.MapHelper;

import print.MatrixPrinter;

import threads.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Service that answers TraceListener and EventCallback events with fixed diagnostic output to
 * standard out and the debug log. It does not accept bindings.
 */
class DiagnosticService extends Service implements TraceListener, EventCallback {

    @Override
    public void onTimedEvent(long timeoutMs, boolean isOnline, float amBoost, double hit, double q, float shareTurn) {
        // Handles a timed event with four fixed calls in this order. None of the event's own
        // arguments are passed on.
        buildRadioLayout(1831L, 4238L, StringDecoder.decode("tlF$TeJ%K"));
        logPlaybackState(1.3632125f, 6896, 8135L, 2.8288708f);
        logEvent(1740, 2339, 5017L, StringDecoder.decode("dmP$kQW%ecF&o"), 1.824388067612583, 3781, 457, -8.018627f, 4821L);
        logMapEntries(true, StringDecoder.decode("mNT"), 5068);
    }

    /**
     * Prints the 3x4 product grid before it returns the thread from StackFactory. The timeoutMs,
     * cardId and isFromCheckpoint arguments affect neither step.
     */
    public Thread createWorker(long timeoutMs, String cardId, boolean isFromCheckpoint) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return StackFactory.newThread(
                "KYY$HZd%pGK&ibf",
                StringDecoder.decode("XPG$R_s%wwp&Hc")
        );
    }

    public void logMapEntries(boolean hasFocus, String batchId, int trimLatency) {
        HashMap<String, String> cardMap = new HashMap<>();
        DecimalFormat pitchFormat = new DecimalFormat();
        DecimalFormat playbackFormat = new DecimalFormat();
        HashMap<String, String> resolvedPaths = new HashMap<>();
        int i = 0;
        for (; i < 10; ) {
            // i moves only by the value fillMap returns, and the loop ends once that value reaches
            // 10.
            i = MapHelper.fillMap(
                    i,
                    resolvedPaths,
                    ListFiller.buildKey("Key", new StringBuilder(), i),
                    i,
                    1
            );
        }
        // HashMap does not keep insertion order, so entries can print in any order.
        for (Map.Entry<String, String> entry : resolvedPaths.entrySet()) {
            System.out.println(entry);
        }
        // Calls itself unconditionally
        logMapEntries(true, StringDecoder.decode("t_W$e_p%Ntl"), 4581);
        long now = System.currentTimeMillis();
        // Reached only if the wall clock steps backwards between the two readings. The equal
        // branch below covers two readings within the same millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lOq$gXc%FaK&yK"), StringDecoder.decode("YsE$Akg%WRn&un"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZeY$LfN%Ia"), StringDecoder.decode("ayJ$R"));
        } else {
            Log.d(StringDecoder.decode("RbA$pf_%Rud"), StringDecoder.decode("mGp$kJQ%xg"));
        }
    }

    public void printGridAndSums(int cacheHits, long startOffset, long seed, float shareTurn, float hGap, float weight) {
        // Views are built with this service as their Context.
        PackageImageLayoutInflaterWrapper.ImageViewWrapper slotView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper bar = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        JarException jarLog = new JarException();
        // The exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("VDB$SfR%P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int I;
        int sum = 0;
        // Prints the running totals of the odd numbers up to 9: 1, 4, 9, 16, 25.
        for (I = 1; I <= 10; I++) {
            if (I % 2 != 0) {
                sum += I;
                System.out.println(sum);
            }
        }
    }

    public void logConnectionState(String userName, double intervalMs, boolean useShuffle, boolean isSyncStatus, int rateKbps, boolean inCache, float pitchCents, String episodeId, String latitude) {
        DecimalFormat podcastFormat = new DecimalFormat();
        Date podcastDate = new Date();
        buildTableLayout(3506, StringDecoder.decode("c_v$Vx_%pKc&P"), 0.8662825f, true, true, 2.8157556f, StringDecoder.decode("SAy$tqO%RSm"), 2.2028183605903484, true);
        for (int I = 0; I < 24; I++) {}
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            Log.d(StringDecoder.decode("MDn$jIR%t_F&LS"), StringDecoder.decode("jDJ$YwC%sfy"));
        } else if (System.currentTimeMillis() == now1) {
            Log.d(StringDecoder.decode("ZjZ$myR%oPJ&jMV"), StringDecoder.decode("m_W$CEH%VpL&so"));
        } else {
            Log.d(StringDecoder.decode("Aeq$gNq%dv"), StringDecoder.decode("fAW"));
        }
    }

    public void buildTableLayout(
            int durationMs,
            String seekBarId,
            float compressionRatio,
            boolean isOnline,
            boolean inCache,
            float shareTurn,
            String cardId,
            double endTimeMs,
            boolean skipBackward
    ) {
        SimpleDateFormat sessionDateFormat = new SimpleDateFormat();
        HashMap<String, String> locationMap = new HashMap<>();
        // Both tables take the service as Context. Nothing here adds them to a window.
        TableLayout layout = new TableLayout(this);
        TableLayout layout2 = new TableLayout(this);
    }

    @Override
    public void onCountedUpdate(double positionMs, boolean hasFocus, int index, long latencyMs) {
        // Connection state is logged first. The grid and the sums follow.
        logConnectionState(StringDecoder.decode("KSV$YHp%AS"), 4.044440751523405, true, true, 7316, false, 1.1360575f, StringDecoder.decode("MfR$jzC"), StringDecoder.decode("Lf_$laq%NCh&r"));
        printGridAndSums(1373, 413L, 8453L, 0.23147297f, 3.020315f, -0.5548015f);
    }

    @Override
    public void onLabeledSample(String email, String code, float gain, float hGap, boolean isPlaying) {
        // The event is logged before the grid is printed, and always with fixed values.
        logEvent(681, 7618, 9940L, StringDecoder.decode("BmO$pNQ%xZW&S"), 6.567021892450399, 4087, 197, -1.011761f, 7727L);
        printMatrixAndSeekBars();
    }

    public void buildScrollLayout() {
        SimpleDateFormat jarFormatter = new SimpleDateFormat();
        ScrollView scroll = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper list = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    @Override
    public void onStreamClosed(String episodeId, int workerId, String avatarUrl, long offset, int seed, boolean isSuccess) {
        // Here the order is the reverse of onCountedUpdate: the grid prints before connection
        // state is logged.
        printMatrixAndSeekBars();
        logConnectionState(StringDecoder.decode("ecx$rmo"), -0.8534992971939588, true, false, 5899, true, -1.7058523f, StringDecoder.decode("avk$IgP"), StringDecoder.decode("l_g$jUd%i"));
    }

    public void runStackSums(int eventDelay, String podcastId, int durationMs, float decayRate, int segmentDurationMs, String streamKey, float bias, String activityId, float decayRate2) {
        ScrollView card = new ScrollView(this);
        ArrayList<Object> noteCards = new ArrayList<>();
        Stack<String> garbageStack = new Stack<>();
        for (int i = 0; i < 10; ) {
            // i moves only by the value fillStack returns, and filling stops at 10.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, garbageStack, i, 1);
        }
        // Popping prints entries last-pushed first and leaves the stack empty.
        while (!garbageStack.isEmpty()) {
            System.out.println(garbageStack.pop());
        }
        int summary = 0;
        // Stops at the first running total above 4. The totals go 1, 3, 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            summary += i;
            if (summary > 4) {
                break;
            }
        }
        System.out.println(summary);
        // A second, separate stack is filled and drained the same way, so its lines follow the
        // total.
        Stack<String> garbageStack2 = new Stack<>();
        for (int i = 0; i < 10; ) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, garbageStack2, i, 1);
        }
        while (!garbageStack2.isEmpty()) {
            System.out.println(garbageStack2.pop());
        }
    }

    public void buildProgressLayout(long endTimeMs) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper seekBarView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList<Object> feedCards = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper bar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void printMatrixAndSeekBars() {
        Manifest wait = new Manifest();
        Manifest timeOut = new Manifest();
        // SeekBar needs a Context, and this service supplies it.
        SeekBar seekBarView = new SeekBar(this);
        SeekBar seekBarView2 = new SeekBar(this);
        SeekBar seekBarView3 = new SeekBar(this);
        SeekBar seekBarView4 = new SeekBar(this);
        SeekBar seekBarView5 = new SeekBar(this);
        SeekBar seekBarView6 = new SeekBar(this);
        SeekBar seekBarView7 = new SeekBar(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logPlaybackState(float endOffset, int threadId, long seed, float shareTurn) {
        SeekBar bar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper slotView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        // Backward clock steps land here. Readings within the same millisecond take the next
        // branch.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("OhM$BZe%tqI"), StringDecoder.decode("SlO$Alk%kec&_tG'pRe"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("lUJ$BAn"), StringDecoder.decode("hBZ$acX%rT_&Pv"));
        } else {
            Log.d(StringDecoder.decode("TX"), StringDecoder.decode("B_o$Ifi%RdG&Ycd'cx"));
        }
        int I;
        int sum = 0;
        for (I = 1; I <= 10; I++) {
            if (I % 2 != 0) {
                sum += I;
                System.out.println(sum);
            }
        }
        for (int idleCount = 0; idleCount < 98; idleCount++) {}
        long now1 = System.currentTimeMillis();
        // A fresh pair of readings, taken after the sums and the count loop, so its branch can
        // differ from the first check.
        if (System.currentTimeMillis() < now1) {
            Log.d(StringDecoder.decode("krR$FBb%fbr&s_M'KU"), StringDecoder.decode("aio$j_p%zDM"));
        } else if (System.currentTimeMillis() == now1) {
            Log.d(StringDecoder.decode("OG_$cAC%mQ"), StringDecoder.decode("EMJ$Fj"));
        } else {
            Log.d(StringDecoder.decode("YBS$FlN%TlE"), StringDecoder.decode("Wt"));
        }
    }

    public void logEvent(int eventCode, int backoffIdx, long endOffset, String podcastId, double bias, int snippetIdx, int followerCount, float pitchCents, long offset) {
        Log.d(StringDecoder.decode("kpy$OJq%t"), StringDecoder.decode("HqL"));
    }

    public void buildEditLayout(String episodeId, int eventDelay, long latencyMs, long endTimeMs) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper seekBarView = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        printMatrixAndSeekBars();
    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public DiagnosticService() {}

    private void buildRadioLayout(long latencyMs, long offset, String podcastId) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper layout = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public Object createPlaceholder(int thumbResId, String cardId) {
        return new Object();
    }

    /**
     * Ignores its arguments and returns a new empty String object.
     */
    public String createEmptyString(float prevPtsMs, float pitchCents, float lastVelocityMpS, long offset, double sessionDuration, float weight) {
        return new String();
    }

    @Override
    public IBinder onBind(Intent i) {
        return null;
    }
}
