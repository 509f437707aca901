/*
 * An Android Service whose listener callbacks each ignore their own arguments and run a fixed
 * sequence of this class's helpers with constant arguments. The helpers build views, collections
 * and exceptions on the service's context and then drop them. They also write decoded strings to
 * the debug log, print a 3x4 product table or running sums to standard output, or advance
 * ClockSource. The class holds no fields, so nothing is shared between callbacks and their calling
 * order does not change what any one of them does.
 */
package chat.beltevik.videocall.diagnostics21.core.call.tasks.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundTaskService extends Service implements CallServiceListener, MediaStateListener, ServiceLifecycleHandler {

    public BackgroundTaskService() {}

    /**
     * Compares the clock with a time resolved through StackFiller and logs one of three messages,
     * for before, equal or after. It then logs a fourth message unconditionally. None of the five
     * parameters are read.
     */
    private void logTimeCheck(String tag, double a, long interval, boolean firstCheck, float b) {
        // Resolved once per call, while the clock is read again for each comparison. A millisecond
        // tick between reads can therefore move the outcome from the equality branch to the final
        // branch.
        long targetTime = StackFiller.resolveLong("ltU$Jza%bBi&GaX'oeX", StringDecoder.decode("neC"));
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("UWN$Tyi%ajY&PG"), StringDecoder.decode("fVV$wIO"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("mCn"), StringDecoder.decode("bJa$ldJ%cY_&ee"));
        } else {
            Log.d(StringDecoder.decode("XnE$JSy%bW"), StringDecoder.decode("Z_c$jaY%Un"));
        }
        // Logged whichever branch ran above.
        Log.d(StringDecoder.decode("kne$lDI%jMx&x"), StringDecoder.decode("yin$JGW%_S"));

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind receive no IBinder.
        return null;
    }

    

    @Override
    public void runStartupTasks(float a, int b, long interval) {
        // Class-internal (same-file) method.
        printMatrix(554L, false, 8427L, 3822L);
        // Class-internal (same-file) method.
        runFrameLoop(9870L, true, 6.803280328792137, 1800L);
        // Class-internal (same-file) method.
        createCheckBoxViews(7619L, 616L);
        // Class-internal (same-file) method.
        checkTimeAndCreateGrid();
    }

    @Override
    public void runConfigTask(boolean prefs, String s, long startTime, boolean isRunning, int b, double a, String type, String event, double threshold) {
        // Class-internal (same-file) method.
        createEditTextWrapper(StringDecoder.decode("NAy$YrY%Wvg&H"), 267L, StringDecoder.decode("DNE$xSX%Auz"), StringDecoder.decode("Pgz"), true);
        // Class-internal (same-file) method.
        stubDoubleHandler(3.7278717473282246, false);
    }

    @Override
    public void runDispatchTasks(int b) {
        // Class-internal (same-file) method.
        logTimeCheck(StringDecoder.decode("imT$H"), -4.130115438463308, 3218L, true, 0.19540906F);
        // Class-internal (same-file) method.
        createHashMapView(1.4050780116570727, true, 1713L, -2.3607903F, StringDecoder.decode("UcT$xWG%nEW"), 3360, 8005, -3.999177F, 0.031057298F);
        // Class-internal (same-file) method.
        runClockTick(2451, 896L);
        // Class-internal (same-file) method.
        stubDoubleHandler(-0.6236301611491759, false);
    }

    @Override
    public void runLayoutTasks(long ms) {
        // Class-internal (same-file) method.
        createCheckBoxViews(4804L, 4685L);
        // Class-internal (same-file) method.
        runClockTick(6005, 5799L);
    }

    @Override
    public void runMediaTasks(long interval) {
        // Class-internal (same-file) method.
        createEditTextWrapper(StringDecoder.decode("nvc"), 7406L, StringDecoder.decode("Lcb$jx"), StringDecoder.decode("Etu$Bu"), false);
        // Class-internal (same-file) method.
        logTimeCheck(StringDecoder.decode("ZHt$oCV%kaV&p"), 1.5739578716520763, 9534L, true, 5.0255156F);
        // Class-internal (same-file) method.
        createWrapperViews(false, StringDecoder.decode("tol$M"));
        // Class-internal (same-file) method.
        createHashMapView(-2.833385486371347, true, 1923L, 3.7552793F, StringDecoder.decode("GIZ"), 8532, 3209, -3.099328F, 1.2174447F);
    }

    @Override
    public void runSyncTasks(int b, double a) {
        // Class-internal (same-file) method.
        stubNineArgHandler(StringDecoder.decode("DWk$Zy"), false, -0.574878534494764, 0.6596813F, 6831, StringDecoder.decode("uyW$lVu%hQG"), 3905, StringDecoder.decode("kH_$ZI_%pbN&F"), 5934);
        // Class-internal (same-file) method.
        stubDoubleHandler(-0.14702282567724612, false);
        // Class-internal (same-file) method.
        createScrollLayouts(true, StringDecoder.decode("xUD$Lus%pp"), 6081L, 0.3422439F);
        // Class-internal (same-file) method.
        createListView(6759, 9562L, 0.8597871F, StringDecoder.decode("Pq"), StringDecoder.decode("Nnz$hR"), 0.0, -0.16928244F, 2787L);
    }

    @Override
    public void runStateUpdate(boolean prefs, double a, long startTime, long d, long interval, boolean isRunning, long b) {
        // Class-internal (same-file) method.
        logTimeCheck(StringDecoder.decode("tuI$vnt%w"), 1.4978714379813782, 9362L, false, 0.9902406F);
        // Class-internal (same-file) method.
        createWrapperViews(true, StringDecoder.decode("Ils$E"));
    }

    @Override
    public void runViewRefresh(int b, String s, String type, String event, int b1) {
        // Class-internal (same-file) method.
        createButtonView(8779, 7868, 6827L, StringDecoder.decode("yag"), 1768, StringDecoder.decode("iTh$_rw%oQN&k"));
        // Class-internal (same-file) method.
        runClockTick(6396, 3045L);
        // Class-internal (same-file) method.
        printMatrix(452L, true, 1372L, 7365L);
        // Class-internal (same-file) method.
        stubNineArgHandler(StringDecoder.decode("nYf"), true, -1.3386123075531586, 0.49921006F, 8732, StringDecoder.decode("egS$QBW"), 8402, StringDecoder.decode("Kno$u"), 9235);
    }

    /**
     * Builds a ListView and discards it. When size is not 4046 it calls itself once with 4046, and
     * that call stops the recursion. For example, runSyncTasks passes 6759: one ListView is built,
     * the inner call with 4046 builds a second, and then both return. So each outside call builds
     * one or two ListViews.
     */
    public void createListView(int size, long timeout, float n, String s1, String s2, double a, float b1, long b2) {
        new ListView(this);
        if (size != 4046) {
            // Class-internal (same-file) method.
            createListView(4046, 3890L, 7.410798F, StringFormatter.format("iyr$kbu%x_P&wVA", StringDecoder.decode("RUG$BXt"), "MN"), StringDecoder.decode("LDj$w_w"), -0.7279094027028349, 3.2777672F, 6089L);
        }
    }

    /**
     * Builds a Manifest, one ScrollView and six TableLayouts, attaches none of them, and logs
     * once. The parameters are unused.
     */
    public void createScrollLayouts(boolean flag, String s, long delta, float fac) {
        new Manifest();
        new ScrollView(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        Log.d(StringDecoder.decode("SM"), StringDecoder.decode("cZD$BQo%Pa"));
    }

    @Override
    public void runCallUpdate(long start, double a, String type, String event) {
        // Class-internal (same-file) method.
        printMatrix(5740L, true, 2919L, 5565L);
        // Class-internal (same-file) method.
        createWrapperViews(true, StringDecoder.decode("ydl"));
        // Class-internal (same-file) method.
        stubDoubleHandler(1.6877498211011919, false);
    }

    @Override
    public void runPeerUpdate(int b, double a) {
        // Class-internal (same-file) method.
        logTimeCheck(StringDecoder.decode("lWF$mmX%KET"), 1.2946403293070419, 7940L, false, 0.60614824F);
        // Class-internal (same-file) method.
        runClockTick(7605, 1177L);
        // Class-internal (same-file) method.
        printMatrixAndSeekBar(6127L, -5.855597992367468, 2.7689347935250677, 4.126565F);
        // Class-internal (same-file) method.
        checkTimeAndCreateGrid();
    }

    /**
     * Both wrappers are built with this service as context and then dropped. The parameters are
     * unused.
     */
    public void createWrapperViews(boolean flag, String s) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void createButtonView(int value, int count, long flag, String s, int a, String type) {
        new HashMap<>();
        new Button(this);
    }

    /**
     * Captures the time and then compares it with fresh clock reads. The first branch runs only if
     * the wall clock moves backwards between reads. The equality branch runs when the read falls
     * in the same millisecond, and the last branch runs once at least a millisecond has passed.
     */
    public void checkTimeAndCreateGrid() {
        new GridView(this);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("awW$Waf%yCD&iX"), StringDecoder.decode("Kau$rbd%PfT&r"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("n_e$byP%na"), StringDecoder.decode("ZgH$Luu"));
        } else {
            Log.d(StringDecoder.decode("PIx"), StringDecoder.decode("yNm$Cl"));
        }
    }

    @Override
    public void runInputUpdate(int count, float fac) {
        // Class-internal (same-file) method.
        runFrameLoop(1275L, true, 0.0, 4264L);
        // Class-internal (same-file) method.
        checkTimeAndCreateGrid();
        // Class-internal (same-file) method.
        createWrapperViews(true, StringDecoder.decode("Neu$Mbq%CF"));
    }

    /**
     * The JarException is created but never thrown. All five parameters are unused.
     */
    public void createEditTextWrapper(String s1, long size, String s2, String s3, boolean x) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new JarException();
    }

    /**
     * Prints the 3x4 product table, logs once, then prints the running sums of odd numbers from 1
     * to 10. The parameters are unused.
     */
    public void printMatrixAndSeekBar(long flag, double n, double d, float p) {
        new SeekBar(this);
        int[][] m = new int[3][4];
        int i = 0;

        // Initialize and print matrix
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so rows come out as 1
                // 2 3 4, 2 4 6 8 and 3 6 9 12.
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("KR_$hDf%Tqs&N"), StringDecoder.decode("OHj"));
        int n1 = 0;
        // Print the running sum of odd numbers between 1 and 10
        for (int z = 1; z <= 10; z++) {
            // Only odd values are added, so the printed sums are 1, 4, 9, 16 and 25.
            if (z % 2 != 0) {
                n1 += z;
                System.out.println(n1);
            }
        }
        // The row loop left i at 3. This loop only counts i up to 15, with no other effect.
        i = 0;
        while (i < 15) {

            i++;
        }
    }

    /**
     * Builds a FrameLayoutWrapper, then sums 1, 2, 3 and so on until the total reaches 5, prints
     * the total and logs.
     */
    public void runFrameLoop(long interval, boolean flag, double d, long flag2) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new JarException();
        // Only constructing the exception does not throw it, so execution continues after the try
        // block.
        try {
            new Exception(StringDecoder.decode("QNd$NOf%GeM&pK_'xxT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i = 0;
        int n1 = 0;
        // Trace: i=0 gives n1=1, i=1 gives 3, i=2 gives 6, which is 5 or more, so the loop breaks
        // and 6 is printed.
        while (i < 10) {
            n1 += i + 1;
            if (n1 >= 5) {
                break;
            }
            i++;
        }
        System.out.println(n1);
        Log.d(StringDecoder.decode("bEv$KQY%fTR&AIS"), StringDecoder.decode("bpv$Rho%JTU&fzs'w"));
    }

    /**
     * Builds a CheckBoxWrapper, a TableLayout and a Button, and attaches none of them. Both
     * parameters are unused.
     */
    public void createCheckBoxViews(long duration, long now) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new TableLayout(this);
        new Button(this);
    }

    /**
     * Prints the same 3x4 product table as printMatrixAndSeekBar, but without the SeekBar, the log
     * or the odd sums.
     */
    public void printMatrix(long startTime, boolean can, long a, long a2) {
        new ArrayList<>();
        int[][] m = new int[3][4];
        int i = 0;
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Both parameters are ignored. Each call advances ClockSource exactly once.
     */
    public void runClockTick(int interval, long now) {
        ClockSource.tick();
    }

    @Override
    public void runSessionUpdate(long interval, String s, int id, float n, int count, String s1, String type, boolean b) {
        // Class-internal (same-file) method.
        createEditTextWrapper(StringDecoder.decode("UaR$Oe"), 744L, StringDecoder.decode("pvJ"), StringDecoder.decode("coa$auI%Wkt"), true);
        // Class-internal (same-file) method.
        createWrapperViews(false, StringDecoder.decode("IMw$iP"));
        // Class-internal (same-file) method.
        checkTimeAndCreateGrid();
    }

    /**
     * Builds an empty HashMap and drops it. All nine parameters are unused.
     */
    public void createHashMapView(double a, boolean b, long timeout, float n, String s, int size, int count, float n1, float w) {
        new HashMap<>();
    }

    @Override
    public void runAudioUpdate(boolean a, long b, boolean isRunning, int b1, double a1, double s) {
        // Class-internal (same-file) method.
        stubDoubleHandler(-0.9877414242649782, false);
    }

    @Override
    public void runGridUpdate(float a, boolean a2, double d, float fac, long now, double threshold, int b, double b1) {
        // Class-internal (same-file) method.
        checkTimeAndCreateGrid();
    }

    @Override
    public void runMatrixUpdate(String s1, long n, String s2, String type) {
        // Class-internal (same-file) method.
        printMatrixAndSeekBar(2544L, -4.981289363984097, -3.2792759885290166, -1.8459845F);
    }

    /**
     * Empty body, so each call to it has no effect.
     */
    public void stubDoubleHandler(double a, boolean b) {
    }

    /**
     * Empty body. All nine arguments are ignored.
     */
    public void stubNineArgHandler(String s, boolean b, double a, float fac, int size, String s1, int size1, String s2, int size2) {
    }

}
