/*
 * An Android Activity that answers screen, activity and lifecycle callbacks by running small local
 * routines and then, for framework methods, chaining to the superclass. The routines print fixed
 * results to standard output: a 3x4 product table, odd numbers, running sums, popped stack labels
 * and map entries. They also write debug log lines whose tags and messages come from
 * StringDecoder.decode, and build throwaway views and formatters bound to this Activity as
 * context. Most callbacks ignore their own arguments and pass fixed literals to the helpers.
 * Nothing is stored between calls, so each helper depends only on its arguments, the clock and the
 * classes it calls.
 */
package chat.beltevik.videocall.screens.content;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Declares no fields, so no callback can see what an earlier callback did; any ordering constraint
 * comes only from the Android lifecycle and the super calls.
 */
public class ContentActivity extends Activity implements ScreenCallback, ActivityCallback {

    private void fillAndPrintGrid(long seed, double factor, float weight) {
        for (int i = 0; i < 44; i++) {
        }
        try {
            new Exception(StringDecoder.decode("JaD$AuD%UMq&L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 3x4 multiplication table, printed row by row
        int[][] grid = new int[3][4];
        // Each cell is (row+1)*(column+1); for example row 2, column 3 gives 3*4 = 12, and the
        // rows come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }
            // Runs after each full inner loop, so every table row ends on its own output line.
            System.out.println();
        }
    }

    /**
     * Builds two DecimalFormat objects and one SimpleDateFormat with the default locale's
     * patterns; none of them is returned or stored, and no argument affects what happens.
     */
    private void createFormats(long time, int count, boolean enabled, double x, double y, boolean visible,
                               double scale) {
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * Takes one timestamp and compares it with fresh clock reads, logging exactly one of three
     * debug messages: the clock moved backwards, it is still the same millisecond, or time has
     * advanced.
     */
    private void logTimeCheck() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new ArrayList<>();
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again, so the else-if sees a later time than the first
        // test; with start 1000, a first read of 1000 and a second read of 1001, control falls
        // through to the final else.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("JSn$yTg%k_s&jR_'It"), StringDecoder.decode("twn$fs"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("uKJ$ZQe%Bh"), StringDecoder.decode("BDa$eNR%VYk&X"));
        } else {
            Log.d(StringDecoder.decode("ZhN$I"), StringDecoder.decode("iuO"));
        }
    }

    /**
     * Ignores the record's fields and runs the formatter, table, image-view and progress-view
     * helpers in that order, so their printed and logged output appears in that sequence.
     */
    @Override
    public void onRecordReceived(long time, String label, int count, double value, long duration, String detail) {
        createFormats(4827L, 5427, true, -3.821711739852233, -0.9122027466254027, true, 3.914923574977114);
        printGrid(9686, 8144L, 6349, -3.0834217F, true, 474, 4460L, 0.0F);
        createImageView(true, StringDecoder.decode("ACk"), 0.6030983F);
        createProgressViews(3106L, true, 5.276178617203661, -0.03205564151445295, 2636L, false, 7020L, 5.6108007F, 4029L);
    }

    /**
     * Runs four helpers in a fixed order; logTimeCheck runs last, after createProgressViews has
     * already done its own two time checks.
     */
    @Override
    public void onProgressChanged(int position, long time, float progress, int total, float speed) {
        createStackViews(false, 7795, false, 1419L, 359, false, 4075L, 3.2171316F);
        sumOddNumbers(StringDecoder.decode("DkR$cCZ%XR"));
        createProgressViews(2903L, true, 3.0072498401173453, -1.7558914203428808, -26L, false, 4813L, -6.823528F, 1007L);
        logTimeCheck();
    }

    /**
     * Only builds an image view and prints the odd values; the state number is not read.
     */
    @Override
    public void onStateChanged(int state) {
        createImageView(false, StringDecoder.decode("IEr$AaC%OCS&t"), -0.01226902F);
        printOddValues();
    }

    /**
     * printOddValues runs before sumUntilFive, so 1, 3 and 5 are printed before the 6.
     */
    @Override
    public void onValueChanged(float value, double ratio) {
        printOddValues();
        sumUntilFive(2.704709785123886, -3.5859424676266034);
    }

    /**
     * Returns a new, empty StringBuilder; the sums go only to standard output.
     */
    public StringBuilder sumOddNumbers(String label) {
        new SimpleDateFormat();
        new Date();
        new Hashtable<>();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            // Keeps 1, 3, 5, 7 and 9, so the running sum printed after each is 1, 4, 9, 16 and 25.
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }

    /**
     * The log line and all four helpers finish before super.closeContextMenu is called, so their
     * output comes before the menu closes.
     */
    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        sumUntilFive(-2.417537401183281, 4.5071193087731185);
        noteEntry(StringDecoder.decode("MOz$xoB%V"), 3991L, 8565L);
        createProgressViews(8917L, false, 1.4720219530723364, -1.7257567050403773, 1330L, true, 839L, 0.10285115F, 2712L);
        runStackAndGrid(6624L, 2.638043F, StringDecoder.decode("WQW$Hnh"), 3.007186F);
        super.closeContextMenu();
    }

    /**
     * MapHelper.prepare runs first, then the same 3x4 product table as fillAndPrintGrid is
     * printed; none of the eight arguments changes the values.
     */
    public void printGrid(int rows, long time, int columns, float scale, boolean visible, int offset, long duration,
                          float weight) {
        MapHelper.prepare();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs a time check, prints a stack of labels in reverse order, prints the 3x4 table and ends
     * with one more log line.
     */
    public void runStackAndGrid(long time, float offset, String label, float scale) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("nVJ$_bQ"), StringDecoder.decode("ejp$M"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("yvc$TdX%FNE"), StringDecoder.decode("Zfe"));
        } else {
            Log.d(StringDecoder.decode("Pxm$BOF%QVs&r"), StringDecoder.decode("LPQ$poI%kIV"));
        }
        Stack stack = new Stack<>();
        // The loop counter is replaced by whatever pushLabel returns, so the number of labels
        // pushed depends on that method; the loop stops once the returned value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushLabel("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack.pop returns the most recently pushed item first, so labels print in reverse push
        // order; the (String) cast throws ClassCastException if anything other than a String was
        // pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("eTq$sBG%u"), StringDecoder.decode("Sby$dYr%wEU&vpk'Z"));
    }

    /**
     * Runs the table, the running sum and noteEntry in that order; the item's name, index and
     * times are not passed on.
     */
    @Override
    public void onItemUpdated(String name, boolean selected, int index, long startTime, long endTime) {
        fillAndPrintGrid(5427L, -0.5988054409554838, 1.9438381F);
        sumUntilFive(0.0, -3.8858566004191735);
        noteEntry(StringDecoder.decode("WBG$ZOc%efh"), 7098L, 4316L);
    }

    /**
     * The log line and the image view are made before super.finishAfterTransition, so they run
     * before the platform starts the finishing transition.
     */
    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        createImageView(false, StringDecoder.decode("qwS$OVi%Zfq"), 0.011639476F);
        super.finishAfterTransition();
    }

    /**
     * Creates three layout wrappers with this Activity as context and writes one log line, then
     * prints only the odd entries of {1, 2, 3, 4, 5}: 1, 3 and 5.
     */
    public void printOddValues() {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("DOF$KER%l_T&Rd"), StringDecoder.decode("YqU"));
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * After a time-check log line, fills a raw HashMap through MapHelper.putAndAdvance with keys
     * from ListFiller.buildKey, prints every entry and returns a new Object; the arguments are not
     * read.
     */
    public Object buildKeyMap(boolean enabled, int count) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("woz$xqx%biS&mU"), StringDecoder.decode("bGf"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("zaz$BvI%QO"), StringDecoder.decode("dUN$TmI%LzB"));
        } else {
            Log.d(StringDecoder.decode("VYy$KWM%bvz&LIj'OY"), StringDecoder.decode("nLK$yZE%Cr"));
        }
        HashMap map = new HashMap<>();
        // The loop index is whatever putAndAdvance returns, and each key is built from "Key" and
        // the current index, so how many entries exist depends on those two helpers.
        for (int i = 0; i < 10;
             i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entries print in hash order; each
        // line is the Map.Entry's toString, normally key=value.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        return new Object();
    }

    /**
     * Makes seven StackView instances with this Activity as context and returns a new empty
     * String; the arguments are not read.
     */
    public String createStackViews(boolean enabled, int count, boolean visible, long time, int size,
                                   boolean animated, long duration, float scale) {
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new ArrayList<>();
        return new String();
    }

    /**
     * Work runs before super.onAttachedToWindow, so progress views and time checks happen before
     * the platform handles the attach.
     */
    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        createProgressViews(4555L, false, 0.91145968367492, -0.8579603600245361, 4325L, false, 6127L, -2.3013546F, 785L);
        logTimeCheck();
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate must run first, because Android expects the base Activity to be set up before
     * the layout. sumUntilFive runs before setContentView, and the later helpers run with layout
     * R.layout.lgp already set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumUntilFive(-0.8389334423332224, 1.5580694050302617);
        setContentView(R.layout.lgp);
        printGrid(3560, 9452L, 4145, -0.20198268F, true, 2903, 2078L, 1.484569F);
        createFormats(1107L, 6844, true, 5.029030819691439, -2.6088317595386727, true, 3.265787754923894);
        fillAndPrintGrid(8555L, -5.600255329632417, 4.2252603F);
        createImageView(true, StringDecoder.decode("axg$L"), -0.18172884F);
    }

    /**
     * Logs and runs four helpers before super.onDestroy; Android requires that super call, and
     * placing it last lets the helpers use the Activity as context first.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onD$est%roy"));
        sumOddNumbers(StringDecoder.decode("g_b$B"));
        createProgressViews(3291L, false, 0.4879634854141748, 0.4903968552263662, 3573L, false, 9046L, 2.5099065F, 1970L);
        createImageView(false, StringDecoder.decode("uVY$HV"), -1.7954574F);
        logTimeCheck();
        super.onDestroy();
    }

    /**
     * The window is still attached while these helpers run, because super.onDetachedFromWindow is
     * called only at the end.
     */
    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        logTimeCheck();
        createGridView(-5.989224F, StringDecoder.decode("oQd$uXi"), 5095, 4208L, StringDecoder.decode("Bcs$vW"),
                0.2881325473062345, StringDecoder.decode("rWT$Hrt"), 5750);
        buildKeyMap(false, 242);
        fillAndPrintGrid(3054L, -2.450036513533605, -1.9876572F);
        super.onDetachedFromWindow();
    }

    /**
     * Builds the key map, a grid view and the table before the super call, so their output follows
     * the end of the enter animation.
     */
    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        buildKeyMap(true, 4490);
        createGridView(2.0795476F, StringDecoder.decode("Pyj$Xqo%T"), 3394, 880L, StringDecoder.decode("yME$aN"),
                8.85363415345889, StringDecoder.decode("UKz"), 5436);
        fillAndPrintGrid(1886L, -0.777424259250084, -5.866686F);
        super.onEnterAnimationComplete();
    }

    /**
     * buildKeyMap runs with fixed arguments true and 4953, which it does not read, followed by the
     * sum, stack views and grid view.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        buildKeyMap(true, 4953);
        sumUntilFive(0.0, -1.1342070685384587);
        createStackViews(false, 194, false, 1891L, 6911, false, 7462L, -0.64199114F);
        createGridView(-3.0822785F, StringDecoder.decode("Ggi$Jxy%q"), 2572, 7982L, StringDecoder.decode("rIn$Sqg%Tl"),
                -1.6462121190761425, StringDecoder.decode("BMm$CpA%oaw"), 9769);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * The grid view's title is the result of KeyValueHelper.combine on three strings; only the
     * middle one is passed through StringDecoder.decode first.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        createGridView(-3.9237213F,
                KeyValueHelper.combine("onL$oca%lVo&ice'Int(era)cti*onS+top,ped",
                        StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), "lwU$aDq%Ntr&s"),
                6458, 7779L, StringDecoder.decode("ZN"), -2.3215791264348367, StringDecoder.decode("b_s$MX"), 4);
        sumOddNumbers(StringDecoder.decode("tzT$qz"));
        sumUntilFive(0.24837284077502186, 1.5898320621758768);
        noteEntry(StringDecoder.decode("Y_r$lPy"), 7793L, 1123L);
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Android throws SuperNotCalledException if onPause does not reach super.onPause, so that call
     * has to stay on every path.
     */
    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onP$aus%e"));
        buildKeyMap(true, 5906);
        super.onPause();
    }

    /**
     * Prints the product table before super.onPostResume, which Android also requires to be
     * called.
     */
    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onP$ost%Res&ume"));
        fillAndPrintGrid(6221L, -4.988379459816328, -0.67387015F);
        super.onPostResume();
    }

    /**
     * Runs the stack-and-table routine on each restart before calling the required
     * super.onRestart.
     */
    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onR$est%art"));
        runStackAndGrid(6692L, 0.0F, StringDecoder.decode("XGj$Zus"), 1.9840899F);
        super.onRestart();
    }

    /**
     * Four helpers run before super.onResume; updateOffsets gets fixed values, not anything
     * measured from the screen.
     */
    @Override
    public void onResume() {
        fillAndPrintGrid(9698L, -3.7902078179697924, 4.3869343F);
        sumUntilFive(4.194506266392382, -1.070616092656644);
        buildKeyMap(false, 4770);
        updateOffsets(-3.728859F, 0.86482644F, true, true);
        super.onResume();
    }

    /**
     * Logs, then does a time check before the required super.onStart.
     */
    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onS$tar%t"));
        logTimeCheck();
        super.onStart();
    }

    /**
     * The image view is built while the Activity is stopping, before the required super.onStop.
     */
    @Override
    public void onStop() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onS$top"));
        logTimeCheck();
        createImageView(false, StringDecoder.decode("jKT$qay%Cjd&c"), -0.8589077F);
        super.onStop();
    }

    /**
     * Android calls this for every key, touch or trackball event sent to the Activity, so the
     * stack, table and grid-view work repeats on each interaction.
     */
    @Override
    public void onUserInteraction() {
        runStackAndGrid(1933L, -5.261286F, StringDecoder.decode("lPj$_Ue"), 0.42350334F);
        createGridView(-2.206633F, StringDecoder.decode("Uvo$fye"), 7794, 2222L, StringDecoder.decode("wt"),
                -2.5872176477988322, StringDecoder.decode("eJc$Y"), 1180);
        updateOffsets(-2.5068283F, -4.754364F, false, false);
        super.onUserInteraction();
    }

    /**
     * Called when the user is about to leave the Activity; the stack views and the sum run before
     * the super call.
     */
    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        createStackViews(true, 4464, true, 6194L, 4298, true, 5055L, -4.804714F);
        sumUntilFive(-3.034970981016947, 2.3414979997068066);
        super.onUserLeaveHint();
    }

    /**
     * Logs a time check and calls noteEntry before the platform postpones the enter transition.
     */
    @Override
    public void postponeEnterTransition() {
        logTimeCheck();
        noteEntry(StringDecoder.decode("ts_$Rmx%g"), 8046L, 8363L);
        super.postponeEnterTransition();
    }

    /**
     * Ignores the message text and runs progress views, a time check, the table and the sum in
     * that order.
     */
    @Override
    public void onMessage(String message) {
        createProgressViews(998L, false, -1.388291946205515, 0.528811331791377, 9812L, false, 6299L, -0.540771F, 174L);
        logTimeCheck();
        printGrid(8037, 9123L, 7667, 1.0105101F, false, 2138, 6937L, -2.084353F);
        sumUntilFive(-6.784725310524996, -6.231374920118786);
    }

    /**
     * Prints the table, the odd values and the sum before super shows the lock-task message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        printGrid(9084, 309L, 634, 2.1103582F, true, 2983, 9622L, 2.3556142F);
        printOddValues();
        sumUntilFive(-3.675997555315698, -1.5390830997755933);
        super.showLockTaskEscapeMessage();
    }

    /**
     * As in onLocalVoiceInteractionStopped, the grid view's title comes from
     * KeyValueHelper.combine with only the middle string decoded.
     */
    @Override
    public void startLockTask() {
        createGridView(1.8100905F,
                KeyValueHelper.combine("sta$rtL%ock&Tas'k", StringDecoder.decode("Gov$ksw%ch4&eAc'tiv(ity"),
                        "xE_$AGF%Ot"),
                519, 1588L, StringDecoder.decode("cow$uMU%q"), -3.972851431948485, StringDecoder.decode("vld$tBA%YZL"),
                7350);
        createStackViews(true, 8382, false, 7161L, 8998, false, 5682L, -5.2135053F);
        super.startLockTask();
    }

    /**
     * Runs before the super call, so the stack, the table and the sum print before the postponed
     * enter transition starts.
     */
    @Override
    public void startPostponedEnterTransition() {
        runStackAndGrid(1399L, -0.8270627F, StringDecoder.decode("QEX$Bdq"), -0.97626716F);
        sumUntilFive(0.2387938549126044, 1.1439232722264876);
        super.startPostponedEnterTransition();
    }

    /**
     * Builds an image view and a grid view, then does a time check, before super stops the voice
     * interaction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        createImageView(false, StringDecoder.decode("RRQ$YDb%ed"), 1.9831395F);
        createGridView(2.37598F, StringDecoder.decode("VBK$E"), 9782, 1362L, StringDecoder.decode("FHW$_Sy%r"),
                0.16425937833978876, StringDecoder.decode("gwl$rky%RD"), 2836);
        logTimeCheck();
        super.stopLocalVoiceInteraction();
    }

    /**
     * updateOffsets, createFormats and runStackAndGrid all run before super.stopLockTask.
     */
    @Override
    public void stopLockTask() {
        updateOffsets(0.30770272F, -3.6057513F, false, true);
        createFormats(584L, 8028, true, -1.098646940968873, -4.310535006026052, true, 7.304003358245451);
        runStackAndGrid(4311L, 4.217806F, StringDecoder.decode("iU"), 1.1907055F);
        super.stopLockTask();
    }

    /**
     * Manifest here is java.util.jar.Manifest, so this makes an empty JAR manifest, not anything
     * to do with the Android manifest; the method returns a new empty String.
     */
    public String createImageView(boolean visible, String label, float alpha) {
        new Date();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new Manifest();
        noteEntry(StringDecoder.decode("lUI$kSr%LiD"), 7998L, 6279L);
        return new String();
    }

    /**
     * Prints 6 whatever x and y are: the sum goes 1, 3, 6, and the loop stops at the first total
     * of 5 or more.
     */
    public void sumUntilFive(double x, double y) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            sum += number;
            // The check comes after each addition, so the loop stops on 6, not 5; the count never
            // gets past 3.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        try {
            new Exception(StringDecoder.decode("kBp$gk_%Pqh&g"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes a GridView with this Activity as context and writes one log line whose tag comes from
     * KeyValueHelper.combine; none of the eight arguments is read.
     */
    public void createGridView(float scale, String title, int columns, long time, String subtitle, double ratio,
                               String footer, int rows) {
        new GridView(this);
        new Hashtable<>();
        Log.d(KeyValueHelper.combine("Zd_$fc_%YnR&H", StringDecoder.decode("EfQ$_G"), "ogg$urg"),
                StringDecoder.decode("LNM$y"));
        try {
            new Exception(StringDecoder.decode("y_I$jb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes its own three-way time-check log line and then calls logTimeCheck, so each call gives
     * two time-check log lines that may fall in different branches.
     */
    public void createProgressViews(long time, boolean enabled, double x, double y, long duration, boolean visible,
                                    long delay, float scale, long timeout) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("HLj$dRH%NyZ&Cgo'x"), StringDecoder.decode("Eve$MwJ%XUL&GPP"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("X_e$oBo%yeX"), StringDecoder.decode("gGK"));
        } else {
            Log.d(StringDecoder.decode("Soz$xOd%uSI&otU"), StringDecoder.decode("NnV$EOF"));
        }
        logTimeCheck();
        for (int i = 0; i < 4; i++) {
        }
    }

    public void noteEntry(String label, long start, long end) {
    }

    public void updateOffsets(float x, float y, boolean animate, boolean immediate) {
    }
}
