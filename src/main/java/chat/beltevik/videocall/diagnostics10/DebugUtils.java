/*
 * Provides further stateless debug routines. They print odd numbers and their running totals, a 3
 * by 4 product table and helper-filled lists and stacks to standard output, and they write Android
 * debug log entries chosen by comparing clock readings. Collection filling goes through static
 * helpers whose return value advances the loop index. runSumsAndList delegates to
 * printSumsAndList.
 */
package chat.beltevik.videocall.diagnostics10;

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

public class DebugUtils {

    public void initHelper(double doubleValue, boolean flag, long longValue, float floatValue, int number) {
        ListFiller.warmUp();
    }

    public void printOddArrayValues(long longValue, int firstNumber, int secondNumber, float floatValue, String text, int thirdNumber) {
        new Hashtable();
        int[] values = {1, 2, 3, 4, 5};
        // Prints 1, 3, 5. The bound 5 matches the array length, so changing the array means
        // changing this bound too, or an index error or skipped elements follow.
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public StringBuilder logAndBuild(boolean flag) {
        new Manifest();
        new Date();
        new HashMap();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        // The first branch needs the clock to have been set back since the capture, and the second
        // needs a read in the same millisecond. Logging happens before the empty builder is
        // returned.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("DuW$QKJ%jJp&aW"), StringDecoder.decode("hns$_JN%iNA&sRR'_Y"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("HsV$Zr"), StringDecoder.decode("OzL$Mon%onX&C_Z'Kg"));
        } else {
            Log.d(StringDecoder.decode("tFf$SU"), StringDecoder.decode("QKA$oy"));
        }
        return new StringBuilder();
    }

    public void printMatrixState(long longValue, boolean firstFlag, float firstFloat, float secondFloat, String firstText, String secondText, int number, String thirdText, boolean secondFlag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("tbv$jpw%N_u&T"), StringDecoder.decode("HLk$jzT%VFZ&HsT'ye"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("yJg$XtD%Wuq&D"), StringDecoder.decode("mWO$BOT%CB"));
        } else {
            Log.d(StringDecoder.decode("nkK$hq"), StringDecoder.decode("AhS$pkR%qqL&IVy'P"));
        }
        // Builds a 3 by 4 int table through reflection and casts it to int[][].
        int[][] matrix = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        int counter = 0;
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", printStream);
                column++;
            }
            System.out.println();
            row++;
        }
        while (counter < 80) {
            counter++;
        }
    }

    public void printStackAndSums(int firstNumber, int secondNumber, double doubleValue, boolean flag, int thirdNumber, float firstFloat, float secondFloat) {
        new JarException();
        Stack stack = new Stack();
        int sum = 0;
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack entries print in reverse push order and before the running totals 1, 4, 9, 16, 25
        // that follow.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void sumOddThenFail(int number) {
        int sum = 0;
        // Prints running totals of odd i: 1, 4, 9, 16, 25. These appear before the try block runs.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("hjU$Mj_%G_I&xL_'YQW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListEntries(int number, String text, boolean flag, float floatValue) {
        new JarException();
        new DecimalFormat();
        new Hashtable();
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Prints in the order addItem appended entries. The cast expects String entries.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logClockState(boolean flag, int number) {
        new HashMap();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // The first branch runs only if the wall clock was set back after the capture, the second
        // if a later read lands in the same millisecond, and otherwise the third.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("atJ$gSa%npF&fdr'v"), StringDecoder.decode("PAS$xqx%CKs&o"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Pfd$RZx%_hl&nfH'Yd"), StringDecoder.decode("ZQd$Bmt%uoq&iVy'm"));
        } else {
            Log.d(StringDecoder.decode("Hgd$ckh%tDL&il"), StringDecoder.decode("Gch$Bwl%qQy&a"));
        }
    }

    public void logAndIdle(String text) {
        int i = 0;
        new SimpleDateFormat();
        new Date();
        new HashMap();
        new HashMap();
        Log.d(StringDecoder.decode("pSy$_u"), StringDecoder.decode("Puk"));
        while (i < 45) {
            i++;
        }
    }

    public void printSumsAndList(double doubleValue, long longValue, boolean flag, float floatValue) {
        new JarException();
        new ArrayList();
        new Manifest();
        int sum = 0;
        // Totals 1, 4, 9, 16, 25 print first, then the helper-filled list in append order.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logTimeAgainst(float firstFloat, long firstLong, float secondFloat, boolean flag, long secondLong, float thirdFloat, int number, float fourthFloat) {
        new JarException();
        new Date();
        // The stored time comes from StackFiller.readTime. Later times select the first branch,
        // the same millisecond selects the second, and past times select the third.
        long storedTime = StackFiller.readTime("vAw$clg%par", StringDecoder.decode("sak$GZD%Jfi&MD"));
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("kKz"), StringDecoder.decode("Fjd$yIb%WLY&fIq"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("Htu$WDk%Ivq&OW"), StringDecoder.decode("pFj$Zhj%Dy"));
        } else {
            Log.d(StringDecoder.decode("Xm_$F"), StringDecoder.decode("Rgs$oST%CGn&Eo"));
        }
    }

    public void createDecimalFormat(double doubleValue, int firstNumber, int secondNumber) {
        new DecimalFormat();
    }

    public void runSumsAndList(String text) {
        for (int i = 0; i < 46; i++) {
        }
        // printSumsAndList reads none of its parameters, so these fixed values do not change its
        // output of totals followed by the list.
        printSumsAndList(2.171719029775479d, 1051, true, -4.997933f);
    }

    public void doNothing() {
    }

    public void printList() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Prints in ArrayList order, one line per entry that addItem appended.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }
}
