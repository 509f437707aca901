/*
 * Runs output checks to System.out and the Android debug log. They print a list filled through
 * ListFiller, odd values and a partial sum over small fixed ranges, a stack filled through
 * StackFiller and popped, and a 3-by-4 product table via MatrixPrinter. Clock or parsed-time
 * comparisons then pick one of three debug messages. Calls chain: sumOddsAndRun prints its odd
 * sums and calls runListAndClock, which calls printListAndOdds, which ends by calling
 * printOddsAndPartialSum. So one sumOddsAndRun call produces all their output in that order, and
 * ListFiller.reset runs only after printListAndOdds has filled its list. The class has no fields.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimingProbe {
    private void logClockAndBuildError(boolean flag, double ratio) {
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // A second clock read is compared with the first: "less" only if the clock stepped
        // backwards, "equal" within one millisecond, and "greater" otherwise.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("eLr$ou"), StringCipher.decode("jV"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("pRW$EwU%aSy&Heh'B"), StringCipher.decode("AYt$dXd%faP"));
        } else {
            Log.d(StringCipher.decode("WEu$ikw%Kd"), StringCipher.decode("ioJ$Ebp%nGz&Xt"));
        }
        // The Exception is built but not thrown, so the catch fires only if decode throws,
        // rethrowing it as the cause of a RuntimeException.
        try {
            new Exception(StringCipher.decode("nKB$EtF%AZY&MYK'e"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void allocateDateFormats(boolean flag, float scale, int count, boolean enabled, int index, int limit,
            long start) {
        new ArrayList<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap<>();
    }

    public void printOddsAndPartialSum(double ratio, int count) {
        // Called before either loop; when reached through printListAndOdds, it runs after that
        // method's list has been filled and printed.
        ListFiller.reset();
        int[] values = {1, 2, 3, 4, 5};
        int counter = 0;
        // Walks the fixed array and prints only the odd entries: 1, 3, 5.
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        int sum = 0;
        // Adds 1, 2, 3 for totals 1, 3, 6; 6 is the first total of at least 5, so the loop breaks
        // at n = 3 and 6 is printed once.
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // counter was declared before the first loop but only counts here, stopping at 76.
        for (; counter < 76; counter++) {
        }
    }

    public void logParsedTime(float scale, String name, int count, long start, String label, String key,
            float weight, float factor, boolean flag) {
        // The baseline comes from StackFiller.parseTime, so the branch reflects where the current
        // time sits against that parsed value.
        long parsedTime = StackFiller.parseTime("xzx$DRD%Sic", StringCipher.decode("IdW"));
        if (System.currentTimeMillis() < parsedTime) {
            Log.d(StringCipher.decode("DGC$bul%Qv"), StringCipher.decode("AnW$xla"));
        } else if (System.currentTimeMillis() == parsedTime) {
            Log.d(StringCipher.decode("zcL$hV"), StringCipher.decode("ZiB$k"));
        } else {
            Log.d(StringCipher.decode("CeS$s"), StringCipher.decode("PDB$PRb%qnF&Hnp'B"));
        }
    }

    public void runListAndClock(double ratio, double weight, double factor, String name, double scale, int count) {
        // Prints the list, then the odd values and partial sum, all before the spin loop and the
        // clock comparison run.
        printListAndOdds(3178L, StackFiller.decode("iy"), 8214L, 1.7153878F, 7214, 3756, false,
                StringCipher.decode("wbO$r"));
        for (int i = 0; i < 96; i++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("IM"), StringCipher.decode("HAq$QZn%_nk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("nuM$CVz%uIy&sS"), StringCipher.decode("uDt$CYz%RZy&oK"));
        } else {
            Log.d(StringCipher.decode("ESl$c"), StringCipher.decode("EYF$wAz%axn&ep"));
        }
    }

    public Properties drainStack(float scale, double ratio) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        Stack stack = new Stack<>();
        // The counter advances only by what pushIndexed returns, stopping once that reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until the stack is empty, printing items in reverse push order; a non-String item
        // would fail the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Returns a new empty Properties, unrelated to the stack that was printed.
        return new Properties();
    }

    public void printTableAndClock(String name, double ratio, double weight, double factor, String label,
            String key, int count, double scale) {
        new HashMap<>();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int col = 0; col < 4; col = next) {
                int[] cells = table[row];
                next = col + 1;
                // (row+1)*(col+1) fills the rows 1 2 3 4, 2 4 6 8, 3 6 9 12, each printed before
                // the next cell is computed.
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("JCD$JWd%Z_f"), StringCipher.decode("qqL"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("rPc$oEz%oEX&oUk'g"), StringCipher.decode("SV_$TXF%uye&R"));
        } else {
            Log.d(StringCipher.decode("Fok$cxo"), StringCipher.decode("Bt"));
        }
        // New baseline, so this second check is judged on its own and may take a different branch
        // than the first.
        long currentTimeMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis1) {
            Log.d(StringCipher.decode("rcq$XkP%ouy&C"), StringCipher.decode("nHi$Uxz%RM"));
        } else if (System.currentTimeMillis() == currentTimeMillis1) {
            Log.d(StringCipher.decode("yB"), StringCipher.decode("lwI$cwO%VDy&m_Y"));
        } else {
            Log.d(StringCipher.decode("wjZ$weE"), StringCipher.decode("YLu$obY%Sx"));
        }
    }

    public void flushFormatter(float scale, String name, boolean flag, boolean enabled, boolean visible, int count,
            boolean active, int index) {
        StringFormatter.flush();
    }

    public void flushStack(boolean flag, long start) {
        // Delegates entirely to StackFiller.flush.
        StackFiller.flush();
    }

    public void sumOddsAndRun(long start) {
        new ArrayList<>();
        new SimpleDateFormat();
        new Hashtable<>();
        int sum = 0;
        // Prints the running odd sums 1, 4, 9, 16, 25 before anything else in the chain.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // No return in this try, so after the Exception is built, control moves on to
        // runListAndClock.
        try {
            new Exception(StringCipher.decode("ovs$Rtk%_GX&QUt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Starts the chain that prints the list, the odd values and partial sum, and then the
        // clock-check log line.
        runListAndClock(5.691234344374193, -0.5272912480690356, -1.8861787006851616,
                StringCipher.decode("FoZ$PV"), 4.219197153630467, 2773);
    }

    public void allocateFormatters(boolean flag, boolean enabled, boolean visible, double ratio) {
        new SimpleDateFormat();
        new Hashtable<>();
        new DecimalFormat();
    }

    public void printListAndOdds(long start, String name, long end, float scale, int count, int index,
            boolean flag, String label) {
        ArrayList list = new ArrayList<>();
        // The counter is the return of addIndexed for i, list and step 1; the loop ends when that
        // value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Called last, so its odd values and partial sum print after the list, and its
        // ListFiller.reset runs after the fill.
        printOddsAndPartialSum(5.517264035599691, 6241);
    }

    public void noop() {
    }

    public void allocateManifest(float scale, boolean flag, float weight, int count) {
        new Manifest();
    }

    public void allocateDecimalFormat(int count, double ratio, float scale, double weight) {
        new DecimalFormat();
    }
}
