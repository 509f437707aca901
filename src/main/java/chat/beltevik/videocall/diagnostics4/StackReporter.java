/*
 * Prints list and stack contents and a fixed product table to System.out, writes debug lines that
 * record whether the clock moved between two reads, and creates assorted JDK objects. Lists fill
 * through ListFiller.addNext and stacks through StackFiller.pushNext. Stacks are drained by
 * popping, so they print newest first. The class has no fields and shares no state. Its internal
 * chains are logDateAndPrintStack calling logTimeAndPrintStack, prepareAndPrintList calling
 * initDateAndTable, logDateAndInitMaps calling initHashMaps, and printMatrixRecursive calling
 * itself at most once.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import print.CellPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackReporter {

    /**
     * The first line is logged only when the second clock read is earlier than the first. The
     * second is logged when a fresh third read equals the first. Otherwise the third is logged.
     */
    private void logTimeComparison() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("UYa$Gkj%CeI"), StringDecoder.decode("Wfc$kfh%zrr&JH"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Zgp"), StringDecoder.decode("zok$wBf%VWq"));
        } else {
            Log.d(StringDecoder.decode("sBY"), StringDecoder.decode("wqW$UMD%v_q&cg"));
        }
    }

    /**
     * Creates a Date and leaves all output to logTimeAndPrintStack.
     */
    public void logDateAndPrintStack(boolean shouldCache, long maxBackoff2, double verboseThreshold1, String timeout1, String timeout2, int maxFailures, boolean verbose, float verboseThreshold) {
        Date dateTime = new Date();
        logTimeAndPrintStack();
    }
    public void initMiscObjects(int extraBackoff, boolean s) {
        Hashtable<String, String> table2 = new Hashtable<>();
        Manifest ex3 = new Manifest();
        ArrayList<String> list3 = new ArrayList<>();
        Date date2 = new Date();
    }
    /**
     * Creates a DecimalFormat and three HashMaps, then fills list4 through ListFiller.addNext
     * until the returned index reaches 10 and prints it in list order.
     */
    public void printListAndMaps(float initialRetryImmediately3, double verboseThreshold) {
        DecimalFormat dateTime21 = new DecimalFormat();
        HashMap<String, String> map3 = new HashMap<>();
        HashMap<String, String> map4 = new HashMap<>();
        HashMap<String, String> map5 = new HashMap<>();
        ArrayList<String> list4 = new ArrayList<>();
        // the filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list4, i, 1)) {
        }

        for (String s : list4) {
            System.out.println(s);
        }
    }
    /**
     * Calls StackFactory.prepare first, prints a filled list, then calls initDateAndTable with
     * fixed arguments.
     */
    public void prepareAndPrintList(double dateTime2, float verboseThreshold2, long maxBackoff5, int maxFailures3, double verboseThreshold3) {
        StackFactory.prepare();
        for (int i = 0; i < 96; i++) {

        }
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list2, i, 1)) {
        }

        for (String s : list2) {
            System.out.println(s);
        }
        initDateAndTable(4721, 3.6796049161909936, 7411);
    }
    /**
     * Delegates to StackFiller.initialize and does nothing else.
     */
    public void initializeFiller() {
        StackFiller.initialize();
    }
    /**
     * Creates a list, a Date and a Hashtable. prepareAndPrintList calls it as its last step.
     */
    public void initDateAndTable(int p2pDelayUseNonPartner, double contentMinDelay, int backOffTime3) {
        new ArrayList<>();
        Date date = new Date();
        Hashtable<String, String> table1 = new Hashtable<>();
    }
    /**
     * Creates a default SimpleDateFormat, a Date and a list, then creates six HashMaps through
     * initHashMaps.
     */
    public void logDateAndInitMaps(float maxBackoff3, String timeout3, float verboseThreshold4) {
        SimpleDateFormat dateTime2 = new SimpleDateFormat();

        new Date();
        new ArrayList<>();
        initHashMaps();
    }

    /**
     * Returns normally from inside the try. The RuntimeException wrapping happens only if building
     * the decoded message throws.
     */
    public void throwWrapped(double maxBackoff5) {
        try {
            Exception exception = new Exception(StringDecoder.decode("Ta_$cb_%G"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }
    /**
     * Logs a clock comparison line, then fills a new Stack through pushNext until the returned
     * index reaches 10 and prints it.
     */
    public void logTimeAndPrintStack() {
        new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        HashMap<String, String> map = new HashMap<>();
        Date dateTime = new Date();

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("ATO$SNQ%zbf&ly"), StringDecoder.decode("qjw$IXW%S"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("Fqa$cKU%LjX&wat'yg"), StringDecoder.decode("uPN$V"));
        } else {
            Log.d(StringDecoder.decode("UWc$djh%_yU&g"), StringDecoder.decode("TMl$RpA%Dbd&MV"));
        }
        Stack<String> stack1 = new Stack<>();
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack1, i, 1)) {
        }

        // Pops until the stack is empty, so the output is newest first and stack1 ends empty.
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
    }

    /**
     * Prints the product table and runs an empty 47-pass loop. It then recurses once unless the
     * last argument already equals 9786.
     */
    public void printMatrixRecursive(int maxBackoff1, boolean shouldCache1, boolean verbose2, double maxBackoff2, int backOffTime2, long backOffTime3, boolean everFail2, double p2pReferenceDelay, int permanentBackoffAfterCount) {
        Manifest ex1 = new Manifest();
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
        for (int i = 0; i < 47; i++) {

        }
        // The recursive call passes 9786, so the depth is at most two. A call with any other value
        // prints the table twice, and a call with 9786 prints it once.
        if (permanentBackoffAfterCount != 9786) {
            printMatrixRecursive(2176, true, true, -2.5243433384301595, 4304, 5624, false, -0.9787035954117473, 9786);
        }
    }
    /**
     * Logs a clock comparison line after an empty 10-pass loop, then returns from the try. If
     * building the decoded message throws, the exception is rethrown as a RuntimeException.
     */
    public void logTimeAndFailWrapped(float maxBackoff1, boolean stickyDisable, boolean storageTime1) {
        for (int i = 0; i < 10; i++) {

        }
        long currentTime = System.currentTimeMillis();

        // Compare the current time with the time read just before
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("cH_$Xsq%XYY&vrt"), StringDecoder.decode("ipf$rNV%Mym"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("KWs$TfV%fXM&tOp"), StringDecoder.decode("ofo$_Yu%PA"));
        } else {
            Log.d(StringDecoder.decode("VTi$KSw%TsU&Vkq'v"), StringDecoder.decode("qOa$_ZV%nsE&icJ'ElA"));
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("APq$GXL%Gxn&YV"));
            return;
        } catch (Exception ex1) {
            throw new RuntimeException(ex1);
        }

    }
    /**
     * Creates a Date for the current time and returns.
     */
    public void initDate(double contentMinDelay2, float maxBackoff2, long storageTime3, long epsilon1) {
        Date date1 = new Date();
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public void placeholder(int initialBackoff2, int backOffTime1, double initialBackoff4, int maxBackoff1, float permanentBackoffAfterCount1, boolean stickyDisable3, float permanentBackoffAfterCount2, float maxBackoff41) {

    }
    /**
     * Creates six empty HashMaps. logDateAndInitMaps calls it as its last step.
     */
    public void initHashMaps() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
