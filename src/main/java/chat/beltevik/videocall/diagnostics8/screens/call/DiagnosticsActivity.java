/*
 * An Android Activity that reacts to playback, network, stream and metadata callbacks by running a
 * fixed sequence of helper methods with literal arguments. None of the callbacks reads its own
 * parameters, so a given event always produces the same work. The helpers print running sums of
 * odd numbers and a 3x4 product table to System.out, fill and drain a list or stack through
 * external fillers, write debug lines through Log.d with tags and messages passed through
 * StringDecoder.iS, and construct widgets with this activity as their Context. The class holds no
 * fields, so the only shared effects are standard output, the log, and whatever ArrayHelper.reset
 * and MatrixPrinter.printEmpty touch.
 */
package chat.beltevik.videocall.diagnostics8.screens.call;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import support.ArrayHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener interfaces; every overridden callback below delegates to helpers in a
 * fixed order, and the arguments it receives are never passed on.
 */
public class DiagnosticsActivity extends Activity implements PlaybackEventListener, NetworkEventListener, StreamEventListener, MetadataEventListener {

    /**
     * None of the six parameters is read; the method builds an EditTextWrapper bound to this
     * activity, a DecimalFormat and an empty map, then writes a single debug log line.
     */
    private void logStartup(double value, String s, boolean enabled, int n, boolean flag, String s1) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(DiagnosticsActivity.this);
        DecimalFormat decimalFormat2319 = new DecimalFormat();
        HashMap<String, Integer> hashMap = new HashMap<>();
        Log.d(StringDecoder.iS("TRo$UjU%aXD&vgp"), StringDecoder.iS("bXy$_y_%YW"));

        // The Exception is only constructed, not thrown, so the catch branch runs only if
        // StringDecoder.iS or the constructor itself throws; in that case the cause is wrapped in
        // a RuntimeException and propagates to the calling callback.
        try {
            Exception e = new Exception(StringDecoder.iS("Dth$ExV%t"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Builds four ListViews on this activity's Context plus an empty string list; the arguments
     * are not read and no view is added to the content layout.
     */
    private void createListViews(boolean enabled, int i, String s, int n, long lo, int i1, float v) {

        ListView listView = new ListView(DiagnosticsActivity.this);
        ListView listView10 = new ListView(DiagnosticsActivity.this);
        ListView listView19 = new ListView(DiagnosticsActivity.this);
        ListView listView11 = new ListView(DiagnosticsActivity.this);
        ArrayList<String> arrayList121 = new ArrayList<>();

    }

    /**
     * Performs only ArrayHelper.reset(), synchronously on the caller's thread; none of the nine
     * arguments is read.
     */
    private void runBackgroundTask(int i, int i1, long l, int i2, double v, long l1, boolean flag, float v1, float v2) {

        ArrayHelper.reset();
    }

    /**
     * Order matters for the output: the log line from logStartup comes first, then
     * ArrayHelper.reset, then the odd numbers and timing log from runDiagnostics.
     */
    @Override
    public void onSessionStarted(int i, boolean flag, int i1, boolean flag1) {

        logStartup(-0.1803342459268229, StringDecoder.iS("pp"), false,3466, false, StringDecoder.iS("b_N$Pfj%mLE"));

        runBackgroundTask(8076, 2310, 6677, 6903, -0.8275432399874627, 6718, true, -3.4853458f, -1.1890655f);

        runDiagnostics(false,-1.9703724943912353,1860, true,6079, -3.4831f, -1.4833258591557068);
    }

    /**
     * printStackItems runs first, so its running sums and popped stack entries appear before any
     * view is built by the later helpers.
     */
    @Override
    public void onPlaybackUpdate(double v, double v1, float v2) {

        printStackItems(0.7907796f, 4.627991537771697, StringDecoder.iS("RMR$JhM%h"));

        createListViews( true, 2872, StringDecoder.iS("dKU$icQ%G"), 7372,1890, 7292, -5.1688156f);

        createProgressViews(false, 8516,5450, StringDecoder.iS("XWq$aOk%WF"), 0.11605294131355581,true,false);

        initScrollView( 2892, 0.9699526404299342);
    }

    /**
     * Prints the odd-number sums twice via sumOddNumbers, then builds progress, list and control
     * widgets.
     */
    @Override
    public void onMediaEvent(float v, float v1, double v2, boolean flag, long l, String s, float v3, int i, String s1) {

        sumOddNumbers(StringDecoder.iS("heM$bL"), -0.65185755f, 0.0, false, StringDecoder.iS("nYs$N"), 3.1538015440201184, 9113,9767);

        createProgressViews(false, 7459,9547, StringDecoder.iS("lcj$ou"), -0.8347554372001318,true,false);

        createListViews(false, 3908, StringDecoder.iS("kzL$oZZ"), 3105, 2959,5414, -1.2061348f);

        createControls(-6.634477f,true, StringDecoder.iS("VBh$FkM%McS"),3707,false);
    }

    /**
     * Builds controls and a scroll view, then runs initViews; no output reaches System.out from
     * this callback.
     */
    @Override
    public void onNetworkChange(int i, String s, int i1, float v, long l, boolean flag, long l1, boolean flag1, int i2) {

        createControls(-3.6719668f,false, StringDecoder.iS("BIG$WKM"),5701,true);

        initScrollView( 8575, 0.2895284249293031);

        initViews();
    }

    /**
     * After ArrayHelper.reset and MatrixPrinter.printEmpty, printMatrix writes the filled stack
     * and the 3x4 product table.
     */
    @Override
    public void onBufferUpdate(double v, long l) {

        createControls(1.5997864f,false, StringDecoder.iS("DE"),8050,true);

        runBackgroundTask(470, 5149, 8442, 3463, -3.5193329785238445, 4308, false, -5.3614464f, 1.8783585f);

        startSync(202,845, StringDecoder.iS("oGd$QG"));

        printMatrix(StringDecoder.iS("akf$_xH%nr"));
    }

    @Override
    public void onPlaybackStateChanged(int i) {

        sumOddNumbers(StringDecoder.iS("fdL"), -6.904195f,4.015806323434194, false, StringDecoder.iS("taA$vJe"),3.170836868131448, 4480, 9126);

        logTimeCheck( StringDecoder.iS("TsF$oRX%tJ"),false,-2.891563656796033,9685);

        startSync(8253, 7306, StringDecoder.iS("CZj$R"));

        createControls(0.5951984f,true, StringDecoder.iS("Qt"),996,false);
    }

    @Override
    public void onReset() {

        logStartup(5.4660188121769036, StringDecoder.iS("xET$KAx"), false,3284, false, StringDecoder.iS("ldf$Yib%g"));

        printStackItems(-1.8812606f,0.46213707274200755, StringDecoder.iS("lKQ$a"));

        runBackgroundTask(5708, 1939, 2932, 1319, -3.411036596511635, 4095, false, 0.0f, -1.2306079f);
    }

    @Override
    public void onStreamInfo(float v, String s, boolean flag, long l, float v1, boolean flag1, String s1, long l1, double v2) {

        startSync( 3216, 2912, StringDecoder.iS("HvK$szF%lVR&Q"));

        initTables(true,-4.0464225f, 0.11906004f,-0.4424944f,4575);
    }

    @Override
    public void onRefresh() {

        createProgressViews(false, -14,4698, StringDecoder.iS("GJQ"), 1.2295130976256257,false, false);

        startSync(4933, 3764, StringDecoder.iS("T_T$Uwy%PHm&A"));
    }

    @Override
    public void onAudioRouteChanged(float v, double v1, double v2, String s, float v3, long l, long l1) {

        logStartup( 0.8926760816762744,StringDecoder.iS("AFI$i"),true, 713, true, StringDecoder.iS("McM$PL"));

        startSync(455, 7845, StringDecoder.iS("DlM"));

        createControls( 0.6517768f,false, StringDecoder.iS("bdd$Nqv%y"), 662, false);
    }

    /**
     * Prints the odd entries of a fixed array, then logs one of three messages depending on a
     * clock comparison; the seven parameters are not read.
     */
    public void runDiagnostics(boolean enabled, double k, int n, boolean flag, long l, float v, double vv) {

        int[] numbers = {1, 2, 3, 4, 5};

        // With the array {1, 2, 3, 4, 5}, the odd test keeps 1, 3 and 5, printed one per line.
        for (int i = 0; i < numbers.length; i++) {

            int currentNumber = numbers[i];

            if (currentNumber % 2 != 0) {

                System.out.println(currentNumber);
            }
        }

        // Each branch test calls currentTimeMillis again, so "less than" is reached only if the
        // wall clock steps backwards, "equal" when both reads fall in the same millisecond, and
        // otherwise the last message is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {

            Log.d(StringDecoder.iS("PKZ$itK%nzN&wVC'_ac"), StringDecoder.iS("zDB$SYg%AS_&uVr"));
        } else if (System.currentTimeMillis() == startTime) {

            Log.d(StringDecoder.iS("XHE$bmk%fTD&svo"), StringDecoder.iS("Zql$bay%il"));
        } else {

            Log.d(StringDecoder.iS("Fow$Fo"), StringDecoder.iS("eUl$EnA%q"));
        }

        // As in logStartup, the exception is created but not thrown, so the catch only wraps a
        // failure raised while building it.
        try {

            Exception e = new Exception(StringDecoder.iS("zed$wK"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    @Override
    public void onConnectionStateChanged(double v, boolean flag, double v1) {

        createImageViews( 1664, 9916, -1.1559831f, 2453);

        sumOddNumbers( StringDecoder.iS("qPF$ytX%QFx"), -7.719565f, 6.444315109361289, false, StringDecoder.iS("shi$B"), 2.2795346688850433, 4275,390);

        createProgressViews(true, 9569,4554, StringDecoder.iS("gtJ$WJ"), -4.018970447137112,true, true);

        printStackItems(0.6646409f,-2.3020346909373397, StringDecoder.iS("lOk$gE"));
    }

    @Override
    public void onMetadataLoaded(String s, String s1, double v, float v2, double v3, String s2, long l, String s3) {

        startSync( 1186, 3860,StringDecoder.iS("cMA$FRL"));

        initTables(true, 5.276268f, 4.0079007f,-4.2359858f, 3387);

        createImageViews( 8278, 6335, -4.741661f, -35);
    }

    @Override
    public void onQualityChanged(int i, double v, double v1) {

        createProgressViews(true, 7204,1268,  StringDecoder.iS("BGL$V"), -0.08492601777814823,false, true);

        printMatrix(StringDecoder.iS("q_X$E"));

        createListViews(true, 3731,StringDecoder.iS("COR$ci"), 9657, 9947,265, -1.4482148f);

    }

    /**
     * Builds a ListView, six empty Hashtables, a SeekBar and an EditTextWrapper, then prints
     * odd-number running sums, the filled list, and the same sums again; the arguments are not
     * read.
     */
    public void sumOddNumbers(String s, float v, double vv, boolean flag, String s2, double v1, int n, int nn) {

        ListView listView2 = new ListView(DiagnosticsActivity.this);
        Hashtable reviewHashtable22 = new Hashtable();
        Hashtable reviewKeyHashtable2 = new Hashtable();
        Hashtable rowHashTable2 = new Hashtable();
        Hashtable keyHashtable2 = new Hashtable();
        Hashtable searchHashTable2 = new Hashtable();
        Hashtable productHashTable2 = new Hashtable();
        SeekBar seekBar2 = new SeekBar(DiagnosticsActivity.this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(DiagnosticsActivity.this);
        int sum = 0;

        // Tracing the loop: num = 1, 3, 5, 7, 9 gives sums 1, 4, 9, 16 and 25, each printed as it
        // is reached.
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
        }

        ArrayList<String> stringList = new ArrayList<>();
        // the filler adds an entry and returns the next index
        for (int num = 0; num < 10; num = ListFiller.fill("Str$ing", new StringBuilder(), num, stringList, num, 1)) {
        }

        // Entries are printed in the order ListFiller appended them.
        for (String str : stringList) {
            System.out.println(str);
        }

        // Repeats the earlier loop with a fresh accumulator, so the output is 1, 4, 9, 16, 25
        // again after the list entries.
        int sum1 = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum1 += num;
                System.out.println(sum1);
            }
        }

    }

    /**
     * Builds two ProgressBarWrappers and a DecimalFormat on this activity, then logs one of three
     * messages picked by the same clock comparison as runDiagnostics; the arguments are not read.
     */
    public void logTimeCheck(String s, boolean flag, double vv, int n) {

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticsActivity.this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticsActivity.this);
        DecimalFormat decimalFormat2319 = new DecimalFormat();

        long startTime = System.currentTimeMillis();
        // The first test is true only on a backward clock step and the second only within the same
        // millisecond, so the else branch is the usual outcome.
        if (System.currentTimeMillis() < startTime) {

            Log.d(StringDecoder.iS("xCp$jrf"), StringDecoder.iS("wNo$IYx%cYn&_KA"));
        } else if (System.currentTimeMillis() == startTime) {

            Log.d(StringDecoder.iS("tTJ$ZE"), StringDecoder.iS("yiv$F"));
        } else {

            Log.d(StringDecoder.iS("udy$iPA%wms&FCf'Ch"), StringDecoder.iS("qnc$Hyc%kqC&C"));
        }
    }

    /**
     * Only calls MatrixPrinter.printEmpty(); the three arguments are ignored.
     */
    public void startSync(long l, int i2, String s) {

        MatrixPrinter.printEmpty();
    }

    /**
     * Builds a ScrollView, a list and a TableLayout, resets ArrayHelper, prints the odd-number
     * running sums 1, 4, 9, 16, 25, then fills a stack and prints it.
     */
    public void printStackItems(float scale, double v, String s1) {

        ScrollView scrollView22 = new ScrollView(DiagnosticsActivity.this);
        ArrayList<String> arrayList212 = new ArrayList<>();
        TableLayout tableLayout = new TableLayout(DiagnosticsActivity.this);

        // Because this call comes first, ArrayHelper.reset runs before anything is printed.
        runBackgroundTask(9112, 6638, 7199, 9494, -5.249252074495662, 5006, true, 1.0475775f, 0.9903667f);

        int sum = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
        }

        Stack<String> stringStack = new Stack<>();
        // the filler pushes an entry and returns the next index
        for (int num = 0; num < 10; num = StackFiller.fill("Str$ing", new StringBuilder(), num, stringStack, num, 1)) {
        }

        // Stack pops are last-in-first-out, so entries print in reverse push order and the stack
        // ends empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
    }

    /**
     * super.onCreate must run first; the helpers that follow only print, log and build detached
     * widgets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        printMatrix(StringDecoder.iS("FVp"));

        printStackItems(-5.9214644f,-1.581043107662521,StringDecoder.iS("Fwl$rN_%N"));

        initScrollView(9920,3.5944626333457474);

        logTimeCheck(StringDecoder.iS("PhV$fh"), false, 6.01969135311707, 9533);

        // The layout is set between the two logTimeCheck calls; the helpers before it do not look
        // up any view from the content layout.
        setContentView(R.layout.la0);

        logTimeCheck(StringDecoder.iS("Cok$j_G%H"), false,-0.9725144591571604,259);

        runBackgroundTask(6893,2297, 2521, 7599, -0.12940324553170712, 8659, true,0.12415588f, -3.8609366f);

        initTables(false, 1.5577493f, 5.739944f,0.0f,7986);

        createImageViews( 6379, 873, -7.6352625f, 3962);
    }

    /**
     * Logs, builds a scroll view and runs initViews before delegating to the framework.
     */
    @Override
    public void onStart() {
        Log.d(StringDecoder.iS("Bdi$pva%iva&k0a'Act(ivi)ty"),StringDecoder.iS("onS$tar%t"));

        initScrollView(7017,2.1680956306525077);

        initViews();

        // The framework's onStart runs only after the helpers have finished; Android throws if an
        // override of onStart never calls it.
        super.onStart();
    }

    /**
     * Builds a RadioButtonWrapper and six SeekBars with this activity as Context and writes one
     * debug line; the parameters are not read.
     */
    public void createControls(float scale, boolean flag, String s2, int n, boolean flag1) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(DiagnosticsActivity.this);
        SeekBar seekBar2 = new SeekBar(DiagnosticsActivity.this);
        SeekBar seekBar22 = new SeekBar(DiagnosticsActivity.this);
        SeekBar seekBar = new SeekBar(DiagnosticsActivity.this);
        SeekBar seekBar10 = new SeekBar(DiagnosticsActivity.this);
        SeekBar seekBar11 = new SeekBar(DiagnosticsActivity.this);
        SeekBar seekBar12 = new SeekBar(DiagnosticsActivity.this);

        Log.d(StringDecoder.iS("sF"), StringDecoder.iS("R_g"));
    }

    /**
     * Creates a JarException, a DecimalFormat, an ImageViewWrapper and a GridView; the four
     * arguments are not read.
     */
    public void createImageViews(int i, int i1, float v, int i2) {

        JarException jarException2 = new JarException();
        DecimalFormat decimalFormat2319 = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(DiagnosticsActivity.this);
        GridView gridView = new GridView(DiagnosticsActivity.this);

    }

    /**
     * Runs MatrixPrinter.printEmpty, builds list views, then writes a time-check log line.
     */
    @Override
    public void onDeviceChange(String s, boolean flag, String s1, double v, int i, float v1) {

        startSync( 1303, 6063, StringDecoder.iS("ZZL"));

        createListViews(true, 8957,StringDecoder.iS("xlY$_J"), 2384, 1792, 4276, -5.0774517f);

        logTimeCheck(StringDecoder.iS("Rjv$TL"),true,-2.5029372113746162,5614);
    }

    /**
     * Prints odd numbers via runDiagnostics before printing the stack contents via
     * printStackItems.
     */
    @Override
    public void onLayoutChange(double v, boolean flag, int i, double v1, double v2, long l, double v3) {


        logStartup(0.6873207057209425,StringDecoder.iS("jAF"),true, 9847,false, StringDecoder.iS("cn"));

        initViews();

        runDiagnostics(true, -1.5011445272218467, 7569, true, 3422, 3.8008666f, -0.9121230246099021);

        printStackItems(8.397156f, -1.1344522188289639,StringDecoder.iS("wIP$n_y%a"));
    }

    /**
     * Builds an empty list plus a ProgressBarWrapper and an ImageViewWrapper on this activity;
     * none of the seven arguments is read.
     */
    public void createProgressViews(boolean enabled, int i, int i11, String s, double v1, boolean flag, boolean flag1) {
        ArrayList<String> stringList = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper((DiagnosticsActivity.this));
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(DiagnosticsActivity.this);
    }

    /**
     * Creates an empty jar Manifest, two JarExceptions and a SeekBar; nothing is returned or
     * stored.
     */
    public void initViews() {

        Manifest manifest2 = new Manifest();
        JarException jarException2 = new JarException();
        JarException jarException22 = new JarException();
        SeekBar seekBar2 = new SeekBar(DiagnosticsActivity.this);
    }

    /**
     * Creates an empty Hashtable, an empty HashMap and a ScrollView on this activity; both
     * arguments are ignored.
     */
    public void initScrollView(int i, double v) {
        Hashtable hashtable2 = new Hashtable<Object, Object>();
        HashMap hashMap2 = new HashMap<Object, Object>();
        ScrollView scrollView2 = new ScrollView(DiagnosticsActivity.this);
    }

    /**
     * Runs initViews, ArrayHelper.reset and initScrollView before printing odd numbers through
     * runDiagnostics.
     */
    @Override
    public void onSyncState(boolean flag, boolean flag1, float v, boolean flag2, boolean flag3) {

        initViews();

        runBackgroundTask(2826, 2004, 8366,6609, 4.2421994645286265, 8671,false, -6.7587085f, -5.882461f);

        initScrollView(6318,-1.4743345771118759);

        runDiagnostics(false, -1.7785116716591056, 5489, false, 6175, 3.248558f, -5.799191183153544);
    }

    /**
     * The error code is not read; every code leads to the same printMatrix output.
     */
    @Override
    public void onErrorCode(int i) {


        printMatrix(StringDecoder.iS("zsH$uag%jRZ&R"));
    }

    /**
     * Prints a stack obtained from ArrayHelper after topping it up, then a 3x4 table of products;
     * the argument s is not read.
     */
    public void printMatrix(String s) {

        Hashtable value2 = new Hashtable();
        Hashtable rowHashTable2 = new Hashtable();
        Date date2 = new Date();
        Date date22 = new Date();
        Date date23 = new Date();
        Date date24 = new Date();
        Date date25 = new Date();
        Date date26 = new Date();
        Date date27 = new Date();
        Date date28 = new Date();
        Date date29 = new Date();

        // The stack comes from ArrayHelper.createStack and may already hold entries before
        // StackFiller adds more.
        Stack<String> stringStack = ArrayHelper.createStack("SgV$DOe%qRu&b", StringDecoder.iS("Flb$nGb%Cc"));
        // The index starts at 0 and advances only by what StackFiller.fill returns, stopping at 10
        // or more.
        for (int m = 0; m < 10; m = StackFiller.fill("Str$ing", new StringBuilder(), m, stringStack, m, 1)) {
        }

        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }

        // Entry [i][j] becomes (i + 1) * (j + 1), so the rows print as 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (j + 1) * (i + 1);

                // A fresh StringBuilder is handed to printElement for each cell, together with the
                // separator " " and System.out as the target stream.
                StringBuilder stringBuilder = new StringBuilder();

                MatrixPrinter.printElement(stringBuilder, matrix[i][j], " ", System.out);
            }
            // Ends each row after its four cells, giving three output lines.
            System.out.println();
        }

    }

    /**
     * Prints the product table, then odd numbers and the timing log, and ends with
     * MatrixPrinter.printEmpty.
     */
    @Override
    public void onTimeUpdate(long l, float v, int i, double v1, int i1, float v2, double v3, boolean flag, String s1) {

        createControls(2.8051207f,false,StringDecoder.iS("WOv$qeG%frO&c"),9586,true);

        printMatrix( StringDecoder.iS("rhF$ME"));

        runDiagnostics(false, 0.904245145933457, 1944, true, 2389, 5.682904f, -0.4319593921523226);

        startSync(7240, 281, StringDecoder.iS("swW$w"));
    }

    /**
     * Writes one of the three clock-dependent debug lines; the track name and value are not read.
     */
    @Override
    public void onTrackChanged(String s, double v) {

        logTimeCheck(StringDecoder.iS("Vv"),true,0.1995455167536112,93);
    }

    /**
     * Its only effect is ArrayHelper.reset().
     */
    @Override
    public void onBandwidthChange(double v, int i, double v1, String s, double v2, double v3, float v4, long l, int i1) {

        runBackgroundTask(5915, 3105, 9854,5701, -0.9063258002517157,5484, true, -0.28169346f, 1.1382619f);

    }

    /**
     * Creates a single empty Hashtable; none of the five arguments is read.
     */
    public void initTables(boolean flag, float v, float v1, float v2, long l) {
        Hashtable hashtable2 = new Hashtable<Object, Object>();
    }
}
