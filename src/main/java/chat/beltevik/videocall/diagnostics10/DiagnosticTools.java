/*
 * Prints 3×4 product tables, a helper-filled list, a stack, and odd running sums to standard
 * output. It also writes debug log lines whose tags come from ClockSource.decode,
 * StringFormatter.decode or StringDecoder.decode, and whose messages come from
 * StringDecoder.decode. The class has no fields. The methods connect only through direct calls:
 * printListAndMatrix calls printMatrix2, and printMatrixAndThrow calls printMatricesWithStacks.
 * Several methods run a block that rethrows any failure as a RuntimeException before or after
 * their printing, and its place decides how much output appears before a failure.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTools {

    /**
     * The tag comes from ClockSource.decode and the message from StringDecoder.decode, so the two
     * parts are produced by different helpers.
     */
    public void logClock(float age, float age2, String str, boolean enabled, float age3, float age4) {
        Log.d(ClockSource.decode("eBK$GIk"), StringDecoder.decode("hdA$eGC%gFi&obQ"));
    }

    /**
     * Prints the ListFiller list in insertion order, then a product table through printMatrix2,
     * whose returned builder is ignored, and logs last.
     */
    public void printListAndMatrix(double amount, boolean enabled, String str, int delay, double amount2, double weight, long duration, boolean flag) {
        ArrayList list = new ArrayList();
        // each step adds an entry and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        printMatrix2(4.012238f, 391, 496);
        Log.d(StringDecoder.decode("FoD$vZm%Ig"), StringDecoder.decode("erF$adk%LjB&QLZ'oh"));
    }

    /**
     * The wrapped-exception block comes first, so if it throws, no table is printed.
     */
    public void matrixAndThrow(double amount, boolean enabled, String str, boolean flag, long duration, boolean flag2, boolean flag3) {
        Map map = new HashMap();
        try {
            new Exception(StringDecoder.decode("fCM$SZd%Bqo&goL'ArT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid[r][c], " ", ps);
            }
            System.out.println();
        }
    }

    /**
     * Does nothing but the wrapped-exception block, so the only effect a caller can see is a
     * possible RuntimeException.
     */
    public void throwOnly(float age, float age2, float age3, boolean enabled) {
        try {
            new Exception(StringDecoder.decode("HDR$YGu%Vqa&urI'wK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one 3×4 product table, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatricesWithStacks(int delay, float age, double amount, double amount2, long duration, double amount3) {
        Manifest mf = new Manifest();
        List list = new ArrayList();
        Map map = new Hashtable();
        List list2 = new ArrayList();
        List list3 = new ArrayList();
        List list4 = new ArrayList();
        List list5 = new ArrayList();
        List list6 = new ArrayList();
        List list7 = new ArrayList();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
    }

    public void logFormatted() {
        // Here the tag comes from StringFormatter.decode, while the message still comes from
        // StringDecoder.decode.
        Log.d(StringFormatter.decode("AVK"), StringDecoder.decode("iJZ$NTD%Wxc&gYD'_s"));
    }

    /**
     * Prints one product table, each row ended by a newline.
     */
    public void printMatrixWithNumbers(int delay, float age, String str, float age2, long duration, boolean enabled, long duration2) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
    }

    public void logPair(float age, boolean enabled, String str, String str2, double amount, boolean flag) {
        List list = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Writes a single debug line with a decoded tag and message.
        Log.d(StringDecoder.decode("ycw$_d"), StringDecoder.decode("CTV$xqQ%EQ"));
    }

    /**
     * Prints odd running sums ending at 25, then dumps a helper-filled stack in reverse push
     * order, and returns a builder made by StringFormatter.
     */
    public StringBuilder formatStack(int delay, int limit, float age, boolean enabled, long duration, long duration2, long duration3, int limit2) {
        Date date = new Date();
        DecimalFormat fmt = new DecimalFormat();
        new JarException();
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        Stack stack = new Stack();
        // each step pushes an entry and yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The result comes from StringFormatter.toBuilder applied to a literal and a decoded
        // string, and it is built only after all printing is done.
        return StringFormatter.toBuilder("Kmg$qUH%t", StringDecoder.decode("aRx$mQs%WtS"));
    }

    /**
     * The table from printMatricesWithStacks is printed only if the wrapped-exception block
     * completes, and it is printed with fixed arguments.
     */
    public void printMatrixAndThrow(int delay, long duration, String str, String str2, boolean enabled, int limit, String str3, int limit2) {
        DecimalFormat fmt = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("sCh$mlY%LPy&dy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printMatricesWithStacks(7539, 1.2447953f, 1.3931742932321307d, -6.281168565108295d, 1903, 5.579194074368561d);
    }

    /**
     * Prints one product table and returns a new, empty StringBuilder.
     */
    public StringBuilder printMatrix2(float age, long duration, int delay) {
        List list = new ArrayList();
        Map map = new Hashtable();
        Map map2 = new Hashtable();
        DecimalFormat fmt = new DecimalFormat();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * Prints one product table, each of the three rows on its own line.
     */
    public void printMatrixWithDate(long duration, String str, float age, int delay, long duration2, boolean enabled) {
        DecimalFormat fmt = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
    }

    /**
     * Prints the list in insertion order before the wrapped-exception block, so the list output
     * appears even when the method then throws.
     */
    public void printListAndThrow(int delay, int limit, float age, long duration, String str, int limit2) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        for (int i2 = 0; i2 < 29; i2++) {
        }
        try {
            new Exception(StringDecoder.decode("Q_F$yMS%LVc&zqx'_T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noop(double amount, float age, boolean enabled, boolean flag) {
    }

    public void noopWithOptions(boolean enabled, String str, int delay, int limit, long duration, int limit2) {
    }
}
