/*
 * Prints small numeric patterns to standard output, writes debug log lines whose tags and messages
 * come from StringDecoder.decode, and hands back fresh objects such as a Thread, a
 * SimpleDateFormat and a Date parsed by StringFormatter. Some methods compare the current time
 * against an earlier clock reading, or against a timestamp from StackFiller, and pick one of three
 * log lines. There are no fields, so calls share no state and need no particular order.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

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
import java.util.jar.Manifest;

public class ThreadReporter {

    public void sumOddAndLog(float f, long j, String str, boolean z, double d, int i, String str2, long j2, int i2) {
        // StackFactory.prepare runs first; then the odd running sum prints 1, 4, 9, 16 and 25.
        StackFactory.prepare();
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        Log.d(StringDecoder.decode("BPr$a_x%kbk&m"), StringDecoder.decode("Ewf$GNY%jyJ&GdY'_hb"));
    }

    public void logMessage(long j, long j2, int i, int i2) {
        Log.d(StringDecoder.decode("uTf$IkU%jYd&jcu'n"), StringDecoder.decode("Oxc$HIk%u"));
    }

    public void triggerPad(long j, long j2, long j3, float f, long j4, long j5, int i, long j6, int i2) {
        StackFiller.pad();
    }

    public void createDates(boolean z, float f) {
        new Date();
        new Date();
        new Date();
    }

    public Thread startGridThread() {
        new HashMap();
        new JarException();
        new Date();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Same 3-by-4 product grid as elsewhere: rows 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12, each cell passed to MatrixPrinter.printCell.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // The Thread is created but not started and has no Runnable, so its run does nothing;
        // starting it is left to the caller.
        return new Thread();
    }

    public void logClockTick(boolean z) {
        new ArrayList();
        new DecimalFormat();
        new Manifest();
        // Later reads are compared with this one: equal within the same millisecond, greater
        // afterwards, smaller only if the system clock is set back.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("hhe$zjh%Rfx&wOq"), StringDecoder.decode("pHa$WC"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ewi$GIE%Q"), StringDecoder.decode("UZq$eJd%wy"));
        } else {
            Log.d(StringDecoder.decode("hFm$lww%wEW"), StringDecoder.decode("ydS$qzF%yDn&ozB'AX"));
        }
    }

    public StringBuilder buildWrappedText(String str, double d, boolean z, boolean z2, int i, boolean z3) {
        new DecimalFormat();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("czv$tGF%M"));
        } catch (Exception e) {
            // Any Exception from the try, such as one from the decode call, is rethrown wrapped in
            // RuntimeException.
            throw new RuntimeException(e);
        }
        // Returns an empty builder whatever the arguments.
        return new StringBuilder();
    }

    public void logInfo(boolean z, boolean z2, String str, long j) {
        Log.d(StringDecoder.decode("Gvx$MzH%ig"), StringDecoder.decode("TLy$vnV%XfF&oVj'mU"));
    }

    public void logWithWrap(double d, long j, long j2, long j3, float f) {
        new JarException();
        new Date();
        new Hashtable();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("Ekx$oNu%mcY&jOW"));
        } catch (Exception e) {
            // Wraps any Exception from the decode call in RuntimeException, which also skips the
            // log line below.
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("PCG$fBf%wt"), StringDecoder.decode("UGe$RBH%oZf&u"));
        for (int i = 0; i < 29; i++) {
        }
    }

    public SimpleDateFormat newSimpleFormatter(boolean z, String str) {
        new Date();
        return new SimpleDateFormat();
    }

    public Date currentDateValue(boolean z, long j) {
        new JarException();
        int i = 0;
        int i2 = 0;
        // The running sum goes 1, 3, 6 and breaks at i3 = 3, the first time it reaches 5, so 6 is
        // printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
        while (i < 94) {
            i++;
        }
        // The first argument is a literal passed as-is while the second is decoded; the returned
        // Date is whatever StringFormatter.parseDate yields for them.
        return StringFormatter.parseDate("gSJ$uFT%KPx&kdr'wdJ", StringDecoder.decode("lK_$HNF%M"));
    }

    public void initHelpers(boolean z, int i, long j, boolean z2, String str, boolean z3, float f) {
        new DecimalFormat();
        new Hashtable();
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void printListAndCompare(boolean z, long j, boolean z2, long j2, String str, int i, int i2, float f) {
        new Manifest();
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        // The loop body is empty; the index advances only through the value returned by
        // appendAndAdvance, and filling stops once that value reaches 10.
        for (int i4 = 0; i4 < 10; i4 = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i4, arrayList, i4, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // StackFiller.readTimestamp supplies the reference time; System.currentTimeMillis is read
        // again for each test, so the equal branch needs the second read to land on exactly that
        // millisecond.
        long timestamp = StackFiller.readTimestamp("RS_$gH", StringDecoder.decode("quu$meV%VUV&dMQ"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("AEA$_C"), StringDecoder.decode("yLh$KLX%f"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("y_H$j"), StringDecoder.decode("qKe"));
        } else {
            Log.d(StringDecoder.decode("xJX"), StringDecoder.decode("Hk"));
        }
        while (i3 < 33) {
            i3++;
        }
    }

    public void initTable(float f, int i, String str, double d, long j, String str2, long j2) {
        new Hashtable();
        for (int i2 = 0; i2 < 61; i2++) {
        }
    }

    public void prepareFormat(String str) {
        new SimpleDateFormat();
    }
}
