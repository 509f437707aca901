/*
 * Prints a fixed 3-by-4 multiplication table, strings pushed to a stack or added to a list, and
 * running sums of odd numbers to standard output, and sends debug lines to the Android log with
 * tags and messages from StringDecoder. No method reads its parameters, and the class has no
 * fields, so calls share no state. The private printMatrixAndStack is reached only from
 * runOddSumAndCheck. The other methods stand alone.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleHelper {

    private void printMatrixAndStack(boolean flag, int number, double ratio, String text, float factor) {
        DecimalFormat dFormat01 = new DecimalFormat();
        DecimalFormat dFormat02 = new DecimalFormat();
        DecimalFormat dFormat03 = new DecimalFormat();
        DecimalFormat dFormat04 = new DecimalFormat();
        ArrayList list = new ArrayList();
        SimpleDateFormat dateFormat01 = new SimpleDateFormat();

        // Array.newInstance with dimensions {3, 4} yields an int[3][4]. Each cell holds (row + 1)
        // * (column + 1), so row 2, column 3 holds 3 * 4 = 12, and the printed rows are 1 2 3 4, 2
        // 4 6 8, 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends each printed row of four values with a newline.
            System.out.println();
        }
        Stack stack = new Stack();
        int size = 0;
        // The value fillStack returns becomes the next position passed in, so the loop ends only
        // once fillStack returns 10 or more.
        while (size < 10) {
            size = StackFiller.fillStack("Str$ing", new StringBuilder(), size, stack, size, 1);
        }
        // A Stack pops in last-in, first-out order, so the strings print in reverse of the order
        // they were pushed. The cast expects every element to be a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void checkAndReturn(String text, double ratio, long amount, long amount2, double ratio2, float factor, boolean flag, long amount3) {
        ArrayList list = new ArrayList();
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable02 = new Hashtable();

        // The Exception is constructed but not thrown, so the method returns normally. The catch
        // runs only if the decode call itself throws, and it rethrows that exception wrapped in a
        // RuntimeException.
        try {
            new Exception(app.StringDecoder.decode("uj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties buildProperties(int number, String text, float factor, int number2, int number3, double ratio, String text2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();

        int size = 0;
        // Same fill pattern as the stack loops: fillList's return is fed back as the next position
        // until it reaches 10.
        while (size < 10) {
            size = ListFiller.fillList("Str$ing", new StringBuilder(), size, arrayList, size, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The Properties returned is a fresh, empty instance. The list strings are only printed,
        // not copied into it.
        Properties properties = new Properties();
        return properties;
    }

    public void logTag() {
        // Both the tag and the message are decoded again on every call.
        Log.d(app.StringDecoder.decode("pDF$_Ma"), app.StringDecoder.decode("BRG$_rH%Jj"));
    }

    public void printMatrixWithLog(long amount) {
        DecimalFormat dFormat01 = new DecimalFormat();

        // This try has no return, so when decoding succeeds, execution goes on to the log call and
        // the table.
        try {
            new Exception(app.StringDecoder.decode("Mye$KM_%Iuo&Yiq'y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(app.StringDecoder.decode("Ufl$bYS%MrC&Nmw'kbs"), app.StringDecoder.decode("btB$iP"));
        // Same table as printMatrixAndStack: three rows of (row + 1) * (column + 1), ending in 3 6
        // 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logEvent(double ratio, boolean flag, String text, float factor, double ratio2, String text2, String text3, String text4) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(app.StringDecoder.decode("JUE$JW"), app.StringDecoder.decode("dRm$Z"));
    }

    public String buildEmptyString(double ratio, long amount, long amount2, float factor, float factor2) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        // The result is always a new empty string. None of the objects built above feed into it.
        return new String();
    }

    public void runOddSumAndCheck(boolean flag, boolean flag2, int number, int number2, boolean flag3) {
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        Manifest manifest = new Manifest();
        // The table and stack output come first, so they precede the odd sums printed below.
        printMatrixAndStack(false, 7535, 6.355409969850824d, app.StringDecoder.decode("xSn$XB"), -1.611362f);

        int sum = 0;
        // Only odd i are added, and the running total is printed after each one: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The Exception is built, not thrown, so the return runs. The catch wraps only a failure
        // from the decode call.
        try {
            new Exception(app.StringDecoder.decode("rVg$lKQ%UAG"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDates(double ratio, double ratio2, int number, String text, long amount, float factor, long amount2) {
        Date date01 = new Date();
        Date date02 = new Date();
        Date date03 = new Date();
        Date date04 = new Date();
        Date date05 = new Date();
        Date date06 = new Date();
        Log.d(app.StringDecoder.decode("ItM$hal%h"), app.StringDecoder.decode("lBD$MJH"));
    }

    public Object lookupValue(String text, float factor, long amount, boolean flag, boolean flag2, int number, float factor2, boolean flag3) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        // The result comes straight from ListFiller.createValue. The first argument is passed as a
        // literal, while the second goes through StringDecoder.
        return ListFiller.createValue("wxq$NKL%BgA&tsq'P", app.StringDecoder.decode("A_I$psr"));

    }

    public void doNothingWithFlags(int number, int number2, String text, float factor, boolean flag, boolean flag2, long amount, boolean flag3, boolean flag4) {

    }

    public void touchDecimalFormat(boolean flag, boolean flag2, double ratio, String text, boolean flag3, boolean flag4, boolean flag5) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void allocateMaps(float factor, double ratio, float factor2, double ratio2) {
        HashMap hashMap = new HashMap();
        HashMap hashMap02 = new HashMap();
        HashMap hashMap03 = new HashMap();
        HashMap hashMap04 = new HashMap();
        HashMap hashMap05 = new HashMap();
        HashMap hashMap06 = new HashMap();
        HashMap hashMap07 = new HashMap();
        HashMap hashMap08 = new HashMap();
        HashMap hashMap09 = new HashMap();
    }

    public void allocateManifest(double ratio, long amount, boolean flag, boolean flag2) {
        Manifest manifest = new Manifest();
    }

    public void allocateList(long amount) {
        ArrayList arrayList = new ArrayList();
    }
}
