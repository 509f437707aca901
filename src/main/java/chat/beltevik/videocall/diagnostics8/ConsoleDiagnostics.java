/*
 * Prints fixed sample output to standard output and writes debug log lines, keeping no state
 * between calls. Methods echo lists or stacks filled by helper calls, print running sums of odd
 * numbers from 1 to 10, print a 3-by-4 product table, and pick one of three log lines by comparing
 * the clock against an earlier reading. Some methods chain into others: drainStackAndLog calls
 * logTimestampAndRun, which calls logTimeAndPrintMatrix. Likewise printMatrixAndValues ends in
 * printOddValues, and runPropertiesCheck ends in drainStackToProperties. The shown bodies never
 * read their parameters, so output does not depend on the arguments.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConsoleDiagnostics {
    public void reset() {}

    public void onScale(float scale) {}

    /**
     * Builds a list through ListFiller.createList, fills it through ListFiller.appendEntry, prints
     * every entry in list order and returns a new Object.
     */
    public Object collectList(long start, long end, float ratio, String label, float weight) {
        ArrayList<String> list = ListFiller.createList("Krp$vcA%Kad", StringFormatter.format("xwh$yXA%sD"));
        // The counter moves only by the value appendEntry returns, so the loop stops once that
        // return reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.appendEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) System.out.println(s);
        return new Object();
    }

    public StringBuilder printListAndBuild() {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) System.out.println(s);
        return new StringBuilder();
    }

    public void printMatrix(int width, double ratio, double offset, boolean enabled, boolean strict, double scale, boolean visible, float weight) {
        // The clock tick happens before anything is printed.
        ClockSource.tick();
        for (int i = 0; i < 92; i++) {

        }
        int sum = 0;
        // Even values are skipped, so the running sums printed are 1, 4, 9, 16 and 25.
        for (int val = 1; val <= 10; val++) {
            if (val % 2 == 0) continue; // Пропускаем четные
            sum += val;
            System.out.println(sum);
        }
        // Each cell holds the product of its 1-based row and column number, so the rows print as 1
        // 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; ++i) {
            for (int j = 0; j < matrix[i].length; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                // printCell writes one value with a space separator to System.out, and a new
                // StringBuilder is passed on each call.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // Переход на новую строку после каждой строки матрицы
        }
    }

    /**
     * Entries pushed through StackFiller.pushEntry are popped and printed last-pushed first, and
     * an empty Properties is returned.
     */
    public Properties drainStackToProperties(int code, boolean enabled, double ratio, String label, int size) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        return new Properties();
    }

    public StringBuilder printOddValues(String label, int count) {
        Map<String, Object> map = new HashMap<>();
        int[] arr = {1, 2, 3, 4, 5};
        for (int val : arr) {
            // Only 1, 3 and 5 from the array are printed.
            if (val % 2 != 0) System.out.println(val);
        }
        return new StringBuilder();
    }

    public void printMatrixAndValues(String label) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; ++i) {
            for (int j = 0; j < matrix[i].length; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // Переход на новую строку после каждой строки матрицы
        }
        // The product table is followed by the odd values 1, 3 and 5, and the returned builder is
        // dropped.
        printOddValues(StringDecoder.decode("vQb$iLa%ne"), 2774);
    }

    /**
     * Only constructs objects and produces no output.
     */
    public void createManifestAndDates(boolean enabled) {
        Manifest manifest = new Manifest();
        Date date1 = new Date();
        Date date2 = new Date();
    }

    public void logTimestampAndRun() {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        // The first reading is the reference. The else-if takes a third reading, so the tests are
        // not all against one value: lower means the clock went back, equal means the same
        // millisecond, and the else branch means time moved on.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d(StringDecoder.decode("tzu$ZvC%OG"), StringDecoder.decode("pYx$rmE%Old&YwU'r"));
        else if (System.currentTimeMillis() == now) Log.d(StringDecoder.decode("CRg$tmJ%yoQ&akt"), StringDecoder.decode("YsM$KKy%cZ_&wxq'hgN"));
        else Log.d(StringDecoder.decode("Wud$Imz%e"), StringDecoder.decode("LsC$E"));
        // Always continues into logTimeAndPrintMatrix with fixed arguments, whichever branch
        // logged.
        logTimeAndPrintMatrix(true, StringDecoder.decode("vHz$j"), 9314L, -1.7114232F);
    }

    public void runPropertiesCheck() {
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 66; i++) {

        }
        // The Properties returned after the stack is printed is dropped.
        drainStackToProperties(7902, false, -1.9441338491211662, StringDecoder.decode("YvJ$uqU%fgm&b"), 9130);
    }

    public void drainStackAndLog(double limit, int count) {
        Date date = new Date();
        Map<String, String> map = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // This log line comes after the stack is printed and before the chained call, which adds
        // one more clock log, another clock log and the product table.
        Log.d(StringDecoder.decode("ZrL$rd"), StringDecoder.decode("zmG$hfG%noh&aLD'O"));
        logTimestampAndRun();
    }

    public void logTimeAndPrintMatrix(boolean enabled, String label, long timestamp, float weight) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d(StringDecoder.decode("ytk$_qH%s"), StringDecoder.decode("YHp$VDO%ZPS&sv"));
        else if (System.currentTimeMillis() == now) Log.d(StringDecoder.decode("EQF$Rn_%mPx"), StringDecoder.decode("ziN$JN_%mB"));
        else Log.d(StringDecoder.decode("NH_$Emw%Eh"), StringDecoder.decode("ZZ"));
        // The exception is built but not thrown, so the catch runs only if building it or decoding
        // its message throws. That exception then leaves the method wrapped in a RuntimeException,
        // and the table is not printed.
        try {
            new Exception(StringDecoder.decode("VRE$faC%xC"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; ++i) {
            for (int j = 0; j < matrix[i].length; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // Переход на новую строку после каждой строки матрицы
        }
    }

    /**
     * Prints the running odd sums 1 to 25 first, then writes one log line chosen by the same
     * three-way clock comparison.
     */
    public void logOddSumAndTime(long start, boolean enabled, boolean strict, double ratio, long end, double offset, long limit, boolean visible, double scale) {
        int sum = 0;
        for (int val = 1; val <= 10; val++) {
            if (val % 2 == 0) continue; // Пропускаем четные
            sum += val;
            System.out.println(sum);
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d(StringDecoder.decode("KaV$sx_%yO"), StringDecoder.decode("BkF$Sk_%HDg&_Zr'l"));
        else if (System.currentTimeMillis() == now) Log.d(StringDecoder.decode("nCs$tg"), StringDecoder.decode("FJx$szK%J"));
        else Log.d(StringDecoder.decode("g_z$m"), StringDecoder.decode("NrY$b"));
    }

    public void onMeasure(float width, double ratio, double offset) {}
}
