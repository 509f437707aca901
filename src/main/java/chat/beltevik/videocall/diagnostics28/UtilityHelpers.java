/*
 * Bundles small console and logging helpers: the 3x4 product table printed through MatrixPrinter,
 * odd values from a fixed array, running sums of odd numbers, a Properties object from
 * StackFiller.load, a reset delegated to MapHelper, and one debug log whose tag
 * StringFormatter.format assembles. The class has no fields, and no method calls another, so each
 * can be called alone in any order. Two methods end by constructing an exception and rethrow only
 * if that construction fails.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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

public class UtilityHelpers {

    /**
     * Prints the 3x4 product table, then steps a counter s from 0 up to 21.
     */
    private void printMatrixLoop(double depth, long big_value, String startIn, String someString) {

        ArrayList<Integer> list2 = new ArrayList<Integer>();
        Hashtable<String, String> collector6 = new Hashtable<String, String>();
        Manifest sampleManifest = new Manifest();
        int[][] matrix = new int[3][4];
        // using for loop to print matrix
        for (int k = 0; k < 3; k++) {
            for (int l = 0; l < 4; l++) {
                // Each cell gets (k+1)*(l+1); for k = 2 and l = 3 that is 3*4 = 12, the largest
                // value in the table.
                matrix[k][l] = ((k + 1) * (l + 1));
                MatrixPrinter.appendValue(new StringBuilder(), matrix[k][l], " ", System.out);
            }
            System.out.println();
        }

        int s = 0;
        // Both branches add one to s, so the even test changes nothing: the loop runs 21 times,
        // prints nothing, and ends with s = 21.
        while (s < 21) {
            if (s % 2 == 0) {
                s++;
                continue;
            }
            s++;
        }

    }

    /**
     * Prints the odd entries of the fixed array {1, 2, 3, 4, 5}, giving 1, 3 and 5 on separate
     * lines.
     */
    private void printOddElements(double epsilon, boolean cond) {

        Hashtable<String, String> collector0 = new Hashtable<String, String>();
        Hashtable<String, String> collector1 = new Hashtable<String, String>();
        Hashtable<String, String> collector2 = new Hashtable<String, String>();
        Hashtable<String, String> collector3 = new Hashtable<String, String>();
        Hashtable<String, String> collector4 = new Hashtable<String, String>();
        Hashtable<String, String> collector5 = new Hashtable<String, String>();
        Hashtable<String, String> collector6 = new Hashtable<String, String>();
        Hashtable<String, String> collector7 = new Hashtable<String, String>();
        Hashtable<String, String> collector8 = new Hashtable<String, String>();
        Manifest sampleManifest = new Manifest();
        ArrayList<String> sampleList = new ArrayList<String>();
        HashMap<Integer, Integer> collector = new HashMap<Integer, Integer>();

        int[] array = {1, 2, 3, 4, 5};
        int m = 0;

        // The bound 5 matches the array length. Extra entries in a longer array would be skipped,
        // and a shorter array would throw ArrayIndexOutOfBoundsException.
        for (int n = 0; n < 5; n++) {
            m = array[n];
            if (m % 2 != 0) {
                System.out.println(m);
            }
        }
    }

    /**
     * Returns whatever StackFiller.load produces for one literal and one decoded string; none of
     * the eight parameters are passed on.
     */
    public Properties loadProperties(int requiredParam, double rError, String fileVal, float gain, String dev_id, double dz, long targetL, String cDir) {
        ArrayList<Integer> lst6 = new ArrayList<Integer>();
        DecimalFormat formatter8 = new DecimalFormat();
        JarException sampleTryVar2 = new JarException();
        return StackFiller.load("mhy$unL%q", StringDecoder.decode("wtC$P_b%XoK&rrE'l"));
    }

    /**
     * Prints the running odd sum for 1 to 10 twice, then ends with a construct-only exception
     * block.
     */
    public void sumOddNumbers(String provided_value, long uNd) {

        Date sampleDate = new Date();

        Hashtable<String, String> collector6 = new Hashtable<String, String>();
        JarException sampleTryVar3 = new JarException();

        int sum = 0;
        int k = 1;
        while (k <= 10) {
            // Each odd k adds to sum, which prints after each step: 1, 4, 9, 16, 25. The second
            // loop repeats this exact sequence with its own counter and total.
            if (k % 2 != 0) {
                sum = sum + k;
                System.out.println(sum);
            }
            k++;
        }

        int sum1 = 0;
        int t = 1;
        while (t <= 10) {
            if (t % 2 != 0) {
                sum1 = sum1 + t;
                System.out.println(sum1);
            }

            t++;

        }


        // Creating the exception does not throw it. The catch only wraps a failure during
        // construction, which would reach the caller as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("Vxy$krr%iua&nmA'an"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollections(String feature_key) {
        ArrayList<Integer> lst7 = new ArrayList<Integer>();
        Manifest sampleManifest0 = new Manifest();
        HashMap<Integer, Integer> collector4 = new HashMap<Integer, Integer>();
    }

    /**
     * Returns normally unless constructing its exception or decoding the message fails; that
     * failure is then rethrown as RuntimeException.
     */
    public void rethrowAsRuntime(double newValue, double av, String hex_code, long store_identifier, double sub_value, float aValue) {

        Date sampleDate0 = new Date();

        JarException sampleFileVar = new JarException();
        HashMap<Integer, Integer> collector0 = new HashMap<Integer, Integer>();
        ArrayList<String> sampleList0 = new ArrayList<String>();

        try {
            new Exception(StringDecoder.decode("Spl$LXG%wMA&I_W'W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates to MapHelper.reset; none of the five arguments are forwarded.
     */
    public void invokeReset(int tmp_code, long reservationId, boolean append, long dest_id, float obj) {
        MapHelper.reset();
    }

    public void createFormatters(long nationality, double serialNum) {

        DecimalFormat formatter9 = new DecimalFormat();
        ArrayList<Double> list5 = new ArrayList<Double>();
        ArrayList<Double> lst8 = new ArrayList<Double>();
    }

    /**
     * Logs one debug entry. Its tag is assembled by StringFormatter.format from a literal, a
     * decoded string and another literal, and its message is decoded separately.
     */
    public void logEvent() {
        Hashtable<String, String> collector5 = new Hashtable<String, String>();
        ArrayList<String> sampleList2 = new ArrayList<String>();
        Hashtable<String, String> collector6 = new Hashtable<String, String>();
        Log.d(StringFormatter.format("qgE$pFZ%igT&E", StringDecoder.decode("oaw$bJ_%vgn&xDH'B"), "SGC$R"), StringDecoder.decode("eIr$ati%Hbh&aWB"));
    }

    private void createDateFormat() {
        SimpleDateFormat formatter15 = new SimpleDateFormat();

    }

    public void placeholderOne(int k, String sessionKey, float cutOffThreshold, boolean hasError, long ts, long nonce, String business_code) {
        // No operation
    }

    public void placeholderTwo(float current) {

    }

    public void createDecimalFormat(long offset, int configKey, double speed) {

        DecimalFormat formatter12 = new DecimalFormat();

    }

    public void createHashtable(String input, boolean setup, float frequency, int configVal, boolean isAllowed, boolean isFlagged) {
        Hashtable<String, String> collector9 = new Hashtable<String, String>();
    }

    public void createSimpleDateFormat(String file_id, float frequency, long offset_region, String someVal, String properties_root, boolean local_option, String img_url) {
        SimpleDateFormat formatter40 = new SimpleDateFormat();
    }
}
