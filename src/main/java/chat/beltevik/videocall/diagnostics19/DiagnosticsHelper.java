/*
 * Writes small diagnostic output: debug log lines chosen by comparing the clock with a base time,
 * odd numbers from a fixed array, a 3 by 4 product table via MatrixPrinter, and map entries filled
 * through MapHelper and KeyBuilder. The class has no fields. printMatrixAndInit is the one method
 * that calls another in this class, running initSystem, and so MatrixPrinter.initialize, after its
 * table has printed. The remaining methods delegate to KeyBuilder.prepare or StackFactory.run.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.KeyBuilder;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class DiagnosticsHelper {
    public void logClockStatus(float factor, String label, String tag, String message, double value, float weight, double amount) {
        // The base time comes from MapHelper.timestamp rather than from the clock, so the branch
        // taken depends on how that value compares with the current time; each condition reads the
        // clock afresh, so later checks may see a later time.
        long timestamp = MapHelper.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("xrU$NfX%NYT&A"), StringDecoder.decode("NTF$ETl%Uo"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("iWG$iAO%paW"), StringDecoder.decode("tsn$suQ%BRi&TUJ'zE"));
        } else {
            Log.d(StringDecoder.decode("NJC$PMj%fHJ&ktq"), StringDecoder.decode("jHB$f"));
        }

        for (int i = 0; i < 66; i++) {
        }
    }

    public void printOddsAndLogTime(String label, String tag, double value, boolean enabled, float factor, double amount, long timestamp, int count, float weight) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        // Only the odd elements print, giving 1, 3 and 5 on separate lines.
        int[] numbers = new int[]{1, 2, 3, 4, 5};

        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        // The base time is read once and compared with fresh reads: an earlier reading means the
        // clock moved backwards, and an equal one means the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ep_$IQ"), StringDecoder.decode("kkJ$Vv_%Wxq&l"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Nx_$GA"), StringDecoder.decode("jxI$d"));
        } else {
            Log.d(StringDecoder.decode("KsW$Qge%_TO&N"), StringDecoder.decode("b_m$bSL%feR&QA"));
        }
    }

    public void checkAndLogError(double value) {
        // KeyBuilder.prepare runs before the decoding, so it has already taken effect even when
        // the decoding below fails.
        KeyBuilder.prepare();

        // Any exception from decoding is rethrown as a RuntimeException, which skips the log call
        // below.
        try {
            new Exception(StringDecoder.decode("KhP$aGQ%_cQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("DBJ$AWd%jhG&f"), StringDecoder.decode("z_z$SIU"));
    }

    public void logEmptyCollections() {
        new Hashtable();
        new ArrayList();
        Log.d(StringDecoder.decode("HSG$ObO%NN"), StringDecoder.decode("lmk$PEe%qDN&JrA'BW"));
    }

    public void printMatrixAndInit(double value, String label, int count, double amount, float factor, String tag) {
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        int counter = 0;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells hold (row + 1) * (col + 1), ranging from 1 in the first cell to 12 at row
                // 2, column 3.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        // This call runs only after the whole table has printed, so within this method
        // MatrixPrinter.initialize comes after the printCell calls.
        this.initSystem(false, false, 8914, 1603, 9827L, 5457L, 9351, 4113, -2.835091528137487);

        for (; counter < 94; counter++) {
        }
    }

    public void initBackend(int count, String label, int limit, int offset, long timestamp, String tag, boolean enabled) {
        StackFactory.run();
    }

    public void allocateDummyObjects() {
        new Date();
        new JarException();
        new HashMap();
    }

    public void reserveSlotA() {
    }

    public void reserveSlotB(long timestamp, long duration, double value, long size, boolean enabled) {
    }

    public void allocateExceptions() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
    }

    public void printMapEntries(long timestamp, long duration) {
        new ArrayList();
        HashMap map = new HashMap();

        // The loop body is empty; putAndAdvance receives the map and a key built from "Key" and
        // the index, and its return value becomes the next index until it reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so the entries need not print in insertion
        // order.
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void initSystem(boolean enabled, boolean visible, int count, int limit, long timestamp, long duration, int offset, int size, double value) {
        // Calls MatrixPrinter.initialize whatever argument values are passed.
        MatrixPrinter.initialize();
    }

    public void printMatrix(boolean enabled, boolean visible, boolean active) {
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void reserveSlotC(long timestamp, int count, int limit) {
    }

    public void releaseBackend() {
        // Makes the same StackFactory.run call as initBackend.
        StackFactory.run();
    }
}
