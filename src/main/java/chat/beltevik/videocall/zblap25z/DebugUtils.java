/*
 * Gathers diagnostic routines that print fixed number sequences and a 3×4 product grid to standard
 * output and write debug log lines chosen by comparing two clock readings. Several methods also
 * build formatters, maps, lists or jar objects that they do not read afterwards. Parameters are
 * ignored in every method, and the class has no fields. Only a few methods call one another:
 * printMatrix runs logAndPrintOdd before its grid, and runDiagnostics calls MatrixPrinter.reset
 * first and finishes with logStackAndClock.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {
    /**
     * Constructs three Manifest objects and a JarException, none of which is thrown or returned.
     */
    private void buildManifests() {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        JarException jarException = new JarException();

        return;
    }

    public void initFormatters(long timestamp, float ratio, String tag, String message) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        return;
    }

    /**
     * Allocates nine HashMaps and an ArrayList, then runs 23 empty iterations; nothing is stored
     * or returned.
     */
    public void allocateMaps(float ratio, double amount, int count, float scale, long delay, boolean enabled, long timeout) {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();
        HashMap map6 = new HashMap();
        HashMap map7 = new HashMap();
        HashMap map8 = new HashMap();
        HashMap map9 = new HashMap();
        ArrayList list = new ArrayList();

        for (int i = 0; i < 23; i++) {

        }

        return;
    }

    public void logClock(String tag, double amount, long delay) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        // The first branch below needs the wall clock to go backward between the two reads. The
        // second needs both reads in the same millisecond, and the third covers a later second
        // read.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("vNj$cvF%USL&eVL"), StringDecoder.decode("Dqx$Eyd%xi"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("VXm$Ccw"), StringDecoder.decode("UBS$BDy%Gzc&HHP'bpW"));
        } else {
            Log.d(StringDecoder.decode("WJn$ngJ"), StringDecoder.decode("u_D$vCx%L"));
        }

        return;
    }

    /**
     * Creates a formatter, a Date and two lists without using them, then writes a single debug
     * line.
     */
    public void logDateState(float ratio, boolean enabled, double amount, boolean visible, double offset, int count, String tag, double limit) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();

        Log.d(StringDecoder.decode("fgA$Nz"), StringDecoder.decode("otw$BkS%RMG&Er"));

        return;
    }

    public void printMatrix(double amount, String tag, boolean enabled, int count, double offset, int index) {
        JarException jarException = new JarException();
        ArrayList list = new ArrayList();
        // The clock log and the two runs of odd sums from logAndPrintOdd are printed before any
        // grid value.
        logAndPrintOdd(0.0F, 9309, 4.3870807F, StringDecoder.decode("YuT"), false, 1.7674044F, -3.5731068F);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12. For example, row index 2 and column index 3
                // give 3×4=12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row after its four values so the grid prints as three lines.
            System.out.println();
        }

        return;
    }

    public void printMatrixAndClocks(boolean enabled) {
        // StackFiller.prepare is called before any grid output is produced.
        StackFiller.prepare();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("vpA$YtJ%xDF"), StringDecoder.decode("Pbs$AEl%nVJ&k"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("PEZ$xKM%AFr"), StringDecoder.decode("ESE$xal"));
        } else {
            Log.d(StringDecoder.decode("qLp$kVZ%_WZ&nz"), StringDecoder.decode("Nft$npN%CsT&cOL'Ked"));
        }

        // A second, independent clock comparison, so this method writes two debug lines, which can
        // come from different branches.
        long now2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now2) {
            Log.d(StringDecoder.decode("diD$czd%REe&t"), StringDecoder.decode("uVw$TKU%FOx&WoY"));
        } else if (System.currentTimeMillis() == now2) {
            Log.d(StringDecoder.decode("PZn$Ba"), StringDecoder.decode("CB"));
        } else {
            Log.d(StringDecoder.decode("TNc$Z_f%ESx&ia"), StringDecoder.decode("gyx$FYU%OuS&yiv'YK"));
        }

        return;
    }

    /**
     * Writes one clock-dependent debug line and then prints the running odd sums twice, giving ten
     * lines: 1, 4, 9, 16, 25 and again 1, 4, 9, 16, 25.
     */
    public void logAndPrintOdd(float ratio, int count, float scale, String tag, boolean enabled, float offset, float limit) {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ieX$JcR%tRx&sVu"), StringDecoder.decode("fBs$ldn%T"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("RYU$ZvP%xYv&UWR'cTy"), StringDecoder.decode("jUj$AFz%NYk&AWV'zTp"));
        } else {
            Log.d(StringDecoder.decode("McB$bOx%UPB&b"), StringDecoder.decode("SMf$Yxy%XN"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }

        return;
    }

    public void flushPrinter(boolean enabled, long start, long end, float ratio, int count, long delay, double amount) {
        // Delegates only to MatrixPrinter.flush; all seven parameters are ignored.
        MatrixPrinter.flush();

        return;
    }

    /**
     * Builds one DecimalFormat, one Hashtable, four SimpleDateFormats, a Manifest and a
     * JarException, then runs 21 empty iterations.
     */
    public void initCollections(long start, long end, int count, double amount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();

        for (int i = 0; i < 21; i++) {

        }

        return;
    }

    public Thread createWorkerThread(long delay, int count, boolean enabled, double amount, int index, double offset, float ratio, long timeout) {

        // Runs 98 empty iterations before the stack is filled.
        for (int i = 0; i < 98; i++) {

        }

        Stack stack = new Stack();
        // i changes only through the value StackFiller.pushNext returns, so the loop ends once
        // that value is 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) ;
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The returned Thread has no Runnable and has not been started; starting it would run an
        // empty body.
        return new Thread();
    }

    /**
     * Allocates a DecimalFormat, a JarException and five HashMaps, and returns nothing.
     */
    public void initMaps(float ratio, String tag, int count, float scale, int index, long delay, float offset, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();

        return;
    }

    public void logStackAndClock(float ratio, float scale, boolean enabled, int count, String tag, boolean visible, double amount, long start, long end) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Stack stack = new Stack();
        // The stack is filled through StackFiller and then popped to empty, so items print
        // last-pushed first; a non-String entry would cause a ClassCastException at the cast.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) ;
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        Log.d(StringDecoder.decode("eaB$AQl%rku&Hz"), StringDecoder.decode("AsW$uri%fvN&zrI'YY"));

        return;
    }

    /**
     * Two identical odd-sum loops with separate counters, so the output is 1, 4, 9, 16, 25 twice.
     */
    public void printOddSums(String tag, double amount, int count, boolean enabled) {
        HashMap map = new HashMap();
        Date date = new Date();
        Date date2 = new Date();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }

        return;
    }

    public void runDiagnostics(boolean enabled, int count, int index, String tag, boolean visible, long start, long end, String message, long delay) {
        // MatrixPrinter.reset runs first, before the five odd sums are printed.
        MatrixPrinter.reset();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Ends with logStackAndClock, which prints the stack contents and writes one more debug
        // line.
        logStackAndClock(8.319882F, -2.0739977F, false, 8804, StringDecoder.decode("qNO$Usx%JfZ&G"), false, 0.06839246301503843, 5683L, 9249L);

        return;
    }

}
