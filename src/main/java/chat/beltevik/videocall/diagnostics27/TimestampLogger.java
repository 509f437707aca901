/*
 * Provides timestamp and logging helpers whose results do not depend on their arguments. The
 * factories return a new Date, SimpleDateFormat, StringBuilder or empty String, and the logging
 * methods write fixed tags and messages. Most clock checks compare fresh System.currentTimeMillis
 * readings with a start value, while logElapsedVsBase compares them with MapHelper.baseTime
 * instead. Within the class, createLogBuffer is the only caller of the private logClockState,
 * which always writes two log lines. Methods containing a try block wrap any decoding failure in a
 * RuntimeException, and in that case nothing after the block runs.
 */
package chat.beltevik.videocall.diagnostics27;

import common.StringDecoder;

import formatting.StringFormatter;

import data.MapHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimestampLogger {
    public void touchDates(long a, float b, int c, String d) {
        Map<String, Integer> counts = new HashMap<>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        Manifest mf = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void logLabeledMessage(String a, long b, float c, float d, int e, boolean f, String g, boolean h, float i) {
        Date generated = new Date();
        Date logged = new Date();
        // The tag comes from StringFormatter.format over two literals and a decoded literal, and
        // the call writes one log line.
        Log.d(StringFormatter.format("oHy$lZU%AEC&Sl", StringDecoder.decode("YhO$eKG%JkW&lXR'r"), "NjJ$gWR%zRJ&q"),
                StringDecoder.decode("VoU$zk"));
    }

    public Date createDate(int a, long f) {
        JarException j1 = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        // The Date holds the moment it was constructed, so it reflects when createDate is called.
        return new Date();
    }

    private void logClockState(String a, int b) {
        List<String> items = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        long start = System.currentTimeMillis();
        // Each test reads the clock anew: the first branch needs a backwards clock adjustment, and
        // the second needs a reading in the same millisecond as start.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("XKc$gF"), StringDecoder.decode("rzm$YCe%fEF&act'IV"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("PcP$N"), StringDecoder.decode("OlD$UbD%wke&HdI'TvS"));
        } else {
            Log.d(StringDecoder.decode("LXm$NyP%xvB&ksN"), StringDecoder.decode("nSi$yJk%TFl&Po"));
        }
        // This is written after whichever branch ran, so each call produces exactly two log lines.
        Log.d(StringDecoder.decode("ocV$Szu%bKI&hdw'eDr"), StringDecoder.decode("ROv$YbL%nPR"));
    }

    public StringBuilder createLogBuffer(String a, float b, int c, long d, double e, int f, String g) {
        for (int i = 0; i < 10; i++) {
        }
        // logClockState does not read these arguments; the call only adds its two log lines before
        // the empty buffer is returned.
        logClockState(StringDecoder.decode("Jrm$XMM%_ZE"), 788);
        return new StringBuilder();
    }

    public void failWithLog(float f, double e) {
        DecimalFormat df = new DecimalFormat();
        Date now = new Date();
        Hashtable<String, String> t1 = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        Hashtable<String, String> t3 = new Hashtable<>();
        Hashtable<String, String> t4 = new Hashtable<>();
        Hashtable<String, String> t5 = new Hashtable<>();
        Hashtable<String, String> t6 = new Hashtable<>();
        Hashtable<String, String> t7 = new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("jzY$h"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // This is reached only when decoding the exception message succeeds; otherwise the
        // RuntimeException skips this log line.
        Log.d(StringDecoder.decode("HjG$yva%B"), StringDecoder.decode("qhO$UZr%KLy&DCF'l"));
    }

    public SimpleDateFormat createFormatter(long a, long b, float c, float d, int e, float f, long g) {
        Hashtable<String, String> table = new Hashtable<>();
        // Built with the no-argument constructor, so it uses the default pattern and locale of the
        // running platform.
        return new SimpleDateFormat();
    }

    public void touchDate(String a, long b, long c, String d, long e, String f, float g, int h) {
        Date now = new Date();
    }

    public void logElapsedVsBase(long a) {
        long base = MapHelper.baseTime();
        // Unlike the other clock checks, the reference is MapHelper.baseTime rather than a reading
        // taken just before, so the branch depends on that value. A base ahead of the current time
        // takes the first branch, an equal base the second, and an earlier base the last.
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("YDG$Y"), StringDecoder.decode("euK$vGm%KlV"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("rJU$nvw%liU&se"), StringDecoder.decode("KGt$gCO%Wus&Ek"));
        } else {
            Log.d(StringDecoder.decode("NfM$Hmt%YJq&eXY"), StringDecoder.decode("Suy$hCW%ws"));
        }
    }

    public void logLoopTiming(int a, int b, long c, float d, String e, int f, float g, String h) {
        for (int i = 0; i < 96; i++) {
        }
        long start = System.currentTimeMillis();
        // This uses the same three-way test as logClockState, with the clock read again in each
        // condition.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("xSb$TMq"), StringDecoder.decode("AHs$wpf%Mu"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("nuh$Usy%_CV"), StringDecoder.decode("uqk$RTe"));
        } else {
            Log.d(StringDecoder.decode("tGJ$FET%vRb"), StringDecoder.decode("MJn$XQB"));
        }
    }

    public void primeDates(boolean a, float b, double c, double d, double e) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
    }

    public void logOddSums(float data) {
        SimpleDateFormat format = new SimpleDateFormat();
        Map<String, Integer> map = new HashMap<>();
        Hashtable<String, String> table = new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("ttU$Xa_%GXP&vpL'LXA"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("ZcL$HKU%NeD&MRN"), StringDecoder.decode("k_t$JAF%R"));
        int sum = 0;
        for (int v = 1; v <= 10; v++) {
            // Prints the running totals of the odd values 1 to 9 (1, 4, 9, 16, 25) between the two
            // log lines.
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("MXd$qzr%xNX&syh"), StringDecoder.decode("ZMv$lGL%TBJ&_D"));
    }

    public String buildEmptyText(int a, String b, long c, boolean d, float e) {
        ArrayList<String> items = new ArrayList<>();
        try {
            new Exception(StringDecoder.decode("zIs$QSI%LZK"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Returns a new empty string of length 0; this is only reached if decoding the exception
        // message did not throw.
        return new String();
    }

    public void noopSample(double a, double b, boolean c, boolean d) {
    }

    public void noopEvent(double a, boolean b, boolean c, float d, boolean e, String f, String g, long h, double i) {
    }
}
