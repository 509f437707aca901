/*
 * Writes fixed numeric patterns to standard output, meaning running sums of odd numbers, a 3-by-4
 * product table and a threshold-stopped sum, along with lists filled by ListFiller. Many methods
 * also write debug log entries with decoded tags and texts. Two methods return builders, one from
 * StringFormatter.build and one freshly created, after choosing a log message by comparing a
 * timestamp with the clock. The class holds no state, so every method stands alone and call order
 * does not matter. The tables and sums come out the same on every call because none of the loops
 * reads a parameter.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class ReportBuilder {
    /**
     * Only builds a map, a date format and a date locally; nothing is returned or printed.
     */
    public void initEmptyFormatters(float headroom, boolean share, boolean useCache) {
        HashMap hashMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, then the product table "1 2 3 4 / 2 4 6 8
     * / 3 6 9 12".
     */
    public void printOddSumAndMatrix(String note, boolean share, float emaAlpha, double epsilon, String wrapper) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        int m = 1;
        int number = 0;
        while (m <= 10) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
            m++;
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Runs three stages in order: the product table, the odd running totals (1, 4, 9, 16, 25), and
     * a sum stored in s that stops at the first total of 5 or more. The last stage prints 6
     * (1+2+3).
     */
    public void printMatrixSumsAndLog(boolean useCache, float headroom, int threshold, float emaAlpha, double epsilon, float strictnessTol) {
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        int s = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
        int number = 0;
        for (int m = 1; m <= 10; m++) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
        }
        int m2 = 1;
        while (true) {
            if (m2 > 10) {
                break;
            }
            s += m2;
            if (s >= 5) {
                break;
            }
            m2++;
        }
        System.out.println(s);
        Log.d(StringDecoder.decode("FhI$LH"), StringDecoder.decode("Rct$SBE%YSV&Usz'x"));
    }

    /**
     * ListFiller.fillList appends to the list and returns the next counter, so the loop depends on
     * that value reaching 10. The list prints in insertion order, then the product table follows.
     */
    public void printListAndMatrix(long key) {
        ArrayList arrayList = new ArrayList();
        int m = 0;
        while (m < 10) {
            m = ListFiller.fillList("Str$ing", new StringBuilder(), m, arrayList, m, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Only arrayList2 is filled and printed. The loop has the same rule as above: it finishes only
     * when fillList's returned counter reaches 10.
     */
    public void printListItems(double epsilon, String wrapper, long drift) {
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        int i = 0;
        ArrayList arrayList2 = new ArrayList();
        while (i < 10) {
            i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList2, i, 1);
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * MatrixPrinter.run executes first, so whatever it prints comes before the odd running totals
     * and the closing debug line.
     */
    public void runLibrarySumLog(int threshold, String wrapper, long sampleRate, float headroom) {
        MatrixPrinter.run();
        int number = 0;
        int m = 1;
        while (m <= 10) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
            m++;
        }
        Log.d(StringDecoder.decode("Mww$TtD%t"), StringDecoder.decode("Wut$LMX"));
    }

    /**
     * Uses StringFormatter.timestamp as the reference value. The clock is read anew for each
     * comparison, and exactly one debug message is written.
     */
    public StringBuilder checkTimestampAndBuild(String ignored, double epsilon, boolean enabled, String channel, boolean conditional) {
        long timestamp = StringFormatter.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("tVZ$rF"), StringDecoder.decode("CEo$FRw%oId&dgF'onC"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("rY_$Cid%zE"), StringDecoder.decode("QzU$fhV%Yhj&xhn"));
        } else {
            Log.d(StringDecoder.decode("Fbq$Vlp%u"), StringDecoder.decode("dEe$cXu%AZP&nm"));
        }
        // The catch fires only if StringDecoder.decode throws, since the built Exception is never
        // thrown. The method then returns a new empty builder on each call.
        try {
            Exception e = new Exception(StringDecoder.decode("lI_$twp%cun&ktY'XP"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        return new StringBuilder();
    }

    /**
     * Logs once, then prints the odd running totals 1, 4, 9, 16 and 25; none of the eight
     * parameters is read.
     */
    public void sumOddNumbersLogged(double epsilon, float emaAlpha, double score, String ignored, int limit, int horizon, long key, long drift) {
        Log.d(StringDecoder.decode("UXv$lQ"), StringDecoder.decode("vlY$TxB%JOI&mHe'FS"));
        int number = 0;
        for (int m = 1; m <= 10; m++) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
        }
    }

    /**
     * The sums loop and the product table are identical to printOddSumAndMatrix; the extra
     * formatter and map objects take no part in the output.
     */
    public void printSumAndMatrix(int budget, int horizon, double epsilon, long drift, int limit, String wrapper, long sampleRate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        int number = 0;
        for (int m = 1; m <= 10; m++) {
            if (m % 2 != 0) {
                number += m;
                System.out.println(number);
            }
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Stops at the first running total of 5 or more; m=1,2,3 gives 1, 3, 6, so 6 is printed before
     * the debug line.
     */
    public void sumUntilLimit(boolean strictMode) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int i = 0;
        int m = 1;
        while (true) {
            if (m > 10) {
                break;
            }
            i += m;
            if (i >= 5) {
                break;
            }
            m++;
        }
        System.out.println(i);
        Log.d(StringDecoder.decode("iiV$_em%UnO&C_E'j"), StringDecoder.decode("nHL"));
    }

    public void logDebugPair(boolean useCache, String wrapper, double epsilon, double snapRadius) {
        Log.d(StringDecoder.decode("zza$ALV"), StringDecoder.decode("ylr$tW"));
    }

    /**
     * StringFormatter.refresh runs before the local count to 11 and the debug line, so any output
     * it makes comes first.
     */
    public void invokeRefreshAndLog(String channel, float k, String note, String emoji, String group) {
        StringFormatter.refresh();
        int z = 0;
        while (z < 11) {
            z++;
        }
        Log.d(StringDecoder.decode("Bc"), StringDecoder.decode("QxR$vKw%CuE&qcO'vY"));
    }

    /**
     * The logged branch depends on clock reads taken moments apart, so the usual case is equality
     * or "later". The returned builder comes from StringFormatter.build whatever branch is taken.
     */
    public StringBuilder buildTimedResult(int budget, int horizon, boolean conditional, int retentionHours, double epsilon, long key, float strictnessTol) {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lSc$_Xr%jHm&Ii"), StringDecoder.decode("BRG$gWP%JNC&MWt'nk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Hqj$hJA%DTs&LQ"), StringDecoder.decode("lNt$PrS%qaG&qCq'P"));
        } else {
            Log.d(StringDecoder.decode("pRg"), StringDecoder.decode("hFr$c_i%M"));
        }
        return StringFormatter.build("qtG$wfR%fCg&df_'qoV", StringDecoder.decode("AW"));
    }

    /**
     * The log tag is built by StringFormatter.format from a literal, a decoded string and a second
     * literal; the message is decoded separately.
     */
    public void logFormattedMessage(int loops, float epsilon, long drift, double epsilon2, int burst, float warmupSeed, float k, float emaAlpha, float threshold) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        Log.d(StringFormatter.format("tfl$PLt%EnG&y", StringDecoder.decode("xlo$_pj%w"), "iYj$SOO%gdi&GK"), StringDecoder.decode("KKa$_Fx%JVi&Qoh'h"));
    }

    /**
     * Only creates a Date local; nothing is returned.
     */
    public void createUnusedDate(double epsilon, int streak) {
        Date date = new Date();
    }
}
