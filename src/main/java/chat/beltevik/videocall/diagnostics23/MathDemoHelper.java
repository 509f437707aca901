/*
 * A stateless helper, with no fields, whose methods print running sums of the odd numbers from 1
 * to 10, fill and drain a Stack through StackFiller, print a 3 by 4 product grid, and log one of
 * three lines by comparing the clock with a parsed time. Some methods only pass on to static
 * library calls such as StackFiller.reset and StackFactory.prepare, or to mapPadding. Each
 * printing method writes its sections in a fixed order: printStackAndMatrix prints stack, grid,
 * then sums, and printMatrixAndSums prints grid, then sums.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MathDemoHelper {
    public void runReset(long timestamp, double ratio, boolean enabled, float scale, float offset) {
        // All the work is left to the static StackFiller.reset. The five arguments are not passed
        // on.
        StackFiller.reset();
    }

    public void touchManifests(float scale, String label, int count, int limit, String name, int index, long timestamp) {
        Manifest manifest = new Manifest();
        JarException firstException = new JarException();
        JarException secondException = new JarException();
    }

    public void printOddSumsAndStack(long start, boolean enabled, String label, long end, String name, int count, boolean verbose, long timeout) {
        HashMap map = new HashMap();
        for (int i = 0; i < 57; i++) {
        }
        int sum = 0;
        // Adds only odd n and prints after each one, giving 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack();
        // The for loop's update step is StackFiller.fillStack's returned index. The loop stops
        // once it reaches 10, and the body is empty.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Draining pops the last element pushed first, so the lines print in reverse of fill
        // order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void formatSample() {
        HashMap map = new HashMap();
        DecimalFormat format = new DecimalFormat();
        // formatSample ends by passing to mapPadding with a fixed value that mapPadding does not
        // read.
        mapPadding(-0.34290057f);
    }

    public void dateWarmup() {
        Date date = new Date();
    }

    public void throwWrapped() {
        Date firstDate = new Date();
        Date secondDate = new Date();
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        try {
            // Only the decode call in the try can throw. Any failure there leaves the method as a
            // RuntimeException wrapping the cause.
            Exception exception = new Exception(StringDecoder.decode("atD$nlw%er"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void tableWarmup(long start, long end, long timeout, String label, double ratio) {
        Hashtable table = new Hashtable();
        for (int i = 0; i < 75; i++) {
        }
    }

    public void listWarmup(boolean enabled, int count, float width, float height, double ratio, float scale, long start, float offset, long end) {
        ArrayList list = new ArrayList();
    }

    public void mapPadding(float scale) {
        HashMap map = new HashMap();
        for (int i = 0; i < 75; i++) {
        }
    }

    public void printSumsAndMatrix(long start, long end) {
        int sum = 0;
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Builds the same three-row, four-column grid with cell value (row+1)*(col+1). The last
        // row ends with 3 * 4 = 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
            }
            System.out.println();
        }
    }

    public void printStackAndMatrix(int count, String label) {
        Stack stack = new Stack();
        // sum is declared here but only added to in the last loop, after the stack and the grid
        // have printed.
        int sum = 0;
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
            }
            System.out.println();
        }
        // The same odd-number running sums, 1 through 25, printed last in this method.
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixAndSums() {
        // StackFactory.prepare runs before any output, so anything it sets up is in place when the
        // grid prints.
        StackFactory.prepare();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int sum = 0;
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
            }
            System.out.println();
        }
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixAndCompareTime(double ratio, int count) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
            }
            System.out.println();
        }
        // The comparison time comes from StackFiller.parseMillis, fed one raw literal and a
        // formatted string built from a decoded value and a literal.
        long deadline = StackFiller.parseMillis("exw$Fnc%_Ww&V", StringFormatter.format("ydS$xBw%yTD&BJf'sY", StringDecoder.decode("bPl$cUk"), "gAP$nif%Gr"));
        // Logs one of three fixed lines for now being before, equal to, or after the parsed time,
        // to the millisecond.
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("zZD$SN"), StringDecoder.decode("HGf$WoO%Qol"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("weq$T_b%rmu"), StringDecoder.decode("e_w$CJA%LFb&QD"));
        } else {
            Log.d(StringDecoder.decode("LsT$qhU%iWT&hmw'u"), StringDecoder.decode("Sio$UGe%Q"));
        }
    }

    public void initBuffers(boolean enabled, long timestamp, String label) {
        HashMap firstMap = new HashMap();
        HashMap secondMap = new HashMap();
        HashMap thirdMap = new HashMap();
        HashMap fourthMap = new HashMap();
        Date date = new Date();
        for (int i = 0; i < 23; i++) {
        }
    }

    private String emptyText() {
        // Private and returns a freshly allocated String rather than a shared literal.
        return new String();
    }
}
