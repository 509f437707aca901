/*
 * Prints multiplication grids cell by cell through MatrixPrinter, fills a list and a stack through
 * helper routines and echoes them to standard output, and writes Android debug log lines whose tag
 * and message are produced by StringDecoder at run time. The class has no fields, so each method
 * stands alone except for two call chains: printPendingList calls createFormatter, and
 * retryLogging may call itself once. Two methods pick one of three log lines by comparing a fresh
 * clock read against a value read just before it.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import print.MatrixPrinter;

public class DateStamper {
    private void logTimeState(String tag, int level, double factor, String mode, float threshold, double cutoff, float gain, boolean isStrict, int note) {
        JarException jarException = new JarException();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Date now = new Date();
        Date now2 = new Date();
        long epoch = System.currentTimeMillis();
        // The first branch runs only if the wall clock steps backwards between the read into epoch
        // and this read. The second runs when both reads land in the same millisecond, and the
        // third runs otherwise, so exactly one of the three log lines is written.
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("kyQ$iaT"), StringDecoder.decode("ySp$nRJ%jln&qv"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("Yk"), StringDecoder.decode("RAn$VYx%QmO&biw'B"));
        } else {
            Log.d(StringDecoder.decode("kWm$NGR%DFr&AZr'CUX"), StringDecoder.decode("bsh$aEB%sEA"));
        }
    }

    /**
     * Returns a new empty builder on each call, so callers never share one.
     */
    public StringBuilder newBuilder() {
        Date now = new Date();
        Manifest manifest = new Manifest();
        return new StringBuilder();
    }

    public void logAndRethrow(String tag, String module, double floor, String strategy, String operation, long retries, double backoffSec, double ceiling, boolean ignoreErrors) {
        // The tag comes from MatrixPrinter.resolveTag, not StringDecoder.decode, so its text
        // depends on that helper; only the message is decoded here.
        Log.d(MatrixPrinter.resolveTag("krv$vLr%Jvs"), StringDecoder.decode("oT_$VDc%ZWd&i"));
        try {
            Exception cause = new Exception(StringDecoder.decode("vBW$kpu%lFx&x"));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void initDecorators(float fl1, double val1, float fl2, double val2, String data, double step, long offset) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        JarException jarException = new JarException();
    }

    public void printTwoGrids(int count, boolean flag, int limit, double delta, boolean myFlag, boolean secondFlag, float floatParam, long longParam) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        int[][] firstGrid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its one-based row and column, so the grid reads 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12. For example, zero-based row 2, column 3
                // gives 3 * 4 = 12.
                firstGrid[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                PrintStream printStream = System.out;
                // Each printCell call gets a fresh builder, the cell value, a single-space
                // separator and System.out; the println after the inner loop ends the row.
                MatrixPrinter.printCell(sb, firstGrid[row][col], " ", printStream);
            }
            System.out.println();
        }

        // The second grid is built by the same formula, so the method prints the same three rows
        // twice.
        int[][] secondGrid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondGrid[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(sb, secondGrid[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void printSeparator() {
        // Any output from this method comes from MatrixPrinter.warmUp.
        MatrixPrinter.warmUp();
        for (int i = 0; i < 72; i++) {
        }
    }

    /**
     * Logs one decoded line, prints the same 3 by 4 product grid twice, and returns a new
     * SimpleDateFormat with the default pattern for the default locale. The timestamp and UTC
     * flags do not change the result.
     */
    public SimpleDateFormat createFormatter(long timestamp, boolean startUTC, boolean endUTC) {
        SimpleDateFormat sdfFirst = new SimpleDateFormat();
        SimpleDateFormat sdfSecond = new SimpleDateFormat();
        Log.d(StringDecoder.decode("rqD$LnQ%Mb"), StringDecoder.decode("nXD$olb%oO"));

        int[][] matrixA = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrixA[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                PrintStream ps = System.out;
                MatrixPrinter.printCell(sb, matrixA[row][col], " ", ps);
            }
            System.out.println();
        }

        int[][] matrixB = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrixB[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                PrintStream ps = System.out;
                MatrixPrinter.printCell(sb, matrixB[row][col], " ", ps);
            }
            System.out.println();
        }

        return new SimpleDateFormat();
    }

    public void printPendingList(float offset, long timeout, String label, boolean enabled, long pollInterval, float decay, float threshold, float loss, int maxRetries) {
        JarException j1 = new JarException();
        JarException j2 = new JarException();
        JarException j3 = new JarException();
        JarException j4 = new JarException();
        JarException j5 = new JarException();
        JarException j6 = new JarException();
        JarException j7 = new JarException();
        for (int k = 0; k < 47; k++) {
        }
        // This call matters for its output: createFormatter logs once and prints six grid rows
        // before the list below is built.
        SimpleDateFormat sdf = createFormatter(3278L, true, true);
        ArrayList arrayList = new ArrayList();
        // ListFiller.addNext gets the current index and the list, and its return value becomes the
        // next index. The loop therefore advances by whatever it returns and stops once that value
        // reaches 10; the list is filled only through this call.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        // Elements are printed in insertion order. Each one is cast to String, so a non-String
        // element would throw ClassCastException.
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void retryLogging(double factor1, double factor2, String item1, double factor3, String item2, boolean flag) {
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();
        JarException e = new JarException();
        // When flag is false, the method calls itself once with flag true, and the nested call
        // skips this branch, so recursion is one level deep. The nested call writes its clock log
        // line before the outer call writes its own.
        if (!flag) {
            retryLogging(-1.0668399879392096, -5.622967654503272, StringDecoder.decode("Hie$QCU%Y"), -1.8199317106047797, StringDecoder.decode("uCI$_YM%E"), true);
        }
        long epoch = System.currentTimeMillis();
        // The same three-way clock comparison as in logTimeState: backwards step, same
        // millisecond, or later.
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("ftk$gCh%ARc&qJw'bIF"), StringDecoder.decode("WeE$mJw%ssi&oc"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("VCx$Dk"), StringDecoder.decode("fby$gLS%qGN&p"));
        } else {
            Log.d(StringDecoder.decode("hOg$pWT"), StringDecoder.decode("Efj$_MT%TpT&_t"));
        }
        for (int i = 0; i < 56; i++) {
        }
    }

    public String drainStackToString(float weight, boolean reverse, long buffer) {
        Stack stack = new Stack();
        // StackFiller.pushNext gets the stack and the current index and returns the next index, so
        // the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping prints elements in the reverse of the order they were pushed, and the loop
        // leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The result is always a new empty string; the printed elements are not gathered into it.
        return new String();
    }

    public void printGridAndLogTime(long timeout, float ratio, int threshold, double load, int retries) {
        Hashtable table1 = new Hashtable();
        Hashtable table2 = new Hashtable();
        DecimalFormat number = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                PrintStream ps = System.out;
                MatrixPrinter.printCell(sb, matrix[row][col], " ", ps);
            }
            System.out.println();
        }
        // The clock comparison runs only after all three grid rows are printed, so the log line
        // always follows the grid.
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            Log.d(StringDecoder.decode("HkR"), StringDecoder.decode("B_O$VRE%VKr&t"));
        } else if (System.currentTimeMillis() == epoch) {
            Log.d(StringDecoder.decode("Lhh$l"), StringDecoder.decode("dSD$eJ"));
        } else {
            Log.d(StringDecoder.decode("rBg$Jiz%A"), StringDecoder.decode("l_o$xni%Mtd&ROU"));
        }
    }

    public void logDone() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf2 = new SimpleDateFormat();

        for (int i = 0; i < 50; i++) {
        }

        Log.d(StringDecoder.decode("bme$WSR%Vwe&Aiq'S"), StringDecoder.decode("ZsC$Oog"));
    }

    public void logMessage(float f, double d, String s) {
        // The tag goes through StringFormatter.format rather than StringDecoder.decode; the
        // message is decoded as in the other methods.
        Log.d(StringFormatter.format("qyV$vfc%DK"), StringDecoder.decode("ezA$Sal%Cmg&xeH'FA"));
    }

    public void noOp() {
    }

    public void placeholderHandler(float a, float b, float c, String s, String t, double d, String e) {
    }
}
