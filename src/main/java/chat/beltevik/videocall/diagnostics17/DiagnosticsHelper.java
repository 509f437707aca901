/*
 * Prints multiplication tables and running sums of odd numbers to System.out, writes debug log
 * entries, and forwards calls to the static helpers ListFiller, MatrixPrinter and MapHelper.
 * buildReport calls runLoopsAndReport, which ends by calling noopReport. runExceptionCheck calls
 * runLibraryCheck before its try block. The methods returning StringBuilder or Properties hand
 * back a new, empty instance on each call, and the class has no fields.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    public void runUtilityInit(boolean enabled) {
        // Makes the single call to ListFiller.prepare.
        ListFiller.prepare();
    }

    public void runLoopsAndReport(double weight2, String label, double weight3, double weight4, String label2, String label3) {
        int i;
        new ArrayList();
        // i2 starts at 1 and drops to 0 after one pass, so the table prints exactly once. i is set
        // to 0 at the top of each pass, which leaves it at 0 for the counting loop after the outer
        // loop.
        int i2 = 1;
        while (true) {
            i = 0;
            if (i2 <= 0) {
                break;
            }
            int[][] matrix = new int[3][4];
            for (int i3 = 0; i3 < 3; i3++) {
                for (int i4 = 0; i4 < 4; i4++) {
                    // Cell [r][c] is (r+1)*(c+1); for example, cell [1][2] is 2*3 = 6.
                    matrix[i3][i4] = (i3 + 1) * (i4 + 1);
                    MatrixPrinter.printCell(new StringBuilder(), matrix[i3][i4], " ", System.out);
                }
                System.out.println();
            }
            i2--;
        }
        // Counts i from 0 up to 26 before the final call.
        while (i < 26) {
            i++;
        }
        // Hands a fixed set of constants and one decoded string to noopReport.
        noopReport(4867, 3.3096352f, 0.9980966f, 6558, 2.178413737709692d, -2.328273643793412d, 3615, StringDecoder.decode("Swo"), -0.6403397562543747d);
    }

    public StringBuilder buildReport(double weight2, long stamp, long stamp2) {
        Date date = new Date();
        new Hashtable();
        new ArrayList();
        // Compares two later clock reads against this one. The first branch runs only if the clock
        // moved backward, the second if both reads share the same millisecond, and the else branch
        // otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Mlm$lnp%Kqb&wju'aj"), StringDecoder.decode("TU"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Vz"), StringDecoder.decode("ggH$X"));
        } else {
            Log.d(StringDecoder.decode("Ktg$zBq%gR"), StringDecoder.decode("zZm$LPo%Rau&SdK'IH"));
        }
        // Prints the table again through runLoopsAndReport before the return.
        runLoopsAndReport(-1.5195057799719902d, StringDecoder.decode("gAi$kHG%XOq"), -1.7896232525228986d, 2.94581053534301d, StringDecoder.decode("nsa$p"), StringDecoder.decode("zvt$Jm"));
        // Returns a new, empty builder; nothing printed above is captured in it.
        return new StringBuilder();
    }

    public StringBuilder buildMatrixReport(int count, boolean enabled, boolean flag2) {
        new ArrayList();
        new Date();
        new Hashtable();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // An Exception raised inside the try block is rethrown as a RuntimeException. If that
        // happens, the return that follows is not reached.
        try {
            new Exception(StringDecoder.decode("lOg$vtv%VJg&_EU'crg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public Properties collectSettings(double weight2, float weight3, double weight4) {
        int i = 0;
        // Prints the running sums 1, 4, 9, 16, 25 before returning a new, empty Properties object.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        return new Properties();
    }

    public void runExceptionCheck(boolean enabled, long stamp, float weight2, double weight3, String label, float weight4) {
        new JarException();
        // MatrixPrinter.prepare, reached through runLibraryCheck, runs before the try block.
        runLibraryCheck(-2.130652f, false);
        try {
            new Exception(StringDecoder.decode("QkH$r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runMatrixCells(int count, String label, int count2, long stamp, double weight2, int count3, double weight3, long stamp2) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runMiscCheck(String label, float weight2, float weight3, int count, float weight4, long stamp, boolean enabled, long stamp2, boolean enabled2) {
        new Hashtable();
        new DecimalFormat();
        new Manifest();
        Log.d(StringDecoder.decode("ZtF$gxf%SZC&fPj"), StringDecoder.decode("vDo$hMu%Qug&YQZ'DO"));
        // A RuntimeException thrown here would skip the table printout that follows.
        try {
            new Exception(StringDecoder.decode("dne$TBU%Aec&Spe'C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints the same 3x4 product table as the other methods, ending each row with a newline.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runLibraryCheck(float weight2, boolean enabled) {
        // Makes the single call to MatrixPrinter.prepare.
        MatrixPrinter.prepare();
    }

    public void sumOddNumbers(float weight2, double weight3, double weight4, boolean flag2, float weight5, String label) {
        new JarException();
        new ArrayList();
        new ArrayList();
        int i = 0;
        // Adds each odd number from 1 to 9 to i and prints the total after each addition.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void initCollections(boolean enabled, double weight2, String label, boolean flag2, long stamp, String label2, boolean flag3, long stamp2) {
        new ArrayList();
        new DecimalFormat();
        new Manifest();
    }

    public void runPlatformCheck(boolean enabled) {
        // Calls MapHelper.load; runPlatformStartup calls MapHelper.clear.
        MapHelper.load();
    }

    public void runPlatformStartup(int count) {
        MapHelper.clear();
    }

    /**
     * The body is empty, so the call from runLoopsAndReport has no effect.
     */
    public void noopReport(long stamp, float weight2, float weight3, long stamp2, double weight4, double weight5, int count, String label, double weight6) {
    }

    public void createFormatter(int count, int count2, float weight2, long stamp, float weight3) {
        new DecimalFormat();
    }
}
