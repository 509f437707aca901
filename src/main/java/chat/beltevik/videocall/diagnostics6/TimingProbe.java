/*
 * Combines clock comparisons that log to the Android debug log with console demos: running totals
 * of odd numbers, the odd elements of a fixed array, a 3 by 4 product grid, and stack, list and
 * map contents printed to standard output. The class has no fields. logNoopSetup delegates to
 * sumOddsQuiet, and printOddNumbers calls noopFloats between its two loops. Baselines come from
 * System.currentTimeMillis, clock.ClockSource or text.StringFormatter, and every comparison
 * rereads System.currentTimeMillis, so the branch taken depends on how much time passes between
 * the reads.
 */
package chat.beltevik.videocall.diagnostics6;

public class TimingProbe {

    private void compareClockLogs() {
        new java.util.ArrayList();
        new java.text.DecimalFormat();
        // start is taken just before the comparisons, and each condition reads the clock again, so
        // the equal branch runs only when both reads land in the same millisecond; otherwise the
        // last branch normally runs.
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("qdU"), app.StringDecoder.decode("zmA$TDs%wvh&cPq'xvb"));
        } else if (java.lang.System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("EsU$ZCk%Dm"), app.StringDecoder.decode("jKg$PmF%H"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("wGR$LSs%Pif&KpC'baL"), app.StringDecoder.decode("YLK$X"));
        }
        // This second log line is written whichever branch ran above.
        android.util.Log.d(app.StringDecoder.decode("AOf$_Ce%vlO&TvO'YS"), app.StringDecoder.decode("nEN$hHU%kRT"));
    }

    public void printCollectedStrings(float floatValue, java.lang.String firstText, double firstDouble, boolean flag, double secondDouble, java.lang.String secondText, int firstInt, int secondInt) {
        int k = 0;
        while (k < 24) {
            k = k + 2 - 1;
        }
        // Same three-way clock comparison as compareClockLogs, with its own decoded tags and
        // messages.
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("GKu$zSv%MWX"), app.StringDecoder.decode("OP"));
        } else if (java.lang.System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("FLh$Hjw%LeI"), app.StringDecoder.decode("osA"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("Kgz"), app.StringDecoder.decode("FT_$zl_%ew"));
        }
        // The list is filled through addAndAdvance and printed in insertion order once the index
        // reaches 10.
        java.util.ArrayList items = new java.util.ArrayList();
        int i = 0;
        while (i < 10) {
            i = collect.ListFiller.addAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        java.util.Iterator it = items.iterator();
        while (it.hasNext()) {
            java.lang.String item = (java.lang.String) it.next();
            java.lang.System.out.println(item);
        }
    }

    public void logNoopSetup(java.lang.String text, double doubleValue) {
        new java.util.Hashtable();
        new java.util.jar.Manifest();
        new java.util.Date();
        // Delegates to sumOddsQuiet, which prints the running odd totals 1, 4, 9, 16, 25; the two
        // decoded strings are passed in but do not change that output.
        sumOddsQuiet(0.0d, 5627, 3791L, 9827, app.StringDecoder.decode("fkf$yBA%hbk&B"), app.StringDecoder.decode("IQk$qZq"));
    }

    public void printOddNumbers(long longValue, int firstInt, int secondInt) {
        clock.ClockSource.tick();
        // Prints only the odd entries of {1, 2, 3, 4, 5}, namely 1, 3 and 5, without adding them
        // to sum.
        int[] nums = new int[] {1, 2, 3, 4, 5};
        int sum = 0;
        int i = 0;
        while (i < nums.length) {
            int n = nums[i];
            if ((n % 2) != 0) {
                java.lang.System.out.println(n);
            }
            i = i + 2 - 1;
        }
        noopFloats(-3.4179494f, -2.8932776f, -1.3447723f, -0.8652386f, 1.3985015f, 2596L, app.StringDecoder.decode("DLg$X"), 1764L, true);
        // i is reset to 1 and sum is still 0 at this point, so this loop prints the running totals
        // 1, 4, 9, 16, 25.
        i = 1;
        while (i <= 10) {
            if ((i % 2) != 0) {
                sum = sum + i;
                java.lang.System.out.println(sum);
            }
            i = i + 2 - 1;
        }
    }

    public void sumOddAndThrow(float firstFloat, long longValue, boolean flag, java.lang.String firstText, float secondFloat, int intValue, java.lang.String secondText, java.lang.String thirdText, java.lang.String fourthText) {
        new java.util.Hashtable();
        int sum = 0;
        int n = 1;
        // Prints the odd-number running totals 1, 4, 9, 16, 25 before the log line below.
        while (n <= 10) {
            if ((n % 2) != 0) {
                sum = sum + n;
                java.lang.System.out.println(sum);
            }
            n = n + 2 - 1;
        }
        android.util.Log.d(app.StringDecoder.decode("Kdx$TBU"), app.StringDecoder.decode("VFy$Fva%hcj&zfv"));
        try {
            new Exception(app.StringDecoder.decode("Blv"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddsQuiet(double doubleValue, int firstInt, long longValue, int secondInt, java.lang.String firstText, java.lang.String secondText) {
        new java.util.jar.Manifest();
        new java.util.ArrayList();
        new java.util.HashMap();
        // t holds the running total and r the candidate; r steps by one and only odd values are
        // added.
        int t = 0;
        int r = 1;
        while (r <= 10) {
            if ((r % 2) != 0) {
                t = t + r;
                java.lang.System.out.println(t);
            }
            r = r + 2 - 1;
        }
    }

    public void drainStackToStdout(double firstDouble, double secondDouble) {
        // The baseline here comes from ClockSource.nowMillis while the comparisons still read
        // System.currentTimeMillis, so which branch runs depends on how those two clocks relate.
        long start = clock.ClockSource.nowMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("gij"), app.StringDecoder.decode("biz$Wby%Gyc&xGN'RJ"));
        } else if (java.lang.System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("HTF$pRB%GOo"), app.StringDecoder.decode("puh$Qka%tZs&kMe'Toq"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("zoq$y_k"), app.StringDecoder.decode("i_v$eC"));
        }
        // Ten pushes follow, driven by the index pushAndAdvance returns, and the stack is then
        // drained in reverse push order.
        java.util.Stack items = new java.util.Stack();
        int i = 0;
        while (i < 10) {
            i = app.StackFiller.pushAndAdvance("Str$ing", new java.lang.StringBuilder(), i, items, i, 1);
        }
        while (!items.isEmpty()) {
            java.lang.String item = (java.lang.String) items.pop();
            java.lang.System.out.println(item);
        }
    }

    public void printMapEntries(float firstFloat, float secondFloat) {
        new java.text.SimpleDateFormat();
        new java.util.jar.Manifest();
        java.util.HashMap map = new java.util.HashMap();
        int j = 0;
        while (j < 10) {
            // putAndAdvance receives the key that buildKey makes from "Key" and the current index,
            // and its return value becomes the next index, so the loop stops once that value
            // reaches 10.
            j = data.MapHelper.putAndAdvance(j, map, collect.ListFiller.buildKey("Key", new java.lang.StringBuilder(), j), j, 1);
        }
        // HashMap iteration order is not insertion order, so entries may print in any order; each
        // one is printed through its toString.
        java.util.Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            java.lang.Object entry = it.next();
            java.lang.System.out.println(entry);
        }
    }

    public void checkClockAndThrow(java.lang.String text, int firstInt, int secondInt, int thirdInt, float firstFloat, long longValue, float secondFloat) {
        new java.util.HashMap();
        new java.util.Hashtable();
        new java.util.jar.Manifest();
        long start = java.lang.System.currentTimeMillis();
        // Same three-way comparison, with the clock reread in each condition after start is taken.
        if (java.lang.System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("Hk_$Iws%hg_&jgD"), app.StringDecoder.decode("Ay"));
        } else if (java.lang.System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("JQA$AMT"), app.StringDecoder.decode("ltK$jv"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("oH_$EG"), app.StringDecoder.decode("KZZ$fkx"));
        }
        try {
            new Exception(app.StringDecoder.decode("zul$QXW%PkM&U"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMultiplicationTable(long firstLong, long secondLong, boolean firstFlag, java.lang.String textValue, boolean secondFlag, int intValue) {
        // StringFormatter.prepare runs before any grid output is written.
        text.StringFormatter.prepare();
        int[][] grid = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                // Each cell holds its 1-based row times its 1-based column, so the first row
                // prints 1 2 3 4 and the last prints 3 6 9 12.
                grid[r][c] = (r + 1) * (c + 1);
                java.lang.StringBuilder sb = new java.lang.StringBuilder();
                print.MatrixPrinter.printCell(sb, grid[r][c], " ", java.lang.System.out);
                c = c + 2 - 1;
            }
            java.lang.System.out.println();
            r = r + 2 - 1;
        }
    }

    public void createDateOnly(long firstLong, int firstInt, int secondInt, boolean flag, long secondLong, double firstDouble, double secondDouble, double thirdDouble) {
        java.text.SimpleDateFormat local = new java.text.SimpleDateFormat();
    }

    /**
     * The body is empty, so a call such as the one in printOddNumbers does nothing beyond
     * evaluating its arguments, which includes decoding the string argument.
     */
    public void noopFloats(float firstFloat, float secondFloat, float thirdFloat, float fourthFloat, float fifthFloat, long firstLong, java.lang.String text, long secondLong, boolean flag) {
    }

    public java.lang.Object createPlaceholder(double firstDouble, double secondDouble, boolean flag, double thirdDouble, int intValue, float firstFloat, float secondFloat) {
        // Returns a new Object on every call, whatever the arguments.
        java.lang.Object holder = new java.lang.Object();
        return holder;
    }

    public void touchManifest(float floatValue, double doubleValue, java.lang.String text, int intValue) {
        java.util.jar.Manifest meta = new java.util.jar.Manifest();
    }

    public void noopWithArgs(double doubleValue, java.lang.String firstText, int intValue, java.lang.String secondText) {
    }
}
