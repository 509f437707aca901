/*
 * Prints short numeric sequences, a 3-by-4 multiplication grid, and the contents of stacks, lists
 * and maps filled by static helper fillers. It also writes Android debug log entries whose text is
 * decoded or joined from fixed strings at run time. The class has no fields, and each collection
 * is created, filled and printed within a single method. The only call between methods is
 * logClockAndWait running printMatrix after its log entries. Several methods put work inside a try
 * block and rethrow any Exception it raises wrapped in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import text.StringFormatter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogPrinter {

    /**
     * Prints running sums of the odd numbers from 1 to 9: 1, 4, 9, 16, 25. The table, formatter
     * and exception built first play no part in the output.
     */
    public void printOddLog(int i) {
        Hashtable<String, Object> map = new Hashtable<>();
        SimpleDateFormat w2 = new SimpleDateFormat();
        JarException w = new JarException();
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }

    }

    /**
     * The loop leaves k at exactly 64 before the formatter, manifest and date objects are built.
     */
    public void touchFormats(long nonce, boolean flag, int level) {
        int k = 0;
        while (k < 64) {
            k++;
        }
        DecimalFormat u = new DecimalFormat();
        Manifest oe = new Manifest();
        Date date = new Date();
        SimpleDateFormat sd = new SimpleDateFormat();
        DecimalFormat e = new DecimalFormat();
    }

    /**
     * Calls ClockSource.refresh and then returns a new empty string. Any exception raised inside
     * the try block, including one from the decode call, leaves as a RuntimeException with the
     * original as its cause.
     */
    public String describeFailure(boolean z) {
        ClockSource.refresh();
        String argB = new String();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("HaO$tUI%eHr&HSl'w"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return argB;
    }

    /**
     * Fills the stack from MapHelper.emptyStack through StackFiller until the returned index
     * reaches 10. It prints the elements in pop order, last-in first, and then writes one debug
     * entry. That entry's tag is joined by StringFormatter from three parts.
     */
    public void drainCatalog(String catalogId, int batchSize, double ratio, int idx, float scale, String argA, boolean useStack, double threshold) {
        Stack e = MapHelper.emptyStack();
        // the filler's result becomes the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, e, i, 1)) {
        }
        while (!e.isEmpty()) {
            // The cast to String holds only if every pushed element is a string; anything else
            // throws ClassCastException.
            System.out.println((String) e.pop());
        }
        // Only the middle part of the tag is decoded before the join. The first and third parts
        // are passed to join as written.
        Log.d(StringFormatter.join("VFz$fo_%zft&EpC'Dhp",
                StringDecoder.decode("VNw$qyA%yGE&Ah_'jA"), "teF$HlD%Hvu&Zra'_a"),
                StringDecoder.decode("cpY$DfK%yp_&okC'M"));
    }

    /**
     * Fills a raw HashMap through MapHelper.fill, using ListFiller.put to build the key for each
     * index. It then prints every entry. HashMap iteration order is not tied to insertion order,
     * so entries may appear in any order.
     */
    public void printMapEntries(double delta, long seed, float ratio, long salt, double scale, double bias, int samples, boolean useSeed) {
        Hashtable<String, Object> table = new Hashtable<>();
        HashMap<String, Object> mapQ = new HashMap<>();
        HashMap map = new HashMap<>();
        // The loop ends only once MapHelper.fill returns 10 or more, since its result becomes the
        // next i.
        for (int i = 0; i < 10; i = MapHelper.fill(i, map, ListFiller.put("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Object>> entrySetIterator = map.entrySet().iterator();
        while (entrySetIterator.hasNext()) {
            // Printing an entry calls its toString, which for HashMap entries gives key=value.
            System.out.println(entrySetIterator.next());
        }
    }

    /**
     * Writes one of three clock-comparison entries and then one fixed entry. It ends by printing
     * the 3-by-4 grid through printMatrix.
     */
    public void logClockAndWait(double delayScale, boolean verbose, long timeout) {
        long millisA = System.currentTimeMillis();
        // Each test takes a fresh reading. It is below millisA only if the clock moved back, equal
        // while still in the same millisecond, and otherwise the else entry is logged.
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("kaT$wfD%HHc&ebh'_GB"),
                    StringDecoder.decode("AkG$mzL%hk"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("gco$gSx%ywN&sN"),
                    StringDecoder.decode("XNz$XgR%wyV&_Ze"));
        } else {
            Log.d(StringDecoder.decode("loB$Zf"),
                    StringDecoder.decode("VQP$aKq%e"));
        }
        Log.d(StringDecoder.decode("CsV$jTb%_Uk&OSy'sHm"),
                StringDecoder.decode("wZK$roO%zpU&Pke'kz"));
        // The printed grid is the same for any arguments, because printMatrix computes each cell
        // from its row and column alone.
        printMatrix(914, 0.8516899685774288);
    }

    public void touchCollections(boolean flagA, long limit) {
        ArrayList<Object> qe = new ArrayList<>();
        Hashtable<String, Object> nB = new Hashtable<>();
        ArrayList<Object> bM = new ArrayList<>();
    }

    /**
     * Fills an ArrayList through ListFiller.fill and prints the elements in list order, not
     * reversed as in the stack methods. It then writes one debug entry.
     */
    public void drainListLog(int batchSize, float factor, float ratio, String token, int idx, float scale) {
        JarException argA = new JarException();
        JarException argB = new JarException();
        Hashtable<String, Object> y = new Hashtable<>();
        ArrayList entries = new ArrayList<>();
        for (int k = 0; k < 10; k = ListFiller.fill("Str$ing", new StringBuilder(), k, entries, k, 1)) {
        }
        Iterator iterX = entries.iterator();
        while (iterX.hasNext()) {
            System.out.println((String) iterX.next());
        }
        Log.d(StringDecoder.decode("Mlt$UnR%ED"),
                StringDecoder.decode("FTu$KuW%JLp&lYD'_Zy"));
    }

    /**
     * Logs one entry and then returns normally from inside the try block. If anything in that
     * block throws, the exception is rethrown wrapped in a RuntimeException.
     */
    public void failWithLog(String tag, float jitter) {
        SimpleDateFormat ss = new SimpleDateFormat();
        Hashtable<String, Object> yL = new Hashtable<>();
        Map<String, Object> mi = new HashMap<>();
        JarException argE = new JarException();
        Log.d(StringDecoder.decode("Faq$Pcm%hGz&hxF'GH"),
                StringDecoder.decode("UQh$_Ac%lx"));
        try {
            new Exception(StringDecoder.decode("eqa"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls ListFiller.clear first, then adds 1, 2, 3 until the sum reaches at least 5, and prints
     * it. It then logs one clock-comparison entry and returns a new empty string.
     */
    public String clockAndDescribe(boolean z, long id, int xsect) {
        ListFiller.clear();
        int odd = 0;
        int i = 1;
        while (i <= 10) {
            odd += i;
            // Sums go 1, then 3, then 6, so the loop breaks at i = 3 and 6 is printed.
            if (odd >= 5) {
                break;
            }
            i++;
        }
        System.out.println(odd);
        long millisA = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisA) {
            Log.d(StringDecoder.decode("Bq_$eUb%uj"),
                    StringDecoder.decode("Awp$vy_%PhA&LAc'Dk"));
        } else if (System.currentTimeMillis() == millisA) {
            Log.d(StringDecoder.decode("SoG$wvW"),
                    StringDecoder.decode("zpl$oZW%Pbs&kXJ'ewR"));
        } else {
            Log.d(StringDecoder.decode("LQu$gcy%ZbA&PQ"),
                    StringDecoder.decode("dPJ$ooy%eS_&snA'K"));
        }
        String argB = new String();
        return argB;
    }

    /**
     * Drains a fresh Stack filled by StackFiller, printing in pop order. It then follows the same
     * try-and-wrap pattern as failWithLog.
     */
    public void drainThenFail(long seed, long salt, String tag) {
        DecimalFormat sB = new DecimalFormat();
        Map<String, Object> ew = new HashMap<>();
        SimpleDateFormat t = new SimpleDateFormat();
        Stack stackEp = new Stack<>();
        for (int idx0 = 0; idx0 < 10; idx0 = StackFiller.fill("Str$ing", new StringBuilder(), idx0, stackEp, idx0, 1)) {
        }
        while (!stackEp.isEmpty()) {
            System.out.println((String) stackEp.pop());
        }
        try {
            new Exception(StringDecoder.decode("hQl$AHj%yxJ&XoU"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value goes through MatrixPrinter with a
     * space separator, and println ends each row.
     */
    public void printMatrix(int weight, double bias) {
        int[][] n = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                n[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printTo(new StringBuilder(), n[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a Date created at the return statement, which is a separate object from the date
     * built above.
     */
    public Date makeDateLog(float factor, boolean flagA, boolean flagB) {
        SimpleDateFormat qC = new SimpleDateFormat();
        Date date = new Date();
        Manifest nq = new Manifest();
        return new Date();
    }

    public void touchNothing(int count, String alpha, String bravo, String charlie, String delta, boolean enabled, int repeats, boolean flagB) {
        JarException alphaEx = new JarException();
    }

    public void touchArrays(long limit, long timeout, boolean flag, float weight, float factor) {
        ArrayList<Object> hI = new ArrayList<>();
        int loop = 0;
        while (loop < 53) {
            loop++;
        }
    }
}
