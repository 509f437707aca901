/*
 * Prints the same 3-by-4 product grid, running odd sums and filled lists to standard output, and
 * writes debug lines chosen by the wall clock. Some methods first reset or initialise a static
 * helper (CellPrinter, StackFactory, MapHelper, ClockSource), so the output can depend on that
 * helper's state at that moment. createDateFormatter logs the clock state before asking
 * StackFiller for the formatter it returns, and printMatrixAndWait hands the grid to
 * printMatrixOnce. The class holds no fields.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.CellPrinter;

import stack.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    private void sumOddAndLog(boolean flag, String label) {
        // The reset runs before any output. The sums printed are 1, 4, 9, 16 and 25.
        CellPrinter.reset();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public Object createPlaceholderObject(boolean flag, int count, double ratio, int count2) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // These are the same odd running sums as in sumOddAndLog; the returned Object carries none
        // of them.
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public void initClockSource() {
        ClockSource.init();
    }

    public void printMatrixOnce(String prefix) {
        // StackFactory is initialised before the first cell is printed. The rows come out as 1 2 3
        // 4, then 2 4 6 8, then 3 6 9 12.
        StackFactory.init();
        int[][] matrix = new int[3][4];
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                matrix[y][x] = (y + 1) * (x + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[y][x], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixWithHelper(float scale, double ratio, float strength, String extra, long value, long timeoutMs, boolean force) {
        // Prints the same grid as printMatrixOnce, preceded by MapHelper.prepare instead of
        // StackFactory.init.
        MapHelper.prepare();
        int[][] matrix = new int[3][4];
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                matrix[y][x] = (y + 1) * (x + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[y][x], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateDates(float previous2, String id, long previous22, double previous23, float previous24, boolean force, boolean flag2, int count, String message) {
        new Date();
        new ArrayList<>();
        new Date();
    }

    public void sumUntilFive(double dur, String extra, float delay, float threshold) {
        new HashMap<>();
        int sum = 0;
        int k = 1;
        // Stops at the first running total of at least 5. k=1 gives 1, k=2 gives 3 and k=3 gives
        // 6, so 6 is printed once, and the break skips the last k++.
        while (k <= 10) {
            sum += k;
            if (sum >= 5) {
                break;
            }
            k++;
        }
        System.out.println(sum);
    }

    public void printMatrixAndWait(float intensity) {
        new Date();
        new Manifest();
        new ArrayList<>();
        // The printed grid is the only standard output of this method.
        printMatrixOnce(StringDecoder.decode("BOv$BMN%Gel"));
        for (int i = 0; i < 18; i++) {
        }
    }

    public void printListElements(boolean flag, boolean flag2, float scale, String label, long timestamp, long timestamp2, double ratio, int count, String label2) {
        try {
            new Exception(StringDecoder.decode("mZq$o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList<>();
        // the helper adds an entry to the list and yields the next index
        for (int l = 0; l < 10; l = ListFiller.addNext("Str$ing", new StringBuilder(), l, list, l, 1)) {
        }
        // Each element is cast to String, so any non-String entry added by the helper would throw
        // ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public SimpleDateFormat createDateFormatter(String label, boolean flag) {
        // Logging runs first, so its debug line always comes before the formatter is created.
        logClockState(StringDecoder.decode("Ob"), StringDecoder.decode("bt_$Zjx"), 1973L, 6250, StringDecoder.decode("MJW$ryP%G"), 4.75011F, -0.91714716F);
        // The pattern and settings of the returned formatter come entirely from StackFiller.
        return StackFiller.createDateFormat("ODM$Zid", StringDecoder.decode("baQ"));
    }

    public void logClockState(String label, String label2, long timestamp, int count, String label3, float scale, float scale2) {
        new JarException();
        new JarException();
        new Manifest();
        // Two clock reads split into three branches. The first fires only if the wall clock moves
        // backwards, the second if the same millisecond is read twice, and the third otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("VD"), StringDecoder.decode("IRO$eFr%GfT&Scl'd"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("ETO$Zp"), StringDecoder.decode("MeC$uLi%Kk"));
        } else {
            Log.d(StringDecoder.decode("YyZ$qB"), StringDecoder.decode("dzD$ivS%HZB&MpY'iPJ"));
        }
    }

    public void emptyHandler(String source, boolean previous2, long previous22, long previous23, String previous24, String previous25, int previous26, long previous27, double previous28) {
    }

    public void loopEmpty(float scale, String label, long timestamp, long timestamp2) {
        new ArrayList<>();
        for (int i = 0; i < 42; i++) {
        }
        for (int m = 0; m < 77; m++) {
        }
    }

    public void allocateList(String label) {
        new ArrayList<>();
    }

    public void allocateListAgain(double id, boolean flag, long timestamp, long timestamp2, double dur, String label, float scale, long timestamp3) {
        new ArrayList<>();
    }
}
