/*
 * Prints fixed multiplication tables, odd numbers, a running sum and map contents to standard
 * output, and writes android.util.Log debug lines whose tags and messages come from
 * StringDecoder.decode. Several methods repeat one clock test: they take a start time, then
 * compare fresh System.currentTimeMillis readings against it to choose which of three lines to
 * log. No fields are declared, so calls share no state, and runClockCheck is the only method that
 * calls another method of the class, handing off to logClockState. Most parameters are not read,
 * and many methods build formats, maps, manifests or exceptions that they then discard.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogPrinter {
    public void logMessage(double amount, long timestamp) {
        Log.d(StringDecoder.decode("eEX$Dfi"), StringDecoder.decode("ZIZ$EqH%zz"));
    }

    /**
     * Prints the 3-by-4 product table, then fills a HashMap through MapHelper.putAndIncrement and
     * prints each of its entries.
     */
    public void printTableAndMap(long timestamp, boolean enabled) {
        new Hashtable<>();
        new JarException();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Keys come from ListFiller.concat with the prefix "Key" and the current index. The loop
        // body is empty, so only the index that MapHelper returns moves i toward 10.
        HashMap<String, Integer> map = new HashMap<>();
        // The helper stores the key for the index and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndIncrement(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration follows hash order, not insertion order, so entries may print in a
        // different sequence from the one in which they were stored. A repeated key replaces the
        // earlier value instead of adding another line.
        for (Map.Entry<String, Integer> en : map.entrySet()) {
            System.out.println(en);
        }
    }

    public void printTable(String name, boolean enabled, long timestamp) {
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createException(long timestamp, float ratio, long delay) {
        new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("gno$LzS%pfs&B_D'L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTwoTables(int count, String name, boolean enabled, double amount, double factor, long timestamp) {
        new Hashtable<>();
        new SimpleDateFormat();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The second table repeats the first cell for cell, so the same three rows are printed
        // twice: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] secondTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondTable[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkClockAndPrintOdd(float scale, String name, int count, long timestamp, float ratio, int limit,
            String label, boolean enabled, double amount) {
        // Only a clock that goes backward between readings reaches the first branch. The second
        // and third branches each take a further reading, so with start = 500 a next reading of
        // 500 logs the equal case and a reading of 501 falls through to the last.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("SPr$kUF%fs"), StringDecoder.decode("qmY$hyf%oGh&ULX'WT"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("EGl$btY%wef&DM"), StringDecoder.decode("IPL$KVT%NKd&Sl"));
        } else {
            Log.d(StringDecoder.decode("wV"), StringDecoder.decode("qws$Z"));
        }
        // Prints only the odd members, giving 1, 3 and 5 on separate lines.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void checkClock(float ratio) {
        new SimpleDateFormat();
        new ArrayList<>();
        // Runs the same three-way clock test as the other methods here and logs one of three fixed
        // tag and message pairs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("XNm$oUj%hgv&r"), StringDecoder.decode("UUi$tV"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Ezs$C_I%iM"), StringDecoder.decode("ahi$J"));
        } else {
            Log.d(StringDecoder.decode("pul$BE_%tkB&lPS'pfK"), StringDecoder.decode("DbI$CmD%o"));
        }
    }

    public void checkClockAndPrintTable(long timestamp, double amount, float ratio, boolean enabled, long delay) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("coY$zek%_Ca&Pmm'dH"), StringDecoder.decode("ZG"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("rdp$Umq%GwZ&tGH"), StringDecoder.decode("OOf$UuS"));
        } else {
            Log.d(StringDecoder.decode("hXb$kZm%QT"), StringDecoder.decode("hcQ$xkH%GIC&itD'vLF"));
        }
        // Logged after the clock test whichever branch ran, so each call writes exactly two debug
        // lines before the table is printed.
        Log.d(StringDecoder.decode("ZEr$XVH%sFi&N"), StringDecoder.decode("S_X$jme%V"));
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object resolveValue(float ratio, long timestamp) {
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        // Returns whatever ListFiller.resolve yields for a literal string and a decoded string;
        // the maps and format built just before play no part in it.
        return ListFiller.resolve("tRo$sCQ%sFI&nb_'XZ", StringDecoder.decode("eKk$WvH%Ink"));
    }

    public void createObjects() {
        new DecimalFormat();
        new JarException();
        new HashMap<>();
    }

    public void runClockCheck(boolean enabled, long timestamp, String name, long delay, String label) {
        new Date();
        // Delegates the whole clock test to logClockState; none of the five arguments is passed
        // on.
        logClockState();
    }

    public void sumAndCheckClock(String name, float ratio, long timestamp, String label, long delay, int count,
            String tag) {
        new Date();
        new SimpleDateFormat();
        new HashMap<>();
        new Manifest();
        // Adds 1, 2 and 3 and stops when the total first reaches 5 or more. The totals run 1, 3,
        // 6, and 6 triggers the break, so 6 is printed once.
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            sum += k;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // The same three-way clock comparison as in logClockState follows the sum, so exactly one
        // of its three debug lines is written.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("DAz$BUO%JTS&tne"), StringDecoder.decode("Oqx"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("bx_$TXO%t"), StringDecoder.decode("h_i$niL%DUK"));
        } else {
            Log.d(StringDecoder.decode("QWs$cyG%roE&iwQ'c"), StringDecoder.decode("XWK$cxP%FWG&Iu"));
        }
    }

    public void logAndPrintTables(long timestamp, boolean enabled, String name, float ratio, boolean visible,
            double amount, String label, long delay) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        // Writes one debug line, then prints the product table twice in a row.
        Log.d(StringDecoder.decode("OMT$ObJ%erN&zOK'U"), StringDecoder.decode("HZa$wVU%MNA"));
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondTable[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logClockState() {
        new Date();
        new Manifest();
        // Takes the reference time. The comparisons that follow each read the clock again, and the
        // if/else chain lets only one of the three Log.d calls run per invocation, chosen by how
        // the clock moved in the meantime.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Faw$JjO%BbF&koG'wav"), StringDecoder.decode("MIR$YoQ%kLT&Zd"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("pbp$Ldu%AYD&xc"), StringDecoder.decode("itt$SGp%BqI&_DH'po"));
        } else {
            Log.d(StringDecoder.decode("DUH$Cgx%D"), StringDecoder.decode("AAb$MsM%uRW&H"));
        }
    }

    public void createManifest(long timestamp, double amount, long delay) {
        new Manifest();
    }
}
