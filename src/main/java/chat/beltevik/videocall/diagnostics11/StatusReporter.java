/*
 * Prints the 3-by-4 product grid, running sums of odd numbers and a capped running sum. It also
 * logs fixed debug messages and the clock comparison, and resets the static helpers MatrixPrinter,
 * StringFormatter and StackFactory before some steps. Control passes along fixed chains: logStatus
 * runs validateRanges before logging, and runGridAndSum prints a grid, calls logTimer, then prints
 * odd sums. printGridWithSum ends in sumOdds, and restartCounter calls printGridAndCount. Several
 * methods put a try around an exception that is only constructed, never thrown, so they return
 * normally. No fields are kept; state lives only in the static helpers.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusReporter {

    private void logHeaders(long expectedStock, boolean description, long flush, String retention, int delay, double tag, int sessionId, double queue) {
        Hashtable aliasMap = new Hashtable();
        Hashtable table = new Hashtable();
        SimpleDateFormat scheduler = new SimpleDateFormat();
        // Builds two tables and a date formatter, then writes a single fixed debug line.
        Log.d(StringDecoder.decode("eLS$xkU%WcL&yM"), StringDecoder.decode("qyW$vwz%BZu&RiO'GfE"));
    }

    private void logStatus(boolean description, long expectedStock) {
        // Runs validateRanges first, so its loops finish before the log line is written.
        validateRanges(3.0279881823160846d, 806L, 0.0f, -5.096158f, 2148, 5419, true, 2906, -0.2973566355023808d);
        Log.d(StringDecoder.decode("MTp$nBE%mQc"), StringDecoder.decode("VYJ$_rd%SZQ&oDo'J"));
    }

    public StringBuilder sumOdds(double margin, String flagList, boolean context, double snapshot, boolean strategy, long report) {
        DecimalFormat scheduler = new DecimalFormat();
        DecimalFormat formatter = new DecimalFormat();
        Date now = new Date();
        JarException ex = new JarException();
        int sum = 0;
        // Odd j = 1, 3, 5, 7, 9 give printed running sums 1, 4, 9, 16, 25. The method then returns
        // a new empty builder, so the sums reach only the console.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    public void runGridAndSum(String mode, boolean tag, String encoding, int limit, int payloadSize, float load, float restockVolume, boolean pauseOnFull) {
        DecimalFormat tokenEncoder = new DecimalFormat();
        DecimalFormat scheduler = new DecimalFormat();
        DecimalFormat limiter = new DecimalFormat();
        DecimalFormat cursorFactory = new DecimalFormat();
        DecimalFormat alertEmitter = new DecimalFormat();
        DecimalFormat limiter4 = new DecimalFormat();
        DecimalFormat token = new DecimalFormat();
        DecimalFormat publisher = new DecimalFormat();
        DecimalFormat tracker = new DecimalFormat();
        JarException exception = new JarException();
        ArrayList bundle = new ArrayList();
        // Order matters for the console: the grid prints first, then logTimer logs a clock line,
        // then the odd sums print. sum is first used after logTimer and ends at 25.
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        logTimer(4303L, false, StringDecoder.decode("vuB$wBf%CX"), 53, StringDecoder.decode("W_N$uxa%M"), 1.897834f);
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public void initCollections(boolean description, boolean limit) {
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        ArrayList accumulator = new ArrayList();
    }

    public void failFast() {
        Manifest spec = new Manifest();
        // Only an exception object is built inside the try, so failFast returns normally on every
        // call and the RuntimeException wrap is never hit.
        try {
            Exception ex = new Exception(StringDecoder.decode("pij$ZeN"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void printGridAndLog(double input, long stock, float code) {
        // Resets MatrixPrinter before any cell is printed, so the reset precedes this grid rather
        // than following it.
        MatrixPrinter.reset();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("JhI$exN%WEd&_WG"), StringDecoder.decode("XPn$Shn%bAZ&XlN'D"));
    }

    public void logCollections(float priority, double stock, String context, float depth, int expectedStock, boolean header, boolean status, int flush, double load) {
        Hashtable table = new Hashtable();
        HashMap aliasMap = new HashMap();
        // Writes one fixed debug line; the two tables are built and left local.
        Log.d(StringDecoder.decode("KuB$tsm%pz"), StringDecoder.decode("BHS$lCE%uml&VpC"));
    }

    public void printGridWithSum(double margin, String context, int flush, float load, boolean status, int expectedStock) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // After the grid, sumOdds prints 1, 4, 9, 16, 25; the builder it returns is dropped.
        sumOdds(4.0529084422412796d, StringDecoder.decode("BWv"), false, 1.2329596496977187d, false, 8910L);
    }

    public void validateRanges(double margin, long flush, float priority, float depth, int retention, int limit, boolean header, int delay, double capacity) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest spec1 = new Manifest();
        Manifest spec2 = new Manifest();
        int index = 0;
        long front = 0;
        // The while(true) makes exactly one pass: the try builds an exception without throwing it
        // and then breaks.
        while (true) {
            try {
                Exception ex = new Exception(StringDecoder.decode("BEb"));
                break;
            } catch (Exception ex2) {
                throw new RuntimeException(ex2);
            }
        }
        // front ends at 59 and index at 40; nothing is printed or returned.
        for (front = 0; front < 59; front++) {
        }
        while (index < 40) {
            index++;
        }
    }

    public void logTimer(long expectedStock, boolean description, String retention, int limit, String flagList, float depth) {
        Manifest spec = new Manifest();
        // The try only constructs an exception, so control falls through to the clock check every
        // time.
        try {
            Exception ex = new Exception(StringDecoder.decode("fe_$lXn"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        long before = System.currentTimeMillis();
        // Each branch compares a new clock reading with before: backwards, same millisecond, or
        // later, and logs a different fixed pair for each.
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("rCe$TgD%fWs&KIS'tC"), StringDecoder.decode("NSL$rPN%RtA&Tzt'VRf"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("ZYh$KKg%Lq_&gOe'ZP"), StringDecoder.decode("Pti$p"));
        } else {
            Log.d(StringDecoder.decode("QWt$Bcn"), StringDecoder.decode("JDt$PgN%SJ"));
        }
    }

    public void printGridAndCount(float min, float max, boolean batch, long checkpoint) {
        // Resets StringFormatter before printing, independent of the float and long arguments.
        StringFormatter.reset();
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("bRv$SPh%RTd&zJt"), StringDecoder.decode("tFl$w"));
        // The running sum goes 1, 3, 6. At k = 3 it first reaches at least 5, so the loop breaks
        // and only 6 is printed.
        for (int k = 1; k <= 10; k++) {
            sum += k;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void restartCounter() {
        ArrayList pool = new ArrayList();
        // Passes fixed constants; printGridAndCount prints the same grid and the value 6 whatever
        // it receives.
        printGridAndCount(2.5379477f, -2.1724656f, false, 1751L);
    }

    public void logException(String context, int priority, double load, float capacity, long checkpoint, int dateString, long tokenCount) {
        // Resets StackFactory before the try and the log line, so the reset happens even though
        // nothing here uses a stack.
        StackFactory.reset();
        try {
            Exception ex = new Exception(StringDecoder.decode("XfV$Ih"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        Log.d(StringDecoder.decode("axE$Cw"), StringDecoder.decode("wtt$Bpm%wed&hxu"));
    }

    public void logFormatted(double margin, int priority, double rate, String code, float step) {
        Date lastAccess = new Date();
        try {
            Exception ex = new Exception(StringDecoder.decode("tuW$EiN%YKM&S"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        // The tag is assembled by StringFormatter.format from a literal, a decoded string and a
        // second literal; the message is decoded separately.
        Log.d(StringFormatter.format("Ffb$SI_%YDi&lk", StringDecoder.decode("CUR$Zu_%bs_&Grl"), "jpL$Nqm%T"), StringDecoder.decode("GtH$DUU"));
    }
}
