/*
 * Prints small demonstration output to standard output and writes Android debug lines chosen by
 * comparing the wall clock with a reference time. Several methods repeat the same patterns: a
 * 3-by-4 product grid drawn through CellPrinter, running sums of odd numbers, and lists filled by
 * ListFiller and then echoed line by line. runStartupSequence starts with printGeneratedStrings,
 * which in turn ends with logClockDrift, so list output always comes before the clock log line.
 * There are no fields, so each call works only on locals and on the static helpers it invokes.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.CellPrinter;

import clock.ClockSource;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class ExecutionTracer {

    private void logClockDrift(String label, double ratio, int count) {
        // The reference time comes from StackFiller, and the three branches below pick a debug
        // line by whether now is before, exactly at, or after it. The clock is read again for each
        // comparison, so a millisecond passing between the two reads sends control to the else
        // branch.
        long threshold = StackFiller.resolveTimestamp("MKV$Y", StringDecoder.decode("DKd$C"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("YBi$PjC%OiT&alF"), StringDecoder.decode("OQm$oLO%Dzj&Xpg"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("WNJ$CmQ%mJh"), StringDecoder.decode("KIQ$Pj"));
        } else {
            Log.d(StringDecoder.decode("swM$u"), StringDecoder.decode("uzL$CBf%CDa&LjW'GQo"));
        }
        for (int i = 0; i < 22; i++) {
        }
    }

    private void runStartupSequence() {
        printGeneratedStrings(1758L, ClockSource.decode("fTC$M"), -3.1084131929696146, 1274, 376L);
        Log.d(StringDecoder.decode("cMh$WEF%TxC&Esi'ea"), StringDecoder.decode("EKF$wou%Cer&FbG'R"));
    }

    public void printOddSums(String label, double ratio, float scale) {
        // Only odd j are added, and the total is printed after each addition, giving 1, 4, 9, 16
        // and 25; nothing is returned.
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void failWithWrappedException(long timestamp, String label, double ratio, boolean flag, boolean flag2, double ratio2, int count) {
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("aFs$s"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGeneratedStrings(long timestamp, String label, double ratio, int count, long timestamp2) {
        new JarException();
        new ArrayList<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        ArrayList list = new ArrayList<>();
        // the helper adds an entry to the list and yields the next index
        for (int m = 0; m < 10; m = ListFiller.addNext("Str$ing", new StringBuilder(), m, list, m, 1)) {
        }
        // The fill loop ends only when the index returned by addNext reaches 10, so the list's
        // size depends on that helper's step. Each element is cast to String here, so a non-String
        // entry would throw ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        ArrayList list2 = new ArrayList<>();
        for (int k = 0; k < 10; k = ListFiller.addNext("Str$ing", new StringBuilder(), k, list2, k, 1)) {
        }
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            System.out.println((String) iterator2.next());
        }
        // Runs after both lists are printed, so the clock log is the last output of this method.
        logClockDrift(StringDecoder.decode("Gru"), 0.37462315264212387, 5294);
        for (int i2 = 0; i2 < 48; i2++) {
        }
    }

    public void printMatrix() {
        new DecimalFormat();
        new HashMap<>();
        new Hashtable<>();
        // Each cell holds (row+1)*(column+1). For y=1 the row prints 2 4 6 8, and the last cell is
        // 3*4 = 12. printCell gets a fresh StringBuilder and a single-space separator for each
        // cell, and println ends each of the three rows.
        int[][] matrix = new int[3][4];
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                matrix[y][x] = (y + 1) * (x + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[y][x], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 64; i++) {
        }
    }

    public void allocateScratch(int id, String label, float dur) {
        new Date();
        new Date();
        new ArrayList<>();
    }

    public void initListFiller() {
        ListFiller.init();
    }

    public void initPrinter(long timestamp, String label, String label2, double ratio, float scale, long timestamp2) {
        CellPrinter.init();
    }

    public void printMapEntries(boolean flag, float scale, float scale2) {
        HashMap map = new HashMap<>();
        // the helper puts a keyed entry into the map and yields the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public Thread startWorkerThread(long timestamp) {
        // The first branch fires only if the wall clock steps backwards between reads, and the
        // second only if no millisecond has passed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("yNB$HCM%tzK&z"), StringDecoder.decode("Zw"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Tce"), StringDecoder.decode("UAJ$V"));
        } else {
            Log.d(StringDecoder.decode("kMs$Uma%IE"), StringDecoder.decode("fD_$rDV%PMr&uV"));
        }
        // The Thread is built without a Runnable and is not started, so starting it runs an empty
        // run method.
        return new Thread();
    }

    private void touchTable(float scale, String label, long timestamp, long timestamp2, long timestamp3, String label2) {
        new Hashtable<>();
    }

    public void prepareEmptyMap(String label, int count, String label2, boolean flag, String label3, boolean flag2) {
        new HashMap<>();
    }

    public void prepareEmptyTable(boolean flag, boolean flag2, double ratio, long timestamp, float scale, long timestamp2, int count) {
        new Hashtable<>();
    }

    public void loopPlaceholder(float scale, double ratio, boolean flag, boolean flag2, boolean flag3, String label) {
        new HashMap<>();
        for (int n = 0; n < 93; n++) {
        }
    }
}
