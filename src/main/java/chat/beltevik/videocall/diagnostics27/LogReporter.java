/*
 * Logs fixed decoded messages, picks one of three log lines by comparing clock readings, prints a
 * 3-by-4 product grid and running odd sums, and wraps any exception raised while building an
 * exception message in a RuntimeException. Some methods start with a static MatrixPrinter step,
 * such as start, finish or release, before their own work. The class keeps no fields, so its
 * methods are independent and can run in any order.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter {
  /**
   * Takes a baseline reading, then compares a second reading with it: earlier logs the first pair,
   * the same millisecond the second, and later the third.
   */
  public void logTimeOrdering(double v, double w, double x, double y, String z) {
    long A = System.currentTimeMillis();
    // The earlier case is reachable only if the wall clock moves back between the two reads.
    if (System.currentTimeMillis() < A) {
      Log.d(StringDecoder.decode("juZ$m"), StringDecoder.decode("eic$DaC%ByP&dNK"));
    } else {
      if (System.currentTimeMillis() == A) {
        Log.d(StringDecoder.decode("VOB$RPB%ypd&pEH'rm"), StringDecoder.decode("gEv$oOR%luk&KI"));
      } else {
        Log.d(StringDecoder.decode("cD_$CCs%TLS"), StringDecoder.decode("HdJ$_mn%gs"));
      }
    }
  }

  /**
   * The log call comes after the try block, so it is written only if building the exception
   * message raised nothing.
   */
  public void runDecimalCheck(boolean strict) {
    new DecimalFormat();
    Hashtable<String, String> table = new Hashtable<>();
    new Manifest();
    try {
      Exception e = new Exception(StringDecoder.decode("yPs$TKj%hmj&Gp"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    Log.d(StringDecoder.decode("GoC$gWT%OIG&l"), StringDecoder.decode("wpr$gTq%e_s&vmu'RPW"));
  }

  /**
   * Builds the formatters first, then writes one fixed tag and message pair to the debug log.
   */
  public void logFormatted(int size, float base, String suffix) {
    new DecimalFormat();
    DateFormat dateFormat = new SimpleDateFormat();
    DecimalFormat decimalFormat = new DecimalFormat();
    Log.d(StringDecoder.decode("HNV$yj"), StringDecoder.decode("bLg$gUp%sX"));
  }

  public void allocateCollections(int limit, float progress, boolean inclusive, String trail,
      String prefix, int padding, double weight) {
    ArrayList<String> list = new ArrayList<>();
    Hashtable<String, String> table = new Hashtable<>();
    JarException jarException = new JarException();
  }

  /**
   * Returns the StringBuilder made by StringFormatter.builder from a literal and a decoded string;
   * n, m and p do not enter it.
   */
  public StringBuilder buildLabel(long n, long m, long p) {
    new Manifest();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    return StringFormatter.builder("GId", StringDecoder.decode("VYb$YiE%woD&AgZ'Pu"));
  }

  public void allocateFormatters(float ratio, long limit, float scale) {
    JarException jarException = new JarException();
    DecimalFormat decimalFormat = new DecimalFormat();
    Manifest manifest = new Manifest();
  }

  /**
   * Builds several default date formatters and logs one fixed pair, then prints the 3-by-4 product
   * grid.
   */
  public void logAndPrintMatrix(float ratio, int limit, boolean shuffle, String seed, long sampleSize,
      boolean secure, int length, int width, boolean showDuplicates) {
    new Date();
    DateFormat timestampFormat = new SimpleDateFormat();
    DateFormat randomIntFormat = new SimpleDateFormat();
    DateFormat randomStringFormat = new SimpleDateFormat();
    DateFormat randomCharFormat = new SimpleDateFormat();
    DateFormat seedFormat = new SimpleDateFormat();
    DateFormat sampleSizeFormat = new SimpleDateFormat();
    DateFormat randomClassicMastersFormat = new SimpleDateFormat();

    Log.d(StringDecoder.decode("GIj$w_e%YUR"), StringDecoder.decode("XVa$USM%TXt"));

    int I = 3;
    int k = 4;
    int[][] m = new int[I][k];

    for (int II = 0; II < I; II++) {
      for (int K = 0; K < k; K++) {
        // Each cell holds (row+1)*(column+1), so the bottom-right value is 3*4 = 12.
        m[II][K] = (II + 1) * (K + 1);
        MatrixPrinter.printCell(new StringBuilder(), m[II][K], " ", System.out);
      }
      System.out.println();
    }
  }

  /**
   * Calls MatrixPrinter.start first, then prints the running odd sums 1, 4, 9, 16, 25.
   */
  public void printOddSums(double multiplier, boolean shuffled, boolean seen, int prefix,
      boolean ignoreCase, long factor, int suffix) {
    MatrixPrinter.start();
    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
  }

  /**
   * Returns a new empty String of length 0, never null, after the exception wrap and the clock
   * comparison; a failure in the try block ends the method before any logging.
   */
  public String logAndReturnEmpty() {
    Date date = new Date();
    try {
      Exception x = new Exception(StringDecoder.decode("BUx$gaW"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    long t = System.currentTimeMillis();
    // The second reading normally equals or exceeds t, so this branch runs only if the wall clock
    // is set back between reads.
    if (System.currentTimeMillis() < t) {
      Log.d(StringDecoder.decode("Wws$E"), StringDecoder.decode("cWb$oh"));
    } else {
      if (System.currentTimeMillis() == t) {
        Log.d(StringDecoder.decode("ixT$ltK%zVy&IxS'I_d"),
            StringDecoder.decode("RCS$vwg%we"));
      } else {
        Log.d(StringDecoder.decode("apX$dhD%LoR&uR_'x"),
            StringDecoder.decode("yFt$Cyz%XSO&npI"));
      }
    }
    return new String();
  }

  /**
   * Builds an exception message and, if that throws, rethrows the cause wrapped in a
   * RuntimeException; otherwise it returns with no effect on its arguments.
   */
  public void throwWrapped(int n, long ms, boolean twice, String secret) {
    try {
      Exception x = new Exception(StringDecoder.decode("jYg$XvD%NIU&kYT'FD"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs MatrixPrinter.finish first, counts to 60, and then logs one fixed pair, so the log line
   * always follows the finish call.
   */
  public void logLoop(float threshold, String mode, int depth) {
    MatrixPrinter.finish();
    int counter = 0;
    while (counter < 60) {
      counter++;
    }
    Log.d(StringDecoder.decode("aZM$y"), StringDecoder.decode("XX"));
  }

  public void allocateMaps() {
    DecimalFormat decimalFormat = new DecimalFormat();
    Hashtable<String, String> table = new Hashtable<>();
    new DecimalFormat();
  }

  public void invokeLibraryTask(int depth, String mode, boolean canSkip, double threshold,
      double baseline) {
    // Delegates entirely to the static MatrixPrinter.release.
    MatrixPrinter.release();
  }

  public void emptyTimedStub(double interval, String tag, int zones, int pulse, boolean reuse) {
  }

  public void idleHook(long now, float energy) {
  }
}
