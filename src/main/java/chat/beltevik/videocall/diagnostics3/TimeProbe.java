/*
 * Mostly thin entry points that hold no fields and share no state. Four methods each make a single
 * static setup call on StackFiller, MatrixPrinter or StackFactory. callProbeWithDefaults forwards
 * to runStackSetup, and runNoOpSequence calls noOpLists. The remaining methods print a product
 * grid followed by running odd sums, print a list filled through ListFiller, or write fixed debug
 * lines, one of them chosen by comparing clock readings.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class TimeProbe {

    private void noOpFormatsAndManifest(boolean enabled, boolean visible, float scale, double amount, int count, double rate, float ratio, boolean active, long millis) {
        new HashMap();
        new SimpleDateFormat();
        new Manifest();
    }

    /**
     * runStackSetup only calls StackFactory.reset and reads none of its parameters, so the literal
     * arguments passed here have no effect.
     */
    public void callProbeWithDefaults(boolean enabled, boolean visible, String label, double amount, float scale, boolean active) {
        new SimpleDateFormat();
        new HashMap();
        this.runStackSetup(StringDecoder.decode("tYd$R"), 0.15025318F, 953L, StringDecoder.decode("uf_$aQ"), 3592, -4.248742735150112, 8201);
    }

    /**
     * Prints the 3-by-4 product grid (1 up to 12), then the running odd sums.
     */
    public void printMatrixAndOddSum(boolean enabled, double amount, double rate, double threshold) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int sum = 0;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            System.out.println();
        }

        // After the grid, prints running totals of odd numbers: 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void noOpLists() {
        new ArrayList();
        new DecimalFormat();
        new ArrayList();
    }

    /**
     * Compares a fresh clock reading with now and logs one of three messages. The first branch
     * runs only if the wall clock stepped backwards between reads, and the second only on a
     * same-millisecond read.
     */
    public void logClockState(String name, double amount, boolean enabled, long millis, String label, boolean visible, int count) {
        for (int step = 0; step < 13; step++) {
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("zRw$Sks%E"), StringDecoder.decode("iwi$kvg%ndo"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vuZ$SRy%GB_&hOW'Ww"), StringDecoder.decode("wbh"));
        } else {
            Log.d(StringDecoder.decode("mr_$k"), StringDecoder.decode("ZSn$Jwt%uCG&j"));
        }
    }

    public void runBlankSetup(long startMillis, boolean enabled, float scale, long endMillis, boolean visible, String label) {
        // Forwards directly to StackFiller.setup.
        StackFiller.setup();
    }

    public void runPrinterSetup(int count, String label, int limit) {
        // Forwards directly to MatrixPrinter.prepare.
        MatrixPrinter.prepare();
    }

    public void runStackSetup(String name, float scale, long millis, String label, int count, double amount, int limit) {
        // Forwards directly to StackFactory.reset.
        StackFactory.reset();
    }

    public void runNoOpSequence() {
        new Manifest();
        new Date();
        new Manifest();
        // The only member call in this sequence. noOpLists builds its objects and returns without
        // output.
        this.noOpLists();
    }

    public void logMessage(String label, long startMillis, int count, boolean enabled, int limit, float scale, long endMillis) {
        Log.d(StringDecoder.decode("aw"), StringDecoder.decode("pXj$Y"));
    }

    public void runFillerInit(int count, float scale, int limit, int level) {
        // Forwards to StackFiller.initialize before the counting loop.
        StackFiller.initialize();

        for (int step = 0; step < 43; step++) {
        }
    }

    /**
     * Prints a ten-element list in insertion order. The returned Date is created after printing,
     * so it reflects when printing finished rather than when the call began.
     */
    public Date listAndReturnDate(float scale, float ratio, long startMillis, boolean enabled, long endMillis, boolean visible, int count) {
        new Date();
        ArrayList list = new ArrayList();

        // fills the list with ten indexed entries
        for (int position = 0; position < 10; position = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), position, list, position, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            // Each element is cast to String as it is printed, so a non-String element from
            // addAndAdvance would fail here.
            System.out.println((String) iterator.next());
        }

        return new Date();
    }

    public void throwAndLog(String name, double amount, float scale, String label, long startMillis, double rate, long endMillis, long timeout) {
        try {
            new Exception(StringDecoder.decode("rOi$Zw_%ruz&rtE'N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The log line is written after the try/catch block completes.
        Log.d(StringDecoder.decode("fMj"), StringDecoder.decode("Krr$Csg%mDQ&X"));
    }

    public void logWithLists(double amount, long millis, float scale, int count, String name, boolean enabled, float ratio, boolean visible, String label) {
        new ArrayList();
        new Hashtable();
        // Writes one fixed debug line. The collections built above are not used by this call.
        Log.d(StringDecoder.decode("RXU$wjz%nXp"), StringDecoder.decode("FpA$Nfe%iMw&LoC"));
    }

    public void noOpSimple(double amount, long millis, int count, int limit, double rate, float scale, float ratio, String label) {
        new SimpleDateFormat();
    }
}
