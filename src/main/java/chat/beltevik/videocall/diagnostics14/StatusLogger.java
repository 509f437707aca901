/*
 * Prints fixed output and logs decoded messages. Several methods first call a static hook on a
 * library class (MapHelper.refresh, StringFormatter.clear, MatrixPrinter.prepare,
 * StackFiller.initialize) whose effect lies outside this class. printDefaultStrings forwards to
 * printStringsFromStack, and callTagHandler forwards to handleTag. No fields are held, so the
 * methods need no call order.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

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
import java.util.jar.JarException;

public class StatusLogger {

   /**
    * The tag comes from MapHelper.convert instead of StringDecoder; the message is decoded as
    * elsewhere.
    */
   private void logDeviceTag(long timestamp)       {      Log.d(MapHelper.convert("yhC$tpc%JW"),StringDecoder.decode("kIC$SZ"));               }

   /**
    * MapHelper.refresh finishes before any grid value is passed to MatrixPrinter.
    */
   public void refreshAndPrintMatrix(int count, double value)       {      MapHelper.refresh();               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       }

   public void triggerLibraryCheck(String label, long timestamp, double value, int count, double ratio, double offset)       {      StringFormatter.clear();       }

   /**
    * The first loop has no fixed step: i moves only by what ListFiller.addEntry returns, and the
    * loop ends once that reaches 10. Each entry is cast to String when printed, so an entry of
    * another type raises ClassCastException.
    */
   public void printCollectedStringsAndLoops()       {      java.util.HashMap map = new java.util.HashMap();       DecimalFormat format = new DecimalFormat();       java.util.ArrayList entries = new java.util.ArrayList();       int count = 0;       for(int i=0; i<10; i=ListFiller.addEntry("Str$ing", new StringBuilder(), i, entries, i, 1)) {}               for( Iterator iter = entries.iterator(); iter.hasNext(); ){        System.out.println((String)iter.next());        }       for(int i=0; i<18; i++){}       for(; count<2; count++){}       }

   /**
    * Calls printStringsFromStack with literal numbers and two decoded strings, so this method's
    * parameters do not change what is printed.
    */
   public void printDefaultStrings(float scale, long timestamp, float weight, String label, float offset)       {      printStringsFromStack(9163L, StringDecoder.decode("giM"),6643L, 1597L, StringDecoder.decode("ADE$Nwm%p"),1971L);       }

   /**
    * After the grid it returns a newly allocated empty String.
    */
   public String createEmptyStringAfterMatrix(int count)       {                       int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       String result = new String();       return result;          }

   public void createFormatObjects(long timestamp, int count, double value, long duration, boolean enabled, float scale, long offset, float weight, String label)       {      DecimalFormat format = new DecimalFormat();       Hashtable table = new Hashtable();       SimpleDateFormat dateFormat = new SimpleDateFormat();               }

   /**
    * MatrixPrinter.prepare runs before the log call, whose tag StringFormatter.format builds from
    * a pattern, a decoded string and a constant.
    */
   public void logLibraryCall(int count, double value, int index, String label, String name, boolean enabled)       {      MatrixPrinter.prepare();       for(int i=0; i<47; i++){}       Log.d(StringFormatter.format("VSu$PPF%GUY&i", StringDecoder.decode("rFS$lJs%_m"), "gLB$znN%h"),StringDecoder.decode("xHT$IM"));               }

   public void logStatusMessage(int count, double value, boolean enabled, String label, String name, double ratio, boolean visible)       {      Log.d(StringDecoder.decode("aWC$W"),StringDecoder.decode("Igz$E"));       }

   /**
    * StackFiller.initialize runs first, then the product grid rows 1 2 3 4, 2 4 6 8 and 3 6 9 12
    * are emitted.
    */
   public void runLibraryAndPrintMatrix(String label, double x, double y)       {      StackFiller.initialize();               int matrixTemp[][] = new int[3][4];       for(int i=0; i<3; i++){         for(int j=0; j<4; j++){          matrixTemp[i][j] = (i+1)*(j+1);          MatrixPrinter.printValue(new StringBuilder(), matrixTemp[i][j], " ", System.out);         }         System.out.println();       }       }

   /**
    * Returns a new, unstarted Thread with no Runnable, so starting it runs Thread's empty default
    * run.
    */
   public Thread createThreadWithFormats(int count, double value, double ratio)       {      HashMap map = new HashMap();       DecimalFormat format = new DecimalFormat();       DecimalFormat otherFormat = new DecimalFormat();       JarException error = new JarException();       Thread thread = new Thread();       return thread;       }

   /**
    * The exception is only constructed, so the method returns normally unless code inside the try
    * throws, which the catch rethrows as a RuntimeException.
    */
   public void failWithExceptionAndDate(long timestamp)       {      Date date = new Date();       HashMap map = new HashMap();       java.util.ArrayList list = new java.util.ArrayList();       try {       new Exception(StringDecoder.decode("Hex"));       return;      }      catch(Exception e) {       throw new RuntimeException(e);      }       }

   /**
    * Passes a decoded tag, code 6691 and true to handleTag, whose body is empty.
    */
   public void callTagHandler(double value, int count, boolean enabled, boolean visible, boolean active, double ratio, boolean selected, String label)       {      java.util.ArrayList list = new java.util.ArrayList();       JarException error = new JarException();       java.util.ArrayList otherList = new java.util.ArrayList();       handleTag(StringDecoder.decode("dUq$oRS%fP"),6691,true);       }

   /**
    * Fills an ArrayList through ListFiller.addEntry, with i moved by its return value until it
    * reaches 10. Each entry is then printed, in list order, as a String.
    */
   public void printStringsFromStack(long timestamp, String label, long duration, long offset, String name, long limit)       {      java.util.ArrayList entries = new java.util.ArrayList();       for(int i=0; i<10; i=ListFiller.addEntry("Str$ing", new StringBuilder(), i, entries, i, 1)) {}               for( Iterator iter = entries.iterator(); iter.hasNext(); ){        System.out.println((String)iter.next());        }       }

   public void handleTag(String tag, int code, boolean enabled)       {       }


   }
