/*
 * An Android service whose overridden event callbacks each run a fixed series of helper calls,
 * passing constant arguments and not reading their own parameters. The helpers build views and
 * layout wrappers against the service context and print a 3 by 4 product grid to standard output.
 * Others fill a map through library helpers and print its entries, or write debug log lines picked
 * by comparing two clock reads. The class holds no fields of its own, so no call leaves state here
 * for a later call. onBind returns null, so clients cannot bind to the service.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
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
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutWarmupService extends Service implements ServiceEvents, ServiceSignals {
    /**
     * Android creates a service through its public no-argument constructor, so this constructor
     * must stay public and take no parameters.
     */
    public LayoutWarmupService() {
    }

    @Override
    public void onEventOne(float scale, boolean enabled, long timestamp, float offset) {
        // The event values are not passed on. It runs initStackView and then showTableLayout with
        // fixed values.
        initStackView(true, 0.33500326f, 5096L, 3568L);
        showTableLayout();
    }

    @Override
    public void onEventTwo(float width, float height, int count, float scale, String label, double ratio, double weight) {
        // Printing comes first, so the grid and the table-layout log line appear before the map
        // entries from logMapIteration. startSequence then ends in StackFiller.release through
        // releaseResources.
        printMatrixAndManifest(false, true, false, 3181L, true, true, false, -4.194341248348522d, 0.84456897f);
        logMapIteration(2.3779051f, StringDecoder.decode("Cxm$lxs%Gy"), 3.8547873f, StringDecoder.decode("Wtm$XBh%G"), 0.3938481720949607d, false);
        startSequence(-0.65414613f, -3.5144072f, 0.42829674f);
    }

    @Override
    public void onEventThree(String label, boolean enabled, boolean visible, boolean verbose, double ratio, String name) {
        // The grid and table-layout log line come first. The grid and text views follow, then the
        // jar and date log line, then the check-box wrapper.
        printMatrixAndManifest(false, true, false, 8894L, true, true, false, 2.806467027188692d, -2.5119052f);
        setupGridAndText(0.253168141455681d, 471L, true);
        logJarDate(9542L, StringDecoder.decode("SBp$zJ"), 0.93340915f, StringDecoder.decode("Djx$o"), -5.5887814f, true);
        setupWrappers();
    }

    @Override
    public void onEventFour(double ratio, long timestamp, String label, float scale) {
        setupGridAndText(0.4176430947755101d, 2187L, false);
        startSequence(-1.8334682f, -3.320332f, 0.07872504f);
        setupWrappers();
        showTableLayout();
    }

    @Override
    public void onEventFive(long start, double ratio, float scale, double weight, long end, long timeout, long delay) {
        // releaseResources runs between the view setup steps, so StackFiller.release is called
        // before the check-box wrapper is built and the map is printed.
        setupGridAndText(-1.0394959432721143d, 8991L, false);
        releaseResources(1.909899173894555d, false, 1779L);
        setupWrappers();
        logMapIteration(1.4829451f, StringDecoder.decode("BcD$gGh%C"), -1.722053f, StringDecoder.decode("WMk"), 2.0046918419710416d, false);
    }

    @Override
    public void onEventSix(String label, double ratio, int count, double weight) {
        // Only the first and seventh strings are decoded again on each event, like the others. The
        // numbers and the flag go to logLayoutWrappers, whose body does not read them.
        logLayoutWrappers(StringDecoder.decode("DUm$zC_%M"), 1126L, StringDecoder.decode("bHA$ZUn%Dh_&V"), 10L, StringDecoder.decode("cQP$uqN%ZPM&l"), true, StringDecoder.decode("RN"), 4977L, 1.6540049f);
        logJarDate(2031L, StringDecoder.decode("eNm$bcW%uI"), 0.24502802f, StringDecoder.decode("ZBZ$iYJ"), -0.43583465f, true);
    }

    @Override
    public void onEventSeven(String label, String name, String title, int count, boolean enabled, String tag, double ratio, long timestamp, float scale) {
        setupGridAndText(0.779556958305269d, 8338L, true);
        showTableLayout();
    }

    @Override
    public void onEventEight(int count, long timestamp, double ratio) {
        releaseResources(5.404072008698079d, true, 256L);
        // finishSetup prints the grid and itself calls showTableLayout. On this path the grid
        // therefore appears once, after StackFiller.release has run.
        finishSetup(-2.7734947493802107d, 484, false);
        logMapIteration(-1.8084184f, StringDecoder.decode("kw"), 0.5601155f, StringDecoder.decode("NKh$nSG%IV"), -0.1092088165354923d, false);
        initStackView(true, -0.6959528f, -7L, 6903L);
    }

    /**
     * Delegates straight to setupWrappers. None of its eight parameters change what is built.
     */
    private void rebuildWrappers(int count, float scale, double ratio, long start, int index, float offset, int limit, long end) {
        setupWrappers();
    }

    public void buildViewsAndThrow(float width, float height, double ratio, String title, String label, float scale, boolean enabled) {
        ListView listView = new ListView(this);
        Button button = new Button(this);
        // Array.newInstance with dimensions {3, 4} yields the same shape as new int[3][4]: three
        // rows of four ints, all starting at zero.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                String separator = " ";
                // Each cell holds the product of its 1-based row and column. The rows come out as
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12; for example, row 2, column 3 gives 3 * 4 =
                // 12.
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                // Each cell gets a fresh StringBuilder together with its value, the single-space
                // separator and System.out. How the cell is written is left to MatrixPrinter.
                MatrixPrinter.printCell(builder, cell, separator, out);
                col += 1;
            }
            // Ends each printed row after its four cells, giving three output lines in all.
            System.out.println();
            row += 1;
        }
        // Only the decode call inside the try can throw. Any exception from it, checked or not,
        // leaves the method wrapped in a RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("rqP$jft%QEL&Tk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void layoutTable(long timestamp, String label, int count) {
        TableLayout tableLayout = new TableLayout(this);
        // The label argument is built by formatting one decoded string and one raw literal into a
        // pattern. logJarDate then receives it but logs only its own fixed strings.
        logJarDate(970L, StringFormatter.format("UZx$zKU%wWw&DSQ'A", StringDecoder.decode("nrM$Vee%yQL"), "xfI$zQ"), 0.6233581f, StringDecoder.decode("KVv$UbA%fco"), -1.2033385f, false);
    }

    public void setupGridAndText(double ratio, long timestamp, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        GridView gridView = new GridView(this);
    }

    public void printMatrixAndManifest(boolean first, boolean second, boolean third, long timestamp, boolean visible, boolean enabled, boolean verbose, double ratio, float scale) {
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        // The table-layout log line is written before the grid loop starts, so it always comes
        // before the twelve printed cells.
        showTableLayout();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
                col += 1;
            }
            System.out.println();
            row += 1;
        }
    }

    public void logJarDate(long timestamp, String label, float scale, String name, float offset, boolean enabled) {
        Date date = new Date();
        JarException jarException = new JarException();
        // Tag and message are both decoded at call time. None of the method's arguments reach the
        // log.
        Log.d(StringDecoder.decode("uxC$Aaq%eGY&vc"), StringDecoder.decode("QjM$FxP%OKl&aAB'l"));
    }

    public void logLayoutWrappers(String label, long start, String name, long end, String title, boolean enabled, String tag, long timeout, float scale) {
        TableLayout tableLayout = new TableLayout(this);
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("cSl$hcu"), StringDecoder.decode("jHA$Hua%kwi&zz"));
        try {
            // This decode runs before any of the clock reads below. If it fails, the
            // RuntimeException means none of the three log lines is written.
            Exception exception = new Exception(StringDecoder.decode("KlI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A later clock read is compared with this one. The first branch runs only if the wall
        // clock was set back between the reads. The second runs when both reads fall in the same
        // millisecond, and the third when the clock moved forward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("nmL$FKX%t"), StringDecoder.decode("rcd$RIV%HRz"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("xIc$ziA"), StringDecoder.decode("trX"));
        } else {
            Log.d(StringDecoder.decode("GVb$bt_%FWS&_NT"), StringDecoder.decode("iBM"));
        }
    }

    public void releaseResources(double ratio, boolean enabled, long timestamp) {
        // All resource release is left to the static StackFiller.release. The arguments do not
        // affect it.
        StackFiller.release();
    }

    public void initStackView(boolean enabled, float scale, long start, long end) {
        HashMap map = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        StackView stackView = new StackView(this);
    }

    private void startSequence(float width, float height, float scale) {
        HashMap map = new HashMap();
        // Every call of startSequence ends in StackFiller.release with these constant arguments.
        releaseResources(-5.277959788723335d, false, 5610L);
    }

    private void setupWrappers() {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void finishSetup(double ratio, int count, boolean enabled) {
        // MapHelper.warmUp runs first. If the decode inside the try then fails, the method stops
        // with a RuntimeException before printing or logging.
        MapHelper.warmUp();
        try {
            Exception exception = new Exception(StringDecoder.decode("gVZ$bcd%qnX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This path also calls showTableLayout inside printMatrixAndManifest, so its log line
        // comes before this method's own final log line.
        printMatrixAndManifest(true, true, true, 5794L, true, true, false, 3.6216468457356217d, -4.8049326f);
        Log.d(StringDecoder.decode("gQz$ieg%Bbq&_Jl'r"), StringDecoder.decode("NCl$gmW%KYJ&_Oa'IA"));
    }

    public void showTableLayout() {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        Log.d(StringDecoder.decode("yjz$CIG%bdS&PxO'vUT"), StringDecoder.decode("CKO$hHV%ksI&PVG'cSI"));
    }

    private void logMapIteration(float scale, String label, float offset, String name, double ratio, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        int i = 0;
        while (i < 10) {
            // The loop's progress depends only on the index returned by MapHelper.advanceMapKey.
            // It ends once that index reaches 10. Each key comes from ListFiller.buildKey using
            // the prefix "Key", a fresh builder and the current index.
            i = MapHelper.advanceMapKey(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // A HashMap gives no order guarantee, so the printed entries need not follow key creation
        // order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The same before, equal or after check on two wall-clock reads as in logLayoutWrappers.
        // The equal branch is the usual result.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ZEO$xsd%o"), StringDecoder.decode("weY$MPq"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("pRJ$_mq%y_u&TFf'Ly"), StringDecoder.decode("ZEq$doE%n"));
        } else {
            Log.d(StringDecoder.decode("ajD$TQV%PCu&_pj'ak"), StringDecoder.decode("T_a$uO_%AS"));
        }
    }

    public void createLayouts(String label, double ratio, String name, long timestamp) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        JarException jarException = new JarException();
        TableLayout tableLayout = new TableLayout(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means binding yields no interface, so the service can only be
        // started, not bound.
        return null;
    }
}
