/*
 * Runs as an Android Service whose callback overrides each call a fixed series of helpers with
 * constant arguments. The helpers build views and collections on this service's context, print
 * counters, sums and a small product grid to standard output, and write debug log lines whose tags
 * and messages come from StringDecoder. The class holds no fields, so the helpers share no state
 * and the callbacks can arrive in any order. Binding is refused because onBind yields null.
 */
package chat.beltevik.videocall.diagnostics12.core.background.service;

import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import app.StackFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Each interface override below only delegates to helpers in this class and returns nothing to its
 * caller.
 */
public class CallService extends Service implements SessionCallbacks, StatsCallbacks, WorkerCallbacks {

    /**
     * Fills a list through ListFiller until the returned index reaches 10, prints the entries,
     * then leaves through the return inside the try block.
     */
    private void dumpFilledList(double scale) {
        SeekBar seekBar = new SeekBar(this);
        ArrayList<String> items = new ArrayList<>();
        // The filler adds an entry and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // ArrayList keeps insertion order, so entries print in the order the filler added them.
        for (String item : items) {
            System.out.println(item);
        }
        // The Exception is built but not thrown, so the normal path returns here. The catch runs
        // only if StringDecoder.decode or the constructor throws, and it rethrows that failure
        // wrapped in an unchecked RuntimeException, so the method needs no throws clause.
        try {
            new Exception(StringDecoder.decode("qPG$Wiy%cO"));
            return;
        } catch (Exception exception) {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
    }

    /**
     * Delegates only to StackFactory.build; none of the six arguments reach it.
     */
    private void flushStackFactory(String name, String label, long start, String tag, long end, float ratio) {
        StackFactory.build();
    }

    /**
     * Creates a ScrollView on this service's context, writes one debug line, then counts through
     * 81 iterations; the four arguments are not consulted.
     */
    public void loopCounter(double value, int count, long time, int limit) {
        ScrollView scrollView = new ScrollView(this);
        android.util.Log.d(StringDecoder.decode("wFt$uH"), StringDecoder.decode("tke"));
        for (int i = 0; i < 81; i++) {
            // Loop body intentionally empty.
        }
    }

    /**
     * Prints two running sums of the odd numbers from 1 to 10, then a 3-by-4 product grid, and
     * returns a new Thread that has not been started.
     */
    public Thread printPatterns(int first, float ratio, int second, boolean enabled, boolean visible) {
        Button button = new Button(this);
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Only odd i add to the total, so the printed running sums are 1, 4, 9, 16 and 25, one for
        // each odd value.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Repeats the same odd-number pass with its own counter, so the sequence 1, 4, 9, 16, 25
        // is printed twice.
        int oddSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell holds the product of its 1-based row and column. For example, row
                // index 2 and column index 3 give 3 * 4 = 12, the largest value in the grid.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends each grid row after its four cells, so the grid prints as three lines.
            System.out.println();
        }
        // The thread has no Runnable, so starting it would run an empty body.
        Thread thread = new Thread();
        return thread;
    }

    /**
     * Builds two views on this context and returns a new empty string; no parameter affects the
     * result.
     */
    public String makeText(double value, long start, long end, boolean enabled) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        StackView stackView = new StackView(this);
        String text = new String();
        return text;
    }

    public void drainStack(int count, String text, float ratio, double value) {
        ArrayList<String> list = new ArrayList<>();
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        // Each branch test reads the clock again after now was taken. The first branch runs only
        // if the clock moved backwards, the second if both readings fall in the same millisecond,
        // and otherwise the third runs.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("Pcb$pa"), StringDecoder.decode("LYE$klP%DBK&f"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("F"), StringDecoder.decode("Kme$rkP%SJk"));
        } else {
            android.util.Log.d(StringDecoder.decode("XxN$Z_X"), StringDecoder.decode("HKl"));
        }
        // Stack is last-in first-out, so the loop below prints entries in the reverse of the order
        // the filler pushed them.
        Stack<String> stack = new Stack<>();
        // The filler pushes an entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so the stack holds nothing when the method returns.
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 5; i++) {
            // Loop body intentionally empty.
        }
    }

    /**
     * Creates a ListView and a progress bar on this context, runs touchHelpers with fixed values,
     * then logs one of three lines using the same clock comparison as drainStack.
     */
    public void logTimeCompare(double value, float ratio, long start, long end, long duration) {
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        touchHelpers(7508L, 0.09579299827794086, -2.6562902841454674, 9784L, true, true, 946L);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("hC"), StringDecoder.decode("mWT"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("gfk$J"), StringDecoder.decode("bAg$J_X%iKc&LD"));
        } else {
            android.util.Log.d(StringDecoder.decode("GmW$MIm%_xx&aEO't"), StringDecoder.decode("Lrv$Fr"));
        }
    }

    /**
     * Unlike throwWrapped, this try block has no return. After the Exception is built, execution
     * continues to the clock comparison and logs one line.
     */
    public void throwAndLog(boolean enabled, int count, String text, float ratio) {
        ScrollView scrollView = new ScrollView(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("ejT$O"));
        } catch (Exception exception) {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("Sln$cJT%pZd&SEd'O"), StringDecoder.decode("M_P$OmC%Gyd&CS"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("PV"), StringDecoder.decode("xhd$usM%xLw"));
        } else {
            android.util.Log.d(StringDecoder.decode("M_N$GIi%rof&mpV"), StringDecoder.decode("XYu$tOv%qCD&ZpB"));
        }

    }

    /**
     * Adds 1, 2, 3 and so on, and stops once the total reaches 5. After i = 2 the sum is 3, and
     * after i = 3 it is 6, so 6 is printed. The ten tables and two layouts built first stay empty.
     */
    public void sumUntilLimit(double value, float ratio) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap<String, String> map = new HashMap<>();
        Hashtable<String, String> cacheTable = new Hashtable<>();
        Hashtable<String, String> indexTable = new Hashtable<>();
        Hashtable<String, String> lookupTable = new Hashtable<>();
        Hashtable<String, String> nameTable = new Hashtable<>();
        Hashtable<String, String> valueTable = new Hashtable<>();
        Hashtable<String, String> keyTable = new Hashtable<>();
        Hashtable<String, String> stateTable = new Hashtable<>();
        Hashtable<String, String> sessionTable = new Hashtable<>();
        Hashtable<String, String> tagTable = new Hashtable<>();
        TableLayout tableLayout = new TableLayout(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Returns normally once the Exception is built. Only a failure raised while decoding or
     * constructing reaches the caller, wrapped in a RuntimeException.
     */
    public void throwWrapped(float ratio, boolean enabled, String text, int first, int second, double value, double scale) {
        try {
            new Exception(StringDecoder.decode("aUS$eED%c"));
            return;
        } catch (Exception exception) {
            RuntimeException runtime = new RuntimeException(exception);
            throw runtime;
        }
    }

    /**
     * Runs the odd-sum print, the three-way clock log and the stack fill-and-drain, in that order.
     */
    public void logStackItems(boolean enabled, double value, String text) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("EtW$hWI%s"), StringDecoder.decode("OL"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("zVs"), StringDecoder.decode("NQU$j"));
        } else {
            android.util.Log.d(StringDecoder.decode("Dum$Jw_%JUj&ZmW'_EL"), StringDecoder.decode("FMx"));
        }
        Stack<String> stack = new Stack<>();
        // The filler pushes an entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds a grid, six scroll views and a check box wrapper on this context, then returns a
     * fresh Thread that has not been started, leaving the caller to decide whether to start it.
     */
    public Thread createWorker(int first, int second, long time) {
        GridView gridView = new GridView(this);
        ScrollView headerScroll = new ScrollView(this);
        ScrollView bodyScroll = new ScrollView(this);
        ScrollView footerScroll = new ScrollView(this);
        ScrollView listScroll = new ScrollView(this);
        ScrollView detailScroll = new ScrollView(this);
        ScrollView contentScroll = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Thread thread = new Thread();
        return thread;
    }

    /**
     * Creates a stack view and an image view wrapper, then writes a single debug line.
     */
    public void logImageView(String name, String label, float ratio, double value, double scale, long time, int count, String tag, boolean enabled) {
        StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("LEx$IZR%NY"), StringDecoder.decode("xOK$T"));
    }

    /**
     * Delegates to throwAndLog; a RuntimeException raised on its catch path reaches whoever
     * invoked this callback.
     */
    @Override
    public void runLogCheck() {
        throwAndLog(true, 3880, StringDecoder.decode("cJA$Lcu%h"), 0.37154424F);
    }

    /**
     * Runs touchHelpers and then printPatterns; this method drops the Thread returned by
     * printPatterns without starting it.
     */
    @Override
    public void runHelperCheck(String text, double value, double scale, long time, float ratio, int count) {
        touchHelpers(4243L, -1.2710282445461283, -4.508115456371946, 474L, true, true, 6925L);
        printPatterns(3397, 1.3030304F, 8783, true, true);
    }

    /**
     * If throwWrapped raises its wrapped RuntimeException, printPatterns and loopCounter do not
     * run.
     */
    @Override
    public void runPatternCheck(long start, String text, long end, int count, boolean enabled, double value, long duration) {
        throwWrapped(2.6165462F, true, StringDecoder.decode("QZU$ZYY%YRJ&y"), 2922, 5593, 2.284504689074946, 1.48224946728089);
        printPatterns(1807, 2.2142582F, 1725, true, true);
        loopCounter(-1.5927066863943045, 9018, 9124L, 6703);
    }

    /**
     * Calls four helpers in sequence; if throwAndLog's catch path fires, the later three are
     * skipped.
     */
    @Override
    public void runTimeCheck(int count, double value, String text, boolean enabled) {
        throwAndLog(true, 4801, StringDecoder.decode("PTo"), -2.2883205F);
        touchHelpers(9531L, 6.574023961994779, -1.283741385265468, 5448L, true, false, 3982L);
        logStackItems(false, 0.0, StringDecoder.decode("kCP$kbn%dOo&u"));
        logTimeCompare(3.1784654387386624, 3.7842236F, 5184L, 2162L, 215L);
    }

    /**
     * Prints the capped sum first, then builds through StackFactory and calls throwWrapped;
     * logTimeCompare runs only when throwWrapped returns normally.
     */
    @Override
    public void runSumCheck(long time, int count, String text, double value, double scale) {
        sumUntilLimit(-0.7763335209250162, 0.19877207F);
        flushStackFactory(StringDecoder.decode("P"), StringDecoder.decode("HUz$TIv"), 5377L, StringDecoder.decode("Heo$ieZ%_V"), 7516L, -0.8600981F);
        throwWrapped(-4.637273F, false, StringDecoder.decode("EYt$bN"), 528, 7543, 3.5781170282224624, -0.214886716149167);
        logTimeCompare(0.4004832750367554, 2.2443106F, 2190L, 8227L, 5544L);
    }

    /**
     * Creates a worker thread without starting it, then prints the odd sums and drains a freshly
     * filled stack.
     */
    @Override
    public void runWorkerCheck(float ratio, float scale, String text, int count) {
        createWorker(3840, 7111, 2462L);
        logStackItems(true, -7.178846075067029, StringDecoder.decode("eSg$U"));
    }

    /**
     * Only forwards fixed values to touchHelpers; count is not used.
     */
    @Override
    public void runTouchCheck(int count) {
        touchHelpers(3307L, -0.8305496733739031, -5.996074781253114, 1517L, true, true, 2264L);
    }

    /**
     * Calls the same two helpers as runWorkerCheck, but in the opposite order.
     */
    @Override
    public void runStackCheck(double value, int first, int second, boolean enabled) {
        logStackItems(false, -6.409739913563037, StringDecoder.decode("qlF$X"));
        createWorker(5393, 8375, 6322L);
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public CallService() {}

    /**
     * The class keeps no state to clear, and the body is empty.
     */
    public void reset() {

    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service; it can
     * still be started with an Intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        IBinder binder = null;
        return binder;
    }

    /**
     * Creates a Date, a table, an edit-text wrapper on this context and an empty jar Manifest,
     * then returns; none of the seven arguments are read.
     */
    public void touchHelpers(long start, double value, double scale, long end, boolean enabled, boolean visible, long duration) {
        Date date = new Date();
        Hashtable<String, String> table = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Manifest manifest = new Manifest();
    }

}
