/*
 * Runs small arithmetic and printing routines: 3x4 multiplication tables, running sums over 1 to
 * 10, and list, stack and map contents. It also writes Android debug log entries chosen by clock
 * comparisons. runMatrixAndLoop and logAndRunLoop both call printOddSumsAndLoop, which prints the
 * odd sums and then calls printOddSums. printMatrixAndCheck ends by calling
 * createDummyDateObjects. Other methods delegate to static helpers such as MatrixPrinter,
 * MapHelper, ClockSource and StackFactory. No fields are declared, so calls share no instance
 * state.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import support.StackFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleRunner {

    public void printMatrixAndCheck(String p0, long p1) {
        new Manifest();
        new JarException();
        new ArrayList<String>();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Passes fixed literals; createDummyDateObjects reads none of its parameters.
        createDummyDateObjects(true, 3500, 5480);
    }

    public void callLibInit(String p0, long p1) {
        // Initialisation is delegated entirely to MatrixPrinter; both parameters are ignored.
        MatrixPrinter.initialize();
    }

    public void sumUntilLimit(int p0, double p1) {
        new ArrayList<String>();
        new Hashtable<String, String>();
        new HashMap<String, String>();
        // Adds 1, 2 and 3 in turn, so sum goes 1, 3, 6. At 6 the test sum >= 5 triggers the break,
        // so the method always prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printOddSums() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i contribute, and the running total prints after each one. That gives 1, 4,
            // 9, 16, 25, which are the squares of how many odd numbers have been added so far.
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void compareTimeAndLog(String p0, long p1, long p2,
                                   float p3, long p4) {
        long oldTime = System.currentTimeMillis();
        // Each test reads the clock afresh: earlier than oldTime picks the first log, an equal
        // next reading picks the second, and anything later picks the third.
        if (System.currentTimeMillis() < oldTime) {
            android.util.Log.d(StringDecoder.decode("lxC$fK"),
                    StringDecoder.decode("xLe$QQM%IsF&CH"));
        } else if (System.currentTimeMillis() == oldTime) {
            android.util.Log.d(StringDecoder.decode("Wln$_YZ%Qpk&z_c'bh"),
                    StringDecoder.decode("T_A$TQf%coK&jLd"));
        } else {
            android.util.Log.d(StringDecoder.decode("VaY$n_Y%O"),
                    StringDecoder.decode("yoN$hsB%bcY&m"));
        }
        // A decoding or construction failure is rethrown wrapped in RuntimeException. Unlike the
        // other guarded blocks, this one does not return, so execution continues past it.
        try {
            new Exception(StringDecoder.decode("PVW$zsG%KeY&AFw'bQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 29; i++) {
        }
    }

    public void runMatrixAndLoop(double p0, double p1, boolean p2) {
        StringFormatter.prepare();
        int[][] A = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                A[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), A[i][j], " ", System.out);
            }
            System.out.println();
        }
        // After the table, the odd-sum sequence 1, 4, 9, 16, 25 prints twice: once in
        // printOddSumsAndLoop and once in the printOddSums it calls.
        printOddSumsAndLoop(1576L, 122L, 6598, -5.523177476919045,
                true, 3729, 2472);
    }

    public void printOddSumsAndLoop(long p0, long p1, int p2,
                                     double p3, boolean p4, int p5,
                                     int p6) {
        new HashMap<String, String>();
        new DecimalFormat();
        new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 61; i++) {
        }
        // Runs the same odd-sum loop again, so the five sums print a second time.
        printOddSums();
    }

    public String collectStringsRecursive() {
        new JarException();
        new Manifest();
        new ArrayList<String>();
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.appendStrings("Str$ing", new StringBuilder(),
                i, items, i, 1)) {
        }
        for (String s : items) {
            System.out.println(s);
        }
        // Returns a new empty string; the collected items reach only standard output.
        return new String();
    }

    public void createDummyDateObjects(boolean p0, int p1, int p2) {
        new JarException();
        new JarException();
        new Date();
        new JarException();
    }

    public void printCollectedList(int p0, double p1) {
        new JarException();
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendStrings("Str$ing", new StringBuilder(),
                i, data, i, 1)) {
        }
        for (String s : data) {
            System.out.println(s);
        }
    }

    public Properties drainStackAndMap(String p0) {
        new HashMap<String, String>();
        new DecimalFormat();
        new SimpleDateFormat();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        Stack<String> stack = new Stack<>();
        // i moves only by StackFiller.fillStack's returned index and stops at 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(),
                i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        HashMap<String, Integer> map = new HashMap<>();
        // Each key comes from ListFiller.buildKey with prefix "Key" and the current index.
        // MapHelper.putMapped's returned value advances i until it reaches 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putMapped(i, map,
                ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration does not follow insertion order, so entries may print in any order.
        // Each prints through HashMap's entry toString in key=value form.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // Returns a new, empty Properties that holds none of the printed map's entries.
        return new Properties();
    }

    public void logAndRunLoop(boolean p0, double p1, boolean p2,
                               String p3, double p4) {
        new Date();
        new Date();
        new Date();
        // Runs the odd-sum chain first, so the log line comes after both printed sequences.
        printOddSumsAndLoop(5572L, 1647L, 9668, -2.9462078015213065,
                false, 2844, 6079);
        android.util.Log.d(StringDecoder.decode("jR_$xaB"),
                StringDecoder.decode("pqL"));
    }

    public String buildClockString(double p0, String p1, float p2,
                                    float p3, String p4, float p5,
                                    int p6, double p7, double p8) {
        // The result is whatever ClockSource.formatClock builds from a literal and a label from
        // StackFactory.makeLabel. None of the nine parameters affect it.
        return ClockSource.formatClock("TQn$kN",
                StackFactory.makeLabel("vyp$HL"));
    }

    public void callMapReset(float p0, float p1, float p2,
                              String p3, long p4, double p5,
                              float p6, String p7) {
        // The reset is delegated entirely to MapHelper; all eight parameters are ignored.
        MapHelper.reset();
    }

    public void loopTo48(long p0, int p1, double p2, float p3,
                          float p4, String p5, int p6, String p7) {
        new DecimalFormat();
        for (int i = 0; i < 48; i++) {
        }
    }

}
