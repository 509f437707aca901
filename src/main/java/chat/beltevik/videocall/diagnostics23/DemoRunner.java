/*
 * Standalone demo routines that print small computed sequences to standard output and write debug
 * lines through Log with StringDecoder-made tags. runAllDemos runs several pieces inline: a 3 by 4
 * product matrix, a stack printed in pop order, running sums of odd numbers and a clock
 * comparison; other methods repeat these pieces singly. No fields are declared, so methods share
 * only the static helpers they call. runFormatter, printOddNumbers, logWithTimer and fillStack
 * delegate to sibling methods.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoRunner {
  /**
   * Delegates to createFormatterAndLoop; the returned formatter is kept only in a local.
   */
  public void runFormatter(){
    SimpleDateFormat dateFormat = createFormatterAndLoop(-0.3310051F, StringDecoder.decode("UuI$Ry"), -3.3869603F, -31L, 6714, 1.2896618F, -0.8648214175989286, 7040L);
  }

  /**
   * StackFiller.prepare runs first, before any of the printing steps below.
   */
  public void runAllDemos(String label, double amount, float ratio, double factor, long timestamp) {
    StackFiller.prepare();
    int[][] matrix = new int[3][4];
    for(int row=0;row<3;row++){
      for(int column=0;column<4;column++){
        // Cell value is (row+1)*(column+1): row 1, column 2 gives 2*3 = 6.
        matrix[row][column] = (row+1)*(column+1);
        MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
      }
      System.out.println();
    }
    Stack<String> stack = new Stack<>();
    // The loop index is replaced by pushNext's return value, so the loop ends only once that value
    // reaches 10.
    for(int i=0;i<10;i=StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)){
    }
    while (!stack.isEmpty())
      System.out.println(stack.pop());
    int sum = 0;
    // Only odd n are added, so the printed running sums are 1, 4, 9, 16 and 25, each the square of
    // the count of odds added so far.
    for(int n=1;n<=10;n++){
      if(n%2!=0){
        sum+=n;
        System.out.println(sum);
      }
    }
    // Both later reads follow startTime, so "less" occurs only if the wall clock is set back
    // between reads; "equal" means the same millisecond.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      Log.d(StringDecoder.decode("gKH"), StringDecoder.decode("fbE$tBx%aEi&hXm'jdg"));
    } else if (System.currentTimeMillis() == startTime) {
      Log.d(StringDecoder.decode("Zzz$wiG%gaQ&kr"), StringDecoder.decode("Zo"));
    } else {
      Log.d(StringDecoder.decode("dod$BiN%JQT&RbG'_Rw"), StringDecoder.decode("fxA$nBk%FuP"));
    }
  }

  /**
   * Adds 1, 2 and 3 to reach 6, which is at least 5, so the loop breaks at n = 3 and prints 6.
   */
  public void sumUntilFive(boolean enabled, int count, float ratio, String label, boolean visible, long timestamp, float scale) {
    DecimalFormat decimalFormat = new DecimalFormat();
    JarException firstException = new JarException(); 
    JarException secondException = new JarException(); 
    Log.d(StringDecoder.decode("EnE$mfG%PnO&wE_'mC"), StringDecoder.decode("wsf$v"));
    int sum = 0;
    for(int n=1; n<=10; n++) {
        sum += n;
        if(sum >= 5) break;
    }
    System.out.println(sum);
  }

  /**
   * The body is empty, so it returns immediately and causes no pause, whatever delay is passed.
   */
  public void noOpDelay(long delay) {
  }

  /**
   * Prints the odd entries of {1, 2, 3, 4, 5}: 1, 3 and 5.
   */
  public void printOddNumbers(long timestamp, boolean enabled, long start, long end, String label, String title, int count, long duration) {
    ArrayList<String> list = new ArrayList<String>();
    String text = createEmptyString(1980);
    Log.d(StringDecoder.decode("MBo$jD"), StringDecoder.decode("suU$qj"));
    // Only a failure while decoding or constructing lands in the catch, which rethrows it
    // unchecked before the printing loop runs.
    try {
      String message = StringDecoder.decode("oGZ$Xts%KTH&nD");
      Exception exception = new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    int[] arr = { 1, 2, 3, 4, 5 };
    for(int num : arr) {
      if(num % 2 != 0) {
        System.out.println(num);
      }
    }
  }

  /**
   * Always returns a new empty String, whatever length is passed.
   */
  public String createEmptyString(int length) {
    return new String();
  }

  /**
   * The label passed on is decoded by ListFiller.decode, not StringDecoder; one more debug line
   * follows.
   */
  public void logWithTimer(long timestamp, double amount, double factor, boolean enabled, String label, double scale, boolean visible, boolean active, float ratio) {
    logTimeDiff(ListFiller.decode("tqw$bnz"), 2.7509956F, 0.41210544F, -4.419482294950702, true);
    Log.d(StringDecoder.decode("Ayu$hTN%Cf"), StringDecoder.decode("QRl$Ni"));
  }

  /**
   * noOpDelay returns at once, so the stack is filled and printed without pause; pop order is the
   * reverse of push order.
   */
  private void fillStack(int count) {
    noOpDelay(4381L);
    try {
      String message = StringDecoder.decode("MWY$v");
      Exception exception = new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    Stack<String> stack = new Stack<>();
    for(int i=0;i<10;i=StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)){
    }
    while (!stack.isEmpty())
      System.out.println(stack.pop());
  }

  /**
   * Runs 36 empty iterations, then returns a default-pattern formatter.
   */
  public SimpleDateFormat createFormatterAndLoop(float ratio, String label, float scale, long timestamp, int count, float offset, double amount, long duration) {
    for(int i=0;i<36;i++){
    }
    return new SimpleDateFormat();
  }

  /**
   * Its only step is StackFactory.init.
   */
  public void runDelegate(double amount, long timestamp, String label, double factor, boolean enabled) {
    StackFactory.init();
  }

  /**
   * Prints the same 3 by 4 product table as runAllDemos, ending with a 3, 6, 9, 12 row.
   */
  public void printIndexMatrix(long timestamp, double amount) {
    Manifest manifest = new  Manifest();
    HashMap map = new HashMap();
    map = new HashMap();
    int[][] matrix = new int[3][4];
    for(int row=0;row<3;row++){
        for(int column=0;column<4;column++){
            matrix[row][column] = (row+1)*(column+1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
        }
        System.out.println();
    }
  }

  /**
   * Logs the clock comparison, then decodes and builds an Exception; a failure there is rethrown
   * unchecked.
   */
  public void logTimeDiff(String label, float ratio, float scale, double amount, boolean enabled) {
    HashMap map = new HashMap();
    Hashtable table = new Hashtable();
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      Log.d(StringDecoder.decode("Dpv$fCW%k"), StringDecoder.decode("IJz$cKI%iYv"));
    } else if (System.currentTimeMillis() == startTime) {
      Log.d(StringDecoder.decode("mOA$wYU%XXk&CHD'kpd"), StringDecoder.decode("rI_$GGE%gyI&YZB'iL"));
    } else {
      Log.d(StringDecoder.decode("Fno$xg_%xGB&zG"), StringDecoder.decode("dMb$Ku"));
    }
    try {
      String message = StringDecoder.decode("FrX$hsX");
      Exception exception = new Exception(message);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints the product matrix first, then takes startTime, so the clock comparison does not
   * include the printing time.
   */
  public void printMatrixAndTime() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    int[][] matrix = new int[3][4];
    for(int row=0;row<3;row++){
        for(int column=0;column<4;column++){
            matrix[row][column] = (row+1)*(column+1);
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
        }
        System.out.println();
    }
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      Log.d(StringDecoder.decode("rLo$X_w%LlO&ukq'QJ"), StringDecoder.decode("QH"));
    } else if (System.currentTimeMillis() == startTime) {
      Log.d(StringDecoder.decode("Day$Uw"), StringDecoder.decode("tQG$GdM%V_s&Os_'vzT"));
    } else {
      Log.d(StringDecoder.decode("TrZ$gjH%ARF&I"), StringDecoder.decode("Mj_$AuD%Ghn&Je"));
    }
  }

  /**
   * Prints the running odd sums 1, 4, 9, 16, 25, as in runAllDemos.
   */
  public void sumOddNumbers(int count, long timestamp, int limit, float ratio) {
    int sum = 0;
    for(int n=1; n<=10; n++) {
        if(n % 2 != 0) {
            sum += n;
            System.out.println(sum);
        }
    }
  }

  /**
   * Builds a Hashtable, a list and a default formatter and returns nothing.
   */
  public void createCollections() {
    Hashtable table = new Hashtable();
    ArrayList<String> list = new ArrayList<String>();
    SimpleDateFormat dateFormat = new SimpleDateFormat();
  }
}
