/*
 * Prints small results to standard output and writes debug lines through Log.d. The printed
 * results are running sums of odd numbers, a 3-by-4 grid of row-times-column products and the
 * entries of a filled map. Log tags and messages come from StringDecoder.decode, and once from
 * StackFactory.describe. The class keeps no fields, so the methods can be called in any order; the
 * only calls between them are from delegateLog and logCountAndInit into initCollections. The map
 * is filled by a loop whose next index is whatever MapHelper.fillMap returns.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class CollectionDemo {
    /**
     * Writes one debug line whose tag and message are both decoded by StringDecoder from fixed
     * text, so the logged text depends only on that decoder.
     */
    private void logDateAndMap(long nanoTime) {
        Date start = new Date();
        Map<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<>();

        Log.d(StringDecoder.decode("hFW$HVC%Bh_&F"), StringDecoder.decode("GeK$_Ey%qEz&Hkf'Rn"));
    }

    private void logCountAndInit(long time, int offset, long heightWidth, int value, double limit, boolean maxLength, float delay, long format) {
        // totally irrelevant initializations (never used)
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();

        // initCollections returns nothing, so the sum below always starts from 0 whatever it does.
        initCollections(StringDecoder.decode("oJf$Rcj%K"), 6767, 4702, -1.7801402f, StringDecoder.decode("yA_$eXb%K"), 6389, -7.350437258418868);



        int sum = 0;

        // Adds only odd i from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25, so five
        // lines end with the total 25.
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @SuppressWarnings("unused")
    public void delegateLog(double limit, long format, boolean maxLength, double idx, double limit2, boolean capacity, String str, double step) {
        Date start = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();

        initCollections(StringDecoder.decode("l_w$Oz"), 352, 6485, 0.6898334f, StringDecoder.decode("Axa$Xd"), 6698, -0.8089862002943388);
    }

    public Object createObject(int idx, String compareElement, long height, long heightWidth, String item, float key, float limit2) {
        // totally irrelevant initializations (never used)
        Hashtable<Long,Long> ht = new Hashtable<>(); // never touched

        int i = 0;
        while (i < 19) {
            i++;
        }

        // A new Object on each call, so two results are never equal by identity or by the default
        // equals.
        return new Object();
    }

    public void initCollections(String value, int value2, long height, float delay, String comparatorChar, int delay2, double step) {
        // totally irrelevant initializations (never used)
        JarException jarException = new JarException();                 // never touched

        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
    }

    public void resetMapHelper(float limit2, float limit, double threshold) {
        // Delegates to the static MapHelper.reset with no arguments.
        MapHelper.reset();
    }

    public void printGrid(boolean delay, String compareElement, long heightWidth, long key) {
        // Fills a 3-row, 4-column grid with (row+1)*(column+1), printing as it goes: row 0 gives 1
        // 2 3 4, row 1 gives 2 4 6 8 and row 2 gives 3 6 9 12.
        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
                // single-space separator and System.out; the println after the inner loop ends the
                // row.
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(String value, double format, int x, long offset, float idx, int value2) {
        List<String> strList = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> strList2 = new ArrayList<>();
        List<String> strList3 = new ArrayList<>();
    }

    public void logAndThrow() {
        // Unlike the other log calls, the tag here comes from StackFactory.describe, and the
        // message from StringDecoder.
        Log.d(StackFactory.describe("c_R$wwE%jHI&ltP'ss"), StringDecoder.decode("IcU$nkj%zi"));

        int i = 0;
        while (i < 70) {
            i++;
        }

        // The Exception is only constructed, not thrown, so the normal path returns here. The
        // catch turns anything thrown by StringDecoder.decode while building the message into a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("Eqs$AGw%_jg&XhS'D"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(float capacity) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();          // never touched
        SimpleDateFormat simpleDateFormat10 = new SimpleDateFormat();          // never touched

        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Date fetchDate(boolean limit) {
        // Returns whatever StringFormatter.parseDate yields for a literal and a decoded string.
        return StringFormatter.parseDate("OHN", StringDecoder.decode("WIa$bCh%J"));
    }

    public void printMapEntries(long heightWidth, double limit, boolean maxLength, double key) {
        HashMap<String, String> map = new HashMap<>();
        // The update step takes the value returned by MapHelper.fillMap. It is given the current
        // index, the map, a key from ListFiller.keyFor and a step of 1. The loop ends only once
        // that returned value reaches 10 or more.
        for(int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {
            // populate
        }
        // HashMap iteration order is unspecified, so entries print in no fixed order, each through
        // Map.Entry.toString as key=value.
        for(Map.Entry<String, String> entry: map.entrySet()) {
            System.out.println(entry);
        }
    }

    public Object createPlaceholder(long width, double idx, float capacity, boolean limit, int x, String delay, long offset, float threshold, float limit2) {
        // Returns a new, distinct Object on each call.
        return new Object();
    }

    @SuppressWarnings("unused")
    public void noOpWithArgs(long length, boolean threshold, String delay, int format, long value, String compareElement, int idx) {}

    public void noOpDoubles(String value, double height, boolean limit, boolean step, double capacity, boolean maxLength, long now) {}
}
