/*
 * Hands out freshly built default objects: a Date, a plain Object, a Properties, an empty String
 * and a SimpleDateFormat. It also prints fixed number patterns and writes Android debug log lines.
 * Each factory method creates a new instance per call, so no two callers receive the same object.
 * There are no fields, so calls need no particular order.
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

public class SampleFactory {

    /**
     * Returns a Date holding the time of the call.
     */
    public Date createDate(float scale, int count) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        Date d = new Date();
        return d;
    }

    /**
     * Returns a distinct Object on each call; it carries no state beyond its identity.
     */
    public Object newPlaceholder(String label, long start, float scale, long end, boolean enabled) {
        Object o = new Object();
        return o;
    }

    /**
     * Constructs a JarException and a Date as locals. Nothing is returned or logged.
     */
    public void probeState(long start, float x, float y, String label, long end, int count) {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") Date d = new Date();
    }

    /**
     * Prints the 3-by-4 multiplication table twice, six lines in all: 1 2 3 4, 2 4 6 8, 3 6 9 12,
     * then the same three rows again.
     */
    public void printMultiplicationTable(long seed) {
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] b = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                b[x][y] = (x + 1) * (y + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), b[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs a fixed debug line before returning a new, empty Properties.
     */
    public Properties newProperties(int count) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        android.util.Log.d(AppUtils.stripNoiseChars("CSb$iKJ%mRf&PRb'r"), AppUtils.stripNoiseChars("vq"));
        for (int i = 0; i < 28; i++) {
        }
        Properties p = new Properties();
        return p;
    }

    /**
     * Creates a map, a Date and a default DecimalFormat as locals. Nothing leaves the method.
     */
    public void initFormatters(float scale, double x, double y, long timestamp, boolean enabled) {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") Date dt = new Date();
        @SuppressWarnings("unused") DecimalFormat f = new DecimalFormat();
    }

    /**
     * Returns a new zero-length String object on each call.
     */
    public String newEmptyString(boolean enabled) {
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        String s = new String();
        return s;
    }

    /**
     * Prints the running sums of odd numbers up to 9, which are 1, 4, 9, 16 and 25, then logs one
     * fixed debug line.
     */
    public void printOddSum() {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") Hashtable<String, String> t = new Hashtable<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        android.util.Log.d(AppUtils.stripNoiseChars("Gvz$IQr%Spl&p_A"), AppUtils.stripNoiseChars("Okt$kc_%uR"));
    }

    /**
     * Logs one fixed debug line; code does not enter the message.
     */
    public void logNotice(int code) {
        @SuppressWarnings("unused") Hashtable<String, String> h = new Hashtable<>();
        @SuppressWarnings("unused") ArrayList<String> l = new ArrayList<>();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        android.util.Log.d(AppUtils.stripNoiseChars("xFU$XN"), AppUtils.stripNoiseChars("wNA$BOm%hFI&yUa'sJI"));
    }

    /**
     * Writes one fixed debug log line.
     */
    public void logStartup() {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        @SuppressWarnings("unused") HashMap<String, String> m = new HashMap<>();
        android.util.Log.d(AppUtils.stripNoiseChars("gpZ$UW"), AppUtils.stripNoiseChars("gWo"));
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale. Each call builds its own
     * instance, and SimpleDateFormat instances are not meant to be shared across threads.
     */
    public SimpleDateFormat createDateFormat(int count, long timestamp) {
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        SimpleDateFormat s = new SimpleDateFormat();
        return s;
    }

    /**
     * Builds an Exception without throwing it. Only a failure while building it reaches the catch,
     * which wraps it in a RuntimeException; otherwise the method goes on to log one debug line.
     */
    public void failWithLog(float scale, boolean enabled, boolean visible, String label, float ratio, boolean active, double value) {
        @SuppressWarnings("unused") SimpleDateFormat s = new SimpleDateFormat();
        @SuppressWarnings("unused") DecimalFormat f1 = new DecimalFormat();
        @SuppressWarnings("unused") DecimalFormat f2 = new DecimalFormat();
        @SuppressWarnings("unused") DecimalFormat f3 = new DecimalFormat();
        @SuppressWarnings("unused") Manifest mf = new Manifest();
        try {
            Exception e = new Exception(AppUtils.stripNoiseChars("PeB$EwM%G_t&h"));
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
        android.util.Log.d(AppUtils.stripNoiseChars("nGK$fRi%rnQ&jbL'NPy"), AppUtils.stripNoiseChars("tWh$Eab%dKp&tMi'Jqu"));
    }

    /**
     * Constructs a JarException and two Manifest objects as locals and returns nothing.
     */
    public void touchResources(long timestamp, String label, double value, int count, float scale) {
        @SuppressWarnings("unused") JarException e = new JarException();
        @SuppressWarnings("unused") Manifest mf1 = new Manifest();
        @SuppressWarnings("unused") Manifest mf2 = new Manifest();
    }

    /**
     * The body is empty, so a call releases nothing.
     */
    public void release() {
    }
}
