/*
 * Prints product tables and debug log lines, and forwards work to helper classes for setup,
 * flushing and formatter creation. Calls chain inside the class: printTablesAndSetup ends in
 * prepareAndDelegate, which calls flushValues and so KeyValueHelper.flush. runDiagnostics and
 * logDefault both pass through logStartup. There are no fields, so these chains carry no state
 * from one call to the next, and fixed literals supply the arguments. Each table is a 3-by-4 grid
 * of (row+1)*(column+1), passed cell by cell to LiveRoomController.appendValue.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.LiveRoomController;

import factory.StackFactory;

import clock.ClockSource;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;

public class TableDiagnostics {
    /**
     * Reached from printTablesAndSetup. It passes fixed values to flushValues, whose only effect
     * is KeyValueHelper.flush, so the order is setup output first and flush last.
     */
    private void prepareAndDelegate(int first, String label, int second, int third) {
        new java.util.ArrayList();
        new java.text.SimpleDateFormat();
        new java.text.SimpleDateFormat();
        flushValues(
            7772,
            false, 8439L, 2052L);
    }
    /**
     * Runs in order: logStartup, then a clock-comparison log line, then printed running sums of
     * odd numbers.
     */
    private void runDiagnostics(double first, boolean enabled, int count, double second, int index, double third, long timestamp,
                                String label, double fourth) {
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.HashMap();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.Date();
        // The label is decoded before logStartup is entered, so a decode failure stops the method
        // before anything is logged.
        logStartup(
            0.68335474f,
            247L, 7895L,
            StringDecoder.decode("jsC$KaJ%pdp&e"));
        // Later clock reads are compared with this one. The first branch needs the clock to move
        // backwards, the second needs a read in the same millisecond, and otherwise the else
        // branch is taken.
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            Log.d(
                StringDecoder.decode("dny$MMZ%iJU"),
                StringDecoder.decode("Yh")
             );
        }
        else if (java.lang
                 .System.currentTimeMillis()
                 == start) {
            Log.d(
                StringDecoder.decode("Yb"),
                StringDecoder.decode("OA")
             );
        }
        else {
            Log.d(
                StringDecoder.decode("oAM$TUv%cZ"),
                StringDecoder.decode("Kug$dLU%RTg&bAH'oOC")
             );
        }
        // Prints the running total after each odd number: 1, 4, 9, 16 and 25, which are the
        // squares of 1 through 5.
        int sum = 0;
        for (int number = 1;
                number <= 10;
                number++ ) {
            if (number % 2 != 0) {
                sum = sum + number;
                System.out.println(
                    sum);
            }
        }
    }
    /**
     * Logs a clock-comparison message, prints one table, decodes a check string, then prints a
     * second table.
     */
    public void printDiagnosticTables(int count, double first, double second, int index, double third, float scale,
                                      boolean enabled, double fourth, long timestamp) {
        new java.util.ArrayList();
        new java.util.Date();
        new java.util.jar.JarException();
        long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            Log.d(
                StringDecoder.decode("bZD$wlw%DGG&YB"),
                StringDecoder.decode("glo$dIT")
             );
        }
        else if (java.lang
                 .System.currentTimeMillis()
                 == start) {
            Log.d(
                StringDecoder.decode("sqK$Arq%PKy&YJv'VLB"),
                StringDecoder.decode("yTn")
             );
        }
        else {
            Log.d(
                StringDecoder.decode("a_v$hgW%J_o&Hdr'oV"),
                StringDecoder.decode("RFq$zZV%dHS")
             );
        }
        int[][] grid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                // Row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12, since each cell multiplies the
                // 1-based indices.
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

        // A RuntimeException from this decode stops the method after the first table, so the
        // second table is printed only if the decode succeeds.
        try {
            new Exception(
                StringDecoder.decode("FJk$ayp"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] secondGrid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                secondGrid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        secondGrid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Writes one debug line with a decoded tag and message. Callers pass a scale, times and a
     * label, but the output does not depend on them.
     */
    public void logStartup(float scale, long start, long end, String label) {
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        new java.util.Hashtable();
        Log.d(
            StringDecoder.decode("gDJ$tUl%mR"),
            StringDecoder.decode("DrK$vv")
         );
    }
    /**
     * Delegates to LegacyTasks.startTasks with no arguments.
     */
    public void startLegacyTasks(double amount) {
        LegacyTasks.startTasks();
    }
    /**
     * Delegates to ListFiller.prepareList with no arguments.
     */
    public void prepareLists(float scale, int count, boolean enabled, int index, float ratio, double amount, String label, int limit,
                           boolean active) {
        ListFiller
                .prepareList();
    }
    /**
     * The tag comes from StackFactory.logTag on a literal; the message is decoded with
     * StringDecoder.
     */
    public void logLabel(int count, String label) {
        Log.d(
            StackFactory.logTag(
                (("YDA"))),
            StringDecoder.decode("yrH$dTD%wDh&a_U'uSR")
         );
    }
    /**
     * Writes one log line and prints two identical tables, then hands off to prepareAndDelegate,
     * which ends in KeyValueHelper.flush.
     */
    public void printTablesAndSetup(double amount) {
        new java.util.Hashtable();
        new java.util.Date();
        new java.util.jar.Manifest();
        Log.d(
            StringDecoder.decode("DXX$U"),
            StringDecoder.decode("epF$CDU%aLZ")
         );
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
        int[][] secondGrid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                secondGrid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        secondGrid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
        // The decoded label is computed before the call, so its decode still runs and can throw
        // even though the chain below passes it on no further.
        prepareAndDelegate(
            3011,
            StringDecoder.decode("MQX$Xja%Eqs&W"),
            9718, 9146);

    }
    /**
     * Arguments are evaluated left to right before logStartup runs. So KeyValueHelper.decodeKey
     * runs first, then getValue, and any failure in either one prevents the log line.
     */
    public void logDefault() {
        logStartup(
            -1.9753628f,
            1487L, 7581L,
            KeyValueHelper
                            .getValue(
                ("fqq$ajf%ATs&gys'wU"),
                KeyValueHelper.decodeKey(
                    "Bpc$a_W%esh&HMt"),
                "Y_G$uFw%aK"));
    }
    /**
     * Only KeyValueHelper.flush runs; the count, flag and times are not passed to it.
     */
    public void flushValues(int count, boolean enabled, long start, long end) {
        KeyValueHelper
                .flush();
    }
    /**
     * Returns whatever StackFiller.createFormatter builds from a literal and the source that
     * ClockSource.getSource gives for another literal; none of this method's arguments reaches it.
     */
    public SimpleDateFormat createFormatter(String label, boolean enabled, double first, String name, long timestamp,
                                            String suffix, double second, int count) {
        return StackFiller.createFormatter(
                ((("qjM$jVf%JoR"))),
                ClockSource.getSource(
                    "wde$bHV%ZrC&f"));
    }
    /**
     * Prints two identical tables, then returns a new plain Object that is distinct on every call
     * and so is useful only for identity comparison.
     */
    public Object printTablesAndReturn(float scale, int count, int index, boolean enabled) {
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
        int[][] secondGrid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                secondGrid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        secondGrid[row][column],
                        " ", System.out);
            }
            System.out.println();
        }
        Object result = new java.lang.Object();
        return result;
    }
    /**
     * Prints one 3-by-4 product table, for example 3 in the cell at row 0, column 2.
     */
    public void printProductGrid(double amount, String label, boolean enabled, long timestamp) {
        new java.util.HashMap();
        new java.text.DecimalFormat();
        new java.util.Date();
        new java.text.DecimalFormat();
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
     * Prints the product table first and only then writes the debug line, so the log entry appears
     * after the table output.
     */
    public void printGridAndLog(boolean enabled) {
        new java.util.Date();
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
        Log.d(
            StringDecoder.decode("yqe$ix"),
            StringDecoder.decode("zei$pUT%VQ")
         );
    }
    public void allocateOnly(float scale, double amount, int count) {
        new java.util.jar.JarException();
    }
}
