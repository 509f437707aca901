/*
 * A field-free class of standalone routines that write to standard output and android.util.Log: a
 * stack fill-and-drain through StackFiller, a map filled through MapHelper and KeyBuilder and then
 * printed, a 3x4 product table through MatrixPrinter, odd-number running sums, clock-comparison
 * logging, and a pass-through to ClockSource.sync. checkTimeAndFormat ends by calling
 * initDecimalFormats, and logAndPrint wraps printMapAndMatrix between two log lines. The other
 * methods call no method of this class. Nothing is kept between calls, so the methods may be
 * called in any order.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    /**
     * StackFiller.prepare runs first. The Exception is built but not thrown, so a new Object comes
     * back unless prepare or the decode throws.
     */
    private Object createPlaceholder(double value, long startTime, long endTime, int count, boolean enabled) {
        StackFiller.prepare();
        try {
            new Exception(StringDecoder.decode("Z_m$M"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Uses the same three-way clock comparison as the other time checks: the same millisecond, a
     * later one, or an earlier one after the wall clock is set back. initDecimalFormats runs only
     * after the log line.
     */
    public void checkTimeAndFormat(boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startTime) {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("KNE$hXN%Olm&P"), StringDecoder.decode("Rvh$vAM%t"));
            } else {
                Log.d(StringDecoder.decode("rxa$lgt%OJk&Aj"), StringDecoder.decode("efl$ZSP%G"));
            }
        } else {
            Log.d(StringDecoder.decode("Hku$Gxg%G_i&Os"), StringDecoder.decode("zqn$Azr%V_a&_d"));
        }
        this.initDecimalFormats(-3.0299172F, 4.064420352244636, 7.9945035334608185, true, true);
    }

    public void dumpStackLog(int count, float ratio, int limit, float scale, String label) {
        Hashtable table = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Stack stack = new Stack();
        int index = 0;
        // the filler pushes an entry onto the stack and returns the next index
        while (index < 10) {
            // Ends once StackFiller.fill returns an index of 10 or more. The drain below prints
            // entries last-pushed first and assumes each one is a String.
            index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(((String) stack.pop()));
        }
        Log.d(StringDecoder.decode("PJX$n"), StringDecoder.decode("WDN$qZI%IoU&GoI\'Fgs"));
    }

    public void printMapAndMatrix(float ratio, String label, long time) {
        int counter = 0;
        // The counter loops to 37 and then to 4 change nothing outside the method.
        while (counter < 37) {
            counter++;
        }
        HashMap map = new HashMap();
        int index = 0;
        // the helper stores a generated key in the map and returns the next index
        while (index < 10) {
            // Each key comes from KeyBuilder.build with the prefix "Key" and the current index,
            // and MapHelper.advance supplies the next index, so the loop ends only when that value
            // reaches 10.
            index = MapHelper.advance(index, map, KeyBuilder.build("Key", new StringBuilder(), index), index, 1);
        }
        // HashMap doesn't keep insertion order, so the entries may print in any order, not in
        // key-building order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int pass = 0;
        while (pass < 4) {
            pass++;
        }
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Cells hold (row+1)*(column+1), so the last cell, row 2 column 3, is 3*4 = 12.
                matrix[row][column] = ((row + 1) * (column + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Each assignment replaces the last one, so nine formatters are built and only the ninth is
     * still referenced when the method returns.
     */
    public void initDecimalFormats(float ratio, double start, double end, boolean enabled, boolean visible) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
        decimalFormat = new DecimalFormat();
    }

    public void initFormatters(boolean enabled, boolean visible, int count) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
    }

    /**
     * After the three-way clock log, the try creates an Exception without throwing it and returns.
     * The RuntimeException wrap runs only if something in the try throws.
     */
    public void logStateChange(long startTime, long endTime, String label, String detail, double value, boolean enabled, boolean visible) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        JarException jarException = new JarException();
        long checkTime = System.currentTimeMillis();
        if (System.currentTimeMillis() >= checkTime) {
            if (System.currentTimeMillis() == checkTime) {
                Log.d(StringDecoder.decode("HAC$s"), StringDecoder.decode("vBf"));
            } else {
                Log.d(StringDecoder.decode("VIn$Imk%gU"), StringDecoder.decode("PFO$Tyy%w"));
            }
        } else {
            Log.d(StringDecoder.decode("FMK$afj"), StringDecoder.decode("FMA$Mn"));
        }
        try {
            new Exception(StringDecoder.decode("pxR$Cyx"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only delegates to ClockSource.sync, and none of the arguments are passed on.
     */
    public void runLibInit(float ratio, float scale, long time, int count, double value, boolean enabled) {
        ClockSource.sync();
    }

    /**
     * The two log lines bracket printMapAndMatrix, so in the output its map entries and table fall
     * between them.
     */
    public void logAndPrint(String label, double value, long time, boolean enabled, float ratio, boolean visible) {
        Log.d(MatrixPrinter.label("h_m$cMg%IIh&pCA\'JOt"), StringDecoder.decode("Hzj$Rsq%HR"));
        this.printMapAndMatrix(-5.197399F, StringDecoder.decode("G_m$lRL%m"), 8467L);
        Log.d(StringDecoder.decode("ZEk$pEg%hUO&p"), StringDecoder.decode("snC$lr"));
    }

    public void handleEmptyEvent(float ratio, String label, String detail, int count) {
    }

    /**
     * The counter loop stops at 28 with no effect outside the method, and then one line is logged.
     */
    public void logLoopDone(int count, boolean enabled, String label, int limit, long time, int start, int end) {
        int counter = 0;
        while (counter < 28) {
            counter++;
        }
        Log.d(StringDecoder.decode("wYZ$ntQ%iWZ&Uua\'osZ"), StringDecoder.decode("gtm$lXu%FLL&uZG\'Br"));
    }

    public void sumOddNumbers(double value, float ratio, int count, float scale, float weight, float offset) {
        HashMap map = new HashMap();
        int sum = 0;
        int number = 1;
        // Adds only odd values, printing the running sums 1, 4, 9, 16 and 25. The final total of
        // 25 is not returned.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
    }

    public void handleEmptyLog(String label) {
    }

    /**
     * Returns a new, empty Properties on each call.
     */
    public Properties createProperties(int count, double value, String label, long time, String detail) {
        return new Properties();
    }

    /**
     * The Exception is created without being thrown, so the log line runs unless the decode or the
     * constructor throws, in which case the failure comes out wrapped in RuntimeException.
     */
    private void reportFailure() {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        try {
            new Exception(StringDecoder.decode("VPv$BdX%zHN&Wug\'L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("zkn$Dta%myI"), StringDecoder.decode("HDU$zzZ%Xqi&Cpd\'H"));
    }
}
