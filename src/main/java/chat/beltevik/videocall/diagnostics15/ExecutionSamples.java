/*
 * Prints sample sequences to standard output and writes Android debug log entries whose tags and
 * messages come from StringDecoder.decode. No fields are held, so methods link only through calls.
 * runTimeAndMatrix logs a clock comparison, prints a 3 by 4 product table and calls logSumAndTime
 * twice. runSumSequence calls runOddsAndTimes between two odd-sum loops, and logAndBuildString
 * calls createBuilder. runCheckedSteps and runOddsAndTimes begin with a StackFactory or
 * StackFiller call before their own work. Clock checks choose one of three log lines by comparing
 * fresh System.currentTimeMillis readings with a stored start time.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;

import app.StringDecoder;

import stacks.StackFactory;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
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

public class ExecutionSamples {
    private void printStackStrings(String text, double value, int count, long id, String label) {
        Stack stack = new Stack();
        // The counter advances only through StackFiller.pushNext's return value, which decides how
        // many entries reach the stack before i hits 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops print in reverse of push order, and an entry that is not a String fails the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void runTimeAndMatrix(int count, String text, boolean flag, long id, String label, float alpha, float weight, int index) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new Hashtable();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        // Later reads come after startTime, so the first branch needs the wall clock to be set
        // back, the second needs both reads in the same millisecond, and the else branch takes
        // every other case.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("UrL$Bwd%axg&arV'm"), StringDecoder.decode("Wcu$CPg%wFZ&qtA'Rf"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("AWK$l"), StringDecoder.decode("mRT$FTg%oPl&hnl"));
        } else {
            Log.d(StringDecoder.decode("DIZ$Ph_%JUN"), StringDecoder.decode("oRN$piq%y"));
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is (row + 1) * (column + 1); for row index 1 and column index 2 that
                // is 2 * 3 = 6.
                matrix[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // logSumAndTime reads none of its parameters, so both calls run the same steps: the odd
        // sums, then two clock checks.
        logSumAndTime(false, 0.0f, true, -7.930571910835689d, -0.59393615f, StringDecoder.decode("tCB"), StringDecoder.decode("UFt$YYf"), -6.029437042934619d, true);
        logSumAndTime(true, 3.1729794f, true, 7.6619011098505325d, -0.59649646f, StringDecoder.decode("nnE$X"), StringDecoder.decode("jAH$Vmh"), -0.40980013164320805d, false);
    }

    public String logAndBuildString(String text, double value, double ratio, long id, double scale, int count) {
        Log.d(StringDecoder.decode("uNx$zY_%T"), StringDecoder.decode("DTN$KfE%yW"));
        createBuilder();
        // Returns a new empty string; the builder that createBuilder returns is not kept.
        return new String();
    }

    public void runCheckedSteps(double value, String text, double ratio, long id, boolean flag) {
        StackFactory.setUp();
        // i is assigned only inside the try, but because the catch always throws, Java's
        // definite-assignment rule still lets the loop below read i.
        int i;
        try {
            new Exception(StringDecoder.decode("Lme$Qjp%zNO&oxt'xJ"));
            i = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts i from 0 up to 99, with no other effect.
        for (; i < 99; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        // Prints the 3 by 4 product table one row per line; for example, the last row reads 3 6 9
        // 12.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("PqO$FYc%qax&dBe'voc"), StringDecoder.decode("GFh$P_Q%Wk"));
    }

    public Date timeAndDate(float alpha, long id, double value) {
        new Hashtable();
        new Manifest();
        new Hashtable();
        // The same three-way clock check as elsewhere; the method returns a new Date created after
        // the log line is written.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("kyL$UUs%MiL&Xdx'X"), StringDecoder.decode("TDR$gM_%V"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("RhE$_T"), StringDecoder.decode("JRu$q"));
        } else {
            Log.d(StringDecoder.decode("cXq$Ubg%pn"), StringDecoder.decode("MMT$Wf"));
        }
        return new Date();
    }

    public void runOddsAndTimes(String text, String label, long id) {
        // StackFiller.start runs before anything is printed.
        StackFiller.start();
        // Prints the odd values 1, 3 and 5, then logs a clock comparison.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("LhK$OJv%oXH&j"), StringDecoder.decode("LSS$vQ_%CvZ&Bqj'f"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("FXh$Rlr%hHk&SQe"), StringDecoder.decode("Mon$wPL%TaV&SZw'y"));
        } else {
            Log.d(StringDecoder.decode("fKF$MsV%kK"), StringDecoder.decode("JtV$jMC%ry"));
        }
        for (int i2 = 0; i2 < 78; i2++) {
        }
    }

    public SimpleDateFormat createFormatter(double value, int count, int index, float alpha, String text, float weight) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        for (int i = 0; i < 6; i++) {
        }
        return new SimpleDateFormat();
    }

    public void runSumSequence(float alpha) {
        new DecimalFormat();
        // i holds its own running total for the second odd-sum loop, separate from i2.
        int i = 0;
        for (int k = 0; k < 68; k++) {
        }
        int i2 = 0;
        int i3 = 1;
        // The first pass prints the running odd sums 1, 4, 9, 16, 25.
        while (i3 <= 10) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
            i3++;
        }
        // runOddsAndTimes runs between the two passes, so its odd numbers and its log line appear
        // between the two sum sequences.
        runOddsAndTimes(StringDecoder.decode("jNH"), StringDecoder.decode("PYf"), 2267L);
        // The second pass repeats the sums 1, 4, 9, 16, 25 using i, which started at 0 and which
        // the earlier loop left untouched.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i += i4;
                System.out.println(i);
            }
        }
    }

    public StringBuilder createBuilder() {
        new Date();
        new Hashtable();
        return new StringBuilder();
    }

    public void printListItems() {
        new Manifest();
        new JarException();
        new Hashtable();
        ArrayList list = new ArrayList();
        // The counter advances only through ListFiller.addAndAdvance's return value, and the items
        // then print in insertion order.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("WMf$iEt%Uhe&g"), StringDecoder.decode("wEK$kgJ%Vnq&oXT'go"));
    }

    public void printMapEntries(String text, double value) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();
        // The loop advances only through MapHelper.putAndAdvance's return value, and the key for
        // each index comes from ListFiller.keyFor.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap does not define an iteration order, so entries may print in any order, each
        // through its toString.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d(StringDecoder.decode("iIg$WiW%pbW&Nqk'tYJ"), StringDecoder.decode("chy"));
    }

    public void logSumAndTime(boolean flag, float alpha, boolean enabled, double value, float weight, String text, String label, double ratio, boolean visible) {
        JarException jarException = new JarException();
        new Manifest();
        new Hashtable();
        int i = 1;
        int i2 = 0;
        // Adds only odd i and prints the running total: 1, 4, 9, 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                i2 += i;
                System.out.println(i2);
            }
            i++;
        }
        // Two separate start readings each drive a three-way check, so every call writes two log
        // lines.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("CMC$aO_%oUU&FTo'Fn"), StringDecoder.decode("rzP$oWi%duU&J"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("VLb$B_C%X_d&n"), StringDecoder.decode("ChN$oVs%dVr&LtD"));
        } else {
            Log.d(StringDecoder.decode("pWJ$fCq%HgJ&p"), StringDecoder.decode("vQ_$kyl%AE"));
        }
        // Repeats the first check with a fresh reading, so its result may differ from the first.
        long nextStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextStartTime) {
            Log.d(StringDecoder.decode("BXc$GLF"), StringDecoder.decode("mUj$uTw%q_E&hUn'G"));
        } else if (System.currentTimeMillis() == nextStartTime) {
            Log.d(StringDecoder.decode("At"), StringDecoder.decode("goM$tzX%Sti&cQ"));
        } else {
            Log.d(StringDecoder.decode("bLS$lEv%CsH&jtj'QgP"), StringDecoder.decode("SyL$gQk%EEo"));
        }
    }

    public void noOpStep(double value, long id, boolean flag, boolean enabled) {
    }

    public void createDateFormatStep(long id, float alpha, long timestamp, boolean flag, String text, float weight, float speed, long duration) {
        new SimpleDateFormat();
    }

    public void ignoreError(String text, boolean flag) {
        new JarException();
    }
}
