/*
 * Diagnostic routines that fill hash maps and array lists through helper calls and print them to
 * standard output, print running sums over 1 to 10, and write debug log lines chosen by comparing
 * the current time with a reference timestamp. The class has no fields, so calls share no state
 * here; the only chained calls are printMapAndOddSums into setupDefaults and setupDefaults into
 * createFormatters. Every log tag and message passes through StringDecoder.decode before it
 * reaches Log.d.
 */
package chat.beltevik.videocall.diagnostics3;

import factory.StackFactory;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import maps.MapFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {

    public void createFormatters(float scale, int count, float ratio, double offset, String first, String second, String third) {
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
        DecimalFormat formatter4 = new DecimalFormat();
    }

    /**
     * Calls StringFormatter.init before anything else, then counts from 0 up to 27 with an empty
     * loop body, so counter ends at 27.
     */
    public void verifyCounter(boolean enabled, int count, double first, double second, boolean strict) {
        StringFormatter.init();

        // Declared outside the try so the loop below can read it; Java accepts that read because
        // the try assigns it and the catch leaves only by throwing, so counter is definitely
        // assigned on every path that reaches the loop.
        int counter;
        try {
            Exception exception = new Exception(StringDecoder.decode("vEf$tFh"));
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for(; counter < 27; ++counter) {
        }
    }

    public void prepareCache(String key) {
        Map<String, Object> cache = new HashMap();
    }

    /**
     * Picks one of three debug lines by whether the current wall-clock time is before, equal to or
     * after MatrixPrinter.timestamp(); the mode argument takes no part.
     */
    public void logClockComparison(int mode) {
        long timestamp = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("vJ"), StringDecoder.decode("Igu$aOk%Nay&f"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("xUB$hMn%hRI&e"), StringDecoder.decode("HkN$edK%AjI&afc'mH"));
        } else {
            Log.d(StringDecoder.decode("Kew$phy%J"), StringDecoder.decode("DhC$aTF%rwV&jQU'G"));
        }

    }

    /**
     * The returned Properties come straight from StackFactory.createProperties; its first argument
     * is passed as written, while the second is decoded first.
     */
    public Properties loadProperties(float version) {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        return StackFactory.createProperties("ryZ$sly%rxp&Iy_'kg", StringDecoder.decode("kJE$hSd%kDe&P"));
    }

    /**
     * Prints map entries added through MapHelper.putNext, prints a capped running sum, then logs
     * one of three lines based on how two clock reads compare.
     */
    public void logTimeComparison(int mode, boolean verbose) {
        HashMap map = new HashMap();

        int index;
        // the helper call advances the index
        for(index = 0; index < 10; index = MapHelper.putNext(index, map, ListFiller.concat("Key", new StringBuilder(), index), index, 1)) {
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        for(index = 0; index < 35; ++index) {
        }

        int sum = 0;

        // Worked through: the sum goes 1, then 3, then 6, so at value 3 it reaches 5 or more and
        // the loop breaks; 6 is printed, and the bound of 10 is not reached with these numbers.
        for(int value = 1; value <= 10; ++value) {
            sum += value;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // start is read just before the comparisons, so later reads are usually equal (same
        // millisecond) or greater; the first branch runs only if the system clock is set back
        // between the reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("QHr$dor%izV&fJY"), StringDecoder.decode("ZRd$dqf%fGd&GK"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Gxs$rHQ%ZVt&DG"), StringDecoder.decode("L_G$hN"));
        } else {
            Log.d(StringDecoder.decode("Jfx$AHp"), StringDecoder.decode("DbU$UfX%WWF&ICX'oy"));
        }

    }

    /**
     * Fills a fresh list through ListFiller.addNext and prints each element in insertion order;
     * the cast means each element addNext stores must be a String, or a ClassCastException stops
     * the printing.
     */
    public void printList(int count, boolean verbose, long delay) {
        JarException jarException = new JarException();
        ArrayList list = new ArrayList();

        // the helper call advances the index
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void setupDefaults(float width, float height, boolean visible, boolean enabled, float alpha, String label) {
        Map<String, Object> map1 = new HashMap();
        Map<String, Object> map2 = new HashMap();
        Map<String, Object> map3 = new HashMap();
        Map<String, Object> map4 = new HashMap();
        Map<String, Object> map5 = new HashMap();
        Map<String, Object> map6 = new HashMap();
        Map<String, Object> map7 = new HashMap();
        Map<String, Object> map8 = new HashMap();
        Map<String, Object> map9 = new HashMap();
        // Passes fixed literal values to createFormatters; none of setupDefaults' own parameters
        // are handed on.
        this.createFormatters(2.576489F, 1308, 4.6673965F, -3.139667840275971, StringDecoder.decode("OBS$mGG%SYD&X"), StringDecoder.decode("Hke$Skb%XrR&X"), StringDecoder.decode("Ec"));
    }

    /**
     * Runs setupDefaults first, then starts from the map MapFactory.createMap returns, adds
     * entries via MapHelper.putNext and prints each one; HashMap iteration order is unspecified,
     * so the printed order need not match the order of insertion.
     */
    public void printMapAndOddSums(boolean verbose, long delay, String label, int count) {
        this.setupDefaults(2.4294827F, 6.8982596F, false, false, 0.7364156F, StringDecoder.decode("sCn"));
        HashMap map = MapFactory.createMap("frA$TXi%mvn&tiC'ao", StringDecoder.decode("lBe$pvT"));
        int sum = 0;

        int index;
        // the helper call advances the index
        for(index = 0; index < 10; index = MapHelper.putNext(index, map, ListFiller.concat("Key", new StringBuilder(), index), index, 1)) {
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The odd values 1, 3, 5, 7, 9 are added in turn, and the running total is printed after
        // each: 1, 4, 9, 16, 25.
        for(index = 1; index <= 10; ++index) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }

    }

    /**
     * Prints the odd running totals 1, 4, 9, 16, 25, logs one debug line, then adds from step 1
     * upward until the total reaches 5 and prints that total.
     */
    public void sumOddNumbers(long start, int count, boolean verbose, int limit, long end, float width, float height, boolean enabled) {
        Date date = new Date();
        Map<String, Object> table1 = new Hashtable();
        Map<String, Object> table2 = new Hashtable();
        Map<String, Object> table3 = new Hashtable();
        int total = 0;
        int step = 1;
        int oddSum = 0;

        for(int value = 1; value <= 10; ++value) {
            if (value % 2 != 0) {
                oddSum += value;
                System.out.println(oddSum);
            }
        }

        Log.d(StringDecoder.decode("jei$fmu"), StringDecoder.decode("NZx$lP_%vX"));

        for(int index = 0; index < 48; ++index) {
        }

        // step starts at 1 from its declaration above; the totals run 1, 3, 6, so the loop breaks
        // at step 3 and 6 is printed.
        for(; step <= 10; ++step) {
            total += step;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
    }

    public void touchManifest(long start, String name, boolean enabled, int count, long end, long timeout, boolean verbose, String label, float ratio) {
        Manifest manifest = new Manifest();
    }

    public void logMessage(double value, int count, String label) {
        Map<String, Object> table = new Hashtable();
        List<String> list = new ArrayList();
        Log.d(StringDecoder.decode("Nal$CpX%ryR&YM"), StringDecoder.decode("rMs$IVG%Uvu&pp"));
    }

    public void createScratchObjects(float width, long delay, double value, float height, boolean enabled, int count) {
        Map<String, Object> map = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
    }

    /**
     * Builds a new HashMap through MapHelper.putNext and prints each entry through
     * Map.Entry.toString, which for HashMap gives key=value.
     */
    public void printTimestampedMap(String label, boolean enabled, int count, boolean verbose, boolean strict, int limit) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        HashMap map = new HashMap();

        // the helper call advances the index
        for(int index = 0; index < 10; index = MapHelper.putNext(index, map, ListFiller.concat("Key", new StringBuilder(), index), index, 1)) {
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * Unlike printList, this starts from the list ListFiller.createList returns, so any elements
     * that list already holds print before the ones addNext appends.
     */
    public void printGeneratedList(long start, long end, int count, float width, float height) {
        Map<String, Object> map = new HashMap();
        Date date = new Date();
        ArrayList list = ListFiller.createList("FHU", StringDecoder.decode("GUh$zDt%IHL&J"));

        // the helper call advances the index
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }
}
