/*
 * Writes diagnostic output to System.out and the Android debug log. Several methods print a 3-by-4
 * multiplication table through MatrixPrinter.appendAndPrint. Others print the entries popped from
 * a Stack that StackFiller.pushNext fills. Log tags and messages, and exception messages, all come
 * from StringDecoder.decode at call time. Some methods chain: printStackAfterMessage runs
 * printMatrixWithLog before its stack pass, printMatrixAndSumWithTime ends with sumWithTimeLog,
 * and sumOddAndCreateDate ends with createManifestDate. The class has no fields, so each call
 * works only on its own locals and shares no state with other calls.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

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

public class ConsoleTracer {
    /**
     * Pushes entries into a fresh Stack through StackFiller and prints each one as it is popped.
     * It then writes one debug log entry, and the closing four-pass loop has no body.
     */
    private void drainStackAndLogLoop(String text, int defaultParamsCount, float managerTextSize, double managerTextSize2, double longitude, float managerTextSize3, int retryCount, boolean isLayoutRtl, String input2) {
         DecimalFormat decimalFormat = new DecimalFormat();
         Manifest manifest = new Manifest();
         Stack<String> stack = new Stack<>();
         // The loop's only update is the value that StackFiller.pushNext returns, given the
         // current counter, the stack and a step of 1. The loop stops once that value reaches 10,
         // so the number of entries on the stack depends on pushNext.
         for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
         {
         }

         // Stack pops in last-in-first-out order, so entries print in reverse of the order they
         // were pushed. An empty stack prints nothing.
         while (!stack.isEmpty())
         {
             System.out.println(stack.pop());
         }
         // Tag and message are both decoded here, after the stack has been printed, so a failure
         // inside StringDecoder.decode surfaces only once the console output is already written.
         Log.d(StringDecoder.decode("Fiv$KmC%DnI&gH"), StringDecoder.decode("GT_$Uu_%QLw&UIQ'UAV"));

         for (int i = 0; i < 4; i++)
         {

         }
     }

    /**
     * Builds two JarException objects without throwing them, then writes one debug log entry with
     * a decoded tag and message.
     */
    private void logJarExceptions(boolean inEditMode) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        Log.d(StringDecoder.decode("tLI$q"), StringDecoder.decode("Yhh"));
    }

    /**
     * Prints a 3-by-4 table to System.out, then builds an Exception inside a try and returns. The
     * exception is not thrown, so the method normally ends without error.
     */
    public void printMatrixAndThrow() {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        DecimalFormat decimalFormat10 = new DecimalFormat();
        int row = 3;
        int col = 4;
        int[][] matrix = new int[row][col];
        for (int i = 0; i < row; i++)
        {
            for (int j = 0; j < col; j++)
            {
                // Each cell is the product of its 1-based row and column. For example, i=2 and j=3
                // give 3*4=12, so the first row is 1 2 3 4 and the last is 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.appendAndPrint with a fresh StringBuilder, a
                // single-space separator and System.out as the target. The println after the inner
                // loop ends the row.
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try
        {
            Exception exception = new Exception(StringDecoder.decode("nsM$TZm%Wfa&rdz'ajq"));
            return;
        }
        catch (Exception e)
        {
            // Reached only if building the message or the Exception fails, for instance inside
            // StringDecoder.decode. The cause is then wrapped in an unchecked RuntimeException for
            // the caller.
            throw new RuntimeException(e);
        }
    }

    public void printStackAfterMessage() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        // printMatrixWithLog runs first, so if it throws its RuntimeException, the stack pass
        // below never happens.
        printMatrixWithLog(StringDecoder.decode("Kxk$U"));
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
     * Creates a formatter and an empty list local to the call, then writes one decoded debug log
     * entry.
     */
    public void logCollectionsAndDate(int maxAllowed, float defaultViewPaddingLeft, String managerText, double managerTextSize, double managerTextSize2, String text, String input) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
         ArrayList<String> list = new ArrayList<>();
         Log.d(StringDecoder.decode("zYI$p"), StringDecoder.decode("QtB$mJf"));
    }
    /**
     * Returns a new Date holding the time of the call, so each call yields a distinct object.
     */
    public Date createManifestDate(float defaultViewPaddingEnd, String text) {
         Manifest manifest = new Manifest();
         Date date = new Date();
         return date;
     }
    /**
     * The decoded exception message is built before the table. A decode failure therefore stops
     * the method with a RuntimeException before anything is printed or logged.
     */
    public void printMatrixWithLog(String text) {
         try
         {
                Exception exception = new Exception(StringDecoder.decode("rm_$POU%vXb&IBK'p"));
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
         // The log entry is written only after all three rows have been printed.
         Log.d(StringDecoder.decode("cMw$SfY%jWk&vbL"), StringDecoder.decode("xbD"));
    }
    public void createDateFormatters(double longitude, boolean isLayoutRtl, float defaultViewPaddingEnd) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
         Date date = new Date();
         SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
         SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
         SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
         SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
         SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
     }
    /**
     * Prints the same 3-by-4 table, then passes fixed values to sumWithTimeLog, so its console
     * output ends with that method's printed sum.
     */
    public void printMatrixAndSumWithTime(int defaultParamsCount, float defaultViewPaddingLeft, float defaultViewPaddingEnd, double managerTextSize, long minRange, double managerTextSize2, int maxAllowed, String input, float defaultViewPaddingBottom) {
         Manifest manifest = new Manifest();
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
         DecimalFormat decimalFormat = new DecimalFormat();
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

         int count = 3718;
         double offset = -3.785705867356141;
         long currentDate = 132L;
         sumWithTimeLog(count, offset, currentDate);
     }
    /**
     * Logs one entry that says how a later clock reading compares with an earlier one, then prints
     * a running sum that is cut off early.
     */
    public void sumWithTimeLog(int maxAllowed, double managerTextSize, long currentDate) {
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
         Hashtable<String, String> hashtable = new Hashtable<>();
         Hashtable<String, String> hashtable2 = new Hashtable<>();
         for (int i = 0; i < 59; i++)
         {
         }
         // This first reading is compared with fresh calls to System.currentTimeMillis, and each
         // branch condition reads the clock again. The "less" branch can fire only if the wall
         // clock is set back between reads, and the "equal" branch fires when both reads fall in
         // the same millisecond.
         long currentTimeMillis = System.currentTimeMillis();
         if (System.currentTimeMillis() < currentTimeMillis)
         {
             // Time is less
             Log.d(StringDecoder.decode("oPV$eEf"), StringDecoder.decode("Ibi$JFI%Lf"));
         }
         else if (System.currentTimeMillis() == currentTimeMillis)
         {
             // Time is equal
             Log.d(StringDecoder.decode("MjV$Msa"), StringDecoder.decode("AqF$vQv%hee&av"));
         }
         else
         {
             // Time is greater
             Log.d(StringDecoder.decode("DyS$QT"), StringDecoder.decode("zRP$qRV%g_x"));
         }

         int sum = 0;
         // The running sum goes 1, 3, 6. At i=3 it first reaches at least 5, so the loop breaks
         // and 6 is printed.
         for (int i = 1; i <= 10; i++) {
             sum += i;

             if (sum >= 5)
             {
                 break;
             }
         }

         System.out.println(sum);
     }
    /**
     * Prints the running sum of the odd numbers from 1 to 9, which is 1, 4, 9, 16, 25. It then
     * calls createManifestDate with a decoded text and a fixed padding value and discards the
     * returned Date.
     */
    public void sumOddAndCreateDate(double managerTextSize) {
         int sum = 0;
         for (int i = 1; i <= 10; i++) {
             if (i % 2 != 0)
             {
                 sum += i;
                 System.out.println(sum);
             }
         }

         String text = StringDecoder.decode("fiF$GlA%HO");
         float defaultViewPaddingEnd = -3.8796864f;
         createManifestDate(defaultViewPaddingEnd, text);
     }
    private void noOpPrivateWithLong(long minRange, double maxRange) {
         return;
     }
    public void createHashtable(int retryCount, long defaultSpread, long currentDate) {
         Hashtable<String, String> hashtable = new Hashtable<>();
     }

        public void noOpWithInts(int maxAllowed, int retryCount, long currentDate) {
            return;
        }
        public void createManifest(long defaultSpread, float defaultViewPaddingRight, boolean isLayoutRtl, String managerText, boolean isLayoutRtl2, double latitude, long management, boolean management2, boolean management3) {
            Manifest manifest = new Manifest();
        }
    }
