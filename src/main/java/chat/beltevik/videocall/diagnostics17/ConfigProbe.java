/*
 * Prints small number tables and sequences to standard output and writes debug lines through
 * Android's Log. The class has no fields, so no state carries over between calls. Several methods
 * fill a fresh Stack or ArrayList through StackFiller or ListFiller, in a loop whose next index
 * comes from the fill call, and then print every entry. Other methods print a 3 by 4 product grid
 * or running sums, or pick one of three log lines by comparing the current time with a reference
 * value. drainStacks calls drainStack between its own two stacks, which fixes the order of their
 * printed output.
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

public class ConfigProbe {
   /**
    * Any exception raised while building the message is wrapped in an unchecked RuntimeException,
    * so callers need no throws clause. When the message builds normally, the method returns
    * without printing or logging anything.
    */
   public void throwNoReturn(int count, boolean first, boolean second, double value, boolean third, String label, int limit, int offset) {
      try {
         new Exception(StringDecoder.decode("BAp$ntI%Shz&JVc'TD"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Fills a 3 by 4 grid where each cell is (row+1)*(col+1), prints it one row per line, then
    * writes one debug log entry. For example, row 2, column 3 gives 3*4 = 12, the largest value.
    */
   public void printGrid() {
      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            // line is the same array as grid[row], so writing through it updates grid itself, and
            // the read on the next line sees the new product.
            line[col] = (row + 1) * (col + 1);
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         // Ends the row only after all four cells, so the output is 3 lines of 4 values.
         System.out.println();
      }

      Log.d(StringDecoder.decode("Rvj$WjK%qfz&yH"), StringDecoder.decode("mrl$FLe%CxB&DBN'Ua"));
   }

   /**
    * Prints three stacks in turn: its own first stack, then the one drainStack fills, then a
    * second local stack. Each is emptied completely before the next one starts.
    */
   private void drainStacks(String label, float factor, float scale, int count, float ratio, long start, long end) {
      JarException jarException = new JarException();
      Manifest manifest1 = new Manifest();
      Manifest manifest2 = new Manifest();
      Stack stack = new Stack();

      // fill returns the next loop index
      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
         ;
      }

      // Pops until the stack is empty, so entries print in reverse of the order they were pushed.
      // The String cast throws ClassCastException if fill pushed anything that is not a String.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

      // Runs between the two local stacks, so its printed entries appear between theirs.
      this.drainStack(true);
      Stack stack2 = new Stack();

      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack2, i, 1)) {
         ;
      }

      while(!stack2.isEmpty()) {
         System.out.println((String)stack2.pop());
      }

   }

   private void invokeMapSample(boolean flag, double value) {
      // Delegates straight to MapHelper.sample(). Neither argument affects the call.
      MapHelper.sample();
   }

   /**
    * Chooses one of three log lines by comparing the wall clock with the value from
    * MatrixPrinter.currentTime(). Each test reads the clock again, so the equality test uses a
    * later reading than the first test.
    */
   public void logClock(long timestamp) {
      long reference = MatrixPrinter.currentTime();
      if(System.currentTimeMillis() < reference) {
         // Taken when the clock reads earlier than the reference, for example when the reference
         // lies in the future or the system clock has been set back.
         Log.d(StringDecoder.decode("mKn$_Ie%igj"), StringDecoder.decode("yjq$UH"));
      } else if(System.currentTimeMillis() == reference) {
         Log.d(StringDecoder.decode("tci$OFc%V"), StringDecoder.decode("oIR$pDQ%GvS&pD"));
      } else {
         Log.d(StringDecoder.decode("qmo$Y"), StringDecoder.decode("xBi$PoU"));
      }

   }

   public void doNothingInts(int count, float factor, int limit, int offset, String label, double value) {
   }

   public void doNothingLong(long timestamp, float factor, int count) {
   }

   public void initHashMap(boolean flag, int count, float factor, float scale, int limit, int offset, String label, float ratio) {
      HashMap map = new HashMap();
   }

   public void throwAndLog(String first, String second, int count, double value) {
      DecimalFormat format = new DecimalFormat();
      JarException jarException = new JarException();
      ArrayList list = new ArrayList();

      // An exception while building the message is rethrown as a RuntimeException, which ends the
      // method before the log call below runs.
      try {
         new Exception(StringDecoder.decode("MCD$uHT%d"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Log.d(StringDecoder.decode("KCn$zWf%Opy&Z"), StringDecoder.decode("ZEt$Gf"));

      for(int i = 0; i < 19; ++i) {
         ;
      }

   }

   /**
    * Prints the entries that StackFiller pushes, from last pushed to first. Each call starts from
    * a new, empty Stack.
    */
   public void drainStackDates(boolean first, int count, double value, boolean second, double ratio, float factor, float scale) {
      Date date1 = new Date();
      Date date2 = new Date();
      ArrayList list1 = new ArrayList();
      ArrayList list2 = new ArrayList();
      ArrayList list3 = new ArrayList();
      ArrayList list4 = new ArrayList();
      ArrayList list5 = new ArrayList();
      Stack stack = new Stack();

      // fill returns the next loop index
      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
         ;
      }

      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void fillLists(boolean flag, int count) {
      ArrayList list = new ArrayList();
      DecimalFormat format = new DecimalFormat();
      Date date1 = new Date();
      Date date2 = new Date();

      for(int i = 0; i < 35; ++i) {
         ;
      }

   }

   public Properties createProperties(float factor, double value, int count, String label, float scale, int limit, boolean first, long timestamp, boolean second) {
      Manifest manifest = new Manifest();
      DecimalFormat format = new DecimalFormat();
      // The label argument is built with StringFormatter and StringDecoder before initHashMap is
      // entered, so those helpers run on every call.
      this.initHashMap(false, 9343, 5.465588F, 1.7348161F, 7585, 2864, StringFormatter.format("yLm$Yo", StringDecoder.decode("uGO$VuY%kSs"), "nOv"), -0.24513906F);
      // Each call returns a new, empty Properties, so a caller can change it without affecting
      // results from other calls.
      return new Properties();
   }

   public void drainListAndSum(String label, int first, int second, int third, int fourth, long timestamp, double value, float factor) {
      Manifest manifest = new Manifest();
      JarException jarException = new JarException();
      DecimalFormat format = new DecimalFormat();
      Hashtable table = new Hashtable();
      ArrayList list = new ArrayList();
      int sum = 0;

      // fill returns the next loop index
      for(int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
         ;
      }

      // Iterating an ArrayList yields entries in the order ListFiller added them.
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

      for(int i = 0; i < 65; ++i) {
         ;
      }

      // Adds 1, 2 and 3, then stops once sum reaches 5: the totals are 1, 3, then 6, so 6 is
      // printed.
      for(int i = 1; i <= 10; ++i) {
         sum += i;
         if(sum >= 5) {
            break;
         }
      }

      System.out.println(sum);
   }

   /**
    * Fills a fresh stack through StackFiller and prints its entries from last pushed to first. The
    * flag argument does not change what is printed.
    */
   private void drainStack(boolean flag) {
      Manifest manifest1 = new Manifest();
      Manifest manifest2 = new Manifest();
      Manifest manifest3 = new Manifest();
      Manifest manifest4 = new Manifest();
      Manifest manifest5 = new Manifest();
      Manifest manifest6 = new Manifest();
      Manifest manifest7 = new Manifest();
      Manifest manifest8 = new Manifest();
      Manifest manifest9 = new Manifest();
      Manifest manifest10 = new Manifest();
      Manifest manifest11 = new Manifest();
      Manifest manifest12 = new Manifest();
      JarException jarException = new JarException();
      Stack stack = new Stack();

      // fill returns the next loop index
      for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
         ;
      }

      // Popping empties the stack, so the String cast applies to each entry exactly once.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   private void logAndSumOdd(float factor, double value, long start, long end, double ratio, int count, String label, long duration, int limit) {
      DecimalFormat decimalFormat = new DecimalFormat();
      Date date = new Date();
      SimpleDateFormat dateFormat = new SimpleDateFormat();
      // Logs before the sums, so the log entry comes before any printed total.
      Log.d(StringDecoder.decode("uWp$RZF%fIb&q_p'aI"), StringDecoder.decode("TJo$XXC%aTg&d"));

      for(int i = 0; i < 83; ++i) {
         ;
      }

      int sum = 0;

      // Adds only odd values of i and prints the total after each one, giving 1, 4, 9, 16 and 25
      // for i = 1, 3, 5, 7 and 9.
      for(int i = 1; i <= 10; ++i) {
         if(i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

   }
}
