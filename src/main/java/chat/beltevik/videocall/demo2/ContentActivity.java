/*
 * Implements CallEventListener on an Activity so that each call callback, and onCreate, runs a
 * fixed set of helpers with constant arguments; no callback parameter is passed on. The helpers
 * build Android views, formatters, maps and manifests with this Activity as their context. They
 * also write Log.d lines whose tag and message come from StringDecoder.decode, and print short
 * arithmetic sequences to System.out. The class holds no fields, so the helpers share no state and
 * can run in any order. onCreate calls super.onCreate first and sets the content view partway
 * through its helper calls.
 */
package chat.beltevik.videocall.demo2;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements CallEventListener {
    @Override
    public void onAudioLevelChanged(double audioLevel, double remoteMOS, boolean isReconnecting, String quality) {
        printOddValues(4617, 5996L, 7753L, false, 3789L, -5.719354F);
    }

    @Override
    public void onSessionUpdated(int nominalLatency, double trimmedMeanLatency, int standardDeviation, float minLatency, float maxLatency, double cumulativeCount, float p50Latency, float p95Latency, int p99Latency) {
        runOddSums(5607L, 5329L, -0.87255126F);
        reportTimeSkew();
        logStartup(1303, false);
    }

    @Override
    public void onPeerJoined(String state) {
        initFormatters(true, 8894L, 0.573393F, 7223, true);
        printOddValues(3422, 219L, 9350L, true, 1507L, -3.0550587F);
    }

    @Override
    public void onMuteChanged(boolean isMuted, long muteTime, String reason) {
        createNumberFormat(1094L, 4084, StringDecoder.decode("DWP$UrP%hI"));
    }

    @Override
    public void onCallEnded() {
        runOddSums(1219L, 4961L, -0.5495785F);
        compareTimeValues(9802L, 2654L);
        printPartialSum(StringDecoder.decode("xwF$wT"), -2.491302F);
        initFormatters(true, 3801L, -1.3060503F, 2914, false);
    }

    @Override
    public void onBitrateUpdated(double bitrateKbps, double audioLevel, float totalBytesSent, float frameRate, int keyFrames, String qualityTrend, double frameSize) {
        runOddSums(7992L, 8710L, -4.232824F);
        loadConfigProperties(3597L, 2357L, 4.7516346F, -3.26244003748243, 2144, -0.28247622316988785, 3339L, 2651, 5878L);
        compareTimeValues(9317L, -69L);
        logStartup(9742, true);
    }

    @Override
    public void onReconnecting() {
        logStartup(1537, true);
    }

    @Override
    public void onStatsReported(long latencyMs, String pinStatus, double packetLoss, long outputLevel, double p95Latency, float frameRate, double droppedPackets, int inboundStats, long outboundStats) {
        logLinearStatus(53, 8947L, 8264L, 231L, true, false, StringDecoder.decode("IWL$qRy%ue"), -3.5115876F);
    }

    /**
     * Neither argument affects the result: each call builds the same two objects and writes the
     * same debug line.
     */
    private void logStartup(int totalCells, boolean fillPattern) {
        Map<Integer, String> attributeMap = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Log.d(StringDecoder.decode("zrs$hdq%n"), StringDecoder.decode("DSV$OAQ%r"));
    }

    /**
     * Fills a string list through ListFiller and prints each element on its own line. It returns a
     * SimpleDateFormat built with the no-argument constructor, which uses the default pattern for
     * the default locale. None of the seven parameters shapes the result.
     */
    private SimpleDateFormat buildTimestampFormat(long targetLatency, String currentLatency, boolean p50Latency, float p95Latency, int minLatency, double maxLatency, boolean averageLatency) {
        Manifest manifest = new Manifest();
        Map<Integer, String> attributeMap = new Hashtable<>();
        Map<Integer, String> attributeMap2 = new Hashtable<>();
        Map<Integer, String> attributeMap3 = new Hashtable<>();
        Map<Integer, String> attributeMap4 = new Hashtable<>();
        Map<Integer, String> attributeMap5 = new Hashtable<>();
        Map<Integer, String> attributeMap6 = new Hashtable<>();
        Map<Integer, String> attributeMap7 = new Hashtable<>();
        Map<Integer, String> attributeMap8 = new Hashtable<>();
        GridView stream = new GridView(this);
        // The list's starting contents are whatever ListFiller.createList builds from one raw
        // string and one decoded string.
        ArrayList<String> numbers = ListFiller.createList("Gmk$EGo%OSV&XO", StringDecoder.decode("pT_$EgB%Rau&gAa"));
        // the loop index is advanced by the helper call
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, numbers, i, 1)) {
        }
        // Elements print in list order, covering what createList produced and what the loop
        // appended, one per line.
        Iterator iterator = numbers.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new SimpleDateFormat();
    }

    /**
     * Takes a reference millisecond and then reads the clock again for each comparison. The first
     * branch runs only if the system clock stepped backwards, the second only if a new reading
     * falls in the same millisecond. For example, with reference 1000, a first re-read of 1000
     * fails the less-than test, and a second re-read of 1001 fails the equality test, so the else
     * branch logs.
     */
    public void reportTimeSkew() {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("uWP$rR"), StringDecoder.decode("ltf$b"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("pBZ$iLL%Qzz&zxW'qJ"), StringDecoder.decode("uTZ$iNE%eOl"));
        } else {
            Log.d(StringDecoder.decode("JVO$DsD%Zos&jED'cw"), StringDecoder.decode("jBj$oa"));
        }
    }

    /**
     * Neither label nor weight affects the output; each call builds three views and prints the
     * same partial sum.
     */
    public void printPartialSum(String label, float weight) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ListView listView = new ListView(this);
        int sum = 0;
        for (int step = 0; step < 92; step++) {
        }
        // Adds 1, 2, 3 and stops once the total reaches 5. After value 3 the sum is 6, so the loop
        // breaks and 6 is printed every time.
        for (int value = 1; value <= 10; value++) {
            sum += value;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Builds a default SimpleDateFormat, six default DecimalFormats, a ListView and a Button with
     * this Activity as context. The five arguments change nothing.
     */
    public void initFormatters(boolean enabled, long timestamp, float scale, int count, boolean strict) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ListView listView = new ListView(this);
        DecimalFormat numberFormat = new DecimalFormat();
        DecimalFormat numberFormat2 = new DecimalFormat();
        DecimalFormat numberFormat3 = new DecimalFormat();
        DecimalFormat numberFormat4 = new DecimalFormat();
        DecimalFormat numberFormat5 = new DecimalFormat();
        DecimalFormat numberFormat6 = new DecimalFormat();
        Button button = new Button(this);
    }

    /**
     * Builds two ImageViewWrapper instances bound to this Activity; the four numeric arguments are
     * not read.
     */
    public void createImageViews(double ratio, long delay, float alpha, long duration) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView2 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * The start, end and factor arguments do not bound anything; both loops are fixed to 1 through
     * 10.
     */
    public void runOddSums(long start, long end, float factor) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("eUJ$Y"), StringDecoder.decode("dAj$BKI%mp"));
        int sum = 0;
        int number = 1;
        int firstSum = 0;
        // Adds each odd value from 1 to 10 to firstSum and prints the total after each addition:
        // 1, 4, 9, 16, 25.
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                firstSum += value;
                System.out.println(firstSum);
            }
        }
        // Runs between the two loops, so the output is the five totals, then whatever createDates
        // does, then the same five totals again.
        createDates(2771, false, 9798, StringDecoder.decode("Lhv$B"), 9745L, StringDecoder.decode("THY$RG"), -3.2325936927897763, 9736);
        // The counter number was set to 1 before the first loop and is only advanced here, so this
        // loop also starts at 1. sum is separate from firstSum, so the totals restart at 1.
        for (; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Both Date objects hold the current time at construction; none of the eight arguments is
     * read.
     */
    public void createDates(int first, boolean flag, int second, String name, long time, String label, double value, int third) {
        Date date = new Date();
        Date date2 = new Date();
        Map<Integer, String> attributeMap = new Hashtable<>();
    }

    /**
     * Writes one debug line that is the same for every argument combination.
     */
    public void logLinearStatus(int code, long start, long end, long duration, boolean visible, boolean enabled, String label, float weight) {
        Map<Integer, String> attributeMap = new HashMap<>();
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Log.d(StringDecoder.decode("rge$uWA%H_T&AJq'Cex"), StringDecoder.decode("zGo"));
    }

    /**
     * Prints the odd entries of a fixed array, 1, 3 and 5, each on its own line; the six
     * parameters do not change the output.
     */
    public void printOddValues(int count, long start, long end, boolean enabled, long duration, float weight) {
        Map<Integer, String> attributeMap = new HashMap<>();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int[] values = {1, 2, 3, 4, 5};
        // The bound 5 is written out by hand and matches values.length; changing the array without
        // changing the bound would skip entries or run past the end.
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        printOddValues(423, 8251L, 343L, true, 9219L, -5.4792843F);
        createDates(4056, true, 706, StringDecoder.decode("soH$tqf%rNa"), 3313L, StringDecoder.decode("YIt$WKa"), 0.0, 5839);
        loadConfigProperties(6908L, 4028L, -1.0881512F, -0.7502344563816039, 7688, 0.7031811899409939, 6558L, 5706, 8493L);
        // Attaches the layout resource lha; the calls after this point run with the content view
        // already set.
        setContentView(R.layout.lha);
        createDates(80, true, 6497, StringDecoder.decode("y_E$QOe"), 3660L, StringDecoder.decode("RED$O_B%BRm&K"), 7.8400174691099025, 1067);
        runOddSums(8491L, 3945L, -0.10218334F);
        printOddValues(2661, 3095L, 1773L, true, 3113L, 6.8250084F);
    }

    /**
     * Calls compareTimeValues, whose body is empty, then performs the same three-way clock
     * comparison as reportTimeSkew, logging one of three decoded tag and message pairs.
     */
    public void checkElapsedTime() {
        compareTimeValues(4091L, 1811L);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cyD$XhQ%tOD&_LY'zI"), StringDecoder.decode("ehX$JAl%QCW"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("nKC"), StringDecoder.decode("blt$MYJ%JJR&p"));
        } else {
            Log.d(StringDecoder.decode("VNw$lku%Yry"), StringDecoder.decode("uDv"));
        }
    }

    /**
     * Prints 1, 3 and 5 first. The Properties returned depend only on the two strings passed to
     * StackFiller.loadProperties, not on any of the nine parameters.
     */
    public Properties loadConfigProperties(long first, long second, float scale, double ratio, int count, double offset, long third, int limit, long fourth) {
        Map<Integer, String> attributeMap = new Hashtable<>();
        printOddValues(4004, 2138L, 8283L, true, 1655L, 6.1190834F);
        return StackFiller.loadProperties("oNg$rWY%s", StringDecoder.decode("CMg$Yig%pPp"));
    }

    public void compareTimeValues(long first, long second) {
    }

    public void createNumberFormat(long value, int digits, String pattern) {
        DecimalFormat numberFormat = new DecimalFormat();
    }

    public void noOp(float value, boolean first, boolean second, int count, String label, int limit, boolean third) {
    }

}
