/*
 * Diagnostic routines that write to standard output and the Android debug log. They mostly print
 * the three-by-four product grid, drain stacks filled ten times, and log which clock comparison
 * held. Calls chain: runTimeChecks calls logTimeChecks, which calls logClockChecks, which calls
 * printGrid, which calls allocateScratch. logAndPrintGrid also calls printGrid before building its
 * own grid, so it prints the grid twice. The class holds no fields, so repeated or reordered calls
 * differ only through the static helpers they invoke and the clock.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    private void printGrid(float f) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        // allocateScratch runs before the grid prints.
        allocateScratch(false);
        // The counter starts at 1 and stops once it is no longer above 0, so the body runs exactly
        // once.
        for (int i = 1; i > 0; i--) {
            int[][] grid = new int[3][4];
            // Each cell is (row+1)*(col+1), for example 2*3 = 6 at grid[1][2], and println ends
            // each of the three rows.
            for (int i3 = 0; i3 < 3; i3++) {
                for (int i4 = 0; i4 < 4; i4++) {
                    grid[i3][i4] = (i3 + 1) * (i4 + 1);
                    MatrixPrinter.printCell(new StringBuilder(), grid[i3][i4], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    public void dumpFactoryStack(float f, int i) {
        // StackFiller.prepare runs before the stack is created and filled.
        StackFiller.prepare();
        for (int i2 = 0; i2 < 72; i2++) {
        }
        // The stack comes from factory.StackFactory.create; the fill loop below depends on
        // pushNext returning an index that reaches 10, or it never ends.
        Stack stack = factory.StackFactory.create("rtT$YtJ", StringDecoder.decode("PjB$Jmj%LLN&aQP'D"));
        // pushNext returns the next loop index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops print entries last-in first-out, leaving the stack empty; a non-String entry makes
        // the cast throw.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void allocateScratch(boolean z) {
        Date date = new Date();
        Date date2 = new Date();
        Hashtable hashtable = new Hashtable();
    }

    public void logClockChecks(long j, double d, double d2, double d3) {
        String decodeString;
        String decodeString2;
        // StackFiller.refresh and a full grid print happen before the clock readings, so grid
        // output always precedes these log entries.
        StackFiller.refresh();
        printGrid(-7.8990965f);
        // The same three-way comparison is used: clock stepped backwards, same millisecond, or
        // later; only one branch logs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            decodeString = StringDecoder.decode("LPW$HmO%wRR");
            Log.d(decodeString, StringDecoder.decode("jo_$OXa%tMT&TiT"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            decodeString = StringDecoder.decode("BuJ$Fwd");
            Log.d(decodeString, StringDecoder.decode("oxa$qQw%pbM&P"));
        } else {
            decodeString = StringDecoder.decode("nvU$D");
            decodeString2 = StringDecoder.decode("LbP$xYM%M");
            Log.d(decodeString, decodeString2);
        }
        // This entry is written unconditionally after whichever branch ran, so each call produces
        // exactly two log entries.
        decodeString = StringDecoder.decode("PVN$WTj");
        decodeString2 = StringDecoder.decode("KKH$up_%pHl&uGy'o");
        Log.d(decodeString, decodeString2);
    }

    public void logAndPrintGrid(long j, float f, boolean z, long j2, float f2, float f3, long j3, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Date date = new Date();
        Log.d(StringDecoder.decode("t_F$vVv%afK&TOO"), StringDecoder.decode("jgS$XiR%_wB"));
        // printGrid prints one grid and the loop below prints a second identical one, so each call
        // outputs two 3-row blocks after the log entry.
        printGrid(-2.3690743f);
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                grid[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateCollections(String str, boolean z, long j, double d, String str2, int i, long j2, int i2,
            String str3) {
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList2 = new ArrayList();
        Manifest manifest = new Manifest();
    }

    public void logDecodedTag(float f, double d) {
        // The tag is built by ClockSource.decode, the message by StringDecoder.decode.
        Log.d(ClockSource.decode("yDz$pow%Ebv&jdi'FLV"), StringDecoder.decode("Nwa$TDX%Gun&Hl"));
    }

    public void dumpHelperStack(boolean z, long j, String str, float f, int i, boolean z2, double d, int i2) {
        // MapHelper.newStack supplies the stack; the pop loop then prints the entries in reverse
        // push order.
        Stack stack = MapHelper.newStack();
        for (int i3 = 0; i3 < 10; i3 = StackFiller.pushNext("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void allocateMaps(boolean z, boolean z2, double d, float f, int i, long j, boolean z3, boolean z4,
            double d2) {
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
    }

    public void recurseAndLog(long j) {
        // Any argument other than 8418 triggers exactly one nested call with 8418, which does not
        // recurse again, so recurseAndLog(1) logs twice and recurseAndLog(8418) logs once.
        if (j != 8418L) {
            recurseAndLog(8418L);
        }
        String decodeString = StringDecoder.decode("BLI");
        String decodeString2 = StringDecoder.decode("EgA$J");
        Log.d(decodeString, decodeString2);
    }

    public void prepareAndPrintGrid(double d, double d2, long j, long j2, boolean z, String str, long j3, boolean z2) {
        // factory.StackFactory.prepare runs before the grid is built.
        factory.StackFactory.prepare();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                grid[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeChecks(int i, double d, float f, float f2, boolean z, long j, double d2) {
        String decodeString2;
        long timestamp;
        // The first check compares against StackFiller.now, and the second repeats it with a fresh
        // System.currentTimeMillis reading, so exactly two of the six branches log.
        timestamp = StackFiller.now();
        if (System.currentTimeMillis() < timestamp) {
            decodeString2 = StringDecoder.decode("pJo$zTq%Iyo&DE");
            Log.d(decodeString2, StringDecoder.decode("V_M$kub%lDB&rrQ'A"));
        } else if (System.currentTimeMillis() == timestamp) {
            decodeString2 = StringDecoder.decode("MWj$ojC%Odw&otl'CDd");
            Log.d(decodeString2, StringDecoder.decode("dkc$uGq%nOK&K"));
        } else {
            decodeString2 = StringDecoder.decode("sal$gti%RQT");
            Log.d(decodeString2, StringDecoder.decode("Jcd$Hk"));
        }
        timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            decodeString2 = StringDecoder.decode("wTH");
            Log.d(decodeString2, StringDecoder.decode("XjZ$JuA%Vop&Gzi"));
        } else if (System.currentTimeMillis() == timestamp) {
            decodeString2 = StringDecoder.decode("aXI$Kf_%lQP&i");
            Log.d(decodeString2, StringDecoder.decode("kwu$Mm"));
        } else {
            decodeString2 = StringDecoder.decode("CYI$Yoz%iKu&X");
            Log.d(decodeString2, StringDecoder.decode("JIY$f"));
        }
        // After both checks, logClockChecks adds a grid print and two more log entries.
        logClockChecks(742L, 0.0d, 2.2273996907471676d, 5.071059242548128d);
        // A failure while building the message is rethrown as a RuntimeException, after all the
        // output above has already been written.
        try {
            // the exception is only created, not thrown
            new Exception(StringDecoder.decode("YBW$Fdw%s"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateMisc(long j, double d, long j2, boolean z, boolean z2, int i, long j3, boolean z3, float f) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
    }

    public void printGridWithJarException(long j, String str, int i, long j2, boolean z, long j3) {
        JarException jarException = new JarException();
        // This prints the same product grid, rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                grid[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runTimeChecks() {
        Hashtable hashtable = new Hashtable();
        // logTimeChecks finishes, including its nested logClockChecks, before this method takes
        // its own clock reading, so its entries come before the final one written here.
        logTimeChecks(4862, -0.4124583176969221d, 6.239074f, 0.025015414f, false, 5043L, 4.95294658227467d);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("LPx$zg"), StringDecoder.decode("ags$ZCf%vXo"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("fbU$kRH%MTj&iiV'vZ"), StringDecoder.decode("cKn$Gsi%BMY"));
        } else {
            Log.d(StringDecoder.decode("bjo$Bip%Ya_&P"), StringDecoder.decode("EhY$TaH%P"));
        }
    }
}
