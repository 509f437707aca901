/*
 * Writes sample number output to standard output and debug lines to Android's Log. The class has
 * no fields, so each method works only on its own locals. Output comes from odd running sums, a
 * sum that stops at a threshold, a 3 by 4 product grid, a Stack printed last-in first-out, and a
 * HashMap filled through MapHelper.fillMap. Several methods choose one of three log lines by
 * reading System.currentTimeMillis again and comparing it with a start value. Some methods only
 * forward: runWithArgs calls emptyHook and then runLibraryCall, which flushes MatrixPrinter, and
 * runSample calls logSample with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {
   /**
    * Prints the odd running sums 1, 4, 9, 16 and 25 first, then the entries StackFiller pushes,
    * from last pushed to first.
    */
   public void printOddSumAndStack(int value, String label, boolean flag) {
      Hashtable table = new Hashtable();
      int sum = 0;

      for(int i = 1; i <= 10; ++i) {
         if(i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

      Stack stack = new Stack();

      // fill returns the next loop index
      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
         ;
      }

      // Pops until the stack is empty, which reverses the push order. The String cast throws
      // ClassCastException if a pushed entry is not a String.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void runWithArgs(long timestamp, boolean flag, double first, double second, String label, float factor) {
      JarException jarException = new JarException();
      Manifest manifest = new Manifest();
      Date date = new Date();
      DecimalFormat format1 = new DecimalFormat();
      DecimalFormat format2 = new DecimalFormat();
      DecimalFormat format3 = new DecimalFormat();
      DecimalFormat format4 = new DecimalFormat();
      Date date2 = new Date();

      for(int i = 0; i < 51; ++i) {
         ;
      }

      // emptyHook has an empty body, but its argument expressions still run, so every
      // StringDecoder and StringFormatter call here executes before the call.
      this.emptyHook(true, StringFormatter.format("zuF", StringDecoder.decode("BYe$z"), "kwo$ljX%ciy&V"), false, StringDecoder.decode("wrV$ebh"), 0.0F, StringDecoder.decode("USB$gIt"), -4.608292918423654D);
      // Runs last, so MatrixPrinter is flushed after everything else in this method.
      this.runLibraryCall(StringDecoder.decode("tga$nRV%tMd&E"), StringDecoder.decode("yqF$F"), -6.900975652080182D, false);
   }

   /**
    * Stops at the first running total of at least 5 (1, then 3, then 6), so it prints 6 whatever
    * arguments are passed.
    */
   public void sumUntilLimit(String label, int count, String name, boolean first, boolean second, long timestamp, double value) {
      int sum = 0;

      for(int i = 1; i <= 10; ++i) {
         sum += i;
         if(sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
   }

   public void logSample(int first, int second, String label, boolean flag, float factor, long timestamp) {
      HashMap map = new HashMap();
      Manifest manifest = new Manifest();
      DecimalFormat format = new DecimalFormat();
      // Logs before the loop, so the log entry is written even though the method continues
      // afterwards.
      Log.d(StringDecoder.decode("tHr$UWU%hUE&Ei"), StringDecoder.decode("phb$pAl%DJx&M"));

      for(int i = 0; i < 81; ++i) {
         ;
      }

   }

   public void logNested(String first, String second, double value, boolean flag, int count) {
      // Builds the tag by passing one StringFormatter.format result into another, so the inner
      // call runs first.
      Log.d(StringFormatter.format("iGI$i", StringFormatter.format("cce$K", StringDecoder.decode("Er"), "ls_$keS%F"), "kUO$jt"), StringDecoder.decode("VAQ$Tud%G_C&nbG'd"));
   }

   /**
    * Prints the same 3 by 4 product grid as printMatrix, but logs after the grid instead of before
    * it. For example, row 1, column 2 holds 2*3 = 6.
    */
   public void printMatrixAndLog(double value, float factor, int first, float scale, boolean flag, int second, int third) {
      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            line[col] = (row + 1) * (col + 1);
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         System.out.println();
      }

      Log.d(StringDecoder.decode("QOo"), StringDecoder.decode("QGi$Aje%UY_&mfz"));
   }

   /**
    * Only calls MatrixPrinter.flush(). None of the arguments change what happens.
    */
   public void runLibraryCall(String first, String second, double value, boolean flag) {
      MatrixPrinter.flush();
   }

   /**
    * Runs three stages in order: fill and print a HashMap, log one of three clock outcomes, then
    * print the 3 by 4 product grid. An exception while building the first message stops the method
    * before any output.
    */
   public void printMapAndMatrix(float factor, boolean flag, int count) {
      DecimalFormat format = new DecimalFormat();

      try {
         new Exception(StringDecoder.decode("LUD$i"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      HashMap map = new HashMap();

      // fillMap returns the next loop index
      for(int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
         ;
      }

      // HashMap does not guarantee iteration order, so the printed entries, each shown as
      // key=value, need not follow the order of insertion.
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         System.out.println(iterator.next());
      }

      // The first branch needs a later reading below start, which happens only if the system clock
      // is set back. The second needs a third reading still equal to start, meaning it falls in
      // the same millisecond. Otherwise the last branch logs.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("Z_D$m_l%n"), StringDecoder.decode("uiK$sJK%v"));
      } else if(System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("NzH$fHN%xBI"), StringDecoder.decode("GD"));
      } else {
         Log.d(StringDecoder.decode("oJs$ghH%IQW&xOr'W"), StringDecoder.decode("yHT$Yr"));
      }

      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            line[col] = (row + 1) * (col + 1);
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         System.out.println();
      }

   }

   public void emptyHook(boolean first, String label, boolean second, String name, float factor, String tag, double value) {
   }

   /**
    * Forwards to logSample with fixed arguments, so each call writes that method's log entry once.
    */
   public void runSample() {
      Manifest manifest1 = new Manifest();
      JarException jarException = new JarException();
      Manifest manifest2 = new Manifest();
      this.logSample(3122, 9004, StringDecoder.decode("I_P$So_%qD"), true, -5.6667066F, 1081L);
   }

   public void drainStackLog(long timestamp, String first, String second) {
      Date date1 = new Date();
      Hashtable table = new Hashtable();
      Date date2 = new Date();
      Manifest manifest = new Manifest();
      Stack stack = new Stack();

      // fill returns the next loop index
      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
         ;
      }

      // Prints every entry, from last pushed to first, before the log call below, so the log line
      // follows all the printed entries.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

      Log.d(StringDecoder.decode("ddA$GVI%_pS&uoE'z"), StringDecoder.decode("TSO$dDQ%vJj&wtl"));
   }

   /**
    * Logs the clock outcome before printing the grid, so the log entry always comes before the
    * grid output.
    */
   public void printMatrix(boolean first, int count, boolean second) {
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("hp"), StringDecoder.decode("zZb$yFL%Sh"));
      } else if(System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("AtY$CUM%zFA&VT"), StringDecoder.decode("rGd$JUB%tQ"));
      } else {
         Log.d(StringDecoder.decode("tcN$KrA%kC"), StringDecoder.decode("USJ$hML%xDv&K_g'Qvi"));
      }

      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            line[col] = (row + 1) * (col + 1);
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         System.out.println();
      }

   }

   private void initTables(String key) {
      Hashtable table1 = new Hashtable();
      Hashtable table2 = new Hashtable();
      Hashtable table3 = new Hashtable();
      Hashtable table4 = new Hashtable();
      Hashtable table5 = new Hashtable();
      Hashtable table6 = new Hashtable();
      Hashtable table7 = new Hashtable();
      Hashtable table8 = new Hashtable();
      Hashtable table9 = new Hashtable();
      HashMap map = new HashMap();
   }

   /**
    * Uses the same three-way clock check as printMapAndMatrix. It is preceded by a message build
    * whose exception is rethrown unchecked, and that skips the logging.
    */
   private void checkClockStep(double value) {
      try {
         new Exception(StringDecoder.decode("cxs$YmA%MEs&Doi"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("gQW$sqe%VmL&O"), StringDecoder.decode("CCu$KZc%AK"));
      } else if(System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("TCu$teZ%mJR&iIM'D"), StringDecoder.decode("Kpt$cAe%XuM&NmZ'eo"));
      } else {
         Log.d(StringDecoder.decode("Fss$qlH%sip&FJB"), StringDecoder.decode("pTh$HKo%Ep"));
      }

   }

   private void reset() {
   }
}
