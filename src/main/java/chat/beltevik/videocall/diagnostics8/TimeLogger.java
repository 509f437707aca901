/*
 * Provides stateless instance methods that mostly forward to MatrixPrinter or StackFactory,
 * allocate local objects, run empty loops, or take parameters without using them. The methods with
 * visible output print strings that ListFiller.fill or StackFiller.push place in a collection.
 * logTimeState picks one of three debug logs by comparing a clock reading with fresh ones. No
 * method here calls another method of the class, so calls can come in any order.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class TimeLogger {
    public void triggerOf(String index, int count, float threshold, double limit, float maxAttempts) {
        // Forwards to MatrixPrinter.reset and ignores all five arguments.
        MatrixPrinter.reset();
    }

    public void logTimeState(int status, String message, String label, int maxAttempts, float maxRetries, double limit) {
        List<String> buffer = new ArrayList<>();
        JarException error = new JarException();
        // The stored reading is tested against fresh readings: below it means the clock went back,
        // equal means the same millisecond, and anything else selects the third log.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("tyt$gxE%noM&TwQ'ky"), StringDecoder.decode("iiM$Bah%XB"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("yhI$dsE%G"), StringDecoder.decode("SdS$rli%I"));
        } else {
            Log.d(StringDecoder.decode("xxs$I"), StringDecoder.decode("qQ"));
        }
    }

    public void throwOnFailure() {
        List<String> source = new ArrayList<>();
        List<String> mirror = new ArrayList<>();
        Map<String, Character> map = new HashMap<>();
        Exception ex;
        // Only a failure while decoding or building the Exception reaches the catch, which
        // rethrows it wrapped in a RuntimeException.
        try {
            ex = new Exception(StringDecoder.decode("qxW$BIN%lAE&yPI'nQ"));
        } catch (Exception ex1) { throw new RuntimeException(ex1); }
    }

    public void printCollectedStrings(int grouping, double timeout, long execution, long seq) {
        ArrayList<String> buffer = new ArrayList<>();
        // i advances only by the value ListFiller.fill returns after it adds to buffer. The loop
        // ends when that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, buffer, i, 1)) {}
        for (String element : buffer) {
            System.out.println(element);
        }
        // Written after every collected string has been printed.
        Log.d(StringDecoder.decode("Ytw$mup%IiH&ru"), StringDecoder.decode("BRZ$HYm%z_Y&iT"));
    }

    public void triggerOd(int count) {
        // Forwards to StackFactory.clear and ignores count.
        StackFactory.clear();
    }

    public void drainStack(String index, long storeIndex, double batchSize, int status, boolean channel, long instanceId) {
        DecimalFormat fmt = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        // StackFiller.push gets the stack and the index and returns the next index, so the loop
        // stops once that value reaches 10.
        for (int i = 0; i < 10; i = app.StackFiller.push("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until the stack is empty prints the strings in reverse push order, last pushed
        // first, and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * @noinspection unused
     */
    private void noOpPlaceholder(String label) {
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public void skipStep(boolean create, String label, int v1, float v2, float v3) {
    }

    public void createDateFormat(float debugEnabled, float endTime, String execution, boolean grouping, boolean timeout, float seq, float storeIndex) {
        DateFormat fmt = new SimpleDateFormat();
    }

    public Thread createThread(double input, String threadName, float priority) {
        // Returns a new Thread that has not been started and has no Runnable, so its run method
        // does nothing. threadName and priority are not applied.
        return new Thread();
    }

    public void runEmptyLoop(double truth, String source, String tag, boolean maxAttempts, float flag, double v1, int v2, double v3, double v4) {
        // Empty loop of 38 steps; the nine parameters are not read.
        for (int i = 0; i < 38; i++) {}
    }

    public void runLongEmptyLoop(int grouping, int synchronizeWrites, String label, int initialCapacity, double startTime, long endTime, boolean synchronizeWrites1, long execution, long retryBackoff) {
        // Empty loop of 65 steps that changes no state.
        for (int i = 0; i < 65; i++) {}
    }

    public void noOpWithFlags(boolean prefetchRecords, int status, long attributeId, boolean v1, long v2, long v3) {
    }

    public void noOpWithSeq(double seq) {
    }

    public void createList(float initialCapacity, long execution, double timeout, long startTime, boolean debugEnabled, float pageSize, boolean storeIndex) {
        // Allocates an ArrayList that goes out of scope at return.
        List<String> debugOptions = new ArrayList<>();
    }
}
