/*
 * Demo routines that fill and print small collections, print a 3-by-4 multiplication grid, add up
 * fixed integer ranges, and log one of three messages by comparing the clock with a captured time.
 * The class has no fields, so no method shares state with another, and each builds only its own
 * locals. Filling goes through ListFiller and StackFiller, printing goes through System.out and
 * MatrixPrinter, and logging goes through android.util.Log. Every log tag and message passes
 * through StringDecoder.decode first. Several public methods ignore their parameters and return a
 * newly built library object.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo2 {

    /**
     * Prints a 3-row, 4-column grid whose cells are the products of 1-based row and column
     * numbers, so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each row is ended with a
     * newline after its fourth cell.
     */
    private void printGrid(long counter, boolean retry, int by, float quality, long revisionId, String mode, int size) {
        DecimalFormat formatter = new DecimalFormat();
        List<String> items = new ArrayList<>();
        JarException exception = new JarException();
        Hashtable<String, Long> usageById = new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void logNow(double seconds, long revisionId, long generation, int version, boolean error, float cooldown) {
        List<String> entryIds = new ArrayList<>();
        Date now = new Date();
        // date5 is read before the comparisons, so a later clock read can only equal or pass it
        // unless the system clock steps back. A read in the same millisecond takes the second
        // branch, and a later one takes the third.
        long date5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date5) {
            Log.d(StringDecoder.decode("MDv$UeN%lvf&mLh'B"), StringDecoder.decode("DuL$XUX%ZW"));
        } else if (System.currentTimeMillis() == date5) {
            Log.d(StringDecoder.decode("Fod"), StringDecoder.decode("NcT$E_U%fba&_dl'MX"));
        } else {
            Log.d(StringDecoder.decode("XwL$gwa%EfD&XE"), StringDecoder.decode("JIM$YVo%g_d&Aed"));
        }
    }

    /**
     * Fills and prints a stack, then fills and prints a list, each through its own filler helper.
     * The parameters are not read.
     */
    public void fillCollections(final String code, final float multiplier, final float label, final long id) {
        List<String> tags = new ArrayList<>();
        Hashtable<String, Long> usageById = new Hashtable<>();
        Stack<String> objSet = new Stack<>();
        // The loop body is empty. Each step's new index is whatever StackFiller.fill returns, so
        // the loop ends only once that return value reaches 10 or more.
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, objSet, index, 1)) {
        }
        // Pops until the stack is empty, so items print in last-in-first-out order and the stack
        // is drained.
        while (!objSet.isEmpty()) {
            System.out.println(objSet.pop());
        }
        ArrayList<String> acc = new ArrayList<>();
        // Follows the same pattern with ListFiller. acc is then printed in list order.
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, acc, index, 1)) {
        }
        for (final String item : acc) {
            System.out.println(item);
        }
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints each running total: 1, 4, 9, 16, 25. It
     * then returns a new, empty Properties, and the parameters are not read.
     */
    public Properties sumOddProps(final int count, final String label, final double priority, final String path) {
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Properties props = new Properties();
        return props;
    }

    /**
     * Adds 1, 2, 3 and so on, and breaks as soon as the sum reaches 5. The sum is 3 after 1 and 2,
     * then 6 after adding 3, which stops the loop, so 6 is printed.
     */
    public void sumUntil(final String email, final boolean success) {
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        ArrayList<String> acc = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, acc, index, 1)) {
        }
        for (final String item : acc) {
            System.out.println(item);
        }
    }

    /**
     * Uses the same three-way clock test, but against the value from MatrixPrinter.now() compared
     * with System.currentTimeMillis(). Which branch runs depends on the clock and units behind
     * that call.
     */
    public void logNanos(final boolean masked, final float seconds) {
        long nanos4 = MatrixPrinter.now();
        if (System.currentTimeMillis() < nanos4) {
            Log.d(StringDecoder.decode("zL"), StringDecoder.decode("LD_$xe"));
        } else if (System.currentTimeMillis() == nanos4) {
            Log.d(StringDecoder.decode("UjQ$x"), StringDecoder.decode("jlM$V_b%dPI&JMw'QR"));
        } else {
            Log.d(StringDecoder.decode("q_M$aRI%clw&_Le'azg"), StringDecoder.decode("Xnk$qgM%_T"));
        }
    }

    /**
     * Returns a new Thread that has not been started and has no task. The parameters are not read.
     */
    public Thread newThread(final int count, final boolean error, final long time, final int size, final long date, final double time2, final int count2) {
        Date now = new Date();
        Thread taskQueue = new Thread();
        return taskQueue;
    }

    /**
     * Combines the sum that stops at 5, printing 6, with the stack fill-and-drain used in
     * fillCollections.
     */
    public void sumAndFill(final int by, final long seconds, final boolean error, final boolean edited) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, Long> usageById = new Hashtable<>();
        Date now = new Date();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Stack<String> objSet = new Stack<>();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, objSet, index, 1)) {
        }
        while (!objSet.isEmpty()) {
            System.out.println(objSet.pop());
        }
        for (int index = 0; index < 6; ++index) {
        }
    }

    /**
     * Returns a Date holding the time of the call.
     */
    public Date makeDate(final double window, final boolean retry, final String query, final float quality, final int budget, final double bonus, final int start) {
        Hashtable<String, Long> usageById = new Hashtable<>();
        Date date7 = new Date();
        return date7;
    }

    public void touch(final long index, final double bonus, final long date, final double secure, final String mode, final String query) {
        List<String> keys = new ArrayList<>();
        Manifest manifest8 = new Manifest();
        Date now = new Date();
    }

    /**
     * Logs according to the same-millisecond clock test, then prints the running odd sums 1, 4, 9,
     * 16 and 25.
     */
    public void logAndSum(final String mode) {
        long date4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < date4) {
            Log.d(StringDecoder.decode("FHm$gWJ%j"), StringDecoder.decode("TnZ$rWp%eAo&lTj'rpg"));
        } else if (System.currentTimeMillis() == date4) {
            Log.d(StringDecoder.decode("BSh$UNi%Snf&PTU'm"), StringDecoder.decode("RsQ$Egx%CJN&YxI'C"));
        } else {
            Log.d(StringDecoder.decode("xy_$npD"), StringDecoder.decode("ool$zCH%Xvn"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat buildFormat(final float seconds, final int window, final int start, final double id, final boolean retry, final String eventType) {
        Date now = new Date();
        Map<String, String> ageByName = new HashMap<>();
        Map<String, String> labelsById = new HashMap<>();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();
        // text is built from a fixed pattern, a decoded string and a literal, and is compared with
        // eventType below.
        final String text = StringFormatter.format("Ss_$haC%_Gn&e", StringDecoder.decode("JXz$wbx%vHy&CPf'gMb"), "swq$KW");
        if (!text.equals(eventType)) {
            // The nested call passes text as eventType. If StringFormatter.format gives an equal
            // string again, the nested call skips this branch and the recursion stops one level
            // down.
            buildFormat(-1.6371269f, 54, 8312, 0.15953986902052375d, true, text);
        }
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // A SimpleDateFormat built with no arguments uses the default pattern and locale.
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        return dateFormat6;
    }

    public void checkJar(final boolean verbose, final String email, final long time, final float label, final float label2, final String label3, final int budget) {
        JarException exception = new JarException();
    }

    public void newDecimal(final long limit, final long nanos, final int version, final int count, final int size, final long seconds, final double budget, final int id, final String email) {
        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * The body is empty, so calling this method has no effect.
     */
    public void placeholder(final boolean success, final boolean retry, final String label, final long id, final boolean success2, final float multiplier, final double cooldown, final boolean debug, final String filter) {
    }
}
