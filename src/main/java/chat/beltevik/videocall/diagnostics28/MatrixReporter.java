/*
 * Prints a 3x4 product table, stack and list contents, and running odd sums to standard out, and
 * writes decoded messages to the Android debug log. The class holds no fields, so each method runs
 * independently on fresh local collections. Fill loops pass their counter to the external helpers
 * and continue with the value returned, and stacks are always printed by popping until empty.
 * Several methods also construct formats, tables, manifests or exceptions and return empty
 * builders. checkClockAndPrintMatrix and printMatrixAndLogClock pick one of three log messages by
 * comparing two wall-clock readings.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

@SuppressWarnings("all")
public class MatrixReporter {

    /**
     * Constructs a JarException and seven empty Hashtables and returns nothing.
     */
    @SuppressWarnings("all")
    private void allocateScratch(boolean flag, float scale, double first, double second, String label) {

        Exception unusedException = new JarException();
        Hashtable table1 = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Hashtable table4 = new Hashtable();
        Hashtable table5 = new Hashtable();
        Hashtable table6 = new Hashtable();
        Hashtable table7 = new Hashtable();

    }

    /**
     * The table is sized by the local matrixRows (3) and cols (4), not by the rows parameter.
     */
    @SuppressWarnings("all")
    public void printMatrix(int rows, String label, float scale, boolean enabled, double value, boolean alternate, String tag, boolean verbose, int count) {

        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();

        int matrixRows = 3;
        int cols = 4;
        int[][] matrix = new int[matrixRows][cols];
        for (int i = 0; i < matrixRows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Row 0 prints 1 2 3 4, row 1 prints 2 4 6 8, and row 2 prints 3 6 9 12.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Decodes a message, logs by clock comparison, decodes another, then prints the table; a
     * decode failure in either try block stops the method with a RuntimeException before the table
     * is printed.
     */
    @SuppressWarnings("all")
    public void checkClockAndPrintMatrix(int limit, double ratio, boolean enabled, int threshold, double weight, int max) {
        try {
            new Exception(StringDecoder.decode("CQt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Each test below takes a fresh clock reading, so the else-if compares against a later
        // reading than the first if.
        long startTime = System.currentTimeMillis();

        // 检查系统时间戳是否递增
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("qPY$zyh%JvZ&VVm'mX"), StringDecoder.decode("i_e$RM"));

        } else if (System.currentTimeMillis() == startTime)   {
            Log.d(StringDecoder.decode("SVa$Ma_%Dqj&KI"), StringDecoder.decode("YdS$Dmc%_s"));
        } else {
            Log.d(StringDecoder.decode("tjw$Vt"), StringDecoder.decode("QLc$_Tt%KHA&lJM'Z"));
        }

        try {
            new Exception(StringDecoder.decode("wiy$xNT%pdS&UvD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the product table, then runs an empty loop of 95 iterations.
     */
    @SuppressWarnings("all")
    public void printMatrixAndWait(long duration, int attempts, double interval) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        int rows = 3;
        int cols = 4;
        int[][] matrixAndWait = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrixAndWait[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrixAndWait[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 95; i++) {
        }
    }

    /**
     * Runs MapHelper.prepare, prints the table, logs by clock comparison, and returns a new empty
     * StringBuilder.
     */
    @SuppressWarnings("all")
    public StringBuilder printMatrixAndLogClock() {
        MapHelper.prepare();
        int rows = 3;
        int cols = 4;
        int[][] matrixAndWait = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrixAndWait[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrixAndWait[i][j], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // 检查系统时间戳是否递增
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("BDV$nxD%QQt&cT"), StringDecoder.decode("XSJ$_Xy%w"));

        } else if (System.currentTimeMillis() == startTime)   {
            Log.d(StringDecoder.decode("Eow$SNx%mwI&XRu'Tpv"), StringDecoder.decode("ACd$WKw%Ies&JUM'rcr"));
        } else {
            Log.d(StringDecoder.decode("BxG$xMe%cMR&HsT'Q"), StringDecoder.decode("GNN$PNd%AhX"));
        }

        return new StringBuilder();
    }

    /**
     * Logs one fixed decoded tag and message; the tag argument is not passed to Log.d.
     */
    public void logDebugTag(String tag) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();

        Log.d(StringDecoder.decode("Dtb$sDU%XJs"), StringDecoder.decode("NdS$Fgr%Rku&xzk'Ke"));
    }

    /**
     * Prints the ListFiller-filled list in insertion order and returns a new empty StringBuilder.
     */
    @SuppressWarnings("all")
    public StringBuilder printListItems(boolean enabled, String label) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String element : list) {
            System.out.println(element);
        }
        return new StringBuilder();
    }

    @SuppressWarnings("all")
    public void createMaps() {
        HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<Object, Object> secondHashMap = new HashMap<>();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25 for 1 through 10, then runs an empty loop of
     * 59 iterations.
     */
    @SuppressWarnings("all")
    public void sumOddNumbers(long value) {
        Hashtable<Object, Object> objectObjectHashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 59; i++) {
        }
    }

    /**
     * Prints the product table, then a stack in pop order.
     */
    @SuppressWarnings("all")
    public void printMatrixAndStack() {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Fills and drains two separate stacks in turn, so the pop-order output of the first finishes
     * before the second is filled.
     */
    @SuppressWarnings("all")
    public void drainTwoStacks() {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Stack<String> secondStack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, secondStack, i, 1)) {
        }
        while (!secondStack.isEmpty()) {
            System.out.println(secondStack.pop());
        }
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public void clearState() {
    }

    /**
     * Constructs a JarException without throwing it.
     */
    @SuppressWarnings("all")
    public void initExceptions() {
        JarException jarException = new JarException();
    }

    public void touch() {}

    /**
     * Empty body, so none of the arguments has any effect.
     */
    @SuppressWarnings("all")
    public void consumeValues(float first, double second, float third,
                              long timestamp, boolean flag,
                              int count, double ratio, float scale) {
    }

}
