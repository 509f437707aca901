/*
 * Fills a raw HashMap through MapHelper and prints its entries. It also prints running odd sums
 * and a 3-by-4 product table to standard output, and writes Android debug log lines from decoded
 * strings. The class keeps no fields and its methods do not call one another, so they need no
 * particular call order. Several methods build formatters, collections or exceptions locally and
 * return new default objects such as an empty Properties, a plain Object or a fresh
 * SimpleDateFormat.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Loop + HashMap/Properties iteration demo.
 */
public class MapIterationDemo {

    /**
     * Builds a DecimalFormat, a JarException and a HashMap in locals that go out of scope on
     * return; no argument is read.
     */
    private void allocateTypes(String unused1,
                               double unused2,
                               boolean unused3,
                               boolean unused4,
                               long unused5,
                               int unused6,
                               String unused7,
                               boolean unused8,
                               long unused9) {
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
    }

    /**
     * The builder comes entirely from StringFormatter.newBuilder with a literal and a decoded
     * string; spanValue, unary and length are not passed on.
     */
    private StringBuilder buildKvString(double spanValue,
                                        float unary,
                                        long length) {
        return StringFormatter.newBuilder("aj_$HsL%VLs&_rX'Z", StringDecoder.decode("wnu$ejU%Zwc&sED'yU"));
    }

    public void printMapEntries(float dummy1,
                                long dummy2,
                                String dummy3,
                                float dummy4) {
        // map is a raw HashMap, so each entry is handled as an Object and printed through its
        // toString. Entry order follows HashMap hashing, not insertion order.
        HashMap map = new HashMap<>();
        // Each pass builds a key from "Key" and i with ListFiller.buildKey, and the loop stops
        // once MapHelper.putEntry returns an index of 10 or more.
        for (int i = 0; i < 10;
             i = MapHelper.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
            // the helper puts the entry and returns the next index
        }
        for (Object e : map.entrySet()) {
            System.out.println(e);
        }
        for (int i = 0; i < 70; i++) {
            // no-op
        }
        // Runs after the entries are printed, so a decoding failure here surfaces as a
        // RuntimeException only after the output is written.
        try {
            new Exception(StringDecoder.decode("Yvp$uLt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new empty Properties; the formatter and list built first are not attached to it.
     */
    public Properties createEmptyProperties(double unused1, double unused2) {
        java.text.DecimalFormat unusedFormat = new java.text.DecimalFormat();
        java.util.ArrayList<String> unusedList = new java.util.ArrayList<>();
        return new Properties();
    }

    /**
     * ListFiller.warmUp runs before any output. The totals 1, 4, 9, 16, 25 then print, followed by
     * one debug log line.
     */
    public void sumOddLogged(float unused, boolean flag) {
        ListFiller.warmUp();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        String tag = StringDecoder.decode("GJb$_pL%FtA&DWg'NY");
        String msg = StringDecoder.decode("gGk$wZW%xBM&gE");
        Log.d(tag, msg);
    }

    /**
     * Builds three JarException objects, a Manifest and a list, and reads none of the arguments.
     */
    public void allocateMisc(int i1, float f1, long l1) {
        new JarException();
        new JarException();
        new JarException();

        new java.util.jar.Manifest();
        new java.util.ArrayList<Integer>();
    }

    /**
     * Prints the same odd running totals as sumOddLogged, without the log line, and returns a new
     * plain Object.
     */
    public Object sumOddReturnObject() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public void allocateHashtables() {
        new java.util.Hashtable<String, String>();
        new java.util.Hashtable<String, String>();
        new java.util.Hashtable<String, String>();
        new java.text.SimpleDateFormat();
    }

    /**
     * Builds nine DecimalFormat objects and two JarException objects, then writes one debug line
     * from decoded strings.
     */
    public void logDecimals(int unused1, boolean unused2, long unused3) {
        new JarException();

        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();

        new JarException();

        String tag = StringDecoder.decode("awv");
        String msg = StringDecoder.decode("alg$aVp%Ihq&WMU'rq");
        Log.d(tag, msg);
    }

    /**
     * Returns a new plain Object; none of the six arguments or the local list affects it.
     */
    public Object createObjectDecimal(float f1, String s1,
                                      double d1, double d2,
                                      float f2, String s2) {
        new java.text.DecimalFormat();
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>();
        new java.text.DecimalFormat();
        return new Object();
    }

    /**
     * The table goes straight to System.out, and the returned StringBuilder is a new empty one,
     * not the output.
     */
    public StringBuilder printMatrixReturnBuilder(float f1, int i1,
                                                  float f2, float f3,
                                                  String s1) {
        java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fmt4 = new java.text.SimpleDateFormat();
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16, 25; the formatter, list and table built first,
     * and all six arguments, do not affect the sums.
     */
    public void sumOddWithLists(String str1,
                                boolean other1,
                                int other2,
                                boolean other3,
                                String other4,
                                int other5) {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        java.util.ArrayList<Integer> list1 = new java.util.ArrayList<>();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Adds 1, 2, 3 and stops once the total reaches 5. The total goes 1, then 3, then 6, which
     * triggers the break, so 6 is printed. stepLimit, threshold, scale and maxPrint do not change
     * this.
     */
    public void sumUntilLimit(int stepLimit,
                              long threshold,
                              double scale,
                              float unused1,
                              long unused2,
                              boolean unused3,
                              int maxPrint) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("EdW$PJr%gIB&V"),
                StringDecoder.decode("cKN$UV"));
    }

    /**
     * Returns a default SimpleDateFormat; stamp is not applied to it, and the two maps are
     * dropped.
     */
    public SimpleDateFormat createFormatterWithMap(long stamp,
                                                   String unused1,
                                                   String unused2,
                                                   float unused3,
                                                   boolean unused4) {
        new java.util.Hashtable<String, String>();
        new java.util.HashMap<String, String>();
        return new SimpleDateFormat();
    }

    /**
     * Returns at once without reading its arguments.
     */
    public void emptyWithDoubles(double x1, int i1, float f1) {
        // no-op
    }
}
