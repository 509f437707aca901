/*
 * An Android Service whose two callback methods, onSessionStart and onConfigChanged, start chains
 * of helper calls that write to standard output and the debug log. The output is 3×4
 * multiplication tables, running sums, and the contents of a list and a map. onSessionStart calls
 * resolveDate and then printMatrix. onConfigChanged calls onIdleTick and then sumOddNumbers, which
 * calls logAndPrintMatrix. initAndSchedule calls setupViews, which calls printAllTables, and then
 * sumUntilLimit. The class has no fields, so methods share no state and can run in any order.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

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

/**
 * Each method's behaviour is fixed by constants in its body; the arguments a caller passes do not
 * change what is printed or returned.
 */
public class SessionService extends Service implements ServiceCallbacks {

    /**
     * Any exception raised inside the try block reaches the caller only as an unchecked
     * RuntimeException that wraps the original.
     */
    private void checkLoop(float value) {
        try {
            new Exception(StringDecoder.decode("dZJ"));
            for (int i = 0; i < 4; i++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * resolveDate runs first and its returned Date is discarded; printMatrix then prints one
     * table.
     */
    @Override
    public void onSessionStart(long value, String text, boolean flag) {
        resolveDate(StringDecoder.decode("kfX$F"), 5841L, 8793L, StringDecoder.decode("KQ_$L_m"), StringDecoder.decode("Io"), 2897L, StringDecoder.decode("KXr$bCf%qig"));
        printMatrix(3366L, -3.732883492695013d, true, true, StringDecoder.decode("PAd"), false);
    }

    /**
     * The views are built with the service itself as their Context; the method then prints
     * printAllTables' three tables and the map dump.
     */
    public void setupViews(long value, String text, int number, long extra) {
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        printAllTables(2.934394892520917d, false, 9868, true);
    }

    /**
     * logAndPrintMatrix prints a table and a log line first. The loop then adds only the odd
     * values of i, printing the running total after each: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(int number, long value, int amount, float scale, boolean flag) {
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        logAndPrintMatrix(StringDecoder.decode("D_V$LY"), 0.055323868151057276d, StringDecoder.decode("TwP$j"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same table as printMatrix, then returns the Thread made by
     * StackFactory.newThread. The first string is passed as a raw literal and only the second goes
     * through StringDecoder.decode.
     */
    public Thread printMatrixAndGetThread(long value, float scale, long extra, int number, long other, boolean flag, int amount) {
        new HashMap();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4]; the cast is needed because it returns Object.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                // Each cell holds (row+1)*(column+1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12, with cell [2][3] = 3*4 = 12. A cell is printed as soon as it is filled.
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends each row after its four cells have been printed.
            System.out.println();
        }
        return StackFactory.newThread("FCK$Zz", StringDecoder.decode("Fw"));
    }

    /**
     * Prints only the 3×4 table; nothing is returned or stored.
     */
    public void printMatrix(long value, double ratio, boolean flag, boolean otherFlag, String text, boolean lastFlag) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * touchDate runs first, then ten entries are added and printed in insertion order. The cast to
     * String throws ClassCastException if ListFiller.addItem stores any other type.
     */
    public void printList(int number, long value, String text, boolean flag, String label, int amount) {
        new JarException();
        touchDate(false, 3330, 1.5816837284212495d, 0.0d);
        // The fill loop ends only once the index returned by ListFiller.addItem reaches 10.
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * All views are constructed with this service as Context before the table is printed.
     */
    public void setupAndPrintMatrix(int number) {
        new TableLayout(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new TableLayout(this);
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returning null from onBind means clients cannot bind to this service; it can only be
     * started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Prints the table, then writes exactly one debug line with Log.d.
     */
    public void logAndPrintMatrix(String text, double ratio, String label) {
        new StackView(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("EEk$wdn%hf"), StringDecoder.decode("Zyj$UgH%DH"));
    }

    /**
     * onIdleTick receives 4602 (2301*2) and does nothing. sumOddNumbers then prints a table, a log
     * line and the odd running sums.
     */
    @Override
    public void onConfigChanged(boolean flag, int number, int amount, boolean otherFlag, double ratio, float scale) {
        onIdleTick(2301 * 2);
        sumOddNumbers(2546, 9835L, 9073, -5.1062784f, true);
    }

    /**
     * The body is empty, so calls to it have no effect whatever value is passed.
     */
    public void onIdleTick(long value) {
    }

    /**
     * Prints three identical tables, with the map's entries printed between the first and the
     * second.
     */
    public void printAllTables(double ratio, boolean flag, int number, boolean otherFlag) {
        new Hashtable();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = matrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // HashMap does not keep insertion order, so the ten entries may print in any order, each
        // as an entry's key=value text.
        HashMap hashMap = new HashMap();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = secondMatrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), secondMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        int[][] thirdMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                int[] cells = thirdMatrix[row];
                int next = 1 + column;
                cells[column] = (row + 1) * next;
                MatrixPrinter.printValue(new StringBuilder(), thirdMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns whatever StringFormatter.parseDate gives for two fixed strings; the first is passed
     * raw and the second decoded.
     */
    public Date resolveDate(String text, long value, long extra, String label, String name, long other, String suffix) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        return StringFormatter.parseDate("shs$V_J%yxS&_xq'AE", StringDecoder.decode("lTD$au_%sWx&LzI'RVO"));
    }

    /**
     * setupViews runs first, printing three tables and the map; sumUntilLimit then prints one
     * total.
     */
    public void initAndSchedule(double ratio, float scale, boolean flag, String text, double otherRatio, String label, long value, double lastRatio) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new SimpleDateFormat();
        setupViews(5811L, StringDecoder.decode("SYr$dqi%isA"), 8356, 9159L);
        sumUntilLimit(9083L, 6087, -1.2261987f, 5.188321391881324d);
    }

    /**
     * The loop adds i until the total reaches 5: 1, then 3, then 6 at i=3. It breaks there and
     * prints 6 once.
     */
    public void sumUntilLimit(long value, int number, float scale, double ratio) {
        StringFormatter.initialize();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * A new SimpleDateFormat with the default pattern and locale is made on every call; callers do
     * not share one instance, which matters because SimpleDateFormat is not thread-safe.
     */
    public SimpleDateFormat createDateFormatter(long value) {
        new ArrayList();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ScrollView(this);
        return new SimpleDateFormat();
    }

    public SessionService() {
    }

    /**
     * Constructs a Date for the current time and returns nothing.
     */
    public void touchDate(boolean flag, int number, double ratio, double otherRatio) {
        new Date();
    }
}
