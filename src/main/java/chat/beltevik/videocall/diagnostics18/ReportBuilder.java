/*
 * Prints small integer tables and sequences to System.out, logs decoded tag and message pairs
 * through Log.d, and returns newly built Properties and Date objects. The class keeps no fields.
 * Two call chains run inside it. logAndCallHelper calls runPropertiesSetup, which calls
 * createEmptyProperties, and logs only afterwards. runLogAndThrow calls logAndPrintMatrix before
 * its try block. printStackSums fills two stacks through StackFiller and drains each one in pop
 * order.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    /**
     * Fills a 3 by 4 grid with (row+1)*(col+1) and prints each cell through
     * MatrixPrinter.printCell with a single-space separator. The value rows are 1 2 3 4, then 2 4
     * 6 8, then 3 6 9 12, and printCell decides how each cell looks.
     */
    private void printMatrixGrid(boolean flag, String text, String data, String key) {
        int[][] grid = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                grid[a][b] = (a + 1) * (b + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[a][b], " ", System.out);
            }
            // Ends each printed row, so the output has three lines, one for each outer index.
            System.out.println();           
        }
        return;
    }

    /**
     * Builds and drains two stacks one after the other, so all of the second stack's output
     * follows the whole of the first's. Within each stack, items print in the reverse of the order
     * they were pushed.
     */
    private void printStackSums(int option) {
        Stack<String> logs = new Stack<>();
        // c changes only through the value pushNext returns, and the loop stops once that value
        // reaches 10.
        for (int c = 0; c < 10; c = StackFiller.pushNext("Str$ing", new StringBuilder(), c, logs, c, 1)) {
            // the helper fills the stack and yields the next index
        }

        // Popping until isEmpty leaves the stack empty before the next stack is created.
        while (!logs.isEmpty()) {
            System.out.println(logs.pop());
        }
        Stack<String> events = new Stack<>();
        for (int d = 0; d < 10; d = StackFiller.pushNext("Str$ing", new StringBuilder(), d, events, d, 1)) {
            // the helper fills the stack and yields the next index
        }

        while (!events.isEmpty()) {
            System.out.println(events.pop());
        }

        int localAccumulator = 0;
        // Odd i from 1 to 9 give the running totals 1, 4, 9, 16 and 25, each printed when it
        // changes.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                localAccumulator += i;
                System.out.println(localAccumulator);
            }
        }
    }

    /**
     * Returns a new, empty Properties object; within this class it is reached only through
     * runPropertiesSetup.
     */
    private Properties createEmptyProperties(boolean g, long h) {
        Date e1 = new Date();
        Date e2 = new Date();
        Date e3 = new Date();
        Date e4 = new Date();
        Date e5 = new Date();
        Date e6 = new Date();
        Date e7 = new Date();
        Date e8 = new Date();
        Date e9 = new Date();
        Date e10 = new Date();
        List<String> list1 = new ArrayList<>();
        Map<String, Integer> map1 = new Hashtable<>();
        Map<String, Integer> map2 = new Hashtable<>();
        Map<String, String> map3 = new Hashtable<>();
        Map<String, String> map4 = new Hashtable<>();
        Map<String, JarException> map5 = new Hashtable<>();
        Map<String, Date> map6 = new Hashtable<>();
        Map<String, Manifest> map7 = new Hashtable<>();
        Map<String, Thread> map8 = new Hashtable<>();
        Map<String, Properties> map9 = new Hashtable<>();
        Date ex1 = new Date();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * First prints the odd running sums 1, 4, 9, 16 and 25. It then returns whatever
     * StringFormatter.toDate makes from one literal and one decoded string, and no parameter
     * enters the result.
     */
    private Date createSumDate(long a, boolean b, double c, long d, boolean e, long f, boolean g, boolean h, String s) {
        DecimalFormat formatter = new DecimalFormat();
        Date myDate = new Date();
        List<String> items = new ArrayList<>();
        int resultX = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                resultX += i;
                System.out.println(resultX);
            }
        }
        return StringFormatter.toDate("YbV$EnJ%wu_&O", StringDecoder.decode("sTb$t"));
    }

    private void printArrayOdds(long a, long b, String c, long d, double e, boolean f, int g, long h, long i) {
        JarException ex = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int[] values = new int[] {1, 2, 3, 4, 5};
        // Prints the odd values of {1, 2, 3, 4, 5}, which are 1, 3 and 5, one per line.
        for (int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void logAndPrintMatrix(long a, String b, float c, long d) {
        JarException ex = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        // The tag is built by StringFormatter.combine from two literals around a decoded string,
        // and the message is decoded separately.
        Log.d(StringFormatter.combine("PfQ$HBD%E", StringDecoder.decode("uQV$FBO%VvE"), "GSw$ZN_%cMj"), StringDecoder.decode("fq_$FTS%uuK&scZ'as"));

        // Prints the same 3 by 4 product grid as printMatrixGrid, after the log line.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOdds(int a, int b, String c) {
        int e = 0;
        // Prints the running sums of odd f from 1 to 9: 1, 4, 9, 16, 25.
        for (int f = 1; f <= 10; f++) {
            if (f % 2 != 0) {
                e += f;
                System.out.println(e);
            }
        }
    }

    public Date createTimestamp(int a, String b, double c, long d, String e, int f, String g, float h) {
        for (int i = 0; i < 29; i++) {
            // no-op
        }
        try {
            new Exception(StringDecoder.decode("zsf$moK%fqs&p"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The Date is taken after the loop and the try block, so it holds the time when those
        // steps finished.
        Date now = new Date();
        return now;
    }

    public void runLibraryInit(int a, double b, float c, int d) {
        // Forwards straight to StackFiller.init, and none of the four arguments is passed on.
        StackFiller.init();
    }

    public void logOddSums(float p, int q, String r, boolean s, String t, String u, boolean v) {
        Map<Integer, Integer> log = new Hashtable<>();
        int w = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                w += x;
                System.out.println(w);
            }
        }
        int y = 0;
        // This loop starts at 0, which is even and adds nothing, so it prints the same 1, 4, 9,
        // 16, 25 as the first loop. Ten lines are printed before the single log call.
        for (int z = 0; z <= 10; z++) {
            if (z % 2 != 0) {
                y += z;
                System.out.println(y);
            }
        }
        Log.d(StringDecoder.decode("WK"), StringDecoder.decode("lpd$KiL"));
    }

    public void logAndCallHelper(int primary, double secondary, long tertiary, int quaternary) {
        // Runs the properties setup first, so the log line below appears only after
        // createEmptyProperties has returned.
        runPropertiesSetup(0.2344755f, StringDecoder.decode("jXq$ao_%bSq&y"), StringDecoder.decode("KTa"), 8402, 5851, 5508);
        Log.d(StringDecoder.decode("ZxA"), StringDecoder.decode("zBF$mVo%m"));
    }

    public void createDateFormatters() {
        Date date = new Date();
        // Each formatter is built separately with the default pattern and locale, so the five are
        // distinct objects.
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        return;
    }

    public void runPropertiesSetup(float f, String s1, String s2, int i, int t, int e) {
        // Uses fixed arguments, so the result does not depend on this method's parameters.
        Properties properties = createEmptyProperties(false, 1220L);
        return;
    }

    public void runLogAndThrow(double a) {
        List<String> vals = new ArrayList<>();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();

        // The log line and grid print happen first, so their output comes before anything from the
        // try block.
        logAndPrintMatrix(1706L, StringDecoder.decode("VZU$GLt%M"), 3.3980813f, 3581L);
        try {
            new Exception(StringDecoder.decode("jEz$Lky%y"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumUntilFive(String c) {
        int sum = 0;
        // Same trace as in DateHelper: the totals 1, 3 and then 6 reach the limit at x=3, so 6 is
        // printed.
        for (int x = 1; x <= 10; x++) {
            sum += x;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
}
