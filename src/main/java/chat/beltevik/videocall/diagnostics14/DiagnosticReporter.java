/*
 * Writes fixed text to standard output and logs messages to the Android debug log, with every tag
 * and message built by StringDecoder.decode from a constant. No fields are kept, and no parameter
 * steers the shown logic. The only link between methods is a call chain: printOddNumbers calls
 * runMatrixDemo, which calls printMatrixLogged. So one printOddNumbers call logs once and hands a
 * 3-by-4 grid to MatrixPrinter before printing its odd numbers.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {

   private void logDateSnapshot(double value, long timestamp, boolean enabled)       {      SimpleDateFormat format = new SimpleDateFormat();       Date date = new Date();       Date otherDate = new Date();       java.util.ArrayList list = new java.util.ArrayList();               }

   /**
    * Logs a single decoded message under a decoded tag, then returns.
    */
   private void logStartupInfo(double value, long timestamp, float x, float y, String label, float scale, long duration)       {      String message = StringDecoder.decode("KYI$L");       Log.d(StringDecoder.decode("OrP"),message);       for(int i=0; i<65; i++){}               }

   /**
    * Cell (i, j) holds (i+1)*(j+1), so the values passed to MatrixPrinter.printValue are 1 2 3 4,
    * then 2 4 6 8, then 3 6 9 12, and System.out.println closes each row. The method then returns
    * a new Properties with no entries, whatever name is given.
    */
   public Properties createMatrixProperties(String name)       {      java.util.ArrayList list = new java.util.ArrayList();       Hashtable table = new Hashtable();       Manifest manifest = new Manifest();       Manifest otherManifest = new Manifest();       for(int i=0; i<46; i++){}       int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       Properties properties = new Properties();       return properties;          }

   /**
    * Adds the odd numbers from 1 to 10 and prints the running total after each addition (1, 4, 9,
    * 16, 25), then logs one decoded message.
    */
   public void printOddSum(boolean enabled, int count, float scale, int index, long timestamp, int limit, double value, boolean visible)       {      Date date = new Date();               int sum = 0;              for(int n=1; n<=10; n++){         if(n%2 != 0){          sum += n;          System.out.println(sum);         }        }       String message = StringDecoder.decode("boh$buV%pXO&n");       Log.d(StringDecoder.decode("jSw$JMY%x"),message);       }

   /**
    * Constructing the Exception does not throw it, so control reaches the return. The catch only
    * matters if something inside the try throws, and it wraps that Exception as the cause of a
    * RuntimeException.
    */
   public void failWithException(float scale, int count, boolean enabled, String label, boolean visible, float weight, long timestamp)       { try {       new Exception(StringDecoder.decode("ORT"));       return;      }      catch(Exception e) {       throw new RuntimeException(e);      }       }

   public void createFormatters(long timestamp, double value, String label, float x, float y)       {      Date date1 = new Date();       Date date2 = new Date();       Date date3 = new Date();       Date date4 = new Date();       Date date5 = new Date();       Date date6 = new Date();       Date date7 = new Date();       DecimalFormat format1 = new DecimalFormat();       DecimalFormat format2 = new DecimalFormat();       DecimalFormat format3 = new DecimalFormat();       DecimalFormat format4 = new DecimalFormat();       DecimalFormat format5 = new DecimalFormat();       DecimalFormat format6 = new DecimalFormat();       SimpleDateFormat dateFormat1 = new SimpleDateFormat();       SimpleDateFormat dateFormat2 = new SimpleDateFormat();                    }

   /**
    * A start time is read and then compared with a second System.currentTimeMillis reading, and
    * exactly one of three log lines is chosen.
    */
   public void logTimeComparison(int count, float scale, double value, long timestamp)       { long startTime=System.currentTimeMillis(); 

// currentTimeMillis follows the wall clock, so this branch is reached only if system time is set
// back between the two readings.
if(System.currentTimeMillis()<startTime){
Log.d(StringDecoder.decode("wKr$VAh%_dH&ThJ"),StringDecoder.decode("jWQ$MuQ%wUF&I"));
 } 

else if(System.currentTimeMillis()==startTime){
// Taken when both readings fall within the same millisecond.
Log.d(StringDecoder.decode("etq$MZU%QUQ&q"),StringDecoder.decode("dBn$wfh%MRY&Ur"));
 } 

else{
// Taken once at least one millisecond has passed since startTime.
Log.d(StringDecoder.decode("OCM$r"),StringDecoder.decode("fES$SM_%WBT&UT"));
}      }

   /**
    * runMatrixDemo runs first, so its log line and grid come before the odd values. The i%2 test
    * then prints 1, 3 and 5 from the fixed array.
    */
   public void printOddNumbers()       { String label = StringDecoder.decode("xoc");       Hashtable table = new Hashtable();       Date date = new Date();       runMatrixDemo(false, label,-5.3457037489869625);       int[] numbers = {1,2,3,4,5};       for(int i : numbers){         if(i%2 != 0){          System.out.println(i);         }        }       }

   /**
    * Makes the same three-way clock comparison as logTimeComparison, then logs one more decoded
    * message whichever branch ran.
    */
   public void logClockCheck(int count, long timestamp)       { Date date = new Date();       DecimalFormat format = new DecimalFormat();       HashMap map = new HashMap();       long startTime=System.currentTimeMillis(); 

if(System.currentTimeMillis()<startTime){
Log.d(StringDecoder.decode("BGV$UxG%zNC&mNX'b"),StringDecoder.decode("Sfa$_Un%OjP&CWJ'dk"));
 } 

else if(System.currentTimeMillis()==startTime){
Log.d(StringDecoder.decode("BV"),StringDecoder.decode("lSP$_gN%K"));
 } 

else{
Log.d(StringDecoder.decode("htl$ULD%MCb&Ynv"),StringDecoder.decode("QOq$TYH%jbG"));
}       String message = StringDecoder.decode("Tks$dVp%wrD&EXJ");       Log.d(StringDecoder.decode("OFO$lL_%dT"),message);       }

   /**
    * Produces the same 3-by-4 product grid as createMatrixProperties, row by row.
    */
   public void printMatrixWithMap(long start, long end)       {      HashMap map = new HashMap();       int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       }

   public void sumOddNumbers(boolean enabled, String label, long timestamp, String name, int count, long duration)       {      java.util.Hashtable table = new java.util.Hashtable();       SimpleDateFormat format = new SimpleDateFormat();       HashMap map = new HashMap();       Date date = new Date();               int sum = 0;              for(int n=1; n<=10; n++){         if(n%2 != 0){          sum += n;          System.out.println(sum);         }        }       }

   public void printMatrixAndAllocate(double value)       {      java.util.HashMap map = new HashMap();               JarException error1 = new JarException();        JarException error2 = new JarException();        JarException error3 = new JarException();        JarException error4 = new JarException();        JarException error5 = new JarException();        JarException error6 = new JarException();        JarException error7 = new JarException();        JarException error8 = new JarException();        JarException error9 = new JarException();               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       }

   /**
    * The log call comes before the grid, so the log line is issued ahead of any cell value.
    */
   public void printMatrixLogged(long timestamp, double value, float scale, double ratio, int count, float weight, float offset)       {      DecimalFormat format = new DecimalFormat();       java.util.HashMap map = new java.util.HashMap();       String message = StringDecoder.decode("J_k$cs");       Log.d(StringDecoder.decode("Cxh$zJE%Axh&Lfu'u"),message);               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       }

   /**
    * The tag here is StringFormatter.format applied to a constant pattern, a decoded string and a
    * second constant; the message is decoded separately.
    */
   public void logHashtableSetup(boolean enabled, float scale, long timestamp, int count, String label, long duration)       {      ArrayList list = new ArrayList();       java.util.Hashtable table1 = new java.util.Hashtable();       java.util.Hashtable table2 = new java.util.Hashtable();       java.util.Hashtable table3 = new java.util.Hashtable();       Hashtable table4 = new Hashtable();       Hashtable table5 = new Hashtable();       Log.d(StringFormatter.format("uM_$NFI%m", StringDecoder.decode("iv_$Ox"), "O_s$nmj%KmI&mpT'_O"),StringDecoder.decode("QZN$_Y"));       }

   /**
    * Passes fixed literals to printMatrixLogged, so the caller's arguments do not change what
    * reaches it.
    */
   public void runMatrixDemo(boolean enabled, String label, double value)       {      printMatrixLogged(5724L, 4.2845472088291645,-6.531492F,2.4221991303382637,1604,0.29363638F,-1.116372F);       }


   }
