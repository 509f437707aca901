/*
 * A plain class with no Android base. Its methods run small fixed loops that print to standard
 * output, build formatters and jar objects as locals, and write debug lines through Log.d with
 * messages passed through AppUtils.stripNoiseChars. There are no fields, so calls share no state.
 * The only call between methods is runDumpAndThrow invoking the private dumpMapEntries after its
 * try block. Several methods pick one of three log lines by comparing fresh clock readings with an
 * earlier one. Several methods wrap a constructed Exception in a try whose catch rethrows it as a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics2;

import app.text.AppUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticsLogger {
    /**
     * Adds 1, 2 and 3, stopping once sum reaches 5: 1, then 3, then 6, so it prints 6. limit is
     * never read and nums stays empty.
     */
    public void sumUntilLimit(float limit) {
        List<Integer> nums = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logLoopAndTag(double someNumber, double anotherDouble, boolean someBoolean, float someFloat, String someString, int someInt, long someLong) {
        // An empty loop that counts i from 0 to 58 before the single log call.
        for (int i = 0; i < 59; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("Vwo"), AppUtils.stripNoiseChars("sQG$ILN%XVm"));
    }

    public void runDumpAndThrow(String first, String second, String third) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        try {
            // The Exception is constructed but not thrown. The catch fires only if building the
            // message throws, and in that case the dumpMapEntries call below is skipped.
            new Exception(AppUtils.stripNoiseChars("el_$jVT%EDG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // dumpMapEntries does not read this argument.
        dumpMapEntries(4.136019544481492);
    }

    public void probeFormats(int anInt, double anotherDouble, double someFloat, long someInt, long anotherInt, int someInt2, double someFloat2, float someFloat3) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
    }

    public void logTag(float someFloat, float someFloat2, long someLong, boolean someBool) {
        // Logs one fixed line, and none of the four parameters affects it.
        Log.d(AppUtils.stripNoiseChars("jFA"), AppUtils.stripNoiseChars("tAz$DYh"));
    }

    public void logTimingResult() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        // The three branches below follow the timing pattern used elsewhere: < needs the clock set
        // back, == needs the same millisecond, and otherwise the clock has moved on.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(AppUtils.stripNoiseChars("ydh$pzr%f"), AppUtils.stripNoiseChars("QIT$ejd%m_a"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(AppUtils.stripNoiseChars("RBI$prL%Ojy&mk"), AppUtils.stripNoiseChars("APW$tF"));
        } else {
            Log.d(AppUtils.stripNoiseChars("ftY$g"), AppUtils.stripNoiseChars("sHm$Spj%_a"));
        }
    }

    public void checkTimeAndFail() {
        java.util.Date date = new java.util.Date();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        List<String> list = new ArrayList<>();
        // After this timing branch a second line is logged, then the method returns from inside
        // the try unless building the Exception message throws.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("MBg"), AppUtils.stripNoiseChars("Eus"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("jAj$Axf%L"), AppUtils.stripNoiseChars("jiI$mZ"));
        } else {
            Log.d(AppUtils.stripNoiseChars("TIx$_lh%byO&ARX'iob"), AppUtils.stripNoiseChars("yad$Cyh%Y_h"));
        }
        Log.d(AppUtils.stripNoiseChars("IEq$_Nf%HUC"), AppUtils.stripNoiseChars("RyV$xcE%K"));

        try {
            new Exception(AppUtils.stripNoiseChars("EZN$HOC%EqV&OGj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndRethrow(long time, String text) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        List list = new ArrayList<>();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("usk$FlY%a"), AppUtils.stripNoiseChars("YBL$r_H%igR&Ywa'zzl"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(AppUtils.stripNoiseChars("Zbp"), AppUtils.stripNoiseChars("Caz$qPv%wAY&QhE'g"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Ifr$B"), AppUtils.stripNoiseChars("NJ_$QFO"));
        }

        // The two try blocks run in sequence. The first falls through to the second, and the
        // second returns from inside its try.
        try {
            new Exception(AppUtils.stripNoiseChars("Toz$vp_%qvk&CAX's"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.stripNoiseChars("mMg$pDE%kZ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.lang.Thread buildMatrixAndThread() {
        Log.d(AppUtils.stripNoiseChars("s_B$eOT%EnH"), AppUtils.stripNoiseChars("yPn$IMt%x"));
        // Fills a 3x4 table with (i+1)*(j+1) and prints it row by row: 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12, with a space after each number.
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                System.out.print(arr[i][j] + " ");
            }
            System.out.println();
        }
        // The Thread is new and not started, and with no Runnable its run() does nothing.
        return new java.lang.Thread();
    }

    public void logTimeLoop() {
        // An empty loop that counts i from 0 to 40 before the timing check.
        for (int i = 0; i < 41; i++) {
        }
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(AppUtils.stripNoiseChars("t_J$jEa%zxi&Evp'neY"), AppUtils.stripNoiseChars("jVD$mLm%jMt&K_Y'GnQ"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(AppUtils.stripNoiseChars("ep_$ep"), AppUtils.stripNoiseChars("jpF$vVT"));
        } else {
            Log.d(AppUtils.stripNoiseChars("jyH"), AppUtils.stripNoiseChars("aCW$R_T%NfN&h"));
        }
    }

    public void checkManifestDates(float someFloat, String someString, float anotherFloat, boolean someBoolean, boolean otherBoolean, int someInt, String otherString, int otherInt) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Date date = new java.util.Date();
    }

    public void createFormatters(boolean someBoolean, boolean otherBoolean, double someDouble) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
    }

    /**
     * Fills the map with Key0→0 through Key9→9, then prints each entry in HashMap order, which
     * need not match insertion order. Each entry prints as, for example, Key3=3.
     */
    private void dumpMapEntries(double someDouble) {
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.HashMap map = new java.util.HashMap();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        // Same three-way clock comparison as logTimingResult, logged after the map dump.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(AppUtils.stripNoiseChars("Fbk$lBA%qHV&iJv'UB"), AppUtils.stripNoiseChars("hRW$N_I%euS"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(AppUtils.stripNoiseChars("aPw$yrR"), AppUtils.stripNoiseChars("hBk$c"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Cqx$L"), AppUtils.stripNoiseChars("lvd$ois%QI"));
        }
    }

    /**
     * Takes six parameters and does nothing with them.
     */
    public void noop(int number, String text, float ratio, double amount, long time, boolean flag) {
    }
}
