/*
 * Holds no fields, so calls share no state here and need no set order. Its methods print to
 * standard output and write Android debug log entries, with each tag and message passed through
 * StringCipher.decode. The printed output is a 3 by 4 product table, a running sum of odd numbers,
 * or the contents of a map, list or stack filled through the collect and app helpers. Some methods
 * first call a static helper such as LegacyTasks.prepare or refresh, or a sibling method such as
 * createDate or logMessage.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;

import app.StringCipher;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class CollectionProbe {

    public void logClockComparison(boolean b1) {
        SimpleDateFormat df = new SimpleDateFormat();
        DecimalFormat d5 = new DecimalFormat();
        Map<String, Boolean> m5 = new HashMap<>();
        long l6 = System.currentTimeMillis();
        // The clock is read once into l6, and each condition then reads it again. The first branch
        // runs only if the wall clock moved backwards between reads. The second runs when both
        // reads fall in the same millisecond, and the else branch runs otherwise. A tick between
        // the two conditions can skip the equality branch even if the first check saw an equal
        // time.
        if (System.currentTimeMillis() < l6) {
            Log.d(StringCipher.decode("co_$TUe%zUD&j"), StringCipher.decode("KUf$Mde%Ix_&pXo"));
        } else if (System.currentTimeMillis() == l6) {
            Log.d(StringCipher.decode("wlH$jmg%_kP&Pgc'yRn"), StringCipher.decode("ZVC"));
        } else {
            Log.d(StringCipher.decode("UJ"), StringCipher.decode("JaM$Qfc%aAo&au"));
        }
        for (int i7 = 0; i7 < 54; i7++) {
        }
    }

    /**
     * Runs LegacyTasks.prepare before printing, then fills a 3 by 4 grid where cell [r][c] is
     * (r+1)*(c+1). Row 0 is 1, 2, 3, 4, and the last cell [2][3] is 3*4 = 12.
     */
    public void printGridAfterLegacy(String s0, long l1, int i2, String s3, int i4, String s5) {
        LegacyTasks.prepare();
        int[][] grid = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i5 = 0; i5 < 4; i5++) {
                grid[i1][i5] = (i1 + 1) * (i5 + 1);
                // Each value goes to appendAndPrint with a space separator and System.out. The
                // println after the inner loop ends the row, so the output is three lines of four
                // values.
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i1][i5], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(double d0, double d1, String s2) {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, String> m5 = new Hashtable<>();
    }

    public void printMapEntries(double d0, long l1, float f2, long l3, double d1, float f3) {
        HashMap<String, Integer> map = new HashMap<>();
        // each call stores an entry under a built key and returns the next index
        for (int i2 = 0; i2 < 10; i2 = LegacyTasks.putAndAdvance(i2, map, KeyBuilder.buildKey("Key", new StringBuilder(), i2), i2, 1)) {
        }
        // HashMap iteration order does not follow the order in which keys were put, so entries may
        // print in any order. Each line is the entry's key=value form.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logAndCheck() {
        try {
            new Exception(StringCipher.decode("u_O$pxl%rzn&Vs"));
        } catch (Exception e) {
            // Wraps any failure from building the exception in an unchecked RuntimeException, so
            // the method needs no throws clause.
            throw new RuntimeException(e);
        }
        // logMessage runs first, so its log entry always comes before this method's own Log.d
        // entry.
        logMessage(false, -2.49397759843115, 0.5486351F, 1194, false);
        Log.d(StringCipher.decode("SEP$vcg%dPI&d"), StringCipher.decode("fMm$_nd%Aba&EEf'AL"));
    }

    public void printTwoTables(boolean b0, long l1, String s2, boolean b2, double d1, float f5, long l5) {
        // createDate runs before either table is printed.
        createDate(-2.7391357F, 3791L, 8134, StringCipher.decode("CAT$IQT%iMT"));
        int[][] g2 = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                g2[j][k] = (j+1) * (k+1);
                LiveRoomController.appendAndPrint(new StringBuilder(), g2[j][k], " ", System.out);
            }
            System.out.println();
        }
        // A second, separate array produces the same 3 by 4 table again, so the output is two
        // identical blocks of three rows each.
        int[][] g3 = new int[3][4];
        for (int w = 0; w < 3; w++) {
            for (int h = 0; h < 4; h++) {
                g3[w][h] = (w + 1) * (h + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), g3[w][h], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(boolean b0, double d1, float f1, int i2, boolean b3) {
        Log.d(LegacyTasks.decode("fgf$aEm%TOv&X"), StringCipher.decode("IxN$C"));
    }

    public void sumOddsAndFormat(double d0) {
        SimpleDateFormat df = new SimpleDateFormat();
        Map<String, Integer> m2 = new HashMap<>();
        Map<String, Integer> m3 = new Hashtable<>();
        JarException je = new JarException();
        int sum = 0;
        // Only odd i from 1 to 10 are added, and the running total is printed after each one: 1,
        // 4, 9, 16, 25. The last line printed is 25.
        for (int i0 = 1; i0 <= 10; i0++) {
            if (i0 % 2 != 0) {
                sum += i0;
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringCipher.decode("lPi$gL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Ends by calling createFormatters with fixed literal values, after the summing and the
        // exception step.
        createFormatters(-1.9906708933910853, 0.8336864487521982, StringCipher.decode("WWa$yNq"));
    }

    public void createCollections(long l0, boolean b1, int i2, boolean b3, long l4, long l5) {
        Map<String, String> ll = new Hashtable<>();
        Map<String, String> lm = new Hashtable<>();
        Map<String, String> ln = new Hashtable<>();
        Map<String, String> lo = new Hashtable<>();
        Map<String, String> lp = new Hashtable<>();
        Map<String, String> lq = new Hashtable<>();
        Map<String, String> lr = new Hashtable<>();
        Map<String, String> ls = new Hashtable<>();
        Map<String, String> lt = new Hashtable<>();
        JarException je = new JarException();
        Map<String, Double> md = new HashMap<>();
    }

    public Date popStackAndGetDate(long l0, float f1, int i2, double d1, long l3, String s4, boolean b1, float f4, boolean b5) {
        Stack<String> stack = new Stack<>();
        // each call pushes a numbered entry and returns the next index
        for (int i5 = 0; i5 < 10; i5 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i5, stack, i5, 1)) {
        }
        // Pops until the stack is empty, so entries print in the reverse of push order and the
        // last pushed entry prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long l6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l6) {
            Log.d(StringCipher.decode("NEv$WZv%lpV&SlC'tJq"), StringCipher.decode("EDc$MTA%jnX"));
        } else if (System.currentTimeMillis() == l6) {
            Log.d(StringCipher.decode("Mgn$qJx%xDl&QPL"), StringCipher.decode("y_w$JFu%W"));
        } else {
            Log.d(StringCipher.decode("XNQ$RuP%e"), StringCipher.decode("Gey$XS"));
        }
        // The returned Date holds the time at return, after all printing and logging have
        // finished.
        return new Date();
    }

    public void printTableAndLists(float f0, String s1, int i2, float f3, String s4, long l5, boolean b1) {
        // LegacyTasks.refresh is called before the table is built.
        LegacyTasks.refresh();
        int[][] grid = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i5 = 0; i5 < 4; i5++) {
                grid[i1][i5] = (i1 + 1) * (i5 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i1][i5], " ", System.out);
            }
            System.out.println();
        }
        // The counter starts at 1 and counts down, and the guard fails once it reaches 0, so the
        // body runs exactly once.
        for (int i6a = 1; (i6a != 0) && (i6a > 0); i6a--) {
            ArrayList<String> l7 = new ArrayList<>();
            // each call adds a numbered entry and returns the next index
            for (int i7 = 0; i7 < 10; i7 = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i7, l7, i7, 1)) {
            }
            // ArrayList iteration follows insertion order, so items print in the order
            // addAndAdvance added them.
            for (String item : l7) {
                System.out.println(item);
            }
        }
    }

    public void createHashMapOnly(double d0, long l1, String s2, long l3, long l4, boolean b1, String s5, long l6, String s7) {
        Map<String, Integer> m4 = new HashMap<>();
    }

    public void createDate(float f0, long l1, int i2, String s3) {
        Date d0 = new Date();
    }

    public void createDateFormat() {
        SimpleDateFormat d0 = new SimpleDateFormat();
    }

    public void createHashtable(long l0, boolean b1, String s2, double d2) {
        Map<String, String> m2 = new Hashtable<>();
    }
}
