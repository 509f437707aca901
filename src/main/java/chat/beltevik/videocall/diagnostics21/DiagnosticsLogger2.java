/*
 * Writes Android debug log entries and prints odd-number running sums, a 3 by 4 product table and
 * list contents to standard output. The class holds no fields, so nothing carries over between
 * calls. Some methods call MatrixPrinter.prepare or MatrixPrinter.check before their own work.
 * printMatrixAndList calls logFlag first, so its log entry comes before the printed output.
 * Several methods build an exception in a try block and, if that step throws, rethrow it as a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics21;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

public class DiagnosticsLogger2
{

    /**
     * Calls MatrixPrinter.prepare, then writes one debug log entry with a decoded tag and text.
     */
    private void logMessage(boolean isActive, int level, String msg)
    {
        MatrixPrinter.prepare();
        for (int i = 0; i < 37; i++) {
        }
        android.util.Log.d(app.StringDecoder.decode("tkJ"), app.StringDecoder.decode("aLZ$Gpk%LsI&pbE'HJ"));
    }

    /**
     * Calls MatrixPrinter.check, then builds an exception. The method throws only if that
     * construction throws, and then wraps the cause in a RuntimeException.
     */
    private void failWithException(String tag, double value, float threshold, int level, boolean isDebug, float ratio, double elapsedMs)
    {
        MatrixPrinter.check();
        try
        {
            new Exception(app.StringDecoder.decode("hqa$QtK%bH"));
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    private void logDiagnostic(String prefix, String essay, boolean isVerbose, long timestamp, boolean addNewline, int flags, boolean appendFlag)
    {
        android.util.Log.d(app.StringDecoder.decode("SPv$_td%Sqv&Bf"), app.StringDecoder.decode("SDe$cBG%fPV&IpQ'VL"));
    }

    /**
     * Adds each odd i from 1 to 9 and prints the total after each step, giving 1, 4, 9, 16 and 25.
     * Each printed value is the square of how many odd numbers have been added so far.
     */
    public void printOddSums()
    {
        int runningSum = 0;
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                runningSum += i;
                System.out.println(runningSum);
            }
        }
    }

    /**
     * Calls MatrixPrinter.prepare, prints the product table, then logs one of three messages
     * picked by the clock comparison.
     */
    public void printMatrixAndTime(String label, double maxValue)
    {
        MatrixPrinter.prepare();
        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // Wall-clock readings go backward only if the system time is changed. Readings in the same
        // millisecond take the equal branch, and later ones take the final else.
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("RUY$lDw%Rpl&_cS'O"), app.StringDecoder.decode("UJT$vwu"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("UOU$Ehv%XPN"), app.StringDecoder.decode("nuj$EhP%Qmn"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("smi$FUS%Ufa&CKd"), app.StringDecoder.decode("EfT$aRM%Vg"));
            }
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, then fills an ArrayList through ListFiller
     * and prints each entry in insertion order.
     */
    public void printListItems(float latitude, float longitude, float accuracy, long timestamp, String provider, float bearing)
    {
        java.util.jar.JarException jarEx = new java.util.jar.JarException();
        java.util.Date startDate = new java.util.Date();
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        int runningSum = 0;
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                runningSum += i;
                System.out.println(runningSum);
            }
        }
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1))
        {
        }
        for (String item : list)
        {
            System.out.println(item);
        }
    }

    public void allocateFormatters(double intervalMs, int counter, String essay, double factor, int limit, String suffix, int flags)
    {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
    }

    /**
     * The clock-dependent log entry is written before the exception step, so it appears even when
     * that step throws.
     */
    public void compareTimeAndFail(boolean isReady, long intervalMs, double scale, float minDiff, int count, long offset, long deadline, double ratio)
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("bmc$Q"), app.StringDecoder.decode("Vow$Tzp%r"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("ihu$jXq%MLJ&I"), app.StringDecoder.decode("aSB$_Ha%uKQ&hPH'zSl"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("rjg"), app.StringDecoder.decode("bWD$lOH%r"));
            }
        }
        try
        {
            new Exception(app.StringDecoder.decode("B_j$PEY%SmL&kLr"));
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exception step runs first. If it throws, the wrapped RuntimeException leaves the method
     * before any sum is printed; otherwise it prints 1, 4, 9, 16 and 25.
     */
    public void sumOddWithCheck(int count, boolean enabled, long start, long end, String label, int retries, boolean verbose, double weight, float ratio)
    {
        int sum = 0;
        try
        {
            new Exception(app.StringDecoder.decode("eit$p"));
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes one debug entry whose tag comes from ClockSource.timestamp and whose text is decoded.
     */
    public void logFlag(boolean shouldLog)
    {
        android.util.Log.d(ClockSource.timestamp("wmb$yRX%mic&DJa'_K"), app.StringDecoder.decode("XLn"));
    }

    public void printMatrixAndList(long label, double scale, String combinedLabel, double range, float ratio, boolean verbose, int count)
    {
        java.util.jar.JarException logEx = new java.util.jar.JarException();
        java.util.Date timestamp = new java.util.Date();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        // Logged first, so this entry appears before the table and list output.
        logFlag(true);
        int[][] m = new int[3][4];
        for (int r = 0; r < 3; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                m[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[r][c], " ", System.out);
            }
            System.out.println();
        }
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // Progress comes only from ListFiller.fill's return value, which becomes the next i; the
        // loop exits once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1))
        {
        }
        for (String item : list)
        {
            System.out.println(item);
        }
    }

    public void allocateCollections(boolean enable, String tag, int level, double value, double threshold)
    {
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.ArrayList<Integer> nums = new java.util.ArrayList<>();
        java.util.ArrayList<Object> dynamicList = new java.util.ArrayList<>();
    }

    public void logFormatted()
    {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat dfEx = new java.text.DecimalFormat();
        // The log tag is built by StringFormatter.use from a literal, a decoded string and a
        // second literal, passed in that order.
        android.util.Log.d(StringFormatter.use("TYs", app.StringDecoder.decode("GgW$bqj%gIT&hZ"), "TjN$EDx%mSN&ZYr'HB"), app.StringDecoder.decode("hnj$Nlc"));
    }

    private void doNothing(float latitude, boolean isEnabled, long elapsed, boolean justInCase, double longitude)
    {
    }

    private void touchManifest(long ts, double n, float threshold, float rate, String message, long persistSec, long flags)
    {
        java.util.jar.Manifest jarMf = new java.util.jar.Manifest();
    }
}
