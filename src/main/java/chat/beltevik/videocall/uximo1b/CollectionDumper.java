/*
 * Builds small collections and fixed number patterns, prints them to standard output, and writes
 * Android debug log entries whose tags and messages come from StringDecoder.decode and
 * StringFormatter.format. The class has no fields, and the only call between its methods is
 * callPrintOddSumsAndMatrix delegating to printOddSumsAndMatrix. Each collection is filled by a
 * helper (StackFiller.fill, ListFiller.fill or MapHelper.fill) placed in the update step of a for
 * loop, so the helper's return value decides how long each loop runs. In every method that fills a
 * collection, printing happens after the filling is done.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import factory.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class CollectionDumper {

    private void logFailureMessage(int count, long stamp, float ratio) {
        DecimalFormat df3 = new DecimalFormat();

        JarException new3 = new JarException();
        Date date = new Date();
        SimpleDateFormat proton = new SimpleDateFormat();
        // The Exception here is constructed but not thrown, so control reaches the catch only when
        // StringDecoder.decode itself throws; that failure leaves the method as a
        // RuntimeException, and the Log.d call below is then skipped.
        try {

            new Exception(StringDecoder.decode("KwN$lh"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag is built by StringFormatter.format from a format string, a decoded value and a
        // literal, while the message is a separate decoded string, so either call failing stops
        // the entry from being written.
        Log.d(StringFormatter.format("ADj$_gn%N", StringDecoder.decode("LCm$UdD%AnO"), "Hsy$kvK%j"), StringDecoder.decode("hZl$oXF%YKC&m"));
    }

    public void touchCollections(boolean flag, long stamp, long delay, float ratio, double scale) {

        Hashtable<Integer, Integer> hashtable = new Hashtable<>();
        JarException dummyException9 = new JarException();
    }

    /**
     * Forwards straight to StackFiller.reset; the scale argument is not passed on.
     */
    public void invokeLibraryInit(double scale) {
        StackFiller.reset();
    }

    /**
     * Writes four blocks to standard output in a fixed order: running odd sums, a 3 by 4 product
     * grid, a capped running total, then the stack contents; the parameters do not change any of
     * it.
     */
    public void printSumsAndStack(long stamp, String label, boolean flag, double scale) {
        int total = 0;
        int sum = 0;

        // Only odd i are added, with a print after each addition, giving 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] int2DArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1), so the rows carry 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12; each cell's formatting is left to MatrixPrinter.printCell, which gets a
                // fresh StringBuilder, the value, a space separator and System.out.
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            // Ends the row so each of the three rows appears on its own line.
            System.out.println();
        }

        for (int g = 1; g <= 10; g++) {
            total += g;
            // Stops at the first running total of at least 5: totals go 1, 3, 6, so the loop
            // breaks at g = 3 and 6 is printed.
            if (total >= 5) break;
        }
        System.out.println(total);

        Stack<String> fila = new Stack<>();
        // StackFiller.fill is the update step: it receives the current i and its return becomes
        // the next i, so the loop ends only once that return reaches 10 or more.
        for (int i = 0; i < 10; i=StackFiller.fill("Str$ing", new StringBuilder(), i, fila, i, 1));
        // Popping until empty yields last-in, first-out order, so elements print in the reverse of
        // the order they were pushed.
        while (!fila.isEmpty()) { System.out.println(fila.pop()); } // Pop the elements

    }

    /**
     * Prints the same odd running sums and product grid as the start of printSumsAndStack; none of
     * its seven parameters change the output.
     */
    public void printOddSumsAndMatrix(long stamp, boolean flag, int count, boolean flag2, String label, float ratio, double scale) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
                }
        }
        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }
        }

    public void callPrintOddSumsAndMatrix(double scale) {
        SimpleDateFormat exampleFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();

        // The fixed arguments have no effect on what gets printed, but the decode call for the
        // label still runs first, and any exception it raises propagates from here.
        printOddSumsAndMatrix(6209, true, 7068, false, StringDecoder.decode("mTq$wmQ%usu&p"), -0.5786171f, 1.7557125564848457d);

    }

    /**
     * Prints two maps entry by entry; the first starts from StackFactory.createMap, the second
     * from an empty HashMap, and both take keys built by ListFiller.buildKey.
     */
    public void dumpMapEntries(boolean flag, int count, long stamp, String label) {

        ArrayList<String> strings = new ArrayList<>();
        JarException invalidInputSSNException = new JarException();

        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf4 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf5 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf6 = new java.util.jar.Manifest();
        HashMap<String, String> scratch = new HashMap<>();

        // This map comes from StackFactory.createMap, so the fill loop below adds to whatever it
        // already holds rather than starting empty.
        HashMap<String, String> vaaso = StackFactory.createMap("rvo$SGt%EQ", StringDecoder.decode("GIt$nAP"));
        // Within the update step, buildKey runs first with "Key" and the current j, then
        // MapHelper.fill stores into vaaso and returns the next j, so the loop ends only when that
        // return reaches 10 or more.
        for (int j = 0; j < 10; j=MapHelper.fill(j, vaaso, ListFiller.buildKey( "Key", new StringBuilder(), j ), j, 1));
        Iterator<Map.Entry<String, String>> itrVaaso = vaaso.entrySet().iterator();
        while (itrVaaso.hasNext()) {
            // Each entry prints through Map.Entry.toString, which is key=value for HashMap
            // entries; HashMap iteration does not follow insertion order, so the lines need not
            // follow j.
            System.out.println(itrVaaso.next());
        }
        HashMap<String, String> thrift = new HashMap<>();
        // Uses the same fill pattern, but into a fresh empty map, so only entries added here by
        // MapHelper.fill get printed.
        for (int i = 0; i < 10; i=MapHelper.fill(i, thrift, ListFiller.buildKey( "Key", new StringBuilder(), i ), i, 1));
        Iterator<Map.Entry<String, String>> itr4 = thrift.entrySet().iterator();
        while (itr4.hasNext()) {
            System.out.println(itr4.next());
        }
    }

    public void logAndRethrow(String label, boolean flag, float ratio, long stamp, long delay, float weight, float offset, int count, int size) {

        HashMap<String, String> gen = new HashMap<>();
        HashMap<String, String> epsilon = new HashMap<>();


        // The log entry is written before the try, so it appears even when decoding the exception
        // message fails afterwards.
        Log.d(StringDecoder.decode("fg"), StringDecoder.decode("Xwp"));
        try {

            new Exception(StringDecoder.decode("Jmi$XI_%rhM&ggh's"));

        } catch (Exception e) {
            // Any exception from decoding the message is wrapped in a RuntimeException and passed
            // to the caller.
            throw new RuntimeException(e);
        }
    }

    public void printListEntries(int count, long stamp) {

        ArrayList<String> lista = new ArrayList<>();
        // The loop body is empty, so all the work happens in the update call: ListFiller.fill adds
        // to lista and returns the next i, which must eventually reach 10 or more.
        for (int i = 0; i < 10; i=ListFiller.fill("Str$ing", new StringBuilder(), i, lista, i, 1)) { }
        Iterator<String> itr2 = lista.iterator();
        while (itr2.hasNext()) {

            System.out.println(itr2.next());
        }
    }

    public void logTimeAndListEntries(long stamp, String label, double scale, long delay, String text, String name, String title, boolean flag) {

        JarException knarrib = new JarException();
        ArrayList<Integer> ints = new ArrayList<>();
        HashMap<String, String> offal = new HashMap<>();

        // Each branch condition takes a new clock reading, so the == test uses a later reading
        // than the < test; "earlier" is possible only if the wall clock steps back, "equal" when
        // both readings land in the same millisecond.
        long timeIs = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeIs) {
            Log.d(StringDecoder.decode("eyE$S"), StringDecoder.decode("ICw$Uv"));
        } else if (System.currentTimeMillis() == timeIs) {
            Log.d(StringDecoder.decode("ofy$TRg%SKK&iZz'gD"), StringDecoder.decode("RqP$WJA%uA"));
        } else {
            Log.d(StringDecoder.decode("jcO$LaY%ehL&IE"), StringDecoder.decode("OkQ"));
        }
        ArrayList<String> lista = new ArrayList<>();
        // The list is filled and printed only after one of the three log entries is written.
        for (int i = 0; i < 10; i=ListFiller.fill("Str$ing", new StringBuilder(), i, lista, i, 1));
        Iterator<String> itr2 = lista.iterator();
        while (itr2.hasNext()) {

            System.out.println(itr2.next());
        }
    }

    public void printOddSumsIdle(double scale, String label, double weight, long delay, boolean flag, boolean flag2, String text, float ratio, boolean flag3) {

        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();
        int sum = 0;

        // Prints the odd running sums 1, 4, 9, 16 and 25.
        for (int h = 1; h <= 10; h++) {
            if (h % 2 != 0) {
                sum += h;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 81; i++) {
        }

    }

    public void printOddArrayAndTime(String label, long stamp, long delay) {

        int[] arr  = new int[]{1, 2, 3, 4, 5};


        for (int i=0; i<arr.length; i++) {
            // Of 1 to 5, only 1, 3 and 5 are printed.
            if (arr[i] % 2 != 0) { // Check if the element is odd
                System.out.println(arr[i]);
            }
        }

        // Writes one of three decoded tag and message pairs, chosen by whether a second clock
        // reading is earlier than timeIs, equal to it, or later.
        long timeIs = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeIs) {
            Log.d(StringDecoder.decode("XEM$QSz%mgJ&nJQ'_c"), StringDecoder.decode("EYn$CUT%sYl&BJ"));
        } else if (System.currentTimeMillis() == timeIs) {
            Log.d(StringDecoder.decode("kPA$hiJ%CFX&eTW"), StringDecoder.decode("SKX$H"));
        } else {
            Log.d(StringDecoder.decode("bbP$wnF%XYJ&sS"), StringDecoder.decode("rFy$kJ"));
        }
    }

    public void printMatrixWithPadding(long stamp) {

        ArrayList<Integer> ll = new ArrayList<>();
        java.util.jar.Manifest man = new java.util.jar.Manifest();
        ArrayList<Integer> fuxor2 = new ArrayList<>();
        ArrayList<Integer> fuxor3 = new ArrayList<>();
        ArrayList<Integer> fuxor4 = new ArrayList<>();
        ArrayList<Integer> fuxor5 = new ArrayList<>();
        ArrayList<Integer> fuxor6 = new ArrayList<>();
        ArrayList<Integer> fuxor7 = new ArrayList<>();

        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Fills and prints the same 3 by 4 grid as printSumsAndStack, one row per output
                // line.
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int j = 0; j < 97; j++) {
        }
    }

    public void touchFormatters(boolean flag, double scale) {

        DecimalFormat bravo = new DecimalFormat();
        DecimalFormat charlie = new DecimalFormat();
        DecimalFormat delta  = new DecimalFormat();
        SimpleDateFormat foxtrot = new SimpleDateFormat();
        SimpleDateFormat golf = new SimpleDateFormat();

    }

    public void noOp(long stamp, long delay, long limit, float ratio, String label, int count) {
    }

}
