/*
 * Prints a fixed 3-by-4 product grid and running sums of odd numbers, drains string stacks to
 * standard output, and writes Android debug log lines whose tag and message come from
 * StringDecoder.decode at run time. The class has no fields, so its methods share no state and may
 * be called in any order. The only call between members is logAndDrainStack running
 * touchJarExceptions. Stack contents come from StackFiller.fillStack, which also supplies the next
 * loop index. Two methods hand back new objects: buildDateReport returns a Date and
 * createEmptyProperties returns a Properties.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridReporter {

    /**
     * Prints a 3-row, 4-column grid where the cell at row r and column c holds (r+1)*(c+1), one
     * row per line, so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printGridTable(
            boolean b,
            float   v,
            double  d,
            float   f,
            String  s,
            int     i,
            int     i_,
            float   v_) {
        int a = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a][b2];
        for(int i1 = 0; i1 < a;  i1++) {
            for (int j = 0; j < b2; ) {
                // The index j is read before ++j runs, so the cell at column j gets (row+1)*(j+1).
                // For row 2, column 3 this is 3*4 = 12. This increment is the only thing that
                // advances j, because the for header has none, so moving it out of this line would
                // make the loop run forever.
                matrix[i1][j] = (i1 + 1) * ++j;
                // By now j has moved past the cell just written, hence j-1. The value is passed to
                // MatrixPrinter.printCell along with a space string and System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i1][j-1], " ", System.out);
            }
            // Ends the row once its four cells have been printed.
            System.out.println();
        }

    }

    /**
     * Prints the same 3-by-4 grid as printGridTable, with the same three lines of output.
     */
    public void printDatedGrid(
            String s,
            double d) {
        java.util.Date date1 = new java.util.Date();
        int a = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a][b2];
        for(int i1 = 0; i1 < a;  i1++) {
            for (int j = 0; j < b2; ) {
                matrix[i1][j] = (i1 + 1) * ++j;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i1][j-1], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Writes one debug line, runs touchJarExceptions, then fills a stack through StackFiller and
     * prints its contents, leaving the stack empty.
     */
    public void logAndDrainStack(long l,
                                 float v,
                                 double d,
                                 boolean b) {
        HashMap<String, HashMap> map2 = new HashMap<>();
        JarException e = new JarException();
        // Log.d writes at debug level, and both the tag and the message are produced by
        // StringDecoder.decode on every call.
        Log.d(StringDecoder.decode("UEJ$NAT%N"), StringDecoder.decode("nUs$uQ"));
        touchJarExceptions();
        Stack<String> s = new Stack<>();
        // fillStack returns the next value of i, so the loop stops only once that return value
        // reaches 10 or more. The body is empty because all the work happens in this update.
        for (int i=0; i<10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, s, i, 1))
        {

        }
        // A Stack pops the last item pushed first, so the lines print in the reverse of the order
        // fillStack pushed them.
        while (!s.isEmpty())
        {
            System.out.println(s.pop());
        }


    }

    /**
     * Compares the current wall-clock time with a value obtained from StackFiller.lastTime and
     * logs one of three lines: clock before it, same millisecond, or after it.
     */
    public void logClockAgainst(
            double  d,
            String  s,
            float   v,
            double  d2,
            double  d_,
            double  d2_,
            double  d3,
            boolean b) {
        // The key passed to lastTime is built by StringFormatter.format from a fixed pattern, a
        // decoded string and a literal.
        long t1 = StackFiller.lastTime("KMK$FXX%W", StringFormatter.format("gLL", StringDecoder.decode("KPi$KyB%LSK&TaK'gOr"), "Bi"));
        // Each condition reads currentTimeMillis again, so the two tests may see different times.
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("z_u$CDo%fVz&slb'_nd"), StringDecoder.decode("PpZ$sZC%vMM&BVO'g"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("LZv$YsE%bLy&TTz'vz"), StringDecoder.decode("KqG$xnd%gZW&cds"));
        }
        else
        {
            // Reached when the clock is already past t1, or passes it between the two reads.
            Log.d(StringDecoder.decode("RE"), StringDecoder.decode("sot$QaN%Kr_&t"));
        }

    }


    public void logMessage(
            double d,
            long   l) {
        Log.d(StringDecoder.decode("rFg$Erz%LkF&KT"), StringDecoder.decode("bPV$ElS%b"));
    }

    /**
     * Creates a map, runs the guarded construction below, and then drains a freshly filled stack
     * to the console.
     */
    public void throwAfterMap(double d) {
        HashMap<String, HashMap> map = new HashMap<>();
        // The Exception is only constructed, not thrown. The catch runs only if building it fails,
        // and it then rethrows as an unchecked RuntimeException, so the stack below is never
        // filled.
        try{new Exception(StringDecoder.decode("ekd$T"));}catch(Exception e){throw new RuntimeException(e);}
        Stack<String> s1 = new Stack<>();
        // This is the same loop that advances on fillStack's return value, written here with an
        // empty statement as its body.
        for (int i2 =0; i2<10; i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, s1, i2, 1));
        while (!s1.isEmpty())
        {
            System.out.println(s1.pop());
        }

    }

    /**
     * Prints the running sums of the odd numbers from 1 to 9, then the 3-by-4 grid, and returns a
     * Date taken after all the printing is done.
     */
    public Date buildDateReport (
            int     i,
            float   f,
            double     d,
            float  f2,  float a, float b, float c) {
        ArrayList<String> al = new ArrayList<>();
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++)
            if (i2 % 2 != 0) { sum += i2; System.out.println(sum); }
        int a1 = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a1][b2];
        for(int i1 = 0; i1 < a1;  i1++) {
            for (int j = 0; j < b2; ) {
                matrix[i1][j] = (i1 + 1) * ++j;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i1][j-1], " ", System.out);
            }
            System.out.println();
        }
        Date date = new Date();
        return date;
    }

    public void triggerLibraryInit () {
        // Forwards the call to ListFiller.init and adds nothing of its own.
        ListFiller.init();
    }

    /**
     * Drains a newly filled stack, then prints the 3-by-4 grid, then spins an empty counting loop.
     */
    public void printStackAndGrid (
            float   v,
            boolean b) {
        java.util.jar.Manifest man = new Manifest();
        java.util.jar.Manifest man2 = new Manifest();
        java.util.jar.Manifest man3 = new Manifest();
        java.util.jar.Manifest man4 = new Manifest();
        java.text.SimpleDateFormat sth   = new SimpleDateFormat();
        Stack<String> s1 = new Stack<>();
        for (int i2 =0; i2<10; i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, s1, i2, 1));
        while (!s1.isEmpty())
        {
            System.out.println(s1.pop());
        }
        int a = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a][b2];
        for(int i = 0; i < a;  i++) {
            for (int j = 0; j < b2; ) {
                matrix[i][j] = (i + 1) * ++j;
            MatrixPrinter.printCell(new StringBuilder(), matrix[i][j-1], " ", System.out);
            }
            System.out.println();
        };
        int i=0;
        // i++<34 tests the old value of i, so the empty loop runs 34 times and leaves i at 35.
        while(i++<34)
        {
        };

    }

    /**
     * Writes one debug line. The Hashtable and JarException created here are never passed on.
     */
    public void logStaticMessage(
            float   v,
            String  s,
            String  s_,
            int     i,
            double  d,
            long    l,
            long    l_,
            String  s2,
            long    l2) {
        Hashtable<String, String> h10 = new Hashtable<>();
        JarException e = new JarException();
        Log.d(StringDecoder.decode("xPI$AVT%Zuz"), StringDecoder.decode("BDI$FUx%oVZ"));
    }

    public void touchManifests(
            boolean b,
            float   v,
            float   v_,
            boolean b_,
            boolean b_2) {
        java.util.jar.Manifest man = new Manifest();
        JarException e = new JarException();
        java.util.jar.Manifest man2 = new Manifest();
    }

    /**
     * Returns a new Properties object with no entries and no defaults. Each call gives a distinct
     * object that the caller may fill.
     */
    public Properties createEmptyProperties(
            String s,
            String  s_,
            int     i,
            double  d,
            int     i_,
            int     i2,
            int     i3,
            double  de,
            boolean b) {
        ArrayList<String> al = new ArrayList<>();
        JarException je1 = new JarException();
        JarException je12 = new JarException();
        JarException je3 = new JarException();
        Properties prop = new Properties();
        return prop;
    }

    public void touchFormatters(
            int i) {
        java.text.SimpleDateFormat sth   = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_ = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_2 = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_3 = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_4 = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_5 = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_6 = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_7  = new SimpleDateFormat();
        java.text.SimpleDateFormat sth_8 = new SimpleDateFormat();
        java.util.jar.Manifest man2 = new Manifest();
    }

    /**
     * Called from logAndDrainStack. It builds eight JarException objects without throwing any of
     * them, so the call always returns normally.
     */
    public void touchJarExceptions () {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        JarException je7 = new JarException();
        JarException je8 = new JarException();
    }

    public void touchHashMap (
            int     i,
            double  d_,
            boolean b,
            float   f) {
        HashMap<String, HashMap> map = new HashMap<>();
    }



}
