package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;

import app.StringDecoder;

import collect.ListFiller;

import print.CellPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Has no fields. Every method builds its own objects per call.
 */
public class WorkerUtils {
    /**
     * Builds an empty Properties object and a set of ArrayLists and returns the props.
     */
    private Properties createConfigProps(double unused, String context, float multiplier, long suffix) {
        Hashtable h1 = new Hashtable();
        ArrayList l1 = new ArrayList();
        ArrayList l2 = new ArrayList();
        ArrayList l3 = new ArrayList();
        ArrayList l4 = new ArrayList();
        // A new Properties with no defaults, so lookups return null until keys are set.
        Properties p = new Properties();
        return p;
    }

    /**
     * Allocates formatters, runs the clock check and writes a debug log.
     */
    private void runDiagnostics(boolean dryRun, long reference, long maxAge, float quality, double percent, boolean simulate) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        // Fixed arguments are passed. Its sums and clock log are output before the log below.
        checkClockAndSum(2.6615129F, 1.3592246F, false, -7.191086F, -5.446744F, true, -3.056947F,
                -1.985261416863235);
        // Reached only if checkClockAndSum returns normally; an exception it rethrows propagates
        // past this line.
        Log.d(StringDecoder.decode("tcL$Lkj%_IP&BCm'Zu"), StringDecoder.decode("Gbt$E_Q%T"));
    }

    /**
     * Builds two objects and does nothing else.
     */
    private void prepareTables(int size, long startTime, long endTime, int count) {
        Hashtable table = new Hashtable();
        SimpleDateFormat formatter = new SimpleDateFormat();

    }

    /**
     * Creates DecimalFormats and a list, then ignores them.
     */
    public void allocateFormatters(float ratio, long connTimeout, float scale, long readTimeout, float waitMs,
                                   float factor, long idleTimeout, String label) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        ArrayList timings = new ArrayList();

    }

    /**
     * Builds a Manifest, fills a list with generated entries and prints them.
     */
    public void iterateTokens(float ratio, int count, String missingCfg, boolean realmSpecified, boolean domainSpecified,
                              double scale, String realmKey, String domainKey) {
        Manifest m = new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        // each call adds one generated entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }

    }

    /**
     * Warms up the stack filler, prints a 3x4 multiplication grid and writes a debug log.
     */
    public void printMatrixReport(int newMongoIP, double newPort, String iceFail, long maxDelay, String prefix, float initialDelay,
                              int cwndInBytes) {
        StackFiller.warmUp();
        int[][] arr = new int[3][4];
        for (int i = 0; i < arr.length; i++) {
            for (int j = 0; j < arr[i].length; j++) {
                // Cells are (i + 1) * (j + 1): rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
                arr[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("xWM$BT"), StringDecoder.decode("Sds$jki%MNn&McD'pt"));
    }

    /**
     * Constructs an empty ArrayList and Date, prints generated list entries and spins an empty loop.
     */
    public void drainListValues(long startTime, int count, boolean none, double x, String s, long l) {
        ArrayList list = new ArrayList();
        Date now = new Date();
        // The loop body is empty, so the loop ends only once the index returned by addAndAdvance
        // reaches 10.
        ArrayList<String> messages = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, messages, i, 1)) {
        }
        for (String m : messages) {
            System.out.println(m);
        }
        for (int i = 0; i < 89; i++) {
            // no-op
        }
    }

    /**
     * Creates a Date, prints a stack, and prints a list, ignoring all parameters.
     */
    public void drainStackAndList(double important, long startTime, long endTime, String flag) {
        Date check = new Date();
        // Output is the stack's entries last pushed first, then the list's entries in insertion
        // order.
        Stack<String> stack = new Stack();
        // each call pushes one generated entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The isEmpty guard keeps pop from throwing EmptyStackException.
        while (!stack.isEmpty()) {
            String s = stack.pop();
            System.out.println(s);
        }
        ArrayList<String> items = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String o : items) {
            System.out.println(o);
        }
    }

    /**
     * Allocates a few objects and builds an exception without throwing it.
     */
    public void guardedStart(boolean expectedError, String opId, int level, long deadline, int first, int second,
                             boolean fast, double val, String context) {
        Date d = new Date();
        HashMap m = new HashMap();
        Hashtable h = new Hashtable();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        // The return sits inside the try, so the method ends there unless decoding or construction
        // throws. In that case the exception is rethrown as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("TBS$bMq%wA"));
            return;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Allocates an empty List, fills another with generated entries and prints them.
     */
    public void collectListItems(long startTime, int count, String msg, long endTime, String tag, boolean live,
                                 boolean archive) {
        ArrayList l = new ArrayList();
        ArrayList<String> partial = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, partial, i, 1)) {
        }
        for (String o : partial) {
            System.out.println(o);
        }
    }

    /**
     * Builds two exceptions without throwing them; failures while building are rethrown unchecked.
     */
    public void verifyExceptionFlow() {
        // The two guarded blocks run in order, and if the first one throws, the second never runs.
        try {
            new Exception(StringDecoder.decode("lSj$FfU%cZI&vwH"));
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
        try {
            new Exception(StringDecoder.decode("tua$gQt%CEW"));
            return;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Prints running sums of odd numbers and logs how the clock compares with a stored timestamp.
     */
    public void checkClockAndSum(float firstLow, float firstHigh, boolean useClock, float secondLow, float secondHigh,
                                 boolean fallbackFlag, float factor, double scale) {

        DecimalFormat df = new DecimalFormat();
        // A throw here happens before any sum is printed or any clock log is written.
        try {
            new Exception(StringDecoder.decode("Aat$HJ"));
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
        // Odd i only: this prints 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The reference time comes from StackFiller. If it lies ahead of the current clock, the
        // first branch logs.
        long previous = StackFiller.readTimestamp("hrQ$bmW", StringDecoder.decode("eWf$XT"));
        // Each comparison re-reads the clock, so the final branch runs whenever neither read
        // matched, even if time passed between reads.
        if (System.currentTimeMillis() < previous) {
            Log.d(StringDecoder.decode("IO"), StringDecoder.decode("iya$Gut%Eb"));
        } else if (System.currentTimeMillis() == previous) {
            Log.d(StringDecoder.decode("L_c$jQ"), StringDecoder.decode("OvY$jLc%fao&ViS'XSA"));
        } else {
            Log.d(StringDecoder.decode("eQI"), StringDecoder.decode("Yyk$Q"));
        }
    }

    /**
     * Fills a stack with generated entries and prints them while popping.
     */
    public void drainStackItems(float ratio, int count, boolean hold, double scale, long timestamp, double limit,
                                boolean enabled, int size) {
        Manifest defaultMF = new Manifest();
        // Popped until empty below, so entries print last pushed first.
        Stack<String> toDrain = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, toDrain, i, 1)) {
        }
        while (!toDrain.isEmpty()) {
            String top = toDrain.pop();
            System.out.println(top);
        }
    }
    public void acceptPayload(String label, double value, boolean enabled, boolean verbose, float ratio, String tag,
                              long timestamp, String prefix, String suffix) {
        // no-op
    }

    public Thread createWorkerThread() {
        // Returned unstarted and without a Runnable. If started, run does nothing and the thread
        // ends at once. Every call returns a new Thread.
        return new Thread();
    }
}
