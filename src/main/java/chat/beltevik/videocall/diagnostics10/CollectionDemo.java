/*
 * Prints fixed demo data to standard output and writes Android debug lines. The data is a 3-by-4
 * multiplication table, ten generated list strings, ten generated map entries and the odd numbers
 * 1 to 5. Some methods then compare two reads of the system clock to pick one of three log
 * messages. List and map contents come from helper calls whose return value drives the loop index
 * rather than a plain increment. The class declares no fields, so its methods share no state of
 * their own. createProperties is the only method that calls another method of this class.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

    /**
     * The tag is built by StringFormatter.format from two literals around one decoded string, and
     * the message is decoded separately, so the call writes a single debug line.
     */
    private void logDate(String trigger, double delayMs, String salt, float baseDelay) {
        java.util.Date now = new java.util.Date();
        Hashtable<String, Integer> defaults = new Hashtable<String, Integer>();
        java.util.Date expiry = new java.util.Date();
        Log.d(StringFormatter.format("qlp$vPa%A",
                StringDecoder.decode("fcj$l"), "YCS$dZB%a"), StringDecoder.decode("KN_$Zt"));
    }

    private void printMatrixWithUtil(double weight, boolean flag, int count, boolean x, int i, double d, float f, long l) {
        // ListFiller.printHeader runs before the first cell is printed, so anything it writes
        // comes ahead of the table.
        ListFiller.printHeader();

        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1), so the three rows are 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12. The bounds 3 and 4 must match the array dimensions, or the writes go
                // out of range.
                matrix[i2][j] = (i2 + 1) * (j + 1);
                // Each cell goes to MatrixPrinter with its own new StringBuilder, a single-space
                // separator and System.out, so no buffer carries over between cells.
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i2][j], " ", System.out);
            }
            // Ends the row after its four cells, giving three output lines in all.
            System.out.println();
        }
    }

    public void printMatrixOnly(int delayMs, boolean flag, boolean x, float rate, boolean y) {
        ArrayList<String> list = new ArrayList<String>();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same table as the private variant, 1 to 12 across three rows, but without the
                // header call before it.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void probeExceptionsAndLog(String id, String tag) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException ex = new JarException();
        Log.d(StringDecoder.decode("SVP$Hvm%kBO&h"), StringDecoder.decode("Wwo$LnW%EJt&Kb"));

        // The Exception is only constructed, so the catch arm runs only if decoding or
        // construction itself throws. Any such failure is rethrown wrapped in a RuntimeException,
        // which stops the method before the second probe.
        try {
            new Exception(StringDecoder.decode("bIY$wsN%R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("qt_$n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListAndMapEntries() {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        ArrayList<String> list = new ArrayList<String>();
        // fillList and fillMap return the next index
        for (int i = 0; i < 10; ) {
            i = ListFiller.fillList("Str$ing",
                    new StringBuilder(), i, list, i, 1);
        }
        // ArrayList keeps insertion order, so the strings print in the order fillList added them.
        for (String item : list) {
            System.out.println(item);
        }
        HashMap<String, Integer> numbers = new HashMap<String, Integer>();
        for (int i = 0; i < 10; ) {
            // Each key is built by ListFiller.buildKey from "Key" and the current index, and
            // fillMap's return value advances i, just as in the list loop above.
            i = MapHelper.fillMap(i, numbers,
                    ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // HashMap guarantees no iteration order, so the entries may print in any order. Each line
        // is the entry's toString, which for a HashMap entry is key=value.
        for (Iterator iter = numbers.entrySet().iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }

        // The clock is read once into time1 and again for each test. A later read is below time1
        // only if the wall clock was set back in between. It equals time1 when both reads fall in
        // the same millisecond, and otherwise the last branch logs.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("vkY$LaU%N"), StringDecoder.decode("mDx$oar%WBv&c"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("qUP$_jX%A"), StringDecoder.decode("RoA$SKI%wqq&DNg"));
        } else {
            Log.d(StringDecoder.decode("PSq$XJV%VXH&IOS"), StringDecoder.decode("rJV$Mjd%P"));
        }
    }

    public void printOddElements() {
        // The footer helper runs before the numbers, so its effect comes first.
        ListFiller.printFooter();
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int num : nums) {
            // Keeps values with a nonzero remainder mod 2, so 1, 3 and 5 print on separate lines.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        try {
            new Exception(StringDecoder.decode("ivV$U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Same three-way clock check as in printListAndMapEntries. Each outcome logs its own
        // decoded tag and message, and only one of the three runs per call.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("pok$ZKk"), StringDecoder.decode("YVh$joi%YVL&KUv's"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("AuF$hBK%iE"), StringDecoder.decode("MPO$oPJ%u"));
        } else {
            Log.d(StringDecoder.decode("hYM"), StringDecoder.decode("vM"));
        }
    }

    public void allocateDates(boolean flag) {
        Manifest start = new Manifest();
        Manifest end = new Manifest();
        java.util.Date a = new java.util.Date();
        java.util.Date b = new java.util.Date();
        java.util.Date c = new java.util.Date();
        java.util.Date d = new java.util.Date();
        java.util.Date e = new java.util.Date();
        java.util.Date f = new java.util.Date();
        java.util.Date g = new java.util.Date();
        java.util.Date h = new java.util.Date();
        java.util.Date i = new java.util.Date();
        Manifest j = new Manifest();
        JarException k = new JarException();
        for (int n = 0; n < 36; n++) {
        }
    }

    public void probeExceptionsTwice(int delayMs, double ratio, int maxHeight) {
        Manifest m = new Manifest();
        // Each probe wraps any failure from decoding or constructing the Exception in a
        // RuntimeException. A failure in the first probe skips the second.
        try {
            new Exception(StringDecoder.decode("vwn$HxY%D"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("Cif$jNb%mpY&St_'SAU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndTimeLog(double weight, int count, String label, int delayMs, int maxRetry) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Produces the same 1 to 12 table, row by row, before the clock check below.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The clock is read afresh for each comparison, so the equal branch needs the later read
        // to land in the same millisecond as time1.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("nCt$Lok%ALO"), StringDecoder.decode("OuB$zPC%QfO&A"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("sR"), StringDecoder.decode("cJm$qcf%fxW&PxY'frh"));
        } else {
            Log.d(StringDecoder.decode("veZ$_ze%_Jv&gRC'uVJ"), StringDecoder.decode("JqH$Zny"));
        }
        // This debug line is written after whichever branch ran, so each call logs exactly two
        // lines.
        Log.d(StringDecoder.decode("amA$fhj%gxz&k"), StringDecoder.decode("fQg$yeR%_Nu&ju"));
    }

    public void printMatrixAndCompareTime() {
        // MatrixPrinter.printFooter runs before the table here, not after it.
        MatrixPrinter.printFooter();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("MHI$lq"), StringDecoder.decode("Rnw$PwP%JK"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("mQ_$aoX%mD"), StringDecoder.decode("fTq$EQc%CaT&fs"));
        } else {
            Log.d(StringDecoder.decode("mCC$RgA%Yvk"), StringDecoder.decode("CWi$m"));
        }
    }

    public void printListItemsOnly(int step, int baseTimeout, boolean enforceVir, String emergencyNumber) {
        ArrayList<String> list = new ArrayList<String>();
        // fillList's return value drives i, so the ten-string fill ends only when a returned index
        // reaches 10.
        for (int i = 0; i < 10; ) {
            i = ListFiller.fillList("Str$ing",
                    new StringBuilder(), i, list, i, 1);
        }
        // Prints in insertion order, one string per line.
        for (String item : list) {
            System.out.println(item);
        }
    }

    public Properties createProperties() {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // allocateDates runs first, then a new Properties with no entries and no defaults is
        // returned, so callers start from an empty set of keys.
        allocateDates(false);
        return new Properties();
    }

    private void allocateManifest(String a, int k, float mult, long offset, float mod) {
        Manifest hpa = new Manifest();
    }

    public void noOpStub(float scale, long done, boolean verified, boolean notify, boolean last) {
    }

    public void allocateSimpleDateFormat(boolean start, int level, int warmup, double factor) {
        SimpleDateFormat hpa = new SimpleDateFormat();
    }
}
