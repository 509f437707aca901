/*
 * Builds standard library objects, writes debug lines through Log.d with tag and message passed
 * through AppUtils.stripNoiseChars, and prints number patterns to standard output. The class has
 * no fields, so calls share no state and can come in any order. Only two methods call others here:
 * forwardConfig hands fixed arguments to ignoreConfig, whose body is empty, and logStartup ends by
 * calling logDecimalFormatUse, so one logStartup call writes two debug lines.
 */
package chat.beltevik.videocall.diagnostics;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReporter {

    /**
     * Returns a new, empty Properties with no defaults; the DecimalFormat, JarException and
     * Hashtable stay local, and one debug line is written before the return.
     */
    public Properties createProperties() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        // Both tag and message go through AppUtils.stripNoiseChars before Log.d receives them, as
        // in every log call in this class.
        Log.d(AppUtils.stripNoiseChars("VA_$sld%Aqy&bv"), AppUtils.stripNoiseChars("aw_$bJo%em_&FA"));
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Every argument passed to ignoreConfig is a literal or is built from literals by nested
     * TextJoiner.join and AppUtils.stripNoiseChars calls, and ignoreConfig does nothing, so the
     * call's only effects are those of the helpers.
     */
    public void forwardConfig(long heartbeatIntervalMillis) {
        ignoreConfig(0.9627931F, TextJoiner.join("mDV$ibw%uuX&hM", TextJoiner.join("VUv$YCm%_eX&iju'f", AppUtils.stripNoiseChars("aGt$e"), "MSw$YKH%HGb&Ve"), "eV"), false, 4314L, 1362L, 4768L, AppUtils.stripNoiseChars("GBt$ECj%zxu"), AppUtils.stripNoiseChars("jnp$FlE%YEc"), -1.498220836817419d);
    }

    /**
     * Prints the 3 by 4 product table twice, one row per line; cell (i, j) is (i+1)*(j+1), so the
     * rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each value printed by
     * FieldFormatter.printElement with a fresh StringBuilder and a space separator.
     */
    public void printMultiplicationTable(float speedMultiplier, boolean fastMode, float latencyCompensation, int maxRetries, long timeoutMillis, float smoothingFactor, double aggressiveness, double fallbackRatio, long debounceMillis) {
        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                table[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printElement(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Filled and printed in the same way as the first table, so the output repeats the same
        // three lines.
        int[][] table2 = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                table2[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printElement(new StringBuilder(), table2[i][j], " ", System.out);

            }
            System.out.println();
        }
        try {
            new Exception(AppUtils.stripNoiseChars("OjL$Uds%gVu&cC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body: a call has no effect beyond evaluating its arguments.
     */
    public void ignoreConfig(float speedMultiplier, String callId, boolean forceSync, long payloadSize, long timeSpent, long startTime, String appVersionName, String schemaVersion, double outputRatio) {
    }

    /**
     * Adds each odd i from 1 to 9 and prints the running total after each addition, giving five
     * lines: 1, 4, 9, 16, 25.
     */
    public void printOddRunningSums(boolean isNumberSystem, float timeOfDay, String compressionLevel) {

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);

            }
        }
    }

    /**
     * Adds 1, 2, 3 and stops at 6, the first total of at least 5, then prints 6. The returned
     * Thread is not started and has no Runnable, so its run method does nothing.
     */
    public Thread newWorkerThread(double compressionLevel, float uploadBytes, long startTime) {
        JarException jarException = new JarException();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        return new Thread();
    }

    public void touchDateFormatter(String compressionLevel, boolean buffering, boolean forceSync) {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Writes one debug line, then calls logDecimalFormatUse with fixed values, which writes a
     * second line.
     */
    public void logStartup(double networkQuality, int networkType, double speedMultiplier, double bufferSeconds, boolean forceSync, int retryCount) {
        HashMap<String, Object> map = new HashMap<>();
        Log.d(AppUtils.stripNoiseChars("gBV$NVp%tKM&RMJ'_LH"), AppUtils.stripNoiseChars("VMe$FRL%MJ"));
        logDecimalFormatUse(3.2513802f, 2.551745323079704);
    }

    public void createTimestamp(double networkQuality, String compressionLevel, long frameNumber, double speedMultiplier, String senderId, String codec, String quality) {
        Date date = new Date();
    }

    /**
     * Creates five SimpleDateFormat instances and a Date, then runs a 65-step loop with no body.
     * Nothing is returned or printed.
     */
    public void warmUpFormatters(String uploadBytes) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        Date date = new Date();

        for (int i = 0; i < 65; i++) {

        }
    }

    /**
     * The JarException, Manifest, map and list never leave the method; the single debug line is
     * its only output.
     */
    public void logManifestCreation(long j, long padding, float k) {


        JarException jarException = new JarException();
        Manifest manifest = new Manifest();


        HashMap<String, Object> map = new HashMap<>();


        List<String> dummyList = new ArrayList<>();


        Log.d(AppUtils.stripNoiseChars("YAG$iZX%gBJ"), AppUtils.stripNoiseChars("KvM$Iwm%_Ta&cWu'FvF"));
    }

    /**
     * The tag and message are fixed strings whatever scale and factor are.
     */
    public void logDecimalFormatUse(float scale, double factor) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d(AppUtils.stripNoiseChars("pZN$nCw%bk_&qrv"), AppUtils.stripNoiseChars("dWi$z"));
    }

    /**
     * Empty body, like ignoreValue below; calling either has no effect.
     */
    public void ignoreSettings(float value, double amount, String name, boolean flag, long time, double limit, String note) {
    }

    public void ignoreValue(int count, float value) {
    }
}
