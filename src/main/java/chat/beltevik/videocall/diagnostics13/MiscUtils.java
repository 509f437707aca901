/*
 * Collects stand-alone print and log routines. They print odd values from a fixed five-element
 * array, running odd sums, a 3 by 4 product table and a list of generated strings. They also log
 * lines chosen by comparing the clock with a reference time. No fields are kept, and
 * logStartupInfo is the only method that calls another, running logTimeState before its own log
 * line. StackFiller, StringFormatter, MapHelper and StackFactory supply timestamps, formatted tags
 * and library setup through static calls.
 */
package chat.beltevik.videocall.diagnostics13;

import format.StringFormatter;

import lists.ListFiller;

import maps.MapHelper;

import printing.MatrixPrinter;

import stacks.StackFactory;

import support.StackFiller;
import support.StringDecoder;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class MiscUtils {
    private void initSupportObjects(int iterations, float startValue) {
        new HashMap();
        new JarException();
        new Date();
    }

    /**
     * Runs logTimeState with literal arguments, then logs a tag built by StringFormatter; none of
     * its own parameters are used.
     */
    private void logStartupInfo(float phase, float period, long bias) {
        new JarException();
        new SimpleDateFormat();
        logTimeState(false, StringDecoder.decode("RWI$OtD%FaO"), StringDecoder.decode("xb"), 2360, StringDecoder.decode("vQf$oQ_%ZF"), true);
        Log.d(StringFormatter.format("NxV$T_A%FDO&yVJ", StringDecoder.decode("iC_$grd%k_h"), "OtB$dJz%jTH&k_L'm"), StringDecoder.decode("GXm$moX%_Lb&ZvZ'Kg"));
        for (int i = 0; i < 46; i++) {
        }
    }

    private void triggerLibraryInit(long seed, boolean flag, boolean negativeFlag, int iterations, String label, String mode, double ratio) {
        // Its only effect is StringFormatter.initialize; all seven parameters are ignored.
        StringFormatter.initialize();
    }

    private void logNestedTag(int iterations, float inc, boolean enabled, float limit) {
        // The tag nests three StringFormatter.format calls: the innermost formats a
        // StackFiller.decodeText result, and each outer call takes the inner result as its second
        // argument.
        Log.d(StringFormatter.format("xLr$c",
            StringFormatter.format("xrS$qVo%vuF&e",
                StringFormatter.format("AC_$LGo%IyT&oRF'g", StackFiller.decodeText("nCv$OWa%Imp&w"), "PlQ$Wwp%R"), "RK"), "TP"), StringDecoder.decode("LQY$GXk"));
    }

    public void logTimeAndSum(double step, String iterations, float deviation, int rounds, String label, int limit) {
        new DecimalFormat();
        new ArrayList<>();
        new JarException();
        new HashMap();
        new DecimalFormat();
        // One of three messages is logged, depending on whether a fresh clock read is earlier
        // than, equal to or later than now. Afterwards the running odd sums 1, 4, 9, 16, 25 are
        // printed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Pzy$qqs%APD&ItE"), StringDecoder.decode("Fjr$ZQs%d"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("FHe$Suw%QoC&DVO'u_u"), StringDecoder.decode("nit$ALs%Zr"));
        } else {
            Log.d(StringDecoder.decode("bck$xaz%xVq&pwZ'phx"), StringDecoder.decode("DF"));
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTimesAndMatrix(float ratio, boolean flag, long bonus, boolean mode, long offset, int rows, boolean enabled, String label, boolean repeat) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("LjZ$tMF%lwv&wIg'XM"), StringDecoder.decode("ADO$V_J%mrN&bfD'gp"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ZwM$mlU"), StringDecoder.decode("yrx$jcr%baA&IGj'o"));
        } else {
            Log.d(StringDecoder.decode("mwZ$_H"), StringDecoder.decode("xMM$xai%Qzl&yZM"));
        }
        // The second comparison is against the value from StackFiller.toTimestamp rather than the
        // clock reading: a timestamp in the future takes the first branch and one in the past
        // takes the last.
        long timestamp = StackFiller.toTimestamp("JqD$etf%Xxs&Jl", StringDecoder.decode("sng$RUN"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("mB"), StringDecoder.decode("YdZ$geK%ZpT&HxQ'P"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("ipr$BMx%Zpc&H"), StringDecoder.decode("zZS"));
        } else {
            Log.d(StringDecoder.decode("WGC$ZHB%crA&q_N'AL"), StringDecoder.decode("L_C$bl"));
        }
        // Prints the same 3 by 4 product table as DiagnosticsHelper.printMultiplicationTable,
        // ending each row with a newline.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddElements(String path, String key, float retry, String label, float limit) {
        new ArrayList();
        // Prints only the odd values 1, 3 and 5; all parameters are ignored.
        int[] data = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < data.length; i++) {
            if (data[i] % 2 != 0) {
                System.out.println(data[i]);
            }
        }
    }

    /**
     * A timestamp later than the current clock logs the first message, the same millisecond the
     * second, and an earlier one the third; all six parameters are ignored.
     */
    public void logTimeState(boolean within, String fallback, String label, int limit, String minSdk, boolean flag) {
        long timestamp = StackFiller.toTimestamp("rT_$kYj", StringDecoder.decode("nFS$dyx%lOH&X"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("GpB$kO"), StringDecoder.decode("tYE$iLs%nZL"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("ViI$pSx%ou"), StringDecoder.decode("obW$XEa%gdd&CTW'C"));
        } else {
            Log.d(StringDecoder.decode("ipw$mFv%sfI&zjM"), StringDecoder.decode("Vd"));
        }
    }

    public Thread createWorkerThread() {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        new ArrayList();
        // A decode failure is rethrown as a RuntimeException before any thread is created.
        try {
            new Exception(StringDecoder.decode("FbV$fHS%gmB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns an unstarted Thread with no Runnable, so starting it runs nothing.
        return new Thread();
    }

    public void runLibraryTask(boolean ignore) {
        // Delegates to MapHelper.runTask; ignore is not used.
        MapHelper.runTask();
        for (int i = 0; i < 61; i++) {
        }
    }

    public void printOddValues(double threshold, double tolerance, long bonus, long offset, boolean flag, double t) {
        new Date();
        // Uses the same odd filter as printOddElements, printing 1, 3 and 5.
        int[] data = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < data.length; i++) {
            if (data[i] % 2 != 0) {
                System.out.println(data[i]);
            }
        }
    }

    public String buildMatrixString(String label, String mode, int rounds, int attempts, float phase) {
        // StackFactory.prepare runs before the table prints; the returned String is new and empty,
        // so the table reaches only standard output, never the caller.
        StackFactory.prepare();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new String();
    }

    public void printCollectedStrings() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Filled by ListFiller, then printed in insertion order with each element cast to String.
        ArrayList items = new ArrayList();
        // The loop index is advanced by the helper.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void emptyLoopStub(double increment, String topic, double cycle, int span) {
        new JarException();
        for (int i = 0; i < 21; i++) {
        }
    }

    public void emptyMapHolder(long bonus, float phase, boolean flag, int rounds) {
        new HashMap();
    }
}
