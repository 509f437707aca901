/*
 * Prints a 3x4 multiplication table, odd numbers, running sums and generated list entries to
 * standard output, and picks one of three Android debug log lines by comparing the current time
 * with a reference time. In most of the clock checks the reference is a reading taken just before,
 * so a later time is the usual case, an equal one means both readings fell in the same
 * millisecond, and an earlier one only happens when the wall clock is set back. Several methods
 * return fresh empty objects: a String, Properties, a StringBuilder or a Thread. The class has no
 * fields, so its methods share no state; checkClock calls the private ignoreInput and logStart
 * calls createWorker.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {

    public String buildReport(long stamp, double seed) {
        HashMap<String, Integer> counts = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();

        // Same table as the other printers: cell value (row + 1) * (col + 1), from 1 at the top
        // left to 12 at the bottom right.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each printed row after its four cells.
            System.out.println();
        }
        // The reference reading for the three-way branch below; the clock is read again for each
        // comparison.
        long now = System.currentTimeMillis();
        // Only true if the wall clock moved backwards between the two readings.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xMh"), StringDecoder.decode("huP$jWn%YPt"));
        } else {

            // True when the second reading falls in the same millisecond as the first.
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("fEj$OS_%G_O&pxc'C_C"), StringDecoder.decode("FH"));
            } else {
                // The usual case: at least one millisecond has passed since the reference reading.
                Log.d(StringDecoder.decode("QUX$uKS%Uy"), StringDecoder.decode("gSt$wNB%kkQ&LSz"));
            }
        }
        for (int r = 0; r < 36; r++) {
        }
        // new String() makes a distinct empty String object rather than returning the interned ""
        // literal.
        return new String();
    }

    public void raiseError(boolean flag) {
        // Declared without a value; the compiler accepts its use in the loop because the catch
        // always rethrows, so reaching the loop means the assignment in the try ran.
        int idx;
        try {
            new Exception(StringDecoder.decode("dhi$cQw%GWg&kC"));
            idx = 0;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Counts idx from 0 to 28, stopping at 29.
        for (; idx < 29; idx++) {
        }
    }

    public void checkClock(boolean flag, boolean b, String label, double d, float v, double d1, boolean f) {
        // Passes a string from ClockSource to the private ignoreInput helper, whose body is empty.
        ignoreInput(7.3444204f, ClockSource.readString("JKT$UCz%hF"));

        // The reference time here comes from StackFiller.timestamp, not a fresh clock reading, so
        // which branch runs depends on the value that call returns.
        long debugValue = StackFiller.timestamp("BhB", StringDecoder.decode("lMb$tna%ZSv&NR"));

        // Taken when the current time is before the reference value.
        if (System.currentTimeMillis() < debugValue) {
            Log.d(StringDecoder.decode("geW$PBW%I"), StringDecoder.decode("cgB$XcB%slQ&dED"));
        } else {

            // Taken when the current time equals the reference value to the millisecond.
            if (System.currentTimeMillis() == debugValue) {
                Log.d(StringDecoder.decode("kZJ$mGy%KNR&SVw'QH"), StringDecoder.decode("yeq$Cn"));
            } else {
                Log.d(StringDecoder.decode("yav$CKQ%Aed&yTo"), StringDecoder.decode("FZf$J_x"));
            }
        }
    }

    /**
     * Prints the table, logs one of three lines by clock comparison, then returns new Properties
     * with no entries and no defaults.
     */
    public Properties dumpMatrixProperties(float seed, long stamp, int cnt, boolean flag) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("iMp$tud%ROD&wDa'dm"), StringDecoder.decode("XMV$WGo%eBj&Y_c'P"));
        } else {

            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("NQE$tWb%_Kv&CdJ"), StringDecoder.decode("qwn$Hpd%Oje"));
            } else {
                Log.d(StringDecoder.decode("sw_$jwS%Zmr&NlU'mEy"), StringDecoder.decode("rd_$Yjj%aoD&iKo'o"));
            }
        }
        return new Properties();
    }

    public void printOddSum(String input, long stamp, long epoch, float seed, double v, int radix) {
        JarException exception = new JarException();
        int sum = 0;
        // Walks 1 to 10 inclusive; only the odd values 1, 3, 5, 7, 9 are added.
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                // Prints the running total after each odd value: 1, 4, 9, 16, 25.
                System.out.println(sum);
            }
        }
    }

    public void logStart(boolean cfg, int val) {
        Log.d(StringDecoder.decode("Ccy$fxN"), StringDecoder.decode("uZt$JyW%XRt&ZCY"));
        // createWorker returns a Thread that is created but not started.
        Thread worker = createWorker(0.09129095f, 1727);
    }

    public Thread createWorker(float x, long y) {
        HashMap<Character, String> localMap = new HashMap<>();
        // A Thread built with no Runnable; if started, its run method returns at once because
        // there is no target.
        return new Thread();
    }

    public void initLibrary(String tag, long value, String cfg, float v, float x, double val1, String supportVersion, boolean isSupported) {
        // Delegates all work to MatrixPrinter.prepare.
        MatrixPrinter.prepare();
    }

    public Thread createIdleThread() {
        ArrayList<String> tmp48 = new ArrayList<>();
        Date d = new Date();

        return new Thread();
    }

    public void printMatrix(float seed, boolean flag) {
        Manifest manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        manifest = new Manifest();
        // Same 3x4 table as buildReport, printed one row per line.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddAndList(long stamp, int radix, long epoch, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("oz_$KSn%X_t&oi"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[] val = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < val.length; i++) {
            // Prints only the odd array values, giving 1, 3 and 5.
            if (val[i] % 2 != 0) {
                System.out.println(val[i]);
            }
        }
        // The list comes from ListFiller.newList rather than a constructor, so its starting
        // contents are whatever that call returns; the loop below appends to it.
        ArrayList<String> items = ListFiller.newList("Nta$OYT%Oxf", StringDecoder.decode("FWT$jwY%p"));
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        for (String row : items) {
            System.out.println(row);
        }
    }

    public StringBuilder buildBuffer(double x1, boolean debugFlag, double amp) {
        // MatrixPrinter.reset runs first, before anything else in this method.
        MatrixPrinter.reset();
        try {
            new Exception(StringDecoder.decode("SDh$C"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new StringBuilder();
    }

    public void logTimestamp(boolean flag, float seed, float amp) {
        DecimalFormat format = new DecimalFormat();
        JarException exception = new JarException();
        format = new DecimalFormat();
        Log.d(StringDecoder.decode("ynh$CyX%S_W&PcD"), StringDecoder.decode("BGC$s"));
        try {
            new Exception(StringDecoder.decode("kae$x"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Reference reading for the same three-way clock comparison used in buildReport.
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            Log.d(StringDecoder.decode("oHd$HAq%VLr&pls'Vr"), StringDecoder.decode("NrJ$jGn%wx"));
        } else {

            // Taken when the second reading falls in the same millisecond.
            if (System.currentTimeMillis() == currentMillis) {
                Log.d(StringDecoder.decode("nNG$Azx%F"), StringDecoder.decode("Gfn$We_%j"));
            } else {
                Log.d(StringDecoder.decode("XCW$xey%cHJ&InO'auU"), StringDecoder.decode("zsM$UCS%Pp"));
            }
        }
    }

    /**
     * Private helper with an empty body; calls to it have no effect.
     */
    private void ignoreInput(float scale, String mode) {
    }

    public void noopFormat() {
        // The formatter is created and dropped when the method returns.
        SimpleDateFormat fmt = new SimpleDateFormat();
    }
}
