/*
 * Hosts an Activity whose overridden callbacks pass literal arguments to a fixed sequence of
 * helper methods. The helpers construct views and layout wrappers with this activity as their
 * Context, print running sums of odd numbers to standard output and write debug log lines with
 * decoded tags. onCreate runs printOddArray both before and after setContentView, then
 * initTextInputs and showProgressGrid. The views the helpers construct are not added to any
 * parent, so the visible screen comes only from the inflated layout. The class keeps no fields, so
 * the callbacks share no state and can arrive in any order.
 */
package chat.beltevik.videocall.mvvmbrhkv12m.sfYySkr;

import app.StringDecoder;

import text.StringFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.Manifest;

public class Izmemqh4eActivity extends Activity implements SessionCallbacks, ScrollCallbacks, ViewCallbacks {

    @Override
    public void onTableReady() {
        createTableLayout(false, 856L);
    }

    /**
     * Ignores the event values and runs the odd-sum loop with fixed arguments.
     */
    @Override
    public void onMediaEvent(long startTime, long endTime, float ratio, String label, long duration, double amount) {
        runOddSumLoop(true, 7182, 9646L, false, 8847, 4727L, true);
    }

    /**
     * Runs three helpers in a fixed order: loadManifest builds an empty manifest object,
     * createHashMap builds a map and buildFrameLayout builds a FrameLayout wrapper.
     */
    @Override
    public void onScrollEvent(float offset, int position, float velocity, String label, boolean active) {
        loadManifest(true, StringDecoder.decode("oAD$JNa%VOw&K"), -0.5207071219308995, -3.7462513f, StringDecoder.decode("Ixz$FYl"), 1399L, 5347L, -7.774754f);
        createHashMap(1845L);
        buildFrameLayout(StringDecoder.decode("Zdw$m"), StringDecoder.decode("kRp$vMj%q"), 0.5786430037522953, 5841);
    }

    /**
     * Prints the odd running totals three times, from runOddSumLoop, logOddSum and
     * createEditInputs, and then calls the empty noopValues.
     */
    @Override
    public void onFocusChanged(long time, double amount, float ratio) {
        runOddSumLoop(true, 1986, 2369L, false, 4454, 7664L, false);
        logOddSum(false);
        createEditInputs(3262L, -96L, StringDecoder.decode("RgB$nda%kxs&W"), true, StringDecoder.decode("WRX$Ws"), true);
        noopValues(StringDecoder.decode("KJ"), 2.1653044f, -1.1801712441909915, 5846L, true, 0.4934641766700032, 2.9928147279937383);
    }

    @Override
    public void onStartupTick() {
        noopValues(StringDecoder.decode("Hxc$_GT%Sy"), -3.9007359f, -0.8257043467710778, 1034L, true, -5.181476271351589, -4.912914829639709);
    }

    /**
     * Builds a ListView along with nine Date objects, then prints the odd running totals and logs
     * a tag.
     */
    @Override
    public void onSyncTick(long time) {
        createListView(-2.5291016f, 6787, -1.4374902f, 5.136779853467301, 3679, StringDecoder.decode("Jgh$bCm"), 1799L);
        logOddSum(false);
    }

    @Override
    public void onLayoutChanged(double amount, boolean visible, String label, float width, boolean enabled, float height, float x, float y) {
        createEditInputs(7664L, 3431L, StringDecoder.decode("eMJ$Cuz%ES"), true, StringDecoder.decode("uOQ"), false);
    }

    /**
     * initTextInputs also prints the odd values 1, 3 and 5 through printOddArray, after the map
     * and StackView are built.
     */
    @Override
    public void onStopSession() {
        createHashMap(1204L);
        createStackView(-0.12583113f, -3.30546f, 8870, true);
        initTextInputs(-4.290770817488519, 0.0, StringDecoder.decode("hZs"), 2654L);
    }

    @Override
    public void onSettingsUpdate(long startTime, long endTime, String label, double amount, long duration, long timeout) {
        initTextInputs(-2.8132964347336618, 0.0, StringDecoder.decode("NTj$r_m%Gl"), 6420L);
        noopLabel(StringDecoder.decode("jLa"), -0.6242051f);
        createHashMap(3508L);
        createStackView(-1.2731899f, -0.21213275f, 3284, false);
    }

    @Override
    public void onDataRefresh(String label, long time, int first, int second, float ratio, boolean enabled) {
        noopValues(StringDecoder.decode("bxd$zXf%dw"), 0.5615182f, -0.40537828129255127, 3385L, true, 0.882294031866093, 0.0);
        createListView(-5.499077f, 9684, 0.791849f, -2.4948741677297184, 3683, StringDecoder.decode("BNF"), 6668L);
        showProgressGrid(6.62263243528116, -4.9767694f, -8.950386f, -2.4580332323784004, 4960, 4161L);
    }

    /**
     * Sums the odd n from 1 to 9 and prints each running total, giving 1, 4, 9, 16 and 25; neither
     * the Date nor the parameters change this output, and initLinearRadio and the log line follow
     * the loop.
     */
    public void runOddSumLoop(boolean first, int count, long time, boolean second, int limit, long timeout, boolean third) {
        Date now = new Date();

        int sum = 0;
        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        initLinearRadio(StringDecoder.decode("njY$iEE%bED"), 2617, StringDecoder.decode("RXT$h"), -0.8766438199511947, 382);
        Log.d(StringDecoder.decode("O_a$Gvo%xas&X_H'_h"), StringDecoder.decode("XXB"));
    }

    /**
     * Prints the same running totals as runOddSumLoop without building any views, then logs a tag
     * produced by StringFormatter.format.
     */
    public void logOddSum(boolean flag) {
        int sum = 0;

        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        Log.d(StringFormatter.format("Dio$eAd%Nmw&UyA", StringDecoder.decode("OPq$znd%rOC&Rr"), "KJx$otv"), StringDecoder.decode("ZHS$pcD%Rhe&NYy"));
    }

    /**
     * Walks the fixed array and prints only the odd entries, 1, 3 and 5; the EditText wrapper is
     * built first, with this activity as its Context.
     */
    public void printOddArray(String label, long time, float ratio, double amount, String first, String second) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int[] values = new int[]{1, 2, 3, 4, 5};
        int length = values.length;

        for(int index = 0; index < length; ++index) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        // The exception is constructed but not thrown, so the method returns normally at this
        // point.
        try {
            new Exception(StringDecoder.decode("zym$L"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a TextView wrapper and an EditText wrapper, then calls printOddArray with literal
     * arguments; its own parameters are not passed on.
     */
    public void initTextInputs(double first, double second, String label, long time) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        printOddArray(StringDecoder.decode("Arp"), 3735L, 1.5155945f, -0.7841667053546938, StringDecoder.decode("llL$Gz"), StringDecoder.decode("bGx$joN"));
    }

    /**
     * Builds four EditText wrappers, then prints the odd running totals 1, 4, 9, 16 and 25.
     */
    public void createEditInputs(long startTime, long endTime, String label, boolean first, String text, boolean second) {
        Date now = new Date();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        int sum = 0;
        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

    }

    public void createStackView(float x, float y, int count, boolean flag) {
        new StackView(this);

        // As in printOddArray, the exception is only constructed, so the method returns after the
        // StackView is built.
        try {
            new Exception(StringDecoder.decode("yyf$SWk%yHB&iwe'Szm"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates one ListView, then nine Date objects, one on each pass as count runs from 0 to 8.
     */
    public void createListView(float x, int first, float y, double amount, int second, String label, long time) {
        new ListView(this);

        for(int count = 0; count < 9; ++count) {
            Date date = new Date();
        }

    }

    /**
     * Manifest here is java.util.jar.Manifest, which models a JAR manifest, not the Android
     * application manifest.
     */
    public void loadManifest(boolean flag, String label, double amount, float ratio, String text, long startTime, long endTime, float scale) {
        new Manifest();
    }

    /**
     * Both wrappers take this activity as their Context and are not added to any layout.
     */
    public void initLinearRadio(String label, int first, String text, double amount, int second) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void noopValues(String label, float ratio, double amount, long time, boolean flag, double first, double second) {
    }

    public void createHashMap(long time) {
        new HashMap<>();
    }

    public void noopLabel(String label, float ratio) {
    }

    public void createTableLayout(boolean flag, long time) {
        final Date now = new Date();
        new HashMap<>();
        new TableLayout(this);
    }

    /**
     * Builds a GridView, a progress bar wrapper and a date format, writes one log line and returns
     * through the try block.
     */
    private void showProgressGrid(double first, float x, float y, double second, int count, long time) {
        final GridView gridView = new GridView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("VuN$_Nz%SrP&lb"), StringDecoder.decode("PqN$qt"));

        try {
            new Exception(StringDecoder.decode("e_Y$jHF%og"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void buildFrameLayout(String first, String second, double amount, int count) {
        Date now = new Date();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * printOddArray prints 1, 3 and 5 both before and after setContentView inflates R.layout.lgy,
     * and none of the helper views built here are attached to that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printOddArray(StringDecoder.decode("tkl$Ha"), 5685L, -3.258259f, -1.451447266025467, StringDecoder.decode("nFp$kRa%qIx"), StringDecoder.decode("gfG$yOS%Dp"));
        this.setContentView(R.layout.lgy);
        printOddArray(StringDecoder.decode("uvd$W"), 7111L, -2.6975205f, 0.4787024016666418, StringDecoder.decode("zOO$qGD%Wvm"), StringDecoder.decode("xKY$No"));
        initTextInputs(-1.3043980714066423, -1.5488923837598967, StringDecoder.decode("Ljn$KpL%Mvd"), 4480L);
        showProgressGrid(3.7261729434733977, 0.0f, 0.0784356f, 0.0, 2608, 9347L);
    }

    /**
     * The logging, grid, odd-sum and map helpers run first and super is called last, so the
     * postponed transition starts only after they finish.
     */
    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Izm$emq%h4e&Act'ivi(ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        showProgressGrid(-0.5672553883124327, -3.9805021f, 6.841381f, 0.8918886887995296, 883, 1090L);
        logOddSum(false);
        createHashMap(3197L);
        super.startPostponedEnterTransition();
    }
}
