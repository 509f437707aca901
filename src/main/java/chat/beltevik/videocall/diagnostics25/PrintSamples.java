/*
 * Printing routines that chain into one another: clearAndPrint clears ListFiller and prints the
 * product grid, while printThenDelegate leads into printMatrixAndList, which prints the grid, a
 * helper-filled list, and then a drained stack through printStackEmpty. Other methods print odd
 * values or odd running sums, log a clock-versus-base comparison, or fill a map from StackFactory
 * and print its entries. The grid is 3 rows by 4 columns of (row+1)*(col+1), printed cell by cell
 * through MatrixPrinter. Loops that fill collections take their next index from the helper's
 * return value and stop once it reaches 10.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import common.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import factory.StackFactory;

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

public class PrintSamples {
    /**
     * ListFiller.clear() runs before the grid is printed. None of the fixed values passed on
     * affect the printed grid.
     */
    private void clearAndPrint(boolean flag, String title, long height, String path) {
        ListFiller.clear();
        printMatrixWithOps(-1.2106239923310786, -1.3997143166656254, -0.7604423731375315, -4.81221965703064, true, 9865, -1.817037841194558);
    }

    /**
     * The base is read just before the tests, so the first branch needs a backwards clock step.
     * The last debug log is written whichever branch ran.
     */
    private void logClockOnly() {
        JarException jarex = new JarException();
        Manifest manifest = new Manifest();
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("lIu$p"), StringDecoder.decode("HSC$lG"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("hQO"), StringDecoder.decode("HDx$xuM%kkr&OJh'QE"));
        } else {
            Log.d(StringDecoder.decode("LXM$L"), StringDecoder.decode("Zgy$qCg%KgM&sNj"));
        }
        Log.d(StringDecoder.decode("RSm$Ipi%_KF&fqG'Kf"), StringDecoder.decode("n_I$mC_%R"));
    }

    /**
     * ClockSource.tick() is called before the grid; the grid itself does not depend on any
     * argument.
     */
    public void printMatrixWithOps(double angle, double weightedAverage, double angle2, double x2, boolean aFlag, long port, double x1) {
        ClockSource.tick();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The base comes from StackFiller.stamp(), and the clock is re-read for each comparison.
     */
    public void logClockAndPrintList() {
        long elapsed = StackFiller.stamp();
        if (System.currentTimeMillis() < elapsed) {
            Log.d(StringDecoder.decode("RDb$eE"), StringDecoder.decode("Cje$Do"));
        } else if (System.currentTimeMillis() == elapsed) {
            Log.d(StringDecoder.decode("dB"), StringDecoder.decode("Yjx$hjU"));
        } else {
            Log.d(StringDecoder.decode("SPs$DfH%hpt&YXd'm"), StringDecoder.decode("RgP$_xx%X"));
        }
        ArrayList entries = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }
        // Iterates the ArrayList in insertion order, printing each entry the helper added.
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
    }

    /**
     * The DecimalFormat objects are never used; the method ends by handing fixed values to
     * printMatrixAndList.
     */
    public void printThenDelegate(long s, double area, int s2, long figure, boolean unit, float weightedAverage, String unit2) {
        ArrayList list = new ArrayList();
        DecimalFormat csv = new DecimalFormat();
        DecimalFormat hf = new DecimalFormat();
        DecimalFormat rss = new DecimalFormat();
        DecimalFormat atom = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("vXe$XBT%mUP&SS"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        printMatrixAndList(6.937109536399558, StringDecoder.decode("NKT$t"), -3.6706417f, -5.00168f, 0.4463017951412991, -0.48071253f, 5.38101102567493, 5784);

    }

    /**
     * Logs first, then prints the odd running sums 1, 4, 9, 16 and 25.
     */
    public void printOddSumWithLog() {
        DecimalFormat log = new DecimalFormat();
        Hashtable params = new Hashtable();
        Log.d(StringDecoder.decode("B_m$KNi%DHR&S"), StringDecoder.decode("HMy$SBe%pH"));
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    /**
     * The tag comes from ClockSource.label rather than StringDecoder, and no argument is read.
     */
    public void logWithHash(double r2, String resultLabel, double base, long port) {
        Log.d(ClockSource.label("hsC$brP%hra&VOp"), StringDecoder.decode("WeQ$bwA%QFC&tg"));
    }

    /**
     * The 26-pass loop has an empty body; only 1, 3 and 5 from values are printed.
     */
    public void printOddArray(boolean unit, int s2, double r2, long s, String titleString) {

        try {
            new Exception(StringDecoder.decode("ilF$Gar%n"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        for (int i = 0; i < 26; i++) {
        }
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Fills the stack until the helper's returned index reaches 10, then pops and prints until
     * empty, so entries print last-pushed first.
     */
    public void printStackEmpty() {
        Date base = new Date();
        SimpleDateFormat preview = new SimpleDateFormat();
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


    /**
     * touchDateFormat is called first, with fixed values.
     */
    public void runExceptionChecks(int width, float rectWidth, boolean light, String aLabel, long angleDegrees, boolean flag, String title3, int count) {
        HashMap second = new HashMap();
        Manifest manifest = new Manifest();

        touchDateFormat(StringDecoder.decode("pIX$oMw%NA"), -2.95124f, true, -0.5371113f, 3816L, StringDecoder.decode("DIp$VfA"));
        try {
            new Exception(StringDecoder.decode("MDY$kQi%U"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("fh"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }


    /**
     * clearAndPrint runs first, so the grid prints before the odd values 1, 3 and 5 and the debug
     * log.
     */
    public void runOddArrayAndLog() {

        clearAndPrint(false, StringDecoder.decode("HW_$NLb"), 7596, StringDecoder.decode("MkQ$Vur%c"));
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Log.d(StringDecoder.decode("dcU$vqo%gGB&O"), StringDecoder.decode("GBh"));
        try {
            new Exception(StringDecoder.decode("vGi$ukx%zeF"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }


    /**
     * Output order is the grid, then the list entries in insertion order, then the stack contents
     * from printStackEmpty.
     */
    public void printMatrixAndList(double base, String agc, float rectWidth, float rectHeight, double worth, float aLevel, double pitch, int mappingId) {
        Manifest manifest = new Manifest();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList entries = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }

        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
        printStackEmpty();
    }


    /**
     * The map comes from StackFactory.newMap, and fillMap adds entries under keys built from "Key"
     * and the index. The entries are printed, and a new empty string is returned.
     */
    public String buildMapString(
            double r2,
            int iface,
            double area,
            double worth,
            boolean light,
            double height) {
        HashMap map = StackFactory.newMap("ihF$UVx%c_A&fuZ'sS", StackFactory.decode("jnA$M"));
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.fillMap(
                i,
                map,
                ListFiller.buildKey("Key", new StringBuilder(), i),
                i,
                1)) {
        }
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
        return new String();
    }

    /**
     * Builds one SimpleDateFormat and returns; the arguments are not read.
     */
    public void touchDateFormat(String kind2, float area, boolean flag, float worth, long base, String unit) {
        SimpleDateFormat preview = new SimpleDateFormat();
    }

    public void noOp(boolean y) {
    }
}
