/*
 * Groups demo routines that fill standard collections through helper calls and print them to
 * standard output, write debug lines through android.util.Log with tags and messages produced by
 * StringDecoder, and build exceptions inside try blocks. The list, map and stack routines share
 * one pattern: a for loop with an empty body whose update expression is a helper call returning
 * the next index, then a pass that prints every element. runDemoSequence is the only method here
 * that calls others of the class, running throwRuntimeFailure and then logAndPrintList before
 * printing its own list. The class has no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

    /**
     * Reads the clock once, compares fresh readings against it to pick one of three debug logs,
     * then fills a list and prints it in order; reached from runDemoSequence.
     */
    private void logAndPrintList(boolean flag, int count, long time, double value, String text, double value2) {

        SimpleDateFormat format = new SimpleDateFormat();

        HashMap<String,String> mapA = new HashMap<String,String>();
        HashMap<String,String> mapB = new HashMap<String,String>();
        ArrayList<String> emptyList = new ArrayList<String>();

        long nowA = System.currentTimeMillis();
        // The first branch fires only if the clock reads earlier than the saved value, as when
        // system time is set back; the second when both reads fall in the same millisecond;
        // otherwise the third. Each test calls currentTimeMillis again, so the two comparisons may
        // see different times.
        if (System.currentTimeMillis() < nowA)
            Log.d(StringDecoder.decode("XjE$fQC%mBc&Ws"), StringDecoder.decode("AgA$UdB%hRn"));
        else if (System.currentTimeMillis() == nowA)
            Log.d(StringDecoder.decode("E_q$LgS%cB_&zGu'S"), StringDecoder.decode("oDN$OPs%Ny_&dxd'WNO"));
        else
            Log.d(StringDecoder.decode("Kt"), StringDecoder.decode("nyl$GVm%iGJ&tiy'NiQ"));

        ArrayList<String> list = new ArrayList<String>();
        // ListFiller.addAndAdvance does all the work and its return value becomes the next i, so
        // the loop ends only once that returned index reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        // Prints each element on its own line in list order.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String s = it.next();
            System.out.println(s);
        }
    }

    /**
     * The Exception is only created, not thrown, so the method normally returns with no effect;
     * the catch runs only if StringDecoder.decode throws, and then rethrows it wrapped as
     * unchecked.
     */
    public void rethrowCheckedException(long time, double value) {
        Date date = new Date();
        try {
            new Exception(StringDecoder.decode("Xci$_kT%mJu&vMp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateCollections(boolean flag, String s, long time, float scale, float scale2) {
        HashMap<String,String> mA = new HashMap<String,String>();
        ArrayList<String> lA = new ArrayList<String>();
        JarException je = new JarException();
        HashMap<String,String> mB = new HashMap<String,String>();
    }

    public void printMapEntries(float scale) {
        HashMap map = new HashMap();

        // ListFiller.buildKey makes a key from "Key" and the current index,
        // MapHelper.putAndAdvance gets it with the map, and its return value is the next index;
        // the loop ends when that reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) { }

        // HashMap iteration follows hashing rather than insertion, so entries may print in any
        // order; each prints through its toString as key=value.
        Iterator entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            System.out.println(entry);
        }
    }

    public void drainStack(String text, boolean flag, int count, boolean flag2, long time, float scale, int count2) {
        Stack<String> s = new Stack<String>();
        // StackFiller.pushAndAdvance returns the next index, as the list helpers do.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, s, i, 1)) { }
        // Popping until empty prints elements last-pushed first, the reverse of push order, and
        // leaves the stack empty.
        while (!s.isEmpty()) {
            String elem = s.pop();
            System.out.println(elem);
        }
    }

    public void logStartup(int x1, int x2, int x3, boolean flag, String msg) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        ArrayList tmp = new ArrayList();

        Log.d(StringDecoder.decode("ezy$MKe%_uH&xO"), StringDecoder.decode("PvU$DgD%GMD&oK"));

        for (int i = 0; i < 28; i++) { }
    }

    public void logDelay(double v, long num, float f, String text) {
        for (int i = 0; i < 6; i++) { }

        Log.d(StringDecoder.decode("lAw$fWL%RWY&FYd"), StringDecoder.decode("Fim$Pau%X"));
    }

    /**
     * The Date is created after all printing, so it marks a time after the list output.
     */
    public Date printStringsReturnDate(String s, long t, double v, long t2, double v2) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String str = it.next();
            System.out.println(str);
        }

        return new Date();
    }

    public void runDemoSequence(int count, String msg, int count2, int count3, String text, boolean flag) {

        Hashtable h1 = new Hashtable();
        JarException je1 = new JarException();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        Hashtable h2 = new Hashtable();

        // Runs first; if throwRuntimeFailure throws, the log and list steps below are skipped and
        // the exception leaves this method.
        throwRuntimeFailure(true, 4344L, 7.1149735F, 1143L, 9618L, StringDecoder.decode("hPN"));

        logAndPrintList(true, 6360, 7851L, 0.0d, StringDecoder.decode("iDK$LIx%_nt"), -1.7292093488067717d);

        // The raw list comes from ListFiller.createList and is extended by the loop below before
        // printing.
        ArrayList list = ListFiller.createList("JNb$AHq%D_z&K", StringDecoder.decode("DUp$hfq%uSm&eST'Zk"));
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast assumes each element is a String; any other element ends the method with
            // ClassCastException.
            String s = (String) it.next();
            System.out.println(s);
        }
    }

    public Properties newPropertiesSet(String s1, String s2, int num, long t, String s3, long t2, String s4, boolean b, float f) {
        ArrayList list = new ArrayList();
        // Returns a new empty Properties on each call.
        return new Properties();
    }

    public void throwRuntimeFailure(boolean flag, long time, float scale, long time2, long time3, String s) {
        HashMap h = new HashMap();
        Manifest m = new Manifest();
        ArrayList list = new ArrayList();
        try {
            // Same pattern as rethrowCheckedException: the Exception is not thrown, so the method
            // returns normally unless decode itself throws.
            new Exception(StringDecoder.decode("RSp$tq"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void allocateHashMaps(int count, int count2, long time, boolean flag, double value) {
        ArrayList list = new ArrayList();
        Manifest mf = new Manifest();

        HashMap m1 = new HashMap();
        HashMap m2 = new HashMap();
        HashMap m3 = new HashMap();
        HashMap m4 = new HashMap();
        HashMap m5 = new HashMap();
        HashMap m6 = new HashMap();
    }

    public void noOpHashtable(long time, String str1, String str2, String str3, boolean flag, int i, boolean flag2) {
        Hashtable h = new Hashtable();
    }

    public void allocateDateFormats(boolean flag, float scale, String text, float scale2, float scale3, long time, int i) {
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
        SimpleDateFormat s3 = new SimpleDateFormat();
        SimpleDateFormat s4 = new SimpleDateFormat();
        SimpleDateFormat s5 = new SimpleDateFormat();
        SimpleDateFormat s6 = new SimpleDateFormat();
        SimpleDateFormat s7 = new SimpleDateFormat();
        SimpleDateFormat s8 = new SimpleDateFormat();
        SimpleDateFormat s9 = new SimpleDateFormat();
    }

    public void noOpEmpty(double d, int i, int i2, int i3,
                          float f, long l, double d2, boolean flag, boolean flag2) {
        // no-op
    }

}
