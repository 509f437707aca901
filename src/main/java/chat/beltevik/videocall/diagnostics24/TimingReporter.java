/*
 * Writes fixed diagnostic output: Android debug-log lines chosen by comparing successive
 * System.currentTimeMillis readings, running sums of odd numbers, a 3-by-4 product grid, and stack
 * contents that StackFiller fills before they are popped and printed. The class has no fields.
 * Methods interact only where printOddNumbers calls runPreparation, which runs MapHelper.prepare,
 * and where runStackLoop ends by calling buildReport and discarding the empty StringBuilder it
 * returns. runChecks also calls MapHelper.prepare, then builds two Exceptions inside try blocks
 * that turn any failure into a RuntimeException before the final log line.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingReporter {

    private void checkClock(long startTime, long endTime, long elapsed,
                            int iterations, long delay, boolean flag) {
        Hashtable<String, Long> marks = new Hashtable<String, Long>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        // The second reading is taken after the first, so the first branch is reached only if the
        // wall clock steps backward. The else-if takes a third reading and matches while the
        // millisecond is unchanged; otherwise the last branch logs.
        long currentTime = System.currentTimeMillis();
        long systemTime = System.currentTimeMillis();
        if (systemTime < currentTime) {
            android.util.Log.d(StringDecoder.decode("ysb$blp"), StringDecoder.decode("YiB$xtB%fYa&uRe"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("mED$F"), StringDecoder.decode("Xbt$Thv%Bx_&sYR"));
        } else {
            android.util.Log.d(StringDecoder.decode("CSi$p"), StringDecoder.decode("EL"));
        }
    }
    public void printOddSum(float scale, String tag, String label, String value, float threshold, long delay, String timestamp) {
        // MapHelper.init runs before the sums; the sums themselves are 1, 4, 9, 16 and 25.
        MapHelper.init();
        int counter = 0;
        {
            int i = 1;
            while (i <= 10) {
                if (i % 2 != 0) {
                    counter += i;
                    System.out.println(counter);
                }
                i++;
            }
        }
    }
    public void initLibrary(boolean enabled, double ratio) {
        StringFormatter.initialize();
    }
    public void printOddNumbers(boolean enabled, boolean flag, String tag) {
        Map<String, String> names = new HashMap<String, String>();
        Date now = new Date();
        Map<String, Long> timestamps = new HashMap<String, Long>();
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        int total = 0;
        // The step is in the body, not the header, so i still runs from 1 to 10 and the totals
        // printed are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; ) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i = i + 1;
        }
        // MapHelper.prepare, reached through runPreparation, runs between the sum output and the
        // array output.
        runPreparation(true);
// Prints only the odd elements: 1, 3 and 5.
for (int value : new int[]{1, 2, 3, 4, 5}) {
    if (value % 2 != 0) {
        System.out.println(value);
    }
}
    }
    public void runStackLoop(float value) {
        Map<String, String> tags = new HashMap<String, String>();
        Manifest archive = new Manifest();
        // Each assignment replaces the previous Manifest, so only the last one is still referenced
        // afterwards.
        archive = new Manifest();
        archive = new Manifest();
        archive = new Manifest();
        Date timestamp = new Date();
        // The stack comes from StackFactory.create, so entries it already holds are popped along
        // with those that pushNext adds.
        Stack<String> labels = StackFactory.create("WZb$H", StringDecoder.decode("ZB_$izs%Mhv&wWs'Fvn"));
// The index advances to pushNext's return value, so the loop ends once that reaches 10.
for (int idx = 0; idx < 10; idx = StackFiller.pushNext("Str$ing", new StringBuilder(), idx, labels, idx, 1)) {
}
// Pops print the newest entry first and leave the stack empty.
while (!labels.isEmpty()) {
    String item = labels.pop();
    System.out.println(item);
}
        double score = 0.8395395613696773;
        // Passes fixed values, four of them decoded strings, and discards the StringBuilder that
        // buildReport returns.
        buildReport(1.6726196668134001, score, false, StringDecoder.decode("oKH$Wpm%Ijx&J"), StringDecoder.decode("jZy$Jtm"), StringDecoder.decode("aY"), 6.954821346319985, StringDecoder.decode("ud"), 3.121536235432931);
    }
    public void logTiming(float delay, float value, boolean flag, float ratio, double threshold) {
        Hashtable<String, Long> cache = new Hashtable<String, Long>();
        Date timestamp = new Date();
        Hashtable<String, Double> samples = new Hashtable<String, Double>();
        // Eighty-nine empty passes run before the clock readings, and 64 more run after the log
        // line.
        for (int sample = 0; sample < 0 + 89; sample++) {
        }
        long systemTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // now is read after systemTime, so now < systemTime needs a backward clock step. The
        // else-if takes yet another reading to detect the same millisecond.
        if (now < systemTime) {
            android.util.Log.d(StringDecoder.decode("bWV$Oax%qKd&CRg"), StringDecoder.decode("vx"));
        } else if (System.currentTimeMillis() == systemTime) {
            android.util.Log.d(StringDecoder.decode("hMI$qGO%ogk&sOp"), StringDecoder.decode("AqE"));
        } else {
            android.util.Log.d(StringDecoder.decode("Lsi$CH"), StringDecoder.decode("sqV$Ggc%pbE&Fk"));
        }
        for (int index = 0; index < 64; index++) {
        }
    }
    public void runPreparation(boolean cleanup) {
        MapHelper.prepare();
    }
    public void printStackItems(float threshold, boolean flag) {
        JarException error = new JarException();
        Stack<String> items = new Stack<String>();
for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
}
while (!items.isEmpty()) {
    String item = items.pop();
    System.out.println(item);
}
    }
    /**
     * Always returns a new, empty StringBuilder, whatever arguments are passed.
     */
    public StringBuilder buildReport(double delay, double value, boolean enabled, String tag, String message, String text, double offset, String suffix, double scale) {
        JarException error = new JarException();
        StringBuilder builder = new StringBuilder();
        return builder;
    }
    public void logEvent(long elapsed, String label, double factor, boolean enabled) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date timestamp1 = new Date();
        Date timestamp2 = new Date();
        Date timestamp3 = new Date();
        Date timestamp4 = new Date();
        Date timestamp5 = new Date();
        Date timestamp6 = new Date();
        // Only the log line is visible; the formatter and the six Dates are discarded on return.
        android.util.Log.d(StringDecoder.decode("aVG$afL%tuK&yX"), StringDecoder.decode("BFh$UD"));
    }
    public void logMessage(boolean enabled, long start, long end, long elapsed, double threshold, String tag) {
        Map<String, Double> samples = new HashMap<String, Double>();
        JarException error = new JarException();
        // Logs a single fixed line; the map and the exception built above are never passed on.
        android.util.Log.d(StringDecoder.decode("Sd_$jeB%_ZM&LQD'gY"), StringDecoder.decode("sho$lUX"));
    }
    public void printMatrix(int unused, boolean status, String label, long elapsed) {
        List<Integer> values = new ArrayList<Integer>();
        // Fifty-seven empty passes run before the grid is built.
        for (int index = 0; index < 0 + 57; index++) {
        }
        int[][] data;
        int row, col, value;

        data = new int[3][4];
        // Each cell is (row+1)*(col+1), printed through MatrixPrinter.printCell with a space
        // separator, and each row ends with a newline; the last value is 12.
        for (row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                value = (row + 1) * (col + 1);
                data[row][col] = value;
                PrintStream output = System.out;
                MatrixPrinter.printCell(new StringBuilder(), data[row][col], " ", output);
            }
            System.out.println();
        }
    }
    public void logClockStatus(boolean status, long delay, float value, long timestamp, boolean flag, int unused, double threshold, String suffix) {
        long current = System.currentTimeMillis();
        long systemTime = System.currentTimeMillis();
        // current is read first, so systemTime < current means the clock stepped backward. The
        // middle branch compares a fresh reading with current to detect the same millisecond.
        if (systemTime < current) {
            android.util.Log.d(StringDecoder.decode("wu"), StringDecoder.decode("Iiv$C"));
        } else if (System.currentTimeMillis() == current) {
            android.util.Log.d(StringDecoder.decode("rIk$tTw"), StringDecoder.decode("euy$ABj%DyS&_Vx'f"));
        } else {
            android.util.Log.d(StringDecoder.decode("lIJ$hVM%ybW&uu_'YKJ"), StringDecoder.decode("YP_$Qm"));
        }
    }
    public void runChecks(double duration, double timeout, double delay, String label, String message, double ratio, float threshold, String status) {
        // MapHelper.prepare runs before either Exception is built, so its effects remain even if a
        // later step throws.
        MapHelper.prepare();
        try {
            // These Exceptions are built but not thrown. A failure while building either message
            // is rethrown as a RuntimeException, which stops the method before the second block or
            // before the log line.
            new Exception(StringDecoder.decode("ThA$a"));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        try {
            new Exception(StringDecoder.decode("bsG$qBc%Za"));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        android.util.Log.d(StringDecoder.decode("bPS$IrM%qoP&TxO'c"), StringDecoder.decode("ynz$S"));
    }
    public void recordDate(long start, String suffix, String label, boolean flag, double factor, long elapsed, boolean status, String message) {
        // Creates a Date and discards it; nothing is printed or returned.
        Date timestamp = new Date();
    }
}
