/*
 * Groups independent demo routines that print small computed sequences to standard output and
 * write debug lines through android.util.Log, with tags and messages produced by
 * StringDecoder.decode. The class keeps no fields, so its methods share no state and can be called
 * in any order. The only calls between them are printStringList invoking doNothing and logDefaults
 * invoking itself. Most parameters are not read, so the output depends on fixed constants, on the
 * collaborating helpers and, in logTimeComparison, on the system clock.
 */
package chat.beltevik.videocall.diagnostics16;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Logging and printing mix with minimal/noop methods.
 */
public class LoggingLoops {

    public void createHashtable(boolean flag, int count, String text, boolean enabled, String label, int limit) {
        new Hashtable<>();
    }

    private void doNothing() {
    }

    public void doNothingWithArgs(double amount, double factor, boolean flag, boolean enabled, long time, float value, String text) {
    }

    /**
     * Only triggers StackFiller.prepare, and both arguments are ignored.
     */
    public void runLibraryCheck(double amount, int count) {
        StackFiller.prepare();
    }

    public void printOddValues(float value, boolean flag, String text, boolean enabled, float ratio) {
        new ArrayList<>();
        new Date();
        new JarException();
        // Only odd entries pass the modulo test, so this prints 1, 3 and 5, each on its own line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
    }

    public void printStringList(double amount, double factor, double rate, long time) {
        ArrayList strings = new ArrayList<>();
        // The loop variable advances only through the value ListFiller.addAndAdvance returns, so
        // the loop ends once that value reaches 10. The body is empty because each step's work
        // happens inside that call.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        // The list is raw, so the String cast below throws ClassCastException if the helper added
        // anything that is not a String.
        Iterator iter = strings.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        doNothing();
    }

    public void logIterationSums(double amount, long time, double factor, long duration, double rate, boolean flag, String text) {
        MatrixPrinter.prepare();
        int sum = 0;
        // Adds 1, 2 and 3, then stops as soon as the total reaches 5, so the printed sum is 6
        // rather than 55.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("DUD$tt"), StringDecoder.decode("cRi$SuD"));
    }

    // Calls itself once with the default values, unless it already has them.
    public void logDefaults(float value, float ratio, long time, String text, String label, long duration, long offset) {
        // Only the three long arguments are compared, and the floats and strings play no part. A
        // call whose longs are already 8661, 9835 and 7544 returns at once, whatever its other
        // arguments are.
        if (time != 8661L || duration != 9835L || offset != 7544L) {
            logDefaults(1.2905443F, 5.7662773F, 8661L, StringDecoder.decode("B_s$Qgc%Rcu&y"), StringDecoder.decode("yto$smx%Wy"), 9835L, 7544L);
        }
    }

    public void fillAndPrintMatrix(float value, boolean flag, float ratio) {
        new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            int y = 0;
            while (y < matrix[i].length) {
                // The pre-increment moves y to the next column before the product is taken, so
                // cell [i][y] holds (i+1)*(y+1). Row 0 is 1 2 3 4 and row 2 is 3 6 9 12. printCell
                // then reads index y-1, which is the cell just written.
                matrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][y - 1], " ", System.out);
            }
            // Ends each of the three printed rows of four cells.
            System.out.println();
        }
    }

    public void printStackAndSums(boolean flag, long time) {
        StringFormatter.init();
        int i = 0;
        for (int j = 0; j < 7; j++) {
        }
        int sum = 0;
        // Prints a running total after each odd number, giving 1, 4, 9, 16 and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack<>();
        for (int j = 0; j < 10; j = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), j, stack, j, 1)) {
        }
        // Pops until the stack is empty, so the strings print in the reverse of the order they
        // were pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (; i < 88; i++) {
        }
    }

    public void throwWrapped(int count) {
        new HashMap<>();
        new DecimalFormat();
        new Date();
        // Anything thrown while building the message, including from StringDecoder.decode, is
        // caught and rethrown as the cause of a RuntimeException, so callers see only unchecked
        // exceptions. The log line runs only if nothing was thrown.
        try {
            new Exception(StringDecoder.decode("tvg$NP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("okR$ymq%ubq&L"), StringDecoder.decode("UCI$ryQ%HCA&tAj'h"));
    }

    public void printOddSums() {
        new Date();
        new Manifest();
        // The debug line is written before any sums are printed.
        Log.d(StringDecoder.decode("VXW"), StringDecoder.decode("clm$gKT%Fna&p"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createMaps(boolean flag, String text, long time, String label, String name, String key, boolean enabled, long duration) {
        new Hashtable<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public void logTimeComparison(double amount, float value) {
        new Date();
        new Manifest();
        new ArrayList<>();
        // Each branch test takes a fresh clock reading. The first branch runs only if the clock
        // moved backwards, the second if the reading is still in the same millisecond, and the
        // third otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("gTd$wbC%j_S&ajm'GWx"), StringDecoder.decode("Rda$jf_%gJM&M_r"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("uKX$Ivj%Yq_&i"), StringDecoder.decode("PKt$WBE%zNt&_Gu'L_Z"));
        } else {
            Log.d(StringDecoder.decode("tvu"), StringDecoder.decode("IbZ$ocB%GRO&Ktb"));
        }
    }

    private void accumulateAndPrint(boolean flag, String text, float value, float ratio, long time, boolean enabled, long duration, long offset, boolean active) {
        new SimpleDateFormat();
        new DecimalFormat();
        new ArrayList<>();
        new SimpleDateFormat();
        // Same early-exit accumulation as logIterationSums, so this prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

}
