/*
 * Logs timing and labelled messages through android.util.Log and prints a drained stack and
 * running sums of odd numbers to standard output. Three methods read the clock twice and log one
 * of three decoded messages, chosen by how the readings compare. Other methods build a log tag
 * through StringFormatter, or return a format from StackFiller, a fresh Date or a new Thread.
 * runWithManifests hands control to callLabel with a decoded label, and no other member calls
 * another. The class has no fields, so calls share no state and need no particular order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {
    public void logSimple(long stamp, String label) {
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        for (int i = 0; i < 67; i++) {
        }
    }

    public void drainStack(boolean flag, float scale, int count, boolean enabled) {
        new Hashtable();
        new JarException();
        Stack stack = new Stack();
        // The stack is handed to StackFiller.fill, whose return value becomes the next index, so
        // that call decides both what is pushed and how many times the loop runs.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // pop removes items last-in-first-out, so they print in reverse order of insertion and the
        // stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void runWithManifests(long stamp, double ratio, int count, long start, float scale, boolean flag, String label, float offset) {
        new JarException();
        new Manifest();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        new DecimalFormat();
        callLabel(StringDecoder.decode("Skr$xvi%aPt"), true, 4897, 2249, true, 1.251204485263488d);
    }

    public void callLabel(String label, boolean flag, int count, int width, boolean enabled, double ratio) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList();
        new DecimalFormat();
        for (int i = 0; i < 72; i++) {
        }
    }

    public Date timeNow(double ratio, long stamp, float scale) {
        new Date();
        new SimpleDateFormat();
        // The clock is read twice. The first branch runs only if the clock moves backward, the
        // second only if both readings land in the same millisecond, and the third otherwise.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("jVX$sAj%lfy&L_U"), StringDecoder.decode("WGB$EK"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("mVN$RuH%qMk"), StringDecoder.decode("KTr$ErQ%CDZ"));
        } else {
            Log.d(StringDecoder.decode("knv$kpJ%to"), StringDecoder.decode("JaO"));
        }
        // The Date returned is created after the logging, so it is a little later than the Date
        // made on entry.
        return new Date();
    }

    public void allocateHashes(double ratio, boolean flag, int count, float scale, long stamp, int width, int height, boolean enabled) {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
    }

    public void logFormatted(String label) {
        new ArrayList();
        new JarException();
        // The tag is built by StringFormatter.format from a literal pattern, a decoded string and
        // a second literal, while the message comes straight from StringDecoder.
        Log.d(StringFormatter.format("OZE$kcG%A", StringDecoder.decode("BE_$HUn"), "qzG$gYe%aoI&FBa'uTr"), StringDecoder.decode("EEI$XbJ"));
    }

    public void logStartEnd(float scale, String label, long stamp, float scale2, double ratio, float offset) {
        new HashMap();
        new DecimalFormat();
        new Manifest();
        // This uses the same backward, equal or later comparison of two clock readings, each case
        // with its own decoded log pair.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("rLL$_nW%XTX&PnI'yOK"), StringDecoder.decode("TcW$La_%IJ"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("S_g$nhW%t"), StringDecoder.decode("THD"));
        } else {
            Log.d(StringDecoder.decode("NQK$Zua%MEl"), StringDecoder.decode("LMY$Ccv%Rig"));
        }
    }

    public void logShort(double ratio, long stamp) {
        new HashMap();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("j_N$Xc"), StringDecoder.decode("rO"));
    }

    public SimpleDateFormat buildFormat() {
        new JarException();
        new Manifest();
        new DecimalFormat();
        new HashMap();
        // The returned format comes from StackFiller.build, not from the SimpleDateFormat
        // constructor, so its pattern depends on that call and the two strings passed to it.
        return StackFiller.build("JIm$gsp%sj", StringDecoder.decode("ncs$skm"));
    }

    public Thread makeThread(int a, int b, String c, String d, float e) {
        new DecimalFormat();
        int s = 0;
        // Only odd i are added to s before the thread is made, so the totals printed are 1, 4, 9,
        // 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
        // The Thread is created without a Runnable and is not started. The caller must call start,
        // and the thread's run then returns at once because it has no target.
        return new Thread();
    }

    public void logTwoParts(double ratio, int count, float scale, String label, String label2, boolean flag, long stamp, int width) {
        // The first message is always logged. The second is logged only if the try block completes
        // without the RuntimeException escaping.
        Log.d(StringDecoder.decode("dTX$aYS"), StringDecoder.decode("Gdx$nA_%r"));
        try {
            new Exception(StringDecoder.decode("bI_$BQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Ijz$KMK%hfS&z"), StringDecoder.decode("hVJ$fAs%BZH&_Ws"));
    }

    public void noopA(float scale) {
    }

    public void noopB(float scale, String label, long stamp, boolean flag, long start, double ratio, double offset, boolean enabled, double offset2) {
    }

    public void allocateSimple(int count, long start, long end, long stamp, String label, int width, int height) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
}
