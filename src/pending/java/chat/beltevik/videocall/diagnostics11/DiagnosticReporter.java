package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticReporter {

private Date fillDate(int field, double multiplier, boolean grouping, long groupingSize, float groupingFactor, String prettyPrint) {
    Stack stack = new Stack();

    // Push ten entries into Stack
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}

    // Pop all entries from Stack and print
    while(!stack.isEmpty()){
        System.out.println((String) stack.pop());
    }
    return new Date();
}

public void printMapEntries(boolean minimumFractionDigits) {
    // Create a HashMap
    HashMap map = new HashMap();

    // Initialize HashMap with ten keyed entries
    for(int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)){}

    // Iterate over Map entries and print
    Iterator iterator = map.entrySet().iterator();
    while(iterator.hasNext()){
        System.out.println(iterator.next());
    }
}

public void allocateCollections(float fraction) {
    new ArrayList();
    new HashMap();
    new ArrayList();
}

public void sumUntilLimit(long env, float minimumFractionDigits, String prettyPrint, long minimumIntegerDigits) {
    int total = 0;
    int sum = 0;
    for(int i=1;i<=10;i++){
        sum += i;
        if(sum >= 5) break;
    }
    System.out.println(sum);
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            total += i;
            System.out.println(total);
        }
    }
}

public void logDelay(float fraction, double value, float fraction2) {
    new Manifest();
    new HashMap();
    Log.d(StringDecoder.decode("FEx"), StringDecoder.decode("mcw$nlL%zDv&YNc"));
    allocateCollections(-6.2367616F);
}

public void syncClock(String delimiter, float fraction, long prefix, long maximumIntegerDigits) {
    ClockSource.sync();
}

public String compareClocks(double fraction, int radix, double limit, boolean flag, long timestamp) {
    long clockTime = ClockSource.now();

    // Compare the clock source to current time
    if(System.currentTimeMillis() < clockTime){
        Log.d(StringDecoder.decode("WAw$wAc%tzO"), StringDecoder.decode("Lmf$PqA%Rv"));
    } else if(System.currentTimeMillis() == clockTime){
        Log.d(StringDecoder.decode("fhm$C_s%QC"), StringDecoder.decode("xxv$hhk"));
    } else {
        Log.d(StringDecoder.decode("ZvV$_VD%_HC&oMX'xd"), StringDecoder.decode("mRA$kHa%c"));
    }
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("BoV$lMC%By"), StringDecoder.decode("Sfc"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("e_x$ejG%hyx&O"), StringDecoder.decode("tWv$fdy%tx"));
    } else {
        Log.d(StringDecoder.decode("itG$vPR%POI&ien'T"), StringDecoder.decode("mIR$FTj%Y"));
    }
    return new String();
}

public StringBuilder buildList(int scope, String option, String minimumIntegerDigits, String maximumIntegerDigits, int flags) {
    return StringFormatter.toBuilder("ZgH$o", StringFormatter.concat("laF$DsW%fel&_xL'DP", StringDecoder.decode("rPK$fSd%UIv&l"), "CIU$WKq%L"));
}

public void printTwoSums(float prefix, boolean grouping, float main) {
    int total = 0;
    int index = 1;
    int sum = 0;
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            sum += i;
            System.out.println(sum);
        }
    }
    Log.d(StringDecoder.decode("SKo$bTd%zDp&yI_'rWJ"), StringDecoder.decode("yMT$uDi%s"));
    int secondSum = 0;
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            secondSum += i;
            System.out.println(secondSum);
        }
    }
    for(; index<=10; index++){
        if(index%2 != 0){
            total += index;
            System.out.println(total);
        }
    }
}

public void logErrorIf(int fraction, float minimumFractionDigits, String options, int delimiter, int prefix, int count, float minimumFractionDigits2, double context, float grouping) {
    new DecimalFormat();
    new DecimalFormat();
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("arV$urg%Zmu&VQd"), StringDecoder.decode("ML_$N_G%kUL"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("dT_$eYy%oDD&zKS'h"), StringDecoder.decode("HOV$ZW_%Ved"));
    } else {
        Log.d(StringDecoder.decode("Ucz$X"), StringDecoder.decode("rsf$Mny"));
    }
}

public void createExceptions(double value, int count, double limit, long timestamp) {
    int index;
    // Create Exceptions without throwing them
    try {
        new Exception(StringDecoder.decode("uHG$aL"));
        index = 0;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    for(; index < 77; index++){}
    try {
        new Exception(StringDecoder.decode("pDE$OJC%d"));
        return;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

private void createDateFormat(boolean flag, float ratio, float scale, int count, double value, float offset, String label, long timestamp, double limit) {
    new SimpleDateFormat();
}

public void allocateTable(int size) {
    new Hashtable();
}

public void ignoreInput(String name, double value, String label, double limit, long start, long end) {}

public void createNumberFormat(boolean flag, double value, long timestamp, double limit, int count) {
    new DecimalFormat();
}
}
