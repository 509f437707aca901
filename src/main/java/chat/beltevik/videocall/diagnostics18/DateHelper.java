/*
 * Builds date, formatter, thread and collection objects, and writes to the Android debug log or to
 * System.out. The class keeps no fields, so its methods share no state and can be called in any
 * order. Each log tag and message is decoded by StringDecoder.decode at the moment of the call.
 * The one internal path is printStringList: it calls MatrixPrinter.prepare, then logClockCompare,
 * then prints a list that ListFiller fills. logClockCompare chooses one of three log lines by
 * comparing fresh clock reads with a timestamp it captured first.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateHelper {

    private void logAndCountLoop() {
        List<String> list = new ArrayList<>();
        Date d = new Date();
        // Log.d takes the tag first and the message second, and both strings are decoded only when
        // this line runs.
        Log.d(StringDecoder.decode("yWG$MWp%kTE"), StringDecoder.decode("lmU"));

        try {
            new Exception(StringDecoder.decode("XxV$KGY%nsP&CcN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This second log line runs only after the try block has completed without throwing.
        Log.d(StringDecoder.decode("foU$XqB%mbO&Ut_'S_m"), StringDecoder.decode("SIP$aUf%QIA&DUd'V"));

        for (int i = 0; i < 98; i++) {
            // no-op
        }
    }

    public void printStringList(float a, float b, float c, double d, int e, double f) {
        MatrixPrinter.prepare();
        // This call runs before the list is built, so its clock-comparison log line appears ahead
        // of any printed list element.
        logClockCompare(false, 9079, 1164, true, 0.58188605f, 8840L, 2903);
        // createList receives one literal and one decoded string, and ListFiller decides what the
        // list holds at the start.
        ArrayList<String> mapping = ListFiller.createList("cCh$hAJ%ivg&U", StringDecoder.decode("wYY$loa%HJW&U"));
        // k changes only through the value addNext returns; the current k is passed twice, with 1
        // as the last argument. The loop ends once that returned value reaches 10, so termination
        // depends entirely on the helper.
        for (int k = 0; k < 10; k = ListFiller.addNext("Str$ing", new StringBuilder(), k, mapping, k, 1)) {
            // the helper fills the list and yields the next index
        }

        // Prints the list in its iteration order, one element per line, after the helper has
        // finished adding to it.
        for (String s : mapping) {
            System.out.println(s);
        }
        for (int m = 0; m < 59; m++) {
            // pass
        }
    }

    public void sumUntilLimit() {
        Map<String, String> m = new Hashtable<>();
        JarException ex = new JarException();
        Date d = new Date();
        int t = 0;
        // Running total: i=1 gives 1, i=2 gives 3 and i=3 gives 6, the first total at or above 5.
        // The loop breaks there and 6 is printed, so 4 through 10 are never added.
        for (int i = 1; i <= 10; i++) {
            t += i;
            if (t >= 5) {
                break;
            }
        }
        System.out.println(t);
    }

    /**
     * Returns a SimpleDateFormat from the no-argument constructor, which uses the default pattern
     * and date symbols of the default locale; no parameter affects it.
     */
    public SimpleDateFormat createTimestampFormat(int a, boolean b, double c, double d, long e, double f) {
        Date now = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
        return fmt;
    }

    /**
     * Returns a Date holding the current time, in milliseconds, as read when it was constructed.
     */
    public Date createDate(double a, float b, double c, int d, int e, float f, int g, String h, double i) {
        JarException jarEx = new JarException();
        Date date = new Date();
        return date;
    }

    /**
     * Returns a default-locale SimpleDateFormat, like createTimestampFormat; the two arguments do
     * not change it.
     */
    public SimpleDateFormat createDateFormatter(int a, float b) {
        Map<String, Integer> counts = new HashMap<>();
        JarException ex = new JarException();
        Manifest mf = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat();
        return format;
    }

    public void rethrowAsRuntime(double a, boolean b, float c) {
        try {
            new Exception(StringDecoder.decode("SCE$Ems%_Z"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Thread that has no Runnable and has not been started. Whether start is called
     * is left to the caller, and the default run with no target does nothing.
     */
    public Thread newIdleThread(boolean a, double b, boolean c, boolean d, float e, double f, double g) {
        List<String> names1 = new ArrayList<>();
        List<String> names2 = new ArrayList<>();
        List<String> names3 = new ArrayList<>();
        Map<String, String> config = new Hashtable<>();
        JarException ex = new JarException();
        Map<String, Integer> logs = new HashMap<>();
        Thread t = new Thread();
        return t;
    }

    public Thread startOddSumThread(double a, String b, float c, float d, int e, float f, String g, double h, float i) {
        int sum = 0;
        // Odd n from 1 to 9 give the running sums 1, 4, 9, 16 and 25, each printed on its own line
        // before the Thread is returned.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Thread t = new Thread();
        return t;
    }

    public void logSetup(float a, double b, boolean c, boolean d, String e) {
        DecimalFormat f = new DecimalFormat();
        List<String> items = new ArrayList<>();
        // Writes a single debug line; the method's parameters take no part in it.
        Log.d(StringDecoder.decode("Mtv$_GE%bx"), StringDecoder.decode("xH"));
    }

    public void initCollections(boolean a, double b, long c, double d) {
        Map<String, Integer> s1 = new HashMap<>();
        Map<String, Integer> s2 = new HashMap<>();
        Map<String, Integer> s3 = new HashMap<>();
        Map<String, Integer> s4 = new HashMap<>();
        Map<String, Integer> s5 = new HashMap<>();
        Map<String, Integer> s6 = new HashMap<>();
        Map<String, Integer> s7 = new HashMap<>();
        Map<String, Integer> s8 = new HashMap<>();
        JarException e = new JarException();
        DecimalFormat f = new DecimalFormat();
    }

    public void logClockCompare(boolean a, int b, int c, boolean d, float e, long f, int g) {
        // The time is captured once, and each condition below reads the clock again. The first
        // branch runs only if the system clock moves backwards between reads. The second runs when
        // the new read falls in the same millisecond as a1, and otherwise the third runs.
        long a1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < a1) {
            Log.d(StringDecoder.decode("wTE$gSJ%SEu&jJk"), StringDecoder.decode("JLy$isE"));
        } else if (System.currentTimeMillis() == a1) {
            Log.d(StringDecoder.decode("Nee$iKe%VTr"), StringDecoder.decode("uFT$yY"));
        } else {
            Log.d(StringDecoder.decode("iGr$ZZl%Pl"), StringDecoder.decode("kRz$nQi%_Ma&rK"));
        }
    }

    public void emptyCallback(float a, long b, String c, float d, boolean e) {
        // no-op
    }

    public void logAfterException(double a, boolean b) {
        try {
            new Exception(StringDecoder.decode("UfI$JwM%nyu&rz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only when the try block completes without throwing, which is the same pattern as
        // in logAndCountLoop.
        Log.d(StringDecoder.decode("ROq$CbB"), StringDecoder.decode("wIU$yH"));
    }

    public void initJarException(long a, String b, int c, float d, int e, float f, double g, boolean h, long i) {
        JarException jarEx = new JarException();
    }
}
