/*
 * Drives an Android Activity that receives call, stream and sync callbacks through
 * CallStateListener, SyncTagged and SyncEventListener, and answers each one with a fixed set of
 * helpers. Apart from onCallMetricsUpdated, which forwards its own arguments, the callbacks pass
 * literal values, so the printed tables, lists and log lines are the same for every event. The
 * lifecycle methods keep Android's order: super.onCreate runs first and super.onDestroy last.
 * onCreate sets the content view after several helpers have already created views with this
 * activity as context. The class has no fields, so the helpers share no state.
 */
package chat.beltevik.videocall.listeners;

import app.animation.TextJoiner;

import app.view.ListLoopHelper;

import output.FieldFormatter;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallActivity extends Activity implements CallStateListener, SyncTagged, SyncEventListener {
    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then pushes ten helper-built entries onto a
     * Stack and pops them all.
     */
    private void printStackItems(boolean enabled, int count) {
        new JarException();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Stack<String> items = new Stack<String>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // Popping until the stack is empty reverses the order, so the entry pushed last prints
        // first and the stack ends up empty.
        while (!items.isEmpty()) {
            System.out.println(items.pop());
        }
    }

    /**
     * Has an empty body, so the calls from onCreate and onAudioRouteChanged have no effect.
     */
    private void onEmptyLayout(float scale) {

    }

    /**
     * Creates views bound to this activity, prints the odd values from a fixed array, writes one
     * Logcat line and then runs a counting loop.
     */
    private void logLinearLayouts(float scale) {
        new ListView(this);
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        new LinearLayoutWrapper(this);
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int index = 0;
        // index walks from 0 to 4, and only 1, 3 and 5 pass the odd test and print.
        while (index < 5) {
            int number = numbers[index];
            if ((number % 2) != 0) {
                System.out.println(number);
            }
            index += 1;
        }
        Log.d(AppUtils.stripNoiseChars("Q_g$hez"), AppUtils.stripNoiseChars("F_T$Zzm%HBz&H_r'W"));
        int iteration = 0;
        // Runs 62 passes and stops with iteration at 62.
        while (iteration < 62) {
            iteration += 1;
        }
    }

    @Override
    public void onSyncStarted(long startTime, float progress, int itemCount, long sessionId, int attempt) {
        // A sync start prints two multiplication tables through printMatrices, then buildButtons
        // prints one more table and the values 1, 3 and 5, then initSeekBar creates a SeekBar.
        printMatrices(-1.7848102130560188, AppUtils.stripNoiseChars("CyR$VWK"), AppUtils.stripNoiseChars("xOH$RSe%Lh"), 6884, 2.2197340817401523, false, AppUtils.stripNoiseChars("bfl$uXv%Uw"), false, AppUtils.stripNoiseChars("mYL$l"));
        buildButtons(3348, 4583);
        initSeekBar(1.7181343875151647, 2.4885250183835286, -1.9171062f, AppUtils.stripNoiseChars("xGX$zp"), 4020, AppUtils.stripNoiseChars("HWx$dJD%NV"), AppUtils.stripNoiseChars("oc_$Yfh%l"), 2.1144743f, AppUtils.stripNoiseChars("dOF$vSQ"));
    }

    @Override
    public void onVolumeLevel(int level, double left, double right) {
        // A volume change prints the reversed stack entries and then the list entries, both
        // through printList.
        printList(-6.0047083f);
    }

    @Override
    public void onStreamConfigured(float frameRate, int bitrate, String codec, boolean audioEnabled, double quality, String profile) {
        // The helpers called here create formatters, manifests and a SeekBar, and end with
        // logScrollState's single Logcat line.
        initDecimalFormats(5527, false, true, 1930, AppUtils.stripNoiseChars("qeH$vhm%_I"));
        initManifestState(-0.5487761345801152, 6609, -6.398733741159963, 7.3076158f, false, -1.4643836f);
        initSeekBar(-4.985586591330006, -4.27445736778217, 1.4760394f, AppUtils.stripNoiseChars("PjL$HPv%onW"), 9437, AppUtils.stripNoiseChars("SiM$oLq%c"), AppUtils.stripNoiseChars("iMc$qgO%LOD"), -0.7796778f, AppUtils.stripNoiseChars("Zsf$R"));
        logScrollState(true, AppUtils.stripNoiseChars("W_J$o"), -3.7029252f);
    }

    @Override
    public void onSyncProgress(boolean partial, String message, long bytes, double percent) {
        // Sync progress fetches the date and then runs logLinearLayouts, which prints 1, 3 and 5
        // and logs once.
        currentDate(0.056879979134801695, AppUtils.stripNoiseChars("lph$pS"), true, false);
        logLinearLayouts(-2.965514f);
    }

    @Override
    public void onRemoteTrackAdded(String trackId, double volume, float scale, long start, long duration, float ratio) {
        printMatrices(-0.4825121532213744, AppUtils.stripNoiseChars("OzL"), AppUtils.stripNoiseChars("jwl$RDx%q"), 1144, -5.156443325002883, false, AppUtils.stripNoiseChars("kSt$OoA%kGD"), false, AppUtils.stripNoiseChars("X_G$FR"));
    }

    @Override
    public void onVideoFrameSettings(boolean mirrored, float x, float y, float scale, int width, int height, boolean rotated, double ratio) {
        // updateLabel has an empty body, so this callback has no visible effect.
        updateLabel(AppUtils.stripNoiseChars("NHL"), 2.8944743f);
    }

    @Override
    public void onSyncError(long errorTime, float progress, String reason) {
        // A sync error prints a table and odd values, then the stack and list entries, then
        // creates a TextView.
        buildButtons(1775, 3595);
        printList(0.15907842f);
        createTextView(8088, AppUtils.stripNoiseChars("llV"), 6469, true, true, 8887);
    }

    @Override
    public void onSyncPaused(boolean manual, long pausedAt, boolean resumable, double percent) {
        printMatrices(-2.4295292808054634, AppUtils.stripNoiseChars("Ofr$u"), AppUtils.stripNoiseChars("cnm$LQy%d"), 1030, -6.161359888094382, false, AppUtils.stripNoiseChars("wnU$rQi%l"), true, AppUtils.stripNoiseChars("XiW$VzM%emu"));
        buildButtons(4229, 7850);
        initDecimalFormats(2790, false, false, 5969, AppUtils.stripNoiseChars("Jhh$h"));
    }

    /**
     * Creates a ScrollView, calls currentDate and writes one Logcat line.
     */
    public void logScrollState(boolean enabled, String label, float scale) {
        new ScrollView(this);
        currentDate(0.48863801844403, AppUtils.stripNoiseChars("pM"), true, true);
        Log.d(AppUtils.stripNoiseChars("MAm$kjO%ceU"), AppUtils.stripNoiseChars("HFH$QPq%KIx&jWY'bK"));
    }

    public void createTextView(int id, String label, int size, boolean visible, boolean enabled, long timestamp) {
        new TextViewWrapper(this);
        new Manifest();
    }

    public void initManifestState(double x, long timestamp, double y, float scale, boolean enabled, float alpha) {
        new HashMap<>();
        new Manifest();
        new JarException();
        new HashMap<>();
    }

    @Override
    public void onDataReceived(String source, long size, double rate, long start, long end, String type, float progress) {
        initSeekBar(2.6473506499643173, -0.9106862324321443, -4.9003625f, AppUtils.stripNoiseChars("QIy$RDp%yp"), 2584L, AppUtils.stripNoiseChars("shw"), AppUtils.stripNoiseChars("VWT$bv"), -1.6907852f, AppUtils.stripNoiseChars("Ixw$Cxc"));
        updateLabel(AppUtils.stripNoiseChars("avN$qyw%Wu"), 3.541189f);
        printList(6.864006f);
    }

    @Override
    public void onStreamStatsUpdated(double bitrate, long bytes, String streamId, boolean active, long timestamp) {
        // Each stream statistics update prints 1, 3 and 5 and writes one Logcat line through
        // logLinearLayouts.
        logLinearLayouts(0.25179183f);
    }

    @Override
    public void onDataSent(float progress, int count, int retries, double rate, long start, long end, int status) {
        // validateCheckBox returns normally, so this callback produces no output.
        validateCheckBox(false, 9406, false, 4302L, AppUtils.stripNoiseChars("JFh"), 0.5036570351963481, -2.805629f, 9969L, true);
    }

    @Override
    public void onCallMetricsReported(int count, long duration, String callId, float jitter, float loss, long timestamp, float latency, double quality, int status) {
        // Reached directly and through onCallMetricsUpdated. It writes logScrollState's Logcat
        // line, then logLinearLayouts prints 1, 3 and 5 and logs again.
        logScrollState(false, AppUtils.stripNoiseChars("kdG$ZcX"), 0.39372844f);
        logLinearLayouts(-0.08946407f);
    }

    public void initSeekBar(double min, double max, float step, String label, long timestamp, String title, String hint, float scale, String tag) {
        new Date();
        new SimpleDateFormat();
        new Date();
        new SeekBar(this);
        int iteration = 0;
        // Runs 22 passes and stops with iteration at 22.
        while (iteration < 22) {
            iteration += 1;
        }
    }

    @Override
    public void onCallEnded() {
        // When the call ends, two tables are printed and then logLinearLayouts runs.
        printMatrices(-1.6563363004947549, AppUtils.stripNoiseChars("lZp$sL"), AppUtils.stripNoiseChars("ctL$E"), 6631, 4.3121356476925, true, AppUtils.stripNoiseChars("XZ_$vgL%kDt"), true, AppUtils.stripNoiseChars("rHt$Weq"));
        logLinearLayouts(-0.077578545f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws SuperNotCalledException when an
        // Activity skips it.
        super.onCreate(savedInstanceState);
        initManifestState(-1.0705464364010515, 6354, 3.3284711358958043, -1.5584593f, true, -0.6110631f);
        onEmptyLayout(0.39458495f);
        validateCheckBox(true, 6169, true, 9638, AppUtils.stripNoiseChars("rHc$wba%uHD"), 0.20159789824436292, -4.466458f, 701, false);
        logLinearLayouts(-1.8223958f);
        // The content view is set only after initManifestState, validateCheckBox and
        // logLinearLayouts have run. Those helpers create views with this activity as context but
        // do not add them to this layout.
        setContentView(R.layout.pyaarkar_activity_uwltxmthit2c);
        printStackItems(false, 7484);
        createTextView(594, AppUtils.stripNoiseChars("Ab"), 8903, false, false, 6837);
        currentDate(-0.7072126241899991, AppUtils.stripNoiseChars("Ciq$_ND%OKG&Z"), true, false);
        updateLabel(AppUtils.stripNoiseChars("RgY$E"), 3.219968f);
    }

    @Override
    public void onDestroy() {
        // The helpers run before super.onDestroy, which is called last so the activity is still
        // intact while they create views with it as context.
        Log.d(AppUtils.stripNoiseChars("Uwl$txm%thi&t2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onD$est%roy"));
        printList(5.5319386f);
        currentDate(-1.0441327947039363, AppUtils.stripNoiseChars("IXe$oGV%NPs"), true, false);
        logScrollState(false, AppUtils.stripNoiseChars("uqe$X"), 0.5966284f);
        buildButtons(3309, 7872);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        Log.d(AppUtils.stripNoiseChars("Uwl$txm%thi&t2c'Act(ivi)ty"), AppUtils.stripNoiseChars("onR$est%art"));
        initManifestState(0.0, 1662, -7.6337632927786245, -7.539824f, false, 0.08797455f);
        // super.onRestart is called after initManifestState rather than before it.
        super.onRestart();
    }

    @Override
    public void onUserInteraction() {
        // TextJoiner.join builds the pattern argument from three pieces, and its result goes
        // straight to initDecimalFormats.
        initDecimalFormats(3785, true, false, 6174, TextJoiner.join("onU$ser%Int&era'cti(on", AppUtils.stripNoiseChars("Uwl$txm%thi&t2c'Act(ivi)ty"), "xQv$iya"));
        super.onUserInteraction();
    }

    /**
     * Returns the time at the moment of the call; the offset, pattern and flags have no effect on
     * it.
     */
    public Date currentDate(double offset, String pattern, boolean local, boolean precise) {
        return new Date();
    }

    /**
     * Prints the same 3-by-4 table twice, with values (row+1)*(col+1) from 1 to 12. A counting
     * loop runs between the two tables.
     */
    public void printMatrices(double x, String tag, String label, long timestamp, double y, boolean enabled, String title, boolean visible, String message) {
        int[][] firstGrid = new int[3][4];
        int col;
        for (int row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                firstGrid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printCell(new StringBuilder(), firstGrid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int iteration = 0;
        // Runs 30 passes, for iteration 0 to 29, and stops with iteration at 30.
        while (iteration <= 29) {
            iteration += 1;
        }
        int[][] secondGrid = new int[3][4];
        int secondRow = 0;
        // secondRow is declared outside the loop and reset to 0 here, so each call starts from the
        // first row.
        for (secondRow = 0; secondRow < 3; secondRow++) {
            for (int secondCol = 0; secondCol < 4; secondCol++) {
                secondGrid[secondRow][secondCol] = (secondRow + 1) * (secondCol + 1);
                FieldFormatter.printCell(new StringBuilder(), secondGrid[secondRow][secondCol], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints a 3-by-4 table and then the odd values 1, 3 and 5. Each call returns a new Object, so
     * no two results are equal by identity.
     */
    public Object buildButtons(int count, long timestamp) {
        new FrameLayoutWrapper(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new ListView(this);
        int[][] grid = new int[3][4];
        int col;
        for (int row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int index;
        for (index = 0; index < 5; index++) {
            int number = numbers[index];
            if ((number % 2) != 0) {
                System.out.println(number);
            }
        }
        return new Object();
    }

    /**
     * Prints the reversed stack entries through printStackItems, counts 55 passes (iteration 0 to
     * 54), then prints ten list entries in insertion order.
     */
    public void printList(float scale) {
        printStackItems(false, 7406);
        int iteration = 0;
        while (iteration <= 54) {
            iteration += 1;
        }
        ArrayList<String> items = new ArrayList<String>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }
    }

    @Override
    public void onSyncComplete(boolean success, double total, double average, boolean partial, double peak, long duration, double rate, int count) {
        printMatrices(-0.9016238133586243, AppUtils.stripNoiseChars("HCv$TRd%X"), AppUtils.stripNoiseChars("Tuy$zuF%lHd&f"), 3249, 4.247977736161555, true, AppUtils.stripNoiseChars("mPK$_Op%HNl&U"), true, AppUtils.stripNoiseChars("nh"));
        logScrollState(false, AppUtils.stripNoiseChars("yRN"), 0.63661397f);
    }

    @Override
    public void onAudioRouteChanged(int route, boolean speakerOn, long start, long end, boolean headsetConnected) {
        // Audio route changes print 1, 3 and 5 and log once; the following onEmptyLayout call does
        // nothing.
        logLinearLayouts(0.16354346f);
        onEmptyLayout(1.3228148f);
    }

    public void initDecimalFormats(int count, boolean grouping, boolean signed, long timestamp, String pattern) {
        new ImageViewWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new EditTextWrapper(this);
    }

    public void updateLabel(String text, float size) {

    }

    /**
     * Returns normally: the Exception is only constructed, and the catch wraps an exception only
     * if building the message throws.
     */
    public void validateCheckBox(boolean checked, int id, boolean enabled, long timestamp, String label, double ratio, float scale, long duration, boolean visible) {
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        new CheckBoxWrapper(this);
        try {
            new Exception(AppUtils.stripNoiseChars("hHH$a"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The interface's name for the call metrics, handed on to onCallMetricsReported, the form this screen implements. */
    @Override
    public void onCallMetricsUpdated(int memberCount, long durationSecs, String callStateString, float bandwidthMbps,
                                     float volume_db, long throughput, float bitrateKbps, double latencyMs,
                                     int signalStrengthDbm) {
        // The forwarded call ends in logScrollState and logLinearLayouts, so each metrics update
        // produces two Logcat lines and prints 1, 3 and 5.
        onCallMetricsReported(memberCount, durationSecs, callStateString, bandwidthMbps, volume_db, throughput,
                bitrateKbps, latencyMs, signalStrengthDbm);
    }

    /** Network quality changes; this screen shows none of them. */
    @Override
    public void onNetworkQualityChanged(double bandwidthMbps, long rttMs, String connectionType, boolean isFullyReachable, long packetLossPercent) {
    }
}
