/*
 * Prints grids, running sums, stack contents and map entries to standard output, and writes Log.d
 * lines chosen by comparing the clock with a reference time. Some public methods chain into
 * others. runSumHelper calls sumOddsThenFormat with fixed arguments, and drainStackAfterCall runs
 * computeTimeReport before filling and draining its own stack. computeTimeReport takes its
 * reference from StackFiller.readTime, while the other timing checks use a start time read moments
 * earlier. Several methods only forward to ClockSource, ListFiller or MatrixPrinter.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceLogger {

    private void dumpGrid(long timestamp, int testCount, int failures, boolean verbose, boolean enableTrace, double min, double max, int seed, float shift) {
        Date firstDate = new Date();
        Hashtable<String, StringBuilder> table = new Hashtable<>();
        Date secondDate = new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cells hold 1-based row times column, for example matrix[2][3] = 3 * 4 = 12,
                // which is the grid's largest value.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Only the final Log.d call has an effect outside the method. The formatters, map and
     * exception built before it stay local.
     */
    private void logSimpleFormats(double min, long timestamp, int testCount, boolean enableTrace, long ts) {
        Date date = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        Map<String, String> cache = new HashMap<>();
        SimpleDateFormat format9 = new SimpleDateFormat();
        JarException error = new JarException();
        Log.d(StringDecoder.decode("gGb$xuG%NYi&xTD'k"), StringDecoder.decode("udi$PmI%cTw&Bhm"));
    }

    public void callClockSource() {
        // Forwards straight to ClockSource.tick.
        ClockSource.tick();
    }

    /**
     * Prints running odd totals 1, 4, 9, 16, 25 and returns a new default SimpleDateFormat. None
     * of the nine arguments changes either.
     */
    public SimpleDateFormat sumOddsThenFormat(float limit, float last, String id, boolean online, float emit, long expires, float attempts, float volume, double size) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        try {
            // the exception is only constructed, never thrown
            new Exception(StringDecoder.decode("LqD$Jlu%_By&_x"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the decode inside the try does not throw. Otherwise the catch rethrows
        // the exception wrapped in a RuntimeException, and no formatter is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    public Object computeTimeReport(double min, boolean enableTrace, String seed, long timestamp, boolean enabled, int testCount) {
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        Manifest manifest = new Manifest();
        // The reference time comes from StackFiller.readTime. Each comparison below reads the
        // clock anew, so the equal branch needs a millisecond match, and a later reading falls
        // through to the last branch.
        long deadline = StackFiller.readTime("bUc$MUj%JNc&g", StringDecoder.decode("RYO$VRH%EZV&T"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("Lrg$o"), StringDecoder.decode("fRo$DUH%jNw&BRo'suz"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("NAH$wRD%Doz&_te'P"), StringDecoder.decode("fjb$oHX%_dW"));
        } else {
            Log.d(StringDecoder.decode("zBt$Ky_%lhh&S"), StringDecoder.decode("yNF$K"));
        }
        // After the log line, the same odd-only running total prints 1, 4, 9, 16, 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The caller always receives a fresh Object, unrelated to the arguments or the sums.
        Object object = new Object();
        return object;
    }

    public void runAllDiagnostics(boolean reverse, double amount, double min, boolean enableTrace, long timestamp, int testCount, double max) {
        List<String> names = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Integer> values = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // StackFiller.pushAndStep supplies the next counter value, and the loop stops once that
        // value reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so items print in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each branch test reads the clock again. The first branch needs system time to move
        // backward, and the second needs the same millisecond as start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("fIN$XPB%QXm&zpA'Wlc"), StringDecoder.decode("WZj$_Uq%HTc&Zm"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Byy"), StringDecoder.decode("DWr$_v_%Pvn&VdR"));
        } else {
            Log.d(StringDecoder.decode("etd"), StringDecoder.decode("Hyh$X"));
        }
        // The grid prints after the log line, one row per println, with rows 1 2 3 4, 2 4 6 8 and
        // 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void runSumHelper(String id, int scale, boolean flagged, long lastSeen) {
        HashMap<String, Integer> counts = new HashMap<>();
        Hashtable<String, StringBuilder> table = new Hashtable<>();
        // Only the printing done by sumOddsThenFormat matters here, since its returned formatter
        // is dropped. A throw from either decode call propagates to the caller.
        sumOddsThenFormat(-2.415758F, 0.0F, StringDecoder.decode("wJQ$Ge_%vs"), false, -8.236062F, 7371L, 0.0F, 0.0F, 0.2542397458463884);
    }

    public void drainStackAfterCall(String id, float last, boolean online, long pending, float limit, boolean flagged, int backoff) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Integer> values = new ArrayList<>();
        // computeTimeReport runs first, so its log line and odd sums print before this method's
        // stack contents.
        computeTimeReport(-0.62043079230379, false, StringDecoder.decode("RKC$X"), 5964L, true, 2352);
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printMapAndPad(double amount, float threshold, long retries, boolean pending, int scale, long interval) {
        HashMap<String, String> cache = new HashMap<>();
        // Keys are built by ListFiller.buildKey from "Key" and the counter. MapHelper.putAndStep
        // stores them and returns the next counter, ending the loop at 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, cache, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Set<Map.Entry<String, String>> entries = cache.entrySet();
        Iterator<Map.Entry<String, String>> it = entries.iterator();
        // HashMap gives no insertion-order guarantee, so the print order of entries is not fixed.
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        for (int i = 0; i < 34; i++) {
        }
    }

    private void noopHelper(int level, long timestamp, float maxBalance, float last, float limit, double amount, long size) {
    }

    public void compareTimeAndSumOdds(boolean reverse, double amount, float last, float attempts) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        // The clock is read once for start and again in each test, so the middle branch runs only
        // when both reads fall in the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("sN_$wzV%P_Z&yl"), StringDecoder.decode("jod$IBH%J"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("KFE$eG"), StringDecoder.decode("bnE$cpw%EYe&dUd's"));
        } else {
            Log.d(StringDecoder.decode("obV$zRw%PJ"), StringDecoder.decode("Jxs$sjV%YUd&yQo'bH"));
        }
        // Runs after whichever log line was chosen, printing the running odd totals 1, 4, 9, 16,
        // 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void createFormatters(float limit, long expires, double rate, long seenMs) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Integer> values = new ArrayList<>();
    }

    public void delegateCheck(String account, String id, String note, int retries, long amount, String category, boolean flagged) {
        // Forwards to ListFiller.check, and none of the seven arguments reaches it.
        ListFiller.check();
    }

    public void logLoopFailure(double limit, double last, double volume, int count, int amount, long pending, float count1) {
        Manifest manifest = new Manifest();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        try {
            // the exception is only constructed, never thrown
            new Exception(StringDecoder.decode("GBM$nrG%Num&iEd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written only if the decode in the try block does not throw. A thrown exception is
        // wrapped in a RuntimeException and skips this line.
        Log.d(StringDecoder.decode("mKv$NgN%tAm&xFz"), StringDecoder.decode("QZs$BPs%Uyc&fi"));
        for (int i = 0; i < 19; i++) {
        }
    }

    public void triggerRefresh(String id, int count, long pending, int retries, float limit, String category, int scale, boolean flagged) {
        // Forwards to MatrixPrinter.refresh, and the arguments are not passed on.
        MatrixPrinter.refresh();
    }

}
