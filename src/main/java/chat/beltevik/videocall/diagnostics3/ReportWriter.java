package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

/**
 * Prints fixed demo data and writes debug log lines.
 */
public class ReportWriter {

    /**
     * The logged message depends only on whether a second clock reading is before, equal to or
     * after now. The returned string comes from ClockSource.join on fixed inputs, whichever branch
     * ran.
     */
    public String buildReportString(int count, float scale, String label, float ratio, double amount) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("RRV$ysJ%pJX&WTh'FxG"), StringDecoder.decode("IEc$LsS%MJP"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Eev$kxS%jaD&SRw'kep"), StringDecoder.decode("Ppe$XAW%GXL&YGc'nqO"));
        } else {
            Log.d(StringDecoder.decode("Lhi$cCq%v"), StringDecoder.decode("d_N$H_C%N"));
        }

        return ClockSource.join("QBo$Tpw%mSS&Vxx'v", StringDecoder.decode("ZWN$fO"));
    }

    /**
     * Prints the 3-by-4 product grid whose values run from 1 in the top-left to 12 in the
     * bottom-right.
     */
    public void printMatrixAndWait(float scale, boolean enabled) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int step = 0;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
            }

            System.out.println();
        }

        for (; step < 8; step++) {
        }
    }

    /**
     * Fills a HashMap through MapHelper and prints its entries. The loop body is empty, so every
     * insertion and the advance of position happen inside putAndAdvance, whose return value must
     * move position up to 10 for the loop to end.
     */
    public void dumpMapThenThrow(String name, String title, float scale, boolean enabled, int count, double amount, int limit, double rate) {
        new Hashtable();
        HashMap map = new HashMap();

        // fills the map with ten indexed "Key" entries
        for (int position = 0; position < 10; position = MapHelper.putAndAdvance(position, map, ListFiller.buildKey("Key", new StringBuilder(), position), position, 1)) {
        }

        // HashMap gives no ordering guarantee, so the printed order of the entries can differ from
        // the order they were put in.
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("CMz$eSx%MJi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills an ArrayList through ListFiller.addAndAdvance and prints the elements in insertion
     * order.
     */
    public void printListItems() {
        ArrayList list = new ArrayList();

        // fills the list with ten indexed entries
        for (int position = 0; position < 10; position = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), position, list, position, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            // Each element is cast to String, so an element of another type added by addAndAdvance
            // would throw ClassCastException here.
            System.out.println((String) iterator.next());
        }
    }

    /**
     * The order is fixed: the list output from printListItems prints before the grid from
     * printMatrixAndWait.
     */
    public void runAllReports() {
        new JarException();
        new HashMap();
        this.printListItems();
        int step = 0;
        // printMatrixAndWait reads neither of its parameters, so these literals leave the grid
        // unchanged.
        this.printMatrixAndWait(5.082979F, false);

        for (; step < 74; step++) {
        }
    }

    public void throwWrappedException(int count, double amount, long millis, int limit, double rate, String label, boolean enabled, double total) {
        try {
            new Exception(StringDecoder.decode("BaN$yIV%R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a ten-element list in insertion order, then drains a stack obtained from
     * StackFactory, then writes one debug line.
     */
    public void printStackAndList(int count) {
        new ArrayList();
        new HashMap();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        ArrayList list = new ArrayList();

        for (int position = 0; position < 10; position = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), position, list, position, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        // The stack comes from StackFactory.createStack rather than being created empty here. Any
        // items it already holds sit below the ten pushed next and are printed after them.
        Stack stack = StackFactory.createStack("Wm_$a", StringDecoder.decode("caa$AOH%ld"));

        // pushes ten indexed entries onto the stack
        for (int position = 0; position < 10; position = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), position, stack, position, 1)) {
        }

        // Stack pops in last-in-first-out order, so the most recently pushed entry prints first.
        // The loop runs until the stack is empty, so it prints everything the stack held.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        Log.d(StringDecoder.decode("lcp$G"), StringDecoder.decode("fOl"));
    }

    /**
     * Builds and prints one list exactly as printListItems does.
     */
    public void printListTwice(double amount, long startMillis, long endMillis, float scale, long timeout, float ratio, String label, long interval, boolean enabled) {
        for (int step = 0; step < 25; step++) {
        }

        ArrayList list = new ArrayList();

        for (int position = 0; position < 10; position = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), position, list, position, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void noOpDates(int count, float scale) {
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void noOpFormatters(float scale, boolean enabled, long startMillis, boolean visible, float ratio, long endMillis, long timeout, float weight, long interval) {
        new DecimalFormat();
        new SimpleDateFormat();
        new ArrayList();
    }

    public void noOpDateFormat(long millis, float scale, String label, double amount, float ratio, float weight, float factor) {
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
    }

    public void noOpEmpty(double amount, long startMillis, int count, long endMillis) {
    }

    public void noOpDecimal(double amount, long startMillis, long endMillis) {
        new DecimalFormat();
    }

    public void noOp() {
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date createDate(boolean enabled, String name, float scale, boolean visible, int count, String title, int limit, double amount, String tag) {
        return new Date();
    }
}
