/*
 * A helper with no fields whose methods run on their own. Several hand off to static helpers:
 * ListFiller.execute, StackFactory.trigger and MatrixPrinter.flush. printOddSums writes running
 * sums of odd numbers to standard output, logSequence writes one debug line, and
 * createBuilderWithTables returns a new empty StringBuilder. Since nothing is stored, no call
 * order is required between methods.
 */
package chat.beltevik.videocall.diagnostics16;

import common.StringDecoder;

import printing.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class HelperFactory {

    /**
     * Hands off to ListFiller.execute.
     */
    private void runPrivateCheck(double d, float f, boolean b) {
        ListFiller.execute();
    }

    public void initCollections(boolean enable) {
        Date now = new Date();
        ArrayList<Integer> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
    }

    public StringBuilder createBuilderWithTables(double n, String s1, long timestamp, int count, double x1, double x2) {
        Hashtable<String, Object> table = new Hashtable<>();
        Hashtable<String, Object> table2 = new Hashtable<>();
        Hashtable<String, Object> table3 = new Hashtable<>();

        DecimalFormat decimalFormat = new DecimalFormat();

        return new StringBuilder();
    }

    /**
     * The loop bound is fixed at 10. Skipping even i leaves 1, 3, 5, 7, 9, so the lines printed
     * are 1, 4, 9, 16 and 25.
     */
    public void printOddSums(int n) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
    }

    /**
     * Hands off to StackFactory.trigger.
     */
    public void triggerUpdate(float x, long timestamp) {
        StackFactory.trigger();
    }

    public void allocateHelpers(float x, int counter, String name, long time, double s, int count, long expiration, String description) {
        ArrayList<JarException> list = new ArrayList<>();

        ArrayList<SimpleDateFormat> timestamps = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    public void logSequence(boolean expired, double temp, double temp2) {
        SimpleDateFormat dateFormate = new SimpleDateFormat();
        SimpleDateFormat expirationDateTimeFormatt = new SimpleDateFormat();
        SimpleDateFormat timeFormatt = new SimpleDateFormat();
        SimpleDateFormat expiryDate = new SimpleDateFormat();
        SimpleDateFormat expiryDate1 = new SimpleDateFormat();
        SimpleDateFormat expiryDate2 = new SimpleDateFormat();
        SimpleDateFormat expiryDate3 = new SimpleDateFormat();
        SimpleDateFormat expiryDate4 = new SimpleDateFormat();
        SimpleDateFormat expiryDate5 = new SimpleDateFormat();

        ArrayList<SimpleDateFormat> timeCounters = new ArrayList<>();
        JarException jarException = new JarException();

        // Writes one debug line after building local formatters.
        Log.d(StringDecoder.decode("NXF$iJs%zv"), StringDecoder.decode("ziZ$jEA%Eo"));

    }

    /**
     * Calls StackFactory.trigger before the loop.
     */
    public void runDelayedTask(int result) {
        StackFactory.trigger();

        for (int i = 0; i < 21; i++) {

        }
    }

    /**
     * Hands off to ListFiller.execute, the same call runPrivateCheck makes.
     */
    public void performSync(long y, String str, long time, float result, double c, long perTime, long TimeOut) {
        ListFiller.execute();
    }

    public void prepareManifestMap(boolean f, String str1, String str2, String systems) {
        ArrayList<Integer> list1 = new ArrayList<>();

        Manifest manifest = new Manifest();
        Hashtable<String, Object> table = new Hashtable<>();
    }

    /**
     * Hands off to MatrixPrinter.flush.
     */
    public void triggerFlush() {
        MatrixPrinter.flush();
    }

    public void setupManifest(double count, String name, boolean type, String full_name, float code) {

        Manifest manifest = new Manifest();
    }

    public void initHashMap(String service, boolean b, String initString1, String intString2, float timeout, float fl2) {

        HashMap<String, Object> hashMap = new HashMap<String, Object>();
    }

    public void noopHandler(double delay, float timeout, boolean useCache, String identifier, double retryCount, boolean delayBeforeRetry, long timeoutDuration, double backoffMultiplier) {

    }

    public void initMapWithInts(int x, double y, int z, int mostInts, long l, String s, int v) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
    }
}
