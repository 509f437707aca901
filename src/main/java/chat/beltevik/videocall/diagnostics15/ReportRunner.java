/*
 * Runs composite reports that print a product table, indexed lists, stacks and a map to standard
 * output, and log decoded tag and message pairs based on clock comparisons. runAllReports is the
 * main path: it builds a label, prints the 3×4 table, prints a filled list, logs two clock
 * comparisons through logClockStates, then prints a second list. Filling and printing of elements
 * are delegated to static helpers in ListFiller, StackFiller, MapHelper and MatrixPrinter, and the
 * fill loops advance only by the values those helpers return. loadProperties and buildDateFormat
 * both lead to StackFiller.load. The class holds no fields.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportRunner {
    /**
     * Steps run in a fixed order, so the output always shows the table, then the first list, then
     * the clock log lines, then the second list; the parameters are ignored.
     */
    private void runAllReports(int count, int limit, long start, int size, double weight, float ratio) {
        ListFiller.buildLabel();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1), so the last row is 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.addIndexed("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        for (String line : list) {
            System.out.println(line);
        }
        // Placed between the two list printouts, so its two log lines fall between them in time.
        logClockStates();
        // A new list, so the second printout does not repeat the first one's entries.
        ArrayList<String> secondList = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.addIndexed("Str$ing", new StringBuilder(), index, secondList, index, 1)) {
        }
        for (String line : secondList) {
            System.out.println(line);
        }
    }

    public void dumpMapAndMatrix() {
        int[][] matrix = new int[3][4];
        // index stays 0 through the table section and becomes the starting value of the map loop.
        int index = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Mum$ytr%lR"), StringDecoder.decode("Jup$lzO%HfJ"));
        // If decoding fails here, the table has already been printed but the map is never filled.
        try {
            new Exception(StringDecoder.decode("Tt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap map = new HashMap<>();
        // Each key comes from ListFiller.buildKey with the prefix and the current index, and
        // MapHelper.fillMap returns the next index; the loop ends when that value reaches 10.
        for (; index < 10; index = MapHelper.fillMap(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // the one they were inserted in.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void initFormats(float ratio) {
        new DecimalFormat();
        new Manifest();
        new Date();
    }

    public void allocateMaps(int count) {
        new HashMap<>();
        new HashMap<>();
        new JarException();
    }

    public void allocateTables(String label, long start, float ratio, double weight, long end, long timeout, float scale, boolean enabled) {
        new Hashtable<>();
        new JarException();
    }

    public void throwAfterFormat(long start, boolean enabled, double weight, int count, boolean visible, boolean active, String label) {
        new DecimalFormat();
        try {
            // Returns normally after the decode; any exception from decoding or construction is
            // wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("Iqx$BWo%Dij&Ic"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes two independent three-way clock comparisons and logs one pair for each, so every call
     * writes two log lines.
     */
    public void logClockStates() {
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        new JarException();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("JBu$FBw"), StringDecoder.decode("CUy$XZs%c"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Smn$tpp%V_s&fO"), StringDecoder.decode("oGK$XxY%ZU_&nF"));
        } else {
            Log.d(StringDecoder.decode("AmG$Pnb%EPW&GVX'luu"), StringDecoder.decode("AQb$I"));
        }
        // The second baseline is read after the first log call returns, so the two comparisons can
        // land in different branches.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            Log.d(StringDecoder.decode("xYb$_In"), StringDecoder.decode("CtH$YtL%wYa&K"));
        } else if (System.currentTimeMillis() == later) {
            Log.d(StringDecoder.decode("RaY"), StringDecoder.decode("oSI$kBO%QkK"));
        } else {
            Log.d(StringDecoder.decode("Vaf$A_U%p"), StringDecoder.decode("Xne$ecJ%jrS&PB"));
        }
        for (int i = 0; i < 85; i++) {
        }
    }

    public void printOddSums(float ratio, boolean enabled, long start) {
        new Date();
        new Date();
        new Date();
        new Date();
        int sum = 0;
        // Odd i values 1, 3, 5, 7, 9 give printed sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainStack(int count, int limit) {
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = StackFiller.pushIndexed("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Entries print in reverse of push order, and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // If decoding fails, the stack has already been printed but no clock line is logged.
        try {
            new Exception(StringDecoder.decode("TKa$mhW%UmY&uRI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("hah$daF%OkP&v"), StringDecoder.decode("zou$GNL"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("XgI$mZR%mmY&vTD'F"), StringDecoder.decode("idS$ldn%vuN"));
        } else {
            Log.d(StringDecoder.decode("IrV$T"), StringDecoder.decode("aMv$aMJ%eRQ"));
        }
    }

    public Date currentDate(int count, String label) {
        new Hashtable<>();
        new DecimalFormat();
        // The Date holds the current time in milliseconds at the moment it is created.
        return new Date();
    }

    public Properties loadProperties(long start, String label, float ratio) {
        // The first argument goes to StackFiller.load as written, while the second is decoded
        // first; whatever load returns is passed straight back, and the parameters are ignored.
        return StackFiller.load("ycK$xfb%EYh&AeM", StringDecoder.decode("Vfc$Qgb%OgZ&_oR"));
    }

    public void logTrace(float ratio, double weight, double offset, boolean enabled, long start, double scale, boolean visible, double width, int count) {
        // The tag comes from ClockSource.tag rather than StringDecoder, while the message is
        // decoded as elsewhere.
        Log.d(ClockSource.tag("aoS$a"), StringDecoder.decode("KVk$ceo%kGr&fKj'VwK"));
    }

    public SimpleDateFormat buildDateFormat(String label, boolean enabled, int count, double weight, double offset, String name, float ratio) {
        // MapHelper.createStack returns a raw Stack, so elements come back as Object.
        Stack stack = MapHelper.createStack();
        int spin = 0;
        for (int index = 0; index < 10; index = StackFiller.pushIndexed("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            // The cast expects every element to be a String and would throw ClassCastException
            // otherwise.
            System.out.println((String) stack.pop());
        }
        for (; spin < 65; spin++) {
        }
        // The returned Properties is not kept; only the call to StackFiller.load happens.
        loadProperties(6736L, StringDecoder.decode("SIQ$KOr%yQ"), -1.3521459f);
        // Returns a new formatter with the default pattern and locale after the stack has been
        // drained.
        return new SimpleDateFormat();
    }

    public void noOpInts(int count, int limit, long start, int size, float ratio, int offset, float scale, boolean enabled) {
        new JarException();
    }

    public void createCache(long start, long end, float ratio, float scale, long timeout) {
        new HashMap<>();
    }
}
