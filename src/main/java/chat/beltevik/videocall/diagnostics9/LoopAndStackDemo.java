/*
 * Provides standalone demo routines that print odd running sums, a 3×4 product table and the
 * contents of index-filled lists and stacks. Other routines write Android debug log entries whose
 * tag and message depend on comparing successive clock reads. The methods share no state, and the
 * only internal call is initAndCreate running logStartup before it returns. Lists and stacks are
 * filled by loops whose next index is returned by ListFiller.fillList or StackFiller.fill. They
 * are then printed in iteration order or popped last-in first-out.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopAndStackDemo {

    private void logStartup(String label, long total) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Hashtable();
        // One log entry is written before the decode check. A failure in the check surfaces as a
        // RuntimeException only after that entry exists.
        Log.d(StringDecoder.decodeString("oqC$ahi%JLX&cdt'nV"), StringDecoder.decodeString("Ons$hOq%qqF&Ssj'yZ"));
        try {
            new Exception(StringDecoder.decodeString("iWE$EmG%UdQ&gGD'BhB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeAndSumOdds(float first, float second, boolean flag) {
        long start = System.currentTimeMillis();
        // The second clock read is compared against start, and a third read picks the branch.
        // Equal reads take the first log call, and a later millisecond takes the second.
        if (System.currentTimeMillis() >= start) {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decodeString("kpA$dxd%WDj&sun'Xyi"), StringDecoder.decodeString("FD"));
            } else {
                Log.d(StringDecoder.decodeString("xSQ$Hdc%Zkm&I"), StringDecoder.decodeString("Iwz$NTq%ahz&tCt"));
            }
        } else {
            Log.d(StringDecoder.decodeString("NSq$AWo%nme&CAj'SC"), StringDecoder.decodeString("XfM$wVt%NpI&Re"));
        }
        // The odd-number running sum prints 1, 4, 9, 16, 25, and one more log entry follows it.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decodeString("xK"), StringDecoder.decodeString("ynP$ODZ%rZL"));
    }

    public void printOddSum(float value, long total, String label, long other) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainTwoStacks(long total, boolean flag) {
        for (int i = 0; i < 52; i++) {
        }
        // The two stacks are filled and drained in turn. The first stack is empty before the
        // second is created, so their output never interleaves.
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Stack secondStack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, secondStack, index, 1)) {
        }
        while (!secondStack.isEmpty()) {
            System.out.println((String) secondStack.pop());
        }
    }

    public void printMatrixAndSum(long total, float ratio, String label, String other, double value, long count, boolean flag) {
        new Manifest();
        new Date();
        new DecimalFormat();
        // The 3×4 product table is printed first, with 3 6 9 12 as its last row. The early-break
        // sum follows, stopping at i = 3 and printing 6.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void sumLoops(String label, double first, double second, boolean flag, float ratio, boolean enabled) {
        new DecimalFormat();
        new Manifest();
        new ArrayList();
        new Date();
        // remaining starts at 1. The first outer pass runs the for loop, which prints 1, 4, 9, 16,
        // 25, and drops remaining to 0. The next pass runs the while loop over index, prints the
        // same five sums and returns, so the sequence appears twice in total.
        int remaining = 1;
        int index = 1;
        while (true) {
            // sum is reset on each outer pass, which is why the second printing starts again at 1.
            int sum = 0;
            if (remaining <= 0) {
                while (index <= 10) {
                    if (index % 2 != 0) {
                        sum += index;
                        System.out.println(sum);
                    }
                    index++;
                }
                return;
            }
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
            remaining--;
        }
    }

    public Date printOddAndCreateDate() {
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
        // The Date is created after 1, 3 and 5 are printed, so it holds the time just after
        // printing.
        return new Date();
    }

    public SimpleDateFormat createDateFormat(float ratio, String label, boolean flag, int count) {
        new DecimalFormat();
        new HashMap();
        // Returns a fresh format with the default pattern and locale on each call.
        return new SimpleDateFormat();
    }

    public void verifyNoError(long first, long second, int count, int limit) {
        new Date();
        // A decode failure escapes as a RuntimeException. Otherwise the method returns with no
        // output.
        try {
            new Exception(StringDecoder.decodeString("zAL$oCf%upA&Ip"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndList() {
        new JarException();
        new Hashtable();
        new Hashtable();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][col], " ", printStream);
                col++;
            }
            System.out.println();
        }
        // The list is filled and printed only after all three table rows have been printed.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public Object initAndCreate(String first, String second, double value, boolean flag, boolean enabled, float ratio, boolean other, String label) {
        new Date();
        new Manifest();
        new Hashtable();
        // logStartup runs with a decoded label and 6296. If its decode check fails, the
        // RuntimeException escapes and no Object is returned.
        logStartup(StringDecoder.decodeString("adx$KNu%Wuq"), 6296L);
        return new Object();
    }

    public void noopMaps(String first, String second, String third) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void drainListAndStack() {
        // List elements print in iteration order, while the stack below prints last-in first-out.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noopMixedArgs(double value, boolean flag, float ratio, String label, int count, float other) {
    }

    public void noopDouble(double value) {
    }

}
