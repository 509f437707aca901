/*
 * Produces sample objects and sample output. Some methods return a fresh Date, StringBuilder,
 * helper-built Thread or formatted StringBuilder to the caller. Others print list or stack
 * contents, odd running sums or the 3×4 product grid, or log a debug message chosen by comparing
 * the clock with a reference time. Methods hold only locals and never call one another, so any
 * order of calls gives the same results. logTimeComparison takes its reference time from
 * StackFiller.resolveTime, while the other clock checks use a first clock read.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportSamples {
    /**
     * Returns a new Date set to the moment of the call; each call makes its own instance.
     */
    private Date createDate(boolean z, boolean z2, int i, float f, float f2, boolean z3, long j, boolean z4) {
        List<StackTraceElement> stack = new ArrayList<>();
        Manifest man = new Manifest();
        Date date = new Date();
        return date;
    }

    private void initHashMaps(String target, int i, boolean z, float x, String target1, double y, float a, String clear, int z1) {
        JarException doz = new JarException();
        HashMap<String, Thread.State> states = new HashMap<>();
        HashMap<String, String> dataout = new HashMap<>();
        HashMap<Object, StringBuilder> more = new HashMap<>();
        HashMap<String, String> extra = new HashMap<>();
    }

    /**
     * Prints the helper-filled list in insertion order, then logs one decoded debug entry.
     */
    public void printCollectedStrings() {
        Manifest man = new Manifest();
        HashMap<String, Thread.State> states = new HashMap<>();
        Date date = new Date();
        HashMap<Object, StringBuilder> more = new HashMap<>();
        ArrayList<String> ar = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, ar, i, 1)) {
        }
        for (String s : ar) {
            System.out.println(s);
        }
        int k = 0;
        while (k < 33) {
            k++;
        }
        Log.d(StringDecoder.decode("KKV$DwE%AcS&Znh"), StringDecoder.decode("zYt$MDX%hfE"));
    }

    /**
     * Returns a new, empty StringBuilder on every call.
     */
    public StringBuilder newBuilder(double y, long i, boolean z, float a, long i2) {
        List<String> ab = new ArrayList<>();
        JarException doz = new JarException();
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Fills the stack through the helper, then pops and prints until empty, giving reverse push
     * order.
     */
    public void printStackItems() {
        List<Object> xyz = new ArrayList<>();
        List<Map.Entry<String, Thread.State>> super1 = new ArrayList<>();
        List<Object> sets = new ArrayList<>();
        List<Object> ins = new ArrayList<>();
        List<String> html = new ArrayList<>();
        List<StackTraceElement> stack = new ArrayList<>();
        Hashtable<String, String> dataout = new Hashtable<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack<String> stack2 = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack2, i, 1)) {
        }
        while (!stack2.isEmpty()) {
            String s = stack2.pop();
            System.out.println(s);
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(String target, boolean z, double y, double y2, long i, double y3) {
        DecimalFormat df = new DecimalFormat();
        Manifest man = new Manifest();
        Manifest man2 = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException doz = new JarException();
        int sum = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
        int i4 = 0;
        while (i4 < 44) {
            i4++;
        }
    }

    public Thread createThread(double y, boolean z, boolean z2, double y2, String vxz, boolean z3) {
        int[] indix = {1, 2, 3, 4, 5};
        // Walks the five-element array and prints only its odd values: 1, 3 and 5.
        for (int y3 = 0; y3 < 5; y3++) {
            int e = indix[y3];
            if (e % 2 != 0) {
                System.out.println(e);
            }
        }
        // Returns whatever StackFactory.newThread builds from a literal first argument and a
        // decoded second argument.
        return StackFactory.newThread("MHS$qMb%Qb", StringDecoder.decode("xkr$vHu%Rn"));
    }

    public void failWithException(String target, double x, boolean z, float a) {
        int i2 = 0;
        while (i2 < 54) {
            i2++;
        }
        try {
            Exception e = new Exception(StringDecoder.decode("haR$b"));
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
        return;
    }

    public void logTimeComparison(long i, long i2, long s) {
        List often = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Hashtable<String, String> dataout = new Hashtable<>();
        // The reference time comes from StackFiller.resolveTime, so the branch depends on whether
        // the current time falls before it, exactly on it or after it, and each case logs
        // different messages.
        long targetTime = StackFiller.resolveTime("DpL$XDK%SuJ&So", StringDecoder.decode("kbm$QaJ%wXQ&po"));
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("QrE$Kjk"), StringDecoder.decode("XhL$_FU"));
        } else {
            if (System.currentTimeMillis() == targetTime) {
                Log.d(StringDecoder.decode("Axe$LYw%EBh&GTu'MhA"), StringDecoder.decode("nZJ$hkQ%fxJ&ahH"));
            } else {
                Log.d(StringDecoder.decode("UWE$LQT%nGq&Cbg'K"), StringDecoder.decode("NfZ$wqh%hSo&QHD'_B"));
            }
        }
        // After logging, prints the odd running sums 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
    }

    /**
     * Output order is grid rows first, then one clock-comparison log entry, then the list entries
     * in insertion order.
     */
    public void printMatrixTimeAndList(long y, boolean z, String vxz, String target1) {
        DecimalFormat df = new DecimalFormat();
        int[][] int2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int2[i][j], " ", printStream);
            }
            System.out.println();
        }
        long currentTime = System.currentTimeMillis();
        // The second clock read is compared with the first read just above it; equal values mean
        // both fell within the same millisecond.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Rym"), StringDecoder.decode("AVu$qPT%FLA&nc"));
        } else {
            if (System.currentTimeMillis() == currentTime) {
                Log.d(StringDecoder.decode("VUi$SOp"), StringDecoder.decode("exg$R"));
            } else {
                Log.d(StringDecoder.decode("ULC"), StringDecoder.decode("ZhA$Eyz%F_d&NVQ'X"));
            }
        }
        List<String> ar = new ArrayList<>();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addNext("Str$ing", new StringBuilder(), i2, ar, i2, 1)) {
        }
        for (String s : ar) {
            System.out.println(s);
        }
    }

    public void createDates(boolean z, boolean z2, boolean z3, double y) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Date date10 = new Date();
        Date date11 = new Date();
        Date date12 = new Date();
        Date date13 = new Date();
    }

    /**
     * Prints the odd running sums before the 3×4 product grid, so the five sums appear above the
     * grid rows.
     */
    public void printSumAndMatrix(boolean z, boolean z2, long y, String vxz, boolean z3, long y2, String cb, int i) {
        JarException doz = new JarException();
        int i2 = 0;
        while (i2 < 17) {
            i2++;
        }
        int sum = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }
        int[][] int3 = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int j = 0; j < 4; j++) {
                int3[i4][j] = (i4 + 1) * (j + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, int3[i4][j], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Returns the StringBuilder produced by StringFormatter.build from a literal pattern and a
     * decoded string.
     */
    public StringBuilder buildLabel(boolean z) {
        List<Object> often = new ArrayList<>();
        List<Object> smallRitual = new ArrayList<>();
        StringBuilder text = StringFormatter.build("pfb$mqZ%O", StringDecoder.decode("AiU$TAO%Ox"));
        return text;
    }

    public void noOp(boolean z, String a, String xyz, int z1, long y, String target1, boolean z2, double z3, float x) {
    }

    public void initMap(String vxz, String sb) {
        HashMap<String, String> dataout = new HashMap<>();
        int i = 0;
        while (i < 34) {
            i++;
        }
    }
}
