/*
 * Writes debug log entries and prints fixed integer results to standard output. Log tags and
 * messages are produced by AppUtils.stripNoiseChars, and some tags are built by TextJoiner.join.
 * Parameters never affect the output. The logTimeCheck and failOnException methods each call
 * logStatus with literal arguments, and logStatus logs the same entry whatever it receives. Other
 * methods print the odd-number running sums, the first partial sum of 1 to 10 that reaches 5, or a
 * 3 by 4 table of one-based row times column products.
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
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
  private void printMatrix(long stamp, long stamp2, long id) {
    Date date2 = new Date();
    Date date3 = new Date();
    Date date4 = new Date();
    Date date5 = new Date();
    Date date6 = new Date();
    Date date7 = new Date();
    HashMap map = new HashMap();
    JarException jarException = new JarException();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < matrix.length; row++) {
      for (int col = 0; col < matrix[row].length; col++) {
        // Each cell holds the product of its one-based row and column numbers, so the rows print
        // as 1 2 3 4, 2 4 6 8 and 3 6 9 12, subject to how FieldFormatter.appendAndPrint formats
        // each value.
        matrix[row][col] = (row + 1) * (col + 1);
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        FieldFormatter.appendAndPrint(builder, matrix[row][col], " ", out);
      }
      System.out.println();
    }
  }

  public void createLists(int value, double value2, float value3, long stamp, int value4, String string, int value5) {
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    ArrayList arrayList3 = new ArrayList();
    ArrayList arrayList4 = new ArrayList();
    ArrayList arrayList5 = new ArrayList();
    ArrayList arrayList6 = new ArrayList();
    ArrayList arrayList7 = new ArrayList();
    ArrayList arrayList8 = new ArrayList();
    ArrayList arrayList9 = new ArrayList();
    ArrayList arrayList10 = new ArrayList();
  }

  public Properties createProperties(int count) {
    Manifest manifest = new Manifest();
    // This loop has an empty body and runs 30 times before the log call.
    for (int i = 0; i < 30; i++) {
    }
    String d = AppUtils.stripNoiseChars("FSw$MW");
    String i2 = AppUtils.stripNoiseChars("Mdx$Vmm%Bdi");
    Log.d(d, i2);
    // A new, empty Properties is returned on each call.
    Properties properties = new Properties();
    return properties;
  }

  public Object createPlaceholder(long stamp, boolean value, String string, boolean value2) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    DecimalFormat decimalFormat = new DecimalFormat();
    Hashtable hashtable = new Hashtable();
    ArrayList arrayList = new ArrayList();
    Object object = new Object();
    return object;
  }

  public void logDiagnostics(int count, float value2, double value3, int value4, double value5, float value6, double value7, double value8) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    Date date2 = new Date();
    // The tag is whatever TextJoiner.join returns for three arguments in this order: a literal, a
    // stripped string and another literal. Only the middle argument goes through stripNoiseChars.
    String d = TextJoiner.join("UdJ$sWY%Tgs&vvX'dq", AppUtils.stripNoiseChars("UGF$Bh"), "AgL$D");
    String i = AppUtils.stripNoiseChars("kut$DGP%ZkR&hsY'i");
    Log.d(d, i);
  }

  public void logStatus(float value, boolean value2, long stamp, boolean value3, long stamp2, long id, String string, float value4, int value5) {
    String d = AppUtils.stripNoiseChars("xOx$sRX%v");
    String i = AppUtils.stripNoiseChars("Bfk");
    Log.d(d, i);
  }

  public void failWithError() {
    ArrayList arrayList = new ArrayList();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
    SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
    try {
      Exception e = new Exception(AppUtils.stripNoiseChars("pXm$Uqf%cLX"));
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public void prepareFormat(boolean value, double value2, double value3, int value4) {
    DecimalFormat decimalFormat = new DecimalFormat();
    JarException jarException = new JarException();
  }

  public void logTimeCheck(float value, int count, double value2, double value3, boolean value4, int value5) {
    long currentTimeMillis = System.currentTimeMillis();
    // The clock is read again in both comparisons. The outer else runs only if the wall clock
    // moved backwards after the first reading.
    if (System.currentTimeMillis() >= currentTimeMillis) {
      if (System.currentTimeMillis() == currentTimeMillis) {
        String d = AppUtils.stripNoiseChars("fzp$yt");
        String i = AppUtils.stripNoiseChars("M_e$sDw%oBc&udF'z");
        Log.d(d, i);
      } else {
        String d2 = AppUtils.stripNoiseChars("njn$Hz");
        String i2 = AppUtils.stripNoiseChars("kQn$k");
        Log.d(d2, i2);
      }
    } else {
      String d3 = AppUtils.stripNoiseChars("Osl$eYO%oGv&WUd'M");
      String i3 = AppUtils.stripNoiseChars("BLd$yFz%jW");
      Log.d(d3, i3);
    }
    // logStatus reads none of its parameters and logs only its own fixed strings, so changing
    // these literal arguments does not change what is logged.
    logStatus(1.2399158f, true, 4053, false, 5240, 9298, AppUtils.stripNoiseChars("zCv$tEw%x"), 1.992589f, 2842);
    String d5 = AppUtils.stripNoiseChars("xIj$CdG");
    String i5 = AppUtils.stripNoiseChars("wI");
    Log.d(d5, i5);
  }

  public void logCollections(float value, float value2, String string, long stamp, long id, String string2, boolean value3, boolean value4) {
    ArrayList arrayList = new ArrayList();
    HashMap hashMap = new HashMap();
    String d = AppUtils.stripNoiseChars("bmC$UFY%y");
    String i = AppUtils.stripNoiseChars("HpH$Yt");
    Log.d(d, i);
  }

  public void sumUntilLimit(int count, float value, String string, double value2, float value3, boolean value4) {
    int i = 0;
    for (int i2 = 1; i2 <= 10; i2++) {
      // The running total goes 1, 3, 6 and the loop breaks at 6, the first total that is at least
      // 5, so this always prints 6.
      i += i2;
      if (i >= 5) {
        break;
      }
    }
    System.out.println(i);
    String d = AppUtils.stripNoiseChars("qpN$pUX");
    String i3 = AppUtils.stripNoiseChars("boS$mP");
    Log.d(d, i3);
  }

  public void failOnException(double value, float value2, String string, boolean value3, boolean value4, float value5) {
    DecimalFormat decimalFormat = new DecimalFormat();
    DecimalFormat decimalFormat2 = new DecimalFormat();
    // The status entry is logged before the try block, so it is written even if the try block then
    // throws.
    logStatus(3.3296278f, true, 8796, true, 7524, 6903, TextJoiner.join("AsW$Ccm%KsC", AppUtils.stripNoiseChars("ejJ$uTq%UDf&P"), "Lzx"), -7.435174f, 4907);
    // Only an Exception raised while building the message string reaches the catch, which wraps it
    // in a RuntimeException. The constructed Exception itself is not thrown.
    try {
      Exception e = new Exception(AppUtils.stripNoiseChars("BjY$oDs%lqQ&TA"));
    } catch (Exception e2) {
      throw new RuntimeException(e2);
    }
  }

  public void sumOddNumbers(int count, long id, boolean value, boolean value2, double value3, int value4, int value5, long stamp, boolean value6) {
    Manifest manifest = new Manifest();
    Manifest manifest2 = new Manifest();
    Manifest manifest3 = new Manifest();
    Manifest manifest4 = new Manifest();
    int i = 0;
    // This prints the running sum after each odd value: 1, 4, 9, 16, 25.
    for (int i2 = 1; i2 <= 10; i2++) {
      if (i2 % 2 != 0) {
        i += i2;
        System.out.println(i);
      }
    }
  }

  public void sumOddValues(double value, int count, float value2, boolean value3, long stamp, String string, int count2, long stamp2) {
    HashMap hashMap = new HashMap();
    Date date2 = new Date();
    int i3 = 0;
    // This computes the same sequence as sumOddNumbers, using its own accumulator that starts at
    // 0.
    for (int i4 = 1; i4 <= 10; i4++) {
      if (i4 % 2 != 0) {
        i3 = i3 + i4;
        System.out.println(i3);
      }
    }
  }
}
