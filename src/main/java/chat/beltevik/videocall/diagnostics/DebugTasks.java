/*
 * Independent diagnostic routines that write to standard output and the Android debug log. They
 * print a three-by-four product grid, print running sums, drain a stack or list filled ten times,
 * and log which of three clock comparisons held. The class has no fields, so no state passes
 * between calls, and each method builds its own locals. Most logged strings first pass through
 * StringDecoder.decode. The one internal chain is prepareAndCreateException, which runs
 * ListFiller.prepare before createDatedException.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTasks {
    public void allocateDates(float f, int i, int i2, String str, double d, int i3, long j) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
    }

    public void prepareAndCreateException(double d, double d2, String str, int i) {
        // ListFiller.prepare is ordered before createDatedException; keep that order if either
        // call is moved.
        ListFiller.prepare();
        createDatedException(false, true, 0.43783149190480286d, false);
    }

    public void createException(double d, double d2, long j, String str, String str2, String str3) {
        // The catch covers any Exception raised while the message is built, including one from
        // StringDecoder.decode, and rethrows it wrapped in an unchecked RuntimeException, so
        // callers need no throws clause.
        try {
            // the exception is only created, not thrown
            new Exception(StringDecoder.decode("vDX$Zvw%Xia&iF"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeAndPrintGrid(double d, int i, boolean z, long j, boolean z2) {
        // Two clock readings are compared: the first branch runs only if the wall clock stepped
        // backwards between them, the second if both fall in the same millisecond, and the third
        // otherwise, so exactly one Log.d call runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("nmq$eM"), StringDecoder.decode("Keo"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("PiN"), StringDecoder.decode("VXQ$Fua%UOQ"));
        } else {
            Log.d(StringDecoder.decode("mRw$tLw"), StringDecoder.decode("bDF$t"));
        }
        // Each cell holds (row+1)*(col+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for example
        // grid[2][3] = 3*4 = 12. Each value goes to MatrixPrinter.printCell with a single space
        // and System.out, and println closes each row.
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                grid[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        for (int i2 = 0; i2 < 80; i2++) {
        }
    }

    public void logTimestampCheck(float f, double d, long j, double d2, int i, double d3) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        JarException jarException = new JarException();
        // The reference time comes from StackFiller.timestamp rather than a local reading: a value
        // later than now takes the first branch, an equal one the second, and an earlier one the
        // third.
        long timestamp = StackFiller.timestamp("Zcg$rcv%zph&cEu'RJ", StringDecoder.decode("zUx$tea%Wjt&vRn"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("Pdg$Juh%zRb&Z"), StringDecoder.decode("Rn_$tNr%kGD&hIa'oHU"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("TZr$jno%l"), StringDecoder.decode("kJC$ZN_%F"));
        } else {
            Log.d(StringDecoder.decode("TVB$xoR%aPv&P_c'KNF"), StringDecoder.decode("feI$lLY%cET&Ild'i"));
        }
    }

    public void dumpStackAndGrid(float f) {
        Stack stack = MapHelper.newStack();
        // pushNext returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping drains the stack last-in first-out, so entries print in reverse push order and
        // the stack is empty afterwards; the cast throws ClassCastException if an entry is not a
        // String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // This is the same 3-by-4 product grid as in logTimeAndPrintGrid, printed after the stack
        // dump.
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                grid[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDatedException(boolean z, boolean z2, double d, boolean z3) {
        Date date = new Date();
        // As in createException, any Exception from building the message is rethrown as a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("cuR$BMh%KM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumAndDumpList(float f, boolean z, double d, long j, int i, String str, int i2, float f2, String str2) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int i3 = 0;
        int i4 = 1;
        // Adds 1, 2, 3 in turn until the total reaches 5: totals 1 and 3 continue, the third step
        // gives 6 and breaks, so 6 is printed.
        while (true) {
            i3 += i4;
            if (i3 >= 5) {
                break;
            }
            i4++;
        }
        System.out.println(i3);
        // ListFiller.newList supplies the list, and the loop below relies on addNext both to
        // append and to advance the index; an index that never reaches 10 would keep the loop
        // running.
        ArrayList list = ListFiller.newList("TrX$a", StringDecoder.decode("OiH$UYo%JQN&c"));
        // addNext returns the next loop index
        for (int i5 = 0; i5 < 10; i5 = ListFiller.addNext("Str$ing", new StringBuilder(), i5, list, i5, 1)) {
        }
        // Entries print in the list's iteration order, one per line, and each must be a String or
        // the cast throws.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void dumpMapAndOddSums(boolean z, long j, boolean z2, long j2, long j3, int i, int i2) {
        HashMap hashMap = new HashMap();
        int i4 = 0;
        // putNext returns the next loop index
        for (int i3 = 0; i3 < 10; i3 = MapHelper.putNext(i3, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i3), i3, 1)) {
        }
        // HashMap iteration order is unspecified, so the ten entries may print in any order, each
        // as the entry's toString.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int i5;
        // i5 is set to 1 inside the try so the loop below starts at 1; a failure while building
        // the message rethrows and skips that loop entirely.
        try {
            new Exception(StringDecoder.decode("WOS$QvX%lro&ceo'U"));
            i5 = 1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Adds the odd values 1, 3, 5, 7, 9 and prints the running totals 1, 4, 9, 16, 25.
        for (; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
    }

    public void sumUntilFive() {
        // MapHelper.prepare runs before anything else in this method.
        MapHelper.prepare();
        int i;
        int i2;
        try {
            new Exception(StringDecoder.decode("ZQG$KGf"));
            i2 = 1;
            i = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The running sum from 1 gives totals 1 and 3, then 6 at i2 = 3 meets the >= 5 test and
        // breaks, so 6 is printed and the bound 10 is never reached.
        for (; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public void logFactoryTag(float f, boolean z, long j, int i, int i2) {
        // The tag comes from factory.StackFactory.decode, while the message goes through
        // StringDecoder.decode.
        Log.d(factory.StackFactory.decode("uZR$fny%Wzd&xPF'p"), StringDecoder.decode("Luk$ux"));
        for (int i3 = 0; i3 < 15; i3++) {
        }
    }

    public void printGridAndLog(int i, long j, String str, String str2, int i2, float f) {
        Date date = new Date();
        int[][] grid = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                grid[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        // The log entry is written only after all three grid rows have printed.
        Log.d(StringDecoder.decode("Sho$ZFB%As"), StringDecoder.decode("qYE$p"));
    }

    public void spin(double d, String str, boolean z, String str2, float f, String str3, double d2, long j) {
        for (int i = 0; i < 86; i++) {
        }
    }

    public void dumpNewStack(long j, double d) {
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        Date date = new Date();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The stack is drained last-in first-out, so lines appear in reverse of the order pushNext
        // added them.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void idle(String str, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        for (int i2 = 0; i2 < 35; i2++) {
        }
    }
}
