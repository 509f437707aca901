/*
 * The class has no fields, so no state carries over between calls, and most methods ignore their
 * parameters. The methods build objects they throw away, print small computed tables to standard
 * output, and send debug log lines. Some log lines are chosen by comparing repeated clock reads.
 * Some public methods call others: createProperties runs dumpMapAndOddSum first, runOddSumReport
 * runs dumpHashMapEntries before its own output, and runTimestampProbe calls createTimestamp.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import startup.StartupHook;

import data.MapHelper;

import text.StringFormatter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.Manifest;

public class DiagnosticsProbe {
    public DiagnosticsProbe() {
    }

    /**
     * The body is empty, so calling this has no effect. The same holds for recordSample and
     * updateFlags.
     */
    private void ignoreEvent(String label, boolean enabled, long ts) {
    }

    public void recordSample(double first, String label, double second, int count) {
    }

    public void updateFlags(int value, boolean primary, long ts, boolean secondary) {
    }

    /**
     * Every parameter is ignored. The Manifest is built and dropped, and the result is simply the
     * current time.
     */
    private Date createTimestamp(long baseDelay, boolean shouldLog, boolean cacheEnabled, String overrideLabel, int flags, long attemptIndex, boolean enforceOrder, int bufferHint) {
        Manifest manifestProxy = new Manifest();
        return new Date();
    }

    /**
     * The arguments are not used. The formatter, date and manifest built first are discarded, and
     * a fresh Date is returned at the end.
     */
    public Date checkClockOrdering(String id, double seedValue, double tolerance) {
        new DecimalFormat();
        new Date();
        new Manifest();
        try {
            // The Exception is only constructed, never thrown. The catch, which wraps the error in
            // a RuntimeException, runs only if decoding or construction itself throws.
            Exception logger = new Exception(StringDecoder.decode("QNT$AUb%byF&Be"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Each branch condition reads the clock again. The first branch runs only if the clock
        // went backwards, and the second compares against a third read. For example, reads of
        // 1000, 1000 and 1001 reach the else branch.
        long previousCheckpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < previousCheckpoint) {
            Log.d(StringDecoder.decode("oPH$HhU%_uw&TTI"), StringDecoder.decode("xu"));
        } else if(System.currentTimeMillis() == previousCheckpoint) {
            Log.d(StringDecoder.decode("b_o$MO"), StringDecoder.decode("kIT$Cjx%Tzw&lQL'ZTQ"));
        } else {
            Log.d(StringDecoder.decode("NOA$Kvw"), StringDecoder.decode("sB"));
        }

        return new Date();
    }

    /**
     * The parameters are unused. The method prints a 3-by-4 table in which each cell is
     * (row+1)*(column+1); for example, row 2, column 3 holds 3*4=12. It then prints the list
     * entries.
     */
    public void printMatrixAndList(String entityId, boolean toggle, long runtimeMs, String tagName, double ratioA, double ratioB, double ratioC, String playlistIdNumber, boolean detailedLog) {
        StartupHook.run();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        for(int index = 0; index < 3; ++index) {
            int next;
            // The loop advances through next, which is set inside the body and also serves as the
            // column factor.
            for(int innerIndex = 0; innerIndex < 4; innerIndex = next) {
                int[] row = matrix[index];
                next = innerIndex + 1;
                row[innerIndex] = (index + 1) * next;
                PrintStream out = System.out;
                StringFormatter.printAppended(new StringBuilder(), matrix[index][innerIndex], " ", out);
            }

            // This ends each matrix row, so the table prints as three lines.
            System.out.println();
        }

        // The filling loop below has an empty body and advances only through the value fillList
        // returns. It ends only once that value reaches 10.
        ArrayList marker = new ArrayList<>();

        // the helper adds an entry and yields the next index
        for(int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, marker, index, 1)) {
        }

        Iterator iterator = marker.iterator();

        while(iterator.hasNext()) {
            // The cast requires every list element to be a String; any other type throws
            // ClassCastException here.
            System.out.println((String)iterator.next());
        }

    }

    /**
     * The date, map, formatter and exception are all discarded. Nothing is printed or returned
     * unless decoding throws.
     */
    public void probeFormatters() {
        Date now = new Date();
        HashMap sink = new HashMap<>();
        SimpleDateFormat plainFormat = new SimpleDateFormat();

        try {
            Exception traceException = new Exception(StringDecoder.decode("iOy$YbH%LJh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The seven-step loop does nothing. The Date returned by createTimestamp is discarded, and all
     * arguments are ignored.
     */
    public void runTimestampProbe(double ratio, float scale, double padding, double sharpness, boolean softEdges) {
        for(int i = 0; i < 7; ++i) {
        }

        this.createTimestamp(521L, true, true, StringDecoder.decode("HVY$yiO%YzY"), 1770, 2354L, false, 2589);
    }

    /**
     * The parameters are unused. The map is filled through the index returned by putEntry, with
     * keys produced by buildKey, then printed and followed by one log line.
     */
    public void dumpHashMapEntries(String tag, float scaleX, int pixelWidth, long durationMs, boolean fadeIn, float offsetY, float zoom, int lineWidth, long delayMs) {
        HashMap mapping = new HashMap<>();
        int counter = 0;

        // the helper stores an entry and yields the next index
        for(int replicator = 0; replicator < 10; replicator = MapHelper.putEntry(replicator, mapping, ListFiller.buildKey("Key", new StringBuilder(), replicator), replicator, 1)) {
        }

        // HashMap iteration order is not insertion order, so entries may print in any order; each
        // prints through the entry's toString.
        Iterator entrySetIterator = mapping.entrySet().iterator();

        while(entrySetIterator.hasNext()) {
            System.out.println(entrySetIterator.next());
        }

        // This loop only runs counter up to 17 and has no other effect.
        for(; counter < 17; ++counter) {
        }

        Log.d(StringDecoder.decode("KXT$pF_%hDF&VGm"), StringDecoder.decode("EfX$Cwm%MTM"));
    }

    /**
     * The argument is ignored. Calling this first prints the map dump and odd sums from
     * dumpMapAndOddSum, then returns a new empty Properties.
     */
    public Properties createProperties(double noisePower) {
        this.dumpMapAndOddSum(-6.371806F, ListFiller.resolve("nQi$cJ"), true, 4967L, -4.083562352516412D);

        try {
            Exception lightInfo = new Exception(StringDecoder.decode("gMb$Epo%P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Properties();
    }

    /**
     * The arguments and the formatter named settings are unused. The caller gets a separate
     * SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat createDateFormat(int retries, long delay, long timeout, int backoff) {
        SimpleDateFormat settings = new SimpleDateFormat();
        int counter;

        try {
            Exception depth = new Exception(StringDecoder.decode("NYn$v"));
            // counter is assigned inside the try. The catch always rethrows, so the compiler
            // treats counter as assigned when the loop starts.
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for(; counter < 73; ++counter) {
        }

        return new SimpleDateFormat();
    }

    /**
     * The lookup and formatter are unused. Only the clock-comparison log line has an effect, and a
     * plain Object is returned.
     */
    public Object checkTimeState(long threshold, long offsetA, long offsetB, int eventType, float latency, String channelKey) {
        Hashtable lookup = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        long previousCheckpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < previousCheckpoint) {
            Log.d(StringDecoder.decode("hHO$hSc%s"), StringDecoder.decode("FMF$bfG%XvV&aMY"));
        } else if(System.currentTimeMillis() == previousCheckpoint) {
            Log.d(StringDecoder.decode("OUw$UaX%CXN&OC"), StringDecoder.decode("pgh$ZAV%_BB&FID'S"));
        } else {
            Log.d(StringDecoder.decode("ZUL$U"), StringDecoder.decode("JbP$azS%RYP"));
        }

        return new Object();
    }

    /**
     * The method prints the same table as printMatrixAndList, then the odd running sums, then a
     * clock-chosen log line. The collections and manifest are never used.
     */
    public void printMatrixAndOddSums(boolean enableDebug, float gainDb, String term, long waitMs, float gainStep, long delayAlt, int width, long holdMs, String descriptor) {
        Manifest inspector = new Manifest();
        HashMap metrics = new HashMap<>();
        ArrayList segments = new ArrayList<>();
        ArrayList entries = new ArrayList<>();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        int sum = 0;

        for(int rowIndex = 0; rowIndex < 3; ++rowIndex) {
            int next;
            for(int colIndex = 0; colIndex < 4; colIndex = next) {
                int[] row = matrix[rowIndex];
                next = colIndex + 1;
                row[colIndex] = (rowIndex + 1) * next;
                PrintStream out = System.out;
                StringFormatter.printAppended(new StringBuilder(), matrix[rowIndex][colIndex], " ", out);
            }

            System.out.println();
        }

        // The odd values 1, 3, 5, 7 and 9 are added in turn, printing the running totals 1, 4, 9,
        // 16 and 25.
        for(int rowIndex = 1; rowIndex <= 10; ++rowIndex) {
            if(rowIndex % 2 != 0) {
                sum += rowIndex;
                System.out.println(sum);
            }
        }

        long previousCheckpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < previousCheckpoint) {
            Log.d(StringDecoder.decode("k_C$gTw%t"), StringDecoder.decode("mQd$guC%o"));
        } else if(System.currentTimeMillis() == previousCheckpoint) {
            Log.d(StringDecoder.decode("TGo$tB"), StringDecoder.decode("Mtb$P"));
        } else {
            Log.d(StringDecoder.decode("hVd$Yd"), StringDecoder.decode("Eqq$fJm%CxS&tG"));
        }

    }

    /**
     * ListFiller.prepare runs first, and the 76-step loop does nothing. The output of
     * dumpHashMapEntries, including its log line, appears before the odd totals.
     */
    public void runOddSumReport(float confidenceScore, int threshold, String topic, long startMs, long stopMs, long limitMs, boolean showTotal, int factorMax, boolean verbose) {
        ListFiller.prepare();
        int total = 0;

        for(int i = 0; i < 76; ++i) {
        }

        try {
            Exception warning = new Exception(StringDecoder.decode("Opa$W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.dumpHashMapEntries(StringDecoder.decode("hqh$DUx"), -3.2085738F, 9556, 300L, false, 2.7796068F, 6.8983464F, 2155, 1022L);

        // This prints the running totals 1, 4, 9, 16 and 25 of the odd numbers up to 10.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

    }

    /**
     * Only cache is used: it is filled with ten entries and printed, then a log line and the odd
     * running totals follow. store, manifest and formatter stay untouched.
     */
    public void dumpMapAndOddSum(float pixelStride, String audioId, boolean appendMode, long waitMs, double sampleRate) {
        HashMap store = new HashMap<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap cache = new HashMap<>();
        int total = 0;

        for(int index = 0; index < 10; index = MapHelper.putEntry(index, cache, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }

        Iterator entrySetIterator = cache.entrySet().iterator();

        while(entrySetIterator.hasNext()) {
            System.out.println(entrySetIterator.next());
        }

        Log.d(StringDecoder.decode("Hol$aND%Cls&lkS'wY"), StringDecoder.decode("EnN$lEO%Oei&KfR'BUQ"));

        for(int index = 1; index <= 10; ++index) {
            if(index % 2 != 0) {
                total += index;
                System.out.println(total);
            }
        }

    }
}
