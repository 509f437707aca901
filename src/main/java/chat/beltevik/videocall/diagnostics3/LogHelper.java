/*
 * Prints multiplication grids, string lists and stacks to standard output and writes Android debug
 * lines chosen by comparing clock reads. The class has no fields, so methods share nothing but
 * static helpers such as MatrixPrinter, ListFiller, StackFiller, StringFormatter and StackFactory.
 * runPrintAll is the only method that calls another, printing through printMatrixAndList after
 * StringFormatter.reset(). Several methods guard the construction of an Exception and rethrow
 * anything raised while building its message as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {
    /**
     * Prints the 3-by-4 product grid, then fills a list through ListFiller.addNext and prints its
     * strings in the order they were added, since ArrayList keeps add order.
     */
    public void printMatrixAndList(int n) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> strings = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        for (String s : strings) {
            System.out.println(s);
        }
    }
    /**
     * Resets StringFormatter, then runs a try block that only builds an Exception, so it reaches
     * printMatrixAndList unless building the message throws; in that case a RuntimeException
     * propagates and nothing is printed.
     */
    public void runPrintAll(long stamp) {
        StringFormatter.reset();
        try {
            new Exception(StringDecoder.decode("Blp$YyR%mcn"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        printMatrixAndList(1377);
    }
    /**
     * Writes one debug line whose tag and message come from StringDecoder.decode.
     */
    public void logDetail(int count, double weight, long stamp, double limit, String name, String tag, double bias, String label) {
        Log.d(StringDecoder.decode("rpn$zkx%jpL"), StringDecoder.decode("oJc$vmk%D"));
    }
    /**
     * Captures the clock, then re-reads it for each test: the same millisecond picks the middle
     * log call, a later one the last, and the first needs the clock to step back between reads.
     */
    public void logTimeBranches(float ratio, boolean flag, double weight, int count, int size, boolean enabled, String name) {
        new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("KFS"), StringDecoder.decode("pKn$liy%vtp&m"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("USW$Ay"), StringDecoder.decode("IQb$AFR%bfB&Ved'd"));
        } else {
            Log.d(StringDecoder.decode("RHC$NFn%Etx&h"), StringDecoder.decode("rlx$XAH%RhB&o_D"));
        }
    }
    /**
     * First compares the clock with StringFormatter.timestamp(), so which of the first three log
     * calls runs depends on what that helper returns, then repeats the check against a freshly
     * captured time; exactly two log lines are written per call.
     */
    public Date logTimeChecks(String name, double weight, int count, float ratio, double limit) {
        long time = StringFormatter.timestamp();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Ubh$dnF%rQ"), StringDecoder.decode("tZA$DxC%tG"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("gbz$ZPf%Ke_&IKm'syD"), StringDecoder.decode("kZ_$nxz%bZD"));
        } else {
            Log.d(StringDecoder.decode("bBb$e_u%qbU&YNk"), StringDecoder.decode("IqA$umO%qjW&Az_'Q"));
        }
        // This check uses its own capture, so the branch taken above has no effect on which one
        // runs here.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("vLE"), StringDecoder.decode("Udx$jEU%iOl&WHd'mg"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Zyf$UTT%JAx"), StringDecoder.decode("qBg$ldC%Mwl&XqD"));
        } else {
            Log.d(StringDecoder.decode("AsX$E"), StringDecoder.decode("lfc$_me%pJG&faL'tiw"));
        }
        return new Date();
    }
    /**
     * Fills a list through ListFiller.addNext and prints the strings in the order they were added.
     */
    public void printList(boolean flag, String name, String tag, String label, boolean enabled, boolean active, long stamp, float ratio) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        ArrayList<String> strings = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        for (String s : strings) {
            System.out.println(s);
        }
    }
    /**
     * Logs one line picked by the same three-way clock comparison, then returns the Properties
     * built by StackFiller.createProperties from a literal first argument and a decoded second
     * one.
     */
    public Properties loadProperties(int count, double weight, float ratio, int size, float bias, long stamp) {
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("TPd$ONA%cI_&Jw"), StringDecoder.decode("rfq$VjJ%sq"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("lCJ$nfZ%Vtb&O"), StringDecoder.decode("Ebs$zgj%SIX&f"));
        } else {
            Log.d(StringDecoder.decode("f_L$iLI%U"), StringDecoder.decode("NhA$RM_%WIv&DHQ"));
        }
        return StackFiller.createProperties("YFU$zlX", StringDecoder.decode("FBH"));
    }
    /**
     * Prints the product grid and returns a Date taken after printing finishes.
     */
    public Date printGridDate(long stamp) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }
    /**
     * Two guarded Exception constructions surround one debug log line; if building the first
     * message throws, the log line is never written.
     */
    public void logWithChecks() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        try {
            new Exception(StringDecoder.decode("vsI$Lv"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("ufa$GSy%WcS&MhC'puB"), StringDecoder.decode("Gyw$pSR%_Lm&lqp'CBT"));
        try {
            new Exception(StringDecoder.decode("OMJ$vyP"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Only creates a formatter, manifest and table as locals; nothing is returned or logged.
     */
    public void touchCollections(long stamp, float ratio, long delay, int count) {
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();
    }
    /**
     * Pushes strings through StackFiller.pushNext and pops until empty, so they print last-pushed
     * first.
     */
    public void drainStackStrings(boolean flag, String name, float ratio, float bias) {
        JarException jarException = new JarException();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    /**
     * StackFactory.setUp() runs before the guarded Exception construction, so setup has already
     * happened even when the RuntimeException is thrown. After the grid, sum takes the odd j from
     * 1 to 9 and prints 1, 4, 9, 16, 25; it is declared before the grid loop, but only the second
     * loop changes it.
     */
    public void printMatrixAndOdds(int count, double weight, boolean flag, String name, double limit) {
        StackFactory.setUp();
        try {
            new Exception(StringDecoder.decode("z_z$Og"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs a 22-pass loop with an empty body and returns.
     */
    public void spin(double weight) {
        for (int i = 0; i < 22; i++) {
        }
    }

    public void touchFormatter(boolean flag, boolean enabled) {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void noopWithFlags(boolean flag, float ratio, String name, boolean enabled, float bias) {
    }
}
