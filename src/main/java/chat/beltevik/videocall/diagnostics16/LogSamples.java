/*
 * Holds stand-alone routines that write debug lines through android.util.Log, print sums and
 * collection contents to standard output, or call into ClockSource, MatrixPrinter and
 * StackFactory. There are no fields and no method here calls another, so each routine can run on
 * its own in any order. The printing routines fill a Stack or ArrayList through
 * StackFiller.pushNext or ListFiller.addNext, whose return value also drives the loop index, and
 * then drain or iterate it. Several others build local collections or formatters that go out of
 * scope when the method returns.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import factory.StackFactory;

import app.StackFiller;

import collect.ListFiller;

import java.util.jar.JarException;

public class LogSamples {
    /**
     * Private; builds eight local tables and a DecimalFormat, then writes one debug line chosen by
     * comparing a fresh clock read with t: earlier, the same millisecond, or later.
     */
    private void logTimeCheck(long base, String label, boolean flag, double jitter, long limit, int count) {
        java.util.Hashtable counter = new java.util.Hashtable();
        java.util.Hashtable settings = new java.util.Hashtable();
        java.util.Hashtable flags = new java.util.Hashtable();
        java.util.Hashtable cache = new java.util.Hashtable();
        java.util.Hashtable limits = new java.util.Hashtable();
        java.util.Hashtable offsets = new java.util.Hashtable();
        java.util.Hashtable scale = new java.util.Hashtable();
        java.util.Hashtable ready = new java.util.Hashtable();
        java.text.DecimalFormat df = new java.text.DecimalFormat();

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("uIn$ZCy%EH"), StringDecoder.decode("ypN$JbS%tz_&ptz")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("npB$fDx%qHL"), StringDecoder.decode("ESu$DHY")); }
        else {
        android.util.Log.d(StringDecoder.decode("sfT$ebA%Z"), StringDecoder.decode("gMK"));
    }
    }

    public void sumOddNumbers(String name, float arg1, long arg2, boolean arg3, boolean arg4, String arg5) {
        JarException j = new JarException();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf8 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf9 = new java.text.SimpleDateFormat();

        int total = 0;
        // Sixteen passes with an empty body; total is still zero when the summing loop starts.
        for (int i = 0; i < 16; i++) {
        }
        // Even values are skipped by continue, so the running total after 1, 3, 5, 7 and 9 prints
        // as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
    }

    public void logThreeErrors(int a1, long a2, boolean a3) {
        // Each decode runs in its own try, so an exception from any of them surfaces wrapped in
        // RuntimeException and stops the method before the later blocks and the log call.
        try { new Exception(StringDecoder.decode("VyD$U")); } catch (Exception ex) { throw new RuntimeException(ex); }
        try { new Exception(StringDecoder.decode("CL")); } catch (Exception ex) { throw new RuntimeException(ex); }
        try { new Exception(StringDecoder.decode("vtc$ues%F")); } catch (Exception ex) { throw new RuntimeException(ex); }
        android.util.Log.d(StringDecoder.decode("lzI$dit%tWD&_f"), StringDecoder.decode("FAN$Hvo%MGb&bfm"));
    }

    public String lookupString(double arg0, int arg1, float arg2, boolean arg3, String arg4, float arg5, float arg6, long arg7) {
        java.util.Hashtable state = new java.util.Hashtable();
        java.util.List queue = new java.util.ArrayList();
        // Returns what ClockSource.stamp gives for a literal first argument and a decoded second
        // one; the two local collections are not passed to it.
        return ClockSource.stamp("GzH$JBf%T", StringDecoder.decode("ZUQ$yxQ%kCH&pcg'U"));
    }

    public void triggerLibraryCall(int a1, double a2, int a3, long a4, boolean a5, float a6, String a7) {
        // Delegates to MatrixPrinter.reset without passing any of the arguments.
        MatrixPrinter.reset();
    }

    public void logLibraryTag() {
        // The tag comes from ClockSource.label applied to a literal, while the message comes from
        // StringDecoder.decode.
        android.util.Log.d(ClockSource.label("dCV$cCN%xmC&KYq'Y"), StringDecoder.decode("mou$yBJ%tCp&Yn"));
    }

    public void dumpListStrings(String arg0) {
        java.util.Hashtable t1 = new java.util.Hashtable();
        java.util.List l = new java.util.ArrayList();
        java.util.ArrayList list = new java.util.ArrayList();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // ArrayList iterates in insertion order, so the strings print in the order addNext
        // appended them; the cast requires every element to be a String.
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) { System.out.println((String) it.next()); }
    }

    public void dumpStackAndList(int p1, boolean p2, long p3, String p4, String p5, double p6, boolean p7) {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) { android.util.Log.d(StringDecoder.decode("jLZ$iMF%cuY&IeJ'Jk"), StringDecoder.decode("QeO$kDW%riV&oZ")); }
        else if (System.currentTimeMillis() == t) { android.util.Log.d(StringDecoder.decode("g_B$_kM%HFH"), StringDecoder.decode("goE$QS")); }
        else {
        android.util.Log.d(StringDecoder.decode("HXO$luS%H"), StringDecoder.decode("COd$Fwr%zYr"));
    }

        // The stack comes from StackFactory.create and is raw, so each popped element is cast to
        // String; the drain loop prints whatever it holds, newest first, until it is empty.
        java.util.Stack st = StackFactory.create("FhC$oOT%xzU&BCE'w", StringDecoder.decode("fUX$Etk%NvW&dJt"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            String top = (String) st.pop();
            System.out.println(top);
        }

        // The method's output runs in this order: one debug line, then the stack contents newest
        // first, then this list in insertion order.
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        java.util.Iterator it = list.iterator();
        while (it.hasNext()) { System.out.println((String) it.next()); }
    }

    public void logStatic(boolean arg0, float arg1, long arg2, float arg3) {
        java.util.Hashtable data = new java.util.Hashtable();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();

        // The Hashtable and the two formatters are not passed to the single debug line.
        android.util.Log.d(StringDecoder.decode("WtU$NwU%Rfk&dE"), StringDecoder.decode("qxq$Eqa%gTr"));
    }

    public void dumpStackEmpty(int a1, int a2, boolean a3, String a4, double a5) {
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.util.Date d1 = new java.util.Date();
        java.util.Date d2 = new java.util.Date();

        // Forty-five passes with an empty body run before the stack is filled and do not affect
        // what is printed.
        for (int i = 0; i < 45; i++) { }

        java.util.Stack<String> st = new java.util.Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, st, i, 1)) {
        }
        // Drains until empty, printing the last pushed entry first.
        while (!st.isEmpty()) {
            String top = st.pop();
            System.out.println(top);
        }
    }

    public void sumOddAndLog(boolean flag, long base, String a1, double a2, float a3, double a4, long a5, float a6, double a7) {
        // The debug line is written before the odd-number sum, which prints 1, 4, 9, 16, 25.
        android.util.Log.d(StringDecoder.decode("tso$uRm%yIe&W_j'a"), StringDecoder.decode("qvc$ttz%CPa&q"));
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
    }

    public void touchCollections(String name, double a1, double a2, long a3, int a4, boolean a5, String a6, double a7) {
        // Builds four local objects and returns nothing; none of them leave the method.
        java.util.HashMap data = new java.util.HashMap();
        java.util.List out = new java.util.ArrayList();
        java.util.List cache = new java.util.ArrayList();
        java.util.jar.Manifest m = new java.util.jar.Manifest();
    }

    public void touchFormat(int a1, float a2, boolean a3, String a4) {
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
    }

    public void emptyLoopWithStrings(String name, int arg1, int arg2, String arg3) {
        // Twenty-nine passes with an empty body; the parameters are not read.
        for (int i = 0; i < 29; i++) {
        }
    }

    public void noopFlags(boolean arg0, boolean arg1, int arg2) {
    }

}
