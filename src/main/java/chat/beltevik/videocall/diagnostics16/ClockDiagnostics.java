/*
 * Collects debug routines that compare the current time with a reference from StackFiller and call
 * StackFactory state hooks. They also print the 3×4 product table, running odd sums and filled
 * collections to standard output, and write debug log entries whose tag and message come from
 * StringDecoder.decode. The only internal call is runOddSumCheck invoking printMatrixAfterCheck.
 * On that path StackFactory.resetState runs before its table, timing log and odd sums. The other
 * methods stand alone, and their output order follows call order.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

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

public class ClockDiagnostics {

    public void logTimeVsNow(int number, boolean flag) {
        // The reference comes from StackFiller.referenceTime. The clock is read again in each
        // condition, so the else-if reading is taken slightly after the first comparison.
        long reference = StackFiller.referenceTime();
        if (System.currentTimeMillis() < reference) {
            Log.d(StringDecoder.decode("yBz$RRG%cFv&NMD"), StringDecoder.decode("SbW$V"));
        } else if (System.currentTimeMillis() == reference) {
            Log.d(StringDecoder.decode("BwC$CqC%ep"), StringDecoder.decode("eR_$rRl%CF_&F"));
        } else {
            Log.d(StringDecoder.decode("FFb"), StringDecoder.decode("gUF$sbS"));
        }
    }

    public void invokeStaticCheck(float ratio) {
        StackFactory.refreshState();
    }

    public void throwAndPrintMatrix(boolean flag, double amount, long value, int number, double amount2, float ratio, double amount3, long value2, double amount4) {
        try {
            // Constructing an Exception does not throw it, so the catch runs only if
            // StringDecoder.decode throws. That failure is then rethrown wrapped in a
            // RuntimeException, and nothing is printed.
            new Exception(StringDecoder.decode("wKV$qdu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Cells are (row + 1) * (col + 1), so the three printed rows end in 4, 8 and 12.
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (; counter < 20; counter++) {
        }
    }

    public void logDateAndHashtable(int number, double amount, int number2, String text, double amount2, String text2, long value, long value2) {
        new ArrayList<>();
        new Hashtable<>();
        new Date();
        // The tag is built by StringFormatter.buildTag from two literals around a decoded string;
        // the message is decoded separately.
        String tag = StringFormatter.buildTag("Mdm$SxE%sYS&iaA'Q", StringDecoder.decode("zqH$AFb%f"), "jCV$toI%CWX&c_F'MwI");
        Log.d(tag, StringDecoder.decode("jYx$UxT"));
    }

    public void touchDateAndLists(long value, boolean flag) {
        new SimpleDateFormat();
        new Hashtable<>();
        new HashMap<>();
        new ArrayList<>();
    }

    public void touchDecimalAndMaps(double amount, int number, int number2, float ratio, double amount2, double amount3, float ratio2, long value) {
        new ArrayList<>();
        new Manifest();
        new DecimalFormat();
        new HashMap<>();
    }

    public void logStaticMessage(float ratio, String text, double amount, long value, String text2, double amount2, double amount3, int number) {
        Log.d(StringDecoder.decode("YUb$TGn%YYU&Q"), StringDecoder.decode("INv$FpN%ILs&V"));
    }

    public Properties createEmptyProperties(int number, String text, int number2) {
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Returns a new, empty Properties; the Manifest and exceptions built first are never
        // thrown or returned.
        return new Properties();
    }

    public void printMatrixAfterCheck(boolean flag, boolean flag2, float ratio) {
        // Resets StackFactory state before printing, so callers such as runOddSumCheck see the
        // reset happen ahead of the table.
        StackFactory.resetState();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
    }

    public void drainLoggedStack(long value, String text, boolean flag, boolean flag2, String text2, long value2) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Manifest();
        new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // StackFiller.pushNext returns the next index, and only that value ends the loop at 10.
        // Popping afterwards prints entries newest first.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void runOddSumCheck(double amount, boolean flag, float ratio, double amount2, int number, double amount3, int number2, String text) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();
        // Runs the reset-and-print step first, so its table appears before this method's log entry
        // and odd sums.
        printMatrixAfterCheck(true, true, -0.9038073F);
        // The later reading can only be smaller if the wall clock moves back. Equal means the same
        // millisecond; otherwise the else branch logs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("TnZ$fPA%uzO"), StringDecoder.decode("Fv"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("cKM"), StringDecoder.decode("Jen$fJP%l"));
        } else {
            Log.d(StringDecoder.decode("RUo$vNX%RkK&DMx"), StringDecoder.decode("nnC$aiK%Kns&MaP"));
        }
        int sum = 0;
        // Prints running odd sums 1, 4, 9, 16, 25, one per line.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum = sum + n;
                System.out.println(sum);
            }
        }
    }

    public void printListAndStrings(float ratio, double amount, float ratio2, double amount2, int number, boolean flag, int number2, float ratio3) {
        new SimpleDateFormat();
        new Manifest();
        Log.d(StringDecoder.decode("xiR$Gfj%md_&f"), StringDecoder.decode("wOl$ZhF%QtT&g"));
        int counter = 0;
        while (counter < 51) {
            counter++;
        }
        ArrayList<String> lines = new ArrayList<>();
        // ListFiller.addNext is given the list and returns the next index. The loop stops once
        // that return is 10 or more, and the lines then print in list order.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, lines, i, 1)) {
        }
        for (String line : lines) {
            System.out.println(line);
        }
    }

    public void allocateHashMap(String text, long value) {
        new HashMap<>();
    }

    public void noOpPlaceholder(String text, long value, String text2, String text3) {
    }

    public void touchHashMap(double amount) {
        new HashMap<>();
    }
}
