/*
 * Prints fixed tables and number sequences to standard output and writes Android debug log lines
 * with decoded tags and messages. Methods share a few building blocks: a 3 by 4 product table
 * printed through MatrixPrinter.printCell, a clock comparison that picks one of three log lines,
 * indexed entries built by StackFiller or ListFiller, and a running sum of odd numbers. The class
 * has no fields and its methods do not call one another, so each depends only on the static
 * helpers it uses.
 */
package chat.beltevik.videocall.zblap25z;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import app.StackFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportHelper {
    /**
     * Runs two clock comparisons, first against ClockSource.timestamp and then against a fresh
     * currentTimeMillis reading, logging one line from each, then prints the 3 by 4 product table.
     */
    public void logTimeOrdering(double ratio, long millis, int count, String label, long stamp, double scale, boolean flag, double weight) {
        long startTime = ClockSource.timestamp();
        // Which of the three branches runs depends on how ClockSource.timestamp relates to the
        // wall clock at each of the two reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KHm$mxC%GdB"), StringDecoder.decode("IcS$Rzh%GmB&ApZ"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("FyH$j"), StringDecoder.decode("ktL$rCM%OFH&qsf"));
        } else {
            Log.d(StringDecoder.decode("nGr$IDx%qrj&X"), StringDecoder.decode("XvU$clV%t"));
        }
        long time = System.currentTimeMillis();
        // Both sides read currentTimeMillis, so this branch needs the clock to step back between
        // the two reads.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("eaa$ynT%yGc&AV"), StringDecoder.decode("ch_$yw_%hSy&UQS'HPQ"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Guc$_wE%VTR&V"), StringDecoder.decode("vqS$w"));
        } else {
            Log.d(StringDecoder.decode("KjD$huE%nmF&i"), StringDecoder.decode("Mhv$p"));
        }

        // Bảng trung gian (matrix)
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 15; k++) {}
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call, so no
     * instance is shared between callers.
     */
    public SimpleDateFormat createDateFormat(long stamp, int count, long delay, double weight) {
        List<String> list1 = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public void logStartupMessage() {
        List<String> list2 = new ArrayList<>();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        Manifest manifest4 = new Manifest();
        Hashtable<String, String> table5 = new Hashtable<>();

        for (int a = 0; a < 89; a++) {}

        // The single debug log line is written after an empty count to 89, with a decoded tag and
        // message.
        Log.d(StringDecoder.decode("DgC$Eae%iKw&kGF'q"), StringDecoder.decode("tbN$fZT%sB"));
    }

    /**
     * Prints the 3 by 4 product table twice in a row, then builds an Exception with a decoded
     * message that is not thrown.
     */
    public void printGrid(int count, long seed, int width) {
        List<Integer> list3 = new ArrayList<>();
        Map<String, Integer> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();

        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            System.out.println();
        }

        int[][] matrix2 = new int[3][4];
        for (int c = 0; c < 3; c++) {
            for (int d = 0; d < 4; d++) {
                matrix2[c][d] = (c + 1) * (d + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[c][d], " ", System.out);
            }
            System.out.println();
        }

        // Anything thrown while decoding the message or constructing the Exception leaves the
        // method wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("CmE$IoO%cYS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initDateFormatters(double first, double second, long delay, String label) {
        Date date = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Map<String, Object> holder = new HashMap<>();
    }

    public void ignoreSettings(boolean flag, double first, double second, float ratio) {
        // no-op
    }

    /**
     * Prints the running sum after each odd term from 1 to 10, giving 1, 4, 9, 16 and 25.
     */
    public void printOddSums(boolean flag, int count, String label) {
        int sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void skipUnusedOptions(boolean flag, int count, long stamp) {
        // no-op
    }

    /**
     * Gets a stack from StackFactory.create, fills it with indexed entries through StackFiller and
     * prints them top first.
     */
    public void printStackContents(float ratio, long millis, boolean flag, int count, float offset, boolean enabled, boolean verbose, float scale) {
        List<String> list6 = new ArrayList<>();
        Exception exception7 = new JarException();
        // The second factory argument is built by StringFormatter.format from a pattern, a decoded
        // string and a literal.
        Stack stack8 = StackFactory.create("JMY$pzy%WN_&Mf", StringFormatter.format("UUx$cJr", StringDecoder.decode("bFv$HP"), "Wbr$TVP%nHk&weF"));

        for (int k = 0; k < 10; k = StackFiller.pushIndexed("Str$ing", new StringBuilder(), k, stack8, k, 1)) {}
        while (!stack8.isEmpty()) {
            // The stack is a raw Stack, hence the cast; an element that is not a String would fail
            // here with ClassCastException.
            System.out.println((String) stack8.pop());
        }
    }

    public void warmManifestHolder(double first, double second, String label, double third, float ratio, long stamp) {
        Date dateRef22 = new Date();
        Manifest manifestRef23 = new Manifest();
        Map<String, Object> mapRef24 = new HashMap<>();
    }

    public void emptyHook() {
        // no-op
    }

    /**
     * Prints running odd sums, then ten list entries, then a capped total, then logs one line from
     * a clock comparison.
     */
    public void reportListAndTime(String label, float ratio) {
        List<String> list1 = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        Date date6 = new Date();
        int sum = 0;
        // Same odd-number running sum as printOddSums: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList<String> list7 = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.addIndexed("Str$ing", new StringBuilder(), j, list7, j, 1)) {}
        for (String s : list7) {
            System.out.println(s);
        }
        int total = 0;
        // Adds 1, 2 and 3 to reach 6, the first total at or above 5, so the loop breaks there and
        // 6 is printed.
        for (int k = 1; k <= 10; k += 1) {
            total += k;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
        long time = System.currentTimeMillis();
        // The first branch runs only if the clock moves back between the two currentTimeMillis
        // reads.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("dvp$SBx%DtT&YeG"), StringDecoder.decode("owE$BQH%J"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("nxd$oco%BLI&T"), StringDecoder.decode("Epi$EmX%AAD&kHr'hb"));
        } else {
            Log.d(StringDecoder.decode("pwj$QEK%e"), StringDecoder.decode("CLZ"));
        }
    }

    /**
     * Calls ListFiller.init before printing the product table, then logs one of three lines from a
     * clock comparison.
     */
    public void printMatrixWithLog(String title, String subtitle, boolean flag, float ratio) {
        ListFiller.init();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        long time2 = System.currentTimeMillis();
        // Both readings come from currentTimeMillis, so the equal branch fires when they fall in
        // the same millisecond and the less branch only if the clock steps back.
        if (System.currentTimeMillis() < time2) {
            Log.d(StringDecoder.decode("Kgy$uaf"), StringDecoder.decode("aYn$iwZ%ez"));
        } else if (System.currentTimeMillis() == time2) {
            Log.d(StringDecoder.decode("BZb$AiF%aNL&V"), StringDecoder.decode("DXu$SrQ%gbg&wE"));
        } else {
            Log.d(StringDecoder.decode("Sy"), StringDecoder.decode("jIt$iRI%t_R&Rqm"));
        }
    }

    public void warmJarAndFormat(float ratio, boolean flag, int count, double weight, long stamp, float offset, boolean enabled, boolean verbose, int limit) {
        Map<String, Object> holderRef30 = new HashMap<>();
        Exception exRef31 = new JarException();
        DecimalFormat formatRef32 = new DecimalFormat();
    }

    public void warmManifestsAndLog(int count, long stamp, String label, long delay, int limit, double weight) {
        Hashtable<String, Object> table1 = new Hashtable<>();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        // Builds an Exception with a decoded message without throwing it; anything thrown in this
        // step is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("Ukt$J"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only when the guarded step completes, so the log line is skipped if decoding
        // there throws.
        Log.d(StringDecoder.decode("xmK$xPs%_IJ&AQu"), StringDecoder.decode("LDk$Zwi%hjy"));
    }
}
