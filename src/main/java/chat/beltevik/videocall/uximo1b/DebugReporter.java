/*
 * Groups helper routines that print fixed number patterns to standard output and write debug lines
 * through android.util.Log, with every log tag and message passed through StringDecoder.decode
 * first. Several methods compare the current clock against a deadline and log one of three lines,
 * depending on whether the time is before, equal to or after it. The list and stack printers hand
 * the filling to StackFiller.fillStack and ListFiller.fillList, whose return value becomes the
 * next loop index. The class keeps no fields, so its methods share no state and can be called in
 * any order.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    /**
     * The deadline comes from MatrixPrinter.getDeadline, and currentTimeMillis is read separately
     * for each comparison, so the equal branch runs only if the clock has not ticked between
     * reads; a deadline 5 ms ahead selects the first branch.
     */
    private void checkTimestamp() {
        long deadline = MatrixPrinter.getDeadline();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("Qhb$efX%LPc&ATY'lDO"), StringDecoder.decode("FoC$MIW%Jkx&EXe"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("AXL$sRp%FYz&LD"), StringDecoder.decode("G_b$Ley"));
        } else {
            Log.d(StringDecoder.decode("BQf$Nlc%Wuh&QH"), StringDecoder.decode("vdX$N"));
        }
        // Constructing an Exception does not throw it, so the catch runs only if
        // StringDecoder.decode throws, and then the cause is rethrown wrapped in RuntimeException.
        try {
            new Exception(StringDecoder.decode("beX$VCd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one fixed debug line and returns.
     */
    private void logSettings(long timeout, boolean enabled, boolean verbose, boolean strict, long start, long end) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String, String> config = new HashMap<>();
        Manifest manifest = new Manifest();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("NgN$FNm%rrS&hr"), StringDecoder.decode("r_y$y"));
    }

    /**
     * Only calls StackFiller.init; none of its arguments is forwarded.
     */
    public void prepareBatch(String tag, long count, String label, double rate, double weight, int size, long offset) {
        StackFiller.init();
    }

    public void logTimeComparison(double ratio, float scale, long stamp, float offset, String tag, long limit, int size, String note, String detail) {
        DecimalFormat dfa = new DecimalFormat();
        Manifest manC = new Manifest();
        Manifest manD = new Manifest();
        // The deadline is read from the clock just before the comparisons, so the first branch
        // runs only if the clock steps backward between reads. The equal branch runs when both
        // reads fall in the same millisecond, and the else branch runs once the clock has moved
        // on.
        long deadline = System.currentTimeMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("qOx$G_e"), StringDecoder.decode("SVs$fBF%n"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("IRn$jcy%_GU"), StringDecoder.decode("PNX$YZZ%PsB"));
        } else {
            Log.d(StringDecoder.decode("aFO$q"), StringDecoder.decode("TDG$YPB%snb&RT_'Jpp"));
        }
        // Logged after the three-way branch, whichever branch ran.
        Log.d(StringDecoder.decode("nKZ$oyt%zLs&UXD't"), StringDecoder.decode("dJR$be_%fPR&_P_'iu"));
    }

    /**
     * Calls ListFiller.reset first, then returns a Date holding the time at which it is
     * constructed.
     */
    public Date buildDate(float a, float b, String tag, double x, double y, double z, double w, boolean flag, float scale) {
        ListFiller.reset();
        try {
            new Exception(StringDecoder.decode("UKT$pMC%Wlv&m"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    public void printStackAndGrid(int count, String tag, String label) {
        Stack<String> stack = new Stack<>();
        // i starts at 0 and is replaced by the value fillStack returns on each pass; the loop ends
        // only once that value reaches 10, so it never ends if fillStack keeps returning less.
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping empties the stack last-in first-out, so items print in the reverse of the order
        // they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("hSU$dMs%LOW&xnk"), StringDecoder.decode("tuS$Js"));
        // Each cell holds (row+1)*(column+1), giving a 3-by-4 product table; row 1, column 2 gets
        // 2*3 = 6, and a newline ends each row after its four cells.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * If StringDecoder.decode throws inside the try, the wrapped RuntimeException propagates and
     * the log line is skipped.
     */
    public void logMessage(String tag, String message, boolean flag) {
        try {
            new Exception(StringDecoder.decode("oPX$AH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("ubC$PE"), StringDecoder.decode("YzY$jCn%IjY&vUL"));
    }

    /**
     * Prints the running total of the odd numbers 1 to 9 after each addition (1, 4, 9, 16, 25),
     * then returns the current time as a Date.
     */
    public Date printOddSums(double ratio, int first, int second, float scale, boolean flag, long start, long end, float weight, float offset) {
        int total = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                total = total + num;
                System.out.println(total);
            }
        }
        return new Date();
    }

    public void printList(String tag, float scale, boolean flag, double ratio, float weight, double offset, boolean enabled) {
        JarException jex = new JarException();
        DecimalFormat dfb = new DecimalFormat();
        // Runs printListAndNothing with fixed literal arguments, so that list is printed before
        // this method's own list.
        printListAndNothing(5039, StringDecoder.decode("rbb$c"), false, -3.166950201770095, 0.6665281F, 2498L, -0.6897928446004281, -0.5158985087064116, StringDecoder.decode("TiY$TIX%GGL&R"));
        // The counting loop only leaves j at 28.
        int j = 0;
        while (j < 28) {
            j++;
        }
        ArrayList<String> list = new ArrayList<>();
        // Same index hand-off as the stack loop: fillList's return value is the next i, and the
        // loop stops at 10 or more; the items then print in list order.
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat createFormatter(double ratio) {
        new DecimalFormat();
        DecimalFormat dfc = new DecimalFormat();
        DecimalFormat dfd = new DecimalFormat();
        DecimalFormat dfe = new DecimalFormat();
        DecimalFormat dff = new DecimalFormat();
        DecimalFormat dfg = new DecimalFormat();
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("Ku"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    /**
     * Fills a list until fillList returns an index of at least 10, prints each item in insertion
     * order, then calls doNothing, whose body is empty.
     */
    public void printListAndNothing(int count, String tag, boolean flag, double ratio, float scale, long offset, double weight, double bias, String label) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String item : list) {
            System.out.println(item);
        }
        doNothing(true, 4071, 8508L, 4247L);
    }

    /**
     * Returns a new empty Properties with no defaults.
     */
    public Properties createProperties(long timeout, float scale, String tag, long limit, float weight, int size, int count, float offset) {
        new Hashtable<>();
        new HashMap<>();
        return new Properties();
    }

    /**
     * Returns a new empty string.
     */
    public String createEmptyString(double ratio, int size, long limit, double weight, int count, float scale, boolean flag, int depth, long offset) {
        new JarException();
        new JarException();
        return new String();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void doNothing(boolean flag, int size, long start, long end) {}

    /**
     * Allocates an empty Hashtable locally and returns nothing.
     */
    public void initTable(double ratio, boolean flag, boolean strict, int size, long limit, String tag, String label, float scale, long offset) {
        new Hashtable<>();
    }
}
