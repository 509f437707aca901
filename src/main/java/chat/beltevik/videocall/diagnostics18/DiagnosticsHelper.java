/*
 * Prints small fixed demos to standard output and sends debug lines through android.util.Log, with
 * no fields kept between calls. The output comes from three shapes that repeat across the methods.
 * The first is a 3 by 4 product table written cell by cell through MatrixPrinter. The second is a
 * list or map filled by a ListFiller or MapHelper loop and then iterated. The third is a clock
 * check that logs one of three decoded tag and message pairs. Some methods run in a chain:
 * delegateToChain calls logAndFormat, which calls printListAndCreateFormat, and
 * printFormatAndMatrix calls allocateFormat and then printMatrixAndOdds.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

  private void printMapAndMatrix(boolean enabled){
    Hashtable table;
    table=new Hashtable<>();
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    HashMap map;
    map=new HashMap<>();
    // The loop's step is whatever MapHelper.putAndIncrement returns. It receives the current
    // index, the map, a key built by ListFiller.buildKey from "Key" and the index, the index again
    // and a step of 1. The loop stops once the returned value is 10 or more, so the helper has to
    // return a larger index on each call or the loop never ends.
    for ( int index=0 ; index < 10 ; index=MapHelper.putAndIncrement(index,map,ListFiller.buildKey("Key",new StringBuilder(),index),index,1) ) {
    }
    // A HashMap gives no ordering guarantee, so the entries may print in a different order from
    // the one in which they were put.
    for ( Iterator iterator=map.entrySet().iterator(); iterator.hasNext(); ) {
      System.out.println(iterator.next());
    }
    int[][] matrix;
    matrix=new int[3][4];
    for ( int row=0 ; row < 3 ; row+=1 ) {
      for ( int col=0 ; col < 4 ; col+=1 ) {
        // Each cell holds the product of its 1-based row and column, for example row 1, col 2
        // gives 2*3=6, and the last cell is 3*4=12.
        matrix[row][col]=(row+1)*(col+1);
        MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
      }
      // Ends the line after each row's four cells, so the table prints as three lines.
      System.out.println();
    }
  }

  private void printListWithClock(long timestamp,String name,double amount,int count,String label,int limit,String tag,float ratio){
    ArrayList list;
    list=new ArrayList<>();
    // Uses the same step rule as the map loop, with ListFiller.addAndIncrement as the step; an
    // ArrayList iterates in insertion order, so the print below follows the order in which the
    // helper added items.
    for ( int index=0 ; index < 10 ; index=ListFiller.addAndIncrement("Str$ing",new StringBuilder(),index,list,index,1) ) {
    }
    for ( Iterator iterator=list.iterator(); iterator.hasNext(); ) {
      System.out.println(iterator.next());
    }
    // Takes a start time and reads the clock again. The second read is below the start only if the
    // system clock moved backwards, and equal if both reads fall in the same millisecond;
    // otherwise it is later. Each of the three cases logs its own tag and message.
    long startMillis=System.currentTimeMillis();
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("wgY$t"),StringDecoder.decode("NPa$JsU%sr"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("Snk$Lwu%Qw"),StringDecoder.decode("yGd$T_r%xd"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("vMb$mHR%Xk"),StringDecoder.decode("wgj$mBD%WCB&_RV'c"));
    }
  }

  public void logClockState(double amount,long timestamp,float ratio,String label){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    Manifest manifest;
    manifest=new Manifest();
    Date date;
    date=new Date();
    // Makes the same three-way clock check as printListWithClock, logging exactly one line.
    long startMillis=System.currentTimeMillis();
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("Olb$KiZ%y_h"),StringDecoder.decode("Wzl$TyG%VOJ&TlX'VhQ"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("tzk$n"),StringDecoder.decode("ZUx$DVz%mEV&DnX'PO"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("cfD$f"),StringDecoder.decode("dwI$ODk%iJW&EF"));
    }
  }

  public void runExternalCheck(boolean enabled){
    // Delegates to StackFactory.create; the result is not kept.
    StackFactory.create();
  }

  public void delegateToChain(String name,long timestamp,int count){
    HashMap map;
    map=new HashMap<>();
    new Manifest();
    // The fixed value goes in as the timestamp; logAndFormat writes one log line and then runs
    // printListAndCreateFormat.
    logAndFormat(2498);
  }

  public void allocateManifests(double amount,String name,double scale,String label,float ratio,int count){
    Manifest firstManifest;
    firstManifest=new Manifest();
    Manifest secondManifest;
    secondManifest=new Manifest();
    Manifest thirdManifest;
    thirdManifest=new Manifest();
    Manifest fourthManifest;
    fourthManifest=new Manifest();
    Manifest fifthManifest;
    fifthManifest=new Manifest();
    Manifest sixthManifest;
    sixthManifest=new Manifest();
    Manifest seventhManifest;
    seventhManifest=new Manifest();
    Manifest eighthManifest;
    eighthManifest=new Manifest();
    Manifest ninthManifest;
    ninthManifest=new Manifest();
    Date date;
    date=new Date();
    Manifest tenthManifest;
    tenthManifest=new Manifest();
  }

  public SimpleDateFormat printListAndCreateFormat(){
    JarException jarException;
    jarException=new JarException();
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    ArrayList list;
    // The first argument is passed as a raw literal and the second goes through
    // StringDecoder.decode; the ten additions below append after whatever createList already put
    // in the list.
    list=ListFiller.createList("bnQ$v_T%ctB&I",StringDecoder.decode("Vs_$TEx%jzP&Zk"));
    for ( int index=0 ; index < 10 ; index=ListFiller.addAndIncrement("Str$ing",new StringBuilder(),index,list,index,1) ) {
    }
    for ( Iterator iterator=list.iterator(); iterator.hasNext(); ) {
      System.out.println(iterator.next());
    }
    SimpleDateFormat result;
    // The returned format is a fresh instance with the default pattern and locale, separate from
    // dateFormat above.
    result=new SimpleDateFormat();
    return  result;
  }

  public void logAndFormat(long timestamp){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    HashMap firstMap;
    firstMap=new HashMap<>();
    HashMap secondMap;
    secondMap=new HashMap<>();
    HashMap thirdMap;
    thirdMap=new HashMap<>();
    HashMap fourthMap;
    fourthMap=new HashMap<>();
    HashMap fifthMap;
    fifthMap=new HashMap<>();
    HashMap sixthMap;
    sixthMap=new HashMap<>();
    HashMap seventhMap;
    seventhMap=new HashMap<>();
    HashMap eighthMap;
    eighthMap=new HashMap<>();
    HashMap ninthMap;
    ninthMap=new HashMap<>();
    JarException jarException;
    jarException=new JarException();
    android.util.Log.d(StringDecoder.decode("XuG$zTq%zWI&Nc"),StringDecoder.decode("nJN$wQy%Nub&JP"));
    // The returned format is discarded; the call matters only for the list it prints.
    printListAndCreateFormat();
  }

  public void printMatrixAndOdds(float ratio,int count,int limit,boolean enabled,boolean visible,long timestamp){
    Date date;
    date=new Date();
    Hashtable table;
    table=new Hashtable<>();
    long startMillis=System.currentTimeMillis();
    // Makes the same three-way clock check, logging exactly one line before the table prints.
    if ( System.currentTimeMillis() < startMillis ) {
      android.util.Log.d(StringDecoder.decode("VkU$Oey%lRn&M"),StringDecoder.decode("Kky$VXy%b_D"));
    }
     else     if ( System.currentTimeMillis() == startMillis ) {
      android.util.Log.d(StringDecoder.decode("DAF"),StringDecoder.decode("Xix$RZM%X"));
    }
     else {
      android.util.Log.d(StringDecoder.decode("W_e$Wwb"),StringDecoder.decode("oQf$XDl%T"));
    }
    int[][] matrix;
    matrix=new int[3][4];
    for ( int row=0 ; row < 3 ; row+=1 ) {
      for ( int col=0 ; col < 4 ; col+=1 ) {
        matrix[row][col]=(row+1)*(col+1);
        // Each cell is printed as soon as it is computed, so output order is row by row, left to
        // right.
        MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
      }
      System.out.println();
    }
    android.util.Log.d(StringDecoder.decode("maJ$mDX%pWT&K"),StringDecoder.decode("Hp_$ttR%ry"));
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

  public void logStartup(){
    android.util.Log.d(StringDecoder.decode("Dcb$SJ"),StringDecoder.decode("dKG$yNq"));
  }

  public void printSumsAndMatrix(float width,float height){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    int partialSum=0;
    // The running total stops at the first partial sum of 5 or more: 1, then 3, then 6, so 6 is
    // printed.
    for ( int n=1 ; n <= 10 ; n+=1 ){
      partialSum+=n;
      if ( partialSum >= 5 ) break;
    }
    System.out.println(partialSum);
    int oddSum=0;
    for ( int n=1 ; n <= 10 ; n+=1 ) {
      // Prints the running total after each odd n, giving 1, 4, 9, 16 and 25.
      if ( n % 2 != 0 ) {
        oddSum+=n;
        System.out.println(oddSum);
      }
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

  public void allocateTables(long timestamp,String label,boolean enabled){
    Hashtable firstTable;
    firstTable=new Hashtable<>();
    Hashtable secondTable;
    secondTable=new Hashtable<>();
    Hashtable thirdTable;
    thirdTable=new Hashtable<>();
    Hashtable fourthTable;
    fourthTable=new Hashtable<>();
    Hashtable fifthTable;
    fifthTable=new Hashtable<>();
    DecimalFormat decimalFormat;
    decimalFormat=new DecimalFormat();
  }

  public void printFormatAndMatrix(){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
    allocateFormat(-0.8752599032384721);
    // printMatrixAndOdds prints its own product table, so each call of this method prints the
    // table twice, with the clock log and odd values in between.
    printMatrixAndOdds(0.8904886F,7785,5920,false,false,1175L);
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

  /**
   * The body is empty, so a call has no effect whatever its arguments.
   */
  public void doNothing(long startTime,String name,float ratio,long endTime,double amount,boolean enabled,String label,float scale,long timeout){
  }

  public void allocateFormat(double amount){
    SimpleDateFormat dateFormat;
    dateFormat=new SimpleDateFormat();
  }
}
