/*
 * Small helpers that print odd running sums and map and stack contents, log the result of a clock
 * comparison, and create SimpleDateFormat, Date and Thread objects. With no fields, methods share
 * nothing and may be called in any order. Work beyond a local loop is passed to StackFiller,
 * StringFormatter, ListFiller or MapHelper; parseDate and runTask hand off entirely to those
 * helpers.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class TimeHelper {
    public void logTimeAndSum(boolean flag, double d, long dur, String str, long dur2, float f) {
        ArrayList list = new ArrayList();
        // Prints the running odd sums 1, 4, 9, 16, 25 before the clock comparison.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The less-than branch runs only if the clock steps backwards between reads, the equal
        // branch when both reads land in the same millisecond, and otherwise the final branch
        // logs.
        long dur3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < dur3) {
            Log.d(StringDecoder.decode("mPo$Aor%XxA&udK'p"), StringDecoder.decode("tGf$GCz%PW"));
        } else if (System.currentTimeMillis() == dur3) {
            Log.d(StringDecoder.decode("QrB$d"), StringDecoder.decode("c_o"));
        } else {
            Log.d(StringDecoder.decode("Fkc$UlM%Pkw&_Ix'kVo"), StringDecoder.decode("PMp$nbY%jyJ&Gxt'C"));
        }
    }

    public void runTask() {
        // Delegates entirely to StackFiller.runTask without passing anything.
        StackFiller.runTask();
    }

    public Date parseDate(String str, String str2, double d, long dur, long dur2, int count, String str3, String str4, float f) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        // The returned Date comes from StringFormatter.parseDate with fixed strings. The two
        // formatters above are not consulted.
        return StringFormatter.parseDate("n_g$jAv%nLd&u", StringFormatter.join("Krr$wpP%kks&ONf'EoO", StringDecoder.decode("eBg$Ht"), "utl$clY%QcZ"));
    }

    public void checkException(double d, boolean flag, int count, int count2, String str) {
        Hashtable ht = new Hashtable();
        // Only constructs the exception, so the method returns unless decoding throws, and that
        // cause is rethrown wrapped in RuntimeException.
        try {
            new Exception(StringDecoder.decode("NSs$_YM%zIR"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread newThread(float f, long dur, double d, long dur2, float f2, long dur3, long dur4, float f3) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Returns an unstarted Thread with no Runnable; starting it runs the empty default run
        // method and the thread ends at once.
        return new Thread();
    }

    public void initCollections(String str, long dur, int count, int count2, long dur2, String str2, String str3, boolean flag) {
        ArrayList list = new ArrayList();
        Hashtable ht = new Hashtable();
        ArrayList list2 = new ArrayList();
        JarException e = new JarException();
    }

    public void noOp(boolean flag, double d, double d2, double d3, float f, double d4) {
    }

    public void logLabel() {
        // The tag comes from ListFiller.label; the message comes from StringDecoder.
        Log.d(ListFiller.label("wEc$bP"), StringDecoder.decode("pzC$Tmt%ymW&TmX"));
    }

    public void printMapAndStack(String str, boolean flag, int count, String str2) {
        HashMap map = new HashMap();
        // fill puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.fill(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap entries print in hash order, not in the order of the indices that filled them.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Stack st = new Stack();
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, st, i2, 1)) {
        }
        // The stack then prints its strings last-pushed first, after all the map entries.
        while (!st.isEmpty()) {
            System.out.println((String) st.pop());
        }
    }

    public SimpleDateFormat createFormat(int count, String str, float f) {
        // Returns a new default-pattern formatter on every call, so separate callers never share
        // one SimpleDateFormat instance.
        return new SimpleDateFormat();
    }

    private void touchDate(boolean flag, long dur, int count, String str, long dur2) {
        new Date();
    }

    public SimpleDateFormat createFormatter(int count) {
        return new SimpleDateFormat();
    }

    public void printOddAndLoop(float f, double d, boolean flag) {
        HashMap map = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // After one debug line, the running odd sums 1, 4, 9, 16, 25 are printed twice with
        // separate accumulators.
        Log.d(StringDecoder.decode("mzu$clW%CIP&jNb"), StringDecoder.decode("nJb$_bi%D"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int sum2 = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum2 += i2;
                System.out.println(sum2);
            }
        }
    }

    public void placeholder(double d, long dur, double d2, int count, double d3, float f, boolean flag, int count2) {
    }

    public void initList() {
        ArrayList list = new ArrayList();
    }
}
