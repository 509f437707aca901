/*
 * Runs setup and demo routines that print small fixed computations to standard output and write
 * Android debug logs with decoded or helper-built tags. The class has no fields, so every call
 * works only on local collections and on static helpers. Some methods chain: runMapSetup calls
 * logNumericSetup, which calls createDateFormatter, and runArrayDemos ends by calling
 * drainStackWork. Because createDateFormatter can rethrow as a RuntimeException, an unchecked
 * exception can travel up that chain to the caller of runMapSetup.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SetupRunner {
    /**
     * Only calls MapHelper.init, so any state it prepares lives in MapHelper, not in this class.
     */
    private void runSetup(float scale, int count, float ratio, int index) {
        MapHelper.init();
    }

    /**
     * Takes its tag from StackFiller.getTag instead of StringDecoder, and logs one decoded
     * message.
     */
    public void logStartup() {
        Log.d(StackFiller.getTag("dbS$yUi%vig"), StringDecoder.decode("qnb$HNP%lvo&Ikx"));
    }

    /**
     * Delegates to createDateFormatter without keeping the formatter it returns. Its lasting
     * effects are therefore that method's log line and any exception it raises.
     */
    public void logNumericSetup(String name, long time, long delay, String label, String tag, int count, boolean enabled) {
        new ArrayList();
        new Hashtable();
        new DecimalFormat();
        createDateFormatter(-1.7698355F);
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10 (1, 4, 9, 16, 25), then logs under a
     * tag built by StringFormatter.format.
     */
    public void sumOddAndLog(int count, long time, boolean enabled, long delay, float scale, double value) {
        new ArrayList();
        new DecimalFormat();
        new SimpleDateFormat();
        new ArrayList();
        int j = 0;
        for (int b = 1; b <= 10; b++) {
            if (b % 2 != 0) {
                j += b;
                System.out.println(j);
            }
        }
        Log.d(StringFormatter.format("mJm$bw", StringDecoder.decode("yBD$gWg%zBU&SBL'GxX"), "HmM"), StringDecoder.decode("ATZ$vfi%L"));
    }

    /**
     * After MatrixPrinter.prepare, runs four demos in order: a sum that stops once it reaches 5
     * (prints 6), the odd values 1, 3 and 5, the 3 by 4 product matrix, and finally drainStackWork
     * with fixed arguments.
     */
    public void runArrayDemos(long time, String name, float scale, double value) {
        MatrixPrinter.prepare();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
        int[] values = { 1, 2, 3, 4, 5 };
        for (int index = 0; index < 5; index++) {
            int i = values[index];
            if (i % 2 != 0)
                System.out.println(i);
        }
        int[][] matrix = (int[][])Array.newInstance(int.class, new int[] { 3, 4 });
        for (int row = 0; row < 3; row++) {
            int i = 0;
            // This while loop fills columns 0 to 3 just as the for loops in the other matrix
            // methods do. Declaring i inside the row loop resets it to 0 for every row.
            while (i < 4) {
                matrix[row][i] = (row + 1) * (i + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][i], " ", System.out);
                i++;
            }
            System.out.println();
        }
        drainStackWork(5687, 3459, 3401, 9840L, -5.43200909693896D, 8917, false);
    }

    /**
     * Collects strings into an ArrayList through ListFiller until the index reaches 10, then
     * prints them in insertion order.
     */
    public void printListItems(long time, int count, String name, int index, float scale, double value) {
        new SimpleDateFormat();
        new JarException();
        ArrayList<String> list = new ArrayList();
        int b;
        for (b = 0; b < 10; ) {
            StringBuilder stringBuilder = new StringBuilder();
            // The filler returns the next loop index.
            b = ListFiller.fill("Str$ing", stringBuilder, b, list, b, 1);
        }
        for (String str : list)
            System.out.println(str);
    }

    /**
     * Fills a HashMap through MapHelper.fillMap, using keys that ListFiller.buildKey makes from
     * the prefix and the current index, then prints each entry. HashMap iteration order is
     * unspecified, so the output order can differ from insertion order.
     */
    public void printMapEntries(String name) {
        new JarException();
        new ArrayList();
        new Hashtable();
        new Manifest();
        HashMap map = new HashMap();
        // The key is rebuilt on every pass from the current b before fillMap returns the next
        // index.
        for (int b = 0; b < 10; b = MapHelper.fillMap(b, map, ListFiller.buildKey("Key", new StringBuilder(), b), b, 1));
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext())
            System.out.println(iterator.next());
    }

    /**
     * Logs one line, then builds an Exception with a decoded message inside the try. The catch
     * runs only if decoding or that construction throws, and then wraps the cause in a
     * RuntimeException. Otherwise it returns a SimpleDateFormat with the default pattern for the
     * default locale.
     */
    public SimpleDateFormat createDateFormatter(float scale) {
        new JarException();
        new Manifest();
        Log.d(StringDecoder.decode("bdY$vlu"), StringDecoder.decode("Avu$OUP%bU"));
        try {
            new Exception(StringDecoder.decode("Ovh$t"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        return new SimpleDateFormat();
    }

    /**
     * Apart from local allocations, writes a single fixed debug line.
     */
    public void logHashSetup(float scale, String name, double value, float ratio) {
        new HashMap();
        new Hashtable();
        new Hashtable();
        new Manifest();
        Log.d(StringDecoder.decode("jNp$Hsp%RIs&me"), StringDecoder.decode("pEy$QVq%l"));
    }

    /**
     * Its effect is the call to logNumericSetup with fixed decoded strings and numbers, followed
     * by a bodiless loop of 54 iterations.
     */
    public void runMapSetup(String name, boolean enabled, int count, long time, float scale, String label) {
        new Hashtable();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
        new HashMap();
        logNumericSetup(StringDecoder.decode("CgG$gRQ"), 4284L, 338L, StringDecoder.decode("Gv"), StringDecoder.decode("JyG$oDv%PnO&N"), 2649, true);
        for (int b = 0; b < 54; b++);
    }

    /**
     * Logs under a tag from ClockSource.readLabel, then prints the odd running sums 1, 4, 9, 16
     * and 25 using a while loop that counts j from 1 to 10.
     */
    public void logOddSum(float scale, double value) {
        Log.d(ClockSource.readLabel("Njx$SaM%eV_&gEx"), StringDecoder.decode("NFz$pgQ"));
        int i = 0;
        int j = 1;
        while (j <= 10) {
            if (j % 2 != 0) {
                i += j;
                System.out.println(i);
            }
            j++;
        }
    }

    /**
     * Runs a bodiless 25-step loop, then logs one fixed line.
     */
    public void logBlankLoop(String name, float scale, String label, float ratio, float weight, long time, int count, int index) {
        new HashMap();
        new Manifest();
        new SimpleDateFormat();
        for (int b = 0; b < 25; b++);
        Log.d(StringDecoder.decode("aaa"), StringDecoder.decode("Sjq$sDW%Dxg&Yb"));
    }

    /**
     * Pushes strings through StackFiller until the index reaches 10 and prints them in pop order,
     * so the last pushed string comes first; runArrayDemos calls it last.
     */
    public void drainStackWork(int count, int index, int limit, long time, double value, int size, boolean enabled) {
        Stack<String> stack = new Stack();
        for (int b = 0; b < 10; b = StackFiller.fillStack("Str$ing", new StringBuilder(), b, stack, b, 1));
        while (!stack.isEmpty())
            System.out.println(stack.pop());
    }

    public void noOpConfigure(String name, String label, String tag, String text, boolean enabled, boolean active, double value) {}

    public void createManifest(double value, boolean enabled, double rate, double threshold) {
        new Manifest();
    }
}
