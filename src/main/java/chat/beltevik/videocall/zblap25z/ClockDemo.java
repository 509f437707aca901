/*
 * Groups separate demo routines that print a 3-by-4 product table, pop stacked strings and print
 * running odd sums to standard output, and write debug log entries whose tags and messages come
 * from StringDecoder. The methods share no fields; each builds its own local objects, and
 * initClock and resetClock forward to StackFactory's prepare and clear. Two methods compare the
 * wall clock against a reference time and log one of three entries, for before, equal or after.
 * Any exception raised inside a try block is rethrown wrapped in RuntimeException.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockDemo
{
    private void createHelpers(int count, double ratio, boolean enabled,
                               long start, long end) {
        SimpleDateFormat s = new SimpleDateFormat();

        List<String>                names = new ArrayList<>();

        DecimalFormat               df    = new DecimalFormat();

        Map<String, Integer>  scores = new HashMap<>();
    }

    private void throwChecked(int count, boolean enabled, double ratio,
                              double weight, int index, int limit,
                              long timestamp, String label, boolean visible) {
        SimpleDateFormat format = new SimpleDateFormat();

        Date              now = new Date();

        List<String>     names = new ArrayList<>();

        // Any exception from decoding the text or building the exception is caught and rethrown
        // wrapped in RuntimeException, so callers see only unchecked exceptions; when nothing is
        // thrown, the method returns from inside the try.
        try {
            new Exception(
                    StringDecoder.decode("Vzc$EMw%tRO&Cl"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls ClockSource.tick first, then prints the table, and logs one decoded entry last.
     */
    public void printMatrixWithLog(long timestamp, boolean enabled, double ratio) {

        ClockSource.tick();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                // Each cell is the product of its 1-based row and column numbers, so the rows hold
                // 1 2 3 4, 2 4 6 8 and 3 6 9 12; for example, row 2, column 3 (0-based) holds 3 *
                // 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);

                // A fresh StringBuilder is passed for every cell, so no builder state is shared
                // between cells.
                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matrix[row][col],
                        " ",
                        System.out
                );
            }
            // Ends the row after its four cells, so the table takes three output lines.
            System.out.println();
        }

        Log.d(
                StringDecoder.decode("EYe$W"),
                StringDecoder.decode("HSH$sJZ%EMr&c_L'lUS")
        );
    }

    /**
     * Forwards to StackFactory.prepare; resetClock below is the matching call to
     * StackFactory.clear.
     */
    public void initClock(double ratio, long timestamp) {
        StackFactory.prepare();
    }

    public void resetClock() {
        StackFactory.clear();
    }

    /**
     * Prints the same product table as printMatrixWithLog, without ticking ClockSource or logging.
     */
    public void printMatrixQuiet(int count, boolean enabled, float scale,
                                 boolean visible, int index, int limit,
                                 int offset) {
        int[][] matr = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                matr[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matr[row][col],
                        " ",
                        System.out
                );
            }
            System.out.println();
        }
    }

    public void createHashMaps(double ratio, long timestamp, boolean enabled, boolean visible) {
        Map<String, String> m1 = new HashMap<>();

        Map<String, String> m2 = new HashMap<>();

        Map<String, String> m3 = new HashMap<>();

        Map<String, String> m4 = new HashMap<>();

        JarException error  = new JarException();
    }

    /**
     * Logs first, with a tag from StackFiller.tagFor, then prints the product table and returns a
     * new plain Object, a distinct instance on each call.
     */
    public Object printMatrixReturn(int count, double ratio, String label,
                                    double width, double height, boolean enabled,
                                    long start, long end, boolean visible) {
        Log.d(
                StackFiller.tagFor("Yaf$oVk%SsU&c"),
                StringDecoder.decode("MSw$NEY")
        );

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                matrix[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matrix[row][col],
                        " ",
                        System.out
                );
            }
            System.out.println();
        }

        return new Object();
    }

    /**
     * Logs which side of StringFormatter.lastTime the wall clock is on, then returns a Date taken
     * at the return statement, not at the comparison.
     */
    public Date currentDate() {

        long lastTime = StringFormatter.lastTime();

        // Each test reads the clock again, so with lastTime 1000 a first read of 1000 fails this
        // test, but a second read of 1001 fails the equality test too, and the else branch logs.
        if (System.currentTimeMillis() < lastTime) {
            Log.d(
                    StringDecoder.decode("WlF$jKe%DSm&riq"),
                    StringDecoder.decode("pwu$zJk%YX")
            );
        } else if (System.currentTimeMillis() == lastTime) {
            Log.d(
                    StringDecoder.decode("sRr$nvg%pYF&nx"),
                    StringDecoder.decode("gwH")
            );
        } else {
            Log.d(
                    StringDecoder.decode("dDK$JLi%WMZ&W"),
                    StringDecoder.decode("KTb$LJK%XXW&mAE'U")
            );
        }

        // Unlike the try blocks that return, this one falls through on success, so the Date below
        // is still returned; a failure in decoding surfaces as RuntimeException instead.
        try {
            new Exception(
                    StringDecoder.decode("rDN$Gbh%JBy"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Date();
    }

    /**
     * Runs four steps in order: fills a Stack through StackFiller and pops it, logs one entry,
     * prints the running odd sum, then prints the product table.
     */
    public void drainAndSum() {

        List<String>                names    = new ArrayList<>();

        Manifest                    mf       = new Manifest();

        JarException                ex       = new JarException();

        // The fill loop below starts at index 0 and stops once StackFiller's returned index
        // reaches 10, so it ends only if each call returns more than the index it was given.
        Stack<String> strings  = new Stack<>();

        // StackFiller returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing",
                new StringBuilder(),
                i,
                strings,
                i,
                1
        )) {}

        // print entries
        while (!strings.isEmpty()) {
            // Stack.pop returns the most recently pushed entry, so entries print in reverse order
            // of insertion, and the loop leaves the stack empty.
            System.out.println(strings.pop());
        }

        Log.d(
                StringDecoder.decode("xYr$RVw%gy"),
                StringDecoder.decode("LP")
        );

        int sum = 0;

        for (int n = 1; n <= 10; n++) {
            // Only odd n are added, and the sum is printed after each addition, giving 1, 4, 9, 16
            // and 25.
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                matrix[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matrix[row][col],
                        " ",
                        System.out
                );
            }
            System.out.println();
        }
    }

    /**
     * Creates eight Manifest objects and then follows the same try pattern as throwChecked: it
     * returns normally unless decoding or construction throws.
     */
    public void throwAfterManifests(double ratio, int count, double weight,
                                    double scale, int index) {
        Manifest first     = new Manifest();

        Manifest second  = new Manifest();

        Manifest third      = new Manifest();

        Manifest fourth  = new Manifest();

        Manifest fifth     = new Manifest();

        Manifest sixth     = new Manifest();

        Manifest seventh         = new Manifest();

        Manifest eighth = new Manifest();

        try {
            new Exception(
                    StringDecoder.decode("V_y$TJQ%tiH&esn'Duf"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one clock reading and compares fresh readings against it. The first branch is taken
     * only if the system clock stepped backwards, the middle branch when the check runs within the
     * same millisecond, and the else branch otherwise.
     */
    public void logTimeRelation(boolean enabled, long start, long end, String label,
                                boolean visible) {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(
                    StringDecoder.decode("HfU"),
                    StringDecoder.decode("XQH$MeO%PN")
            );
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(
                    StringDecoder.decode("EuK$xqB%pz"),
                    StringDecoder.decode("smU$kcO%DS")
            );
        } else {
            Log.d(
                    StringDecoder.decode("sCu"),
                    StringDecoder.decode("tbg$UHb")
            );
        }
    }

    /**
     * Builds the log tag with StringFormatter.format from a raw pattern, a decoded argument and a
     * raw literal, and pairs it with a decoded message.
     */
    public void logKeyValue(boolean enabled, String label, double ratio,
                            long timestamp) {
        Hashtable<String, Long> times    = new Hashtable<>();

        List<String>            names    = new ArrayList<>();

        Map<String, String>     values   = new HashMap<>();

        Log.d(
                StringFormatter.format(
                        "Kjm$rsk%Y",
                        StringDecoder.decode("Kvy$fBL%r"),
                        "oro$QtV%RUp&cC"
                ),
                StringDecoder.decode("lLf$ASk%kIY&nWB'dAD")
        );
    }

    public void newJarException(double ratio, String label) {
        JarException error = new JarException();
    }

    public void noOpVoid() {}
}
