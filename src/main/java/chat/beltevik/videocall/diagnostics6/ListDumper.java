/*
 * Prints list, stack, map and array contents to standard output and writes Android debug log
 * entries whose text comes from StringDecoder. The methods share no fields and can be called in
 * any order. Filling is delegated to static helpers: ListFiller, StackFiller and LegacyTasks. Each
 * fill loop runs until the helper's returned index reaches 10, and the collection is then printed
 * in its own iteration order. Methods that build an exception message wrap any failure in a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import collect.ListFiller;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class ListDumper {
    public void logTag(long timestamp, String label, float scale, double weight, long id, boolean active) {
        Log.d(StringDecoder.decode("CIo$Kcp%Byt&XQI'rE"), StringDecoder.decode("g_h$wCp"));
    }

    public void returnAfterTry() {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        Date now = new Date();
        java.util.ArrayList<Object> a1 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> a2 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> a3 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> a4 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> a5 = new java.util.ArrayList<>();

        try {
            Exception e = new Exception(StringDecoder.decode("tdz$_rC%RjQ&Ikh"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void allocateLists(float value, long id) {
        Hashtable<Integer, Object> map = new Hashtable<>();
        java.util.ArrayList<Object> list1 = new java.util.ArrayList<>();
        java.util.ArrayList<Object> list2 = new java.util.ArrayList<>();
    }

    public void printListElements(int count, boolean flag, boolean tail, int total) {
        // The fill loop below works on the list returned by createList rather than a new one, so
        // anything createList placed in it is printed along with the added items.
        ArrayList<String> list = ListFiller.createList("GaN$OYO", StringDecoder.decode("zM_$nbE%k"));
        int i = 0;
        while (i < 10) {
            i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1);
        }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // Logged only after every element has been printed.
        Log.d(StringDecoder.decode("dpS$XG"), StringDecoder.decode("hto$GSx%ZmO&FUM'DVS"));
    }

    public void printDefaultsAndOdd(boolean enabled, boolean fast, double first, double second) {
        StackFiller.printDefaults();

        // Prints the odd entries 1, 3 and 5 after StackFiller.printDefaults has run.
        int[] nums = new int[]{1,2,3,4,5};
        for (int v : nums) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void logClockAndLoop(float value, double anotherValue, float anotherFloat, int count) {
        long stamp = System.currentTimeMillis();

        // The clock is read again in each test. The equal branch needs both reads in the same
        // millisecond, and the first branch only fires if the wall clock is set back.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("dD_$Np"), StringDecoder.decode("lAl$OhZ%EW_&WR"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("vNO$_do%ZW_&dXU"), StringDecoder.decode("kzQ$LyU%jNq&lfb"));
        } else {
            Log.d(StringDecoder.decode("iyX$hg_%Rfc"), StringDecoder.decode("pDj$r"));
        }

        for (int i = 0; i < 43; i++) {
        }
    }

    public void runDefaultsHook(boolean flag, double ratio, String label, String extra, boolean extra2, String extra3, long extra4) {
        // Delegates to StackFiller.runDefaults.
        StackFiller.runDefaults();
    }

    public void logThenReturn(long id, double ratio, int count, long extra) {
        // The log is written before the exception message is decoded, so a decoding failure below
        // does not suppress it.
        Log.d(StringDecoder.decode("Pfp$Jnb%ttF&es"), StringDecoder.decode("FMe$PUd%LqC&Upv'Te"));
        try {
            Exception e = new Exception(StringDecoder.decode("bQW$g"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logDates() {
        java.util.jar.JarException item = new java.util.jar.JarException();
        Date d1 = new Date();
        Date d2 = new Date();
        Log.d(StringDecoder.decode("bM_$M"), StringDecoder.decode("Elg$tLV%hpt&Ety"));
    }

    public void printStackItems(float scale, double weight, boolean active, float aVal, String tag, float bVal, boolean toggle, long idx, float cVal) {
        java.util.Stack<String> stack = new java.util.Stack<>();
        int i = 0;
        while (i < 10) {
            // Ends when fillStack's returned index reaches 10. Popping then prints the strings
            // last-pushed first.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (stack.isEmpty() != true) {
            System.out.println(stack.pop());
        }
    }

    public void printStackLoop(String value, float weight, boolean flag, boolean checked, boolean positive) {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();

        java.util.Stack<String> stack = new java.util.Stack<>();
        int i = 0;
        while (i < 10) {
            // Same fill-then-drain sequence as printStackItems, so the output comes out in reverse
            // push order.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (stack.isEmpty() != true) {
            System.out.println(stack.pop());
        }
    }

    public void printMapEntries(long id) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.util.jar.JarException item = new java.util.jar.JarException();

        HashMap<Object, Object> map = new HashMap<>();
        int i = 0;
        while (i < 10) {
            // The key for each step is built by ListFiller.buildKey from "Key" and the current
            // index before fillMap runs. The loop stops when the returned index reaches 10.
            i = LegacyTasks.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // HashMap iteration order does not follow insertion order, so entries may print in any
        // order.
        java.util.Iterator<?> it = map.entrySet().iterator();
        while (it.hasNext()) {
            // Each element is a Map.Entry, which prints through its toString as key=value.
            System.out.println(it.next());
        }
    }

    public void sumOddValues(boolean flag, float value, float value2, long id, boolean extra) {
        int sum = 0;
        // Prints running sums of odd i from 1 to 10: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void emptyLoop(long id, long big, String label, int count, boolean flag, long bigger) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        for (int i = 0; i < 19; i++) {
        }
    }

    public void allocateMap(long value, int count, float value2, boolean flag) {
        java.util.Map<?, ?> map = new HashMap();
    }
}
