/*
 * Logs one of three outcomes of a clock comparison, and prints odd-number running sums, 3×4
 * product grids and a helper-filled list. Some methods call static hooks on MatrixPrinter and
 * StackFactory, whose effects are defined in those classes. The class keeps no fields.
 * printOddSumAndNotify is the one internal call path: it prints the sums and then calls logDemo
 * for a single debug line. MatrixPrinter.prepare and reset run before printing in their methods,
 * while init is called on its own.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDemo {

    private void printOddSumAndNotify(long value, long value2, float factor, long value3, int count) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Passes a fixed factor to logDemo, which writes one debug line after the sums have
        // printed.
        logDemo(-0.42074633f);
    }

    public void logTimeComparison(double amount, float factor, float factor2, boolean flag, boolean flag2, int count, int count2, float factor3, String text) {
        // Each comparison reads the clock afresh. The first branch needs the wall clock to step
        // backwards, the second a read within the same millisecond, and otherwise the third runs.
        // The final log after the chain runs on every call.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("oGI$JMM%r"), StringDecoder.decode("xJR$r"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("BUO$gtU%LVh&s"), StringDecoder.decode("fdN$zF_%V"));
        } else {
            Log.d(StringDecoder.decode("BiP$gEa%DXG&nVA'L"), StringDecoder.decode("RzN$TUg"));
        }
        Log.d(StringDecoder.decode("ALb$q"), StringDecoder.decode("Ass$gK"));
    }

    public void logCurrentTimeVsClock(float factor) {
        // The reference comes from ClockSource.time, so the branch taken depends on how that value
        // compares with each new wall-clock read.
        long time = ClockSource.time();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("nsf$e"), StringDecoder.decode("Ypa$RoZ%igF&e"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("rTW$pWK%xyy&lxN'Kb"), StringDecoder.decode("EiV$Qir%ElO&W"));
        } else {
            Log.d(StringDecoder.decode("eeg$bJC%KW_&ps_'gYy"), StringDecoder.decode("bdI$aUm%vmL&qhd'Aw"));
        }
    }

    public void initAndPrintMatrix(double amount) {
        // MatrixPrinter.prepare runs before any printValue call in this method.
        MatrixPrinter.prepare();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell value is (row+1)*(col+1). For example, row 1, column 2 gives 2*3 = 6.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateMixed(long value, long value2, float factor, int count, double amount) {
        new Date();
        new Date();
        new JarException();
        new HashMap<>();
    }

    public void allocateFormatters(float factor, int count, double amount, int count2, int count3) {
        new DecimalFormat();
        new Date();
        new ArrayList<>();
        new HashMap<>();
    }

    public void logDemo(float factor) {
        Log.d(StringDecoder.decode("odW$rpq"), StringDecoder.decode("agD$IU"));
    }

    public void triggerLibraryInit(long value, double amount, String text, String text2, int count) {
        MatrixPrinter.init();
    }

    public Object createObjectAfterCheck(double amount) {
        // If decode or the constructor throws, the method fails with a wrapped RuntimeException
        // instead of returning the new Object.
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("gkg$sTC%JeI&Zk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void runLibraryTask() {
        StackFactory.reset();
    }

    public void printListItems(String text, boolean flag) {
        // ListFiller.newList builds the list from a literal and a decoded string. The loop below
        // then adds to it until the index returned by ListFiller.fill reaches 10.
        ArrayList list = ListFiller.newList("BSV$ce", StringDecoder.decode("egc$JY"));
        // the helper returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast to String throws ClassCastException for any non-String element.
            System.out.println((String) iterator.next());
        }
    }

    public void printOddSumWithManifests(long value, float factor, long value2, float factor2, float factor3, double amount, float factor4, boolean flag, long value3) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        new HashMap<>();
        // Running sum of the odd numbers from 1 to 10, printing 1, 4, 9, 16, 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumSimple() {
        // MatrixPrinter.reset is called first. The sums below go straight to System.out, not
        // through MatrixPrinter.
        MatrixPrinter.reset();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printMatricesWithLog(String text, boolean flag) {
        // This method's tag comes from MatrixPrinter.decode rather than StringDecoder. Two
        // identical 3×4 grids follow, six rows in all.
        Log.d(MatrixPrinter.decode("hZw$DHM%nCb&v"), StringDecoder.decode("csj$nxq%dGX&QGB"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The second grid holds the same values as the first and is printed the same way.
        int[][] matrix2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noOp(float factor, int count, String text) {
    }
}
