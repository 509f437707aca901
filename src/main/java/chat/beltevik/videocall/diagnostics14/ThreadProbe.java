/*
 * Probe routines that print a product table, fill and drain stacks and lists to standard output,
 * sum odd numbers and write debug entries through Log.d. Several public methods call others in a
 * fixed order: resetAndCheck runs resetFactoryLoop first, logEntries logs through logLoopSample
 * before filling its stack, recordStart prints both lists after its log entry, printPatterns ends
 * with logMarker, and warmupAndSum runs StackFiller.init before sumOddsLoop. The class keeps no
 * fields, so calls share no instance state.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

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

public class ThreadProbe {
    /**
     * Prints the same 3-by-4 table as printPatterns, where each cell is (row + 1) * (column + 1);
     * for example, the last row reads 3, 6, 9, 12.
     */
    private void idlePattern(int number, int number2) {
        new JarException();
        int[][] matrix = new int[3][];
        for (int i = 0; i < 3; i++) {
            matrix[i] = new int[4];
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logLoopSample(String text, double amount, boolean flag, double amount2) {
        // The tag and message are decoded on every call; the entry is written before the loop
        // runs.
        Log.d(StringDecoder.decode("Cgu$X"), StringDecoder.decode("cMZ$NSJ%UHO&Vyr"));
        for (int i = 0; i < 96; i++) {
        }
    }

    public void resetAndCheck(int number, String text, float ratio, long millis, int number2, boolean flag, String text2, long millis2, double amount) {
        // StackFactory is reset through resetFactoryLoop before the try block runs.
        resetFactoryLoop(false, 599L);
        // Any exception raised inside the try block, such as one from decoding, is rethrown
        // wrapped in a RuntimeException, so callers see only unchecked failures.
        try {
            new Exception(StringDecoder.decode("AiJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logEntries(long millis, int number, long millis2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList();
        new Date();
        // Writes the logLoopSample debug entry before the stack is filled and printed.
        logLoopSample(StringDecoder.decode("XGb$HWB%v"), -0.48948319712223487d, true, 2.4968149038810794d);
        Stack stack = new Stack();
        // the helper returns the next counter value
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushItem("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Items come off last-in-first-out, and each must be a String or the cast fails.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logMarker(double amount) {
        new Hashtable();
        new SimpleDateFormat();
        new Hashtable();
    }

    public Thread recordStart(boolean flag, String text, float ratio, double amount, String text2, float ratio2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each branch compares a fresh clock reading with the one taken just above: the first runs
        // only if the clock moved backward, the second if both readings share a millisecond, and
        // the third otherwise.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fPX$kOJ%yxk&nMq'aJ"), StringDecoder.decode("lVW$_bt%gQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ncB$TRu%EaY"), StringDecoder.decode("ZQu$gZu%oEc&dAO"));
        } else {
            Log.d(StringDecoder.decode("DAg$vur%KJV&a_x'_Cm"), StringDecoder.decode("keT$HX"));
        }
        // The lists are printed after the log entry, and the returned Thread has not been started,
        // so starting it is left to the caller.
        printTwoLists();
        return new Thread();
    }

    public void releaseFormatter() {
        StringFormatter.release();
    }

    public void printTwoLists() {
        new DecimalFormat();
        new Date();
        new Manifest();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The second list is filled and printed independently of the first, so the same sequence
        // of helper calls runs twice.
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addItem("Str$ing", new StringBuilder(), i2, arrayList2, i2, 1)) {
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
    }

    public void printPatterns(long millis, double amount, double amount2, double amount3) {
        int[][] matrix = new int[3][];
        for (int row = 0; row < 3; row++) {
            matrix[row] = new int[4];
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Unlike logEntries, this stack comes from StackFactory.create rather than a plain new
        // Stack, and it is then filled and drained the same way.
        Stack stack = StackFactory.create("cAm$eji%nil&eFm't", StringDecoder.decode("xQs$RK_%KDf"));
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Runs only after the table and the stack output are complete.
        logMarker(-1.594444766663465d);
    }

    public void logTimeState() {
        new HashMap();
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bgp$zFg%bv_&tQB"), StringDecoder.decode("FGv$fou"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("nHL$_IS%_qp&aMz"), StringDecoder.decode("oSH$CJs%i_m&a"));
        } else {
            Log.d(StringDecoder.decode("k_S"), StringDecoder.decode("JX"));
        }
        // This entry is written on every call, after whichever of the three time-comparison
        // entries was chosen.
        Log.d(StringDecoder.decode("MUz$oRU%pPu&R"), StringDecoder.decode("xQZ$IV"));
    }

    public void warmupAndSum(float ratio, float ratio2, String text, int number, long millis, float ratio3) {
        // StackFiller.init runs before the odd-number sum is printed.
        StackFiller.init();
        sumOddsLoop(false, 1564L, 6.075933849484102d);
    }

    public void resetFactoryLoop(boolean flag, long millis) {
        StackFactory.reset();
        for (int i = 0; i < 70; i++) {
        }
    }

    public void createMaps() {
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
    }

    public void sumOddsLoop(boolean flag, long millis, double amount) {
        int sum = 0;
        // The loop visits 1 to 10 inclusive; the running sum printed after each odd value is 1, 4,
        // 9, 16 and finally 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void createException(float ratio) {
        new JarException();
    }
}
