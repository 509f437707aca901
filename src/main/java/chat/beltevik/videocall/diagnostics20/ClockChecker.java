/*
 * Groups instance methods that each run on their own: most build standard-library objects locally,
 * write a pair of strings passed through StringDecoder.decode to the Android debug log, or call
 * one static hook in another class. Several methods read System.currentTimeMillis into a local
 * baseline, read the clock again, and log one of three decoded messages depending on whether the
 * new reading is earlier than, equal to or later than the baseline. The class holds no fields, so
 * calls share no state and may come in any order. runDoubleCheck is the only method that calls
 * another member, runGuardedLoop, and it does so twice.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockChecker {

    /**
     * Builds a list and a number format that stay local, then writes one decoded tag and message
     * pair to the debug log.
     */
    private void createCollectionsAndLog(double unused, long unused2, long unused3, double unused4, int unused5, double unused6, boolean unused7) {
        ArrayList list = new ArrayList();
        DecimalFormat df = new DecimalFormat();
        Log.d(StringDecoder.decode("WUV$wIk%aML&r"), StringDecoder.decode("IBo$BkU%ATS&xh"));
    }

    public void createExceptionObjects(double unused, double unused2, long unused3, float unused4) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable ht = new Hashtable();
        Manifest mf = new Manifest();
        Log.d(StringDecoder.decode("ksQ$wk"), StringDecoder.decode("Y_g$Teu%CL_&o_T'Lj"));
    }

    /**
     * Delegates entirely to the static StringFormatter.reset and passes none of its arguments on.
     */
    public void invokeFormatterReset(int arg1, int arg2, String arg3, int arg4, String arg5, double arg6, float arg7, double arg8) {
        StringFormatter.reset();
    }

    /**
     * Each condition takes a fresh clock reading instead of reusing one, so the two tests can see
     * different values. For example, with trusted at 1000, a first reread of 1000 fails the
     * less-than test, and a second reread of 1001 fails the equality test, so the last branch
     * logs. A clock stepped backwards between reads selects the first branch.
     */
    public void logClockLoop(double v1, String v2, double v3, double v4, int numLoops, int unused) {
        for (int i = 0; i < 18; i++) {
        }
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("cPj$qih%nH"), StringDecoder.decode("quO$vkf%rRJ&lHb"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("bhr$xwk%dTM&UOy'ytq"), StringDecoder.decode("KB"));
        }
        else {
            Log.d(StringDecoder.decode("vrh$gCv%_zZ&ctd"), StringDecoder.decode("MSd$Wil%mLq&STI'ook"));
        }
    }

    /**
     * Runs runGuardedLoop twice with fixed decoded labels and opposite flag settings, so
     * MapHelper.initialize is called twice per call of this method.
     */
    public void runDoubleCheck(double arg1, boolean arg2, double arg3, String arg4, long arg5, double arg6, boolean arg7) {
        runGuardedLoop(StringDecoder.decode("ULd$hJF%DWU&t"), false, true, 4.082640769803725);
        runGuardedLoop(StringDecoder.decode("fRb$fl"), true, false, -1.8199420555709234);
    }

    /**
     * The baseline comes from ClockSource.nextTime rather than a local reading, so the branch
     * depends on that source. If it returns a time ahead of the wall clock, the first branch logs.
     */
    public void logClockWithReturn(boolean unused, long dummy) {
        long future = ClockSource.nextTime();
        if (System.currentTimeMillis() < future) {
            Log.d(StringDecoder.decode("p_m$ec"), StringDecoder.decode("jXt$p"));
        }
        else if (System.currentTimeMillis() == future) {
            Log.d(StringDecoder.decode("lBD$e_H%Hp"), StringDecoder.decode("Vwu"));
        }
        else {
            Log.d(StringDecoder.decode("jlf$lAq%hIu&Wfq"), StringDecoder.decode("Ois$Qx"));
        }
        // The catch is reached only if StringDecoder.decode throws. That unchecked exception is
        // then rethrown wrapped in a RuntimeException instead of reaching the return.
        try {
            new Exception(StringDecoder.decode("ylj$zSP"));
            return;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds six local maps, then runs a guarded decode and the same three-way clock check as
     * logClockLoop. A throwing decode in either guarded block surfaces as a wrapped
     * RuntimeException.
     */
    public void createMapsAndLog(long arg1, float arg2, double arg3, long arg4, long arg5, float arg6) {
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();
        HashMap map6 = new HashMap();
        try {
            new Exception(StringDecoder.decode("rIV$qdr%pqe"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("ClI$ZNM%tBT"), StringDecoder.decode("G_H$CmE%Rs"));
        } else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("TKR$Mxb%ZJZ&WJ"), StringDecoder.decode("JyL$FrQ%xwP&HfA"));
        } else {
            Log.d(StringDecoder.decode("gdc$THU%ial&_eS'LiY"), StringDecoder.decode("fVH$QFI%EHr&KTD"));
        }
        try {
            new Exception(StringDecoder.decode("cfm$umM%hDl&ILl'gz"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the three-way check twice with separate baselines, start and end, then always logs one
     * final decoded pair. A failing decode in the middle block stops the method before the second
     * check.
     */
    public void logClockTwice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("qfU$I"), StringDecoder.decode("ECL$tcg%sdL"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("NeD$VyL%pNA&Nl"), StringDecoder.decode("qUz"));
        } else {
            Log.d(StringDecoder.decode("ShX$Hzl%dKX&L"), StringDecoder.decode("lVU$uHy%F_k&huV'i"));
        }

        try {
            new Exception(StringDecoder.decode("q_L$Gtj%PSI&QMQ'Ylg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            Log.d(StringDecoder.decode("vYS$B"), StringDecoder.decode("JpA$N"));
        } else if (System.currentTimeMillis() == end) {
            Log.d(StringDecoder.decode("xJG$CTA%VA"), StringDecoder.decode("CIJ$QDJ%gw"));
        } else {
            Log.d(StringDecoder.decode("Nfi$v_H%Dhd&eQ"), StringDecoder.decode("IZe"));
        }
        Log.d(StringDecoder.decode("rfO"), StringDecoder.decode("OUH$PwQ%gOs&GFS'RQk"));
    }

    /**
     * MapHelper.initialize runs before the guarded decode, so it has already run even when the
     * decode fails.
     */
    public void runGuardedLoop(String d, boolean flag, boolean flag2, double m) {
        MapHelper.initialize();
        try {
            new Exception(StringDecoder.decode("KhW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 9; i++) {
        }
    }

    /**
     * Calls MatrixPrinter.finish, then returns whatever StackFiller.createFormat builds from a
     * literal pattern and a decoded string. None of the caller's arguments reach that call.
     */
    public SimpleDateFormat createDateFormat(boolean flag, double l, double c, boolean k, long e, String h) {
        MatrixPrinter.finish();
        for (int i = 0; i < 74; i++) {
        }
        return StackFiller.createFormat("qYR$i", StringDecoder.decode("FTk$XYA%cPB&E"));
    }

    /**
     * Builds four local number formats, then runs the same three-way clock check with a baseline
     * read after they are built.
     */
    public void logClockWithFormatters(long timestamp, double value, String info, double ratio, int count) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("LKc$lx"), StringDecoder.decode("dbB$Z"));
        } else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("XYl$AFu%OVM&LH"), StringDecoder.decode("RIl$HDP"));
        } else {
            Log.d(StringDecoder.decode("Ltr$Kt"), StringDecoder.decode("jxy$VoS%Sh"));
        }
    }


    /**
     * Delegates to MapHelper.release without passing any argument.
     */
    public void releaseMaps(boolean arg1, String arg2, int arg3, String arg4, int arg5) {
        MapHelper.release();
    }

    /**
     * Returns a new Date holding the time of the call. The seven maps built before it are local
     * and dropped.
     */
    public Date createDateFromMaps(long arg1, long arg2, String arg3) {
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashMap map5 = new HashMap();
        HashMap map6 = new HashMap();
        HashMap map7 = new HashMap();
        Date date = new Date();
        return date;
    }

    /**
     * Returns an unstarted Thread with no Runnable, so starting it runs an empty body.
     */
    public Thread createWorkerThread() {
        Thread thread = new Thread();
        return thread;
    }

    public void doNothing() {
    }

}
