/*
 * Prints report-style console output and logcat lines. The output covers product tables through
 * LiveRoomController.printCell, an odd running sum, the odd entries of a fixed array, and a list
 * and a map filled by helper step calls. runAllDiagnostics chains printArrayAndMatrix, the odd
 * running sum, createJarExceptions and one more table, so its output holds two tables. Several
 * methods only construct formatter, Manifest or exception objects. No state is shared between
 * methods.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {
  public void logWithLibrary(String text, String label, float ratio) {
    // The tag is produced by KeyBuilder.decodeTag while the message goes through
    // StringDecoder.decode.
    Log.d(KeyBuilder.decodeTag("UoD$mcR%tc"), StringDecoder.decode("YQy$VIY%Per&gJt"));
  }

  /**
   * Returns a new empty string regardless of the arguments.
   */
  public String emptyString(boolean enabled, int count, float ratio, boolean visible, String text, String label) {
    return new String();
  }

  private void printMatrixWithArgs(String text, int count) {
    // KeyBuilder.prepare runs before the table is printed.
    KeyBuilder.prepare();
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
   * Prints the product table twice. matrix2 is filled with the same products, so both blocks show
   * rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
   */
  public void printTwoMatrices(int count, double value, int index, long time, double amount, float ratio, String text, double scale) {
    new SimpleDateFormat();
    new SimpleDateFormat();
    new JarException();
    new JarException();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
    int[][] matrix2 = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix2[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix2[row][col], " ", System.out);
      }
      System.out.println();
    }
  }

  /**
   * Prints the odd running sum 1, 4, 9, 16, 25 after constructing a SimpleDateFormat, a Date and
   * seven Manifest objects.
   */
  public void printOddSumAndThrow() {
    new SimpleDateFormat();
    new Date();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    int sum = 0;
    for (int n = 1; n <= 10; n++) {
      if (n % 2 != 0) {
        sum += n;
        System.out.println(sum);
      }
    }

    try {
      new Exception(StringDecoder.decode("kAK$W"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/

  }

  /**
   * Output order: odd array entries and the first table with a debug line (from
   * printArrayAndMatrix), then the odd sums 1, 4, 9, 16, 25, then a second table.
   * createJarExceptions in between prints nothing.
   */
  public void runAllDiagnostics(float ratio) {
    printArrayAndMatrix(StringDecoder.decode("QAO$zCe%o"), StringDecoder.decode("tgo$ro"), 4634, true, -2.5443038964842453, 27L);
    int sum = 0;
    for (int n = 1; n <= 10; n++) {
      if (n % 2 != 0) {
        sum += n;
        System.out.println(sum);
      }
    }
    createJarExceptions();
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
   * The list prints in the order addAndStep appended entries; the map prints in HashMap hash
   * order.
   */
  public void printListAndMap(String text, int count, String label) {
    new HashMap<>();
    new ArrayList<>();
    ArrayList<String> stringList = new ArrayList<String>();
    // the step call adds one entry to the list and returns the next index
    for (int i = 0; i < 10; i = KeyBuilder.addAndStep("Str$ing", new StringBuilder(), i, stringList, i, 1)) {}

    for (String item : stringList) {
      System.out.println(item);
    }
    // A separate map is used, so list entries and map entries do not mix.
    HashMap<String, String> stringHashMap = new HashMap<String, String>();
    // the step call puts one entry into the map and returns the next index
    for (int i = 0; i < 10; i = LegacyTasks.putAndStep(i, stringHashMap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {}

    for (Map.Entry<String, String> pair : stringHashMap.entrySet()) {
      System.out.println(pair);
    }
  }

  /**
   * Checks each entry of the fixed array for oddness, so 1, 3 and 5 are printed; then the table
   * and one debug line follow.
   */
  public void printArrayAndMatrix(String text, String label, int count, boolean enabled, double value, long time) {
    new HashMap<>();
    int[] array = {1, 2, 3, 4, 5};
    for (int i = 0; i < array.length; i++) {
      if (array[i] % 2 != 0) {
        System.out.println(array[i]); }
    }
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
    Log.d(StringDecoder.decode("KaO$DAd%V"), StringDecoder.decode("fTR$cqE"));
  }

  /**
   * Constructs two JarException objects and an ArrayList without throwing or returning them.
   */
  public void createJarExceptions() {
    new JarException();
    new ArrayList<>();
    new JarException();
  }

  /**
   * Writes one debug line whose tag and message are both decoded; the arguments are not used.
   */
  public void logDefault(boolean enabled, double value, int count, double amount, int index, String text, float ratio, long time) {
    Log.d(StringDecoder.decode("TM"), StringDecoder.decode("Xr"));
  }

  public void createManifests(float ratio) {
    new HashMap<>();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
  }

  public void createDateFormats(String text) {
    new DecimalFormat();
    new DecimalFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
  }

  /**
   * Prints the list, logs one of three clock-dependent lines, and returns a new SimpleDateFormat
   * with the default pattern and locale.
   */
  public SimpleDateFormat logAndCreateFormat(double value, double amount) {
    new DecimalFormat();
    new HashMap<>();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    ArrayList<String> stringList = new ArrayList<String>();
    for (int i = 0; i < 10; i = KeyBuilder.addAndStep("Str$ing", new StringBuilder(), i, stringList, i, 1)) {}

    for (String item : stringList) {
      System.out.println(item);
    }
    long now = System.currentTimeMillis();
    // A second clock read decides the branch. The first branch needs the clock to go backwards,
    // the second the same millisecond, and the third covers later reads.
    if(System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("HH"), StringDecoder.decode("iTm$oQv%ljx&iPi"));
    } else if(System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("mRW$UhA%YYL&Wwv'o"), StringDecoder.decode("PXo$dEo%X"));
    } else {
      Log.d(StringDecoder.decode("NTy$g"), StringDecoder.decode("hmF$_C"));
    }
    return new SimpleDateFormat();
  }

  private void createFormatters() {
    new SimpleDateFormat();
    new Manifest();
    new Hashtable<>();
    new Date();
  }

  /**
   * Prints the same 3-by-4 product table without any setup call or log line.
   */
  private void printMatrixPrivate(float ratio, int count, int index, float factor, String text, float alpha, float speed, float volume) {
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
  }
}
