/*
 * Prints running sums of odd numbers, a 3 by 4 product grid, and the contents of a stack or list
 * filled by StackFiller.fillStack or ListFiller.fillList. It also logs Android debug messages
 * chosen by comparing the current time with a reference value. Many methods first call a static
 * helper from MapHelper, MatrixPrinter, ListFiller or ClockSource, whose effects live outside this
 * class. The class holds no fields, so the only order between methods is inside runDiagnostics.
 * That method logs, calls runClockTick, runs the clock comparison and then prints the grid.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {

    /**
     * Returns right after building the Exception. Only a failure while building it, such as from
     * the decode call, escapes, wrapped in a RuntimeException.
     */
    public void throwWrapped(long l) {
        try {
            new Exception(StringDecoder.decode("l_K$fbc%Yhi"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddAndRun(float f1, boolean bt, float f2, long ll, String s, float zz) {
        // MatrixPrinter.reset() runs before any sum is printed; the printed totals are 1, 4, 9, 16
        // and 25 for i = 1, 3, 5, 7 and 9.
        MatrixPrinter.reset();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainStack(float f, String s) {
        ListFiller.prepare();
        // ListFiller.prepare() has already run by this point. A failure while building the
        // Exception leaves the method before any logging or stack output.
        try {
            new Exception(StringDecoder.decode("Uhp$XDh%ScK&OWp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The second clock read inside each condition decides the branch: it is equal within the
        // same millisecond, later once the clock advances, and earlier only if the clock is set
        // back.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Skj$Kju%LqH&quc"), StringDecoder.decode("qDD$ze"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("swC$gQl"), StringDecoder.decode("fm"));
        } else {
            Log.d(StringDecoder.decode("EPu$QVU"), StringDecoder.decode("IVr$qyr%ygK&R"));
        }

        Stack<String> s2 = new Stack<>();
        // fillStack returns the next index, so the loop ends once it returns 10 or more. The stack
        // is then printed top first as it is emptied.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, s2, i, 1)) {
        }
        while (!s2.isEmpty()) {
            System.out.println(s2.pop());
        }
    }

    public void printListItems(double a, int b, long c) {
        ArrayList<String> temp = new ArrayList<>();
        JarException libException = new JarException();

        ArrayList<String> list = new ArrayList<>();
        // As with the stack version, the index comes from ListFiller.fillList's return value. The
        // list is then printed in index order by the for-each loop.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String val : list) {
            System.out.println(val);
        }
    }

    public void runDiagnostics() {
        JarException libException = new JarException();
        JarException libException2 = new JarException();
        JarException libException3 = new JarException();
        JarException libException4 = new JarException();
        JarException libException5 = new JarException();
        JarException libException6 = new JarException();
        JarException libException7 = new JarException();
        JarException libException8 = new JarException();
        JarException libException9 = new JarException();
        Date today = new Date();
        JarException libException10 = new JarException();

        // This first log line is written before runClockTick, so it comes before any effect of
        // ClockSource.tick.
        Log.d(StringDecoder.decode("BN"), StringDecoder.decode("Azh"));

        // runClockTick forwards to ClockSource.tick(), which runs before the clock is sampled
        // below.
        runClockTick(5919, -4.874662972258038, true, true, false, 3.419218f);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("AVW$Nqr%PwF&f_r"), StringDecoder.decode("NmJ$Fo"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("YaI$hgQ%oXo&YdW'Mid"), StringDecoder.decode("aou$wo_%OUl&Xza'gxe"));
        } else {
            Log.d(StringDecoder.decode("zMT$dFg%zBO&ewq"), StringDecoder.decode("EXw$Dmj%oHo&_x"));
        }

        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i + 1) * (j + 1); for example i = 1, j = 2 gives 2 * 3 = 6.
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logWithTimestamp(int i, long ll) {
        Map<String, Object> config = new HashMap<>();
        Date now = new Date();
        Manifest meta = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();

        try {
            new Exception(StringDecoder.decode("lYy$_UD%ml_&GHY'o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A second, independent try works the same way. A wrapped failure from either try skips
        // the elapsedTime comparison below.
        try {
            new Exception(StringDecoder.decode("zQX$sq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The reference value comes from StackFiller.elapsedTime, called with a raw and a decoded
        // argument. The current time is compared against it to pick one of three messages.
        long now2 = StackFiller.elapsedTime("yK", StringDecoder.decode("DUy$VsE%ISy&ci"));
        if (System.currentTimeMillis() < now2) {
            Log.d(StringDecoder.decode("XMb$bZD%IZ"), StringDecoder.decode("rwW$KMO%Ypu&pnr'dCK"));
        } else if (System.currentTimeMillis() == now2) {
            Log.d(StringDecoder.decode("IRV$fVs%ng_&Lf"), StringDecoder.decode("bjd$eX"));
        } else {
            Log.d(StringDecoder.decode("Gtp$ddS%v"), StringDecoder.decode("BHK$bPa%IjG&L_B'PSO"));
        }
    }

    public void sumOddAfterCheck(String s, double dd, String s2, boolean bt, int ii, boolean b2, int i2, long ll, String s3) {
        // MapHelper.init() and the Exception check both run before the summing loop. A wrapped
        // failure therefore leaves the method before any total is printed.
        MapHelper.init();
        int total = 0;

        try {
            new Exception(StringDecoder.decode("eAX$scY%SzO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void createExceptionHolder(double dd, float fl, String s, long ll, double dk) {
        JarException libException = new JarException();
    }

    public void logManifestDate(boolean b1, boolean b2, float fl) {
        Manifest metadata = new Manifest();
        Date now = new Date();
        Log.d(StringDecoder.decode("Aap$Nxy%YvY&TK"), StringDecoder.decode("PKv$WaV%ouq"));
    }

    public void runClockTick(int i, double d, boolean t, boolean t2, boolean t3, float l) {
        // Delegates to ClockSource.tick(); runDiagnostics calls this between its first log line
        // and its clock comparison.
        ClockSource.tick();
    }

    public void runClearTask(float f) {
        ListFiller.clearList();
    }

    public void printMatrix(long n, float f, boolean bt, boolean b2, String s) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same grid as runDiagnostics without the logging; the last cell, i = 2 and j = 3,
                // holds 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createSampleObjects(long ll, float fl, double db, String s, int ixx, String var, boolean b) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date date1 = new Date();
        Date date2 = new Date();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
    }

    public void logAndSumOdd(long ll2, double dk, long ll, double dk2, double dk3, boolean b1, String s, float fl, float fl2) {
        // The tag is built by ListFiller.label from a raw literal and the message by
        // StringDecoder.decode. The second log line below comes after the totals 1, 4, 9, 16 and
        // 25 have been printed.
        Log.d(ListFiller.label("Q_b$EsN%zYf&gcW"), StringDecoder.decode("GQi$Lg_%zi_&ogw"));

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        Log.d(StringDecoder.decode("Jrl$Bj"), StringDecoder.decode("cQb$jBl%HFL&T"));
    }

    private void emptyPlaceholder(double d1) {
        // Doesn't do anything, just fills space
    }
}
