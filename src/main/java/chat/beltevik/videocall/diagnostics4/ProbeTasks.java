/*
 * Runs a set of independent diagnostic routines that print fixed numeric patterns to standard
 * output and write Android debug log entries whose tag and message come from StringDecoder. The
 * methods share no fields, so each call stands alone and none depends on an earlier one. The
 * helpers StackFiller and MapHelper supply the fill loops and the setup or reset steps. Several
 * routines read the wall clock twice and pick a log line by comparing the readings, and startLoop
 * calls itself once with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds no state, so instances are interchangeable and the methods can be called in any order.
 */
public class ProbeTasks
{
    /**
     * Ignores all its parameters and only delegates to MapHelper.prepare.
     */
    public void initLibrary(int col, double count, double id, int remainingDuration, long interval){
        MapHelper.prepare();
    }

    /**
     * Prints a 3 by 4 multiplication grid, then logs one decoded tag and message pair; the
     * parameters do not affect the output.
     */
    public void printMatrixAndLog(float offset, double limit, String startTime, double endTime){
        JarException sampleCount = new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the printed rows
                // are 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with a space after every value.
                matrix[i][j] = (i+1) * (j+1);
                System.out.print(matrix[i][j] + " ");
            }
            // Ends the row so that each matrix row appears on its own output line.
            System.out.println();
        }

        Log.d(
            StringDecoder.decode("jHM$WcT%mSt&wej'jCZ"),
            StringDecoder.decode("vuP$bR")
        );
        for (int i = 0; i < 14; i++) {

        }
    }

    public void allocateScratch(int i, int j){
        Manifest buffer1 = new Manifest();
        SimpleDateFormat buffer2 = new SimpleDateFormat();
        Manifest buffer3 = new Manifest();
    }

    public void logTimeComparison(float scaleFactor, double signalType, boolean logLevel){
        // The reference time comes from StackFiller rather than the clock, so the branch depends
        // on where it lies relative to now. A timestamp in the future takes the first branch, the
        // same millisecond takes the second, and a past time takes the third.
        long startTime = StackFiller.resolveTimestamp("Udw$dkS%Lbi&AU", StringDecoder.decode("yYJ$nad%f"));
        if (System.currentTimeMillis() < startTime) {
            Log.d(
                StringDecoder.decode("iLS$Lgw%ksQ&tU"),
                StringDecoder.decode("MJK$RcG%iNn&ivU")
            );
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(
                StringDecoder.decode("tQD$ZaN%mcb&TO"),
                StringDecoder.decode("twt")
            );
        } else {
            Log.d(
                StringDecoder.decode("TVs$lv"),
                StringDecoder.decode("Epm$Sjo%v")
            );
        }
    }

    /**
     * Logs one of three messages chosen from two clock readings. It then pushes items through
     * StackFiller until the index reaches 10 and prints them in pop order. Last, it prints the
     * same 3 by 4 grid as printMatrixAndLog.
     */
    public void runStackAndMatrixDump(String reading, int label, long metadata, int budget, boolean isFatal){
        SimpleDateFormat buffer1 = new SimpleDateFormat();
        Date sampleCount = new Date();
        long total = System.currentTimeMillis();
        // total was read just before this test, so the first branch runs only if the clock moves
        // backwards between the two reads. Reads within the same millisecond take the equal
        // branch, and any later read takes the else branch.
        if (System.currentTimeMillis() < total) {
            Log.d(
                StringDecoder.decode("MVB$BrG%itv&eoY's"),
                StringDecoder.decode("dSx$aPo%inR&Fnn")
            );
        } else if (System.currentTimeMillis() == total) {
            Log.d(
                StringDecoder.decode("Pif$xmR%Rko&yvS'oU"),
                StringDecoder.decode("HNL$UxA%di_&KBZ")
            );
        } else {
            Log.d(
                StringDecoder.decode("jOy$IwM%ejy"),
                StringDecoder.decode("ktq$NxT%mI_&w")
            );
        }
        int i = 0;
        Stack tmpByte6 = new Stack();
        // The loop ends only when the index returned by pushAndAdvance reaches 10. The helper must
        // therefore return a value larger than the one passed in, or the loop never exits.
        while (true) {
            if (! (i < 10) ) break;
            i = StackFiller.pushAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                tmpByte6,
                i,
                1
            );
        }
        // Popping empties the stack in last-in, first-out order, so items print in reverse of the
        // order they were pushed.
        while (!tmpByte6.isEmpty()) {
            System.out.println(tmpByte6.pop());
        }

        int[][] matrix = new int[3][4];
        for (int height = 0; height < 3; height++) {
            for (int width = 0; width < 4; width++) {
                matrix[height][width] = (height+1) * (width+1);
                System.out.print(matrix[height][width] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Fills a list and then a stack through the helper classes and prints the list in insertion
     * order and the stack in reverse. It returns a fresh Object that carries no data.
     */
    public Object dumpListAndStack(float threshold, float red, float red1, long reds, long red2, float red3, float red4){
        Date idx = new Date();
        HashMap someList = new HashMap();
        ArrayList someList1 = new ArrayList();
        // The update clause is absent; the index advances only through the value that
        // ListFiller.addAndAdvance returns.
        for (int i = 0; i < 10; ) {
            i = ListFiller.addAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                someList1,
                i,
                1
            );
        }
        Iterator sumEven = someList1.iterator();
        while (sumEven.hasNext()) {
            System.out.println(sumEven.next());
        }

        int i = 0;
        Stack tmpByte6 = new Stack();
        while (true) {
            if (! (i < 10) ) break;
            i = StackFiller.pushAndAdvance(
                "Str$ing",
                new StringBuilder(),
                i,
                tmpByte6,
                i,
                1
            );
        }
        while (!tmpByte6.isEmpty()) {
            System.out.println(tmpByte6.pop());
        }

        return new Object();
    }

    /**
     * Logs according to two clock reads, prints the odd values of a fixed array, and returns a
     * Date created at the end, so the returned time falls after the logging and printing.
     */
    public Date logOddsAndNow(String duration, long sessionId, long unsigned, long dataSize, String nestedName, boolean nestedName1, double salt){
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(
                StringDecoder.decode("ZtB$DFZ%bC"),
                StringDecoder.decode("JxF$gMa%LTc&P")
            );
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(
                StringDecoder.decode("Smz$ROF%ofU"),
                StringDecoder.decode("AvX$cU")
            );
        } else {
            Log.d(
                StringDecoder.decode("K_p$BWO%UGW"),
                StringDecoder.decode("iEH$Q")
            );
        }

        int[] numbers = {1,2,3,4,5};
        for(int uri: numbers){
            // Keeps the values whose remainder by 2 is nonzero, so 1, 3 and 5 are printed in array
            // order.
            if(uri%2 != 0){
                System.out.println(uri);
            }
        }

        Date idx = new Date();
        return idx;
    }

    /**
     * Ignores every parameter and only calls StackFiller.reset.
     */
    public void flushCache(boolean refreshCache, int cacheSize, long timeout, float pollRate, double idleThreshold, boolean enableCache, int maxRetries){
        StackFiller.reset();
    }

    /**
     * Uses the same clock comparison and grid output as runStackAndMatrixDump, without the stack
     * step and without parameters.
     */
    public void logAndPrintMatrix(){
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(
                StringDecoder.decode("WVo$i"),
                StringDecoder.decode("WOr$m")
            );
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(
                StringDecoder.decode("Ngm$pWW%mDr"),
                StringDecoder.decode("Zna$yRr")
            );
        } else {
            Log.d(
                StringDecoder.decode("aqa$wOi%Oh"),
                StringDecoder.decode("Iik$MHu%LRB&Qg")
            );
        }

        int[][] matrix = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j3 = 0; j3 < 4; j3++) {
                matrix[i3][j3] = (i3+1) * (j3+1);
                System.out.print(matrix[i3][j3] + " ");
            }
            System.out.println();
        }
    }

    public void startLoop(float totsize, float isFatal, float perFile){
        Log.d(
            StringDecoder.decode("WtB$Gfu"),
            StringDecoder.decode("HlP$TLZ%QUn&qs")
        );
        // The float test is exact and the recursive call passes the same literal, so the second
        // invocation compares equal and stops. A call with any other totsize therefore logs twice,
        // and a call with 5.16789F logs once.
        if (totsize != 5.16789F) {
            startLoop(
                5.16789F,
                3.823843F,
                0.6311855F
            );
        }
    }

    private void createDecimalFormat(long start, int remainingDuration, float limit){
        DecimalFormat currentPadding = new DecimalFormat();
    }

    /**
     * Discards threshold and forwards fixed arguments to allocateDate.
     */
    public void triggerDefaultDelay(String threshold){
        allocateDate(0.6673920106152866, 1927L);
    }

    public void spinLoop(boolean probeEnabled, boolean markIncrementally, int concurrency, long delay, int jitter, String fullPath, int currentSet, float fileExtAfter, double nudgeX){
        for (int k = 0; k < 87; k++) {
        }
    }

    public void allocateDate(double p, long proctitleEffectiveEnd){
        Date previousStartStamp = new Date();
    }
    public void placeholderHook(double olderCacheDirs){

    }

}
