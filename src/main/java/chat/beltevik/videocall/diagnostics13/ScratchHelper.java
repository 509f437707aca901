/*
 * Writes scratch output to standard output and the Android log. The output covers a 3 by 4 product
 * table, running sums of odd numbers, strings from a list that ListFiller fills, and entries of a
 * map that MapHelper fills. The class has no fields, so calls share no state and may come in any
 * order. logMapEntries chains into fillGridMatrix, and invokeDefaultPipeline chains into
 * createFormatter, whose pattern comes from StringFormatter and StringDecoder rather than from its
 * arguments.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ScratchHelper {

    public void allocateHashtables(boolean enabled, int count, double ratio, boolean visible, double width, double height, int limit) {
        JarException jarEx = new JarException();
        Manifest manifest = new Manifest();
        Hashtable hash1 = new Hashtable();
        Hashtable hash2 = new Hashtable();
        Hashtable hash3 = new Hashtable();
        Hashtable hash4 = new Hashtable();
        Hashtable hash5 = new Hashtable();
        Hashtable hash6 = new Hashtable();
        Hashtable hash7 = new Hashtable();
        Hashtable hash8 = new Hashtable();
    }

    public void iterateStackStrings(boolean enabled, int count, double ratio, boolean visible, String text, float scale, String label, int limit) {
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Date now = new Date();
        ArrayList list = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // The list iterator yields entries in insertion order, and the cast fails with
        // ClassCastException on a non-String entry.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String value = (String) it.next();
            System.out.println(value);
        }
    }

    public void fillMatrixAndLog(int size, long seed, float mod, String label, float offset, long delay, int chunk, String note) {
        ArrayList tempList = new ArrayList();
        int[][] grid = new int[3][4];
        int row = 0;
        for (; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // Each cell holds the product of its one-based row and column, so the rows print
                // as 1 2 3 4, 2 4 6 8 and 3 6 9 12. The println after each row ends the line.
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // A runtime exception from StringDecoder is rethrown wrapped in a RuntimeException, which
        // stops the method before its log line.
        try {
            // the exception is only created, never thrown
            Exception ex = new Exception(StringDecoder.decode("vbx$XQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int index = 0;
        for (; index < 69; ++index) {
        }
        Log.d(StringDecoder.decode("xUU$vOO%a"), StringDecoder.decode("GSu$SYV%Gj"));
    }

    public void invokeDefaultPipeline() {
        // MapHelper.lookup runs before the call. createFormatter reads none of its arguments, and
        // its result is discarded.
        createFormatter(1102, MapHelper.lookup("ap"), 0.49723703f, 9797, 0.19721962349541278, true);
    }

    public void fillGridMatrix(long seed, double ratio) {
        Manifest m1 = new Manifest();
        ArrayList arr1 = new ArrayList();
        ArrayList arr2 = new ArrayList();
        HashMap map1 = new HashMap();
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            for (int j = 0; j < 4; j++) {
                // Builds the same product table as fillMatrixAndLog, with the row counter stepped
                // after each row is printed.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
            i++;
        }
    }

    public void sumOddNumbers(long start, boolean toggle, long offset, String tag, String label, boolean valid, long limit) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Date now = new Date();
        Hashtable ht1 = new Hashtable();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            // Prints the running sum after each odd i, giving 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
            i = i + 1;
        }
    }

    public Object buildObjectFromList(double seed, String name, boolean flag, boolean other, float factor, float limit, double bias, float boost, String tag) {
        Date now = new Date();
        ArrayList tokens = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, tokens, i, 1)) {
        }
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            String token = (String) iterator.next();
            System.out.println(token);
        }
        // Returns a new Object on every call, after the tokens print in insertion order.
        return new Object();
    }

    public void refreshHelper(boolean enabled, String text, int count, boolean visible, float scale) {
        // Only starts ClockSource, and none of the arguments are read.
        ClockSource.start();
    }

    public SimpleDateFormat createFormatter(int seq, String tag, float offset, int size, double bias, boolean flag) {
        String pattern = StringFormatter.format("qsV$DOt", StringDecoder.decode("E_k"), "OhK$DqX%WIz&mpd'ko");
        // The pattern is built the same way on every call, so the returned format does not depend
        // on the arguments.
        return StackFiller.createFormat("Czp", pattern);
    }

    public void logMapEntries(double ratio, float scale, String text, float offset, double bias) {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        DecimalFormat f7 = new DecimalFormat();
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        int count = 0;
        // the helper puts an entry under the built key and returns the next index
        for (int index = 0; index < 10; index = MapHelper.fillMap(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap iteration order is not tied to insertion order, and each entry prints through
        // its toString as key=value.
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        Log.d(StringDecoder.decode("VUh$T"), StringDecoder.decode("gHQ"));
        // Prints the product table between the map dump and the count.
        fillGridMatrix(6583L, 0.0);
        // count goes 1, 3, 6 and the loop breaks at i equal to 3, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            count += i;
            if (count >= 5) {
                break;
            }
        }
        System.out.println(count);
    }

    public void placeholderLong(long value) {
    }

    public void placeholderMix(double ratio, long timestamp, String text, float scale) {
        return;
    }

    public void placeholderFlags(boolean enabled, double ratio, float scale, long timestamp, int count, boolean visible) {
        return;
    }

    public Properties emptyProperties(long timestamp, float scale) {
        int i = 0;
        for (; i < 64; i++) {
        }
        // Returns a new empty Properties on every call.
        return new Properties();
    }

    public void placeholderMap(double ratio, boolean flag, String text) {
        HashMap map = new HashMap();
    }
}
