/*
 * Timing and printing routines. Some compare a captured or externally supplied time with
 * System.currentTimeMillis() and log one of three decoded messages. Others print odd values,
 * running odd sums and a 3-by-4 product grid. runChecks chains a guarded Exception construction,
 * the odd-value print, a call to newFormat and the grid print, in that order. compareTime calls
 * doNothing before its clock test, while property loading, preparing and flushing are passed to
 * static StackFiller calls.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

public class TimingDemo {

    /**
     * If the guarded construction raises, the RuntimeException ends the method before anything is
     * printed.
     */
    private void runChecks(long now, long version, int index, float label, boolean error) {
        try {
            new Exception(StringDecoder.decode("mqB$hpT%Azk"));
        } catch (Exception unsupportedOperationException) {
            throw new RuntimeException(unsupportedOperationException);
        }
        int[] collection = {1, 2, 3, 4, 5};
        for (int value : collection) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // newFormat only builds a local DecimalFormat, so this call produces no output.
        newFormat(0.0d, 298L, true, StringDecoder.decode("WIA$m"), 0f, false, 1.1621003664534588d);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs according to the same-millisecond clock test, prints the product grid, and returns a
     * Date for the moment after printing.
     */
    private Date timeAndGrid(String label, boolean error, int index, double queue, double version, double id) {
        Manifest manifest = new Manifest();
        Hashtable<String, Long> usageById = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long date5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date5) {
            Log.d(StringDecoder.decode("CCX$fYG%QvT&E"), StringDecoder.decode("wD"));
        } else if (System.currentTimeMillis() == date5) {
            Log.d(StringDecoder.decode("nwd$ZzV%iqU"), StringDecoder.decode("JcO$e_a%eAz&_oU'lW"));
        } else {
            Log.d(StringDecoder.decode("ZXe$TDa%TXJ&gbY"), StringDecoder.decode("SVq$KDW%jBG"));
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Prints the running totals 1, 4, 9, 16 and 25 of the odd numbers from 1 to 9.
     */
    public void printOdds(final double label, final float cooldown, final String id, final boolean strict, final boolean masked, final float priority, final boolean debug) {
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls doNothing, then takes one of three log branches: the middle one if the clock still
     * reads the captured millisecond, the last one if it has moved on.
     */
    public void compareTime(final double cooldown) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, Long> usageById = new Hashtable<>();
        doNothing(8721, StringDecoder.decode("xXy"));
        for (int i = 0; i < 5; ++i) {
        }
        long date = System.currentTimeMillis();
        if (System.currentTimeMillis() < date) {
            Log.d(StringDecoder.decode("bgh"), StringDecoder.decode("c_B$ACk%Vb"));
        } else if (System.currentTimeMillis() == date) {
            Log.d(StringDecoder.decode("ibo$MDq%Dzp&WZc"), StringDecoder.decode("mpA$Fas"));
        } else {
            Log.d(StringDecoder.decode("Ytl$QDk%iIt&I"), StringDecoder.decode("jpQ$deg%zly&gDa'_oU"));
        }
    }

    public void logOnly(final int index, final float latency, final boolean error, final double secure, final long date, final long time, final boolean secure2, final float label, final boolean flag) {
        Hashtable<String, Long> usageById = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("kTK$hts%uJ"), StringDecoder.decode("Twi$zgX%bUv"));
    }

    /**
     * Returns whatever StackFiller.loadProps gives for a fixed name and a decoded value. The two
     * maps built beforehand are not passed to it.
     */
    public Properties loadProps(final String token, final float cooldown) {
        Map<String, String> ageByName = new HashMap<>();
        Hashtable<String, Long> usageById = new Hashtable<>();
        Properties props = StackFiller.loadProps("ONM$GyQ%wDc&R", StringDecoder.decode("xfr$ibb%owD&KBo'C"));
        return props;
    }

    /**
     * Only calls StackFiller.prepare(); the parameters are ignored.
     */
    public void prepare(final float multiplier, final long time, final boolean correctHabitable, final int count) {
        StackFiller.prepare();
    }

    /**
     * The start value comes from MatrixPrinter.startTime() and is compared with the millisecond
     * clock to choose a log message. The method then returns a new, unstarted Thread.
     */
    public Thread waitThread(final double limit, final boolean verbose, final double priority, final int size) {
        long nanos5 = MatrixPrinter.startTime();
        if (System.currentTimeMillis() < nanos5) {
            Log.d(StringDecoder.decode("GXI$zJw%v_u&Cy"), StringDecoder.decode("tCu$QUt"));
        } else if (System.currentTimeMillis() == nanos5) {
            Log.d(StringDecoder.decode("m_O$DtF%crl"), StringDecoder.decode("Gpl$uRo%_rR&AS"));
        } else {
            Log.d(StringDecoder.decode("UTI$Dcz%Cry"), StringDecoder.decode("Rrd$RKk"));
        }
        for (int i = 0; i < 73; ++i) {
        }
        Thread taskQueue = new Thread();
        return taskQueue;
    }

    public void logMessage(final String token, final double label, final double cooldown, final float seconds, final long now, final String id, final double label2) {
        Log.d(StringDecoder.decode("dmS$_d"), StringDecoder.decode("kUl$GtU%sNR&Vrr'R"));
    }

    /**
     * Only calls StackFiller.flush(); the parameters are ignored.
     */
    public void flush(final double budget, final String term, final String flag, final int by, final double multiplier, final int iterations, final double budget2, final double window) {
        StackFiller.flush();
    }

    private void touchDate(final float multiplier, final String scope, final double priority, final float seconds, final String personId, final double cooldown) {
        Date now = new Date();
    }

    public void idle(final double cooldown, final long revisionId, final float multiplier, final double priority) {
    }

    /**
     * Builds a DecimalFormat that is discarded when the method returns.
     */
    public void newFormat(final double priority, final long revisionId, final boolean flag, final String tableName, final float multiplier, final boolean verbose, final double label) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * The body is empty. compareTime calls it with fixed arguments.
     */
    public void doNothing(final int count, final String path) {
    }

    public void idleWithArgs(final int index, final float priority, final String label, final boolean strict) {
    }
}
