/*
 * Writes fixed diagnostic output to standard out and to the Android debug log, and keeps no
 * fields, so no call depends on an earlier one. Several methods print the same two patterns:
 * running sums of the odd numbers 1 to 9, or a 3 by 4 product grid drawn cell by cell through
 * MatrixPrinter.printCell. Every tag and message, except the logMessage tag and the logSummary
 * tag, passes through StringDecoder.decode before Log.d. runReport chains calls, running configure
 * before its grid and logMessage at its end, and touchDates is the only route into the private
 * printSequence.
 */
package chat.beltevik.videocall.diagnostics14;

import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    /**
     * Prints the running sums 1, 4, 9, 16 and 25, adding each odd i from 1 to 9, then the 3 by 4
     * grid, and returns a new Thread that is never started here.
     */
    private Thread printSequence(String label) {
        JarException ex = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        List<String> list = new ArrayList<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12, and the println after the inner loop ends each row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        Thread t1 = new Thread();
        return t1;
    }

    private void logStamp(boolean ready, int retry, float gain, float code, long serial, String header, long pass, double total) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        List<Date> dates = new ArrayList<>();
        Date date = new Date();

        // This Log.d call is the method's only outward effect, because the formatters, list and
        // date above stay local and are dropped on return.
        Log.d(StringDecoder.decode("eiP$bEn%j"), StringDecoder.decode("WKq$n"));
    }

    /**
     * Calls ListFiller.init, then logs one of three messages, chosen by comparing the clock
     * against a reading taken just before.
     */
    public void checkClock(int offset, long version, float range, boolean ready, String header, long serial, float delta, int gap, long total) {
        ListFiller.init();
        // Constructing the exception does not throw it, so the catch runs only if decode or the
        // constructor throws, and it rethrows the cause wrapped as unchecked.
        try {
            new Exception(StringDecoder.decode("awk$pbe"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long t = System.currentTimeMillis();

        // The first branch needs the clock to step backwards between two reads, and the second is
        // taken when both reads fall in the same millisecond, the usual case for a fast call;
        // otherwise the else branch logs.
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("ajo$cXe%PyG"), StringDecoder.decode("OYp$GBo%JOG&Pc_'coI"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("KLG$gxh%uDI&bwm'QI"),StringDecoder.decode("ZMi$Vea%c_w&P"));
        } else {
            Log.d(StringDecoder.decode("wd"),StringDecoder.decode("WEq$aek%sbz&LvK'g"));
        }

        for (int i = 0; i < 85; i++) { }
    }

    /**
     * Calls MapHelper.build, then prints the odd values 1, 3 and 5 from the fixed array, one per
     * line.
     */
    public void printOdds(long count, boolean ready, double gain, float delta, float score, boolean flag, float range, boolean state) {
        MapHelper.build();

        int[] numbers = {1, 2, 3, 4, 5};
        for (int i : numbers) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }

        try {
            new Exception(StringDecoder.decode("QFg$Kbr%ZKB&fVK'ld"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("wNT$gAl%Pa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The tag comes from MatrixPrinter.label and not from StringDecoder.decode, and none of the
     * three parameters is read.
     */
    public void logMessage(float code, float total, String tag) {

        Log.d(MatrixPrinter.label("oLD$UYg%sp"), StringDecoder.decode("qOO$opM%gJo"));
    }

    public void collectStrings() {
        ArrayList<String> list = new ArrayList<>();

        // the index advances by the value fill returns
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // Prints the entries in the order fill appended them; the loop above ends only once fill
        // returns a value of 10 or more.
        for (String value : list) {
            System.out.println(value);
        }

        // Same three-way clock comparison as in checkClock, so normally one of the last two
        // messages is logged.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("Cpo$Vsk"), StringDecoder.decode("Hls$f"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("Tnb$XKL%zht&HUZ'FxG"),StringDecoder.decode("yyB$AAa%OLC&cPj"));
        } else {
            Log.d(StringDecoder.decode("iwe"),StringDecoder.decode("bAr$D"));
        }
    }

    /**
     * Visible output is the grid followed by two Log.d lines, one from the clock branch and one
     * from logMessage, since configure only allocates and spins an empty loop.
     */
    public void runReport(boolean ready, String header, int retry, long serial) {
        Manifest manifest = null;
        manifest = new Manifest();
        manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        Map<String, String> list = new HashMap<>();
        Map<String, String> map = new HashMap<>();

        configure(false, 9089, 6032, 3.9502203F, StringDecoder.decode("ync$WTJ%MtN&U"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("AEX$IQc%OAp&vnK'pj"), StringDecoder.decode("dVA$Ibl%I"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("WGy$mZs%WDm&ALN'IS"),StringDecoder.decode("zA_$I"));
        } else {
            Log.d(StringDecoder.decode("Hol$PIP%GO_&ySz'v"), StringDecoder.decode("UlO$HA"));
        }

        logMessage(-1.2392045F, -0.25334704F, StringDecoder.decode("AMO$lDi%Udx&C"));
    }

    /**
     * Returns a Date for the current time, and every parameter and the other local objects are
     * ignored.
     */
    public Date makeDate(double gain, String footer, double range, int delta, boolean flag, boolean ready, int offset, String tag, boolean state) {

        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, String> lst = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        Date ans = new Date();
        return ans;
    }

    /**
     * The tag is built by StringFormatter.format from a literal pattern, a decoded string and a
     * literal that is not decoded; afterwards the running odd sums 1 to 25 are printed.
     */
    public void logSummary() {
        Map<String, Integer> map = new HashMap<>();
        Collection<String> cache = new ArrayList<>();
        Log.d(StringFormatter.format("IUV$vOd", StringDecoder.decode("tpY$DYl%PwH&Vuj'gh"), "Uzj$Edo%LGX&AS"),StringDecoder.decode("Wpg$wCE%aGR"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 27; i++) { }
    }

    /**
     * The only outward effect is the printing done by printSequence, and the Thread it returns is
     * discarded without being started.
     */
    public void touchDates(long pass, boolean ready, int retry, double gain, boolean flag, float range, boolean state) {

        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        Date ans = new Date();
        Date res = new Date();
        printSequence(StringDecoder.decode("c_S"));
    }

    private void reserved(String header, long final0, boolean ready, float score, float code, int retry, String tag) {
    }

    /**
     * Has no effect a caller can observe beyond creating a Manifest and spinning 33 empty passes,
     * so runReport gets nothing back from it.
     */
    public void configure(boolean ready, int offset, int index, float code, String tag) {
        Manifest man = null;
        man = new Manifest();
        for (int i = 0; i < 33; i++) { }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call, and index,
     * tag and code are not applied to it.
     */
    public SimpleDateFormat createFormat(int index, String tag, float code) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void idle(String header, boolean flag, double gain, boolean ready, boolean state, long serial, double total, String tag, String title) {
    }

    public void drain(long serial, boolean ready, int retry, long final0, String header, String tag) {
    }
}
