/*
 * Prints fixed multiplication grids, generated lists and map entries to standard output, and sends
 * debug lines to Log.d. Every log string first passes through a decode call. Methods work on
 * locals only. buildReport is the only method that calls another method of this class,
 * returnPlaceholder. triggerSync and flushPending only forward to MatrixPrinter.run, and the grid
 * methods hand each cell to MatrixPrinter.appendAndPrint one at a time.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter2 {

    /**
     * Returns a new default SimpleDateFormat. The other objects built here never reach the caller,
     * and epoch and scaleFactor do not shape the result.
     */
    private SimpleDateFormat createDateFormatter(long epoch, float scaleFactor) {
        Map<String, Integer> registry = new HashMap<>();
        DecimalFormat numFormat = new DecimalFormat();
        DecimalFormat currencyFormat = new DecimalFormat();
        Date timestamp = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    public void triggerSync(String accountId, long userId, double limit, float maxBalance, long lastSeen) {
        MatrixPrinter.run();
    }

    /**
     * Prints the 3 by 4 grid of row-times-column products, whose last row is 3 6 9 12. It then
     * returns a Date taken after printing, so the timestamp reflects when the output finished.
     */
    public Date printGridTimestamp(boolean verbose, long sizeBytes, int level) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Date current = new Date();
        return current;
    }

    public void printMatrixLog(double balance) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // The debug line is written only after all three grid rows have printed.
        Log.d(StringDecoder.decode("Blu$oOv%KWU&RRj"), StringDecoder.decode("Crm$aLj%pIR&LlX'KAA"));
    }

    public void printGeneratedList(double balance, float limit, float maxBalance) {
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        // The counter advances only through ListFiller.addAndStep's return value, and the loop
        // ends once that value reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void logStatus(long amount, int retries, int lastSuccess, boolean flagged, String note, float limit, float maxBalance, String status) {
        Log.d(StringDecoder.decode("S_o$ryw%OiJ&YIP'D_C"), StringDecoder.decode("QoF$DFl"));
    }

    public void flushPending(int lastSuccess) {
        MatrixPrinter.run();
    }

    public void printMapEntries(int retries) {
        // The map comes from StackFactory.newMap with a literal first argument and a decoded
        // second one. It then receives generated "Key" entries through the counter-driven loop,
        // and HashMap order decides the print order.
        HashMap<String, String> cache = StackFactory.newMap("AY", StringDecoder.decode("fGI$vWT%kxq&m"));
        for (int i = 0; i < 10; i = MapHelper.putAndStep(i, cache, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Set<Map.Entry<String, String>> entries = cache.entrySet();
        Iterator<Map.Entry<String, String>> it = entries.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logEvent(int amount, long retries, long lastSuccess, long userId, String id, boolean flagged, double connected, long seenMs) {
        // The tag here is decoded by StackFiller.decode, while the message uses
        // StringDecoder.decode.
        Log.d(StackFiller.decode("bWG$Wn"), StringDecoder.decode("u_y$_FT%HEH&EDx'ch"));
    }

    public void printMatrixQuietly(int balance, int count, float limit, float maxBalance, long lastSeen, boolean online, int active) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new Object on each call, whatever the arguments.
     */
    public Object returnPlaceholder(boolean reverse, int count, boolean enabled, int size, double ratio, boolean strict, double offset, String label) {
        return new Object();
    }

    public StringBuilder buildReport(double size, long balance) {
        Hashtable<String, StringBuilder> map = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("YbC$rJO%pt"), StringDecoder.decode("xfO$SzX%N_a&Wsz'eig"));
        try {
            // the exception is only constructed, never thrown
            new Exception(StringDecoder.decode("utY$qNM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The fixed arguments do not affect anything, since returnPlaceholder only allocates an
        // Object. The builder returned below is always new and empty.
        returnPlaceholder(false, 8080, true, 7635, 0.8144947499017513, false, -0.39364920685857285, StringDecoder.decode("Pgf$JF"));
        return new StringBuilder();
    }

    public void compareTimeLogs(float limit, float maxBalance, float margin, double scale) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
        // start is read first, and the clock is read again for each comparison. The first branch
        // runs only if system time moves backward, the second if both reads land in the same
        // millisecond, and the third otherwise.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Yo_$WqV%TMe&Ntc'MUm"), StringDecoder.decode("s_X$V"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("RDG$qAl%wnH&aGL"), StringDecoder.decode("c_S$yZm%MdP&Bp"));
        } else {
            Log.d(StringDecoder.decode("SZ"), StringDecoder.decode("jsg$BdA%Mnh&ffL'rNZ"));
        }
    }

    public void createJarError(int retries, boolean connected, long amount, boolean expired, float limit, double scale, float margin, float maxBalance) {
        // Builds a JarException without throwing it, so the method returns normally for any input.
        JarException error = new JarException();
    }

    public void stampNow(int amount, long userId, long amountMd, double scale, boolean expired) {
        Date now = new Date();
    }

}
