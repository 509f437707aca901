/*
 * An Android Service that implements three callback interfaces, each callback running a fixed
 * sequence of helper methods with literal arguments. None of the callbacks forwards its own
 * arguments, so what a callback does never depends on what the caller passes. The helpers
 * construct framework widgets and PackageImageLayoutInflaterWrapper wrappers with this service as
 * Context, build formatters, print generated lists or a multiplication table to standard output
 * and write debug log entries. The class has no fields, so callbacks share no state and can arrive
 * in any order. onBind returns null, so clients cannot bind and the service can only be started.
 */
package chat.beltevik.videocall.diagnostics12;

import base.StringDecoder;

import print.MatrixPrinter;

import lists.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class LayoutService extends Service implements LayoutCallbacks, WidgetCallbacks, RefreshCallbacks {

    /**
     * Constructs one text wrapper, nine SeekBars and one linear-layout wrapper, all bound to this
     * service as Context; it is reached from setupWidgets, updateWidgets and resetLayout.
     */
    private void createTextAndSeekBars() {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            // The exception is constructed but not thrown, so control falls through to the next
            // block; the catch runs only if decoding throws.
            new Exception(StringDecoder.decode("bCx$gDL%Sw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("nBA$lum%Vud&wgS'Pc"));
            // If decoding throws here, the wrapping RuntimeException propagates and the calling
            // callback skips its remaining steps.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The two flags are not read, so printGrid's (false, false) prints the same table as the
     * (false, true) passed by the other callers.
     */
    private void printGridAndCreateRadio(boolean ack, boolean nack) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // generate a multiplication table and print it
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (row+1)*(column+1); e.g. i=1, j=2 gives 2*3 = 6, and the second
                // printed row is 2 4 6 8.
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    private void createListView(long limitMs, long limitMs1, String buffer, long limitMs2, long limitMs3, int pulse, float weight) {
        new Manifest();
        // The ListView gets this service as Context, the same for every caller regardless of the
        // seven arguments.
        new ListView(this);
    }

    @Override
    public void refreshScrollLayout(float weight) {
        // The grid is printed before the list view and scroll/table widgets are built.
        printGridAndCreateRadio(false, true);
        createListView(3799L, 365L, StringDecoder.decode("pIl$tkt"), 5066L, 2547L, 9846, -0.60585356F);
        createScrollAndTable(0.12005316230718366, StringDecoder.decode("o_a$xs"), false);
    }

    @Override
    public void runLayoutSequence(boolean odd, String context, double delta, boolean ready, float intensity, long marker, boolean compact, boolean hidden, long marker2) {
        // The list printing and its log entry come first; runManifestCheck then runs before
        // createStackView, so if it throws, no stack view is built.
        printListAndLog(2215, StringDecoder.decode("QQp$TMN%lZT&s"), 6637L, -3.0091333F, true, false);

        applyEmptyConfig(1.2324003F, -0.23282403F);

        runManifestCheck(1983L, -0.12288594F, -3.856055091785324, 7297L, true, 4965L);
        createStackView(true, false, true, 3.259147396403417, 3017L);
    }

    @Override
    public void refreshImageLayout(boolean ack, String buffer, boolean ready, boolean hidden, long marker) {
        applyEmptyConfig(4.8653393F, 0.81211853F);
        createImageWidgets(1852, StringDecoder.decode("MSM$zb"));
        createScrollAndTable(6.639735153685765, StringDecoder.decode("xRF$tft%HDD&c"), false);
    }

    @Override
    public void runSizeUpdate(float skew, boolean odd, boolean ready, String buffer, int pulse, boolean hidden) {
        // Progress widgets are built before the list view.
        createProgressWidgets(1077L);
        createListView(8393L, 9561L, StringDecoder.decode("PCX$nsb%d"), 6235L, 6584L, 1530, 2.5913239F);
    }

    @Override
    public void refreshRelativeLayout(int pulse, float weight, boolean ready, long marker, int signal, double delta, long limitMs) {
        // Both printStringListFromArray and printListAndLog print the list filled by appendNext,
        // so this callback produces two list printouts plus the running odd sums.
        createImageWidgets(1887, StringDecoder.decode("Ysh$OGE%x"));
        printStringListFromArray(0.966529893639134, 7710, 9393L, 9298L, 1.1616494294577269);
        printListAndLog(2975, StringDecoder.decode("HDs$xuh%Fxx"), 1636L, -0.26169485F, false, true);
        createRelativeLayout(2.262013F, 0.8274033F, -4.019540531534035, 4986, StringDecoder.decode("jdN$PFq%G"), 2292, StringDecoder.decode("GVi$WEa%Hj"),
                2.1197233F);
    }

    @Override
    public void refreshLayoutWidgets(boolean compact, int pulse, String checksum) {
        // Runs the list view, the grid printout and then the no-op applyEmptyConfig in that order.
        createListView(5341L, 9186L, StringDecoder.decode("zwm"), 6004L, 4499L, 8292, 0.0F);
        printGridAndCreateRadio(false, true);
        applyEmptyConfig(5.3979235F, 1.6863201F);
    }

    @Override
    public void applyWidgetConfig(boolean ack, String buffer, long limitMs, String layoutId, long duration, double multiplier) {

        // The only step is createRelativeLayout; the callback's six arguments do not reach it.
        createRelativeLayout(6.1059895F, -0.12206137F, -3.0552586634317898, 8680, StringDecoder.decode("pna$MST%W"), 3950, StringDecoder.decode("MHX$q"),
                -5.025475F);
    }

    @Override
    public void refreshProgressLayout(int pulse, double aspect, float weight, boolean ready, String buffer, long marker) {
        applyEmptyConfig(-0.6250486F, 3.7200222F);
        createProgressWidgets(615L);
        // runManifestCheck precedes runFormatSequence, so a RuntimeException from it skips the
        // formatter step.
        runManifestCheck(1675L, 2.186106F, -0.3242454668336825, 1162L, true, 497L);
        runFormatSequence(0.0, 8259, StringDecoder.decode("lJh$SWN%XlA&P"), 5.3922296F, 6170, -3.1785157F, true, true, 6604);
    }

    @Override
    public void setupWidgets() {
        createRelativeLayout(4.6047754F, 6.511002F, 0.7273165944299671, 4501, StringDecoder.decode("xn"), 6718, StringDecoder.decode("sdd$KNO%K"), 0.124839246F);

        // If createTextAndSeekBars throws, runFormatSequence is skipped; the relative layout has
        // already been built.
        createTextAndSeekBars();
        runFormatSequence(-0.19742982642667117, 5948, StringDecoder.decode("x_k$GuX%oEa&I"), -0.7534597F, 3441, -1.3935883F, true, true, 9839);

    }

    /**
     * Constructs a ScrollView, a TableLayout and an image wrapper with this service as Context;
     * the parameters are not read.
     */
    public void createScrollAndTable(double delta, String context, boolean hidden) {
        new ScrollView(this);
        new TableLayout(this);

        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

    }

    /**
     * Returns a Date holding the time of the call, after six lists and an image wrapper have been
     * constructed.
     */
    public Date createImageWidgets(int pulse, String context) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        return new Date();
    }

    public void createProgressWidgets(long limitMs) {
        new Date();


        // One progress-bar wrapper is bound to this service; the eight formatters that follow use
        // the default locale's pattern.
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

    }

    public void logTimeAndRun(double delta, float intensity) {
        // The first branch can be taken only if the wall clock moves backwards between the two
        // readings; equality means both fall in the same millisecond.
        long cacheTimeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < cacheTimeBefore) {
            Log.d(StringDecoder.decode("LPc$VVd%AHY&iTv'S"), StringDecoder.decode("tmM$i"));
        } else if (System.currentTimeMillis() == cacheTimeBefore) {
            Log.d(StringDecoder.decode("WyF"), StringDecoder.decode("Aa"));
        } else {
            Log.d(StringDecoder.decode("bjP$Gwn%HUX&hzd'KV"), StringDecoder.decode("IgG$kby%CQV&Isc'u"));
        }
        applyEmptyConfig(-4.355311F, 8.9780855F);

    }

    @Override
    public void updateWidgets(long marker) {
        // The checkbox and progress widgets are built first, then the list view, then the text and
        // seek bars, whose failure would end the callback last.
        createCheckBoxAndProgress(546L, 6358, 1.0869713F, true, 6960);
        createListView(5202L, 6168L, StringDecoder.decode("uFJ"), 8651L, 3323L, 4527, -2.9945261F);


        createTextAndSeekBars();

    }

    @Override
    public void initializeLayouts() {
        // Builds the image widgets, then the progress widgets, then the relative layout.
        createImageWidgets(270, StringDecoder.decode("C"));
        createProgressWidgets(3092L);
        createRelativeLayout(-3.5528119F, -0.17951107F, -0.8304086561498868, 1989, StringDecoder.decode("kZw$clO%iy"), 4723, StringDecoder.decode("God$vTm"),
                0.0F);
    }

    @Override
    public void updateBounds(long marker, float ratio, String buffer, float delta, float intensity, float duration, float strength) {
        // The stack view is built before the image widgets, so its lookup happens first;
        // logTimeAndRun then logs according to the clock readings.
        createStackView(false, true, false, 2.3426868242522407, 4289L);
        createImageWidgets(3119, StringDecoder.decode("NvG$jjP"));
        logTimeAndRun(-0.24895063752034452, -6.6570287F);
        runFormatSequence(-1.0878220835969592, 170, StringDecoder.decode("RTD$Tb"), -0.7917806F, 3748, -1.6734604F, true, true, 2351);
    }

    @Override
    public void runCombinedUpdate(long marker, float skew, long limitMs, int pulse, float weight) {
        // Builds progress, image and list widgets, each with this service as Context.
        createProgressWidgets(9547L);
        createImageWidgets(8868, StringDecoder.decode("Kf_$wl"));
        createListView(1652L, 7406L, StringDecoder.decode("j_c"), 8090L, 7112L, 8832, -3.2566147F);
    }

    public void runManifestCheck(long marker, float skew, double aspect, long limitMs, boolean compact, long marker2) {
        new Manifest();
        try {
            // Falls through to the return; the catch runs only if decoding throws, rethrowing with
            // the original as cause.
            new Exception(StringDecoder.decode("jbs$qfy%PKz&h"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void createRelativeLayout(float ratio, float offset, double aspect, int pulse, String context, int signal, String layoutId, float intensity) {
        new DecimalFormat();
        // Binds a relative-layout wrapper and a ScrollView to this service as Context.
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ScrollView(this);

    }

    @Override
    public void resetLayout(long marker, String buffer, String context, float ratio, boolean odd, String layoutId, double multiplier) {

        // createTextAndSeekBars runs first, so if it throws, none of the later widgets or
        // printouts are produced.
        createTextAndSeekBars();

        createProgressWidgets(6099L);


        printListAndLog(7574, StringDecoder.decode("QxT$IV"), 9739L, -2.8631544F, true, false);
        runFormatSequence(1.7172839353686395, 7256, StringDecoder.decode("VM"), 3.2401807F, 5030, -1.0843985F, true, true, 5933);
    }

    public void createCheckBoxAndProgress(long marker, int pulse, float ratio, boolean odd, int pulse1) {
        // Binds a checkbox wrapper and a progress-bar wrapper to this service as Context.
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new SimpleDateFormat();

    }

    public Object createStackView(boolean odd, boolean ready, boolean hidden, double delta, long limitMs) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new SimpleDateFormat();
        for (int index = 0; index < 46; index++) {

        }
        // Returns whatever ListFiller.lookup yields for a literal key and a decoded string; the
        // widgets above do not affect it.
        return ListFiller.lookup("jLR$BCA%oyR&vLU'R", StringDecoder.decode("qFP"));
    }

    public void printListAndLog(int pulse, String context, long marker, float ratio, boolean defaultValue, boolean ready) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new SimpleDateFormat();
        ArrayList<String> messageList = new ArrayList<>();
        int total = 0;
        // The loop body is empty; the index advances only by appendNext's return value, which also
        // receives messageList to fill.
        for (int index = 0; index < 10; index = ListFiller.appendNext("Str$ing", new StringBuilder(), index, messageList, index, 1)) {

        }
        for (String message : messageList) {
            // Messages are printed in the order appendNext added them.
            System.out.println(message);
        }
        // The log entry is written after the list printout and before the sums.
        Log.d(StringDecoder.decode("zti"), StringDecoder.decode("KjI$X"));

        // running sum of the odd numbers from 1 to 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Only odd i add to total, so the printed values are 1, 4, 9, 16 and 25, and total
                // ends at 25.
                total += i;
                System.out.println(total);
            }
        }

    }

    @Override
    public void runProgressUpdate(float skew, int pulse) {

        printStringListFromArray(-0.8454584069557304, 6595, 2122L, 3798L, 2.771292491047064);
        // The list printout runs before the formatter step.
        runFormatSequence(-4.899581388422584, 6846, StringDecoder.decode("RwY$exw%C"), -0.75330913F, 3183, -0.5440353F, false, false, 2190);
    }

    public void runFormatSequence(double delta, int pulse, String buffer, float ratio, int signal, float weight, boolean hidden, boolean visible, int pulse1) {
        // Builds a default date formatter, an empty manifest and a default decimal formatter; none
        // of the nine parameters is read.
        new SimpleDateFormat();
        new Manifest();
        new DecimalFormat();

    }

    @Override
    public void applyRangeUpdate(int pulse, double aspect, int retries, double delta, float intensity, float duration) {
        // Builds the scroll/table widgets, then the no-op applyEmptyConfig, then prints the grid.
        createScrollAndTable(1.4103485310402193, StringDecoder.decode("WpM$lnL%U"), false);
        applyEmptyConfig(-0.46059287F, -7.8137293F);

        printGridAndCreateRadio(false, true);
    }

    public void printStringListFromArray(double delta, int pulse, long limitMs, long limitMs1, double multiplier) {
        ArrayList<String> labelList = new ArrayList<>();
        // Same fill loop as in printListAndLog, but into a typed List<String>, so no cast is
        // needed when printing.
        for (int index = 0; index < 10; index = ListFiller.appendNext("Str$ing", new StringBuilder(), index, labelList, index, 1)) {

        }
        for (String label : labelList) {
            System.out.println(label);
        }

    }

    @Override
    public void updateSizes(double delta, long marker, int pulse, String buffer, long limitMs, int pulse1, float weight) {
        // The list printout comes first, then the no-op configuration, then the image widgets.
        printStringListFromArray(1.8378000991918895, 4977, 1286L, 1096L, 0.4513350431281604);
        applyEmptyConfig(1.0410233F, -0.9192094F);
        createImageWidgets(1792, StringDecoder.decode("uiP$Lv"));

    }

    /**
     * Android instantiates a Service through a public no-argument constructor, so this constructor
     * has to stay public and parameterless.
     */
    public LayoutService() {}

    @Override
    public void printGrid(boolean ack, boolean nack) {
        // Passes (false, false), which prints the same table because the flags are not read.
        printGridAndCreateRadio(false, false);
    }

    @Override
    public void onModeChanged(int pulse, boolean ready) {
        // All three flags are true here, but the result of createStackView does not depend on
        // them.
        createStackView(true, true, true, -0.16330686134300665, 1802L);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the framework there is no binding interface; bindService clients
        // receive no IBinder.
        return null;
    }

    public void applyEmptyConfig(float skew, float offset) {
    }

    @Override
    public void printStringList(long marker, float ratio, int pulse, boolean ready, float weight, double delta, long limitMs) {
        // Delegates to printStringListFromArray, which prints a freshly filled list on every call.
        printStringListFromArray(-5.296001985690039, 9894, 6631L, 7643L, 4.501416624143679);
    }

}
