/*
 * Diagnostic routines that print small fixed results to standard output and write debug lines to
 * the Android log. The results are the odd entries of 1 to 5, a 3×4 product grid, odd running
 * sums, and the contents of a stack or list filled by helper calls. Three methods compare the
 * clock with either a start reading or a StackFiller value and log one of three messages.
 * buildStringBuilderAndPrint is the only method that calls another one here, delegating to
 * printOddElements. There are no fields and no method reads its parameters, so calls can come in
 * any order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics {

    /**
     * Walks the fixed array and prints 1, 3 and 5, the entries with a nonzero remainder modulo 2.
     */
    public void printOddElements(int a, boolean b, float c, int d) {
        int[] values = new int[]{1, 2, 3, 4, 5};

        for (int i = 0; i < values.length; ++i) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void createHashMap(String a, String b, float c, float d) {
        new HashMap<>();
    }

    /**
     * MatrixPrinter.flush runs before any cell is printed, and then one 3×4 grid follows.
     */
    public void printMatrixOnly(int b) {
        MatrixPrinter.flush();
        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                // Each cell is its row times its column, both counted from 1, so the bottom-right
                // cell is 3 × 4 = 12.
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeLibraryNl(boolean a) {
        MatrixPrinter.reset();
    }

    public void logTimeAndThrow(boolean a) {
        new ArrayList<>();
        new JarException();
        new SimpleDateFormat();
        new Date();

        // start and both later clock reads happen in this method, so the first branch needs the
        // clock to move backwards. The second branch runs when the reads share a millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("PmW$jKI%DIm&K"), StringDecoder.decode("gWp$cLE%_Pt&FiG'_ef"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("wYe"), StringDecoder.decode("DED$I"));
            } else {
                Log.d(StringDecoder.decode("Zkc$QB"), StringDecoder.decode("F_s$nWx%Fwm&Mj_'Pc"));
            }
        }

        // After logging, a successful decode returns; a failure in decode or the constructor
        // becomes a RuntimeException.
        try {
            new Exception(StringDecoder.decode("vbL$QTQ%axk&v"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running sums, then the grid, then logs one pair, always in that order.
     */
    private void printOddAndMatrix(double a, float b, boolean c, boolean d, double e, float f, int g, int h) {
        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }

        Log.d(StringDecoder.decode("bh_$Fxw%z"), StringDecoder.decode("zOZ$DQI%yRO&fv"));
    }

    public void printListFromIterator(String a) {
        new SimpleDateFormat();

        // A failure here throws before the list is built, so nothing is printed.
        try {
            new Exception(StringDecoder.decode("ANd$hK_%vQF&LjD'G"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.util.List<String> items = new ArrayList<>();
        // the helper adds an item and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // The iterator walks the list in insertion order. The list must not be changed during this
        // loop, or next throws ConcurrentModificationException.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logWithEmptyLoop(boolean a, float b, float c, boolean d) {
        new DecimalFormat();

        new HashMap<>();
        new ArrayList<>();
        new Date();

        // This debug line is written before the empty 12-iteration loop and the second one after
        // it, so the two always appear in this order.
        Log.d(StringDecoder.decode("pHw$l_L%CEe&FO"), StringDecoder.decode("RNR$sQj%Rz"));

        for (int i = 0; i < 12; ++i) {}

        Log.d(StringDecoder.decode("VzD$NxH"), StringDecoder.decode("MQT$EBH%CJL&rb"));
    }

    public void throwAfterEmptyLoop(int a, long b, int c, double d, float e, float f, int g, float h) {
        new Date();

        for (int i = 0; i < 69; ++i) {}

        try {
            new Exception(StringDecoder.decode("gWp$Rju%Xbs&FuL'f"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public StringBuilder buildStringBuilderAndPrint(boolean a, int b, String c, boolean d, boolean e, int f, float g, double h) {
        // printOddElements ignores the literal arguments, so this always prints 1, 3 and 5. The
        // returned builder is new and empty.
        printOddElements(4959, false, 3.896323F, 9003);

        return new StringBuilder();
    }

    public Date compareTimeReturnDate(double a, long b, float c, double d, int e) {
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("pcD$OuV%Bb"), StringDecoder.decode("wpS"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("but"), StringDecoder.decode("fnH$hxw%ADk&cEC"));
            } else {
                Log.d(StringDecoder.decode("iaf$Z"), StringDecoder.decode("YWa$vtT%cXw&rIw'C"));
            }
        }

        // Returns a Date read after the comparison, not the start time.
        return new Date();
    }

    public Object getFormattedObject(float a) {
        StringFormatter.clear();

        int sum = 0;
        // The running totals go 1, 3, 6; the loop stops at 6, the first total of at least 5, and
        // that total is printed below.
        for (int n = 1; n <= 10; ++n) {
            sum += n;
            if (sum >= 5) break;
        }

        System.out.println(sum);

        // The result is whatever ListFiller.wrap builds from a literal and the output of
        // formatPair.
        return ListFiller.wrap("mCE$Afx%YWY&pWo'Pi", StringFormatter.formatPair("Dz_$vDb%rNM", StringDecoder.decode("ZgZ$fOF%Tmf"), "Yqz$UnO%q"));
    }

    public Properties printStackAndCompareTime(long a, float b, double c, boolean d, long e, int f, String g, float h, long i) {
        new Manifest();
        new Manifest();
        new Date();
        new Date();
        new Date();

        Stack<String> stack = new Stack<>();
        // the helper pushes an item and yields the next index
        for (int n = 0; n < 10; n = StackFiller.pushNext("Str$ing", new StringBuilder(), n, stack, n, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The comparison uses StackFiller.elapsed rather than a fresh start reading, so any of the
        // three branches can run, depending on that value.
        long limit = StackFiller.elapsed("vMF$Sdt%GVo&jQ", StringDecoder.decode("zcP"));
        if (System.currentTimeMillis() < limit) {
            Log.d(StringDecoder.decode("Cup$WAF%Gmk&TE"), StringDecoder.decode("Bum$z"));
        } else {
            if (System.currentTimeMillis() == limit) {
                Log.d(StringDecoder.decode("BXd$XnS%d"), StringDecoder.decode("Zog$JLE%se"));
            } else {
                Log.d(StringDecoder.decode("wYj$bGi%XQ"), StringDecoder.decode("gHJ$szs%zYx&iwg'g"));
            }
        }

        return new Properties();
    }

    public void logEmptyLoop(boolean a, double b, boolean c, boolean d, float e, float f, double g, float h) {
        new Manifest();
        new Hashtable<>();

        // The tag is assembled by StringFormatter.formatPair from two literals and a decoded
        // string. The loop after the log changes nothing.
        Log.d(StringFormatter.formatPair("wLO", StringDecoder.decode("KOk$CQt%dDF"), "PXX$Azj%_rw&S"), StringDecoder.decode("ngI$dBv%eNV"));
        for (int i = 0; i < 25; ++i) {}
    }

    public void invokeLibraryOd(float a, double b, boolean c) {
        // Only forwards to StackFiller.finish; none of the three arguments are passed on.
        StackFiller.finish();
    }
}
