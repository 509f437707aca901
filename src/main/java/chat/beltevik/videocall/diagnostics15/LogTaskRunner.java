/*
 * Runs small console and logcat routines. Some methods sample a reference time and log one of
 * three decoded tag and message pairs, depending on whether a fresh System.currentTimeMillis
 * reading is before, equal to, or after it. Others print a 3 by 4 multiplication grid through
 * LiveRoomController.appendAndPrint, running sums over 1 to 10, or strings pushed onto a stack.
 * The class has no fields, so calls share no state and can come in any order. invokeSumUntilLimit
 * is the public path into the private sumUntilLimit, and every Log.d tag and message passes
 * through StringDecoder.decode first.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import collect.KeyBuilder;

import clock.ClockSource;

import android.util.Log;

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

public class LogTaskRunner {

    private void initFormatsAndList(boolean debug, int retryCount, float delay) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> list = new ArrayList<>();
    }

    /**
     * Samples the clock once, then each branch test reads it again. For example, a first read of
     * 1000, a second of 1000 (not less) and a third of 1001 (not equal) lands in the final else.
     * The first branch runs only if the wall clock is set back between reads.
     */
    public void logTimeComparison() {
        long thenMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < thenMillis){
            Log.d(StringDecoder.decode("dKP$g"), StringDecoder.decode("Dsf$YhW%FvH&LWZ'ZN"));
        }else if(System.currentTimeMillis() == thenMillis){
            Log.d(StringDecoder.decode("Pvx$Exv%UYQ&hnk'DEH"), StringDecoder.decode("Hmx$ky"));
        } else {
            Log.d(StringDecoder.decode("MBF$ELJ%C_v&VfZ'c"), StringDecoder.decode("rVB$d"));
        }
        // Written after whichever branch ran, so every call emits exactly two debug lines.
        Log.d(StringDecoder.decode("QZi$kCk%KPL&n"), StringDecoder.decode("emg"));
    }

    /**
     * Returns a SimpleDateFormat from the no-argument constructor, which uses the default pattern
     * for the default locale. No argument shapes it, and each call gets a new instance.
     */
    public SimpleDateFormat createSimpleFormat(String stringFormat, boolean outputAsDetachedDate, String outputTimeZone, float duration, float loopMs, String endContent) {
        Date date = new Date();
        return new SimpleDateFormat();
    }

    public void invokeSumUntilLimit(long loopMs, float timeoutMs, int startFrom) {
        Map<String, String> map = new HashMap<>();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
            // Passes a fixed float that sumUntilLimit never reads, so every call prints the same
            // total.
            sumUntilLimit(1.2214668F);
    }

    private void sumUntilLimit(float loopMs) {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Map<String, String> map4 = new Hashtable<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Map<String, String> map3 = new Hashtable<>();
        int sum2 = 0;
        // Stops at the first running sum of at least 5. The sums go 1, then 3, then 6 at i = 3, so
        // the println below prints 6 on every call.
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }
        System.out.println(sum2);
    }

    /**
     * Adds the odd numbers from 1 to 9 and prints each running total: 1, 4, 9, 16, 25. None of the
     * arguments change the output.
     */
    public void sumOddValues(long multiplier, int limit, int maxAttempts, float scale, double factor, String output, long idle) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initMiscObjects(long retryDelay, String startTimeMin, double start) {
        List<String> list7 = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        JarException jarException = new JarException();
    }

    public void printMatrixAndLog(String output, long loopMs, double speed, long loop, boolean verbose, long reset, double drag, double x, int logLevel) {
        JarException jarException = new JarException();
        
        // Fills a 3 by 4 grid with (row + 1) * (column + 1), so row 0 holds 1 2 3 4 and row 2
        // holds 3 6 9 12. Each value goes to LiveRoomController.appendAndPrint with a space
        // separator and System.out, and println closes each row.
        int multiplier = 3;
        int divider = 4;
        int[][] matrix = new int[multiplier][divider];
        for (int i = 0; i < multiplier; i++) {
            for (int j = 0; j < divider; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged once, after the whole grid has been printed.
        Log.d(StringDecoder.decode("ozV$nXW%xuF&fgO'nBU"), StringDecoder.decode("rFe$SxY%NE"));
    }

    public void printMatrixAndCount(long loopMs, int limit, long timeoutMs, int startFrom, boolean loopDirection, String output) {
        Manifest manifest = new Manifest();
        int multiplier = 3;
        int divider = 4;
        int[][] matrix = new int[multiplier][divider];
        for (int i = 0; i < multiplier; i++) {
            for (int j = 0; j < divider; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Ninety iterations with an empty body; all printed output comes from the grid above.
        for (int i = 0; i < 90; i++) {
        }
    }

    public void compareTimesAndThrow(int loopMs, float loopItem, boolean updateImages) {
        // The first of two clock checks that work independently, each logging one of three pairs
        // chosen by comparing a later reading with its sample.
        long multiThen = System.currentTimeMillis();
        if(System.currentTimeMillis() < multiThen){
            Log.d(StringDecoder.decode("Rje$n"), StringDecoder.decode("gew$wAT"));
        }else if(System.currentTimeMillis() == multiThen){
            Log.d(StringDecoder.decode("Qjj$WaT%RQM"), StringDecoder.decode("yeR$YpD%aGy&Jwi'Yq"));
        } else {
            Log.d(StringDecoder.decode("BbR$mxn%DAj&Qua'K"), StringDecoder.decode("twQ$mXP%BRc&QtM'KXP"));
        }
        // A second clock sample whose branch does not depend on the outcome of the first
        // comparison.
        long singleThen = System.currentTimeMillis();
        if(System.currentTimeMillis() < singleThen){
            Log.d(StringDecoder.decode("oqN$hhS%Tnj&XWq'yP"), StringDecoder.decode("OER$VRe%fuV&m"));
        }else if(System.currentTimeMillis() == singleThen){
            Log.d(StringDecoder.decode("wZH$lUE%kTU&gYd'YAe"), StringDecoder.decode("Qkk$WzM%Ql"));
        } else {
            Log.d(StringDecoder.decode("tsO$_QL%g"), StringDecoder.decode("dBU$P"));
        }
        Exception exc;
        
        // The try builds an Exception with a decoded message and returns normally. The catch runs
        // only if StringDecoder.decode or the constructor throws, and it rethrows the cause
        // wrapped in an unchecked RuntimeException.
        try{
            exc = new Exception(StringDecoder.decode("Qij$AqH%mT"));
            return;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeWithStamp(int multiThreshold, float loopItem, double startFrom, int logLevel) {
        Date date = new Date();
        Manifest manifest = new Manifest();

        // The reference time comes from StackFiller.resolveTime rather than the clock, so the
        // branch depends on that returned value. A value later than now selects the first log
        // line.
        long lastFetch = StackFiller.resolveTime("yHl$Fvn%_O", StringDecoder.decode("XAn$gdI%UnS&zDK'd"));
        if(System.currentTimeMillis() < lastFetch){
            Log.d(StringDecoder.decode("k_b$Cfw%KcF&K"), StringDecoder.decode("zOx$mZC%YMG&Sm"));
        }else if(System.currentTimeMillis() == lastFetch){
            Log.d(StringDecoder.decode("ewX$Sl"), StringDecoder.decode("AYn$gKy%_v"));
        } else {
            Log.d(StringDecoder.decode("WFx$GEK%uMh&Mw"), StringDecoder.decode("nxp$fBH"));
        }
    }

    public void checkTimeAndPrintMatrix(float startItem, float multiThreshold, boolean loopRandom, int endValue, float increment, long min, float fill) {
        // The reference time comes from ClockSource.now(). Each comparison shows whether that
        // source is ahead of, equal to, or behind the system clock at the moment the check runs.
        long singleUTC = ClockSource.now();
        if(System.currentTimeMillis() < singleUTC){
            Log.d(StringDecoder.decode("SlO$A"), StringDecoder.decode("YZV$zAf%H"));
        }else if(System.currentTimeMillis() == singleUTC){
            Log.d(StringDecoder.decode("ufe$yLV%GCp&kPv't"), StringDecoder.decode("aMa$ho"));
        } else {
            Log.d(StringDecoder.decode("C_m$XX_%ckj&l"), StringDecoder.decode("uHD$mjE%KjV"));
        }
        int multiplier = 3;
        int divider = 4;
        int[][] matrix = new int[multiplier][divider];
        for (int i = 0; i < multiplier; i++) {
            for (int j = 0; j < divider; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Prints the same odd-number totals as sumOddValues, 1, 4, 9, 16, 25, after the grid.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainStackAndLog(float size, long loop, String imageUrl, long threshold, String tag) {
        Map<String, String> m6 = new Hashtable<>();
        Map<String, String> m5 = new Hashtable<>();
        Map<String, String> m4 = new Hashtable<>();
        Map<String, String> m3 = new Hashtable<>();
        Map<String, String> m2 = new Hashtable<>();
        Map<String, String> m1 = new Hashtable<>();
        Map<String, String> m0 = new Hashtable<>();
        Stack<String> stringbt = new Stack<>();
        // The loop body is empty. StackFiller.pushAndIncrement gets the stack and the current
        // index, and its return value becomes the next i, so the loop ends once that value reaches
        // 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stringbt, i, 1)) {
        }
        // Pops until the stack is empty, so strings print in reverse push order and the stack is
        // empty before the log line.
        while (!stringbt.isEmpty()) {
            System.out.println(stringbt.pop());
        }
        Log.d(StringDecoder.decode("xtG$Ajw%RwE&MKF'Qz"), StringDecoder.decode("mty$yp"));
    }

    public void pingUtilities(long start, String stringFormat, float initialDelay, double timeoutMs, long loopMs, long refreshRate, String input, long loope, int loopc) {
        // Delegates wholly to KeyBuilder.process(); none of the parameters are passed on.
        KeyBuilder.process();
    }

    public void initExceptionObjects(long stamp, String f1, long after, String f2, long end, String f3, float tStamp) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        JarException jarException7 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException1 = new JarException();
        JarException jarException0 = new JarException();
    }
}
