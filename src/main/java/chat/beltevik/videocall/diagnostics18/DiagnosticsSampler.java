/*
 * Produces diagnostic output on standard output and the Android debug log: log lines chosen by
 * comparing clock reads, bounded and odd-only running sums, 3-by-4 product grids through
 * MatrixPrinter, and string lists filled with ListFiller.addAndAdvance and then printed. The class
 * has no fields. The only call between its methods is printListWithHeader handing off to
 * printGeneratedList(int, String). Three methods return Properties: two take them from
 * StackFiller.buildProperties and one creates an empty new instance.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsSampler {

    /**
     * Chooses a log message by comparing a second clock read with startTime. It then prints 6, the
     * first running total of 1, 2, 3, ... to reach 5.
     */
    public void checkClockAndPrintSum(double input, float scale) {
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock anew. The less-than branch fires only when the wall
        // clock was set back between two reads, and the equal branch needs both reads within one
        // millisecond.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("YGF$idf%rXs&D"), StringDecoder.decode("Jed$XZl%RaL"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("qME$PRK%lbc&pf"), StringDecoder.decode("Lzp$fEM%YmH&QRb'jjP"));
        } else {
            Log.d(StringDecoder.decode("Rkm$vFo%muD&msJ"), StringDecoder.decode("ZFM$yvn%nvJ"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The running totals go 1, 3, 6, so the loop breaks at i = 3.
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Brackets the product grid with two debug log entries, so the three printed rows fall between
     * them. The first entry takes its tag from StackFiller.decodeString rather than StringDecoder.
     */
    public void printGridWithLogs(boolean available, boolean deletePrevious, long timeoutMs, boolean exportCalendar, String objectKey, String reason) {
        Log.d(StackFiller.decodeString("Urk$o"),StringDecoder.decode("aGB$prZ%Aww&ClT"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("hKr$jQ_%gEg"),StringDecoder.decode("HKk$_Wd"));
    }

    /**
     * Returns the Properties that StackFiller.buildProperties builds from a literal and a decoded
     * string.
     */
    public Properties loadProperties(int maxResults, double threshold, double offset) {
        ArrayList<Integer> list;
        list = new ArrayList<Integer>();
        Manifest manifest = new Manifest();
        return StackFiller.buildProperties("bmO$GIk%XWo&zEG'RF", StringDecoder.decode("MzE$h_A%ViQ&MHs'Fwj"));
    }

    /**
     * Builds and prints two separate lists, each started from empty through addAndAdvance. The
     * second is filled only after the first is fully printed, so all of the first list appears
     * before any of the second.
     */
    public void printTwoGeneratedLists(int count, double value, boolean flag, float ratio, long duration, int limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        Hashtable<Integer, Integer> hashTable2 = new Hashtable<Integer, Integer>();
        Hashtable<Integer, Integer> hashTable3 = new Hashtable<Integer, Integer>();
        Hashtable<Integer, Integer> hashTable4 = new Hashtable<Integer, Integer>();
        Hashtable<Integer, Integer> hashTable5 = new Hashtable<Integer, Integer>();
        Hashtable<Integer, Integer> hashTable6 = new Hashtable<Integer, Integer>();
        for (int i = 0; i < 9; i++) {
        }
        ArrayList list = new ArrayList<String>();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Printing requires each entry to be a String; any other type makes the cast throw
        // ClassCastException.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        ArrayList arrayList = new ArrayList<String>();
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, arrayList, j, 1)) {
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
    }

    /**
     * StringFormatter.run() runs first. Two identical loops then each print the cumulative sum of
     * the odd numbers 1 to 9: 1, 4, 9, 16, 25.
     */
    public void printOddSums(boolean enabled, long timestamp, double first, double second) {
        StringFormatter.run();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // sum2 starts again at zero, so this sequence repeats the first one instead of continuing
        // from 25.
        int sum2 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum2 += j;
                System.out.println(sum2);
            }
        }
    }

    public void initFormatters(double input, String inputDate, long period, float threshold, double lossThreshold, double bandwidthThreshold, float jitterThreshold) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Prints the odd array entries 1, 3 and 5 and the 3-by-4 product grid, then returns Properties
     * from StackFiller.buildProperties.
     */
    public Properties printOddValuesAndGrid(long start, long end, long interval, int count) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        JarException jarException = new JarException();
        int[] array = new int[5];
        // The copy length equals array.length, so the literal must hold at least five values or
        // arraycopy throws.
        System.arraycopy(new int[]{1, 2, 3, 4, 5}, 0, array, 0, array.length);
        for (int n = 0; n < array.length; n++) {
            if (array[n] % 2 != 0) {
                int value = array[n];
                System.out.println(value);
            }
        }

        int[][] array2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        return StackFiller.buildProperties("d_p$_qq%RuQ", StringDecoder.decode("pBD$JZa%iow"));
    }

    /**
     * Writes a single debug log entry whose tag comes from ListFiller.decode.
     */
    public void logStartupMessage(boolean expeditedPolicy, boolean setHideSensitiveLog, double appThreadPriority, String objectKey, boolean takePhotos, String searchableContentUri, long authTimeoutMs, long refreshTimeoutMs) {
        Log.d(ListFiller.decode("nBM$pHq"), StringDecoder.decode("IsU$OuU%iJU&Mt"));
    }

    /**
     * Prints the running total after each odd j: 1, 4, 9, 16, 25. Even values neither change the
     * total nor print it.
     */
    public void printOddCumulativeSums(float input, long period, long loopBackoffMs, boolean exportCalendar, String objectKey, double opacity, double result) {
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a new list through addAndAdvance until the helper's returned index reaches 10, then
     * prints each entry in insertion order.
     */
    public void printGeneratedList(int count, String label) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        HashMap<String, String> hashMap2 = new HashMap<String, String>();
        ArrayList list = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Does the same fill and print as printGeneratedList, starting from an empty list on each
     * call.
     */
    public void printStringList(boolean canPlugOwnClients, String tag, int count, float lossPenalty, long latencyMs) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList list = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * All of the output comes from printGeneratedList(int, String), called with 2522 and a decoded
     * label.
     */
    public void printListWithHeader(float tolerance, int count, String startID, long timeoutMs, String reason) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        printGeneratedList(2522, StringDecoder.decode("dBR$dWD"));
    }

    /**
     * Returns a new empty Properties on each call, so one caller's changes never reach another
     * caller.
     */
    public Properties createProperties(float factor) {
        Properties properties = new Properties();
        return properties;
    }

    public void createJarExceptionPlaceholder(double first, double second, long timestamp) {
        JarException jarException = new JarException();
    }

    public void createDateFormat(String pattern, String locale, boolean lenient, boolean utc, boolean cached, double offset) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }
}
