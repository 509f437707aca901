/*
 * Prints fixed numeric tables and running sums to standard output, and writes debug entries
 * through android.util.Log with tags and messages produced by StringDecoder.decode. The class has
 * no fields, and none of its methods calls another, so they can run in any order. Some methods
 * delegate to static helpers such as ListFiller.prepare and StackFactory.reset. Others compare a
 * captured timestamp with System.currentTimeMillis to choose one of three log entries. Table cells
 * go to System.out one at a time through MatrixPrinter.printCell.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * DiagnosticsHelper - Various diagnostic and debug helpers.
 */
public class DiagnosticsHelper {

    /**
     * Delegates to ListFiller.prepare and passes none of its arguments on.
     */
    private void fillLists(double threshold, boolean checkPending, int timeout, int chatId, String sessionId, double maxRetries, boolean logDetails) {
        ListFiller.prepare();
    }

    /**
     * The loop runs 26 iterations with an empty body before the single debug entry is written.
     */
    private void logLoop(double loop, int cLoop, int range, long bPrintLine, boolean bPrintLine2, float float1) {
        for (int i = 0; i < 26; i++) {
        }
        Log.d(StringDecoder.decode("rPJ$yhb%vk"), StringDecoder.decode("Sw"));
    }

    /**
     * Delegates to StackFactory.reset; the argument is not passed on.
     */
    private void clearTimers(long l) {
        StackFactory.reset();
    }

    /**
     * Returns a SimpleDateFormat made with the no-argument constructor, which uses the default
     * pattern and symbols for the default locale; the Manifest and JarException created first do
     * not feed into the result.
     */
    public SimpleDateFormat createDateFormatter(boolean b, double double1, String string, float float1, boolean b1, double double2) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat dateformat = new SimpleDateFormat();
        return dateformat;
    }

    /**
     * Prints the same 3 by 4 multiplication table twice and then logs one entry.
     */
    public void printMatrices(boolean c, int cRow) {
        int[][] i521 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i + 1) * (j + 1), so the rows read 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                i521[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder and a
                // single-space separator, and the output is written to System.out.
                MatrixPrinter.printCell(new StringBuilder(), i521[i][j], " ", System.out);
            }
            // Ends the row; without this line all twelve cells would print on one line.
            System.out.println();
        }
        // The second table is rebuilt in its own array with the same formula, so its printed
        // output matches the first table.
        int[][] i5212 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                i5212[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i5212[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("LUj$tkX%iGS&amV'k"), StringDecoder.decode("DLj$ppA%ZiU&GWn"));
    }

    public void logTimeOrder(boolean bPrintLine, double iPrintLine, long bDebug, int thisCall, String previousMethod) {
        DecimalFormat dformat25 = new DecimalFormat();
        java.text.SimpleDateFormat dateformat25 = new java.text.SimpleDateFormat();
        long time = System.currentTimeMillis();
        // The timestamp is captured once and then compared with fresh clock reads.
        // currentTimeMillis is wall-clock time, so the first branch runs only if the clock is set
        // back, the second when the read falls in the same millisecond, and the third otherwise.
        final long existingTime = time;
        if (System.currentTimeMillis() < existingTime)
            Log.d(StringDecoder.decode("nC"), StringDecoder.decode("yad$JG"));
        else if (System.currentTimeMillis() == existingTime)
            Log.d(StringDecoder.decode("J_q$imB%bpe&cHN"), StringDecoder.decode("tet$zyJ%y_I&dVV'wy"));
        else
            Log.d(StringDecoder.decode("cRV"), StringDecoder.decode("Ezv$aYJ%UEY&kcG'ojg"));
        // Constructing the Exception does not throw it, so the method returns from inside the try;
        // the catch would wrap any exception raised there in an unchecked RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("rEa$iJi%M"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(boolean bPrintLine, double iPrintLine, int typeIndex, int note, double bDebug, String self) {
        java.util.ArrayList<String> al25 = new java.util.ArrayList<String>();
        Manifest manifest25 = new Manifest();
        Log.d(StringDecoder.decode("hiU$IjG%Amt&s"), StringDecoder.decode("aDg$dbg"));
        // sumOdds is declared in the loop header, so it starts at zero on every call. Only odd
        // values of i add to it, which prints the running sums 1, 4, 9, 16 and 25.
        for (int i = 1, sumOdds = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds = sumOdds + i;
                System.out.println(sumOdds);
            }
        }
    }

    /**
     * Like the try in logTimeOrder, this one returns normally because the Exception is only
     * created, not thrown.
     */
    public void failWithException(int command, long callTime, int payloadLen, boolean retry, double timeoutMs) {
        try {
            Exception exception = new Exception(StringDecoder.decode("btf$kvr%mvU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same running sum as sumOddNumbers, five lines ending at 25, but writes no log
     * entry.
     */
    public void printOddSum(float float1, String string) {
        for (int i = 1, oddSum = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum = oddSum + i;
                System.out.println(oddSum);
            }
        }
    }

    public void createFormatters(boolean c) {
        SimpleDateFormat dateformat20 = new SimpleDateFormat();
        Hashtable<String, String> ht20 = new Hashtable<String, String>();
        Manifest manifest20 = new Manifest();
    }

    /**
     * The reference time comes from StackFiller.getTime, so the logged entry depends on whether
     * the current clock is behind that value, equal to it within the same millisecond, or past it.
     */
    public void logClockCheck() {
        long t = StackFiller.getTime();
        final long exists = t;
        if (System.currentTimeMillis() < exists)
            Log.d(StringDecoder.decode("wzn$vSy%pGv"), StringDecoder.decode("eEZ"));
        else if (System.currentTimeMillis() == exists)
            Log.d(StringDecoder.decode("qQd"), StringDecoder.decode("kTH$HwZ%OKq&S"));
        else
            Log.d(StringDecoder.decode("ToO$u"), StringDecoder.decode("GIO$JOt%vDh&MdO'U"));
        // An empty loop of 26 iterations runs after the log entry.
        for (int i = 0; i < 26; i++) {
        }
    }

    public void stubMethod(double double1, String string1, double double2, boolean b, float float1, double double3) {
        return;
    }

    public void reset(boolean c) {
        return;
    }

    public void createCacheMap(float float1, boolean retry, long callTime, long ms) {
        HashMap<Integer, String> hm22 = new HashMap<Integer, String>();
    }

    public void createTables(boolean c, float float1, float float2, float float3, float float4, long ms) {
        Hashtable<Integer, String> ht27 = new Hashtable<Integer, String>();
        Hashtable<Integer, String> ht27a = new Hashtable<Integer, String>();
        Hashtable<Integer, String> ht27b = new Hashtable<Integer, String>();
        // Three empty Hashtables are created first, then this loop runs 46 times with an empty
        // body.
        for (int i = 0; i < 46; i++) {
        }
    }

}
// End DiagnosticsHelper
