/*
 * Prints 3-by-4 product tables, generated string lists, stack contents and running odd sums to
 * standard output, and writes debug log entries whose strings come from StringDecoder.decode.
 * Stacks and threads come from StackFactory, stacks are filled by StackFiller.fill and lists by
 * ListFiller.fill, and each table cell goes to MatrixPrinter.printCell. logTimeAndRunCheck logs
 * one of three clock-branch entries and then calls throwWrappedException, and printStackAfterLog
 * calls noOpConfigure before it builds its stack. There are no fields, so calls share nothing.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceProbe {
    private void sumOddThenThrow(boolean ratio, long offset, float scale, long scale2, int ratio2, float ratio3, double high) {
        int sum = 0;
        // Sums the odd numbers 1 to 10 and prints each running total, 1, 4, 9, 16, 25, before the
        // decode step below.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // A failure while decoding is rethrown as RuntimeException, but only after all five sums
        // have been printed.
        try {
            new Exception(StringDecoder.decode("avW$Z_y%bL"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void printMatrix(long offset, long scale, float ratio, double high, double high2) {
        new SimpleDateFormat();
        new Manifest();
        new JarException();
        int[][] intArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int max = 0;
            while (max < 4) {
                // Cell value is (row + 1) * (column + 1), so the corner values are 1, 4, 3 and 12.
                intArr[i][max] = (i + 1) * (max + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), intArr[i][max], " ", printStream);
                max++;
            }
            System.out.println();
        }
    }

    public void printStackAfterLog(String marker, int max, float low, String tag, int ratio, float low2) {
        noOpConfigure(StringDecoder.decode("OSN$V"), -7.201618f, 0.0d, false, 0.84778726f, false);
        // The stack comes from StackFactory.createStack with a fixed first argument and a decoded
        // second argument, not from a constructor.
        Stack stack = StackFactory.createStack("MMl$EUI%QEs&Am", StringDecoder.decode("lTo$DL_%PTg&DB_'YxM"));
        // StackFiller.fill sets the next counter value, so the loop stops only when fill returns
        // 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in last-in first-out order; each popped entry is cast
        // to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createDateFormatters(long scale, int max, long offset, String label, boolean flag, long delta, int ratio, double low, String timestamp) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
    }

    public void printMatricesAndLog(String marker, boolean ratio, boolean flag, boolean keepLooping, double ratio2, String tag, double value, String tag2, double offset) {
        // Builds and prints the 3-by-4 product table; the second block below prints an identical
        // table right after it.
        int[][] intArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                intArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), intArr[i][i2], " ", printStream);
                i2++;
            }
            System.out.println();
        }
        int[][] intArr2 = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            int i4 = 0;
            while (i4 < 4) {
                intArr2[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream printStream2 = System.out;
                MatrixPrinter.printCell(new StringBuilder(), intArr2[i3][i4], " ", printStream2);
                i4++;
            }
            System.out.println();
        }
        // Logged only after both tables have been printed.
        Log.d(StringDecoder.decode("JHs$i"), StringDecoder.decode("Rjj$CL"));
    }

    public void createDecimalFormats(double from, boolean flag, boolean keepLooping, int min, float ratio, double value, String tag, long delta, float ratio2) {
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        for (int ratio3 = 0; ratio3 < 39; ratio3++) {
        }
    }

    public void printGeneratedList(boolean keepLooping, float ratio, float ratio2, boolean keepLooping2, long delta, float ratio3, long scale2, boolean keepLooping3, String tag) {
        ArrayList<String> stringList = new ArrayList<>();
        // ListFiller.fill sets the next counter value, so the loop ends once that value reaches
        // 10; the list is then printed in insertion order.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String text : stringList) {
            System.out.println(text);
        }
    }

    public void logTimeAndRunCheck(double ratio, int min, String marker, double ratio2, int offset, int offset2, String message, long scale2, double ratio3) {
        // Reads the clock once, and each condition reads it again, selecting a went-back,
        // same-millisecond or later log entry.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ooF$nhA%q"), StringDecoder.decode("fbC$_LK%EBN&Q_Y"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZgX$rq"), StringDecoder.decode("xNt$_MO%ike"));
        } else {
            Log.d(StringDecoder.decode("mGR$fne%ZHX&YaR"), StringDecoder.decode("AeA$FTS%QBK&BaZ'FuF"));
        }
        // Runs after the clock entry is logged, so if decoding inside throwWrappedException fails,
        // that entry is already written when the RuntimeException leaves this method.
        throwWrappedException();
        for (int ratio4 = 0; ratio4 < 3; ratio4++) {
        }
    }

    public Thread createLoggingThread(String threadName, String tag, double low, String deviceId) {
        new HashMap();
        new Date();
        // The thread is built by StackFactory.createThread from a fixed name-like string and a
        // decoded argument, and is returned as StackFactory gives it.
        return StackFactory.createThread("Kvu$lP", StringDecoder.decode("ULY$Mi_%rEy&I"));
    }

    public void logDateMarkers(float ratio, String message, long scale2, int min, long offset2, double ratio2, boolean ratio3) {
        new Date();
        new Date();
        new Manifest();
        // Writes one fixed debug entry; none of the parameters change the tag or the message.
        Log.d(StringDecoder.decode("TeM"), StringDecoder.decode("Qig$OLk%E"));
    }

    public void throwWrappedException() {
        new Date();
        new JarException();
        new JarException();
        // A RuntimeException from StringDecoder.decode is wrapped in another RuntimeException and
        // propagates to the caller, such as logTimeAndRunCheck.
        try {
            new Exception(StringDecoder.decode("pAW$Syv%tiH&LWW'b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpStringSink(int max, String a, String b, float ratio, String mac) {
    }

    public void createEmptyList(boolean ratio, double from, double to, int max, long offset, boolean flag, double high, float value) {
        new ArrayList();
    }

    public void noOpConfigure(String label, float ratio, double ratio2, boolean ratio3, float ratio4, boolean keepLooping) {
    }

    public Object createPlaceholderObject(float scale, long offset, String marker, double ratio, boolean ratio2, String message, int max) {
        // Each call returns a distinct new Object, so two results never compare equal by identity.
        return new Object();
    }
}
