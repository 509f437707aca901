/*
 * Groups worker routines that print odd-number running sums, the 3-by-4 product grid, and the
 * contents of a stack or map filled through helper classes, and that create threads and Properties
 * objects. Thread creation runs in two steps: getWorkerThread first calls spawnThread, which logs,
 * calls idleStep and returns its own new Thread, then returns the thread from
 * StackFactory.makeThread instead. printSumsAndMatrix and createCombinedFormats both finish by
 * calling createDecimalFormats. The class has no fields, so calls share state only through the
 * static helpers they use.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WorkerTasks {
    private void printSumsAndMatrix(String sA, int iB) {
        Manifest mfA = new Manifest();
        int iD = 0;
        int iE = 1;
        // Adds each odd number from 1 to 9 to iD and prints the running total: 1, 4, 9, 16, 25.
        while (iE <= 10) {
            if (iE % 2 != 0) {
                iD += iE;
                System.out.println(iD);
            }
            iE++;
        }
        // Logs once between the sums and the grid, so the entry marks the boundary between the two
        // outputs.
        Log.d(StringDecoder.decode("ovP$SCs%kh"), StringDecoder.decode("RD_$gwf"));
        int[][] m = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Cell value is (row + 1) * (column + 1), so 0-based row 2, column 3 holds 12.
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
        // Ends with createDecimalFormats, which only builds local formatters and a JarException.
        createDecimalFormats(1.915306955819497, false, 7088, 1.797213782094417, StringDecoder.decode("sDw$f"), false, true, false);
    }

    public void createDateObjects(String sA, long lB) {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        java.util.Date dList = new java.util.Date();
        java.util.Date dReq = new java.util.Date();
        java.util.Date dMsg = new java.util.Date();
        SimpleDateFormat tfmt = new SimpleDateFormat();
    }

    public void resetAndPrintOddSums(int iA, String sB, long lC, int iD, boolean zE, boolean zF, long lG, boolean zH) {
        // MapHelper.reset runs before the odd running sums 1, 4, 9, 16 and 25 are printed.
        MapHelper.reset();
        int iI = 0;
        int iJ = 1;
        while (iJ <= 10) {
            if (iJ % 2 != 0) {
                iI += iJ;
                System.out.println(iI);
            }
            iJ++;
        }
    }

    public void createCombinedFormats(String sA, boolean zB, double dC, long lD, float fE) {
        ArrayList<String> log = new ArrayList<String>();
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        Manifest mfC = new Manifest();
        createDecimalFormats(1.9895867867572121, false, 211, 2.8674421878588356, StringFormatter.combine("ksa$dtL%lEB", StringDecoder.decode("uKF$aKw%q_b"), "niV$FZf%_e"), true, true, true);
    }

    public Thread getWorkerThread(double dA, long lB, boolean zC, long lD, double dE, double dF, String sG) {
        java.util.Date d2 = new java.util.Date();
        java.util.Date d5 = new java.util.Date();
        // The Thread returned by spawnThread is dropped; the caller gets the one from
        // StackFactory.makeThread, and neither is started here.
        spawnThread(-3.7254837F, -8.995007362079098, StringDecoder.decode("Cdv$gyy%S"), -2.868402F);
        return StackFactory.makeThread("utO$SbX%zZt", StringDecoder.decode("Mcd"));
    }

    public Thread spawnThread(float fA, double dB, String sC, float fD) {
        Log.d(StringDecoder.decode("Xvx$UMX%EwC&YSm'PlA"), StringDecoder.decode("RxW$PGP%hzw&Dri"));
        // idleStep has an empty body, so this call only passes 916 along.
        idleStep(916);
        // A Thread built with no Runnable and not started; its run does nothing if started later.
        return new Thread();
    }

    public void printStackEntries(boolean zA, long lB, long lC, long lD, String sE, float fF, String sG, String sH) {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        Stack<String> st = StackFactory.makeStack("FPz$wN_%dGA&tNA'n",
                StringFormatter.combine("xsX$uTj%dKZ&i_T'N", StringDecoder.decode("UZ_$jOT%LHu&gNE'Qm"), "kaA$tK_%GIV&YYb"));
        // StackFiller.pushAndStep receives the stack and the current index, and its return value
        // becomes the next index, so the loop ends once a returned value reaches 10.
        for (int pi = 0; pi < 10; pi = StackFiller.pushAndStep("Str$ing", new StringBuilder(), pi, st, pi, 1)) {
        }
        // Pops until empty, so entries print last pushed first and the stack is left empty.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void printMapEntries(long lA) {
        HashMap<String,String> m = new HashMap<String, String>();
        int n = 0;
        while (n < 10) {
            // MapHelper.putAndStep gets the map and a key that ListFiller.appendIndex builds from
            // "Key" and n; its return value becomes the next n, so the loop ends once it returns
            // 10 or more.
            n = MapHelper.putAndStep(n, m, ListFiller.appendIndex("Key", new StringBuilder(), n), n, 1);
        }
        // HashMap iteration order follows hashing, not insertion, so entries need not print in key
        // order.
        for (Object en : m.entrySet()) {
            System.out.println(en);
        }
    }

    public Properties createProperties(int iA) {
        Properties p = new Properties();
        // idleLoop only builds a Date and spins 55 times; the Properties object is returned with
        // no entries added.
        idleLoop(6513, false, 5491L, 4445L, false, 2.3255134F);
        int spin;
        // The Exception is constructed, not thrown, so spin is set to 0 normally; the catch wraps
        // any exception raised while building it in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("gEG$wCu%nZS&blg"));
            spin = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Continues from the 0 set inside the try and counts to 39.
        for (; spin < 39; spin++) {
        }
        return p;
    }

    public void printGridValues(String sA, boolean zB, double dC, int iD, double dE, double dF, double dG, double dH, long lI) {
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Cell value is (row + 1) * (column + 1); the first row prints 1 2 3 4.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    public void printGridAndFail() {
        java.util.Date dMarker = new java.util.Date();
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<String> logEntries = new ArrayList<String>();
        int[][] gridCells = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                gridCells[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), gridCells[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
        // The Exception is only constructed, so the method returns from inside the try; any
        // exception raised while building it is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("fHG$bZs%eOK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createDecimalFormats(double dA, boolean zB, int iC, double dD, String sE, boolean zF, boolean zG, boolean zH) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        JarException dummy = new JarException();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
    }

    public void initCollections(float fA, String sB, double dC, boolean zD, int iE, int iF, int iG) {
        HashMap<String,String> mA = new HashMap<String, String>();
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        Hashtable<String,String> hashProps2 = new Hashtable<String, String>();
        Manifest mfA = new Manifest();
        ArrayList<String> first = new ArrayList<String>();
    }

    public void idleStep(int iA) {
    }

    public void idleLoop(int iA, boolean zB, long lC, long lD, boolean zE, float fF) {
        java.util.Date dBase = new java.util.Date();
        // Counts to 55 with an empty body.
        for (int spin = 0; spin < 55; spin++) {
        }
    }
}
