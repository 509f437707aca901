/*
 * An Android Service that receives playback, session and call callbacks through three listener
 * interfaces. Each callback hands fixed constant arguments to one or more helper routines and
 * passes on none of its own parameters. The helpers print to standard output: map entries, odd
 * numbers, popped stack strings, a 3x4 product grid and running sums. Some also write Log.d lines
 * whose tag and text come from StringDecoder.decode. The class declares no fields, so every helper
 * builds its own local objects and calls can come in any order.
 */
package chat.beltevik.videocall.listeners;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.KeyBuilder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaybackService extends Service implements CallEventListener, PlaybackListener, SessionListener {
    /**
     * Builds a map with StackFactory.createMap from a literal and a decoded string, fills it with
     * ten indexed entries, prints each entry and then writes one debug log line.
     */
    private void dumpMap(double value) {
        new SimpleDateFormat();
        new DecimalFormat();
        HashMap map = StackFactory.createMap("lic$LRY%tLH&MnD'vYU", StringDecoder.decode("J_s$V_y%kcf&Hhs'p"));
        // The loop has no body. The index moves only by the value MapHelper.putAndAdvance returns,
        // so the loop ends once that return reaches 10. Each pass supplies a key from
        // KeyBuilder.build with prefix "Key", the current index as value, and a step of 1.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, KeyBuilder.build("Key", new StringBuilder(), i), i, 1)) {
        }
        // The map is a HashMap, so entries are printed in hash order, not insertion order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("YSj$KDB%MnS"), StringDecoder.decode("jdy$Iem%tWb&iMH'k"));
    }

    /**
     * Prints the odd members of a fixed array, then fills a Stack through StackFiller and prints
     * its contents as they are popped.
     */
    private void printOddValues() {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("uaK$Zf"), StringDecoder.decode("WeP$CRN%Z"));
        int[] arr = {1, 2, 3, 4, 5};
        // The array holds 1 to 5, so the odd test prints 1, 3 and 5 in that order.
        for (int i = 0; i < 5; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
        Stack stack = new Stack();
        int i2 = 0;
        while (i2 < 10) {
            // StackFiller.fillStack returns the next counter value, so this loop ends only when
            // that return is 10 or more.
            i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, stack, i2, 1);
        }
        // Stack pops last-in first, so strings print in reverse push order. A non-String element
        // would raise ClassCastException at the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints a 3-row, 4-column grid where each cell is (row+1)*(column+1), one cell per
     * MatrixPrinter.printCell call and a newline after each row.
     */
    private void printMatrix(float value, double value1, int integer1, int intef, String string, float value3, boolean boolean1) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Manifest();
        // Array.newInstance with two lengths creates a rectangular zero-filled int[3][4], which is
        // cast to int[][] before filling.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i=2 and j=3 give 3*4=12, the last cell of the bottom row, which
                // reads 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream printStream = System.out;
                // A new StringBuilder is passed for every cell, so no text carries over between
                // cells.
                MatrixPrinter.printCell(stringBuilder, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    /**
     * Runs forwardCompute, which prints a grid and logs a clock comparison, then printGrid, then
     * handleEvent, always in that order.
     */
    @Override
    public void onStatusChanged(String str, boolean enabled) {
        forwardCompute(6734, 9047L, false, StringDecoder.decode("sX"), true, 8.021741989488708d, false, 2830, -0.9666208626206874d);
        printGrid(StringDecoder.decode("RI_$Byr%pqV&Y"), StringDecoder.decode("JMN$bmf"), 3.8493040710922477d);
        handleEvent(StringDecoder.decode("kZV$NBU%ZLk&w"), 183, StringDecoder.decode("xoV$Pvj%HbP"));
    }

    /**
     * Only spinLoops runs here, and it prints nothing.
     */
    @Override
    public void onMetricsUpdated(int i, double d, int i2, long startTime, float f, float f2, double d2, long endTime, long duration) {
        spinLoops(9892, 5146, 0.5209171f, 2655L, 6373, 5579, -2.878244546791361d, StringDecoder.decode("YSt$_Fh%k"), true);
    }

    /**
     * Output order is the product grid, the ten map entries, the sum 6 from computeSum, then the
     * time logs and odd-number running sums from logTimeAndSum.
     */
    @Override
    public void onVolumeChanged(float f) {
        printGrid(StringDecoder.decode("kOe$Xt"), StringDecoder.decode("IXA$DH"), -0.3881916929114626d);
        dumpMap(-0.9451648468196738d);
        computeSum(3.7647280325130943d);
        logTimeAndSum(9644, -4.3045063f, StringDecoder.decode("be"), 4.818564f, StringDecoder.decode("HTA$VUM%MyN"));
    }

    @Override
    public void onPlaybackStarted() {
        dumpHashMap(StringDecoder.decode("t_K$Yju"), 4.983373156100926d, -5.6615524f);
        runDelayLoop(StringDecoder.decode("Ojt$vH"), 8554, 1274L, false, false, 0.7300334656013225d);
    }

    /**
     * Calls initFormats, which only builds short-lived objects, and then printOddValues for the
     * visible output.
     */
    @Override
    public void onEventRecorded(long timestamp, String str) {
        initFormats(false, StringDecoder.decode("Ukw$ufx%qi"), StringDecoder.decode("DTt$b"), 0.4850898881309318d);
        printOddValues();
    }

    @Override
    public void onReset() {
        runDelayLoop(StringDecoder.decode("rXe$Ylq%QgR"), 291, 3498L, false, false, 0.19850251300414878d);
    }

    /**
     * Same fill-and-print routine as dumpMap, but it starts from a plain new HashMap instead of
     * one built by StackFactory.
     */
    public void dumpHashMap(String key, double v1, float value) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap map = new HashMap();
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, KeyBuilder.build("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Of the four helpers called, only printOddValues writes to standard output. runDelayLoop adds
     * one debug log line.
     */
    @Override
    public void onSeekPosition(long position, double d) {
        initFormats(false, StringDecoder.decode("KiO$xxS%pKl"), StringDecoder.decode("wIc$BuI%Ld"), 6.4447314319565265d);
        printOddValues();
        initLinearLayout(6810, true, 4325L, StringDecoder.decode("NDE$P"), -3.8998251660833576d, 6.741638591396646d, 1.6221629597191831d, -0.2630335f);
        runDelayLoop(StringDecoder.decode("Fmw$Bj"), 3745, 6414L, false, false, 1.1911740613822d);
    }

    @Override
    public void onPlaybackStopped() {
        forwardCompute(9337, 9600L, false, StringDecoder.decode("roT$c"), false, -0.11403222605932206d, true, 113, -3.788323401035498d);
        printMatrix(-6.101224f, -3.60332462372745d, 8494, 8050, StringDecoder.decode("wOf$_BQ%erM&m"), -0.25150168f, false);
        initLinearLayout(9039, true, 7713L, StringDecoder.decode("zws$HLu%yd_&A"), -1.8664557011541139d, 3.6301183831475496d, 0.7813866335919871d, 0.65561086f);
        initFormats(true, StringDecoder.decode("hWj$jE"), StringDecoder.decode("zYM$FKv%nkf&B"), -5.0854359111234615d);
    }

    @Override
    public void onConfigApplied(boolean bool, boolean boolean1, long start, long end, int i, float f, boolean enabled) {
        dumpMap(-1.454729782150519d);
        handleEvent(StringDecoder.decode("oX_$WUg%dEr&j"), 4320, StringDecoder.decode("GRy$RlK%OPD"));
        printOddValues();
        forwardCompute(2476, 2789L, false, StringDecoder.decode("gB_$uVt"), false, -0.11733993201237514d, false, 3278, 1.969675354739925d);
    }

    @Override
    public void onTrackChanged(boolean bool, String str, long duration, String str2, double d, String str3, String str4, float f, float f2) {
        printOddValues();
        initFormats(true, StringDecoder.decode("Le"), StringDecoder.decode("KLC"), -0.43304005467290196d);
        initLinearLayout(3651, false, 6243L, StringDecoder.decode("KRS$Wsq%Upt"), -1.5417629545994194d, 0.2182760637991381d, 0.6444117650007906d, -0.3887322f);
        dumpHashMap(StringDecoder.decode("sOR$V"), -1.0596290855539778d, -0.0048767924f);
    }

    @Override
    public void onBufferingUpdate(boolean bool, long start, double d, long end, boolean boolean2, boolean enabled) {
        printMatrix(5.35592f, -1.8310036908185685d, 5404, 7065, StringDecoder.decode("SjN$_VU%Y"), 2.3275611f, true);
        dumpHashMap(StringDecoder.decode("QO"), 3.1946809184297353d, 0.9422509f);
        handleEvent(StringDecoder.decode("JoW$f"), 2784, StringDecoder.decode("CYP$aoN%p"));
        spinLoops(9220, 6037, 0.11919677f, 2646L, 6173, 9236, -0.013103783212015663d, StringDecoder.decode("vsz$lUP%Cys"), true);
    }

    /**
     * Creates a Date and a SeekBar bound to this Service's context, runs 60 empty passes and
     * writes one debug log line. The delay value is passed in but does not control any timing.
     */
    public void runDelayLoop(String str, int i, long delay, boolean enabled, boolean repeat, double d) {
        new Date();
        new SeekBar(this);
        for (int i2 = 0; i2 < 60; i2++) {
        }
        Log.d(StringDecoder.decode("JfC$cAw%bdU&MPe"), StringDecoder.decode("HrJ$g"));
    }

    @Override
    public void onPlaybackProgress(long position, int i, long duration, String str) {
        forwardCompute(9773, 1157L, false, StringDecoder.decode("Mir$n"), true, 0.0d, true, 7844, 0.0d);
        spinLoops(8060, 7637, 0.0f, 5161L, 724, 8046, -0.5260304597213062d, StringDecoder.decode("bFP$Kpp%GEE&w"), false);
    }

    /**
     * Prints the same 3x4 product grid as printMatrix (1 2 3 4 / 2 4 6 8 / 3 6 9 12) after
     * building several wrapper and format objects.
     */
    public void printGrid(String str, String str2, double d) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Manifest();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(stringBuilder, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void initLinearLayout(int i, boolean enabled, long timestamp, String str, double d, double d2, double d3, float f) {
        new Date();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Logs once, prints a bounded running sum and returns a new default SimpleDateFormat.
     */
    public SimpleDateFormat computeSum(double d) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new JarException();
        new HashMap();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // Constructing an Exception does not throw it. Only a failure inside the try, such as in
        // the decode call, would reach the catch and be rethrown wrapped in RuntimeException.
        try {
            new Exception(StringDecoder.decode("rR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("pgC$PCo%bYp&Mcz'JJ"), StringDecoder.decode("KCV"));
        int i = 0;
        // The sum is added in the loop condition, so the loop stops at the first total not below
        // 5: 1, then 1+2=3, then 3+3=6. The printed value is 6.
        for (int i2 = 1; i2 <= 10 && (i = i + i2) < 5; i2++) {
        }
        System.out.println(i);
        return new SimpleDateFormat();
    }

    @Override
    public void onQualityChanged(float f, long start, long end, String str, long duration, float f2, String str2) {
        dumpHashMap(StringDecoder.decode("jB_$ygq%ayz&D"), -1.1099728846010894d, -5.633722f);
        initFormats(false, StringDecoder.decode("SAd$Aij"), StringDecoder.decode("yeC$zNQ%Kh"), -1.5911395586841999d);
        runDelayLoop(StringDecoder.decode("EHC$_gZ%NBj"), 3547, 6749L, true, true, -6.2587164939449975d);
    }

    /**
     * Builds a Date, a Manifest and a DecimalFormat, then calls printMatrixAndCompareTime with
     * fixed constants, so the caller's arguments have no effect on the output.
     */
    public void forwardCompute(int i, long timestamp, boolean enabled, String str, boolean visible, double d, boolean active, int i2, double d2) {
        new Date();
        new Manifest();
        new DecimalFormat();
        printMatrixAndCompareTime(-3.067809161250849d, 2.1461486746926894d, StringDecoder.decode("FjL$jgD%nw"), -0.9395836970147501d, -0.1433565f, 6300L, -3.924046947372919d, 9109L);
    }

    /**
     * Prints the product grid, logs one of three messages based on the clock, and returns a fresh
     * Object.
     */
    public Object printMatrixAndCompareTime(double d, double d2, String str, double d3, float f, long start, double d4, long end) {
        new Manifest();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(stringBuilder, matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        // The clock is read again in each condition. The first branch runs only if wall time went
        // backwards after val was taken, the second if a later read falls in the same millisecond,
        // and otherwise the third.
        long val = System.currentTimeMillis();
        if (System.currentTimeMillis() < val) {
            Log.d(StringDecoder.decode("nMw$FHN%iiP&pY"), StringDecoder.decode("Prq$JlE%AR"));
        } else if (System.currentTimeMillis() == val) {
            Log.d(StringDecoder.decode("ron$inf%OIc"), StringDecoder.decode("rzm$Mp"));
        } else {
            Log.d(StringDecoder.decode("djf$Wou%mWa&XAy"), StringDecoder.decode("oTO$tUB%foU&I"));
        }
        return new Object();
    }

    /**
     * Fills and drains two separate stacks in turn, so the same pushed strings are printed twice,
     * each run in last-in-first-out order.
     */
    public void drainStacks(boolean enabled, long start, boolean visible, float f, boolean active, long end, float f2, long duration) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
        Stack stack = new Stack();
        int i = 0;
        int i2 = 0;
        while (i2 < 10) {
            i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, stack, i2, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Stack stack2 = new Stack();
        // This loop uses the counter i, which is still 0, so the second stack is filled from the
        // start and not from where the first loop stopped.
        while (i < 10) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack2, i, 1);
        }
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
        try {
            new Exception(StringDecoder.decode("BBr$_ny"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds three layout wrappers, runs 52 empty passes, then counts from 0 up to 97 before
     * returning. It produces no output.
     */
    public void spinLoops(int i, int i2, float f, long timestamp, int i3, int i4, double d, String str, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int counter = 0;
        for (int step = 0; step < 52; step++) {
        }
        while (true) {
            int current = counter;
            // The counter rises by one per pass, so after 97 increments current equals 97 and the
            // method returns.
            if (current < 97) {
                counter = current + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Only creates two SimpleDateFormats, a CheckBoxWrapper and a Hashtable, and keeps none of
     * them.
     */
    public void initFormats(boolean enabled, String str, String str2, double d) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Hashtable();
    }

    @Override
    public void onErrorOccurred(boolean enabled, boolean visible, int i, String str) {
        handleEvent(StringDecoder.decode("vpX"), 7366, StringDecoder.decode("idZ$BnW%O"));
    }

    /**
     * Logs a clock comparison, writes another debug line, then prints a running sum of odd
     * numbers.
     */
    public void logTimeAndSum(int i, float f, String str, float f2, String str2) {
        long val = System.currentTimeMillis();
        // Same three-way clock check as in printMatrixAndCompareTime, with a fresh clock read in
        // each condition.
        if (System.currentTimeMillis() < val) {
            Log.d(StringDecoder.decode("wsk$nt"), StringDecoder.decode("xqb$wxw"));
        } else if (System.currentTimeMillis() == val) {
            Log.d(StringDecoder.decode("FxA$CMQ%EV"), StringDecoder.decode("ARH$rgU%X"));
        } else {
            Log.d(StringDecoder.decode("HLR$dlu%vWb"), StringDecoder.decode("wVW$H"));
        }
        int i3 = 0;
        for (int i4 = 0; i4 < 11; i4++) {
        }
        Log.d(StringDecoder.decode("DY"), StringDecoder.decode("Nqq$rPx%qlF&Kyd'Ykm"));
        int n = 1;
        // Only odd n add to the total, and each addition is printed: 1, 4, 9, 16, 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                i3 += n;
                System.out.println(i3);
            }
            n++;
        }
    }

    @Override
    public void onLevelAdjusted(double d, float f, boolean enabled) {
        printMatrixAndCompareTime(-0.07537550173997909d, 1.4844331053300328d, StringDecoder.decode("HPm$LA"), 5.609705781153595d, 2.9175491f, 1104L, 0.0d, 600L);
        runDelayLoop(StringDecoder.decode("jzf$bUh%lew"), 8243, -12L, false, true, -0.27083964086218093d);
        forwardCompute(6200, 8309L, false, StringDecoder.decode("gvX$dDP%P"), true, -0.5091840171431883d, true, 3974, -4.450930453933254d);
        printOddValues();
    }

    @Override
    public void onBufferUnderrun(boolean enabled, int i) {
        printMatrixAndCompareTime(0.0d, 1.1568850741852805d, StringDecoder.decode("pBE$D"), 0.0d, -2.227471f, 7443L, 0.0d, 1099L);
        initLinearLayout(9849, true, 3433L, StringDecoder.decode("Gva$NcB%Fp"), 5.869385182278862d, -4.251231728005663d, 0.9608711944675675d, -1.3243589f);
        printMatrix(-0.6166656f, 1.5762710622876897d, 3828, 1568, StringDecoder.decode("IIs$Aw"), -0.5122282f, false);
    }

    /**
     * Android creates Service instances through a public no-argument constructor, so this one must
     * stay.
     */
    public PlaybackService() {
    }

    @Override
    public void onAudioFocusChanged(boolean enabled, float f, float f2, boolean visible, String str, long timestamp, double d, double d2) {
        dumpMap(-1.1748344408017506d);
    }

    public void handleEvent(String str, int i, String str2) {
    }

    /**
     * Returning null means a bindService client receives no IBinder. The service can still be
     * started with an Intent.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
