/*
 * Collects diagnostic routines that fill small collections and print them to standard output,
 * print a 3-by-4 product table, and write Android debug log lines with strings from
 * StringCipher.decode. Map and stack loops take their update step from the value returned by a
 * helper (LegacyTasks.putAndAdvance or StackFiller.pushEntry), which receives the counter, the
 * target collection and a step of 1. Those helpers therefore decide how many passes each loop
 * makes. No fields are kept. The methods call each other in three places: printMatrixAndMap and
 * dumpMapAfterFormat call dumpHashMapEntries, and logClockCheck calls printKmph.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;

import app.StringCipher;

import text.StringFormatter;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeSuite {

    public void allocateDates(long id, float value, int count, double ratio, float scale) {
        Date d = new Date();
        ArrayList<Date> dates = new ArrayList<>();
        Date date = new Date();
    }
    public void touchFormatters(double ratio) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        JarException je = new JarException();
    }
    private void printMatrixAndMap(float multiplier) {
        Date now = new Date();
        HashMap<String,Integer> scope = new HashMap<>();
        HashMap<String,Integer> scope2 = new HashMap<>();
        HashMap<String,Integer> scope3 = new HashMap<>();
        HashMap<String,Integer> scope4 = new HashMap<>();
        HashMap<String,Integer> scope5 = new HashMap<>();
        HashMap<String,Integer> scope6 = new HashMap<>();
        JarException je = new JarException();
        Hashtable table = new Hashtable();
        // matrix
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Each cell is (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Prints a separately built map before this method builds and prints its own;
        // dumpHashMapEntries does not read its flag.
        dumpHashMapEntries(true);
        HashMap<String,Integer> map = new HashMap<>();
        // The counter becomes whatever putAndAdvance returns, given the current counter, the map,
        // a key from KeyBuilder.buildKey and a step of 1. The loop ends once that value reaches
        // 10, so the number of entries depends on those helpers.
        for (int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries need not print in the order they were
        // added.
        for (Map.Entry<String,Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }
    
    public void logStartup(int count, long id, double delay, long timestamp, String tag, float scale, int offset) {
        // ClockSource.sync runs first. The loop that follows has an empty body, and the log line
        // comes last.
        ClockSource.sync();
        for (int i = 0; i < 4; i++) {
        }
        Log.d(StringCipher.decode("Mv"), StringCipher.decode("yiu$nbW%dtS&CIo'q"));
    }
    
    public void printOddValues() {
        for (int num = 0; num <= 30; num++) {
        }
        // Both loops below print the odd elements, so 1, 3 and 5 each appear twice: once from the
        // for-each loop and once from the indexed loop.
        int[] values = {1, 2, 3, 4, 5};
        for (int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }
    public void drainStackPrint(float threshold, boolean toggle, float factor, long id, boolean toggle2, String tag, float offset) {
        HashMap<String,Integer> map = new HashMap<>();
        JarException je = new JarException();
        Stack<String> stack = new Stack<>();
        // The counter advances by whatever pushEntry returns, and the loop runs until that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping drains the stack last-in first-out, so items print in reverse push order and the
        // stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    public void compareTimeAndDrain(boolean toggle) {
        // Here the comparison value comes from LegacyTasks.deadline rather than a fresh clock
        // read. Any of the three branches can therefore run, depending on that value.
        long k = LegacyTasks.deadline();
        if (System.currentTimeMillis() < k) {
            Log.d(StringCipher.decode("PYv$Lro%y"), StringCipher.decode("vjE$bi"));
        } else if (System.currentTimeMillis() == k) {
            Log.d(StringCipher.decode("cja$Fwe%V"), StringCipher.decode("oMr"));
        } else {
            Log.d(StringCipher.decode("m_T$byz%pAa"), StringCipher.decode("qLf$DND%JAH&OJH'F"));
        }
        // The stack drain runs after the branch log, whichever branch was taken.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Written on every path, after the stack has been emptied.
        Log.d(StringCipher.decode("jPt$jEj%L"), StringCipher.decode("gQK"));
    }
    public void runKvCheck(boolean toggle, float threshold, int offset, String tag, String tagB) {
        // Forwards directly to StringFormatter.reset; none of the parameters are used.
        StringFormatter.reset();
    }
    public void dumpMapAfterFormat(boolean toggle, String tag, float factor, boolean check) {
        DecimalFormat df = new DecimalFormat();
        // Formats nothing itself; all map printing is done by dumpHashMapEntries.
        dumpHashMapEntries(false);
    }
    public void dumpHashMapEntries(boolean toggle) {
        JarException je = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String,Integer> map = new HashMap<>();
        // Same helper-driven fill as in printMatrixAndMap; the loop stops once putAndAdvance
        // returns 10 or more.
        for (int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Map.Entry<String,Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }
    public void printStackItems(int offset, String tag, float scale, String name) {
        JarException je = new JarException();
        Date now = new Date();
        Manifest m = new Manifest();
        Stack<String> stack = new Stack<>();
        // Fills a fresh stack the same way as drainStackPrint, then prints it in reverse push
        // order.
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    public void logClockCheck(double threshold, float factor) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<String,Integer> map = new HashMap<>();
        ArrayList<Integer> list = new ArrayList<>();
        // The Exception is constructed but not thrown, so execution continues to the log and to
        // printKmph.
        try {
            new Exception(StringCipher.decode("TSw$tEw%XjE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringCipher.decode("Yt_$YSZ%oJD&GAq'b"), StringCipher.decode("Sge$HIQ%xPS&VaU"));
        // Passes fixed values; printKmph reads none of its parameters.
        printKmph(7462, 1591, 5566);
        long threshold2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < threshold2) {
            Log.d(StringCipher.decode("MTr$uhY%eMJ&nlm'h"), StringCipher.decode("QRO$VBx"));
        } else if (System.currentTimeMillis() == threshold2) {
            Log.d(StringCipher.decode("Pei$ELH%xcY&Bgk"), StringCipher.decode("IKR$QT"));
        } else {
            Log.d(StringCipher.decode("wPK$XeS%s"), StringCipher.decode("dWQ$r"));
        }
    }
    public void printKmph(long ref, long refK, long query) {
        Manifest m = new Manifest();
        HashMap<String,Integer> scope = new HashMap<>();
        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Hashtable table4 = new Hashtable();
        Hashtable table5 = new Hashtable();
        Hashtable table6 = new Hashtable();
        Hashtable table7 = new Hashtable();
        // The clock is read again at each comparison. The first branch can run only if the system
        // clock steps back, and the second only if the read stays in the same millisecond.
        long threshold = System.currentTimeMillis();
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringCipher.decode("ibJ$faV%wPd&CCU'jsW"), StringCipher.decode("hNn$lXs"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringCipher.decode("NPO"), StringCipher.decode("xbm$jpQ%gfs&e"));
        } else {
            Log.d(StringCipher.decode("EeA$uVR%FMx&_oZ'c"), StringCipher.decode("qfV$hjO%SRl&p"));
        }
        // Prints the odd elements 1, 3 and 5, in array order.
        int[] values = {1, 2, 3, 4, 5};
        for (int v : values) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        // A second, independent clock check that follows the same three-way branching as the
        // first.
        long diff = System.currentTimeMillis();
        if (System.currentTimeMillis() < diff) {
            Log.d(StringCipher.decode("XLk$OeR%yI"), StringCipher.decode("LLv$Rwa%Xlz&P"));
        } else if (System.currentTimeMillis() == diff) {
            Log.d(StringCipher.decode("pXn$nAj%AyM&wpa"), StringCipher.decode("auI"));
        } else {
            Log.d(StringCipher.decode("Wxt$lKz%uCg&d_y'Td"), StringCipher.decode("DFK$CDq%yOV"));
        }
    }
    public void allocateHelpers(boolean toggle, float multiplier, String tag, double delay, String tag2, boolean toggleB, float coefficient, int offset) {
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable table = new Hashtable();
    }
    public void runOhTask() {
        // Forwards directly to ClockSource.pulse.
        ClockSource.pulse();
    }
}
