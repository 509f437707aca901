/*
 * A service that takes media and session callbacks through EventSink and MediaEventListener and
 * turns each one into console output, debug log lines and freshly built views. Each callback
 * ignores its own arguments and calls a fixed set of helpers with constant values. None of the
 * helpers reads its parameters, so every call to a given helper produces the same output. No state
 * is kept in fields, so the callbacks can run in any order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugService extends Service implements EventSink, MediaEventListener {

    public DebugService() {}

    /**
     * Prints the 3x4 product table, then returns a new, empty Properties object. The output is the
     * same whatever the arguments are.
     */
    private Properties printMatrixProperties(boolean maybe, boolean arg, String params, boolean maybe2) {
        int[][] mMatrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is the row number times the column number, both counted from one. For
                // i=1 and j=2 the cell is 2*3=6, so the three printed rows are "1 2 3 4", "2 4 6
                // 8" and "3 6 9 12", each with a trailing space.
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }


        Properties dateString = new Properties();
        return dateString;
    }

    /**
     * Writes one debug line and returns a Thread that has not been started and has no Runnable.
     * Starting it would run the default empty run(), and the caller gets no work done by it.
     */
    private Thread createLoggedThread(boolean maybe, float a, String f, double b, String f2) {
        SimpleDateFormat dfP = new SimpleDateFormat();
        Log.d(AppUtils.strip("TjG$Oeq%jjb"), AppUtils.strip("JaN$Ukh"));
        return new Thread();
    }

    /**
     * Returning null means clients cannot bind to this service, so it is only usable as a started
     * service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs the map, matrix and list dump once when the started callback arrives.
     */
    @Override
    public void onStarted() {

        dumpCollections((long) 760, (long) 932, 3.8247480053888667);
    }

    /**
     * Logs one debug line and prints the same 3x4 table as the other matrix helpers. The Date and
     * the wrapper view it builds are not passed on.
     */
    public void printMatrixAndLog(float alt, float out) {
        Date newD = new Date();
        EditTextWrapper eV = new EditTextWrapper(this);
        Log.d(AppUtils.strip("PfJ$xZO%YbN&qKo'Mr"), AppUtils.strip("lPy$bL"));
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Fills a HashMap with Key0..Key9 mapped to the strings "0".."9" and prints each entry in
     * key=value form. HashMap iteration follows hash order, so the lines need not appear as Key0,
     * Key1 and so on. After that it logs one line and prints the product table.
     */
    public void dumpMapEntries(String params, float distance, boolean arg) {
        Hashtable<String, String> z = new Hashtable<>();
        ImageViewWrapper ivs = new ImageViewWrapper(this);
        Map<String, String> map = new HashMap<>();
        for(int i = 0; i < 10; i++){
            map.put("Key"+i, i+"");
        }
        for(Map.Entry<String, String> entry:map.entrySet()){
            System.out.println(entry);
        }
        Map<String, Integer> map2 = new HashMap<>();
        Log.d(AppUtils.strip("qxh$kxt%kJc&kod'zfP"), AppUtils.strip("hdY$hUc%kMx"));
        int[][] mMatrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the product table and returns the current time as a new Date, taken after the
     * printing.
     */
    public Date printMatrixReturnDate(float date, String newD, float f3, int body) {
        GridView gw = new GridView(this);
        Date dF = new Date();
        JarException ne = new JarException();
        Hashtable<String, String> dates = new Hashtable<String, String>();
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
        // The exception is only constructed, never thrown. The catch is reached only if building
        // the message or the exception itself throws, and it then rethrows unchecked.
        try {
            Exception e = new Exception(AppUtils.strip("VPF$ZOV%_Ay&jgi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    /**
     * Prints three things in order: the ten Key/Integer map entries in hash order, the 3x4 product
     * table, then Str$ing0..Str$ing9 in insertion order from an ArrayList. One log line sits
     * between the table and the list.
     */
    public void dumpCollections(long tick, long tag, double code) {
        TextViewWrapper tV = new TextViewWrapper(this);
        Hashtable<String, Integer> v = new Hashtable<String, Integer>();
        Map<String, Integer> map = new HashMap<>();
        for(int i = 0; i < 10; i++){
            map.put("Key"+i, i);
        }
        for(Map.Entry<String, Integer> entry:map.entrySet()){
            System.out.println(entry);
        }
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
        Log.d(AppUtils.strip("slD$y"), AppUtils.strip("akg$OuZ%gGl&iej'Xb"));
        List<String> list = new ArrayList<>();
        for(int i = 0; i < 10; i++){
            list.add("Str$ing"+i);
        }
        for(String str:list){
            System.out.println(str);
        }
    }

    /**
     * Logs a line, then pushes and pops ten strings to print them in reverse.
     */
    public void drainStack(int name) {
        EditTextWrapper dv = new EditTextWrapper(this);
        List<String> a = new ArrayList<String>();
        Manifest m = new Manifest();
        Log.d(AppUtils.strip("NJm"), AppUtils.strip("Lxg$O"));
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i++){
            stack.push("Str$ing"+i);
        }
        // Stack is last-in first-out, so Str$ing9 prints first and Str$ing0 last. The loop ends
        // with the stack empty.
        while(!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds seven default SimpleDateFormat objects and runs initTableLayouts once, then returns
     * the current time.
     */
    public Date initDateFormats(float actCode) {
        ListView mView = new ListView(this);
        SimpleDateFormat dateTime = new SimpleDateFormat();
        SimpleDateFormat newD = new SimpleDateFormat();
        SimpleDateFormat theF = new SimpleDateFormat();
        SimpleDateFormat d = new SimpleDateFormat();
        SimpleDateFormat fV = new SimpleDateFormat();
        SimpleDateFormat dT = new SimpleDateFormat();
        SimpleDateFormat dT2 = new SimpleDateFormat();
        initTableLayouts(0.48041642F, (long) 6659, true, (long) 6757, (long) 525, (long) 9614, -2.6178606557101065, 4.891744F, 1270);
        Date d2 = new Date();
        return d2;
    }

    /**
     * Runs initTableLayouts twice, once inside initDateFormats and once directly. It also obtains
     * an unstarted thread from createLoggedThread.
     */
    @Override
    public void onVideoConfigured(float code, float length, int dF, float id, String theF, String key, double s, boolean tag) {
        Date dV = initDateFormats(1.6036566F);
        initTableLayouts(1.2792639F, (long) 1870, false, (long) 6574, (long) 8188, (long) 7761, 2.608400046128092, -2.191688F, 9833);
        Thread threadV = createLoggedThread(true, -0.57443064F, AppUtils.strip("cPw$GXt%duX&m"), 0.5732320115675347, AppUtils.strip("yu"));
    }

    /**
     * Prints the product table through printMatrixProperties and then builds a table layout,
     * scroll view and formatter in initScrollViews.
     */
    @Override
    public void onMetricsUpdate(float loss, boolean stable, double jitter, long timestamp) {
        Properties props = printMatrixProperties(true, false, AppUtils.strip("Lfh$ZG"), false);
        initScrollViews(-0.60159856F, (long) 9420, AppUtils.strip("tvI$JER%iq"), (long) 3245, (long) 8659);
    }

    /**
     * Builds the linear-layout and image wrappers and then prints the ten stack strings in
     * reverse.
     */
    @Override
    public void onStatusChanged(boolean r, String msg) {
        initLayoutWrappers((long) 5022, 1.2455046F, -0.5548194F, AppUtils.strip("dB"), 2.4719326F);
        drainStack(3059);
    }

    /**
     * Builds the scroll views, then prints the product table once.
     */
    @Override
    public void onQualityChanged(String name, float code) {
        initScrollViews(7.2805557F, (long) 1267, AppUtils.strip("gh"), (long) 6320, (long) 8960);
        printMatrixSimple(AppUtils.strip("gxs$I"), 0.9093656F, -2.309609F, 1401);
    }

    @Override
    public void onBitrateReported(int pt, long err, double speed, double speed2, String DOWN, double expc, boolean ok) {
        initTableLayouts(0.6500899F, (long) 9140, false, (long) 9468, (long) 1252, (long) 4930, 3.2418775467969847, -5.643842F, 9788);
    }

    /**
     * Prints the map, table and list dump and then the reversed stack strings.
     */
    @Override
    public void onRemoteStreamAdded(String info, long size) {
        dumpCollections((long) 4003, (long) 3689, 4.914140217348784);
        drainStack(4527);
    }

    /**
     * Produces one product table and builds table layouts twice, the first time through
     * initDateFormats. It finishes by building the layout wrappers.
     */
    @Override
    public void onMessageReceived(String ct, boolean tag, long t, float sum, boolean tag2, boolean tag3) {
        Date dF = initDateFormats(2.5352936F);
        printMatrixSimple(AppUtils.strip("gnn$_Yj%pl"), 1.6712562F, 1.8211436F, 4929);
        initTableLayouts(2.3338952F, (long) 8916, false, (long) 9670, (long) 154, (long) 4045, -0.5590420367561221, -1.1355793F, 7821);
        initLayoutWrappers((long) 3006, -4.9971666F, -0.60311496F, AppUtils.strip("zFl$kek%ie"), 0.23181397F);
    }

    /**
     * Prints the product table twice, once after a log line, with a set of date formats and table
     * layouts built in between.
     */
    @Override
    public void onMuteChanged2(boolean visible) {
        printMatrixAndLog(4.09273F, 1.810883F);
        Date dV = initDateFormats(-2.9251916F);
        printMatrixSimple(AppUtils.strip("rWJ$sd_%G_t&T"), -2.816428F, 4.0239315F, 1224);
    }

    /**
     * Prints the product table twice: first in dumpCollections and again in printMatrixReturnDate.
     */
    @Override
    public void onParticipantJoined(long a, String id, long size, long n, int d, double complete) {
        initLayoutWrappers((long) 6164, -5.0040913F, -6.196047F, AppUtils.strip("fnd$hKx%HPV"), -4.199853F);
        dumpCollections((long) 520, (long) 3348, -0.9721451646421304);
        Date sV = printMatrixReturnDate(-1.4621527F, AppUtils.strip("IaG$Q"), 0.7193043F, 1264);
    }

    /**
     * Builds date formats and tables, dumps the collections, then prints the table again.
     */
    @Override
    public void onStreamStopped(float err, long len, boolean active, double done, int errno, int errno2) {
        Date sv = initDateFormats(3.3265305F);
        dumpCollections((long) 2974, (long) 4012, 3.639572745997187);
        printMatrixSimple(AppUtils.strip("VKv$iHF"), 1.8344549F, -0.2204932F, 7630);
    }

    /**
     * Prints the product table three times, in printMatrixSimple, printMatrixAndLog and
     * printMatrixReturnDate.
     */
    @Override
    public void onLayoutChanged(float left, boolean ok, int bottom, int j, int index, int top, boolean ct, int maxtot, boolean tot) {
        initScrollViews(-2.8539379F, (long) 2154, AppUtils.strip("lhl$_Fr%Eq"), (long) 1038, (long) 8794);
        printMatrixSimple(AppUtils.strip("eOG$Hb_%olD"), -2.4106202F, 1.8618157F, 9693);
        printMatrixAndLog(-0.4556592F, -0.5903313F);
        Date fv = printMatrixReturnDate(7.6279864F, AppUtils.strip("STZ"), 3.8135862F, 9409);
    }

    @Override
    public void onMuteChanged(boolean mute) {
        initLayoutWrappers((long) 7190, 0.35461593F, -2.2588608F, AppUtils.strip("c_g$Lz_%Cf"), -0.8349292F);
        Properties qdv = printMatrixProperties(false, false, AppUtils.strip("GId$D"), false);
    }

    /**
     * Passes 0.0F and -10 as the last two table arguments, which initTableLayouts does not read.
     */
    @Override
    public void onStreamStarted(String container, boolean debug, boolean arg, int maxtot, float optt) {
        Thread vv = createLoggedThread(true, -1.0253527F, AppUtils.strip("vav$Yhj%ERS"), -3.8771178329594784, AppUtils.strip("xOB$xui%NeV&z"));
        initTableLayouts(1.8621786F, (long) 7137, false, (long) 6787, (long) 6626, (long) 32, -5.234949798754797, 0.0F, -10);
    }

    /**
     * Logs one line and then picks one of three log lines by comparing a saved wall-clock reading
     * with a second, later reading.
     */
    public void logTimeComparison(long thenMs, String dname, int mincap) {
        for (int i = 0; i < 57; i++) {
        }
        Log.d(AppUtils.strip("eCm"), AppUtils.strip("iRy$Eay%vCX&XlU'A"));

        long nowMs = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back. This branch runs only
        // if the clock moved backwards between the two reads. Equal values mean both reads fell in
        // the same millisecond, and any other result means time moved forward.
        if (System.currentTimeMillis() < nowMs) {
            Log.d(AppUtils.strip("VXG$ixq%I"), AppUtils.strip("bVn$YRB%aLT&TgZ'bI"));
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d(AppUtils.strip("Jvi$_fs%tWk&K"), AppUtils.strip("SsS$BRj%_GG&TXR'sbO"));
        } else {
            Log.d(AppUtils.strip("XiQ$FdA%Jtj&eVQ'L"), AppUtils.strip("arg$Nrn"));
        }
    }

    /**
     * Prints only the 3x4 product table, with no logging and no return value.
     */
    public void printMatrixSimple(String name, float deltaX, float deltaY, int rad) {
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i+1) * (j+1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Builds a TableLayout, a ScrollView, a Date and a default DecimalFormat. The service itself
     * is passed as the Context for both views.
     */
    public void initScrollViews(float distance, long timeMs, String dname, long then, long mincap) {
        TableLayout table = new TableLayout(this);
        ScrollView sv2 = new ScrollView(this);
        Date dF = new Date();
        DecimalFormat decimalFormat =  new DecimalFormat();
        for (int i = 0; i < 58 + 4; i++) {
        }
    }

    /**
     * Creates six TableLayouts, a check-box wrapper and an empty Manifest, each with the service
     * as Context. Nothing is attached to a window or returned.
     */
    public void initTableLayouts(float values, long startup, boolean tilesOnly, long time2, long lf, long lf2, double t, float errors, int code) {
        TableLayout tablev = new TableLayout(this);
        TableLayout win = new TableLayout(this);
        TableLayout dv2 = new TableLayout(this);
        TableLayout vdv = new TableLayout(this);
        TableLayout fdv = new TableLayout(this);
        TableLayout dv3 = new TableLayout(this);
        CheckBoxWrapper mCheckBox = new CheckBoxWrapper(this);
        Manifest m = new Manifest();
    }

    /**
     * Creates one linear-layout wrapper and one image-view wrapper bound to this service as
     * Context.
     */
    public void initLayoutWrappers(long time, float acc, float acc2, String per, float b) {
        LinearLayoutWrapper dF = new LinearLayoutWrapper(this);
        ImageViewWrapper mView = new ImageViewWrapper(this);
    }

    /**
     * Logs a line and prints Str$ing9 down to Str$ing0 from a stack, the same way drainStack does.
     */
    public void drainStackOrFail(long time2, int tight, boolean ok, double gain, float vv, boolean tag, String per, boolean active, boolean ok2) {
        Log.d(AppUtils.strip("box$Bvh%FZL&dfd'SMu"), AppUtils.strip("VNQ$BuR%QO"));
        Stack<String> s = new Stack<>();
        for(int i = 0; i < 10; i++){
            s.push("Str$ing"+i);
        }
        while(!s.isEmpty()){
            System.out.println(s.pop());
        }
        // As in printMatrixReturnDate, the exception is built but not thrown, so the method
        // returns normally unless that construction itself fails.
        try {
            Exception sdb = new Exception(AppUtils.strip("aSM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
