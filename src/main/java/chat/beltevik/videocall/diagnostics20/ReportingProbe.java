/*
 * Groups independent routines that print fixed sequences or send Android Log.d messages, with tags
 * and texts passed through StringDecoder.decode or StringFormatter.format. Some methods chain:
 * runFullDiagnostic calls runTaggedLog, which calls logTaggedMessage, so one call to the top
 * method gives three log entries in that order. Others print a 3-by-4 multiplication table,
 * running sums of the odd numbers up to 10, the odd entries of a short array, or strings gathered
 * into a list by ListFiller. The class holds no fields, and no parameter is read anywhere, so the
 * literal arguments in the chained calls do not change what is logged.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportingProbe {
   public void createTimestampHolders(long longValue) {
      new Date();
      new Hashtable();
      new SimpleDateFormat();
   }

   public void runTaggedLog(boolean flag, double doubleValue, int intValue) {
      new Manifest();
      new Hashtable();
      new HashMap();
      // logTaggedMessage ignores every argument, so these literal values have no effect on its
      // output; its log entry is written before this method's own entry on the next line.
      logTaggedMessage(-0.4467718187492772D, 1.5795238F, -0.9607576F, false, 6591, StringDecoder.decode("sQ_$rFf%bZG&f"), -8.760717F, true);
      Log.d(StringDecoder.decode("Lyn$QLX%u"), StringDecoder.decode("dCj$uDr%PHY&mgn'c"));
   }

   public void printOddSum(String text, float floatValue) {
      new Hashtable();
      new HashMap();
      new ArrayList();
      int sum = 0;

      // Prints the total after each odd number, giving 1, 4, 9, 16 and 25; the even numbers are
      // skipped by the modulo test.
      for(int number = 1; number <= 10; ++number) {
         if (number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }

   }

   public void runFullDiagnostic(int intValue, boolean flag, float floatValue, double doubleValue) {
      new Manifest();
      new Manifest();
      new Manifest();
      new Date();
      // The arguments are ignored by runTaggedLog, which writes two log entries of its own before
      // the one on the next line.
      runTaggedLog(true, -2.5945896285325203D, 9034);
      // The tag is built by StringFormatter.format from a literal pattern, a decoded string and a
      // second literal, while the message comes from StringDecoder.decode.
      Log.d(StringFormatter.format("GhZ$RNC%WSI&Mbi'tzK", StringDecoder.decode("wpZ$KrQ%Ic"), "Hck$usK"), StringDecoder.decode("Qxg$IoY%eu"));
   }

   public void printCollectedStrings() {
      new DecimalFormat();
      new Date();
      ArrayList list = new ArrayList();

      // the filler adds an entry and returns the next index
      for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
      }

      Iterator iterator = list.iterator();

      // Iterating the ArrayList prints the entries in the order the filler added them, unlike the
      // stack-based variants, which print them reversed.
      while(iterator.hasNext()) {
         System.out.println((String)iterator.next());
      }

   }

   public void printMatrixAfterReset(long firstLong, boolean firstFlag, long secondLong, float floatValue, boolean secondFlag) {
      // LiveRoomController.reset runs before any appendValue call in this method, so the table is
      // printed after the reset.
      LiveRoomController.reset();
      int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);

      for(int row = 0; row < 3; ++row) {
         int next;
         for(int column = 0; column < 4; column = next) {
            int[] cells = matrix[row];
            next = column + 1;
            // Each cell holds (row + 1) * (column + 1); for example, row 0 and column 3 give 1 * 4
            // = 4, which ends the first line.
            cells[column] = (row + 1) * next;
            PrintStream out = System.out;
            LiveRoomController.appendValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         System.out.println();
      }

      Log.d(StringDecoder.decode("ueT$R_E%sxw&Sw"), StringDecoder.decode("Ygz$LUO"));
   }

   public Object fetchLibraryObject(double firstDouble, boolean firstFlag, long firstLong, double secondDouble, boolean secondFlag, long secondLong, long thirdLong, boolean thirdFlag, double thirdDouble) {
      // The result comes only from ListFiller.create applied to a literal and to the value of
      // LegacyTasks.run; none of the nine parameters is used.
      return ListFiller.create("YPv$dRp%C", LegacyTasks.run("yuN$CPC%CGQ&gCZ"));
   }

   public void printOddArrayValues(int intValue, long longValue, double doubleValue) {
      new ArrayList();
      new HashMap();
      new Manifest();
      new HashMap();
      int[] values = {1, 2, 3, 4, 5};

      for(int index = 0; index < 5; ++index) {
         int value = values[index];
         // Prints 1, 3 and 5, the odd entries, in array order.
         if (value % 2 != 0) {
            System.out.println(value);
         }
      }

   }

   public void logEmptyDiagnostic(int intValue) {
      new HashMap();
      new ArrayList();
      new JarException();
      new JarException();
      Log.d(StringDecoder.decode("CTO$E"), StringDecoder.decode("tXw$tIa%DLW&HCi'QKT"));
   }

   public void printMatrixOnly(float firstFloat, float secondFloat, String text, long longValue, float thirdFloat, int intValue) {
      new ArrayList();
      new HashMap();
      new DecimalFormat();
      new Date();
      int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);

      for(int row = 0; row < 3; ++row) {
         int next;
         for(int column = 0; column < 4; column = next) {
            int[] cells = matrix[row];
            next = column + 1;
            // Same table as printMatrixAfterReset, without the reset call and without a trailing
            // log entry.
            cells[column] = (row + 1) * next;
            PrintStream out = System.out;
            LiveRoomController.appendValue(new StringBuilder(), matrix[row][column], " ", out);
         }

         System.out.println();
      }

   }

   public void logExceptionMarker(int intValue, String firstText, String secondText, float floatValue, long longValue, String thirdText) {
      new SimpleDateFormat();
      new JarException();
      new Manifest();

      try {
         // Constructing the Exception does not throw it; only a failure inside the decode call
         // reaches the catch, where it is wrapped in a RuntimeException, and the Log.d below is
         // then skipped.
         new Exception(StringDecoder.decode("ysY$Uhd"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      Log.d(StringDecoder.decode("Dq_$BSn%OXV&h"), StringDecoder.decode("fDo"));
   }

   public void logTaggedMessage(double doubleValue, float firstFloat, float secondFloat, boolean firstFlag, int intValue, String text, float thirdFloat, boolean secondFlag) {
      // Writes one Log.d entry whose tag is formatted from literals and a decoded string; none of
      // the eight parameters is read.
      Log.d(StringFormatter.format("y_s$ifj%RpA&nc", StringDecoder.decode("TXo$_Lm%QVL"), "Ile$hof%R"), StringDecoder.decode("YoB$Wvh%jAf&yTT"));
   }

   public void createFormatter(float floatValue) {
      new DecimalFormat();
   }

   public void ignoreDoubleInput(double doubleValue) {
   }

   public void ignoreMixedInput(String firstText, boolean firstFlag, String secondText, boolean secondFlag, int intValue, String thirdText, float floatValue, double doubleValue, boolean thirdFlag) {
   }
}
