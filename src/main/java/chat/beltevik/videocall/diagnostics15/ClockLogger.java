/*
 * Writes diagnostic output to the Android log and to standard output. Several methods read
 * System.currentTimeMillis more than once and log one of three decoded tag and message pairs,
 * depending on whether the clock went backwards, stayed in the same millisecond or moved forward.
 * Other methods print fixed numeric patterns: running sums of odd numbers, a 3×4 product table and
 * a filled list. Tags and messages are decoded by StringDecoder.decode at each call, and static
 * helpers in MatrixPrinter, ListFiller and StackFiller do the per-element printing, filling,
 * flushing and clearing. The class keeps no fields of its own.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {
    /**
     * Prints the running total after each odd number from 1 to 10 is added, giving 1, 4, 9, 16,
     * 25; count does not change the output.
     */
    private void printOddSums(int count) {
        new DecimalFormat();
        new JarException();
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one message chosen by comparing clock readings; none of the parameters takes part in
     * the choice.
     */
    private void logClockState(float ratio, long start, String label, int count, long end) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // Baseline reading; each condition below reads the clock again, so the equality test
        // compares a later reading than the first test did.
        long now = System.currentTimeMillis();
        // This can only hold if the system clock was set back between reads, because
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("WKB$Bfq%o"), StringDecoder.decode("uqL$TbO%llO&g"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("r_J$u"), StringDecoder.decode("CTO$gcX%Rms&EHB'QS"));
        } else {
            Log.d(StringDecoder.decode("IEi$xKZ%wqp&j"), StringDecoder.decode("Xbp$hVn%prY"));
        }
    }

    private void logStatus(float ratio, long start, double weight, long end, String label) {
        Log.d(StringDecoder.decode("tkN$jxz%DMj&AmL'P"), StringDecoder.decode("tUQ$fQF%LAM"));
    }

    /**
     * Public form of the same three-way clock comparison; all eight parameters are ignored.
     */
    public void checkClock(double weight, float ratio, boolean enabled, float width, float height, double offset, String label, int count) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("n_Z$X"), StringDecoder.decode("OoX$fiT"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("HFk$KA"), StringDecoder.decode("HpP$HWx%hcW&TnP"));
        } else {
            Log.d(StringDecoder.decode("iIF$STb%CQD&tix"), StringDecoder.decode("QJg$F"));
        }
    }

    public void printMatrix(long start, double weight, boolean enabled, int count) {
        new DecimalFormat();
        new Manifest();
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell gets a fresh StringBuilder and is passed to MatrixPrinter.print with a
                // space separator and System.out.
                MatrixPrinter.print(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row so that each of the three rows appears on its own line.
            System.out.println();
        }
        // The clock check runs only after the whole table has been printed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("AwR$taC%Yc"), StringDecoder.decode("bXA$o"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dYF$iCJ%ZVU&nmd'ZrB"), StringDecoder.decode("ets$hzB"));
        } else {
            Log.d(StringDecoder.decode("vPU$IVc"), StringDecoder.decode("rb"));
        }
    }

    public void logSummary(float width, float height, int count) {
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new JarException();
        // The tag is built by StringFormatter.format from a pattern and a decoded argument, while
        // the message is decoded on its own.
        Log.d(StringFormatter.format("AJN$FOa%EeS&Cwz'oI", StringDecoder.decode("KDq$Ksl%RVU&ko"), "pUM$x"), StringDecoder.decode("oSi"));
    }

    public void printList(boolean enabled, String label, double weight, float ratio, int count, int limit, double offset, float scale) {
        new Date();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // The index advances only by the value ListFiller.addIndexed returns, with index passed
        // twice and a step of 1. The body is empty, and the loop stops once that returned value
        // reaches 10.
        for (int index = 0; index < 10; index = ListFiller.addIndexed("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        // Lines print in the order they were added to the list.
        for (String line : list) {
            System.out.println(line);
        }
    }

    public void allocateScratch(long start, long end, int count) {
        new Manifest();
        new Date();
        new HashMap<>();
    }

    public void flushBuffers(float ratio, int count, boolean enabled, float scale, double weight) {
        // Every parameter is ignored; the call only delegates to MatrixPrinter.flush.
        MatrixPrinter.flush();
    }

    public void logOddSums(int count, long start) {
        new SimpleDateFormat();
        new Hashtable<>();
        // The log line is written before the sums, which are the same 1, 4, 9, 16, 25 that
        // printOddSums prints.
        Log.d(StringDecoder.decode("Xdl$lCA%Zrg&_PM"), StringDecoder.decode("fwF$WP"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns normally unless decoding the text or building the Exception throws. Any such
     * exception is wrapped in a RuntimeException, so callers only ever see an unchecked exception.
     */
    public void throwWrapped(double weight, long start, float ratio, int count, float scale, boolean enabled, int limit, float width) {
        try {
            new Exception(StringDecoder.decode("tUQ$SNK%Zkh&nu"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void refreshCache(int count, String label, double weight, float ratio, boolean enabled, String name, boolean visible, long start) {
        // Every parameter is ignored; the work is delegated to StackFiller.clear.
        StackFiller.clear();
    }

    public void pauseAndLog(int count, String label) {
        for (int i = 0; i < 15; i++) {
        }
        // The message is logged only after the empty 15-step loop finishes.
        Log.d(StringDecoder.decode("xoY$TJE%oEE&BLj'ioA"), StringDecoder.decode("mr"));
    }

    private void noOp(boolean enabled, String label, String name, double weight, boolean visible, String title, boolean active, float ratio) {
        new JarException();
    }

    public void prepareFormat(int count) {
        new DecimalFormat();
    }
}
