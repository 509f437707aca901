package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import text.StringFormatter;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Worker, clock and printing helpers. Parameters are never read, and output order follows call
 * order inside each method.
 */
public class WorkerUtils {
    private void checkTimestamp(long l, String text, boolean flag) {
        // Runs first, before the exception is built and before readTime.
        MapHelper.init();
        try {
            Exception exception = new Exception(StringDecoder.decode("QdT$mdr%Rid&Xtv'oO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long time = StackFiller.readTime("YQL$dij%Oc", StringDecoder.decode("TOT$XNY%CiH&oCj"));
        long now = System.currentTimeMillis();
        // A stored time in the future logs once and returns, skipping the equality check.
        if (now < time) {
            Log.d(StringDecoder.decode("myk$ZJ"), StringDecoder.decode("LkS$SrB%gWl&UpY'lMk"));
            return;
        }
        long later = System.currentTimeMillis();
        // later is read after now. Equality means the stored time matches the current millisecond.
        // Each of the three outcomes logs exactly once.
        if (later == time) {
            Log.d(StringDecoder.decode("jIO$ZGg%ZAS&Vre'i"), StringDecoder.decode("nQ"));
            return;
        }
        Log.d(StringDecoder.decode("eny$dGg%Csv&j"), StringDecoder.decode("cjh$Axd%MH"));
    }

    public void logTimestamps(boolean flag, double d) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d(StringDecoder.decode("ajK$LcM%G"), StringDecoder.decode("DdA$uho%m"));
        } else {
            long later = System.currentTimeMillis();
            if (later == start) {
                Log.d(StringDecoder.decode("nuI$AvQ%Hyd&y"), StringDecoder.decode("Arh$Uuo%tOK&tib'GG"));
            } else {
                Log.d(StringDecoder.decode("zgj$Fst%UkN&fa"), StringDecoder.decode("HF"));
            }
        }
        // Between the two clock checks. Because the exception is not thrown, the second check
        // always runs.
        try {
            Exception exception = new Exception(StringDecoder.decode("fOd$dS_%Y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Repeats the first check with fresh readings. Its early returns end the method, but no
        // state changes either way.
        long start2 = System.currentTimeMillis();
        long now2 = System.currentTimeMillis();
        if (now2 < start2) {
            Log.d(StringDecoder.decode("GCi$l"), StringDecoder.decode("TYr$rbK%SuN&n"));
            return;
        }
        long later2 = System.currentTimeMillis();
        if (later2 == start2) {
            Log.d(StringDecoder.decode("UNB$PCk%YA"), StringDecoder.decode("YWM$mLY%L"));
            return;
        }
        Log.d(StringDecoder.decode("jpU$saf%weQ&FnI'F"), StringDecoder.decode("vTM$npR%igd&UUo'M"));
    }

    public Thread startWorker() {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        // Printed after the grid. Popping reverses push order and leaves the stack empty.
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("jrP$O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned Thread is created but not started. With no Runnable given, its run method
        // returns at once.
        return new Thread();
    }

    public void printGridOnly(boolean flag, boolean flag2, long l) {
        JarException jarException = new JarException();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        return;
    }

    public void printStack(boolean flag, double d, boolean flag2, long l, float f) {
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The stack comes from StackFactory instead of new Stack(). It is popped until empty in
        // the same way.
        Stack stack = StackFactory.createStack("JkF$bU", StringDecoder.decode("uvZ$olv%B"));
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
        // The grid always prints after the stack contents.
        this.printGridOnly(true, true, 6035L);
    }

    public void releaseResources(int n, String text) {
        // This is the method's only effect. Both n and text are ignored.
        StackFiller.reset();
    }

    public void logFormattedTag(boolean flag) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String part = StringDecoder.decode("gBO$kIn%_VI&OQH'h");
        // The tag is the result of StringFormatter.format over the pattern and both parts, not the
        // decoded part alone.
        String tag = StringFormatter.format("Ove$guX%XmK&bTs'uL", part, "iSQ$bdP%yac&J");
        String message = StringDecoder.decode("UAN");
        Log.d(tag, message);
    }

    public void printGridWithCheck(int n, int n2, boolean flag) {
        // Runs before the grid is printed. The grid itself does not depend on it.
        StackFiller.init();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        for (int i = 0; i < 29; ++i) {
        }
        return;
    }

    public void logEvent(long l, long l2, String text, int n, long l3, String text2, float f, boolean flag) {
        ArrayList arrayList = new ArrayList();
        JarException jarException = new JarException();
        String part = StringDecoder.decode("uCD$hEX%FC_&bQx'Ahw");
        String tag = StringFormatter.format("var$s", part, "Uiz$kpD%P");
        String message = StringDecoder.decode("JiW$QZF%ks");
        Log.d(tag, message);
    }

    public void logTimes(long l, long l2, float f, float f2, long l3, float f3) {
        Hashtable hashtable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d(StringDecoder.decode("wDT$Yyt%unY&LFZ"), StringDecoder.decode("rcz$_jZ%VSr&B"));
        } else {
            long later = System.currentTimeMillis();
            if (later == start) {
                Log.d(StringDecoder.decode("Lsv$FE_%pB"), StringDecoder.decode("zJK$tE"));
            } else {
                Log.d(StringDecoder.decode("F_q$OrO%OKN"), StringDecoder.decode("eMW$Uk"));
            }
        }
        String tag = StringDecoder.decode("bZ");
        String message = StringDecoder.decode("lBg$VMA%Gi");
        Log.d(tag, message);
    }

    public Properties createProperties(boolean flag) {
        Date date = new Date();
        Properties properties = new Properties();
        // Returns a new, empty Properties on each call. The Date is not stored in it.
        return properties;
    }

    public void logClockState(long l) {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d(StringDecoder.decode("V_I$k"), StringDecoder.decode("zI"));
        } else {
            long later = System.currentTimeMillis();
            if (later == start) {
                Log.d(StringDecoder.decode("Sle$B_N%lFY&syq"), StringDecoder.decode("QqD$DgK%ukn&c_M'ZC"));
            } else {
                Log.d(StringDecoder.decode("QBU$MBm%ySh&mbZ"), StringDecoder.decode("XAD"));
            }
        }
        return;
    }

    public void printSummaryMap(float f, int n, int n2, String text, boolean flag, double d) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        HashMap hashMap = new HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            sum += i;
            // Stops at the first running total of 5 or more: 1, 3, then 6. The value 6 is printed
            // once, after the loop.
            if (sum >= 5) break;
        }
        System.out.println(sum);
        HashMap entries = new HashMap();
        for (int i = 0; i < 10; i = MapHelper.fill(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap order is not insertion order, so the "Key" entries may print in any sequence.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        for (int i = 0; i < 60; ++i) {
        }
        return;
    }

    public void allocateDecimalFormats(int n, int n2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
    }

    public void placeholder() {
    }
}
