/*
 * Mixes printing of fixed data to standard output with Android debug log lines. The printed data
 * is the 3-by-4 product grid, odd values, generated list strings and map entries. Each log line is
 * chosen by comparing clock reads with each other or with a stamp held by MatrixPrinter. A few
 * methods call others: logWithCleanup ends with logTimeOrder, runChecks starts with
 * dumpMapEntries, and buildSummary calls syncClock, which only delegates to
 * MatrixPrinter.flushRows. The values returned are newly built SimpleDateFormat, Properties and
 * String objects that do not depend on any argument.
 */
package chat.beltevik.videocall.diagnostics19;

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
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SystemProbe {
    public void printGridAndOdds(float factor, double ratio, float offset, int count, float scale, double weight, boolean enabled) {
        // The table printed here is the same 1-to-12 product table as in printMatrixAfterInit,
        // followed by the odd values 1, 3 and 5, each on its own line.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[] values = {1, 2, 3, 4, 5};
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void logTimeOrder(float factor) {
        new Manifest();
        new DecimalFormat();
        // Each test below reads the clock again. The first branch therefore runs only if the wall
        // clock moves backwards between reads, and the second only if the reads share a
        // millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("iVr$pUM%sdt&mrj'D"), StringDecoder.decode("nY"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KYh$G"), StringDecoder.decode("R_l$JDF%ZUT"));
        } else {
            Log.d(StringDecoder.decode("bLe$swk%Wt"), StringDecoder.decode("eFK$PRS%ZMm&fWt'xlz"));
        }
    }

    public SimpleDateFormat createTimestampFormat(String label, double ratio, float factor, boolean enabled, int count, String tag, double scale) {
        // The comparison here is against MatrixPrinter.lastStamp rather than an earlier read. The
        // clock is read again for each test, so a stamp in the future, one equal to now, or one in
        // the past picks the branch.
        long lastStamp = MatrixPrinter.lastStamp();
        if (System.currentTimeMillis() < lastStamp) {
            Log.d(StringDecoder.decode("XbK$rvB"), StringDecoder.decode("oZY$qbb"));
        } else if (System.currentTimeMillis() == lastStamp) {
            Log.d(StringDecoder.decode("OIo$Ftg%_Dm&yYR'uI"), StringDecoder.decode("HUK$MNl%Yry&iMV'Ei"));
        } else {
            Log.d(StringDecoder.decode("bFh$dGd%ILg"), StringDecoder.decode("elI"));
        }
        // The list is filled and printed after the log line, regardless of which branch ran.
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The returned SimpleDateFormat uses the default pattern for the default locale, unrelated
        // to the parameters.
        return new SimpleDateFormat();
    }

    public void failWithLog() {
        // The log tag is looked up through MapHelper.readTag with a fixed raw key, not decoded
        // directly as in most other calls.
        String tag = MapHelper.readTag("YMl$Lkv%kCo&pcl");
        Log.d(tag, StringDecoder.decode("uWG$VAT%Pic&ShK'h"));
        try {
            new Exception(StringDecoder.decode("qsh$OOL%LVa&fEw'jl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void syncClock(long startTime, String label, long endTime, double ratio, double scale, int count) {
        // All six parameters are ignored, and the only effect is MatrixPrinter.flushRows.
        MatrixPrinter.flushRows();
    }

    public void dumpMapEntries(double ratio, String label) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        HashMap map = new HashMap();
        // Keys are built by ListFiller.buildKey from the current index. i advances only through
        // the value fillMap returns, and the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion. Each entry prints through Map.Entry.toString in key=value form.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        long now = System.currentTimeMillis();
        // The comparison pattern is the same as in logTimeOrder, and it runs only after every map
        // entry has been printed.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Jcg$Jzl%zyD&VyP'pWO"), StringDecoder.decode("HKO$Vzu%qBw&yBX'At"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oym$DP_%blH&DVi"), StringDecoder.decode("PDG$Eg"));
        } else {
            Log.d(StringDecoder.decode("CLJ$YZx%PhG&O"), StringDecoder.decode("pTe$lBc%WIZ"));
        }
    }

    public void printMatrixAfterInit() {
        // MapHelper.prepareMap is called before any output, so whatever it prints or sets up comes
        // before the grid.
        MapHelper.prepareMap();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logLoopPass(String label, float factor, int count, String tag) {
        Log.d(StringDecoder.decode("fDj$oCE%ogH&qMb"), StringDecoder.decode("klk$zIL%ncs&L"));
        for (int i = 0; i < 62; i++) {
        }
        long now = System.currentTimeMillis();
        // This clock comparison runs after the opening log line. Only a backwards wall-clock step
        // or a shared millisecond selects the first two branches.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("sOP$hWt%kn"), StringDecoder.decode("Kfc$YOY%b"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("tgD$Gx"), StringDecoder.decode("FAm$ShM%kFd&VOe'k"));
        } else {
            Log.d(StringDecoder.decode("nEe$uBF%cAe&Ggw"), StringDecoder.decode("uvu$_P_%sza&Ah"));
        }
    }

    public Properties createProperties() {
        // Two independent clock comparisons run one after the other, each logging one of three
        // fixed line pairs. The returned Properties is new and empty.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ZLP$jkj%Kzn&ZN"), StringDecoder.decode("Wmw$OQ"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("NSJ$Tkt%qkD&qLJ'h"), StringDecoder.decode("mBx$Avm%VuP"));
        } else {
            Log.d(StringDecoder.decode("umj$O_B%IJ"), StringDecoder.decode("aLn$IUB%aL"));
        }
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            Log.d(StringDecoder.decode("xPP$VvV%I"), StringDecoder.decode("geO$O_C%SHf&mYQ'dBo"));
        } else if (System.currentTimeMillis() == later) {
            Log.d(StringDecoder.decode("UWZ$zJF%uDM&PAL"), StringDecoder.decode("pLW$QjN%D"));
        } else {
            Log.d(StringDecoder.decode("qWh$roW%_qm&Xxa'tgw"), StringDecoder.decode("yy_$Mwe%rMX&NAk"));
        }
        return new Properties();
    }

    public void runChecks(boolean enabled, long timestamp) {
        new HashMap();
        new ArrayList();
        // dumpMapEntries runs first, so its map dump and clock log lines come before anything else
        // this method does.
        dumpMapEntries(2.093587430028487d, StringDecoder.decode("P_q$Zep%gMa&F"));
        try {
            new Exception(StringDecoder.decode("YAf$T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("hsa$HwK%RFC&B"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logWithCleanup(float factor, String label, float offset) {
        new Manifest();
        new ArrayList();
        // StringFormatter.format builds the tag from two raw strings and one decoded string, and
        // the message is decoded separately.
        Log.d(StringFormatter.format("lOR$WHu%xr", StringDecoder.decode("ZQe$hne%xCO"), "ubX$ClQ%Xjy"), StringDecoder.decode("oou$Pcp%MGl&EIn"));
        // logTimeOrder is called last and ignores its factor argument, so passing 0.0f has no
        // effect on what it logs.
        logTimeOrder(0.0f);
    }

    public String buildSummary(double ratio, long startTime, int count, long endTime, int limit, long timeout, int index) {
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
        // syncClock ignores these literals and only calls MatrixPrinter.flushRows. After it, the
        // method returns an empty String whatever the parameters are.
        syncClock(1730L, StringDecoder.decode("tzv$qJH"), 1567L, 3.8346836849821084d, -0.5468944509157503d, 3066);
        try {
            new Exception(StringDecoder.decode("aeC$z_U%kgM&AQo"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new String();
    }

    public void touchPrimitives(int count, float factor, long timestamp, double ratio, int limit, double scale, int index, double weight, float offset) {
        new JarException();
    }

    public void touchDecimalFormat(boolean enabled, int count, double ratio, int limit, long timestamp, boolean verbose, double scale, boolean forced, long duration) {
        new DecimalFormat();
    }

    public void touchJarState(double ratio, float factor, long timestamp, String label) {
        new JarException();
    }
}
