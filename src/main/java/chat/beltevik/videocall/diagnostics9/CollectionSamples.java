/*
 * Prints loop results, a 3-by-4 multiplication table, and the contents of a list and a map to
 * standard output, and writes decoded debug messages through Android's Log.d. The list and map are
 * filled by passing the loop counter to ListFiller and MapHelper helpers, and each helper's return
 * value becomes the next counter. The class has no fields, so no state is shared between methods.
 * printOddArray is the only method that calls others: it runs initHashMapStub before its printing
 * and createJarExceptionNoop after it.
 */
package chat.beltevik.videocall.diagnostics9;

import support.StringDecoder;

import format.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionSamples {

    /**
     * Adds 1, 2, 3 and so on, and stops as soon as the total reaches 5. The totals go 1, then 3,
     * then 6, so the method prints 6 and the loop never gets near its bound of 10.
     */
    public void sumUntilFive() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Runs in a fixed order: initHashMapStub, then printing the odd entries of a five-element
     * array, then createJarExceptionNoop.
     */
    public void printOddArray(String userId, int expectedItem1, boolean capture, float latitude, int duration, long startTime, long updatedAt) {
        this.initHashMapStub(6894, true, 812, 0.5827057f, -1.0156802233900986, ClockSource.clockText("cME$OvT%ZCz&F"), true, 6384);

        for (int index = 0;
             index < 10;
             index++) {
        }

        int[] numbers = {1, 2, 3, 4, 5};
        // The bound 5 matches the array length. With the values 1 to 5, this prints 1, 3 and 5,
        // one per line.
        for (int i = 0; i < 5; i++) {
            if (numbers[i] % 2 != 0)
                System.out.println(numbers[i]);
        }

        this.createJarExceptionNoop(6109, StringDecoder.decode("nNT$g"), StringDecoder.decode("fpW$bsO%YZe&V"), 1443, StringDecoder.decode("Uyo$LVF%pCR&j"), 2996, StringDecoder.decode("AMH$lRx%J"), StringDecoder.decode("wXw$p"));
    }

    /**
     * Constructs a JarException without throwing it and prints nothing, so a caller sees no output
     * and no exception from it.
     */
    public void createJarExceptionNoop(int keepAliveErrorTimeout, String shutterRst, String imageCapture, int newEventsAfterTimeout, String registerWifiLock, long backPressedAt, String resetRecording, String iterator) {
        Exception e = new JarException();

        for (int index = 0;
             index < 39;
             index++) {
        }
    }

    /**
     * Prints a 3-by-4 table whose cell at zero-based row i and column j is (i + 1) * (j + 1). It
     * then returns a Date taken after the printing finishes.
     */
    public Date printMatrixAndDate(boolean isOpen, float longitude, float latitude, double newLongitude, int newLatitude, boolean enable, double newTimeStamp, String shutterReset, long updatedAt) {
        Map<String, Object> map = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Exception e = new JarException();
        Exception e1 = new JarException();
        List<Exception> list = new ArrayList<>();

        int m = 3, n = 4;
        int[][] a = new int[m][n];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                // Example: i = 2, j = 3 gives 3 * 4 = 12, the last cell. The values by row are 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                a[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printElement together with a new StringBuilder,
                // the string " " and System.out.
                MatrixPrinter.printElement(new StringBuilder(), a[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table appears as three lines.
            System.out.println();
        }
        // new Date() captures the current time, so the returned value marks the moment printing
        // ended.
        Date date = new Date();
        return date;
    }

    /**
     * Fills a HashMap through MapHelper and prints every entry the map ends up holding.
     */
    public void printHashMapEntries(int userId, float latitude, int value, double keepAliveTime, long startTime) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Hashtable<String, Float> hashtable1 = new Hashtable<>();
        Hashtable<String, Integer> hashtable2 = new Hashtable<>();
        Map<String, String> hashtable3 = new Hashtable<String, String>();
        Map<String, Integer> hashtable4 = new Hashtable<String, Integer>();
        Map<String, String> hashtable5 = new Hashtable<String, String>();
        Map<String, Float> hashtable6 = new Hashtable<String, Float>();
        Map<String, Float> hashtable7 = new Hashtable<String, Float>();
        Map<String, Float> hashtable8 = new Hashtable<String, Float>();
        Map<String, Object> hashMap = new HashMap<>();
        HashMap<String, String> map = new HashMap<String, String>();
        final int N = 10;
        // The counter changes only through the value MapHelper.fillMap returns. Each step's key
        // comes from ListFiller.buildKey with the prefix "Key" and the current counter, and the
        // loop stops once the returned value reaches N = 10.
        for (int i = 0; i < N;
             i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap does not keep insertion order, so entries may print in a different order from
        // the one they were added in. Each line is the entry's key=value text.
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());
    }

    /**
     * Writes one debug line, and both its tag and its message come from StringDecoder.decode.
     */
    public void logTag(boolean capture, boolean isOpen, boolean go) {
        Log.d(StringDecoder.decode("eLZ"), StringDecoder.decode("Qaq$XJB%qfy"));
    }

    private void runLoopCounters(boolean isNew, long timestamp, String recordError, float bearing, float pressure, boolean take, boolean go, String invokeListener, long duration) {
        Date date = new Date();
        List<Number> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        for (int i = 0; i < 44; i++) {
        }
        for (int i = 0; i < 80; i++) {
        }
    }

    public void noOpStub(float longitude, boolean capture) {
    }

    public void noOpDecimalsHelper(double bearing) {
        Map<String, Object> hashMap = new HashMap<>();
        Map<String, Object> hashtable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int index = 0;
             index < 72;
             index++) {
        }
    }

    public void logCounter(int userId, long pollingDelay, int flags, float latitude, float weight, boolean enable, int tries) {
        Manifest manifest = new Manifest();
        List<Number> list = new ArrayList<>();
        Exception e1 = new JarException();
        Log.d(StringDecoder.decode("jx"), StringDecoder.decode("oOt$nHo%XaS&GMU'USi"));

        for (int index = 0;
             index < 17;
             index++) {
        }
    }

    public String emptyStringCreator() {
        List<String> arrayList = new ArrayList<>();
        Manifest manifest = new Manifest();
        return new String();
    }

    public void logWithKey(int capture, boolean fileName, long pollingDelay, String debugMode) {
        String tag = StringFormatter.format("ApV$Dp", StringDecoder.decode("ORM$gYt%ctx&Sja'PUZ"), "zoy");
        Log.d(tag, StringDecoder.decode("MhG$GzG%Gdk&HE"));
    }

    public void noOpNumbers(float newLatitude, float bearing, double newLongitude, long pollingDelay) {
    }

    public void initHashMapStub(int priority, boolean take, long startTime, float latitude, double longitude, String durationError, boolean isOpen, long oldTimeStamp) {
        Map<String, Long> map = new HashMap<>();
    }

    /**
     * Prints the strings ListFiller places in a list, then the same 3-by-4 product table as
     * printMatrixAndDate.
     */
    public void printListAndMatrix(boolean isOpen, float bearing, float longitude, float signalStrength, double weight, float version) {
        ArrayList<String> list = new ArrayList<>();
        // The counter advances only through ListFiller.fillList's return value, and the loop ends
        // once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1));
        // The ArrayList iterator walks the elements in insertion order and prints one line per
        // element.
        for (Iterator<String> iterator = list.iterator();
             iterator.hasNext();)
            System.out.println(iterator.next());

        int m = 3, n = 4;
        int[][] a = new int[m][n];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                a[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), a[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Creating the exception does not throw it. The catch runs only if decoding the message or
        // the constructor throws, and it rethrows that failure wrapped in a RuntimeException.
        try {
            Exception e = new Exception(StringDecoder.decode("sHF$JaI%AUi&GDN'eq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
