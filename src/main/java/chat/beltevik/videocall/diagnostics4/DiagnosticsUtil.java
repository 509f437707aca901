/*
 * Helpers with no shared state that print a 3x4 product table, bounded and odd running sums, and
 * HashMap entries to standard output. They also log fixed debug lines through Log with text from
 * AppUtils.decode, and return new Thread or Date objects. startLogging forwards to
 * logDebugMessage, and createCurrentDate calls initHashMaps before logging and printing its sums.
 */
package chat.beltevik.videocall.diagnostics4;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsUtil {
    public void startLogging() {
        new ArrayList();
        // logDebugMessage logs one fixed line and reads none of its arguments, so the values
        // passed here only fill its signature.
        logDebugMessage(3.1366391472806674d, 4.7660184f, true, AppUtils.decode("hFQ$ZgR%TI"), AppUtils.decode("sTe$iwL%aYr&d"));
    }

    public void initHashMapHolder(long ts, double value, String text, long delay, String label, int count) {
        new HashMap();
    }

    public void printMatrix(int progress, String label, boolean forward, double date, long epoch, double time, boolean early, long completion) {
        new Date();
        new Manifest();
        final int[][] oblique = new int[3][4];
        // Each cell is (row+1)*(column+1), which gives the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. A
        // println closes each row before the final log line.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                oblique[row][column] = (row + 1) * (column + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), oblique[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(AppUtils.decode("Dqx$bcl%aoT&I"), AppUtils.decode("Kmk$Atb"));
    }

    public void initHashtableFlags(boolean first, boolean second, float ratio, double likelihood, long time, String text, float accuracy) {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        // The 72-iteration loop has an empty body and depends on none of the parameters.
        for (int index = 0; index < 72; index++) {
        }
    }

    public void logDebugMessage(double factor, float durationScale, boolean token, String threshold, String label) {
        Log.d(AppUtils.decode("n_R$_TW%JpC&L"), AppUtils.decode("BVD$nkB"));
    }

    public void printMapEntriesWithKey(long time, boolean flag, String text, int count) {
        new ArrayList();
        final HashMap hashMap = new HashMap();
        // putAndIncrement's return value drives the index up to 10, and each key is built by
        // appendTranslatedInt from "Key" and the current index.
        for (int index = 0; index < 10; index = StringFormatter.putAndIncrement(index, hashMap, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), index), index, 1)) {
        }
        final Iterator itr = hashMap.entrySet().iterator();
        while (itr.hasNext()) {
            // Entries print in HashMap iteration order, which is unspecified.
            System.out.println(itr.next());
        }
    }

    public Thread logAndCreateThread() {
        Log.d(AppUtils.decode("prF$IeZ%b"), AppUtils.decode("FZJ$URJ%gSC&gX"));
        // The returned Thread has no Runnable and is not started here.
        return new Thread();
    }

    public void printBoundedSum(float width, int index, float sum, float threshold, double target, int height, boolean current, long limitMillis) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        int total = 0;
        // The running total goes 1, 3, 6 and stops at i = 3, so 6 is printed; the eight
        // DecimalFormat objects above play no part in it.
        for (int i = 1; i <= 10; i++) {
            total = total + i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public void initHashMaps(long now, float minimumAge, String label, int size, float limit, String name, int level, long duration) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public Thread logTimeCheck(double oldVolume, boolean classesOk, boolean queryParamsOk, int port, boolean loadMulti) {
        final long now = System.currentTimeMillis();
        // The first branch runs only if the wall clock was set back between the two reads, the
        // second if both reads fall in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("pUd$CfO%lQv&c"), AppUtils.decode("fMJ$rwN%pUC&uZ"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("bsj$pT"), AppUtils.decode("NPh$A"));
        } else {
            Log.d(AppUtils.decode("jvz$DUH%okE&JYq'xEg"), AppUtils.decode("UYb$mxG%W_H&exO'R"));
        }
        // Whichever branch logged, the method returns a new Thread that has not been started.
        return new Thread();
    }

    public void printOddSum() {
        new JarException();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are counted, so the printed values are 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
    }

    public void createEmptyLists(float start, float end, boolean reset, String id, float minRssi, String text, int period) {
        new ArrayList();
        new ArrayList();
    }

    /**
     * The returned Date holds the current time; no parameter, including dateString, is parsed.
     */
    public Date createDate(String dateString, float diff, boolean healthy, double property, boolean needLog, String total, String alert, float screens, int interval) {
        new Manifest();
        return new Date();
    }

    public Date createCurrentDate() {
        new Manifest();
        new DecimalFormat();
        // initHashMaps only creates eight HashMaps and reads none of the fixed values passed to
        // it.
        initHashMaps(3831L, -5.2995005f, AppUtils.decode("iID$k"), 9250, 1.7359649f, AppUtils.decode("eoP$Vws"), 7165, 8313L);
        Log.d(AppUtils.decode("UmN$jNm%MoL"), AppUtils.decode("wDo$tDH"));
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
        // Returns a Date for the current time, read after the sums have been printed.
        return new Date();
    }
}
