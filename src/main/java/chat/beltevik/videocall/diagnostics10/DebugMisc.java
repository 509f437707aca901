/*
 * Collects further diagnostic routines that print to standard output or log through
 * android.util.Log. They cover clock comparisons, odd and capped sums, a product table, and list
 * and stack walks. Small factories also build Properties, SimpleDateFormat and Thread objects. The
 * class has no fields; list and stack contents come from ListFiller and StackFiller, whose
 * returned index drives each fill loop. drainStackAndRun is the chaining point: it calls
 * failWithException and then createThread after draining its stack, so createThread runs only if
 * the first call returns normally.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.util.Stack;

public class DebugMisc {
    private void logTimeAndSumOdd(float f) {
        new Hashtable();
        new HashMap();
        // The time is read once here and again in each test, so the first branch runs only if the
        // clock moves backwards between reads, the second if both reads fall in the same
        // millisecond, and the third otherwise.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("Q_q$dcP%_cK&PLI'jv"), StringDecoder.decode("pFr$_MN%GjY&Y"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("FG"), StringDecoder.decode("RED$hbN%yy_&HId'Nn"));
        } else {
            Log.d(StringDecoder.decode("Yxt$b"), StringDecoder.decode("ToU$oqL%nrk&Gb"));
        }
        // Logged unconditionally, after whichever branch above ran.
        Log.d(StringDecoder.decode("ZES$Ymi"), StringDecoder.decode("xCl"));
        int sum = 0;
        // The odd values 1, 3, 5, 7, 9 give printed running sums 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /** Prints the running sums of the odd numbers 1..10. */
    public void sumOddsWithArgs(int i, double d, String str, double d2, int i2, String str2, int i3, String str3, String str4) {
        int sum = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                sum += i4;
                System.out.println(sum);
            }
        }
    }

    public Properties createProperties(String str, float f, int i, double d, boolean z) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        return new Properties();
    }

    public void logTimeState(int i, boolean z, String str, long j, boolean z2, double d, String str2, int i2, float f) {
        // Same three-way clock test as logTimeAndSumOdd, each branch with its own tag and message
        // pair.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("XfQ$piV%VPj&zdG'KX"), StringDecoder.decode("acj$UGh%bkm&td"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("LpA$KAW%z"), StringDecoder.decode("CxJ$old%Co_&KdJ"));
        } else {
            Log.d(StringDecoder.decode("crR$jbB%ZKm&rYJ'Gm"), StringDecoder.decode("WJQ$FQJ%P"));
        }
    }

    public StringBuilder printMatrixAndBuild() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        new Hashtable();
        // Same 3x4 product table as elsewhere: row i, column j holds (i+1)*(j+1), so row 2 prints
        // 2, 4, 6, 8.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", out);
            }
            System.out.println();
        }
        // The returned builder is new and empty; none of the printed table text is collected in
        // it.
        return new StringBuilder();
    }

    /** Logs two time comparisons one after the other. */
    public void logTwoTimeChecks(long j) {
        // The first of two clock tests; each takes its own baseline, so their outcomes can differ
        // within one call.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("uou$mQF%EzQ&sY"), StringDecoder.decode("KO_$KPK%zG"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("cK"), StringDecoder.decode("gn"));
        } else {
            Log.d(StringDecoder.decode("Rbo$Mx_%NJi&fXw"), StringDecoder.decode("cJv"));
        }
        // This baseline is read after the first test has logged, so it is no earlier than the
        // first one unless the clock moves backwards.
        long timestamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp2) {
            Log.d(StringDecoder.decode("BB"), StringDecoder.decode("VTX$U"));
        } else if (System.currentTimeMillis() == timestamp2) {
            Log.d(StringDecoder.decode("wMK$egn%pFa&_rC"), StringDecoder.decode("TbE$Ofm%XTy&QLs"));
        } else {
            Log.d(StringDecoder.decode("Mdc$P"), StringDecoder.decode("YXk$sJF%m_c&Top'UeJ"));
        }
    }

    /** Prints the running sums of the odd numbers 1..10. */
    public void sumOddInRange(int i, String str, int i2, float f, long j, float f2, double d) {
        new Hashtable();
        int sum = 0;
        // The same running odd sums are printed: 1, 4, 9, 16, 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
    }

    /** Returns a new default SimpleDateFormat. */
    public SimpleDateFormat createDateFormat(boolean z, boolean z2, double d, double d2, boolean z3) {
        new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("asG$S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each call returns a new SimpleDateFormat with the default pattern and locale, so callers
        // never share an instance.
        return new SimpleDateFormat();
    }

    /** Adds 1, 2, ... until the sum reaches 5, then prints it. */
    public void sumUntilLimit(double d, String str, long j, int i, float f) {
        int sum = 0;
        // Running totals are 1, 3, 6; the break fires at 6, the first total not below 5, so 6 is
        // printed rather than 5 and the bound of 10 is never reached.
        for (int i2 = 1; i2 <= 10; i2++) {
            sum += i2;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void failWithException(String str, String str2, long j, double d, float f, int i, boolean z) {
        // ClockSource.tick runs before the try block, so its effect happens however the rest of
        // the method ends.
        ClockSource.tick();
        try {
            new Exception(StringDecoder.decode("AdM$myp%Jzb&FaO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Fills a list and prints its items. */
    public StringBuilder printListItems(float f, float f2, boolean z, float f3, String str, int i, boolean z2, int i2) {
        // The list comes from ListFiller, named from a ClockSource reading, and the loop then adds
        // to it through ListFiller.fill.
        ArrayList arrayList = ListFiller.create("K_k", ClockSource.readName("HTZ$nuN%OSD&UF"));
        // the helper returns the next loop index
        for (int i3 = 0; i3 < 10; i3 = ListFiller.fill("Str$ing", new StringBuilder(), i3, arrayList, i3, 1)) {
        }
        // Items print in list order; the String cast throws ClassCastException for any non-String
        // element.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        return new StringBuilder();
    }

    /** Fills and drains a stack, then calls two other methods. */
    public void drainStackAndRun(String str, int i) {
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        new Date();
        Stack stack = new Stack();
        // the helper returns the next loop index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops last-in-first-out, so the pushed strings print in reverse order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Called after the drain so the stack output comes first; if this call throws,
        // createThread below is skipped.
        failWithException(StringDecoder.decode("aOP$m"), StringDecoder.decode("HY"), 1844L, -0.06027260668885315d, 0.58548737f, 106, true);
        createThread(StringDecoder.decode("tT_$n"), 0.1459821972857921d, false, 2281L, true);
    }

    public void placeholderNoOp(float f, int i, int i2) {
    }

    public void createTable(long j, String str, double d, long j2, double d2, boolean z, int i) {
        new Hashtable();
    }

    public Thread createThread(String str, double d, boolean z, long j, boolean z2) {
        // Built with no Runnable and not started, so its run method does nothing if a caller
        // starts it.
        return new Thread();
    }
}
