/*
 * Prints small product grids and running odd sums, fills and iterates lists through ListFiller,
 * and writes debug entries with decoded tags and messages. Lifecycle hooks forward to static
 * helpers in MatrixPrinter, StringFormatter and ClockSource. The class has no fields, and calls
 * link only where the private runSumDemo invokes sumOddNumbers and through whatever state those
 * static helpers share.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

public class MatrixDemo {

    public void handleSampleEvent(double x, long ts, int id, boolean f1, double x2, int id2) {

    }

    /**
     * Passes fixed arguments that sumOddNumbers ignores, so the effect is one
     * StringFormatter.refresh followed by the running odd sums.
     */
    private void runSumDemo(long ts, String s1) {
        this.sumOddNumbers(3.590983953228216, 620);

    }

    /**
     * Writes one debug entry and returns a new, empty StringBuilder on each call, so callers never
     * share a buffer.
     */
    public StringBuilder createLogBuffer() {
        android.util.Log.d(StringDecoder.decode("pgb$ZSP%pBT&d"), StringDecoder.decode("Lpt$hdU%gHB&H"));

        int i = 0;
        while (i < 49) {
            i++;
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void handleTextEvent(String t1, long ts, int id, String s1) {

    }

    /**
     * MatrixPrinter.begin runs first, so it has already taken effect even if a decode step below
     * fails and the RuntimeException leaves the method.
     */
    public void runExceptionChecks(String s1, float g, String s2, boolean f, double x, String s3, float g2, int id, boolean f2) {
        MatrixPrinter.begin();
        try {
            new Exception(StringDecoder.decode("bVI$mBb%cFw&KLA'T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("zaP$kj_%ept&n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void resetSettings(double x, String s1, long ts, long ts2, double x2, double x3, boolean f, float fa) {
        StringFormatter.refresh();
    }

    public void prepareHashtable(int id, boolean f, boolean f2, String s1, String s2, float g, double x) {
        java.util.Hashtable r = new java.util.Hashtable();
    }

    public void prepareDateFormats(long ts) {
        java.util.ArrayList list = new java.util.ArrayList();
        java.util.Date date = new java.util.Date();
        java.text.DecimalFormat x = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

    }

    public void collectAndPrint(float g, float g2, float g3, boolean f) {
        java.util.Hashtable table = new java.util.Hashtable();
        java.util.Hashtable b = new java.util.Hashtable();

        java.util.ArrayList x = new java.util.ArrayList();
        // The counter advances only through ListFiller.addEntry's return value, so the loop stops
        // once that value reaches 10. The iterator then prints entries in list order, each cast to
        // String.
        for (int n = 0; n < 10; ) {
            n = ListFiller.addEntry("Str$ing", new StringBuilder(), n, x, n, 1);
        }
        java.util.Iterator iter = x.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
        int j = 0;
        while (j < 12) {
            j++;
        }

    }

    public void flushLogs(float g, boolean f, float g2) {
        MatrixPrinter.flush();
    }

    public void logTimeAndMatrix(String s1, float g, double x) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.ArrayList list = new java.util.ArrayList();
        long start = System.currentTimeMillis();
        // Compares a fresh reading with the sample. It reads earlier only if the clock was set
        // back, equal within the same millisecond and later otherwise, and exactly one entry is
        // logged.
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.decode("rbM$XJL%cFQ"), StringDecoder.decode("wZE$hLN"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.decode("IjY"), StringDecoder.decode("EiD$fiF%dcF&DYz'M"));
        } else {
            android.util.Log.d(StringDecoder.decode("ewM$tAu%Hzm&wuX'Mm"), StringDecoder.decode("bBv$YOK%RBu&xGI'o"));
        }
        int n = 3;
        int m = 4;
        // Cell values are (column + 1) * (row + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12,
        // each passed to MatrixPrinter.printCell with a space separator.
        int[][] arr = new int[n][m];
        int id = 0;
        while (id < n) {
            int jd = 0;
            while (jd < m) {
                arr[id][jd] = jd + 1;
                arr[id][jd] = arr[id][jd] * (id + 1);
                java.io.PrintStream out = System.out;
                int value = arr[id][jd];
                Object separator = " ";

                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, value, (String) separator, out);
                jd++;
            }
            System.out.println();
            id++;
        }

    }

    /**
     * Refreshes StringFormatter, then adds 1, 3, 5, 7 and 9 and prints the running totals 1, 4, 9,
     * 16 and 25, ignoring both parameters.
     */
    public void sumOddNumbers(double x, int id2) {
        StringFormatter.refresh();

        int sum = 0;
        for (int q = 1; q <= 10; q++) {
            if (q % 2 == 0) {
                continue;
            }
            sum += q;
            System.out.println(sum);
        }
    }

    /**
     * Ticks ClockSource, then prints the same 3 by 4 product grid twice with one log entry between
     * the two copies.
     */
    private void printMatrixTwice(float g, double x) {
        ClockSource.tick();
        int n = 3;
        int m = 4;
        int[][] arr = new int[n][m];
        int row = 0;
        while (row < n) {
            int col = 0;
            while (col < m) {
                // Computes the product in one step, which matches the two-step form used
                // elsewhere: row 2, column 3 gives 3 * 4 = 12.
                arr[row][col] = (row + 1) * (col + 1);
                java.io.PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, arr[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        android.util.Log.d(StringDecoder.decode("zeO$M"), StringDecoder.decode("UoV$SWb%iCm&qpT'yD"));
        int[][] second = new int[n][m];
        row = 0;
        while (row < n) {
            int col = 0;
            while (col < m) {
                second[row][col] = (row + 1) * (col + 1);
                java.io.PrintStream out = System.out;
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printCell(builder, second[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Delegates to ClockSource.sync; all nine parameters are ignored.
     */
    private void syncClock(float g, float g2, String s1, float g3, double x, boolean f, boolean f2, int id, float g4) {
        ClockSource.sync();
    }

    public void createDecimalFormats(int id, float g, String s1, boolean f) {
        java.text.DecimalFormat a = new java.text.DecimalFormat();
        java.text.DecimalFormat b = new java.text.DecimalFormat();
        java.text.DecimalFormat c = new java.text.DecimalFormat();
        java.text.DecimalFormat d = new java.text.DecimalFormat();
        java.text.DecimalFormat e = new java.text.DecimalFormat();
        java.text.DecimalFormat h = new java.text.DecimalFormat();
        java.text.DecimalFormat k = new java.text.DecimalFormat();
        java.text.DecimalFormat l = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

}
