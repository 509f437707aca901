/*
 * Groups independent diagnostic routines that print through System.out and log through
 * android.util.Log. They cover running sums of the odd numbers 1 to 9, a list and a stack filled
 * by helper calls and then printed, and branches on successive clock readings that pick one of
 * three decoded log messages. The class has no fields, so the methods share no state and can be
 * called in any order. Several methods first build a message through StringDecoder.decode inside a
 * try block, which turns any exception raised there into an unchecked RuntimeException.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

import stack.StackFactory;

public class CollectionProbe {
    public void createException(boolean flag,
                                float ratio,
                                double weight,
                                double scale,
                                float offset,
                                long delay,
                                String label,
                                double factor,
                                long stamp) {
        // The Exception is only constructed and never thrown, so the catch runs only if decoding
        // the message or building the exception throws; that failure then reaches the caller
        // wrapped in a RuntimeException.
        try {
            Exception e = new Exception(StringDecoder.decode("CHq$jqr%Ery&PsZ'SX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a list through KeyBuilder.addAndAdvance and prints each entry, then returns a fresh
     * Date holding the current time; the Date has no link to the list.
     */
    public Date collectAndReturnDate(long delay, long stamp) {
        ArrayList<String> list = new ArrayList<>();

        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        // ArrayList iteration follows insertion order, so entries print in the order the helper
        // added them; the fill loop above ends only once the returned index reaches 10.
        for (String s : list) {
            System.out.println(s);
        }

        return new Date();
    }

    /**
     * Hands off entirely to LiveRoomController.runTask; nothing is caught here, so any exception
     * from that call reaches the caller.
     */
    public void runLibraryTask(String label, boolean flag, double ratio, long delay, long stamp, boolean other, long extra) {
        LiveRoomController.runTask();
    }

    public void drainStackAndSum(long delay, String label, float ratio, int count, double scale, float weight, float offset) {
        Map<?, ?> map = new HashMap<>();
        try {
            Exception e = new Exception(StringDecoder.decode("ckx$leR%Zc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Only odd i are added, and the running total prints after each addition: 1, 4, 9, 16, 25,
        // which is five lines ending at 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The fill loop below stops only once StackFiller.pushAndAdvance returns an index of 10 or
        // more; it is given a step of 1.
        Stack<String> stack = new Stack<>();

        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) { }

        // Stack is last-in-first-out, so popping until empty prints the entries in reverse push
        // order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public StringBuilder createStringBuilder(int count, String label) {
        JarException jar = new JarException();
        Hashtable<?, ?> hashtable = new Hashtable<>();

        return new StringBuilder();
    }

    /**
     * StackFactory.runTask runs before the guarded decode step, so an exception from that task
     * propagates unwrapped and the decode never happens.
     */
    public void runFactoryTask(double ratio, double weight, float offset, String label, double scale) {
        StackFactory.runTask();

        try {
            Exception e = new Exception(StringDecoder.decode("vFr$ptQ%YEc&PTp'Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logCurrentTime(int count, boolean flag, boolean other, boolean other2) {
        DecimalFormat format = new DecimalFormat();
        List<?> list = new ArrayList<>();
        JarException jar = new JarException();
        List<?> list2 = new ArrayList<>();
        try {
            Exception e = new Exception(StringDecoder.decode("afF$cMi%TY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // time is the baseline and each condition reads the clock again. The first branch runs
        // only if the clock moved backwards, the second if the next reading falls in the same
        // millisecond, and the third otherwise. For example, with baseline 1000, a read of 1000
        // logs the middle message; with reads of 1001 and then 1001 again, the else branch logs.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("s_w"), StringDecoder.decode("yPu$aYH%N"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("lvf$hoG%Fcz"), StringDecoder.decode("ClL$LsS%Hc"));
        } else {
            Log.d(StringDecoder.decode("NwT$TmB%MkM&czo'ii"), StringDecoder.decode("tAT$xGN%Hq"));
        }
    }

    public void createCollections(double ratio, String label) {
        List<?> list = new ArrayList<>();
        Hashtable<?, ?> hashtable = new Hashtable<>();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    /**
     * Calls sumOddNumbers with fixed literal arguments; that method prints the running totals 1,
     * 4, 9, 16, 25 whatever values it receives.
     */
    public void callSumHelper(int count, float ratio, boolean flag) {
        Date date = new Date();
        List<?> list = new ArrayList<>();
        Date date2 = new Date();
        DecimalFormat format = new DecimalFormat();
        sumOddNumbers(
                5659L,
                9573L,
                true,
                -0.23840725F,
                1042L,
                false,
                4.7001534F,
                8217,
                -0.49315453F
        );
    }

    /**
     * Prints the odd running totals twice in a row, first from its own loop and then through
     * sumOddNumbers, ten lines in all, and then writes one decoded debug log entry.
     */
    public void sumAndLog() {
        Map<?, ?> map = new HashMap<>();
        SimpleDateFormat format = new SimpleDateFormat();
        Map<?, ?> map2 = new HashMap<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        sumOddNumbers(
                4733L,
                1445L,
                true,
                0.2692752F,
                7182L,
                true,
                -1.6690009F,
                1823,
                0.28023016F
        );
        Log.d(StringDecoder.decode("CRU$LMW"), StringDecoder.decode("cUz$Z"));
    }

    /**
     * The first baseline comes from ClockSource.now instead of System.currentTimeMillis, so the
     * first three-way branch compares readings from two sources; the second block repeats the test
     * with both readings taken from System.currentTimeMillis.
     */
    public void logClockComparisons(float ratio, float weight, float offset) {
        long time;
        time = ClockSource.now();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("thN$k"), StringDecoder.decode("meu$coG%Czo&Iir'Q"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Fe_$xaL%dZd&Ihg"), StringDecoder.decode("Nw"));
        } else {
            Log.d(StringDecoder.decode("wT"), StringDecoder.decode("CUv$BTo%Z"));
        }

        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("rxs$xW"), StringDecoder.decode("pby$gIP%xzc&yRM"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("WLp$DCf%ds_&GZ_'aQU"), StringDecoder.decode("lDT$WcG%dTY&oun'xiF"));
        } else {
            Log.d(StringDecoder.decode("uvi$EgP%yMp"), StringDecoder.decode("lLF$M"));
        }
    }

    /**
     * The guarded decode step runs before logging, so if it throws a RuntimeException no log entry
     * is written.
     */
    public void logDebugMessage(float ratio, boolean flag, int count) {
        Hashtable<?, ?> hashtable = new Hashtable<>();
        List<?> list = new ArrayList<>();
        JarException jar = new JarException();
        try {
            Exception e = new Exception(StringDecoder.decode("WZc$VO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("Btv$Iva%bwc&jlf'ZhM"), StringDecoder.decode("rsL$eKE%ebl&QW"));
    }

    public void createHashtables(boolean flag, float ratio, double scale, float weight, boolean other) {
        Hashtable<?, ?> hashtable = new Hashtable<>();
        Hashtable<?, ?> hashtable2 = new Hashtable<>();
        Hashtable<?, ?> hashtable3 = new Hashtable<>();
        Hashtable<?, ?> hashtable4 = new Hashtable<>();
    }

    /**
     * Keeps a running sum of the odd numbers 1 to 9 and prints it after each addition; the final
     * total of 25 stays local and is not returned.
     */
    public void sumOddNumbers(long delay,
                              long stamp,
                              boolean flag,
                              float ratio,
                              long extra,
                              boolean other,
                              float weight,
                              int count,
                              float offset) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void noOpInts(int count, String label, double ratio, String tag, int limit) {
    }
}
