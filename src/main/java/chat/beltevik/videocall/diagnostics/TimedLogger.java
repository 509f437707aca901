/*
 * Prints fixed number patterns and list contents to standard output and writes debug lines through
 * Log.d, with tags and messages passed through AppUtils.stripNoiseChars. Several methods choose
 * among three log lines by comparing fresh System.currentTimeMillis readings with one captured
 * earlier, so the line written depends on whether the clock ticked in between. Lists are filled by
 * ListLoopHelper.addAndAdvance in a loop's update step and then printed in order. The class has no
 * fields, so calls share no state; runListDump is the only method that calls another, passing
 * fixed arguments to printListEntries.
 */
package chat.beltevik.videocall.diagnostics;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimedLogger {

    /**
     * Creates two JarExceptions locally and returns nothing.
     */
    public void touchJarExceptions(int timeoutMillis, boolean ackRequired, String senderId, float compressionLevel, boolean isNumberSystem, boolean removedByServer, long timeSpent, float startTime) {

        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
    }

    /**
     * Prints the list built by ListLoopHelper and then runs a 61-step loop with no body; the eight
     * formatters and the JarException stay local.
     */
    public void printListAndLoop(boolean forceSync, int retryCount, boolean ackRequired, int errorCode, long fileSize, int maxRetries, double aggressiveness, float networkQuality) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        JarException jarException = new JarException();


        ArrayList<String> list = new ArrayList<>();
        // All filling happens in the update expression: the counter becomes addAndAdvance's return
        // value, so the list length and the loop's end follow that helper.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // ArrayList keeps insertion order, so lines print in the order the helper added them.
        for (String str : list) {
            System.out.println(str);
        }
        for (int j = 0; j < 61; j++) {
        }
    }

    /**
     * Prints the 3 by 4 product table, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; the Date and list
     * stay local.
     */
    public void printMatrixGrid(float fileSize, String networkType, String frameNumber) {
        Date date = new Date();

        List<String> list = new ArrayList<>();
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
    }

    /**
     * Produces six lines: first it adds 1+2+3 and breaks at 6, the first total of at least 5,
     * printing 6; then it prints the running odd sums 1, 4, 9, 16, 25.
     */
    public void printSums(long startTime, int errorCode, long id, long fileSize) {

        Manifest manifest = new Manifest();
        int sum = 0;


        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);

            }
        }
    }

    /**
     * Prints 1, 3 and 5 from the fixed array, then writes one fixed debug line.
     */
    public void printOddArrayValues(int id, double offset, long senderId, double heartbeatIntervalMillis, boolean b, double timeSpent, String errorMessage, int debounceMillis, int deviceId) {

        List<String> list = new ArrayList<>();


        int[] array = {1, 2, 3, 4, 5};
        for (int value : array) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Log.d(AppUtils.stripNoiseChars("BaN$uKi%qt"), AppUtils.stripNoiseChars("ZvP"));
    }

    /**
     * Private. Writes one clock-dependent line, then runs the try block; the closing Log.d runs
     * only if no Exception reaches the catch, because the catch rethrows it wrapped in a
     * RuntimeException.
     */
    private void logClockAndThrow(long threadCount, long heartbeatIntervalMillis, double outputRatio, boolean enableGrouping, String engineName) {


        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date1 = new Date();
        JarException jarException = new JarException();


        long now = System.currentTimeMillis();


        // The first branch needs a later reading below now, which happens only if the system clock
        // moves back between reads.
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("GlX$egB%J"), AppUtils.stripNoiseChars("ZB_$tl_%q"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("ROi$EBk%cnl&kX_'K"), AppUtils.stripNoiseChars("NMn$pem"));
        } else {
            Log.d(AppUtils.stripNoiseChars("rhV$R"), AppUtils.stripNoiseChars("Jwr$spm%Bt"));
        }


        try {
            new Exception(AppUtils.stripNoiseChars("HrX$qY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.stripNoiseChars("RIR$piB%GIe&g"), AppUtils.stripNoiseChars("ctN$Kgu%KD_&qaJ'FM"));
    }

    /**
     * The map stays local; one fixed debug line is the only output.
     */
    public void logHashMapUse(double aggressiveness, double errorRate, int attemptCount,
                              float timeOfDay, float sessionLength, long id, String fileName, float metadata) {


        HashMap<String, Object> map = new HashMap<>();


        Log.d(AppUtils.stripNoiseChars("eBv$fVq%Urw&_dm"), AppUtils.stripNoiseChars("IyX$JsG%ik"));
    }

    /**
     * Any Exception caught is rethrown as an unchecked RuntimeException with the original as its
     * cause, so callers need no throws clause.
     */
    public void throwWrappedException(float aggressiveness, float delayMillis, long clientVersion, float volumeLevel, int timeoutSeconds, float debounceMillis, long errorCode) {

        JarException jarException = new JarException();


        SimpleDateFormat dateFormat = new SimpleDateFormat();
        try {
            new Exception(AppUtils.stripNoiseChars("VCi$JF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a HashMap and a SimpleDateFormat locally; nothing is returned.
     */
    public void warmUpMapAndFormat(double gain, String mode) {

        HashMap<String, Object> map = new HashMap<>();


        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Calls printListEntries, which logs, prints its list and logs again, before the 40-step loop
     * with no body runs.
     */
    public void runListDump(boolean flushImmediately, float gain,
                            String i, long heartbeatIntervalMillis, long id, double timeSpent, float isNumberSystem) {


        Hashtable<String, Object> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        printListEntries(AppUtils.stripNoiseChars("Hju$NiT%Jwq"), 6.99982f);

        for (int j = 0; j < 40; j++) {
        }
    }

    /**
     * The three maps, JarException and Manifest stay local; nothing is returned.
     */
    public void touchHashMaps(int timeOfDay, long clientVersion, long retryInterval, float compressionLevel, float i, long deviceId, int maxRetries, long heartbeatIntervalMillis, long id) {
        HashMap<String, Object> map1 = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();
        HashMap<String, Object> map3 = new HashMap<>();
        JarException jarException = new JarException();


        Manifest manifest = new Manifest();
    }

    /**
     * Private; after building local formatters, it writes exactly one of three debug lines based
     * on clock comparisons against now.
     */
    private void logClockComparison(long uploadInterval) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();


        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();

        // Each condition reads the clock again: the middle branch is taken while still in the same
        // millisecond as now, the last once it has advanced.
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("KPS$rJV"), AppUtils.stripNoiseChars("qFH"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("OYa$Frt"), AppUtils.stripNoiseChars("AVT$kou%JCV&xu"));
        } else {
            Log.d(AppUtils.stripNoiseChars("n_P$cjX%c"), AppUtils.stripNoiseChars("XDb$HuT%awE&sZn"));
        }
    }

    /**
     * Output does not vary with s or a: one clock-dependent line, the list contents, then one
     * fixed closing line.
     */
    public void printListEntries(String s, float a) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();

        long now = System.currentTimeMillis();


        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("Oe"), AppUtils.stripNoiseChars("uCh$u_G%pnZ&O"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("Owb$YYE%Y"), AppUtils.stripNoiseChars("zga$m"));
        } else {
            Log.d(AppUtils.stripNoiseChars("SJT$lNk%RiS"), AppUtils.stripNoiseChars("STH$BdH%bAN&uRO'G"));
        }

        ArrayList<String> list = new ArrayList<>();
        // The counter advances to ListLoopHelper.addAndAdvance's return value, so the number of
        // list entries depends on that helper.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String value : list) {
            System.out.println(value);
        }
        // Written only after every list entry has been printed, so it marks the end of the dump.
        Log.d(AppUtils.stripNoiseChars("ZNm$daj%hTF&qjH'Ay"), AppUtils.stripNoiseChars("BOz$ewI%O"));
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void ignoreSample(double ratio, long time, boolean flag, boolean enabled, int count, double limit) {
    }
}
