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

public class DiagnosticsHelper {

    private void dumpLog(String label, int count, int limit){
            final Stack<String>stack=new Stack<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)){
        }
        while(!stack.isEmpty()) {
            // Pops are last-in first-out, so the lines print in reverse of the order the helper
            // pushed them.
            System.out.println(stack.pop());
        }
        Log.d(TextJoiner.join("LyW$OLr%KAS&X", AppUtils.stripNoiseChars("sOV$F"), "ou_$GMd%oPa&Bbb's"), AppUtils.stripNoiseChars("dwp$KkG%Ik"));}

    private void allocateManifests(float ratio, double factor,String label){new Manifest();
        new Manifest();}

    public void touchManifest(float ratio, String label, double factor,
                              long startTime, long endTime, String tag, boolean enabled, long timeout) {
        new Manifest();}

    public void raiseJarError(float width,float height){new JarException();}

    public Properties timedProperties(float ratio, long timestamp, String key) {
        Log.d(AppUtils.stripNoiseChars("reJ$I"), AppUtils.stripNoiseChars("Jsi$Kiw%JHB&JF"));
        final long startTime=System.currentTimeMillis();
        // Which arm runs depends on whether the millisecond clock moved between the two reads. The
        // first arm runs only if the wall clock stepped backwards, so any of the three messages
        // can be logged.
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("v_U$vcH%Yx"), AppUtils.stripNoiseChars("mee$yA"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("yNB$HCM%tzK&z"), AppUtils.stripNoiseChars("Zw"));
        }else{
            Log.d(AppUtils.stripNoiseChars("Tce"), AppUtils.stripNoiseChars("UAJ$V"));
        }
        return new Properties();}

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

    public Thread newWorkerThread(double factor, String name, boolean enabled, String group) {
        new JarException();
        new Hashtable<>();
        // The exception is only constructed and never thrown. The catch turns anything thrown
        // while building its message into an unchecked RuntimeException.
        try{new Exception(AppUtils.stripNoiseChars("YuC$Mff%kyt&slD'Jv"));}catch (Exception e){throw new RuntimeException(e);}
        return new Thread();}

    public void stampDate(float ratio, int count, long timestamp) {
        new Date();}

    public void runDiagnostics() {
        new Date();
        new HashMap<>();
        // The code passed here is not read by logCheckpoint, so every call logs the same pair.
        logCheckpoint(9039);
        Log.d(AppUtils.stripNoiseChars("Y_b$zZ_%SA"), AppUtils.stripNoiseChars("HO"));
    }

    public void warmUp(double factor, boolean enabled, float ratio,
                       long timestamp, String label, int count, long startTime, long endTime) {
        new HashMap<>();
        new ArrayList<>();
        new Hashtable<>();
        // Same as above: the exception is built and not thrown, and the catch only wraps a failure
        // from the message helper.
        try{new Exception(AppUtils.stripNoiseChars("IJZ$JXT%bsR"));}catch (Exception e){throw new RuntimeException(e);}
        for(int index=0;index<3;index++){
            continue;
        }
    }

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
        // Adds only the odd numbers 1, 3, 5, 7 and 9, printing the running total after each one:
        // 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logCheckpoint(int code) {
        Log.d(AppUtils.stripNoiseChars("qNu$WlD%BiP&jCO'T"), AppUtils.stripNoiseChars("llF"));
    }

    public void printOddValues(String label, long timestamp, double factor, boolean enabled, double rate, double threshold, float ratio) {
        int[] values = {1, 2, 3, 4,5};
        // With the fixed values 1 to 5, this prints 1, 3 and 5 on separate lines.
        for(int index=0;index<values.length;index++){
            if(values[index]%2!=0){
                System.out.println(values[index]);
            }
        }
    }

    public void noOp(boolean enabled, boolean visible, boolean active,
                     int count, int limit, String label, float ratio, int offset, String tag) {
    }
}
