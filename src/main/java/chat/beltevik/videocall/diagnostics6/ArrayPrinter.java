/*
 * Prints fixed diagnostic data to standard output and writes debug log entries. The data is a
 * 3-by-4 grid of products (i+1)*(j+1), running sums over 1..10, a stack drained in pop order, and
 * a map and a list filled through the StackFiller, MapFiller and ListFiller helpers. The class has
 * no fields, so its methods share no instance state and can be called in any order. Several
 * methods call others: printMatrixAndSum runs printStackAndMap, which runs printMatrix, and
 * printMapEntries ends with printMatrixSum.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import maps.MapFiller;

import stacks.StackFactory;

import app.StringDecoder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class ArrayPrinter {
    /**
     * Prints the same 3-by-4 product grid twice, one text line per row, so the output reads 1 2 3
     * 4, then 2 4 6 8, then 3 6 9 12, and that block repeats.
     */
    private void printMatrix(int shouldRemove, int complexParam, float deadCodeParam, long mutationSeed, boolean complexParam2) {
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        for(int i=0;i<7;i++) {
        }
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Each cell is the 1-based row times the 1-based column, so matrix[2][3] is 3 * 4
                // = 12; the largest value is 12, which keeps every product well inside int range.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            // Ends the row only after all four of its values have gone to MatrixPrinter.printValue
            // with a single-space separator, so each printed line holds exactly one grid row.
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix2[i][j], " ", printStream);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("hDD$Vh_%Yex"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Output comes in a fixed order: the drained stack, then the map entries, then two copies of
     * the grid via printMatrix. None of the seven arguments changes what is printed.
     */
    public void printStackAndMap(int shouldRemove, double meaninglessValue, int mutationSeed, float meaninglessValue2, float deadCodeParam, long deadCodeParam2, long unusedParam) {
        new HashMap<>();
        new Manifest();
        Stack<String> stack = new Stack<>();
        // The loop body is empty because StackFiller.appendToStack gets the current index, and its
        // return value becomes the next index. The loop therefore stops only once that returned
        // value reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.appendToStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // java.util.Stack pops last-in first-out, so items print in reverse push order, and the
        // stack is empty when this loop finishes.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        HashMap<String, Integer> mapExample = new HashMap<>();
        // Follows the same index-driven pattern as the stack loop: ListFiller.buildKey derives
        // each key from "Key" and the current index, and MapFiller.putEntry's return value becomes
        // the next index.
        for (int i = 0; i < 10; i = MapFiller.putEntry(i, mapExample, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap does not guarantee iteration order, so entries can print in a different order
        // from their insertion; each line uses the entry's key=value text.
        for (Map.Entry<String, Integer> entry : mapExample.entrySet()) {
            System.out.println(entry);
        }
        printMatrix(9353, 9357, -0.16762924F, 9935L, false);
    }
    /**
     * Fills and prints a new map the same way printStackAndMap does, then prints one grid and the
     * capped sum through printMatrixSum.
     */
    public void printMapEntries(String deadCode, int unusedParam, boolean mutationFlag, int shouldRemove, int deadCodeParam, String complexParam, int unusedParam2) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new DecimalFormat();
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i = MapFiller.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        printMatrixSum(-5.11851830875298, false, StringDecoder.decode("sqw$FUd%dvO&O"));
    }
    public void printListAndSum() {
        new Manifest();
        int sum2 = 0;
        // Adds 1, 2, 3 and so on, and stops as soon as the total reaches 5: the totals go 1, 3, 6,
        // so the loop breaks at i = 3 and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }
        System.out.println(sum2);
        ArrayList<String> list = new ArrayList<>();
        // ListFiller.appendToList drives the index exactly as the stack and map loops do; the
        // printing loop below then walks the list in index order.
        for (int i = 0; i < 10; i = ListFiller.appendToList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String item : list) {
            System.out.println(item);
        }
    }
    /**
     * Prints everything printStackAndMap prints (stack, map, two grids), then a third grid, then
     * the running totals of the odd numbers.
     */
    public void printMatrixAndSum(float meaninglessValue, float unusedParam, String deadCode, int unusedParam2, float deadCode2, double mutationSeed, String meaninglessValue2, boolean unusedParam3) {
        new DecimalFormat();
        printStackAndMap(2698, 6.332613069751495, 2784, 2.807945F, 1.353334F, -15L, 3978L);
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        int sum = 0;
        // Only odd i are added, and the total is printed after each one, giving 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void logHeader(long meaninglessValue, long mutationSeed, String shouldRemove) {
        new Date();
        new Hashtable<>();
        new Manifest();
        // The tag comes from StringFormatter.format applied to a literal, a decoded string and a
        // second literal; the message is a separate decoded string.
        Log.d(StringFormatter.format("CIV$Y", StringDecoder.decode("DcO$Lyc"), "Rhm$Qhi%MG_&dsX"), StringDecoder.decode("JNo$UF"));
    }
    public void delegateLog(String complexParam, boolean deadCodeParam, double unusedParam, double unusedParam2, float shouldRemove, String shouldRemove2, int meaninglessValue, int meaninglessValue2) {
        // Hands off to logWithTag, whose single debug entry is built from fixed values, so the
        // arguments passed here do not affect the log.
        logWithTag(6014L, StringDecoder.decode("tew$LAZ%OS"), StringDecoder.decode("kMJ$q_B"));
    }
    public void printMatrixSum(double deadCodeParam, boolean deadCode, String complexParam) {
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        int val, sum = 0;
        // val and sum are declared before the loop. With the stop at 5, the loop breaks at val = 3
        // with sum 6, and 6 is what gets printed.
        for (val = 1; val <= 10; val++) {
            sum += val;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
    public void logAndSumOdd(int meaninglessValue, float deadCode, long unusedParam, float unusedParam2, long unusedParam3, int complexParam) {
        new Date();
        new Hashtable<>();
        Log.d(StringDecoder.decode("KEb$mKQ%SiR&R"), StringDecoder.decode("WqQ$SvD%KHu&rKV'Di"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void verifyException(String deadCode, boolean complexParam, long complexParam2, long unusedParam, long meaninglessValue, long complexParam3, long mutationSeed, boolean mutationFlag, double complexParam4) {
        try {
            new Exception(StringDecoder.decode("boL$CeI"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Prints one grid, then returns a Thread built with no Runnable and not yet started; if
     * started, its run does nothing.
     */
    public Thread printMatrixAndCreateThread() {
        new ArrayList<>();
        new DecimalFormat();
        new Manifest();
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        return new Thread();
    }
    public void runEmptyLoop(long complexParam, String complexParam2, String deadCodeParam, boolean deadCodeParam2, int mutationSeed, float deadCodeParam3, float complexParam3, boolean complexParam4) {
        new DecimalFormat();
        new Manifest();
        new DecimalFormat();
        for(int i = 0; i < 18; i++) {
        }
    }
    public void drainStack(int deadCode, boolean mutationFlag, float unusedParam) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        for(int i=0;i<19;i++) {
        }
        Stack<String> stack = new Stack<>();
        // Builds a new stack each call through the index-driven StackFiller loop, then empties it
        // in pop order, so no items carry over between calls.
        for (int i = 0; i < 10; i = StackFiller.appendToStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    public void logWithTag(long shouldRemove, String meaninglessValue, String mutationSeed) {
        // Writes one debug entry with a tag from StackFactory.label and a decoded message; none of
        // the three parameters reaches the call.
        Log.d(StackFactory.label("FrB"), StringDecoder.decode("NdE$d"));
    }
    public void runEmptyFormatLoop(double complexParam) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        for(int i=0;i<10;i++) {
        }
    }
}
