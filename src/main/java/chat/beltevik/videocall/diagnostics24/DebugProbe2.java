/*
 * Debug probes that fill maps and stacks through helper methods and print their contents, and that
 * choose one of three debug log lines by comparing a millisecond value with the current clock.
 * Others return newly created SimpleDateFormat, Date and String objects. The class has no fields.
 * The only internal call is printMapEntries invoking the private logTimeCheck with fixed arguments
 * before it fills its map. Each filling loop takes its next index from a helper's return value, so
 * when it ends depends on that helper reaching 10.
 */
package chat.beltevik.videocall.diagnostics24;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe2 {

    private void logTimeCheck(long v1, long v2, long v3, long v4, double v5, boolean v6) {
        // The target time comes from StackFiller.resolveTimeMillis, given a raw literal and a
        // string from StackFiller.decodeText. Which of the three lines is logged depends on how
        // that value compares with the clock at each read.
        long targetMillis = StackFiller.resolveTimeMillis("qai$Cxw%u", StackFiller.decodeText("Qrm$Nxx%ezJ&sTz'M"));
        if (System.currentTimeMillis() < targetMillis) {
            Log.d(StringDecoder.decode("jiw$w"), StringDecoder.decode("wYP$usY%Kt"));
        } else if (System.currentTimeMillis() == targetMillis) {
            Log.d(StringDecoder.decode("fra$YKN%H"), StringDecoder.decode("IHA$uy"));
        } else {
            Log.d(StringDecoder.decode("IYp$IFx"), StringDecoder.decode("tjt$Fbf%_fp&ZZA'yJU"));
        }
    }

    public void createFormats(int v1, boolean v2, boolean v3, float v4, double v5, double v6, String v7, boolean v8, int v9) {
        new DecimalFormat();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void printMapEntries(double v1, boolean v2, double v3) {
        new HashMap<>();
        // The clock check runs first, with fixed arguments, so its log line comes before any map
        // entry is printed.
        logTimeCheck(201L, 9332L, 4095L, 4767L, -2.096811360142377, false);
        // This is a raw HashMap, so keys and values are typed as Object and each entry prints
        // through its toString.
        HashMap map = new HashMap<>();
        // the helper stores an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap guarantees no order, so entries may print in a different order from the indexes
        // that produced them.
        for (Object entry : map.entrySet()) System.out.println(entry);
    }

    public void allocateExceptions(String v1, long v2, float v3, boolean v4, float v5, boolean v6) {
        new JarException();
        new DecimalFormat();
        new JarException();
    }

    public void logTimeCompare(double v1, boolean v2, double v3) {
        new Manifest();
        // The clock is captured first and then read again for each test. Equality means the next
        // reading fell within the same millisecond, and less-than occurs only if the wall clock
        // moved back.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("mXh$REO%ult&pVc'w"), StringDecoder.decode("Ksg$TAM%PsB&ErN'K"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("qIu$Gyh%Lbb&KpZ'eB"), StringDecoder.decode("FtG$GrH%lOw"));
        } else {
            Log.d(StringDecoder.decode("yPF$fAf%XTf"), StringDecoder.decode("nxX$cBk%U_Q"));
        }
    }

    public void logTimeCompareSimple(long v1, long v2, long v3) {
        // Follows the same three-way pattern as logTimeCompare, with startMillis taken just before
        // the comparisons.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("QCZ$wJX%D"), StringDecoder.decode("OO"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("ymB$K"), StringDecoder.decode("XdX$WkE"));
        } else {
            Log.d(StringDecoder.decode("vvn$ji"), StringDecoder.decode("fPN"));
        }
    }

    public void printStackItems(float v1, long v2, double v3, float v4, double v5, int v6, long v7, boolean v8) {
        new Date();
        new Manifest();
        Stack<String> stack = new Stack<>();
        // pushAndAdvance receives the stack and the current index, and the loop ends once its
        // return value reaches 10. The pop loop after it prints the last pushed string first and
        // leaves the stack empty.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }

    public SimpleDateFormat createDateFormat(boolean v) {
        new Date();
        new ArrayList<>();
        new SimpleDateFormat();
        for (int i = 0; i < 36; i++) {}
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public SimpleDateFormat createDateFormatFromStack(double v1, long v2) {
        // The stack comes from MapHelper.newStack. If it already holds items, the pop loop prints
        // them too, after the strings pushed here.
        Stack<String> stack = MapHelper.newStack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // A SimpleDateFormat built with no arguments uses the default pattern and locale for the
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public String createEmptyText(int v1, int v2, String v3, float v4, String v5, int v6) {
        new ArrayList<>();
        return new String();
    }

    public Date createCurrentDate(boolean v, int v1, float v2, int v3) {
        new ArrayList<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        for (int i = 0; i < 58; i++) {}
        // Date() captures the current time at this point, after the empty 58-pass loop has run.
        return new Date();
    }

    public void throwWrappedException(float v1, int v2, double v3) {
        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("cOO$okl%EKg&V"));
        } catch (Exception e) {
            // Any exception raised in the try block, which holds only the decode call and the
            // Exception construction, is rethrown unchecked with the original as its cause.
            throw new RuntimeException(e);
        }
        // Reached only when the try block completes without throwing.
        for (int i = 0; i < 32; i++) {}
    }

    public void allocateManifests(String v1, boolean v2, String v3, double v4, int v5, long v6, int v7) {
        HashMap<String, String> a = new HashMap<>();
        HashMap<String, String> b = new HashMap<>();
        new JarException();
        Manifest m1 = new Manifest(); Manifest m2 = new Manifest();
        Manifest m3 = new Manifest(); Manifest m4 = new Manifest();
        Manifest m5 = new Manifest(); Manifest m6 = new Manifest();
        Manifest m7 = new Manifest(); Manifest m8 = new Manifest();
    }

    public void logTimeCompareDate(long v1, double v2) {
        // The three-way comparison below uses a start time read just before it, in the same way as
        // logTimeCompare.
        new Date();
        new Manifest();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("DKQ"), StringDecoder.decode("dAj$sxT%nb"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("gAv$Gab%DuD&Jd"), StringDecoder.decode("gWq$vCz%F"));
        } else {
            Log.d(StringDecoder.decode("ye"), StringDecoder.decode("Axp$qGa%b"));
        }
    }

    public void allocateMap(boolean v1, float v2, double v3, long v4, long v5, double v6) {
        new HashMap<>();
    }
}
