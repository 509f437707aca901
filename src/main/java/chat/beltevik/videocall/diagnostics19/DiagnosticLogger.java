/*
 * Writes diagnostic output in two forms: Android debug log entries through Log.d, and plain text
 * on standard output. The tags and messages for the log entries come from StringDecoder,
 * StackFactory or StringFormatter. The console text is a 3-by-4 product grid, map entries, or a
 * list of built strings. The class keeps no fields, so each method works only on its own locals.
 * Several methods hand off to others: runChecks and logDateSnapshot print the grid through
 * printMatrixAndLog with fixed arguments, forwardRelease goes to touchRegistry, and
 * printBuiltStrings calls makeObject before it fills its list.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import data.MapHelper;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * DiagnosticLogger
 * -----------------
 * Provides diagnostic logging and console output.
 */
public class DiagnosticLogger {

    /**
     * Delegates to MapHelper.initialize and passes neither string on.
     */
    private void initializeHelper(String first, String second) {
        MapHelper.initialize();
    }

    public String dumpMapEntries(double input6, String input7, double input3) {
        new DecimalFormat();
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        HashMap map = new HashMap<>();
        // The loop counter moves only by the value putAndAdvance returns, which receives the
        // counter, the map and a key built by ListFiller.concat from "Key" and j; the loop ends
        // once that returned value reaches 10, so how many entries the map holds depends on
        // MapHelper.
        for (int j = 0; j < 10; j = MapHelper.putAndAdvance(j, map, ListFiller.concat("Key", new StringBuilder(), j), j, 1)) {
        }

        // Each entry is printed through its toString, and HashMap has no fixed iteration order, so
        // the printed order can differ from the order of insertion.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        // The result is ClockSource.merge over a literal and a decoded string, so the map printed
        // above has no effect on what is returned.
        return ClockSource.merge("UbQ$hGQ%gr", StringDecoder.decode("ZZM$OZL"));
    }

    public void runChecks(int number8, long number9, double input0, String input6, double number1, String input7, long number2) {
        new Date();
        new JarException();
        new JarException();

        // Any Exception raised while the decoded message is built is rethrown wrapped in
        // RuntimeException, so printMatrixAndLog runs only if that step completes.
        try {
            new Exception(StringDecoder.decode("BCj$Iu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // printMatrixAndLog does not read its arguments, so these fixed values lead to the same
        // grid and log entry on every call.
        printMatrixAndLog(7.8771663F, false, 66L, -9L, 6.244702298517835, -3.1191473F, 1235);
    }

    public void forwardRelease(String threshold3, float ratio6, String ratio7) {
        new DecimalFormat();
        new Date();
        // touchRegistry ignores its flag and only calls StringFormatter.resetFlags, so passing
        // false changes nothing.
        touchRegistry(false);
    }

    public void initCollections(int input5, String threshold1, String input7) {
        new Hashtable<>();
        new Manifest();
        new JarException();
        new Hashtable<>();
    }

    public void initLogging(double number1, float percent6, int threshold5, float input9) {
        // ListFiller.setup runs first; if decoding the next message raises an Exception, it
        // surfaces as a RuntimeException and Log.d is not reached.
        ListFiller.setup();

        try {
            new Exception(StringDecoder.decode("hPG$mNK%rh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        String logTag = StringDecoder.decode("yTX$tis%Wt");
        String logMessage = StringDecoder.decode("irH$KPG%Gxt&II");
        Log.d(logTag, logMessage);
    }

    public void touchRegistry(boolean threshold2) {
        StringFormatter.resetFlags();
    }

    public void releaseSession(int input2) {
        StringFormatter.clearBuffers();
    }

    public void printMultiplicationTable(String input5, long input6, int percent6, boolean threshold3, boolean threshold8, String input1, int input4, String input3) {
        String logTag = StackFactory.resolve("ILK$nHs%UOR&dXE'dyz");
        String logMessage = StringDecoder.decode("Mmw");
        // The log entry is written before the grid, so in a combined view it comes ahead of the
        // console rows.
        Log.d(logTag, logMessage);

        // Create multiplication matrix
        int[][] matrix = new int[3][4];
        // Each cell holds (row+1)*(col+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; for
        // example row 2, col 3 gives 3*4 = 12, and println closes each row after its four cells.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printBuiltStrings(long input6, float ratio5, double input3, boolean percent4, boolean threshold1, String input0, double input9, double input2, boolean threshold7) {
        // makeObject runs before the list is built, and its returned Object is discarded.
        makeObject(1452L, 6584L, false);

        ArrayList<String> list = new ArrayList<>();
        // As in dumpMapEntries, the counter advances by whatever addAndAdvance returns and the
        // loop stops once that value reaches 10, so the list contents depend on ListFiller.
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }

        // ArrayList keeps insertion order, so the strings print in the order addAndAdvance
        // appended them.
        for (String value1 : list) {
            System.out.println(value1);
        }

        try {
            new Exception(StringDecoder.decode("OMa$lLT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStatus(double value, String label, long count, boolean flag, int code, String detail, int limit) {
        new JarException();
        new ArrayList<>();
        new Hashtable<>();
        Log.d(StringDecoder.decode("nUC$LRC%aDL&JF"), StringDecoder.decode("uDy$mUP%GAR&Xmd'gj"));
    }

    public void logDateSnapshot(String threshold5, float input4) {
        java.text.SimpleDateFormat formatter0 = new java.text.SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();
        Date date = new Date();

        // The grid is printed before the log entry, whose tag is joined from three parts by
        // StringFormatter.combine.
        printMatrixAndLog(-1.9108379F, false, 9722L, 7488L, -5.732640781554281, 1.5590923F, 9218);

        String logTag = StringFormatter.combine("Vzr$UIF", StringDecoder.decode("RTK$b"), "vLb$iRV%pPs&bNz");
        String logMsg = StringDecoder.decode("Jpf$uAy");
        Log.d(logTag, logMsg);
    }

    public Object createPlaceholder(long input6, String scale2) {
        Date date = new Date();

        try {
            new Exception(StringDecoder.decode("wVE$nzz%T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A new Object is returned only after the decode step completes; a failure there reaches
        // the caller as a RuntimeException.
        return new Object();
    }

    /**
     * Prints the same 3-by-4 grid as printMultiplicationTable and then writes one debug entry;
     * none of the arguments affect the output.
     */
    public void printMatrixAndLog(float ratio6, boolean percent5, long input1, long number3, double input6, float input3, int threshold4) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.HashMap<String, String> map2 = new java.util.HashMap<>();
        java.util.HashMap<String, String> map1 = new java.util.HashMap<>();
        java.util.jar.JarException ex = new java.util.jar.JarException();

        java.text.DecimalFormat formatter6 = new java.text.DecimalFormat();
        java.text.SimpleDateFormat formatter8 = new java.text.SimpleDateFormat();

        // Create multiplication matrix
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        String logTag = StringDecoder.decode("CQe$UWK");
        String logMessage = StringDecoder.decode("dWT$tfH%TnB&Him'f");
        Log.d(logTag, logMessage);
    }

    public Object makeObject(long first, long second, boolean flag) {
        // Each call returns a distinct new Object, and the arguments are not used.
        return new Object();
    }
}
