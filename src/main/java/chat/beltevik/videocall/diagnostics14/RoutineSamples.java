/*
 * Sample routines that fill and print small lists, build a 3-by-4 product table, print or sum odd
 * numbers, drain a stack and write debug log entries through Log.d. The tag and message of each
 * log entry come from StringDecoder.decode at call time. The class holds no fields, so its methods
 * share no instance state and can be called in any order; the value-returning ones hand back a new
 * StringBuilder, Object or SimpleDateFormat.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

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
import java.util.jar.Manifest;

public class RoutineSamples {
    public void createBuffer(float ratio, String text) {
        new Date();
        new ArrayList();
        // Both arguments are decoded on each call before Log.d runs, so any failure in decoding
        // happens before anything is logged.
        Log.d(StringDecoder.decode("YjY$MqU%pyJ&lZl'fK"), StringDecoder.decode("Hac$DkS%oBj&Oh"));
    }

    public void printListAndMatrix(boolean flag, long millis, String text, double amount, boolean flag2) {
        ArrayList arrayList = new ArrayList();
        // the helper returns the next counter value
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Each element is cast to String, so a non-String element placed by the helper would raise
        // ClassCastException here.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Rows are allocated inside the loop, and each cell holds the product of its 1-based row
        // and column; for example, row index 2 and column index 3 give 3 * 4 = 12, the largest
        // cell.
        int[][] matrix = new int[3][];
        for (int row = 0; row < 3; row++) {
            matrix[row] = new int[4];
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the output line after the four cells of a row, so the table prints as three
            // lines.
            System.out.println();
        }
    }

    public void zonedFormat(boolean flag) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
    }

    public StringBuilder newBuilder(boolean flag, float ratio, double amount) {
        // MapHelper.init runs before the new, empty StringBuilder is returned.
        MapHelper.init();
        for (int i = 0; i < 35; i++) {
        }
        for (int j = 0; j < 88; j++) {
        }
        return new StringBuilder();
    }

    public Object createObject(long millis, boolean flag, boolean flag2, String text, String text2) {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        ArrayList arrayList = new ArrayList();
        // The counter starts at 0 and is replaced by whatever ListFiller.addItem returns, so the
        // loop ends only once that value reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        return new Object();
    }

    public void logStatus(int number, String text, boolean flag, long millis, long millis2) {
        Log.d(StringDecoder.decode("AUQ$SMg%U"), StringDecoder.decode("doK$SkD%twS&_xu'rBF"));
    }

    public void printOdds(String text, boolean flag) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int[] values = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            int value = values[i2];
            // Only odd entries pass the remainder test, so the values printed are 1, 3 and 5.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void sumOdds(float ratio, float ratio2, boolean flag, float ratio3, float ratio4, float ratio5, long millis, int number, int number2) {
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // The running total is printed after each odd i is added, giving 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void release(int number) {
        new ArrayList();
        new HashMap();
        new JarException();
    }

    public StringBuilder newDatedBuilder(boolean flag, float ratio, String text, int number, int number2, double amount) {
        new SimpleDateFormat();
        new Date();
        new JarException();
        return new StringBuilder();
    }

    public void initFormats() {
        new HashMap();
        new SimpleDateFormat();
        new Date();
    }

    public void warmupFiller(float ratio, long millis) {
        new HashMap();
        new Manifest();
        Stack stack = StackFactory.create("jCZ$Msl%yka&Tu", StringDecoder.decode("RW"));
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping takes items last-in-first-out, so they print in reverse push order, and the
        // stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void headTimestamp(float ratio, int number, double amount) {
        new Manifest();
        new ArrayList();
        new SimpleDateFormat();
        // The clock is read again for each comparison: the first branch runs only if a later
        // reading is earlier (the wall clock was set back), the second if both readings fall in
        // the same millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("kTI$IbM%Cxm&hhD'y"), StringDecoder.decode("CAS$L"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("VCA$QgV%VG_&DKR'Y"), StringDecoder.decode("ORc$MOy%ZWm&WFg'cyO"));
        } else {
            Log.d(StringDecoder.decode("klx$YTA%DSF&PzD"), StringDecoder.decode("OkT$T_D%ugA&UZB'wx"));
        }
    }

    public void prepare(long millis, boolean flag) {
        new Hashtable();
    }

    public SimpleDateFormat newDateFormat(String text, int number) {
        // The no-argument constructor uses the default pattern and symbols for the default locale.
        return new SimpleDateFormat();
    }
}
