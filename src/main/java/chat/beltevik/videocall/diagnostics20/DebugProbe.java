/*
 * Console and Android debug-log routines that build small collections or formatters and print
 * short computed sequences: a capped running sum, odd numbers and their running totals, a 3x4
 * product table, and list and stack contents. The class has no fields, so calls share no state and
 * can run in any order. Output goes to System.out and, through Log.d, to the debug log. Tags and
 * messages are produced at run time by StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import app.StackFiller;

import collect.ListFiller;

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

public class DebugProbe {
    private void printStackSum(int seed, String tag, boolean ok, long size, String pattern, long min, float level, int n, String topic) {
        new JarException();
        int total = 0;
        // Adds 1, then 2, then 3, and breaks as soon as the total reaches 5 or more. The totals
        // run 1, 3, 6, so 6 is printed rather than the full sum of 55.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    private void spinDelay(float step, double ratio, long value) {
        List<String> first = new ArrayList<>();
        Hashtable<String, String> second = new Hashtable<>();
        List<String> third = new ArrayList<>();
        for (int i = 0; i < 72; i++) {}
    }

    private void createFormatters(float factor, long min, String text, long length, boolean active, float scale) {
        new JarException();
        DecimalFormat engineering = new DecimalFormat();
        DecimalFormat basic = new DecimalFormat();
        DecimalFormat precise = new DecimalFormat();
        DecimalFormat plain = new DecimalFormat();
    }

    public void createMaps(boolean q, int count, long min, boolean steady, long max, boolean on, int offset) {
        SimpleDateFormat first = new SimpleDateFormat();
        Map<String, String> secondMap = new HashMap<>();
        Map<String, String> thirdMap = new HashMap<>();
    }

    public Date newDateNow(long seed, float mean, String name, boolean active) {
        SimpleDateFormat primaryFormatter = new SimpleDateFormat();
        List<String> items = new ArrayList<>();
        // The returned Date holds the system time at the moment of this call.
        Date now = new Date();
        return now;
    }

    public void printOddSums(double scale) {
        new JarException();
        Map<String, String> first = new HashMap<>();
        Map<String, String> second = new HashMap<>();
        Map<String, String> third = new HashMap<>();
        Map<String, String> fourth = new HashMap<>();
        Map<String, String> fifth = new HashMap<>();
        Map<String, String> sixth = new HashMap<>();
        Map<String, String> seventh = new HashMap<>();
        Map<String, String> eighth = new HashMap<>();
        Hashtable<String, String> registry = new Hashtable<>();
        new Manifest();
        // Writes one debug-level line before the loop. Both the tag and the message are decoded at
        // run time, so their text cannot be read here.
        Log.d(StringDecoder.decode("buc$XzC%Fuo&JAG'WJ"), StringDecoder.decode("ejh$jO"));
        int total = 0;
        // Only odd i are added, and the total is printed after each addition. The totals are 1, 4,
        // 9, 16 and 25, giving five lines that are each the square of how many odd numbers have
        // been seen.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void noOpHashtables(double n, long mask, String tag, float mean, int index) {
        Hashtable<String, String> active = new Hashtable<>();
        Hashtable<String, String> secondary = new Hashtable<>();
        Hashtable<String, String> tertiary = new Hashtable<>();
    }

    public void initLogging(int p, long mask, double min, boolean q, String text, int limit, double max, String prefix, long offset) {
        // StackFactory.prepare runs before any message is decoded. In each try block, an exception
        // thrown while decoding or constructing is caught and rethrown wrapped in a
        // RuntimeException, which ends the method before the log call.
        StackFactory.prepare();
        try {
            new Exception(StringDecoder.decode("yXe$Poo%ax"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("dsF$fji%VVY&z"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("enn$CLU%exT&q_t'Gu"), StringDecoder.decode("rli$KyH%xn"));
    }

    public void runSpinDelay(long seed, int n, boolean active, boolean q, String delta, long value, double scale, long offset, String alt) {
        Date stamp = new Date();
        // Passes fixed literal arguments to spinDelay, so none of this method's own parameters
        // affect the call.
        spinDelay(0.7302585f, -0.49852737514507517d, 108L);
    }

    public void printMatrixAndClock(String text, int offset, float n, long span) {
        Map<String, String> unused = new HashMap<>();
        // Each cell is (row+1)*(col+1), printed as it is computed. The first row reads 1 2 3 4 and
        // the third reads 3 6 9 12. The println after the inner loop ends each of the three rows.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // A second clock read is compared with the first. The first branch runs only if the wall
        // clock was set back between the reads, and the second only if both reads fall in the same
        // millisecond. Otherwise the third runs, and each branch logs its own message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("zeD$dlC%NQ"), StringDecoder.decode("Mqa$ooH%OQW&wZd"));
        }
        else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("cVQ$KrF"), StringDecoder.decode("CGJ$JMq%Pr"));
        }
        else {
            Log.d(StringDecoder.decode("TEJ$M_a%Sl_&LiV'i"), StringDecoder.decode("x_t$Ava%_qZ&FF"));
        }
    }

    public void printOddElements(double min, long window, boolean ok) {
        new JarException();
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        // Prints the odd entries 1, 3 and 5 in array order.
        for (int value : numbers) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        ArrayList<String> loops = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, loops, j, 1)) {}
        // Prints the entries in list order, which is the order in which the helper appended them.
        Iterator<String> iterator = loops.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int index = 0;
        for (; index < 43; index++) {}
    }

    public void drainStackOnce(boolean early) {
        Stack<String> first = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, first, i, 1)) {}
        // Popping returns entries last-in first-out, so the last one pushed prints first. The loop
        // ends once the stack is empty.
        while (!first.isEmpty()) {
            System.out.println(first.pop());
        }
    }

    public void drainStackAfterCheck(String suffix, float threshold, double value, long length, long span) {
        // StringFormatter.prepare is called first. A failure while decoding or building the
        // Exception is rethrown as a RuntimeException before the stack is ever filled.
        StringFormatter.prepare();
        try {
            new Exception(StringDecoder.decode("XZj$xfH%ZKS&h"));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        Stack<String> stack = new Stack<>();
        // The index returned by StackFiller.pushNext drives the loop until it reaches 10. The
        // entries then print in reverse push order, as in drainStackOnce.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void countLoops(double n, String channel, long mask, long offset, int limit, int index, boolean enabled, int radius, float power) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        for (int count = 0; count < 82; count++) {}
    }

    public void noOpFlag(boolean on) {
    }
}
