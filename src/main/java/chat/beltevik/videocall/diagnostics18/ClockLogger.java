package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Diagnostic routines that log through Android's Log.d and print to System.out. No method here
 * reads its own parameters, so callers may pass any values.
 */
public class ClockLogger {
    private void reportError(boolean flag, String text, int n, String text2, boolean flag2, int n2, int n3) {
        try {
            // This only constructs the exception and does not throw it, so execution always goes
            // on to runTask and the log call. Any Exception caught here would be rethrown wrapped
            // in a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("unA$CxC%AUa&YkT'b"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Fixed arguments. runTask ignores them and only calls StackFactory.prepare.
        this.runTask(-1.4357452608648453, 2013L);
        Log.d(StringDecoder.decode("QPG$qit%wvY&IeN'K"), StringDecoder.decode("hZX$E"));
    }

    private void pauseLog(double d2, long l2) {
        String part = StringDecoder.decode("tGD$bGX");
        String tag = StringFormatter.format("toN$ofc%r", part, "UBx$aEZ%AtA&zll'G");
        Log.d(tag, StringDecoder.decode("SSY$XXo%ino&IgQ'SfK"));
        for (int i = 0; i < 33; ++i) {
        }
        return;
    }

    public void checkClock(float f, float f2, double d, float f3, long l, double d2, int n, boolean flag) {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable2 = new Hashtable();
        // Both readings come from the wall clock, which can be set back. The now < start branch is
        // reached only after such a backward step.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d(StringDecoder.decode("BPv$edA%DFo&fZM'ni"), StringDecoder.decode("vHT$BK"));
        } else {
            long later = System.currentTimeMillis();
            // later is read after now. Equality with start means all three readings fell in the
            // same millisecond; any other value means the clock moved forward.
            if (later == start) {
                Log.d(StringDecoder.decode("urU$R"), StringDecoder.decode("mfv$vuT%Rr"));
            } else {
                Log.d(StringDecoder.decode("eXd"), StringDecoder.decode("TTQ$_Fb%ehR&ivx'_Jm"));
            }
        }
        String tag = StringDecoder.decode("aM");
        String message = StringDecoder.decode("wEU$aVb%Lu");
        Log.d(tag, message);
        for (int i = 0; i < 55; ++i) {
        }
        // Runs on every call, whichever clock branch was taken.
        this.warmUp(1.7691103f);
        return;
    }

    public void printStackAndGrid(int n, long l, long l2, float f, String text, float f2, float f3, int n2) {
        Stack stack = new Stack();
        // The loop variable takes whatever StackFiller.fill returns, and the loop ends once that
        // value reaches 10. Fill must return a larger value each time, or the loop never ends.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until the stack is empty. Items print in reverse order of pushing, and the stack is
        // left empty.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        for (int i = 0; i < 2; ++i) {
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // This is a multiplication table. Row 0 is 1 2 3 4, row 2 is 3 6 9 12, and the
                // largest cell is 3 * 4 = 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            // Ends each row of four cells with a newline, giving three output lines.
            System.out.println();
        }
        return;
    }

    public void throwFailure(int n, double d) {
        try {
            // Returns from inside the try block. The exception object is built but never thrown.
            Exception e = new Exception(StringDecoder.decode("ASr$tIU%xTZ&MqA'eC"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmUp(float f) {
        Date date = new Date();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        JarException jarException = new JarException();
        for (int i = 0; i < 14; ++i) {
        }
        return;
    }

    public void printGrid(String text) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Same 3x4 table as printStackAndGrid. The text argument does not affect the
                // output.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        return;
    }

    public void initAndLog() {
        StringFormatter.init();
        try {
            Exception exception = new Exception(StringDecoder.decode("yzs$gF_%Gzq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("FpM$dBq%jS_&Qff'm"), StringDecoder.decode("OAO"));
        for (int i = 0; i < 68; ++i) {
        }
    }

    public void allocateManifests(float f, String text, String text2, boolean flag, boolean flag2, boolean flag3, int n) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Manifest manifest2 = new Manifest();
    }

    public StringBuilder buildTimeLog(boolean flag, double d, float f, float f2, String text, int n) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        // The time from readTime is compared against two later wall-clock readings. A value in the
        // future takes the first branch.
        long time = StackFiller.readTime("KrH$cOZ%_SU&l", StringDecoder.decode("YIR$Adt%ZUN&Vty"));
        long now = System.currentTimeMillis();
        if (now < time) {
            Log.d(StringDecoder.decode("RUI$EyC%OGt&K"), StringDecoder.decode("wgv$EWx%Obj&Lcg'Lh"));
        } else {
            long later = System.currentTimeMillis();
            if (later == time) {
                Log.d(StringDecoder.decode("weN$MrY%_Pv&PFP"), StringDecoder.decode("M_o$LNV"));
            } else {
                Log.d(StringDecoder.decode("bYi$QC_%jQr&UtI'VB"), StringDecoder.decode("qHf$Yay%T"));
            }
        }
        // Always returns a new, empty builder. Nothing from the time checks is appended to it.
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder;
    }

    public void allocateFormatters(double d, int n, double d2, String text, double d3, boolean flag, String text2, double d4) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
    }

    public void allocateLists(String text, float f, int n, boolean flag, float f2) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList2 = new ArrayList();
        Date date = new Date();
    }

    public void runTask(double d, long l) {
        // This is the method's only effect. Both d and l are ignored.
        StackFactory.prepare();
    }

    public void createFormatter(int n, String text, long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void createManifest(float f, String text, String text2) {
        Manifest manifest = new Manifest();
    }
}
