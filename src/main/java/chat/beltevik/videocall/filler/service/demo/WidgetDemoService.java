/*
 * An Android Service whose listener callbacks each run a fixed sequence of helper methods. Some
 * helpers build views, formatters and collections against the service as Context and then drop
 * them. Others print to standard output: a 3x4 product table, running sums of odd numbers, or map
 * entries. Some write Log lines whose tags and messages come from StringDecoder. The callbacks
 * ignore their own parameters and pass constant arguments. The class has no fields, so no state
 * carries between calls, and any callback can run in any order.
 */
package chat.beltevik.videocall.filler.service.demo;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class WidgetDemoService extends Service implements DemoEventListener, DemoStateListener {
    /**
     * Builds a TableLayout, two Buttons and a formatter, then returns a separate new
     * SimpleDateFormat that uses the default pattern and locale; none of its parameters are read.
     */
    private SimpleDateFormat createDateFormatter(boolean isEnabled, float ratio, int count, long id, int index, boolean flag) {
        TableLayout tableLayout = new TableLayout(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Button button = new Button(this);
        Button button2 = new Button(this);
        return new SimpleDateFormat();
    }

    @Override
    public void onDataRefresh(long timestamp, float level) {
        // Both calls take fixed arguments, so timestamp and level never reach them; the frame and
        // progress views built by addFrameAndProgress are dropped when it returns.
        addFrameAndProgress(true, 0.0, 3308, 868, 9662, 4827, StringDecoder.decode("cQL$y_D%FU"));
        // runLmCheck reads none of its parameters and only calls MatrixPrinter.tick, so the
        // decoded label and numbers passed here do not change what happens.
        runLmCheck(true, 0.0F, 4313L, 7806L, StringDecoder.decode("gzx$_gl%JJr"), -2.133862830043917, 5967L, 3364, false);
    }

    @Override
    public void onSetupUi() {
        // The order is: print odd running sums, build linear-layout widgets, then build image
        // views; the Date returned by sumOddNumbers is discarded.
        sumOddNumbers(4.374348859996377, true, 4.927266F, 1.1098334383700537, false, 3.936862F, StringDecoder.decode("PAz$zS"), true);
        addLinearWidgets(213L, false, StringDecoder.decode("yzz$P"));
        addImageViews();
    }

    /**
     * Returns a new Thread that has no task and is not started; name and tag are not applied to
     * it.
     */
    public Thread createWorkerThread(String name, String tag) {
        ScrollView scrollView = new ScrollView(this);
        ArrayList<String> dataList = new ArrayList<>();

        return new Thread();
    }

    public void addPackageWidgets(int i, float f, int i1, float f1, String s, float f2, float f3, float f4, float f5) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        HashMap map = new HashMap();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
    }

    @Override
    public void onStateUpdate(long timestamp, float value, String label, float scale) {
        // The steps run in order: a Date is created, map entries are printed to stdout, package
        // widgets are built, then MatrixPrinter.tick runs through runLmCheck.
        createDateStamp(6090, 7232L, 8897, 7.031386F, -1.7760479242755736, 8088);
        dumpHashMapEntries();
        addPackageWidgets(2308, -1.9947181F, 2297, -1.9420931F, StringDecoder.decode("wZX$nMh%u_m"), -3.5469441F, 0.0F, -2.5107884F, 0.0F);
        runLmCheck(false, 0.0F, 2942L, 8245L, StringDecoder.decode("ujv$Gw"), -5.168800814134612, 9976L, 1516, false);
    }

    public void printMatrixDemo(long id, boolean flag) {
        ListView listView = new ListView(this);
        ListView listView2 = new ListView(this);
        ListView listView3 = new ListView(this);
        ListView listView4 = new ListView(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();

        Log.d(StringDecoder.decode("rDW$bpM%ZO"), StringDecoder.decode("ZPq$OcN%QQE&Oud"));
        for ( int i = 0; i < 64; i++ );

        // The table has 3 rows and 4 columns and holds products of 1-based indices, so its values
        // run from 1 to 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i=2 and j=3 give 3*4=12, the bottom-right cell.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each cell, so no text carries from one call to
                // the next; the println after the inner loop ends each row.
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object createPlaceholder(boolean visible, float alpha) {
        HashMap map = new HashMap();
        Manifest manifest = new Manifest();
        ArrayList<String> dataList = new ArrayList<String>();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        return new Object();
    }

    public void addLinearWidgets(long id, boolean flag, String label) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper appContainerText = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper appContainerLinear = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper appContainerLinear2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Hashtable table = new Hashtable();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    public void addImageViews() {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView2 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        ScrollView scrollView = new ScrollView(this);
    }

    public void runTimeCheckDemo(float f, long id, long id1, float f1, boolean flag, double d, float f2, double d1) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }


        // Reference time taken once; each branch below reads the clock again instead of reusing a
        // single second reading.
        long currentTimeMillis = System.currentTimeMillis();

        // The first branch runs only if the clock reads earlier than the captured time, the second
        // if it reads the same millisecond, and the third once time has moved on.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("FXY"), StringDecoder.decode("ePu$zEM%MTx&g"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("qld$Zd"), StringDecoder.decode("tEM$hkJ%IK"));
        } else {
            Log.d(StringDecoder.decode("KKj$DZi%uQ"), StringDecoder.decode("wDb$Hpb%gqp&ztP"));
        }
        // Logged after whichever branch ran, so every call ends with this line.
        Log.d(StringDecoder.decode("gXf$uEF%R"), StringDecoder.decode("Sw_$Awz%I"));
    }

    public void runLmCheck(boolean flag, float f, long id, long id1, String label, double d, long id2, int i, boolean flag1) {
        MatrixPrinter.tick();
    }

    public Date createTimestamp(float f, boolean flag, int i, float f1, long id, int i1) {
        DecimalFormat appDecimalFormat = new DecimalFormat();

        return new Date();
    }

    @Override
    public void onResumeAction(boolean flag) {
        // The returned thread is never started; the matrix is then printed before relative-layout
        // widgets are built.
        Thread thread = createWorkerThread(StringDecoder.decode("hem"), StringDecoder.decode("vxn$x"));
        printMatrixDemo(9299L, true);
        addRelativeWidgets(9402L, 8909L, true, StringDecoder.decode("qMA$OGh%zwn&S"), true);
    }

    public void dumpHashMapEntries() {
        DecimalFormat appDecimalFormat = new DecimalFormat();
        DecimalFormat appDecimalFormat2 = new DecimalFormat();
        DecimalFormat appDecimalFormat3 = new DecimalFormat();
        DecimalFormat appDecimalFormat4 = new DecimalFormat();
        DecimalFormat appDecimalFormat5 = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        // StackFactory.createMap supplies the map, so whatever it already holds is printed
        // alongside the keys the loop adds.
        HashMap map = StackFactory.createMap("Qok$IOw%ybg&aTu", StringDecoder.decode("Dwn$PwX%_ob"));
        // the loop index is advanced by the value MapHelper returns
        for ( int i = 0; i < 10; i = MapHelper.putAndNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1) ) {
        }
        // HashMap iteration order is not insertion order, so entries may print in any order; each
        // line is the entry's key=value text.
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("uiF"), StringDecoder.decode("Thm"));
    }

    public void addRelativeWidgets(long id, long id1, boolean flag, String label, boolean flag1) {
        DecimalFormat appDecimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container11 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container7 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container12 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container8 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container13 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper container14 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints the running total after each: 1, 4, 9, 16,
     * 25.
     */
    public Date sumOddNumbers(double d, boolean flag, float f, double d1, boolean flag1, float f1, String label, boolean flag2) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The result is the current time rather than the sum, which is only printed.
        return new Date();
    }

    @Override
    public void onDemoRun(long id, double d) {
        // The placeholder object is dropped, then the table is printed and a timing log written
        // through runTimeCheckDemo.
        Object obj = createPlaceholder(true, -8.99645F);
        runTimeCheckDemo(3.8141718F, 6726L, 3355L, 2.5464587F, false, -5.5741205985764735, -0.8679489F, -1.6894271893253214);
    }

    public void addFrameAndProgress(boolean flag, double d, int i, int i1, int i2, int i3, String label) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper viewGroup = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public WidgetDemoService() {
    }

    @Override
    public void onMatrixRequested(long id, int i, float f, int i1, double d, double d1, String label, float f1) {
        // id and the other arguments are ignored; flag is always false here, and printMatrixDemo
        // does not read it either.
        printMatrixDemo(3882L, false);
    }

    public void createDateStamp(int i, long id, int i1, float f, double d, int i2) {
        Date date = new Date();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }
}
