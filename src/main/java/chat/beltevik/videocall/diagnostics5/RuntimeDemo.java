/*
 * Builds and prints a 3 by 4 multiplication grid, prints odd numbers, logs debug lines chosen by
 * comparing clock reads, and constructs date formats, manifests and threads. Several entry points
 * chain into one another: runFullDemo ends in checkExceptionAndRun, which calls
 * createWorkerThread; runMatrixAndLog calls runMatrixDemo, which calls fillAndPrintMatrix; and
 * runStatusDelay calls emptyDelayLoop and then logStatusMessage. The class holds no fields, so all
 * state lives in locals, and output goes to System.out and android.util.Log.
 */
package chat.beltevik.videocall.diagnostics5;

import support.StackFiller;
import support.StringDecoder;

import printing.MatrixPrinter;

import setup.Bootstrap;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RuntimeDemo {

    public void runFullDemo(boolean flag, long time, boolean enabled, String text, int count, double ratio, long delay) {
        Hashtable<String, String> demo = new Hashtable<>();
        Manifest man1 = new Manifest();
        Manifest man2 = new Manifest();
        Manifest man3 = new Manifest();
        Manifest man4 = new Manifest();
        Manifest man5 = new Manifest();
        Manifest man6 = new Manifest();
        try {
            new Exception(StringDecoder.decode("idM$nqY%Crk&yuy'NX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // t1 is read once, and each branch test reads the clock again.
        long t1 = System.currentTimeMillis();
        // Holds only if the clock moves backwards between reads.
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("MlL$o"), StringDecoder.decode("FdO$OjE%m"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("QFj$PVA%Tgi&EeQ'X"), StringDecoder.decode("RRG$Svp%RxF&pn"));
        } else {
            Log.d(StringDecoder.decode("GUf$ZJl%HsU&yzc'gSH"), StringDecoder.decode("Cyv"));
        }

        // Each cell is (i + 1) * (j + 1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                // Each value goes through MatrixPrinter.printValue with a fresh StringBuilder, " "
                // as separator and System.out as target.
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            // Ends each row, so the grid prints as three lines.
            System.out.println();
        }

        // Runs only after the grid has been printed, and its text argument is decoded first.
        checkExceptionAndRun(StringDecoder.decode("wlg$Ko"), -4.7914324f, 1.434061995972695, 8447, 374);
    }

    public void logBanner(float factor, int count, long time, String text, float alpha, double ratio, long delay, int limit, boolean flag) {
        // The tag comes from StackFiller.label, while the message comes from StringDecoder.decode.
        Log.d(StackFiller.label("yQE$xvR%Vip&L"), StringDecoder.decode("MUt$QDY%t_q&ffF'xbX"));
    }

    public void runStatusDelay(boolean flag, int count) {
        JarException je = new JarException();
        // emptyDelayLoop finishes before logStatusMessage is called with fixed literal arguments.
        emptyDelayLoop();
        logStatusMessage(9263L, 1.520807f, 4.355431497006816, 0.0f, 5.047790608146615, StringDecoder.decode("DXZ$yX_%hK"), true, false, 3157L);
    }

    public Thread createWorkerThread(boolean flag, int count, double ratio, double scale, long time, boolean enabled, int limit, boolean active, int offset) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        SimpleDateFormat f6 = new SimpleDateFormat();
        Date d = new Date();
        // The returned Thread is created with no task and is not started here.
        return new Thread();
    }

    public void logManifestInfo(int count) {
        JarException je = new JarException();
        Manifest manifest = new Manifest();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        Log.d(StringDecoder.decode("Afq$Pol%Zhy&VAq'S"), StringDecoder.decode("uKG$Lu"));
    }

    public Properties printOddsAndCreateProperties(boolean flag, double ratio, double scale) {
        SimpleDateFormat f2Alpha = new SimpleDateFormat();
        SimpleDateFormat f2Bravo = new SimpleDateFormat();
        SimpleDateFormat f2cCharlie = new SimpleDateFormat();
        SimpleDateFormat f2Delta = new SimpleDateFormat();
        Manifest m2 = new Manifest();
        Date d2 = new Date();
        int[] arr = {1, 2, 3, 4, 5};
        for (int value : arr) {
            // Keeps values whose remainder by 2 is non-zero, so 1, 3 and 5 are printed.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // The returned Properties is new and empty, independent of the printed values.
        return new Properties();
    }

    public void printMatrixThenFail(float factor, long time, double ratio) {
        // Bootstrap.run runs before the grid is built and printed.
        Bootstrap.run();
        int[][] m2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same formula as runFullDemo's grid, giving the same three rows.
                m2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m2[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("BIu$FKc%k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStatusMessage(long time, float factor, double ratio, float alpha, double scale, String text, boolean flag, boolean enabled, long delay) {
        Log.d(StringDecoder.decode("oqK$Kix%s"), StringDecoder.decode("eQy$VHo%OUW&k"));
    }

    public void rethrowWrappedExceptions(float factor, float alpha, long time, double ratio) {
        HashMap<String, String> wrap1 = new HashMap<>();
        try {
            new Exception(StringDecoder.decode("Wlw$rJB%BzD&bR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("MtW$pHU%j"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("MMi$Nbg%Z_w&mgI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runMatrixAndLog(long time, int count, long delay, double ratio, long duration, String text, int limit) {
        runMatrixDemo();
        // Logged only after runMatrixDemo has printed the whole grid.
        Log.d(StringDecoder.decode("WCa$pYH%_kd&Bkh"), StringDecoder.decode("HuY"));
    }

    private void checkExceptionAndRun(String text, float factor, double ratio, int count, int limit) {
        Date d = new Date();
        List<String> list = new ArrayList<>();
        JarException je = new JarException();
        try {
            new Exception(StringDecoder.decode("npq$Byh%jSg&Sh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs last, with fixed literal arguments.
        createWorkerThread(false, 8318, 0.8062720690461402, -6.719993399802426, 233L, true, 4237, false, 6682);
    }

    public StringBuilder fillAndPrintMatrix(boolean flag, boolean enabled, boolean active, float factor, double ratio, float alpha, float speed, boolean visible) {
        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The returned builder is new and empty, because the grid output goes only to System.out.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void runMatrixDemo() {
        SimpleDateFormat f5Alpha = new SimpleDateFormat();
        Hashtable<String, String> t5 = new Hashtable<>();
        DecimalFormat d5 = new DecimalFormat();
        // Called with fixed literal arguments, which fillAndPrintMatrix does not read, so the
        // printed grid is always the same.
        fillAndPrintMatrix(true, false, false, -1.4246087f, 3.5002062520135167, -3.8692627f, -1.5800352f, false);
    }

    public void emptyDelayLoop() {
        // Runs 15 passes with an empty body.
        for (int i = 0; i < 15; i++) {
            // busy loop
        }
    }

    public SimpleDateFormat createDateFormat(float factor, boolean flag, String text, float alpha, float speed) {
        List<String> l1 = new ArrayList<>();
        Map<String, String> m1 = new HashMap<>();
        // The no-argument SimpleDateFormat uses the default pattern and the default locale.
        return new SimpleDateFormat();
    }
}
