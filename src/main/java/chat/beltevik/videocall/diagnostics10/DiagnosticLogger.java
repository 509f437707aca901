/*
 * Writes fixed diagnostic output to standard output and to the Android debug log. The output
 * covers running sums of the odd numbers 1 to 9, a 3 by 4 product grid, strings drained from a
 * stack or a list, and a log line chosen by comparing clock readings. There are no fields, so
 * methods share no state and can be called in any order; logAndPrintList is the only method that
 * calls another (printList). Log tags and messages are produced by StringDecoder, StringFormatter
 * or StackFactory at each call, and several small methods only hand off to MatrixPrinter,
 * ListFiller or ClockSource.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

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

public class DiagnosticLogger {

    private void printOddNumbers(long dur, int count, double d, String str, int count2) {
        Manifest m = new Manifest();
        Hashtable ht = new Hashtable();
        Manifest m2 = new Manifest();
        Log.d(StringDecoder.decode("aIC$GoX%OEP&e"), StringDecoder.decode("ymW$DbH%cWg&A"));
        int sum = 0;
        // i runs from 1 to 10 inclusive and only odd values are added, so the printed running sums
        // are 1, 4, 9, 16 and 25; the total is printed after every addition, not once at the end.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // A second pass over a fixed array prints the odd elements themselves, 1, 3 and 5, rather
        // than sums.
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void printMatrix(float f, long v) {
        // MatrixPrinter.prepare runs before any cell is printed; after the grid, the odd running
        // sums are printed twice with separate accumulators, so 1, 4, 9, 16, 25 appears two times.
        MatrixPrinter.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12; printCell gets a fresh StringBuilder per cell and a
                // space as separator.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells so each matrix row prints on its own line.
            System.out.println();
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
        // Constructing an Exception does not throw it, so the normal path reaches the return; the
        // catch only sees an exception raised by StringDecoder.decode and rethrows it wrapped in
        // an unchecked RuntimeException, which needs no throws clause.
        try {
            new Exception(StringDecoder.decode("orA$KBR"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logMatrixAndTime(long dur, String label, boolean flag, int count, boolean flag2, long dur2, float f, int count2, float f2) {
        HashMap map = new HashMap();
        for (int i = 0; i < 13; i++) {
        }
        // The reference time is read once and each test below reads the clock again. The less-than
        // branch therefore needs the system clock to step backwards, the equal branch means both
        // reads fell in the same millisecond, and otherwise the last branch logs.
        long dur3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dur3) {
            Log.d(StringDecoder.decode("zqn"), StringDecoder.decode("T_i$Wxm%U"));
        } else if (System.currentTimeMillis() == dur3) {
            Log.d(StringDecoder.decode("Qja$iop%uo"), StringDecoder.decode("vGx$Eos%SV"));
        } else {
            Log.d(StringDecoder.decode("Aef"), StringDecoder.decode("IWJ$rYF%nIk&T"));
        }
        // The same 3 by 4 product grid as printMatrix is printed after the time log line.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printGrid() {
        // The tag is produced by StringFormatter.join from two literals around a
        // StackFactory.build result; the message is decoded separately.
        Log.d(StringFormatter.join("j_x$zIf%oe", StackFactory.build("yzk$dQG%HUQ&NZy'Q"), "JQS"), StringDecoder.decode("QtW$JeY%P"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeComparison() {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        // Same three-way clock comparison as logMatrixAndTime, each branch with its own tag and
        // message, so exactly one Log.d call runs per invocation.
        long dur = System.currentTimeMillis();
        if (System.currentTimeMillis() < dur) {
            Log.d(StringDecoder.decode("CcI$GvV%gvJ&ube'ahy"), StringDecoder.decode("JEW"));
        } else if (System.currentTimeMillis() == dur) {
            Log.d(StringDecoder.decode("LiY$jHh%eb"), StringDecoder.decode("HYm"));
        } else {
            Log.d(StringDecoder.decode("ear$gp"), StringDecoder.decode("Bxl"));
        }
    }

    public void printStack() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Both try blocks only create exceptions, so control falls through to the stack code
        // unless decoding fails, which ends the method with a RuntimeException before anything is
        // printed.
        try {
            new Exception(StringDecoder.decode("Ryh$_wn%XVt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("nzm$gPx%VlS&x"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        Stack st = new Stack();
        // fill pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Popping until empty prints the pushed strings in reverse order of insertion, last index
        // first, and leaves the stack empty; the String cast raises ClassCastException for any
        // entry that is not a String.
        while (!st.isEmpty()) {
            System.out.println((String) st.pop());
        }
    }

    public void printList(String str) {
        Hashtable ht = new Hashtable();
        ArrayList arr = new ArrayList();
        // fill adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arr, i, 1)) {
        }
        // ArrayList iteration prints entries in the order fill added them, unlike the reversed
        // order that printStack gets from its stack.
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        long dur = System.currentTimeMillis();
        if (System.currentTimeMillis() < dur) {
            Log.d(StringDecoder.decode("nfN$PgP%wUU"), StringDecoder.decode("Qdz$Zys%h"));
        } else if (System.currentTimeMillis() == dur) {
            Log.d(StringDecoder.decode("Srk$mVE"), StringDecoder.decode("ckY$nfG%lg"));
        } else {
            Log.d(StringDecoder.decode("eVm$lmS%eHc&KoR"), StringDecoder.decode("ant$f"));
        }
        // After the list and the clock log line, the running odd sums 1, 4, 9, 16, 25 are printed.
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void logAndPrintList(String str, boolean flag) {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d(StringDecoder.decode("iAs$xwV%VYR&aw"), StringDecoder.decode("LMS$vJm%ECm&UVf'f"));
        // After its own debug line, runs the whole printList sequence with a decoded argument.
        printList(StringDecoder.decode("hZD$EJZ%jsd"));
    }

    /**
     * Returns a new empty StringBuilder on every call; none of the arguments shape it.
     */
    public StringBuilder createBuilder(double d, String str, boolean flag, float f, float f2, String str2, long dur, boolean flag2) {
        Hashtable ht = new Hashtable();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * Forwards to ClockSource.tick and passes none of its arguments on.
     */
    public void runClockTick(String str, long dur, double d, float f, int count, boolean flag, boolean flag2, double d2, double d3) {
        ClockSource.tick();
    }

    public void flushList(float f, float f2, long dur) {
        // Forwards to ListFiller.flush and passes none of its arguments on.
        ListFiller.flush();
    }

    public void finishMatrix(long dur, boolean flag, int count, float f, int count2, double d) {
        // Forwards to MatrixPrinter.finish and passes none of its arguments on.
        MatrixPrinter.finish();
    }

    public void logMessage(boolean flag, boolean flag2, double d, float f, int count, long dur, float f2, float f3, double d2) {
        // The tag comes from StackFactory.build rather than StringDecoder; only the message is
        // decoded.
        Log.d(StackFactory.build("tNY$AIe%geB&pVF'ci"), StringDecoder.decode("jTp$xff%CsX&U"));
    }

    public void initFormats(long dur, boolean flag, float f, float f2, double d, double d2, String str, double d3, double d4) {
        ArrayList list = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
    }

    public void prepareState(boolean flag, int count, long dur, String str, boolean flag2, float f, float f2, int count2) {
        JarException e = new JarException();
        Date date = new Date();
        ArrayList list = new ArrayList();
    }
}
