/*
 * Prints fixed integer sequences and a multiplication table to standard output, and writes debug
 * log entries whose tag and message both come from AppUtils.stripNoiseChars applied to literal
 * strings. Results never depend on the parameters: each method computes the same values on every
 * call, and the only things that vary are clock readings and the objects it builds and returns.
 * Two patterns recur throughout. One is a running sum over the odd numbers from 1 to 10. The other
 * is a 3 by 4 table where each cell is the product of its one-based row and column numbers.
 */
package chat.beltevik.videocall.diagnostics4;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
  public void sumAndPrintMatrix(float value, String string) {
    DecimalFormat decimalFormat = new DecimalFormat();
    int i = 0;
    // Only the odd values 1, 3, 5, 7 and 9 are added, and the running sum is printed after each
    // one. That gives exactly five lines: 1, 4, 9, 16 and 25. Each is a perfect square, since the
    // sum of the first k odd numbers is k squared.
    for (int i2 = 1; i2 <= 10; i2++) {
      if (i2 % 2 != 0) {
        i += i2;
        System.out.println(i);
      }
    }
    int[][] matrix = new int[3][4];
    for (int i3 = 0; i3 < matrix.length; i3++) {
      for (int i4 = 0; i4 < matrix[i3].length; i4++) {
        // Each cell is the product of its one-based row and column numbers, so the last cell (row
        // index 2, column index 3) holds 3 * 4 = 12.
        matrix[i3][i4] = (i3 + 1) * (i4 + 1);
        PrintStream out2 = System.out;
        StringBuilder builder2 = new StringBuilder();
        // Every cell gets a new StringBuilder, which FieldFormatter.appendAndPrint receives along
        // with the cell value, a one-space separator and System.out.
        FieldFormatter.appendAndPrint(builder2, matrix[i3][i4], " ", out2);
      }
      // Running once after the four cells of a row, this puts each matrix row on its own output
      // line.
      System.out.println();
    }
  }

  public void printListAndMatrix(String string, float value, boolean value2, long stamp) {
    DecimalFormat decimalFormat = new DecimalFormat();
    HashMap hashMap = new HashMap();
    Manifest manifest = new Manifest();
    DecimalFormat decimalFormat2 = new DecimalFormat();
    DecimalFormat decimalFormat3 = new DecimalFormat();
    ArrayList arrayList = new ArrayList();
    // The loop body is empty, and the step is the value returned by ListLoopHelper.addAndAdvance.
    // That call receives the list, i twice and a step of 1. The loop ends only when that returned
    // value reaches 10.
    for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
    }
    Iterator iterator = arrayList.iterator();
    while (iterator.hasNext()) {
      // The cast applies to every element, so any element in the list that is not a String throws
      // ClassCastException here.
      System.out.println((String) iterator.next());
    }
    int[][] matrix = new int[3][4];
    for (int i2 = 0; i2 < matrix.length; i2++) {
      for (int i3 = 0; i3 < matrix[i2].length; i3++) {
        matrix[i2][i3] = (i2 + 1) * (i3 + 1);
        PrintStream out2 = System.out;
        StringBuilder builder2 = new StringBuilder();
        FieldFormatter.appendAndPrint(builder2, matrix[i2][i3], " ", out2);
      }
      System.out.println();
    }
  }

  public void createDateAndError(long stamp, long id, int count, float value, long id2, long id3) {
    JarException jarException = new JarException();
    Date date2 = new Date();
  }

  public Object createPlaceholderObject(String string, int count, long id, String string2, double value, float value2, boolean value3) {
    ArrayList arrayList = new ArrayList();
    String d = AppUtils.stripNoiseChars("VD");
    String i = AppUtils.stripNoiseChars("PxI");
    Log.d(d, i);
    try {
      // The Exception is only constructed. If anything inside the try block throws an Exception,
      // for instance stripNoiseChars, it is rethrown wrapped in a RuntimeException.
      Exception e = new Exception(AppUtils.stripNoiseChars("hdy$tK"));
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
    Object object = new Object();
    return object;
  }

  public void prepareHashtables(float value, float value2, long stamp, long id, float value3, long id2) {
    Manifest manifest = new Manifest();
    Hashtable hashtable = new Hashtable();
    Manifest manifest2 = new Manifest();
  }

  public void checkException(float value, long id, double value2, boolean value3) {
    try {
      Exception e = new Exception(AppUtils.stripNoiseChars("XPD$nrt%Jq_&r"));
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public void runIdleLoopAfterCheck(String string, int count, String string2, int count2, float value, double value2, int count3, int count4, boolean value3) {
    Manifest manifest = new Manifest();
    DecimalFormat decimalFormat = new DecimalFormat();
    // The clock is read again in both comparisons. Equality means the same millisecond is still
    // current, greater means time has moved on, and the outer else runs only if the wall clock
    // went backwards between the reads.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() >= currentTimeMillis) {
      if (System.currentTimeMillis() == currentTimeMillis) {
        String d = AppUtils.stripNoiseChars("nRY$CrD%LeC&dl");
        String i = AppUtils.stripNoiseChars("o_t$_f_%Z");
        Log.d(d, i);
      } else {
        String d2 = AppUtils.stripNoiseChars("UO");
        String i2 = AppUtils.stripNoiseChars("TZc$Bck%CSJ");
        Log.d(d2, i2);
      }
    } else {
      String d3 = AppUtils.stripNoiseChars("AY");
      String i3 = AppUtils.stripNoiseChars("ER");
      Log.d(d3, i3);
    }
    try {
      Exception e = new Exception(AppUtils.stripNoiseChars("eAh$FwU%ZAu&DtS'Sd"));
      // This loop has an empty body and runs 89 times inside the try block.
      for (int i2 = 0; i2 < 89; i2++) {
      }
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public Thread createThread(float value, boolean value2, double value3, long id, double value4, long id2) {
    Manifest manifest = new Manifest();
    Date date2 = new Date();
    String d = AppUtils.stripNoiseChars("tRJ$Xmx");
    String i = AppUtils.stripNoiseChars("fpl$aBw%GWi");
    Log.d(d, i);
    // The returned Thread has no Runnable and is not started, so calling start on it runs an empty
    // run method.
    Thread thread = new Thread();
    return thread;
  }

  public void sumOddAndLog(float value) {
    Date date2 = new Date();
    Manifest manifest = new Manifest();
    HashMap hashMap = new HashMap();
    Manifest manifest2 = new Manifest();
    int i = 0;
    // This is the same odd-number running sum as above, printing 1, 4, 9, 16 and 25 before the log
    // call.
    for (int i2 = 1; i2 <= 10; i2++) {
      if (i2 % 2 != 0) {
        i += i2;
        System.out.println(i);
      }
    }
    String d = AppUtils.stripNoiseChars("BT");
    String i3 = AppUtils.stripNoiseChars("MxG$_Rt%BUX");
    Log.d(d, i3);
  }

  public void sumOddTwice(double value, long id, boolean value2, int count, String string, String string2, String string3, String string4) {
    Manifest manifest = new Manifest();
    DecimalFormat decimalFormat = new DecimalFormat();
    int total = 0;
    int i = 0;
    // The two loops use separate accumulators, each starting at 0, so the sequence 1, 4, 9, 16, 25
    // is printed twice, ten lines in all.
    for (int i3 = 1; i3 <= 10; i3++) {
      if (i3 % 2 != 0) {
        i += i3;
        System.out.println(i);
      }
    }
    for (int i2 = 1; i2 <= 10; i2++) {
      if (i2 % 2 != 0) {
        total += i2;
        System.out.println(total);
      }
    }
  }

  public void logTimeAndPrintMatrix(boolean value, boolean value2, double value3) {
    long currentTimeMillis = System.currentTimeMillis();
    // This is the same three-way branch on two further clock reads, and exactly one of the three
    // log calls runs.
    if (System.currentTimeMillis() >= currentTimeMillis) {
      if (System.currentTimeMillis() == currentTimeMillis) {
        String d = AppUtils.stripNoiseChars("vUB$pXV%SSq&Klp'X");
        String i = AppUtils.stripNoiseChars("ERV$E");
        Log.d(d, i);
      } else {
        String d2 = AppUtils.stripNoiseChars("smR$MLR%HZK");
        String i2 = AppUtils.stripNoiseChars("gHe$ca");
        Log.d(d2, i2);
      }
    } else {
      String d3 = AppUtils.stripNoiseChars("xkW$XI");
      String i3 = AppUtils.stripNoiseChars("fjg$zzZ%hc");
      Log.d(d3, i3);
    }
    int[][] matrix = new int[3][4];
    for (int i4 = 0; i4 < matrix.length; i4++) {
      for (int i5 = 0; i5 < matrix[i4].length; i5++) {
        matrix[i4][i5] = (i4 + 1) * (i5 + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        FieldFormatter.appendAndPrint(builder, matrix[i4][i5], " ", out);
      }
      System.out.println();
    }
  }

  public void prepareManifest(boolean value, float value2, double value3, String string, boolean value4, String string2, float value5, long stamp) {
    Manifest manifest = new Manifest();
    JarException jarException = new JarException();
  }

  public StringBuilder createLoggedBuilder(float value, boolean value2, String string, long stamp, int count, float value3, boolean value4, double value5, float value6) {
    // This loop has an empty body and runs 41 times before the log call.
    for (int i = 0; i < 41; i++) {
    }
    String d = AppUtils.stripNoiseChars("cPf$CT");
    String i2 = AppUtils.stripNoiseChars("UqI$FDc%Yk");
    Log.d(d, i2);
    // A new empty StringBuilder is returned on each call, so callers never share a builder.
    StringBuilder stringBuilder = new StringBuilder();
    return stringBuilder;
  }

  public void prepareLists(long stamp, String string, String string2, double value, long id, double value2) {
    DecimalFormat decimalFormat = new DecimalFormat();
    ArrayList arrayList = new ArrayList();
    Manifest manifest = new Manifest();
  }
}
