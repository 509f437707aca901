/*
 * Writes diagnostics to System.out and Logcat, and keeps no fields, so its methods can be called
 * in any order without affecting one another. The printing methods fill a 3-by-4 table of products
 * or sum the odd numbers up to 10. The logging methods pass strings from StringDecoder.decode to
 * Log.d. logDelayed delegates to createDateObjects, and several methods wrap an exception
 * construction in a try block that rethrows any failure as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.StackFiller;

import stacks.StackFactory;

public class DebugHelper {

    /**
     * Prints the running total after each odd i from 1 to 10, giving 1, 4, 9, 16 and 25. totalSum
     * starts at 0, and the i % 2 check skips even values. None of the parameters enter the
     * calculation.
     */
    private void sumOddNumbers(float time, String unit, int count, String prefix, int suffix) {
        new DecimalFormat();
        new Manifest();
        new JarException();
        int totalSum = 0;
        int i = 1;
        for (; i <= 10; ++i) {
            if (i % 2 != 0) {
                totalSum = totalSum + i;
                System.out.println(totalSum);
            }
        }
    }

    private void initHelpers(String label, int id, String data, boolean flag, long delay) {
        new Date();
        new Manifest();
        new Manifest();
        new JarException();
    }

    /**
     * Prints a table of 3 rows and 4 columns in which cell [i][j] holds (i + 1) * (j + 1). For
     * example, row 1 reads 2 4 6 8 and the last cell is 3 * 4 = 12. Each cell goes through
     * MatrixPrinter.printElement with a single-space separator and a fresh StringBuilder, and
     * println ends each row.
     */
    public void printMatrix(boolean verbose, String format, String arg, float scale, long timeoutMs, int retryCount) {
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // outer points at the current row, so writing outer[j] stores straight into
                // elements[i][j], which is then read back as value.
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
    }

    public void printStackAndLog(int updateResId, boolean isAvailable, double updateProgress) {
        Stack<String> stack = MapHelper.createStack();
        // The loop has no body and no increment of its own: i advances only to the value fillStack
        // returns, so the loop ends only once that returned value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping until the stack is empty prints entries last-in-first-out, the reverse of the
        // order they were pushed, and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("fxD$dWf%oJg&L"), StringDecoder.decode("MPD$kJp%_EO"));
    }

    /**
     * Runs createDateObjects with a fixed record count before logging; that method's body does not
     * read the count.
     */
    public void logDelayed(double currentPage, double totalPages, float timeoutMs, float deviceType, long fileLength) {
        createDateObjects(7406);
        Log.d(StringDecoder.decode("ZdU$r"), StringDecoder.decode("kkw$gWK"));
    }

    /**
     * The first log tag comes from StackFactory.describe rather than StringDecoder, and the rest
     * of the method matches printMatrix, with one log line before the table and one after it.
     */
    public void printMatrixWithLog(long timeMs, boolean success) {
        Log.d(StackFactory.describe("xOF$ZIT%_ys&OGR"), StringDecoder.decode("GVu$Zc"));
        try {
            // The exception is only constructed; if that construction fails, the catch rethrows
            // the failure as an unchecked RuntimeException, and the table is then never printed.
            new Exception(StringDecoder.decode("zrL$st_%iLx&mN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("LpB$AYJ%sXr&B"), StringDecoder.decode("PDG"));
    }

    public void createDateObjects(int totalRecords) {
        new HashMap();
        new DecimalFormat();
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    /**
     * Returns a new zero-length string whatever arguments are passed.
     */
    public String createEmptyString(float tagWidth, String tagText, long manifestItemId, String packageName, float tag) {
        new JarException();
        new HashMap();
        return new String();
    }

    public void createDates(String format, double density, boolean enableDpiScaling) {
        new Date();
        new Hashtable();
        new Date();
    }

    /**
     * Completes normally unless building the exception message fails, in which case the failure
     * reaches the caller as a RuntimeException.
     */
    public void checkFailure(boolean isSuccessful, String cacheKey, String cacheHash, double displayDensity, float manifestVersionCode, boolean enableDpiScaling) {
        try {
            new Exception(StringDecoder.decode("drw$CYL%iFh&Ij"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeAndThrow() {
        long timeNowMs = System.currentTimeMillis();

        // Each condition reads the clock again. The first branch needs the clock to have stepped
        // back since timeNowMs, and the second needs the same millisecond. A tick between the two
        // reads sends control to the else branch.
        if (System.currentTimeMillis() < timeNowMs) {
            Log.d(StringDecoder.decode("SOw$FVq%nyc&_vu'Ag"), StringDecoder.decode("bpi$BsP%dXD&JNu'qd"));
        } else if (System.currentTimeMillis() == timeNowMs) {
            Log.d(StringDecoder.decode("sGs$XbO%KzC&V"), StringDecoder.decode("aje$INQ%YD_&j"));
        } else {
            Log.d(StringDecoder.decode("lDA$QgM%Blw"), StringDecoder.decode("EXR$W"));
        }

        // Runs after one of the log lines is written, so a failure here surfaces only once the
        // time comparison has been logged.
        try {
            new Exception(StringDecoder.decode("TBC$MpU%T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpNumbers(int retryCount, double totalBytes, long bytesDownloaded, float userProgress, int page, int totalPages) {

    }

    public void createMaps(double unidentifiedImpressions, float size, long id) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void createMap(int errorCode, boolean success, String errorMessage) {
        new HashMap();
    }

    public void noOpFlags(float noneA, int none1, int none2, int none3, boolean noneB, boolean none4, int none5) {

    }
}
