/*
 * Packs a set of console and log routines into an Android Service that clients cannot bind to.
 * Several methods read the system clock twice in a row and log a different pair of decoded strings
 * depending on how the two readings compare. Others build a 3-by-4 multiplication table and pass
 * each cell to MatrixPrinter, or print running sums of odd numbers. Some methods chain:
 * runDisplayRoutines calls logTimeComparison and then fillAndPrintMatrix, which ends by calling
 * buildDate, and drainStackAndRun ends by calling printOddValues. The class holds no fields, so
 * each call starts from fresh local state.
 */
package chat.beltevik.videocall.diagnostics20.core.monitor.runtime.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticService extends Service {
   /**
    * Takes two clock readings back to back. The second is normally equal to the first (same
    * millisecond) or later, and only a backward clock adjustment between the reads selects the
    * first branch. Each branch logs its own tag and message through StringDecoder.
    */
   public void logTimeComparison(boolean enabled, float scale, double offset) {
      new SeekBar(this);
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("wNe$_CE%vbG&A"), StringDecoder.decode("NX"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("cv_$f"), StringDecoder.decode("Oqv$ybl%GD"));
      } else {
         Log.d(StringDecoder.decode("jEV$ZUT%Exy&KI"), StringDecoder.decode("zQ"));
      }
   }

   /**
    * After the same three-way clock logging, prints the odd entries of {1, 2, 3, 4, 5}, which are
    * 1, 3 and 5, one per line.
    */
   public void printOddValues(String first, String second) {
      new ArrayList<>();
      new SimpleDateFormat();
      new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
      new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("uja$RPU%QoS&twN"), StringDecoder.decode("BeT$rOg%dVL&K"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("Dj"), StringDecoder.decode("qOx$HaH"));
      } else {
         Log.d(StringDecoder.decode("B_U$kjC%VHB&eLF\'M"), StringDecoder.decode("OIo$WVz%eCi"));
      }

      // Any exception raised while decoding the message is rethrown wrapped in a RuntimeException,
      // so callers only see unchecked failures.
      try {
         new Exception(StringDecoder.decode("asm$n"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      int[] values = new int[]{1, 2, 3, 4, 5};
      int counter = 0;

      for(int index = 0; index < 5; ++index) {
         int value = values[index];
         if(value % 2 != 0) {
            System.out.println(value);
         }
      }

      // Counts up from 0 and stops with counter equal to 53.
      while(counter < 53) {
         ++counter;
      }
   }

   /**
    * Prints the multiplication table first and then the running sums of odd numbers.
    */
   public void printMatrixAndOddSum(float scale, String first, String second, String third) {
      new ArrayList<>();
      new ScrollView(this);
      long startTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < startTime) {
         Log.d(StringDecoder.decode("Baq"), StringDecoder.decode("lcO$W"));
      } else if(System.currentTimeMillis() == startTime) {
         Log.d(StringDecoder.decode("IET$LiK%qq"), StringDecoder.decode("AIT$R"));
      } else {
         Log.d(StringDecoder.decode("jMD$KMl%W"), StringDecoder.decode("rQT$djM%r_w&Al"));
      }

      // Dimensions {3, 4} give 3 rows of 4 ints, each zero until the loop below fills it.
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});
      int sum = 0;

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            // Each cell holds (row + 1) * (col + 1), so row 0 is 1, 2, 3, 4 and row 2 is 3, 6, 9,
            // 12. The value goes to MatrixPrinter with a single-space separator and System.out as
            // the target.
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }
         // Ends the current line after its 4 cells, so each of the 3 rows starts on a new line.
         System.out.println();
      }

      // Adds each odd number from 1 to 10 and prints the total after every addition: 1, 4, 9, 16,
      // 25.
      for(int number = 1; number <= 10; ++number) {
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }
   }

   /**
    * Prints the same 3-by-4 table as printMatrixAndOddSum and then calls buildDate, so the date
    * parsing happens only after the whole table is written.
    */
   public void fillAndPrintMatrix(float scale, int width, int height, float ratio, int count, long duration, double offset, boolean enabled) {
      new HashMap<>();
      new Date();
      new Date();
      new Date();
      new Date();
      new Date();
      new ArrayList<>();
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }
         System.out.println();
      }

      this.buildDate(true);
   }

   /**
    * Returns a Thread built with no Runnable and not yet started; starting it is up to the caller.
    */
   public Thread createWorkerThread(int first, int second, double offset, float scale, float ratio, boolean enabled, double start, double end, int count) {
      new SimpleDateFormat();
      new SeekBar(this);
      return new Thread();
   }

   /**
    * Runs logTimeComparison, then fillAndPrintMatrix, then prints the table again, so one call
    * writes the 3-by-4 table to System.out twice.
    */
   public void runDisplayRoutines(double offset, long start, float scale, long duration, float ratio, long end) {
      new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
      new Manifest();
      this.logTimeComparison(true, -7.7125382F, -8.607486888413977);
      this.fillAndPrintMatrix(-0.7780844F, 383, 4006, 3.096252F, 5249, 1493L, -6.1400350130638275, true);
      int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{3, 4});

      for(int row = 0; row < 3; ++row) {
         for(int col = 0; col < 4; ++col) {
            matrix[row][col] = (row + 1) * (col + 1);
            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
         }
         System.out.println();
      }
   }

   public void prepareLayoutObjects() {
      new Date();
      new TableLayout(this);
      new JarException();
   }

   public void runLoopCheck() {
      new SimpleDateFormat();
      new SeekBar(this);

      for(int index = 0; index < 68; ++index) {
      }

      try {
         // Control returns from inside the try, and the catch turns any exception from
         // StringDecoder.decode into a RuntimeException.
         new Exception(StringDecoder.decode("vpX$JYy%yVB&Bb"));
         return;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void createListViews(float scale) {
      new ListView(this);
      new SimpleDateFormat();
      new HashMap<>();
   }

   public void drainStackAndRun(float scale) {
      new Date();
      Stack stack = new Stack<>();

      // Each pass calls StackFiller.pushNext with the stack and the current index and takes its
      // return value as the next index. The loop stops once that value is 10 or more.
      for(int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
      }

      // A Stack pops last-in, first-out, so the entries print in reverse of the order they were
      // pushed, and the stack is empty afterwards.
      while(!stack.isEmpty()) {
         System.out.println((String)stack.pop());
      }

      try {
         new Exception(StringDecoder.decode("avw$BKv%gCr&Oo"));
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

      // Ends by running printOddValues, which prints 1, 3 and 5.
      this.printOddValues(StringDecoder.decode("Hn"), StringDecoder.decode("bmB$cxR%jO"));
   }

   /**
    * Returns whatever StringFormatter.parseDate gives for the literal pattern and the decoded
    * string.
    */
   public Date buildDate(boolean enabled) {
      new TableLayout(this);
      new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
      return StringFormatter.parseDate("xIa$bQg%mLt&sm", StringDecoder.decode("wkj$JtR%YYt&mEr\'yqo"));
   }

   /**
    * Computes the same running odd sum as printMatrixAndOddSum and prints 1, 4, 9, 16, 25.
    */
   public void sumOddNumbers(float scale, double offset, long duration, boolean enabled, boolean visible, float ratio, int count) {
      int sum = 0;

      for(int number = 1; number <= 10; ++number) {
         if(number % 2 != 0) {
            sum += number;
            System.out.println(sum);
         }
      }
   }

   /**
    * Writes one debug log entry with a decoded tag and message after a loop of 7 passes.
    */
   public void logStartup(float scale, String first, String second, double offset, float ratio, int width, int height) {
      new ScrollView(this);
      new JarException();
      new Date();

      for(int index = 0; index < 7; ++index) {
      }

      Log.d(StringDecoder.decode("QDp$zxU%zp"), StringDecoder.decode("Dsn$t"));
   }

   public DiagnosticService() {
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   private void noOpHelper(int count, double offset, int limit, String label) {
   }

   public void createEmptyList(long duration, float scale, double offset) {
      new ArrayList<>();
   }
}
