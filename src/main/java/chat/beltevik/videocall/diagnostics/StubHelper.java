/*
 * Collects helper methods that build standard Java objects such as maps, lists, formatters and
 * Properties, print a 3 by 4 multiplication grid and odd running sums, and write debug log lines
 * chosen by comparing clock readings. A few methods delegate with fixed arguments: processList
 * calls describeClock before filling a list, delegateProperties calls createProperties, and
 * forwardDecimalFormats calls createDecimalFormats. External hooks ClockSource.tick,
 * StackFactory.load, ListFiller and StringFormatter.format are each reached from one method. No
 * fields are declared, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import clock.ClockSource;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StubHelper {


    /**
     * Creates six empty HashMaps held only in locals, so all are discarded on return.
     */
    private void createHashMaps() {
        HashMap<Object, Object> m1 = new HashMap<>();
        HashMap<Object, Object> m2 = new HashMap<>();
        HashMap<Object, Object> m3 = new HashMap<>();
        HashMap<Object, Object> m4 = new HashMap<>();
        HashMap<Object, Object> m5 = new HashMap<>();
        HashMap<Object, Object> m6 = new HashMap<>();
    }

    /**
     * Prints grid rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, then logs one of three lines depending on
     * whether a later clock reading is before, equal to or after logStart.
     */
    public void printMatrixAndLog(String text, boolean flag) {
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        long logStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("ytA$v"), StringDecoder.decode("LFK$Lh"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("yTH$WkL%foV&wbc'q"), StringDecoder.decode("anv$QMO%Uh"));
        } else {
            Log.d(StringDecoder.decode("cfd"), StringDecoder.decode("pbF$OwT%SXn"));
        }
    }

    /**
     * Creates seven empty lists and calls describeClock; unlike raiseWrapped the try has no
     * return, so after building the Exception execution continues to the list step, while a
     * failure during decoding is rethrown as a RuntimeException and skips the rest.
     */
    public void processList() {
        ArrayList<Object> l1 = new ArrayList<>();
        ArrayList<Object> l2 = new ArrayList<>();
        ArrayList<Object> l3 = new ArrayList<>();
        ArrayList<Object> l4 = new ArrayList<>();
        ArrayList<Object> l5 = new ArrayList<>();
        ArrayList<Object> l6 = new ArrayList<>();
        ArrayList<Object> l7 = new ArrayList<>();
        describeClock(-5.074609F);
        try {
            new Exception(StringDecoder.decode("osZ$xhz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // buildList supplies the starting list, then fillList receives that same list with j as
        // its index until it returns 10 or more; the iterator prints every entry in list order.
        ArrayList<String> data = ListFiller.buildList("tyy$_Mm%vYa&HS", StringDecoder.decode("Xrg$Kkr"));
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, data, j, 1)) {
        }
        Iterator<String> itr = data.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Each call returns a new SimpleDateFormat with default pattern and locale, so no formatter
     * instance is shared between callers.
     */
    public SimpleDateFormat newDateFormatter(double ratio, boolean flag, float scale, long first, long second, double ratio2, double ratio3, int count, String text) {
        new HashMap<>();
        return new SimpleDateFormat();
    }

    /**
     * Builds a HashMap, a JarException and a SimpleDateFormat and keeps none of them; the
     * JarException is created, not thrown.
     */
    public void buildDateState(long value, String text, boolean flag, int count, String label, int limit) {
        new HashMap<>();
        new JarException();
        new SimpleDateFormat();
    }

    /**
     * Creates a Manifest, then an Exception that is constructed but not thrown, so the method
     * returns normally unless decoding fails, and that failure surfaces wrapped in a
     * RuntimeException.
     */
    public void raiseWrapped(float first, float second, int count, boolean flag, int limit) {
        new Manifest();
        try {
            new Exception(StringDecoder.decode("XMH"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a Manifest, two DecimalFormats with default settings and a Hashtable; none outlive
     * the call.
     */
    public void createDecimalFormats(long value, boolean flag, float scale, long limit) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable<>();
    }

    /**
     * Passes a decoded string, 5384L and true to createProperties and drops the returned
     * Properties.
     */
    public void delegateProperties(long first, long second) {
        createProperties(StringDecoder.decode("McC$soA%hc"), 5384L, true);
    }

    /**
     * Calls ClockSource.tick(), prints the odd running totals 1, 4, 9, 16, 25, then the 3 by 4
     * grid.
     */
    public void runSumAndMatrix(double ratio, long value, String text) {
        ClockSource.tick();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one of three log lines by clock comparison and returns a new String instance on each
     * call; processList calls this with -5.074609F and discards the result.
     */
    public String describeClock(float scale) {
        long logStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("VqD$PJZ%aE"), StringDecoder.decode("mUm$y_C%hrY&hHT'yyA"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("UnK$DpQ"), StringDecoder.decode("vnx$pC"));
        } else {
            Log.d(StringDecoder.decode("PRZ$_TK%qDS&v"), StringDecoder.decode("YME$ZYJ%xlW&csH"));
        }
        return new String();
    }

    /**
     * Prints the grid, logs one line, then prints an identical second grid from a separate matrix,
     * so the same three rows appear twice.
     */
    public void printTwoMatrices(int count, double ratio, int limit, float scale, double ratio2, long value) {
        new Hashtable<>();
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("SJP$KLt%AlF&FSf'P"), StringDecoder.decode("mLY$kXf%ieh&D"));
        int wt2 = 0;
        int ht2 = 0;
        int matrix2[][] = new int[3][4];
        for (wt2 = 0; wt2 < 3; wt2++) {
            for (ht2 = 0; ht2 < 4; ht2++) {
                matrix2[wt2][ht2] = (wt2 + 1) * (ht2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[wt2][ht2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Calls StackFactory.load() before printing the grid; the log tag is built by
     * StringFormatter.format from a literal, a decoded string and a second literal, while the
     * message is decoded directly.
     */
    public void printMatrixWithLog(double ratio, String text, double ratio2, String label, String name, int count) {
        StackFactory.load();
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringFormatter.format("Ooc$efa%b_U&_fk'y", StringDecoder.decode("OKP$Pe_%Nsp&EQv'QcB"), "iEr$Q"), StringDecoder.decode("Ybs$hEO%OiS&atI'Wfs"));
    }

    /**
     * Returns a new, empty Properties with no defaults on every call.
     */
    public Properties createProperties(String text, long value, boolean flag) {
        return new Properties();
    }

    /**
     * Calls createDecimalFormats with fixed values, so this method's arguments do not change the
     * outcome.
     */
    public void forwardDecimalFormats(boolean flag, long value, float scale, String text, double ratio, long first, long second, String label, boolean enabled) {
        createDecimalFormats(2879L, false, 7.551474F, 8956L);
    }

    /**
     * Runs twelve iterations of an empty loop and returns.
     */
    public void idleLoop(double ratio, float scale, long value, boolean flag, String text, long first, long second) {
        for (int k = 0; k < 12; k++) {
        }
    }
}
