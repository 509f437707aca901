/*
 * Fills and prints a list, logs how the clock moved, and runs idle counting loops. Other methods
 * build formatter and jar objects, log fixed messages and call the static helpers MapHelper,
 * ListFiller, MatrixPrinter and StackFactory. Calls chain: logAndFail logs and then runs
 * traceAndLog, which ends in idleLoop. logWithMatrix first runs prepareStamp, which calls
 * currentStamp and discards its Date, then logs the clock reading and prints the 3-by-4 grid.
 * pollHolder calls emptyHolder and drops the returned object. No fields are kept, so any state
 * shared across calls lives in those static helpers.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionTracer {

    private void flushPending(float rate, String buffer) {
        // Clears ListFiller's state; the arguments take no part in it.
        ListFiller.clear();
    }

    public void traceAndLog(float latency, String filter, float sessionId) {
        Hashtable index = new Hashtable();
        Date now = new Date();
        Manifest spec = new Manifest();
        Manifest alternate = new Manifest();
        ArrayList dataSet = new ArrayList();
        // fill adds an entry to the list and returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, dataSet, i, 1)) {
        }
        // Prints the filled entries one per line in insertion order.
        Iterator iterator = dataSet.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        long before = System.currentTimeMillis();
        // Each test takes a fresh clock reading: a reading earlier than before selects the first
        // log, the same millisecond selects the second, and a later one selects the third.
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("RzS$Zkb%F"), StringDecoder.decode("dSp$DEa%bxS&q"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("pdR$IEo%uZx&TZB'f"), StringDecoder.decode("I_f$ERW%gvF&tIS'EDC"));
        } else {
            Log.d(StringDecoder.decode("onu"), StringDecoder.decode("pLY$abG%vkv&Gdq'KvD"));
        }
        // Ends with idleLoop, which runs a bounded 87-pass loop and returns.
        idleLoop();
    }

    public void pollHolder(long delay, int window, int batchSize, String tag, String code) {
        // The Object that emptyHolder returns is discarded, so this call has no result for the
        // caller.
        emptyHolder(9010L, StringDecoder.decode("PLB$_MD%niY&n"));
    }

    public void drainTokens(long delay, String tag, String code) {
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        // The stack comes from StackFactory rather than a plain constructor. Popping then prints
        // the pushed entries newest first until the stack is empty.
        Stack cache = StackFactory.create("mop$ZTO%mL", StringDecoder.decode("GYD$dgq"));
        // fill pushes an entry onto the stack and returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, cache, i, 1)) {
        }
        while (!cache.isEmpty()) {
            System.out.println((String) cache.pop());
        }
        // The try only constructs an exception without throwing it, so the method returns normally
        // after the stack is drained.
        try {
            Exception ex = new Exception(StringDecoder.decode("cyx$tyb%zKX&i"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void closeSession(double epoch) {
        // Delegates entirely to MatrixPrinter.flush.
        MatrixPrinter.flush();
    }

    public void countLoops(float result, long limit, double sum, long splitMarker) {
        JarException warning1 = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        JarException warning2 = new JarException();
        int last = 0;
        for (int counter = 0; counter < 76; counter++) {
        }
        // After the empty 76-pass loop, last climbs from 0 to 3 and the method returns with no
        // output.
        while (last < 3) {
            last++;
        }
    }

    public Date currentStamp(boolean limit, String source, boolean available) {
        Hashtable fallbackMap = new Hashtable();
        HashMap refMap = new HashMap();
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException ex = new JarException();
        // Returns a new Date holding the time of this call; nothing built before it reaches the
        // caller.
        return new Date();
    }

    public void logAndFail(String data, long timeout, int number, long window, float io, String identifier, int total) {
        Hashtable map = new Hashtable();
        JarException warning = new JarException();
        // Logs one fixed debug line before running the full traceAndLog pass. The try that follows
        // only constructs an exception, so the method returns normally.
        Log.d(StringDecoder.decode("qpo$Sve%isO&Fcp'Ju"), StringDecoder.decode("rYS$Iuh%car&S"));
        traceAndLog(-4.22288f, StringDecoder.decode("nZs"), -1.559711f);
        try {
            Exception ex = new Exception(StringDecoder.decode("JVp$lPK%NFg&C"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public void logWithMatrix(float level, double baseline, boolean budget, float margin, String mode) {
        // The filter argument comes from MapHelper.lookup. Because prepareStamp runs first, its
        // currentStamp call happens before the clock is read here.
        prepareStamp(-1.3644662f, -3.2149472f, MapHelper.lookup("Gdt$QEy%LRy"), 1.7447181f, 0.0d, 0.9792987650080498d, StringDecoder.decode("efs$qxd%kvP&U"), 2.529613208895521d);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("w_S$KJZ%aTL&hGl"), StringDecoder.decode("whV$dWl%_FB&s"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("jfv$jdB%dlq&JbR'S"), StringDecoder.decode("FvZ$u_i%Adt&VmX'a"));
        } else {
            Log.d(StringDecoder.decode("O_Q$W"), StringDecoder.decode("Ocj$brY%wdu&gpm'x"));
        }
        // Prints the standard grid after the log line: 1 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void prepareStamp(float latency, float ttl, String filter, float sessionId, double epoch, double step, String code, double summary) {
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        Manifest spec1 = new Manifest();
        Manifest spec2 = new Manifest();
        currentStamp(true, StringDecoder.decode("Oea$jxe%ngr&v"), false);
    }

    public void logTag(int iterations) {
        // The log tag comes from MapHelper.lookup rather than StringDecoder, so it depends on what
        // that helper returns at call time.
        Log.d(MapHelper.lookup("zJz$Jsb%faI&S"), StringDecoder.decode("quy"));
    }

    public Object emptyHolder(long interval, String description) {
        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat scheduler = new SimpleDateFormat();
        HashMap map = new HashMap();
        return new Object();
    }

    public void syncHelper() {
        // Syncs MapHelper first; the empty 72-pass loop after it adds no effect visible in this
        // code.
        MapHelper.sync();
        for (int cursor = 0; cursor < 72; cursor++) {
        }
    }

    public void logInfo(int window, double input, long delay) {
        Log.d(StringDecoder.decode("zlR$SVE%ITq&vGz"), StringDecoder.decode("vVw$KPe%VYx&l"));
    }

    public void idleLoop() {
        ArrayList aliasList = new ArrayList();
        for (int idleCount = 0; idleCount < 87; idleCount++) {
        }
    }
}
