/*
 * Prints demonstration output to standard output: map entries, list items, stack contents, sums
 * and a multiplication table. It also writes debug log lines whose tags and messages come from
 * AppUtils.decode, in one case joined with TextJoiner. No fields are kept, so the only links
 * between methods are two direct calls: logOddNumberSum ends by calling printMapEntries, and
 * runOddSumDemo ends by calling warmUpHashtable. Collections are filled by helper calls that
 * return the next loop index and are then drained by an iterator or by popping. Two methods
 * compare clock readings to choose which log line to write.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConsoleDemo {

    /**
     * Fills a HashMap through StringFormatter.putNext with keys built by FileStringUtils.concat
     * from "Key" and the index, then prints each entry; output order follows HashMap hashing, not
     * the fill order.
     */
    public void printMapEntries() {
        new ArrayList();
        new DecimalFormat();
        HashMap map = new HashMap();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = StringFormatter.putNext(index, map, FileStringUtils.concat("Key", new StringBuilder(), index), index, 1)) {
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logDebugMessage(int count, int count2, int count3, double amount, boolean enabled, String text, int count4, float scale, long duration) {
        // The tag is assembled by TextJoiner.join from two literals and one decoded string; the
        // message is a single decoded string.
        Log.d(TextJoiner.join("uRI$Psb%PLM&xog'rF", AppUtils.decode("HiD$obK%l"), "lXh$WKu%nJU&ll"), AppUtils.decode("sOY$fjP%IuW&lPa"));
    }

    public void logStatus() {
        new Date();
        new Hashtable();
        new JarException();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d(AppUtils.decode("gWX$H"), AppUtils.decode("PT"));
    }

    /**
     * Fills a list through ListLoopHelper.addNext starting at index 0 with step 1 and prints each
     * element cast to String, which throws ClassCastException if the helper stored any other type.
     */
    public void printListItems(double amount, int count, long duration, double amount2, float scale) {
        new Hashtable();
        new DecimalFormat();
        new JarException();
        new ArrayList();
        ArrayList list = new ArrayList();
        int counter = 0;
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = ListLoopHelper.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        for (; counter < 15; counter++) {
        }
    }

    public void printListItemsAndLog(int count, String text, float scale, double amount, double amount2, long duration, long duration2, boolean enabled, float scale2) {
        new JarException();
        new JarException();
        ArrayList list = new ArrayList();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = ListLoopHelper.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d(AppUtils.decode("osX$YuU%Jis&Eo"), AppUtils.decode("kIJ"));
    }

    /**
     * Reads the clock once, then reads it again in each test: a later reading smaller than the
     * first selects the first log line, an equal one the second, otherwise the third. Because the
     * equality test takes a fresh reading, a millisecond tick between the two tests sends control
     * to the last branch.
     */
    public void logElapsedTimeCheck(int count, String text, float scale) {
        new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("JEk$MYl%A_Y&Dao"), AppUtils.decode("yGo$OLb"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.decode("OFJ$yIU%_Po&RSj"), AppUtils.decode("hYv$oHG%Six&ym"));
        } else {
            Log.d(AppUtils.decode("oNw$WQJ%fHv&MED'tpg"), AppUtils.decode("OYb$MFg%jNT&ACB"));
        }
        for (int step = 0; step < 66; step++) {
        }
        Log.d(AppUtils.decode("lBG$ltF%UkI"), AppUtils.decode("kk_$Lnl%fls&KQC'reQ"));
    }

    /**
     * Pushes items through StackLoopHelper.pushNext, then pops until the stack is empty; Stack is
     * last-in first-out, so items print in reverse of the push order. The second loop prints only
     * the odd members of {1, 2, 3, 4, 5}, that is 1, 3 and 5.
     */
    public void printStackAndOdds(int count, float scale, String text, float scale2, double amount, int count2, int count3) {
        Stack stack = new Stack();
        // the helper call supplies the next index
        for (int index = 0; index < 10; index = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int value : new int[]{1, 2, 3, 4, 5}) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Any Exception raised inside the try is rethrown wrapped in a RuntimeException, so callers
     * need no throws clause, and the second log line is written only when the try completes
     * normally.
     */
    public void logAndCreateException(double amount, String text, boolean enabled, String text2, int count, String text3, long duration) {
        Log.d(AppUtils.decode("HoU$Cj_%E"), AppUtils.decode("B_r$BWJ%g"));
        try {
            new Exception(AppUtils.decode("IOy$gkK%iTi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(AppUtils.decode("BNw"), AppUtils.decode("vAv$sj"));
    }

    /**
     * Adds 1, 2 and 3 in turn, giving running sums 1, 3 and 6; the loop breaks as soon as the sum
     * reaches at least 5, so it prints 6 rather than the full total of 55.
     */
    public void printSumUntilLimit(long duration, long duration2) {
        new Hashtable();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Uses the same three-way clock comparison as logElapsedTimeCheck, with its own log lines,
     * after the counting loop.
     */
    public void logTimeComparison(String text, float scale, int count, boolean enabled, int count2, String text2, double amount) {
        new Manifest();
        for (int step = 0; step < 80; step++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.decode("GRS$DFe%IDx&wGe"), AppUtils.decode("JXC$xOe%r"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.decode("fFO$EXZ%OuF&si"), AppUtils.decode("hAE$SY"));
        } else {
            Log.d(AppUtils.decode("QXJ$HCa%Ydf&jxY"), AppUtils.decode("CHz$wrd%oy"));
        }
    }

    public void printMultiplicationTable(String text, float scale, double amount, boolean enabled, long duration, String text2) {
        new ArrayList();
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The try/catch turns any Exception from the try into a RuntimeException before the table
        // is printed, so the table is skipped if that happens.
        try {
            new Exception(AppUtils.decode("Zfj$ilL%hjc&PFq'P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one log line and prints the odd running sums up to 10 (1, 4, 9, 16, 25), then calls
     * printMapEntries, so its output ends with the ten map entries.
     */
    public void logOddNumberSum(long duration, boolean enabled, float scale, boolean enabled2) {
        new JarException();
        new Manifest();
        new HashMap();
        Log.d(AppUtils.decode("FuU$WzE%AxX&zJU'J"), AppUtils.decode("Lf_$xxM%nXe&tl_'HT"));
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        printMapEntries();
    }

    /**
     * Prints the same odd running sums and then calls warmUpHashtable with fixed arguments, one of
     * them a decoded string.
     */
    public void runOddSumDemo() {
        new HashMap();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        warmUpHashtable(824L, AppUtils.decode("ifa$E"), false, 7.197675210167921, 3546);
    }

    public void warmUpHashtable(long duration, String text, boolean enabled, double amount, int count) {
        new JarException();
        new Hashtable();
    }
}
