/*
 * Collects demo routines that print fixed sequences to System.out and write debug lines through
 * Log.d. Three patterns recur: a list filled by ListFiller.addNext and printed in order, running
 * totals of the odd numbers from 1 to 10, and a 3 by 4 product grid printed cell by cell through
 * MatrixPrinter.printCell. The class has no fields, and the only call between its own methods is
 * printMatrix ending with invokeLibraryCheck, which resets MatrixPrinter after the grid has been
 * written. Log tags and messages come from StringDecoder at call time.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class LogDemo {

    /**
     * Returns a new Thread built with no Runnable and not yet started; starting it runs Thread's
     * default empty run, and none of the five arguments are read.
     */
    private Thread createThread(int first, int second, boolean flag, int count, double ratio) {
        new SimpleDateFormat();
        new ArrayList<String>();
        return new Thread();
    }

    private void logEvent(String tag, String text, double ratio, long timeout) {
        // The Exception is only constructed, not thrown, so the catch fires only if decoding or
        // construction fails; the log line after it runs on the normal path.
        try {
            new Exception(StringDecoder.decode("ZPm$bUX%XYE"));
        } catch (Exception whatever) {
            throw new RuntimeException(whatever);
        }
        // 日志打印
        Log.d(StringDecoder.decode("TwM$bCb%eU"), StringDecoder.decode("Cnw$lGb%EbC&B"));
    }

    public void printListEntries(boolean flag, double ratio, boolean nestedFlag) {
        new Date();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new ArrayList<String>();
        ArrayList<String> strings = new ArrayList<>();
        // the filler appends one entry per step and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        // Walks the list with an explicit Iterator, printing entries in insertion order, one per
        // line.
        Iterator<String> it = strings.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void processParams(boolean enabled, float scale, double ratio, double weight, String tag, double offset, String prefix, long start, int count) {
        new ArrayList<Integer>();
    }

    public void logStart() {
        // The format and list stay local; the Log.d call is the method's only effect seen outside
        // it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList<String> labels = new ArrayList<>();

        // 日志打印
        Log.d(StringDecoder.decode("WXq"),StringDecoder.decode("OlO$OIa%zrj"));

    }

    public void initFormats(float ratio) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    }

    public String buildLabel(boolean flagA, long timeout, float scale, String text, long timeoutB, double ratio) {
        // The result is whatever ClockSource.combine builds from a literal and a
        // StackFiller.decodeText result; none of the six parameters are read, so every call passes
        // the same inputs.
        String url = ClockSource.combine("VeB", StackFiller.decodeText("WBW$TmS%E"));
        return url;
    }

    public void logLoopDone(double weight) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 89; i++) {
        }
        // 日志打印
        Log.d(StringDecoder.decode("Txr$vyl%zTC&KGk"),StringDecoder.decode("tgJ$qVa%iHa&On"));

    }

    public void invokeLibraryInit(boolean flag, double ratio, boolean nestedFlag, long timeout, double nestedRatio) {
        // Forwards to the static MatrixPrinter.init without passing on any of the five parameters.
        MatrixPrinter.init();
    }

    public void printSumsAndMatrix(double value, String text, int size, boolean flag) {
        Hashtable<String, Integer> oddMap = new Hashtable<>();
        Manifest manifest = new Manifest();
        Manifest manifestB = new Manifest();
        Manifest manifestC = new Manifest();
        // Keeps a running total of the odd values from 1 to 10, printed after each addition: 1, 4,
        // 9, 16, 25. Even values only advance the counter, and the break at 11 ends the loop.
        int sum = 0;
        int oddCounter = 1;
        while (true) {
            if (oddCounter > 10) {
                break;
            } else {
                if (oddCounter % 2 != 0) {
                    sum += oddCounter;
                    System.out.println(sum);
                }
                oddCounter++;
            }
        }
        // Repeats the same pass with fresh variables, so the five totals are printed a second
        // time.
        int sumB = 0;
        int oddCounterB = 1;
        while (true) {
            if (oddCounterB > 10) {
                break;
            } else {
                if (oddCounterB % 2 != 0) {
                    sumB += oddCounterB;
                    System.out.println(sumB);
                }
                oddCounterB++;
            }
        }
        // Fills a 3 by 4 grid with (row + 1) * (col + 1) and prints each cell as it is set; row
        // index 1 gives 2 4 6 8. The newline is printed in the col >= 4 branch just before break,
        // so each row ends its own line.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (true) {
                if (col >= 4) {
                    System.out.println();
                    break;
                } else {
                    matrix[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
                    col += 1;
                }
            }
            row += 1;
        }
    }

    public void printListAndOdds(int start, boolean toggle, String textA, String textB, String textC, float scale, double ratio, float weight, boolean nest) {
        new ArrayList<>();
        new Date();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        Iterator<String> it = strings.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // Same odd-value running totals as printSumsAndMatrix, written as a for loop: 1, 4, 9, 16,
        // 25.
        int total = 0;
        for (int val = 1; val <= 10; val++) {
            if (val % 2 != 0) {
                total += val;
                System.out.println(total);
            }
        }
    }

    public void checkClockAndSumOdds(long delta, boolean mode, long timestamp, boolean check) {
        // MatrixPrinter.reset runs first, before any output from this method.
        MatrixPrinter.reset();
        int amount = 0;
        int counterOdd = 1;
        while (counterOdd <= 10) {
            if (counterOdd % 2 != 0) {
                amount += counterOdd;
                System.out.println(amount);
            }
            counterOdd++;
        }
        // ts comes from StackFiller.readTimestamp applied to a literal and a joined, partly
        // decoded string; it is then compared with the current time.
        long ts = StackFiller.readTimestamp("WVR$BYo%ZR", StringFormatter.join("skF$zAa%k", StringDecoder.decode("rst$YTf%JPA&ir"), "zPO$DQm%Ltm&PgQ"));

        // Each condition reads the clock afresh, so the first branch is taken only if the clock is
        // still earlier than ts, the second only on an exact millisecond match, and the else
        // otherwise.
        if (System.currentTimeMillis() < ts) {
            Log.d(StringDecoder.decode("ajo$rtU%AXX"), StringDecoder.decode("FZg$nT"));
        } else if (System.currentTimeMillis() == ts) {
            Log.d(StringDecoder.decode("vJB$ahc%G"), StringDecoder.decode("bqX$kmr%i_b"));
        } else {
            Log.d(StringDecoder.decode("Ryw$c"), StringDecoder.decode("fQV$jd"));
        }

    }

    public void printMatrix(boolean flagA, float scale, float offset, double weight) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] matrix = new int[3][4];
        int rowIdx = 0;
        while (rowIdx < 3) {
            int colIdx = 0;
            while (true) {
                if (colIdx >= 4) {
                    System.out.println();
                    break;
                }
                // The cell is stored before printing so printCell receives the product just
                // computed; the largest, at row index 2 and column index 3, is 12.
                matrix[rowIdx][colIdx] = (rowIdx + 1) * (colIdx + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[rowIdx][colIdx], " ", System.out);
                colIdx++;
            }
            rowIdx++;
        }
        // Called after all twelve cells are printed, so MatrixPrinter.reset runs only once the
        // grid is out.
        invokeLibraryCheck(-2.7406127f);

    }

    public void invokeLibraryCheck(float ratio) {
        MatrixPrinter.reset();
    }

    public SimpleDateFormat createDateFormat(int weight, long tag, float offset, String content) {
        Manifest manifest = new Manifest();
        new Date();
        new HashMap<String, Float>();
        for (int i = 0; i < 47; i++) {
        }
        // Returns a new SimpleDateFormat using the default pattern and locale; the Manifest, Date,
        // map and the 47-pass loop do not affect it.
        return new SimpleDateFormat();
    }

}
