/*
 * Runs console and debug-log demonstration routines that keep no state of their own, because the
 * class has no fields. runDemoSequence calls buildDescription, which in turn calls createManifest,
 * and only then calls logDiagnostics. Other routines fill a stack or a HashMap through helper
 * calls, then print what they hold, some followed by the same 3×4 product grid used elsewhere in
 * the package. Log tags and messages come from StringDecoder.decode, and ClockSource.tick is
 * reached through triggerHandler.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class DiagnosticRoutines {

    // Method 1
    private void runIdleLoop() {
        Manifest obj1 = new Manifest();
        Hashtable obj3 = new Hashtable();
        Manifest manifest = new Manifest();
        for (int i = 0; i < 42; i++) {
        }
    }

    // Method 2
    public void initFormatters(long j, boolean z, long j2, boolean z2, float f) {
        Manifest obj1 = new Manifest();
        Hashtable obj3 = new Hashtable();
        DecimalFormat obj = new DecimalFormat();
    }

    // Method 3
    public void runDemoSequence(float f, int i) {
        // buildDescription runs first, including its nested createManifest call, and its String
        // result is discarded. Its sixth argument is whatever MatrixPrinter.resolveText returns
        // for the given literal.
        buildDescription(true, 7473L, true, 4024, 1703, MatrixPrinter.resolveText("kYn$D"), false, 351L, 4026L);
        logDiagnostics(false, 5161L, false, false, -7.25571f);
    }

    // Method 4
    public StringBuilder buildReport(long j, long j2, String str, float f, boolean z, int i) {
        try {
            Exception obj = new Exception(StringDecoder.decode("unA$T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    // Method 5
    public void printStackAndMatrix(int i, long j, long j2) {
        Stack stack = new Stack();
        int i2 = 0;
        // The counter is replaced by pushAndAdvance's return value each step, so filling ends when
        // that value reaches 10.
        for (int i3 = 0; i3 < 10; i3 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {
        }
        while (!stack.isEmpty()) {
            // Popping until empty prints the elements in reverse push order. Each one must be a
            // String for the cast to succeed.
            System.out.println((String) stack.pop());
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                // Same grid as elsewhere: cell (row+1)*(col+1), so the last row reads 3 6 9 12.
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, iArr[i4][i5], " ", printStream);
            }
            System.out.println();
        }
        while (i2 < 13) {
            i2++;
        }
    }

    // Method 6
    public void printMapEntries(String str, double d, float f, double d2, String str2, boolean z, String str3, boolean z2) {
        Date obj1 = new Date();
        DecimalFormat obj3 = new DecimalFormat();
        HashMap hashMap = new HashMap();
        // Each key comes from ListFiller.buildKey, built from "Key", a fresh builder and the
        // current index. putAndAdvance receives the index, the map and that key, and returns the
        // next index. If two steps build equal keys, HashMap keeps only the later value, so fewer
        // than ten entries would print.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            // HashMap iteration order does not follow insertion order. Each entry prints through
            // its toString, which renders it as key=value.
            System.out.println(it.next());
        }
        try {
            Exception obj = new Exception(StringDecoder.decode("LRP$P_r%fK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method 7
    public void createDateFormats(long j, int i, long j2, boolean z, String str, int i2, int i3, double d, long j3) {
        SimpleDateFormat obj = new SimpleDateFormat();
        HashMap obj3 = new HashMap();
        Date obj6 = new Date();
        Date obj7 = new Date();
        Date obj8 = new Date();
        Date obj9 = new Date();
        Date obj10 = new Date();
        Date obj11 = new Date();
        Date obj12 = new Date();
    }

    // Method 8
    public void logDiagnostics(boolean z, long j, boolean z2, boolean z3, float f) {
        ArrayList arrayList = new ArrayList();
        HashMap obj3 = new HashMap();
        Date obj6 = new Date();
        Manifest obj7 = new Manifest();
        SimpleDateFormat obj8 = new SimpleDateFormat();
        // This debug line is the only output. It uses a decoded tag and message.
        Log.d(StringDecoder.decode("FFo$mG"), StringDecoder.decode("was$wdz%dsh"));
    }

    // Method 9
    public void initCollections(float f) {
        HashMap obj2 = new HashMap();
        Date obj4 = new Date();
        Hashtable obj5 = new Hashtable();
    }

    // Method 10
    public void printMatrix(String str, float f, int i, boolean z) {
        // MapHelper.prepare runs before the grid is built and printed.
        MapHelper.prepare();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 11
    public void triggerHandler(String str, int i, float f, long j, double d, double d2) {
        // Only ClockSource.tick is called, and none of the parameters are passed to it.
        ClockSource.tick();
    }

    // Method 12
    public String buildDescription(boolean z, long j, boolean z2, int i, int i2, String str, boolean z3, long j2, long j3) {
        // createManifest runs with fixed arguments before the method returns a new zero-length
        // String.
        createManifest(3968, 7.226099668907265d, 5448, 8476, 0.0f, 7093L, StringDecoder.decode("bRY$jbM%II"));
        return new String();
    }

    // Method 13
    public void logStartup() {
        // Writes a single debug entry with a decoded tag and message.
        Log.d(StringDecoder.decode("ptR"), StringDecoder.decode("pwJ$WBp%UYG"));
    }

    // Method 14
    public void printStackAndLog(int i, int i2, int i3) {
        JarException obj1 = new JarException();
        DecimalFormat obj2 = new DecimalFormat();
        Stack stack = new Stack();
        int i4 = 0;
        // Fills the stack until pushAndAdvance returns 10 or more. The stack is then drained and
        // printed in reverse push order.
        for (int i5 = 0; i5 < 10; i5 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i5, stack, i5, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The log entry is written after the stack has been emptied and printed.
        Log.d(StringDecoder.decode("Ahd$wAa%ibI&fN"), StringDecoder.decode("SoZ$GfK%tpd&P"));
        while (i4 < 16) {
            i4++;
        }
    }

    // Method 15
    public void createManifest(int i, double d, int i2, int i3, float f, long j, String str) {
        Manifest obj = new Manifest();
    }

}
