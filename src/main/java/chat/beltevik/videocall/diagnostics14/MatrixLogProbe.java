/*
 * Collects probe routines that fill stacks, lists and maps through the StackFiller, ListFiller and
 * MapHelper helpers, print them to standard output, print 3 by 4 product grids and write debug
 * lines through Android's Log. The class holds no fields, so each method works only on the objects
 * it creates. logAndPrintMatrix logs a line and then delegates to printMatrix, which empties a
 * filled stack before it prints its grid. Several methods compare two clock readings to choose a
 * log message, and several wrap the body of a try so that any failure inside it propagates
 * unchecked as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogProbe {
    /**
     * Prints the popped stack entries first and the grid second. The index returned by
     * StackFiller.pushAndAdvance ends the fill loop once it reaches 10.
     */
    public void printMatrix(long value, long value2, boolean flag, int count, int count2, float ratio) {
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Stack pops are last in, first out, so the entries print in the reverse of the order the
        // helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] grid = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                int[] cells = grid[row];
                int next = col + 1;
                // Each cell is the product of its one-based row and column. For example, row 1 and
                // col 2 store 2 * 3 = 6, and the cell is printed right after it is stored.
                cells[col] = (row + 1) * next;
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, grid[row][col], " ", printStream);
                col = next;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so its run method does
     * nothing and the caller must start it.
     */
    public Thread createThread(boolean flag, double amount, String text, String text2, boolean flag2, float ratio, long value, float ratio2) {
        new Hashtable();
        return new Thread();
    }

    /**
     * The second clock read almost always matches or passes the first, so the later or equal
     * branch normally logs. After logging, any failure inside the try is rethrown wrapped in a
     * RuntimeException.
     */
    public void logTimeComparison(long value, float ratio, String text, double amount, int count, long value2, int count2, long value3) {
        new Manifest();
        new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Bww$dQR%Wag&TzL'pk"), StringDecoder.decode("Mmv$ESp%f_y&ain'eQR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("hZy$OhZ%d"), StringDecoder.decode("iev$IG"));
        } else {
            Log.d(StringDecoder.decode("VnW$RIy%Skp&_MH'Kat"), StringDecoder.decode("atd$uNE%ch"));
        }
        try {
            new Exception(StringDecoder.decode("bOb$oBy%l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeExceptionPath() {
        new HashMap();
        try {
            // A failure while decoding or constructing the Exception reaches the caller wrapped in
            // a RuntimeException, not as the original type.
            new Exception(StringDecoder.decode("mMo$pEQ%ijJ&qn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runDelayLoop(String text, int count, String text2, int count2, float ratio, long value, double amount, int count3, double amount2) {
        new Manifest();
        try {
            new Exception(StringDecoder.decode("pno$TZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int index = 0; index < 96; index++) {
        }
    }

    /**
     * MapHelper.prepare is called outside the try, so a failure inside it escapes unwrapped, while
     * a failure in the try comes back as a RuntimeException.
     */
    public void runSafeProbe() {
        MapHelper.prepare();
        try {
            new Exception(StringDecoder.decode("CTt$iHK%Kpx&_et"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logWithTag(long value, int count, String text, float ratio, String text2, double amount) {
        // The tag is built by ListFiller.resolveTag rather than StringDecoder, so its form depends
        // on that helper.
        Log.d(ListFiller.resolveTag("S_D$sBk%S"), StringDecoder.decode("wU"));
    }

    /**
     * Builds a HashMap through StackFactory.newMap, adds keys from ListFiller.buildKey until
     * MapHelper.putAndAdvance returns at least 10, prints each entry, and then logs a line whose
     * tag comes from StringFormatter.format.
     */
    public void dumpMapEntries(float ratio, String text, float ratio2, double amount, int count, double amount2, long value) {
        HashMap map = StackFactory.newMap("TGi$iMP%DmR", ClockSource.resolve("Ihm$Y_f"));
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = MapHelper.putAndAdvance(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1);
        }
        // HashMap iteration order is not defined, so entries may print in a different order than
        // they were put.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d(StringFormatter.format("Dl", StringDecoder.decode("URa$WyS"), "oQk$BpK%vac"), StringDecoder.decode("osv$Edp%vKi"));
    }

    /**
     * Fills and drains a stack first and then fills and prints a list. The two loops keep separate
     * indexes, so each starts at zero.
     */
    public void dumpListEntries() {
        new JarException();
        new Hashtable();
        Stack stack = new Stack();
        int stackIndex = 0;
        while (true) {
            if (stackIndex < 10) {
            } else {
                break;
            }
            stackIndex = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), stackIndex, stack, stackIndex, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList list = ListFiller.newList("TLG$QGr%yqA&a", StringDecoder.decode("frX$w_e%xI"));
        int listIndex = 0;
        while (true) {
            if (listIndex < 10) {
            } else {
                break;
            }
            listIndex = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), listIndex, list, listIndex, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void logExceptionProbe(long value, float ratio, long value2, boolean flag) {
        new JarException();
        try {
            new Exception(StringDecoder.decode("Pcz$pOT%nAK&RG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This line logs only if the try completes; a failure inside it is thrown as a
        // RuntimeException before the log is written.
        Log.d(StringDecoder.decode("Lnd$cnV%TLk&dPF'Zm"), StringDecoder.decode("tUE$jRp%_S_&Tj"));
    }

    /**
     * Logs one line and then prints a single 3 by 4 grid in which each cell holds (row + 1) * (col
     * + 1).
     */
    public void printMatrixDefault() {
        Log.d(StringDecoder.decode("OKm$zde%qn"), StringDecoder.decode("UPz$dvA%ptp&wpk'xKt"));
        int[][] grid = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                int[] cells = grid[row];
                int next = col + 1;
                cells[col] = (row + 1) * next;
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, grid[row][col], " ", printStream);
                col = next;
            }
            System.out.println();
            row++;
        }
    }

    public void logTimeStatus(double amount, String text, double amount2, int count, long value, double amount3, float ratio, double amount4, double amount5) {
        new Manifest();
        new Manifest();
        // Both clock reads happen in sequence, so the later or equal branch is the one normally
        // logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("VIT$bGl%fdX&fDu"), StringDecoder.decode("NUj$ENs%AOr&LXO"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("gMi$XaG%lFR&tRY'NVF"), StringDecoder.decode("yMG$wBd"));
        } else {
            Log.d(StringDecoder.decode("yAj$Eix%RAt"), StringDecoder.decode("zfP$VFV%J"));
        }
    }

    public void allocateMaps(String text, long value, int count, boolean flag) {
        new Hashtable();
        new HashMap();
        new HashMap();
    }

    public void logAndPrintMatrix(double amount, String text, double amount2, long value, long value2, long value3, long value4) {
        new ArrayList();
        new Date();
        new JarException();
        Log.d(StringDecoder.decode("wJc$rUG%VTr"), StringDecoder.decode("Wcv$JPo%tAN"));
        // The fixed numbers passed here have no effect on the output, because printMatrix uses
        // only the helpers and its fixed grid size.
        printMatrix(3341L, 4944L, false, 6280, 5646, 0.0f);
    }

    public void noOpStub(String text, float ratio, int count, double amount) {
    }
}
