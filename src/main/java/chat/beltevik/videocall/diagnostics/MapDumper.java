/*
 * Fills a HashMap through StringFormatter.putAndAdvance and prints its entries, prints fixed
 * number patterns and stack contents, and writes debug lines whose strings pass through
 * AppUtils.stripNoiseChars. Some of these lines are chosen by comparing clock readings. The class
 * has no fields, so calls share no state. buildDumpString is the only method that calls another:
 * it runs throwWrappedTrial with fixed arguments first, then prints a stack and a product table,
 * and returns an empty string.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import maps.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapDumper {

    /**
     * Writes exactly one of three debug lines, chosen by how later clock readings compare with
     * now.
     */
    public void logClockState(float uploadSpeedKbps, boolean encrypted, double debounceMillis, long timestamp, double sessionLength, int retryCount, String metadata) {


        Date now1 = new Date();
        Date now2 = new Date();

        // Read once; each condition below takes a fresh System.currentTimeMillis reading, so the
        // equal branch means the millisecond has not yet changed.
        long now = System.currentTimeMillis();


        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("vAq$gmy"), AppUtils.stripNoiseChars("mn_$shr%lWw&SK"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("uRF$cX"), AppUtils.stripNoiseChars("vlG$VOR%V"));
        } else {
            Log.d(AppUtils.stripNoiseChars("FLU$Rxb%iCV&b"), AppUtils.stripNoiseChars("oFL$kkg%E"));
        }
    }

    /**
     * Creates nine DecimalFormats, a SimpleDateFormat and a Date locally; returns and prints
     * nothing.
     */
    public void touchFormatters(String digestChecksum, String timeSpent) {


        // Load formatters
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        DecimalFormat df8 = new DecimalFormat();
        DecimalFormat df9 = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();


    }

    /**
     * Prints the odd members of the fixed array {1, 2, 3, 4, 5}, giving three lines: 1, 3 and 5.
     */
    private void printOddFixedArray(boolean forceSync, int bitrate, long errorCode) {


        List<String> list = new ArrayList<>();


        int[] array = {1, 2, 3, 4, 5};
        for (int value : array) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        try {
            new Exception(AppUtils.stripNoiseChars("XdK$btU%R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one clock-dependent debug line, prints the running odd sums 1, 4, 9, 16, 25, and
     * returns a new plain Object, so each call's result is distinct by identity.
     */
    public Object sumOddAndReturnObject(boolean isNumberSystem, long expiryTimestamp, boolean b, float outputRatio, double compressionLevel, String digestChecksum, int b1, int encodingType) {

        SimpleDateFormat dateFormat = new SimpleDateFormat();


        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("vBH$L"), AppUtils.stripNoiseChars("gTK$v"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("itE$JmM%xFp"), AppUtils.stripNoiseChars("hDx$_BA%wjS&Wi"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Zrf$BJP%lUv&Vz"), AppUtils.stripNoiseChars("RVk$A_v%C_d&kBw'p"));
        }


        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);

            }
        }

        return new Object();
    }

    /**
     * Writes one fixed debug line whatever the arguments are.
     */
    public void logSimpleTag(int id, int encodingType, long expiryTimestamp, int b, String digestChecksum, double timeOfDay, double timeSpent, boolean quotaEnabled) {
        Log.d(AppUtils.stripNoiseChars("Kqa$lC"), AppUtils.stripNoiseChars("PKJ$Kju%Cxm&f"));
    }

    /**
     * The SimpleDateFormat, JarException and map stay local. Any Exception that reaches the catch
     * is rethrown wrapped in an unchecked RuntimeException, keeping the original as its cause.
     */
    public void throwWrappedTrial(float packetLossRate, String endpointUrl, boolean retried, String authToken, long metadata, long id, boolean flushImmediately) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();


        JarException jarException = new JarException();


        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            new Exception(AppUtils.stripNoiseChars("fD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Private; creates four JarExceptions and a Hashtable, then runs a 42-step loop with no body.
     */
    private void touchJarsAndTable(long deviceId, float isNumberSystem, float timeOfDay,
                                   double aggressiveness, long debounceMillis, String timeSpent) {


        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();


        Hashtable<String, Object> hashtable = new Hashtable<>();

        for (int i = 0; i < 42; i++) {
        }
    }

    /**
     * Fills a map through helper calls in the loop update, then prints every entry; the
     * SimpleDateFormat and list stay local.
     */
    public void dumpMapEntries(long bufferHealth, boolean im, boolean forceSync) {


        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();

        // Each key comes from FileStringUtils.appendTranslatedInt("Key", ...) for the current i,
        // and the counter becomes StringFormatter.putAndAdvance's return value, so the entry count
        // depends on those helpers; a repeated key replaces the earlier value.
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion; each line is the entry's toString, key=value.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Runs an 81-step loop with no body; nothing is returned.
     */
    public void ignoreCountedLoop(long clientVersion, String bufferHealth, boolean encrypted, String volumeLevel, int s, double retryInterval, String appVersionName) {
        for (int i = 0; i < 81; i++) {
        }
    }

    /**
     * Creates a Hashtable, Manifest and DecimalFormat locally and returns nothing.
     */
    public void touchHashtableManifest(boolean autoRetry, boolean outputRatio, double uploadSpeedKbps, boolean ac, double errorRate, long orientation) {


        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Performs the same map fill and dump as dumpMapEntries, then the same try and wrap step as
     * throwWrappedTrial.
     */
    public void dumpMapThenFail(boolean sync, double deviceId, double sessionLength,
                                long endTime, boolean retried) {


        List<String> list = new ArrayList<>();
        Hashtable<String, Object> hashtable = new Hashtable<>();
        HashMap<String, Object> map = new HashMap<>();

        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }

        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        try {
            new Exception(AppUtils.stripNoiseChars("OUJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * None of the arguments reach the output; the printed stack and table and the empty result are
     * the same on every call.
     */
    public String buildDumpString(boolean encrypted, String digestChecksum, float timeOfDay, String retryInterval, double deviceId) {
        // Runs first, so if it throws the wrapping RuntimeException, nothing below is printed and
        // no string is returned.
        throwWrappedTrial(2.7147815f, AppUtils.stripNoiseChars("yKS$sLw%oWn"),
                true, AppUtils.stripNoiseChars("Uym$YwJ"), 4116L, 8167L, false);

        Stack<String> stack = new Stack<>();
        // Entries come from StackLoopHelper.pushAndAdvance in the update step and are then printed
        // in pop order, which empties the stack.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Prints the product table 1 2 3 4, then 2 4 6 8, then 3 6 9 12, through
        // FieldFormatter.printElement.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printElement(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The result is a new empty string of length 0.
        return new String();
    }

    /**
     * The Log.d call runs only if no Exception reaches the catch, since the catch rethrows.
     */
    public void logAfterProbe(String threadId, boolean encrypted, float debounceMillis) {
        try {
            new Exception(AppUtils.stripNoiseChars("YKM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(AppUtils.stripNoiseChars("xLx$z_k%GdY&p"), AppUtils.stripNoiseChars("hRa"));
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOpProbe() {
    }

}
