/*
 * Prints fixed demo output and writes Android debug logs. The output is the 3-by-4 multiplication
 * table, ten generated strings drawn from a list or a stack, and running sums of the odd numbers 1
 * to 9. Some methods compare the clock with a deadline to choose a log line. Stacks are drained by
 * popping, so their strings print in reverse of the order they were pushed. runStackDump runs
 * printStackItems and then logs, and startWorkerAndLog runs createWorkerThread and then logs. The
 * class keeps no fields, so calls share no state here.
 */
package chat.beltevik.videocall.diagnostics10;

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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    private void printMatrix(String name, boolean verbose, long delayMs,
                             int count, boolean enabled, int warmupCount,
                             String component) {
        // ClockSource.tick runs before any cell is printed.
        ClockSource.tick();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) is (i+1)*(j+1). For example, i=2, j=3 gives 3*4 = 12, the last value
                // of the third row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private Thread createWorkerThread(boolean flag) {
        Log.d(StringDecoder.decode("klt$yhn%pth"),
                StringDecoder.decode("oNG$mHX%rMG&sx"));

        // count starts at 1 and the loop stops at 0, so the body runs exactly once.
        for (int count = 1; count > 0; count--) {
            ArrayList<String> list = new ArrayList<String>();
            // fillList returns the next index
            for (int i = 0; i < 10; ) {
                // The loop relies on fillList returning the next index. It ends once a returned
                // value reaches 10, and a return no larger than the index passed in would never
                // end it.
                i = ListFiller.fillList("Str$ing",
                        new StringBuilder(), i, list, i, 1);
            }
            for (String item : list) {
                System.out.println(item);
            }
        }
        // The catch arm is reached only if decoding or constructing the Exception throws. That
        // failure is rethrown as a RuntimeException, and the Thread below is then never returned.
        try {
            new Exception(StringDecoder.decode("qiN$SjJ%vO_&Yvl'gq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The Thread is built with no Runnable and is not started here. If a caller starts it, its
        // run method returns at once.
        return new Thread();
    }

    public StringBuilder buildStackReport(int count, int delayMs,
                                          boolean flag, String label,
                                          int retryCount, double weight,
                                          double ratio, float scale) {
        Stack<String> stack = new Stack<String>();
        // fillStack returns the next index
        for (int i = 0; i < 10; ) {
            // fillStack's return value becomes the next index, so the loop ends when it reaches 10
            // or more.
            i = StackFiller.fillStack("Str$ing",
                    new StringBuilder(), i, stack, i, 1);
        }
        // Popping until empty prints the strings last-pushed first and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned builder is new and empty. None of the popped strings are written into it.
        return new StringBuilder();
    }

    public void printStackItems(long delayMs, int count) {
        ArrayList<String> list = new ArrayList<String>();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        Hashtable<String, Integer> hashtable = new Hashtable<String, Integer>();

        for (int i = 0; i < 98; i++) {
        }

        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; ) {
            // Same fill as buildStackReport: the helper's return value advances i to the next
            // index.
            i = StackFiller.fillStack("Str$ing",
                    new StringBuilder(), i, stack, i, 1);
        }
        // Drains the stack in LIFO order, so the last string pushed prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTimeComparison(String code, boolean verbose, double weight) {
        // time1 comes from StringFormatter.getDeadline, not from a clock read. The branches
        // therefore mean now is before, exactly at, or after that deadline, all in the same
        // milliseconds as currentTimeMillis. Each test reads the clock again, so a later test may
        // see a later time.
        long time1 = StringFormatter.getDeadline();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("QhE$Lw"), StringDecoder.decode("UVo$JQQ%mH"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("aOg$v_r"), StringDecoder.decode("LX"));
        } else {
            Log.d(StringDecoder.decode("FrA"), StringDecoder.decode("Cmz"));
        }
        // Logged after whichever branch ran, so every call writes two debug lines.
        Log.d(StringDecoder.decode("Fqx$Wxj%IXh&KnP'rYF"),
                StringDecoder.decode("DUO$Bqk%wFB&Iud"));
    }

    public void probeExceptions(double ratio, double maxDelay,
                                long timeoutMs, long retryCount,
                                float score, String code) {
        SimpleDateFormat idSuffix = new SimpleDateFormat();
        Manifest begin = new Manifest();
        Hashtable<String, Integer> retentionHigh = new Hashtable<String, Integer>();
        Hashtable<String, Integer> retentionLow = new Hashtable<String, Integer>();
        Hashtable<String, Integer> cameraWidth = new Hashtable<String, Integer>();
        Hashtable<String, Integer> cameraHeight = new Hashtable<String, Integer>();
        Hashtable<String, Integer> cameraFps = new Hashtable<String, Integer>();
        Hashtable<String, Integer> spare = new Hashtable<String, Integer>();

        try {
            // Any exception thrown while decoding or constructing is wrapped in a RuntimeException
            // and ends the method.
            new Exception(StringDecoder.decode("Nsm$I"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListItems() {
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; ) {
            // The returned index drives the loop, so the list holds whatever fillList added before
            // the index reached 10.
            i = ListFiller.fillList("Str$ing",
                    new StringBuilder(), i, list, i, 1);
        }
        for (String item : list) {
            System.out.println(item);
        }
        for (int i = 0; i < 72; i++) {
        }
    }

    public void printOddSumsAndList(int a, int b, int c, boolean d) {
        java.util.Date date = new java.util.Date();
        DecimalFormat df = new DecimalFormat();
        Log.d(StringDecoder.decode("lxh$mHT%ORa&PXv"), StringDecoder.decode("DT"));

        // sum adds each odd i from 1 to 9 and prints after every add, giving 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList<String> list = new ArrayList<String>();
        // The list is filled and printed after the sums, so its strings follow the five sum lines.
        for (int i = 0; i < 10; ) {
            i = ListFiller.fillList("Str$ing",
                    new StringBuilder(), i, list, i, 1);
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void runStackDump() {
        Hashtable<String, Integer> hashtable = new Hashtable<String, Integer>();
        ArrayList<String> list = new ArrayList<String>();

        // printStackItems prints its ten stack strings first, so the debug line below comes after
        // that output.
        printStackItems(6413L, 2319);
        Log.d(StringDecoder.decode("eZJ$BAO%gA"), StringDecoder.decode("tuG$Gdn%n"));
    }

    public void printOddSums(double weight, int count) {
        int sum = 0;
        // Running total of odd numbers: 1, then 1+3=4, 9, 16, and finally 25 when i is 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void startWorkerAndLog(boolean a, String b, double c, String d,
                                  String e, int f, double g, boolean h) {
        ArrayList<String> list = new ArrayList<String>();
        // createWorkerThread prints its list once before this method logs.
        createWorkerThread(true);
        Log.d(StringDecoder.decode("MXZ$KCk%pJN&t"),
                StringDecoder.decode("GII$BQF%iLG&uRi'Q"));
    }

    public void probeExceptionsWithFloats(long ms, float s1, float s2,
                                          float s3, boolean a, boolean b,
                                          double d1, double d2) {
        try {
            // A failure while decoding or constructing is rethrown as a RuntimeException.
            new Exception(StringDecoder.decode("WdT$_B"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixWithChecks(boolean verbose) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Both probes run before the log and the table. If either wraps a failure, nothing after
        // it runs.
        try {
            new Exception(StringDecoder.decode("LWj$p_Y%mR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("KVR$T_z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("Ype$EUl"), StringDecoder.decode("ONK$ptC%OgV"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Fills and prints the 1 to 12 table, one row per output line.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printTo(new StringBuilder(),
                        matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDecimalInfo(double step, float offset, double baseline,
                               boolean enforceHourCycle, boolean keepHistory,
                               long sendCapacity, float receiveCapacity,
                               int minBufferLow, double minBufferHigh) {
        DecimalFormat fmt = new DecimalFormat();
        JarException error = new JarException();
        // Writes one decoded debug line.
        Log.d(StringDecoder.decode("QFC$b"), StringDecoder.decode("Gcz"));
    }

    public void logListInfo(String name, int age, double height, float weight) {
        ArrayList<String> list = new ArrayList<String>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Writes a single debug line built from two decoded strings.
        Log.d(StringDecoder.decode("cox$Aby%Wz_&QRj's"),
                StringDecoder.decode("fq_$zdW%SkP&wN"));
    }
}
