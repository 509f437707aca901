/*
 * Diagnostic helpers that build and print small collections and number tables, compare clock
 * readings, and write debug lines to the Android log, with most tag and message strings passed
 * through StringDecoder.decode. The class has no fields, so calls are independent and can run in
 * any order. Only a few methods call each other: logElapsedAndBuild ends by calling
 * createStringBuilder, printMatrixAndThrow ends with logStartupMessage, and recurseWithConstants
 * calls itself at most once. Printed values go to System.out and messages go to android.util.Log.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class ArrayDiagnostics {

    private void printListAndMatrix(long v1, float v2) {
        new Date();
        new JarException();
        ArrayList<String> list = new ArrayList<>();
        // The loop has no body, and the next index is whatever ListFiller.addAndAdvance returns,
        // so the loop ends only once that returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // ArrayList iteration follows insertion order, so the strings print in the order
        // addAndAdvance appended them.
        for (String s : list) System.out.println(s);
        Log.d(StringDecoder.decode("NEs$XrC%cZL&Gc"), StringDecoder.decode("CDe$fmu"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the row number times the column number, both counted from 1, so
                // the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // A newline is written only here, once per row, after its four cells.
            System.out.println();
        }
    }

    private StringBuilder createStringBuilder(double v1, float v2, double v3, double v4, String v5, int v6, double v7, boolean v8, double v9) {
        new DecimalFormat();
        new Hashtable<>();
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void allocateJarExceptions(long v1, int v2, double v3, double v4, String v5, boolean v6, long v7, boolean v8, double v9) {
        new JarException();
        new JarException();
        new JarException();
    }

    public void triggerOdCall(float v1, long v2, float v3, long v4) {
        MapHelper.logBoolean();
    }

    public StringBuilder createBuilderWithText(String v1, double v2, long v3, double v4, double v5, double v6) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void allocateDates(float v1, String v2, boolean v3, boolean v4, float v5) {
        new JarException();
        new Date();
        new Date();
    }

    public void sumUntilLimit(String v1, String v2, long v3, boolean v4, double v5, double v6, int v7, boolean v8, String v9) {
        int sum = 0;
        // The loop stops at the first running total of at least 5. The totals go 1, then 3, then
        // 6, so it prints 6 and never reaches the bound of 10.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("XJy$q_y%eSs&Bs"), StringDecoder.decode("TFo$WfB%yQ"));
    }

    public void logElapsedAndBuild(float v1, boolean v2, int v3, int v4) {
        // Which log line appears depends on how the value from MapHelper.nowMillis compares with
        // the clock. Each test reads the clock again, so the two comparisons can see different
        // times.
        long targetMillis = MapHelper.nowMillis();
        if (System.currentTimeMillis() < targetMillis) {
            Log.d(StringDecoder.decode("glq$D"), StringDecoder.decode("lR"));
        } else if (System.currentTimeMillis() == targetMillis) {
            Log.d(StringDecoder.decode("Vkk$doN%fnU&lgF'uO"), StringDecoder.decode("qhS$xrb%vme&JBq"));
        } else {
            Log.d(StringDecoder.decode("ISi$V"), StringDecoder.decode("HRn$hOQ%Ymv&ZXh'gC"));
        }

        // Runs after the log line in every branch, always with the same fixed arguments.
        createStringBuilder(-3.9376554435779005, -3.3252094F, -0.34604920520674265, 1.610445486719177, StringDecoder.decode("Alk"), 7889, -6.390415197258644, false, -0.8671280216324015);
    }

    public void logStartupMessage() {
        // Only the middle part of the tag is decoded. StringFormatter.combine joins it with two
        // raw literals, while the message is decoded directly.
        Log.d(StringFormatter.combine("a_k$iSj%txp&NX", StringDecoder.decode("IqP$rLi"), "uKh"),
                StringDecoder.decode("maa$qNO%e"));
    }

    public void logCurrentTimeAndLoop(String v1, long v2) {
        new DecimalFormat();
        new Hashtable<>();
        new HashMap<>();
        new HashMap<>();
        // startMillis is read before the comparisons, so the next reading is usually equal to it
        // within the same millisecond, or greater. The less-than branch is taken only if the wall
        // clock moves back in between.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("AVW$ciA%CUK"), StringDecoder.decode("XsY$MKY"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("Eew$Wg_%BRW&Kox'g"), StringDecoder.decode("YaC$VJY%Tl"));
        } else {
            Log.d(StringDecoder.decode("hau"), StringDecoder.decode("NKp$D_F%cc"));
        }
        for (int i = 0; i < 61; i++) {}
    }

    public void printMatrixAndThrow(float v1, int v2, float v3, long v4, float v5, String v6, boolean v7, long v8) {
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Uses the same values as printListAndMatrix, (i+1)*(j+1). For example, row index
                // 2 and column index 3 give 3*4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // the exception is only created, never thrown
        try { new Exception(StringDecoder.decode("p_t$AYG%Xhh&ZIZ'jY")); } catch (Exception e) { throw new RuntimeException(e); }
        // Runs last, after the whole matrix has been printed.
        logStartupMessage();
    }

    /**
     * ClockSource.tick runs before the self-call. The self-call is made only when v3 differs from
     * the constant it passes, and every nested call receives the same constants.
     */
    public void recurseWithConstants(double v1, long v2, int v3) {
        // With v3 equal to 3104, tick runs once. With any other value, the nested call runs tick a
        // second time and goes no deeper, so tick runs at most twice per outer call.
        ClockSource.tick();
        if (v3 != 3104) recurseWithConstants(1.3000040434185305, 1455L, 3104);
        try { new Exception(StringDecoder.decode("kgc$L")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void placeholderNoop2(int v1, boolean v2, boolean v3, long v4, boolean v5, float v6) {}

    public void allocateDecimalFormat(long v1, double v2, float v3, int v4, double v5, int v6, long v7) {
        new DecimalFormat();
    }

    public Thread createThread(String v1, String v2, String v3) {
        // The Thread is not started and has no Runnable, so starting it would run Thread's default
        // empty run.
        return new Thread();
    }
}
