/*
 * Prints small fixed demonstration outputs to standard output and writes Android debug log entries
 * whose tag and message come from StringDecoder.decode. Several methods share the same 3x4
 * multiplication grid routine, the same running sum of odd numbers from 1 to 10, and the same
 * clock check. The clock check reads System.currentTimeMillis twice and picks one of three log
 * entries. Collections are filled through helper calls that both store a value and return the next
 * loop index. No fields are kept, so each call works only on its own locals; buildProperties is
 * also reached through prepareProperties.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactoryHolder;

import clock.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTrace {

    /**
     * Builds a 3x4 grid in which each cell is (row+1)*(col+1), so the rows hold 1 2 3 4, 2 4 6 8
     * and 3 6 9 12. Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder and a
     * space separator, and each row ends with a newline. One debug log entry is written after the
     * whole grid is printed.
     */
    public void printMatrix(float f, int k, String str, float val, int i, long l, int m, double mult, boolean exec) {
        Map<String, String> mapA = new HashMap<>();
        Manifest manA = new Manifest();
        Map<String, String> mapB = new HashMap<>();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Example: r=2, c=3 gives 3*4 = 12, the largest cell; r=0, c=0 gives 1, the
                // smallest.
                grid[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", stdout);
            }
            System.out.println();
        }
        android.util.Log.d((StringDecoder.decode("Re_$Qpr%eE_&WmB'stD")), (StringDecoder.decode("OGM$MKN%wb")));
    }

    /**
     * Prints the same 3x4 grid as printMatrix and then returns a new, empty Properties; the flag
     * plays no part in either step.
     */
    public Properties buildProperties(boolean flag) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", stdout);
            }
            System.out.println();
        }
        return new Properties();
    }

    /**
     * Returns whatever ListFiller.lookup yields for a literal first argument and a decoded second
     * argument; the long argument is not passed on.
     */
    public Object resolveEntry(long l) {
        Object found = ListFiller.lookup("RgH$xlF%p_A&uYd", StringDecoder.decode("alC$wAm"));
        return found;
    }

    /**
     * Reads the clock once and then compares a second reading to it. An earlier second reading
     * means the wall clock stepped back, an equal one means both fell in the same millisecond, and
     * a later one means time moved on; each case logs a different entry. Afterwards the method
     * fills a stack and prints it.
     */
    private void probeClockAndStack(double dbl_val) {
        long sysMillS = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysMillS) android.util.Log.d((StringDecoder.decode("ELy$_fL%bpw&dpJ'LD")), (StringDecoder.decode("uRr$Pyq%BL")));
        else if (System.currentTimeMillis() == sysMillS)
            android.util.Log.d((StringDecoder.decode("AG_$WRm%DY")), (StringDecoder.decode("W_G")));
        else android.util.Log.d((StringDecoder.decode("aOq$jBs%BnD")), (StringDecoder.decode("DEy$pr")));
        Stack<String> stk = new Stack<>();
        // The loop has no body: the value returned by StackFiller.fill becomes the next idx, so
        // the loop ends only once fill returns 10 or more.
        for (int idx = 0; idx < 10; idx = StackFiller.fill(("Str$ing"), new StringBuilder(), idx, stk, idx, 1)) {
        }
        // Popping until empty prints the elements last-in first-out, the reverse of the order they
        // were pushed, and leaves stk empty.
        while (!stk.isEmpty()) {
            System.out.println(stk.pop());
        }
    }

    /**
     * Only creates local objects; it prints nothing, logs nothing and returns nothing.
     */
    public void touchAllocations() {
        Manifest manB = new Manifest();
        JarException wa = new JarException();
        HashMap<String, Integer> table = new HashMap<>();
        JarException wb = new JarException();
    }

    private void logSample(int a, float b, double c, int d, boolean e) {
        // The tag comes from ClockSource.label rather than StringDecoder.decode, while the message
        // is still decoded.
        android.util.Log.d((ClockSource.label("Bqm$xDb%cxl&t")), (StringDecoder.decode("uhC$ROO")));
    }

    /**
     * Adds each odd number from 1 to 9 to a running total and prints the total after each
     * addition, giving 1, 4, 9, 16 and 25 on separate lines.
     */
    public void printOddSum() {
        int tm = 0;
        Manifest manC = new Manifest();
        JarException wc = new JarException();
        ArrayList<Integer> list = new ArrayList<>();
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                tm += x;
                System.out.println(tm);
            }
        }
    }

    /**
     * Runs the odd-number running sum first, printing 1, 4, 9, 16 and 25, and then prints the 3x4
     * grid, in that order.
     */
    public void printOddSumAndMatrix(String s) {
        JarException wd = new JarException();
        int tm = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                tm += x;
                System.out.println(tm);
            }
        }
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", stdout);
            }
            System.out.println();
        }
    }

    /**
     * Only the ordering of the two millisecond readings decides which of the three entries is
     * logged; tag and delta are not used.
     */
    public void checkClockOrder(String tag, float delta) {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) android.util.Log.d((StringDecoder.decode("zMY$ydR%dYp&pGz'vX")), (StringDecoder.decode("zZB$MpR%EYL&EbB'typ")));
        else if (System.currentTimeMillis() == timeNow)
            android.util.Log.d((StringDecoder.decode("Cyb$vxQ%DuU&BAM'M")), (StringDecoder.decode("Msk$Nhc%q")));
        else android.util.Log.d((StringDecoder.decode("ZOv$TJr%oqV&Keo")), (StringDecoder.decode("ssl$RuL%Mqq&WT")));
    }

    public void printMatrixAndLog(float f, int k, boolean exec, int i, boolean m, int st) {
        // Called for its effect before the grid is printed; nothing from it is kept.
        StringFormatter.format();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", stdout);
            }
            System.out.println();
        }
        android.util.Log.d((StringDecoder.decode("jvY$tEy%fM")), (StringDecoder.decode("ekK$Fzp%KY")));
    }

    public void touchCollections(float a, String b, float c, String d, double dt, boolean ex, long l, String str, float val) {
        HashMap<String, String> mapC = new HashMap<>();
        Manifest manD = new Manifest();
        Hashtable<String, Integer> other = new Hashtable<>();
    }

    /**
     * Fills a HashMap through MapHelper.putAndAdvance, using a key that ListFiller.appendKey
     * builds from the literal and the counter. Its return value becomes the next counter, so the
     * loop ends once it returns 10 or more.
     */
    public void printMapEntries(long l, boolean ex, String str, long k, boolean del) {
        HashMap<String, String> rawMap = new HashMap<>();
        for (int c = 0; c < 10; c = MapHelper.putAndAdvance(c, rawMap, ListFiller.appendKey(("Key"), new StringBuilder(), c), c, 1)) {
        }
        // HashMap iteration order is not insertion order, so the entries can print in any order.
        for (Object obj : rawMap.entrySet()) {
            System.out.println(obj);
        }
        android.util.Log.d((StringDecoder.decode("PZp$xsa%ATY&Kfz'XWf")), (StringDecoder.decode("qs")));
    }

    /**
     * Calls StackFactoryHolder.create and then buildProperties(true), which prints the 3x4 grid as
     * a side effect; the returned Properties stays local.
     */
    public void prepareProperties(double dbl, long l, boolean flag, double dt, long l2, int str, float f, String s, String str3) {
        StackFactoryHolder.create();
        for (int q = 0; q < 92; q++) {
        }
        Properties props = buildProperties(true);
    }

    public void printMatrixWithClock(float f) {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        Map<String, String> mapD = new HashMap<>();
        Hashtable<String, Integer> tableA = new Hashtable<>();
        Hashtable<String, Integer> tableB = new Hashtable<>();
        Hashtable<String, Integer> tableC = new Hashtable<>();
        Hashtable<String, Integer> tableD = new Hashtable<>();
        Hashtable<String, Integer> tableE = new Hashtable<>();
        Hashtable<String, Integer> tableF = new Hashtable<>();
        Hashtable<String, Integer> tableG = new Hashtable<>();
        Hashtable<String, Integer> tableH = new Hashtable<>();
        // Same three-way clock comparison as checkClockOrder, run before the grid is printed.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) android.util.Log.d((StringDecoder.decode("G_t$rJp%QZa&in")), (StringDecoder.decode("bGt$h_Q%mcl&ASD'IU")));
        else if (System.currentTimeMillis() == timeNow)
            android.util.Log.d((StringDecoder.decode("bUS$YpB%Dxl&j")), (StringDecoder.decode("NTQ$cj")));
        else android.util.Log.d((StringDecoder.decode("FEe$feJ%FqP&F_k'w")), (StringDecoder.decode("wlA")));
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", stdout);
            }
            System.out.println();
        }
    }

    /**
     * Logs a clock-comparison entry and prints the odd running sum 1, 4, 9, 16, 25. It then
     * returns a new Thread built with no Runnable and not started, so starting it would run an
     * empty run method.
     */
    public Thread createWorkerThread() {
        DecimalFormat dfA = new DecimalFormat();
        Manifest manE = new Manifest();
        Date dateA = new Date();
        Date dateB = new Date();
        Date dateC = new Date();
        Date dateD = new Date();
        Date dateE = new Date();
        Date dateF = new Date();
        Date dateG = new Date();
        Date dateH = new Date();
        Date dateI = new Date();
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) android.util.Log.d((StringDecoder.decode("dNb$BKS")), (StringDecoder.decode("mJU$ZBN%jg")));
        else if (System.currentTimeMillis() == timeNow)
            android.util.Log.d((StringDecoder.decode("UW")), (StringDecoder.decode("Zzr$gwX%OXF&xuC'Fj")));
        else android.util.Log.d((StringDecoder.decode("yzy$MB_%fsw&aLK'PL")), (StringDecoder.decode("NPI$nP")));
        int tmp = 0;
        for (int q = 1; q <= 10; q++) {
            if (q % 2 != 0) {
                tmp += q;
                System.out.println(tmp);
            }
        }
        Thread t = new Thread();
        return t;
    }
}
