/*
 * Prints fixed diagnostic output to standard output and the Android debug log: a 3×4 product grid,
 * running sums of the odd numbers up to 10, the odd entries of a five-element array, and list and
 * stack contents. runDiagnostics is the main path: it calls logCheckpoint, then the three-argument
 * sumOddNumbers, then prints its own grid. buildStringBuilder also calls initArrayLists before it
 * returns. Every collection, formatter and exception is local to the call that builds it, and no
 * method reads its parameters, so the output of each call is the same whatever arguments are
 * passed.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so instances are interchangeable and the methods can be called in any order
 * without affecting each other.
 */
public class DiagnosticsHelper {

    /**
     * Fills a stack through StackLoopHelper.pushNext and prints it newest-first. It then writes
     * one debug line whose tag TextJoiner builds from three parts.
     */
    private void dumpLog(String label, int count, int limit){
            final Stack<String>stack=new Stack<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)){
        }
        // Popping until the stack is empty prints the items in reverse push order and leaves the
        // stack empty.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(TextJoiner.join("LyW$OLr%KAS&X", AppUtils.stripNoiseChars("sOV$F"), "ou_$GMd%oPa&Bbb's"), AppUtils.stripNoiseChars("dwp$KkG%Ik"));}

    private void allocateManifests(float ratio, double factor,String label){new Manifest();
        new Manifest();}

    public void touchManifest(float ratio, String label, double factor,
                              long startTime, long endTime, String tag, boolean enabled, long timeout) {
        new Manifest();}

    public void raiseJarError(float width,float height){new JarException();}

    /**
     * Writes one log line, then one of three lines chosen by comparing two clock reads. It then
     * returns a new empty Properties, whatever the arguments.
     */
    public Properties timedProperties(float ratio, long timestamp, String key) {
        Log.d(AppUtils.stripNoiseChars("reJ$I"), AppUtils.stripNoiseChars("Jsi$Kiw%JHB&JF"));
        final long startTime=System.currentTimeMillis();
        // Each test reads the clock again. This first branch runs only if the wall clock was set
        // back after startTime was taken. The second runs when the read lands in the same
        // millisecond (start 1000, now 1000). The else runs once at least a millisecond has passed
        // (now 1001).
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("v_U$vcH%Yx"), AppUtils.stripNoiseChars("mee$yA"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("yNB$HCM%tzK&z"), AppUtils.stripNoiseChars("Zw"));
        }else{
            Log.d(AppUtils.stripNoiseChars("Tce"), AppUtils.stripNoiseChars("UAJ$V"));
        }
        return new Properties();}

    /**
     * Uses the same three-way clock comparison as timedProperties, so exactly one of its three log
     * lines is written per call.
     */
    public void checkClockDrift(float ratio, boolean enabled, double factor) {
        new ArrayList<>();
        new Date();
        final long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("gZx$SWk"), AppUtils.stripNoiseChars("plB$BeI%u"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("ktq"), AppUtils.stripNoiseChars("zMd$ReR%vdn&CJ"));
        }else{
            Log.d(AppUtils.stripNoiseChars("lBK$_Ei%xBP"), AppUtils.stripNoiseChars("IRw$NEP%wtU"));
        }}

    /**
     * Returns a new Thread with no Runnable that has not been started. A caller must call start(),
     * and the thread's run then ends at once because a Thread with no target does nothing.
     */
    public Thread newWorkerThread(double factor, String name, boolean enabled, String group) {
        new JarException();
        new Hashtable<>();
        // Constructing an Exception does not throw it. The catch is reached only if building the
        // message or the exception fails, and that failure is rethrown wrapped in a
        // RuntimeException.
        try{new Exception(AppUtils.stripNoiseChars("YuC$Mff%kyt&slD'Jv"));}catch (Exception e){throw new RuntimeException(e);}
        return new Thread();}

    public void stampDate(float ratio, int count, long timestamp) {
        new Date();}

    /**
     * Runs in a fixed order: logCheckpoint's line, then a log line, then the odd-number sums and
     * the grid from the three-argument sumOddNumbers, then another log line and this method's own
     * grid. The grid is therefore printed twice per call.
     */
    public void runDiagnostics() {
        new Date();
        new HashMap<>();
        // logCheckpoint ignores its code, so 9039 does not change the line it writes.
        logCheckpoint(9039);
        Log.d(AppUtils.stripNoiseChars("Y_b$zZ_%SA"), AppUtils.stripNoiseChars("HO"));
        // The concatenated name and both false flags are not read by this overload. Its output is
        // fixed.
        sumOddNumbers(AppUtils.strip("poq$_ET%mUX&Cfb'Ww") + AppUtils.strip("MHe$Prn") + AppUtils.strip("yIQ$OEZ"), false, false);
        Log.d(AppUtils.strip("XQF$Vl"), AppUtils.strip("Pcx$N"));
        int[][] mMatrix = new int[3][4];

        // Each cell holds (i+1)*(j+1). The rows print as "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ",
        // each followed by a newline.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Builds three empty collections and the guarded exception, then counts index from 0 to 2. A
     * throw from the exception step skips the loop.
     */
    public void warmUp(double factor, boolean enabled, float ratio,
                       long timestamp, String label, int count, long startTime, long endTime) {
        new HashMap<>();
        new ArrayList<>();
        new Hashtable<>();
        try{new Exception(AppUtils.stripNoiseChars("IJZ$JXT%bsR"));}catch (Exception e){throw new RuntimeException(e);}
        for(int index=0;index<3;index++){
            continue;
        }
    }

    /**
     * Prints the running sum after each odd number from 1 to 10. Adding 1, 3, 5, 7 and 9 prints 1,
     * 4, 9, 16 and 25, one per line.
     */
    public void sumOddNumbers(double factor, int count, long timestamp, float ratio,
                              float scale, boolean enabled, String label) {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Date();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Always writes the same debug line, whatever the code passed in.
     */
    public void logCheckpoint(int code) {
        Log.d(AppUtils.stripNoiseChars("qNu$WlD%BiP&jCO'T"), AppUtils.stripNoiseChars("llF"));
    }

    /**
     * Prints the odd entries of {1, 2, 3, 4, 5}, namely 1, 3 and 5, in array order.
     */
    public void printOddValues(String label, long timestamp, double factor, boolean enabled, double rate, double threshold, float ratio) {
        int[] values = {1, 2, 3, 4,5};
        for(int index=0;index<values.length;index++){
            if(values[index]%2!=0){
                System.out.println(values[index]);
            }
        }
    }

    public void noOp(boolean enabled, boolean visible, boolean active,
                     int count, int limit, String label, float ratio, int offset, String tag) {
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and the symbols of the default locale. A
     * new instance is made on each call, so callers never share one.
     */
    private SimpleDateFormat createDateFormat(float ctx, long attr, String payload, String dfd, boolean tag, double y, int sum) {
        Date d = new Date();
        List<String> a = new ArrayList<String>();
        List<String> b = new ArrayList<String>();
        DecimalFormat dv = new DecimalFormat();
        SimpleDateFormat dateFx = new SimpleDateFormat();
        return dateFx;
    }

    public void initHashMaps(float x, double i) {
        Map<String, String> map2 = new HashMap<>();
        Map<String, Integer> m3 = new HashMap<>();
    }

    public void initArrayLists(float k2, long flags, String val, double ctx, String dfd, float second, boolean maybe) {
        List<Integer> arr = new ArrayList<Integer>();
        SimpleDateFormat date = new SimpleDateFormat();
    }

    /**
     * Builds six JarExceptions and the guarded exception, then prints the product grid, then
     * writes one log line. If the exception step throws, neither the grid nor the log line is
     * produced.
     */
    public void checkMatrixAndLog(String dname) {
        JarException jex = new JarException();
        JarException je = new JarException();
        JarException jarEx = new JarException();
        JarException jexw = new JarException();
        JarException jexwww = new JarException();
        JarException jje = new JarException();
        try {
            Exception ex = new Exception(AppUtils.strip("MNZ$xTc%_xZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }

        Log.d(AppUtils.strip("Otx$r_G%HYH&khP"), AppUtils.strip("ict$gF"));
    }

    public void touchJarException(int code, int num, int minsumm, long ev, float err, float errt, int errtt) {
        JarException dv = new JarException();
    }

    public void initManifestMaps() {
        Manifest m = new Manifest();
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat ee = new DecimalFormat();
    }

    /**
     * Despite its name, this throws only when building the message or the exception fails, and
     * then only as a wrapped RuntimeException. Otherwise it returns normally.
     */
    public void throwWrappedException(int code, int num, int minsumm, String summ, boolean verifySig, long now, boolean force, double err) {
        DecimalFormat qwe = new DecimalFormat();
        JarException je = new JarException();
        try {
            Exception e = new Exception(AppUtils.strip("qnS$OqQ%vW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void doNothing(boolean gg, int count, String dname, long then, long mincap, long rewind, float tight) {
    }

    /**
     * Calls initArrayLists with fixed literals that it does not read, then returns a new empty
     * StringBuilder.
     */
    public StringBuilder buildStringBuilder(boolean iz_last, long tstamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date dF = new Date();
        SimpleDateFormat dateTime = new SimpleDateFormat();
        initArrayLists(-5.9563375F, (long) 4220, AppUtils.strip("dRK$A"), 0.07634370708865656, AppUtils.strip("lSz$R_s%S"), -4.577749F, false);
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Always writes exactly two log lines: one chosen by the three-way clock comparison, then one
     * written unconditionally.
     */
    public void logTimeOrder(long mins, int sumCount) {
        JarException isCheck = new JarException();
        JarException isCheck2 = new JarException();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.strip("yGJ$lUO%lDQ"), AppUtils.strip("bzu$tbl%Sp"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.strip("LMs$Rkb%iGH&UDy'LyQ"), AppUtils.strip("VEN$Aoo%QTn&bx"));
        } else {
            Log.d(AppUtils.strip("V_U$nNZ%_pv&MwN"), AppUtils.strip("QrF$LO_%zzr&Va"));
        }

        Log.d(AppUtils.strip("XAo$JPj"), AppUtils.strip("qXE$xKr%wsV&tJ"));
    }

    /**
     * Prints ten numbered strings three ways in sequence: the list in insertion order (suffixes 0
     * to 9), the stack in reverse (suffix 9 first), then the product grid.
     */
    public void drainCollections(String name, int imp, long iterator, double d2, boolean maybe, String name2) {
        List<String> l2 = new ArrayList<String>();
        for(int i = 0; i < 10; i++){
            l2.add("Str$ing"+i);
        }
        for(String str:l2){
            System.out.println(str);
        }
        Stack<String> s = new Stack<>();
        for(int i = 0; i < 10; i++){
            s.push("Str$ing"+i);
        }
        // Stack pops are last-in first-out, so this reverses the order the loop above pushed.
        while(!s.isEmpty()){
            System.out.println(s.pop());
        }
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the grid first, then builds the guarded exception. The log line at the end is written
     * only if that step does not throw.
     */
    public void printMatrixGuarded(float x, float y, float k2, boolean complete, boolean done, int sum, long ev, String name, float err) {
        DecimalFormat dv = new DecimalFormat();
        Map<String, Integer> map = new HashMap<>();
        int[][] mMatrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                mMatrix[i][j] = (i+1) * (j+1);
                System.out.print(mMatrix[i][j] + " ");
            }
            System.out.println();
        }
        try {
            Exception dv2 = new Exception(AppUtils.strip("mSc$wzy%GRT&Zz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(AppUtils.strip("pMT$A_m"), AppUtils.strip("qXF$MBq%aRZ&WC"));
    }

    /**
     * Runs the single-pass grid loop, then the odd-number sums. The output is the grid once,
     * followed by 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(String dname, boolean ok, boolean withMul) {
        DecimalFormat dv = new DecimalFormat();
        int sum = 1;
        // i takes only the value 1, so this body runs exactly once. It resets sum from 1 to 0
        // before the odd numbers are added.
        for (int i = 1; i <= 1; i++) {
            sum = 0;
            int[][] mMatrix = new int[3][4];

            for (int j = 0; j < 3; ++j) {
                for (int k = 0; k < 4; ++k) {
                    mMatrix[j][k] = (j+1) * (k+1);
                    System.out.print(mMatrix[j][k] + " ");
                }
                System.out.println();
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0)
            {
                sum += i;
                System.out.println(sum);
            }
        }

    }
}
