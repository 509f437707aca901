/*
 * Another set of standalone diagnostics that print to System.out and logcat. They cover list,
 * stack and product-table printers, an odd-number running sum, and clock-comparison logging.
 * Collections are filled by helper calls (KeyBuilder.addAndStep, StackFiller.pushAndStep), which
 * the loops rely on to advance their index until it reaches 10. The collections are then drained
 * and printed. printStackAndMatrix prints a stack and then calls printMatrix. printMatrix itself
 * calls drainStack before its table, so that path prints stack contents twice, followed by one
 * table.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger2 {
  public void createHashMap(long time, String text, int count, String label, float ratio, String name, String tag, boolean enabled, long duration) {
    new HashMap<>();
  }

  /**
   * Forwards to StringFormatter.initialize; none of the arguments reach it.
   */
  public void initLibrary(boolean enabled, long time, boolean visible, float ratio, String text, String label) {
    StringFormatter.initialize();
  }

  /**
   * The tag comes from StringFormatter.format, given a literal, a decoded string and a second
   * literal; the message is decoded on its own.
   */
  public void logMessage(double value, float ratio, long time, float factor, float alpha, float speed, double amount, double scale, float volume) {
    new Hashtable<>();
    new Date();
    Log.d(StringFormatter.format("YjJ$X", StringDecoder.decode("bcJ$m_L%zzF&tj"), "EqY$MBF%Jfn&N"), StringDecoder.decode("KS"));
  }

  /**
   * Prints the list, then logs one of three lines chosen by comparing the clock with a time from
   * StackFiller.resolveTime. The method returns a new empty string.
   */
  private String printListAndCheckClock(long time, float ratio, String text, double value, int count) {
    new Hashtable<>();
    ArrayList<String> stringList = new ArrayList<String>();
    // the step call adds one entry to the list and returns the next index
    for (int i = 0; i < 10; i = KeyBuilder.addAndStep("Str$ing", new StringBuilder(), i, stringList, i, 1)) {}
    for (String item : stringList) {
      System.out.println(item);
    }
    long deadline = StackFiller.resolveTime("QCw$_pa%eJK&dbZ'Msx", StringDecoder.decode("xpC$PvP"));
    // The first branch runs while the clock is still before deadline, the second only in that
    // exact millisecond, and the third once it is past. Each test reads the clock separately.
    if(System.currentTimeMillis() < deadline) {
      Log.d(StringDecoder.decode("tzS$tIE%dMA&WDd'uo"), StringDecoder.decode("sN_$dqQ%nFy&TKu'y"));
    } else if(System.currentTimeMillis() == deadline) {
      Log.d(StringDecoder.decode("tW_$oEu%y"), StringDecoder.decode("YNq$Jra%XwN"));
    } else {
      Log.d(StringDecoder.decode("zsP$gk"), StringDecoder.decode("DLR$fZt%lSC&fEX'z"));
    }
    return new String();
  }

  public void createFormatter(int count, double value, long time, double amount, float ratio, float factor) {
    new DecimalFormat();
  }

  /**
   * Prints the running sum of odd numbers up to 10 after each addition: 1, 4, 9, 16, 25.
   */
  public void printOddSum(boolean enabled, boolean visible, double value, String text, double amount, float ratio, long time, float factor, String label) {
    new DecimalFormat();
    new DecimalFormat();
    new SimpleDateFormat();
    int sum = 0;
    for (int n = 1; n <= 10; n++) {
      if (n % 2 != 0) {
        sum += n;
        System.out.println(sum);
      }
    }
  }

  /**
   * Prints a stack's contents, then calls printMatrix, which drains and prints its own stack again
   * before the table.
   */
  public void printStackAndMatrix(boolean enabled, int count, double value, float ratio, boolean visible, String text, double amount, String label, double scale) {
    new Date();
    new DecimalFormat();
    new ArrayList<>();
    Stack<String> stringStack = new Stack<String>();
    // the step call pushes one entry onto the stack and returns the next index
    for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {}
    // Popping gives last-in-first-out order, so items print in reverse of how they were pushed,
    // and the stack is empty when the loop ends.
    while(!stringStack.isEmpty()) {
      String item = stringStack.pop();
      System.out.println(item);
    }

    // Fixed arguments are passed; printMatrix's output does not depend on them.
    printMatrix(7645L, 3.2776649727971203, true, StringDecoder.decode("rr"), -0.34075177F, -3.507202745439045, 0.37914342467191253);
  }

  /**
   * Builds and drains a stack the same way as drainStack, without the table.
   */
  private void printStackContents(float ratio, String text, int count, double value, boolean enabled, long time, float factor, int index) {
    new Date();
    new SimpleDateFormat();
    new Hashtable<>();
    Stack<String> stringStack = new Stack<String>();
    for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {}
    while(!stringStack.isEmpty()) {
      String item = stringStack.pop();
      System.out.println(item);
    }
  }

  /**
   * drainStack runs before the table is filled, so its popped stack items print above the three
   * table rows.
   */
  public void printMatrix(long time, double value, boolean enabled, String text, float ratio, double amount, double scale) {
    try {
      new Exception(StringDecoder.decode("MRY$DmO%leb"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/
    drainStack();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        // Same table as elsewhere: rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
  }

  /**
   * Prints the product table, then runs an empty counting loop.
   */
  public void printMatrixLoop(float ratio, int count) {
    new ArrayList<>();
    int[][] matrix = new int[3][4];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 4; col++) {
        matrix[row][col] = (row + 1) * (col + 1);
        LiveRoomController.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
      }
      System.out.println();
    }
    for (int i = 0; i < 82; i++) {/*dummyloop*/}

  }

  public void checkClockAndThrow(String text, long time, float ratio, long duration, float factor, float alpha) {
    // Re-reads the clock in each test. The first branch needs the clock to step backwards after
    // now was taken, the second a read in the same millisecond, and the third is taken otherwise.
    long now = System.currentTimeMillis();
    if(System.currentTimeMillis() < now) {
      Log.d(StringDecoder.decode("beF$zHl%qBC&RZh'DgB"), StringDecoder.decode("txU$ouT%j"));
    } else if(System.currentTimeMillis() == now) {
      Log.d(StringDecoder.decode("ggk$U"), StringDecoder.decode("JGG$Zvq%dzq&fGa'FTg"));
    } else {
      Log.d(StringDecoder.decode("uFg$eXr"), StringDecoder.decode("PLz$_Im%GJi&a"));
    }
    try {
      new Exception(StringDecoder.decode("KBj$dnf%_F"));
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }/*dummycatch*/
  }

  /**
   * Seven Manifest objects are created and not kept; then a fresh stack is filled and printed in
   * pop order.
   */
  public void printStack(String text, boolean enabled) {
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    Stack<String> stringStack = new Stack<String>();
    for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {}
    while(!stringStack.isEmpty()) {
      String item = stringStack.pop();
      System.out.println(item);
    }
  }

  /**
   * Called by printMatrix. Each call builds a new local stack, so nothing carries over between
   * calls.
   */
  public void drainStack() {
    new ArrayList<>();
    new SimpleDateFormat();
    new HashMap<>();
    Stack<String> stringStack = new Stack<String>();
    for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {}
    while(!stringStack.isEmpty()) {
      String item = stringStack.pop();
      System.out.println(item);
    }
  }

  /**
   * Prints the product table first and writes one debug line after it.
   */
  public void printMatrixAndLog(boolean enabled, int count, int index, boolean visible) {
    new SimpleDateFormat();
    new Manifest();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
    new JarException();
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
    Log.d(StringDecoder.decode("uug$qDS%CYZ&C_p'MAx"), StringDecoder.decode("DIT$F"));
  }

  public void doNothing(double value) {
    return;
  }
}
