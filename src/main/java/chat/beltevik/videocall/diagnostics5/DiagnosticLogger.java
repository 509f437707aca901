/*
 * Writes Android debug log entries and prints fixed tables and stack contents to standard output.
 * Tags and messages are produced by StringDecoder or StringFormatter at call time. Some methods
 * compare the current clock against a deadline or a freshly captured time and log one of three
 * entries. Others print 3-by-4 product tables through MatrixPrinter or drain a Stack filled by
 * StackFiller. No fields are declared, so calls are independent of each other. A few methods only
 * forward to static helpers in MapHelper and ListFiller.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Forwards to MapHelper.clearState, and none of the six parameters is passed on.
 */
public class DiagnosticLogger {private void runDeferredCheck(long timeMillis, double ratio, int count, boolean enabled, String label, boolean verbose) {
        MapHelper.clearState();
    }

    private void printMultiplicationTable(boolean enabled, String label, double ratio, int count) {
        // Each cell holds (row+1)*(col+1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12. A
        // println follows each row.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logSample(float value, long timeMillis) {
        new DecimalFormat();
        new JarException();
        new ArrayList<String>();
        new DecimalFormat();
        // The tag is built by an outer StringFormatter.format call. That call wraps an inner
        // format of a literal, a decoded string and a second literal, followed by a third literal.
        // The message is a separate decoded string.
        Log.d(StringFormatter.format("RJJ", StringFormatter.format("aiE$abs%KqK&RBU'kHi", StringDecoder.decode("ajq$gJq%JpB&Mt"), "ElB$VRI%_EW"), "LVd$QoP%MqB&ZG"), StringDecoder.decode("Ozc$RoR"));
    }

    public void logPlaceholder(long timeMillis, int count, String first, String second, float value, String third) {
        new HashMap<String, String>();
        new DecimalFormat();
        Log.d(StringDecoder.decode("Ao_$tEC%ya"), StringDecoder.decode("KsY$zEo%P"));
    }

    public void checkDeadline() {
        // The deadline comes from StringFormatter.currentDeadline, and the clock is read again for
        // each comparison. The equal branch runs only when the reading taken there falls in
        // exactly the deadline's millisecond.
        long deadline = StringFormatter.currentDeadline();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("rKu$yTc%MT"), StringDecoder.decode("vsR"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("QxN$ODO%L"), StringDecoder.decode("FON$BWv%ihv&dmH'y"));
        } else {
            Log.d(StringDecoder.decode("LbL$OcX%ibO&b"), StringDecoder.decode("heT"));
        }
        // Building the Exception does not throw it. Only a failure while decoding the message
        // reaches the catch, and it leaves the method as a RuntimeException after the log entry
        // above.
        try {
            new Exception(StringDecoder.decode("T_V$Njx%Zho&UkL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void dispatchUpdate(int count) {
        // Forwards to ListFiller.clear, and count is not passed on.
        ListFiller.clear();
    }

    public void logClockOrder(float value, String label) {
        new HashMap<String, String>();
        new HashMap<String, String>();
        new SimpleDateFormat();
        new HashMap<String, String>();
        // now is captured just before the comparisons. The equal branch runs when the next read
        // lands in the same millisecond, and the after branch runs once the clock has moved on.
        // The before branch runs only if the wall clock is set back between reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ojE$gLS%kph&INQ'Jpk"), StringDecoder.decode("rLS$uCe%_ZX&k"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("tYN$KAt%xPP&o"), StringDecoder.decode("hfb$AJT%D"));
        } else {
            Log.d(StringDecoder.decode("ZEt$uH"), StringDecoder.decode("edX$YIt"));
        }
    }

    public void logDateSample(long start, long end, double ratio, long timeMillis, boolean enabled, double scale, double offset, String label) {
        new Date();
        new JarException();
        new Date();
        Log.d(StringFormatter.format("cRC$WzN%zPc&QCt", StringDecoder.decode("lAr$BDX%RRT&xqy'qD"), "fsz"), StringDecoder.decode("nZR"));
    }

    public Date createTimestamp(double ratio, float first, float second, int count, int index, int limit, boolean enabled) {
        new ArrayList<String>();
        new JarException();
        // The result is whatever StringFormatter.parseDate returns for a literal and a decoded
        // argument. None of the parameters affects it.
        return StringFormatter.parseDate("PaN$Y", StringDecoder.decode("BLm$s"));
    }

    public void printTableAndCount(boolean enabled, long start, long end, double ratio) {
        // This entry is logged before the table prints.
        Log.d(StringDecoder.decode("KYO$Mfk%wHK&Jul"), StringDecoder.decode("TnG$Xwn%nzd&FB"));
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 92; i++) {
        }
    }

    public void printStackAndTable(int count, long start, int index, int limit, int size, long end, int offset) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // StackFiller.pushStep pushes onto this stack and returns the next index, which drives the
        // loop until it reaches 10.
        Stack<String> stack = new Stack<String>();
        // each step goes through the filler, which yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping yields the reverse of push order, so the last element pushed prints first. The
        // loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The second table has the same values as the first and prints after the stack has been
        // drained.
        int[][] secondTable = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondTable[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), secondTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printTableAfterCheck(float value, boolean enabled, int count, String first, String second) {
        Log.d(StringDecoder.decode("GtW$wfI%QGx&aPq'zI"), StringDecoder.decode("oW_$Wo"));
        // A decode failure here ends the method as a RuntimeException, so the log entry above is
        // written but the table is not.
        try {
            new Exception(StringDecoder.decode("kcF$KQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Empty body: these three methods return immediately.
     */
    public void noopString(String value) {
    }

    public void noopVoid() {
    }

    public void noopWithArgs(int first, long timeMillis, int second) {
    }

}
