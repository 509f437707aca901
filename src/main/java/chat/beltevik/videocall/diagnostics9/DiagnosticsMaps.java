/*
 * Gathers diagnostic routines that log fixed debug lines, print odd numbers or their running sums,
 * and print a list or map built by ListFiller and MapHelper. Two methods compare the clock against
 * a start time and log one of three lines. Map keys in fillMap come from ListFiller.buildKey, and
 * MapHelper.fill decides the next index. ensureReady calls MapHelper.flush before any of its other
 * work. The class has no fields, so each call builds its own collections, and newDate returns a
 * fresh Date each time.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsMaps {
    /**
     * Writes a single debug line; none of the eight parameters affect what is logged.
     */
    private void logOnce(String name, long start, long end, long duration, int count, double value, int index, double scale) {
        Log.d(StringDecoder.decode("Mhm$pla%U"), StringDecoder.decode("XOv"));
        for (int i = 0; i < 71; i++) {
        }
    }

    public void createDates(long time, String name, String label, double value, float ratio, float scale, boolean enabled, String text) {
        new Date();
        new Date();
        new SimpleDateFormat();
    }

    public void logPair(long time, int count, String name, int index, String label, boolean enabled, String text) {
        Log.d(StringDecoder.decode("Tsc$zsy%uYb&RdR'Il"), StringDecoder.decode("JXi$q_J%nF"));
    }

    public void printOddValues(float ratio, float scale, int count, int index, float weight) {

        new HashMap();
        new Hashtable();
        new DecimalFormat();

        for (int i = 0; i < 79; i++) {
        }
        // Prints only the odd entries of the fixed array: 1, 3 and 5, each on its own line.
        int[] k = {1, 2, 3, 4, 5};
        for (int x : k) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
    }

    public void collectAndPrint(boolean enabled, long start, long end, double value, long duration, boolean visible, double scale, int count) {

        new JarException();

        new Hashtable();

        new DecimalFormat();

        // The list starts empty; each ListFiller.fill call returns the next i, so the loop runs
        // until that index reaches 10 or more, and the items are then printed in list order.
        ArrayList list = new ArrayList();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
        // Adds only odd i, printing the running totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void ensureReady(float ratio, int count, boolean enabled, float scale, int index, long time) {
        // The flush comes first, so it has already happened even if decoding the message below
        // throws and a RuntimeException leaves the method.
        MapHelper.flush();
        try {
            new Exception(StringDecoder.decode("iZZ$DQc%Z_I&y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOdd(String name, float ratio, double value, long start, double scale, long end) {

        new JarException();

        new Date();

        new JarException();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void fillMap(float ratio, double value, float scale, long time) {
        try {
            new Exception(StringDecoder.decode("oKM$KVF%Itq&BjG'S"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // The map starts empty; each MapHelper.fill call stores under a key from
        // ListFiller.buildKey with the current i, then returns the next i, until that index
        // reaches 10 or more.
        HashMap map = new HashMap();
        // fill returns the next index
        for (int i = 0; i < 10; i = MapHelper.fill(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print through Map.Entry's toString in HashMap iteration order, which need not
        // match the order they were added.
        for (Object entry : map.entrySet()) {
            System.out.println((java.util.Map.Entry) entry);
        }
    }

    public void accumulateOdd(String name, long time, boolean enabled, boolean visible, int count, float ratio, String label, int index) {

        new Manifest();
        new Manifest();
        new Manifest();
        new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logClock(String name, String label, String text, float ratio, String key, double value, float scale) {


        // t1 comes from StringFormatter.startTime, and the clock is read again for each
        // comparison. The branch taken depends on whether the current millisecond is before, equal
        // to, or after that start value.
        long t1 = StringFormatter.startTime();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("Gnp$Aob%L"), StringDecoder.decode("KCb$UMD%i"));
        } else {
            if (System.currentTimeMillis() == t1) {
                Log.d(StringDecoder.decode("VNb$SFU"), StringDecoder.decode("pwX$r"));
            } else {
                Log.d(StringDecoder.decode("IDL$PAK%gKb&FHb"), StringDecoder.decode("e_c"));
            }
        }
        // The running totals printed are 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void fillAndTry(long time, int count, float ratio) {

        new Date();
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        ArrayList list = new ArrayList();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
        // These are two separate blocks: if the first decode throws, the method ends with a
        // RuntimeException and the second decode never runs.
        try {
            new Exception(StringDecoder.decode("wRR$sXM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("oIk$Pe_%QPj&vOM'Xyv"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimes(int count) {
        // t1 and the later reads come from the same clock. The first branch runs only if the wall
        // clock steps backward between reads, the second when both reads fall in the same
        // millisecond, and the third otherwise.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("hrV$jl_%OIL&zVI'AS"), StringDecoder.decode("eaU$iF"));
        } else {
            if (System.currentTimeMillis() == t1) {
                Log.d(StringDecoder.decode("Pmi$hC"), StringDecoder.decode("lZz$rmv%IHK&oLY'N"));
            } else {
                Log.d(StringDecoder.decode("tSs$sHM%Esp&Llh'gU"), StringDecoder.decode("FON"));
            }
        }
        // This line is written after whichever branch ran, so each call writes two debug lines in
        // total.
        Log.d(StringDecoder.decode("FSI$AAh"), StringDecoder.decode("fhF$x_I%Vsf&jiF'A_e"));
    }

    public java.util.Date newDate(int count, boolean enabled, double value) {
        // Each call returns a new Date holding the time of the call; the three parameters play no
        // part.
        return new java.util.Date();
    }

    public void createMap(long time, String name, long start, int count, double value, long end, long duration, boolean enabled) {
        new HashMap();
    }

    public void createFormat(boolean enabled, String name, int count, float ratio, int index, long time, boolean visible, String label, float scale) {
        new SimpleDateFormat();
    }
}
