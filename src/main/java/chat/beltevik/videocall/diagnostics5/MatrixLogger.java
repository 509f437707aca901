/*
 * Stateless routines that write debug lines through android.util.Log, with tags and messages
 * decoded by StringDecoder.decode, and print small fixed results to standard output. Some pick one
 * of three log lines by comparing two clock readings. Others print odd running sums, or the 3-by-4
 * table of (row+1)*(col+1) through MatrixPrinter. The rest count a local spin variable or return a
 * new Properties. There are no fields and no method calls another, so the methods can run in any
 * order.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {
    public void logFlags(boolean enabled, float x, float y) {
        Log.d(StringDecoder.decode("BdB$YXz"), StringDecoder.decode("lHa$lWu%P"));
    }

    public void compareTimes(String name, String label, long start, long end, String tag, boolean enabled, int count, long timeout) {
        new Manifest();
        new DecimalFormat();
        // now is captured once. The first branch runs if a later reading is lower than now, the
        // second if it falls in the same millisecond, and the third otherwise. Each test reads the
        // clock again, so the two tests may see different times.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("pLO$DAk%u"), StringDecoder.decode("HaJ$RFA%LwF"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Jaj$ZEe%qcH&ujc'Ml"), StringDecoder.decode("qeK$R_w"));
        } else {
            Log.d(StringDecoder.decode("ZKI$njB%tvw&Wla'bgB"), StringDecoder.decode("vBy$_Cr%dFi&ngD's_m"));
        }
    }

    public void checkPair(String name, long start, long end, double ratio, boolean enabled) {
        new JarException();
        // Any Exception from the try is rethrown as a RuntimeException, and then the Log.d below
        // does not run.
        try {
            new Exception(StringDecoder.decode("lIc$rWS%Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("BIn$Ekw%KV"), StringDecoder.decode("XQV$Cmd%D"));
    }

    /**
     * After ListFiller.prepare, adds 1, 2 and 3 and stops once the total reaches 5, so it prints
     * 6.
     */
    public void sumUntilLimit(int count, double ratio, int width, int height, float left, float top, float right, float bottom, String tag) {
        ListFiller.prepare();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);
    }

    public void createLists() {
        new ArrayList();
        new ArrayList();
        new Date();
    }

    /**
     * Logs one of three decoded lines by clock comparison first, then prints the odd running
     * totals 1, 4, 9, 16, 25.
     */
    public void printOddSums(int count, String name, boolean enabled, float scale, double ratio) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xjs$Ppu%wvn&fOC'TNT"), StringDecoder.decode("vRa"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("PDT$_uW%DkN&GXz'Jrn"), StringDecoder.decode("PEh$iZr%w_c&PQM'xJQ"));
        } else {
            Log.d(StringDecoder.decode("Gsi$OtI%E"), StringDecoder.decode("SwV$JH_%t"));
        }
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void printMatrix(float x, float y, float z, int count, long start, float scale, long end, double ratio, boolean enabled) {
        new Manifest();
        new HashMap();
        new HashMap();
        new HashMap();
        // The log line is written before the table, so it shows up ahead of the printed rows.
        Log.d(StringDecoder.decode("NJq$EEP"), StringDecoder.decode("VIf$GYg%L_O&fXM'UIu"));
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Cell values run from 1 at [0][0] to 12 at [2][3]. Each value is passed to
                // MatrixPrinter.printValue with a single-space string, and println ends each row.
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void logNow() {
        new JarException();
        new JarException();
        new Date();
        Log.d(StringDecoder.decode("zHj$XZB%duy&lKH'Skj"), StringDecoder.decode("BwO$chl%WJt&Id"));
    }

    public void initAndPrintMatrix(float scale, boolean enabled, boolean visible, boolean active, String name, String label, double ratio, double offset) {
        // If the try rethrows, neither the spin count up to 57 nor the table printing happens.
        try {
            new Exception(StringDecoder.decode("wKP$Lca%wvZ&VTX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int spin = 0;
        while (spin < 57) {
            spin++;
        }
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Counts spin from 0 to 32, which changes nothing outside the method, then logs one decoded
     * pair.
     */
    public void waitBriefly(long delay, double ratio) {
        int spin = 0;
        while (spin < 32) {
            spin++;
        }
        Log.d(StringDecoder.decode("ktD$D"), StringDecoder.decode("jgh$hVM%Jd"));
    }

    public Properties createProperties(boolean enabled, int count) {
        new JarException();
        new SimpleDateFormat();
        // Returns a new, empty Properties with no defaults.
        return new Properties();
    }

    /**
     * Prints the product table, then logs one of three lines chosen by comparing a fresh clock
     * reading with the one taken just after printing.
     */
    public void printMatrixAndTime(int count, float scale, String name, float offset, int limit, String label, String tag) {
        new ArrayList();
        new DecimalFormat();
        new JarException();
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        // The clock is read here, after the table is printed, so printing time is not part of the
        // comparison.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("V_e$SGN%CBj&Xzs'J"), StringDecoder.decode("mDa"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZMG"), StringDecoder.decode("aaI$WQR%B"));
        } else {
            Log.d(StringDecoder.decode("Hjb$FlT"), StringDecoder.decode("qPq$he"));
        }
    }

    public void noopLongs(long start, long end, String name, boolean enabled, long delay, double ratio, float scale, long timeout) {
    }

    /**
     * Creates a HashMap, counts spin up to 58, and returns without printing or logging.
     */
    public void spinMap(double ratio, int count, int limit, float scale, int width, int height, long delay) {
        new HashMap();
        int spin = 0;
        while (spin < 58) {
            spin++;
        }
    }

    public void touchException(boolean enabled) {
        new JarException();
    }
}
