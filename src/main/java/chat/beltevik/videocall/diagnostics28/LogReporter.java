/*
 * Writes diagnostic text to standard out and to the Android debug log through methods that hold no
 * shared state. The printing methods fill a stack or list through the external helpers, whose
 * return values drive each fill loop, and print the elements, or they print a 3x4 table whose
 * cells are the products of their 1-based row and column numbers. Logging methods send fixed
 * decoded tag and message pairs to Log.d, one of them choosing among three messages by comparing a
 * start time with the current clock. runMatrixCheck calls drainStackAndPrintMatrix before logging,
 * and spinRecursively calls itself at most once.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class LogReporter {
    /**
     * Fills a stack through StackFiller and prints it by popping, so output runs in reverse push
     * order until the stack is empty.
     */
    @SuppressWarnings("all")
    public void drainStack(int count, String first, String second, String third, boolean flag, long timestamp, int offset, int limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        // The counter is set to pushNext's return value; the loop stops when that reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Compares a start time from MatrixPrinter.now with System.currentTimeMillis and logs one of
     * three messages, then prints the 3x4 product table.
     */
    @SuppressWarnings("all")
    public void checkTimeAndPrintMatrix(long start, long end, int count, float scale, long delay, int index, long timeout, int limit) {
        // startTime comes from MatrixPrinter.now, not the system clock, so which branch runs
        // depends on how that value relates to currentTimeMillis.
        long startTime = MatrixPrinter.now();
        // 检查系统时间戳是否递增
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("fLs$Fku%Irs&l_r"), StringDecoder.decode("WRs$gm_%Zkq&E"));
        } else if (System.currentTimeMillis() == startTime)   {
            Log.d(StringDecoder.decode("jTt$AGF%i"), StringDecoder.decode("ACO$rJf%yXY&VPA'MQ"));
        } else {
            Log.d(StringDecoder.decode("qRS$Npu%hNV&uUB"), StringDecoder.decode("mIU$Rbb%xSW&iRP"));
        }

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Cell (i, j) holds (i+1)*(j+1); for i = 1, j = 2 that is 2*3 = 6.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Returns normally unless decoding the message text throws, in which case the error is
     * rethrown as a RuntimeException.
     */
    @SuppressWarnings("all")
    public void failWithException(float x, int count, float y,
                                        boolean flag, double distance, long delay) {
        DecimalFormat decimalFormatLocal = new DecimalFormat();
        DecimalFormat decimalFormatInvalid = new DecimalFormat();
        DecimalFormat decimalFormatUsed = new DecimalFormat();

        Exception exceptionWithoutUsing = new JarException();

        try {
            new Exception(StringDecoder.decode("IeP$mLs%ajB&Xhi"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a filled list, logs one decoded message, then returns unless the final decode throws.
     */
    @SuppressWarnings("all")
    public void printListAndLog(String label, float scale) {
        ArrayList<String> firstList = new ArrayList<>();
        ArrayList<String> secondList = new ArrayList<>();
        Manifest manifest = new Manifest();
        DecimalFormat decimal = new DecimalFormat();
        int extraVar = 5;
        // Runs six times, taking extraVar from 5 up to 11.
        while (extraVar < 11) {
            extraVar++;
        }
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String element : items) {
            System.out.println(element);
        }
        Log.d(StringDecoder.decode("ljs$qPi%Lk"), StringDecoder.decode("nSE$HVn%Tu"));

        // A decode failure here is wrapped in a RuntimeException after the list has already been
        // printed and the log line written.
        try {
            new Exception(StringDecoder.decode("LYG$D"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3x4 product table, then the elements of a list filled through ListFiller, in list
     * order.
     */
    @SuppressWarnings("all")
    public void printMatrixAndList(boolean enabled, String label, double value) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Exception exceptionWithoutUsing = new JarException();
        ArrayList<String> list = new ArrayList<>();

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
        ArrayList<String> resultList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, resultList, i, 1)) {
        }
        Iterator<String> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
    }

    /**
     * The first block only builds a map and two date formats scoped to that block; the second
     * prints a stack in pop order; the product table is printed last.
     */
    @SuppressWarnings("all")
    public void drainStackAndPrintMatrix(int count, float scale, double ratio) {
        {
            HashMap<Object, Object> objectObjectHashMap = new HashMap<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat();
            SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        }
        {
            Stack<String> stack = new Stack<>();
            for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            }
            while (!stack.isEmpty()) {
                System.out.println(stack.pop());
            }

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
     * Prints the stack and table through drainStackAndPrintMatrix before writing one debug log
     * line.
     */
    @SuppressWarnings("all")
    public void runMatrixCheck(double value) {
        Manifest manifest = new Manifest();
        DecimalFormat decimal = new DecimalFormat();

        Hashtable hashtable = new Hashtable();

        drainStackAndPrintMatrix(6475, 2.55201f, 3.5651703338846534);

        // Empty loop of 28 iterations, with i running from 28 to 55.
        for (int i = 28; i < 56; i++) {
        }

        Log.d(StringDecoder.decode("XTI$fw_%Xoz&f"), StringDecoder.decode("nT_$dJm%wGz&C"));

    }

    /**
     * Delegates entirely to StringFormatter.format.
     */
    @SuppressWarnings("all")
    public void prepareLibrary(int count, String label, boolean flag, float scale, double ratio, boolean enabled, boolean visible, long timestamp) {
        StringFormatter.format();
    }

    @SuppressWarnings("all")
    public void printMatrixOnly(String s, String str, boolean bool) {
        ArrayList<String> list = new ArrayList<>();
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
     * Writes one fixed decoded tag and message to the debug log whatever its arguments.
     */
    @SuppressWarnings("all")
    public void logStatus(int code, long timestamp, String tag, boolean flag, String message, boolean enabled) {
        Log.d(StringDecoder.decode("tjI$e"), StringDecoder.decode("TqC$gwj%kcD&k"));
    }

    @SuppressWarnings("all")
    private void placeholderString(String label, int start, int end) {
    }

    @SuppressWarnings("all")
    private void placeholderNumbers(int count, long start, float scale, long end, long delay) {
    }

    /**
     * Recurses only when n differs from 918, and the recursive call passes 918, so the depth is at
     * most two frames: spinRecursively(5, ...) calls spinRecursively(918, ...), which returns.
     */
    @SuppressWarnings("all")
    public void spinRecursively(int n, long m, double d) {
        // Empty loop of 66 iterations before the recursion check.
        for (int i = 0; i < 66; i++) {
        }
        if (n != 918) {
            spinRecursively(918, 6777L, -0.7034250098342444);
        }
    }

    /**
     * Returns a new Date holding the current time at the moment of the call.
     */
    @SuppressWarnings("all")
    public Date currentTimestamp(int index, String label) {
        return new Date();
    }

    public void unusedHook(double value) {
    }
}
