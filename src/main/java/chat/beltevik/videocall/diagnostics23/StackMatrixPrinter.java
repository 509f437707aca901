/*
 * Fills string stacks and prints them back out, prints a 3-by-4 product table, and writes fixed
 * debug log lines. Stacks are filled through StackFiller.pushNext and emptied with pop, so items
 * print in reverse push order. Table cells go through CellPrinter.printCell. The only call from
 * one method to another is runLogging invoking prepareLogEntry. No fields are kept, so methods
 * share no state and may be called in any order.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import print.CellPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackMatrixPrinter {
    /**
     * Logs one of three fixed messages, depending on how a second clock read compares with the
     * first. The second read is earlier only if the clock stepped back, equal within the same
     * millisecond, and later otherwise. Both parameters are ignored.
     */
    public void logCurrentTime(boolean enabled, long timestamp) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Q_c$Ncl%r"), StringDecoder.decode("LR_$ByJ"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("LjJ$WP"), StringDecoder.decode("nHn$ixR%Efv&RIg'H"));
        } else {
            Log.d(StringDecoder.decode("YDm$hl"), StringDecoder.decode("SdA$VHW%Uid&auR'c"));
        }
    }

    public void initFormats(float ratio, boolean enabled) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        DecimalFormat format8 = new DecimalFormat();
        // Logs one fixed debug message; the formats built above have no effect on it.
        Log.d(StringDecoder.decode("v_i$IU"), StringDecoder.decode("v_Q$YLO%HMG&sPk"));
    }

    public void logCollectionsSetup(boolean enabled, long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        ArrayList list = new ArrayList<>();
        Hashtable<Integer, Integer> firstTable = new Hashtable<>();
        Hashtable<Integer, Integer> secondTable = new Hashtable<>();
        Log.d(StringDecoder.decode("ewi$gFe%LUl&d"),
                StringDecoder.decode("AnE$NlA%GbS&_q"));
    }

    /**
     * Returns a fresh Date holding the time of the call, and all nine parameters are ignored. The
     * log write comes before the guarded block, so it has already happened if building the
     * exception message throws.
     */
    public Date createCurrentDate(float ratio, int count, String label, double amount,
            long startTime, float scale, long endTime, String text, boolean enabled) {
        JarException exception = new JarException();
        DecimalFormat format = new DecimalFormat();
        Log.d(StringDecoder.decode("hlX$fHW%TrU"), StringDecoder.decode("oRZ$WR"));
        // A failure while building the exception, for example while decoding its message, is
        // rethrown as an unchecked RuntimeException, and no Date is returned.
        try {
            Exception error = new Exception(StringDecoder.decode("yTE$VK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    /**
     * Fills a stack through StackFiller.pushNext and prints it back out; every parameter is
     * ignored.
     */
    public void drainStack(int first, int second, String key, String value,
            boolean enabled) {
        JarException exception = new JarException();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        Stack<String> stack = new Stack<>();
        int index = 0;
        // pushNext receives the prefix, a fresh builder, the current index twice, the stack and a
        // step of 1. Its return value becomes the new index, so the loop stops only once it
        // returns 10 or more.
        while (index < 10) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index,
                    stack, index, 1);
        }
        // Pops until the stack is empty, so the last item pushed prints first and the stack ends
        // up empty.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    /**
     * Runs three steps in order: the stack fill and drain, an idle count to 85, then the product
     * table. Stack output therefore always comes before the table; all parameters are ignored.
     */
    public void printStackAndMatrix(float ratio, int count,
            long startTime,
            long endTime, double first, double second, double third) {
        DecimalFormat format = new DecimalFormat();
        int index = 0;
        Stack<String> stack = new Stack<>();
        while (index < 10) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack,
                    index, 1);
        }
        // Pops until empty, printing the items in reverse push order.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
        int counter = 0;
        // Counts to 85 with no other effect.
        while (counter < 85) {
            counter += 1;
        }
        int[][] matrix;
        // The cells hold the products (row + 1) * (col + 1): 1 2 3 4 in the first row, 2 4 6 8 in
        // the second and 3 6 9 12 in the third.
        matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row
                        + 1) * (col + 1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * Prints only the product table. If building the exception message throws, the wrapped
     * RuntimeException ends the method before any cell is printed.
     */
    public void printMatrixLines(float ratio, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            Exception error = new Exception(StringDecoder.decode("Gvj$tZF%GRK&pSO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix;
        matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Same formula as elsewhere in this class, so the last cell is 3 * 4 = 12.
                matrix[row][col] = (row +
                        1)
                        * (col + 1);
                PrintStream out = System.out;
                CellPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * Same fill-and-drain sequence as drainStack, starting from index 0; all parameters are
     * ignored.
     */
    public void drainStackOnce(boolean enabled, double amount, int count,
            float ratio,
            float scale) {
        Stack<String> stack = new Stack<>();
        int index = 0;
        index = 0;
        while (index < 10) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack,
                    index, 1);
        }
        // Prints the items last-pushed first and leaves the stack empty.
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    public void initSimpleFormats(String text) {
        Manifest manifest = new Manifest();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        Hashtable<Integer, Integer> table = new Hashtable<>();
    }

    /**
     * Writes one of the three clock-dependent messages, then one more fixed message; every path
     * through the method writes both.
     */
    public void logStatus(String text, double first, double second, int count) {
        JarException exception = new JarException();
        Date date = new Date();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("kUU"), StringDecoder.decode("MpT$Ypv"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("oxB$ZKh%Flt&F"),
                    StringDecoder.decode("TZe$JDo%F_N&ZTt'hZy"));
        } else {
            Log.d(StringDecoder.decode("mWn$Qfz%ea"), StringDecoder.decode("T_N$jRO%HVm&HP"));
        }
        Log.d(StringDecoder.decode("gWH$ZhA%gYO"), StringDecoder.decode("eky$LNj%iyL"));
    }

    /**
     * Calls prepareLogEntry with fixed arguments, then guards the construction of an exception,
     * and only then writes its own log line. If that construction throws, the RuntimeException
     * skips the final log line.
     */
    public void runLogging(long startTime, long endTime, boolean enabled, int count) {
        Date firstDate = new Date();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        DecimalFormat format = new DecimalFormat();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        prepareLogEntry(3.9633007f,
                StringDecoder.decode("LZY$bQ"), 4401, -0.9508869f,
                StringDecoder.decode("zzT$Qi"));
        try {
            Exception error = new Exception(StringDecoder.decode("sNW$wJK%_QA&h"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("mPc$nwr%NVv&GMa'LgD"), StringDecoder.decode("UPT$_wV"));
    }

    /**
     * Same fill-and-drain as drainStack; the six flag and number parameters are ignored.
     */
    public void drainStringStack(boolean enabled, float ratio, double amount, float scale,
            boolean verbose, boolean strict) {
        Stack<String> stack = new Stack<>();
        int index = 0;
        Hashtable<Integer, Integer> table = new Hashtable<>();
        index = 0;
        // The loop ends only once pushNext returns an index of 10 or more.
        while (index < 10) {
            index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack,
                    index, 1);
        }
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    public void initDecimalSet(float ratio, long timestamp, float scale) {
        Manifest manifest = new Manifest();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        ArrayList list = new ArrayList<>();
        int counter = 0;
        // Counts to 33 with no other effect.
        while (counter < 33) {
            counter += 1;
        }
    }

    public void allocateDecimalFormats() {
        JarException exception = new JarException();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        DecimalFormat format8 = new DecimalFormat();
        DecimalFormat format9 = new DecimalFormat();
    }

    /**
     * Ignores its parameters, counts to 28, then logs one fixed message; runLogging calls it with
     * fixed values.
     */
    public void prepareLogEntry(float ratio, String key,
            int count, float scale, String value) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        ArrayList list = new ArrayList<>();
        int counter = 0;
        while (counter < 28) {
            counter += 1;
        }
        Log.d(StringDecoder.decode("MqR$sMf%O"), StringDecoder.decode("OCf"));

    }
}
