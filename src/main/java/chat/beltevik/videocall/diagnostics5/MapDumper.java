/*
 * Prints collection contents and product tables to standard output and writes debug entries to the
 * Android log. The collections are a HashMap filled through MapHelper.putEntry and a Stack filled
 * through StackFiller and popped in reverse. The output also includes 3-by-4 product tables and
 * short running sums. Debug entries are chosen by comparing the clock with a time captured moments
 * earlier. Every collection is local, because the class holds no fields. createProperties is the
 * only method that returns a value, and loadPropertiesQuietly calls it and discards the result.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapDumper {
    public void dumpMapAndSumOdds(long timeMillis, double ratio, String first, String second, boolean enabled) {
        new SimpleDateFormat();
        new Hashtable<String, String>();
        HashMap<String, String> map = new HashMap<String, String>();
        // each step goes through the helper, which yields the next index
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, map, ListFiller.makeKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap order is unspecified, so entries need not print in the order putEntry added
        // them.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // This loop runs after the map is printed. It sums the odd numbers 1 to 9 and prints each
        // running total: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printTableAndClock(boolean enabled, float value, String first, long timeMillis, String second, boolean verbose) {
        new HashMap<String, String>();
        // Cell (row, col) holds (row+1)*(col+1); for example, (1, 2) gives 2*3 = 6.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // One of three entries is logged, depending on whether a later clock read falls before,
        // in, or after the millisecond captured here. The before case needs the wall clock to move
        // backwards.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Xw_$j_W%h"), StringDecoder.decode("XaI$LSw%tt"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("gsI$nQ"), StringDecoder.decode("KCA"));
        } else {
            Log.d(StringDecoder.decode("HVG$ata%maj&AH"), StringDecoder.decode("fHO$_Ss%Ngk&vYc'L"));
        }
        // The second table repeats the first exactly and prints after the clock entry.
        int[][] secondTable = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondTable[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), secondTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initManifestAndDates() {
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable<String, String>();
    }

    public void printStackContents(String first, String second, long timeMillis, String third, int count, String fourth) {
        for (int i = 0; i < 92; i++) {
        }
        // The stack is filled by StackFiller.pushStep, whose return value is the next loop index.
        Stack<String> stack = new Stack<String>();
        // each step goes through the filler, which yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Elements print in reverse push order until the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 75; i++) {
        }
    }

    public void sumUntilLimit(String label, long timeMillis) {
        new SimpleDateFormat();
        new JarException();
        new Hashtable<String, String>();
        // The loop stops at the first total of 5 or more: 1, 3, then 6. It prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("DJg$HJY%BR"), StringDecoder.decode("zSb$cdt%oxj&O"));
    }

    public void loadPropertiesQuietly(float value, int count, String label, long start, long end, long timeMillis) {
        new ArrayList<String>();
        new JarException();
        // The Properties returned by createProperties is discarded, so only the log entry written
        // inside that call remains. The argument is not read there.
        createProperties(-2.938786135525331);
    }

    public void logStatus() {
        Log.d(StringDecoder.decode("Fx_$AMA%hvO"), StringDecoder.decode("hqv$oMI"));
    }

    public void printMatrixOnly(boolean enabled, String label, int count) {
        new JarException();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new JarException();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void failWithException(boolean enabled) {
        new DecimalFormat();
        // A failure while decoding the message is rethrown as a RuntimeException. Otherwise the
        // method finishes with no output.
        try {
            new Exception(StringDecoder.decode("TLm$IBr%hRM&xl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void refreshSession() {
        // Forwards to StringFormatter.clearCache with no arguments.
        StringFormatter.clearCache();
    }

    public Properties createProperties(double ratio) {
        new JarException();
        new ArrayList<String>();
        new JarException();
        // Same three-way clock check as printTableAndClock: exactly one of three entries is logged
        // per call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("pbq$yeh%BtF&xim"), StringDecoder.decode("qsD$hFQ%i"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("DmJ$zwG%J"), StringDecoder.decode("i_V$vLu"));
        } else {
            Log.d(StringDecoder.decode("iBI"), StringDecoder.decode("ZEv$o"));
        }
        for (int i = 0; i < 31; i++) {
        }
        // Returns a new, empty Properties with no defaults on each call, so callers never share an
        // instance.
        return new Properties();
    }

    public void printStackAndClock() {
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        Stack<String> stack = new Stack<String>();
        // The fill loop uses the same pushStep call as printStackContents. The contents then print
        // in reverse before the clock check runs.
        for (int i = 0; i < 10; i = StackFiller.pushStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("c_Y$FAe%VNB"), StringDecoder.decode("kll$wzD"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Ezb$cNz%Al"), StringDecoder.decode("lPU"));
        } else {
            Log.d(StringDecoder.decode("xwe$_gY%Omx&XhK'FZy"), StringDecoder.decode("LVD$DTc%rvP&EG"));
        }
    }

    public void retryWithDefaults(long start, String label, boolean enabled, long end, boolean verbose, float value) {
        // The recursion is at most one level deep, because the nested call passes enabled as false
        // and returns at once. The nested call also receives a reading from ClockSource.readClock,
        // but no branch reads it.
        if (enabled) {
            retryWithDefaults(6345L, ClockSource.readClock("Awv$sJO%bwu&N"), false, 5496L, true, 2.1448832F);
        }
    }

    /**
     * Empty body: these methods return immediately whatever their arguments.
     */
    public void noopFloatFlag(float first, boolean enabled, float second) {
    }

    public void noopDoubleInt(double ratio, float value, int count, double scale, int index) {
    }

}
