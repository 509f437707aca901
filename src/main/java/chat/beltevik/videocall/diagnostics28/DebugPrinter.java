/*
 * Groups console and Logcat diagnostics: a 3x4 product table printed through MatrixPrinter,
 * running sums of odd numbers, a stack or list filled by helper calls and then drained to standard
 * output, and three-way comparisons of the clock against a reference time that log one of three
 * messages. The class has no fields, so each call is independent and methods can run in any order.
 * The only call between methods is printMatrixWithDefaults delegating to printMatrix. Every log
 * tag and message here goes through StringDecoder.decode before reaching Log.d.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DebugPrinter {

    /**
     * Writes one fixed debug entry; none of the four parameters change the tag or the message.
     */
    private void logStatus(String categoryID, String message, String label, int level) {
        Log.d(StringDecoder.decode("KRX$mA"), StringDecoder.decode("JiW$_Ng%dBs&CQY'fOF"));
    }

    /**
     * Returns a new Thread built with no Runnable, so starting it runs an empty body; the result
     * doesn't depend on withThis.
     */
    public Thread createThread(float withThis) {

        JarException sampleTryVar1 = new JarException();

        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        // The thread is returned unstarted, so the caller decides when to start it, and a Thread
        // can be started only once.
        Thread sampleThread = new Thread();
        return sampleThread;
    }

    /**
     * Fills a stack obtained from StackFactory and prints its items to standard output, top first;
     * the boolean argument doesn't change the output.
     */
    public void printStackItems(boolean Condition_check) {

        ArrayList<String> sampleList = new ArrayList<String>();

        HashMap<Integer, Integer> collector = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector1 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector2 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector3 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector4 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector5 = new HashMap<Integer, Integer>();
        // StackFactory.create receives one literal and one decoded string; the stack it returns is
        // the one the fill loop pushes onto and the drain loop empties.
        Stack<String> sampleStack = StackFactory.create("IPA$aBz%nBv&XiF'h", StringDecoder.decode("Kzs$UUw%BZQ&ZcD"));

        // The loop body is empty because pushNext does the work. Its return value becomes the next
        // j, so the number of pushes depends on what it returns, and the loop ends once that value
        // reaches 10 or more.
        for (int j = 0; j < 10; j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, sampleStack, j, 1)) {
        }

        // Stack.pop returns the most recently pushed item, so items print in reverse push order,
        // and the stack is empty when the loop ends.
        while (!sampleStack.isEmpty()) {
            System.out.println(sampleStack.pop());
        }

    }

    /**
     * Compares the wall clock with the time from StringFormatter.fetchTime and logs one of three
     * messages: reference ahead of now, equal to now, or already past.
     */
    public void logTimeComparison(boolean check, boolean toSkip, String coordinate, boolean Basement) {
        long currentSystemTime = StringFormatter.fetchTime();
        // Each test reads the clock again, so the equality test sees a later reading than this
        // one. A reference equal to the first reading falls through to the last branch if the
        // millisecond ticks between the two reads.
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("tuo$spT%uPL&z"), StringDecoder.decode("OlR$vKK%Fwx&LUC'Oa"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("uma$mTr%V"), StringDecoder.decode("wWL$_Zp%P"));
        } else {
            Log.d(StringDecoder.decode("nLw$EzW"), StringDecoder.decode("CvU$Gxh%yEf&jYp'Bq"));
        }
    }

    /**
     * Emits a single fixed debug log; the float and boolean arguments don't reach the output.
     */
    public void logDecimalFormat(float forObject, float forReference, boolean Sq_dx_corrected) {

        DecimalFormat tempFormatter = new DecimalFormat();

        ArrayList<Integer> list = new ArrayList<Integer>();
        ArrayList<Integer> lst = new ArrayList<Integer>();
        Log.d(StringDecoder.decode("jLx$OPr%eLX&ecY'Nq"), StringDecoder.decode("LkR$VDT%kI"));

    }

    /**
     * Logs how a fresh clock reading compares with one taken just before, then returns a new plain
     * Object.
     */
    public Object compareTimeAndThrow(long given_input) {
        long currentClockTime = System.currentTimeMillis();
        // The reference is read one call earlier, so this branch runs only if the wall clock moved
        // backward between the reads; normally the second read is equal or later.
        if (System.currentTimeMillis() < currentClockTime) {
            Log.d(StringDecoder.decode("wco$yLl%f"), StringDecoder.decode("WP_$IYB%x"));
        } else if (System.currentTimeMillis() == currentClockTime) {
            Log.d(StringDecoder.decode("NQA"), StringDecoder.decode("yDt$NgS%JkN&kqb'EA"));
        } else {
            Log.d(StringDecoder.decode("feY$AQX%RaL&hlA"), StringDecoder.decode("Ywf$wEc%pIO&jMf"));
        }
        // The exception is only constructed, not thrown, so the catch runs only if building it,
        // including the decode call, fails. That failure is then wrapped in an unchecked
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("upc$qpl%q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Writes one debug log, then prints a 3-row by 4-column product table to standard output; none
     * of the eight parameters affect what is printed.
     */
    public void printMatrix(float forFinal, boolean condition_check, boolean lowest_precision, float toUnderstand, double accessUnit, float lock, long benchmark, String Identifier) {

        SimpleDateFormat formatter = new SimpleDateFormat();

        DecimalFormat formatter0 = new DecimalFormat();
        Hashtable<String, String> collector = new Hashtable<String, String>();
        Log.d(StringDecoder.decode("lLn$g"), StringDecoder.decode("E_g$Jwb%iWN&mtk'X"));
        int[][] matrix = new int[3][4];
        int i = 0;
        int j = 0;
        while (i < 3) {
            // j must be reset before each row, otherwise every row after the first would skip the
            // inner loop.
            j = 0;
            while (j < 4) {
                // Each cell holds (row+1)*(column+1). For example, row index 1 and column index 2
                // give 2*3 = 6, and the last cell is 3*4 = 12.
                matrix[i][j] = ((i + 1) * (j + 1));
                // Each cell passes a fresh StringBuilder, the value, a single-space separator and
                // System.out to MatrixPrinter; the println after the inner loop ends the row.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
                j++;
            }
            i++;
            System.out.println();
        }

    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10, then the same 3x4 product table as
     * printMatrix.
     */
    public void printOddSumAndMatrix(long observedStart, long observedEnd, int l, boolean condition_check, long hauteur, double height, double clock, float lock) {
        // sum of odd
        int sum = 0;
        int z = 1;
        while (z <= 10) {
            // Only odd z add to the sum, and the sum prints after each addition: 1, 4, 9, 16, 25.
            if (z % 2 != 0) {
                sum = sum + z;
                System.out.println(sum);
            }
            z++;
        }

        // print matrix
        int[][] matrix = new int[3][4];
        int i = 0;
        int j = 0;
        while (i < 3) {
            j = 0;
            while (j < 4) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
                j++;
            }
            i++;
            System.out.println();
        }


    }

    /**
     * Prints the 3x4 product table, then compares the clock with the time StackFiller.readTime
     * returns and logs one of three messages.
     */
    public void printMatrixAndLogTime(boolean inclusion, float mp3, String sample_data, boolean sampleBoolSix) {

        HashMap<Integer, Integer> collector = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector1 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector2 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector3 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector4 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector5 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector6 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector7 = new HashMap<Integer, Integer>();
        HashMap<Integer, Integer> collector8 = new HashMap<Integer, Integer>();

        int[][] matrix = new int[3][4];
        int i = 0;
        int j = 0;
        while (i < 3) {
            j = 0;
            while (j < 4) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
                j++;
            }
            i++;
            System.out.println();
        }

        // The reference comes from StackFiller.readTime, given one literal and one decoded string;
        // as in logTimeComparison, each branch test reads the clock anew.
        long currentSystemTime = StackFiller.readTime("dMk$wgM%WJz&Q", StringDecoder.decode("SJX$YFu%pqH&jfR"));
        if (System.currentTimeMillis() < currentSystemTime) {
            Log.d(StringDecoder.decode("aWp$hZ"), StringDecoder.decode("a_X$GNy%pbN&Rbe'oiX"));
        } else if (System.currentTimeMillis() == currentSystemTime) {
            Log.d(StringDecoder.decode("htv"), StringDecoder.decode("rJL$lho%LFK&Cm_'zI"));
        } else {
            Log.d(StringDecoder.decode("pcH$e_s"), StringDecoder.decode("lgY$ckm%LCO&Dtc'C_S"));
        }
    }

    public void initCollections(double offset, float scores, int index, boolean isSelected, long uniqueID, int code) {

        SimpleDateFormat formatter0 = new SimpleDateFormat();
        Hashtable<String, String> collector0 = new Hashtable<String, String>();
        ArrayList<Integer> list0 = new ArrayList<Integer>();

    }

    /**
     * Prints the product table by delegating to printMatrix; printMatrix's output ignores its
     * arguments, so the constants passed here don't change what appears.
     */
    public void printMatrixWithDefaults(String colorName, double colorR, double colorG, int colorA, boolean isSet, float offset, boolean isOptional) {
        ArrayList<Integer> lst2 = new ArrayList<Integer>();
        ArrayList<Integer> lst3 = new ArrayList<Integer>();
        printMatrix(-3.0187507f, true, false, 0, -0.6617591947554308, -1.8783981f, 9057, StringDecoder.decode("eJF$e"));
    }

    public void createFormatters(float particle, boolean isFinished, long identifierVal, boolean notSpace_character, double obtainedVal, int newVal, float targetValue, String callback_alias) {

        Hashtable<String, String> collector5 = new Hashtable<String, String>();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
    }

    /**
     * Fills a list through ListFiller.addNext, then prints its items in insertion order, one per
     * line.
     */
    public void printListItems(double position_y, float gain, boolean condition_check, int k) {
        Hashtable<String, String> collector0 = new Hashtable<String, String>();
        Hashtable<String, String> collector1 = new Hashtable<String, String>();
        Hashtable<String, String> collector2 = new Hashtable<String, String>();
        Hashtable<String, String> collector3 = new Hashtable<String, String>();
        Hashtable<String, String> collector4 = new Hashtable<String, String>();
        Hashtable<String, String> collector5 = new Hashtable<String, String>();
        Hashtable<String, String> collector6 = new Hashtable<String, String>();

        ArrayList<String> sampleList = new ArrayList<String>();

        // As in printStackItems, addNext's return value drives j, so the number of additions
        // depends on that helper, and the loop stops when it returns 10 or more.
        for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, sampleList, j, 1)) {
        }

        // ArrayList iteration follows insertion order, so the output matches the order in which
        // addNext appended. Unlike the stack drain, the list keeps its items.
        for (Iterator<String> iterator2 = sampleList.iterator(); iterator2.hasNext(); ) {
            System.out.println(iterator2.next());
        }


    }

    /**
     * Writes one fixed debug entry; latestPrice is not part of it.
     */
    public void logDebug(double latestPrice) {
        Log.d(StringDecoder.decode("sCi$qZ_%DLQ&yJV'Oa"), StringDecoder.decode("bTi$a_v%cHQ&UWu'tA"));
    }

    public void placeholderNoOp(long ID_TOBE, float available, double outstream, double incomingStream, String receivedVal, String stringFlag, int trustMeLittle) {
        // No operation
    }
}
