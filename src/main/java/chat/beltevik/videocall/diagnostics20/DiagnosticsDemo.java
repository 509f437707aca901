/*
 * Prints small number sequences, a 3-by-4 product table, map entries and stack contents to
 * standard output, and writes Android debug log lines chosen by comparing clock readings. No
 * method keeps state in fields, and the class declares none. Keys, stack entries, printed cells
 * and log text come from the static helpers StringDecoder, ListFiller, MapHelper, StackFiller and
 * MatrixPrinter, which each method calls directly. Of all the methods, only printMatrixAndLogs
 * calls another one in this class: it calls logClockDrift between its table and its own clock
 * check.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stacks.StackSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// Random Java demo code
public class DiagnosticsDemo {
    private void idleSpin(long i, int index, String fmt, int k, String str, String c) {
        // StackFiller.prime runs before the loop. The loop body is empty, so its 68 iterations
        // only take time and change nothing.
        StackFiller.prime();

        for (int i1 = 0; i1 < 68; i1++) {
            // idle spin
        }
    }

    public void printSequences(float f, double d, String fmt, long seed, String prefix, float value, String fmt2) {
        Hashtable<Object, Object> obj = new Hashtable<>();

        try {
            // Builds an exception from a decoded message. Any exception raised while doing so is
            // rethrown unchecked, which stops printSequences before anything is printed.
            Exception ex = new Exception(StringDecoder.decode("qlN$Mxv%SR"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

        // Adds each odd value from 1 to 9 and prints the running total after each one, giving 1,
        // 4, 9, 16 and 25.
        int a1 = 0;
        for (int a2 = 1; a2 <= 10; a2++) {
            if (a2 % 2 != 0) {
                a1 = a1 + a2;
                System.out.println(a1);
            }
        }

        // Each cell holds (row+1)*(col+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        // Each cell goes to MatrixPrinter with a fresh StringBuilder, a single-space string and
        // System.out, and println closes each row.
        int[][] matrix = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j = 0; j < 4; j++) {
                matrix[i3][j] = (i3 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb2 = new StringBuilder();
                MatrixPrinter.printCell(sb2, matrix[i3][j], " ", printStream);
            }
            System.out.println();
        }

        // Stops at the first running total of at least 5. The totals are 1, then 3, then 6, so 6
        // is printed.
        int sum1 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            sum1 += i5;
            if (sum1 >= 5) {
                break;
            }
        }
        System.out.println(sum1);
    }

    public void allocateScratch(String fmt, float f, long seed, boolean flag, float value, double d, double d2, int n) {
        Manifest obj2 = new Manifest();

        HashMap<Object, Object> obj = new HashMap<>();

        Manifest obj3 = new Manifest();

        Manifest obj1 = new Manifest();

        ArrayList<Object> obj4 = new ArrayList<>();
    }

    public void printMapEntries() {
        HashMap<Object, Object> obj2 = new HashMap<>();

        Date obj = new Date();

        HashMap map = new HashMap();

        // The index is replaced by the value that putAndAdvance returns, called with the current
        // index and a step of 1. The loop therefore ends only once that returned value reaches 10.
        int i = 0;
        while (i < 10) {
            i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }

        // HashMap makes no ordering promise, so entries can print in an order other than the one
        // they were put in. Each entry prints through its toString.
        for (Object obj3 : map.entrySet()) {
            System.out.println(obj3);
        }

        try {
            // The same pattern as in printSequences applies here. A failure while building this
            // exception becomes a RuntimeException after the map has already been printed.
            Exception v1 = new Exception(StringDecoder.decode("SZf$Epe%F_W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDrift(boolean flag, double d, int n, long timestamp) {
        ArrayList arrayList = new ArrayList();

        JarException jarExc = new JarException();

        Object obj = new Date();

        // Takes a baseline reading, then reads the clock again. The first branch runs only if the
        // system clock moved backwards between the two reads, and exactly one Log.d line is
        // written.
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            Log.d(StringDecoder.decode("c_e$NY"), StringDecoder.decode("OYf$CWo"));
        } else {
            // The clock is read a third time here. With a baseline of 1000 and a second read of
            // 1000, this read can return 1001, and then the last branch logs, not this one.
            if (System.currentTimeMillis() == startMs) {
                Log.d(StringDecoder.decode("W_k$Z"), StringDecoder.decode("BXK$lpL%m"));
            } else {
                Log.d(StringDecoder.decode("yMH$Fwp%lgM&VuX"), StringDecoder.decode("dB_$QDi"));
            }
        }
    }

    public void logClockComparison(double d, String fmt, boolean flag, int n) {
        JarException obj = new JarException();

        DecimalFormat obj1 = new DecimalFormat();

        // Uses the same three-way clock comparison as logClockDrift, with its own decoded tags and
        // messages.
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            Log.d(StringDecoder.decode("MZW$NC_%dwy"), StringDecoder.decode("YAS$XDB%dem&IeQ'L"));
        } else {
            if (System.currentTimeMillis() == startMs) {
                Log.d(StringDecoder.decode("tDi"), StringDecoder.decode("YNH"));
            } else {
                Log.d(StringDecoder.decode("TfF$AmI%pZS&Dql'MQ"), StringDecoder.decode("AZT$R"));
            }
        }
    }

    public void printStackItems(boolean flag, int n, String fmt, double d, float value, double d2, boolean flag2) {
        DecimalFormat obj1 = new DecimalFormat();

        ArrayList arrayList = new ArrayList();

        // The stack comes from StackSource.createStack, not from a new Stack. Anything it already
        // holds is printed by the drain loop below along with the pushed entries.
        Stack<String> stack = StackSource.createStack("EQU", StringDecoder.decode("fbY$opN%tg"));
        int i = 0;
        while (i < 10) {
            // The index advances only through the value that pushAndAdvance returns, so the loop
            // ends once that value reaches 10.
            i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1);
        }

        // Pops until the stack is empty, so entries print in the reverse of their push order and
        // the stack ends up empty.
        while (!stack.isEmpty()) {
            String s = stack.pop();
            System.out.println(s);
        }
    }

    public void printMatrices(long seed, String fmt, String fmt2, long seed2, boolean flag, boolean flag2, String fmt3) {
        Date obj1 = new Date();

        Manifest obj2 = new Manifest();

        Date obj = new Date();

        // Prints the same 3-by-4 product table twice, with an empty 41-iteration loop in between.
        // The second copy is rebuilt from scratch in resultMatrix with identical values.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }

        for (int i = 0; i < 41; i++) {
            // do nothing
        }

        int[][] resultMatrix = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j = 0; j < 4; j++) {
                resultMatrix[i3][j] = (i3 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, resultMatrix[i3][j], " ", printStream);
            }
            System.out.println();
        }

    }

    public void printClockAndMatrix(int n, double d, String fmt, String fmt2) {
        long startMs = System.currentTimeMillis();

        // Runs the three-way clock comparison described in logClockDrift first, then prints the
        // product table.
        if (System.currentTimeMillis() < startMs) {
            Log.d(StringDecoder.decode("wmx$cwp%FZ"), StringDecoder.decode("adX$CYi%EeY&Jop'gJ"));
        } else {
            if (System.currentTimeMillis() == startMs) {
                Log.d(StringDecoder.decode("LMK$XYA"), StringDecoder.decode("dv"));
            } else {
                Log.d(StringDecoder.decode("jEJ"), StringDecoder.decode("gZO"));
            }
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormatter(double d, float f, long seed) {
        // Prints the running odd sums 1, 4, 9, 16 and 25, then returns a SimpleDateFormat built
        // with the default pattern and locale.
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }

        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public void printMapAndMatrix(boolean a, boolean b, float c, long seed, boolean flag, float value, boolean flag2) {
        HashMap hm = new HashMap();

        int idx = 0;
        while (idx < 10) {
            // Fills and prints the map the same way printMapEntries does. The product table that
            // follows drives its rows with a while loop and increments row after each println.
            idx = MapHelper.putAndAdvance(idx, hm, ListFiller.buildKey("Key", new StringBuilder(), idx), idx, 1);
        }

        for (Object o : hm.entrySet()) {
            System.out.println(o);
        }

        int[][] mat = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                mat[row][col] = (row + 1) * (col + 1);
                PrintStream ps = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, mat[row][col], " ", ps);
            }
            System.out.println();
            row++;
        }

    }

    public void drainStack(int n, float f, int m, int k) {
        HashMap hm3 = new HashMap();

        HashMap<String, Integer> h2 = new HashMap<String, Integer>();

        HashMap<String, Integer> ht = new HashMap<String, Integer>();

        HashMap<String, Integer> h3 = new HashMap<String, Integer>();

        JarException jx = new JarException();

        SimpleDateFormat sdf = new SimpleDateFormat();

        // Unlike printStackItems, this starts from a new empty Stack, so only the entries that
        // pushAndAdvance adds are printed.
        Stack<String> stack = new Stack<String>();
        int i = 0;
        while (i < 10) {
            i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1);
        }

        while (!stack.isEmpty()) {
            String s = stack.pop();
            System.out.println(s);
        }
    }

    public void printMatrixAndLogs(double d, String s, String s2, double d2, float f, long seed) {
        HashMap hm5 = new HashMap();

        HashMap<String, Integer> h4 = new HashMap<String, Integer>();

        Date date = new Date();

        // Output comes in this order: this log line, the product table, the log line from
        // logClockDrift, and finally a clock comparison of its own.
        Log.d(StringDecoder.decode("pEN$xWV%N"), StringDecoder.decode("eNb$AEb%Z"));

        int[][] mat = new int[3][4];
        int r = 0;
        while (r < 3) {
            int c = 0;
            while (c < 4) {
                mat[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, mat[r][c], " ", ps);
                c++;
            }
            System.out.println();
            r++;
        }

        // logClockDrift reads none of its parameters, so these argument values do not change which
        // branch it logs.
        logClockDrift(true, 7.96969238068509, 3661, 7039L);

        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            Log.d(StringDecoder.decode("EQK$Dk_%jV"), StringDecoder.decode("HgS$NKt%wZk&lPe'H"));
        } else {
            if (System.currentTimeMillis() == startMs) {
                Log.d(StringDecoder.decode("uZN$B"), StringDecoder.decode("NBo$vKy%cbU&xPZ'Y"));
            } else {
                Log.d(StringDecoder.decode("fsR$b"), StringDecoder.decode("kPq$wMK%AvZ&oP"));
            }
        }

    }

    public void logWithException(int n, float f, long ts, double d) {
        // The tag here is decoded by ClockSource.decode, while the other strings in this method go
        // through StringDecoder.decode. If building the exception below fails, the second log line
        // is never written.
        Log.d(ClockSource.decode("Isr$Ekj%PjM&k"), StringDecoder.decode("uuR$KnU%tFH&jw_'Q"));

        try {
            Exception ex = new Exception(StringDecoder.decode("wvJ$ENK%qiB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("pt"), StringDecoder.decode("Nug$htj"));
    }

    public void idleLoop(int n, boolean flag, float f, boolean flag2, double d, String s, int m, String s2) {
        Date date2 = new Date();

        int i2 = 0;

        for (; i2 < 25; i2++) {
            // do nothing
        }
    }

}
