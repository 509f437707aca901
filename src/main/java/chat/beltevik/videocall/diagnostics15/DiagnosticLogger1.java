/*
 * Writes small console and logcat diagnostics. Several methods build the same 3-by-4 product table
 * and pass each cell to LiveRoomController.printCell with System.out. Others fill and print a
 * HashMap, print a stopping running sum, or write Log.d lines whose tag and message come from
 * StringDecoder.decode. No fields are shared, so the methods can be called in any order. The only
 * internal call chains are callPrintMatrixAndThrow to printMatrixAndThrow, fillMapAndPrint to
 * makeEmptyMap, and runLoopAndThrow to logLoop.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger1 {
  public void doNothingLong(long time, boolean enabled, double value) {
    return;
  }

  /**
   * Runs printMatrixAndThrow with fixed arguments, so its console output does not depend on the
   * value passed here.
   */
  public void callPrintMatrixAndThrow(double value) {
    new HashMap<>();
    for (int i = 0; i < 51;  i++) {/*dummyloop*/}

    printMatrixAndThrow(StringDecoder.decode("Jlu"), true, true, -0.6157671F, StringDecoder.decode("PrE$SFU%pIX&s"), StringDecoder.decode("gvU$pe"), StringDecoder.decode("LEq$jNY"), 7.683373106427036 , 0.16132276689434544);
  }

  /**
   * Forwards to the static LiveRoomController.initialize; the arguments do not reach it.
   */
  public void initRoomController(int count, int index, boolean enabled, long time) {
    LiveRoomController.initialize();
  }

  public void initKeyBuilder(int count, boolean enabled) {
    KeyBuilder.initialize();
  }

  /**
   * Forwards to StringFormatter.warmUp; ratio does not reach it.
   */
  public void initFormatter(float ratio) {
    StringFormatter.warmUp();
  }

  public void doNothingWithArgs(int count, double value, long time, float ratio, boolean enabled, double amount, double scale, int index, float factor) {
    return;
  }

  /**
   * KeyBuilder.warmUp runs before the table is built, so whatever it sets up comes before the
   * first printCell call.
   */
  public void printMatrixAndThrow(String text, boolean enabled, boolean visible, float ratio, String label, String name, String tag, double value, double amount) {
    KeyBuilder.warmUp();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // Each cell is the product of its 1-based row and column, so the rows hold 1 2 3 4, then 2
        // 4 6 8, then 3 6 9 12.
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      // Ends the row after its four cells, so the console shows three lines.
      System.out.println();
    }
    try {
      new Exception(StringDecoder.decode("nfv$rpG%sVW&J"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/
  }

  /**
   * Writes one fixed debug line, then prints the same product table as printMatrixAndThrow.
   */
  private void printMatrixWithLog(String text, String label, long time, double value, int count, float ratio, long duration) {
    Log.d(StringDecoder.decode("wGD$bDw%jHz&P_x'eC"), StringDecoder.decode("Ocg$sFG%AYe&EF"));
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
  }

  public void printMatrixAfterInit(double value, float ratio) {
    // StringFormatter.prepare runs before any cell is printed.
    StringFormatter.prepare();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
  }

  /**
   * The DecimalFormat, JarException and Date are built and not kept; the visible effect is the
   * single debug line at the end.
   */
  public void logDate(float ratio) {
    new DecimalFormat();
    new JarException();
    new Date();
    try {
      new Exception(StringDecoder.decode("VkG$Y"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/

    Log.d(StringDecoder.decode("GoG$BRC%YL"), StringDecoder.decode("sCh$wDY%XrO&pZr'HnR"));
  }

  /**
   * Builds a HashMap through LegacyTasks.putAndStep, prints its entries, then calls makeEmptyMap
   * with fixed numbers.
   */
  public void fillMapAndPrint(int count, double value, float ratio, int index) {
    new DecimalFormat();
    new Hashtable<>();
    HashMap<String, String> stringHashMap = new HashMap<String, String>();
    // the step call puts one entry into the map and returns the next index
    for (int i = 0; i < 10; i = LegacyTasks.putAndStep(i, stringHashMap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {}

    // HashMap iteration order follows hashing, not insertion, so entries may print in a different
    // order than they were put; each prints as key=value.
    for (Map.Entry<String, String> pair : stringHashMap.entrySet()) {
      System.out.println(pair);
    }

    makeEmptyMap(-2.2963855F, 565, 8560, 5.850599861371332, 6227);
  }

  /**
   * Prints a running sum that stops once it reaches 5, then writes one of three clock-dependent
   * debug lines.
   */
  public void printLoopSum(double value, String text) {
    Log.d(StringDecoder.decode("MHC$gIG%zIU&KUy"), StringDecoder.decode("MCv$n"));
    int sum = 0;
    for (int n = 1; n <= 10; n++) {
      sum += n;
      // Trace: sum goes 1, 3, 6, so the loop breaks at n = 3 and 6 is printed.
      if (sum >= 5) {
        break;
      }
    }
    System.out.println(sum);
    // The clock is read again in each test. The first branch runs only if the clock moved
    // backwards since now was taken. The second runs if the read falls in the same millisecond.
    // The third runs otherwise.
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("DvH$Db"), StringDecoder.decode("Ymj$wFy%pyD&Z_e'yw"));
    } else if(System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("DuR$ZZJ%ME_&zrF'sdf"), StringDecoder.decode("iKJ$bSq%iVw&_N"));
    } else {
      Log.d(StringDecoder.decode("Dfa"), StringDecoder.decode("rmP$lOt%ny"));
    }
  }

  /**
   * Writes one fixed debug line after an empty counting loop.
   */
  public void logLoop(boolean enabled, double value) {
    for (int i = 0; i < 21; i++) {/*dummyloop*/}

    Log.d(StringDecoder.decode("ONM$Juy%cbX&oA_'kb"), StringDecoder.decode("dBF$AvD"));
  }

  /**
   * Calls logLoop with fixed arguments, so one debug line is written before the try block.
   */
  public void runLoopAndThrow(long time, double value, boolean enabled, double amount, String text, double scale, boolean visible) {
    new Manifest();
    logLoop(true, -1.5852904658941591);
    try {
      new Exception(StringDecoder.decode("Fuf$jzp%fng&Ab"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/

    for (int j = 0; j < 53;  j++) {/*dummyloop*/}
  }

  /**
   * Called from fillMapAndPrint; the arguments do not affect what it does.
   */
  private void makeEmptyMap(float ratio, int count, int index, double value, int size) {
    new HashMap<>();
  }
}
