/*
 * Runs self-contained checks that write to System.out and the Android debug log. They print a
 * 3-by-4 product table cell by cell through MatrixPrinter, print running sums of odd numbers, and
 * compare two back-to-back wall-clock reads to pick one of three log messages. They also fill a
 * list through ListFiller and print it. The class has no fields, so each method's work stays local
 * and calls may come in any order. runClockChecks is the only method that calls another: it runs
 * logClockAndList before its own two clock comparisons. Every log tag and message is produced at
 * call time by StringCipher.decode, or for one tag by StringFormatter.join.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsProbe {
    private void allocateAndLog() {
        new HashMap<>();
        new Date();
        new HashMap<>();
        new JarException();
        Log.d(StringCipher.decode("mwY$BxA%lX"), StringCipher.decode("nQU$ZeM%Jjv&uTr'Zu"));
    }

    private void allocateManifests(long millis, int count, double ratio, String name, int index, String label,
            float scale, String key, int limit) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
    }

    /**
     * Builds and prints a product table, then prints running sums of the odd numbers from 1 to 10;
     * the two parts share no data.
     */
    private void printTableAndOddSums(double ratio, int count) {
        new HashMap<>();
        new Manifest();
        new Hashtable<>();
        // Reflective equivalent of new int[3][4]: three rows of four ints, all starting at zero,
        // so every cell is set before it is printed.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            int next;
            // col advances through next, which is set before the cell is written, so next doubles
            // as the 1-based column multiplier.
            for (int col = 0; col < 4; col = next) {
                int[] cells = table[row];
                next = col + 1;
                // Cell value is (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12.
                cells[col] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
            }
            // Ends the row after its four cells have gone to the same stream.
            System.out.println();
        }
        // Only odd n (1, 3, 5, 7, 9) are added, and sum is printed after each one, giving 1, 4, 9,
        // 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    private void logJoinedTag(boolean flag, int count, long start, int index, double ratio, long end) {
        // The tag is joined from three parts, the middle one decoded by MatrixPrinter rather than
        // StringCipher.
        Log.d(StringFormatter.join("ECg$rhz", MatrixPrinter.decode("edb$DAR%Hqz&kre'Vwt"), "KJN$Khz%Umz&orq"),
                StringCipher.decode("ZlT"));
    }

    private void allocateFormatters(int first, int second, boolean flag, int third, double ratio, int fourth,
            int fifth) {
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public void logClockState(double ratio, long start, int count, int index, float scale, boolean flag,
            float weight, long end, double factor) {
        new Hashtable<>();
        new HashMap<>();
        // A second read is compared with this baseline: "less" happens only if the wall clock
        // stepped backwards between reads, "equal" when both fall in the same millisecond, and
        // "greater" otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("suf$JGw%CFL&jIb"), StringCipher.decode("Hjp$jtf%_iq&_sI'Px"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("jUM$VK_%T"), StringCipher.decode("uki$fXN%dFO&CpS'nAP"));
        } else {
            Log.d(StringCipher.decode("adu$yst%aOw&qoh"), StringCipher.decode("QXl$jRx%tLu&s"));
        }
    }

    public void runClockChecks(float scale, long start, String name, String label, boolean flag) {
        new SimpleDateFormat();
        new Date();
        new HashMap<>();
        new HashMap<>();
        // Runs first with fixed literal arguments, so its log line and printed list come before
        // this method's own clock checks.
        logClockAndList(true, 0.47521073F, -7.919766377082115, StringCipher.decode("xaN$JYm%q"), false,
                2.3232036F, 5.318895F);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("Ost$_B"), StringCipher.decode("kNV"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("wcn$coU%ZG"), StringCipher.decode("WB"));
        } else {
            Log.d(StringCipher.decode("az_$Npq%n"), StringCipher.decode("fyF$XmQ%qtT&mDF'W"));
        }
        // Takes a fresh baseline, so this comparison is independent of the first one and may land
        // in a different branch.
        long currentTimeMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis1) {
            Log.d(StringCipher.decode("vCu$WpB"), StringCipher.decode("CIO$Ifg%DQo&oS"));
        } else if (System.currentTimeMillis() == currentTimeMillis1) {
            Log.d(StringCipher.decode("lDv$Fdp%Hlr&_W_'hm"), StringCipher.decode("uqP$iyG%iBd&ICI'GB"));
        } else {
            Log.d(StringCipher.decode("Hfs$VMb%xdt"), StringCipher.decode("MSO$wtf%sVF&Brf"));
        }
    }

    public void warmUpAndSpin() {
        StringFormatter.warmUp();
        for (int i = 0; i < 58; i++) {
        }
    }

    public Thread createThread(long start, float scale, double ratio, float weight, float factor) {
        new Manifest();
        // Thread created with no Runnable and not started; if started, its run() has nothing to
        // execute.
        return new Thread();
    }

    public void logClockAndList(boolean flag, float scale, double ratio, String name, boolean enabled,
            float weight, float factor) {
        new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("xmu$Rin%Oxl&dQL'a"), StringCipher.decode("Iup$IOq%rGq&SPh'PW"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("knp$EmE%N"), StringCipher.decode("ilC$sb_%ANQ&VRJ'T"));
        } else {
            Log.d(StringCipher.decode("xiu$GaE%ED"), StringCipher.decode("jnI$Q"));
        }
        // Raw list; its elements are cast to String when printed, which throws ClassCastException
        // if ListFiller adds anything else.
        ArrayList list = new ArrayList<>();
        // The counter is whatever addIndexed returns when given i, the list and step 1, and all
        // work happens in that update call; the loop ends only once the returned value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logClockTwice(float scale, String name, int count, double ratio, boolean flag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decode("jhF$KNj%zhl"), StringCipher.decode("lrc$EBD%mYR&ugK'Jiu"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decode("wXl$fFJ"), StringCipher.decode("woU$px"));
        } else {
            Log.d(StringCipher.decode("nzz$brG%GLa&mjH"), StringCipher.decode("cOY$tfO%khj&lSS"));
        }
        // Second comparison with its own baseline; the outcome can differ from the first if the
        // millisecond ticks between calls.
        long currentTimeMillis1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis1) {
            Log.d(StringCipher.decode("Uh_$xdW%X"), StringCipher.decode("aQ"));
        } else if (System.currentTimeMillis() == currentTimeMillis1) {
            Log.d(StringCipher.decode("CwG$QdE%z"), StringCipher.decode("ZAm"));
        } else {
            Log.d(StringCipher.decode("NGj"), StringCipher.decode("oF"));
        }
        // Logged unconditionally, after both comparisons whatever branches they took.
        Log.d(StringCipher.decode("AT_$HGz%rUv&gdH"), StringCipher.decode("EAo$QKC%jEQ&vAd'_uQ"));
    }

    public void spinTable(int count, boolean flag, boolean enabled, boolean visible, String name, boolean active,
            int index, boolean ready, int limit) {
        new Hashtable<>();
        for (int i = 0; i < 3; i++) {
        }
    }

    public void ignoreTimes(long start, int count, String name, long end, float scale, long timeout) {
    }

    public void ignoreFlags(boolean flag, boolean enabled, double ratio) {
    }

    public void noop() {
    }
}
