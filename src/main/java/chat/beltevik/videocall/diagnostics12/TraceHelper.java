/*
 * Writes diagnostic output to standard output and the Android debug log: a 3-by-4 multiplication
 * table, strings pushed to a stack and popped back, strings added to a list and iterated, and
 * running sums of odd numbers. Some methods chain. buildReport calls invokeStackPrint, which calls
 * printStackChecked, and printStackEntries calls getCurrentDate first and discards its result. The
 * class has no fields and no method reads its parameters, so output depends only on the static
 * helpers it calls.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.lang.reflect.Array;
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

public class TraceHelper {
    public void printMatrix(float factor, float factor2, long amount, double ratio, double ratio2, float factor3, int number) {
        Date date01 = new Date();
        Date date02 = new Date();
        Date date03 = new Date();
        Date date04 = new Date();
        DecimalFormat decimalFormat01 = new DecimalFormat();
        DecimalFormat decimalFormat02 = new DecimalFormat();
        // The Exception is not thrown, and this try has no return. When decoding succeeds, the
        // table is printed next. A decode failure is rethrown wrapped in a RuntimeException.
        try {
            new Exception(app.StringDecoder.decode("elu$dKF%Pzu&fzh'Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Array.newInstance with {3, 4} gives an int[3][4]. Cell (row, column) holds (row + 1) *
        // (column + 1), so the last row prints 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStack(float factor, int number, float factor2, int number2) {
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            // fillStack's return becomes the next i, so the loop ends once it returns 10 or more.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Pops in last-in, first-out order, printing the strings in reverse of the order they were
        // pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printStackAndList(boolean flag, long amount, boolean flag2, double ratio, float factor, String text, float factor2, long amount2, long amount3) {
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        Date date01 = new Date();
        Date date02 = new Date();
        Date date03 = new Date();
        Date date04 = new Date();
        Date date05 = new Date();
        JarException jarException = new JarException();

        Stack stack = new Stack();
        // The stack loop below does not touch index. It starts the list loop at 0.
        int index = 0;
        // The filling happens in the loop header. The update step assigns fillStack's return to i,
        // and the body is empty.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        ArrayList list = new ArrayList();
        while (index < 10) {
            // fillList's return is fed back as the next index until it reaches 10.
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        // The list iterator yields strings in list order, unlike the stack above, which prints
        // them reversed.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printStackEntries(String text, double ratio) {
        // The returned Date is discarded. The call runs before the stack is filled.
        getCurrentDate(false, 7313, -4.3146553f, 4719, 7119, 0.7486808f, -3.523654311593097d, false);
        Stack stack = new Stack();
        int index = 0;
        while (index < 10) {
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logDebug(float factor, String text, String text2, double ratio, long amount, float factor2, boolean flag, int number, boolean flag2) {
        Log.d(app.StringDecoder.decode("xNZ$bnV%XdJ&QzJ'H"), app.StringDecoder.decode("Dis$jvr%Eh_&gPJ'PO"));
    }

    public void printOddSum(boolean flag) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        Log.d(app.StringDecoder.decode("qoc$mWx%hty&eeb"), app.StringDecoder.decode("UiR$aKn%ofZ&HOL'_uh"));
        // Runs after the debug log. It prints each running total of the odd numbers: 1, 4, 9, 16,
        // 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Stack stack = new Stack();
        int index = 0;
        while (index < 10) {
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printStackChecked(String text, boolean flag, double ratio, double ratio2, long amount, long amount2, float factor, boolean flag2) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        SimpleDateFormat dateFormat01 = new SimpleDateFormat();
        SimpleDateFormat dateFormat02 = new SimpleDateFormat();
        SimpleDateFormat dateFormat03 = new SimpleDateFormat();
        SimpleDateFormat dateFormat04 = new SimpleDateFormat();
        SimpleDateFormat dateFormat05 = new SimpleDateFormat();
        SimpleDateFormat dateFormat06 = new SimpleDateFormat();
        SimpleDateFormat dateFormat07 = new SimpleDateFormat();
        JarException jarException = new JarException();
        Stack stack = new Stack();
        int index = 0;
        // The stack is filled and drained fully before the try block runs.
        while (index < 10) {
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The Exception is only constructed, so the method returns normally unless the decode call
        // throws.
        try {
            new Exception(app.StringDecoder.decode("dDG$tME%nwS&y"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate(boolean flag, int number, float factor, long amount, long amount2, float factor2, double ratio, boolean flag2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Returns the time of the call. The formatter built above plays no part in the result.
        return new Date();
    }

    public void invokeStackPrint(double ratio, double ratio2, int number, boolean flag, double ratio3, long amount) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable hashtable01 = new Hashtable();
        Hashtable hashtable02 = new Hashtable();

        // Hands off to printStackChecked, which ignores these arguments, so the output is just the
        // stack strings.
        printStackChecked(app.StringDecoder.decode("d_d"), true, -0.31399758082278606d, 7.675406025425775d, 6343, 6042, 1.7260376f, true);
    }

    public String buildReport() {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Runs the invokeStackPrint chain for its printing, then returns a new empty string.
        invokeStackPrint(0.028051609500135077d, -1.0013423774413441d, 8514, false, 0.0d, 5120);
        return new String();
    }

    public Thread createWorkerThread(float factor, long amount, long amount2, String text, boolean flag) {
        // StackFiller.warmUp runs before the odd sums are printed.
        StackFiller.warmUp();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Returned unstarted and with no Runnable.
        return new Thread();
    }

    public void printMatrixAndLog(float factor, double ratio, String text, long amount, boolean flag) {
        Date date01 = new Date();
        Date date02 = new Date();
        Manifest manifest = new Manifest();
        int i = 0;
        // Only counts i up to 42 before the table is printed.
        while (i < 42) {
            i++;
        }
        // Same int[3][4] table of (row + 1) * (column + 1) values, followed by one debug log line.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(app.StringDecoder.decode("uZA$ScH%wUL"), app.StringDecoder.decode("GSv$oEC%d"));
    }

    public void recordPair(String text, String text2) {
        ArrayList list = new ArrayList();
    }

    public void ignoreValue(int number) {
    }

    public void warmUpMap(float factor, String text, int number, boolean flag, String text2) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        int i = 0;
        // Only counts i up to 98. The map stays empty.
        while (i < 98) {
            i++;
        }
    }
}
