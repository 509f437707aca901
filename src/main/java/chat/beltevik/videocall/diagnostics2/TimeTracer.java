/*
 * Groups timing diagnostics that log Android debug lines, print small arithmetic results and build
 * short-lived format, table and jar objects. Calls chain inside the class: checkClockAndLog ends
 * by calling logTimeAndSum, and dispatchTrace calls sumUntilLimit, which first calls
 * createFormatObjects and then sums. There are no fields, so apart from these chains the methods
 * share no state and can be called in any order. Every log tag and message passes through
 * AppUtils.stripNoiseChars before reaching android.util.Log.d.
 */
package chat.beltevik.videocall.diagnostics2;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeTracer {
    private void checkClockAndLog(double threshold, float ratio, long windowStart, boolean enabled, String name) {
        List<String> parsed = new ArrayList<String>();
        HashMap<String, String> map = new HashMap<String, String>();
        // last is read first and compared with fresh clock readings. The first branch logs only if
        // the clock went backwards, the second only within the same millisecond, and otherwise the
        // else logs.
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            android.util.Log.d(AppUtils.stripNoiseChars("WYj$bOY%JgF&MN"), AppUtils.stripNoiseChars("Dos$HGu%zTp&pfW'UDS"));
        } else if (System.currentTimeMillis() == last) {
            android.util.Log.d(AppUtils.stripNoiseChars("UEo$oyh%vbC"), AppUtils.stripNoiseChars("oyH$vYL%xvX&VHX"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("kLP$QdB%klL&mD"), AppUtils.stripNoiseChars("gFh$RQr%hY"));
        }
        // Delegates to logTimeAndSum with fixed arguments. One call here therefore emits two debug
        // lines in total, plus the odd running sums 1, 4, 9, 16 and 25.
        logTimeAndSum(AppUtils.stripNoiseChars("its"), 850L, 2865L, -2.2509258F, 1705L, 0.0F, -0.7066593474776866, AppUtils.stripNoiseChars("EFs$czM%P"));
    }

    private void logSimpleTrace(double multiplier, long endTime) {
        Hashtable<String, String> table = new Hashtable<String, String>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        // Logs one debug line. The table and formatter are locals that go out of scope when the
        // method returns.
        android.util.Log.d(AppUtils.stripNoiseChars("PM"), AppUtils.stripNoiseChars("sIj$D"));
    }

    public void dispatchTrace(float ratio, boolean flag, int multiplier, int scale, int threshold, String label, int duration, int factor) {

        HashMap<String, String> map = new HashMap<String, String>();

        // The fixed arguments do not change the result, because sumUntilLimit always prints 6 from
        // its own constants.
        sumUntilLimit(6944, 9334, AppUtils.stripNoiseChars("pWW$Cc_%xgx&W"));
    }

    public void logTimeAndSum(String name, long endTime, long startTime, float limit, long duration, float multiplier, double limit2, String name2) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        Hashtable<String, String> table = new Hashtable<String, String>();

        // Same three-way clock comparison as checkClockAndLog, so exactly one branch's line is
        // logged before the sums print.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            android.util.Log.d(AppUtils.stripNoiseChars("Pz"), AppUtils.stripNoiseChars("ZMC$Zml%oa"));
        } else if (System.currentTimeMillis() == before) {
            android.util.Log.d(AppUtils.stripNoiseChars("UsL$eh"), AppUtils.stripNoiseChars("NSK$QUc%Jow&JdC'DO"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("qBW$Ny"), AppUtils.stripNoiseChars("pbg$Ziy%fZS&Y"));
        }

        // Only odd i are added, and each total is printed: 1, then 4, 9, 16 and finally 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void emptyHook(boolean flag, boolean enabled, boolean enabled2, int counter, double multiplier, double limit, boolean flag2) {
    }

    public void createDecimalFormat(String message, float multiplier, String name, int threshold, String message2, double limit, boolean enabled, String prefix, float multiplier2) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public void printOddSumAndList(int limit, int total, int limit2, float ratio, float limit3, float limit4, String suffix) {
        List<String> modern = new ArrayList<String>();
        SimpleDateFormat formatter = new SimpleDateFormat();

        // Constructing a JarException does not throw it. It is only a local object.
        JarException legacy = new JarException();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList<String> values = new ArrayList<String>();

        // the helper returns the next counter value
        for (int i = 0; i < 10; i = ListLoopHelper.addAndStep("Str$ing", new StringBuilder(), i, values, i, 1)) {}
        for (String item : values) {
            System.out.println(item);
        }

    }

    public void printStringList(String label, boolean flag, float divisor, int total, boolean enabled) {
        List<String> values = new ArrayList<String>();

        List<String> names = new ArrayList<String>();

        ArrayList<String> values2 = new ArrayList<String>();

        // the helper returns the next counter value
        for (int i = 0; i < 10; i = ListLoopHelper.addAndStep("Str$ing", new StringBuilder(), i, values2, i, 1)) {}
        for (String item : values2) {
            System.out.println(item);
        }

    }

    public void printLoopMatrix(long value, double ratio) {
        List<String> names = new ArrayList<String>();

        for (int t = 0; t < 40; t++) {}

        for (int counter = 0; counter < 91; counter++) {}

        int[][] matrix = new int[3][4];

        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                FieldFormatter.appendValue(new StringBuilder(), (r + 1) * (c + 1), " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumUntilLimit(int threshold, int counter, String prefix) {

        int total = 0;
        Manifest manifest = new Manifest();
        Map<String, String> registry = new Hashtable<String, String>();
        JarException legacy = new JarException();

        DecimalFormat formatter = new DecimalFormat();

        Map<String, String> map = new Hashtable<String, String>();

        // Runs before the summing, so an exception from any constructor inside it would end this
        // method before anything prints.
        createFormatObjects(0.0, false, true, true, 8316L);
        // Adds 1, 2 and 3, giving totals 1, 3 and 6. Six is the first total at or above 5, so the
        // loop breaks and 6 is printed no matter what arguments were passed.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public void logTimeComparison(int duration, float multiplier, int total, long startTime, String label) {
        // The clock is read once into now, then compared with later readings to pick one of three
        // debug lines.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d(AppUtils.stripNoiseChars("rPo$Ewo%V"), AppUtils.stripNoiseChars("ySo$uSS%uHe&js"));
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d(AppUtils.stripNoiseChars("MaB$yZT%sH"), AppUtils.stripNoiseChars("JJp$Mhg%NsW&sLA"));
        }
        else {
            android.util.Log.d(AppUtils.stripNoiseChars("FQg$zcg%hM"), AppUtils.stripNoiseChars("EqB$WM_%Wm"));
        }
    }

    public void touchDate() {

        Date freshDate = new Date();
    }

    public void createFormatObjects(double origin, boolean flag, boolean enabled, boolean enabled2, long endTime) {
        // Four JarException objects are created and none is thrown, so the method returns normally
        // unless a constructor fails.
        JarException formatA = new JarException();
        JarException formatB = new JarException();
        JarException formatC = new JarException();
        JarException formatD = new JarException();

        DecimalFormat df = new DecimalFormat();

        SimpleDateFormat sdf = new SimpleDateFormat();

    }

    public void runEmptyLoop(float limit, long endTime, double multiplier, int duration, float multiplier2, int flag2, double multiplier3, float divisor) {
        // The loop body is empty, so it only counts x up to 85.
        for (int x = 0; x < 85; x++) {}
    }
}
