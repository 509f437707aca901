/*
 * Prints small fixed patterns to standard output: a 3 by 4 grid of (row+1)*(column+1), running
 * sums of the odd numbers 1 to 10, and a list or stack filled by helper classes. Some methods also
 * write one debug line chosen by comparing successive clock readings. Several methods only
 * allocate standard library objects. The class has no fields and its methods do not call one
 * another. Where an Exception is built, any failure in building it reaches the caller wrapped in a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintProbes {
    /**
     * Row 0 holds 1, 2, 3, 4, row 1 holds 2, 4, 6, 8 and row 2 holds 3, 6, 9, 12. The println
     * after each row ends the line.
     */
    public void printMatrix(String s, boolean flag) {
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int n = 0; n < 4; ++n) {
                matrix[i][n] = (i + 1) * (n + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][n], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Only allocates dates, formatters and a list; nothing is printed or kept.
     */
    public void allocateDateFormats(long v, float v1, boolean flag, String s, float v2) {
        Object o = new Date();
        Object o2 = new Date();
        Object o3 = new Date();
        Object o4 = new Date();
        Object o5 = new Date();
        Object o6 = new Date();
        Object o7 = new Date();
        new SimpleDateFormat();
        new ArrayList<Object>();
        new SimpleDateFormat();
    }

    /**
     * Only allocates a Manifest, a list and nine DecimalFormat instances; no output.
     */
    public void allocateDecimalFormats(String s, float v, int i, float v1, float v2, String s2, long v3, int i2, int i3) {
        new Manifest();
        new ArrayList<Object>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * The grid is printed only if building the Exception succeeds, since the catch rethrows.
     */
    public void failAndPrintMatrix(float v, float v1) {
        new ArrayList<Object>();
        new ArrayList<Object>();
        new Hashtable<Object, Object>();
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("oGU$hQI%Ozk&eNj'yW"));
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int n = 0; n < 4; ++n) {
                matrix[i][n] = (i + 1) * (n + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][n], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * The odd sums printed are 1, 4, 9, 16, 25. The total tops out at 25, so the int cannot
     * overflow.
     */
    public void sumOddWithFormats(long v, boolean flag, float v1, String s, double v2, int i, long v3) {
        new ArrayList<Object>();
        new Hashtable<Object, Object>();
        new DecimalFormat();
        new Hashtable<Object, Object>();
        int n = 0;
        for (int i2 = 1; i2 <= 10; ++i2) {
            if (i2 % 2 != 0) {
                n += i2;
                PrintStream out = System.out;
                int n2 = n;
                out.println(n2);
            }
        }
    }

    /**
     * Steps run in fixed order: MapHelper.initialize, an empty 59-step loop, one clock-chosen
     * debug line, the 3 by 4 grid, then the list built through ListFiller.
     */
    public void printMatrixAndList(double v, float v1, boolean flag, int i, float v2, String s, float v3, float v4) {
        MapHelper.initialize();
        for (int i2 = 0; i2 < 59; ++i2) {
        }
        long millis = System.currentTimeMillis();
        long millis2 = System.currentTimeMillis();
        // millis2 is below millis only if the clock moved backward between the two reads.
        // Otherwise a third reading decides between the same-millisecond line and the later line.
        if (millis2 < millis) {
            String iS = StringDecoder.decode("jVq$GIp%sta&rKS");
            String iS2 = StringDecoder.decode("XFd$CN");
            int d = Log.d(iS, iS2);
        } else {
            long millis3 = System.currentTimeMillis();
            if (millis3 == millis) {
                String iS3 = StringDecoder.decode("SVx$_ob%hhc&qMe'lM");
                String iS4 = StringDecoder.decode("BqH$TtC%Mi");
                int d2 = Log.d(iS3, iS4);
            } else {
                String iS5 = StringDecoder.decode("EhG$pWy%bSX&WW");
                String iS6 = StringDecoder.decode("VRi$ig");
                int d3 = Log.d(iS5, iS6);
            }
        }
        int[][] matrix = new int[3][4];
        for (int n = 0; n < 3; ++n) {
            for (int n2 = 0; n2 < 4; ++n2) {
                matrix[n][n2] = (n + 1) * (n2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n][n2], " ", out);
            }
            System.out.println();
        }
        ArrayList<Object> list = new ArrayList<Object>();
        // the helper adds an entry per step and returns the next index
        for (int j = 0; j < 10; j = ListFiller.addEntry("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Prints the running total after each odd number, so the lines are 1, 4, 9, 16, 25. It then
     * builds an Exception and returns normally unless that step throws.
     */
    public void sumOddAndRethrow(float n) {
        new Manifest();
        int n2 = 0;
        for (int n3 = 1; n3 <= 10; ++n3) {
            if (n3 % 2 != 0) {
                n2 += n3;
                PrintStream out = System.out;
                out.println(n2);
            }
        }
        try {
            new Exception(StringDecoder.decode("Dir$ecw%D"));
            return;
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
    }

    public void allocateCollections(double v, boolean flag) {
        new ArrayList<Object>();
        new ArrayList<Object>();
        new Hashtable<Object, Object>();
        new HashMap<Object, Object>();
    }

    /**
     * Writes the debug line first, so it appears even when building the Exception then fails and
     * is rethrown as a RuntimeException.
     */
    public void logAndThrow(long n, String s1, String s, String s2, double v, String s3) {
        String iS2 = StringDecoder.decode("pwQ$sXu%icv&tc");
        String iS3 = StringDecoder.decode("dxf$Djd%C_d&OeT");
        int d = Log.d(iS2, iS3);
        try {
            new Exception(StringDecoder.decode("VtL$lpx%mH"));
            return;
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
    }

    /**
     * Only allocates seven Date objects and a JarException; no output.
     */
    public void allocateDates(int n) {
        Object o = new Date();
        Object o2 = new Date();
        Object o3 = new Date();
        Object o4 = new Date();
        Object o5 = new Date();
        Object o6 = new Date();
        Object o7 = new Date();
        new JarException();
    }

    /**
     * Calls ClockSource.tick first, then prints the grid. k starts at 0 from its declaration and
     * counts to 40 with no effect. It finishes with the three-way clock comparison used in
     * printMatrixAndList.
     */
    public void printMatrixAndCompareTime(String s, double v, boolean flag, int i, int i2, double v1, float v2) {
        ClockSource.tick();
        int[][] matrix = new int[3][4];
        int k = 0;
        for (int n = 0; n < 3; ++n) {
            for (int n2 = 0; n2 < 4; ++n2) {
                matrix[n][n2] = (n + 1) * (n2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n][n2], " ", out);
            }
            System.out.println();
        }
        for (; k < 40; ++k) {
        }
        long millis = System.currentTimeMillis();
        long millis2 = System.currentTimeMillis();
        if (millis2 < millis) {
            String iS = StringDecoder.decode("Xoy$cEX%thG&Z");
            String iS2 = StringDecoder.decode("mHF$Dgc%VSx&JB");
            int d = Log.d(iS, iS2);
        } else {
            long millis3 = System.currentTimeMillis();
            if (millis3 == millis) {
                String iS3 = StringDecoder.decode("prE$TYV%TKM&ANm");
                String iS4 = StringDecoder.decode("bLt");
                int d2 = Log.d(iS3, iS4);
            } else {
                String iS5 = StringDecoder.decode("HDv$PAD%aQL&P");
                String iS6 = StringDecoder.decode("XDW$u_p%obI&qOM'BT");
                int d3 = Log.d(iS5, iS6);
            }
        }
    }

    /**
     * n is declared before the grid but only used by the odd-sum loop, which runs after the grid
     * and prints 1, 4, 9, 16, 25.
     */
    public void printMatrixAndOddSums(double v, float v1, String s, int i, float v2, long v3, double v4, long v5, String s2) {
        int[][] matrix = new int[3][4];
        int n = 0;
        for (int l = 0; l < 3; ++l) {
            for (int n2 = 0; n2 < 4; ++n2) {
                matrix[l][n2] = (l + 1) * (n2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[l][n2], " ", out);
            }
            System.out.println();
        }
        for (int i2 = 1; i2 <= 10; ++i2) {
            if (i2 % 2 != 0) {
                n += i2;
                PrintStream out2 = System.out;
                int n3 = n;
                out2.println(n3);
            }
        }
    }

    /**
     * Creates two Date objects and a JarException and runs a 6-step empty loop; no output.
     */
    public void spinEmptyLoop(double v, String s) {
        new Date();
        new JarException();
        new Date();
        for (int i = 0; i < 6; ++i) {
        }
    }

    /**
     * Pushes entries through StackFiller into a fresh Stack, then pops and prints them. Output is
     * therefore in reverse push order, and the stack is empty at the end.
     */
    public void printStackEntries(double v, String s, String s2, int i, float v1) {
        new DecimalFormat();
        Stack<Object> stack = new Stack<Object>();
        // the helper pushes an entry per step and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushEntry("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Two counting loops, to 80 and to 26, with no effect beyond their counters.
     */
    public void spinLoops(boolean b) {
        int j = 0;
        for (int i = 0; i < 80; ++i) {
        }
        while (j < 26) {
            ++j;
        }
    }
}
