/*
 * Prints small fixed data sets to standard output and writes debug log lines whose tags and
 * messages come from AppUtils.decode when each call runs. The class keeps no fields, so every
 * method works only on its own locals and the methods can be called in any order. Collection
 * output comes from helper calls that fill a HashMap or ArrayList one index at a time; an iterator
 * then prints each item. Two methods forward fixed literal arguments to sibling methods.
 */
package chat.beltevik.videocall.diagnostics4;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionPrinter {

    /**
     * Logs one decoded debug line, then prints a 3-by-4 multiplication table where each cell is
     * (row + 1) * (col + 1), with one println after each row, so the row values are 1 2 3 4, then
     * 2 4 6 8, then 3 6 9 12.
     */
    public void logAndPrintMatrix(float scale, String text, int count, int count2, String text2, int count3) {
        for (int step = 0; step < 5; step++) {
        }
        Log.d(AppUtils.decode("rSC$mGu%U"), AppUtils.decode("SbC$Ibp%_av&CFz'M"));
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDebugMessage(String text, int count, double amount, boolean enabled, long duration, int count2) {
        Log.d(AppUtils.decode("ZFN$TEQ%Y"), AppUtils.decode("Jqw$bwN%kVY&nqF'PdO"));
    }

    /**
     * Adds only the odd n from 1 to 10 and prints the running total after each addition, giving 1,
     * 4, 9, 16 and 25, before writing one decoded log line.
     */
    public void logOddSumAndLoop(int count, boolean enabled) {
        new Manifest();
        new Hashtable();
        int counter = 0;
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Log.d(AppUtils.decode("UQ"), AppUtils.decode("DLg$Ccr%RV"));
        for (; counter < 8; counter++) {
        }
    }

    public void noOpFloats(int count, boolean enabled, float scale, float scale2) {
    }

    public void initArrayLists(boolean enabled, long duration, boolean enabled2, long duration2, String text, int count, String text2) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    /**
     * Returns a fresh, empty StringBuilder on every call; none of the arguments affect the result.
     */
    public StringBuilder createStringBuilder(long duration, int count, boolean enabled, double amount, boolean enabled2, int count2) {
        return new StringBuilder();
    }

    public void initHashMapAndFormat(long duration, double amount, int count, String text, boolean enabled) {
        new HashMap();
        new DecimalFormat();
    }

    /**
     * Runs three independent passes in sequence: the same multiplication table as
     * logAndPrintMatrix, a HashMap filled and printed entry by entry, and an ArrayList filled and
     * printed element by element.
     */
    public void printCollections(float scale, float scale2, int count, double amount, int count2, double amount2, double amount3, String text, boolean enabled) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Entries print in HashMap iteration order, which follows hash buckets rather than
        // insertion order, so the key order on screen need not match the index order used to fill
        // the map.
        HashMap map = new HashMap();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = StringFormatter.putNext(index, map, FileStringUtils.concat("Key", new StringBuilder(), index), index, 1)) {
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The String cast when printing assumes the helper stored Strings; any other element type
        // would raise ClassCastException at that point.
        ArrayList list = new ArrayList();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = ListLoopHelper.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        Iterator listIterator = list.iterator();
        while (listIterator.hasNext()) {
            System.out.println((String) listIterator.next());
        }
    }

    public void initDateAndException(int count, double amount, float scale, String text, float scale2, int count2) {
        new Date();
        new JarException();
    }

    public void initJarException(float scale, long duration, int count, long duration2, long duration3, String text) {
        new JarException();
    }

    private void idleLoop(long duration, String text, int count) {
        for (int step = 0; step < 45; step++) {
        }
    }

    public void initManifestAndFormat(long duration, long duration2, float scale, boolean enabled, float scale2, long duration3, float scale3, int count) {
        new JarException();
        new Manifest();
        new DecimalFormat();
    }

    public void callStringBuilderFactory(String text, double amount, int count) {
        createStringBuilder(1568L, 7013, false, -2.3674263227845342, true, 5791);
        for (int step = 0; step < 54; step++) {
        }
    }

    public void callEmptyMethod() {
        noOpFloats(3586, true, -2.060142F, 5.677003F);
    }
}
