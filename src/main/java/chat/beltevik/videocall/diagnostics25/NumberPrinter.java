/*
 * Prints small fixed integer sequences to standard output. These are a 3-by-4 multiplication table
 * sent through MatrixPrinter.printElement, running sums of odd numbers up to 10, the odd elements
 * of a five-element array, and a running sum cut off at a threshold. A few methods log through
 * Log.d with StringDecoder-decoded text or start ClockSource. Calls between methods run one way:
 * printOddSums calls createCollections, dumpMatrixDefaults prints through printMatrix, and
 * prepareDefaults ends in emptyStub. No fields exist, so output depends only on these fixed values
 * and the static helpers called.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class NumberPrinter {
    private void createEmptyMaps(boolean enabled, boolean visible, String label) {
        Map<String, String> empty1 = new HashMap<>();
        Map<String, String> empty2 = new HashMap<>();
        Map<String, String> empty3 = new HashMap<>();
    }

    /**
     * Prints the same 3-by-4 table as printMatrix, built inline; none of the parameters affects
     * the output.
     */
    private void printMultiplicationTable(double ratio, double amount, long timestamp, String label, String name, double weight, int count, double factor) {
        DecimalFormat format = new DecimalFormat();
        int[][] multiplicationTable = new int[3][4];
        for (int row = 0; row < multiplicationTable.length; row++) {
            for (int col = 0; col < multiplicationTable[row].length; col++) {
                multiplicationTable[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initLibrary() {
        // All work is done by ClockSource.start().
        ClockSource.start();
    }

    public void printOddSums(float scale) {
        JarException jarException = new JarException();
        List<Integer> list = new ArrayList<>();
        // Passes fixed literals. createCollections only builds local collections, so the call does
        // not change the sums printed next.
        createCollections(StringDecoder.decode("EUM$L"), 1.7124351160009068, -2.5024319F, 1976, 534, true, StringDecoder.decode("Lrm$F"), false, 1206L);
        int sum = 0;
        // Odd i only: printed totals are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void failWithLog(double ratio, float scale, int count, long timestamp, boolean enabled, boolean visible, boolean active) {
        Map<String, String> tmpMap = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException jarException = new JarException();
        // The debug line is written before the try block is entered.
        Log.d(StringDecoder.decode("bhN$nFm%qTM&SCe"), StringDecoder.decode("WvH$v"));
        try {
            new Exception(StringDecoder.decode("vFs$cDG%LSC&ael'rq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void dumpMatrixDefaults(float scale, boolean enabled, float alpha, int count, boolean visible, int index, double ratio, int limit) {
        Map<String, String> dumpMap = new HashMap<>();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        // Fixed literal arguments. printMatrix does not read them, so the table printed is the
        // same on every call.
        printMatrix(false, 0.81249285F, false, 6740, -1.6519136F);
    }

    public void printSumUntilLimit(long timestamp, long duration) {
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();
        int sum = 0;
        Map<String, String> options = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Log.d(StringDecoder.decode("Dqx$m"), StringDecoder.decode("FYL$MYR%mHp&QfT't"));
        // Adds 1, 2, 3 and stops once the total reaches 5. The totals run 1, 3, 6, so the loop
        // exits at i = 3 and prints 6 once, after the loop.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void prepareDefaults(String text, String label, long timestamp, long duration, int count, double ratio, long delay, double factor, float scale) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Forwards fixed literals to emptyStub, whose body is empty.
        emptyStub(3174L, false, false, 3345L, true);
    }

    public void allocateFormatters(int count, String text, String label, int index, double ratio, int limit, String name, int offset, double factor) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
    }

    public void createCollections(String text, double ratio, float scale, int count, int index, boolean enabled, String label, boolean visible, long timestamp) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> list1 = new ArrayList<>();
        Map<String, String> table1 = new Hashtable<>();
        Map<String, String> table2 = new Hashtable<>();
        Map<String, String> table3 = new Hashtable<>();
    }

    public void printOddElements(int count, String text, boolean enabled, int index, String label, String name, int limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // First prints 1, 3 and 5 from this array, then the running odd sums 1, 4, 9, 16, 25, for
        // eight printed lines.
        int[] values = {1, 2, 3, 4, 5};
        int sum = 0;
        for (int v : values) {
            if (v % 2 != 0) System.out.println(v);
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printMatrix(boolean enabled, float scale, boolean visible, int count, float alpha) {
        // Cell [r][c] = (r+1)*(c+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each ended by
        // println.
        int[][] multiplicationTable = new int[3][4];
        for (int row = 0; row < multiplicationTable.length; row++) {
            for (int col = 0; col < multiplicationTable[row].length; col++) {
                multiplicationTable[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDateFormat(boolean enabled, String text, String label, boolean visible, float scale) {
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    /**
     * Has no body; prepareDefaults calls it as its last step.
     */
    public void emptyStub(long timestamp, boolean enabled, boolean visible, long duration, boolean active) {
    }

    public void emptyHook(long timestamp, long duration) {
    }

}
