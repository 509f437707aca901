/*
 * Prints demo data to standard output and writes debug lines through android.util.Log; the class
 * has no fields, so its methods share no state. The printed data includes stacks filled through
 * StackFiller.pushAndAdvance and drained last-in-first-out, a 3-by-4 product grid through
 * MatrixPrinter, and a running sum cut off at a limit. Two methods choose between three log
 * messages by comparing successive clock readings. logClockAndGuard is the only method that calls
 * another member: after its clock-based log line it invokes printMatrixAndReturnString and
 * discards the result.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class StackDumper {

    /**
     * Pushes ten entries onto a new Stack, then pops and prints them, so the last one pushed
     * prints first. Each popped element is cast to String.
     */
    private void drainStack(double amount, boolean enabled, String label) {
        new DecimalFormat();
        new JarException();
        Stack stack = new Stack();

        // pushes ten indexed entries onto the stack
        for (int position = 0; position < 10; position = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), position, stack, position, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void guardWithException(long millis) {
        new SimpleDateFormat();

        try {
            new Exception(StringDecoder.decode("X_C$eZW%vpT&Cz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds 1, 2, 3 and so on until the total reaches at least 5, then prints it.
     */
    private void sumUntilLimit(long millis, double amount, int count) {
        new Hashtable();
        int number;
        int sum;

        try {
            new Exception(StringDecoder.decode("yhB$LXD%GqI&kGT'BEj"));
            number = 1;
            // number and sum are assigned only inside the try block. Because the catch block ends
            // in a throw, the compiler treats both as definitely assigned after the block.
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Trace: the sum goes 1 (number 1), then 3 (number 2), then 6 (number 3). Since 6 is at
        // least 5, the loop breaks before number 4.
        for (; number <= 10; number++) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        // Prints one value, 6, and does not print the intermediate sums.
        System.out.println(sum);
    }

    public void callFormatterAndThrow(float scale, String name, int count, int limit, float ratio, long millis, double amount, String label) {
        // StringFormatter.refresh is called before anything else in the method.
        StringFormatter.refresh();

        try {
            new Exception(StringDecoder.decode("nwA$wVb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixOnly(boolean enabled, String label) {
        new HashMap();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            System.out.println();
        }
    }

    public void logAndGuard(int count, int limit, float scale, long millis, int level, int depth) {
        // The tag is built with StringFormatter.format, while the message is built with
        // StringDecoder.decode.
        Log.d(StringFormatter.format("TEM$i"), StringDecoder.decode("RqG$YSx"));

        try {
            new Exception(StringDecoder.decode("HVV$KZz%INK&P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one of three clock-dependent log lines, then prints the product grid through
     * printMatrixAndReturnString.
     */
    public void logClockAndGuard(boolean enabled, long millis) {
        new DecimalFormat();
        new ArrayList();
        new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("aHH$vbi%thI&i"), StringDecoder.decode("Job$NXe%cG_&faf'umG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("JmR$H"), StringDecoder.decode("cBZ"));
        } else {
            Log.d(StringDecoder.decode("W_A$Pnn%jMC"), StringDecoder.decode("Y_s$vxg%tID"));
        }

        // The returned string is discarded, so only the grid output and the callee's log line come
        // from this call.
        this.printMatrixAndReturnString(true, -7.596218512367342, StringDecoder.decode("T_T$gWL%hIE&o"), 1.1771087443813424, 5532, StringDecoder.decode("IeD$U"), -7.323091F);

        try {
            new Exception(StringDecoder.decode("v_u$QhI%IAL&O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("mjX$zb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logOnly(String name, String title, boolean enabled, int count) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new JarException();
        new Manifest();
        Log.d(StringDecoder.decode("Kal$vt_%wug"), StringDecoder.decode("mNN$Wpv%Bly&UHp"));
    }

    /**
     * Logs one of three messages depending on the clock comparison, then returns a new, empty
     * Properties object.
     */
    public Properties logAndCreateProperties(String name, double amount, float scale, float ratio, boolean enabled, boolean visible, int count) {
        new Date();
        new Hashtable();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dEx$pOk%FHk"), StringDecoder.decode("q_K$pV"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("mRC$aqu%gfo&G_G"), StringDecoder.decode("lhb$vNA"));
        } else {
            Log.d(StringDecoder.decode("DpZ$EgO%OuF&yym'MgE"), StringDecoder.decode("pOT$EWV%Mkl&INJ'N"));
        }

        return new Properties();
    }

    /**
     * Same push-then-drain sequence as drainStack: ten entries printed in reverse push order from
     * a newly created Stack.
     */
    public void drainStackAfterInit(int count, long millis, boolean enabled) {
        new JarException();
        new Hashtable();
        Stack stack = new Stack();

        for (int position = 0; position < 10; position = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), position, stack, position, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public Object createObject(long startMillis, int count, long endMillis, String label, int limit, boolean enabled, int level, double amount, boolean visible) {
        new SimpleDateFormat();
        return new Object();
    }

    /**
     * Logs a fixed line, prints the 1-to-12 product grid and returns a new empty String.
     */
    public String printMatrixAndReturnString(boolean enabled, double amount, String label, double rate, int count, String title, float scale) {
        Log.d(StringDecoder.decode("RXO$znh%xs_&gV"), StringDecoder.decode("ady$bWE%eCM"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            System.out.println();
        }

        return new String();
    }

    public void noOpVoid() {
    }

    public void noOpWithStrings(float scale, long millis, String name, String title, int count, float ratio) {
    }

    public void noOpWithDoubles(boolean enabled, double amount, float scale, double rate, float ratio, double threshold, double total) {
    }
}
