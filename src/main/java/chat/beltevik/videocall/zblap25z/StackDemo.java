/*
 * Gathers demo routines that fill Stacks through StackFiller and pop them to standard output,
 * print a 3-by-4 product table, log decoded debug entries, and print a list built through
 * ListFiller. logAndRun chains into logAndThrow, which calls printCollected before logging, and
 * runThrowing calls throwAsRuntime after flushing MatrixPrinter; the other methods stand alone and
 * share no fields. Each try block rethrows any exception from it wrapped in RuntimeException.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackDemo {
    /**
     * Resets MatrixPrinter, then returns from inside the try block; an exception from decoding or
     * construction is rethrown wrapped in RuntimeException.
     */
    private void throwAsRuntime(float scale, long start, double ratio,
                                boolean enabled, float offset, long end) {
        MatrixPrinter.reset();
        try {
            new Exception(
                    StringDecoder.decode("CtM$bwO%WNx&EXd'RoP"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flushes MatrixPrinter and then calls throwAsRuntime with fixed arguments, so the printer is
     * flushed before throwAsRuntime resets it.
     */
    public void runThrowing(String label) {
        MatrixPrinter.flush();

        throwAsRuntime(
                -0.9817898f,
                3008L,
                0.923070081050178,
                false,
                -5.0409408f,
                5855L
        );
    }

    public void logClockCheck(String label) {
        Hashtable<String, Long> times    = new Hashtable<>();
        Hashtable<String, String> names   = new Hashtable<>();

        // This is the same three-way check as the other clock methods: a stored reading against
        // fresh ones, so the first branch needs the clock to step backwards.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(
                    StringDecoder.decode("Bgb$qph"),
                    StringDecoder.decode("FtR$URP%Lt")
            );
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(
                    StringDecoder.decode("zJU"),
                    StringDecoder.decode("LPG$ViR%vHb&grN")
            );
        } else {
            Log.d(
                    StringDecoder.decode("vWM$VTQ%HzZ&eDt'v"),
                    StringDecoder.decode("lxe$Srb%yga&_H")
            );
        }
    }

    public void createFormatters(int count, float scale) {
        DecimalFormat format = new DecimalFormat();

        JarException error = new JarException();

        Date now = new Date();

        HashMap<String, Long> cache = new HashMap<>();

        for (int i = 0; i < 89; i++) {

        }

    }

    /**
     * Resets StackFiller before printing the product table, then returns a Date taken after
     * printing finishes.
     */
    public Date printMatrixAndDate(float scale, double ratio, long start,
                                   double width, double height, String label,
                                   long end) {
        StackFiller.reset();

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                // Each cell is its 1-based row times its 1-based column; the last row prints 3, 6,
                // 9 and 12.
                matrix[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matrix[row][col],
                        " ",
                        System.out
                );
            }
            System.out.println();
        }

        return new Date();
    }


    public void createDates(boolean enabled, double ratio, boolean visible, String label, float scale,
                            boolean active, double weight) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
    }

    /**
     * Logs with a tag from ClockSource.label, then calls logAndThrow, which runs printCollected
     * and logs again, so one successful call gives two log entries and a printed list.
     */
    public void logAndRun(int count) {
        Log.d(
                ClockSource.label("nWO$p_h%EWA&XU"),
                StringDecoder.decode("JEJ$n")
        );

        logAndThrow(-0.5269458184844877, false, -7.888038f, 1107, 2.0805705f, 5485L, 9382L, 8989L, 5.378889968696168d);
    }

    /**
     * Fills and drains two separate Stacks in turn, with the try block between them, so a failure
     * there leaves the first stack printed and the second never filled.
     */
    public void drainStacks(boolean enabled, String label) {

        List<String>                names    = new ArrayList<>();
        Date                        date2    = new Date();

        Stack<String> strings  = new Stack<>();

        // StackFiller returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing",
                new StringBuilder(),
                i,
                strings,
                i,
                1
        )) {}

        // print entries
        while (!strings.isEmpty()) {
            // pop removes the latest entry first, so each stack prints in reverse of its fill
            // order and ends up empty.
            System.out.println(strings.pop());
        }

        try {
            new Exception(
                    StringDecoder.decode("xUH$ZqN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> labels = new Stack<>();

        // StackFiller returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing",
                new StringBuilder(),
                i,
                labels,
                i,
                1
        )) {}

        // print entries
        while (!labels.isEmpty()) {
            System.out.println(labels.pop());
        }
    }

    public void throwWithDate(int count, String label, float scale,
                              String name, float offset, double ratio) {
        List<String> names = new ArrayList<>();

        JarException error        = new JarException();

        Date now                 = new Date();

        // Returns from inside the try block on success; any exception from decoding is rethrown as
        // RuntimeException.
        try {
            new Exception(
                    StringDecoder.decode("vUM$LJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the product table, then returns from inside the try block; any exception from
     * decoding reaches the catch and becomes RuntimeException.
     */
    public void printMatrixLoop(long timestamp) {
        Manifest      manifest     = new Manifest();

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {

                matrix[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(
                        new StringBuilder(),
                        matrix[row][col],
                        " ",
                        System.out
                );
            }
            System.out.println();
        }

        for (int i = 0; i < 6; i++) {

        }

        try {
            new Exception(StringDecoder.decode("TNm"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndThrow(double ratio, boolean enabled, float scale, final int count,
                            float offset, long start, long end, long timeout, double weight) {
        // printCollected runs before the log call, so its list output comes before the entry, and
        // both happen before the try block.
        printCollected(2.9119632f, -4.544471f, true, -4.289153203223032d, 0.9308524f, -3.0305262f, true, 9786L);

        Log.d(
                StringDecoder.decode("g_U$G"),
                StringDecoder.decode("aEz$xKa%TeI")
        );

        try {
            new Exception(
                    StringDecoder.decode("gIC$hmx%IN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a Stack, pops every entry to standard output, and returns a new plain Object; the
     * stack is empty by the time the method returns.
     */
    public Object drainStack(final int count) {
        Stack<String> strings = new Stack<>();

        // StackFiller returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing",
                new StringBuilder(),
                i,
                strings,
                i,
                1
        )) {}

        // print entries
        while (!strings.isEmpty()) {
            System.out.println(strings.pop());
        }
        return new Object();
    }

    /**
     * Fills a list through ListFiller until the returned index reaches 10, then prints the items
     * in insertion order.
     */
    public void printCollected(float x, float y, boolean enabled, double ratio,
                               float width, float height, boolean visible, long timestamp) {
        JarException error = new JarException();

        Map<String, String> values = new HashMap<>();

        List<String> items = new ArrayList<>();

        // ListFiller returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing",
                new StringBuilder(),
                i,
                items,
                i,
                1
        )) {}

        for (String value : items) {
            System.out.println(value);
        }
    }

    public void noOpPair(String first, String second) {
        // no real work
    }

    public void noOpFlag(boolean enabled, float scale) {
        // no real work
    }
}
