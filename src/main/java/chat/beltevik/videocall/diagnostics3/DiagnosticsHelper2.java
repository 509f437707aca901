/*
 * Groups standalone diagnostic routines that write Android debug logs or print to standard output,
 * with no fields, so any method can be called alone and in any order. checkClockAndLog,
 * logClockDrift and printMatrix each compare two System.currentTimeMillis readings to pick one of
 * three Log.d lines, and printMatrix then prints a 3x4 product table. sumOddNumbers prints running
 * sums of odd numbers. Two methods build an Exception inside a try block and turn any failure
 * there into a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import app.format.FieldFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {
    /**
     * Returns a new SimpleDateFormat with the default pattern and locale, created after the log
     * line is written. Each call gets its own instance, which matters because SimpleDateFormat is
     * not thread-safe.
     */
    public SimpleDateFormat checkClockAndLog(float timeoutSeconds,
                                int retryCount,
                                boolean verbose,
                                long startTime,
                                double ratio,
                                long endTime,
                                float scale) {
        Manifest unused1 = new Manifest();
        Date unused2 = new Date();
        // Time Recording
        long start = System.currentTimeMillis();
        // Each test reads the clock again. A smaller value means the clock was set back, an equal
        // value means the same millisecond, and otherwise time moved on, so exactly one Log.d call
        // runs.
        if ((System.currentTimeMillis()) < start) {
            Log.d(AppUtils.stripNoiseChars("Unw$HGu%BL_&CE"), AppUtils.stripNoiseChars("pFb$epF%Bim&Ch"));
        } else if ((System.currentTimeMillis()) == start) {
            Log.d(AppUtils.stripNoiseChars("Mwi$wlU%Dy"), AppUtils.stripNoiseChars("ZeB"));
        } else {
            Log.d(AppUtils.stripNoiseChars("xTq$DVH%Wbb&fEN'GCN"), AppUtils.stripNoiseChars("FmX$gLN%YDA&T"));
        }
        SimpleDateFormat unused3 = new SimpleDateFormat();
        return unused3;
    }


    public void throwWrapped(int code,
                      boolean enabled,
                      String message,
                      float factor,
                      boolean flag,
                      long delay) {
        Manifest unused1 = new Manifest();
        ArrayList unused2 = new ArrayList();
        ArrayList unused3 = new ArrayList();
        // Constructing an Exception does not throw it, so control normally leaves the try block
        // and reaches the log call. The catch only wraps something thrown while the message or
        // Exception is being built, and the RuntimeException it throws skips the log line.
        try {
            Exception unused4 = new Exception(AppUtils.stripNoiseChars("TlM$pWs%lj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.stripNoiseChars("tTS$ypk%OgI&Jfd"), AppUtils.stripNoiseChars("Ehe$uqY%uBy&eIY'EXl"));
    }


    /**
     * The tag argument does not affect which line is logged; only the clock comparison decides.
     */
    public void logClockDrift(String tag) {
        Hashtable unused1 = new Hashtable();
        SimpleDateFormat unused2 = new SimpleDateFormat();
        // Unused Date formatter
        SimpleDateFormat unused3 = new SimpleDateFormat();
        // Time Recording
        long start = System.currentTimeMillis();
        // This is the same three-way clock comparison as in checkClockAndLog.
        if ((System.currentTimeMillis()) < start) {
            Log.d(AppUtils.stripNoiseChars("Gx"), AppUtils.stripNoiseChars("Blw$PRW%bIX&cwu'Z"));
        } else if ((System.currentTimeMillis()) == start) {
            Log.d(AppUtils.stripNoiseChars("BIv$BQ"), AppUtils.stripNoiseChars("gIV$GhF"));
        } else {
            Log.d(AppUtils.stripNoiseChars("LGD$sXS%KFI&H"), AppUtils.stripNoiseChars("dzk$Jm"));
        }
    }


    public void prepareBuffer(String name,
                       double rate,
                       String label,
                       long offset,
                       String source,
                       boolean active,
                       String extra,
                       long size,
                       double weight) {
        ArrayList unused1 = new ArrayList();
    }


    public void runLoggingLoop(double ratio,
                        long start,
                        boolean a,
                        boolean b,
                        boolean c,
                        double scale,
                        long count,
                        float weight) {
        Manifest unused1 = new Manifest();
        SimpleDateFormat unused2 = new SimpleDateFormat();
        Hashtable unused3 = new Hashtable();
        SimpleDateFormat unused4 = new SimpleDateFormat();
        SimpleDateFormat unused5 = new SimpleDateFormat();
        SimpleDateFormat unused6 = new SimpleDateFormat();
        SimpleDateFormat unused7 = new SimpleDateFormat();
        SimpleDateFormat unused8 = new SimpleDateFormat();
        SimpleDateFormat unused9 = new SimpleDateFormat();
        SimpleDateFormat unused10 = new SimpleDateFormat();
        SimpleDateFormat unused11 = new SimpleDateFormat();
        SimpleDateFormat unused12 = new SimpleDateFormat();
        // Writes one fixed debug line after the formatter and table objects are created.
        Log.d(AppUtils.stripNoiseChars("tq"), AppUtils.stripNoiseChars("ReC$Bl_%vi"));

        for(int i = 0;i < 69;i++) {
            
        }

    }


    public void allocateTables(int size,
                        double ratio,
                        int rows,
                        int cols,
                        int depth,
                        double factor,
                        float weight) {
        SimpleDateFormat unused1 = new SimpleDateFormat();
        Hashtable unused2 = new Hashtable();
        Hashtable unused3 = new Hashtable();
    }


    public void printMatrix(double a,
                     float b,
                     boolean c,
                     double d,
                     float e,
                     int count,
                     String label,
                     int limit,
                     String name) {
        JarException unused1 = new JarException();
        // Time Recording
        long start = System.currentTimeMillis();
        // The clock check runs before the table, so its log line is written before any row is
        // printed.
        if ((System.currentTimeMillis()) < start) {
            Log.d(AppUtils.stripNoiseChars("psR$a"), AppUtils.stripNoiseChars("PzG$_iT%ttc&nYw'V"));
        } else if ((System.currentTimeMillis()) == start) {
            Log.d(AppUtils.stripNoiseChars("BDO$vLS%vKm"), AppUtils.stripNoiseChars("rfz$RK_%ZsJ&g"));
        } else {
            Log.d(AppUtils.stripNoiseChars("dQv$Hoe%kkv&sBx'A"), AppUtils.stripNoiseChars("mHc$JjJ%eBE&jrQ'l"));
        }
        int rows = 3;
        int col = 4;
        int[][] matrix = new int[rows][col];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < col; j++) {
                // Values are (i+1)*(j+1): the first row is 1 2 3 4 and the last row is 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each cell goes to FieldFormatter.printAppended with a space separator,
                // System.out and a new StringBuilder.
                FieldFormatter.printAppended(new StringBuilder(), matrix[i][j], " ", out);
            }
            // println ends each of the three rows.
            System.out.println();
        }
    }


    public void initHashtables(boolean enabled,
                        double ratio,
                        String name) {
        Hashtable unused1 = new Hashtable();
        Hashtable unused2 = new Hashtable();
        Hashtable unused3 = new Hashtable();
        Hashtable unused4 = new Hashtable();
        SimpleDateFormat unused5 = new SimpleDateFormat();
    }


    public void sumOddNumbers(double a,
                       float b,
                       boolean c,
                       String d,
                       boolean e,
                       double f,
                       boolean g,
                       long h) {
        ArrayList unused1 = new ArrayList();
        ArrayList unused2 = new ArrayList();
        int sum = 0;
        // Odd i from 1 to 9 print running sums of 1, 4, 9, 16 and 25, which are the squares of the
        // count of odd numbers so far. The result is not returned.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    public void checkException() {
        DecimalFormat unused1 = new DecimalFormat();
        Date unused2 = new Date();
        // This method returns normally unless building the message or the Exception fails, in
        // which case it throws an unchecked RuntimeException.
        try {
            Exception unused3 = new Exception(AppUtils.stripNoiseChars("bAg$ZRK%LZP&jcp'Ze"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void createDates(long start,
                     long end,
                     int count) {
        Date unused1 = new Date();
        Date unused2 = new Date();
    }


    public void logFormatting(boolean flag,
                       float weight,
                       long start,
                       long end,
                       double ratio,
                       String name,
                       boolean active,
                       String label,
                       int count) {
        DecimalFormat unused1 = new DecimalFormat();
        Date unused2 = new Date();
        // Unused Date formatter
        SimpleDateFormat unused3 = new SimpleDateFormat();
        // Writes exactly one fixed debug line, after its formatter and Date objects are created.
        Log.d(AppUtils.stripNoiseChars("eQd$jVO%Ia"), AppUtils.stripNoiseChars("kD"));
    }


    public void reserveSpace(double ratio,
                      boolean flag,
                      double scale,
                      long start,
                      int count,
                      float weight,
                      long a,
                      long b,
                      int c) {

    }


    public void ignoreArguments(int code,
                         long time) {

    }


}
