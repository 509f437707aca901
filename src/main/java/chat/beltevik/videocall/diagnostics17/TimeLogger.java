/*
 * Collects routines that write Android debug messages, print a 3 by 4 product table, or return
 * fresh empty values. Some routines compare successive System.currentTimeMillis readings to pick
 * one of three messages. Log tags and messages come from StringDecoder.decode calls made at
 * logging time. executeFunction passes fixed literals to printMatrix, whose output does not depend
 * on its arguments, and then logs. stopClock and releaseConsole each make a single call to
 * ClockSource.stop or ConsolePrinter.release, while the start and prepare calls are made from
 * DebugLogger; there are no fields, so calls share no state within this class.
 */
package chat.beltevik.videocall.diagnostics17;

import android.util.Log;

import app.StringDecoder;

import print.ConsolePrinter;

import timing.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {

    /**
     * Chooses a log message by clock comparison first, then prints the product table, whose last
     * row is 3 6 9 12.
     */
    private void logTimeAndPrintMatrix(double total, int count, double cost, int index, int size, double discount, double weight, int limit) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();

        long localTime = System.currentTimeMillis();

        // Reached only if the clock moves backwards between reads. The else-if takes a fresh
        // reading, so the equality test uses a third reading.
        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("LGR$B"), StringDecoder.decode("ujY$PzM%uBC&o"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("A_f$pyY%sEA&QI"), StringDecoder.decode("sLQ$qTo%Jsu&W"));
        } else {
            Log.d(StringDecoder.decode("dXd$bnx%ezo&N"), StringDecoder.decode("xR"));
        }

        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void reportMysteryOf(String label, float threshold, int count, double total, double cost, double discount, String description) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();

        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();

        ArrayList<String> arrayList = new ArrayList<String>();

        // Writes one debug line per call, with a decoded tag and message.
        Log.d(StringDecoder.decode("OnQ$bdZ%tub&SMw'Ry"), StringDecoder.decode("KHi"));
    }

    /**
     * Logs by clock comparison, then returns a Date built after the log call, so it can be later
     * than every reading used in the comparison.
     */
    public Date createAndInspectDate() {
        JarException jarException = new JarException();
        ArrayList<String> stringArray = new ArrayList<String>();

        long localTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("d_m$zMa%QFH&LBj'Q"), StringDecoder.decode("oRv$U"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("vTV$QrP%B"), StringDecoder.decode("MOg$lC_%wYg&_dt'b"));
        } else {
            Log.d(StringDecoder.decode("eAr$HFO%ivF&NUw'qu"), StringDecoder.decode("kEN$J"));
        }

        // The returned Date holds the time of this construction, not localTime.
        return new Date();
    }

    /**
     * Apart from an exception, each call writes exactly one of three debug lines: clock went back,
     * same millisecond, or later.
     */
    public void compareTime(double cost, float threshold, long timestamp, boolean someFlag) {
        long localTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("flW$ox"), StringDecoder.decode("Ric$zVM%osD&Kk"));
        } else if (System.currentTimeMillis() == localTime) {
            // Equality holds when both back-to-back reads fall within the same millisecond.
            Log.d(StringDecoder.decode("Brf$KNU%lyp&KsT'ca"), StringDecoder.decode("Agd$lFF%UKX&ds"));
        } else {
            Log.d(StringDecoder.decode("bwc$eiI%aTJ&v"), StringDecoder.decode("JLQ"));
        }
    }

    public void executeFunction(float threshold, String someParam, String label, float weight, int count, String eventName, double total) {
        // printMatrix ignores its label, count, description and index, so these literals do not
        // change the table it prints before the log line below.
        printMatrix(StringDecoder.decode("Tmr$siu%Gi"), 1588, StringDecoder.decode("kdu$YVO%BdO"), 1854);
        Log.d(StringDecoder.decode("wqA$iLO%ZJt&pbF"), StringDecoder.decode("rXC$Z"));
    }

    public StringBuilder createBuilder(int count, double total, long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        SimpleDateFormat dateFormat10 = new SimpleDateFormat();

        // Returns a new, empty StringBuilder with the default capacity of 16 characters.
        return new StringBuilder();
    }

    public void stopClock(int count, int index, long timestamp) {
        // Makes one call to ClockSource.stop(); ClockSource.start() is called from
        // DebugLogger.startClock.
        ClockSource.stop();
    }

    public void createException(double total, float threshold, float weight) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();

        // Building the Exception does not throw it. A RuntimeException leaves this method only if
        // the decode call or the constructor itself fails, and it carries that failure as its
        // cause.
        try {
            new Exception(StringDecoder.decode("LGj$Xdi%m_o&mmd'GMq"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void createAndLog(int count, String label, double total, long timestamp, float threshold) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> arrayList = new ArrayList<String>();
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        Manifest manifest = new Manifest();

        Log.d(StringDecoder.decode("XVa$EIm%PyA&Ml_'H"), StringDecoder.decode("Ft"));
    }

    public void releaseConsole(String label, boolean active, double total, boolean someFlag, double cost, int count) {
        // Makes one call to ConsolePrinter.release(); ConsolePrinter.prepare() is called from
        // DebugLogger.prepareConsole.
        ConsolePrinter.release();
    }

    public void checkAndPrintMatrix(long timestamp, double total, boolean active, float threshold, boolean someFlag, long duration, boolean belowThreshold, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();

        // Runs before the table, so a failure while decoding this message stops the method before
        // anything is printed.
        try {
            new Exception(StringDecoder.decode("IWA$kET%v"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs by clock comparison and returns a new, zero-length String, the same result whichever
     * branch ran.
     */
    public String runCheckTask(String eventName, double total, boolean active, double cost, String label, long timestamp, String description, double discount,
            boolean belowThreshold) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        Hashtable<String, String> hashTable2 = new Hashtable<String, String>();
        Hashtable<String, String> hashTable3 = new Hashtable<String, String>();

        long localTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("WDx$oHI%L"), StringDecoder.decode("jAg$a"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("CDE"), StringDecoder.decode("udG$_yJ%_a"));
        } else {
            Log.d(StringDecoder.decode("cPb$ybc%eEN"), StringDecoder.decode("dfQ$Odu%Joz&dqZ'h"));
        }

        return new String();
    }

    /**
     * The table is fixed at 3 rows of (row+1)*(column+1); for example, row index 1 and column
     * index 3 give 2*4 = 8, and the arguments play no part.
     */
    public void printMatrix(String label, int count, String description, int index) {
        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createHelpersAndLog(boolean active, boolean someFlag, int count) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> map = new HashMap<String, String>();

        // Writes one debug line per call.
        Log.d(StringDecoder.decode("lOM"), StringDecoder.decode("Nrb$Ej"));
    }

    /**
     * Returns a newly allocated, zero-length String, a distinct object on each call.
     */
    private String emptyString() {
        for (int i = 0; i < 16; i++) {}
        return new String();
    }
}
