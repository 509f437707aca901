/*
 * Prints a 3 by 4 product grid, helper-filled maps and stacks, and Android debug log entries
 * chosen by comparing successive System.currentTimeMillis readings. Public methods reach the
 * private ones with fixed arguments: callClockGrid calls printGridAndCheckClock and
 * callScratchInit calls initScratchObjects. setupTableAndMap and delegateToScratchInit reach the
 * public printMapEntries and createScratchFormatters the same way. Other methods forward to static
 * helpers such as StackFiller.fill. No fields are declared, so calls share no state inside this
 * class.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    private SimpleDateFormat printGridAndCheckClock(boolean firstFlag, double ratio, boolean secondFlag, long timestamp, String label, double offset, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is its 1-based row times its 1-based column, so the rows print as 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // t1 and the later readings come from the same wall clock. The first branch runs only if
        // that clock steps backwards between reads, the second if a reading falls in t1's
        // millisecond, and the third otherwise, so exactly one entry is logged.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("niS$r"), StringDecoder.decode("w_S$eYQ%_bl&XJ"));
        } else if (System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("SSv$u"), StringDecoder.decode("YPP$kBq%x"));
        } else {
            android.util.Log.d(StringDecoder.decode("kYQ$IaE%Jbj&MZ"), StringDecoder.decode("ngb"));
        }
        // A new SimpleDateFormat with the default pattern for the default locale is returned, and
        // callClockGrid does not keep it.
        return new SimpleDateFormat();
    }

    private void initScratchObjects(int count) {
        ArrayList<String> buffer = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
        JarException jex = new JarException();
    }

    public void setupTableAndMap(String name, long timestamp, float scale, double ratio, boolean enabled, int count, String firstLabel, String secondLabel) {
        Hashtable<String, String> tbl = new Hashtable<>();
        // The arguments are fixed literals, and printMapEntries builds its map afresh each time,
        // so this call always starts from an empty map.
        printMapEntries(6383, false, 6857, -1.0573758F, -2.197765678172102);
    }

    public String checkClockAndReturnEmpty(float scale) {
        DecimalFormat fmt = new DecimalFormat();
        List<String> lst1 = new ArrayList<>();
        List<String> lst2 = new ArrayList<>();
        List<String> lst3 = new ArrayList<>();
        List<String> lst4 = new ArrayList<>();
        List<String> lst5 = new ArrayList<>();
        List<String> lst6 = new ArrayList<>();
        List<String> lst7 = new ArrayList<>();
        List<String> lst8 = new ArrayList<>();
        long t1 = System.currentTimeMillis();
        // This is the same three-way clock comparison as printGridAndCheckClock, and the empty
        // string returned below does not show which branch ran.
        if (System.currentTimeMillis() < t1) {
            android.util.Log.d(StringDecoder.decode("heO$XNB%ko_&VA"), StringDecoder.decode("ZP_$d"));
        } else if (System.currentTimeMillis() == t1) {
            android.util.Log.d(StringDecoder.decode("EY_$Pje%zP_&U"), StringDecoder.decode("o_e"));
        } else {
            android.util.Log.d(StringDecoder.decode("Qip$iA"), StringDecoder.decode("MxU$oBF%KOk&Xwx'fm"));
        }
        return new String();
    }

    public void allocateFormatters(int count, float scale) {
        DecimalFormat fmt = new DecimalFormat();
        ArrayList buffer = new ArrayList<>();
        DecimalFormat fmt2 = new DecimalFormat();
        JarException jex = new JarException();
    }

    public void printMapEntries(int first, boolean enabled, int second, float scale, double ratio) {
        Map<String, Integer> m1 = new HashMap<>();
        HashMap<String, Integer> m2 = new HashMap<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, m2, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order is unspecified, so entries may print in a different order than
        // they were added.
        for (Map.Entry<String, Integer> e : m2.entrySet()) {
            System.out.println(e);
        }
    }

    public void callScratchInit(long timestamp, double ratio, double offset) {
        DecimalFormat scratchFmt = new DecimalFormat();
        initScratchObjects(2221);
    }

    public void callClockGrid(long timestamp, double ratio, String firstLabel, String secondLabel, float scale, int count, double offset, float weight) {
        Map<String, String> m1 = new HashMap<>();
        Manifest mf = new Manifest();
        // Only the grid printout and the one log entry remain as effects of this call, because the
        // returned formatter is dropped.
        printGridAndCheckClock(false, 0.17846896721146577, false, 5489L, StringDecoder.decode("Ftw$Kmp%jTe&s"), -2.78813513476637, true, false, false);
    }

    public void verifyExceptionLoop(int count, long timestamp, boolean firstFlag, boolean secondFlag, String label, float scale, int width, int height, boolean thirdFlag) {
        // If building the message throws, it is rethrown as a RuntimeException and the counting
        // loop after it never runs.
        try {
            new Exception(StringDecoder.decode("oqE$b_I%gg"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (int i = 0; i < 52; i++);
    }

    public void runMiscHelperLoop(String firstLabel, String secondLabel, int count, long start, long end, boolean enabled, long timeout, String thirdLabel) {
        // Forwards to the static StackFiller.fill before the counting loop.
        app.StackFiller.fill();
        for (int i = 0; i < 28; i++);
    }

    public void printGridAndDrainStack(long timestamp, float scale, float weight) {
        Map<String, String> m1 = new Hashtable<>();
        Map<String, String> m2 = new HashMap<>();
        Manifest mf = new Manifest();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The grid prints before the stack is filled. Popping until empty prints the items in
        // reverse push order and leaves st empty.
        Stack<String> st = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = app.StackFiller.fillStackStep("Str$ing", new StringBuilder(), i, st, i, 1)) {}
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void createScratchFormatters(boolean enabled, String firstLabel, String secondLabel, float scale) {
        SimpleDateFormat scratchSdf = new SimpleDateFormat();
        JarException scratchJex = new JarException();
        List<String> buf = new ArrayList<>();
    }

    public void delegateToScratchInit(double ratio, int count, long timestamp, int width, int height, boolean enabled, String label) {
        // The second label comes from data.MapHelper.label and the third from
        // StringDecoder.decode. createScratchFormatters builds only local objects from them.
        createScratchFormatters(true, data.MapHelper.label("eb"), StringDecoder.decode("tuE"), -0.2546363F);
    }

    public void spinFormatLoop(boolean firstFlag, double x, double y, double z, boolean secondFlag, int count) {
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        for (int i = 0; i < 43; i++);
    }

    public void createJarException(double ratio, long start, long end, double offset, boolean firstFlag, int count, boolean secondFlag, long timeout) {
        JarException jex2 = new JarException();
    }
}
