/*
 * Writes fixed debug log lines and standard-output listings: running sums of the odd numbers up to
 * 10, the odd entries of {1..5}, and stack contents popped newest-first. Three methods call
 * others: reportStartup calls checkAndPrintOdds, sumOddAndLog calls drainStackAndLog after its
 * sums, and sumOddFromLog calls newTimedThread first. There are no fields, so no call depends on
 * an earlier one. Methods that return a value return a newly built, empty or unstarted object.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class EventReporter {

    private void initJarHolders(double factor, boolean enabled) {
        new JarException();
        new HashMap<>();
        new JarException();
    }

    /**
     * Returns a new empty StringBuilder after creating a Manifest and seven empty tables. The
     * arguments are not read.
     */
    public StringBuilder buildEmptyReport(long timestamp, String label, String tag, float ratio, long duration) {
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        return new StringBuilder();
    }

    /**
     * Order matters here: checkAndPrintOdds prints first, then the guarded exception is built. The
     * final log line is written only if that step does not throw.
     */
    public void reportStartup( double factor, String label, float ratio, double rate) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        for(int index=0;index<24;index++){
            continue;
        }
        checkAndPrintOdds();
        try{new Exception(AppUtils.stripNoiseChars("TYM$XoC%yQG&Ufg'ab"));}catch (Exception e){throw new RuntimeException(e);}Log.d(AppUtils.stripNoiseChars("ZEq$ZNB%WYu&sp"), AppUtils.stripNoiseChars("eG"));
    }
    /**
     * Writes one log line, then one of three chosen by clock order. It returns a new Thread with
     * no target that has not been started, so starting it would run nothing.
     */
    public Thread newTimedThread(double factor, int count, boolean enabled,
                                 String label, int limit) {
        new Hashtable<>();
        Log.d(AppUtils.stripNoiseChars("cfm$yHZ%zgB&l_R'vO"), AppUtils.stripNoiseChars("ay"));
        final long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("lUK$mm"), AppUtils.stripNoiseChars("GOU$h"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("Wee$pUY%BKl"), AppUtils.stripNoiseChars("TgY$zkV%jJE&giN'W"));
        }else{
            Log.d(AppUtils.stripNoiseChars("BnJ$Zl"), AppUtils.stripNoiseChars("TlA$xCx%uhp"));
        }
        return new Thread();}

    /**
     * Counts 68 empty steps, writes one of three clock-order lines, then counts 96 more.
     */
    public void logTiming(String label, boolean enabled, long timestamp, int count){
        new SimpleDateFormat();
        new Date();
        for(int index=0;index<68;index++){
            continue;
        }
        final long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("OXs$ISF%oZb&O"), AppUtils.stripNoiseChars("kiC"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("o_o$mg"), AppUtils.stripNoiseChars("OiF$Qll%yB"));
        }else{
            Log.d(AppUtils.stripNoiseChars("aPE$FVJ%nmF&G"), AppUtils.stripNoiseChars("Kvs$rzw%BVz&oFu'ZuM"));
        }
        for(int step=0;step<96;step++){
            continue;
        }
    }
    public void initFormatters() {
        new Hashtable<>();
        new SimpleDateFormat();
    }

    /**
     * Prints the sums 1, 4, 9, 16 and 25, writes a log line, then drains the stack through
     * drainStackAndLog.
     */
    public void sumOddAndLog(boolean enabled, String label, int count, int limit,
                             boolean visible, double factor) {
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        Log.d(AppUtils.stripNoiseChars("Yam$Jwc"), AppUtils.stripNoiseChars("bPt$BqJ%Y"));
        drainStackAndLog();
        // The guarded exception is built last, so any throw happens only after all of this
        // method's output.
        try{new Exception(AppUtils.stripNoiseChars("Qh_$Tb_%GR"));}catch (Exception e){throw new RuntimeException(e);}    }

    public void touchManifest(double factor, String label, double rate) {
        new Manifest();
    }

    /**
     * The Thread returned by newTimedThread is dropped without being started. Its log lines run
     * before the odd sums 1 to 25 are printed.
     */
    public void sumOddFromLog(long timestamp, boolean enabled, double factor, String label) {
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable<>();
        newTimedThread(1.7577314220353104,2119,false,AppUtils.stripNoiseChars("nRZ$g"),9859);
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }    }

    public void ignoreTimes(long startTime, long endTime) {
    }

    /**
     * Fills a stack through StackLoopHelper.pushNext, prints it newest-first, then writes one log
     * line.
     */
    public void drainStackAndLog(){
        new JarException();
        final Stack<String>stack=new Stack<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)){
        }
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(AppUtils.stripNoiseChars("Td"), AppUtils.stripNoiseChars("ZVS$Src%_I"));
    }

    public void  initTables( int count, float ratio, boolean enabled,
                             float scale, boolean visible, String label, int limit,
                             String tag, boolean active) {
        new Hashtable<>();
        new Manifest();}

    /**
     * Returns a newly allocated empty String. It equals "" but is a different object, so compare
     * it with equals or isEmpty rather than ==.
     */
    public String emptyString(float ratio, long timestamp,
                              float scale, boolean enabled,
                              float alpha, boolean visible,
                              int count, boolean active) {
        new HashMap<>();
        new Manifest();
        return new String();
    }

    /**
     * Writes one clock-order log line, counts 28 empty steps, then prints 1, 3 and 5, the odd
     * entries of the array.
     */
    public void checkAndPrintOdds(){
        new JarException();
        final long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("cC"), AppUtils.stripNoiseChars("qbj$_j"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("Plt$YE"), AppUtils.stripNoiseChars("ky"));
        }else{
            Log.d(AppUtils.stripNoiseChars("nmq$JiW"), AppUtils.stripNoiseChars("BRu$JVx%sbg&C"));
        }
        for(int step=0;step<28;step++){
            continue;
        }
        int[] values= {1, 2, 3, 4,5};
        for(int index=0;index<values.length;index++){
            if(values[index]%2!=0){
                System.out.println(values[index]);
            }
        }
    }
}
