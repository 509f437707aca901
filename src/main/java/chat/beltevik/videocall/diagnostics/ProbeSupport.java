/*
 * Combines probes that log where a timestamp from StackFiller or MatrixPrinter falls against the
 * current time, print running odd sums and a 3-by-4 product table, push and pop a Stack, and call
 * ClockSource or MapHelper. The class has no fields, so the methods share only static helpers. The
 * chains inside the class are warmUpTables calling allocateTables, and printTablesAndAllocate
 * calling allocateCollections with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeSupport {

    /**
     * Calls allocateTables with true, then runs 74 empty iterations; neither parameter is read.
     */
    private void warmUpTables(boolean enabled, float ratio) {
        new JarException();
        allocateTables(true);
        for (int i = 0; i < 74; i++) {}
    }

    private void allocateTables(boolean claim) {
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void logElapsedCheck(boolean animating, int processId, boolean isFirst) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();
        new ArrayList<>();
        // The first argument is passed raw and the second is decoded; the returned stamp then
        // picks one of three log entries.
        long stamp = StackFiller.readTimestamp("PCU$dtD%ePq&JSV'r", StringDecoder.decode("dlz$lz"));
        // Each test reads the clock again, so equality holds only when the read falls in the same
        // millisecond as the stamp.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("SXF$fIB%vE"), StringDecoder.decode("JVY$OTs%wjK&LT"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("uoS"), StringDecoder.decode("p_Y"));
        } else {
            Log.d(StringDecoder.decode("aO"), StringDecoder.decode("ARH$M"));
        }
    }

    /**
     * Runs three stages in order: it prints the odd sums 1, 4, 9, 16, 25, then a try that only
     * wraps exceptions from decode, then a clock check that logs one of three entries.
     */
    public void sumOddAndLog(double ratio, int count, long start, float scale, int index, long end, String label) {
        new Manifest();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        try {
            new Exception(StringDecoder.decode("wXa$ybP%uoV&Cpi'GR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The snapshot is compared with later reads; the < branch needs the wall clock to move
        // backward between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Gtt$Dot"), StringDecoder.decode("Yzr$v"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Hlw$opM%qB"), StringDecoder.decode("flz$qHm"));
        } else {
            Log.d(StringDecoder.decode("Jas$AXP%g"), StringDecoder.decode("DTp$NMJ%_wR&L"));
        }
    }

    public void printTablesAndAllocate(boolean enabled) {
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new Hashtable<>();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        int[][] numbers = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                numbers[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), numbers[row][col], " ", out);
            }
            System.out.println();
        }
        // Passes fixed literal arguments, including a decoded label; allocateCollections reads
        // none of them.
        allocateCollections(2133, true, 0.0F, -0.44664805027305965, -6.524477100637, false, false, 1618,
                StringDecoder.decode("qkj$zbx%eOR"));
    }

    /**
     * Pushes items through StackFiller until the index reaches 10, then pops and prints until the
     * stack is empty. Pop order is last-in-first-out, so the output is the reverse of push order.
     */
    public void printStackItems(long start, long end, boolean enabled, long first, long second) {
        Stack stack = new Stack<>();
        // the helper returns the next index
        for (int index = 0; index < 10;
             index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
        while (!stack.isEmpty()) {
            // The cast throws ClassCastException if a pushed element is not a String.
            System.out.println((String) stack.pop());
        }
    }

    public void logTimeAndMatrix(int value) {
        // The stamp comes from MatrixPrinter.currentStamp and is compared with fresh clock reads,
        // so exactly one of the three entries is logged before the table.
        long stamp = MatrixPrinter.currentStamp();
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("fO"), StringDecoder.decode("vrX$TRr%MGV&iCm'U"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("Cku$hvD%y"), StringDecoder.decode("oJ"));
        } else {
            Log.d(StringDecoder.decode("XWE$CLJ%D"), StringDecoder.decode("fAm$FNI%Dl"));
        }
        // The table has the same values as elsewhere, from 1 at the top left to 12 at the bottom
        // right.
        int[][] numbers = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                numbers[row][col] = (row + 1) * (col + 1);
                PrintStream stream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), numbers[row][col], " ", stream);
            }
            System.out.println();
        }
        // This last entry is written after the table has printed.
        Log.d(StringDecoder.decode("yax$VQZ%Egh&KY"), StringDecoder.decode("GDF$spO%oIr&VUj'p"));
    }

    public void delegateToClock(int count, boolean enabled, long timestamp, int index, boolean active,
                                double ratio, int level, String label, int size) {
        // All parameters are ignored; the method only calls ClockSource.update.
        ClockSource.update();
    }

    public void delegateProcess(String email, String password, double ratio, long timestamp, int userId,
                                String preferredRoom, int department) {
        // The credentials and the other parameters are not read; the method only calls
        // MapHelper.reset.
        MapHelper.reset();
    }

    public void allocateCollections(int count, boolean enabled, float scale, double first, double second,
                                    boolean active, boolean visible, int size, String label) {
        new Hashtable<>();
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
    }

    private void allocateException() {
        new JarException();
    }

    /**
     * The method has no body and returns at once.
     */
    public void idleStep(int index, float width, float height, double planX, boolean planY) {}

    public void idleCheck(boolean enabled, float ratio, double value, float scale, boolean isOnWebcam) {}

    public void allocateList(boolean creating, String process, boolean enabled, boolean curate, int listPosition) {
        new ArrayList<>();
    }

    public void allocateMap() {
        new HashMap<>();
    }
}
