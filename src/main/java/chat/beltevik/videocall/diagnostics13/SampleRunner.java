/*
 * Console-printing routines fill collections through helper calls and write their contents to
 * standard output, and factory methods hand back fresh Properties, SimpleDateFormat and Object
 * instances. Each filling loop passes its index to ListFiller, StackFiller or MapHelper and uses
 * the returned value as the next index, so how many passes a loop makes depends on what those
 * helpers return. Stacks are emptied with pop, so their contents come out top first, while lists
 * and map entries print in iteration order. The class keeps no fields, and its only internal call
 * is createDateFormat invoking ignoreArgs.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import core.StringDecoder;

import format.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleRunner {
    /**
     * Prints a 3-by-4 product table and then a list. Cell [i][i2] holds (i+1)*(i2+1), so the rows
     * are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each value goes to MatrixPrinter.print with a
     * space separator and System.out, and the println after the inner loop closes the row.
     */
    public void printMatrixAndList(String text, float scale, long amount, float offset, long span, float weight) {
        for (int i = 0; i < 85; i++) {
        }
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                arr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> heroes = new ArrayList<>();
        // fill returns the next index
        for (int i3 = 0; i3 < 10; i3 = ListFiller.fill("Str$ing", new StringBuilder(), i3, heroes, i3, 1)) {
        }
        // ArrayList iterates in insertion order, so the entries print in the order they were
        // added.
        for (String hero : heroes) {
            System.out.println(hero);
        }
    }

    public void touchStackFiller() {
        StackFiller.touch();
    }

    /**
     * StackFiller.flush runs before the list is built, so whatever it acts on is handled before
     * this method adds any output of its own.
     */
    public void printListAfterCheck(double ratio, String text, long amount, float scale) {
        StackFiller.flush();
        try {
            new Exception(StringDecoder.decode("XIE$xMY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> size = new ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, size, i, 1)) {
        }
        for (String size2 : size) {
            System.out.println(size2);
        }
    }

    public Properties createProperties(boolean flag, float scale, float offset, double ratio, int count, int limit) {
        new HashMap<String, String>();
        return new Properties();
    }

    /**
     * Passes fixed literals to ignoreArgs, whose body is empty. It then prints running sums of the
     * odd values of i from 1 to 10: i = 1, 3, 5, 7, 9 gives 1, 4, 9, 16, 25, and sum ends at 25.
     * The returned SimpleDateFormat comes from the no-argument constructor, which uses the default
     * pattern and the symbols of the default locale.
     */
    public SimpleDateFormat createDateFormat(String text, int count, double ratio, float scale, long amount) {
        ignoreArgs(-1.7536426f, 5128L, -1.4914450818776925d, 0.0f, StringDecoder.decode("T_X$LBV%k"));
        int i = 1;
        int sum = 0;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        return new SimpleDateFormat();
    }

    /**
     * Fills and drains two stacks one after the other. Each while loop pops until isEmpty is true,
     * so the first stack is empty before the second is built, and each prints its last-pushed
     * element first.
     */
    public void drainTwoStacks(String text, float scale, boolean flag) {
        Stack<String> heroes = new Stack<String>();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, heroes, i, 1)) {
        }
        while (!heroes.isEmpty()) {
            System.out.println(heroes.pop());
        }
        Stack<String> s = new Stack<String>();
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, s, i2, 1)) {
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    public void touchDates(boolean flag, float scale, double ratio, String text, boolean flag2) {
        new Date();
        new ArrayList<String>();
        new Date();
        new JarException();
    }

    public void createHashtable(int count, String text, double ratio, boolean flag, String text2, boolean flag2, boolean flag3, long amount) {
        new Hashtable<Integer, String>();
        new Date();
        new Manifest();
        for (int i = 0; i < 69; i++) {
        }
    }

    public Object createObject(long amount, float scale, int count, String text, double ratio, int limit, boolean flag) {
        new JarException();
        new HashMap<String, String>();
        new Manifest();
        new DecimalFormat();
        new ArrayList<String>();
        return new Object();
    }

    /**
     * The stack comes from StackFactory.createStack, called with a fixed name and a value built by
     * StringFormatter from a ClockSource result. The drain loop pops until the stack is empty, so
     * anything the factory put in it prints too, along with what fill adds.
     */
    public void drainEncodedStack(float scale, long amount, float offset, String text, float weight) {
        Stack<String> c = StackFactory.createStack("xgO$GzW%mIO&_rf'I", StringFormatter.format("GEV", ClockSource.decode("JAm$eIC%Fwd&XU"), "vXo$omz%ojs&t"));
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, c, i, 1)) {
        }
        while (!c.isEmpty()) {
            System.out.println(c.pop());
        }
    }

    /**
     * Fills a raw HashMap whose keys come from ListFiller.fillKey, with MapHelper.fill supplying
     * the next index, and prints each entry. HashMap gives no ordering guarantee, so entries may
     * print in a different order from how they were put. It then drains a factory-made stack and
     * returns a new, empty Properties.
     */
    public Properties drainMapAndStack(String text, int count, float scale, float offset, long amount, String text2, String text3) {
        new ArrayList<String>();
        HashMap heroes = new HashMap<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = MapHelper.fill(i, heroes, ListFiller.fillKey("Key", new StringBuilder(), i), i, 1)) {
        }
        for (Object idx : heroes.entrySet()) {
            System.out.println(idx);
        }
        Stack<String> heroes2 = StackFactory.createStack("jzx$FKU%hzI&xCO'u", StringDecoder.decode("Vp"));
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, heroes2, i2, 1)) {
        }
        while (!heroes2.isEmpty()) {
            System.out.println(heroes2.pop());
        }
        return new Properties();
    }

    /**
     * Output comes in a fixed order: first the list, then the 3-by-4 table (rows 1 2 3 4, 2 4 6 8,
     * 3 6 9 12), and last a single Log.d line whose tag and message both come from StringDecoder.
     */
    public void printListAndMatrix(boolean flag, float scale, String text, double ratio, int count) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Date();
        ArrayList<String> size = new ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, size, i, 1)) {
        }
        for (String size2 : size) {
            System.out.println(size2);
        }
        int[][] arr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                arr[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Ocl$ZBv%Qg"), StringDecoder.decode("K_e$VUi%gvV&dWy'L"));
        for (int i4 = 0; i4 < 6; i4++) {
        }
    }

    public void touchHashtable(long amount, double ratio, boolean flag, long span, boolean flag2, String text, float scale, long amount2, int count) {
        new Hashtable<String, String>();
    }

    public void touchMap() {
        new HashMap<String, String>();
    }

    /**
     * Its body is empty, so any arguments passed in, including createDateFormat's literals, have
     * no effect.
     */
    public void ignoreArgs(float scale, long amount, double ratio, float offset, String text) {
    }
}
