/*
 * Small routines print number sequences and collections to standard output and write debug lines
 * chosen by comparing clock readings. Four logging methods follow one pattern: they take a
 * reference time, read System.currentTimeMillis again, and pick one of three Log.d calls depending
 * on whether the new reading is earlier than, equal to or later than the reference. The other
 * methods forward to ClockSource, MapHelper or MatrixPrinter, or fill and drain a list or stack,
 * using the helper's return value as the next loop index.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import core.StringDecoder;

import maps.MapHelper;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class SampleTasks {
    public void runClockTask(double ratio, float scale, long amount, long span, String text, double factor) {
        ClockSource.tick();
    }

    /**
     * Prints the odd entries of {1, 2, 3, 4, 5}, which are 1, 3 and 5. It then prints the running
     * sum of the odd numbers up to 10: 1, 4, 9, 16, 25.
     */
    public void printOddNumbers() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        int[] heroes = new int[]{1, 2, 3, 4, 5};
        for (int h = 0; h < heroes.length; h++) {
            if (heroes[h] % 2 != 0) {
                System.out.println(heroes[h]);
            }
        }
        int count = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                count += i;
                System.out.println(count);
            }
            i++;
        }
        for (int idx = 0; idx < 72; idx++) {
        }
    }

    /**
     * The first branch runs only if the system clock moved backward after then was read. The
     * middle branch runs when the reading falls in the same millisecond as then. Any later reading
     * takes the last branch. The equality test reads the clock a third time, so it can see a
     * different value from the first test.
     */
    public void logClockOrder(boolean flag, int count, long stamp, boolean flag2, String text) {
        new Manifest();
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            Log.d(StringDecoder.decode("ziZ$tDI%aV_&zdp'yT"), StringDecoder.decode("WNq$fYg%aJR&e"));
        } else {
            if (System.currentTimeMillis() == then) {
                Log.d(StringDecoder.decode("hmW$cDV%pza"), StringDecoder.decode("RmR$U"));
            } else {
                Log.d(StringDecoder.decode("UL"), StringDecoder.decode("Sgg$QyL%pLS&LI"));
            }
        }
    }

    /**
     * After printing the list, the loop adds 1, 2, 3 to tot and stops as soon as tot reaches at
     * least 5. The totals go 1, 3, 6, so the method prints 6 and i2 stops at 3.
     */
    public void printStringList(boolean flag, int count, int limit, String text, int code, String text2, int code2, String text3) {
        new Hashtable<>();
        ArrayList<String> lang = new ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, lang, i, 1)) {
        }
        for (String lang2 : lang) {
            System.out.println(lang2);
        }
        int tot = 0;
        int i2 = 1;
        while (i2 <= 10) {
            tot += i2;
            if (tot >= 5) {
                break;
            }
            i2++;
        }
        System.out.println(tot);
    }

    /**
     * Follows the same three-way clock check as logClockOrder, with now as the reference; only the
     * tag and message strings differ.
     */
    public void logClockCheck(boolean flag, double ratio) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("pLA"), StringDecoder.decode("YFM$Yqg%SL_&sNC'bMI"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("mcN$J_s%oJm&r"), StringDecoder.decode("cBA$vjQ%PuJ"));
            } else {
                Log.d(StringDecoder.decode("BZM$XKa%dVY&qjJ"), StringDecoder.decode("jl_$FrX%KrO&YY"));
            }
        }
    }

    public void runMapHelper(int count, float scale, float offset) {
        MapHelper.init();
    }

    /**
     * Prints the 3-by-4 product table with rows 1 2 3 4, 2 4 6 8, 3 6 9 12, sending each cell to
     * MatrixPrinter.print and ending each row with println.
     */
    public void printMultiplicationTable(float scale, long amount, int count) {
        new Hashtable<>();
        new Date();
        new Manifest();
        new HashMap<>();
        new HashMap<>();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                arr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Drains a stack from StackFactory.createStack until it is empty, so anything the factory put
     * in it prints top first, along with what fill pushes.
     */
    public void drainStack(String text) {
        new Date();
        new Manifest();
        new ArrayList<>();
        new SimpleDateFormat();
        Stack<String> size = StackFactory.createStack("uhE$ZgV%Pmz&Mav", StringDecoder.decode("SP"));
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, size, i, 1)) {
        }
        while (!size.isEmpty()) {
            System.out.println(size.pop());
        }
    }

    /**
     * Here the reference comes from ClockSource.currentTime rather than System.currentTimeMillis.
     * The branch taken therefore depends on how ClockSource's value relates to the system clock,
     * not just on time passing between reads.
     */
    public void logClockNow(boolean flag, long amount, double ratio) {
        long stamp = ClockSource.currentTime();
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("IWT$Hyj%wVn"), StringDecoder.decode("axU"));
        } else {
            if (System.currentTimeMillis() == stamp) {
                Log.d(StringDecoder.decode("Bzj$bXx%cOm&bbt"), StringDecoder.decode("BFE$pa"));
            } else {
                Log.d(StringDecoder.decode("dXZ$CM"), StringDecoder.decode("kKS$mn_%qjb"));
            }
        }
    }

    /**
     * Follows the same three-way pattern as logClockOrder, with first as the reference reading and
     * its own tag and message strings.
     */
    public void logClockSequence(double ratio, String text, float scale, double factor, float offset, long amount) {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            Log.d(StringDecoder.decode("NSi$Hke%Ftq&f"), StringDecoder.decode("SGe$nnJ%VRS"));
        } else {
            if (System.currentTimeMillis() == first) {
                Log.d(StringDecoder.decode("fjn"), StringDecoder.decode("j_F$LqJ%nXj&YT"));
            } else {
                Log.d(StringDecoder.decode("VhN"), StringDecoder.decode("JXT$Ihr%A_X&Paj'_p"));
            }
        }
    }

    /**
     * Only forwards to MatrixPrinter.clear, so any state it resets belongs to MatrixPrinter, not
     * to this class.
     */
    public void clearPrinter(float scale, double ratio, float offset, boolean flag, double factor, float weight, String text) {
        MatrixPrinter.clear();
    }

    private void placeholder(boolean flag) {
    }

    public void createList() {
        new ArrayList();
    }

    public void touchDateFormat(float scale, String text, boolean flag, int count, int limit, String text2, float weight, boolean flag2) {
        new SimpleDateFormat();
    }

    public void ignoreValue(long amount) {
    }
}
