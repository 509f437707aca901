/*
 * A helper class with no fields whose methods build SimpleDateFormat, DecimalFormat, Manifest and
 * JarException objects as locals, run short counting loops that print to standard output, and log
 * debug lines with messages passed through AppUtils.stripNoiseChars. Only createLoggedFormatter
 * and createBuilder return values: a new SimpleDateFormat and a new StringBuilder. logAllTimes
 * gets its formatter from createLoggedFormatter, so each logAllTimes call logs twice. logRecursive
 * calls itself with a fixed float and so can log a second time.
 */
package chat.beltevik.videocall.diagnostics2;

import app.text.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;

public class TimeFormatHelper {
    private void sumTo5Private(long someLong, int someInt, long anotherLong, int otherInt, String someString) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.List list = new java.util.ArrayList();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        int sum = 0;
        // Adds 1, 2 and 3, stopping when sum first reaches 5, so it prints 6. None of the
        // parameters or locals affect the result.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    private void printOddSums(String text, int someInt, long someLong, int anotherInt, String someString, String anotherString, float someFloat, int anotherInt2, double someDouble) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        int total = 0;
        // Adds only odd values of i and prints the running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public SimpleDateFormat createLoggedFormatter(String someString, int someInt, float someFloat, double anotherDouble, float anotherFloat, long someLong, long anotherLong, int anotherInt) {
        Log.d(AppUtils.stripNoiseChars("PZF$spb%Mnd&nk"), AppUtils.stripNoiseChars("jhY$MAg"));
        // The no-argument SimpleDateFormat uses the default pattern and locale, so none of the
        // eight parameters affects the returned formatter.
        return new SimpleDateFormat();
    }

    public void createFormatter(long someLong, double someDouble, float someFloat, double anotherDouble, float anotherFloat, long anotherLong, String text, String someString) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
    }

    public void createFourFormatters(String someString, int someInt, boolean someBoolean, String anotherString, String otherString, float someFloat) {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
    }

    /**
     * Returns an empty StringBuilder. The list and formatter built first are not part of the
     * result.
     */
    public StringBuilder createBuilder() {
        java.util.List list = new java.util.ArrayList();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        return new StringBuilder();
    }

    public void touchJarException(String text, boolean someBoolean, double someDouble, String anotherText, boolean anotherBoolean, int anotherInt) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
    }

    public void touchManifest(String someString, long anotherLong, boolean someBoolean) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Date date = new java.util.Date();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public void logLoop11(long someLong) {
        java.util.Map map = new java.util.HashMap();
        java.util.Date date = new java.util.Date();
        // An empty loop that counts i from 0 to 10 before logging.
        for (int i = 0; i < 11; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("mf"), AppUtils.stripNoiseChars("dFD$khk%fBG"));
    }

    public void logLoop97(double someDouble, double anotherDouble, long someLong, int someInt, boolean someBoolean, boolean anotherBoolean) {
        // An empty loop that counts i from 0 to 96 before logging.
        for (int i = 0; i < 97; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("lgk$IbU%ifd&a"), AppUtils.stripNoiseChars("Ip_$HeD%PAV&qyS'JW"));
    }

    public void dumpMap() {
        try {
            // Unless building the message throws, execution continues past the try to fill and
            // print the map. If it does throw, the RuntimeException ends the method before the map
            // is built.
            new Exception(AppUtils.stripNoiseChars("pTX$MMB%IU_&M"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.util.Map map = new java.util.HashMap();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }

        // Prints each entry from Key0=0 to Key9=9 in HashMap iteration order, which need not be
        // insertion order.
        for (Object o : map.entrySet()) {
            System.out.println(o);
        }
    }

    public void logAllTimes(long someLong, double someDouble, float someFloat, boolean someBoolean, int someInt, float anotherFloat, double anotherDouble, long anotherLong) {
        java.util.jar.JarException jarException1 = new java.util.jar.JarException();
        java.util.jar.JarException jarException2 = new java.util.jar.JarException();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        // createLoggedFormatter logs one line and ignores these literals, and the timing branch
        // below then logs a second line.
        SimpleDateFormat sdf = createLoggedFormatter(AppUtils.stripNoiseChars("VFb$v"), 34, 1.8737597F, 5.411023756036948, -0.5225215F, 7374L, 6272L, 9994);
        // The < branch needs the clock set back after time was read, the == branch needs the same
        // millisecond, and otherwise the clock has advanced.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(AppUtils.stripNoiseChars("BOB$ITX%LKz&tyn'm"), AppUtils.stripNoiseChars("wXN$lxI%ewO&X"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(AppUtils.stripNoiseChars("HY"), AppUtils.stripNoiseChars("jIs$x"));
        } else {
            Log.d(AppUtils.stripNoiseChars("sXf$QRo%dLp&Yfr'mlc"), AppUtils.stripNoiseChars("Pxw$ekR%ZOL"));
        }
    }

    /**
     * Each call logs once and prints 6. When called with any float other than 8.20209F, the nested
     * call adds a second log line and a second printed 6.
     */
    public void logRecursive(float someFloat, String someString) {
        java.util.Hashtable hashtable1 = new java.util.Hashtable();
        int total = 0;
        // An empty loop that counts i from 0 to 71, and total stays 0 through it.
        for (int i = 0; i < 72; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("oHn$VgC%SJ"), AppUtils.stripNoiseChars("mQQ$NsU%HC"));

        // total goes 1, then 3, then 6, and the loop breaks on reaching 6, so the line below
        // prints 6.
        for (int j = 1; j <= 10; j++) {
            total += j;
            if (total >= 5) {
                break;
            }
        }

        System.out.println(total);
        // Calls itself once more; the nested call, given 8.20209F, stops here.
        if (someFloat != 8.20209F) {
            logRecursive(8.20209F, AppUtils.stripNoiseChars("a_A$sWl%uVd&I"));
        }
    }

    /**
     * Logs one fixed line, and neither the parameters nor the three locals feed into it.
     */
    public void logTagged(boolean someBoolean, double someDouble, float someFloat, double anotherDouble, long someLong, float anotherFloat, String someString, float anotherFloat2) {
        java.util.List listOfFloat = new java.util.ArrayList();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        Log.d(AppUtils.stripNoiseChars("fzC$Nz_%wvk"), AppUtils.stripNoiseChars("bCI"));
    }
}
