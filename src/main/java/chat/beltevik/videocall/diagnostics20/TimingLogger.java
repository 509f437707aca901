/*
 * Writes to the Android debug log and standard output, and returns fresh objects. The output
 * includes the odd running sum 1, 4, 9, 16, 25 and the 3-by-4 product grid sent through
 * MatrixPrinter. Several methods log one of three lines depending on how a later clock read
 * compares with an earlier one. buildEmptyText is the only method that calls another method of the
 * class, invoking throwWrapped with fixed arguments before it returns an empty builder. There are
 * no fields, so the methods share no state.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    private void initBuffers(float f, int i, double d, float f2, int i2, int i3, float f3, boolean z) {
        new SimpleDateFormat();
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    public void logBatch(long l, boolean z, String str, String str2, float f, long j, float f2, long j2, float f3) {
        new HashMap();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void throwWrapped(double d, float f, double d2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("kIG$_JQ%Gyw&T"));
            // Returning inside the try means the method ends normally unless the decode call
            // throws.
            return;
        } catch (Exception e) {
            // Any Exception from the try leaves as a RuntimeException, so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    public void logSpin(long j, int i, int i2, long j2, float f, boolean z, int i3, long j3, float f2) {
        // Logs one fixed line; none of the nine arguments change the tag or the message.
        Log.d(StringDecoder.decode("aGB$Ykl%bHP"), StringDecoder.decode("Gyo$bKD%ZWw&dic'ED"));
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    public void printGridAndClock() {
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Cell (row + 1) * (column + 1) gives rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
                // each sent to MatrixPrinter.printCell with a space separator.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // Each branch test re-reads the clock: equal within the same millisecond, later otherwise,
        // earlier only if the system clock was set back.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cSt$QbB%sbF&vUW'w"), StringDecoder.decode("HhY$yod%SOE&_W"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("FfQ$mqi"), StringDecoder.decode("q_q$VQD"));
        } else {
            Log.d(StringDecoder.decode("Znk$mVw%p"), StringDecoder.decode("peB$KEE%eLd&_Vt"));
        }
        // Logged after whichever of the three branches ran.
        Log.d(StringDecoder.decode("YJv$G"), StringDecoder.decode("Eub$Jkd%HBr&aYl"));
    }

    public void releaseStack(double d, float f, int i, int i2, String str, boolean z) {
        // Only calls StackFiller.fill; the arguments are not passed on.
        StackFiller.fill();
    }

    public void logClockState(boolean z, int i, long j, double d, long j2, int i2, boolean z2, double d2, double d3) {
        // The first of two independent comparisons, each against its own reference reading.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Oqk$b"), StringDecoder.decode("KlI$vui%jwi&gbN"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("JkK$laN%K"), StringDecoder.decode("hBM$TLn%jnT&WW_'PC"));
        } else {
            Log.d(StringDecoder.decode("BjB$jPm%QG"), StringDecoder.decode("miJ"));
        }
        // A new reference is taken here, so the second comparison can land in a different branch
        // from the first.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("Snf$xkP"), StringDecoder.decode("eT_$Vt"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("WBw$IgY%AbE&R_e'_H"), StringDecoder.decode("kkL$xVQ%tVH&tDB'fUj"));
        } else {
            Log.d(StringDecoder.decode("qiw$kir%VG"), StringDecoder.decode("SjO$Yl_%enI&tSO'Taq"));
        }
    }

    public Date printGridAndStamp(boolean z) {
        // ClockSource.sync runs before the grid is printed, while the returned Date is created
        // after printing ends.
        ClockSource.sync();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    public StringBuilder buildEmptyText(long j) {
        new HashMap();
        new ArrayList();
        new SimpleDateFormat();
        // The literal arguments have no effect because throwWrapped does not read its parameters;
        // if its decode call throws, the RuntimeException passes up before any builder is
        // returned.
        throwWrapped(-1.0510733555168705d, 0.6129942f, -2.0675242171866755d);
        return new StringBuilder();
    }

    public void failWrapped(boolean z, String str, int i, double d) {
        new JarException();
        new Hashtable();
        new ArrayList();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("Ek_$mLY%jIq&xdf'ECD"));
            return;
        } catch (Exception e) {
            // Any Exception raised in the try is rethrown wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void sumOddAndPrint(boolean z, String str, long j, float f, boolean z2, long j2, double d, boolean z3) {
        new Manifest();
        new ArrayList();
        new ArrayList();
        int i = 0;
        // Adds the odd values 1, 3, 5, 7 and 9 in turn and prints each running total: 1, 4, 9, 16
        // and 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public SimpleDateFormat newDateFormatter(String str) {
        new JarException();
        new ArrayList();
        new ArrayList();
        // The no-argument constructor gives the default pattern and date symbols of the default
        // locale.
        return new SimpleDateFormat();
    }

    public void logWaitCycle(int i, int i2, float f, String str) {
        // Writes one fixed debug line whatever the four arguments are.
        Log.d(StringDecoder.decode("NEY$qaZ"), StringDecoder.decode("v_y$Emn%Tzg&WSz"));
        for (int i3 = 0; i3 < 80; i3++) {
        }
    }

    public void logTimeCompare() {
        new Hashtable();
        new JarException();
        // Later reads are compared with this reference, giving the earlier, equal or later branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("WiY$s"), StringDecoder.decode("kbn$zSZ%Pgk&brv'bOj"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Qux"), StringDecoder.decode("ccv$Vlr"));
        } else {
            Log.d(StringDecoder.decode("gmS$O_u%maz"), StringDecoder.decode("nI_$vCq%XI"));
        }
        // This line is written after whichever comparison branch ran.
        Log.d(StringDecoder.decode("KLm$uWf%SvW&Gjh"), StringDecoder.decode("HHT$V_L%XvO"));
    }

    public void idleStub(long j, double d, float f, int i) {
    }
}
