/*
 * Writes Android debug log lines, some of them chosen by comparing clock readings. It also prints
 * the 3-by-4 multiplication table and a capped running sum to standard output, and returns fresh
 * Properties or Object instances. The class holds no fields, so methods share no state and may be
 * called in any order. Every log tag and message passes through AppUtils.stripNoiseChars.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import app.format.FieldFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusLogger {

    /**
     * Creates a Manifest and a default DecimalFormat as locals. Nothing is returned.
     */
    public void prepareFormats(String label, boolean enabled) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        @SuppressWarnings("unused") DecimalFormat fmt = new DecimalFormat();
    }

    /**
     * Reads the clock into t, then logs one of three lines depending on how later readings compare
     * with t.
     */
    public void logTimeComparison(String first, String second, String third, float scale, String label, long timestamp, float ratio, String tag, boolean enabled) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") SimpleDateFormat sdf = new SimpleDateFormat();
        long t = System.currentTimeMillis();
        // The first test and the else-if each read the clock again, so the branch depends on two
        // separate later readings. Exactly one of the three lines is logged.
        if (System.currentTimeMillis() < t) {
            android.util.Log.d(AppUtils.stripNoiseChars("oHy$WkR%PhE&_GA'rm"), AppUtils.stripNoiseChars("rTY"));
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d(AppUtils.stripNoiseChars("hmj$BCf"), AppUtils.stripNoiseChars("nLn$zgs%Aul&Bq"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("OhU"), AppUtils.stripNoiseChars("jvL$Wq"));
        }
    }

    public void printGrid(double x, boolean enabled, long start, long end, double y, float scale, double z) {
        // Builds an Exception without throwing it. Only a failure while building it is caught, and
        // it is rethrown wrapped in a RuntimeException before the grid is printed.
        try {
            Exception e = new Exception(AppUtils.stripNoiseChars("taB$JPo%HdR&gMk'vlM"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        // Each cell is (i+1)*(j+1) and goes to FieldFormatter.appendAndPrint with a space
        // separator, so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] g = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                g[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), g[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds several Manifest and date objects, logs a fixed line, and returns a new Object. Width
     * and height do not shape the result.
     */
    public Object newObjectHolder(int width, int height) {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        @SuppressWarnings("unused") Date dt = new Date();
        @SuppressWarnings("unused") Manifest mf1 = new Manifest();
        @SuppressWarnings("unused") Manifest mf2 = new Manifest();
        @SuppressWarnings("unused") Manifest mf3 = new Manifest();
        @SuppressWarnings("unused") Manifest mf4 = new Manifest();
        @SuppressWarnings("unused") Manifest mf5 = new Manifest();
        @SuppressWarnings("unused") Manifest mf6 = new Manifest();
        android.util.Log.d(AppUtils.stripNoiseChars("PJI$WnY%NbW&jVi'vs"), AppUtils.stripNoiseChars("mCR$KdX%d"));
        Object o = new Object();
        return o;
    }

    /**
     * Logs one fixed debug line; the list created first stays empty.
     */
    public void logEmptyList() {
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        android.util.Log.d(AppUtils.stripNoiseChars("EEz$vMD%tlQ&xeS'TvX"), AppUtils.stripNoiseChars("foH$CNl%vZx&m"));
    }

    /**
     * Prints the 3-by-4 multiplication table, ending each row of four cells with a line break.
     */
    public void printMatrix(float scale, String first, String second) {
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs first, then adds 1, 2, 3 and so on to sum until the total reaches 5, and prints the
     * total.
     */
    private void printSumUntilFive() {
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") JarException e = new JarException();
        android.util.Log.d(AppUtils.stripNoiseChars("GWS$gXi%ZHd&JZ"), AppUtils.stripNoiseChars("knG$HUd%Dv_&Ksl"));
        int sum = 0;
        int x = 1;
        while (true) {
            // Trace: x=1 gives 1, x=2 gives 3, and x=3 gives 6, which meets the limit, so 6 is
            // printed. The else branch ends the loop only if x passes 10 first.
            if (x <= 10) {
                sum += x;
                if (sum >= 5) break;
                x++;
            } else break;
        }
        System.out.println(sum);
    }

    /**
     * Logs a fixed line, then returns a new, empty Properties on each call.
     */
    public Properties createProperties() {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        android.util.Log.d(AppUtils.stripNoiseChars("CvA$XWA%Asx&_b"), AppUtils.stripNoiseChars("XMp$Fuz%Ltx&r"));
        Properties p = new Properties();
        return p;
    }

    /**
     * Writes one fixed debug line; none of the parameters enter its tag or message.
     */
    private void logDetails(boolean enabled, boolean visible, long timestamp, double x, double y, double width, double height) {
        android.util.Log.d(AppUtils.stripNoiseChars("Ie"), AppUtils.stripNoiseChars("AOa$d_T%NCV&JY"));
    }

    /**
     * Runs a 15-step loop with an empty body, then logs one fixed debug line.
     */
    public void logLoopDone(int index, boolean enabled, int count, String label) {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        for (int t = 0; t < 15; t++) {
        }
        android.util.Log.d(AppUtils.stripNoiseChars("WHr$zvA%j"), AppUtils.stripNoiseChars("ycu$XIg%gaZ&FZ"));
    }

    /**
     * Creates a Date and a Hashtable as locals and returns nothing.
     */
    public void touchCollections(double value) {
        @SuppressWarnings("unused") Date dt = new Date();
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
    }

    /**
     * Builds an Exception without throwing it. Only a failure while building it reaches the catch,
     * which rethrows it wrapped in a RuntimeException.
     */
    public void failOnException(int code) {
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
        try {
            Exception e = new Exception(AppUtils.stripNoiseChars("MbP$cgB%uMM&Xr"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Creates a list, three Date objects and a JarException as locals. Nothing leaves the method.
     */
    public void prepareDates(double x, double y, int count) {
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        @SuppressWarnings("unused") Date dt1 = new Date();
        @SuppressWarnings("unused") Date dt2 = new Date();
        @SuppressWarnings("unused") Date dt3 = new Date();
        @SuppressWarnings("unused") JarException e = new JarException();
    }

    /**
     * Writes one fixed debug line; label and scale play no part in it.
     */
    public void logMapEvent(String label, float scale) {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        android.util.Log.d(AppUtils.stripNoiseChars("reJ$eMg%Ul"), AppUtils.stripNoiseChars("OdT$DEO%Kby&xF"));
    }

}
