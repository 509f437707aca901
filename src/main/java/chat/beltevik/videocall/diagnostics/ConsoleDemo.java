/*
 * Writes running sums of odd numbers, a 3 by 4 multiplication table and helper-filled string lists
 * to standard output, with debug log lines around some steps. A few methods chain: runOddSumAndLog
 * runs printOddSum before logging, and the private logFormattersAndCall hands off to
 * printListAndLog with fixed literal arguments. Several methods build an Exception inside a try
 * block whose catch rethrows as RuntimeException. Any exception from the decoder or constructor
 * there therefore surfaces unchecked and skips the rest of the method.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;

public class ConsoleDemo {
    /**
     * StringFormatter is initialized before any output, then running sums and the multiplication
     * table are printed.
     */
    private void runSummaryAndMatrix(boolean bl) {
        StringFormatter.initialize();
        int n = 0;
        int n2 = 0;
        int n3 = 1;
        while (n3 <= 10) {
            // Summing only odd n3 from 1 to 10 prints 1, 4, 9, 16 and 25, the perfect squares.
            if (n3 % 2 != 0) {
                n2 += n3;
                System.out.println(n2);
            }
            ++n3;
        }
        int[][] matrix = new int[3][4];
        n3 = 0;
        while (n3 < 3) {
            int n4 = 0;
            while (n4 < 4) {
                // The index reads n4 before ++n4 runs, so the cell gets (row + 1) * (column + 1),
                // for example 3 * 4 = 12 in the last cell.
                matrix[n3][n4] = (n3 + 1) * ++n4;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n3][n4 - 1], " ", System.out);
            }
            System.out.println();
            ++n3;
        }
        // n is still 0 from the start of the method, so this loop counts from 0 up to 72.
        while (n < 72) {
            ++n;
        }
    }

    private void logFormattersAndCall(int n, long l, int n2, int n3, int n4, long l2, float f, String string, float f2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The call passes fixed literals, two of them decoded strings, so the output does not vary
        // with this method's own arguments.
        this.printListAndLog(0.96727437f, StringDecoder.decode("CLk$AWS%Yu"), 358L, 8928L, false, StringDecoder.decode("Fdc$gc"), 9629, 1322L);
    }

    private void printMatrixAndList(int n, double d, double d2, String string, String string2) {
        int n2;
        // The log tag is decoded through StackFactory.decode rather than StringDecoder.
        Log.d(StackFactory.decode("WKH$G"), StringDecoder.decode("tS_$CuR%uB"));
        int[][] matrix = new int[3][4];
        int n3 = 0;
        while (n3 < 3) {
            n2 = 0;
            while (n2 < 4) {
                matrix[n3][n2] = (n3 + 1) * ++n2;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n3][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n3;
        }
        n2 = 1;
        n3 = 0;
        // The running total grows 1, then 3, then 6; 6 is no longer below 5, so the loop stops and
        // 6 is printed. Because of &&, n3 is only added to while n2 <= 10.
        while (n2 <= 10 && (n3 += n2) < 5) {
            ++n2;
        }
        System.out.println(n3);
        ArrayList arrayList = new ArrayList();
        n2 = 0;
        while (n2 < 10) {
            // ListFiller.addNext returns the next counter, and filling ends once it reaches 10.
            n2 = ListFiller.addNext("Str$ing", new StringBuilder(), n2, arrayList, n2, 1);
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void printOddSum(int n, int n2, int n3, boolean bl, float f, float f2, int n4, double d) {
        int n5 = 0;
        int n6 = 1;
        while (n6 <= 10) {
            // n7 starts as the current sum, so n5 changes only on odd steps; the printed values
            // are 1, 4, 9, 16 and 25.
            int n7 = n5;
            if (n6 % 2 != 0) {
                n7 = n5 + n6;
                System.out.println(n7);
            }
            n5 = n7;
            ++n6;
        }
    }

    public void printMatrixWithMaps(int n, String string) {
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        int n2 = 0;
        while (n2 < 3) {
            int n3 = 0;
            while (n3 < 4) {
                // Same table as runSummaryAndMatrix: each cell holds (row + 1) * (column + 1),
                // printed row by row.
                matrix[n2][n3] = (n2 + 1) * ++n3;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n2][n3 - 1], " ", System.out);
            }
            System.out.println();
            ++n2;
        }
    }

    /**
     * Prints the strings ListFiller put into a fresh list, then writes one debug log entry.
     */
    public void printListAndLog(float f, String string, long l, long l2, boolean bl, String string2, int n, long l3) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        int n2 = 0;
        while (n2 < 10) {
            n2 = ListFiller.addNext("Str$ing", new StringBuilder(), n2, arrayList2, n2, 1);
        }
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
        // Logged only after every list element has been printed.
        Log.d(StringDecoder.decode("Kyj$EEU%_oP&_bu"), StringDecoder.decode("QWm$k"));
    }

    public void logAroundException(double d, int n) {
        Date date = new Date();
        Date date2 = new Date();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
        HashMap hashMap8 = new HashMap();
        HashMap hashMap9 = new HashMap();
        JarException jarException = new JarException();
        // The first log entry is written before the try block. The second entry is reached only if
        // building the exception did not throw.
        Log.d(StringDecoder.decode("MM"), StringDecoder.decode("Iky$fsF%quy&og"));
        try {
            Exception exception = new Exception(StringDecoder.decode("mvv$vl"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d(StringDecoder.decode("rmK$les%I"), StringDecoder.decode("yFc$g"));
    }

    public void probeExceptions(String string, int n, boolean bl) {
        try {
            Exception exception = new Exception(StringDecoder.decode("PGE$Pl"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // The second try runs only if the first one completed; a failure in either is rethrown as
        // a RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("jXl$OBP%uPA"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void allocateDateObjects(int n, String string) {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
    }

    public void runOddSumAndLog(boolean bl, double d, boolean bl2, int n, float f, long l, int n2, boolean bl3) {
        JarException jarException = new JarException();
        // printOddSum runs first with fixed literal arguments, so its five printed sums always
        // precede this method's log entry.
        this.printOddSum(8770, 6060, 2917, false, -0.14845204f, -4.5471673f, 5028, -1.1366174965293006);
        Log.d(StringDecoder.decode("HGT$KEJ%zjL&ml"), StringDecoder.decode("nXe$VP"));
        // An exception raised while decoding or constructing here is wrapped in a RuntimeException
        // after the log entry has already been written.
        try {
            Exception exception = new Exception(StringDecoder.decode("zSR$IfL%qpX&dPZ'COo"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void placeholderWithFlags(boolean bl, int n) {
    }

    public void allocateJarException() {
        JarException jarException = new JarException();
    }

    public void allocateList(boolean bl, float f, long l) {
        ArrayList arrayList = new ArrayList();
    }

    public void doNothingWithFlags(boolean bl, boolean bl2) {
    }

    public void doNothingWithStrings(String string, String string2, boolean bl) {
    }
}
