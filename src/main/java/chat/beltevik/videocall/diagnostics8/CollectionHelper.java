/*
 * Groups instance methods that keep no fields and share no state, so they can be called in any
 * order on any instance. Most of them build standard library objects such as maps, lists,
 * manifests and formatters that are dropped at return. Others print small fixed number sequences
 * or a multiplication grid to standard output, or write Android debug logs whose tag and message
 * come from StringDecoder. Two methods compare a stored time stamp with fresh clock readings to
 * pick one of three log lines, and logTimeAndSetup then goes on into setupCollections.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionHelper {
    /**
     * Allocates a HashMap, a Manifest and an ArrayList as locals. None of them leaves the method
     * and the seed is not read, so callers see no effect.
     */
    public void setupCollections(float seed) {
        Map<String, String> cache = new HashMap<>();
        Manifest manifest = new Manifest();
        List<String> collected = new ArrayList<>();
    }

    /**
     * Forwards to StackFiller.reset and passes on none of the three arguments.
     */
    public void triggerSync(int tag, long seq, double truth) {
        app.StackFiller.reset();
    }

    /**
     * Each call returns a new Object, so two results are never the same reference. The arguments
     * do not affect the result.
     */
    public Object createPlaceholder(double flag, boolean state, double initialValue) {
        JarException first = new JarException();
        JarException second = new JarException();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        return new Object();
    }

    public void logClockState(boolean msLag, float multiplier) {
        Manifest manifest = new Manifest();
        // Which branch runs depends on fresh clock readings taken after now. The first branch runs
        // only if the clock has stepped backwards, and the second only if the same millisecond is
        // read again. Each test reads the clock anew: with now = 1000, a first reading of 1000
        // fails the less-than test, and a second reading of 1001 then falls through to the else
        // branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("fTU$_wi%S"), StringDecoder.decode("Ol_$z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dZt$q"), StringDecoder.decode("vDM$ogn%M_s&gMA"));
        } else {
            Log.d(StringDecoder.decode("AfZ$SIY%T"), StringDecoder.decode("PQh"));
        }
    }

    public void printCollectedStrings(float logLevel, int eventId) {
        List<String> collected = new ArrayList<>();
        ArrayList<String> failures = new ArrayList<>();
        // The loop body is empty. i moves only by the value ListFiller.fill returns, and failures
        // is the list it receives, so the loop ends once that returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, failures, i, 1)) {}
        // Prints, one per line, whatever fill placed in failures. The collected list stays empty.
        for (String s : failures) {
            System.out.println(s);
        }
    }

    public void printSumUntilLimit(int batchSize) {
        Manifest manifest = new Manifest();
        List<String> data = new ArrayList<>();
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        // Adds 1, 2 and 3, then stops because 6 is at least 5. It always prints 6 and never
        // reaches i = 10.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void collectAndPrintStrings(boolean debug, int timeout, int retry, float seed, double truth) {
        DateFormat formatter = new SimpleDateFormat();
        ArrayList<String> buffer = new ArrayList<>();
        // Same fill-driven loop as printCollectedStrings, filling buffer instead. The loop ends
        // when the index fill returns reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, buffer, i, 1)) {}
        for (String element : buffer) {
            System.out.println(element);
        }
        // Empty counting loop that changes no state.
        for (int i = 0; i < 88; i++) {}
        Exception e;
        // Only a failure while decoding or building the Exception reaches the catch, which
        // rethrows it wrapped in a RuntimeException. The exception that is built is not thrown.
        try {
            e = new Exception(StringDecoder.decode("jSY$Mwu"));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void runVerification(int index, String message, double amount, float rate, String currency) {
        // Clears StringFormatter and then runs an empty loop. None of the five arguments is read.
        StringFormatter.clear();
        for (int i = 0; i < 32; i++) {}
    }

    public void printGrid(int targetValue, double multiplier, double multiplier1, long v1) {
        // Fills a 3 by 4 table with (row + 1) * (column + 1) and prints each cell through
        // MatrixPrinter.printCell with a space separator. Each row ends with a newline, so the
        // last printed row holds 3, 6, 9 and 12.
        int[][] coordinates = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                coordinates[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), coordinates[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void triggerNw(double scale, double alpha, double beta) {
        // Forwards to MatrixPrinter.flush and ignores all three arguments.
        MatrixPrinter.flush();
    }

    public void throwOnFailure() {
        Exception ex;
        try {
            ex = new Exception(StringDecoder.decode("hgr$bs"));
        } catch (Exception ex1) { throw new RuntimeException(ex1); }
    }

    public void logTimeAndSetup(int v0, double v1, double v2, long v3, double v4, boolean v5) {
        // Uses the same three-way comparison, but against the value StackFiller.nowStamp returns
        // instead of a local reading. Which branch runs therefore depends on how that value
        // relates to the current time.
        long now = app.StackFiller.nowStamp();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("GJh"), StringDecoder.decode("IUM$beZ%hR_&yR"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("deT$PiJ%pPw&ZVS'eo"), StringDecoder.decode("FXv$OkM%zTX&iLS"));
        } else {
            Log.d(StringDecoder.decode("eeg$Vt_%qVZ&Kt"), StringDecoder.decode("qZw$KBG%ruF&b"));
        }
        // After logging, this line runs on every call and hands setupCollections a fixed seed,
        // which that method does not read.
        setupCollections(-5.7947154F);
    }

    public void logHashtableSetup(double v0, float v1, String v2) {
        Manifest manifest = new Manifest();
        // Hashtable, unlike HashMap, rejects null keys and values. Only the log call below has an
        // effect.
        Hashtable<String, String> map = new Hashtable<>();
        Log.d(StringDecoder.decode("FqX$zeD%RPm&wEk'Hin"), StringDecoder.decode("scS$f"));
    }

    public void printSumUntilBreak() {
        // Bounded sum as in printSumUntilLimit: 1 + 2 + 3 = 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public void noOpPlaceholder(double margin, int offset, int step) {
    }
}
