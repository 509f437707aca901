/*
 * Prints small fixed data sets to standard output and writes Android debug logs built from decoded
 * tags and messages. The data sets are a 3 by 4 product matrix, running sums of odd numbers, the
 * odd entries of a five-element array, and strings gathered into a Stack or ArrayList by helper
 * fillers. Several methods pick one of three Log.d calls by comparing two successive
 * System.currentTimeMillis reads. The class declares no fields, so each method works on its own
 * local collections and they can be called in any order. Some calls chain: initMaps calls
 * logDateFormats, and printMatrixAndList runs createPropertiesAndLog between its list and its
 * matrix output.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
    /**
     * Allocates two maps and a Manifest, then delegates to logDateFormats with a fixed argument,
     * so its only visible output is that method's single log line.
     */
    private void initMaps(float scale, float ratio, String name, String label, double value, boolean enabled, double rate, double threshold, int count) {
        new HashMap();
        new Manifest();
        new HashMap();
        logDateFormats(1.9549776335096265D);
    }

    /**
     * Runs its steps in a fixed order: it fills a Stack through StackFiller until the index
     * reaches 10, then pops and prints every element, then prints the running sum of odd numbers
     * from 1 to 10, and finally logs one debug line.
     */
    private void printStackAndSum(boolean enabled, double value, String name, boolean active, float scale, double rate, double threshold, String label) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Stack<String> stack = new Stack();
        int sum = 0;
        // The filler returns the next loop index.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1));
        // Popping until the stack is empty prints the elements in reverse of the order StackFiller
        // pushed them, and leaves the stack empty.
        while (!stack.isEmpty())
            System.out.println(stack.pop());
        // Only odd i add to sum, and sum is printed after each addition, giving 1, 4, 9, 16 and
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("KkA$PjM"), StringDecoder.decode("Xqa$tek%Ycf&_Zb'tJV"));
    }

    /**
     * Builds a rectangular int[3][4] through reflection and fills each cell with (row+1)*(col+1).
     * It prints the values one row per line through MatrixPrinter with a space separator, then
     * returns a Date for the current time.
     */
    public Date printMatrixAndDate(double value) {
        int[][] matrix = (int[][])Array.newInstance(int.class, new int[] { 3, 4 });
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, row 2, column 3 holds 3*4 = 12, so the last printed row is 3 6 9
                // 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row after its four values, which gives three output lines.
            System.out.println();
        }
        return new Date();
    }

    /**
     * Logs a fixed pair, prints the odd entries of {1,2,3,4,5} (1, 3 and 5), logs one
     * time-dependent line and returns a new, empty Properties.
     */
    public Properties createPropertiesAndLog() {
        new JarException();
        new DecimalFormat();
        Log.d(StringDecoder.decode("Ajk$FOF%_ZN&DZc"), StringDecoder.decode("Ruy$gNY%aAy&UeT'Vq"));
        int[] values = { 1, 2, 3, 4, 5 };
        for (int b = 0; b < 5; b++) {
            int i = values[b];
            if (i % 2 != 0)
                System.out.println(i);
        }
        // Two clock reads choose the branch. With l = 1000, a second read of 999 takes the first
        // branch (the clock stepped back), 1000 takes the second (same millisecond), and 1001 or
        // later takes the third. Each test calls currentTimeMillis again, so the middle test can
        // see a later value than the first one.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("BC"), StringDecoder.decode("ncy$jEd%xo"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("Vpe$kYq%ODy&e"), StringDecoder.decode("Ubi$UZr%paS&Fl"));
        } else {
            Log.d(StringDecoder.decode("Hns$khM"), StringDecoder.decode("ajg$VtW%fcO&LnV'Ybj"));
        }
        return new Properties();
    }

    /**
     * Its only observable effect is one Log.d call, chosen by the same clock comparison as in
     * createPropertiesAndLog.
     */
    public void logTimestampState(double value, long time, double rate, double threshold, double amount, double ratio, boolean enabled) {
        new ArrayList();
        new ArrayList();
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("rVA$A"), StringDecoder.decode("xhW$w"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("Vtc$bGS%Bw"), StringDecoder.decode("xKh$lxe"));
        } else {
            Log.d(StringDecoder.decode("NXW$LhU%lhT"), StringDecoder.decode("zPE$bDe%WS"));
        }
    }

    /**
     * Prints 1, 3 and 5, the odd values of a fixed five-element array, then returns a Date taken
     * at the moment of return.
     */
    public Date printOddsAndDate(int count, boolean enabled, int index) {
        int[] values = { 1, 2, 3, 4, 5 };
        for (int b = 0; b < 5; b++) {
            int i = values[b];
            if (i % 2 != 0)
                System.out.println(i);
        }
        return new Date();
    }

    /**
     * Takes its stack from MapHelper.newStack, fills it through StackFiller while the index is
     * below 10 and prints it in pop order. It then logs a line picked by the clock comparison.
     */
    public void drainStackAndLog(double value, float scale, int count, float ratio, double rate, double threshold, long time) {
        Stack stack = MapHelper.newStack();
        int b = 0;
        // The loop exits only once b reaches 10, and b changes solely through the value fillStack
        // returns, so termination depends on that value growing.
        while (true) {
            if (b < 10) {
                StringBuilder stringBuilder = new StringBuilder();
                b = StackFiller.fillStack("Str$ing", stringBuilder, b, stack, b, 1);
                continue;
            }
            break;
        }
        while (!stack.isEmpty())
            System.out.println((String) stack.pop());
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("UXw$KCJ%PrK"), StringDecoder.decode("yPh$pew%WHM&X"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("EbI"), StringDecoder.decode("MW_$bVd%OkH&WNA'l"));
        } else {
            Log.d(StringDecoder.decode("IyK$qAx%MEe"), StringDecoder.decode("OWb$uUv%Pdg&hvH'fc"));
        }
    }

    /**
     * Fills an ArrayList through ListFiller while the index is below 10, then prints each element
     * in insertion order.
     */
    public void printListContents(long time, String name, double value, long delay, float scale, boolean enabled, float ratio, String label, long timeout) {
        new Hashtable();
        new SimpleDateFormat();
        new DecimalFormat();
        ArrayList<String> list = new ArrayList();
        // The result of ListFiller.fill becomes the next i, so the number of elements added
        // depends on how far each call advances it.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1));
        for (String str : list)
            System.out.println(str);
    }

    /**
     * Emits one debug line chosen by comparing two clock reads; it returns nothing and stores
     * nothing.
     */
    public void logTimeState(double value, boolean enabled, int count, long time) {
        new Date();
        new ArrayList();
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("qRT"), StringDecoder.decode("iOe$_jE%r"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("dSC$oA"), StringDecoder.decode("ORx$QOZ%uuU&wUl'Iu"));
        } else {
            Log.d(StringDecoder.decode("VbE$NSO%EpJ&z"), StringDecoder.decode("ZjP$VOW%RSL"));
        }
    }

    /**
     * Builds its formatters, map and manifest locally and writes a single fixed debug entry;
     * initMaps reaches the log only through this method.
     */
    public void logDateFormats(double value) {
        new Manifest();
        new HashMap();
        new Hashtable();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("rlA$zCM%hGD&Z"), StringDecoder.decode("zop$TsM%Yb"));
    }

    /**
     * Produces three outputs in order: the ListFiller list, then the printing and logging of
     * createPropertiesAndLog (whose returned Properties it does not keep), then the same 3 by 4
     * product matrix as printMatrix.
     */
    public void printMatrixAndList(long time, double value, double rate, boolean enabled, double threshold, long delay, long timeout, int count) {
        new HashMap();
        ArrayList<String> list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1));
        for (String str : list)
            System.out.println(str);
        createPropertiesAndLog();
        int[][] matrix = (int[][])Array.newInstance(int.class, new int[] { 3, 4 });
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the matrix rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one row per line, writing each value
     * through MatrixPrinter.printValue.
     */
    public void printMatrix(double value, String name, long time, String label, double rate, long delay, float scale, long timeout) {
        new HashMap();
        int[][] matrix = (int[][])Array.newInstance(int.class, new int[] { 3, 4 });
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds the log tag with StringFormatter.format from a literal, a decoded string and a second
     * literal, then logs one decoded message under that tag.
     */
    public void logWithLookup(double value, int count, int index, int limit, long time, double rate) {
        Log.d(StringFormatter.format("Ypq$pyI%QhY&r", StringDecoder.decode("Czd$E"), "how$mcJ%J"), StringDecoder.decode("ITs$QAB%Rp"));
    }

    /**
     * Unlike the other stack methods, takes its Stack from StackFactory.create, then fills it and
     * prints it in pop order. The String cast needs the factory's stack to hold only Strings after
     * filling.
     */
    public void drainStack(float scale, boolean enabled, String name, String label, int count, float ratio, String tag) {
        new Manifest();
        new DecimalFormat();
        Stack stack = StackFactory.create("xtr$OpP", StringDecoder.decode("lJb$e"));
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty())
            System.out.println((String) stack.pop());
    }

    /**
     * Logs one clock-dependent line, then adds 1, 2, 3 and so on until the total reaches 5. The
     * totals run 1, 3, 6, so it prints 6.
     */
    public void sumUntilLimit(double value, int count) {
        new Hashtable();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("Wwo$FtX%hEz&YiS'n"), StringDecoder.decode("pwE$LOE%ZQh"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("YfO$_Mm%yHN&p"), StringDecoder.decode("AUl$xDC%eGa&_Zh'Dqa"));
        } else {
            Log.d(StringDecoder.decode("arh"), StringDecoder.decode("CdU$UTq%NS"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The check runs after each addition, so the printed sum can pass 5; with these
            // numbers the loop stops at i = 3, well before its bound of 10.
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
    }
}
