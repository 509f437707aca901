/*
 * An Android activity whose lifecycle overrides and screen-callback handlers each hand off to a
 * fixed sequence of helper routines, passing constant arguments. The helpers build widget
 * wrappers, number formatters and Android views against this activity as context, write tagged
 * debug lines to the log, and print sample data to standard output: a 3x4 product grid, the odd
 * entries of a small array, and the contents of a stack and a list. The class declares no fields,
 * so helpers share no state and each call works only on the locals it creates and on the static
 * helper classes it calls.
 */
package chat.beltevik.videocall.ui.screens.common.widgets.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Besides the Activity lifecycle, it implements ScreenCallbacks; those handlers are routed to the
 * same helpers, so one helper can run from many entry points, such as setupEditText from onStop,
 * onLayoutUpdated, onMediaEvent, onGridRefresh and closeContextMenu.
 */
public class WidgetDemoActivity extends Activity implements ScreenCallbacks {

    private void noopTrigger(double amount, float scale, boolean enabled, float offset) {
    }

    private void prepareHelpers(boolean force) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        Date date = new Date();
    }

    public void buildSeekBarView(float progress, String label) {
        SeekBar seekBar = new SeekBar(this);
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);
        HashMap hashMap = new HashMap();
        int i = 0;
        while (i < 20) {
            i++;
        }
    }

    public void setupRadioLayout(String label) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Chooses one of three log lines by comparing a captured wall-clock reading with fresh
     * readings taken afterwards; the outcome depends only on the clock.
     */
    public void logTimeOrder(long timestamp, String label) {
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and not monotonic, so this branch is reached
        // only if the clock is set back between the two reads; the else-if takes a third reading,
        // so it means the same millisecond as that later read, and a tick in between falls to the
        // final else.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TMg$FOf%JKh&msb'KZX"), StringDecoder.decode("vmA$LRN%ZwZ&gqF'qO"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("lfY$Rzd%rKW&_Gw'B"), StringDecoder.decode("luS$iSf%HxZ&H"));
        } else {
            Log.d(StringDecoder.decode("d_V$jY_%EHx&LA"), StringDecoder.decode("uf"));
        }
        // Logged after whichever branch ran, so each call writes exactly two debug lines.
        Log.d(StringDecoder.decode("jGM$SLU%AuB&OEw"), StringDecoder.decode("aEZ$Jew%Vjt&IrU'P"));
    }

    public void setupFormatters(double amount, String label, double rate, float scale, double minValue, double maxValue, double offset, double step, boolean grouping) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();
    }

    public void drainStackToConsole(boolean verbose, boolean clear) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        try {
            Exception exception = new Exception(StringDecoder.decode("bZU$miA%Tmz&mmx'EM"));
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }
        // Holds what StackFiller.fill pushes; the for loop stops only once the index it returns
        // reaches 10, so the helper must advance it or the loop never ends.
        Stack stack = new Stack();
        // StackFiller.fill yields the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack last-in first-out, so items print in the reverse of the order
        // they were pushed; the String cast throws ClassCastException if any element is not a
        // String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void setupEditText(long id, float width, String hint, int maxLength, boolean enabled, float height, int inputType, String text) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);
        // A 3-row by 4-column grid where each cell is the product of its one-based row and column,
        // for example row 2, column 3 gives 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Trace: row 0 holds 1 2 3 4, row 1 holds 2 4 6 8, row 2 holds 3 6 9 12; each
                // value is handed to MatrixPrinter.appendCell with a single-space separator and
                // System.out as it is computed.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", printStream);
            }
            // Ends the output line after the fourth cell, so each matrix row appears on its own
            // line.
            System.out.println();
        }
        Log.d(StringDecoder.decode("YZR$kc"), StringDecoder.decode("NPM$hQv%pbw&TCq"));
    }

    public void refreshHelper(double x, double y, float width, float height) {
        ClockSource.tick();
    }

    public Object printOddNumbers() {
        // Resets the shared ClockSource on every call, so each path into this method, including
        // onCreate, onRefreshRequested and onStatusChanged, restarts it.
        ClockSource.reset();
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            // A nonzero remainder marks an odd value; with the array 1 to 5 this prints 1, 3 and
            // 5, one per line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // Each call returns a new, distinct Object, so results of separate calls never compare
        // equal by identity.
        return new Object();
    }

    public void fillAndPrintMatrix(int seed) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox6 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Same grid rule as setupEditText: cell equals (row + 1) * (column + 1), giving 12
                // values from 1 to 12 and a largest cell of 12.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", printStream);
            }
            System.out.println();
        }
    }

    public void setupListView(boolean enabled, long id, int count, long delay, boolean scrollable, double ratio, long timeout) {
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    private void printGridDemo(String title, double value, boolean verbose, long id, String tag) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", printStream);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("VEa$mYA%sBT&ykb'ZnW"), StringDecoder.decode("bq_$VFA%k"));
    }

    public void printListItems(boolean verbose, String label, double value, int count) {
        // ListFiller.create seeds the list; the loop below then lets ListFiller.fill add entries
        // until its returned index reaches 10.
        ArrayList items = ListFiller.create("wgg$Zj", StringDecoder.decode("kLQ$ngP%O"));
        // ListFiller.fill yields the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // The iterator walks the list in insertion order, unlike the stack drain above; each
        // element is cast to String, so a non-String entry throws ClassCastException.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires onCreate to call through to super, or the framework throws
        // SuperNotCalledException; it runs first so the activity is set up before the helpers use
        // it as a context.
        super.onCreate(bundle);
        setupListView(true, 2686, 8833, 4933, true, 0.46404990363924503d, 586);
        // The layout is attached only after setupListView has already built its views with this
        // activity as context.
        setContentView(R.layout.lg2);
        // Prints the stack contents once at creation, then the odd numbers from printOddNumbers.
        drainStackToConsole(false, false);
        setupRadioLayout(StringDecoder.decode("cJd$UAV%HY"));
        printOddNumbers();
    }

    @Override
    public void onStart() {
        setupFormatters(0.12803492959623364d, StringDecoder.decode("Vvw$kt"), 1.5186685224759044d, 3.104309f, -4.5662021664815295d, -0.20431619911055632d, 0.3318753026360486d, 5.389679505832624d, false);
        refreshSeekBar(8172, StringDecoder.decode("qnm"), StringDecoder.decode("e_h$wXq%G"), 5398, true, true);
        printGridDemo(StringDecoder.decode("NN"), -3.21760183520368d, true, 9353, StringDecoder.decode("HbG$lR_%POS"));
        // The helpers run before the superclass onStart; the super call itself is still required
        // by the framework.
        super.onStart();
    }

    @Override
    public void onStop() {
        setupEditText(923, 3.2320645f, StringDecoder.decode("tqm$nRP%A"), 6237, true, -1.4273112f, 7739, StringDecoder.decode("PId$WSL%hV"));
        // Stopping first prints the product grid through setupEditText, then lets the superclass
        // finish the stop.
        super.onStop();
    }

    @Override
    public void onLayoutUpdated(long start, long end, int flags) {
        setupEditText(5353, -1.5063685f, StringDecoder.decode("sPS$Kq"), 8956, false, 5.029786f, 2705, StringDecoder.decode("FAt$P"));
        prepareHelpers(true);
        printGridDemo(StringDecoder.decode("VHd$BlP%SH"), 6.357120296741128d, true, 5763, StringDecoder.decode("rff"));
    }

    @Override
    public void onMediaEvent(String source, boolean playing, float volume, float speed, long position, String title, float progress) {
        // Runs four helpers in a fixed order; drainStackToConsole prints its stack to standard
        // output before the list and edit-text widgets are built.
        noopTrigger(3.827470084684099d, 0.0f, true, 1.8389511f);
        drainStackToConsole(true, false);
        setupListView(true, 58, 6561, 4135, true, -2.667141811726289d, 329);
        setupEditText(4883, -7.7209578f, StringDecoder.decode("SWF"), 1723, false, 0.24851239f, 2095, StringDecoder.decode("buP$N"));
    }

    @Override
    public void onRefreshRequested(String reason, float progress, long delay, boolean force) {
        // A refresh request only resets the clock source and prints the odd numbers; none of the
        // request's arguments are read.
        printOddNumbers();
    }

    @Override
    public void onSettingsChanged(int id, String key, long timestamp, float value, String oldValue, String newValue) {
        noopTrigger(0.0d, 0.11259735f, false, 7.0459857f);
        refreshSeekBar(2195, StringDecoder.decode("ULC$hHv%dTk&E"), StringDecoder.decode("Op"), 4578, false, true);
        setupRadioLayout(StringDecoder.decode("TmQ$nWZ%PXw"));
        // Ends the settings handler by printing the filled list's items to standard output.
        printListItems(true, StringDecoder.decode("lF_$oKm"), 3.3439001478445203d, 3514);
    }

    @Override
    public void onPostResume() {
        // Prints the grid before the superclass post-resume work runs.
        printGridDemo(StringDecoder.decode("gao$wJU%UvV&v"), 1.8112557562151967d, false, 2819, StringDecoder.decode("QsN$sUa%Fc"));
        super.onPostResume();
    }

    @Override
    public void onSessionUpdate(String sessionId, long timestamp, String state, String message, float quality, float latency, boolean active) {
        buildSeekBarView(3.2233014f, StringDecoder.decode("uWw$xi"));
        refreshSeekBar(2382, StringDecoder.decode("Km"), StringDecoder.decode("VVE$sHD%K"), 279, false, true);
        printGridDemo(StringDecoder.decode("nLS$JDr%HQ"), -0.4686663894872497d, false, 3989, StringDecoder.decode("Fci$OsX%lTt"));
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The label argument is built by StringFormatter.format from a template and two further
        // strings before setupFormatters runs, then the superclass shows its lock-task message.
        setupFormatters(-0.6831383391994595d, StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Bwj$qzg%2cA&cti'vit(y"), "gvv$cvZ%bNT&h"), 3.611685488054376d, 3.0449731f, 0.0d, -2.1918322265339336d, -0.6810878132229171d, -6.592678315159944d, false);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onGridRefresh(boolean force, double ratio, int rows, int columns) {
        // Prints the product grid twice per grid refresh, once here and once more inside
        // setupEditText.
        fillAndPrintMatrix(3426);
        setupEditText(1146, -0.8552928f, StringDecoder.decode("kaL$umO%MJw"), 1652, false, -7.8256574f, 7394, StringDecoder.decode("nS"));
    }

    @Override
    public void onStatusChanged(float value, String status, boolean visible) {
        // logTimeOrder runs first, so its clock comparison happens before the formatting, printing
        // and list-view work that follows.
        logTimeOrder(3386, StringDecoder.decode("qWt$RDr%TZ"));
        setupFormatters(-0.45053163711410826d, StringDecoder.decode("jeT$ISz%NHV"), 0.7933833247662394d, 0.83149534f, 2.4110283002599564d, -4.186553345043217d, -7.143390601214882d, -2.7534034278898436d, false);
        printOddNumbers();
        setupListView(false, 5355, 4129, 2847, false, 2.9453133342127713d, 4652);
    }

    public void refreshSeekBar(int progress, String label, String tag, long delay, boolean animate, boolean enabled) {
        // Every parameter is ignored; each call forwards the same fixed progress value and label
        // to buildSeekBarView.
        buildSeekBarView(-5.0421376f, StringDecoder.decode("qeP$AAC%tH"));
    }

    @Override
    public void onRetry() {
        // A retry only reprints the product grid and logs one tagged line through printGridDemo.
        printGridDemo(StringDecoder.decode("Cos$bXR%B"), -2.1142610918277507d, true, 9573, StringDecoder.decode("xUB$fC"));
    }

    @Override
    public void closeContextMenu() {
        setupEditText(1312, -4.202934f, StringDecoder.decode("vxS$akE%S"), 1016, false, 1.8851445f, 2598, StringDecoder.decode("Jgw$ssG%Bb"));
        setupFormatters(-3.610377327281997d, StringDecoder.decode("Woj$kGh"), 0.5076663150077234d, 0.0f, -4.17327161598731d, -4.760861608981691d, 2.9731639984858136d, -1.9176381145812824d, false);
        drainStackToConsole(false, false);
        // Edit-text, formatter and stack-printing helpers all run before the superclass closes the
        // context menu.
        super.closeContextMenu();
    }
}
