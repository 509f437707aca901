/*
 * Groups instance methods that share no fields, so one call leaves nothing behind for the next.
 * Several print a 3-by-4 product table row by row through MatrixPrinter.printCell. Several take
 * two System.currentTimeMillis readings and send one of three debug log lines depending on how
 * they compare. Others print running sums to System.out, fill and print a list through ListFiller,
 * or construct JDK objects such as Manifest, DecimalFormat and SimpleDateFormat. Log tags and
 * messages come from StringDecoder.decode or ClockSource.decode.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {
    private void sumUntilLimitAndPrintMatrix(float f, int i) {
        new Hashtable();
        for (int k = 0; k < 94; k++) {
        }
        Log.d(StringDecoder.decode("rp"), StringDecoder.decode("Vdm$avp%Kx"));
        // The total grows by 1, 2, 3 and so on, and the loop stops as soon as it reaches 5: it
        // goes 1, then 3, then 6 at the third step, so 6 is printed whatever f and i are.
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            sum += i2;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Builds an int[3][4] where cell [r][c] holds (r+1)*(c+1), so the rows are 1 2 3 4, 2 4 6
        // 8 and 3 6 9 12. Each cell goes to MatrixPrinter.printCell with a space separator and
        // System.out, and println ends each row of four.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", out);
            }
            System.out.println();
        }
    }

    public void allocateListsAndManifest(String str) {
        new DecimalFormat();
        new ArrayList();
        new Manifest();
        new ArrayList();
    }

    public void allocateDatesAndLists(int i, String str, int i2) {
        new ArrayList();
        new DecimalFormat();
        new Date();
        for (int k = 0; k < 76; k++) {
        }
    }

    public void checkClockAndLog(float f) {
        MatrixPrinter.prepare();
        // Any exception raised inside the try block is rethrown wrapped in an unchecked
        // RuntimeException, so callers need no throws clause.
        try {
            new Exception(StringDecoder.decode("BNr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The stored time is read first, so the "less than" branch is reached only if the wall
        // clock steps backward between the two reads. Equality means both reads fell in the same
        // millisecond, and any later reading takes the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("bta$Fl"), StringDecoder.decode("kjy$DKR%rfk&Xu"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Lfh$dQc%jhN"), StringDecoder.decode("FWQ$XPO%ZEe&fL"));
        } else {
            Log.d(StringDecoder.decode("mab$qbG%KhZ&IAz'Vp"), StringDecoder.decode("jjs"));
        }
    }

    public void allocateSimpleDateFormats(float f, String str, float f2, int i, float f3, long j) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void sumOddsAndAllocate(boolean z, String str, int i, double d, float f) {
        new ArrayList();
        new SimpleDateFormat();
        new JarException();
        int k = 0;
        int sum = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            // Only odd values are added, and the total is printed after each one, giving 1, 4, 9,
            // 16, 25.
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
        for (; k < 27; k++) {
        }
    }

    public void logNamedMessage(double d, boolean z, String str, float f) {
        Log.d(ClockSource.decode("ZOO$x"), StringDecoder.decode("wPK$eSm%Ixk"));
    }

    public void printIntGridWithHashMap(int i, double d, String str, int i2) {
        new HashMap();
        // Prints the same 3-by-4 product table as sumUntilLimitAndPrintMatrix; none of the four
        // arguments are read.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", out);
            }
            System.out.println();
        }
    }

    public void printIntGridWithProps(String str, int i, boolean z, String str2, double d, int i2, long j) {
        new HashMap();
        // Prints the same product table again, rows 1 2 3 4 through 3 6 9 12; the seven arguments
        // play no part.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", out);
            }
            System.out.println();
        }
    }

    public void printListItemsAndCheckClock(long j, String str) {
        new HashMap();
        new Manifest();
        new Manifest();
        // Picks one of three log lines with the same two-read clock comparison used in
        // checkClockAndLog.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Cvi$P_X%fJp"), StringDecoder.decode("Ucp$rLk%EcM&Rw"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ENv"), StringDecoder.decode("DXu$K"));
        } else {
            Log.d(StringDecoder.decode("Lnc"), StringDecoder.decode("GsO"));
        }
        // The index advances only through appendNext's return value, so the loop ends once that
        // value reaches 10 or more. Entries are cast to String when printed, so a non-String entry
        // would throw ClassCastException.
        ArrayList arrayList = new ArrayList();
        // appendNext adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void allocateFormattersAndDate(String str) {
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        new Date();
    }

    public void logAndPrintIntGrid(long j, boolean z, float f, int i, int i2) {
        Log.d(ClockSource.decode("nMC$p"), StringDecoder.decode("THc$vIW%VHK&snJ"));
        // Logs first, then prints the 3-by-4 product table.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", out);
            }
            System.out.println();
        }
    }

    public void refreshAndCheckClock(float f, long j, float f2, int i) {
        // ClockSource.refresh runs before the wall-clock comparison below.
        ClockSource.refresh();
        for (int k = 0; k < 11; k++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("YDH$_DU%Hn"), StringDecoder.decode("kOY$Mak%zMU&x"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("g_N$cDc%Z"), StringDecoder.decode("KsK$a"));
        } else {
            Log.d(StringDecoder.decode("GVT$JQl%HCO"), StringDecoder.decode("mhS$FRz%lCP&XUV'b"));
        }
    }

    /**
     * Returns a new, empty Properties; none of the nine arguments affect it.
     */
    public Properties createProperties(int i, boolean z, int i2, String str, double d, int i3, double d2, String str2, double d3) {
        new JarException();
        return new Properties();
    }

    /**
     * Reads none of its six arguments and returns nothing.
     */
    public void allocateDate(int i, int i2, double d, boolean z, float f, boolean z2) {
        new Date();
    }
}
