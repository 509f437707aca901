/*
 * Writes fixed diagnostic output to System.out and debug lines through android.util.Log, with
 * every logged tag and message passed through StringDecoder.decode. Methods fill a list, map or
 * stack through KeyBuilder, LegacyTasks or StackFiller and print it. Others print running sums of
 * odd numbers, print a 3x4 product grid, or compare two clock reads to pick a log line. The class
 * has no fields, so calls share no state. The calls between methods are printGridAndList into
 * printFilledList, runBreakLoopAndLog into logTimeAndOddSum, and invokeEmptyString into
 * newEmptyString.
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

public class TraceLogger {
    private void printListAndCompareTime(long startMs) {
        DecimalFormat divisor = new DecimalFormat();
        ArrayList<String> items = new ArrayList<>();
        int i = 0;
        while (i < 10) {
            // i moves only to the index that appendIndexed returns, so the loop ends only once
            // that returned value reaches 10.
            i = KeyBuilder.appendIndexed("Str$ing", new StringBuilder(), i, items, i, 1);
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        long nowMs = System.currentTimeMillis();
        // The clock is compared in three ways. A backwards step logs and returns early. Otherwise
        // a fresh read decides between the same-millisecond line and the later line.
        if (System.currentTimeMillis() < nowMs) {
            Log.d(StringDecoder.decode("tgs$KT_%Gmm&oFk"), StringDecoder.decode("DXV$_tf%inQ&wHK'KC"));
            return;
        }
        if (System.currentTimeMillis() == nowMs) {
            Log.d(StringDecoder.decode("IEz$Zni%SZD&Q"), StringDecoder.decode("TVu$kGs%RZR"));
        } else {
            Log.d(StringDecoder.decode("NsN"), StringDecoder.decode("RYt$KGE%j"));
        }
    }

    public void printOddSumAndGrid(long curLimit, String debugTag, float batchThresh, int backThresh) {
        Date date = new Date();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        int position = 0;
        int uncompletedTasks = 1;
        // Only the odd counters 1, 3, 5, 7 and 9 are added, so the printed running sums are 1, 4,
        // 9, 16 and 25. After the loop, position holds 25 and the counter holds 11.
        while (uncompletedTasks <= 10) {
            if (uncompletedTasks % 2 == 0) {
                uncompletedTasks++;
            } else {
                position += uncompletedTasks;
                System.out.println(position);
                uncompletedTasks++;
            }
        }
        Log.d(StringDecoder.decode("ayU$Mup%Ffx&HXk'lyU"), StringDecoder.decode("JOU$Wju%XPz&hjR'D"));
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // The cell value is (row+1)*(column+1), so the grid rows are 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12.
                grid[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                // Each cell goes to printCell with a new StringBuilder, a single-space separator
                // and System.out. The row ends with the println after the inner loop.
                LiveRoomController.printCell(new StringBuilder(), grid[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackContents(double quotum, String flagKey, double initialAmount, float fOutdated, String bufferSize, double currentLimit, String actualKey) {
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            // The loop relies on pushIndexed returning an index that reaches 10.
            i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Elements pop last-pushed first, so they print in reverse order. Each must be a String,
        // or the cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printFilledList(int bufferSize, float max, long tag, String limit, String flags, double currentVal, String sizeKey, long retryLimit, boolean outdatedEntry) {
        ArrayList list = new ArrayList();
        HashMap hashMap = new HashMap();
        // The method starts from the list that KeyBuilder.newList returns rather than a new
        // ArrayList. Any elements that list already holds are printed along with those that
        // appendIndexed adds.
        ArrayList newList = KeyBuilder.newList("SJa$kiD%I", StringDecoder.decode("NAV$hNS%x"));
        int i = 0;
        while (i < 10) {
            i = KeyBuilder.appendIndexed("Str$ing", new StringBuilder(), i, newList, i, 1);
        }
        Iterator<String> iterator = newList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printOddSum() {
        ArrayList list = new ArrayList();
        int position = 0;
        int uncompletedTasks = 1;
        while (uncompletedTasks <= 10) {
            if (uncompletedTasks % 2 == 0) {
                uncompletedTasks++;
            } else {
                position += uncompletedTasks;
                System.out.println(position);
                uncompletedTasks++;
            }
        }
    }

    public StringBuilder buildEmptyBuilder(long retryLimit, double batchThresh, float fOutdated) {
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Hashtable hashtable2 = new Hashtable();
        // A new, empty StringBuilder is returned, so each caller gets its own instance to append
        // to.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void printGridAndList(String extraKey, long tag, boolean cleanupEnabled, String flagKey, double quotum) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        // The filled list is printed first, with fixed arguments, and the product grid follows
        // below it.
        printFilledList(7308, 0.9909048f, 4286L, StringDecoder.decode("Elf"), StringDecoder.decode("uzd$vLp%ok"), 0.2080046081560044d, StringDecoder.decode("qAU$DEZ%aXQ&h"), 5566L, true);
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (1 + row) * (1 + column);
            }
        }
        for (int row2 = 0; row2 < 3; row2++) {
            for (int column2 = 0; column2 < 4; column2++) {
                LiveRoomController.printCell(new StringBuilder(), grid[row2][column2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeAndOddSum(long retryLimit, float offlineDelay, String flagKey, float fOutdated, boolean entryTtlExisting) {
        ArrayList list = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d(StringDecoder.decode("JCi$siQ%et"), StringDecoder.decode("CsV$kty%cIG&RXf'hPn"));
        } else if (System.currentTimeMillis() == nowMs) {
            // This equality test takes a third clock read, separate from both nowMs and the read
            // in the first condition.
            Log.d(StringDecoder.decode("ZkT$gWm%WB"), StringDecoder.decode("jLw$mst%WmC"));
        } else {
            Log.d(StringDecoder.decode("z_V$xXN%Ujb&Mjh'WVn"), StringDecoder.decode("JL"));
        }
        int position = 0;
        int uncompletedTasks = 1;
        while (uncompletedTasks <= 10) {
            if (uncompletedTasks % 2 == 0) {
                uncompletedTasks++;
            } else {
                position += uncompletedTasks;
                System.out.println(position);
                uncompletedTasks++;
            }
        }
    }

    public void runBreakLoopAndLog(float batchThresh, long curLimit, int bufferSize, long fOutdated, boolean extraKey) {
        ArrayList list = new ArrayList();
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int position = 0;
        int i = 1;
        // With these starting values, position goes 0 → 1 (i=1) → 3 (i=2) → 6 (i=3). Since 6 ≥ 5,
        // the loop breaks and 6 is printed. The i > 10 exit would only matter if the sum never
        // reached 5.
        while (true) {
            if (i > 10) {
                break;
            }
            int position2 = position + i;
            if (position2 >= 5) {
                // position must be updated before break, or the printed value would be the
                // previous sum, 3, instead of 6.
                position = position2;
                break;
            }
            i++;
            position = position2;
        }
        System.out.println(position);
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d(StringDecoder.decode("ULi$cZ_%yKj&xu_'E"), StringDecoder.decode("TuI$uBX%MCh&eFb"));
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d(StringDecoder.decode("Wvv$SzX%AfL&YUz'mMi"), StringDecoder.decode("zTx$Ixb%ASV&BJl'TB"));
        } else {
            Log.d(StringDecoder.decode("pXR$SNw%I"), StringDecoder.decode("pCI$tXq%x_l&z"));
        }
        // This call adds logTimeAndOddSum's clock line and its odd running sums, 1 through 25,
        // before the final log line.
        logTimeAndOddSum(8453L, 0.9938465f, StringDecoder.decode("LlA$YUs%c"), -0.47162145f, false);
        Log.d(StringDecoder.decode("mmY$xBp%HiY&SK"), StringDecoder.decode("EWF"));
    }

    public void printMapEntries(float max, boolean flagEnabled) {
        ClockSource.tick();
        for (int i = 0; i < 65; i++) {
        }
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (i2 < 10) {
            // Termination depends on putIndexed returning an index that reaches 10. Each key comes
            // from KeyBuilder.buildKey with the prefix "Key" and the current index.
            i2 = LegacyTasks.putIndexed(i2, hashMap, KeyBuilder.buildKey("Key", new StringBuilder(), i2), i2, 1);
        }
        // HashMap iteration order is unspecified, so the entries may not print in insertion order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public String newEmptyString(String remoteVal, String flags, boolean flagEnabled, double batchThresh, int bufferSize, String key, String sizeKey, String key2, String key3) {
        Date date = new Date();
        try {
            // The Exception is created without being thrown. Any Exception raised in the try block
            // is rethrown wrapped in a RuntimeException.
            new Exception(StringDecoder.decode("kec$tE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // new String() always allocates a fresh empty instance, which is equal to "" but not the
        // same object under ==.
        return new String();
    }

    public void invokeEmptyString(long maxSeen, float offlineDelay) {
        // The string that newEmptyString returns is discarded. Its decode calls and Exception
        // construction still run on every call.
        newEmptyString(StringDecoder.decode("aS"), StringDecoder.decode("yJE$sg_%sk"), false, -2.7057407454130256d, 7147, StringDecoder.decode("rhV$BR"), StringDecoder.decode("XBk$d"), StringDecoder.decode("Aug$PcF%reD"), StringDecoder.decode("sZA$lpv%dmT"));
    }

    public void createManifest() {
        new Manifest();
    }

    public void touchDate(long tag, double queryTime) {
        new Date();
    }

    public void runEmptyLoop(int queriesPerSync, boolean cleanupEnabled) {
        new SimpleDateFormat();
        for (int i = 0; i < 88; i++) {
        }
    }
}
