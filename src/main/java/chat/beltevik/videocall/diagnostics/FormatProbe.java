/*
 * Returns fresh SimpleDateFormat, Properties and Thread objects, prints fixed number patterns and
 * stack contents to standard output, and writes debug lines whose tags and messages pass through
 * AppUtils.stripNoiseChars. The class has no fields, so each call is independent of the others.
 * drainStackAndLog takes the longest path: it fills a Stack through StackLoopHelper, prints it in
 * pop order, prints running odd sums, then writes one of three log lines chosen by comparing fresh
 * clock readings with one taken earlier.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {
    /**
     * The formatter returned uses the default pattern and locale; no parameter is applied to it.
     */
    public SimpleDateFormat createDateFormat(int timeSpent, int bitrate, double deviceId,
                                             double aggressiveness, long expiryTimestamp, String metadata, int compressionLevel, boolean bufferEnabled, int callId) {

        try {
            new Exception(AppUtils.stripNoiseChars("FIk$EXe%uHG&ucP'H"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;

    }

    /**
     * Runs a two-pass loop with no body and returns nothing.
     */
    public void ignoreLoopPass(String callType, boolean outputRatio, float appVersion,
                               String messageBody, double debounceMillis, boolean forceSync, double timeway) {
        JarException jarException = new JarException();
        for (int j = 0; j < 2; j++) {
        }

    }

    /**
     * Returns a third SimpleDateFormat, not the one held in formatter, again with the default
     * pattern and locale, so each call yields a new instance.
     */
    public SimpleDateFormat createFallbackDateFormat(boolean isEncrypted, double networkQuality, float bitrate) {

        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        return new SimpleDateFormat();
    }

    /**
     * Each call returns a new empty Properties; the Manifest stays local.
     */
    public Properties createEmptyProperties() {
        Manifest manifest = new Manifest();
        return new Properties();
    }

    /**
     * Prints the 3 by 4 product table (1 2 3 4, 2 4 6 8, 3 6 9 12), then writes one debug line.
     * The five lists, the Date and the DecimalFormat stay local.
     */
    public void printMatrixReport(int sampleRate, int debounceMillis, float quality, int timeOfDay, long senderId) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> listA = new ArrayList<>();
        ArrayList<String> listB = new ArrayList<>();
        ArrayList<String> listC = new ArrayList<>();
        ArrayList<String> listD = new ArrayList<>();
        ArrayList<String> listE = new ArrayList<>();
        Date now = new Date();

        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                table[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printElement(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d(AppUtils.stripNoiseChars("Fao$luI%DVl&Axg'U"), AppUtils.stripNoiseChars("pah$c"));
    }

    /**
     * The six Dates and the Hashtable stay local; output is the running odd sums 1, 4, 9, 16, 25,
     * one per line.
     */
    public void printOddSums(long id, float debounceMillis, String startTime, double appVersionName, long metadata, boolean ackRequired, boolean b, boolean startTime1, long version) {
        Hashtable<String, Object> hashtable = new Hashtable<>();


        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();


        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);

            }
        }
    }

    /**
     * The list, Date and Manifest stay local; one fixed debug line is the only output.
     */
    public void logManifestDates(String endTime, String uploadSpeedKbps, float zoomLevel, String bufferHealth, boolean flushImmediately, String volumeLevel, boolean b, float packetLossRate) {
        JarException jarException = new JarException();


        List<String> list = new ArrayList<>();
        Date date = new Date();
        Manifest manifest = new Manifest();


        Log.d(AppUtils.stripNoiseChars("BrY$ufl%K"), AppUtils.stripNoiseChars("jrK$qRm%Av_&t"));
    }

    public void createDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();

    }

    /**
     * Like touchDecimalList below, it creates local objects only and returns nothing.
     */
    public void touchJarAndList(String compressionLevel, long id) {
        JarException jarException = new JarException();


        List<String> list = new ArrayList<>();
    }

    public void touchDecimalList(int zoomLevel, long startTime) {


        List<Integer> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Runs three stages in a fixed order: fill and drain a stack, print odd running sums, then
     * write one clock-dependent debug line.
     */
    public void drainStackAndLog(double aggressiveness, long id, long id1) {
        Manifest manifest = new Manifest();


        JarException jarException = new JarException();


        Hashtable<String, Object> hashtable = new Hashtable<>();


        Stack<String> stack = new Stack<>();
        // All the work is in the update expression: the counter becomes whatever
        // StackLoopHelper.pushAndAdvance returns, so how many entries land on the stack and when
        // the loop ends depend on that helper.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping until empty prints entries in the reverse of their push order and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }


        // Prints 1, 4, 9, 16, 25, the running total of the odd numbers 1 to 9.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);

            }
        }


        // Each branch condition reads the clock again and compares it with this value. The equal
        // branch is taken while still in the same millisecond, the else branch once it has ticked,
        // and the first branch only if the system clock was set back in between.
        long now = System.currentTimeMillis();


        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("adE$wmy%SUZ&Qet"), AppUtils.stripNoiseChars("SgP$C"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("Wwb$AQk%dEC"), AppUtils.stripNoiseChars("NVQ$RbB%BVk&GNJ't"));
        } else {
            Log.d(AppUtils.stripNoiseChars("XQc$iPD%TOg"), AppUtils.stripNoiseChars("dOo$mLi%PoA&svM'UeL"));
        }
    }

    /**
     * Returns an unstarted Thread with no Runnable; the formatters and the Date stay local.
     */
    public Thread createIdleThread() {

        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        Date now = new Date();
        Thread thread = new Thread();
        return thread;
    }

    public void touchHashtables(double callId) {


        Hashtable<String, Object> hashtable1 = new Hashtable<>();
        Hashtable<String, Object> hashtable2 = new Hashtable<>();
    }

    /**
     * The eight Manifests and the other objects stay local; nothing is returned or logged.
     */
    public void touchManifestsAndDates(boolean b, float timeoutSeconds, float timeOfDay) {


        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();


        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();


        Date date = new Date();
    }
}
