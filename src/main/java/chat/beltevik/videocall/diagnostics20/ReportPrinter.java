/*
 * Writes fixed numeric patterns to standard output and debug lines to the Android log, with each
 * method standing alone. The patterns are running sums of the odd numbers 1 to 9, the odd values
 * of a five-element array, a 3-by-4 grid of row-times-column products handed cell by cell to
 * MatrixPrinter, and strings gathered into lists by ListFiller. Every log tag and message is
 * produced by a decode call at the moment of logging. The class has no fields, so methods share no
 * state and may be called in any order.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    private void closeResources(String str) {
        // Delegates entirely to StackFiller.refill; the string argument is not passed on.
        StackFiller.refill();
    }

    public void pingRemote(float f, long j, int i, boolean z, long j2, long j3, long j4) {
        // Only advances ClockSource through tick; none of the seven arguments reach it.
        ClockSource.tick();
    }

    public void initDatesAndMap(long j, long j2, long j3, int i, String str, float f, int i2, String str2, double d) {
        new Date();
        new Date();
        new HashMap();
        for (int i3 = 0; i3 < 24; i3++) {
        }
    }

    public void logStatus(boolean z, String str, boolean z2) {
        // Writes one fixed debug line; the three arguments do not affect its tag or message.
        Log.d(StringDecoder.decode("OSx$rQ"), StringDecoder.decode("sq_$igr%ZMM&fVS'u"));
    }

    public void sumAndPrintGrid(long j, boolean z, int i, long j2, int i2, String str, String str2, int i3, int i4) {
        new Date();
        new HashMap();
        new JarException();
        new HashMap();
        int i5 = 0;
        // Adds each odd i6 to the running total and prints the total after every addition, so the
        // output is 1, 4, 9, 16 and 25 on separate lines.
        for (int i6 = 1; i6 <= 10; i6++) {
            if (i6 % 2 != 0) {
                i5 += i6;
                System.out.println(i5);
            }
        }
        int[][] iArr = new int[3][4];
        for (int i7 = 0; i7 < 3; i7++) {
            for (int i8 = 0; i8 < 4; i8++) {
                // Each cell is (row + 1) * (column + 1), so the rows hold 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12; each value goes to MatrixPrinter.printCell with a space separator
                // and System.out as the target.
                iArr[i7][i8] = (i7 + 1) * (i8 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i7][i8], " ", System.out);
            }
            // Ends the row after its four cells, so the grid prints as three lines.
            System.out.println();
        }
        Log.d(StringDecoder.decode("wyn$_VA%t"), StringDecoder.decode("BUx$bzi%Zuy&rWU'VO"));
    }

    public Properties newProperties(int i, int i2, String str, boolean z, int i3, boolean z2, float f, long j) {
        new Manifest();
        return new Properties();
    }

    public StringBuilder printOddFromArray(String str, int i, String str2, long j, float f, float f2) {
        new HashMap();
        new SimpleDateFormat();
        new Hashtable();
        Log.d(StringDecoder.decode("FPP$qYF%eaZ&NPN'pGi"), StringDecoder.decode("xGu$PUx"));
        int[] iArr = {1, 2, 3, 4, 5};
        // Prints only the odd entries, giving 1, 3 and 5; the bound 5 is written out and must
        // match the length of the array literal above.
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
        }
        // Returns a fresh, empty builder; nothing printed above is collected into it.
        return new StringBuilder();
    }

    public void sumOddWithWrap(float f) {
        new Date();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("Lvt$dTO%Wlb&Tvg"), StringDecoder.decode("iWL$HjW%jeX&eAL'Ou"));
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("fE_$QUS%IQZ&VwE's"));
        } catch (Exception e) {
            // Any Exception raised in the try, for instance by the decode call, leaves wrapped in
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("kXM$gbJ%eJT&uZG'YS"), StringDecoder.decode("MoF$q"));
        int i = 0;
        // Same odd running sum as in sumAndPrintGrid: prints 1, 4, 9, 16 and 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void printGridAndLog(float f, long j, long j2) {
        ClockSource.reset();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // The wall clock is read once and each branch test reads it again: equal when the reads
        // fall in the same millisecond, later otherwise, and earlier only if the system clock was
        // set back in between.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("jbD$fWm%oLH&CFw'a"), StringDecoder.decode("aGw$vH"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("kIT$YMc%g"), StringDecoder.decode("dVG$kH"));
        } else {
            Log.d(StringDecoder.decode("nqU$ZzS%Pjl&p"), StringDecoder.decode("AgV$YiN%DqS&gjf'h"));
        }
        // Logged after whichever of the three branches ran.
        Log.d(StringDecoder.decode("QEc$_PS%td"), StringDecoder.decode("pX"));
    }

    public void initMaps(long j, long j2, double d, double d2, double d3) {
        new Hashtable();
        new HashMap();
        new HashMap();
        for (int i = 0; i < 3; i++) {
        }
    }

    public void printListsAndGrid(float f, int i, boolean z, long j) {
        new ArrayList();
        new HashMap();
        new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (i2 < 10) {
            // appendAndAdvance gets the current index twice, the target list and a step of 1, and
            // its return value becomes the next index; the loop ends once that value reaches 10,
            // so it terminates only if the returned index keeps growing.
            i2 = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i2, arrayList, i2, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Elements are cast to String, so any other type placed in the list by ListFiller
            // would raise ClassCastException here.
            System.out.println((String) it.next());
        }
        // A second list, built and printed the same way, shares no entries with the first.
        ArrayList arrayList2 = new ArrayList();
        int i3 = 0;
        while (i3 < 10) {
            i3 = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i3, arrayList2, i3, 1);
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i4][i5], " ", System.out);
            }
            System.out.println();
        }
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("ZwK$ALu%O"));
            // The return sits inside the try, so the method ends normally unless the decode call
            // throws.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logCustom(int i, String str, double d, String str2, String str3, double d2, long j, double d3, float f) {
        // The tag comes from StackFactory.resolveTag rather than StringDecoder.decode, unlike the
        // other log calls in this class; the message is still decoded.
        Log.d(StackFactory.resolveTag("eES$STs"), StringDecoder.decode("bCl$hNo%PhG&Nk"));
    }

    private void unusedStub(long j, String str, int i, boolean z, int i2) {
    }

    public void noOpTick(float f, boolean z, long j, int i) {
    }

    public void createFormatters() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
}
