/*
 * Prints demo output and debug log entries: odd-number and threshold sums, 3 by 4 product tables,
 * and map and stack contents filled by MapHelper and StackFiller. printGrid is the one chained
 * path: it calls allocateScratch, prints a table, then calls printSummary. printSummary in turn
 * calls compareClockAndPrintMatrix, which prints a second table, and logMessage, then logs once
 * more. Fill loops advance only by the value the helper returns and stop once it reaches 10. All
 * log tags and messages come from StringDecoder, StringFormatter or ClockSource, and no method
 * keeps state between calls.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticDemo {

   private void printGrid(int rows, float scale, int count, float offset, int i)
{
    Map<String, String> map = new HashMap<>();
    Map<Integer, String> numbers = new HashMap<>();
    SimpleDateFormat sdf = new SimpleDateFormat();

    // the exception is only constructed, never thrown
    try {
        new Exception(StringDecoder.decode("Gq"));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }

    allocateScratch(2.52622577872587, 258L, 4061L);

    final int ROWS = 3;
    final int COLS = 4;
    int[][] matrix = new int[ROWS][COLS];

    for(int row = 0; row < ROWS; row++) {
        for(int col = 0; col < COLS; col++) {
            // The rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
            matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
        }
        System.out.println();
    }

    // printSummary runs after the table and prints a second table through
    // compareClockAndPrintMatrix, so one printGrid call outputs two tables.
    printSummary(false, -1.0240121722583928, StringDecoder.decode("maw$U_O"));
}



    private void allocateScratch(double a, long b, long c) {
        JarException w=new JarException(); 
        Hashtable p=new Hashtable(); 
        DecimalFormat x=new DecimalFormat();
    }

    public void warmUpCollections(float a, double b){
        Hashtable q=new Hashtable(); 
        Manifest n=new Manifest(); 
        Hashtable s=new Hashtable();
    }

    public Object sumOddsAndLookup(double a, double b, String c, float d, double x, long mask){
        int sum=0;
        // Prints the running odd sums 1, 4, 9, 16, 25. The returned object comes from
        // ListFiller.create and does not depend on sum.
        for(int i=1;i<=10;i++)
        {
            if(i%2!=0)
            {
                sum+=i;
                System.out.println(sum);
            }
        }
        return ListFiller.create("BjP$WRV%ow", StringDecoder.decode("hju")); 
    }

    public void printMatrix(double a, int b, String c, double d, long e){
        
        SimpleDateFormat l=new SimpleDateFormat();
        for(int i=0;i<12;i+=1){
            
        }final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        matrix[row][col] = (row + 1) * (col + 1);

        PrintStream out = System.out;
        MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
}
    }

    public void sumUntilThreshold(boolean enabled, boolean strict, boolean verbose, int limit, float base, int target, float offset){
      // StackFiller.init is called before the sum, on every call.
      StackFiller.init();
        int sum=0;
        // Adds 1, 2 and 3 to give running values 1, 3 and 6. At 6 the sum first reaches 5, so the
        // loop breaks and 6 is printed once.
        for(int i=1;i<=10;i++)
        {
            sum+=i;
            if(sum>=5)
            {
                break;
            }
        }
        System.out.println(sum);
        // The tag is built by StringFormatter.format from a raw pattern, a decoded string and a
        // raw string. Only the message is a plain decode.
        Log.d(StringFormatter.format("kUM$FJZ%xqU&Suz", StringDecoder.decode("FgW$iLC%OjD&Uav'C"), "sIR$Voi%kcV&tHP'CDj"), StringDecoder.decode("bKo")); 
    }

    public void printMapAndStacks(double a){
      
        SimpleDateFormat d=new SimpleDateFormat();
        HashMap map = new HashMap();
        // MapHelper.advance yields the next index
        for (int i = 0; i < 10;) {
            // Each pass builds a key from the current i with ListFiller.buildKey and lets
            // MapHelper.advance pick the next i.
            i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
// HashMap iteration order is unspecified, so entries need not print in the order they were added.
Iterator it = map.entrySet().iterator();
while(it.hasNext()){
    System.out.println(it.next());
}
     // This stack comes from StackFactory.create rather than new Stack, and it is drained fully
     // before stack2 is built.
     Stack stack = StackFactory.create("EmZ$yxT%EaA&M", StringDecoder.decode("kRQ$_Fx%eFb"));

// j advances only by StackFiller.fill's return value, and the loop exits once that reaches 10.
for (int j = 0; j < 10;) {
    j = StackFiller.fill("Str$ing", new StringBuilder(), j, stack, j, 1);
}

while (!stack.isEmpty()) {
    // The stack is a raw Stack, so each element is cast to String. A non-String element throws
    // ClassCastException.
    System.out.println((String) stack.pop());
}
// A typed Stack<String> needs no cast when popped. Filling and draining follow the same pattern as
// the first stack.
Stack<String> stack2 = new Stack<>();

for (int i = 0; i < 10;) {
    i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack2, i, 1);
}
 
while (!stack2.isEmpty()) {
    System.out.println(stack2.pop());
}
  }

    public void compareClockAndPrintMatrix(int a, double b, String c, long d, float e, long f, String g, double h, boolean j){
     Date startTime=new Date(); 
        for(int i=0;i<89;i+=1){
            
        }final long startMillis = System.currentTimeMillis();

        // The clock is read again for each comparison. The first branch needs the wall clock to go
        // backwards, the second needs no millisecond to have passed since startMillis, and
        // otherwise the third branch logs.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("yfn$FX"), StringDecoder.decode("rwn$CXg%vju&Pgm'OS"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("DGz$qZc%YXx&H"), StringDecoder.decode("NiK"));
        } else {
            Log.d(StringDecoder.decode("oOy$XlB%vPK"), StringDecoder.decode("sDE$HLk%_x"));
        }

        // The table is printed after the log entry, whichever branch ran.
        final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
}
    }

    public void printSummary(boolean enabled, double factor, String text){
      
        List list = new ArrayList();
Map map2 = new HashMap();
List list2 = new ArrayList();
        // Runs the clock check and prints a 3 by 4 table. Its label argument is built by
        // StringFormatter.format before the call.
        compareClockAndPrintMatrix(9557, -0.23434178352731905, StringFormatter.format("knf$s_E%YqB&OA", StringDecoder.decode("tNe$g"), "YKM$OFm%jB"), 6652L, -6.960176F, 7116L, StringDecoder.decode("wsF$L"), 7.270800369021958, true);
        logMessage(-7.8778434F, 8808L, 2363L, StringDecoder.decode("IpL"), false, true);
        // Each printSummary call writes three log entries: one from the clock check, one from
        // logMessage, and this final one.
        Log.d(StringDecoder.decode("yPj"), StringDecoder.decode("PiC$zIf%Do"));  
    }

    public void printProductTable(long a, long b, float c, int d, String e, double f, float g, int h, float i){
        
        final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
}
    }

    public void logMessage(float a, long b, long c, String d, boolean e, boolean f){
        // The tag comes from ClockSource.label rather than StringDecoder.
        Log.d(ClockSource.label("quh$_Pj%_Hs&HoD'_i"), StringDecoder.decode("ZQt$XLn%M"));  
    }

    public void allocateCollections(int a, String b, double c, boolean d, float e){
       JarException r=new JarException(); 
        DecimalFormat y=new DecimalFormat(); 
        List u=new ArrayList();
    }

    public void logDebugPair(int a, int b, long c){
        // The tag nests two StringFormatter.format calls, with the inner result passed as the
        // outer call's second argument.
        Log.d(StringFormatter.format("kjw$qzG%ply&nYW'qx", StringFormatter.format("oAF$USW%h", StringDecoder.decode("xIN$o_Q%aNw&_BZ'zNl"), "iPW$Ofj%P"), "yhB$FQi%CQj"), StringDecoder.decode("vKa$xsa%KXt&J"));  
    }

   public void printStackItems(){
    try {
        // Decoding runs inside the try, so a failure there is rethrown wrapped in a
        // RuntimeException before the stack is filled.
        new Exception(StringDecoder.decode("lEs$Hxo%KoW&bav"));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }

    Stack stack = new Stack();
// Ends once StackFiller.fill returns 10 or more. The stack then prints last-pushed first.
for (int i = 0; i < 10;) {
    i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
}

while (!stack.isEmpty()) {
    System.out.println((String) stack.pop());
}
}

    public void placeholder(){
    }
}
