/*
 * Implements PlaybackCallback as an Android Service. Each callback runs a fixed sequence of helper
 * calls with literal arguments. The helpers print to standard output and write Log.d lines with
 * decoded tag and message strings. What they print is running odd sums, a 3 by 4 product table,
 * list and stack contents, and the odd numbers 1, 3 and 5. The class holds no fields, so calls
 * share no state and may arrive in any order. Helpers call other helpers only in three places:
 * logLinearSetup calls setupImageLayouts, setupProgressAndText calls drainListPrint twice, and
 * drainListItems calls noopTick.
 */
package chat.beltevik.videocall.diagnostics5.callback.impl;

import static app.StringDecoder.decode;

import app.StackFiller;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import support.StackFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;

public class PlaybackCallbackService extends Service implements PlaybackCallback {

    /**
     * Runs logTableSum, then invokeExternalCheck, then noopTick, so the running odd sums are
     * printed before the external check starts.
     */
    @Override
    public void onPlaybackBegin() {
        logTableSum(3.9119017231179085, -0.0847038F, -7.597238F, 1.9073911513296846, 1741L, false, 1.3800514F, -3.2390864F, false);
        invokeExternalCheck(1467, 9384L, false, 1.2578570931318769, decode("YJV$nch%ok_&s"), true, false);
        noopTick(5055);
    }

    /**
     * Builds an image wrapper, a SeekBar and a relative-layout wrapper with this service as their
     * Context; it is reached from logLinearSetup and onPlaybackStop.
     */
    public void setupImageLayouts(int count, long duration, double scale, long delay, String label) {
        new ArrayList<ImageViewWrapper>();
        new ImageViewWrapper(this);
        new SeekBar(this);
        new RelativeLayoutWrapper(this);
    }

    public void accumulateOdds(long start, long end, float alpha, float speed, long duration, boolean enabled) {
        new FrameLayoutWrapper(this);
        new JarException();

        // Adds the odd values of i from 1 to 10 and prints the running total after each, giving 1,
        // 4, 9, 16 and 25; the total stays local and nothing is returned.
        int res = 0;
        for (var i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                res += i;
                System.out.println(res);
            }
        }
    }

    /**
     * Prints list items through drainListItems, calls noopWait, then logs through logLinearSetup,
     * which runs setupImageLayouts first.
     */
    @Override
    public void onSeekComplete(boolean completed, int position, double scale, int index, double offset, String label) {
        drainListItems(824, decode("YDG$EZt%VJ"), false, decode("Uko"));
        noopWait(3.2458557427690176, -1.6649327F, true, decode("zVL$zlc"));
        logLinearSetup(false, 611L, -2.6033993F, 0.0054481484280705095, 5030L);
    }

    public void logLinearSetup(boolean enabled, long duration, float alpha, double scale, long delay) {
        new LinearLayoutWrapper(this);
        setupImageLayouts(3846, 3996L, -0.35941494870600244, 3709L, decode("dNR$z"));
        // Written only after setupImageLayouts returns, so an exception from any construction
        // above prevents this log line.
        Log.d(decode("nQc$XYr%Tzg&RTZ"), decode("ojv$E"));
    }

    public void logTableSum(double scale, float alpha, float speed, double offset, long duration, boolean enabled, float width, float height, boolean verbose) {
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        Log.d(decode("Iqy$CNW%AEU&j"), decode("S_z$dZt%ZxV&f"));

        // Same running odd sum as accumulateOdds, printing 1, 4, 9, 16 and 25 after the Log.d line
        // above.
        int res = 0;
        for (var i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                res += i;
                System.out.println(res);
            }
        }
    }

    /**
     * Runs accumulateOdds, noopTick and logLinearSetup in that order, so a pause prints the odd
     * sums before the layout log line appears.
     */
    @Override
    public void onPlaybackPause(boolean paused) {
        accumulateOdds(7361L, 3304L, -0.84010696F, -0.13444483F, 4410L, true);
        noopTick(6501);
        logLinearSetup(true, 5105L, -8.055651F, 1.4418091113699627, 4281L);
    }

    public void logProgressRow(String title, float progress, String tag, boolean enabled, long duration, boolean visible, boolean verbose, String label) {
        new ProgressBarWrapper(this);
        new JarException();
        // Cell [r][c] holds (r+1)*(c+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value
        // goes to MatrixPrinter.appendAndPrint with a space separator and a fresh StringBuilder,
        // and the println after the inner loop ends the row.
        var table = new int[3][4];
        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

        // Only odd entries pass the test, so 1, 3 and 5 are printed.
        var numbers = new int[]{1, 2, 3, 4, 5};

        for (var n : numbers) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    /**
     * Prints the product table and the odd numbers through logProgressRow, then runs
     * setupImageLayouts and noopTick.
     */
    @Override
    public void onPlaybackStop() {

        logProgressRow(decode("IOV$I"), -4.912699F, decode("FQY"), false, 6181L, true, false, decode("Q_E$Wh"));
        setupImageLayouts(6332, 1513L, -2.506310709613735, 5037L, decode("CXS$N"));
        noopTick(839);
    }

    public Date drainStackToDate(boolean enabled, String label, long start, long end) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new TextViewWrapper(this);
        var stack = new Stack<String>();
        // The index advances to whatever StackFiller.pushNext returns, given the current index,
        // the stack and a step of 1. The loop stops once that value reaches 10, so pushNext
        // decides how many entries are pushed.
        for (var i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Pops until empty, so entries print in reverse push order and the stack is left empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The Date reflects the moment of return, after all printing has finished.
        return new Date();
    }

    /**
     * Prints the product table through printMatrixAndRadio, then the filled list and the odd
     * numbers through drainListItems.
     */
    @Override
    public void onPlaylistLoaded(int count, String title, String tag, float alpha, boolean enabled, String label, float speed, boolean visible, String source) {
        printMatrixAndRadio(7731L, 9337, 2294L, decode("ubh$eU"), decode("GhN$_Ws%r"));
        drainListItems(5413, decode("pJ"), false, decode("twp$rfp%CDA&d"));
    }

    public void invokeExternalCheck(int count, long duration, boolean enabled, double scale, String label, boolean visible, boolean verbose) {
        // The outcome rests on StackFactory.runCheck alone; anything it throws propagates to
        // onPlaybackBegin or onUpdateSequence.
        StackFactory.runCheck();
    }

    public void drainListItems(int count, String tag, boolean enabled, String label) {
        new EditTextWrapper(this);
        new CheckBoxWrapper(this);
        var list = new ArrayList<String>();
        // ListFiller.addNext returns the next index from the current one with a step of 1, and the
        // loop ends when it reaches 10. The list then prints in insertion order, followed by
        // noopTick and the odd numbers 1, 3 and 5.
        for (var i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (var element : list) {
            System.out.println(element);
        }
        noopTick(7768);

        var numbers = new int[]{1, 2, 3, 4, 5};

        for (var n : numbers) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    /**
     * One buffer update prints the filled list three times: twice through setupProgressAndText and
     * once through drainListPrint. The product table and the odd numbers then follow through
     * logProgressRow.
     */
    @Override
    public void onBufferUpdate(boolean buffering, String tag, float progress, float speed, boolean enabled, long duration, boolean visible, boolean verbose) {
        setupProgressAndText(6907, -2.6041755423030692, decode("AXd$wm"));
        drainListPrint(1720, 118L, true, 9446L, 6920L, decode("Ox_$y"), -4.940738856122709, -3.2751422383467776);
        logProgressRow(decode("D_K$iAO"), 0.58459353F, decode("NZy$Fy"), true, 6327L, false, false, decode("nCI$GjE%Qhk&O"));
    }

    /**
     * Same fill-and-print as drainListItems, but without the noopTick call or the odd-number pass.
     */
    public void drainListPrint(int count, long duration, boolean enabled, long start, long end, String label, double scale, double offset) {
        new DecimalFormat();
        var list = new ArrayList<String>();
        for (var i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (var element : list) {
            System.out.println(element);
        }
    }

    /**
     * Runs drainListPrint twice back to back, so each caller sees two copies of the list output.
     */
    public void setupProgressAndText(int count, double scale, String label) {
        new ProgressBarWrapper(this);
        new TextViewWrapper(this);
        drainListPrint(5455, 3645L, false, 1468L, 3113L, decode("KsK$bdl%EI_&s"), 0.10316251462747306, -0.12804913801297513);
        drainListPrint(7125, 4962L, false, 5697L, 7371L, decode("mXo$lcr"), -1.14942169329713, 1.5293800037487908);
    }

    /**
     * Delegates to the private renderGrid, which prints the 3 by 4 product table.
     */
    @Override
    public void onRenderGrid(int index, boolean enabled, float alpha) {
        renderGrid(3324);
    }

    /**
     * Order is external check, double list print, layout log with image setup, then the product
     * table.
     */
    @Override
    public void onUpdateSequence(int index, int count, boolean enabled, String label, int state) {
        invokeExternalCheck(505, 9335L, false, 4.124822925119188, decode("PtZ"), false, false);
        setupProgressAndText(4653, 1.592094002420243, decode("DLB$YOG"));
        logLinearSetup(false, 8818L, 2.7734475F, 0.9279593163893438, 5770L);
        printMatrixAndRadio(319L, 8872, 830L, decode("xxB$wd"), decode("dws$Vtk%ZHT&J"));
    }

    public void printMatrixAndRadio(long start, int count, long end, String tag, String label) {
        new RadioButtonWrapper(this);
        new JarException();
        var table = new int[3][4];

        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

    }

    public void noopTick(int count) {

    }

    public void noopWait(double scale, float alpha, boolean enabled, String label) {

    }

    /**
     * Forwards to logFormatInfo, which writes one Log.d line after its constructions.
     */
    @Override
    public void onFormatPlayback() {
        logFormatInfo(-0.6580959318268165, true, -3.7678264972675155);
    }

    public void logFormatInfo(double scale, boolean enabled, double offset) {
        new EditTextWrapper(this);
        new RelativeLayoutWrapper(this);
        new SeekBar(this);
        new EditTextWrapper(this);
        new DecimalFormat();
        Log.d(decode("OJQ$fSj%Wlg&kiL'NJ"), decode("BLN$jQy%KgV&WM"));
    }

    /**
     * Returning null tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Prints the same 3 by 4 product table as the public printers; the count argument does not
     * change the output.
     */
    private void renderGrid(int count) {
        new RelativeLayoutWrapper(this);
        var table = new int[3][4];
        for (var r = 0; r < 3; r++) {
            for (var c = 0; c < 4; c++) {
                table[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), table[r][c], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Android instantiates a declared Service through a public no-argument constructor.
     */
    public PlaybackCallbackService() {}
}
