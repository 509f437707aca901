/*
 * Helper routines that allocate temporary collections, dates and formats, write a few Android
 * debug log lines, and print the contents of a stack filled by StackLoopHelper. The class holds no
 * fields, so no state carries from one call to the next. The value-returning methods give back a
 * current Date, an empty StringBuilder or a default SimpleDateFormat, none of which depends on the
 * arguments passed. Several methods end in a try block that builds an exception without throwing
 * it and so return normally.
 */
package chat.beltevik.videocall.diagnostics;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class ProbeHelper {

    private void prepareError(long start, double ratio, float scale, int count, double limit, String label, float weight) {
        Date date = new Date();
        // The exception is only constructed, so the method returns normally. The catch wraps any
        // failure from building it in a RuntimeException.
        try {
            Exception localEx = new Exception(AppUtils.stripNoiseChars("YjQ$rcP"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmUpDates(double ratio, String label, boolean enabled, String tag, float scale, double limit, boolean strict) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();

        Date date2 = new Date();

        Date date3 = new Date();

        Date date4 = new Date();

    }

    public void dumpStackAndFail(double ratio, double limit, String first, String second, String third, int count) {
        List list = new ArrayList();
        List arrayList = new ArrayList();
        List list1 = new ArrayList();
        List list2 = new ArrayList();
        List list3 = new ArrayList();
        List list4 = new ArrayList();
        // This log line comes before any stack output, so in a combined trace it marks the start
        // of this method's output.
        Log.d(AppUtils.stripNoiseChars("nju$M"), AppUtils.stripNoiseChars("dVU$WT"));
        Stack stack = new Stack();
        // advanceStep returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.advanceStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops print the stack's contents in last-in, first-out order. Each element must be a
        // String or the cast throws.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Reached only after the stack has been fully drained. The return inside the try exits
        // normally because the exception is never thrown.
        try {
            Exception localEx = new Exception(AppUtils.stripNoiseChars("K_z$mlq%zs"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void allocateCollections(int count, float scale, double ratio, long delay, float weight, double limit) {
        Map hashMap = new HashMap();
        List arrayList = new ArrayList();
        DateFormat simpleDate = new SimpleDateFormat();

    }

    public void idleWithFlags(boolean enabled, boolean strict, double ratio, double limit, String label) {
    }

    public void idleWithFlag(boolean enabled, String label) {
    }

    public void logSequence(boolean enabled, long start, float scale, long delay, String label, boolean strict, float weight) {
        JarException exception = new JarException();
        JarException exception2 = new JarException();
        Date date = new Date();
        int i = 0;
        // The empty loop only counts i to 40 before the single log call.
        for (i = 0; i < 40; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("KKs"), AppUtils.stripNoiseChars("ocM$Q"));

    }

    public void allocateLists(long start, long end, double ratio, double limit, float scale, double offset, long delay, boolean enabled, float weight) {
        List arrayList1 = new ArrayList();
        List arrayList2 = new ArrayList();
        JarException exception = new JarException();

    }

    public void allocateHashtables(String name, int count, float scale, int size, String label, double ratio, String tag, long delay, String key) {
        JarException exception = new JarException();
        Map table1 = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = (Map) new Hashtable();

    }

    public void logDate(String first, String second, String third, String fourth) {
        Date date = new Date();

        Log.d(AppUtils.stripNoiseChars("OMC$s"), AppUtils.stripNoiseChars("WGn$Jdk%VKB&LGX'Y"));

    }

    public void allocateTables(String name, int count, boolean useCache, boolean verbose, float scale, int size, boolean strict, boolean fast) {
        Hashtable table = new Hashtable();
        Map map1 = new HashMap();
        Map map2 = new HashMap();
        Map map3 = new HashMap();
        Map map4 = new HashMap();
        try {
            Exception localEx = new Exception(AppUtils.stripNoiseChars("SdB$QPY%v"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate(long start, boolean enabled, int count, int size, float scale, int level, long delay, String label, boolean strict) {
        List arrayList = new ArrayList();

        Date date = new Date();

        Hashtable hashtable = new Hashtable();

        Date date2 = new Date();

        // Returns the later of the two Dates, so its time is the moment of that second
        // construction rather than the method's entry.
        return date2;
    }

    public StringBuilder newBuilder(String first, String second, String third, int count, double ratio, int size) {
        // A new, empty builder is returned each call, so callers never share one.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public SimpleDateFormat createFormatter(float scale, boolean enabled, int count, String pattern, String locale, boolean lenient, String zone, long start, long end) {
        Format format0 = new DecimalFormat();
        Format format1 = new DecimalFormat();
        Format format2 = new DecimalFormat();
        Format format3 = new DecimalFormat();
        Format format4 = new DecimalFormat();
        Format format5 = new DecimalFormat();
        Format format6 = new DecimalFormat();
        Format format7 = new DecimalFormat();

        Map hashMap = new HashMap();

        Exception localEx = new JarException();

        DateFormat simpleDate = new SimpleDateFormat();

        Map table = new Hashtable();

        int i = 0;
        // Empty 88-step counting loop with no effect on the result.
        for (i = 0; i < 88; i++) {
        }

        // Built with the default constructor, so the pattern, locale, lenient and zone arguments
        // are not applied to the returned formatter.
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }
}
