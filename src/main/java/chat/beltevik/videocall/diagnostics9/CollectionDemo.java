/*
 * Prints demo output to standard output: running sums of odd numbers, a 3 by 4 product table, and
 * the contents of a list, a stack and a map filled through ListFiller, StackFiller and MapHelper.
 * Each fill loop depends on the helper returning the next index and stops once that value reaches
 * 10. Several methods also build an Exception from a decoded message inside a try block whose
 * catch wraps any failure in a RuntimeException. Other methods only call a static setup or reset
 * method on a helper or create formatter objects, and no method reads or writes instance state.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

    private void printMatrixChecked(long a, double b, double c, float d, boolean e, String f, String g, float h, long j) {
        // the exception is only constructed, never thrown
        try {
            new Exception(StringDecoder.decode("ztc$ccO%oFy"));
        } catch (Exception ex){
            // If decoding the message throws, that exception is rethrown wrapped in an unchecked
            // RuntimeException and the table is not printed.
            throw new RuntimeException(ex);
        }
        final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        // A cell's value is (row + 1) * (col + 1). For example, row 2, col 3 gives 12, the largest
        // cell.
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
}
    }

    public void printListItems(int n) {
        ArrayList list = new ArrayList();
// The header has no increment, so i advances only by what ListFiller.fill returns. The loop ends
// when that value reaches 10.
for (int i = 0; i < 10;) {
    i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
}

// ArrayList keeps insertion order, so items print in the order fill added them. A non-String
// element fails the cast with ClassCastException.
for (Object item : list) {
    System.out.println((String) item);
}     
        try {
            // Runs after the list is printed, so a decoding failure surfaces as a RuntimeException
            // only after the output is written.
            new Exception(StringDecoder.decode("P_X$bMR%rMC"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(double i, double s, boolean d, long g, long o, boolean n, boolean p, int m) {
        int sum=0;
 // Keeps a running total of odd k from 1 to 10 and prints it after each addition: 1, 4, 9, 16, 25.
 for(int k=1;k<=10;k++)
        {
            if(k%2!=0)
            { 
                sum+=k;
                System.out.println(sum);
            }} 
}

    public void runDummyLoop(int k, int m, String j) {
        // The call to StringFormatter.prepare is this method's only effect beyond the loop.
        StringFormatter.prepare();
        for(int i=0;i<6;i+=1){
            
        }
    }

    public void printMatrixWithMap(String h, float r, int f, long p, long q, String w, int e, boolean j, long m) {
        Map map = new HashMap();
        final int ROWS = 3;
final int COLS = 4;
int[][] matrix = new int[ROWS][COLS];

for (int row = 0; row < ROWS; row++) {
    for (int col = 0; col < COLS; col++) {
        matrix[row][col] = (row + 1) * (col + 1);

            PrintStream out = System.out;
            // Prints the cell through MatrixPrinter with a single-space separator. The println
            // after the inner loop ends the row.
            MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
    }
    System.out.println();
}
    }

    public void printMatrixAfterFormats(double j, int r) {
        DecimalFormat s=new DecimalFormat();         
        SimpleDateFormat o=new SimpleDateFormat();
        Manifest l=new Manifest();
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
}     }

    public void logFormatsAndLoops(long i, String s) {
        Map map = new HashMap();                                       
            DecimalFormat l=new DecimalFormat();
                            DecimalFormat bml=new DecimalFormat();
            DecimalFormat da=new DecimalFormat();DecimalFormat a=new DecimalFormat();
                            DecimalFormat b=new DecimalFormat();
        }

    public void triggerLibraryCall(float q, boolean h, float r, boolean w, float k, int e, float b, float a) {
        StackFactory.init();
    }

    public void logLoopMessage(long o, double m, double f) {
        for(int i=0;i<13;i+=1){
            
        }Log.d(StringDecoder.decode("sAl$AsW"), StringDecoder.decode("COT$FQp%TE_&dQs'aDM")); 
    }

    public void printMapEntries(float p, boolean u, String i, int k) {
        Date b=new Date();
        SimpleDateFormat o=new SimpleDateFormat();
        SimpleDateFormat g=new SimpleDateFormat();
        SimpleDateFormat n=new SimpleDateFormat();
        SimpleDateFormat q=new SimpleDateFormat();
        SimpleDateFormat s=new SimpleDateFormat();
        SimpleDateFormat d=new SimpleDateFormat();
        List list = new ArrayList();
Map map2 = new HashMap();
DecimalFormat a=new DecimalFormat();
        // Filled by MapHelper.advance, with each pass building its key from the current j through
        // ListFiller.buildKey.
        HashMap map = new HashMap();
// MapHelper.advance yields the next index
for (int j = 0; j < 10;) {
    // The key is built from the current j before advance runs. If advance returns j unchanged, the
    // loop never ends.
    j = MapHelper.advance(j, map, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1);
}

// HashMap iteration order is not insertion order, so entries may print in any order. Each entry
// prints through its toString, as key=value.
Iterator it = map.entrySet().iterator();
while (it.hasNext()) {
    System.out.println(it.next());
}
    }

    public void invokeLibraryInit(boolean x, int t, float w, String m, boolean k, double r, double f) {
        ListFiller.init();
    }

    public void printStackAndThrow(long q) {
        JarException f=new JarException();
        Stack stack = new Stack();
// Ends once StackFiller.fill returns 10 or more.
for (int u = 0; u < 10;) {
    u = StackFiller.fill("Str$ing", new StringBuilder(), u, stack, u, 1);
}

// Popping empties the stack and prints the last pushed item first.
while (!stack.isEmpty()) {
    System.out.println((String) stack.pop());
}
            try {
            new Exception(StringDecoder.decode("rqU$JxU%sB"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void runMixedLoops() {
        
        MatrixPrinter.reset();
        int n=0; 
        int h=1;
        int total=0;
        // The first odd-number running sum is kept in n and prints 1, 4, 9, 16, 25.
        for(int i=1;i<=10;i++)
        {
            if(i%2!=0)
            { 
                n+=i;
                System.out.println(n);
            }
        }ArrayList list1 = new ArrayList();
// Redeclaring i is legal because the for loop's i went out of scope. This i is advanced only by
// ListFiller.fill.
int i = 0;
while (i < 10) {
    i = ListFiller.fill("Str$ing", new StringBuilder(), i, list1, i, 1);
}

Iterator it = list1.iterator();
while (it.hasNext()) {
    System.out.println((String) it.next());
}
 // h was set to 1 above, so this loop repeats the odd-number sums into total and prints 1, 4, 9,
 // 16, 25 a second time.
 for(;h<=10;h++)
            {
                if(h%2!=0)
                {
                    total+=h;
                    System.out.println(total);
                }
            }}

    public SimpleDateFormat createDateFormat() {
        // ListFiller.reset runs before the formatter is made, on every call.
        ListFiller.reset();
        for(int i=0;i<16;i+=1){
            
           }
        // Each call returns a new SimpleDateFormat with the default pattern and locale.
        // SimpleDateFormat is not synchronized, so a caller that shares one across threads must
        // guard it.
        SimpleDateFormat formatter = new SimpleDateFormat();
return formatter;
     }

    public void logDate(String g, long r, String e) {
                          Date d=new Date(); 
    }
}
