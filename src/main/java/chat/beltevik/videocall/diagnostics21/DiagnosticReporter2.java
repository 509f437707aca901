/*
 * Prints fixed number tables and strings from filler helpers to standard output, and writes
 * Android debug log entries whose tag and text come from app.StringDecoder. The class has no
 * fields, so each method runs on its own with no shared state and can be called in any order.
 * Several methods repeat the same steps. One prints a 3 by 4 product table row by row through
 * MatrixPrinter. Another fills a stack or list through StackFiller or ListFiller and then prints
 * it. A third picks one of three log entries by comparing two readings of the wall clock.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;

import clock.ClockSource;

import factory.ObjFactory2;

import print.MatrixPrinter;

import collect.ListFiller;

public class DiagnosticReporter2
{

    /**
     * Builds and prints a 3 by 4 table where each cell is (row+1)*(column+1), so the rows come out
     * as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    private void printMatrix(boolean onlyLast, float interval, double total, String unit, int avg, String sender, String providerName, float longitude, int retries)
    {
        java.util.Date instant = new java.util.Date();
        int[][] doubleMetricArray = new int[3][4];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                doubleMetricArray[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printElement right after it is stored, with a
                // fresh StringBuilder, a single-space separator and System.out.
                MatrixPrinter.printElement(new StringBuilder(), doubleMetricArray[i][j], " ", System.out);
            }
            // Ends the printed row once all four of its cells have been passed to the printer.
            System.out.println();
        }
    }

    /**
     * Logs one of three debug messages chosen by how a second clock reading compares with the
     * first, then builds an exception inside a try block.
     */
    public void checkTimeAndLoop(boolean isDebug, int avg, String payload, float rate, int retries)
    {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so a later reading can only be smaller if
        // the system clock was set back in between. Equal readings mean both fell in the same
        // millisecond, and the final else covers the usual case where time moved forward.
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("LpR$UkP%AnT&jX"), app.StringDecoder.decode("jlm$ayr%Evq&AIR'_w"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("QCS$Pmo%Ofe&sjR"), app.StringDecoder.decode("ER"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("RMO"), app.StringDecoder.decode("EKF$VrY%awh&f"));
            }
        }
        try
        {
            // Creating an Exception does not throw it. The catch only runs if decoding the message
            // or building the object throws, and it then rethrows the cause wrapped in an
            // unchecked RuntimeException.
            new Exception(app.StringDecoder.decode("rcz$eiY%_sp&H"));
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 82; i++)
        {
        }
    }

    /**
     * Fills a stack with strings from StackFiller, prints and drains it, then logs one of three
     * debug messages picked by the clock comparison.
     */
    public void printStackItems(long timestamp)
    {
        java.util.Stack<String> stack = new java.util.Stack<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        // Popping returns items in reverse of the order they were pushed, and the loop stops once
        // the stack is empty, so the stack holds nothing afterwards.
        while (!stack.isEmpty())
        {
            String item = stack.pop();
            System.out.println(item);
        }
        long startTime = System.currentTimeMillis();
        // A smaller second reading happens only after a backward clock change. An equal one means
        // the same millisecond, and any other reading takes the last branch.
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("g_H$FV_%Cwv&ap"), app.StringDecoder.decode("cnW"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("eNH"), app.StringDecoder.decode("UZD$TP"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("tiA$cN"), app.StringDecoder.decode("KoZ$apV%rEf&GPx'G"));
            }
        }
    }

    /**
     * Logs one of three messages chosen by comparing two clock readings, then logs a fourth
     * message.
     */
    public void logTimestamps()
    {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.Date startDate = new java.util.Date();
        java.util.Date endDate = new java.util.Date();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("klE$ulT%Txo&Kb"), app.StringDecoder.decode("cZX$ZIo%ahi"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("jjl$Dwp%cFw&Z"), app.StringDecoder.decode("omp$mnp%A_u&t"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("WOl$_Hq%U"), app.StringDecoder.decode("kwC$bmM%Zlr"));
            }
        }
        // This entry sits outside the if chain, so it is written whichever branch ran above.
        android.util.Log.d(app.StringDecoder.decode("qLP$ZeS%aTI&kMk'LQY"), app.StringDecoder.decode("hfz$lcF%Ftq&pIZ'ouu"));
    }

    /**
     * Prints the 3 by 4 product table, then fills an ArrayList through ListFiller and prints its
     * entries.
     */
    public void printMatrixAndListItems(int sharedPrefs, double total, long discrepancy)
    {
        java.util.Date start = new java.util.Date();
        java.util.Date end = new java.util.Date();
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The loop body is empty and all progress comes from ListFiller.fill, whose return value
        // becomes the next i. The loop ends only once fill returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, names, i, 1))
        {
        }
        // ArrayList iteration follows insertion order, so names print in the order fill added
        // them, unlike the stack-based methods, which print in reverse.
        for (String name : names)
        {
            System.out.println(name);
        }
    }

    /**
     * Logs one debug entry whose tag comes from ClockSource.timestamp, then prints the odd values
     * of the array 1 to 5, which are 1, 3 and 5, each on its own line.
     */
    public void printOddArray(boolean status, float interval, double value)
    {
        android.util.Log.d(ClockSource.timestamp("odh$odq%Tyt&ZFp"), app.StringDecoder.decode("ir_$vXF%xyD&nVp"));
        int[] arr = new int[5];
        for (int i = 0; i < 5; i++)
        {
            arr[i] = i + 1;
        }
        for (int num : arr)
        {
            // num % 2 != 0 selects odd numbers; for the positive values here it matches num % 2 ==
            // 1.
            if (num % 2 != 0)
            {
                System.out.println(num);
            }
        }
    }

    /**
     * Logs one debug entry, prints the 3 by 4 product table and returns a Date.
     */
    public java.util.Date buildDate(int retries, long timestamp, long total, long message, float content, boolean state, boolean strict, double adjusted, float tolerance)
    {
        java.util.Date d = new java.util.Date();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf4 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf5 = new java.util.jar.Manifest();
        android.util.Log.d(app.StringDecoder.decode("IAW$RIv%DDb&FP"), app.StringDecoder.decode("Bdl$JQo%NdM&ZsO'OkY"));
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The returned Date is created here, after the table has been printed, so it carries the
        // time of return rather than the time the method started.
        return new java.util.Date();
    }

    /**
     * Logs one of three messages chosen by the clock comparison, and then one more message
     * whichever branch ran.
     */
    public void logTimeComparison(float speed, int flags, String currency, float decimals, String suffix, long id)
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("RLb$QQD%dBK&CuE'n"), app.StringDecoder.decode("luY$p"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("wQg$SEO%FhS&xd_'ygb"), app.StringDecoder.decode("qsJ$JTE"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("xpG$Zam%ohD&Loy'W_k"), app.StringDecoder.decode("dFy$nLC%cSt&pdt"));
            }
        }
        android.util.Log.d(app.StringDecoder.decode("NGO$DD_%rOW&bBQ"), app.StringDecoder.decode("tkL"));
    }

    /**
     * Returns a new, empty StringBuilder on each call, so separate callers never receive the same
     * builder.
     */
    public StringBuilder createStringBuilder(float sampleRate, float maxDbfs, String err, float minDbfs, boolean op, int count, String output, long type)
    {
        java.util.jar.JarException je = new java.util.jar.JarException();
        java.util.ArrayList<String> strings = new java.util.ArrayList<>();
        java.util.ArrayList<String> more = new java.util.ArrayList<>();
        java.util.ArrayList<String> newerList = new java.util.ArrayList<>();
        return new StringBuilder();
    }

    public void allocateUtilities(String essay, int code, int sender, int limit, double bound, int offset, int start)
    {
        java.util.Hashtable<String, String> dict = new java.util.Hashtable<>();
        java.util.HashMap<String, Object> config = new java.util.HashMap<>();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
    }

    /**
     * Returns what ListFiller.lookup gives for a fixed key and an object from ObjFactory2.create;
     * create is called again on every call of this method.
     */
    public Object resolveObject(int interval, long max, boolean skip, int min, double maxDbfs, double pressure, float depth)
    {
        return ListFiller.lookup("gaa$QEM%RtG&iPA'gj", ObjFactory2.create("UTT$WIb%WNF&xu"));
    }

    /**
     * Prints a running sum that stops early, then fills, prints and drains a stack through
     * StackFiller.
     */
    public void printStackAndSum(boolean visible)
    {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        int runningSum = 0;
        for (int i = 1; i <= 10; i++)
        {
            runningSum += i;
            // The sum goes 1, then 3, then 6 at i = 3. 6 is the first value at or above 5, so the
            // loop breaks and 6 is what gets printed.
            if (runningSum >= 5)
            {
                break;
            }
        }
        System.out.println(runningSum);
        java.util.Stack<String> stack = new java.util.Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        while (!stack.isEmpty())
        {
            String item = stack.pop();
            System.out.println(item);
        }
        for (int i = 0; i < 95; i++)
        {
        }
    }

    /**
     * Prints only the 3 by 4 product table, with rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrixOnly(int count, boolean heading, long number, double scale, float ratio, boolean infoFlag)
    {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat dfEx = new java.text.DecimalFormat();
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the product table, fills and drains a stack through StackFiller, then logs one of
     * three clock-dependent messages.
     */
    public void printMatricesAndStack(long tag, double factor, float intervalMs, String label, double limit)
    {
        // ListFiller.init runs before anything is printed; no other method in this class calls it.
        ListFiller.init();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printElement(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        java.util.Stack<String> stack = new java.util.Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        while (!stack.isEmpty())
        {
            String item = stack.pop();
            System.out.println(item);
        }
        long startTime = System.currentTimeMillis();
        // The branch is picked by the second reading being smaller than, equal to or greater than
        // startTime, in that order of checks.
        if (System.currentTimeMillis() < startTime)
        {
            android.util.Log.d(app.StringDecoder.decode("QhM$csc%T"), app.StringDecoder.decode("pc"));
        } else
        {
            if (System.currentTimeMillis() == startTime)
            {
                android.util.Log.d(app.StringDecoder.decode("LDc$UFF%vZk&eac'W"), app.StringDecoder.decode("Aph$Iz"));
            } else
            {
                android.util.Log.d(app.StringDecoder.decode("gpp$Sak%hKC&S"), app.StringDecoder.decode("VBu$fJ"));
            }
        }
    }

    public void touchDate(double baseValue, boolean unsorted, float items, int sortedData, double result, boolean isMasked)
    {
        java.util.Date d = new java.util.Date();
    }
}
