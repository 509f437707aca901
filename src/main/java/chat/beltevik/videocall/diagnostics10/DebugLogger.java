/*
 * Groups more stateless debug routines. They print arithmetic sequences, a 3 by 4 product table
 * and helper-filled lists, stacks and maps to standard output, and they write Android debug log
 * entries picked by comparing a time value against the current clock. Loops that fill collections
 * advance by the index a static helper returns, so how many steps they take rests on that helper.
 * printOddValues calls itself once when its flag is true, and runLogSequence runs logFormatters
 * before writing its own entry.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class DebugLogger {

    public void warmUpPrinter(long longValue, String text, int firstNumber, float firstFloat, float secondFloat, double doubleValue, int secondNumber, boolean flag) {
        MatrixPrinter.warmUp();
    }

    public SimpleDateFormat createDateFormat(int number, float floatValue, long longValue, boolean flag) {
        return new SimpleDateFormat();
    }

    public void printSums(String text, float firstFloat, long firstLong, float secondFloat, long secondLong, long thirdLong) {
        StackFactory.prepare();
        int sum = 0;
        // Stops once the running total reaches 5. Totals go 1, 3, 6, so the break fires at i = 3
        // and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int oddSum = 0;
        // Independent of the first loop: only odd i are added, and the total is printed after
        // each, giving 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
    }

    public void printStackItems(boolean firstFlag, float floatValue, boolean secondFlag, long longValue, boolean thirdFlag, double doubleValue, String text) {
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in reverse of the order pushItem pushed them, and the
        // stack ends up empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printOddValues(int firstNumber, int secondNumber, boolean flag, String firstText, String secondText) {
        new HashMap();
        new SimpleDateFormat();
        new Date();
        // With flag true the method recurses once with flag false, and that stops any further
        // recursion. The inner call's output (1, 4, 9, 16, 25, then 1, 3, 5) prints before the
        // outer call's identical output.
        if (flag) {
            printOddValues(3427, 7252, false, StringDecoder.decode("qf"), StringDecoder.decode("Euj$Hn"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Prints the odd elements of the fixed array: 1, 3, 5.
        for (int value : new int[]{1, 2, 3, 4, 5}) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void logFormatters(long firstLong, double doubleValue, int firstNumber, long secondLong, int secondNumber, long thirdLong, long fourthLong, boolean flag) {
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        Log.d(StringDecoder.decode("PqO$zRZ%_JE&QdD'EJ"), StringDecoder.decode("WwT$lKH%_l"));
    }

    public void createFormatters(String firstText, String secondText, float floatValue, long longValue, String thirdText, double doubleValue) {
        new SimpleDateFormat();
        new JarException();
        new HashMap();
    }

    public void logCollections(double doubleValue, float floatValue, long longValue) {
        new HashMap();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        Log.d(StringDecoder.decode("RqT$KG_%VmA&EL"), StringDecoder.decode("Lvk$oOu%eS"));
    }

    public void printMapEntries(boolean firstFlag, int firstNumber, int secondNumber, String text, double firstDouble, boolean secondFlag, long longValue, double secondDouble, double thirdDouble) {
        new Date();
        new HashMap();
        new DecimalFormat();
        // Only this map receives entries. On each step ListFiller.buildKey builds a key from the
        // current index i, and putEntry stores under it.
        HashMap hashMap = new HashMap();
        // the helper stores an entry under a built key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order follows key hashes and table size, not insertion order, so
        // entries can print in a different order than they were stored. Each line is the entry's
        // key=value form.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printMatrixAndList() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        // Compares the captured time with fresh reads. The first branch needs the clock to have
        // gone backwards, the second needs the same millisecond, and otherwise the third logs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("kgg$ZnH%moV&yk"), StringDecoder.decode("OSs$SJY%N"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("yxF$oaD%sYN&IHx"), StringDecoder.decode("ONG$LMe%yDC&tsg'ApO"));
        } else {
            Log.d(StringDecoder.decode("Opo$r"), StringDecoder.decode("NyD$QoT%G"));
        }
        // Array.newInstance with dimensions {3, 4} builds a table of 3 rows and 4 columns of int,
        // which is then cast to int[][].
        int[][] matrix = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell holds the product of its 1-based row and column, giving rows 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12. For example, indices 1 and 2 give 2 * 3 = 6.
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", printStream);
                column++;
            }
            // Ends each row's line after its four cells, so the table prints as three lines.
            System.out.println();
            row++;
        }
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Prints in ArrayList order, which is the order addItem appended entries. This follows the
        // table output.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // This final entry is logged only after all table and list output has been printed.
        Log.d(StringDecoder.decode("RlY$ASc%FMU&ASr'Uxo"), StringDecoder.decode("Gdj$ABz%ryK"));
    }

    public void idleLoop(String text, double doubleValue) {
        new Manifest();
        for (int i = 0; i < 49; i++) {
        }
    }

    public void touchMaps(String firstText, long firstLong, long secondLong, String secondText, boolean flag, int number, long thirdLong, float floatValue) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        for (int i = 0; i < 8; i++) {
        }
    }

    public void runLogSequence(long firstLong, long secondLong, float firstFloat, String text, double doubleValue, float secondFloat) {
        // logFormatters writes its own debug entry first, so each call logs two entries in a fixed
        // order.
        logFormatters(8222, -4.310243078391499d, 9203, 1814, 3346, 5163, 9814, true);
        Log.d(StringDecoder.decode("xko$LU"), StringDecoder.decode("ksD$mbl%FmR&Rrs'f"));
    }

    public void logTimeChecks(float floatValue, String text, double doubleValue, boolean flag) {
        // The marker comes from MatrixPrinter.timeMarker, so the branch taken depends on whether
        // that value is ahead of, equal to or behind the clock at each comparison.
        long marker = MatrixPrinter.timeMarker();
        if (System.currentTimeMillis() < marker) {
            Log.d(StringDecoder.decode("ikC$kBV%jbm&dNu'Kw"), StringDecoder.decode("rJ_$ots%S"));
        } else if (System.currentTimeMillis() == marker) {
            Log.d(StringDecoder.decode("oTr$u"), StringDecoder.decode("xez$mg"));
        } else {
            Log.d(StringDecoder.decode("INo$fxV%YFs&yY"), StringDecoder.decode("kcj$msL%HId"));
        }
        // A second, separate check: the captured time is compared with later reads, so its first
        // branch needs the clock to have moved backwards and its second needs both reads in the
        // same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("jCv$u"), StringDecoder.decode("Bhr$FqV%QCK&DuP'tn"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("XpE$yH"), StringDecoder.decode("LEi"));
        } else {
            Log.d(StringDecoder.decode("aIk$sNX%Iqv&x"), StringDecoder.decode("pKs$iJR%cUj&cvf'pH"));
        }
        // Each call therefore writes three entries: one from each check and then this one.
        Log.d(StringDecoder.decode("FRI$srY%YMH&fxS'J"), StringDecoder.decode("stN$J"));
    }

    public void logTimeComparison(String text) {
        new Date();
        new SimpleDateFormat();
        // The stored time comes from StackFiller.readTime. If it lies ahead of the clock the first
        // branch logs, if it equals the current millisecond the second does, and otherwise the
        // third. Each comparison reads the clock anew.
        long storedTime = StackFiller.readTime("ApO$WY", StringDecoder.decode("hKx$XkE%RqZ&YH"));
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("lcR$iGY%LF"), StringDecoder.decode("yQN$FXy%sqY&F"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("qMb$TLm%DEJ&dEP"), StringDecoder.decode("uae$llL%WDq&DP"));
        } else {
            Log.d(StringDecoder.decode("iuQ"), StringDecoder.decode("Pte$MDF%YBi&Q"));
        }
    }
}
