/*
 * Writes debug log lines and prints sample output to standard output, keeping no state between
 * calls. logTimeComparison measures the clock against a reference time from a helper and logs one
 * of three messages. Other methods print a stack in pop order, running sums of odd numbers, a list
 * or a 3-by-4 product table. drainStackAndCheck prints its stack and then calls logTimeComparison.
 * Several methods build an exception without throwing it, and anything raised while building it
 * comes out wrapped in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics8;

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
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class LogHelper {
    /**
     * Returns normally unless building the exception or decoding its message throws; only then
     * does a RuntimeException wrapping it leave the method.
     */
    public void throwWrappedException(boolean enabled, long timestamp) {
        try {
            new Exception(StringDecoder.decode("rJF$anK%z"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void handleStringPair(int code, float weight, String first, String second) {}

    public void drainStackAndCheck(int code, float weight, int size) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // Pops print the pushed entries last-pushed first, and the loop counter moves only by what
        // pushEntry returns.
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // The clock comparison is logged before the wrap step, so its log line appears even if the
        // later step throws.
        logTimeComparison(6041, true, 2.7329335566999116, 4022, false, StringDecoder.decode("stx$U"), 5.832497F);
        try {
            new Exception(StringDecoder.decode("iXr$KEW%cap&Ikc"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runLibraryCheck(double offset, boolean enabled, boolean strict, double ratio, String label, float weight, boolean visible, long start, long end) {
        // Does nothing but call ListFiller.prepare; the arguments are not passed on.
        ListFiller.prepare();
    }

    public void touchDateFormat(double width, double height, float weight, double ratio, int count, String label) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void printMatrixOnly(String label, boolean enabled, String title, float weight, String subtitle, float scale, float offset, double ratio) {
        Hashtable<String, Object> hashtable = new Hashtable<>();
        Hashtable<String, Integer> hashtable1 = new Hashtable<>();
        Hashtable<String, String> hashtable2 = new Hashtable<>();
        // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4 6 8 and
        // 3 6 9 12.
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
     * Always returns a new, empty builder.
     */
    public StringBuilder createEmptyBuilder(boolean enabled, double ratio, boolean strict, boolean visible, double offset) {
        Map<String, String> map = new HashMap<>();
        Date date = new Date();
        return new StringBuilder();
    }

    public void logMessage(String label, int count, double ratio) {
        // The tag comes from ListFiller.decodeTag and the message from StringDecoder.decode.
        Log.d(ListFiller.decodeTag("ktz$GCT%Udb"), StringDecoder.decode("yfn$KGn%urU&reR'di"));
    }

    public void logTimeComparison(int code, boolean enabled, double ratio, int size, boolean strict, String label, float weight) {
        // The reference time comes from StackFiller.toTimestamp, not from the clock. Each test
        // takes its own clock reading: lower logs the first pair, equal the second, and anything
        // later the third.
        long now = StackFiller.toTimestamp("bEL$qUn", StringDecoder.decode("Kf_$LsA%Bhm&aVP'c"));
        if (System.currentTimeMillis() < now) Log.d(StringDecoder.decode("LMn"), StringDecoder.decode("nKT$G"));
        else if (System.currentTimeMillis() == now) Log.d(StringDecoder.decode("WlW$_E"), StringDecoder.decode("rMx$ydt%Vde&c"));
        else Log.d(StringDecoder.decode("lFG$sdZ%LWf"), StringDecoder.decode("czs$LgJ%kep"));
    }

    public void logDebugMessage(boolean enabled, float weight) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Map<String, Object> map = new HashMap<>();
        Map<String, Integer> map1 = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        Map<String, Double> map3 = new HashMap<>();
        Map<Double, String> map4 = new HashMap<>();
        Map<Integer, Integer> map5 = new HashMap<>();
        Map<String, Integer> map6 = new HashMap<>();
        Map<String, Object> map7 = new HashMap<>();
        Map<Double, String> map8 = new HashMap<>();
        Map<String, Integer> map9 = new HashMap<>();
        Log.d(StringDecoder.decode("LjK$CcK%R_h"), StringDecoder.decode("ajh$Crx%PRX&tJ"));
    }

    /**
     * If building the exception throws, the method exits with a RuntimeException before any
     * builder is made.
     */
    public StringBuilder buildFormattedString(int code, boolean enabled, int count, boolean strict, double ratio, long start, long end, int size) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        Hashtable<String, Double> hashtable1 = new Hashtable<>();
        Hashtable<String, Object> hashtable2 = new Hashtable<>();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        Hashtable<String, Integer> hashtable3 = new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("XgM$y_s%QXO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The result comes entirely from StringFormatter.toBuilder, given one literal and one
        // decoded string.
        return StringFormatter.toBuilder("WHo$CnX%msg&oIH'uZ", StringDecoder.decode("mld$vOs"));
    }

    public Object createObject(boolean enabled, int count, boolean strict, float weight, boolean visible, String label, boolean flag, float first, float second) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        return new Object();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, then each list entry filled by
     * ListFiller.appendEntry in order.
     */
    public void printOddSumAndList(double width, double height, long start, float weight, long end, long limit, int count, boolean visible) {
        int sum = 0;
        for (int val = 1; val <= 10; val++) {
            if (val % 2 == 0) continue; // Пропускаем четные
            sum += val;
            System.out.println(sum);
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) System.out.println(s);
    }

    public void updateMetrics(float weight, double ratio, int count, double offset, long timestamp, boolean enabled, String label, int size) {}

    public void updateRange(boolean enabled, double ratio, long start, long end, String label, String title, float weight, boolean visible) {}
}
