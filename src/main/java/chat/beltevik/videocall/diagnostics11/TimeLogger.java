/*
 * Checks the system clock and the debug log: several methods read System.currentTimeMillis or a
 * timestamp from StackFiller.readTimestamp, compare it with a fresh reading, and log one of three
 * messages for earlier, equal or later. Other methods print odd-number running sums, list entries
 * and a 3×4 multiplication table to standard output. logAndReturn calls sumAndPrintList, and
 * initAndCreateThread calls createThread. There are no fields, so calls share no state and can run
 * in any order.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import clock.ClockSource;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {

    /**
     * The "<" branch runs only if the wall clock is set back between the two readings, and "=="
     * only if both fall in the same millisecond. The same three-way test is then repeated against
     * the value from StackFiller.readTimestamp.
     */
    private void logTimeComparisons(double ratio, long value, boolean flag, boolean otherFlag, float scale, float otherScale, long extra, String text, int number) {
        for (int i = 0; i < 98; i++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Vjr$pgO%JsY&lM"), StringDecoder.decode("yBm"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("SPg$ZsZ"), StringDecoder.decode("Xdq$rl"));
        } else {
            Log.d(StringDecoder.decode("pfo$NoF%JMF&mg"), StringDecoder.decode("YHm$Umo%iaS&Fo"));
        }
        long timestamp = StackFiller.readTimestamp("ykh$Qwn%yXt&bnG'Bf", StringDecoder.decode("iFw$INH%XXU&o"));
        // Each condition reads the clock again, so the "==" test uses a newer reading than the "<"
        // test. A tick between them sends control to the last branch.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("nv"), StringDecoder.decode("DbC$aZb%uU_&VFC'e"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("UtR$RoF%mXs&vBT'Eq"), StringDecoder.decode("wRx$q_f%CHZ&isA"));
        } else {
            Log.d(StringDecoder.decode("pEf$Vci%ONC&dvd'Hv"), StringDecoder.decode("bli$nms%BeK&hVC'p"));
        }
    }

    /**
     * Builds a Hashtable and discards it; nothing is logged or returned.
     */
    private void initHashTable(double ratio, boolean flag, float scale, String text, boolean otherFlag, long value) {
        new Hashtable();
    }

    /**
     * Logs one message for whichever of the three clock cases holds, then always writes one more
     * debug line.
     */
    private void logTimeCheck(double ratio, double otherRatio, float scale, float otherScale, boolean flag, float lastScale, int number) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("LfL$HpO%KOT"), StringDecoder.decode("Mzj$nKw%q"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("UKG$Lb"), StringDecoder.decode("yxo$QdZ%VMd&fy_'ol"));
        } else {
            Log.d(StringDecoder.decode("htP$qsj%FGA&CLN'DWl"), StringDecoder.decode("V_k$mGb%nWS&ubG"));
        }
        Log.d(StringDecoder.decode("nAv$SPs%pp"), StringDecoder.decode("dbW$Yp"));
    }

    /**
     * The body is empty, so events passed here have no effect.
     */
    public void handleEvent(float scale, boolean flag, double ratio, String text, int number, String label, double otherRatio, String name, String extra) {
    }

    /**
     * ClockSource.initialize runs outside the try block, so its exceptions reach the caller
     * unwrapped. The bound 47 - 37 is 10, so the output is 1, 4, 9, 16, 25.
     */
    public void sumOddUpTo10(int number, double ratio, float scale, int amount) {
        ClockSource.initialize();
        try {
            new Exception(StringDecoder.decode("GRI$JLr%BvM&YXK'zmr"));
            int sum = 0;
            for (int i = 1; i <= 47 - 37; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
            for (int i = 0; i < 62; i++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * sumAndPrintList prints its sums and list before the single log line. The try block only
     * wraps building an Exception.
     */
    public void logAndReturn(long value, String text, long extra, double ratio, int number, boolean flag, String label, boolean otherFlag, int amount) {
        new Manifest();
        sumAndPrintList(true, 0.0f, -6.0987345660613865d);
        Log.d(StringDecoder.decode("MzR$QWR%lXt&nYA'T"), StringDecoder.decode("XPn$zXO%_RD&KGl"));
        try {
            new Exception(StringDecoder.decode("lKQ$GkO%b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3×4 table, with rows 1 2 3 4 through 3 6 9 12, then writes one debug line.
     */
    public void printMatrixAndLog(int number, String text, double ratio, String label, int amount) {
        new ArrayList();
        for (int i = 0; i < 90; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("vzd$Lxu%H"), StringDecoder.decode("aQY$fRw%DNB"));
    }

    /**
     * The only observable effect is one Log.d line.
     */
    public void logAfterLoop(long value, float scale, long extra, boolean flag, int number, String text, boolean otherFlag, float otherScale, double ratio) {
        new SimpleDateFormat();
        for (int i = 0; i < 6; i++) {
        }
        Log.d(StringDecoder.decode("IwR$AWu%_Ln&Td"), StringDecoder.decode("lkx$DVa%hUa&kRQ"));
    }

    /**
     * Returns a new, unstarted Thread with no Runnable, so starting it runs an empty run().
     */
    public Thread createThread(String text, boolean flag, String label, int number, boolean otherFlag, double ratio, String name) {
        new HashMap();
        new Date();
        new HashMap();
        for (int i = 0; i < 41; i++) {
        }
        return new Thread();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then the ten list entries, then the same sums
     * again because secondSum starts again from zero.
     */
    public void sumAndPrintList(boolean flag, float scale, double ratio) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int secondSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                secondSum += i;
                System.out.println(secondSum);
            }
        }
    }

    /**
     * StackFiller.initialize runs before the try block, so its exceptions are not wrapped. The
     * Thread that createThread returns is discarded unstarted.
     */
    public void initAndCreateThread(long value, boolean flag, boolean otherFlag, float scale) {
        StackFiller.initialize();
        try {
            new Exception(StringDecoder.decode("XBa$geX%QGM&H"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        createThread(StringDecoder.decode("ZsZ$_Cc%Rl"), false, StringDecoder.decode("pjc$lGE%L"), 879, false, 3.509130150935598d, StringDecoder.decode("rXB$AOJ%CNX"));
    }

    /**
     * The list comes from ListFiller.createList, and ten more entries are appended. The print loop
     * outputs everything in the list, including anything createList put there first.
     */
    public void printListItems() {
        ArrayList list = ListFiller.createList("cjD$SnQ%oVg&k", ClockSource.resolve("m_k$MB"));
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Logs exactly one message, chosen by the same three-way test of a captured time against a
     * fresh clock reading.
     */
    public void logTimeAndLoop(int number) {
        new DecimalFormat();
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Bhu$oXj%YiF&BiU'k"), StringDecoder.decode("Nqp$MFB%XkI&OxX"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Fc"), StringDecoder.decode("ghF$mEd%hit"));
        } else {
            Log.d(StringDecoder.decode("S_t$JT"), StringDecoder.decode("ZZq$_Ew%bPc&Dz"));
        }
        for (int i = 0; i < 5; i++) {
        }
    }

    /**
     * Prints only the odd elements of the fixed array: 1, 3 and 5.
     */
    public void printOddItems(boolean flag, float scale, boolean otherFlag, long value, long extra) {
        new ArrayList();
        for (int item : new int[]{1, 2, 3, 4, 5}) {
            if (item % 2 != 0) {
                System.out.println(item);
            }
        }
    }

    /**
     * Nothing is printed, logged or returned.
     */
    public void prepareJarLoop(String text, String label, int number, String name, double ratio) {
        new JarException();
        for (int i = 0; i < 75; i++) {
        }
    }
}
