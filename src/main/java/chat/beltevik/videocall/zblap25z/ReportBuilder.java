/*
 * Prints small fixed data sets to standard output and writes Android debug log lines whose tags
 * and messages come from StringDecoder or ListFiller decoding. Numbered entries are built by
 * StackFiller or ListFiller and printed in pop or insertion order, and 3 by 4 product tables are
 * printed cell by cell through MatrixPrinter.printCell. runReportSequence chains
 * printOddArrayValues, buildMatrixReport and a closing log line. drainAndTrigger drains a stack
 * and then reaches StackFiller.flush through triggerFlush and flushPendingWork. The class has no
 * instance fields, so any state lives in locals or in the static helpers it calls.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class ReportBuilder {
    /**
     * Fills a fresh stack through StackFiller.pushIndexed and prints it by popping, so entries
     * come out in reverse of the order they were pushed.
     */
    public void drainStackItems(float ratio, float offset, boolean flag, boolean enabled, int count, int limit, boolean verbose, double weight, String label) {
        DecimalFormat formatRef25 = new DecimalFormat();
        List<String> list26 = new ArrayList<>();
        List<String> list27 = new ArrayList<>();
        List<String> list28 = new ArrayList<>();
        List<String> list29 = new ArrayList<>();
        List<String> list30 = new ArrayList<>();
        List<String> list31 = new ArrayList<>();
        List<String> list32 = new ArrayList<>();
        Stack<String> stack = new Stack<>();

        // The index changes only through the value pushIndexed returns, so the loop ends once that
        // returned value reaches 10; the loop body itself is empty.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until empty prints every entry once and leaves the stack empty when the method
        // returns.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on every call;
     * SimpleDateFormat keeps mutable parse state, so a fresh instance per call keeps callers from
     * sharing one.
     */
    public SimpleDateFormat createTimestampFormatter(long stamp, float ratio, boolean flag, long delay, String label, float offset, boolean enabled, long limit, int count) {
        Manifest manifest3 = new Manifest();
        Map<String, Object> map4 = new Hashtable<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    /**
     * Prints a 3 by 4 multiplication table, one row per line: cell (i, j) holds (i+1)*(j+1), so
     * i=2, j=3 gives 12 and the last row reads 3 6 9 12.
     */
    private void printIndexedMatrix(boolean flag, String label, float ratio, double weight) {
        Exception exception6 = new JarException();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                // Each cell goes through MatrixPrinter.printCell with a new StringBuilder and a
                // single-space separator, writing to System.out.
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            // Ends the row after its four cells so each of the three rows lands on its own line.
            System.out.println();
        }
    }

    /**
     * Forwards to StackFiller.flush; the label and flag do not reach the helper.
     */
    private void flushPendingWork(String label, boolean flag) {
        StackFiller.flush();
    }

    /**
     * Prints a stack filled by StackFiller in pop order, then obtains a formatter from
     * createTimestampFormatter with fixed arguments.
     */
    public void drainStackAndFormat(double weight) {
        Stack<String> stack2 = new Stack<>();
        int c = 0;
        for (int b = 0; b < 10; b = StackFiller.pushIndexed("Str$ing", new StringBuilder(), b, stack2, b, 1)) {}
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
        SimpleDateFormat sdf17 = createTimestampFormatter(1865L, -0.24234825F, false, 1487L, StringDecoder.decode("bPE$_k"), 3.47079F, true, 9847L, 9953);
        for (; c < 69; c++) {}
    }

    /**
     * Reaches StackFiller.flush by way of flushPendingWork, passing a decoded label and false.
     */
    public void triggerFlush(double weight, String label) {
        Map<String, Object> map3 = new HashMap<>();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        flushPendingWork(StringDecoder.decode("jaG$Wdz%m"), false);
    }

    /**
     * Writes one debug log line; the tag is decoded by ListFiller.decode and the message by
     * StringDecoder.decode.
     */
    public void logStatusMessage(boolean flag, int count, float ratio, String label, double weight, int limit, int extra) {
        Log.d(ListFiller.decode("xPY$wtS%ZGz&wmO"), StringDecoder.decode("KcK$Ttl%KVX&Ids'iiK"));
    }

    /**
     * Compares a base time from MatrixPrinter.timestamp with the wall clock, logs one of three
     * lines for earlier, equal or later, then prints list entries in insertion order.
     */
    public void logTimeAndListItems(int first, int second) {
        long base = MatrixPrinter.timestamp();
        // currentTimeMillis is read again in each test, so the two tests may see different clock
        // values and neither of the first two branches may match.
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("aZf$R"), StringDecoder.decode("Yy"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("ZBX$bFC"), StringDecoder.decode("iAH$fya%Ywi&sMn"));
        } else {
            Log.d(StringDecoder.decode("prP$T_P"), StringDecoder.decode("vBR$zus%uX"));
        }
        ArrayList<String> list3 = new ArrayList<>();
        // As with the stack loops, the index advances only by the value ListFiller.addIndexed
        // returns, ending once it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list3, i, 1)) {}
        for (String elem : list3) {
            System.out.println(elem);
        }
    }

    public void printListAndCompareTime(float ratio) {
        Map<String, Object> map2 = new HashMap<>();
        ArrayList<String> list3 = new ArrayList<>();
        for (int c = 0; c < 10; c = ListFiller.addIndexed("Str$ing", new StringBuilder(), c, list3, c, 1)) {}
        for (String elem : list3) {
            System.out.println(elem);
        }
        long timestamp3 = System.currentTimeMillis();
        // Both readings come from System.currentTimeMillis, so the first branch runs only if the
        // clock steps back between reads, and the equal branch when both reads fall in the same
        // millisecond.
        if (System.currentTimeMillis() < timestamp3) {
            Log.d(StringDecoder.decode("JWq$YpV%_b"), StringDecoder.decode("RJC$fFj%kSV&_TB'Bz"));
        } else if (System.currentTimeMillis() == timestamp3) {
            Log.d(StringDecoder.decode("Ra_$TEq%mcN&GA"), StringDecoder.decode("okl$KKD%UeM&EBe'NaT"));
        } else {
            Log.d(StringDecoder.decode("htu$YBY%auZ&Amb'tYj"), StringDecoder.decode("LxB$E"));
        }
    }

    /**
     * Logs a clock-comparison line and one fixed line, prints the 3 by 4 product table and returns
     * a new empty string, so the table reaches only standard output.
     */
    public String buildMatrixReport(float ratio, float offset, float scale, double weight, boolean flag) {
        Exception exRef31 = new JarException();
        List<String> list32 = new ArrayList<>();
        Date dateRef33 = new Date();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("nal$tJN%HnB"), StringDecoder.decode("pYL$kKR%Stq&WXB"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("xYl$Wtx%TVm&A"), StringDecoder.decode("MJU$LF_%coU&jlU'rMY"));
        } else {
            Log.d(StringDecoder.decode("yXD$vwh%aHw&QO"), StringDecoder.decode("tg_$kq_%mtt&niS"));
        }
        Log.d(StringDecoder.decode("qZp$V_C%EkD&r"), StringDecoder.decode("kAD$nrD%buq&DQy'hK"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new String();
    }

    /**
     * Prints the same product table as buildMatrixReport, without any logging, and returns a new
     * empty string.
     */
    public String buildMatrixSummary(double weight, boolean flag, double scale, float ratio, String label) {
        Date date6 = new Date();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new String();
    }

    /**
     * Calls MapHelper.prepare first, then prints the odd entries of {1, 2, 3, 4, 5}, which are 1,
     * 3 and 5, each on its own line.
     */
    public void printOddArrayValues(long first, long second, long third, int count, double weight, float ratio, String label, long stamp) {
        MapHelper.prepare();
        int[] numbers = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < numbers.length) {
            // A non-zero remainder selects odd values; with these positive entries the remainder
            // is 1 for 1, 3 and 5.
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
            i += 1;
        }
    }

    /**
     * Prints a stack of indexed entries, then calls triggerFlush, which ends in StackFiller.flush,
     * so the flush comes after the stack is drained.
     */
    public void drainAndTrigger(double weight, int first, int second, int third, long stamp, int count) {
        List<String> list7 = new ArrayList<>();
        Map<String, Object> map8 = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        for (int a = 0; a < 10; a = StackFiller.pushIndexed("Str$ing", new StringBuilder(), a, stack, a, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        triggerFlush(-4.810327766109323, StringDecoder.decode("Bez$V_a%EIz"));
    }

    /**
     * Runs printOddArrayValues, then buildMatrixReport, then a closing debug log line, each with
     * fixed arguments.
     */
    public void runReportSequence(float ratio, float offset, boolean flag, String label, int count, float scale, double weight, int limit) {
        List<String> list9 = new ArrayList<>();
        List<String> list10 = new ArrayList<>();
        List<String> list11 = new ArrayList<>();
        List<String> list12 = new ArrayList<>();
        List<String> list13 = new ArrayList<>();
        List<String> list14 = new ArrayList<>();
        List<String> list15 = new ArrayList<>();
        List<String> list16 = new ArrayList<>();
        List<String> list17 = new ArrayList<>();
        // The label argument is assembled by StringFormatter.format from a pattern, one decoded
        // string and one literal.
        printOddArrayValues(4870L, 9288L, 857L, 3900, 1.4166684902210283, 1.4855483F, StringFormatter.format("uGf$IOK%_DR", StringDecoder.decode("suN$Jh_%edk"), "hce$rna%D"), 4752L);
        String report = buildMatrixReport(-2.4674451F, 0.0F, 2.3721251F, 0.35888162175250127, true);
        Log.d(StringDecoder.decode("ZBZ$n"), StringDecoder.decode("JFK$SIa%I"));
    }

    /**
     * Builds an Exception with a decoded message without throwing it; anything thrown by
     * StringDecoder.decode or the constructor is caught and rethrown wrapped in a
     * RuntimeException.
     */
    public void prepareException(int first, int second) {
        try {
            new Exception(StringDecoder.decode("TrY$NpR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
