/*
 * Writes Android debug log entries with decoded tags and messages, and prints a 3 by 4 product
 * table and running sums of odd numbers to standard output. Clock-checking methods read
 * System.currentTimeMillis twice and log one of three entries: clock set back, same millisecond,
 * or time moved on. dispatchStatus reaches ClockSource.run through initSubsystem, and logAfterHook
 * runs Hook.run before its clock check. The class keeps no state between calls.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import clock.ClockSource;

import hooks.Hook;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    private void printMatrixGrid(int unusedA, int unusedB) {
        ArrayList<Object> first = new ArrayList<Object>();
        Manifest man = new Manifest();
        ArrayList<Object> second = new ArrayList<Object>();
        Date now = new Date();
        int[][] matrix = new int[3][4];
        // Fills and prints the same 3 by 4 table of row times column products, with 1-based
        // factors. The last row is 3 6 9 12, and each row ends with println.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initSubsystem(int id, String name, boolean enabled, String mode) {
        // The arguments are not forwarded, so any call just runs ClockSource.run.
        ClockSource.run();
    }

    public void pauseBriefly(double s, String x, String y, String z, boolean a, boolean b) {
        // some noop operation
        for (int k = 0; k < 25; k++) {
        }
    }

    public void dispatchStatus(double value, long time, double other) {
        // Both decode calls run while the arguments are evaluated, before initSubsystem is
        // entered. Since initSubsystem ignores its arguments, the net effect is one
        // ClockSource.run call.
        initSubsystem(1166, StackFactory.decode("ONp$s_i"), true, StringDecoder.decode("tVz$Y"));
    }

    public void throwWrapped(double value, String label, float scale, int count) {
        // some noop operation
        for (int k = 0; k < 39; k++) {
        }
        // The exception is built but not thrown, so the method returns normally. Only an exception
        // raised by decoding or construction reaches the catch, where it is wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("tcU$fxe%Ks"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAfterHook(long unusedL, boolean unusedA, int unusedI, boolean unusedB, int unusedJ, float unusedF) {
        // Hook.run comes first. The try block that follows has no return, so control falls through
        // to the clock check unless decoding throws.
        Hook.run();
        try {
            new Exception(StringDecoder.decode("nXK$w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        // First branch: the clock was set back since the earlier read. Second: the same
        // millisecond. Third: at least 1 ms later. Each condition makes its own clock read.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Wru$eKP%n"), StringDecoder.decode("ToX"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("VnK$N"), StringDecoder.decode("Foq$pHS%pAR"));
        } else {
            Log.d(StringDecoder.decode("TeJ"), StringDecoder.decode("Rle$V"));
        }
    }

    public void createDateFormatters(double first, int count, double second, float scale, String label, float weight, boolean flag) {
        Date now = new Date();
        SimpleDateFormat a = new SimpleDateFormat();
        SimpleDateFormat b = new SimpleDateFormat();
        SimpleDateFormat c = new SimpleDateFormat();
        SimpleDateFormat d = new SimpleDateFormat();
        SimpleDateFormat f = new SimpleDateFormat();
        SimpleDateFormat g = new SimpleDateFormat();
    }

    public void logTimeOrder(double left, String right) {
        long now = System.currentTimeMillis();
        // Same three-way clock check; the parameters play no part in it.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("RnT$Uam%s"), StringDecoder.decode("cFW$nSx%hOk&A"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("SVX$cwA%Sxh&EN"), StringDecoder.decode("Hex$blS%OLj&dyp'CB"));
        } else {
            Log.d(StringDecoder.decode("anI$kUz%Npt&MD"), StringDecoder.decode("HRC$tzQ%tak&mxh"));
        }
    }

    public void printOddSums(int cutoff, int extra1, double noop, long unused, double threshold, String unusedStr, long unusedL, boolean flag, boolean unusedBool) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();
        ArrayList<Integer> list2 = new ArrayList<Integer>();
        int sum = 0;
        // Only odd k are added, so the running totals 1, 4, 9, 16 and 25 are printed one per line.
        // One log entry follows the loop.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("Ust$zkH%xNa&Fci"), StringDecoder.decode("EBz"));
    }

    public void logClockSkew(int a1, boolean a2, int a3, float a4, double a5, float a6, String a7, int a8) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        Manifest man = new Manifest();
        Date dt = new Date();
        long now = System.currentTimeMillis();
        // Three-way clock check: the clock set back, the same millisecond, or later.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Pyl$JUR%yZu&Rog'kpf"), StringDecoder.decode("zj_$gdY%NWi&SWs'y"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("MkQ"), StringDecoder.decode("NUl$Pxf%aKF&aY"));
        } else {
            Log.d(StringDecoder.decode("flw$r"), StringDecoder.decode("s_c$t"));
        }
    }

    public void onStatusChanged(float unused) {
        // Logs one fixed entry; the argument is not part of it.
        Log.d(StringDecoder.decode("FiW$iYB%tSc&QMb'MP"), StringDecoder.decode("DvP$fni%CIK&hkD'f"));
    }

    public void createScratchObjects(boolean unusedA, long unusedL, float unusedF, boolean unusedB) {
        Manifest man = new Manifest();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void onIdleCallback(String msg, String tag, double velocity, float scale, String unusedA, String unusedB, int unusedC, double unusedD, boolean unusedE) {
    }

    public void logJarEvent(String msg, int level, double ratio) {
        JarException je1 = new JarException();
        Manifest man = new Manifest();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        // Writes a single fixed entry; msg, level and ratio are not logged.
        Log.d(StringDecoder.decode("gn_$VTs%qOX&ndj'L"), StringDecoder.decode("RbY$F"));
    }

    public void createEmptyList(double progress) {
        ArrayList<String> tasks = new ArrayList<String>();
    }
}
