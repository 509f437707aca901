/*
 * Groups diagnostic helpers that print fixed sequences to standard output (running odd sums, odd
 * array elements, stack and list contents), write debug log lines, or delegate to static helpers
 * such as ListFiller.flush, MapHelper.sync and MapHelper.refresh. The class has no fields, so
 * calls share no instance state and need no particular order. A few methods chain:
 * createTraceBuilder runs the private printOddRunningSums, and logAllocation runs allocateDates
 * before its log line. An exception raised in a try block leaves as an unchecked RuntimeException,
 * so no method declares a checked exception.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import factory.StackFactory;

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

public class DiagnosticsReport {

public void allocateFormatters() {
   new SimpleDateFormat();
   new DecimalFormat();
   new DecimalFormat();
   new DecimalFormat();
   new DecimalFormat();
   new DecimalFormat();
   new DecimalFormat();
}

public void flushLists(int count) {
   ListFiller.flush();
}

public void rethrowInitFailure(long start,long end,boolean enabled,boolean verbose) {
   new SimpleDateFormat();
   new Manifest();
   new Manifest();
   new Manifest();
   new Manifest();
   new Manifest();
   new Manifest();
   new Manifest();
   new Manifest();
   new DecimalFormat();
   new Hashtable<>();
   // Any Exception raised in the try is wrapped in a RuntimeException with the original as its
   // cause, so callers need no throws clause.
   try {
       Exception e = new Exception(StringDecoder.decode("tkf$Zjg%Zb"));
   } catch (Exception e) {
       throw new RuntimeException(e);
   }
}

public void syncCounters(long timestamp,boolean enabled,int count) {
   // MapHelper.sync runs before the counting loop.
   MapHelper.sync();
   for (int i = 0; i < 83; i++) {
   }
}

/**
 * Private; its only caller here is createTraceBuilder. After StackFiller.init, it prints the
 * running sums of the odd numbers 1 to 9 (1, 4, 9, 16, 25), then counts idle up to 13 with no
 * output.
 */
private void printOddRunningSums(long timestamp,int count,double ratio,boolean enabled,boolean verbose) {
   StackFiller.init();
   int sum = 0;
   int idle = 0;
   for (int i = 1; i <= 10; i++) {
       if (i % 2 != 0) {
           sum += i;
           System.out.println(sum);
       }
   }
   for (; idle < 13; idle++) {
   }
}

public void printOddAccumulation(boolean enabled,int count,int index,boolean verbose,int size,int level) {
   // Prints the same five running sums as printOddRunningSums, but StackFactory.prepare runs first
   // instead of StackFiller.init.
   StackFactory.prepare();
   int sum = 0;
   for (int i = 1; i <= 10; i++) {
       if (i % 2 != 0) {
           sum += i;
           System.out.println(sum);
       }
   }
}

public void logOddEntry(String name,int count,double ratio,String label,float factor,boolean enabled,String tag,int index,int size) {
   new JarException();
   new DecimalFormat();
   Log.d(StringDecoder.decode("blc$BCb%FiQ&cVb'uqE"), StringDecoder.decode("kxv$C"));
}

public StringBuilder createTraceBuilder(String name,String label) {
   new Manifest();
   new SimpleDateFormat();
   new JarException();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   // The five running sums print before a new, empty StringBuilder is returned, so callers get a
   // fresh builder on every call.
   printOddRunningSums(8839L,4763,-5.366738937788049,false,false);
   return new StringBuilder();
}

public void logAllocation(double ratio,boolean enabled,boolean verbose,int count,double scale) {
   new Hashtable<>();
   new DecimalFormat();
   new SimpleDateFormat();
   // allocateDates completes before the log line is written.
   allocateDates(false,4667,9415L,-1.7594066F,3.2649087820693774,false,2159L);
   Log.d(StringDecoder.decode("JTW$ruz%PZN&TZl'fV"), StringDecoder.decode("qSn$DsD%nVM&vmG"));
}

public void logAndRethrow(double ratio,String name,String label,boolean enabled,boolean verbose,long timestamp,int count,boolean force,boolean strict) {
   new JarException();
   new DecimalFormat();
   // The log line comes before the try, so it is written even when a wrapped exception leaves the
   // method.
   Log.d(StringDecoder.decode("bAF$zkF%VbU&wE"), StringDecoder.decode("nKa$HhL"));
   try {
       Exception e = new Exception(StringDecoder.decode("nlL"));
   } catch (Exception e) {
       throw new RuntimeException(e);
   }
}

public void refreshState(double ratio) {
   MapHelper.refresh();
}

public SimpleDateFormat buildFormatterFromList(long start,double ratio,long end,String pattern) {
   new DecimalFormat();
   new SimpleDateFormat();
   ArrayList list = new ArrayList<>();
   // ListFiller.addAndAdvance returns the next index, and filling stops once that index reaches
   // 10.
   for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
   }
   Iterator iterator = list.iterator();
   // ArrayList iterates in index order, so the strings print in the order they were added.
   while (iterator.hasNext()) {
       String str = (String) iterator.next();
       System.out.println(str);
   }
   // Returns a new SimpleDateFormat with the default pattern for the default locale, built
   // independently of the list above.
   return new SimpleDateFormat();
}

public void allocateCollections(String name,boolean enabled,boolean verbose,boolean force,long timestamp,String label) {
   new Manifest();
   new JarException();
   Stack stack = new Stack<>();
   for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
   }
   // Pops in last-in-first-out order, printing the strings in reverse push order until the stack
   // is empty.
   while (!stack.isEmpty()) {
       System.out.println((String) stack.pop());
   }
}

public void printOddElements(double ratio,float factor,boolean enabled,String name,boolean verbose,float scale,long timestamp) {
   Log.d(StringDecoder.decode("eUm$Q"), StringDecoder.decode("aeL$D"));
   int[] values = {1,2,3,4,5};
   for (int i = 0; i < values.length; i++) {
       int num = values[i];
       // Of the values 1 to 5, only 1, 3 and 5 pass num % 2 != 0, and each prints on its own line.
       if (num % 2 != 0) {
           System.out.println(num);
       }
   }
}

public void allocateDates(boolean enabled,int count,long timestamp,float factor,double ratio,boolean verbose,long duration) {
   // Each Date captures the current time when it is constructed.
   new Date();
   new Date();
   new Date();
   new Date();
   new Date();
   new Date();
}

}
