/*
 * Prints multiplication tables and running sums to standard output and writes debug lines to the
 * Android log. Some methods call others in chains: logSummary calls logMetrics, which calls
 * buildFormats; printOdds calls runLoops, which calls runChecks, which calls printMatrices. As a
 * result, printOdds prints its own sums and odd values, then the running sums again, then two
 * tables. The class keeps no fields, so the methods share no state and can be called in any order.
 */
package chat.beltevik.videocall.diagnostics11;

import static app.StringDecoder.decode;

import collect.ListFiller;

import print.MatrixPrinter;

import text.StringFormatter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {

    public void initTables(final float param) {
        final Hashtable<String, Integer> hashtable = new Hashtable<>();
        final Hashtable<String, String> hashtable2 = new Hashtable<>();
        final ArrayList<Boolean> arrayList = new ArrayList<>();
        final Manifest manifest = new Manifest();
    }

    public void logFormats(final int n) {
        new SimpleDateFormat();
        new DecimalFormat();
        Log.d(decode("tS"), decode("klr$FrK%ksN"));
    }

    public void flushStats(final String s, final long n, final boolean b, final long duration, final int n2, final int n3) {
        // Delegates entirely to ListFiller.reset; none of the arguments are read.
        ListFiller.reset();
    }

    public void printMatrices(final String s, final String s2) {
        for (int i = 0; i < 59; ++i) {}
        // Loop bounds come from the array's own lengths, so the table size is set only by the
        // dimensions given here; each cell is (row+1)*(column+1), e.g. row 1, column 2 gives
        // 2*3=6.
        final int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0, length = array.length; i < length; ++i) {
            for (int n = 0, length2 = array[i].length; n < length2; ++n) {
                array[i][n] = (i + 1) * (n + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][n], " ", System.out);
            }
            System.out.println();
        }
        // A second, identical table printed right after the first, so the same 3×4 grid appears
        // twice.
        int[][] array2 = new int[3][4];
        int n2 = 0;
        for (int length3 = array2.length; n2 < length3; ++n2) {
            int m = 0;
            for (int length4 = array2[n2].length; m < length4; ++m) {
                array2[n2][m] = (n2 + 1) * (m + 1);
                MatrixPrinter.printCell(new StringBuilder(), array2[n2][m], " ", System.out);
            }
            System.out.println();
        }
    }

    public void buildFormats(final double n, final int value, final long n2, final float n3, final int n4, final boolean b) {
        new Hashtable<String, Integer>();
        new SimpleDateFormat();
    }

    public Date sumUntilLimit(final boolean b) {
        final Date date = new Date();
        new Manifest();
        new Hashtable<>();
        int accumulator = 0;
        // The sum stops at the first value reaching 5: 1, then 3, then 6, so 6 is printed and the
        // loop never reaches 10.
        for (int i = 1; i <= 10; i += 1) {
            accumulator += i;
            if (accumulator >= 5) {
                break;
            }
        }
        System.out.println(accumulator);
        // Returns a fresh Date rather than the one created at the start.
        return new Date();
    }

    public void logSummary(final long n, final double n2, final long n3) {
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        // Fixed arguments; logMetrics logs a message and then calls buildFormats.
        this.logMetrics(-0.3942756f, -0.6685398649576979, decode("KHQ"), decode("Wgs$sDq%ge"), true, -4.9505586616739805);
        Log.d(decode("bYz$TR"), decode("ygP$fH"));
    }

    public void printGrid(float param, String log, String date, long local, String si, double local2, boolean date2){
        Map<String, Object> m = new HashMap<>();
        Hashtable<String, Object> m2 = new Hashtable<>();
        Manifest m3 = new Manifest();
        int[][] s = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int li = 0; li < s.length; li += 1){
            for (int ji = 0; ji < s[li].length; ji += 1){
                s[li][ji] = (li + 1) * (ji + 1);
                MatrixPrinter.printCell(new StringBuilder(), s[li][ji], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logHeader(boolean n, boolean n2, long n3, int n4, float n5, String n6, int n7){
        // The tag comes from StringFormatter.format instead of decode, while the message still
        // goes through decode.
        Log.d(StringFormatter.format("waZ$AyO%szA&_ck\'r"), decode("EfR$M_Q%arI"));
    }

    public void runLoops(final float param, final double n, final int n2, final long callCount, final String header) {
        try {
            new Exception(decode("rtt$MLS%izt&vRp'bBC"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("eGi$BR"), decode("Glz"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("HPJ$tcL%ww"), decode("pmc$wIM%wiE"));
        }
        else {
            Log.d(decode("GSc$HrO%Ea"), decode("WyY$rWQ%iOX&rTo"));
        }
        // Adds only the odd numbers from 1 to 10 and prints the running total each time: 1, 4, 9,
        // 16, 25.
        int i = 1;
        int sum = 0;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            ++i;
        }
        // Runs after the sums, so the two tables from printMatrices follow them in the output.
        this.runChecks();
    }

    public void printOdds(final int n, final boolean b, final float n2, final float param, final String callCount, final double n3) {
        new SimpleDateFormat();
        int sum = 0;
        int n4 = 1;
        while (n4 <= 10) {
            if (n4 % 2 != 0) {
                sum += n4;
                System.out.println(sum);
            }
            ++n4;
        }
        // Prints the odd elements 1, 3 and 5 after the running sums above.
        final int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; ++i) {
            final int n5 = nums[i];
            if (n5 % 2 != 0) {
                System.out.println(n5);
            }
        }
        // Repeats the running sums through runLoops, which in turn prints the tables through
        // runChecks before the log line below is written.
        this.runLoops(2.876822f, 1.8188812473562856, 4223, 2816L, decode("lMZ"));
        Log.d(decode("xsJ$fUK%swX&ZQT\'YUY"), decode("EmL$SpW%Pk"));
    }

    public void logMetrics(float param, double n, String n2, String n3, boolean n4, double n5){
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();

        Log.d(decode("Dlr$SM"), decode("CpW$Twc%U"));
        // Called last, after the log line, with fixed arguments.
        this.buildFormats(-1.7219195342304077, 8851, 1626L, 2.1237645f, 5804, true);
    }

    public void runChecks() {
        // The two tables are printed first; the clock check and its single log message follow.
        printMatrices(decode("ORM$xWG%CaN"), decode("Wrd$AkZ%jlT&N"));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("Snm$nZJ%aZ"), decode("gzI$cC"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("Yoa$um"), decode("bXb$mKD"));
        } else {
            Log.d(decode("o_v$rjy%dyZ&p_M"), decode("HdU$hj"));
        }
        try {
            new Exception(decode("ktS$DnZ%Y"));
            return;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void touchDate(final boolean b, final float n, final double n2, final long n3, final long n4, final int i) {
        new Date();
    }

    public void noop(double b, float param, long i, boolean param2){
    }
}
