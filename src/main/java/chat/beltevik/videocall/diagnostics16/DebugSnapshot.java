/*
 * Provides debug routines that print running odd sums, filled lists and 3×4 product tables to
 * standard output. They also log which side of a start timestamp a later clock reading fell on,
 * and run setup hooks in StackFactory, ListFiller and MatrixPrinter. One method builds a Date
 * through StringFormatter. The private logTimeOrdering is reached through delegateTimeLog.
 * throwAfterCleanup calls throwWrappedException first, so a failure there stops it before its own
 * try block.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugSnapshot {

    /**
     * Prints odd running sums 1, 4, 9, 16, 25. It then fills a list through ListFiller.addNext,
     * whose returned index stops the loop once it reaches 10, and prints each entry in list order.
     */
    private void printOddSumAndStrings(boolean flag, long value, String text, boolean flag2, boolean flag3) {
        new ArrayList<>();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum = sum + n;
                System.out.println(sum);
            }
        }
        ArrayList<String> lines = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, lines, i, 1)) {
        }
        for (String string : lines) {
            System.out.println(string);
        }
    }

    /**
     * The odd sums print before the clock is read, so the gap between the two readings covers only
     * the comparison. The else branch logs when the clock advanced, and the middle branch when
     * both readings share a millisecond.
     */
    private void logTimeOrdering(boolean flag, int number, long value, boolean flag2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum = sum + n;
                System.out.println(sum);
            }
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("iGY$Vlm%KuA&MfZ'kH"), StringDecoder.decode("Mlb$gtn%Da"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("MFl$wmH%_iD&Fp"), StringDecoder.decode("TCe"));
        } else {
            Log.d(StringDecoder.decode("ybq$sYc%P"), StringDecoder.decode("rVm$ubK%SXi&nYp'nY"));
        }
    }

    /**
     * Same three-way timing check as logTimeOrdering without the sums; a smaller second reading
     * needs the wall clock to be set back.
     */
    public void logTimeStamps(float ratio) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Vdd$gVB%BFU&ISR'IC"), StringDecoder.decode("EVT$zer%FnU&WDQ'Uqf"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("dL"), StringDecoder.decode("UDW"));
        } else {
            Log.d(StringDecoder.decode("ADC$_pU%lyG&YJD'U"), StringDecoder.decode("hlL$IAK%sMo&kGt'M"));
        }
    }

    public void allocateScratchLists(int number, double amount) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void runSystemCheck() {
        StackFactory.checkState();
    }

    public void runLibraryInit(long value, String text, long value2, String text2, String text3) {
        // Delegates to the static ListFiller.init; none of the arguments are forwarded.
        ListFiller.init();
    }

    public Date parseSavedDate(boolean flag, double amount, float ratio, boolean flag2, int number) {
        new HashMap<>();
        new Manifest();
        // Returns whatever StringFormatter.toDate yields for a literal and a decoded string; the
        // map and manifest built first do not affect the result.
        return StringFormatter.toDate("SKe$cD", StringDecoder.decode("aTq$l"));
    }

    public void runPrinterSetup(boolean flag, boolean flag2) {
        // MatrixPrinter.prepare runs first; the loop after it counts to six with no output.
        MatrixPrinter.prepare();
        for (int i = 0; i < 6; i++) {
        }
    }

    public void logStartupMessage() {
        Log.d(StringDecoder.decode("BJX$wZo%gHZ&UiH'YZn"), StringDecoder.decode("fFe$vSK%sZH"));
    }

    public void allocateHashtables(float ratio, long value, String text, long value2, double amount, double amount2, float ratio2, String text2) {
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        for (int i = 0; i < 31; i++) {
        }
        for (int j = 0; j < 7; j++) {
        }
    }

    public StringBuilder printMatrixAndReturnBuilder(boolean flag, long value, double amount, float ratio, float ratio2) {
        // Logs before the table. Start is taken only after printing, so the later comparison
        // measures just the gap between two adjacent clock reads.
        Log.d(StringDecoder.decode("vCu$PXb%Lbh&SKa'kHW"), StringDecoder.decode("GxZ$wka%lNF&ajm'MPd"));
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("pwy$Pjl%LE"), StringDecoder.decode("Lae$lrx"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("DGs$Iw_%pJ"), StringDecoder.decode("DYp$cU_%ic"));
        } else {
            Log.d(StringDecoder.decode("Fl"), StringDecoder.decode("DfT$veV%uxG&Tza'zFK"));
        }
        // The returned builder is new and empty, independent of the printed table.
        return new StringBuilder();
    }

    public void throwWrappedException() {
        new HashMap<>();
        new SimpleDateFormat();
        try {
            // Constructing the Exception does not throw it, so the method normally leaves at the
            // return. Only a failure inside StringDecoder.decode reaches the catch, which wraps it
            // in a RuntimeException.
            new Exception(StringDecoder.decode("XfV$Wqi%NPX&cWS'q"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printThreeMatrices(boolean flag) {
        new JarException();
        new HashMap<>();
        new SimpleDateFormat();
        // Prints the same 3×4 table four times, each built afresh with cells (row + 1) * (col +
        // 1), for twelve lines of output.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
        int[][] matrix2 = new int[3][4];
        int row2 = 0;
        while (row2 < 3) {
            for (int col = 0; col < 4; col++) {
                matrix2[row2][col] = (row2 + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[row2][col], " ", System.out);
            }
            System.out.println();
            row2++;
        }
        int[][] matrix3 = new int[3][4];
        int row3 = 0;
        while (row3 < 3) {
            for (int col = 0; col < 4; col++) {
                matrix3[row3][col] = (row3 + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix3[row3][col], " ", System.out);
            }
            System.out.println();
            row3++;
        }
        int[][] matrix4 = new int[3][4];
        int row4 = 0;
        while (row4 < 3) {
            for (int col = 0; col < 4; col++) {
                matrix4[row4][col] = (row4 + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix4[row4][col], " ", System.out);
            }
            System.out.println();
            row4++;
        }
    }

    public void throwAfterCleanup(float ratio, double amount, boolean flag, double amount2, int number, String text, float ratio2, String text2, boolean flag2) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
        new Hashtable<>();
        // Runs throwWrappedException first. A RuntimeException from it propagates and skips the
        // block below, which follows the same construct-then-return pattern.
        throwWrappedException();
        try {
            new Exception(StringDecoder.decode("WJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delegateTimeLog(String text, int number, String text2, int number2, long value) {
        // Forwards fixed arguments to the private logTimeOrdering, which prints the odd sums and
        // logs one timing branch.
        logTimeOrdering(true, 5283, 5883L, false);
    }
}
