/*
 * Collects print and log routines with no shared fields. These produce running sums printed to
 * standard output, 3 by 4 grids of row-times-column products passed to CellPrinter.printCell, and
 * decoded debug log lines. Other methods only allocate formatters, manifests or dates. Several
 * routines end in a try block that builds an Exception and returns, converting any exception
 * raised while decoding its text into a RuntimeException. The rest delegate once to
 * StringFormatter, StackFactory or ClockSource, or return a newly constructed Thread.
 */
package chat.beltevik.videocall.diagnostics24;

import util.StringDecoder;

import format.StringFormatter;

import printing.CellPrinter;

import factory.StackFactory;

import clock.ClockSource;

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

public class MatrixPrinter {

    private void sumOddNumbers() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException jarException = new JarException();
        DecimalFormat primary = new DecimalFormat();
        DecimalFormat secondary = new DecimalFormat();
        DecimalFormat tertiary = new DecimalFormat();
        Map<String, String> success = new HashMap<>();
        int sum = 0;
        // Prints the running total after each odd i from 1 to 10, giving 1, 4, 9, 16 and 25; the
        // total is not returned.
        for (int i = 1; i < 10 + 1; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void printAccumulatedMatrix(double bias) {
        JarException jarException = new JarException();
        JarException issue = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        int sum = 0;
        // Adds 1, then 2, then 3, reaching 6 at k = 3, the first total at or above 5. The loop
        // then breaks and 6 is printed.
        for (int k = 1; k < 10 + 1; k++) {
            sum = sum + k;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i + 1) * (j + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and
                // each row ends with a newline.
                matrix[i][j] = (i + 1) * (j + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(double scale, boolean strict, double factor, boolean debug, long limit) {
        DecimalFormat primary = new DecimalFormat();
        DecimalFormat secondary = new DecimalFormat();
        DecimalFormat tertiary = new DecimalFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void runFormatter(double scale, float timeout) {
        // Delegates once to StringFormatter.format with no arguments.
        StringFormatter.format();
    }

    public void failWithException(String value, boolean strict, double scale, String label, double factor) {
        // The log line is written before the try block, so it appears even when the catch
        // rethrows.
        Log.d(StringDecoder.decode("kkr$weJ%Lg_&Z"), StringDecoder.decode("SHA$kGm%vkP"));
        // The Exception is only constructed. The method returns here unless decoding its text
        // throws, and such a failure is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("vJk$dJt%XvI&eJL'hJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread createWorkerThread(long threshold, int delay, String label, int ka, int rc, boolean strict) {
        List<String> buffer = new ArrayList<>();
        List<String> fragments = new ArrayList<>();
        Date timeReference = new Date();
        // The Thread has no Runnable and is not started here, so its run method does nothing and
        // the caller decides whether to start it.
        Thread worker = new Thread();
        return worker;
    }

    public void logStringAndLong(String message, long limit, boolean enabled, String label) {
        // Unlike the other log calls, the tag comes from ClockSource.label rather than
        // StringDecoder.
        Log.d(ClockSource.label("qhl$Foi%kts&rah'v_D"), StringDecoder.decode("QQK$Gr"));
    }

    public void printMatrixThenFail(int amount, float timeout, int difference, long delayMs) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Prints the same 3 by 4 product grid before the try block, so the grid is already
                // written if the catch rethrows.
                matrix[row][col] = (row + 1) * (col + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("pZ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTablesThenFail(float timeout) {
        Hashtable<String, String> primary = new Hashtable<>();
        Hashtable<String, String> secondary = new Hashtable<>();
        Hashtable<String, String> tertiary = new Hashtable<>();
        Hashtable<String, String> quaternary = new Hashtable<>();
        Hashtable<String, String> quinary = new Hashtable<>();
        Map<String, String> success = new HashMap<>();
        // Logging comes first, so this debug line is emitted before any exception from the try
        // block propagates.
        Log.d(StringDecoder.decode("cmw$lLs%Oxw&K"), StringDecoder.decode("UVW$UMV%hV"));
        try {
            new Exception(StringDecoder.decode("yKK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logJarThenFail(String message, float timeout, float delay, long limit) {
        // The tag is produced by CellPrinter.decode and the message by StringDecoder.decode.
        Log.d(CellPrinter.decode("O_L$Dzz%hhu"), StringDecoder.decode("n_Y"));
        try {
            new Exception(StringDecoder.decode("byV$cqm%H"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void prepareStackFactory(int count, long timeoutMs, double temperature, float decay, int quota, boolean enabled, double scale, int maxEntries, double min) {
        // Delegates once to StackFactory.prepare.
        StackFactory.prepare();
    }

    public void allocateManifest(int width, String prefix) {
        Manifest success = new Manifest();
    }

    public void allocateDecimalFormat(boolean enabled, float timeout, float min) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public void doNothing(boolean flag, float timeout, String label, long start, long ridx) {
    }

    public void allocateDate(float timeout, int iterations, boolean enabled) {
        Date timeReference = new Date();
    }
}
