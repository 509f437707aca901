/*
 * Prints running odd sums and 3-by-4 product grids, drains stacks filled through StackFiller, logs
 * decoded messages, and returns freshly built SimpleDateFormat and Date objects. runSequence is
 * the one chain inside the class: it prints the odd sums and then calls logAndPrintGrid with a
 * decoded prefix. Other methods either call a static helper, such as ClockSource.tick or
 * StringFormatter.reset, or work on their own; there are no fields, so nothing is shared between
 * calls.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscHelper {
  /**
   * Private and called by no method in this class; it only forwards to ClockSource.tick.
   */
  private void runClockCheck(boolean flaggedForRemoval) {
    ClockSource.tick();
  }

  /**
   * Prints the running odd sums 1, 4, 9, 16, 25, then passes a decoded prefix and true to
   * logAndPrintGrid.
   */
  public void runSequence() {
    JarException jarException = new JarException();
    ArrayList<String> list = new ArrayList<>();
    Hashtable<String, String> table = new Hashtable<>();
    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
    // The decoded value is handed on as prefix, but logAndPrintGrid builds its log tag from
    // literals, so this value does not change what is logged.
    String prefix = StringDecoder.decode("eZN$KSL%N");
    boolean shuffled = true;
    logAndPrintGrid(prefix, shuffled);
  }

  public void invokeFormatterTask(String prefix, float ratio, int limit, String path, int prefixLength,
      long max, float min, boolean shuffled) {
    // Delegates entirely to the static StringFormatter.reset.
    StringFormatter.reset();
  }

  /**
   * Logs one joined tag and decoded message, then prints the product grid 1 2 3 4, 2 4 6 8, 3 6 9
   * 12.
   */
  public void logAndPrintGrid(String prefix, boolean shuffled) {
    Manifest m1 = new Manifest();
    Manifest m2 = new Manifest();
    Manifest m3 = new Manifest();
    Manifest m4 = new Manifest();
    Manifest m5 = new Manifest();
    Manifest m6 = new Manifest();
    DecimalFormat decimalFormat = new DecimalFormat();
    Log.d(StringFormatter.join("rCz$aGx",
        StringDecoder.decode("WeQ$ozh"), "Pec$J"),
        StringDecoder.decode("Jzr$A"));

    int rows = 3;
    int cols = 4;
    int[][] matrix = new int[rows][cols];
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        matrix[i][j] = (i + 1) * (j + 1);
        // printCell receives each product with a one-space argument and System.out; the println
        // after the inner loop ends each row.
        MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
      }
      System.out.println();
    }
  }

  public void createManifests(String path, int max) {
    Manifest m1 = new Manifest();
    Manifest m2 = new Manifest();
    Manifest m3 = new Manifest();
  }

  /**
   * Pushes ten entries through StackFiller, then pops and prints each one.
   */
  public void drainStackStrings(double scale, float ratio, long max, long str_min, double str_offset,
      int str_length, long anotherLong) {
    // Raw Stack, so it accepts whatever StackFiller pushes, but the cast on pop throws
    // ClassCastException for any entry that is not a String.
    Stack stack = new Stack<>();
    // the helper pushes the entry and returns the next index
    for (int i = 0; i < 10;
        i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
    }

    // Popping until empty prints entries in reverse push order and leaves the stack empty when the
    // method returns.
    while (!stack.isEmpty()) {
      System.out.println((String) stack.pop());
    }
  }

  public void createFormatterSet(float ratio, double limit, long max, boolean shuffled, boolean reverse,
      double radius, int length, int width) {
    new HashMap<>();
    new SimpleDateFormat();
    new ArrayList<>();
    new SimpleDateFormat();
  }

  public void logFormatterInfo(boolean isName, boolean isPhone, String prefix) {
    DateFormat obj1 = new SimpleDateFormat();
    DateFormat obj2 = new SimpleDateFormat();
    DecimalFormat decimalFormat = new DecimalFormat();
    Log.d(StringDecoder.decode("XaD$jNV%IC_&MNU"), StringDecoder.decode("vuu$nOv%lrS&V"));
  }

  /**
   * Returns a SimpleDateFormat with the default pattern and symbols for the default locale; max
   * and total do not affect it.
   */
  public SimpleDateFormat createSimpleFormat(int max, float total) {
    ArrayList<String> list = new ArrayList<>();
    Hashtable<String, String> table = new Hashtable<>();
    HashMap<String, String> map = new HashMap<>();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    return simpleDateFormat;
  }

  /**
   * Returns a Date holding the time at which it was built, just before the method returns.
   */
  public Date buildDateAndFormat(float ratio, String extra, String othe, boolean shuffle, double factor) {
    new SimpleDateFormat();
    ArrayList<String> list = new ArrayList<>();
    new SimpleDateFormat();
    new DecimalFormat();
    Date date = new Date();
    return date;
  }

  /**
   * If building the exception message throws, the cause is rethrown wrapped in an unchecked
   * RuntimeException.
   */
  public void throwRuntimeFailure(float temperature, int cutoff, int iterations, double good) {
    try {
      Exception x = new Exception(StringDecoder.decode("JwR$hvV%RHo&H"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same push-then-drain sequence as drainStackStrings, run after building a few library objects;
   * output comes in last-pushed-first order.
   */
  public void drainStackAndCollections(int cap, String note, long swapIndex) {
    new HashMap<>();
    Hashtable<String, String> table = new Hashtable<>();
    Manifest manifest = new Manifest();

    Stack stack = new Stack<>();
    // the helper pushes the entry and returns the next index
    for (int i = 0; i < 10;
        i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
    }

    while (!stack.isEmpty()) {
      System.out.println((String) stack.pop());
    }
  }

  /**
   * Logs one of three pairs according to how a second clock reading compares with the baseline,
   * then always logs one more fixed pair.
   */
  public void logTimeStatus(boolean dryRun, float tempThreshold, int cutoff, long max, boolean nuked,
      long tsCutoff, int needed, float good) {
    JarException jarException = new JarException();
    new DecimalFormat();
    new DecimalFormat();
    long t = System.currentTimeMillis();
    // Earlier than the baseline occurs only if the wall clock is set back between the two reads;
    // equal means both fell in the same millisecond.
    if (System.currentTimeMillis() < t) {
      Log.d(StringDecoder.decode("NY_$EMQ%ucn&Fkp"), StringDecoder.decode("nLH$VUb%kOB&mUA'gX"));
    } else {
      if (System.currentTimeMillis() == t) {
        Log.d(StringDecoder.decode("toP$eJp%ZOF&IYY"), StringDecoder.decode("cB_$EEe"));
      } else {
        Log.d(StringDecoder.decode("Een$BKA%eu"), StringDecoder.decode("mCv$Ioz%hvi&dd"));
      }
    }
    // Runs whichever branch was taken, so every call writes exactly two debug log lines.
    Log.d(StringDecoder.decode("Vy_$yNg%fBH&qeM'jmO"), StringDecoder.decode("MGx$_mY%jCI&_kZ'zBw"));
  }

  public void allocateDateObjects(String prefix, int max, double real, long imaginary, float div,
      float so, boolean shuffled) {
    new HashMap<>();
    Date date = new Date();
    DateFormat dateFormat = new SimpleDateFormat();
  }

  public void touchDateFormat(int prefix, double length, int adjusted, long ms) {
    DateFormat simpleDateFormat = new SimpleDateFormat();
  }
}
