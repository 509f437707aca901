/*
 * Prints diagnostic output to standard out and to the Android debug log from a set of independent
 * methods that hold no shared state. Most methods build a small collection through the external
 * filler helpers, using each helper's return value as the next loop counter, and then print it: a
 * list in insertion order, a stack in pop order, or map entries. Others print a 3x4 product table
 * or the running totals of the odd numbers up to 10, or log one of three messages depending on how
 * two clock readings compare. A few methods call others first, such as dumpValuesAndList printing
 * map entries before its list.
 */
package chat.beltevik.videocall.diagnostics28;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionReporter {
    /**
     * Returns normally unless decoding the message text throws; any exception from that step is
     * rethrown wrapped in a RuntimeException, and the Exception built here is dropped without
     * being thrown.
     */
    @SuppressWarnings("all")
    private void failFast(long l) {
        try {
            new Exception(StringDecoder.decode("Xlh$F"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the odd values of 1 through 10 and prints the running total after each one, giving 1,
     * 4, 9, 16 and 25.
     */
    @SuppressWarnings("all")
    private void printOddSum() {
        DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    /**
     * Prints the generated map entries first through printMapEntries, then fills a list through
     * ListFiller and prints each element in list order.
     */
    @SuppressWarnings("all")
    public void dumpValuesAndList(int first, int second, boolean flag, String stringKey, float scale, long offset, String label, double ratio) {
        printMapEntries(3.9333932f, StringDecoder.decode("MRL$KRK%Lih&K"), 4442, 5008L, -35L);

        ArrayList<String> list = new ArrayList<>();
        // The counter advances to whatever ListFiller.addNext returns rather than by a plain
        // increment, so the number of elements added depends on that helper; the loop stops once
        // the returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
    }

    /**
     * Ticks the ClockSource, then fills a stack and prints it by popping, so elements appear in
     * the reverse of their push order.
     */
    @SuppressWarnings("all")
    public void initAndDrainStack(int special, int first, long last) {
        ClockSource.tick();

        // Only a failure while decoding the message can leave this block, and it surfaces as an
        // unchecked RuntimeException before the stack is built.
        try {
            new Exception(StringDecoder.decode("sEg$iwM%jCp&QmK'D"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * MapHelper.prepare runs before failFast, so its effect has already happened even if
     * failFast's message decoding throws.
     */
    @SuppressWarnings("all")
    public void prepareAndFailFast(float scale, String label, boolean flag, String tag) {
        MapHelper.prepare();
        failFast(5475L);
    }

    /**
     * Only constructs a JarException, a Manifest and seven empty maps; nothing is returned or
     * printed.
     */
    @SuppressWarnings("all")
    public void createHashMaps(int count, float scale) {
        Exception exceptionWithoutUsing = new JarException();
        Manifest manifest = new Manifest();
        HashMap<Object, Object> map1 = new HashMap<>();
        HashMap<Object, Object> map2 = new HashMap<>();
        HashMap<Object, Object> map3 = new HashMap<>();
        HashMap<Object, Object> map4 = new HashMap<>();
        HashMap<Object, Object> map5 = new HashMap<>();
        HashMap<Object, Object> map6 = new HashMap<>();
        HashMap<Object, Object> map7 = new HashMap<>();

    }

    /**
     * Runs printOddArrayValues first, which prints 1, 3 and 5, then prints a stack in pop order
     * followed by a list in insertion order; both are filled through the counter-returning
     * helpers.
     */
    @SuppressWarnings("all")
    public void callOdgAndPrintLists(long start, String label, float scale, String tag, boolean flag, long end, boolean enabled, int count, double ratio) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        printOddArrayValues(StringDecoder.decode("yJI$PTf"), 1.3434548f, 0.7927639851260065, 3204, 0.8182425282805805, 7859L, true);

        Stack<String> stack = new Stack<>();
        for (int count1 = 0; count1 < 10; count1 = StackFiller.pushNext("Str$ing", new StringBuilder(), count1, stack, count1, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        ArrayList<String> resultantList = new ArrayList<>();
        for (int count2 = 0; count2 < 10; count2 = ListFiller.addNext("Str$ing", new StringBuilder(), count2, resultantList, count2, 1)) {
        }
        for (String nestElement : resultantList) {
            System.out.println(nestElement);
        }
    }

    /**
     * Prints a 3x4 table where each cell is (row+1)*(col+1), then the running odd sums up to 10.
     */
    @SuppressWarnings("all")
    public void printMatrixAndOddSum(boolean print, boolean enable, boolean judge, String abstraction, double interData, boolean active, double mv, double mp) {
        Date date = new Date();
        Date date_ = new Date();
        Date date__ = new Date();
        Date date___ = new Date();
        ArrayList<Object> list = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        int rowsPrintMatrixAndOddSum = 3;
        int colsPrintMatrixAndOddSum = 4;
        int[][] matrixPrintMatrixAndOddSum = new int[rowsPrintMatrixAndOddSum][colsPrintMatrixAndOddSum];
        int sumPrintMatrixAndOddSum = 0;
        for (int i = 0; i < rowsPrintMatrixAndOddSum; i++) {
            for (int j = 0; j < colsPrintMatrixAndOddSum; j++) {
                // Row index 2, column index 3 gives 3*4 = 12, so the last row reads 3 6 9 12;
                // printValue writes each value with a space separator to System.out.
                matrixPrintMatrixAndOddSum[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrixPrintMatrixAndOddSum[i][j], " ", System.out);
            }
            // Ends each row of the table on its own line.
            System.out.println();
        }
        int variable = 10;
        int numPrintMatrixAndOddSum = variable;
        int k = 1;
        // Same odd sum as printOddSum but with a while loop bounded by numPrintMatrixAndOddSum
        // (10): k = 1, 3, 5, 7, 9 yields totals 1, 4, 9, 16, 25.
        while (k <= numPrintMatrixAndOddSum) {
            if (k % 2 != 0) {
                sumPrintMatrixAndOddSum += k;
                System.out.println(sumPrintMatrixAndOddSum);
            }
            k++;
        }
    }

    /**
     * Calls MapHelper.prepareArray, then prints the odd entries of the fixed array {1, 2, 3, 4,
     * 5}, which are 1, 3 and 5.
     */
    @SuppressWarnings("all")
    public void printOddArrayValues(String odd, float oddInfo, double oddIn1, int oddIn2, double oddIn3, long oddInl, boolean oddIne) {
        MapHelper.prepareArray();
        int[] arrayPrintOddArrayValues = {1, 2, 3, 4, 5};
        for (int i = 0; i < arrayPrintOddArrayValues.length; i++) {
            if (arrayPrintOddArrayValues[i] % 2 != 0) {
                System.out.println(arrayPrintOddArrayValues[i]);
            }
        }
    }

    @SuppressWarnings("all")
    public void callOdgWithDefaults(boolean right, boolean resembleD, long num1, double num2, boolean judge, int num3, float num4) {
        // Delegates to printOddArrayValues with fixed arguments, taking the first one from
        // ClockSource.label instead of StringDecoder.
        printOddArrayValues(ClockSource.label("OzU$UsF%dJS&T"), -1.6283052f, -4.59650580645459, 1500, -6.1464144756319685, 2908L, false);
    }

    /**
     * Prints a stack in pop order and then returns a new empty string.
     */
    @SuppressWarnings("all")
    public String drainStackAndReturnString(String resultantR, float floatR, int resultants, long longR, float resultantOfReturnS, boolean onReturnReturn, boolean notExampleExistance, String resultantString, int resultantInt) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        for (int count3 = 0; count3 < 10; count3 = StackFiller.pushNext("Str$ing", new StringBuilder(), count3, stack, count3, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return new String();
    }

    /**
     * Builds each key from the prefix "Key" and the current counter through ListFiller.buildKey,
     * stores it with MapHelper.putNext, and prints each entry as key=value text; HashMap iteration
     * order is not insertion order, so the printed order can differ from the order keys were
     * added.
     */
    @SuppressWarnings("all")
    public void printMapEntries(float inutile, String utiliser, int utilisant, long cmap, long nesent) {
        HashMap<Object, Object> map = new HashMap<>();
        // putNext returns the next counter value; the loop ends once that reaches 10.
        for (int count4 = 0; count4 < 10; count4 = MapHelper.putNext(count4, map, ListFiller.buildKey("Key", new StringBuilder(), count4), count4, 1)) {
        }
        Iterator<?> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }
    }

    /**
     * Takes wall-clock readings and logs one of three messages: clock went backwards, same
     * millisecond, or advanced.
     */
    @SuppressWarnings("all")
    public void checkClockAndLog(int appropriate, boolean check, float clock, float tick, long usedTime, long occurs) {
        // Each condition below reads the clock again, so the else-if test uses a fresh reading
        // rather than the one compared in the first test.
        long startTime = System.currentTimeMillis();
        // 检查系统时间戳是否递增
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("uJw$YyE%UWb&YPj"), StringDecoder.decode("YzE$KTv%Vuu&w"));

        } else if (System.currentTimeMillis() == startTime)   {
            Log.d(StringDecoder.decode("h_c$_N"), StringDecoder.decode("ket"));
        } else {
            Log.d(StringDecoder.decode("lWr$kEL%TGB&e"), StringDecoder.decode("Myp$ppf"));
        }
    }

    /**
     * Builds a SimpleDateFormat with the default pattern and locale and returns nothing.
     */
    private void createDateFormat(String date, long format, int create, long ddd, int fff, String dateTime, String formatInt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void reserveSlots(double first, double second, double third, String label, int count, String tag, boolean flag, boolean enabled, float scale) {

    }
}
