/*
 * Creates formatter and collection objects and prints fixed sequences to standard output. The
 * sequences are running sums of odd numbers up to 10, plus list items and map entries produced
 * through ListFiller and MapHelper. Formatted text is obtained from ClockSource.format. Several
 * methods only forward to static setup calls on MapHelper, MatrixPrinter and StringFormatter. The
 * class has no fields; the one call between its own methods is from triggerDateFormat to
 * printSumAndCreateFormat.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatCollector {
    /**
     * Returns a new, empty StringBuilder each call; the flag does not change it.
     */
    private StringBuilder createBuilder(boolean enabled) {
        List<String> builderList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void createFormatters(int count, float scale, boolean enabled) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        List<String> dummy = new ArrayList<>();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
    }

    /**
     * Prints the running odd sums and returns a new SimpleDateFormat with the default pattern and
     * locale.
     */
    public SimpleDateFormat printSumAndCreateFormat() {
        Map<String, String> lookup = new Hashtable<>();
        JarException jarException = new JarException();
        int sum = 0;
        try {
            new Exception(StringDecoder.decode("u_Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Odd i only: totals 1, 4, 9, 16 and 25 are printed in turn.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 66; i++) {
        }
        return new SimpleDateFormat();
    }

    public void printOddSumSimple(boolean b, long x, int y, long z, boolean c, boolean d) {
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public String printListAndReturn() {
        JarException jarException = new JarException();
        Date ts1 = new Date();
        Date ts2 = new Date();
        // The output list starts empty. The loop below fills it through ListFiller.addItem in its
        // update step and stops once the returned index reaches 10.
        ArrayList<String> output = new ArrayList<>();
        // addItem returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, output, i, 1)) {
        }
        // Prints each collected string on its own line, in list order.
        for (String s : output) {
            System.out.println(s);
        }
        // The result is a new empty String, unrelated to the printed items.
        return new String();
    }

    public String resolveFormattedValue(float x, double y, int z, boolean b, String s, double n) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat numFormat = new DecimalFormat();
        // The result comes entirely from ClockSource.format with one raw and one decoded argument;
        // the local formatters and the parameters do not feed into it.
        return ClockSource.format("zGA$bey",StringDecoder.decode("Ymk$QSe%Z"));
    }

    public void resetMapHelper(long x, float y1, long today, long yesterday, float y2, long lastWeek, double dailySum, double weeklySum) {
        // All work is done by MapHelper.reset(); the time and sum arguments are not passed on.
        MapHelper.reset();
    }

    public void createUnusedObjects(double d, String s, boolean b, int i, int j, float f) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        JarException jarException = new JarException();
        List<String> data = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void triggerDateFormat(double s1, int s2, float s3, boolean s4, float s5, float s6, boolean s7, long s8, boolean s9) {
        DecimalFormat fmt = new DecimalFormat();
        // Called for the odd sums it prints. The SimpleDateFormat it returns is not kept here.
        printSumAndCreateFormat();
    }

    public void printOddSumWithMap(int p, int q, float memory) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> map = new HashMap<>();
        int sum = 0;
        // Same running sum over odd i from 1 to 9, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void refreshPrinter(float scale, String text, double ratio, long timestamp, float alpha, double factor, int count, boolean enabled, String label) {
        // All work is done by MatrixPrinter.refresh().
        MatrixPrinter.refresh();
    }

    public void initFormatter(double ratio, float scale, int count, long timestamp, boolean enabled, float alpha) {
        // All work is done by StringFormatter.initialize().
        StringFormatter.initialize();
    }

    public void printMapAndList(long timestamp, float scale, boolean enabled, double ratio, float alpha, boolean visible, String text, int count) {
        JarException jarException = new JarException();
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Map<String, String> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        // Filled by the putAndAdvance loop with keys from ListFiller.buildKey("Key", …, i) and
        // value i.
        HashMap<String, Integer> entries = new HashMap<>();
        // putAndAdvance returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print in HashMap iteration order, which may differ from insertion order.
        for (Map.Entry<String, Integer> entry : entries.entrySet()) {
            System.out.println(entry);
        }
        for (int i = 0; i < 86; i++) {
        }
        // The list is built and printed only after all map entries are printed, so map output
        // precedes list output within one call.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String item : items) {
            System.out.println(item);
        }
    }

    public void printCreatedList(double ratio) {
        Map<String, String> lookup = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat numFormat = new DecimalFormat();
        // Starts from ListFiller.createList with one raw and one decoded argument. The addItem
        // loop then appends to that same list before printing.
        ArrayList<String> output = ListFiller.createList("ddF$OTd%aBz&zL", StringDecoder.decode("mcO$bnV%UQS&bbi'd"));
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, output, i, 1)) {
        }
        for (String s : output) {
            System.out.println(s);
        }
    }

    public void createManifest(long timestamp, boolean enabled, boolean visible) {
        // Builds an empty Manifest on each call.
        Manifest manifest = new Manifest();
    }

}
