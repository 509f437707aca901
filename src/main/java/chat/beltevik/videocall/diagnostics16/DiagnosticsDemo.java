/*
 * Groups console and log routines that keep no instance state: each method builds its own locals,
 * writes fixed number patterns to System.out or passes StringDecoder.decode results to Log.d, and
 * returns. The only calls between methods are printMatrices ending in printMatrix and
 * failWithException first running printCollectedStrings, so changing either callee also changes
 * what its caller prints. The same patterns recur across methods: a 3x4 product grid, running sums
 * of the odd numbers up to ten, and ten helper-filled strings printed back.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class DiagnosticsDemo {

    /**
     * Prints the stack contents, then a 3x4 product grid, then writes one debug log entry whose
     * tag and message depend on how the clock compares with a reading taken a moment earlier. None
     * of the parameters are read.
     */
    private void printDiagnosticsReport(double d, boolean bool, float f) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack stack = new Stack();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; ) {
            String str = "Str$ing";
            i = StackFiller.pushIndexed(str, new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) System.out.println((String) stack.pop());
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                // Each cell is the product of the one-based row and column numbers, so the rows
                // hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row once its four cells are printed.
            System.out.println();
        }

        long startTime = System.currentTimeMillis();

        // A later clock read is normally at or after startTime, so this branch runs only if the
        // wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            String str_iS = "jyJ$MvD%zJw&_CM"; // tag
            String str_iS1 = "KIU$kwd%n"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else if (System.currentTimeMillis() == startTime) {
            String str_iS = "XtT$oZo%UkM&qo_'uk"; // tag
            String str_iS1 = "uSO$hfz%lwt&SYX'Sui"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        } else {
            String str_iS = "dhO$DHq%_B"; // tag
            String str_iS1 = "jY"; // message
            String sdecrypted_str = StringDecoder.decode(str_iS);
            String sdecrypted_str1 = StringDecoder.decode(str_iS1);
            Log.d(sdecrypted_str, sdecrypted_str1);
        }
    }

    private void failWithException() {
        float f = -2.778378F;
        double d = -3.055747930881711d;
        // The collected strings print before the try block, so they appear even if the try block
        // throws.
        printCollectedStrings(false, f, d, 0.3751399100634254d);
        try {
            // The exception is only constructed and not thrown, so the method normally returns
            // here. The catch runs only if decode itself throws, and it then rethrows that failure
            // wrapped in an unchecked RuntimeException.
            new Exception(StringDecoder.decode("EeS$Bk"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createExceptionAndLog() {
        Hashtable hashtable = new Hashtable();
        try {
            // Same pattern as in failWithException: the catch is reached only through a failure
            // inside decode, and the wrapped rethrow then skips the log call below.
            new Exception(StringDecoder.decode("whA$lUg%p_d&Wv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String str = "jWr";
        String str2 = "dPp$mF_%jJz&wu";
        String sdecrypted_str = StringDecoder.decode(str);
        String sdecrypted_str1 = StringDecoder.decode(str2);
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    private void logStartup(int i) {
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        String str = "K_a$waO%kVA&T";
        String str2 = "xs";
        String sdecrypted_str = StringDecoder.decode(str);
        String sdecrypted_str1 = StringDecoder.decode(str2);
        // Writes a single log entry; the int argument and the objects built above have no effect
        // on it.
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    public void emptyTask(double d, double d2, float f, double d3, int i) {
    }

    public void printOddSums(double d, String str, float f, String str2) {
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        JarException jarException2 = new JarException();
        int i = 0;
        // Adds only the odd values and prints the running total after each one, giving 1, 4, 9,
        // 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void logEmptyLoop(long j) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int i = 0;
        // Counts up to 71 with no other effect before the log call.
        while (i < 71) {
            i++;
        }
        String str = "Dnt$nZx%wEs&B";
        String str2 = "zhE$SAS";
        String sdecrypted_str = StringDecoder.decode(str);
        String sdecrypted_str1 = StringDecoder.decode(str2);
        Log.d(sdecrypted_str, sdecrypted_str1);
    }

    public void printMatrices(double d, int i, boolean bool) {
        HashMap hashMap = new HashMap();
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        int numRows2 = 3;
        int numCols2 = 4;
        int[][] matrix2 = new int[numRows2][numCols2];

        for (int row = 0; row < numRows2; row++) {
            for (int col = 0; col < numCols2; col++) {
                matrix2[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Ends with a third identical grid. printMatrix ignores these constant arguments, so the
        // method prints 36 cells in three 3x4 blocks.
        printMatrix(7026L, 3882, 8544, 7.789552F, 8978L);
    }

    public void buildManifests(String str, int i, int i2, String str2, int i3, float f, int i4, long j) {
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        Manifest manifest2 = new Manifest();
        for (int i5 = 0; i5 < 65; i5++) {
        }
    }

    /**
     * Prints the fixed 3x4 product grid; no parameter changes it.
     */
    public void printMatrix(long j, int i, int i2, float f, long j2) {
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormat() {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        // Each call returns a new SimpleDateFormat built with the default constructor, so two
        // callers never get the same instance from here.
        return simpleDateFormat2;
    }

    public void printOddNumberTotals(double d, double d2) {
        int i = 0;
        // Prints the same odd running totals as printOddSums: 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void printCollectedStrings(boolean bool, float f, double d, double d2) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; ) {
            String str = "Str$ing";
            i = ListFiller.addIndexed(str, new StringBuilder(), i, arrayList, i, 1);
        }
        // The list iterator follows insertion order, so entries print in the order they were
        // added, unlike the stack version, which prints them reversed.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printStringListWithDelay(boolean bool, boolean bool2, boolean bool3, double d, float f, boolean bool4, String str, long j) {
        ArrayList arrayList = new ArrayList();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        ArrayList arrayList2 = new ArrayList();
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; ) {
            String str2 = "Str$ing";
            i = ListFiller.addIndexed(str2, new StringBuilder(), i, arrayList2, i, 1);
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int i2 = 0;
        // Counts up to 81 after printing and changes nothing visible.
        while (i2 < 81) {
            i2++;
        }
    }

    public void printMatrixAndOdds(float f, boolean bool, int i, double d) {
        int numRows = 3;
        int numCols = 4;
        int[][] matrix = new int[numRows][numCols];

        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        int[] iArr = {1, 2, 3, 4, 5};
        for (int i2 : iArr) {
            // Prints 1, 3 and 5 from the fixed array after the grid.
            if (i2 % 2 != 0) System.out.println(i2);
        }
    }
}
