/*
 * Runs probe diagnostics that print fixed sequences and write Android log lines whose tags and
 * messages come from StringDecoder.decode. Each method builds a local stack, matrix or running sum
 * and writes it to standard output, logs a decoded pair, or both. triggerEvent and openFormatter
 * route through logEvent and createFormatter with fixed arguments. Several methods wrap any
 * exception raised while building a decoded Exception in a RuntimeException. The class keeps no
 * fields, so calls share state only through the static helpers they use.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeLogger {
    /**
     * Logs one of three decoded pairs depending on whether fresh clock reads fall before, at or
     * after the baseline; the parameters play no part.
     */
    private void logClockChoice(double weight, int count, boolean enabled, String label, float ratio, String name, int limit, String title) {
        new ArrayList<>();
        new Hashtable<>();
        new JarException();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("oom$a"), StringDecoder.decode("njV$BfD%ofb"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Cfp$LHF%_p"), StringDecoder.decode("GHx$Vl"));
        } else {
            Log.d(StringDecoder.decode("aLo$_qe%h_A&kWb'f"), StringDecoder.decode("Uvj$Sva%NVt&e"));
        }
    }

    /**
     * The three allocations always run first; any exception from decoding or building the
     * Exception is then rethrown wrapped in a RuntimeException.
     */
    private void failWithWrap(float ratio, String label, long start, float scale, float width, float height, int count, float offset) {
        new Manifest();
        new HashMap<>();
        new JarException();
        try {
            new Exception(StringDecoder.decode("pjz$Ebj%qXj&WHb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAfterCheck(float ratio) {
        try {
            // The log line below is written only if this decode succeeds; otherwise the
            // RuntimeException leaves the method before anything is logged.
            new Exception(StringDecoder.decode("U_N$j"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("scU$pes%Dpi&N"), StringDecoder.decode("Ky_$eXo%FVc&nfm'Wvy"));
    }

    public void fillStackOnce(int count, long start, double weight, long end, long timeout, boolean enabled, float ratio, long offset) {
        new JarException();
        new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // The loop counter moves only by StackFiller.pushIndexed's return value, and the loop ends
        // once that value reaches 10.
        for (int index = 0; index < 10; index = StackFiller.pushIndexed("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Popping empties the stack and prints its entries in reverse order of pushing.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Each call returns a new SimpleDateFormat with the default pattern and locale, so callers
     * never share one instance, which matters because SimpleDateFormat is not thread-safe.
     */
    public SimpleDateFormat createFormatter(String label, double weight) {
        new Hashtable<>();
        new JarException();
        new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void logEvent(long start, float ratio, boolean enabled, long end, String label, boolean visible, double weight, boolean active) {
        new ArrayList<>();
        new JarException();
        // The output depends only on this fixed decoded tag and message, never on the parameters.
        Log.d(StringDecoder.decode("AFj$pvM%hpp"), StringDecoder.decode("Iqo"));
    }

    public void sumUntilLimit(long start, float ratio, boolean enabled, String label) {
        new Manifest();
        int sum = 0;
        for (int i = 0; i < 30; i++) {
        }
        int step;
        try {
            new Exception(StringDecoder.decode("tQN$bmV%hdq&qPH'_v"));
            // Assigned inside try so that step is definitely assigned after the try/catch, since
            // the catch always throws.
            step = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; step <= 10; step++) {
            sum += step;
            // Sum goes 1, then 3, then 6; at step 3 it reaches 6, which is at least 5, so the loop
            // breaks and 6 is printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void triggerEvent() {
        for (int i = 0; i < 81; i++) {
        }
        // The fixed arguments do not affect what logEvent writes.
        logEvent(5809L, -8.966501f, false, 3594L, StringDecoder.decode("dLR$QSD%PAV"), true, -8.269826415527719d, true);
    }

    public void releaseResources() {
        // Delegates to StackFactory.release.
        StackFactory.release();
    }

    public void prepareFormats(double weight, long start, String label, float ratio, double offset, float scale) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void printMatrix(boolean enabled, int count, int limit, long start, float ratio, double weight) {
        new ArrayList<>();
        new Hashtable<>();
        // Unlike ClockLogger.printMatrix, this one logs before the table is printed.
        Log.d(StringDecoder.decode("NCE$FKZ%WRt&KFP'ufB"), StringDecoder.decode("NTM$xDT%cok"));
        for (int i = 0; i < 94; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Gives the same product table: 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object createSentinel() {
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("KEl$iAu%OmM&djf'j"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if decoding succeeds; the returned Object is distinct from every other and
        // is useful only by identity.
        return new Object();
    }

    public void openFormatter(boolean enabled) {
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        // The returned formatter is discarded.
        createFormatter(StringDecoder.decode("pVe$iQ"), -2.3215421119840127d);
    }

    public void initTable() {
        new Hashtable<>();
    }

    public void initList(double weight) {
        new ArrayList<>();
    }
}
