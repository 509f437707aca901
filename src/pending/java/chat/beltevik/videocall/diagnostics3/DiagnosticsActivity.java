package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import format.FieldFormatter;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every override only logs, prints to standard output or creates local objects. No fields are
 * written, so the callbacks can arrive in any order without affecting each other.
 */
public class DiagnosticsActivity extends Activity implements CallMarker, CallEventListener {

    @Override
    public void onCallStarted(double start, double end) {
        failWithError(6.4733496f, 9485, 4.631838f, 5488, -5L, 1.2763908f, AppUtils.stripNoiseChars("Nz"));
        initHelpers(-2.3134510696286954, 3980, AppUtils.stripNoiseChars("W_d$unw%o"));
    }

    @Override
    public void onFrameRateChanged(float rate, long startTime, long endTime, int frames, long duration, boolean dropped) {
        initHelpers(7.51279360732992, 1619, AppUtils.stripNoiseChars("RoJ"));
        logTimestamp();
        printMatrix(AppUtils.stripNoiseChars("vXK$OIQ"), -0.5706928091184107, 4397L, 2.4539335f, AppUtils.stripNoiseChars("CAU$lrF%F"), AppUtils.stripNoiseChars("hFO"), -0.6642847427998192);
    }

    @Override
    public void onAudioStateChanged(boolean muted, boolean speaker, boolean headset) {
        failWithError(4.0388904f, 3419, 1.3628414f, 160, 2475L, 3.213163f, AppUtils.stripNoiseChars("QUK$cm"));
        printMatrix(AppUtils.stripNoiseChars("pbe$MXo%ixW&Y"), 0.04880443342726315, 863L, 2.7669046f, AppUtils.stripNoiseChars("frP"), AppUtils.stripNoiseChars("UXA$D"), -5.511840747138786);
        initHelpers(-1.5324176753942653, 7532, AppUtils.stripNoiseChars("xMT"));
    }

    @Override
    public void onParticipantJoined(long joinedAt, long userId, double quality, String name, String role, float volume) {
        createViews(6014, 2.060391393355383, -3.748156167710744, 999, true, 5914L, 4897, 530);
        setupScrollView(-1.7080721978224038);
    }

    /**
     * The parameters are ignored. Output is always the running sums of the odd numbers from 1 to
     * 10: 1, 4, 9, 16, 25.
     */
    public void setupTableLayout(int rows, boolean stretch, double scale, float ratio) {
        new Hashtable<>();
        new TableLayout(this);
        new DecimalFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a map, a date and a manifest that are not kept.
     */
    public void initHelpers(double value, int count, String label) {
        new HashMap<>();
        new Date();
        new Manifest();
    }

    /**
     * Print a small 3x4 grid.
     */
    public void printMatrix(String title, double scale, long seed, float ratio, String prefix, String suffix, double offset) {
        new ArrayList<>();
        new RelativeLayoutWrapper(this);
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} yields a zero-filled int[3][4]. The loop bounds
        // below must stay at 3 and 4 to match it.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column. For example, row index 1
                // and column index 2 give 2 * 3 = 6, and the last cell is 3 * 4 = 12.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // This ends each row, so the grid prints as three lines of four values.
            System.out.println();
        }
    }

    /**
     * Creates a few unused objects; the exception is built but never thrown.
     */
    public void failWithError(float x, int width, float y, int height, long delay, float alpha, String message) {
        new Hashtable<>();
        new HashMap<>();
        new DecimalFormat();
        new JarException();
        // This method always returns normally, because creating an Exception throws nothing.
        // Callers need no handling for the RuntimeException.
        try {
            new Exception(AppUtils.stripNoiseChars("qpg$_ZU%ANR&yF"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Log (Android Log) and print a small 3x4 grid to stdout.
     */
    public void logAndPrintMatrix(boolean verbose, double scale, float ratio) {
        new Date();
        new Hashtable<>();
        Log.d(AppUtils.stripNoiseChars("Wa"), AppUtils.stripNoiseChars("EQz$hUb"));
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            // The grid here matches printMatrix: (row + 1) * (col + 1) over three rows of four.
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void finishAfterTransition() {
        handleEvent(-0.80185497f, AppUtils.stripNoiseChars("dzx$sO"), 5836, 9958, false);
        printGridAndNotify(7023L, 0.79879636f, 8758, 5.3030567f, 6427L);
        // The super call comes last, so the event and the grid output happen before the finish
        // transition begins.
        super.finishAfterTransition();
    }

    @Override
    public void onMessageReceived(long sentAt, long receivedAt, boolean read, String text) {
        handleEvent(2.6851401f, AppUtils.stripNoiseChars("Bze$MDw%XAz&d"), 1161, 8028, false);
        printMatrix(AppUtils.stripNoiseChars("Tll$o"), 6.9446713528129065, 9164L, -3.6375155f, AppUtils.stripNoiseChars("gAj$yCc%LDf"), AppUtils.stripNoiseChars("otS$Rx"), 1.2319772576337389);
        createViews(6442, -2.797753539083801, -0.6336106655600809, 7370, true, 8500L, 3655, 2683);
    }

    public void createViews(int first, double scaleX, double scaleY, int second, boolean visible, long delay, int width, int height) {
        new EditTextWrapper(this);
        new JarException();
        new ScrollView(this);
    }

    public void initWidgets() {
        new GridView(this);
        new SeekBar(this);
    }

    public void buildLayouts(boolean visible, boolean enabled, int id, double scale, float x, float y, int count, long delay, double offset) {
        new CheckBoxWrapper(this);
        new FrameLayoutWrapper(this);
        new Manifest();
    }

    @Override
    public void onCallEnded() {
        // These steps print the odd-number running sums twice, once from setupTableLayout and once
        // from sumOddNumbers, with the grid between them.
        setupTableLayout(99, true, -5.203466286200323, -0.8656797f);
        logAndPrintMatrix(false, -0.6139175965132235, -2.8591444f);
        sumOddNumbers(-2.7763743f, 8987);
        logTimestamp();
    }

    @Override
    public void onStatsUpdated(long timestamp, String key, int count, String label, float min, float max) {
        setupScrollView(3.244379886684538);
        logTimestamp();
        createViews(7128, 6.262603523414532, 8.010497634471678, 1840, true, 7352L, 9640, 9357);
        checkClockAndLog(-4.2096796f, AppUtils.stripNoiseChars("mwC$Zgu%Qd_&T"), 1.515533523599731, AppUtils.stripNoiseChars("tTW$MT_%UHU"), -3.3768446f);
    }

    public Date logTimestamp() {
        Log.d(AppUtils.stripNoiseChars("OqH$NFh%G_W&je"), AppUtils.stripNoiseChars("lfW$zDo%EXH"));
        return new Date();
    }

    public void setupScrollView(double offset) {
        new HashMap<>();
        new ScrollView(this);
    }

    public void sumOddNumbers(float ratio, int count) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        buildLayouts(true, true, 5030, 1.1935894456683145, 1.4038743f, 1.6034536f, 4957, 9056L, -5.000824609612506);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before anything else. Leaving it out makes the platform
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so it must not touch any view from the layout.
        logAndPrintMatrix(false, -0.3372892087793269, 0.3673712f);
        setContentView(R.layout.pyaarkar_activity_huysywdmst4e);
        handleEvent(-5.158646f, AppUtils.stripNoiseChars("DAn"), 3460, 656, true);
        setupTableLayout(5086, true, -0.4461242038398754, -0.26587427f);
    }

    @Override
    public void onDestroy() {
        initHelpers(1.8813384565381432, 4068, TextJoiner.join("onD$est%roy", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "UwE$FNl%rz"));
        // onDestroy must reach super.onDestroy, or the platform throws SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), AppUtils.stripNoiseChars("onD$eta%che&dFr'omW(ind)ow"));
        setupTableLayout(9371, false, 0.4974810651265863, 2.866839f);
        createViews(1832, -6.543003907339003, -5.986490421883588, 6122, true, 5078L, 4277, 3733);
        handleEvent(2.792144f, AppUtils.stripNoiseChars("sKe"), 5060, 1801, false);
        printMatrix(AppUtils.stripNoiseChars("qPC$wJO%xMa"), 0.0, 4304L, 2.1491709f, AppUtils.stripNoiseChars("zCo$TJt%iDF&w"), AppUtils.stripNoiseChars("WMa"), 0.0);
        // The super call stays last, so the diagnostics run while the window is still attached.
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        logAndPrintMatrix(true, 0.5964745276185598, 0.038417995f);
        checkClockAndLog(3.8731704f, AppUtils.stripNoiseChars("iin$PLZ%xip"), 0.0, AppUtils.stripNoiseChars("SHE$YWZ%JmJ&W"), 2.3221686f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        buildLayouts(true, false, 9171, -3.372546958099001, -0.14189863f, -0.4406036f, 4035, -76L, -2.6006472559233815);
        checkClockAndLog(-6.24818f, AppUtils.stripNoiseChars("mXu$xgs%Ztz&B"), -0.693524221885919, AppUtils.stripNoiseChars("cT"), -1.9310497f);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        createViews(6460, -0.6776507624121075, 0.3918594993141441, 4372, true, -74L, 4702, 2045);
        buildLayouts(true, false, 7756, -3.4394294162420462, -2.1157186f, -3.4746768f, 1268, 4450L, 3.075376886785166);
        // onRestart must call super.onRestart, or the platform throws SuperNotCalledException.
        super.onRestart();
    }

    @Override
    public void onStop() {
        handleEvent(0.20570707f, TextJoiner.join("onS$top", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "TsE$Bcu%j"), 3195, 5350, true);
        initWidgets();
        // onStop must call super.onStop, or the platform throws SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        handleEvent(-2.5485268f, TextJoiner.join("onU$ser%Lea&veH'int", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "g_Q$yGZ%lpk&I"), 5027, 6717, false);
        initHelpers(-8.08948557699716, 971, AppUtils.stripNoiseChars("jZc$rvS%YOc&Q"));
        printMatrix(AppUtils.stripNoiseChars("Dq"), -0.6528477463654053, 265L, 1.3925673f, AppUtils.stripNoiseChars("EbK$GMr%s"), AppUtils.stripNoiseChars("dXo$RXL%rX_&w"), -0.049972434200357796);
        super.onUserLeaveHint();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), AppUtils.stripNoiseChars("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        printGridAndNotify(2460L, 0.7244052f, 5072, 0.24772465f, 9888L);
        buildLayouts(false, true, 8974, 7.466155593969034, 0.0f, 0.7748784f, 1738, 1762L, 1.1692995376051896);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        printMatrix(TextJoiner.join("sta$rtL%ock&Tas'k", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "uck$k"), -1.3531956717950209, 8925L, 1.7890143f, AppUtils.stripNoiseChars("oAW$gd"), AppUtils.stripNoiseChars("QH"), -2.0582350514249432);
        setupScrollView(0.38474916022800165);
        sumOddNumbers(-4.8667808f, 7220);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        handleEvent(5.1522284f, TextJoiner.join("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", AppUtils.stripNoiseChars("Huy$syw%dms&t4e'Act(ivi)ty"), "BXU$iXB%x"), 4948, 7873, true);
        failWithError(0.47102493f, 7814, -6.2749214f, 4958, 1491L, 0.12431252f, AppUtils.stripNoiseChars("daO$Ik"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        logAndPrintMatrix(true, 1.4362735793849986, 6.2927465f);
        printGridAndNotify(6546L, 0.0f, 737, 7.843113f, 7406L);
        super.stopLockTask();
    }

    /**
     * Print a small 3x4 grid and notify via handleEvent.
     */
    public void printGridAndNotify(long start, float ratio, int count, float scale, long end) {
        // The grid logic is the same as printMatrix. handleEvent is called only after all three
        // rows have printed.
        new Hashtable<>();
        new HashMap<>();
        int[] dimensions = {3, 4};
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        handleEvent(1.0106292f, AppUtils.stripNoiseChars("csN$S"), 4259, 1934, false);
    }

    /**
     * Logs one of three messages depending on how the clock compares to a just-taken reading.
     */
    public void checkClockAndLog(float ratio, String title, double scale, String message, float alpha) {
        // The clock is read three times. The first branch runs only if the wall clock was set back
        // after startTime was taken. The second runs if a fresh read still matches the same
        // millisecond. Each comparison reads the clock again, so the branches do not all test the
        // same value.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("msf$EZp%cI"), AppUtils.stripNoiseChars("jEs$dbP%fLR&qim'A"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("rSl$KfN%dzE&W"), AppUtils.stripNoiseChars("S_I$x_o%a"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Et"), AppUtils.stripNoiseChars("Pfg$G"));
        }
        // initWidgets runs whichever branch was taken.
        initWidgets();
        Log.d(AppUtils.stripNoiseChars("uWn$q"), AppUtils.stripNoiseChars("MVN$re"));
    }

    /**
     * Any combination of values is accepted and nothing happens, so callers may pass anything.
     */
    public void handleEvent(float value, String name, int code, int extra, boolean handled) {
    }

}
