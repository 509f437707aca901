/*
 * Fills collections through helper classes and prints their contents. Stacks are filled by
 * StackFiller and emptied with pop, and lists are filled by ListFiller and walked with an
 * Iterator; there are also small sum loops and clock-comparison logging. Each fill loop keeps
 * calling its helper until the index the helper returns reaches 10, so termination rests on that
 * helper advancing the index. The class holds no fields. iterateAndSumList calls sumUntilBreak,
 * which calls lookupDate; the other methods stand alone.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import stacks.StackFactory;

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

public class CollectionDemo {

    /**
     * Fills a new stack and then pops and prints until it is empty. Stack.pop returns the most
     * recently pushed element first, so the output runs in reverse of the push order.
     */
    public void drainStackThenThrow(double value) {
        Stack<String> stack_java = new Stack<>();

        int j_json = 0;
        // Passes the current index twice and a step of 1 to fillStack. The loop ends only when the
        // returned index is 10 or more.
        while (j_json < 10) {
            // the helper returns the next loop index
            j_json = StackFiller.fillStack("Str$ing", new StringBuilder(), j_json, stack_java, j_json, 1);
        }

        // hasNext is refreshed after every pop, so pop is never called on an empty stack, where it
        // would throw EmptyStackException.
        boolean hasNext = !stack_java.isEmpty();
        while (hasNext) {
            System.out.println(stack_java.pop());
            hasNext = !stack_java.isEmpty();
        }

        // If this block raises a checked exception, it reaches the caller wrapped in a
        // RuntimeException. Otherwise, the return inside the try ends the method normally.
        try {
            Exception exception_json = new Exception(StringDecoder.decode("nTl$qcl"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The try block runs first, so a failure there stops the method before any list is built.
     * After that, an ArrayList is filled through ListFiller and each element is printed in
     * insertion order.
     */
    public void iterateListLog(float amount, double value, boolean flag, int count, int limit, float ratio, float scale, boolean enabled, long time) {
        HashMap hashMap_java = new HashMap<>();

        try {
            Exception exception_json = new Exception(StringDecoder.decode("Elg$A"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> arrayList_java = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            // the helper returns the next loop index
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, arrayList_java, index, 1);
        }

        Iterator<String> iterator = arrayList_java.iterator();
        // hasNext is read before the loop and again after each next, so an empty list prints
        // nothing and next is never called past the end.
        boolean hasNext = iterator.hasNext();

        while (hasNext) {
            String item = iterator.next();
            System.out.println(item);
            hasNext = iterator.hasNext();
        }
    }

    /**
     * Returns a new SimpleDateFormat built with the default pattern and locale. Each call gives a
     * separate instance, which matters because SimpleDateFormat is not thread-safe and should not
     * be shared across threads.
     */
    public SimpleDateFormat createDateFormat(long time, int x, double value, boolean flag, String text, double ratio, double scale, boolean enabled, long timestamp) {
        ArrayList<StringBuilder> arrayList_java = new ArrayList<>();
        Hashtable<String, String> hashtable_java = new Hashtable<>();
        Hashtable<String, String> hashtable_java_util_Hashtable = new Hashtable<>();
        SimpleDateFormat simpleDateFormat_java = new SimpleDateFormat();
        return simpleDateFormat_java;
    }

    public void noOpCollections(int x, String label, boolean flag, String text, boolean enabled, float amount) {
        DecimalFormat decimalFormat_java = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList arrayList_java = new ArrayList<>();
    }

    /**
     * Starts from the list that ListFiller.listOf returns for a key and a decoded value, appends
     * through fillList until the index reaches 10, then prints every element. Elements are cast to
     * String, so any non-String element in that list would throw ClassCastException.
     */
    public void iterateKeyedList(double value) {
        ArrayList list = ListFiller.listOf("ecd$alW", StringDecoder.decode("Jgm$qK"));
        int index = 0;
        while (index < 10) {
            // the helper returns the next loop index
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1);
        }

        Iterator iterator = list.iterator();
        boolean hasNext = iterator.hasNext();

        while (hasNext) {
            String item = (String) iterator.next();
            System.out.println(item);
            hasNext = iterator.hasNext();
        }
    }

    /**
     * Compares two later clock reads against now and logs one of three decoded lines. The first is
     * written only if the wall clock moved back, the second if both reads fall in the same
     * millisecond, and the third otherwise.
     */
    public void logTimeBranches(long identityTs, boolean flag, long time, float amount, float ratio, String text) {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("OMx$fnM%tNJ&ehc"), StringDecoder.decode("wF_$BwW%ioI&P"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("avU$rod%omf&MGi'ix"), StringDecoder.decode("tW"));
            } else {
                Log.d(StringDecoder.decode("yDd$jrX%hrC&him'oOa"), StringDecoder.decode("EeA$SLp%ZQO&i_p'Wj"));
            }
        }

        // This loop runs 47 times and writes nothing.
        for (int q = 0; q < 47; q = q + 1) {
        }
    }

    /**
     * Uses the stack that StackFactory.createStack returns for the key PRG rather than a new one,
     * and tops it up through StackFiller. It then pops and prints everything, so any entries the
     * factory supplied are printed too, most recent first. A non-String element would fail the
     * cast in the print loop.
     */
    public void drainStackFromLookup(long time, boolean flag, double value, String principal_uri, String principal, float amount,
                                     String text, String label, float ratio) {
        Stack stack_java = StackFactory.createStack("PRG", StringDecoder.decode("ZaL$vJ"));
        int index = 0;
        while (index < 10) {
            // the helper returns the next loop index
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack_java, index, 1);
        }

        boolean hasNext = !stack_java.isEmpty();
        while (hasNext) {
            System.out.println((String) stack_java.pop());
            hasNext = !stack_java.isEmpty();
        }
    }

    public void noOpJarDate(boolean flag, long time, int count, double value) {
        JarException jarException_java = new JarException();
        JarException jarException_java_util_JarException = new JarException();
        Date date_java = new Date();
    }

    /**
     * Returns the Date that StringFormatter.parseDate produces from a fixed string and a key from
     * ListFiller.keyOf. The same inputs are used on every call.
     */
    public Date lookupDate(int count) {
        Date parsedDate = StringFormatter.parseDate("vmX$fyt%QuR&a", ListFiller.keyOf("BgO$Rmd%ktk&JG"));
        return parsedDate;
    }

    /**
     * Adds 1, 2, 3 and so on, stopping once the total reaches 5. The totals run 1, 3, 6, so the
     * loop breaks at i = 3 and prints 6. It then asks lookupDate for its date and writes one debug
     * line.
     */
    public void sumUntilBreak(int count, long time, long limit, boolean flag, String text, String label, String name, boolean enabled) {
        ArrayList<String> arrayList_java = new ArrayList<>();

        DecimalFormat decimalFormat_java = new DecimalFormat();
        HashMap hashMap_java = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            sum += i;
            // Because the test is >= and not ==, the first total of at least 5 becomes the result,
            // so 6 is printed rather than 5.
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        Date test = lookupDate(5860);

        Log.d(StringDecoder.decode("dro"), StringDecoder.decode("tep$ghY%Pvo&Dsk'eMk"));
    }


    /**
     * Fills and prints a list, then calls sumUntilBreak with fixed and decoded arguments. Its
     * output therefore ends with 6 and that method's log line.
     */
    public void iterateAndSumList() {
        ArrayList<String> arrayList_java = new ArrayList<>();
        int j = 0;

        while (j < 10) {
            // the helper returns the next loop index
            j = ListFiller.fillList("Str$ing", new StringBuilder(), j, arrayList_java, j, 1);
        }

        Iterator<String> iterator = arrayList_java.iterator();
        boolean hasNext = iterator.hasNext();

        while (hasNext) {
            String item = iterator.next();
            System.out.println(item);
            hasNext = iterator.hasNext();
        }

        sumUntilBreak(120, 1347L, 6141L, false, StringDecoder.decode("Eeo$xyI%Zwe"), StringDecoder.decode("UPQ"), StringDecoder.decode("lCd$Qdd"), true);
    }

    /**
     * Writes the debug line first, then prints the odd running sums 1, 4, 9, 16, 25, and finally
     * fills a list through ListFiller and prints its items in order.
     */
    public void logSumAndIterate(int count, double value, String username, boolean flag, int limit, double ratio, boolean enabled) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Log.d(StringDecoder.decode("XhD$S_J%wxE&_yX'l"),
                StringDecoder.decode("rkP"));
        int sum = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList<String> arrayList_java = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            // the helper returns the next loop index
            index = ListFiller.fillList("Str$ing", new StringBuilder(), index, arrayList_java, index, 1);
        }

        Iterator<String> iterator = arrayList_java.iterator();
        boolean hasNext = iterator.hasNext();
        while (hasNext) {
            String item = iterator.next();
            System.out.println(item);
            hasNext = iterator.hasNext();
        }
    }

    public void triggerClear(long time) {
        // MapHelper.clear is a static call, so its effect is not tied to this CollectionDemo
        // instance.
        MapHelper.clear();
    }


    public void noOpPlaceholder(boolean authorize) {

    }

    public void noOpFloatSink(float token, float dx_android, int dx_camera, int yCamera, long pointRotation) {

    }


}
