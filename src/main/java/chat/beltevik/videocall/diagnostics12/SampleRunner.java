/*
 * Runs small printing and logging samples: a 3x4 product table, running sums of odd numbers, and a
 * list and a map filled through KeyBuilder and LegacyTasks, all written to standard output. Some
 * public methods are entry points that call another method here with fixed arguments:
 * delegateListPrint calls printListValues and runOddSums calls printOddNumbers. Log tags and
 * messages come from StringDecoder, StringFormatter or StackFactory before reaching Log.d. The
 * class keeps no fields.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import factory.StackFactory;

import collect.KeyBuilder;

import print.LiveRoomController;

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

public class SampleRunner {
    /**
     * Prints the 3x4 table where cell (row, col) holds (row + 1) * (col + 1). Each value goes to
     * LiveRoomController.appendCell with a space separator, and each row ends with println, so the
     * first row is 1, 2, 3, 4.
     */
    private void printGrid(boolean enabled, boolean verbose, long timestamp, float ratio, double scale) {
        new HashMap();
        new HashMap();
        new ArrayList();
        new HashMap();
        new ArrayList();
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    /**
     * Calls StringFormatter.initialize first. It then prints the running total after each odd
     * number from 1 to 10: 1, 4, 9, 16, 25.
     */
    public void printOddNumbers(long start, long end, String name, String label, int count, boolean enabled) {
        StringFormatter.initialize();
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if ((i % 2) != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same table as printGrid; the last row holds 3, 6, 9, 12.
     */
    public void printTable(float ratio) {
        new Date();
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    /**
     * Forwards to printListValues with fixed arguments, one of them a decoded label, so the
     * printed output is whatever printListValues produces.
     */
    public void delegateListPrint(String label) {
        new SimpleDateFormat();
        new HashMap();
        printListValues(6850L, 608L, 1.5367615F, StringDecoder.decode("YTI$uEY"), 8271L, 7398, 7476L, true, 1022);
    }

    /**
     * Prints the strings KeyBuilder.fillList adds to a new list. The loop index comes from
     * fillList's return value, and the loop stops once it reaches 10.
     */
    public void printListValues(long start, long end, float ratio, String label, long timestamp, int count, long duration, boolean enabled, int limit) {
        new DecimalFormat();

        new DecimalFormat();
        ArrayList<String> list = new ArrayList<String>();

        for (int i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Returns what StringFormatter.parseDate yields for one literal and one decoded string; this
     * method's own arguments do not enter the call.
     */
    public Date fetchDate(int style, long timestamp) {
        return StringFormatter.parseDate("vDL$IHE%eHX", StringDecoder.decode("jYv$Ymx%Dkf"));
    }

    /**
     * The tag is built by StringFormatter.formatWith from two literals and one decoded string, and
     * the message is decoded separately.
     */
    public void logTableStatus(boolean enabled) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d(StringFormatter.formatWith("EoW$iSj%lOM&s", StringDecoder.decode("VIc"), "dfW$ScR%h"), StringDecoder.decode("WXz$M"));
    }

    /**
     * Calls printOddNumbers with fixed arguments, so it prints the same five running sums.
     */
    public void runOddSums(double scale, double offset, long timestamp, float ratio, double weight, long duration, double limit, float factor, long interval) {
        printOddNumbers(6253L, 7673L, StringDecoder.decode("Wyv$jfF%XjG"), StringDecoder.decode("Rtd"), 4373, true);
    }

    /**
     * StackFiller.initialize runs before anything else in this method.
     */
    public void verifyState(float ratio, int count, String name, double scale, double weight, boolean enabled, int limit, String label, boolean verbose) {
        StackFiller.initialize();

        try {
            new Exception(StringDecoder.decode("dYA$um"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The tag comes from StackFactory.tagFor and the message from StringDecoder.decode.
     */
    public void logMessage(String name, double scale, String label, double weight, long timestamp) {
        Log.d(StackFactory.tagFor("DVy$gDB%Hme&PWl'g"), StringDecoder.decode("Erg$hFw%uRe&QXC'te"));
    }

    public void reserveSlot(boolean enabled, float ratio, double scale, long timestamp) {

    }

    public void allocateBuffers(boolean enabled, long timestamp, int count, float ratio, String label, double scale, boolean verbose, double weight, long duration) {
        new ArrayList();
        new ArrayList();
        new HashMap();
        new Manifest();
        for(int i = 0; i < 64; i++) {
        }
    }

    /**
     * Prints each entry of a fresh HashMap filled through LegacyTasks.fillMap with keys from
     * KeyBuilder.buildKey. HashMap iteration order is unspecified, so entries need not print in
     * the order they were added.
     */
    public void printMapValues(float ratio, boolean enabled) {
        new JarException();
        new Manifest();
        new Hashtable();
        for(int i = 0; i < 12; i++) {
        }

        HashMap<String, Integer> summap = new HashMap<String, Integer>();

        for (int i = 0; i < 10; i = LegacyTasks.fillMap(i, summap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = summap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }

    }

    public void createHolders(boolean enabled, float ratio, double scale, String label, int count, double weight, double offset, boolean verbose, long timestamp) {
        new DecimalFormat();

        new Hashtable();
        new HashMap();
    }

    public void createMap(long timestamp) {
        new HashMap();
    }
}
