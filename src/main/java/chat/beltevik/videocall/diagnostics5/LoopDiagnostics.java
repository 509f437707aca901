/*
 * Runs console and logcat diagnostics. It prints list and stack contents filled by helper calls,
 * odd running sums and a 3-by-4 product table, and writes Log.d lines chosen by comparing two
 * clock reads. printOddSums calls allocateMixed before printing. invokeSelf calls itself once when
 * its flag is true. drainStackToString prints the stack and then returns a string from
 * ClockSource.formatTime. No fields are held, so methods depend only on the static helpers
 * StackFiller, ListFiller, StackFactory, MatrixPrinter and ClockSource.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import clock.ClockSource;

import text.StringFormatter;

import support.StackFactory;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDiagnostics {
    private void printOddSums(String label, float scale) {
        Hashtable<String, String> t = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        ArrayList<String> a = new ArrayList<>();
        // allocateMixed is called before the sums are printed, so its work comes first in the
        // output sequence.
        allocateMixed(7648L, 0.649837537979212, -0.76404524F, true, 9921L, 8511, -0.1963655531606484);
        // Only odd i add to s, so the printed totals are 1, 4, 9, 16 and 25, the squares of 1 to
        // 5.
        int s = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                s += i;
                System.out.println(s);
            }
        }
    }

    private void printListAndMatrix() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> t = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        Hashtable<String, String> t3 = new Hashtable<>();
        Hashtable<String, String> t4 = new Hashtable<>();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        int i = 0;
        // The index advances only through ListFiller.fillList's return value. The loop ends once
        // that value reaches 10 or more.
        for (i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // The list is printed in its iteration order.
        for (String v : list) {
            System.out.println(v);
        }

        // A second clock read is compared with base. "Earlier" means the clock was set back,
        // "equal" means the same millisecond, and anything else is the usual forward case.
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("VU"), StringDecoder.decode("spP$stw%XNm&ERz'q"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("Dlr"), StringDecoder.decode("liB$Wcy%JRG&Fah'q"));
        } else {
            Log.d(StringDecoder.decode("fHG"), StringDecoder.decode("r_d$PBO%W_b&u"));
        }

        // This is a separate pair of clock reads, so every call writes two clock-dependent log
        // lines, one per comparison.
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            Log.d(StringDecoder.decode("gvm$LhW"), StringDecoder.decode("eNg"));
        } else if (System.currentTimeMillis() == m) {
            Log.d(StringDecoder.decode("uPO$fqF%_Ei&wUO"), StringDecoder.decode("m_l$Zpz%I"));
        } else {
            Log.d(StringDecoder.decode("uba$aFh"), StringDecoder.decode("MLy$duJ"));
        }

        int[][] mm = (int[][]) Array.newInstance(int.class, 3, 4);
        int a = 0;
        int b = 0;
        for (a = 0; a < 3; a++) {
            for (b = 0; b < 4; b++) {
                // Cell values follow (a+1)*(b+1). For example, a=2, b=3 gives 12, the last value
                // printed.
                mm[a][b] = (a + 1) * (b + 1);
                MatrixPrinter.printValue(new StringBuilder(), mm[a][b], " ", System.out);
            }
            // Ends each row of four values with a line break.
            System.out.println();
        }
    }

    private void checkLogging(int flag, String a, int id) {
        try {
            Exception ex = new Exception(StringDecoder.decode("suN$UEc%KFa&XQK'kEh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The same three-way clock comparison as in printListAndMatrix, giving one log line per
        // call.
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            Log.d(StringDecoder.decode("KhW$Bx_%nWu&h"), StringDecoder.decode("LEd$J"));
        } else if (System.currentTimeMillis() == m1) {
            Log.d(StringDecoder.decode("vv_$Pm"), StringDecoder.decode("ZAu$amQ%LGU&YlZ'X"));
        } else {
            Log.d(StringDecoder.decode("mb_$TKn%AFC&ifX'd"), StringDecoder.decode("LJB$BdS%I"));
        }
    }

    public void allocateMaps(long a, int id, double f, String tag, int flag) {
        SimpleDateFormat s = new SimpleDateFormat();
        JarException e = new JarException();
        SimpleDateFormat s2 = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
    }

    public void logMaps(double x, String b) {
        HashMap<String, String> map2 = new HashMap<>();
        Hashtable<String, String> tab = new Hashtable<>();
        Log.d(StringDecoder.decode("XT_$kP"), StringDecoder.decode("wEr$Qp"));
    }

    public void runLibraryInit() {
        // Delegates entirely to MatrixPrinter.printAll.
        MatrixPrinter.printAll();
    }

    public void allocateDates(double x, double y, int total, float f, boolean a, int id, boolean b) {
        Date tmp = new Date();
        Date tmp2 = new Date();
        Date tmp3 = new Date();
        Date tmp4 = new Date();
        Date tmp5 = new Date();
        Date tmp6 = new Date();
        HashMap<String, String> map = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void allocateLists(String a, double x, double y) {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> b = new ArrayList<>();
        ArrayList<String> c = new ArrayList<>();
        ArrayList<String> d = new ArrayList<>();
        ArrayList<String> l = new ArrayList<>();
        ArrayList<String> k = new ArrayList<>();
        Hashtable<String, String> tab = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
    }

    public void invokeLibrary(String a, int id, int st, double x) {
        // Delegates entirely to StackFactory.initLibrary.
        StackFactory.initLibrary();
    }

    public void logTimestamps(long ts1, int id, int st, double x) {
        // Each of the two blocks makes its own pair of clock reads, so a call always writes
        // exactly two log lines.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("NsH$sgA%ua"), StringDecoder.decode("CJg$tnF%cXk&ETr'dG"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("geq$nbM%Zo"), StringDecoder.decode("jcg$tBG%Vwa&lYn'YOt"));
        } else {
            Log.d(StringDecoder.decode("zPQ$TSw"), StringDecoder.decode("Sch$UDY%Xjl"));
        }

        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            Log.d(StringDecoder.decode("efK$VRN%ZPq&Yb"), StringDecoder.decode("IVz$Gui"));
        } else if (System.currentTimeMillis() == t2) {
            Log.d(StringDecoder.decode("akH$VaX%w"), StringDecoder.decode("CNJ$rSz%AlW&UbX"));
        } else {
            Log.d(StringDecoder.decode("MUD$IEb%k"), StringDecoder.decode("Slb$JN"));
        }
    }

    public Object invokeSelf(boolean flag, String label, boolean flag2, int id, float f, String label2, float f2) {
        ArrayList<String> tmp = new ArrayList<>();
        Date d = new Date();

        // The recursive call passes false for flag, so recursion is at most one level deep. A call
        // with true runs the body twice; a call with false runs it once.
        if (flag) {
            // The label is built by StringFormatter.format. The Object returned by the inner call
            // is dropped, and the outer call returns its own new Object.
            invokeSelf(false, StringFormatter.format("GAk", StringDecoder.decode("zim$r"), "XcY$TPI"), true, 5110, 2.4565396F, StringDecoder.decode("zFw$l"), 0.36625487F);
        }
        return new Object();
    }

    public void allocateMixed(long a, double x, float f, boolean flag, long b, int id, double y) {
        HashMap<String, String> map = new HashMap<>();
        Manifest m = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        ArrayList<String> list5 = new ArrayList<>();
        Hashtable<String, String> tab = new Hashtable<>();
    }

    public void drainStackAndLog(double x, double y, double z, String label, boolean flag) {
        Stack<String> s = new Stack<>();
        int i;
        // The index moves only by StackFiller.fillStack's return value. The loop stops once that
        // value is 10 or more.
        for (i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, s, i, 1)) {
        }
        // Popping prints items in reverse order of pushing and leaves the stack empty before the
        // log line.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }

        Log.d(StringDecoder.decode("kWF$ahM%Zfe"), StringDecoder.decode("BND$HcJ%ufj"));
    }

    /**
     * The printing matches drainStackAndLog, but the returned string does not come from the stack
     * contents.
     */
    public String drainStackToString(String label, boolean flag) {
        Stack<String> s = new Stack<>();
        int i = 0;
        for (i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, s, i, 1)) {
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }

        // The result is whatever ClockSource.formatTime returns for a literal pattern and a
        // decoded string.
        return ClockSource.formatTime("QzW$j_M%uE", StringDecoder.decode("gM_$Dgi%ia"));
    }

    public void allocateJarException(String a, boolean flag) {
        JarException je = new JarException();
    }
}
