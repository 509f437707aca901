/*
 * Prints a fixed 3 by 4 product table, running sums of odd numbers, and list or stack contents to
 * System.out. It also writes debug lines through android.util.Log that record whether the system
 * clock moved between two reads. Cells go through CellPrinter.printCell, lists are filled by
 * ListFiller.addNext and stacks by StackFiller.pushNext, and all log texts are decoded by
 * StringDecoder. Several methods rethrow, wrapped in RuntimeException, any exception raised while
 * building a decoded Exception. The class has no fields, so its methods are independent apart from
 * printMatrixWithLog calling noOp.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import print.CellPrinter;

import collect.ListFiller;

import stack.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    /**
     * Creates a Manifest, a default SimpleDateFormat, a list and a table, then returns from inside
     * the try. The wrapped RuntimeException is thrown only if building the decoded message fails.
     */
    private void throwWrapped(float backOffTime, double initialBackoff, int maxBackoff, boolean shouldCache, float initialRetryImmediately, boolean everFail, double verboseThreshold1) {
        Manifest ex2 = new Manifest();
        SimpleDateFormat dateTime10 = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
        try {
            Exception exception = new Exception(StringDecoder.decode("eWQ$ccs%rsa&KiY'D"));
            return;
        } catch (Exception ex3) {
            throw new RuntimeException(ex3);
        }
    }

    /**
     * Returns a new empty Properties with no defaults after creating a JarException.
     */
    private Properties newProperties(float permanentBackoffAfterCount, long backOffTime) {
        JarException ex1 = new JarException();
        return new Properties();
    }

    /**
     * Creates ten empty Hashtables and one Manifest and returns nothing.
     */
    public void createHashtables(double maxBackoff1) {
        new Hashtable<>();
        Manifest ex2 = new Manifest();

        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    /**
     * Prints the product table and the odd running sums, then returns a new empty String.
     */
    public String printMatrixAndSumOdds(float maxBackoff2, String dateString, int fallbackCheckInterval, double stickyDisableTime1, int p2pDelayUseNonPartner, boolean stickyDisable, float contentMinDelay) {
        int[][] matrix = new int[3][4];
        int sum = 0;

        // Fill the matrix with arbitrary values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12; the bottom-right cell is 3*4 = 12.
                matrix[i][j] = (i+1) * (j+1);  // Example arbitrary fill
            }
        }

        // Print the matrix
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell gets its own StringBuilder and the space separator. The println after
                // the inner loop ends each row.
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();  // New line after each row
        }

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

        // Any exception while building the decoded message is rethrown as an unchecked
        // RuntimeException, so the empty String is returned only when that step succeeds.
        try {
            Exception exception = new Exception(StringDecoder.decode("prC$VGK"));
        } catch (Exception ex3) {
            throw new RuntimeException(ex3);
        }
        return new String();
    }
    /**
     * Fills a list through ListFiller.addNext until the returned index reaches 10, then prints
     * each entry in list order.
     */
    public void printStringList(boolean everFail) {
        ArrayList<String> list = new ArrayList<>();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }
    }
    /**
     * Logs one of three debug lines depending on how the clock moved, then prints the filled list
     * and the product table.
     */
    public void logTimeAndPrintMatrix(String timeout, boolean isPublished, long verboseThreshold, float verboseThreshold1, double backoffFactor) {
        // Each branch test below reads the clock again, so the equality test uses a newer reading
        // than the less-than test. A backwards reading takes the first branch, a reading in the
        // same millisecond takes the second, and any later reading falls through to the third.
        long currentTime = System.currentTimeMillis();

        // Compare the current time with the time read just before
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("vmB$FIZ%qJO&zMg'Mv"), StringDecoder.decode("xxl$YSR%YHr&chZ'n"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("gNo$LbS%cFk&Q"), StringDecoder.decode("UmG$uoS%oLB&Zej"));
        } else {
            Log.d(StringDecoder.decode("wPI$GIc%SWH&iEG'vB"), StringDecoder.decode("QIJ$YWy%F"));
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }
        int[][] matrix = new int[3][4];
        // Fill the matrix with arbitrary values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);  // Example arbitrary fill
            }
        }

        // Print the matrix
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();  // New line after each row
        }
    }
    /**
     * Passes a decoded string to noOp, prints the product table, logs a clock comparison line, and
     * then logs one more line.
     */
    public void printMatrixWithLog(int backOffTime) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<String> list1 = new ArrayList<>();
        noOp(StringDecoder.decode("Bbj$iya%CEC"));
        int[][] matrix = new int[3][4];
        // Fill the matrix with arbitrary values
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);  // Example arbitrary fill
            }
        }

        // Print the matrix
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                CellPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();  // New line after each row
        }
        long currentTime = System.currentTimeMillis();

        // Compare the current time with the time read just before
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Hv"), StringDecoder.decode("FCS$ZaV%rXa&mhG'DQo"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("gSJ$Yvh%GqB&xsQ'RA"), StringDecoder.decode("Gyv"));
        } else {
            Log.d(StringDecoder.decode("Wqd$BHj"), StringDecoder.decode("nM"));
        }
        // This line is written on every call, after whichever of the three clock lines was chosen.
        Log.d(StringDecoder.decode("yG_$eOt%iE"), StringDecoder.decode("RtH$B"));
    }
    /**
     * Has an empty body. When printMatrixWithLog calls it, decoding the argument is the only work
     * done.
     */
    public void noOp(String contentMaxDelay) {

    }

    /**
     * Takes its reference time from StackFiller.timestamp rather than the clock, so the branch
     * that logs depends on how that value compares with System.currentTimeMillis. The returned
     * Thread is new and has not been started.
     */
    public Thread checkTimeAndCreateThread() {
        long currentTime = StackFiller.timestamp("Zus", StringDecoder.decode("jks$uCs%CYY&vM"));

        // Compare the current time with the given time
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("VKj$vtW%xsC&HXz'rv"), StringDecoder.decode("LUn$dMQ%g"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("dep$ais%ivD&BCJ"), StringDecoder.decode("uyP$GIk%fuM&WnG'qRg"));
        } else {
            Log.d(StringDecoder.decode("nNs$WEM%Bzq&RZY'axb"), StringDecoder.decode("sbE$ab_%azx&Joz'yh"));
        }

        return new Thread();
    }
    /**
     * Runs an empty 11-pass loop, prints the odd running sums, then fills a stack obtained from
     * StackFactory and prints it by popping.
     */
    public void sumOddsAndPrintStack() {
        SimpleDateFormat ex3 = new SimpleDateFormat();
        for (int i = 0; i < 11; i++) {

        }
        int sum = 0;

        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }
        Stack<String> stack = StackFactory.create("WQf$OuW%LH", StringDecoder.decode("oWK$CLs%rz"));
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping a java.util.Stack yields the last pushed entry first, so entries print in
        // reverse push order and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Logs one line, then rethrows as a RuntimeException any failure from building the decoded
     * Exception. Only if that step succeeds does it log a clock comparison line.
     */
    public void logTimeAndFail(int extraBackoff, int backOffTime1, float initialRetryImmediately1, long epsilon1, long epsilon2, int fallbackCheckInterval, double backoffFactor1, int initialBackoff1, float maxBackoff) {
        DecimalFormat dateTime1 = new DecimalFormat();
        for (int i = 0; i < 97; i++) {

        }
        Log.d(StringDecoder.decode("UdU$iEu%NPN&B"), StringDecoder.decode("QhS$OVk%hZI&xoW'd"));
        try {
            Exception exception = new Exception(StringDecoder.decode("JVg$lf"));
        } catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }


        long currentTime = System.currentTimeMillis();

        // Compare the current time with the time read just before
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Iai$VjV%dUK&V"), StringDecoder.decode("xMV$onW%AwM"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("UnY$kdz%jVM&uxI"), StringDecoder.decode("yHC$Vr"));
        } else {
            Log.d(StringDecoder.decode("SCQ"), StringDecoder.decode("nRI$TPc%wU"));
        }
    }

    /**
     * Creates a JarException, a HashMap, a Manifest and a default SimpleDateFormat, and returns
     * nothing.
     */
    public void initCollections(float maxBackoff, String dateString, boolean everFail) {
        JarException ex = new JarException();
        HashMap<String, String> map = new HashMap<>();
        Manifest ex2 = new Manifest();
        SimpleDateFormat dateTime = new SimpleDateFormat();
    }
    /**
     * Runs empty loops of 33 and 88 passes, then prints the running sums 1, 4, 9, 16 and 25.
     */
    public void sumOddsOnly(int permanentBackoffAfterCount, double verboseThreshold, boolean shouldCache) {
        for (int i = 0; i < 33; i++) {}
        int sum = 0;

        for (int i = 0; i < 88; i++) {}
        // Loop from 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if the number is odd
            if (i % 2 != 0) {
                sum += i;  // Add the odd number to sum
                System.out.println(sum);  // Print the accumulated sum
            }
        }

    }
    /**
     * After two empty loops of 41 and 58 passes, returns from inside the try. The RuntimeException
     * is thrown only if building the decoded message fails.
     */
    public void throwAfterLoops(double verboseThreshold2, String timeout1) {
        Hashtable<String, String> table = new Hashtable<>();
        for (int i = 0; i < 41; i++) {

        }
        for (int i = 0; i < 58; i++) {

        }
        try {
            Exception exception = new Exception(StringDecoder.decode("kcI$ZvT%QCt"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }
    /**
     * Creates a Date for the current time and returns nothing.
     */
    public void createDate(long maxBackoff3, long backOffTime2, boolean stickyDisable3, long storageTime2, float initialRetryImmediately2, long maxBackoff4, boolean isPublished1) {
        Date date = new Date();
    }
}
