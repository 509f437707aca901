/*
 * Prints sample data and writes debug log lines. It fills a Stack, a HashMap and a 3-by-4 matrix
 * through helper calls and prints them, prints running sums of odd numbers, and logs which case a
 * clock comparison hit. Some methods return a new Thread, Date or SimpleDateFormat. logTimeStatus
 * calls runMatrixDemo, which calls fillMatrixAndSumOdd, so one call prints the odd sums, then the
 * matrix, then a log line. The class has no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import factory.StackFactory;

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

public class DateMatrixHelper {
    private void logDateFormatting(float f, boolean z) {
        new SimpleDateFormat();
        new Date();
        // Writes a single debug line whose tag and message are both decoded strings.
        Log.d(StringDecoder.decode("Wda$Fmz%clU&qEu'R"), StringDecoder.decode("VOH$LaD%iEP&Nfp'gQ"));
    }

    public void printStackItems(long j, boolean z, boolean z2, float f, String str, String str2, int i, boolean z3) {
        new SimpleDateFormat();
        new ArrayList();
        new DecimalFormat();
        Stack stack = new Stack();
        // pushNext returns the next counter value, so the loop ends once that value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops in last-in, first-out order, casting each item to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public Thread createThread(double d) {
        new ArrayList();
        // The Thread has no Runnable and is not started; if a caller starts it, its run() does
        // nothing.
        return new Thread();
    }

    public void sumOddNumbersOrFail(String str) {
        new DecimalFormat();
        new SimpleDateFormat();
        int i = 0;
        // Adds 1, 3, 5, 7 and 9, printing the running totals 1, 4, 9, 16 and 25.
        for (int i2 = 1; i2 <= 10; i2 += 1) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        try {
            new Exception(StringDecoder.decode("IeZ$Pcz%MOm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildDateFromMap(float f, long j, int i, boolean z, boolean z2, long j2) {
        new Manifest();
        new HashMap();
        new SimpleDateFormat();
        new JarException();
        // The map comes from StackFactory.createMap, so the entries put below are added to
        // whatever that map already holds.
        HashMap map = StackFactory.createMap("gzw$rh", StringDecoder.decode("mBy$UF"));
        // Each key is built by buildKey from the prefix "Key" and the counter. putNext returns the
        // next counter, and the loop ends once it reaches 10.
        for (int i2 = 0; i2 < 10; i2 = LegacyTasks.putNext(i2, map, KeyBuilder.buildKey("Key", new StringBuilder(), i2), i2, 1)) {
        }
        // HashMap iteration order is not defined, so the entries may print in any order; each one
        // prints through its own toString.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // The returned Date records the moment of return, after all the printing is done.
        return new Date();
    }

    public void logTimeStatus(String str, String str2) {
        // Runs the matrix demo first, so its printed odd sums and matrix come before this method's
        // log line.
        runMatrixDemo(-6.989476f, -4.85793659404421d, -1.066807380139308d, StringDecoder.decode("SOg$dER%ZQ"), true, 0.10209096236812987d, -3.3429399f);
        // Compares two clock readings and logs one of three cases: earlier, same millisecond, or
        // later.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("yej$NpT%QbX&pDi'TZ"), StringDecoder.decode("Ual$WvX%xQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Slx$Odk%PUh&KBc"), StringDecoder.decode("EJv$msS"));
        } else {
            Log.d(StringDecoder.decode("CXJ"), StringDecoder.decode("xnc$XFQ%mUt&_vH"));
        }
    }

    public void printStackAndTime(long j, long j2, float f, long j3, long j4) {
        new Hashtable();
        new Manifest();
        new Manifest();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The clock is read only after the stack has been printed, so the printing time does not
        // fall between the two readings.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ZIf$_gO%Zv"), StringDecoder.decode("Bfk$ksh%UBx&U"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Ibx$R"), StringDecoder.decode("Xrz$VCS%PTi&bhC'y"));
        } else {
            Log.d(StringDecoder.decode("pnr$SYL%kBG&pqH"), StringDecoder.decode("dbB$vJy%qic&Ozi'_Y"));
        }
    }

    public void createUnusedFormatters(int i, float f, long j, String str, float f2, double d, int i2, float f3) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        new JarException();
    }

    public SimpleDateFormat createDateFormatter(double d, double d2, int i, boolean z, float f) {
        new Date();
        new HashMap();
        new HashMap();
        // Returns a new SimpleDateFormat with the default pattern and locale. Every caller gets
        // its own instance, which matters because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat();
    }

    public void createDateObjects(int i) {
        new Date();
        new Date();
        new Hashtable();
    }

    public void fillMatrixAndSumOdd(double d, long j, String str, long j2, int i, long j3, double d2, float f) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new SimpleDateFormat();
        int i2 = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the matrix.
        for (int i3 = 1; i3 <= 10; i3 += 1) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < 4) {
                int[] iArr2 = iArr[i4];
                int i6 = i5 + 1;
                // Each cell holds its row number times its column number, both counted from 1. For
                // example, row index 1 and column index 2 give 2 * 3 = 6, so the second row is 2 4
                // 6 8.
                iArr2[i5] = (i4 + 1) * i6;
                PrintStream printStream = System.out;
                LiveRoomController.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", printStream);
                i5 = i6;
            }
            System.out.println();
        }
    }

    public void runMatrixDemo(float f, double d, double d2, String str, boolean z, double d3, float f2) {
        // Calls fillMatrixAndSumOdd with fixed arguments, which prints the odd sums and then the
        // matrix.
        fillMatrixAndSumOdd(0.0d, 7341L, LegacyTasks.resolveText("duU$rGW"), 6509L, 4297, 4295L, 4.4747464699838515d, -2.3500273f);
    }

    public void delegateLibraryCall(double d, float f, double d2) {
        LegacyTasks.runTask();
    }

    public void noOpFlags(boolean z, boolean z2, boolean z3) {
    }

    public void placeholder(long j, double d) {
    }
}
