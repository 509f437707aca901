/*
 * Prints small fixed sequences and writes Android debug log entries: running sums of odd numbers,
 * odd values from a five-element array, stack contents popped after a helper fill, helper-filled
 * lists and a 3 by 4 product grid. Some public methods call others in this class:
 * collectAndPrintGrid starts with printOddNumberSums, logWithDelay calls allocateMaps, and
 * logAndDate calls logDateSnapshot before writing its own entry. No fields are declared, so any
 * state shared across calls lives in static helpers, such as the one reset by
 * ListFiller.resetList.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceProcessor {
    public void printOddNumberSums(double ratio, String firstLabel, String secondLabel) {
        // The static list helper is reset before any sum is printed, and collectAndPrintGrid also
        // triggers this reset because it calls this method first.
        collect.ListFiller.resetList();
        int sum1 = 0;
        int sum2 = 0;
        // Odd k from 1 to 9 are added, printing 1, 4, 9, 16, 25. The second loop keeps its own
        // sum2 from zero, so the same five values print twice.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum1 += k;
                System.out.println(sum1);
            }
        }
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum2 += k;
                System.out.println(sum2);
            }
        }
    }

    public void printOddsAndDrainStack(String firstLabel, long timestamp, String secondLabel, double ratio, float scale, boolean enabled, String thirdLabel, double offset) {
        SimpleDateFormat tmpFmt = new SimpleDateFormat();
        Map<String, Integer> tmpMap = new HashMap<>();
        JarException tmpJex = new JarException();
        Map<String, Integer> configMap = new HashMap<>();
        int[] nums = {1, 2, 3, 4, 5};
        // Only odd elements are printed, so the output is 1, 3 and 5.
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        Stack<String> st = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = app.StackFiller.fillStackStep("Str$ing", new StringBuilder(), i, st, i, 1)) {}
        // A Stack pops last-in, first-out, so items print in the reverse of the order
        // fillStackStep pushed them, and the stack is empty when the loop ends.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void logDateSnapshot(long timestamp, String label, int count) {
        Date nowDate = new Date();
        Date startDate = new Date();
        android.util.Log.d(StringDecoder.decode("rkg$vDk%OkP&fxe'ub"), StringDecoder.decode("YJx$O_M%MQt&ac"));
    }

    public void logSimpleEntry(String label, int count, long timestamp, boolean enabled, float scale, double ratio) {
        android.util.Log.d(StringDecoder.decode("jg_$X_e%pvM&SS"), StringDecoder.decode("Pg"));
    }

    public void invokeFormatterReset(int count, double ratio, long timestamp, int limit) {
        text.StringFormatter.reset();
    }

    public void collectAndPrintGrid(String label, double ratio, long start, long end) {
        SimpleDateFormat tmpFmt1 = new SimpleDateFormat();
        SimpleDateFormat tmpFmt2 = new SimpleDateFormat();
        SimpleDateFormat tmpFmt3 = new SimpleDateFormat();
        SimpleDateFormat tmpFmt4 = new SimpleDateFormat();
        Date tmpDt = new Date();
        // The reset and both odd-sum runs print before the list and the grid, because this call
        // comes first.
        printOddNumberSums(1.1442194400527446, StringDecoder.decode("BhS$E"), StringDecoder.decode("nrz"));
        ArrayList<String> strs = new ArrayList<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillListStep("Str$ing", new StringBuilder(), i, strs, i, 1)) {}
        for (String s : strs) {
            System.out.println(s);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4
                // 6 8 and 3 6 9 12. printValue writes each value followed by the separator to
                // System.out, and println ends each row.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logWithDelay(boolean enabled, float scale) {
        for (int i = 0; i < 88; i++);
        // allocateMaps runs before the log call, and every map it builds is local to it and gone
        // once it returns.
        allocateMaps(0.28744483F, 8716L);
        android.util.Log.d(StringDecoder.decode("Jvn$xEB%hIZ&BGZ'rTQ"), StringDecoder.decode("Qlw$FKt"));
    }

    public void invokePrintGrid(double ratio, int count, double offset, float scale, boolean enabled) {
        // Forwards to the static MatrixPrinter.printGrid without passing any argument on.
        MatrixPrinter.printGrid();
    }

    public void logAndDate() {
        Hashtable<String, String> tmpHt;
        Manifest tmpMf;
        SimpleDateFormat tmpFmt;
        tmpHt = new Hashtable<>();
        tmpMf = new Manifest();
        tmpFmt = new SimpleDateFormat();
        // logDateSnapshot writes its entry before this method's own entry, so the two log lines
        // always appear in that order.
        logDateSnapshot(9544L, StringDecoder.decode("aFb$bu"), 1965);
        android.util.Log.d(StringDecoder.decode("KjP$xDa%kpu&ZBN"), StringDecoder.decode("dXX"));
    }

    public String drainOddsReturnEmpty(float scale, boolean firstFlag, int count, boolean secondFlag, float weight, long timestamp, boolean thirdFlag) {
        Map<String, Integer> tmpTbl = new Hashtable<>();
        Date tmpDate = new Date();
        SimpleDateFormat tmpSdf1 = new SimpleDateFormat();
        SimpleDateFormat tmpSdf2 = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = app.StackFiller.fillStackStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        // A new empty string is returned whatever was printed, so the caller learns nothing about
        // the output from it.
        return new String();
    }

    public void printGridAndStack(long start, double ratio, long end, double offset, long timeout, String label, int count) {
        JarException tmpJex = new JarException();
        Map<String, Integer> tmpMap = new HashMap<>();
        Hashtable<String, Integer> tmpTbl = new Hashtable<>();
        Manifest tmpMf = new Manifest();
        // An exception raised while building this message is rethrown inside a RuntimeException,
        // which ends the method before the stack or the grid prints.
        try {
            new Exception(StringDecoder.decode("ONv$yRP%kPQ&GXC'w"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Stack<String> st = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = app.StackFiller.fillStackStep("Str$ing", new StringBuilder(), i, st, i, 1)) {}
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // This second check runs only after both printouts, so if it fails, the stack and grid
        // output has already been written.
        try {
            new Exception(StringDecoder.decode("pmI$Q_F"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printCollectedList(float scale, boolean enabled, float x, float y, long timestamp, String label) {
        for (int warm = 0; warm < 39; warm++);
        ArrayList<String> names = new ArrayList<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillListStep("Str$ing", new StringBuilder(), i, names, i, 1)) {}
        for (String name : names) {
            System.out.println(name);
        }
    }

    public void allocateMaps(float scale, long timestamp) {
        HashMap<String, Integer> map1 = new HashMap<>();
        Date tmpDate = new Date();
        Map<String, Integer> map2 = new HashMap<>();
        Map<String, Integer> map3 = new HashMap<>();
        Map<String, Integer> map4 = new HashMap<>();
        Map<String, Integer> map5 = new HashMap<>();
        Map<String, Integer> map6 = new HashMap<>();
        Hashtable<String, Integer> tbl = new Hashtable<>();
    }

    public void logAndPrintGrid(boolean firstFlag, boolean secondFlag, float scale, String firstLabel, float weight, long timestamp, String secondLabel, String thirdLabel) {
        SimpleDateFormat tmpFmt = new SimpleDateFormat();
        JarException tmpJex = new JarException();
        // The log entry is written before the grid rows are printed.
        android.util.Log.d(StringDecoder.decode("TvL$OzD%deP&nnK'i"), StringDecoder.decode("dhd$MQh%_uL"));
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void allocateManifest(double ratio, double offset, float scale, double x, boolean enabled, double y) {
        Manifest mf = new Manifest();
    }
}
