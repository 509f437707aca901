/*
 * Prints running odd-number sums, 3x4 product grids and helper-generated strings to standard
 * output, and writes Android debug log entries. Several methods return new Thread, Date,
 * Properties or StringBuilder objects. Calls chain in fixed paths. runFullDiagnostics first runs
 * printGridWithCheck, then its own clock comparison and grid. drainStackAndRunSum calls
 * sumOddAndInvoke, which calls startWorkerThread, which calls sumOddAndCreateThread. The class
 * holds no fields and its methods never read their parameters, so the order of calls has no effect
 * on state.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadDiagnostics {

    private void sumOddNumbers(long timeout, int count, long delay, long duration, boolean enabled, int index) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList list = new ArrayList();

        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    private void logTagMessage(long timeout, int count, double value) {
        // The tag is joined by StringFormatter.concat from a literal, a decoded piece and another
        // literal. The message is decoded separately.
        Log.d(StringFormatter.concat("xmw$Zvd%Bdo&jOb", StringDecoder.decode("QeJ$UT"), "dSw$Zed%dDB&F"), StringDecoder.decode("acj$QOy%yEW&QAB'Zi"));
    }

    private Properties createProperties(float alpha, long timeout) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // The returned Properties is newly created with no entries. None of the DecimalFormat
        // objects built above are stored in it.
        Properties properties = new Properties();
        return properties;
    }

    private void logStartup() {
        Log.d(StackFiller.decode("Voa$IAQ%HTA&psx'wvn"), StringDecoder.decode("cRR$ETh"));

        // A 58-step loop with an empty body runs after the log entry.
        for(int step = 0; step < 58; ++step) {
        }

    }

    private void runSummaryAndLog(boolean enabled, int count) {
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        int sum = 0;
        // This is the first of two identical passes that each print 1, 4, 9, 16, 25, so the same
        // five totals appear twice in the output.
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        try {
            new Exception(StringDecoder.decode("x_i$X"));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }

        int secondSum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                secondSum += number;
                System.out.println(secondSum);
            }
        }

        // Reached only if the try block above did not throw.
        Log.d(StringDecoder.decode("FWY$p"), StringDecoder.decode("ALW$zQw%MGa&fd"));
    }

    private Thread sumOddAndCreateThread(String name, String label, float alpha, int count, boolean enabled) {
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        // The Thread is created without a Runnable and is not started. A caller must call start().
        // With no target, its run method does nothing.
        Thread thread = new Thread();
        return thread;
    }

    public void logDebugState(boolean enabled, double value) {
        Log.d(StackFiller.decode("KXG$pkW%E"), StringDecoder.decode("wZF$XyR%NVA"));
    }

    public void sumOddAndInvoke() {
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        // startWorkerThread ignores these three arguments, and the StringBuilder it returns is
        // dropped here.
        this.startWorkerThread(StringDecoder.decode("Cno$Eml%ZB"), 3795L, StringDecoder.decode("jNB$fIA%bqa"));
    }

    public void runFullDiagnostics(boolean enabled, int count, int index, int limit, float alpha, double value) {
        this.printGridWithCheck(-4.170376438430475, 5449, 5674L, StringDecoder.decode("UjU$sDP%x"), false, StringDecoder.decode("Cth$QgM%NH"));
        // This is a single baseline reading. Each condition below reads the clock again. The first
        // branch is taken only if the system clock went backwards, the second if the reading falls
        // in the same millisecond, and the third otherwise.
        long startTime = System.currentTimeMillis();
        // Compares a fresh clock reading with the earlier one
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ddc"), StringDecoder.decode("ixt$Khz%U"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("UmC$_tT%BtH&QJ"), StringDecoder.decode("cBK$zrd"));
        } else {
            Log.d(StringDecoder.decode("xIR$_Dj%Ls"), StringDecoder.decode("mZp$XWo%wGc&mbP"));
        }

        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

    }

    public void drainStackAndRunSum(double value, int count, int index, String name) {
        // The stack comes from MapHelper.newStack. It is filled through StackFiller.pushNext,
        // whose return value drives the empty-body loop to 10, and then popped from the top.
        Stack stack = MapHelper.newStack();

        for(int counter = 0; counter < 10; counter = StackFiller.pushNext("Str$ing", new StringBuilder(), counter, stack, counter, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        ArrayList list = new ArrayList();
        for(int counter = 0; counter < 10; counter = ListFiller.addNext("Str$ing", new StringBuilder(), counter, list, counter, 1)) {
        }
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        // Runs after both collections are printed, so the odd-sum totals and the startWorkerThread
        // chain always follow the stack and list output.
        this.sumOddAndInvoke();
    }

    public void sumOddValues(String name, boolean enabled, long timeout, long delay, long duration, String label, boolean visible, int count) {
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public Date createTimestamp(long timeout, double value, double scale, boolean enabled, long delay, double offset, boolean visible, double factor, float alpha) {
        new ArrayList();
        new ArrayList();
        Date date = new Date();
        return date;
    }

    public StringBuilder startWorkerThread(String name, long timeout, String label) {
        // Fixed arguments are passed, and the Thread returned is discarded. The method's result is
        // always a new empty StringBuilder, independent of name, timeout and label.
        this.sumOddAndCreateThread(StringDecoder.decode("RHC$PLg%X"), StringDecoder.decode("xHA$zpo%VU"), -0.1949085F, 4641, true);
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void printGridWithCheck(double value, int count, long timeout, String name, boolean enabled, String label) {
        try {
            new Exception(StringDecoder.decode("OKT$WCJ%ICW&Ig"));
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }

        // Same 3x4 product table as runFullDiagnostics prints afterwards, so one
        // runFullDiagnostics call prints it twice: 1 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }
    }

    public Thread createWorkerThread(long timeout, String name, double value, String label, boolean enabled, boolean visible, double scale, float alpha) {
        // Returns an unstarted Thread with no Runnable. Every parameter is ignored.
        Thread thread = new Thread();
        return thread;
    }
}
