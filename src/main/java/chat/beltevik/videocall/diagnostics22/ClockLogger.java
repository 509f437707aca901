/*
 * Writes Android debug log entries whose tags and messages come from decoding calls, and prints a
 * 3 by 4 product table and a filled list to standard output. Several methods read the system clock
 * twice and log a different entry depending on whether it moved between the reads. The class has
 * no fields and its methods do not call one another, so calls can come in any order. Each method
 * builds its own local collections and formatters, and none of them outlives the call.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {

    /**
     * Logs one entry, then builds an exception from a decoded message without throwing it, so
     * control normally reaches the return. The catch only matters if decoding or construction
     * raises an exception, which is rethrown wrapped in a RuntimeException.
     */
    public void logStartup() {
        Hashtable<String, Integer> registry = new Hashtable<String, Integer>();
        JarException exType = new JarException();
        Log.d(StringDecoder.decode("wWc$uDc%Y"), StringDecoder.decode("TrA"));
        try {
            new Exception(StringDecoder.decode("vol$b_S%Ih"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeOrder(String a, String b, double t, long offset) {
        Date stamp = new Date();
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        JarException je7 = new JarException();
        JarException je8 = new JarException();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // The start time is read once and each branch condition reads the clock again. The first
        // branch runs only if the system clock was set back after start, the second if the read
        // falls in the same millisecond, and the third once at least 1 ms has passed. Because the
        // else-if makes a fresh read, the two checks can see different times: 0 ms later on the
        // first check and 1 ms later on the second leads to the third branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("GCO$c"), StringDecoder.decode("PsY$jEf%qd"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("IK"), StringDecoder.decode("IzM"));
        } else {
            Log.d(StringDecoder.decode("QtU$KUP%Eio&zNg"), StringDecoder.decode("uPj$kov%SBi&SyC'K"));
        }
    }

    private void logDelayedStart(long val) {
        for (int i = 0; i < 36; i++) {
        }
        // Logs one fixed entry after the loop.
        Log.d(StringDecoder.decode("flh$dvS"), StringDecoder.decode("aT_$APB"));
    }

    private void logTagged(double first, float second, double third, boolean flag, String label, boolean other, float scale) {
        // The tag is decoded by ClockSource.decode, while the message comes from
        // StringDecoder.decode.
        Log.d(ClockSource.decode("sNi"), StringDecoder.decode("qeA$v"));
        for (int s = 0; s < 54; s++) {
        }
    }

    public void printMatrixWithLog(int count, String label, long offset, int unusedA, int unusedB) {
        Date now = new Date();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        // The log entry is written before any table output.
        Log.d(StringDecoder.decode("E_t$OKG%UWv&nxQ'Sy"), StringDecoder.decode("uxn$ZRv%LaK&DO"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the 1-based row number times the 1-based column number, and it
                // is printed as soon as it is computed, with " " passed as the separator. For
                // example, row index 2 prints 3 6 9 12, and println then ends that row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeLibraryInit(long scale, boolean unusedFlag, String unusedMsg, double base, int c, int d) {
        // None of the parameters is passed on, so every call does the same thing as a bare
        // MatrixPrinter.run.
        MatrixPrinter.run();
    }

    public void printQueuedItems(double limit, long seed) {
        JarException ex = new JarException();
        ArrayList<String> queue = new ArrayList<String>();
        // The index advances only through the value addNext returns, given the current index, the
        // list and a step of 1. The loop stops once that value reaches 10, and the list is then
        // printed in its stored order.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, queue, i, 1)) {
        }
        for (String item : queue) {
            System.out.println(item);
        }
    }

    public void sumAndLogClock(String tag, long delta) {
        JarException o = new JarException();
        SimpleDateFormat fmt = new SimpleDateFormat();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        JarException ex = new JarException();
        int s = 0;
        // Adds 1, 2 and 3, giving running totals of 1, 3 and 6. It stops at the first total of 5
        // or more, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            s += i;
            if (s >= 5) {
                break;
            }
        }
        System.out.println(s);
        long then = System.currentTimeMillis();
        // Same two-read clock check as in logTimeOrder: clock set back, same millisecond, or
        // later.
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("JFo$yzz%X"), StringDecoder.decode("hnp$M"));
        } else if (System.currentTimeMillis() == then) {
            Log.d(StringDecoder.decode("fxS"), StringDecoder.decode("OsB"));
        } else {
            Log.d(StringDecoder.decode("fmo$w"), StringDecoder.decode("zSn$xeP%yNm&BKA'Rud"));
        }
        // This entry is logged after whichever branch ran.
        Log.d(StringDecoder.decode("WFl$Khp%s"), StringDecoder.decode("UrQ$x"));
    }

    public Object lookupMappedValue(boolean enable, float volume, boolean flag, long ts) {
        // Passes a literal key and a decoded string to ListFiller.resolve and returns whatever it
        // yields, unchanged.
        return ListFiller.resolve("nlB$WsJ%aqu&G", StringDecoder.decode("lES$xjo%WYO"));
    }

    public void onProgressUpdate(double first, double second, int count, String label, long timestamp, float weight) {
    }

    private void handleInternalEvent(String value, float weight) {
    }

    public void onStatusChanged(String label, float weight, long timestamp, String extra) {
    }

    /**
     * Every call returns a new, empty StringBuilder.
     */
    public StringBuilder createStringBuilder(double unusedA, double unusedB, double unusedC, double unusedD, double unusedE, int unusedF) {
        Hashtable<String, Integer> state = new Hashtable<String, Integer>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void onDataReceived(double value, boolean flag, int index, float weight, String label, int count) {
    }

    public void configureTable(String key, float limit, float scale, int count, String label, int index, String meta) {
        Hashtable<String, Long> columnNames = new Hashtable<String, Long>();
    }
}
