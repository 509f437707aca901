/*
 * An Android Service that reacts to each listener callback by running a fixed sequence of the
 * helper methods below with constant arguments. The helpers build views, including
 * PackageImageLayoutInflaterWrapper types, with this service as their Context, print small
 * computed numbers or collection contents to System.out, write debug log entries whose tag and
 * message come from StringDecoder.decode, or return newly built Properties, SimpleDateFormat or
 * Thread objects. The class declares no fields, so calls share no state and their order changes
 * nothing but the order of output. onBind returns null, so the service can be started but not
 * bound.
 */
package chat.beltevik.videocall.call.service.internal;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarException;

public class PlaceholderService extends android.app.Service implements StateRangeListener, DemoEventListener {

    public void initList(int count, float bias, int limit, String title, float scale) {
        java.util.List<String> list = new java.util.ArrayList<>();
    }

    /**
     * Returns a new, empty Properties on every call whatever the arguments, so no two callers ever
     * share one instance.
     */
    public Properties createEmptyProperties(boolean verbose, double threshold, boolean flag, int pages, float ratio) {
        for (int i = 0; i < 91; i++) {
        }
        return new Properties();
    }

    /**
     * Builds an EditText wrapper with this service as its Context and returns nothing.
     */
    public void createEditTextWrapper(boolean visible, long interval, long timeout, boolean allowRetry, float scale, float offset) {
        JarException jex = new JarException();
        PackageImageLayoutInflaterWrapper.EditTextWrapper et = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Prints a 3-by-4 multiplication table one row per line and returns a new, empty Properties;
     * MatrixPrinter.prepare runs before any cell is printed.
     */
    public Properties printMatrix(double offset, boolean includeHeaders) {
        MatrixPrinter.prepare();
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the second row
                // holds 2, 4, 6, 8 and the last cell, m[2][3], is 12.
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
            }
            // Ends the row after its four cells have been printed.
            System.out.println();
        }
        return new Properties();
    }

    /**
     * Prints the running total after each odd number from 1 to 10, giving 1, 4, 9, 16, 25 on five
     * lines.
     */
    public void printOddSums() {
        StackView sv = new StackView(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public PlaceholderService() {}

    /**
     * Returning null from onBind means a bindService call gets no binder.
     */
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    @Override
    public void onScaleChanged(float density) {
        // Calls four helpers in order: a debug log, view building with a printed sum and stack, a
        // clock comparison log, then view building that returns a date format.
        logDebugInfo(6468L, StringDecoder.decode("Ujn$Eu"), -1.9494865f, 5.0518904f, 4.266290845245508, 7512L);
        createWrappedViews(0.0, true, -1.9396313f, 9905, StringDecoder.decode("hI"), 5069, 9642);
        logTimeComparison(4821L, -4.530019f, 7249L, 7048L, false, 1092L, 4610, 0.6962467077559495);
        createDateFormat(3.1661799805028012, 7373, false, 2437, 2539, 4562L, StringDecoder.decode("Nlb$prS%H"), StringDecoder.decode("HBo$B"), -5.931172302042409);
    }

    @Override
    public void onStateChanged(boolean verbose, float threshold, String mode) {
        // failWithException completes normally here, so initList always runs after it.
        failWithException(7121L, -1.092747f);
        initList(7609, -0.21129674f, 3657, StringDecoder.decode("xDK$E_U%Xmb&W"), 2.0057425f);
    }

    @Override
    public void onFrameTick(float offset, double threshold, double seed, boolean verbose, int count) {
        // Neither helper prints or logs, so this callback writes no output.
        initCollections(5048, 3744);
        createEmptyProperties(false, -0.17774236397753174, true, 9119, -2.2170978f);
    }

    @Override
    public void onLevelChanged(float level) {
        // Prints the map and stack contents first, then writes one of the three clock comparison
        // log entries.
        printCollections(1.3689952f, 3888, 5.6272974f, -0.4495564619095609, 6.491533085440415);
        logTimeComparison(5074L, -1.2292335f, 4588L, 1619L, false, 1496L, 1443, 1.9624979982206343);
    }

    @Override
    public void onMetricsUpdated(float level, int count, double offset, double distance, boolean verbose, float bias) {
        // Prints 6 from sumUntilLimit, then the odd running sums, then output from
        // createWrappedViews, and finally gets a new Thread that is not started.
        sumUntilLimit(2548, true, true, -2.152141031646871, StringDecoder.decode("R_M$aaL%isa&i"), 544L);
        printOddSums();
        createWrappedViews(7.52679056548409, true, -0.36156297f, 8145, StringDecoder.decode("EKk$KnN"), 3676, 1608);
        newWorkerThread(StringDecoder.decode("AWq$jvz%EFZ"), false, 3526, 5250L, 6002L, -4.360627854525873, 3850);
    }

    @Override
    public void onEventRecorded(long id, String status, int total, double offset, double distance, float bias, boolean verbose) {
        // Logs a clock comparison, builds an EditText wrapper, then builds views and a date
        // format.
        logTimeComparison(7290L, -0.91817665f, 6296L, 1007L, true, 8382L, 6848, -1.446020480785183);
        createEditTextWrapper(false, 6936L, 8102L, false, 3.0412958f, -0.83889246f);
        createDateFormat(-0.8252206188842122, 1553, true, 4433, 9734, 8739L, StringDecoder.decode("VVg$Ft"), StringDecoder.decode("FVc$EJx%Nf"), -1.8775509266057429);
    }

    /**
     * Builds a Date, a Hashtable and a DecimalFormat, then writes one debug log entry.
     */
    public void logDebugInfo(long id, String status, float bias, float scale, double distance, long interval) {
        new Date();
        new Hashtable<String, String>();
        new DecimalFormat();
        Log.d(StringDecoder.decode("RTK$LcV%eYN&Bo"), StringDecoder.decode("YTr$SVB%nwa&I"));
    }

    /**
     * Prints the map entries and stack contents through printCollections before writing its own
     * debug log entry.
     */
    public void dumpAndLog(double value) {
        printCollections(-0.80775344f, 4099, 6.9725327f, -3.693860735212322, -0.7478538700337245);
        Log.d(StringDecoder.decode("XgD$GP"), StringDecoder.decode("sSt$cVb%Myd"));
    }

    /**
     * Only builds two maps, a Date and a JarException, and produces no output.
     */
    public void initCollections(int first, int second) {
        java.util.HashMap<String, String> map1 = new java.util.HashMap<>();
        Date date = new Date();
        JarException jex = new JarException();
        java.util.HashMap<String, String> map2 = new java.util.HashMap<>();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale, after building a
     * ListView and a TextView wrapper with this service as Context.
     */
    public java.text.SimpleDateFormat createDateFormat(double duration, int width, boolean verbose, int width2, int level, long id, String s, String s2, double level2) {
        ListView lv = new ListView(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper tv = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    /**
     * The try block builds an Exception but returns without throwing it, so the method completes
     * normally; any exception raised inside the try, for example by StringDecoder.decode, is
     * rethrown wrapped in a RuntimeException.
     */
    public void failWithException(long interval, float scale) {
        JarException jex = new JarException();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ListView lv = new ListView(this);
        List<String> data = new ArrayList<>();
        try {
            Exception ex = new Exception(StringDecoder.decode("lFV$uPm%KHW&cYW'l"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Thread that has no Runnable and is not started, so its run method does nothing
     * and the caller must call start.
     */
    public Thread newWorkerThread(String tag, boolean verbose, int count, long id, long interval, double threshold, int lines) {
        StackView sv1 = new StackView(this);
        StackView sv2 = new StackView(this);
        // An exception raised while building the message or the Exception object is wrapped in a
        // RuntimeException, and the Thread is then not returned.
        try {
            Exception ex = new Exception(StringDecoder.decode("kRC$iAn%_Cp&NuR'rn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    /**
     * Builds a SeekBar, progress bar and radio button wrappers and a ScrollView with this service
     * as Context before computing its sum.
     */
    public void sumUntilLimit(int limit, boolean includeEven, boolean verbose, double threshold, String s, long id) {
        SeekBar sb = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        ScrollView sv = new ScrollView(this);
        int sum = 0;
        // Adds 1, 2, 3 and stops at the first running total of 5 or more, so the loop ends at i =
        // 3 and the method always prints 6, whatever the arguments.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Builds a GridView and six LinearLayout wrappers, then logs which of three cases holds for
     * the clock.
     */
    public void logTimeComparison(long interval, float scale, long current, long missed, boolean verbose, long remaining, int nextOffset, double bias) {
        GridView gv = new GridView(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout6 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        long start = System.currentTimeMillis();
        // Each test reads System.currentTimeMillis again, so the first branch runs only if the
        // wall clock moved back, the second if the same millisecond is still current, and the else
        // branch once time has moved on.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("zjV$akS%CtL&N"), StringDecoder.decode("bpO$tfN%R"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("OMt$itr%BF"), StringDecoder.decode("dor$Qoq%cxM&TrY'If"));
        } else {
            Log.d(StringDecoder.decode("xjw$NfP"), StringDecoder.decode("Tqc$MgG%q"));
        }
    }

    /**
     * Fills a HashMap with ten keys built by ListFiller.concat, prints its entries, then fills a
     * stack and prints it by popping.
     */
    private void printCollections(float bias, int limit, float scale, double offset, double distance) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in an order other than the
        // one in which they were put.
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
        java.util.Stack<String> stack = StackFactory.create("toT$EN", StringDecoder.decode("Oig$OWy%iNB&oDo'W"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack in last-in, first-out order, so values print in reverse of the
        // order they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 76; i++) {
        }
    }

    /**
     * Builds a CheckBox wrapper, nine FrameLayout wrappers and a date format, prints 6 from
     * sumUntilLimit, then fills a stack, prints it in reverse order and returns nothing.
     */
    public void createWrappedViews(double delay, boolean verbose, float scale, int count, String s, int lines, int seed) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        List<String> data = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame5 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame6 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame7 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame8 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame9 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        SimpleDateFormat fmt = new SimpleDateFormat();
        sumUntilLimit(0x6e7, true, true, -1.8889372359723524, StringDecoder.decode("dxY$BlQ"), 4318L);
        java.util.Stack<String> stack = new java.util.Stack<>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Draining the stack prints the last pushed value first and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The Properties returned here does not reach the caller, since the method returns
        // nothing.
        createEmptyProperties(true, 0.04508492247246987, true, 4518, -1.4122024f);
    }

    @Override
    public void onConfigApplied(float card, float voter, String id, boolean verbose, boolean critical, double distance, boolean isolated, long interval, float degree) {
        // Logs a clock comparison, then prints the odd running sums and then 6 from sumUntilLimit.
        logTimeComparison(403L, 0.49191284f, 5709L, 6429L, false, 5048L, 4179, 1.3528263825590157);
        printOddSums();
        sumUntilLimit(1677, true, false, 0.0, StringDecoder.decode("EWi$mad"), 4307L);
    }

    @Override
    public void onDataLoaded(String name, double distance, long id, float threshold, String src, float offsetA, double degree, String tag, double offsetB) {
        // Produces no output until logTimeComparison, and ends with the collection printout and
        // log entry from dumpAndLog.
        initList(0x1c58, -4.564128f, 488, StringDecoder.decode("vKY"), 3.1215982f);
        logTimeComparison(463L, 0.74554586f, 6139L, 5195L, false, 7804L, 7389, -2.214424241560053);
        initCollections(6102, 8202);
        dumpAndLog(-4.656589953500266);
    }

    @Override
    public void onRangeChanged(long id, long severity) {
        // Prints the multiplication table, then calls failWithException, which returns normally,
        // and finally prints the odd running sums.
        printMatrix(-3.905085992740408, false);
        failWithException(6860L, -0.67236125f);
        printOddSums();
    }

    @Override
    public void onStatusReport(boolean verbose, float level, String cmdId, String marker, String reporter, double offset, double distance) {
        // Logs a clock comparison and then gets a Thread that is left unstarted.
        logTimeComparison(7887L, 3.1357117f, 7436L, 8676L, true, 4464L, 4885, -3.2785196941869525);
        newWorkerThread(StringDecoder.decode("kMc$QI"), true, 5831, 5604L, 7895L, 1.3674349389863565, 4052);
    }

    @Override
    public void onGridResized(int colors, double offsetA, double offsetB, double offsetC, double offsetD, boolean includeHeaders, int degree, int threshold) {
        // Runs failWithException first, then prints the table, builds an EditText wrapper and gets
        // an empty Properties.
        failWithException(2305L, 4.974084f);
        printMatrix(3.018394234519126, false);
        createEditTextWrapper(false, 4118L, 7215L, true, 0.29898202f, 1.047159f);
        createEmptyProperties(true, -2.2608966189504764, false, 780, -0.615842f);
    }
}
