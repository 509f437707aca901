/*
 * Prints small computed results to standard output and writes debug lines through
 * android.util.Log, with tags and messages taken from StringDecoder.decode. The class has no
 * fields, so no state passes between its methods. They are linked only by direct calls:
 * invokeStackDemo runs drainStack, sumUntilLimit ends in tickClock and so in ClockSource.tick,
 * dumpMapLoop hands off to logTimeAndLookup, timeCheckLog calls noopLongs and printMatrixAndLog
 * calls noopDates. Output takes three recurring shapes: a running sum that stops early, a 3 by 4
 * product table, and a collection filled through a helper and then printed.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import java.util.jar.JarException;

public class DiagnosticProbe {
    public void invokeStackDemo(float arg0, String arg1, boolean arg2, float arg3, float arg4) {
        // None of the five parameters are passed on; drainStack gets fixed literals and one
        // decoded string, so the output is the same whatever the caller supplies.
        drainStack(-3.5076637F, false, 5176, false, -2.4402188613440217, true, StringDecoder.decode("Abm$jzn"), 1.9477725F, -2.9040089F);
    }

    public void tickClock(int a1, String a2, float a3, String a4, double a5, float a6, double a7) {
        // Delegates straight to ClockSource.tick; none of the seven arguments reach it.
        ClockSource.tick();
    }

    public void sumUntilLimit(boolean flag, long base) {
        java.util.List out = new java.util.ArrayList();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        JarException ex = new JarException();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();

        // With flag false the method first runs itself with flag true, and that nested run does
        // not recurse again. A false call therefore prints the sum twice and ticks the clock
        // twice, while a true call does each once.
        if (!flag) this.sumUntilLimit(true, 3411L);

        int sum = 0;
        // The loop adds 1, 2, 3 and stops when the total first reaches 5 or more: 1, then 3, then
        // 6, so 6 is printed and the bound of 10 is never reached.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

        this.tickClock(9604, StringDecoder.decode("tqo$X"), -3.0899725F, StringDecoder.decode("wDq$_gm%LZ"), -2.1427178048990583, 0.5351918F, 4.406679097712251);
    }

    public void logDateStamps(long base, double offset, double jitter, boolean flag, float scale, float bias, boolean invert, boolean ready, int ticks) {
        java.util.Date d1 = new java.util.Date();
        java.util.Date d2 = new java.util.Date();
        java.util.Date d3 = new java.util.Date();
        java.util.Date d4 = new java.util.Date();

        // Exactly one debug line is written; the four Date objects are built before it and are not
        // passed to it.
        android.util.Log.d(StringDecoder.decode("g_w$ChX%aoO"), StringDecoder.decode("ves$YRo%cHx&Nkd'c"));
    }

    public void logEmptyLoop(float arg0, boolean arg1, boolean arg2, float arg3, double arg4) {
        // Only the middle argument is decoded; the first and third literals go to
        // StringFormatter.combine as written, and its result becomes the log tag.
        String format = StringFormatter.combine("Vyz$TVi%LXA&Bzu", StringDecoder.decode("Wma$PAc%ah_&p"), "gTB$l");
        android.util.Log.d(format, StringDecoder.decode("mcg$h"));

        // The body is empty, so the 33 passes leave no output or state behind.
        for (int i = 0; i < 33; i++) {
        }
    }

    public void drainStack(float p1, boolean p2, int p3, boolean p4, double p5, boolean p6, String p7, float p8, float p9) {
        java.util.Stack<String> st = new java.util.Stack<String>();
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Stack pops the most recently pushed entry first, so entries print in reverse of the
        // order StackFiller.pushNext added them, and the loop ends once the stack is empty.
        while (!st.isEmpty()) {
            String top = st.pop();
            System.out.println(top);
        }
    }

    public void dumpMapLoop(String arg0, int arg1, float arg2) {
        java.util.Hashtable t1 = new java.util.Hashtable();
        java.util.Hashtable t2 = new java.util.Hashtable();
        new java.util.HashMap();
        JarException j = new JarException();
        java.util.HashMap m = new java.util.HashMap();
        // The index advances only through the value MapHelper.putNext returns, and the key for
        // each pass comes from ListFiller.buildKey with the current index; the loop stops once
        // that index is 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, m, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        java.util.Iterator it = m.entrySet().iterator();
        // HashMap iterates in hash order rather than insertion order, so entries may print in a
        // different order from the one in which they were put.
        while (it.hasNext()) { System.out.println(it.next()); }

        int count2 = 0;
        // Same early-stopping sum as sumUntilLimit: totals 1, 3, 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            count2 += i;
            if (count2 >= 5) break;
        }
        System.out.println(count2);

        // The value returned by logTimeAndLookup is discarded here.
        this.logTimeAndLookup(0.97956336F, -7.566598893137465, 6295, -1.244945F, 2.6777131713896574, true, StringDecoder.decode("ZuP$MnX%eDJ"), -2.9895692F);
    }

    public void timeCheckLog() {
        java.util.Hashtable counter = new java.util.Hashtable();
        // The decode call sits inside the try, so any exception it raises is caught and rethrown
        // wrapped in RuntimeException; the Exception built here is not itself thrown.
        try { new Exception(StringDecoder.decode("Fz_$CGa%H")); } catch (Exception ex) { throw new RuntimeException(ex); }

        int sumY = 0;
        for (int i = 1; i <= 10; i++) {
            sumY += i;
            if (sumY >= 5) break;
        }
        System.out.println(sumY);

        this.noopLongs(6203L, 4590L);

        long t = System.currentTimeMillis();
        // The clock is read again in each condition, so the comparisons use fresh values. The
        // first branch runs only if the wall clock stepped back after t was taken, the second if
        // the same millisecond is still current, and otherwise the third, so exactly one debug
        // line results.
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("Mbu$qwi%Eua&lO"), StringDecoder.decode("BEv$mjp%Vo")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("XGg$vVS"), StringDecoder.decode("lFs$n")); }
        else {
        android.util.Log.d(StringDecoder.decode("VL"), StringDecoder.decode("bLe$BHW%Xjk&e"));
    }
    }

    public void printMatrix(long p1) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();

        // p1 is not read. The same three-way clock comparison as in timeCheckLog writes exactly
        // one debug line before the table is printed.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("QWy$jBV%Vnd"), StringDecoder.decode("bZw$wXr%Fdy&QTN'nv")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("xKN$xxG%_xW&l"), StringDecoder.decode("MfG$zX_%k")); }
        else {
        android.util.Log.d(StringDecoder.decode("Mrp"), StringDecoder.decode("aUV$IpW"));
    }

        // fill and print a 3x4 multiplication table
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the product of the one-based row and column, so the rows print as 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12, with println closing each row.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is handed to printCell for every cell, with a single space
                // as the separator and System.out as the target.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAndLog(double p1, double p2, int p3, int p4, int p5) {
        java.util.Hashtable ht = new java.util.Hashtable();
        // fill and print a 3x4 multiplication table
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // After the table, noopDates runs with literal and decoded arguments, then one debug line
        // is logged.
        this.noopDates(-3.5795988900674423, 528, StringDecoder.decode("jtn"), StringDecoder.decode("yJU"), StringDecoder.decode("Lqw$lw"), 1.9829169951944192, true);
        android.util.Log.d(StringDecoder.decode("JUj$ype%oRB&S"), StringDecoder.decode("jIc$UqO%zGv&Cxa'Qf"));
    }

    public Object logTimeAndLookup(float arg0, double arg1, int arg2, float arg3, double arg4, boolean arg5, String arg6, float arg7) {
        // Writes one debug line chosen by the clock comparison, then returns whatever
        // ListFiller.find gives for a literal first argument and a decoded second one; none of the
        // eight parameters affect either step.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("VpP$Yvs%ot"), StringDecoder.decode("IrH$G")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("RjE$fLo%rRd&js"), StringDecoder.decode("iNo$FDk%BDr")); }
        else {
        android.util.Log.d(StringDecoder.decode("GMv$ugH%kU"), StringDecoder.decode("IEN$rJq%Wog&JIJ'lB"));
    }
        return ListFiller.find("HCl$yzK%bCy&gUH", StringDecoder.decode("pqL$j_F%HQ"));
    }

    private void noopDates(double p1, int p2, String p3, String p4, String p5, double p6, boolean p7) {
        java.util.Date d1 = new java.util.Date();
    }

    public void touchList(String name, float arg1, boolean arg2, int arg3, int arg4, boolean arg5, float arg6, boolean arg7) {
        java.util.List list = new java.util.ArrayList();
    }

    public void noopLongs(long p1, long p2) {
    }

    public void noopArgs(String name, float arg1, String tag, boolean arg3, int arg4, int arg5, long arg6, float arg7, String arg8) {
    }

}
