/*
 * Sets its content layout in onCreate and, from several lifecycle callbacks, builds views with
 * itself as the Context and writes demo output. That output includes a stack of strings printed
 * newest first, 3 by 4 product tables via MatrixPrinter, odd-number running sums, map entries, and
 * debug log lines chosen by comparing clock reads. The overridden callbacks run their helper calls
 * in sequence; onCreate calls super first and each of the others calls super last. The class has
 * no fields, so the helpers share no state beyond the Activity itself.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.KeyBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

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

public class LayoutDemoActivity extends Activity {
    /**
     * Constructs a progress bar wrapper and a GridView with this Activity as the Context, then
     * prints the 3 by 4 product table, whose cells run from 1 to 12.
     */
    private void printLayoutMatrix(double value, long timestamp) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new GridView(this);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndPrintStack() {
        Log.d(StringDecoder.decode("pEs$Vw_%COK&cox'y"), StringDecoder.decode("eQE$wwN%_vD&ar"));
        int[] numbers = new int[]{1, 2, 3, 4, 5};

        // Prints only the odd entries of {1, 2, 3, 4, 5}, that is 1, 3 and 5.
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        Stack stack = new Stack();

        // fill gets the stack and the index and returns the next index; the empty-bodied loop
        // stops once that reaches 10, and the pops below print the elements newest first, each
        // cast to String.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void closeContextMenu() {
        // The helper work runs before super.closeContextMenu, so the menu is closed only after the
        // logging, the sums and the table layout are done.
        this.logPause(4.707323037296968, 2.511788906224563, 3387L, -3L, 8853L, true);
        this.sumAndLogTime(376);
        this.createTableLayout(5.271716784954909, 5753, -3.150291F, 3680, 6839, StringDecoder.decode("gxo$wN"));
        super.closeContextMenu();
    }

    public void createSeekBarViews(boolean enabled, double value, boolean visible, long timestamp, float factor) {
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Hashtable();
        Log.d(StringDecoder.decode("McV$WkZ%pfk&t"), StringDecoder.decode("rkt$phN%VoZ&MGK"));

        for (int i = 0; i < 27; i++) {
        }
    }

    public void createTableLayout(double value, int count, float factor, int limit, int offset, String label) {
        new SimpleDateFormat();
        new Date();
        new TableLayout(this);
    }

    public void sumAndLogTime(int count) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int oddSum = 0;
        int runningSum = 0;

        for (int i = 1; i <= 10; i++) {
            runningSum += i;
            // The loop stops at the first running total of at least 5: the totals go 1, then 3,
            // then 6 at i = 3, so 6 is printed.
            if (runningSum >= 5) {
                break;
            }
        }

        System.out.println(runningSum);
        Log.d(StringDecoder.decode("NXZ$naP"), StringDecoder.decode("rCc$gER%T"));

        // Prints 1, 4, 9, 16 and 25, the sum after each odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }

        // The base time is read once and each condition rereads the clock, so the first branch
        // needs the clock to move backwards and the second needs the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Tdf$CL"), StringDecoder.decode("xOe$pS"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("DYy$ECV%PNh&_WJ'kI"), StringDecoder.decode("wLt$Tor"));
        } else {
            Log.d(StringDecoder.decode("tag$YhN"), StringDecoder.decode("HCG$DJZ%ADY"));
        }
    }

    @Override
    public void finishAfterTransition() {
        // Logging and frame layout creation happen before super.finishAfterTransition starts the
        // finish.
        Log.d(StringDecoder.decode("Nmo$fje%3dA&cti'vit(y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        this.createFrameLayouts();
        super.finishAfterTransition();
    }

    public void createScrollViews(String label, String tag) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        Log.d(StringDecoder.decode("OL_$oCI%ALQ&M"), StringDecoder.decode("h_k$lOO%Gl"));
    }

    public void createStackView(int count, int limit, long timestamp, long duration) {
        new StackView(this);
        new JarException();
        this.createTableLayout(-2.667583275110404, 9927, -0.33822542F, 5365, 7425, StringDecoder.decode("gkR$mys"));
        this.createTableLayout(3.943812938823518, 149, -1.2236266F, 1872, 19, StringDecoder.decode("MAy$GZd%rla&y"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before any other Activity setup; skipping it raises an
        // exception when the activity starts.
        super.onCreate(savedInstanceState);
        // createThreadAndStack prints its stack output before the layout is set, and the Thread it
        // returns is not started here.
        this.createThreadAndStack(3580, 0.018145567426855025, 7678, true, 133L, 2531, StringDecoder.decode("eUz$AHM"), -2.343688762968041);
        // setContentView comes after that output but before the view-building helpers below, so
        // they run with the layout already in place.
        this.setContentView(R.layout.lfn);
        this.printLayoutMatrix(-0.9381369603733015, 5898L);
        this.printMapFromFactory(5400L, 0.5159973F, 2778, false, -2.844895809320214, -3.388195F);
        this.printGridMatrix(StringDecoder.decode("WZA$sgU%xA"), StringDecoder.decode("zbJ$v"), 0.46280602526379844);
    }

    @Override
    public void onDetachedFromWindow() {
        // All of the helper calls finish before super.onDetachedFromWindow runs.
        Log.d(StringDecoder.decode("Nmo$fje%3dA&cti'vit(y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        this.sumAndLogTime(6001);
        this.createThreadAndStack(6141, 1.19300598890972, 8104, true, 2081L, 9580, StringDecoder.decode("Skr$ayJ"), 1.9200812456326402);
        this.createFrameLayouts();
        this.createJarException(0.0, false, -0.663409F, false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // If decoding fails inside createLayoutWrappers, its RuntimeException stops the rest of
        // this callback, including the super call.
        this.createLayoutWrappers(2312L, 4067L, 9155, 3872L, -0.07147908F, -1.002851599787847);
        this.logAndPrintStack();
        this.createSeekBarViews(true, 2.3041966423007683, false, -35L, -3.5905647F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // The first argument comes from KeyValueHelper.get over raw and decoded strings;
        // printGridMatrix prints the same 3 by 4 table whatever the label.
        this.printGridMatrix(KeyValueHelper.get("onP$aus%e", StringDecoder.decode("Nmo$fje%3dA&cti'vit(y"), "JuH$ae_%Ynq&n"), StringDecoder.decode("xVh$mRK%BI"),
                -4.643475667248982);
        this.logClockStatusOnly();
        this.createFrameLayouts();
        // The logging happens before super.onPause, a call Android requires and checks for,
        // throwing an exception if it is missing.
        this.logPause(-0.5980615154428235, -6.890945824985684, 9103L, 5695L, 643L, true);
        super.onPause();
    }

    public void createLayoutWrappers(long timestamp, long duration, int count, long size, float factor, double value) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        // Any exception from decoding is rethrown unchecked, so callers such as
        // onLocalVoiceInteractionStopped stop at this point.
        try {
            new Exception(StringDecoder.decode("gjb$ReG%qtq&dt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapFromFactory(long timestamp, float factor, int count, boolean enabled, double value, float weight) {
        new ArrayList();
        new SeekBar(this);
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        // The map comes from StackFactory.createMap and may already hold entries before the ten
        // keys below are added; entries print in the map's own iteration order.
        HashMap map = StackFactory.createMap("etS$fQZ%Jto&S_r'g", StringDecoder.decode("ktM$XeM%rvN&wZ"));

        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logPause(double value, double amount, long timestamp, long duration, long size, boolean enabled) {
        Log.d(StringDecoder.decode("rLD$uVL%gvR&Mqh'w"), StringDecoder.decode("WTM$BmQ%MVY&yGl'UzB"));
    }

    /**
     * Prints the stack contents newest first and returns a new Thread that is not started.
     */
    public Thread createThreadAndStack(int count, double value, int limit, boolean enabled, long timestamp, int offset, String label, double amount) {
        new TableLayout(this);
        new SimpleDateFormat();
        new Manifest();
        new JarException();
        new Hashtable();
        Stack stack = new Stack();

        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        return new Thread();
    }

    public void createFrameLayouts() {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new TableLayout(this);

        for (int i = 0; i < 57; i++) {
        }
    }

    public void logClockStatusOnly() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same clock comparison as sumAndLogTime: backwards, same millisecond, or later.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("aMa$a"), StringDecoder.decode("ImZ$D"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("EjR$AX"), StringDecoder.decode("nIU$g"));
        } else {
            Log.d(StringDecoder.decode("clF"), StringDecoder.decode("eWu$FYc%WT"));
        }
    }

    public void printGridMatrix(String label, String tag, double value) {
        new TableLayout(this);
        new GridView(this);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells hold (row + 1) * (col + 1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createJarException(double value, boolean enabled, float factor, boolean visible) {
        new JarException();
    }
}
