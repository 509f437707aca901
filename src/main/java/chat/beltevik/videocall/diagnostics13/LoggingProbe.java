/*
 * Writes Android debug log entries and standard-output demos: clock comparisons that choose one of
 * three log messages, a string list filled through ListFiller, a 3-by-4 product table, and running
 * sums of odd numbers. Most methods stand alone; logTimeAfterSetup calls noopWithHashtable and
 * compares the clock with a value from StackFiller.timestampFor, and logAndInvokeWarmUp forwards
 * to invokeWarmUp, which calls LegacyTasks.warmUp. Log tags and messages are produced by
 * StringDecoder.decode at each call. The class has no fields, so no call order is needed.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingProbe {
   /**
    * Chooses its log entry by comparing the current time with a timestamp from
    * StackFiller.timestampFor rather than with an earlier clock reading, so the branch taken
    * depends on that helper's result.
    */
   private void logTimeAfterSetup(float firstWeight, float secondWeight, String text, double firstValue, double secondValue, float thirdWeight, double thirdValue, boolean flag) {
      new Date();
      new Hashtable();
      // The literal arguments go to a method that reads none of them.
      this.noopWithHashtable(1893L, -0.0928526950050168D, 5.941006669620193D, 7278L, 6795L, StringDecoder.decode("SyS$lBS%gHI"));
      long timestamp = StackFiller.timestampFor("dtY", StringDecoder.decode("Ldd$JVC%ZCH&Xq"));
      // A timestamp in the future takes this first branch, a match within the same millisecond the
      // second, and a past time the third; each test reads the clock afresh.
      if (System.currentTimeMillis() < timestamp) {
         Log.d(StringDecoder.decode("qEp$fJu%RIb&P_O'M"), StringDecoder.decode("MDx$Sqd%g"));
      } else if (System.currentTimeMillis() == timestamp) {
         Log.d(StringDecoder.decode("Zc"), StringDecoder.decode("CXt"));
      } else {
         Log.d(StringDecoder.decode("CDr$ctW%H"), StringDecoder.decode("dcM$ics"));
      }

   }

   private void printMatrixAfterSetup(double firstValue, boolean firstFlag, String text, long millis, int count, boolean secondFlag, double secondValue, double thirdValue) {
      // LegacyTasks.sync runs first, and then the product table is printed row by row.
      LegacyTasks.sync();
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

   }

   public void logAndInvokeWarmUp(double firstValue, double secondValue, int count, float firstWeight, double thirdValue, double fourthValue, float secondWeight, boolean flag, long millis) {
      new Manifest();
      new Date();
      new JarException();
      // Forwards literal arguments to invokeWarmUp, which reads none of them and only calls
      // LegacyTasks.warmUp.
      this.invokeWarmUp(0.0D, false, 1193L, 1947L, StringDecoder.decode("PEw"), -0.2022364626333214D);
   }

   public void createUnusedObjects() {
      new ArrayList();
      new Manifest();
      new Date();
   }

   /**
    * Fills a new list until the index returned by ListFiller.addAndAdvance reaches 10, then prints
    * each entry; the parameters are not read.
    */
   public void printCollectedStrings(float firstWeight, float secondWeight, String text, double value) {
      ArrayList list = new ArrayList();
      int index = 0;

      // The helper adds an entry and returns the next index.
      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
      }

      // ArrayList iteration keeps insertion order, so entries print in the order the helper added
      // them.
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   /**
    * Prints the product table: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
    */
   public void printGridValues() {
      new JarException();
      new Hashtable();
      new ArrayList();
      new Manifest();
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
    * Returns a new empty string, and none of the parameters affects the result.
    */
   public String createTaggedString(float firstWeight, String firstText, float secondWeight, int count, double value, String secondText, String thirdText) {
      new Manifest();
      return new String();
   }

   /**
    * Logs one entry, then constructs an Exception inside a try whose catch wraps any exception in
    * an unchecked RuntimeException for the caller.
    */
   public void logAndRethrow(double value, float weight) {
      new Manifest();
      new Hashtable();
      Log.d(StringDecoder.decode("Rxr$sfm%RqQ&C"), StringDecoder.decode("AYQ$OsF%sA_&dl"));

      try {
         new Exception(StringDecoder.decode("nad$pei%fUN&iFL'fiP"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }
   }

   public void invokeClockTick(double value, long millis, String text) {
      // The parameters are not read; the only effect is the ClockSource.tick call.
      ClockSource.tick();
   }

   public void invokeWarmUp(double firstValue, boolean flag, long firstMillis, long secondMillis, String text, double secondValue) {
      LegacyTasks.warmUp();
   }

   public String createEmptyString() {
      new SimpleDateFormat();
      return new String();
   }

   /**
    * Runs the odd-number sum twice with separate totals, so 1, 4, 9, 16, 25 prints two times after
    * a single log entry.
    */
   public void logAndSumOdds(long firstMillis, long secondMillis, String text, double value, float firstWeight, float secondWeight, boolean flag) {
      Log.d(StringDecoder.decode("Pg_$fBO%lsC&n"), StringDecoder.decode("VzR$aRS%irW&U"));
      int firstSum = 0;

      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            firstSum += number;
            System.out.println(firstSum);
         }
      }

      int secondSum = 0;

      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            secondSum += number;
            System.out.println(secondSum);
         }
      }

   }

   public void logTimeWithPadding(boolean firstFlag, double firstValue, int count, float weight, boolean secondFlag, boolean thirdFlag, double secondValue) {
      new HashMap();
      new ArrayList();
      // A first clock reading is compared with fresh readings in each branch test to pick one of
      // three log entries.
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("aBd$El"), StringDecoder.decode("Hi"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("yjd$ES"), StringDecoder.decode("GNY$zjb"));
      } else {
         Log.d(StringDecoder.decode("BKB"), StringDecoder.decode("qgW$wqI"));
      }

      for(int step = 0; step < 42; ++step) {
      }

   }

   /**
    * Writes a log entry, runs two try blocks that wrap any exception in a RuntimeException, then
    * writes a second entry, which is skipped if either try throws.
    */
   public void logAndCatchExceptions(float weight, boolean firstFlag, double firstValue, boolean secondFlag, double secondValue) {
      Log.d(StringDecoder.decode("LtC$GCz%tsQ&Fl"), StringDecoder.decode("msa$rD"));

      try {
         new Exception(StringDecoder.decode("MOt$rBP%KTm&KEC"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }

      try {
         new Exception(StringDecoder.decode("Lq"));
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }

      Log.d(StringDecoder.decode("dml$oES%XMv&maE'iKK"), StringDecoder.decode("UvD$vL"));
   }

   private void noopWithHashtable(long firstMillis, double firstValue, double secondValue, long secondMillis, long thirdMillis, String text) {
      new Hashtable();
   }
}
