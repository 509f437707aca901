/*
 * Writes Android debug log lines chosen by comparing clock readings, prints running odd sums and a
 * 3-by-4 product table, and drains filled stacks to standard output. It also returns new
 * Properties, Thread and String objects. No method keeps state in fields. The only call between
 * methods is runClockLogs calling drainTwoStacks between its log steps. Tags, messages and
 * exception texts pass through StringDecoder.decode, and two methods take their baseline time from
 * ClockSource instead of System.currentTimeMillis.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import stacks.StackSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// Random Java demo code
public class LoggingSamples {

    public String buildClockLabel(double d, float f) {
        // The baseline comes from ClockSource.readMillis, so which branch logs depends on how that
        // value relates to the system clock, not only on time passing.
        long t = ClockSource.readMillis();

        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("CWE$ODl%yaf&c"), StringDecoder.decode("DbS$BcO%stF"));
        } else {
            if (System.currentTimeMillis() == t) {
                Log.d(StringDecoder.decode("ebX$DsS%lma"), StringDecoder.decode("jXn$mGk"));
            } else {
                Log.d(StringDecoder.decode("ppl$Ypx%EHI&d"), StringDecoder.decode("kaW$lyV%Lq"));
            }
        }

        int delay = 0;

        for (; delay < 80; delay++) {
            // busy wait
        }

        // The empty 80-iteration loop runs whichever branch logged, and the method always returns
        // a new empty String.
        return new String();
    }

    public void printMatrixAndClock(int n, double d, double d2) {
        HashMap hm = new HashMap();

        DecimalFormat df = new DecimalFormat();

        Hashtable<Object, Object> tbl = new Hashtable();

        // Cells hold (r+1)*(c+1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The clock
        // comparison runs only after the whole table is printed.
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), mat[r][c], " ", out);
            }
            System.out.println();
        }

        long t2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t2) {
            Log.d(StringDecoder.decode("LiC$uxV%rRj&SHM'R"), StringDecoder.decode("ghW"));
        } else {
            // The clock is read again for this test. A baseline of 500 can pass the less-than test
            // and then reach this check with 501, so the last branch logs.
            if (System.currentTimeMillis() == t2) {
                Log.d(StringDecoder.decode("sMk$nUk%V"), StringDecoder.decode("LTO$hAZ%Ux"));
            } else {
                Log.d(StringDecoder.decode("hHf$Kb"), StringDecoder.decode("JrA$pXB%TRx&M"));
            }
        }

    }

    public void drainTwoStacks(String str, String str2) {
        // Resets StackFiller before the empty 39-iteration loop and before any pushes.
        StackFiller.reset();

        for (int i = 0; i < 39; i++) {
            // do nothing
        }

        // Two separate stacks are filled and drained in turn. Each batch prints in reverse push
        // order, and the second batch is built only after the first has been emptied.
        Stack<String> stack3 = new Stack<String>();
        int i3 = 0;

        while (i3 < 10) {
            i3 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i3, stack3, i3, 1);
        }

        while (!stack3.isEmpty()) {
            String s1 = stack3.pop();
            System.out.println(s1);
        }

        Stack<String> stackB = new Stack<String>();
        int j = 0;
        while (j < 10) {
            j = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), j, stackB, j, 1);
        }

        while (!stackB.isEmpty()) {
            String s2 = stackB.pop();
            System.out.println(s2);
        }

    }

    public void probeExceptionWithDate(String s, int n, long seed, int m, long seed2, String s2, double d, String s3) {
        Date date = new Date();

        // Counts to 69 without side effects, then builds the exception. A failure there is
        // rethrown as a RuntimeException.
        int v2 = 0;

        for (; v2 < 69; v2++) {
            // do nothing
        }

        try {
            Exception ex = new Exception(StringDecoder.decode("EB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void runClockLogs() {
        DecimalFormat df = new DecimalFormat();

        DecimalFormat df2 = new DecimalFormat();

        SimpleDateFormat sdf = new SimpleDateFormat();

        // Output comes in this order: one clock comparison log line, both stack drains from
        // drainTwoStacks, then a final log line.
        long s1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < s1) {
            Log.d(StringDecoder.decode("iil$zel"), StringDecoder.decode("QBh$vUk%QzJ&oAK'VWf"));
        } else {
            if (System.currentTimeMillis() == s1) {
                Log.d(StringDecoder.decode("hUZ$v"), StringDecoder.decode("lxz"));
            } else {
                Log.d(StringDecoder.decode("Sfb$ytM%Zq"), StringDecoder.decode("Jwe$dpa%dXS&hiL'rQx"));
            }
        }

        // drainTwoStacks reads neither of its String parameters, so these decoded arguments do not
        // affect what it prints.
        drainTwoStacks(StringDecoder.decode("xS_$Mtx%TKb&u"), StringDecoder.decode("tE"));

        Log.d(StringDecoder.decode("YDm$HJf%Bbf&aY"), StringDecoder.decode("TEo$Qxf%cJp&JPM'i"));

    }

    public void initFormatters(String str, String str2) {
        Hashtable<String, Integer> t2 = new Hashtable<String, Integer>();

        DecimalFormat df5 = new DecimalFormat();

        DecimalFormat df4 = new DecimalFormat();

        DecimalFormat df3 = new DecimalFormat();

        DecimalFormat df2 = new DecimalFormat();

        DecimalFormat df = new DecimalFormat();

        JarException jx = new JarException();

    }

    public void printOddSum(float f, boolean flag, boolean flag2) {
        // Logs first, then prints the running odd sums 1, 4, 9, 16 and 25.
        Log.d(StringDecoder.decode("rCM"), StringDecoder.decode("OyY$PeX%pFi&kbz'q"));

        int i = 0;

        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i = i + i2;
                System.out.println(i);
            }
        }
    }

    public void probeException() {
        DecimalFormat df = new DecimalFormat();

        SimpleDateFormat sdf2 = new SimpleDateFormat();

        Manifest mf3 = new Manifest();

        try {
            Exception ex = new Exception(StringDecoder.decode("FPx$tyx%mYD&i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddNumbers(int n, long seed) {
        // After StackSource.warmUp, prints the running odd sums 1, 4, 9, 16 and 25, then the odd
        // array entries 1, 3 and 5, then the same running sums again.
        StackSource.warmUp();

        int firstSum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                firstSum = firstSum + i;
                System.out.println(firstSum);
            }
        }

        int[] n2 = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int n3 = n2[i];
            if (n3 % 2 != 0) {
                System.out.println(n3);
            }
        }

        int sum = 0;

        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum = sum + i2;
                System.out.println(sum);
            }
        }

    }

    public Properties createProperties(float f, boolean flag, String s) {
        DecimalFormat df = new DecimalFormat();

        HashMap hm = new HashMap();

        // Returns a new Properties object with no entries and no defaults.
        Properties props = new Properties();

        return props;
    }

    public Thread createWorkerThread(float f, float f2, int n, double d, double d2, double d3, double d4, boolean flag, int m) {
        DecimalFormat df3 = new DecimalFormat();

        // The Thread has no Runnable and is not started. If a caller starts it, it runs the empty
        // default run method and ends.
        Thread t = new Thread();

        return t;
    }

    public void logClockAgainst() {
        // Compares the system clock against ClockSource.readTimestamp. The equality branch reads
        // the clock a second time, so a value that matches at the first read can still fall
        // through to the last branch.
        long b = ClockSource.readTimestamp();

        if (System.currentTimeMillis() < b) {
            Log.d(StringDecoder.decode("TdQ$LNJ%NlC&S"), StringDecoder.decode("QOp$aJt%bK_&dvf"));
        } else {
            if (System.currentTimeMillis() == b) {
                Log.d(StringDecoder.decode("yCB$mkm%BPG&s"), StringDecoder.decode("hpb$QMt%WJ"));
            } else {
                Log.d(StringDecoder.decode("wAa"), StringDecoder.decode("GLl$ISZ%LGC&CmC"));
            }
        }

    }

    public void createJarException(String s, long seed, String s2, double d) {
        JarException jx2 = new JarException();

    }

    public void noOpDate(int n, float f, float f2, String s, double d) {
        Date date3 = new Date();

    }

    public void doNothing(String s, double d, int n, boolean flag, double d2, float f, long seed, boolean flag2, long seed2) {
    }

}
