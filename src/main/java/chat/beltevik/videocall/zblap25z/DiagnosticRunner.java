/*
 * A second set of diagnostics that write to standard output and Android debug logs; like its
 * neighbour, the class declares no fields. Output comes from the 3 by 4 multiplication grid
 * printed through MatrixPrinter, from collections filled by ListFiller.fillList or
 * StackFiller.fillStack and then printed, and from log lines with decoded tags. runGridDemo calls
 * printNumberGrid with fixed arguments. runBoundedSum calls runMixedChecks, so one call prints a
 * list, then a grid and a second list, then a sum.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticRunner {
    private void logDelay(double ratio, float alpha, int count) {
        // Always runs 35 empty iterations before the single log line.
        if (35 >= 0) {
            for (int i = 0; i < 35; i++) {
            }
        }
        Log.d(StringDecoder.decode("wlC$aiT%HyM&iZA"), StringDecoder.decode("pjJ$abH%cr_&pFK"));
    }

    public void printMatrix(double ratio, double scale, long timestamp, boolean enabled, long delay, String label, boolean visible) {

        // ClockSource.tick runs before the grid is built.
        ClockSource.tick();

        // Cells hold (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void runMixedChecks(long timestamp, boolean enabled, float alpha, int count, long delay) {
        new Hashtable<>();
        new JarException();
        new Hashtable<>();
        new Date();
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("XRX$_Kx%Za"));
        } catch (Exception e) {
            // Reached only if decoding or constructing the exception throws. Any such failure
            // stops the method before the grid is printed.
            throw new RuntimeException(e);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList list = new ArrayList<>();

        // The counter is advanced by fillList's return value, and the loop ends once it returns 10
        // or more.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (Object item : list) {
            // Every element is cast to String, so a non-String added by fillList would throw
            // ClassCastException here.
            System.out.println((String) item);
        }
    }

    public void createCollections(String name, boolean enabled, String label, boolean visible) {
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void printNumberGrid(long timestamp, String name, boolean enabled, double ratio, double scale, long delay, String label, int count) {
        new Date();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printQueuedItems(String name, float alpha, String label, float speed, double ratio, int count, long timestamp, boolean enabled) {
        new JarException();
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("RXu$jws%rTM&WpM'sW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList<>();

        // Same fill pattern as runMixedChecks: fillList decides both what is added and how far i
        // advances.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void triggerJarCheck(boolean enabled, long timestamp, double ratio) {
        // The whole effect of this method is MatrixPrinter.flush.
        MatrixPrinter.flush();
    }

    public void runGridDemo() {
        // printNumberGrid prints the same grid whatever values it is given.
        printNumberGrid(8419L,
                StringDecoder.decode("KNX$OAg%T"),
                true,
                -0.03924692138353181,
                -6.730381459118499,
                2188L,
                StringDecoder.decode("dhU$I"),
                9055);

    }

    public void drainStacks(boolean enabled, boolean visible, boolean active, long timestamp, double ratio, double scale) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Stack stack = new Stack<>();

        // fillStack pushes onto the stack and returns the next counter; filling stops once that
        // counter reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Stack.pop is last-in first-out, so items print in the reverse of the order they were
        // pushed. The loop empties the stack.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // A separate stack filled and drained the same way, so the same reversed sequence can
        // print a second time.
        Stack secondStack = new Stack<>();

        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, secondStack, i, 1)) {
        }

        while (!secondStack.isEmpty()) {
            System.out.println((String) secondStack.pop());
        }
    }

    public void runBoundedSum(boolean enabled, boolean visible, long timestamp, long delay, int count, int index, float alpha, int level, long offset) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (Object item : list) {
            System.out.println((String) item);
        }
        // If runMixedChecks throws its RuntimeException, the sum below is never printed.
        runMixedChecks(4292L, false, 2.9043279F, 7858, 4670L);
        int sum = 0;

        // Sums 1, then 3, then 6. At 6 the check sum >= 5 breaks the loop, so only 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

    }

    public void logWithPause(boolean enabled, String name, double ratio, double scale, int count, double weight, long timestamp, String label) {
        // MapHelper.reset runs before the 49-iteration empty loop and the log line.
        MapHelper.reset();
        if (49 >= 0) {
            for (int i = 0; i < 49; i++) {
            }
        }
        Log.d(StringDecoder.decode("hdk$PmW%zNu&NoO"), StringDecoder.decode("cPv$YcF%Gkw&VbX'UOi"));
    }

    public void logClockOrder(int count, long timestamp, boolean enabled, double ratio, String name, boolean visible, long delay, float alpha, double scale) {
        long startTime = System.currentTimeMillis();
        // Each call writes exactly one log line, chosen by comparing two clock reads. Backwards
        // means the wall clock was adjusted, equal means the same millisecond, and otherwise time
        // moved forward.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("LMj$DZi%NEa&Wzo'kPN"), StringDecoder.decode("GKK$vw"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("MpJ$ViI%FWq"), StringDecoder.decode("wSQ$fhk%bdz"));
        } else {
            Log.d(StringDecoder.decode("ifC$mPL%rBH&Z"), StringDecoder.decode("oCI"));
        }
    }

    public void logStartupInfo(long timestamp, int count) {
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
        if (91 >= 0) {
            // Always runs 91 empty iterations before logging.
            for (int i = 0; i < 91; i++) {
            }
        }
        Log.d(StringDecoder.decode("Spl$vs_%LPc&hAc'Ve"), StringDecoder.decode("Kxl$S"));
    }

    /**
     * The empty body makes every call return at once.
     */
    public void noOpLog(String name, double ratio, double scale, int count, float alpha, int index, float speed, double weight, boolean enabled) {
    }

    public void createMapHolder(double ratio, float alpha, double scale) {
        new HashMap<>();
    }
}
