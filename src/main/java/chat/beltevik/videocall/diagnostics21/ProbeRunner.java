/*
 * Groups standalone diagnostic routines that run fixed steps: small counting loops that print
 * running totals to standard output, a 3-by-4 product table printed cell by cell through
 * LiveRoomController.printCell, and Android debug log lines whose tag and message come from
 * StringCipher.decode at run time. No fields are declared, so calls share no state and need no
 * order. Methods reach each other in two places: prepareHashtable calls touchHashtable, and
 * logManifestDefault calls logManifestState with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringCipher;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeRunner {

    /**
     * Runs LegacyTasks.runPending before anything else. It then prints the running total of the
     * odd numbers from 1 to 10 after each addition, giving 1, 4, 9, 16 and 25. None of the
     * parameters are read.
     */
    public void sumOddAndLog(double offset, String extra, String alias, boolean toggle, String tagB, int count) {
        LegacyTasks.runPending();
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
        // The three branches each read the clock again after baseTime is captured. The first
        // branch runs only if the system clock has stepped back, the second if the later read
        // falls in the same millisecond, and the third otherwise.
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            Log.d(StringCipher.decode("VdX$aAh"), StringCipher.decode("LUm$h"));
        } else if (System.currentTimeMillis() == baseTime) {
            Log.d(StringCipher.decode("sNn$Gf_%bbe"), StringCipher.decode("bjp$jZT%_FB&spb"));
        } else {
            Log.d(StringCipher.decode("oko"), StringCipher.decode("Ayr$Tu"));
        }
        // Written on every path, after whichever branch above ran.
        Log.d(StringCipher.decode("sCx$f"), StringCipher.decode("mxF$iNy%zjq&qsO'Cf"));
    }
    private void doNothing() {
    }
    private void logIntValue(int num) {
        Log.d(KeyBuilder.decodeTag("lLY"), StringCipher.decode("UWH$oLT%eyF"));
    }
    public void prepareHashtable() {
        HashMap<String,Integer> map = new HashMap<>();
        Manifest m = new Manifest();
        // Passes fixed values; touchHashtable reads neither argument.
        touchHashtable(5585, false);
    }
    public void printOddSum(String tag) {
        int num;
        int sumOdd = 0;
        // num is declared outside the loop, so it still holds 11 once the loop ends. The printed
        // totals are 1, 4, 9, 16 and 25.
        for (num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sumOdd += num;
                System.out.println(sumOdd);
            }
        }
    }
    public void touchHashtable(long count, boolean flag) {
        Hashtable scoped = new Hashtable();
    }
    public void doNothingDoubles(boolean flagA, double dblA, boolean flagB, float fltA, long lngA, double dblB) {
    }
    private void logFormatterState(float offset, double extra, boolean alias, boolean tagB, long count, int index) {
        DecimalFormat base = new DecimalFormat();
        JarException primary = new JarException();
        ArrayList<Integer> highest = new ArrayList<>();
        Log.d(StringCipher.decode("UKH$zQK%DaV&fAJ'aVY"), StringCipher.decode("l_x$BmF%VOx&xLj'Bt"));
    }
    public void logOhTag(long id, boolean toggle, float threshold, float coefficient, String tag, String name, int offset, int count) {
        Log.d(ClockSource.readTag("vwR$vKA%AkL"), StringCipher.decode("EQP$u_u%FlR&DjU'Sxl"));
    }
    /**
     * Each try only constructs an Exception and never throws it. Neither catch block is entered,
     * so the method returns normally.
     */
    public void rethrowExceptions(String offset, float extra, long alias) {
        try {
            new Exception(StringCipher.decode("YU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringCipher.decode("aPE$jtW%qkK&yxt'r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    private void runOhJob(boolean flagA, int idx, int count, boolean flagB) {
        ClockSource.warm();
    }
    public void doNothingString(String str, double ratio) {
    }
    public void logManifestState(float threshold, int index, long count, double value) {
        Manifest m1 = new Manifest();
        Hashtable m2 = new Hashtable();
        SimpleDateFormat m3 = new SimpleDateFormat();
        Log.d(StringCipher.decode("CeR$_kw"), StringCipher.decode("AoM$w"));
    }
    public void logManifestDefault(String flag, int id) {
        // Passes fixed values; logManifestState reads none of its parameters, so the log output
        // equals that of a direct call.
        logManifestState(-0.3511117f, 4987, 9657, 1.0293352578731532);
    }
    public void printMatrixGrid(int offset, int count, float multiplier) {
        // The loop body is empty; it only counts i from 0 up to 32.
        int limit = 32;
        for (int i = 0; i < limit; i++) {
        }
        // matrix
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                // Each cell is the product of its 1-based row and column. For example, row 2,
                // column 3 gives 2*3 = 6, and the last cell is 3*4 = 12.
                grid[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends the current row after its four cells have printed.
            System.out.println();
        }
    }
}
