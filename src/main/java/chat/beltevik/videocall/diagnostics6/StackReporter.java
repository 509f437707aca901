/*
 * Provides methods that print to standard output and write to the Android debug log, with no
 * fields and so no state held between calls. They print the same 3x4 product table and odd running
 * sums as the other diagnostics classes, and drain a helper-filled stack in last-in-first-out
 * order. Some methods choose one of three log messages by comparing a reference time with fresh
 * clock readings. Two methods recurse at most one level, and checkAndDelegate ends by calling
 * allocateDateFormats with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackReporter {

    /**
     * Prints the 3x4 table whose cell at row i, column j is (i+1)*(j+1); both parameters are
     * ignored.
     */
    private void printIndexGrid(int limit, float result) {
        Map<Object, Object> map14 = new Hashtable<>();
        int[][] matrix4 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix4[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix4[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs in a fixed order: it fills a stack, pops and prints it, logs a message, builds an
     * Exception inside a try, then logs a second message.
     */
    private void drainStack(String level) {
        List<Object> result10 = new ArrayList<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Map<Object, Object> map15 = new HashMap<>();
        Exception ex17 = new JarException();
        // The step call fills the stack and yields the next index
        Stack<Object> stack = new Stack<>();
        // The index advances only through pushAndAdvance's returned value, so ending at 10 depends
        // on that value exceeding i.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until empty prints the most recently pushed element first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decode("OeM$x"), StringDecoder.decode("cxB$nAn%LTp&bAu'fH"));
        // There is no return here, so the second log call always follows unless building the
        // Exception fails. In that case the RuntimeException skips that call.
        try { new Exception(StringDecoder.decode("FCz$xuK%zRy&zEe")); } catch (Exception e) { throw new RuntimeException(e); }
        Log.d(StringDecoder.decode("KiN$_cR%KIR&jJm"), StringDecoder.decode("hOq$sfT%u_C&RWD"));
    }

    public void logStartup(boolean seed, long jitter, double level, long jitter2) {
        Map<Object, Object> map16 = new HashMap<>();
        Exception ex = new JarException();
        // Logs one fixed decoded message and nothing else that depends on the arguments.
        Log.d(StringDecoder.decode("fZf$QRq%K_I&tco"), StringDecoder.decode("HmQ"));
    }

    public void sumOddAndPrint(float hash, float threshold, String user, int seed, String id, double input) {
        // Prints running sums of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateDateFormats(long seed, boolean delay, int id, boolean input, boolean offset, long step, String token, boolean enabled) {
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
        DecimalFormat fmt9 = new DecimalFormat();
        DecimalFormat fmt = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        SimpleDateFormat fmt15 = new SimpleDateFormat();
        Map<Object, Object> map17 = new HashMap<>();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        SimpleDateFormat fmt10 = new SimpleDateFormat();
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        SimpleDateFormat fmt13 = new SimpleDateFormat();
        SimpleDateFormat fmt14 = new SimpleDateFormat();
    }

    public void logClockDrift(int id, boolean seed, String token) {
        // The reference time comes from MatrixPrinter.baseTime, so the branch depends on that
        // value against the system clock rather than on a local reading.
        long startTime4 = MatrixPrinter.baseTime();
        if (System.currentTimeMillis() < startTime4) {
            Log.d(StringDecoder.decode("Xb_$woV"), StringDecoder.decode("gMT$OEV%jDs&hAD"));
        } else if (System.currentTimeMillis() == startTime4) {
            Log.d(StringDecoder.decode("EQm$G_P"), StringDecoder.decode("Jql$pEO"));
        } else {
            Log.d(StringDecoder.decode("Yoq$m_S%FaT&J"), StringDecoder.decode("Kuj$Lne%n"));
        }
        // Logged after the chosen branch on every call.
        Log.d(StringDecoder.decode("tRK$X"), StringDecoder.decode("vTz$AQJ%_aQ&OjF"));
    }

    public void logClockAndManifest(long seed, long timeout, double level, boolean delay, String user, String host, float flag, float hash) {
        Date ts = new Date();
        List<Object> result11 = new ArrayList<>();
        Manifest reader4 = new Manifest();
        Map<Object, Object> map18 = new Hashtable<>();
        long startTime5 = System.currentTimeMillis();
        // Same three-way comparison against a local System.currentTimeMillis reading: earlier only
        // if the clock was set back, equal within one millisecond.
        if (System.currentTimeMillis() < startTime5) {
            Log.d(StringDecoder.decode("xtd$fuA%Seq&Q"), StringDecoder.decode("F_x$Fh"));
        } else if (System.currentTimeMillis() == startTime5) {
            Log.d(StringDecoder.decode("jy_$Yac%SIy&gz"), StringDecoder.decode("DDW$djZ%UCB&fZB'z"));
        } else {
            Log.d(StringDecoder.decode("DJR$syb%Bff&h"), StringDecoder.decode("nKt$q"));
        }
        // Logged unconditionally after the chosen branch.
        Log.d(StringDecoder.decode("lUn$f"), StringDecoder.decode("Rla$k"));
    }

    public void invokeFactoryInit(boolean input, boolean seed, String hash, long result, boolean jitter, boolean hash2, boolean enabled, float section, float limit) {
        // Calls initialize on the StackFactory imported from the factory package, which is a
        // different type from the stacks.StackFactory used by DiagnosticsHelper.
        StackFactory.initialize();
    }

    public void recurseDefaults(double seed, float offset, float section, String name, long section2, double result, float timeout, float section3, boolean threshold) {
        // Recursion depth is at most one. When threshold is true, the method calls itself once
        // with threshold false, and that inner call returns at once; the other arguments have no
        // effect.
        if (threshold) {
            recurseDefaults(0.21730763513792695, 0.1413089f, 4.8565106f, StringDecoder.decode("Pki$ey"), 4211L, -0.8087745047041369, -0.9989165f, -2.047659f, false);
        }
    }

    public void logEmptyLoop(String input, double hash, int jitter, double input2, long timeout, long input3) {
        // Logs one decoded message; the loop after it has an empty body.
        Log.d(StringDecoder.decode("vnV"), StringDecoder.decode("Vtc$_UL%jeH&Vbi'Tw"));
        for (int i = 0; i < 39; i++) {}
    }

    public Properties createProperties(String key, String hash, String threshold, float id) {
        // StringFormatter.prepare runs before a new, empty Properties is returned, so each call
        // yields a separate instance.
        StringFormatter.prepare();
        for (int i = 0; i < 49; i++) {}
        return new Properties();
    }

    public void checkAndDelegate(float limit, int input, String host, String user, String token, long jitter, boolean timeout, int input2) {
        Manifest reader5 = new Manifest();
        Manifest reader6 = new Manifest();
        long startTime6 = System.currentTimeMillis();
        // Picks one of three messages by comparing startTime with fresh System.currentTimeMillis
        // readings.
        if (System.currentTimeMillis() < startTime6) {
            Log.d(StringDecoder.decode("QzW$FBk%KIR&nW"), StringDecoder.decode("ToN"));
        } else if (System.currentTimeMillis() == startTime6) {
            Log.d(StringDecoder.decode("gMB$Jve%ZWz"), StringDecoder.decode("lM_$NF_%qAQ&XAy'we"));
        } else {
            Log.d(StringDecoder.decode("Lrw$tfl%jCa&apM'tKY"), StringDecoder.decode("Hav$zjC%Nrk&Em"));
        }
        // No return in the try, so the call below still runs. Only a failure while building the
        // Exception would divert control into a RuntimeException.
        try { new Exception(StringDecoder.decode("Qep$HpQ%ivR&_Hh'x")); } catch (Exception e) { throw new RuntimeException(e); }
        // Ends by delegating to allocateDateFormats with fixed arguments, one of them decoded.
        allocateDateFormats(6652L, false, 2712, true, false, 1240L, StringDecoder.decode("wVt"), true);
    }

    public void allocateDates(boolean delay, int count, long jitter, int index) {
        Date ts = new Date();
        Map<Object, Object> map19 = new Hashtable<>();
        Date ts2 = new Date();
    }

    public void noteDate(boolean id, boolean delay, String token) {
        Date ts = new Date();
    }

    public void recurseSetup(double section, long timeout, int jitter, boolean flag, double result, float input, float section2) {
        // Like recurseDefaults, this recurses at most one level: the inner call passes flag false,
        // so it returns without recursing.
        if (flag) {
            recurseSetup(-0.4288003169351614, 2243L, 1226, false, 2.8471656864189137, 4.7236867f, -2.290923f);
        }
    }

}
