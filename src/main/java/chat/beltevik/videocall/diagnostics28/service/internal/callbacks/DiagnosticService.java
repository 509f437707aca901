/*
 * Implements DiagnosticCallback as an Android Service whose callback methods each run a fixed
 * sequence of helper methods with constant arguments. The helpers write to standard output (a 3x4
 * multiplication table, odd numbers, map and list contents, a running sum) and to the Android
 * debug log, and several construct views or dates against the service's own Context. No state is
 * kept in fields, so the callbacks can run in any order and any number of times, each starting
 * from fresh local values. Log tags and messages are produced by StringDecoder.decode at each call
 * site.
 */
package chat.beltevik.videocall.diagnostics28.service.internal.callbacks;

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
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;

/**
 * Declares no fields; every helper builds its data in locals, so repeated callback invocations
 * never see leftovers from an earlier call.
 */
public class DiagnosticService extends Service implements DiagnosticCallback {

    public DiagnosticService() {
    }

    @Override
    public IBinder onBind(Intent h) {
        return null;
    }

    @Override
    public void runStartupChecks(String t, float r, int q, String p) {
        // The locals s and u are passed to configureProbe as its fifth and third arguments
        // respectively, and configureProbe runs before applyMetrics.
        float s = -1.5821916F;
        float u = 0.88316196F;

        configureProbe(false, true, u, StringDecoder.decode("cLt$rwH%Zf"), s, 6298L, StringDecoder.decode("aQl$DRo%y"), -1.4679112956495546);
        applyMetrics(7059, -1.9869218F, 6380, -1.1908479F, 0.4481989F, true, -2.6284420969928277);
    }

    @Override
    public void initViews(float f, int i) {
        // Logs through showStackView first, then builds the dates and list and frame views in
        // createDates.
        showStackView();
        createDates(-5.5483875F, 4008L);
    }

    @Override
    public void showDiagnostics(long g, int s, int a, String f, String z) {
        float a2 = 1.1264251F;
        float b2 = -1.5837517F;
        double c2 = 2.621911167504959;
        // Argument order c2, a2, b2 matches addStackView's double, float, float signature.
        addStackView(c2, a2, b2);
        printMatrixAndOdds(StringDecoder.decode("Bit$SGw%UKz"));

    }

    @Override
    public void updateLayout(int updCount, float x) {
        // Delegates entirely to createDates with fixed values.
        createDates(-7.4287457F, 9133L);
    }

    @Override
    public void printMatrixReport(int report, boolean pbmCount, double r, boolean time, String numberOfDays, String types, float z, long matrix, String bug_fix) {
        // Prints the multiplication table before applyMetrics runs.
        printMatrix(5020L, 1443L, 8369, 3.5495281F, false, 6083, 9696);
        applyMetrics(8362, -3.4478705F, 5569, 3.235959F, 2.2156296F, false, 3.759799031985221);

    }

    @Override
    public void runAllChecks(long matrix, int success, double cut, float valueExceptions, float log, String matrix2, long subList, int map, String second) {
        // Order of work: handleOptions, then printing the map entries, then building widgets
        // (which ends in throwOnFailure), then the StackView log line.
        handleOptions(false, -0.7680178494015242, StringDecoder.decode("lx"), false, 7863, 1.1527422483207914, 7138L);
        printMapEntries(0.2207062822886363, false, 6.412863852707783, 1523, false, 0.0, 3359, StringDecoder.decode("Ws"));
        createWidgets();
        showStackView();
    }

    @Override
    public void refreshScreen() {
        // computeSumAndLog prints 6 to standard output before the dates and views are created.
        computeSumAndLog(2.464422063805983, 0.54186535F, 8767, 2.852642514598751, 2602L, 2736, 7815L, -0.69243735F);
        createDates(1.6794093F, 5681L);
    }

    @Override
    public void runTimedCheck(long array, int log, long animated) {
        // Prints the map entries first, so they reach standard output even if throwOnFailure then
        // throws.
        printMapEntries(-3.6911780416124165, true, -4.208768105924284, 3903, true, 0.0, 3605, StringDecoder.decode("WZt$L"));
        throwOnFailure(StringDecoder.decode("Vk_$qrL"), false, 1.8849213F, 6315L);
    }

    /**
     * Prints a 3x4 multiplication matrix and the odd numbers among 1 to 5.
     */
    public void printMatrixAndOdds(String options) {
        // The clock is read once here and again inside each comparison, so the branch depends on
        // whether the millisecond counter moved between reads; the first branch needs the wall
        // clock to go backwards, for example after a system time change.
        long currentSystemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("dkL$jzz%EMI&T"), StringDecoder.decode("B_G$_d"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("EDj$Dxm%HoD"), StringDecoder.decode("pwf$Mhl%aIe&jgL'VYt"));
        } else {
            Log.d(StringDecoder.decode("jce$pva"), StringDecoder.decode("pDi$OSr%P"));
        }

        try {
            new Exception(StringDecoder.decode("S_n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Rows k = 0..2 and columns i = 0..3 fill all 12 cells before the odd-number pass starts.
        int matrixx[][] = new int[3][4];

        for (int k = 0; k < 3; k++) {
            for (int i = 0; i < 4; i++) {
                // Each cell is (row+1)*(column+1), so k=1 prints 2 4 6 8 and k=2 prints 3 6 9 12.
                matrixx[k][i] = (k + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrixx[k][i], " ", System.out);
            }
            // Ends the row only after all four cells of that row are printed, giving three lines.
            System.out.println();
        }

        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            // number % 2 != 0 keeps 1, 3 and 5, each printed on its own line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    /**
     * Prints a 3x4 multiplication matrix.
     */
    public void printMatrix(long remind, long options, int array, float readonly, boolean log, int matrix, int rows) {
        long currentSystemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("eXJ$l_C%zXm&R"), StringDecoder.decode("ENJ$Slr%GLN&Wju"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("esW"), StringDecoder.decode("DoP$nNs%flO&Vgr'FG"));
        } else {
            Log.d(StringDecoder.decode("cfT"), StringDecoder.decode("WMO$koN%G_U&dX_'HBu"));
        }

        int matrixx[][] = new int[3][4];

        for (int k = 0; k < 3; k++) {
            for (int i = 0; i < 4; i++) {
                // Same product rule as printMatrixAndOdds: the first row prints 1 2 3 4.
                matrixx[k][i] = (k + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrixx[k][i], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Fills a map through MapHelper and prints its entries.
     */
    public void printMapEntries(double outputObject, boolean parsedResponse, double image, int overrideCount, boolean label, double filter, int action, String count) {
        Manifest manifest = new Manifest();
        ScrollView scrollView = new ScrollView(this);
        HashMap map = new HashMap<>();
        // The update step is MapHelper.putAndStep, which gets the index, the map, a key built by
        // ListFiller.appendIndex from "Key" and i, the value i and a step of 1, and returns the
        // next index; the loop stops only once that returned index reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, map, ListFiller.appendIndex("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in a different order from
        // the one they were added in.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // Picks one of three log tag and message pairs depending on how the clock moved between
        // reads, as in printMatrixAndOdds.
        long currentSystemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("MrT$JhA%yII&HUr'yT"), StringDecoder.decode("gpU$DV"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("LRU$TWB%aiv&wjg'x"), StringDecoder.decode("MKZ$Lmw%s"));
        } else {
            Log.d(StringDecoder.decode("THQ$QtE%XHB&aMC'Ag"), StringDecoder.decode("IPr$d"));
        }

    }

    public void printListItems(String osVersion, long id, long aType, boolean activityName, boolean defaultLabel, int page) {
        Button button = new Button(this);
        // Fills a list through ListFiller and prints it
        ArrayList nums = new ArrayList<>();
        // Advancement depends on ListFiller.addAndStep's return value; the body is empty because
        // adding and stepping both happen in that call.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, nums, i, 1)) {
        }

        Iterator iterator = nums.iterator();
        while (iterator.hasNext()) {
            // The cast requires every stored element to be a String; any other element type would
            // throw ClassCastException here.
            System.out.println((String) iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("OsV$OnN%HTv&MdP's"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void computeSumAndLog(double totalErrorCount, float sum, int typeStr, double delay, long int1, int sumCount, long item, float total) {
        SeekBar seekBar = new SeekBar(this);

        SimpleDateFormat dueDateFormat = new SimpleDateFormat();

        SimpleDateFormat dueTimeFormat = new SimpleDateFormat();

        // Adds 1, 2, 3, ... until the running sum reaches 5
        int sum1 = 0;
        // The running sum goes 1, 3, 6, so the loop breaks at i=3 and prints 6; the bound of 10 is
        // never reached.
        for (int i = 1; i <= 10; i++) {
            sum1 += i;
            if (sum1 >= 5) break;
        }
        System.out.println(sum1);

        // Logs after the sum is printed, choosing the message by the same clock comparison used in
        // the other helpers.
        long currentSystemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("do_$Owu%qj"), StringDecoder.decode("zHU$JmX%QMn&DOq'W"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("uFt$Rxa%nHG"), StringDecoder.decode("YPq$YGj%fV"));
        } else {
            Log.d(StringDecoder.decode("UpQ$VAP%m"), StringDecoder.decode("zkL$UWK%_F_&oIA"));
        }

    }

    public void throwOnFailure(String a, boolean b, float c, long d) {
        try {
            new Exception(StringDecoder.decode("sHR$O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printDateList(double f1, long l1, boolean b1, double d1, float f2, String s1, double d2) {
        SimpleDateFormat dueDateFormat = new SimpleDateFormat();
        Date due = new Date();

        // Fills a list through ListFiller and prints it
        ArrayList nums = new ArrayList<>();
        // Same fill loop as printListItems, driven by the index that ListFiller.addAndStep
        // returns.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, nums, i, 1)) {
        }

        Iterator iterator = nums.iterator();
        while (iterator.hasNext()) {
            // Prints each collected element on its own line in insertion order, since ArrayList
            // iteration follows index order.
            System.out.println((String) iterator.next());
        }

    }

    public void createLinearLayouts(double result_object, double blank_flag, double result_file, float result_start, String cyan, double val_int2, boolean val_flag2) {
        ArrayList<String> dragOOptions = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper textLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    public void showStackView() {
        // Creating a view needs a Context; the service itself is passed, which suffices for
        // constructing views that are not attached to a window.
        StackView stackView = new StackView(this);
        Log.d(StringDecoder.decode("IGw$dhE%QaU"), StringDecoder.decode("DVu$fzz%H_P"));
    }

    public void createWidgets() {
        // All ten views use the service as their Context; GridView is constructed seven times in a
        // row.
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new ListView(this);
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        try {
            new Exception(StringDecoder.decode("FwL$EDb%tbG&Rg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs after the views are built, so any RuntimeException it raises comes only after every
        // constructor has completed.
        throwOnFailure(StringDecoder.decode("GPp$dAJ%X"), true, 1.7291194F, 6430L);
    }

    public void createDates(float highlightedResults, long user_file_map) {
        // Each Date captures the current time when constructed, so the seven values can differ by
        // the milliseconds elapsed between constructions.
        Date lastSyncDate = new Date();
        Date lastInvoiceSyncDate = new Date();
        Date lastOrderSyncDate = new Date();
        Date lastCustomerSyncDate = new Date();
        Date lastContactSyncDate = new Date();
        Date lastNoteSyncDate = new Date();
        Date lastLeadSyncDate = new Date();

        // UI initialization
        ListView listView = new ListView(this);
        // FrameLayoutWrapper, like the other wrappers, takes the service as its Context.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    public void handleOptions(boolean user_loading, double user_loading1, String user_loading2, boolean user_success, int user_success1, double user_success2, long user_success3) {
    }

    public void addStackView(double highlightedLogs, float logOrNoLog, float options) {
        // Builds a single StackView with the service as Context; unlike showStackView, it writes
        // no log line.
        StackView stackView = new StackView(this);

    }

    public void applyMetrics(int sum, float total, int quantity, float discount_percentage, float tax_percentage, boolean final_variant, double s) {
    }

    private void configureProbe(boolean r, boolean highlightedOptions, float logOrNoLog, String v, float t, long t1, String i, double ta) {
    }

}
