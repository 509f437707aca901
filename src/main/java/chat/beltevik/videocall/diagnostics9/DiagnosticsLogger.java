/*
 * Groups diagnostic routines that write debug lines through android.util.Log, with tags and
 * messages from StringDecoder.decode. They also print to the console: the running sums of the odd
 * numbers from 1 to 9, a 3 by 4 product grid through MatrixPrinter, or strings gathered by
 * ListFiller and StackFiller. runCounter and runAll both end by calling logDefaults. runAll calls
 * initPrinter before printing its grid. The class has no fields, so each call works only on its
 * own locals and the static helpers.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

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

public class DiagnosticsLogger {
    public void logDefaults() {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        Log.d(StringDecoder.decode("eSe$Ayh%tPO&sdJ'wPq"), StringDecoder.decode("aqA$EZC%ANl&aKr"));
    }

    public void prepareFormats() {
        new SimpleDateFormat();

        new Manifest();

        new HashMap();
    }

    public void logTimeout(long timeout, boolean enabled, double value, float ratio) {

        new HashMap();
        new Hashtable();
        Log.d(StringDecoder.decode("DIC$Ny"), StringDecoder.decode("zX"));
    }

    public void initPrinter() {
        MatrixPrinter.setup();
    }

    /**
     * The returned thread depends only on the two fixed arguments given to StackFactory.newThread;
     * none of the seven parameters reach that call.
     */
    public java.lang.Thread createWorker(boolean enabled, double value, double scale, int count, long start, long end, int limit) {

        new ArrayList();

        new DecimalFormat();

        return StackFactory.newThread("tFA$B", StringDecoder.decode("hdh$xBF"));
    }

    public void runCounter(String name, long time, String label, boolean enabled) {


        new DecimalFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        new HashMap();
        new HashMap();

        // Only odd i are added, so the printed running totals are 1, 4, 9, 16 and 25, and the last
        // value printed is 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The debug line from logDefaults is written only after all five totals are printed.
        logDefaults();
    }

    public void checkLimit(String name, double limit, String label) {

        new Manifest();

        new SimpleDateFormat();

        new SimpleDateFormat();
        new SimpleDateFormat();

        new SimpleDateFormat();

        // Building an Exception does not throw it, so the catch runs only if decoding the message
        // throws; that failure then leaves the method wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("tHW$mkw%Pg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 5; i++) {
        }
    }

    public void fillAndPrint() {
        new ArrayList();
        new ArrayList();
        // The list starts empty and ListFiller.fill grows it; fill's return value becomes the next
        // i, so the loop ends once fill returns 10 or more.
        ArrayList list = new ArrayList();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Each item is cast to String, so fill must add only strings, or the cast throws
        // ClassCastException.
        for (Object item : list) {
            System.out.println((String) item);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSum(String name, double value) {

        new Manifest();
        new Manifest();

        new SimpleDateFormat();

        new Date();

        new DecimalFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringDecoder.decode("Nvu$AQJ%Zzb&lec"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printGrid(boolean enabled, long time, String name, float ratio, boolean visible, String label) {

        new HashMap();

        new SimpleDateFormat();
        // The tag comes from StringFormatter.format, built from a literal pattern, a decoded value
        // and a second literal.
        Log.d(StringFormatter.format("wQl$UoS%Q", StringDecoder.decode("Ctr$Da"), "plN$WDN%MRm&S"), StringDecoder.decode("HJX$Ckc%JJK"));

        // Each cell holds (r + 1) * (c + 1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12, and println ends each row.
        int[][] o = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                o[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), o[r][c], " ", System.out);

            }
            System.out.println();
        }
    }

    public void runAll(int count, boolean enabled) {
        // MatrixPrinter is set up first, before the grid below calls appendValue.
        initPrinter();

        Stack stack = new Stack();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops last-in first-out, so the strings print in reverse order of pushing, and the
        // stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] m = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                m[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), m[r][c], " ", System.out);
            }
            System.out.println();
        }

        logDefaults();
    }

    public void runOddSum(long start, double value, long end, double scale) {
        // Delegates with a decoded name and a fixed value; none of this method's four parameters
        // are passed on.
        printOddSum(StringDecoder.decode("MpY$fqA"), 0.414708138046881);
    }

    public void skipStrings(String first, String second, String third, String fourth) {


    }

    public void allocateExceptions(long time, double value, long duration, int count) {

        new JarException();

        new JarException();

        new JarException();

        new JarException();
    }

    public void noopFlags(long time, int count, boolean enabled, boolean visible) {


    }
}
