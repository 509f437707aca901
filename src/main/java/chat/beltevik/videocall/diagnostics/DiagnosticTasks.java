/*
 * Helper methods, none using instance state, that print number sequences, a 3 by 4 product table
 * and stack or list contents to standard output, and write decoded tags and messages to Logcat.
 * Most work is handed to the static helpers ClockSource, StackFactory, StackFiller, ListFiller,
 * MatrixPrinter and StringDecoder. The only internal call is from printStackAndMatrix to
 * printMatrixLog, which prints the same table whatever arguments it receives. printMatrixAndTime
 * and printListAndTime pick one of three log lines by comparing fresh System.currentTimeMillis
 * readings against an earlier one.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

public class DiagnosticTasks {

    public DiagnosticTasks() {
    }

    private Properties createSum(double doubleValue, float floatValue, long longValue, long longValue2, boolean flag, double doubleValue2, double doubleValue3, float floatValue2) {
        // ClockSource.update runs before the loop, so any effect it has comes before the printed
        // totals. The method then returns a new, empty Properties on every call.
        ClockSource.update();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Properties();
    }

    public void printMatrixAndTime(String s, int n) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Each cell is the product of its one-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12. For row 2, col 3 the value is 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell gets a new StringBuilder along with its value, a space separator and
                // System.out. The println after the inner loop ends each row.
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        final long startTime = System.currentTimeMillis();
        // Three-way test on the wall clock: the reading is earlier only if the clock stepped back,
        // equal if the fresh reading falls in the same millisecond, and otherwise later.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("dtG$dZQ%NQR&y"),
                    StringDecoder.decode("UwC$AO"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("IBB$qkK%X"),
                    StringDecoder.decode("vHE"));
        } else {
            Log.d(StringDecoder.decode("OPq$mrH%kem&s_Y'xZ"),
                    StringDecoder.decode("jrS$lsa%iot&u"));
        }
    }

    public void printListAndTime(long longValue, boolean flag, String text, long longValue2, double doubleValue, float floatValue, float floatValue2, boolean flag2) {
        ArrayList<String> localList1 = new ArrayList<>();
        Hashtable<String, Integer> hashTable = new Hashtable<>();
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Qrk$LZr%bkf&m"),
                    StringDecoder.decode("nCF$sYC%yuR&S"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("B"),
                    StringDecoder.decode("Wri$HFw%qvi&LUI'q"));
        } else {
            Log.d(StringDecoder.decode("cJA$On_%JxX&PFG'tXs"),
                    StringDecoder.decode("Gw"));
        }
        ArrayList<String> localList2 = new ArrayList<>();
        // The list is filled after the clock-based log line, and its entries are then printed in
        // insertion order.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, localList2, i, 1)) {
        }
        for (String item : localList2) {
            System.out.println(item);
        }
    }

    public void callStackFactory(float floatValue) {
        StackFactory.run();
    }

    public void createSeveralObjects(int intValue, float floatValue, double doubleValue, String text, String text2, int intValue2, String text3, double doubleValue2) {
        java.text.DecimalFormat decimalFormat1 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat3 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat4 = new java.text.DecimalFormat();
        Hashtable<String, Object> hashTable = new Hashtable<>();
        ArrayList<Object> objList = new ArrayList<>();
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        java.util.jar.JarException jarException3 = new java.util.jar.JarException();
        java.util.jar.JarException jarException4 = new java.util.jar.JarException();
    }

    public void printListAndThrow(long longValue, int intValue) {
        java.util.Date date = new java.util.Date();
        ArrayList<String> localList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, localList, i, 1)) {
        }
        for (String item : localList) {
            System.out.println(item);
        }
        try {
            // This block has no return, so after the Exception is constructed, control falls
            // through to the second try. Either catch rethrows a failure from decode or the
            // constructor as a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("Xkr$dPI%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception2 = new Exception(StringDecoder.decode("fUZ$Q_T%EPn&kj"));
            // In the normal case the method ends at this return.
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void printMatrixLog(float floatValue, boolean flag, boolean flag2, int intValue, long longValue, long longValue2, String text, int intValue2, float floatValue2) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("uPV$pvW%QE"),
                StringDecoder.decode("HlQ$D"));
    }

    public void callMatrixPrinter(float floatValue, float floatValue2, String text, double doubleValue, long longValue, long longValue2, boolean flag) {
        MatrixPrinter.execute();
    }

    public Date computeDate(String text, String text2, float floatValue, boolean flag, double doubleValue) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.text.SimpleDateFormat dateFormat1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat8 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat9 = new java.text.SimpleDateFormat();

        int sum = 0;
        // The loop stops as soon as the running sum reaches 5: 1, then 3, then 6 at i = 3. So 6 is
        // printed whatever the inputs.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Returns a Date for the moment of this call, not one derived from the parameters.
        return new Date();
    }

    public void printStackAndMatrix(long longValue, int intValue, boolean flag, int intValue2, float floatValue) {
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        java.util.jar.JarException jarException3 = new java.util.jar.JarException();
        java.util.Date date = new java.util.Date();
        // The stack comes from StackFactory.createStack, given one plain and one decoded argument.
        // StackFiller then adds to it until its returned index reaches 10.
        Stack<String> localStack = StackFactory.createStack("EFq",
                StringDecoder.decode("KhR$_Rw%Wfe"));
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, localStack, i, 1)) {
        }
        // Popping empties the stack in last-in, first-out order before the table is printed.
        while (!localStack.isEmpty()) {
            String value = localStack.pop();
            System.out.println(value);
        }
        float num = -4.6361914F;
        // printMatrixLog does not read its parameters, so these fixed values change nothing: it
        // prints the 3 by 4 table and one log line.
        printMatrixLog(num,
                false,
                false,
                744,
                5396L,
                101L,
                StringDecoder.decode("FiT$j_F%hPk"),
                7727,
                -3.8472838F
        );
    }

    public void doNothingA(int intValue, float floatValue, long longValue, float floatValue2, double doubleValue, boolean flag, String text, double doubleValue2, boolean flag2) {
    }

    public void createDateFormat() {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    }

    public Thread newThread(float floatValue) {
        // The thread has no Runnable and is not started. The caller must call start, and the
        // thread's run then returns at once.
        return new Thread();
    }

    public void doNothingB(double doubleValue, double doubleValue2, int intValue) {
    }

    public void doNothingC(String text) {
    }
}
