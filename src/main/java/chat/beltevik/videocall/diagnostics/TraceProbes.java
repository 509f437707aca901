/*
 * Contains trace probes that create temporary collections, print fixed number patterns, and log
 * one of three debug lines after comparing the wall clock with a timestamp from StackFiller.
 * logClockAgainstBase first calls startTracedThread, which prints 1, 3 and 5 and returns an
 * unstarted Thread. runTimedProbe hands off to logLoopAndMessage. prepareListFiller and
 * releaseUnused call ListFiller.prepare and ListFiller.release. The class keeps no fields, and no
 * method reads its parameters.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceProbes {
    private void allocateFormatters(long firstStamp, long secondStamp, float firstScale, long thirdStamp,
            float secondScale, int count, double amount, String label) {
        new ArrayList<>();
        new SimpleDateFormat();
        new ArrayList<>();
    }

    private void allocateManifestAndTables(int count, double amount) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
    }

    private void logLoopAndMessage(boolean flag, float firstScale, int firstCount, int secondCount, float secondScale) {
        new JarException();
        new Date();
        new JarException();
        // An empty 63-step loop runs before the single debug line is written.
        for (int index = 0; index < 63; index++) {}
        Log.d(StringDecoder.decode("kqH$gor%Qi"), StringDecoder.decode("zda$boB%oVg&a"));
    }

    private void logClockAgainstBase(String firstLabel, float scale, double firstAmount, double secondAmount,
            String secondLabel, double thirdAmount, long stamp) {
        // Prints 1, 3 and 5 through startTracedThread; the returned Thread is dropped without
        // being started.
        startTracedThread(false, true, 0.1101188204873782);
        // The base time comes from StackFiller, and the clock is read afresh for each comparison.
        // Example: with a base of 500 and reads of 900 and 900, both tests fail and the else
        // branch logs.
        long baseTime = StackFiller.resolveTimestamp("dOG$PPZ%cPH&AUl'WGO", StringDecoder.decode("gux$bfm%aUa&pBv'fbh"));
        if (System.currentTimeMillis() < baseTime) {
            Log.d(StringDecoder.decode("yEZ$wOt%fak&wuP'lUz"), StringDecoder.decode("efH$GN_%J"));
        } else if (System.currentTimeMillis() == baseTime) {
            Log.d(StringDecoder.decode("gaI$aqM%adH&k"), StringDecoder.decode("tgl$QYY%iRz&FAo'WA"));
        } else {
            Log.d(StringDecoder.decode("pIe$lpC%piv&PTC"), StringDecoder.decode("OQl$Z"));
        }
    }

    public void prepareListFiller(String label, double firstAmount, double secondAmount, float scale, int count,
            long stamp) {
        ListFiller.prepare();
    }

    public void allocateCollections(String firstLabel, long firstStamp, String secondLabel, int count,
            long secondStamp, boolean firstFlag, long thirdStamp, boolean secondFlag, String thirdLabel) {
        new ArrayList<>();
        new Hashtable<>();
        new Date();
    }

    public void releaseUnused() {
        ListFiller.release();
    }

    public void runTimedProbe(long stamp, boolean firstFlag, double amount, boolean secondFlag, float scale) {
        new Hashtable<>();
        new Date();
        new JarException();
        // Finishes through logLoopAndMessage, which does not read these fixed arguments.
        logLoopAndMessage(false, 0.19506001F, 8601, 9265, -0.0631237F);
    }

    public Thread startTracedThread(boolean firstFlag, boolean secondFlag, double amount) {
        new JarException();
        int[] values = {1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // The Thread has no task and is not started; a caller must start it if it should run.
        return new Thread();
    }

    public Properties loadProperties(float firstScale, float secondScale) {
        // The second argument is joined by StringFormatter.combine from a literal, a string
        // decoded by MatrixPrinter and another literal; StackFiller.buildProperties builds the
        // result.
        return StackFiller.buildProperties("rVC$qM_%Tpg&xaN'o", StringFormatter.combine("ypK$xLQ%P", MatrixPrinter.decode("tTD$pfp%eNf"), "VfK$Dtn%Jak&Zq"));
    }

    public void printProductTable() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList<>();
        // Adds 1, 2 and 3, stopping once the total is at least 5, so the printed sum is 6.
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // An empty 47-step loop runs between the sum and the grid.
        for (int index = 0; index < 47; index++) {}
        // Prints the same 3-by-4 product grid as the other probes: rows 1 2 3 4, 2 4 6 8 and 3 6 9
        // 12.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = grid[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", out);
            }
            System.out.println();
        }
    }

    public void noopWithArgs(int firstCount, String firstLabel, String secondLabel, int secondCount, long stamp) {}

    public void noopTripleProbe(long stamp, double amount, float scale) {}

    public void noopStringProbe(double amount, String label) {}

    public void noopLongProbe(double firstAmount, boolean flag, long firstStamp, long secondStamp, int firstCount,
            double secondAmount, long thirdStamp, double thirdAmount, int secondCount) {}
}
