/*
 * Holds diagnostic routines that write debug log lines by comparing a reference time with the
 * system clock, and that print small generated grids, lists, stacks and running sums to standard
 * output. The methods share no fields: each one works only on its own locals and on static helpers
 * such as StringDecoder, StringFormatter, ListFiller, StackFiller, MatrixPrinter, MapHelper and
 * ClockSource. Two methods chain into others. printStringsAndLog calls createDateAfterPrinting
 * before it logs, and runSumDemo calls warmUpLibrary before its loops. Every log tag and message
 * is produced by StringDecoder.decode at the moment of logging.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsDemo {
    /**
     * Reads ClockSource.now() once, then compares the system clock with it in a three-way branch
     * and writes one debug line for before, equal or after. Each comparison calls
     * System.currentTimeMillis() again, so the equality test sees a later reading than the first
     * test did.
     */
    public void logClockOffset(boolean enabled, boolean verbose) { long expectedMs = ClockSource.now(); if (System.currentTimeMillis() < expectedMs) { Log.d(StringDecoder.decode("fWP$C"), StringDecoder.decode("qH")); } else if (System.currentTimeMillis() == expectedMs) { Log.d(StringDecoder.decode("qkK$Y"), StringDecoder.decode("rCx$c")); } else { Log.d(StringDecoder.decode("oV_$PNY"), StringDecoder.decode("NG_$XO")); } }

    /**
     * Builds two empty lists and a SimpleDateFormat with the default pattern and locale, then
     * writes a single Log.d line whose tag and message both come from StringDecoder.decode.
     */
    public void logStartupInfo(long startTs, String deviceModel, double sensitivity, long rate, boolean mute) { List<String> strings = new ArrayList<String>(); List<Integer> ints = new ArrayList<Integer>(); SimpleDateFormat sdf = new SimpleDateFormat(); Log.d(StringDecoder.decode("Eur$XaV%xc_&oY"), StringDecoder.decode("Ywj$fwC%fcJ")); }

    /**
     * Constructs a DecimalFormat with the default pattern and symbols of the current locale. The
     * formatter is neither returned nor stored.
     */
    public void createFormatter(float gain, boolean animate, float threshold, String fileName, int inputSize) { DecimalFormat formatter1 = new DecimalFormat(); }

    // ListFiller.addNext adds one entry to the list and returns the next index
    public void printStringsAndLog(String name, String system, long startMs, long ts) { SimpleDateFormat sdf = new SimpleDateFormat(); List<Integer> ints = new ArrayList<Integer>(); ArrayList<String> strings = new ArrayList<String>(); for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) { } for (String item : strings) { System.out.println(item); } createDateAfterPrinting(1032); Log.d(StringDecoder.decode("djC$YQh"), StringDecoder.decode("iGG")); }

    /**
     * Gets the reference time from StackFiller.timestampOf, passing a literal and a string joined
     * by StringFormatter.combine. It then logs one of three lines depending on whether the clock
     * is before, equal to or after that time, reading the clock separately for each test.
     */
    public void checkElapsedLog(float gain, float threshold, boolean verbose, boolean animate) { long t2 = StackFiller.timestampOf("ogG$_AZ", StringFormatter.combine("TUI$GyT%Iok&lqe'u", StringDecoder.decode("QHo$Jsw%mba&P_l'kwC"), "fbQ")); if (System.currentTimeMillis() < t2) { Log.d(StringDecoder.decode("Xqc$U"), StringDecoder.decode("cBe$W")); } else if (System.currentTimeMillis() == t2) { Log.d(StringDecoder.decode("nWc$NXy"), StringDecoder.decode("RHY$p_P%TdK&JtQ'ZO")); } else { Log.d(StringDecoder.decode("BeR$Boy%_Np"), StringDecoder.decode("jGl$uIM%GLX&V_r'xd")); } }

    /**
     * Calls warmUpLibrary first, so StringFormatter.initialize runs before the arithmetic. The
     * first loop adds only odd i and prints the running total each time: 1, 4, 9, 16, 25. The
     * second loop resets sum and breaks once it reaches 5 (1, 3, 6), so it prints 6.
     */
    public void runSumDemo(float threshold, double limit, boolean compress, String deviceModel, double sensitivity, String data, boolean mute, long readSize) { warmUpLibrary(7913, 2678, 9392L, StringDecoder.decode("OHs$uwk%CQQ&d"), 0.4243091656721987, 8353L, 3908); int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } sum = 0; for (int i = 1; i <= 10; i++) { sum += i; if (sum >= 5) { break; } } System.out.println(sum); }

    /**
     * Creates several Hashtables and a Date, then takes t1 from the wall clock and compares later
     * readings with it. The equal branch runs when both reads fall in the same millisecond. The
     * before branch runs only if the system clock is set back between the reads.
     */
    public void logHashtablesAndTime(int limit, boolean compress, String operationName, int lastLogPhase) { SimpleDateFormat sdf5 = new SimpleDateFormat(); Hashtable<Integer, String> table1 = new Hashtable<Integer, String>(); Hashtable<Double, Integer> table2 = new Hashtable<Double, Integer>(); Hashtable<Thread, String> table3 = new Hashtable<Thread, String>(); Hashtable<Integer, String> table4 = new Hashtable<Integer, String>(); Hashtable<Integer, String> table5 = new Hashtable<Integer, String>(); Hashtable<Double, Integer> table6 = new Hashtable<Double, Integer>(); Hashtable<Thread, String> table7 = new Hashtable<Thread, String>(); Date date1 = new Date(); long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d(StringDecoder.decode("FRF$FhY%NDB&LHg'Zk"), StringDecoder.decode("gyd$Txe%u")); } else if (System.currentTimeMillis() == t1) { Log.d(StringDecoder.decode("MGA$mRD%HCy&fKH'IFu"), StringDecoder.decode("DPI$mCw%o")); } else { Log.d(StringDecoder.decode("Ali$CbF%V"), StringDecoder.decode("DWl$IYa")); } }

    /**
     * Returns whatever ClockSource.resolve yields for a fixed key and a string. That string is
     * assembled by StringFormatter.combine from two literals and the result of
     * StringFormatter.convert, so no parameter changes the outcome.
     */
    public String resolveLabel(long durationMs, long offset, int max, float volume, int router, long timeout, boolean highNetwork, double gain, long noncePart) { return ClockSource.resolve("qLa", StringFormatter.combine("UAr$lqA%_Sw&yLQ'wMb", StringFormatter.convert("eEZ$Yhu%pSV"), "gek$GOd%BZK")); }

    /**
     * The body is empty, so a call has no effect.
     */
    public void placeholderHandler(long limit1, long limit2, float gain, long interval, String text, boolean filePath, String sepToken, String sepReplacement, int index) { }

    /**
     * Runs ClockSource.prepare, then builds two exceptions with decoded messages but never throws
     * them. A catch block matters only if building a message throws, and it then rethrows that
     * failure wrapped in RuntimeException. The returned Thread has no task and is not started.
     */
    public Thread createWorkerThread() { ClockSource.prepare(); try { new Exception(StringDecoder.decode("END$IdF%c")); } catch (Exception e) { throw new RuntimeException(e); } try { new Exception(StringDecoder.decode("fWb$hCP%E")); } catch (Exception e) { throw new RuntimeException(e); } return new Thread(); }

    /**
     * Only triggers StringFormatter.initialize. runSumDemo calls it with fixed values, and none of
     * the arguments are read.
     */
    public void warmUpLibrary(int count, int interval, long intervalMs, String name, double z, long durationMs, int widthPx) { StringFormatter.initialize(); }

    /**
     * Fills a 3-by-4 grid where cell (i, j) holds (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8 and 3
     * 6 9 12. Each cell goes to MatrixPrinter.printCell with a space and System.out, and println
     * ends each row. The counting loop then runs v up to 46, and the method returns a new
     * unstarted Thread.
     */
    public Thread createMatrixThread(double maxDb, boolean animate, String deviceModel) { int grid[][] = new int[3][4]; for (int i = 0; i < grid.length; i++) { for (int j = 0; j < grid[i].length; j++) { grid[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out); } System.out.println(); } int v = 0; while (v < 46) { v++; } return new Thread(); }

    // StackFiller.pushNext pushes one entry onto the stack and returns the next index
    public Date createDateAfterPrinting(int inputSize) { Date date1 = new Date(); Date date2 = new Date(); Manifest manifest6 = new Manifest(); int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } Stack<String> stack2 = new Stack<String>(); for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack2, i, 1)) { } while (!stack2.isEmpty()) { String item = stack2.pop(); System.out.println(item); } return new Date(); }

    /**
     * Runs MapHelper.setup, prints the same 3-by-4 product grid, then logs one of three lines by
     * comparing fresh clock reads with lastCheck. Next it fills a list through ListFiller.addNext
     * and prints it in insertion order. Last it fills a stack through StackFiller.pushNext and
     * prints while popping, so the newest item comes out first. Both fill loops keep going only
     * while the returned index stays below 10.
     */
    public void printGridAndTimes(String statusLabel, long callStartTimeMs, float gain, String separator, String lineSeparator, boolean compress, float attenuation, int max) { MapHelper.setup(); int grid[][] = new int[3][4]; for (int i = 0; i < grid.length; i++) { for (int j = 0; j < grid[i].length; j++) { grid[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out); } System.out.println(); } long lastCheck = System.currentTimeMillis(); if (System.currentTimeMillis() < lastCheck) { Log.d(StringDecoder.decode("zrf$qMM%iB"), StringDecoder.decode("wGU$CeH%qmM&P")); } else if (System.currentTimeMillis() == lastCheck) { Log.d(StringDecoder.decode("vk_$hld%YJ"), StringDecoder.decode("NmR$jgn%ZSI&S")); } else { Log.d(StringDecoder.decode("gZz$uza"), StringDecoder.decode("Gjj$jDs%lmY")); } ArrayList<String> strings2 = new ArrayList<String>(); for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings2, i, 1)) { } for (String item : strings2) { System.out.println(item); } Stack<String> stack3 = new Stack<String>(); for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack3, i, 1)) { } while (!stack3.isEmpty()) { String item = stack3.pop(); System.out.println(item); } }

    /**
     * Constructs a default SimpleDateFormat, an empty Hashtable and an empty Manifest, all kept as
     * locals.
     */
    public void createDefaults() { SimpleDateFormat sdf = new SimpleDateFormat(); Hashtable<Integer, String> table1 = new Hashtable<Integer, String>(); Manifest manifest = new Manifest(); }
}
