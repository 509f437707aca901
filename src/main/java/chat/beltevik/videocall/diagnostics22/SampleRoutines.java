/*
 * Standalone routines with no fields and no Android context, so any method can run in any order on
 * any instance. They print fixed sequences to standard output, such as odd running sums, odd array
 * elements and a 3 by 4 product table. Others fill and dump a map through MapHelper and
 * ListFiller, or write debug log lines with decoded tags. The remaining methods return values
 * computed entirely by StringFormatter, ClockSource or the String constructor. No argument affects
 * any output or return value.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleRoutines {

    public void printDateMap(int unusedInt, double unusedDouble, boolean unusedBoolean, boolean unusedBoolean2) {
        new Date();
        HashMap hashMap = new HashMap();
        // The next index comes from MapHelper.step, which gets the map, a key built by ListFiller
        // from "Key" and i, and i. HashMap iteration then prints the entries in hash order, not
        // insertion order.
        for (int i = 0; i < 10; i = MapHelper.step(i, hashMap, ListFiller.build("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Constructs a manifest and a table, then logs one decoded tag and message.
     */
    public void logHashtableInfo() {
        new Manifest();
        new Hashtable();
        Log.d(StringDecoder.decode("lsx$s"), StringDecoder.decode("YoP"));
    }

    public void initDateFormats(double unusedDouble, long unusedLong, int unusedInt, float unusedFloat, float unusedFloat2, float unusedFloat3, String unusedString, float unusedFloat4, boolean unusedBoolean) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
        new Hashtable();
        // These loops run 56 and then 61 times with empty bodies.
        for (int i = 0; i < 56; i++) {
        }
        for (int i2 = 0; i2 < 61; i2++) {
        }
    }

    public void validateExceptionFlow(int unusedInt, long unusedLong, String unusedString, float unusedFloat, String unusedString2, double unusedDouble) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Manifest();
        new DecimalFormat();
        // Any exception raised inside this block leaves the method wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("sSy$bTo%Eye&bbi'vh"));
            for (int i = 0; i < 30; i++) {
            }
            for (int i2 = 0; i2 < 36; i2++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds odd i from 1 to 9 and prints the running total after each: 1, 4, 9, 16, 25.
     */
    public void printOddSums() {
        int i = 1;
        int prefixSum = 0;
        while (i <= 10) {
            if (i % 2 != 0) {
                prefixSum += i;
                System.out.println(prefixSum);
            }
            i++;
        }
    }

    public void printTimeAndMatrix(String unusedString, int unusedInt, double unusedDouble, float unusedFloat, float unusedFloat2, double unusedDouble2) {
        new JarException();
        new Manifest();
        new Date();
        new DecimalFormat();
        // Each comparison reads the clock again. The first branch is taken only if the wall clock
        // moved back, the second if the next read is in the same millisecond, and the third
        // otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("IKM"), StringDecoder.decode("wbd$bqb%CEe&dFr'm"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("OTC$rFr%iOT&U"), StringDecoder.decode("H_p$Wxb%HZg&Xxm'An"));
        } else {
            Log.d(StringDecoder.decode("xYj"), StringDecoder.decode("nLB$qrY%fbX"));
        }
        // Array.newInstance with dimensions 3 and 4 creates a zero-filled int[3][4]. Each cell
        // becomes (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value goes to
        // MatrixPrinter.printCell with a space separator, System.out and a fresh StringBuilder.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);
            }
            // Ends the output line after each row of four cells.
            System.out.println();
        }
    }

    public Date buildDate(long unusedLong, double unusedDouble, double unusedDouble2, boolean unusedBoolean, double unusedDouble3) {
        // The result comes wholly from StringFormatter.parseDate on two literals, one passed
        // through ListFiller.normalize first.
        return StringFormatter.parseDate("efc$bae%pfT&wO", ListFiller.normalize("VJy$mMo%my_&XAZ'Clz"));
    }

    public String resolveText(float unusedFloat, double unusedDouble) {
        new HashMap();
        new DecimalFormat();
        // Returns whatever ClockSource.read produces for a literal and a decoded string.
        return ClockSource.read("jZH$yE", StringDecoder.decode("YdN$mhA%quZ&t"));
    }

    public String createEmptyString(double unusedDouble, long unusedLong, long unusedLong2, String unusedString, long unusedLong3, int unusedInt, long unusedLong4) {
        new Manifest();
        try {
            new Exception(StringDecoder.decode("XJt$GFI%ezi&kmc'_d"));
            // Returns a newly allocated zero-length String. It equals "" by equals() but is a
            // different reference from other empty strings.
            return new String();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same 3 by 4 table as printTimeAndMatrix, without the clock logging.
     */
    public void printMatrix(double unusedDouble, long unusedLong, float unusedFloat, int unusedInt, String unusedString) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void printOddElements(int unusedInt, boolean unusedBoolean) {
        int[] values = {1, 2, 3, 4, 5};
        // The bound 5 matches the array length. Odd values print, giving 1, 3 and 5.
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void logSequence(boolean unusedBoolean, long unusedLong, double unusedDouble, double unusedDouble2, boolean unusedBoolean2, String unusedString, float unusedFloat, boolean unusedBoolean3, String unusedString2) {
        // The steps run in order: a first log line with a StackFactory label tag, the odd elements
        // 1, 3 and 5, the wrapped try block, and then a second log line.
        Log.d(StackFactory.label("hbV$Iy"), StringDecoder.decode("wxf$krF%e"));
        printOddElements(4576, true);
        try {
            new Exception(StringDecoder.decode("gkV$TVF%RwT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("snb$e_d%UUy&vqO'oAP"), StringDecoder.decode("oE_$VaL%yXt&GAb'Ido"));
    }

    public void invokeUtility(double unusedDouble, int unusedInt, float unusedFloat) {
        // Delegates to MapHelper.clear and reads none of its arguments.
        MapHelper.clear();
    }

    public void emptyStep(int unusedInt) {
    }

    public void touchDate(double unusedDouble, String unusedString, boolean unusedBoolean) {
        // Allocates a Date for the current time and keeps no reference to it.
        new Date();
    }
}
