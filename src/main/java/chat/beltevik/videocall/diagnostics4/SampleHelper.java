/*
 * Groups helper routines that build java.util, java.text and java.util.jar objects, write Android
 * debug log lines whose tag and message text come from AppUtils.stripNoiseChars, and print a small
 * multiplication table through FieldFormatter. The class holds no fields, so its methods share no
 * state and can be called in any order. The only call between its methods is runSampleChecks
 * calling loopNoOp. Several methods choose which line to log by comparing two successive readings
 * of System.currentTimeMillis().
 */
package chat.beltevik.videocall.diagnostics4;

import app.text.AppUtils;

import format.FieldFormatter;

import app.animation.TextJoiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleHelper {

    /**
     * Runs the same three-way clock test twice in a row, and each round logs exactly one line. A
     * fresh System.currentTimeMillis() read is compared with the value just saved: the first
     * branch runs only if the wall clock stepped backwards between the two reads, the second if
     * both reads fall in the same millisecond, and the third once time has moved on.
     */
    private void logTimeChecks(String firstText, String secondText, long longValue, double firstDouble, float floatValue, int firstInt, String thirdText, double secondDouble, int secondInt) {
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("qaQ$HjW%njz&S_A'_x"), AppUtils.stripNoiseChars("ScZ$XqH%AAy&Fp"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("RQx$L"), AppUtils.stripNoiseChars("FgN$YAw%_AT&GG"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Vki$AWc"), AppUtils.stripNoiseChars("XVj$lHc%Czw&tj"));
        }
        long secondTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTimeInMillis) {
            Log.d(AppUtils.stripNoiseChars("qUf$BZv%BGq&pXl'Lg"), AppUtils.stripNoiseChars("qPG$Gxg%POi&cXJ"));
        } else if (System.currentTimeMillis() == secondTimeInMillis) {
            Log.d(AppUtils.stripNoiseChars("rHp$p_t%MR_&J"), AppUtils.stripNoiseChars("KSx$tHt%PcY&Ymd'p"));
        } else {
            Log.d(AppUtils.stripNoiseChars("b_B$Rzw%E"), AppUtils.stripNoiseChars("wkh"));
        }
    }

    /**
     * Passes fixed literal values to loopNoOp, so the arguments given to this method have no
     * effect on that call.
     */
    private void runSampleChecks(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int intValue, long longValue) {
        new HashMap();
        new JarException();
        loopNoOp(true, -0.6619141f, 580L, 9207L, 5.272228213883569d, AppUtils.stripNoiseChars("aAq$j"));
    }

    /**
     * Logs one line chosen by the same three-way clock comparison used in logTimeChecks, then
     * returns a new Object, so the result is never null.
     */
    public Object logAndCreateObject(String text, double firstDouble, double secondDouble, float firstFloat, float secondFloat) {
        new DecimalFormat();
        long timeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("g_I$wO"), AppUtils.stripNoiseChars("qfb$LhK%qTD&ebF"));
        } else if (System.currentTimeMillis() == timeInMillis) {
            Log.d(AppUtils.stripNoiseChars("mVd$BLQ%duw&XBU'Qcx"), AppUtils.stripNoiseChars("sMS$R"));
        } else {
            Log.d(AppUtils.stripNoiseChars("hoL$xIE%hOf&ZG"), AppUtils.stripNoiseChars("Bai$NLJ%TBJ&ONt'a"));
        }
        return new Object();
    }

    public void createUtilityObjects(int firstInt, double firstDouble, int secondInt, boolean firstFlag, double secondDouble, boolean secondFlag) {
        new Date();
        new Manifest();
        new DecimalFormat();
    }

    /**
     * The catch block runs only if building the message or constructing the Exception throws. In
     * that case the cause is wrapped in a RuntimeException; otherwise the method returns normally.
     */
    public void throwWrappedException(float floatValue, boolean firstFlag, boolean secondFlag, double firstDouble, double secondDouble, boolean thirdFlag, long longValue) {
        new SimpleDateFormat();
        new Hashtable();
        new Date();
        try {
            new Exception(AppUtils.stripNoiseChars("VsX$CbW%hK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread createThreadAndPrint(String text, boolean flag, long longValue, double firstDouble, double secondDouble, float firstFloat, float secondFloat, float thirdFloat, double thirdDouble) {
        for (int i = 0; i < 67; i++) {
        }
        // Fills a 3 by 4 table in row order and passes each cell to FieldFormatter.formatField
        // with a single-space string and System.out, then ends each row with a newline.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                // Each cell is (row + 1) * (column + 1), so row 2, column 3 holds 3 * 4 = 12, and
                // the rows read as multiples of 1, 2 and 3.
                table[row][column] = (row + 1) * next;
                FieldFormatter.formatField(new StringBuilder(), table[row][column], " ", System.out);
                column = next;
            }
            System.out.println();
        }
        try {
            new Exception(AppUtils.stripNoiseChars("S_e$T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The Thread is returned without being started, so the caller has to call start() for it
        // to run.
        return new Thread();
    }

    public void createHashtables(boolean flag, double firstDouble, String text, double secondDouble, long longValue) {
        new DecimalFormat();
        new Hashtable();
        new Manifest();
    }

    public void logWithResource(float firstFloat, boolean firstFlag, boolean secondFlag, int intValue, float secondFloat, boolean thirdFlag, boolean fourthFlag, double doubleValue, boolean fifthFlag) {
        new Hashtable();
        new Hashtable();
        // The tag is built by TextJoiner.join from a literal, a stripped string and a second
        // literal, while the message alone goes through stripNoiseChars.
        Log.d(TextJoiner.join("HfU", AppUtils.stripNoiseChars("uuv$Lat%peC&Kk"), "hhc$K"), AppUtils.stripNoiseChars("mjm"));
    }

    public void createCollections(double doubleValue, String firstText, String secondText) {
        new SimpleDateFormat();
        new ArrayList();
        new HashMap();
    }

    public Properties createProperties(int firstInt, long firstLong, int secondInt, int thirdInt, long secondLong, int fourthInt) {
        new DecimalFormat();
        new JarException();
        return new Properties();
    }

    /**
     * Creates a Date and runs an empty 46-pass loop, so the arguments do not change anything
     * observable.
     */
    public void loopNoOp(boolean flag, float floatValue, long firstLong, long secondLong, double doubleValue, String text) {
        new Date();
        for (int i = 0; i < 46; i++) {
        }
    }

    public void createManifestMaps(float firstFloat, String text, int intValue, boolean flag, float secondFloat, double doubleValue, float thirdFloat) {
        new Manifest();
        new HashMap();
    }

    public void noOpInt(int intValue) {
    }

    public void noOpParams(double doubleValue, boolean flag, String firstText, int firstInt, float floatValue, String secondText, int secondInt) {
    }
}
