/*
 * Returns fresh default objects and prints sample collections. The returned objects are a
 * StringBuilder, a Date, a Properties instance, a new String or a ListFiller.combine result. Other
 * methods fill a list, stack or map through library helpers and print it. buildBuilder is the
 * shared step: printOddSumsAndBuild and runListAndBuild both end by calling it, and it calls
 * itself once with placeholder 22, which stops the recursion after one level. There are no fields,
 * so calls share no state and can run in any order.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportFactory {

    /**
     * ListFiller.init runs on every entry, so a call with a placeholder other than 22 runs it
     * twice: once here and once in the nested call. For example, buildBuilder(9555, ...) calls
     * buildBuilder(22, ...), which does not recurse. The nested result is not kept; the caller
     * receives a new empty StringBuilder.
     */
    public StringBuilder buildBuilder(int placeholder, float limit, boolean isDebug, int count, String tag, boolean flag, int code, long mask, int token) {

        ListFiller.init();

        // The catch only rethrows, as a RuntimeException, a failure from decode or from the
        // Exception constructor. Otherwise execution falls through.
        try {
            new Exception(StringDecoder.decode("XPo$J"));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

        // 22 is the only value that skips the nested call. Because the nested call passes 22, the
        // depth is at most two.
        if (placeholder != 22) {
            buildBuilder(22, -1.6475999f, false, 5950, StringDecoder.decode("ikg$Z_Q"), true, 8336, 6547L, 6373);
        }
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void delegateToLibrary(int value, long mask, boolean flag, String code, double index, boolean isDebug, float limit, long timeout) {
        MatrixPrinter.init();
    }

    /**
     * Logs first. The map comes from StackFactory.createMap, given a literal and a decoded string.
     * MapHelper.putAndAdvance stores a key built by ListFiller.buildKey and returns the next key,
     * and the loop stops once that value reaches 10.
     */
    public void printMapFromLookup(long timeout, long mask, int limit, int code, float riskLevel, float factor, String name) {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        JarException failure = new JarException();
        java.util.ArrayList<String> field = new java.util.ArrayList<String>();

        android.util.Log.d(StringDecoder.decode("Wfw$mml%glC"), StringDecoder.decode("JkI$tcs%mAl&ydX"));
        try {
            new Exception(StringDecoder.decode("AzU$BvJ%zW_&xKc'sH"));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

        java.util.HashMap<String, Integer> lookup = StackFactory.createMap("xFU$vAd%Qad", StringDecoder.decode("hqY$f"));
        for (int key = 0; key < 10; key = MapHelper.putAndAdvance(key, lookup, ListFiller.buildKey("Key", new StringBuilder(), key), key, 1)) {
        }

        // HashMap entries print in hash order, not in insertion order.
        java.util.Iterator<Map.Entry<String, Integer>> iterator = lookup.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Returns a new Date holding the time of the call. The preceding try only turns a decode
     * failure into a RuntimeException.
     */
    public Date createDateOrFail(String text, double value, String code, String token) {
        try {
            new Exception(StringDecoder.decode("DuN$NWn%gpj&HrV"));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
        java.util.Date reference = new Date();
        return reference;
    }

    public void allocateParsers(String label, String code, float size, int count, String tag, long token, double limit) {
        JarException failure = new JarException();
        java.text.SimpleDateFormat first = new java.text.SimpleDateFormat();
        java.text.DecimalFormat second = new java.text.DecimalFormat();
    }

    /**
     * The stack is filled until pushAndAdvance returns 10 or more, then popped, so items print
     * last in first out. The log line follows the printing.
     */
    public void printStackAndLog(double index) {
        java.util.Date reference = new Date();
        java.util.Date creation = new Date();

        java.util.Stack<String> list = new java.util.Stack<String>();
        for (int x = 0; x < 10; x = app.StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, list, x, 1)) {
        }

        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }

        android.util.Log.d(StringDecoder.decode("Xtd$_qG%sMd&K"), StringDecoder.decode("TwW$Mkh%EIW&jDA'Zz"));
    }

    /**
     * Fills and drains a stack the same way as printStackAndLog, then counts attempt up to 70. The
     * result is ListFiller.combine applied to a literal and a decoded string.
     */
    public Object buildLabeledResult(String label, float limit, long factor, double value, long mask, double capacity) {
        java.util.List<String> col = new java.util.ArrayList<String>();

        java.util.Hashtable<String, String> map = new java.util.Hashtable<String, String>();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();

        JarException failure = new JarException();

        java.util.Stack<String> list = new java.util.Stack<String>();
        int attempt = 0;
        for (int x = 0; x < 10; x = app.StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, list, x, 1)) {
        }

        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }

        for (; attempt < 70; attempt++) {
        }
        return ListFiller.combine("gtr$hJ", StringDecoder.decode("g_A$eFu%N_B&WV"));
    }

    /**
     * Logs, then prints the odd-number running sums 1, 4, 9, 16 and 25. It finishes with
     * buildBuilder(9555, ...), whose builder is not kept. Because 9555 is not 22, ListFiller.init
     * runs twice.
     */
    public void printOddSumsAndBuild(int value, String label, String code, int size, long interval, float capacity, float limit) {
        java.util.Date threshold = new Date();

        java.util.Hashtable<String, Integer> map = new java.util.Hashtable<String, Integer>();
        java.util.Hashtable<String, String> xxxtemp = new java.util.Hashtable<String, String>();
        JarException failure = new JarException();
        android.util.Log.d(StringDecoder.decode("irS$KEC%HEb&JCm'H"), StringDecoder.decode("kwY$PgY%umd"));

        int total = 0;
        for (int i = 1; i <= 10 + (0 * 0); i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        buildBuilder(9555, 7.5382347f, false, 3806, StringDecoder.decode("DOQ$SO"), true, 9065, 5504L, 3528);
    }

    /**
     * Returns a new, empty Properties with no defaults.
     */
    public Properties createProperties(int value, int limit, int count, long timeout) {
        java.util.Date start = new Date();
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();

        java.util.jar.Manifest manifest = new Manifest();
        JarException failure = new JarException();

        java.util.Properties element = null;
        element = new Properties();
        return element;
    }

    /**
     * new String() makes a distinct empty instance on every call.
     */
    public String createEmptyString(long timeout) {
        JarException failure = new JarException();

        String temp = new String();
        return temp;
    }

    /**
     * Only MapHelper.init is called.
     */
    public void triggerMapHelperInit(int attempt) {
        MapHelper.init();
    }

    /**
     * Items added through ListFiller.addAndAdvance print in insertion order. The method then calls
     * buildBuilder(5780, ...), which runs ListFiller.init twice.
     */
    public void runListAndBuild(double capacity, float level, double limit) {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        for (int x = 0; x < 10; x = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), x, list, x, 1)) {
        }

        java.util.Iterator<?> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        buildBuilder(5780, 3.0205188f, true, 3576, StringDecoder.decode("PnZ$i"), false, 6622, 3786L, 8580);
    }

    /**
     * The body is empty.
     */
    private void noOpPrivate(double index, long timeout, double capacity, float value, double limit, String token, float level, float size, double base) {
    }

    public void noOpFlags(float factor, boolean isDebug, boolean flag) {
    }

    public void noOpSummary(double capacity, String token, int limit, boolean isDebug) {
    }

}
