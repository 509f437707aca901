/*
 * Prints small fixed sequences to standard output and writes debug log entries. No instance state
 * is kept, so each public method runs on its own. The recurring steps are: keeping the odd values
 * of the array 1 to 5; printing a 3 by 4 multiplication table cell by cell through MatrixPrinter;
 * filling a list or stack through the ListFiller or StackFiller helpers and draining it to the
 * console; and a three-way clock comparison that picks one of three log messages.
 * createObjectAfterPrint is the only method that calls another one here, running printEvenAndList
 * in full before it returns.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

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

public class CollectionDemo {
    /**
     * Prints the odd entries of a fixed array, logs one of three messages picked by a clock
     * comparison, then prints the strings ListFiller placed in a fresh list, in insertion order.
     */
    public void printEvenAndList(double d) {
        int n;
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int n2 = numbers.length;
        int n3 = 0;
        while (n3 < n2) {
            n = numbers[n3];
            // n % 2 != 0 keeps the odd values, so with {1, 2, 3, 4, 5} this prints 1, 3 and 5 on
            // separate lines.
            if (n % 2 != 0) {
                System.out.println(n);
            }
            ++n3;
        }
        // The clock is read once here and again in each condition. The first branch runs only if
        // the clock stepped backwards between reads. The second runs only if both reads fall in
        // the same millisecond. Any forward step reaches the last branch.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("YN"), StringDecoder.decode("rnl$S_t%NjA&pYP"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("rDS$Cxf%wlA&mmg'l"), StringDecoder.decode("Pbl$nLb%zTe&W"));
        } else {
            Log.d(StringDecoder.decode("VvI$guB%b"), StringDecoder.decode("hWA$yWS%VS"));
        }
        ArrayList arrayList2 = new ArrayList();
        n = 0;
        while (n < 10) {
            // The loop relies on ListFiller.addNext returning the updated counter and ends once
            // that value reaches 10, so the number of passes depends on how far each call advances
            // it.
            n = ListFiller.addNext("Str$ing", new StringBuilder(), n, arrayList2, n, 1);
        }
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            // The cast requires every element to be a String, otherwise a ClassCastException is
            // thrown while printing.
            System.out.println((String)iterator.next());
        }
    }

    /**
     * Prints a 3 by 4 table where each cell is (row + 1) * (column + 1), one row per output line.
     */
    public void printMatrixOnly(float f, int n, boolean bl, boolean bl2) {
        int n2;
        int[][] matrix = new int[3][4];
        int n3 = 0;
        while (n3 < 3) {
            n2 = 0;
            while (n2 < 4) {
                // The array index is evaluated before the pre-increment, so the cell at column n2
                // gets (n3 + 1) * (n2 + 1). For row 1, column 2 that is 2 * 3 = 6, and the rows
                // come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[n3][n2] = (n3 + 1) * ++n2;
                // n2 has already been incremented, so n2 - 1 addresses the cell just written,
                // which is handed to MatrixPrinter with a space separator and System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix[n3][n2 - 1], " ", System.out);
            }
            // Ends the current row after its four cells.
            System.out.println();
            ++n3;
        }
    }

    public void probeThrow(boolean bl, boolean bl2, boolean bl3, int n, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Any exception raised while decoding the message or building the Exception is caught
        // below and rethrown as an unchecked RuntimeException with it as the cause.
        try {
            Exception exception = new Exception(StringDecoder.decode("Ogv$J_a%AYJ&_Wd'X"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printHashtableList(boolean bl, long l, long l2) {
        Date date = new Date();
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        int n = 0;
        while (n < 10) {
            // Same counter contract as in printEvenAndList: addNext returns the next counter value
            // and filling stops once it reaches 10.
            n = ListFiller.addNext("Str$ing", new StringBuilder(), n, arrayList, n, 1);
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public Object createObjectAfterPrint(String string, double d, boolean bl, int n, long l) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        // All console and log output of printEvenAndList comes before this method returns; the
        // argument passed is a fixed literal.
        this.printEvenAndList(-3.989339721364349);
        int n2 = 0;
        while (n2 < 65) {
            ++n2;
        }
        // Each call returns a new Object instance.
        return new Object();
    }

    public void runLibraryInit(long l, boolean bl, long l2, String string, double d, boolean bl2, int n, int n2) {
        // Delegates entirely to MatrixPrinter.initialize; no argument is passed on.
        MatrixPrinter.initialize();
    }

    public void logDebugMessage(String string, float f, boolean bl, boolean bl2, boolean bl3) {
        Log.d(StringDecoder.decode("Ema$NTX%fV"), StringDecoder.decode("C_V$cVn%zxB"));
    }

    public void runBatchInit(float f, long l, int n) {
        // Delegates entirely to StackFiller.initialize.
        StackFiller.initialize();
    }

    public void printLibraryStack(String string, float f, float f2, int n, float f3) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        // The stack comes from StackFactory.newStack instead of a constructor; after that it is
        // filled and drained as in printStackEntries.
        Stack stack = StackFactory.newStack("EdW$Dq", StringDecoder.decode("LUp$CmT%b"));
        int n2 = 0;
        while (n2 < 10) {
            // pushNext returns the next counter value, and pushing stops once it reaches 10.
            n2 = StackFiller.pushNext("Str$ing", new StringBuilder(), n2, stack, n2, 1);
        }
        // Pops until empty, so entries print in reverse push order and the stack ends empty; the
        // cast requires each popped entry to be a String.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void printStackEntries(long l, float f, String string, double d, long l2, boolean bl, float f2, long l3) {
        Stack stack = new Stack();
        int n = 0;
        while (n < 10) {
            n = StackFiller.pushNext("Str$ing", new StringBuilder(), n, stack, n, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void printOddNumbers(float f, boolean bl, String string, long l, String string2, boolean bl2, long l2) {
        int n;
        int n2 = 0;
        // Counts n2 up to 21 before the array pass.
        while (n2 < 21) {
            ++n2;
        }
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int n3 = numbers.length;
        // n2 is reset because it leaves the counting loop at 21 and is reused here as the array
        // index.
        n2 = 0;
        while (n2 < n3) {
            n = numbers[n2];
            if (n % 2 != 0) {
                // Prints 1, 3 and 5, the odd members of the fixed array.
                System.out.println(n);
            }
            ++n2;
        }
    }

    public void printOddElements(int n, boolean bl, float f, long l, float f2, long l2, double d) {
        int n2;
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int n3 = numbers.length;
        int n4 = 0;
        while (n4 < n3) {
            n2 = numbers[n4];
            if (n2 % 2 != 0) {
                System.out.println(n2);
            }
            ++n4;
        }
    }

    public void printLibraryStackEntries(long l, int n, boolean bl, boolean bl2) {
        // The second argument to newStack is decoded through ListFiller.decode rather than
        // StringDecoder.
        Stack stack = StackFactory.newStack("YuN$mOT%PSK&GfP'od", ListFiller.decode("cuk$ypt%joz"));
        int n2 = 0;
        while (n2 < 10) {
            n2 = StackFiller.pushNext("Str$ing", new StringBuilder(), n2, stack, n2, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    /**
     * Logs one line, prints the running sum of odd numbers from 1 to 9, then returns a new Thread.
     */
    public Thread createThreadAfterLog(int n) {
        Log.d(ClockSource.decode("cE"), StringDecoder.decode("xPB$fs"));
        int n2 = 0;
        int n3 = 1;
        while (n3 <= 10) {
            // Only odd n3 are added, and the sum is printed after each addition, giving 1, 4, 9,
            // 16 and 25.
            if (n3 % 2 != 0) {
                n2 += n3;
                System.out.println(n2);
            }
            ++n3;
        }
        // The Thread is returned unstarted with no Runnable, so it only runs if the caller starts
        // it, and its default run() does nothing.
        return new Thread();
    }

    public void printStackWithMaps(boolean bl, float f, String string, int n, int n2, boolean bl2, String string2, int n3, float f2) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        int n4 = 0;
        while (n4 < 10) {
            // Fills the stack through the same pushNext counter contract, then prints it in
            // last-in, first-out order.
            n4 = StackFiller.pushNext("Str$ing", new StringBuilder(), n4, stack, n4, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }
}
