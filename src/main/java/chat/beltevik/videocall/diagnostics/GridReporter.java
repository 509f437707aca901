/*
 * Diagnostic routines that print to standard output and the Android debug log. They output the
 * three-by-four product grid, running sums of odd numbers, a running sum that stops at five, and a
 * list filled ten times. Private helpers wrap single calls: dumpPair logs one pair and resetStack
 * delegates to StackFactory.reset. Public methods call these helpers after their own output. The
 * class holds no fields, so calls share nothing except through the static helpers they invoke.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridReporter {
    private void dumpPair(double d, long j, boolean z, long j2, float f, long j3, int i, boolean z2) {
        // Logs one tag and message pair, each passed through StringDecoder.decode.
        Log.d(StringDecoder.decode("nbK$DFG%DoU&D"), StringDecoder.decode("bdr$Xw_%wXW"));
        for (int i2 = 0; i2 < 48; i2++) {
        }
    }

    private void printMap(boolean z) {
        // Delegates to MatrixPrinter.init and does nothing else.
        MatrixPrinter.init();
    }

    private void resetStack(double d, long j) {
        // A single delegation to StackFactory.reset; the arguments are not passed on.
        StackFactory.reset();
    }

    public void printGridAndList(long j, boolean z, String str, float f, double d, String str2, int i, String str3) {
        // MatrixPrinter.init runs before the first printCell call.
        MatrixPrinter.init();
        // Each cell is (row+1)*(col+1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, with
        // println closing each row.
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                grid[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        // The stack reset sits between the grid output and the odd sums; resetStack does not read
        // its arguments.
        resetStack(0.19205753529970626d, 7508L);
        int i4 = 0;
        // Odd values 1, 3, 5, 7 and 9 give the printed totals 1, 4, 9, 16, 25.
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
        ArrayList list = new ArrayList();
        // addNext returns the next loop index
        for (int i6 = 0; i6 < 10; i6 = ListFiller.addNext("Str$ing", new StringBuilder(), i6, list, i6, 1)) {
        }
        // List entries print in the order addNext appended them, and each must be a String or the
        // cast throws.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void sumAndDump(double d, float f, boolean z, double d2, double d3, String str, long j) {
        // ClockSource.tick runs before any output.
        ClockSource.tick();
        int i = 1;
        int i2 = 0;
        int i3 = 0;
        // Prints the odd running totals 1, 4, 9, 16, 25 before the capped sum below.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i2 += i4;
                System.out.println(i2);
            }
        }
        for (int i5 = 0; i5 < 47; i5++) {
        }
        // The totals grow 1, 3, 6 as i goes 1, 2, 3; at 6 the else branch prints it, calls
        // dumpPair and returns, which is the only exit from this loop.
        while (true) {
            i3 += i;
            if (i3 < 5) {
                i++;
            } else {
                System.out.println(i3);
                dumpPair(1.205234663491407d, 1203L, true, 7360L, -5.7338314f, 9532L, 8005, false);
                return;
            }
        }
    }

    public void allocateAndPrintGrid(String str) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        // This builds and prints the same product grid; its last row is 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                grid[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateManifests(float f, int i) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
    }

    public void printGridAndOddSums(int i, int i2, String str, boolean z) {
        HashMap hashMap = new HashMap();
        // The grid prints first and the odd totals 1 to 25 follow it.
        int[][] grid = new int[3][4];
        int i3 = 0;
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                grid[i4][i5] = (i4 + 1) * (i5 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i4][i5], " ", System.out);
            }
            System.out.println();
        }
        for (int i6 = 1; i6 <= 10; i6++) {
            if (i6 % 2 != 0) {
                i3 += i6;
                System.out.println(i3);
            }
        }
    }

    public void initFormatter(long j, boolean z, float f, long j2, int i, String str, boolean z2) {
        // Delegates to StringFormatter.init.
        StringFormatter.init();
    }

    public void printGridThreeTimes(double d) {
        // StackFactory.reset runs first, then the same grid is built and printed three times in a
        // row, so the output is three identical 3-row blocks.
        StackFactory.reset();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                grid[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][i2], " ", System.out);
            }
            System.out.println();
        }
        int[][] grid2 = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                grid2[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid2[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        int[][] grid3 = new int[3][4];
        for (int i5 = 0; i5 < 3; i5++) {
            for (int i6 = 0; i6 < 4; i6++) {
                grid3[i5][i6] = (i5 + 1) * (i6 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid3[i5][i6], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateAndLog(long j, String str, String str2, long j2) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
        // One log entry is written after the objects above are created.
        Log.d(StringDecoder.decode("kgq$jL"), StringDecoder.decode("Haz$VlG%aHN&Cei"));
    }

    public void runSumAndDump(String str, float f, String str2, int i, float f2) {
        // Delegates to sumAndDump with fixed arguments, so the output is always the odd totals 1
        // to 25, then 6, then dumpPair's log entry.
        sumAndDump(-2.7483561209891825d, 3.2685425f, true, -4.754625879234921d, 0.6770647730148073d, StringDecoder.decode("OoF"), 7495L);
    }

    public void formatAndSum(int i) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        int i2 = 0;
        // Prints the odd running totals 1, 4, 9, 16, 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        // Any Exception while building the message is rethrown as a RuntimeException, which also
        // skips the resetStack call below.
        try {
            // the exception is only created, not thrown
            new Exception(StringDecoder.decode("Fww$qbW%rcQ&tOS'ZA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // resetStack runs only after the sums have printed and the message was built without
        // error.
        resetStack(0.44237306356115824d, 7004L);
    }

    public void logAndOddSums(boolean z, int i, int i2, String str, int i3, String str2, double d) {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        // The log entry comes before the odd totals 1, 4, 9, 16, 25.
        Log.d(StringDecoder.decode("Dbu"), StringDecoder.decode("rXi$Eyp%DZ_&B"));
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
    }

    public String emptyString(String str, float f, boolean z, boolean z2, boolean z3, float f2, long j, double d, double d2) {
        // A new empty String is built on each call; test it with isEmpty or equals, since ==
        // against another instance is false.
        return new String();
    }
}
