/*
 * Bundles diagnostic routines that print running odd sums, a 3 by 4 product table and the contents
 * of a stack filled through StackFiller. They also write debug log lines and call reset, release,
 * refresh and load methods on ListFiller, MapHelper, StackFiller and ClockSource. runSummary is
 * the only method that calls another method of the class, finishing with createObject. There are
 * no fields, so no instance state is shared.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class SummaryProbe {
    /**
     * Writes one log line, runs the exception wrap, then writes a second line. The second line is
     * reached only when the wrap raises nothing.
     */
    private void logAndRethrow(String name) {
        Log.d(StringDecoder.decode("XK"), StringDecoder.decode("gqA$btn%_uQ&rCh'QyV"));
        try {
            new Exception(StringDecoder.decode("AIs$sJK%RrJ&eko'd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("lMh$rTA%gqJ&dvq'J"), StringDecoder.decode("juM"));
    }

    private void invokeStaticHelper(float alpha, String name) {
        MapHelper.reset();
    }

    /**
     * Spins through 59 empty passes, fills a Stack through StackFiller.pushNext, then pops it
     * until empty.
     */
    private void fillStack(String name, int count) {
        for(int pass = 0; pass < 59; pass++) {
        }
        Stack<String> stack = new Stack<>();
        // The helper returns the next index.
        for(int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Popping rather than iterating prints the most recently pushed element first and leaves
        // the stack empty.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Calls ListFiller.reset, prints the odd sums 1, 4, 9, 16 and 25, then calls createObject with
     * fixed arguments without keeping the result.
     */
    public void runSummary() {
        ListFiller.reset();
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
        createObject(StringDecoder.decode("LXT$cnK%a"), StringDecoder.decode("Ksq$b"), false, 7.9112681706005334, 7435, 7204);
    }

    public void invokeReleaseHelper(long timeout, int count, int limit) {
        StackFiller.release();
    }

    public Object createObject(String name, String label, boolean enabled, double ratio, int count, int limit) {
        new Manifest();
        new ArrayList<>();
        new DecimalFormat();
        return new Object();
    }

    public void printMatrixWithDate(String name, float alpha, String label, String title) {
        new Date();
        int table[][] = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates three collections, then runs the exception wrap. As elsewhere, the Exception is
     * built but not thrown.
     */
    public void throwAfterSetup(String name, String label, int count, int limit, int level, String title, double ratio, String text, String tag) {
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
        try {
            new Exception(StringDecoder.decode("whl$cuW%jeq&nUE'nb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSums(String name, long timeout) {
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns StackFiller.loadProperties for a raw string and a decoded one; no parameter is
     * passed on.
     */
    public Properties loadProperties(double ratio, int count, String name, boolean enabled, double scale) {
        return StackFiller.loadProperties("rAG$knQ%YKB", StringDecoder.decode("MUK$EAd%soF&Z_U'Y"));
    }

    /**
     * ClockSource.refresh runs before the loop, which prints 1, 4, 9, 16 and 25 after each odd
     * value.
     */
    public void printOddSumsAfterInit() {
        ClockSource.refresh();
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
    }

    public void allocateArrayList(long startTime, String name, int count, String label, double ratio, boolean enabled, long endTime, double scale) {
        new ArrayList<>();
    }

    /**
     * Runs 27 empty passes with no effect.
     */
    public void idleSpin(int count, int limit) {
        for(int pass = 0; pass < 27; pass++) {
        }
    }

    public void ignoreFlags(boolean enabled, float alpha, float speed, String name, int count, float gain) {
    }

    public void createFormatter(boolean enabled, float alpha, int count, long timeout, int limit) {
        new SimpleDateFormat();
    }

}
