/*
 * Diagnostic routines that print fixed sequences to standard output and write debug lines to the
 * Android log. The printed sequences are a 3×4 product grid, running odd-number sums, the odd
 * entries of 1 to 5, and strings collected through ListFiller. Two methods also compare the
 * current wall-clock time with a reference value and log one of three messages: before, equal or
 * after. The class has no fields and no method reads its parameters, so calls are independent and
 * can come in any order. Log tags, messages and exception texts are passed through StringDecoder
 * first.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class DiagnosticsLogger2 {

    /**
     * Returns normally once the decoded message is built. Only a failure inside decode or the
     * Exception constructor reaches the catch, which rethrows it as unchecked.
     */
    public void throwRuntimeError(int a, float b, int c, int d, boolean e, float f, long g, int h) {
        new JarException();

        new HashMap<>();
        new ArrayList<>();

        try {
            new Exception(StringDecoder.decode("gfv$BNF%iXc&Ge"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void printStringList(long a, boolean b, String c) {
        java.util.List<String> items = new ArrayList<>();
        // the helper adds an item and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // Prints the items in list order; the filling loop above ends only when addNext returns 10
        // or more.
        for (String s : items) {
            System.out.println(s);
        }
    }

    public void printMatrixAndCompare() {
        Log.d(StringDecoder.decode("vow$FN"), StringDecoder.decode("fg_$yXA%evd&sW"));

        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }

        // Time comparison
        long limit = StackFiller.elapsed("gJX$iwx%rIf&mU", StringDecoder.decode("AUm$CoO%OyY&vGJ'vzX"));
        // limit comes from StackFiller.elapsed, so the branch depends on that value. A limit later
        // than now logs the first pair, an exact millisecond match logs the second, and anything
        // else logs the third. Each check reads the clock again, so the equality test can see a
        // later time than the first test.
        if (System.currentTimeMillis() < limit) {
            Log.d(StringDecoder.decode("nuR$_EK%KR"), StringDecoder.decode("TOx$b"));
        } else {
            if (System.currentTimeMillis() == limit) {
                Log.d(StringDecoder.decode("nQy$CEY%uNE&op"), StringDecoder.decode("bHy$ep"));
            } else {
                Log.d(StringDecoder.decode("dZr$lvL%Vn"), StringDecoder.decode("Keu$Ys"));
            }
        }
    }

    public void sumOddsAndLog(String a, boolean b, long c, boolean d, long e, boolean f) {
        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Logs once, after all five running sums (1, 4, 9, 16, 25) have been printed.
        Log.d(StringDecoder.decode("aXN$aiY%nSm&Aqz'Tq"), StringDecoder.decode("pPY$noX%VGb&OOG'z"));
    }

    public void logTimeComparison(double a, String b, float c, int d) {
        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        // start is read just before the checks, so a later reading falls below it only if the
        // system clock is set back. A reading in the same millisecond takes the middle branch;
        // otherwise the last branch logs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("m_e$Rnh%on"), StringDecoder.decode("MMg$xkC%NAL&r"));
        } else {
            if (System.currentTimeMillis() == start) {
                Log.d(StringDecoder.decode("xAz$wJp%Ryi&Llz'h"), StringDecoder.decode("boq$xan"));
            } else {
                Log.d(StringDecoder.decode("msv$bst%RvS&ft"), StringDecoder.decode("Noj$yVy%_r"));
            }
        }
    }

    public void printOddElements(float a, long b, double c, int d, boolean e, float f, int g) {
        new ArrayList<>();

        // Only 1, 3 and 5 pass the odd test, and each is printed on its own line.
        int[] values = new int[]{1, 2, 3, 4, 5};

        for (int i = 0; i < values.length; ++i) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void createJarException(String a, float b, float c) {
        new JarException();
    }

    public void logDateAndLists(long a, double b, int c, String d, double e, long f, double g, float h, boolean i) {
        new ArrayList<>();
        new Date();

        Log.d(StringDecoder.decode("xvX$XDJ%na"), StringDecoder.decode("weq"));
    }

    public void createFormatters(int a, String b, double c, double d, boolean e, double f) {
        new SimpleDateFormat();
        new Date();
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
    }

    /**
     * Prints one grid and then the odd running sums twice, so 1, 4, 9, 16, 25 appears two times
     * after the matrix.
     */
    public void printMatrixAndOddSums(long a, int b, String c, String d, int e, double f, String g) {
        new DecimalFormat();
        new JarException();

        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }

        int firstSum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                firstSum += n;
                System.out.println(firstSum);
            }
        }

        int secondSum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                secondSum += n;
                System.out.println(secondSum);
            }
        }
    }

    public Thread printMatrixAndCreateThread(String a, String b, boolean c, boolean d, int e, String f, float g) {
        // Matrix printing
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int x = 0; x < rows; ++x) {
            for (int y = 0; y < cols; ++y) {
                matrix[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);
            }
            System.out.println();
        }
        // The Thread is created with no task and is not started, so it does nothing until the
        // caller calls start.
        return new Thread();
    }

    public void failWithException(long a) {
        new HashMap<>();
        try {
            new Exception(StringDecoder.decode("IOb$gL_%h"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSums(double a, boolean b, double c) {
        try {
            // If building this message fails, the method throws before logging or summing.
            // Otherwise it logs once and prints 1, 4, 9, 16, 25.
            new Exception(StringDecoder.decode("ZJz$kbJ%eSN&Oc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("a_U$HLe%JHC&fFf"), StringDecoder.decode("GU_$OIl%wTL"));
        int sum = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logStartup(long a, boolean b, float c, long d, int e, int f) {
        // The tag comes from ClockSource.read on a literal rather than from StringDecoder, unlike
        // the other log calls here.
        Log.d(ClockSource.read("REs$nKX%wIS&Nnn'UUg"), StringDecoder.decode("TOu$_MT%b"));
    }

    public void printListItems(double a, int b, float c, String d, boolean e, long f, float g, float h) {
        new HashMap<>();
        new JarException();
        new HashMap<>();
        new DecimalFormat();

        // addNext adds to the list returned by ListFiller.listOf, so that list must accept
        // additions. The print loop then shows everything the list holds.
        java.util.List<String> items = ListFiller.listOf("INe", StringDecoder.decode("mmT$ev"));
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }
    }
}
