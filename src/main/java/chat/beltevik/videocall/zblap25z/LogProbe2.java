/*
 * Groups independent helpers that write to the Android debug log or standard output, or return
 * freshly built JDK objects. The class has no fields, so calls share no state and need no order.
 * Log tags and messages come from encoded literals passed through StringDecoder, StringFormatter
 * or ClockSource before reaching Log.d. Collection methods fill a stack or map through helpers
 * whose return value drives the loop index, then print what was stored.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe2 {

    /**
     * Writes one debug entry. The tag comes from StringFormatter.format applied to a literal and a
     * ClockSource-decoded string, and the message comes from StringDecoder, so no argument affects
     * the output.
     */
    private void logTimingSample(long elapsed, double ratio, float scale, int count, long start, long end, long total, boolean enabled, long limit) {
        Log.d(StringFormatter.format("URo$vS", ClockSource.decode("tjG$Yri%XUp&UYY'Wvj"), "NFh$_Td%QQX"), StringDecoder.decode("NVR$vYf%Zkz&dc"));
    }

    /**
     * The no-argument SimpleDateFormat uses the default pattern and date symbols of the default
     * locale; none of the parameters shape it.
     */
    private SimpleDateFormat createDateFormatter(long first, long second, long third, long fourth, double ratio, String label, long fifth, boolean enabled) {
        Hashtable<String, String> hashMap = new Hashtable<>();
        Manifest jarManifest = new Manifest();
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }

    public void logCounters(long total, int count, double ratio, float scale, double offset, int step, double limit) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        // Emits one debug entry whose tag and message are both decoded literals, whatever the
        // arguments are.
        Log.d(StringDecoder.decode("HfM$Rty%xws&OXc'hX"), StringDecoder.decode("ZmS$Mfk%Idj&h"));
    }

    public void prepareBuffers(String label) {
        ArrayList<String> arrayList = new ArrayList<>();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void rethrowWrapped(boolean enabled, int count, String label, long start, float scale, long end, long total) {
        try {
            // The exception is built but not thrown, so the catch runs only if decoding or
            // construction itself fails, and it then rethrows the failure wrapped in an unchecked
            // RuntimeException.
            Exception sample = new Exception(StringDecoder.decode("SWb$kgF%oLG&blL'Rp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void flushPending(double ratio) {
        ClockSource.flush();
    }

    public void printStackContents() {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();

        Stack<String> numberStack = new Stack<>();
        // The update step is the value returned by StackFiller.pushNext, called with the current
        // index and a step of 1, so the loop ends only once that helper returns 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, numberStack, i, 1)) {
        }

        // Popping empties the stack and prints items in reverse of the order they were pushed.
        while (!numberStack.isEmpty()) {
            System.out.println(numberStack.pop());
        }

        for (int i = 0; i < 42; i++) {
        }
    }

    public String dumpMapEntries(long key, String label, long limit, String suffix) {
        ArrayList<Object> arrayList = new ArrayList<>();
        ArrayList<Object> results = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        Manifest jarManifest = new Manifest();

        for (int i = 0; i < 53; i++) {
        }

        HashMap<String, String> mapValue = new HashMap<>();
        // Keys come from ListFiller.buildKey with the prefix Key and the index.
        // MapHelper.putAndAdvance stores into mapValue, and its return value becomes the next
        // index.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, mapValue, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap guarantees no order, so entries can print in an order unlike insertion, each in
        // its key=value form.
        Iterator<Map.Entry<String, String>> iterator = mapValue.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The result is always a new empty string, whatever was printed.
        String summary = new String();
        return summary;
    }

    public String sumOddIndices(long first, long second, long third, float scale, String label, float offset) {
        for (int i = 0; i < 96; i++) {
        }

        int total = 0;
        // Odd i from 1 to 9 are added in turn, which prints running totals 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        String summary = new String();
        return summary;
    }

    public void initWithLabel(String label) {
        ArrayList<String> arrayList = new ArrayList<>();
        Date now = new Date();
        Date later = new Date();
        // A decoded short literal, not the label argument, is what prepareBuffers receives.
        String payload = StringDecoder.decode("qS");
        prepareBuffers(payload);
    }

    public Date currentDateStamp(boolean enabled, boolean verbose, boolean strict, String first, String second, String third) {
        ArrayList<String> arrayList = new ArrayList<>();
        Date baseline = new Date();
        ArrayList<String> entries = new ArrayList<>();
        Date result = new Date();
        return result;
    }

    public void setupCollections(boolean enabled, int count, double ratio, int step, String label, boolean flag, long start, String suffix, double limit) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
    }

    public StringBuilder newBuilder(boolean enabled, long id) {
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat formatter = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public Properties createConfig(double ratio) {
        for (int i = 0; i < 93; i++) {
        }

        // Returns an empty Properties with no defaults behind it.
        Properties properties = new Properties();
        return properties;
    }

    public void bufferHashMap(double ratio, String label, double offset, long start, float scale) {
        HashMap<String, String> mapValue = new HashMap<>();
    }
}
