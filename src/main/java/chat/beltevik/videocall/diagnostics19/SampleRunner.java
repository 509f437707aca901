/*
 * Prints running sums and generated string lists to standard output, and writes Android debug log
 * lines whose tags and messages come from StringDecoder. Calls chain through the class:
 * runProbeSequence leads to runFailingProbe and then logProbeTag, logAndDump leads to
 * printSumsAndLog and then logPayload, and logBanner calls logPair between its own two log lines.
 * No method reads its parameters, so output depends only on fixed literals and on what the static
 * helpers return. There are no fields, so calls share no state within this class.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleRunner {
    /**
     * All four parameters are ignored and the tag and message are fixed, so callers such as
     * logBanner cannot change what is logged.
     */
    private void logPair(boolean enabled, int count, int limit, float factor) {
        Log.d(StringDecoder.decode("GOe$drX"), StringDecoder.decode("XHY$BpE%Egy&Ve_'dDP"));
    }

    /**
     * The method returns a new, empty StringBuilder. None of the six parameters affects the
     * result.
     */
    public StringBuilder buildMessage(String label, boolean enabled, boolean verbose, boolean forced, double ratio, double scale) {
        new Manifest();
        new JarException();
        new JarException();
        new Date();
        try {
            new Exception(StringDecoder.decode("lnd$rXa%gnU&VZt'O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void printOddSums(long startTime, long endTime, int count, float factor, int limit, int index) {
        int sum = 0;
        // The running total is printed after each odd i, giving 1, 4, 9, 16 and 25. These are
        // perfect squares, because the first k odd numbers always sum to k * k.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void runFailingProbe(String label, int count, boolean enabled, boolean verbose, boolean forced, boolean silent, float factor, String tag) {
        // The tag argument comes from StringFormatter.lookupTag, but logProbeTag ignores its tag
        // parameter and takes its log tag from MapHelper.readTag instead.
        logProbeTag(false, StringFormatter.lookupTag("AfH$h"), 22L, StringDecoder.decode("Plh$R"), StringDecoder.decode("TXx$CJ"), StringDecoder.decode("uvF$Lp"), 8631L, 0.4046571837191629d);
        try {
            new Exception(StringDecoder.decode("DIF$L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListAndSum(boolean enabled, int count, long timestamp, double ratio, boolean verbose, String label, String tag, long duration) {
        new DecimalFormat();
        new ArrayList();
        new Date();
        ArrayList list = new ArrayList();
        // Progress depends entirely on the value fillList returns. If that value never reaches 10,
        // the loop never ends.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        int sum = 0;
        // The loop stops as soon as the total reaches 5. The total goes 1, then 3, then 6, so 6 is
        // printed rather than the full sum of 55.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logAndDump(double ratio, String label, float factor) {
        // now is read once, but each test reads the clock again. The first branch runs only if the
        // wall clock is set back between reads, and the second only if both reads fall within the
        // same millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lmh$RG_%OaV&Dm"), StringDecoder.decode("ukB$RMK%duF&DiU'P"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("AUL$sd"), StringDecoder.decode("XJU$Ulz%zPW&XMi'qR"));
        } else {
            Log.d(StringDecoder.decode("dlV$Tvo%Blf&x"), StringDecoder.decode("ZTr$bjG%n"));
        }
        for (int i = 0; i < 19; i++) {
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // This call comes last, after the list is printed. printSumsAndLog ignores these literals,
        // prints the odd running sums and then calls logPayload.
        printSumsAndLog(false, -0.27674514f, true, 2.186266446321823d, 8153, StringDecoder.decode("UiW$LQM%X"), 2633, -8.466398233140858d);
    }

    public void logPayload(long startTime, String label, double ratio, long endTime) {
        new ArrayList();
        new JarException();
        new HashMap();
        Log.d(StringDecoder.decode("hf_$DlG%C"), StringDecoder.decode("Swd$XFU%Xpu&A"));
    }

    public void touchDates() {
        new Date();
        new ArrayList();
        new Date();
    }

    public void runProbeSequence(String label, double ratio, int count, int limit) {
        for (int i = 0; i < 57; i++) {
        }
        // The fixed values passed here are not read by runFailingProbe, so only the call itself
        // matters.
        runFailingProbe(StringDecoder.decode("KAD$uEW%k"), 2250, false, false, true, false, -3.80942f, StringDecoder.decode("nvu$M"));
    }

    public void printSumsAndLog(boolean enabled, float factor, boolean verbose, double ratio, int count, String label, int limit, double scale) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // logPayload runs after all five sums are printed. Its arguments are not read, and it logs
        // one fixed line.
        logPayload(8264L, StringDecoder.decode("ggg"), -1.9889208380704881d, 4762L);
    }

    public void printSumsAfterInit(boolean enabled, double ratio, double scale, String label, long startTime, double weight, double offset, long endTime, int count) {
        // StringFormatter.prepare runs before any output. The sums printed afterwards are the same
        // 1, 4, 9, 16 and 25 as in printOddSums.
        StringFormatter.prepare();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void touchCollections(double ratio, float factor, long startTime, float offset, int count, long endTime, double scale, float weight) {
        new HashMap();
        new JarException();
        new Date();
    }

    public void logBanner(long timestamp, boolean enabled, float factor, String label, boolean verbose, boolean forced) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        new Date();
        new Manifest();
        // The three log lines appear in a fixed order: this one, then logPair's line, then the
        // closing line below.
        Log.d(StringDecoder.decode("TbL$Alp%kRm&Lak'ZQ"), StringDecoder.decode("aOm$OOe%umf&gBr"));
        logPair(true, 4888, 197, 0.8503783f);
        Log.d(StringDecoder.decode("lDs$nna%aIp&j_G"), StringDecoder.decode("VlK$fdn%rRW&xeB'Xkf"));
    }

    public void logProbeTag(boolean enabled, String tag, long startTime, String label, String message, String name, long endTime, double ratio) {
        // The log tag comes from MapHelper.readTag with a fixed raw key. The tag parameter passed
        // in by runFailingProbe is not used.
        String probeTag = MapHelper.readTag("W_v$FPd%ayg&YHm'x");
        Log.d(probeTag, StringDecoder.decode("M_g$YUv%vJW&_ub'ER"));
    }

    public void failOnFormat(double ratio) {
        new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("XKg$QKR%bGN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
