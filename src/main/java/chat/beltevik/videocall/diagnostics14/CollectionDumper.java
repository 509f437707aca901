/*
 * Prints small generated collections and number sequences to standard output, and writes debug
 * lines through android.util.Log. Each public method works only on its own locals, and no fields
 * are shared between calls. List, stack and map contents come from helper classes whose return
 * value drives each fill loop's counter, and grid cells go to MatrixPrinter one at a time.
 * drainStack is the only method that calls another method of this class, finishing with
 * printOddSum.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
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
import java.util.Set;
import java.util.Stack;
import java.util.jar.Manifest;

public class CollectionDumper {

    /**
     * Returns a fresh, empty builder on each call, and neither amount nor category shapes the
     * result.
     */
    private StringBuilder createBuffer(long amount, String category) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Returns a new, empty Properties instance on every call, so no two callers get the same
     * object.
     */
    public Properties newProperties() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<Integer> values = new ArrayList<>();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Forwards straight to ListFiller.warmUp, and neither argument reaches that call.
     */
    public void runDelegate(double size, double pending) {
        ListFiller.warmUp();
    }

    public void dumpListAndMatrix(String account, float pending, int level, long epoch, float size, double volume) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Hashtable<String, StringBuilder> table = new Hashtable<>();
        SimpleDateFormat format2 = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // The loop has no increment of its own: the counter becomes whatever ListFiller.addAndStep
        // returns, so the loop ends only once that value reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so items print in the order the fill loop
        // added them.
        for (String item : list) {
            System.out.println(item);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so matrix[1][2] = 2 * 3
                // = 6, and the rows read 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // Each value goes to MatrixPrinter with a fresh builder and a space separator, and
                // the println after the inner loop ends the row.
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void runLoopsAndLog(int pending, long count, int attempts, int count1, float limit, float volume, long last, double accountId, double connected) {
        MapHelper.prepare();
        for (int i = 0; i < 43; i++) {
        }
        for (int i = 0; i < 71; i++) {
        }
        for (int i = 0; i < 55; i++) {
        }
        // Both tag and message go through StringDecoder.decode at call time, after
        // MapHelper.prepare has run.
        Log.d(StringDecoder.decode("xJe$V"), StringDecoder.decode("wjP$_DK%CVt&ofL'A"));
    }

    public void drainStack() {
        Hashtable<String, Integer> table = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // Same counter pattern as the list fill: StackFiller.pushAndStep returns the next counter,
        // and the loop stops once it reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty gives last-in, first-out order, so items print in reverse push order
        // and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Runs only after the stack is drained, so the odd sums print after the stack contents.
        printOddSum();
    }

    public void printOddSum() {
        Map<String, String> map = new HashMap<>();
        int sum = 0;
        // Only odd n add to the sum, and the running total prints after each one: 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logFailure(String category) {
        ListFiller.reset();
        try {
            // the exception is only constructed, never thrown
            new Exception(StringDecoder.decode("cqm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the decode call inside the try does not throw. If it does throw, the
        // catch wraps the exception in a RuntimeException, and this log line is skipped.
        Log.d(StringDecoder.decode("cOm$U_c%_uu"), StringDecoder.decode("Vo"));
    }

    public void onIdle(float volume, double count) {
    }

    public void sumAndDumpMap(long last, float limit, double volume) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        Log.d(StringDecoder.decode("pGs$TrH%A"), StringDecoder.decode("yXY$yC"));
        int sum = 0;
        // The loop stops as soon as the running total reaches 5. The totals go 1, then 3, then 6,
        // so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        HashMap<String, Integer> cache = new HashMap<>();
        // Keys come from ListFiller.buildKey with the prefix "Key" and the counter.
        // MapHelper.putAndStep gets the map and returns the next counter, which ends the loop at
        // 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, cache, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Set<Map.Entry<String, Integer>> entries1 = cache.entrySet();
        Iterator<Map.Entry<String, Integer>> it1 = entries1.iterator();
        // HashMap iteration order is not insertion order, so entries may print in any order.
        while (it1.hasNext()) {
            System.out.println(it1.next());
        }
    }

    public void initCollections() {
        Map<String, String> cache = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void printOddValues(int form) {
        DecimalFormat currencyFormat = new DecimalFormat();
        int[] numbers = {1, 2, 3, 4, 5};
        // Prints 1, 3 and 5, the odd entries of the fixed array, and the form argument plays no
        // part.
        for (int i = 0; i < numbers.length; i++) {
            int num = numbers[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    /**
     * Returns a new, empty builder, and neither argument changes it.
     */
    public StringBuilder newBuilder(String category, long amount) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        return new StringBuilder();
    }

    public void onReserved(long pending, boolean retry, String id, float last, boolean online, boolean count, String category, int count1) {
    }

    private void dumpMaps(int amount, float rate, int retries, double lastSuccess, long pending, float limit, long lastSeen, String category) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        List<String> names = new ArrayList<>();
        HashMap<String, String> cache = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, cache, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Set<Map.Entry<String, String>> entries = cache.entrySet();
        Iterator<Map.Entry<String, String>> it = entries.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // A second, independent map is filled and printed the same way, so the fill-and-dump
        // sequence runs twice.
        HashMap<String, String> secondCache = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, secondCache, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Set<Map.Entry<String, String>> entries1 = secondCache.entrySet();
        Iterator<Map.Entry<String, String>> it1 = entries1.iterator();
        while (it1.hasNext()) {
            System.out.println(it1.next());
        }
    }

}
