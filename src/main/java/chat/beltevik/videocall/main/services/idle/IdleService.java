/*
 * Runs as an Android Service that rejects binding. Its helpers build views, formatters and dates
 * with the service as context, log through Log.d with text from StringDecoder.decode, and print to
 * System.out. Three helpers print the same 3 by 4 product table, and others fill a map, a stack or
 * a list through helper classes and print the contents. Calls chain in fixed ways:
 * buildStackLayout leads through buildCheckboxLayout to popStackItems, createPlaceholder leads
 * through initRadioViews to printMapEntries, and printGridValues prints the table once through
 * populateGrid and once itself. There are no fields, so no state carries from one call to the
 * next.
 */
package chat.beltevik.videocall.main.services.idle;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Calls populateGrid first, which prints the table, then logs, then prints the table again.
     * The output is therefore two identical tables with a log line between them.
     */
    private void printGridValues(String targetMarked, String q50Marked, long avgMarked, boolean minMarked) {
        Date currentValue = new Date();
        Date commandTime = new Date();
        Date commandStatus = new Date();
        Date minLatency = new Date();
        Date maxLatency = new Date();
        Date maxBandwidth = new Date();
        Manifest manifest = new Manifest();
        populateGrid(6677L, 4715L, -0.36580443F, 4026L, StringDecoder.decode("HAr"), false);
        Log.d(StringDecoder.decode("D_m$rXx%sUt&Gzq'zvZ"), StringDecoder.decode("WyP"));
        int m = 3;
        int n = 4;
        // Each cell holds (i + 1) * (j + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The
        // corner matrix[2][3] is 3 * 4 = 12. Each value goes to MatrixPrinter.printCell with a
        // single space as separator and System.out as target.
        int[][] matrix = new int[m][n];
        for(int i = 0; i < m; ++i) {
            for(int j = 0; j < n; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            // Ends the row after its four cells, so the three rows print on separate lines.
            System.out.println();
        }

    }

    /**
     * Prints the same fixed product table as printGridValues; the six arguments change neither its
     * size nor its values.
     */
    private void populateGrid(long p95Marked, long avgMarked, float bandwidthMarked, long targetMarked, String successMarked, boolean localMarked) {
        ListView currentValue = new ListView(this);
        SimpleDateFormat commandTime = new SimpleDateFormat();
        Map<Integer, String> commandStatus = new HashMap<>();
        Map<Integer, String> minLatency = new Hashtable<>();
        int m = 3;
        int n = 4;
        int[][] matrix = new int[m][n];
        for(int i = 0; i < m; ++i) {
            for(int j = 0; j < n; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Builds stack views and formatters, then calls buildCheckboxLayout, which fills and drains a
     * stack through popStackItems. Each call therefore prints a stack's contents.
     */
    private void buildStackLayout(String connectingMarked, double maxMarked, boolean marked, long processedMarked, String sentLatencyMarked) {
        StackView commandTime = new StackView(this);
        DecimalFormat commandStatus = new DecimalFormat();
        DecimalFormat minLatency = new DecimalFormat();
        DecimalFormat maxLatency = new DecimalFormat();
        StackView maxBandwidth = new StackView(this);
        StackView currentValue = new StackView(this);
        this.buildCheckboxLayout(-3.7396374F, StringDecoder.decode("nq"), 3759, false, 5516, StringDecoder.decode("HsQ$rlM%y"), -2.8457465F, StringDecoder.decode("Hzg$M_f%gux"), StringDecoder.decode("vzo"));
    }

    public void createTextLayouts(int q50Marked, double sentLatencyMarked, long bandwidthMarked, int validMarked, boolean stddevMarked, float p99Marked, float packetLossMarked, long currentValue, long cumulativeMarked) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper commandTime = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper commandStatus = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Performs a three-way clock comparison, then a guarded construction, then prints the 3 by 4
     * product table. None of the eight arguments influences the output.
     */
    public void runMatrixDemo(boolean failedMarked, String initializedMarked, String cumulativeMarked, long processedMarked, String sessionMarked, boolean targetMarked, long maxMarked, int idleMarked) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper commandTime = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        TableLayout commandStatus = new TableLayout(this);
        Date minLatency = new Date();
        // The first branch below runs only if the clock moved backwards after this reading, the
        // second only if a later reading lands in the same millisecond.
        long maxBandwidth = System.currentTimeMillis();
        if (System.currentTimeMillis() < maxBandwidth) {
            Log.d(StringDecoder.decode("BAm$ZMM%Xhi&B"), StringDecoder.decode("gDg"));
        } else if (System.currentTimeMillis() == maxBandwidth) {
            Log.d(StringDecoder.decode("MnE$yxu%qkG&ilU'SuH"), StringDecoder.decode("Ku_$lSX%e"));
        } else {
            Log.d(StringDecoder.decode("pyc$Aee%_hg&gvv'U"), StringDecoder.decode("cgQ$SeN%Z"));
        }

        // The Exception is only constructed, not thrown. Any exception raised while building it,
        // including from the decode call, is rethrown wrapped in a RuntimeException.
        try {
            Exception currentValue = new Exception(StringDecoder.decode("Jxc$jnn%q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int m = 3;
        int n = 4;
        int[][] matrix = new int[m][n];
        for(int i = 0; i < m; ++i) {
            for(int j = 0; j < n; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    /**
     * Starts from the HashMap that StackFactory.createMap returns. The loop adds entries keyed by
     * ListFiller.buildKey with prefix "Key" and the current index, and stops once the helper's
     * returned index reaches 10. The map's entries are then printed one per line.
     */
    public void printMapEntries() {
        HashMap currentValue = StackFactory.createMap("Sxb$unQ%zRo&fq", StringFormatter.format("ffc$agP%Nfz&wjO'Sl"));
        // the loop index is advanced by the helper call
        for (int i = 0; i < 10; i = MapHelper.putAndIncrement(i, currentValue, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // The iterator walks the map's entry set, so entries print in the map's own iteration
        // order rather than in the order they were added.
        Iterator q50Marked = currentValue.entrySet().iterator();

        while(q50Marked.hasNext()) {
            System.out.println(q50Marked.next());
        }

    }

    public void createListView(double failedMarked) {
        Date initializedMarked = new Date();
        DecimalFormat cumulativeMarked = new DecimalFormat();
        ListView processedMarked = new ListView(this);
    }

    /**
     * Calls initRadioViews, which prints a freshly built map, and returns a new Object on every
     * call. Two results are therefore never the same instance.
     */
    public Object createPlaceholder(int pinStatusMarked, boolean failedMarked, float latencyMsMarked, float jitterMsMarked) {
        Manifest currentValue = new Manifest();
        Map<Integer, String> cumulativeMarked = new HashMap<>();
        this.initRadioViews(false, 4.090883790426634, StringDecoder.decode("nBp$_Wu%K"), 7416L, 3892);
        return new Object();
    }

    /**
     * Fills a fresh Stack through StackFiller.pushAndIncrement, with the loop ending once the
     * returned index reaches 10. Since Stack pops last-in first-out, the items print in reverse of
     * push order. The while loop runs until the stack is empty, so every pushed item is printed
     * before a new Object is returned.
     */
    public Object popStackItems(boolean targetMarked, boolean packetLossMarked, boolean pinStatusMarked) {
        Stack sentLatencyMarked = new Stack();
        // the loop index is advanced by the helper call
        for (int sessionMarked = 0; sessionMarked < 10; sessionMarked = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), sessionMarked, sentLatencyMarked, sessionMarked, 1)) {
        }

        while(!sentLatencyMarked.isEmpty()) {
            System.out.println((String) sentLatencyMarked.pop());
        }

        return new Object();
    }

    /**
     * Builds two checkbox wrappers and a Date, then runs popStackItems. Every call therefore
     * prints the contents of a newly filled stack.
     */
    public void buildCheckboxLayout(float connectingMarked, String marked, int maxMarked, boolean checkedMarked, int idleMarked, String activeMarked, float weightMarked, String powerOnMarked, String protectedMarked) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper commandTime = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper normalMarked = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Date primaryMarked = new Date();
        Object mirrorMarked = this.popStackItems(true, true, false);
    }

    /**
     * After one log line, adds each odd value from 1 to 10 to a running total and prints it: 1, 4,
     * 9, 16, 25. The three float arguments do not affect this.
     */
    public void sumOddValues(float dataStaleMarked, float currentValue, float marked) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper minLatency = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Map<Integer, String> maxLatency = new Hashtable<>();
        Map<Integer, String> maxBandwidth = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper publishMarked = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        SimpleDateFormat initializedMarked = new SimpleDateFormat();
        Log.d(StringDecoder.decode("SCJ$k"), StringDecoder.decode("Zan$IUF%AbY&Oue'YLo"));
        int sessionMarked = 0;

        for(int synthesisMarked = 1; synthesisMarked <= 10; ++synthesisMarked) {
            if (synthesisMarked % 2 != 0) {
                sessionMarked += synthesisMarked;
                System.out.println(sessionMarked);
            }
        }

    }

    /**
     * Builds a formatter, a radio button wrapper and a JarException, then runs printMapEntries.
     * Each call prints a newly built map.
     */
    public void initRadioViews(boolean protectedMarked, double enqueuedMarked, String defaultsMarked, long powerOnMarked, int synthesisMarked) {
        DecimalFormat minLatency = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper maxLatency = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        JarException maxBandwidth = new JarException();
        this.printMapEntries();
    }

    /**
     * Both parameters are ignored. The builder comes from StringFormatter.toBuilder applied to a
     * raw string and to the StringFormatter.concat of three pieces, of which only the middle one
     * is decoded.
     */
    public StringBuilder composeLabel(String targetMarked, long q50Marked) {
        return StringFormatter.toBuilder("keY$HNl%BFT&p", StringFormatter.concat("MZw$pER", StringDecoder.decode("h_w$GAV%vbc&JrH'NTY"), "Bxc$Ny"));
    }

    /**
     * Output comes in a fixed order: the drained stack from popStackItems, then the filled list
     * one element per line, then createListView builds its objects, then one debug line.
     */
    public void printListAndLog(double p50Marked, String p95Marked, float stddevMarked, long targetMarked, boolean p99Marked, String failedMarked, String initializedMarked, int cumulativeMarked, long processedMarked) {
        DecimalFormat sessionMarked = new DecimalFormat();
        ScrollView maxMarked = new ScrollView(this);
        ScrollView connectingMarked = new ScrollView(this);
        JarException successMarked = new JarException();
        this.popStackItems(false, false, true);
        ArrayList<String> idleMarked = new ArrayList<>();
        // the loop index is advanced by the helper call
        for (int powerOnMarked = 0; powerOnMarked < 10; powerOnMarked = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), powerOnMarked, idleMarked, powerOnMarked, 1)) {
        }

        Iterator iterator = idleMarked.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        this.createListView(2.621101638603678);
        Log.d(StringDecoder.decode("pUc$IvV%uxM&pqd"), StringDecoder.decode("FFa$o"));
    }

    /**
     * Android creates services through a public no-argument constructor, so this constructor must
     * stay public and parameterless.
     */
    public IdleService() {
    }

    /**
     * Builds an empty ArrayList held only in a local variable; none of the nine arguments is read
     * and nothing is returned.
     */
    public void createEmptyList(double minLatencyMarked, long maxLatencyMarked, boolean maxBandwidthMarked, double successMarked, float defaultsMarked, long idleMarked, String powerOnMarked, int protectedMarked, int currentValue) {
        List<String> synthesisMarked = new ArrayList<>();
    }
}
