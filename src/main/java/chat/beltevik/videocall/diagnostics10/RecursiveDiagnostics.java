/*
 * Groups plain helpers, not tied to any Android component, that print 3x4 product grids and odd
 * running sums to standard output, write Log.d entries, fill a list and build formatter and
 * collection objects. Some of them touch static state in StackFactory (reset, flush, tagFor) and
 * call ClockSource.tick, whose effects sit outside this class. The call chains are short:
 * printOddArrayItems calls sumOddsUntilTen, which calls runLibraryInit; logTaggedWithDates calls
 * logTaggedMessage; and recursiveLogCall calls itself at most once. The class declares no fields,
 * so instances carry no state of their own.
 */
package chat.beltevik.videocall.diagnostics10;

import static app.StringDecoder.decode;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RecursiveDiagnostics {

    /**
     * Resets StackFactory, then prints the odd running sums 1, 4, 9, 16 and 25. It ends with a
     * construct-and-return try block, so it returns normally unless decode or the Exception
     * constructor fails, in which case that failure is rethrown wrapped in a RuntimeException.
     */
    private void sumOddsThenThrow() {
        StackFactory.reset();
        int total = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                total += k;
                System.out.println(total);
            }
        }
        try {
            new Exception(decode("CZH$NFp%hH"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3x4 grid of (row+1)*(col+1), rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one row per
     * line; the three parameters are not read.
     */
    private void printMatrix(boolean param1, String param2, String param3) {
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Only calls StackFactory.flush; sumOddsUntilTen runs it before summing.
     */
    public void runLibraryInit() {
        StackFactory.flush();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; the map, list and
     * JarException built first do not affect it.
     */
    public SimpleDateFormat createFormatter(float param1, double param2, int param3, boolean param4, double param5, String param6, long param7, String param8) {
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        JarException jarException = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * The tag comes from StackFactory.tagFor on a literal, so its text depends on that class. The
     * debug line is written before any grid output.
     */
    public void logAndPrintMatrix(int param1, String param2, boolean param3) {
        String tag = StackFactory.tagFor("MbB$m_v%Axf");
        Log.d(tag, decode("fac$wX"));
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Stops when param5, param6 and param7 equal 5957, 3354 and 4314. Otherwise it calls itself
     * with exactly those three values, so the nested call returns at once and the recursion never
     * goes more than one level deep.
     */
    public void recursiveLogCall(float param1, String param2, double param3, float param4, long param5, long param6, long param7, double param8) {
        HashMap<String, Object> map = new HashMap<>();
        Date date = new Date();
        float truth = -7.8828897f;
        double chaos = 1.8901536952835118;
        float paradox = 5.5281353f;
        long loop = 5957l;
        long self = 3354l;
        long caller = 4314l;
        double cycle = 0.2512016381661507;
        // Example: a call with param5 = 0 fails this test and recurses with loop, self and caller,
        // and that inner call matches all three and returns. A first call that already passes
        // 5957, 3354 and 4314 returns without recursing.
        if (param5 == loop && param6 == self && param7 == caller) {
            return;
        }
        // The formatted string is rebuilt only on the recursing path; the float and double values
        // are not part of the stop test.
        recursiveLogCall(
                truth,
                StringFormatter.format("BhI", decode("uZZ$Ncc%pXF&x_x'eW"), "nLE$zJl%_x"),
                chaos,
                paradox,
                loop,
                self,
                caller,
                cycle
        );
    }

    /**
     * Builds a tag part with StringFormatter.format and passes it, together with literals, to
     * logTaggedMessage; the two Dates and param1 never reach the log.
     */
    public void logTaggedWithDates(long param1) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        float startValue = -5.6111784f;
        double offset = -0.14258210399653048;
        String tagPart = StringFormatter.format("tlh$Kzi%h", decode("a_y$Qml%OJg&mVR'IK"), "kQe$r_j");
        double limit = -5.8697843325547145;
        boolean retry = false;
        String messagePart = decode("eyR$Eik%JbO");
        float scoreG = -0.6535617f;
        String dateTag = decode("swM");
        boolean ok = false;
        logTaggedMessage(startValue, offset, tagPart, limit, retry, messagePart, scoreG, dateTag, ok);
    }

    /**
     * runLibraryInit comes first, so StackFactory.flush runs before the running sums 1, 4, 9, 16
     * and 25 are printed; none of the eight arguments is read.
     */
    public void sumOddsUntilTen(long param1, double param2, long param3, boolean param4, long param5,
                                String param6, boolean param7, int param8) {
        ArrayList<String> list = new ArrayList<>();
        runLibraryInit();
        int total = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                total += k;
                System.out.println(total);
            }
        }
    }

    /**
     * Ticks ClockSource, prints the 3x4 product grid, then adds 1, 2 and 3 until the total is at
     * least 5, and prints that total of 6.
     */
    public void printMatrixAndSum(long param1) {
        ClockSource.tick();
        int[][] grid = new int[3][4];
        int total = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 1; k <= 10; k++) {
            total += k;
            if (total >= 5) break;
        }
        System.out.println(total);
    }

    /**
     * Returns a third, newly built SimpleDateFormat, separate from firstFormat and secondFormat;
     * the nine arguments do not affect it.
     */
    public SimpleDateFormat createListFormatter(double param1, int param2, double param3, boolean param4, boolean param5, String param6, String param7, double param8, String param9) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> listOne = new ArrayList<>();
        ArrayList<String> listTwo = new ArrayList<>();
        ArrayList<String> listThree = new ArrayList<>();
        ArrayList<String> listFour = new ArrayList<>();
        ArrayList<String> listFive = new ArrayList<>();
        ArrayList<String> listSix = new ArrayList<>();
        ArrayList<String> listSeven = new ArrayList<>();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Prints 1, 3 and 5 from the fixed array, then passes literals to sumOddsUntilTen, which
     * prints 1, 4, 9, 16 and 25.
     */
    public void printOddArrayItems() {
        Date common = new Date();
        ArrayList<String> commonList = new ArrayList<>();
        SimpleDateFormat common2 = new SimpleDateFormat();
        int[] nums = {1, 2, 3, 4, 5};
        for (int x : nums) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
        long startId = 9270l;
        double ratio = 0.3864821640625995;
        long count = 428l;
        boolean flag = false;
        long placeholder = 1144l;
        String tag = decode("plc$j");
        boolean extra = false;
        int overflow = 9863;
        sumOddsUntilTen(startId, ratio, count, flag, placeholder, tag, extra, overflow);
    }

    public void printListStrings(long param1, String param2, boolean param3, int param4, String param5) {
        ArrayList<String> strs = new ArrayList<>();
        // ListFiller.addNext receives the list and the current index, and its return value becomes
        // the next index, so filling stops once it returns 10 or more. The strings are then
        // printed in list order.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strs, i, 1)) {
        }
        for (String s : strs) {
            System.out.println(s);
        }
    }

    /**
     * Builds three Hashtables, a SimpleDateFormat, an ArrayList and a Manifest, none of which
     * leaves the call.
     */
    public void touchCollections(float param1, int param2) {
        Hashtable<String, String> tableOne = new Hashtable<>();
        Hashtable<String, Integer> tableTwo = new Hashtable<>();
        Hashtable<String, Object> tableThree = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    /**
     * The tag comes from StringFormatter.tag on a literal. None of the nine parameters, including
     * the tag part from logTaggedWithDates, reaches the Log.d call.
     */
    public void logTaggedMessage(float param1, double param2, String param3, double param4, boolean param5, String param6, float param7, String param8, boolean param9) {
        String tag = StringFormatter.tag("kE_$jYh%kxM&AvT'JEt");
        Log.d(tag, decode("lOJ$BcM%O"));
    }

    /**
     * The body is empty, so a call has no effect whatever it is passed.
     */
    public void noOpCallback(String param1, boolean param2, double param3, boolean param4) {
    }
}
