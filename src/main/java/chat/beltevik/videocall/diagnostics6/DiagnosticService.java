/*
 * Implements an Android Service whose listener callbacks ignore their own parameters and instead
 * pass fixed literal arguments to a set of helper methods. Those helpers build views, formatters
 * and collections, print small numeric grids, running sums and filled lists to standard output,
 * and write debug log lines whose tags and messages are decoded at call time. Some helpers chain
 * further: logConnectionState calls buildTableLayout, setupImageWrapper calls createDateFormats,
 * and buildEditLayout calls printMatrixAndSeekBars. The class has no fields, so every view and
 * collection is a local created anew on each call and the callbacks need no particular call order.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import maps.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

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
import text.StringFormatter;
import android.widget.ListView;
import android.widget.StackView;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Every view here is constructed with the service itself as its Context, which works because
 * Service is a Context subclass.
 */
public class DiagnosticService extends Service implements TraceListener, EventCallback, SessionListener, MediaListener, PlaybackListener, MetricListener {

    /**
     * Ignores all six parameters and runs four helpers in a fixed order. It uses the
     * three-argument logMapEntries overload, while onSampleReady and onVolumeChanged use the
     * five-argument one.
     */
    @Override
    public void onTimedEvent(long timeoutMs, boolean isOnline, float amBoost, double hit, double q, float shareTurn) {
        buildRadioLayout(1831L, 4238L, StringDecoder.decode("tlF$TeJ%K"));
        logPlaybackState(1.3632125f, 6896, 8135L, 2.8288708f);
        logEvent(1740, 2339, 5017L, StringDecoder.decode("dmP$kQW%ecF&o"), 1.824388067612583, 3781, 457, -8.018627f, 4821L);
        logMapEntries(true, StringDecoder.decode("mNT"), 5068);
    }

    /**
     * Prints the 3×4 product grid, then returns the thread built by StackFactory.newThread. None
     * of the three parameters is read.
     */
    public Thread createWorker(long timeoutMs, String cardId, boolean isFromCheckpoint) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four values, so the output has three lines.
            System.out.println();
        }
        // The first argument is passed exactly as written, while the second goes through
        // StringDecoder first.
        return StackFactory.newThread(
                "KYY$HZd%pGK&ibf",
                StringDecoder.decode("XPG$R_s%wwp&Hc")
        );
    }

    /**
     * Three-argument overload. It fills a map with keys from ListFiller.buildKey, prints each
     * entry, then logs one of three decoded tag/message pairs depending on a clock comparison.
     * None of the parameters is read.
     */
    public void logMapEntries(boolean hasFocus, String batchId, int trimLatency) {
        HashMap<String, String> cardMap = new HashMap<>();
        DecimalFormat pitchFormat = new DecimalFormat();
        DecimalFormat playbackFormat = new DecimalFormat();
        HashMap<String, String> resolvedPaths = new HashMap<>();
        int i = 0;
        // The loop has no update clause, so it ends only once MapHelper.fillMap returns a value of
        // 10 or more. If fillMap did not advance the index, the loop would never finish.
        for (; i < 10; ) {
            i = MapHelper.fillMap(
                    i,
                    resolvedPaths,
                    ListFiller.buildKey("Key", new StringBuilder(), i),
                    i,
                    1
            );
        }
        // HashMap iteration order does not follow insertion order, so the printed entries may
        // appear in a different order from the one in which keys were added.
        for (Map.Entry<String, String> entry : resolvedPaths.entrySet()) {
            System.out.println(entry);
        }
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this first branch
        // runs only if the clock moved backwards after now was read.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lOq$gXc%FaK&yK"), StringDecoder.decode("YsE$Akg%WRn&un"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZeY$LfN%Ia"), StringDecoder.decode("ayJ$R"));
        } else {
            Log.d(StringDecoder.decode("RbA$pf_%Rud"), StringDecoder.decode("mGp$kJQ%xg"));
        }
    }

    /**
     * Builds two wrapper views and a JarException, prints the 3×4 product grid, then prints the
     * running sum of the odd numbers from 1 to 10. None of the parameters is read.
     */
    public void printGridAndSums(int cacheHits, long startOffset, long seed, float shareTurn, float hGap, float weight) {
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
        for (I = 1; I <= 10; I++) {
            if (I % 2 != 0) {
                sum += I;
                System.out.println(sum);
            }
        }
    }

    /**
     * Delegates to buildTableLayout with literal arguments, counts through an empty 24-step loop,
     * then logs using the same three-way clock comparison as logMapEntries. None of the nine
     * parameters is read.
     */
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

    /**
     * Constructs a date format, a map and two TableLayouts, and returns without attaching or
     * storing any of them. None of the nine parameters is read.
     */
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
        TableLayout layout = new TableLayout(this);
        TableLayout layout2 = new TableLayout(this);
    }

    /**
     * Runs logConnectionState, and through it buildTableLayout, before printGridAndSums, all with
     * literal arguments.
     */
    @Override
    public void onCountedUpdate(double positionMs, boolean hasFocus, int index, long latencyMs) {
        logConnectionState(StringDecoder.decode("KSV$YHp%AS"), 4.044440751523405, true, true, 7316, false, 1.1360575f, StringDecoder.decode("MfR$jzC"), StringDecoder.decode("Lf_$laq%NCh&r"));
        printGridAndSums(1373, 413L, 8453L, 0.23147297f, 3.020315f, -0.5548015f);
    }

    /**
     * Shares logEvent with onTimedEvent but passes different literals. Since logEvent ignores its
     * arguments, both callbacks write the same log line.
     */
    @Override
    public void onLabeledSample(String email, String code, float gain, float hGap, boolean isPlaying) {
        logEvent(681, 7618, 9940L, StringDecoder.decode("BmO$pNQ%xZW&S"), 6.567021892450399, 4087, 197, -1.011761f, 7727L);
        printMatrixAndSeekBars();
    }

    /**
     * Constructs a date format, a ScrollView and a layout wrapper, and keeps none of them.
     */
    public void buildScrollLayout() {
        SimpleDateFormat jarFormatter = new SimpleDateFormat();
        ScrollView scroll = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper list = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Runs the same two helpers as onLabeledSample and onCountedUpdate combine, in the order
     * printMatrixAndSeekBars first, then logConnectionState.
     */
    @Override
    public void handleEvent(String episodeId, int workerId, String avatarUrl, long offset, int seed, boolean isSuccess) {
        printMatrixAndSeekBars();
        logConnectionState(StringDecoder.decode("ecx$rmo"), -0.8534992971939588, true, false, 5899, true, -1.7058523f, StringDecoder.decode("avk$IgP"), StringDecoder.decode("l_g$jUd%i"));
    }

    /**
     * Fills and drains a stack, prints a capped running sum, then repeats the fill-and-drain on a
     * second stack. None of the nine parameters is read.
     */
    public void runStackSums(int eventDelay, String podcastId, int durationMs, float decayRate, int segmentDurationMs, String streamKey, float bias, String activityId, float decayRate2) {
        ScrollView card = new ScrollView(this);
        ArrayList<Object> noteCards = new ArrayList<>();
        Stack<String> garbageStack = new Stack<>();
        // The loop ends only when StackFiller.fillStack returns 10 or more, so the filler must
        // return an index that keeps growing.
        for (int i = 0; i < 10; ) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, garbageStack, i, 1);
        }
        // Pops until the stack is empty, so values print in the reverse of the order they were
        // pushed.
        while (!garbageStack.isEmpty()) {
            System.out.println(garbageStack.pop());
        }
        int summary = 0;
        // The loop breaks at the first total above 4. The totals are 1, then 3, then 6, which
        // triggers the break, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            summary += i;
            if (summary > 4) {
                break;
            }
        }
        System.out.println(summary);
        // A new stack gets the same fill and drain, so the popped output appears a second time.
        Stack<String> garbageStack2 = new Stack<>();
        for (int i = 0; i < 10; ) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, garbageStack2, i, 1);
        }
        while (!garbageStack2.isEmpty()) {
            System.out.println(garbageStack2.pop());
        }
    }

    /**
     * Constructs a text wrapper, a list and a progress wrapper, and keeps none of them. endTimeMs
     * is not read.
     */
    public void buildProgressLayout(long endTimeMs) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper seekBarView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList<Object> feedCards = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper bar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Creates two Manifests and seven SeekBars, then prints the 3×4 product grid. onLabeledSample,
     * handleEvent and buildEditLayout call it.
     */
    public void printMatrixAndSeekBars() {
        Manifest wait = new Manifest();
        Manifest timeOut = new Manifest();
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

    /**
     * Runs two clock-comparison log steps with the odd running sum and an empty 98-step loop
     * between them. Each comparison takes its own baseline, so the two steps can land in different
     * branches. None of the parameters is read.
     */
    public void logPlaybackState(float endOffset, int threadId, long seed, float shareTurn) {
        SeekBar bar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper slotView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        long now = System.currentTimeMillis();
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
        if (System.currentTimeMillis() < now1) {
            Log.d(StringDecoder.decode("krR$FBb%fbr&s_M'KU"), StringDecoder.decode("aio$j_p%zDM"));
        } else if (System.currentTimeMillis() == now1) {
            Log.d(StringDecoder.decode("OG_$cAC%mQ"), StringDecoder.decode("EMJ$Fj"));
        } else {
            Log.d(StringDecoder.decode("YBS$FlN%TlE"), StringDecoder.decode("Wt"));
        }
    }

    /**
     * Writes one fixed decoded debug line whatever its nine arguments are, so every caller
     * produces the same output.
     */
    public void logEvent(int eventCode, int backoffIdx, long endOffset, String podcastId, double bias, int snippetIdx, int followerCount, float pitchCents, long offset) {
        Log.d(StringDecoder.decode("kpy$OJq%t"), StringDecoder.decode("HqL"));
    }

    /**
     * Creates a GridView and an edit wrapper, then hands the grid printing to
     * printMatrixAndSeekBars.
     */
    public void buildEditLayout(String episodeId, int eventDelay, long latencyMs, long endTimeMs) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper seekBarView = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        printMatrixAndSeekBars();
    }

    /**
     * Android instantiates a Service through a public no-argument constructor, so this must stay
     * public and parameterless.
     */
    public DiagnosticService() {}

    /**
     * Called only from onTimedEvent. It constructs one radio-button wrapper and reads none of its
     * parameters.
     */
    private void buildRadioLayout(long latencyMs, long offset, String podcastId) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper layout = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Returns a new Object on every call, so no two results are the same reference.
     */
    public Object createPlaceholder(int thumbResId, String cardId) {
        return new Object();
    }

    /**
     * Allocates and returns a new empty String on each call, ignoring all six parameters.
     */
    public String createEmptyString(float prevPtsMs, float pitchCents, float lastVelocityMpS, long offset, double sessionDuration, float weight) {
        return new String();
    }

    /**
     * Returning null from onBind refuses binding, so clients can only start this service, not bind
     * to it.
     */
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    /**
     * Allocates a raw list, a Date and seven default-pattern SimpleDateFormat instances, and
     * returns none of them. It is reached directly from four callbacks and also through
     * setupImageWrapper.
     */
    public void createDateFormats(boolean blur, boolean reverse, double delay, double range, String id, float scale, boolean force, double offset, double decay) {
        ArrayList texts = new ArrayList();
        Date start = new Date();
        SimpleDateFormat iso = new SimpleDateFormat();
        SimpleDateFormat prev = new SimpleDateFormat();
        SimpleDateFormat key = new SimpleDateFormat();
        SimpleDateFormat target = new SimpleDateFormat();
        SimpleDateFormat endDate = new SimpleDateFormat();
        SimpleDateFormat day = new SimpleDateFormat();
        SimpleDateFormat safeEnd = new SimpleDateFormat();
    }

    /**
     * Builds an image wrapper, runs createDateFormats with literal arguments, then counts through
     * an empty loop. None of the parameters is read.
     */
    public void setupImageWrapper(boolean using, String suffix, long now, boolean allow, double ratio, String outline) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper view = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        this.createDateFormats(true, false, -0.3001672031157465, 1.6025480722123904, StringDecoder.decode("Ebt$G"), -0.54977685F, true, -4.361632970471994, 1.7454114172925264);
        int i = 0;

        // With i starting at 0 and path fixed at 28, the empty loop runs 28 times and leaves i at
        // 28.
        for(int path = 28; i < path; ++i) {
        }

    }

    /**
     * Creates two raw lists and a layout wrapper, then runs an empty loop 93 times, bounded by the
     * short end. Four callbacks call it.
     */
    public void initLinearLayout(double mean, int count, int sd, long delta, double skew, float factor) {
        ArrayList list = new ArrayList();
        ArrayList prev = new ArrayList();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int i = 0;
        short end = 93;

        for(; i < end; ++i) {
        }

    }

    /**
     * Constructs eight SeekBars, an image wrapper, a formatter and a ListView, all discarded when
     * it returns. It is called from onAudioRouted, onBatchComplete and onVolumeChanged.
     */
    public void createSeekBars(float strength, boolean reversed, String label, float gain, String name, double score, long minWidth) {
        SeekBar left = new SeekBar(this);
        SeekBar right = new SeekBar(this);
        SeekBar top = new SeekBar(this);
        SeekBar bottom = new SeekBar(this);
        SeekBar center = new SeekBar(this);
        SeekBar leftOp = new SeekBar(this);
        SeekBar rightEnd = new SeekBar(this);
        SeekBar end = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper view = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        ListView listView = new ListView(this);
    }

    /**
     * Logs once under a tag built by StringFormatter.format from a literal, a decoded string and a
     * second literal. It then prints the 3×4 product grid through MatrixPrinter.printItem instead
     * of printValue.
     */
    public void printGrid(double ratio, float volume, String speed, double opacity, double magnitude) {
        Hashtable handlers = new Hashtable();
        TableLayout tableLayout = new TableLayout(this);
        String fps = StringFormatter.format("NNW", StringDecoder.decode("nbM$xmP%IVO&GgH'a"), "Zfr$_os%M");
        Log.d(fps, StringDecoder.decode("Wdd$cUB%y"));
        int[][] table = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printItem(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Prints a capped running sum, then fills a raw list through ListFiller.fill and prints each
     * element. None of the parameters is read.
     */
    public void sumAndPrintList(long threshold, String label, double factor) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        int sum = 0;

        // The loop breaks once sum reaches 5. The totals are 1, 3, then 6, so it prints 6, the
        // same result as the >4 test in runStackSums.
        for(int minStock = 1; minStock <= 10; ++minStock) {
            sum += minStock;
            if(sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        ArrayList list = new ArrayList();
        // the filler returns the next loop index
        for(int reference = 0; reference < 10; reference = ListFiller.fill("Str$ing", new StringBuilder(), reference, list, reference, 1)) {
        }

        // The print sits in the for-update clause and runs after each hasNext check. The String
        // cast requires every element the filler added to be a String.
        for(Iterator index = list.iterator(); index.hasNext(); System.out.println((String)index.next())) {
        }

    }

    /**
     * Builds a list, a SeekBar and a progress wrapper, then returns a new empty string. Its only
     * caller, onPlaybackEnded, discards that result.
     */
    public String createSeekBarLabel(float weight, String direction, String height, String mass, float radius) {
        ArrayList wheel = new ArrayList();
        SeekBar engine = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new String();
    }

    /**
     * Creates a list and two wrappers, then writes one log line under a decoded tag.
     */
    public void initProgressLayout(boolean shift, String prefix, long level, long sync, int batch, float force, long retries, boolean active) {
        ArrayList actions = new ArrayList();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper view = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        String method = StringDecoder.decode("thc$Kcb%Ir");
        Log.d(method, StringDecoder.decode("CjX$bD"));
    }

    /**
     * Runs an empty 51-step count, prints the odd running sum, then fills and prints a list the
     * same way sumAndPrintList does.
     */
    public void sumAndPrintCollections(int extra, long recyclable, int hit, int ack, String fallback, float delayedAck, String suffix, int dropped) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper view = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        int sum;
        for(sum = 0; sum < 51; ++sum) {
        }

        // The counting loop leaves sum at 51, so this reset is what makes the odd sums print as 1,
        // 4, 9, 16, 25 instead of starting from 52.
        sum = 0;

        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList list = new ArrayList();
        // Termination depends on ListFiller.fill returning an index that reaches 10.
        for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        for(Iterator iterator = list.iterator(); iterator.hasNext(); System.out.println((String)iterator.next())) {
        }

    }

    /**
     * The body is empty, so calls from the four callbacks have no effect.
     */
    public void ignoreEvent(String first, String second, double value, int code) {
    }

    /**
     * Runs createTextWrappers and then initLinearLayout, both with literal arguments.
     */
    @Override
    public void onSessionStarted(double value, String first, String second, String third, float ratio, String fourth, double extra) {
        this.createTextWrappers(0.0D, false, true, 638, 4.131083519173944D, StringDecoder.decode("wZb$VrA%qix&F"), false, true);
        this.initLinearLayout(1.0034657614311153D, 2790, 4912, 9653L, -1.4847769727461917D, -6.9173675F);
    }

    /**
     * Runs three helpers in order: date formats, seek bars, then the map-and-grid print.
     */
    @Override
    public void onAudioRouted(String route, double level, boolean enabled, boolean muted) {
        this.createDateFormats(false, false, -1.6855161206463225D, -0.09798156085609167D, StringDecoder.decode("coB$T"), -2.5331278F, false, 0.0D, -3.9780025485971904D);
        this.createSeekBars(4.772925F, true, StringDecoder.decode("UYj$mr"), 4.765765F, StringDecoder.decode("kqK$z"), -3.758952121978915D, 1967L);
        this.printMapAndMatrix(6.92516651156801D, 2985L, 4329L, 521L);
    }

    /**
     * Runs four helpers in a fixed order. Only sumAndPrintCollections among them prints to
     * standard output.
     */
    @Override
    public void onConnectionChanged(String first, String second, int code) {
        this.initProgressLayout(false, StringDecoder.decode("fcF$hmK%g"), 2214L, 3197L, 9560, -0.13311088F, 6488L, false);
        this.initLinearLayout(-0.06978304208376618D, 3442, 2690, 1570L, -0.23182437905136577D, 2.7537975F);
        this.sumAndPrintCollections(274, 6060L, 5340, 3246, StringDecoder.decode("yky$UoN%Ar"), -0.27502084F, StringDecoder.decode("YXW$_Th%lYq"), 9626);
        this.createTextWrappers(-5.943944196360581D, false, false, 3122, 2.488505877254479D, StringDecoder.decode("Fgb$rMU%Y"), true, false);
    }

    /**
     * Builds one edit and three text wrappers, then logs by the three-way clock comparison.
     * onSessionStarted, onConnectionChanged and onSampleReady call it.
     */
    public void createTextWrappers(double mean, boolean lower, boolean upper, int sd, double skew, String low, boolean radius, boolean center) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper inputField = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper titleLabel = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper speedLabel = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper statusLabel = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long stampSimplified = System.currentTimeMillis();
        if(System.currentTimeMillis() < stampSimplified) {
            Log.d(StringDecoder.decode("qMv$Iq_%oPv&oPd'T"), StringDecoder.decode("AOo$W"));
        } else if(System.currentTimeMillis() == stampSimplified) {
            Log.d(StringDecoder.decode("XDl$_El%KWM&m"), StringDecoder.decode("SYT$fcr%hNV&AON"));
        } else {
            Log.d(StringDecoder.decode("rZU$pGM%Q"), StringDecoder.decode("PSa$DeT%h"));
        }

    }

    /**
     * Calls only createDateFormats.
     */
    @Override
    public void onQualityChanged(int width, int height, boolean adaptive) {
        this.createDateFormats(true, true, -0.11029305365723985D, 1.671991597597097D, StringDecoder.decode("bV_$R_D%dox&Y"), 1.7313888F, false, -2.8629732967503734D, -5.243714518878336D);
    }

    /**
     * Builds seek bars, then runs the 93-step initLinearLayout.
     */
    @Override
    public void onBatchComplete(double value, int first, int second, long start, double ratio, long end, float scale, String label, float weight) {
        this.createSeekBars(-6.9218655F, false, StringDecoder.decode("Dat"), -1.2047884F, StringDecoder.decode("XWP$ZYk%nRA"), 2.261729902977697D, 1890L);
        this.initLinearLayout(-6.796389618418446D, 121, 7133, 7632L, 0.06052798201194154D, -1.3460541F);
    }

    /**
     * Five-argument overload. It runs a clock-comparison log and an unconditional log, then the
     * same key-filled map print as the three-argument version, but on a raw HashMap.
     */
    public void logMapEntries(boolean doCompress, boolean drawUnpainted, String renderType, float uScale, String vScale) {
        Date start = new Date();
        TableLayout table = new TableLayout(this);
        long stampSimplified = System.currentTimeMillis();
        if(System.currentTimeMillis() < stampSimplified) {
            Log.d(StringDecoder.decode("HPl$YvU%BvL&_Di'qd"), StringDecoder.decode("ONR$iEv%sRI"));
        } else if(System.currentTimeMillis() == stampSimplified) {
            Log.d(StringDecoder.decode("SIq$uZI%LOg&ZR"), StringDecoder.decode("vpe$Mtf%Xzf&k"));
        } else {
            Log.d(StringDecoder.decode("EUy$EAK%naH&O_k'VZ"), StringDecoder.decode("hTO$N_M%vik&RD"));
        }

        // This line is logged on every call, after whichever clock branch ran.
        Log.d(StringDecoder.decode("JDX$ELi%zMx&T"), StringDecoder.decode("fSY$wZm%Bi"));

        try {
            Exception unused = new Exception(StringDecoder.decode("jOI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        HashMap map = new HashMap();
        // the helper returns the next loop index
        for(int entry = 0; entry < 10; entry = MapHelper.fillMap(entry, map, ListFiller.buildKey("Key", new StringBuilder(), entry), entry, 1)) {
        }

        // Each entry prints from the for-update clause, in HashMap order.
        for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); System.out.println(iterator.next())) {
        }

    }

    /**
     * Fills and prints a raw map, then prints the 3×4 product grid with printItem. onAudioRouted
     * and onMetricUpdate call it.
     */
    public void printMapAndMatrix(double weight, long extra, long minFps, long cacheSize) {
        StackView stackView = new StackView(this);
        Hashtable label = new Hashtable();
        HashMap map = new HashMap();
        for(int timestamp = 0; timestamp < 10; timestamp = MapHelper.fillMap(timestamp, map, ListFiller.buildKey("Key", new StringBuilder(), timestamp), timestamp, 1)) {
        }

        for(Iterator prev = map.entrySet().iterator(); prev.hasNext(); System.out.println(prev.next())) {
        }

        int[][] grid = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printItem(new StringBuilder(), grid[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Allocates a Manifest, a Hashtable and three Dates, prints the product grid, then logs one
     * decoded line. Four callbacks call it.
     */
    public void logMatrixStartup() {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        int[][] grid = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printItem(new StringBuilder(), grid[i][j], " ", System.out);
            }

            System.out.println();
        }

        String tag = StringDecoder.decode("FAB$n_D");
        Log.d(tag, StringDecoder.decode("BXg$KHe%CHE&DuB"));
    }

    /**
     * createDateFormats runs twice on this path, once directly and once inside setupImageWrapper.
     */
    @Override
    public void onPlaybackUpdate(double value, long duration, float rate) {
        this.createDateFormats(true, false, 1.6596467002452044D, -0.6430346516007044D, StringDecoder.decode("llQ$lCU%egV"), -2.1600766F, true, 0.7575308570660955D, -0.14582478493768636D);
        this.ignoreEvent(StringDecoder.decode("vzp$jC"), StringDecoder.decode("D_J$jUr"), 3.9844299070130087D, 1025);
        this.initLinearLayout(-0.07724430625156353D, 2561, 8115, 6776L, 0.3885655832365591D, -4.99627F);
        this.setupImageWrapper(false, StringDecoder.decode("SJm$kih%_lG&O"), 4863L, false, 3.2321322971001294D, StringDecoder.decode("VMa$rR"));
    }

    /**
     * Runs four helpers. Only logMapEntries and printGrid write output.
     */
    @Override
    public void onSampleReady(boolean ready, long timestamp, float rate, long start, long end, String label) {
        this.createTextWrappers(0.9614707943603463D, false, true, 8760, -3.760948917237226D, StringDecoder.decode("IyU$VCg%hHB&b"), true, false);
        this.logMapEntries(true, true, StringDecoder.decode("rYx$R_D"), 1.5666454F, StringDecoder.decode("jmn$eS"));
        this.ignoreEvent(StringDecoder.decode("DeO$hR"), StringDecoder.decode("GLa$XAh%b"), 0.29816610220431716D, 4531);
        this.printGrid(1.701904967138469D, 3.890805F, StringDecoder.decode("yoM$_mY"), -4.620845555867361D, 2.885143125066335D);
    }

    /**
     * As in onPlaybackUpdate, createDateFormats runs twice here, because setupImageWrapper calls
     * it again.
     */
    @Override
    public void onStreamReset(long id, String first, boolean live, float rate, boolean muted, String second, String third) {
        this.logMatrixStartup();
        this.createDateFormats(true, false, 1.9318764376620945D, 0.0D, StringDecoder.decode("rmF$F"), 8.91878F, true, 3.81605554471681D, -4.07930863951802D);
        this.setupImageWrapper(false, StringDecoder.decode("inE"), 8976L, true, 0.1357342275613982D, StringDecoder.decode("xGR$RKq%noe"));
    }

    /**
     * Delegates entirely to logMatrixStartup.
     */
    @Override
    public void onLabelChanged(double value, int code, String label) {
        this.logMatrixStartup();
    }

    /**
     * The grid is printed twice on this path, by logMatrixStartup and then by printMapAndMatrix,
     * before the stack drain.
     */
    @Override
    public void onMetricUpdate(long timestamp, double value, int count, float min, float max) {
        this.logMatrixStartup();
        this.printMapAndMatrix(-2.2299715985473765D, 9690L, 2576L, 4182L);
        this.ignoreEvent(StringDecoder.decode("RJk"), StringDecoder.decode("REG"), -2.597012817920179D, 8889);
        this.drainStack(-3.5814886F, StringDecoder.decode("Rrw$y_n%i"));
    }

    /**
     * Fills a raw stack through StackFiller.fill, not fillStack, and pops every element. The
     * String cast requires each pushed element to be a String.
     */
    public void drainStack(float nb, String row) {
        Stack stack = new Stack();
        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Popping in LIFO order prints the elements in reverse of the fill order.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

    }

    /**
     * The String returned by createSeekBarLabel is discarded. Output comes from sumAndPrintList
     * and logMatrixStartup.
     */
    @Override
    public void onPlaybackEnded() {
        this.createSeekBarLabel(-3.1736975F, StringDecoder.decode("vpW$NEj%Ti"), StringDecoder.decode("bBN$jS"), StringDecoder.decode("Ywy$Y"), -0.12608886F);
        this.sumAndPrintList(5657L, StringDecoder.decode("vPD$K"), 2.7365041951434717D);
        this.logMatrixStartup();
    }

    /**
     * Runs the five-argument logMapEntries, the empty ignoreEvent, then createSeekBars.
     */
    @Override
    public void onVolumeChanged(boolean drawTitle, double height, long width, boolean animate, double opacity, float speed, double size, double fontSize, long color) {
        this.logMapEntries(false, true, StringDecoder.decode("aTk$Jhi%l"), 2.7425802F, StringDecoder.decode("dOJ$BnZ%w"));
        this.ignoreEvent(StringDecoder.decode("bG"), StringDecoder.decode("ziv$Gv"), 5.974674460109914D, 3327);
        this.createSeekBars(-0.2958001F, false, StringDecoder.decode("RBS"), 2.445392F, StringDecoder.decode("uSr"), -0.9680186484999762D, 7231L);
    }
}
