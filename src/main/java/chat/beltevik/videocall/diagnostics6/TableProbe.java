/*
 * Prints running totals of odd numbers, a 3 by 4 product grid and the contents of a stack or list
 * to standard output, and writes debug log lines whose tag and message are decoded through
 * app.StringDecoder. The class has no fields, and the one piece of shared work is the private
 * sumOddUpTo10, which printMatrixAndSum and printAllSums both reuse. logWithCall runs
 * logJarException before writing its own log line. The fill loops advance by the index returned
 * from the StackFiller and ListFiller helpers rather than by their own counter.
 */
package chat.beltevik.videocall.diagnostics6;

public class TableProbe {

    /**
     * Adds each odd n from 1 to 10 and prints the running total after each addition, giving 1, 4,
     * 9, 16 and 25; none of the three arguments enters the computation.
     */
    private void sumOddUpTo10(float firstFloat, long longValue, float secondFloat) {
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            if ((n % 2) != 0) {
                sum = sum + n;
                java.lang.System.out.println(sum);
            }
            // Steps n by exactly one, so the modulo test is what skips the even values.
            n = n + 2 - 1;
        }
    }

    public void logManifestAndThrow(double doubleValue, boolean flag, long longValue) {
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.HashMap();
        new java.text.SimpleDateFormat();
        new java.util.Date();
        // Tag and message are both decoded when the call is made and written at debug level.
        android.util.Log.d(app.StringDecoder.decode("mTG$q_y%YSX&Pib'tSL"), app.StringDecoder.decode("ruq$ywW%RSF&ZSo'ov"));
        try {
            new Exception(app.StringDecoder.decode("ICo$whm%JbP&Ftf'Ha"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainStack(float firstFloat, boolean firstFlag, float secondFloat, boolean secondFlag, double doubleValue, java.lang.String text) {
        // Items come back from the stack in reverse push order, so the print loop lists the last
        // pushed string first.
        java.util.Stack items = new java.util.Stack();
        int i = 0;
        while (i < 10) {
            // Termination relies on pushAndAdvance returning an index greater than i; the loop
            // ends once the returned value reaches 10.
            i = app.StackFiller.pushAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        while (!items.isEmpty()) {
            java.lang.String item = (java.lang.String) items.pop();
            java.lang.System.out.println(item);
        }
    }

    public void logWithCall(int intValue, java.lang.String text) {
        new java.text.DecimalFormat();
        new java.util.jar.Manifest();
        // The log line from logJarException is written before this method's own, so the two appear
        // in that order.
        logJarException();
        android.util.Log.d(app.StringDecoder.decode("HPK$gg"), app.StringDecoder.decode("VXL$BSq%Fji&_Bu"));
    }

    public void throwWrapped(boolean firstFlag, double firstDouble, boolean secondFlag, float firstFloat, double secondDouble, java.lang.String firstText, float secondFloat, java.lang.String secondText) {
        new java.util.ArrayList();
        try {
            new Exception(app.StringDecoder.decode("gYs$Jwx%GVC&EKL'rG"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndSum(int intValue, java.lang.String text) {
        // Each cell holds its 1-based row times its 1-based column; for example r = 2 and c = 3
        // gives 3 * 4 = 12, the largest value in the grid.
        int[][] grid = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                grid[r][c] = (r + 1) * (c + 1);
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                // A new builder for each cell, with a single space passed as the separator, goes
                // to printCell along with the target stream.
                print.MatrixPrinter.printCell(sb, grid[r][c], " ", java.lang.System.out);
                c = c + 2 - 1;
            }
            // Ends each row after its four cells, so the output is three lines of four values.
            java.lang.System.out.println();
            r = r + 2 - 1;
        }
        int j = 0;
        while (j < 79) {
            j = j + 2 - 1;
        }
        // Runs after the grid is printed, so the five running totals follow the last row.
        sumOddUpTo10(-7.3841057f, 561L, -2.43359f);
    }

    public void touchTables(java.lang.String text, int intValue, double doubleValue, boolean flag) {
        new java.text.DecimalFormat();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
    }

    public void logTagged(int firstInt, int secondInt, java.lang.String text, float floatValue, long longValue) {
        new java.util.jar.JarException();
        new java.util.HashMap();
        new java.text.DecimalFormat();
        android.util.Log.d(app.StringDecoder.decode("yHS$ViQ%umR&VOF'oX"), app.StringDecoder.decode("twK$xsL%bTK&C"));
    }

    public void touchLists(int intValue, float firstFloat, java.lang.String firstText, float secondFloat, long firstLong, java.lang.String secondText, long secondLong, java.lang.String thirdText, float thirdFloat) {
        new java.util.Hashtable();
        new java.util.ArrayList();
        new java.util.Hashtable();
    }

    public void printMatrixAfterTouch(long firstLong, long secondLong, int intValue) {
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.Date();
        int[][] grid = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                grid[r][c] = (r + 1) * (c + 1);
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                print.MatrixPrinter.printCell(sb, grid[r][c], " ", java.lang.System.out);
                c = c + 2 - 1;
            }
            java.lang.System.out.println();
            r = r + 2 - 1;
        }
    }

    public void logJarException() {
        new java.util.ArrayList();
        java.util.jar.JarException e = new java.util.jar.JarException();
        // Logs a decoded tag and message at debug level.
        android.util.Log.d(app.StringDecoder.decode("VvP$aen%gDX&fww'd"), app.StringDecoder.decode("fdm$rXE%zYK&iuC'NxG"));
    }

    public void logClockOnly(int intValue, java.lang.String firstText, java.lang.String secondText) {
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        new java.text.DecimalFormat();
        // s is read just before the comparisons, and each condition reads the clock again, so the
        // first test holds only if the clock moves backwards, and the equal branch runs only when
        // both reads fall in the same millisecond.
        long s = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < s) {
            android.util.Log.d(app.StringDecoder.decode("pVG$hGT"), app.StringDecoder.decode("TNm$_ot%mFQ&_Jc'n"));
        } else if (java.lang.System.currentTimeMillis() == s) {
            android.util.Log.d(app.StringDecoder.decode("YXw$X"), app.StringDecoder.decode("iFF$Snh%m_L"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("abm$WWM%irF&uI"), app.StringDecoder.decode("WvE$_Ac%k"));
        }
    }

    public void throwTwice(double doubleValue, boolean flag, java.lang.String text, long firstLong, float floatValue, long secondLong) {
        new java.util.Date();
        new java.util.Hashtable();
        new java.util.jar.Manifest();
        try {
            new Exception(app.StringDecoder.decode("qY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(app.StringDecoder.decode("gYg$LDX%dZh&zyb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printAllSums(float floatValue, java.lang.String text) {
        new java.util.ArrayList();
        // The helper prints 1, 4, 9, 16, 25, and the loop below repeats the same series with its
        // own counters, so these totals appear twice.
        sumOddUpTo10(1.0951188f, 3596L, 3.7101102f);
        int k = 0;
        int l = 1;
        while (l <= 10) {
            if ((l % 2) != 0) {
                k = k + l;
                java.lang.System.out.println(k);
            }
            l = l + 2 - 1;
        }
        int s = 0;
        while (s < 59) {
            s = s + 2 - 1;
        }
        // Items are added through addAndAdvance and then read back in insertion order with an
        // iterator.
        java.util.ArrayList items = new java.util.ArrayList();
        int i = 0;
        while (i < 10) {
            // The loop advances only by the returned index and stops once that index reaches 10.
            i = collect.ListFiller.addAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        java.util.Iterator it = items.iterator();
        while (it.hasNext()) {
            java.lang.String item = (java.lang.String) it.next();
            java.lang.System.out.println(item);
        }
    }

    public void loopElevenTimes(float firstFloat, long firstLong, float secondFloat, boolean firstFlag, long secondLong, long thirdLong, boolean secondFlag) {
        new java.util.jar.JarException();
        int k = 0;
        while (k < 11) {
            k = k + 2 - 1;
        }
    }
}
