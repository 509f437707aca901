/*
 * Holds routines with no fields, so nothing is shared between calls and no call order is required.
 * Several write to System.out: a 3 by 4 multiplication table through MatrixPrinter.printCell, the
 * odd values of a fixed array, running odd sums, or a list filled by ListFiller. Others write one
 * of three debug log lines chosen by comparing a start time with fresh clock readings. No method
 * reads its parameters. Three methods return values: a plain Object, an unstarted Thread and an
 * empty String. Only printOddAndLog and delegateEmptyString call members of this class.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class StubTaskRunner {

    // Creates an object but does nothing meaningful.
    public Object createPlaceholderObject(double ratio, float scale, String name) {
        java.util.jar.JarException je = new java.util.jar.JarException();
        // A new Object is returned on every call, so two results never compare equal under ==.
        return new Object();
    }

    // Prints odd numbers from a hardcoded array.
    public void printOddAndLog(long u1, long t1, float f, String s) {
        Manifest manifest = new Manifest();
        // Only 1, 3 and 5 pass the remainder test, so three lines are printed.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        // This call runs after the odd-number output and before the clock check.
        // allocateDateFormatLong ignores the value passed.
        allocateDateFormatLong(2318L);

        // One reading is compared with fresh readings: equal means the same millisecond, greater
        // means time passed, and smaller occurs only if the wall clock is set back. The else-if
        // reads the clock again, so a tick between checks falls to the last branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("vbR"), StringDecoder.decode("EOX$cAs%UjY"));

        } else
        if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Xhj$U_d%O"), StringDecoder.decode("RZw$dU"));

        } else {
            Log.d(StringDecoder.decode("shi$lJM%TB_&UlZ'_bA"), StringDecoder.decode("nkD$hF_%ga"));

        }
    }

    public void startMatrixPrinter() {
        MatrixPrinter.start();
    }

    // Creates a thread without starting it.
    public Thread createIdleThread(double f, long x, boolean k) {
        // MapHelper.prepare runs before an empty 77-pass loop. The Thread is built with no
        // Runnable, so if it is ever started its run method returns at once.
        MapHelper.prepare();
        for (int k2 = 0; k2 < 77; k2++) {
        }
        return new Thread();
    }

    // Prints a 3x4 multiplication table.
    public void printTableWithLists(boolean b, String s1, float fl, long l, int a1) {
        List<Integer> list = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        Manifest manifest = new Manifest();
        int table[][] = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {

            for (int i21 = 0; i21 < 4; i21++) {
                // Cell (r, c) holds (r+1)*(c+1), so the last cell, table[2][3], is 3*4 = 12. Each
                // cell is handed to MatrixPrinter.printCell with a space separator, and println
                // ends each row.
                table[i1][i21] = (i1 + 1) * (i21 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i1][i21], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logPlaceholderEvent(boolean b, int a1, float bt, String str, double d, double m, int a, long bt2, float bt3) {
        Map<String, String> valuesMap = new HashMap<>();
        java.util.jar.JarException je = new java.util.jar.JarException();

        Hashtable<String, Integer> numMap = new Hashtable<>();

        // One fixed debug entry is written whatever the arguments are.
        Log.d(StringDecoder.decode("sio$PEO"), StringDecoder.decode("aWU$bHa%fvx&CPp'Vv"));

    }

    // Prints odd numbers from a hardcoded array.
    public void checkDeadlineAndLog(int x, float v, boolean u, String name) {
        Manifest jam = new Manifest();
        Manifest jarM = new Manifest();
        Manifest jam2 = new Manifest();
        Manifest manifest = new Manifest();
        Manifest jm = new Manifest();
        Manifest jar = new Manifest();
        DecimalFormat df = new DecimalFormat();
        // Unlike the checks that read currentTimeMillis twice, startTime here comes from
        // StackFiller.readTime. It is given one raw string and one built by
        // StringFormatter.combine. Which branch runs therefore depends on that returned value
        // measured against fresh clock readings, not only on elapsed time.
        long startTime = StackFiller.readTime("PRG$GtW%Wrd&QKv'Zql", StringFormatter.combine("NIF$xGZ%gU", StringDecoder.decode("etn$Rmi%FIP&Pit"), "ClL$haF%qtG&_eh'jSa"));

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ZN_$utb%Kuj"), StringDecoder.decode("bpY$uGP%WOv&huX'Uf"));

        } else
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("slb$nxD%dmN&GNj'Q"), StringDecoder.decode("CD_$yFK%FbF&XO"));

            } else {
                Log.d(StringDecoder.decode("aeZ$E_s%Mh"), StringDecoder.decode("uEy$DQM%aq"));

            }

        // After the log entry, 1, 3 and 5 are printed, one per line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void printTablesAndCompare(float fl, int c, float v, double d) {
        Hashtable<String, String> map = new Hashtable<>();
        int table[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", System.out);
            }
            System.out.println();
        }

        // startTime comes from StackFiller.readTime with one raw and one decoded string. The
        // three-way comparison below picks a log line from that value against fresh
        // currentTimeMillis readings.
        long startTime = StackFiller.readTime("rhz$lAv%qT", StringDecoder.decode("sNB$h_H%kqB&Km"));
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("s_G$xPK%ghC&Ddb'XI"), StringDecoder.decode("dyw$AWK%P"));

        } else
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("dLT$CWq%OQS&A"), StringDecoder.decode("hMp$x"));

            } else {
                Log.d(StringDecoder.decode("qMq$C_w%_Zz&o"), StringDecoder.decode("gRm$Vtj%VsA&mYf"));

            }

        // This is a second copy of the same 1-to-12 table, printed after the log entry, so stdout
        // shows the table twice around it.
        int[][] table2 = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table2[i1][i2] = (i1 + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    // Returns a new empty string.
    public String createEmptyString(int iv) {
        List<String> list = new ArrayList<>();
        // A zero-length String is returned whatever iv is.
        return new String();
    }

    // Calls createEmptyString() with a fixed argument.
    public void delegateEmptyString(String s, float xf, String str, int a, int e, long f, String d, float bt, int a1) {
        java.util.jar.JarException je = new java.util.jar.JarException();
        // The returned String is discarded, so the call has no visible effect beyond running
        // createEmptyString with 605, which it ignores.
        createEmptyString(605);
    }

    // Prints a fixed table.
    public void printTableThenThrow(long c, String s, String f, double d) {
        DecimalFormat format = new DecimalFormat();
        int table[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i][i2] = (i + 1) * (i2 + 1);
                // Each product (r+1)*(c+1) goes to printCell, so the first row holds 1, 2, 3, 4
                // and the last holds 3, 6, 9, 12.
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("SQr$_X"));
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap and re-throw the exception
        }
    }

    // Busy loop doing nothing up to 32 iterations.
    public void spinIdleLoop(double i1, boolean x, double v) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date dd2 = new Date();
        Map<String, String> map = new HashMap<>();
        // No output is produced; the work is building the four objects above and counting to 32.
        for (int i = 0; i < 32; i++) {
        }
    }

    // Sum of odd numbers from 1 to 10.
    public void sumOddAndPrintList() {
        Hashtable<String, Integer> hashMap = new Hashtable<>();
        Hashtable<String, String> table = new Hashtable<>();
        Hashtable<String, Integer> hashMap2 = new Hashtable<>();
        Hashtable<String, String> map2 = new Hashtable<>();
        java.util.jar.JarException je = new java.util.jar.JarException();
        int sum = 0;
        // Running totals 1, 4, 9, 16 and 25 are printed first, before any list entries.
        for (int i1 = 1; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }
        // The list is filled by the loop below, whose index moves only by addEntry's return until
        // it reaches 10. Its entries then print in insertion order.
        ArrayList<String> stringList = new ArrayList<>();
        // addEntry returns the next index
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String str : stringList) {
            System.out.println(str);
        }
    }



    // Prints the generated list items.
    public void printListItems(double fl, String m) {
        Date date = new Date();
        Map<String, String> valuesMap = new HashMap<>();
        // The list starts empty, and the loop below grows it by whatever addEntry adds while its
        // returned index stays under 10. A return not above i would never end the loop.
        ArrayList<String> stringList = new ArrayList<>();
        // addEntry returns the next index
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String s : stringList) {
            System.out.println(s);
        }
    }

    public void allocateDateFormatLong(long s) {
        // s is ignored; a default-pattern SimpleDateFormat is built and then dropped.
        SimpleDateFormat df = new SimpleDateFormat();
    }


}
