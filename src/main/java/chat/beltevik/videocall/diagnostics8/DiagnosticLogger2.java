/*
 * Prints small generated sequences to standard output and writes debug log lines, choosing each
 * line by comparing clock readings. Lists and stacks are filled through ListFiller and
 * StackFiller, and maps through MapHelper with keys from ListFiller.buildKey. Each collection is
 * created locally and printed before its method returns. Some methods chain into others:
 * logTimeComparison ends by calling invokeLibraryInit, which ticks ClockSource, and
 * sumOddsAndStack first runs runPrintPipeline, which prints the collected list. printMapEntries
 * ticks the clock before it builds its map.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;

import app.StringDecoder;

import clock.ClockSource;

import collect.ListFiller;

import data.MapHelper;

import print.ConsoleHelper;

import text.StringFormatter;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields, so its methods keep nothing on the instance between calls; everything they
 * print is rebuilt on each call.
 */
public class DiagnosticLogger2 {

    private void prepareFormatters(float formatterMode, long variant, String dateWindow) {
        new SimpleDateFormat();
        new Date();
        new HashMap<>();
    }

    public void printCollectedStrings(long context, int attempts, String primingMessage, double threshold) {
        try {
            new Exception(StringDecoder.decode("sLA$Bgs%AwD&FF_'p"));
        } catch (Exception trace) {
            throw new RuntimeException(trace);
        }
        // A new list is made on every call, so entries from earlier calls never reappear; the loop
        // ends only once addNext returns an index of 10 or more, so the helper has to advance the
        // index or the loop never stops.
        ArrayList<String> store = new ArrayList<>();
        // The helper adds one entry and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, store, i, 1)) {}
        // ArrayList iterates in insertion order, so entries print in the order addNext appended
        // them, one per line.
        for (String entry : store) {
            System.out.println(entry);
        }
    }

    public void flushPending(float ttlSeconds, double phase, int envCode, double ignored) {
        // The list-building methods here create their own lists, so this reset cannot affect a
        // list that has already been printed.
        ListFiller.reset();
    }

    public void printOddSumAndStacks(int seedA, long seedB) {
        new JarException();
        new JarException();
        new JarException();

        // The running total covers odd i from 1 to 10 and is printed after each addition, giving
        // 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The stack is drained with pop, so entries print in reverse push order, last pushed
        // first, and the stack is empty when the loop ends.
        Stack<String> betaStack = new Stack<String>();
        // The helper pushes one entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, betaStack, i, 1)) {}
        while (!betaStack.isEmpty()) {
            System.out.println(betaStack.pop());
        }

        // A second, independent stack is filled and drained the same way, so the method prints two
        // drained sequences back to back.
        Stack<String> alphaStack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, alphaStack, i, 1)) {}
        while (!alphaStack.isEmpty()) {
            System.out.println(alphaStack.pop());
        }
    }

    public void printBuiltList(boolean commit, float scaleFactor, long mask, String region, int maxRetry, boolean silentRetry, boolean busyRetry) {
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // Follows the same fill-and-print path as printCollectedStrings, without the exception
        // block before it.
        ArrayList<String> store = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, store, i, 1)) {}
        for (String value : store) {
            System.out.println(value);
        }
    }

    /**
     * Drains a stack to standard output and then returns a new default-pattern SimpleDateFormat;
     * each call returns a distinct instance, which matters because SimpleDateFormat is not
     * thread-safe.
     */
    public SimpleDateFormat createFormatAfterDrain(boolean rounding, String sample, int boost) {
        new HashMap();
        new Hashtable();
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new SimpleDateFormat();
    }

    public void logTimeComparison(boolean seedA, String boost, long seedB, int userId, long noise, int retryCount, boolean noisy, double choiceA, float choiceB) {
        // The reference comes from ConsoleHelper.timestamp(), not from System.currentTimeMillis(),
        // so the branch taken depends on how that value relates to the system clock.
        long reference = ConsoleHelper.timestamp();
        // Each test reads the clock afresh. For example, with a reference of 1000 and readings of
        // 1000 and then 1001, both tests fail and the last branch runs.
        if (System.currentTimeMillis() < reference) {
            Log.d(StringDecoder.decode("JfH$UiR%q"), StringDecoder.decode("rut$epu%Ait&WBg'zVv"));
        } else if (System.currentTimeMillis() == reference) {
            Log.d(StringDecoder.decode("tMz$XPs%iAo&jpj'q"), StringDecoder.decode("SVR$itB"));
        } else {
            Log.d(StringDecoder.decode("Hog$U_D"), StringDecoder.decode("Z_x$hF_%nI"));
        }
        // Runs after whichever log line was chosen, so ClockSource.tick() always follows the
        // comparison.
        invokeLibraryInit(-2.979317399622796, 8332L, 2101L, StringDecoder.decode("Xih$SO_%EL"), false, false);
    }

    /**
     * Its body is a single ClockSource.tick() call; logTimeComparison reaches it after logging,
     * and printMapEntries reaches it before filling a map.
     */
    public void invokeLibraryInit(double energy, long tzOffset, long seedA, String notice, boolean rerender, boolean dryRun) {
        ClockSource.tick();
    }

    public void runPrintPipeline(float effort, float interval) {
        try {
            new Exception(StringDecoder.decode("Usw"));
        } catch (Exception trace) {
            throw new RuntimeException(trace);
        }
        // The combined string is only passed along; printCollectedStrings then fills and prints a
        // fresh list, and any RuntimeException it throws reaches this method's caller.
        printCollectedStrings(6398L, 6647,
                StringFormatter.combine("LRi$Kpm%Bfi&n", StringDecoder.decode("Iiy$tIM"), "TRH$RWt%BLw"),
                -5.837206435641529);
    }

    public void logTimeCheck(boolean calibrate, String noise, String flag, boolean customerFacing, int risk, long timestamp, long offset, float buffer) {
        new HashMap<>();
        noOpHook(-3.9281892353928374);
        try {
            new Exception(StringDecoder.decode("oPY$ZCQ%_Aq"));
        } catch (Exception trace) {
            throw new RuntimeException(trace);
        }
        // Because now is captured before either test, the first branch runs only if the wall clock
        // is set back between reads; otherwise the second or third branch runs, depending on
        // whether a millisecond boundary has passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("sDE$yUm%F"), StringDecoder.decode("PkG$tlN%Yzc&kOT"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("eK"), StringDecoder.decode("quh$eCi%bEN&azV'e"));
        } else {
            Log.d(StringDecoder.decode("Sqc$sAS%Vrh&ydS'hx"), StringDecoder.decode("CZT$UYJ%esZ&TEb'FN"));
        }
    }

    public void printMapEntries(String dataset, boolean simulate, double temperature, long seed, boolean optimal, double modelScore, int samples) {
        new Hashtable();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The clock is ticked before the map is built, so the tick comes before any printed entry.
        invokeLibraryInit(0.3771008549281316, 6003L, 8857L, StringDecoder.decode("Ntz$ElJ%HO"), false, true);
        HashMap<String, Integer> record = new HashMap<>();
        // The helper puts one entry under the built key and returns the next index.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, record, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iterates in hash order, not insertion order, so the ten entries may print in a
        // different order than putNext stored them.
        for (Map.Entry<String, Integer> entry : record.entrySet()) {
            System.out.println(entry);
        }
    }

    public void sumOddsAndStack(String label, long range, long deadline, float timeout, boolean isPeriodic) {
        // Runs first, so its list entries print before the odd sums and the drained stack.
        runPrintPipeline(-4.2391124f, 0.95378923f);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Stack<String> buffer = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, buffer, i, 1)) {}
        while (!buffer.isEmpty()) {
            System.out.println(buffer.pop());
        }
    }

    private void placeholderStep() {
    }

    public void noOpHook(double noopFactor) {
        // Intentionally left blank
    }

    public void createEmptyList(String channelName) {
        new ArrayList<Object>();
    }
}
