/*
 * Produces the same kinds of fixed console output as the other reporters: a 3-by-4 product grid
 * printed with while loops, running sums of odd numbers, and list, stack and map contents filled
 * through ListFiller, StackFiller and MapHelper. Several methods also write one line to the
 * Android debug log. Two of them, logFailure and printMapOrFail, build an Exception inside a try
 * block that rethrows any failure as a RuntimeException. The class has no fields, so calls share
 * no state here. The setup helpers MatrixPrinter.setUp, MatrixPrinter.begin and StackFiller.reset
 * are each reached through a separate method.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceReporter {

    /**
     * Allocates three lists, seven Manifests and a Date as locals only; none of them outlives the
     * call, and nothing is printed or returned.
     */
    public void allocateCollections(long offset, double threshold, long elapsed, float scale, String label) {
        List<String> list1 = new ArrayList<String>();
        List<Integer> numbers = new ArrayList<Integer>();
        List<Double> ratios = new ArrayList<Double>();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Date timestamp = new Date();
    }
    public void printMatrixAndLog(double threshold, int attempts, double delay, String label, double scale, int retries, String retryLabel) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        Date timestamp = new Date();
// Twenty passes with an empty body; only the counter advances before the grid is built.
for (int attempt = 0; attempt < 0 + 20; attempt++) {
}
        int[][] data;
        int row, col, value;

        data = new int[3][4];
        // In this while-loop form, col must be reset at the start of each row; without that reset
        // only the first row would be filled and printed. The values are (row+1)*(col+1), so the
        // last cell is 3*4 = 12.
        row = 0;
        while (row < 3) {
            col = 0;
            while (col < 4) {
                value = (row + 1) * (col + 1);
                data[row][col] = value;
                PrintStream output = System.out;
                MatrixPrinter.printCell(new StringBuilder(), data[row][col], " ", output);
                col++;
            }
            System.out.println();
            row++;
        }
        // The log line is written only after all three grid rows have been printed.
        android.util.Log.d(StringDecoder.decode("zIH$DPS%NFA&Q_x'u"), StringDecoder.decode("sOU$gBe%kqZ&t"));
    }
    public void printMatrixSilently(float attempts, String label, float threshold, int unusedCount, float delay, boolean silent, double scale, long timestamp) {
        JarException error = new JarException();
        Date time1 = new Date();
        Date time2 = new Date();
        Date time3 = new Date();
        int[][] data;
        int row, col, value;

        // Same grid as printMatrixAndLog, 1 through 12 across three rows, but with no log line
        // afterwards.
        data = new int[3][4];
        row = 0;
        while (row < 3) {
            col = 0;
            while (col < 4) {
                value = (row + 1) * (col + 1);
                data[row][col] = value;
                PrintStream output = System.out;
                MatrixPrinter.printCell(new StringBuilder(), data[row][col], " ", output);
                col++;
            }
            System.out.println();
            row++;
        }
int index=0;
        // Counts index from 0 up to 62 with no other effect, so it finishes with index equal to
        // 62.
        while (index < 62) {
            index = index + 1;
        }
    }
    public void sumOdd(float delay, int attempts, boolean silent, int maxValue, String label, double scale, long timestamp) {
        // The output ignores every argument: odd indexes 1, 3, 5, 7 and 9 give the running totals
        // 1, 4, 9, 16 and 25.
        int total = 0;
        {
            int index = 1;
            while (index <= 10) {
                if (index % 2 != 0) {
                    total += index;
                    System.out.println(total);
                }
                index = index + 1;
            }
        }
    }
    public void printListAndStack(int total) {
        Map<String, Integer> completed = new HashMap<String, Integer>();
        Date startTime = new Date();
        List<String> shared = new ArrayList<String>();
// The list starts empty here, so it prints only what addNext adds, in list order. The loop index
// advances by addNext's return value and stops once that reaches 10.
for (int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, shared, index, 1)) {
}
for (String item : shared) {
    System.out.println(item);
}
        // This stack is separate from the list above. It starts empty, so the pops print only what
        // pushNext added, last pushed first.
        Stack<String> items = new Stack<String>();
for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, items, index, 1)) {
}
while (!items.isEmpty()) {
    String item = items.pop();
    System.out.println(item);
}
    }
    public void printArrayAndStack(int offset, long duration, float factor, String label, long threshold, String retryLabel, long delay, int total) {
        Map<String, Integer> completed = new HashMap<String, Integer>();
        Date startTime = new Date();
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
// Only the odd array elements print: 1, 3 and 5.
for (int value : new int[]{1, 2, 3, 4, 5}) {
    if (value % 2 != 0) {
        System.out.println(value);
    }
}
        // The stack is separate from the map named completed. Popping until it is empty prints the
        // entries in reverse push order.
        Stack<String> completed1 = new Stack<String>();
for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, completed1, index, 1)) {
}
while (!completed1.isEmpty()) {
    String item = completed1.pop();
    System.out.println(item);
}
    }
    public void runSetup(int maxIterations, double offset, float ratio, String suffix, long delay, long start, double threshold) {
        // MatrixPrinter.setUp runs first, then 25 empty passes follow.
        MatrixPrinter.setUp();
        for (int counter = 0; counter < 25; counter++) {
        }
    }
    public void sumAndPrepare(double factor, boolean active, double threshold, long timestamp, double scale) {
        // MatrixPrinter.begin runs before the sums are printed. Here index holds the running sum
        // and total is the number being tested, so the output is 1, 4, 9, 16 and 25.
        MatrixPrinter.begin();
        int index = 0;
        {
            int total = 1;
            while (total <= 10) {
                if (total % 2 != 0) {
                    index += total;
                    System.out.println(index);
                }
                total = total + 1;
            }
        }
        // Ninety-seven empty passes end the method after the sums are printed.
        for (int step = 0; step < 97; step++) {
        }
    }
    public void logWithFormatter(int retries, double timeout, int total) {
        // The log tag is composed by StringFormatter.combine from two literals and a
        // StackFiller.resolveText result; the message comes from StringDecoder.decode.
        android.util.Log.d(StringFormatter.combine("SLp$Iaw%D", StackFiller.resolveText("WyH$uKF%tC"), "yub$wtj"), StringDecoder.decode("Hx"));
    }
    public void logFailure() {
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Map<String, String> reportMap = new HashMap<>();
        try {
            // The Exception is built but not thrown, so the catch runs only if building its
            // message throws. Such a failure is wrapped in a RuntimeException and propagates,
            // which skips the log line below.
            new Exception(StringDecoder.decode("gmg$bCf%ci"));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        android.util.Log.d(StringDecoder.decode("cWP"), StringDecoder.decode("LaR$lU"));
    }
    public void initResources(int counter, boolean flag, int maxRetries, int threshold) {
        // Only delegates to StackFiller.reset; none of the four arguments is passed on.
        StackFiller.reset();
    }
    public void logTimeStatus(int delay, int offset) {
        JarException error = new JarException();
        JarException error2 = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        Manifest header = new Manifest();
        // startTimeMs comes from StackFiller.readTime. The branches log whether now is before, in
        // the same millisecond as, or after that time, and each comparison reads the clock again,
        // so the two tests may see different times.
        long startTimeMs = StackFiller.readTime("ymF$GDR%nlc", StringDecoder.decode("Oz"));
        if (System.currentTimeMillis() < startTimeMs) {
            android.util.Log.d(StringDecoder.decode("HAS$Qmc%waL&THh'GPH"), StringDecoder.decode("MpK$qvJ%rFF&qy"));
        } else if (System.currentTimeMillis() == startTimeMs) {
            android.util.Log.d(StringDecoder.decode("mCi$woY%Mzj&KYn'I"), StringDecoder.decode("DGp$fY"));
        } else {
            android.util.Log.d(StringDecoder.decode("Ikm$X"), StringDecoder.decode("Pzl$_AR%GsW&NCm'R"));
        }
    }
    public void printMapOrFail(int attempts, String suffix, double value, float delay, boolean started, long elapsed, int total) {
        Hashtable<String, String> info = new Hashtable<String, String>();
        Hashtable<String, Integer> score = new Hashtable<String, Integer>();
        Manifest manifest = new Manifest();
        HashMap<String, Integer> values = new HashMap<String, Integer>();
// Keys come from ListFiller.buildKey with the prefix "Key", and the index advances to putNext's
// return value until that reaches 10.
for (int index = 0; index < 10; index = MapHelper.putNext(index, values, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
}
// Entries print as key=value in HashMap iteration order, which need not match insertion order.
for (Map.Entry<String, Integer> entry : values.entrySet()) {
    System.out.println(entry);
}
        {
        // By the time this runs, the map has already been printed. A failure while building the
        // Exception's message becomes a RuntimeException that the caller receives.
        try {
            new Exception(StringDecoder.decode("Dmz$L_u%fSK"));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
        }
    }
    /**
     * Returns at once, and none of the arguments is read.
     */
    public void noOpWithArgs(String label, double scale, String retryLabel, long timestamp, long startTime, float delay, double threshold) {
    }
    public void noOp() {
    }
}
