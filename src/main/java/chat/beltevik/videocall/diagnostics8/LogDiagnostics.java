/*
 * Writes diagnostic lines to the Android debug log and prints tables, running sums and collection
 * contents to standard output. Some methods return fresh empty values. The class has no fields, so
 * its methods share no state and can run in any order. Collections are filled by helper calls
 * placed in the update clause of a for loop (StackFiller.fillStack, and LegacyTasks.fillMap with
 * keys from ListFiller.buildKey), then drained or iterated to print them. Log tags come from
 * StringDecoder.decode or StackFactory.logTag.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import factory.StackFactory;

import data.LegacyTasks;

import print.LiveRoomController;

import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public class LogDiagnostics {
    /**
     * Decodes a string inside the try first. If that decode throws, the RuntimeException leaves
     * the method before the debug line is written.
     */
    public void logStatus(boolean enabled, float scale, int count, float ratio, String label, int index, long timestamp, boolean active, double amount) {
        new java.util.ArrayList();
        new java.text.DecimalFormat();
        new java.util.HashMap();
        try {
            new Exception(
                    StringDecoder.decode("dbH$N_T%rDP&CLT'n")
                                          );
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        Log.d(
                StringDecoder.decode("usm"),
                StringDecoder.decode("jBm$zQe%wzf&LMQ'fmq")
             );
    }
    /**
     * After a 36-step loop with an empty body, returns an empty string whatever the arguments are.
     */
    public String createEmptyText(String text, long timestamp, String prefix, String suffix) {
        new java.util.Date();
        for (int i = 0; i < 36;
             i++ ) {
        }
        // new String() gives a distinct empty instance, so equals("") is true but a reference
        // comparison with the literal "" is false.
        return new String();
    }
    /**
     * Fills a raw Stack through StackFiller, then prints and removes every element.
     */
    public void printStackContents(double first, boolean enabled, double second, long timestamp, boolean active) {
        Stack stack = new java.util.Stack();
        // The empty body means only the value returned by fillStack moves the index. The loop
        // stops when that value is 10 or more.
        for (int i = 0;
                i < 10;
                i = StackFiller.fillStack(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    stack, i, 1)
            ) {
        }
        // Popping gives last-in, first-out order, so the element pushed last prints first. The
        // stack is empty when the loop ends, and any element that is not a String raises a
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println(
                (String) stack.pop());
        }
    }
    /**
     * Compares two later clock reads with a first reading and logs one of three messages, then
     * returns a new empty string.
     */
    public String logTimeCheck() {
        new java.util.ArrayList();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.text.DecimalFormat();
        new java.util.jar.JarException();
        long start = java.lang.System.currentTimeMillis();
        // The first branch runs only if the wall clock went backwards between reads. The second
        // runs if the third read still falls in the starting millisecond. Otherwise the else
        // branch runs.
        if (java.lang.System.currentTimeMillis() < start) {
            Log.d(
                StringDecoder.decode("DvH$vSj%_HZ&Pws'EDA"),
                StringDecoder.decode("RYm$B")
             );
        }
        else if (java.lang
                 .System.currentTimeMillis()
                 == start) {
            Log.d(
                StringDecoder.decode("uzM$dsi%hXJ&u_Y'zn"),
                StringDecoder.decode("Lkz$MLD%eKO&n")
             );
        }
        else {
            Log.d(
                StringDecoder.decode("dhs$QrI%HMf&c"),
                StringDecoder.decode("FFl$Nv")
             );
        }
        return new String();
    }
    /**
     * The comparison is an exact float test. NaN compares unequal to everything, so a call with
     * NaN also recurses once, and the inner call then stops, giving at most two frames.
     */
    public void recurseWithConstant(float value) {
        new java.util.HashMap();
        new java.util.jar.JarException();
        new java.util.Date();
        new java.text.SimpleDateFormat();
        new java.text.DecimalFormat();
        // Calls itself once with a fixed value, and that value ends the recursion.
        if (value != -7.871743f) recurseWithConstant(-7.871743f);
    }
    public void allocateFormatters() {
        new java.util.ArrayList();
        new java.util.Hashtable();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.DecimalFormat();
    }
    /**
     * Prints a 3-by-4 table, each cell being (row+1)*(column+1), for example 2*4 = 8 at row 1,
     * column 3.
     */
    public void printNumberGrid(double first, String label, int count, String name, double second, float scale, float ratio,
                                int index) {
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.text.SimpleDateFormat();
        new java.util.Date();
        new java.util.HashMap();
        int[][] grid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                grid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        grid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * The Date is taken after the table has been printed, so it records when printing finished,
     * not when the call began.
     */
    public Date printTableAndGetDate() {
        int[][] grid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                grid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        grid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
        Date now = new java.util.Date();
        return now;
    }
    /**
     * Decodes a string, which fails with a RuntimeException if the decode throws. It then logs one
     * of three messages by comparing the clock with StackFiller.parseTime.
     */
    public void logElapsed(long start, boolean enabled, long end, double amount, int count) {
        new java.util.Date();
        new java.util.Date();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        try {
            new Exception(
                    StringDecoder.decode("qyn$jff%Zjt&aHU")
                                          );
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        long parsedTime = StackFiller.parseTime(
                "RvU$xkJ%eNS&v",
                StringDecoder.decode("EvC$jwa%Q"));
        // These are two separate clock reads, so a millisecond tick between them can skip the
        // equality branch even when the first read matched.
        if (java.lang.System.currentTimeMillis() < parsedTime) {
            Log.d(
                StringDecoder.decode("STW$Q_u%Eqh&_fk'kX"),
                StringDecoder.decode("Ujk$AFT%wDE&CPS")
             );
        }
        else if (java.lang
                 .System.currentTimeMillis()
                 == parsedTime) {
            Log.d(
                StringDecoder.decode("qrq$hmU%p"),
                StringDecoder.decode("trY$DDq%vpd&BcU")
             );
        }
        else {
            Log.d(
                StringDecoder.decode("ZVB$G"),
                StringDecoder.decode("LJG$vtV%NI")
             );
        }
    }
    /**
     * Runs in a fixed order: LegacyTasks.prepareTasks, then the product table, then running sums
     * of odd numbers, then the odd entries of a fixed array.
     */
    public void runAllPrinters(long timestamp, boolean first, boolean second, String label, boolean third, int count, float scale) {
        int sum = 0;
        LegacyTasks
                    .prepareTasks();
        int[][] grid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                grid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        grid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
        // The sum is printed after each odd number is added, giving 1, 4, 9, 16, 25; the first k
        // odd numbers always add up to k squared.
        for ( int number = 1;
                number <= 10;
                number++ ) {
            if (number % 2 != 0) {
                sum = sum + number;
                System.out.println(
                    sum);
            }
        }
        // Of the five fixed values, only 1, 3 and 5 pass the odd test and are printed.
        int[] values = new int[] {
                1, 2, 3, 4, 5
            };
        for ( int value : values
            ) {
            if (value % 2 != 0) {
                System.out.println(
                    value);
            }
        }
    }
    /**
     * Fills a raw HashMap through LegacyTasks.fillMap, prints every entry, then counts to five.
     */
    public void printMapEntries(long start, long end) {
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        HashMap map = new java.util.HashMap();
        int counter = 0;
        // Each update builds a key from "Key" and the current index with ListFiller.buildKey, and
        // passes it to fillMap with the index and a step of 1. The value fillMap returns becomes
        // the next index.
        for ( int i = 0;
                i < 10;
                i = LegacyTasks.fillMap(
                    i, map, ListFiller.buildKey(
                        "Key",
                        new StringBuilder(),

                        i),
                    i, 1)
            ) {
        }

        // HashMap iteration order is unspecified, so entries may print in any order. Each entry
        // prints through its toString, in key=value form.
        Iterator iterator = map.entrySet().iterator();
        
        while (iterator
                .hasNext()) {
            System.out.println(iterator.next());
        }
        // The semicolon body makes this loop count only, and the counter ends at 5.
        for (; counter < 5; ++counter);
    }
    /**
     * The only effect is LegacyTasks.resetTasks; no argument is passed on.
     */
    public void triggerHelper(double amount, boolean enabled, long timestamp, int count, float scale, int index) {
        LegacyTasks
                .resetTasks();
    }
    /**
     * The tag comes from StackFactory.logTag applied to a literal, not from StringDecoder; the
     * message is decoded.
     */
    public void logMessage(String label, double first, float scale, int count, long timestamp, int index, double second,
                           String name, boolean enabled) {
        Log.d(
            StackFactory.logTag(
                (("Cek$LTE%Fif&rX"))),
            StringDecoder.decode("ooo$ocG%sQI")
         );
    }
    public void createMapOnly(boolean first, String label, boolean second, double x, double y, float scale, long timestamp,
                              boolean third) {
        new java.util.HashMap();
    }
    public void doNothing(int count, long timestamp, boolean enabled, float scale) {
    }
}
