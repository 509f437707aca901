/*
 * Small console and log routines: loops that sum or filter fixed integer ranges, a 3 by 4 product
 * grid, and a stack and a map that helper calls fill before the results are printed to standard
 * output. Several methods compare the clock with a base time and send one of three debug log
 * lines, depending on whether the clock is behind, equal to or past that base. The class has no
 * instance fields, so calls share only the three constants at the end and whatever the static
 * helpers keep. Some methods chain into others, such as runStackAndLog into printOddElements and
 * logClockAndWorker into createWorkerThread.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import common.StringDecoder;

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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopThreadSamples {
    /**
     * Adds each k from 1 to 10 whose remainder by EVEN_REMAINDER (2) differs from NON_ZERO (0), so
     * only odd k count, and prints the running sum after each addition: 1, 4, 9, 16, 25.
     */
    private void printOddSum(String resultLabel, float rectHeight, String tag, float rectWidth, double angleRadians, String titleString, long timeoutMills, String label) {
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % EVEN_REMAINDER != NON_ZERO) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    /**
     * StackFiller.prepare runs before anything is printed. Only the construction of each exception
     * sits inside a try, and the catch rewraps anything thrown there as a RuntimeException.
     */
    public void printTriangularMatrix(long timeoutMills, long displayDuration) {

        StackFiller.prepare();
        try {
            new Exception(StringDecoder.decode("SnG$QOT"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("Lxa$Liz%qy"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Each cell holds (i+1)*(j+1) and is printed as soon as it is set, with a newline after
        // each row, giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void createEmptyCollections(String s) {
        Manifest manifest = new Manifest();
        JarException jarex = new JarException();
        Hashtable hash = new Hashtable();
    }

    /**
     * MatrixPrinter.prepare runs first. The loop adds 1, 2 and 3 for sums of 1, 3 and 6, then
     * stops at the first sum of at least 5, so it prints 6.
     */
    public void sumUntilLimit(long s, String titleString, long timeoutMills, long displayDuration, double angle, String label) {

        MatrixPrinter.prepare();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            sum += k;
            if (sum >= 5) break;

        }
        System.out.println(sum);
    }

    /**
     * The base comes from StringFormatter.baseStamp(), not from the stamp argument. The clock is
     * read again for each comparison, so the less-than and equal tests may see different times.
     */
    public void logClockAgainstStamp(long stamp) {

        long base = StringFormatter.baseStamp();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("lvN$BFo%DIc&cRX'X"), StringDecoder.decode("ACw$Zdk%TF_&UL"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("WrZ"), StringDecoder.decode("qct$xDi%v"));
        } else {
            Log.d(StringDecoder.decode("ZPV$Nrm%Dg"), StringDecoder.decode("YF"));
        }
    }

    /**
     * Returns a new empty Properties; the other objects built here go out of scope unused.
     */
    public Properties createProperties(float rectHeight, long now, float rectWidth, String resultLabel, int max) {

        Hashtable collection = new Hashtable();
        SimpleDateFormat preview = new SimpleDateFormat();
        Properties params = new Properties();
        return params;
    }

    /**
     * Returns a new empty StringBuilder, with no initial content.
     */
    public StringBuilder createStringBuilder(int max) {
        JarException jarex = new JarException();
        Manifest manifest = new Manifest();
        Hashtable collection = new Hashtable();
        StringBuilder result = new StringBuilder();
        return result;
    }

    /**
     * Calls initSettings with fixed arguments, then returns a Thread built with no Runnable and
     * not started, so starting it would run an empty run method.
     */
    public Thread createWorkerThread(long timeoutMills) {
        HashMap context = new HashMap();
        SimpleDateFormat preview = new SimpleDateFormat();
        initSettings(8989, -4.957864f, 0.7378186036111021, 5.1843476f, true, StringDecoder.decode("iwb$A"), StringDecoder.decode("UqO$qDR"));
        Thread worker = new Thread();
        return worker;
    }

    /**
     * The Date and format objects are never read. The stack step then the odd-value print always
     * come before the final debug log.
     */
    public void runStackAndLog() {

        Date last = new Date();
        Date base = new Date();
        Date window = new Date();
        Date historyLimit = new Date();
        Date resetPeriod = new Date();
        Date calendar = new Date();
        Date calendar2 = new Date();
        Date now = new Date();
        DecimalFormat dateFormat = new DecimalFormat();
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, DEFAULT_COUNT)) {
        }
        // A Stack pops the most recently pushed entry first, so entries print in reverse of the
        // order the helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        printOddElements();
        Log.d(StringDecoder.decode("Caw$jUT%ZIl&oaB'A"), StringDecoder.decode("vQV$VTv%osT&NMX'DN"));
    }

    /**
     * Logs one debug line, then prints only the odd entries of values: 1, 3 and 5.
     */
    public void printOddElements() {

        ArrayList listing = new ArrayList();
        ArrayList entries = new ArrayList<String>();
        Hashtable collection = new Hashtable();
        Hashtable context = new Hashtable();
        Hashtable params = new Hashtable();
        Hashtable map = new Hashtable();
        Log.d(StringDecoder.decode("hti$ihE%vfN"), StringDecoder.decode("wpY$YUZ%nNs&uql'f"));
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }


    /**
     * The base is read from the clock just before the comparisons, so the less-than branch is
     * taken only if the clock steps backwards. The thread from createWorkerThread(8883) is not
     * kept.
     */
    public void logClockAndWorker() {

        JarException open = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat preview = new SimpleDateFormat();
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("OPG$vfg%SyI&f"), StringDecoder.decode("eFJ$mO"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("BxO$WDd%s"), StringDecoder.decode("Nmt$moL"));
        } else {
            Log.d(StringDecoder.decode("DUT$DjY%NXp&dT"), StringDecoder.decode("xhR$F"));
        }
        createWorkerThread(8883);

    }

    /**
     * The loop index advances only by the value fillMap returns, and ends once that value reaches
     * 10. Keys come from ListFiller.buildKey with the prefix "Key" and the current index.
     */
    public void printMapEntries() {
        JarException jarex = new JarException();
        ArrayList entries = new ArrayList();
        HashMap map = new HashMap();
        // the helper puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.fillMap(
                i,
                map,
                ListFiller.buildKey("Key", new StringBuilder(), i),
                i,
                DEFAULT_COUNT)) {
        }
        // HashMap iteration order follows hashing, not insertion, so entries may print in an order
        // other than the one in which they were put.
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            System.out.println(it.next());
        }
    }

    /**
     * Builds three local objects and returns; the caller's arguments are not read and no state
     * changes.
     */
    public void initSettings(long s, float resultLabel, double number, float entry, boolean flag, String number2, String base) {
        ArrayList smallCache = new ArrayList();
        JarException jarex = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Runs three stages in order: a clock-versus-base log, the odd running sums 1, 4, 9, 16 and
     * 25, then a stack fill and a last-in-first-out drain.
     */
    public void runMixedChecks(long max, float resultLabel, float entry, double angle, float matrixWidth, int rows, float matrixHeight, String resultLabel2, long matrixWidth2) {

        JarException open = new JarException();
        Date preview = new Date();
        long elapsed = System.currentTimeMillis();
        if (System.currentTimeMillis() < elapsed) {
            Log.d(StringDecoder.decode("mhn$CbS%tZx&Wj"), StringDecoder.decode("mWu$RGv%LlW&hu"));
        } else if (System.currentTimeMillis() == elapsed) {
            Log.d(StringDecoder.decode("uGJ$MFE%CKQ&t"), StringDecoder.decode("grq$Eyc%Rp"));
        } else {
            Log.d(StringDecoder.decode("WJo$p_K%VQ"), StringDecoder.decode("JsA$UAz%MMY&d"));
        }
        int sum = 0;
        try {
            new Exception(StringDecoder.decode("vwV$yRn%HCC"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        for (int k = 1; k <= 10; k++) {
            if (k % EVEN_REMAINDER != NON_ZERO) {
                sum += k;
                System.out.println(sum);
            }
        }

        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, DEFAULT_COUNT)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Creates a Date and returns; none of the arguments are read.
     */
    public void touchDate(boolean elapsedRealtime, int distance, boolean y, long timeoutMills, String resultLabel, int distance2, long displayDuration) {
        Date last = new Date();
    }

    /**
     * Compared with k % EVEN_REMAINDER, so a nonzero remainder, that is an odd k, is what gets
     * summed.
     */
    private static final int NON_ZERO = 0;

    private static final int EVEN_REMAINDER = 2;

    /**
     * Passed as the last argument to fillStack and fillMap in each fill loop of this class.
     */
    private static final int DEFAULT_COUNT = 1;

}
