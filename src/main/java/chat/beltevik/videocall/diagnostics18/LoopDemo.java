/*
 * Runs loop and collection demos that print to standard output and log debug lines through
 * android.util.Log, keeping no fields between calls. The demos are running sums of odd numbers, a
 * 3 by 4 product table printed through MatrixPrinter, lists and stacks filled by ListFiller or
 * StackFiller loops and then drained, and three-way clock checks that each log one decoded line.
 * Some public methods depend on an earlier step: logClockAndPrintStack calls the private
 * logClockOrder first, bootstrapAndPrintMatrix runs Bootstrap.run before it prints, and
 * printOddSums calls MapHelper.warmUp before summing. newBuilder, logClockOrder and createThread
 * each return a new object rather than a shared one.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import setup.Bootstrap;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {

  /**
   * Returns a new empty StringBuilder with default capacity; the format and date built first do
   * not feed into it.
   */
  private StringBuilder newBuilder(boolean flag,int count,long timestamp){
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
    Date date;
    date=new Date();
    StringBuilder builder;
    builder=new StringBuilder(  );
    return  builder;
  }

  /**
   * Runs two clock checks one after the other, each with its own start time, so each call writes
   * two log lines, one per check, and then returns a new empty Properties.
   */
  private Properties logClockOrder(float ratio,boolean enabled,String label,double amount,float scale,long timestamp,boolean visible,float offset){
    Properties properties;
    long startMillis=System.currentTimeMillis();
    // Reads the clock a second time. The first branch runs only if the clock moved backwards, and
    // the second only if both reads share a millisecond.
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("evj$K"),StringDecoder.decode("zbW"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("PiX$CAW%oS"),StringDecoder.decode("AkV$GsU%Sap"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("OGH$JdT%wPp&H"),StringDecoder.decode("umW$VsB%RSl&FLp'f"));
    }
    // Takes a fresh start time so the second check does not depend on the first.
    long nextStartMillis=System.currentTimeMillis();
    if ( System.currentTimeMillis() < nextStartMillis ) {
      android.util.Log.d(StringDecoder.decode("VJB$CoU%Qhk&G"),StringDecoder.decode("sFj$NhK%zHu"));
    }
     else     if ( System.currentTimeMillis() == nextStartMillis ) {
      android.util.Log.d(StringDecoder.decode("w_J$CFW%fOn&ZKd'Y"),StringDecoder.decode("jkU$e"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("IWM$luh%p_m&U"),StringDecoder.decode("acc$znP%eUE&ZP"));
    }
    properties=new Properties(  );
    return  properties;
  }

  private void printMatrixAndOddSums(float width,float height,long startTime,long endTime,boolean enabled,boolean visible){
    Hashtable table;
    table=new Hashtable<>();
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
    ArrayList firstList;
    firstList=new ArrayList<>();
    ArrayList secondList;
    secondList=new ArrayList<>();
    ArrayList thirdList;
    thirdList=new ArrayList<>();
    ArrayList fourthList;
    fourthList=new ArrayList<>();
    ArrayList fifthList;
    fifthList=new ArrayList<>();
    ArrayList sixthList;
    sixthList=new ArrayList<>();
    ArrayList seventhList;
    seventhList=new ArrayList<>();
    long startMillis=System.currentTimeMillis();
    // Makes the same three-way clock check, logging one line before the table and sums print.
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("Lgr$OAh%pR"),StringDecoder.decode("mmO$DhS%ZDb&CkL'p"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("Kps$YDF%EWs&Df"),StringDecoder.decode("Ben$OGU%lAf&Oa"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("BO_$Kxg%qYM&xwb'rD"),StringDecoder.decode("nGo$WXs%Gpn&Bg"));
    }
    int[][] matrix;
    matrix=new int[3][4];
    for ( int row=0 ; row < 3 ; row+=1 ) {
      for ( int col=0 ; col < 4 ; col+=1 ) {
        // Each cell holds the product of its 1-based row and column, for example row 2, col 3
        // gives 3*4=12.
        matrix[row][col]=(row+1)*(col+1);
        MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
      }
      System.out.println();
    }
    int sum=0;
    for ( int n=1 ; n <= 10 ; n+=1 ) {
      if ( n % 2 != 0 ) {
        // Prints the running total after each odd n, giving 1, 4, 9, 16 and 25.
        sum+=n;
        System.out.println(sum);
      }
    }
  }

  public void printOddSums(float ratio,long timestamp,boolean enabled,double amount){
    // MapHelper.warmUp finishes before anything is printed.
    MapHelper.warmUp();
    int sum=0;
    for ( int n=1 ; n <= 10 ; n+=1 ) {
      if ( n % 2 != 0 ) {
        sum+=n;
        System.out.println(sum);
      }
    }
  }

  public void printGeneratedList(boolean enabled,float width,float height,int count,boolean visible){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    Date date;
    date=new Date();
    Hashtable table;
    table=new Hashtable<>();
    for ( int pass=0 ; pass < 50 ; pass+=1 ) {
    }
    for ( int pass=0 ; pass < 27 ; pass+=1 ) {
    }
    ArrayList list;
    list=new ArrayList<>();
    // The step is whatever ListFiller.addAndIncrement returns, and the loop stops once that value
    // reaches 10. The helper must return a larger index each call, or the loop never ends.
    for ( int index=0 ; index < 10 ; index=ListFiller.addAndIncrement("Str$ing",new StringBuilder(),index,list,index,1) ) {
    }
    for ( Iterator iterator=list.iterator(); iterator.hasNext(); ) {
      System.out.println(iterator.next());
    }
  }

  public void allocateHelpers(){
    HashMap map;
    map=new HashMap<>();
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
    Manifest manifest;
    manifest=new Manifest();
  }

  public Thread createThread(String name,int count,long delay,int limit,long timeout,String label){
    JarException jarException;
    jarException=new JarException();
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    Hashtable table;
    table=new Hashtable<>();
    long startMillis=System.currentTimeMillis();
    // Makes the same three-way clock check as logClockOrder, but only once.
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("PXO$YiZ%_tw&ifd"),StringDecoder.decode("Okb$DXf"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("WjH$JYS%kuS&PBF'G"),StringDecoder.decode("nx_$O"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("fLy$ncf%pA"),StringDecoder.decode("EWJ$ifF%cZD&teU'SP"));
    }
    Thread thread;
    // The thread is built with no target and is not started. A caller must call start(), and the
    // thread's run then does nothing.
    thread=new Thread(  );
    return  thread;
  }

  public void allocateFormats(String pattern,int count,float ratio,String label,int limit){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    ArrayList list;
    list=new ArrayList<>();
    Manifest manifest;
    manifest=new Manifest();
    SimpleDateFormat otherDateFormat;
    otherDateFormat=new SimpleDateFormat();
  }

  public void allocateNumberFormats(int count,float width,float height,long timestamp,double amount){
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
    DecimalFormat otherDecimalFormat;
    otherDecimalFormat=new DecimalFormat();
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
  }

  public void logClockAndPrintStack(long startTime,float ratio,int count,long endTime,double amount,boolean enabled,long timeout,double scale){
    Manifest manifest;
    manifest=new Manifest();
    Hashtable table;
    table=new Hashtable<>();
    // Runs logClockOrder with fixed arguments for its two log lines and drops the Properties it
    // returns.
    logClockOrder(-2.2904055F,false,StringDecoder.decode("BKs"),3.5087386413691437,-0.7631692F,6020L,false,-2.3753865F);
    Stack stack;
    stack=new Stack<>();
    // The step is whatever StackFiller.pushAndIncrement returns, and the loop stops once that
    // value is 10 or more.
    for ( int index=0 ; index < 10 ; index=StackFiller.pushAndIncrement("Str$ing",new StringBuilder(),index,stack,index,1) ) {
    }
    // Popping drains the stack newest first, so items print in reverse of push order, and the
    // stack is empty afterwards.
    while ( !stack.isEmpty() ) {
      System.out.println(stack.pop());
    }
  }

  public void printOddValues(String name,long timestamp,String label,double amount,long timeout,int count){
    Manifest manifest;
    manifest=new Manifest();
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    android.util.Log.d(StringDecoder.decode("vof$_Qf%n"),StringDecoder.decode("LIH$BHC%pzh"));
    // The outer loop runs exactly once: pass starts at 1, the body runs, pass becomes 0 and the
    // test fails.
    for ( int pass=1 ; pass > 0 ; pass-=1 ) {
      int[] values;
      values=new int[]{1,2,3,4,5};
      for ( int index=0 ; index < values.length ; index+=1 ) {
        int value;
        value=values[index];
        // Keeps only odd entries, so this prints 1, 3 and 5.
        if ( value % 2 != 0 ) {
          System.out.println(value);
        }
      }
    }
  }

  public void printOddSumsWithTables(double amount,double scale,boolean enabled,String label,float ratio,int count,boolean visible,float offset){
    Hashtable table;
    table=new Hashtable<>();
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
    HashMap map;
    map=new HashMap<>();
    int sum=0;
    for ( int n=1 ; n <= 10 ; n+=1 ) {
      if ( n % 2 != 0 ) {
        sum+=n;
        System.out.println(sum);
      }
    }
  }

  public void printStackAndMatrix(boolean enabled,double amount,String name,long startTime,long endTime,long timeout,double scale,String label){
    Stack stack;
    stack=new Stack<>();
    // Uses the same StackFiller step rule as logClockAndPrintStack, and the stack is drained in
    // reverse order before the table prints.
    for ( int index=0 ; index < 10 ; index=StackFiller.pushAndIncrement("Str$ing",new StringBuilder(),index,stack,index,1) ) {
    }
    while ( !stack.isEmpty() ) {
      System.out.println(stack.pop());
    }
    int[][] matrix;
    matrix=new int[3][4];
    for ( int row=0 ; row < 3 ; row+=1 ) {
      for ( int col=0 ; col < 4 ; col+=1 ) {
        matrix[row][col]=(row+1)*(col+1);
        MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
      }
      System.out.println();
    }
  }

  public void bootstrapAndPrintMatrix(long timestamp){
    // Bootstrap.run completes before any output is written.
    Bootstrap.run();
    int[][] matrix;
    matrix=new int[3][4];
    int sum=0;
    for ( int row=0 ; row < 3 ; row+=1 ) {
      for ( int col=0 ; col < 4 ; col+=1 ) {
        matrix[row][col]=(row+1)*(col+1);
        MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
      }
      System.out.println();
    }
    int start;
    // The Exception is only constructed, never thrown, and its message comes from
    // StringDecoder.decode. Because the catch always rethrows, start counts as definitely assigned
    // after the try, which the compiler requires before the loop reads it. Any exception raised
    // inside the try surfaces wrapped in a RuntimeException.
    try {
      new Exception(StringDecoder.decode("CJu$gk"));
      start=1;
    }
     catch ( Exception e ) {
      throw new RuntimeException(e);
    }
    // start is 1, so this prints the odd running sums 1, 4, 9, 16 and 25, accumulated into sum.
    for ( int n=start ; n <= 10 ; n+=1 ) {
      if ( n % 2 != 0 ) {
        sum+=n;
        System.out.println(sum);
      }
    }
  }

  public void printPartialSum(String name,boolean enabled,double amount,boolean visible,long timestamp,double scale,double offset,String label,double ratio){
    android.util.Log.d(StringDecoder.decode("gnp$LiB%yxt&Zr"),StringDecoder.decode("MLc$gtp%VXw"));
    int sum=0;
    // The running total stops at the first value of 5 or more: 1, 3, then 6, so 6 is printed.
    for ( int n=1 ; n <= 10 ; n+=1 ){
      sum+=n;
      if ( sum >= 5 ) break;
    }
    System.out.println(sum);
    // Four passes with an empty body; nothing changes after the sum is printed.
    for ( int pass=0 ; pass < 4 ; pass+=1 ) {
    }
  }
}
