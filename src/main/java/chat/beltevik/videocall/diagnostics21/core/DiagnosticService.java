/*
 * Implements an Android Service whose public methods build views, formats and collections against
 * the service context, then write fixed output to standard output and Log.d. Output includes
 * running sums of odd numbers, a 3 by 4 product grid, and strings gathered through ListFiller or
 * StackFiller. Log tags and messages come from StringDecoder.decrypt. The methods take no input
 * from their parameters, so each call prints the same thing. Two methods call others: warmUpWorker
 * calls createWorkerThread, and printOddsRecursively can call itself. onBind returns null, so
 * binding clients receive no interface.
 */
package chat.beltevik.videocall.diagnostics21.core;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticService extends Service {
    public void doNothingWithArgs(double first, boolean flagA, double second, float ratioA, float ratioB, boolean flagB, boolean flagC, boolean flagD) {
        new Manifest();
    }

    /**
     * The parameters are not read. The branch chosen depends only on the system clock, read once
     * into timeMillis and again at each comparison.
     */
    private void logTimeComparison(long timestamp, double value, String text, float ratio, int count, int limit) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        long timeMillis = System.currentTimeMillis();
        // This branch needs the clock to have moved backwards between reads, for example after a
        // wall-clock adjustment. The next branch is taken when both reads fall in the same
        // millisecond, and the last one in every other case.
        if (System.currentTimeMillis() < timeMillis) {
            Log.d(StringDecoder.decrypt("Zmt$dSI"), StringDecoder.decrypt("VEd$c"));
        } else if (System.currentTimeMillis() == timeMillis) {
            Log.d(StringDecoder.decrypt("EXP$CFg%ako&jLZ'Yka"), StringDecoder.decrypt("ckx$OMx%_Q"));
        } else {
            Log.d(StringDecoder.decrypt("Hx_$HaQ%yb"), StringDecoder.decrypt("hDT$yRg%wGa&WjI"));
        }
    }

    /**
     * The catch can only run if something inside the try throws, such as StringDecoder.decrypt.
     * That exception is then rethrown wrapped in a RuntimeException.
     */
    public void raiseRuntimeError(long timestamp, String text, double value, int count, int limit) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ScrollView(this);
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decrypt("IQ_$Glj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a SimpleDateFormat built with the default pattern and locale. The arguments have no
     * effect on it.
     */
    public SimpleDateFormat createDateFormat(boolean flag, long timestamp, String text, int count, long offset) {
        new Button(this);
        new StackView(this);
        new Manifest();
        new SeekBar(this);
        return new SimpleDateFormat();
    }

    /**
     * Each loop adds only odd i from 1 to 10 and prints the running total after each addition: 1,
     * 4, 9, 16, 25. The second loop repeats this, so ten lines appear in all.
     */
    public void printOddSums(boolean flag, float ratio, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int i = 0;
        int sum = 0;
        for (i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        int total = 0;
        for (int j = 1; j <= 10; j = j + 1) {
            if (j % 2 != 0) {
                total = total + j;
                System.out.println(total);
            }
        }
    }

    /**
     * Android creates the Service through this public no-argument constructor.
     */
    public DiagnosticService() {
    }

    public Thread createWorkerThread() {
        new ArrayList<>();
        new TableLayout(this);
        ArrayList list = new ArrayList<>();
        int i = 0;
        // The loop body is empty, and i is replaced each pass by the value ListFiller.fill
        // returns. The loop therefore ends only once fill returns 10 or more.
        for (i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if ListFiller placed any non-String element in
            // the list.
            String s = (String) iterator.next();
            System.out.println(s);
        }
        // Returns whatever StackFactory.createThread builds from a literal name and a decoded
        // string. The thread is not started here.
        return StackFactory.createThread("lry$j", StringDecoder.decrypt("pbP$pXz%R"));
    }

    public void warmUpWorker(long timestamp, boolean flag) {
        // The returned thread is discarded, so this call's effect is only the printing and the
        // thread creation inside createWorkerThread.
        createWorkerThread();
        int i = 0;
        for (i = 0; i < 48; i++) {
        }
    }

    public Properties createProperties(boolean flag, int count, double first, double second, double third, String text) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new Properties();
    }

    public void printGridValues(int first, int second, int third) {
        new Date();
        new JarException();
        new ScrollView(this);
        new Date();
        int[][] grid = new int[3][4];
        int i = 0;
        int j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Each cell is (row+1)*(col+1), so the rows read 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12. Each value goes to MatrixPrinter.printValue with a space separator, and
                // println ends the row.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Despite the name, the output is the same as printOddSums: 1, 4, 9, 16, 25, printed twice, in
     * ascending order.
     */
    public void printOddSumsReversed(String text, float ratio, double first, double second, int count, int limit, double third) {
        int i = 0;
        int sum = 0;
        for (i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        int total = 0;
        for (int j = 1; j <= 10; j = j + 1) {
            if (j % 2 != 0) {
                total = total + j;
                System.out.println(total);
            }
        }
    }

    public void drainStackAndPrintGrid(float first, String text, float second) {
        new TableLayout(this);
        new StackView(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        new Manifest();
        Stack stack = new Stack<>();
        // As with the list version, the loop advances only through the value StackFiller.fill
        // returns, so it stops once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack.pop is last-in-first-out, so strings print in the reverse of the order they were
        // pushed. The loop empties the stack.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The tag is built by StringFormatter.format from a literal, a decoded string and a second
        // literal. The message is a decoded string.
        Log.d(StringFormatter.format("uG", StringDecoder.decrypt("Knl$wOf%w_K&v"), "KXx$srx%IZS&A"), StringDecoder.decrypt("fiE"));
        // Prints the same 3 by 4 product grid as printGridValues, after the stack output.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noOpFour(double value, String text, boolean flag, long timestamp) {
    }

    public void noOpEight(int count, double first, String text, int limit, double second, int offset, float ratio, long timestamp) {
    }

    public void printOddsRecursively(boolean flag) {
        Log.d(StringDecoder.decrypt("HiE$Xlf%INl&yn"), StringDecoder.decrypt("c_B$Roi%xcX&Nuz'i"));
        // Only 1, 3 and 5 pass the odd test.
        int[] nums = new int[] { 1, 2, 3, 4, 5 };
        int i = 0;
        // Each call prints 1, 3 and 5, between two log calls, before calling itself again when flag is set.
        for (i = 0; i < 5; i++) {
            int value = nums[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Log.d(StringDecoder.decrypt("RjL$_Sj%PaQ&clQ"), StringDecoder.decrypt("u_y$QL"));
        // Recurses once, and only when flag is set.
        if (flag) {
            printOddsRecursively(false);
        }
    }

    /**
     * Prints the same grid as printGridValues: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrix(long first, long second, double value, int count, long third, int limit) {
        new DecimalFormat();
        int[][] matrixContainer = new int[3][4];
        int r = 0;
        int c = 0;
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                matrixContainer[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrixContainer[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returning null means clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
