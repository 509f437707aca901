/*
 * Runs fixed diagnostic routines that print 3-by-4 multiplication tables through MatrixPrinter,
 * odd-number running sums, and stack contents filled by StackFiller. They also write debug logs
 * whose tags and messages pass through StringDecoder. Several public methods only forward to
 * another method with hard-coded arguments: forwardToNoOp to delegateToNoOp, forwardToCreateMaps
 * to createMaps, delegateToDrain to drainStackAndLoop, and sumOddsAfterCheck to
 * printTableAfterCheck. The class has no fields; drainStackAndLoop starts with the static
 * StringFormatter.reset.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Prints the table first, then runs the three-way clock comparison, and always finishes with
     * one more debug line. Each call therefore writes exactly two log entries.
     */
    private void logTimeAndPrintTable(boolean visible, float width, float height, long time) {
        Manifest manifest = new Manifest();
        HashMap hashMap_java = new HashMap<>();
        SimpleDateFormat simpleDateFormat_java = new SimpleDateFormat();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }

            System.out.println();
        }

        // endDate is read after printing, so the comparisons cover only the gap between these
        // clock reads and not the time spent printing.
        long endDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < endDate) {
            Log.d(StringDecoder.decode("fPn$MMJ"), StringDecoder.decode("kPU$tzS%q"));
        } else {
            if (System.currentTimeMillis() == endDate) {
                Log.d(StringDecoder.decode("qh"), StringDecoder.decode("Rp"));
            } else {
                Log.d(StringDecoder.decode("Ilr$ldo"), StringDecoder.decode("MXW$DmB%CSR&huv'Mep"));
            }
        }

        Log.d(StringDecoder.decode("CZs$aCV%tYr&gX"), StringDecoder.decode("WLX$RQq%zyz&d"));
    }

    /**
     * Calls delegateToNoOp, whose body is empty, with fixed and decoded arguments. Java evaluates
     * the arguments first, so both decode calls still run.
     */
    public void forwardToNoOp(String text, int count, double second, String label, float amount) {
        Date startDate = new Date();
        Manifest manifest = new Manifest();
        delegateToNoOp(false, true, StringDecoder.decode("gw_$hqU%bW"), 108, StringDecoder.decode("RDt$V"), 4831, 6991L, false);
    }

    /**
     * Writes two log entries: one of three lines chosen by the clock comparison, followed by a
     * fixed closing line.
     */
    public void logTimeStatus(double value, String status) {
        SimpleDateFormat simpleDateFormat_java = new SimpleDateFormat();
        DecimalFormat decimalFormat_html = new DecimalFormat();
        long endDate = System.currentTimeMillis();

        if (System.currentTimeMillis() < endDate) {
            Log.d(StringDecoder.decode("gAb$gRa%Wee&bv"), StringDecoder.decode("fKE$h"));
        } else {
            if (System.currentTimeMillis() == endDate) {
                Log.d(StringDecoder.decode("Doa$EcV%etq&q"), StringDecoder.decode("djh$fXT%ZaC&lUB'yT"));
            } else {
                Log.d(StringDecoder.decode("ZMd$RVr%QrE&tzb"), StringDecoder.decode("naM$_cF%Ahq&FCx'jUJ"));
            }
        }

        Log.d(StringDecoder.decode("NJM$GFt%_qK&p"), StringDecoder.decode("WLx$Czw"));
    }

    /**
     * Fills a stack, pops and prints until it is empty, and writes one decoded log line only after
     * the stack has been drained.
     */
    public void drainStackLog(boolean flag, int count, long time) {
        SimpleDateFormat simpleDateFormat_html = new SimpleDateFormat();
        DecimalFormat decimalFormat_html = new DecimalFormat();
        Stack<String> stack_java = new Stack<>();

        int j_json = 0;
        while (j_json < 10) {
            // the helper returns the next loop index
            j_json = StackFiller.fillStack("Str$ing", new StringBuilder(), j_json, stack_java, j_json, 1);
        }

        boolean hasNext = !stack_java.isEmpty();
        while (hasNext) {
            System.out.println(stack_java.pop());
            hasNext = !stack_java.isEmpty();
        }

        Log.d(StringDecoder.decode("gu"), StringDecoder.decode("ieQ$Ofo%zYo&o"));
    }

    /**
     * Calls createMaps with constants and one decoded string; the decode runs on every call.
     */
    public void forwardToCreateMaps(float amount, long confirmDate, boolean flag) {
        createMaps(0.7809457377645557, 2.2226896F, 9651, 9511L, StringDecoder.decode("Izw$UEB%o"), 4574);
    }

    public void createMaps(double value, float amount, int count, long time, String text, int limit) {
        HashMap hashMap_java = new HashMap<>();
        Date startDate_java = new Date();
        HashMap hashMap_java2 = new HashMap<>();
    }

    /**
     * Allocates several Manifest objects, a JarException and a list, then writes one decoded debug
     * line.
     */
    public void logCollections(int x, long y, double value, boolean flag, double ratio, long time, int count) {
        Manifest manifest = new Manifest();
        Manifest manifest_js2 = new Manifest();
        Manifest manifest_log = new Manifest();
        Manifest manifest_html = new Manifest();
        Manifest manifest_main = new Manifest();
        Manifest manifest_bean = new Manifest();
        Manifest manifest_apis = new Manifest();
        JarException jarException_display = new JarException();
        ArrayList arrayList_java = new ArrayList<>();
        Manifest manifest_real = new Manifest();
        Log.d(StringDecoder.decode("sNm$sDD%X"), StringDecoder.decode("cmG$zIg%rLc&pL"));
    }

    /**
     * Prints the table through printTableAfterCheck first, so a RuntimeException thrown there
     * stops this method before its own try block and sum. Otherwise it goes on to print 1, 4, 9,
     * 16, 25.
     */
    public void sumOddsAfterCheck(float x, boolean flag, long time, boolean enabled, float amount) {
        printTableAfterCheck(true, 0.8543278407541559, StringDecoder.decode("jpv$aQN%ouZ"), 8.468089F, 3.220145828700871, StringDecoder.decode("AEN"), true, false);

        int sum_java = 0;

        try {
            Exception exception_json = new Exception(StringDecoder.decode("Ark$ycm%mEc&KN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int n = 1; n <= 10; n = n + 1) {
            if (n % 2 != 0) {
                sum_java += n;
                System.out.println(sum_java);
            }
        }
    }

    /**
     * The try block runs before the table, so a failure there aborts the method with nothing
     * printed. The table is the usual 3-by-4 grid of (p + 1) * (q + 1); for example, p 1 and q 2
     * give 6.
     */
    public void printTableAfterCheck(boolean flag, double alpha, String text, float amount, double ratio, String label, boolean enabled, boolean visible) {
        Date startDate_js = new Date();

        try {
            Exception exception_java = new Exception(StringDecoder.decode("cZj$KWT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] table_java = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int p = 0; p < 3; p = p + 1) {
            for (int q = 0; q < 4; q = q + 1) {
                table_java[p][q] = (p + 1) * (q + 1);
                MatrixPrinter.printCell(new StringBuilder(), table_java[p][q], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * Calls StringFormatter.reset first, counts j_json up to 76, prints a filled stack from the
     * top down, then counts j_json again up to 80.
     */
    public void drainStackAndLoop(double value, float amount, long time, double ratio) {
        StringFormatter.reset();

        // j_json is declared outside both for statements, so they share one variable. It holds 76
        // after the first loop and 80 at the end.
        int j_json = 0;
        for (j_json = 0; j_json < 76; j_json = j_json + 1) {
        }

        Stack<String> stack_java = new Stack<>();

        // result is the fill index that StackFiller returns, not a computed value. It leaves the
        // loop at 10 or more.
        int result = 0;
        while (result < 10) {
            // the helper returns the next loop index
            result = StackFiller.fillStack("Str$ing", new StringBuilder(), result, stack_java, result, 1);
        }

        boolean hasNext = !stack_java.isEmpty();
        while (hasNext) {
            System.out.println(stack_java.pop());
            hasNext = !stack_java.isEmpty();
        }

        for (j_json = 0; j_json < 80; j_json = j_json + 1) {
        }
    }

    public void createCollections() {
        Hashtable<String, String> hashtable_java = new Hashtable<>();
        HashMap hashMap_java = new HashMap<>();
        Hashtable<String, StringBuilder> hashtable_java_util_Hashtable = new Hashtable<>();
    }

    /**
     * Prints the running total after each odd i from 1 to 10: 1, 4, 9, 16, 25.
     */
    public void sumOddsWithFormat(int count, double value, boolean flag, long time, String text, long limit) {
        DecimalFormat decimalFormat_json = new DecimalFormat();
        int sum_java = 0;

        for (int i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sum_java += i;
                System.out.println(sum_java);
            }
        }
    }

    /**
     * Forwards to drainStackAndLoop with constants, so its output matches a direct call: the reset
     * followed by the drained stack lines.
     */
    public void delegateToDrain(long time, double value, String text, boolean flag, int count, double ratio,
                                String label, double level, double scale) {
        HashMap hashMap_java = new HashMap<>();
        drainStackAndLoop(-0.3045280888740961, 4.382846F, 1547L, 0.8177228038532831);
    }

    /**
     * Empty body. forwardToNoOp calls it, so any behaviour added here would run on every
     * forwardToNoOp call.
     */
    public void delegateToNoOp(boolean flag, boolean enabled, String text, int count, String label, int limit,
                               long time, boolean visible) {
    }

    /**
     * Returns a new, empty Properties with no default table, so each caller gets its own instance.
     */
    public Properties createProperties(boolean flag) {
        Properties properties_java = new Properties();
        return properties_java;
    }
}
