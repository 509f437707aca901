/*
 * Groups diagnostic routines that print fixed number sequences and a small product table to
 * standard output, write Android debug log lines, and call static helpers from StackFiller,
 * StringDecoder, StringFormatter, MatrixPrinter and ClockSource. The class has no fields, so its
 * methods share no instance state and can be called in any order. runPlaceholderCheck is the only
 * method that calls a sibling, runEmptyLoop. Log tags and messages are produced by
 * StringDecoder.decode at each call rather than held in constants.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeRunner {
    private void runPlaceholderCheck(double amount, boolean enabled, float scale, float alpha, String name) {
        ArrayList list = new ArrayList<>();
        Manifest manifest = new Manifest();
        JarException error = new JarException();
        // Hands runEmptyLoop fixed literals, so this call behaves the same whatever arguments
        // reach runPlaceholderCheck.
        runEmptyLoop(true, 5.300843f, 8911, 3.1347618f, -0.06446500384570564, 2387L, false);
    }

    public void printOddValues(int count, double amount, boolean enabled, float scale, String name, long timestamp, String label, long duration) {
        Manifest manifest = new Manifest();
        int[] values = {1, 2, 3, 4, 5};
        // The bound of 5 is hard-coded and must stay in step with the array length; only odd
        // entries print, giving 1, 3 and 5 on separate lines.
        for (int index = 0; index < 5; ++index) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        for(int i = 0; i < 46; ++i) {
        }

    }

    public void printOddSum(long timestamp, double amount, String name, double factor) {
        SimpleDateFormat format = new SimpleDateFormat();
        int sum = 0;
        // Adds each odd number from 1 to 10 and prints the running total after each addition, so
        // the output is 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logTimeComparison(String name, long timestamp, String label, String tag, long duration, int count) {
        HashMap map = new HashMap<>();
        for(int i = 0; i < 26; ++i) {
        }
        // The clock is read once here and again in each test. Because the later reads come
        // afterwards, the first branch runs only if the wall clock was set back in between. The
        // second runs if both reads fall in the same millisecond, and the third otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("GaU$mPP%Kiv&nUP'K"), StringDecoder.decode("Kwa$OAa"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("EZX$X"), StringDecoder.decode("iE"));
        } else {
            Log.d(StringDecoder.decode("YQN$w"), StringDecoder.decode("qIV$Oub%yjh&i"));
        }

    }

    public void printMatrixTwice(boolean enabled, float scale, String name, float alpha, String label, boolean active, String tag, String key, float weight) {
        // StringFormatter.prepare is called before any cell is printed.
        StringFormatter.prepare();
        int[][] matrix = new int[3][4];

        int row;
        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // Each cell holds the product of its 1-based row and column, e.g. row 2, col 3
                // gives 3 * 4 = 12. printCell receives a fresh StringBuilder, the value, a space
                // separator and System.out.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            // Ends the row once its four cells are written.
            System.out.println();
        }

        // A fresh zeroed array replaces the first, and the same table is rebuilt and printed, so
        // the three rows appear twice in the output.
        matrix = new int[3][4];

        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public void failOnException() {
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        HashMap map = new HashMap<>();
        Date otherDate = new Date();

        try {
            // The Exception is only constructed, not thrown. The catch therefore sees only
            // something thrown while building it or its message, such as by StringDecoder.decode,
            // and rethrows that wrapped in an unchecked RuntimeException.
            Exception created = new Exception(StringDecoder.decode("jfM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createMaps(boolean enabled, int count, double amount, long timestamp) {
        DecimalFormat format = new DecimalFormat();
        HashMap map = new HashMap<>();
        HashMap otherMap = new HashMap<>();
    }

    public void printMatrix(double amount, int count, int limit) {
        int[][] matrix = new int[3][4];

        int row;
        for (row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                // Builds the same 3x4 table as printMatrixTwice but prints it once; the last row
                // holds 3, 6, 9 and 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println();
        }

    }

    public void logDelay(long delay) {
        Date date = new Date();
        JarException error = new JarException();
        JarException otherError = new JarException();

        for(int i = 0; i < 8; ++i) {
        }
        // Writes a single debug line whose tag and message both come from StringDecoder.decode.
        Log.d(StringDecoder.decode("Jta"), StringDecoder.decode("CKH$PSQ%SL"));
    }

    public void rethrowOnError(float scale, boolean enabled, int count, boolean active) {
        HashMap map = new HashMap<>();
        ArrayList list = new ArrayList<>();
        ArrayList otherList = new ArrayList<>();

        try {
            // As in failOnException, the catch is reached only if building the message or the
            // Exception itself throws.
            Exception created = new Exception(StringDecoder.decode("HfH$YI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDebugWithDate(long timestamp, double amount, boolean enabled, String name, long duration, long offset, float scale) {
        ArrayList list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d(StringDecoder.decode("iDC$fuR%avu&OL"), StringDecoder.decode("qaS$pjl%Hti"));
    }

    public void logTimeCheck(float scale) {
        Manifest manifest = new Manifest();
        Hashtable table = new Hashtable<>();
        Manifest otherManifest = new Manifest();
        // The threshold comes from StackFiller.readTimestamp, called with a literal and a decoded
        // string. Comparing it with the current time in milliseconds picks one of three log lines:
        // before that instant, at it, or after it.
        long threshold = StackFiller.readTimestamp("UhD$iWb%Tce&sHW'gh", StringDecoder.decode("Piz"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("NdI$get%EWc&WeT"), StringDecoder.decode("dNS$MOu%s_j&fvM'sJA"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("Mdl$LFg%c"), StringDecoder.decode("Gus$pQB%Bg"));
        } else {
            Log.d(StringDecoder.decode("Kv_$Gmj%LM"), StringDecoder.decode("zNi$GZA%rpA&em"));
        }

    }

    public void invokeInit(boolean enabled) {
        // Delegates entirely to ClockSource.refresh.
        ClockSource.refresh();
    }

    public void createTable(String name, long timestamp) {
        Hashtable table = new Hashtable<>();
    }

    public void runEmptyLoop(boolean enabled, float scale, int count, float alpha, double amount, long timestamp, boolean active) {
        Hashtable table = new Hashtable<>();

        for(int i = 0; i < 17; ++i) {
        }

    }
}
