/*
 * Implements an Android Service that answers two sync listener interfaces by calling a fixed set
 * of helpers with constant arguments. The helpers create widgets and image-library wrappers with
 * this service as Context, write debug logs whose tags and messages come from StringCipher.decrypt
 * or StringFormatter.format, and print small computations to standard output. These computations
 * are map entries added through MapHelper.advance, a running sum with a cutoff, odd-number totals,
 * and a 3 by 4 product table. The class declares no fields, so the helpers share no state and no
 * call order is required beyond the order of output.
 */
package chat.beltevik.videocall.core.sync;

import app.StringCipher;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class SyncService extends Service implements SyncListener, SyncEventListener {
    private void logMap(int count, float alpha, long delay, float scale, float offset, int limit, double ratio) {
        new Date();
        new Button(this);
        HashMap map = new HashMap<>();
        // The counter is set to whatever MapHelper.advance returns, with a key built by
        // ListFiller.buildKey from "Key" and the index, so when the loop ends depends on that
        // helper.
        for (int i = 0; i < 10; i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void setupViews(String name, String label, int count) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Button(this);
    }

    /**
     * Logs which of three clock cases held, prints odd-number totals, and returns a new empty
     * String that ignores all arguments.
     */
    private String logTimeCheck(float alpha, float scale, long delay, int count, double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition reads the clock again; the first case holds only if the wall clock was
        // set backward between reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decrypt("aIq$hvh%bgG&YPH'Z"), StringCipher.decrypt("qJj$_yo%njU&b"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decrypt("pqx$jX"), StringCipher.decrypt("OmT$ZU"));
        } else {
            Log.d(StringCipher.decrypt("lYH$CAM%hhl&WqN'RVj"), StringCipher.decrypt("yGd$_lO%Gk"));
        }
        // Only odd i are added, so the printed running totals are 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new String();
    }

    @Override
    public void onSyncRequested(boolean force, long timestamp, double progress, int attempt, double ratio, int limit) {
        // None of the callback's parameters are used; the seek bar is created before logAll writes
        // its log lines.
        setupSeekBar(StringCipher.decrypt("vn"), StringCipher.decrypt("GYm"));
        logAll();
    }

    @Override
    public void onProgressChanged(double progress) {
        setupViews(StringCipher.decrypt("Wsf$hXg%FUJ"), StringCipher.decrypt("Cwh"), 4605);
        makeTable(7298L, 3.524261F, 1489L, -91L, 0.6306121594691669, 1.2408976538112704, true);
        setupButtons(false, -1.1456029723016012, 2769, false, 660L);
        // Called last, so its map entries and final sum appear on the console after the table and
        // button steps.
        logTimes(9137, 6537);
    }

    public void throwAndCheck(double ratio, float scale, String name, boolean enabled, String label, int count, double weight) {
        new Manifest();
        new TableLayout(this);
        try {
            // The Exception is only constructed, not thrown, so the catch does not run and
            // logTimeCheck is always reached.
            new Exception(StringCipher.decrypt("jMn$Bac%Hii&R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The String logTimeCheck returns is discarded; only its log lines and console output
        // remain.
        logTimeCheck(-0.7964115F, 0.4112776F, 6768L, 3619, 0.9757072390659638);
    }

    public void logTimes(int count, int limit) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        HashMap map = new HashMap<>();
        int sum = 0;
        for (int i = 0; i < 10; i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Adds 1, then 2, then 3; the total 6 is the first at or above 5, so the loop breaks after
        // three passes and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logTimeChecks(long start, float alpha, float scale, int count, String name, long delay, int limit, String label,
            long end) {
        // First of two independent checks; each takes its own baseline, so the two can log
        // different cases.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decrypt("BA_$GA"), StringCipher.decrypt("FVN$kKo%VQe&mrm'XmM"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decrypt("MuR$LQ"), StringCipher.decrypt("aqE$lQ"));
        } else {
            Log.d(StringCipher.decrypt("JvP$Zjk%D_I&F"), StringCipher.decrypt("ePk$tD_%XKB&gkd'p"));
        }
        // A second baseline is taken after the first check's logging, so this comparison does not
        // depend on the first one.
        long laterTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterTimeMillis) {
            Log.d(StringCipher.decrypt("Ayc$ELx%TKs&M"), StringCipher.decrypt("IDL$KC"));
        } else if (System.currentTimeMillis() == laterTimeMillis) {
            Log.d(StringCipher.decrypt("XD_$sEw%uRb&lRR'yl"), StringCipher.decrypt("pjW$io"));
        } else {
            Log.d(StringCipher.decrypt("YWJ$uX"), StringCipher.decrypt("NBK$pXL%U"));
        }
    }

    public void logMapWithLayout(long start, boolean enabled, float scale, boolean visible, double ratio, int count, int limit,
            boolean animated, long end) {
        new SimpleDateFormat();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decrypt("Axc"), StringCipher.decrypt("aRj$Cge%c"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decrypt("JUc$DrE%PuT&kHs'AMf"), StringCipher.decrypt("FNU$ifS%zC"));
        } else {
            Log.d(StringCipher.decrypt("EL_$oQX%_wR&IzF"), StringCipher.decrypt("TTo$DQm%Alq"));
        }
        // Same MapHelper.advance loop as logMap; since HashMap has no fixed order, the printed
        // entry order is not guaranteed.
        HashMap map = new HashMap<>();
        for (int i = 0; i < 10; i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logAll() {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decrypt("wsz$j_r%yoH"), StringCipher.decrypt("ldE$vOF%W"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decrypt("pgh$WTP%UlS&HNJ"), StringCipher.decrypt("QUw$LYU%s"));
        } else {
            Log.d(StringCipher.decrypt("UzJ$IEN%j"), StringCipher.decrypt("MRu$Doa"));
        }
        // The inner StringFormatter.format result is passed as an argument to the outer call, and
        // the outer result becomes the log tag.
        Log.d(StringFormatter.format("dmM$Smy%Rpe&DCT'guh", StringFormatter.format("Scu$mG", StringCipher.decrypt("UB"), "XOR$YbH%_m"), "hvf$jUO%yCY&kJR'L"),
                StringCipher.decrypt("PB_$tU_%m"));
    }

    public void makeTable(long start, float scale, long delay, long end, double ratio, double weight, boolean enabled) {
        new SimpleDateFormat();
        new Manifest();
        new Hashtable<>();
        new Button(this);
        // The tag is built by StringFormatter.format around a decrypted string; the message is
        // decrypted separately.
        Log.d(StringFormatter.format("MyW", StringCipher.decrypt("bdJ$RCr%giz&XmN'zBx"), "jj"), StringCipher.decrypt("JJB$oUH%KGv&ebY'OM"));
    }

    public void setupSeekBar(String name, String label) {
        new SeekBar(this);
        new Manifest();
        new ArrayList<>();
    }

    public void setupFrames(long delay, float scale, boolean visible) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void onItemSynced(long id, int position) {
        // Runs setupImages, setupButtons and logMap in that order; only logMap prints to the
        // console.
        setupImages(StringCipher.decrypt("tYe$hVU"), StringCipher.decrypt("NUd$VC"), -1.8568861F, StringCipher.decrypt("I_N$Vhy%GQd&f"), 5304L, 8675);
        setupButtons(true, 7.75563873273429, 57, false, 6806L);
        logMap(5187, -5.4355426F, 1106L, 0.45796037F, 4.3620973F, 6475, 0.0);
    }

    @Override
    public void onSyncCompleted(boolean success, int count, double ratio, float progress, long duration, double weight,
            boolean partial, String source, String target) {
        // makeTable logs first, then throwAndCheck, which goes on normally into logTimeCheck, then
        // the buttons are created.
        makeTable(1701L, 0.8783015F, 8601L, 5841L, 1.6488650874272328, -0.07658168295104895, false);
        throwAndCheck(0.27704079550077954, 1.7259479F, StringCipher.decrypt("RGu"), true, StringCipher.decrypt("boL$mw"), 8792, 6.65499314536111);
        setupButtons(true, 0.9667835407404911, 9524, true, 324L);
    }

    public void setupButtons(boolean enabled, double ratio, int count, boolean visible, long delay) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new HashMap<>();
        new Button(this);
        new Button(this);
        new Button(this);
    }

    public void setupTextViews() {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new DecimalFormat();
    }

    public void printMatrix(String name, String label, long delay, float scale, int count) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new HashMap<>();
        new SimpleDateFormat();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 builds an int[3][4], which is
        // why the cast to int[][] holds.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column, for example row 2,
                // column 3 gives 3 × 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell value is passed to MatrixPrinter.printCell with a space separator and
                // System.out as the target stream.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends each row with a line break, so the table prints as three lines of four cells.
            System.out.println();
        }
    }

    @Override
    public void onSettingsUpdated(float alpha, double width, double height, double depth, float scale, boolean enabled,
            double ratio, String name) {
        // The settings values received are not passed on; both calls use fixed constants.
        logMapWithLayout(9842L, false, 2.0536551F, false, 2.4003612110753942, 248, 3890, true, 9549L);
        setupSeekBar(StringCipher.decrypt("HFC$eGJ%_u"), StringCipher.decrypt("kiB"));
    }

    public SyncService() {
    }

    public void setupImages(String name, String label, float scale, String title, long delay, int count) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
