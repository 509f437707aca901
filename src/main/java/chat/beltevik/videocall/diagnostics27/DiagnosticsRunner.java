/*
 * Holds diagnostic routines that print running odd sums, 3-by-4 product grids and map entries, log
 * one of three messages according to how two clock readings compare, and return threads from
 * StackFactory or the Thread constructor. Some methods first call a static helper, such as
 * MapHelper.initialize, MatrixPrinter.prepare or ClockSource.sync, before their own work, and
 * throwWrappedError wraps any exception raised while building a message. There are no fields, so
 * methods share no state and need no particular call order.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
  /**
   * Initialises MapHelper, prints the odd running sums, then returns the Thread built by
   * StackFactory.newThread; intensity is not passed on.
   */
  public Thread createWorkerThread(double intensity) {
    MapHelper.initialize();
    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
    // The first argument goes to the factory as written, while the second passes through
    // StringDecoder.decode first.
    return StackFactory.newThread("lEa$JCs%RBr&_RR", StringDecoder.decode("MfL$TWS%PhL&Be"));
  }

  /**
   * Builds several library objects, then fills a map with ten keys through MapHelper and
   * ListFiller.concat and prints every entry.
   */
  public void printMapEntries(long start, long end, String label, float ratio, String prefix,
      String suffix, double scale) {
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Date();
    HashMap map = new HashMap<>();
    // the helper stores the entry and returns the next index
    for (int i = 0; i < 10;
        i = MapHelper.putAndAdvance(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {
    }
    // Entries print in HashMap order, which depends on key hashes rather than the order they were
    // stored.
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      System.out.println(iterator.next());
    }
  }

  public void initFormatters(boolean lenient, boolean grouping, double value, float ratio,
      long time, String pattern, boolean utc, int digits, boolean strict) {
    new SimpleDateFormat();
    new HashMap<>();
    new DecimalFormat();
    Date date = new Date();
    for (int q = 0; q < 26; q++) {
    }
  }

  /**
   * Prints the running odd sums 1, 4, 9, 16, 25, then counts i up to 24.
   */
  public void printOddSum(double multiplier, long startLong, long endLong, long step,
      boolean inclusive, long rounding) {
    int sum = 0;
    for (int num = 1; num <= 10; num++) {
      if (num % 2 != 0) {
        sum = sum + num;
        System.out.println(sum);
      }
    }
    int i = 0;
    while (i < 24) {
      i++;
    }
  }

  /**
   * Logs one fixed message pair before printing the running odd sums.
   */
  public void logAndPrintOddSum(double multiplier) {
    Date date = new Date();
    new Manifest();
    Log.d(StringDecoder.decode("ECe$YiD%MPr"), StringDecoder.decode("FuD$kzQ%ooD&bCp'V"));

    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
  }

  /**
   * Unlike the other clock checks, the baseline comes from StringFormatter.timestamp instead of
   * System.currentTimeMillis, so which branch runs depends on how that value relates to the system
   * clock.
   */
  public void logTimeComparison(int magnitude, String direction, int incrementMode,
      boolean permanent, float uniqueness, boolean mirror, String hint) {
    long t2 = StringFormatter.timestamp();
    // Less-than means the system clock now reads earlier than the baseline, equal means the same
    // millisecond, and anything later falls to the last branch.
    if (System.currentTimeMillis() < t2) {
      Log.d(StringDecoder.decode("CyM$lh"), StringDecoder.decode("oOs$hLy"));
    } else {
      if (System.currentTimeMillis() == t2) {
        Log.d(StringDecoder.decode("ECP$iF"), StringDecoder.decode("QCU$Ikk%liC&xYI'Qgs"));
      } else {
        Log.d(StringDecoder.decode("Jrk$vnH%szo&Ppr'D"),
            StringDecoder.decode("FKv$oAO%rdb&UHM'Y"));
      }
    }
  }

  /**
   * Calls MatrixPrinter.prepare before printing, so that step always comes before any cell is
   * passed to printCell.
   */
  public void printMultiplicationTable(int legs, boolean greedy, String note,
      int iterations) {
    MatrixPrinter.prepare();
    int I = 3;
    int k = 4;
    int[][] m = new int[I][k];

    for (int II = 0; II < I; II++) {
      for (int K = 0; K < k; K++) {
        m[II][K] = (II + 1) * (K + 1);
        MatrixPrinter.printCell(new StringBuilder(), m[II][K], " ", System.out);
      }
      System.out.println();
    }
  }

  public void touchCollections(int tail, long delayed) {
    HashMap<String, String> collection = new HashMap<>();
    HashMap<String, String> secondary = new HashMap<>();
    DecimalFormat formatter = new DecimalFormat();
  }

  /**
   * Prints the 3-by-4 product grid, then logs one of three message pairs chosen by comparing a
   * fresh clock reading with a baseline.
   */
  public void printTableAndCompareTime(int segments, long offset, int depth) {
    int g = 3;
    int h = 4;
    int[][] table = new int[g][h];

    for (int i = 0; i < g; i++) {
      for (int j = 0; j < h; j++) {
        table[i][j] = (i + 1) * (j + 1);
        MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
      }
      System.out.println();
    }

    // A read after the baseline is normally equal or later; the first branch runs only if the wall
    // clock is set back in between.
    long then = System.currentTimeMillis();
    if (System.currentTimeMillis() < then) {
      Log.d(StringDecoder.decode("Dii$aNe%Prj&qsN'cY"),
          StringDecoder.decode("LIw$my_%k_B"));
    } else {
      if (System.currentTimeMillis() == then) {
        Log.d(StringDecoder.decode("ifz$Opx%Ngo&Ni"), StringDecoder.decode("tKR"));
      } else {
        Log.d(StringDecoder.decode("kJJ$NGz%C"), StringDecoder.decode("dTc$dti%bVh&wuF'S"));
      }
    }
  }

  /**
   * Delegates entirely to the static ClockSource.sync.
   */
  public void invokeHelper(float p, float q, int length, long limit, float cutoff, float mid,
      int width) {
    ClockSource.sync();
  }

  /**
   * Logs under a tag joined from two literals and a value from ClockSource.decode, then builds an
   * exception message inside a try block.
   */
  public void throwWrappedError(double threshold, long base, int mask, long time,
      double amplitude) {
    Log.d(StringFormatter.join("muW$Blj%IHA", ClockSource.decode("Vhf$dca"),
        "TUA$Fyx%Fqh"), StringDecoder.decode("iIX$RzT%oQU&OQr'g"));

    // A failure while building the message is rethrown as an unchecked RuntimeException that wraps
    // the cause.
    try {
      Exception e = new Exception(StringDecoder.decode("dpc$lpl%mcG"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new, unstarted Thread with no Runnable, so starting it runs an empty run method;
   * tag, code and type are not applied to it.
   */
  public Thread newThread(String tag, int code, String type) {
    return new Thread();
  }

  /**
   * Counts idx from 0 up to 64, ending with idx equal to 64.
   */
  public void spinLoop(int iterations, float duration, long extra, double factor, int repeat,
      boolean toggle) {
    Manifest manifest = new Manifest();
    int idx = 0;
    while (idx < 64) {
      idx++;
    }
  }

  public void createHashtable(long x, long y) {
    Hashtable<String, String> table = new Hashtable<>();
  }

  public void emptyHandler(String message, int requestCode, float timeout) {
  }
}
