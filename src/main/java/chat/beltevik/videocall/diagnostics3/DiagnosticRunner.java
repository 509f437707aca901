/*
 * Fills and prints small collections and grids to standard output and writes Android debug lines
 * with decoded tags and messages. The class has no fields; each method works from its own locals
 * and static helpers such as StackFiller, MapHelper, ListFiller and MatrixPrinter. runMapDump
 * drives printMapEntries with fixed arguments, and logTimeCompare starts with printGridTwice,
 * which delegates to printGridOnce. Two private methods rethrow anything raised while building an
 * Exception's message as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {
    /**
     * Fills a Stack through StackFiller.pushNext, then pops until it is empty, so strings print in
     * reverse of their push order, before one final debug log line.
     */
    public void drainStack(float ratio, int count, long stamp, double weight, String name, long delay, String tag) {
        JarException jJar = new JarException();
        Stack<String> stringStack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        while(!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
        Log.d(StringDecoder.decode("Yat$qT_%nVo"), StringDecoder.decode("EON$VHk"));
    }
    /**
     * Adds 1, 2, 3 in turn and stops at the first total of at least 5, so it prints 6 once; later
     * values of i are never added.
     */
    public void sumUntilFive(float ratio, float bias) {
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
    /**
     * Calls MapHelper.prepare() first, then fills a raw HashMap through MapHelper.putNext with
     * keys from ListFiller.buildKey and prints each entry.
     */
    public void printMapEntries(long start, long end, float ratio, long stamp, double weight, String tag) {
        MapHelper.prepare();
        // Declared before the 34-pass loop but used only as the index of the fill loop below,
        // which starts it at 0.
        int i = 0;
        for(int diagnosticCheckCount = 0; diagnosticCheckCount < 34; diagnosticCheckCount++) {
        }

        HashMap hashMap = new HashMap<>();
        // the helper puts an entry and returns the next index
        for (; i < 10; i = MapHelper.putNext(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order does not follow insertion order, so entries may print in a
        // different order than they were put; each prints as key=value.
        for (Object entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
    }
    /**
     * The Exception is only constructed, not thrown, so the catch runs only if building its
     * message throws; that error is rethrown inside a RuntimeException and the sum is skipped.
     * Otherwise it prints running odd totals 1, 4, 9, 16, 25.
     */
    private void failThenSumOdd(long stamp) {
        try {
            new Exception(StringDecoder.decode("MAG$mEd%icg&XkI'Nz"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    /**
     * StringFormatter.prepare() runs first; the guarded block matches failThenSumOdd, so this
     * returns normally unless building the message throws.
     */
    private void failWithRuntime(double weight, boolean flag, boolean enabled) {
        StringFormatter.prepare();
        try {
            new Exception(StringDecoder.decode("KTo$QLW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints the odd values 1, 3 and 5 from a fixed array and returns a fresh Object.
     */
    public Object printOddValues(double weight, double limit) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        return new Object();
    }
    public void runMapDump(boolean flag, int count, boolean enabled) {
        JarException bApLUc = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        printMapEntries(554L, 2096L, -3.4935727f, 5155L, -5.476054540174955, StringDecoder.decode("udY$e_R"));
    }
    public void printGridOnce(float ratio) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        ArrayList<String> strings = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Calls printGridOnce a single time, so one 3-by-4 grid is printed.
     */
    public void printGridTwice(float ratio, String name, String tag, long stamp, float bias) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
        printGridOnce(-0.7179788f);
    }
    /**
     * Prints the same three rows of products, (row+1)*(column+1), as printGridOnce.
     */
    public void printGrid(double weight, double limit, long start, long end, long stamp, long delay, float ratio, long tick) {
        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> strings = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Calls MapHelper.refresh(), then prints running odd totals 1, 4, 9, 16, 25.
     */
    public void printOddSum(boolean flag, boolean enabled, boolean active, float ratio, boolean verbose, long stamp, String name) {
        MapHelper.refresh();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void useHelper(float ratio, long stamp, boolean flag, float bias) {
        ListFiller.prepare();
    }
    /**
     * Prints one grid through printGridTwice, then captures the clock and compares fresh reads:
     * the same millisecond takes the middle branch, a later one the last, and the first needs the
     * wall clock to step backwards.
     */
    public void logTimeCompare(int count, boolean flag, boolean enabled, double weight, String name, long stamp, String tag, float ratio) {
        printGridTwice(1.964854f, StringDecoder.decode("vNK$nXY%xVV&t"), StringDecoder.decode("ZiI$lq"), 4880L, 0.019527614f);
        long cTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < cTime) {
            Log.d(StringDecoder.decode("abj$M_Y%edJ&IuY'v"), StringDecoder.decode("whJ$OKk%Zmx"));
        } else if (System.currentTimeMillis() == cTime) {
            Log.d(StringDecoder.decode("gHk$Fbm%V"), StringDecoder.decode("nsi$O"));
        } else {
            Log.d(StringDecoder.decode("hot$Sez%Lh"), StringDecoder.decode("OvC$ONp%YiL"));
        }
    }
    public void touchManifest(boolean flag, long stamp, String name, boolean enabled, long delay, double weight) {
        new Manifest();
    }
    public void createFormat(String name, long stamp, boolean flag, String tag) {
        new SimpleDateFormat();
    }

}
