/*
 * Independent diagnostic routines that write to standard output and the Android debug log. They
 * print stack contents by popping them, print a 3-by-4 table of products, and pick one of three
 * log calls depending on how the clock moved between two reads. The class has no fields, so no
 * method depends on another having run first. Helpers from other packages do setup, fill the
 * collections and build the returned Properties, and the values those helpers return set when the
 * fill loops stop.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

public class  DebugDumper {

    private void runPrivateProbe(float value, boolean first, boolean second, String text, long time, int count) {
        ClockSource.tick();
    }

    private void invokeListProbe(double amount, int count, float value, long time, boolean flag, String text, float otherValue, String otherText) {
        ListFiller.prepare();
    }

    public void runCounterLoop(boolean flag, String first, String second, float value, boolean enabled, float otherValue) {
        MatrixPrinter.init();
        // counter is declared outside the try and assigned inside it; the compiler accepts its use
        // in the loop below only because the catch always throws, so any path that reaches the
        // loop has counter set to 0.
        int counter;
        try {
            // The Exception is only constructed, never thrown, so the catch runs only if decoding
            // or construction itself raises an exception, which is then rethrown wrapped in an
            // unchecked RuntimeException.
            new Exception(StringDecoder.decode("eqe$lxq%zS"));
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; counter < 48; counter++) {
            
        }
    }

    public void dumpStackItems(double first, long time, double second, int count, double third, boolean flag, float value, int index, String text) {
        new SimpleDateFormat();
        new DecimalFormat();
        Stack<String> stack = new Stack();
        // i advances by whatever pushNext returns, not by a plain increment, and the loop ends
        // once that value reaches 10. The stack and a fresh StringBuilder are handed to the helper
        // on every pass, so any growth of the stack comes from it.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            
        }
        // Popping until empty prints the last-pushed element first and leaves the stack empty when
        // the loop ends.
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        for (int counter = 0; counter < 68; counter++) {
            
        }
    }

    public void printMatrixAndLog(double amount, float value, long time) {
        new SimpleDateFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new DecimalFormat();
        new Hashtable();
        // Array.newInstance with two lengths builds a rectangular 3-by-4 int array, so the cast to
        // int[][] always holds.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, e.g. row 1, col 2 gives
                // 2*3 = 6; the full table is 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            // The println after the inner loop closes one table row, so the table takes three
            // output lines.
            PrintStream lineOut = System.out;
            lineOut.println();
        }
        // The tag is assembled by StringFormatter.format from a pattern, a decoded piece and a
        // literal, while the message is decoded on its own.
        Log.d(StringFormatter.format("zgn$ndl%QMa&bXk'b", StringDecoder.decode("kCq$rOw%LTk&LM"), "QwY$w"), StringDecoder.decode("pwT$BVM%Atr&hs"));
        try {
            new Exception(StringDecoder.decode("LsD$dNT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String buildEmptyResult(double amount) {
        new Hashtable();
        new SimpleDateFormat();
        new HashMap();
        new DecimalFormat();
        String result = new String();
        return result;
    }

    public void printMatrixAndLogTiming(double amount, long time, int count, long otherTime, String text) {
        StackFiller.prepare();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            PrintStream lineOut = System.out;
            lineOut.println();
        }
        // startTime is read once, and every later comparison reads the clock again, so the second
        // test can see a different time than the first. If the clock goes back the first branch
        // logs, if it is in the same millisecond the second logs, and otherwise the third logs.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("bJM$l_V"), StringDecoder.decode("pVf$J"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("pu_$rdj%xih&X"), StringDecoder.decode("Izy$dGx"));
        } else {
            Log.d(StringDecoder.decode("fJQ$X_F%sBZ&Iyg"), StringDecoder.decode("RUh$f"));
        }
    }

    public void allocateScratchMaps(long time, boolean flag, String text) {
        new Date();
        new HashMap();
        new HashMap();
    }

    public void drainStackWithCheck(long time, double amount, long otherTime, boolean flag, int count, long lastTime, String text, int index) {
        new Hashtable();
        try {
            new Exception(StringDecoder.decode("XCf$N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack();
        // The same helper-driven fill as in dumpStackItems: the loop stops when pushNext returns
        // 10 or more, and the drain below prints in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
    }

    public void warmUpFormatter(String text, float value, boolean first, boolean second) {
        StringFormatter.warmUp();
    }

    public Properties loadProperties(float oldValue, float newValue, float otherValue, boolean first, boolean second, long time, boolean replace) {
        Properties properties;
        // The Properties object comes entirely from StackFiller.buildProperties, and this method
        // returns it unchanged.
        properties = StackFiller.buildProperties("mx", StringFormatter.format("OSz$IYs%wgr&iSb'qx", StringDecoder.decode("VBD$BPI%lKG"), "Unt$t_k%a"));
        return properties;
    }

    public void placeholderNoop() {
    }

    public void emptyHook(long allowedDurationMs, float ratio, double amount, boolean finish, long maxDurationMs) {
    }

    public String emptyString(String tag) {
        String res = new String();
        return res;
    }

    public void noOpConfigure(String first, String second, String third, float width, float height, long durationMs) {
    }
}
