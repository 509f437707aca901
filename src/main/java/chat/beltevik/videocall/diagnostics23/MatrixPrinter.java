/*
 * Prints small fixed number sequences and a 3-by-4 product table to standard output, and writes
 * debug log lines chosen by comparing two clock reads. Two methods chain: setupPrinting calls
 * printOddArray, and logTimeAndCreate calls createSimpleFormats after logging. Other work goes to
 * static helpers such as StackFactory.warmUp, MapHelper.sync and ListFiller.reset. The class keeps
 * no fields, so calls share no state here and may come in any order.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import collect.ListFiller;

import data.MapHelper;

import print.CellPrinter;

import support.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    /**
     * Ignores all of its parameters and passes fixed values to printOddArray, whose printed output
     * does not depend on them.
     */
    private void setupPrinting(boolean enabled, long startTime, long endTime, boolean verbose,
            float ratio) {
        Hashtable<Integer, Integer> table = new Hashtable<>();
        ArrayList list = new ArrayList();
        printOddArray(-1.2423842f, 2.2827598736793653, 0.3931360168657312,
                StringDecoder.decode("CbU$GDK%Z"));

    }

    public void printOddArray(float ratio, double first, double second,
            String label) {
        // Runs the StackFactory warm-up step before printing; the printed values come only from
        // the literal array below.
        StackFactory.warmUp();
        int[] values = { 1, 2, 3, 4, 5 };
        // Prints the odd entries 1, 3 and 5, one per line, because 2 and 4 fail value % 2 != 0.
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }

        }
    }

    public void logTimeAndCreate(long timestamp) {
        ArrayList list = new ArrayList<>();
        Hashtable<Integer, Integer> table = new Hashtable<>();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        Manifest manifest = new Manifest();
        // The clock is read once here and again in each test. The first branch runs only if the
        // clock stepped backwards, the second if both reads fall in the same millisecond, and the
        // third otherwise.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("vrZ$vh"), StringDecoder.decode("kVD$wD"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("mBu$Vqo%HxP"), StringDecoder.decode("WJD$G"));
        } else {
            Log.d(StringDecoder.decode("LqM$Cws%kGL&YlZ'HZ"),
                    StringDecoder.decode("tgy$wZF%kgY&AFa'Rql"));
        }
        // Passes fixed arguments, and createSimpleFormats ignores all of them.
        createSimpleFormats(8483,
                false,
                StringDecoder.decode("EAc$Naq%gta&p"));
    }

    public void createDates() {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
    }

    public void prepareDates(String text) {
        Hashtable<Integer, Integer> table = new Hashtable<>();
        Date date = new Date();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
    }

    /**
     * Prints 1, 3 and 5 like printOddArray, but without the warm-up step; every parameter is
     * ignored.
     */
    public void printOddElements(String text, float ratio, int count,
            float scale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int[] values = { 1, 2, 3, 4, 5 };
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }

        }
    }

    public void syncBuffer(float ratio, float scale, boolean enabled,
            long timestamp, String text) {
        // Delegates entirely to MapHelper.sync, and every parameter is ignored.
        MapHelper.sync();
    }

    public void sumOddValues() {
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        int total = 0;
        int counter = 0;
        int number = 1;
        // Adds each odd number from 1 to 9 and prints the running total after each addition: 1, 4,
        // 9, 16, 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                total += number;
                System.out.println(total);
            }

            number += 1;
        }
        // Only building the exception is guarded. Anything thrown there, such as by decoding its
        // message, is rethrown wrapped in an unchecked RuntimeException.
        try {
            Exception error = new Exception(StringDecoder.decode("NCk$kqC%PkZ&Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts up to 75 with no other effect.
        while (counter < 75) {
            counter += 1;
        }
    }

    public void createSimpleFormats(int count, boolean enabled,
            String text) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        JarException exception = new JarException();
        Hashtable<Integer, Integer> table = new Hashtable<>();
    }

    public void logTimestamp(String text) {
        Date date = new Date();
        Hashtable<Integer, Integer> table = new Hashtable<>();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("IIZ$bkC%r"), StringDecoder.decode("yVU"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("kN"), StringDecoder.decode("noc$hzy%TNF&KKU'woX"));
        } else {
            Log.d(StringDecoder.decode("uvd$KRt%VRL&HiS'Iw"),
                    StringDecoder.decode("fyz$lsr%YRm"));
        }
    }

    public void initDecimalFormats() {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        ArrayList list = new ArrayList();
    }

    /**
     * Ignores all eight parameters, prints the product table, then writes one clock-dependent log
     * line.
     */
    public void printMatrix(boolean enabled,
            boolean verbose, String label,
            int count, boolean strict, double amount, boolean visible,
            String text) {
        int[][] matrix;
        ArrayList list = new ArrayList();
        matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), so row 2, column 3 holds 3 * 4 = 12. Each
                // value is handed to CellPrinter.printCell with a one-space separator, and each
                // row ends with a newline.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // Same three-way clock comparison as in logTimeAndCreate; only one of the three messages
        // is logged.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("XFp"), StringDecoder.decode("frZ$fCD%MVW&V"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("MYM$Lsr%cNW&q"), StringDecoder.decode("mRZ"));
        } else {
            Log.d(StringDecoder.decode("YUp$d"),
                    StringDecoder.decode("oej$Yjm%wXf&WaT'VC"));
        }
    }

    public void refreshCache() {
        // Delegates to ListFiller.reset with no other effect.
        ListFiller.reset();
    }

    public void createDecimal(long timestamp) {
        DecimalFormat format = new DecimalFormat();
    }

    public void reserveSlots() {
    }
}
