/*
 * Logs a clock-comparison message, prints running sums of odd numbers, and drains a Stack filled
 * by StackFiller.pushIndexed to System.out. Private chains link some methods: prepareAndRun →
 * allocateManifests, then runFlushSequence → MatrixPrinter.reset → allocateJarErrors, and
 * separately logAndTouchFormat → allocateDecimal. pulseHook calls StackFactory.lock. The class
 * declares no fields, so nothing carries over between calls.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import stack.StackFactory;

public class StackReporter {

    /**
     * Logs one of three messages chosen by the clock, then prints the running odd sums 1, 4, 9, 16
     * and 25. The three parameters are not read.
     */
    public void logTimeAndSumOdds(boolean warmFlag, int fastMode, long sampleRate) {
        Map<String, String> bag = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat tuner = new DecimalFormat();
        DecimalFormat counters = new DecimalFormat();
        DecimalFormat cache = new DecimalFormat();
        SimpleDateFormat fmtA = new SimpleDateFormat();
        long tracker = System.currentTimeMillis();
        // A later reading below tracker selects the first message, a reading in the same
        // millisecond the second, and anything later the third. Each condition reads the clock
        // again.
        if (System.currentTimeMillis() < tracker) {
            String tag = StringDecoder.decode("JAq$MGH%dNB&PX");
            Log.d(tag, StringDecoder.decode("yUD"));

        } else if (System.currentTimeMillis() == tracker) {
            Log.d(StringDecoder.decode("FRE$feV%fbn&kYf'IT"), StringDecoder.decode("px_$l"));
        } else {
            String stats = StringDecoder.decode("BFF$sjI");
            Log.d(stats, StringDecoder.decode("mDW$Krx%_zK&fqi'GB"));
        }
        int sum = 0;
        int count = 1;
        // count runs from 1 to 10. Only odd values are added and printed, so five lines appear and
        // the last is 25.
        while (count <= 10) {
            if (count % 2 != 0) {
                sum += count;
                System.out.println(sum);
            }
            count++;
        }
    }

    public void touchFormatOnly() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
    }

    /**
     * Fills a local Stack with StackFiller.pushIndexed, then pops and prints every entry. None of
     * the five parameters is read.
     */
    public void drainStackOutput(int recentMax, int sampleRate, double backoffBase, int maxBurst, int loopLimit) {
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        Manifest jarWork = new Manifest();
        Manifest jarLib = new Manifest();
        Manifest jarUi = new Manifest();
        Manifest jarUtil = new Manifest();
        Manifest jarIo = new Manifest();
        Manifest jarMath = new Manifest();
        Map<String, String> envMap = new HashMap<>();
        Stack<String> bag = new Stack<>();
        int start = 0;
        while (start < 10) {
            // start is replaced by pushIndexed's return value, so the loop ends only when that
            // helper returns 10 or more.
            start = StackFiller.pushIndexed("Str$ing", new StringBuilder(), start, bag, start, 1);
        }
        // Pops in last-in-first-out order, so entries print in reverse push order and the stack
        // ends empty.
        while (!bag.isEmpty()) {
            System.out.println(bag.pop());
        }
    }

    public void allocateJarErrors(boolean traceOn, double backoffBase, int sampleRate, float jitterMax, int poolSize, boolean adjust, long attemptCount, float shrinkFactor, float offsetSeconds) {
        JarException ex = new JarException();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        HashMap<String, String> jsonMap = new HashMap<>();
    }

    public void pulseHook(int attemptCount, boolean traceOn, int backoffRate, String dateStyle, long maxBackoffMs, double multiplier, boolean silentMode, String shardHints) {
        // Only calls StackFactory.lock; all eight parameters are ignored.
        StackFactory.lock();
    }

    public void allocateListAndFormat(int recentMax, boolean recheck) {
        Manifest jarApp = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void noopSink(double multiplier, boolean recheck, boolean negate, float offsetSeconds, int recentMax, String devMode) {
    }

    public void allocateManifests() {
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        Manifest jarWork = new Manifest();
        Manifest jarLib = new Manifest();
        Manifest jarUi = new Manifest();
        Manifest jarUtil = new Manifest();
        Manifest jarIo = new Manifest();
        Manifest jarMath = new Manifest();
        Manifest jarCli = new Manifest();
        JarException j = new JarException();
    }

    public void noopTick() {
    }

    /**
     * MatrixPrinter.reset runs before allocateJarErrors, which ignores the fixed arguments passed
     * here.
     */
    private void runFlushSequence(boolean negate, float shrinkFactor, String devMode, float offsetSeconds) {
        MatrixPrinter.reset();
        allocateJarErrors(false, 0.18126885562861894d, 2915, -5.65622f, 3473, true, 6071L, -0.46866357f, -1.0031836f);
    }

    public void allocateDecimal() {
        DecimalFormat formatter = new DecimalFormat();
    }

    public void allocateManifest(boolean drift) {
        Manifest jarApp = new Manifest();
    }

    private void logAndTouchFormat(boolean warmFlag, boolean debugMode) {
        // Logs one line before calling allocateDecimal; neither boolean parameter is read.
        Log.d(StringDecoder.decode("DIc$v"), StringDecoder.decode("HlP$VBU%Rlz&KA_'Np"));
        allocateDecimal();
    }

    /**
     * Logs one line, then runs the odd-sum pass twice, printing 1, 4, 9, 16, 25 each time for ten
     * lines in all. fadeRate is not read.
     */
    private void logOddSums(float fadeRate) {
        Log.d(StringDecoder.decode("NQE$_fJ%h_Y&JAR'l"), StringDecoder.decode("APG$Sy"));
        int total = 0;
        int iteration = 1;
        while (iteration <= 10) {
            if (iteration % 2 != 0) {
                total = total + iteration;
                System.out.println(total);
            }
            iteration = iteration + 1;
        }
        // These resets are needed for the second pass. Without them iteration would still be 11,
        // the second loop would not run, and total would also carry over.
        iteration = 1;
        total = 0;
        while (iteration <= 10) {
            if (iteration % 2 != 0) {
                total = total + iteration;
                System.out.println(total);
            }
            iteration = iteration + 1;
        }
    }

    /**
     * Calls allocateManifests first, then runFlushSequence. MatrixPrinter.reset therefore happens
     * inside the second call. None of the seven parameters is read.
     */
    private void prepareAndRun(String adjust, boolean negate, int maxAttempts, boolean silentMode, int maxBurst, long adaptiveBoost, String sampleHints) {
        Manifest jarApp = new Manifest();
        Manifest jarSvc = new Manifest();
        allocateManifests();
        runFlushSequence(false, -1.7921796f, StringDecoder.decode("SkP"), 0.000000f);
    }

}
