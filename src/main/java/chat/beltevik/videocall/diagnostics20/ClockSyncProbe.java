/*
 * Compares the wall clock against an earlier reading of itself, or against a reference time from
 * MatrixPrinter.readClock, and writes one of three debug log lines depending on the outcome. Other
 * methods print small fixed sequences to standard output, such as running odd sums, a 3x4 product
 * table, and stack, list or map contents, or they hand off to static helpers. The class has no
 * fields, so its methods share no instance state and can be called in any order. Some methods
 * chain: runReleaseSequence calls releaseSession, logPlaceholderSum ends with logClockDelta, and
 * buildTimestampFormatter runs printOddSumWithHook before it returns.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockSyncProbe {

public void logClockDelta(String name,float factor,long timestamp,float scale) {
   new Manifest();
   new DecimalFormat();
   new JarException();
   long now = System.currentTimeMillis();
   // The clock is read once into now, and each if test then takes a fresh reading, so exactly one
   // of the three Log.d lines runs. For example, if now is 1000, the first test might read 1000
   // (not less) and the second 1001 (not equal), so the else branch logs. An earlier reading
   // happens only if the wall clock is set back between calls.
   if (System.currentTimeMillis() < now)
       Log.d(StringDecoder.decode("sU_$Bui%Qtx&Huk'Ox"), StringDecoder.decode("ZXf$ZyD"));
   else if (System.currentTimeMillis() == now)
       Log.d(StringDecoder.decode("TUx$qSZ%lAN&oFi'X"), StringDecoder.decode("PQh$Dqn%sGU&I"));
    else
       Log.d(StringDecoder.decode("hTi$YSB%J_M&cDS'gc"), StringDecoder.decode("xza$Hc"));
}

public void logClockSkew(float factor,boolean enabled,double ratio,String name,String label) {
   // The reference comes from MatrixPrinter.readClock and is compared with a fresh
   // System.currentTimeMillis in each test, so the branch taken treats the reference as epoch
   // milliseconds.
   long reference = MatrixPrinter.readClock();
   if (System.currentTimeMillis() < reference)
       Log.d(StringDecoder.decode("PSH$QdC%DGK&dFc'AAn"), StringDecoder.decode("Ml_$hrV%_c_&ZK"));
   else if (System.currentTimeMillis() == reference)
       Log.d(StringDecoder.decode("TVx$NU"), StringDecoder.decode("Kcf$tAZ%dP_&BZm'eAQ"));
    else
       Log.d(StringDecoder.decode("Eo"), StringDecoder.decode("Vod$HMV%Vit"));
}

public void runReleaseSequence(double ratio,float factor,double scale,String name) {
   new DecimalFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   for (int i = 0; i < 49; i++) {
   }
   // releaseSession runs before the log line, so StackFiller.release has happened before the final
   // message is written.
   releaseSession(StringDecoder.decode("GR"), false, 5905L, StringDecoder.decode("ioT$YSY"), 7287L);
   Log.d(StringDecoder.decode("lPb$D_f"), StringDecoder.decode("Sk"));
}

public void releaseSession(String name,boolean enabled,long start,String label,long end) {
   StackFiller.release();
}

public void logPlaceholderSum(int count,int index,int size,long timestamp,double ratio,int level,boolean enabled,boolean verbose,long duration) {
   for (int i = 0; i < 78; i++) {
   }
   Log.d(StringDecoder.decode("zoq$ng"), StringDecoder.decode("QA"));
   // Ends by delegating to logClockDelta, so each call writes two debug lines: this one and one of
   // the three clock-delta lines.
   logClockDelta(StringDecoder.decode("BMH$X"), 3.2758405F, 3750L, -0.13307089F);
}

public void printStackedStrings(long timestamp) {
   new ArrayList<>();
   new Manifest();
   new ArrayList<>();
   new Manifest();
   Stack stack = new Stack<>();
   // The loop has no body: StackFiller.pushAndAdvance returns the next index, and the loop stops
   // once that index reaches 10, so ending the loop depends on the returned value growing.
   for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
   }
   // Popping drains the stack in last-in-first-out order, so the strings print in reverse push
   // order and the stack ends empty; a non-String element would throw ClassCastException at the
   // cast.
   while (!stack.isEmpty()) {
       System.out.println((String) stack.pop());
   }
}

public void printMapEntries() {
   // The map's content is built by nesting StringFormatter.combine calls around ListFiller.lookup,
   // and the innermost call is evaluated first.
   HashMap map = StackFactory.createMap("fvL",
           StringFormatter.combine("BsU", StringFormatter.combine("Cbs$c", ListFiller.lookup("GWq$ijm%dng&L"), "Gjy$s"), "JMQ$Rf"));
   for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
   }
   // HashMap entry order is unspecified, so the printed entries need not follow insertion order;
   // each entry prints as key=value.
   Iterator iterator = map.entrySet().iterator();
   while (iterator.hasNext()) {
       System.out.println(iterator.next());
   }
}

public void printOddSumWithHook(boolean enabled,String name,boolean verbose,long timestamp) {
   // StackFiller.init runs before any output; the odd values 1 to 9 are added in turn, printing
   // the running sums 1, 4, 9, 16 and 25.
   StackFiller.init();
   int sum = 0;
   for (int i = 1; i <= 10; i++) {
       if (i % 2 != 0) {
           sum += i;
           System.out.println(sum);
       }
   }
}

public void printMatrix(int count,long timestamp,String name) {
   new ArrayList<>();
   int[][] matrix = new int[3][4];
   for (int i = 0; i < 3; i++) {
       for (int j = 0; j < 4; j++) {
           // Each cell holds the product of its 1-based row and column, so row 3, column 4 gives
           // 12; printCell gets each value with a space separator and System.out, and println ends
           // each of the 3 rows.
           matrix[i][j] = (i + 1) * (j + 1);
           MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
       }
       System.out.println();
   }
}

public void logClockMetrics() {
   new Date();
   new Date();
   new Date();
   new HashMap<>();
   new JarException();
   int sum = 0;
   for (int i = 1; i <= 10; i++) {
       if (i % 2 != 0) {
           sum += i;
           System.out.println(sum);
       }
   }
   // The running sums are printed before the list is created and filled, and the list contents
   // then print in iteration order.
   ArrayList list = ListFiller.createList("SKh$J_N%vfl&G", StringDecoder.decode("Jnd$cyT%KNc&B_M"));
   for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
   }
   Iterator iterator = list.iterator();
   while (iterator.hasNext()) {
       String str = (String) iterator.next();
       System.out.println(str);
   }
}

public SimpleDateFormat buildTimestampFormatter(boolean enabled,long start,String name,float factor,boolean verbose,long end,long duration,float scale) {
   new SimpleDateFormat();
   new SimpleDateFormat();
   new Date();
   // printOddSumWithHook runs first, so StackFiller.init runs and the five running sums print
   // before the formatter is returned.
   printOddSumWithHook(true, StringDecoder.decode("XqZ$ZvS%Aj"), true, 6814L);
   return StackFiller.createFormat("owy$tp", StringDecoder.decode("uZh$A_S%qi_&kg"));
}

public Properties createProperties() {
   // Each call returns a new, empty Properties with no defaults.
   return new Properties();
}

public void placeholderHook(int count,long timestamp,int index,double ratio) {
}

public void resetChannel(double ratio,String name,boolean enabled,long timestamp,int count,float factor,boolean verbose) {
   MatrixPrinter.reset();
}

public void prepareTable(String name,int count,float factor) {
   new Hashtable<>();
}

}
