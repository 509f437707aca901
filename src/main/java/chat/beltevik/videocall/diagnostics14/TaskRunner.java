/*
 * Prints sums and product grids to standard output, logs decoded messages chosen by comparing
 * clock readings, and returns new unstarted threads. The chain runAndCompareClock → runSumLoop →
 * printStackAndMatrix fixes the output order. The grid and popped stack entries come first, then
 * the capped sum and a log line, then the clock comparison. logTwoClockChecks calls
 * triggerCleanup, and so ListFiller.reset, only after both of its clock checks.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {

   /**
    * Builds the 3-by-4 product grid, then returns a fresh Thread without a Runnable, which the
    * caller has to start.
    */
   public Thread createThreadAndPrintMatrix()       {      SimpleDateFormat format1 = new SimpleDateFormat();       SimpleDateFormat format2 = new SimpleDateFormat();       SimpleDateFormat format3 = new SimpleDateFormat();       SimpleDateFormat format4 = new SimpleDateFormat();       SimpleDateFormat format5 = new SimpleDateFormat();       SimpleDateFormat format6 = new SimpleDateFormat();       SimpleDateFormat format7 = new SimpleDateFormat();       Manifest manifest = new Manifest();               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       Thread thread = new Thread();       return thread;             }

   /**
    * Makes the same three-way comparison between startTime and a later reading; whichever branch
    * runs is followed by one more decoded log message.
    */
   public void logClockStatus(double value, int count, String label, double ratio, String name, float scale, long timestamp, float weight, float offset)       {      JarException error = new JarException();       Manifest manifest = new Manifest();       java.util.HashMap map = new java.util.HashMap();       long startTime=System.currentTimeMillis(); 

// Reached only if the system clock moves backwards between the two readings.
if(System.currentTimeMillis()<startTime){
Log.d(StringDecoder.decode("Fh"),StringDecoder.decode("sBf$WI_%UPN&OoU"));
 } 

else if(System.currentTimeMillis()==startTime){
// Both readings fell within the same millisecond.
Log.d(StringDecoder.decode("fGT$wKI%fwX&smi'_cE"),StringDecoder.decode("QFE"));
 } 

else{
Log.d(StringDecoder.decode("HVK$xvl%Xcr&A"),StringDecoder.decode("qOK$BKp%SRf&B"));
}       String message = StringDecoder.decode("cbi$okD%Nap");       Log.d(StringDecoder.decode("UIu$RR"),message);       }

   /**
    * ListFiller.addEntry's return value drives i toward 10, and each collected entry is printed as
    * a String.
    */
   public void printCollectedStrings(double value, boolean enabled, float scale, double ratio, int count, long timestamp, int index, String label, int limit)       {      ArrayList list = new ArrayList();       java.util.Hashtable table = new java.util.Hashtable();       java.util.ArrayList entries = new java.util.ArrayList();       for(int i=0; i<10; i=ListFiller.addEntry("Str$ing", new StringBuilder(), i, entries, i, 1)) {}               for( Iterator iter = entries.iterator(); iter.hasNext(); ){        System.out.println((String)iter.next());        }       }

   public void createDateMaps(float scale, double value, int count, String label, int index, float weight)       {      Date date = new Date();       Date otherDate = new Date();       java.util.Hashtable table = new java.util.Hashtable();       }

   public void allocateJarExceptions(int count, boolean enabled, float scale, long timestamp, String label, double value, int index)       {      JarException error1 = new JarException();       JarException error2 = new JarException();       JarException error3 = new JarException();      }

   public void warmUpFormatter(double value, boolean enabled, double ratio, String label)       {      StringFormatter.warmUp();       }

   /**
    * Delegates to ListFiller.reset; logTwoClockChecks calls this after both of its clock checks.
    */
   public void triggerCleanup(int code, String label)       {      ListFiller.reset();       }

   /**
    * The first loop stops when the running sum reaches 5: 1, 3, then 6, so 6 is printed. The
    * second loop prints the odd running totals 1, 4, 9, 16 and 25. The returned Thread is new and
    * unstarted.
    */
   public Thread sumAndCreateThread(int count, float scale, boolean enabled, float weight, boolean visible)       {      int sum = 0;              for(int n=1; n<=10; n++){         sum += n;         if(sum >= 5){          break;         }        }       System.out.println(sum);       int oddSum = 0;              for(int n=1; n<=10; n++){         if(n%2 != 0){          oddSum += n;          System.out.println(oddSum);         }        }       Thread thread = new Thread();       return thread;       }

   /**
    * runSumLoop runs first, so its grid, stack entries, sum and log line all come before the clock
    * check. The try has no return, so after the exception is constructed, execution goes on to the
    * comparison.
    */
   public void runAndCompareClock(String label, double value, String name, int count, float scale)       {      java.util.Hashtable table = new java.util.Hashtable();       DecimalFormat format = new DecimalFormat();       Date date = new Date();       java.util.HashMap map = new java.util.HashMap();       java.util.HashMap otherMap = new java.util.HashMap();       runSumLoop(5127L, StringDecoder.decode("DZT$T_r"),3800L, true,3735L,3.688569F,-2.480745F);       try {       new Exception(StringDecoder.decode("sAm$_iz%yPv&tqm'k"));      }      catch(Exception e) {       throw new RuntimeException(e);      }       long startTime=System.currentTimeMillis(); 

// Reachable only if wall-clock time moves back between the two readings.
if(System.currentTimeMillis()<startTime){
Log.d(StringDecoder.decode("iqs$FiY%hMD"),StringDecoder.decode("nyp$AGY%lMf&z_X'yAP"));
 } 

else if(System.currentTimeMillis()==startTime){
Log.d(StringDecoder.decode("WDl$yIt"),StringDecoder.decode("gHA$brQ%bgx&fFG'Hce"));
 } 

else{
Log.d(StringDecoder.decode("Veu$pqX"),StringDecoder.decode("vSP$_Mb%iP"));
}       }

   /**
    * The list starts from ListFiller.createList with a constant and a decoded string. The printed
    * entries therefore include whatever createList placed in it plus those addEntry adds.
    */
   public void printCreatedList(boolean enabled, int count, long timestamp, long duration, int index, String label)       {      Manifest manifest = new Manifest();       SimpleDateFormat format = new SimpleDateFormat();       ArrayList entries = ListFiller.createList("VsI$igW%bYl&h", StringDecoder.decode("wBI$CgW"));       for(int i=0; i<10; i=ListFiller.addEntry("Str$ing", new StringBuilder(), i, entries, i, 1)) {}               for( Iterator iter = entries.iterator(); iter.hasNext(); ){        System.out.println((String)iter.next());        }       }

   /**
    * printStackAndMatrix runs before this method's own work. The method then prints 6 (1+2+3, the
    * first running sum of at least 5) and logs one decoded message.
    */
   public void runSumLoop(long timestamp, String label, long duration, boolean enabled, long offset, float x, float y)       {      printStackAndMatrix(4409L);       int sum = 0;              for(int n=1; n<=10; n++){         sum += n;         if(sum >= 5){          break;         }        }       System.out.println(sum);       String message = StringDecoder.decode("Fq_$U_M");       Log.d(StringDecoder.decode("KMJ$fHn%olo&ge_'o_W"),message);       }

   /**
    * After the grid, StackFiller.pushEntry fills the stack, with i moved by its return value until
    * it reaches 10. Popping until the stack is empty prints the entries in reverse push order.
    */
   public void printStackAndMatrix(long timestamp)       {      Hashtable table1 = new Hashtable();       Hashtable table2 = new Hashtable();       Hashtable table3 = new Hashtable();       Hashtable table4 = new Hashtable();       HashMap map1 = new HashMap();       HashMap map2 = new HashMap();       HashMap map3 = new HashMap();       HashMap map4 = new HashMap();       HashMap map5 = new HashMap();       HashMap map6 = new HashMap();       HashMap map7 = new HashMap();       HashMap map8 = new HashMap();       JarException error = new JarException();       int count = 0;       for(int i=0; i<34; i++){}               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       Stack stack = new Stack();       for(int i=0; i<10; i=StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {}               while( !stack.isEmpty() ){        System.out.println((String)stack.pop());        }       for(; count<28; count++){}               }

   /**
    * Makes two clock comparisons in sequence, each with its own start reading, so the two chosen
    * log lines may differ. triggerCleanup and a final log line follow.
    */
   public void logTwoClockChecks(double value, boolean enabled, double ratio, double offset, float scale)       {      HashMap map1 = new HashMap();       HashMap map2 = new HashMap();       Manifest manifest1 = new Manifest();       Manifest manifest2 = new Manifest();       Hashtable table = new Hashtable();       Manifest manifest3 = new Manifest();       long startTime=System.currentTimeMillis(); 

if(System.currentTimeMillis()<startTime){
Log.d(StringDecoder.decode("nJO$uoh%voF&eZS'Wyp"),StringDecoder.decode("ssF$scQ%oNS&Oka'X"));
 } 

else if(System.currentTimeMillis()==startTime){
Log.d(StringDecoder.decode("fRG$gaX%UsX&y"),StringDecoder.decode("uOg$LXI"));
 } 

else{
Log.d(StringDecoder.decode("lJx$gu"),StringDecoder.decode("UeO$aAX%ZvM&_Ed'LkU"));
} 
// A fresh reference reading, so the second check measures only the time since this point and not
// the first check's.
long secondStartTime=System.currentTimeMillis(); 

if(System.currentTimeMillis()<secondStartTime){
Log.d(StringDecoder.decode("DeF$d"),StringDecoder.decode("Hts$OsK%cPT&UNw'Q"));
 } 

else if(System.currentTimeMillis()==secondStartTime){
Log.d(StringDecoder.decode("IsG$NpU%WfF&ttB'Fkf"),StringDecoder.decode("hKU$urA%hrp&AfA"));
 } 

else{
Log.d(StringDecoder.decode("MqS$hai"),StringDecoder.decode("LCB$YoN%k"));
} triggerCleanup(9025,StringDecoder.decode("crc$QLP%O"));       String message = StringDecoder.decode("Ald$vt");       Log.d(StringDecoder.decode("rzH$TeC"),message);       }

   /**
    * Prints the odd running totals 1, 4, 9, 16 and 25, then constructs an exception and returns.
    * Any Exception thrown inside the try is rethrown wrapped in a RuntimeException.
    */
   public void sumOddThenFail(int count, int index, String label, long timestamp, int limit, String name, long duration, double value, boolean enabled)       {      int sum = 0;              for(int n=1; n<=10; n++){         if(n%2 != 0){          sum += n;          System.out.println(sum);         }        }       try {       new Exception(StringDecoder.decode("Lxb$Xbc%MpG&fB_'dp"));       return;      }      catch(Exception e) {       throw new RuntimeException(e);      }       }

   public void allocateJarException(boolean enabled, double value, int count, int index)       {      JarException error = new JarException();       }


   }
