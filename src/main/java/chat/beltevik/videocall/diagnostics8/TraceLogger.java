/*
 * Writes debug log entries and console tables, and returns fresh StringBuilder, SimpleDateFormat
 * or Date objects. Several methods pick one of three log messages by comparing a captured time
 * with a fresh clock read. Others print the 3-by-4 product table or the odd running totals, and a
 * few are thin wrappers that chain into one another: printMatrixRecursivelyWrapper into
 * printMatrixRecursively, buildFormatAfterLog into logTimestampComparison, and
 * invokeTableThenThrow into printTwoDimensionalTable. No state is shared between methods.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceLogger {
    /**
     * Private and not called within this class; it prints the odd running totals 1, 4, 9, 16 and
     * 25.
     */
    private void accumulateOddSum(String ignored, String wrapper, float headroom, long key) {
        HashMap hashMap = new HashMap();
        int number = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                number += i;
                System.out.println(number);
            }
        }
    }

    public void allocateEmptyCollections(String note) {
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable2 = new Hashtable();
        int m = 0;
        while (m < 41) {
            m++;
        }
    }

    public StringBuilder createEmptyBuilder(String note, int loops, boolean strictMode) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Manifest manifest = new Manifest();
        return new StringBuilder();
    }

    /**
     * Returns normally unless StringDecoder.decode throws, in which case the error is rethrown
     * wrapped in a RuntimeException.
     */
    public void probeExceptionPath(boolean strictMode, double epsilon, long key, int number, float strictnessTol) {
        try {
            Exception e = new Exception(StringDecoder.decode("UwO$zi"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * A decode failure in the try block aborts before any logging. Otherwise one of three
     * clock-dependent debug lines is written and a new default-pattern SimpleDateFormat is
     * returned.
     */
    public SimpleDateFormat buildDateFormatWithLog(int threshold, String wrapper, int horizon, int budget, long key, boolean useCache, boolean debugFlag, float k, float strictnessTol) {
        try {
            Exception e = new Exception(StringDecoder.decode("uWv$Jli%x"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("BBB$zVr%j"), StringDecoder.decode("YFN$VuO%lvF&wD"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Odk$_Zb%bxK&z_z'Ob"), StringDecoder.decode("klW$Ykb%t"));
        } else {
            Log.d(StringDecoder.decode("VTx$_dG%W_y&OOw'g"), StringDecoder.decode("yJk$aec%da_&G"));
        }
        return new SimpleDateFormat();
    }

    /**
     * Writes a single debug entry and returns; the method does not call itself.
     */
    public void recurseLogForever() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException e = new JarException();
        Log.d(StringDecoder.decode("Wxl$_cB%uOh&H"), StringDecoder.decode("yMb$o_K%aAM&MBK'rTI"));
    }

    /**
     * The reference time is captured first, and each test reads the clock again. The "earlier"
     * branch therefore needs the wall clock to step backward between reads.
     */
    public void logTimestampComparison(long sampleRate, float headroom, long sampleRate2, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ZHs$hDs%RHI"), StringDecoder.decode("XoJ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ZJw$Pko%np"), StringDecoder.decode("lCh$HdC%Hbk&evO'Bl"));
        } else {
            Log.d(StringDecoder.decode("Tls$sF"), StringDecoder.decode("KQl$dBe%bjG&omJ'yv"));
        }
    }

    public Date createTimestamp(float strictnessTol, float emaAlpha, double epsilon, int loops, long sampleRate, long drift, float k, double epsilon2, int number) {
        Hashtable hashtable = new Hashtable();
        return new Date();
    }

    /**
     * The decoded argument does not affect what printMatrixRecursively prints.
     */
    public void printMatrixRecursivelyWrapper(float k) {
        printMatrixRecursively(StringDecoder.decode("tCE$gHn%n"));
    }

    /**
     * Fills the list through ListFiller.fillList until the returned counter reaches 10, prints it
     * in insertion order, then writes one clock-dependent debug line.
     */
    public void printListAndTimestamp(boolean speedy, int burst, String channel, long sampleRate, boolean conditional, boolean enabled, long sampleRate2, float headroom) {
        int d = 0;
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        while (d < 10) {
            d = ListFiller.fillList("Str$ing", new StringBuilder(), d, arrayList, d, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("pTv$tm"), StringDecoder.decode("kz"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("YfT$swB%XWh"), StringDecoder.decode("mDx$OVR%_AB&sfe'CBB"));
        } else {
            Log.d(StringDecoder.decode("LSg$kBQ%q"), StringDecoder.decode("UbX$cp_%fjy&hzE'lH"));
        }
    }

    public void printMatrixRecursively(String ignored) {
        Log.d(StringDecoder.decode("YUP$jmX%wFh&dL_'Tj"), StringDecoder.decode("Azn$kq"));
        // Counting down from 1 while above 0, the loop body runs exactly once, so the table is
        // printed a single time and nothing recurses.
        for (int m = 1; m > 0; m--) {
            int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    grid[row][col] = (row + 1) * (col + 1);
                    System.out.print(grid[row][col] + " ");
                }
                System.out.println();
            }
        }
    }

    public SimpleDateFormat buildFormatAfterLog() {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        Date date = new Date();
        Date date2 = new Date();
        // These fixed arguments do not change which message logTimestampComparison writes, since
        // it branches only on the clock.
        logTimestampComparison(9627, -1.9660097f, 4999, false);
        return new SimpleDateFormat();
    }

    public void printTwoDimensionalTable() {
        Hashtable hashtable = new Hashtable();
        try {
            Exception e = new Exception(StringDecoder.decode("EYG$jCD%iL"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // The grid is rebuilt on each call, and the same three rows are printed: "1 2 3 4", "2 4 6
        // 8" and "3 6 9 12".
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void logStartupMessage(int burst, float emaAlpha, boolean enabled, boolean useCache, float k, boolean strictMode) {
        Log.d(StringDecoder.decode("ylp$s"), StringDecoder.decode("eF"));
    }

    /**
     * The table always prints before the try block, so a decode failure there surfaces only after
     * the output is written.
     */
    public void invokeTableThenThrow(String note, boolean enabled, String channel, boolean strictMode, long sampleRate, float driftThreshold, boolean share, long key) {
        Manifest manifest = new Manifest();
        printTwoDimensionalTable();
        try {
            Exception e = new Exception(StringDecoder.decode("luH$omb%PPu&sM"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }
}
