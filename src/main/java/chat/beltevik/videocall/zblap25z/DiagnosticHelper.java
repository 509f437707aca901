/*
 * Diagnostic routines that print to standard output and write Android debug logs. The class
 * declares no fields, so its methods can be called in any order. Several methods print the same 3
 * by 4 multiplication grid through MatrixPrinter.printCell. Others walk loops driven by ListFiller
 * or MapHelper, or build JDK objects and log lines whose tag and text come from
 * StringDecoder.decode. runTimedCheck and runManifestDemo call logManifestCheck and
 * createManifests with fixed arguments.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {

    /**
     * The result comes from ListFiller.lookup with a constant first argument and a decoded
     * constant second argument.
     */
    private Object fetchValue(long timestamp, boolean enabled, float alpha, String name, boolean visible, int count, String label, double ratio, long delay) {
        return ListFiller.lookup("n_u$XOT%TmQ&PeO'bQ",
                StringDecoder.decode("Sb"));
    }

    private void logManifestCheck(boolean enabled, boolean visible, double ratio, long timestamp, double scale, int count, String label, long delay) {
        new Date();
        new HashMap<>();
        new Manifest();
        // Tag and message are decoded at call time, so StringDecoder.decode runs on every call.
        Log.d(StringDecoder.decode("eRe$cyA%tRX&Ek"), StringDecoder.decode("yiE"));
    }

    public void logJarTimes(String name, float alpha, String label, double ratio, boolean enabled, int count, int index, double scale) {
        new JarException();
        new Manifest();
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and not monotonic. This branch runs only if the
        // clock moved backwards between the two reads, for example after a system time change.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("bKa$gjd%jCd&TJF'z"), StringDecoder.decode("KXO$XlF%qah&BoC"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("BXA$tcs%JnF&vn"), StringDecoder.decode("WyW$F_T%sfd&Wvq'iEa"));
        } else {
            // Taken when at least one millisecond passed between the reads.
            Log.d(StringDecoder.decode("xbP$zbB%_z"), StringDecoder.decode("JkY$a"));
        }
    }

    public void printIntMatrix() {
        // Each cell is its 1-based row number times its 1-based column number, so the rows print
        // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                // Each cell gets a fresh StringBuilder, a single-space separator and System.out as
                // the target.
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends each row of four cells.
            System.out.println();
        }
    }

    public void createHashCollections(String name, double ratio, String label) {
        new HashMap<>();
        new ArrayList<>();
        new JarException();
    }

    public void flushPending(long timestamp, long delay) {
        // The whole effect of this method is StackFiller.clear.
        StackFiller.clear();
    }

    public void sumOddValues(String name, int count, double ratio, boolean enabled, float alpha, long timestamp, String label, boolean visible, float speed) {
        // ListFiller.init runs before the summing loop.
        ListFiller.init();
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, so the printed running sums are 1, 4, 9, 16 and 25. The final
            // 25 is not returned.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void runTimedCheck(float alpha, float speed, float angle, long timestamp, int count, float zoom, String name, double ratio, String label) {
        // MatrixPrinter.prepare runs before anything else here.
        MatrixPrinter.prepare();
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("qga$bUl"));
        } catch (Exception e) {
            // Reached only if decoding or constructing the exception throws. The cause is rethrown
            // wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        // The condition is constant, so the loop always runs 24 iterations with an empty body.
        if (24 >= 0) {
            for (int i = 0; i < 24; i++) {
            }
        }

        // logManifestCheck logs only decoded constants, so these fixed values do not change its
        // output.
        logManifestCheck(true,
                true,
                2.0545249610476244,
                7892L,
                1.0547413307811784,
                6360,
                StringDecoder.decode("cyd$H"),
                5179L);

    }

    public void createManifests(String name, long timestamp, double ratio, long delay, double scale, boolean enabled, int count, boolean visible) {
        new HashMap<>();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void logMatrixSetup(long timestamp, double ratio, float alpha) {
        new Hashtable<>();
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // This log line is written before the grid is printed.
        Log.d(StringDecoder.decode("lmX$dMU%SsK&L"), StringDecoder.decode("cSw$urA%nAE&hgE"));

        // Same grid as printIntMatrix: row i+1 times column j+1 over 3 rows of 4.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMapEntries(long timestamp, float alpha, boolean enabled, int count, String name, long delay, int index, double ratio, double scale) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KSb$Wcr%mvB"), StringDecoder.decode("LNF$fPf%RlW&kcG'Ny"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("jAE$vpt%z"), StringDecoder.decode("tPC$THF%dRt&CHQ'cHT"));
        } else {
            Log.d(StringDecoder.decode("Xtl$_oD%X"), StringDecoder.decode("TMW$sQw"));
        }
        HashMap map = new HashMap<>();
        // The counter is advanced by MapHelper.fillMap's return value, not by i++. The loop ends
        // only once fillMap returns 10 or more. Each key comes from ListFiller.makeKey with "Key"
        // and the current i.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.makeKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in any order. Each entry
        // prints as key=value.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void runManifestDemo(String name, String label, String tag, long timestamp) {
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        // createManifests is called with fixed values; it constructs a HashMap and three Manifests
        // regardless of them.
        createManifests(StringDecoder.decode("scc$d_H"),
                6168L,
                8.634440797687938,
                2092L,
                -2.49734372442291,
                true,
                1958,
                true);

    }

    public void initJarState(boolean enabled) {
        new Date();
        new JarException();
        new Hashtable<>();
        // Always runs 54 iterations with an empty body.
        if (54 >= 0) {
            for (int i = 0; i < 54; i++) {
            }
        }
    }

    public void logMatrixAndKey(long timestamp, int count, String name, long delay, double ratio, long offset, float alpha) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        new DecimalFormat();

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The tag is built by StringFormatter.format from a constant pattern, a decoded string and
        // a constant. The message is decoded separately.
        Log.d(StringFormatter.format("Qmg$FvY",
                        StringDecoder.decode("wqw$z"),
                        "pDk$tY"),
                StringDecoder.decode("aam$yaB%_ig&eBc'L"));

    }

    public void throwWrapped(String name, long timestamp) {
        new DecimalFormat();
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("iIK$ixN%asa&Fe"));
            // Returns normally when decoding succeeds. The catch runs only if decoding or
            // construction throws, and then rethrows the cause as a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
