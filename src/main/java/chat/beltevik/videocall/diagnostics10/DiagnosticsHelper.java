/*
 * Writes debug output in a few fixed shapes. Some methods read the clock twice and log one of
 * three Android debug messages, depending on whether the second reading is earlier than, equal to
 * or later than the first. Others print a 3 by 4 grid of row-times-column products through
 * MatrixPrinter.printCell, or print the running sums of the odd numbers from 1 to 9 to standard
 * output. The class holds no fields, so methods share no state and can be called in any order. Log
 * tags and messages come from decode calls on fixed strings before they reach Log.d.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    private void createCollections(long a, boolean b, int c, double d) {
        List<String> items = new ArrayList<>();
        ArrayList<Integer> numbers = new ArrayList<>();
        Map<String, String> map = new HashMap<>();

        DecimalFormat decimalFormat = new DecimalFormat();
        JarException libException = new JarException();
    }

    public void runExternalTask(String s, boolean b, float f, boolean c, boolean d, long e, boolean g) {
        // Delegates to the static MapHelper.clear(), so whatever this changes lives in that helper
        // and not in this object.
        MapHelper.clear();
    }

    public void logTwoTimestamps(double d1, boolean b, int i, long l1, double d2) {
        Manifest manifestInfo = new Manifest();
        Map<String, Object> meta = new HashMap<>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        // The first reading sets a reference point and each condition reads the clock again. The
        // equal branch runs when both reads fall in the same millisecond, and the later branch
        // runs when the clock has advanced. The earlier branch runs only if the system clock is
        // set back between the reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("fWF$zDw%EGZ&JpW"), StringDecoder.decode("Hvp$Mgt%Ifj&LSb'q"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("OJ"), StringDecoder.decode("Sme$chh%GN"));
        } else {
            android.util.Log.d(StringDecoder.decode("Xxt$MDe%u"), StringDecoder.decode("rSV$zDr%sgE&E"));
        }

        // Reassigning now takes a fresh reference point, so the second comparison does not depend
        // on how long the first logging took.
        now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("WzK$UZt%oSo&OaA'S"), StringDecoder.decode("sky$SXs%ilk&UK"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("npe$wYP%YPF&yY"), StringDecoder.decode("pnq$yLl%tLw&SOj'Kr"));
        } else {
            android.util.Log.d(StringDecoder.decode("BGW$W"), StringDecoder.decode("met$Trz"));
        }
    }

    /**
     * The totals are printed, not returned; the caller receives a new default SimpleDateFormat.
     */
    public SimpleDateFormat sumOddNumbers(int a, float b, double c, long d, long e) {
        Date today = new Date();
        int count = 10;
        int sum = 0;

        for (int i = 1; i <= count; i++) {
            // Only odd i add to the sum, so the printed totals are 1, 4, 9, 16 and 25 for i = 1,
            // 3, 5, 7 and 9.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new SimpleDateFormat();
    }

    /**
     * Logs one of three messages using the same two-read clock comparison, then returns a new
     * empty StringBuilder whichever branch ran.
     */
    public StringBuilder logTimeAndBuild(boolean a, String b, String s, double c) {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            android.util.Log.d(StringDecoder.decode("uaC$fAm"), StringDecoder.decode("AfG$pwX%NjV&zR"));
        } else if (System.currentTimeMillis() == current) {
            android.util.Log.d(StringDecoder.decode("aVx$mhE%AKD&jr"), StringDecoder.decode("SMj"));
        } else {
            android.util.Log.d(StringDecoder.decode("hHU$i_f%Bs"), StringDecoder.decode("aCi$TZv%TYk&UA"));
        }

        return new StringBuilder();
    }

    public void printMatrix(float f, float g) {
        Map<String, Object> configMap = new HashMap<>();
        Map<String, Object> userData = new HashMap<>();
        Manifest appManifest = new Manifest();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row + 1) * (col + 1), so the rows hold 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12. printCell is given a fresh StringBuilder for every cell.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the output line after the row's four cells, so each matrix row appears on its
            // own line.
            System.out.println();
        }
    }

    public void logMessage(boolean b, float f, double d, String s, double e, double z) {
        // Unlike the other log calls here, the tag comes from ClockSource.decode rather than
        // StringDecoder.decode.
        android.util.Log.d(ClockSource.decode("Qry$p"), StringDecoder.decode("mWP$xZl%gt"));
    }

    private void emptyLoop(double d1, double d2, int i, boolean b, String s, float f, int ii) {
        for (int j = 0; j < 64; j++) {
            // This is an intentionally empty wasting loop.
        }
    }

    public void logLoopDone(float f, double d, long g, float h, String x, int y, String z) {
        Map<String, Object> payload = new Hashtable<>();
        Manifest clientInfo = new Manifest();
        Map<String, Object> tempMap = new HashMap<>();

        for (int i = 0; i < 90; i++) {
            // Simulated loop that does nothing
        }

        // The message is logged once per call, after the 90 iterations finish.
        Log.d(StringDecoder.decode("QVs$u"), StringDecoder.decode("WDq$XsB%SGI&zOA'Iph"));
    }

    public void logTimeAndPrintGrid(boolean k, String l) {
        List<String> temp = new ArrayList<>();
        JarException tempLibException = new JarException();

        // The log line is written before the grid below, so the grid output always follows it.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("xks$m"), StringDecoder.decode("lff$dp"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("lZb$JGe%pvU&lcd'x"), StringDecoder.decode("nHg$lua%JTr&A"));
        } else {
            android.util.Log.d(StringDecoder.decode("CrZ$zRC%A_X&yrh'dVZ"), StringDecoder.decode("vKs$NIh%c"));
        }

        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void throwAndLog(double a) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        // The try only constructs an Exception without throwing it. The catch runs only if
        // building it fails, for example if the decode call throws. Such a failure is rethrown
        // wrapped in a RuntimeException, and all logging below is skipped.
        try {
            new Exception(StringDecoder.decode("JLg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dje$SsB%B"), StringDecoder.decode("TdL$fh_%Ash&XQU'z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("w_F$gxT%TrV&rQ"), StringDecoder.decode("ADp$HIX%uAx&ZIS'bs"));
        } else {
            Log.d(StringDecoder.decode("MNb$NWm%Ngd"), StringDecoder.decode("qLk$xmU%KrW&NAX'Xv"));
        }
        // This last message is logged after whichever clock branch ran.
        Log.d(StringDecoder.decode("xuG$pXc%QbA&Aq"), StringDecoder.decode("jLm$Ihe%wqg"));
    }

    public void throwWrapped(String s) {
        // The grid is printed before the try, so it appears even if the try then wraps and
        // rethrows a failure.
        printMatrix(7.1426086f, -0.078615546f);

        try {
            new Exception(StringDecoder.decode("aoa$iQo%ogK&kuC'QA"));
            // The return inside the try ends the method as soon as the Exception object has been
            // built.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createTestObjects() {
        List<String> data = new ArrayList<>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    public void noOp(int i, float f, String s, boolean b, boolean c) {
        // Literally does nothing
    }

    private void createFormatters(int a, double b) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Hashtable<String, String> map = new Hashtable<>();
    }
}
