/*
 * Gathers routines that print odd values from a fixed five-element array, running odd sums, list
 * entries in list order and stack entries last-pushed-first. Other methods only call a static
 * helper (StackFactory.prepare, ClockSource.sync, StringFormatter.formatAll) or return a new
 * Properties or Thread. The class holds no fields, so nothing carries over between calls.
 * sumOddAndDrain runs three independent stages in a fixed order: odd sums, stack fill and drain,
 * then the capped running total.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import stacks.StackFactory;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class OddSumReporter {

    private void printOddValues(String label, int count, int count2, boolean flag, String label12, float valueF, double valueD, double valueD2) {
        JarException jarException = new JarException();
        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        // Logs once before the loop.
        Log.d(StringDecoder.decode("GWf$Fn"), StringDecoder.decode("wT_$fML%Gu"));
        int[] values = new int[5];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        int index = 0;
        // Walks the array {1, 2, 3, 4, 5} and prints only the odd entries, giving 1, 3 and 5. Both
        // branches advance index, so the loop ends after five passes.
        while(index < 5) {
            int value = values[index];
            if(value % 2 != 0) {
                System.out.println(value);
                ++index;
                continue;
            }

            ++index;
        }
    }

    public void reportOddAndClock() {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[] values = new int[5];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        int index = 0;
        while(index < 5) {
            int value = values[index];
            if(value % 2 != 0) {
                System.out.println(value);
                ++index;
                continue;
            }

            ++index;
        }

        // The backward and same-millisecond cases log and return early. Only a later reading
        // reaches the final log.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("POj$qpv%qOE"), StringDecoder.decode("pmY$UyS%fO"));
            return;
        }

        if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("dKN$_UC%pN"), StringDecoder.decode("HyM$Ipo%cMN&MG_'ML"));
            return;
        }

        Log.d(StringDecoder.decode("vlI$p"), StringDecoder.decode("LvV$noS%D"));
    }

    public void logTag(double valueD, float valueF, long stamp, String label4, float valueF2) {
        Log.d(StringDecoder.decode("tk"), StringDecoder.decode("RBj$fRh%Yve"));
    }

    public void invokeLibraryInit(int count, String label1, int count2, int count3, boolean flag) {
        StackFactory.prepare();
    }

    public Properties createEmptyProperties(boolean flag, String label1, int count, float valueF, boolean flag2, long stamp, boolean flag3, String label4, long stamp5) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        // Returns a new, empty Properties. The arguments and the objects built first do not shape
        // it.
        return new Properties();
    }

    public void sumOddAndDrain(int count, String label2, long stamp, float valueF, int count3, long stamp4) {
        Hashtable<String, String> table = new Hashtable<>();
        // total and step are set here but are read only by the last loop, after the odd sums and
        // the stack drain.
        int total = 0;
        int step = 1;
        int oddSum = 0;
        int n = 1;
        // Prints the running odd sums 1, 4, 9, 16, 25. The continue skips the second increment, so
        // n rises by one on each pass either way.
        while(n <= 10) {
            if(n % 2 != 0) {
                oddSum += n;
                System.out.println(oddSum);
                ++n;
                continue;
            }

            ++n;
        }

        Stack<String> stack = new Stack<>();
        // The loop ends once the index returned by StackFiller.pushNext reaches 10.
        for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Pops until the stack is empty, so entries print last pushed first.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The capped sum goes 1, then 3, then 6, breaks at step 3, and prints 6.
        while(step <= 10) {
            total += step;
            if(total >= 5) {
                break;
            }

            ++step;
        }

        System.out.println(total);
    }

    public void triggerNativeRefresh(String label, long stamp, double valueD) {
        ClockSource.sync();
    }

    public void printListItems(String label, String label2) {
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        Date date = new Date();
        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("Lcp$vod%j_y"));
        }
        catch(Exception e) {
            // If building the message fails, the cause is rethrown as a RuntimeException and no
            // list is printed.
            throw new RuntimeException(e);
        }

        // The list starts from ListFiller.createList, so its initial contents print ahead of, or
        // along with, what the loop adds, in list order.
        ArrayList<String> items = ListFiller.createList("EgO$USu%TwJ&_WD'w", StringDecoder.decode("acD$TYU%WLf&XY"));
        // the helper adds one entry and returns the next index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        Iterator<String> iterator = items.iterator();
        while(iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
    }

    public void initHelpers(float valueF, long stamp) {
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        JarException jarException = new JarException();
    }

    public void printLoopedList(long stamp, double valueD) {
        // An empty 77-pass loop runs before the list is filled, and an empty 56-pass loop runs
        // after it is printed.
        for(int i = 0; i < 77; ++i) {
        }

        ArrayList<String> items = new ArrayList<>();
        for(int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, items, j, 1)) {
        }

        Iterator<String> iterator = items.iterator();
        while(iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }

        for(int k = 0; k < 56; ++k) {
        }
    }

    public void invokeSyncNotify(double valueD, double valueD1) {
        StringFormatter.formatAll();
    }

    private void noOpPrivate(boolean flag, String label2, String label3, long stamp, long stamp4, float valueF, double valueD, long stamp6, long stamp7) {
    }

    public void touchManifest(String label, float valueF, String label2, String label3, double valueD1) {
        Manifest manifest = new Manifest();
    }

    public Thread newWorkerThread(String label, double valueD, String label2, boolean flag, float valueF1, boolean flag2, float valueF2, boolean flag3, int count3) {
        // Returns a new Thread that has no task and has not been started. Starting it runs the
        // default empty run method.
        return new Thread();
    }

    public void placeholderAction(boolean flag, long stamp, float valueF, int count2, long stamp3) {
    }
}
