/*
 * Runs time-related diagnostics: several methods compare the wall clock against a reference time
 * and log one of three decoded messages, depending on whether the reference lies ahead of, at, or
 * behind the current reading. Other methods print the 3x4 product table or drain a filled stack to
 * standard output. Some build an exception without throwing it and wrap any failure during that
 * construction in a RuntimeException. The class keeps no fields, so calls are independent;
 * printMatrixWithArgs is the only method that calls another, finishing with createDateFormatter.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeDiagnostics {

    /**
     * Builds an exception without throwing it. Only a failure while constructing it or decoding
     * its message reaches the catch, which rethrows it wrapped in RuntimeException.
     */
    private void throwWrapped(int configKey, double newSum, long errCode) {

        SimpleDateFormat formatter0 = new SimpleDateFormat();
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        JarException sampleFileVar0 = new JarException();
        HashMap<String, Integer> hashMap0 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap1 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap2 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap3 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap4 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap5 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap6 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap7 = new HashMap<String, Integer>();
        HashMap<String, Integer> hashMap8 = new HashMap<String, Integer>();

        try {
            new Exception(StringDecoder.decode("lyq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs three construct-only exception blocks in sequence, then logs how further clock reads
     * compare with a reference read just before.
     */
    public void logTimeAndExceptions() {

        Manifest sampleManifest = new Manifest();
        DecimalFormat formatter2 = new DecimalFormat();
        HashMap<Integer, Integer> collector = new HashMap<Integer, Integer>();

        // The blocks run in order, and a failure in one is rethrown at once, so the later blocks
        // and the time log are skipped.
        try {
            new Exception(StringDecoder.decode("hzf$qfB%kaD&bxN'Ym"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("rNv$qGo%qEz&o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("XjP$Osj%hfd&h"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long referenceTime = System.currentTimeMillis();
        // The reference is taken just before, so this first branch runs only if the wall clock
        // stepped back. The equality branch needs the next read to land in the same millisecond as
        // the reference.
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("cph$Ro_%lcR&olt'aDs"), StringDecoder.decode("WKX$_iQ%KJk&Qym"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("RCY$gMd%CXW&Pyz'rBl"), StringDecoder.decode("DMA$ts_%zOj"));
        } else {
            Log.d(StringDecoder.decode("yNA$y"), StringDecoder.decode("CrO$Mdi%Ewp&TJS'V"));
        }

    }

    /**
     * Prints the 3x4 product table with for loops, then calls createDateFormatter with fixed
     * arguments; its own parameters don't affect the output.
     */
    public void printMatrixWithArgs(float result, long originalTime, float medValue, double leastValue, int lastValue) {
        JarException sampleTryVar3 = new JarException();
        int[][] matrix = new int[3][4];
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                // Each cell is (k+1)*(l+1), so the rows hold the values 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix[k][l] = ((k + 1) * (l + 1));
                MatrixPrinter.appendValue(new StringBuilder(), matrix[k][l], " ", System.out);
            }
            System.out.println();
        }
        createDateFormatter(-0.48562706f, StringDecoder.decode("IAX$xKw%gQg&c"), true, -1.0687566f, 516, StringDecoder.decode("Esv$QZE%CZ"), 5764, 5957, true);
    }

    /**
     * StackFactory.prepare runs first, so it has already taken effect even if the later exception
     * construction fails and the log is never written.
     */
    public void initAndLog() {
        StackFactory.prepare();
        try {
            new Exception(StringDecoder.decode("gLt$fPH%NUY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("yZi$N"), StringDecoder.decode("WlO"));
    }

    /**
     * Logs the three-way clock comparison against a reading taken one call earlier, then writes a
     * second fixed entry after whichever branch ran.
     */
    public void logTimeStatus() {
        long currentSystemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("jCI$NrL%JSq&G"), StringDecoder.decode("rIG"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("Eri$WWK"), StringDecoder.decode("qu_$XUF%Hq"));
        } else {
            Log.d(StringDecoder.decode("rWD$Alk%M"), StringDecoder.decode("HHc$Pts%w"));
        }
        Log.d(StringDecoder.decode("psz$Tl"), StringDecoder.decode("Ehx$EHC"));
    }

    /**
     * The reference time comes from StackFiller.readTime, fed a description from
     * ClockSource.describe; the nine parameters play no part in the outcome.
     */
    public void logTimeDifference(int existingList, long listData, boolean arrayData, double etaVal, String retIntervals, long listInt, int instanceNum, boolean action_type, String serialUUID) {

        long startTime = StackFiller.readTime("zP", ClockSource.describe("YxX$EOx%Daq&IH"));
        // A reference later than now logs the first message, an exact millisecond match logs the
        // second, and anything earlier logs the third; each test reads the clock afresh.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("QvS$BKS%Asw&Hyb'K"), StringDecoder.decode("iuE$chp%doM&idu'boh"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("tge"), StringDecoder.decode("WVx$NtK"));
        } else {
            Log.d(StringDecoder.decode("kqj$ikZ%lkP"), StringDecoder.decode("HuZ$PoV"));
        }
    }

    /**
     * Pushes items onto a local stack through StackFiller.pushNext, pops and prints them newest
     * first until the stack is empty, then writes one debug entry.
     */
    public void printStackAndLog(int deviceName, int myNumber, float maxValue, int radius, String version_check, long deviceId, int elementId, boolean formName) {
        Manifest sampleManifest0 = new Manifest();
        Date sampleDate1 = new Date();
        ArrayList<Integer> lst9 = new ArrayList<Integer>();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Stack<String> sampleStack0 = new Stack<String>();
        // j takes pushNext's return value, so the number of pushes rests on that helper; the loop
        // ends once it returns 10 or more.
        for (int j = 0; j < 10; j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, sampleStack0, j, 1)) {
        }
        while (!sampleStack0.isEmpty()) {
            System.out.println(sampleStack0.pop());
        }
        Log.d(StringDecoder.decode("uHc$HLn%vxz&uM"), StringDecoder.decode("VZd$kSf%syl&bFd"));
    }

    private void createDateFormatter(float scale, String label, boolean enabled, float offset, int count, String title, long timestamp, int limit, boolean visible) {
        SimpleDateFormat formatter4 = new SimpleDateFormat();
    }

    public void placeholderSix(int idVal, long publisherId, int widget_id, double reward, float amount, double leverage, String item_id, int sq_range, float depth) {

        JarException sampleTryVar5 = new JarException();

    }

    /**
     * Returns a Date set to the moment of the call; none of the arguments influence it.
     */
    public Date createDate(double count_down, double altitude, String filledVal, boolean download_status, String callbackVal, String url_type, int buy_count) {
        return new Date();
    }

    /**
     * Runs an empty loop body 35 times, producing no output and no return value.
     */
    public void spinLoop() {
        // spin-loop
        for (int i = 0; i < 35; i++) {
        }
    }

    /**
     * Returns a newly allocated zero-length String on each call, so an == comparison with another
     * empty string is false even though equals holds.
     */
    public String createEmptyString(double distX, double earth_space, boolean success, String authorName, boolean isApproved, int minimum_input_val) {
        String sampleText0 = new String();
        return sampleText0;
    }

    public void placeholderThree(int payload_id, boolean locked) {

    }

    public void placeholderFour(int accountId, boolean available, float newParam, float initForce, double totalSum, boolean isDL, float sigVar, int Nine) {

    }

    public void placeholderFive(double edge, String title, boolean success_status, double n_99, int inputIndex, int elementIndex, float Base_x, boolean status_code) {

    }
}
