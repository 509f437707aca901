/*
 * Combines debug logging, console printing and placeholder construction. validateAndRethrow logs
 * through logWithTag. computeDateAfterPrinting and printStringList call initDateFormat.
 * logCurrentTimeState ends by calling createFormatterPlaceholder. Stack-based methods fill through
 * StackFiller.fillStack and print in pop order; list-based ones fill through ListFiller.fillList
 * and print in insertion order. Methods that build an Exception do not throw it; only a failure
 * while decoding or constructing it is rethrown as a RuntimeException. No fields exist, so calls
 * share no state.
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
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceLogger {

    /**
     * Writes a single debug entry after two fixed-count loops of 31 and 73 passes.
     */
    public void logSetupComplete(boolean enabled, String name, String label, double value, String tag) {
        Map<String, Integer> table = new Hashtable<>();
        for(int i = 0; i < 31; i++) {
        }
        for(int k = 0; k < 73; k++) {
        }
        Log.d(StringDecoder.decode("PSt$nUF"), StringDecoder.decode("RqS$Lkz%Kk_&But'RLF"));
    }

    /**
     * Logs through logWithTag first, passing a tag from StackFactory.describe, so the entry is
     * written even if the later step throws.
     */
    public void validateAndRethrow(double value, double ratio, boolean enabled, float alpha) {
        logWithTag(238, false, StackFactory.describe("zf_$zJf"), false, 9373L, StringDecoder.decode("Zoj$edP%Aej"), false, 4977, true);
        // A failure while decoding the message or building the Exception is caught and rethrown
        // wrapped in a RuntimeException; otherwise the method returns normally.
        try {
            Exception exception = new Exception(StringDecoder.decode("qX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initDecimalFormat(int count, boolean enabled, boolean verbose) {
        DecimalFormat format = new DecimalFormat();
    }

    /**
     * Calls initDateFormat and prints the odd array entries 1, 3 and 5. Then prints running odd
     * sums up to 10 and returns the current Date.
     */
    public Date computeDateAfterPrinting(double ratio, boolean enabled, String name, int count, boolean verbose, boolean forced) {
        initDateFormat();
        int[] numbers = {1, 2, 3, 4, 5};
        int sum = 0;
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // sum is still 0 here because the array loop only prints; this loop yields 1, 4, 9, 16 and
        // 25.
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Date();
    }

    /**
     * Returns a plain new Object; the twelve DecimalFormat instances are not attached to it.
     */
    public Object createFormatterPlaceholder(int count, double value, int index, float alpha, boolean enabled, double ratio, float speed) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        DecimalFormat format8 = new DecimalFormat();
        DecimalFormat format9 = new DecimalFormat();
        DecimalFormat format10 = new DecimalFormat();
        DecimalFormat format11 = new DecimalFormat();
        DecimalFormat format12 = new DecimalFormat();
        return new Object();
    }

    public void initDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * After a 40-pass loop, reads the clock into timestamp and logs one of three entries. Then
     * calls createFormatterPlaceholder and discards its result.
     */
    public void logCurrentTimeState(int count, double value, double ratio, String name, String label, String tag, double scale) {
        Manifest manifest = new Manifest();
        Date now = new Date();
        DecimalFormat format = new DecimalFormat();
        for (int i = 0; i < 40; i++) {
        }
        long timestamp = System.currentTimeMillis();
        // Each condition takes a fresh reading: a reading lower than timestamp occurs only if the
        // clock moved back, an equal one within the same millisecond; otherwise the last branch
        // runs.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("gTo$Pge%AnV&MTn'r"), StringDecoder.decode("ihM"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("Uvb$dWc%qvZ&C"), StringDecoder.decode("xxL"));
        } else {
            Log.d(StringDecoder.decode("WXJ$Mri%o"), StringDecoder.decode("SsB"));
        }
        createFormatterPlaceholder(6302, 0.9812442667752874, 1557, 3.1481104F, false, 0.12989093666593177, -0.07217842F);
        return;
    }

    /**
     * Flushes MatrixPrinter, builds an Exception without throwing it, and returns a new Thread
     * that is not started.
     */
    public Thread provisionThread(double value, boolean enabled, double ratio, boolean verbose) {
        MatrixPrinter.flush();
        // The catch sees only failures from decoding or from the Exception constructor and
        // rethrows them wrapped, so no Thread is returned in that case.
        try {
            Exception exception = new Exception(StringDecoder.decode("fnH$DI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void onReady(boolean enabled, boolean verbose) {
    }

    public void setupCollections(float alpha, int count, float speed, boolean enabled, boolean verbose, boolean forced, float progress, double value, int index) {
        List<String> items = new ArrayList<>();
        JarException error = new JarException();
        Manifest manifest = new Manifest();
    }

    /**
     * The tag comes from StringFormatter.formatText applied to a literal; the message comes from
     * StringDecoder.
     */
    public void logWithTag(int count, boolean enabled, String name, boolean verbose, long time, String label, boolean forced, int index, boolean active) {
        Log.d(StringFormatter.formatText("gjM$Ikq%BAg&eXZ'dN"), StringDecoder.decode("nDS$efo"));
    }

    /**
     * Fills a list through ListFiller.fillList, prints each item in list order, and finishes with
     * initDateFormat.
     */
    public void printStringList(double value, long time, long delay, double ratio, String name) {
        JarException error = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        List<String> items = new ArrayList<>();
        // n takes fillList's return after each pass, and the loop ends once it reaches 10 or more.
        for (int n = 0; n < 10; n = ListFiller.fillList("Str$ing", new StringBuilder(), n, items, n, 1)) {
        }
        for(String item : items) {
            System.out.println(item);
        }
        for (int i = 0; i < 59; i++) {
        }
        initDateFormat();
    }

    public void createEmptyList() {
        List<String> items = new ArrayList<>();
    }

    /**
     * Prints a StackFiller-filled stack newest entry first, then wraps any failure from building
     * the Exception in a RuntimeException.
     */
    public void drainStackAndFail() {
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<>();
        for (int n = 0; n < 10; n = StackFiller.fillStack("Str$ing", new StringBuilder(), n, stack, n, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 79; i++) {
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("ZTZ$UGr%piC&GCi'W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then a freshly filled stack in pop order.
     */
    public void printSumAndStack(double value, boolean enabled, double ratio, float alpha, long time, double scale, double factor, float speed, float progress) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // A new empty Stack is used, so only this call's pushes are printed.
        Stack<String> stack = new Stack<>();
        for (int n = 0; n < 10; n = StackFiller.fillStack("Str$ing", new StringBuilder(), n, stack, n, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

}
