package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Prints fixed sample data to standard output and writes debug lines through android.util.Log. No
 * method keeps state between calls.
 */
public class DiagnosticLogger {

    private void logStartupFailure(String source, String reason, String detail, boolean fatal, double start, double end, float ratio, int code, double elapsed) {
        new HashMap<>();
        // Any exception from decoding or building the message is rethrown wrapped in a
        // RuntimeException, so the log call below runs only if this step completes normally.
        try {
            new Exception(StringDecoder.decode("Uba$is"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("ktc$UL"), StringDecoder.decode("CSu$Ad"));
    }

    private void logTimestampInfo(String label, double offset) {
        new SimpleDateFormat();
        new JarException();
        new ArrayList<>();
        Log.d(StringDecoder.decode("sPh$DNl%bKp&Ouw'Z"), StringDecoder.decode("iDA$YHL%ztV&y"));
    }

    public void printFilledList(double value, long timestamp, boolean verbose, int count) {
        new Hashtable<>();
        new SimpleDateFormat();
        new Manifest();

        ArrayList list = new ArrayList<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Strings print in list order, which is the order the helper added them.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }

    }

    public void printMapEntries(long timestamp, boolean verbose) {
        new ArrayList<>();
        HashMap map = new HashMap<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so the entries may print in any order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry me = (Map.Entry) iterator.next();
            System.out.println(me);
        }
        long now = System.currentTimeMillis();
        // The clock is read again for each test. currentTimeMillis is wall-clock time and can step
        // backwards, which is the only way this first branch runs. If a millisecond passes between
        // reads, the equality test fails and the last branch logs.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dQl$qDz%Ibs&mDL"), StringDecoder.decode("KLy$zC"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vuw$u"), StringDecoder.decode("Bgp$S_p%Ujz&gkx'D"));
        } else {
            Log.d(StringDecoder.decode("FMD$NTT%Fyb&mSK'Zw"), StringDecoder.decode("Nwj$apF%Yfv&c_P'm"));
        }
    }

    public void runDateSequence(float ratio, int count, long timestamp, String label) {
        new JarException();
        new DecimalFormat();
        new JarException();
        // The returned Date is discarded. Only the printed running sums remain.
        sumOddAndGetDate(true, 3020, 4.336205675744761);
    }

    public void logTimeComparison(boolean verbose) {
        new ArrayList<>();
        new Manifest();
        long then = StackFiller.readTimestamp("gZ", StringDecoder.decode("GTN$AbD"));
        // The first branch runs only when the timestamp from StackFiller lies ahead of the current
        // clock. Each test reads the clock anew.
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("MdN$WkK%sNg"), StringDecoder.decode("Vsr"));
        } else if (System.currentTimeMillis() == then) {
            Log.d(StringDecoder.decode("Zq"), StringDecoder.decode("CJD$hsN%SvA&bvY"));
        } else {
            Log.d(StringDecoder.decode("WHB"), StringDecoder.decode("aNZ$hmW%GYs&nfZ'Nqn"));
        }
    }

    public void runStartupChecks(String label, float ratio, long timestamp) {
        StringFormatter.initialize();
        try {
            new Exception(StringDecoder.decode("Bvc$nWb%AD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // printOddValues runs before the map output, so 1, 3 and 5 appear first.
        printOddValues(false);
        printMapEntries(6096L, true);
    }

    public void printPartialSum(boolean verbose) {
        new Hashtable<>();
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        int sum = 0;
        // Stops at the first partial sum of 5 or more: 1+2+3 = 6, so this prints 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public Date sumOddAndGetDate(boolean verbose, int count, double value) {
        int sum = 0;
        for (int i = 0; i < 74; i++) {
        }
        // Prints the running sum of odd numbers: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return StringFormatter.parseDate("OQI", StringDecoder.decode("XoZ$gpr"));
    }

    public void printMatrices(int rows, double scale, int columns, double offset, boolean verbose, int step, double ratio, int limit) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        try {
            new Exception(StringDecoder.decode("TxO$o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each cell holds (row+1)*(column+1), so the last row prints 3 6 9 12. All three tables
        // below are identical.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            // j = ++j advances j by exactly one, because ++j stores j+1 and the assignment writes
            // that same value back.
            for (int j = 0; j < 4; j = ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondMatrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j2 = 0; j2 < 4; j2++) {
                secondMatrix[i2][j2] = (i2 + 1) * (j2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[i2][j2], " ", System.out);
            }
            System.out.println();
        }
        int[][] thirdMatrix = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j3 = 0; j3 < 4; j3++) {
                thirdMatrix[i3][j3] = (i3 + 1) * (j3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), thirdMatrix[i3][j3], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initLibrary(int mode) {
        StringFormatter.initialize();
    }

    public Object printOddValues(boolean verbose) {
        StringFormatter.initialize();
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int x : nums) {
            if ((x % 2) != 0) {
                System.out.println(x);
            }
        }
        // A new Object is returned on each call, so two results are never the same instance.
        return new Object();
    }

    private void doNothingFloats(float x, float y) {
    }

    public void noopPlaceholder(int id, boolean enabled, String name, int count, long timestamp) {
    }

    public void noop() {
    }

}
