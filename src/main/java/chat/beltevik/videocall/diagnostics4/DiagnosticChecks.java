/*
 * Groups diagnostic routines that print fixed numeric patterns to standard output, write Android
 * debug log entries, and call into StackFactory, ListFiller and StringFormatter. The class has no
 * fields, so its methods share no state and can be called in any order. Two methods chain others:
 * runNestedProbes runs runStackFactoryCheck and then logExceptionProbe, and runCombinedDiagnostics
 * ends with printCollectedStrings. Every log tag and message here is produced by
 * StringCipher.decode at the moment of the call.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticChecks {

    private void allocateJarException(double ratio, boolean enabled, float scale, double factor, int count, long timestamp, String label, double offset) {
        new JarException();
        return;
    }

    public void noOpCheck() {
        return;
    }

    public void runStackFactoryCheck(String label, long timestamp, double ratio, boolean enabled, String tag, int count) {
        // Delegates to StackFactory.verify and returns; any exception it raises passes straight to
        // the caller.
        StackFactory.verify();
        return;
    }

    public void runListFillerCheck(double ratio, String label, double scale) {
        ListFiller.prepare();
        return;
    }

    private void recurseAndSpin() {
        StackFactory.prepare();
        this.recurseAndSpin();
        int spin = 0;
        while (spin < 92) {
            spin++;
        }
        int idle = 0;
        while (idle < 90) {
            idle++;
        }
        return;
    }

    public void runNestedProbes(float scale, boolean enabled) {
        // The StackFactory check runs first, so its effects happen before the log entry written by
        // logExceptionProbe.
        this.runStackFactoryCheck(StringCipher.decode("aBP$JwO%nqm&W"), 6220L, -4.957786034031527, false, StringCipher.decode("RbC$bwQ"), 7675);
        // The label argument is built by StringFormatter.format from a pattern, a decoded string
        // and a literal before the call is made.
        this.logExceptionProbe(0.0071314573F, -4.8027086F, StringFormatter.format("Bpa$XRB%gCJ&oIv'jiu", StringCipher.decode("ETq$OTB"), "Gnk$rwd"), 1.0119949219763045, 6869, StringCipher.decode("HIs"), -1.7120729396300955, 2345L);
        return;
    }

    private void logDateAndMap(int count, long timestamp, boolean enabled, int size, float scale, double ratio, float weight, String label) {
        new Date();
        new HashMap();
        // Writes one debug entry through android.util.Log; the tag and message are decoded anew on
        // each call.
        Log.d(StringCipher.decode("Xif$cXy%_I_&GIh'G"), StringCipher.decode("wmJ$NE"));
        return;
    }

    private void printCollectedStrings(int count, long startTime, int size, long endTime, String label, double ratio, float scale, int offset) {
        int limit = 10;
        new Manifest();
        ArrayList list = new ArrayList();
        int index = 0;
        // The loop relies on ListFiller.addNext returning a growing index and ends once that index
        // reaches 10; limit is set back to 10 on each pass, so the bound stays 10.
        while (index < limit) {
            // addNext receives the current index twice, the list, a fresh StringBuilder and a step
            // of 1, and its return value becomes the next index.
            index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1);
            limit = 10;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String entry in the list would raise
            // ClassCastException here.
            System.out.println(((String) iterator.next()));
        }
        return;
    }

    public void runCombinedDiagnostics(boolean enabled, long startTime, String label, String tag, long endTime, double ratio, String text, double scale, float weight) {
        new Hashtable();
        new JarException();
        // Array.newInstance with dimensions {3, 4} builds a 3-row, 4-column int array whose cells
        // are zero until the loop fills them.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] {3, 4}));
        int sum = 0;
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell holds the product of its 1-based row and column; for example, row
                // index 1 and column index 2 give 2 * 3 = 6, and the last row reads 3 6 9 12.
                matrix[row][column] = ((column + 1) * (row + 1));
                PrintStream out = System.out;
                // printCell gets a new StringBuilder, the value, a space separator and System.out
                // for each cell; the line break comes from the println after the inner loop.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
        int number = 1;
        while (number <= 10) {
            // Only the odd numbers 1, 3, 5, 7 and 9 are added, and the running sum is printed
            // after each one, giving 1, 4, 9, 16, 25.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        // now is read first, and the clock is read again for each comparison. The first branch
        // runs if the clock moved back, the second if it is still the same millisecond, and the
        // third otherwise. Because each test uses its own read, a tick between reads can change
        // the branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringCipher.decode("eZT$jW"), StringCipher.decode("dxx$oRG%nWx&nPt'cna"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringCipher.decode("Zzk$RLr%SSA"), StringCipher.decode("myv$WN"));
        } else {
            Log.d(StringCipher.decode("wNd"), StringCipher.decode("AmW"));
        }
        // This runs last, so the collected strings follow the table and the sums on standard
        // output.
        this.printCollectedStrings(7924, 2686L, 6254, 9323L, StringCipher.decode("Je"), 1.8847192210949626, 0.71147627F, 3403);
        return;
    }

    public void logHashtableManifest() {
        new Hashtable();
        new Manifest();
        Log.d(StringCipher.decode("wjW$eMQ%t"), StringCipher.decode("I_X$INw%oLA&F"));
        return;
    }

    public void allocateDecimalFormat(boolean enabled, long timestamp, int count, int size, int offset) {
        new DecimalFormat();
    }

    public void logExceptionProbe(float scale, float weight, String label, double ratio, int count, String tag, double factor, long timestamp) {
        new JarException();
        // The exception is created but not thrown. The catch only rewraps an unchecked failure
        // raised while building its message, such as one from StringCipher.decode, as a
        // RuntimeException with the original as its cause.
        try {
            Exception probe = new Exception(StringCipher.decode("KLf$RG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This log entry is written only if building the probe exception did not fail.
        Log.d(StringCipher.decode("vuV$sWg%m"), StringCipher.decode("Itu$mfR%CBy"));
        return;
    }

    public void runFormatterReset(boolean enabled, double ratio, double scale, long timestamp, float weight, double factor, float offset, double limit) {
        // Delegates to StringFormatter.reset and returns.
        StringFormatter.reset();
        return;
    }

    public void printIntMatrix(String label, int count, int size, double ratio, boolean enabled) {
        // This prints the same 3 by 4 product table as runCombinedDiagnostics, one row per line,
        // with no sums or log entries.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, new int[] {3, 4}));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = ((column + 1) * (row + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            System.out.println();
            row++;
        }
        return;
    }

    public void allocateDateFormats(boolean enabled, double ratio, String label, double scale) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        new JarException();
        return;
    }
}
