/*
 * Groups routines that print a product table, fill stacks or lists and print them, sum odd
 * numbers, and write Android debug logs with decoded tags, choosing the message by comparing two
 * clock readings. The class holds no fields, so calls share nothing but the helpers' own static
 * state. runMatrixDemo drives drainTwoStacks and triggerMapInit in turn, and logAndBuildMessage
 * calls buildMessage. Stacks are drained with pop, so output comes newest first; lists are walked
 * with an iterator, so output comes in insertion order.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackDrainer {

    /**
     * MatrixPrinter.initialize runs before any cell is printed. The method then drains two stacks,
     * triggers map setup, and logs, in that order.
     */
    public void runMatrixDemo(float somegivenquestion, int number, String stack) {
        MatrixPrinter.initialize();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // drainTwoStacks reads none of these arguments, so only the call itself affects output.
        drainTwoStacks(4686, 7.1363487E0f, 5.9556586E-1f, StringDecoder.decode("sOV$IZz%dhG&R"), -3.3276856E-2f, 1751L);
        triggerMapInit(1679L, 1050L, -6.537935E0f, -2.887840135058617E0, StringDecoder.decode("IVU$U"));
        Log.d(StringDecoder.decode("fmg$mg_%i"), StringDecoder.decode("sa_$vyx%KAG&odc'v"));
    }

    /**
     * Fills and empties the first stack completely before touching the second. Each stack prints
     * in the reverse of its push order because pop returns the newest element.
     */
    private void drainTwoStacks(int day, float d, float mean, String text, float delta, long timeout) {
        HashMap hm = new HashMap();
        HashMap hashmap = new HashMap();
        Stack languages = new Stack();
        Stack s3 = new Stack();
        // pushNext returns the next index
        for (int i = 0; i < 10; ) {
            StringBuilder sb = new StringBuilder();
            // The loop relies on pushNext returning an index that grows toward 10; otherwise it
            // never exits.
            i = StackFiller.pushNext("Str$ing", sb, i, languages, i, 1);
        }
        while (!languages.isEmpty()) {
            System.out.println((String) languages.pop());
        }
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder sb2 = new StringBuilder();
            i2 = StackFiller.pushNext("Str$ing", sb2, i2, s3, i2, 1);
        }
        while (!s3.isEmpty()) {
            System.out.println((String) s3.pop());
        }
    }

    /**
     * Returns a new Thread with no task that has not been started; both arguments are ignored.
     */
    public Thread createHashThread(float mean, float estimate) {
        Hashtable hashtable = new Hashtable();
        Thread t = new Thread();
        return t;
    }

    /**
     * Recursion is at most one level deep: a call with timeout true makes one nested call with
     * false, which does not recurse. MatrixPrinter.reset therefore runs twice for true and once
     * for false.
     */
    public void loopRecursive(boolean timeout, int hours10, double start, int user, int eventType, float hours2) {
        MatrixPrinter.reset();
        if (timeout)
            loopRecursive(false, -92, -1.8681005550962917E0, 9938, 5605, 1.655204E0f);
        int i = 0;
        // Counts to 42, then the next loop counts to 37; both stop because the inner test always
        // holds.
        while (i < 42) {
            int n2 = 43;
            if (i < n2)
                i = i + 1;
        }
        int i2 = 0;
        while (i2 < 37) {
            int n2 = 38;
            if (i2 < n2)
                i2 = i2 + 1;
        }
    }

    public void printOddSum(long stack3, boolean ts) {
        JarException je = new JarException();
        Hashtable ht = new Hashtable();
        Hashtable ht2 = new Hashtable();
        Hashtable ht3 = new Hashtable();
        int count = 0;
        // Adds the odd values 1, 3, 5, 7, 9 and prints the running total after each, giving 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count = count + i;
                System.out.println(count);
            }
        }
    }

    public void logAndBuildMessage(String database, int s, double ts) {
        DecimalFormat formatter = new DecimalFormat();
        JarException jar = new JarException();
        // Later clock reads equal this value within the same millisecond and exceed it afterwards.
        // They fall below it only if the system clock is set back.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("uhs$OMA%hB"), StringDecoder.decode("iYY$jgO%AUj&xm"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("xYB$t"), StringDecoder.decode("CM"));
        else
            Log.d(StringDecoder.decode("UXc$oGB%kAo&KbD'lMR"), StringDecoder.decode("cAa$Air%pHY&e_t'KMZ"));
        // The built message stays in a local and is not returned or logged.
        StringBuilder str = buildMessage();
    }

    public StringBuilder buildMessage() {
        Date d = new Date();
        Manifest m = new Manifest();
        // Composes the pieces with StringFormatter.compose, then wraps the result with toBuilder;
        // the Date and Manifest above do not feed into it.
        return StringFormatter.toBuilder("mRq$R_I", StringFormatter.compose("ktV$HNK%trs&V", StringDecoder.decode("yTS$vwy%EbQ&V"), "Kzo$yM_%JuN&OU"));
    }

    public void logSeveralTimes(float q, String optionA) {
        Hashtable ht = new Hashtable();
        JarException je = new JarException();
        JarException ja = new JarException();
        Date d = new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("rzZ$rIB%oBi&P"), StringDecoder.decode("Jtd$ug"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("RNd$OPN%Mqx"), StringDecoder.decode("DUL$t"));
        else
            Log.d(StringDecoder.decode("QNs$_bN%LZA&Zo"), StringDecoder.decode("wfn$SBx%ogH&I"));
        // A second, independent timing check with its own fresh timestamp, so its branch may
        // differ from the first.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("mAc$eRm%qRT&itF'c"), StringDecoder.decode("qMK$ovc%XIm&jhn"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("QlU$hCp%S"), StringDecoder.decode("EOM$Jox%KMv&wNk'JG"));
        else
            Log.d(StringDecoder.decode("kws$E"), StringDecoder.decode("Qxz$rGF%HEJ&tJT'_a"));
        Log.d(StringDecoder.decode("sjp$QBH%beb&d"), StringDecoder.decode("F_h"));
    }

    public void checkExceptionLoop(boolean jo, String k2, float b2, boolean jo2, int user, int answer, boolean userName2) {
        JarException je = new JarException();
        Manifest m = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m9 = new Manifest();
        Manifest m10 = new Manifest();
        try {
            new Exception(StringDecoder.decode("SBK$_Hw%rZz&fQu'b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i = 0;
        while (i < 20) {
            int n = 21;
            if (i < n)
                i = i + 1;
        }
    }

    /**
     * Counts i to 6, then fills a stack and prints it in pop order; no argument is read.
     */
    public void drainStack(String jo, int hours, long user, boolean b2, int aseconds, long jo2, String s2) {
        int i = 0;
        while (i < 6) {
            int n = 7;
            if (i < n)
                i = i + 1;
        }
        Stack stack = new Stack();
        // pushNext returns the next index
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder sb = new StringBuilder();
            i2 = StackFiller.pushNext("Str$ing", sb, i2, stack, i2, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Counts to 43, then fills a list and prints it from first added to last.
     */
    public void printWithList(double answer, long question, long quotien, long ts, double delta, String a, double hours, long score) {
        int i = 0;
        while (i < 43) {
            int n = 44;
            if (i < n)
                i = i + 1;
        }
        ArrayList list = new ArrayList();
        // addNext returns the next index
        for (int i2 = 0; i2 < 10; ) {
            StringBuilder sb = new StringBuilder();
            i2 = ListFiller.addNext("Str$ing", sb, i2, list, i2, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Empty body; the argument is discarded.
     */
    public void noOpLong(final long value) {
    }

    public void noOpLongAlt(final long estimate) {
    }

    /**
     * Only calls MapHelper.initialize, with all arguments ignored; runMatrixDemo calls this after
     * draining its stacks.
     */
    public void triggerMapInit(long stack, long d2, float answer, double slope, String stack3) {
        MapHelper.initialize();
    }

    public void initListHelper(float somegivenquestion, String s) {
        // ListFiller.initialize runs before the two try blocks.
        ListFiller.initialize();
        try {
            new Exception(StringDecoder.decode("P_d$v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("kXc$aWS%xcr&Alc'GEh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
