/*
 * Writes constant debug messages to the Android log and prints small number tables and running
 * sums to standard output. Every Exception message and most log strings come from
 * StringDecoder.decode; two log tags are built through StringFormatter instead. logStartup chains
 * into recurseAndFail and then initLibrary, runMatrixDemo into printMatrices, and logOddSum into
 * startWorkerThread; the other methods stand alone. The class has no fields, so calls share no
 * state and may come in any order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

/**
 * Apart from the flag of recurseAndFail, none of these methods reads its own parameters; each one writes fixed messages to Log or
 * System.out, or builds local objects.
 */
public class DiagnosticsLogger {

    public void logStartup(String tag, String message, long id, double percent, float debug) {
        Map<String, Object> cache = new Hashtable<>();
        List<String> buffer = new ArrayList<>();
        // The message is logged before recurseAndFail is entered, and that call returns normally
        // when flag is false.
        Log.d(StringDecoder.decode("JSM"),
                StringDecoder.decode("omF$ZWp%skj&wp"));
        // This runs before initLibrary, so MatrixPrinter.init is reached only if recurseAndFail
        // returns without throwing.
        recurseAndFail(6114L, 879, false, StringDecoder.decode("p_V$AR"));
        initLibrary();
    }

    public void recurseAndFail(long delay, int count, boolean flag, String label) {
        // Self-call only when flag is set; the inner call passes false, so it stops there.
        if (flag)
            recurseAndFail(3759L, 4620, false, StringDecoder.decode("AF"));
        // The try block only constructs an Exception and then returns without throwing it. The
        // catch wraps any Exception raised while building it, for example from the decode call, in
        // an unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("CkS$PKq"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initLibrary() {
        MatrixPrinter.init();
    }

    private void resetFormatter(float weight, double ratio, float offset, float scale, String label) {
        StringFormatter.reset();
    }

    public void runMatrixDemo(int i, int count, String tag, int index, boolean flag, long id, String tag1, float debug) {
        JarException result1 = new JarException();
        JarException result2 = new JarException();
        JarException result3 = new JarException();
        JarException result4 = new JarException();
        JarException result5 = new JarException();
        JarException result6 = new JarException();
        Map<String, Object> cache = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Passes literal values rather than this method's own parameters.
        printMatrices(1.5140101F, StringDecoder.decode("Gxy$dfi%tJk"), 9916L, 3.768425F, -6.4655557F, 0.545964F, true);
    }

    /**
     * Fills and prints the same 3x4 table twice, with each cell set to (row+1)*(column+1). The
     * rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12, and each row is followed by a newline.
     */
    public void printMatrices(float debug, String label, long id, float width, float height, float scale, boolean flag) {
        int[][] array1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array1[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder goes to every printValue call, so no builder is shared
                // between cells.
                MatrixPrinter.printValue(new StringBuilder(), array1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] array2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logOddSum(long id) {
        DecimalFormat df = new DecimalFormat();
        Date date = new Date();
        Log.d(StringDecoder.decode("NrH$mY"),
                StringDecoder.decode("ypm$ltJ%Shn&XYX'wS"));
        // The returned Thread is discarded here. It was created without a Runnable and is not
        // started.
        startWorkerThread(8646, 2731L, 0.5457547621943926);
        // Running sum of the odd i from 1 to 10, printed after each addition: 1, 4, 9, 16, 25.
        int i, sum = 0;
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs once, builds an Exception without throwing it, then returns a new unstarted Thread.
     * Calling start() on that Thread would run Thread's empty default run().
     */
    public Thread startWorkerThread(int i, long id, double percent) {
        Log.d(StringFormatter.formatText("ZwO$VK"),
                StringDecoder.decode("mxy$AKJ%z"));
        try {
            new Exception(StringDecoder.decode("BvZ$DGq%CwH&gXH'Icn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void runOddTask(double percent, float debug, double ratio, String tag, float debug1, double scale, long id, long id1) {
        MatrixPrinter.run();
    }

    public void createFormatters(String tag, String message, int i, long id, String tag1, long id1, boolean flag, long id2, long id3) {
        List<String> buffer = new ArrayList<>();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void failWithLog() {
        // The tag comes from StringFormatter.formatWith applied to a literal, a decoded string and
        // a second literal, rather than from decode alone.
        Log.d(StringFormatter.formatWith("gNG$iK", StringDecoder.decode("yaB$bLF%irQ&e"), "KN"),
                StringDecoder.decode("eKo$CRR"));
        try {
            new Exception(StringDecoder.decode("eog$zs"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same odd running sums as logOddSum, 1 through 25, and logs only after the loop
     * ends.
     */
    public void sumOddAndLog(int i) {
        int j, sum = 0;
        for (j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum = sum + j;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("JqV$W"),
                StringDecoder.decode("JSt$mAA%CVo"));
    }

    public void fillAndPrintTable(double percent, boolean flag, float debug, int i) {
        MatrixPrinter.start();
        int[][] arr = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                arr[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printValue(new StringBuilder(), arr[j][k], " ", System.out);
            }
            System.out.println();
        }
        // The first clock reading is the baseline, and each branch condition calls
        // currentTimeMillis again, so the less-than test and the equality test can see different
        // readings. The less-than branch runs only if the wall clock moved backwards between
        // reads, for example after a system time change. A read within the same millisecond takes
        // the equality branch; any later read takes the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis)
            Log.d(StringDecoder.decode("cWT$pVf%K_j&kDX"),
                    StringDecoder.decode("IvS$ZKi%Oek&aOd'ZNl"));
        else if (System.currentTimeMillis() == currentTimeMillis)
            Log.d(StringDecoder.decode("SwL$AwK%X"),
                    StringDecoder.decode("sZR$_TY%ser"));
        else
            Log.d(StringDecoder.decode("BX"),
                    StringDecoder.decode("yCY$hxg%z"));
    }

    public void logLoopDone(int i, boolean flag, float debug, boolean verbose, boolean strict, boolean enabled, long id, double percent) {
        // The loop body is the empty statement, so this only counts j from 0 to 41 (15 + 3 + 24
        // steps) before the log call.
        for (int j = 0; j < (15 + 3 + 24); j++) ;
        Log.d(StringDecoder.decode("dm_$TD"),
                StringDecoder.decode("OKB$OcS%Ger&o_X'PkS"));
    }

    public void createDate() {
        Date date = new Date();
    }
}
