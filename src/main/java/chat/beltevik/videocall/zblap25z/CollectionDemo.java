/*
 * Collects demo routines that fill a list or map through ListFiller and MapHelper and print the
 * entries, print a 3-by-4 product table, print running sums, and log debug entries with decoded
 * tags and messages. The methods share no fields, and the only internal call is createBuilder
 * running fillMaps with fixed arguments. One clock check compares against MatrixPrinter.deadline
 * and another against a reading taken just before. Any failure in a try block surfaces as
 * RuntimeException wrapping the original exception.
 */
package chat.beltevik.videocall.zblap25z;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

    /**
     * Fills a list through ListFiller, starting at index 0, until the returned index reaches 10,
     * then prints the items; the loop ends only if each call returns an index larger than the one
     * passed.
     */
    public void printListItems(long timestamp, String label, double ratio) {
        List<String> items = new ArrayList<>();

        // ListFiller returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing",
                new StringBuilder(),
                i,
                items,
                i,
                1
        )) {}

        // An ArrayList iterates in insertion order, unlike the Stack-based methods, which pop in
        // reverse.
        for (String value : items) {
            System.out.println(value);
        }
    }

    /**
     * Prints the product table, then the odd running sums 1, 4, 9, 16 and 25, and returns from
     * inside the try block unless decoding or construction throws, which is rethrown wrapped in
     * RuntimeException.
     */
    public void printGridAndThrow(float scale, int count, double ratio,
                                  String label, int index, float offset,
                                  double weight, boolean enabled) {
        List<int[]> grid = new ArrayList<>();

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

        // odd sum
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        try {

            new Exception(
                    StringDecoder.decode("spQ$XQU%I_q&VyM'_QJ")
            );
            return;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the wall clock with MatrixPrinter.deadline and logs one of three decoded entries:
     * before the deadline, exactly on it, or past it. Each test reads the clock again, so a first
     * read equal to the deadline can still reach the else branch if the millisecond passes before
     * the second read.
     */
    public void logTimeComparison(float x, float y, double ratio,
                                  String label, int count, long timestamp) {
        long deadline = MatrixPrinter.deadline();

        if (System.currentTimeMillis() < deadline) {
            Log.d(
                    StringDecoder.decode("asQ$nb"),
                    StringDecoder.decode("eyF$FeO%TOb&mK")
            );

        } else if (System.currentTimeMillis() == deadline) {

            Log.d(
                    StringDecoder.decode("vra$X"),
                    StringDecoder.decode("r_q$KO")
            );

        } else {

            Log.d(
                    StringDecoder.decode("az_$S"),
                    StringDecoder.decode("KSS$mvc%fDp&ii")
            );
        }
    }

    /**
     * Runs fillMaps with fixed arguments, which prints the map it builds, and returns a fresh
     * empty StringBuilder on each call.
     */
    public StringBuilder createBuilder(boolean enabled, float scale, String label,
                                       int count, boolean visible, double ratio) {
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();
        JarException fourth = new JarException();

        SimpleDateFormat format = new SimpleDateFormat();
        // This call is the method's only visible output: fillMaps prints its map entries.
        fillMaps(2518, 288L, 1094L, -6.222292168915126);
        return new StringBuilder();
    }

    /**
     * Calls MatrixPrinter.clear before the loop; only odd n are added, and the sum is printed
     * after each addition, giving 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(double ratio, int count) {
        MatrixPrinter.clear();

        int sum = 0;

        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void createCollections(float scale) {

        List<String>                names = new ArrayList<>();

        Map<String, Integer>  counts = new Hashtable<>();

        Date                        now    = new Date();
    }

    /**
     * Prints the product table, then runs the try block, which falls through on success so the log
     * call after it still runs; a failure there ends the method with RuntimeException before
     * anything is logged.
     */
    public void printMatrixAndLog(String first, String second, String third,
                                  long timestamp, boolean enabled, float scale, String label,
                                  double ratio) {

        SimpleDateFormat sdf = new SimpleDateFormat();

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

        try {

            new Exception(
                    StringDecoder.decode("ZOr$AfH%vo")
            );

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(
                StringDecoder.decode("HNd$SuP%Nvp&Hfd'xkO"),
                StringDecoder.decode("TvV$QzF%biC&siH'_h")
        );
    }

    /**
     * Fills and prints a list as printListItems does, then logs one decoded entry.
     */
    public void fillAndLog(long start, float scale, String label, int count,
                           double ratio, long end) {

        JarException error = new JarException();

        List<String> first = new ArrayList<>();

        List<String> second = new ArrayList<>();

        List<String> items = new ArrayList<>();

        // ListFiller returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing",
                new StringBuilder(),
                i,
                items,
                i,
                1
        )) {}

        for (String value : items) {
            System.out.println(value);
        }

        for (int j = 0; j < 96; j++) {

        }

        Log.d(
                StringDecoder.decode("ceg$One%Uag&nY_'k"),
                StringDecoder.decode("zbF$SDc")
        );
    }

    /**
     * Fills a HashMap through MapHelper, passing a key built by ListFiller.buildKey from the text
     * Key and the current index, and then prints each entry.
     */
    public void fillMaps(int count, long start, long end, double ratio) {

        JarException firstError = new JarException();

        Date now = new Date();

        Map<String, String> m1 = new HashMap<>();

        Map<String, String> m2 = new HashMap<>();

        Map<String, String> m3 = new HashMap<>();

        Map<String, String> m4 = new HashMap<>();

        Map<String, String> m5 = new HashMap<>();

        Map<String, String> m6 = new HashMap<>();

        Map<String, String> m7 = new HashMap<>();

        JarException secondError = new JarException();

        Manifest manifest = new Manifest();

        // The key argument is rebuilt from the current i before every MapHelper call, so each call
        // receives a key derived from the same index it is given.
        Map<String, String> map = new HashMap<>();

        // MapHelper returns the next index
        for (int i = 0; i < 10; i = MapHelper.fillMap(
                i,
                map,
                ListFiller.buildKey("Key", new StringBuilder(), i),
                i,
                1
        )) {}

        // print entries
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // HashMap iteration follows hashing, not insertion, so entries may print in a
            // different order than they were added; each entry prints as key=value through its
            // toString.
            System.out.println(entry);
        }
    }

    public void logMessage(boolean enabled, long timestamp) {
        Log.d(
                StringDecoder.decode("wDq$Olm%oPe&LTl'D"),
                StringDecoder.decode("ZkY$dlo%CQj")
        );
    }

    public void createMaps(String label, int count, double ratio, boolean enabled,
                           long timestamp, String name, int index) {
        Map<String, String> m1 = new HashMap<>();

        Map<String, String> m2 = new HashMap<>();

        Map<String, String> m3 = new HashMap<>();

        Map<String, String> m4 = new HashMap<>();

        Map<String, String> m5 = new HashMap<>();

        Map<String, String> m6 = new HashMap<>();

        Map<String, String> m7 = new HashMap<>();

        JarException error = new JarException();
    }

    /**
     * Prints the product table, then logs one decoded entry.
     */
    public void printMatrix(int count, long timestamp, String label) {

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

        Log.d(
                StringDecoder.decode("CR_$eWs%ATZ&ZMP'C"),
                StringDecoder.decode("rfF$b")
        );
    }

    public void logClockState(double x, double y, boolean enabled) {
        // The stored reading is compared with fresh ones, so the first branch needs the clock to
        // step backwards, the middle one a check within the same millisecond, and the else branch
        // a later millisecond.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {

            Log.d(
                    StringDecoder.decode("D_p"),
                    StringDecoder.decode("tSa$eMy%CLs&_N")
            );

        } else if (System.currentTimeMillis() == currentTimeMillis) {

            Log.d(
                    StringDecoder.decode("mHT$ijC%bl"),
                    StringDecoder.decode("cWC$DQq%tmn&D_J'AIH")
            );

        } else {

            Log.d(
                    StringDecoder.decode("ehT$Lg"),
                    StringDecoder.decode("YC_$ZVw%AqE")
            );
        }

        for (int i = 0; i < 2; i++) {

        }
    }

    public void doNothing(String label, long timestamp, boolean enabled) {

    }

    /**
     * Adds n from 1 upward and stops as soon as the total reaches 5: the sums are 1, 3 and 6, so
     * the loop breaks at n = 3 and prints 6 once, without reaching the bound of 10.
     */
    public void sumUntilLimit(float scale, int count, float offset, long timestamp,
                              boolean enabled, float weight, boolean visible,
                              String label) {
        int sum = 0;

        for (int n = 1; n <= 10; n++) {

            sum += n;

            if (sum >= 5)
                break;
        }

        System.out.println(sum);
    }
}
