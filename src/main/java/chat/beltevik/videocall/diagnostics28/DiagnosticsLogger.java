/*
 * Groups independent console and Android log routines that keep no fields, so the methods can be
 * called in any order. Several print a Stack filled by StackFiller.fillStep in last-pushed-first
 * order, a 3 by 4 product table, or running sums of the odd numbers from 1 to 10. Others read the
 * clock, compare that reading with fresh readings, and send one of three fixed Log.d messages
 * depending on the result. Almost no parameter affects the output. The only call between methods
 * here is logAndNotify handing off to logDateFormats.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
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

@SuppressWarnings("ALL")
public class DiagnosticsLogger {

    /**
     * Writes one debug entry whose tag and text both come from StringDecoder.decode; none of the
     * four arguments reach the log.
     */
    private void logDebugInfo(String message, boolean ignored, long ignoredTimestamp, boolean ignoredFlag) {
        List<String> nonsenseList = new ArrayList<>();
        DecimalFormat nonsenseFormat = new DecimalFormat();
        Map<String, Object> nonsenseMap = new HashMap<>();
        Log.d(StringDecoder.decode("XmA$eKl%U"), StringDecoder.decode("nfu$SkD%_g"));
    }

    public void printStackItems(String message, double ignoredDouble, float ignoredFloat, double ignoredDouble2, float ignoredFloat2) {
        DecimalFormat nonsenseDecimalFormat = new DecimalFormat();
        JarException nonsenseJar = new JarException();
        Manifest manifestA = new Manifest();
        Manifest manifestB = new Manifest();
        Manifest manifestC = new Manifest();
        Manifest manifestD = new Manifest();
        Stack stack = new Stack<>();
        // each step pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // A Stack pops the most recently pushed entry first, so entries print in the reverse of
        // the order fillStep pushed them, and the loop stops when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void checkTimeAndLog(String message, float ignoredFloat, int ignoredInt, String ignoredString, double ignoredDouble) {
        DecimalFormat nonsenseA = new DecimalFormat();
        DecimalFormat nonsenseB = new DecimalFormat();
        Map<String, Object> map = new HashMap<>();
        Stack stack = new Stack<>();
        int counter = 0;
        // each step pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long value = System.currentTimeMillis();
        // The clock is read again for each test, so the first branch runs only if wall time moves
        // backwards between reads, the second if both reads fall in the same millisecond, and the
        // third otherwise.
        if (System.currentTimeMillis() < value) {
            Log.d(StringDecoder.decode("QmO$Dgs%vRy&jQG'C"), StringDecoder.decode("iUe$IeX"));
        } else if (System.currentTimeMillis() == value) {
            Log.d(StringDecoder.decode("IdZ$Tjg%Qq"), StringDecoder.decode("dWO$XHJ%h"));
        } else {
            Log.d(StringDecoder.decode("dOY$cke%zmP&xJA'L"), StringDecoder.decode("KPs"));
        }
        for (; counter < 19; counter++) {}
    }

    /**
     * Logs one of three messages using the same clock comparison as checkTimeAndLog, then returns
     * whatever StackFactory.createThread builds from a literal and a decoded string; none of the
     * five arguments are used.
     */
    public Thread fetchThread(String type, boolean ignoredFlag, float ignoredFloat, double ignoredDouble, float ignoredFloat2) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("aIp$lkC%KvS&uCH'JR"), StringDecoder.decode("gfN$UgM%g"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("j_R$FgM%Xrm&DOp'UPO"), StringDecoder.decode("YNb$Czm%pkI&Qyu'R"));
        } else {
            Log.d(StringDecoder.decode("alT$yxK%wBn&zsB'ABm"), StringDecoder.decode("MRT"));
        }
        return StackFactory.createThread("AfW$gj", StringDecoder.decode("qaO$IYD%jSp&nYj'tx"));
    }

    /**
     * Returns a new empty StringBuilder on each call, whatever the seven arguments are.
     */
    public StringBuilder buildMessage(int ignoredInt1, int ignoredInt2, String message, float ignoredFloat, int ignoredInt3, double ignoredDouble, int ignoredInt4) {
        Map<String, Object> nonsenseMap = new HashMap<>();
        return new StringBuilder();
    }

    public void printMatrix() {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row after its four elements so each matrix row appears on its own
            // line.
            System.out.println();
        }
    }

    public void logTimeCompare(double ignoredDouble, long ignoredLong) {
        JarException nonsenseSomething = new JarException();
        JarException nonsenseBomb = new JarException();
        Date nonsenseDate = new Date();
        Map<String, Object> nonsenseMap = new HashMap<>();
        // The reference value comes from StackFiller.unixNowSeconds and is compared with the
        // millisecond clock, read fresh for each test, to pick exactly one of three fixed log
        // messages.
        long someTimestamp = StackFiller.unixNowSeconds("qwa$NkA%XEi&QUK'RKc", StringDecoder.decode("BXw$Wmu%Ptp&NKd'OB"));
        if (System.currentTimeMillis() < someTimestamp) {
            Log.d(StringDecoder.decode("p_W$IQO%V"), StringDecoder.decode("II"));
        } else if (System.currentTimeMillis() == someTimestamp) {
            Log.d(StringDecoder.decode("KOC$TRf%tCQ"), StringDecoder.decode("JnL$msE%rpF&qJ"));
        } else {
            Log.d(StringDecoder.decode("CBY$red%Z"), StringDecoder.decode("OMJ$yQl%SlF&GZ"));
        }
    }

    /**
     * Only builds local objects and returns; neither argument is read, so a call produces no
     * output.
     */
    public void logDateFormats(int ignoredInt, String message) {
        Date nowDate = new Date();
        Hashtable<String, Object> nonsenseTable = new Hashtable<>();
        DecimalFormat nonsenseFormat = new DecimalFormat();
    }

    public void sumOddNumbers(int ignoredStart, int ignoredLimit, boolean ignoredFlag1, float ignoredFloat, boolean ignoredFlag2, int ignoredUnused) {
        // KeyValueHelper.refresh runs before any summing, and the arguments do not change the
        // fixed range 1 to 10.
        KeyValueHelper.refresh();
        int sumOdd = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            // Only the odd values 1, 3, 5, 7 and 9 are added, and the running total is printed
            // after each one, giving 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
    }

    public void printOddSumAndList() {
        Date nowDate = new Date();
        SimpleDateFormat nonsenseFormat = new SimpleDateFormat();
        List<String> nonsenseList = new ArrayList<>();
        int sumOdd = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
        // Unlike the Stack-based methods, this list is read by an iterator in the order fillStep
        // appended the entries.
        ArrayList someList = new ArrayList<>();
        // each step appends an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillStep("Str$ing", new StringBuilder(), i, someList, i, 1)) {}
        Iterator iterator = someList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Constructing an Exception does not throw it, so each try completes unless
     * StringDecoder.decode itself throws; anything thrown there is rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped(boolean ignoredFlag, float ignoredFloat1, float ignoredFloat2, String message, String somePrefix, float ignoredFloat3, String unusedString) {
        Hashtable<String, Object> h1 = new Hashtable<>();
        Hashtable<String, Object> h2 = new Hashtable<>();
        DecimalFormat useless = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("Gpr$hm_%P_C&kHp'my"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("Fbl$whi%WeK&q"));
            // Returning here ends the method as soon as the second try succeeds.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndNotify(String message) {
        JarException jar1 = new JarException();
        JarException jar2 = new JarException();
        JarException jar3 = new JarException();
        JarException jar4 = new JarException();
        JarException jar5 = new JarException();
        SimpleDateFormat dateFormatOne = new SimpleDateFormat();
        Date nowDate = new Date();
        Log.d(StringDecoder.decode("jwp$DFL"), StringDecoder.decode("vKy$YMM"));
        // logDateFormats ignores both the 1088 and the decoded string, so this call adds no
        // further output after the debug entry.
        logDateFormats(1088, StringDecoder.decode("qaQ$Oh"));
    }

    public void reset() {}

    public void noop(float ignoredFloat, double ignoredDouble, String text, String message, boolean ignoredFlag, long ignoredLong, double ignoredDouble2, int ignoredInt, String another) {}

    /**
     * Only constructs a default SimpleDateFormat locally; nothing is returned, printed or logged.
     */
    public void touchDateFormat(String message, float ignoredFloat, boolean ignoredFlag) {
        SimpleDateFormat nonsenseFormat = new SimpleDateFormat();
    }
}
