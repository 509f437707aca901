/*
 * Prints small arithmetic tables and running sums to standard output, writes tagged debug lines
 * through android.util.Log using tags and messages from AppUtils.decode, and runs fixed-length
 * loops. The class has no fields, so each method works only on its own locals and on the helpers
 * it calls. Three call chains link the methods: throwGuarded calls spinWait, logClockState calls
 * ignoreParams, and logDateSetup calls printSumAndLog.
 */
package chat.beltevik.videocall.diagnostics4;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    /**
     * Fills the same 3x4 table twice, with each cell set to (row+1)*(column+1). Both passes
     * therefore print the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The StringBuilder returned is
     * a new one built here.
     */
    public StringBuilder initTables(float m) {
        new Hashtable();
        new Hashtable();
        final int[][] oblique = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                oblique[row][column] = (row + 1) * (column + 1);
                // Each product goes to FieldFormatter.appendAndPrint together with a fresh
                // StringBuilder, a space separator and System.out as the target.
                FieldFormatter.appendAndPrint(new StringBuilder(), oblique[row][column], " ", System.out);
            }
            // Ends the row once its four cells have gone out.
            System.out.println();
        }
        final int[][] oblique2 = new int[3][4];
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                oblique2[row2][column2] = (row2 + 1) * (column2 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), oblique2[row2][column2], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    public void throwGuarded() {
        new JarException();
        new Manifest();
        // spinWait only runs its fixed loop, so this call finishes before the try block starts.
        spinWait(6947L, 3476, AppUtils.decode("FbB"));
        try {
            // Constructing an Exception does not throw it, so the try body reaches return. Only an
            // exception raised while the message is being built would reach the catch, which
            // rethrows it wrapped in an unchecked RuntimeException.
            new Exception(AppUtils.decode("pOJ$SDI%H"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait(long sample, int duration, String dataSource) {
        new Hashtable();
        new SimpleDateFormat();
        new ArrayList();
        new JarException();
        // The bound is fixed at 82 and the body is empty, so none of the three arguments changes
        // what this method does.
        for (int index = 0; index < 82; index++) {
        }
    }

    public void printSumAndLog(long timeout, int nbRecords, int exportYear) {
        new Manifest();
        new DecimalFormat();
        int total = 0;
        // Only odd i are added to total, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
        final long now = System.currentTimeMillis();
        // Reading the clock again after now selects one of three branches. The first runs only if
        // the wall clock was set back between the two reads, the second if both reads fall in the
        // same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("COi$n"), AppUtils.decode("Rcy$tK"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("Vw"), AppUtils.decode("Dep$PYO"));
        } else {
            Log.d(AppUtils.decode("FJq$opa%Qod"), AppUtils.decode("KaP$nhZ%IEf&I"));
        }
        // This line is logged after whichever branch ran.
        Log.d(AppUtils.decode("EOI$_DA%Dfa&QvW"), AppUtils.decode("iwA$AyU%XUH"));
    }

    public void logHashtableUse(int sampleCount, long elapsedMs) {
        new Hashtable();
        Log.d(AppUtils.decode("WwC$SvZ%ltB&Sx"), AppUtils.decode("Vab$VsE%EhT&vwy'FiQ"));
    }

    public void initDateJar(int exportYear) {
        new JarException();
        new Date();
        new JarException();
    }

    public void logClockState(long gameTime, double queueLimit, boolean statusChanged, double measurementInterval, double timeSinceBoot) {
        // ignoreParams has an empty body, so this call leaves nothing behind before the clock
        // comparison.
        ignoreParams(-0.6311109f, AppUtils.decode("wcK"), 1292);
        final long now = System.currentTimeMillis();
        // This is the same three-way clock check as in printSumAndLog, and each outcome logs its
        // own tag and message.
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("jcK$wQr%cPK&Fd"), AppUtils.decode("Zdo$oAu%_js&f"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("dsX$fyk%N"), AppUtils.decode("Qh"));
        } else {
            Log.d(AppUtils.decode("XcK$MgC%Ars&qhs"), AppUtils.decode("IKr$lMF%EHr&Myq"));
        }
    }

    private void logDateSetup(boolean ds, String str, int value, long m, int maxSize, double mass, boolean historyEnabled, double seconds) {
        new DecimalFormat();
        new Date();
        // Delegates to printSumAndLog with fixed arguments, none of which that method reads.
        printSumAndLog(7932L, 6699, 9906);
    }

    public void printSumAndList(long start, long cacheLevel, float density, float ratio, boolean enabled, String jarName, String path, long size, int cacheId) {
        new JarException();
        new DecimalFormat();
        int total = 0;
        // The running total goes 1, 3, 6 and breaks at i = 3, so the value printed afterwards is
        // 6.
        for (int i = 1; i <= 10; i++) {
            total = total + i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
        final ArrayList arrayList = new ArrayList();
        // The index moves forward only through the value returned by
        // ListLoopHelper.addAndIncrement, which also receives arrayList. The loop ends once that
        // returned value reaches 10.
        for (int index = 0; index < 10; index = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        final Iterator itr = arrayList.iterator();
        while (itr.hasNext()) {
            // Each element is cast to String, so any non-String element in arrayList would raise
            // ClassCastException here.
            System.out.println((String) itr.next());
        }
    }

    public void ignoreParams(float pixels, String code, int count) {
    }

    public void initListFormat(double first, float type, long message, double pixels, int keys, int appKey, double rectHeight, String settleTime, boolean active) {
        new ArrayList();
        new DecimalFormat();
    }

    public void initMapState(int first, int second, long time, boolean flag, String vector, String block) {
        new JarException();
        new HashMap();
        Log.d(AppUtils.decode("W_a$tys%x"), AppUtils.decode("FOA$D"));
    }

    public void initFormatters(String date, float startTraffic, long endTraffic, long basicResponse, float appLength, double amount) {
        new HashMap();
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void initJarHolder(double value, int dateOverall, boolean scenic, float epochDuration, float x, long color, String labelProperty, String pluralId) {
        new JarException();
    }
}
