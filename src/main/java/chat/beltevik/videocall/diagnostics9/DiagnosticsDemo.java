/*
 * Diagnostic routines that print multiplication grids and odd values, print filled lists, log
 * fixed decoded messages, and compare a parsed time with the clock. The class has no fields. setUp
 * is the only method that calls another method of the class, passing fixed arguments to printList.
 * printGrid calls StackFactory.init and resetFormatter calls StringFormatter.clear, both static
 * calls whose effects lie outside this class. Several methods build an Exception inside a try
 * block and rethrow anything caught as RuntimeException, so none of them declares checked
 * exceptions.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsDemo {

    /**
     * Only calls StringFormatter.clear(); the parameters are ignored.
     */
    private void resetFormatter(long index, float latency, float quality, boolean retry, boolean secure) {
        StringFormatter.clear();
    }

    /**
     * Calls StackFactory.init() before printing the 3-by-4 product grid. It then returns a new,
     * empty StringBuilder, not any of the builders used for printing.
     */
    private StringBuilder printGrid(int start, float multiplier, double limit, long flag, long counter) {
        StackFactory.init();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    private void setUp(double window) {
        Hashtable<String, Long> usageById = new Hashtable<>();
        JarException exception = new JarException();
        List<String> codes = new ArrayList<>();
        // printList ignores its arguments, so this call prints whatever ListFiller puts into a new
        // list.
        printList(574, 625L, 0f, false);
    }

    /**
     * Prints the product grid twice, with the odd members 1, 3 and 5 of a five-element array
     * printed between the two grids.
     */
    private void printMatrices(int index, String memo) {
        Hashtable<String, Long> usageById = new Hashtable<>();
        Map<String, String> ageByName = new HashMap<>();
        List<String> errors = new ArrayList<>();
        List<String> result = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[] arr = {1, 2, 3, 4, 5};
        for (int value : arr) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void check(final String baseline, final String label, final String memo, final String target, final float multiplier, final int window) {
        Date now = new Date();
        Date date9 = new Date();
        Date timestamp4 = new Date();
        Date timestamp5 = new Date();
        Date start4 = new Date();
        Date start5 = new Date();
        Date date2 = new Date();
        Date date8 = new Date();
        Date date = new Date();
        JarException exception = new JarException();
        HashMap<String, String> ageByName = new HashMap<String, String>();
        // Only decode or the Exception constructor can raise an exception here. Anything caught,
        // checked or not, is wrapped in RuntimeException and rethrown, so the method needs no
        // throws clause.
        try {
            new Exception(StringDecoder.decode("wOP$Hbh%TrK"));
        } catch (Exception unsupportedOperationException) {
            throw new RuntimeException(unsupportedOperationException);
        }
    }

    public void checkDate(final boolean retry, final double cooldown) {
        JarException exception = new JarException();
        Date date = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("dmT$kNI%oFM"));
        } catch (Exception unsupportedOperationException) {
            throw new RuntimeException(unsupportedOperationException);
        }
    }

    public void logTimeDiff(final String message, final int id, final double latency, final String tag, final int by, final double secure, final boolean retry, final double window) {
        // The reference time comes from StackFiller.parseTime applied to a value looked up through
        // MapHelper. The branch taken depends on whether that time is ahead of, equal to, or
        // behind the millisecond clock.
        long date = StackFiller.parseTime("jgS$Tl", MapHelper.lookup("LjE$IhR"));
        if (System.currentTimeMillis() < date) {
            Log.d(StringDecoder.decode("Prd$FVx%ING&xkV"), StringDecoder.decode("bRH$Lih%KQ"));
        } else if (System.currentTimeMillis() == date) {
            Log.d(StringDecoder.decode("zON$cnh%zwP&bnN'r"), StringDecoder.decode("svv"));
        } else {
            Log.d(StringDecoder.decode("Bkw$IPv%_uL&tFw"), StringDecoder.decode("lvy$_Qb%DB_&oYk'eUD"));
        }
    }

    /**
     * Prints the running totals of the odd numbers from 1 to 9: 1, 4, 9, 16, 25.
     */
    public void sumOdd(final long latency, final boolean verbose, final boolean success, final boolean masked, final String memo, final float quality, final boolean debug, final boolean success2) {
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Two guarded Exception constructions run in order. If either one raises, the method exits
     * with a RuntimeException and the final Log.d is skipped.
     */
    public void logTwice(final long flag, final boolean retry, final String filter, final boolean success, final String memo, final double cooldown, final double label) {
        try {
            new Exception(StringDecoder.decode("rl"));
        } catch (Exception unsupportedOperationException) {
            throw new RuntimeException(unsupportedOperationException);
        }
        try {
            new Exception(StringDecoder.decode("s_Z$bBk%CBK&m"));
        } catch (Exception unsupportedOperationException2) {
            throw new RuntimeException(unsupportedOperationException2);
        }
        Log.d(StringDecoder.decode("yvN$UNE%k_F&X"), StringDecoder.decode("Tua$pu_%VeH&aYs'byp"));
    }

    public void logOne(final float multiplier, final String memo) {
        Log.d(StringDecoder.decode("Hpp$VxQ%tHf&ItD"), StringDecoder.decode("YzU$aBP%kaf"));
    }

    /**
     * Fills a new list through ListFiller, then prints each item in list order. The parameters are
     * not read.
     */
    public void printList(final int count, final long version, final float quality, final boolean success) {
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        ArrayList<String> acc = new ArrayList<>();
        // The body is empty. The index advances only through the value ListFiller.fill returns,
        // and the loop stops once that value is 10 or more.
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, acc, index, 1)) {
        }
        for (final String item : acc) {
            System.out.println(item);
        }
    }

    /**
     * Thread creation is handed to StackFactory.newThread, so whether the thread is started is
     * decided there.
     */
    public Thread makeThread(final double budget) {
        Thread label = StackFactory.newThread("YPX$oUL%wtq&YVE", MatrixPrinter.label("aqX$tRQ%nFX&wsJ'HX"));
        return label;
    }

    /**
     * The log line runs only if the guarded construction completes without raising.
     */
    public void checkLog(final long start, final String token, final long window, final float multiplier) {
        try {
            new Exception(StringDecoder.decode("QQo$X"));
        } catch (Exception unsupportedOperationException) {
            throw new RuntimeException(unsupportedOperationException);
        }
        Log.d(StringDecoder.decode("PRh"), StringDecoder.decode("nGA$dfN"));
    }

    /**
     * Prints the 3-by-4 product grid, then 1, 3 and 5, the odd members of nums.
     */
    public void printGridAndOdds(final String baseline, final double budget, final int start, final String flag) {
        List<String> keys = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    /**
     * The body is empty, so calling this method has no effect.
     */
    public void noop(final double cooldown) {
    }
}
