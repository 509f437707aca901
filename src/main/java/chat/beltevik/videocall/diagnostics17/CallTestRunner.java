/*
 * Runs a set of console and log routines: running sums of odd numbers, a 3x4 multiplication table,
 * string lists and stacks filled by static helpers, and a branch on the wall clock. Several public
 * methods chain into others: runSetupChecks calls printOddsAndThrow and then runSyncCheck,
 * runMatrixAndLoop calls createFormats before its table, runCollectionDemo calls
 * runCollectionChecks, and runListDemo calls logTagged. The class has no fields, so it carries no
 * state of its own from one call to the next. Output goes to System.out and to the Android debug
 * log.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallTestRunner {
    /**
     * Prints the running total of the odd numbers from 1 to 9, one line per odd number: 1, 4, 9,
     * 16, 25.
     */
    private void printOddSum(String label, long stamp, long stamp2, int count, double weight2, long stamp3) {
        new DecimalFormat();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void runSetupChecks(float weight2) {
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new JarException();
        // The five running sums print before runSyncCheck runs, and a RuntimeException from
        // printOddsAndThrow ends this method before the sync call.
        printOddsAndThrow(-8.81421f);
        runSyncCheck(2984, 6949, 2.4387937f, 2089, true, false, 2.9353547f, 4980, 2943);
    }

    public void runMatrixAndLoop(String label, float weight2, boolean enabled, float weight3, float weight4, long stamp, String label2, String label3, int count) {
        new JarException();
        int i = 0;
        createFormats(false, 1725, false);
        // Fills a 3x4 table in which cell [r][c] holds (r+1)*(c+1), so row 0 prints 1 2 3 4 and
        // row 2 prints 3 6 9 12. Each cell goes to MatrixPrinter.printCell with a one-space
        // separator and System.out, and println ends each row.
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                matrix[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        // Counts i up from 0 and stops when it reaches 89.
        while (i < 89) {
            i++;
        }
    }

    public void logManifestCheck(float weight2, String label, double weight3, double weight4, float weight5, String label2, String label3) {
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("a_N$ONP%Z"), StringDecoder.decode("cty$alj%_NU&lTv'N"));
    }

    public void runFlushCheck(int count, int count2, double weight2, long stamp) {
        // Calls MatrixPrinter.flush before the debug entry is logged.
        MatrixPrinter.flush();
        for (int i = 0; i < 86; i++) {
        }
        Log.d(StringDecoder.decode("JiD$UVX%ry_&azd'Ow"), StringDecoder.decode("w_t$AEA%do"));
    }

    public void runCollectionDemo(int count, float weight2, boolean flag) {
        new HashMap();
        ArrayList arrayList = new ArrayList();
        // The loop has no body. Its index moves to whatever ListFiller.fill returns, given the
        // list, the current index twice and a step of 1, and the loop stops once that value
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Prints the list in iteration order and casts each element to String, so an element of
        // any other type would throw ClassCastException.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        runCollectionChecks();
        // Takes one timestamp and then compares fresh clock reads against it. The result is
        // earlier only if the wall clock moved backward between reads, equal when both reads fall
        // in the same millisecond, and later otherwise. Exactly one debug entry is logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lFp$AER%eKj&C"), StringDecoder.decode("rCX$_o"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Gjc$Xpv%fzz&Y"), StringDecoder.decode("AwI$P"));
        } else {
            Log.d(StringDecoder.decode("lQI$ihF%r"), StringDecoder.decode("TJP$HrL%FvY&_Ax'DI"));
        }
    }

    public void createFormats(boolean enabled, long stamp, boolean enabled2) {
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void printOddsAndThrow(float weight2) {
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // An Exception raised inside the try block is rethrown wrapped in a RuntimeException, so
        // callers need no throws clause.
        try {
            new Exception(StringDecoder.decode("Abz$nwb%Lmb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logManifestAndJar(boolean enabled, boolean enabled2, float weight2, boolean flag, boolean enabled3) {
        new JarException();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("mRB$EjX%zCj"), StringDecoder.decode("hXp$Trr"));
    }

    public void createMapsAndFormat(float weight2, int count, String label, float weight3) {
        new Manifest();
        new HashMap();
        new SimpleDateFormat();
    }

    public void runCollectionChecks() {
        new JarException();
        new Hashtable();
        Stack stack = new Stack();
        int i = 0;
        // Uses the same index-advancing loop as the list fill, but passes the Stack to
        // StackFiller.fill.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops until the stack is empty, so entries print last-pushed first, and the stack is
        // empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Fills a list the same way. Iterating it prints entries in insertion order, the reverse
        // of the stack output above.
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < 10; i3 = ListFiller.fill("Str$ing", new StringBuilder(), i3, arrayList, i3, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        while (i < 28) {
            i++;
        }
    }

    public void runSyncCheck(long stamp, int count, float weight2, long stamp2, boolean enabled, boolean enabled2, float weight3, long stamp3, int count2) {
        // Makes the single call to ClockSource.sync; none of the arguments are passed on.
        ClockSource.sync();
    }

    /**
     * Logs one entry, calls logTagged, and then fills and prints a string list.
     */
    public void runListDemo() {
        Log.d(StringDecoder.decode("kRr$TTH%Tm"), StringDecoder.decode("CBR$dJb%IJe&sOv'qu"));
        logTagged(5986);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void logTagged(long stamp) {
        new ArrayList();
        new ArrayList();
        // The tag comes from StringFormatter.format, given a format key, a decoded string and a
        // literal; the message is a decoded string.
        Log.d(StringFormatter.format("np", StringDecoder.decode("uZM$PeB%BY_&KjY'A"), "nJu$UTe%Fcd&Jh"), StringDecoder.decode("vbd$m_x%aVc"));
    }

    public void createFormatterOnly() {
        new DecimalFormat();
    }
}
