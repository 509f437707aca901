/*
 * Holds helpers that write fixed diagnostic output: running sums of odd numbers, a 3-by-4 product
 * table, list and map contents filled by helper classes, and Android debug log entries whose tag
 * and message come from StringDecoder. The class keeps no fields, so the methods share no state
 * and can be called in any order. Several methods first call a static hook on StackFiller,
 * StackFactory or ListFiller before doing their own work. No method reads its parameters, so the
 * output depends only on the helpers, the clock and the fixed loop bounds.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StringDecoder;

import app.StackFiller;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Manifest;

public class DebugHelpers {

    /**
     * Resets StackFiller, then adds the odd values 1, 3, 5, 7 and 9, printing the running total
     * after each: 1, 4, 9, 16, 25. The returned StringBuilder is new and empty and is not built
     * from the sum.
     */
    public StringBuilder buildStringBuilderWithSums(boolean useCache, int count) {
        StackFiller.reset();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        return new StringBuilder();
    }

    /**
     * Fills a list through ListFiller.fill, prints each element on its own line in list order,
     * then writes one debug log entry.
     */
    public void printListAndLog(String header, long timestamp, double factor, String suffix, int count, float multiplier) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();

        // fill returns the next index
        for (int i = 0; i < 10; ) {
            // The loop ends only once the index returned by fill reaches 10 or more. The current
            // index goes in as both the third and the fifth argument.
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
        }
        for (String s : list) {
            System.out.println(s);
        }

        // The tag and the message are both decoded on every call, and only after the whole list
        // has been printed.
        Log.d(StringDecoder.decode("sEa$EZp%_xM&FXJ'z"), StringDecoder.decode("NOS$lvQ%ARB&nGP'XC"));
    }

    /**
     * Calls StackFactory.setup, then runs an empty loop of 71 passes. Nothing is returned or
     * stored.
     */
    private void waitCycles(String a, String b, String c, int cycles, double dummy, int dummy2) {
        StackFactory.setup();
        for (int i = 0; i < 71; i++) {
        }
    }

    /**
     * Runs the same fill-and-print sequence as printListAndLog, but writes no log entry.
     */
    public void printListEntries(String header, double ts, int len, double temp, long relay, double scaleFactor, long timeout, boolean cache, boolean admin) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> ht = new Hashtable<>();
        DecimalFormat ds1 = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();

        // fill returns the next index
        for (int x = 0; x < 10; ) {
            x = ListFiller.fill("Str$ing", new StringBuilder(), x, list, x, 1);
        }
        for (String s : list) {
            System.out.println(s);
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then returns a new empty Properties that does
     * not depend on the sum.
     */
    private Properties buildPropertiesWithOddSums(boolean forceSave, double loadFactor) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new Properties();
    }

    /**
     * If decoding or building the Exception throws, the catch wraps it in a RuntimeException,
     * which ends the method before the log call.
     */
    public void failAndLog() {
        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("HTn$lCK%GbO&Q"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Reached only when the try block completes normally.
        Log.d(StringDecoder.decode("oFs$FDq%Pm"), StringDecoder.decode("dvk$WVo%uzb&s"));
    }

    /**
     * Reads the clock once into now, then compares fresh readings against it to pick one of three
     * log entries. An exception in the try block skips the clock check entirely.
     */
    public void logTimeAfterFailure(double a, boolean b, int c, String d) {
        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("izU$FKi%Ttf&Iow"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        long now = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch needs the clock to step back
        // between reads. The second needs a later reading that still equals now. Any reading after
        // now falls through to the third.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("P_B$iiB%Lsg"), StringDecoder.decode("UD"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("bdc$QWL%ovW&hLk'nu"), StringDecoder.decode("lmP$Izi%mmI&kye'Raa"));
        } else {
            Log.d(StringDecoder.decode("MvV$rCG%LVw&hR"), StringDecoder.decode("Gpi$vJ"));
        }
    }

    /**
     * Only constructs local objects; nothing leaves the method.
     */
    private void createDecimalFormats(boolean loadFromCache) {
        DecimalFormat df1 = new DecimalFormat();
        Hashtable<String, Object> dummy = new Hashtable<>();
        DecimalFormat df2 = new DecimalFormat();
    }

    /**
     * Constructs a date format, two lists and nine maps, then runs an empty 66-pass loop. No
     * object leaves the method.
     */
    public void allocateCollections(float ratio, long stamp, String label, String title, long span, int count, boolean flag, String text) {
        new SimpleDateFormat();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        for (int i = 0; i < 66; i++) {
        }
    }

    /**
     * Starts StackFiller and prints the running odd sums 1, 4, 9, 16, 25. It then logs one of
     * three entries, chosen by comparing the clock with itself.
     */
    public void logOddSumsAndTime(int retryCount, long timeout, String message, int level, float scale, double factor, boolean enabled) {
        StackFiller.start();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        long now = System.currentTimeMillis();
        // As in logTimeAfterFailure, every comparison takes a new clock reading, so the branches
        // may see different times.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("oFG$gvQ%czH&mRR'Y"), StringDecoder.decode("wG_$Ysy%ote&sED'_ls"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("yhS"), StringDecoder.decode("LHN$uUW"));
        } else {
            Log.d(StringDecoder.decode("XlT$e"), StringDecoder.decode("hNe$xCg%qZn&AY"));
        }
    }

    /**
     * Constructs a Date for the current time and discards it.
     */
    public void createDateValue(float ratio, float multiplier) {
        new Date();
    }

    /**
     * Fills a HashMap through MapHelper.putEntry, using keys from ListFiller.buildKey, prints
     * every entry, then logs once.
     */
    public void printMapAndLog(boolean flag, double weight, boolean flag2, boolean flag3, float margin, float offset, double unused, String text) {
        HashMap<String, String> map = new HashMap<>();
        // putEntry returns the next index
        for (int i = 0; i < 10; ) {
            // buildKey gets the prefix Key and the current index. putEntry gets the index as both
            // its first and fourth argument. The loop continues until the returned index reaches
            // 10.
            i = MapHelper.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // HashMap does not keep insertion order, so entries may print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        Log.d(StringDecoder.decode("eqQ$qkW%Nyz&y"), StringDecoder.decode("gXj$wuy%wAY&g"));
    }

    /**
     * After StackFiller.setup and the odd sums, prints a 3-by-4 table in which cell (i, j) holds
     * (i + 1) * (j + 1). The rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printOddSumsAndTable(String name, boolean out, boolean ping, boolean wait) {
        StackFiller.setup();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the line for each row once its four cells have been printed.
            System.out.println();
        }
    }

    public void doNothing() {
        // does nothing
    }
    public void doNothingWithInt(int x) {
        // intentionally does nothing
    }

}
