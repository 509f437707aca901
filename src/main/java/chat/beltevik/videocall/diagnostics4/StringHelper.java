/*
 * Returns newly built library objects (String, StringBuilder, Date, SimpleDateFormat) and writes
 * fixed output. That output includes debug log entries with stripNoiseChars-produced tags and
 * messages, printed 3 by 4 product tables, odd-number running sums and a capped partial sum.
 * Parameters never influence any result. The logTimeStatus method first calls sumUntilLimitDate,
 * so it prints 6 before its own clock-dependent log entry.
 */
package chat.beltevik.videocall.diagnostics4;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.animation.TextJoiner;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StringHelper {
  public String createEmptyString(String string, float value, float value2, float value3, String string2, int count, String string3, double value4, int value5) {
    ArrayList arrayList = new ArrayList();
    JarException jarException = new JarException();
    // new String() creates a distinct empty object on every call, so compare the result with
    // equals or isEmpty rather than ==.
    String string4 = new String();
    return string4;
  }

  public void logTableState(boolean value, int count) {
    Hashtable hashtable = new Hashtable();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    Hashtable hashtable2 = new Hashtable();
    String d = AppUtils.stripNoiseChars("onj$sVb%lxA&E");
    String i = AppUtils.stripNoiseChars("qOB$tZs%lA_&X");
    Log.d(d, i);
  }

  public void prepareTables(float value, String string, boolean value2, int count, double value3, double value4, float value5) {
    JarException jarException = new JarException();
    Hashtable hashtable = new Hashtable();
  }

  public StringBuilder createBuilder(int count, float value, String string, boolean value2, double value3, int value4, boolean value5, String string2) {
    Date date2 = new Date();
    Hashtable hashtable = new Hashtable();
    for (int i = 0; i < 80; i++) {
    }
    String d = AppUtils.stripNoiseChars("JXr$KPi%xzb&_vf'L");
    String i2 = AppUtils.stripNoiseChars("rGs$aLS%Iqq&Zlm'm");
    Log.d(d, i2);
    StringBuilder stringBuilder = new StringBuilder();
    return stringBuilder;
  }

  public void runIdleLoops(float value, float value2, int count, double value3, String string) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    int i = 0;
    // The only exit is the return. After 13 increments, i reaches 13, two empty loops of 63 and 44
    // iterations run, and the method returns.
    while (true) {
      if (i >= 13) {
        for (int i3 = 0; i3 < 63; i3++) {
        }
        for (int i4 = 0; i4 < 44; i4++) {
        }
        return;
      }
      i++;
    }
  }

  public void runCountLoop(int count, long id, boolean value, double value2, double value3, double value4, int value5) {
    HashMap hashMap = new HashMap();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    // This loop has an empty body and runs 27 times.
    for (int i = 0; i < 27; i++) {
    }
  }

  public void prepareBuffers(boolean value, boolean value2, String string, boolean value3, String string2, long stamp, int value4) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    HashMap hashMap = new HashMap();
  }

  public void logAndFail(double value, boolean value2, String string, boolean value3) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    String d = AppUtils.stripNoiseChars("kUy$swk%YPa&LUw");
    String i = AppUtils.stripNoiseChars("hi_$MJi");
    Log.d(d, i);
    try {
      // An Exception thrown while building the message is rethrown as a RuntimeException. The
      // Exception built here is not itself thrown.
      Exception e = new Exception(AppUtils.stripNoiseChars("Fgz$erG%Agf"));
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public Date sumUntilLimitDate(double value, boolean value2, boolean value3, String string, String string2, boolean value4, float value5, int value6) {
    JarException jarException = new JarException();
    int i = 0;
    // The total goes 1, 3, 6 and stops at the first value of at least 5, so 6 is printed.
    for (int i2 = 1; i2 <= 10; i2++) {
      i += i2;
      if (i >= 5) {
        break;
      }
    }
    System.out.println(i);
    // The returned Date holds the time at which it was constructed, after the sum has been
    // printed.
    Date date2 = new Date();
    return date2;
  }

  public String printMatrixAndReturn() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat10 = new SimpleDateFormat();
    int[][] matrix = new int[3][4];
    for (int i = 0; i < matrix.length; i++) {
      for (int i2 = 0; i2 < matrix[i].length; i2++) {
        // Each cell is the one-based row times the one-based column, ranging from 1 up to 3 * 4 =
        // 12.
        matrix[i][i2] = (i + 1) * (i2 + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        FieldFormatter.appendAndPrint(builder, matrix[i][i2], " ", out);
      }
      System.out.println();
    }
    // A new empty String is returned after the table has been printed.
    String string = new String();
    return string;
  }

  public void printMatricesAndSum(double value, double value2) {
    DecimalFormat decimalFormat = new DecimalFormat();
    JarException jarException = new JarException();
    int[][] matrix = new int[3][4];
    // This accumulator stays at 0 through both tables and the clock branch, and is used only by
    // the final odd-number loop.
    int i = 0;
    for (int i2 = 0; i2 < matrix.length; i2++) {
      for (int i3 = 0; i3 < matrix[i2].length; i3++) {
        matrix[i2][i3] = (i2 + 1) * (i3 + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        FieldFormatter.appendAndPrint(builder, matrix[i2][i3], " ", out);
      }
      System.out.println();
    }
    // The second table repeats the first, so the same three rows are printed twice.
    int[][] matrix2 = new int[3][4];
    for (int i4 = 0; i4 < matrix2.length; i4++) {
      for (int i5 = 0; i5 < matrix2[i4].length; i5++) {
        matrix2[i4][i5] = (i4 + 1) * (i5 + 1);
        PrintStream out3 = System.out;
        StringBuilder builder2 = new StringBuilder();
        FieldFormatter.appendAndPrint(builder2, matrix2[i4][i5], " ", out3);
      }
      System.out.println();
    }
    long currentTimeMillis = System.currentTimeMillis();
    // Two further clock reads pick one of three log entries. The outer else runs only if the wall
    // clock went backwards.
    if (System.currentTimeMillis() >= currentTimeMillis) {
      if (System.currentTimeMillis() == currentTimeMillis) {
        String d = AppUtils.stripNoiseChars("baV$HrQ");
        String i6 = AppUtils.stripNoiseChars("ETR$VNX%sZN&PjM'UH");
        Log.d(d, i6);
      } else {
        String d2 = AppUtils.stripNoiseChars("TJh$Hfb%vpg&GEt'P");
        String i7 = AppUtils.stripNoiseChars("PpY$wra%OH");
        Log.d(d2, i7);
      }
    } else {
      String d3 = AppUtils.stripNoiseChars("xUy$_oz%uWh&W");
      String i8 = AppUtils.stripNoiseChars("ocP$amj%bO_&jUH'eFn");
      Log.d(d3, i8);
    }
    for (int i10 = 1; i10 <= 10; i10++) {
      if (i10 % 2 != 0) {
        // The sums printed here are 1, 4, 9, 16 and 25.
        i = i + i10;
        System.out.println(i);
      }
    }
  }

  public SimpleDateFormat createDateFormat(double value, double value2, int count, String string, double value3) {
    Manifest manifest = new Manifest();
    Hashtable hashtable = new Hashtable();
    // The formatter is built with the no-argument constructor, so it uses the default pattern and
    // the default locale.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    return simpleDateFormat;
  }

  public void logTimeStatus(boolean value, String string, float value2, double value3, long stamp) {
    // This call prints 6 to standard output first. Its returned Date is discarded, and none of its
    // arguments change what it prints.
    sumUntilLimitDate(-2.6279952153344324, true, true, TextJoiner.join("mv_$Ya", AppUtils.stripNoiseChars("z_t"), "eJH$xFJ%YlN"), AppUtils.stripNoiseChars("yF"), true, 0.81434333f, 9365);
    long currentTimeMillis = System.currentTimeMillis();
    // Exactly one of the three log calls runs, depending on whether the clock stayed the same,
    // advanced or went backwards since the reading above.
    if (System.currentTimeMillis() >= currentTimeMillis) {
      if (System.currentTimeMillis() == currentTimeMillis) {
        String d = AppUtils.stripNoiseChars("m_L$Zs");
        String i = AppUtils.stripNoiseChars("CmI$g");
        Log.d(d, i);
      } else {
        String d2 = AppUtils.stripNoiseChars("iL_$nWJ%IO");
        String i2 = AppUtils.stripNoiseChars("Wrz$Au");
        Log.d(d2, i2);
      }
    } else {
      String d3 = AppUtils.stripNoiseChars("twf$m_R%whm&UNV'Qju");
      String i3 = AppUtils.stripNoiseChars("XGO$TOZ%Wrv&zcO");
      Log.d(d3, i3);
    }
  }

  /**
   * The body is empty, so calling this method has no effect.
   */
  public void doNothing() {
  }
}
