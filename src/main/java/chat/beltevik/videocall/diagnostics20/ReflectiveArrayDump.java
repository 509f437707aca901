/*
 * Prints a 3-by-4 product table, stack contents and map entries to standard output, and writes
 * Android debug log entries whose tags and messages come from StringDecoder. The class has no
 * fields, so its methods share no instance state. Strings, keys and stack entries are produced by
 * ListFiller, MapHelper and StackFiller, and each fill loop advances by the index that helper
 * returns. callBuildStack runs buildStackText with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import java.lang.reflect.Array;

public class ReflectiveArrayDump {

    /**
     * Passes the values 1,2,3,4 then 2,4,6,8 then 3,6,9,12 to MatrixPrinter.printCell, each cell
     * value being (row+1)*(col+1), and ends each of the three rows with a line break.
     */
    public void printIntMatrix(double a) {
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printHashMapEntries(String text, int value, double a, boolean flag, double b, float weight, String text2, String text3) {
        java.util.jar.JarException exceptionObj = null;
        java.util.HashMap mapObj = null;
        java.util.jar.JarException exceptionObj2 = null;
        java.util.ArrayList list = null;
        exceptionObj = new java.util.jar.JarException();
        mapObj = new java.util.HashMap();
        exceptionObj2 = new java.util.jar.JarException();
        list = new java.util.ArrayList();
        // Each key is built by ListFiller.numberedKey from the prefix Key and the current index.
        // MapHelper.putNumbered's return value becomes the next index, so the fill ends once it
        // reaches 10. Equal keys would replace earlier entries and leave fewer than ten.
        java.util.HashMap map = new java.util.HashMap();
        // the helper call fills the map and advances the index
        for (int i = 0; i < 10; i = MapHelper.putNumbered(i, map, ListFiller.numberedKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iterates in bucket order, not insertion order, so entries need not print in the
        // order they were put. Each line is the entry's toString, in key=value form.
        java.util.Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void allocateCollections() {
        java.util.HashMap mapObj = null;
        java.util.HashMap mapObj2 = null;
        java.util.HashMap mapObj3 = null;
        java.util.HashMap mapObj4 = null;
        java.util.HashMap mapObj5 = null;
        java.util.HashMap mapObj6 = null;
        java.util.HashMap mapObj7 = null;
        java.util.HashMap mapObj8 = null;
        java.text.DecimalFormat formatter = null;
        java.util.Hashtable tableObj = null;
        java.util.jar.Manifest manifestObj = null;
        mapObj = new java.util.HashMap();
        mapObj2 = new java.util.HashMap();
        mapObj3 = new java.util.HashMap();
        mapObj4 = new java.util.HashMap();
        mapObj5 = new java.util.HashMap();
        mapObj6 = new java.util.HashMap();
        mapObj7 = new java.util.HashMap();
        mapObj8 = new java.util.HashMap();
        formatter = new java.text.DecimalFormat();
        tableObj = new java.util.Hashtable();
        manifestObj = new java.util.jar.Manifest();
    }

    public java.lang.Object newObjectForManifest(long threshold, int limit, long threshold2, boolean flag, long deadline, boolean flag2, int step) {
        java.lang.Object object = null;
        java.util.jar.Manifest manifestObj = null;
        java.util.HashMap mapObj = null;
        manifestObj = new java.util.jar.Manifest();
        mapObj = new java.util.HashMap();
        object = new java.lang.Object();
        return object;
    }

    public java.lang.Object newObjectWithDates(int value, double a, boolean flag, String text, float weight, String text2, double b, String text3) {
        java.lang.Object object = null;
        java.text.SimpleDateFormat formatter = null;
        java.text.SimpleDateFormat formatter2 = null;
        formatter = new java.text.SimpleDateFormat();
        formatter2 = new java.text.SimpleDateFormat();
        object = new java.lang.Object();
        return object;
    }

    /**
     * The stack is local and starts empty on each call, so nothing pushed outlives the call. The
     * push loop ends once StackFiller.pushNumbered returns 10 or more.
     */
    public StringBuilder buildStackText(int a, int value, String text, float weight, float b, long threshold, boolean flag, long deadline, double c) {
        java.util.Stack stack = null;
        stack = new java.util.Stack();
        // the helper call fills the stack and advances the index
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Strings print last-pushed first, and the cast throws ClassCastException for any element
        // that is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The returned builder depends only on the two constant inputs, not on what the stack
        // held.
        return StringFormatter.toBuilder("VMG$Irt", StringDecoder.decode("XAO$z"));
    }

    public void throwAndPrintMatrix(String text, boolean flag, float weight, double a, float b, String text2, float c) {
        try  {
            new java.lang.Exception(StringDecoder.decode("gRy$gs"));
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }

        // The table is built only after the try block finishes without throwing; a
        // RuntimeException raised there ends the method before any row is printed.
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void callBuildStack(long threshold, long deadline, String text, boolean flag, boolean flag2) {
        // Every call passes the same constants, so the printed stack output depends only on
        // StackFiller. The builder returned by buildStackText is discarded here.
        buildStackText(5654, 5403, ClockSource.resolve("xcD$bYa%U"), 0.19910371F, -4.8932576F, 8930L, false, 1669L, -3.198681050058136);
    }

    public void logStatusWithInts(int a, int value, boolean flag, int b, int c, long deadline) {
        android.util.Log.d(StringDecoder.decode("IBC$GQW%_n"), StringDecoder.decode("IU_$TGY%XM"));
    }

    public void logAndPrintMatrix(boolean flag, float weight, long threshold, double a, String text) {
        // The log entry is written before the table, so it precedes the printed rows.
        android.util.Log.d(StringDecoder.decode("mzC$iy_%G"), StringDecoder.decode("phW$gX_%NHm&cNO'gL"));
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAndLog(String text, long threshold, boolean flag, boolean flag2, double a, float weight, String text2, long deadline, long deadline2) {
        // StackFiller.flush runs before the first row is printed, and the log entry comes only
        // after the last row.
        StackFiller.flush();
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
        android.util.Log.d(StringDecoder.decode("CyH$nUH%rlb&hMM"), StringDecoder.decode("YbH$MJW%_l"));
    }

    public void allocateMaps(float weight) {
        java.util.Hashtable tableObj = null;
        java.util.HashMap mapObj = null;
        java.util.jar.Manifest manifestObj = null;
        tableObj = new java.util.Hashtable();
        mapObj = new java.util.HashMap();
        manifestObj = new java.util.jar.Manifest();
    }

    public void allocateFormatters(boolean flag, float weight, long threshold, double a, long deadline) {
        java.text.SimpleDateFormat formatter = null;
        java.util.Date date = null;
        java.util.HashMap mapObj = null;
        formatter = new java.text.SimpleDateFormat();
        date = new java.util.Date();
        mapObj = new java.util.HashMap();
    }

    public void allocateDateFormat(String text, float weight, float a, double b, int value, int limit) {
        java.text.SimpleDateFormat formatter = null;
        formatter = new java.text.SimpleDateFormat();
    }

    public void emptyDoubleHook(double a, double b, String text, boolean flag, long deadline, int value, double c, long deadline2, float weight) {

    }


}
