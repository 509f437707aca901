/*
 * Diagnostic probes that print small computed sequences to standard output and write debug lines
 * through android.util.Log, with tags and messages taken from StringDecoder.decode. The class has
 * no fields, so methods share no state and can be called in any order. The only links between them
 * are direct calls. printIndexedMatrix runs printOddSumsAndList before its grid, and that method
 * ends in runCountingLoops. printCollectedStrings ends in raiseWrappedError.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbes {
    /**
     * Fills a fresh list through ListFiller.addEntry and prints each entry in insertion order. It
     * then calls raiseWrappedError, so any exception from that call reaches the caller only after
     * all printing is done.
     */
    private void printCollectedStrings(double v, boolean flag, long v1, boolean flag1, int i, int i1, String s, long v2, String s1) {
        new HashMap<Object, Object>();
        ArrayList<Object> list = new ArrayList<Object>();
        // the helper adds an entry per step and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addEntry("Str$ing", new StringBuilder(), i2, list, i2, 1)) {
        }
        // Each element is cast to String, so an entry of any other type stops the loop with a
        // ClassCastException.
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        raiseWrappedError(StringDecoder.decode("Mup$VX"), 3881L, false, 1.083108f);
    }

    /**
     * Gets a stack from StackFactory.createStack and tops it up through StackFiller.pushEntry. It
     * then pops and prints until the stack is empty, so entries come out last-pushed first. The
     * returned Object is a fresh instance with no link to the stack.
     */
    public Object printStack(double v, String s, long v1) {
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new SimpleDateFormat();
        Stack stack = StackFactory.createStack("JGS$aO_%Spc", StringDecoder.decode("xi_$I_Z%ZfM&YuX'vq"));
        // The loop has no body. StackFiller.pushEntry receives the stack and the current index,
        // and its return value becomes the next index, so the loop ends only once it returns 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping drains the stack, so it is empty when the method returns.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Object();
    }

    /**
     * Takes a baseline wall-clock reading, then re-reads the clock to pick one of three debug
     * lines: earlier than the baseline (clock stepped back), the same millisecond, or later. The
     * same three-way check then repeats with a fresh baseline.
     */
    public void logClockComparisons(String s, String s1, String s2, boolean flag) {
        new Date();
        new HashMap<Object, Object>();
        long millis = System.currentTimeMillis();
        // Each test reads currentTimeMillis again, so the "less" and "equal" tests use different
        // readings. Example: baseline 1000, next read 1000 (not less), next read 1001 (not equal),
        // so the else branch runs.
        if (System.currentTimeMillis() < millis) {
            Log.d(StringDecoder.decode("GsR$aXs%NdO"), StringDecoder.decode("QKF$JN"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(StringDecoder.decode("VNa$EXr%dhN&sF"), StringDecoder.decode("Muj$tww%LJt&tPZ'H"));
        } else {
            Log.d(StringDecoder.decode("egE$otB%bN"), StringDecoder.decode("C_A"));
        }
        // The second round takes a new baseline, so its outcome does not depend on the first
        // round.
        long millis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis2) {
            Log.d(StringDecoder.decode("PCU$_rh%nxE&YJf'U"), StringDecoder.decode("jy_$RVa%Hsw"));
        } else if (System.currentTimeMillis() == millis2) {
            Log.d(StringDecoder.decode("O_D$haO%KLL&oUz'F"), StringDecoder.decode("Psk$bDZ%MYZ"));
        } else {
            Log.d(StringDecoder.decode("EnB$CD_%Lpb&CAN"), StringDecoder.decode("MDg$bNB%PXA&CDD'b"));
        }
    }

    /**
     * The only observable effect is one debug line. Log.d returns the number of bytes written,
     * which is kept in d.
     */
    public void logMarker() {
        new Hashtable<Object, Object>();
        new JarException();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        String iS = StringDecoder.decode("lVu$BJ");
        String iS2 = StringDecoder.decode("uci$Pzu%xfR&X_D'JC");
        int d = Log.d(iS, iS2);
    }

    /**
     * Logs one debug line and then prints the odd values of the fixed array {1, 2, 3, 4, 5}: 1, 3
     * and 5, each on its own line.
     */
    public void printOddArrayValues(boolean b, double v, boolean flag, boolean flag1, boolean b2, float v1, long v2, float v3) {
        String iS = StringDecoder.decode("Xam$QUp%Ysc");
        String iS2 = StringDecoder.decode("HVf$u");
        int d = Log.d(iS, iS2);
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("GlG$HmC%cIT&KZ"));
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
        int[] array = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; ++i) {
            int n = array[i];
            // n % 2 != 0 also counts negative odd values as odd, because Java's remainder keeps
            // the sign (-3 % 2 is -1).
            if (n % 2 != 0) {
                PrintStream out = System.out;
                int n2 = n;
                out.println(n2);
            }
        }
    }

    /**
     * Calls StackFactory.prepare first, then builds an Exception and returns normally. Anything
     * thrown while building it is rethrown wrapped in a RuntimeException.
     */
    public void raiseWrappedError(String s, long v, boolean flag, float v1) {
        StackFactory.prepare();
        try {
            new Exception(StringDecoder.decode("nWR$iks%PIn&o"));
            return;
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
    }

    /**
     * Only i is read from the arguments. The fixed locals below serve solely as arguments for the
     * self-call. The empty for loop and the while loop just count, to 53 and to 12, in every call.
     */
    public void runCountingLoops(long v, int i, boolean b, long v1, double v2, String s, long v3, int i2, long v4) {
        int j = 0;
        for (int i3 = 0; i3 < 53; ++i3) {
        }
        long n = 1856L;
        int n2 = 9725;
        boolean flag = true;
        long n3 = 3803L;
        double n4 = -3.5384440874926435;
        String iS = StringDecoder.decode("URN$KRe%_yt&J");
        long n5 = 502L;
        int n6 = 3221;
        long n7 = 9126L;
        // calls itself once; the inner call passes 9725 as i and stops there
        if (i != 9725) {
            this.runCountingLoops(n, n2, flag, n3, n4, iS, n5, n6, n7);
        }
        while (j < 12) {
            ++j;
        }
    }

    /**
     * Calls printOddSumsAndList first, so its sums, its list and its runCountingLoops chain all
     * come before the grid. It then prints a 3 by 4 grid where cell [i][j] is (i+1)*(j+1), so the
     * last row is 3, 6, 9, 12.
     */
    public void printIndexedMatrix(long v) {
        new Manifest();
        new Manifest();
        long n = 1548L;
        int n2 = 2554;
        float n3 = 0.990798f;
        double n4 = 4.204561437626998;
        float n5 = 7.972685f;
        long n6 = 4246L;
        String iS = StringDecoder.decode("Hdb$yDc%_av&Z");
        this.printOddSumsAndList(n, n2, n3, n4, n5, n6, iS);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // MatrixPrinter.printCell gets the cell value, a " " separator and the stream. The
                // println after the inner loop ends each row.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running sum of the odd numbers 1 to 10 (1, 4, 9, 16, 25), then fills and prints a
     * list. It finishes by calling runCountingLoops with i = 1630, which is not 9725, so that call
     * recurses exactly once.
     */
    public void printOddSumsAndList(long v, int i, float v1, double v2, float v3, long v4, String s) {
        Object o = new Date();
        new HashMap<Object, Object>();
        new HashMap<Object, Object>();
        int i3 = 0;
        int n = 0;
        for (int i2 = 1; i2 <= 10; ++i2) {
            if (i2 % 2 != 0) {
                n += i2;
                PrintStream out = System.out;
                int n2 = n;
                out.println(n2);
            }
        }
        ArrayList<Object> list = new ArrayList<Object>();
        // i3 starts at 0 from its declaration above. The loop runs while ListFiller.addEntry
        // returns an index below 10.
        for (; i3 < 10; i3 = ListFiller.addEntry("Str$ing", new StringBuilder(), i3, list, i3, 1)) {
        }
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        long n3 = 5745L;
        int n4 = 1630;
        boolean flag = true;
        long n5 = 5979L;
        double n6 = -2.770103588761635;
        String iS = StringDecoder.decode("OUM$W");
        long n7 = 2842L;
        int n8 = 7451;
        long n9 = 5439L;
        this.runCountingLoops(n3, n4, flag, n5, n6, iS, n7, n8, n9);
    }

    /**
     * Only allocates formatters and maps; it produces no output and changes no state.
     */
    public void touchFormatters(String s, float v, int i) {
        new SimpleDateFormat();
        new HashMap<Object, Object>();
        new Manifest();
        new HashMap<Object, Object>();
    }

    /**
     * Nests two StringFormatter.format calls around a decoded string and passes the result, with a
     * fixed first argument, to StackFactory.createThread. Whether that Thread is already started
     * depends on StackFactory.
     */
    public Thread startWorkerThread(String s) {
        Object o = new Date();
        new SimpleDateFormat();
        new HashMap<Object, Object>();
        String e8 = StringFormatter.format("XxG$jGI",
                StringFormatter.format("Kqs$D", StringDecoder.decode("apJ$zO_%heX&KCW"), "oUe$Bej%Vrk&oMD'lSk"),
                "Jol$_Ml%puQ&HS");
        return StackFactory.createThread("aTk$_Hy%pJN&jXy", e8);
    }

    /**
     * Only allocates objects; nothing is printed, stored or returned.
     */
    public void createDateSamples(float v) {
        new JarException();
        new SimpleDateFormat();
        Object o = new Date();
        Object o2 = new Date();
        Object o3 = new Date();
        Object o4 = new Date();
        Object o5 = new Date();
        Object o6 = new Date();
        Object o7 = new Date();
        Object o8 = new Date();
        Object o9 = new Date();
        Object o10 = new Date();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25. It then compares the clock with the value from
     * StackFiller.readTimestamp and logs a different line for before, equal or after, returning
     * right after each one.
     */
    public void sumOddAndCompareTime(double v, double v1) {
        new HashMap<Object, Object>();
        new Date();
        new Hashtable<Object, Object>();
        int n = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                n += i;
                PrintStream out = System.out;
                int n2 = n;
                out.println(n2);
            }
        }
        long s = StackFiller.readTimestamp("IYa$hdg", StringDecoder.decode("WLd$oq_%oyK&DF"));
        long millis = System.currentTimeMillis();
        if (millis < s) {
            String iS = StringDecoder.decode("jlP$Pxy%Z");
            String iS2 = StringDecoder.decode("a_q$LN");
            int d = Log.d(iS, iS2);
            return;
        }
        long millis2 = System.currentTimeMillis();
        // The equality test uses a second clock reading. If the clock ticks past s between the two
        // reads, control falls through to the last line.
        if (millis2 == s) {
            String iS3 = StringDecoder.decode("jbA$u");
            String iS4 = StringDecoder.decode("W_Y$zGR%Jb");
            int d2 = Log.d(iS3, iS4);
            return;
        }
        String iS5 = StringDecoder.decode("vyJ$nvb%xSy&rhf't");
        String iS6 = StringDecoder.decode("tL");
        int d3 = Log.d(iS5, iS6);
    }

    /**
     * The empty 64-step loop changes nothing; the only output is one debug line.
     */
    public void logLoopMarker(float v, String s) {
        new HashMap<Object, Object>();
        new HashMap<Object, Object>();
        new HashMap<Object, Object>();
        new ArrayList<Object>();
        new HashMap<Object, Object>();
        new ArrayList<Object>();
        for (int i = 0; i < 64; ++i) {
        }
        String iS = StringDecoder.decode("SjN$ITQ");
        String iS2 = StringDecoder.decode("lDA$xLh%vY");
        int d = Log.d(iS, iS2);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public void noOp() {
    }
}
