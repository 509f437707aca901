/*
 * Writes diagnostic text to standard output and the Android debug log. The output includes lists
 * seeded by ListFiller.newList and extended by addAndAdvance, a stack popped in reverse, 3x4
 * product grids, odd running sums, and log lines picked by comparing clock readings.
 * printStackAndMatrix chains the most work: after MapHelper.warmUp it dumps a stack, then calls
 * printMatrix, which prints the printCollectedItems list before its own grid, and only then logs.
 * Several methods build an Exception with a decoded message inside try, turning any exception from
 * decoding into a RuntimeException. No fields are kept and no parameter is read.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import common.StringDecoder;

import format.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

import lists.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics2 {
    /**
     * Takes one clock reading, then logs one of three messages depending on whether a later
     * reading is earlier than, equal to, or after it.
     */
    private void logTimeOrder(double timestamp, long delta, boolean enabled, int count) {
        new Date();
        for (int i = 0; i < 54; i++) {
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decrypt("HRu$kjt%Nm"), StringDecoder.decrypt("Vuj$ip"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decrypt("Lji$Hsa%kem"), StringDecoder.decrypt("oiN$RIb%v"));
        } else {
            Log.d(StringDecoder.decrypt("jQu$vxn%D"), StringDecoder.decrypt("Jmm$Zhp%fqt&gUJ'fG"));
        }
        for (int i2 = 0; i2 < 21; i2++) {
        }
    }

    private void printStrings(boolean flag, long delta, int count, int offset, long size, float value) {
        new Hashtable();
        new HashMap();
        // The list starts with whatever ListFiller.newList builds from a literal and a
        // StringFormatter.format result, so those entries print before the ones the loop adds.
        ArrayList<String> msgArray = ListFiller.newList("DFa$vDC", StringFormatter.format("CTB$vVR%lYB&OTA'GSc", StringDecoder.decrypt("vKp$FBn%kgA&krc'Hq"), "xnP$tHi%iEd"));
        // Each addAndAdvance call appends to msgArray and returns the next index; the loop ends
        // once that reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, msgArray, i, 1)) {
        }
        for (String message : msgArray) {
            System.out.println(message);
        }
    }

    public void printMatrix(String name, float factor, float ratio, int scale) {
        new SimpleDateFormat();
        // printCollectedItems runs first, so its list appears above the grid in the output.
        printCollectedItems(4820, false, 1.9799992064736285d);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int row = 0;
        while (true) {
            int row2 = row;
            if (row2 < matrix.length) {
                int col = 0;
                while (true) {
                    // col2 copies the counter; the inner loop breaks once it reaches the row
                    // length, 4.
                    int col2 = col;
                    if (col2 >= matrix[row2].length) {
                        break;
                    }
                    // Stores the product of the one-based indices, e.g. row2 = 0, col2 = 3 stores
                    // 1 * 4 = 4, the last value on the first line.
                    matrix[row2][col2] = (row2 + 1) * (col2 + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row2][col2], " ", System.out);
                    col = col2 + 1;
                }
                System.out.println();
                row = row2 + 1;
            } else {
                return;
            }
        }
    }

    public void logDebugInfo(double timestamp, long delta, long duration) {
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        Log.d(StringDecoder.decrypt("eKd$beB%qom&wf"), StringDecoder.decrypt("Mff$Q_w%y"));
    }

    /**
     * Returns normally; only an exception from StringDecoder.decrypt reaches the catch, which
     * rethrows it wrapped in a RuntimeException.
     */
    public void throwUnchecked(boolean includePrivate, double timestamp, int count, double factor, String text) {
        new JarException();
        for (int i = 0; i < 39; i++) {
        }
        try {
            new Exception(StringDecoder.decrypt("MZB$Pj_%Th"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackAndMatrix() {
        // warmUp runs before everything else here, including the nested printMatrix call.
        MapHelper.warmUp();
        try {
            // This try has no return, so on success the method carries on to the stack dump.
            new Exception(StringDecoder.decrypt("Q_i$AXI%Z_v&_IP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // printMatrix prints the collected list and then the grid before control returns for the
        // final log line.
        printMatrix(StringDecoder.decrypt("sV"), 1.6344842f, 1.6015792f, 3871);
        Log.d(StringDecoder.decrypt("afN$FdE%THk&W"), StringDecoder.decrypt("Vew$UID"));
    }

    public void printCollectedItems(int timestamp, boolean flag, double factor) {
        new Hashtable();
        new Date();
        new ArrayList();
        new JarException();
        // Seeded from newList before the loop appends more, and printed in ArrayList order.
        ArrayList<String> msgArray = ListFiller.newList("XyD$_kS", StringDecoder.decrypt("WmO$TJS%ZEm"));
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, msgArray, i, 1)) {
        }
        for (String message : msgArray) {
            System.out.println(message);
        }
    }

    public void logTimeWithMark(String tag, double duration, String mode, long timestamp, String note, int factor, long delay, boolean flag, String text) {
        // The reference time comes from MatrixPrinter.timestamp, so the branch taken depends on
        // how it compares with the system clock read afterwards.
        long start = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decrypt("TXk$rYX%ZCm&Kzj'a"), StringDecoder.decrypt("zCz$UfF%Vkt&ta"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decrypt("zGb$TSy%Esb&JTU'SjD"), StringDecoder.decrypt("hXn$epk%d"));
        } else {
            Log.d(StringDecoder.decrypt("CfD$Dll%fhE&hqa'E"), StringDecoder.decrypt("PSW"));
        }
        for (int i = 0; i < 29; i++) {
        }
    }

    public void logAndThrow(boolean visible, boolean disabled, float factor, int count, float ratio, float baseline) {
        new Manifest();
        new ArrayList();
        new Hashtable();
        // The log line is written before the try, so it appears even when the exception wrapping
        // below is triggered.
        Log.d(StringDecoder.decrypt("UxO$I"), StringDecoder.decrypt("mcB$nNX%HwY&m"));
        try {
            new Exception(StringDecoder.decrypt("ZTI$S"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sums the odd numbers from 1 to 10, printing the total after each: 1, 4, 9, 16, 25. The
     * method returns once i2 passes 10.
     */
    public void printOddSum(long delta, boolean flag, float factor) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        int sum = 0;
        int i = 1;
        while (true) {
            int i2 = i;
            if (i2 <= 10) {
                if (i2 % 2 != 0) {
                    sum += i2;
                    System.out.println(sum);
                }
                i = i2 + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Logs, then builds an Exception inside try. An exception from decoding is rethrown wrapped
     * and skips the return; otherwise a new plain Object is returned.
     */
    public Object createPlaceholder(float value, boolean enabled, String text) {
        new JarException();
        new HashMap();
        Log.d(StringDecoder.decrypt("PkT$QBX%oTc&gMN'yuw"), StringDecoder.decrypt("wnI$Cqj%Kty&Z"));
        for (int i = 0; i < 58; i++) {
        }
        try {
            new Exception(StringDecoder.decrypt("VRe$tRc%ow_&G"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void printArrayListItems() {
        new Manifest();
        ArrayList<String> msgArray = new ArrayList<>();
        // The list starts empty here, so only the loop's entries are printed, in the order
        // appended.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, msgArray, i, 1)) {
        }
        for (String message : msgArray) {
            System.out.println(message);
        }
    }

    public void printGrid(float value, long delta, long size, float ratio) {
        // StackFactory.prepare is called before the grid is built.
        StackFactory.prepare();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < grid.length) {
                int j = 0;
                while (true) {
                    int j2 = j;
                    if (j2 < grid[i2].length) {
                        grid[i2][j2] = (i2 + 1) * (j2 + 1);
                        MatrixPrinter.printCell(new StringBuilder(), grid[i2][j2], " ", System.out);
                        j = j2 + 1;
                    } else {
                        // Reaching the end of a row prints the line break, advances i and breaks
                        // out to test the next row.
                        System.out.println();
                        i = i2 + 1;
                        break;
                    }
                }
            } else {
                // Returns once all 3 rows are printed.
                return;
            }
        }
    }

    public void touchManifest(float ratio, boolean flag, String text, long delta, double duration) {
        new Manifest();
    }

    public void doNothingStrings(String a, String b, String c, int count, double offset, String d) {
    }
}
