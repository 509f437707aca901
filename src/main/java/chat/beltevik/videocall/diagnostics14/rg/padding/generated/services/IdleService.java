/*
 * An Android Service whose methods build widget and utility objects without keeping them, print a
 * 3-by-4 product grid and running odd sums to standard output, and write debug log lines picked by
 * comparing two clock readings. Methods share no fields; the only internal calls are
 * createLinearLayoutAndTable to createObject and printMatrixAndCreateThread to createIdleThread.
 * Widget constructors take the service as their Context, so these methods need a live service
 * instance. Every log tag and message is produced by StringDecoder.decode at the call site.
 */
package chat.beltevik.videocall.diagnostics14.rg.padding.generated.services;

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
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service {
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means bindService callers receive no binder, so the service
        // can only be started, not bound.
        return null;
    }

    /**
     * The body is empty and no parameter is read, so any arguments, null text included, have no
     * effect.
     */
    public void ignoreFlags(String text, boolean first, boolean second, boolean third) {
    }

    /**
     * Both layouts get this service as Context and are discarded; createObject's result is dropped
     * too, and then one decoded tag/message pair is logged.
     */
    public void createLinearLayoutAndTable(double value) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new TableLayout(this);
        createObject();
        Log.d(StringDecoder.decode("Ixh$Bvk%OvD&rQE'R"), StringDecoder.decode("Vet$jwK%ljZ&c"));
    }

    public void logTimeChecksAndPrintMatrix(double first, String text, double second, long time) {
        long startTime = System.currentTimeMillis();
        // The two readings are taken back to back, so this branch runs only if the clock stepped
        // backwards in between; equality is the usual case within one millisecond, and the else
        // branch covers a tick having passed.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("qfD$rPt%u_m&gOE'bC"), StringDecoder.decode("ujf$XIj%ZYm&uyu'wU"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("sdr$YOW%rkN&gNf'j"), StringDecoder.decode("XgV$ElY%tT"));
        } else {
            Log.d(StringDecoder.decode("RlQ$Cvu%zZ"), StringDecoder.decode("u_y$uEj%zUN&lym'RJx"));
        }
        // The same three-way check runs again against a fresh baseline, so each call writes
        // exactly two log lines.
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            Log.d(StringDecoder.decode("lDr$OBt%Oc"), StringDecoder.decode("ZJe$_Lb%y_M&BCL"));
        } else if (System.currentTimeMillis() == secondTime) {
            Log.d(StringDecoder.decode("TxZ$Z"), StringDecoder.decode("xcQ$_uf%DHx&aPy'F"));
        } else {
            Log.d(StringDecoder.decode("rxX$JIP%reR&Iyr'b"), StringDecoder.decode("Sg"));
        }
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4]; the inner loop takes its
        // bound from matrix[0].length, which relies on all rows having the same length.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[0].length; col++) {
                // Cells hold 1-based products: row 1, col 2 stores 2*3 = 6, and the last printed
                // row is 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // A new StringBuilder is passed for each cell, with a single-space separator and
                // System.out as the target; the println after the inner loop ends each row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The image view wrapper, StackView and JarException are all created and dropped; none of the
     * eight parameters is read.
     */
    public void createImageViewAndStack(int first, int second, long time, double value, String text, long duration, double ratio, long delay) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new StackView(this);
        new JarException();
    }

    public void printMatrixAndCreateThread(long time, long duration, boolean flag, float ratio, String text, double value, int count) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[0].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The Thread returned by createIdleThread is neither started nor kept, and the fixed
        // arguments are not read by that method.
        createIdleThread(true, -1.2005026F, 9707);
    }

    /**
     * The wrappers and widgets are constructed with this service as Context and discarded; the
     * parameters are ignored.
     */
    public void createWidgets(boolean flag, float ratio, double value, int first, int second) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new SimpleDateFormat();
        new JarException();
        new ListView(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        // The loop body is empty, so the five iterations only advance index.
        for (int index = 0; index < 5; index++) {
        }
    }

    public void ignoreValues(String text, long time, boolean first, long duration, boolean second, float ratio, double value) {
    }

    public void sumOddsAndLogTime(boolean first, long time, String text, long duration, boolean second, double value, long delay, int count, boolean third) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int sum = 0;
        // number runs 0 to 9; the odd values 1, 3, 5, 7, 9 print running sums 1, 4, 9, 16, 25.
        for (int number = 0; number < 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Swh$Zz_%Ile&E"), StringDecoder.decode("iOW$Gia%LMM&fa"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Ohp$pau%VNv&Fz"), StringDecoder.decode("kDH$Q_i%pyl&IZs'gim"));
        } else {
            Log.d(StringDecoder.decode("ZZc$hq"), StringDecoder.decode("jcW$cpE%OZY&Tm_'d"));
        }
        // This loop has an empty body and runs 35 times.
        for (int index = 0; index < 35; index++) {
        }
    }

    /**
     * The returned Thread has no Runnable and is not started, so the caller must call start(), and
     * its run does nothing; flag, ratio and count are not read.
     */
    public Thread createIdleThread(boolean flag, float ratio, int count) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new JarException();
        Log.d(StringDecoder.decode("rSH$VQq%QrT"), StringDecoder.decode("wGt$Iw"));
        for (int index = 0; index < 23; index++) {
        }
        return new Thread();
    }

    public void createException(int count, boolean flag) {
        // The Exception is only constructed, so the try block returns normally. Anything thrown
        // while building it, such as an exception from decode, reaches the catch and is rethrown
        // wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("wqe$NjB"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printStringLists(float first, String text, boolean flag, float second, int count) {
        new Date();
        new Hashtable();
        new Date();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Button(this);
        ArrayList firstList = new ArrayList();
        // The loop's update step is the value returned by ListFiller.addAndIncrement, which
        // receives the list, the current index and a step of 1, so whether the loop ends at 10
        // depends on what that call returns.
        for (int index = 0; index < 10; index = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), index, firstList, index, 1)) {
        }
        Iterator it = firstList.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // The cast assumes every element ListFiller added is a String; any other element type
            // would throw ClassCastException here.
            System.out.println((String) item);
        }
        ArrayList secondList = new ArrayList();
        for (int index = 0; index < 10; index = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), index, secondList, index, 1)) {
        }
        // The raw list is read through a typed iterator, so each next() is checked as a String
        // when passed to println.
        Iterator<String> it2 = secondList.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
    }

    public void printMatrixAndOddSums(long time) {
        new TableLayout(this);
        new Hashtable();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[0].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Counting 1 to 10 gives the same printed sums as the 0-to-9 loop elsewhere, 1, 4, 9, 16,
        // 25, because both 0 and 10 are even.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void createMapsAndLogTime(float ratio, int first, int second, double value, boolean flag, double amount) {
        // None of these objects is stored; only the StackView needs the service Context.
        new Manifest();
        new Date();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new StackView(this);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("wCb$RvX%vIR&MCh'qtk"), StringDecoder.decode("Zwf$Hm"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("AyO$hBc%F_n&bwh'qp"), StringDecoder.decode("Lcv$Wxn%OCQ"));
        } else {
            Log.d(StringDecoder.decode("BLZ"), StringDecoder.decode("Y_W$RyG%WHy&bMm'SU"));
        }
    }

    public void createGridViewsAndSumOdds(int count, float first, long time, float second, boolean flag, long duration) {
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        int sum = 0;
        // The running sum is printed each time an odd number is added, so five lines appear before
        // the final log call.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("avA$cVW%qiQ&ioW"), StringDecoder.decode("ygb$v"));
    }

    /**
     * Each call returns a distinct new Object, so results never compare equal by identity.
     */
    public Object createObject() {
        return new Object();
    }
}
