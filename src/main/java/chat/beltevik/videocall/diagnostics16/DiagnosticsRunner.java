/*
 * Writes fixed sample output to standard output and the Android debug log: 3×4 product grids,
 * running sums, the contents of a stack or list filled through helper calls, and one of three log
 * messages. The three-way messages are chosen by comparing two successive reads of the system
 * clock. The class has no fields, so each call builds its own local collections, and methods can
 * be called in any order. runAllDiagnostics feeds into the private printSeriesAndMatrix, and
 * runSeriesAndLog feeds into the private logClockCheck. Several other methods only forward to one
 * static helper before or instead of printing.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
    /**
     * Reads the clock once, then compares a second read against it to pick one debug message: a
     * smaller second read means the clock moved backwards, an equal one means both reads fell in
     * the same millisecond, and a larger one means time advanced. A closing entry is logged
     * afterwards whichever branch ran.
     */
    private void logClockCheck(int i16, int i17) {
        Manifest man = new Manifest();
        DecimalFormat df = new DecimalFormat();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("KAP$uhC%KtU&I"), StringDecoder.decode("Iuh$sNt%yr"));
        } else {
            if (System.currentTimeMillis() == currentTime) {
                Log.d(StringDecoder.decode("hpB$Y"), StringDecoder.decode("UIn"));
            } else {
                Log.d(StringDecoder.decode("AII$Vtd%GMn&o"), StringDecoder.decode("VNx$VQV%xki&bMc'G_O"));
            }
        }
        // Unlike the branch messages, this entry's tag is built by StringFormatter from a pattern
        // and two further strings rather than decoded directly.
        Log.d(StringFormatter.format("tph$iXB%VMp&YgP'V", StringDecoder.decode("KwV$bAY%iYy"), "gax$uKn%Qmu&qoy'FS"), StringDecoder.decode("WDN$Jyv%tul&uxI'Pa"));
    }

    private void printSeriesAndMatrix(long textOut, int large, String target, boolean z, float a, float a2) {
        Log.d(ClockSource.label("OJK$IsA%KEa&ysV'A"), StringDecoder.decode("UqQ$IIw%cfF&BlS"));
        int sum = 0;
        // Adds 1, then 2, then 3, and stops as soon as the total reaches 5, so the value printed
        // is 6 rather than the full 1..10 total of 55.
        for (int i19 = 1; i19 <= 10; i19++) {
            sum += i19;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        int[][] int5 = new int[3][4];
        // Fills a 3×4 grid with (row+1)×(column+1) and prints each cell through MatrixPrinter with
        // a space separator, ending each row with a newline; rows read 1 2 3 4, 2 4 6 8, 3 6 9 12.
        for (int i20 = 0; i20 < 3; i20++) {
            for (int j = 0; j < 4; j++) {
                int5[i20][j] = (i20 + 1) * (j + 1);
                PrintStream printStream = System.out;
                // A fresh builder is handed over for every cell, so text from one cell does not
                // reach the next.
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int5[i20][j], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Runs MapHelper.prepare before any output, then prints the series and grid from
     * printSeriesAndMatrix, a second identical grid, and finally the helper-filled stack.
     */
    public void runAllDiagnostics(float a, int i, int i2, int i3, double y, String target, float a2, long i4, long s) {
        MapHelper.prepare();
        try {
            Exception e = new Exception(StringDecoder.decode("vdZ$IKb"));
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
        printSeriesAndMatrix(2248L, 4974, StringDecoder.decode("gzb$PAc%DNC"), true, -1.7017975F, 0.7599311F);
        int[][] int2 = new int[3][4];
        for (int i15 = 0; i15 < 3; i15++) {
            for (int j = 0; j < 4; j++) {
                int2[i15][j] = (i15 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int2[i15][j], " ", printStream);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i16 = 0; i16 < 10; i16 = StackFiller.pushNext("Str$ing", new StringBuilder(), i16, stack, i16, 1)) {
        }
        // Popping drains the stack last-in first-out, so entries print in the reverse of the order
        // the helper pushed them, and the stack ends empty.
        while (!stack.isEmpty()) {
            String s2 = stack.pop();
            System.out.println(s2);
        }
    }

    public void logTimeStatus(long i7, boolean z2, double z3, long d1, float leaned, float height, String target) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            Exception e = new Exception(StringDecoder.decode("mtf$ZVx%NfR&Gi"));
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
        // Same three-way clock comparison as logClockCheck, with its own messages; the final entry
        // is logged after whichever branch ran.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("tzG"), StringDecoder.decode("ozL$yvP%nn"));
        } else {
            if (System.currentTimeMillis() == currentTime) {
                Log.d(StringDecoder.decode("gfC$JKW%pkf&hbK'cN"), StringDecoder.decode("qmj$ZhC"));
            } else {
                Log.d(StringDecoder.decode("bkb"), StringDecoder.decode("UXR$_bG%f"));
            }
        }
        Log.d(StringDecoder.decode("XNR$fgP%LDq&UUo'V"), StringDecoder.decode("pID$tyI%olr"));
    }

    public void runIterationsAndCheck(int i3) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        Hashtable<String, String> dataout = new Hashtable<>();
        List<String> ar = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i4 = 0; i4 < 10; i4 = ListFiller.addNext("Str$ing", new StringBuilder(), i4, ar, i4, 1)) {
        }
        // Prints the list in insertion order, unlike the stack-based methods, which print in
        // reverse.
        for (String s5 : ar) {
            System.out.println(s5);
        }
        int k = 0;
        while (k < 35) {
            k++;
        }
        try {
            Exception E2 = new Exception(StringDecoder.decode("MHI$S"));
        } catch (Exception E3) {
            throw new RuntimeException(E3);
        }
        return;
    }

    /**
     * Its only output is the single debug entry logged after the counting loop.
     */
    public void logLoopStatus(boolean a, boolean z, String o, String target2, boolean z2, int k, double g, int i16, int i17) {
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        Date date2 = new Date();
        int i18 = 0;
        while (i18 < 79) {
            i18++;
        }
        Log.d(StringDecoder.decode("iOM$eon%bjd&uc"), StringDecoder.decode("Sdk$Pb"));
    }

    /**
     * Logs one debug entry whose tag is formatted by StringFormatter and whose message is decoded.
     */
    public void logSummary(float a, double y5, String o2, boolean d, float h, boolean z2, int X, float response) {
        Date date = new Date();
        List<Object> often = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        Log.d(StringFormatter.format("HKa", StringDecoder.decode("Quk$RrR%DiU&V"), "qhI$Tsq%J"), StringDecoder.decode("xQm$Utz"));
    }

    /**
     * Calls ListFiller.clear first, then prints the same 3×4 product grid as the other grid
     * methods.
     */
    public void printGrid() {
        ListFiller.clear();
        int[][] int9 = new int[3][4];
        for (int i14 = 0; i14 < 3; i14++) {
            for (int j = 0; j < 4; j++) {
                int9[i14][j] = (i14 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int9[i14][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void runSeriesAndLog(String target, int i20, String target2) {
        Manifest man2 = new Manifest();
        Stack<String> stack2 = new Stack<>();
        // Uses the same push-then-pop pattern as runAllDiagnostics, so the entries print in
        // reverse push order.
        for (int i21 = 0; i21 < 10; i21 = StackFiller.pushNext("Str$ing", new StringBuilder(), i21, stack2, i21, 1)) {
        }
        while (!stack2.isEmpty()) {
            String s7 = stack2.pop();
            System.out.println(s7);
        }
        int sum2 = 0;
        // Adds only odd k1 and prints after each addition, giving 1, 4, 9, 16, 25: each running
        // sum of the first n odd numbers is n squared.
        for (int k1 = 1; k1 <= 10; k1++) {
            if (k1 % 2 != 0) {
                sum2 += k1;
                System.out.println(sum2);
            }
        }
        // Finishes with the private clock check, passing constant arguments.
        logClockCheck(2911, 3914);
    }

    /**
     * Returns a new, empty Properties on every call, so callers never share an instance.
     */
    public Properties createProperties() {
        List<String> ab = new ArrayList<>();
        Hashtable<String, String> dataout = new Hashtable<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Properties p = new Properties();
        return p;
    }

    /**
     * Delegates to StackFactory.trigger without passing on any of its arguments.
     */
    public void triggerUpdate(double x, float z, double y3, double x2, boolean z2, boolean z3) {
        StackFactory.trigger();
    }

    public void logTimeAndSum(String i8, float fz, float time, int i9, long slice, double y9) {
        // Three-way clock comparison as in logClockCheck, followed by a formatted entry and then
        // the odd running sums 1, 4, 9, 16, 25.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("mVq$WTx%yTQ&ReN'g"), StringDecoder.decode("YWW$Vnw"));
        } else {
            if (System.currentTimeMillis() == currentTime) {
                Log.d(StringDecoder.decode("Eyt$nM"), StringDecoder.decode("ZRF$BLj%_oq&sAY'DIU"));
            } else {
                Log.d(StringDecoder.decode("ZZA$cYf%vuT&j"), StringDecoder.decode("VFT$QaR%q"));
            }
        }
        Log.d(StringFormatter.format("Wcv$hRw%pCV", StringDecoder.decode("s_P"), "QiW$_RI%CWk&Xmg'f"), StringDecoder.decode("xFq$WeX"));
        int sum = 0;
        for (int i10 = 1; i10 <= 10; i10++) {
            if (i10 % 2 != 0) {
                sum += i10;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the 3×4 product grid first, then logs one of three messages from the two-read clock
     * comparison.
     */
    public void printGridAndTime(String target) {
        Manifest man = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        Date date = new Date();
        int[][] int4 = new int[3][4];
        for (int i11 = 0; i11 < 3; i11++) {
            for (int j = 0; j < 4; j++) {
                int4[i11][j] = (i11 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int4[i11][j], " ", printStream);
            }
            System.out.println();
        }
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("NuP$ULs%QsB&ybW"), StringDecoder.decode("sLP"));
        } else {
            if (System.currentTimeMillis() == currentTime) {
                Log.d(StringDecoder.decode("NOP$Vfi"), StringDecoder.decode("mmZ$YJs"));
            } else {
                Log.d(StringDecoder.decode("lan$kpZ%UEm&h"), StringDecoder.decode("KPf$xVD"));
            }
        }
    }

    /**
     * Calls ListFiller.refresh before printing the same 3×4 product grid.
     */
    public void printGridFromSetup(boolean zr) {
        ListFiller.refresh();
        int[][] int8 = new int[3][4];
        for (int i12 = 0; i12 < 3; i12++) {
            for (int j = 0; j < 4; j++) {
                int8[i12][j] = (i12 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int8[i12][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void idleWithFlag(long c, boolean b) {
    }
}
