/*
 * Small routines that print loop results and log clock comparisons: running sums of odd numbers, a
 * capped sum, a 3 by 4 product grid, and a list and stack that helper calls fill before the
 * results are printed. Clock checks compare the current time with a base taken from
 * StringFormatter.baseStamp or from currentTimeMillis just before, then pick one of three debug
 * log lines. Several public methods only forward to others, such as delegateClockState to
 * logClockState and callTouchObjects to touchObjects, and printLoopSums ends by calling
 * printListItems. There are no fields, so calls share nothing except what the static helpers keep.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import common.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscSamples {
    /**
     * The base comes from StringFormatter.baseStamp(), and the clock is re-read for each test, so
     * the result depends on where that stamp lies relative to now. Neither argument is read.
     */
    private void logClockState(boolean b, double number2) {
        long base = StringFormatter.baseStamp();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("kbk$MIg"), StringDecoder.decode("ABR$ZhV%hNF&cAw'anv"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("YEM$YVH%aAk&mDe'Oxs"), StringDecoder.decode("CKU$DpT%RXM&OBV'Aq"));
        } else {
            Log.d(StringDecoder.decode("Bkq$YWS%adm&DSp'yfe"), StringDecoder.decode("dsO"));
        }
    }

    /**
     * The base is taken from the clock just before, so the first branch needs the clock to step
     * backwards. The odd running sums print 1, 4, 9, 16 and 25 before the stack stage.
     */
    public void logAndSumOdd(boolean b, String titleString) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("SnX$chy%Wbf&ELF'TUB"), StringDecoder.decode("VZO$diY%UhE&KyI'_q"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("HtS$UTP%oLY&XwX'X"), StringDecoder.decode("yne$GHO%MpC"));
        } else {
            Log.d(StringDecoder.decode("Esv$bPB%Iab&IdV"), StringDecoder.decode("JGj$Gjh%xKW&aqD'X"));
        }
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }

        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops print in reverse of push order, and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the grid rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, then returns a new empty string.
     */
    public String printMatrixReturnEmpty(int resultLabel, double static3, float rectHeight, double aNumber) {

        JarException jarex = new JarException();
        HashMap map = new HashMap();
        DecimalFormat log = new DecimalFormat();
        Manifest manifest = new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        String status = new String();

        return status;
    }

    public void printLoopSums(double number, boolean b, String name, float entryCount, long port, long matrixWidth, int rectWidth, float rectHeight, long elapsedRealtime) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Hashtable data = new Hashtable();
        Hashtable context = new Hashtable();
        Hashtable seen = new Hashtable();
        Hashtable map = new Hashtable();
        // This loop has an empty body, so its 42 passes change nothing.
        for (int i = 0; i < 42; i++) {
        }
        // Sums 1, 3, 6 and breaks at the first sum of at least 5, so 6 is printed.
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            sum += k;
            if (sum >= 5) break;

        }
        System.out.println(sum);
        // printListItems runs with fixed arguments before the final log, and none of those
        // arguments affect its output.
        printListItems(4681, -1.9409595525485819, 4294, 0.6943861033234516, 0.40324394721432444, 1439, 4559, StringDecoder.decode("VZ"), StringDecoder.decode("eUf$cN"));
        Log.d(StringDecoder.decode("KUT$w_b"), StringDecoder.decode("yN"));
    }

    /**
     * The list index advances only by the value that ListFiller.fillList returns. An ArrayList
     * keeps insertion order, so items print in the order they were added.
     */
    public void printListItems(long elapsedRealtime, double height, int distance, double x1, double y2, long now, int s, String titleString, String resultLabel) {
        HashMap map = new HashMap();
        JarException jarex = new JarException();
        ArrayList list = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object itemx : list) {
            System.out.println(itemx);
        }
        try {
            new Exception(StringDecoder.decode("RmR$BJw"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Prints the running sum of odd k from 1 to 10: 1, 4, 9, 16, 25; the sum is not returned.
     */
    public void printOddAccumulate(boolean s, double height, int s2, long timeoutMills) {
        DecimalFormat log = new DecimalFormat();
        DecimalFormat second = new DecimalFormat();
        Hashtable collection = new Hashtable();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }


    /**
     * Same odd-number running sum as printOddAccumulate, ending at 25; the maps built first are
     * never used.
     */
    public void sumOddNumbers(boolean b, float rectHeight) {
        Hashtable data = new Hashtable();
        Manifest manifest = new Manifest();
        Hashtable seen = new Hashtable();
        HashMap bundle = new HashMap();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
    }

    public void touchObjects(boolean b, String s1, String titleString, boolean y, boolean s2) {
        HashMap bundle = new HashMap();
        Date base = new Date();
        JarException open = new JarException();
    }

    /**
     * touchObjects runs before the clock check, with a base read just before, so the less-than
     * branch needs a backwards clock step.
     */
    public void logClockAfterCall(String kind2, int s, String name, double static3, boolean b, String resultLabel) {

        Date last = new Date();
        Manifest manifest = new Manifest();
        Hashtable params = new Hashtable();

        touchObjects(false, StringDecoder.decode("MzL$cpV%gXb"), StringDecoder.decode("wk_$Oa"), false, false);
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            Log.d(StringDecoder.decode("Gqs$vP"), StringDecoder.decode("vyH$HgT%mPb&xM"));
        } else if (System.currentTimeMillis() == base) {
            Log.d(StringDecoder.decode("wKL$ncR%F"), StringDecoder.decode("ftd$aho%CeE&BRe"));
        } else {
            Log.d(StringDecoder.decode("UCw$eln%LuS&L"), StringDecoder.decode("qwa$SHM%p"));
        }
    }

    /**
     * Delegates entirely to StackFiller.reset().
     */
    public void initBootstrap() {
        StackFiller.reset();
    }

    public void createHashtables(float rectHeight, int s, String aLabel) {
        Hashtable params = new Hashtable();
        Manifest manifest = new Manifest();
        Hashtable map = new Hashtable();
    }


    public void callTouchObjects(long port, double aNumber, boolean b, float static3) {
        ArrayList entries = new ArrayList();
        Hashtable params = new Hashtable();
        touchObjects(false, StringDecoder.decode("LEP$XTX%VV"), StringDecoder.decode("NVj$K"), true, false);
    }

    public void doNothing(long resultLabel, int s2, double aNumber, long base, String name, double static3) {
    }

    public void touchFormatter(double rectWidth, double number, float entry, String aLabel, int s) {
        SimpleDateFormat log = new SimpleDateFormat();
    }

    /**
     * Ignores its own arguments and passes fixed values to logClockState, which does not read them
     * either.
     */
    public void delegateClockState(boolean b, long resultLabel, boolean status, String x) {
        logClockState(false, -0.8737608110895945);
    }
}
