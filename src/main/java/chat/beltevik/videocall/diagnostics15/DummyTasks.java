/*
 * Groups unrelated routines that build and discard library objects, print fixed number sequences
 * and string lists to standard output, and write debug log lines through Android's Log. The
 * sequences are odd partial sums of 1 to 10, lists filled by ListFiller, and a 3-by-4 product
 * table printed cell by cell through MatrixPrinter. The class has no fields. A few methods call
 * others: logAndPrintMatrix runs printIntMatrix, and prepareManifests runs printListReturnDate.
 * Every log tag and message comes from StringDecoder or StringFormatter.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DummyTasks {
    /**
     * Writes one debug line, then prints the ListFiller string list and the product table through
     * printIntMatrix.
     */
    private void logAndPrintMatrix(double val, int x, int y, long start, double end, String code, float delta, int id) {
        Log.d(StringFormatter.format("Rmp$_Gt%Uj"), StringDecoder.decode("mvM$pMX%xMg&HD_'oG"));
        this.printIntMatrix();

        int i;
        for(i = 0; i < 8; ++i) {
        }

    }

    private void invokeMaintenance() {
        StackFiller.flush();
    }

    public void throwWrapped(double price, boolean available, double qty, long code) {
        Hashtable product = new Hashtable();

        // Any exception raised while decoding the message or building the Exception reaches the
        // catch and is rethrown wrapped in a RuntimeException; otherwise the method returns
        // normally.
        try {
            new Exception(StringDecoder.decode("uWK$e"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddSeries(String a, int b, float c, long d, long e, boolean f) {
        DecimalFormat format = new DecimalFormat();
        int i = 0;
        int j = 0;
        int k = 0;

        // Adds each odd i from 1 to 9 and prints the running total after each one: 1, 4, 9, 16,
        // 25.
        for(i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                j += i;
                System.out.println(j);
            }
        }

        // Resetting j makes the second loop print 1, 4, 9, 16, 25 again; without the reset it
        // would continue from 25 and print 26, 29, 34, 41, 50.
        j = 0;

        for(i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                j += i;
                System.out.println(j);
            }
        }

        // k starts at zero and is not touched before this loop, so this third pass prints the same
        // five totals.
        for(i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                k += i;
                System.out.println(k);
            }
        }
    }

    public void prepareManifests(String c, double tr, boolean t, String l, boolean m, float h) {
        new JarException();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // Prints the ListFiller string list through printListReturnDate; the Date it returns is
        // not kept.
        this.printListReturnDate(-1.5152239510673227, 507L, false, 1.7459845837683146, 9123, 2.012160828517191, -0.3099842848160317,
                StringFormatter.formatArgs("gbV$KNw%GJH", StringDecoder.decode("DMS"), "OHh$K"));
    }

    public StringBuilder buildStringBuilder(float amt, boolean isCash) {
        Manifest timeMetricsMap = new Manifest();
        Manifest paymentPropertiesToUpdate = new Manifest();
        JarException jarException = new JarException();

        // Decoding failures are wrapped in a RuntimeException; on success the method returns a
        // new, empty StringBuilder.
        try {
            new Exception(StringDecoder.decode("doQ$eEc%iAi&Woq'Mk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new StringBuilder();
    }

    public void printListAndMatrix() {
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        Hashtable table = new Hashtable();
        ArrayList<String> strings = new ArrayList();

        int row;
        // row advances only by the value fillStrings returns when given the current row and a step
        // of 1, and the loop stops once that value reaches 10. How many strings go into the list
        // depends on fillStrings.
        for(row = 0; row < 10; row = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), row, strings, row, 1)) {
        }

        Iterator<String> iterator = strings.iterator();

        while(iterator.hasNext()) {
            String n = iterator.next();
            System.out.println(n);
        }

        // Array.newInstance with two lengths creates a 3-row, 4-column int array, equivalent to
        // new int[3][4].
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(row = 0; row < 3; ++row) {
            for(int j = 0; j < 4; ++j) {
                // Each cell holds (row+1)*(column+1), so the rows are 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12, each ended by println.
                matrix[row][j] = (row + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][j], " ", System.out);
            }

            System.out.println();
        }

    }

    public String sumOddAndReturnString(float listLength, String size, double tr, float n, int count, boolean sum, int c, double v, int base) {
        // Resets StackFiller, then prints the odd partial sums 1, 4, 9, 16, 25. The method returns
        // a new, empty String whatever its inputs or the sum.
        StackFiller.reset();
        int oddSum = 0;

        int n1;
        for(n1 = 1; n1 <= 10; ++n1) {
            if (n1 % 2 != 0) {
                oddSum += n1;
                System.out.println(oddSum);
            }
        }

        return new String();
    }

    public void logClockCheck(long i, String id) {
        long time = MatrixPrinter.getTime();
        // System.currentTimeMillis is read separately for each comparison, so the clock can move
        // between the two checks. Exactly one of the three branches logs, and the final Log.d
        // always runs after it.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("wBR$dhB%IX"), StringDecoder.decode("U_L"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("SVL$X_j%Pxk&_Ox"), StringDecoder.decode("qbc$oDq%jMb&X"));
        } else {
            Log.d(StringDecoder.decode("RNM$RIm%vrh"), StringDecoder.decode("Sar$OXR%c_d&wCP'SY"));
        }

        Log.d(StringDecoder.decode("FeP$PUd%Rl"), StringDecoder.decode("bWy$YfQ%lmv&aCI'p"));
    }

    public Object makeObjectWithLog(int shape) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        SimpleDateFormat historyWonCoins = new SimpleDateFormat();
        new SimpleDateFormat();
        // timet0 is read just before the comparisons. The first branch therefore runs only if the
        // wall clock steps backwards. Usually either the equal branch or the later branch logs,
        // depending on whether a millisecond has passed.
        long timet0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timet0) {
            Log.d(StringDecoder.decode("AkJ$btj"), StringDecoder.decode("MRn$mdC%xm"));
        } else if (System.currentTimeMillis() == timet0) {
            Log.d(StringDecoder.decode("VPY$TFw%QpA&YLI'hG"), StringDecoder.decode("bWu$hnZ%h"));
        } else {
            Log.d(StringDecoder.decode("tCQ$cqx%tTy&Wdw'rTz"), StringDecoder.decode("NM"));
        }

        return new Object();
    }

    public void printIntMatrix() {
        ArrayList<String> coordinates = new ArrayList();

        int m;
        for(m = 0; m < 10; m = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), m, coordinates, m, 1)) {
        }

        Iterator iterator = coordinates.iterator();

        while(iterator.hasNext()) {
            String coord = (String)iterator.next();
            System.out.println(coord);
        }

        // Builds the same 3-by-4 table of (m+1)*(n+1) as printListAndMatrix and prints it row by
        // row.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(m = 0; m < 3; ++m) {
            for(int n = 0; n < 4; ++n) {
                matrix[m][n] = (m + 1) * (n + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[m][n], " ", System.out);
            }

            System.out.println();
        }

    }

    public Date printListReturnDate(double num, long id, boolean amount, double mil, int kil, double chr, double sym, String sphere) {
        ArrayList<String> recordList = new ArrayList();

        for(int index = 0; index < 10; index = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), index, recordList, index, 1)) {
        }

        Iterator iterator = recordList.iterator();

        while(iterator.hasNext()) {
            String re = (String)iterator.next();
            System.out.println(re);
        }

        // The returned Date holds the time at which this line runs, after the list has been
        // printed.
        return new Date();
    }

    public void logRecursively(float weight) {
        long timet0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timet0) {
            Log.d(StringDecoder.decode("WCI$R"), StringDecoder.decode("QG_$tAu%UaB"));
        } else if (System.currentTimeMillis() == timet0) {
            Log.d(StringDecoder.decode("Fig$nSw%EsE&JVz'_dD"), StringDecoder.decode("ApZ$_nn%ELT"));
        } else {
            Log.d(StringDecoder.decode("ujU$Jpi%t"), StringDecoder.decode("FQt$ToJ%dxy&uM_'O"));
        }

        // Recursion goes at most one level deep. A call with any other weight recurses once with
        // this constant, and the inner call matches it and stops. A NaN weight also compares
        // unequal, so it recurses exactly once too.
        if (weight != -0.47701865F) {
            this.logRecursively(-0.47701865F);
        }
    }

    public void createTempObjects() {
        ArrayList tempList = new ArrayList();
        Manifest tempMap = new Manifest();
        JarException charger = new JarException();
    }

    public void createManifest(float ppi , long pkg, int density, int resolution, double dpi, int widthPx, float servicePackage, String width) {
        Manifest provider = new Manifest();
    }
}
