/*
 * Prints small fixed data sets to standard output and writes Android debug messages. The data are
 * 3 by 4 product tables, the odd members of a five-element array, and running sums of the odd
 * numbers from 1 to 10. Tags and messages passed to Log.d are produced by StringDecoder.decode at
 * call time, and some methods choose among three messages by comparing successive
 * System.currentTimeMillis readings. Some public methods hand their work to others here: runOddSum
 * runs batchOddSum, and runMatrixLog runs logAndPrintMatrix with fixed literals before adding its
 * own log line. The class has no fields, so no state carries between calls.
 */
package chat.beltevik.videocall.diagnostics17;

import android.util.Log;

import app.StringDecoder;

import collect.ListFiller;

import print.ConsolePrinter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * Prints the 3 by 4 product table twice, from two separately built arrays, giving six lines in
     * all; no parameter changes the output.
     */
    private void printTwoMatrices(String param1, String param2, boolean belowThreshold, long timestamp, long duration, float threshold, long size, String label) {
        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }

        // The second table matches the first cell for cell; for example, row index 1 and column
        // index 2 hold 2*3 = 6 in both.
        int[][] myArray2 = new int[3][4];

        for (int row = 0; row < myArray2.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray2[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray2[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The debug line is written before the table is printed, so the log entry precedes the console
     * output of the same call.
     */
    private void processAndPrint(int count, String eventName, boolean someFlag, int index) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();

        long localTime = System.currentTimeMillis();

        // Reached only if the clock moves backwards between reads. The else-if takes a fresh
        // reading, so its equality test uses a third reading, not this one.
        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("UQq"), StringDecoder.decode("yXD$_TT%Par&VFw"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("LW"), StringDecoder.decode("yxf$rNM"));
        } else {
            Log.d(StringDecoder.decode("efI$OkL%MLm&jWH'Gc"), StringDecoder.decode("wVF$Fpy%h"));
        }

        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs once by clock comparison, prints the odd values of a fixed array, then logs a closing
     * message.
     */
    private void printOddElements(long timestamp, float threshold) {
        ArrayList<Integer> evenArray = new ArrayList<Integer>();
        ArrayList<Integer> doubleOfEven = new ArrayList<Integer>();
        ArrayList<Integer> oddArray = new ArrayList<Integer>();
        ArrayList<Integer> doubleOfOdd = new ArrayList<Integer>();
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        ArrayList<Integer> input = new ArrayList<Integer>();

        long localTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("Z_j$RER%eE"), StringDecoder.decode("TQl$_XJ%GtY"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("Njr$ZQP%xUi&d_L'Nll"), StringDecoder.decode("c_P$lKQ%vTC&mGn"));
        } else {
            Log.d(StringDecoder.decode("TVP$Wgz%xLp&yJ"), StringDecoder.decode("fVO$oy_%DTr&O_U"));
        }

        // The test value % 2 != 0 selects odd values, so {1,2,3,4,5} prints 1, 3 and 5, each on
        // its own line. Testing != 0 rather than == 1 would also keep negative odd values, whose
        // remainder in Java is -1.
        int[] myArray = {1, 2, 3, 4, 5};

        for (int i = 0; i < myArray.length; i++) {
            int value = myArray[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        // Written after the odd values, whichever clock branch ran above.
        Log.d(StringDecoder.decode("MKo$tLP%Ton&MmD"), StringDecoder.decode("CSl$BIV%WG"));
    }

    public void batchOddSum() {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> userInfo = new Hashtable<String, String>();
        Date dateCreated = new Date();
        Date lastModified = new Date();

        for (int i = 0; i < 70; i++) {}

        // The running total is printed after each odd addition: j = 1, 3, 5, 7, 9 gives 1, 4, 9,
        // 16, 25, so the last line is 25.
        int sum = 0;

        // The upper bound is inclusive, but 10 is even and adds nothing to the sum.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum = sum + j;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 29; i++) {}
    }

    public void createExceptions(int count, float threshold, long timestamp, double total, double cost) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();

        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        Hashtable<String, String> hashTable2 = new Hashtable<String, String>();
    }

    /**
     * Logs first, then prints the product table; none of the four arguments reach either step.
     */
    public void logAndPrintMatrix(long timestamp, float threshold, String label, double total) {
        Log.d(StringDecoder.decode("weH$v"), StringDecoder.decode("Jca$yv"));

        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runOddSum(String label, int count, boolean active, boolean someFlag, boolean belowThreshold, long timestamp, double total, long duration, int index) {
        Date dateAccessed = new Date();
        Date dateAdded = new Date();
        // All output comes from batchOddSum, so the same five running sums print whatever
        // arguments are passed.
        batchOddSum();
    }

    public void createMaps(float threshold, boolean active, long timestamp, String label) {
        HashMap<String, String> map = new HashMap<String, String>();
        HashMap<String, String> map2 = new HashMap<String, String>();
        HashMap<String, String> map3 = new HashMap<String, String>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void createHelpers(double total, double cost, float threshold) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> map = new HashMap<String, String>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void trackEvent(boolean belowThreshold) {
        // Building the Exception does not throw it. The catch sees only a failure from decoding or
        // construction, and wrapping it as a RuntimeException means the log line below is skipped
        // in that case.
        try {
            new Exception(StringDecoder.decode("roH$hYn%SoV&sD"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        Log.d(StringDecoder.decode("OtW$i"), StringDecoder.decode("klQ$hIc%OhP&a"));
    }

    public void runMatrixLog(double total, double cost, double weight, double discount, String label, int count, int index, boolean active) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        Hashtable<String, String> hashTable2 = new Hashtable<String, String>();

        // The literals passed here do not reach logAndPrintMatrix's work, so only its log line and
        // table appear before this method's own log line.
        logAndPrintMatrix(4252L, -0.99467164F, StringDecoder.decode("IqP$bXK%YMm"), 3.549814048804967);
        Log.d(StringDecoder.decode("isR$FtS%v_q&O"), StringDecoder.decode("RjE"));
    }

    public void printCreatedList(float threshold, String description) {
        Date dateAccessed = new Date();
        Date dateAdded = new Date();
        Date dateReleased = new Date();
        Date dateUpdated = new Date();
        Date lastModified = new Date();

        Manifest manifest = new Manifest();

        // The list starts with whatever ListFiller.createList returns for a raw first argument and
        // a decoded second one. The loop then adds to that same list, so the printed output
        // includes both the created and the added entries.
        ArrayList<String> stringArray = ListFiller.createList("zHx$Eca%HIJ", StringDecoder.decode("vuj$RzU"));
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringArray, i, 1)) {}

        // Entries print in list order, one per line.
        Iterator<String> iterator = stringArray.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createTables(int count, boolean active, long timestamp, String label, long duration, String description) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        Date dateAccessed = new Date();
        Hashtable<String, String> hashTable2 = new Hashtable<String, String>();
    }

    public void createDate(float threshold, long timestamp, long duration, double total) {
        Date dateAccessed = new Date();
    }

    public void createList(long timestamp, float threshold, String label, boolean active, int count, long duration, String description, boolean enabled, float weight) {
        ArrayList<String> stringArray = new ArrayList<String>();
    }
}
