/*
 * Writes diagnostic output to the Android log and to standard output, with log tags and messages
 * produced at run time by StringDecoder and, in one place, MatrixPrinter. The class holds no
 * fields, so no state carries between calls and the methods can run in any order. Some methods
 * chain: runConfigDemo calls printOddIndices, which calls createStackProperties, so one call
 * prints odd numbers and then a drained stack. Others only hand off to static helpers such as
 * StringFormatter and MapHelper, or wrap a failure in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class DebugTrace {

    /**
     * Logs once on each call, and neither argument is read.
     */
    private void logSessionStart(long timestamp, boolean flag) {
        Log.d(MatrixPrinter.tag("ErI$emv%ddm"), StringDecoder.decode("xsA$R"));
    }

    private void logTimeComparison(double value) {
        ArrayList dateList = new ArrayList();
        SimpleDateFormat dateFormatNow = new SimpleDateFormat();
        SimpleDateFormat dateFormatFuture = new SimpleDateFormat();
        long sysTime = System.currentTimeMillis();
        // The clock is read again after sysTime is captured. The first branch runs only if the
        // system clock moves backwards between the two reads, the second when both reads fall in
        // the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < sysTime) {
            Log.d(StringDecoder.decode("Xrh$mDl%sgr"), StringDecoder.decode("Abm$opb%wJE"));
        } else if (System.currentTimeMillis() == sysTime) {
            Log.d(StringDecoder.decode("HYC$PId%Li"), StringDecoder.decode("Plb$_OZ%_JV&p"));
        } else {
            Log.d(StringDecoder.decode("GRM$TLS%grz"), StringDecoder.decode("bfe$RPV%DCR&_vk"));
        }
    }

    public void raiseWrapped(long timestamp, boolean flag) {
        JarException jarException1 = new JarException();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Log.d(StringDecoder.decode("ISV$qF"), StringDecoder.decode("gPp$Yne%ZDn&pWP'x"));
        // A runtime exception from StringDecoder while building the message is caught here and
        // rethrown wrapped in a RuntimeException; otherwise the method returns normally.
        try {
            // the exception is only created, never thrown
            Exception ex = new Exception(StringDecoder.decode("Vvk$MSa%ihl&P_C'KV"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void initManifestBuffers(String inputFile) {
        Manifest mf1 = new Manifest();
        Manifest mf2 = new Manifest();
        Manifest mf3 = new Manifest();
        Manifest mf4 = new Manifest();
        Manifest mf5 = new Manifest();
        Manifest mf6 = new Manifest();
        Manifest mf7 = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
    }

    public void printOddIndices(boolean flag, long timestamp, float scale, int count, String text, boolean enabled, String label, float ratio, boolean visible) {
        ListFiller.prepare();
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        // Only values with a nonzero remainder mod 2 pass, so 1, 3 and 5 print on separate lines.
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // The Properties returned here is discarded, so this call matters only for the stack
        // contents it prints.
        createStackProperties(-0.6665384558210862, 6362, StringFormatter.format("JYH$f", StringDecoder.decode("dqp$f_B"), "diF$ZV"), false, -4.75440031586534, true, false, 1325);
    }

    public void releaseHelper(int count, long timestamp, int limit, boolean flag, boolean enabled, double ratio, boolean verbose, float scale) {
        // Only delegates to StringFormatter.init, and none of the arguments are read.
        StringFormatter.init();
    }

    public void drainStackLogs(long timestamp) {
        Manifest mf1 = new Manifest();
        Manifest mf2 = new Manifest();
        Stack stack1 = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack1, i, 1)) {
        }
        // A Stack is last-in first-out, so entries print in reverse push order. The cast fails
        // with ClassCastException if the helper pushed a non-String.
        while (!stack1.isEmpty()) {
            Object element = stack1.pop();
            String str = (String) element;
            System.out.println(str);
        }
        // A second, fresh stack repeats the fill and drain, so the same output prints twice before
        // the log line.
        Stack stack2 = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack2, i, 1)) {
        }
        while (!stack2.isEmpty()) {
            Object element = stack2.pop();
            String str = (String) element;
            System.out.println(str);
        }
        Log.d(StringDecoder.decode("xVr"), StringDecoder.decode("Hy"));
    }

    /**
     * Prints the strings the helper pushes, last first, and returns a new empty Properties on
     * every call; none of the arguments are read.
     */
    public Properties createStackProperties(double ratio, int count, String text, boolean flag, double offset, boolean flag2, boolean flag3, int value) {
        new Hashtable();
        new JarException();
        Hashtable hashtable = new Hashtable();
        Stack stack = new Stack();
        // The loop ends only once the helper returns an index of 10 or more. A helper that
        // returned its input unchanged would keep it running.
        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            Object element = stack.pop();
            String str = (String) element;
            System.out.println(str);
        }
        return new Properties();
    }

    public void logLoopBuffers(String text, float scale, double ratio, boolean flag, int count) {
        SimpleDateFormat sdFormat = new SimpleDateFormat();
        ArrayList sbList = new ArrayList();
        ArrayList sbListCopy = new ArrayList();
        HashMap map = new HashMap();
        for (int index = 0; index < 73; index++) {
        }
        Log.d(StringDecoder.decode("AZh$DGP%pJb"), StringDecoder.decode("lg_$npN%D"));
    }

    public void rethrowAsRuntime(double newValue, String oldValue) {
        // The release runs before the try, so it happens even when decoding the message fails.
        StringFormatter.release();
        try {
            Exception ex = new Exception(StringDecoder.decode("IrL$_yY%Qxf"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void rethrowAfterInit(boolean flag, double ratio, String newVal, boolean enabled, double width, double height, boolean visible, String oldVal, int actionCode) {
        // MapHelper.reset runs first, whatever happens in the try below.
        MapHelper.reset();
        try {
            Exception ex = new Exception(StringDecoder.decode("hIH$hNJ%zc"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void logHashtableBuffers(int first, int second, double ratio) {
        Hashtable hDest = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(StringDecoder.decode("Rbz$M"), StringDecoder.decode("cpW$xIK%kzY&K_C'UOz"));
    }

    public void runConfigDemo(String availability, String localFlag, float fadeT, String tagValue, boolean fadeOut, float volume) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        HashMap assignM = new HashMap();
        HashMap assignN = new HashMap();
        HashMap assignO = new HashMap();
        HashMap assignP = new HashMap();
        HashMap assignQ = new HashMap();
        HashMap assignR = new HashMap();
        HashMap assignS = new HashMap();
        HashMap assignT = new HashMap();
        HashMap assignU = new HashMap();
        // Arguments are evaluated left to right, so the format and decode calls run before
        // printOddIndices prints anything.
        printOddIndices(true, 7348L, 6.0064125f, 4703, StringFormatter.format("qBx$TFn%neB&QF", StringDecoder.decode("Ewn"), "UGs$eAE%SWt&f"), false, StringDecoder.decode("Frh$SYY"), 6.0028334f, true);
    }

    public void allocateHashMap(double ratio, float scale, boolean fade, float volume, double offset, int count, float extra, boolean cont) {
        HashMap hashMap1 = new HashMap();
    }

    public Date newDateStamp(String msg, double durationSec, double volume, boolean skipFade, String tagToUse, long messageTimeMs, int speedLevel, boolean inForeground) {
        // Each call yields a new Date holding the current time, and the arguments are not read.
        Date result = new Date();
        return result;
    }
}
