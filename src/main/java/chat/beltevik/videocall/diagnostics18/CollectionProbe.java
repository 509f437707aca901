/*
 * Groups standalone diagnostic routines that write to standard output and to the Android debug
 * log. They print running sums of the odd numbers from 1 to 10, a 3 by 4 product table, string
 * lists built through ListFiller and map entries built through MapHelper. The class declares no
 * fields, so the methods share no instance state and can be called in any order. Every log tag and
 * message here passes through StringDecoder.decode before it reaches Log.d.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {
    /**
     * Runs an empty loop of 53 passes: 26 + 27.65173342587504 is 53.65…, and the int cast
     * truncates that to 53.
     */
    private void warmUpLoop(int count, boolean enabled, float alpha, int limit, int level, long startTime, long endTime, int index, String name) {
        new HashMap<>();
        new DecimalFormat();
        new ArrayList<>();
        for(int pass = 0; pass < (int)(26 + 27.65173342587504); pass++) {
        }
    }

    /**
     * MatrixPrinter.begin runs first. The odd-sum loop then prints the running total after each
     * odd value, giving 1, 4, 9, 16 and 25, and the method ends by printing every string in items.
     */
    public void printOddSumsAndList(int count, long startTime, int limit, long endTime, boolean enabled, String name, long timeout, double ratio, int level) {
        MatrixPrinter.begin();
        int sum = 0;
        for(int value = 1; value <= 10; value++) {
            if(value % 2 != 0) {
                sum = sum + value;
                System.out.println(sum);
            }
        }
        // The first argument to createList is passed as it stands, while the second goes through
        // StringDecoder.decode first.
        ArrayList<String> items = ListFiller.createList("UWt$ntA%k_f&yN", StringDecoder.decode("sn"));
        // The helper returns the next index.
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        // Prints every element of items in list order, one per line.
        for(String item: items) {
            System.out.println(item);
        }
    }

    public void allocateExceptions(double ratio, double scale, double factor, float alpha, String name, long timeout, double threshold, String label) {
        new JarException();
        new JarException();
        new SimpleDateFormat();
    }

    /**
     * Delegates entirely to MapHelper.prepare; none of the parameters reach that call.
     */
    public void invokeHelper(boolean enabled, int count, String name, long startTime, String label, boolean visible, long endTime) {
        MapHelper.prepare();
    }

    /**
     * The cell at row r and column c holds (r + 1) * (c + 1), so the rows read 1 2 3 4, then 2 4 6
     * 8, then 3 6 9 12. After the table, one of three log lines is chosen by comparing clock
     * readings.
     */
    public void printMatrixAndLog(double ratio) {
        new ArrayList<>();
        new DecimalFormat();
        Log.d(StringDecoder.decode("LXB$NMw%C"), StringDecoder.decode("FJO"));
        int table[][] = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            // Ends each row after its four cells, so the table prints as three lines.
            System.out.println();
        }
        // Compares a second clock reading with the first one.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this first branch is
        // reachable. Each test reads the clock again, so the equality check uses a third reading
        // and can fail even if the second reading matched.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("n_K$H_w%sig&Zyv'Oea"), StringDecoder.decode("bMx$Onm%vGD&Log'Rd"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Rad"), StringDecoder.decode("leL$_GO%kGC&oTr'CH"));
        } else {
            Log.d(StringDecoder.decode("ofK$FUx"), StringDecoder.decode("jMQ$NZK%EgG&Dcl"));
        }
    }

    public void logExceptions(boolean enabled, long startTime, String name, long endTime, double ratio, long timeout) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Log.d(StringDecoder.decode("sz_$H_y%qgm"), StringDecoder.decode("RVy$vTO%JbK"));
    }

    /**
     * Builds and prints a string list, then fills a map with keys from ListFiller.buildKey and
     * prints each entry.
     */
    public void printListAndMap(int count, double ratio, boolean enabled, boolean visible, double scale, float alpha, long startTime, long endTime, String name) {
        ArrayList<String> items = ListFiller.createList("FAe$Uur%zxd&VKw'DV", StringDecoder.decode("ZK_$boP%MB"));
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        for(String item: items) {
            System.out.println(item);
        }
        // Entries printed from this HashMap follow its unspecified iteration order, not the order
        // in which they were put.
        HashMap<Object, Object> entries = new HashMap<>();
        // The helper returns the next index.
        for(int index = 0; index < 10; index = MapHelper.putNext(index, entries, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        for(Map.Entry<Object, Object> entry: entries.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Any count other than 7639 makes one recursive call with count 7639. That call fails the test
     * and returns, so the recursion is at most one level deep. None of the other arguments take
     * part in stopping it.
     */
    public void repeatWithDefaults(int count, int limit, double ratio, double scale, long timeout, double factor, boolean enabled, double threshold) {
        new Date();
        if(count != 7639) {
            repeatWithDefaults(7639, 1986, 6.055243584668378, 0.8603932565244197, 4516L, 4.932574984417959, true, -5.07896917975788);
        }
    }

    /**
     * Starts from an empty list, so only what addNext puts in gets printed. The returned
     * Properties is new and empty and does not reflect the list.
     */
    public Properties buildPropertiesFromList(int count, int limit, int level, float alpha, boolean enabled, double ratio, boolean visible, float speed, boolean active) {
        new JarException();
        ArrayList<String> items = new ArrayList<>();
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        for(String item: items) {
            System.out.println(item);
        }
        return new Properties();
    }

    /**
     * Spins through 69 empty passes with no side effects.
     */
    public void idleLoop(float alpha) {
        for(int pass = 0; pass < 69; pass++) {
        }
    }

    public void createHashMap(boolean enabled) {
        new HashMap<>();
    }

    public void ignoreStrings(long timeout, int count, String name, String label, boolean enabled, String title, boolean visible) {
    }

    public void createManifest(int count, float alpha, boolean enabled, float speed, int limit, boolean visible) {
        new Manifest();
    }

    public void ignoreDoubles(double ratio, float alpha, int count, boolean enabled, double scale, float speed, float gain) {
    }

    public void ignoreValues(double ratio, String name, long timeout, double scale, float alpha, int count, int limit, double factor, float speed) {
    }

}
