/*
 * Prints fixed arithmetic results and collection contents to standard output, and writes debug log
 * entries whose tags and texts come from StringDecoder.decode. Some methods compare a clock value
 * with the current time and pick one of three log messages. Others fill a map, list or stack
 * through helpers from other packages and then print what was added. No fields are kept, so every
 * call starts from fresh locals and the methods can run in any order. A few methods hand work off
 * to static helpers (StringFormatter, ListFiller, ClockSource) and add nothing of their own.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner2 {

    /**
     * Picks exactly one of three debug messages by comparing a timestamp from
     * StackFiller.loadTimestamp with the wall clock. The branch depends only on that value and the
     * clock; none of the parameters is read.
     */
    public void logTimeComparison(boolean speedy, int burst, boolean nested, int loops, String tag, long millis) {
        Manifest manifest = new Manifest();
        JarException e = new JarException();
        long millis2 = StackFiller.loadTimestamp("Xbd$JXH%_e_&NIY'rs", StringDecoder.decode("tN_$avI%kgy&l"));
        // The clock is read again for the equality test, so a tick between the two reads can move
        // a value that was ahead of the first read into the last branch.
        if (System.currentTimeMillis() < millis2) {
            Log.d(StringDecoder.decode("lZm$AOh%Pkf&rBL'ap"), StringDecoder.decode("DTb$KLp%ePK&Z"));
        } else if (System.currentTimeMillis() == millis2) {
            Log.d(StringDecoder.decode("rVS$_Md%RrK&HnY'guY"), StringDecoder.decode("yve$M"));
        } else {
            Log.d(StringDecoder.decode("Etm$QCi%M"), StringDecoder.decode("dIO$MJt%Q"));
        }
    }

    /**
     * Writes one debug entry, then counts a local from 0 to 93; the counter is not returned, so
     * the result is just the single log line.
     */
    public void logCounterMarker(int counter) {
        int y = 0;
        Log.d(StringDecoder.decode("VTe$blG%cbM"), StringDecoder.decode("Nte$Xlj"));
        while (y < 93) {
            y++;
        }
    }

    /**
     * Runs allocateScratchObjects before building the result, so the returned Date is taken after
     * that work, at the moment of return.
     */
    public Date currentTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        JarException e = new JarException();
        int y = 0;
        while (y < 25) {
            y++;
        }
        allocateScratchObjects();
        return new Date();
    }

    public void warmUpCollections(int loops, float epsilon, long millis, boolean enabled, String note, double score, boolean ready) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int y = 0;
        while (y < 75) {
            y++;
        }
        int y3 = 0;
        while (y3 < 76) {
            y3++;
        }
    }

    /**
     * Delegates entirely to StringFormatter.start.
     */
    public void triggerSupportCheck() {
        StringFormatter.start();
    }

    public void printOddSums(boolean strictMode, long sampleRate, boolean share, String channel, long sampleRate2, boolean strictMode2, float headroom) {
        // Building an Exception does not throw it, so the catch runs only if StringDecoder.decode
        // itself throws; that failure is rethrown unchecked.
        try {
            Exception e = new Exception(StringDecoder.decode("pMD$Zvr"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        int m = 1;
        int number = 0;
        // Adds the odd values of m from 1 to 9 and prints each running total: 1, 4, 9, 16, 25.
        while (m <= 10) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
            m++;
        }
    }

    public void runLibraryTask(double score, boolean enabled, float headroom, String note) {
        ListFiller.execute();
    }

    public void printMultiplicationTable() {
        int s = 0;
        while (s < 72) {
            s++;
        }
        try {
            Exception e = new Exception(StringDecoder.decode("rj"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4]. Each cell holds
        // (row+1)*(col+1), so the printed rows are "1 2 3 4", "2 4 6 8" and "3 6 9 12", each
        // followed by a trailing space.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void allocateScratchObjects() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        Manifest manifest2 = new Manifest();
    }

    /**
     * Prints the odd values 1, 3 and 5, then fills a fresh map through MapHelper and prints its
     * entries, with a debug line before and after.
     */
    public void printOddValuesAndMap(int tolerance, String note) {
        int d = 0;
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        Date date = new Date();
        HashMap hashMap2 = new HashMap();
        Hashtable hashtable = new Hashtable();
        Log.d(StringDecoder.decode("wxl$XiG%pfy&O"), StringDecoder.decode("lM"));
        for (int num : new int[]{1, 2, 3, 4, 5}) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        HashMap hashMap3 = new HashMap();
        // MapHelper.putEntry returns the next counter, so the loop ends only once that returned
        // value reaches 10. If it ever returns a value that does not grow, the loop never stops.
        while (d < 10) {
            d = MapHelper.putEntry(d, hashMap3, ListFiller.buildKey("Key", new StringBuilder(), d), d, 1);
        }
        // HashMap iteration order is not defined, so the entries may print in any order rather
        // than in insertion order.
        Iterator it = hashMap3.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d(StringDecoder.decode("IMj$VPx"), StringDecoder.decode("ZzY$QDp%Oq"));
    }

    /**
     * Delegates entirely to ClockSource.tick.
     */
    public void triggerClockTick(double score, boolean ready, boolean cacheable, double epsilon) {
        ClockSource.tick();
    }

    public Date captureTimestampLog(int threshold, double epsilon, boolean enabled, String wrapper, boolean goRef, boolean strictMode) {
        HashMap hashMap = new HashMap();
        allocateScratchObjects();
        // Each comparison uses a fresh clock read against this captured value. The first branch
        // therefore needs the clock to step backward, and the second needs both reads in the same
        // millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TH"), StringDecoder.decode("KjN$QCM%Gc"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("UdE$lwk"), StringDecoder.decode("iwj$XDw%qiE"));
        } else {
            Log.d(StringDecoder.decode("vfU$eOf%IQg"), StringDecoder.decode("Bex$yGo%aca&JXF'hmq"));
        }
        return new Date();
    }

    /**
     * Sums m from 1 upward and stops at the first total of 5 or more. The trace is 1, 3, 6, so 6
     * is printed, followed by one of three time-dependent debug lines.
     */
    public void sumUntilThresholdAndLog(float headroom, double epsilon, boolean enabled, long sampleRate, double score, int loops, float strictnessTol, int m) {
        try {
            Exception e = new Exception(StringDecoder.decode("eCP$zqc%iXd&daj"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        int m2 = 1;
        int number = 0;
        while (true) {
            if (m2 > 10) {
                break;
            }
            number += m2;
            if (number >= 5) {
                break;
            }
            m2++;
        }
        System.out.println(number);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("kjt$iUf%lkU&GsU'DNw"), StringDecoder.decode("lz"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("DsT$LOz%e"), StringDecoder.decode("sTF$liv%SpK&V"));
        } else {
            Log.d(StringDecoder.decode("tft$q_C%F"), StringDecoder.decode("nVA$BND%BJ"));
        }
    }

    /**
     * Prints the 3-by-4 product table, then the same running sum that stops at the first total of
     * 5 or more (1+2+3 = 6). It ends with one debug line.
     */
    public void printMatrixAndSum() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException e = new JarException();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int number = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
        int s = 0;
        while (s < 35) {
            s++;
        }
        int m = 1;
        while (true) {
            if (m > 10) {
                break;
            }
            number += m;
            if (number >= 5) {
                break;
            }
            m++;
        }
        System.out.println(number);
        Log.d(StringDecoder.decode("HxT$zf"), StringDecoder.decode("Hhw$LJy%cL"));
    }

    /**
     * StackFiller.fillStack pushes items and returns the next counter; the loop relies on that
     * value reaching 10. Popping then prints the items in reverse push order, and any non-String
     * element would fail the cast.
     */
    public void drainStackToConsole(String item, long sampleRate, float headroom, long sampleRate2, double score, int loops) {
        int d = 0;
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        Stack stack = new Stack();
        while (d < 10) {
            d = StackFiller.fillStack("Str$ing", new StringBuilder(), d, stack, d, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
}
