package chat.beltevik.videocall.diagnostics2;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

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
 * Prints logs, lists, maps and number matrices to the console.
 */
public class LogPrinter {

    /**
     * Logs a fixed message and returns the current date.
     */
    private Date createTimestamp(double debug, boolean newSession, double createdTime, int duration,
                               boolean markForDisconnect, int size, float timestamp) {
        Date targetTime = new Date();
        Date currentTime = new Date();
        Date timestampDate = new Date();
        Date createdDate = new Date();
        Date updatedAtDate = new Date();

        DecimalFormat df = new DecimalFormat();

        List<Object> jso = new ArrayList<>();

            Log.d(AppUtils.decode("tqu$apr"),
                    AppUtils.decode("HKF$IJS%yr"));

        return new Date();
    }

    public void warmUpLoop() {
        Object object = new JarException();
        HashMap<String, Object> map = new HashMap<>();

        for (int i = 0; i < 44; i++) {
        };
    }

    /**
     * Logs a fixed message, then fills a 3x4 matrix with products and prints it row by row.
     */
    public void printMatrixWithParams(long reconnectionTime, long startTime, float sentryRatio, boolean essential,
                                      int reconnectionCount, long endTime, float batteryTemperature, String disconnectionCode) {
        Log.d(AppUtils.decode("yYZ$zAX%iID&_MY"),
                AppUtils.decode("iaa$WuE%OMk&Ov"));
        // The sizes fix the output at three printed lines of four values each, with 3 * 4 = 12 as
        // the largest entry.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Indices are shifted by one so no row or column is all zeros; row 2 holds 2, 4,
                // 6, 8.
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // The line ends only after all four values, so each printed line is exactly one matrix
            // row.
            System.out.println();
        }
    }

    /**
     * Creates an empty HashMap.
     */
    public void createEmptyMap(double ratio, long start, long end) {
        HashMap<String, Object> map = new HashMap<>();
        return;
    }

    /**
     * Creates a list of strings and prints each entry.
     */
    public void printStringList(double value, String label, double secondValue, int count,
                                long longVal1, int intVal2, double duration, long longVal2, long longVal3) {
        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        // ArrayList keeps insertion order, so entries print in the order the helper added them.
        for (String string : listOfStrings) {
            System.out.println(string);
        }
    }

    /**
     * Fills a 3x4 matrix with products and prints it row by row.
     */
    public void printMatrixSample() {
        Object object = new HashMap<String, Object>();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Object> jso = new ArrayList<Object>();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Same values as the other matrix printers: the first row is 1, 2, 3, 4 and the
                // last is 3, 6, 9, 12.
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logSimpleFormat(long longVal1, boolean enabled, String string1, boolean essential, int level, double stopWatch, int intVal2) {
        List<Object> jso = new ArrayList<Object>();
        DateFormat dateFormat = new SimpleDateFormat();
        // The tag is built from three pieces at call time, and the message is a single decoded
        // string.
        Log.d(TextJoiner.join("nYl$CF", AppUtils.decode("qU"), "azP$cJs%nTz&QLl'KY"),
                AppUtils.decode("sZo"));
    }

    /**
     * Returns the current date; the arguments are not used.
     */
    public Date makeDate(int name, int email, int platform, float ID) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<Object> jso = new ArrayList<Object>();
        Date d3 = new Date();
        return d3;
    }

    /**
     * Fills and prints two 3x4 matrices of products.
     */
    public void printMatrixTwice(int id, double factor, long longVal1, boolean flag, int intVal2) {
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The second matrix holds the same products as the first, so the same three lines print
        // twice.
        int[][] matrix2 = new int[rows][cols];
        for (int i1 = 0; i1 < rows; i1++) {
            for (int i2 = 0; i2 < cols; i2++) {
                matrix2[i1][i2] = (i1 + 1) * (i2 + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix2[i1][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints a 3x4 matrix of products, then logs a fixed message.
     */
    public void printMatrixAndLog(float score, String string1, double ratio, float passCount, String from, float points, String toStringValue) {
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The message goes to logcat after the matrix has gone to System.out, so the two outputs
        // do not share one stream.
        Log.d(AppUtils.decode("EHE$eeZ%LNH&Q"),
                AppUtils.decode("QRN$XR"));
    }

    /**
     * Creates and returns a new StringBuilder instance.
     */
    public StringBuilder newBuilder() {
        Date newD = new Date();
        Hashtable<String, Object> myHashtable = new Hashtable<String, Object>();
        StringBuilder myStringBuilder = new StringBuilder();
        return myStringBuilder;
    }

    /**
     * Prints a 3x4 matrix of products and then calls itself again.
     */
    public void printMatrixRecursive(String string1, String string2, int cpuCount, float batteryLevel, float temperature, double depth, double states) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        SimpleDateFormat s2 = new SimpleDateFormat();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The nested call passes 5743 as cpuCount, which stops the recursion after one level.
        if (cpuCount != 5743) {
            printMatrixRecursive(AppUtils.decode("DI"),
                    AppUtils.decode("wn"), 5743, 0.3358959f, 0.8886125f, 3.669938854700016, 0.6436063487919514);
        }
    }

    /**
     * Fills and prints a list of strings, then fills and prints a map.
     */
    public void printListAndMap(boolean enabled, float pX, double pixelDiff, float pPx, float pixelUnmatch, boolean visible, long mc) {
        ArrayList<String> listOfStrings = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i1 = 0; i1 < 10; i1 = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i1, listOfStrings, i1, 1)) {
        }
        for (String string : listOfStrings) {
            System.out.println(string);
        }

        // The map is filled only after the whole list has printed, so list lines always come
        // first.
        HashMap<String, Object> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StringFormatter.putAndAdvance(i2, map, FileStringUtils.concat("Key", new StringBuilder(), i2), i2, 1)) {
        }

        // HashMap iteration order is unspecified, so the ten entries may not print in key order;
        // each prints in key=value form.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }

    }

    /**
     * Does nothing.
     */
    public void doNothing(int intVal2, long longVal2, boolean flag) {
        // Does nothing
    }
}
