/*
 * Set of helpers that build short-lived objects, print fixed lists, sums and a product grid, and
 * write debug log lines; the class has no fields, so calls share nothing. Some methods call
 * others: produceText goes through runDiagnostics into buildProperties, and both buildProperties
 * and logStatus end in logMessage. The returned values are newly created and empty, and none of
 * them depends on the arguments.
 */
package chat.beltevik.videocall.diagnostics4;

import app.animation.TextJoiner;

import format.FieldFormatter;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {

    /**
     * Private and reached only from produceText; it obtains a Properties object from
     * buildProperties, so each call also logs twice and prints the list entries.
     */
    private void runDiagnostics(long seed, float ts5, double level, boolean flagA, int slot, boolean flagB) {
        DecimalFormat fmt = new DecimalFormat();
        List<String> items = new ArrayList<>();
        String note = AppUtils.stripNoiseChars("BX");
        Properties cfg = buildProperties(false, note, 202L, 1472, 8735L, true, AppUtils.stripNoiseChars("mSw$OfE%O_V&M"), -0.10019252673376111);
        for (int cycle = 0; cycle < 46; cycle++) {}
    }

    public void printList(long offset, double scale, boolean enabled, String prefix, double weight, float alpha, String suffix, double threshold) {
        ArrayList<String> lines = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int idx = 0; idx < 10; idx = ListLoopHelper.addEntryAndStep("Str$ing", new StringBuilder(), idx, lines, idx, 1)) {}
        for (String line : lines) {
            System.out.println(line);
        }
    }

    public void createManifests() {
        Manifest r = new Manifest();
        JarException jarError = new JarException();
        Manifest s = new Manifest();
    }

    /**
     * The seven flag is not read; the loop prints 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(boolean seven) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat fmt = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void warmUpArrayList() {
        List<String> temp = new ArrayList<>();
        for (int w = 0; w < 37; w++) {}
    }

    /**
     * Logs through logMessage, fills a list through the helper until the returned index reaches
     * 10, prints it, logs once more, and returns a new empty Properties; none of the parameters is
     * used.
     */
    public Properties buildProperties(boolean seven, String label, long startTime, int count, long endTime, boolean verbose, String tag, double ratio) {
        logMessage(4249, -4.255323f, 0.13105524f, true, -0.32778002645075777, 1468, AppUtils.stripNoiseChars("TaR$IIJ%Qu"), false);
        ArrayList<String> elements = new ArrayList<>();
        for (int p = 0; p < 10; p = ListLoopHelper.addEntryAndStep("Str$ing", new StringBuilder(), p, elements, p, 1)) {}
        for (String e : elements) {
            System.out.println(e);
        }
        Log.d(AppUtils.stripNoiseChars("nnG$RXI%nPS&_mO"), AppUtils.stripNoiseChars("odD$aFL%qiw&Kqg'hS"));
        return new Properties();
    }

    /**
     * The key, timeout and flags are not read; the result is a freshly created String.
     */
    public String produceText(long start, boolean strict, boolean cached, String key, long timeout) {
        JarException jex = new JarException();
        Date date = new Date();
        runDiagnostics(8401L, 1.8485799f, 0.8168443530463574, false, 2244, false);
        return new String();
    }

    /**
     * Only the two log writes produce output; the Manifest and Date are local.
     */
    public void logStatus(float progress, int code, long timestamp, int retries, double lat, double lon, String status) {
        Manifest m = new Manifest();
        Date d = new Date();
        logMessage(2545, -7.276341f, -4.3244853f, true, -0.7863906776439318, 3224, AppUtils.stripNoiseChars("xMG$JoR%qzb"), true);
        Log.d(AppUtils.stripNoiseChars("IW"), AppUtils.stripNoiseChars("bpy$bmo%tgP&h"));
    }

    public void allocateLists(int capacity, String name, long created) {
        List<String> lst1 = new ArrayList<>();
        List<Integer> lst2 = new ArrayList<>();
        List<String> lst3 = new ArrayList<>();
        Date date = new Date();
    }

    public void initDateAndList(boolean refresh, String key, boolean sorted, String label) {
        List<String> list = new ArrayList<>();
        Date date = new Date();
    }

    public StringBuilder logAndBuild(String text, float weight, double factor, long time, double limit) {
        // The tag is joined from three parts by TextJoiner; the method then returns a new, empty
        // builder.
        Log.d(TextJoiner.join("sec", AppUtils.stripNoiseChars("yOL$DcH%TbF&N"), "Yf"), AppUtils.stripNoiseChars("jQ"));
        return new StringBuilder();
    }

    public void printMatrix(double scale, long time) {
        Date date = new Date();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int col = 0; col < 4; col++) {
                // Same product grid as the event service: rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
                grid[r][col] = (r + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), grid[r][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            // Built but not thrown; the catch rethrows wrapped only if building it or
            // stripNoiseChars fails.
            new Exception(AppUtils.stripNoiseChars("g_E$YgE%IK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int spin = 0; spin < 55; spin++) {}
    }

    public void createFormatters(int size, float ratio, String pattern, String locale, boolean lenient) {
        Map<String, String> map = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest man = new Manifest();
        Hashtable<String, String> hash = new Hashtable<>();
    }

    /**
     * Writes one fixed log line and then runs a 53-step empty loop; none of the parameters changes
     * the output.
     */
    public void logMessage(int code, float x, float y, boolean visible, double value, int count, String tag, boolean flush) {
        Log.d(AppUtils.stripNoiseChars("OFf$Dq_%tUe&sJw'_W"), AppUtils.stripNoiseChars("yjz$jw_%kH"));
        for (int i = 0; i < 53; i++) {}
    }

}
