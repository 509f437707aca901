/*
 * Prints fixed numeric output to standard output and writes debug log lines whose tags and
 * messages come from StringCipher.decode. The output is a 3-by-4 multiplication grid, the odd
 * entries of {1, 2, 3, 4, 5} and a list of strings filled through KeyBuilder. Other methods return
 * new Properties, SimpleDateFormat, StringBuilder or Object instances, or hand off to
 * LegacyTasks.execute. The class has no fields. The only call from one method to another is
 * printOddValues calling createTimestampFormat, so the remaining methods are independent and can
 * run in any order.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringCipher;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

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
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatsReporter {
    private void printGrid() {
        new ArrayList();
        new SimpleDateFormat();
        new Manifest();
        new ArrayList();
        new Date();
        // Cell (row, col) gets (row+1)*(col+1), so the printed rows are 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12, each ended by println.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
    }
    public Properties loadProperties(int count, float scale, boolean enabled, boolean verbose, int index, int limit) {
        // Hands the whole job to StackFiller.createProperties; the first string is passed as
        // written and only the second goes through StringCipher.decode.
        return StackFiller.createProperties("GIb$CmD%Dcg&TW", StringCipher.decode("eAs$DP"));
    }
    public void logFormatting(double value) {
        new SimpleDateFormat();
        new HashMap();
        new DecimalFormat();
        Log.d(StringCipher.decode("GgU$TjZ%pHa&XUS'GXA"), StringCipher.decode("YoV$KgN%g"));
    }
    public void runDiagnostics(long timestamp, int count, float scale) {
        new Manifest();
        new HashMap();
        // One reading is kept and compared with fresh readings. The outer test fails only if the
        // wall clock moved backwards. The inner test separates a reading still in the same
        // millisecond from one where the clock has advanced.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() >= currentTimeMillis) {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringCipher.decode("RCx$g"), StringCipher.decode("MCp$CBD"));
            } else {
                Log.d(StringCipher.decode("Yp"), StringCipher.decode("pV_$RrB%Bny&ny_'Kw"));
            }
        } else {
            Log.d(StringCipher.decode("jra$L"), StringCipher.decode("lfg$SY"));
        }
        // After the clock log line, prints the same 3-by-4 grid as printGrid.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        try {
            new Exception(StringCipher.decode("MSa$rCq%vce&Wii'VZT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringCipher.decode("hGV$reY%bTw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void allocateLists() {
        new Date();
        new Manifest();
        new ArrayList();
    }
    public void printList(String name, double value, long timestamp, String label, float scale, double limit, float ratio, String message, long duration) {
        new Date();
        new SimpleDateFormat();
        new JarException();
        ArrayList items = new ArrayList();
        // The loop has no body. Its update step passes the index, a fresh StringBuilder and the
        // items list to KeyBuilder.appendAndAdvance, and the returned int becomes the next i.
        // Whether the loop ends therefore depends on that method returning values that reach 10.
        for (int i = 0; i < 10; i = KeyBuilder.appendAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a non-String element put in by appendAndAdvance
            // would throw ClassCastException here.
            System.out.println((String) it.next());
        }
        try {
            new Exception(StringCipher.decode("JtB$LOJ%_eT&B_w'sGb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkAvailability(double value, double limit, int count, int index, String name, boolean enabled, double threshold, float scale, double ratio) {
        // Hands off to LegacyTasks.execute; any exception it throws goes straight to the caller.
        LegacyTasks.execute();
    }
    public void createFormats(float scale, String pattern, int count, double value) {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
    }
    public StringBuilder newBuilder(long timestamp, float scale, String text, long duration) {
        new Date();
        new ArrayList();
        // Returns a new, empty StringBuilder on each call.
        return new StringBuilder();
    }
    public void printOddValues(String name, String label, int count, boolean enabled) {
        new Manifest();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        // Runs createTimestampFormat before the odd-number output.
        createTimestampFormat(StringCipher.decode("jPT$AQU"), -3.4254963f);
        int[] numbers = {1, 2, 3, 4, 5};
        // Prints only the odd entries, giving 1, 3 and 5 on separate lines.
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }
    public void printOddArray(int count, long timestamp, double value) {
        new Date();
        new SimpleDateFormat();
        new Manifest();
        new SimpleDateFormat();
        int[] numbers = {1, 2, 3, 4, 5};
        // Gives the same output as printOddValues: 1, 3 and 5.
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }
    public void printMatrixPair(int count, int index, int limit) {
        new HashMap();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }
        // The second grid is filled with the same formula as the first, so six rows are printed in
        // all (the three rows twice), followed by one log line.
        int[][] secondGrid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondGrid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), secondGrid[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d(StringCipher.decode("yWG"), StringCipher.decode("jBF$olZ%VWX&_eQ'Qh"));
    }
    public SimpleDateFormat createTimestampFormat(String pattern, float scale) {
        new DecimalFormat();
        new Manifest();
        new HashMap();
        // Neither argument is read, so every call returns a new formatter with the default
        // pattern.
        return new SimpleDateFormat();
    }
    public void noOpWithJar(boolean enabled, double value, String name, long timestamp, int count, float scale, long startTime, long endTime, long duration) {
        new JarException();
    }
    public Object newLock() {
        // Each call returns a distinct Object, so code that synchronizes on the results of two
        // separate calls gets no mutual exclusion between them.
        return new Object();
    }
}
