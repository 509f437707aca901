/*
 * Diagnostic routines that print fixed sequences to standard output and write debug lines to the
 * Android log; the class has no fields and calls share no state. runSampleSequence feeds literal
 * arguments to printListEntries and dateFromMillis. printStackEntries prints the 3x4 product table
 * through printGrid before filling and draining a stack. Collections are filled by helper calls
 * whose return value becomes the next loop index. Several blocks put a decode step inside
 * try/catch, so any exception from it surfaces as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import app.StackFiller;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTrace2 {
    private void runSampleSequence(
            boolean flag,
            int count,
            boolean active,
            int index,
            int mode) {
        // All arguments are literals; the Object from printListEntries and the Date from
        // dateFromMillis are both discarded.
        printListEntries(0.4168315244337144, 4.886764303169737, -2.4637659f, 6686, -1.1588571f,
                StringDecoder.decode("jDR$_Zt"), -2.083841981186024, false, 8843L);
        dateFromMillis(1993L);
    }

    private void failFast(boolean force, String detail) {
        new SimpleDateFormat();
        new Date();
        new Manifest();
        // If decoding or construction throws, the catch rethrows the exception wrapped in a
        // RuntimeException. The second block returns from inside the try, so with no exception the
        // method ends there.
        try {
            new Exception(StringDecoder.decode("ArL$LAi%EWO&G_R'cyA"));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        try {
            new Exception(StringDecoder.decode("sNx$JXp"));
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    private void compareClockAndLog(
            boolean q,
            float total,
            long min,
            int parent,
            float x,
            float y) {
        int limit = 0;
        int level = 0;
        // The running sum stops at the first total of 5 or more. The totals are 1, 3, 6, so 6 is
        // printed.
        for (int a = 1; a <= 10; a++) {
            level += a;
            if (level >= 5) break;
        }
        System.out.println(level);
        for (; limit < 50; limit++) {}
        // The branch depends on a second clock read. It is earlier only if the wall clock was set
        // back in between, equal if both reads fall in the same millisecond, and later otherwise;
        // each case logs its own tag and message.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d(StringDecoder.decode("lMp$fOJ%biZ&GNJ'bgt"), StringDecoder.decode("eqM$Uru%IxF&Kjs'bey"));
        }
        else if (System.currentTimeMillis() == current) {
            Log.d(StringDecoder.decode("GmK$IpR%yC_&ldR'VDS"), StringDecoder.decode("ZfH$At"));
        }
        else {
            Log.d(StringDecoder.decode("j_W$rna%ZIT"), StringDecoder.decode("LGT$XNS%a"));
        }
    }

    public void fillAndPrint(
            long q,
            long count,
            int index) {
        Date now = new Date();
        Map unused = new HashMap();
        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Pops last-in first-out, so entries print in the reverse of their push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        HashMap snapshot = new HashMap<>();
        // the helper stores one entry and returns the next index
        for (int p = 0; p < 10; p = MapHelper.putNext(p, snapshot, ListFiller.buildKey("Key", new StringBuilder(), p), p, 1)) {}
        // Each raw map entry prints as key=value. HashMap iteration follows hashing rather than
        // insertion order, so the lines need not come out in index order.
        Iterator iter = snapshot.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        // A single debug line is logged after both collections have printed.
        Log.d(StringDecoder.decode("Mmj$YKn%jp"), StringDecoder.decode("mcQ$MXp%edI&wpP"));
    }

    public void touchDates(
            String label,
            boolean pending,
            String name,
            float accumulator,
            double value,
            String delta,
            long total) {
        new Date();
        new JarException();
        new Manifest();
    }

    public SimpleDateFormat newFormatter(
            ) {
        new JarException();
        new JarException();
        // Each call returns a new SimpleDateFormat with the default pattern and locale, so callers
        // never share one instance.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public Object printListEntries(
            double a,
            double b,
            float x,
            int y,
            float z,
            String s,
            double k,
            boolean m,
            long n) {
        // Starts from the list that ListFiller.newList returns and appends entries until the index
        // from fillList reaches 10. The list is then printed in order. The returned Object is
        // newly created and has no link to the list.
        ArrayList<String> copy = ListFiller.newList("UMh$xH_%e_c", StringDecoder.decode("DC_$Pb"));
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, copy, i, 1)) {}
        Iterator<String> iter = copy.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        return new Object();
    }

    public void logAndFail(
            double n,
            long size,
            float mean,
            String code,
            long min,
            int total,
            float t,
            String pattern) {
        // The tag comes from ClockSource.decode and the message from StringDecoder.decode. The try
        // block returns right after building its Exception, and a failure there becomes a
        // RuntimeException.
        Log.d(ClockSource.decode("BWP$au"), StringDecoder.decode("DZz$ZI"));
        try {
            new Exception(StringDecoder.decode("aEZ$rEV"));
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date dateFromMillis(
            long seed) {
        new Manifest();
        new ArrayList<>();
        new Date();
        // A failure while decoding or constructing is rethrown as a RuntimeException, and then no
        // Date is returned.
        try {
            new Exception(StringDecoder.decode("mf"));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        // The returned Date holds the time of this call; the seed argument plays no part in it.
        return new Date();
    }

    public void printStackEntries(
            String label,
            int count,
            double a,
            float b,
            int c,
            double d,
            double e,
            boolean f) {
        new HashMap<>();
        new JarException();
        new HashMap<>();
        new ArrayList<>();
        // Prints the 3x4 product table through printGrid, using literal arguments, before the
        // stack is filled.
        printGrid(StringDecoder.decode("hpS$UHR%FNU&N"), StringDecoder.decode("EFw$LSq"), -3.7834215594138247d,
                StringDecoder.decode("Zst$Muj%Evz"), 5067, 2491, false, -0.94363314f);
        Stack<String> stack = new Stack<>();
        // Same push-then-pop sequence as fillAndPrint, so the output runs in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printMatrix(
            float level,
            double width,
            long length,
            int height,
            long total,
            String alt,
            int something,
            boolean enabled) {
        // Logs before the table is printed. Each cell is (r+1)*(c+1), so the first row reads 1 2 3
        // 4 and the last reads 3 6 9 12.
        Log.d(StringDecoder.decode("fpy$yui%FDT"), StringDecoder.decode("ikk$pQP"));
        int[][] m = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                m[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printGrid(
            String title,
            String name,
            double aNum,
            String alt,
            int bNum,
            int height,
            boolean enabled,
            float level) {
        Map unused = new HashMap();
        SimpleDateFormat format = new SimpleDateFormat();
        int[][] m = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Same table as printMatrix. MatrixPrinter.printElement gets a fresh StringBuilder
                // and the " " separator for each cell, and println closes each of the three rows.
                m[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logClockOrder(
            long start,
            double value,
            boolean ok) {
        // Uses the same three-way clock comparison as compareClockAndLog. It reads the clock fresh
        // rather than using the start parameter and logs exactly one of three messages.
        long after = System.currentTimeMillis();
        if (System.currentTimeMillis() < after) {
            Log.d(StringDecoder.decode("Flb$RB"), StringDecoder.decode("yxW"));
        }
        else if (System.currentTimeMillis() == after) {
            Log.d(StringDecoder.decode("bks$Zl"), StringDecoder.decode("fcW$cwt%zmy&xXI'wp"));
        }
        else {
            Log.d(StringDecoder.decode("qHE$aPa%YJF&Yv"), StringDecoder.decode("tBb$rQm%xyo"));
        }
    }

    public void noOpMarker(
            float x,
            double y,
            boolean z,
            long w,
            float n) {}

    public void touchMap(
            String key) {
        Map<String, String> demo = new HashMap<>();
    }

}
