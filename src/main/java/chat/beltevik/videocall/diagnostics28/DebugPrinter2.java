/*
 * Collects console and Android log diagnostics that work only on local objects. Some methods print
 * a 3-by-4 multiplication table through MatrixPrinter.appendAndPrint, some print the entries
 * popped from a Stack filled by StackFiller.pushNext, and some log how two clock readings compare.
 * Log tags, messages and exception messages all come from StringDecoder.decode.
 * createPlaceholderObject calls printMatrixAfterCheck and then noOpCallback before it returns, and
 * printMatrixAndLog calls createUnusedObjects between printing and logging. The class has no
 * fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugPrinter2 {
    /**
     * Builds a decoded Exception inside a try and returns without throwing it. A failure while
     * building it reaches the caller as a RuntimeException that wraps the cause.
     */
    public void throwRuntimeError(double initialOffset, long defaultSpread, boolean isLayoutRtl, int defaultParamsCount , boolean inEditMode, float defaultViewPaddingEnd, float defaultViewPaddingStart, double marginStartPercent, long theme) {
        try
        {
            Exception exception = new Exception(StringDecoder.decode("kCo$Qg"));
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Constructs a Manifest, a JarException, a list and a formatter that stay local to the call.
     */
    public void createUnusedObjects(long managerLeft, float defaultViewPaddingRight, float defaultViewPaddingBottom, String managerText, float managerTextSize, boolean inEditMode) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        ArrayList<String> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * The decoded exception is built before the stack pass. A decode failure therefore ends the
     * method with a RuntimeException, and nothing is printed.
     */
    public void throwAndPrintStack(int inputCount, String input, int maxAllowed, long managerLeft, float defaultViewPaddingRight, double managerTextSize, float defaultViewPaddingBottom, long theme) {
         try
         {
             Exception exception = new Exception(StringDecoder.decode("UvI"));
         }
         catch (Exception e)
         {
             throw new RuntimeException(e);
         }
         Stack<String> stack = new Stack<>();
         // The value returned by pushNext is the loop's only update, and the loop stops once it
         // reaches 10, so the number of pushed entries depends on StackFiller.
         for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
         {
         }
         // Entries come off last-in-first-out and print one per line until the stack is empty.
         while (!stack.isEmpty())
         {
             System.out.println(stack.pop());
         }
     }
    /**
     * Builds local formatters and collections, then runs the same fill-and-drain stack pass, so
     * its only output is the popped entries.
     */
    public void printStackContents(String managerText, float managerTextSize, int maxAllowed, double managerTextSize2, int minRange) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> hashtable = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
        {
        }
        while (!stack.isEmpty())
        {
            System.out.println(stack.pop());
        }
    }
    /**
     * Returns a fresh Object, but only after printMatrixAfterCheck and noOpCallback have finished.
     * If printMatrixAfterCheck throws its RuntimeException, no object is returned.
     */
    public Object createPlaceholderObject(int retryCount, long defaultSpread, int maxAllowed, String input, double longitude, double latitude) {
        Object object = new Object();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        Date date = new Date();
        Date date2 = new Date();
        // Runs first and prints the table to System.out, so callers get that console output as a
        // side effect of creating the object.
        printMatrixAfterCheck(-5.950671f, -0.048002064f);
        // The decoded string is produced before noOpCallback is entered, so decoding runs even
        // though the callback returns at once.
        noOpCallback(1.9866178079199752d, false, StringDecoder.decode("awc"), 5685, -31L);
        return object;
    }

    /**
     * Runs two empty loops of 69 and 58 passes, then writes one debug entry chosen by comparing a
     * clock reading with a later one.
     */
    public void logTimeComparison(int index, boolean condition, int retryCount, int length, long managerRight, int maxAllowed, long defaultSpread) {
         DecimalFormat decimalFormat = new DecimalFormat();
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

         for (int i = 0; i < 69; i++)
         {
         }
         for (int i = 0; i < 58; i++)
         {
         }
         // Each branch condition reads the clock again. The "less" branch fires only if the wall
         // clock moves back between reads, the "equal" branch when both reads fall in the same
         // millisecond, and the else branch otherwise, so exactly one entry is logged per call.
         long currentTimeMillis = System.currentTimeMillis();
         if (System.currentTimeMillis() < currentTimeMillis)
         {
             // Time is less
             Log.d(StringDecoder.decode("Oha"), StringDecoder.decode("rAJ$utG%OYy&EKA'J"));
         }
         else if (System.currentTimeMillis() == currentTimeMillis)
         {
             // Time is equal
             Log.d(StringDecoder.decode("DNK$DFI%rcc&xUj"), StringDecoder.decode("cZg$Hog%Ehw&O"));
         }
         else
         {
             // Time is greater
             Log.d(StringDecoder.decode("WrB$_cj%AvC&bol"), StringDecoder.decode("eaP"));
         }
     }
    /**
     * Prints the table, then calls createUnusedObjects with fixed arguments and a decoded text,
     * and writes one log entry last.
     */
    public void printMatrixAndLog(long defaultSpread, float defaultViewPaddingRight, double longitude, String text, String input) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int row = 3;
        int col = 4;
        int[][] matrix = new int[row][col];
        for (int i = 0; i < row; i++)
        {
            for (int j = 0; j < col; j++)
            {
                // Each cell value is (row+1)*(column+1), which gives the rows 1 2 3 4, then 2 4 6
                // 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        createUnusedObjects(6268L, 0.0f, 0.29850626f, StringDecoder.decode("AxL$I"), 1.1303272f, true);
        Log.d(StringDecoder.decode("Xns$PVM%GW"), StringDecoder.decode("IBi$sZF%VK"));

    }
    /**
     * Prints the odd running totals 1, 4, 9, 16, 25, then builds a decoded Exception without
     * throwing it and returns.
     */
    public void sumOddAndThrow(long defaultSpread, String input, String input2, float defaultViewPaddingRight, String input3, double longitude) {
        int sum = 0;
        for (int i = 1; i <= 10; i++)
        {
            if (i % 2 != 0)
            {
                sum += i;
                System.out.println(sum);
            }
        }

        try
        {
            Exception exception = new Exception(StringDecoder.decode("CCs$ssw%Ujy"));
            return;
        }
        catch (Exception e)
        {
            // Reached only when building the message or the Exception fails. The cause is wrapped
            // so that callers receive an unchecked exception.
            throw new RuntimeException(e);
        }
    }
    /**
     * Works in a fixed order: four local objects, then the decoded exception check, then the
     * table, then the log entry. A decode failure in the check stops the method before anything
     * prints.
     */
    public void printMatrixAfterCheck(float longitude, float latitude) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        try
        {
            Exception exception = new Exception(StringDecoder.decode("tEj$HsT%Smj&LL"));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        int row = 3;
        int col = 4;
        int[][] matrix = new int[row][col];
        for (int i = 0; i < row; i++)
        {
            for (int j = 0; j < col; j++)
            {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Uc"), StringDecoder.decode("nWq$drX%q"));
    }
    /**
     * Delegates entirely to MapHelper.initialize, once per call.
     */
    public void initLibrary(long defaultSpread, double longitude, int retryCount, float defaultViewPaddingRight, double longitude2, long defaultSpread2) {
         MapHelper.initialize();
     }
    /**
     * Makes two independent clock comparisons and logs one entry for each, then prints the 3-by-4
     * table.
     */
    public void logTimesAndPrintMatrix(float managerTextSize) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
         ArrayList<String> list = new ArrayList<>();
         long currentTimeMillis = System.currentTimeMillis();
         if (System.currentTimeMillis() < currentTimeMillis)
         {
                Log.d(StringDecoder.decode("yJd$vra%cbM&K"), StringDecoder.decode("jB"));
         }
         else if (System.currentTimeMillis() == currentTimeMillis)
         {
                Log.d(StringDecoder.decode("JbH$Ij_%tWw&L"), StringDecoder.decode("yzL$zOQ%qWQ"));
         }
         else
         {
                Log.d(StringDecoder.decode("ofi"), StringDecoder.decode("Jxr$gA"));
         }
         // The second comparison takes its own baseline, so its outcome does not depend on the
         // first. Each call therefore writes two log entries, one from each group.
         long currentTimeMillis2 = System.currentTimeMillis();
         if (System.currentTimeMillis() < currentTimeMillis2)
         {
                Log.d(StringDecoder.decode("VJS"), StringDecoder.decode("mG"));
         }
         else if (System.currentTimeMillis() == currentTimeMillis2)
         {
                Log.d(StringDecoder.decode("l_Z"), StringDecoder.decode("oLK"));
         }
         else
         {
                Log.d(StringDecoder.decode("eZo$r"), StringDecoder.decode("cJ_$wuO%APx&NNy'flD"));
         }

         int row = 3;
         int col = 4;
         int[][] matrix = new int[row][col];
         for (int i = 0; i < row; i++)
         {
             for (int j = 0; j < col; j++)
             {
                 matrix[i][j] = (i + 1) * (j + 1);
                 MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
             }
             System.out.println();
         }
     }
    public void noOpHandler(int retryCount, String managerText, String managerText2, float managerTextSize, long defaultSpread, boolean isLayoutRtl) {
         return;
     }
    public void createDate(String text2, float managerTextSize2, float defaultViewPaddingLeft) {
         Date date = new Date();
     }
    /**
     * Returns immediately. Because createPlaceholderObject calls it, any code added here runs on
     * every object creation.
     */
    public void noOpCallback(double longitude, boolean inEditMode, String managerText, int defaultParamsCount, long managerRight) {
         return;
     }
    public void createDateFormatter(int retryCount, String managerText, boolean inEditMode, boolean inEditMode2, float defaultViewPaddingRight, String input, int defaultParamsCount) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
     }
}
