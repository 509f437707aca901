/*
 * Groups a third set of diagnostic routines: clock-comparison logging, running odd sums, a 3 by 4
 * product table, and a stack-based string dump, plus methods that return a fresh Properties or
 * Object. The class has no fields, so its methods share no state. printStackedStrings first runs
 * allocateDateObjects, which itself calls emptyProbeDouble, and only then fills and drains a
 * stack. Methods with a try block build an exception without throwing it and wrap any failure
 * raised while building it in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringCipher;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    public void runClockCompare(double value) {
        new Date();
        new Hashtable();
        new Date();
        // startTime is read once, and each comparison reads the clock again. A read earlier than
        // startTime picks the first branch, an equal read the second, and anything later the
        // third.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringCipher.decode("ETu$fZO%Tn"), StringCipher.decode("oXK$_br%kDE"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringCipher.decode("PN"), StringCipher.decode("zre$PZ"));
        } else {
            Log.d(StringCipher.decode("bfi$XPI%FW"), StringCipher.decode("zuh$jV"));
        }
        // This runs after the log entry. The created exception is not thrown; only a failure while
        // building its message is rethrown, wrapped as a RuntimeException.
        try {
            Exception probe = new Exception(StringCipher.decode("vVX$GDM%a"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyProbeDouble(double ratio, String label, boolean enabled, int count, long timestamp, boolean visible) {
        return;
    }

    public void emptyProbeString(String label) {
        return;
    }

    public void emptyProbeFlags(boolean enabled, float scale, double ratio, boolean visible, float weight) {
        return;
    }

    public void emptyProbeMixed(int count, boolean enabled, double ratio, double scale, double factor, long timestamp, String label, int size, boolean visible) {
        return;
    }

    public void runOddSumAndLog(long timestamp, float scale, float width, float height, boolean enabled, boolean visible) {
        // ClockSource.tick runs before the sums are printed and before the log entry is written.
        ClockSource.tick();
        int sum = 0;
        int number = 1;
        // Prints the running sum after each odd number: 1, 4, 9, 16, 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        Log.d(StringCipher.decode("OXn$OXX%VTG"), StringCipher.decode("uUz$IOg%mhd&R"));
        return;
    }

    private void logAndThrowProbe(int count, long startTime, long endTime, String label, double ratio, boolean enabled, String tag, long duration, float scale) {
        // The log entry comes before the probe, so it is written even if building the exception
        // later fails.
        Log.d(StringCipher.decode("cVo$JaO%Yry&aiY"), StringCipher.decode("SGg$Tcl%_pX&g"));
        try {
            Exception probe = new Exception(StringCipher.decode("yhz$RBf%zwA&zys'htO"));
            int spin = 0;
            // The counting loop sits inside the try, so the normal return happens only after it
            // finishes.
            while (spin < 64) {
                spin++;
            }
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties createEmptyProperties(double ratio, long timestamp, double scale, int count, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        // A new, empty Properties is returned on each call, so callers never share an instance.
        return new Properties();
    }

    public void throwProbeException(int code) {
        new HashMap();
        try {
            // If building the message fails, the RuntimeException carries the original failure as
            // its cause.
            Exception probe = new Exception(StringCipher.decode("oIW$jiJ%fwu&EMY'qlj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMultiplicationTable(double ratio, long timestamp, double scale, float weight, int count) {
        new JarException();
        new JarException();
        new Manifest();
        // A 3 by 4 table in which cell (r, c) holds (r+1)*(c+1); for example, the middle row
        // prints 2 4 6 8, one row per line through MatrixPrinter.printCell.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] {3, 4}));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = ((column + 1) * (row + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
        int spin = 0;
        while (spin < 2) {
            spin++;
        }
        return;
    }

    public void printOddSums(float scale, String label, int count, boolean enabled) {
        int sum = 0;
        int number = 1;
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        // The log entry is written only after all five running sums have been printed.
        Log.d(StringCipher.decode("XDo$HSP%dl"), StringCipher.decode("djr$Tx_%YJD&HIU"));
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
        return;
    }

    public void allocateDateObjects(float scale, String label, float weight, boolean enabled, double ratio, long timestamp, float offset, double factor, int count) {
        new Hashtable();
        new JarException();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // After the allocations, this calls emptyProbeDouble with fixed arguments and then
        // returns.
        this.emptyProbeDouble(2.4539845711289003, StringCipher.decode("GGM$QNs%gs"), true, 9564, 8089L, false);
        return;
    }

    public Object createTimeProbeObject(String label, long startTime, long endTime, int count, boolean enabled) {
        new JarException();
        new Hashtable();
        // Same three-way clock branch as runClockCompare; whichever branch runs, a fresh Object is
        // returned afterward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringCipher.decode("IRQ$pTb%uWF&E"), StringCipher.decode("uul$OFg"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringCipher.decode("uYM$SyF%HCI&WOM'IX"), StringCipher.decode("tWr$SKh%uQ"));
        } else {
            Log.d(StringCipher.decode("gxR$Sy"), StringCipher.decode("izF$Vl"));
        }
        return new Object();
    }

    public void printStackedStrings(double ratio, boolean enabled, double scale, String label, double factor, long timestamp, double offset, float weight, boolean visible) {
        // Runs allocateDateObjects first, which in turn calls emptyProbeDouble, before the stack
        // is built.
        this.allocateDateObjects(-2.6139145F, StringCipher.decode("oQk$zOl%RD"), 1.8697066F, true, 0.8994928153310228, 6305L, 0.0F, 0.44242819229950847, 6232);
        Stack stack = new Stack();
        int index = 0;
        // StackFiller.pushNext returns the next index, and the loop stops once that index reaches
        // 10.
        while (index < 10) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // java.util.Stack pops the newest element first, so the strings print in the reverse of
        // their push order, and the loop ends with the stack empty.
        while (!stack.isEmpty()) {
            // Each popped element is cast to String, so a non-String element would raise
            // ClassCastException.
            System.out.println(((String) stack.pop()));
        }
        return;
    }

    public void allocateHashMap(boolean enabled, float scale, float weight, int count, float offset, String label, String tag) {
        new HashMap();
        return;
    }
}
