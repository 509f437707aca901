/*
 * Groups independent demo routines that print fixed number sequences, a 3×4 product table and the
 * contents of a list or stack to standard output. Other routines write Android debug log entries
 * whose branch is chosen by comparing successive clock reads. No fields are shared, so the methods
 * can be called in any order. The list and stack are filled by loops whose next index is the
 * return value of ListFiller.fillList or StackFiller.fill. Several methods pass a decoded string
 * to an Exception constructor inside a try block and rethrow any failure as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import factory.StackFactory;

import print.MatrixPrinter;

import data.MapHelper;

import android.util.Log;

import java.io.PrintStream;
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

public class ArrayAndLogDemo {

    private void printSequence(int count, boolean flag, String label, int limit, boolean enabled, long total, boolean active, float ratio) {
        new HashMap();
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        int sum = 0;
        // The loop body is empty. fillList receives the list and the current index, and its return
        // value becomes the next index. The loop therefore ends only once that value reaches 10 or
        // more.
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        // Each element is cast to String, so any other element type raises ClassCastException
        // here.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Only odd i are added, and the running total is printed after each one, giving 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void printMultiplicationTable() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4], so the cast to int[][] always holds.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // Each cell holds the product of its 1-based row and column. For example, row
                // index 2 and column index 3 give 3 * 4 = 12. Each value is passed to
                // MatrixPrinter.appendValue together with a space separator and System.out.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            // Ends each printed row of four cells.
            System.out.println();
        }
    }

    public void printOddElements(double value, int count, float ratio, boolean flag, boolean enabled, int limit, boolean active, boolean ready) {
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        int[] values = {1, 2, 3, 4, 5};
        // The bound 5 matches the array length, and the odd test prints 1, 3 and 5.
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
        // Any exception raised while decoding the message or constructing the Exception is wrapped
        // in a RuntimeException and propagates to the caller. A successful construction throws
        // nothing, so execution continues.
        try {
            new Exception(StringDecoder.decodeString("hyW$bUE%Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStackContents(String text, float ratio, long total, boolean flag) {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        new Date();
        int sum = 0;
        // The running total goes 1, 3, 6, and the loop breaks at i = 3 because 6 >= 5, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Stack stack = new Stack();
        // This uses the same index-driven fill as printSequence, here into a Stack.
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Pops until the stack is empty, so elements print last-in first-out, each cast to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decodeString("MKR$tKs%tSU&V"), StringDecoder.decodeString("Aze$pfj%dLp&neA"));
    }

    public SimpleDateFormat logClockAndCreateFormat(boolean flag, long total, int count, double value) {
        // ListFiller is reset first, then the decode check runs. If the check throws, no log entry
        // is written and no format is returned.
        ListFiller.reset();
        try {
            new Exception(StringDecoder.decodeString("Xod$Nnp%u"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long start = System.currentTimeMillis();
        // There are three separate clock reads. The outer test fails only if the clock moved
        // backwards after start. The inner test picks the first branch only when the third read
        // still falls in the same millisecond. For example, start 1000, second read 1000 and third
        // read 1001 select the else branch.
        if (System.currentTimeMillis() >= start) {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decodeString("tEr$hN_%D_b&kOf'SjN"), StringDecoder.decodeString("qPe$Lv"));
            } else {
                Log.d(StringDecoder.decodeString("VAL"), StringDecoder.decodeString("Lo_$ydS%heL&sgw'VT"));
            }
        } else {
            Log.d(StringDecoder.decodeString("LaB$xcC%Psx&J"), StringDecoder.decodeString("swq$XnB%AaL&u"));
        }
        // Built with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void printPartialSum(String label, boolean flag) {
        new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The loop breaks once the running sum reaches 5, which happens at i = 3 with sum 6.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void drainStack(double value) {
        new Hashtable();
        new Date();
        // The stack comes from StackFactory.create rather than new Stack(). Whatever it holds
        // after the fill loop is popped and printed.
        Stack stack = StackFactory.create("AvV$BGy%Imf&CuZ'eAu", StringDecoder.decodeString("dVQ$dhy%A"));
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The decode check runs only after the stack is drained, so the output appears even if the
        // check fails.
        try {
            new Exception(StringDecoder.decodeString("qYu$F"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread logClockAndCreateThread(double value, float ratio, double first, double second) {
        // This uses the same three-read clock branching as logClockAndCreateFormat. The method
        // then returns whatever StackFactory.createThread builds from a literal and a decoded
        // name.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() >= start) {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decodeString("s_Z$xaE%Uio"), StringDecoder.decodeString("Sv"));
            } else {
                Log.d(StringDecoder.decodeString("Irx$EMx%r"), StringDecoder.decodeString("hkt$uFG%r"));
            }
        } else {
            Log.d(StringDecoder.decodeString("cqR$CD"), StringDecoder.decodeString("wpa$tSB%qoK&Nq"));
        }
        return StackFactory.createThread("vuo$fSz%vR", StringDecoder.decodeString("MJ_$f"));
    }

    public void triggerSetup(int count, float ratio, double value, String label, int limit) {
        MapHelper.reset();
    }

    public void logTimeComparison(float first, float second, float third) {
        new ArrayList();
        new JarException();
        // The same clock comparison decides which of the three log entries is written. Nothing
        // else is produced.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() >= start) {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decodeString("McT$PlA%Lnx"), StringDecoder.decodeString("zYF$vTW%ekQ&BB"));
            } else {
                Log.d(StringDecoder.decodeString("pHt$kVU%pBw&CsV"), StringDecoder.decodeString("iUg$HHJ%GHK&Xqw'W"));
            }
        } else {
            Log.d(StringDecoder.decodeString("bBr$aas%SNB&qjS"), StringDecoder.decodeString("Uyj"));
        }
    }

    public void printMatrices(double value, String label) {
        // Two identical 3×4 product tables are built and printed one after the other. The decode
        // check runs last, so both tables are printed before any failure from it.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), secondMatrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decodeString("yXY$YYZ%lGZ&wHs'eHV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void spinLoop(boolean flag, String first, String second, String third, String fourth, double value, boolean enabled) {
        for (int i = 0; i < 26; i++) {
        }
    }

    public void idleTick(long total, float ratio, double first, double second) {
    }

    public void noopStringLong(long total, String label) {
    }

    public void noopLongDouble(long total, double value, long other) {
    }

}
