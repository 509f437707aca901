/*
 * Prints product tables, odd-number running sums and filled collections to standard output, and
 * writes debug lines through android.util.Log with tags and messages from StringDecoder.decode or
 * StringFormatter.combine. No fields are kept, so nothing carries over between calls on this
 * class. sumOddUntil, newBuilder and logTimedChecks first call ListFiller.prepare,
 * ListFiller.reset or MapHelper.clear before doing their own work. printMatrixWithCheck runs
 * printMatrixLog after its own table, so one call prints the table twice; createPlaceholder calls
 * noopRecord, and recurseWithString calls itself once with fixed values. The methods that return
 * something hand back a freshly built Properties, StringBuilder or Object.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.util.Properties;

public class MiscSamples {
    /**
     * Private; prints the 3 by 4 product table, then the odd running sums 1, 4, 9, 16, 25, and
     * ends with one debug line chosen by the clock comparison.
     */
    private void printGridAndLog() {
        // fill and print a 3x4 multiplication table
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Product of the one-based indices: row 1 reads 1 2 3 4, row 2 reads 2 4 6 8 and
                // row 3 reads 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
        long t = System.currentTimeMillis();
        // The clock is read afresh in each condition, so exactly one of the three debug lines is
        // written: the first only if the wall clock stepped back after t, the second within the
        // same millisecond, otherwise the third.
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("ggI$EX"), StringDecoder.decode("HW_$RtA%uad&Yf")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("Vgm$Vpk%qjr&AZl'A"), StringDecoder.decode("fFf$Eo")); }
        else {
        android.util.Log.d(StringDecoder.decode("UOe$Hmn%i"), StringDecoder.decode("Wg_$jSb%ijZ&NEP'b"));
    }
    }

    /**
     * Private; the parameters are not read, and the list prints in the order ListFiller.addNext
     * appended its entries.
     */
    private void dumpListItems(boolean arg0, long arg1, double arg2, long arg3, String arg4, int arg5, String arg6) {
        java.util.ArrayList list = new java.util.ArrayList();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        java.util.Iterator it = list.iterator();
        while (it.hasNext()) { System.out.println((String) it.next()); }
    }

    public void recurseWithString(String p1, double p2, int p3, long p4, String p5) {
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.List list = new java.util.ArrayList();
        // Only p3 and p4 are read, so the nested call, which always gets the same literal and
        // decoded values, does not call itself again.
        if (p3 == 9098 && p4 == 3830L) return;
        this.recurseWithString(StringFormatter.combine("vXa$EOV%Yy", StringDecoder.decode("TUc$gHX%I_F&Vey"), "DWU$raK%QZ"), -1.055722240296756, 9098, 3830L, StringDecoder.decode("pyI$F"));
    }

    public void sumOddUntil(float arg0) {
        // ListFiller.prepare runs before anything else. If the decode on the next line throws, the
        // exception comes out wrapped in RuntimeException and no sums are printed.
        ListFiller.prepare();
        try { new Exception(StringDecoder.decode("xX")); } catch (Exception ex) { throw new RuntimeException(ex); }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
    }

    public void printMatrixLog(double arg0, int arg1, long arg2, boolean arg3, boolean arg4) {
        // The debug line is written before this method's table; when printMatrixWithCheck calls
        // this method, the line follows that method's own table.
        android.util.Log.d(StringDecoder.decode("AAR$kJA%HMr&sD"), StringDecoder.decode("PMw$MeI%VJk&UM"));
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
    }

    public Properties buildProperties(double p1, int p2, double p3, int p4, double p5, int p6, float p7, int p8, int p9) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.util.Hashtable t1 = new java.util.Hashtable();
        java.util.Hashtable t2 = new java.util.Hashtable();
        java.util.Hashtable t3 = new java.util.Hashtable();
        java.util.Hashtable t4 = new java.util.Hashtable();
        java.util.Hashtable t5 = new java.util.Hashtable();
        java.util.Hashtable t6 = new java.util.Hashtable();
        java.util.Hashtable t7 = new java.util.Hashtable();

        java.util.ArrayList out = new java.util.ArrayList();
        // The index advances only through the value ListFiller.addNext returns, and the loop stops
        // once it reaches 10 or more; the filled list is printed before the result is built.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, out, i, 1)) {
        }

        java.util.Iterator it = out.iterator();
        while (it.hasNext()) { System.out.println((String) it.next()); }
        // The returned Properties is newly built and holds no entries; nothing from the list goes
        // into it.
        java.util.Properties result = new java.util.Properties();
        return result;
    }

    public void logErrorTag() {
        // A failing decode inside the try aborts the method before the log call, wrapped in
        // RuntimeException.
        try { new Exception(StringDecoder.decode("Umk$BqZ%nRn&mbU'Nv")); } catch (Exception ex) { throw new RuntimeException(ex); }
        android.util.Log.d(StringDecoder.decode("CcI$xiT%GMa&xAQ'Di"), StringDecoder.decode("mnt$gD"));
    }

    public StringBuilder newBuilder(int a1, boolean a2, long a3, boolean a4, String a5, int a6) {
        // ListFiller.reset runs first; the two empty loops of 37 and 2 passes change nothing, and
        // the caller gets a new, empty StringBuilder.
        ListFiller.reset();
        for (int k = 0; k < 37; k++) {
        }
        for (int k = 0; k < 2; k++) {
        }
        StringBuilder result = new StringBuilder();
        return result;
    }

    public void logTimedChecks() {
        // MapHelper.clear runs before the two timed checks; the empty loops of 76 and 66 passes
        // sit before and between them without effect.
        MapHelper.clear();
        for (int i = 0; i < 76; i++) {
        }
        long t = System.currentTimeMillis();
        // Each of the two blocks reads the clock afresh in its conditions and writes exactly one
        // debug line, so one call logs two lines in all.
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("UCg$Xnm%tkI"), StringDecoder.decode("ddO$RPw%CGZ")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("LgA$x"), StringDecoder.decode("LwJ$tXB")); }
        else {
        android.util.Log.d(StringDecoder.decode("OGA"), StringDecoder.decode("hlp"));
    }
        for (int i = 0; i < 66; i++) {
        }
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) { android.util.Log.d(StringDecoder.decode("gWQ"), StringDecoder.decode("EGC$mSU")); }
        else if (System.currentTimeMillis() == t2) { android.util.Log.d(StringDecoder.decode("wKF$QFi%hDb"), StringDecoder.decode("gPi$UWz%hCL&KPa'f")); }
        else {
        android.util.Log.d(StringDecoder.decode("qTU$e"), StringDecoder.decode("tZh$HsB%Z"));
    }
    }

    public void printMatrixWithCheck(int p1, int p2, boolean p3, float p4, String p5) {
        // Output runs in this order: one debug line, this table, then printMatrixLog's debug line
        // and a second, identical table, and finally a decode that surfaces wrapped in
        // RuntimeException if it fails.
        java.util.Hashtable input = new java.util.Hashtable();
        java.util.Hashtable extra = new java.util.Hashtable();
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        android.util.Log.d(StringDecoder.decode("jjB$qWZ%KbT&eky'Imp"), StringDecoder.decode("djp$tGF"));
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
        // printMatrixLog reads none of these literal arguments, so its output is fixed.
        this.printMatrixLog(-5.466872147991247, 7921, 3353L, false, true);
        try { new Exception(StringDecoder.decode("NUc$eR_%ZIh")); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void dumpMapAndMatrix(int p1, double p2, double p3, String p4, boolean p5, float p6, long p7, double p8) {
        java.util.List first = new java.util.ArrayList();
        java.util.ArrayList list = new java.util.ArrayList();
        // The method's output comes in three parts: the list in insertion order, then the product
        // table, then the map entries.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        java.util.Iterator it = list.iterator();
        while (it.hasNext()) { System.out.println((String) it.next()); }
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
        java.util.HashMap m = new java.util.HashMap();
        // Keys come from ListFiller.buildKey with the current index, and the next index comes from
        // MapHelper.putNext; HashMap iterates in hash order, so the entries may not print in the
        // order they were put.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, m, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        java.util.Iterator it2 = m.entrySet().iterator();
        while (it2.hasNext()) { System.out.println(it2.next()); }
    }

    public Object createPlaceholder() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.List l = new java.util.ArrayList();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.util.Date d1 = new java.util.Date();
        java.util.Date d2 = new java.util.Date();
        java.util.Date d3 = new java.util.Date();
        java.util.Date d4 = new java.util.Date();
        java.util.Date d5 = new java.util.Date();
        java.util.Date d6 = new java.util.Date();
        java.util.Date d7 = new java.util.Date();
        java.util.Date d8 = new java.util.Date();
        // If the decode fails, the method stops here, before noopRecord runs and before anything
        // is returned.
        try { new Exception(StringDecoder.decode("EIQ$fsD%wVi")); } catch (Exception ex) { throw new RuntimeException(ex); }
        // Only the second of combine's three arguments is decoded; noopRecord builds a local map
        // and returns nothing, so no data comes back to this method.
        this.noopRecord(-1.63425569702979, StringFormatter.combine("FdT$Igk%TFq&W", StringDecoder.decode("vs_$vzQ%Gsj&m"), "VBB$Yx"), 1297, 0.2898978F, 4443, 7606L, StringDecoder.decode("vbS"));
        Object result = new Object();
        return result;
    }

    public void noopSignature(int arg0, String arg1, float arg2, String arg3) {
    }

    public void noopRecord(double arg0, String arg1, int arg2, float arg3, int arg4, long arg5, String arg6) {
        // The map is local and dropped on return; none of the parameters are stored.
        java.util.Map stash = new java.util.HashMap();
    }

    public void spinLoop(long p1, long p2) {
        // Seventy-seven passes with an empty body; neither parameter is read.
        for (int i = 0; i < 77; i++) {
        }
    }

}
