/*
 * Helper methods with no instance state that write decoded tags and messages to Logcat and print a
 * list, odd running sums and a 3 by 4 product table to standard output. Two methods call static
 * setup routines on MapHelper and ClockSource. There are two call chains: buildManifestReport
 * calls createProperties, which calls checkTimeOrder with fixed arguments, and runDelayedLog calls
 * printPrefixed before its own log line. checkTimeOrder picks one of three log lines by comparing
 * fresh System.currentTimeMillis readings to an earlier one. Log text comes from
 * StringDecoder.decode, and logStartup also joins parts through StringFormatter.combine.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

public class DiagnosticsHelper {

    public DiagnosticsHelper() {
    }

    private void createFormatters() {
        HashMap<String, Object> formatMap = new HashMap<>();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        Hashtable<String, Object> numberFormatTable = new Hashtable<>();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    }

    public void logStartup(int intValue, double doubleValue, long longValue, boolean flag, String text, float floatValue, float floatValue2, String text2, long longValue2) {
        HashMap<String, Object> mapInt = new HashMap<>();
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        // The tag is built by StringFormatter.combine from a literal, a decoded string and another
        // literal, while the message is decoded on its own.
        Log.d(StringFormatter.combine("lZp$pnn%Rm", StringDecoder.decode("fCO$TSC"), "RyC$CEp%JkY&orZ'Tog"),
                StringDecoder.decode("ekz$hjU%hyF&rIM'o"));
    }

    public void buildManifestReport(String text, int intValue, float floatValue, double doubleValue, float floatValue2, long longValue, long longValue2, int intValue2) {
        ArrayList<Object> objList = new ArrayList<>();
        HashMap<String, Object> objMap = new HashMap<>();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        // Calling createProperties here also runs checkTimeOrder, so each report call writes one
        // of that method's three log lines.
        createProperties();
    }

    public void printPrefixed(String text, long longValue, boolean flag) {
        java.text.SimpleDateFormat level1Format = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat level2Format = new java.text.SimpleDateFormat();
        ArrayList<Object> objList = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        // ListFiller.appendAndAdvance is handed the list and a step of 1 and returns the next
        // index. The loop ends once that returned index reaches 10.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // Iterate over the ArrayList using an enhanced for-loop to print each item.
        for (String item : stringList) {
            System.out.println(item);
        }
        // This log line follows the printed list. The parameters are not read, so every call
        // produces the same output.
        Log.d(StringDecoder.decode("FwI$ROd%bGq&KpU'x"),
                StringDecoder.decode("mh"));
    }

    public void logCounters(long longValue, long longValue2, double doubleValue, int intValue) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        Hashtable<String, String> stringTable = new Hashtable<>();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        Log.d(StringDecoder.decode("nqN$phD%TQD"),
                StringDecoder.decode("Xru$mmt%kwA&am"));
    }

    public void throwWrapped(boolean flag, boolean flag2) {
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.ArrayList<java.util.HashMap<java.lang.String, java.lang.Object>> hashMapList = new java.util.ArrayList<>();
        // The Exception is built but not thrown, so the method returns normally. Only a failure
        // inside decode or the constructor reaches the catch, which wraps it in a
        // RuntimeException.
        try {
            Exception exception = new Exception(
                    StringDecoder.decode("zYo$ExK%nMh&_Y"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runDelayedLog(double doubleValue) {
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        // printPrefixed runs first and completes before the log line below, with no wait between
        // them. Its output does not depend on the arguments passed here.
        printPrefixed(
                StringDecoder.decode("qFC$LXL%OM_&E"),
                402L,
                false
        );
        Log.d(StringDecoder.decode("iHQ$RD_%Lez&KZz'X"),
                StringDecoder.decode("WPD$Cuk%cTB&N"));
    }

    public void sumOddNumbers(long longValue, boolean flag, String text, int intValue) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest1 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        // The log line is written before the running sums 1, 4, 9, 16 and 25 are printed.
        Log.d(StringDecoder.decode("Jxz$kp_%RVM&UK"),
                StringDecoder.decode("WiD$jmE%uVi&ZKf'c"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initMapHelper(int intValue, float floatValue, float floatValue2, boolean flag, float floatValue3, double doubleValue, long longValue) {
        // MapHelper.initialize runs before the try, so any failure there propagates as thrown
        // instead of being wrapped by the catch below.
        MapHelper.initialize();
        try {
            Exception exception = new Exception(
                    StringDecoder.decode("cNS"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties createProperties() {
        HashMap<String, Object> mapBytes = new HashMap<>();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        for (int i = 0; i < 86; i++) {
        }
        // checkTimeOrder ignores these fixed arguments and logs according to the clock. A new,
        // empty Properties is then returned on each call.
        checkTimeOrder(true,
                2.660938464716701,
                4.538978F,
                2.00748988230959,
                5282L,
                -0.39328837F,
                StringDecoder.decode("r_E$CeU%w"),
                -0.5722035F);
        return new Properties();
    }

    public void printMatrix(boolean flag, String text, String text2, String text3, int intValue, float floatValue, boolean flag2, int intValue2, double doubleValue) {
        java.util.jar.Manifest manifest1 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Cell values are (row + 1) * (col + 1), so the last row prints 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkTimeOrder(boolean flag, double doubleValue, float floatValue, double doubleValue2, long longValue, float floatValue2, String text, float floatValue3) {
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        long startTime = System.currentTimeMillis();
        // startTime is the first reading, and each test reads the clock again. A smaller reading
        // means the wall clock was set back, an equal one means the same millisecond, and anything
        // else falls to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Yro$GNs%t"),
                    StringDecoder.decode("KnV$v"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("FGb$hQQ%NsU&Htl't"),
                    StringDecoder.decode("rY"));
        } else {
            Log.d(StringDecoder.decode("UrO$v_A%sWl&uVd'I"),
                    StringDecoder.decode("Mul$Bis%ub"));
        }
    }

    public void logName(String text, long longValue, int intValue, double doubleValue, boolean flag, long longValue2, float floatValue, float floatValue2) {
        HashMap<String, Object> mapDouble = new HashMap<>();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        Log.d(StringDecoder.decode("Ogv$WID%BXm&kV"),
                StringDecoder.decode("gdA"));
    }

    public void callClockSource(String text, boolean flag, double doubleValue, String text2, boolean flag2, int intValue) {
        // Delegates entirely to ClockSource.refresh; none of the parameters are passed on.
        ClockSource.refresh();
    }

    public void emptyHashtable(long longValue, int intValue, long longValue2, int intValue2, String text) {
        Hashtable<String, Object> objTable = new Hashtable<>();
    }
}
