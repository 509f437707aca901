/*
 * Holds timing and printing helpers. Several methods take a baseline time, compare
 * System.currentTimeMillis() with it and write one of three debug lines for earlier, equal or
 * later. Others print product grids, odd running sums and Stack dumps, or build formatter objects.
 * Calls chain as follows: printMultiplicationTable ends in runSummaryLoop, runDiagnosticLog calls
 * logInitialState, checkClockSkew calls warmUpFormatters, and runTimedSequence ends in
 * failWithError. Several methods use a try block that constructs an Exception and returns,
 * rethrowing only failures from inside that block as RuntimeException.
 */
package chat.beltevik.videocall.diagnostics10;

import static app.StringDecoder.decode;

import app.StackFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimingDiagnostics {

    /**
     * After three SimpleDateFormats it constructs an Exception without throwing it and returns.
     * Only an exception raised by decode or the constructor reaches the catch, which wraps it in a
     * RuntimeException.
     */
    public void failWithError(long param1, int param2, boolean param3, float param4,
                              double param5, String param6, long param7, boolean param8) {
        SimpleDateFormat unusedFormatA = new SimpleDateFormat();
        SimpleDateFormat unusedFormatB = new SimpleDateFormat();
        SimpleDateFormat unusedFormatC = new SimpleDateFormat();
        try {
            new Exception(decode("Rrg$w"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a DecimalFormat and three Manifests; the flag passed from checkClockSkew is not
     * read.
     */
    public void warmUpFormatters(boolean param1) {
        DecimalFormat decimalWarm = new DecimalFormat();
        Manifest manifestOne = new Manifest();
        Manifest manifestTwo = new Manifest();
        Manifest manifestThree = new Manifest();
    }

    /**
     * Prints the 3x4 grid 1 2 3 4, 2 4 6 8, 3 6 9 12, writes a clock-comparison debug line and one
     * more fixed line, and finishes by calling runSummaryLoop.
     */
    public void printMultiplicationTable(int param1, int param2, long param3) {
        Date now = new Date();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // startTime is read before these checks, so a later read is normally equal or greater. The
        // less-than branch needs the wall clock to step backwards, and each test reads the clock
        // again, so the two tests can see different instants.
        if (System.currentTimeMillis() < startTime) {
            Log.d(decode("tUV$tJh%vpe&MRU'sk"), decode("HlE$kAi"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(decode("Jid"), decode("HaJ$O"));
        } else {
            Log.d(decode("R_i$Yaq%tu_&qBw"), decode("hRW$JVH%rTr&Lis'G"));
        }
        Log.d(decode("RCF$Oya%TH"), decode("OdB$irw%Vv"));
        runSummaryLoop();
    }

    /**
     * Passes fixed literals to logInitialState; param1 is not read.
     */
    public void runDiagnosticLog(float param1) {
        double alpha = -3.755661847149248;
        String nameAlpha = decode("JyE");
        long timestampAlpha = 9523l;
        boolean ignoreAlpha = true;
        logInitialState(alpha, nameAlpha, timestampAlpha, ignoreAlpha);
    }

    /**
     * Compares the current time with StringFormatter.lastSync(), whose meaning depends on that
     * class, writes one of three debug lines, then calls warmUpFormatters.
     */
    public void checkClockSkew(int param1, long param2, float param3, String param4) {
        long lastSync = StringFormatter.lastSync();
        if (System.currentTimeMillis() < lastSync) {
            Log.d(decode("Ea_$OPK%Zhr&emB"), decode("jPw$oFl%d_b&tk"));
        } else if (System.currentTimeMillis() == lastSync) {
            Log.d(decode("tmM$Bgt%ZMe&Rj"), decode("GYB"));
        } else {
            Log.d(decode("IDb$nYl"), decode("LZS$ww"));
        }
        boolean retryFlag = true;
        warmUpFormatters(retryFlag);
    }

    /**
     * Writes one fixed debug entry after building a Manifest, formatter and Hashtable;
     * runDiagnosticLog calls it with literals.
     */
    public void logInitialState(double param1, String param2, long param3, boolean param4) {
        Manifest manifestBank = new Manifest();
        SimpleDateFormat formatCarrier = new SimpleDateFormat();
        Hashtable<String, Object> slotCarrier = new Hashtable<>();
        Log.d(decode("Jgo$FnG%nQU&_U"), decode("xsG$uOK%Vlu&n"));
    }

    /**
     * Fills a Stack until StackFiller.pushNext returns an index of 10 or more, prints the entries
     * last-in first-out, and returns a new plain Object.
     */
    public Object printStackLoop(boolean param1, float param2, double param3, int param4, long param5, double param6) {
        Date dateCarrier = new Date();
        DecimalFormat decimalCarrier = new DecimalFormat();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Object noOpObj = new Object();
        return noOpObj;
    }

    /**
     * Constructs an Exception without throwing it and returns normally. The catch wraps only
     * failures raised by decode or by that construction.
     */
    public void throwAlways() {
        try {
            new Exception(decode("PX"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a debug line based on two clock reads and a fixed closing line, then uses the
     * construct-and-return block, so it ends normally unless that block fails.
     */
    public void logAndThrow(String param1, long param2, double param3, double param4, boolean param5, boolean param6, float param7, String param8) {
        Hashtable<String, Object> tableCarrier = new Hashtable<>();
        Hashtable<String, Object> secondTable = new Hashtable<>();
        Hashtable<String, Object> thirdTable = new Hashtable<>();
        DecimalFormat decimalAlpha = new DecimalFormat();
        DecimalFormat decimalBeta = new DecimalFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(decode("ufw$jri%PQ"), decode("urL$ZWj"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(decode("gTG$SYs%vz"), decode("WEm$xjI%Dd"));
        } else {
            Log.d(decode("Awb$Kao%Ajq&Nk"), decode("J_c"));
        }
        Log.d(decode("Qgg$ylX%Nib"), decode("Xbc$hKI%zwu&qW"));
        try {
            new Exception(decode("wPA"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25. The first try only constructs an Exception,
     * and the second sets the loop's starting values.
     */
    public void sumOddNumbers(double param1, double param2, float param3, boolean param4, String param5, boolean param6) {
        Date timestampDate = new Date();
        try {
            new Exception(decode("yr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i;
        int sum;
        // i and sum count as definitely assigned after this try because its catch always throws,
        // which is what lets the loop below compile.
        try {
            new Exception(decode("NkK$OCD%y"));
            i = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Compares the current time with ClockSource.now() and logs, prints the odd running sums up to
     * 25, then calls failWithError with literals.
     */
    public void runTimedSequence(long param1, float param2, boolean param3, long param4, String param5, double param6, int param7) {
        long timestamp = ClockSource.now();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(decode("sqJ$q"), decode("NJy$IQX%Euq&M"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(decode("BIt$to_%uEa&Lig'Vi"), decode("Cix$Tai%dwD&nyb'C"));
        } else {
            Log.d(decode("lbu$fIq%OGt&_Qe'GQj"), decode("hYe$_mB"));
        }
        int assemble = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                assemble += i;
                System.out.println(assemble);
            }
        }
        long id = 2349l;
        int retryCount = 5324;
        boolean verbose = true;
        float factor = 2.075019f;
        double taskLoad = -1.8898266642978419;
        String label = decode("BNz$aKT");
        long timeout = 8396l;
        boolean quiet = false;
        failWithError(id, retryCount, verbose, factor, taskLoad, label, timeout, quiet);
    }

    /**
     * Builds a formatter, a map and a list, then writes one of three lines depending on a snapshot
     * taken just before the comparisons.
     */
    public void logClockComparison(double param1, int param2, float param3, int param4, long param5, int param6, String param7, int param8, long param9) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            Log.d(decode("Qkv$wTJ%pmi&kw"), decode("vaH"));
        } else if (System.currentTimeMillis() == clockSnapshot) {
            Log.d(decode("gd"), decode("Oih"));
        } else {
            Log.d(decode("sEl$UIq%cuT&Lek'e"), decode("EcK$ptk%W"));
        }
    }

    /**
     * Creates a DecimalFormat, two Dates and a SimpleDateFormat that stay inside the call; param1
     * is not read.
     */
    public void touchDateFormats(String param1) {
        DecimalFormat touchVal = new DecimalFormat();
        Date touchDate = new Date();
        SimpleDateFormat touchFormat = new SimpleDateFormat();
        Date touchDateTwo = new Date();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, writes a clock-comparison line, then runs
     * the empty counting loop below.
     */
    public void runSummaryLoop() {
        Hashtable<String, String> ledger = new Hashtable<>();
        DecimalFormat deci = new DecimalFormat();
        Hashtable<Integer, Boolean> flags = new Hashtable<>();
        HashMap<String, List<Integer>> map = new HashMap<>();
        int counter = 0;
        int acc = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                acc += k;
                System.out.println(acc);
            }
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(decode("FFN$rFs%tsh&gcI's"), decode("Vvq$wAz%bbU&Zk"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(decode("bUY"), decode("mDm$iSp%_AZ&blr'ls"));
        } else {
            Log.d(decode("NUM$b"), decode("han"));
        }
        // counter starts at 0 and the loop has no body, so it finishes at 60 without producing
        // output.
        for (; counter < 60; counter++) {
        }
    }

    /**
     * The body is empty, so the nine arguments have no effect.
     */
    public void noOpAction(double param1, long param2, String param3, long param4, boolean param5, double param6, long param7, float param8, float param9) {}
}
