/*
 * Android service that clients can only start, not bind to, and that implements TaskEvents and
 * EventSink. Each overridden entry point ignores its own parameters and calls a fixed sequence of
 * this class's helpers with literal numbers and decoded strings. The helpers build widgets against
 * the service Context and print to standard output: a 3-by-4 multiplication table, running sums of
 * odd numbers, odd array elements and collection contents. They also write debug log lines, some
 * chosen by a clock comparison. There are no fields, so calls share no state. Nesting repeats
 * output, e.g. runBatch reaches printOddSum through printLabeledMatrix, and initJarAndList through
 * logAndRefresh.
 */
package chat.beltevik.videocall.internal.tasks.events.dispatch.worker;

import app.StringDecoder;

import text.StringFormatter;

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
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskEventService extends Service implements TaskEvents, EventSink {

    /**
     * Builds a linear layout wrapper and a ListView with this service as Context, plus a formatter
     * and a list. No argument is read, so the many callers passing different literals all get the
     * same effect.
     */
    public void initLinearViews(double ratio, double factor, long timestamp, String label, int count, long duration) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        ListView listView = new ListView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
    }

    public void initRelativeViews(long timestamp, boolean enabled, int count, String label) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        StackView stackView = new StackView(this);
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);
        // Adds each odd i from 1 to 10 and prints the running total after every addition: 1, 4, 9,
        // 16, 25. These are squares, since the first k odd numbers sum to k squared.
        int sum = 0;
        int i;
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the odd running sums through printOddSum first, then the 3-by-4 table whose cells are
     * (row+1)*(column+1). The label produced by ListFiller.toText is not read by printOddSum.
     */
    public void printLabeledMatrix(long timestamp) {
        printOddSum(ListFiller.toText("oRY$xS"));
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initHashtable(long timestamp, String label, int count, String name, long duration, float scale) {
        Hashtable hashtable = new Hashtable();
    }

    /**
     * The label is ignored. Output is the five running sums 1, 4, 9, 16, 25, the same as the loop
     * in initRelativeViews.
     */
    public void printOddSum(String label) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int sum = 0;
        int i;
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The JarException is only constructed, not thrown, so the method completes normally unless a
     * constructor fails.
     */
    public void initJarAndList(boolean enabled, double ratio) {
        JarException jarException = new JarException();
        GridView gridView = new GridView(this);
        ArrayList arrayList = new ArrayList();
    }

    /**
     * Ignores its arguments. It runs checkTimeAndLog, which itself calls initScrollViews, and then
     * initLinearViews.
     */
    @Override
    public void applyConfig(int count, String label, long timestamp, float scale, double ratio, long duration, String name) {
        checkTimeAndLog(4076, 8634);
        initLinearViews(-3.8963906924834744d, 2.5001895211155993d, 826L, StringDecoder.decode("FnS"), 1667, 639L);
    }

    public void refreshMaps() {
        // Seven SeekBars and five StackViews are created with this service as Context before the
        // map is built, and none of them is kept.
        SeekBar seekBar = new SeekBar(this);
        SeekBar seekBar2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        SeekBar seekBar5 = new SeekBar(this);
        SeekBar seekBar6 = new SeekBar(this);
        SeekBar seekBar7 = new SeekBar(this);
        StackView stackView = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        // The loop below fills this map, taking keys from ListFiller.keyOf and its next index from
        // MapHelper.advance's return value. It ends once that return reaches 10.
        HashMap map = new HashMap();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.advance(i, map, ListFiller.keyOf("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    @Override
    public void showMessage(String label, boolean enabled, String name, long timestamp, int count) {
        // Forwards to logAndRefresh with enabled false. That method reads none of its arguments,
        // so these literals do not change the output.
        logAndRefresh(StringDecoder.decode("WMC$rtu%S"), false, 4605, 7078, -4.8754883f);
    }

    /**
     * Logs a fixed decoded line, then runs initScrollViews, which does its own clock comparison
     * and prints 1, 3, 5. After that it makes its own three-way clock comparison.
     */
    public void checkTimeAndLog(int count, int index) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        Log.d(StringDecoder.decode("ZUh$Dxg%waq&qQ_'vQl"), StringDecoder.decode("ie_$sOs%KbP&FgT'A"));
        initScrollViews(2064L, false, 403);
        long currentTimeMillis = System.currentTimeMillis();
        // Earlier only if the wall clock moved back between the two reads. Equal when both reads
        // fall in the same millisecond, otherwise later.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fIK$cRL%XcV&QX"), StringDecoder.decode("VUZ$SS"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("UAr$_id%efU&_ZJ'qDn"), StringDecoder.decode("nxA$R"));
        } else {
            Log.d(StringDecoder.decode("jSc$BDE%tNf&Yao'al"), StringDecoder.decode("yGG$Uxp%QxF&aD"));
        }
    }

    public void initSeekAndList(int count, int index, boolean enabled) {
        SeekBar seekBar = new SeekBar(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ListView listView = new ListView(this);
    }

    @Override
    public void startRefresh(int count, int index, double ratio, String label, int size, String name, double factor, double threshold, double amount) {
        // Dumps a freshly filled map first, then does the scroll view work, which prints the odd
        // elements 1, 3, 5.
        refreshMaps();
        initScrollViews(9930L, false, 4716);
    }

    @Override
    public void startTasks(long timestamp, long duration, boolean enabled, String label, String name, String text, double ratio, String tag) {
        // The order fixes the output sequence. loadLists prints odd sums and two lists,
        // printMatrixAndOdds prints a table and odd sums again, and the last two calls only build
        // views.
        loadLists(8480L, 9641, 1.751122907338329d);
        printMatrixAndOdds();
        initLinearViews(0.7780601175849035d, 2.273720481798469d, 6056L, StringDecoder.decode("twJ$i"), 7431, 4273L);
        setupTableAndEdit(StringDecoder.decode("AV_$Mpd%OXR"), 0.42640507f, StringDecoder.decode("NPh$ZuQ%FkG&j"), StringDecoder.decode("Opp$Mzx"), 4.1214975665255755d, StringDecoder.decode("plf$rsh%tms"), -2.4822968776648113d, 8623);
    }

    @Override
    public void stopTasks(double ratio) {
        // Ends by printing the multiplication table through printMatrixWithViews. The two calls
        // before it only build objects.
        initLinearViews(-0.16625986151578465d, 2.4419884890740446d, 5824L, StringDecoder.decode("Gmm"), 3735, 7450L);
        initJarAndList(false, -5.526750094218791d);
        printMatrixWithViews(false, 1.1916969f, 2442L, 2.5342507f, 381, 3022);
    }

    @Override
    public void syncAll(int count, int index, float scale, String label, double ratio, int size, String name, int limit, int offset) {
        // initScrollViews runs twice here, directly and again inside checkTimeAndLog, so 1, 3, 5
        // is printed twice before loadLists.
        initScrollViews(140L, true, 3204);
        checkTimeAndLog(5415, 3764);
        loadLists(824L, 7511, 0.5753279597407363d);
    }

    public void loadLists(long timestamp, int count, double ratio) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        Manifest manifest = new Manifest();
        SeekBar seekBar = new SeekBar(this);
        Button button = new Button(this);
        // Runs before the lists are filled, so this method's output starts with 1, 4, 9, 16, 25.
        printOddSum(StringDecoder.decode("xRf$l"));
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // A second list is filled and printed the same way as the first, so the list contents
        // appear twice in a row.
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2, arrayList2, i2, 1)) {
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
    }

    public void initScrollViews(long timestamp, boolean enabled, int count) {
        TableLayout tableLayout = new TableLayout(this);
        ScrollView scrollView = new ScrollView(this);
        ScrollView scrollView2 = new ScrollView(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cUK$OXK%OOR&fB"), StringDecoder.decode("vPN$YM_%dvM&asL'eW"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("QCx$QLY%wFp&iTU'iA"), StringDecoder.decode("deI$_az%p"));
        } else {
            Log.d(StringDecoder.decode("CtC$sgf%ueL"), StringDecoder.decode("oEJ$aQa%XeS&b"));
        }
        // Prints the odd elements 1, 3 and 5. The loop has no condition of its own and exits
        // through the return once i reaches the length, 5.
        int[] nums = {1, 2, 3, 4, 5};
        int length = nums.length;
        int i = 0;
        while (true) {
            int num;
            if (i >= length) {
                return;
            }
            num = nums[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
            i++;
        }
    }

    @Override
    public void handleInput(int count, double ratio) {
        // Ignores its arguments and delegates to setupTableAndEdit, which reads none of the
        // literals passed.
        setupTableAndEdit(StringDecoder.decode("SZs$yLU%j"), -2.4529195f, StringDecoder.decode("Hkf$Ydb"), StringDecoder.decode("yet$_Mg%Y"), -1.907697188940617d, StringDecoder.decode("VAl"), -3.3602004079898045d, 2880);
    }

    @Override
    public void updateViews(long timestamp, double ratio, String label, float scale, long duration, long delay, int count, boolean enabled, int index) {
        setupTableAndEdit(StringDecoder.decode("fBH$oCx"), 3.947437f, StringDecoder.decode("mdx$qqG%qpC&b"), StringDecoder.decode("BKQ$RwR%l"), -4.432794050277906d, StringDecoder.decode("f_G$SA"), 3.3716663606848085d, 6647);
        initLinearViews(0.892875297822073d, 0.7475652195068209d, 4551L, StringDecoder.decode("Iyy$odp%UZ"), 6793, 6896L);
    }

    /**
     * Only builds a TableLayout and an edit text wrapper with this service as Context. None of the
     * eight arguments is read.
     */
    public void setupTableAndEdit(String label, float scale, String name, String text, double ratio, String tag, double factor, int count) {
        TableLayout tableLayout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    @Override
    public void dispatchEvents(long timestamp, int count, String label, int index, String name, int size) {
        // Dumps a new map, then builds objects through three helpers. initHashtable, like the
        // others, ignores the decoded strings it is given.
        refreshMaps();
        initJarAndList(false, -1.620304591309512d);
        initHashtable(1399L, StringDecoder.decode("Mxk$Wfw%ll"), 1999, StringDecoder.decode("kto$r"), 4161L, -3.3847163f);
        initLinearViews(0.9422736211150446d, 2.634670260659625d, 3724L, StringDecoder.decode("NtQ"), 4291, 2510L);
    }

    @Override
    public void processAll(double ratio, boolean enabled, int count, boolean visible, int index) {
        // The odd running sums are printed twice, once inside printMatrixAndOdds and again by
        // printOddSum.
        printMatrixAndOdds();
        printOddSum(StringDecoder.decode("rfs$ddS%D"));
    }

    @Override
    public void runBatch(long timestamp, int count, long duration) {
        initRelativeViews(2231L, false, 5932, StringDecoder.decode("IJx$RX"));
        // printLabeledMatrix prints odd sums and then the table. logAndRefresh then logs and calls
        // initJarAndList.
        printLabeledMatrix(7565L);
        logAndRefresh(StringDecoder.decode("xcv"), true, 3018, 6601, 1.7508888f);
    }

    @Override
    public void runSequence(int count, double ratio, float scale, long timestamp, long duration, String label, long delay) {
        // Prints the table twice and the odd sums twice, because both helpers emit each of them
        // once.
        printLabeledMatrix(3930L);
        printMatrixAndOdds();
        initJarAndList(false, 0.6691247374623677d);
    }

    @Override
    public void scheduleUpdate(boolean enabled, double ratio, boolean visible) {
        initRelativeViews(2111L, false, 2293, StringDecoder.decode("vGr$xU"));
        logAndRefresh(StringDecoder.decode("zXi$wor%Ek"), false, 2732, 3704, 4.1565485f);
        printMatrixAndOdds();
    }

    public void printMatrixAndOdds() {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("IOm$jjc%kyU&ENs'cO"), StringDecoder.decode("ldh"));
        int sum = 0;
        int i2 = 0;
        while (true) {
            // i2 is incremented before the bound check, so the loop covers 1 to 10 and returns
            // when i2 becomes 11. It prints the same sums as printOddSum: 1, 4, 9, 16, 25.
            i2++;
            if (i2 > 10) {
                return;
            }
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void logAndRefresh(String label, boolean enabled, int count, int index, float scale) {
        StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();
        // The tag comes from StringFormatter.get with a literal, a decoded string and another
        // literal. After logging, initJarAndList is called with values it does not read.
        Log.d(StringFormatter.get("Dn", StringDecoder.decode("Fgf$I"), "Kxl$zOP"), StringDecoder.decode("RKF$pte%nTw&dOH'tSw"));
        initJarAndList(true, 1.7276829082145908d);
    }

    public void printMatrixWithViews(boolean enabled, float scale, long timestamp, float offset, int count, int index) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // After one decoded log line it prints the same 3-by-4 table as printLabeledMatrix, but
        // without the odd sums. The parameters are not read.
        Log.d(StringDecoder.decode("Ecc"), StringDecoder.decode("QZC$Udy%HJA&vg"));
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void handleTaskEvent(String label, String name, int count, double ratio) {
        // Ignores its arguments. Output is the odd sums followed by the table, through
        // printLabeledMatrix.
        printLabeledMatrix(9739L);
    }

    /**
     * Android creates services through a public no-argument constructor.
     */
    public TaskEventService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
