/*
 * Logging and printing routines in a class with no fields, so each method stands alone and can be
 * called in any order on any instance. Public methods fill stacks and lists through StackFiller
 * and ListFiller and print them to standard output, write debug log lines whose tags and texts
 * pass through StringDecoder.decode, or hand off to MatrixPrinter.run and ExternalTask.run. The
 * two private date-log methods are reached through logElapsedWithDate and runAltDateLog, each
 * called with fixed values.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import tasks.ExternalTask;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingDemoHelper {
    /**
     * Writes one debug log line, then runs an empty 68-step loop; called from logElapsedWithDate.
     */
    private void logDateSkip(double ratio, String label, String tag) {
        new Date();
        new SimpleDateFormat();
        new JarException();

        Log.d(StringDecoder.decode("YUF$Wsx%qli&EEb'Y"), StringDecoder.decode("PsE$qHu"));
        for (int i = 0; i < 68; i++) {
        }
    }

    private void logDateSkipAlt(double ratio, String label, double scale) {
        new Date();
        new JarException();

        Log.d(StringDecoder.decode("JvF$ZM"), StringDecoder.decode("wgj$rTc%ZMi&ZAh'pKm"));
        for (int i = 0; i < 56; i++) {
        }
    }

    private StringBuilder buildLabelText(String label, double ratio, int count) {
        new Hashtable();
        new JarException();

        try {
            // Only constructed, not thrown, so the catch does not run and the method goes on to
            // build its result.
            new Exception(StringDecoder.decode("Pqg$IkL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The builder comes from StringFormatter.build; none of the parameters are passed to it.
        return StringFormatter.build("g_q$ua_%DMm&eAY'yT", StringDecoder.decode("iZY$Abq%VVH"));
    }

    public void printListEntries(long timestamp, float factor, boolean enabled, long duration, String title, String subtitle, float alpha, int count, String label) {
        new ArrayList();
        new HashMap();

        Log.d(StringDecoder.decode("OsY$SWN%Hhf"), StringDecoder.decode("mWv$o"));
        for (int i = 0; i < 68; i++) {
        }
        ArrayList list = new ArrayList();
        // the helper adds a numbered entry and yields the next index
        for (int k = 0; k < 10; k = ListFiller.addNumbered("Str$ing", new StringBuilder(), k, list, k, 1)) {
        }
        // The list is iterated in insertion order, so entries print in the order the helper added
        // them.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void invokeHelper(String label) {
        // Hands off to MatrixPrinter.run; the label is not passed on.
        MatrixPrinter.run();
    }

    public void allocateCollections(double ratio) {
        new Manifest();
        new Manifest();
        new JarException();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Manifest();
        try {
            new Exception(StringDecoder.decode("Eby$DqT%e"));
            // The return inside try ends the method normally; the catch would wrap any exception
            // as an unchecked RuntimeException, so the method declares no checked exception.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createMapsAndFormat(double ratio, boolean enabled, String label, int count) {
        new HashMap();
        new SimpleDateFormat();
        new HashMap();
    }

    public void drainStackAndLog() {
        new Hashtable();

        new Date();

        Stack stack = new Stack();
        // the helper pushes a numbered entry and yields the next index
        for (int k = 0; k < 10; k = StackFiller.pushNumbered("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }
        // Pops until the stack is empty, so entries print last-pushed first, all before the log
        // line.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decode("fLU$ztX%YjA&o"), StringDecoder.decode("CvO$acQ%ORG&ITt'd"));
        for (int i = 0; i < 17; i++) {
        }
    }

    public void drainStackPrint() {
        try {
            new Exception(StringDecoder.decode("YgN$JnN%LyZ&Bwy'rV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        for (int k = 0; k < 10; k = StackFiller.pushNumbered("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }
        // Same reverse-order drain as in drainStackAndLog, without a log line afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logElapsedWithDate(double ratio, double scale, long timestamp, float factor, float alpha, long duration, double weight) {
        // Runs the private date log first, with fixed values rather than this method's parameters.
        logDateSkip(0.3112085783504194, ListFiller.decodeText("FrN"), StringDecoder.decode("WVG"));
        // The reference time comes from StackFiller.resolveTime; comparing it with the current
        // clock picks one of three log lines, for before, equal to or after that instant.
        long time = StackFiller.resolveTime("fJG$eNO%dIa&FjZ", StringDecoder.decode("nyX$SEX%CxB&iXY"));

        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("zZ"), StringDecoder.decode("AuU$JIx%l"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("VZI$MJ"), StringDecoder.decode("pym$bgI%Q"));
        else
            Log.d(StringDecoder.decode("RVU$L"), StringDecoder.decode("dHz$FZJ"));
        // Written after the comparison, whichever branch ran.
        Log.d(StringDecoder.decode("OPa$XZl%EQg&r_U"), StringDecoder.decode("GZM"));
    }

    public void invokeExternalTask(String label, float factor, double ratio, int count, float alpha, int size) {
        // Hands off to ExternalTask.run; none of the arguments is passed on.
        ExternalTask.run();
    }

    public void runAltDateLog(double ratio) {
        // Runs the other private date log with fixed values, not this method's argument.
        logDateSkipAlt(0.46708437072825204, StackFiller.decodeText("jiI$mAj%Pei"), -1.867799652049435);
    }

    public void logCollectionsInit(double ratio, String label, boolean enabled) {
        new Date();
        new Hashtable();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();

        Log.d(StringDecoder.decode("eZb$GUp%AKc&rju'RKz"), StringDecoder.decode("Mbu$JZ"));
    }

    public void logStaticMessage(int count, String title, int offset, String subtitle, long timestamp, long duration) {
        Log.d(StringDecoder.decode("agg$agX%Uol&BcO'DML"), StringDecoder.decode("JF"));
    }

    public void doNothing(long timestamp) {
    }
}
