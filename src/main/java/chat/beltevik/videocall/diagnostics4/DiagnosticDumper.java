/*
 * Groups further diagnostic routines. Some print the 3 by 4 product table or the running sums of
 * odd numbers to standard output, some write debug entries whose text comes from
 * StringCipher.decode, and some delegate to MapHelper or ListFiller. The class has no fields, so
 * its methods share no state. throwWrappedException is the common probe: callThrowingProbe and
 * runThrowingProbeLoop both call it, so any RuntimeException it raises ends those callers early.
 * Several methods only return.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringCipher;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticDumper {

    public void throwWrappedException(String label, boolean enabled, int count) {
        // The exception is created, not thrown, so the normal path returns. The catch only turns
        // an unchecked failure while building the message into a RuntimeException with that
        // failure as its cause.
        try {
            Exception probe = new Exception(StringCipher.decode("sqk$lgq%Fev"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void callThrowingProbe(long startTime, long endTime, float scale, int count, float weight) {
        // Hands off to throwWrappedException; a RuntimeException from it propagates to this
        // method's caller.
        this.throwWrappedException(StringCipher.decode("RJb$L"), false, 3634);
        return;
    }

    public void logTimeAndPrintMatrix(double ratio) {
        new DecimalFormat();
        new HashMap();
        // now is read once, and each test reads the clock again to pick the backward,
        // same-millisecond or later branch; a tick between reads can shift the choice.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringCipher.decode("Pri$Tsp%X_J&NaN'Ng"), StringCipher.decode("V_j$HpK%vEq&Zba'bPy"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringCipher.decode("ErM$VfK%pAZ&B"), StringCipher.decode("tvI$cPg%l"));
        } else {
            Log.d(StringCipher.decode("HjA$Plw%DZK&g_T'_jC"), StringCipher.decode("ZXQ$mQg%e"));
        }
        // After the log entry, this builds and prints the 3 by 4 table in which cell (r, c) holds
        // (r+1)*(c+1); the first row prints 1 2 3 4.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] {3, 4}));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = ((column + 1) * (row + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
        return;
    }

    public void logDecimalAndJarProbe(int first, int second, boolean enabled, double ratio) {
        new DecimalFormat();
        new HashMap();
        new DecimalFormat();
        new JarException();
        // The two debug entries are written in this order, the first before the counting loop and
        // the second after it.
        Log.d(StringCipher.decode("bxT$xCg"), StringCipher.decode("oB_$O"));
        int spin = 0;
        while (spin < 4) {
            spin++;
        }
        Log.d(StringCipher.decode("CGF$XvN%OTS&wlq"), StringCipher.decode("pdd"));
        return;
    }

    public void logDecimalFormatWithMap(int first, int second, boolean enabled, double ratio, int count, double scale) {
        new Manifest();
        new HashMap();
        new SimpleDateFormat();
        // The tag is built by StringFormatter.format from a pattern, a decoded string and a
        // literal, while the message comes straight from StringCipher.decode.
        Log.d(StringFormatter.format("WAf$SOz%vI", StringCipher.decode("c_G$xZj%tg"), "UYl$nPw%J"), StringCipher.decode("oG"));
        return;
    }

    private void printOddSumsWithMap() {
        new HashMap();
        new SimpleDateFormat();
        int sum = 0;
        int number = 1;
        while (number <= 10) {
            // Only odd values of number are added, so the printed running sums are 1, 4, 9, 16 and
            // 25, each a perfect square.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        return;
    }

    public void printMatrixAndTimeLog(long timestamp, String label, double ratio, float scale, boolean enabled, String tag, int count, boolean visible) {
        // The table is printed before the clock branch, so its output precedes the log entry.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] {3, 4}));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = ((column + 1) * (row + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringCipher.decode("zmH$Gqo%Us"), StringCipher.decode("sFD$qSi"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringCipher.decode("HFl$FFE%LDy&_ZQ"), StringCipher.decode("VWP$GBg%zlI"));
        } else {
            Log.d(StringCipher.decode("zfH$ckK%VB"), StringCipher.decode("jin$Xhc%MCg&gER'f"));
        }
        return;
    }

    private void printNestedLists(long timestamp, int count, double ratio, double scale, double factor, int size) {
        int limit = 10;
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new Date();
        int spin = 0;
        while (spin < 67) {
            spin++;
        }
        // pass starts at 1 and drops by one each round, so the outer loop runs exactly once and
        // builds a single list.
        int pass = 1;
        while (pass > 0) {
            ArrayList list = new ArrayList();
            int index = 0;
            // The loop ends when ListFiller.addNext returns an index of 10 or more; limit is set
            // back to 10 each round so the bound does not change.
            while (index < limit) {
                index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1);
                limit = 10;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String and printed in list order; a non-String element
                // would raise ClassCastException.
                System.out.println(((String) iterator.next()));
            }
            pass--;
        }
        return;
    }

    public void runThrowingProbeLoop(long timestamp, String label, float scale, long duration, double ratio, long offset, float weight, int count) {
        new ArrayList();
        new HashMap();
        // If throwWrappedException raises, the counting loop after it does not run and the
        // exception reaches the caller.
        this.throwWrappedException(StringCipher.decode("qGb$VEW%SS"), true, 9466);
        int spin = 0;
        while (spin < 16) {
            spin++;
        }
        return;
    }

    public void runMapHelperCheck(String label) {
        // Delegates to MapHelper.refresh and returns; any exception from it propagates.
        MapHelper.refresh();
        return;
    }

    public void runListFillerFlush(int count, float scale, double ratio, long timestamp, float weight, boolean enabled) {
        // Delegates to ListFiller.flush and returns; any exception from it propagates.
        ListFiller.flush();
        return;
    }

    private void allocateManifest(long timestamp) {
        new Manifest();
        return;
    }

    public void emptyProbeBoolean(boolean enabled, boolean visible) {
        return;
    }

    public void emptyProbeNoArgs() {
        return;
    }

    public void emptyProbeInts(int first, int second, int third, double ratio, boolean enabled, double scale) {
        return;
    }
}
