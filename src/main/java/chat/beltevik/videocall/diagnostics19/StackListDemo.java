/*
 * Prints strings gathered in a list or a stack, the odd values of a fixed array and running odd
 * sums. It also writes Log.d lines, picking the line by comparing clock readings. The class holds
 * no state. delegateListPrint forwards to printListAndLoop, and the list and stack loops advance
 * by the index that ListFiller.fillList or StackFiller.fill returns. resetList and
 * printOddArrayItems call the static ListFiller.reset and MapHelper.check without passing
 * anything.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackListDemo {
    private void printListItems(float heightWidth) {
        // totally irrelevant initializations (never used)
        Map<String, String> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // The index advances by whatever ListFiller.fillList returns, and filling stops once that
        // value reaches 10; the list then prints in insertion order.
        for(int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // populate
        }
        for(String s: list) {
            System.out.println(s);
        }
    }

    private void logTag() {
        // The tag comes from ClockSource.label and the message is decoded by StringDecoder.
        Log.d(ClockSource.label("aDH$PPt%e"), StringDecoder.decode("OOe$jOW%EWI&CqI'QT"));
    }

    private void printStackItems(String value, boolean threshold, double limit2, double limit) {
        Map<String, String> map = new HashMap<>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date start = new Date();
        Stack<String> s = new Stack<>();
        // StackFiller.fill receives the stack and returns the next index; filling stops once that
        // index reaches 10.
        for(int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, s, i, 1)) {
            // populate
        }
        // Pops until empty, so items print last-pushed first and the stack is left empty.
        while(!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    @SuppressWarnings("unused")
    public void throwAfterLoop(int x, long capacity, String value, long heightWidth) {
        int j = 0;
        while (j < 34) {
            j++;
        }

        // The Exception is only built, so the normal path returns. A failure in
        // StringDecoder.decode is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("UrF$Oas%n"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Thread createThread(String value, int offset, int value2, long time, int delay) {
        // totally irrelevant initializations (never used)
        Map<String, String> map1 = new HashMap<>();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();          // never touched

        // The Thread has no Runnable and is not started; if a caller starts it, run returns at
        // once.
        return new Thread();
    }

    public void printOddArrayItems(boolean heightWidth, long capacity, double step, String delay, boolean threshold) {
        // MapHelper.check runs before the array is scanned, so if it throws, nothing prints.
        MapHelper.check();

        // Only the odd elements print: 1, 3 and 5.
        int[] arr = {1, 2, 3, 4, 5};
        for(int i: arr) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    public void delegateListPrint(long limit, long maxLength, boolean threshold) {
        Date start = new Date();
        Manifest m = new Manifest();

        // Forwards to printListAndLoop with fixed numbers and two decoded strings, so the output
        // is that method's list print.
        printListAndLoop(2393, 1149, true, -3.107130993948573, 6984, -0.20000601f, StringDecoder.decode("TKq$pxH%fuz&L"), StringDecoder.decode("EwR$s"));
    }

    @SuppressWarnings("unused")
    public void logTimesAndPrintMatrix(String delay) {
        // MatrixPrinter.now supplies the baseline. Each branch reads System.currentTimeMillis
        // again and compares it with that value, so which line is logged depends on what now
        // returns.
        long nanoTime = MatrixPrinter.now();

        if (System.currentTimeMillis() < nanoTime) {
            Log.d(StringDecoder.decode("YDR$Lx"), StringDecoder.decode("WXt$btq%DYg"));
        } else if (System.currentTimeMillis() == nanoTime) {
            Log.d(StringDecoder.decode("mVk$MLG"), StringDecoder.decode("jKo$DWT%LCR"));
        } else {
            Log.d(StringDecoder.decode("rsX$JeV%wbk&_l"), StringDecoder.decode("sLV$VpF%SDh&yV"));
        }

        int[][] identityMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                identityMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), identityMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The second check uses a millisecond baseline taken after the grid has printed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("mVV"), StringDecoder.decode("uZt$YHX%Hwr&rKQ'Od"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Zgc$FfT%EZp&zUj"), StringDecoder.decode("wfN$WTK%qx"));
        } else {
            Log.d(StringDecoder.decode("XuM$RvA%Z"), StringDecoder.decode("JSL$wAD%oxR"));
        }
    }

    public void printListAndLoop(long height, long timeout, boolean maxLength, double delay, long step, float limit2, String capacity, String threshold) {
        ArrayList<String> list = new ArrayList<>();
        // The index comes from ListFiller.fillList's return, with a step of 1, until it reaches
        // 10; the strings then print in list order.
        for(int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // populate
        }
        for(String s: list) {
            System.out.println(s);
        }

        int k = 0;
        while (k < 76) {
            k++;
        }
    }

    public void resetList(String key) {
        // Delegates to the static ListFiller.reset.
        ListFiller.reset();
    }

    @SuppressWarnings("unused")
    public void printOddSumsWithDate(String threshold, int step, boolean heightWidth) {
        Date now = new Date();
        int sum = 0;

        // Prints the running odd sums 1, 4, 9, 16 and 25, ending on 25.
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @SuppressWarnings("unused")
    public Object createEmptyObject(double delay, float limit2) {
        return new Object();
    }

    @SuppressWarnings("unused")
    public void noOpStrings(String threshold, int format, float idx, float delay, float capacity) {}

    @SuppressWarnings("unused")
    public void noOpFlags(boolean threshold, int offset, float idx, boolean limit, int delay2, float delay, float capacity) {}

    @SuppressWarnings("unused")
    public void noOpMixed(int idx, String threshold, boolean heightWidth) {}
}
