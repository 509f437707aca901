/*
 * Prints small fixed diagnostic outputs to standard output and to the Android debug log. These are
 * a 3-by-4 multiplication grid, running sums of odd numbers, and the contents of a list, a stack
 * and a map that helper classes fill one index at a time. The class has no fields, so each public
 * method stands alone and keeps no state between calls. The only calls between methods are
 * printGridReport ending in createMarker and runStackDemo delegating to printStackEntries. Setup
 * helpers such as StackFactory.load and StackFiller.start are reached through their own methods,
 * and nothing in this class enforces an order among them.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    /**
     * Builds seven DecimalFormat instances, two maps and a Manifest as locals only; they all go
     * out of scope on return, so a call prints nothing and returns nothing.
     */
    private void createFormatters(long delay) {
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
        DecimalFormat formatter4 = new DecimalFormat();
        DecimalFormat formatter5 = new DecimalFormat();
        DecimalFormat formatter6 = new DecimalFormat();
        DecimalFormat formatter7 = new DecimalFormat();
        Map<String, Double> samples = new HashMap<String, Double>();
        Hashtable<String, Double> retries = new Hashtable<String, Double>();
        Manifest archive = new Manifest();
    }
    private void printGridReport() {
        // ClockSource.update runs before any grid output, so anything it changes is already in
        // place when the cells are printed.
        ClockSource.update();
        int[][] data;
        int row, col, value;

        data = new int[3][4];
        // Each cell holds (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12; for example, row 2, col 3 gives 3*4 = 12.
        for (row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                value = (row + 1) * (col + 1);
                data[row][col] = value;
                PrintStream output = System.out;
                // Formatting of a cell is left to MatrixPrinter.printCell, which gets a fresh
                // StringBuilder, the value and a single-space separator; the println after the
                // inner loop ends each row.
                MatrixPrinter.printCell(new StringBuilder(), data[row][col], " ", output);
            }
            System.out.println();
        }
        // The Object returned by createMarker is discarded, so only the work done inside that call
        // matters here.
        createMarker(-2.231133964619896);
    }
    public void printListItems(long delay, float value, double threshold) {
        // The list comes from ListFiller.create with a literal and a string composed by
        // StringFormatter.combine, so it may already hold entries before the loop below adds more.
        List<String> items = ListFiller.create("UzA$yyG%Sbi&K", StringFormatter.combine("zsE$bsw%zsx&yCH'Yx", StackFactory.resolveName("aEb$tlN%oys&EoN'XZ"), "BBg"));
// The step is whatever addNext returns rather than idx+1, so the number of passes depends on that
// helper; the loop stops only once the returned index reaches 10.
for (int idx = 0; idx < 10; idx = ListFiller.addNext("Str$ing", new StringBuilder(), idx, items, idx, 1)) {
}
// Items print one per line in list order, including any that create put there.
for (String item : items) {
    System.out.println(item);
}
    }
    public void prepareLoops(String label, double scale, int total, boolean status, int current, boolean flag) {
        StackFactory.load();
        // These three loops have empty bodies and only advance their counters: 5+60+1 = 66 passes,
        // 0+55+13 = 68 passes and 0+10+73 = 83 passes, all after StackFactory.load.
        for (int idx = 0; idx < (5 + 60 + 1); idx++) {
        }
        for (int idx = 0; idx < 0 + 55 + 13; idx++) {
        }
        for (int idx = 0; idx < 0 + 10 + 73; idx++) {
        }
    }
    public void logLoopDone(float ratio, int total, long start, long end, float threshold, long delay, String status) {
        android.util.Log.d(StackFiller.resolveText("BrP$j_I%sCB&kxc"), StringDecoder.decode("mcl$ktX%li"));
        for (int idx = 0; idx < 58; idx++) {
        }
    }
    /**
     * Always returns a new, empty StringBuilder; the visible effects are three debug-log lines and
     * one printed total.
     */
    public StringBuilder buildSummary(long elapsed, float duration, int iterations, String status, String flag, float ratio, String value, float delay, boolean enabled) {
        JarException error = new JarException();
        int count = 1;
        Hashtable<String, Long> avoid = new Hashtable<String, Long>();
        Map<String, String> output = new HashMap<String, String>();
        long current = System.currentTimeMillis();
        long check = System.currentTimeMillis();
        // check is read after current, so check < current holds only if the wall clock steps
        // backward between the two reads. The else-if reads the clock a third time and matches
        // while still in the same millisecond; the last branch covers a clock that has moved on.
        if (check < current) {
            android.util.Log.d(StringDecoder.decode("adp$nIe%xRK&F"), StringDecoder.decode("qCq$Rqk"));
        } else if (System.currentTimeMillis() == current) {
            android.util.Log.d(StringDecoder.decode("GN"), StringDecoder.decode("ZEv$XGJ%v"));
        } else {
            android.util.Log.d(StringDecoder.decode("lub$I"), StringDecoder.decode("dZ_$jaA%om"));
        }
        android.util.Log.d(StringDecoder.decode("nlR$iYO%Psb&K"), StringDecoder.decode("mJe$da"));
        int total = 0;
        // Trace: count 1 gives total 1, count 2 gives total 3, count 3 gives total 6, which is at
        // least 5, so the loop breaks and 6 is printed; the bound of 10 is never reached.
        while (count <= 10) {
            total += count;
            if (total >= 5) {
                break;
            }
            count = count + 1;
        }
        System.out.println(total);
        StringBuilder result = new StringBuilder();
        return result;
    }
    public void warmUp(long offset, int value) {
        // Only delegates to StackFiller.start; the arguments are passed nowhere.
        StackFiller.start();
    }
    public void printStackEntries(double factor, int unused, double threshold, long offset, String suffix, float ratio, long start, String status, long delay) {
        Map<String, Double> samples = new HashMap<String, Double>();
        Date startTime = new Date();
        // The stack comes from StackFactory.create, so it may already hold entries before pushNext
        // adds more.
        Stack<String> items = StackFactory.create("qT", StringDecoder.decode("gOE$_bw%MxG&Yx"));
for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
}
// Popping prints the entries in reverse push order, last one first, and leaves the stack empty.
while (!items.isEmpty()) {
    String item = items.pop();
    System.out.println(item);
}
    }
    public void runStackDemo() {
        JarException error = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        double offset = -3.432814169638248;
         {
            // Calls printStackEntries with fixed arguments, so this demo always prints whatever
            // that method produces for these constants.
            printStackEntries(offset, 6877, 0.9771969899268668, 9723L, StringDecoder.decode("jHd$HbN%MZ"), 3.1039896F, 2013L, StringDecoder.decode("IEq$IsK%Vnc&N"), 5482L);
        }
        int counter = 0;
        {
            int i = 1;
            // Only odd i are added, so the printed running sums are 1, 4, 9, 16 and 25.
            while (i <= 10) {
                if (i % 2 != 0) {
                    counter += i;
                    System.out.println(counter);
                }
                i++;
            }
        }
    }
    public void printMapAndMatrix(long delay, long duration, long timeout, String label, float ratio, int unused, boolean status, long elapsed) {
        JarException error = new JarException();
        HashMap<String, String> values = new HashMap<String, String>();
// Each key comes from ListFiller.buildKey with the prefix "Key" and the current index. The index
// then advances to the value putNext returns, ending once that reaches 10.
for (int index = 0; index < 10; index = MapHelper.putNext(index, values, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
}
// HashMap iteration order is unspecified, so entries may not print in insertion order; each entry
// prints as key=value.
for (Map.Entry<String, String> entry : values.entrySet()) {
    System.out.println(entry);
}
        int[][] data;
        int row, col, value;

        data = new int[3][4];
        for (row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                value = (row + 1) * (col + 1);
                data[row][col] = value;
                PrintStream output = System.out;
                MatrixPrinter.printCell(new StringBuilder(), data[row][col], " ", output);
            }
            System.out.println();
        }
    }
    /**
     * Creates a date formatter, a number formatter and a Date as locals only; nothing is printed
     * or returned.
     */
    public void createDateFormats(long delay, String tag, String status, float value, int unused, int total, int count, boolean flag, double ratio) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        Date timestamp = new Date();
    }
    public void printOddSums(boolean enabled, String status, boolean flag) {
        int counter = 0;
        List<String> shared = new ArrayList<String>();
        Manifest archive = new Manifest();
        List<Double> samples = new ArrayList<Double>();
// Same odd-number running sum as in runStackDemo: it prints 1, 4, 9, 16 and 25.
for (int i = 1; i <= 10; i++) {
    if (i % 2 != 0) {
        counter += i;
        System.out.println(counter);
    }
}
    }
    /**
     * Each call returns a new, distinct Object; the two Dates and the JarException built along the
     * way are discarded.
     */
    public Object createMarker(double factor) {
        Date current = new Date();
        JarException error = new JarException();
        Date now = new Date();
        return new Object();
    }
    public Date parseDate(long threshold, long factor) {
        // Runs 72 empty passes before the date is obtained, so it adds only loop overhead.
        for (int attempt = 0; attempt < 72; attempt++) {
        }
        // The Date comes straight from StringFormatter.toDate, built from a literal and a decoded
        // string, and is returned unchanged.
        return StringFormatter.toDate("qFf$crK%_pL&_W", StringDecoder.decode("dYQ$fMR%pVd&l"));
    }
    public void logTag(int unused, double scale) {
        // The tag is resolved through ClockSource.resolveTag and the message through
        // StringDecoder.decode; both arguments are left unread.
        android.util.Log.d(ClockSource.resolveTag("jVT$sXs"), StringDecoder.decode("KDA$y"));
    }
}
