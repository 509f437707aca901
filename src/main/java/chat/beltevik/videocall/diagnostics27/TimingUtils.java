/*
 * Runs timing and printing diagnostics that print numbers and lists to standard output, write
 * Android log lines chosen by comparing clock readings, and hand off to static helpers
 * (ListFiller, MatrixPrinter, StackFiller, LegacyTasks, ClockSource). Several methods chain
 * together: collectAndPrintStrings runs sumOddAndCheck before filling its list; collectAndRun
 * fills and prints a list, then calls logDateAndReturn and runDelegatedTask, then prints a grid;
 * sumOddAndNotify prepares StackFiller before its sums. The class has no fields, and almost every
 * parameter is ignored.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;

import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingUtils {
    public void runLoopsAndLog(String ignoredLabel, float ignoredFloat1, int ignoredIdx, boolean ignoredFlag, double ignoredRatio1, float ignoredFloat2, boolean ignoredFlag2, float ignoredFloat3, String ignoredLabel2) {
        List<String> list = new ArrayList<>();
        Date expectedDate = new Date();
        Date actualDate = new Date();
        Date startDate = new Date();
        Date endDate = new Date();
        Date tempDate = new Date();
        Date compareDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException ex = new JarException();
        DecimalFormat fmt = new DecimalFormat();

        // Only the odd entries print, so the output is 1, 3 and 5 on separate lines.
        int[] randomArray = {1, 2, 3, 4, 5};

        int count = 0;
        for (int i : randomArray) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }

        // currentTimeMillis reads the wall clock, which can be set back, so the "earlier" branch
        // is possible. Equality means the second read fell in the same millisecond. Each condition
        // reads the clock again, so the two tests can see different times.
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            Log.d(StringDecoder.decode("vhk$j"), StringDecoder.decode("Kyb$ICR%yfs&P"));
        } else if (System.currentTimeMillis() == timestamp1) {
            Log.d(StringDecoder.decode("iJr$HFC%KTZ&Z"), StringDecoder.decode("WqT$nSx%Pcl&WhT'K"));
        } else {
            Log.d(StringDecoder.decode("rJH$F_A"), StringDecoder.decode("TsI$tdd%BgX"));
        }

        // Repeats the same three-way comparison against a fresh reading, so the two blocks can
        // take different branches.
        long timestamp2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp2) {
            Log.d(StringDecoder.decode("crs$Nj"), StringDecoder.decode("Zyr$bD"));
        } else if (System.currentTimeMillis() == timestamp2) {
            Log.d(StringDecoder.decode("Pbf$Vak%ZiA&b"), StringDecoder.decode("Eai$ijn%Q"));
        } else {
            Log.d(StringDecoder.decode("HSn"), StringDecoder.decode("VuO$wcR%jOP&b"));
        }

        for (; count < 65; count++) {
        }
    }

    public void collectAndPrintStrings(boolean ignoredFlag, long ignoredTs, String ignoredStr1, float ignoredF, boolean ignoredFlag2) {
        SimpleDateFormat dummyFormatter = new SimpleDateFormat();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        // Runs before the list fill, so its running odd sums (1, 4, 9, 16, 25) print before the
        // list entries. Its String argument is decoded even though the method ignores it.
        sumOddAndCheck(3.9551823341984385, 8370, 6228, 0.0F, -1.4272177F, false, StringDecoder.decode("ihA$VnC%heC&K"));

        ArrayList<String> list3 = new ArrayList<>();
        // ListFiller.appendAndAdd adds to list3 and returns the next counter, and the loop stops
        // once that reaches 10.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdd("Str$ing", new StringBuilder(), i, list3, i, 1)) {
        }

        for (String s : list3) {
            System.out.println(s);
        }
    }

    public void collectAndRun(boolean ignoredFlag1, int ignoredIdx, boolean ignoredFlag2, boolean ignoredFlag3) {
        Map<String, String> dataMap = new Hashtable<>();
        int totalWords = 10;
        ArrayList<String> entries = new ArrayList<>();

        for (int i = 0; i < totalWords; i = ListFiller.appendAndAdd("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }

        for (String s : entries) {
            System.out.println(s);
        }

        // Both calls ignore their fixed arguments. The returned Date is discarded, and
        // runDelegatedTask only starts LegacyTasks' task, so both run before the grid prints.
        logDateAndReturn(0.9443278215162816, -5.379771F, false, 3187, 0.37302005164326024);
        runDelegatedTask(true, 1.1716182F, 6.0724254F, 7415L, -0.02966069139979055, 0.7476872789168483, -2.63465460599834);

        // Fills a 3-by-4 multiplication table, e.g. row 1, col 2 holds (1+1)*(2+1) = 6. Each cell
        // goes to standard output through MatrixPrinter.appendAndPrint with a space separator, and
        // println ends each row, so the first row reads 1 2 3 4 and the last 3 6 9 12.
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), grid[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public Date logDateAndReturn(double ignoredRatio1, float ignoredF, boolean ignoredFlag, int ignoredIdx, double ignoredRatio2) {
        Date someDate = new Date();
        Map<String, String> map = new HashMap<>();

        // Same clock comparison as in runLoopsAndLog: which log line appears depends on whether
        // the wall clock moved back, stayed in the same millisecond, or advanced.
        long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            Log.d(StringDecoder.decode("BSu$Eet%iQc&PsF'kx"), StringDecoder.decode("bdG$Hie%O"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(StringDecoder.decode("RCq$DJ"), StringDecoder.decode("aVb$lHY%JCx&Gcb'xcV"));
        } else {
            Log.d(StringDecoder.decode("Xiz$_TQ%ipK&k"), StringDecoder.decode("fZy"));
        }

        long nextMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nextMillis) {
            Log.d(StringDecoder.decode("KeP$jk_%QoS&xS"), StringDecoder.decode("mxj$uTX%IHK&MHr"));
        } else if (System.currentTimeMillis() == nextMillis) {
            Log.d(StringDecoder.decode("pG"), StringDecoder.decode("wba$OC"));
        } else {
            Log.d(StringDecoder.decode("BKM$ve"), StringDecoder.decode("MfB$mU"));
        }

        // Returns a fresh Date taken after both log blocks, not the someDate built at the start.
        return new Date();
    }

    public void runDelegatedTask(boolean ignoredFlag, float ignoredF1, float ignoredF2, long ignoredTs, double ignoredRatio1, double ignoredRatio2, double ignoredRatio3) {
        LegacyTasks.startTask();
    }

    public Date computeDate(boolean ignoredFlag, long ignoredTs) {
        Manifest mf = new Manifest();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();

        // Decoding runs inside the try, so a decoding failure surfaces as a RuntimeException, and
        // the Date below is then never returned.
        try {
            Exception ignoredEx = new Exception(StringDecoder.decode("Pk"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        return new Date();
    }

    /**
     * Calls StackFiller.prepare before its own work.
     */
    public void sumOddAndNotify() {
        StackFiller.prepare();

        int total = 0;
        // Adds 1, 3, 5, 7 and 9 and prints each running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // The string is decoded before the call even though stubHandler ignores it, so a decoding
        // failure still propagates from here.
        stubHandler(StringDecoder.decode("Xv_$vNm%uPZ&L"), -0.32673822743725633);
    }

    /**
     * Called by sumOddAndNotify with a decoded string and a fixed double.
     */
    public void stubHandler(String ignoredStr, double ignoredRatio) {
        // No operation
    }

    /**
     * Prints the same running odd sums as sumOddAndNotify (1, 4, 9, 16, 25) without preparing
     * StackFiller first. It is called from collectAndPrintStrings.
     */
    public void sumOddAndCheck(double ignoredRatio1, int ignoredIdx1, int ignoredIdx2, float ignoredF1, float ignoredF2, boolean ignoredFlag, String ignoredStr) {
        JarException ex = new JarException();
        DecimalFormat fmt1 = new DecimalFormat();
        Manifest mf = new Manifest();

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // Decoding happens after the sums are printed, so a failure here rethrown as
        // RuntimeException comes after that output.
        try {
            Exception ignoredEx = new Exception(StringDecoder.decode("JRf$ZGs%joX&BH"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void emptyHandler(boolean ignoredFlag, double ignoredRatio1, double ignoredRatio2, String ignoredStr1, String ignoredStr2, int ignoredIdx) {
        List<String> dummyList = new ArrayList<>();
        Date d = new Date();
        JarException placeholder = new JarException();
        DecimalFormat df1 = new DecimalFormat();
        JarException anotherExCom = new JarException();
    }

    public void prepareCollections(boolean ignoredFlag1, double ignoredRatio, boolean ignoredFlag2) {
        List<Integer> someCounters = new ArrayList<>();
        Date date = new Date();
        Manifest mf = new Manifest();
    }

    /**
     * Only calls ClockSource.sync; the name argument is not passed on.
     */
    public void runLibraryInitialization(String ignoredName1) {
        ClockSource.sync();
    }

    public void placeholderAction(int ignoredIdx, boolean ignoredFlag1, long ignoredTs, boolean ignoredFlag2) {
        // No operation
    }

    public void stubFloatHandler(float ignoredF1, double ignoredRatio, float ignoredF2, float ignoredF3, boolean ignoredFlag, int ignoredIdx) {
        // No operation
    }

    public void prepareHashtables(String ignoredName2, boolean ignoredFlag3) {
        Map<String, Integer> tmpMap = new Hashtable<>();
        JarException internalEx = new JarException();
        List<String> labels = new ArrayList<>();
        Hashtable<String, Integer> usedMap = new Hashtable<>();
    }
}
