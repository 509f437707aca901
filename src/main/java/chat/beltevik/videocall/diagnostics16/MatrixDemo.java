/*
 * Prints fixed demonstration data to standard output. This includes hash-map entries keyed through
 * ListFiller.buildKey, stack and list contents filled by helper loops, running sums of odd numbers
 * and the 3×4 product grid. Every method works only on locals, so calls are independent. The
 * exceptions are two chains: printMatrixAndMap ends by calling invokeKvCheck, and
 * printMatrixAndRun ends by calling printOddSumAndList. Several methods do nothing but forward to
 * one static helper.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo {
    private void printMapStackSum(String target, double z, long i13, String target2) {
        Hashtable<String, String> dataout = new Hashtable<>();
        HashMap<String, String> dataout2 = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, dataout2, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so the printed key=value lines need not follow
        // the order in which the helper added them.
        for (Map.Entry<String, String> dir : dataout2.entrySet()) {
            System.out.println(dir);
        }
        Stack<String> stack2 = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack2, i2, 1)) {
        }
        // Pops until empty, printing the pushed entries in reverse order.
        while (!stack2.isEmpty()) {
            String s = stack2.pop();
            System.out.println(s);
        }
        int sum = 0;
        // Running sums of the odd numbers 1, 3, 5, 7 and 9, printed after each addition as 1, 4,
        // 9, 16, 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
    }

    /**
     * Only forwards to ListFiller.flush; none of the arguments are used by the call.
     */
    public void runLibraryCheck(double gg, boolean g, String clear, String clear2, String httpOut, boolean z2, String go, int yp, boolean h) {
        ListFiller.flush();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, one per line.
     */
    public void sumOddSteps(double o2, boolean d, float re) {
        HashMap<Double, String> values = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the 3×4 product grid, then the helper-built map entries in HashMap order, and ends
     * with invokeKvCheck.
     */
    public void printMatrixAndMap(int i6) {
        List<StackTraceElement> stack = new ArrayList<>();
        HashMap<String, String> dataout = new HashMap<>();
        JarException doz = new JarException();
        int[][] int10 = new int[3][4];
        for (int i7 = 0; i7 < 3; i7++) {
            for (int j = 0; j < 4; j++) {
                int10[i7][j] = (i7 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int10[i7][j], " ", printStream);
            }
            System.out.println();
        }
        HashMap<String, String> dataout2 = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putNext(i, dataout2, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Map.Entry<String, String> dir : dataout2.entrySet()) {
            System.out.println(dir);
        }
        // invokeKvCheck does not read these constants; its only effect is StringFormatter.flush.
        invokeKvCheck(false, -0.3687930952212173);
    }

    public void createCollections(float h8, String screenChange, float g, boolean c, double m, String xOut) {
        JarException doz = new JarException();
        Hashtable<Double, StringBuilder> dataout = new Hashtable<>();
        JarException doz2 = new JarException();
        Date date = new Date();
        List<String> ar = new ArrayList<>();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25; no other output is produced.
     */
    public void sumOddIndices(String target, long c, double y, int x, double z, int i7, String target2, String target3) {
        HashMap<String, String> dataout = new HashMap<>();
        HashMap<String, String> dataout2 = new HashMap<>();
        HashMap<String, String> dataout3 = new HashMap<>();
        HashMap<String, String> dataout4 = new HashMap<>();
        HashMap<String, String> dataout5 = new HashMap<>();
        HashMap<Double, StringBuilder> dataout6 = new HashMap<>();
        HashMap<Double, StringBuilder> dataout7 = new HashMap<>();
        Manifest man = new Manifest();
        int sum = 0;
        for (int A = 1; A <= 10; A++) {
            if (A % 2 != 0) {
                sum += A;
                System.out.println(sum);
            }
        }
    }

    /**
     * Produces a single decoded debug entry.
     */
    public void logCollections(long O) {
        List<String> ar = new ArrayList<>();
        HashMap<String, String> dataout = new HashMap<>();
        Log.d(StringDecoder.decode("bTX$_sT%elM&xDE'Qc"), StringDecoder.decode("glw$SDC%myd&o"));
    }

    /**
     * Only forwards to ListFiller.trim.
     */
    public void runLibraryAction(boolean l, float p, String localize, int i18, double j9, int i19, long global) {
        ListFiller.trim();
    }

    /**
     * Only forwards to StringFormatter.flush; both parameters are ignored.
     */
    public void invokeKvCheck(boolean l, double m2) {
        StringFormatter.flush();
    }

    /**
     * Prints the 3×4 product grid and then runs printOddSumAndList, so grid rows come before the
     * sums and list entries.
     */
    public void printMatrixAndRun(boolean a3, float a4, float a5, boolean z2, String iop, boolean z3) {
        int[][] int2 = new int[3][4];
        for (int i8 = 0; i8 < 3; i8++) {
            for (int j = 0; j < 4; j++) {
                int2[i8][j] = (i8 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int2[i8][j], " ", printStream);
            }
            System.out.println();
        }
        printOddSumAndList(-3.044093F, 7251L, -5.739705F);
    }

    /**
     * Prints the MatrixPrinter header first, then the odd running sums, then the helper-filled
     * list in insertion order.
     */
    public void printOddSumAndList(float p4, long process, float p5) {
        MatrixPrinter.printHeader();
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        List<String> ar = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i3 = 0; i3 < 10; i3 = ListFiller.addNext("Str$ing", new StringBuilder(), i3, ar, i3, 1)) {
        }
        for (String s2 : ar) {
            System.out.println(s2);
        }
    }

    private void emptyHook() {
    }

    public void createTable(int u, double m, double k, String set, boolean z) {
        Hashtable<String, String> dataout = new Hashtable<>();
    }

    public void emptyStub() {
    }

    public void loopOnly(int i5, String clear, float wy, String target, int j, int x, float i8, int c, float a) {
        HashMap<Double, Float> values = new HashMap<>();
        int e = 0;
        while (e < 93) {
            e++;
        }
    }
}
