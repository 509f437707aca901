/*
 * An Android Service whose methods print multiplication tables, running sums of odd numbers and
 * string lists or stacks to System.out, and log debug entries. They also build widgets and wrapper
 * views with this service as the Context. One chain runs runOddSumDemo, then runFrameLayoutTest,
 * runDeadlineCheck and printGrid. createGridViews calls printStackItems before printing its own
 * table. onBind returns null, so clients cannot bind to the service, and the class has no fields.
 */
package chat.beltevik.videocall.diagnostics17;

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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * As a Service subclass it is created by the framework through its public no-argument constructor.
 */
public class DiagnosticsService extends Service {

    /**
     * This private method writes one debug entry from two decoded strings.
     */
    private void logFloatTag(float weight2) {
        Log.d(StringDecoder.decode("vwJ$V"), StringDecoder.decode("mZY$fNR%bqT&E"));
    }

    public void printMultiplicationTable(float weight2, String label, int count, double weight3, double weight4, boolean enabled) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        // Each cell [i][j] gets (i+1)*(j+1), so the three printed rows are 1 2 3 4, 2 4 6 8 and 3
        // 6 9 12.
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStringList() {
        // The wrapper takes this service as its Context and is created before the list fill.
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        ArrayList arrayList = new ArrayList();
        // The index advances to each value returned by ListFiller.fill and stops at 10 or more;
        // the entries then print in insertion order.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printGrid(double weight2, String label, float weight3, double weight4, int count, boolean enabled) {
        // ListFiller.prepare runs before the table is printed, every time printGrid is called,
        // including through runDeadlineCheck.
        ListFiller.prepare();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logViewSetup(double weight2, double weight3, int count2, long stamp, boolean enabled, String label, String label2, double weight4, double weight5) {
        Date date = new Date();
        // The wrapper is given this service as its Context, and then one debug entry is written.
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("ZLd$j"), StringDecoder.decode("yD_$Uzw%Bl_&XgO'sT"));
    }

    public void runOddSumDemo(boolean enabled, boolean flag2, long stamp, long stamp2, double weight2, String label) {
        // Each view constructor receives this service as its Context.
        ListView listView = new ListView(this);
        ScrollView scrollView = new ScrollView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
        Log.d(StringDecoder.decode("ewM$TV"), StringDecoder.decode("HtH$pDD"));
        int i = 0;
        // Prints the running sums 1, 4, 9, 16, 25 before moving on to runFrameLayoutTest.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // Continues the chain into runFrameLayoutTest, which calls runDeadlineCheck, which in turn
        // calls printGrid.
        runFrameLayoutTest(false, 9465, -6.6625404f, StringDecoder.decode("kTG"), 1.8268934695679668d, 1893, 498);
    }

    public void checkClockAndPrintStack(String label, float weight2, boolean enabled) {
        // Reads the clock once and compares two later reads against it. The first branch needs the
        // clock to step backward, the second needs both reads in the same millisecond, and the
        // else branch covers the rest. Exactly one entry is logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("nru$mMP"), StringDecoder.decode("Fuv$PmN"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("zyg$lAD%hUQ&h"), StringDecoder.decode("cvm$XNw%c"));
        } else {
            Log.d(StringDecoder.decode("gJS$qS_%Mqj&G"), StringDecoder.decode("wWB$jHq%FJf&UX"));
        }
        int i = 0;
        // Prints the odd-number running sums 1, 4, 9, 16, 25 between the clock branch and the
        // stack printout.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // The stack is filled through StackFiller.fill with the same index-advancing loop and then
        // popped until empty, so entries print last-pushed first.
        Stack stack = new Stack();
        for (int i3 = 0; i3 < 10; i3 = StackFiller.fill("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void runFrameLayoutTest(boolean enabled, int count2, float weight2, String label, double weight3, long stamp, int count3) {
        // The frame wrapper gets this service as its Context before the call into
        // runDeadlineCheck.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        runDeadlineCheck(true, 2902, -2.1440694283863544d, StringDecoder.decode("KOJ"), false, 7865, false, StringDecoder.decode("fAs$Ju"));
    }

    public void createImageViews() {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    public void printStackItems(float weight2, String label, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        Button button7 = new Button(this);
        Stack stack = new Stack();
        // The loop index advances to each value returned by StackFiller.fill and stops at 10 or
        // more. The pops below then empty the stack in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createGridViews(boolean enabled, String label, int count2, long stamp, String label2, long stamp2) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        // The GridView and the radio button wrapper take this service as their Context.
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // printStackItems prints the whole stack before this method prints its table, so the stack
        // output always comes first.
        printStackItems(2.8954158f, StringDecoder.decode("WdN$sIp"), false);
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runDeadlineCheck(boolean enabled, long stamp, double weight2, String label, boolean enabled2, long stamp2, boolean enabled3, String label2) {
        // Gets a long from StackFiller.lookupTime, given a literal and a decoded string, and uses
        // it as the point to compare against the current time in milliseconds.
        long dateFromString = StackFiller.lookupTime("iNi", StringDecoder.decode("Zut$teO%PNn&dGs'lw"));
        // Each comparison reads the clock anew, so time may pass between the two checks. The equal
        // branch runs only when a read matches the value to the millisecond.
        if (System.currentTimeMillis() < dateFromString) {
            Log.d(StringDecoder.decode("EWD$Mg"), StringDecoder.decode("PSr$gwr%fUc&cmA'fFt"));
        } else if (System.currentTimeMillis() == dateFromString) {
            Log.d(StringDecoder.decode("WH_$B"), StringDecoder.decode("aB"));
        } else {
            Log.d(StringDecoder.decode("XRr$jq_%FL"), StringDecoder.decode("tmf$kAl%Cxh&G"));
        }
        // printGrid runs after the branch log, and one more debug entry follows it.
        printGrid(3.7473097135920117d, StringDecoder.decode("CSc$OrC%Q"), -2.8819048f, -1.2766603744379639d, 2016, false);
        Log.d(StringDecoder.decode("BBj$fdy%L_T&QZL'e"), StringDecoder.decode("aCe$gSr%sAB"));
    }

    public void printMatrixTable() {
        Hashtable hashtable = new Hashtable();
        new ArrayList();
        new Manifest();
        // Prints the same 3x4 product table, (i+1)*(j+1) per cell, with a newline after each row.
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCheckBoxes() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The checkbox wrapper and the StackView both take this service as their Context.
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        StackView stackView = new StackView(this);
    }

    public void createProgressBars(long stamp, String label, int count, float weight2, float weight3) {
        // Each of the three progress bar wrappers takes this service as its Context.
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar3 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * The public no-argument constructor lets the Android framework create the service.
     */
    public DiagnosticsService() {
    }

    /**
     * Returning null from onBind tells the framework that this service does not support binding.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
