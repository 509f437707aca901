/*
 * Prints product grids, running sums and filled lists to standard output and writes Android debug
 * lines, some chosen by comparing two wall-clock reads. Several methods call each other before
 * printing: resetAndAllocateLists resets MapHelper and then calls allocateLists,
 * printAndPrepareList calls allocateDecimal first, and formatAndConsume passes fixed values to
 * consumeValues. describeClockState initialises StackFiller before it logs. There are no fields,
 * so any shared state lives in the static helpers.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.CellPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleGenerator {

    private void allocateMapsAndDate() {
        new HashMap<>();
        new Date();
        new HashMap<>();
    }

    public void allocateLists(float scale, int count, double ratio, float scale2, long timestamp, double ratio2) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new ArrayList<>();
    }

    public void allocateFormatters(long timeoutMs, String extra, long intensity, long timeoutMs2) {
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable<>();
    }

    public void resetAndAllocateLists(long timeoutMs) {
        // The reset comes first, so allocateLists runs after MapHelper is reset.
        MapHelper.reset();
        allocateLists(-0.74220246F, 7663, -3.377121896218487, -3.5508099F, 870L, 0.8743841704726191);
    }

    public void printAndPrepareList(boolean flag, String id) {
        // All arguments, including the StringFormatter.combine result, are evaluated before the
        // call. allocateDecimal ignores them and builds a DecimalFormat, and the list work starts
        // after it returns.
        allocateDecimal(true, 9736, 7462L, false, 8389, 3523L, StringFormatter.combine("yqZ$QBf%mnO&OyU", StringDecoder.decode("PGH$nfe%mIG"), "lHf$W"), 1842L);
        ArrayList list = new ArrayList<>();
        // the helper adds an entry to the list and yields the next index
        for (int np = 0; np < 10; np = ListFiller.addNext("Str$ing", new StringBuilder(), np, list, np, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void printMatrixWithParams(float scale, int count, String id, boolean flag, String extra, String message, String label, double ratio) {
        int[][] matrix = new int[3][4];
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                // The value is (y+1)*(x+1), so the middle row prints 2 4 6 8 and the bottom-right
                // cell is 12.
                matrix[y][x] = (y + 1) * (x + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[y][x], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixWithDate(double id, float middlePoint, long dur, float intensity, boolean force, int count, boolean flag2, float timeoutMs) {
        new Date();
        int[][] matrix = new int[3][4];
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 4; x++) {
                matrix[y][x] = (y + 1) * (x + 1);
                CellPrinter.printCell(new StringBuilder(), matrix[y][x], " ", System.out);
            }
            System.out.println();
        }
    }

    public void flushMapHelper(long timeoutMs, int count, boolean flag, long timestamp, boolean flag2, double ratio) {
        MapHelper.flush();
    }

    public void formatAndConsume() {
        new DecimalFormat();
        new DecimalFormat();
        // consumeValues has an empty body, so this call's only work is evaluating its arguments,
        // including StringDecoder.decode.
        consumeValues(2.549322F, 1.6657188016779259, 8030, StringDecoder.decode("PIk$xyf"), 5155L, 1.9560045F);
    }

    public void printListAndLog(double previous, String division, String id, int count, long timeoutMs, boolean flag, long timestamp2, int m) {
        new Hashtable<>();
        ArrayList list = new ArrayList<>();
        // The loop's end depends on addNext returning an index of at least 10; the list is printed
        // in insertion order before the debug line.
        for (int f = 0; f < 10; f = ListFiller.addNext("Str$ing", new StringBuilder(), f, list, f, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d(StringDecoder.decode("vRF$XBR%ePb&RxM'TX"), StringDecoder.decode("qeU"));
    }

    public String describeClockState(int id, long dur, boolean flag, float delay, boolean force) {
        // StackFiller is initialised before any clock read or logging.
        StackFiller.init();
        try {
            new Exception(StringDecoder.decode("oDS$viV%gE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The first branch needs the clock to go backwards between reads, the second needs both
        // reads in the same millisecond, and the else branch covers the rest.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("DBZ$tNt%Moy"), StringDecoder.decode("ohC$t"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("TaT$lko%uzP&yGE'Se"), StringDecoder.decode("swy$qo"));
        } else {
            Log.d(StringDecoder.decode("HUr$QfL%mej&BXQ'N"), StringDecoder.decode("DGr$pFi%NaK&VDw'S"));
        }
        // Returns a new empty string whichever branch logged.
        return new String();
    }

    public StringBuilder buildOddSumsReport(int delay, int id, boolean flag, boolean flag2, int count, boolean flag3, double ratio, String message, long timestamp) {
        new Manifest();
        int sum = 0;
        // The running sums printed are 1, 4, 9, 16 and 25, and they come before the list output.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
        ArrayList list = new ArrayList<>();
        for (int np2 = 0; np2 < 10; np2 = ListFiller.addNext("Str$ing", new StringBuilder(), np2, list, np2, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The returned builder is new and empty; nothing printed above is stored in it.
        return new StringBuilder();
    }

    public void allocateJarException(long timeoutMs, String source, boolean flag, String extra, boolean flag2, boolean flag3, long timestamp2) {
        new JarException();
    }

    public void consumeValues(float strength, double dur, int count, String extra, long timestamp, float dur2) {
    }

    public void allocateDecimal(boolean previous2, int previous22, long previous23, boolean flag2, int count, long timeoutMs, String label, long value) {
        new DecimalFormat();
    }
}
