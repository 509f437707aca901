/*
 * Runs as an Android Service that answers playback and state callbacks by calling a fixed sequence
 * of helper methods with literal arguments. The helpers build Android views with the service as
 * their Context, print short integer sequences or a small product table to standard output, and
 * write debug log lines chosen by comparing two clock readings. The class declares no fields, so
 * every method works only on its own locals, and no callback reads state left in this class by
 * another.
 */
package chat.beltevik.videocall.playback;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaybackService extends Service implements PlaybackListener, StateListener {

    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * public and parameterless.
     */
    public PlaybackService() {
    }

    @Override
    public void onUpdateReceived(float level, double ratio, long time, int count, double offset, String label, int mode, double weight) {
        // Builds a list view, then lets logTimeCheck write one of its three debug lines.
        createListView(StringDecoder.decode("EFg"), 5897);
        logTimeCheck(1.3170988446595262, StringDecoder.decode("sQK$Ed"), false, 8719L, 3.7590474295372687);
    }

    @Override
    public void onDisplayChange(double scale) {
        // Runs three helpers in turn: a list view with a seek bar, a second bare list view, and
        // the odd-number printer that outputs 1, 3 and 5.
        createListView(StringDecoder.decode("Mcn$SEj%XI"), 7594);
        initListView(5964, 18L, true);
        printOddValues(7970, 1997, StringDecoder.decode("DcT$axB%Oi"), 0.0F);
    }

    /**
     * Builds a grid view and a seek bar against the service Context, then calls startWorker, whose
     * returned Thread is not kept here.
     */
    public void initWidgets(boolean showGrid, boolean showLabels, boolean showBorder, boolean showIcons, long delay, int rows, int columns, float padding) {
        DecimalFormat df = new DecimalFormat();
        GridView gv = new GridView(this);
        SeekBar seekBar = new SeekBar(this);
        startWorker(5.207638F, 6931L, 0.9789511219096013, false, true, 9063L, 0.0, 6483L, 4521L);
    }

    @Override
    public void onMetricsChanged(double width, double height) {
        // Prints whatever ListFiller put into the list, in insertion order, before applySettings
        // creates its table.
        printList(-0.24266175379966182);
        applySettings(true, false, StringDecoder.decode("wGt$Vu"), 0.4115507815000986, -0.4384855F, 0.43611526F, 5593L, 1.034768911382125, -0.5872920211765343);
    }

    @Override
    public void onLevelChanged(boolean enabled, String label, int level, int count) {
        // Writes a single fixed debug line through logEvent.
        logEvent(4459L, 4859L, 8978L, 1.5237603340946344);
    }

    @Override
    public void onConfigUpdated(String key, float scale, int index, boolean enabled, int width, int height, double ratio, String label, String caption) {
        // Hands off entirely to logAndDumpStack, which logs, runs logTimeCheck and then drains a
        // stack to standard output.
        logAndDumpStack(5293, false, -1.0267255F, 846L, false, 4746L, 1080, 6213L, 0.0);
    }

    /**
     * Builds several layout and image wrappers against the service Context, then prints a 3 by 4
     * table of products.
     */
    public void printMultiplicationTable() {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper n7 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper n8 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper n9 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper n10 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper n11 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("QMJ$DyO%v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Rows stand for factors 1 to 3 and columns for factors 1 to 4, so indices are offset by
        // one when multiplied.
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i = 2 and j = 3 give (2 + 1) * (3 + 1) = 12, the last cell; the
                // full rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                mat[i][j] = (i + 1) * (j + 1);
                // Each cell is passed to MatrixPrinter.printValue with a fresh StringBuilder, a
                // space separator and System.out as the target.
                MatrixPrinter.printValue(new StringBuilder(), mat[i][j], " ", System.out);
            }
            // Ends the row after its four cells so each matrix row appears on its own output line.
            System.out.println();
        }
    }

    @Override
    public void onPlaybackTick(int position, double ratio, int count, boolean active, int mode, long time) {
        // Prints the odd values, builds widgets (which also runs startWorker), then prints the
        // ListFiller list.
        printOddValues(9799, 6753, StringDecoder.decode("ClT$uiw%vM"), 2.0939949F);
        initWidgets(true, true, true, true, 5035L, 6399, 2430, -0.37260354F);
        printList(-0.6769483665769651);
    }

    public void buildButtonPanel(long id, String title, double ratio, boolean enabled, float width, float height, String caption, float margin) {
        DecimalFormat df = new DecimalFormat();
        // The button is created with the service as Context and is never attached to a window.
        Button btn = new Button(this);
        logAndDumpStack(9532, false, -1.6614203F, 8519L, true, 5430L, 7644, 905L, 2.926923561479649);
    }

    public void applySettings(boolean enabled, boolean debug, String mode, double ratio, float x, float y, long delay, double minValue, double maxValue) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
    }

    @Override
    public void onSessionChanged(boolean active, double ratio, int count, double offset, float scale, String label, float margin, int mode) {
        // Delegates to logAndDumpStack with fixed arguments.
        logAndDumpStack(4716, true, -3.8768592F, 7264L, false, 6613L, 1092, 474L, -4.7717644426012855);
    }

    public void initListView(int count, long delay, boolean active) {
        ListView lv = new ListView(this);
    }

    @Override
    public void onSyncStateChanged(float level, String tag, long t1, int mode, long t2, double ratio, String label) {
        // Builds widgets, prints the running odd sums, then builds a list view.
        initWidgets(false, true, false, false, 1625L, 3957, 5129, -4.8863907F);
        printOddSum(2010L, 6661L, 4.393000816798596);
        createListView(StringDecoder.decode("ivR$JPD"), 5598);
    }

    public void printOddValues(int first, int second, String label, float factor) {
        Manifest mf = new Manifest();
        Manifest mf2 = new Manifest();
        Manifest mf3 = new Manifest();
        Manifest mf4 = new Manifest();
        Manifest mf5 = new Manifest();
        Manifest mf6 = new Manifest();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        Hashtable<Object, Object> hashtable2 = new Hashtable<>();
        Hashtable<Object, Object> hashtable3 = new Hashtable<>();
        Hashtable<Object, Object> hashtable4 = new Hashtable<>();
        int[] list = new int[]{1, 2, 3, 4, 5};
        for (int x : list) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
    }

    /**
     * Logs one of three lines by comparing the clock with StackFiller.timestamp(), calls
     * logTimeCheck, then prints the stack that StackFiller fills.
     */
    public void logAndDumpStack(int code, boolean flagA, float scale, long when, boolean flagB, long timeout, int count, long id, double weight) {
        long now = StackFiller.timestamp();
        // If the timestamp lies ahead of the clock the first line is logged, if it equals the
        // current millisecond the second, and otherwise the third.
        if (System.currentTimeMillis() < now)
            Log.d(StringDecoder.decode("QYe$FSn%WJH"), StringDecoder.decode("I_T$b"));
        else if (System.currentTimeMillis() == now)
            Log.d(StringDecoder.decode("LiR"), StringDecoder.decode("LWe$p"));
        else
            Log.d(StringDecoder.decode("KZC$i"), StringDecoder.decode("aWU$B"));
        logTimeCheck(2.64253119140283, StringDecoder.decode("ObC$agC%nDF"), false, 9829L, -5.398730443399879);
        Stack<String> stack = new Stack<>();
        // The counter advances only through the value returned by StackFiller.fill, which receives
        // the stack and the current index, so the loop ends once fill returns 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack.pop returns the most recently pushed element first, so lines appear in reverse of
        // the order fill pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printList(double ratio) {
        ArrayList<String> list = new ArrayList<>();
        // As with the stack version, ListFiller.fill supplies the next index, and the loop stops
        // when it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // An ArrayList iterator walks from index 0 upward, so lines appear in the order they were
        // added.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    @Override
    public void onPositionUpdate(long timestamp, double ratio) {
        // reportWarning only creates an exception object, so the visible output comes from
        // printOddSum.
        reportWarning(5728, 4.572257012958346, 1726L, StringDecoder.decode("YNB$_hE"), StringDecoder.decode("xfc$gkd%d"), 4291, 1, false);
        printOddSum(6754L, 2005L, 3.3976103980379038);
    }

    @Override
    public void handleFrame(int id, String label, int width, int height, int depth, boolean enabled) {
        printOddSum(9392L, -47L, -1.2828795094845444);
        applySettings(true, false, StringDecoder.decode("OVq$a_h%z"), 0.0, 1.9037447F, -1.7292113F, 3660L, -2.5256813338628645, 3.739455507219996);
    }

    /**
     * Logs one of three debug lines based on two clock readings and returns a new Thread built
     * without a Runnable and not started; both callers here drop it.
     */
    public Thread startWorker(float scale, long start, double ratio, boolean enabled, boolean verbose, long delay, double weight, long interval, long timeout) {
        JarException je = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        long now = System.currentTimeMillis();
        // Two readings taken in the same millisecond select the middle branch, and a later second
        // reading selects the last.
        if (System.currentTimeMillis() < now)
            Log.d(StringDecoder.decode("ecK$jwM"), StringDecoder.decode("Mqq$uEi"));
        else if (System.currentTimeMillis() == now)
            Log.d(StringDecoder.decode("PMc$uqb%IHA&Xai"), StringDecoder.decode("sEz$wgg%AGq&_CR'TXY"));
        else
            Log.d(StringDecoder.decode("EWv$lrx%ZZx&Xx"), StringDecoder.decode("Yxf$Inc"));
        return new Thread();
    }

    /**
     * Prints the running total of odd numbers from 1 to 10 after each addition.
     */
    public void printOddSum(long start, long end, double weight) {
        SeekBar sb = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rel = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        int sum = 0;
        // The odd x are 1, 3, 5, 7 and 9, so the printed totals are 1, 4, 9, 16 and 25.
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                sum += x;
                System.out.println(sum);
            }
        }
    }

    public void createListView(String title, int count) {
        SeekBar sb = new SeekBar(this);
        ListView lv = new ListView(this);
    }

    /**
     * Same stack fill and drain as logAndDumpStack, followed by a clock comparison that picks one
     * of three debug lines.
     */
    public void checkTimeAndDump(float scale, int index) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper et = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        HashMap<Object, Object> bulk = new HashMap<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long now = System.currentTimeMillis();
        // The reading is taken after the stack is printed, so printing time does not affect which
        // branch is chosen.
        if (System.currentTimeMillis() < now)
            Log.d(StringDecoder.decode("huP$rSj%bAO&EDH"), StringDecoder.decode("mVU$Ahf%cLU&AvC'zS"));
        else if (System.currentTimeMillis() == now)
            Log.d(StringDecoder.decode("ltX$dI"), StringDecoder.decode("zKH$rm"));
        else
            Log.d(StringDecoder.decode("lWZ$dhv%rkZ&wqg'n"), StringDecoder.decode("qEF$_bi%ydL&LBY'zz"));
    }

    public void reportWarning(int code, double ratio, long delay, String title, String message, int level, int retries, boolean fatal) {
        JarException je = new JarException();
    }

    @Override
    public void onRefreshTick(double ratio, long time, int count) {
        // Prints the product table on every refresh tick.
        printMultiplicationTable();
    }

    /**
     * Takes one clock reading, then compares a second reading with it to pick a debug line; no
     * other state is touched.
     */
    public void logTimeCheck(double ratio, String label, boolean verbose, long threshold, double weight) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            Log.d(StringDecoder.decode("GbJ$BWm%uYb&PWC"), StringDecoder.decode("yve$DD"));
        else if (System.currentTimeMillis() == now)
            Log.d(StringDecoder.decode("tpx$PSu"), StringDecoder.decode("nYB$YNs"));
        else
            Log.d(StringDecoder.decode("ljr$tYs%GcY"), StringDecoder.decode("SmS$Ztj"));
    }

    public void logEvent(long start, long end, long elapsed, double ratio) {
        Log.d(StringDecoder.decode("HZD$eX"), StringDecoder.decode("oyk$tLO%vzD&ph"));
    }

    @Override
    public void refreshState(double scale, long start, long end, long step) {
        // Builds widgets, which calls startWorker once, then calls startWorker again directly.
        initWidgets(true, false, false, false, 1475L, 7230, 733, 2.754355F);
        startWorker(0.78332996F, 3717L, 3.3801955874833656, false, false, 2431L, 0.493754601057396, 5366L, 2745L);
    }

    @Override
    public void updateOverlay(double alpha) {
        // Runs four helpers in sequence: a fixed log line, a time-check log line, a list view and
        // a widget set.
        logEvent(7340L, 2942L, 1158L, 1.0515800712820322);
        logTimeCheck(-0.6422076401570598, StringDecoder.decode("JPZ"), true, 4337L, 0.7379656202125218);
        createListView(StringDecoder.decode("dUh$v_h%pDY&F"), 5894);
        initWidgets(false, false, true, true, 3146L, 1613, 479, 5.1300774F);
    }

    @Override
    public void handleSegment(int index, String title, String text, double ratio, long start, float gain, long end) {
        // Logs, creates the settings table, then builds widgets.
        logEvent(5130L, 1436L, 2803L, 4.567766035505294);
        applySettings(false, true, StringDecoder.decode("TiK$kMT%w"), -3.657215719600753, 6.1311398F, 2.6304579F, 2076L, -0.7786808578881586, 1.0694357765252815);
        initWidgets(true, true, false, true, 7709L, 7296, 1461, 5.0428166F);
    }

    /**
     * Returning null from onBind means any client that tries to bind receives no IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
