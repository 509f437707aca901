/*
 * Prints demonstration output to standard out and writes Android debug log entries, with most
 * methods working only on local data. The recurring patterns are a map or string list filled
 * through a helper that returns the next index, a 3-by-4 product table printed cell by cell, short
 * summing loops, and log calls whose tag and message come from StringDecoder.decode at call time.
 * A few methods chain: printMapAndMatrix ends by calling logPlaceholderTag, and logTimeAndDelegate
 * ends in delegateToManifest, which calls createManifest. The class has no fields, so its methods
 * share no state and need no call order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DataProbe {
   /**
    * Fills a HashMap through LegacyTasks.putAndAdvance, prints each entry, prints the product
    * table, then logs through logPlaceholderTag; none of the five parameters is read.
    */
   public void printMapAndMatrix(long firstMillis, long secondMillis, long thirdMillis, float weight, long fourthMillis) {
      new Date();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      HashMap map = new HashMap();
      int index = 0;

      // The helper stores a keyed entry and returns the next index.
      while(index < 10) {
         // The key comes from ListFiller.buildKey with the prefix "Key" and the current index, and
         // the loop exits only once the returned index reaches 10, so a helper that did not
         // advance it would keep the loop running.
         index = LegacyTasks.putAndAdvance(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1);
      }

      // HashMap iterates in hash order, not insertion order, so entries can print in a different
      // order than they were stored; each prints through the entry's toString.
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         System.out.println(iterator.next());
      }

      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            // Each cell holds the product of its 1-based row and column, so the rows read 1 2 3 4,
            // then 2 4 6 8, then 3 6 9 12.
            matrix[row][column] = (row + 1) * (column + 1);
            // MatrixPrinter.printCell gets a fresh StringBuilder, the cell value, a single-space
            // separator and System.out; the println after the inner loop ends each row.
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

      // The literal arguments go to a method that reads none of them, so only its own log call has
      // an effect.
      this.logPlaceholderTag(false, 6624L, false, 9025L, -4.683972754594233D, StringDecoder.decode("kns$Mj"), 4770, true, true);
   }

   /**
    * Writes one debug log entry; the flag parameter is not read.
    */
   public void runCountdownLog(boolean flag) {
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new JarException();
      new Hashtable();
      int counter;

      try {
         new Exception(StringDecoder.decode("IAN$wKf%Qkv&fs"));
         // Assigning counter inside the try is enough for the loop below, because the catch always
         // throws and the compiler therefore treats counter as definitely assigned after the try.
         counter = 0;
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      }

      for(; counter < 24; ++counter) {
      }

      Log.d(StringDecoder.decode("SYE$N"), StringDecoder.decode("RgA$YjJ%UUd&aN"));
   }

   /**
    * Takes one clock reading, compares fresh readings against it to choose one of three log
    * entries, then calls delegateToManifest; none of its own parameters is used.
    */
   public void logTimeAndDelegate(float weight, String firstText, double firstValue, double secondValue, String secondText, int count) {
      long start = System.currentTimeMillis();
      // Each test reads the clock again: a reading in the same millisecond takes the middle
      // branch, a later one the last branch, and an earlier one, possible only if the wall clock
      // is set back, this first branch.
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("XNa$yZw%Ena&Nio"), StringDecoder.decode("pYB$Ssl%aI"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("skd$_sw%jmh&U"), StringDecoder.decode("cVr$dJK%IWI&x"));
      } else {
         Log.d(StringDecoder.decode("mmV$aCF%UQf&Tjv'IFz"), StringDecoder.decode("VSI$dpk%SjV&Aj"));
      }

      this.delegateToManifest(-3.7187457F, 6811L, 5.973765678390999D, StringDecoder.decode("Cjy$PoD%H_Z&g"), 7641L, StringDecoder.decode("Bjy$_pD%NDF"));
   }

   /**
    * Adds 1, 2, 3 and stops at the first running total of at least 5, so it prints 6, then fills
    * and prints two string lists; the parameters are not read.
    */
   public void sumUntilLimit(boolean firstFlag, boolean secondFlag, boolean thirdFlag, long firstMillis, float weight, long secondMillis, long thirdMillis, boolean fourthFlag) {
      int index = 0;
      int sum = 0;

      for(int step = 1; step <= 10; ++step) {
         sum += step;
         // Trace: after step 1 the sum is 1, after step 2 it is 3, and after step 3 it is 6, which
         // meets the limit and breaks out of the loop.
         if (sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
      // Whatever ListFiller.createList puts in the list from its plain and decoded arguments is
      // printed along with the entries appended below.
      ArrayList list = ListFiller.createList("HP", StringDecoder.decode("m_n$szn%Ezt"));
      int position = 0;

      while(position < 10) {
         // Each call gets the literal "Str$ing" prefix, a new StringBuilder and the current
         // position, and the loop exits only when the returned position reaches 10.
         position = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), position, list, position, 1);
      }

      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      ArrayList secondList = new ArrayList();

      // The second list starts empty, and index, declared at the top of the method, serves as its
      // counter here.
      while(index < 10) {
         index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, secondList, index, 1);
      }

      Iterator secondIterator = secondList.iterator();

      while(secondIterator.hasNext()) {
         System.out.println((String)secondIterator.next());
      }

   }

   /**
    * Writes a single debug entry whose tag comes from StackFactory.decode and whose message comes
    * from StringDecoder.decode; all nine parameters are ignored.
    */
   public void logPlaceholderTag(boolean firstFlag, long firstMillis, boolean secondFlag, long secondMillis, double value, String text, int count, boolean thirdFlag, boolean fourthFlag) {
      Log.d(StackFactory.decode("mEc$K_v%znN&HMU'v_j"), StringDecoder.decode("xm"));
   }

   /**
    * Builds formatter and map objects locally and writes one debug entry; nothing is returned or
    * stored.
    */
   public void logFormatterSetup(long firstMillis, int firstCount, String firstText, long secondMillis, double value, int secondCount, String secondText, float weight) {
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new DecimalFormat();
      new JarException();
      new HashMap();
      Log.d(StringDecoder.decode("LMl$uOg%eHq"), StringDecoder.decode("nUP$yYG%wQ"));
   }

   public void delegateToManifest(float weight, long firstMillis, double value, String firstText, long secondMillis, String secondText) {
      // The decoded string goes to createManifest, which builds a Manifest without reading its
      // argument; none of this method's parameters reach the call.
      this.createManifest(StringDecoder.decode("Bvr"));
   }

   /**
    * Prints the same 3-by-4 product table and returns a new, empty Properties object; neither
    * weight is read.
    */
   public Properties printMatrixAndReturnProperties(float firstWeight, float secondWeight) {
      new SimpleDateFormat();
      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

      return new Properties();
   }

   /**
    * Prints running sums of odd numbers, the product table, then one of three log entries chosen
    * by a clock comparison.
    */
   public void runMixedDiagnostics(long firstMillis, int count, double firstValue, boolean flag, double secondValue, String firstText, long secondMillis, String secondText, double thirdValue) {
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new Hashtable();
      new ArrayList();
      new ArrayList();
      new ArrayList();
      int sum = 0;

      for(int number = 1; number <= 10; ++number) {
         // Only odd numbers are added, so the printed sums are 1, 4, 9, 16 and 25, each the square
         // of how many odd numbers have been added so far.
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      int[][] matrix = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 4; ++column) {
            matrix[row][column] = (row + 1) * (column + 1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
         }

         System.out.println();
      }

      long start = System.currentTimeMillis();
      // This is the same three-way clock comparison as logTimeAndDelegate, with each test taking a
      // fresh reading.
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("tIU"), StringDecoder.decode("kct$Q_v%ou"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("swG$kok%fQz&x"), StringDecoder.decode("ivR$ph"));
      } else {
         Log.d(StringDecoder.decode("aZm$OGr%vXN&ib"), StringDecoder.decode("SsV$bkZ%EVR&Sp"));
      }

   }

   public void printMatrixAfterCheck(String text, boolean firstFlag, float weight, int count, boolean secondFlag, double value, boolean thirdFlag, boolean fourthFlag, long millis) {
      // LegacyTasks.reset runs before the table is printed; the parameters are not read.
      LegacyTasks.reset();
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
    * Has an empty body, so calls have no effect.
    */
   public void ignoreArguments(boolean flag, String firstText, String secondText, long millis, float firstWeight, float secondWeight, String thirdText, String fourthText) {
   }

   public void noopWithHashMap(long firstMillis, float firstWeight, int count, long secondMillis, long thirdMillis, float secondWeight, float thirdWeight, String text) {
      new HashMap();
   }

   public void allocateMapWithArgs(boolean firstFlag, int firstCount, double firstValue, boolean secondFlag, double secondValue, int secondCount, String text, float weight, int thirdCount) {
      new HashMap();
   }

   public void createManifest(String text) {
      // The text argument is not passed to the Manifest constructor.
      new Manifest();
   }

   public void ignoreValues(String firstText, double firstValue, String secondText, int count, double secondValue) {
   }
}
