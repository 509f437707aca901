/*
 * Prints the 3-by-4 multiplication table, running sums of odd numbers, and strings that helpers
 * gather into a list or a stack. It also writes Android debug log lines, some of them chosen by
 * comparing clock readings. Several methods return fresh default objects, such as a Date or a
 * Properties. There are no fields, so methods share no state. runNestedDemo is the caller of the
 * private printCollectedItems shown here.
 */
package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.view.ListLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListReporter {

    /**
     * Stores one clock reading in t, then logs one of three lines depending on how later readings
     * compare with it. The first test and the else-if each read the clock again, so the equality
     * test uses a newer reading than the first test.
     */
    public void logTimeAndCheck(String label, double value, String tag) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d(AppUtils.stripNoiseChars("XnA$U"), AppUtils.stripNoiseChars("Vyr$z"));
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d(AppUtils.stripNoiseChars("LR_$wKr%CSP&mn"), AppUtils.stripNoiseChars("bB_$AV_%Z"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("RMO"), AppUtils.stripNoiseChars("EKF$VrY%awh&f"));
        }
        // Builds an Exception with a stripNoiseChars message but does not throw it. Only an
        // exception raised while building it reaches the catch, which rethrows it wrapped in a
        // RuntimeException so the method needs no throws clause.
        try {
            Exception e = new Exception(AppUtils.stripNoiseChars("rcz$eiY%_sp&H"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        // Runs 82 times with an empty body.
        for (int i = 0; i < 82; i++) {
        }
    }

    /**
     * Prints the running sums of odd numbers 1 through 9, which are 1, 4, 9, 16 and 25. The bounds
     * are fixed literals, so limit and the other parameters do not change the range.
     */
    public void sumOddNumbers(boolean enabled, long timestamp, int index, String label, int count, float scale, double value, String tag, int limit) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates an empty list and a default DecimalFormat as locals. Nothing is returned.
     */
    public void initListFormats(int index, String label, boolean enabled, boolean visible, boolean active, long start, long end) {
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
    }

    public void initJarMaps(String label, boolean enabled, boolean visible, float scale, String tag) {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") HashMap<String, String> m1 = new HashMap<>();
        @SuppressWarnings("unused") HashMap<String, String> m2 = new HashMap<>();
    }

    /**
     * Fills a local list through ListLoopHelper.addNext until the returned index reaches 10, then
     * prints each entry in list order.
     */
    private void printCollectedItems(String label, double ratio, String first, String second, boolean enabled, int count, boolean visible, long timestamp, double value) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") JarException e = new JarException();
        ArrayList<String> printCollectedItems = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, printCollectedItems, i, 1)) {
        }
        for (String s : printCollectedItems) System.out.println(s);
    }

    /**
     * Prints three things in order: the multiplication table, then the StackLoopHelper strings in
     * reverse push order, then one of three log lines chosen by the clock comparison.
     */
    public void printStackAndTime(boolean enabled, String label, long timestamp, double ratio, String first, String second, boolean visible, boolean active) {
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
        java.util.Stack<String> printStackAndTime = new java.util.Stack<>();
        // pushNext's return value becomes the next k, and the loop ends only once that value
        // reaches 10.
        for (int k = 0; k < 10; k = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), k, printStackAndTime, k, 1)) {
        }
        while (!printStackAndTime.isEmpty()) {
            System.out.println(printStackAndTime.pop());
        }
        // Exactly one of the three branches runs, so one line is logged. Which one depends on the
        // fresh clock reads in each test.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d(AppUtils.stripNoiseChars("QhM$csc%T"), AppUtils.stripNoiseChars("pc"));
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d(AppUtils.stripNoiseChars("LDc$UFF%vZk&eac'W"), AppUtils.stripNoiseChars("Aph$Iz"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("gpp$Sak%hKC&S"), AppUtils.stripNoiseChars("VBu$fJ"));
        }
    }

    /**
     * Constructs a Hashtable and five JarException objects without throwing any, then logs one
     * fixed line.
     */
    public void logJarStatus(float scale, long start, double x, float ratio, double y, String label, long end, float factor) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") JarException e1 = new JarException();
        @SuppressWarnings("unused") JarException e2 = new JarException();
        @SuppressWarnings("unused") JarException e3 = new JarException();
        @SuppressWarnings("unused") JarException e4 = new JarException();
        @SuppressWarnings("unused") JarException e5 = new JarException();
        android.util.Log.d(AppUtils.stripNoiseChars("Bue$Vq"), AppUtils.stripNoiseChars("gfk$lDw%jum&nfO'wy"));
    }

    /**
     * Calls printCollectedItems with fixed arguments, then prints the multiplication table. Its
     * own parameters do not alter either output.
     */
    public void runNestedDemo(int ax, int ay, int az, long ts, String id, double value, float scale, int count, float factor) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        printCollectedItems(AppUtils.stripNoiseChars("wEe$ML_%Bk"), 5.911495290158982, AppUtils.stripNoiseChars("Nwg"), AppUtils.stripNoiseChars("IjA$RYf%NA"), true, 4307, true, 8167L, -4.7996014033436145);

        int[][] diag = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                diag[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), diag[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The body is empty, so any call returns at once with no effect.
     */
    public void clear(double x, double y, String first, String second, float scale, String label, long start, long end, String tag) {
    }

    public void logAction(String label, int index, boolean enabled, int count, boolean visible, float x, float y, String tag, double value) {
        android.util.Log.d(AppUtils.stripNoiseChars("Apq$zlE%ulT&Txo'J"), AppUtils.stripNoiseChars("DVZ$XZI%oah&rH"));
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date createCurrentDate(int count) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        Date d = new Date();
        return d;
    }

    /**
     * Prints the 3-by-4 multiplication table, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printGridValues(float scale, boolean enabled, boolean visible, int index, boolean active, int count, String label, String tag, int limit) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") Date dt = new Date();
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one of three lines using the same clock comparison as logTimeAndCheck, then one fixed
     * line. Each call therefore writes two debug lines.
     */
    public void logTimeState(float scale) {
        @SuppressWarnings("unused") Hashtable<String, String> h1 = new Hashtable<>();
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d(AppUtils.stripNoiseChars("iDb$F_Y%idl&W"), AppUtils.stripNoiseChars("nNd$MZs%OOk&ToL"));
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d(AppUtils.stripNoiseChars("wRG$lAx%A"), AppUtils.stripNoiseChars("PvB$VRo%jaZ"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("PCu$FzN%rLx&I"), AppUtils.stripNoiseChars("TIR$iTl%GsM&tiZ'N"));
        }
        android.util.Log.d(AppUtils.stripNoiseChars("Tmx$Bhn%H"), AppUtils.stripNoiseChars("wla"));
    }

    /**
     * Returns a new, empty Properties on each call, so callers never share one instance.
     */
    public Properties createEmptyProperties(long start, boolean enabled, double value, long end, String label, float scale, long timestamp, String tag) {
        for (int i = 0; i < 97; i++) {
        }
        Properties p = new Properties();
        return p;
    }

}
