/*
 * Collects more demo routines: product grids and odd values printed to standard output, stacks
 * drained newest first, and clock comparisons logged to the Android debug log. runGridAndLyr and
 * invokeLyrzm pass fixed arguments to printGrid and noOpPlaceholder, which read none of them. The
 * class keeps no fields of its own. logAndReturnDate and printGridAndDate each return a Date taken
 * as they finish.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DemoTasks {

    /**
     * Prints the 3-by-4 product grid, then returns a Date for the moment after printing.
     */
    public Date printGridAndDate() {

        int[][] binder91 = new int[3][4];

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                binder91[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(new StringBuilder(), binder91[row][col], " ", System.out);
            }
            System.out.println();
        }

        return new Date();
    }

    public void runOddsAndStack(long amount, long divisor, boolean threshold) {

        Hashtable<String, List<String>> mt = new Hashtable<String,List<String>>();
        Hashtable<String, List<String>> ht = new Hashtable<String,List<String>>();
        Hashtable<String, List<String>> ht2 = new Hashtable<String,List<String>>();
        Hashtable<String, List<String>> ht3 = new Hashtable<String,List<String>>();
        Hashtable<String, List<String>> ht4 = new Hashtable<String,List<String>>();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m = new Manifest();
        Manifest m4 = new Manifest();

        int[] input_flip = {1,2,3,4,5};

        // Prints 1, 3 and 5, the odd entries of input_flip.
        for (int i = 0; i < input_flip.length; i++) {
            int x = input_flip[i];

            if (x % 2 != 0) {                System.out.println(x);
            }
        }

        java.util.Stack<String> tmp_flip = new java.util.Stack<>();
        // The value returned by pushNext drives ii_lite up to 10; the pops then print the items
        // newest first.
        for (int ii_lite = 0; ii_lite < 10; ii_lite = StackFiller.pushNext("Str$ing", new StringBuilder(), ii_lite, tmp_flip, ii_lite, 1)) {
        }
        while (!tmp_flip.isEmpty()) {
            System.out.println(tmp_flip.pop());
        }

    }

    public void runGridAndLyr(String input_swap, float fVal, float dVal, long sio2) {
        // printGrid prints the same grid whatever it receives, and noOpPlaceholder has an empty
        // body, but resolveText and decode still run while the arguments are evaluated.
        printGrid(MapHelper.resolveText("LGs$qSX%W"), false, 0.9590616501287756, 147L, -5.8135047F, 5.5449896F, StringDecoder.decode("VNx$EBy%_HM&C"));
        noOpPlaceholder(6630L, StringDecoder.decode("GUJ"), StringDecoder.decode("LRQ$Yc"), 0.4388221961915282, 277L, true, 5572);
    }

    public void logClockVariant(float f1, int i1, int i2, boolean flag,
                                double d1, float f2, double d2, double d3) {

        // The first branch needs the clock to step back between the two readings, the second needs
        // both readings in one millisecond, and the third covers every other case.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("CWs$cxz%NHD"), StringDecoder.decode("RJA$RRL%b_H&l"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("wDk$sNA%bxw&hRR'RF"), StringDecoder.decode("Dik$GE"));
        } else {
            Log.d(StringDecoder.decode("ICL$stH%ppK&g"), StringDecoder.decode("nIk"));
        }

    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, then logs one decoded message; none of the
     * eight parameters is read.
     */
    public void sumOddAndLog(boolean path, long shift,
                             boolean unused1, boolean unused2,
                             long dup, float sink, double line, int idx) {

        int total = 0;

        for (int tI = 1; tI <= 10; tI++) {
            if (tI % 2 != 0) {
                {
                    total += tI;
                    System.out.println(total);
                }
            }
        }

        Log.d(StringDecoder.decode("Exe"), StringDecoder.decode("yRw"));

    }

    public void logPlainMessage(double m1, long m2, boolean m3) {

        Manifest mm = new Manifest();
        Map<String, List<String>> vv = new HashMap<String,List<String>>();


        Log.d(StringDecoder.decode("god$dHK%Rrc&Aj"), StringDecoder.decode("ZC"));

    }

    public Date logAndReturnDate(int X1, long X2, boolean X3, long X4) {

        // prepareStack runs first; the method then builds an Exception without throwing it, logs
        // one clock-comparison message, and returns the current Date.
        StackFactory.prepareStack();

        // This try has no return, so execution continues to the clock check; only a throw during
        // decoding or construction reaches the catch.
        try {
            Exception error = new Exception(StringDecoder.decode("xRx$ySx%RFf&ky"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("KGM$QU"), StringDecoder.decode("eBK$vzw%Q_n&sMU'Ahz"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("CdG$Cfv%z"), StringDecoder.decode("OLw$FFk%oMh"));
        } else {
            Log.d(StringDecoder.decode("CuT$ZLn%_dJ&rmu'tqC"), StringDecoder.decode("euh$Qpl"));
        }

        return new Date();
    }

    /**
     * Builds six default date formats, a Date and a list, and returns with no output.
     */
    public void touchDateObjects(float f, boolean flag, double d,
                                 int first, int second, long l1, long l2) {

        DateFormat format1 = new SimpleDateFormat();
        DateFormat format2 = new SimpleDateFormat();
        DateFormat format3 = new SimpleDateFormat();
        DateFormat format4 = new SimpleDateFormat();
        DateFormat format5 = new SimpleDateFormat();
        DateFormat format6 = new SimpleDateFormat();
        Date now = new Date();
        List<String> list = new ArrayList<String>();

    }


    public void triggerKvInit() {

        // Only calls StringFormatter.prepare.
        StringFormatter.prepare();

    }

    public void invokeLyrzm(boolean flag, double value) {

        ArrayList<String> list = new ArrayList<String>();
        DateFormat format = new SimpleDateFormat();
        JarException error = new JarException();

        // The call passes fixed values to an empty method, so the only work beyond allocating the
        // locals is the two decode calls.
        noOpPlaceholder(4259,StringDecoder.decode("UwJ$_R"),StringDecoder.decode("TWM$tuT%OcP"),6.639872028351505,4929,false, 2687);

    }

    /**
     * The body is empty; callers still evaluate their argument expressions.
     */
    public void noOpPlaceholder(long tf0, String eq1, String eq2,
                                double scale, long length, boolean flag,
                                int thickness) {


    }

    public void printGrid(String grid_path, boolean is_render, double dpi_scale,
                          long line_count, float margin_x, float margin_y, String grid_title) {

        // All seven parameters are ignored; the grid holds each 1-based row number times its
        // 1-based column number.
        int[][] jt = new int[3][4];

        for (int row = 0; row < 3; row = row + 1) {
            for (int col = 0; col < 4; col = col + 1) {
                jt[row][col] = (row + 1) * (col + 1);

                MatrixPrinter.printCell(new StringBuilder(), jt[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    public void touchFormatObjects(boolean flag, float f, long l, String s,
                                   int first, int second, int third) {

        JarException error = new JarException();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date now = new Date();

    }

    public void touchHashtable(long valueA, String label, long valueB,
                               int numC, float numD, String label2,
                               double dpi, boolean flag, String theme) {

        Hashtable<String, List<String>> ht = new Hashtable<String,List<String>>();

    }

    public void drainStackOfText(long stack_size_in_kb, int neuron_hz, String ros_server_addr,
                                 float depth_filter_range, long map_resolution, boolean is_rgb, int paused_line_number_of_csv) {

        // The parameters and the first three locals play no part; the stack fill and drain match
        // the other drain methods and print the items newest first.
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, List<String>> map = new HashMap<String,List<String>>();
        ArrayList<String> list = new ArrayList<String>();

        java.util.Stack<String> stack = new java.util.Stack<>();

        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String item = stack.pop();

            System.out.println(item);
        }

    }

}
