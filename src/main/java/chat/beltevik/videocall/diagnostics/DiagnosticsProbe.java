/*
 * Groups probes that print small numeric tables to standard output, write Android debug log
 * entries whose tags and messages come from StringDecoder, compare clock readings, and call
 * MapHelper, ClockSource and StackFiller. The class has no fields, so each call works only on its
 * own locals and static helpers, and the methods can be called in any order. The one chain inside
 * the class is delegateToHelper, which passes fixed arguments to runNativeCheck, which then calls
 * MapHelper.initialize.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsProbe {

    /**
     * Prints the same 3-by-4 product table twice, with the running odd sums printed between the
     * two tables; none of the three parameters affects the output.
     */
    private void printTables(boolean keepAll, boolean verbose, int size) {
        new Manifest();
        int[][] tag = new int[3][4];
        // Each cell holds (row+1)*(col+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
        // and the println after each inner loop ends the row.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                tag[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), tag[row][col], " ", out);
            }
            System.out.println();
        }
        int sum = 0;
        // Only the odd n from 1 to 9 are added, and the running total is printed after each one,
        // giving 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The second pass builds a fresh array with the same values, so the table output repeats
        // exactly.
        int[][] numbers = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                numbers[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), numbers[row][col], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new empty Properties; the name argument is not read.
     */
    private Properties createProperties(String name) {
        new DecimalFormat();
        new Hashtable<>();
        new HashMap<>();
        new Hashtable<>();
        return new Properties();
    }

    /**
     * Returns a new empty builder whatever arguments are passed.
     */
    public StringBuilder createStringBuilder(long start, float width, float height, boolean priority,
                                             long end, float scale) {
        new Hashtable<>();
        new Date();
        return new StringBuilder();
    }

    public void logDebugMessage(boolean enabled, float first, float second, int length, double ratio,
                                String updateText, double factor) {
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
        // Writes one debug entry, with the tag and message decoded at call time; none of the
        // parameters go into it.
        Log.d(StringDecoder.decode("kyL$ZqR%eiI&P"), StringDecoder.decode("YqG$_MD%p"));
    }

    /**
     * Writes a debug entry, prints the running odd sums 1, 4, 9, 16, 25, and then returns
     * normally.
     */
    public void logOddSumAndFail(int level, long elapsed, boolean progressLogging, int number,
                                 String service, int threadNum, float ratio, double factor) {
        // The tag goes through StringFormatter.format while the message goes through
        // StringDecoder.decode.
        Log.d(StringFormatter.format("vGR$VzJ%qp"), StringDecoder.decode("rmh"));
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Constructing an Exception does not throw it, so control reaches the return; any
        // exception thrown by StringDecoder.decode inside the try is caught and wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("UfY$ToB%Ze_&Lkw'bRP"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateScratch(boolean enabled) {
        new HashMap<>();
        new DecimalFormat();
        new Date();
    }

    public void delegateToHelper(float scale, double authResult, int redirectCode, String toId, float ratio,
                                 long timestamp, String label, float factor) {
        new DecimalFormat();
        new ArrayList<>();
        // Passes the fixed arguments true and 9791L; runNativeCheck does not read either of them.
        runNativeCheck(true, 9791L);
    }

    public void logTimeComparison(String flow, boolean enabled, String name, long timestamp, double value,
                                  int message, String label, boolean active, int event) {
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList<>();
        new Date();
        // The stamp comes from StackFiller.readTimestamp, and the three branches log which side of
        // the current wall-clock time it falls on.
        long stamp = StackFiller.readTimestamp("Sc", StringDecoder.decode("wBi$_VT%UkY&biZ"));
        // Each test reads the clock again, so the < test and the == test can see different times.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("xvt$DKy"), StringDecoder.decode("Mko$cP"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("Dbs$Ryt%d"), StringDecoder.decode("hwt$xea%iSc&RDJ"));
        } else {
            Log.d(StringDecoder.decode("yZt$Y"), StringDecoder.decode("exP$BG"));
        }
    }

    public StringBuilder compareClockAndLog() {
        new SimpleDateFormat();
        // This empty loop runs 35 times and changes no state.
        for (int i = 0; i < 35; i++) {}
        // Both tests read the clock again after this snapshot. currentTimeMillis follows the wall
        // clock and is not monotonic, so the first branch runs only if the clock is set back
        // between reads, and the second runs when the reads fall in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("QJQ$R"), StringDecoder.decode("FOs$cAr"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Olp$sKL%xEQ&z_v'B"), StringDecoder.decode("mmW$uxc%Aci&_FV'Z"));
        } else {
            Log.d(StringDecoder.decode("tQq$_Ej%uhq&jvp'H"), StringDecoder.decode("BOY$ESB%jGZ&Ipl"));
        }
        return new StringBuilder();
    }

    /**
     * Both parameters are ignored; the method only calls MapHelper.initialize.
     */
    public void runNativeCheck(boolean enabled, long timestamp) {
        MapHelper.initialize();
    }

    /**
     * Fills a HashMap with entries through MapHelper and prints each entry; the printed order
     * follows HashMap iteration, not insertion order.
     */
    public void buildAndPrintMap(boolean quadrant, int color, double senderId) {
        new HashMap<>();
        new DecimalFormat();
        HashMap map = new HashMap<>();
        // the helper returns the next index
        for (int index = 0; index < 10;
             index = MapHelper.putAndAdvance(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public String readLabel() {
        new DecimalFormat();
        new JarException();
        // Returns what ClockSource.formatLabel produces from a raw first argument and a decoded
        // second argument.
        return ClockSource.formatLabel("Eeq$eco%dws&X_K'XP", StringDecoder.decode("KKB$Jhy%Yzp&P"));
    }

    public void idleLoop(double planY) {
        // Runs 89 empty iterations and returns.
        for (int i = 0; i < 89; i++) {}
    }

    public void touchFormatter(long value) {
        new DecimalFormat();
    }

    public Date createDate() {
        // Each call returns a new Date holding the time of that call.
        return new Date();
    }
}
