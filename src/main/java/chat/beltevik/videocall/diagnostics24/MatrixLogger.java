/*
 * Holds helpers that print the 3x4 product table, a short running sum and stack or list contents
 * to standard output. They also write Android debug entries whose tag and text come from
 * StringDecoder.decode. There are no fields, and the cross-calls are sumUntilLimit into
 * runMatrixDemo, runMatrixDemo into prepareFormat, and delegateToPrintList into
 * printMatrixChecked. Many methods start with an exception built inside a try, where any failure
 * is rethrown as a RuntimeException and ends the method before its remaining steps. runMatrixDemo
 * is the only method here that calls MatrixPrinter.reset before printing.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {

    public void logCollections(int intValue, double firstDouble, long firstLong, float floatValue, boolean flag, long secondLong, double secondDouble, double thirdDouble, double fourthDouble) {
        HashMap hashMap = new HashMap();
        HashMap secondHashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        JarException jarException = new JarException();
        HashMap thirdHashMap = new HashMap();
        Log.d(StringDecoder.decode("J_y$YOd%DFK&YrY"), StringDecoder.decode("ri_$jLQ%gm"));
    }

    private StringBuilder buildStringList(float floatValue, String firstText, String secondText, double doubleValue, boolean flag, long longValue) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        ArrayList secondList = new ArrayList();
        // The empty-bodied loop advances only through the index ListFiller.fillList returns,
        // ending once it reaches 10. The entries then print in list order, and the returned
        // StringBuilder is new and empty.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, secondList, i, 1)) {
        }
        Iterator iterator = secondList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new StringBuilder();
    }

    public void checkAndPrintMatrix(long firstLong, int firstInt, long secondLong, int secondInt, int thirdInt, long thirdLong, long fourthLong, float floatValue, boolean flag) {
        // A failure in this guarded step stops the method before the table and the closing debug
        // entry. That entry is written only after all three rows.
        try {
            new Exception(StringDecoder.decode("aer$qEf%ZBV&W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("pvB$cxi%Qx"), StringDecoder.decode("VWa$NYD%LPC&dtk'F"));
    }

    public void drainStackLogs(boolean flag, String firstText, double doubleValue, String secondText, float floatValue) {
        // The first branch runs only if the wall clock moved backwards between the two reads, the
        // second if both reads share a millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Lle$MHn%mkv&P"), StringDecoder.decode("ALR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("BNz"), StringDecoder.decode("AE"));
        } else {
            Log.d(StringDecoder.decode("FW"), StringDecoder.decode("JLT$kLQ%WGB&XSK'x"));
        }
        Stack stack = new Stack();
        // The index comes from the value StackFiller.fillStack returns, and the loop stops once it
        // is 10 or more. Popping then prints the entries last-pushed first.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public StringBuilder createBuilderOrFail() {
        // The builder is returned from inside the try, so a failure while making the exception
        // yields a RuntimeException instead of a builder.
        try {
            new Exception(StringDecoder.decode("r_Q$D_b%j"));
            return new StringBuilder();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTwoMatrices(double doubleValue, String firstText, String secondText, int intValue) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // A second, separately built table with the same values, so the 3x4 block is printed twice
        // in a row.
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), secondMatrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumUntilLimit(float firstFloat, int intValue, long firstLong, long secondLong, float secondFloat, String text, long thirdLong, long fourthLong) {
        int sum = 0;
        // Empty-bodied loop, so sum is still 0 when the summing loop starts.
        for (int i = 0; i < 30; i++) {
        }
        try {
            new Exception(StringDecoder.decode("YGD$_ex%XEt&Yop's"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Adds n = 1, 2, 3 until the total reaches 5 or more: the totals 1, then 3, then 6 stop
        // it, so 6 is printed. The n > 10 test only guards the bound.
        int n = 1;
        while (true) {
            if (n > 10) {
                break;
            }
            sum += n;
            if (sum >= 5) {
                break;
            }
            n++;
        }
        System.out.println(sum);
        // Runs after the sum is printed, and only if the guarded exception step above did not
        // fail.
        runMatrixDemo(1694, 1734, true);
    }

    public void failWithException(double firstDouble, float floatValue, int intValue, String text, double secondDouble, boolean flag) {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("OSI$gHc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDefaults() {
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("OwH"), StringDecoder.decode("Fit$csY%Q"));
    }

    public void throwIfInvalid(long longValue, float floatValue) {
        DecimalFormat decimalFormat = new DecimalFormat();
        try {
            // Any failure while building the exception becomes a RuntimeException. Otherwise the
            // method returns without output.
            new Exception(StringDecoder.decode("rx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixChecked(int firstInt, String text, double doubleValue, long firstLong, long secondLong, int secondInt) {
        try {
            // A failure here stops the method before any row of the table is printed.
            new Exception(StringDecoder.decode("MOG$_Ia"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void prepareFormat(long longValue, boolean firstFlag, double firstDouble, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, double secondDouble) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void createManifest() {
        Manifest manifest = new Manifest();
    }

    public void delegateToPrintList(String firstText, int intValue, float firstFloat, float secondFloat, double firstDouble, double secondDouble, String secondText, float thirdFloat) {
        // Hands off to printMatrixChecked with fixed values, so the output is that method's
        // guarded exception step followed by the 3x4 table.
        printMatrixChecked(4924, StringDecoder.decode("XsW$cem%chc"), 1.3023018135267885d, 906, 4187, 6524);
    }

    public void runMatrixDemo(int firstInt, int secondInt, boolean flag) {
        // The reset happens before the first cell is handed to appendElement, and prepareFormat
        // runs only after the last row is printed.
        MatrixPrinter.reset();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        prepareFormat(4406, true, -2.1177114433513573d, true, true, true, -3.682745862131622d);
    }
}
