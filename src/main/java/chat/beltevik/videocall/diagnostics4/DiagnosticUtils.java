/*
 * Diagnostic routines that fill and print a map, print running odd sums, and hand work to
 * StackFactory, ListFiller and LegacyTasks. Parameters do not affect any printed output. runChecks
 * calls touchDecimalFormat and then touchManifests with fixed arguments, and newDateWithFormats
 * returns the time of its call as a new Date.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import data.LegacyTasks;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticUtils {
    public void printMapEntries() {
        final HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        // The loop body is empty. putStep receives the key built by buildKey from the prefix and i
        // and returns the next index, and the loop ends once that index reaches 10.
        for (int i = 0; i < 10; i = LegacyTasks.putStep(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so the printed entries may not follow
        // the key numbering.
        final Iterator<Map.Entry<String, Integer>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("kze$b"), StringDecoder.decode("b_r$msm%o"));
    }

    private void touchJarException(final long percentile, final int maxMemory, final String password, final String username, final long timeChecked, final float elapsedMillis) {
        final JarException jarException = new JarException();
    }

    public void printOddLoop(final float priority, final int ttl) {
        // ListFiller.prepare runs before anything is decoded or printed.
        ListFiller.prepare();
        int i;
        int sum;
        try {
            new Exception(StringDecoder.decode("aHw$PGk%pi"));
            // i and sum are set inside the try. Because the catch always throws, Java treats both
            // as definitely assigned when the loop below starts.
            i = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Continues from i = 1 and sum = 0 set above, so the output is 1, 4, 9, 16 and 25.
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void touchManifests(final int threadCount, final boolean autoDetect, final String id, final String reason, final long limit) {
        final Manifest manifest1 = new Manifest();
        final Manifest manifest2 = new Manifest();
        final Manifest manifest3 = new Manifest();
        final Manifest manifest4 = new Manifest();
        final Manifest manifest5 = new Manifest();
        final Manifest manifest6 = new Manifest();
        final Date date = new Date();
    }

    public void noOpMarkerVoid() {
    }

    public void triggerMarkerCheck(final String zoneId, final boolean preferLocal, final boolean allowCache, final double latitude, final double longitude, final double altitude, final int precision, final String format) {
        // Does nothing besides StackFactory.initStack.
        StackFactory.initStack();
    }

    public void noOpProbe() {
        try {
            // Returns unless decoding the message throws, which is rethrown as a RuntimeException.
            new Exception(StringDecoder.decode("xnw$S_d%hQU&pNm'lN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpMarker(final int spend, final double credit, final String customerId, final String serialNumber, final double score) {
    }

    public void printTwoOddSums(final String keyId, final boolean includeIp, final String workerId, final double allowance) {
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The second loop starts from its own zero total, so the sequence 1, 4, 9, 16, 25 is
        // printed twice, ten lines in all.
        int secondSum = 0;
        for (int j = 1; j <= 10; ++j) {
            if (j % 2 != 0) {
                secondSum += j;
                System.out.println(secondSum);
            }
        }
    }

    public void touchDecimalFormat(final float score, final int level, final int majorVersion, final float minorVersion, final long revision, final String from, final long to, final boolean useLegacy, final boolean compressed) {
        final DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void touchMapAndDate(final boolean flag, final String code, final double offset, final double factor, final double delta, final int threshold, final float base) {
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        final Date date = new Date();
    }

    public Date newDateWithFormats(final String label, final boolean active, final float score, final boolean verified, final float rating) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final DecimalFormat decimalFormat = new DecimalFormat();
        final Manifest manifest = new Manifest();
        // The returned Date holds the moment of this call; the other objects play no part in it.
        final Date date = new Date();
        return date;
    }

    public void touchDateAndTable(final long start, final boolean authorized, final double scale, final long count, final long total, final int retries) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        final JarException jarException = new JarException();
        final Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
    }

    public void triggerLibraryNameCheck(final float amount, final boolean flag, final double code, final float score, final double weight, final boolean enabled, final String label, final String note) {
        // Does nothing besides StackFactory.flushStack.
        StackFactory.flushStack();
    }

    public void runChecks(final float sampleRate, final float sampleThreshold) {
        // The arguments are constants, so sampleRate and sampleThreshold do not change either
        // call; touchDecimalFormat runs before touchManifests.
        this.touchDecimalFormat(0.5640025f, 1563, 3837, -0.2204076f, 9418L, StringDecoder.decode("N_A$T"), 3365L, true, false);
        this.touchManifests(1003, false, StringDecoder.decode("quh$J"), StringDecoder.decode("qJM$pqW%_Em"), 4248L);
    }
}
