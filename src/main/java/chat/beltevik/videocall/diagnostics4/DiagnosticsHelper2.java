/*
 * Prints generated string lists, running odd-number sums and a small product table to standard
 * output, and writes Android debug log entries whose tag and message both come from
 * StringDecoder.decode. Several public methods call each other in fixed chains: triggerReport runs
 * buildReport, which prints the generated strings and then the sums and table, and logPrologue
 * runs logTimeComparison before its own log call. List contents come from ListFiller.fill, stack
 * contents from StackFiller.fill, and every table cell is handed to MatrixPrinter.printCell. The
 * class has no fields, so each call works on its own fresh local collections and arrays.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {
    /**
     * Calls logTimeComparison before its own Log.d, so the clock-branch entry and the five printed
     * odd sums always come before this method's debug entry.
     */
    private void logPrologue(double scale, double ratio, int offset, float scale2, boolean ratio2) {
        new DecimalFormat();
        logTimeComparison(true);
        Log.d(StringDecoder.decode("Lf_$NiN"), StringDecoder.decode("L_b$rWV%hPM&ZkU"));
        for (int scale3 = 0; scale3 < 8; scale3++) {
        }
    }

    /**
     * Prints the generated string list first and the odd sums and table second, then returns a new
     * empty string.
     */
    private String buildReport(long offset, float scale, int max, long scale2, int ratio, long ratio2, double k, int i2, String sb) {
        new HashMap();
        new Hashtable();
        printGeneratedStrings();
        printOddSumsAndMatrix();
        return new String();
    }

    public void logMessage(String prefix, String marker, String message, float scale) {
        new SimpleDateFormat();
        new JarException();
        Log.d(StringDecoder.decode("pdF$a_n%g"), StringDecoder.decode("PUl$EVD%d_C&LBj'Q"));
    }

    public void printGeneratedStrings() {
        new HashMap();
        new HashMap();
        ArrayList<String> stringList = new ArrayList<>();
        // The loop counter is replaced by whatever ListFiller.fill returns after it works on
        // stringList, so the loop ends only once that value reaches 10; the current counter is
        // passed twice, along with the constant 1.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // Prints entries in list order, one per line, and prints nothing if fill added nothing.
        for (String text : stringList) {
            System.out.println(text);
        }
        for (int i3 = 0; i3 < 41; i3++) {
        }
        Log.d(StringDecoder.decode("FJe$Rq"), StringDecoder.decode("UzH$JPh%pvm&kI"));
    }

    public void createFormatters(float scale, boolean ratio, float scale2, int max, int ratio2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * ClockSource.init runs before any output, which sets this method apart from
     * printListAndMatrix.
     */
    public void printOddSumsAndMatrix() {
        ClockSource.init();
        int sum = 0;
        // Only odd n from 1 to 10 are added, and the total is printed after each addition, giving
        // 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Array.newInstance with dimensions {3, 4} builds three rows of four ints, which is then
        // cast back to int[][].
        int[][] intArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int ratio = 0;
            while (ratio < 4) {
                // Each cell is the product of its 1-based row and column, so row 2 reads 2 4 6 8
                // and the last cell is 3 * 4 = 12.
                intArr[i][ratio] = (i + 1) * (ratio + 1);
                PrintStream printStream = System.out;
                // Each value is passed to MatrixPrinter.printCell with a new StringBuilder, a
                // single-space string and System.out.
                MatrixPrinter.printCell(new StringBuilder(), intArr[i][ratio], " ", printStream);
                ratio++;
            }
            // Ends the row so each of the three rows prints on its own line.
            System.out.println();
        }
    }

    public void printStackStrings(long scale, long offset) {
        new Date();
        Stack stack = new Stack();
        // As in the list loops, the counter takes the return value of StackFiller.fill, so the
        // loop stops only when that value reaches 10.
        for (int ratio = 0; ratio < 10; ratio = StackFiller.fill("Str$ing", new StringBuilder(), ratio, stack, ratio, 1)) {
        }
        // Pops until the stack is empty, so entries print in last-in first-out order, the reverse
        // of the push order; a non-String entry would raise ClassCastException at the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printListStrings(float ratio, int offset, int size, int scale) {
        new Manifest();
        new Manifest();
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String text : stringList) {
            System.out.println(text);
        }
    }

    /**
     * Prints the same generated list as printListStrings and then the same 3-by-4 table as
     * printOddSumsAndMatrix, without calling ClockSource.init first.
     */
    public void printListAndMatrix() {
        new JarException();
        new Manifest();
        new Date();
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String text : stringList) {
            System.out.println(text);
        }
        int[][] intArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = 0;
            while (i3 < 4) {
                intArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), intArr[i2][i3], " ", printStream);
                i3++;
            }
            System.out.println();
        }
    }

    public void logTimeComparison(boolean scale) {
        new HashMap();
        new DecimalFormat();
        new ArrayList();
        for (int i = 0; i < 45; i++) {
        }
        // The clock is read once into now, and each branch condition takes a fresh reading, so the
        // equality test compares a third reading, not the one used by the first test.
        long now = System.currentTimeMillis();
        // Picks exactly one of three log entries: a later reading earlier than now (the clock
        // stepped back), the same millisecond, or any later millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("nME$qjQ%t"), StringDecoder.decode("iQ"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("SyF$sDa%wpM"), StringDecoder.decode("lul$NXg%Jlh&STG'Hly"));
        } else {
            Log.d(StringDecoder.decode("HVS$eGa%TJ_&i_T'Q"), StringDecoder.decode("hH"));
        }
        // The sums 1, 4, 9, 16, 25 are printed only after the clock-branch log entry.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public Object resolveConfigValue(boolean ratio) {
        // Returns whatever ListFiller.lookup gives for a fixed key and a decoded second argument,
        // null included.
        return ListFiller.lookup("ujK$grD%Uwj&cK", StringDecoder.decode("S_x$cuL%TWV&C"));
    }

    public StringBuilder describeTimeState(String marker, boolean flag, String tag, double scale, double offset, boolean delta, String tag2, int max, long ratio) {
        new Date();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // Uses the same three-way clock comparison as logTimeComparison, with its own tags and
        // messages, before building the result.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qxZ$Wr"), StringDecoder.decode("dEl"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KvF$fjr%XSs&c"), StringDecoder.decode("jjn$GTt%R"));
        } else {
            Log.d(StringDecoder.decode("zBe$cAL%X"), StringDecoder.decode("NxG$WLZ%KlS&KKz'E"));
        }
        // The StringBuilder returned comes from StringFormatter.format, called with a fixed
        // pattern and a decoded argument.
        return StringFormatter.format("KDM$NGP%tjc&_uH", StringDecoder.decode("osH$CRr%A_M&gvE'pcg"));
    }

    public void triggerReport(double ratio, String label, int max, long offset, int size, double high, boolean flag) {
        new HashMap();
        new HashMap();
        // Passes fixed values to buildReport, so each call prints the same list, sums and table;
        // the returned string is not passed back to the caller.
        buildReport(7299, 7.3158545f, 1002, 2118, 2010, 9642, 1.3825600688635808d, 4215, StringDecoder.decode("WUI$rLS%nzT&b"));
    }

    public void prepareEmptyTable(float ratio, long offset, int max, boolean flag) {
        new Hashtable();
    }

    public void placeholderNoOp(int scale, String label, double ratio, String label2, String label3, float ratio2) {
    }
}
