/*
 * Prints a 3x4 multiplication table through MatrixPrinter.appendAndPrint, fills a Stack through
 * StackFiller.pushAndAdvance and prints it in pop order, prints running sums, and logs fixed
 * decoded messages chosen by comparing two clock readings. Several methods chain into others:
 * printMatrixWithMaps calls hiddenNoop, stackSum calls printStackAndMatrix, combined calls
 * createManifests, and logOdd calls printMatrix. The class has no fields, and every collection is
 * local to its method. The only output shared between calls is System.out and the Android log.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;

import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo {
    public void printMatrixAndCompare(long a, double b, int c, float d, double e, int f, float g, long h, String i) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date firstDate = new Date();
        Date secondDate = new Date();
        int iter = 0;
        // Counts iter up to 86 before the table is built.
        while (iter < 86) {
            iter++;
        }

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                // Each entry is (r+1)*(col+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                // Each value goes to appendAndPrint with a space separator and System.out, and the
                // println after the inner loop ends the row.
                matrix[r][col] = (r + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[r][col], " ", System.out);
            }

            System.out.println();
        }

        long start = System.currentTimeMillis();
        // The first branch applies only if the clock moves backwards between reads; otherwise the
        // same or a later millisecond chooses between the other two messages.
        if ((System.currentTimeMillis() < start)) {
            Log.d(StringDecoder.decode("DNN$yYv%lFh&qOb'NKt"), StringDecoder.decode("tfi"));
        } else if ((System.currentTimeMillis() == start)) {
            Log.d(StringDecoder.decode("uGf$krr%rzZ&GPj'uE"), StringDecoder.decode("VxN$jwM%qFA"));
        } else {
            Log.d(StringDecoder.decode("uiR$T"), StringDecoder.decode("xlk"));
        }
    }

    public void printMatrixWithMaps(boolean i, long j, long k, boolean l, String m, String n, long o, double p, String q) {
        JarException jarException = new JarException();
        Map<Integer, String> map0 = new HashMap();
        Map<Integer, String> map1 = new HashMap();
        Map<Integer, String> map2 = new HashMap();
        Map<Integer, String> map3 = new HashMap();
        Map<Integer, String> map4 = new HashMap();
        Map<Integer, String> map5 = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // hiddenNoop has an empty body, so these constants have no effect.
        hiddenNoop(7.423286349423756, 4.542684893551089, -5.3749104F, false, 6576L, 8612, 40);
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                matrix[r][col] = (r + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[r][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printStackAndMatrix(boolean logEnabled, float multiplier, boolean direction, long timeout, String key, int r, String mode) {
        Stack<String> stack = new Stack();
        // The loop has no body and no k++. The counter advances only through the value
        // pushAndAdvance returns, and the loop ends once that value reaches 10.
        for (int k = 0; k < 10; k = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }

        // Pops until the stack is empty, so the last pushed entry prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int[][] matrix = new int[3][4];
        // Reuses the parameter r as the row counter, overwriting the caller's value.
        for (r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                matrix[r][col] = (r + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[r][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void logWithLoop() {
        // start comes from MatrixPrinter.currentTime, so the branch taken depends on how that
        // clock relates to System.currentTimeMillis.
        long start = MatrixPrinter.currentTime();
        if ((System.currentTimeMillis() < start)) {
            Log.d(StringDecoder.decode("Nze$hhQ%xdq&H"), StringDecoder.decode("umh$kVR%GM"));
        } else if ((System.currentTimeMillis() == start)) {
            Log.d(StringDecoder.decode("wkj$iCJ%sQK&mL"), StringDecoder.decode("kCr$CEh%sJX"));
        } else {
            Log.d(StringDecoder.decode("iDT$kXH%AOQ&pF"), StringDecoder.decode("UVk$h_y%giP&Tzf'ET"));
        }

        // Only counts i up to 12; nothing reads it afterwards.
        int i = 0;
        while (i < 12) {
            i++;
        }
    }

    public void throwAfterLoop(double value) {
        Date date = new Date();
        JarException jarException = new JarException();
        Map<Integer, String> map0 = new HashMap();
        Map<Integer, String> map1 = new HashMap();
        Manifest manifest = new Manifest();
        int i = 0;
        while (i < 32) {
            i++;
        }

        try {
            // Returns without throwing, because the Exception is only constructed. The catch would
            // wrap anything thrown inside the try.
            Exception e = new Exception(StringDecoder.decode("sIR$gXi%rTJ&d"));
            return;
        } catch (Exception jl) {
            throw new RuntimeException(jl);
        }
    }

    public void recurseText(String key, double threshold, String name, double balance) {
        // Stops only when both doubles exactly equal these constants. The recursive call passes
        // those same literals, so any other input recurses exactly once and key and name never
        // affect the outcome.
        if (threshold == -2.575564108577997 && balance == 0.0312942544617546) {
            return;
        }
        recurseText(StringDecoder.decode("Ssa"), -2.575564108577997, StringDecoder.decode("StM"), 0.0312942544617546);
    }

    public void printMatrix(long timeout) {
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                matrix[r][col] = (r + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[r][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void stackSum(long id, boolean flag, float score, float penalty, long balance, long interest, long fee, boolean active) {
        Stack<String> stack = new Stack();
        int sum = 0;
        int i = 0;

        // The called method's stack and table are printed before this method fills and prints its
        // own stack.
        printStackAndMatrix(true, 4.463038f, false, 5351L, StringDecoder.decode("yP"), 8603, StringDecoder.decode("nnz$ozO%cgV"));
        for (i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Stops as soon as sum reaches 5: i=1 gives sum 1, i=2 gives 3, and i=3 gives 6, which
        // breaks out of the loop, so 6 is printed.
        i = 1;
        while (i <= 10) {
            sum += i;
            if (sum < 5) {
                i++;
            } else {
                break;
            }
        }

        System.out.println(sum);
    }

    public void combined(long limit, String name, int count, int total, String key, double rate, boolean verbose, boolean enabled) {
        Stack<String> stack = new Stack();
        for (int k = 0; k < 10; k = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int i = 1;
        int sum = 0;
        // Unlike the loop in stackSum, i advances every pass; only odd values add to the sum,
        // printing 1, 4, 9, 16 and 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            i++;
        }

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                matrix[r][col] = (r + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[r][col], " ", System.out);
            }

            System.out.println();
        }
        // createManifests only builds five empty Manifest objects, so the call produces no output.
        createManifests(StringDecoder.decode("pUR$zcJ%C"), -0.517103459069457, true, 8106, 4.2377033356188925, -1.7003685F);
    }

    public void logOdd(boolean flag, int count, String key, long delta) {
        Date date = new Date();
        JarException jarException = new JarException();
        Log.d(StringDecoder.decode("QzR$FQ"), StringDecoder.decode("PIK$ACq%aWw&HPq"));
        int i = 0;
        while (i < 77) {
            i++;
        }

        int sum = 0;
        int j;
        // Prints the same running odd totals 1 through 25 before the table.
        for (j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }

        // printMatrix ignores its timeout, so the argument does not change the table.
        printMatrix(3376L);
    }

    public void emptyHelpers(int a, double b, int c, double d, double e, String f, long g) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The objects built here are local and dropped when the method returns.
        Hashtable<Integer, String> table = new Hashtable();
        Date firstDate = new Date();
        Date secondDate = new Date();
    }

    private void hiddenNoop(double v1, double v2, float v3, boolean v4, long v5, int v6, int v7) {
        // Intentionally left empty

    }

    public void noopFloats(int number, float partner, float tipPercent, int total, float result, float billPerPerson, float tipPerPerson) {
        // Intentionally left empty

    }

    public void createManifests(String a, double b, boolean c, int d, double e, float f) {
        Manifest manifest0 = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
    }

    public void noopTimed(long stamp, double value, int count, long delay, float scale, int step, long limit, double threshold, double bound) {
        // Intentionally left empty

    }
}
