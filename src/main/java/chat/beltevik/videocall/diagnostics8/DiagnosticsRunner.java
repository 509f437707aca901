/*
 * Runs small routines that print odd-number running totals, print a 3 by 4 multiplication grid
 * through MatrixPrinter, or write Log.d entries chosen by comparing two System.currentTimeMillis
 * readings. No fields are kept, so the methods can be called in any order. logTimeComparison
 * enters runOddSumDemo, which logs through logStartupInfo before its own loop and recurses at most
 * once. triggerRefresh only delegates to MapHelper.prepare. Log text is built by
 * StringDecoder.decode and StringFormatter.format at call time.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * With flag true, the method logs through logStartupInfo and then recurses. The nested call
     * logs again and prints 1, 4, 9, 16, 25, and the outer call then prints the same five totals,
     * giving two log entries and ten printed lines. With flag false, it logs once and prints once.
     */
    private void runOddSumDemo(boolean flag, long value, long limit, boolean enabled, String label, long offset, String tag, long timeout, float scale) {
        new SimpleDateFormat();
        new JarException();
        new Date();
        this.logStartupInfo(true, 3.5356992896124075, StringDecoder.decode("Qwz"), 9712, 7982L, StringDecoder.decode("DSv$MxQ%q"), 9008L, -1.7572329209911892, 4905);
        if(flag) {
            // The nested call passes false, which bounds the recursion at one extra level.
            this.runOddSumDemo(false, 5613L, 3655L, false, StringDecoder.decode("Kb"), 5797L, StringDecoder.decode("Xma$yal%ahG&q"), 7157L, -3.904242F);
        }
        int sum = 0;
        int n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }

            ++n;
        }
    }

    public void runEmptyLoop(int first, int second, String label, float scale, double ratio) {
        new ArrayList();
        int counter = 0;
        // The counter ends at 43 before the single Log.d entry is written.
        while(counter < 43) {
            ++counter;
        }

        Log.d(StringDecoder.decode("HJW$nKm%dmd&FH"), StringDecoder.decode("FkH$Ttm%jty&Yz"));
    }

    public void touchScratchObjects(int count, double ratio, float scale, double factor) {
        new Date();
        new ArrayList();
        new Date();
    }

    public void throwWrappedException(double ratio, long value, float scale) {
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        try {
            new Exception(StringDecoder.decode("qaK$gcW%_ms&fvX'Wn"));
            return;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createScratchMaps(double ratio, boolean flag, String label) {
        new HashMap();
        new JarException();
        new DecimalFormat();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16, 25 twice, using a separate accumulator for each
     * pass.
     */
    public void printOddSums(String label, long value, int first, int second, double ratio, float scale, float factor, double low, double high) {
        new ArrayList();
        int firstSum = 0;
        int n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                firstSum += n;
                System.out.println(firstSum);
            }

            ++n;
        }

        int secondSum = 0;
        // n must be reset to 1 here; if it were not, n would still be 11 from the first loop and
        // the second loop would print nothing.
        n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                secondSum += n;
                System.out.println(secondSum);
            }

            ++n;
        }
    }

    public void logTimeComparison(boolean flag, long value, int count, String label, String tag, String message, boolean enabled, int limit, float scale) {
        new Hashtable();
        new Date();
        // The demo's log entries and printed totals come before this method's own timing entry.
        this.runOddSumDemo(true, 9294L, 9832L, false, StringDecoder.decode("M_l"), 6890L, StringDecoder.decode("uue$ruq%Nc"), 1032L, 1.2958298F);
        long start = System.currentTimeMillis();
        // This holds only if the clock moved backwards between the two reads; equality means both
        // reads fell in the same millisecond.
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("QcV$oVg"), StringDecoder.decode("fnt$yar%LMz&PU"));
        }
        else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("tkx$X"), StringDecoder.decode("cYK$LJC%Ct"));
        }
        else {
            Log.d(StringDecoder.decode("vCa$CZJ%fL"), StringDecoder.decode("DZx$Zec%MCa&dO"));
        }
    }

    public void printOddSumsThrice(String label, int count, float scale, double ratio, double factor, long value, boolean flag, double weight, int limit) {
        int sum = 0;
        int n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }

            ++n;
        }

        // Both sum and n are reset before each pass, so all three passes print 1, 4, 9, 16, 25
        // instead of carrying on from 25.
        sum = 0;
        n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }

            ++n;
        }

        sum = 0;
        n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }

            ++n;
        }
    }

    public void logTimeChecks(double ratio, boolean flag, String label, String tag, int count, boolean enabled, long value) {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("CPy$pxv%CTM&DnK'Ny"), StringDecoder.decode("HHM$PtW%zNd&jdg"));
        }
        else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("BG"), StringDecoder.decode("bjp$fkL%BWr&rLV"));
        }
        else {
            Log.d(StringDecoder.decode("muq$Onn%zNI&GWe'JcZ"), StringDecoder.decode("f_H$_PQ%B"));
        }

        // A fresh baseline makes the second check independent of the first, so each call logs
        // exactly two entries.
        long secondStart = System.currentTimeMillis();
        if(System.currentTimeMillis() < secondStart) {
            Log.d(StringDecoder.decode("a_z$u"), StringDecoder.decode("CtG"));
        }
        else if(System.currentTimeMillis() == secondStart) {
            Log.d(StringDecoder.decode("kBO"), StringDecoder.decode("uk"));
        }
        else {
            Log.d(StringDecoder.decode("KpP$rt_%RkL"), StringDecoder.decode("Z_I$Jxa%Ojx&EA"));
        }
    }

    public void logStartupInfo(boolean flag, double ratio, String label, int count, long value, String tag, long offset, double factor, int limit) {
        new JarException();
        new Hashtable();
        // The tag is built by StringFormatter.format from a literal, a decoded string and another
        // literal; the message is decoded separately.
        Log.d(StringFormatter.format("nnQ$c_I%t", StringDecoder.decode("VBt$LTQ%xPJ&Mao'b"), "llu$Wff%UMf&U"), StringDecoder.decode("WRy$MfL"));
    }

    public void triggerRefresh(double ratio, float scale, boolean flag, float factor, String label, double weight, float offset, boolean enabled) {
        // The only effect of this call is MapHelper.prepare(); none of the arguments are passed
        // on.
        MapHelper.prepare();
    }

    public void createScratchFormatters(boolean flag, float scale) {
        new Manifest();
        new SimpleDateFormat();
        new HashMap();
    }

    public void createScratchTables(int count, long value, long limit, double ratio) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new ArrayList();
        new DecimalFormat();
        new HashMap();
        new Hashtable();
    }

    public void printMultiplicationTable(boolean flag, boolean enabled, float scale, String label) {
        new DecimalFormat();
        int[][] matrix = ((int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4}));
        int idle = 0;
        int row = 0;
        while(row < 3) {
            int column = 0;
            while(column < 4) {
                // The cells hold 1-based row times column products, so the last row prints 3 6 9
                // 12.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", out);
                ++column;
            }

            System.out.println();
            ++row;
        }

        // The 72-step counting loop runs only after the whole grid has been printed.
        while(idle < 72) {
            ++idle;
        }
    }

    private void runIdleLoops(int count, long value, long limit) {
        int counter = 0;
        while(counter < 11) {
            ++counter;
        }

        // The counter is reused, so it is reset to zero before the second loop; the method runs 11
        // and then 44 iterations.
        counter = 0;
        while(counter < 44) {
            ++counter;
        }
    }
}
