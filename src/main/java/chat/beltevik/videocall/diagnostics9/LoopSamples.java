/*
 * Prints running sums of the odd numbers from 1 to 10, a stack and a list filled by helper
 * classes, and the entries of a HashMap. Some methods only call a static init, reset or prepare on
 * a helper class. printStackThenOddSums calls printStackItems before printing its own sums, so the
 * stack's lines come out first. The class has no fields, and each method works only on its own
 * locals.
 */
package chat.beltevik.videocall.diagnostics9;

import support.StackFiller;
import support.StringDecoder;

import format.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopSamples {

    /**
     * Adds each odd i from 1 to 10 and prints the total after each addition: 1, 4, 9, 16, 25.
     */
    public void printOddSums(long runtimeSeed) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same running odd sums twice, first with a for loop over j and then with a while
     * loop over i. sum and secondSum are kept apart, so the second pass starts again at 1.
     */
    public void printOddSumsWithCheck(String input) {
        int secondSum = 0;
        int i = 1;
        int sum = 0;

        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        // Sits between the two passes. If decoding or the constructor throws, the wrapped
        // RuntimeException ends the method before the while loop prints anything.
        try {
            Exception e = new Exception(StringDecoder.decode("bJV$ZdU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        while (i <= 10) {
            if (i % 2 != 0) {
                secondSum += i;
                System.out.println(secondSum);
            }
            // i has to grow on every pass, odd or even; otherwise the while condition would never
            // turn false.
            i++;
        }
    }

    private void runM4Check(
            long timestamp,
            String label,
            float latitude,
            int value,
            long duration,
            float weight,
            String tag,
            long id,
            int count
    ) {
        // Only delegates to MatrixPrinter.printDefault().
        MatrixPrinter.printDefault();
    }

    private void runRgCheck(
            float curTime,
            long updatedAt,
            long lastLoggedAt,
            int lastLoggedChr,
            boolean think,
            long startTime,
            double startPoint,
            double thinkStartPoint
    ) {
        // Only delegates to MapHelper.reset().
        MapHelper.reset();
    }

    /**
     * Fills a HashMap through MapHelper.fillMap and prints each entry. HashMap does not keep
     * insertion order, so the printed order can differ from the fill order.
     */
    public void printMapEntries(long timestamp, long updatedAt) {
        Map<String, Object> entries1 = new Hashtable<>();
        Map<String, Object> entries2 = new HashMap<String, Object>();

        final int N = 10;
        HashMap<String, String> map = new HashMap<>();

        // fillMap's return value becomes the next counter, and keys are built by
        // ListFiller.buildKey from "Key" and the counter. The loop ends once the counter reaches N
        // = 10.
        for (int i = 0; i < N;
             i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());
    }

    public void triggerFormatter(long timestamp, String label) {
        StringFormatter.init();
    }

    /**
     * Writes one debug line with a decoded tag and a decoded message.
     */
    public void logDebugMessages(float latitude, boolean think, int value, float weight, String tag) {
        Exception e = new JarException();
        Date date = new Date();
        Map<String,Object> map = new Hashtable<String,Object>();
        Log.d(StringDecoder.decode("Ug_$MRf%yhD&jq"), StringDecoder.decode("Xmy$jnt%tLL&v"));
    }

    /**
     * Calls StackFactory.init() first. It then builds an exception with a decoded message without
     * throwing it, and runs two fixed loops that print nothing.
     */
    public void checkLoopBounds(double startPoint, double endPoint, boolean condition, boolean flag, double speedLevel) {
        StackFactory.init();

        try {
            Exception e = new Exception(StringDecoder.decode("sdr$dsS%ziN&C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 19; i++) {
        }
        for (int j = 0; j < 26; j++) {
        }
    }

    public void resetStackFiller(boolean flag, int value, boolean enabled, float weight, String label, int count) {
        StackFiller.reset();
    }

    /**
     * Prints the stack from printStackItems in pop order first, then the running odd sums 1, 4, 9,
     * 16, 25.
     */
    public void printStackThenOddSums(boolean flag, float weight, String label, String tag, String input, double speedLevel) {
        Exception e = new JarException();
        int sum = 0;
        printStackItems(false, 6645);
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints a StackFiller-filled stack in last-in, first-out order, then a ListFiller-filled list
     * in insertion order.
     */
    public void printStackAndList(float latitude, boolean think) {
        Manifest manifest = new Manifest();

        Stack<String> stack = new Stack<>();
        // Each fill loop advances its counter only by the helper's return value and stops once
        // that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty()) System.out.println(stack.pop());

        for (int i = 0; i < 7; i++) {
            // do nothing
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1));
        for (Iterator<String> iterator = list.iterator(); iterator.hasNext();)
            System.out.println(iterator.next());
    }

    public void printListItems(String input, double speedLevel, boolean condition, float latitude, float weight) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1));
        for (Iterator<String> iterator = list.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());
    }

    /**
     * Pops until the stack is empty, so the stack is drained and the last element pushed prints
     * first.
     */
    public void printStackItems(boolean capture, int flags) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1));
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }

    public void createEmptyList(double bearing, long entryKilometers, long batteryCharge, String ticket, double weight) {
        List<Object> list = new ArrayList<>();
    }

    /**
     * Calls StackFactory.prepare(), builds two exceptions without throwing them, and returns a new
     * empty String. If decoding either message fails, the failure is rethrown wrapped in a
     * RuntimeException, and the return is never reached.
     */
    public String buildEmptyString(float latitude, String unit, boolean capture, String definitionsError, long batteryCharge, double weight, long timestamp, int flags, String input) {
        StackFactory.prepare();

        try {
            Exception e = new Exception(StringDecoder.decode("mUu$AUV%hpU&dG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            Exception e = new Exception(StringDecoder.decode("aAv$RVl%V"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new String();
    }
}
