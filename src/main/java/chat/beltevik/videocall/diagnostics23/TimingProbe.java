/*
 * Reads the wall clock and logs which way it moved, prints a 3-by-4 multiplication table, running
 * odd sums and the contents of a stack and a map. It also calls into ClockSource, StringFormatter,
 * StackFiller and MapHelper. The class has no fields, and the only calls between its methods are
 * dumpStackThenCheck to runClockCheck and printStackRecurse to itself. Objects made by bare new
 * expressions are not kept.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stacks.StackFactory;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    /**
     * Private and called only from itself within this class. Each pass creates a fresh stack and
     * prints it, most recently pushed first.
     */
    private void printStackRecurse(long start, float scale) {
        new SimpleDateFormat();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Calls itself again without any stop condition.
        printStackRecurse(8113, -5.8785305f);
    }

    public Date currentDate(int count, boolean enabled, boolean visible, double amount) {
        new JarException();
        return new Date();
    }

    public void dumpStackAndMap(float ratio, String name, String label, int count, double amount) {
        new Date();
        new Hashtable();
        new HashMap();
        Stack stack = new Stack();
        // i is set here but used only by the map loop below; the stack loop keeps its own counter
        // j.
        int i = 0;
        for (int j = 0; j < 10; j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, stack, j, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        HashMap map = new HashMap();
        while (i < 10) {
            // Each key is built by ListFiller.buildKey from "Key" and the current i. i then takes
            // the return value of MapHelper.putAndAdvance, so the loop ends once that value
            // reaches 10.
            i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            // Entries print through Map.Entry toString as key=value, in HashMap iteration order,
            // which need not follow insertion order.
            System.out.println(it.next());
        }
    }

    public void logClockCheck(float ratio, int count, double amount, long start, int index, long duration, int size, String name, String label) {
        new Hashtable();
        new SimpleDateFormat();
        // Two separate clock checks bracket the guarded block. Each takes one reading and compares
        // it with a second, logging below, equal or above. If the block rethrows, the second check
        // never runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("owD$XGj%_LS&D"), StringDecoder.decode("Wpw$R"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("soA$k"), StringDecoder.decode("oGM"));
        } else {
            Log.d(StringDecoder.decode("jPU$IFw%vFr"), StringDecoder.decode("mBe$fZr%Qmv&Mc_'nR"));
        }
        try {
            new Exception(StringDecoder.decode("Qfx$nfL%Jd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long nextTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextTimeMillis) {
            Log.d(StringDecoder.decode("Bvl$wx"), StringDecoder.decode("DDv$XdG%d_S"));
        } else if (System.currentTimeMillis() == nextTimeMillis) {
            Log.d(StringDecoder.decode("D_W$eHn%nOZ"), StringDecoder.decode("rrv$UVa%yRf&v"));
        } else {
            Log.d(StringDecoder.decode("FHN$nyM%WeZ&oGk'T"), StringDecoder.decode("AIW$R"));
        }
    }

    public void createFormatters(String name, double amount, int count, String label, long time, double factor, boolean enabled) {
        new SimpleDateFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void printMatrix(String name, long start, int count, String label, float ratio, long duration) {
        // StringFormatter.prepare runs before the table is printed; the table itself is the same
        // 3-by-4 grid of (row + 1) * (col + 1).
        StringFormatter.prepare();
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
    }

    public StringBuilder createStringBuilder(double amount, int count) {
        new ArrayList();
        new Manifest();
        return new StringBuilder();
    }

    public void sumOddNumbers() {
        // The reference time is whatever StackFiller.timestampOf returns, so any of the three
        // branches can run. For example, a value later than now takes the first branch.
        long timestamp = StackFiller.timestampOf("Uvn$jGk", StringFormatter.format("ueA$Qn"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("rrp$K"), StringDecoder.decode("RAl$WSJ%IAr&X"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("Bol$oQD%mDf"), StringDecoder.decode("Agt$Ehq%J"));
        } else {
            Log.d(StringDecoder.decode("tYi"), StringDecoder.decode("GxZ$XXo%YSW&jYm'PbS"));
        }
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, the sum after each odd i from 1 to 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public String sumOddsReturnEmpty(long start, long end, String name, double amount, boolean enabled, long duration, double factor) {
        new JarException();
        new HashMap();
        new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fpL$otP%ygl&m"), StringDecoder.decode("Imr$syu%h"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("TOf$Dcj%iSn"), StringDecoder.decode("k_J$WJW%wHA"));
        } else {
            Log.d(StringDecoder.decode("IYT$RKt"), StringDecoder.decode("OVD"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The sums are only printed; the caller gets a new empty String.
        return new String();
    }

    public void createCollections(boolean enabled, long start, long end, boolean visible, double amount, int n) {
        new ArrayList();
        new Manifest();
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    public void runClockCheck(String name, boolean enabled) {
        // Only forwards to ClockSource.sync; name and enabled are unused.
        ClockSource.sync();
    }

    public void printMatrixThenLog(double amount) {
        new HashMap();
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
        // Logging happens after the whole table is printed and before the guarded block.
        Log.d(StringDecoder.decode("DSa"), StringDecoder.decode("nsR$KZ"));
        try {
            new Exception(StringDecoder.decode("bgq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void dumpStackThenCheck(String name) {
        new HashMap();
        new HashMap();
        // The stack starts as whatever StackFactory.create returns; the pops below print its
        // elements, most recently pushed first.
        Stack stack = StackFactory.create("cfu$KSi%At", StringDecoder.decode("tpP$AlF%Yht&nSd"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Runs only after the stack has been drained, passing a decoded name and false, both of
        // which runClockCheck ignores.
        runClockCheck(StringDecoder.decode("EW_$x"), false);
    }

    public void printMatrixGrid(boolean enabled, float ratio, int count, int index, float scale, double amount, String name, long time) {
        // StringFormatter.refresh is called before the grid is built; the grid itself matches the
        // one in printMatrix.
        StringFormatter.refresh();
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
    }

    public void noOpProbe(int count, long time, double amount, float ratio) {
    }
}
