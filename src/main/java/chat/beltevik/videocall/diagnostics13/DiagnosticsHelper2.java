/*
 * Prints small fixed diagnostics to standard output and the Android log: running sums of odd
 * numbers, the odd entries of a fixed array, a 3-by-4 product grid, and the strings in a list or
 * stack that helper calls fill. Each method keeps only local variables and ignores its parameters,
 * so there is no shared state and calls may come in any order. Grid cells go through
 * MatrixPrinter.printCell with a space separator, and each row ends with a newline. Some methods
 * return a fresh Date, an empty String, or a StringBuilder built from constant strings.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

public class DiagnosticsHelper2
{
    /**
     * Returns the current time at the moment of the call; the formatter and the three arguments do
     * not affect the result.
     */
    private java.util.Date makeDate(double value, int code, long stamp)
    {
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        return new java.util.Date();
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each one, so the output
     * is 1, 4, 9, 16, 25. MapHelper.initialize runs first, and each call returns a new plain
     * Object.
     */
    private Object printOddSum(int code)
    {
        MapHelper.initialize();
        int n = 10;
        int total = 0;
        for(int i=1; i<=n; i++)
        {
            if (i%2 != 0)
            {
                total += i;
                System.out.println(total);
            }
        }
         for(int i = 0; i < 49; i++)
         {
         }
        return new Object();
    }

    public void printListAndMatrix(float edge, float limit, long ms, int code, boolean flag)
    {
        java.util.Date startTime = new java.util.Date();
        java.util.ArrayList spareList = new java.util.ArrayList();
        java.util.ArrayList itemList = new java.util.ArrayList();
        // The loop body is empty, so i changes only through the value ListFiller.addAndAdvance
        // returns, and the loop ends once that value reaches 10. The helper also receives
        // itemList, which is read below.
        for(int i=0; i<10; i=ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, itemList, i, 1))
        {
        }
        java.util.Iterator iter = itemList.iterator();
        while(iter.hasNext()) 
        {
            // The cast requires every element to be a String; any other type throws
            // ClassCastException here.
            System.out.println((String)iter.next());
        }
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for(int row=0; row<rows; row++)
        {   
            for(int col=0; col<cols; col++)
            {
                // Each cell holds the product of its 1-based row and column, so the rows print as
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                grid[row][col] = (row+1)*(col+1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new empty String whatever the arguments are.
     */
    public String makeEmptyString(double scale, float limit, boolean flag, long ms)
    {
        java.util.HashMap table = new java.util.HashMap();
        java.util.Date startTime = new java.util.Date();
        return new String();
    }

    public void printOddArrayValues(boolean state, String label, int code, long ms, double value, float edge)
    {
        StackFiller.prepare();
        int[] numbers = {1,2,3,4,5};
        for(int i=0; i<5; i++)
        {
            int val = numbers[i];
            // Only odd values pass, so 1, 3 and 5 are printed from the fixed array.
            if (val%2 != 0)
            {
                System.out.println(val);
            }
        }
    }

    /**
     * Prints the odd running sums (1, 4, 9, 16, 25) first, then the list contents, the same way as
     * printOddSum and printListAndMatrix.
     */
    public void printOddSumAndList(float edge, long ms, double value, long number, float edge2, int code, String label, int code2)
    {
        java.util.jar.JarException broken = new java.util.jar.JarException();
        java.util.Date startTime = new java.util.Date();
        java.util.jar.Manifest config = new java.util.jar.Manifest();
        int n = 10;
        int total = 0;
        for(int i=1; i<=n; i++)
        {
            if (i%2 != 0)
            {
                total += i;
                System.out.println(total);
            }
        }
        java.util.ArrayList itemList = new java.util.ArrayList();
        for(int i=0; i<10; i=ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, itemList, i, 1))
        {
        }
        java.util.Iterator iter = itemList.iterator();
        while(iter.hasNext()) 
        {
            System.out.println((String)iter.next());
        }
    }

    public String makeEmptyText(int code)
    {
        java.util.jar.Manifest config = new java.util.jar.Manifest();
        return new String();
    }

    public StringBuilder drainStack(int code, float edge, int code2, float edge2)
    {
        java.util.Stack stack = new java.util.Stack();
        // As in the list loop, i advances only by the return value of StackFiller.pushAndAdvance,
        // and the loop stops once that value is 10 or more.
        for(int i=0; i<10; i=StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        // pop returns the most recently pushed element first, so the strings print in reverse
        // order of pushing, and the stack is empty afterwards.
        while(!stack.isEmpty()) 
        {
            System.out.println((String)stack.pop());
        }
        // The result comes only from constant strings passed through StringFormatter and
        // StringDecoder, so it does not depend on the arguments or on the stack.
        return StringFormatter.toBuilder("me_$hJ_%tRm&fsj'v", StringFormatter.concat("JZi$D", StringDecoder.decode("FjW$kRC%iJi&LVv'KV"), "thT"));
    }

    public void logAndRethrow(int code, boolean state, double value, float edge)
    {
        // The tag is three pieces joined by StringFormatter.concat, and the middle piece comes
        // from StackFiller.decode.
        android.util.Log.d(StringFormatter.concat("kwj$TVz%Mg", StackFiller.decode("xED$YJc%Ykx&mQy'jsf"), "Pd_$La"), StringDecoder.decode("WAu$U"));
         for(int i = 0; i < 21; i++)
         {
         }
        // The try block only builds an Exception and does not throw it. The catch runs only if
        // something inside the block throws, such as the decode call, and it rethrows that as an
        // unchecked RuntimeException.
        try
        {
            java.lang.Exception boom = new java.lang.Exception(StringDecoder.decode("bge$CHD%dPO"));
        }
        catch(java.lang.Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * The returned Date is read after the grid is printed, so it is never earlier than startTime.
     */
    public java.util.Date printMatrixAndGetDate()
    {
        java.util.Date startTime = new java.util.Date();
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.util.HashMap table = new java.util.HashMap();
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for(int row=0; row<rows; row++)
        {   
            for(int col=0; col<cols; col++)
            {
                grid[row][col] = (row+1)*(col+1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new java.util.Date();
    }

    public void compareClockAndLog(boolean state, int code, float value, String s1, float edge, double value2, double value3, String s2, String s3)
    {
        java.util.jar.JarException broken = new java.util.jar.JarException();
        java.util.jar.JarException broken2 = new java.util.jar.JarException();
        java.util.jar.JarException broken3 = new java.util.jar.JarException();
        // Each comparison reads the clock again. The first branch runs only if the clock moved
        // backwards. The second runs if the read falls in the same millisecond as the snapshot,
        // and otherwise the third branch runs.
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot)
        {
            android.util.Log.d(StringDecoder.decode("ENU$avr%eZm&MaE'Lev"), StringDecoder.decode("nkp$bYr%fzD&FfT'o"));
        }
        else if (System.currentTimeMillis() == clockSnapshot)
        {
            android.util.Log.d(StringDecoder.decode("vFk$wN"), StringDecoder.decode("oai$Kcp%CG"));
        }
        else
        {
            android.util.Log.d(StringDecoder.decode("qsQ$iSb%Gra&nKV'd"), StringDecoder.decode("NaM$sBc%PLJ&pER'Z"));
        }
        try
        {
            java.lang.Exception boom = new java.lang.Exception(StringDecoder.decode("JXO$_qs%hCz&N"));
        }
        catch(java.lang.Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
         for(int i = 0; i < 14; i++)
         {
         }
    }

    public void printMatrixChecked(String label, int code, double value, boolean state, long ms, long number, double value2, long number2, int code2)
    {
        java.util.Date startTime = new java.util.Date();
        java.util.Date startTime2 = new java.util.Date();
        java.util.Hashtable store = new java.util.Hashtable();
        // This check comes before the grid is built, so a failure inside it stops the method
        // before any cell is printed.
        try
        {
            java.lang.Exception boom = new java.lang.Exception(StringDecoder.decode("xlp$duT"));
        }
        catch(java.lang.Exception e)
        {
            throw new java.lang.RuntimeException(e);
        }
        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for(int row=0; row<rows; row++)
        {   
            for(int col=0; col<cols; col++)
            {
                grid[row][col] = (row+1)*(col+1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The list exists only inside this call, and the method returns nothing.
     */
    private void buildEmptyList(boolean state, float edge)
    {
        java.util.ArrayList itemList = new java.util.ArrayList();
    }

    public void doNothing(double value, double value2)
    {
    }

    public void createUnusedBuffer(int code, boolean flag, long ms, double value)
    {
        java.util.ArrayList itemList = new java.util.ArrayList();
    }

}
