/*
 * Writes diagnostic output to the Android debug log and to standard output, and hands back newly
 * built formatter and builder objects. The class has no fields, so its methods share no state and
 * need no particular call order; invokeCreateFormat calling createDateFormat is the one internal
 * link. Log tags and messages are produced by StringDecoder.decode or KeyValueHelper.getValue.
 * Tables are 3-by-4 grids of (row+1)*(column+1), passed cell by cell to
 * LiveRoomController.appendValue.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.LiveRoomController;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class FormatDiagnostics {
    private void allocateTempObjects(float scale, int count, boolean first, boolean second, double amount, long timestamp,
                                     boolean third, int index, float ratio) {
        new java.util.HashMap();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.jar.JarException();
        new java.util.Date();
    }
    /**
     * Fills a raw list through ListFiller and then prints each element on its own line, in list
     * order.
     */
    public void printListContents() {
        new java.text.SimpleDateFormat();
        new java.util.ArrayList();
        ArrayList list = new ArrayList();
        // The loop body is empty, so the index moves only by what ListFiller.fillList returns. It
        // is given the current index twice and a step of 1, and the loop ends once that return
        // value reaches 10 or more.
        for (int i = 0;
                i < 10;
                i = ListFiller.fillList(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    list, i, 1)
            ) {
        }
        for (Iterator iterator = list
                 .iterator();
                iterator.hasNext(); ) {
            // Each element is cast to String, so any non-String entry stops the printing with a
            // ClassCastException.
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }
    /**
     * The only effect here is KeyValueHelper.prepare; none of the arguments is passed to it.
     */
    public void prepareValues(boolean first, boolean second, long timestamp, double amount, String label, boolean third) {
        KeyValueHelper
                .prepare();
    }
    /**
     * Writes one debug log line, then prints a 3-by-4 product table.
     */
    public void logAndPrintTable(long timestamp, float scale) {
        new java.text.DecimalFormat();
        new java.util.jar.Manifest();
        new java.util.ArrayList();
        // The tag comes from KeyValueHelper.getValue, called with two literals and one decoded
        // string; the message is decoded on its own.
        Log.d(
            KeyValueHelper.getValue(
                "gZz$Cb",
                StringDecoder.decode("FEU$qjJ"),
                "rra$pky%jbO&add't"),
            StringDecoder.decode("mJH$BND%fUF&dE")
         );
        // Each row is filled and handed on one cell at a time, so cells are produced in row-major
        // order.
        int[][] grid = new int[3][4];
        for ( int row = 0;
                row < 3;
                ++row ) {
            for ( int column = 0;
                    column < 4;
                    column++ ) {
                // Each cell holds the 1-based row times the 1-based column; for example row 1,
                // column 2 gives 2*3 = 6, and the last cell gives 3*4 = 12.
                grid[row][column]
                = ((row + 1) * (column + 1));
                LiveRoomController
                                       .appendValue(
                        new StringBuilder(),
                        grid[row][column],
                        " ", System.out);
            }
            // Runs once after each group of four cells, which ends the row; three rows give three
            // line breaks.
            System.out.println();
        }
    }
    /**
     * Prints two identical product tables and then returns a new SimpleDateFormat. The returned
     * value does not depend on the arguments.
     */
    public SimpleDateFormat printTablesAndFormatter(long timestamp, boolean first, boolean second, double amount,
                                                    float scale) {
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

        // Constructing an Exception does not throw it. Only an exception raised by
        // StringDecoder.decode reaches the catch, which wraps it in an unchecked RuntimeException
        // so the method needs no throws clause.
        try {
            new Exception(
                    StringDecoder.decode("Qgt$ALL%zWv&XQg")
        );
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        // The no-argument constructor uses the default pattern and symbols for the default locale.
        // SimpleDateFormat is not thread-safe, and each call hands its caller a separate instance.
        SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        return formatter;

    }
    /**
     * Writes one debug log line whose tag and message are both decoded strings.
     */
    public void logInfo(double first, int count, long timestamp, double second, String label, float scale) {
        new java.util.Hashtable();
        new java.util.ArrayList();
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.Date();
        Log.d(
            StringDecoder.decode("OiT$nmn%HRJ&FKK'x"),
            StringDecoder.decode("ttt")
         );
    }
    /**
     * Returns a new, empty StringBuilder on every call; the caller is the only holder of it.
     */
    public StringBuilder createBuilder(long timestamp, boolean first, float scale, boolean second, boolean third, int count) {
        new java.util.Date();
        StringBuilder builder = new java.lang.StringBuilder();
        return builder;
    }
    /**
     * StackFactory.prepareStack runs first. A failure in the decode that follows then surfaces as
     * a RuntimeException.
     */
    public void prepareStack(int count, long timestamp) {
        StackFactory
                .prepareStack();
        try {
            new Exception(
                StringDecoder.decode("MUC"));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Writes one debug log line whose tag and message are both decoded strings.
     */
    public void logNotice(long timestamp, float scale, boolean first, int count, float ratio, boolean second, boolean third,
                          String label, String name) {
        new java.util.ArrayList();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.text.SimpleDateFormat();
        Log.d(
            StringDecoder.decode("NTL"),
            StringDecoder.decode("Shq$fVB%pA")
         );
    }
    /**
     * Returns a new default-pattern SimpleDateFormat; no argument affects it.
     */
    public SimpleDateFormat createDateFormat(double amount, long timestamp, String first, String second, String third,
            float scale, boolean enabled) {
        new java.util.jar.Manifest();
        SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        return formatter;
    }
    /**
     * Logs one of three messages depending on how the current time compares with the value from
     * StackFiller.parseTime, then returns a new formatter.
     */
    public SimpleDateFormat formatTimestamp(double first, float scale, int count, double second) {
        new java.util.Hashtable();
        new java.text.SimpleDateFormat();
        long parsedTime = StackFiller.parseTime(
                "mXQ$L",
                StringDecoder.decode("Gg"));
        // The clock is read separately for the first test and for the equality test. If the parsed
        // time is 1000 and the first read gives 1000 but the second gives 1001, the else branch
        // runs instead of the equality branch.
        if (java.lang.System.currentTimeMillis() < parsedTime) {
            Log.d(
                StringDecoder.decode("JfM$Pld%ejF&_w"),
                StringDecoder.decode("cgx$ASg%w_w&uL")
             );
        }
        else if (java.lang
                 .System.currentTimeMillis()
                 == parsedTime) {
            Log.d(
                StringDecoder.decode("bvl$tju%uwh&OLx"),
                StringDecoder.decode("gr")
             );
        }
        else {
            Log.d(
                StringDecoder.decode("LVU$v_e%Jq"),
                StringDecoder.decode("gVW$LCG")
             );
        }
        SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        return formatter;
    }
    /**
     * Calls createDateFormat with fixed literal and decoded arguments, and discards the formatter
     * it returns.
     */
    public void invokeCreateFormat(double amount) {
        new java.text.DecimalFormat();
        new java.util.jar.JarException();
        new java.util.HashMap();
        createDateFormat(0.0, 2626L,
                         StringDecoder.decode("zj"),
                         StringDecoder.decode("GaL$_pu%mXj&j"),
                         StringDecoder.decode("oBN$w"),
                         -1.5210896f, false);
    }
    /**
     * Writes a single debug log line with a decoded tag and message.
     */
    public void logEmpty(float scale) {
        Log.d(
            StringDecoder.decode("sHL$vcd"),
            StringDecoder.decode("mnd$zWB%CvU&KYG")
         );
    }
    /**
     * Writes one debug log line, then runs a loop with an empty body 34 times.
     */
    public void logLoop(double amount, long timestamp, int count) {
        new java.util.HashMap();
        new java.util.jar.JarException();
        new java.util.ArrayList();
        Log.d(
            StringDecoder.decode("G_h$Qdt%auz&tsV'uTP"),
            StringDecoder.decode("bXK$AR")
         );
        for (int i = 0;
                i < 34; i++ ) {
        }
    }
    /**
     * Counts i from 0 through 66, with no other effect.
     */
    public void idleLoop(double amount) {
        for ( int i = 0;
                i < 67; ++i ) {
        }
    }
}
