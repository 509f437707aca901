/*
 * Groups self-contained routines that print small fixed sequences to standard output, write
 * Android debug log lines whose tag and message come from StringDecoder, and return new Date,
 * Thread, Properties or Object values. Output is set by the constants and clock reads in each
 * body. No method reads its arguments, and the class has no fields, so calls share no state here.
 * Several methods compare two successive currentTimeMillis reads to choose one of three log lines.
 * The helper calls are StackFactory.prepare at the start of printOddSumsAndDrain, StackFiller
 * calls in printOddSumsAndDrain, createWorkerThread and startLibrary, and StackFactory.release,
 * which currentStamp reaches through initLibrary.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;

import app.StringDecoder;

import formatter.StringFormatter;

import factory.StackFactory;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/** @noinspection ALL*/
public class ReportBuilder2 {
    /**
     * Returns a new, empty Properties object. Before that it writes one debug log line chosen by
     * the clock check below, so the result never depends on the arguments.
     */
    private Properties buildProperties(String key, String value, double low, double high, String label, float scale, float step, boolean enabled, float offset) {
        new SimpleDateFormat();
        new Manifest();
        long stamp = System.currentTimeMillis();
        // Three-way comparison of two successive wall-clock reads. "Less" happens only if the
        // system clock is set back between them, and "equal" happens when both reads fall in the
        // same millisecond.
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("WTB$kLq%oVR&k"), StringDecoder.decode("jvx$DAV%Mvt&npo'o"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("AZ"), StringDecoder.decode("eji"));
        } else {
            Log.d(StringDecoder.decode("Kf"), StringDecoder.decode("Rm"));
        }

        int i = 0;
        while (i < 8) {
            i++;
        }
        return new Properties();
    }

    /**
     * Writes a single debug log line, and none of its nine arguments reach the output.
     */
    private void logNoteEvent(String note, long stamp, double low, boolean flag, long span, double ratio, double offset, String tag, boolean strict) {
        Log.d(StringDecoder.decode("An"), StringDecoder.decode("hjF$pUO%_cA&HMT'TNh"));
    }

    private void verifyAndRethrow(double ratio, float low, float high, long stamp, float scale, boolean enabled) {
        new SimpleDateFormat();
        new Manifest();
        Log.d(StringDecoder.decode("xBj$suF%tpr&maM'DE"), StringDecoder.decode("Stx"));

        int i = 0;
        while (i < 74) {
            i++;
        }

        try {
            new Exception(StringDecoder.decode("jC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object createEmptyHolder(int first, int second, int third, String label) {
        new ArrayList<>();
        new Hashtable<>();
        new HashMap<>();
        return new Object();
    }

    /**
     * Prints 1, 4, 9, 16 and 25, because the odd values 1, 3, 5, 7 and 9 are added to sum in turn
     * and each new total is printed. It then prints the stack contents.
     */
    public void printOddSumsAndDrain(float scale, int start, boolean flag, float step, int low, int high, boolean strict, long stamp) {
        // StackFactory.prepare runs before any printing. initLibrary is the method in this class
        // that calls StackFactory.release.
        StackFactory.prepare();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        java.util.Stack<String> stack = new java.util.Stack<>();
        // The helper pushes one entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // java.util.Stack pops in last-in-first-out order, so entries print in reverse of the
        // order they were pushed. The loop ends with the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Returns the Date built by StringFormatter.toDate. Before that it logs one of three
     * clock-comparison lines and calls initLibrary, so each call also reaches
     * StackFactory.release.
     */
    public Date currentStamp(boolean flag, boolean strict, String label) {
        new Manifest();
        new JarException();
        new Date();

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("jof$UdV%wgP&jxa'Qbr"), StringDecoder.decode("VjL$CgP%WTJ&GQQ'mwO"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Rd_$Ivr%SQ"), StringDecoder.decode("iVL$IPH%hKu&peT'LI"));
        } else {
            Log.d(StringDecoder.decode("bi"), StringDecoder.decode("dD_$aXp%kpg"));
        }
        // The literal arguments have no effect, because initLibrary only calls
        // StackFactory.release.
        initLibrary(StringDecoder.decode("lxc$eFB%fn"), 2849L, StringDecoder.decode("tjX$XIT"), 8383L, true, 1.7967627F, -8.338369F, -0.83008766F);
        return StringFormatter.toDate("UiU$I", StringDecoder.decode("IJV"));
    }

    /**
     * Prints a table of 3 rows by 4 columns where each cell is (row+1)*(col+1): row 1 is 1 2 3 4,
     * row 2 is 2 4 6 8, and row 3 is 3 6 9 12.
     */
    public void printGridValues(int rows, double ratio, String label, double offset, float scale) {
        int size = 3;
        // The width is size + 1, and the inner loop bound must match it so that every column is
        // filled and no index runs past the row.
        int[][] table = new int[size][size + 1];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size + 1; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
            }
            // Ends each row once its four cells are written through printCell.
            System.out.println();
        }

        int count = 0;
        while (count < 61) {
            count++;
        }
    }

    /**
     * Returns a Thread that is built with no Runnable and is not started. The caller must call
     * start, and its run body then does nothing.
     */
    public Thread createWorkerThread() {
        new Date();
        new Hashtable<>();
        // The reference time comes from StackFiller.readTime instead of currentTimeMillis, so
        // which log branch fires depends on that helper's value.
        long stamp = StackFiller.readTime("tLq$KBR", StringDecoder.decode("kPy$Ypn%M"));
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringDecoder.decode("MFC$r"), StringDecoder.decode("CVg$Hxe%gFV&_PE'eK"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringDecoder.decode("gBT"), StringDecoder.decode("bLZ$cq"));
        } else {
            Log.d(StringDecoder.decode("wkw$S"), StringDecoder.decode("IYE$Zhq%Ps"));
        }

        return new Thread();
    }

    /**
     * Prints 1, 3 and 5, the odd entries of the fixed array, each on its own line. It then writes
     * one debug log line.
     */
    public void printOddElements(boolean flag, float low, float high, long start, long end, int count, float step, double ratio, int limit) {
        new ArrayList<>();
        new Hashtable<>();
        new DecimalFormat();

        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }

        Log.d(StringDecoder.decode("rdn$dEu%N"), StringDecoder.decode("gUn$wUS%NfZ&u"));
    }

    /**
     * Logs one of three lines based on two successive clock reads, and the arguments are not read.
     */
    public void logTimeCheckLoop(long stamp, int count, String label, float scale, int limit, double ratio) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("OiX$TjB%JKm&Gva'VEc"), StringDecoder.decode("FDw$QNL%eO_&mcX"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("xFX$WXw%xHX&Z"), StringDecoder.decode("MLe$peR"));
        } else {
            Log.d(StringDecoder.decode("LQQ$Dvi%Tgf"), StringDecoder.decode("PsG$aZe%Hp"));
        }

        int i = 0;
        while (i < 17) {
            i++;
        }
    }

    public void allocateDates() {
        new Hashtable<>();
        new JarException();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    /**
     * Only calls StackFactory.release and ignores every argument, so callers such as currentStamp
     * can pass any values.
     */
    public void initLibrary(String name, long start, String label, long end, boolean flag, float low, float high, float offset) {
        StackFactory.release();
    }

    /**
     * Calls StackFiller.reset, and neither the name nor the flag changes what it does.
     */
    public void startLibrary(String name, boolean flag) {
        StackFiller.reset();

        int i = 0;
        while (i < 67) {
            i++;
        }
    }

    private void noOpArgs(float scale, String label, float step, boolean flag, double ratio, boolean strict, int limit) {
        // no-op
    }

    public void createFormatter(int rows, int cols, long stamp, int start, double low, double high, String label, int end, boolean flag) {
        new SimpleDateFormat();
    }
}
