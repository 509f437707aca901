/*
 * Prints small fixed data sets to standard output and writes debug entries to the Android log. The
 * data sets are a 3-by-4 product table, odd numbers and their running sums, and lists and maps
 * filled through ListFiller and MapHelper. Log tags and messages are built at call time by
 * StringDecoder or StringFormatter. The class declares no fields, so each method builds its own
 * local collections and writes its output on its own. Calls may therefore come in any order.
 * Several methods only forward to a static helper, so their effect depends wholly on that helper.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import formatting.StringFormatter;
import java.util.List;
import java.util.Map;

/**
 * The class declares no fields, so an instance carries nothing from one call to the next.
 */
public class CollectionPrinter {private void initFormatters() {
        new HashMap<String, String>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    /**
     * Forwards to ListFiller.reset with no arguments, so none of the five parameters reaches it.
     */
    public void flushBuffers(boolean enabled, int count, float value, double ratio, float scale) {
        ListFiller.reset();
    }

    public void printTableOrFail(float first, float second, float third, float fourth) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Constructing the Exception does not throw it. Only an exception raised while decoding
        // its message reaches the catch. The catch rethrows it wrapped in an unchecked
        // RuntimeException, which ends the method before any table output.
        try {
            new Exception(StringDecoder.decode("ATc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each cell holds (row+1)*(col+1); for example, row 2, column 3 holds 3*4 = 12. Each value
        // goes to MatrixPrinter.appendValue with a fresh builder and a single-space separator, and
        // println closes each row. The output is three lines of four values, the last being 3 6 9
        // 12.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddValues(float value, String label, int count) {
        new DecimalFormat();
        new SimpleDateFormat();
        // Only odd entries pass the % 2 test, so the output is 1, 3 and 5, one per line.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int current = values[i];
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
    }

    public void printListFromLookup(double ratio, float value, long timeMillis) {
        // The list comes straight from ListFiller.createList, built from one literal argument and
        // one decoded argument.
        ArrayList<String> list = ListFiller.createList("xmO$lOm%DRO&m", StringDecoder.decode("jVs$bnC%qpV"));
        // each step goes through the filler, which yields the next index
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Items print one per line in list order, after the filler loop has returned an index of
        // 10 or more.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logFormatSample() {
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        // Both the tag and the message are decoded at call time, so the log entry is fixed and
        // does not depend on the method's state.
        Log.d(StringDecoder.decode("Hsb$Xfh%qdX&KS"), StringDecoder.decode("Fv_$exq%dZN&IHq"));
    }

    public void initHashtables() {
        new Hashtable<String, String>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printListAndMatrix(float value, int count, float scale, long timeMillis) {
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<String>();
        // The loop body is empty. ListFiller.appendStep gets the prefix, a fresh builder, the
        // index and the list, and returns the next index. The loop therefore ends only once that
        // returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
        // The product table is the same as in printTableOrFail. It prints after the list items.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noopMany(float value, String first, boolean enabled, String second, int count, double ratio, boolean verbose, float scale, boolean active) {
        new HashMap<String, String>();
        new ArrayList<String>();
        new Date();
    }

    public void printTableAndLog(double ratio, String label, double scale, long timeMillis, boolean enabled, int count) {
        new Date();
        new Manifest();
        new JarException();
        new Hashtable<String, String>();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // This log entry is written only after all three table rows have printed.
        Log.d(StringDecoder.decode("Ag_$h"), StringDecoder.decode("fFD$yuo"));
    }

    public void printSumAndTable(int count, double ratio, double scale) {
        StackFiller.prepare();
        // The loop adds 1, then 2, then 3, and stops as soon as the total reaches 5. The printed
        // sum is therefore 6, not the full 55.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // This list replaces nothing from earlier in the method. It is filled through appendStep
        // and printed after the table.
        ArrayList<String> list = ListFiller.createList("erD", StringDecoder.decode("leS$_rW%Hev&Wei'dN"));
        for (int i = 0; i < 10; i = ListFiller.appendStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void syncHandles(int count, double ratio, boolean enabled, long timeMillis) {
        // Forwards to MapHelper.syncState, and none of the parameters is passed on.
        MapHelper.syncState();
    }

    public void sumOddNumbers(double ratio, boolean enabled, float first, float second, double scale, float third) {
        new Hashtable<String, String>();
        new HashMap<String, String>();
        new Date();
        // Each odd i from 1 to 9 is added, and the running total prints after each addition. The
        // output is 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void touchDate(String label, double ratio, float first, float second, String text, long timeMillis) {
        new Date();
    }

    public void noopFloat(float value) {
    }

    public void printHashMapEntries() {
        HashMap<String, String> myHashMap = new HashMap<>();
        // MapHelper.fillMap gets the index, the map and a key built by ListFiller.buildKey from
        // the literal prefix and the index. It returns the next index, and the loop stops once
        // that value is 10 or more.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, myHashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in an order different from
        // insertion. Each entry prints through Map.Entry's toString.
        for (Map.Entry<String, String> entry : myHashMap.entrySet()) {
            System.out.println(entry);
        }
    }

    public void invokeLibraryInit(boolean flag, float factor) {
        ListFiller.initList();
    }

    public void printArrayListEntries(long time, boolean flag) {
        Hashtable<String, String> mapPrinter = new Hashtable<>();
        Manifest manifest = new Manifest();
        DecimalFormat fmtA = new DecimalFormat();
        DecimalFormat fmtB = new DecimalFormat();
        DecimalFormat fmtC = new DecimalFormat();
        DecimalFormat fmtD = new DecimalFormat();
        DecimalFormat fmtE = new DecimalFormat();
        ArrayList<String> myList = new ArrayList<>();
        // This loop uses ListFiller.fillList, where the other list loops here use appendStep. Its
        // step arguments have the same shape.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        for (String item : myList) {
            System.out.println(item);
        }
    }

    public Thread createIdleThread(float factor, String text, double ratio, long time, int count) {
        List<String> listA = new ArrayList<>();
        Hashtable<String, String> tableA = new Hashtable<>();
        // The Thread has no Runnable and is not started here. If a caller starts it, its run body
        // does nothing.
        return new Thread();
    }

    public void logFormatInfo(float factor, String text, String label) {
        DecimalFormat f1 = new DecimalFormat();
        Date d = new Date();
        DecimalFormat f2 = new DecimalFormat();
        Hashtable<String, String> t1 = new Hashtable<>();
        Log.d(StringDecoder.decode("DJc"), StringDecoder.decode("AJB$r"));
    }

    public void logStringMessage(String msg) {
        Log.d(StringDecoder.decode("jVw$EDK%hjA&bzW"), StringDecoder.decode("fLp$oyH"));
    }

    public void logTaggedMessage(float factor, float alpha, boolean flag, int count, int limit, float speed, double ratio, float scale, String text) {
        // The tag is built by StringFormatter.joinValues from two literals and one decoded string.
        // The message is decoded on its own.
        Log.d(StringFormatter.joinValues("oYh$fBj%zKv&_c", StringDecoder.decode("gSc$LQ"), "iFP$jRY%SOW&t"), StringDecoder.decode("IRl$YXG%ifp&I"));
    }

    public void sumOddNumbers(boolean flag, long time) {
        Hashtable<String, String> table = new Hashtable<>();
        // Same wrapping as in printTableOrFail: any failure while building the message ends the
        // method as a RuntimeException before the sums print.
        try {
            new Exception(StringDecoder.decode("wJs$IBK%_BG&eEA'w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int j = 0; j < 45; j++) {
        }
        int i = 0;
        int sum = i;
        // i is raised before the odd test, so the values checked are 1 to 10. The output matches
        // the other overload: 1, 4, 9, 16, 25.
        while (i < 10) {
            i += 1;
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTimeAndPrintMatrix(int count, double ratio, String text, boolean flag, float factor, int limit) {
        // t1 comes from StringFormatter.fetchTime. Exactly one of three log entries is written,
        // depending on whether the clock reads before, equal to, or after t1 at each comparison.
        long t1 = StringFormatter.fetchTime();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("OlD$ZCB%nnl&GGm's"), StringDecoder.decode("wIS$hOe%Kt"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("ZGD$oim%ENj&VqH"), StringDecoder.decode("Plc$jlR%KKQ&kei'_Ok"));
        } else {
            Log.d(StringDecoder.decode("TjB$Xw"), StringDecoder.decode("TFP$y"));
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // These cells go through MatrixPrinter.printValue instead of appendValue, with the
                // same separator and stream.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The body is empty, so a call returns at once whatever its arguments.
     */
    public void emptyLongHandler(long time, long delay, int count, boolean flag, String text) {

    }

    public void emptyStringHandler(String text, int count, double ratio, long time, float factor, long delay, float alpha, boolean flag) {

    }

    public void emptyFlagHandler(boolean flag, boolean enabled, double ratio, long time, boolean active, String text, int count, String label, boolean visible) {

    }

    public void emptyNumericSink(int count, long time, double ratio, float factor) {

    }

    public void touchHashtable(long time, int count, boolean flag, long delay, double ratio, boolean enabled, float factor, String text, int limit) {
        Hashtable<String, String> t2 = new Hashtable<>();
    }

    public void touchEmptyMap(double ratio, double scale, int count, String text, boolean flag, long time) {
        HashMap<String, String> tableA = new HashMap<>();
    }
}
