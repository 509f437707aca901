/*
 * Groups checks that print to System.out and the Android debug log. They print running odd-number
 * sums and a 3-by-4 product table through MatrixPrinter, and print collections filled by
 * ListFiller or StackFiller. They compare the clock, or a time from StackFiller.parseTime, to
 * choose among three log messages, and hand off to StringFormatter, MatrixPrinter and ClockSource.
 * Several methods build an Exception inside a try and wrap anything caught in a RuntimeException.
 * No fields are kept and no method calls another here, so each call stands alone and order does
 * not matter.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FailureProbe2 {
    private void flushAndSumOdds(boolean flag, float scale, int count, boolean enabled, double ratio, long start,
            float weight) {
        StringFormatter.flush();
        // Running total over the odd numbers only, printed after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The Exception is only constructed, never thrown, so the catch runs only if decode itself
        // throws, and that failure leaves as an unchecked RuntimeException with the original as
        // its cause.
        try {
            new Exception(StringCipher.decode("kKY$oDa%BbX&UuJ'Ud"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logJoinedTag(String name, int count, boolean flag, String label, float scale, boolean enabled,
            long start) {
        // The tag is joined from a literal, a StackFiller.decode result and another literal; the
        // message comes from StringCipher.
        Log.d(StringFormatter.join("rM", StackFiller.decode("GTT$_Zp%A"), "hAP$aTg%irw&fSw'pj"),
                StringCipher.decode("vsu$OV"));
        try {
            // As in the other try blocks, reaching the catch depends on decode throwing, and the
            // return simply ends the method.
            new Exception(StringCipher.decode("db"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object sumOddsToObject(boolean flag, boolean enabled, int count, String name, long start, long end) {
        new DecimalFormat();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Returns a new plain Object, so each call yields a distinct instance no matter what was
        // printed.
        return new Object();
    }

    public void allocateAndPrint(int count, long start, double ratio) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        Log.d(StringCipher.decode("Ic"), StringCipher.decode("NZ"));
        // This try has no return, so once the Exception is built the method goes on to fill and
        // print the list.
        try {
            new Exception(StringCipher.decode("sIi$KnN%DgN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList<>();
        // The loop counter is the value addIndexed returns for i, list and step 1; the loop stops
        // only when that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if ListFiller has placed a non-String in the
            // list.
            System.out.println((String) iterator.next());
        }
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] cells = table[row];
                next = col + 1;
                // Each cell holds (row+1)*(col+1), printing 1 2 3 4 / 2 4 6 8 / 3 6 9 12, one row
                // per line.
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public void flushPrinter(long start, long end, double ratio, int count) {
        MatrixPrinter.flush();
    }

    public Thread createThread(float scale, double ratio, long start, boolean flag, int count, String name,
            double weight, int index, float factor) {
        new Hashtable<>();
        new SimpleDateFormat();
        return new Thread();
    }

    public void syncClock(String name, float scale, double ratio, String label, float weight, long start,
            float factor, String key, boolean flag) {
        // All the work is delegated to ClockSource.sync; nothing here reads or adjusts time.
        ClockSource.sync();
    }

    public void allocateAndLog(int count, int index, float scale, String name, boolean flag, String label,
            boolean enabled, float weight, double ratio) {
        new ArrayList<>();
        new SimpleDateFormat();
        Log.d(StringCipher.decode("xlQ$Zvd%O"), StringCipher.decode("GFV$IKn%mMM&Af"));
    }

    public Properties createProperties(float scale, float weight, float factor, double ratio, int count,
            double offset) {
        new ArrayList<>();
        new JarException();
        new Date();
        // A new empty Properties with no defaults is returned on each call.
        return new Properties();
    }

    public void allocateErrors(String name, boolean flag, String label) {
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        new Hashtable<>();
        new ArrayList<>();
    }

    public void drainStackAndLog(boolean flag, String name, int count, long start) {
        new JarException();
        Stack stack = new Stack<>();
        // The counter advances only by the value pushIndexed returns; the loop ends once it
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so items print in reverse push order and the stack is left empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringCipher.decode("Xig$_KZ"), StringCipher.decode("oSj$NIT%GtK&ATF'H"));
    }

    public void allocateDatesAndSumOdds(boolean flag, double ratio, int count, String name) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Hashtable<>();
        int sum = 0;
        // Same odd-number running sum: prints 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void buildError(long start, long end, float scale, int count) {
        try {
            // The catch is reached only if decode throws; otherwise the method returns with no
            // effect beyond that call.
            new Exception(StringCipher.decode("Yxn$UXG%pQ_&I"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockAndSpin(float scale, String name, String label, boolean flag, int count, float weight,
            String key) {
        // "Less" means the wall clock went backwards between the two reads, "equal" means the same
        // millisecond, and "greater" means time advanced.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("uMM$w"), StringCipher.decode("zmd$GwB%hMl&dKD'l"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("Wt_$Sey%ZwE&C"), StringCipher.decode("STm$CFL%lao&doC"));
        } else {
            Log.d(StringCipher.decode("XyD$j"), StringCipher.decode("Dcg$_bT%UYj"));
        }
        int counter = 0;
        for (int i = 0; i < 21; i++) {
        }
        // counter is separate from i, so this loop runs its own 16 steps after the 21 of the
        // first.
        for (; counter < 16; counter++) {
        }
    }

    public StringBuilder logParsedTime(int count, boolean flag, double ratio, double weight, float scale,
            long start, double factor, float offset) {
        // The baseline here is the long returned by StackFiller.parseTime, not a clock read, so
        // the branch shows whether now is before, at or after that parsed instant.
        long parsedTime = StackFiller.parseTime("xvK", StringCipher.decode("GCy$hrS"));
        if (System.currentTimeMillis() < parsedTime) {
            Log.d(StringCipher.decode("ZJR"), StringCipher.decode("lTr$VVm%Ra_&kiw'U"));
        } else if (System.currentTimeMillis() == parsedTime) {
            Log.d(StringCipher.decode("fnm$MmP%hRD&XnF'Wta"), StringCipher.decode("kyg$QQK%it"));
        } else {
            Log.d(StringCipher.decode("poF$cgL%voW&OlQ'cF"), StringCipher.decode("UYu$NeO%evq&GAH"));
        }
        // A new empty builder is returned whichever log branch ran.
        return new StringBuilder();
    }
}
