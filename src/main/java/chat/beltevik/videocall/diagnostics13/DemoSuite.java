/*
 * Fills standard collections through the ListFiller, StackFiller and MapHelper helpers and prints
 * their contents to standard output. It also prints running sums of odd numbers and writes debug
 * log lines whose tag and message come from StringDecoder.decode. The class has no fields, and
 * each method builds its own local collections, so the methods can be called in any order.
 * runAllDemos chains several of them: it runs the odd-sum and list demo, then the map demo, then
 * picks one of three log lines by comparing two successive clock readings. Several methods only
 * forward to a static reset or refresh on a helper class.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class DemoSuite {

    public void emptyMethod(long param, float param2, String param3, float param4, String param5, float param6) {
    }

    /**
     * The first loop adds only the odd values 1, 3, 5, 7 and 9 and prints the total after each
     * one, giving 1, 4, 9, 16 and 25. The list is then printed in insertion order, since an
     * ArrayList keeps that order.
     */
    public void printOddSumAndStrings(float param, float param2, double param3, String param4, boolean param5, int param6, int param7, long param8, int param9) {
        final Map<String, String> map = new HashMap<String, String>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The fill loop that follows has an empty body and advances j only through the helper's
        // return value. It ends once that value reaches 10 or more, so the helper alone decides
        // how many elements the list gets.
        final ArrayList<String> list = new ArrayList<String>();
        // The helper adds the element and returns the next index
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        
        for (String element : list) {
            System.out.println(element);
        }

        // Both log arguments are produced when the call runs, by StringDecoder.decode, so the
        // logged text depends entirely on that helper.
        Log.d(StringDecoder.decode("wEv$NIW%Dre&p"), StringDecoder.decode("Ncs$x_v%fJf&lVA'jn"));
    }

    public void iterateMapEntries() {

        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new DecimalFormat();
        int n4 = 0;
        while (n4 < 19) {
            ++n4;
        }
        for (int i = 0; i < 7; ++i) {}

        // Map creation
        int n = 10; // Number of entries
        // The fill loop has an empty body and stops when MapHelper.putAndAdvance returns n (10) or
        // more. Keys come from ListFiller.buildKey with the prefix "Key" and the current index. A
        // HashMap keeps one value per key, so if buildKey ever produced the same key twice, the
        // later put would replace the earlier entry.
        HashMap<String, String> stringMap = new HashMap<>();
        // The helper puts the entry and returns the next index
        for (int j = 0; j < n; j = MapHelper.putAndAdvance(j, stringMap, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        // Iterate over the entries and print each one
        for (Map.Entry<String, String> element : stringMap.entrySet()) {
            // HashMap gives no iteration order, so entries may print in a different order from the
            // one they were put in. Each entry prints in key=value form.
            System.out.println(element);
        }
    }

    public void drainStack(int param, int param2) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        final SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        
        // With i running from 1 to 10, only the odd values are added, so this prints 1, 4, 9, 16
        // and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        
        // The fill loop ends once StackFiller.pushAndAdvance returns 10 or more, so the helper's
        // return value decides how many pushes happen.
        final Stack<String> stack = new Stack<String>();
        // The helper pushes the element and returns the next index
        for (int j = 0; j < 10; j = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), j, stack, j, 1)) {
        }
        
        // A Stack pops in last-in-first-out order, so elements print in reverse of the order they
        // were pushed. The loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createHashMap() {
        
        final Map<String, String> map = new HashMap<String, String>();
    }

    public void printListElements(String param) {

        new Hashtable<String, String>();
        // This prints the odd running totals 1, 4, 9, 16 and 25 before the list work starts.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int j = 0; j < 87; ++j) {}

        // List creation method
        int n = 10; // Let's create a list of 10 elements

        // The empty-bodied loop that follows depends on ListFiller.addAndAdvance to return the
        // next index. With n = 10, it stops as soon as that value is 10 or more.
        ArrayList<String> stringList = new ArrayList<>();
        // The helper adds the element and returns the next index
        for (int k = 0; k < n; k = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), k, stringList, k, 1)) {
        }

        // Iterate over the list and print each element using a for-each loop
        for (String element : stringList) {
            System.out.println(element);
        }
    }

    public void loopAndLog(float param, double param2, int param3, boolean param4, long param5, double param6, String param7, boolean param8, int param9) {
        
        for (int i = 0; i < 92; ++i) {}
        // The tag and the message are both decoded when the call runs.
        Log.d(StringDecoder.decode("Nou$OSD"), StringDecoder.decode("aOU$_ng%yci&gS_'zSU"));
    }

    public void logTimedThrow(String param, double param2, boolean param3, String param4, float param5) {

        // ListFiller.prepare runs first, before any decoding or logging in this method.
        ListFiller.prepare();

        for (int i = 0; i < 5; ++i) {}
        try {
            new Exception(StringDecoder.decode("MSs$KHw%qSL&bpP'Pf"));
        }
        catch (Exception ex) {
            // If StringDecoder.decode throws while the message is being built, the cause is
            // wrapped in a RuntimeException and the method exits before any clock-based logging.
            throw new RuntimeException(ex);
        }
        
        // The clock is read again in each test below. A smaller second reading means the wall
        // clock moved backwards, an equal one means both reads fell in the same millisecond, and a
        // larger one is the usual case. Exactly one of the three log lines is written.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("DYV$ZLT%meV&PBI'b"), StringDecoder.decode("aUi$Nsi%wCv&b"));
        }
        else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("XTO$JHZ%qEv&YfF'cXD"), StringDecoder.decode("hvL$TAx%Fis&wZg'gLg"));
            }
            else {
                Log.d(StringDecoder.decode("aqb$rKx%SLE"), StringDecoder.decode("eoE$SSK%PDk&vtL'LT"));
            }
        }
    }

    public void createCollections(boolean param, double param2, float param3, String param4, int param5, boolean param6) {
        
        final Map<String, String> map = new HashMap<String, String>();
        final Map<String, String> map2 = new HashMap<String, String>();
        final Map<String, String> map3 = new Hashtable<String, String>();
        final List<String> list = new ArrayList<String>();
    }

    public void callClockSource(boolean param, long param2, String param3, int param4, int param5, boolean param6) {
        // Forwards to ClockSource.reset; any effect lives in that class.
        ClockSource.reset();
    }

    public void createExceptions() {

        final Exception ex = new JarException();
        final Exception ex2 = new JarException();
        final Exception ex3 = new JarException();
        final Exception ex4 = new JarException();
    }

    public void callMapReset(String param, boolean param2, long param3, int param4, float param5, String param6, float param7, double param8, int param9) {
        // Forwards to MapHelper.reset; any state it clears lives in that helper.
        MapHelper.reset();
    }

    public void callClockRefresh(float param, String param2, String param3, boolean param4, String param5, double param6, float param7, int param8, long param9) {
        // Forwards to ClockSource.refresh.
        ClockSource.refresh();
    }

    public void logAndCreateHashMap() {
        Log.d(StringDecoder.decode("PNs$qQe%q"), StringDecoder.decode("PaR$TZe%Isb&yMM"));
        // The debug line is always written before createHashMap, which builds only a local map.
        createHashMap();
    }

    public void runAllDemos() {

        new Hashtable<String, String>();
        new Hashtable<String, String>();
        // This runs the odd-sum and list demo first, then the map demo, so their printed output
        // appears in that order ahead of the clock-chosen log line.
        printOddSumAndStrings(-7.589498f, 0.16376615f, -2.909016009586485, StringDecoder.decode("bgv$Y"), true, 5723, 9340, 3110L, 4522);
        iterateMapEntries();
        // The same three-way clock comparison as in logTimedThrow chooses which single debug line
        // is written.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("KcM$Qr_%XOB"), StringDecoder.decode("bcY$_FE%ckC&Veb'Fl"));
        }
        else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("jxU$nKe%rRz&mnW'W"), StringDecoder.decode("PAk$Rwe%lI_&Qja"));
            }
            else {
                Log.d(StringDecoder.decode("Cs"), StringDecoder.decode("pgB"));
            }
        }
    }
}
