/*
 * Holds diagnostic routines that print small fixed number patterns to standard output and write
 * Android debug log lines, with each tag and message first passed through
 * AppUtils.stripNoiseChars. The class has no fields, so the methods share no state and each one
 * finishes its work within a single call. Only two calls cross members: clearCachesAndLoad calls
 * createProperties, and recursiveProbe calls itself once. Several methods choose one of three log
 * lines by reading the wall clock again and comparing it with a timestamp taken just before.
 */
package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class ThreadProbe {
    private void createFormatsOnly(String name, int limit, int total, long endTime, float divisor, String prefix, double ratio) {

        DecimalFormat formatterA = new DecimalFormat();

        DecimalFormat formatterB = new DecimalFormat();

    }

    /**
     * Prints a 3 by 4 grid of products (r+1)*(c+1). Each product goes to
     * FieldFormatter.appendValue with a space separator and System.out, and a println ends each
     * row. The last row holds 3, 6, 9 and 12.
     */
    private void printMatrixAndOddSum(long start, long value, double factor, double scale, float multiplier, String label, int flag) {
        Date now = new Date();
        HashMap<String, String> storage = new HashMap<String, String>();
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                FieldFormatter.appendValue(new StringBuilder(), (r + 1) * (c + 1), " ", System.out);
            }
            System.out.println();
        }

        int total = 0;

        // Only odd i are added, and each new total is printed, giving 1, 4, 9, 16 and 25. The
        // final total is 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    private void printStackAndList(long endTime, long startTime, int limit, long value, String label, double factor) {
        Manifest syntheticManifest = new Manifest();
        Stack<String> values = new Stack<String>();

        // the helper returns the next counter value
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndStep("Str$ing", new StringBuilder(), i, values, i, 1)) {}
        // Popping until the stack is empty drains it in LIFO order. Entries therefore print in the
        // reverse of the order pushAndStep added them, and the stack ends empty.
        while (!values.isEmpty()) {
            System.out.println(values.pop());
        }

        // now is taken first and each later currentTimeMillis call is compared with it. The first
        // branch runs only if the wall clock stepped backwards, the second only within the same
        // millisecond, and the else once at least a millisecond has passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(AppUtils.stripNoiseChars("lMk"), AppUtils.stripNoiseChars("Rbl$Cmb"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(AppUtils.stripNoiseChars("WvU$EHu%spE&ISi"), AppUtils.stripNoiseChars("YiP$rEB%xpr&Gc"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("gdV$s"), AppUtils.stripNoiseChars("Izn$wuh%dPl&tjr"));
        }

        ArrayList<String> values2 = new ArrayList<String>();

        for (int i = 0; i < 10; i = ListLoopHelper.addAndStep("Str$ing", new StringBuilder(), i, values2, i, 1)) {}
        // ArrayList keeps insertion order, so items print in the order addAndStep appended them,
        // unlike the reversed stack output above.
        for (String item : values2) {
            System.out.println(item);
        }

    }

    public void printMapEntries(long value, float ratio) {
        List<String> legacy = new ArrayList<String>();
        List<String> log = new ArrayList<String>();
        List<String> keys = new ArrayList<String>();
        List<String> parsed = new ArrayList<String>();

        Hashtable<String, String> cache = new Hashtable<String, String>();

        for (int t = 0; t < 27; t++) {}

        android.util.Log.d(AppUtils.stripNoiseChars("tMd$m"), AppUtils.stripNoiseChars("ktl$j"));

        // The Exception is only constructed, never thrown. The catch runs only if building it
        // fails, and it rethrows that failure as an unchecked RuntimeException.
        try {
            new Exception(AppUtils.stripNoiseChars("PJh$h"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        HashMap<String, String> map = new HashMap<String, String>();
        // the helper returns the next counter value
        for (int j = 0; j < 10; j = StringFormatter.putAndStep(j, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), j), j, 1)) {}
        // HashMap defines no iteration order, so the ten entries may not print in the order they
        // were put. Each line is the entry's key=value form.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Returns a new, empty Properties on each call. clearCachesAndLoad calls it and does not keep
     * the result.
     */
    public Properties createProperties() {
        DecimalFormat formatter = new DecimalFormat();

        Properties props = new Properties();
        return props;
    }

    public void createFormats() {
        SimpleDateFormat startFormatter = new SimpleDateFormat();

        DecimalFormat rateFormatter = new DecimalFormat();

    }

    public void printOddAndMatrix(double scale, double factor) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // arr is filled while printing, so after the loops arr[0][0] is 1 and arr[2][3] is 12.
        int[][] arr = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void logTimeOrder(float limit, boolean flag, double ratio, float divisor, int counter, double threshold, String message, long windowStart) {
        Manifest legacy = new Manifest();
        HashMap<String, String> table = new HashMap<String, String>();
        // This uses the same three-way clock check as printStackAndList, so exactly one of the
        // three debug lines is logged per call.
        long impl = System.currentTimeMillis();
        if (System.currentTimeMillis() < impl) {
            android.util.Log.d(AppUtils.stripNoiseChars("bun$R_u%E_v"), AppUtils.stripNoiseChars("vBT$_x_%ttB"));
        } else if (System.currentTimeMillis() == impl) {
            android.util.Log.d(AppUtils.stripNoiseChars("Ywj$RFw%aBV&tcD'pkh"), AppUtils.stripNoiseChars("lkn$wZ"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("kPk$ldF%VnV&J"), AppUtils.stripNoiseChars("yKU$AC"));
        }

        for (int z = 0; z < 79; z++) {}

        for (int total = 0; total < 11; total++) {}

    }

    public void recursiveProbe(int counter, float limit, int limit2, int counter2, String prefix, double factor) {
        DecimalFormat ratioFormatter = new DecimalFormat();

        DecimalFormat intFormatter = new DecimalFormat();

        // Any counter other than 5866 triggers one nested call with counter 5866, and that call
        // fails this check, so the recursion is never deeper than one level. For example, counter
        // 0 recurses once and counter 5866 does not recurse.
        if (counter != 5866) {
            recursiveProbe(5866, -0.6370715F, 238, 4784, TextJoiner.join("rDa$Rlk%Ts", AppUtils.stripNoiseChars("ZnG$wwB%ajZ&VDS'z"), "Rqh$VPX%q"),
                    -3.9971341381952916);
        }

        // The return inside try exits normally once the Exception has been built. The catch
        // applies only if that construction fails.
        try {
            new Exception(AppUtils.stripNoiseChars("uow$LT_%fML&GBx"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Thread createWorkerThread(String label, long startTime, boolean enabled, long endTime, float multiplier, boolean flag2, boolean enabled2, boolean enabled3, int flags) {
        Date legacy = new Date();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // A second grid with the same products is built and printed, so the three rows appear
        // twice in the output.
        int[][] arr = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendValue(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The Thread gets no Runnable and is not started here. Starting it would run Thread's
        // default run, which does nothing without a target.
        Thread t = new Thread();
        return t;
    }

    public void createDates(long endTime, boolean enabled, float limit, String label, String name, double ratio, String prefix, float limit2) {
        Date modern = new Date();
        Date endParsed = new Date();

    }

    public SimpleDateFormat logAndCreateFormat(float divisor, int counter, int threshold, String message, float factor, String label, boolean flag, String prefix) {
        Hashtable<String, String> legacy = new Hashtable<String, String>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        android.util.Log.d(AppUtils.stripNoiseChars("itv$f_N%xQ_&odg'eI"), AppUtils.stripNoiseChars("JPu$pXU%tPV"));

        // The caller receives this second instance, not formatter, which was built first.
        SimpleDateFormat second = new SimpleDateFormat();
        return second;
    }

    public void clearCachesAndLoad(long limit, String label, double factor, double ratio) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        List<String> modern = new ArrayList<String>();
        List<String> legacy = new ArrayList<String>();
        List<String> newEntries = new ArrayList<String>();
        List<String> oldEntries = new ArrayList<String>();
        List<String> allLines = new ArrayList<String>();
        List<String> currentLines = new ArrayList<String>();

        try {
            new Exception(AppUtils.stripNoiseChars("sVq$WEi"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Runs after the try, so it is reached only if the Exception construction succeeded. The
        // returned Properties is not kept.
        createProperties();
    }

    public void placeholderHook(String label, float factor, String message) {
    }
}
