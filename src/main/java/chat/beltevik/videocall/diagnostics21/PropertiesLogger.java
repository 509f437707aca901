/*
 * Prints running odd sums, a 3-by-4 product grid and stack contents to standard output, and writes
 * debug-log entries whose text comes from StringDecoder. Stacks are filled through
 * StackFiller.fillStack, whose return value drives each fill loop. They are then drained with pop,
 * so entries print in reverse order of pushing. buildPropertiesFromStack combines a clock
 * comparison, a stack drain and an empty Properties result. Methods that build an Exception
 * rethrow any failure in that step as a RuntimeException. No fields exist, so calls share no
 * state.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertiesLogger {

    /**
     * Forwards to StringFormatter.flush without passing any of its arguments.
     */
    public void pingServer(float alpha, boolean enabled, int count, boolean verbose) {
        StringFormatter.flush();
    }

    /**
     * Prints the running total of 1, 3, 5, 7 and 9, giving 1, 4, 9, 16 and 25 on separate lines.
     */
    public void printOddSum(float alpha, float speed, long time, String name, boolean enabled, int count, long delay, int index) {
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initializeLogging(long time, double value, String name, float alpha, boolean enabled, int count, int index, double ratio) {
        JarException error = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    /**
     * Logs first, then prints the running odd sums 1 through 25, then builds an Exception without
     * throwing it.
     */
    public void logSumAndRethrow(boolean enabled, double value, boolean verbose, int count, float alpha) {
        Log.d(StringDecoder.decode("LlQ$mdV%CAw&yFS'liP"), StringDecoder.decode("usy$Kor%Btr&aqB'v"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Only a failure inside the decode call or the Exception constructor lands in the catch,
        // where it is rethrown wrapped in a RuntimeException.
        try  {
            Exception exception = new Exception(StringDecoder.decode("gBR$Iz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After creating eight Hashtables, delegates to printMatrixAndStack with fixed values.
     */
    public void initAndPrint(double value, float alpha, float speed, boolean enabled, long time, String name) {
        Map<String, Integer> table1 = new Hashtable<>();
        Map<String, Integer> table2 = new Hashtable<>();
        Map<String, Integer> table3 = new Hashtable<>();
        Map<String, Integer> table4 = new Hashtable<>();
        Map<String, Integer> table5 = new Hashtable<>();
        Map<String, Integer> table6 = new Hashtable<>();
        Map<String, Integer> table7 = new Hashtable<>();
        Map<String, Integer> table8 = new Hashtable<>();
        printMatrixAndStack(3363, 4685);
    }

    /**
     * Logs one of three messages by comparing clock readings, then prints a stack built by
     * StackFactory and filled by StackFiller. Returns a new Properties object that holds no
     * entries.
     */
    public Properties buildPropertiesFromStack(double value, String name, String label, long time, int count, long delay, int index) {
        Manifest manifest = new Manifest();
        Map<String, Integer> map = new HashMap<>();
        long timestamp = System.currentTimeMillis();
        // Each test reads the clock anew. A reading below timestamp occurs only if the clock went
        // back; an equal reading falls in the same millisecond; otherwise the else branch logs.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("HRS$XPO%wkP&_aG'Mri"), StringDecoder.decode("cCP"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("BLB$_qe%xyK&XlM"), StringDecoder.decode("UbB$zQc%PUj&Tuq'k"));
        } else {
            Log.d(StringDecoder.decode("yPP$Rea%R"), StringDecoder.decode("Wcr$TXm%ErS&O"));
        }
        // The first argument is a literal and the second is decoded; what the stack holds at first
        // depends on StackFactory.createStack.
        Stack<String> stack = StackFactory.createStack("UhI$vTv%vTZ", StringDecoder.decode("JzG$qwN%TvS&JbK"));
        // The empty-bodied loop sets n to fillStack's return, ending once it reaches 10 or more.
        for (int n = 0; n < 10; n = StackFiller.fillStack("Str$ing", new StringBuilder(), n, stack, n, 1)) {
        }
        // Popping until empty prints the newest entry first and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned Properties is new and empty; nothing from the stack is copied into it.
        Properties properties = new Properties();
        return properties;
    }

    public void logStartup(double value, float alpha, boolean enabled, long time, long delay, String name, long duration) {
        // The tag comes from StackFiller.describe rather than from StringDecoder.
        Log.d(StackFiller.describe("WkV$lCo%lRJ&u"), StringDecoder.decode("lMc$MBd%Dhw&oBR"));
    }

    /**
     * Logs once and prints the grid 1 2 3 4 / 2 4 6 8 / 3 6 9 12. Then fills a fresh Stack and
     * prints it in pop order, last pushed first.
     */
    public void printMatrixAndStack(int count, int index) {
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
        Log.d(StringDecoder.decode("ZrC$UxR%KgU"), StringDecoder.decode("rqL$zRI%nL"));
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Starts from an empty Stack, so only the entries fillStack pushes here are printed.
        Stack<String> stack = new Stack<>();
        for (int n = 0; n < 10; n = StackFiller.fillStack("Str$ing", new StringBuilder(), n, stack, n, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the same 3-by-4 product grid: cell (row, col) holds (row+1)*(col+1), so row 2, col 3
     * gives 3*4 = 12.
     */
    private void printGridValues(boolean enabled, double value, float alpha, long time, int count, long delay, int index, int limit, boolean verbose) {
        List<String> items = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Forwards to ListFiller.clear.
     */
    public void flushBuffer(boolean enabled, int count, long time, long delay, float alpha, boolean verbose) {
        ListFiller.clear();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then writes one debug entry.
     */
    public void printOddSumAndLog() {
        Map<String, Integer> firstMap = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
        Map<String, Integer> secondMap = new HashMap<>();
        Manifest manifest = new Manifest();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("RJR"), StringDecoder.decode("YgF$g"));
    }

    /**
     * Drains a StackFiller-filled stack in pop order, then wraps any failure from building the
     * Exception in a RuntimeException.
     */
    public void drainStackWithError(String name, double value, float alpha, boolean enabled, int count, double ratio) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        List<String> items = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        for (int n = 0; n < 10; n = StackFiller.fillStack("Str$ing", new StringBuilder(), n, stack, n, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try  {
            Exception exception = new Exception(StringDecoder.decode("EWL$lbY%GiS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void placeholderCheck(String name) {
        JarException error = new JarException();
    }

    /**
     * Stops at i = 3, when the total 1+2+3 = 6 first reaches 5, and prints 6.
     */
    public void sumUntilThreshold(long time, double value, double ratio, float alpha) {
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void createTimestamp(float alpha, long time) {
        Date now = new Date();
    }

}
