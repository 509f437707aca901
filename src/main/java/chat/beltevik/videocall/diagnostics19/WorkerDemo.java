/*
 * Fills and prints lists and stacks through ListFiller and StackFiller, and prints running odd
 * sums and a 3 by 4 product grid. It writes debug entries with decoded tags and messages, and two
 * methods return new Thread objects. The class has no fields. Calls connect where
 * startWorkerThread calls createFormatter, startThreadWithLists calls sumOddWithStatus, and
 * runRecursiveDemo calls itself once. Lifecycle methods forward to static helpers in StackFactory
 * and StackFiller.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

public class WorkerDemo {

    /**
     * Delegates to StackFactory.load; the parameters are not used.
     */
    public void finishWork(String s1, int id, double x, long ts) {
        StackFactory.load();
    }

    public void runListAndExceptions(String s1, int id, int id2, String s2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        java.util.ArrayList list = new java.util.ArrayList();
        // The counter moves only by ListFiller.addEntry's return value, so the loop runs until
        // that value reaches 10, and the list then prints in insertion order.
        for (int n = 0; n < 10; ) {
            n = ListFiller.addEntry("Str$ing", new StringBuilder(), n, list, n, 1);
        }
        java.util.Iterator iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        // Two decode steps bracket a counting loop, and a failure in either escapes as
        // RuntimeException and skips everything after it.
        try {
            new Exception(StringDecoder.decode("SkK$a_n%VsY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int j = 0;
        while (j < 50) {
            j++;
        }
        try {
            new Exception(StringDecoder.decode("Pre$cC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void createDateLists(boolean f, float g, long ts, String s1) {
        java.text.SimpleDateFormat first = new java.text.SimpleDateFormat();

        java.text.SimpleDateFormat second = new java.text.SimpleDateFormat();

        java.util.ArrayList list = new java.util.ArrayList();
        java.util.Date date = new java.util.Date();

    }

    /**
     * Runs ListFiller.reset before anything else, then a decode step, then prints the running odd
     * sums 1, 4, 9, 16 and 25. The returned StringBuilder is new and empty.
     */
    public StringBuilder sumOddWithStatus(double x, String s1, long ts, float g, long ts2) {
        ListFiller.reset();
        try {
            new Exception(StringDecoder.decode("BSp$y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.lang.StringBuilder builder = new java.lang.StringBuilder();

        int sum = 0;
        for (int q = 1; q <= 10; q++) {
            if (q % 2 == 0) {
                continue;
            }
            sum += q;
            System.out.println(sum);
        }
        return builder;
    }

    /**
     * StackFactory.release runs first, so it has taken effect even when the decode step throws and
     * the log entry below is skipped.
     */
    public void logAndThrow(double x, boolean f, int id, int id2, boolean f2, int id3, float g, long ts) {
        StackFactory.release();
        try {
            new Exception(StringDecoder.decode("ATQ$WXG%r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        android.util.Log.d(StringDecoder.decode("sxe$xcz%o"), StringDecoder.decode("yPw$y"));
    }

    public void printMatrixAndLog(int id, long ts, boolean f) {
        java.util.ArrayList list = new java.util.ArrayList();

        int n = 3;
        int m = 4;
        int[][] arr = new int[n][m];
        int id4 = 0;
        // Cell values are (column + 1) * (row + 1), producing rows 1 2 3 4, 2 4 6 8 and 3 6 9 12
        // through MatrixPrinter.printCell, followed by one log entry.
        while (id4 < n) {
            int q = 0;
            while (q < m) {
                arr[id4][q] = q + 1;
                arr[id4][q] = arr[id4][q] * (id4 + 1);
                java.io.PrintStream out = System.out;
                int value = arr[id4][q];
                Object separator = " ";

                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, value, (String) separator, out);
                q++;
            }
            System.out.println();
            id4++;
        }
        android.util.Log.d(StringDecoder.decode("KjH$NM_%gsS&HV"), StringDecoder.decode("gfY$_Ls%rN"));
    }

    /**
     * Calls StackFiller.prepare, runs a decode step and passes a combined string to
     * createFormatter. It returns a new Thread that has not been started, so the caller must call
     * start to run it.
     */
    public Thread startWorkerThread(boolean f, boolean f2, boolean f3, long ts, double x) {
        StackFiller.prepare();
        try {
            new Exception(StringDecoder.decode("nqD$hWl%wSJ&EjC'Ov"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The argument is built by StringFormatter.combine from a literal, a decoded part and
        // another literal, and createFormatter only builds a local DecimalFormat.
        this.createFormatter(StringFormatter.combine("aDg$T", StringDecoder.decode("giy$YQs"), "Jan$BPx%VHm"));

        java.lang.Thread t = new java.lang.Thread();

        return t;
    }

    public void logTimeState(String s1, boolean f, int id, double x, boolean f2, String s2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        long ts = System.currentTimeMillis();
        // Compares a fresh reading with the sample. It reads earlier only if the clock moved back,
        // equal within the same millisecond and later otherwise.
        if (System.currentTimeMillis() < ts) {
            android.util.Log.d(StringDecoder.decode("xuM$b"), StringDecoder.decode("rhg"));
        } else if (System.currentTimeMillis() == ts) {
            android.util.Log.d(StringDecoder.decode("NGY$CEm%Fp"), StringDecoder.decode("XVq$KwA"));
        } else {
            android.util.Log.d(StringDecoder.decode("LhS$F"), StringDecoder.decode("DUH$FGz%T"));
        }

    }

    public void logAfterDateFormats(double x, boolean f) {
        java.util.Hashtable table = new java.util.Hashtable();
        java.text.SimpleDateFormat first = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat second = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat third = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fourth = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat fifth = new java.text.SimpleDateFormat();

        android.util.Log.d(StringDecoder.decode("VMc$_zW%vgv&tow"), StringDecoder.decode("uT"));
    }

    public Thread startThreadWithLists(int id, int id2, float g, boolean f) {
        java.util.Date first = new java.util.Date();
        java.util.Date second = new java.util.Date();

        java.util.jar.JarException exception = new java.util.jar.JarException();
        // This call runs ListFiller.reset before the list fill further down, and its odd running
        // sums print before the stack output.
        this.sumOddWithStatus(-3.3288322553498353, StringDecoder.decode("uho$MKH%pTt"), 4833L, 0.77658033F, 2790L);

        java.util.Stack stack = new java.util.Stack();
        // Both fill loops advance only through the filler's return value and stop once it reaches
        // 10. The stack prints in reverse push order, the list in insertion order.
        for (int n = 0; n < 10; ) {
            n = StackFiller.pushEntry("Str$ing", new StringBuilder(), n, stack, n, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        java.util.ArrayList list = new java.util.ArrayList();
        for (int n = 0; n < 10; ) {
            n = ListFiller.addEntry("Str$ing", new StringBuilder(), n, list, n, 1);
        }
        java.util.Iterator iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        // Returned unstarted, like the thread from startWorkerThread.
        java.lang.Thread worker = new java.lang.Thread();

        return worker;
    }

    private void createFormatter(String s1) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();

    }

    public void runRecursiveDemo(double x, boolean f, long ts, int id, double x2, long ts2, String s1) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (int n = 0; n < 10; ) {
            n = ListFiller.addEntry("Str$ing", new StringBuilder(), n, list, n, 1);
        }
        java.util.Iterator iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        // The nested call passes f as true, so recursion stops after one level. A call with f
        // false prints its list, then the nested call's list and grid, then its own grid.
        if (!f) {
            this.runRecursiveDemo(0.003432922715801312, true, 1571L, 5467, 4.7001414836729, 8713L, StringDecoder.decode("yyv"));
        }

        int n = 3;
        int m = 4;
        int[][] arr = new int[n][m];
        int row = 0;
        while (row < n) {
            int col = 0;
            while (col < m) {
                arr[row][col] = col + 1;
                arr[row][col] = arr[row][col] * (row + 1);
                java.io.PrintStream out = System.out;
                int value = arr[row][col];
                Object separator = " ";

                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, value, (String) separator, out);
                col++;
            }
            System.out.println();
            row++;
        }

    }

    /**
     * Allocates two lists and five hashtables, none of which outlive the method.
     */
    public void createHashtables() {
        java.util.ArrayList list = new java.util.ArrayList();

        java.util.Hashtable replacementMap = new java.util.Hashtable();

        java.util.Hashtable replacementMap1 = new java.util.Hashtable();

        java.util.Hashtable replacementMap2 = new java.util.Hashtable();

        java.util.Hashtable replacementMap3 = new java.util.Hashtable();

        java.util.Hashtable replacementMap4 = new java.util.Hashtable();

        java.util.ArrayList otherList = new java.util.ArrayList();

    }

    private void onEmptyHandler(String s1, String s2, boolean f, String s3, double x) {

    }

    public void createDateOnly(String s1, int id, double x) {
        java.util.Date date = new java.util.Date();

    }

}
