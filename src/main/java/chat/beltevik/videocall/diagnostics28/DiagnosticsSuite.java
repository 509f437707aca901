/*
 * Writes diagnostic output to System.out and to Android's debug log. The output includes odd-only
 * and early-stopping sums over 1 to 10, fixed 3-by-4 product grids printed through MatrixPrinter,
 * and lists filled by ListFiller. It also logs lines chosen by comparing successive wall-clock
 * readings. Other methods pass straight through to StackFiller.fill, StackFiller.clear and
 * StackFactory.tagFor. The class has no fields, so no state is shared between methods. The only
 * internal call is callCreateProperties into createProperties, which returns a new empty
 * Properties.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsSuite {

    public void logOddSum(String sessionTag, float sampleRate, long sessionIdHash, double bwEstimate, double qualityScore, float gainFactor, int frameRate, float voiceThreshold, double packetLossPct) {
        // The tag is built by StringFormatter.combine from a literal, a decoded string and another
        // literal. The message is decoded separately.
        Log.d(StringFormatter.combine("rNX$ErU%QPn&oy", StringDecoder.decode("LGs$ywN%a"), "Mfk$ILz%Rjf&OI"), StringDecoder.decode("OKr$C"));

        // Only odd i add to the sum: i=1,3,5,7,9 print 1, 4, 9, 16 and 25. The final 25 is printed
        // but not returned.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void invokeStackFill(String resourceId, String namespace) {
       // Delegates to StackFiller.fill. The matching StackFiller.clear call is made by
       // invokeStackClear.
       StackFiller.fill();
        for (int j = 0; j < 15; j++) {
        }
    }

    public void printGridAndLogDates(double packetLossPct, float gainFactor, String streamKey) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();

        // Prints the 1-to-12 product grid row by row. The log line after the loop is written only
        // once all three rows have been printed.
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1); // Example to fill grid
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("wWe$IOW"), StringDecoder.decode("uJz$n"));


    }


    public void printTwoGrids(long sessionIdHash, double bwEstimate, String streamKey, boolean muted, float gainFactor, boolean bufferReady, float voiceThreshold, float sampleRate, float maxRate) {
        Manifest manifest = new Manifest();
        for (int s = 0; s < 78; s++) {
        }

        // The first grid prints values 1 through 12 across three rows, each ended by println.
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1); // Example to fill grid
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Prints the same values again, starting on a fresh line because the first grid's last
        // println ended its final row.
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < grid2.length; i++) {
            for (int j = 0; j < grid2[i].length; j++) {
                grid2[i][j] = (i + 1) * (j + 1); // Example to fill grid
                MatrixPrinter.printCell(new StringBuilder(), grid2[i][j], " ", System.out);
            }
            System.out.println();
        }


    }

    public StringBuilder buildGridsToBuilder(String sessionTag, int width, int height, float gainFactor, String streamKey, String pictureId, float scale) {
        Map<String, Integer> entries = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        Map<String, Integer> entries2 = new HashMap<>();
        // g starts at 1 and the loop stops at 0, so the body runs exactly once.
        for (int g = 1; g > 0; g--) {
            int[][] grid = new int[3][4];
            for (int i = 0; i < grid.length; i++) {
                for (int j = 0; j < grid[i].length; j++) {
                    grid[i][j] = (i + 1) * (j + 1); // Example to fill grid
                    // Grid values go to System.out. Each printCell call gets its own new
                    // StringBuilder, so nothing is gathered into the builder this method returns.
                    MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
                }
                System.out.println();
            }
        }

        // The caller always receives a new, empty StringBuilder, whatever was printed above.
        return new StringBuilder();
    }

    public void printListAndSum(long sessionIdHash, int quality, String sessionTag, boolean muted, long startMs, String streamKey, long endMs) {
        List<String> strings = new ArrayList<>();
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        Hashtable<String, String> bufIdx2 = new Hashtable<>();
        Hashtable<String, String> adapterFlags3 = new Hashtable<>();
        Hashtable<String, String> debugCtx4 = new Hashtable<>();
        Hashtable<String, String> iceTrace5 = new Hashtable<>();
        // The helper adds one entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }

        // Print list
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The loop stops at the first running total of at least 5: i=1 gives 1, i=2 gives 3, and
        // i=3 gives 6, which breaks the loop. The single value printed is 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break; // ends loop early
        }
        System.out.println(sum);
    }

    public void invokeStackClear(String resourceId,boolean audioDecode, long packetId, float channelGain, String streamTag, int subsessionId, boolean recordKeyframes) {
        // Delegates to StackFiller.clear, the counterpart of the fill call in invokeStackFill.
        StackFiller.clear();
    }

    public void logExceptionGuard() {
        List<String> scratch = new ArrayList<>();
        Hashtable<String, String> manifestMap = new Hashtable<>();
        Hashtable<String, String> transportValues = new Hashtable<>();
        Hashtable<String, String> etc2 = new Hashtable<>();
        Hashtable<String, String> bufIdx2 = new Hashtable<>();
        Hashtable<String, String> iceTrace5 = new Hashtable<>();
        Hashtable<String, String> signalLevel6 = new Hashtable<>();
        Hashtable<String, String> adapterFlags3 = new Hashtable<>();
        Hashtable<String, String> debugCtx4 = new Hashtable<>();
        Hashtable<String, String> sessionSeeds7 = new Hashtable<>();
        List<String> strings = new ArrayList<>();
        // Fills the list through ListFiller the same way printListAndSum does, then prints it in
        // insertion order.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }

        // Print list
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("ZTE$ivw%AjO"));
        } catch (Exception e) {
            // The caught exception is kept as the cause. If this throws, the log line below is
            // skipped.
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Hpr$CUB%pWq&vuJ'FG"), StringDecoder.decode("Msu"));


    }

    /**
     * Each call returns a separate, empty Properties instance with no defaults.
     */
    public Properties createProperties(float sampleRate, String resourceName) {
        List<Map<String, List<Map<String, String>>>> nestedList = new ArrayList<>();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();

        return new Properties();
    }

    public void printRunningSum(int quality, long sessionIdHash, boolean muted, long startMs, int frameRate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();

        // Same early-stopping sum: the totals run 1, 3, 6, and 6 is printed once.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break; // ends loop early
        }
        System.out.println(sum);
    }

    public void logClockAndPrintList(float gainFactor) {
        HashMap<String,String> map = new HashMap<>();
        List<String> scratch = new ArrayList<>();
        // Compares a second clock reading against the first one
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("GY"), StringDecoder.decode("oqV$Kqg%_mb"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("sag"), StringDecoder.decode("dov"));
        } else {
            Log.d(StringDecoder.decode("wli$JTb%MGI"), StringDecoder.decode("cIE$ZdF%ywd&nVd'iVa"));
        }

        List<String> wordList = new ArrayList<>();
        // The list is filled by ListFiller's update call and printed in insertion order after the
        // clock log line.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, wordList, i, 1)) {
        }

        // Print list
        Iterator<String> iterator = wordList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }


    }

    // To call createProperties
    public void callCreateProperties(String resourceName, int width, int height, boolean renegotiate, String streamKey) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Calls createProperties with a fixed float and a resource name decoded by StringDecoder
        // at call time.
        createProperties(-1.0385118F, StringDecoder.decode("nDE$eo"));
    }

    public void logResourceTag(double packetLossPct, boolean prefetch) {
        // The tag comes from StackFactory.tagFor instead of StringDecoder. The message is still
        // decoded.
        Log.d(StackFactory.tagFor("hsp"), StringDecoder.decode("Vsr$ngd%s"));
    }

    public void logClockVariant(boolean muted, int width, int height, String streamKey, long sessionIdHash, String sessionTag, float gainFactor, String channelId) {
        Manifest manifest = new Manifest();
        // Same three-way comparison of wall-clock readings: stepped back, same millisecond, or
        // later.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("mSB$Hem%mVN&NsM'pc"), StringDecoder.decode("xoX$kZf%Ptw&VSQ'i"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("ZhR$K"), StringDecoder.decode("zpX"));
        } else {
            Log.d(StringDecoder.decode("hfr$Pph%U"), StringDecoder.decode("Prb$Wvl%NfU"));
        }
    }


    public void noopVoid() {
    }
}
