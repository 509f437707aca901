/*
 * Groups small standalone probes: printing odd running sums and a 3-by-4 product grid to standard
 * output, writing one debug log entry, and returning newly constructed Properties, Thread and
 * Object instances. The class has no fields, so calls share no instance state and need no
 * particular order. Several methods take parameters that their bodies never read.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeHelper {
    /**
     * Delegates to the static StackFactory.reset, so any effect lands on StackFactory's state and
     * not on this object, which holds none.
     */
    private void resetState() {
        StackFactory.reset();
    }
    public void sumOddAndLoop(boolean deadCodeParam, boolean shouldRemove, boolean shouldRemove2, String deadCode, double shouldRemove3, int mutationSeed, long shouldRemove4, long deadCodeParam2) {
        int sum = 0;
        for(int i=0;i<98;i++) {
        }
        // Adds only odd i from 1 to 10 and prints the running total each time, giving 1, 4, 9, 16,
        // 25; the final total is 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void initJarState(int deadCodeParam, boolean shouldRemove, String mutationSeed, double complexParam, int complexParam2, boolean mutationFlag, String meaninglessValue) {
        new Date();
        new JarException();
        new Manifest();
    }
    public void throwException(double shouldRemove, long mutationSeed, double complexParam, long unusedParam, int deadCode, boolean unusedParam2, boolean mutationFlag, long meaninglessValue, double unusedParam3) {
        new HashMap<>();
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
        try {
            new Exception(StringDecoder.decode("JfF$TRx%WqU&Jxn'L"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void ensureNoException(long complexParam, int deadCode, float deadCodeParam, long unusedParam) {
        try {
            new Exception(StringDecoder.decode("yeK$UlD%IyW&uye'RSH"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void logDebugEvent(long deadCodeParam, double deadCodeParam2, boolean unusedParam, String complexParam, String shouldRemove, float shouldRemove2, float meaninglessValue, float meaninglessValue2) {
        // Writes one debug entry whose tag and message are both decoded strings; none of the eight
        // parameters is used.
        Log.d(StringDecoder.decode("LrW$ndZ%SmW"), StringDecoder.decode("FOi$bHX"));
    }
    /**
     * Each call returns a new empty Properties with no defaults, so callers do not share entries
     * through it.
     */
    public Properties createProperties(String shouldRemove, float meaninglessValue, String deadCodeParam, String mutationSeed, int mutationSeed2) {
        new HashMap<>();
        return new Properties();
    }
    public void createFormatters(String shouldRemove, long deadCodeParam, int unusedParam) {
        new Hashtable<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
    }
    /**
     * Prints the 3-by-4 product grid, one row per line, then returns a new plain Object, which is
     * a distinct instance on every call.
     */
    public Object printMatrixObject(long shouldRemove, int deadCodeParam, int mutationSeed, boolean complexParam, double shouldRemove2) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("qwG$jpn%mPn&u"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Row and column are counted from one, so cell values run from 1 * 1 = 1 up to 3 *
                // 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        return new Object();
    }
    public void checkExceptionPath(long deadCodeParam, double deadCodeParam2, long meaninglessValue, String unusedParam, String shouldRemove, long meaninglessValue2, int complexParam) {
        try {
            new Exception(StringDecoder.decode("bnu$OBC%ztN&BAQ'qWr"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void newFormat(float deadCode) {
        new DecimalFormat();
    }
    public void noOpConfigure(boolean complexParam, int unusedParam, float deadCode, double mutationSeed, float deadCodeParam, boolean shouldRemove) {
    }
    public void noOpApply(String deadCodeParam, float mutationSeed, boolean unusedParam, float mutationSeed2, int complexParam) {
    }
    /**
     * Returns a Thread with no Runnable that has not been started; the caller must start it, and
     * its run does nothing.
     */
    public Thread createThread(float deadCode, double unusedParam, String meaninglessValue, int meaninglessValue2, String deadCode2, double complexParam, String shouldRemove, long mutationSeed, String mutationSeed2) {
        return new Thread();
    }
    public void noOpReset(long unusedParam, String shouldRemove, long complexParam, boolean unusedParam2, String meaninglessValue, float meaninglessValue2, float complexParam2, double complexParam3, int deadCodeParam) {
    }
}
