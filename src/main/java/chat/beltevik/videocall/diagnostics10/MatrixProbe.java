/*
 * Gathers diagnostic routines that print through System.out and log through android.util.Log. They
 * cover the 3-by-4 multiplication table, running sums that either add the odd numbers 1 to 9 or
 * stop once the total reaches 5, a list filled by a helper, and three-way clock-reading branches
 * that select a decoded log message. Several methods only forward to a task in StackFiller or
 * ClockSource. No fields exist, so the methods share no state and need no call order.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixProbe {
    /**
     * Logs one entry, with its tag from LegacyTasks.decode and its message from
     * StringDecoder.decode, before printing the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    private void printMatrix(double ratio, int count, long delay, String label, boolean enabled) {
        Log.d(LegacyTasks.decode("seN$lxA%lXk&ZEf'r"), StringDecoder.decode("AA"));

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void logTimeComparison(float ratio, float scale, float offset, long stamp) {
        Manifest manifest = new Manifest();

        // Adds 1, then 2, then 3. The total first reaches at least 5 when it hits 6 at i = 3, so
        // the loop breaks there and 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;

            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        // This is the same three-way test on a fresh baseline: the first branch runs only on a
        // backwards clock step, the second when the re-read matches the baseline millisecond, and
        // the third otherwise.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("wGH$tzx%rh"), StringDecoder.decode("Opb$DKB%KUP&w"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("ygi"), StringDecoder.decode("GtH$hqi%bq"));
        } else {
            Log.d(StringDecoder.decode("eMq$Gzr"), StringDecoder.decode("Tfb$AlQ%m_C&VY"));
        }
    }

    /**
     * The log entry is written before the odd running totals 1, 4, 9, 16, 25 are printed, so it
     * always comes first.
     */
    public void logOddSums(long delay, String label, boolean enabled, double ratio, String tag, double weight, String note, double factor) {
        Hashtable<?, ?> hashtable = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("UUU$e"), StringDecoder.decode("icT$x_y%vTQ&JrI'YzY"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Ldm"), StringDecoder.decode("yOq$lzP%fOI"));
        } else {
            Log.d(StringDecoder.decode("IFx$cRm%Bzs"), StringDecoder.decode("Xvv$VkJ"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Forwards to StackFiller.runTask; exceptions from that call are not caught here.
     */
    public void runWrappedTask(boolean flag, boolean other) {
        StackFiller.runTask();
    }

    public void printMatrixAndIdle(boolean flag, int count, double ratio, long delay) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 74; i++) { }
    }

    /**
     * The guarded decode runs first, so if it throws, neither the sums nor the table are printed.
     */
    public void printOddSumAndMatrix(double ratio, boolean flag) {
        SimpleDateFormat format = new SimpleDateFormat();
        try {
            Exception e = new Exception(StringDecoder.decode("sgK$MJn%oBt&xYh'MJh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSums(int count, String label, float ratio, boolean flag, String tag, float weight, int limit, int offset) {
        JarException jar = new JarException();
        Date date = new Date();
        JarException inner = new JarException();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills the list and prints it in insertion order, then returns a new empty String rather than
     * anything built from the list.
     */
    public String collectAndPrintList(int count, int limit, long delay, boolean flag, boolean other) {
        Hashtable<?, ?> hashtable = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest = new Manifest();

        // The fill loop below ends only once KeyBuilder.addAndAdvance returns an index of 10 or
        // more.
        ArrayList<String> list = new ArrayList<>();

        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        for (String s : list) {
            System.out.println(s);
        }

        return new String();
    }

    public void runExternalTask(double ratio, double weight, int count, double scale, boolean flag, float offset, double factor, long delay) {
        ClockSource.runTask();
    }

    /**
     * Makes two back-to-back comparisons, each against its own baseline reading, so the two log
     * entries may come from different branches.
     */
    public void logTimeComparisons(boolean flag, float ratio) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("tDt$zvy%F"), StringDecoder.decode("Vhv$xjV%HEl&t"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("XFA$QHd%uC"), StringDecoder.decode("qYy$Mga%Ivg&uNf'B"));
        } else {
            Log.d(StringDecoder.decode("uTR$rWm%ZlL"), StringDecoder.decode("ELh$gXu%rCm&NFw'yr"));
        }

        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("DWz$JTl%rEJ&oV"), StringDecoder.decode("gZl$ejx%ph"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("fzI$JRJ%m"), StringDecoder.decode("xPA$iHO%sK_&cHn'X"));
        } else {
            Log.d(StringDecoder.decode("lmX$aQN%XY"), StringDecoder.decode("vze$Qyy"));
        }
    }

    public void runSecondaryTask(boolean flag, int count, int limit) {
        StackFiller.runSecondaryTask();
    }

    /**
     * ClockSource.prepare runs before the guarded decode, so its effects take place even if the
     * guard then throws.
     */
    public void sumUntilThreshold(String label, int count, float ratio, float weight, int limit, String tag, String note, int offset) {
        ClockSource.prepare();
        try {
            Exception e = new Exception(StringDecoder.decode("PhB$GO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Stops at a sum of 6 after adding 1, 2 and 3, the first total of at least 5, and prints
        // only that final value.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;

            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void touchDate(long delay, String label, boolean flag, double ratio, long stamp, boolean other, boolean other2) {
        Date date = new Date();
    }

    public void doNothingWithFloats(float ratio, int count, int limit, double scale, double weight, float offset) {
    }

    public void doNothingWithLongs(long delay, float ratio, float weight, String label) {
    }
}
