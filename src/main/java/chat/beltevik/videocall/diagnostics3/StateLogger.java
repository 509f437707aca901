/*
 * Holds more diagnostic routines: clock-comparison debug logging, printing of the 3-by-4 product
 * table, a running sum of odd numbers, and a stack and lists filled with numbered labels by
 * external helpers and then printed. The class has no fields. initSharedState and
 * initOptionalState delegate to static init methods of the helpers, and runWrappedChecks and
 * restartSequence call back into the class. Exceptions raised inside several try blocks are
 * rethrown wrapped in RuntimeException.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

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

public class StateLogger {

    public Object createTimestampPlaceholder(float ratio, double a, double b, String text, boolean flag) {
        new HashMap();
        new SimpleDateFormat();
        // Each branch test takes a new clock reading: the same millisecond as start selects the
        // equality branch, a later one the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xcJ$l"), StringDecoder.decode("QeV$mwV%ohP&eYu'U"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("MLV$VCg%Kqj&Cyp"), StringDecoder.decode("Co_$VFp%KNn&BYP'_t"));
        } else {
            Log.d(StringDecoder.decode("YZo$qqh%vXF&H"), StringDecoder.decode("K_J$JpT%JS"));
        }
        for (int i = 0; i < 55; i++) {
        }
        return new Object();
    }

    public void logTimeAndSumOdds(boolean flag, double value, long timeA, long timeB) {
        // Here start comes from StackFiller.now(), so which branch runs depends on how that value
        // relates to the current wall-clock time.
        long start = StackFiller.now();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Dog$uPr%p"), StringDecoder.decode("SvJ$uac"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("jWh$l"), StringDecoder.decode("Uuj$sam"));
        } else {
            Log.d(StringDecoder.decode("CLH$Kyx%csF&Sfj"), StringDecoder.decode("SOh$H"));
        }
        int i;
        int sum;
        try {
            new Exception(StringDecoder.decode("GCz$jOI%cFP&KMb'I"));
            // i and sum are set inside the try; they count as definitely assigned after it only
            // because the catch always throws.
            i = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Adds and prints only odd i, so the output is 1, 4, 9, 16 and 25, ending at sum 25.
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Any of the three guarded blocks that fails stops the method with a RuntimeException, so
     * logInfoEvent runs only after all three pass.
     */
    public void runWrappedChecks(boolean flagA, long timeA, int countA, boolean flagB, long timeB, String text, int countB, double value) {
        try {
            new Exception(StringDecoder.decode("QgJ$N_i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("kWk$uCc%_v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("nOl$VIM%Kld&JF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logInfoEvent(0.8391824797626085d, 0.5038834623225386d, 0.6308023f, 0.6205096564997588d, 0.10810148077786907d, -4.570948f, 6.516357808547333d, false);
    }

    /**
     * Prints only the product table, with no logging.
     */
    public void printGridOnly(long time, float ratioA, int count, float ratioB, String text, boolean flag) {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logElapsedTime(double value, long time, int count, String text) {
        // start comes from a helper rather than the clock, so the branch chosen depends on that
        // helper's value.
        long start = StackFiller.readTime("V_A$Yae%_Dz", MapHelper.decode("uOC$lbs"));
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("Jsh$Xnw%Rvg&Y_p'GV"), StringDecoder.decode("Ffe$nqW%vpk&K"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Uls$HcB%bms&BTM'jx"), StringDecoder.decode("kwP$Bwf%m"));
        } else {
            Log.d(StringDecoder.decode("aJk$kOo%Pfo&R"), StringDecoder.decode("dXT$HNY%Zwx&KjE'Kt"));
        }
    }

    public void dumpLogList(String text, long timeA, double value, long timeB, int count, boolean flag) {
        // The list comes from ListFiller.createList, so any elements it already holds print before
        // the ten numbered labels.
        ArrayList list = ListFiller.createList("mu", StringDecoder.decode("cXJ$nCL"));
        // the helper adds a numbered label and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("qrH$Rf"), StringDecoder.decode("wom$jOB%_yT&Qma'IPc"));
    }

    /**
     * Writes one clock-comparison line and then, in every case, one more debug line.
     */
    public void logStartupState(long timeA, String textA, String textB, int count, String textC, boolean flag, double value, long timeB, long timeC) {
        new Manifest();
        new ArrayList();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("XZM$UEC%cnL&Ygt'Heo"), StringDecoder.decode("InI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("wRx$e_k%En"), StringDecoder.decode("XZX"));
        } else {
            Log.d(StringDecoder.decode("khA$_mI%NM"), StringDecoder.decode("EkJ$cIc%oBJ&_Vn'srX"));
        }
        Log.d(StringDecoder.decode("XNh$AE_%Bpy&fTy'w"), StringDecoder.decode("OGh$ggi%DI"));
    }

    /**
     * Writes a single debug line; runWrappedChecks calls it last.
     */
    public void logInfoEvent(double a, double b, float ratioA, double c, double d, float ratioB, double e, boolean flag) {
        Log.d(StringDecoder.decode("IYe$lyC"), StringDecoder.decode("Xxx$xiU%nZQ&pwW'_C"));
    }

    public void buildAndDumpList(float ratioA, String text, float ratioB, double value) {
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        ArrayList list = new ArrayList();
        // Each helper call adds a label and returns the next index, stopping once the index
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Both containers receive labels from the same kind of helper loop, but the stack prints
     * last-pushed first while the list prints in insertion order.
     */
    public void dumpStackAndList(boolean flagA, int countA, String text, long timeA, boolean flagB, double value, float ratio, int countB) {
        new Manifest();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushLabel("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList list = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addNumbered("Str$ing", new StringBuilder(), i2, list, i2, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Delegates entirely to StringFormatter.init.
     */
    public void initSharedState(boolean flag, float ratio) {
        StringFormatter.init();
    }

    public void initOptionalState(int count, String text, double value, float ratioA, boolean flag, float ratioB, long time, float ratioC, String textB) {
        // Runs MapHelper.init before the counting loop.
        MapHelper.init();
        for (int i = 0; i < 66; i++) {
        }
    }

    /**
     * A false flag triggers one recursive call with flag true, which does not recurse, so the
     * depth is at most two; a true flag returns at once.
     */
    public void restartSequence(String text, float ratio, double a, boolean flag, double b, double c) {
        new ArrayList();
        new Hashtable();
        new JarException();
        if (!flag) {
            restartSequence(StringDecoder.decode("yOh$kLD%n"), -4.0725f, 1.931086366112472d, true, -3.9637701352107797d, 0.0d);
        }
    }

    /**
     * The method returns from inside the try, and a failure while building the message is rethrown
     * wrapped in a RuntimeException.
     */
    public void guardedCheck(double value, int countA, int countB, boolean flag, int countC) {
        try {
            new Exception(StringDecoder.decode("HWY$_qC%bI"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpJarCheck(float ratio, boolean flagA, double a, boolean flagB, int count, String text, double b) {
        new JarException();
    }
}
