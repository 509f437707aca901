/*
 * Groups diagnostic routines that write to standard output and to the Android debug log. Several
 * print a 3-by-4 product table, and others fill a list, stack or map through external helpers and
 * print the contents. Some compare clock readings to pick one of three debug log lines. The class
 * has no fields, so its methods share no state and need no call order. runLoggingSequence,
 * printGridAndLog, dumpMapAndGrid, dumpListEntries and drainStackToOutput chain to other methods
 * of this class, which fixes the order of their combined output.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class ClockLogger {

    public void buildAndPrintGrid(String textA, String textB, int countA, boolean flagA, String textC, String textD, int countB, boolean flagB) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column, so row 2, col 3 gives
                // 3 * 4 = 12 and the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            // Ends the row after its four cells, so the table spans three output lines.
            System.out.println();
        }
    }

    /**
     * Runs logTimeAndPrintGrid first, so its log line and table come before any stack output.
     */
    public void drainStackToOutput(int countA, int countB, long timeA, int countC, double value, float ratio) {
        new JarException();
        for (int i = 0; i < 35; i++) {
        }
        logTimeAndPrintGrid(0.0f);
        Stack stack = new Stack();
        // the helper pushes a numbered label and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushLabel("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Stack pops in LIFO order, so the label pushed last prints first and the first label
        // prints last; the loop ends with the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the map entries, then calls setupFormatters, then prints the product table, and
     * finally calls createEmptyArrayList.
     */
    public void dumpMapAndGrid(long timeA, long timeB, String textA, int countA, String textB, long timeC, boolean flag, double a, float ratio) {
        new ArrayList();
        new DecimalFormat();
        HashMap hashMap = new HashMap();
        // the helper stores a numbered key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNumbered(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iterates by hash bucket, not insertion order, so the ten entries may print in
        // any order, each as key=value.
        for (Object entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
        setupFormatters(-1.5353022f, StringDecoder.decode("vKD$xfG"), 1.1009857599713797d, 6210, StringDecoder.decode("jtM$ue"), StringDecoder.decode("ZCx$tMJ%SY"), -1.7952464499301823d);
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        createEmptyArrayList(-2.733781545889866d, 9483, StringDecoder.decode("kSe$awj"), 6667, 6031, 5348, -1.5578146f, StringDecoder.decode("JCa$jjt%K"), 325);
    }

    public Date sampleClockTime(long timeA, double value, String text, float ratio) {
        // Any exception raised while building the message in this block is rethrown wrapped in a
        // RuntimeException, so callers need no throws clause.
        try {
            new Exception(StringDecoder.decode("otk$ddl%xpA&bh_'y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each branch test reads the clock again: a reading in the same millisecond as start takes
        // the equality branch, a later one the last branch, and the first branch is taken only if
        // the system clock is set back between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("iqW$C"), StringDecoder.decode("mlJ$Jjz%TUh&bzq'BUf"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("rbu$JAC%bBG&cvW'Ca"), StringDecoder.decode("vmc$pW_%kwJ"));
        } else {
            Log.d(StringDecoder.decode("pCq$Fq_%EpW&Nlf'NFq"), StringDecoder.decode("fLl$kR_%sw"));
        }
        // The returned Date is read after the logging, so it is no earlier than start unless the
        // clock is set back.
        return new Date();
    }

    /**
     * Builds a new Thread with the no-argument constructor and returns it unstarted; the caller
     * decides whether to start it.
     */
    public Thread newTimedThread(long timeA, boolean flag, double a, int countA, String text, int countB, double b, double c) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        // Same three-way comparison as sampleClockTime: the equality test uses a second reading
        // and the last branch covers a later one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("MVd$uis%MUO&QCG"), StringDecoder.decode("HeG$qS"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("WkB$Nb_%Qgv&lY"), StringDecoder.decode("bGP$IXR%AAL"));
        } else {
            Log.d(StringDecoder.decode("cft$v"), StringDecoder.decode("qXa$nFX%jCj&Khg"));
        }
        try {
            new Exception(StringDecoder.decode("cXY$DSF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    /**
     * Runs dumpMapAndGrid in full first, so its map entries and table print before the list.
     */
    public void dumpListEntries(boolean flagA, String textA, String textB, double a, int count, long time, double b, String textC, boolean flagB) {
        dumpMapAndGrid(2290, 9373, StringDecoder.decode("Omt$gcs%YM"), 9172, StringDecoder.decode("Acv"), 3934, false, -1.9685531158556564d, 0.7339391f);
        ArrayList arrayList = new ArrayList();
        // the helper adds a numbered label and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // ArrayList iterates by index, so the ten labels print in the order they were added.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void setupFormatters(float ratio, String textA, double a, long time, String textB, String textC, double b) {
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * Writes one clock-comparison debug line, then prints the product table; drainStackToOutput
     * and runLoggingSequence both start their output with this call.
     */
    public void logTimeAndPrintGrid(float ratio) {
        new DecimalFormat();
        new JarException();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("f_G$GxN%xhz&KPd'lRM"), StringDecoder.decode("xxI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("X_O$I"), StringDecoder.decode("WrM$Pmd%e"));
        } else {
            Log.d(StringDecoder.decode("WMK$ZJi%IsN&vtQ'W"), StringDecoder.decode("ExJ$ZEV"));
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Output order is fixed: clock log and table, then printGridWithLog's log line and table, then
     * logFormatInfo's line, then one final log line.
     */
    public void runLoggingSequence(long time, boolean flag) {
        new DecimalFormat();
        new ArrayList();
        new JarException();
        logTimeAndPrintGrid(0.61580515f);
        printGridWithLog(8671, 4509, 8336);
        logFormatInfo(true, -0.6655036416226691d, StringDecoder.decode("TVU$b"));
        Log.d(StringDecoder.decode("mWm$dwr%Bzg&ZxU'eay"), StringDecoder.decode("lnD$mUV%PP"));
    }

    /**
     * Logs one line before printing the table; the counting loop afterwards only advances i to 43.
     */
    public void printGridWithLog(long timeA, int countA, long timeB) {
        new HashMap();
        new Hashtable();
        Log.d(StringDecoder.decode("pmo$nxg%oKD&r"), StringDecoder.decode("IMt$Ytt%YWb&YQq'qPM"));
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        int i = 0;
        while (i < 43) {
            i++;
        }
    }

    /**
     * Writes a single debug line; runLoggingSequence and printGridAndLog both call it.
     */
    public void logFormatInfo(boolean flag, double value, String text) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        Log.d(StringDecoder.decode("yu"), StringDecoder.decode("IGt$nrD%JMW&MY"));
    }

    public void logCollectionInfo(float ratioA, long timeA, String text, long timeB, boolean flag, float ratioB, float ratioC, double a, double b) {
        new JarException();
        new ArrayList();
        new Hashtable();
        Log.d(StringDecoder.decode("kmz$wIS%ED"), StringDecoder.decode("xM_$c"));
    }

    /**
     * The table is framed by log lines: one before it, then logFormatInfo's line and one more line
     * after it.
     */
    public void printGridAndLog(double a, double b, String text) {
        Log.d(StringDecoder.decode("xnI$KEA%WKm&vk"), StringDecoder.decode("mZb$Y"));
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int col = 0; col < 4; col++) {
                table[i][col] = (i + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][col], " ", System.out);
            }
            System.out.println();
        }
        logFormatInfo(true, -4.872001528556357d, StringDecoder.decode("yjb$d"));
        Log.d(StringDecoder.decode("KHE$JLX%p"), StringDecoder.decode("aTT$KhY%puj&jvL'r"));
    }

    /**
     * Called last by dumpMapAndGrid; it returns without output.
     */
    public void createEmptyArrayList(double a, int countA, String text, int countB, long timeA, long timeB, float ratio, String textB, long timeC) {
        new ArrayList();
    }

    public void buildEmptyList(String textA, String textB, double a, float ratio, String textC, String textD, boolean flag) {
        new ArrayList();
    }
}
