/*
 * Prints the contents of a freshly filled Stack, ArrayList and HashMap to standard output, along
 * with a 3×4 product table, running sums of odd numbers, and a debug log line chosen by comparing
 * clock readings. The helpers StackFiller, ListFiller and MapHelper fill the collections in for
 * loops whose index each helper returns. The class has no fields, and each method builds its own
 * collections. Methods can therefore be called in any order, but some call others:
 * printOddsAndDrain calls drainStackAfterProbe, which first calls iterateMapEntries.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper {
    private void invokeHelperInit(float a, float b, int count) {
        StackFactory.init();
        int i = 0;
        while (i < 19) {
            i++;
        }
    }

    /**
     * Output comes in two parts. The map dump from iterateMapEntries prints first, then the ten
     * stack entries. The loop ends only once the index returned by pushAndAdvance reaches 10.
     */
    public void drainStackAfterProbe(String label, float ratio, double scale) {
        iterateMapEntries(7803L, StringDecoder.decode("MSr$N"), 1.1264759f, 4.511289461631982);
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints entries in reverse push order, so the last one pushed prints
        // first. It also leaves the local stack empty, and an empty stack prints nothing.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void invokePrinterInit(boolean flag, float a, float b, long stamp, boolean flag2, boolean flag3, int count) {
        MatrixPrinter.init();
    }

    /**
     * A single call prints 1, 3 and 5, then the map entries, then the stack entries, because
     * drainStackAfterProbe itself starts with iterateMapEntries.
     */
    public void printOddsAndDrain(int count, String label) {
        int[] values = new int[5];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        for (int v : values) {
            // A nonzero remainder selects the odd values, so of 1 to 5 it prints 1, 3 and 5.
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
        int i = 0;
        while (i < 45) {
            i++;
        }
        i = 0;
        while (i < 70) {
            i++;
        }
        drainStackAfterProbe(StringDecoder.decode("z_l$MNO%DmF"), -1.4104939f, -5.0810406917212);
    }

    /**
     * Prints a 3-row, 4-column table and then logs exactly one of three messages. The tag and
     * message of each are produced at runtime by StringDecoder.decode.
     */
    public void printMatrixAndClock(String label, String tag) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // The cell value is (row+1)*(column+1). For example, row 1, column 2 gives 2*3=6,
                // and the last cell is 3*4=12.
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            // Ends each row after its four cells, so the printed table has three lines.
            System.out.println();
        }
        long now = System.currentTimeMillis();
        // Each branch reads the clock again and compares it to the first reading. The first branch
        // runs only if the clock moved backwards. The second runs if the read falls in the same
        // millisecond, and the third runs if time has moved on.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("q_P$svY%MbC&nwT"), StringDecoder.decode("lTp$Z"));
        } else {
            if (System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("Zav$esa%qk_&VGo'N"), StringDecoder.decode("XkL$dHD%mbi&pjP'RM"));
            } else {
                Log.d(StringDecoder.decode("DWL$CEU"), StringDecoder.decode("vWV$nWa%Jde&J_H"));
            }
        }
    }

    public void logFormatters(int count, String label, int a, int b, boolean flag, float ratio, long stamp, long stamp2) {
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap<>();
        Log.d(StringDecoder.decode("OTV$Obq%cPq&ZEo'r"), StringDecoder.decode("PZO$fGj%xTI&b"));
    }

    public void allocateTables(double a, double b, long stamp, int count, boolean flag, String label, boolean flag2, float ratio) {
        new DecimalFormat();
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public StringBuilder newBuilder(boolean flag, boolean flag2, long stampA, long stampB, long stampC, String label, double scale) {
        new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * The first loop prints the running total of odd numbers from 1 to 10: 1, 4, 9, 16, 25.
     */
    public void sumOddsAndBreak() {
        new Date();
        new DecimalFormat();
        new Hashtable<>();
        new JarException();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        int total = 0;
        int k = 1;
        while (k <= 10) {
            total += k;
            // The totals grow 1, 3, 6. At k=3 the total of 6 reaches the limit of 5, so the loop
            // stops and prints 6 rather than the full sum of 55.
            if (total >= 5) {
                break;
            }
            k++;
        }
        System.out.println(total);
    }

    /**
     * The stack comes from MapHelper.newStack and prints in last-pushed-first order. The list then
     * prints in insertion order through its iterator.
     */
    public void drainStackAndList(int count, String labelA, String labelB) {
        Stack<String> stack = MapHelper.newStack();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i2, list, i2, 1)) {
        }
        // The raw Iterator returns Object, so each element is cast back to String. The cast holds
        // because the list is typed as ArrayList<String>.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Fills a HashMap using keys built by ListFiller.buildKey from "Key" and the index, then
     * prints each entry. HashMap iteration follows hash order, not insertion order.
     */
    public void iterateMapEntries(long stamp, String label, float ratio, double scale) {
        new JarException();
        HashMap<String, Integer> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Each printed Map.Entry appears in key=value form. If buildKey returned the same key
        // twice, put would replace the earlier value and fewer than ten entries would print.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int i2 = 0;
        while (i2 < 12) {
            i2++;
        }
    }

    /**
     * Fills a list through ListFiller.addAndAdvance and prints each element in the order it was
     * added.
     */
    public void drainListItems(double a, int count, String labelA, boolean flag, String labelB, boolean flag2, float ratio) {
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * The tag nests one StringFormatter.combine call inside another, with the inner result passed
     * as the middle argument of the outer call. The message comes from StringDecoder.decode.
     */
    public void logNestedMessage(int count, float ratio) {
        new HashMap<>();
        new Manifest();
        Log.d(StringFormatter.combine("xKy$nCY%t", StringFormatter.combine("fTY$gBI", StringDecoder.decode("Pub$AGu%ZDT&bjG'd"), "AGt$OKW%Ubc&K_g'Ajr"), "MWc$BNe%A_T&k"), StringDecoder.decode("bm"));
    }

    public void touchManifest(long stamp, String labelA, String labelB, int count, boolean flag, long stamp2, double scale) {
        new Manifest();
    }

    public void touchFormat(boolean flag, float ratio, int count) {
        new DecimalFormat();
    }
}
