/*
 * Prints fixed demonstration output to standard output and the Android debug log. Several methods
 * build the same 3×4 grid, where each cell is (row+1)*(col+1), and pass each cell to
 * MatrixPrinter.printCell. Others fill a list or stack through helper calls and print each
 * element. Log tags and messages all come from StringDecoder.decode. The class has no fields, so
 * every method works only on its own locals and any state kept inside the helpers. The one call
 * chain inside the class is runLoggedTask, which calls printMatrixAndLog, which then calls
 * applySettings.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {

    // Method 1
    private void printMatrixAndLog(float f, int i, int i2, long j, String str) {
        // MapHelper.setUp runs before the grid is built, so anything it prepares is in place
        // before the first printCell call.
        MapHelper.setUp();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4], which is why the cast to int[][] succeeds.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4, 2 4
                // 6 8 and 3 6 9 12. For example, row index 2 and column index 3 give 3*4 = 12.
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // A fresh StringBuilder is created for every cell, so nothing built for one cell
                // carries into the next. printCell receives that builder, the cell value, a
                // single-space separator and System.out.
                MatrixPrinter.printCell(sb, iArr[i3][i4], " ", printStream);
            }
            // The println after the inner loop ends each row, so the grid appears as three lines
            // of four cells.
            System.out.println();
        }
        // applySettings runs only after all three rows are printed. It receives two decoded
        // strings, the constant 4903 and fixed flags, none of which come from this method's
        // parameters.
        applySettings(StringDecoder.decode("rKX$i"), true, StringDecoder.decode("BfT$sKA"), 4903, true, true);
    }

    // Method 2
    public void printMatrixOnly(float f, String str, int i, boolean z, double d) {
        // StackFiller.prepare runs first, even though this method uses no stack itself.
        StackFiller.prepare();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // Same per-cell printing as printMatrixAndLog, but nothing is called after the
                // grid.
                MatrixPrinter.printCell(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 3
    public void printListItems() {
        DecimalFormat obj1 = new DecimalFormat();
        DecimalFormat obj2 = new DecimalFormat();
        DecimalFormat obj3 = new DecimalFormat();
        DecimalFormat obj4 = new DecimalFormat();
        DecimalFormat obj5 = new DecimalFormat();
        DecimalFormat obj6 = new DecimalFormat();
        Manifest obj7 = new Manifest();
        Manifest obj8 = new Manifest();
        ArrayList arrayList = new ArrayList();
        // The loop body is empty. Each step's new index is whatever addAndAdvance returns after
        // receiving the list and the current index, so the loop stops only when that return value
        // reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The cast requires every element to be a String, or a ClassCastException is thrown.
            // ArrayList's iterator yields elements in the order they were added.
            System.out.println((String) it.next());
        }
    }

    // Method 4
    public void printMatrixSilent(String str, int i, String str2, boolean z, int i2, boolean z2, String str3, double d) {
        Hashtable obj = new Hashtable();
        for (int i3 = 0; i3 < 84; i3++) {
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // Prints the same 3×4 grid, one cell per printCell call, with a line break after
                // each row.
                MatrixPrinter.printCell(sb, iArr[i4][i5], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 5
    public void printStackThenMatrix(double d, String str, int i, boolean z, float f) {
        Stack stack = new Stack();
        // The counter advances only through pushAndAdvance's return value. Filling stops once that
        // value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            // Stack.pop returns the most recently pushed element first, so the printed order is
            // the reverse of the push order. The isEmpty check keeps pop from throwing
            // EmptyStackException.
            System.out.println((String) stack.pop());
        }
        // The grid is printed only after the stack has been fully drained, so all stack lines come
        // before the grid lines.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, iArr[i3][i4], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 6
    public String createStatusString(double d, float f, int i, boolean z) {
        DecimalFormat obj = new DecimalFormat();
        Manifest obj3 = new Manifest();
        // Returns a new zero-length String on every call, whatever the arguments are.
        return new String();
    }

    // Method 7
    public void initHashtables(double d, float f, String str, boolean z, long j) {
        Hashtable obj1 = new Hashtable();
        Hashtable obj2 = new Hashtable();
        Hashtable obj3 = new Hashtable();
        Hashtable obj4 = new Hashtable();
        Hashtable obj5 = new Hashtable();
        Hashtable obj6 = new Hashtable();
        Hashtable obj7 = new Hashtable();
        JarException obj = new JarException();
    }

    // Method 8
    public void runLoggedTask(double d) {
        ArrayList obj1 = new ArrayList();
        Hashtable obj2 = new Hashtable();
        // Uses fixed arguments, so the grid printing, and the applySettings call it ends with,
        // happen before the debug log line below.
        printMatrixAndLog(-5.119149f, 4328, 9826, 7406L, StringDecoder.decode("rPL$qFJ%FHo"));
        // Log.d writes at debug level, with both the tag and the message passed through
        // StringDecoder.decode first.
        Log.d(StringDecoder.decode("kaH$lrS%rnZ&GSj'Y"), StringDecoder.decode("MZH$orF%EFw&s"));
        try {
            Exception obj = new Exception(StringDecoder.decode("nLi$P_V%Yjz&i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method 9
    public void compareTimestamps(boolean z, float f, boolean z2) {
        DecimalFormat obj1 = new DecimalFormat();
        Hashtable obj2 = new Hashtable();
        // This timestamp is compared against fresh clock reads below. System.currentTimeMillis is
        // wall-clock time, so a later read can be smaller if the clock is set back.
        long currentTimeMillis = System.currentTimeMillis();
        // This branch is taken only when the clock reads earlier than the captured value.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("oTy$DfW%gZg&xoc"), StringDecoder.decode("gPi$NdH%V"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ejh$noJ%zCm&dXQ"), StringDecoder.decode("dVq$HNF%G"));
        } else {
            Log.d(StringDecoder.decode("N_k$tTU%fh"), StringDecoder.decode("HE"));
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        // A second identical grid follows the first, so this method prints six grid lines in
        // total.
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr2[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                MatrixPrinter.printCell(sb2, iArr2[i3][i4], " ", printStream2);
            }
            System.out.println();
        }
    }

    // Method 10
    public void initFormatters2(long j, long j2, float f, int i) {
        ArrayList obj1 = new ArrayList();
        DecimalFormat obj2 = new DecimalFormat();
        Hashtable obj3 = new Hashtable();
        SimpleDateFormat obj4 = new SimpleDateFormat();
    }

    // Method 11
    public void printOddNumbers(boolean z, float f, boolean z2, double d, float f2) {
        Stack stack = new Stack();
        int i = 0;
        // As in printStackThenMatrix, the stack is filled until the value returned by
        // pushAndAdvance reaches 10, then popped in reverse push order.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[] iArr = {1, 2, 3, 4, 5};
        while (i < 5) {
            int i3 = iArr[i];
            // A nonzero remainder selects odd values. With the array {1, 2, 3, 4, 5}, the numbers
            // 1, 3 and 5 are printed, each on its own line.
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
            i++;
        }
        // The debug log line comes after both the stack output and the odd numbers.
        Log.d(StringDecoder.decode("qlZ$Bll%WBZ&_UU'r"), StringDecoder.decode("AOe$wh"));
    }

    // Method 12
    public StringBuilder buildLabel(String str, long j) {
        SimpleDateFormat obj = new SimpleDateFormat();
        JarException obj2 = new JarException();
        // The first argument goes to StringFormatter.build as a raw literal, and only the second
        // is decoded. The builder that build returns is handed back unchanged.
        return StringFormatter.build("xES$opa%EU", StringDecoder.decode("xJR$JbD"));
    }

    // Method 13
    public void applySettings(String str, boolean z, String str2, int i, boolean z2, boolean z3) {
    }

    // Method 14
    public void initDecimal(double d, String str, String str2, boolean z, boolean z2, int i, boolean z3, float f, boolean z4) {
        DecimalFormat obj = new DecimalFormat();
    }

    // Method 15
    public void applyFlags(boolean z, int i, boolean z2) {
    }

}
