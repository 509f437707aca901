/*
 * Writes constant debug log lines, prints a 3x4 product table and running sums to standard output,
 * and builds local date, format, map and manifest objects. Calls chain in a few places:
 * invokeLogWithStringBuilder goes to logWithStringBuilder, which goes to printMatrixAndBuild.
 * delegateToClear and callClearWrapper both end in clearList and ListFiller.clear. Each call
 * between methods passes literal or decoded values onward instead of the caller's own parameters.
 * The class has no fields, so calls share nothing and may run in any order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FailureProbe {

  /**
   * Logs once, then builds an Exception without throwing it and returns. The catch only rethrows,
   * as a RuntimeException, an Exception raised inside the try.
   */
  public void logAndFail(double percent, float debug, double ratio, String tag) {
    Log.d(StringDecoder.decode("Ydc$SQ"),
            StringDecoder.decode("pwO$eeb%uo"));
    try {
      new Exception(StringDecoder.decode("DIu$RvO%anj"));
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Creates two JarException objects and returns; it calls no other method.
   */
  public void recurseForever() {
    JarException result1 = new JarException();
    JarException result2 = new JarException();
  }

  public void logWithStringBuilder(int i, boolean flag, boolean verbose, String tag, int count, double ratio, double percent, boolean strict) {
    Date date = new Date();
    Map<String, Object> cache = new HashMap<>();
    SimpleDateFormat fmt = new SimpleDateFormat();
    // The StringBuilder from printMatrixAndBuild is kept only in this local, so the table printed
    // to standard output is the visible effect of this call.
    StringBuilder result1 = printMatrixAndBuild(626L,StringDecoder.decode("YHS$U"),-0.9232072F,-5.868208F);
    Log.d(StringDecoder.decode("yHV"),
            StringDecoder.decode("TEU$Y"));
  }

  public StringBuilder printMatrixAndBuild(long id, String tag, float debug, float scale) {
    int[][] array1 = new int[3][4];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        array1[i][j] = (i + 1) * (j + 1);
        MatrixPrinter.printValue(new StringBuilder(), array1[i][j], " ", System.out);
      }
      System.out.println();
    }
    // The result is whatever StringFormatter.formatPair builds from a literal first argument and a
    // decoded second one. The table printed above does not feed into it.
    return StringFormatter.formatPair("zkP$_KL%qye&Qae'Gyg",StringDecoder.decode("Omv$ElX%khf&osh'Tm"));
  }

  public void delegateToClear(String tag, boolean flag, int i, long id, String tag1) {
    Map<String, Object> cache = new HashMap<>();
    Manifest result3 = new Manifest();
    // Hands literal values to clearList, which ignores them and calls ListFiller.clear.
    clearList(2.3924897F,StringDecoder.decode("Ctl$lIq"),false,1154,4.758315F,8796L,false,true);
  }

  public void clearList(float debug, String tag, boolean flag, int i, float debug1, long id, boolean verbose, boolean strict) {
    ListFiller.clear();
  }

  public void logSimpleMessage(int i, boolean flag, float debug) {
    Log.d(StringDecoder.decode("fxW$pNS%Ing&t"),
            StringDecoder.decode("xV"));
  }

  /**
   * Each Date captures the time of its own construction. The one returned is the second, created
   * just before the return.
   */
  public Date createDateAt(String tag, double percent, String tag1) {
    DecimalFormat df = new DecimalFormat();
    Date result1 = new Date();
    return new Date();
  }

  /**
   * Three try blocks each build an Exception without throwing it. Only the third returns, and it
   * does so after the odd running sums 1, 4, 9, 16, 25 have been printed.
   */
  public void sumOddWithChecks(boolean flag) {
    Map<String, Object> cache = new Hashtable<>();
    cache = new Hashtable<>();
    Manifest result3 = new Manifest();
    SimpleDateFormat fmt = new SimpleDateFormat();
    try {
      new Exception(StringDecoder.decode("e_U$QR"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    int j, sum = 0;
    try {
      new Exception(StringDecoder.decode("sU_$DxI%Mwn"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    for (j = 1; j <= 10; j++) {
      if (j % 2 != 0) {
        sum = sum + j;
        System.out.println(sum);
      }
    }
    try {
      new Exception(StringDecoder.decode("obe$OKE%bgD&auh"));
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void invokeLogWithStringBuilder(float debug, double percent, boolean flag, boolean verbose, double ratio) {
    // The tag argument goes through StringFormatter.formatText rather than StringDecoder.decode.
    logWithStringBuilder(1284,false,true,StringFormatter.formatText("Gyz$Gtx%v"),8816,0.45668978594686505,3.989159594581624,true);
  }

  /**
   * Returns normally unless building the Exception throws, in which case the catch rethrows it
   * wrapped in a RuntimeException.
   */
  public void throwOnCall(double percent, int i, long id) {
    try {
      new Exception(StringDecoder.decode("uZ"));
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void createDecimalFormats(boolean flag, long id, long id1, String tag, int i, double ratio, long id2, float debug) {
    Date result2 = new Date();
    DecimalFormat result3 = new DecimalFormat();
    DecimalFormat result4 = new DecimalFormat();
    result4 = new DecimalFormat();
    result4 = new DecimalFormat();
    result4 = new DecimalFormat();
    result4 = new DecimalFormat();
    result4 = new DecimalFormat();
    result4 = new DecimalFormat();
  }

  /**
   * Adds 1, 2, 3 and stops once the sum reaches 5. The sum runs 1, 3, 6, so the loop breaks at i =
   * 3 and prints 6 once. The returned SimpleDateFormat uses the default pattern and locale.
   */
  public SimpleDateFormat sumUntilLimit(double percent) {
    JarException result1 = new JarException();
    int i, sum = 0;
    for (i = 1; i <= 10; i++) {
      sum = sum + i;
      if (sum >= 5) break;
    }
    System.out.println(sum);
    return new SimpleDateFormat();
  }

  public void callClearWrapper(boolean flag, boolean verbose, float debug, String tag, long id, double percent, int i, String tag1, boolean strict) {
    Manifest result3 = new Manifest();
    Map<String, Object> cache = new HashMap<>();
    Date result4 = new Date();
    JarException result5 = new JarException();
    // Takes the same clearList path as delegateToClear, with different literal values.
    clearList(0.82656777F,StringDecoder.decode("fON$M"),false,8887,-1.6157335F,9363L,false,false);
  }

  public void createDate(float debug, double percent) {
    Date date = new Date();
  }
}
