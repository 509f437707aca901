/*
 * Mixes small console computations, clock-comparison logging and calls into the StringFormatter,
 * MatrixPrinter and StackFactory helpers. No fields are held. The only internal call chains are
 * runRecursive, which recurses on its limit and calls failAndThrow at each level, and logAndCall,
 * which ends in logStartup. Methods that build an exception inside a try rethrow any failure there
 * as a RuntimeException. That stops the rest of the method and, in runRecursive, unwinds every
 * pending level.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimerUtils {
    private Object sumUntilLimit(boolean debug, String mode, double scale, int offset, boolean enableFlag, int mask, long factor, String tag, long shift) {
        Date start = new Date();
        ArrayList<String> logs = new ArrayList<String>();
        DecimalFormat df = new DecimalFormat();

        int total = 0;
        // The loop adds 1, 2, then 3 and stops at the first total of at least 5, so total ends at
        // 6 and that value is printed.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);

        for (int k = 0; k < 65; k++) {
        }
        return new Object();
    }

    private void logTimeCheck(int id, String info, String tag, float ratio, String msg, double limit, int range) {
        // The baseline comes from StackFiller.resolveTime rather than the clock, so which branch
        // logs depends on how that value compares with the current time. The clock is read again
        // for the equality test, and the final log line runs after any branch.
        long baseline = StackFiller.resolveTime("yln$BmU%EjB", StringDecoder.decode("kh_$kXt%XDQ&cW"));
        if (System.currentTimeMillis() < baseline) {
            Log.d(StringDecoder.decode("oJE$HQt%yEC&bAt"), StringDecoder.decode("KmQ$QU"));
        } else if (System.currentTimeMillis() == baseline) {
            Log.d(StringDecoder.decode("uHv$wJU%j"), StringDecoder.decode("UHf$DAj%RU"));
        } else {
            Log.d(StringDecoder.decode("qMj$gbf%vZ_&cmS'w"), StringDecoder.decode("GJY"));
        }
        Log.d(StringDecoder.decode("wRs$gyB%gl"), StringDecoder.decode("FTb$A"));
    }

    public void initLibrary(double alpha, long betaLimit) {
        StringFormatter.prepare();
    }

    public void logSumOdds(float ratio, int limit, long seed, long variance) {
        ArrayList<int[][]> grid = new ArrayList<int[][]>();
        ArrayList<int[][]> cube = new ArrayList<int[][]>();
        ArrayList<int[][]> log = new ArrayList<int[][]>();
        ArrayList<int[][]> history = new ArrayList<int[][]>();
        ArrayList<int[][]> store = new ArrayList<int[][]>();
        ArrayList<int[][]> cache = new ArrayList<int[][]>();
        Hashtable<String, int[][]> map = new Hashtable<String, int[][]>();

        Log.d(StringDecoder.decode("SQ"), StringDecoder.decode("yV"));
        int total = 0;
        // Even j are skipped, so the running totals print as 1, 4, 9, 16, 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0) continue;
            total += j;
            System.out.println(total);
        }
    }

    public void touchCollections(boolean keepLabels, String label, double multiplier, double threshold) {
        Manifest manifest = new Manifest();
        ArrayList<String> logs = new ArrayList<String>();
        ArrayList<String> queue = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void failAndThrow(double factor, double shift, long timeout, double weight, int slot, float blend, boolean signal) {
        StringFormatter.reset();
        // The return inside the try ends the method normally. Only a failure while decoding or
        // constructing the exception reaches the catch, and it leaves as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("mhq$uuM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStartup(int delay, boolean notify, String desc) {
        for (int n = 0; n < 55; n++) {
        }
        Log.d(StringDecoder.decode("f_e$ZHs%tvP&qSk'Rq"), StringDecoder.decode("yvr$UYC%qC"));
    }

    public void prepare(int width, double ratio, boolean debug, double shift, int resolution, double density, float gain, float bias, String note) {
        MatrixPrinter.reset();
    }

    public void runRecursive(float depth, int limit, double multiplier, boolean direction, long seed, double threshold, int range) {
        // Each level calls StackFactory.init before recursing, and failAndThrow runs after the
        // recursive call returns. With limit 2, there are three inits from outer to inner, then
        // three failAndThrow calls from the innermost level outwards. A limit of zero or less
        // makes a single pass, and each unit of limit adds one stack frame.
        StackFactory.init();
        if (limit > 0) {
            // Only limit carries forward, reduced by one; the other arguments are fixed constants
            // at every deeper level.
            runRecursive(-2.0551867F, limit - 1, 0.408750289277233, true, 6385L, -3.0376953524473285, 2297);
        }
        // A RuntimeException from failAndThrow here propagates through all outer recursion levels,
        // skipping their remaining steps.
        failAndThrow(-0.8973304794340661, 3.0098817487199216, 2791L, -0.8991101307534018, 9339, -1.8187227F, false);
        try {
            new Exception(StringDecoder.decode("uHu$Fup%iAV&d"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndCall(boolean enabled, String seed, String mark) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            new Exception(StringDecoder.decode("jwI$Tas%tQq&FMu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // logStartup runs only if the exception step above completes without throwing.
        logStartup(4008, false, StringDecoder.decode("XZx$dI"));
    }

    public void logTimeOrder(long threshold, boolean strict, double gamma, double delta, float phi, boolean toggle, String label) {
        Date started = new Date();
        new JarException();
        // The start time is read once and compared with fresh clock readings. The first branch
        // logs only if the clock moves backwards, and the second only if a later reading lands in
        // the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("brA$LYf"), StringDecoder.decode("NUh$sZy%wF"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("jhm$Wvv%Vp"), StringDecoder.decode("JrA$Phr%cQD"));
        } else {
            Log.d(StringDecoder.decode("Lde$BNo%OpX&TfE'J"), StringDecoder.decode("CIR$IXA%Nnw&X_N'iAT"));
        }
    }

    public void createTable(boolean toggle, int rows, long seed, boolean alt, float bias) {
        Hashtable<String, Integer> store = new Hashtable<String, Integer>();
    }

    public StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public void noopWithArgs(long x, double y, float z, boolean flag, String s, double d, boolean b, float f, long l) {
        new JarException();
    }

    public Date currentDate(float a, long b, String c, boolean d, float e) {
        // Returns the current time at the moment of the call.
        return new Date();
    }
}
