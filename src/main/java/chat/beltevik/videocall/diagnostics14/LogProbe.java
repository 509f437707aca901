/*
 * Collects small helper routines that build standard-library objects, run short counting loops and
 * write debug log lines through android.util.Log, with every tag and message produced at call time
 * by StringCipher.decode. The class keeps no fields, so each call stands alone and the methods can
 * be called in any order. The only call from one method to another is validateState ending with
 * allocateMaps. Several methods begin by calling a prepare method on StackFactory, LegacyTasks or
 * KeyBuilder before doing their own work.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StringCipher;

import data.LegacyTasks;

import support.StackFactory;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    private void accumulateAndLog(long startTime, float scale, long endTime, boolean verbose, String tag, String message, double weight, float ratio) {
        // StackFactory.prepare runs before the summing loop and before the log line, so anything
        // it sets up is in place for both.
        StackFactory.prepare();
        int sum = 0;
        int n = 1;
        // Adds n = 1, 2, 3 and stops once sum reaches 5: the totals are 1, 3, then 6. The printed
        // value is therefore always 6, and the n > 10 test never ends the loop.
        while (true) {
            if (n > 10) {
                break;
            }
            sum += n;
            if (sum >= 5) {
                break;
            }
            n++;
        }
        System.out.println(sum);
        // The tag and message are decoded on each call rather than held as plain literals.
        Log.d(StringCipher.decode("xUp$_PA%RzJ&EUK"), StringCipher.decode("uqU$rlp%VYC&p"));
    }
    public void prepareCaches(double value, String name, float scale, double limit, boolean enabled) {
        new Manifest();
        new HashMap();
        new HashMap();
    }
    public void validateState(int count, long timestamp, boolean strict, float ratio, String name, String label, double value, String message, double threshold) {
        new Hashtable();
        try {
            new Exception(StringCipher.decode("ezF$dY_%RkN&zEA'o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Delegates to allocateMaps with fixed arguments; allocateMaps reads none of them, so
        // these values do not change what it does.
        allocateMaps(-3.782577448314807d, 8368, false, 6.493267181969552d, 2.1310923f, 8794);
    }
    public void logProgress(int step, double progress) {
        // The log line is written before the counting loop, which only advances n from 0 to 24.
        Log.d(StringCipher.decode("XsF$xUV%UnQ&mk"), StringCipher.decode("Mee$BuM%B"));
        int n = 0;
        while (n < 24) {
            n++;
        }
    }
    public Thread createWorker(float scale, boolean enabled, double value, boolean verbose, String name, int index, int count) {
        int firstSum = 0;
        int n = 1;
        while (true) {
            if (n <= 10) {
                // Only odd n add to the total, so n = 1, 3, 5, 7, 9 print the running totals 1, 4,
                // 9, 16, 25.
                if (n % 2 != 0) {
                    firstSum += n;
                    System.out.println(firstSum);
                }
                n++;
            } else {
                // Once n passes 10, control moves to a second pass that repeats the same
                // odd-number sum from zero, so the totals 1 through 25 are printed twice, ten
                // lines in all.
                int secondSum = 0;
                int m = 1;
                while (true) {
                    if (m <= 10) {
                        if (m % 2 != 0) {
                            secondSum += m;
                            System.out.println(secondSum);
                        }
                        m++;
                    } else {
                        // This return, reached only after m passes 10, is the only way out of both
                        // loops; the Thread is returned unstarted, so the caller decides whether
                        // to start it.
                        return new Thread();
                    }
                }
            }
        }
    }
    public void allocateFormatters(String pattern, String locale, double value, int count, boolean lenient, int index, double limit, boolean strict) {
        new JarException();
        new Manifest();
        // The no-argument SimpleDateFormat constructor uses the default pattern and date symbols
        // for the default locale.
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
    public SimpleDateFormat createDateFormat(float scale, double value, double limit, String pattern, float ratio, String locale, double threshold, float weight, boolean lenient) {
        // LegacyTasks.prepare runs before the formatter is built.
        LegacyTasks.prepare();
        try {
            new Exception(StringCipher.decode("sOj$zFc%Ezl&cTu'We"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each call returns a new formatter, so callers never share one; this matters because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat();
    }
    public void allocateMaps(double value, int size, boolean ordered, double loadFactor, float ratio, int capacity) {
        // Reached directly and also at the end of validateState.
        new HashMap();
        new Hashtable();
        new Hashtable();
    }
    public void runChecks() {
        // KeyBuilder.prepare runs first, ahead of the rest of the method.
        KeyBuilder.prepare();
        try {
            new Exception(StringCipher.decode("prn$TUV%AAs&rNR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringCipher.decode("jIE$dVO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinAndCheck(double value, int count, int limit) {
        int n = 0;
        while (n < 47) {
            n++;
        }
        try {
            new Exception(StringCipher.decode("JgW$HtR%doU&KpN'JfY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void initCollections() {
        new Manifest();
        new DecimalFormat();
        new ArrayList();
    }
    public void touchJarError() {
        new JarException();
    }
    /**
     * This method and emptyHook have empty bodies, so calls to them return at once and leave no
     * trace.
     */
    public void idleHook(double value, boolean enabled, double limit) {
    }
    public void emptyHook(String name, String value) {
    }
    public void allocateDateFormat(long timestamp, int count, int index, boolean lenient, double value, long duration, double limit, long offset) {
        new SimpleDateFormat();
        // After the formatter is built, the loop only counts n from 0 to 5.
        int n = 0;
        while (n < 5) {
            n++;
        }
    }
}
