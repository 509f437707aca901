/*
 * Prints string lists, stack contents, running sums of odd numbers and a 3-by-4 product table to
 * standard out, and writes Android debug log entries chosen by clock comparisons. Lists are filled
 * through ListFiller.addAndAdvance and stacks through StackFiller.pushAndAdvance, each loop
 * running until the returned index reaches 10. Some methods chain: sumOddNumbers calls
 * LegacyTasks.initialize and then printListAndMatrix, runChainedChecks calls printFilteredList and
 * then printOddSums, and printIndexMatrix calls printOddSums before printing its table. There are
 * no fields, so the methods share no state.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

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

public class TimingProbe2 {
   /**
    * Constructs local objects only; every parameter is ignored.
    */
   private void createPlaceholders(float weight, int firstCount, int secondCount, boolean firstFlag, String text, boolean secondFlag, int thirdCount, double value) {
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new ArrayList();
   }

   private void sumOddNumbers(double value, String text, boolean flag, long firstMillis, long secondMillis) {
      // LegacyTasks.initialize runs before the sums are printed.
      LegacyTasks.initialize();
      int sum = 0;

      for(int number = 1; number <= 10; ++number) {
         // The running totals print as 1, 4, 9, 16 and 25.
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      // The literal arguments are not read by printListAndMatrix, which prints a list and then the
      // product table.
      this.printListAndMatrix(StringDecoder.decode("Mkc$I"), 9299, true, 6581L, true);
   }

   public void logClockComparison(float weight, boolean flag, String firstText, double value, String secondText, long millis) {
      new DecimalFormat();
      new Date();
      new Date();
      long start = System.currentTimeMillis();
      // A later millisecond takes the last branch and the same millisecond the middle one; an
      // earlier reading, seen only after a backward clock change, takes this first branch.
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("knV$jtE%ENn&uD_'ov"), StringDecoder.decode("jeS$sTE%y_K&QXX'J"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("rkX$Dh"), StringDecoder.decode("WX"));
      } else {
         Log.d(StringDecoder.decode("saK$Wak%trB&z"), StringDecoder.decode("TAl$jOy%XXE&cnm't"));
      }
   }

   /**
    * Builds exception and formatter objects locally; nothing is returned.
    */
   public void createFormatters(String text, double value) {
      new JarException();
      new SimpleDateFormat();
      new SimpleDateFormat();
   }

   /**
    * Prints each string that ListFiller.addAndAdvance adds, in insertion order; the parameters are
    * not read.
    */
   public void printStringList(String text, long firstMillis, long secondMillis) {
      new ArrayList();
      ArrayList list = new ArrayList();
      int index = 0;

      // The helper adds an entry and returns the next index.
      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Prints the filled list and then the product table; sumOddNumbers calls it with literal
    * arguments it does not read.
    */
   public void printListAndMatrix(String text, int count, boolean firstFlag, long millis, boolean secondFlag) {
      ArrayList list = new ArrayList();
      int index = 0;

      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

   }

   /**
    * Pushes entries through StackFiller.pushAndAdvance and pops until the stack is empty, so they
    * print in reverse of push order.
    */
   public void drainStackPrint(String text, long firstMillis, int firstCount, double value, int secondCount, long secondMillis) {
      new SimpleDateFormat();
      new Manifest();
      new Date();
      Stack stack = new Stack();
      int index = 0;

      // The helper pushes an entry and returns the next index.
      while(index < 10) {
         index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
      }

      // Popping removes each entry as it prints, so the stack is empty once the loop ends and the
      // last entry pushed prints first.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   /**
    * Performs the same list fill and print as printStringList; runChainedChecks calls it first.
    */
   public void printFilteredList(double firstValue, int count, long millis, boolean flag, double secondValue) {
      new DecimalFormat();
      new SimpleDateFormat();
      ArrayList list = new ArrayList();
      int index = 0;

      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Prints 1, 4, 9, 16 and 25, the totals after each odd number from 1 to 9; runChainedChecks and
    * printIndexMatrix both call it.
    */
   public void printOddSums(float weight, boolean flag, long millis, double firstValue, double secondValue) {
      int sum = 0;

      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

   }

   /**
    * Performs the same push-then-pop printing as drainStackPrint, giving reverse push order.
    */
   public void printStackContents() {
      new HashMap();
      new Manifest();
      new Manifest();
      Stack stack = new Stack();
      int index = 0;

      while(index < 10) {
         index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
      }

      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void logTimeCheck(boolean flag, String text, int firstCount, int secondCount) {
      // The timestamp comes from StackFiller.timestampFor with a raw literal and a decoded string,
      // so which branch runs depends on that helper's result rather than on an earlier clock
      // reading.
      long timestamp = StackFiller.timestampFor("KjC$YI_%uPr", StringDecoder.decode("aiH$FQb%evp&TVv'_b"));
      if (System.currentTimeMillis() < timestamp) {
         Log.d(StringDecoder.decode("jWC$bvo%KzR&EwT'X"), StringDecoder.decode("SDD$tTl%iXe&dBY'zy"));
      } else if (System.currentTimeMillis() == timestamp) {
         Log.d(StringDecoder.decode("XIW$Vxq%nHu"), StringDecoder.decode("HcW$vhI%RMD&wDe'Ct"));
      } else {
         Log.d(StringDecoder.decode("uge$wQT"), StringDecoder.decode("EJq$N"));
      }

   }

   /**
    * Performs two independent three-way clock comparisons, each with its own first reading, so two
    * log entries are written before the list prints.
    */
   public void logTimesAndList(float firstWeight, boolean firstFlag, double firstValue, long firstMillis, float secondWeight, double secondValue, boolean secondFlag, long secondMillis) {
      new JarException();
      new ArrayList();
      new JarException();
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("GH"), StringDecoder.decode("agr"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("vxu$f_X%wSC&eJw'T"), StringDecoder.decode("afV$DBc"));
      } else {
         Log.d(StringDecoder.decode("kyA$iI_%jj"), StringDecoder.decode("abu$KSh"));
      }

      // A new start reading is taken, so this comparison does not depend on the time spent in the
      // first one.
      long secondStart = System.currentTimeMillis();
      if (System.currentTimeMillis() < secondStart) {
         Log.d(StringDecoder.decode("JwZ$phR%HxO&mvO'OR"), StringDecoder.decode("mRS$F"));
      } else if (System.currentTimeMillis() == secondStart) {
         Log.d(StringDecoder.decode("nnc$rSF%gkW&nFy'FhB"), StringDecoder.decode("VZK$hzK%RWL"));
      } else {
         Log.d(StringDecoder.decode("AiZ$LGY%_Zm&ca"), StringDecoder.decode("Lbm$fGW%mW"));
      }

      ArrayList list = new ArrayList();
      int index = 0;

      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Runs printFilteredList, then a try that wraps any exception in a RuntimeException, then
    * printOddSums; an exception from the try would skip printOddSums.
    */
   public void runChainedChecks(long millis, String firstText, float weight, String secondText) {
      this.printFilteredList(-0.4799395670925912D, 8603, -41L, false, -5.777547975485619D);

      try {
         new Exception(StringDecoder.decode("cfd$fFR%YDp"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }

      this.printOddSums(3.4377565F, true, 6422L, -0.8447292081729574D, -1.008274472904882D);
   }

   public void printIndexMatrix() {
      // The odd sums print first, then the product table follows.
      this.printOddSums(3.077261F, false, 4951L, 0.0D, -0.7717365619747091D);
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

   }

   /**
    * Returns a new plain Object, and neither the parameters nor the local objects affect it.
    */
   public Object createPlaceholderObject(double firstValue, double secondValue, String firstText, float weight, long millis, String secondText) {
      new DecimalFormat();
      new HashMap();
      return new Object();
   }
}
