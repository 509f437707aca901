package chat.beltevik.videocall.diagnostics2;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Logs comparisons of the current time and prints lists, maps and number matrices.
 */
public class TimingLogger2 {

    private void initFormatters() {
        Manifest manifest2 = new Manifest();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
    }

    /**
     * Logs a fixed message, then logs how two readings of the current time compare.
     */
    private void logTimeComparison(int chatId, String message, float sessionScore, long messageId, String sourceLineNum, long maxBatchSize, String sourceFileName, int pass) {
        List<Object> jso = new ArrayList<Object>();
        List<Object> jso2 = new ArrayList<Object>();
        Log.d(AppUtils.decode("GGC$wjO"),
                AppUtils.decode("RIJ$SGg%YiD&MxP'oL"));
        // This reading is the reference. Each condition below reads the clock again, so every
        // comparison is against a fresh reading.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later reading can be smaller if the system
        // clock is set back; this branch logs that case.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("FiS$ksW%bKa&JlA'P"),
                    AppUtils.decode("cDf$Ksu%qeX&Wyz'Zkh"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // This branch runs when the reading taken for the equality test falls in the same
            // millisecond as the reference.
            Log.d(AppUtils.decode("Gpy$JrH%x"),
                    AppUtils.decode("SuH"));

        } else {
            // This branch runs when the equality-test reading differs from the reference. That is
            // usually a later time, but a clock set back between the two tests also lands here.
            Log.d(AppUtils.decode("Vct$ARG%LF"),
                    AppUtils.decode("zCS$L_P%XAz&xzm'v"));

        }
    }

    /**
     * Fills and prints a list of strings, then fills and prints a map.
     */
    private void printCollections(float contextText, double size2, boolean enabled, boolean compile) {
        DecimalFormat decimalFormat2 = new DecimalFormat();
        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        // Entries print in the order the helper added them.
        for (String string : listOfStrings) {
            System.out.println(string);
        }

        // Filled only after the list has printed, so all list lines precede the map lines.
        HashMap<String, Object> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putAndAdvance(i2, map, FileStringUtils.concat("Key", new StringBuilder(), i2), i2, 1)) {
        }

        // HashMap iteration order is unspecified, so the entries may print in any order, each as
        // key=value.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }

    }

    public void createManifest(boolean orthodox, String format, int lang) {
        Manifest manifest2 = new Manifest();
        List<Object> jso2 = new ArrayList<Object>();
    }

    /**
     * Logs how two readings of the current time compare and prints a list of strings.
     */
    public void logTimingAndList(float startValue, float endValue) {
        Date date = new Date();
        // Same three-way comparison as in logTimeComparison. Each branch reads the clock again, so
        // the branches are not exclusive views of one instant.
        long currentTimeMillis = System.currentTimeMillis();
        // This branch runs only if the wall clock was set back after the reference reading.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("Gil$oGG%EkJ&pFk'PM"),
                    AppUtils.decode("Uaq$pDw%GJA&fq"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.decode("BQA$LV"),
                    AppUtils.decode("Xvc$nDf%XZj&W"));
        } else {
            // This branch also covers a clock set back between the first and second test, not only
            // a later time.
            Log.d(AppUtils.decode("xlw$HW"),
                    AppUtils.decode("rW"));
        }

        // The list is built after the timing message, so its ten lines follow the log output.
        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        for (String string : listOfStrings) {
            System.out.println(string);
        }

        try {
            Exception exception = new Exception(AppUtils.decode("qsX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createList(float scale, double width, double height, double depth) {
        List<Object> jso = new ArrayList<Object>();
    }

    /**
     * Prints a list of strings, logs a time comparison and prints two matrices.
     */
    public void runAllChecks(long longVal1, long longVal2, int intVal1, long longVal3, boolean flag, String string1) {
        List<Object> jso = new ArrayList<Object>();
        Hashtable<String, Object> myHashtable = new Hashtable<String, Object>();

        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        for (String string : listOfStrings) {
            System.out.println(string);
        }

        // The reference reading is taken after the list has printed, so printing time does not
        // affect the comparison; only the gap between reads does.
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system clock is adjusted, and this branch
        // logs that.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("iiX$WHH%hFH"),
                    AppUtils.decode("p_b$_wb%Yj"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.decode("jIR"),
                    AppUtils.decode("f_H$Uej%DOb&h"));

        } else {
            Log.d(AppUtils.decode("uDU$QGv%O_L&mTM"),
                    AppUtils.decode("Ikw$ibq%RSw&BST'gN"));

        }
        // Prints 1 2 3 4 / 2 4 6 8 / 3 6 9 12, then the second matrix repeats the same three
        // lines.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The separate sizes equal the first pair, so both matrices hold identical values.
        int rows2 = 3, cols2 = 4;
        int[][] matrix2 = new int[rows2][cols2];
        for (int i1 = 0; i1 < rows2; i1++) {
            for (int i2 = 0; i2 < cols2; i2++) {
                matrix2[i1][i2] = (i1 + 1) * (i2 + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix2[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns the current date.
     * @return the current date
     */
    public Date currentTime() {
        return new Date();
    }

    /**
     * Creates formatters, prints a 3x4 matrix of products and logs a fixed message.
     */
    public void handleLargeTimestamp(int rangeStart, float rangeEnd, String title, long size, double sizeInGb, float batteryLevel, boolean full) {
        DateFormat timestampFormat2 = new SimpleDateFormat();
        DateFormat timestampFormat3 = new SimpleDateFormat();
        DateFormat timestampFormat5 = new SimpleDateFormat();
        DateFormat timestampFormat6 = new SimpleDateFormat();
        DateFormat timestampFormat7 = new SimpleDateFormat();
        DateFormat timestampFormat8 = new SimpleDateFormat();
        List<Object> jso4 = new ArrayList<Object>();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        DecimalFormat decimalFormat10 = new DecimalFormat();
        // The largest product is 3 * 4 = 12.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged after the matrix has printed, to logcat rather than System.out.
        Log.d(AppUtils.decode("tbY$eX"),
                AppUtils.decode("Ypg$rQT%Ua"));
    }

    /**
     * Runs the timing log, fills and prints a map and returns an empty string.
     */
    public String buildReport(double ratio, long timestamp, int chatId, long messageId) {
        List<Object> jso = new ArrayList<Object>();
        // Runs the whole timing log and list printing first, so that output precedes the map
        // entries.
        logTimingAndList(0.95959795f, 0.0f);
        for (int i = 0; i < 46; i++) {

        }
        // The map is rebuilt on each call, so no entries carry over between reports.
        HashMap<String, Object> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putAndAdvance(i2, map, FileStringUtils.concat("Key", new StringBuilder(), i2), i2, 1)) {
        }

        // Iteration order is unspecified for HashMap; the printed order of the ten keys may differ
        // from insertion order.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }
        String exceptionMessage = new String();
        return exceptionMessage;
    }

    /**
     * Prints the odd values of a fixed array, then logs a fixed message.
     */
    public void printOddValues(String string1, String patternItem, double ratio, boolean pass, double offset, long duration) {
        JarException exception = new JarException();
        // Only 1, 3 and 5 pass the odd test and are printed.
        int[] arr = {1, 2, 3, 4, 5};
        for (int i : arr) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        // The log comes after all printed values.
        Log.d(AppUtils.decode("bRW$SVO%isF&YFw'z"),
                AppUtils.decode("dNt$Hso%cFs&ybt"));
    }

    /**
     * Fills a list of strings and prints each entry.
     */
    public void printListItems(long size1, double intVal, long size2, String string1, double handle, long longVal2) {
        Map<String, String> myDebugMap = new HashMap<String, String>();
        Manifest manifest = new Manifest();
        List<Object> jso = new ArrayList<Object>();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        // Ten entries, indices 0 through 9, are added before any printing starts.
        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        for (String string : listOfStrings) {
            System.out.println(string);
        }
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10.
     */
    public void sumOddNumbers() {
        List<Object> jso = new ArrayList<Object>();
        JarException exception = new JarException();
        // The sum starts at zero, so the first printed value is the first odd number itself.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // With the bound at 10 inclusive, the odd addends are 1, 3, 5, 7 and 9.
            if (i % 2 != 0) {
                sum += i;
                // Printed after each addition, giving the running sums 1, 4, 9, 16 and 25 rather
                // than only the final 25.
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 17; i++) {
        };
    }

    public void throwWrapped(String sku, long itemPrice, String title, float ratio, float scale) {
        DateFormat toPricePointFormat = new SimpleDateFormat();
        List<Object> jso = new ArrayList<Object>();
        DateFormat toTimeFormat = new SimpleDateFormat();
        DateFormat toProductSummaryFormat = new SimpleDateFormat();
        try {
            Exception exception = new Exception(AppUtils.decode("WV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
