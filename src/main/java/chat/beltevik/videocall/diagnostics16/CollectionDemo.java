/*
 * Prints small sample data to standard output and writes debug lines through android.util.Log.
 * Several methods fill a 3-by-4 int matrix, a Stack or an ArrayList of strings and then print it;
 * the collections are filled by helper calls whose return value becomes the next loop counter.
 * Other methods print running sums of odd numbers, or log which of three cases a clock comparison
 * hit. The class has no fields, so its methods share no state and need no call order.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.LiveRoomController;

import collect.KeyBuilder;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class CollectionDemo {
    /**
     * Prints the whole matrix first, then the stack contents, so the matrix rows always come first
     * in the output.
     */
    public void fillAndPrintMatrixAndStack(long j) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // Array.newInstance with dimensions {3, 4} yields a rectangular int[3][4] with every cell
        // 0 before the loop writes it.
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                // Each cell holds its row number times its column number, both counted from 1. For
                // example, row index 2 and column index 3 give 3 * 4 = 12, so the last row is 3 6
                // 9 12.
                iArr2[i2] = (i + 1) * i3;
                PrintStream printStream = System.out;
                // Each cell value is passed to appendAndPrint together with a space separator and
                // System.out; the println after the inner loop ends the row.
                LiveRoomController.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", printStream);
                i2 = i3;
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // The counter moves forward only through the value pushNext returns; it is given i4 and a
        // step of 1. The loop ends once that returned value reaches 10.
        for (int i4 = 0; i4 < 10; i4 = StackFiller.pushNext("Str$ing", new StringBuilder(), i4, stack, i4, 1)) {
        }
        // Stack pops in reverse push order, so the last string pushed prints first. The cast
        // throws ClassCastException if anything other than a String was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Each call returns a fresh, empty Properties that belongs to the caller.
     */
    public Properties createProperties(double d, long j) {
        new SimpleDateFormat();
        for (int i = 0; i < 86; i++) {
        }
        try {
            new Exception(StringDecoder.decode("bmT$tPP%W_l&_jW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void logTimeAndSumOdd(long j, double d, int i, boolean z) {
        // Takes one clock reading, then compares a second reading against it. The log line shows
        // whether the clock went backwards, stayed in the same millisecond, or moved on.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("yC"), StringDecoder.decode("tVH$kmQ%PHI&oJK'uc"));
        } else {
            if (System.currentTimeMillis() != currentTimeMillis) {
                Log.d(StringDecoder.decode("QIT$fCc%_lP&Y"), StringDecoder.decode("jyH$ZUS%Rrv&Iwu'X_C"));
            } else {
                Log.d(StringDecoder.decode("YAN$PsG%gxb&J"), StringDecoder.decode("Nsu$QM_%wDh&_Tk'wuq"));
            }
        }
        int i2 = 0;
        // Only the odd values 1, 3, 5, 7 and 9 are added. The running total is printed after each
        // one, giving 1, 4, 9, 16 and 25.
        for (int i3 = 1; i3 <= 10; i3 += 1) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    public void createHashtableObjects(boolean z, String str, float f, String str2, boolean z2, long j, double d, int i) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        new Manifest();
    }

    public void refreshHelper(boolean z) {
        KeyValueHelper.refresh();
    }

    public void repeatCall(String str) {
        new DecimalFormat();
        new Hashtable();
        // A null argument leads to one nested call with a decoded string. The recursion stops
        // there only if that decoded value is non-null.
        if (str == null) {
            repeatCall(StringDecoder.decode("RQA$NuH%b"));
        }
    }

    public void sumOddNumbers(String str, boolean z, boolean z2, String str2, float f) {
        int i = 0;
        // This is the same odd-number running sum as in logTimeAndSumOdd; it prints 1, 4, 9, 16
        // and 25.
        for (int i2 = 1; i2 <= 10; i2 += 1) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void createCollectionObjects(String str, String str2, String str3, boolean z, long j) {
        new DecimalFormat();
        new Date();
        new HashMap();
        new ArrayList();
    }

    public void printListsAndMatrix(int i, float f, boolean z, boolean z2, String str, float f2) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new HashMap();
        new SimpleDateFormat();
        new Manifest();
        ArrayList arrayList = new ArrayList();
        // addNext returns the next counter value, so the loop stops once that value reaches 10.
        // ArrayList keeps insertion order, so the strings print in the order they were added.
        for (int i2 = 0; i2 < 10; i2 = KeyBuilder.addNext("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        ArrayList arrayList2 = new ArrayList();
        // A second, separate list is built and printed the same way, so the same sequence of
        // strings can appear twice in the output.
        for (int i3 = 0; i3 < 10; i3 = KeyBuilder.addNext("Str$ing", new StringBuilder(), i3, arrayList2, i3, 1)) {
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
        // This is the same row-times-column table as in fillAndPrintMatrixAndStack, printed after
        // both lists.
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < 4) {
                int[] iArr2 = iArr[i4];
                int i6 = i5 + 1;
                iArr2[i5] = (i4 + 1) * i6;
                PrintStream printStream = System.out;
                LiveRoomController.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", printStream);
                i5 = i6;
            }
            System.out.println();
        }
    }

    public void logFormatterSetup(long j, boolean z) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Writes one debug line; both its tag and its message come from StringDecoder.
        Log.d(StringDecoder.decode("tDh$Lrc%CsP&gJ_'m"), StringDecoder.decode("KRF$gXS"));
    }

    public void logProgress(float f, int i, float f2, float f3, long j, long j2) {
        Log.d(StringDecoder.decode("xGN$xE_%psd&GJc"), StringDecoder.decode("iOX$xbb%md"));
        for (int i2 = 0; i2 < 46; i2++) {
        }
    }

    public void sumOddAndFail(double d, float f, double d2, long j, float f2, String str, boolean z, float f3) {
        int i = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the method writes its final debug
        // line.
        for (int i2 = 1; i2 <= 10; i2 += 1) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        for (int i3 = 0; i3 < 26; i3++) {
        }
        try {
            new Exception(StringDecoder.decode("t_J$pNe%gNe&vgG'P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Yfc$DDQ%UNO&G"), StringDecoder.decode("gzi$P_Y%UOt"));
    }

    public void printStackOnly(boolean z, double d) {
        new Date();
        Stack stack = new Stack();
        // Uses the same pushNext-driven fill as fillAndPrintMatrixAndStack; the strings then pop
        // in reverse order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void idleLoop(String str, boolean z) {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void noOpWithFloats(float f, long j, float f2, String str, int i, int i2, long j2, int i3, long j3) {
    }
}
