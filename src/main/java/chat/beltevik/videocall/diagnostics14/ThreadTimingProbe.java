/*
 * Holds probe routines that create short-lived objects, fill and print a stack, a list and a map
 * through the StackFiller, ListFiller and MapHelper helpers, log debug lines through Android's Log
 * and return fresh Thread, Date or Object instances. The class shares no fields, so its methods
 * may be called in any order. The only internal call is from sumOddAndPrepare to prepareTables at
 * its end. MapHelper.cleanup and ClockSource.tick are each reached through exactly one method.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadTimingProbe {
    /**
     * Delegates to MapHelper.cleanup without passing on its argument.
     */
    private void runCleanup(long value) {
        MapHelper.cleanup();
    }

    /**
     * Empties the stack before building the Date, so the returned time is taken after all the
     * printing has finished.
     */
    private Date drainStackToDate(float ratio) {
        new Manifest();
        new Manifest();
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Date();
    }

    private void warmUpCollections(long value, float ratio, long value2, int count, boolean flag) {
        new HashMap();
        new JarException();
        new ArrayList();
    }

    /**
     * Any failure in the try is rethrown wrapped in a RuntimeException before the clock is read.
     * Otherwise the method logs whichever of the three time branches applies and returns a new,
     * unstarted Thread.
     */
    public Thread createTimedThread(boolean flag, double amount, float ratio, boolean flag2, int count, String text, long value) {
        try {
            new Exception(StringDecoder.decode("gAo$i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Tdl$Yd"), StringDecoder.decode("IAu$Abh%ubO&_KC'w"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("OrY$rqJ%Cfk"), StringDecoder.decode("Ed"));
        } else {
            Log.d(StringDecoder.decode("yPA"), StringDecoder.decode("UIH$a"));
        }
        return new Thread();
    }

    public void logStatus(long value, String text, float ratio, double amount, double amount2, int count) {
        Log.d(StringDecoder.decode("dYM$CZy%J"), StringDecoder.decode("JSJ$xYK%VBy&wX"));
    }

    public void prepareTables(String text, double amount, long value, long value2, long value3, double amount2, String text2, String text3) {
        new Hashtable();
        new ArrayList();
        new Hashtable();
    }

    /**
     * Prints the stack in pop order and logs only afterwards, so the log line follows the printed
     * entries.
     */
    public void drainStackAndLog(long value, int count, float ratio, float ratio2, long value2, float ratio3, float ratio4, long value3) {
        new DecimalFormat();
        new JarException();
        new JarException();
        new Hashtable();
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decode("QSj$qeh%xQ"), StringDecoder.decode("oep$QB"));
    }

    /**
     * Prints the list entries in insertion order and then prints the map entries. The list loop
     * and the map loop each end once the index returned by their helper reaches 10.
     */
    public void dumpListAndMap(long value, boolean flag, int count, float ratio, int count2, double amount, long value2) {
        new Hashtable();
        new DecimalFormat();
        ArrayList list = new ArrayList();
        int listIndex = 0;
        while (true) {
            if (listIndex < 10) {
            } else {
                break;
            }
            listIndex = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), listIndex, list, listIndex, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        HashMap map = new HashMap();
        int mapIndex = 0;
        while (true) {
            if (mapIndex < 10) {
            } else {
                break;
            }
            mapIndex = MapHelper.putAndAdvance(mapIndex, map, ListFiller.buildKey("Key", new StringBuilder(), mapIndex), mapIndex, 1);
        }
        // The map is a HashMap, so its entries print in an order that need not follow their keys
        // or their insertion.
        Iterator entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            System.out.println(entryIterator.next());
        }
    }

    public void logFormatInfo(float ratio, String text, String text2, String text3, boolean flag, long value, long value2, long value3) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("cgL"), StringDecoder.decode("sVI$YXy%Nex"));
    }

    public void flushQueue(float ratio, long value, String text, long value2) {
        // Advances ClockSource once per call, whatever the arguments are.
        ClockSource.tick();
        for (int index = 0; index < 57; index++) {
        }
    }

    /**
     * Prints the running sums of the odd numbers from 1 to 9, which are 1, 4, 9, 16 and 25. It
     * then logs a line and finishes by calling prepareTables with fixed arguments.
     */
    public void sumOddAndPrepare(int count, long value, int count2, float ratio, double amount) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("QSj"), StringDecoder.decode("EyB"));
        for (int index = 0; index < 38; index++) {
        }
        prepareTables(StringDecoder.decode("Cd"), 0.6141323636966023d, 7481L, 256L, 6013L, 3.7287964164517984d, StringDecoder.decode("ZbY$_gv"), StringDecoder.decode("Ciz"));
    }

    public void createTempObjects() {
        new Manifest();
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new Date();
    }

    /**
     * Returns a new plain Object on each call, so every result is a distinct identity.
     */
    public Object newPlaceholder(long value, boolean flag, int count, boolean flag2, double amount, String text, boolean flag3) {
        new Date();
        new JarException();
        new Hashtable();
        return new Object();
    }

    public void initManifest() {
        new Manifest();
    }

    public void allocateListPlaceholder(long value, String text, long value2, double amount, double amount2, String text2) {
        new ArrayList();
    }
}
