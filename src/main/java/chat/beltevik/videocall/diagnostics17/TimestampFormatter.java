/*
 * Standalone routines that print small computed sequences and collection contents to standard
 * output and emit fixed messages to the Android debug log. They also return fresh formatting or
 * value objects. Map and list contents come from helper calls, and those helpers' return values
 * decide when each fill loop stops. The only call between methods is dumpStackAndMap, which prints
 * a stack and then runs dumpMapEntries with fixed arguments. With no fields, the methods share no
 * state.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class  TimestampFormatter {

    private SimpleDateFormat sumOddAndCreateFormat(boolean first, boolean second, int required, boolean third, int chunk) {
        int step = 1;
        int sum = 0;
        // Only odd steps are added, and the running total is printed after each one: 1, 4, 9, 16,
        // 25. Five lines print before a default-pattern SimpleDateFormat is returned.
        while (step <= 10) {
            if (step % 2 != 0) {
                sum += step;
                PrintStream out = System.out;
                out.println(sum);
            }
            step++;
        }
        return new SimpleDateFormat();
    }

    public void logFixedMessage(String hashMapStructure, int structureBytes, String structureText) {
        Log.d(StringDecoder.decode("FqT$dHJ%_Gb&WZf"), StringDecoder.decode("pi_$lkk%iSB&Ftc'hk"));
    }

    public void logAfterException() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        new SimpleDateFormat();
        try {
            // Constructing the Exception does not throw it; the catch wraps only a failure raised
            // while decoding or constructing.
            new Exception(StringDecoder.decode("ufQ$w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("PjL$ln"), StringDecoder.decode("hdY$aVy%FY"));
    }

    public Object dumpMapEntries(double first, boolean flag, long time, double second, String text, int count, double third, String alarm, String label) {
        new DecimalFormat();
        new Hashtable();
        new SimpleDateFormat();
        Object result;
        HashMap<String, Integer> map = new HashMap();
        // MapHelper.putNext receives the map, a key built by ListFiller.buildKey from "Key" and
        // the index, and the index itself, and its return value becomes the next index. Filling
        // stops once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
            
        }
        // HashMap iteration order is unspecified, so entries print in no guaranteed order. Each
        // line is the entry's key=value text.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            PrintStream out = System.out;
            out.println(iterator.next());
        }
        result = new Object();
        return result;
    }

    public void runResetLoop(double first, float value, double second, String text, long time, int count, String label) {
        MatrixPrinter.reset();
        for (int counter = 0; counter < 33; counter++) {
            
        }
    }

    public void allocateCollections() {
        new HashMap();
        new Hashtable();
        new DecimalFormat();
    }

    public void dumpStackAndMap(int count, long time, boolean first, boolean second) {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        Stack<String> stack = new Stack();
        // The loop step is pushNext's return value, so the number of pushes depends on that
        // helper. The drain that follows prints in last-in, first-out order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // Running dumpMapEntries after the stack drain makes the map dump follow the stack output.
        // Its returned Object is discarded.
        dumpMapEntries(0.9719204801978143d, false, 6338L, 0.8860600569943426d, StringDecoder.decode("iyV"), 2980, -0.7243975257270479d, StringDecoder.decode("OXN$kg"), StringDecoder.decode("elL$Mmq%cwm"));
    }

    public void logFixedPair(long startTime, String text, int count, float value, double amount, boolean flag, long endTime) {
        Log.d(StringDecoder.decode("vhw$IjI%ar"), StringDecoder.decode("lAx$I"));
    }

    public SimpleDateFormat logTimeAndCreateFormat(double first, double second, boolean flag, double version, float scale) {
        new ArrayList();
        new JarException();
        // The reference time comes from StackFiller.resolveTime rather than the clock, so the
        // branch depends on that value. A value later than now takes the first branch, an equal
        // millisecond takes the second, and anything earlier takes the third.
        long referenceTime = StackFiller.resolveTime("EwH$bkz%gig&b_l", StringDecoder.decode("Ygt$Rhk%fWJ&R"));
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("krP$rHV%yT"), StringDecoder.decode("TFr$iVU%Jbq&PIu'gM"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("iP"), StringDecoder.decode("ptg$nxS%fO_&Rmf'l"));
        } else {
            Log.d(StringDecoder.decode("Jnj$sOj%XAR"), StringDecoder.decode("oyk$TSJ%rCn"));
        }
        return new SimpleDateFormat();
    }

    public Date createDateValue(long startTime, String text, long endTime, double minVersion, String versionName, float versionFix, int maxVersion, double maxVersionValue, float newValue) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        return new Date();
    }

    public void sumUntilLimit(float value, double amount, int count, float ratio, double otherAmount, long time) {
        new Hashtable();
        new DecimalFormat();
        new HashMap();
        int sum = 0;
        // The running sum goes 1, 3, 6 and the loop breaks at 6 because it first reaches at least
        // 5, so 6 is printed.
        for (int step = 1; step <= 10; step++) {
            sum += step;
            if (sum >= 5) {
                break;
            }
        }
        PrintStream out = System.out;
        out.println(sum);
        for (int counter = 0; counter < 62; counter++) {
            
        }
    }

    public void dumpListItems(String alarm, long time, int first, String text, int second, double amount, int count) {
        ArrayList<String> list = new ArrayList();
        // ListFiller.addNext returns the next index, so the loop runs until that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            
        }
        // ArrayList iterates in insertion order, so items print in the order the helper added
        // them.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrintStream out = System.out;
            out.println(iterator.next());
        }
    }

    public Thread createThread(double distToGoal, long speed, double theta, double otherTheta, String heading, int doppler, float lookAheadTime) {
        // The thread has no Runnable and is not started; if a caller starts it, its run method
        // returns at once because it has no target.
        Thread thread = new Thread();
        return thread;
    }

    public void emptyHookFloat(float dopplerAngle, double angularVelocity, String concatenatedText) {
    }

    public void allocateDate(String a, String b, String c) {
        new Date();
    }
}
