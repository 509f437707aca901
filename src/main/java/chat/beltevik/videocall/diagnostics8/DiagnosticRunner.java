/*
 * Holds stateless instance methods that print fixed integer output to standard output and write
 * Android debug logs. The grid routines fill a 3 by 4 multiplication table and print it through
 * MatrixPrinter. printOddSum prints running totals of the odd numbers 1 to 9, and printMapEntries
 * fills a HashMap through MapHelper and prints its entries. Several methods choose one of three
 * logs by comparing a stored clock reading with fresh ones. logDecodedSetup passes a formatted
 * string to createDateFormat, and rerunWithDefault calls itself once with 947.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {
    private void printGridAndLogTime(int offset, int batchSize) {
        // The tag comes from ListFiller.labelOf rather than StringDecoder, while the message is
        // decoded as elsewhere. This log is written before anything is printed.
        Log.d(ListFiller.labelOf("rPm"), StringDecoder.decode("Sj"));
        // Each cell holds (i + 1) * (j + 1), so the printed rows are 1 2 3 4, then 2 4 6 8, then 3
        // 6 9 12, each followed by a newline.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The stored reading is compared with two later clock readings. Backward clock movement
        // gives the first log, a repeat of the same millisecond gives the second, and any later
        // time gives the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Xu"), StringDecoder.decode("EjP$mav%B"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("sE"), StringDecoder.decode("neC$CLq"));
        } else {
            Log.d(StringDecoder.decode("dDU$lI"), StringDecoder.decode("UiE$ymD%yXW&n_R'nfz"));
        }
    }

    private void printOddAndGrid(boolean flag, String label, float retries, boolean debug, float maxRetries, long expirationTime) {
        Date createdAt = new Date();
        List<String> cache = new ArrayList<>();
        List<String> buffer = new ArrayList<>();
        Manifest manifest = new Manifest();
        // Even values are skipped, so this prints 1, 3 and 5 before the grid.
        int[] values = {1, 2, 3, 4, 5};
        for (int value : values) {
            if (value % 2 == 0) {
                continue;
            }
            System.out.println(value);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logs only after both the odd values and the grid have been printed.
        Log.d(StringDecoder.decode("vUF$gv"), StringDecoder.decode("mRk"));
    }

    private void logDecodedSetup(String flag, int duration, boolean enabled, String key, boolean verbose, long group, boolean label) {
        Date createdAt = new Date();
        Map<String, String> values = new Hashtable<>();
        List<String> list = new ArrayList<>();
        // Arguments are evaluated before the call. The inner StringFormatter.format takes a
        // decoded string and a literal, its result feeds the outer format, and that string becomes
        // the last argument. createDateFormat reads none of its arguments.
        createDateFormat(3.9844527F, 623L, -5.664851089620008, 7106, StringFormatter.format("ARh$lNm%qgN&fFf", StringFormatter.format("NDu$zBv%jI", StringDecoder.decode("iog$vfH%zJ"), "Td"), "qdw$a"));
    }

    public void rerunWithDefault(int batchSize) {
        JarException error = new JarException();
        // Any value other than 947 recurses exactly once with 947, which fails this test and
        // stops. A call with 5 therefore writes two clock logs, and a call with 947 writes one.
        if (batchSize != 947) {
            rerunWithDefault(947);
        }
        // Runs after any recursion has returned, so the inner call's log comes first. The same
        // three-way clock comparison follows.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("OUl$VxI"), StringDecoder.decode("Wu"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("hO_$YDc"), StringDecoder.decode("ctM$qRm"));
        } else {
            Log.d(StringDecoder.decode("OOa$Kdp%ICw"), StringDecoder.decode("j_L$a"));
        }
    }

    public void logLabel() {
        // The tag is built by StringFormatter.format from a literal, the label
        // MatrixPrinter.labelFor returns, and a second literal. The message comes from
        // StringDecoder.
        Log.d(StringFormatter.format("Ki_$kqz", MatrixPrinter.labelFor("kk_$js_%HlW&lKn'F"), "WoH$Qiz%FVh&XEp'b"), StringDecoder.decode("OBO$FEQ%mqo&eoM"));
    }

    public void printGridLoop(int status, long instanceId, long v1, double unused, long snapshot, String endpoint, int offset, boolean create) {
        // Prints the same 3 by 4 multiplication table as the other grid methods. None of the eight
        // parameters is read.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDateAndMaps(String debugLevel, boolean flag) {
        JarException first = new JarException();
        JarException second = new JarException();
        DateFormat formatter = new SimpleDateFormat();
        Map<String, String> map = new HashMap<>();
    }

    public String createEmptyString(int batchSize, int initialCapacity, boolean endTime, int value, long storeIndex, boolean retryBackoff, int v1, String key) {
        Manifest manifest = new Manifest();
        List<String> debugOptions = new ArrayList<>();
        // Returns a String built by the no-argument constructor. The eight parameters are not
        // read.
        return new String();
    }

    public void triggerOf(int tag, float threshold) {
        // Forwards to MatrixPrinter.reset and ignores both arguments.
        MatrixPrinter.reset();
    }

    public void printOddSum(String category, float debugEnabled, String tag, long execution, int grouping, float attributeId, float tagHash) {
        JarException error = new JarException();
        Map<String, String> values = new HashMap<>();
        Map<Exception, String> cache = new HashMap<>();
        Manifest manifest = new Manifest();
        // Skips even i and prints the running total after each odd value: 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
    }

    public void logHashtableTime() {
        Map<String, String> debugOptions = new Hashtable<>();
        Map<String, String> props = new Hashtable<>();
        Map<String, String> table = new Hashtable<>();
        Map<String, Integer> failures = new Hashtable<>();
        Date now = new Date();
        // Empty loop of 91 steps that runs before the clock is read.
        for (int i = 0; i < 91; i++) {}
        // The same three-way comparison of one stored reading against fresh ones picks which of
        // the three logs is written.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("FdI"), StringDecoder.decode("Pyw$PtR%rrU&v"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("EzZ$SaI%qkR&xxg'o"), StringDecoder.decode("Kfh$d_k%g"));
        } else {
            Log.d(StringDecoder.decode("SGK$Szk%XNp&TSD'_r"), StringDecoder.decode("Zms"));
        }
    }

    public void printMapEntries() {
        Map<String, String> props = new HashMap<>();
        List<String> cache = new ArrayList<>();
        HashMap<String, Integer> map = new HashMap<>();
        // The body is empty. MapHelper.putEntry gets the index, the map and a key built by
        // ListFiller.keyFor, and its return value becomes the next i, so the loop stops once that
        // value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, map, ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order follows key hashes, so entries may print in an order different
        // from insertion.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void createDateFormat(float debugEnabled, long seq, double unused, int offset, String attributeId) {
        // Builds a SimpleDateFormat with the default pattern and locale and keeps no reference to
        // it.
        DateFormat now = new SimpleDateFormat();
    }

    public void runEmptyLoops() {
        List<String> buffer = new ArrayList<>();
        int i;
        // Both loops reuse i, which ends at 47, and change nothing else.
        for (i = 0; i < 55; i++) {}
        for (i = 0; i < 47; i++) {}
    }

    public void createMap() {
        // Allocates a HashMap that goes out of scope at return.
        Map<String, String> failures = new HashMap<>();
    }
}
