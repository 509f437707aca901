/*
 * Writes fixed diagnostic output to System.out and the Android debug log: clock comparisons that
 * choose one of three log messages, running sums of the odd numbers up to 10, a 3 by 4
 * multiplication grid, and stacks, lists and maps filled through static helper calls and then
 * printed. None of the methods reads its parameters, so what they print depends only on the clock
 * and on what the helpers return. Each Log.d call takes its tag and message from
 * StringDecoder.decode on a literal. The only state is the restarting flag, which prepareState
 * reaches by calling restartChecks last.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no field but the flag restartChecks sets around its one nested call, so every other method
 * works only on its arguments, locals and static helpers. Any instance behaves the same, and calls
 * on one instance never affect another.
 */
public class DebugProbe {
    /**
     * True only while the nested call made by restartChecks runs, and false between top-level
     * calls unless that nested call ends by throwing.
     */
    private boolean restarting;

    /**
     * Reads the wall clock twice and logs exactly one of three messages, chosen by how the second
     * reading compares with the first.
     */
    public void logTimeCheck(int count, boolean enabled, boolean visible, long timeMillis, float scale) {
        long currentTimeMillis = System.currentTimeMillis();
        // The second reading is lower only if the system clock was set back between the two reads,
        // for example 1000 then 999.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bvj$KVD"), StringDecoder.decode("ECU$FGN%T"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("xlF$nuE%TWJ&MIN"), StringDecoder.decode("SDX$QTV%oDQ&Xxe'yV"));
        } else {
            Log.d(StringDecoder.decode("zy_$wKf%CXx"), StringDecoder.decode("ENT$Jhf%qCw&A"));
        }
    }

    /**
     * Prints the running odd sums first and then runs the same three-way clock check as
     * logTimeCheck, with its own messages.
     */
    public void printOddSums(long timeMillis, String text, boolean enabled, int count, long delayMillis, double factor, String label, long durationMillis, float scale) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i adds and prints: i = 1, 3, 5, 7, 9 prints 1, 4, 9, 16, 25, and the sum
            // ends at 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("qGX$CXX%Nt"), StringDecoder.decode("FM"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("wrH$hj_%LXF&e"), StringDecoder.decode("WrF$v"));
        } else {
            Log.d(StringDecoder.decode("k_q$mOY%BXG&PUY'AG"), StringDecoder.decode("VoY$gee%IpL&aNq'VNu"));
        }
    }

    public void logMessage(boolean enabled, float scale) {
        Log.d(StringDecoder.decode("SvQ$hME%HWb&jyv"), StringDecoder.decode("VJk$AYM%me"));
    }

    /**
     * Prints the grid and then empties a stack onto System.out.
     */
    public void printMatrixAndStack(boolean enabled, float scale, double factor, float ratio, String text, float alpha, boolean visible, String label) {
        JarException exception = new JarException();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), so the rows hold 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12, and each value goes to printCell with a single-space string and
                // System.out.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each grid row, giving three output lines in all.
            System.out.println();
        }
        for (int i = 0; i < 47; i++) {
        }
        Stack<String> stack = new Stack<>();
        // The loop has an empty body and i moves only by the value pushAndAdvance returns, given
        // the current i twice and a step of 1, so the loop ends only once that value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints the elements in reverse order of pushing and leaves the stack
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logElapsedAndSum(long timeMillis, String text, float scale, int count, float ratio, double factor, String label, int index, String name) {
        // Unlike the other clock checks, the reference value comes from MatrixPrinter.now rather
        // than an earlier clock read, so which branch runs depends on that helper's result.
        long timestamp = MatrixPrinter.now();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("aBP$Yhw%GRn&d"), StringDecoder.decode("jtS$E"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("hZv$NK"), StringDecoder.decode("DhK$kRj"));
        } else {
            Log.d(StringDecoder.decode("ZHA"), StringDecoder.decode("HJX$ODe%Qth&u"));
        }
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, as in printOddSums.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 9; i++) {
        }
    }

    public void prepareState(long timeMillis, double factor, long delayMillis, long durationMillis, boolean enabled) {
        new HashMap();
        new SimpleDateFormat();
        new Manifest();
        // restartChecks runs its tail twice per top-level call, so each prepareState call logs
        // that method's message twice.
        restartChecks();
    }

    public void printStackAndCheck(double factor, double amount, int count, long timeMillis, float scale, int index, String text, double rate) {
        new Hashtable();
        new SimpleDateFormat();
        new Manifest();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The Exception is only constructed, not thrown; anything thrown by the decode call or the
        // constructor is rethrown wrapped in a RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("mos$me"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop(String text, boolean enabled, float scale, int count, int index, String label) {
        for (int i = 0; i < 55; i++) {
        }
    }

    public void runLibraryInit() {
        ListFiller.initialize();
    }

    public void printListItems(boolean enabled) {
        ArrayList<String> list = new ArrayList<>();
        // Same termination rule as the stack loops: i advances only through the helper's return
        // value and the loop stops once it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Elements print in list order, first added first.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printMatrix(String text, String label, int count, boolean enabled, double factor, double amount, double rate, int index) {
        // Same 1..12 grid as printMatrixAndStack, three rows of four.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 58; i++) {
        }
    }

    public void triggerLibraryCheck(double factor, String text) {
        StackFactory.initialize();
    }

    public void invokeExternalCheck(String text, String label, String name, double factor, boolean enabled, float scale, float ratio, double amount) {
        ClockSource.sync();
    }

    /**
     * Prints the map entries, runs the three-way clock check, prints the odd sums, and finishes
     * with one more debug log line.
     */
    private void runDiagnostics(float scale, int count, String text, int index, boolean enabled, long timeMillis, boolean visible, long delayMillis, double factor) {
        new SimpleDateFormat();
        // sum stays 0 until the odd-sum loop below, which prints 1, 4, 9, 16, 25.
        int sum = 0;
        HashMap hashMap = new HashMap();
        // The key for each put is built by ListFiller.buildKey from "Key" and the current i before
        // putAndAdvance runs, and the loop ends once putAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in an order unrelated to
        // insertion; each entry prints in Map.Entry's key=value form.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("iDZ$BXD%Aay&Ia"), StringDecoder.decode("ydR$fAx"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("GNV$zIT%fI"), StringDecoder.decode("ZQN$smH%LBe&hO"));
        } else {
            Log.d(StringDecoder.decode("nkh$IwQ"), StringDecoder.decode("Zln$pNb%Ysn&hvl'MR"));
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("EZt$nEm%JaC&XpC'x"), StringDecoder.decode("OxA$ti"));
    }

    // Calls itself once before doing anything else; the nested call finds restarting set.
    public void restartChecks() {
        new Hashtable();
        // A top-level call finds the flag false, sets it and recurses; the nested call skips this
        // block, runs the loop, the try block and the log, and returns; the outer call then clears
        // the flag and runs the same tail, so the message is logged twice, nested call first.
        if (!restarting) {
            restarting = true;
            restartChecks();
            // If the nested call throws from its try block, this reset is skipped and restarting
            // stays true, so later calls on this instance run the tail once without nesting.
            restarting = false;
        }
        for (int i = 0; i < 29; i++) {
        }
        try {
            // Only built, not thrown; a failure in decode or the constructor surfaces as a
            // RuntimeException and skips the final log.
            Exception exception = new Exception(StringDecoder.decode("iia$udd%IDu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("WIi$qee%T_j&kdy'Mo"), StringDecoder.decode("HHQ$_p"));
    }
}
