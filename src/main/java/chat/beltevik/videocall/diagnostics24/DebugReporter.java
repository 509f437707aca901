/*
 * Groups diagnostic routines that run independently of each other. Some write fixed sequences to
 * standard output: strings from ListFiller or StackFiller, running odd sums, a 3 by 4 product
 * grid, and map entries. Others send Android debug log lines whose tag and text come from
 * StringDecoder, or only build formatters, collections, dates and jar objects. No fields are
 * declared, so the methods share no state and can be called in any order. Those ending in a try
 * block turn any exception raised while building their message into a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import util.StringDecoder;

import format.StringFormatter;

import data.MapHelper;

import printing.CellPrinter;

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
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {

    /**
     * Takes one clock reading and logs one of three decoded tag and message pairs, chosen by how a
     * second reading compares with it. It then prints the strings ListFiller placed in a list,
     * followed by the running sums of odd numbers up to 10.
     */
    private void reportTimeAndLoop(long delayMs, boolean immediate, int delay, String primaryKey, String secondaryKey, boolean flush, float timeoutSeconds, String secondary, float timeout) {
        DecimalFormat primary = new DecimalFormat();
        JarException jarException = new JarException();
        Date timeReference = new Date();
        Manifest manifest = new Manifest();
        long now = System.currentTimeMillis();
        // Each branch re-reads the clock. The first branch runs only if the wall clock stepped
        // backwards, the second only if both readings fall in the same millisecond, and the third
        // once time has moved on.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Fer$qZe%HxE&xEd'mF"), StringDecoder.decode("ACN$gaa%aUH&vRW'i"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("SLx$god%wt"), StringDecoder.decode("tdU$MMl%nyy&cvb'gY"));
        } else {
            Log.d(StringDecoder.decode("JlR$uL"), StringDecoder.decode("ItR$gv"));
        }
        ArrayList<String> raw = new ArrayList<>();
        // the helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, raw, i, 1)) {}
        for (String item : raw) {
            System.out.println(item);
        }
        int sum = 0;
        // Adds only the odd j from 1 to 10 and prints after each addition, giving 1, 4, 9, 16 and
        // 25; the bound 10 + 1 keeps 10 in range even though it is even and never added.
        for (int j = 1; j < 10 + 1; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    private void logListAllocation(float timeoutSeconds, int total, float threshold, int quota, double timeoutMs, boolean primary, String primaryKey, long primarySize, int secondarySize) {
        List<String> cache = new ArrayList<>();
        JarException jarException = new JarException();
        // Writes one debug line whose tag and message both come from StringDecoder.decode.
        Log.d(StringDecoder.decode("yGa$Al"), StringDecoder.decode("lDI$eIt%pbH&K"));
    }

    private void allocateHashMaps() {
        Map<String, String> primary = new HashMap<>();
        Map<String, String> secondary = new HashMap<>();
        Map<String, String> tertiary = new HashMap<>();
        Map<String, String> quaternary = new HashMap<>();
        Map<String, String> store = new HashMap<>();
        Map<String, String> archive = new HashMap<>();
        Map<String, String> snapshot = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
    }

    public void allocateManyCollections(float decay, boolean skip, String primary, boolean mode, float limit, String fallback, int ttl, float temperature, long timestamp) {
        Map<String, String> data = new HashMap<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        List<String> third = new ArrayList<>();
        List<String> fourth = new ArrayList<>();
        List<String> fifth = new ArrayList<>();
        List<String> sixth = new ArrayList<>();
        List<String> seventh = new ArrayList<>();
        List<String> eighth = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat timeFormatter = new SimpleDateFormat();
        SimpleDateFormat logFormat = new SimpleDateFormat();
        SimpleDateFormat secondaryFormat = new SimpleDateFormat();
        SimpleDateFormat auditFormat = new SimpleDateFormat();
        SimpleDateFormat legacyFormat = new SimpleDateFormat();
        SimpleDateFormat debugFormat = new SimpleDateFormat();
        SimpleDateFormat backupFormat = new SimpleDateFormat();
        DecimalFormat numberFormatter = new DecimalFormat();
    }

    public void allocateTablesAndFormat(float limit, int attempt, double scale, boolean enabled, float timeoutSeconds, double start, float limitMs, int quota) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        JarException jarException = new JarException();
    }

    /**
     * Prints what StackFiller pushed, then a 3 by 4 grid of row-times-column products, then one
     * decoded debug log line.
     */
    public void printStackAndMatrix(String prefix, double start, float limit, double timeoutMs, double min) {
        JarException jarException = new JarException();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until empty prints the most recently pushed string first and leaves the stack
        // drained afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell (row, col) holds (row + 1) * (col + 1), so the rows are 1 2 3 4, 2 4 6 8
                // and 3 6 9 12. Each value goes to CellPrinter.printCell with a space and
                // System.out, and the println after the inner loop ends the row.
                grid[row][col] = (row + 1) * (col + 1);
                CellPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("KHi$Efw%Mtn&SD"), StringDecoder.decode("yvi$itj%uBI&KPw"));
    }

    public void printListEntries(long start, String secondary, boolean mode, double baseline, String secondary2) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest primary = new Manifest();
        Manifest secondaryManifest = new Manifest();
        Manifest tertiary = new Manifest();
        Manifest quaternary = new Manifest();
        Manifest quinary = new Manifest();
        Date timeReference = new Date();
        ArrayList<String> entries = new ArrayList<>();
        // the helper fills the list and yields the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, entries, i, 1)) {}
        // Prints each string ListFiller added, in list order.
        for (String entry : entries) {
            System.out.println(entry);
        }
    }

    public void printStackAndLog(float limit, boolean skip, long delayMs, String secondary, double timeoutMs) {
        JarException jarException = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The tag is composed by StringFormatter.formatWith from two literals around a decoded
        // string, while the message is decoded directly.
        Log.d(StringFormatter.formatWith("jNW$pHe", StringDecoder.decode("JeP$quH"), "FOM$kUK%nSz"), StringDecoder.decode("wYL$rjc%Imm&AJw'NP"));
    }

    public void failAfterAllocations(boolean skip, double timeoutMs) {
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        // The Exception built here is not thrown, so the try block returns normally. Only an
        // exception raised by StringDecoder.decode reaches the catch, where it is rethrown wrapped
        // in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("tUn$zTV%L"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat printMatrixAndCreateFormat(String message, boolean debug, long timeoutMs) {
        // MapHelper.load runs before any grid output is produced.
        MapHelper.load();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The no-argument SimpleDateFormat uses the default pattern and locale, and a new instance
        // is returned on every call.
        return new SimpleDateFormat();
    }

    public void allocateFormatsAndLists(float limit, float min) {
        JarException fallback = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat timeoutFormatter = new DecimalFormat();
        DecimalFormat thresholdFormatter = new DecimalFormat();
        DecimalFormat quotaFormatter = new DecimalFormat();
        DecimalFormat attemptsFormatter = new DecimalFormat();
        Date timeReference = new Date();
        List<String> variants = new ArrayList<>();
    }

    public void failWithRuntime(String reason, double scale, boolean mode, boolean flag, float delay) {
        // As in failAfterAllocations, the method returns from the try block unless decoding the
        // message fails, which surfaces as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("lpP$DwA%NwU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd entries 1, 3 and 5 of a fixed array. It then logs one of three messages
     * chosen by the same clock comparison as reportTimeAndLoop, and ends in the same try-and-wrap
     * block as failWithRuntime.
     */
    public void printArrayAndLog(boolean strict, double scale, double timeoutMs, boolean mode, float offset, int ticks) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("SBL$Dah"), StringDecoder.decode("Ga"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("fBY$HJ"), StringDecoder.decode("sA_$vJJ%OIl&_Dk'_Cd"));
        } else {
            Log.d(StringDecoder.decode("KXr"), StringDecoder.decode("tAQ$lTl%Tzq&ZGT'FD"));
        }
        try {
            new Exception(StringDecoder.decode("BFc$cIt%sOa"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a HashMap through MapHelper.putNext with keys from ListFiller.key and prints each
     * entry. It then returns a new empty string that is not built from the map.
     */
    public String printMapEntries(double timeoutMs, float min, boolean flag) {
        HashMap<String, String> entries = new HashMap<>();
        // the helper fills the map and yields the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, entries, ListFiller.key("Key", new StringBuilder(), i), i, 1)) {}
        Set<Map.Entry<String, String>> nodes = entries.entrySet();
        // HashMap gives no iteration order, so the printed key=value lines need not follow
        // insertion order.
        for (Map.Entry<String, String> node : nodes) {
            System.out.println(node);
        }
        return new String();
    }

    public void allocateDateOnly(float limit, long ridx, String primary, String secondary, int quota) {
        Date created = new Date();
    }
}
