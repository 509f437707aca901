/*
 * Writes fixed output to standard output and debug logs, and wraps exceptions raised while
 * decoding message text. The printing methods fill a Stack through StackFiller, a HashMap through
 * MapHelper, or a product grid through MatrixPrinter, then walk the container and print each
 * element. The throwing methods build exceptions without throwing them, so they raise
 * RuntimeException only when the decoding step itself fails. The class keeps no fields, so there
 * is no state shared between calls.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapProbe {
    private void allocateCollections(long noise) {
        Hashtable<String, String> legacy = new Hashtable<>();
        List<Integer> dummy = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat();
    }
    /**
     * The first try block falls through to the second, which returns. The method ends normally
     * unless one of the two decode calls throws, and in that case the cause comes back wrapped in
     * RuntimeException.
     */
    private void throwWrappedTwice(String x) {
        try {
            new Exception(StringDecoder.decode("ei"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("AcM$fDa%tS"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a stack, drains it to standard output, and then calls throwWrapped, so any decode
     * failure in that call surfaces only after the stack has been printed.
     */
    public void printStackEntries(boolean a, boolean b, boolean c, int d, float f, float g, long h, String i, long j) {
        Manifest m = new java.util.jar.Manifest();
        JarException already = new JarException();

        List<String> acc = new ArrayList<>();
        Stack<String> stack = StackFactory.newStack("STA$AIi", StringDecoder.decode("pJl"));

        // The index advances by whatever pushAndIncrement returns for the current index and a step
        // of 1, so that helper decides how many pushes happen before the loop reaches 10.
        for (int q = 0; q < 10; q = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), q, stack, q, 1)) {}

        // Popping empties the stack, so elements print last-pushed first, and the stack is left
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        throwWrapped(true, StringDecoder.decode("FcO$N"));
    }

    public void throwWrappedEarly() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        List<String> dummy = new ArrayList<>();

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Map<String, String> strayMap = new HashMap<>();

        try {
            new Exception(StringDecoder.decode("z_j"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Logs one of three messages. The first branch runs if the clock reads earlier than
     * firstEpoch, the second if a later reading is still the same millisecond, and the last in
     * every other case.
     */
    public void checkTimeOrder(String l, double flt, String meaningless, double floaty, long lon, int iiii) {
        Map<String, String> mapA = new HashMap<>();
        Date now = new Date();

        long firstEpoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstEpoch) {
            Log.d(StringDecoder.decode("qsi"), StringDecoder.decode("mIB$rlc"));
        } else if (System.currentTimeMillis() == firstEpoch) {
            Log.d(StringDecoder.decode("jsQ$zzD%hFN&w"), StringDecoder.decode("POV$QPe%G"));
        } else {
            Log.d(StringDecoder.decode("J_F$ys"), StringDecoder.decode("jB_$Lgz%l"));
        }
    }
    public void allocateMisc(boolean b, int i, String s, boolean b2, double d, float f, String s2) {
        Manifest m = new Manifest();
        Hashtable<String, String> h = new Hashtable<>();
        JarException j = new JarException();
    }
    public void logTagged(double x, boolean mode, String tag) {
        Manifest mf = new Manifest();

        SimpleDateFormat t1 = new SimpleDateFormat();
        SimpleDateFormat t2 = new SimpleDateFormat();
        JarException je = new JarException();

        Log.d(StringDecoder.decode("Dqd"), StringDecoder.decode("Yev$EQO%uYR&JPa'XB"));
    }
    public void invokePrinterRefresh(int i, String s, double d) {
        MatrixPrinter.refresh();
    }
    /**
     * Prints the contents of one HashMap filled through MapHelper, followed by running sums of odd
     * numbers.
     */
    public void printMapEntries(boolean a, long l, float f, boolean b, float g, long k, float h, String t) {

        Map<String, String> mapA = new HashMap<>();
        Map<String, String> mapB = new HashMap<>();
        Map<String, String> mapC = new HashMap<>();
        Map<String, String> mapD = new HashMap<>();
        Map<String, String> mapE = new HashMap<>();
        Map<String, String> mapF = new HashMap<>();
        Map<String, String> mapG = new HashMap<>();
        Map<String, String> mapH = new HashMap<>();
        Map<String, String> mapI = new HashMap<>();

        // Only the last map is populated and printed
        HashMap<String, Integer> target = new HashMap<>();
        // Keys come from ListFiller.buildKey with the prefix "Key" and the current index. The
        // index advances by the value putAndIncrement returns, so a repeated key would overwrite
        // an earlier entry instead of adding one.
        for (int idx = 0; idx < 10; idx = MapHelper.putAndIncrement(idx, target, ListFiller.buildKey("Key", new StringBuilder(), idx), idx, 1)) {}

        // HashMap iteration follows hash order, not insertion order, so entries may print in a
        // different order from the one they were put in. Each entry prints as key=value.
        Iterator<Map.Entry<String, Integer>> iter = target.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }

        // Irrelevant summation routine
        int sum = 0;
        // Only odd v are added, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }

        for (int d = 0; d < 4; d++) {}
    }

    /**
     * Uses the same three-way clock comparison as checkTimeOrder, with its own messages. Since the
     * clock is read again for each test, the equality branch compares a later reading than the
     * first one.
     */
    public void compareTimes(double z, int m) {
        long alpha = System.currentTimeMillis();

        if (System.currentTimeMillis() < alpha) {
            Log.d(StringDecoder.decode("PnS$eNO%Yyu&Upr'UN"), StringDecoder.decode("VRg$Ia"));
        } else if (System.currentTimeMillis() == alpha) {
            Log.d(StringDecoder.decode("BgK$Vhy%igt"), StringDecoder.decode("MJH$Ghi%Fjo&H"));
        } else {
            Log.d(StringDecoder.decode("Qp"), StringDecoder.decode("F_M"));
        }

    }

    /**
     * Returns normally after building the exception. RuntimeException is thrown only when decoding
     * the message fails, and it carries that failure as its cause.
     */
    public void throwWrapped(boolean flag, String phantom) {
        List<String> junk1 = new ArrayList<>();
        List<String> junk2 = new ArrayList<>();

        Hashtable<String, String> table = new Hashtable<>();

        try {
            new Exception(StringDecoder.decode("Zpw$SHv"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints the three-by-four grid of products (row+1)*(column+1), one row per line, using the
     * same layout as DiagnosticProbe.printMatrix.
     */
    public void printMatrix(double value, float floaty) {
        // Just print a tiny square of something regardless of the inputs
        int[][] grid = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[x][y], " ", System.out);
            }
            System.out.println();
        }
        JarException jex = new JarException();
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
    }

    
    /**
     * Calls StackFiller.refresh first, so that refresh happens even if a later decode fails. Each
     * of the three try blocks wraps only a decode failure. The first failure stops the method, and
     * if none fails, the third block returns.
     */
    public void wrapExceptions(float ratio, String text, double value, boolean flag, float scale, long time, double amount, float factor) {
        StackFiller.refresh();
        try {
            new Exception(StringDecoder.decode("YqQ$DGh%pSg&o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("V_g$MLe%FT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("uea$WI"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Hands off to StackFiller.warmUp and uses nothing of its own state or argument.
     */
    public void invokeWarmUp(float value) {
        StackFiller.warmUp();
    }

    
    public void allocateSequence(long t1, long t2, int unused, int id, boolean flag, long seed, double factor, long offset, boolean mask) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        for (int i = 0; i < 35; i++) {}
    }
}
