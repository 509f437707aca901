package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.lang.reflect.Array;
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

public class DiagnosticsPrinter {
    private void printStack(int count, double ratio, boolean flag, boolean enabled, boolean flag2, double scale, long stamp, String label, double offset) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Date();
        new Manifest();
        new ArrayList();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void invokeLogTimeWithDate() {
        logTimeWithDate(9610, 9648, 2452, -6.857663f, StringDecoder.decode("Gy"), -3.4425884281734027d, -1.4141951f);
    }

    public void allocateTables(boolean flag, String label, int count, int width, long stamp) {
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
    }

    public void logTimeWithDate(int count, long start, long end, float scale, String label, double ratio, float offset) {
        new Date();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new JarException();
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            Log.d(StringDecoder.decode("aYi$mNj%M"), StringDecoder.decode("ZWg$THl%mOc&HLA'm"));
        } else if (System.currentTimeMillis() == start2) {
            Log.d(StringDecoder.decode("Dx_$C"), StringDecoder.decode("Mfs$jUr%VI"));
        } else {
            Log.d(StringDecoder.decode("wL"), StringDecoder.decode("Ifz$sgG%HGT&EGA'U"));
        }
    }

    public void callTimeWithDate(float scale, boolean flag, double ratio, double offset) {
        new Date();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new SimpleDateFormat();
        runMapHelper(5051, 2.0620873f, 9949, 4.1688695f, false, StringDecoder.decode("twU$NKf%w"), 2135);
    }

    public void logManifest(boolean flag, int count, int width, int height) {
        new ArrayList();
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("jDo$YeD%Ocn&uOR'C"), StringDecoder.decode("ICG$iiv%Esf&ig_'s"));
    }

    public void logDates(double ratio, String label, double offset, boolean flag, long start, long end, String label2, double scale, int count) {
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap();
        Log.d(StringDecoder.decode("uEk$DYe%tbu&kLA'vV"), StringDecoder.decode("kAN$psa%Puv&lSL'Nk"));
    }

    public Properties newProperties(float scale, boolean flag, int count, boolean enabled, int width, int height, float offset) {
        new JarException();
        new DecimalFormat();
        return new Properties();
    }

    public void logClock(double ratio, boolean flag) {
        Log.d(ClockSource.name("cvu$C"), StringDecoder.decode("BMR$Elw%lT"));
    }

    public void runMapHelper(long start, float scale, long end, float offset, boolean flag, String label, long stamp) {
        MapHelper.run();
    }

    public void printGrid(boolean flag, boolean enabled, String label, float scale) {
        new JarException();
        new Manifest();
        new Date();
        for (int i = 0; i < 37; i++) {
        }
        int[][] o = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                o[i2][j] = (i2 + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), o[i2][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public String clockTitle(boolean flag) {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
        new Manifest();
        int s = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
        return ClockSource.label("LwJ$EIn%Nso", StringDecoder.decode("J_B$mxZ%BTm&m"));
    }

    public void allocateMore() {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        for (int i = 0; i < 68; i++) {
        }
    }

    public void noopOne() {
    }

    public void noopTwo(int a, String b, long c, float d, double e, int f) {
    }
}
