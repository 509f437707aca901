/*
 * Holds separate public routines that each print or log a fixed result: a 3-by-4 multiplication
 * table, running sums of the odd numbers from 1 to 10, the odd entries of a five-element array,
 * strings gathered on a stack, and a log message chosen by comparing clock readings. The class has
 * no fields, and none of its methods reads its parameters, so each result comes only from
 * literals, the clock and the helper classes it calls. Tables and numbers go to System.out through
 * println or LiveRoomController.appendValue, while log tags and texts pass through
 * StringDecoder.decode before reaching Android's Log.d.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsProbe {
   /**
    * Takes one clock reading as start and then reads the clock again for each comparison, so
    * exactly one Log.d call is made: the first branch runs only if the clock has gone backwards,
    * the second if the reading still falls in the same millisecond, and the third once at least
    * one millisecond has passed. The second comparison makes its own reading, so a millisecond
    * boundary passed between the two checks lands in the third branch.
    */
   private void logTimeComparison(long firstLong, long secondLong, long thirdLong, int firstInt, String text, float floatValue, int secondInt, double doubleValue) {
      new Date();
      new Manifest();
      new HashMap();
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("WPO$Zgv%VWJ"), StringDecoder.decode("XqF$ZJL%u"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("euY"), StringDecoder.decode("Xsx$uYH%AgS"));
      } else {
         Log.d(StringDecoder.decode("Mmq$Gq_%E"), StringDecoder.decode("gxp$whK%FWG&EdA'WW"));
      }
   }

   public void printMultiplicationTable(float firstFloat, boolean flag, double firstDouble, long firstLong, long secondLong, int intValue, double secondDouble, float secondFloat) {
      new Manifest();
      new Date();
      new DecimalFormat();
      // A 3-row by 4-column int array built through reflection; its cells start at zero and are
      // each written before they are printed.
      int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);
      int counter = 0;

      for(int row = 0; row < 3; ++row) {
         int next;
         for(int column = 0; column < 4; column = next) {
            int[] cells = matrix[row];
            next = column + 1;
            // next is column + 1, so each cell holds (row + 1) times (column + 1); for example,
            // row 1 and column 2 give 2 * 3 = 6, and the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
            cells[column] = (row + 1) * next;
            PrintStream out = System.out;
            // Hands the value just stored, a single-space separator and System.out to
            // LiveRoomController.appendValue, once per cell in row order.
            LiveRoomController.appendValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         // Ends the row once its four cells have been handed out, so the table shows as three
         // lines.
         System.out.println();
      }

      for(; counter < 48; ++counter) {
      }

      Log.d(StringDecoder.decode("nlS$NBO%i_z"), StringDecoder.decode("bDb$tBy%vQv&Uoj'_U"));
   }

   public void invokeFlushProbe(String text, double firstDouble, boolean firstFlag, long firstLong, boolean secondFlag, double secondDouble, float floatValue, long secondLong, boolean thirdFlag) {
      // Delegates to ListFiller.flush without passing any of the parameters.
      ListFiller.flush();

      for(int counter = 0; counter < 11; ++counter) {
      }

   }

   public void invokeRotateProbe(long firstLong, float floatValue, int intValue, String text, double doubleValue, long secondLong) {
      // Delegates to ListFiller.rotate; none of the six parameters reaches it.
      ListFiller.rotate();
   }

   public void logOddSumAndTiming(boolean flag) {
      new HashMap();
      new ArrayList();
      new DecimalFormat();
      new HashMap();
      Log.d(StringDecoder.decode("FIK$JbL%J_I&_Mg"), StringDecoder.decode("zRr$DyP%Oyq"));
      int sum = 0;

      // Adds only the odd numbers and prints the total after each one, so the lines are 1, 4, 9,
      // 16 and 25, which are the squares of the count of odd numbers so far.
      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

      // Same three-way clock comparison as in logTimeComparison: backwards, same millisecond, or
      // later, with one Log.d in each case.
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("QrN$r"), StringDecoder.decode("ysB$ghO%BUm&MIe'L"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("JSr$CTd%BaU&ltc'SP"), StringDecoder.decode("jHa$lGq%k_Q&xE"));
      } else {
         Log.d(StringDecoder.decode("IjH"), StringDecoder.decode("yAc$zlw"));
      }

   }

   public void logDateMarker(long firstLong, int firstInt, String text, long secondLong, boolean flag, int secondInt) {
      new JarException();
      new Date();
      Log.d(StringDecoder.decode("zqe$f"), StringDecoder.decode("vp_$r_n%fwP&vxM'EO"));
   }

   public void printOddValues() {
      new HashMap();
      new HashMap();
      new HashMap();
      new HashMap();
      new HashMap();
      new HashMap();
      int[] values = {1, 2, 3, 4, 5};

      // Prints the odd elements in array order: 1, 3 and 5; the bound of 5 matches the array
      // length written just above.
      for(int index = 0; index < 5; ++index) {
         int value = values[index];
         if (value % 2 != 0) {
            System.out.println(value);
         }
      }

   }

   public void printStackContents(long longValue, double doubleValue, float floatValue) {
      // The Exception is built but not thrown, so the catch can only see an exception raised while
      // the decode call runs, and it rethrows that wrapped in a RuntimeException before the stack
      // is created.
      try {
         new Exception(StringDecoder.decode("uWz$mQW%YtP&PPq'ms"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Stack stack = new Stack();

      // the filler pushes an entry and returns the next index
      for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // Popping until empty prints the entries in reverse order of the filler's pushes and leaves
      // the stack empty.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

   }

   public void printMatrixAndTiming(int firstInt, double firstDouble, double secondDouble, int secondInt, String text, boolean flag, float floatValue, double thirdDouble, long longValue) {
      new SimpleDateFormat();
      new HashMap();
      new HashMap();
      new HashMap();
      new HashMap();
      int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);

      for(int row = 0; row < 3; ++row) {
         int next;
         for(int column = 0; column < 4; column = next) {
            int[] cells = matrix[row];
            next = column + 1;
            // Fills and prints the same 3-by-4 table as printMultiplicationTable; row 2 and column
            // 3 give 3 * 4 = 12, the largest cell.
            cells[column] = (row + 1) * next;
            PrintStream out = System.out;
            LiveRoomController.appendValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         System.out.println();
      }

      // The outcome of this comparison picks one of three Log.d calls; the final Log.d below runs
      // after it on every path.
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         Log.d(StringDecoder.decode("Oo"), StringDecoder.decode("Lgo$EWa%Khj&MHX'NR"));
      } else if (System.currentTimeMillis() == start) {
         Log.d(StringDecoder.decode("vRq$LZL%hEn&tNY'ZoL"), StringDecoder.decode("UY_$VQs%wv"));
      } else {
         Log.d(StringDecoder.decode("GAg$zsC%iPU&TLa'v"), StringDecoder.decode("ewE$iim%jQE&bV"));
      }

      Log.d(StringDecoder.decode("RSj$Hbn"), StringDecoder.decode("Kq"));
   }

   public void createUnusedFormatters(double firstDouble, double secondDouble, int firstInt, long longValue, int secondInt) {
      new Manifest();
      new Manifest();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
      new SimpleDateFormat();
   }

   /**
    * Returns a new, empty StringBuilder on every call, so callers never share one.
    */
   public StringBuilder buildEmptyBuilder(long longValue, boolean firstFlag, boolean secondFlag, float firstFloat, float secondFloat, float thirdFloat) {
      new JarException();
      new JarException();
      return new StringBuilder();
   }

   public Object createPlaceholderObject(float firstFloat, float secondFloat, String firstText, int intValue, boolean flag, long longValue, float thirdFloat, String secondText) {
      return new Object();
   }

   public Date currentDate(float floatValue) {
      // The returned Date holds the time of this call, to the millisecond.
      return new Date();
   }

   public void emptyFloatHook(float firstFloat, int firstInt, int secondInt, String text, float secondFloat) {
   }

   public void createEmptyMap(float floatValue, boolean flag, int intValue) {
      new HashMap();
   }
}
