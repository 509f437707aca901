/*
 * Writes diagnostic output to Android's debug log and to standard output. The output covers
 * running sums of odd numbers up to 10, a 3-by-4 multiplication table, and the contents of a list
 * and a map filled through ListFiller and MapHelper. Log tags and messages come from
 * StringDecoder.decode. Three methods pick one of three log calls by comparing the current clock
 * with a reference time: the call time, a MatrixPrinter deadline, or a StackFiller timestamp. The
 * class keeps no fields, so each method stands alone apart from any state held by the static
 * helpers it calls.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import app.StackFiller;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    private void logStartup(float scale, long timestamp) {
        // Writes one debug line whose tag and message are both decoded at call time; the arguments
        // play no part in what is logged.
        Log.d(StringDecoder.decode("WLG$qTj%EkE&Cu"), StringDecoder.decode("hIJ"));
    }

    private void runSettingsSetup(long timestamp, String text, boolean enabled, String label, int count, double ratio, boolean visible) {
        // All work is done by StackFactory.setup(); none of the seven arguments is passed on.
        StackFactory.setup();
    }

    /**
     * Prints the running odd sums and then returns a new empty String, so the result never depends
     * on scale, alpha or the sum.
     */
    public String printOddSumReturnString(float scale, float alpha) {
        Map<String, String> data = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
        Date now = new Date();
        Log.d(StringDecoder.decode("zPO$wgP%VPj&Bk"), StringDecoder.decode("kcX$cJH"));
        try {
            new Exception(StringDecoder.decode("rti$KQS%XGt&_BF'N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The sum accumulates across the loop and is printed after each odd addition.
        int sum = 0;
        // Only odd i add to the sum: 1, 3, 5, 7 and 9 give printed totals 1, 4, 9, 16 and 25, and
        // even i print nothing.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new String();
    }

    public void printListItems(String text, String label, int count, float scale) {
        JarException jarException = new JarException();
        for (int i = 0; i < 30; i++) {
        }
        // The list starts with whatever ListFiller.createList builds from one raw and one decoded
        // argument, so those elements are printed along with the ones the loop below adds.
        ArrayList<String> data = ListFiller.createList("otP$igf%DyS&b", StringDecoder.decode("lUp$DlY%JnK&Y"));
        // addItem returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, data, i, 1)) {
        }
        // Prints every element on its own line, in list order.
        for (String item : data) {
            System.out.println(item);
        }
        Log.d(StringDecoder.decode("xlP$UeM%vCi&tji'L"), StringDecoder.decode("A_p"));
    }

    public void invokeTimeInit(int count, int index, String text, double ratio, float scale, float alpha, long timestamp, long duration, int limit) {
        // All work is done by StackFiller.fill(); the arguments are not passed on.
        StackFiller.fill();
    }

    public void logAndPrintMatrix() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        // This is the reference time, and each test below reads the clock again. The first branch
        // runs only if the clock stepped backwards, the second if the read lands in the same
        // millisecond, and the third otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("WVj$PLg%Pb"), StringDecoder.decode("qSA"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("hf"), StringDecoder.decode("dUL$oFD%myj&WTx'WT"));
        } else {
            Log.d(StringDecoder.decode("fcd$aBL%zfA&rJo'Xe"), StringDecoder.decode("kQa$uTi%UgD&V"));
        }
        // Builds 3 rows by 4 columns where cell [r][c] = (r+1)*(c+1). For example, row 0 is 1 2 3
        // 4 and row 2 is 3 6 9 12.
        int[][] multiplicationTable = new int[3][4];
        for (int row = 0; row < multiplicationTable.length; row++) {
            for (int col = 0; col < multiplicationTable[row].length; col++) {
                multiplicationTable[row][col] = (row + 1) * (col + 1);
                // Each product goes to MatrixPrinter.printElement with a fresh StringBuilder, a
                // space separator and System.out. The println after the inner loop ends each row.
                MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMapEntries(int count, boolean enabled, String text, String label, long timestamp) {
        Map<String, String> map1 = new Hashtable<>();
        Map<String, String> map2 = new HashMap<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        List<String> list6 = new ArrayList<>();
        List<String> list7 = new ArrayList<>();
        List<String> list8 = new ArrayList<>();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        try {
            new Exception(StringDecoder.decode("gMj$IEr%hYN&ng_'uBI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The empty loop does its work in the update step: ListFiller.buildKey forms a key from
        // "Key" and i, and MapHelper.putAndAdvance stores it with i as the value.
        HashMap<String, Integer> data = new HashMap<>();
        // putAndAdvance returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, data, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iterates in hash order, not insertion order, so entries need not print in the
        // order they were put.
        for (Map.Entry<String, Integer> entry : data.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logTimeCompare(boolean enabled) {
        // The reference time comes from MatrixPrinter.getDeadline(). The chain below logs one of
        // three messages depending on whether the clock is before it, exactly at it, or past it.
        long now = MatrixPrinter.getDeadline();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ZiK$WOK%_Uw&KBp'AS"), StringDecoder.decode("npl"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("zpm$QTu%NzT"), StringDecoder.decode("HUb$Vie%vaC&p"));
        } else {
            Log.d(StringDecoder.decode("M_N$tUB%BCp&So"), StringDecoder.decode("UpW$S_T%wQe&HEz'wF"));
        }
        // Logged on every call, after whichever branch ran.
        Log.d(StringDecoder.decode("izi$lbw%pRc&cQr'hn"), StringDecoder.decode("hkU$Tdc"));
    }

    public void logDeadlineCompare(boolean enabled, String text, boolean visible, float scale, int count, long timestamp) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        SimpleDateFormat fmt9 = new SimpleDateFormat();
        Map<String, String> data = new HashMap<>();
        try {
            new Exception(StringDecoder.decode("zus$gwM%ZE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The reference time comes from StackFiller.getTimestamp with one raw and one decoded
        // argument. It is then compared with the clock three ways, as in logTimeCompare.
        long now = StackFiller.getTimestamp("oAy$Ygq%ZXo", StringDecoder.decode("drG"));
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("AiF$JTr%M_c"), StringDecoder.decode("kRC$zHk%tbL&LVb"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("xmc$n"), StringDecoder.decode("cIV$CTZ%cDI&dhz'CO"));
        } else {
            Log.d(StringDecoder.decode("BbK$ktX%_kd&MY_'To"), StringDecoder.decode("VcE$BTO%Ist&GqX'MS"));
        }
    }

    public void logAndCreateProperties() {
        // The tag is decoded by MapHelper.decodeString while the message uses
        // StringDecoder.decode. Logging happens before createDefaultProperties is called.
        Log.d(MapHelper.decodeString("nSz$wSt%naT&rbl'F"), StringDecoder.decode("QDA$IEL%Bpd&rjF"));
        createDefaultProperties(0.0F);
    }

    public Object createPlaceholder(int count, float scale, double ratio, long timestamp) {
        DecimalFormat formatter = new DecimalFormat();
        // Every call returns a distinct new Object, independent of the arguments.
        return new Object();
    }

    public Properties createDefaultProperties(float scale) {
        Date now = new Date();
        DecimalFormat formatter = new DecimalFormat();
        Map<String, String> tempData = new HashMap<>();
        // Each call returns a new Properties with no entries and no defaults, whatever scale is.
        return new Properties();
    }

    public void createEmptyLists(int count, int index) {
        Map<String, String> hm1 = new HashMap<>();
        Map<String, String> hm2 = new HashMap<>();
        List<String> list = new ArrayList<>();
    }

    public void initAndPrintMatrix(boolean enabled, String text, boolean visible, String label, double ratio) {
        // MatrixPrinter.initialize() runs before any element is printed. The table that follows
        // matches the one in logAndPrintMatrix.
        MatrixPrinter.initialize();
        int[][] multiplicationTable = new int[3][4];
        for (int row = 0; row < multiplicationTable.length; row++) {
            for (int col = 0; col < multiplicationTable[row].length; col++) {
                multiplicationTable[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumLoop(int count, int index, long timestamp, String text, double ratio, int limit, float scale, long duration) {
        JarException jarException = new JarException();
        int sum = 0;
        for (int i = 0; i < 99; i++) {
        }
        // Prints the same running odd sums as printOddSumReturnString: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

}
