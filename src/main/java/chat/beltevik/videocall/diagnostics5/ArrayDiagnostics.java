/*
 * Prints fixed diagnostic patterns to standard output and writes Log.d lines whose tag and message
 * come from StringDecoder.decode. The patterns are a 3-by-4 product table, running sums of the odd
 * numbers 1 to 10, and the items of a list or stack filled by helper calls. The class holds no
 * fields, so its public methods share no state and can be called in any order. initLogs and
 * printMatrixAndCompute both end in runHelper, which clears the StackFactory cache. runWithLog
 * reaches that same path through initLogs.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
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
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayDiagnostics {
    private void initLogs(String label) {
        DecimalFormat df = new DecimalFormat(); DecimalFormat df2 = new DecimalFormat();
        Hashtable<String, String> h = new Hashtable<>(); Hashtable<String, String> h2 = new Hashtable<>(); Hashtable<String, String> h3 = new Hashtable<>(); Hashtable<String, String> h4 = new Hashtable<>(); Hashtable<String, String> h5 = new Hashtable<>(); Hashtable<String, String> h6 = new Hashtable<>();
        // The clock is read a second time and compared with base, which picks one of three log
        // lines. "Earlier" happens only if the system clock was set back between the two reads.
        // "Equal" happens when both reads fall in the same millisecond. Otherwise the clock moved
        // forward.
        long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("WCl$KjB%fIk&Lzl'UGz"), StringDecoder.decode("leR$Rti%MEU&NNH'k")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("EB_$zY"), StringDecoder.decode("vaC")); } else { Log.d(StringDecoder.decode("nUz$ZsY%XIW&LUC"), StringDecoder.decode("seN")); }
        // Hands off to runHelper, so the StackFactory cache is cleared after the clock-branch log
        // line.
        runHelper(0.11723846F, 9109, StringDecoder.decode("EBF$dIL%RSK"), -0.3241895293439565, -0.16967624F);
    }
    public void runWithLog(boolean flag, String label, long ts, long threshold, int id, int st, boolean flag2, double val, long threshold2) {
        // initLogs runs first, so its clock-branch line and the cache clear come before this
        // method's own log line.
        initLogs(StringDecoder.decode("aNF$BeQ%GjT")); Log.d(StringDecoder.decode("qsH$p"), StringDecoder.decode("bOH$YeM%_ud"));
    }
    public void printListAndMatrix(int id, double val, String label, long ts, String label2, long threshold, String label3, int st) {
        // The loop has no body: each step assigns i whatever ListFiller.fillList returns, with i
        // passed as both the start and the index. It stops only once that return value reaches 10
        // or more.
        ArrayList<String> list = new ArrayList<>(); int i = 0; for (i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) { }
        // The list is printed in iteration order. The odd-sum loop adds 1, 3, 5, 7 and 9 and
        // prints each running total, giving 1, 4, 9, 16, 25.
        for (String v : list) { System.out.println(v); } int s = 0; for (i = 1; i <= 10; i++) { if (i % 2 != 0) { s += i; System.out.println(s); } }
        // Each cell is (row+1)*(col+1). Row 0 prints 1 2 3 4, row 1 prints 2 4 6 8 and row 2
        // prints 3 6 9 12, with a line break after every row. MatrixPrinter.printValue gets a
        // fresh StringBuilder for each cell and " " as the separator.
        int[][] mm = (int[][]) Array.newInstance(int.class, 3, 4); int a = 0; int b = 0; for (a = 0; a < 3; a++) { for (b = 0; b < 4; b++) { mm[a][b] = (a + 1) * (b + 1); MatrixPrinter.printValue(new StringBuilder(), mm[a][b], " ", System.out); } System.out.println(); }
    }
    public void initAndLog(double val, float scale) {
        // StackFiller.clearHistory runs before anything is printed. Then the odd running sums 1,
        // 4, 9, 16, 25 are printed, followed by the same three-way clock-comparison log as
        // initLogs.
        StackFiller.clearHistory(); int s = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { s += i; System.out.println(s); } } long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { Log.d(StringDecoder.decode("IDc$mHH%lAa&P"), StringDecoder.decode("PKI$Dxu")); } else if (System.currentTimeMillis() == base) { Log.d(StringDecoder.decode("ZFR"), StringDecoder.decode("nmu$sw")); } else { Log.d(StringDecoder.decode("wix"), StringDecoder.decode("YxD$LaW%s_p&pv")); }
    }
    public void printMatrixAndCall(boolean flag) {
        Date d = new Date(); Manifest m = new Manifest(); JarException e = new JarException(); ArrayList<String> tmp = new ArrayList<>();
        // This prints the same 3-by-4 table as printListAndMatrix: rows 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        int[][] mm = (int[][]) Array.newInstance(int.class, 3, 4); int a = 0; int b = 0; for (a = 0; a < 3; a++) { for (b = 0; b < 4; b++) { mm[a][b] = (a + 1) * (b + 1); MatrixPrinter.printValue(new StringBuilder(), mm[a][b], " ", System.out); } System.out.println(); }
        // The call comes last, after the table has been fully printed.
        placeholderPrivate(false, 8637, StringDecoder.decode("VjE$g_Q%J"), 9254L, StringDecoder.decode("pLr$hUl%X"), 9044);
    }
    public void throwWrappedExceptions() {
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> t = new Hashtable<>();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        try {
            Exception ex = new Exception(StringDecoder.decode("hWk$eiQ%Qpp&Eac'mkO"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            Exception ex2 = new Exception(StringDecoder.decode("XVJ$QEz"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }
    public void printMatrixAndCompute(int id, boolean flag) {
        // The table printing is identical to the other methods; only the follow-up call differs.
        JarException e = new JarException(); int[][] mm = (int[][]) Array.newInstance(int.class, 3, 4); int a = 0; int b = 0; for (a = 0; a < 3; a++) { for (b = 0; b < 4; b++) { mm[a][b] = (a + 1) * (b + 1); MatrixPrinter.printValue(new StringBuilder(), mm[a][b], " ", System.out); } System.out.println(); }
        // Like initLogs, this ends in runHelper, so the StackFactory cache is cleared after the
        // table is printed.
        runHelper(0.0F, 3571, StringDecoder.decode("ISh$WuE%obj&D"), 2.498881324450788, -0.07363737F);
    }
    public void printOddSumsAndLog(long threshold, double val, String label, float scale, double val2) {
        // Prints the odd running sums 1, 4, 9, 16, 25, one per line.
        int s = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { s += i; System.out.println(s); } }
        // The tag is whatever StringFormatter.format returns for a literal pattern, a decoded
        // string and a raw string. Only the message goes through StringDecoder.decode directly.
        Log.d(StringFormatter.format("LxO$GV", StringDecoder.decode("Cik$_rf"), "nmy$_MJ%JZS"), StringDecoder.decode("kCy$HWw%BHp&R"));
    }
    public void drainStackAndLogs(int id, int st, long ts, boolean flag, String label, boolean flag2, boolean flag3, int id2, boolean flag4) {
        // The fill loop has no body: the index advances only through the return value of
        // StackFiller.fillStack. It ends once that value reaches 10 or more.
        Stack<String> s = new Stack<>(); int i = 0; for (i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, s, i, 1)) { }
        // Popping until empty prints the items in reverse order of pushing, and it leaves the
        // stack empty.
        while (!s.isEmpty()) { System.out.println(s.pop()); }
        Log.d(StringDecoder.decode("lCT$VBb%MC"), StringDecoder.decode("pdm$pTN%FyL&_mY'gFg"));
    }
    public void runHelper(float scale, int id, String label, double val, float scale2) {
        // StackFactory.clearCache runs before the counting loop. This is the shared endpoint for
        // initLogs and printMatrixAndCompute.
        support.StackFactory.clearCache(); int i = 0; for (i = 0; i < 38; i++) { }
    }
    public void checkExceptions(int id, float scale, String label, double val, boolean flag, double val2, double val3, long threshold) {
        SimpleDateFormat s = new SimpleDateFormat(); ArrayList<String> list = new ArrayList<>();
        JarException e = new JarException();
        try {
            Exception ex = new Exception(StringDecoder.decode("AH"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            Exception ex2 = new Exception(StringDecoder.decode("ZVD$DII%h_r&ktH'bh"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }
    public void printMatrixAndLog(double val, String label, boolean flag, float scale, String label2, long threshold, double val2, int id, float scale2) {
        // The table is printed first, then one log line.
        Date dt = new Date(); int[][] mm = (int[][]) Array.newInstance(int.class, 3, 4); int a = 0; int b = 0; for (a = 0; a < 3; a++) { for (b = 0; b < 4; b++) { mm[a][b] = (a + 1) * (b + 1); MatrixPrinter.printValue(new StringBuilder(), mm[a][b], " ", System.out); } System.out.println(); }
        Log.d(StringDecoder.decode("TYA$ZXW%hje&ooV'KBN"), StringDecoder.decode("usf$ODI%uG"));
        int i = 0; for (i = 0; i < 48; i++) { }
    }
    private void placeholderPrivate(boolean flag, int id, String label, long threshold, String label2, int id2) {
    }

    public void placeholderPublic(String label, boolean flag, long threshold, long threshold2, boolean flag2, double val, boolean flag3, int id, float scale) {
    }

    public void placeholderEmpty() {
    }
}
