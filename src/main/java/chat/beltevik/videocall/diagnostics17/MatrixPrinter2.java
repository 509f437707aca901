/*
 * Prints a 3-by-4 multiplication table through MatrixPrinter.printCell, and prints lists and
 * stacks that ListFiller and StackFiller fill one entry per loop step. Messages are decoded with
 * StringDecoder at run time. A Thread and several formatters are created and returned to callers.
 * MatrixPrinter.prepare is reached through invokeLibraryTask. The class holds no fields, so its
 * methods share no state and can be called in any order.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import core.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import data.ListFiller;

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

public class MatrixPrinter2 {

    private void createManifests(double arg0, float arg1, double arg2, int arg3, float arg4, boolean arg5) {
        Manifest m = new Manifest();
        Manifest n = new Manifest();
        Manifest b = new Manifest();
        Manifest bv = new Manifest();
        Manifest m21 = new Manifest();
        Date timestamp = new Date();
        Map hmap = new HashMap();
    }

    private void printStackContents(String arg0, String arg1, double arg2, long arg3, float arg4, boolean arg5) {
        int i = 0;
        Stack<String> stack = new Stack<String>();

        // the helper pushes an entry and returns the next index
        for ( i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Pop returns entries in reverse order of their pushes, so the last entry pushed prints
        // first and the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


    public void printListContents(long arg0, long arg1, String arg2, String arg3, String arg4, double arg5, boolean arg6, boolean arg7) {
        try { Exception exception = new Exception(StringDecoder.decode("tUi$q")); } catch (Exception e) { throw new RuntimeException(e); }
                                    // The list starts as whatever ListFiller.buildList returns
                                    // from a literal and a combined string. The loop below appends
                                    // to that list rather than to an empty one.
                                    ArrayList<String> list = ListFiller.buildList("bMr$HLF%uv", StringFormatter.combine("eTU$bVX%jRR", StringDecoder.decode("e_B$kB"), "FjV$U_E%cu"));
                        // the helper adds an entry and returns the next index
                        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
                        }
                        // Prints in list order, so the entries from buildList come before those
                        // the loop added.
                        for (String s : list) {
                            System.out.println(s);
                        }

    }


    public void printStackWithDate(boolean arg0, int arg1, int arg2, long arg3, float arg4, double arg5, String arg6, int arg7) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack<String> s = new Stack<String>();

                        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, s, i, 1)) {
                        }

                        while (!s.isEmpty()) {
                            System.out.println(s.pop());
                        }


    }


    /**
     * The null start value is replaced before the method returns. The caller gets a new Thread
     * with no task that has not been started.
     */
    public Thread createThread(double arg0, long arg1, float arg2) {
        Thread thread = null;
        JarException jar = new JarException();
            try { Exception ich = new Exception(StringDecoder.decode("kZr$HP")); } catch (Exception e) { throw new RuntimeException(e); }
                                    thread = new Thread();

        return thread;
    }


    public void invokeLibraryTask(double a, String b, String aasdfdf42, boolean asz, float a55, long along5, boolean bools) {

        // MatrixPrinter.prepare runs before the decoded-message step.
        MatrixPrinter.prepare();
        try { Exception e = new Exception(StringDecoder.decode("pSl$u_k%CiD&_u")); } catch (Exception e) { throw new RuntimeException(e); }
    }



    public void createFormatters(double arg0, int arg1, float arg2, float arg3, double arg4, boolean arg5, long arg6) {
      Date d = new Date();
      SimpleDateFormat format = new SimpleDateFormat();
      JarException ex = new JarException();
      
    }


    public void createDecimalFormat(double arg0, float arg1, boolean arg2, double arg3, double arg4) {
        DecimalFormat sdf = new DecimalFormat();
        try { Exception ex = new Exception(StringDecoder.decode("Yck$zuf%Lpt")); } catch (Exception e) { throw new RuntimeException(e); }
    }


    /**
     * Builds and prints a multiplication table, then fills and prints a list, in that order.
     */
    public void printMatrixAndList(long arg0, boolean arg1, String arg2, boolean arg3, int arg4, int arg5) {

       DecimalFormat d = new DecimalFormat();
       SimpleDateFormat sb = new SimpleDateFormat();
       Map hm = new HashMap();
       int[][] matrix = new int[3][4];

       for (int o = 0; o < 3; o++) {
           for (int x = 0; x < 4; x++) {
               // Each cell is row number times column number, both counted from one. For o = 2 and
               // x = 3 the value is 3 * 4 = 12, the largest in the table. Each value goes to
               // printCell with a one-space separator and standard output.
               matrix[o][x] = (o + 1) * (x + 1);
               MatrixPrinter.printCell(new StringBuilder(), matrix[o][x], " ", System.out);
           }
           // Ends each row after its four cells, giving three printed rows: 1 2 3 4, then 2 4 6 8,
           // then 3 6 9 12.
           System.out.println();
       }


       
                       ArrayList<String> list = new ArrayList<String>();

                   
                       // Same filling step as in printListContents, but here the list starts
                       // empty.
                       for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
                       }

                   
                       for (String s : list) {
                           System.out.println(s);
                       }

    }


    public void createDateAndMaps(long arg0, boolean arg1, double arg2, long arg3, long arg4, int arg5) {
        Date d = new Date();
        Map hhm = new HashMap();
        DecimalFormat sff = new DecimalFormat();
    }
      


    public void printMatrix(long arg0, long arg1, String arg2, double arg3, double arg4, boolean arg5, boolean arg6) {
        Manifest m = new Manifest();
        Hashtable ht = new Hashtable();
        Hashtable x = new Hashtable();

        int[][] matrix = new int[3][4];
        // The same 3-by-4 table as in printMatrixAndList, without the list that follows it there.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }


    public SimpleDateFormat createDateFormat(double arg0, float arg1, double arg2, double arg3) {
        List l = new ArrayList();
        Hashtable hs = new Hashtable();
        Manifest af = new Manifest();
        // Returns a SimpleDateFormat with the default pattern and date symbols for the default
        // locale.
        return new SimpleDateFormat();
    }


  public void touchJarException(String arg0, boolean arg1, boolean arg2, int arg3, String arg4) {
    JarException exx = new JarException();
 }


public void emptyTask(double arg0, String arg1, long arg2) {
}


private void createJarException(int arg0) {
    JarException hmm = new JarException();
}


}
