/*
 * Groups standalone diagnostic routines that write to the Android debug log and to standard
 * output. Each method works on locals it creates, so the methods share no state and can be called
 * in any order. The only calls between methods are initDiagnostics running printOddSumStatic and
 * logRecursively calling itself. Log tags and messages pass through StringDecoder.decode. Several
 * methods first call a static set-up routine on MapHelper, StringFormatter or StackFactory.
 * Printed output comes from three recurring routines: a running sum of odd numbers, a 3-by-4
 * product table, and draining a stack filled by StackFiller.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class DiagnosticHelper {

    /**
     * MapHelper.prepare runs before any decoding, then one debug line is logged. The odd-sum
     * printout from printOddSumStatic comes last, so its totals always follow the log line.
     */
    public void initDiagnostics(boolean enabled, float scale) {
        MapHelper.prepare();
        // Any exception thrown while decoding the message inside the try, unchecked ones included,
        // is caught and rethrown wrapped in a RuntimeException. The caller then sees a
        // RuntimeException whose cause is the original failure.
        try {
            // The exception is only created, never thrown.
            new Exception(StringDecoder.decode("Khn$hfq%owW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("o_i$mvZ%Yie&f"), StringDecoder.decode("zkL$Btq%dis"));
        printOddSumStatic(false, -1.9223983F, 4.767185F, 1.2240868F);
    }

    /**
     * StringFormatter.initialize runs on every call, before the formatter is built. The returned
     * SimpleDateFormat uses the default pattern and the default locale.
     */
    public SimpleDateFormat createDateFormat(int count, float scale, double ratio, boolean enabled, int index, float alpha, long delay, double threshold) {
        StringFormatter.initialize();
        // This follows the same wrap-and-rethrow pattern as initDiagnostics: a failure while
        // decoding surfaces as a RuntimeException and no formatter is returned.
        try {
            new Exception(StringDecoder.decode("qFQ$Pwo%D"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    /**
     * Each call returns a new empty StringBuilder. If decoding in the try block fails, the wrapped
     * RuntimeException propagates instead.
     */
    public StringBuilder createStringBuilder() {
        Map<String, Object> dict = new HashMap<>();
        try {
            new Exception(StringDecoder.decode("yaM$mMr%ia_&ezM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void logStatusUpdate(float scale) {
        Map<String, Object> table = new Hashtable<>();
        List<Object> list = new ArrayList<>();
        Log.d(StringDecoder.decode("eQb$oKs%ZYY&Lyv"), StringDecoder.decode("ttd$Gyw"));
    }

    public void prepareCollections(float scale, boolean enabled, long delay, String label, String message, double ratio, String tag, float alpha) {
        Date timestamp = new Date();
        Map<String, Object> store = new HashMap<>();
        List<Object> buffer = new ArrayList<>();
    }

    /**
     * StackFactory.initialize runs once, before any cell of the table is printed.
     */
    public void printMatrixDefault() {
        StackFactory.initialize();
        for (int i = 0; i < 19; i++) {}
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the three rows print
                // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each cell is handed to
                // MatrixPrinter.printCell with a single-space separator.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // This ends the row after its four cells, so each matrix row prints on its own line.
            System.out.println();
        }
    }

    public void logDateStatus(boolean enabled) {
        Date now = new Date();
        HashMap<String, Object> m = new HashMap<>();
        Log.d(StringDecoder.decode("XvT$bMB%twj&iU"), StringDecoder.decode("SWd$zsC%rRW&A"));
    }

    public void printOddValues(int count) {
        DecimalFormat val = new DecimalFormat();
        DecimalFormat num = new DecimalFormat();
        SimpleDateFormat date = new SimpleDateFormat();
        // Only 1, 3 and 5 pass the odd test, so three single-number lines are printed before the
        // product table.
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) { System.out.println(nums[i]); }
        }

        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(long delay, int count, float scale, float alpha, boolean enabled, double ratio, String label) {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        SimpleDateFormat date = new SimpleDateFormat();
    }

    /**
     * StackFactory.reset runs before anything is printed.
     */
    public void printOddSumAndTime(double ratio, int count, long delay) {
        StackFactory.reset();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // The sum is printed after every odd i, giving the running totals 1, 4, 9, 16 and
                // 25, the squares of 1 through 5.
                sum += i;
                System.out.println(sum);
            }
        }

        // target and the comparison read the clock separately, so the later reading is normally
        // equal to or greater than target. It is equal when both fall in the same millisecond, and
        // smaller only if the system clock is set back in between. The else-if makes a third
        // reading, so the equality branch tests a newer time than the first comparison did.
        long target = (System.currentTimeMillis());
        boolean condition = (System.currentTimeMillis() < target);
        if(condition) { Log.d(StringDecoder.decode("BvW$MCg%EY"), StringDecoder.decode("HgF$Aid%C")); }
        else if(System.currentTimeMillis() == target) { Log.d(StringDecoder.decode("Rs"), StringDecoder.decode("Or_$DMv%c")); }
        else { Log.d(StringDecoder.decode("WKU$IwP"), StringDecoder.decode("NgO$HkD")); }
    }

    /**
     * With enabled true the method runs twice. The inner call, made with enabled false, logs first
     * and returns, and then the outer call logs, so two identical debug lines are written. With
     * enabled false it logs once.
     */
    public void logRecursively(String label, float scale, boolean enabled) {
        Date timestamp = new Date();
        Map<String, Object> log = new HashMap<>();
        SimpleDateFormat stamp = new SimpleDateFormat();

        // Calls itself once, only when enabled.
        if (enabled) logRecursively(StringDecoder.decode("CX"), 7.152507F, false);
        Log.d(StringDecoder.decode("Dfb$klH%Q"), StringDecoder.decode("tiL$gro%NBL&LVd'lp"));
    }

    public void drainStackWithTime(double ratio, long startTime, long endTime) {
        // The comparison point comes from StackFiller.now rather than the system clock. Which of
        // the three log branches runs depends on that value relative to the current time.
        long val = (StackFiller.now());
        boolean check = (System.currentTimeMillis() < val);
        if(check) { Log.d(StringDecoder.decode("ELK$Ilh%WER&APf'eE"), StringDecoder.decode("z_r$CsL%VRI")); }
        else if(System.currentTimeMillis() == val) { Log.d(StringDecoder.decode("mQM$BCp%civ&IFa'UW"), StringDecoder.decode("efI$Exq%IZA&hf")); }
        else { Log.d(StringDecoder.decode("sTu$Ju"), StringDecoder.decode("azV$wnx%OOO&S")); }

        Stack<String> stack = new Stack<>();
        // The loop counter is replaced by whatever fillStack returns for the current i, so the
        // loop stops only once fillStack yields 10 or more. The loop itself only sets the starting
        // value of 0.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping empties the stack and prints the entries in reverse order of pushing, since
        // Stack is last-in first-out.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * This prints the running odd sums 1, 4, 9, 16 and 25 from fixed loop bounds, the same output
     * on every call.
     */
    public void printOddSumStatic(boolean enabled, float scale, float alpha, float weight) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void noOpCheck(double ratio, double threshold, int count, double amount, float scale) {
        
    }

    public void createDecimalFormats(double ratio, String label, double threshold, float scale, String message, long delay, boolean enabled) {
        DecimalFormat p = new DecimalFormat();
        DecimalFormat q = new DecimalFormat();
        DecimalFormat r = new DecimalFormat();
        DecimalFormat s = new DecimalFormat();
    }
}
