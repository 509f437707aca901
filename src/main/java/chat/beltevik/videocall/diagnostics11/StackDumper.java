/*
 * Prints fixed patterns to standard output and to Android's debug log. The patterns are a 3-by-4
 * product table, running sums of odd numbers, and numbered strings held in lists or stacks.
 * Strings pushed onto a java.util.Stack are popped until it is empty, so they print in reverse
 * push order, while list contents print in insertion order. Some methods first call initialize on
 * MapHelper or ListFiller, and drainPrintedStack gets its stack from StackFactory.newStack. The
 * class has no fields, and its methods never call one another.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import support.StackFactory;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class StackDumper {

    /**
     * MapHelper.initialize runs first. The product table follows, then the strings gathered on a
     * Stack.
     */
    public void printMatrixAndStack() {
        MapHelper.initialize();

        int[][] matrix = new int[3][4];
        var r = 0;
        while (r < 3) {
            var c = 0;
            while (c < 4) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
                c++;
            }
            System.out.println();
            r++;
        }

        var strs = new java.util.Stack<String>();

        var i = 0;
        while (i < 10) {
            // i takes the value pushNumbered returns, so the loop ends only once that value
            // reaches 10.
            i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, strs, i, 1);
        }


        // Popping until the stack is empty prints the last-pushed string first and leaves strs
        // empty.
        while (!strs.isEmpty()) {
            System.out.println(strs.pop());
        }
    }

    /**
     * Creates an ArrayList and three Manifests, then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void sumOddAndPrint(String data, double region, float userId, float frameNumber, String count, long modelName, int token, long frameRate) {
        var name = new ArrayList<String>();

        var password = new java.util.jar.Manifest();
        var embeddings = new java.util.jar.Manifest();
        var emptyVal = new java.util.jar.Manifest();

        var sum = 0;
        for (int l = 1; l <= 10; l++) {
            if (l % 2 != 0) {
                sum += l;
                System.out.println(sum);
            }
        }

    }

    /**
     * Creates two Hashtables, then returns a new empty StringBuilder.
     */
    public StringBuilder createBuilder(float eventType, int value) {
        var data = new java.util.Hashtable<String, Object>();
        var emptyVal = new java.util.Hashtable<String, Object>();
        return new StringBuilder();
    }

    /**
     * Logs one of three decoded entries chosen by a clock comparison, then fills and drains two
     * separate stacks one after the other.
     */
    public void compareTimeAndDrainStacks(boolean flag2, boolean batteryLevel, boolean detectorId, long maxCount, String region, int count) {
        var ts3 = new java.util.Date();
        var now2 = new java.util.Date();
        var ts4 = new java.util.Date();
        var mfen = new java.util.jar.Manifest();
        var gmm = new java.util.Hashtable<String, Object>();
        var endAt = System.currentTimeMillis();

        // The clock is read again for each test. The first branch needs the wall clock to have
        // stepped back since endAt, and the second needs the same millisecond to still be current.
        if (System.currentTimeMillis() < endAt) {
            Log.d(StringDecoder.decode("HZA$IlA"), StringDecoder.decode("hvU$VuT%IpB&D"));
        } else if (System.currentTimeMillis() == endAt) {
            Log.d(StringDecoder.decode("h_e$plv%wIq"), StringDecoder.decode("VTv$_on%QIK&zG_'Tsa"));
        } else {
            Log.d(StringDecoder.decode("kXR"), StringDecoder.decode("OPx$GGT%zMN&WkF'Lc"));
        }

        var results = new java.util.Stack<String>();

        var idx = 0;
        while (idx < 10) {
            idx = StackFiller.pushNumbered("Str$ing", new StringBuilder(), idx, results, idx, 1);
        }
        // results is fully drained before strs is filled, so every string from the first stack
        // prints before any from the second.
        while (!results.isEmpty()) {
            System.out.println(results.pop());
        }

        var strs = new java.util.Stack<String>();

        var j = 0;
        while (j < 10) {
            j = StackFiller.pushNumbered("Str$ing", new StringBuilder(), j, strs, j, 1);
        }
        while (!strs.isEmpty()) {
            System.out.println(strs.pop());
        }
    }

    /**
     * Creates two JarExceptions and a Manifest; nothing is thrown or returned.
     */
    public void touchJarObjects(int risk, int baseline) {
        var jar1 = new java.util.jar.JarException();
        var jar2 = new java.util.jar.JarException();
        var manifest = new java.util.jar.Manifest();
    }

    /**
     * The tag is decoded by StackFactory.decode and the message by StringDecoder.decode. idx then
     * counts from 0 to 48.
     */
    public void logLoopDelay(String model, String frameNumber, long lightLevel, long hours, String faceId, double model1, int count) {
        Log.d(StackFactory.decode("YJC$E"), StringDecoder.decode("Gcs$lUD%Sij&GOs"));
        var idx = 0;
        while (idx < 48) {
            idx = idx + 1;
        }
    }

    public void printCollectionsAndMatrix(int transactionId, long token, double failures, float threshold) {
        var decimalFormat1 = new DecimalFormat();
        var decimalFormat2 = new DecimalFormat();
        var decimalFormat3 = new DecimalFormat();
        var decimalFormat4 = new DecimalFormat();
        var map = new HashMap<String, Object>();
        var jarException = new JarException();
        var table = new Hashtable<String, Object>();

        // Any exception from decoding or building e3 is rethrown as RuntimeException, and then
        // neither list nor the table is printed.
        try {
            var e3 = new Exception(StringDecoder.decode("vui$N"));
            // not thrown
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        var vals = new ArrayList<String>();

        var i = 0;
        while (i < 10) {
            i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, vals, i, 1);
        }

        for (var s : vals) {
            System.out.println(s);
        }

        // strList is built independently of vals, so its strings print only after all of vals has
        // been printed.
        var strList = new java.util.ArrayList<String>();

        var idx = 0;
        while (idx < 10) {
            idx = ListFiller.addNumbered("Str$ing", new StringBuilder(), idx, strList, idx, 1);
        }

        for (var s : strList) {
            System.out.println(s);
        }

        int[][] matrix = new int[3][4];
        var r = 0;
        while (r < 3) {
            var c = 0;
            while (c < 4) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
                c++;
            }
            System.out.println();
            r++;
        }
    }

    public void drainPrintedStack(double voltage, String regionCode, float threshold, float faceId, float timestamp, boolean voltage1, boolean timestamp1, long serviceName, String region) {
        var decimalFormat1 = new DecimalFormat();
        var decimalFormat2 = new DecimalFormat();
        var decimalFormat3 = new DecimalFormat();
        var decimalFormat4 = new DecimalFormat();
        var decimalFormat5 = new DecimalFormat();

        // results comes from StackFactory.newStack, given raw text and a decoded string. The loops
        // below rely on it accepting pushNumbered and offering isEmpty and pop.
        var results = StackFactory.newStack("ggX$_ZA%cc", StringDecoder.decode("eac$ZBy%Bcr"));

        var i = 0;
        while (i < 10) {
            i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, results, i, 1);
        }
        // Pops until empty, so the strings print in reverse push order.
        while (!results.isEmpty()) {
            System.out.println(results.pop());
        }
    }

    /**
     * Prints the product table, then logs one of three decoded entries chosen by how the clock
     * compares with now.
     */
    public void printMatrixAndCompareTime(boolean priority, int idx, long lightLevel, String category, long sensor, double eventType) {
        var status2 = new java.util.jar.JarException();
        var detectorsByObjectId = new java.util.HashMap<String, Object>();
        var dateFormat1 = new java.text.SimpleDateFormat();

        int[][] matrix = new int[3][4];
        var r = 0;
        while (r < 3) {
            var c = 0;
            while (c < 4) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
                c++;
            }
            System.out.println();
            r++;
        }

        var now = System.currentTimeMillis();

        // Each test reads the clock again: earlier means the wall clock stepped back, equal means
        // the same millisecond, and anything else falls to the last branch.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("WNn$EA"), StringDecoder.decode("VkW$r"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("lqL$ghV%byA&vPp'RoP"), StringDecoder.decode("ODN$mky%qcI&fav'ox"));
        } else {
            Log.d(StringDecoder.decode("YaN$eld%AwN&STR'l"), StringDecoder.decode("Xja$Yf"));
        }
    }

    public void printMatrixAfterInit(int age, String weatherData, int value, String userId, double audioDecibels, long retries) {
        // ListFiller.initialize is called before the product table is printed.
        ListFiller.initialize();
        int[][] matrix = new int[3][4];
        var r = 0;
        while (r < 3) {
            var c = 0;
            while (c < 4) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[r][c], " ", System.out);
                c++;
            }
            System.out.println();
            r++;
        }
    }

    /**
     * Creates a Date and some formatters, then returns a new Properties with no entries and no
     * defaults.
     */
    public java.util.Properties createProperties(int batteryLevel, String transactionId) {
        var endAt1 = new java.util.Date();

        var detectorId = new java.text.SimpleDateFormat();
        var ex2 = new java.util.jar.Manifest();
        var eventType3 = new java.text.DecimalFormat();
        var props = new java.util.Properties();
        return props;
    }

    public void createManifest(double detectorId, long exponent, double deviceId, int errorCode, int anchors, int temp, boolean base) {
        // Creates one empty Manifest; nothing is returned.
        var man1 = new java.util.jar.Manifest();
    }

    public void countToLimit(long userId, boolean signalStrength, float attempts, int eventType, float brightness, int region, boolean temp, long firewallHits) {
        // Counts idx1 from 0 to 72 one step at a time; the method has no other effect.
        var idx1 = 0;
        while (idx1 < 72) {
            idx1 = idx1 + 1;
        }
    }

    public void createListPlaceholder(String status) {
        // Creates an empty ArrayList, which the method neither fills nor returns.
        var strs = new java.util.ArrayList<String>();

    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void idleWithArguments(boolean base, boolean priority, double batteryLevel, boolean face, double contactId, float probes, int brightness, long endAt3, long baseline) {
    }
}
