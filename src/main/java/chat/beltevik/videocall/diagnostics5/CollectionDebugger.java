/*
 * Prints small fixed computations to standard output and writes debug lines through
 * android.util.Log. Tags and messages are run through StringDecoder.decode before they are logged.
 * Some methods fill a local Stack or HashMap through the StackFiller, MapHelper and ListFiller
 * helpers and then print what was stored. Others sum the odd numbers from 1 to 10, or build a
 * 3-by-4 product table and print it through MatrixPrinter. A few only return a new StringBuilder,
 * Properties or Thread. The class has no fields and no method calls another, so calls can come in
 * any order; only the static helpers hold state outside this class.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDebugger {
    /**
     * Fills a local Stack through StackFiller.advance, then pops and prints it. Because a Stack is
     * last-in-first-out, the entries print in reverse push order.
     */
    private void drainStack(boolean enabled, int count, float scale) {
        new DecimalFormat();
        new HashMap();
        Stack stack = new Stack();
        int i = 0;
        // The counter takes whatever StackFiller.advance returns, with i passed as two arguments
        // and the literal 1 as the last one. The loop ends only once a returned value is 10 or
        // more.
        while (i < 10) {
            i = StackFiller.advance("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // The cast to String requires every pushed element to be a String; any other element
        // throws ClassCastException here.
        while (!stack.isEmpty()) {
            System.out.println(((String) stack.pop()));
        }
    }

    /**
     * Returns a fresh, empty StringBuilder with nothing from the arguments in it.
     */
    private StringBuilder newBuilder(String name, int count, long delay, boolean enabled, double ratio) {
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void prepareMaps(String name, String label, boolean enabled, int count, String tag, float scale, double ratio, double offset) {
        new HashMap();
        new JarException();
        new Hashtable();
        new DecimalFormat();
    }

    public void logWithError(float scale, int count, boolean enabled, double ratio, String name, int limit) {
        new Hashtable();
        new SimpleDateFormat();
        // Any Exception raised inside the try is rethrown unchecked, as a RuntimeException with
        // the original as its cause. In that case the Log.d below is skipped.
        try {
            new Exception(StringDecoder.decode("scZ$e"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Both the tag and the message come from StringDecoder.decode, so that helper decides the
        // text that is logged.
        Log.d(StringDecoder.decode("boM$MmP%PQt&yWe'hel"), StringDecoder.decode("lUG$K"));
    }

    public Properties createEmptyProperties(int count, long start, float scale, long end, int width, int height, int limit, String name, long delay) {
        new Hashtable();
        new DecimalFormat();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Returns an unstarted Thread with no Runnable target, so starting it runs the empty default
     * run method and the thread ends at once.
     */
    public Thread newThread(long start, boolean enabled, String name, long end, double ratio, String label, double offset, int count, String tag) {
        new ArrayList();
        new ArrayList();
        Thread thread = new Thread();
        return thread;
    }

    /**
     * Delegates entirely to the static MapHelper.clear, so any effect is on state held by that
     * helper.
     */
    public void clearMaps(long delay, int count, boolean enabled) {
        MapHelper.clear();
    }

    /**
     * MapHelper.reset runs first. The loop then adds each odd i from 1 to 9 and prints the running
     * total after each step: 1, 4, 9, 16, 25.
     */
    public void resetAndSumOdds(double ratio, float scale, String name, int count, String label) {
        MapHelper.reset();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    /**
     * Runs the odd-sum loop twice, then logs one of three decoded lines chosen by a clock
     * comparison.
     */
    public void sumOddsTwice(String name, int count, float scale, boolean enabled, double ratio, float offset, long delay, int limit, String label) {
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        int firstSum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                firstSum += i;
                System.out.println(firstSum);
            }
            i++;
        }
        // secondSum restarts from 0 instead of continuing from firstSum, so the second pass prints
        // the same five totals again.
        int secondSum = 0;
        int j = 1;
        while (j <= 10) {
            if (j % 2 != 0) {
                secondSum += j;
                System.out.println(secondSum);
            }
            j++;
        }
        // now is read once, and each test reads the clock again. A later reading lower than now
        // picks the first log line, an equal one picks the second, and anything else picks the
        // third. The two tests may compare different readings.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("kS"), StringDecoder.decode("QqW$Xrb"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("NVM$Qob%aaU&slf'_J"), StringDecoder.decode("yMO$TkW%rPO&MZ"));
        } else {
            Log.d(StringDecoder.decode("uOK$ykh"), StringDecoder.decode("yXW$Gdw%rdb&xIn"));
        }
    }

    public void dumpMapEntries(boolean enabled, float scale) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("YYa"), StringDecoder.decode("nyC$h"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("lCt$fbY%GYw&eEg'i"), StringDecoder.decode("HyM$u"));
        } else {
            Log.d(StringDecoder.decode("qzK$q"), StringDecoder.decode("X_e$AZH%tdi&BS"));
        }
        // The map key for each step is built from the prefix "Key" and the current i before
        // MapHelper.advance runs. The loop ends only once advance returns 10 or more.
        HashMap map = new HashMap();
        int i = 0;
        while (i < 10) {
            i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // HashMap iteration follows hash order, not insertion order. Each Map.Entry prints in its
        // key=value form.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("xMC$WOj%_in&XML'rX"), StringDecoder.decode("FwN$c"));
        int spin = 0;
        while (spin < 91) {
            spin++;
        }
    }

    /**
     * After MatrixPrinter.flush, adds 1, then 2, then 3, stopping once the sum reaches 5. The
     * running sum goes 1, 3, 6, so the loop breaks at i = 3 and prints 6.
     */
    public void sumUntilFive(boolean enabled, double ratio, String name) {
        MatrixPrinter.flush();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            sum += i;
            // Because 1 + 2 + 3 already reaches 5, the bound i <= 10 never ends this loop; the
            // break always does.
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("cxH$o"), StringDecoder.decode("CXq$A_H%HV"));
    }

    public void clearStacks(String name, long delay) {
        // StackFactory is named by its full package here because it is not imported in this file.
        // The spin count to 13 that follows touches nothing else.
        stacks.StackFactory.clear();
        int spin = 0;
        while (spin < 13) {
            spin++;
        }
    }

    /**
     * Builds and prints the same 3-by-4 table twice, using two separate arrays.
     */
    public void printTwoMatrices(long delay, boolean enabled, String name, float scale, boolean visible, boolean active, int count, boolean ready) {
        // Array.newInstance with Integer.TYPE and the sizes 3 and 4 yields a zero-filled
        // int[3][4]. The cast is needed because the call returns Object.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell holds (row+1)*(col+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12.
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                // Each value goes to MatrixPrinter.printValue with a fresh StringBuilder, a
                // single-space string and System.out. The println after the inner loop ends each
                // row.
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        int[][] secondMatrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int secondRow = 0;
        while (secondRow < 3) {
            int secondCol = 0;
            while (secondCol < 4) {
                // The same formula fills secondMatrix, so its printed rows are identical to the
                // first table's.
                secondMatrix[secondRow][secondCol] = ((secondRow + 1) * (secondCol + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), secondMatrix[secondRow][secondCol], " ", out);
                secondCol++;
            }
            System.out.println();
            secondRow++;
        }
    }

    public void noopDoubles(double ratio, boolean enabled, double offset) {
    }

    public void createTable(boolean enabled, String name, int count) {
        new Hashtable();
    }
}
