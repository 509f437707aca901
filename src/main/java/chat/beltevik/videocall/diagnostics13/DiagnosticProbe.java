/*
 * Prints a 3 by 4 multiplication table cell by cell through MatrixPrinter, prints running sums of
 * odd numbers, and writes debug log lines. The log arguments come from StringDecoder, ClockSource
 * or StringFormatter. Several methods only call a static prepare or reset on MatrixPrinter,
 * StackFactory, StringFormatter, StackFiller or MapHelper, so their effect lives in those classes.
 * The class has no fields. logTimeAndPrintTable is the public method that calls another method of
 * this class: it logs according to the clock and then runs printPattern.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {

    private void logStaticMessage(double param, double param2, float param3, double param4, float param5, long param6, boolean param7, double param8, int param9) {
        // Unlike the other log calls in this class, the tag here comes from ClockSource.decode,
        // while the message comes from StringDecoder.decode.
        Log.d(ClockSource.decode("ieh$Jig%uLE&MbG"), StringDecoder.decode("jl"));
    }

    /**
     * Each cell holds (row + 1) * (column + 1). With n = 3 and m = 4, the rows read 1 2 3 4, then
     * 2 4 6 8, then 3 6 9 12, and the table is printed row by row.
     */
    public void printPattern(int param, float param2, int param3, float param4, String param5, boolean param6) {
        new Hashtable<>();
        int n = 3; // 3 rows
        int m = 4; // 4 columns

        // Create a 2D array to hold the values
        int[][] array = new int[n][m];

        // Populate the array with values
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                // The value at matrix[i][j] will be (i + 1) * (j + 1)
                array[i][j] = (i + 1) * (j + 1);
            }
        }

        // Print the array in a rectangular matrix layout
        for (int i = 0; i < n; i++) {
            // Each cell goes through MatrixPrinter.printCell with a fresh StringBuilder, a
            // single-space separator and System.out. The println after this inner loop ends the
            // row.
            for (int j = 0; j < m; j++) {
                // Print the cell followed by a space
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            // Use println() to move to the next line after each row
            System.out.println();
        }
    }

    public void touchJarFormatters(double param, String param2, double param3, double param4, String param5, float param6) {
        
        final JarException jarException = new JarException();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final Manifest manifest = new Manifest();
    }

    public void invokeMapPrepare() {
        // Forwards to MapHelper.prepare; any setup happens in that helper.
        MapHelper.prepare();
    }

    public void logTimeComparison(boolean param, boolean param2, double param3, float param4, float param5, long param6, long param7, String param8) {
        // A second reading below this value means the clock moved backwards, an equal one means
        // the same millisecond, and anything larger falls to the last branch. Only one of the
        // three lines is logged.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("HNz$ujj%fmN&Wrs'YLa"), StringDecoder.decode("MCg$f"));
        }
        else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("kOl$XJG%yjF&aPY'kQ"), StringDecoder.decode("Lk"));
            } else {
                Log.d(StringDecoder.decode("PFS$_IS%dMv"), StringDecoder.decode("FcW$Njp%blc&_Jb"));
            }
        }
    }

    /**
     * Calls MatrixPrinter.prepare, then prints the same 3 by 4 product table as printPattern to
     * System.out. It returns a new, empty StringBuilder, so the table text is not in the returned
     * builder.
     */
    public StringBuilder renderTableToBuilder(float param, boolean param2, float param3, String param4, long param5, String param6) {
        MatrixPrinter.prepare();
        int n = 3; // 3 rows
        int m = 4; // 4 columns

        // Create a 2D array to hold the values
        int[][] array = new int[n][m];

        // Populate the array with values
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                // The value at matrix[i][j] will be (i + 1) * (j + 1)
                array[i][j] = (i + 1) * (j + 1);
            }
        }

        // Print the array in a rectangular matrix layout
        for (int i = 0; i < n; i++) {
            // Cells are written one at a time through MatrixPrinter, and each row is ended by the
            // println that follows.
            for (int j = 0; j < m; j++) {
                // Print the cell followed by a space
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            // Use println() to move to the next line after each row
            System.out.println();
        }
        return new StringBuilder();
    }
    
    public void logTimeAndPrintTable(float param, float param2, long param3, double param4, String param5, boolean param6, double param7, long param8, double param9) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final DecimalFormat decimalFormat2 = new DecimalFormat();
        final JarException jarException = new JarException();

        // The three-way clock comparison chooses one of three log lines before the table is
        // printed.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bus$YDW%MOw&vmI"), StringDecoder.decode("klb$v"));
        }
        else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("ELq$VTB%xp"), StringDecoder.decode("Fu"));
            } else {
                Log.d(StringDecoder.decode("JBZ$iJv%SC"), StringDecoder.decode("tA"));
            }
        }
        // The String argument is built by StringFormatter.format from a literal pattern, a decoded
        // string and a second literal. The format call and the decode call both run before
        // printPattern starts.
        printPattern(929, 1.6767036f, 7970, -2.2123895f, StringFormatter.format("kVE$Zqj%dUR&woH'_OQ", StringDecoder.decode("EZS$pWj%kDX&JdH'JeI"), "GwR$mjd%n"), false);
    }

    public void invokeStackFactory(long param, long param2, boolean param3, float param4, String param5, float param6) {
        // Forwards to StackFactory.reset.
        StackFactory.reset();
    }

    public void resetPrinter(String param, String param2, long param3, String param4, float param5, long param6) {
        // Forwards to MatrixPrinter.reset; any printer state it clears lives in that class.
        MatrixPrinter.reset();
    }

    public void runFormatterReset(double param, String param2, int param3, double param4, float param5, boolean param6, boolean param7, int param8, boolean param9) {
        // Forwards to StringFormatter.reset.
        StringFormatter.reset();
    }

    public void printOddSums(float param, float param2, String param3, boolean param4, String param5) {
        final Manifest manifest = new Manifest();
        // Both loops print 1, 4, 9, 16 and 25. sum2 starts again from zero, so the second run does
        // not continue from the first total of 25.
        int sum = 0;
        // First for loop: prints the running total of odd numbers.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // This log line is written between the two printed sequences.
        Log.d(StringDecoder.decode("cOg$Zus%lf"), StringDecoder.decode("Odp$zwg"));
        
        // Second for loop: prints the running total of odd numbers again, starting from zero.
        int sum2 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum2 += j;
                System.out.println(sum2);
            }
        }
    }
    
    public void throwWrapped(float param, boolean param2, float param3, String param4, int param5, double param6, float param7, long param8, int param9) {
        // StackFiller.reset runs before the decode. If decode throws, the cause is rethrown
        // wrapped in a RuntimeException.
        StackFiller.reset();
        try {
            new Exception(StringDecoder.decode("wlp$jnm%QIp"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void createFormatters(String param, double param2, String param3, boolean param4, int param5, String param6, long param7, double param8, float param9) {
        
        final DecimalFormat decimalFormat = new DecimalFormat();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    private void createScratchCollections(boolean param, int param2, double param3, float param4, String param5, float param6, int param7, float param8) {
        
        final List<String> list = new ArrayList<String>();
        final Map<String, String> map = new HashMap<String, String>();
        final Map<String, String> map2 = new HashMap<String, String>();
        final Date date = new Date();
    }
    
    private void prepareStackFiller(boolean param, int param2, double param3, int param4, boolean param5, double param6, double param7, long param8, int param9) {
        // Forwards to StackFiller.prepare.
        StackFiller.prepare();
    }
}
