/*
 * Writes Android debug log entries with decoded tags and messages, prints small number sequences
 * and helper-filled collections to standard output, and forwards single calls to helper classes.
 * Clock checks read System.currentTimeMillis twice and choose one of three log entries by how the
 * second reading compares to the first. Methods that build an Exception in a try block turn any
 * failure there into a RuntimeException. runClockAndFail reaches checkClockWithDate only when no
 * such failure occurs. All state is local to each call.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactoryHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingTrace {

    /**
     * Logs one of three entries from the clock comparison and then a fourth entry unconditionally,
     * so each call writes two entries unless a decode call throws.
     */
    public void checkClockAndLog(boolean ex, float f, long j, long k) {
        Map<String, String> mapA = new HashMap<>();
        SimpleDateFormat sdfA = new SimpleDateFormat();
        Manifest manA = new Manifest();
        JarException wa = new JarException();
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) android.util.Log.d((StringDecoder.decode("Xqv$JvB")), (StringDecoder.decode("JBd$YWN%agO&hiZ'ni")));
        else if (System.currentTimeMillis() == timeNow)
            android.util.Log.d((StringDecoder.decode("Yve$ob")), (StringDecoder.decode("xrc$zhX%O")));
        else android.util.Log.d((StringDecoder.decode("qvo$VYb%wkx&SjU'w")), (StringDecoder.decode("sOJ$WVo%XpG")));
        android.util.Log.d((StringDecoder.decode("cF_$TIR")), (StringDecoder.decode("Qti$HSa%T")));
    }

    /**
     * Only the ordering of the two millisecond readings picks the logged entry; the formatter and
     * date built first are not consulted.
     */
    private void checkClockWithDate(int a, boolean b, boolean c, int d) {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        Date dateA = new Date();
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) android.util.Log.d((StringDecoder.decode("NQl$NZw%Y")), (StringDecoder.decode("IzC$JsK%EAt&FYK'SM")));
        else if (System.currentTimeMillis() == timeNow)
            android.util.Log.d((StringDecoder.decode("ibM$uhi%JiK&_Fx'zfR")), (StringDecoder.decode("cnu$yDK%XN")));
        else android.util.Log.d((StringDecoder.decode("gPO$sKg")), (StringDecoder.decode("jJm$gZc")));
    }

    /**
     * This method and the next few each forward one helper call; none of their arguments are
     * passed on.
     */
    public void invokeSetup(float f, float dt, long l, int k, int st, long l2, boolean exec, String s, long l3) {
        StackFactoryHolder.create();
    }

    public void invokeBSetup(float dt, long l, float f) {
        StackFiller.release();
    }

    public void invokeJkSetup(int k, long l, boolean exec, int st, int lo2, long l4) {
        MatrixPrinter.flush();
    }

    public void runLoopSetup(String str, float f, int k, int st, String str3, long l) {
        // MatrixPrinter.prepare runs before the counting loop, which has no body.
        MatrixPrinter.prepare();
        for (int q = 0; q < 39; q++) {
        }
    }

    public void runOdSetup(int k, String str, boolean exec, float f, int st, long l, float g, int lo2) {
        MapHelper.clear();
    }

    /**
     * Logs only after the try block completes; a failure while decoding or constructing the
     * Exception is rethrown as a RuntimeException and skips the log call.
     */
    private void failAndLog(String s, boolean exec, String str, int k, long l) {
        try {
            Exception ex = new Exception((StringDecoder.decode("ixX$CaZ%xib&Rgg'vK")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        android.util.Log.d((StringDecoder.decode("fFS$fg")), (StringDecoder.decode("Fcs")));
    }

    public void failOnSimpleDate(String str, String str2, double d, boolean flag, int k, float f, float g, float h) {
        SimpleDateFormat sdfB = new SimpleDateFormat();
        try {
            // Any exception from decoding or construction reaches the caller as a RuntimeException
            // with that exception as its cause.
            Exception ex = new Exception((StringDecoder.decode("cek")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills the list through ListFiller.addAndAdvance, whose return value is the next x, prints it
     * in list order and logs once. It then prints the odd values of {1,2,3,4,5}, that is 1, 3 and
     * 5.
     */
    public void printListAndArray(int str, double dbl) {
        SimpleDateFormat timefmt = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        for (int x = 0; x < 10; x = ListFiller.addAndAdvance(("Str$ing"), new StringBuilder(), x, list, x, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        android.util.Log.d((StringDecoder.decode("SmS$owV%cZN&Qu")), (StringDecoder.decode("lel$JrK%Ol")));
        int[] data = new int[]{1, 2, 3, 4, 5};
        for (int val : data) {
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }
    }

    /**
     * Calls StackFiller.prepare, then adds 1, 2, 3 and so on to a running total and stops at the
     * first total of at least 5. The totals go 1, then 3, then 6, so the method prints 6 once; lim
     * and k do not change this.
     */
    private void printSumUntilLimit(long lim, int k) {
        StackFiller.prepare();
        int tm = 0;
        for (int n = 1; n <= 10; n++) {
            tm += n;
            if (tm >= 5) {
                break;
            }
        }
        System.out.println(tm);
    }

    public void runClockAndFail(double dbl, int st, int lo2, long l, boolean flag, float f, String str) {
        // StringFormatter.reset runs first, and checkClockWithDate runs only if the try block does
        // not throw.
        StringFormatter.reset();
        try {
            Exception ex = new Exception((StringDecoder.decode("N_q$r")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        checkClockWithDate(6089, true, true, 2029);
    }

    public void touchJarException(boolean flag, long l, boolean ex) {
        JarException wb = new JarException();
    }

    /**
     * Logs once, prints the odd running sum 1, 4, 9, 16, 25, fills and prints a map, and then logs
     * again.
     */
    public void printMapAndSums(float f, long l, double dbl) {
        Map<String, String> mapD = new HashMap<>();
        ArrayList<String> tags = new ArrayList<>();
        Map<String, String> mapF = new HashMap<>();
        android.util.Log.d((StringDecoder.decode("DP")), (StringDecoder.decode("Jtj$Hij")));
        int tm = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                tm += x;
                System.out.println(tm);
            }
        }
        HashMap<String, String> mapE = new HashMap<>();
        // The counter is whatever putAndAdvance returns, so the loop ends once that reaches 10;
        // the entries then print in HashMap order.
        for (int c = 0; c < 10; c = MapHelper.putAndAdvance(c, mapE, ListFiller.appendKey(("Key"), new StringBuilder(), c), c, 1)) {
        }
        for (Object obj : mapE.entrySet()) {
            System.out.println(obj);
        }
        android.util.Log.d((StringDecoder.decode("Ghw$EoE%lN")), (StringDecoder.decode("Dtp$vAo%jpN")));
    }

    public void placeholderTrace(long l, boolean ex, int k, boolean del, long l5, float g, double dlo, int lo2, int lo3) {
    }
}
