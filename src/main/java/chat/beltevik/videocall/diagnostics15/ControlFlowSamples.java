/*
 * Prints small sample sequences to standard output and writes Android debug log entries whose tags
 * and messages come from StringDecoder.decode or StringFormatter.compose. The class holds no
 * fields, so each method works only on its locals and its calls, and no method reads its
 * parameters. Output includes strings gathered by helper-driven stack and list loops, running sums
 * of odd numbers, a 3 by 4 product table, and a log line chosen by comparing clock readings.
 * runSequence calls idleLoop and then emptyStep, and delegateLog passes three decoded strings to
 * logTimeComparison.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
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

public class ControlFlowSamples {
    public void printStackItems(int count, boolean flag, boolean enabled, boolean visible, double value) {
        new ArrayList();
        new DecimalFormat();
        Stack stack = new Stack();
        // The loop never changes i itself: StackFiller.pushNext receives the stack and the current
        // index, and its return value becomes the next i, so the loop ends only once that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops in last-in, first-out order, so entries print in reverse of push order; the
        // cast throws ClassCastException if an entry is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void delegateLog(long id, double value, float alpha) {
        logTimeComparison(StringDecoder.decode("MJB$b"), StringDecoder.decode("tf"), StringDecoder.decode("txn$jZO%p"));
    }

    public void idleLoop(boolean flag, double value, boolean enabled, float alpha, String text, String label) {
        new Hashtable();
        new DecimalFormat();
        new ArrayList();
        // The body always returns after the inner loop, so the outer loop runs exactly once.
        while (true) {
            for (int i = 0; i < 24; i++) {
            }
            return;
        }
    }

    public void logKeyedMessage(boolean flag, String text, String label, double value, int count, long id, double ratio) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringFormatter.compose("gIP$QZF", StringDecoder.decode("LUP$FgY%EFN"), "Wxx$tRw%vNB&BJp'_v"), StringDecoder.decode("ByO$ObH%Pkj&pmY'g"));
    }

    public void printOddSumAndList(String text, double value, float alpha, double ratio, boolean flag, double scale, boolean enabled) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int i = 1;
        int i2 = 0;
        // Only odd i are added, and the total prints after each addition, so the output is 1, 4,
        // 9, 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                i2 += i;
                System.out.println(i2);
            }
            i++;
        }
        ArrayList list = new ArrayList();
        // As with the stack loop, the counter advances only through ListFiller.addAndAdvance's
        // return value.
        for (int i3 = 0; i3 < 10; i3 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i3, list, i3, 1)) {
        }
        // An ArrayList iterator yields items in insertion order.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void invokeLibraryStep2(double value, boolean flag, String text) {
        MapHelper.refresh();
    }

    public void printListAndMatrix(boolean flag, boolean enabled, String text, double value, int count) {
        new Date();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // A checked exception raised in the try block is wrapped in RuntimeException, so the
        // method needs no throws clause.
        try {
            new Exception(StringDecoder.decode("avF$OLc%Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Array.newInstance with dimensions 3 and 4 builds a rectangular int[3][4] whose cells all
        // start at zero, which is why the cast to int[][] holds.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                // Each cell is the product of the one-based row and column; for example, row index
                // 2 and column index 3 give 3 * 4 = 12. The line break after each row yields three
                // printed rows.
                matrix[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCollections(boolean flag, double value, String text, long id) {
        new Manifest();
        new ArrayList();
        new JarException();
    }

    public void printMatrixAndLog(String text, boolean flag, float alpha, double value, boolean enabled, int count, float weight, double ratio, double scale) {
        new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int i = 0;
        for (int row = 0; row < 3; row++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[row][i2] = (row + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][i2], " ", System.out);
            }
            System.out.println();
        }
        // Counts i from 0 up to 8, with no other effect, before logging.
        while (i < 8) {
            i++;
        }
        Log.d(StringDecoder.decode("mdK$Kgx%fJc"), StringDecoder.decode("uri$bt"));
    }

    public void printOddsArray(long id, double value, float alpha, boolean flag, long timestamp, String text, double ratio, long duration) {
        new HashMap();
        // Prints only the odd elements: 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        Log.d(StringDecoder.decode("wo"), StringDecoder.decode("aTq$ORn%FEa&K"));
    }

    public void runSequence(long id) {
        new ArrayList();
        new JarException();
        new Date();
        // Neither idleLoop nor emptyStep reads its arguments, so these literal values only satisfy
        // the signatures.
        idleLoop(false, 2.568506614481953d, true, -2.9687147f, StringFormatter.compose("WJm$kPl%lCo", StringDecoder.decode("ucG$P"), "wF"), StringDecoder.decode("siG"));
        emptyStep(StringDecoder.decode("c_O$cce%a"), 7638L, StringDecoder.decode("DiS$JIG%d"), StringDecoder.decode("MMD"), 0.6356963199527215d, 8603L, false);
    }

    public void logTimeComparison(String text, String label, String name) {
        // Both later reads come after startTime. Because System.currentTimeMillis follows the wall
        // clock, the first branch runs only if the clock is set back between reads, the second
        // when both reads fall in the same millisecond, and the else branch otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rWP$zVC%Y"), StringDecoder.decode("py"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Qdr$jxZ"), StringDecoder.decode("vdZ$nbp%rhy"));
        } else {
            Log.d(StringDecoder.decode("GAp$yrr%HxZ"), StringDecoder.decode("zPG$R_T%DCp&qGe'Fq"));
        }
    }

    public void emptyStep(String text, long id, String label, String name, double value, long timestamp, boolean flag) {
    }

    public void placeholderLong(long id) {
    }

    public void createDateFormat(boolean flag) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
}
