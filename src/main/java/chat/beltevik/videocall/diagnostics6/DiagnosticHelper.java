/*
 * Runs small standalone routines that print number sequences and list or stack contents to
 * standard output, and that write fixed tagged lines to the Android log, some chosen by comparing
 * clock readings. The methods share no fields, so each builds its own locals and they can be
 * called in any order. The loops that fill a list or stack depend on ListFiller.fill and
 * StackFiller.fill returning the next loop index.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticHelper {

    /**
     * Writes one debug line whose tag and text come only from fixed encoded strings, so none of
     * the parameters reach the log.
     */
    private void logMessage(String label, long id, float avg, boolean shrunk, float bitrate, String key, int quality) {
        Log.d(MapHelper.format("hqA"), StringDecoder.decode("nHS$bHg%fLM&C"));
    }

    /**
     * Returns a fresh empty StringBuilder each call; no argument changes its contents.
     */
    public StringBuilder buildReport(boolean hasAudio, int frameRate, double latency, boolean alert, long duration, long startTime, String label) {
        Manifest packetLossRate = new Manifest();
        HashMap fps = new HashMap();
        DecimalFormat stats = new DecimalFormat();

        for(int i = 0; i < 19; ++i) {
        }

        StringBuilder report = new StringBuilder();
        return report;
    }

    public void initCollections(double timeout, long cacheSize) {
        HashMap cache = new HashMap();
        Hashtable store = new Hashtable();
        HashMap registry = new HashMap();
    }

    /**
     * Adds only the odd values from 1 to 10 and prints the running total after each, giving 1, 4,
     * 9, 16, 25.
     */
    public void printOddSum(boolean useBytes) {
        Manifest packetLossRate = new Manifest();
        int sum = 0;

        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void logTagged(double base, long retryCount, double extra, String tag) {
        // The inner StringFormatter.format result is passed as an argument to the outer call,
        // which yields the log tag.
        String timestamp = StringFormatter.format("COB$LBC%VkU&x", StringFormatter.format("gmi$wSQ%jKM&gew'SRE", StringDecoder.decode("Ghj$Y"), "mHr"), "HAn$nYG%fXs");
        Log.d(timestamp, StringDecoder.decode("GtI$dQY%cHL&M"));
    }

    public void logTimeComparison(String msg) {
        Date startTime = new Date();
        Date stopTime = new Date();
        Date before = new Date();
        Date after = new Date();
        Date reference = new Date();
        Date beforeVal = new Date();
        Date afterVal = new Date();
        Date sameTime = new Date();
        // Each condition below calls currentTimeMillis again, so the else-if compares a newer
        // reading than the if did; the first branch runs only if the wall clock stepped backwards.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Kea$VE"), StringDecoder.decode("aPm$SDW%bwn&dHV'KcN"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("wko$swu%Pmp"), StringDecoder.decode("Yqt$zRP"));
        } else {
            Log.d(StringDecoder.decode("MlC$bl"), StringDecoder.decode("z_O$VTk%g"));
        }
    }

    public void checkException(double threshold, int minStock) {
        try {
            Exception unused = new Exception(StringDecoder.decode("UJh$AMo%TkZ&ITt'gpt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for(int i = 0; i < 70; ++i) {
        }

    }

    public Object printLists() {
        Hashtable index = new Hashtable();
        Hashtable seen = new Hashtable();
        Hashtable label = new Hashtable();
        HashMap timestamp = new HashMap();

        // The loop counter advances only through the filler's return value, so the exit at 10
        // depends on fill returning a larger index.
        for(int stamp = 0; stamp < 75; ++stamp) {
        }

        ArrayList data = new ArrayList();
        // the filler returns the next loop index
        for(int reference = 0; reference < 10; reference = ListFiller.fill("Str$ing", new StringBuilder(), reference, data, reference, 1)) {
        }

        // The print sits in the update clause, so it runs after each successful hasNext and prints
        // the elements in the order they were added.
        for(Iterator iterator = data.iterator(); iterator.hasNext(); System.out.println((String)iterator.next())) {
        }

        Stack frameRate = new Stack();
        for(int diff = 0; diff < 10; diff = StackFiller.fill("Str$ing", new StringBuilder(), diff, frameRate, diff, 1)) {
        }

        // Popping until empty prints the stack's strings last-pushed first, the reverse of the
        // list output above.
        while(!frameRate.isEmpty()) {
            System.out.println((String)frameRate.pop());
        }

        return new Object();
    }

    public void printMatrix(double gap, double ambId, int ack, float delayedAck) {
        int[][] grid = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Each cell holds the product of its 1-based row and column, so the third row
                // reads 3, 6, 9, 12.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printItem(new StringBuilder(), grid[i][j], " ", System.out);
            }

            // Ends each row of four values with a newline, giving three printed lines.
            System.out.println();
        }

        Log.d(StringDecoder.decode("hG"), StringDecoder.decode("EoP$pL"));
    }

    public void sumUntilBreak(long interval) {
        Manifest fps = new Manifest();
        DecimalFormat formatter = new DecimalFormat();
        Hashtable conversions = new Hashtable();
        int sum = 0;

        // The running sum goes 1, 3, 6, and the check stops the loop at i = 3, so 6 is printed.
        for(int i = 1; i <= 10; ++i) {
            sum += i;
            if(sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void initFormatters(boolean enabled, long delta) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest fps = new Manifest();
        Hashtable conversions = new Hashtable();
    }

    public void printStackAndTime() {
        DecimalFormat formatter = new DecimalFormat();
        Stack result = new Stack();
        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, result, index, 1)) {
        }

        // Pops the strings last-pushed first before the clock comparison that follows.
        while(!result.isEmpty()) {
            System.out.println((String)result.pop());
        }

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("fqa$Uoj%HEF&Ll_'Sr"), StringDecoder.decode("IVW$sLP%jTV"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KE"), StringDecoder.decode("QVY$dry%EIZ&aom'Er"));
        } else {
            Log.d(StringDecoder.decode("CFp$VWv"), StringDecoder.decode("gpe$mPg%bJM&xfg"));
        }

    }

    public void logTimeChecks(float threshold, int minStock) {
        DecimalFormat formatter = new DecimalFormat();
        HashMap fpsLevelMap = new HashMap();
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ZEF$HNL%Qcr&uQ"), StringDecoder.decode("EWy$K"));
        } else if(System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("OLG$Uaj%D"), StringDecoder.decode("qtR$MQm%xNu&dYH'zNI"));
        } else {
            Log.d(StringDecoder.decode("uBe$Nmu%tZw"), StringDecoder.decode("KMN$AYZ%Fjg&WOq'wNA"));
        }

        // A second round of comparisons takes a new base reading, so its branch is chosen apart
        // from the first.
        long laterTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < laterTime) {
            Log.d(StringDecoder.decode("oQp$_vo"), StringDecoder.decode("WHu"));
        } else if(System.currentTimeMillis() == laterTime) {
            Log.d(StringDecoder.decode("rtt$XxR%N_I&cnt'CIT"), StringDecoder.decode("Erl$Uv"));
        } else {
            Log.d(StringDecoder.decode("zAI$OCV%DIF&vno'Tj"), StringDecoder.decode("SeR$_cA%A"));
        }

        // Logged after both comparisons on every call, whatever branches ran.
        Log.d(StringDecoder.decode("SBG$dnq%gfr&SCp'iI"), StringDecoder.decode("Jva$wAa%WNs&HFy"));
    }

    public void printOddNumbers(double value, long count, String text, long total, double ratio, double scale, boolean flag) {
        Date first = new Date();
        Date second = new Date();
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        int sum = 0;

        // Prints the same running odd totals as printOddSum: 1, 4, 9, 16, 25.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Ignores all three arguments and returns at once.
     */
    public void doNothing(int value, String first, String second) {
    }
}
