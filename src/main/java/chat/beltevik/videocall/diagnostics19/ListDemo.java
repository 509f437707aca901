/*
 * Allocates local collections and formatters, writes debug entries whose tag and message come from
 * StringDecoder.decode, and prints to standard output. The printed output is fixed integer
 * sequences, a 3 by 4 product grid and stack contents. The class has no fields. Setup hooks
 * forward to static helpers such as ClockSource.start and StackFactory.initialize, and several
 * handlers have empty bodies and ignore their parameters.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import factory.StackFactory;

public class ListDemo {

    /**
     * Delegates to the static ClockSource.start; none of the parameters are passed on.
     */
    public void startSession(boolean f, double x, double x2, int id, String s1, boolean f2, float g) {
        ClockSource.start();
    }

    public void logGenericEvent(boolean f, boolean f2, double x, String s1, float g, int id, double x2, double x3) {
        android.util.Log.d(StringDecoder.decode("HWp$vm"), StringDecoder.decode("UVF"));
    }

    public void createArrayLists(double x, double x2) {
        java.util.jar.JarException exception = new java.util.jar.JarException();

        java.util.ArrayList a = new java.util.ArrayList();
        java.util.ArrayList b = new java.util.ArrayList();
        java.util.ArrayList c = new java.util.ArrayList();
        java.util.ArrayList d = new java.util.ArrayList();
        java.util.ArrayList e = new java.util.ArrayList();
        java.util.ArrayList f = new java.util.ArrayList();
        java.util.ArrayList g = new java.util.ArrayList();
        java.util.ArrayList h = new java.util.ArrayList();
        java.util.ArrayList i = new java.util.ArrayList();

    }

    /**
     * StackFactory.initialize runs first, then the odd entries of {1, 2, 3, 4, 5} print: 1, 3 and
     * 5.
     */
    public void printOddValues(long ts, long ts2, boolean f, String b, boolean f2) {
        StackFactory.initialize();
        int[] arr = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (arr[i] % 2 == 0) {
                continue;
            }
            System.out.println(arr[i]);
        }

    }

    public void fillAndPrintStack(String s1, int id3, double x, float g) {
        java.util.HashMap first = new java.util.HashMap();
        java.util.HashMap second = new java.util.HashMap();
        java.util.HashMap third = new java.util.HashMap();

        int n = 3;
        int m = 4;
        // Each cell holds (column + 1) * (row + 1), so row 0 is 1 2 3 4, row 1 is 2 4 6 8 and row
        // 2 is 3 6 9 12.
        int[][] b = new int[n][m];
        int l = 0;
        while (l < n) {
            int o = 0;
            while (o < m) {
                b[l][o] = o + 1;
                b[l][o] = b[l][o] * (l + 1);
                java.io.PrintStream out = System.out;
                int value = b[l][o];
                Object separator = " ";

                StringBuilder builder = new StringBuilder();
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
                // single-space separator and System.out, and the println after the inner loop ends
                // the row.
                MatrixPrinter.printCell(builder, value, (String) separator, out);
                o++;
            }
            System.out.println();
            l++;
        }
        java.util.Stack r = new java.util.Stack();

        // The counter changes only through StackFiller.pushEntry's return value, so the loop ends
        // when that value reaches 10, and popping then prints entries in reverse push order.
        for (int t = 0; t < 10; ) {
            t = StackFiller.pushEntry("Str$ing", new StringBuilder(), t, r, t, 1);
        }
        while (!r.isEmpty()) {
            System.out.println((String) r.pop());
        }

    }

    public void runOddSumAndCheck() {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable table = new java.util.Hashtable();

        // Adds the odd numbers from 1 to 10 and prints the running total after each: 1, 4, 9, 16
        // and 25.
        int sum = 0;
        for (int q = 1; q <= 10; q++) {
            if (q % 2 == 0) {
                continue;
            }
            sum += q;
            System.out.println(sum);
        }
        int total = 0;
        // Sits between the two summing loops, so if decoding or building the Exception fails, the
        // RuntimeException skips the second loop.
        try {
            new Exception(StringDecoder.decode("y_l$txa%C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int num = 1;
        // Repeats the sum above and prints the same totals. The increment must also run before
        // continue, or an even num would loop forever.
        while (num <= 10) {
            if (num % 2 == 0) {
                num++;
                continue;
            }
            total += num;
            System.out.println(total);
            num++;
        }

    }

    public void logSyncEvent(String s, int id, long ts, double x, double x2) {
        android.util.Log.d(StringDecoder.decode("Xtf$NKr%XUt&dOW'hUT"), StringDecoder.decode("noQ$xdn%E"));
    }

    public void createCollections(boolean f, int i, double xy, double ny, float g, boolean f2, long ts, double o) {
        java.text.DecimalFormat d = new java.text.DecimalFormat();
        java.util.Hashtable r = new java.util.Hashtable();
        java.util.ArrayList p = new java.util.ArrayList();

    }

    public void onBufferReady(String s1, long ts, String s2, long ts2, float g, float g2, boolean f, boolean l) {

    }

    public void logTimeComparison(boolean f, double x, float g) {
        // The sample comes from MapHelper.currentTime, not System.currentTimeMillis, so which
        // branch fires depends on how that helper's value compares with the system clock.
        long ts = MapHelper.currentTime();
        if (System.currentTimeMillis() < ts) {
            android.util.Log.d(StringDecoder.decode("HZw$HXA%Io"), StringDecoder.decode("FcY$inV%G"));
        } else if (System.currentTimeMillis() == ts) {
            android.util.Log.d(StringDecoder.decode("TiL$ZJD%mdM&Fb"), StringDecoder.decode("wnY$I"));
        } else {
            android.util.Log.d(StringDecoder.decode("ORU"), StringDecoder.decode("Wgo$yWf%QUx&_b"));
        }

    }

    public void logWithDefaults(double x, boolean f, double x2, String uy, double lk, long ts2) {
        // The tag is joined by StringFormatter.combine from a literal, a ClockSource.decode result
        // and another literal, while the message uses StringDecoder.decode.
        android.util.Log.d(StringFormatter.combine("Kvg$Zz_%qdW&E_T'SpU", ClockSource.decode("sqa$TdH%Emp&H"), "pjU$L"), StringDecoder.decode("KAz$V_g%QVN&wtx"));
    }

    public void logStartup(int id, boolean f, long ts, boolean f2, long ts2, float g, String s1, float g2) {
        android.util.Log.d(StringDecoder.decode("KxG$jRK"), StringDecoder.decode("jNO$qF"));
    }

    public void onStateChanged(float g, long ts, boolean f, int id, boolean f2, int id2, float fq, double o, long ts2) {

    }

    public void createDate() {
        java.util.Date date = new java.util.Date();

    }

    public void createDateWithArgs(float g, double x, long ts, int id, long ts2, String s1) {
        java.util.Date date = new java.util.Date();
    }

}
