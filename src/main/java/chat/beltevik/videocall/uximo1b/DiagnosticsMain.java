/*
 * Groups diagnostic routines that print small multiplication tables, running sums and list
 * contents to standard output, and write debug lines through android.util.Log with tags and
 * messages produced at run time by StringDecoder.decode or MatrixPrinter.decode. The class
 * declares no fields, so its methods share no state and connect only by calling each other.
 * logAndCheckClock runs checkClock, and sumOddNumbers and fillAndPrintList both end in
 * renderTable, which first calls createObject. Many methods build formats, maps, dates or
 * manifests without keeping them and ignore their parameters, so their visible output comes only
 * from the printing and logging steps.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsMain {
    /**
     * Reads none of its arguments: it calls createObject with fixed values, prints the 3-by-4
     * product table, then returns a new empty String rather than any text built from the table.
     */
    private String renderTable(float scale, float ratio, boolean enabled, int width, int height, int depth,
            boolean visible, boolean active, int seed) {
        createObject(MatrixPrinter.decode("cxV"), 8938, 5521L, StringDecoder.decode("dxU$Xur%O"),
                StringDecoder.decode("dcN$RUr%utR&M"), 9710L);
        // Each cell holds (row+1)*(column+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12. Every cell goes to MatrixPrinter.printCell with a fresh StringBuilder, the
        // separator " " and System.out.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the row after its four cells so that each table row appears on its own line.
            System.out.println();
        }
        return new String();
    }

    public void createFormats(double amount, String name, boolean enabled, float ratio, long timestamp) {
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public Properties createProperties(boolean enabled, String name, double amount) {
        new DecimalFormat();
        new Hashtable<>();
        new DecimalFormat();
        return new Properties();
    }

    /**
     * Writes one debug line, then hands over to checkClock, which prints a table and logs a clock
     * comparison; none of the parameters affects either step.
     */
    public void logAndCheckClock(boolean enabled, int count, int limit, String name) {
        Log.d(MatrixPrinter.decode("PTg"), StringDecoder.decode("awp$dYw%iBP&buY'X"));
        checkClock();
    }

    public void sumOddNumbers(boolean enabled, boolean visible, String name, String label, boolean active,
            boolean cached, long timestamp, String tag) {
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
        // Adds only the odd k from 1 to 10 and prints the running sum after each one, giving 1, 4,
        // 9, 16 and 25; the renderTable call then prints a table after those sums.
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum = sum + k;
                System.out.println(sum);
            }
        }
        renderTable(0.0F, 2.4354684F, false, 3879, 3760, 6031, true, true, 7412);
    }

    public void printTable(long timestamp, float ratio, long delay, boolean enabled, int count) {
        new Hashtable<>();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Every parameter is ignored; the loop runs 70 times with an empty body, and each call returns
     * a distinct new Object.
     */
    public Object createObject(String name, int count, long timestamp, String label, String tag, long delay) {
        new Date();
        for (int i = 0; i < 70; i++) {}
        return new Object();
    }

    public void runMapHelper(String name, double amount, double factor, int count) {
        // Delegates entirely to MapHelper.run; none of the four arguments is passed on.
        MapHelper.run();
    }

    public SimpleDateFormat createDateFormat(double amount, double factor, boolean enabled, double rate, int count,
            double weight, int limit, long timestamp, float ratio) {
        new Date();
        new Date();
        return new SimpleDateFormat();
    }

    public void logMessage(float scale, float ratio) {
        Log.d(StringDecoder.decode("o_k$ASl%yO"), StringDecoder.decode("RL"));
    }

    public void fillAndPrintList(long timestamp, boolean enabled, boolean visible, int count, boolean active,
            int limit, long delay, float scale, float ratio) {
        new DecimalFormat();
        new Hashtable<>();
        // The loop body is empty, so the loop ends only when the index returned by
        // ListFiller.addAndIncrement reaches 10 or more. The helper's step therefore decides how
        // many strings end up in the list.
        ArrayList<String> list = new ArrayList<>();
        // The helper adds an entry for the index and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Prints the entries in list order, which is the order in which the helper appended them.
        for (String item : list) {
            System.out.println(item);
        }
        renderTable(-1.6286334F, 0.4324211F, true, 4482, 5111, 466, true, false, 9116);
    }

    public void checkClock() {
        new ArrayList<>();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Compares fresh clock readings against the one taken first
        long start = System.currentTimeMillis();
        // Only a clock that reads earlier than start, as when the system time is set back, reaches
        // this branch. Each comparison takes its own reading, so with start = 1000 a next reading
        // of 1000 selects the middle branch and a reading of 1001 falls through to the last.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("dRZ$T"), StringDecoder.decode("bdv$TAV%ClA&_cZ'nnb"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("ctz$MUP%K_c&RA"), StringDecoder.decode("Xol$kEs"));
        } else {
            Log.d(StringDecoder.decode("Ucr$hdc%Sjp&_L"), StringDecoder.decode("EEi$cPI%knC&r"));
        }
        try {
            new Exception(StringDecoder.decode("I_V$APl%kmP&LXI'anB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createManifests(int count, int limit, boolean enabled, float scale, float ratio) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
        new Date();
    }

    public void newDateFormat(String name, double amount, long timestamp, double factor, int count, float ratio,
            long delay) {
        new SimpleDateFormat();
    }

    public void newJarException(int count) {
        new JarException();
    }
}
