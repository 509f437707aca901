/*
 * Collects timing-log helpers that write Android debug lines, print the 3 by 4 product grid or
 * running odd sums to standard output, and build local date, format, table and manifest objects.
 * No method calls another and the class has no fields, so each call stands alone and calls can
 * come in any order. Every log tag and message is passed through AppUtils.stripNoiseChars before
 * reaching android.util.Log.d.
 */
package chat.beltevik.videocall.diagnostics2;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    private void createDateStamp(boolean flag) {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void printMatrix(int rows, int columns, String label, float factor, boolean enabled, boolean debug, long startTime, boolean useNewLine, boolean enabled2) {
        Hashtable<String, String> cache = new Hashtable<String, String>();
        Hashtable<String, String> map = new Hashtable<String, String>();
        ArrayList<String> log = new ArrayList<String>();
        HashMap<String, String> storage = new HashMap<String, String>();
        // The debug line is logged before the grid, so in a combined view it comes ahead of the
        // printed rows.
        android.util.Log.d(AppUtils.stripNoiseChars("gIL$wV"), AppUtils.stripNoiseChars("UBZ$_MV%SSe&ezn'XfT"));

        for (int counter = 0; counter < 43; counter++) {}

        int[][] grid = new int[3][4];

        // Each cell is (i+1)*(j+1), stored in grid and printed through FieldFormatter.appendValue.
        // For example, grid[1][2] is 6 and the last cell is 12.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createTimestamps(int total, String name, float ratio, int flag, int code, double value, String label) {
        List<String> entries = new ArrayList<String>();

        Date start = new Date();
        Date end = new Date();
        Date parsed = new Date();
        Date current = new Date();
        Date fromString = new Date();
        Date fromLong = new Date();
        DecimalFormat decimalFormatter = new DecimalFormat();

        for (int counter = 0; counter < 86; counter++) {}
    }

    public void printMatrixAndCount(long value) {
        int[][] grid = new int[3][4];

        // Same 3 by 4 product grid as printMatrix, with a println ending each of the three rows.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int counter = 0; counter < 3; counter++) {}
    }

    public void initManifestHolder(double factor, boolean enabled, String label, float ratio, double value, String prefix, String name, String suffix) {
        Date now = new Date();
        Hashtable<String, String> table = new Hashtable<String, String>();
        Manifest manifest = new Manifest();
    }

    public void printOddSumAndMatrix(boolean enabled, boolean enabled2, int max, int counter, boolean enabled3) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i contribute, so the printed running sums are 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] grid = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The Exception is built without being thrown, and the method then returns. The catch
        // wraps any failure during that construction in RuntimeException.
        try {
            new Exception(AppUtils.stripNoiseChars("MRo$Rqp%KqD&F_M'fl"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void createTable(boolean flag, String name, boolean enabled2, boolean enabled3) {
        Hashtable<String, String> table = new Hashtable<String, String>();
    }

    public void createFormatters(float factor, double ratio, float multiplier, double scale) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, String> ht = new Hashtable<String, String>();
    }

    public void printListItems(long value, double factor, double multiplier, int total, int difference, boolean enabled, String name) {
        List<String> modern = new ArrayList<String>();
        JarException legacy = new JarException();

        ArrayList<String> values = new ArrayList<String>();

        // the helper returns the next counter value
        for (int i = 0; i < 10; i = ListLoopHelper.addAndStep("Str$ing", new StringBuilder(), i, values, i, 1)) {}
        // ArrayList iteration follows insertion order, so items print in the order addAndStep
        // appended them.
        for (String item : values) {
            System.out.println(item);
        }
    }

    public void createSimpleDate() {
        JarException legacy = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();

        for (int counter = 0; counter < 71; counter++) {}
    }

    public void logTimeComparison(String name, double factor, double scale, double limit, float divisor, long value, int difference, String label) {
        Manifest manifest = new Manifest();
        Date now = new Date();
        HashMap<String, String> map = new HashMap<String, String>();
        DecimalFormat formatter = new DecimalFormat();

        // past is read first. The first branch runs only if the clock stepped backwards, the
        // second if still in the same millisecond, and the else after time has advanced.
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            android.util.Log.d(AppUtils.stripNoiseChars("rah$cq"), AppUtils.stripNoiseChars("nhl$LUc%WYs&Pzl'mYd"));
        } else if (System.currentTimeMillis() == past) {
            android.util.Log.d(AppUtils.stripNoiseChars("HTG$Ynn%FYk"), AppUtils.stripNoiseChars("iAj$yJ"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("sAR$j_d%coK&exp'K"), AppUtils.stripNoiseChars("eIp$wEe%ueb&DzT'n"));
        }
        // Logged unconditionally after whichever branch ran, so every call emits exactly two debug
        // lines.
        android.util.Log.d(AppUtils.stripNoiseChars("fIh$rRu%XVm&Y"), AppUtils.stripNoiseChars("gaZ"));
    }

    public void printOddSum(float limit) {
        int sum = 0;
        // Adds only odd i and prints each total: 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat createFormatterOrThrow(float divisor, boolean flag, float limit, long endTime, long duration, String label) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date current = new Date();
        Hashtable<String, String> table = new Hashtable<String, String>();
        DecimalFormat decimalFormatter = new DecimalFormat();

        // The Exception is constructed, not thrown. The catch only converts a failure in building
        // it into RuntimeException, which prevents the return below.
        try {
            new Exception(AppUtils.stripNoiseChars("HFS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The caller gets a new SimpleDateFormat, not the formatter created at the top.
        return new SimpleDateFormat();
    }

    public void logMessage(int flag, long startTime, int count, String name, int flag2) {

        // The single debug line is this method's only output.
        android.util.Log.d(AppUtils.stripNoiseChars("XzK$qo"), AppUtils.stripNoiseChars("Rsr$mjN%SCL&nb"));
    }
}
