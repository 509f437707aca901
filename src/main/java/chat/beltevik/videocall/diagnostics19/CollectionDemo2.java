/*
 * Prints small fixed demo data to standard output and the Android debug log: a stack of strings
 * filled by StackFiller and printed newest first, a 3 by 4 product table written cell by cell
 * through MatrixPrinter, running sums of the odd numbers 1 to 10, and a map filled through
 * MapHelper and KeyBuilder whose entries are then printed. The class has no fields, so its methods
 * share no state and can be called in any order. Several methods wrap string decoding in a try
 * block whose catch turns any exception into a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import collect.KeyBuilder;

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
import java.util.jar.Manifest;

public class CollectionDemo2 {
    public void printStackAndMatrix(int count, long timestamp, long duration, long size, String label) {
        new HashMap();
        Stack stack = new Stack();

        // The loop has no body: StackFiller.fill receives the stack and the current index, and its
        // return value becomes the next i, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping until empty prints the elements in reverse order of pushing; the cast requires
        // every element to be a String, otherwise a ClassCastException ends the loop.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        int repeats;
        // repeats is assigned inside the try; because the catch always rethrows, the compiler
        // treats it as definitely assigned afterwards, and any exception from decoding reaches the
        // caller wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("wf_$HBh%nB_&wLr'LnX"));
            repeats = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (; repeats > 0; repeats--) {
            int[][] matrix = new int[3][4];

            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    // Each cell holds the product of its one-based row and column numbers, so the
                    // first row reads 1 2 3 4 and row 2, column 3 gives 3 * 4 = 12, the largest
                    // value.
                    matrix[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    public void printStackAndMap(boolean enabled, String label, float factor, int count, double value, double amount) {
        try {
            new Exception(StringDecoder.decode("IHt$PDE%r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack stack = new Stack();
        int keyIndex = 0;

        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        HashMap map = new HashMap();

        // Each pass builds a key from "Key" and the index and hands key, index and map to
        // MapHelper.putAndAdvance, whose return value becomes the next index; filling stops once
        // it reaches 10.
        for (; keyIndex < 10; keyIndex = MapHelper.putAndAdvance(keyIndex, map, KeyBuilder.buildKey("Key", new StringBuilder(), keyIndex), keyIndex, 1)) {
        }

        // HashMap iteration order is not insertion order, so the entries may print in any order,
        // each as its key=value text.
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public Date currentDate(long timestamp, boolean enabled) {
        new SimpleDateFormat();
        return new Date();
    }

    public Object sumOddsAndCreateObject(boolean enabled, float factor) {
        new Hashtable();
        new SimpleDateFormat();
        new HashMap();

        int number;
        int sum;
        try {
            new Exception(StringDecoder.decode("IEf$EqX%ded&XqC'k"));
            number = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (; number <= 10; number++) {
            // Only odd values are added, so the printed sums are 1, 4, 9, 16 and 25; the total of
            // the first k odd numbers is k squared.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        return new Object();
    }

    public void releaseUiHelper(long timestamp, boolean enabled, int count, float factor, String label, boolean visible, long duration) {
        KeyBuilder.release();
    }

    public SimpleDateFormat createDateFormatAfterSum(String label, int count, boolean enabled, long timestamp, double value) {
        int sum = 0;

        for (int i = 0; i < 9; i++) {
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new SimpleDateFormat();
    }

    public void allocateDates() {
        new Date();
        new Date();
        new ArrayList();
    }

    public void allocateFormatters(long timestamp, int count) {
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void logAndPrintMatrixSum(long timestamp, int count, boolean enabled, float factor) {
        new JarException();
        new ArrayList();
        new Hashtable();
        Log.d(KeyValueHelper.get("WIP$hXN%egc&J", StringDecoder.decode("Xrr$XUD%RWD&OD"), "bUk"), StringDecoder.decode("Fhw$bYj%uBT&Of"));
        int[][] matrix = new int[3][4];
        int sum = 0;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logClockStatus(String label, int count) {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();

        for (int i = 0; i < 63; i++) {
        }

        // The base time is read once and each branch condition reads the clock again, so the first
        // branch runs only if the clock went backwards, the second only if the later read falls in
        // the same millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("FXW$uiH%DJs&LEq'qe"), StringDecoder.decode("SAz$UKx%pSb&DYR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Mim$Upy%x"), StringDecoder.decode("Tmd$Rqn"));
        } else {
            Log.d(StringDecoder.decode("Dza$JxA%rtx"), StringDecoder.decode("mct$cEN%rLx&gi"));
        }
    }

    /**
     * The odd running sums print first, then the product table once, and only then is a string
     * decoded inside a try, so a decoding failure surfaces after all the output.
     */
    public void printMatrixAndSum(long timestamp, String label, int count, double value, long duration, int limit, boolean enabled, long size) {
        new ArrayList();
        new Date();
        new JarException();
        new JarException();
        new HashMap();
        int repeats = 1;
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 70; i++) {
        }

        for (; repeats > 0; repeats--) {
            int[][] matrix = new int[3][4];

            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    matrix[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                }
                System.out.println();
            }
        }

        try {
            new Exception(StringDecoder.decode("CjS$h"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reserveSlotD(long timestamp, long duration, float factor, int count, long size, long offset, int limit) {
    }

    public void reserveSlotE(double value, double amount, float factor, int count) {
    }

    public void allocateManifest(float factor, String label, long timestamp, boolean enabled, int count) {
        new Manifest();
    }

    public void allocateDate(long timestamp, long duration, int count) {
        new Date();
    }
}
