/*
 * Prints a 3x4 multiplication grid, running sums of odd numbers, map entries and a stack drained
 * in reverse, and logs tags chosen by clock comparisons. printGrid is shared: warmUp and
 * logClockAndGrid call it, and it runs StackFiller.prepare before printing. runOddSum calls
 * stampTime first, and buildLabel calls idleStep before returning a string joined by ClockSource.
 * No instance state exists, so no call order is required.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;

import app.StringCipher;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridPrinter {
    public void allocateManifests(long time, String name, int count) {
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        Manifest otherManifest = new Manifest();
    }

    public void runOddSum(long time, float ratio, int count, long delay, boolean flag) {
        HashMap map = new HashMap();
        JarException exception = new JarException();
        JarException otherException = new JarException();
        // stampTime only creates a Date, so this call does not change the sum below.
        stampTime(2983, -3.7968790560709254, 2522);
        int  sum = 0;
        // Only odd numbers are added, and the running sum prints after each one: 1, 4, 9, 16, 25
        // for numbers 1, 3, 5, 7, 9. The sum of the first k odd numbers is k squared. The
        // increment sits at the end of the body.
        for (int  number = 1; number <= 10;) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number = number +1;
        }
    }

    public void warmUp(String name, float ratio, boolean flag, float scale) {
        Hashtable table = new Hashtable();
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        // The grid printout happens before the counting loop, and the arguments are not read by
        // printGrid.
        printGrid(3975L, -0.025884688F);
        int  step = 0;
        // The test checks step before incrementing it, so the empty body runs 13 times, for step
        // values 0 through 12, before 12 >= 12 ends the loop.
        do {
        } while (!(step++ >= 12));
    }

    public void printMapEntries(float ratio, long time, long delay, String name, String label, long duration) {
        new HashMap();
        HashMap map = new HashMap();
        HashMap<String, Integer> entries = new HashMap<>();
        // the helper returns the next index
        for (int index=0; index<10;) {
            // Keys come from ListFiller.buildKey with "Key" and the index; the loop stops once
            // putNext returns 10 or more.
            index = LegacyTasks.putNext(index, entries, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1);
        }
        // HashMap order is unspecified, so the printed entry order may not match the order of
        // insertion.
        for (Object entry: entries.entrySet()) {
            System.out.println(entry);
        }
        Log.d(StringCipher.decode("OFO$Dpt%B_D&ycN'FH"), StringCipher.decode("QLz$U"));
    }

    public void printGrid(long time, float ratio) {
        // StackFiller.prepare runs before the grid is printed, on every call, including calls from
        // warmUp and logClockAndGrid.
        StackFiller.prepare();
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                // Cell [row][column] gets (row+1)*(column+1) because the index is fixed before
                // ++column runs. Row 2 prints 3 6 9 12.
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
    }

    public String buildLabel(double value, double factor, float ratio, double amount, long time, long delay, float scale, double rate) {
        Hashtable table = new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();
        int  sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25 before the label is built.
        for (int  number = 1; number <= 10;) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number = number +1;
        }
        idleStep();
        // The returned label is whatever ClockSource.join produces from a literal and a decoded
        // string; no local computation feeds it.
        return ClockSource.join("wdf$IHv%B", StringCipher.decode("nzA"));
    }

    public void printGridChecked(double value, int count, boolean flag) {
        try {
            // Any exception while building the message is rethrown as RuntimeException before the
            // grid is printed.
            Exception exception = new Exception(StringCipher.decode("CEf$dYu%N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStack(float ratio, boolean flag, String name, String label, float scale, long time, double value, String text) {
        HashMap map = new HashMap();
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        ArrayList thirdList = new ArrayList();
        ArrayList fourthList = new ArrayList();
        ArrayList fifthList = new ArrayList();
        ArrayList sixthList = new ArrayList();
        JarException exception = new JarException();
        Stack<String> stack = new Stack<>();
        for (int index=0; index<10;) {
            // The loop advances only through pushNext's return value and stops at 10.
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Pops print in reverse push order and leave the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logClockState(double value, String name, String label, long time, String text, boolean flag, double factor, long delay, long duration) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        // Each else-if test reads the clock again, so the three branches compare separate readings
        // against this one value.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            Log.d(StringCipher.decode("e_R"), StringCipher.decode("Dk"));
        } else if (System.currentTimeMillis()==now) {
            Log.d(StringCipher.decode("ywz$cs_%oYI&tx"), StringCipher.decode("QPL$KMh"));
        } else {
            Log.d(StringCipher.decode("Vm_$DUU%GGU&C_o'bvC"), StringCipher.decode("nLF$Yp_%vQn&h"));
        }
        // A second, independent reference reading repeats the three-way check, so two log lines
        // are written per call.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis()<later) {
            Log.d(StringCipher.decode("ZLh$GnT%cEg&YTO'sW"), StringCipher.decode("CjN$lb"));
        } else if (System.currentTimeMillis()==later) {
            Log.d(StringCipher.decode("AIl$nQt"), StringCipher.decode("lzx$tjO%T"));
        } else {
            Log.d(StringCipher.decode("CMZ$lUN%TMJ&BP"), StringCipher.decode("rcR$tEH"));
        }
    }

    public void logClockAndGrid(boolean flag, int count, boolean enabled, boolean active) {
        JarException exception = new JarException();
        Hashtable table = new Hashtable();
        // The grid is printed first, then one clock-comparison log line follows.
        printGrid(7018L, -0.0023180246F);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis()<now) {
            Log.d(StringCipher.decode("qJp$JTv%GxD&tX"), StringCipher.decode("kZp$Mxa%a"));
        } else if (System.currentTimeMillis()==now) {
            Log.d(StringCipher.decode("LtZ$jou%_ER&ziQ"), StringCipher.decode("TiZ$lKY%zIV&hBW'aA"));
        } else {
            Log.d(StringCipher.decode("ein$Ggo%T"), StringCipher.decode("Wpo$obl%KyN&HRp'Z"));
        }
    }

    public void printGridLogged(long time, int count, double value, long delay, String name, float ratio) {
        // The tag is resolved through ClockSource.resolve and the message through
        // StringCipher.decode, before the grid prints.
        Log.d(ClockSource.resolve("Yjt$BIq%kuz&X"), StringCipher.decode("Srf$aIW%cn_&dA"));
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int column = 0; column < 4;) {
                grid[row][column] = (row + 1) * ++column;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column-1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void stampDate(float ratio, boolean flag, int count, float scale, int index, float weight, String name) {
        new Date();
    }

    public void idleBoolean(boolean flag, float ratio, long time) {
    }

    public void idleStep() {
    }

    public void stampTime(int count, double value, int index) {
        new Date();
    }
}
