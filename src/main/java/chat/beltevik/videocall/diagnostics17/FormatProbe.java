/*
 * Logs debug lines, prints a product grid and odd running sums, and creates Thread, StringBuilder
 * and formatter objects on request. The class has no fields, so nothing is shared between calls.
 * Within each method the steps run in a fixed order, for example printing sums before a message
 * build that may throw, or calling StackFiller.clearCache() before the grid is printed. Both
 * methods that return a Thread return it unstarted. Tag and message text comes from the
 * StringDecoder, StringFormatter and MatrixPrinter helpers.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {
   /**
    * Prints the odd running sums 1, 4, 9, 16 and 25 before building a message. An exception from
    * that build is rethrown as a RuntimeException, but only after the sums are printed.
    */
   public void sumOddAndThrow(long timestamp, String label, float factor, int count, boolean first, double value, long duration, boolean second, int limit) {
      Date date = new Date();
      int sum = 0;

      for(int i = 1; i <= 10; ++i) {
         if(i % 2 != 0) {
            sum += i;
            System.out.println(sum);
         }
      }

      try {
         new Exception(StringDecoder.decode("iTB$Dut%KUi&bH"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void allocateCollections(String first, String second, double value) {
      HashMap map = new HashMap();
      Date date = new Date();
      ArrayList list = new ArrayList();
      JarException jarException = new JarException();
   }

   public void printMatrixLog(float factor, int count, String label, boolean first, boolean second, String name, String tag, long timestamp) {
      // The tag comes from StringFormatter.formatName, and it is logged before the grid, so the
      // log entry precedes the grid output.
      Log.d(StringFormatter.formatName("szm$vyw%wJ"), StringDecoder.decode("YPV"));
      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            line[col] = (row + 1) * (col + 1);
            // Each cell holds the product of its 1-based row and column numbers. For example, row
            // 1, column 2 holds 2*3 = 6.
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         System.out.println();
      }

   }

   /**
    * Logs one of three lines by comparing the clock with a value read through
    * StackFiller.readLong, then returns a new Thread that is not started. With no Runnable and no
    * subclass, that thread's run() does nothing.
    */
   public Thread newClockThread() {
      DecimalFormat format = new DecimalFormat();
      Hashtable table = new Hashtable();
      Manifest manifest = new Manifest();
      Date date = new Date();
      long reference = StackFiller.readLong("kMF", StringDecoder.decode("xcK$l"));
      // Each test reads the clock again, so a millisecond tick between readings can skip the
      // equality branch and reach the last one.
      if(System.currentTimeMillis() < reference) {
         Log.d(StringDecoder.decode("OoV$Cxn%ZwV&hVh'jX"), StringDecoder.decode("MZ_$f_G"));
      } else if(System.currentTimeMillis() == reference) {
         Log.d(StringDecoder.decode("uKZ$vas%_AC&tC"), StringDecoder.decode("NKy$h"));
      } else {
         Log.d(StringDecoder.decode("Pjd$mRI%Fe"), StringDecoder.decode("CDm$pnl%oVd&qX"));
      }

      return new Thread();
   }

   public void allocateDates(String label, double value, String name, long timestamp, float factor) {
      Manifest manifest1 = new Manifest();
      Manifest manifest2 = new Manifest();
      Manifest manifest3 = new Manifest();
      Manifest manifest4 = new Manifest();
      Hashtable table1 = new Hashtable();
      Hashtable table2 = new Hashtable();
      Hashtable table3 = new Hashtable();
      Hashtable table4 = new Hashtable();
      Hashtable table5 = new Hashtable();
      Hashtable table6 = new Hashtable();
      Hashtable table7 = new Hashtable();
      Hashtable table8 = new Hashtable();
      Hashtable table9 = new Hashtable();
      Date date1 = new Date();
      Date date2 = new Date();
      Date date3 = new Date();
      Date date4 = new Date();
      Date date5 = new Date();
      Date date6 = new Date();
      Date date7 = new Date();
      Date date8 = new Date();
   }

   private void createFormatters() {
      JarException jarException = new JarException();
      SimpleDateFormat format1 = new SimpleDateFormat();
      SimpleDateFormat format2 = new SimpleDateFormat();
      SimpleDateFormat format3 = new SimpleDateFormat();
      SimpleDateFormat format4 = new SimpleDateFormat();
      SimpleDateFormat format5 = new SimpleDateFormat();
   }

   /**
    * Returns whatever StringFormatter.formatBuilder produces for its two inputs. The method's own
    * arguments do not affect the result.
    */
   public StringBuilder buildString(boolean first, int count, boolean second, int limit, long timestamp, float factor, double value, boolean third, boolean fourth) {
      ArrayList list = new ArrayList();
      Manifest manifest = new Manifest();
      return StringFormatter.formatBuilder("yH_$Dk_%gTS", StringDecoder.decode("JGl$PaA%oBZ"));
   }

   /**
    * Each call returns a separate Thread that is not started. The caller must call start(), and a
    * Thread can be started only once.
    */
   public Thread newThread(float factor, int count, float scale, String label, float ratio, long timestamp) {
      return new Thread();
   }

   public void allocateExceptions(double value, int count, float factor, long timestamp, double ratio, long duration, boolean flag) {
      JarException jarException1 = new JarException();
      JarException jarException2 = new JarException();
      JarException jarException3 = new JarException();
      JarException jarException4 = new JarException();
      JarException jarException5 = new JarException();
      JarException jarException6 = new JarException();
      JarException jarException7 = new JarException();
      JarException jarException8 = new JarException();
      JarException jarException9 = new JarException();
      Manifest manifest = new Manifest();
      DecimalFormat format1 = new DecimalFormat();
      DecimalFormat format2 = new DecimalFormat();
   }

   private void tryThrowNoReturn(String first, String second, int count) {
      SimpleDateFormat format = new SimpleDateFormat();

      // An exception while building the message is rethrown unchecked. Otherwise the method
      // returns quietly.
      try {
         new Exception(StringDecoder.decode("Yuq$GJG%dxe&BGm"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void runSecondaryLibraryCall(int count, double value, boolean first, long timestamp, boolean second, int limit, long duration, double ratio, double scale) {
      // Only calls MatrixPrinter.flushLong(). None of the arguments change what happens.
      MatrixPrinter.flushLong();
   }

   public void logComposedTag(float factor, int count, float scale, long timestamp, boolean flag) {
      // MatrixPrinter.describe runs first, because its result is an argument to
      // StringFormatter.format, which then builds the tag.
      Log.d(StringFormatter.format("jTB$PnS%SfZ&pxv'H_d", MatrixPrinter.describe("aat$vmm%Ldm&_s"), "Han$ctE"), StringDecoder.decode("AnT"));
   }

   public void printMatrixLoop(boolean flag, long start, long end, double value) {
      // Called before the grid is printed, so whatever it does takes effect before any output from
      // this method.
      StackFiller.clearCache();

      for(int i = 0; i < 52; ++i) {
         ;
      }

      int[][] grid = new int[3][4];

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            int[] line = grid[row];
            line[col] = (row + 1) * (col + 1);
            // Prints the 3 by 4 grid row by row, with a line break after each set of four values.
            MatrixPrinter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
         }

         System.out.println();
      }

   }

   public void allocateAndLog(boolean first, boolean second, int count, long timestamp, String label, int limit, int offset, float factor, String name) {
      Date date1 = new Date();
      JarException jarException = new JarException();
      Date date2 = new Date();
      SimpleDateFormat format = new SimpleDateFormat();
      // Writes a single debug entry. The objects created above it do not feed into the log call.
      Log.d(StringDecoder.decode("Aii$PQp%zbE&jen'OR"), StringDecoder.decode("OGi"));
   }

   public void allocateTables(float factor, double value, String label, boolean flag, long timestamp, float scale) {
      Hashtable table1 = new Hashtable();
      Hashtable table2 = new Hashtable();
      DecimalFormat decimalFormat = new DecimalFormat();
      SimpleDateFormat dateFormat = new SimpleDateFormat();
   }
}
