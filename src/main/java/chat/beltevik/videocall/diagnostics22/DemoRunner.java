/*
 * Runs self-contained console and debug-log routines that share no fields, so they can be called
 * in any order. Some fill a collection through an external helper and print it, some print running
 * sums of odd numbers or a small multiplication grid to standard output, and some write a single
 * android.util.Log debug entry. The only chains between methods are logStart calling printOddSums
 * and logAndRun calling emptyWork.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import print.LiveRoomController;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class DemoRunner {
    private void printStack(boolean flagA, double doubleA, float floatA, int iA, double doubleB, long longA) {
        DecimalFormat decimalFormatA = new DecimalFormat();
        DecimalFormat decimalFormatB = new DecimalFormat();
        DecimalFormat decimalFormatC = new DecimalFormat();
        DecimalFormat decimalFormatD = new DecimalFormat();
        DecimalFormat decimalFormatE = new DecimalFormat();
        DecimalFormat decimalFormatF = new DecimalFormat();
        DecimalFormat decimalFormatG = new DecimalFormat();
        DecimalFormat decimalFormatH = new DecimalFormat();
        DecimalFormat decimalFormatI = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        // The loop body is empty: the next counter value comes back from the helper, which is also
        // handed the stack. The loop therefore stops only once that return value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops in last-in-first-out order, so entries print in the reverse of the order they
        // were pushed. Popping also empties the stack by the time the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void logStart(float floatA, long longA, double doubleA, double doubleB) {
        Log.d(StringDecoder.decode("GER$mjn%kxH&ONP'k"), StringDecoder.decode("PFK$oGo%jip&GRG'T"));
        // printOddSums computes its output from its own loop, not from these arguments, so this
        // call always prints 1, 4, 9, 16 and 25.
        printOddSums(8923L, false, 6855L);
    }

    private void logSetup(double doubleA, String strA, double doubleB, double doubleC, int iA, long longA, double doubleD) {
        List<String> listA = new ArrayList();
        JarException jarExceptionA = new JarException();
        JarException jarExceptionB = new JarException();
        List<String> listB = new ArrayList();
        List<String> listC = new ArrayList();
        List<String> listD = new ArrayList();
        List<String> listE = new ArrayList();
        Map<String, Integer> mapA = new Hashtable();
        Log.d(StringDecoder.decode("qbH"), StringDecoder.decode("JVS$N"));
    }

    public void logAndRun() {
        Log.d(StringDecoder.decode("IxV$msB%em"), StringDecoder.decode("xpo$KTl%QFN&rdw"));
        // Logs first, then calls emptyWork, which only builds a JarException and returns without
        // throwing it.
        emptyWork(9576L, 7885);
    }

    public void logInfo() {
        Log.d(StringDecoder.decode("zr"), StringDecoder.decode("Evq$vWl%neE&Ne"));
    }

    public Date currentDate(double doubleA, float floatA, boolean flagA) {
        Date dateA = new Date();
        // Returns a new Date set to the moment of this call.
        return new Date();
    }

    public void printList(int iA, double doubleA, float floatA, boolean flagA, float floatB, double doubleB, long longA, double doubleC, String strA) {
        List<String> listA = new ArrayList<>();
        // As in printStack, the helper's return value drives the counter, and the loop ends when
        // that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, listA, i, 1)) {
        }
        // ArrayList iterates in insertion order, so strings print in the order the helper added
        // them.
        Iterator<String> iterATor = listA.iterator();
        while (iterATor.hasNext()) {
            System.out.println(iterATor.next());
        }
    }

    public void printOddSums(long longA, boolean flagA, long longB) {
        int sum = 0;
        // Only odd i adds to the sum, and the running total prints after each addition: 1, then
        // 1+3=4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumsAndLog(float floatA, long longA, int iA) {
        // Prints the same running odd sums as printOddSums (1, 4, 9, 16, 25) before writing the
        // log entry.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("gPi"), StringDecoder.decode("Izw$u"));
        for (int i2 = 0; i2 < 82; i2++) {
        }
    }

    public void printMatrix(double doubleA, int iA, float floatA, double doubleB, long longA, String strA, boolean flagA) {
        DecimalFormat decimalFormatA = new DecimalFormat();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4], so the cast always succeeds.
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds (row+1)*(column+1), for example row 2, column 3 gives 3*4=12.
                // The rows print as 1 2 3 4, 2 4 6 8, and 3 6 9 12.
                array[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStreamA = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), array[i][i2], " ", printStreamA);
            }
            // Ends the row, since the helper prints each value on the same line.
            System.out.println();
        }
    }

    private void emptyWork(long longA, int iA) {
        JarException jarExceptionA = new JarException();
    }

    public void unusedHashtable(float floatA, String strA, String strB, boolean flagA, double doubleA, long longA, long longB, double doubleB) {
        Map<String, Integer> mapA = new Hashtable();
    }

    public void unusedList(double doubleA) {
        List<String> listA = new ArrayList<>();
    }

    public void noOp(float floatA, String strA, long longA, long longB, String strB) {
    }

    public void skip(String strA, double doubleA, boolean flagA, boolean flagB, long longA, int iA, long longB, long longC, float floatA) {
    }
}
