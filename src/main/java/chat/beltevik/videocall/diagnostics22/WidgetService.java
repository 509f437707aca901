/*
 * Runs as an Android Service whose ServiceCallbacks methods start chains of helper calls. Those
 * calls build widgets with the service as their Context, print grids, odd sums and list and map
 * contents to standard output, and log how clock readings compare. onStartupDone runs
 * createButtons, buildLayoutsAndExit and printMapEntries in that order, and onSessionStart runs
 * logLayoutDebug and then buildLayoutsAndExit. onSetupComplete runs printQueuedItems and then
 * setupListAndExit, and onDataReady runs logLayoutDebug with enabled false. The class holds no
 * fields, and onBind returns null, so clients cannot bind to it.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every widget built in these methods takes the service itself as its Context.
 */
public class WidgetService extends Service implements ServiceCallbacks {

    /**
     * Builds a table layout and a progress bar wrapper, runs logCurrentTimeVs, then prints the odd
     * running totals and the grid.
     */
    public void setupViews(double ratio, boolean enabled, double weight) {
        new ArrayList<>();
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        logCurrentTimeVs(1187L, StringDecoder.decode("IaQ"), 4232, 0.70422685F, true);
        printOddSumAndMatrix(StringDecoder.decode("Lzo$p"), 4717, false, StringDecoder.decode("mXx$cRc%bkI"), true, -0.10458438470482445, StringDecoder.decode("BtA$yo"), 6052L);
    }

    @Override
    public void onDataReady(float ratio, double weight, String label, long timestamp, int count, double scale, boolean enabled) {
        // Because enabled is false, logLayoutDebug calls itself once, so the grid and its log
        // entry each appear twice.
        logLayoutDebug(2125, -5.770353044777875, false);
    }

    @Override
    public void onStartupDone(boolean enabled, double ratio, long startTime, long endTime, int count, long delay) {
        // Order matters for the output: the button grid prints first, then the layout grid, then
        // the map entries and their clock log.
        createButtons(StringDecoder.decode("qJu$TpU%dee&F"), 4167, StringDecoder.decode("BXw$WUz%l"), StringDecoder.decode("JHC$qb"), -0.4208901418792116);
        buildLayoutsAndExit(true, 5829, 2296L);
        printMapEntries();
    }

    public void setupListAndExit(int count, String label) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("mvi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Runs after the exception block and passes only literals and decoded strings.
        setupListViews(StringDecoder.decode("Bqb$GM"), -2.4813159F, -1.0019526361051128, 3596L, false, 214L, 7818, StringDecoder.decode("yfK$twS%UDA&b"));
    }

    /**
     * Builds a ListView and a SeekBar with the service as their Context.
     */
    public void setupListViews(String name, float ratio, double weight, long startTime, boolean enabled, long endTime, int count, String label) {
        new ArrayList<>();
        new ListView(this);
        new SeekBar(this);
    }

    /**
     * Builds frame and relative layout wrappers, then prints the 3-by-4 product grid.
     */
    private void buildLayoutsAndExit(boolean enabled, int count, long timestamp) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("qeb$R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds linear layout and checkbox wrappers, then prints the odd totals 1, 4, 9, 16, 25 and
     * then the grid.
     */
    public void printOddSumAndMatrix(String name, int count, boolean enabled, String label, boolean visible, double weight, String title, long timestamp) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Builds two buttons, an edit text wrapper and a table layout, all with this service as their
     * Context.
     */
    public void setupInputViews(float ratio) {
        new Button(this);
        new Button(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new TableLayout(this);
    }

    /**
     * ListFiller.fill fills the list until the index reaches 10, and the list is then printed in
     * insertion order.
     */
    public void printQueuedItems(float ratio, long timestamp, double weight, double scale) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ArrayList items = new ArrayList<>();
        // the filler returns the next loop index
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * printMapEntries runs first, so its map output and clock log come before the rest of this
     * method.
     */
    public void finishWithMapPrint() {
        printMapEntries();
        try {
            new Exception(StringDecoder.decode("Vpy$CXR%Tu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds eight buttons and then prints the 3-by-4 product grid.
     */
    public void createButtons(String name, int count, String label, String title, double weight) {
        new Date();
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * ListFiller.fillKeys supplies a key for each index, and MapHelper.fill stores the entry and
     * returns the next index. HashMap gives no iteration order, so the entries may print in a
     * different order from the one they were added in. Each entry prints through its toString.
     */
    public void printMapEntries() {
        HashMap entries = new HashMap<>();
        // the helper returns the next loop index
        for (int index = 0; index < 10; index = MapHelper.fill(index, entries, ListFiller.fillKeys("Key", new StringBuilder(), index), index, 1)) {
        }
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Uses the same three-way clock test as the other logging methods: lower only if the wall
        // clock was set back, equal within the same millisecond, later otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("YLr$emZ%mo"), StringDecoder.decode("rki$Nhg%Ju_&lzI'WM"));
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("mCM$kSd%iZU&zVh'm"), StringDecoder.decode("jlx$VXJ%gRp&vQ"));
            } else {
                Log.d(StringDecoder.decode("L_X$a_X%yIe&Qm_'PH"), StringDecoder.decode("ZFW$ykn%JOD&mcu'N"));
            }
        }
    }

    /**
     * Runs ClockSource.start, prints the grid and writes one log entry. With enabled false it
     * first calls itself once with enabled true, and the recursion stops there because the inner
     * call skips the branch.
     */
    public void logLayoutDebug(int count, double ratio, boolean enabled) {
        ClockSource.start();
        if (!enabled) {
            // Example: called with false, the inner call runs ClockSource.start, prints the grid
            // and logs, then returns. The outer call then prints the grid and logs again, so
            // ClockSource.start has run twice.
            logLayoutDebug(2620, -5.718095485929551, true);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("kAl$pUs%ebm&CZN'XWW"), StringDecoder.decode("PzF$_va%jtD&Kjr'dP"));
    }

    /**
     * Takes a clock reading and then, with fresh readings, logs whether time looks earlier, the
     * same or later.
     */
    public void logTimeChange(long timestamp, boolean enabled) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("YZY$VRU%rZL&fxj"), StringDecoder.decode("ljv$Bjk"));
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("VK"), StringDecoder.decode("WOl$zma%YJm"));
            } else {
                Log.d(StringDecoder.decode("lvc$UFs"), StringDecoder.decode("Pae$W"));
            }
        }
    }

    public void createPendingException(float ratio, int count, boolean enabled, double weight, float offset) {
        try {
            new Exception(StringDecoder.decode("MpR$q_X%Fiu&Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onSessionStart(String label, boolean enabled, long timestamp, int count, double ratio, double weight, int limit) {
        // enabled is true here, so logLayoutDebug does not recurse and prints only one grid before
        // buildLayoutsAndExit prints its own.
        logLayoutDebug(4945, -1.8758829619100774, true);
        buildLayoutsAndExit(true, 214, 4069L);
    }

    @Override
    public void onSetupComplete(boolean enabled, double ratio, float alpha, String label, float offset, double weight, boolean visible) {
        // The queued list prints before setupListAndExit builds its list views.
        printQueuedItems(-2.590035F, 2755L, 0.40628933738964257, 4.7244311941727295);
        setupListAndExit(2146, StringDecoder.decode("RCW$jiD"));
    }

    /**
     * Builds checkbox and progress bar wrappers, then logs the result of the three-way clock test.
     */
    public void logClockCheck(int count, boolean enabled, long timestamp, String label, float ratio) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Date();
        try {
            new Exception(StringDecoder.decode("vCd$QRD%X"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("oce$s"), StringDecoder.decode("opA$Vi"));
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("KPz$hJU%tVs&_AB'iT"), StringDecoder.decode("nlR$VqH"));
            } else {
                Log.d(StringDecoder.decode("ZAB$zbF%x"), StringDecoder.decode("LWG$OEN%OwK&Pl"));
            }
        }
    }

    public void logCurrentTimeVs(long timestamp, String label, int count, float ratio, boolean enabled) {
        // The reference value comes from StackFiller.readTime rather than from the clock, so the
        // first branch runs whenever that value lies ahead of the current time.
        long referenceTime = StackFiller.readTime("ZHB$yhE%aVW&piH'R", StringDecoder.decode("ZKz$hQX%joP&xq"));
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("UUC$lh"), StringDecoder.decode("IOm$EGy%rbd"));
        } else {
            // The clock is read again here, so this equality test can see a later time than the
            // test before it.
            if (System.currentTimeMillis() == referenceTime) {
                Log.d(StringDecoder.decode("Tma$CQD%UAH&Nrj'Mgn"), StringDecoder.decode("zR_$byU%DSb&uUQ"));
            } else {
                Log.d(StringDecoder.decode("Fmg$G"), StringDecoder.decode("ZMJ$XRz%mJX&ED"));
            }
        }
    }

    /**
     * Android creates a Service through a public no-argument constructor, so this constructor must
     * stay.
     */
    public WidgetService() {
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }
}
