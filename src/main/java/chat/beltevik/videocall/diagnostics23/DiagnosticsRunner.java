/*
 * Groups diagnostic routines that print a fixed 3 by 4 multiplication table through MatrixPrinter,
 * print running sums of odd numbers and a list filled by ListFiller, write one of three debug log
 * lines chosen by how System.currentTimeMillis moves between reads, and forward to ClockSource. No
 * method reads its parameters, so output depends only on fixed constants, the clock and the helper
 * classes. The class has no fields, so calls share no state and can run in any order.
 * prepareAndDelegate is the one method that calls another member, invokeHelperTask, whose only
 * effect is ClockSource.update.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Both arguments are ignored, and the only effect is ClockSource.prepare.
     */
    private void prepareClock(double d, long l) {
        ClockSource.prepare();
    }

    public void logTimeAndPrintTable(String s, boolean b, double d, float f, int i, String a, double c, float e) {
        // Each comparison below takes a fresh clock reading against this one. A reading equal to
        // startTime means the same millisecond, a greater one means time passed, and a smaller one
        // occurs only if the wall clock is set back between reads. The else-if takes its own
        // second reading, so a tick between the two checks lands in the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rxl"), StringDecoder.decode("zc_$ATV%FW"));

        } else
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("lSD$PhC%f"), StringDecoder.decode("oqP$fS"));

            } else {
                Log.d(StringDecoder.decode("VJT$Q_o%zaO&Biw'B"), StringDecoder.decode("trM$AVR%Bqp&_wq'lW"));

            }

        // Cell (r, c) holds (r+1)*(c+1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12. For
        // example, table[1][2] = 2*3 = 6. Each cell goes to MatrixPrinter.printCell with a space
        // separator and System.out, and the println after the inner loop ends the row.
        int[][] table = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i1][i2] = (i1 + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateUnusedObjects(boolean b, String s, boolean flag) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, String> map = new HashMap<>();
    }

    public void allocateScratchObjects(boolean b, boolean flag, String a, double c, long d, String s, String s2, String s3, double v) {
        Manifest manifest = new Manifest();
        java.util.jar.JarException je = new java.util.jar.JarException();
        Manifest m = new Manifest();
        List<String> l = new ArrayList<>();
    }

    public void runHelperTask(long c, int i, int iterations, int x1, long t1, double t2) {
        MatrixPrinter.runTask();
    }

    public void printTablesAndLog(float a, float b, int i, int j, double c, double d) {
        List<Integer> list = new ArrayList<>();
        int table[][] = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i23 = 0; i23 < 4; i23++) {
                table[i3][i23] = (i3 + 1) * (i23 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i3][i23], " ", System.out);
            }
            System.out.println();
        }

        // This is the same three-way clock check as logTimeAndPrintTable. It sits between two
        // identical table prints, so its debug entry goes to Log while the tables go to stdout.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Bcu$xsG%Rd"), StringDecoder.decode("sMM$lKF%kDR&jk_'Xut"));

        } else
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("pcA$qbS%heg"), StringDecoder.decode("iZM$HeQ"));

            } else {
                Log.d(StringDecoder.decode("NWo$cqv%f"), StringDecoder.decode("JJL$LZb%cXY&B"));

            }

        int[][] table2 = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table2[i1][i2] = (i1 + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printTableAndList(boolean b, String v, long a) {
        int table[][] = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i1][i2] = (i1 + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i1][i2], " ", System.out);
            }
            System.out.println();
        }
        // The list starts empty and is filled only by the loop below. That loop has an empty body
        // and advances solely through addEntry's return value, starting at 0 and stopping once the
        // value reaches 10. A return not greater than i would keep it looping.
        ArrayList<String> stringList = new ArrayList<>();
        // addEntry returns the next index
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // Entries print in insertion order. Their count depends on how far each addEntry call
        // moves the index.
        for (String s : stringList) {
            System.out.println(s);
        }
    }

    public void prepareAndDelegate(int x, long s, double p, boolean m, int q) {
        Manifest jarManifest = new Manifest();
        Hashtable<String, String> map = new Hashtable<>();
        Manifest jar2 = new Manifest();
        Hashtable<String, String> hm2 = new Hashtable<>();
        List<Integer> l = new ArrayList<>();
        // invokeHelperTask reads none of these fixed arguments, so the call amounts to one decode
        // while the arguments are built, followed by ClockSource.update.
        invokeHelperTask(false, -0.67555594F, -0.8338771F, -5.615174570704656, 1299, StringDecoder.decode("Hag$uqX%Uj"), 4936L);
    }

    public void invokeHelperTask(boolean b, float v, float i, double i1, int i2, String s, long integer) {
        ClockSource.update();
    }

    public void printMultiplicationTable(double a, double b, int i) {
        int[][] table = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i1][i2] = (i1 + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOddNumbers(String s, int i, double i1, float b) {
        // The clock is advanced before any output is printed.
        ClockSource.advance();
        // Each odd value from 1 to 10 is added, and the running total is printed after each
        // addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void throwWrappedException(float a, boolean b, int x, long s, int p, String o, String g, double z) {
        Date date = new Date();
        try {
            new Exception(StringDecoder.decode("kql$QQ"));
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap and re-throw the exception
        }
        Log.d(StringDecoder.decode("SEv$t_N%oOl&TAM'jqR"), StringDecoder.decode("MSM$duZ%yLx&HX"));
    }

    private void createUnusedTable() {
        Hashtable<String, String> table = new Hashtable<>();
    }

    public void allocateManifest(long l, long l1, double l3, float fl, double d) {
        Manifest manifest = new Manifest();
    }

    public void allocateDateFormat(String st, double d, boolean b, int i2) {
        SimpleDateFormat df = new SimpleDateFormat();
    }
}
