/*
 * Builds standard-library objects, writes debug log entries through android.util.Log with tag and
 * message strings produced at call time by StringDecoder and StringFormatter, and prints generated
 * lists or a 3-by-4 multiplication table to standard output. The class has no fields, so its
 * methods share no state and can be called in any order. Some methods compare the wall clock
 * against a captured or externally supplied timestamp and log one of three entries depending on
 * the outcome. The value-returning methods hand back freshly constructed objects: an empty String,
 * a default SimpleDateFormat or the current Date.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import base.StringDecoder;

import text.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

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

public class LayoutDiagnostics {

    /**
     * Writes exactly one debug entry; both the tag and the message are decoded on every call, so
     * nothing is cached between calls.
     */
    private void logTableCreation(int index, double aspect, String layoutId, int retries, String context, double delta, long limitMs, boolean pulse, long marker) {
        new Hashtable<>();
        new HashMap<>();
        Log.d(StringDecoder.decode("HUT$pCb%eTf"), StringDecoder.decode("Lja$mJj%kxQ&LaJ'M"));
    }

    public void logFormattedMessage(double aspect, float weight, float offset, String layoutId, String context, float scale, long limitMs) {
        new SimpleDateFormat();
        new ArrayList<>();
        // The tag is assembled by nesting: the inner combine joins two literals around a decoded
        // fragment, and its result becomes the middle argument of the outer combine.
        Log.d(StringFormatter.combine("WaL$pLE%TpO&t", StringFormatter.combine("BH_$buU%HT", StringDecoder.decode("N_G"), "FVL$_OS%QI"), "xCY$N"), StringDecoder.decode("fHw$IpS%IJc&k"));
    }

    /**
     * Returns a new String of length zero, a distinct object on each call because of the explicit
     * constructor.
     */
    public String buildEmptyString(double aspect, float weight) {
        new Manifest();
        new JarException();
        new DecimalFormat();
        return new String();
    }

    public void checkManifest(int retries, boolean pulse) {
        new Manifest();
        // Constructing an Exception does not throw it, so this block returns normally; the catch
        // runs only if StringDecoder.decode throws, and it rethrows with the original as cause.
        try {
            new Exception(StringDecoder.decode("oB_$Q"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned formatter uses the default pattern and date symbols of the default locale.
     */
    public SimpleDateFormat createDateFormatter(String layoutId, float weight, String context, float offset, String buffer, float scale) {
        new JarException();
        new JarException();
        new ArrayList<>();
        return new SimpleDateFormat();
    }

    /**
     * The returned Date holds the millisecond wall-clock time at the moment of construction.
     */
    public Date createCurrentDate(boolean pulse, float weight, int retries, int index, float offset, int count, float scale) {
        new Manifest();
        new HashMap<>();
        return new Date();
    }

    public void runMapHelper(boolean pulse, float weight, float offset, long limitMs, int retries, String layoutId) {
        // The parameters are not passed on; MapHelper.run takes no arguments.
        MapHelper.run();
    }

    public void printStringList() {
        // As in checkManifest, the catch is reached only if decoding throws.
        try {
            new Exception(StringDecoder.decode("MP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The list is a raw ArrayList, so an element that is not a String makes the cast in the
        // print loop throw ClassCastException.
        ArrayList labelList = ListFiller.createList("nNX$MYe%a", StringDecoder.decode("WTi$JfY%oF"));
        // The loop has no body; the counter moves only by the value appendNext returns, so
        // termination depends entirely on that value reaching 10.
        for (int index = 0; index < 10; index = ListFiller.appendNext("Str$ing", new StringBuilder(), index, labelList, index, 1)) {}
        Iterator iterator = labelList.iterator();
        while (iterator.hasNext()) {
            // Elements are printed in iteration order, one per line.
            System.out.println((String) iterator.next());
        }
    }

    public void logFormatters(float aspect) {
        new HashMap<>();
        new ArrayList<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("NKy$JDM%wtF&hju'lxQ"), StringDecoder.decode("cCA$Fqr%Vud&c"));
    }

    public void updateGridLayout(float scaleFactor, long limitMs, boolean pulse, String layoutId, double aspect, long marker, float offset) {
        // The clock tick happens before the table is printed and before the threshold is read.
        ClockSource.tick();
        // generate a multiplication table and print it
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, e.g. row 3, column 4
                // gives 3 * 4 = 12, so the cells range from 1 to 12.
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends each row after its four cells.
            System.out.println();
        }
        long threshold = StackFiller.readTime("ys", StringDecoder.decode("jsd$HJc"));
        // Each test reads the clock again, so the less-than and equality tests compare two
        // different readings against the same threshold.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("rP"), StringDecoder.decode("hO_$jbb%nfX"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("HHV"), StringDecoder.decode("oaO$xjF%Ga_&e"));
        } else {
            Log.d(StringDecoder.decode("IaU$jTX%SbL&QRl'IEA"), StringDecoder.decode("TDg$Z"));
        }
    }

    public void logCacheRefresh(int retries, double aspect, int index, boolean pulse, boolean compact, boolean visible, long limitMs) {
        new SimpleDateFormat();
        new HashMap<>();
        new ArrayList<>();

        // The later reading is normally at least the captured one, so the first branch is taken
        // only if the wall clock moves backwards, the second within the same millisecond, the
        // third otherwise.
        long cacheTimeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < cacheTimeBefore) {
            Log.d(StringDecoder.decode("aqu$Mlz%nNr&z"), StringDecoder.decode("f_d$J_e%xiF&McB"));
        } else if (System.currentTimeMillis() == cacheTimeBefore) {
            Log.d(StringDecoder.decode("iX"), StringDecoder.decode("YAH$dGX%N"));
        } else {
            Log.d(StringDecoder.decode("C_o$S"), StringDecoder.decode("tKh$BUB%jOR&WkK"));
        }
        // Recaptured after the first block has logged, so the second comparison is independent of
        // the first.
        long cacheTimeAfter = System.currentTimeMillis();
        if (System.currentTimeMillis() < cacheTimeAfter) {
            Log.d(StringDecoder.decode("rfK$PDU%duX"), StringDecoder.decode("LyW$STl%_o"));
        } else if (System.currentTimeMillis() == cacheTimeAfter) {
            Log.d(StringDecoder.decode("ktD$yG"), StringDecoder.decode("qSy$in"));
        } else {
            Log.d(StringDecoder.decode("Pui$SMz%_jw&RTx'M"), StringDecoder.decode("YY"));
        }
    }

    private void traceCacheEntries(String buffer, boolean pulse, long limitMs, double aspect) {
    }

    public void createJarException(boolean pulse, int retries) {
        new JarException();
    }

    public void runCompactConsumer(float weight, float offset, boolean compact, long limitMs, float scale, boolean visible) {
        int index = 0;
        // The first loop uses its own counter; the second continues from the method-level index,
        // which starts at 0 and ends at 37.
        for (int i = 0; i < 37; i++) {

        }
        for (; index < 37; index++) {

        }
    }

    public void printParsedWarning(float weight, boolean pulse, double aspect, double delta) {

    }

}
