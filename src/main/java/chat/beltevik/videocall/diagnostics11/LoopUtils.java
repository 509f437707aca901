/*
 * Diagnostic routines that print running sums, odd values and a small multiplication grid to
 * standard output, log through android.util.Log, and wrap construction failures in
 * RuntimeException. Most methods ignore their parameters and keep no shared state, so they can be
 * called in any order. runDelegate calls logDelayed, which calls logTag; the other methods stand
 * alone or hand off to StackFiller and LiveRoomController helpers.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.LiveRoomController;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopUtils {

    public void noopSync(double delta, double current, long category) {
    }

    /**
     * Adds only the odd counters from 1 to 10 and prints the running total after each addition,
     * giving 1, 4, 9, 16 and 25; every parameter is ignored.
     */
    private void sumOddValues(float amount, double total, float value, String entry, int finish, long item, double value1, double cycle) {
        int state2 = 0;
        int note3 = 1;
        while (note3 <= 10) {
            if (note3 % 2 != 0) {
                state2 += note3;
                System.out.println(state2);
            }
            note3++;
        }
    }

    /**
     * Logs one of three entries depending on how a fresh System.currentTimeMillis() reading
     * compares with the ClockSource.now() value, then prints a running sum capped at the first
     * total of 5 or more.
     */
    private void sumUntilLimit(double limit, float division, String stepCount, boolean logSteps, double resetCount, String message6, int okay7) {
        long finish1 = ClockSource.now();
        if (System.currentTimeMillis() < finish1) {
            Log.d(StringDecoder.decode("KQs$WXG"), StringDecoder.decode("eRn$jjV%wQE&h"));
        } else if (System.currentTimeMillis() == finish1) {
            Log.d(StringDecoder.decode("MEA$NGu%se"), StringDecoder.decode("GMg"));
        } else {
            Log.d(StringDecoder.decode("CAr$uQS%lWU"), StringDecoder.decode("PRW$jsG"));
        }

        // Adds 1, 2, 3 in turn: totals 1 and 3 stay below 5, and 6 triggers the break, so 6 is
        // printed.
        int grams2 = 0;
        int start3 = 1;
        while (start3 <= 10) {
            grams2 += start3;
            if (grams2 >= 5) {
                break;
            }
            start3++;
        }
        System.out.println(grams2);
    }

    /**
     * Prints running sums of the odd numbers 1 to 10, ending at 25, then builds an Exception
     * inside a try; anything thrown while building it is rethrown as an unchecked
     * RuntimeException, so callers need no throws clause.
     */
    public void sumOddAndRethrow(boolean destination1, long trigger2, long field3, int key4, float type5) {
        SimpleDateFormat path6 = new SimpleDateFormat();
        Manifest index7 = new Manifest();
        Hashtable max8 = new Hashtable();
        SimpleDateFormat min9 = new SimpleDateFormat();
        int metrics10 = 0;
        int note11 = 1;
        while (note11 <= 10) {
            if (note11 % 2 != 0) {
                metrics10 += note11;
                System.out.println(metrics10);
            }
            note11++;
        }
        try {
            Exception flags12 = new Exception(StringDecoder.decode("aiK$N_g%INO&gUu'Wd"));
        } catch (Exception cache13) {
            throw new RuntimeException(cache13);
        }
    }

    /**
     * Follows the same odd-number running sum and wrap-and-rethrow path as sumOddAndRethrow,
     * without its formatter, manifest and table allocations.
     */
    public void sumOddThenRethrow(double offset1, double weight2, boolean data3, long result4, long rate5, String current6, boolean reference7, boolean record8) {
        int total9 = 0;
        int rate10 = 1;
        while (rate10 <= 10) {
            if (rate10 % 2 != 0) {
                total9 += rate10;
                System.out.println(total9);
            }
            rate10++;
        }
        try {
            Exception frame11 = new Exception(StringDecoder.decode("NND"));
        } catch (Exception filter12) {
            throw new RuntimeException(filter12);
        }
    }

    /**
     * Fills a 3 by 4 table with (row+1)*(column+1) and passes each value to
     * LiveRoomController.appendAndPrint with a space and System.out, closing each row with
     * println, so rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printGridDate(long record1, String key2, float current3) {
        Date total4 = new Date();
        int[][] flags5 = new int[3][4];
        for (int data6 = 0; data6 < 3; data6++) {
            for (int count7 = 0; count7 < 4; count7++) {
                flags5[data6][count7] = (data6 + 1) * (count7 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), flags5[data6][count7], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTag(long tag1, String timer) {
        JarException job2 = new JarException();
        ArrayList task3 = new ArrayList();
        // The tag comes from StringFormatter.format with a literal pattern and a decoded argument;
        // neither tag1 nor timer affects what is logged.
        Log.d(StringFormatter.format("zOi$_Cu%NxS&c", StringDecoder.decode("eu"), "eyD$E"), StringDecoder.decode("iyt$C"));
    }

    public void touchTimer(long note1, float skipped2, boolean index3, int width4, boolean captured5, int note6, float table7) {
        StackFiller.reset();
    }

    public void logDelayed(double factor, int iterations, long count, long reset, String state, boolean label, double message) {
        ArrayList value1 = new ArrayList();
        // logTag ignores both of its arguments, so this call writes the same entry as any other
        // call to logTag.
        logTag(8454, StringDecoder.decode("Pjc"));
    }

    public void guardSilent(double timings, float marks, int total) {
        try {
            Exception note1 = new Exception(StringDecoder.decode("iHs$wtX"));
        } catch (Exception version2) {
            throw new RuntimeException(version2);
        }
    }

    public void runDelegate(String byte1, float linked2, String list3, float increment4, String record5, long cache6) {
        HashMap none7 = new HashMap();
        Manifest find8 = new Manifest();
        // Starts the chain runDelegate, logDelayed, logTag; the constant arguments have no effect
        // because neither callee reads its parameters.
        logDelayed(0.7891616993406982, 2971, 5605, 9269, StringDecoder.decode("hzp$Yd"), false, 1.1115155819290379);
        for (int i = 0; i < 2; i++) {
        }
    }

    public void drainAndCount(float request1, double session2) {
        Stack serialize3 = new Stack();
        int spin5 = 0;
        // the helper pushes an entry and returns the next index
        for (int buffer4 = 0; buffer4 < 10; buffer4 = StackFiller.pushNext("Str$ing", new StringBuilder(), buffer4, serialize3, buffer4, 1)) {
        }
        // Stack pops the most recently pushed entry first, so entries print in reverse push order
        // and the loop stops once the stack is empty.
        while (!serialize3.isEmpty()) {
            String ok6 = (String) serialize3.pop();
            System.out.println(ok6);
        }
        // Advances spin5 from 0 to 84 with no other effect.
        for (; spin5 < 84; spin5++) {
        }
    }

    /**
     * Prints the odd entries of a fixed five-element array: 1, 3 and 5.
     */
    public void printOdds() {
        int[] indexes1 = {1, 2, 3, 4, 5};
        for (int j = 0; j < indexes1.length; j++) {
            if (indexes1[j] % 2 != 0) {
                System.out.println(indexes1[j]);
            }
        }
    }

    public void idleHandler() {
    }

    public void noopEntry(long stamp, float weight, int index, double value, String label, long size) {
    }

}
