/*
 * Prints small arithmetic results to standard output and writes debug entries through
 * android.util.Log, with every log tag and message produced by StringDecoder.decode or
 * StringFormatter.format. printOddsAndSum is the only method that calls another member of the
 * class: it runs printStackAndTime before its own loops. The recurring patterns are a running sum
 * of the odd numbers from 1 to 10, a 3 by 4 product table printed cell by cell, and a Stack filled
 * by StackFiller and then drained in pop order.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayLoopDemo {

   public void invokeLibraryNotify(boolean a, float b, long c, String d, boolean e, boolean f, String g, double h){
    StackFactory.notifyReady();
}

public void printOddsAndSum(double j, double k) { 
    JarException m=new JarException(); 
      // Runs first, so its stack dump and clock log entries come before the odd values printed
      // below.
      printStackAndTime();
    int[] g = {1, 2, 3, 4, 5};
    int sum=0;

// Prints each odd array element in array order, giving 1, 3 and 5.
for (int i = 0; i < g.length; i++) {
    int x = g[i];
    if (x % 2 != 0) {
        System.out.println(x);
    }
}


    // A separate running total adds each odd n and prints after every addition, giving 1, 4, 9,
    // 16, 25. The sum ends at 25 and is not returned.
    for(int n=1;n<=10;n++)
        {
            if(n%2!=0)
            { 
                sum+=n;
                System.out.println(sum);
            }
        }
}


public void logSimpleMessage(double a, String b, int c, float d, boolean e, long f, double g, String h, boolean x){
    // Writes one debug entry whose tag and message are each decoded by StringDecoder at call time.
    Log.d(StringDecoder.decode("svs$Hzn%OGt&hn"), StringDecoder.decode("gzC$AT")); 
}


    public void logCollectionsInit(String a, long b, double c){
        Manifest m=new Manifest(); 
        Map map = new HashMap();
Map map2 = new Hashtable();

Log.d(StringDecoder.decode("mMe$pPh%KmR&aL"), StringDecoder.decode("SDc$mgw%Ovq&xw"));  
    }

    public void printMatrixFromTable(long k, String l, String m, float n, int q, double r, double s, boolean w, String z){
        final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        // Each cell holds the product of its 1-based row and column, so the rows are 1 2 3 4, then
        // 2 4 6 8, then 3 6 9 12.
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            // Hands the cell value, a single-space string and the console stream to MatrixPrinter,
            // with a fresh StringBuilder for every cell.
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    // Ends each row of four cells with a line break.
    System.out.println();
} 
    }

    public void sumOddsWithManifest(int a, boolean b, boolean c, float d, int e, float f, int g, int s, long i){
        Manifest n=new Manifest(); 
      int h=0; 
    // Uses the same odd-number running sum as printOddsAndSum, kept in h, so it prints 1, 4, 9,
    // 16, 25.
    for(int m=1;m<=10;m++)
        {
            if(m%2!=0)
            { 
                h+=m;
                System.out.println(h);
            }} 
        for(int j=0;j<50;j+=1){
            
        }
    }

    public String lookupStringValue(String a, double b){
        List list = new ArrayList();
Map map2= new HashMap();
        // The first argument goes to ClockSource.combine as written and only the second is decoded
        // first. The combined result is returned unchanged.
        return ClockSource.combine("dPF$o_N%XfF", StringDecoder.decode("QMi$rkt%_da&ShF'na"));
    }

    public void allocateMixedObjects(long a, String b, int c, long d, boolean e, float f){
        ArrayList dispara=new ArrayList();
        ArrayList decodeAuthenticate=new ArrayList(); 
          JarException ga=new JarException(); 
                      DecimalFormat build=new DecimalFormat();
                                        Map cluster = new HashMap();
    }

    public void logTwoMessages(String a, boolean b, int c, boolean d, String e, boolean g, String h, double x, float y){
        ArrayList p=new ArrayList();
         Date j=new Date();
        Log.d(StringDecoder.decode("zzl$ZDV%cTo&mkD"), StringDecoder.decode("FHj")); 
        // After this loop the second entry is logged, with a tag built by StringFormatter.format
        // from a raw pattern, a decoded value and a raw value.
        for(int k=0;k<61;k+=1){
            
        }Log.d(StringFormatter.format("oIZ$txN%cGn", StringDecoder.decode("wCR$w"), "ikT$t"), StringDecoder.decode("H_p$ciG%sMY&s_S'Vvj"));
    }

    public void printMatrixAndFormats(String a, String b){ 
        
        JarException d=new JarException();
        JarException d2=new JarException();
        JarException d3=new JarException();
        JarException d4=new JarException();
        JarException d5=new JarException();
        JarException d6=new JarException();
        JarException d7=new JarException();
        JarException d8=new JarException();
            SimpleDateFormat k=new SimpleDateFormat();
        Map map = new HashMap();
      final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        // Builds and prints the same 3 by 4 product table as printMatrixFromTable, starting a new
        // line after each row.
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
} 
    }

    public Object sumOddsAndFetch(float a, int b, double c){
        int sum=0;
     for(int i=1;i<=10;i++)
        {
            if(i%2!=0)
            {
                // Prints the running sums 1, 4, 9, 16, 25 before returning. The returned object
                // comes from ListFiller.create and does not depend on sum.
                sum+=i;
                System.out.println(sum);
            }
        }    return ListFiller.create("sLD$Xyg", StringDecoder.decode("k_B$nXo%_t")); 
    }

    public void sumOddsAfterAllocations(int b, boolean c, long e, double f, int g){
         JarException m=new JarException(); 
        Hashtable v=new Hashtable();
      Hashtable w=new Hashtable(); 
        Hashtable r=new Hashtable();
      Hashtable df=new Hashtable(); 
        Manifest qwe=new Manifest();
int ki=0; 
        for(int s=0;s<91;s+=1){
            
        }for(int j=1;j<=10;j++)
        {
            // Only odd j values count, so ki prints 1, 4, 9, 16, 25.
            if(j%2!=0)
            { 
                ki+=j;
                System.out.println(ki);
            }} 
    }

    public void printStackAndTime(){
        Date l=new Date();
             Date j=new Date();
        JarException temp=new JarException();
        Stack stack = new Stack();
int z = 0;
// The loop has no increment of its own and ends only once StackFiller.fill returns 10 or more. If
// the returned value never grows, the loop never ends.
while (z < 10) {
    z = StackFiller.fill("Str$ing", new StringBuilder(), z, stack, z, 1);
}

// A Stack pops in last-in-first-out order, so items print in reverse of the order fill pushed
// them. The cast throws ClassCastException for any element that is not a String.
while (!stack.isEmpty()) {
    System.out.println((String) stack.pop());
}
        // Each comparison below reads the clock again. The first branch needs the wall clock to
        // step backwards, the second needs no millisecond to have passed since startMillis, and
        // otherwise the third branch runs.
        final long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis()<startMillis){
            Log.d(StringDecoder.decode("gIE$vbO%XYf"), StringDecoder.decode("jKq$cVS%q")); 
        } else if(System.currentTimeMillis()==startMillis){
            Log.d(StringDecoder.decode("tGY$byY%GSz&sYE'u"), StringDecoder.decode("HHq$m")); 
        } else {
            Log.d(StringDecoder.decode("eyi$ezY%FzU&eW"), StringDecoder.decode("EsQ$Xgk%RGS&_IZ'kw")); 
          }
        // Logged on every call, after whichever branch ran.
        Log.d(StringDecoder.decode("WDU$AxZ%aax&rSj'r"), StringDecoder.decode("Ahg$Sex%AmA&gsk'HP"));  
    }

    public void noOpLong(long q){
    }

    public void createDateStamp(long z, int x){
         Date jn=new Date();
    }
}
