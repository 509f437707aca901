/*
 * Prints running odd sums, a 3-by-4 multiplication table and a list's elements to standard output,
 * writes decoded debug lines through Android's Log.d, and returns new empty objects.
 * printSumAndLog calls createEmptyString, and createProperties calls createObject; each drops or
 * stores the result without using it further. The class has no fields, so its methods can run in
 * any order.
 */
package chat.beltevik.videocall.diagnostics9;

import support.StringDecoder;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {

    /**
     * Prints 1, 4, 9, 16, 25, the running total of the odd numbers up to 10. It then calls
     * createEmptyString and writes one decoded debug line.
     */
    public void printSumAndLog(int loopCount) {
        List<Object> list = new ArrayList<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        String result = createEmptyString(1.77240379367483, 3409, true, 2.4068615f, 0.4872095f, -4.955767330011358, 0.8155691f, 7973, 1575);
        Log.d(StringDecoder.decode("Rgm$sQl%sRs&HsI't"), StringDecoder.decode("tFl$AlQ%YqD&LNm'ex"));
    }

    private void skipPlaceholder(double longitude, double depth, float version, long batteryCharge, float weight, int priority, long startTime, float latitude) {
    }

    public void noOpFlagHandler(boolean capture, boolean take, String stopClip, boolean capturing, float temperature, int value, long updatedAt) {
    }

    /**
     * Calls createObject, then returns a new Properties created with no defaults, so the caller
     * gets an object holding no keys.
     */
    public Properties createProperties(String iterator, long projectId) {
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();
        Map<String, Long> map = new Hashtable<>();
        (this).createObject(2224, 8976, -3.6076942767642883, 0.0f, 5236);
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Returns a new Object on each call, and the arguments play no part in it.
     */
    public Object createObject(long projectId, int value, double latitude, float version, long startTime) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        Map<String, Long> map = new HashMap<String, Long>();
        List<Object> list = new ArrayList<>();
        List<Object> list1 = new ArrayList<>();
        List<Object> list2 = new ArrayList<>();
        List<Object> list3 = new ArrayList<>();
        List<Object> list4 = new ArrayList<>();
        Manifest manifest = new Manifest();
        Object object = new Object();
        return object;
    }

    /**
     * Logs one decoded line, prints the 3-by-4 table, then logs a second decoded line, so the two
     * log calls come before and after the table.
     */
    public void printMatrix() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List<Number> list = new ArrayList<>();
        Log.d(StringDecoder.decode("Zbo$kqz%H_k&TRN'tt"), StringDecoder.decode("mRW$ewR%fZI&k"));

        int m = 3, n = 4;
        int[][] a = new int[m][n];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                // Cell (i, j) holds (i + 1) * (j + 1). For i = 1, j = 2 that is 2 * 3 = 6, and the
                // last row holds 3, 6, 9, 12.
                a[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), a[i][j], " ", System.out);
            }
            // Ends each row after its four cells.
            System.out.println();
        }
        Log.d(StringDecoder.decode("HkY$eCV%BWu&y"), StringDecoder.decode("uBi$upA%EI_&Ju"));
    }

    public void initDateFormats(String country, boolean priority, String username, float longitude, float latitude, boolean isOpen, float oldTimeStamp, double newTimeStamp) {
        Date date = new Date();
        Map<String, Object> map = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void createManifest(String version, long startTime, boolean isNew, int projectId, float weight, long featureName) {
        Manifest manifest = new Manifest();
    }

    /**
     * Calls MapHelper.clear(), runs a fixed loop that prints nothing, and returns a new empty
     * String.
     */
    public String emptyStringWithCheck(float temperature, boolean crash, boolean initialState, float version, boolean success, long entryKilometers, String reason, long duration) {
        MapHelper.clear();
        for (int i = 0; i < 25; i++) {
        }
        return new String();
    }

    /**
     * Takes one clock reading and compares fresh readings with it. A smaller reading means the
     * wall clock was set back, an equal one means the same millisecond, and a larger one means
     * time moved on; each case logs a different decoded line.
     */
    public void compareTimeMillis(long entryKilometers, boolean isOpen, String date, int value, float longitude, long newTimeStamp, boolean go, long oldTimeStamp, long version) {
        Date date1 = new Date();
        List<String> list = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("KWN$_bx%hsF&i"), StringDecoder.decode("zfM$exr%TKP&s"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("jbT$dAc%pWo"), StringDecoder.decode("VQg$XOe"));
        } else {
            Log.d(StringDecoder.decode("xle$mfA%jzv&QkC"), StringDecoder.decode("qzK$Lus%m"));
        }
    }

    /**
     * Fills a list through ListFiller.fillList, using its return value as the next counter until
     * that value reaches 10. It then prints the elements in insertion order.
     */
    public void printListStrings(String version, float temperature) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1));
        for (Iterator<String> iterator = list.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());
    }

    /**
     * Returns a new empty String on each call.
     */
    public String createEmptyString(double longitude, long newTimeStamp, boolean go, float latitude, float bearing, double bearingDegrees, float trackedTimeInSeconds, int value, int duration) {
        Map<String, String> map = new Hashtable<>();
        return new String();
    }

    public void logHashtableInit() {
        Exception e = new JarException();
        Map<String, Object> map = new HashMap<>();
        Map<String, Long> map1 = new Hashtable<>();
        // Writes one debug line with a decoded tag and a decoded message.
        Log.d(StringDecoder.decode("fYB"), StringDecoder.decode("qEn$jHv%hb"));
    }

    public void initDateHashtable(long oldLongitude) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Map<String, Long> map = new Hashtable<>();
    }

    public void initFormatters(String stopClip, float temperature, double keepAliveErrorTimeout, long entryKilometers, boolean crash) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, Long> map = new Hashtable<>();
    }

}
