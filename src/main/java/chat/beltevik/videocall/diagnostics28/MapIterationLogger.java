/*
 * Prints key/value maps, sums and log lines for diagnostics. Maps are filled by
 * MapHelper.putAndAdvance with keys built by ListFiller.buildKey, then each entry is printed
 * through the entry-set iterator. Other methods print odd-only or early-stopping sums over 1 to
 * 10, log decoded messages, or compare successive clock readings to pick a log line.
 * StackFactory.prepare and MatrixPrinter.init are reached through thin wrappers, and createThread
 * returns a new Thread that has not been started. The class has no fields, so nothing carries over
 * between calls.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapIterationLogger {

    private void prepareStack(String sessionTag, long sessionIdHash, float sampleRate, String deviceModel, long captureStartUs, int droppedPackets, int batchSize, long frameId) {
        // Delegates to StackFactory.prepare.
        StackFactory.prepare();
    }


    private void printMapEntriesAndOddSum(String streamKey, long startMs, long endMs, float gainFactor) {
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        HashMap<String, Integer> entries = new HashMap<>();
        // The helper puts one keyed entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap does not keep insertion order, so entries may print in any order. Each entry
        // prints through its toString in key=value form.
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int sum = 0;
        // Odd i only, so the printed totals are 1, 4, 9, 16 and 25. The log line below comes after
        // them.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("oia$Jc"), StringDecoder.decode("mMF$Rfo"));
    }


    private void logAllocations(double packetLossPct) {
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        List<Map<String, Object>> events = new ArrayList<>();
        List<List<Map<String, Object>>> batches = new ArrayList<>();
        List<Map<String, List<Map<String, Object>>>> aggregates = new ArrayList<>();

        Hashtable<String, String> bufIdx2 = new Hashtable<>();
        Manifest certInfo = new Manifest();
        HashMap<String, String> map = new HashMap<>();

        // Logs one decoded tag/message pair per call, with no branching.
        Log.d(StringDecoder.decode("tIu$TxD%QFR&mXG'Sen"), StringDecoder.decode("hQF$sbv%oWG&hEW'ph"));
    }

    public void printMapEntries(int bandIndex, long annotation, int latencyMs, int anchorSeq, int profileTier, float gainFactor, float v, String streamKey, float quality) {
        JarException jarException = new JarException();
        List<Map<String, Object>> events = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, Integer> entries = new HashMap<>();
        // Fills the map the same way printMapEntriesAndOddSum does. The log line below is written
        // only after every entry has been printed.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("ltn$TlG%dq"), StringDecoder.decode("iRj$vwH%dUV&ZZb'nJy"));
    }

    public Thread createThread(double streamQ, boolean ai) {
        List<Map<String, Object>> events = new ArrayList<>();
        List<List<Map<String, Object>>> batches = new ArrayList<>();
        JarException jarException = new JarException();
        // The Thread has no Runnable, so its run() does nothing. It is returned unstarted, and the
        // caller must call start() to run it.
        Thread thread = new Thread();
        return thread;
    }


    public void logStatus(int bandIndex, int latencyMs, float gainFactor, int frameRate, String streamKey, boolean muted, float voiceThreshold, boolean bufferReady, String channelId) {
        // Logs one decoded tag/message pair per call.
        Log.d(StringDecoder.decode("lzF$fMc"), StringDecoder.decode("lmj$ctK%X"));
    }


    public void invokeTextPrinterInit(double quality) {
        // Delegates to MatrixPrinter.init.
        MatrixPrinter.init();
    }


    public void printRunningSum(double quality, long timestampMs) {
        Hashtable<String, String> endpointHeaders = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        Manifest certInfo = new Manifest();
        // The totals run 1, 3, 6, and the loop breaks at 6, which is printed once.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break; // ends loop early
        }
        System.out.println(sum);
    }

    public void sumOddAndPrintMap(boolean showLog, boolean verbose) {
        Date sentAt = new Date();

        // The odd-only sums print first (1, 4, 9, 16, 25), then the map entries, then the log
        // line.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        HashMap<String, Integer> entries = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("HXo$gNy%fgg&mm"), StringDecoder.decode("lSd"));
    }


    public void printMapEntriesB(int bandIndex, double streamQ, boolean ai, float gainFactor, double packetLossPct, boolean bufferReady, int frameRate, double qualityScore, String channelId) {
        JarException jarException = new JarException();
        HashMap<String, Integer> entries = new HashMap<>();
        // Same map fill and print as printMapEntries, but with no log line afterward.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }


    public void logLoopSpin(String sessionTag, int latencyMs, String decoderSettings, String refreshReason, double bwEstimate, String serverId, long encoderConfig) {
        // Logs before the loop, so the log line appears regardless of how the loop behaves.
        Log.d(StringDecoder.decode("Xxe$Lph%dHm&pRw'agR"), StringDecoder.decode("Pen$N"));
        for (int iter = 0; iter < 74; iter++) {
        }
    }


    public void sumOddAndLogClock(boolean showLog, double streamQ, boolean ai, double packetLossPct, float gainFactor, float voiceThreshold) {

        Date sentAt = new Date();

        Hashtable<String, String> endpointHeaders = new Hashtable<>();

        DecimalFormat decimalFormat = new DecimalFormat();

        // Prints 1, 4, 9, 16 and 25 before the clock comparison runs.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Compares a second clock reading against the first one
        long startMillis = System.currentTimeMillis();
        // Each comparison takes a fresh reading. The first branch runs only if the wall clock
        // stepped back, the second only if the next reading equals startMillis, and otherwise the
        // last branch logs.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Jqa$wQu%JYo&zMV'A"), StringDecoder.decode("fWh$uSy%xmD&dx_'D"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("CDA$OGO%_NH"), StringDecoder.decode("IJr$uao%gQj"));
        } else {
            Log.d(StringDecoder.decode("ZRs$Jg_%TNG&K"), StringDecoder.decode("EFP$tAo%xt"));
        }

    }


    private void allocateMap(int seqNum, boolean gop, String transportId) {
        HashMap<String, Integer> entries = new HashMap<>();
    }

    public void noopFlags(double streamQ, boolean ai, boolean themeDark, boolean showCamFeed, float voiceThreshold, String roomName) {
    }

    public void allocateManifestB(int seqNum, float voiceThreshold, long timestampMs) {
        Manifest certInfo = new Manifest();
    }
}
