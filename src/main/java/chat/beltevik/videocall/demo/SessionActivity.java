/*
 * Handles connection, audio-route and stream callbacks and a set of Activity lifecycle hooks by
 * routing each one into a small group of helper methods. The helpers build views that are never
 * attached, write to Logcat and print fixed text to standard output: a 3x4 product table, running
 * odd sums, and stack and list dumps. The class declares no fields, so the helpers pass no state
 * to each other through the instance and can run in any order or repeat. Several helpers call each
 * other: initRadioLayout calls initCounter, initCounter calls printStackItems, and triggerOddSums
 * calls printOddSumsUpTo. The lifecycle overrides do their helper work and also call the
 * superclass, after the work in most of them and before it in onCreate.
 */
package chat.beltevik.videocall.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * The Activity acts as its own listener for all three interfaces, and callbacks share helpers:
 * initMapLayout, for example, is reached from runDiagnostics, showMap, refreshDiagnostics,
 * onRestart and onVoiceLevelChanged.
 */
public class SessionActivity extends Activity implements ConnectionStateListener, AudioRouteListener, StreamEventListener2 {

    @Override
    public void onStreamStatus(long ts, String streamId, String status) {
        // initPlaceholders only allocates objects, so a stream-status event produces no output.
        initPlaceholders(8791, 696L, -0.05521202f, 5959, StringDecoder.decode("dzO$CdC%ZOg"), 1.1352499168022585D
        );
    }

    @Override
    public void runDiagnostics(String moduleName, int errorCode, double latencyMs, long uptimeMs, boolean isActive) {
        // Traced: doNothing returns at once, printStackItems prints one stack dump, initCounter
        // prints a second dump through its own printStackItems call, and initMapLayout builds a
        // layout. One diagnostics call therefore prints two stack dumps.
        doNothing(-1.3325876f, 5.783756006075127D, false
        );
        printStackItems(StringDecoder.decode("keS$ffM%Eue&g")
        );
        initCounter(false,
                6400L, 3.288252987224707D,
                StringDecoder.decode("FZF$Ut"), StringDecoder.decode("UGR$Cdx%f"), StringDecoder.decode("MkP"),
                4225, true,
                false
        );
        initMapLayout(0.023721166575112917D,
                8897,
                5169,
                StringDecoder.decode("xnD"), StringDecoder.decode("ghF$XfD%S"),
                false,
                false,
                true,
                StringDecoder.decode("Wlx$lzo%TDL&j")
        );
    }

    @Override
    public void showMap() {
        // initMapLayout only builds a LinearLayout and a map that are never attached, so nothing
        // appears on screen or on standard output.
        initMapLayout(4.670480777130336D,
                1453,
                3116,
                StringDecoder.decode("Dsr$AP"), StringDecoder.decode("atc$t"),
                false,
                true,
                true,
                StringDecoder.decode("aCY$H")
        );
    }

    @Override
    public void refreshDiagnostics() {
        initMapLayout(-6.49216421643297D,
                3738,
                1570,
                StringDecoder.decode("Xx"), StringDecoder.decode("UAR$Alo%byR&i"),
                true,
                false,
                true,
                StringDecoder.decode("WPH$aiY")
        );
        // Prints 1, 4, 9, 16 and 25, one per line; the argument does not change these values.
        printOddSumsUpTo(9125);
        doNothing(1.6818757f, 0.8902215563648924D,
                true
        );
    }

    @Override
    public void onCallMetricsUpdate(double mosScore, boolean reconnecting, float rttMs, String qualityHint, String transport, long bytesSent, float bitrateKbps, int packetLoss) {
        // Together with printMatrixTwice below, one metrics update prints the product table three
        // times: 9 lines of 4 cells.
        printMatrixChecked(7190);
        printMatrixTwice(StringDecoder.decode("pzz$F"), 5.6044197f,
                StringDecoder.decode("pzD$dT")
        );
    }

    /**
     * Creates eight empty java.util.jar.Manifest objects and one Hashtable and keeps no reference
     * to any of them, so a call allocates and prints nothing.
     */
    public void initPlaceholders(int retryLimit, long lastTapTs, float powerLevel, int threadCount, String userKey, double poolRatio) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
    }

    @Override
    public void closeContextMenu() {
        // Uses the same encoded tag literal as onEnterAnimationComplete, so both messages go to
        // Logcat with one decoded tag.
        Log.d(StringDecoder.decode("Sme$jld%jdl&3dA'cti(vit)y"),
                StringDecoder.decode("clo$seC%ont&ext'Men(u")
        );
        // Prints the list dump; the SimpleDateFormat it returns is discarded here.
        logTimeAndDumpList(1.6835291145895601D, 8811, -1.2012306402845527D,
                -1.5939641f,
                953L, 3900L,
                9475L,
                2890,
                -0.3483553f
        );
        // Goes through initRadioLayout to initCounter and then printStackItems, so this prints one
        // stack dump.
        initRadioLayout(StringDecoder.decode("irg$sKK%Jw_&Y"),
                -3.720929777632902D,
                false,
                1780,
                -0.010234475f,
                true,
                StringDecoder.decode("GbA$F_I%eCF&s"),
                154L
        );
        // Prints one run of odd sums through printOddSumsUpTo.
        triggerOddSums(true,
                5.702897437552286D,
                2.3351297f
        );
        printMatrixChecked(617);
        // The superclass call comes last, so all the logging and printing above is done before the
        // menu closes.
        super.closeContextMenu();
    }

    /**
     * Prints a stack dump first, because initLayoutWidgets runs the same push-and-drain loop as
     * printStackItems, and then prints the product table.
     */
    public void printIntMatrix(boolean paused, boolean enqueued, float powerLevel, boolean shouldSubmit, String baseUrl, String profile, double cpuMs, String version, String nodeId) {
        initLayoutWidgets(true,
                2.5151703f,
                3.7231219646243896D,
                StringDecoder.decode("deQ$fsV"),
                0.0f,
                true
        );
        // --- Print a 3x4 int matrix ---
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column numbers, so the rows
                // are 1 2 3 4, then 2 4 6 8, then 3 6 9 12, and the largest value is 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets a new StringBuilder, so no text carries over from one cell to the
                // next.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the output has exactly three lines.
            System.out.println();
        }
    }

    public void logClockComparison(boolean closed, float flaggedWeight,
                                   long usageTotal, String authToken, boolean debugMode, long tapCountBase, float startPower, double phaseBias) {
        // SeekBar needs a Context, so the Activity passes itself.
        SeekBar perfBar = new SeekBar(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        List<String> log1 = new ArrayList<>();
        List<String> log2 = new ArrayList<>();
        List<String> log3 = new ArrayList<>();
        List<String> intMatrix = new ArrayList<>();
        List<String> logLines = new ArrayList<>();
        List<String> log4 = new ArrayList<>();
        List<String> log5 = new ArrayList<>();
        List<String> log6 = new ArrayList<>();

        // --- Compare start and now times and log results ---
        long now = System.currentTimeMillis();
        // now is read first and then second, and currentTimeMillis is wall-clock time. Because of
        // that order, then < now only if the system clock was set back between the two reads. The
        // two values are often equal because both reads usually fall in the same millisecond.
        long then = System.currentTimeMillis();
        if (then < now) {
            Log.d(StringDecoder.decode("zsR$iOD%uQI"),
                    StringDecoder.decode("QbB$uFU%RoQ&czv't_W")
            );
        } else if (then == now) {
            // results were flat, no change at all
            Log.d(StringDecoder.decode("vSE"), StringDecoder.decode("yh")
            );
        } else {
            // Reached when at least one millisecond passed between the two reads.
            Log.d(StringDecoder.decode("dnl$TgT%CG"), StringDecoder.decode("UUr$g_n%S")
            );
        }
    }

    @Override
    public void finishAfterTransition() {
        // The StringFormatter result is the walkerTag argument; initCounter prints a stack dump
        // before anything else in this method.
        initCounter(true, 9894L, -2.1013159829725843D,
                StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Sme$jld%jdl&3dA'cti(vit)y"), "Uwe$bk"), StringDecoder.decode("GQG$_GD%s"), StringDecoder.decode("EoX$xlE%GrN"),
                5643, false,
                true
        );
        logClockComparison(true,
                5.516151f,
                672L,
                StringDecoder.decode("qBT$mpZ%Xoa"),
                true,
                9533L,
                0.046132147f,
                -4.193640068061104D);
        printMatrixChecked(2846);
        // The superclass call comes last, so the stack dump, the clock log and the table are all
        // written before the finish transition starts.
        super.finishAfterTransition();
    }

    @Override
    public void refreshRadio(boolean isActive, int retryCount) {
        // Traced: initRadioLayout calls initCounter, which prints a stack dump, then
        // printMatrixChecked prints the table and logClockComparison writes one Logcat line.
        initRadioLayout(StringDecoder.decode("EPw"), -3.9142725660573023D,
                false,
                3016,
                -6.176893f,
                false,
                StringDecoder.decode("ysO$vp_%S_K&M"),
                5766L
        );
        printMatrixChecked(4516);
        logClockComparison(true,
                0.64525354f,
                6970L,
                StringDecoder.decode("yOi$zX"),
                true,
                3755L,
                0.00581491f,
                -0.5515913902342902D);
    }

    public void printStackItems(String token) {
        // The Hashtable, the DecimalFormat and the TextViewWrapper are locals built with this as
        // Context and are not attached anywhere.
        Map<String, String> cache = new Hashtable<>();
        DecimalFormat formatter = new DecimalFormat ();
        PackageImageLayoutInflaterWrapper.TextViewWrapper layoutBox = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // --- Push and pop string items from a stack ---
        Stack<String> stringStack = new Stack<>();
        // The update step takes the next index from the value StackFiller.pushNext returns, so the
        // loop ends only when that value reaches 10. The body is empty because all the work is
        // done inside that call.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        // Stack pops in last-in, first-out order, so items print in reverse of the order they were
        // pushed. Each item is printed once and the stack ends empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }

    }

    public void initLayoutWidgets(boolean isLive, float zoomLevel, double walkerLimit, String theme, float pivotY, boolean paused) {
        // Builds seven LinearLayoutWrappers, six SeekBars and a RelativeLayoutWrapper with this as
        // Context; none is added to a parent.
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot6 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot7 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        SeekBar meter1 = new SeekBar(this);
        SeekBar meter2 = new SeekBar(this);
        SeekBar meter3 = new SeekBar(this);
        SeekBar meter4 = new SeekBar(this);
        SeekBar meter5 = new SeekBar(this);
        SeekBar meter6 = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper pivot = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Stack<String> stringStack = new Stack<>();
        // Same push-and-drain loop with the same arguments as printStackItems, so callers of this
        // method also get a stack dump on standard output.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }

    }

    public SimpleDateFormat logTimeAndDumpList(double runWeight, int maxRuns, double toaVariance, float powerLevel, long cpuMs, long usageTotal, long latencyMs, int speedKbps, float pivotY) {
        // --- Compare start and now times and log results ---
        long startTime = System.currentTimeMillis();
        // As in logClockComparison, the start time is read first, so the endTime < startTime
        // branch runs only if the wall clock was set back between the reads.
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            Log.d(StringDecoder.decode("fo_$RP_%SGs&OQ"),
                    StringDecoder.decode("RAO$DsZ%etv&Y")
            );
        } else if (endTime == startTime) {
            // results were flat, no change at all
            Log.d(StringDecoder.decode("NEF$mHR"), StringDecoder.decode("wSc$o")
            );
        } else {
            Log.d(StringDecoder.decode("eIi$ncP%OIv&rPs"),
                    StringDecoder.decode("Yc")
            );
        }

        ArrayList<String> stringList = new ArrayList<>();
        // The index advances by the return value of ListFiller.addNext, which is handed
        // stringList, and the loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // ArrayList iterates in index order, so items print in the order they sit in the list,
        // unlike the reversed order of the stack dumps.
        for (String item : stringList) {
            System.out.println(item);
        }
        // The no-argument SimpleDateFormat uses the default pattern and locale; every caller in
        // this class ignores the returned value.
        return new SimpleDateFormat();
    }

    @Override
    public void updateRadioState(float pivotY, String userKey) {
        // Prints one stack dump through initRadioLayout and initCounter, then writes one Logcat
        // line from the clock comparison.
        initRadioLayout(StringDecoder.decode("WF"), 0.30815084485613875D,
                false,
                3124,
                1.3618689f,
                true,
                StringDecoder.decode("Lvr$L"),
                4603L
        );
        logClockComparison(true,
                3.0678916f,
                5780L,
                StringDecoder.decode("fZD$PgH%d"),
                true,
                1860L,
                1.4655092f,
                -2.3452358736034196D);
    }

    @Override
    public void updateLayoutWidgets(double zoomLevel, double pivotY, double failureRate, long tapTs, String userKey, int retryCount) {
        // Prints a stack dump through initLayoutWidgets, then one run of odd sums.
        initLayoutWidgets(false,
                -1.1287417f,
                -2.8936885235828695D,
                StringDecoder.decode("GAF$DcJ"),
                -2.9915082f,
                true
        );
        printOddSumsUpTo(8389);
    }

    public void printMatrixChecked(int valueA) {
        Map<String, String> index = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper header = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper footer = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("Pqd$KGo%QGj"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // Prints the same 3x4 product table as printIntMatrix: three lines of four cells with the
        // largest value 12.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onPeerCountChanged(double intensity, int peerCount, float coverage, long cpuMs, String region, String transport) {
        // triggerOddSums prints one run of odd sums and printOddSumsPair prints two, so this event
        // prints 1, 4, 9, 16, 25 three times: 15 lines.
        triggerOddSums(false, 0.8452670853986755D,
                -0.6490063f
        );
        printOddSumsPair();
    }

    public void printMatrixTwice(String s1, float limit, String s2) {
        // Calls StackFiller.clear before printing; nothing else in this method uses StackFiller.
        StackFiller.clear();
        // --- Print a 3x4 int matrix ---
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int rows2 = 3, cols2 = 4;
        // A second array built the same way, so the method prints two identical tables, six lines
        // in all.
        int[][] matrix2 = new int[rows2][cols2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < cols2; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Traced: a stack dump from initCounter, allocations from initPlaceholders, a stack dump
        // and a table from printIntMatrix, then a table from printMatrixChecked, all before the
        // superclass call.
        initCounter(false, 8908L, 1.8065155393238497D,
                StringDecoder.decode("s_J$dEq%G"), StringDecoder.decode("OsJ$CWI%c"), StringDecoder.decode("nJA$ZOJ%nb"),
                3433, false,
                false
        );
        initPlaceholders(4644, 1356L, 0.0f, 9487, StringDecoder.decode("BgL$PgS%fUY&S"), 4.799187517363464D);
        printIntMatrix(true,
                false,
                -2.6469123f,
                false,
                StringDecoder.decode("nGB"), StringDecoder.decode("Vhh$IJL%VtO"),
                -0.2328498526756324D,
                StringDecoder.decode("VWG$aLY%gUH"),
                StringDecoder.decode("xHu$xwX%f")
        );
        printMatrixChecked(515);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; Android throws SuperNotCalledException if it is
        // skipped, and setContentView depends on the Activity having been set up.
        super.onCreate(savedInstanceState);
        // Runs before the content view is set; this works because it only creates views with this
        // as Context and does not look up views in the layout.
        initCounter(false, 5913L, 3.625105081171732D,
                StringDecoder.decode("lWS$ZYI%b"), StringDecoder.decode("OMp$Uoa"), StringDecoder.decode("UoI$ePd%bWL"), 431,
                false,
                false
        );
        // Inflates the layout resource and sets it as the Activity's content.
        setContentView(R.layout.lhc);
        printOddSumsUpTo(1173);
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Sme$jld%jdl&3dA'cti(vit)y"),
                StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete")
        );
        // Prints one stack dump through printStackItems.
        printStackItems(StringDecoder.decode("Me"));
        initPlaceholders(6014, 7185L, 3.0019803f, 373, StringDecoder.decode("wzY$RQx%gR"), 5.653983093474346D
        );
        triggerOddSums(true,
                1.4252723625711008D,
                -3.1546278f
        );
        // The superclass call comes after the logging, the stack dump and the odd-sum run.
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        doNothing(1.0935097f, -0.7759416936271296D,
                true
        );
        // Prints the product table twice after doNothing returns.
        printMatrixTwice(StringDecoder.decode("WWI$mhw%rzq&Y"), -0.72950184f,
                StringDecoder.decode("jhQ$ls")
        );
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Traced: two tables, a stack dump from initLayoutWidgets, a stack dump and a table from
        // printIntMatrix, then two odd-sum runs, all before the superclass call.
        printMatrixTwice(StringDecoder.decode("Jey$u"), 1.5597821f,
                StringDecoder.decode("e_T$oDY%nGn&D")
        );
        initLayoutWidgets(true,
                0.3673023f,
                2.9967877260195004D,
                StringDecoder.decode("HxH$SJT%nL"),
                1.8301932f,
                true
        );
        printIntMatrix(true,
                false,
                3.309596f,
                false,
                StringDecoder.decode("BIk"), StringDecoder.decode("fYE$_oT%ZG"),
                1.9038793409932973D,
                StringDecoder.decode("zwI$W"),
                StringDecoder.decode("iKr$TCt")
        );
        printOddSumsPair();
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        // Prints a stack dump, then allocates and builds a layout; super.onRestart is required by
        // Android and comes after this work.
        printStackItems(StringDecoder.decode("KDM$hqn%pOe&C"));
        initPlaceholders(8886, 7128L, 2.9202034f, 2283, StringDecoder.decode("YIU$hvl"), -0.624139497214079D
        );
        initMapLayout(1.0239268020866772D,
                996,
                4903,
                StringDecoder.decode("KpX$mXo%rwm&i"), StringDecoder.decode("RGq$DYO"),
                false,
                false,
                false,
                StringDecoder.decode("wcQ")
        );
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The StringFormatter result becomes the userKey argument; the method then prints one
        // odd-sum run and calls the required super.onResume.
        initPlaceholders(8826, 8640L, 0.45875674f, 3844, StringFormatter.format("onR$esu%me", StringDecoder.decode("Sme$jld%jdl&3dA'cti(vit)y"), "opM"), 5.1929619789063235D
        );
        triggerOddSums(true,
                -3.9111374981375118D,
                0.0f
        );
        super.onResume();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch or trackball event dispatched to the
        // Activity. Each event therefore prints two odd-sum runs, a stack dump and a table.
        initPlaceholders(6531, 8051L, 0.37631392f, 6540, StringDecoder.decode("xzM$BcD%tVQ"), 0.3039078672577997D
        );
        printOddSumsPair();
        printIntMatrix(true,
                true,
                -1.2679381f,
                false,
                StringDecoder.decode("ehq"), StringDecoder.decode("crw$IQ"),
                -2.2081765435071556D,
                StringDecoder.decode("onx$xEX%p"),
                StringDecoder.decode("xu_$FnW%FI")
        );
        super.onUserInteraction();
    }

    public void initRadioLayout(String apiSlot, double powerLevel, boolean speedLimit, int readMs, float toaVariance, boolean shouldSubmit, String themeMode, long avgSampleMs) {
        // The header and the radio button are locals built with this as Context and never
        // attached.
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper header = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper switch1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // Every initRadioLayout call ends here, so each one prints exactly one stack dump through
        // initCounter.
        initCounter(false,
                4881L, 0.12911782762173962D,
                StringFormatter.format("Rxl$dul%_NO&yUv'cE", StringDecoder.decode("jzb$Ykc%b"), "oTy$rQ"), StringDecoder.decode("fja$T"), StringDecoder.decode("lHC"),
                5839, true,
                false
        );
    }

    public void initCounter(boolean holding, long lastTapTs, double poolRatio, String walkerTag, String tileProfile, String profile, int drawCount, boolean shouldSubmit, boolean shouldDraw) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper spot1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // This is where every initCounter caller gets its stack dump.
        printStackItems(StringDecoder.decode("HKJ$m"));
        int counter;
        try {
            new Exception(StringDecoder.decode("fTe$JQN%eT"));
            // counter is assigned inside the try block. The catch always throws, so Java's
            // definite-assignment rules accept reading counter in the loop below.
            counter = 0;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // Counts counter from 0 up to 75; the loop body is empty.
        for (; counter < 75; counter++) {
        }
    }

    @Override
    public void refreshAll(String authToken, boolean dirty) {
        // Traced: a list dump, one odd-sum run, two tables from printMatrixTwice, then a stack
        // dump and a table from printIntMatrix.
        logTimeAndDumpList(0.5858733975104804D, 8773, 0.40397362635599277D,
                -2.6062326f,
                5613L, 1747L,
                5705L,
                6960,
                5.338774f
        );
        printOddSumsUpTo(6666);
        printMatrixTwice(StringDecoder.decode("blb$GVZ%gg"), -0.70817894f,
                StringDecoder.decode("sh_$ZpP%eKP&q")
        );
        printIntMatrix(false,
                true,
                4.0325665f,
                false,
                StringDecoder.decode("Zxw$Vnm%xVv"), StringDecoder.decode("Gnh$Yzx%a"),
                7.758757456156174D,
                StringDecoder.decode("wMN$sTZ"),
                StringDecoder.decode("NRz$GWK%mL")
        );
    }

    public void printOddSumsPair() {
        // The three HashMaps, the Date and the ProgressBarWrapper are locals and are not read
        // after they are created.
        Map<String, String> firstCache = new HashMap<>();
        Map<String, String> secondCache = new HashMap<>();
        Map<String, String> thirdCache = new HashMap<>();
        Date btm = new Date();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper bar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        // --- Print running sums of odd numbers, twice ---
        int sum = 0;
        for (int i = 1; i <=10; i++) {
            // Keeps only the odd i between 1 and 10, so 1, 3, 5, 7 and 9 are added and the running
            // sums printed are 1, 4, 9, 16 and 25.
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // secondSum starts again at 0 instead of continuing from sum, so the second run prints the
        // same five values rather than going on from 36.
        int secondSum = 0;
        for (int i = 1; i <=10; i++) {
            if(i % 2 != 0) {
                secondSum += i;
                System.out.println(secondSum);
            }
        }
    }

    @Override
    public void startLockTask() {
        // Writes a clock-comparison Logcat line, then a stack dump through initCounter, then a
        // stack dump through printStackItems, all before the superclass call.
        logClockComparison(false,
                0.0f,
                9574L,
                StringDecoder.decode("LQn"),
                false,
                5719L,
                -1.0556678f, 8.955279164524D);
        initCounter(false,
                3176L,
                -1.2364702851564742D,
                StringDecoder.decode("tyV$bl"),
                StringDecoder.decode("ELO$GeO%vOA"), StringDecoder.decode("bEv$yai%Z"), 9916,
                false,
                true
        );
        printStackItems(StringDecoder.decode("jDk$qvx%oVp&h"));
        super.startLockTask();
    }

    public void printOddSumsUpTo(int limit) {
        // --- Build a sum of odd numbers from 1 to 10 ---
        int sum = 0;
        // The loop bound is the constant 10, so every call prints 1, 4, 9, 16, 25 whatever limit
        // is passed.
        for (int i = 1; i <=10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onVoiceLevelChanged(double poolRatio, String walkerTag, long readMs, boolean shouldSubmit, long avgSampleMs) {
        // Traced: one Logcat line, two tables, a layout build, then doNothing.
        logClockComparison(true,
                0.035992026f,
                6571L,
                StringDecoder.decode("WoV$gyO%s"),
                false,
                4453L,
                -1.3460598f, 2.2709886291703456D);
        printMatrixTwice(StringDecoder.decode("y_d$qsg%q"), -0.38676614f,
                StringDecoder.decode("eMS$czn%hfl")
        );
        initMapLayout(-1.8498680270437482D,
                6103,
                4194,
                StringDecoder.decode("OIb$XCa%g"), StringDecoder.decode("AIW$sIE%iB"),
                false,
                false,
                false,
                StringDecoder.decode("dOP")
        );
        doNothing(-1.2114105f, 1.9782425467586662D,
                false
        );
    }

    public void initMapLayout(double pivotY, int zoomLevel, int drawCount, String userKey, String apiSlot, boolean is3D, boolean shouldDraw
            , boolean disabled, String tileProfile) {
        // Builds a HashMap and a LinearLayoutWrapper with this as Context and returns without
        // printing or logging.
        Map<String, String> cacheSize = new HashMap<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper container = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    @Override
    public void resetLayout(boolean paused) {
        // Traced: one odd-sum run, a stack dump through initRadioLayout and initCounter, then
        // another stack dump through initLayoutWidgets.
        printOddSumsUpTo(4948);
        initRadioLayout(StringDecoder.decode("qJ_$GBO%H"), -3.6134809047278145D,
                false,
                7542,
                -3.8824143f,
                true,
                StringDecoder.decode("ycm$ON"),
                8L
        );
        initLayoutWidgets(false,
                2.4336267f,
                -5.078736260154071D,
                StringDecoder.decode("TkD$Pfy%mv"),
                -0.5529256f,
                true
        );
    }

    /**
     * Returns at once; callers can invoke it at any point without effect.
     */
    public void doNothing(float powerLevel, double poolRatio, boolean holding) {
    }

    @Override
    public void onIdle(double phaseBias, float coverage, String region) {
        doNothing(0.8323996f, -1.62208181672933D,
                false
        );
    }

    public void triggerOddSums(boolean checkpoint, double flaggedWeight, float scrollRatio) {
        // Uses a fixed argument, and since printOddSumsUpTo prints the same five sums for any
        // value, every call here prints 1, 4, 9, 16, 25.
        printOddSumsUpTo(4554);
    }
}
