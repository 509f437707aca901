/*
 * An Android Activity whose lifecycle hooks and ActivityCallbacks overrides call a set of helpers
 * that create views against this activity, print small integer grids and generated map and list
 * contents to standard output, and log one of three messages depending on how two clock readings
 * compare. onCreate runs helpers both before and after setContentView(R.layout.lh0),
 * onAttachedToWindow runs its helpers before the superclass call, and showLockTaskEscapeMessage
 * runs them before delegating to super. The class keeps no fields, so calls share no state and any
 * helper can run in any order.
 */
package chat.beltevik.videocall.feature.ui.screen;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements ActivityCallbacks, whose refresh and lock-task hooks below forward into the helpers.
 */
public class LayoutActivity extends Activity implements ActivityCallbacks {

    /**
     * super.onCreate runs first, as Activity requires, before any view is built with this activity
     * as Context.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addButton(false);
        setupCollections(1971, 1988, -0.6383395f);
        initLayoutWrappers(-0.9945234519568966d, -1.08478952886664d, 9523, 3363, 4377L, 0.19419801f, 6807, StringDecoder.decode("TsM$xgX%X"), StringDecoder.decode("SYu$GrY%N"));
        buildMapAndListLabel(2723, 618L, -2.0227806422356127d, -6.6507650841275705d, 5.888339f, -0.30794173f, 2858L, 3.0775547f);
        // The layout is set only after the first four helpers, so views they create are not part
        // of it; the helpers after it run with the content view in place.
        setContentView(R.layout.lh0);
        addButton(false);
        initFormatter(false, 7423L, 789L, StringDecoder.decode("jKF$_QK"), -2.772449895228694d, 6230L, StringDecoder.decode("YlY$dCg%jc"));
        logTimeComparison(1708L, StringDecoder.decode("mpu$A"), true, 3559L, StringDecoder.decode("jhz$URt%uqe"));
    }

    /**
     * The helpers run before super.onAttachedToWindow, so their output precedes the superclass's
     * attach handling.
     */
    @Override
    public void onAttachedToWindow() {
        logTimeComparison(6546L, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Wvo$khy%d0a&Act'ivi(ty"), "lq_$Lor"), false, 8120L, StringDecoder.decode("Zxp$Y"));
        buildMapAndListLabel(225, 3371L, 2.974269714290629d, 0.020376562124209907d, 5.68038f, 1.2089958f, 6225L, 1.7316409f);
        initLists(8473, true, 1561L, 1170L);
        super.onAttachedToWindow();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs under a decoded tag before printing the grid and running the other helpers; the
        // superclass handler runs last.
        Log.d(StringDecoder.decode("Wvo$khy%d0a&Act'ivi(ty"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        printMatrix();
        buildMapAndListLabel(4496, 9589L, 1.8619886361678315d, 5.424535469277758d, 4.507271f, -3.7509608f, 5469L, 0.0f);
        printMatricesAndCheckTime(6.943492f, false, true, StringDecoder.decode("ZvO$Yut"), 0.0f);
        super.showLockTaskEscapeMessage();
    }

    private void initFormatter(boolean enabled, long startTime, long endTime, String text, double ratio, long delay, String label) {
        new SimpleDateFormat();
    }

    /**
     * Prints a 3 by 4 multiplication grid, then returns the SimpleDateFormat built by
     * StackFiller.createFormat.
     */
    public SimpleDateFormat printMatrix() {
        for (int i = 0; i < 15; i++) { }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell holds (row+1)*(column+1); for row 2, column 3 that is 3*4 = 12, the
                // largest value, and the first row reads 1 2 3 4.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Ends each printed row, so the output is three lines of four cells.
            System.out.println();
        }
        return StackFiller.createFormat("EIZ$mSE%dCg&fL", StringDecoder.decode("nvO$ODP"));
    }

    /**
     * Compares the wall clock with the time given by MatrixPrinter.currentTime and logs one of
     * three tag and message pairs.
     */
    public void logTimeComparison(long delay, String label, boolean enabled, long timeout, String tag) {
        long timestamp = MatrixPrinter.currentTime();
        // The first branch is taken only when the wall clock is still behind the reference time.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("YUe$sXn%jdr&IoC'Mg"), StringDecoder.decode("lne$bVb%JgQ&c"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("LRK$fmP"), StringDecoder.decode("Azm$HSR"));
        } else {
            Log.d(StringDecoder.decode("bDR$_Yt%HrE&bpP"), StringDecoder.decode("fE"));
        }
    }

    /**
     * Callback hook that builds a date formatter and then calls noOp; its arguments are not passed
     * on.
     */
    @Override
    public void refreshFormatter(float alpha, float scale, long delay, String label, float weight) {
        createDateFormatter(-0.01601766722302944d, 6.1675377f, -5.631098004295408d, 5337);
        noOp(true);
    }

    /**
     * Collections setup runs before the formatter is created.
     */
    @Override
    public void refreshCollections(double value, int count) {
        setupCollections(3999, 34, 0.96048534f);
        noOp(false);
        createDateFormatter(-5.402121175165319d, 0.5330696f, -2.7615995926054726d, 4904);
    }

    public void addButton(boolean enabled) {
        new Button(this);
    }

    public void noOp(boolean enabled) {
    }

    /**
     * Creates helper objects with this activity as Context, then returns a SimpleDateFormat using
     * the default pattern and locale.
     */
    public SimpleDateFormat createDateFormatter(double start, float scale, double end, int count) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new HashMap();
        new DecimalFormat();
        new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Prints the same 3 by 4 grid twice, then runs the clock comparison on two readings taken
     * moments apart.
     */
    public void printMatricesAndCheckTime(float alpha, boolean visible, boolean enabled, String label, float weight) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // Filled the same way as the first grid, so both printed blocks are identical.
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The second currentTimeMillis call can be lower only if the system clock is set back
        // between the two reads, since that wall-clock time may jump.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("W_e"), StringDecoder.decode("hii$Usl"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("XlP$OfN%IFk&F"), StringDecoder.decode("AOP$roH%QCh&Yos'gJT"));
        } else {
            Log.d(StringDecoder.decode("pAC$nbu"), StringDecoder.decode("QE_$bkJ%NJq&kFS"));
        }
    }

    /**
     * Builds eight TableLayouts for this Context and returns a default SimpleDateFormat.
     */
    public SimpleDateFormat createDateFormat() {
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        return new SimpleDateFormat();
    }

    /**
     * Builds wrapper and table views, prints a generated map and then a generated list, and
     * returns the string from ClockSource.combine.
     */
    public String buildMapAndListLabel(int count, long delay, double startValue, double endValue, float alpha, float scale, long timeout, float weight) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new TableLayout(this);
        HashMap hashMap = new HashMap();
        // The loop variable advances only through MapHelper.putAndIncrement's return value, so the
        // loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndIncrement(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) { }
        // Entries print in HashMap iteration order, which need not match the order their keys were
        // built.
        Iterator mapIterator = hashMap.entrySet().iterator();
        while (mapIterator.hasNext()) {
            System.out.println(mapIterator.next());
        }
        ArrayList arrayList = new ArrayList();
        // Same pattern as the map loop: the index moves only through ListFiller.addAndIncrement's
        // return value.
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, arrayList, i, 1)) { }
        Iterator listIterator = arrayList.iterator();
        while (listIterator.hasNext()) {
            // The cast requires every element in the list to be a String; any other element would
            // throw ClassCastException here.
            System.out.println((String) listIterator.next());
        }
        return ClockSource.combine("TQI$rSv%Xvn&Sla'TKx", StringDecoder.decode("SMX$kZq%GMU&O"));
    }

    /**
     * Returns a Date holding the time at the moment of the call.
     */
    public Date currentDate(double value, long time, String pattern, double min, double max) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        return new Date();
    }

    /**
     * Creates a StackView, a ScrollView and nine LinearLayout wrappers for this Context, then logs
     * one decoded pair.
     */
    public void initLayoutWrappers(double width, double height, int rows, int columns, long delay, float scale, int index, String title, String subtitle) {
        new StackView(this);
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Log.d(StringDecoder.decode("IXg$fzw%zwJ&TaS'om"), StringDecoder.decode("fHd$tWd%FAL&B"));
    }

    /**
     * Builds three RelativeLayout wrappers and logs before calling noOp and entering the try
     * block.
     */
    private void throwRuntimeError(double value, int count, float scale, boolean enabled, long start, long end, long delay, int index, double ratio) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Log.d(StringDecoder.decode("F_s$JzQ%dxG&HLI"), StringDecoder.decode("RHK$F"));
        noOp(false);
        try {
            new Exception(StringDecoder.decode("fDa$eVk%C"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by onCreate and refreshCollections; it creates a list and number format and logs one
     * decoded message.
     */
    public void setupCollections(int size, int capacity, float loadFactor) {
        new ArrayList();
        new DecimalFormat();
        Log.d(StringDecoder.decode("AgC$eVi%xzh&lHe'mtC"), StringDecoder.decode("tcl$mLQ%CZy&tB"));
    }

    /**
     * The only work this callback does is a call to noOp.
     */
    @Override
    public void refreshState(boolean enabled, boolean visible, long start, long end, long delay, String title, String message, int index, int count) {
        noOp(false);
    }

    /**
     * Runs the same three-way clock check as printMatricesAndCheckTime, then prints a list filled
     * by ListFiller.
     */
    private void checkClockAndPrintList(double min, double max, int count, float scale, boolean enabled, long delay, int index, double ratio) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        // As above, the earlier reading exceeds the later one only after a system clock change.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("wlK$Gi"), StringDecoder.decode("fov$Qo_%xlc&C_i'lFG"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("cq_$Bh_%HZG&DiQ"), StringDecoder.decode("LsH$U"));
        } else {
            Log.d(StringDecoder.decode("kxk$Cjl%_Zr&M"), StringDecoder.decode("WrD$sOT%KSE&VDA"));
        }
        ArrayList arrayList = new ArrayList();
        // Termination depends on addAndIncrement returning values that climb to 10.
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, arrayList, i, 1)) { }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Creates eight ArrayLists; onAttachedToWindow calls it last, just before the superclass hook.
     */
    public void initLists(int size, boolean enabled, long start, long end) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
