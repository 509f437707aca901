/*
 * Writes fixed debug log lines, compares successive clock reads to choose which line to log,
 * prints odd running sums, and dumps a helper-filled map. Some methods wrap any failure in
 * building an exception message as a RuntimeException. The class has no fields, so no state passes
 * between calls. createFormatAfterCheck is the only method that calls another one here: it runs
 * throwAsRuntimeWithDate before returning its format.
 */
package chat.beltevik.videocall.diagnostics3;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceLogger {

    /**
     * Runs a 64-step loop and returns; it prints and logs nothing.
     */
    public void idleLoop(double value, int input, long timestamp) {

        Date date = new Date();
        for (int i = 0; i < 64; i++) {

        }
    }

    /**
     * If throwAsRuntimeWithDate throws, its RuntimeException propagates and no format is returned;
     * otherwise the caller gets a new SimpleDateFormat with the default pattern.
     */
    public SimpleDateFormat createFormatAfterCheck() {

        JarException jarException = new JarException();
        Date date = new Date();
        for (int i = 0; i < 21; i++) {

        }
        throwAsRuntimeWithDate(2.3223337363478453d, 1.5587453f, -4.916473325941057d, true, 0.29033405f, true, 770L, false, 1.939511952704088d);
        return new SimpleDateFormat();
    }

    /**
     * Writes one fixed debug line and returns a new plain Object; the arguments change neither.
     */
    public Object createObjectWithLog(double value, int input, boolean flag) {

        HashMap hashMap = new HashMap();
        Date date = new Date();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Hashtable hashtable5 = new Hashtable();
        Hashtable hashtable6 = new Hashtable();
        Hashtable hashtable7 = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("sxi$Ohy%RXM&YM"), AppUtils.stripNoiseChars("OYw$NEr%WUF&V"));
        return new Object();
    }

    /**
     * Writes one fixed debug line and returns a new empty StringBuilder for the caller to fill.
     */
    public StringBuilder createBuilderWithLog(double value) {

        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Log.d(AppUtils.stripNoiseChars("NsK$rel%eYk&MSQ"), AppUtils.stripNoiseChars("zmB$Z"));
        return new StringBuilder();
    }

    /**
     * Writes the same fixed debug line on every call, whatever the arguments.
     */
    public void logMessage(boolean flag1, long timestamp, String str, boolean flag2, long timestamp2) {

        Log.d(AppUtils.stripNoiseChars("NsI$t"), AppUtils.stripNoiseChars("vVV$EFO%tDU&LZt'h"));
    }

    /**
     * Runs two clock comparisons, each with its own baseline, and each logs one of three lines, so
     * every call writes exactly two lines. For example, reads of 500 then 501 take the last
     * branch.
     */
    public void checkClockPair() {

        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("eYB$ZV"), AppUtils.stripNoiseChars("xPz$xxV%Tov&CUP't"));

        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("YJG$Zy"), AppUtils.stripNoiseChars("Vek$ogz%EqJ&eZN'j"));

        } else {
            Log.d(AppUtils.stripNoiseChars("StG$jaS"), AppUtils.stripNoiseChars("dJ_$gNZ%_mW&TZz'v"));

        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("Us"), AppUtils.stripNoiseChars("xBc$FGa%dIT&jCC'vz"));

        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("yDd$Tv"), AppUtils.stripNoiseChars("pU_$mdO%FZD&Xp_'CV"));

        } else {
            Log.d(AppUtils.stripNoiseChars("BdI$tdK%AWb&_S"), AppUtils.stripNoiseChars("LLP$Tjy%NIY&ywX't"));

        }
    }

    /**
     * Produces no output, log line or return value.
     */
    public void noOpCollections(String str, boolean flag1, String str2, float decimal, float decimal2, boolean flag2, int input) {

        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
    }

    /**
     * Any exception raised while the message is built, including one from stripNoiseChars, is
     * rethrown wrapped in RuntimeException, which is what createFormatAfterCheck may then see.
     */
    public void throwAsRuntimeWithDate(double value, float decimal, double value2, boolean flag1, float decimal2, boolean flag2, long timestamp, boolean flag3, double value3) {

        Date date = new Date();
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("EZr$_Ch%xoG&qwZ'pr"));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then writes one fixed debug line.
     */
    public void printOddSumWithLog(boolean flag1, boolean flag2) {

        Date date = new Date();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);

            }
        }
        Log.d(AppUtils.stripNoiseChars("MjG$imX%zM"), AppUtils.stripNoiseChars("pwk$xZp%ZVa&Xcs'p"));
    }

    /**
     * After a 12-step loop, fills a HashMap through the helper with buildKey keys for indices 0 to
     * 9 and prints each entry as key=value. The order is unspecified, and any repeated keys leave
     * fewer than ten lines.
     */
    public void dumpMapLoop(long timestamp, long timestamp2, float decimal, long timestamp3, boolean flag1, float decimal2, int input, float decimal3) {

        for (int i = 0; i < 12; i++) {

        }
        HashMap hashMap = new HashMap();
        // the helper puts the built key into the map and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putAndAdvance(i2, hashMap, FileStringUtils.buildKey("Key", new StringBuilder(), i2), i2, 1)) {
        }
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());

        }
    }

    /**
     * Any failure while building the message is rethrown as RuntimeException; otherwise the method
     * returns with no output.
     */
    public void throwGuarded(int input, boolean flag, int input2, double value, String str, double value2) {

        ArrayList arrayList = new ArrayList();
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("jg"));
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Writes one fixed debug line, independent of the arguments.
     */
    public void logWithHashtable(double value, int input, double value2) {

        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        Log.d(AppUtils.stripNoiseChars("fWZ$iUG%L"), AppUtils.stripNoiseChars("oLE$rvM"));
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void noOpFloat(float decimal, long timestamp, String str, int input, boolean flag, float decimal2, long timestamp2) {

    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void noOpMixed(int input, float decimal, boolean flag1, int input2, long timestamp, long timestamp2, String str, float decimal2, boolean flag2) {

    }
}
