/*
 * Prints fixed diagnostic patterns to System.out and writes debug lines through android.util.Log,
 * with every logged tag and message passed through StringDecoder.decode. Several methods build the
 * same 3x4 grid of products, hand each cell to LiveRoomController.printCell and end each row with
 * a newline. Others fill a map, list or stack through LegacyTasks, KeyBuilder or StackFiller and
 * print the result, or compare two clock reads. The class holds no fields, so calls share no state
 * and may run in any order. printMatrixAndLogMessage is the one method here that calls another: it
 * invokes printMatrix after printing its own grid.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PatternPrinter {
    public void printMatrixAndLogMessage(long queryTime) {
        // With two dimensions, Array.newInstance yields an int[3][4] whose cells all start at
        // zero. The cast is needed because newInstance returns Object.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell holds the product of its 1-based row and column, so the rows read 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12. For example, cell [2][3] is 3*4 = 12.
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                // Each cell goes to LiveRoomController.printCell with a fresh StringBuilder, a
                // single-space separator and System.out. The row break comes from the println
                // after the inner loop, not from this call.
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("wzA$VRL%b_e&_GF"), StringDecoder.decode("Icp$CiQ%h"));
        // Calls printMatrix after the log line, so one call to this method prints the same 3x4
        // grid twice.
        printMatrix(true, 9758L, 4657L, true, 66L);
    }

    public void printMatrix(boolean entryTtlExisting, long fOutdated, long curLimit, boolean cleanupEnabled, long dayThresh) {
        Hashtable hashTable = new Hashtable();
        Hashtable hashTable2 = new Hashtable();
        Hashtable hashTable3 = new Hashtable();
        Log.d(StringDecoder.decode("JYs$gGi%z"), StringDecoder.decode("qYq"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runLegacyTasks(String flagKey, double batchThresh, int bufferSize, long retryLimit, String pollingEnabled, int queriesPerSync, long bufferSize2, long dr) {
        // All the work is delegated to LegacyTasks.runTasks, which is called with no arguments.
        LegacyTasks.runTasks();
    }

    public void createTimestampObjects(boolean entryTtlExisting, boolean flagEnabled) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
    }

    public void logTimeComparison(boolean fOutdated, long retryLimit, float maxSeen, boolean cleanupEnabled, double queryTime, long curLimit, float offlineDelay, int bufferSize) {
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        long nowMs = System.currentTimeMillis();
        // The earlier-clock case returns before the other checks. The equal-or-later test then
        // reads the clock a third time, so a read that crosses a millisecond boundary takes the
        // else branch.
        if (System.currentTimeMillis() < nowMs) {
            Log.d(StringDecoder.decode("kpG$ejL%Ody&A"), StringDecoder.decode("ABs$aVJ%N"));
            return;
        }
        if (System.currentTimeMillis() == nowMs) {
            Log.d(StringDecoder.decode("Lry$H"), StringDecoder.decode("NND$hLZ%Aej"));
        } else {
            Log.d(StringDecoder.decode("zxk$cj"), StringDecoder.decode("YUP"));
        }
    }

    public void printMapAndMatrix(int maxSeen, boolean extraKey, boolean maxSeen2, boolean cleanupEnabled) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        HashMap hashMap = new HashMap();
        // The loop has no increment of its own. i moves only to the index that putIndexed returns,
        // so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; ) {
            i = LegacyTasks.putIndexed(i, hashMap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // HashMap keeps no insertion order, so the entries may print in any order. Each entry
        // prints through its toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public String buildLabeledOddSum(float tag) {
        Log.d(StringDecoder.decode("zVb$qSR"), StringDecoder.decode("Ym"));
        int position = 0;
        int uncompletedTasks = 1;
        while (uncompletedTasks <= 10) {
            // Even counters are skipped, so only 1, 3, 5, 7 and 9 are added. position prints the
            // running sums 1, 4, 9, 16 and 25.
            if (uncompletedTasks % 2 == 0) {
                uncompletedTasks++;
            } else {
                position += uncompletedTasks;
                System.out.println(position);
                uncompletedTasks++;
            }
        }
        // The returned string comes from ClockSource.pick, which receives one literal unchanged
        // and one passed through StringDecoder.decode.
        return ClockSource.pick("UKs$fGI%Xeo", StringDecoder.decode("kMn$iFx%JVy&sho'uNf"));
    }

    public void printMatrixAfterAllocs(float offlineDelay, double quotum) {
        ArrayList list = new ArrayList();
        Hashtable hashTable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        JarException jarException = new JarException();
        for (int i = 0; i < 9; i++) {
        }
        for (int i2 = 0; i2 < 63; i2++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkExceptionAndReturn(boolean maxSeen) {
        ClockSource.sync();
        try {
            // The Exception is constructed but not thrown. Any Exception raised inside the try
            // block is rethrown wrapped in an unchecked RuntimeException, so the method needs no
            // throws clause.
            new Exception(StringDecoder.decode("fzc$Obd%_AM&Hrz'w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printFilledListWithDates(long hingeResult, float remoteVal, float offlineDelay, double maxSeen, double maxSeen2) {
        Date date = new Date();
        Hashtable hashtable = new Hashtable();
        ArrayList split1 = new ArrayList();
        int i = 0;
        while (i < 10) {
            // i advances only through the index that appendIndexed returns, and the loop stops
            // once that index reaches 10. The printing loop then follows ArrayList index order.
            i = KeyBuilder.appendIndexed("Str$ing", new StringBuilder(), i, split1, i, 1);
        }
        Iterator<String> iterator = split1.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printMatrixOnly(String value, float max, float remoteVal, String remoteVal2, int bufferSize, int bufferSize2, double rate) {
        HashMap mapToPrint = new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeMatrixAndDrainStack() {
        long nowMs = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only if the clock stepped
        // backwards after nowMs was taken. The second runs if the read falls in the same
        // millisecond, and the last runs once at least one millisecond has passed.
        if (System.currentTimeMillis() < nowMs) {
            Log.d(StringDecoder.decode("QeP$dKz%z"), StringDecoder.decode("cJv$Bs"));
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d(StringDecoder.decode("MDb$_cB%fXX&nTT'DT"), StringDecoder.decode("g_R$ygE%KSm&His'gNU"));
        } else {
            Log.d(StringDecoder.decode("qqv$rRm%Fvz&mPJ'vr"), StringDecoder.decode("Efr$gNK%UEv&K"));
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), matrix[row2][column2], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; ) {
            // pushIndexed returns the next index, and the loop stops once that index reaches 10.
            i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Stack pops the last-pushed element first, so items print in reverse push order. The cast
        // expects every element to be a String and throws ClassCastException otherwise.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void newDecimalFormat(String mapKey, boolean entryTtlExisting) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void noOp(long minLastSend, long remoteRunningSyncs, boolean keyCacheValid, double owMax, String latencySeen) {
    }

    public void newJarException(boolean syncInProgress, long mSyncQueued, boolean hasEntries) {
        JarException jarException = new JarException();
    }
}
