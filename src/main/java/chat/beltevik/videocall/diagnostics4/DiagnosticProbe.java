/*
 * Diagnostic routines that print running odd sums, print a 3 by 4 product table, print a list
 * filled through ListFiller and write fixed debug log lines. Parameters do not change what any
 * method prints. Some methods call others in a fixed order: logTimeCheck calls printMatrixAndOdds
 * before its clock check, and logTimingSummary calls printOddNumbers. printMatrixAndLog calls
 * printCollectedItems before its table, and printOddSumWithManifest calls logManifestMarker before
 * its sums. Log tags come from StringDecoder, and from LegacyTasks.resolve in logProbeTag.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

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

public class DiagnosticProbe {
    public void logTimeCheck(final boolean isReady, final float maxTime, final double threshold) {
        final JarException jarException = new JarException();
        final DecimalFormat decimalFormat = new DecimalFormat();
        // Runs first, so the printed sums and table come before the debug line below.
        printMatrixAndOdds(8830, 7.897297067990507, StringDecoder.decode("MGx"), 0.0d, true, 1537, 0.0f, false);
        long now = System.currentTimeMillis();
        // Compares a second clock read with the first. The earlier-than branch is reached only if
        // the wall clock stepped back between reads; equality means both reads fell in the same
        // millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("NZU$TwV%Uoj&EzO'cvb"), StringDecoder.decode("Mdo$Mea%yQv&mQq"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("SK_$Q_U%orX&R"), StringDecoder.decode("joi$ZdV%oZn&cCT'kf"));
        } else {
            Log.d(StringDecoder.decode("mwA$uVi%WnU&sOp'_m"), StringDecoder.decode("FES$qOe%W"));
        }
    }

    public void logTimingSummary(final int timeout, final int metrics, final boolean allowRetry, final long timeSpent, final long startTime, final long limitTime, final String message, final long median) {
        // The host argument comes from StackFactory.describe; printOddNumbers prints the same sums
        // for any arguments.
        printOddNumbers(StackFactory.describe("He_$iqW%rn"), 5019L, 8546, -0.19297544217906593d);
    }

    public void printOddNumbers(final String host, final long lastSeen, final int port, final double totalRatio) {
        final Date date = new Date();
        final Hashtable<String, String> firstTable = new Hashtable<>();
        final Hashtable<String, Object> secondTable = new Hashtable<>();
        final DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        // Only odd i add to the total, so the printed values are 1, 4, 9, 16 and 25, the squares
        // of 1 to 5, since each running sum of the first k odd numbers is k squared.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixAndOdds(final int value, final double duration, final String type, final double minTime, final boolean isReady, final int segment, final float avgTime, final boolean isFast) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final JarException jarException = new JarException();
        final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Gives an int[3][4] filled with one-based row times column, for example row index 2 and
        // column index 3 give 3 × 4 = 12.
        final int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
        // The new Exception is only constructed, so the method returns normally after printing. A
        // failure while decoding its message is rethrown as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("ZBc$Ryp%CLR&CyX'ms"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logProbeTag() {
        // The tag is resolved through LegacyTasks.resolve, while the message goes through
        // StringDecoder.
        Log.d(LegacyTasks.resolve("VKc$Hsw%cps"), StringDecoder.decode("EWW$gtm%Y_t&LZ"));
    }

    public void logManifestMarker(final String message, final double code) {
        final Manifest manifest = new Manifest();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("kEP$_sy%Goh&EAG'niH"), StringDecoder.decode("Soa$Yov%G"));
    }

    public void printMatrixAndLog(final double remaining, final String reason, final float fraction, final long timeUsed, final long limit, final boolean includeDetails, final int metric, final double average, final int threshold) {
        final ArrayList<Object> list = new ArrayList<Object>();
        final JarException jarException = new JarException();
        // Runs before the table, so the list lines print first and the debug line comes last.
        printCollectedItems(StringDecoder.decode("snj$CAg"), 0.0f, 8792L, true, -5.8252122952838965d, 5669L);
        final int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("DwN$w"), StringDecoder.decode("Msu$uls%SSL&UCA'Cbu"));
    }

    public void logTimeComparisons(final long window, final int index) {
        // MatrixPrinter.reset runs before both clock checks.
        MatrixPrinter.reset();
        for (int i = 0; i < 51; ++i) {
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("zRN$SHv%hD"), StringDecoder.decode("jfc$nSH%KSt&g_o"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("rsW$NEg%LW"), StringDecoder.decode("suA$LFg%Enx&Jk"));
        } else {
            Log.d(StringDecoder.decode("evh$RxS%Htd&_K"), StringDecoder.decode("he_$MuB%cSO&jNt"));
        }
        // The clock is read again, so the second check does not depend on the first one's timing.
        now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Hft$vYI"), StringDecoder.decode("Gir$tnT%l"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("LBl$X"), StringDecoder.decode("YMw$ILr%RCP&mGu'CW"));
        } else {
            Log.d(StringDecoder.decode("eNi$uph%X"), StringDecoder.decode("nSy$iX_%c"));
        }
    }

    private void printCollectedItems(final String title, final float value, final long identifier, final boolean isVisible, final double velocity, final long duration) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final ArrayList<String> list = new ArrayList<String>();
        // The empty-bodied loop relies on fillList to return the next index. It ends once that
        // index reaches 10, so fillList must return more than its index argument.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints whatever strings fillList put into the list, in list order.
        for (final String item : list) {
            System.out.println(item);
        }
    }

    public void throwWrappedFailure(final long expected, final double actual, final float delta, final double factor, final String template, final float tolerance) {
        final Date date1 = new Date();
        final Date date2 = new Date();
        final Date date3 = new Date();
        final Date date4 = new Date();
        final DecimalFormat decimalFormat = new DecimalFormat();
        // Returns normally unless decoding the message throws; that failure is rethrown wrapped in
        // a RuntimeException.
        try {
            new Exception(StringDecoder.decode("WWe$lEZ%yjt&QZE'qcO"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchDateFormat(final long suffix) {
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void touchManifest(final double scale) {
        final Manifest manifest = new Manifest();
    }

    public void printOddSumWithManifest(final double score, final float accuracy, final double latitude, final double longitude, final String address, final String zone, final float altitude, final String label) {
        final JarException jarException1 = new JarException();
        final JarException jarException2 = new JarException();
        final JarException jarException3 = new JarException();
        final JarException jarException4 = new JarException();
        final JarException jarException5 = new JarException();
        final JarException jarException6 = new JarException();
        final JarException jarException7 = new JarException();
        final JarException jarException8 = new JarException();
        final Manifest manifest = new Manifest();
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        // The marker line is logged before the sums 1, 4, 9, 16 and 25 are printed.
        logManifestMarker(StringDecoder.decode("mfV$jgJ%ORQ"), -7.24396774571142d);
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printListAndTime(final boolean allowNulls, final int timeout, final long sleep, final boolean allowInterrupt, final int priority, final String threadName, final int spinCount, final int maxSpin, final int minSpin) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final JarException jarException = new JarException();
        final ArrayList<String> list = new ArrayList<String>();
        // The same ListFiller loop as printCollectedItems; fillList sets both the list contents
        // and the next index.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (final String value : list) {
            System.out.println(value);
        }
        // The clock comparison runs after the list is printed, so the debug line comes last.
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("UsS$Tlm%vAa&Wq"), StringDecoder.decode("d_R$ktg%Y"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Nf"), StringDecoder.decode("znS$_i"));
        } else {
            Log.d(StringDecoder.decode("fIO$_Nq%hTV&IAj'awd"), StringDecoder.decode("rvt$lr"));
        }
    }

    public void failFast(final boolean ready, final String status, final int clients, final float loadFactor, final String region, final float threshold, final String zone) {
        // Returns at once unless decoding throws, in which case the wrapped RuntimeException
        // reaches the caller.
        try {
            new Exception(StringDecoder.decode("djy"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
