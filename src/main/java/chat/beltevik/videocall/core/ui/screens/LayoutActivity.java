/*
 * An Activity whose lifecycle callbacks drive helper methods that print product tables, running
 * sums and collected strings to standard output, and that write debug log lines. onCreate runs
 * computeOddSum before setContentView inflates R.layout.lfg, and then runs printMatricesTwice.
 * onPostResume chains sumOddAndPrintLists, logAndPrintMatrixBuilder and computeOddSum. The leave,
 * stop and detach callbacks go through runLeaveCheck, flushAndLog or flushPrinter, and each path
 * reaches MatrixPrinter.flush. Every override calls its super method, last except in onCreate,
 * where it comes first; the class holds no instance fields.
 */
package chat.beltevik.videocall.core.ui.screens;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.thread.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutActivity extends Activity {

    /**
     * Empty body, so its call from stopLocalVoiceInteraction does nothing beyond evaluating the
     * arguments.
     */
    public void placeholderDoubleLongs(double ratio, long start, float scale, long end, long duration, int count, float alpha) {}

    public void placeholderFloatsString(float first, float second, String label, float third, long count, double ratio, float scale) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }
    /**
     * Called from onUserLeaveHint and compareTimestampAndLog. Whatever arguments it receives, it
     * ends by calling flushPrinter with fixed literals, which flushes MatrixPrinter.
     */
    private void runLeaveCheck(int flags, boolean permission, int state, long userId, String code, boolean verified, double threshold, int attempt) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new JarException();
        flushPrinter(4.341973657765373, -2.331883F, true, StringDecoder.decode("Td_$CdS%Y"));
    }
    /**
     * Called from stopLockTask and onDetachedFromWindow. The flush through flushPrinter happens
     * before the log line, whose tag is built by StringFormatter.format from a decoded string and
     * a literal.
     */
    private void flushAndLog(long timestamp, float scale, int status, long value, boolean ready, boolean locked, int count) {
        new Hashtable<>();
        new Manifest();
        new Hashtable<>();
        flushPrinter(2.041337379603406, 0.307333F, false, StringDecoder.decode("nSM$F"));
        Log.d(StringFormatter.format("bvq$Ybw%OxC&Yde'P", StringDecoder.decode("Rt"), "Oau$Dv"), StringDecoder.decode("iQM$Y"));
    }
    /**
     * Resets ListFiller, then adds the odd numbers 1 to 9 and prints the running total after each
     * addition: 1, 4, 9, 16, 25. It returns a new plain Object, not the sum.
     */
    public Object computeOddSum(String name, float temp, float value, double ratio) {
        ListFiller.reset();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i; System.out.println(sum);
            }
        }
        placeholderFloatsString(3.6077938F, -1.1816907F, StringDecoder.decode("sZK$qIP%DKC&h"), -0.10667658F, 2339, 0, -0.20146501F);
        return new Object();
    }
    public void idleLoopAndList(float temp, double delta, boolean state, String pageId) {
        new Manifest();
        new JarException();
        new ArrayList<>();
        new Manifest();
        for (int i = 85; i > 0; i--) {
        }
    }
    /**
     * Runs three separate stages in a fixed order: strings collected by appendAndAdvance, the 3 by
     * 4 product table, then the odd running totals 1, 4, 9, 16, 25. None of the arguments change
     * what is printed.
     */
    public void sumOddAndPrintLists(long max, boolean state, String pageId, int flags, boolean active, double scale, long threshold, String key, boolean verbose) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) System.out.println(s);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i; System.out.println(sum);
            }
        }
    }
    /**
     * Prints the product table, then returns the Thread built by StackFactory.create. onDestroy is
     * its only caller here, and it does not keep the returned reference.
     */
    public Thread createWorkerThread() {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        return StackFactory.create("YOZ$TbN%wta&s", StringDecoder.decode("Fjn$sdi%Y"));
    }
    public void flushPrinter(double temp, float threshold, boolean active, String value) {
        // MatrixPrinter.flush is the only call, whatever the four arguments are; runLeaveCheck,
        // flushAndLog and stopLocalVoiceInteraction all reach it.
        MatrixPrinter.flush();
    }
    public void drainStackAndRethrow(double delta, boolean enabled, boolean state, float threshold, long max, int status, String code, double temp) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new GridView(this);
        new Button(this);
        Stack<String> items = new Stack<>();
        for (int i = 0; i < 10; i = app.StackFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // Strings print last-pushed first, and the stack is empty when the try block starts.
        while (!items.isEmpty()) { System.out.println(items.pop()); }
        // The try only builds an Exception and then returns. The catch wraps anything thrown in
        // the try, for example by StringDecoder.decode, in a RuntimeException, so callers see only
        // unchecked failures.
        try {
            new Exception(StringDecoder.decode("yVP$fOX%gOZ&X"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a SimpleDateFormat built with the default pattern and locale. stopLockTask, its
     * caller here, discards the result.
     */
    public SimpleDateFormat createDateFormatter(int status, String label, int tag, long start) {
        new ArrayList<>();
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Because the Exception is only constructed and never thrown, the catch runs only if
        // building its message throws. In that case the method exits before
        // placeholderFloatsString and the return.
        try {
            new Exception(StringDecoder.decode("J_G$bQY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        placeholderFloatsString(3.3874178F, 5.795298F, StringDecoder.decode("uME$gWI"), -4.763063F, -97, -0.9188642027944138, -0.53297293F);
        return new SimpleDateFormat();
    }
    public void initUnusedWidgets(boolean active, boolean flash, boolean microphone) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
    }
    /**
     * Logs under a tag built by StringFormatter.formatSimple, prints the product table, and
     * returns a new empty StringBuilder.
     */
    public StringBuilder logAndPrintMatrixBuilder(float threshold, boolean permission, boolean request) {
        Log.d(StringFormatter.formatSimple("Nlg$fZf%nr"), StringDecoder.decode("JCC$dwr%Jyf&DU"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        return new StringBuilder();
    }
    public void compareTimestampAndLog(float threshold, boolean active) {
        new Date();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new DecimalFormat();
        // The same three-way clock check as in IdleService: backwards clock, same millisecond, or
        // later. runLeaveCheck runs after whichever branch is taken.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("kD"), StringDecoder.decode("XeZ$_GB%B"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Hae$cHY%UDo"), StringDecoder.decode("iHk$ljn%I"));
        } else {
            Log.d(StringDecoder.decode("iMm$m"), StringDecoder.decode("YuU"));
        }
        runLeaveCheck(5171, true, 2432, 7475, StringDecoder.decode("iol$_qR%lRt"), true, 5.6126571087899775, 1457);
    }
    /**
     * Builds and prints two separate tables with identical contents, so six rows appear: 1 2 3 4,
     * 2 4 6 8, 3 6 9 12, twice over.
     */
    public void printMatricesTwice(float value, int max, int target, double ratio, String input, int req) {
        new Manifest();
        new Button(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        int[][] secondMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { secondMatrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), secondMatrix[i][j], " ", System.out); } System.out.println(); }

    }
    @Override
    public void onUserLeaveHint() {
        // Android calls this when the user is about to send the activity to the background, for
        // example by pressing Home. The widget setup and leave check finish before
        // super.onUserLeaveHint runs.
        Log.d(StringDecoder.decode("Mdn$csa%r4e&Act'ivi(ty"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        initUnusedWidgets(true, false, true);
        runLeaveCheck(4599, true, 460, 4204, StringDecoder.decode("FD_$O_m%kLx"), true, -0.00909747942959882, 6550);
        super.onUserLeaveHint();
    }
    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("Mdn$csa%r4e&Act'ivi(ty"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        // The flush comes before the empty placeholderDoubleLongs call and before super, so any
        // printer flush happens while voice interaction is still active.
        flushPrinter(-6.6864318784231145, 0, true, StringDecoder.decode("YhF"));
        placeholderDoubleLongs(-0.07745314428306427, 9346, 3.3123708F, 4022, 5976, 2795, -1.08105F);
        super.stopLocalVoiceInteraction();
    }
    @Override
    public void stopLockTask() {
        // flushAndLog, placeholderFloatsString and createDateFormatter run in that order, and the
        // formatter createDateFormatter returns is discarded. super.stopLockTask comes last, so
        // lock task mode ends only after this work.
        flushAndLog(4402, 1.295877F, 3879, 8251, true, false, 3761);
        placeholderFloatsString(-1.784481F, -2.088389F, StringDecoder.decode("lIu$W"), -1.8465827F, 7616, -6.167192895586627, 0);
        createDateFormatter(1652, StringDecoder.decode("OAo$T"), 5469, 3772);
        super.stopLockTask();
    }
    @Override
    public void onPostResume() {
        // onPostResume runs after onResume has finished. Its three helpers print, in order, the
        // list, table and odd-sum output, then log and print another table, then print the odd
        // sums again.
        sumOddAndPrintLists(9901, false, StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Mdn$csa%r4e&Act'ivi(ty"), "x_H$t"), 5530, false, 0.6750621949799882, 940, StringDecoder.decode("EWq$DiY"), true);
        logAndPrintMatrixBuilder(3.2862577F, false, false);
        computeOddSum(StringDecoder.decode("oMV$ece%qGr&u"), -0.8190703F, -2.404028F, 3.9408266173560964);
        super.onPostResume();
    }
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Mdn$csa%r4e&Act'ivi(ty"), StringDecoder.decode("onD$est%roy"));
        // The Thread returned by createWorkerThread is not kept. super.onDestroy has to be called,
        // or Android throws SuperNotCalledException.
        createWorkerThread();
        super.onDestroy();
    }
    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Mdn$csa%r4e&Act'ivi(ty"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // flushAndLog comes before idleLoopAndList, and super.onDetachedFromWindow is called last.
        flushAndLog(6916, -0.080972314F, 6603, 7841, false, true, 8841);
        idleLoopAndList(-0.45922536F, -2.276425200048352, false, StringDecoder.decode("UeY"));
        super.onDetachedFromWindow();
    }
    @Override
    public void onCreate(Bundle icicle) {
        // super.onCreate has to come first; if it is skipped, Android throws
        // SuperNotCalledException.
        super.onCreate(icicle);
        // This runs before setContentView, so its running totals print before the layout exists.
        computeOddSum(StringDecoder.decode("rlL$zkj%r"), 0.19052696F, -2.340766F, 2.9916555544680166);
        // Views from R.layout.lfg exist only after this line, so any code that looks them up has
        // to follow it.
        setContentView(R.layout.lfg);
        printMatricesTwice(0.90963125F, 6162, 2710, 1.460345620069196, StringDecoder.decode("Jcj$uar%E_C"), 3949);
    }
}
