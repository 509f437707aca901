/*
 * Prints sample collections, a multiplication table and running sums to System.out, and writes
 * Android debug log lines whose tag and message both come from StringDecoder.decode. The class has
 * no fields, so the only state that outlives a call is whatever the static helpers (ListFiller,
 * MapHelper, StackFiller, StackFactory, MatrixPrinter) keep. Each method builds its own local
 * list, map, stack or matrix and prints it. Only two methods call other members: callEmptyString
 * calls emptyString, and sumOddsAndPrintMatrixMap ends by calling printMatrixAndMap.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import stack.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConsoleSamples {

    public void placeholderDouble(double value) {}

    public void placeholderLoops(boolean flag, double value, boolean flag2, float value2) {
        new Hashtable<>();
        for (int i = 0; i < 57; i++) {
        }
        for (int i = 0; i < 41; i++) {
        }
    }

    /**
     * Delegates to emptyString and does not keep the returned String, so none of the parameters
     * affect anything.
     */
    public void callEmptyString(double value, long time, float value2, String label, String out, String value3) {
        emptyString();
    }

    /**
     * new String() always has length zero, so the loop has no effect on the value returned.
     */
    public String emptyString() {
        new Manifest();
        String output = new String();
        for (int i = 0; i < 76; i++) {}
        return output;
    }

    public void printListAndMap(long timeout, double weight, String name, float weight3, boolean active) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Manifest();
        ArrayList<String> list = new ArrayList<>();
        // The loop does not use i++. The index becomes whatever ListFiller.addNext returns, given
        // the current i twice, the list and a step of 1, so the loop ends only once that helper
        // returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Walks the ArrayList in index order and prints each element on its own line.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String val = it.next();
            System.out.println(val);
        }
        HashMap<String, Integer> map = new HashMap<>();
        // MapHelper.putNext receives the map and a key built by ListFiller.buildKey from "Key" and
        // the current index, and its return value becomes the next index.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration follows key hashes rather than insertion order, so entries can print
        // in a different order from the one in which they were put. Each entry prints in the form
        // key=value.
        Iterator<Map.Entry<String, Integer>> it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<String, Integer> entry = it2.next();
            System.out.println(entry);
        }
    }

    public void printMapEntriesAndOddSum(int something, int nobs, boolean flag, long value, int depth) {
        new JarException();
        new JarException();
        Stack<String> stack = new Stack<>();
        // StackFiller.pushNext gets the stack and the current index, and what it returns drives
        // the loop, as with addNext above.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until the stack is empty, so elements print newest first and the stack is drained
        // by the end.
        while (!stack.isEmpty()) {
            String val = stack.pop();
            System.out.println(val);
        }
        for (int i = 0; i < 14; i++) {
        }
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<String, Integer> entry = it2.next(); System.out.println(entry);
        }
        // Adds only odd i from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logAndPrintOdds() {
        // Tag and message are both results of StringDecoder.decode.
        Log.d(StringDecoder.decode("pbn$GOc%uWd&RnY"), StringDecoder.decode("v_I$UA"));
        // The odd filter prints 1, 3 and 5 from this fixed array.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int num = numbers[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public void failWithException(int marker, String form, double time, double weight, boolean flag, long data, String entry9) {
        // Constructing an Exception does not throw it, so the try block returns normally. The
        // catch wraps in a RuntimeException only an exception raised inside decode or the
        // constructor.
        try {
            new Exception(StringDecoder.decode("xlh"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddsFromStack() {
        new Manifest();
        new SimpleDateFormat();
        new HashMap<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String val = stack.pop();
            System.out.println(val);
        }
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            int n = nums[i];
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public Object printMatrix(long serial, float value) {
        new Manifest();
        new JarException();
        new JarException();
        // Each cell is (row+1)*(col+1). For example, row index 1 and column 2 give 2*3 = 6, and
        // the last cell is 3*4 = 12. MatrixPrinter.printCell writes each cell with a " "
        // separator, and println ends each of the 3 rows.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // Returns a new plain Object; the computed matrix is not returned.
        return new Object();
    }

    public void printMatrixAndMap(String data, int amount, long time, double scale, int laps, int newVal) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // The map comes from StackFactory.newMap, given a literal and a decoded string. It is then
        // filled through MapHelper.putNext and printed exactly as in printListAndMap.
        HashMap<String, Integer> map = StackFactory.newMap("YaL$R_R%iGq&WGW", StringDecoder.decode("Bnw$fbv%x"));
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<String, Integer> entry = it2.next();
            System.out.println(entry);
        }
    }

    public StringBuilder logClockCheck(long frame, boolean check, boolean room, int dimension, String length, long time2, long elapsed) {
        // Reads the clock once, then compares fresh readings against it. The first branch runs
        // only if the wall clock went backwards between reads, the second if the read falls in the
        // same millisecond, and otherwise the third runs. The else-if makes another
        // currentTimeMillis call, so the two comparisons can see different readings.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Mz_$OIr%rID&oox"), StringDecoder.decode("vnz$AMu%Qp_&cJu"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("yTq$hzg%qnc&AN"), StringDecoder.decode("IGP$AFI%UX"));
        } else {
            Log.d(StringDecoder.decode("sXj$kFf"), StringDecoder.decode("nYH$KnK%woZ&AOh'tW"));
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The StringBuilder is returned empty; the stack output goes only to System.out.
        StringBuilder result = new StringBuilder();
        return result;
    }

    public void logTimeOrder() {
        new Manifest();
        new Hashtable<>();
        // Uses the same three-way clock comparison as logClockCheck, logging one of three decoded
        // tag/message pairs.
        long msg = System.currentTimeMillis();
        if (System.currentTimeMillis() < msg) {
            Log.d(StringDecoder.decode("UvN$PI_%uwy"), StringDecoder.decode("YCm$AgK%ltv&VSs'u"));
        } else if (System.currentTimeMillis() == msg) {
            Log.d(StringDecoder.decode("nV"), StringDecoder.decode("ehM$xIy%Dx"));
        } else {
            Log.d(StringDecoder.decode("KiK$tvc%DRh"), StringDecoder.decode("NUN$_nJ%YUO"));
        }
    }

    public Properties buildProperties(long siteRef, int type) {
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
        new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The Properties object is returned with no entries. The drained stack has already been
        // printed by this point.
        Properties config = new Properties();
        return config;
    }

    public void sumOddsAndPrintMatrixMap(boolean complete, float num, int sz, int count, float interval, long delta, long windowSize, double shift, double L) {
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new ArrayList<>();
        int sum = 0;
        // As in failWithException, reaching the catch needs decode or the Exception constructor
        // itself to throw.
        try {
            new Exception(StringDecoder.decode("vqj$vgE%TwK&HZg'x"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++) {
            // continue skips even i, so the printed running sums are 1, 4, 9, 16, 25.
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
        // printMatrixAndMap does not read any of its parameters, so these fixed arguments do not
        // change its output: the 3x4 table followed by the map entries.
        printMatrixAndMap(StringDecoder.decode("Blf$LKD%aJ"), 3861, 1194L, 0.24947384729725153, 990, 9962);
    }
}
