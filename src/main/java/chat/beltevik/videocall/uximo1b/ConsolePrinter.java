/*
 * Groups methods that print fixed patterns to standard output, write Android debug log entries
 * with decoded tags and messages, or return new objects: an empty StringBuilder, an empty String,
 * or a default SimpleDateFormat. Several methods first call an outside setup routine
 * (StringFormatter.initialize, ListFiller.prepare, ClockSource.refresh) and only then print. The
 * class has no fields, and no method calls another. Loops that fill collections hand their counter
 * to ListFiller.fill or StackFiller.fill and stop based on what those calls return.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class ConsolePrinter {

    /**
     * Fills a list through ListFiller.fill, prints its elements in list order, and returns a new
     * empty StringBuilder rather than anything built from the list.
     */
    private StringBuilder fillAndPrintList(long stamp, String label, long delay, boolean flag, boolean flag2, int count, float ratio, int size, long limit){
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i=ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1));
        for (String line : list) {
            System.out.println(line);
        }
        return new StringBuilder();
    }

    public void logStartup(int count, float ratio) {

        JarException startException = new JarException();
        JarException nowException  = new JarException();
        SimpleDateFormat displayFormatter  = new SimpleDateFormat();
        SimpleDateFormat displayFormatter1 = new SimpleDateFormat();
        // Both the tag and the message are decoded at call time, so a decoding failure ends the
        // method before anything is logged.
        Log.d(StringDecoder.decode("teq$zLY%hsE&KaF'E"), StringDecoder.decode("SlQ$zx_%WDS&lk"));
    }

    public void checkLibrary(long stamp, long delay, double scale, boolean flag, String label) {

        // Only forwards to StringFormatter.initialize; none of the five parameters are passed on.
        StringFormatter.initialize();
    }


    public void logClockComparison() {

        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        HashMap<String, String> map = new HashMap<>();
        // timeIs is the reference reading; each condition below reads the clock again, picking the
        // first entry if the clock went back, the second if the reading is still in the same
        // millisecond, and the third otherwise.
        long timeIs = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeIs){
            Log.d(StringDecoder.decode("AEN$cDL"), StringDecoder.decode("omr$xpC%yGL"));
        }else
        if(System.currentTimeMillis() == timeIs){
            Log.d(StringDecoder.decode("IXr$sRh%qs"), StringDecoder.decode("WQk$DtQ%Rs"));
        }else {
            Log.d(StringDecoder.decode("Hkw$lqG%YxJ&Bil'iX"), StringDecoder.decode("Mzw$ceK%EOD&JsT'BQT"));
        }
    }

    public void printOddSums() {

        DecimalFormat df2 = new DecimalFormat();
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints after every addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        } }

    public void printMatrixAndSum(boolean enabled, long timeout, boolean strict, int level, float ratio, String label, double scale, long delay, double weight) {

        // ListFiller.prepare runs before any output, ahead of both the sum and the grid.
        ListFiller.prepare();

        int sum = 0;

        for (int g = 1; g <= 10; g++) {
            sum += g;
            // The running sum goes 1, 3, 6 and first reaches 5 or more at g = 3, so the loop
            // breaks there and 6 is printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);

        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1), so the three printed rows carry 1 to 4, then 2 to 8 in
                // steps of 2, then 3 to 12 in steps of 3.
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the grid first and then the odd running sums, and returns a new empty String whatever
     * was printed.
     */
    public String buildTableAndSum(int count, float ratio, String label, long delay, boolean flag, double scale) {
        Hashtable<Integer, Integer> hashtable = new Hashtable<>();
        java.util.jar.Manifest mf  = new java.util.jar.Manifest();
        java.util.jar.Manifest mf1 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf2 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf3 = new java.util.jar.Manifest();
        java.util.jar.Manifest mf4 = new java.util.jar.Manifest();

        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Loop to calculate and print the sum
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // sum starts at 0 here because the grid loop above never touches it, so the
                // printed values are 1, 4, 9, 16, 25.
                sum += i;
                System.out.println(sum);
            }
        }

        return new String();
    }

    public void logIdleLoop(float ratio, boolean flag, double scale, int count, String label, int size, double weight, boolean flag2) {

        ArrayList<String> log = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();

        // Writes one decoded log entry before the counting loop; a decoding failure stops the
        // method there.
        Log.d(StringDecoder.decode("BYP$jrp"), StringDecoder.decode("RgG$EEe%kBR"));

        for (int i = 0; i < 84; i++) {
        }

    }

    public void drainAndPrint(String label, float ratio, String text, boolean flag, long delay, String name) {
        JarException dummyException = new JarException();
        JarException dummyException1 = new JarException();
        JarException dummyException2 = new JarException();
        JarException dummyException3 = new JarException();
        JarException dummyException4 = new JarException();
        JarException dummyException5 = new JarException();
        JarException dummyException6 = new JarException();

        // Array list fill
        Hashtable<Integer,Integer> dummyDictionary = new Hashtable<>();
        java.util.jar.Manifest dummyManifest = new java.util.jar.Manifest();
        ArrayList<String> dummyStrings = new ArrayList<>();
        for (int i = 0; i < 10; i=ListFiller.fill("Str$ing", new StringBuilder(), i, dummyStrings, i, 1)) {}
        // List elements print in the order ListFiller.fill added them.
        for (String value : dummyStrings) {
            System.out.println(value);
        }

        // Stack filler.
        Stack<String> stack = new Stack<>();
        // StackFiller.fill supplies each next i, so the loop ends only once its return reaches 10
        // or more.
        for (int i = 0; i < 10; i=StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1));

        // Pop the elements
        while (!stack.isEmpty()) {
            // Pops until empty, so the stack prints in the reverse of its push order.
            System.out.println(stack.pop());
        }

        // Reached only after both collections are printed; if decoding the message throws, the
        // method ends with a RuntimeException wrapping that failure.
        try {
            new Exception(StringDecoder.decode("opB$fHL%Sgj&Xy"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String createEmptyText(float ratio, boolean flag) {
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        // If decoding throws, the wrapped RuntimeException replaces the normal return of an empty
        // String.
        try {
            new Exception(StringDecoder.decode("nza$gV"));

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new String();
    }

    public void printOddArrayValues() {
        Hashtable<Integer,Integer> ht = new Hashtable<>();

        // Of 1 to 5, only the odd values 1, 3 and 5 are printed.
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) { // Check if the element is odd
                System.out.println(arr[i]);
            }
        }
    }

    /**
     * Returns a new SimpleDateFormat from the no-argument constructor, so it has the default
     * pattern and locale symbols; each call gives a separate instance, and no parameter affects
     * it.
     */
    public SimpleDateFormat newDateFormatter(boolean flag, String label, boolean flag2, double scale, boolean flag3, String text, double weight) {

        Date dateSet1 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
        }

    public void printMatrixAndCompareTime(String label, int count, double scale, int size, int level, long stamp, float ratio, long delay, float weight) {

        java.util.jar.Manifest mf = new java.util.jar.Manifest();

        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The reference time comes from StackFiller.lookupTime rather than the clock, so which of
        // the three entries gets logged depends on how the current time compares with the value it
        // returns.
        long timeIs = StackFiller.lookupTime("LFv$EMR%IYg&e", StringDecoder.decode("yEV$Hs"));
        if(System.currentTimeMillis() < timeIs){
            Log.d(StringDecoder.decode("bj"), StringDecoder.decode("JBT"));
        } else if(System.currentTimeMillis() == timeIs){
            Log.d(StringDecoder.decode("ZkK$gZ_%wMH&deG'HGN"), StringDecoder.decode("dTo$Nhw%DX"));
        }else {
            Log.d(StringDecoder.decode("HBz$nyI%CGs&g"), StringDecoder.decode("xwr$YIV%R"));
        }
    }

    public void printMatrixAfterSetup(long stamp, int count, boolean flag, boolean flag2, String label, long delay, double scale) {

        // ClockSource.refresh runs before the grid is printed; the grid uses nothing it returns.
        ClockSource.refresh();
        // Create a 2D array with 3 rows and 4 columns
        int[][] int2DArray = new int[3][4];

        // Populate the 2D array with values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2DArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), int2DArray[i][j], " ", System.out);
            }
            System.out.println();
        }
        }

    private void prepareEmptyMap(String label, String text, int count, String name, double scale, float ratio) {
        HashMap<Integer,Integer> buildHashMapFromArrays = new HashMap<>();

    }


}
