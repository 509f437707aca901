/*
 * Groups independent routines that print to standard output or Android's debug log: a 3×4 product
 * table, a list of strings built through ListFiller, and running sums of odd numbers. Other
 * routines only construct objects or delegate to StackFiller and OperationHelper. The methods keep
 * no fields and need no call order. The only internal call is printMatrixAndProps invoking
 * createDateProperties.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import print.LinePrinter;

import ops.OperationHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.Manifest;

public class LoopTester {

    public void noOpA(boolean adjust, int shift, String ignored) {
    }

    /**
     * Writes one debug entry whose tag and message both come from decode helpers. It then returns
     * a Thread built with no Runnable and not yet started, so starting it is up to the caller.
     */
    public Thread createLoggedThread(long step, long offset, float delta, double scale, int shift) {
        Log.d(ClockSource.decode("dMH$aRW%gKk&NRs\'u"), StringDecoder.decode("UBq$jVS%JGI&vEd"));
        for(int value = 0; value < 87; ++value) {
        }

        Thread thread = new Thread();
        return thread;
    }

    public void loopAndFormat(boolean flag, String fmt, double scale, double threshold, double bound, float step, boolean result, String tag, long value) {
        DecimalFormat decimalFormat = new DecimalFormat();
        for(int index = 0; index < 93; ++index) {
        }

    }

    public void printMatrixAndProps() {
        int[][] grid = (int[][])Array.newInstance(int.class, 3, 4);
        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell is the product of its 1-based row and column, so the printed rows are
                // 1 2 3 4, then 2 4 6 8, then 3 6 9 12. LinePrinter.printCell receives each value
                // with a single-space separator, and the println after the inner loop ends each
                // row.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LinePrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }

            System.out.println();
        }

        // Runs only after the whole table has been printed, and the Properties it returns is
        // discarded.
        this.createDateProperties(7323L, true);
        int index = 0;
        while(index < 97) {
            ++index;
        }

    }

    public void noOpB(boolean adjust) {
    }

    public Properties loadProperties() {
        // Whatever StackFiller.readProperties returns, including null, is handed straight back.
        // The first argument is a literal and the second is decoded at run time.
        Properties properties = StackFiller.readProperties("NJA$Qec%ATI&RSn\'Nmu", StringDecoder.decode("rpb$SWz%KRZ"));
        return properties;
    }

    public void printListItems(long id, double factor, boolean flag, boolean flag1, float threshold, float extra) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap<Object, Object> map = new HashMap<>();
        HashMap<Object, Object> otherMap = new HashMap<>();
        ArrayList list = new ArrayList();
        // The counter is advanced only by the value ListFiller.addNext returns, so the loop ends
        // once that return reaches 10. The list's contents come entirely from that call.
        for(int value = 0; value < 10; value = ListFiller.addNext("Str$ing", new StringBuilder(), value, list, value, 1)) {
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            // Each element is cast to String, so a non-String element placed by ListFiller would
            // raise ClassCastException here.
            System.out.println(((String)iterator.next()));
        }

    }

    /**
     * Returns a fresh, empty Properties on every call; neither argument changes the result.
     */
    public Properties createDateProperties(long adjust, boolean flag) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat otherDateFormat = new SimpleDateFormat();
        ArrayList<Object> list = new ArrayList<>();
        Properties properties = new Properties();
        return properties;
    }

    public void allocateCollections(boolean flag, int count) {
        Hashtable<Object, Object> table = new Hashtable<>();
        ArrayList<Object> list = new ArrayList<>();
        Hashtable<Object, Object> otherTable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void runExternalOp(float span, double factor, int adjust, boolean result, String tag, long value, float count, long threshold) {
        OperationHelper.run();
    }

    public void allocateManifests(float span, float distance, int attempt, float delay, float value, double offset) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
    }

    public void failWithException(double factor, boolean flag, boolean flag1, String prefix, double threshold, float extra, boolean decoy, int span, int count) {
        // An exception raised while building the message, including one from StringDecoder.decode,
        // is caught and rethrown wrapped in RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("CVc$NzD%Vyg&e_D"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void allocateManifest(int extra, double factor, double scale, float distance, double span, double found) {
        Manifest manifest = new Manifest();
    }

    public void printOddSumWithFormat(int ignored, float factor, String format, double ignored1) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int sum = 0;
        // Only odd numbers from 1 to 10 are added, and the total is printed after each addition,
        // giving 1, 4, 9, 16 and 25 on separate lines.
        for(int number = 1; number <= 10; ++number) {
            if(number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    public void sumOddNumbers(int count, long value, float threshold, double scale, float delta, long result, long value1) {
        int sum = 0;
        // This is the same odd-number running sum, printing 1, 4, 9, 16 and 25; none of the
        // parameters affect the output.
        for(int number = 1; number <= 10; ++number) {
            if(number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

}
