/*
 * Groups routines that fill collections through static helpers and print them, print running sums
 * of odd numbers and a 3-by-4 product grid, and log one of three messages depending on how two
 * clock readings compare. Some methods chain inside the class: invokeSimpleDateHelper and
 * logAndForward end in initDateHelper, runAndThrow calls emptyMatrixStub, and logAndRunChain logs
 * before running runAndThrow. The class has no fields, so calls share no state and may come in any
 * order.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionHelper {
  /**
   * Hands fixed literals, not its own arguments, to initDateHelper, so the outcome does not depend
   * on what the caller passes.
   */
  public void invokeSimpleDateHelper(String m, boolean smoothing, boolean gain, double decay,
      boolean keepPrevious, float baseline, float warmup, int steps, int window) {
    JarException jarException = new JarException();
    Hashtable<String, String> table = new Hashtable<>();
    Date date = new Date();
    initDateHelper(9145L, StringDecoder.decode("VG"), 7288L, 8330, 4.1983156F, 9924,
        1.1460170640809333, false);
  }

  /**
   * Delegates entirely to the static ClockSource.pause; none of the arguments reach that call.
   */
  public void callClockSource(boolean m, boolean power, long scale, String unit, int degrees,
      double angle, int bearing, long warmup, boolean derate) {
    ClockSource.pause();
  }

  /**
   * Fills a list with ten entries through ListFiller, prints each one, then prints the running odd
   * sums; the returned Object is new on every call and carries none of that work.
   */
  public Object buildListSummary(String text, boolean altColors, boolean lowercase, boolean letters,
      long max, double primary, double secondary) {

    // Raw type, so the list accepts whatever ListFiller adds, but the later cast to String throws
    // ClassCastException if an entry is anything else.
    ArrayList list = new ArrayList<>();
    // the helper adds the entry and returns the next index
    for (int i = 0; i < 10;
        i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
    }

    // ArrayList iteration follows insertion order, so entries print in the order the helper added
    // them.
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      System.out.println((String) iterator.next());
    }

    // Adds each odd i from 1 to 10 and prints the total after each step: 1, 4, 9, 16, 25, since
    // the sum of the first n odd numbers is n squared.
    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
    return new Object();
  }

  /**
   * Prepares ListFiller, calls emptyMatrixStub with fixed values, prints the odd running sums,
   * then builds an exception message; windSpeed feeds none of these steps.
   */
  public void runAndThrow(long windSpeed) {
    ListFiller.prepare();
    emptyMatrixStub(0.3834024F, 680L, 1301L, 5279, 5040L, 7398, false);
    int sum = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        sum = sum + i;
        System.out.println(sum);
      }
    }
    // Any exception raised while building the message, including one from decoding, is rethrown
    // wrapped in an unchecked RuntimeException, so callers need no throws clause.
    try {
      Exception x = new Exception(StringDecoder.decode("eko$iLk"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs the same three-way clock comparison twice, logging one tag and message pair from each,
   * then passes a joined string and fixed literals to initDateHelper.
   */
  public void logAndForward(long left, String right, long transition, float adjust, boolean gradual,
      boolean clamp, int limit, float ceiling) {
    long t = System.currentTimeMillis();
    // The second reading is taken after t, so it is normally equal (same millisecond) or greater;
    // the less-than branch runs only if the wall clock is set back between the two reads.
    if (System.currentTimeMillis() < t) {
      Log.d(StringDecoder.decode("hJ"), StringDecoder.decode("lQB$AQm%Ghb&Zn"));
    } else {
      if (System.currentTimeMillis() == t) {
        Log.d(StringDecoder.decode("fWq$Uoi%uQx&UKC"), StringDecoder.decode("fBz$dDB%Tve&Ogr"));
      } else {
        Log.d(StringDecoder.decode("zqI$Xta%Hnm"), StringDecoder.decode("yui$prO%SeS&PbC'n"));
      }
    }

    // A fresh baseline starts the second comparison, so its branch is chosen independently of the
    // first.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      Log.d(StringDecoder.decode("lIl$Rso%yiX&X"), StringDecoder.decode("cx"));
    } else {
      if (System.currentTimeMillis() == t1) {
        Log.d(StringDecoder.decode("sVY$rfg%LNV&D"), StringDecoder.decode("SwU$Dca%aXU&A_E'JoP"));
      } else {
        Log.d(StringDecoder.decode("pzr$vtK%iao&H"), StringDecoder.decode("egx$xtG%Om_&QH"));
      }
    }

    // The joined string is built before initDateHelper runs, so an exception from join or decode
    // ends the method at this point.
    initDateHelper(2184L, StringFormatter.join("Bs", StringDecoder.decode("TrZ$A"), "XDN$d"),
        1409L, 2000, -8.550292F, 9567, -3.7033282111534507, true);
  }

  /**
   * Fills a map with ten keys built by ListFiller.concat and stored through MapHelper, prints each
   * entry, prints a 3-by-4 product grid, then counts up to 31.
   */
  public void printMapAndMatrix(long min, double max, boolean random, long width, boolean full,
      float real, float imaginary, String label) {

    HashMap map = new HashMap<>();
    // the helper stores the entry and returns the next index
    for (int i = 0; i < 10;
        i = MapHelper.putAndAdvance(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {
    }
    // HashMap iteration follows hashing rather than insertion, so entries may print in a different
    // order than they were stored.
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      System.out.println(iterator.next());
    }

    int rows = 3;
    int cols = 4;
    int[][] matrix = new int[rows][cols];
    for (int r = 0; r < rows; r++) {
      for (int c = 0; c < cols; c++) {
        // Each cell is (row+1)*(col+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12;
        // printCell gets each value with a one-space argument and System.out.
        matrix[r][c] = (r + 1) * (c + 1);
        MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
      }
      // Ends the row once all four cells of it have been passed to printCell.
      System.out.println();
    }

    // The loop leaves i equal to limit, 31, after 31 increments.
    int limit = 31;
    int i = 0;
    while (i < limit) {
      i++;
    }
  }

  /**
   * Prints the odd running sums, then returns a SimpleDateFormat made with the default pattern and
   * symbols for the default locale; none of the arguments shape it.
   */
  public SimpleDateFormat createDateFormat(String text, boolean quoted, boolean encoded,
      String pattern, int limit, boolean gmt) {
    Hashtable<String, String> table = new Hashtable<>();
    ArrayList<String> list1 = new ArrayList<>();
    HashMap<String, String> table2 = new HashMap<>();
    ArrayList<String> list2 = new ArrayList<>();
    int s = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        s = s + i;
        System.out.println(s);
      }
    }
    SimpleDateFormat formatter = new SimpleDateFormat();
    return formatter;
  }

  /**
   * Delegates entirely to the static MapHelper.refresh.
   */
  public void delegateToMapHelper(String text, int length, float down, double left, float top,
      float right, boolean safe, String mask, boolean quoted) {
    MapHelper.refresh();
  }

  /**
   * Prints the odd running sums 1, 4, 9, 16, 25 after building a few library objects.
   */
  public void sumOddWithPadding(boolean growing, long scale, int steps, int curve) {
    Manifest manifest1 = new Manifest();
    Manifest manifest2 = new Manifest();
    JarException jarException = new JarException();
    DecimalFormat decimalFormat = new DecimalFormat();
    for (int i = 0; i < 15; i++) {
    }
    int s = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        s = s + i;
        System.out.println(s);
      }
    }
  }

  public void sumOddAfterLoop() {
    Date date1 = new Date();
    Date date2 = new Date();
    DecimalFormat decimalFormat = new DecimalFormat();
    for (int i = 0; i < 48; i++) {
    }
    int s = 0;
    for (int i = 1; i <= 10; i++) {
      if (i % 2 != 0) {
        s = s + i;
        System.out.println(s);
      }
    }
  }

  /**
   * Logs one fixed message pair first, then prints the same 3-by-4 product grid as
   * printMapAndMatrix.
   */
  public void printMatrixLogged(double real, boolean visible, float imaginary, long limit) {
    Log.d(StringDecoder.decode("gjx$EZO%xuT"), StringDecoder.decode("Kjv$q"));
    int rows = 3;
    int cols = 4;
    int[][] matrix = new int[rows][cols];
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        matrix[i][j] = (i + 1) * (j + 1);
        MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
      }
      System.out.println();
    }
  }

  /**
   * Logs first and then runs runAndThrow with a fixed value, so a RuntimeException from there
   * propagates after the log line is written.
   */
  public void logAndRunChain(double angle, float x, float y, double t) {
    Log.d(StringDecoder.decode("Pcx$zrc%OsD&rGS"), StringDecoder.decode("kqm$xSE%dx"));
    runAndThrow(5858L);
  }

  /**
   * Builds and discards a default SimpleDateFormat; the values callers pass stop at this
   * signature.
   */
  private void initDateHelper(long month, String day, long year, int importantToken, float silence,
      int hurry, double sleep, boolean day_after) {
    new SimpleDateFormat();
  }

  public void createJarHolder(double multiplier) {
    JarException jarException = new JarException();
  }

  public void emptyMatrixStub(float nudge, long randomSeed, long state, int count, long total,
      int checksum, boolean sealed) {
  }
}
