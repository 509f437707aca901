/*
 * Collects more console and log routines that keep no state between calls. These include
 * product-table printers, list and stack printers fed by ListFiller.fillStep and
 * StackFiller.fillStep, running-sum printers, and clock comparisons that pick one of three Log.d
 * messages. There are two internal calls: callCreateSimpleDateFormat goes into
 * createSimpleDateFormat, and callSumUntilLimit goes into sumUntilFive. Each passes literals that
 * the callee ignores. No parameter in this class changes what is printed or logged.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

@SuppressWarnings("ALL")
public class TimingProbe {
    public void logTimeCheck(int ignoredInt, int ignoredInt2) {
        List<String> values = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        Map<String, Object> map3 = new HashMap<>();
        Map<String, Object> map4 = new HashMap<>();
        Hashtable<String, Object> table1 = new Hashtable<>();
        long timestamp = StackFiller.unixNowSeconds("oYw$Upt%EcO&T", StringDecoder.decode("i_z"));
        // The reference comes from StackFiller.unixNowSeconds and the millisecond clock is read
        // fresh for each test, so exactly one of the three fixed messages is logged per call.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("RpC$t"), StringDecoder.decode("UTF$yYS%Dgz&n_t'uI"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("TVV$ULp%ITx&THH'hL"), StringDecoder.decode("CbH$IrJ%xow&cxl'iZn"));
        } else {
            Log.d(StringDecoder.decode("Rki$AKG%xo"), StringDecoder.decode("Bjm$MAC%g"));
        }
    }

    public void printTwoLists(int unused) {
        JarException jx = new JarException();
        Hashtable<String, Object> configTable = new Hashtable<>();
        List<String> list1 = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        // The Exception is only constructed, so the catch runs only if StringDecoder.decode
        // throws; in that case the method stops with a RuntimeException before either list is
        // printed.
        try {
            new Exception(StringDecoder.decode("SDL$G"));
        } catch (Exception wrapMe) {
            throw new RuntimeException(wrapMe);
        }
        ArrayList firstList = new ArrayList<>();
        // each step appends an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillStep("Str$ing", new StringBuilder(), i, firstList, i, 1)) {}
        Iterator firstIterator = firstList.iterator();
        while (firstIterator.hasNext()) {
            System.out.println((String) firstIterator.next());
        }
        // A second, separate list is filled the same way, so its contents print after the first in
        // the same order.
        ArrayList secondList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillStep("Str$ing", new StringBuilder(), i, secondList, i, 1)) {}
        Iterator secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println((String) secondIterator.next());
        }
    }

    public void logSimpleTag() {
        // Both the tag, built by KeyValueHelper.compose around a decoded string, and the message
        // are fixed, so every call writes the same entry.
        Log.d(KeyValueHelper.compose("Tna", StringDecoder.decode("VrZ$tUY%OGE&dNn'o"), "Jo"), StringDecoder.decode("ZiO"));
    }

    public void printMatrixWithLock(long ignoredFakeValue) {
        // ListFiller.flush runs before the table is printed; the table is the 3 by 4 product grid
        // with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        ListFiller.flush();
        int[][] data = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                data[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printElement(new StringBuilder(), data[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void callCreateSimpleDateFormat(boolean trigger, String note, long code) {
        Hashtable<String, Object> dummy = new Hashtable<>();
        // The SimpleDateFormat returned by createSimpleDateFormat is discarded, and none of the
        // three parameters is passed on.
        createSimpleDateFormat(4567, -2.3636777417561365, 6102, -4.140346315175644);
    }

    public void sumOddWithLog(long dummyA, boolean dummyB, String dummyC) {
        Manifest mf1 = new Manifest();
        Hashtable<String, Object> h1 = new Hashtable<>();
        Hashtable<String, Object> h2 = new Hashtable<>();
        Hashtable<String, Object> h3 = new Hashtable<>();
        long now = System.currentTimeMillis();
        // Because the clock is re-read for each test, the first branch runs only if wall time
        // moves backwards, the second if both reads share a millisecond, and otherwise the third.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Py_$XWd"), StringDecoder.decode("nNV$Fay%mtD"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("elL"), StringDecoder.decode("twc$xVT%zwy&noZ'H"));
        } else {
            Log.d(StringDecoder.decode("KBh$BnT%IxW&Um"), StringDecoder.decode("RjN$lRy%w"));
        }
        int oddTotal = 0;
        for (int d = 0; d < 90; d++) {}
        // Adds the odd values 1, 3, 5, 7 and 9 and prints 1, 4, 9, 16 and 25; the 90-pass empty
        // loop before it does not touch oddTotal.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddTotal += i;
                System.out.println(oddTotal);
            }
        }
    }

    /**
     * Prints the product table and returns a new Date taken after printing; all eight arguments
     * are ignored.
     */
    public Date printMatrixReturnDate(int willBeIgnored, int alsoIgnored, boolean stillIgnored, boolean yesIgnored, float ignoreFloat, boolean ignoreFlag, long ignoreLong, float ignoreF) {
        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printElement(new StringBuilder(), grid[x][y], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    public void printMatricesAndTime(float ignoredFloat, boolean ignoredFlag, float ignoredFloat2, int ignoredInt, double dv, String name, float someFloat, String somethingElse, float finalVal) {
        DecimalFormat fmt1 = new DecimalFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
        DecimalFormat fmt9 = new DecimalFormat();
        JarException jar1 = new JarException();
        JarException jar2 = new JarException();
        JarException jar3 = new JarException();
        JarException jar4 = new JarException();
        JarException jar5 = new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // After the table is printed, this reading is compared with later clock reads to log one
        // of three fixed messages.
        long checkStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStart) {
            Log.d(StringDecoder.decode("OKe$X_P%pPo&vCw'N"), StringDecoder.decode("tSs$AQF%WFS&B_W'E"));
        } else if (System.currentTimeMillis() == checkStart) {
            Log.d(StringDecoder.decode("zRo$_tq%iNy&cfc"), StringDecoder.decode("Y_U$JyW%HiR&ETh"));
        } else {
            Log.d(StringDecoder.decode("NZU$DJg"), StringDecoder.decode("uuV$Hkm%JRw"));
        }
    }

    public void printStackFromHelper(String flag1, long flag2, int flag3, double flag4, double flag5, float flag6, int flag7) {
        // The stack comes from MapHelper.createStack, so any entries it already holds are popped
        // and printed along with those pushed by fillStep, newest first.
        Stack stack = MapHelper.createStack();
        // each step pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void callSumUntilLimit() {
        sumUntilFive(-1.1532694f, 705, 2337L, -3.5276039998362845, 9134L, 8708, StringDecoder.decode("IPK$uom%MfG&r"));
    }

    public void sumUntilFive(float ignoredFloat, int ignoredInt, long ignoredLong, double ignoredDouble, long ignoredLong2, int ignoredInt2, String ignoredString) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat fmt = new DecimalFormat();
        Map<String, Object> map = new HashMap<>();
        int runningTotal = 0;
        // Stops at the first running total of at least 5: the totals go 1, then 3, then 6, so 6 is
        // printed, and the two empty loops afterwards leave it unchanged.
        for (int j = 1; j <= 10; j++) {
            runningTotal += j;
            if (runningTotal >= 5) {
                break;
            }
        }
        System.out.println(runningTotal);
        for (int y = 0; y < 92; y++) {}
        for (int z = 0; z < 90; z++) {}
    }

    public String buildEmptyString(long fa, double why, long huh, float meh, double what, double nothing, int yep, int nope, float done) {
        Map<String, Object> objMap = new HashMap<>();
        Stack unused = new Stack<>();
        // each step pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStep("Str$ing", new StringBuilder(), i, unused, i, 1)) {}
        while (!unused.isEmpty()) {
            System.out.println((String) unused.pop());
        }
        // Returns a new empty String after the stack has been printed newest first; none of the
        // nine arguments affects it.
        return new String();
    }

    public void noopPlaceholder(float ignoredFloat, long ignoredLong, double ignoredDouble, float ignoredFloat2, int ignoredInt, String ignoredString, float ignoredFloat3, String ignoredString2) {
    }

    public void touchManifest(long time) {
        // Only constructs a Manifest locally; nothing is returned or printed.
        Manifest man = new Manifest();
    }

    /**
     * Returns a new default-pattern SimpleDateFormat on each call, so callers never share an
     * instance, which matters because SimpleDateFormat is not thread-safe. The 42-pass empty loop
     * before it has no effect on the result.
     */
    public SimpleDateFormat createSimpleDateFormat(int ignoredInt, double ignoredDouble, int ignoredInt2, double ignoredDouble2) {
        for (int i = 0; i < 42; i++) {
        }
        return new SimpleDateFormat();
    }
}
