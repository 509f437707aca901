/*
 * Writes fixed debug messages to the Android log, prints running sums of odd numbers to standard
 * output, and calls static setup hooks such as Bootstrap.run, MatrixPrinter.init and
 * ClockSource.init before doing its own work. Log tags and messages come from StringDecoder.decode
 * or StringFormatter.compose rather than from literals. The class holds no fields, so calls share
 * no state and may run in any order. Most parameters are not read; recursiveLog is the only method
 * whose flag changes what happens.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import clock.ClockSource;

import print.MatrixPrinter;

import setup.Bootstrap;

import text.StringFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {

    public void resetLegacy(float resetVal, int counter) {
        // Delegates to Bootstrap.run; neither argument is passed on.
        Bootstrap.run();
    }

    public void logMetrics(double metric1, double metric2, long timestamp, long latency, double jitter, int packetLoss, int bandwidth, String clientId,
            boolean isConference) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(StringFormatter.compose("wgX$Pmv%abF&Fdg'EmZ", StringDecoder.decode("pqZ$qby%xi"), "SrB$Vsy%eLX&s"), StringDecoder.decode("WPC$p"));
    }

    public Date oddSumDate(long input, float factor, int limit) {
        StringFormatter.reset();
        int sum = 0;
        int i;
        // Only odd i add to the sum: 1, 3, 5, 7 and 9 give printed totals 1, 4, 9, 16 and 25.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The returned Date comes from StringFormatter.toDate, not from the sum computed above.
        return StringFormatter.toDate("CCd$LoF%DsK&jCI", StringDecoder.decode("e_h$O"));
    }

    public void throwRuntime(int flag, boolean logEnabled, long timeout, boolean skip, int i, int j, int k, float value, double scale) {
        MatrixPrinter.init();
        // The Exception is only constructed, so the method returns after MatrixPrinter.init.
        // Anything thrown inside the try would reach the caller wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("k_e$w"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError(String name, String password, double status, int code) {
        ClockSource.init();
        try {
            new Exception(StringDecoder.decode("YLh$ZyA%gOo&UyW'u"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void recursiveLog(boolean unused, int id) {
        new Hashtable<>();
        // A false flag causes one nested call with true, which logs and returns before the outer
        // call logs, giving two log lines. A true flag logs once, so the recursion is at most one
        // level deep.
        if (!unused) {
            recursiveLog(true, 2721);
        }
        Log.d(StringDecoder.decode("jSq"), StringDecoder.decode("rCA$iIq%bNO&KU"));
    }

    public void logClockComparison(float foo, double bar, int precision, double epsilon) {
        long now = ClockSource.now();
        // Compares the wall clock with ClockSource.now. Each branch test takes a fresh
        // System.currentTimeMillis reading, so the equality test does not reuse the first reading.
        if (!(System.currentTimeMillis() >= now)) {
            Log.d(StringDecoder.decode("pas$YXQ%ynk&FFH'igw"), StringDecoder.decode("PUU$r"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("LD"), StringDecoder.decode("xSx$yYV%xZ"));
        } else {
            Log.d(StringDecoder.decode("iJN$qph%w_D&yux'e"), StringDecoder.decode("wUG$czC%BgT&Q"));
        }
    }

    public void logTimeCompare(int level, float rate, long delta, boolean verbose, int counter) {
        SimpleDateFormat format = new SimpleDateFormat();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        long before = System.currentTimeMillis();
        // The later reading is normally equal to before (same millisecond) or greater. The first
        // branch is taken only if the system clock moves backwards between the two reads.
        if ((System.currentTimeMillis() < before)) {
            Log.d(StringDecoder.decode("voF$NOM%lOz&u"), StringDecoder.decode("ulV$gVG%DoH&rzR'y"));
        } else if ((System.currentTimeMillis() == before)) {
            Log.d(StringDecoder.decode("tWs$EEu%_fm&e"), StringDecoder.decode("rcS$ce"));
        } else {
            Log.d(StringDecoder.decode("npt$GTr%ste&uKq'xE"), StringDecoder.decode("nzT$Tl_%Zx"));
        }
    }

    public void logManifest(int min, String prefix, String postfix, long delta) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        // runSum prints its odd sums before this method writes its own log line.
        runSum(-6.206088743001627, 2584, true, 4845L, 1.713734121464611, 2.7425408F, StringDecoder.decode("xeq$Nyx%Zwv&X"));
        Log.d(StringDecoder.decode("LaX$Zdq"), StringDecoder.decode("rro$cNh"));
    }

    public void runSum(double limit, int step, boolean verbose, long delta, double threshold, float scale, String key) {
        int sum = 0;
        int i;
        try {
            Exception e = new Exception(StringDecoder.decode("OMX$JHd%cqf&hDw'oRP"));
            // Prints the same running totals, ending at 25.
            for (i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("KeW$eiZ"), StringDecoder.decode("hlE$JJx%KMt&nk"));
    }

    public void logAndLoop() {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("sKy$bpF%nTf&tQB'W"), StringDecoder.decode("bvR$zkP%KKS&v"));
        // Logs first and then triggers Bootstrap.run through resetLegacy; the loop after it only
        // counts i up to 80.
        resetLegacy(-6.5963984F, 6767);
        int i = 0;
        while (i < 80) {
            i++;
        }
    }

    public void emptyList(boolean flag) {
        ArrayList list = new ArrayList();
    }

    public void noopDouble(double number, float partner, String string) {
        // Intentionally left empty

    }

    public void noopMany(String a, int b, int c, String d, long e, long f, long g, float h, int i) {
        // Intentionally left empty

    }

    public void noopLong(long number, boolean partner) {
        // Intentionally left empty

    }
}
