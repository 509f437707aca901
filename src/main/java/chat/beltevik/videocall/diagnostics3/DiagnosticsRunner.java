/*
 * Prints small computed values to standard output and to the Android log: running sums, a 3x4
 * product table, and the contents of a list, map and stack that helper classes fill. The class has
 * no fields, so each method works on its own locals; the only shared state is whatever the static
 * MapHelper keeps, which printMatrixAndSum initializes, failWithException releases and runSetup
 * runs. A few methods chain: throwWrapped prints the table through printMatrixAndSum, and
 * buildLabel prints the list through printStringList before returning its label.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.CellPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * The thread has no task and is not started, so a caller must call start() and will get a
     * thread that exits at once.
     */
    public Thread createThread() {
        Thread thread = new Thread();
        return thread;
    }

    public void doNothing(long dummy) {}

    public void reportOddSumAndClock(boolean isDebug, boolean verbose) {
        int sum = 0;

        // Adds only odd i and prints after each addition, so the output is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        doNothing(9524);

        // The clock is read again in each comparison, so the branch shows whether time went
        // backwards (clock stepped back), stayed in the same millisecond, or moved forward since
        // this reading.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("XBR$RgY%Ykn"), StringDecoder.decode("nkk$pBe%T"));
        } else {

            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("bbR$Ip"), StringDecoder.decode("VN"));
            } else {
                Log.d(StringDecoder.decode("hkp$Opx%Ovz"), StringDecoder.decode("wyK$BOu%KjL&Cl"));
            }
        }
    }

    public void throwWrapped(double input) {
        float id = -0.17171073F;
        float threshold = -0.972147F;
        String nativeTag = StringDecoder.decode("wOr$yVy%_tb&J");
        double coord = -1.0504085227948456;
        int level = 9539;
        String mode = StringDecoder.decode("cxe$Uh");
        float ratio = -0.4379897F;
        printMatrixAndSum(id, threshold, nativeTag, coord, level, mode, ratio);

        // A checked exception from this block is rethrown as an unchecked RuntimeException with
        // the original as its cause.
        try {
            String label = StringDecoder.decode("aDy$BC");
            Exception e = new Exception(label);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStringList(int input) {
        ArrayList<String> array = new ArrayList<>();

        int i = 0;
        // The helper's return value becomes the next i, and the loop stops once it reaches 10, so
        // the helper must advance i or this loop never ends.
        for (; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, array, i, 1)) {}

        // The iterator follows ArrayList order, so items print in the order the helper added them.
        Iterator iterator = array.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    public void printMatrixAndSum(float id, float threshold, String key, double coord, int level, String mode, float ratio) {
        // Sets up MapHelper's static state, which failWithException later releases.
        MapHelper.initialize();
        int val = 0;

        // The running total goes 1, 3, 6 and stops at the first value of at least 5, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            val += i;
            if (val >= 5) break;
        }

        System.out.println(val);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                CellPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCollections(int capacity) {
        Manifest m = new Manifest();
        Map<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
    }

    public String buildLabel(float temperature, long offset, float priority) {

        printStringList(1612);

        // The first argument is passed as written while the second goes through StringDecoder
        // first; the caller receives whatever ClockSource.combine makes of the two.
        return ClockSource.combine("LXp$yMK%I_b", StringDecoder.decode("WJq$JKJ%pgr&iAx'nL"));
    }

    public void printMatrixAndMap(long requestId, long adId, float retryCount, boolean adEnabled, float budget, int maxImpressions) {
        List<String> log = new ArrayList<>();
        Map<String, String> config = new Hashtable<>();
        List<String> debug = new ArrayList<>();

        try {
            String debugMsg = StringDecoder.decode("oGJ$fUf%_KW&RqZ");
            Exception e = new Exception(debugMsg);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Matrix print
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                CellPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        HashMap<String, String> map = new HashMap<>();

        int i = 0;
        // Each pass builds a key from the current i and hands it to MapHelper.fillMap, whose
        // return becomes the next i; the loop ends at 10.
        for (; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}

        // HashMap iteration order is not insertion order, so the entries may print in any order.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }

    }

    public void failWithException(float retryCount, boolean isActive) {
        // MapHelper's state is released before the try block runs.
        MapHelper.release();
        try {
            String label = StringDecoder.decode("Bvp$jOF%xSH&ygj'g");
            Exception e = new Exception(label);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runSetup() {
        MapHelper.run();
    }

    public Object drainStack(long id, long costLimit, String level) {
        Map<String, String> config = new HashMap<>();
        Map<String, String> data = new HashMap<>();
        Map<String, String> context = new HashMap<>();
        Map<String, String> session = new HashMap<>();
        Map<String, String> buffer = new HashMap<>();
        Map<String, String> response = new HashMap<>();
        Map<String, String> context2 = new HashMap<>();
        Map<String, String> stats = new HashMap<>();
        Map<String, String> logCtx = new HashMap<>();
        DecimalFormat df = new DecimalFormat();

        Stack<String> stack = new Stack<>();

        int i = 0;
        // The stack is filled by the helper until its returned index reaches 10.
        for (; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}

        // Popping prints the entries in reverse of the order they were pushed, and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            String msg = stack.pop();
            System.out.println(msg);
        }

        try {
            String label = StringDecoder.decode("dKl$K");
            Exception e = new Exception(label);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Object();
    }

    public Object runEmptyLoops(boolean isDebug, float ratio, int maxCount, double multiplier, double factor) {
        DecimalFormat df = new DecimalFormat();

        // Thirty-four passes with an empty body and no effect on sum.
        for (int i = 0; i < 34; i++) {}

        int sum = 0;

        // Same odd-number sum as reportOddSumAndClock, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 31; i++) {}

        return new Object();
    }

    public void printStackAndMatrix(double extraDelay, boolean useGps, float fallback, long minTime, boolean firstRun, float threshold, double epsilon) {
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();

        Stack<String> stack = new Stack<>();

        int i = 0;
        for (; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}

        // Each pass pops and prints one entry; the table is printed only once the stack is empty,
        // and the method returns straight after, so it prints exactly once.
        while (true) {
            if (stack.isEmpty()) {
                // Matrix print
                int[][] matrix = new int[3][4];

                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 4; col++) {
                        matrix[row][col] = (row + 1) * (col + 1);
                        CellPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
                    }
                    System.out.println();
                }

                return;
            }
            String msg = stack.pop();
            System.out.println(msg);
        }
    }

    public void sumUntilLimit(double time, boolean isDebug, double scale, double accuracy, String origin) {
        int sum = 0;

        // As in printMatrixAndSum, the sum reaches 6 on the third pass and breaks, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }

        System.out.println(sum);
    }
}
