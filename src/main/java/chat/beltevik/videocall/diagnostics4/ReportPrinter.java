/*
 * Prints tables, lists, stacks, map entries and running sums to System.out and writes Android
 * debug lines whose tags and messages pass through AppUtils.decode. runTimedReport calls
 * logTimestampPair and then buildProperties before its own three-way clock check, and
 * dumpStringList calls buildOddSumBuffer before it fills and prints a list. Collections are filled
 * through ListLoopHelper, StackLoopHelper and StringFormatter.putEntry, and each loop advances by
 * the index the helper returns. There are no fields, so every call starts from fresh locals and
 * the methods can run in any order.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {
    /**
     * Works in a fixed order: one of three clock-chosen log lines, one unconditional log line, the
     * 3 by 4 product table, and then the stack dump, so console output always ends with the popped
     * stack entries.
     */
    private void printMatrixAndStack(boolean b, int i, int i2, float v, double v2, long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        Manifest manifest = new Manifest();

        long startMillis = System.currentTimeMillis();
        // The first branch needs the clock to have moved backwards since startMillis, the second
        // needs the next read in the same millisecond, and the rest fall to the else.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("h_t"), AppUtils.decode("HQR$wen%rzs&iso'HqV"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("voi$vOs%saX"), AppUtils.decode("gDW$DMj%Tdw&hjd"));
        } else {
            Log.d(AppUtils.decode("ika$FDR"), AppUtils.decode("k_F$dnm%l_D"));
        }

        Log.d(AppUtils.decode("Jkf$l_Y%EeW"), AppUtils.decode("cvG$SKh%TGy"));

        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Cell values are (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12; println after each row ends the line.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int k = 0; k < 10; k = StackLoopHelper.pushNumbered("Str$ing", new StringBuilder(), k, stack, k, 1)) {}
        // Pops until empty, so entries print in the reverse of their push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void dumpStringList(boolean b) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        // Runs buildOddSumBuffer first for its printed sums 1, 4, 9, 16 and 25; its returned
        // StringBuilder is discarded.
        buildOddSumBuffer();
        ArrayList arrayList = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.appendNumbered("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {}
        // Entries print in insertion order; a non-String element would make the cast throw
        // ClassCastException.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void runTimedReport(double v, long l, String s, long l2, float v2, String s2, long l3, float v3, long l4) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat9 = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // logTimestampPair and then buildProperties run before the clock check, so their output
        // precedes this method's own log line; the returned Properties is discarded.
        logTimestampPair(true, 1.8793912905615482, AppUtils.decode("jtr$PK"), true, 5002L);
        buildProperties(false, -0.46273363163573544, 9925);

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("MAE$Phn%ttm&yZ"), AppUtils.decode("Gtz$VDJ%mhj&Cfg'q"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("DCq$iy_%aU"), AppUtils.decode("kvQ$wVK%t"));
        } else {
            Log.d(AppUtils.decode("wPm"), AppUtils.decode("cdd$R_y%GIa&k"));
        }

    }

    public void createFormatter(int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Logs one decoded line, prints a partial sum and returns a new empty Properties, whatever the
     * arguments.
     */
    public Properties buildProperties(boolean b, double v, int i) {
        Hashtable hashtable = new Hashtable<>();
        ArrayList arrayList = new ArrayList<>();
        HashMap hashMap = new HashMap<>();
        HashMap hashMap2 = new HashMap<>();
        HashMap hashMap3 = new HashMap<>();
        HashMap hashMap4 = new HashMap<>();
        HashMap floatHashMapHashtable = new HashMap<>();
        HashMap hashMapDoubleDouble = new HashMap<>();
        HashMap hashMap5 = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        Log.d(AppUtils.decode("qZa$Pgp%XmE&_Bx'N"), AppUtils.decode("vOx$Qc_%dbl&WCh'si"));

        int sum = 0;
        // The running sum goes 1, 3, 6; at i2 = 3 it first reaches at least 5, so the loop breaks
        // and 6 is printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            sum += i2;
            if (sum >= 5) break;
        }

        System.out.println(sum);

        return new Properties();
    }

    public void printMatrix(String s, double v, String s2, double v2, double v3, long l, String s3, boolean b, boolean b2) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();

        for (int j = 0; j < 6; j++) {

        }

        // Same 3 by 4 table as printMatrixAndStack: the last row prints 3 6 9 12 through
        // printWithSuffix.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Prints running odd sums and returns a new empty StringBuilder; the printed values are not
     * placed in the returned buffer.
     */
    public StringBuilder buildOddSumBuffer() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Printed after each odd i is added, giving 1, 4, 9, 16 and 25.
                System.out.println(sum);
            }
        }

        // The Exception is only constructed, so the catch is not reached and the method returns
        // normally.
        try {
            new Exception(AppUtils.decode("raJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void prepareFormatter(boolean b, String s, boolean b2, boolean b3, double v, float v2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void initDateTools(double v, long l, long l2, boolean b, double v2, long l3) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Logs one decoded line per call; the two Dates and the parameters do not affect the output.
     */
    public void logTimestampPair(boolean b, double v, String s, boolean b2, long l) {
        Date date = new Date();
        Date date2 = new Date();
        Log.d(AppUtils.decode("ngL$PRD%i_D&f"), AppUtils.decode("sKe$rGk"));
    }

    /**
     * Prints the same running odd sums, 1 through 25, as buildOddSumBuffer but returns nothing.
     */
    public void sumOddNumbers(long l, double v, float v2, boolean b, boolean b2, boolean b3, double v3) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void dumpMapEntries(float v, int i, String s, String s2) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        HashMap hashMap = new HashMap<>();
        // the helper stores an entry under the built key and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putEntry(i2, hashMap, FileStringUtils.buildKey("Key", new StringBuilder(), i2), i2, 1)) {}
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion; each entry prints through its toString, which for a HashMap entry is
        // key=value.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        long startMillis = System.currentTimeMillis();
        // Three-way clock check after the map dump, so the log line always follows the printed
        // entries.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("tgT$hAB%Lir&s"), AppUtils.decode("JOq$cPw%c_Q&_eR'iQ"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("KHH$rJo%n"), AppUtils.decode("kVc$HxL%xGc&HkT"));
        } else {
            Log.d(AppUtils.decode("Tyh$jir%IqF&BvM'hnu"), AppUtils.decode("J_j$WjY%ZUD&F"));
        }

    }

    /**
     * Empty body; calling it does nothing.
     */
    private void emptyHandler(String s, boolean b, String s2) {
    }

    /**
     * Empty body, so the six arguments are accepted and ignored.
     */
    public void emptyCallback(String s, double v, boolean b, boolean b2, String s2, double v2) {
    }
}
