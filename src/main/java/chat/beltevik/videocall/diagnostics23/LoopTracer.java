/*
 * Fills collections and prints them, prints a small multiplication table and running sums, writes
 * Android debug logs, and forwards to helpers such as MapHelper, StackFactory and StackFiller. No
 * fields are declared, so the methods share no state here; the one internal call is
 * probeAndRethrow to createJarExceptions. Loops that fill a list or stack take their counter from
 * a helper's return value. Collections are printed in their own order: a list front to back, a
 * stack by Stack.pop, most recent first.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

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

public class LoopTracer {
    private void probeAndRethrow(long start, int count, long end, boolean enabled, float ratio, int index, long duration) {
        new ArrayList();
        new HashMap();
        // Runs before the two guarded blocks, so anything it throws propagates unwrapped.
        createJarExceptions(StringDecoder.decode("Frc"), 4754, 1415, StringDecoder.decode("jsv$iAN"), 2880, -1.3429842f);
        try {
            // Building an Exception throws nothing, so this catch fires only when decoding or the
            // constructor throws. The second block is reached only if the first did not rethrow.
            new Exception(StringDecoder.decode("nx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("BFU$IGh%aa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private SimpleDateFormat createDateFormat(String name, String label, boolean enabled, String text) {
        new DecimalFormat();
        new ArrayList();
        new DecimalFormat();
        new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    private void logDebugTag(String name, boolean enabled, long time, float ratio, int count, String label, String text, float scale, boolean visible) {
        // The tag comes from MapHelper.resolve, while the message comes from StringDecoder.decode.
        Log.d(MapHelper.resolve("BA"), StringDecoder.decode("Sh"));
    }

    /**
     * Constructs five JarExceptions and a list without keeping or throwing any of them; the
     * arguments go unused.
     */
    public void createJarExceptions(String name, long start, long end, String label, long duration, float ratio) {
        new ArrayList();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    public void logManifestTag(String name, boolean enabled) {
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("Uyq$_c"), StringDecoder.decode("JA_$ESW%yXc&oFn"));
    }

    public void printMatrixAndList(boolean enabled, boolean visible, boolean active, double amount, double factor, long start, String name, int count, long duration) {
        new Hashtable();
        // Cell values are (row + 1) * (col + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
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
        ArrayList list = new ArrayList();
        // i advances only by the return value of ListFiller.addAndAdvance, so the loop stops once
        // that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a list holding another type would fail here with
            // ClassCastException.
            System.out.println((String) it.next());
        }
        int total = 0;
        // Adds 1, 2, 3 to give 1, 3, 6; the break fires at 6, so 6 is printed rather than the full
        // 55.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public void invokeMapHelperLoop(int count, boolean enabled) {
        // Calls MapHelper.reset once; the counting loop after it has an empty body.
        MapHelper.reset();
        for (int i = 0; i < 31; i++) {
        }
    }

    public StringBuilder sumOddBuilder(float ratio) {
        new SimpleDateFormat();
        new Hashtable();
        new JarException();
        new Hashtable();
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25. The sum is not put into the returned
        // builder, which stays empty.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    public void invokeMapHelperCheck(String name, long time, boolean enabled, String label, double amount, String text, double factor, int count, String tag) {
        // Only forwards to MapHelper.refresh; all nine parameters are ignored.
        MapHelper.refresh();
    }

    public void printStackFromTable(long start, double amount, String name, String label, long duration, String text, String tag, long end) {
        // The stack starts as whatever StackFactory.create returns. Stack.pop then prints its
        // elements, most recently pushed first.
        Stack stack = StackFactory.create("xiI$_EX%OdW&LFy'o_d", MapHelper.resolve("cAE$YAm%J"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void throwAfterException(boolean enabled, String name, long time, String label, int count, int index, double amount, String text, String tag) {
        try {
            // The catch is entered only if decoding or constructing the Exception throws, and it
            // rethrows the result wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("aEo$Cga%UhK&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAfterCheck(long start, long end, double amount, double factor, int count, float ratio, float scale, float weight) {
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("zjV$Yi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListAndMatrix(double amount, boolean enabled, String name, int count, long start, long end, String label, float ratio) {
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        new Date();
        // Output order is the odd running sums, then the list contents, then the 3-by-4 table.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {

        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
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

    public void printStackSimple(String name, boolean enabled, String label, String text, int count, boolean visible, int index) {
        new JarException();
        new Date();
        Stack stack = new Stack();
        // The stack is new and empty before the loop, so everything printed comes from pushNext,
        // popped most recent first.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {

        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noOpTrace(boolean enabled, String name, long start, String label, long end) {
    }
}
