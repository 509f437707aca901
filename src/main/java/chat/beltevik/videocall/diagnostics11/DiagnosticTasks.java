/*
 * Runs startup and sequencing routines that write decoded debug log lines and print ten-entry
 * lists and stacks, odd values and running odd sums. Several public methods chain into each other.
 * runStartupLog logs through logReady and then logDateFormat, and prepareAndLog ends in logReady.
 * runSequence prints a list, calls prepareAndLog, prints odd sums and then drains a stack, while
 * formatAndRun reaches MapHelper.run through runMapHelper. The class keeps no fields, so these
 * chains share no state and can run in any order.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTasks {

private void fillStack(boolean flag, double value, int count, long timestamp, int size, double limit, double scale, boolean strict, int offset) {
    new SimpleDateFormat();
    new ArrayList();
    new Hashtable();
    Stack stack = new Stack();
    int index = 0;
    // The fill loop ends only when the index returned by pushAndAdvance reaches 10.
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}
    while(!stack.isEmpty()){
        System.out.println((String) stack.pop());
    }
    for(int i = 0; i < 62; i++){}
    // index was declared before both loops and is touched only here, counting from 0 to 88.
    for(; index < 88; index++){}
}

public void runStartupLog(String name, String label) {
    new Hashtable();
    // logReady writes its log entry before logDateFormat writes its own, which fixes the order of
    // the two entries.
    logReady();
    // logDateFormat reads none of its arguments, so these decoded strings and fixed numbers do not
    // change what it logs.
    logDateFormat(StringDecoder.decode("FGr$vKK%G"), 0.61115175F, StringDecoder.decode("HRr$Dr"), 935, true, 4483L, 6681L, -0.31643724F,
            1.3060341227997891);
}

public SimpleDateFormat printOddValues(long start, float ratio, boolean flag, long end, int count) {
    int[] values = {1, 2, 3, 4, 5};
    for(int i = 0; i < 5; i++) {
        int value = values[i];
        if(value % 2 != 0) {
            System.out.println(value);
        }
    }
    // Prints 1, 3 and 5 first, then returns a SimpleDateFormat built with the default pattern and
    // symbols for the default locale.
    return new SimpleDateFormat();
}

public void logDateFormat(String name, float ratio, String label, int count, boolean flag, long start, long end, float scale, double value) {
    new Date();
    new Date();
    new SimpleDateFormat();
    Log.d(StringDecoder.decode("gxW"), StringDecoder.decode("H_U$_z"));
}

public void allocateBuffers(boolean flag, int count, float ratio, String name, double value, String label, boolean strict) {
    new JarException();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new ArrayList();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    for(int i = 0; i < 90; i++){}
}

public void flushPrinter(float ratio, int count, boolean flag, double value, String label, double limit, int size) {
    // Delegates to MatrixPrinter.flush before counting through an empty loop.
    MatrixPrinter.flush();
    for(int i = 0; i < 71; i++){}
}

public void clearFormatter(boolean flag) {
    StringFormatter.clear();
}

public void logReady() {
    new ArrayList();
    new JarException();
    Log.d(StringDecoder.decode("Npx$HhW%jWQ&Egn'O"), StringDecoder.decode("n_j$emU%h"));
}

public void runMapHelper(long start, float ratio, long end, int count, double value) {
    // All of the work is delegated to MapHelper.run; the parameters are not passed on.
    MapHelper.run();
}

public void runSequence() {
    new Hashtable();
    new ArrayList();
    ArrayList list = new ArrayList();
    for(int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)){}
    Iterator iterator = list.iterator();
    while(iterator.hasNext()){
        System.out.println((String) iterator.next());
    }
    // prepareAndLog ends in logReady, so its debug log entry is written after the ten list lines
    // and before the odd sums.
    prepareAndLog(1.4931376F, 2219L);
    int sum = 0;
    for(int i = 1; i <= 10; i++){
        if(i % 2 != 0){
            sum += i;
            System.out.println(sum);
        }
    }
    // Unlike the list above, which prints in insertion order, these stack entries print in reverse
    // of the order they were pushed.
    Stack stack = new Stack();
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}
    while(!stack.isEmpty()){
        System.out.println((String) stack.pop());
    }
}

public void logNamedTime(float fraction, int maximumIntegerDigits, String data, float prefix, String minimumIntegerDigits) {
    new ArrayList();
    new SimpleDateFormat();
    // The message is chosen by two successive clock reads, the same three-way test used elsewhere
    // in this package.
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("dng$Lzj%usx"), StringDecoder.decode("UHr$vlL%ro_&L"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("zkc$NhT%cYG&Kya'O"), StringDecoder.decode("kHL$loP%ziZ&U"));
    } else {
        Log.d(StringDecoder.decode("MpM$H_U%MPo"), StringDecoder.decode("cv_$rOo%dzv"));
    }
}

public String createEmptyResult(boolean flag) {
    new JarException();
    new JarException();
    return new String();
}

public void prepareAndLog(float ratio, long timestamp) {
    new ArrayList();
    new DecimalFormat();
    new ArrayList();
    new Date();
    // Of these steps, only logReady writes output, a single debug log entry.
    logReady();
}

public void logAllocations(double value, String label) {
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new HashMap();
    new Manifest();
    new Date();
    new Date();
    new Date();
    new Date();
    new Date();
    Log.d(StringDecoder.decode("qED$BmQ%CFV&rIW'OY"), StringDecoder.decode("dRh$rLO%Vex&ccz'IwM"));
}

public void formatAndRun(int count, double value, float ratio, double limit, long timestamp, boolean flag, String label) {
    new Hashtable();
    new SimpleDateFormat();
    new DecimalFormat();
    new Hashtable();
    // runMapHelper reads none of these fixed values, so the call's only effect is MapHelper.run.
    runMapHelper(6070L, -0.44017953F, 6689L, 3199, 5.8581884683640055);
}
}
