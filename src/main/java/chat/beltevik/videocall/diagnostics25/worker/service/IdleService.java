/*
 * A background Android service whose interface callbacks each run a fixed sequence of helper
 * routines with hard-coded literal arguments. The helpers build formatter, manifest, view and
 * layout-wrapper objects. They print small integer sequences, a multiplication table and a key map
 * to standard output, and they write debug log entries whose tag and text come from StringDecoder.
 * The class has no fields, and every helper works only on locals, so callbacks share no state and
 * can arrive in any order. Binding is refused, so the service is only started.
 */
package chat.beltevik.videocall.diagnostics25.worker.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Because there are no fields, each callback's output depends only on the literals it passes and
 * the helpers it calls, never on earlier calls.
 */
public class IdleService extends Service implements WorkerCallbacks, DisplayCallbacks, SessionCallbacks {
    /**
     * Android creates services reflectively through a public no-argument constructor, so this
     * constructor must stay public and parameterless.
     */
    public IdleService() {}

    /**
     * Prints a 3-by-4 multiplication table row by row, then the odd values of a five-element
     * array; none of the eight parameters changes what is printed.
     */
    private void printMatrixAndOdds(
            long startTime, float scale, boolean enabled, float offset, long endTime,
            double ratio, int count, double weight
    ) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // Cell (i, j) holds (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row only after its four cells have been passed to MatrixPrinter, so each
            // table row sits on its own line.
            System.out.println();
        }

        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            // Only odd entries pass the test, so 1, 3 and 5 are printed, each on its own line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    @Override
    public void scrollAndWrap(String label) {
        // The scroll-layout objects are built before throwWrapped, so they are created even when
        // throwWrapped ends this callback with a RuntimeException.
        setupScrollLayout(StringDecoder.decode("uDh$ZYG%x"));
        throwWrapped(-3.8630652f, 0.0f, 8445L, false, -4.1887236f);
    }

    @Override
    public void runLogLoop(long delay) {
        logLoop(true, -4.23194f, -4.597418299538105);
    }

    @Override
    public void formatAndPrintMatrix(long delay, String label) {
        createFormatters(2266, 8.057693f);
        printMatrixAndOdds(980L, -0.05435586f, true, 5.1696587f, 9982L, 0.0, 8791, 1.308379387017664);
    }

    @Override
    public void refreshManifest(
            long delay, String label, float scale, int count, long timeout, String tag
    ) {
        // Delegates to checkManifestAndLayouts with no arguments, so the six parameters leave the
        // outcome the same for every call.
        checkManifestAndLayouts();
    }

    @Override
    public void runWrapped(
            int count, double start, boolean enabled, double end, long delay,
            String label, boolean visible, int limit, boolean animated
    ) {
        throwWrapped(-0.41233093f, -2.2851965f, 3443L, true, -0.49903715f);
    }

    @Override
    public void checkManifestAndPrint(
            float scale, boolean enabled, boolean visible, int count, float start,
            float end, String label, String tag
    ) {
        // Output order on standard output is the odd numbers and key map from printMapEntries,
        // followed by the table and the odd numbers from printMatrixAndOdds.
        checkManifestAndLayouts();
        printMapEntries(
                3689L, false, -4.5575703733243715,
                StringDecoder.decode("GxS$lPN"),
                StringDecoder.decode("v_k$SYa%WcS&G"),
                0.3576222844416491, 8600L
        );
        printMatrixAndOdds(
                6573L, 7.6349955f, true, -1.4934598f, 7925L,
                -1.9374367567882531, 5440, -2.1974001050357903
        );
    }

    @Override
    public void scrollAndPrintMap(double ratio, float scale, int count, boolean enabled) {
        setupScrollLayout(StringDecoder.decode("Iy"));
        printMapEntries(
                2837L, true, -0.1378826648003254, StringDecoder.decode("jHm$vdd%u"),
                StringDecoder.decode("awu$QXY%a"), -0.23357513262701302, 8846L
        );
    }

    @Override
    public void printMapAndWrap(double ratio, boolean enabled, float scale) {
        printMapEntries(
                6140L, false, -1.09682465072666,
                StringDecoder.decode("UYr"),
                StringDecoder.decode("TWT$pU"),
                -4.596703991362039, 1498L
        );
        throwWrapped(-0.36754298f, -0.6980927f, 7820L, true, -1.2651399f);
    }

    @Override
    public void printMatrixAndScroll(float start, float end, boolean enabled) {
        // Standard output shows the table, then 1 3 5, and after the scroll-layout step the
        // running odd sums 1 4 9 16 25 from sumOddsAndLog.
        printMatrixAndOdds(
                7650L, 0.69911706f, true, -0.33372152f,
                7706L, -0.5655910865362369, 9296, -0.4392319320549425
        );
        setupScrollLayout(StringDecoder.decode("zwP$AeE"));
        sumOddsAndLog(
                -3.4410779098796413, 527L, true, true,
                StringDecoder.decode("OBt$_oE%NRM"), 5.357654f, 3861L, 5773L
        );
    }

    @Override
    public void formatAndLogLoop(boolean enabled, long startTime, long endTime, double ratio) {
        createFormatters(3796, 2.7695084f);
        printMatrixAndOdds(
                4416L, -0.8105303f, false, 1.2186637f, 4392L,
                1.5874944656056467, 2705, 2.930716659251493
        );
        logLoop(false, -0.14222503f, -1.5278354626462112);
        // throwWrapped runs last, so if it raises, the printed table and the log entry from
        // logLoop have already been produced.
        throwWrapped(1.0046017f, 2.3979304f, 8641L, true, -2.9269323f);
    }

    @Override
    public void printMapAndCheckManifest(boolean enabled, long delay) {
        printMapEntries(
                9784L, true, 1.524327189163896, StringDecoder.decode("bkH$NPp%W"),
                StringDecoder.decode("MEL$cBr%Vd"), -4.000682860676465, 8122L
        );
        logLoop(true, 6.274623f, 1.0283202519438905);
        createViews(-1.5875993f, true, false, true);
        // Runs after the map output, the log entry and the view creation, so a failure here leaves
        // those effects in place.
        checkManifestAndLayouts();
    }

    @Override
    public void printCollections(
            float scale, int count, boolean enabled, long delay, float offset,
            double ratio
    ) {
        // Prints in three stages: the odd numbers and map entries, then the running odd sums, then
        // the list items with their log entry.
        printMapEntries(
                2137L, true, -0.9919997289845066, StringDecoder.decode("YlJ$Mez%_FR"),
                StringDecoder.decode("hYd$P"), 4.321560627142212, 7866L
        );
        sumOddsAndLog(
                -2.4696574664353763, 1626L, false, true,
                StringDecoder.decode("fmp$PQn%Mj"), 0.75740916f, 4475L, 9915L
        );
        printListAndLog(
                2002, -4.232058f, 9997L, 1.9024787370569414,
                0.016404721286467527, StringDecoder.decode("vl")
        );
    }

    @Override
    public void createViewsAndCheckTime() {
        createFormatters(42, 1.5619379f);
        createViews(3.4180992f, true, false, true);
        throwWrapped(-2.2103968f, 0.45017052f, 4244L, true, 1.8844514f);
        // Runs after throwWrapped, so the time comparison and its log entry happen only when
        // throwWrapped returns normally.
        compareTimeToMarker(
                StringDecoder.decode("sTD$_v_%lTH&S"), 1540L, 1498L, 8808L,
                StringDecoder.decode("sxy$BVd%MgS"), 2.0379936351845815
        );
    }

    @Override
    public void prepareThread() {
        startThread(-1.5113491669988637, 7308L);
    }

    @Override
    public void requestBlankText(
            float scale, double ratio, String label, boolean enabled,
            String tag, long startTime, long endTime, float offset
    ) {
        // The string returned by buildEmptyString is discarded, so this callback has only the
        // construction side effects of that helper.
        buildEmptyString(-1.1208765937976297, 1.4516361607229535, StringDecoder.decode("SMG$qw"), -4.454860000094357, 1.2356813f);
    }

    @Override
    public void prepareThreadAndPrint(
            double start, double end, long delay, double ratio, int count,
            String label, double weight
    ) {
        startThread(2.2080674096326716, 9032L);
        printMapEntries(
                7443L, false, -2.8614825688807084, StringDecoder.decode("gS"),
                StringDecoder.decode("LQ_$BJw%fjG&d"), 0.0009394316532451708, 286L
        );
        printMatrixAndOdds(
                2036L, 0.05936283f, false, 1.3189037f, 6785L,
                -4.8164686940215775, 1381, -4.6106154773467845
        );
    }

    @Override
    public void checkTimeAndPrintMatrix(
            double start, boolean enabled, double end, float scale,
            int count, String label, double ratio, int limit
    ) {
        compareTimeToMarker(
                StringDecoder.decode("gI"), 7380L, 5621L, 3892L,
                StringDecoder.decode("DRt$xeU%C"), 2.419415436811594
        );
        printMatrixAndOdds(
                4027L, 0.58086634f, false, 3.0443308f, 5471L,
                4.348282623488361, 9382, -1.5036135855087216
        );
    }

    @Override
    public void printAllSamples(boolean enabled, long delay, float scale, float offset) {
        printMatrixAndOdds(8177L, -2.04305f, false, -6.457995f, 2591L, -1.0346061927860406, 4653, 0);
        printMapEntries(
                4697L, false, -7.6228031322704695, StringDecoder.decode("jGS"),
                StringDecoder.decode("dDh$QIU%uzj"), -8.769590683029888, 7420L
        );
        createFormatters(2127, -0.92259955f);
        printListAndLog(8823, 4.9453363f, 8040L, 0.9297721571446249, -0.8127233144954553, StringDecoder.decode("Qzl$W"));
    }

    /**
     * Fills a list through ListFiller, prints each item on its own line, then writes one debug log
     * entry; the six parameters do not change the output.
     */
    public void printListAndLog(
            int count, float scale, long delay,
            double ratio, double weight, String label
    ) {
        new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        // The helper appends an entry to the list and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {}

        // Items print in list order, which is the order addAndStep appended them.
        for (String item : list) {
            System.out.println(item);
        }
        // The log entry is written after all items are printed, so in a combined view it follows
        // the stdout lines.
        Log.d(StringDecoder.decode("xus$obe%cxE&nCd"), StringDecoder.decode("RvE$yEm%OCG&Gmy'Mx"));
    }

    /**
     * Returns a newly allocated empty String that equals "" but is a distinct object, so callers
     * must compare with equals rather than ==.
     */
    public String buildEmptyString(double start, double end, String label, double ratio, float scale) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new JarException();
        new DecimalFormat();
        return new String();
    }

    /**
     * Builds a ListView and an image wrapper with this service as the Context, then writes a
     * single debug log entry; none of the seven parameters is read.
     */
    public void logViewSetup(
            boolean enabled, double ratio, String label, boolean visible,
            boolean animated, String tag, String title
    ) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("FCq$bue%ZJA&LTy'z"), StringDecoder.decode("DHg$HnP%WeQ&_PM'Aq"));
    }

    @Override
    public void logSetupAndCreateViews() {
        logViewSetup(true, -4.698308635086971, StringDecoder.decode("QiM"), false, true,
                StringDecoder.decode("zSq$gT"), StringDecoder.decode("vYz$LrX%te"));
        createViews(-1.3341135f, true, true, true);
    }

    /**
     * Constructs two Manifest objects, an image wrapper and a GridView against this service's
     * Context; the four parameters do not affect which objects are built.
     */
    public void createViews(float scale, boolean enabled, boolean visible, boolean animated) {
        new Manifest();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new GridView(this);
    }

    @Override
    public void sumOddsAndBuildText(
            int count, long startTime, long endTime, int
                    limit, double ratio, float scale, double weight
    ) {
        // Running odd sums print and log before buildEmptyString is reached, and its returned
        // string is not kept.
        sumOddsAndLog(0.4154343086297664, 3576L, false, true, StringDecoder.decode("lZQ$a"), 5.7773147f, 4456L, 2210L);
        buildEmptyString(-1.2042173173255701, -0.5297544964435781, StringDecoder.decode("xhc$OsT%y"), 2.5893879072031947, 0.9760875f);
    }

    @Override
    public void prepareViews(float scale, double ratio) {
        createFormatters(1784, 0.9092796f);
        setupScrollLayout(StringDecoder.decode("diC"));
        // The views are created before logViewSetup, so its log entry is written last in this
        // callback.
        createViews(-0.46931f, true, false, false);
        logViewSetup(false, 0.6401546817523176, StringDecoder.decode("Cf"), true, false,
                StringDecoder.decode("XzH$lcr%rD"), StringDecoder.decode("Bu"));
    }

    @Override
    public void runListAndMatrixChecks() {
        showListView(
                StringDecoder.decode("Wgk$kWs%GGL"), -0.6972234f, 3.5186858f,
                StringDecoder.decode("dzi")
        );
        printMatrixAndOdds(1800L, 0.19967586f, true, -1.853638f, 2683L, 2.116751242853723,
                5917, -0.6994320149919814);
        checkManifestAndLayouts();
        sumOddsAndLog(0, 8077L, true, true, StringDecoder.decode("vV"),
                -3.2797127f, 2805L, 818L);
    }

    @Override
    public void prepareFormatsAndList() {
        logLoop(false, 1.7228768f, -6.365666532476641);
        createFormatters(7020, 5.4297223f);
        buildEmptyString(-0.8942489709914228, -3.3489299909087995, StringDecoder.decode("avu$W_R%CGI"),
                0.6242596392341908, -0.07055783f);
        showListView(StringDecoder.decode("gRh"), 7.253635f, 1.5665119f, StringDecoder.decode("qDw$O"));
    }

    /**
     * Returning null tells Android that clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void checkManifestAndLayouts() {
        new JarException();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Manifest();
    }

    /**
     * Writes a debug log entry first, then prints the running sum of odd numbers from 1 to 10; all
     * eight parameters leave the output unchanged.
     */
    public void sumOddsAndLog(
            double ratio, long startTime, boolean enabled, boolean visible,
            String label, float scale, long delay, long endTime
    ) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("sr_$HJ"), StringDecoder.decode("Hio"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // The sum prints after each odd addition, giving 1, 4, 9, 16 and 25 on separate
                // lines.
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds two lists and six DecimalFormat instances; count and scale do not change what is
     * constructed.
     */
    public void createFormatters(int count, float scale) {
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Builds a frame-layout wrapper, a ScrollView and a Date for the current time; label is not
     * read.
     */
    public void setupScrollLayout(String label) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ScrollView(this);
        new Date();
    }

    /**
     * Creates view objects, prints the odd numbers 1 3 5, then fills and prints a
     * string-to-integer map; the seven parameters do not affect the output.
     */
    public void printMapEntries(
            long startTime, boolean enabled, double
                    ratio, String label, String tag, double weight, long endTime
    ) {
        new ScrollView(this);
        new Date();
        new Button(this);

        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        HashMap<String, Integer> map = new HashMap<>();
        // The helper stores the key for the index and returns the next index.
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {}

        // HashMap does not keep insertion order, so entries can print in any order; each prints
        // through Map.Entry's toString as key=value.
        for (Map.Entry<String, Integer> entry : map.entrySet())
            System.out.println(entry);

        for (int i = 0; i < 97; i++) {}
    }

    /**
     * Builds two objects and then a decoded-message Exception inside a try; parameters are not
     * read.
     */
    public void throwWrapped(float start, float end, long delay, boolean enabled, float scale) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("vGb$Rhh%b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds eight lists and a progress-bar wrapper, passes through the same catch-and-wrap block
     * as throwWrapped, and then returns a new Thread.
     */
    public Thread startThread(double ratio, long delay) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        try {
            new Exception(StringDecoder.decode("CqS$svw%Xu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned Thread has no Runnable and has not been started; calling start() would run
        // an empty body and finish at once.
        return new Thread();
    }

    /**
     * Logs one of three fixed messages depending on whether the current time is before, equal to
     * or after a marker from StackFiller.readTime; the six parameters do not affect the choice.
     */
    public void compareTimeToMarker(String label, long startTime, long endTime, long delay, String tag, double ratio) {
        new Date();
        new Button(this);
        // The marker is compared with System.currentTimeMillis(), so it is read as milliseconds
        // since the epoch.
        long marker = StackFiller.readTime(
                "pTV$NtY%VLl&UPt'Ra",
                StringDecoder.decode("NSD$_yI%IYb")
        );
        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("zKq$BUc%C"), StringDecoder.decode("tFD$UBB%HHc&Len"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("Jv"), StringDecoder.decode("BCu$lVo%qRw&WhT'Gvp"));
        } else {
            Log.d(StringDecoder.decode("n_a$zhl%bOI&PPb'aJ"), StringDecoder.decode("Tpv$MdB%idw"));
        }
    }

    /**
     * Builds a ListView and then calls createFormatters with fixed values; none of the four
     * parameters is read.
     */
    public void showListView(String label, float
            start, float end, String tag) {
        new ListView(this);
        createFormatters(4987, 0.071377575f);
    }

    /**
     * Builds a progress-bar wrapper, a date formatter, a manifest and a map, runs an empty counted
     * loop, then writes one debug log entry.
     */
    public void logLoop(boolean enabled, float scale, double ratio) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new SimpleDateFormat();
        new Manifest();
        new HashMap<>();
        for (int i = 0; i < 54; i++) {

        }
        Log.d(StringDecoder.decode("oRD$yIS%nHS&IJ"), StringDecoder.decode("qDn$oYh%e"));
    }

    @Override
    public void requestEmptyLabel(
            String label, long delay, float
                    scale, boolean enabled, double ratio, long timeout
    ) {
        // The string returned by buildEmptyString is discarded, and the six parameters are not
        // passed on.
        buildEmptyString(-4.887147129203526, -0.27757088289288345, StringDecoder.decode("ocY$MyG%N"), -2.9267790450480797, -3.03437f);
    }
}
