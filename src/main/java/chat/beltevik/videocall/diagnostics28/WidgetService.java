/*
 * An Android service whose overriding callbacks each run a fixed sequence of local helpers with
 * constant arguments, ignoring the callback's own arguments. The helpers build throwaway views and
 * wrapper widgets with the service as their context. They then print generated lists, stacks, maps
 * or a 3-by-4 product grid to standard output, or log one of three messages picked by comparing
 * two system clock readings. refreshGrid is the route many callbacks take: it calls
 * printMatrixGrid, which ends by calling createLayoutWidgets. No fields are kept, so calls share
 * no state, and onBind returns null.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class WidgetService extends Service implements CallStateListener, AudioDeviceEvents, MessageListenerPeer {
    /**
     * Builds one checkbox wrapper and eight progress-bar wrappers with this service as context and
     * keeps none of them.
     */
    private void createProgressWidgets(long time, long delay, double ratio, boolean enabled, int count) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Runs layout widgets, then printStackAndLog, then progress widgets, then the clock
     * comparison. A RuntimeException from printStackAndLog ends the callback before the last two
     * steps.
     */
    @Override
    public void buildWidgetsAndCompareClock(String text, long time, float alpha, long delay) {
        this.createLayoutWidgets(0.0, 6017L, -3.8202224f, true, 1.7189669823325007, 0.6895673f, -0.12224209f);
        this.printStackAndLog(5.652050431765215, 5319L, 1970, 6064, StringDecoder.decode("FQn$ZF_%Zok"), 9770L, true, 1420, 4744);
        this.createProgressWidgets(9647L, 641L, -1.0551052514379866, true, 9340);
        this.compareClockTicks(3137L, 7.534935866659282);
    }

    /**
     * In order, this allocates list buffers, reprints the grid through refreshGrid, prints the
     * image stack and logs a clock state.
     */
    @Override
    public void allocateAndLogState(boolean enabled, boolean visible, boolean active, String text, int count, long time, long delay, String label, int index) {
        this.allocateListBuffers(9903, 5556, -0.65659726f, true, 1710, 208L, 3085, 9262L, StringDecoder.decode("AoD$Wi"));
        this.refreshGrid();
        this.printImageStack(0.3109037372370116, -4.207213550472982, 0.67034423f, 2.402143f, 6273L, -0.4358495158262794, StringDecoder.decode("cjB$Ca"));
        this.logClockState(1964, true, 1.26196352506421, 3269L, -2.6037946f, StringDecoder.decode("Im_$y"), StringDecoder.decode("hKT$_YQ%qMR"), true, 3.3260748f);
    }

    /**
     * printHashMapEntries gets true, so it calls itself once more and the map is printed twice
     * before the progress widgets are built.
     */
    @Override
    public void refreshAndPrintEntries(float alpha, boolean enabled, double ratio) {
        this.refreshGrid();
        this.printImageStack(-3.0494883485945996, 2.735280719431424, 1.6875381f, -2.5438368f, 1493L, -0.09811998990856785, StringDecoder.decode("UPd$k"));
        this.printHashMapEntries(true, -1.3257599893849448, 6.282972301320863, -0.7806818235670157, 637L);
        this.createProgressWidgets(1499L, 7521L, -0.44469146263265547, false, 9032);
    }

    /**
     * printMatrixGrid already finishes with createLayoutWidgets, so layout widgets are built twice
     * here. printMatrixAndLog then prints the grid a second time before its clock log.
     */
    @Override
    public void buildLayoutAndPrintMatrix(boolean enabled, boolean visible, int count, double ratio, float alpha, boolean active) {
        this.createLayoutWidgets(0.0, 7706L, -1.7073714f, true, 2.3395807651657994, -5.83635f, 0.08130705f);
        this.printMatrixGrid(9282);
        this.printMatrixAndLog(1884, -3.994455492998327, 1.9088801095880932, 2268L, StringDecoder.decode("jHA$b"), 3.674907401961097, 1.3573379880846335);
    }

    /**
     * Only the fixed-argument buffer allocation runs.
     */
    @Override
    public void allocateBuffers(int count, long time, float alpha, long delay, float level, int index) {
        this.allocateListBuffers(9060, 9137, 7.058783f, true, 4505, 840L, 3074, 3539L, StringDecoder.decode("aEN$COs%AVJ&v"));
    }

    /**
     * The Properties object returned by createProperties is discarded.
     */
    @Override
    public void requestProperties(long time, double ratio, boolean enabled) {
        this.createProperties(4852, StringDecoder.decode("yT_$d"), -5.420128225573852, 4943L, 4966L, -3.5860178f, false, 2.6344634854417017, 2797);
    }

    /**
     * The grid prints first, then buffers are allocated, then the stack items print in reverse
     * push order.
     */
    @Override
    public void refreshAndPrintStack(float alpha, String text, String label, boolean enabled, long time, double ratio) {
        this.refreshGrid();
        this.allocateListBuffers(399, 1225, 5.8105774f, false, 5992, 8702L, 1263, 1597L, StringDecoder.decode("CSE$yaq"));
        this.printStackItems(3.869410585583042, -2.731859f, StringDecoder.decode("ste$lST%ET"), -0.06510801885534256, 9782L, StringDecoder.decode("hqX"), -0.7997961f, StringDecoder.decode("xLr"));
    }

    /**
     * If printStackAndLog throws its wrapped RuntimeException, logClockState never runs.
     */
    @Override
    public void printStackAndLogState(boolean enabled, boolean visible, String text, float alpha, int count, int index) {
        this.printStackAndLog(-0.5254297957312948, 4601L, 585, 7206, StringDecoder.decode("jjC$At"), 6003L, true, 5850, 8745);
        this.logClockState(1955, true, -6.8111660652843655, 4994L, 1.584507f, StringDecoder.decode("HV_$Igb%zAp"), StringDecoder.decode("RvD$rNL"), false, 1.5322019f);
    }

    /**
     * Progress widgets, the image stack, list buffers and the odd-sum and grid demo run in that
     * order.
     */
    @Override
    public void runWidgetDemo(int count) {
        this.createProgressWidgets(7000L, 6788L, -4.337393082528641, false, 8989);
        this.printImageStack(-0.5783017069331651, 0.0, -0.42673063f, -0.9458838f, 4072L, 5.742386266885368, StringDecoder.decode("wGv$qo"));
        this.allocateListBuffers(714, 3513, 1.2287253f, false, 5050, 6053L, 8986, 3547L, StringDecoder.decode("FRd$yjP%lYn"));
        this.runArrayDemo(StringDecoder.decode("dbr$P"), false, 0.6933317f, 0.0, 8.027696135913155, false, true, true);
    }

    /**
     * printHashMapEntries gets false here, so the map prints once, before the clock log, buffers
     * and image stack.
     */
    @Override
    public void printEntriesAndImages(long time, double ratio, long delay) {
        this.printHashMapEntries(false, 0.27647476532800774, 5.603237431360149, -3.122882249528347, 289L);
        this.logClockState(7423, true, 1.2058677982580774, 8516L, -6.958579f, StringDecoder.decode("bbX$eq"), StringDecoder.decode("Hyn$W"), false, -0.319255f);
        this.allocateListBuffers(8214, 6625, -0.82022333f, true, 9475, 7303L, 6315, 9439L, StringDecoder.decode("KgY$uaD%U"));
        this.printImageStack(-0.14132264308869813, 2.246757331214769, 3.5133085f, -1.5093219f, 308L, -0.7402596924674494, StringDecoder.decode("KHa$I_N%OaF"));
    }

    public void compareClockTicks(long time, double ratio) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new GridView(this);
        // startTime is read once and every test reads the clock again. The first branch needs the
        // clock to step backwards, the second needs both reads in the same millisecond, and the
        // third covers any later read.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Gli$Xm"), StringDecoder.decode("MwY$vdk%zYe&M"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("XfH$EoW%wY"), StringDecoder.decode("TjA$gRC%ziM&z"));
        } else {
            Log.d(StringDecoder.decode("rrH$bhs%NQ"), StringDecoder.decode("dry$ftB%IzD&EQl'jS"));
        }
    }

    public void printHashMapEntries(boolean enabled, double ratio, double scale, double factor, long time) {
        HashMap hashMap = new HashMap();
        // MapHelper.putNext supplies the next index, and the loop stops once it reaches 10.
        // Printing then follows HashMap iteration order rather than insertion order.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, hashMap, ListFiller.appendIndex("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Calls itself once more only when enabled is true; the inner call passes false
        if (enabled) {
            this.printHashMapEntries(false, 0.0, -0.6608921477336809, -3.3281369418049205, 2584L);
        }
    }

    /**
     * A wrapped RuntimeException from printStackAndLog would skip the grid and the stack printing
     * that follow it.
     */
    @Override
    public void compareClockAndPrintStack(long time, boolean enabled, int count, double ratio, int index, double scale, boolean visible, float alpha, int size) {
        this.compareClockTicks(8257L, 1.2680810028786977);
        this.printStackAndLog(0.647215000040279, 6816L, 160, 534, StringDecoder.decode("ixo$VVo%qSQ"), 3339L, false, 1572, 589);
        this.printMatrixGrid(698);
        this.printStackItems(0.9815020858969934, -0.7743967f, StringDecoder.decode("TUj$CZn%D"), -1.4617174838353018, 2297L, StringDecoder.decode("yvz"), 3.320447f, StringDecoder.decode("Siv$HRZ%hlg"));
    }

    public void printStackItems(double ratio, float alpha, String text, double scale, long time, String label, float level, String tag) {
        Stack stack = new Stack();
        // StackFiller.pushNext returns the next index, so the stack's size depends on that helper.
        // The pops below print the items in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void runArrayDemo(String text, boolean enabled, float alpha, double ratio, double scale, boolean visible, boolean active, boolean forced) {
        int row;
        int[][] matrix;
        new ArrayList<>();
        new SeekBar(this);
        int counter = 0;
        int oddSum = 0;
        // Even values of i are skipped, so the running odd sum is printed after each odd i: 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            oddSum += i;
            System.out.println(oddSum);
        }
        int rows = 3;
        int columns = 4;
        matrix = new int[rows][columns];
        row = 0;
        // This builds the same 3-by-4 product grid as printMatrixGrid, one printed row per line.
        while (row < rows) {
            for (int i = 0; i < columns; ++i) {
                matrix[row][i] = (row + 1) * (i + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][i], " ", printStream);
            }
            System.out.println();
            ++row;
        }
        // row restarts from counter, which is still 0, and the loop runs 20 empty iterations.
        for (row = counter; row < 20; ++row) {
        }
    }

    /**
     * Builds a Date and a radio-button wrapper and keeps neither.
     */
    public void createRadioWidgets(double ratio, long time, boolean enabled, String text, long delay) {
        new Date();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void printImageStack(double ratio, double scale, float alpha, float level, long time, double factor, String text) {
        new Button(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Unlike the other stack printers, this one gets its stack from StackFactory.create
        // instead of constructing it. The cast on pop requires every element, including any
        // already in the returned stack, to be a String.
        Stack stack = StackFactory.create("WNI$Ox_%GpK&QcM", StringDecoder.decode("h_o$JnN%xWY&MGu'fU"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    /**
     * Twelve empty ArrayLists, a Manifest and a ScrollView are built and dropped before the grid
     * is printed, and the count argument does not change the output.
     */
    public void printMatrixGrid(int count) {
        new Manifest();
        new ScrollView(this);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        int row = 0;
        while (row < rows) {
            for (int i = 0; i < columns; ++i) {
                matrix[row][i] = (row + 1) * (i + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][i], " ", printStream);
            }
            System.out.println();
            ++row;
        }
        // Because this call comes last, every refreshGrid also builds a linear-layout wrapper, a
        // radio-button wrapper and a Manifest.
        this.createLayoutWidgets(2.7305194880700494, 6220L, 0.0f, false, 6.988335491259983, -1.8640107f, 0.37711453f);
    }

    /**
     * The stack items print first, then the odd-sum and grid demo.
     */
    @Override
    public void printStackAndArrays(boolean enabled, int count, double ratio, long time, double scale, double factor, long delay, String text, float alpha) {
        this.printStackItems(-3.5732551095119027, -2.2217295f, StringDecoder.decode("PaA$hlT"), 2.2999754470450937, 6519L, StringDecoder.decode("NQF$wqH%C"), 2.332266f, StringDecoder.decode("gnW$A"));
        this.runArrayDemo(StringDecoder.decode("GIE$rEU%m"), false, -0.5265982f, -3.8484185263285764, -0.4764617495297354, false, true, true);
    }

    /**
     * Builds one DecimalFormat and nine empty ArrayLists, and keeps none of them.
     */
    public void allocateListBuffers(int count, int index, float alpha, boolean enabled, int size, long time, int offset, long delay, String text) {
        new DecimalFormat();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void logClockState(int count, boolean enabled, double ratio, long time, float alpha, String text, String label, boolean visible, float level) {
        // The same three-way clock test as compareClockTicks, with a different message pair for
        // each branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("BUh$Plp%RGJ&Prr'fR"), StringDecoder.decode("PXZ$PEo%ymK&ChN"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("GyF$vVv%FUW&OmD'Ae"), StringDecoder.decode("bBo$seo%wfV&kMk'D"));
        } else {
            Log.d(StringDecoder.decode("NYZ$UfO%suK&G"), StringDecoder.decode("tB_$r"));
        }
    }

    /**
     * Builds three progress-bar wrappers and a Date, then returns a new empty Properties, so each
     * call yields a distinct instance.
     */
    public Properties createProperties(int count, String text, double ratio, long time, long delay, float alpha, boolean enabled, double scale, int index) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Date();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Builds a linear-layout wrapper, a radio-button wrapper and a Manifest, and keeps none of
     * them.
     */
    public void createLayoutWidgets(double ratio, long time, float alpha, boolean enabled, double scale, float level, float gain) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Manifest();
    }

    public void printStackAndLog(double ratio, long time, int count, int index, String text, long delay, boolean enabled, int size, int offset) {
        new Manifest();
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        new Date();
        new Date();
        // Constructing an Exception does not throw by itself, so the catch can only be reached
        // through an exception from StringDecoder.decode. That exception is rethrown wrapped in a
        // RuntimeException, and the stack printing and log below are then skipped.
        try {
            new Exception(StringDecoder.decode("zJK$crk%ypR&XD"));
        }
        catch (Exception exception) {
            RuntimeException runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The stack is drained in reverse push order, and the final Log.d runs only after it is
        // empty.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        Log.d(StringDecoder.decode("VFo$t"), StringDecoder.decode("BNZ$yEy%OMg&CEq'FUk"));
    }

    public void printMatrixAndLog(int count, double ratio, double scale, long time, String text, double factor, double weight) {
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ScrollView(this);
        new GridView(this);
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        int row = 0;
        while (row < rows) {
            for (int i = 0; i < columns; ++i) {
                matrix[row][i] = (row + 1) * (i + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][i], " ", printStream);
            }
            System.out.println();
            ++row;
        }
        // The same guard as in printStackAndLog, placed after the grid, so the grid has already
        // printed if the wrapped exception is thrown.
        try {
            new Exception(StringDecoder.decode("kFD$ocQ"));
        }
        catch (Exception exception) {
            RuntimeException runtimeException = new RuntimeException(exception);
            throw runtimeException;
        }
        // The three-way clock test decides which message pair is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("gBk$hOh%FSC&sbn"), StringDecoder.decode("qzi$_ON%Brs&W"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("JBr$_mi"), StringDecoder.decode("oIN$rcn%hsh&gr_'Oxz"));
        } else {
            Log.d(StringDecoder.decode("RuF"), StringDecoder.decode("gfd$ZqW%BeK&Fix'CN"));
        }
    }

    /**
     * printHashMapEntries gets true, so the map prints twice, and only if printStackAndLog did not
     * throw first.
     */
    @Override
    public void logStackClockAndEntries(long time, boolean enabled, float alpha, float level, int count, long delay, String text, long timeout, long interval) {
        this.printStackAndLog(0.6274131621790682, 5157L, 8547, 4231, StringDecoder.decode("SPk$_i"), 3445L, false, 6689, 2204);
        this.compareClockTicks(410L, 1.5712306173058395);
        this.printHashMapEntries(true, 0.0, -3.0775706895487627, -7.625265393927267, 5545L);
    }

    public WidgetService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind to this service.
        return null;
    }

    /**
     * Only refreshGrid runs, so the result is one printed grid plus layout widgets.
     */
    @Override
    public void refreshGridWithText(float alpha, long time, int count, String text) {
        this.refreshGrid();
    }

    /**
     * Delegates to printMatrixGrid, whose output does not depend on the count passed.
     */
    @Override
    public void printMatrixWithText(boolean enabled, int count, int index, String text, float alpha) {
        this.printMatrixGrid(7976);
    }

    /**
     * Only the progress-widget construction runs.
     */
    @Override
    public void showProgressWidgets(String text, int count, boolean enabled, boolean visible, float alpha) {
        this.createProgressWidgets(984L, 5149L, 1.7551488705304663, true, 8435);
    }

    /**
     * Prints the same fixed grid as refreshGrid.
     */
    @Override
    public void printMatrixWithValues(double ratio, double scale) {
        this.printMatrixGrid(4526);
    }

    /**
     * Identical in effect to refreshGridWithText.
     */
    @Override
    public void refreshGridWithFlag(boolean enabled, float alpha, long time, double ratio) {
        this.refreshGrid();
    }

    /**
     * The shared grid refresh that most callbacks use: printMatrixGrid prints the fixed grid and
     * then builds layout widgets.
     */
    public void refreshGrid() {
        this.printMatrixGrid(5435);
    }
}
