/*
 * Groups methods that each build a few throwaway JDK objects, call one static init on a helper
 * class, or write fixed debug lines through Android's Log.d. Log tags and messages are produced at
 * call time by StringDecoder, StackFiller or StringFormatter rather than held as constants. The
 * class has no fields, so its methods share no state and can be called in any order on any
 * instance. Two private methods chain to public ones: callCreateEmptyText feeds fixed literals to
 * createEmptyText, and runListDemo ends by calling callMapInit. Several methods fill a list or
 * stack through a helper-driven loop and print every entry to System.out.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallLogger {

    /**
     * Returns a newly allocated empty String whatever the nine arguments are; the DecimalFormat
     * and the 40-pass loop have no part in the result.
     */
    public String createEmptyText(long slot_1, long slot_2, float weight, long window, long interval, String label, long delta, double scale, double value) {
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 40; i++) {
        }
        String content = new String();
        return content;
    }

    public void logLoop(float amount, double weight, boolean enabled, int level, int factor) {
        // Writes one debug-level entry whose tag and message are computed by helper calls each
        // time the method runs.
        Log.d(StackFiller.decodeText("nsr$MKk%s"), StringDecoder.decode("npB$ls_%Laa&zDJ'A"));
        for (int i = 0; i < 83; i++) {
        }
    }

    public void formatParams(long stamp, int flag, String name, long timer, String label, float volume, String group) {
        new DecimalFormat();
    }

    public void logTag(boolean on, float density, boolean required) {
        new ArrayList<String>();
        Manifest manifest = new Manifest();
        Manifest manifestB = new Manifest();

        // The tag is StringFormatter.join over three parts, the middle one itself run through
        // StringDecoder.decode, so the final tag text exists only at run time.
        Log.d(StringFormatter.join("coP$kXw%Ff", StringDecoder.decode("pca"), "rFN$gtH%nll&_fL'emU"), StringDecoder.decode("vvu$RZE%YtZ&Nlk'H"));

    }

    public void invokeFormatterInit(double amount, float density, long burst, long rate) {
        // Delegates to the static StringFormatter.init; the loop after it has an empty body and
        // changes no state.
        StringFormatter.init();
        for (int i = 0; i < 31; i++) {
        }
    }

    public void invokeOfLibrary(int interval, int total, boolean required, String text, float pace, double volume, boolean valid, boolean confirmed) {
        // Only the StackFactory.init call has an effect; none of the eight parameters are read.
        StackFactory.init();
        for (int i = 0; i < 90; i++) {
        }
    }

    public void createCollections(float amount, double ratio, int count) {

        HashMap<Integer, String> dataMap = new HashMap<>();
        HashMap<Integer, String> stateMap = new HashMap<>();
        ArrayList<String> entries = new ArrayList<>();
    }

    public void logErrors(double density, int code, double factor, boolean on, int type, float intensity, long stamp, long tolerance, int limit) {
        JarException exceptionA = new JarException();
        new Hashtable<String, Integer>();
        new SimpleDateFormat();
        new ArrayList<String>();

        Log.d(StringDecoder.decode("QK_$HKR%kGY&eeq'kQL"), StringDecoder.decode("tWC$E"));

        // The Exception is constructed but never thrown, so the catch runs only if decoding or
        // construction itself throws, and then rethrows it wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("f_Z$wQv%rHS&geS'C"));
        } catch (Exception whatever) {
            throw new RuntimeException(whatever);
        }
        try {
            new Exception(StringDecoder.decode("UCK$qJT"));
            // Returning from inside the try means the method ends here on the normal path; only a
            // failure while building the message reaches the catch.
            return;
        } catch (Exception whatever2) {
            throw new RuntimeException(whatever2);
        }

    }

    public void callMapInit(int rate, float intensity, int window, int interval, float sensitivity, String text, double thresh, boolean on) {
        MapHelper.init();
    }

    private void callCreateEmptyText(double sensitivity, int threshold, int pace, boolean flow, float impact) {
        Hashtable<Float, String> hashtable = new Hashtable<>();
        new DecimalFormat();
        new Manifest();
        Manifest mf = new Manifest();

        // Passes fixed literals to createEmptyText; because that method ignores its inputs, val is
        // an empty string on every call.
        String val = createEmptyText(2032L, 3131L, -6.7116857f, 7662L, 420L, StringDecoder.decode("DZv$RO"), 2276L, -0.8992245603585728, -0.07075312977156178);

        for (int i = 0; i < 37; i++) {
        }
    }

    public void compareClockLogs(String tag, boolean condition, boolean state, boolean check) {
        Hashtable<String, Integer> table = new Hashtable<>();
        Hashtable<String, Integer> tableB = new Hashtable<>();
        Hashtable<String, Integer> tableC = new Hashtable<>();

        // The clock is read once here and again in each branch condition, so the two comparisons
        // can see different times.
        long last_time = System.currentTimeMillis();

        // Taken only if the system clock steps backwards between reads; the equal branch covers
        // reads within the same millisecond, and the else covers any later time.
        if (System.currentTimeMillis() < last_time) {
            Log.d(StringDecoder.decode("eQq$bi"), StringDecoder.decode("o_V$Uwj%vsS&LgG't"));
        } else if (System.currentTimeMillis() == last_time) {
            Log.d(StringDecoder.decode("EIy$qSi%hwM&gDB"), StringDecoder.decode("qLM$SED%lke&VwD'Sc"));
        } else {
            Log.d(StringDecoder.decode("Mqy"), StringDecoder.decode("NOr$TJy%yAW&fjN'S"));
        }
    }

    public void printListAndCompareTime(float bias, float gap, boolean neg, float extra, long epoch, float span) {
        ArrayList<String> entries = new ArrayList<>();
        // The loop has no increment of its own: i moves only by the value ListFiller.addNext
        // returns, and the loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }
        // Prints the entries one per line in insertion order, the order an ArrayList iterator
        // yields.
        Iterator<String> ptr = entries.iterator();
        while (ptr.hasNext()) {
            System.out.println(ptr.next());
        }
        long last_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < last_time) {
            Log.d(StringDecoder.decode("klD$Sxf%Bia"), StringDecoder.decode("EgE$AnN%USr&bQm"));
        } else if (System.currentTimeMillis() == last_time) {
            Log.d(StringDecoder.decode("VCD$m_L%NiU&Cmc'B"), StringDecoder.decode("AKQ$rZp%_PZ&y"));
        } else {
            Log.d(StringDecoder.decode("NgR$Eu_%RXA&Yqj'kUB"), StringDecoder.decode("bpY$Pan%_zm"));
        }
    }

    private void runListDemo(long p, long q, int pivot, float blend, double factor, boolean flag, int limit, int cap, float mix) {
        ArrayList<String> entries = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }
        Iterator<String> ptr = entries.iterator();
        while (ptr.hasNext()) {
            System.out.println(ptr.next());
        }
        // callMapInit only calls MapHelper.init, so the fixed arguments here change nothing about
        // that call.
        callMapInit(3621, -0.90127295f, 8020, 5666, 0.09857309f, StringDecoder.decode("LL"), 1.5266469848956246, true);
        try {
            new Exception(StringDecoder.decode("MCe$ZZj%WKs&ay_'oY"));
            return;
        } catch (Exception whatever) {
            throw new RuntimeException(whatever);
        }

    }

    private Object drainStack(int val, int factor) {
        Stack<String> stack = new Stack<>();
        // As with the list loops, i advances only through StackFiller.pushNext's return value, and
        // filling stops once it reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack.pop takes the top element, so entries print in reverse of the order they were
        // pushed, and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned Object is a fresh instance unrelated to the stack or either argument.
        return new Object();
    }

    public void validateFlag(boolean on, String label, double vol, double noise, int threshold, boolean debug, int anyInt, long rate) {
        new HashMap<Float, String>();
        new DecimalFormat();
        new SimpleDateFormat();

        // Same pattern as in logErrors: the catch is reached only if building the message throws,
        // and it rethrows wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("kfr$CwA%_ki"));
            return;
        } catch (Exception whatever) {
            throw new RuntimeException(whatever);
        }
    }


}
