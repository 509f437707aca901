/*
 * Writes Android debug log entries and prints generated data to standard output. The data covers
 * numbered strings from a list or stack, map entries, a 3-by-4 product table and running sums of
 * odd numbers. Log tags and messages come from StringDecoder or StringFormatter.join. Two methods
 * take a clock reading and compare later readings with it to choose one of three log entries.
 * runFullDiagnostics is the one method here that calls another method of the class,
 * formatDecimals, after printing the table and logging.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.lang.reflect.Array;

public class TimingTraceLogger {

    private void emptyPrivateLogHook(float weight, double a, String text) {
        // Delegates entirely to StackFiller.reset(), whose effect lives in that helper rather than
        // in this object.
        StackFiller.reset();
    }

    public void logWithHashMap(String text, float weight, double a) {
        java.util.HashMap mapObj = null;
        mapObj = new java.util.HashMap();
        for (int i = 0; i < 31; i++) {
        }
        // The tag is joined by StringFormatter.join from three parts, the middle one decoded
        // first, while the message is decoded separately.
        android.util.Log.d(StringFormatter.join("jzx$kmH%_nc&dH", StringDecoder.decode("reJ$aIB%M_G&bjG'HGf"), "GSp$Iua%eBY&XaS"), StringDecoder.decode("aIn$qlM"));
    }

    public void printDateList(boolean silent, String text, boolean flag, float weight, String text3, boolean flag2, float a) {
        java.util.Date date = null;
        java.util.Date dateObj = null;
        java.util.Date dateObj2 = null;
        java.util.Date dateObj3 = null;
        java.util.Date dateObj4 = null;
        java.util.Date dateObj5 = null;
        java.util.Date dateObj6 = null;
        java.util.Date dateObj7 = null;
        java.util.Date dateObj8 = null;
        date = new java.util.Date();
        dateObj = new java.util.Date();
        dateObj2 = new java.util.Date();
        dateObj3 = new java.util.Date();
        dateObj4 = new java.util.Date();
        dateObj5 = new java.util.Date();
        dateObj6 = new java.util.Date();
        dateObj7 = new java.util.Date();
        dateObj8 = new java.util.Date();
        // The helper's returned index drives the fill loop, which ends once it reaches 10.
        // ArrayList keeps insertion order, so the strings print in the order they were added.
        java.util.ArrayList list = new java.util.ArrayList();
        // the helper call fills the list and advances the index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            System.out.println(s);
        }
    }

    public void allocateHelpers(float weight, long threshold) {
        java.util.ArrayList list = null;
        java.util.jar.JarException exceptionObj2 = null;
        java.text.DecimalFormat formatter = null;
        new java.util.jar.JarException();
        list = new java.util.ArrayList();
        exceptionObj2 = new java.util.jar.JarException();
        formatter = new java.text.DecimalFormat();
    }

    public void runFullDiagnostics(String text, boolean flag, double a, int limit, float weight) {
        MatrixPrinter.init();
        int[][] array2d = (int[][]) (Array.newInstance(Integer.TYPE, new int[] { 3, 4 }));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                array2d[row][col] = ((row + 1) * (col + 1));
                MatrixPrinter.printCell(new StringBuilder(), array2d[row][col], " ", System.out);
            }
            System.out.println();
        }
        // threshold is a clock reading, and each test reads the clock again. Because
        // currentTimeMillis is wall-clock time, the first branch runs only if the clock is set
        // back between reads. Otherwise a third read picks the outcome: threshold 1000 with a
        // third read of 1000 logs the equal entry, and a read of 1001 logs the last one.
        long threshold = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < threshold) {
            android.util.Log.d(StringDecoder.decode("Kmh$_Fl%K"), StringDecoder.decode("iJF$Eht%EhV"));
        } else {
            if (System.currentTimeMillis() == threshold) {
                android.util.Log.d(StringDecoder.decode("LLB$Yef%tBt&OOk'JLw"), StringDecoder.decode("jqc$HLa%Yqs&Ra"));
            } else {
                android.util.Log.d(StringDecoder.decode("W_r$ZSj%xUt"), StringDecoder.decode("Jm_$jjl%BK"));
            }
        }
        // Runs with fixed arguments after the log entry, whichever branch wrote it, and before the
        // final loop.
        formatDecimals(StringDecoder.decode("FgA$U_q%PGN&p"), 6956, 4716, true, 0.5736520845381285, StringDecoder.decode("VsS$fAQ%C"), 3.7915754F, 0.8208386F);
        for (int i = 0; i < 52; i++) {
        }
    }

    public void allocateManifests(float weight, float a, double b, long threshold, int offset, float c, String text, long timestamp, String text2) {
        java.util.HashMap mapObj = null;
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        mapObj = new java.util.HashMap();
    }

    /**
     * Returns a new, empty Properties with no defaults, a separate instance on each call.
     */
    public java.util.Properties createProperties(boolean silent, boolean flag, String text, float weight) {
        java.util.Properties props = null;
        java.util.HashMap mapObj = null;
        mapObj = new java.util.HashMap();
        props = new java.util.Properties();
        return props;
    }

    public void logDecimal(float weight, boolean silent, boolean flag, long threshold, double a, float b) {
        java.util.ArrayList list = null;
        java.text.DecimalFormat formatter = null;
        list = new java.util.ArrayList();
        formatter = new java.text.DecimalFormat();
        android.util.Log.d(StringDecoder.decode("Rjl$yrl%rad&AcI'xAj"), StringDecoder.decode("Fvc$mZW%rQs&Kqk'Yto"));
    }

    public void printMapEntries(boolean silent, float weight, String text, boolean flag, boolean flag2, int limit, boolean flag3, double a, boolean flag4) {
        java.util.ArrayList list = null;
        // MapHelper.init runs before the try block and both fill loops. If the try throws, the
        // wrapped RuntimeException ends the method before anything is printed.
        MapHelper.init();
        try  {
            new java.lang.Exception(StringDecoder.decode("sAr$LzN%A"));
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }

        list = new java.util.ArrayList();
        // the helper call fills the list and advances the index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // The list prints in insertion order, while the map below prints in HashMap bucket order.
        // All list strings appear before any map entry.
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            System.out.println(s);
        }
        java.util.HashMap map = new java.util.HashMap();
        // the helper call fills the map and advances the index
        for (int i2 = 0; i2 < 10; i2 = MapHelper.putNumbered(i2, map, ListFiller.numberedKey("Key", new StringBuilder(), i2), i2, 1)) {
        }

        java.util.Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void logTimeStamp(boolean silent, double a, double b, int value) {
        java.text.DecimalFormat formatter = null;
        java.util.jar.JarException exceptionObj = null;
        java.text.SimpleDateFormat formatter2 = null;
        java.util.HashMap mapObj = null;
        formatter = new java.text.DecimalFormat();
        exceptionObj = new java.util.jar.JarException();
        formatter2 = new java.text.SimpleDateFormat();
        mapObj = new java.util.HashMap();
        try  {
            new java.lang.Exception(StringDecoder.decode("Clh$A"));
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }

        // This is the same three-read clock test as in runFullDiagnostics, reached only when the
        // try block above completes without throwing.
        long threshold = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < threshold) {
            android.util.Log.d(StringDecoder.decode("jl_$Er"), StringDecoder.decode("zGo$yCw%Ijv&RGm"));
        } else {
            if (System.currentTimeMillis() == threshold) {
                android.util.Log.d(StringDecoder.decode("gUn$ZR_%nvO"), StringDecoder.decode("xKb$svL%htG&aMD'cR"));
            } else {
                android.util.Log.d(StringDecoder.decode("R_i$zky%JbC&GK"), StringDecoder.decode("XrA$u_c%_gb&tIQ'Yju"));
            }
        }
    }

    public void logHashtable(String text, boolean flag) {
        java.util.Hashtable tableObj = null;
        java.util.jar.JarException exceptionObj = null;
        tableObj = new java.util.Hashtable();
        exceptionObj = new java.util.jar.JarException();
        // This entry is written before the try block and the second entry only after it, so an
        // exception inside the try leaves just this one logged.
        android.util.Log.d(StringDecoder.decode("mc"), StringDecoder.decode("UvR$_Mf%WMf&ej"));
        try  {
            new java.lang.Exception(StringDecoder.decode("zKd$Toz%Rzg&rqd'ilf"));
        } catch (java.lang.Exception e_) {
            throw new java.lang.RuntimeException(e_);
        }

        android.util.Log.d(StringDecoder.decode("zgX$UK"), StringDecoder.decode("cfL$CzN"));
    }

    public void sumOddNumbers(int value, double a, float weight, int limit, boolean flag, float b) {
        java.util.jar.JarException exceptionObj = null;
        java.util.ArrayList list = null;
        java.util.jar.Manifest manifestObj = null;
        exceptionObj = new java.util.jar.JarException();
        list = new java.util.ArrayList();
        manifestObj = new java.util.jar.Manifest();
        // sum starts at 0, and only odd n from 1 to 9 add to it. The total prints after each
        // addition, giving 1, 4, 9, 16 and 25; even n print nothing, so five lines appear.
        int sum = (0 * 0);
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void drainStackLog(long threshold, long deadline, String text, float weight, long threshold2, String text2, int value, String text3) {
        java.util.Stack stack = null;
        // The stack is local and empty at the start, so the drain below prints only what the
        // helper pushed, last-pushed first, and the log entry is written after the stack is empty.
        stack = new java.util.Stack();
        // the helper call fills the stack and advances the index
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // The cast throws ClassCastException if the helper pushed anything other than a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        android.util.Log.d(StringDecoder.decode("WCT$pQe%P"), StringDecoder.decode("pA_$bhy%gPj&JC"));
    }

    public void formatDecimals(String text, int value, int limit, boolean flag, double a, String text2, float weight, float b) {
        java.text.DecimalFormat formatter = null;
        // Builds a DecimalFormat for the default locale with its default pattern; none of the
        // eight arguments configure it.
        formatter = new java.text.DecimalFormat();
    }

    public void emptyLongHook(long threshold) {

    }


}
