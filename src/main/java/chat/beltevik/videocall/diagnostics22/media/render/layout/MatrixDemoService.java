/*
 * Diagnostic Android service whose methods print a fixed 3-by-4 product table, running sums of odd
 * numbers and stack contents to standard output, and write debug log lines. Most methods also
 * construct views, wrapper views, collections or exceptions with the service as Context and then
 * drop them. None of the parameters is ever read. No fields are kept and no state is shared, so
 * the methods can run in any order. The only internal calls are printDecodedMatrix into
 * printMatrix and logStartup into printStackItems.
 */
package chat.beltevik.videocall.diagnostics22.media.render.layout;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import stacks.StackFactory;

public class MatrixDemoService extends Service {

    public void idleHook(boolean flag, double number, float limit) {}

    /**
     * Passes two decoded strings to printMatrix and discards the string it returns; the four
     * arguments here go unused.
     */
    public void printDecodedMatrix(long stamp, String tag, float limit, long count) {
        printMatrix(StringDecoder.decode("oSa$Fab%X_l"), StringDecoder.decode("YcC$CBf%GUW&Q"));
    }

    public String printMatrix(String label, String title) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        // Each cell holds (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12. Every printCell call gets a fresh StringBuilder, the cell value, a one-space
        // string and System.out.
        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }

        // Returns a new empty string whatever label and title were passed.
        return new String();
    }

    public void sumOddNumbers(int offset, boolean flag, long timeout, String message, int retries, float threshold) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new TableLayout(this);

        // Only odd i from 1 to 9 are added, and the running total is printed after each one,
        // giving 1, 4, 9, 16 and 25.
        int i = 1;
        int sum = 0;
        while ( i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void logStartup() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
        new JarException();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // Fixed values are passed, but printStackItems reads none of its parameters.
        printStackItems(7.126763622698129, StringDecoder.decode("hkb$NEU"), 1663, 0.5781435F, 1006L, 6897);
        Log.d(StringDecoder.decode("FOE$i"), StringDecoder.decode("jmB$s_O%jQo&CT"));
    }

    public void logAndThrow(String code, boolean flag, String mode, boolean enabled, double value) {
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Log.d(StringDecoder.decode("U_w$lp_%lCP&VmK'gF"), StringDecoder.decode("xuC$tmj%RuW&C"));
        // The Exception is only constructed, not thrown, so the method returns from inside the
        // try. The catch wraps an exception in RuntimeException only if something inside the try
        // block throws.
        try {
            new Exception(StringDecoder.decode("Erd$DyA%uEC&QZ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public MatrixDemoService() {}

    public void noopFlag(boolean flag) {}

    public void logMatrixDump() {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new ScrollView(this);
        Log.d(StringDecoder.decode("Xub$HVP%ogx&P"), StringDecoder.decode("HMH$HgT%yNq&xbL'Go"));

        // The same product table as printMatrix, printed after the debug log line.
        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Date printMatrixAndDate(double confidence, long code, int count, double metric3, boolean flag4, float limit) {
        new Manifest();

        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The returned Date reflects the moment the table finished printing.
        return new Date();
    }

    public void printMatrixAndStack(float confidence, long value, String level, float threshold, long value5, float data6, double count7) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new SeekBar(this);
        new ListView(this);

        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The stack comes from StackFactory instead of a plain constructor. Each loop pass takes
        // its next index from StackFiller.pushNext, and the loop stops once that index is 10 or
        // more.
        Stack<String> stack = StackFactory.create("AZA$KX", StringDecoder.decode("aKp"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Popping until empty prints entries in reverse order of pushing and leaves the stack
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void initViews(String label, int retries, long count, long code, float rate, long limit, double confidence) {
        new ScrollView(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    public void logDebug(boolean flag, boolean enabled, long data) {
        // The tag is decoded through ClockSource, while the message goes through StringDecoder.
        Log.d(ClockSource.decode("lNh$bry%kk"), StringDecoder.decode("iVB"));
    }

    public void logWithException(double weight) {
        new Date();
        try {
            // The Exception is created but not thrown. Anything thrown inside the try is rethrown
            // wrapped in RuntimeException, and the log call is then skipped.
            new Exception(StringDecoder.decode("hfu$WHM%VAa&sXs'ru"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("qLd$niU%deO&F"), StringDecoder.decode("XpD$C"));
    }

    public void initImageView(boolean flag, String mode, double metric, int retries, int limit, float level, String message, long value) {
        new Date();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    public void printStackItems(double value, String label, int size, float limit, long code, int count) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new DecimalFormat();

        // A plain Stack is filled by the same StackFiller loop used in printMatrixAndStack, then
        // drained last-in first-out.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started, not bound.
        return null;
    }
}
