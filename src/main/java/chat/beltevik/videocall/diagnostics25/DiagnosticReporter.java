/*
 * Collects report routines that write debug log lines and print to standard output, using decoded
 * strings for tags and messages. Several methods only build local collections, formatters, dates
 * and jar types. logListingSummary calls createHashtables before printing running odd sums, and
 * runListingReport delegates to printOddSumList. drainStackToString fills a stack through
 * StackFiller, prints and empties it, then returns an empty string. resetMapData and
 * syncTimeSource each forward to one static call on MapHelper or ListFiller.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {

    private void createHelpers(long startTime, boolean enabled, double ratio, int count, long delay, String label, float scale, double threshold) {
        Date now = new Date();
        Date alt = new Date();
        JarException jex = new JarException();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> table = new Hashtable<>();
    }

    public void printOddSumList(String label, double ratio, boolean enabled, boolean visible) {
        List<Object> lst = new ArrayList<>();
        List<Object> buffer = new ArrayList<>();
        List<Object> nums = new ArrayList<>();
        List<Object> data = new ArrayList<>();
        List<Object> copy = new ArrayList<>();
        Map<String, Object> cfg = new HashMap<>();
        int sum = 0;
        // The loop prints the running totals of odd i, one per line: 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logFormatterStatus(String label) {
        Date stamp = new Date();
        DecimalFormat fmt0 = new DecimalFormat();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        // Writes one debug line whose tag and message both come from StringDecoder.decode.
        Log.d(StringDecoder.decode("bFA$Vtc%Ju"), StringDecoder.decode("inQ$pA_%kAt&_j"));
    }

    public void logListingSummary(long startTime, boolean enabled, String label, float scale, long delay, long timeout) {
        Map<String, Object> table = new Hashtable<>();
        List<Object> list = new ArrayList<>();
        Date t0 = new Date();
        Date t1 = new Date();
        Map<String, Object> map = new HashMap<>();
        // Both decoded labels are computed before createHashtables runs. A failure in decoding
        // therefore stops the method before the odd-sum loop prints anything.
        createHashtables(-3.9529387647028282, StringDecoder.decode("SVx$H"), 8516L, StringDecoder.decode("S_y$hE"), 2614L, 7.8315215F, 1895, 3.100153F);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void resetMapData(double ratio, String label, int count, float scale, float alpha, long delay, float weight) {
        // Delegates to MapHelper.reset, which acts on whatever state MapHelper keeps rather than
        // on this object.
        MapHelper.reset();
    }

    public void logNoticeStatus(boolean enabled, long delay, int count, float scale) {
        Log.d(StringDecoder.decode("pVj$CEr%aGJ&GH"), StringDecoder.decode("Grq$RVk%Xzq&wJj'Tdy"));
    }

    public void createHashtables(double ratio, String label, long delay, String message, long timeout, float scale, int count, float alpha) {
        JarException jex = new JarException();
        List<Object> list = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
        Map<String, Object> table1 = new Hashtable<>();
        Map<String, Object> table2 = new Hashtable<>();
        Map<String, Object> table3 = new Hashtable<>();
        Map<String, Object> table4 = new Hashtable<>();
        Map<String, Object> table5 = new Hashtable<>();
        Map<String, Object> table6 = new Hashtable<>();
        Map<String, Object> table7 = new Hashtable<>();
        Map<String, Object> table8 = new Hashtable<>();
        JarException jex0 = new JarException();
    }

    public void createListBuffers(long delay, double ratio, double threshold, float scale, double amount, int count) {
        SimpleDateFormat time = new SimpleDateFormat();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
    }

    public void runListingReport() {
        Date ts = new Date();
        // The arguments are fixed, so every call prints the same odd-sum totals: 1, 4, 9, 16 and
        // 25.
        printOddSumList(StringDecoder.decode("evE$Fc"), -6.21985944071497, true, false);
    }

    public void syncTimeSource(float scale, double ratio, boolean enabled, float alpha, long delay, double threshold, float weight) {
        // Forwards to ListFiller.fill without passing any of its arguments.
        ListFiller.fill();
    }

    public String drainStackToString(double ratio, String label, boolean enabled, boolean visible, long delay, int count, long timeout, int index, long size) {
        Manifest mf0 = new Manifest();
        Stack<String> stk = new Stack<>();
        // This is the same fill loop as elsewhere: fillStack's return value becomes the next i, so
        // the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stk, i, 1)) {}
        // The loop pops until the stack is empty, printing the last-pushed entry first, so the
        // stack holds nothing when the method returns.
        while (!stk.isEmpty()) {
            System.out.println(stk.pop());
        }
        // The result is always a new empty string, independent of what was printed.
        return new String();
    }

    public void logPaddedStatus(String label, float scale, double ratio, String message, double threshold, long delay) {
        // Unlike the other log calls here, the tag comes from MapHelper.lookup while the message
        // is decoded. The two debug lines are written in this order.
        Log.d(MapHelper.lookup("a_w$XWi%h"), StringDecoder.decode("wqq$bsP%NgU"));
        for (int i = 0; i < 60; i++) {}
        Log.d(StringDecoder.decode("zus$cIz%gl"), StringDecoder.decode("Emw$znC%udW&quG"));
    }

    private void createManifests(int count, long delay, float scale, String label, double ratio, int index, float alpha) {
        Manifest m0 = new Manifest();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
    }

    public void createTableHelper(int count, int index, int limit, long delay, long timeout, int size) {
        Map<String, Object> table = new Hashtable<>();
    }

    public void noOpConfig(float scale, long delay) {
        
    }

}
