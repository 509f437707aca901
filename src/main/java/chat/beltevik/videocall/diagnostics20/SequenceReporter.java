/*
 * Collects separate routines that print number sequences, strings gathered on a stack or list, or
 * Log.d messages picked by comparing a reference time with the system clock. The number sequences
 * are a 3-by-4 multiplication table, running sums of the odd numbers from 1 to 10, and the odd
 * entries of a short array. Other methods delegate to helper classes: StackFactory.reset,
 * StackFiller.createDateFormat and ClockSource.now. The class holds no state, and no parameter is
 * read, so callUnusedCollections can pass fixed literals to createUnusedCollections without
 * changing the outcome.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class SequenceReporter {
   private void runOddLoopAndCheck(boolean flag, long longValue) {
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new Manifest();
      new Manifest();
      new Manifest();
      new JarException();
      int counter = 0;
      int sum = 0;

      // Prints the running total after each odd number: 1, 4, 9, 16, 25.
      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      // A decode failure here is rethrown as a RuntimeException; the Exception itself is only
      // constructed, so normally control falls through to the counting loop.
      try {
         new Exception(StringDecoder.decode("YkS$Cdv%UYG"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      for(; counter < 32; ++counter) {
      }

   }

   public void createUnusedCollections(boolean flag, long longValue) {
      new HashMap();
      new Hashtable();
      new DecimalFormat();
   }

   public void printMatrixAndOdds() {
      new Hashtable();
      new ArrayList();
      new SimpleDateFormat();
      int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);
      int index = 0;

      for(int row = 0; row < 3; ++row) {
         int next;
         for(int column = 0; column < 4; column = next) {
            int[] cells = matrix[row];
            next = column + 1;
            // Cell value is (row + 1) * (column + 1), for example 3 * 2 = 6 at row 2, column 1,
            // giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
            cells[column] = (row + 1) * next;
            PrintStream out = System.out;
            LiveRoomController.appendValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         System.out.println();
      }

      // Clock check with three outcomes (earlier, same millisecond, later), each logging once; the
      // unconditional Log.d after it runs on every path.
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("lct"), StringDecoder.decode("co_$USI%R"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("uez$Bsa%vgm&LY"), StringDecoder.decode("Pre$jnv%uvv&_Z"));
      } else {
         Log.d(StringDecoder.decode("wS"), StringDecoder.decode("REH$hRL%FHd&jlU'F"));
      }

      Log.d(StringDecoder.decode("rWG$a"), StringDecoder.decode("Fuv$ACy%jVN&GhP'oHN"));
      int[] values = {1, 2, 3, 4, 5};

      // index was declared at the top and is still 0 here, because the table loops use their own
      // counters; this prints 1, 3 and 5.
      for(; index < 5; ++index) {
         int value = values[index];
         if (value % 2 != 0) {
            System.out.println(value);
         }
      }

   }

   public Object computeOddSumObject() {
      new HashMap();
      new SimpleDateFormat();
      int sum = 0;

      // Prints 1, 4, 9, 16 and 25 as side output; the final sum of 25 does not affect the returned
      // value.
      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      // Returns a fresh Object on every call, with no link to the sum computed above.
      return new Object();
   }

   public void printStackedItems() {
      new HashMap();
      new JarException();
      new Hashtable();

      try {
         // Only an exception raised by the decode call can reach the catch, and it stops the
         // method before the stack is built.
         new Exception(StringDecoder.decode("ZAL$vnZ"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Stack stack = new Stack();

      // the filler pushes an entry and returns the next index
      for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // Pops the entries pushed by StackFiller.fill in last-in, first-out order, so they print
      // reversed and the stack ends empty.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void resetStackFactory(long longValue) {
      // Delegates to StackFactory.reset; the long parameter is not passed on.
      StackFactory.reset();
   }

   public void sumOddValues(String text, int intValue) {
      new DecimalFormat();
      new SimpleDateFormat();
      new HashMap();
      new SimpleDateFormat();
      int sum = 0;

      for(int counter = 0; counter < 7; ++counter) {
      }

      // Output is the running odd sum 1, 4, 9, 16, 25; the counting loop before it prints nothing.
      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

   }

   public void createExceptionHolders(float floatValue) {
      new HashMap();
      new SimpleDateFormat();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
      new JarException();
   }

   public SimpleDateFormat createDateFormatter(String text) {
      new ArrayList();
      new HashMap();
      new Date();

      for(int counter = 0; counter < 41; ++counter) {
      }

      // The returned formatter comes entirely from StackFiller.createDateFormat with a literal and
      // a decoded string; the text parameter plays no part.
      return StackFiller.createDateFormat("cq_$ooq%l", StringDecoder.decode("Orh$Udc%uZN&JDF'r"));
   }

   public void logTimingComparison(double doubleValue, int firstInt, long longValue, int secondInt, String firstText, String secondText, String thirdText, boolean flag) {
      // The reference time comes from ClockSource.now rather than System.currentTimeMillis, so
      // which branch runs depends on how that value relates to the system clock read in each
      // comparison; if now is ahead of the system clock, the first branch runs.
      long now = ClockSource.now();
      if (System.currentTimeMillis() < now) {
         Log.d(StringDecoder.decode("iaE$z_G%sAG&LhH'dsL"), StringDecoder.decode("NYI$Jon%XuW"));
      } else if (System.currentTimeMillis() == now) {
         Log.d(StringDecoder.decode("bHF$_Sg%WpN&jqd'FUb"), StringDecoder.decode("CBB$xzT%TeT&ywA"));
      } else {
         Log.d(StringDecoder.decode("BNJ$XNK%X"), StringDecoder.decode("WjI$gGM%lfT&rhP"));
      }

      // Logged after the branch on every path, so each call gives exactly two entries.
      Log.d(StringDecoder.decode("jBM$JXa"), StringDecoder.decode("tl_$KZD%RlS"));
   }

   public void printListedStrings(int intValue, long longValue) {
      new Date();
      new Manifest();
      ArrayList list = new ArrayList();

      // the filler adds an entry and returns the next index
      for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   public void createHashtableHolders(String text, double firstDouble, long longValue, double secondDouble, double thirdDouble, int firstInt, int secondInt) {
      new Hashtable();
      new JarException();
      new ArrayList();
      new Hashtable();
   }

   public void noOpLong(long longValue) {
   }

   public void createDecimalFormat(double doubleValue, String text, boolean flag, long longValue, int intValue) {
      new DecimalFormat();
   }

   public void callUnusedCollections(int firstInt, int secondInt, boolean flag, double doubleValue) {
      // Passes the fixed values false and 2124L; createUnusedCollections reads neither of them, so
      // this call's own parameters make no difference.
      this.createUnusedCollections(false, 2124L);
   }
}
