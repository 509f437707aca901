/*
 * Checks the wall clock against an earlier reading of itself, or against a reference from
 * StackFiller.readTime, and writes one of three debug log lines depending on the outcome.
 * Alongside this it prints fixed output to standard output, such as a 3x4 product table, odd
 * numbers, and stack or map contents. Several methods return fresh objects (an unstarted Thread,
 * empty Properties), and others delegate to static helpers such as MatrixPrinter.flush and
 * ClockSource.dispatch. The class has no fields, so calls share no instance state;
 * buildPropertiesFromStack is the only method here that calls another of its own methods,
 * allocateCollections.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimeSkewProbe {

public void logSetupEvent(long timestamp) {
   new Date();
   new HashMap<>();
   new Manifest();
   new Hashtable<>();
   Log.d(StringDecoder.decode("nOG$JBe"), StringDecoder.decode("ZMD$iJL%hsJ&guT'a"));
}

public Thread newWorkerThread(double ratio,long start,String name,long end,int priority) {
   // The Thread is returned unstarted and has no Runnable, so if it is started its run() returns
   // at once; starting and joining it is left to the caller.
   return new Thread();
}

public void prepareDecimalFormat(double ratio,boolean enabled,float factor) {
   new DecimalFormat();
}

public void logFormatters(String name,double ratio) {
   new ArrayList<>();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   Log.d(StringDecoder.decode("yuP$Z_U%Oyv&Tor'nqh"), StringDecoder.decode("sbx$hZ"));
}

public void allocateCollections(long start,long end,int count,double ratio,long duration,boolean enabled,double scale,long limit) {
   new Date();
   new ArrayList<>();
   new HashMap<>();
}

public Properties newPropertiesBatch(double ratio,long timestamp,boolean enabled) {
   new Date();
   new Manifest();
   new SimpleDateFormat();
   for (int i = 0; i < 33; i++) {
   }
   // Returns a new, empty Properties; nothing built earlier in the method goes into it.
   return new Properties();
}

public Properties buildPropertiesFromStack() {
   new ArrayList<>();
   new DecimalFormat();
   new DecimalFormat();
   Stack stack = new Stack<>();
   // pushAndAdvance supplies the next index, and the loop ends once that index reaches 10.
   for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
   }
   // Popping in last-in-first-out order prints the strings in reverse push order and leaves the
   // stack empty.
   while (!stack.isEmpty()) {
       System.out.println((String) stack.pop());
   }
   // allocateCollections runs after the stack is drained and before the empty Properties is
   // returned.
   allocateCollections(804L,5713L,2159,1.6069766303524045,6699L,false,-1.9771233899803562,199L);
   return new Properties();
}

public void printMatrixAndCompareClock(boolean enabled,boolean verbose,double ratio,long timestamp) {
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new HashMap<>();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new Manifest();
   int[][] matrix = new int[3][4];
   for (int i = 0; i < 3; i++) {
       for (int j = 0; j < 4; j++) {
           // Cell values are (row+1)*(column+1); for example, the last row holds 3, 6, 9 and 12.
           matrix[i][j] = (i + 1) * (j + 1);
           MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
       }
       System.out.println();
   }
   // An exception from the try is rethrown wrapped in RuntimeException, which would skip the clock
   // check and the odd-number printout below.
   try {
       Exception e = new Exception(StringDecoder.decode("Mpf$pOa%ocZ&T"));
   } catch (Exception e) {
       throw new RuntimeException(e);
   }
   long now = System.currentTimeMillis();
   // Each test takes a fresh reading: an equal reading (same millisecond) logs the middle branch,
   // a later one falls to else, and an earlier one occurs only if the wall clock was set back.
   if (System.currentTimeMillis() < now)
       Log.d(StringDecoder.decode("gxs$Wsl%eO"), StringDecoder.decode("iBH$LdO%zPK&NKt"));
   else if (System.currentTimeMillis() == now)
       Log.d(StringDecoder.decode("jgw$W_Y%CRY&kD"), StringDecoder.decode("XBc$gDa%eVd&YFe"));
    else
       Log.d(StringDecoder.decode("vtl$vsr%lC"), StringDecoder.decode("gub$hQS%uAk&i"));
   // Prints 1, 3 and 5, each after the clock check has logged.
   int[] values = {1,2,3,4,5};
   for (int i = 0; i < values.length; i++) {
       int num = values[i];
       if (num % 2 != 0) {
           System.out.println(num);
       }
   }
}

public void printMapAndClock(double ratio,int count) {
   new HashMap<>();
   HashMap map = new HashMap<>();
   // MapHelper.putAndAdvance gets its key from ListFiller.buildKey and returns the next index, and
   // the loop stops once that index reaches 10.
   for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
   }
   // HashMap entry order is unspecified, so the printed entries may not match insertion order.
   Iterator iterator = map.entrySet().iterator();
   while (iterator.hasNext()) {
       System.out.println(iterator.next());
   }
   // The clock check runs only after every map entry has been printed.
   long now = System.currentTimeMillis();
   if (System.currentTimeMillis() < now)
       Log.d(StringDecoder.decode("VsK$xoH%HRv"), StringDecoder.decode("zgP$Aek%NZc&ru"));
   else if (System.currentTimeMillis() == now)
       Log.d(StringDecoder.decode("sjA$p"), StringDecoder.decode("aKA$zT"));
    else
       Log.d(StringDecoder.decode("Hvp$NT"), StringDecoder.decode("iHc$RTS%jUr&iS"));
}

public void triggerFlush() {
   MatrixPrinter.flush();
}

public void dispatchEvent(float factor,int count,double ratio,float scale,String name,long start,float weight,long end,double threshold) {
   ClockSource.dispatch();
}

public void initBufferedLists(int count,int size) {
   new ArrayList<>();
   new ArrayList<>();
   new ArrayList<>();
   new Hashtable<>();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
   new SimpleDateFormat();
}

public void rethrowWrapped(float factor,double ratio,int count,String name,boolean enabled,int size,long timestamp) {
   try {
       Exception e = new Exception(StringDecoder.decode("pGG$JJh%q_U&mVo'lJF"));
   } catch (Exception e) {
       throw new RuntimeException(e);
   }
}

public void logClockComparison(long start,boolean enabled,String name,long end,long duration,float factor,double ratio,float scale) {
   new Manifest();
   new Manifest();
   new DecimalFormat();
   // The reference comes from StackFiller.readTime, and each comparison reads
   // System.currentTimeMillis anew, treating the reference as milliseconds on that same scale.
   long reference = StackFiller.readTime("soV$CVt%XH", StringDecoder.decode("zHX$tku%w_m&V"));
   if (System.currentTimeMillis() < reference)
       Log.d(StringDecoder.decode("dFh$QwA%VYv&AoT'f"), StringDecoder.decode("rXT$XHg%hPH&mQC'ZP"));
   else if (System.currentTimeMillis() == reference)
       Log.d(StringDecoder.decode("BAD$g"), StringDecoder.decode("vsX$oUq%Elo&VOQ'I"));
    else
       Log.d(StringDecoder.decode("YKV$tEi%VjW&fYC"), StringDecoder.decode("Ryv$MqF%kTT&siR"));
   // Written on every call, whichever branch ran, so each call logs exactly two lines.
   Log.d(StringDecoder.decode("EcI$gZj%OlV&nAN"), StringDecoder.decode("IRp$wd_%H"));
}

public void printOddTotal(String name,long timestamp,String label) {
   // StringFormatter.prepare runs before the loop; the output is the running odd sums 1, 4, 9, 16
   // and 25.
   StringFormatter.prepare();
   int sum = 0;
   for (int i = 1; i <= 10; i++) {
       if (i % 2 != 0) {
           sum += i;
           System.out.println(sum);
       }
   }
}

}
