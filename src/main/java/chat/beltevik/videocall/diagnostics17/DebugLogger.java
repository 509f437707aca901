/*
 * Groups console and debug-log routines that build fixed data, print it, and emit Android debug
 * messages whose tag and text come from StringDecoder.decode calls. Several methods print a 3 by 4
 * table of products (row+1)*(column+1) through ConsolePrinter.printValue. Some then compare two
 * successive System.currentTimeMillis readings to choose one of three log messages. Others fill a
 * Stack, HashMap or ArrayList through helper calls that return the next loop index, then print the
 * contents. The class has no fields, so calls share no state here, and startClock and
 * prepareConsole each make a single call to ClockSource or ConsolePrinter.
 */
package chat.beltevik.videocall.diagnostics17;

import android.util.Log;

import app.StackFiller;

import app.StringDecoder;

import codec.TagDecoder;

import collect.ListFiller;

import data.MapHelper;

import print.ConsolePrinter;

import timing.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Forwards to MapHelper.refresh(), which takes no arguments, so none of the seven parameters
     * change what this call does.
     */
    public void runMysteryMethod(float price, float tax, boolean flag, long timestamp, boolean belowThreshold, String eventName, double total) {
        MapHelper.refresh();
    }

    public void runAndLog(int count, float threshold, double total, String eventName, long timestamp) {
        // Passes fixed literal values rather than this method's own arguments, so the refresh step
        // does not depend on what the caller supplies.
        runMysteryMethod(1.9877703F, -1.5851189F, false, 2272L, false, StringDecoder.decode("S_D$yWJ%x"), -1.663431598214797);
        // Runs after the refresh, at DEBUG priority; both the tag and the message are decoded on
        // every call rather than cached.
        Log.d(StringDecoder.decode("CaL$uMJ%Qtw&H"), StringDecoder.decode("Sap$IYn%Cnh&JsX'jce"));
    }

    public String createEmptyString() {
        Hashtable<String, String> item = new Hashtable<String, String>();
        HashMap<String, Integer> properties = new HashMap<String, Integer>();
        Date dateAccessed = new Date();

        // Returns a newly allocated String with no characters, so each call yields a distinct
        // object.
        return new String();
    }

    public Properties checkTimeSyncAndPrintMatrix(long timestamp) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Date dateAccessed = new Date();

        // Each cell holds (row+1)*(column+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                // Each cell goes to ConsolePrinter.printValue with a fresh StringBuilder, a
                // single-space separator and System.out, and the println after the inner loop
                // starts a new line for the next row.
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }

        // This is the first clock reading; each test below takes its own fresh reading, so the
        // equality test can see a different time than the less-than test.
        long localTime = System.currentTimeMillis();

        // Taken only if the wall clock steps backwards between the two reads, for example after a
        // system time change.
        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("DsY$ZNu%miy&mX"), StringDecoder.decode("eGe$MsT%Oqt&SPs"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("iDU$zJA%hmC&Skl'n"), StringDecoder.decode("Qkz$olW%Aey&EYM"));
        } else {
            Log.d(StringDecoder.decode("UfS$W"), StringDecoder.decode("GbR$bzv%RVR&_UA"));
        }

        // Returns a new, empty Properties object with no default table.
        return new Properties();
    }

    public void measureMysteryProcess(String eventName, double total, float threshold, int count, float weight, boolean belowThreshold) {
        Date dateAccessed = new Date();
        Date dateAdded = new Date();
        Date dateReleased = new Date();
        Date dateUpdated = new Date();
        Date lastModified = new Date();

        JarException jarException = new JarException();

        for (int i = 0; i < 35; i++) {}
        for (int i = 0; i < 79; i++) {}
    }

    public void startClock(String eventName, boolean active, int count, float threshold, boolean belowThreshold, String label, String description, String category, float weight) {
        // Makes one call to ClockSource.start(); ClockSource.stop() is called from
        // TimeLogger.stopClock.
        ClockSource.start();
    }

    /**
     * Prints the same 3 by 4 product table as checkTimeSyncAndPrintMatrix and picks among three
     * debug messages by the same clock comparison, but returns nothing.
     */
    public void printMatrixAndLogTime(double total, boolean active, boolean someFlag, long timestamp, boolean belowThreshold, String label, boolean verbose, boolean enabled) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();

        int[][] myArray = new int[3][4];

        for (int row = 0; row < myArray.length; ++row) {

            for (int column = 0; column < 4; ++column) {

                myArray[row][column] = (row + 1) * (column + 1);
                ConsolePrinter.printValue(new StringBuilder(), myArray[row][column], " ", System.out);
            }
            System.out.println();
        }

        long localTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < localTime) {
            Log.d(StringDecoder.decode("yZE$hSJ%Vlj&VWi'r"), StringDecoder.decode("foD$rt"));
        } else if (System.currentTimeMillis() == localTime) {
            Log.d(StringDecoder.decode("Dgg$_nL%MSs"), StringDecoder.decode("WPw$rFu%qrx&n"));
        } else {
            Log.d(StringDecoder.decode("jNs$sMg%uVn&FI"), StringDecoder.decode("IZD"));
        }
    }

    public void printStackAndMap(int count, String eventName, String label) {
        // Unlike the other log calls in this class, this tag comes from TagDecoder rather than
        // StringDecoder.
        Log.d(TagDecoder.decode("nIb$Jzv%_pm&z"), StringDecoder.decode("Ucy$_BY%Qfa"));

        // Constructing an Exception does not throw it, so the catch sees only a failure raised
        // while decoding the message or building the object, and rethrows that as an unchecked
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("mJg$F"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Entries print in reverse order of pushing, because pop removes the most recent element,
        // and the while loop ends with the stack empty.
        Stack<String> stack = new Stack<String>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Keys come from ListFiller.buildKey using the prefix and the index. HashMap iteration
        // below follows hash order, not insertion order, and a repeated key would replace the
        // earlier value.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}

        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Fills and prints a map the same way as the second half of printStackAndMap, then runs the
     * decode-and-wrap step.
     */
    public void generateMap(String eventName, float threshold, double total, String label, int count, int index, String description) {
        Date dateAccessed = new Date();

        // Printing happens before the try block, so a decode failure there is raised only after
        // the map entries are already on the console.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}

        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("QEB$_Jx%f_F&I"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printStringList(double total, String description, double cost, int count, boolean active) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> emptyList = new ArrayList<String>();
        Manifest manifest = new Manifest();

        // Unlike the stack in printStackAndMap, this ArrayList is iterated in the order its
        // entries were added.
        ArrayList<String> stringArray = new ArrayList<String>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringArray, i, 1)) {}

        Iterator<String> iterator = stringArray.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        for (int i = 0; i < 43; i++) {}
    }

    /**
     * Makes one call to ConsolePrinter.prepare(); ConsolePrinter.release() is called from
     * TimeLogger.releaseConsole.
     */
    public void prepareConsole() {
        ConsolePrinter.prepare();
    }

    private void noOpPrivate(int count, float threshold, int index, float weight, boolean active, float ratio, double total, String label) {
    }

    public void createDate(String label, boolean active) {
        Date dateAccessed = new Date();
    }

    public void noOp(int count, double total, boolean active, int index) {
    }

    public void createHashMap() {
        HashMap<Integer, String> map = new HashMap<Integer, String>();
    }
}
