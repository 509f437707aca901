/*
 * Writes fixed console output and Android debug log entries: 3-by-4 product grids, running sums of
 * odd numbers, and a list, a map and a stack filled through helper classes and then printed, plus
 * log entries picked by comparing clock readings. The class has no fields, so methods work only on
 * locals and static helpers and can be called in any order. A few methods chain together:
 * runStartupChecks initializes the formatter and then prints odd values and map entries,
 * runDateSequence hands off to sumOddAndGetDate, and logTimeAndNotify ends by calling logMessage.
 */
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
import java.io.PrintStream;
import java.util.List;
import java.util.Stack;

public class DiagnosticLogger {

    /**
     * Ends by writing one debug entry whose tag and message both come from StringDecoder.decode at
     * call time, so editing an encoded literal changes the logged text.
     */
    private void logStartupFailure(String source, String reason, String detail, boolean fatal, double start, double end, float ratio, int code, double elapsed) {
        new HashMap<>();
        try {
            new Exception(StringDecoder.decode("Uba$is"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("ktc$UL"), StringDecoder.decode("CSu$Ad"));
    }

    /**
     * Writes one debug entry with a tag and message decoded at call time.
     */
    private void logTimestampInfo(String label, double offset) {
        new SimpleDateFormat();
        new JarException();
        new ArrayList<>();
        Log.d(StringDecoder.decode("sPh$DNl%bKp&Ouw'Z"), StringDecoder.decode("iDA$YHL%ztV&y"));
    }

    /**
     * Prints, one per line and in list order, whatever ListFiller put into the list.
     */
    public void printFilledList(double value, long timestamp, boolean verbose, int count) {
        new Hashtable<>();
        new SimpleDateFormat();
        new Manifest();

        // Only ListFiller.addAndAdvance, called from the update clause of the empty-bodied loop
        // below, adds to this list; the loop stops once the index it returns is 10 or more.
        ArrayList list = new ArrayList<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The list is raw, so each element is cast here; a non-String entry from the helper
            // would throw ClassCastException at this line.
            String s = (String) iterator.next();
            System.out.println(s);
        }

    }

    /**
     * Fills a map through MapHelper, prints each entry, then logs one of three entries depending
     * on how the clock moved between reads.
     */
    public void printMapEntries(long timestamp, boolean verbose) {
        new ArrayList<>();
        // MapHelper.putAndAdvance in the loop's update clause is the only writer to this map; each
        // key comes from ListFiller.buildKey with the current index, and the loop ends when the
        // returned index reaches 10 or more.
        HashMap map = new HashMap<>();
        // the helper's return value is the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iterates by hash bucket, not insertion order, so entries may print in a
        // different order than they were put.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry me = (Map.Entry) iterator.next();
            // Printing an entry uses Map.Entry.toString, which for HashMap entries gives
            // key=value.
            System.out.println(me);
        }
        // now is the baseline; each branch test below reads the clock again, so the branch depends
        // on how many milliseconds pass between reads.
        long now = System.currentTimeMillis();
        // The first branch runs only if the system clock is set back between reads; for example,
        // with now 1000 and a second read of 1000, a third read of 1000 picks the equal branch and
        // a third read of 1001 picks the last one.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dQl$qDz%Ibs&mDL"), StringDecoder.decode("KLy$zC"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vuw$u"), StringDecoder.decode("Bgp$S_p%Ujz&gkx'D"));
        } else {
            Log.d(StringDecoder.decode("FMD$NTT%Fyb&mSK'Zw"), StringDecoder.decode("Nwj$apF%Yfv&c_P'm"));
        }
    }

    /**
     * Hands off to sumOddAndGetDate and drops the Date it returns, so the visible effect is the
     * printed odd sums.
     */
    public void runDateSequence(float ratio, int count, long timestamp, String label) {
        new JarException();
        new DecimalFormat();
        new JarException();
        sumOddAndGetDate(true, 3020, 4.336205675744761);
    }

    /**
     * Compares the clock with a timestamp from StackFiller.readTimestamp: the first entry is
     * logged if that timestamp is still ahead of the clock, the second if it matches, the last if
     * it has passed.
     */
    public void logTimeComparison(boolean verbose) {
        new ArrayList<>();
        new Manifest();
        long then = StackFiller.readTimestamp("gZ", StringDecoder.decode("GTN$AbD"));
        // Each test reads System.currentTimeMillis again, so the equality test sees a later
        // reading than the less-than test.
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("MdN$WkK%sNg"), StringDecoder.decode("Vsr"));
        } else if (System.currentTimeMillis() == then) {
            Log.d(StringDecoder.decode("Zq"), StringDecoder.decode("CJD$hsN%SvA&bvY"));
        } else {
            Log.d(StringDecoder.decode("WHB"), StringDecoder.decode("aNZ$hmW%GYs&nfZ'Nqn"));
        }
    }

    /**
     * StringFormatter is initialized before anything prints, and printOddValues runs before
     * printMapEntries, so 1, 3 and 5 appear on standard output ahead of the map entries.
     */
    public void runStartupChecks(String label, float ratio, long timestamp) {
        StringFormatter.initialize();
        try {
            new Exception(StringDecoder.decode("Bvc$nWb%AD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printOddValues(false);
        printMapEntries(6096L, true);
    }

    /**
     * Adds 1, 2, 3 in turn and stops once the total reaches 5: the totals run 1, 3, 6, so the
     * break fires at i = 3 and 6 is printed.
     */
    public void printPartialSum(boolean verbose) {
        new Hashtable<>();
        new HashMap<>();
        new ArrayList<>();
        new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Prints the running total of odd numbers from 1 to 10, which is 1, 4, 9, 16, 25, then returns
     * the Date that StringFormatter.parseDate gives for its two literal arguments.
     */
    public Date sumOddAndGetDate(boolean verbose, int count, double value) {
        int sum = 0;
        for (int i = 0; i < 74; i++) {
        }
        for (int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The returned Date does not depend on the sums above; only this helper call decides it.
        return StringFormatter.parseDate("OQI", StringDecoder.decode("XoZ$gpr"));
    }

    /**
     * Prints the same 3-by-4 grid three times, with each cell (row+1)*(column+1), so each block
     * reads 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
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
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            // j = ++j still moves forward by one: ++j increments j and yields the new value, which
            // is then stored back into j.
            for (int j = 0; j < 4; j = ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printCell with a space separator and System.out
                // as the target; a row's newline comes only from the println after the inner loop.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The second and third grids use fresh arrays with the same bounds and formula, so all
        // three loops must be changed together to keep the blocks alike.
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

    /**
     * Forwards to StringFormatter.initialize, the same call that runStartupChecks and
     * printOddValues make first.
     */
    public void initLibrary(int mode) {
        StringFormatter.initialize();
    }

    /**
     * Initializes StringFormatter, prints 1, 3 and 5 from the fixed array, and returns a new
     * Object, so each call gives a distinct instance.
     */
    public Object printOddValues(boolean verbose) {
        StringFormatter.initialize();
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int x : nums) {
            if ((x % 2) != 0) {
                System.out.println(x);
            }
        }
        return new Object();
    }

    private void doNothingFloats(float x, float y) {
    }

    public void noopPlaceholder(int id, boolean enabled, String name, int count, long timestamp) {
    }

    public void noop() {
    }

    public void placeholderHandler(double ignoredVal1, String ignoredStr1, double ignoredVal2, boolean ignoredFlag1, float ignoredNum1, float ignoredNum2, long ignoredLong1, String ignoredStr2, boolean ignoredFlag2) {
        // No operation
    }

    public void placeholderFloatHandler(float ignoredF1, float ignoredF2, boolean ignoredFlag1, float ignoredF3, double ignoredD1, int ignoredC1, boolean ignoredFlag2) {
        // No operation
    }

    /**
     * Logs one of three entries by clock comparison, as printMapEntries does, and then calls
     * logMessage, so each call writes two debug entries.
     */
    public void logTimeAndNotify(String message, int num) {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("LiW$_C_%qIH&V_h'ViX"), StringDecoder.decode("kCd$jWV%BZV&iI"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Hyu$szJ%x"), StringDecoder.decode("RDc$IHa%XKh"));
        } else {
            Log.d(StringDecoder.decode("kY"), StringDecoder.decode("hVh$sZO%UXA&DzW'f"));
        }

        logMessage(-1.5119830079335754, -2.8571353813638973);
    }

    /**
     * Fills a stack through StackFiller.appendAndPush and prints it by popping, so elements come
     * out in the reverse of the order they were pushed.
     */
    public void printStack() {
        HashMap<String, Integer> counts = new HashMap<>();
        DecimalFormat persistedFormatter = new DecimalFormat();
        HashMap<String, Object> cache = new HashMap<>();
        Stack<String> items = new Stack<>();

        int counter = 0;
        // counter changes only through the helper's return value; the loop ends once that value is
        // 10 or more.
        while (counter < 10) {
            counter = StackFiller.appendAndPush("Str$ing", new StringBuilder(), counter, items, counter, 1);
        }

        while (!items.isEmpty()) {
            System.out.println(items.pop());
        }
    }

    /**
     * Returns a new Thread that has not been started and was given no Runnable; the caller has to
     * call start before it runs.
     */
    public Thread createWorkerThread(boolean ignoredFlag, String ignoredName, double ignoredValue, int ignoredIdx, String ignoredLabel, double ignoredRatio, int ignoredOffset) {
        Map<String, String> dataStore = new Hashtable<>();
        JarException ex = new JarException();

        return new Thread();
    }

    /**
     * Writes a debug entry, prints the odd running sums 1, 4, 9, 16, 25, then writes a second
     * entry, so the two entries come before and after the printed sums.
     */
    public void logOddSum(boolean ignoredFlag1, float ignoredVal1, String ignoredLabel1, double ignoredRatio1, String ignoredLabel2, boolean ignoredFlag2, double ignoredRatio2, double ignoredRatio3, long ignoredTs1) {
        List<String> wordList = new ArrayList<>();
        Map<String, String> aliasMap = new HashMap<>();
        JarException ex = new JarException();

        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();

        Log.d(StringDecoder.decode("SjS$CES%rHF&RnB'rN"), StringDecoder.decode("Jmu$xgi%bxU&kD"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            Exception ignoredEx = new Exception(StringDecoder.decode("uaE$clX%gqa&Gtd"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        Log.d(StringDecoder.decode("vdt"), StringDecoder.decode("LBa$DjH"));
    }

    /**
     * Calls StackFiller.initialize, then prints the 3-by-4 product grid using while loops, with
     * MatrixPrinter.appendAndPrint in place of printCell.
     */
    public void printMatrix(double ignoredRatio1, long ignoredTs1, String ignoredLabel1, long ignoredTs2, String ignoredLabel2, boolean ignoredFlag1, boolean ignoredFlag2) {
        StackFiller.initialize();

        int[][] data = new int[3][4];

        int matrixIndex = 0;
        while (matrixIndex < 3) {
            int cellIndex = 0;
            while (cellIndex < 4) {
                // Worked value: matrixIndex 2 and cellIndex 3 give 3 * 4 = 12, the last cell
                // printed.
                data[matrixIndex][cellIndex] = (matrixIndex + 1) * (cellIndex + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), data[matrixIndex][cellIndex], " ", out);
                // cellIndex is advanced at the end of the inner body; without it the inner loop
                // would never end.
                cellIndex++;
            }
            System.out.println();
            // matrixIndex advances after the row's newline, so each row is finished before the
            // next begins.
            matrixIndex++;
        }
    }

    /**
     * Returns a Date holding the current time at the moment of the call.
     */
    public Date createTimestamp(long ignoredTs1, long ignoredTs2, double ignoredRatio1) {
        DecimalFormat fmt = new DecimalFormat();
        Map<String, Object> store = new Hashtable<>();

        return new Date();
    }

    /**
     * Counts idx up to 15 + 16 + 8 = 39, then logs one of three entries by comparing two more
     * clock reads with now.
     */
    public void logClockCheck() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df1 = new DecimalFormat();
        Map<String, String> cache = new Hashtable<>();

        final int maxSteps = 15 + 16 + 8;
        int idx = 0;
        while (idx < maxSteps) {
            idx++;
        }

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Rfe$Bjb%N"), StringDecoder.decode("q_A"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("yVk$XmB%bKk"), StringDecoder.decode("dgt$wQh"));
        } else {
            Log.d(StringDecoder.decode("BmR$Qdt%mV"), StringDecoder.decode("Pcv$Mjj%_ZC&NXO'qry"));
        }
    }

    /**
     * Writes one fixed debug entry; logTimeAndNotify calls it as its last step.
     */
    public void logMessage(double ignoredVal1, double ignoredVal2) {
        List<String> items = new ArrayList<>();
        Map<String, String> store = new Hashtable<>();

        Log.d(StringDecoder.decode("P_g$j"), StringDecoder.decode("HiK$hdn%pim&QHf'j"));
    }

    /**
     * Overloads logTimeComparison by parameter list; unlike the no-argument form, it compares
     * against a clock read taken here rather than a timestamp from StackFiller, and it returns a
     * new Object.
     */
    public Object logTimeComparison(int ignoredIdx, String ignoredLabel, boolean ignoredFlag, float ignoredNum, int ignoredIdx2) {
        Manifest mf = new Manifest();
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();

        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("Gxh$Lkt%QhT&Tti'IIA"), StringDecoder.decode("jVw$fxK%sLc&mk"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("EDJ$pMZ%AX"), StringDecoder.decode("vc"));
        } else {
            Log.d(StringDecoder.decode("GcD$ZjZ%Wcw&eeL'LH"), StringDecoder.decode("sZK$l_P%omz"));
        }
        return new Object();
    }

    public void logDateEvent(int ignoredIdx, String ignoredLabel, long ignoredTs) {
        DecimalFormat df = new DecimalFormat();
        Date d = new Date();

        // The tag here is built by StringFormatter.format from a literal, a decoded string and a
        // second literal, while most other entries get their tag straight from
        // StringDecoder.decode.
        Log.d(StringFormatter.format("md", StringDecoder.decode("hRv$LPT%s"), "wCd$nzO%hfj&xU"), StringDecoder.decode("MdK$GjC%Ynn&kJ"));
    }

    /**
     * Logs its entry before printing, so the debug entry is written before the grid appears on the
     * console.
     */
    public void logAndPrintMatrix(long ignoredTs) {
        SimpleDateFormat sdfMonth = new SimpleDateFormat();
        Map<String, String> lookupMap = new HashMap<>();
        Date d = new Date();

        Log.d(StringDecoder.decode("fjc$VyK%aS"), StringDecoder.decode("ufs$oyw%IUg&ytd'p"));

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void allocateCollections(double ignoredRatio1, int ignoredIdx1, double ignoredRatio2, long ignoredTs, int ignoredIdx2, String ignoredLabel) {
        Map<String, String> store = new Hashtable<>();
        JarException firstEx = new JarException();
        List<String> items = new ArrayList<>();
        JarException secondEx = new JarException();
    }

    public void createDateFormat(long ignoredTs, String ignoredLabel) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }
}
