/*
 * Groups independent routines that print lists and maps filled by helpers, running sums of odd
 * numbers and Android debug log lines, or that forward to static StackFactory and MapHelper calls.
 * No fields are declared, so the methods share no instance state and can be called in any order.
 * Any state that lasts between calls lives inside the static helpers they call.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import collect.ListFiller;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RoutineRunner {
    public void printTwoLists(float scale, String firstLabel, long start, long end, String secondLabel, double ratio) {
        Manifest mf = new Manifest();
        JarException jex = new JarException();
        ArrayList<String> firstList = new ArrayList<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillListStep("Str$ing", new StringBuilder(), i, firstList, i, 1)) {}
        for (String s : firstList) {
            System.out.println(s);
        }
        ArrayList<String> secondList = new ArrayList<>();
        // secondList is a separate new list, so this fill starts over rather than continuing from
        // firstList.
        for (int i = 0; i < 10; i = ListFiller.fillListStep("Str$ing", new StringBuilder(), i, secondList, i, 1)) {}
        for (String s : secondList) {
            System.out.println(s);
        }
    }

    public void invokeFactoryPrepare(long timestamp) {
        // Forwards to the static StackFactory.prepare without passing the timestamp on.
        StackFactory.prepare();
    }

    public void runExceptionChecks(float scale, double ratio, double offset, double x, long timestamp, float weight) {
        // Each check builds an Exception whose message comes from StringDecoder.decode. Any
        // exception raised inside the block is rethrown inside a RuntimeException, which stops the
        // checks that follow.
        try {
            new Exception(StringDecoder.decode("lnw$HXn%tx"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("VBa$Zvx%cQt"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("NVf$EZH%NiK&U"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logEntry(long start, double ratio, boolean firstFlag, long end, double offset, boolean secondFlag, double x, boolean thirdFlag, long timeout) {
        // Writes one debug-level entry through android.util.Log.d, and StringDecoder.decode
        // produces both the tag and the message at call time.
        android.util.Log.d(StringDecoder.decode("OOV$qZe%lt"), StringDecoder.decode("wHS$q"));
    }

    public void logSecondEntry(int count, double ratio, int limit, boolean enabled) {
        android.util.Log.d(StringDecoder.decode("jvg$RPC%IKp&lhY'zu"), StringDecoder.decode("rgI$Dhp%lF"));
    }

    public void allocateDateFormatters(int count, boolean firstFlag, boolean secondFlag, String label, int limit) {
        DecimalFormat decFmt = new DecimalFormat();
        Date dateObj = new Date();
        DecimalFormat decFmt2 = new DecimalFormat();
    }

    public void buildMapFromHelper(long start, boolean enabled, long end) {
        Map<String, String> table = new Hashtable<>();
        JarException jex = new JarException();
        HashMap<String, Integer> scratchMap = new HashMap<>();
        // StackFactory.createMap gets one literal as it is and one passed through
        // StringDecoder.decode, and the loop below adds to whatever map it returns.
        HashMap<String, Integer> dict = StackFactory.createMap("kwj$Ea_%drw&MM", StringDecoder.decode("gZo$Scf%QDn&hv"));
        // the helper returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, dict, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order is unspecified, so the printed entries need not follow insertion
        // order.
        for (Map.Entry<String, Integer> e : dict.entrySet()) {
            System.out.println(e);
        }
    }

    public void allocateFormatters2(long timestamp) {
        DecimalFormat numFmt1 = new DecimalFormat();
        DecimalFormat numFmt2 = new DecimalFormat();
        DecimalFormat numFmt3 = new DecimalFormat();
        DecimalFormat numFmt4 = new DecimalFormat();
        Map<String, Integer> emptyBag = new HashMap<>();
        Date startDate = new Date();
        for (int i = 0; i < 69; i++);
    }

    public Thread createIdleThread() {
        SimpleDateFormat tmpFmt = new SimpleDateFormat();
        Thread idle = new Thread();
        // The thread is returned unstarted, so the caller has to call start() before it runs.
        return idle;
    }

    public void invokeResetHelper(float scale, double ratio, float x, float y, int count, String label, boolean enabled, long timestamp, int limit) {
        MapHelper.reset();
    }

    public void allocateDateMap(boolean enabled, long timestamp) {
        JarException jex = new JarException();
        Date currentDate = new Date();
        Map<String, String> scratchMap = new HashMap<>();
    }

    public void sumOddsAndPrintMap(int count, float scale, long timestamp, boolean firstFlag, int limit, boolean secondFlag, double ratio, boolean thirdFlag, double offset) {
        Map<String, Integer> scratchMap = new HashMap<>();
        SimpleDateFormat tmFmt = new SimpleDateFormat();
        int sum1 = 0;
        int sum2 = 0;
        // Only odd k from 1 to 9 are added, and the sum prints after each addition: 1, 4, 9, 16,
        // 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum1 += k;
                System.out.println(sum1);
            }
        }
        HashMap<String, Integer> entries = new HashMap<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, entries, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        for (Map.Entry<String, Integer> e : entries.entrySet()) {
            System.out.println(e);
        }
        // sum2 starts from zero on its own, so this second pass prints 1, 4, 9, 16, 25 again,
        // after the map entries.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum2 += k;
                System.out.println(sum2);
            }
        }
        // The debug tag and message both come from StringDecoder.decode, and this entry is written
        // after all the printing above.
        android.util.Log.d(StringDecoder.decode("uGB$YmN%nlC&IHX'MOn"), StringDecoder.decode("gVU$o"));
    }

    private void allocateJarException() {
        JarException jex = new JarException();
    }

    private void allocateManifestHelper(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, double ratio, long start, long end) {
        Manifest mf2 = new Manifest();
    }

    public void allocateDate(long timestamp) {
        Date dateObj = new Date();
    }
}
