/*
 * Prints small fixed arithmetic results to standard output and writes Android debug log lines
 * whose tag and text come from StringDecoder.decode. The routines reuse four patterns: a 3x4
 * multiplication table printed through MatrixPrinter, a running sum of odd numbers from 1 to 10, a
 * sum that stops at a threshold, and a three-way comparison of clock reads that picks one of three
 * log lines. The class has no fields, and no method reads its parameters. printOddArrayElements
 * calls runMatrixAndClockReport, which in turn calls printOddSum.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {
    /**
     * Builds three objects that go out of scope on return.
     */
    private void touchHelperObjects(long j, boolean z, long j2, double d, long j3) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void runMatrixAndClockReport(long j, long j2, String str, boolean z, int i, boolean z2, boolean z3, double d, long j3) {
        new Hashtable();
        Manifest manifest = new Manifest();
        JarException exc = new JarException();
        // An int[3][4] whose cell (r, c) gets (r+1)*(c+1); for r=2, c=3 that is 3*4=12, the last
        // value printed. Each row ends with a newline.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
        // Prints the odd running sums before the clock check, so that output comes before this
        // method's log line.
        printOddSum();
        // The baseline read is compared with fresh reads. Less-than holds only if the clock goes
        // backwards, and equality holds when both reads share a millisecond; otherwise the last
        // branch runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("hfn$qyc%S_K&xFG'OqI"), StringDecoder.decode("Xg_$FJK%TYB&mOC"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Rkc$Tqy%gdB"), StringDecoder.decode("WBK$Tfk%hQf&trE"));
        } else {
            Log.d(StringDecoder.decode("nJy$t_Q%I"), StringDecoder.decode("NQJ$PVF%OFv&O"));
        }
    }

    public void printOddSum() {
        new Hashtable();
        new ArrayList();
        Log.d(StringDecoder.decode("pQH$oWP%av_&vbJ"), StringDecoder.decode("Idg$O"));
        // Adds each odd i2 and prints the running total, giving 1, 4, 9, 16 and 25; even values
        // leave the total unchanged and print nothing.
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void runMapSetupAndMatrix(String str, double d, String str2, boolean z) {
        // MapHelper.setUp runs before the table prints, and the log line comes only after all
        // three rows.
        MapHelper.setUp();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("emb$EZy%cju&YV"), StringDecoder.decode("Zmb$Pct"));
    }

    public void sumOddAfterCheck(float f, double d, String str, float f2, String str2, String str3, boolean z, long j, boolean z2) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        HashMap hashMap2 = new HashMap();
        int i = 0;
        int i2 = 1;
        // The guarded construction runs before the loop, so a RuntimeException there would skip
        // all output.
        try {
            Exception exc = new Exception(StringDecoder.decode("OOh$jwx%GvK&szS"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
        // While-loop form of printOddSum's sum, printing 1, 4, 9, 16 and 25. i2 must advance on
        // every pass, odd or even, or the loop never ends.
        while (i2 <= 10) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
            i2++;
        }
    }

    public void printOddArrayElements() {
        new Hashtable();
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        new Manifest();
        new Manifest();
        runMatrixAndClockReport(7438, 6448, StringDecoder.decode("Cfr$XGP%DlU"), false, 8980, true, true, -1.1598642498096243d, 6339);
        // Prints only the odd entries 1, 3 and 5, after runMatrixAndClockReport has written its
        // table, sums and log line.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    /**
     * Returns a fresh SimpleDateFormat from the no-argument constructor, which uses the default
     * pattern for the default locale.
     */
    public SimpleDateFormat createDateFormat(double d, long j, int i, boolean z, float f, boolean z2, long j2, String str) {
        new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void sumUntilThreshold(boolean z, boolean z2, boolean z3, int i, double d, long j, String str, String str2, boolean z4) {
        new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("oM_$iwQ%rTu&Akt"), StringDecoder.decode("mTI$lhv"));
        int i2 = 0;
        // The total grows 1, 3, 6, and the break fires at i3=3, the first total of at least 5, so
        // 6 is printed rather than the full 55.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
    }

    public void logFixedMessage(int i, String str, float f, int i2, boolean z, long j, double d, float f2) {
        Log.d(StringDecoder.decode("Loh$Gww%qRs&rZG"), StringDecoder.decode("pzz$eFJ%gVh&bAl"));
    }

    public void reportClockAndMatrices(int i, int i2, float f, int i3) {
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        // Same three-way clock test as runMatrixAndClockReport, with its own decoded tags and
        // messages.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("mnu$uzg%kUf&ate"), StringDecoder.decode("aJL$r"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("YXC$ooE%aL"), StringDecoder.decode("UE_$xzc%Yu"));
        } else {
            Log.d(StringDecoder.decode("sYo$J"), StringDecoder.decode("OGT$eQB%qun&PWD"));
        }
        // After the clock check, the same 3x4 table is built and printed twice, so the output
        // holds six rows.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i4][i5], " ", printStream);
            }
            System.out.println();
        }
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i6 = 0; i6 < 3; i6++) {
            for (int i7 = 0; i7 < 4; i7++) {
                iArr2[i6][i7] = (i6 + 1) * (i7 + 1);
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb2, iArr2[i6][i7], " ", printStream2);
            }
            System.out.println();
        }
    }

    private void noOpStep(float f, double d, int i, boolean z, String str, double d2) {
    }

    public void touchDate(int i, float f, boolean z, boolean z2, double d, String str, long j) {
        // Captures the current time in a Date that is dropped on return.
        Date date = new Date();
    }

    public void touchManifest(String str, double d, boolean z, float f, float f2, boolean z2, boolean z3, String str2, boolean z4) {
        Manifest manifest = new Manifest();
    }

    public void idleStepLong(long j, long j2, float f, long j3) {
    }

    public void touchTable(String str, double d, boolean z) {
        Hashtable hashtable = new Hashtable();
    }
}
