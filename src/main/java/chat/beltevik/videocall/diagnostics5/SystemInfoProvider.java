/*
 * Builds and returns fresh objects, either empty or holding the current time, and prints fixed
 * diagnostic output: running sums of odd numbers, map and stack contents filled by helper classes,
 * and debug log entries chosen by clock comparisons. The class has no fields, so its methods share
 * no state. printOddSumsWithHelper is the only method that calls another method here, delayLoop,
 * and it does so before its sums. No method reads its parameters. Several methods stop early with
 * a RuntimeException if the code inside their try block throws.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import app.StackFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SystemInfoProvider {

    /**
     * Returns a new Date holding the time of the call. The other Dates and the map built first are
     * separate objects and are not returned.
     */
    public Date createDate(boolean flag) {
        Date d1 = new Date();
        HashMap<String, String> temp = new HashMap<>();
        Object obj = new Date();
        Object obj2 = new Date();
        Object obj3 = new Date();
        Object obj4 = new Date();
        Object obj5 = new Date();
        Object obj6 = new Date();

        return new Date();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then returns a new empty StringBuilder
     * unrelated to them.
     */
    public StringBuilder buildOddSumBuffer() {
        HashMap<String, String> temp = new HashMap<>();
        Object obj = new ArrayList<String>();
        Object obj2 = new SimpleDateFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new StringBuilder();
    }

    public void printOddSumsWithHelper(float ratio, String label) {
        Manifest config = new Manifest();
        HashMap<String, String> temp = new HashMap<>();
        Manifest a = new Manifest();

        long pause = 7652L;
        double ratio2 = -0.27954333157860867;
        int index2 = 5917;
        float weight = 3.161438f;
        long offset = 6311L;
        // The arguments follow delayLoop's parameter order, so offset goes in as duration and
        // pause as maxDelay. delayLoop reads none of them.
        delayLoop(true, offset, ratio2, pause, true, index2, false, weight);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Constructs three objects and returns; nothing is stored.
     */
    public void touchManifestAndDate(String label, boolean flag) {
        JarException ex = new JarException();
        Date d = new Date();
        Manifest m = new Manifest();
    }

    /**
     * Gets a map from StackFactory.newMap, passing one literal and one decoded string. It then
     * fills the map through MapHelper.putEntry until the returned index reaches 10, and prints
     * every entry.
     */
    public void printMapEntries(double weight, String label, long stamp, double scale, int count, int limit, boolean flag) {
        Hashtable<String, String> ht1 = new Hashtable<>();
        Hashtable<String, String> ht2 = new Hashtable<>();

        // putEntry returns the next index
        HashMap map = StackFactory.newMap("duE$JGN%yU_&Pf", StringDecoder.decode("xTc$OVg%edk"));
        for (int i = 0; i < 10; ) {
            i = MapHelper.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // Entries print in the order of the map's entrySet, which the HashMap type does not tie to
        // insertion order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Prints the running odd sums, then runs the try block. The catch only turns an exception from
     * that block into a RuntimeException.
     */
    public void printOddSumsThenFail(float scale, float offset, float weight, int count, long stamp, boolean flag, int limit) {
        Date d = new Date();
        ArrayList<Integer> s1 = new ArrayList<>();
        ArrayList<Integer> s2 = new ArrayList<>();
        ArrayList<Integer> s3 = new ArrayList<>();
        ArrayList<Integer> s4 = new ArrayList<>();
        ArrayList<Integer> s5 = new ArrayList<>();
        ArrayList<Integer> s6 = new ArrayList<>();
        ArrayList<Integer> s7 = new ArrayList<>();
        ArrayList<Integer> s8 = new ArrayList<>();
        ArrayList<Integer> s9 = new ArrayList<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("iQa"));
            // Returns normally once the try block completes.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An exception in the try block ends the method before the clock check and the sums. Otherwise
     * the method logs one of three entries and then prints the sums 1, 4, 9, 16, 25.
     */
    public void logTimeAndOddSums(double weight, double scale, long stamp, String label) {
        DecimalFormat df = new DecimalFormat();

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("teh$ozd%_pN&WCH'l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long startTime = System.currentTimeMillis();
        // Each condition takes a fresh clock reading. The first branch needs the clock to step
        // back, the second needs a reading equal to startTime, and any later time reaches the
        // else.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("azy$ler%PlO&P"), StringDecoder.decode("doP$kvX%kXG"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("xV_$lor%grO&EQ"), StringDecoder.decode("Zhj$zjD%N"));
        } else {
            Log.d(StringDecoder.decode("Yrf$JmA%MgM&Crj'P"), StringDecoder.decode("fGA$eZ_%KsT"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls StackFactory.warmUp, then runs an empty loop of 78 passes. None of the eight
     * parameters is read.
     */
    public void delayLoop(boolean flag1, long duration, double multiplier, long maxDelay, boolean showOutput, int intensity, boolean debugMode, float precision) {
        StackFactory.warmUp();
        for (int i = 0; i < 78; i++) {
        }
    }

    public Properties createProperties(float decay) {
        Manifest temp = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat(); // not used
        Manifest temp2 = new Manifest();
        return new Properties(); // returns empty object regardless
    }

    public void touchDatesAndTable(float ratio, long stamp) {
        new Date();
        new Hashtable<>();
        new Date();
    }

    /**
     * Builds three local objects, then returns from inside the try block. If decoding or
     * construction there throws, the exception is wrapped in a RuntimeException instead.
     */
    public void failWithCollections(long index, float multiplier) {
        ArrayList<Double> weights = new ArrayList<>();
        Hashtable<String, String> temp = new Hashtable<>();
        SimpleDateFormat s = new SimpleDateFormat();

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("RUL$iPf"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a stack and prints it in pop order, last pushed first, leaving it empty. It then logs
     * one of three entries chosen by clock comparison.
     */
    public void logStackAndTimeCheck(double depth, float warmup, float tail) {
        // pushItem returns the next index
        Stack<String> tempStack = new Stack<>();
        for (int x = 0; x < 10; ) {
            x = StackFiller.pushItem("Str$ing", new StringBuilder(), x, tempStack, x, 1);
        }
        while (!tempStack.isEmpty()) {
            System.out.println(tempStack.pop());
        }

        long before = System.currentTimeMillis();
        // Every comparison reads the clock anew. The first branch needs the clock to go back, the
        // second needs a reading equal to before, and otherwise the else runs.
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("fQP$VLI%ENO&bJE'MBA"), StringDecoder.decode("kLk$uGI%JG_&F"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("Mf"), StringDecoder.decode("Wwo$KJE%_ZS&RQk"));
        } else {
            Log.d(StringDecoder.decode("j_C$uDz%NMl&RFN'jgk"), StringDecoder.decode("ovB$lsV%wgb&qDy'zjx"));
        }
    }

    public void logMessageWithTag(boolean ready, boolean textOnly, double level, String tag, String content) {
        // The tag is decoded by StackFiller.decodeTag, while the message is decoded by
        // StringDecoder.
        Log.d(StackFiller.decodeTag("J_O$MDH%fCQ&lBV"), StringDecoder.decode("giG$kRp%EUb&fKc'TE"));
    }

    public void throwAndLog(boolean ready, long retryWindow, int level) {
        // The refresh runs before the try block, so it happens even when that block throws and the
        // log entry is skipped.
        MapHelper.refresh();
        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("Oyu$Tpo%mVQ&bl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("MlX$RtL%Hia&JH"), StringDecoder.decode("MeK"));
    }

    public void doNothingLong(boolean ok, double limit, double max, String tag, long windowStart, boolean safe, long range, float zoom) {
    }
}
