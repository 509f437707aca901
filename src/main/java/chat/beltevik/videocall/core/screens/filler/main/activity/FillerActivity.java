/*
 * An Android activity whose lifecycle callbacks and interface overrides pass control to a small
 * set of helper methods. These helpers build views, formatters and collections, print number
 * sequences and grids to standard output, and write debug log lines. Every log tag, message and
 * string argument is produced at the call site by StringDecoder.decode or KeyValueHelper.lookup.
 * Some helpers call others: createDateFormatter calls setupLinearLayout, and logTimeComparison
 * calls runOddSumDemo, which calls createSeekBars. The class declares no fields, so no state
 * carries over between calls.
 */
package chat.beltevik.videocall.core.screens.filler.main.activity;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.Manifest;

/**
 * Activity whose helper methods mostly create throwaway objects, print to stdout and log.
 */
public class FillerActivity extends Activity implements ActivityCallbacks {
    /**
     * Builds a default SimpleDateFormat and an empty Manifest, then writes one debug line whose
     * tag and message are both decoded at call time.
     */
    private void logDiagnostics() {
        new SimpleDateFormat();
        new Manifest();
        Log.d(StringDecoder.decode("Yy_$BJs%wRz&FEI'X"), StringDecoder.decode("eqr$Fvm%FZB&H"));
    }

    /**
     * Constructs two SeekBars and a StackView with this activity as their Context; ratio is not
     * read, so every call does the same work.
     */
    private void createSeekBars(double ratio) {
        new SeekBar(this);
        new SeekBar(this);
        new StackView(this);
    }

    /**
     * Ignores its own arguments and runs runOddSumDemo, createDateFormatter (which in turn runs
     * setupLinearLayout) and logDiagnostics, in that order.
     */
    @Override
    public void runStartupSequence(String title, long timeout, double ratio, float scale, double offset, int count, int index, double weight, int flags) {
        runOddSumDemo(0.19861007f, StringDecoder.decode("yKv$zKT%LRy&K"), 9059, -1.428185912030564d, 1.438555165746529d, 1059L, StringDecoder.decode("WeP$fLN"), -0.9759794938055262d);
        createDateFormatter(StringDecoder.decode("OVY$WZq%qF"), 2.2093663f, 4.9050827f, StringDecoder.decode("jhL$EQ"), 3702);
        logDiagnostics();
    }

    public void runOddSumDemo(float factor, String label, int count, double rate, double limit, long delay, String tag, double bias) {
        new StackView(this);
        new ArrayList();
        // Adds up the odd numbers from 1 to 9 and prints the running total after each one, so the
        // printed sequence is 1, 4, 9, 16, 25.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        // Runs after the sums are printed, with a fixed ratio rather than any of this method's
        // parameters.
        createSeekBars(-0.9765077495644569d);
        // Constructing an Exception does not throw it, so the method returns from inside the try;
        // only an exception thrown by decode or the constructor would reach the catch, which
        // rethrows it wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("lHD$V"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a 3 by 4 grid with (row+1)*(column+1) and prints each cell through
     * MatrixPrinter.printCell with a space separator, ending each row with a newline; for example,
     * row index 2 prints 3, 6, 9, 12. The returned StringBuilder is a new, empty one and does not
     * hold the printed text.
     */
    public StringBuilder printMatrix(double factor) {
        new HashMap();
        new GridView(this);
        new DecimalFormat();
        // Array.newInstance with two dimensions creates an int[3][4]; the cast is needed because
        // the method returns Object.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * Runs runOddSumDemo first, then writes one of three fixed log lines depending on how fresh
     * clock reads compare with now.
     */
    public void logTimeComparison(float scale, int count, long base, float ratio, double bias) {
        runOddSumDemo(5.730882f, StackFiller.readName("pm"), 589, 3.9993932570287907d, 5.496618457017518d, 1832L, StringDecoder.decode("Hdc$Suh%wM"), -2.753418940351155d);
        long now = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third read rather than
        // the one just compared. The first branch is reached only if the clock goes backwards, and
        // a millisecond tick between reads sends control to the last branch.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("XJY$cxs%Fop&KZ"), StringDecoder.decode("iZG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Vzb$mtw%DZX&CzX'wiu"), StringDecoder.decode("tCF$KFt%lau&Rrl'xz"));
        } else {
            Log.d(StringDecoder.decode("uRR$qaz%yUu&zBX'ufM"), StringDecoder.decode("AVz$T_M%IKy&eMb'rK"));
        }
    }

    /**
     * Creates a GridView and an EditTextWrapper from the library wrapper class, then returns from
     * inside the try, as runOddSumDemo does.
     */
    public void setupGridWrapper(int id, double delay) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        try {
            new Exception(StringDecoder.decode("Gnk"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a TextViewWrapper, a TableLayout and a LinearLayoutWrapper against this Context;
     * none of the parameters affect what is built.
     */
    public void setupLinearLayout(int id, float width, float height, int gravity, boolean visible) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("Rct$Q"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printWordList(double ratio, long start, double scale, float weight, int limit, long first, long second, long third) {
        // This try has no return, so execution goes on to build the list once the decode and the
        // Exception construction complete.
        try {
            new Exception(StringDecoder.decode("bJU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = ListFiller.create("wEQ$cMo%qYf&GHE's", StringDecoder.decode("oci$mwe%vcx&bJH'y"));
        // The loop body is empty; i changes only through the value that ListFiller.step returns,
        // so whether and when i reaches 10 depends entirely on that method.
        for (int i = 0; i < 10; i = ListFiller.step("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints every element the list holds after the loop, one per line.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Runs MapHelper.run and then logTimeComparison; none of the eight parameters is read.
     */
    public void runDeferredInit(String name, String message, long timeout, long timeout2, boolean strict, int i, float ignored, String tag) {
        MapHelper.run();
        logTimeComparison(6.6375065f, 4234, 1483L, 1.2192371f, -1.343020764047711d);
    }

    /**
     * The log lines and the matrix are produced before the superclass callback runs.
     */
    @Override
    public void onAttachedToWindow() {
        logTimeComparison(-0.3857714f, 9521, 4985L, 4.3862686f, -3.7822528085905978d);
        printMatrix(-6.586321300006759d);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate must come first, as Android requires. The helpers that follow build views
     * only against this Context, before setContentView installs R.layout.lhm. setupGridWrapper
     * runs both before and after the layout is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logListViewTiming(3929, -1.8094647430254147d, 5740L, 679L, false);
        setupGridWrapper(6628, -1.8492531740120715d);
        idleLoop(false, 2.2781246936729618d);
        printWordList(-3.5109517276598803d, 478L, -1.9421869386589492d, -2.5843084f, 8284, 508L, 7867L, 7907L);
        setContentView(R.layout.lhm);
        logAndPrintMatrix(false, StringDecoder.decode("vvy$UPq%o"), 0.0d, false, 8629L);
        createDateFormatter(StringDecoder.decode("UbH$iK"), -7.089008f, -0.019422293f, StringDecoder.decode("giA$lNn%yqI"), 1953);
        setupGridWrapper(7237, 4.821213551542103d);
    }

    /**
     * The label passed to runOddSumDemo comes from KeyValueHelper.lookup, combining literal
     * strings with a decoded one.
     */
    @Override
    public void onDetachedFromWindow() {
        runOddSumDemo(1.7131209f, KeyValueHelper.lookup("onD$eta%che&dFr'omW(ind)ow",StringDecoder.decode("Vdf$gsc%lr4&eAc'tiv(ity"),"usu$lnu%S"), 9269, 2.039259091677991d, -2.183645382782107d, 1626L, StringDecoder.decode("lw"), 0.0d);
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume() {
        createSettings(6353, 8924, StringDecoder.decode("AjU$wly%nH"), StringDecoder.decode("svD$sxS%Gei&c"), StringDecoder.decode("BJH"), false, true, false, -0.53075176f);
        super.onResume();
    }

    /**
     * Writes a decoded log line, then builds the seek bars and the grid wrapper before calling the
     * superclass.
     */
    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Vdf$gsc%lr4&eAc'tiv(ity"), StringDecoder.decode("onS$tar%t"));
        createSeekBars(3.713261100536604d);
        setupGridWrapper(7109, 0.0d);
        super.onStart();
    }

    /**
     * Runs four steps before super.onStop: the odd-sum demo, the diagnostic log line, a
     * linear-layout setup with visible set to true, and finally the superclass call.
     */
    @Override
    public void onStop() {
        runOddSumDemo(7.7913013f, KeyValueHelper.lookup("onS$top",StringDecoder.decode("Vdf$gsc%lr4&eAc'tiv(ity"),"TcP$caE%q"), 7433, -0.7691798729290147d, -0.08779117138728831d, 7097L, StringDecoder.decode("MXW$ddW%yHa"), -0.16251287497858258d);
        logDiagnostics();
        setupLinearLayout(4571, 1.6420072f, 3.1024494f, 4055, true);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        setupGridWrapper(1306, 1.388936619062881d);
        super.onUserInteraction();
    }

    /**
     * Runs four helpers before the superclass postpones the enter transition.
     */
    @Override
    public void postponeEnterTransition() {
        initMapState(6983, false, 0.0f, StringDecoder.decode("RRy$YXJ%V"), 2873, StringDecoder.decode("oPp$iqI%sUg"), 0.0f);
        setupGridWrapper(3443, 0.9791460301336588d);
        runOddSumDemo(1.3012161f, StringDecoder.decode("w_K$ib"), 7511, 0.5510635923129688d, 6.904138413930989d, 8687L, StringDecoder.decode("DHL"), 1.422131373561209d);
        logAndPrintMatrix(true, StringDecoder.decode("Mgj$qef%Ly"), -5.5190116525377455d, false, 3516L);
        super.postponeEnterTransition();
    }

    /**
     * Calls StackFactory.prepare and setupLinearLayout, then returns a SimpleDateFormat with the
     * default pattern and locale; none of the arguments shapes the result.
     */
    public SimpleDateFormat createDateFormatter(String pattern, float scale, float offset, String locale, int flags) {
        StackFactory.prepare();
        setupLinearLayout(5965, -2.3613567f, -2.9681664f, 9810, true);
        return new SimpleDateFormat();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        createSeekBars(1.3763032335778855d);
        logListViewTiming(1477, 0.33670801178604925d, 9047L, 6910L, true);
        setupLinearLayout(2888, -3.654869f, 3.9541912f, 3137, false);
        super.showLockTaskEscapeMessage();
    }

    public void logListViewTiming(int id, double ratio, long start, long end, boolean enabled) {
        new ListView(this);
        // Runs 49 iterations with an empty body.
        for (int i = 0; i < 49; i++) {
        }
        // Uses the same three-way clock comparison as logTimeComparison, with its own decoded
        // strings.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("WQQ$ad"), StringDecoder.decode("u_q$oZC%uQT&RAR'iU"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("pCb$UaV%bVW&iM"), StringDecoder.decode("crB$cgu%CD_&LAz'JGH"));
        } else {
            Log.d(StringDecoder.decode("fBy$KUP%E"), StringDecoder.decode("hzU$MFD%DbH&C_t"));
        }
    }

    /**
     * Ignores its arguments and runs setupGridWrapper, initMapState and runOddSumDemo, each with
     * fixed values.
     */
    @Override
    public void runLayoutChecks(int id, boolean enabled, int count, boolean force, boolean state) {
        setupGridWrapper(207, 2.686255292401705d);
        initMapState(9522, false, 0.7210848f, StringDecoder.decode("fDF$_nO%F"), 2666, StringDecoder.decode("nVM$skA%kcl"), -0.07701254f);
        runOddSumDemo(2.7140203f, StringDecoder.decode("qBX$TPn%QW"), 5917, -6.934690254669344d, 3.7434446244191233d, 9612L, StringDecoder.decode("NHc$ra"), 2.891805943535134d);
    }

    /**
     * Returns a new, empty Properties after building a StackView and a ScrollView; none of the
     * nine arguments is stored.
     */
    public Properties createSettings(int width, int height, String name, String title, String summary, boolean enabled, boolean visible, boolean locked, float alpha) {
        new StackView(this);
        new ScrollView(this);
        return new Properties();
    }

    /**
     * Writes one log line, then prints the same 3 by 4 product grid as printMatrix, but returns
     * nothing.
     */
    public void logAndPrintMatrix(boolean verbose, String category, double ratio, boolean flush, long sessionId) {
        Log.d(KeyValueHelper.lookup("Uj_$w", StringDecoder.decode("WPe$Utd%vJe&ju"), "QxE"), StringDecoder.decode("qDf$u"));
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Constructs a HashMap and returns; the map does not outlive the call.
     */
    public void initMapState(int size, boolean enabled, float ratio, String key, int slot, String value, float weight) {
        new HashMap();
    }

    /**
     * The iteration count is fixed at 82 whatever the arguments are.
     */
    public void idleLoop(boolean active, double delay) {
        for (int i = 0; i < 82; i++) {
        }
    }
}
