/*
 * Writes debug-log entries, console output and small placeholder objects. printListAndMatrix
 * chains the most work: it logs through logDefault, prints a list filled by ListFiller, calls
 * logAndRethrow, and then prints a 3-by-4 product grid. An exception from logAndRethrow therefore
 * stops it before the grid. delegateLog and runDefaultSetup likewise route into logDefault and
 * logAndRethrow with fixed arguments. The class keeps no fields, so calls share no state and may
 * come in any order.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {

    /**
     * Calls emptyString, then returns a new Thread that is not started; having no Runnable, its
     * run method does nothing if it is started.
     */
    public Thread createWorkerThread(float alpha, boolean enabled, float speed) {
        JarException error1 = new JarException();
        JarException error2 = new JarException();
        JarException error3 = new JarException();
        JarException error4 = new JarException();
        JarException error5 = new JarException();
        emptyString(0.60748285F);
        return new Thread();
    }

    /**
     * Forwards to logDefault with a fixed alpha and a decoded name.
     */
    private void delegateLog(float alpha, long time, double value, String name, boolean enabled) {
        logDefault(1.9177221F, StringDecoder.decode("nk"));
    }

    /**
     * Prints the grid 1 2 3 4 / 2 4 6 8 / 3 6 9 12 row by row, then returns a plain new Object
     * that carries nothing from the grid.
     */
    public Object makeMatrixPlaceholder() {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Object();
    }

    public void logTag(long time, double value, int count, float alpha) {
        // The tag comes from StackFactory.describe rather than from StringDecoder.
        Log.d(StackFactory.describe("tob$PS"), StringDecoder.decode("jaI$iGf%X"));
    }

    /**
     * Calls StackFiller.prepare, writes one debug entry, then builds an Exception without throwing
     * it.
     */
    public void logAndRethrow(double value, int count, int index, String name, boolean enabled, long time, String label, float alpha) {
        StackFiller.prepare();
        for (int i = 0; i < 35; i++) {
        }
        Log.d(StringDecoder.decode("Gjj$W"), StringDecoder.decode("zuK$LaT"));
        // Only an exception raised while decoding the message or constructing the Exception
        // reaches the catch. The catch wraps it in a RuntimeException that propagates to the
        // caller.
        try {
            Exception exception = new Exception(StringDecoder.decode("sxv$dJU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initHelpers(String name, boolean enabled) {
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    public void printListAndMatrix() {
        logDefault(-4.791088F, StringDecoder.decode("iMO$JMl%Zjb&w"));
        final List<String> items = new ArrayList<>();
        // The update expression stores ListFiller.fillList's result in n, and the loop ends once
        // that result is 10 or more; items is filled by the call.
        for (int n = 0; n < 10; n = ListFiller.fillList("Str$ing", new StringBuilder(), n, items, n, 1)) {
        }

        // Items print in list order, which is the order in which ListFiller added them.
        for (final String item : items) {
            System.out.println(item);
        }
        // Runs before the grid, so if it throws, the grid is not printed.
        logAndRethrow(0.0, 7341, 9346, StringDecoder.decode("wDP$_si%noj&n"), true, 8183L, StringDecoder.decode("xXx$bLu"), 0.32424664F);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDateSetup(String name, boolean enabled) {
        Date now = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        List<String> items = new ArrayList<>();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        Log.d(StringDecoder.decode("JEs"), StringDecoder.decode("xxc$j"));
    }

    /**
     * Returns a newly created String with no characters.
     */
    public String emptyString(float alpha) {
        List<String> items = new ArrayList<>();
        return new String();
    }

    /**
     * Delegates with fixed arguments; any RuntimeException from logAndRethrow propagates out of
     * this method.
     */
    public void runDefaultSetup(int count, boolean enabled, String name, long time, double value) {
        logAndRethrow(-0.00034997864178687443, 4481, 5928, StringDecoder.decode("rtE$pWZ%Z"), false, 5165L, StringDecoder.decode("DTA$Ore%mB"), -4.2252607F);
    }

    public void onIdle(float alpha) {
    }

    public void logDefault(float alpha, String name) {
        final Map<String, Integer> table = new Hashtable<>();
        List<String> items = new ArrayList<>();
        Log.d(StringDecoder.decode("vw_$qcn%eBs&Ial"), StringDecoder.decode("bww"));
    }

    /**
     * Polls ClockSource once per call.
     */
    public void pollStatus(String name) {
        ClockSource.poll();
        for (int i = 0; i < 24; i++) {
        }
    }

    public void onStart() {
    }

    public void placeholderHandler(boolean enabled, String name, double value, long time, long delay, String label, boolean verbose, double ratio, double scale) {
    }

}
