/*
 * Prints small fixed numeric outputs to standard output and writes Android debug log lines whose
 * tag and message both come from StringDecoder.decode. The class has no fields, so its methods
 * share no state and can be called in any order. The only calls between them are createProperties
 * to logSimple, callSumOddAndPrintStack to sumOddAndPrintStack, and logTimedTag to logClockState,
 * each with fixed arguments. No method here reads its parameters, and objects built by a bare new
 * expression are dropped right after construction.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigProbe {
    /**
     * Builds a 3-by-4 int grid where each cell is (row + 1) times (col + 1), so the rows are 1 2 3
     * 4, then 2 4 6 8, then 3 6 9 12. Each cell goes to MatrixPrinter.printCell with a fresh
     * builder, a space separator and System.out, and println ends each row.
     */
    public void printMatrixTwo(int count, float ratio, int index, float scale, int size, double amount, double factor, double weight, long time) {
        new SimpleDateFormat();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                // next serves as both the loop step and the column factor, so col advances only
                // after the cell has been written.
                next = col + 1;
                grid[row][col] = (row + 1) * next;
                StringBuilder builder = new StringBuilder();
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(builder, grid[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void logLoopCount(boolean enabled, long time, boolean visible, float ratio, float scale) {
        new Manifest();
        new JarException();
        // Tag and message are decoded on each call; the empty loop below does nothing with its
        // counter.
        Log.d(StringDecoder.decode("zVP$xZc%BBc"), StringDecoder.decode("ILX$yud%Q"));
        for (int i = 0; i < 82; i++) {
        }
    }

    /**
     * Only delegates to StackFiller.initialize; all six arguments are ignored.
     */
    public void invokeStackFiller(long start, boolean enabled, long end, boolean visible, int count, String name) {
        StackFiller.initialize();
    }

    public Properties createProperties(String name, String label) {
        new Hashtable();
        new JarException();
        // Logs first, then prints the same 3-by-4 table as printMatrixTwo, and only after that
        // returns a new, empty Properties.
        logSimple(true, -5.5964771255611785d, false, 8520, StringDecoder.decode("qtW"), -5.475068155259856d, 3391);
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                next = col + 1;
                grid[row][col] = (row + 1) * next;
                StringBuilder builder = new StringBuilder();
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(builder, grid[row][col], " ", printStream);
            }
            System.out.println();
        }
        return new Properties();
    }

    public void logSimple(boolean enabled, double amount, boolean visible, int count, String name, double factor, long time) {
        Log.d(StringDecoder.decode("EBm$tEf%RvK&DG_'YO"), StringDecoder.decode("JEf$r"));
    }

    public void callSumOddAndPrintStack(boolean enabled, String name, float ratio, float scale, boolean visible, float weight, long time, double amount, double factor) {
        new Hashtable();
        new Hashtable();
        new JarException();
        new Manifest();
        // Arguments are fixed literals; the caller's own parameters are not forwarded.
        sumOddAndPrintStack(true, StringDecoder.decode("Mmy$Mbj"), StringDecoder.decode("poH$Z"), 2.484410784387141d, 0.9022141360033553d, true, 0.0d);
    }

    public void logTimedTag(double amount, String name, long time, boolean enabled, int count) {
        new SimpleDateFormat();
        new HashMap();
        logClockState(true, 6761, StringDecoder.decode("uYZ$lpx%oto"), StringDecoder.decode("Ynr$b"), -2.98327f);
    }

    /**
     * Reads the wall clock once, then reads it again in each comparison. A later reading below the
     * first means the clock was set back, an equal one means the same millisecond, and anything
     * else means time moved forward, so exactly one of the three log lines is written.
     */
    public void logClockState(boolean enabled, int count, String name, String label, float ratio) {
        new DecimalFormat();
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("JBP$WEH%MWb"), StringDecoder.decode("HPx$EgP%Z"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("jXU$MPO%iHe&GlM'W"), StringDecoder.decode("Rjy"));
        } else {
            Log.d(StringDecoder.decode("PTk$HCa%AFW&LMK'_jB"), StringDecoder.decode("VFP$wpD%Q"));
        }
    }

    public void logAndThrow(String name, String label, double amount, boolean enabled, double factor, String text, float ratio, float scale) {
        Log.d(StringDecoder.decode("rku$GET%u"), StringDecoder.decode("BO"));
        try {
            // Creating the Exception does not throw it, so the catch runs only if decoding or
            // construction itself throws an Exception. Any such exception is wrapped in a
            // RuntimeException for the caller.
            new Exception(StringDecoder.decode("lRr$IMJ%ZTg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddArray(String name, int count, double amount) {
        new SimpleDateFormat();
        new Date();
        new ArrayList();
        new ArrayList();
        Log.d(StringDecoder.decode("vGy$av"), StringDecoder.decode("UeJ$Sjg%ZGL&pzE'Kc"));
        // Only values whose remainder by 2 is nonzero are printed, giving 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        try {
            new Exception(StringDecoder.decode("pdx$nWl%sz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddAndPrintStack(boolean enabled, String name, String label, double amount, double factor, boolean visible, double weight) {
        for (int i = 0; i < 36; i++) {
        }
        int sum = 0;
        // Prints the running sum after each odd i: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack();
        // The counter is whatever StackFiller.pushNext returns, so the loop ends only once that
        // value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        // Drains the stack, casting each popped element to String; a non-String element would
        // throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createArrayList(boolean enabled) {
        new ArrayList();
    }

    /**
     * The empty loop has no effect; the result is a SimpleDateFormat with the default pattern and
     * locale.
     */
    public SimpleDateFormat createFormatter(long time, int count, double amount) {
        for (int i = 0; i < 4; i++) {
        }
        return new SimpleDateFormat();
    }

    public StringBuilder newBuilderWithArgs(int count, double amount, int index, float ratio) {
        return new StringBuilder();
    }

    public void noOpProbeArgs(int count, double amount, boolean enabled, String name) {
    }
}
