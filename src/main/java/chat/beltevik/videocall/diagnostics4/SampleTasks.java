/*
 * Routines that print to standard output and write Android debug logs: a 3 by 4 multiplication
 * table, running sums of odd numbers, and the contents of a list and a stack filled by helper
 * loops. It also builds java.util, java.text and java.util.jar objects. The class holds no fields,
 * so calls share no state. checkClockAndThrow calls printMultiplicationTable, and createDateFormat
 * calls createHashMaps, so those callers produce their callees' effects first.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleTasks {

    public void createPlaceholders() {
        new JarException();
        new Manifest();
        new ArrayList();
    }

    /**
     * Logs one line, then prints three rows of four cells where each cell is (row + 1) * (column +
     * 1). The third row therefore holds 3, 6, 9 and 12, each passed to FieldFormatter.formatField
     * with a single-space string.
     */
    public void printMultiplicationTable(long firstLong, float firstFloat, int firstInt, boolean flag, double doubleValue, int secondInt, float secondFloat, long secondLong) {
        Log.d(AppUtils.stripNoiseChars("qZY$kcB%IWB&slF'J"), AppUtils.stripNoiseChars("sCO$whC%N"));
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                table[row][column] = (row + 1) * next;
                FieldFormatter.formatField(new StringBuilder(), table[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
    }

    public void createFormatsAndLog(float firstFloat, float secondFloat, double firstDouble, long firstLong, double secondDouble, long secondLong, float thirdFloat) {
        new SimpleDateFormat();
        new HashMap();
        new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("dTz$lM"), AppUtils.stripNoiseChars("mLs$ayG%a_B&WTu'yTY"));
    }

    /**
     * The table is printed before the clock comparison logs its line. The catch block runs only if
     * building the message or the Exception throws, in which case the cause is rethrown wrapped in
     * a RuntimeException.
     */
    public void checkClockAndThrow(String text) {
        new HashMap();
        printMultiplicationTable(4287L, 1.2113042F, 4838, true, 0.931962346182126, 1899, 2.6622396F, 8354L);
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("aEP$nLg%Cce&qzL'Yu"), AppUtils.stripNoiseChars("SlQ$zx_%WDS&lk"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("PBb$LeF%R"), AppUtils.stripNoiseChars("Wwh$r"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Tw_$GGO%BLN&cHI"), AppUtils.stripNoiseChars("RIe$qBL%Fx"));
        }
        try {
            new Exception(AppUtils.stripNoiseChars("Wws"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackItems(boolean flag, long firstLong, float firstFloat, int intValue, long secondLong, float secondFloat, float thirdFloat) {
        new DecimalFormat();
        new ArrayList();
        new Hashtable();
        Log.d(AppUtils.stripNoiseChars("XHC$yfB%b"), AppUtils.stripNoiseChars("mbC$Ge_%ylQ"));
        // The helper loop ends once the index it returns reaches 10 or more.
        Stack stack = new Stack();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = StackLoopHelper.loop("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Stack.pop returns the last-pushed item first, so items print in the reverse of the order
        // they were added, and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(AppUtils.stripNoiseChars("IRd$T_t%bJ_&hHn'nxV"), AppUtils.stripNoiseChars("jKi$S"));
    }

    public void touchFormatters(int firstInt, float firstFloat, int secondInt, boolean flag, long longValue, int thirdInt, float secondFloat) {
        new SimpleDateFormat();
        new JarException();
    }

    public void createJarObjects(double doubleValue, long firstLong, float firstFloat, String text, float secondFloat, int intValue, boolean flag, long secondLong) {
        new JarException();
        new Manifest();
        new JarException();
    }

    public void createDateFormats(double doubleValue, int intValue, String text, float firstFloat, float secondFloat, long longValue) {
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void createHashMaps() {
        new JarException();
        new HashMap();
    }

    public void createDecimalFormats(long firstLong, float firstFloat, boolean firstFlag, float secondFloat, long secondLong, int intValue, boolean secondFlag, boolean thirdFlag) {
        new DecimalFormat();
        new JarException();
    }

    public void printListItems(String firstText, boolean flag, float floatValue, String secondText) {
        new Manifest();
        // Unlike the stack version, the list is iterated front to back, so items print in
        // insertion order.
        ArrayList<String> arrayList = new ArrayList();
        // the helper fills the list and returns the next index
        for (int index = 0; index < 10; index = ListLoopHelper.loop("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        // The cast throws ClassCastException if a non-String element was added.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Adds only the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9,
     * 16, 25.
     */
    public void printOddSums(int intValue, float floatValue, boolean flag, double doubleValue) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls createHashMaps before returning, then returns a SimpleDateFormat that uses the default
     * pattern and locale.
     */
    public SimpleDateFormat createDateFormat(float floatValue, int firstInt, String text, boolean firstFlag, int secondInt, boolean secondFlag) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Date();
        createHashMaps();
        return new SimpleDateFormat();
    }

    /**
     * Same odd-number running total as printOddSums, printing 1, 4, 9, 16 and 25, with the final
     * sum being 25.
     */
    public void sumOddAndPrint(boolean flag, String firstText, float floatValue, String secondText, double firstDouble, double secondDouble) {
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }
}
