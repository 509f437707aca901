/*
 * Prints small sample data structures to standard output and writes tagged lines to the Android
 * log. Each printing method builds its data locally: a 3x4 product grid, running sums of odd
 * numbers, and a list, map and stack whose entries come from KeyBuilder, LegacyTasks and
 * StackFiller and are then iterated back out. Tags and messages pass through StringDecoder.decode
 * before Log.d. The class declares no fields, so its methods share no state of their own.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import app.StringDecoder;

import collect.KeyBuilder;

import data.LegacyTasks;

import factory.StackFactory;

import print.LiveRoomController;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticPrinter {


    /**
     * Delegates entirely to LegacyTasks.runPending, so its behaviour and any failure are those of
     * that call.
     */
    public void runDelegateCheck(float ratio, String label, double scale, float weight, long timestamp) {
        LegacyTasks.runPending();
    }

    /**
     * Takes one clock reading, then reads the clock again and logs one of three tag/message pairs
     * depending on whether the new reading is earlier, equal or later. The same check then repeats
     * with a fresh first reading.
     */
    public void logClockComparison(long start, long end, float ratio, int count) {
        long nowTime1 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the earlier and equal tests compare
        // against different reads. Within the same millisecond the equal branch is taken, and a
        // backward wall-clock step reaches this first branch.
        if(System.currentTimeMillis() < nowTime1) {
            Log.d(StringDecoder.decode("Bgk$HRK%UgU&p"), StringDecoder.decode("myr$hJC%TE_&f"));
        } else if(System.currentTimeMillis() == nowTime1) {
            Log.d(StringDecoder.decode("RuF$qcv%U"), StringDecoder.decode("DYM$dMk%roP&ZUG'wra"));
        } else {
            Log.d(StringDecoder.decode("qIo$uoV%rmP&ebn'c"), StringDecoder.decode("Stx$wn_%nJT&ykQ'Dd"));
        }
        long nowTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowTime) {
            Log.d(StringDecoder.decode("HBz$wLh%MrS&crH'OY"), StringDecoder.decode("TTg$ZzQ%gmz&zH_'e"));
        } else if(System.currentTimeMillis() == nowTime) {
            Log.d(StringDecoder.decode("FeT"), StringDecoder.decode("nAv$nMt%FXd&H"));
        } else {
            Log.d(StringDecoder.decode("jCN$xAe%fOz&mRf"), StringDecoder.decode("Fwi$Wjc%r"));
        }
    }

    public void allocateCollections(int count, float ratio) {
        new HashMap();
        new ArrayList();
        new Date();
    }

    public void allocateManifest(double scale, double offset, long timestamp, double weight) {
        new Manifest();
    }

    /**
     * The result comes from StackFiller.openFormat, given one literal as is and one decoded
     * string, so the pattern of the returned format is decided there.
     */
    public SimpleDateFormat createDateFormat(int style, float scale, long timestamp, String pattern) {

        new JarException();
        new Hashtable();
        return StackFiller.openFormat("cCg$t_V%sQY", StringDecoder.decode("LDF$axk"));
    }

    /**
     * Prints a 3-row, 4-column multiplication table. Each cell holds (row + 1) * (col + 1) and is
     * handed to LiveRoomController.appendCell with a single-space separator and System.out. Each
     * row ends with a newline.
     */
    public void printMatrix(boolean enabled, double value) {
        new JarException();
        for(int i = 0; i < 63; i++) {
        }
        int rows = 3;
        int columns = 4;
        int grid[][] = new int[rows][columns];

        for(int row = 0; row < rows; row++) {
            for(int col = 0; col < columns; col++) {
                // Example: row 1, col 2 gives 2 * 3 = 6, and the last row holds 3, 6, 9, 12.
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();

        }
    }

    public void allocateTables(int count, long timestamp, int offset, String name, String label, int limit) {
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }

    /**
     * Logs one decoded line, then walks i from 1 to 10 and prints the running total after each odd
     * value, giving 1, 4, 9, 16, 25.
     */
    public void printOddSums(boolean enabled, int count, boolean verbose, int offset, int limit, double scale, long timestamp, int step, long duration) {
        Log.d(StringDecoder.decode("PxJ$QIe%NHM&vwB'vj"), StringDecoder.decode("EaC$EEp"));
        int sum = 0;
        try {
            new Exception(StringDecoder.decode("aiU$nUg%ys_&OwW'ct"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for(int i = 1; i <= 10; i++) {
            // i % 2 != 0 selects the odd values; even values leave sum unchanged and print
            // nothing.
            if ((i % 2) != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
    }

    /**
     * Prints, in list order, the strings that KeyBuilder.fillList places into a fresh list.
     */
    public void printListItems(float ratio, String label, int count, double scale, int offset, int limit, int step, int index, float weight) {
        new SimpleDateFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        for(int i = 0; i < 42; i++) {
        }

        ArrayList<String> list = new ArrayList<String>();

        // The loop body is empty. fillList receives the current index and a step of 1 and returns
        // the next index, so both the entries added and the stop at 10 rest on its return value.
        for (int i = 0; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Logs one of three pairs based on a clock comparison. It then prints every entry of the map
     * from StackFactory.buildMap after LegacyTasks.fillMap has been fed keys from
     * KeyBuilder.buildKey.
     */
    public void printMapEntries(float ratio, double scale) {
        long nowTime1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowTime1) {
            Log.d(StringDecoder.decode("ejZ$lap%veB&qh"), StringDecoder.decode("tm"));
        } else if(System.currentTimeMillis() == nowTime1) {
            Log.d(StringDecoder.decode("Iyx$WId%fkZ&xpv'Ng"), StringDecoder.decode("GA_$doN%qeN&iGj'wTe"));
        } else {
            Log.d(StringDecoder.decode("LLQ$xJC%Elp&r"), StringDecoder.decode("aJM$QIt%vPp&kg"));
        }
        HashMap<String, Integer> summap = StackFactory.buildMap("NzR$OSP%Hqz&CEP'l", StringDecoder.decode("oD_$xsB%Aqb&HOm'UBk"));

        // Each pass builds a key from the base "Key" and the current index, and fillMap returns
        // the next index; the loop ends once that index reaches 10.
        for (int i = 0; i < 10; i = LegacyTasks.fillMap(i, summap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in any order, each in
        // Map.Entry's key=value form.
        Iterator<Map.Entry<String, Integer>> iterator = summap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }
    }

    /**
     * Delegates entirely to LegacyTasks.runLegacy.
     */
    public void runLegacyCheck(double scale, long timestamp, int count, int offset, float ratio, double weight) {
        LegacyTasks.runLegacy();
    }


    /**
     * Writes one decoded tag and message to the debug log; the code argument does not change what
     * is logged.
     */
    public void logStatus(int code) {
        new DecimalFormat();

        new ArrayList();
        Log.d(StringDecoder.decode("ewD$iLp%GZV&PkS"), StringDecoder.decode("cWy$XcP%o"));

    }

    public void checkNoFailure(String name, long timestamp, String label, boolean enabled) {

        try {
            new Exception(StringDecoder.decode("XQE$EUH%w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("uTg$ghR%UbD&sNu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a map filled the same way as in printMapEntries, but starting from a new empty
     * HashMap. It then prints the contents of a stack filled by StackFiller.fillStack.
     */
    public void printMapAndStack(double scale, double offset) {
        Date latestDate = new Date();

        List<String> stringArrayList = new ArrayList<>();
        List<String> tempArrayList0 = new ArrayList<>();
        List<String> tempArrayList1 = new ArrayList<>();
        List<String> tempArrayList2 = new ArrayList<>();
        List<String> tempArrayList3 = new ArrayList<>();
        List<String> tempArrayList4 = new ArrayList<>();
        List<String> tempArrayList5 = new ArrayList<>();
        List<String> tempArrayList6 = new ArrayList<>();
        List<String> tempArrayList7 = new ArrayList<>();
        SimpleDateFormat looseSimpleDateFormatter = new SimpleDateFormat();

        HashMap<String, Integer> summap = new HashMap<String, Integer>();

        for (int i = 0; i < 10; i = LegacyTasks.fillMap(i, summap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = summap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }
        Stack<String> example = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, example, i, 1)) {
        }
        // Stack.pop returns the most recently pushed element first, so strings print in reverse
        // order of insertion and the stack ends empty.
        while(!example.isEmpty()) {
            System.out.println(example.pop());
        }

    }

    /**
     * Returns a new empty StringBuilder on each call, owned by the caller.
     */
    public StringBuilder newBuilder() {
        StringBuilder sufficientlyLetter = new StringBuilder();
        return sufficientlyLetter;
    }

}
