/*
 * Diagnostic routines that write fixed demonstration output to standard output and the Android
 * debug log. The output is 3×4 multiplication grids, running sums of odd numbers, and strings
 * pushed onto a stack and then popped. The class has no fields and no method reads its parameters,
 * so the methods share no state and can be called in any order. The only call between methods here
 * is runStackAndMatrixDemo delegating to printStackAndMatrix. Log tags, messages and exception
 * texts pass through StringDecoder before use.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {

    /**
     * Ignores all five arguments and only calls StackFactory.reset; what that reset clears lives
     * in StackFactory.
     */
    public void invokeLibraryInit(double a, float b, long c, boolean d, long e) {
        StackFactory.reset();
    }

    /**
     * Calls StackFactory.build before printing anything, then prints the same 3×4 grid twice, each
     * as three lines of four cells.
     */
    private void printTwoMatrices(int a, float b) {
        StackFactory.build();

        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                // Each cell is the product of its 1-based row and column, so the rows read 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                matrix[x][y] = (x + 1) * (y + 1);
                // A fresh StringBuilder for each cell is handed to printCell with the value, a
                // one-space separator and System.out, so whatever it writes stays on the current
                // line.
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            // Ends the row after its four cells, which gives one output line per matrix row.
            System.out.println();
        }

        // Matrix printing
        int secondRows = 3;
        int secondCols = 4;
        int[][] secondMatrix = new int[secondRows][secondCols];
        for (int x = 0; x < secondRows; ++x) {
            for (int y = 0; y < secondCols; ++y) {
                secondMatrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the stack contents and then one 3×4 grid; none of the seven parameters change what is
     * printed.
     */
    public void printStackAndMatrix(float a, boolean b, String c, long d, double e, boolean f, float g) {
        new Date();

        Stack<String> stack = new Stack<>();
        // the helper pushes an item and yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until empty prints the pushed strings in reverse push order, because Stack is
        // last-in first-out. The filling loop above stops only once pushNext returns 10 or more.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        try {
            // The Exception is only constructed here. The catch is reached only if decode or the
            // constructor throws; that failure is rethrown unchecked and skips the grid below.
            new Exception(StringDecoder.decode("KPB$dR"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }

        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running sum after each odd number from 1 to 10 is added: 1, 4, 9, 16, 25.
     */
    private void sumOddsWithLoop(boolean a, String b, long c, String d, double e, int f, double g, double h) {
        new JarException();
        new Manifest();
        new DecimalFormat();

        for (int i = 0; i < 23; ++i) {}

        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    private void createManifests(float a, int b, float c, long d, long e) {
        new Manifest();
        new ArrayList<>();
        new Manifest();
    }

    /**
     * Prints two identical 3×4 grids, like printTwoMatrices but without the StackFactory call. It
     * returns a new empty builder that holds none of the printed text.
     */
    public StringBuilder printMatrixPair(float a) {
        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }

        // Matrix printing
        int secondRows = 3;
        int secondCols = 4;
        int[][] secondMatrix = new int[secondRows][secondCols];
        for (int x = 0; x < secondRows; ++x) {
            for (int y = 0; y < secondCols; ++y) {
                secondMatrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[x][y], " ", System.out);
            }
            System.out.println();
        }

        return new StringBuilder();
    }

    private void runStackAndMatrixDemo(String a, float b, double c) {
        new SimpleDateFormat();
        new HashMap<>();
        new JarException();
        new HashMap<>();

        // The literal arguments have no effect, because printStackAndMatrix ignores its
        // parameters, so the output matches any other call.
        printStackAndMatrix(-3.8256478F, false, StringDecoder.decode("fVG$Tgq%OS"), 9421L, 2.5205260380512673, false, -5.97425F);
    }

    public void spinEmptyLoop(int a, String b, String c, float d, int e, long f) {
        new Date();
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        for (int i = 0; i < 25; ++i) {}
    }

    /**
     * Logs one debug line and then runs the odd-sum loop twice with separate totals, so 1, 4, 9,
     * 16, 25 is printed two times.
     */
    public void sumOddsTwice(String a, int b) {
        Log.d(StringFormatter.format("LnD$yr"), StringDecoder.decode("ahE$vyO%z"));

        int firstSum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                firstSum += n;
                System.out.println(firstSum);
            }
        }

        int secondSum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                secondSum += n;
                System.out.println(secondSum);
            }
        }
    }

    public void doNothingSingle(boolean a) {}

    /**
     * Adds 1, 2 and 3 for totals of 1, 3 and 6, and breaks at the first total of at least 5. It
     * therefore prints 6 once and returns a fresh empty Properties.
     */
    public Properties sumUntilLimit(float a, long b, boolean c, double d, double e, String f, double g, boolean h, float i) {
        Log.d(StringDecoder.decode("gHK$dh"), StringDecoder.decode("AZd$Xjm%je"));
        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            sum += n;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        return new Properties();
    }

    public void doNothingWithArgs(float a, String b, String c, boolean d, long e, int f, long g, boolean h, float i) {}

    /**
     * Ten formatters are built first. The method then returns normally if the decode succeeds, and
     * the catch turns any failure there into a RuntimeException.
     */
    public void throwAfterFormatters(String a, long b, int c) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        try {
            new Exception(StringDecoder.decode("URf$qkA%F"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Prints the filled stack in reverse push order, then returns the Date that
     * StringFormatter.formatValue produces from a literal and a decoded string.
     */
    public Date popStackAndDescribe(boolean a, float b, float c, float d, long e) {
        new Manifest();
        new ArrayList<>();
        new JarException();
        new Manifest();

        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return StringFormatter.formatValue("hhF$K", StringDecoder.decode("yyW$jAp%_OT&_b"));
    }

    public void logDateObjects(boolean a, int b, long c) {
        new JarException();
        new Date();
        new Manifest();
        new ArrayList<>();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        // Both the tag and the message are decoded before the single debug write.
        Log.d(StringDecoder.decode("xFv$VLS%_wA"), StringDecoder.decode("Kzd$JGd%F"));
    }
}
