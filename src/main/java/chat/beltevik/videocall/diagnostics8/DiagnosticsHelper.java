/*
 * Runs small console and log routines: a reversed print of a helper-filled stack, prints of
 * helper-filled lists and maps, a running sum of odd numbers, and debug lines chosen by comparing
 * the clock with a reference timestamp. The class has no fields, so any state lives in the static
 * helpers ListFiller, StackFiller, MapHelper and MatrixPrinter. The calls between its own methods
 * are printOddSum into allocateCollections and setupDefaults into defaultsHook.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    /**
     * A Stack pops the last pushed entry first, so the entries print in reverse order of
     * insertion. The while loop drains the stack completely before returning.
     */
    private void printStack(String name, double value, int i, float v, float v1, int len) {
        Stack<String> myStack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int temp = 0; temp < 10; temp = StackFiller.pushAndStep("Str$ing", new StringBuilder(), temp, myStack, temp, 1)) {
        }
        while(!myStack.isEmpty()) System.out.println(myStack.pop());
    }

    public void refresh() {
        ListFiller.prepare();
    }

    /**
     * Compares the current time against MatrixPrinter.readTimestamp() and logs one of three
     * decoded lines: clock earlier than the stored value, equal to it to the millisecond, or
     * later. currentTimeMillis is read again for each test, so if the clock ticks between the two
     * reads, the equal branch can be skipped and the later branch taken.
     */
    public void checkClockSkew(float v, int o, double v1, long c) {
        long lastTimestamp = MatrixPrinter.readTimestamp();
        if(System.currentTimeMillis() < lastTimestamp) {
            Log.d(StringDecoder.decode("RSF$c"), StringDecoder.decode("QEO"));
        } else if(System.currentTimeMillis() == lastTimestamp) {
            Log.d(StringDecoder.decode("BFS$CUH%c_h&LRl'p"), StringDecoder.decode("Xcj$ynX"));
        } else {
            Log.d(StringDecoder.decode("dDi"), StringDecoder.decode("wyU$hiA%gR"));
        }
        for (int i=0;i<80;i++) {

        }
        for (int i=0;i<30;i++){

        }
    }

    public void prepareState(String o, double v, long v1, double v2, boolean b, boolean b1, float v3) {
        Manifest temp = new Manifest();
        Manifest temp2 = new Manifest();
        Map myMap = new HashMap();
        Date temp3 = new Date();
    }

    /**
     * The loop advances by the return value of ListFiller.addAndStep, and the strings then print
     * in list order.
     */
    public void printList(long p, float id, double o) {
        List<String> myList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        for (String s : myList) {
            System.out.println(s);
        }
    }

    public void allocateCollections(float cache, boolean enabled, float key, double ttl, int mode) {
        Hashtable temp = new Hashtable();
        Map temp2 = new HashMap();
        Map temp3 = new HashMap();
        DecimalFormat temp4 = new DecimalFormat();
    }

    /**
     * Keys come from ListFiller.buildKey, and the loop index is whatever MapHelper.putAndStep
     * returns. Entries print in HashMap iteration order, which need not match insertion order, and
     * each prints as key=value. A new Object is returned whatever the map holds.
     */
    public Object printMapEntries(boolean b) {
        JarException temp = new JarException();
        Hashtable temp2 = new Hashtable();
        JarException temp3 = new JarException();
        List temp4 = new ArrayList();
        Map myMap = new HashMap();
        // the helper puts the key into the map and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, myMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Object o : myMap.entrySet()) {
            System.out.println(o);
        }
        return new Object();
    }

    /**
     * Calls ListFiller.initialize and allocateCollections with fixed values. It then adds the odd
     * numbers 1, 3, 5, 7 and 9, printing the running total after each: 1, 4, 9, 16, 25.
     */
    public void printOddSum(int age) {
        ListFiller.initialize();
        allocateCollections(2.6768413f, false, 3.789305f, 0.5772312702461617d, 4465);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Ends by calling defaultsHook with fixed arguments. Because defaultsHook has an empty body,
     * that call returns immediately.
     */
    public void setupDefaults(int i, float id, boolean b) {
        List temp = new ArrayList();
        DecimalFormat temp2 = new DecimalFormat();
        Map temp3 = new HashMap();
        DecimalFormat temp4 = new DecimalFormat();
        Date temp5 = new Date();
        defaultsHook(0.13237350544863213d, 3115L);
    }
    /**
     * The reference timestamp is read in this same method just before the comparisons, so the
     * branch taken depends only on whether the clock went backward, stayed on the same
     * millisecond, or moved forward between the reads. Exactly one debug line is written.
     */
    public void logTimeOrder(float ttlSeconds) {
        Hashtable temp = new Hashtable();
        Manifest temp2 = new Manifest();
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("XHo$kOu%CWk&ye"), StringDecoder.decode("RXG$PKj"));
        } else if(System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("nPp$m"), StringDecoder.decode("JsK$RiB%xLZ"));
        } else {
            Log.d(StringDecoder.decode("GFz$Ebg%zQn"), StringDecoder.decode("cFG$xX"));
        }
    }

    public void resetMaps() {
        Date temp = new Date();
        Map myMap = new HashMap();
        Map myMap2 = new HashMap();
        Map myMap3 = new HashMap();
        Map myMap4 = new HashMap();
        Map myMap5 = new HashMap();
        Map myMap6 = new HashMap();
    }

    public void defaultsHook(double p, long mode) {

    }

    /**
     * Returns a new Thread built with no Runnable and not started. If a caller starts it, Thread's
     * default run method does nothing and the thread ends at once.
     */
    public Thread createWorker(long ttlSeconds, boolean enabled, long delay, long id, boolean flag) {
        return new Thread();
    }

    public void emptyHook(int amount, long ttl, float r, boolean b, float capacity, long size) {

    }

    public void allocateMap(String id, double amount, double o, long ttlSeconds, String p, String sessionToken, int key) {
        Map myMap = new HashMap();
    }
}
