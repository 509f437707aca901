/*
 * Groups debug routines that print a 3×4 product table, running odd sums and stack contents to
 * standard output, and write Android debug log entries whose tag and message come from
 * StringDecoder.decode. A few methods chain into others. logAfterBlockCheck runs runBlockCheck,
 * which calls StackFactory.verifyState. checkElapsedAndLog calls buildEmptyBuilder, callDateLogger
 * calls logAndReturnDate, and runStackLoop calls touchDecimalFormat. The methods shown share no
 * instance fields, so what they print depends only on call order and on the static helpers they
 * call.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BlockDebugger {

    /**
     * Runs runBlockCheck with fixed arguments before the log entry, so the
     * StackFactory.verifyState call always comes before the log line.
     */
    public void logAfterBlockCheck(double amount, int number, double amount2, long value, long value2, float ratio) {
        runBlockCheck(2145, 220);
        Log.d(StringDecoder.decode("HBI$lcy%JdA&qRR"), StringDecoder.decode("Uhh$s"));
    }

    public void printTwoMatrices(double amount, int number, boolean flag, boolean flag2) {
        // Fills a 3×4 table where each cell is (row + 1) * (col + 1), so row 0 reads 1 2 3 4 and
        // row 2 reads 3 6 9 12. Each cell goes to MatrixPrinter.printValue with a fresh
        // StringBuilder and a single-space separator.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
        int counter = 0;
        while (counter < 16) {
            counter++;
        }
        // Builds and prints the same table a second time, so the method emits six lines, each
        // ended by println.
        int[][] matrix2 = new int[3][4];
        int row2 = 0;
        while (row2 < 3) {
            for (int col = 0; col < 4; col++) {
                matrix2[row2][col] = (row2 + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[row2][col], " ", System.out);
            }
            System.out.println();
            row2++;
        }
    }

    public void runBlockCheck(int number, int number2) {
        // Delegates entirely to the static StackFactory.verifyState, so any state it checks lives
        // in StackFactory and not in this object.
        StackFactory.verifyState();
    }

    public StringBuilder printMatrixAndDescribe() {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
        // Prints the table first, then returns the builder that StringFormatter.toBuilder makes
        // from a literal and a decoded string. The printed values do not feed the return value.
        return StringFormatter.toBuilder("qTJ$PYS%JVB&OEi'Vj", StringDecoder.decode("jXH$TSS%RTY&I"));
    }

    public Date logAndReturnDate(int number, String text, double amount) {
        new Hashtable<>();
        new Date();
        new DecimalFormat();
        // Compares a second currentTimeMillis reading with the start. Equal means both readings
        // fell in the same millisecond, and less happens only if the wall clock was set back in
        // between. The usual case is the else branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("MSf$nTS%g"), StringDecoder.decode("vZw$NyR%LOI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Osd"), StringDecoder.decode("DHk$hXH%gHI"));
        } else {
            Log.d(StringDecoder.decode("RNg$y_W"), StringDecoder.decode("cvm$r"));
        }
        Log.d(StringDecoder.decode("eKw$_Mt%VhW&KYE'NUV"), StringDecoder.decode("VLI$ck_%VsZ&AxI'zh"));
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
            row++;
        }
        // Returns a fresh Date taken after the table is printed, not the start reading, so it
        // reflects when the method finished.
        return new Date();
    }

    public void checkElapsedAndLog(long value, float ratio, int number) {
        // The threshold comes from StackFiller.parseTime on a literal and a decoded string. The
        // current time is then compared with it to pick one of three log entries: before, at or
        // after.
        long threshold = StackFiller.parseTime("IzU$gUM%HoV", StringDecoder.decode("HBU$lgk%fVf&Wtc'SR"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("yl"), StringDecoder.decode("UNK$rMX%FIy&uf"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("UrH$DbY%nb"), StringDecoder.decode("xxb$IHG%CTm&bh"));
        } else {
            Log.d(StringDecoder.decode("iyG$Ea"), StringDecoder.decode("tJu$p"));
        }
        // Called only for its counting loop; the returned empty builder is discarded.
        buildEmptyBuilder(6977L, 4855L, StringDecoder.decode("xyj$ZDD%e"), 4816, -0.06996039590450431);
        Log.d(StringDecoder.decode("Ehv$K_E%Myf&dY"), StringDecoder.decode("MTl"));
    }

    public void runStackLoop(boolean flag, int number, int number2, long value, double amount, boolean flag2, long value2, long value3) {
        ListFiller.load();
        int sum = 0;
        // Prints the running sum of the odd numbers 1 to 9, giving 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum = sum + n;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("BeK$FBS%FI"), StringDecoder.decode("kTA$G"));
        touchDecimalFormat(false, 1.4292324F, 0.26644086265064304, 503);
        Stack<String> stack = new Stack<>();
        // The index is advanced by the value StackFiller.pushNext returns, not by i++, so the loop
        // ends only once that return reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in the reverse of their push order and the stack ends
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public StringBuilder buildEmptyBuilder(long value, long value2, String text, int number, double amount) {
        new ArrayList<>();
        int counter = 0;
        while (counter < 27) {
            counter++;
        }
        // The counting loop above has no effect on the result, which is always a new empty
        // StringBuilder.
        return new StringBuilder();
    }

    public void callDateLogger(float ratio, boolean flag, boolean flag2, String text, float ratio2) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Date();
        // Passes fixed arguments to logAndReturnDate and drops the returned Date, so only its
        // printed table and log entries remain.
        logAndReturnDate(2814, StringDecoder.decode("Q_P$m"), 6.168781865951643);
    }

    public void allocateCollections(boolean flag) {
        new ArrayList<>();
        new Hashtable<>();
        new Date();
    }

    public void touchAllTypes(long value, String text, long value2) {
        new JarException();
        new JarException();
        new Date();
        new ArrayList<>();
        new SimpleDateFormat();
    }

    public void drainStackAndLog(String text, String text2, double amount, String text3, boolean flag, int number, boolean flag2, double amount2) {
        Stack<String> stack = new Stack<>();
        // Fills and drains a fresh stack exactly as runStackLoop does; the single log entry comes
        // after all entries are printed.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("SFB$Xly"), StringDecoder.decode("He"));
    }

    public void touchManifest() {
        new Manifest();
    }

    public void touchDateFormat() {
        new SimpleDateFormat();
    }

    public void touchDecimalFormat(boolean flag, float ratio, double amount, int number) {
        new DecimalFormat();
    }
}
