/*
 * An Android Activity that also acts as a session, media and device event listener, answering each
 * lifecycle step or incoming event with a fixed sequence of helper calls using constant arguments.
 * The helpers build views and collections with this Activity as their Context and write to
 * standard output or the Android debug log: running sums of odd numbers, a small multiplication
 * table, and the contents of a stack, list and map filled by external loop helpers. Log tags and
 * messages go through AppUtils.stripNoiseChars first. No fields are declared, so the methods share
 * no state and can run in any order. Lifecycle overrides run their helpers before delegating to
 * super, except onCreate, which calls super first.
 */
package chat.beltevik.videocall.call;

import app.animation.TextJoiner;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Because it implements the three listener interfaces, whatever registers it receives call,
 * stream, network and device callbacks. None of those callbacks keep the values they are given.
 */
public class DiagnosticsActivity extends Activity implements SessionEventListener, MediaEventListener, DeviceEventListener {

    /**
     * Builds one RelativeLayoutWrapper against this Context and runs a seven-pass loop. Neither
     * argument changes what happens, so every caller gets the same result.
     */
    private void initRelativeLayout(boolean visible, double weight) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        for (int i = 0; i < 7; i++) {
        }
    }

    /**
     * The four wrappers are local variables and are never added to the content view, so each call
     * builds fresh, detached layouts.
     */
    private void createLinearLayouts() {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper2 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper3 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper4 = new LinearLayoutWrapper(this);
    }

    @Override
    public void onAudioLevelChanged(float level, boolean speaking, double gain, boolean muted, int streamId) {
        logCounters();
        printOddSum();
    }

    @Override
    public void onDeviceStateChanged(double battery, long timestamp, int deviceId, boolean connected, String name, int state, long uptime, int errorCode) {
        logCounters();
        createStatusText(1644, 3965, 3.628475617672566d, -0.00970582913475515d, 0.9324868f, -2.722953f, 2.1899638f, -2.2141727439233976d);
        printMatrix(6672);
        placeholderSetup(9726, 2.7185147f, 2475);
    }

    @Override
    public void onSignalReport(double strength, float quality, double noise, String type) {
        logCounters();
    }

    @Override
    public void onSessionUpdated(int sessionId, int state, float progress, double duration, String name, long timestamp, float quality, String reason) {
        printListItems(AppUtils.stripNoiseChars("zYj$nIQ"), 8.583770350946455d, 3.7092731982413194d, AppUtils.stripNoiseChars("BLZ$BFq%tDw&U"), 6180, -0.9770395168059425d, true, true);
        printOddSum();
        createStatusText(5033, 39, -0.4740633385733184d, -0.44564011642630685d, 0.6404432f, 2.064951f, 7.40554f, -3.721112482668471d);
        logCounters();
    }

    @Override
    public void onBitrateChanged(boolean adaptive, float bitrate, int level) {
        initManifestView(0.3087952f, 2867, true, 3736, 1.1114538f, 8325, 1.8516861917046163d, AppUtils.stripNoiseChars("QIX$QAS%I"));
    }

    @Override
    public void onCameraToggled(int cameraId, boolean enabled, boolean frontFacing) {
        setupControls(9567, false, AppUtils.stripNoiseChars("RWB$qzo"), false, true);
        createLinearLayouts();
        printListItems(AppUtils.stripNoiseChars("ihh$YFK"), 0.042922811144055606d, -4.841325003301611d, AppUtils.stripNoiseChars("zRu$BgM%Pa"), 5325, -5.163761307844915d, true, true);
        throwWrappedError(false, 0.0d, false, 6614, 8481, 5950, 3235, 7957, -5.191581899036156d);
    }

    @Override
    public void onRoomJoined(double joinTime, float quality) {
        createStatusText(4209, 968, -1.6150216529907193d, 0.06874435684242286d, 0.28490162f, 0.0f, 2.8536458f, -6.640558777409987d);
        createLinearLayouts();
        logCounters();
        logTimeOrder(6068, 9340, 2941);
    }

    @Override
    public void onParticipantAdded(int participantId, int role, String name, double joinTime, int index, float volume, float quality, long timestamp, long sessionId) {
        drainStackLog(3144, 1664, AppUtils.stripNoiseChars("BtX$hwg"), -1.4198772f, 5511, 669, AppUtils.stripNoiseChars("zoI$NRi%rU"));
        logCounters();
    }

    @Override
    public void onCallEnded() {
        printListItems(AppUtils.stripNoiseChars("Kxf$mad%RN"), -0.0404257243454933d, 4.484783428727344d, AppUtils.stripNoiseChars("FzO$Uk"), 7941, -3.7758623521073478d, false, false);
        initRelativeLayout(true, 0.31778470398523284d);
        logTimeOrder(5470, 7714, 9961);
    }

    @Override
    public void onMicStateChanged(double level, boolean muted, long timestamp) {
        createLinearLayouts();
        printMapEntries(1281, 1267, -2.3009326f, -1.2802986749401932d, true, AppUtils.stripNoiseChars("PCn$t"), false);
        placeholderSetup(5089, 0.35241443f, 1724);
        drainStackLog(3294, 1240, AppUtils.stripNoiseChars("SHr$E"), -5.667021f, 5312, 5701, AppUtils.stripNoiseChars("jXl$KZ"));
    }

    @Override
    public void onNetworkQualityChanged(double bandwidth, long latency, String network, String carrier, float packetLoss, float jitter, boolean metered) {
        initRelativeLayout(true, 0.519175560879249d);
        setupControls(7064, false, AppUtils.stripNoiseChars("zgF$wSE%Ueb"), true, true);
    }

    /**
     * Prints the odd running sums twice, first with a for loop and then with a while loop, so the
     * sequence 1, 4, 9, 16, 25 appears two times in a row. The arguments do not affect the output.
     */
    public void setupControls(int id, boolean enabled, String label, boolean visible, boolean focusable) {
        new Button(this);
        Button button = new Button(this);
        SeekBar seekBar = new SeekBar(this);
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        int counter = 1;
        int sum = 0;
        // Trace: i=1 gives 1, i=3 gives 4, i=5 gives 9, i=7 gives 16, i=9 gives 25; even values of
        // i are skipped.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int otherSum = 0;
        // counter starts at 1 and is incremented after the odd check, so this loop visits the same
        // 1 through 10 as the for loop above.
        while (counter <= 10) {
            if (counter % 2 != 0) {
                otherSum += counter;
                System.out.println(otherSum);
            }
            counter++;
        }
    }

    /**
     * Fills a 3 by 4 matrix with (row + 1) * (col + 1) and prints it row by row: 1 2 3 4, then 2 4
     * 6 8, then 3 6 9 12. The seed argument is not read.
     */
    public void printMatrix(int seed) {
        new ImageViewWrapper(this);
        new StackView(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // next serves both as the column factor and as the loop step. For example, row 2
                // and col 3 give 3 * 4 = 12, and col then becomes 4, which ends the row.
                int next = col + 1;
                matrix[row][col] = (row + 1) * next;
                FieldFormatter.printJoined(new StringBuilder(), matrix[row][col], " ", System.out);
                col = next;
            }
            // Ends each row of three printed with a newline after its four values.
            System.out.println();
        }
    }

    @Override
    public void onCallStarted() {
        printOddSum();
    }

    @Override
    public void onStreamReady(long streamId, float quality, String codec, long timestamp, int width, int height, String label) {
        createLinearLayouts();
        printListItems(AppUtils.stripNoiseChars("ouZ$Ke"), -0.2166728773403459d, -4.581646260495971d, AppUtils.stripNoiseChars("teH"), 5250, -0.7036313341978717d, true, true);
        throwWrappedError(false, -6.348625801226801d, true, 6951, 187, 7685, 8795, 6007, -0.4362930533404341d);
    }

    @Override
    public void onFrameRendered(int frameIndex, long timestamp, double fps, int width, float scale) {
        drainStackLog(7423, 5074, AppUtils.stripNoiseChars("OMb"), -1.3873382f, 1070, 4467, AppUtils.stripNoiseChars("fdx$f_O%xK"));
    }

    /**
     * Logs one of three entries depending on how two clock reads compare, pushes ten entries onto
     * a Stack through StackLoopHelper, pops and prints them, then writes a closing log entry. The
     * seven parameters are not read.
     */
    public void drainStackLog(int capacity, int limit, String tag, float ratio, int offset, int count, String message) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ScrollView(this);
        new RelativeLayoutWrapper(this);
        // The clock is read once here and again in each condition. The first branch runs only if
        // the system clock moves backwards between reads, the second if both reads fall in the
        // same millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("VMm$KJG%fE"), AppUtils.stripNoiseChars("tTR$HtA"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("JZh$vcB%I"), AppUtils.stripNoiseChars("TjS$MZA%vef&_Za'v"));
        } else {
            Log.d(AppUtils.stripNoiseChars("V_r$HMD%sKx&y"), AppUtils.stripNoiseChars("ooT$Gez%PJE"));
        }
        Stack stack = new Stack();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack in last-in, first-out order, so entries print in reverse of
        // the order they were pushed. The cast requires every entry to be a String, or a
        // ClassCastException is thrown.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(AppUtils.stripNoiseChars("wNZ$qYL%TVt&OH"), AppUtils.stripNoiseChars("hP"));
    }

    /**
     * Returns a new, empty StringBuilder whatever the arguments are. The EditText, FrameLayout and
     * TextView wrappers it builds are not returned or attached.
     */
    public StringBuilder createStatusText(long timestamp, int code, double x, double y, float alpha, float scaleX, float scaleY, double weight) {
        new ArrayList();
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        new TextViewWrapper(this);
        return new StringBuilder();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        printMapEntries(5314, 8362, 0.67323416f, -7.597656302190522d, false, AppUtils.stripNoiseChars("fzG$yvr%mL"), true);
        printOddSum();
        // The views the helpers build before and after this call are separate objects; this
        // resource alone defines what the Activity shows.
        setContentView(R.layout.pyaarkar_activity_ubodjcp4e);
        createStatusText(1857, 2087, -4.07293722859135d, -5.456969732421255d, -7.67717f, -0.3444627f, 3.0495977f, -1.0520281677181424d);
        printListItems(AppUtils.stripNoiseChars("ecp$H"), -1.9302060086928305d, -1.6273707129670838d, AppUtils.stripNoiseChars("NlS$GCE%wq"), 9919, 0.0d, true, true);
        logCounters();
        printMatrix(2579);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Writes a debug entry and runs helpers before handing control to the framework's voice
        // interaction handling.
        Log.d(AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), AppUtils.stripNoiseChars("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        logTimeOrder(690, 3705, 3889);
        placeholderSetup(3084, -4.61833f, 9830);
        printMatrix(2622);
        initManifestView(-3.1276407f, 827, false, 7883, 2.7676296f, -23, -1.2032977517044605d, AppUtils.stripNoiseChars("GHU$F_j%rx"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        drainStackLog(3782, 4843, TextJoiner.join("onP$aus%e", AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), "pNB$ihQ%O"), 0.46313244f, 1179, 9334, AppUtils.stripNoiseChars("BYF$SiQ%XLJ"));
        printMatrix(6366);
        logCounters();
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.d(AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), AppUtils.stripNoiseChars("onR$est%art"));
        throwWrappedError(true, -5.7811309262346935d, false, 5024, 8714, 3197, 7467, 2264, -3.861930973629202d);
        logTimeOrder(1447, 8053, 6052);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), AppUtils.stripNoiseChars("onR$esu%me"));
        createLinearLayouts();
        createStatusText(1723, 9391, -4.4710562460934185d, -1.641432754949891d, 0.17699814f, -2.1792736f, -1.0458677f, 2.910775474857135d);
        setupControls(651, true, AppUtils.stripNoiseChars("WUa$HZH"), false, true);
        super.onResume();
    }

    @Override
    public void onStart() {
        printListItems(TextJoiner.join("onS$tar%t", AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), "yxO$p"), -4.00302124064621d, 4.387384095361499d, AppUtils.stripNoiseChars("iId$YDD%Sfb"), 2403, -5.837595246595638d, true, true);
        createStatusText(516, 2147, -4.473071529422347d, -1.991227741341819d, -2.649817f, 1.4353456f, 2.5509477f, 0.8488908066140439d);
        logTimeOrder(8872, 5506, 2683);
        super.onStart();
    }

    @Override
    public void onStop() {
        drainStackLog(5363, 5333, TextJoiner.join("onS$top", AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), "GqH$y"), -2.7482703f, 1204, 7908, AppUtils.stripNoiseChars("Rzy$i"));
        createStatusText(7628, 8547, 3.3382544421798444d, 0.0d, -2.3081427f, 0.094739676f, -2.9397943f, -1.4734997315973195d);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        Log.d(AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), AppUtils.stripNoiseChars("onU$ser%Int&era'cti(on"));
        logCounters();
        drainStackLog(6517, 5887, AppUtils.stripNoiseChars("URB"), 2.4825292f, 6855, 6499, AppUtils.stripNoiseChars("oDz$NBH%kbG"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        printMatrix(6244);
        initRelativeLayout(false, -4.07402412418931d);
        placeholderSetup(5753, 2.9409595f, 3904);
        super.onUserLeaveHint();
    }

    @Override
    public void onCallMessage(String message, boolean incoming) {
        printOddSum();
        drainStackLog(3782, 6848, AppUtils.stripNoiseChars("zJ"), 7.209473f, 2440, 723, AppUtils.stripNoiseChars("tvR$dbD%EM"));
        initManifestView(0.0f, 5059, true, 6552, -5.8835855f, 7622, 2.614705774778515d, AppUtils.stripNoiseChars("GBQ$TVf"));
    }

    /**
     * Creates a TextViewWrapper and an empty java.util.jar.Manifest and returns nothing; the eight
     * parameters are not read.
     */
    public void initManifestView(float alpha, long timestamp, boolean visible, int width, float scale, int height, double weight, String label) {
        new TextViewWrapper(this);
        new Manifest();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), AppUtils.stripNoiseChars("pos$tpo%neE&nte'rTr(ans)iti*on"));
        placeholderSetup(5128, 0.5606484f, 4157);
        createStatusText(3328, 8560, 3.7029850081782727d, 2.0555847869087995d, 2.740827f, 1.7357318f, -2.8511505f, -4.867417381591814d);
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        printListItems(TextJoiner.join("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", AppUtils.stripNoiseChars("Ubo$djc%p4e&Act'ivi(ty"), "iKt$_g"), -0.8970178751914242d, -1.3741248396003356d, AppUtils.stripNoiseChars("axU$Ban%PZ"), 5208, 0.0d, true, true);
        printMapEntries(5581, 5492, 4.9751353f, -1.7254372482111717d, true, AppUtils.stripNoiseChars("SPh$VnT"), true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        printMapEntries(8366, 7412, 0.86363506f, -5.828468225645532d, true, AppUtils.stripNoiseChars("jQa$_RA%OP"), true);
        setupControls(5505, true, AppUtils.stripNoiseChars("ukS$VYw"), false, false);
        super.startLockTask();
    }

    /**
     * Fills an ArrayList through ListLoopHelper and prints each entry. The parameters are not
     * read.
     */
    public void printListItems(String title, double x, double y, String subtitle, int count, double weight, boolean visible, boolean enabled) {
        new DecimalFormat();
        new ProgressBarWrapper(this);
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // ArrayList iteration keeps insertion order, unlike the reversed output of drainStackLog;
        // a non-String entry would make the cast below fail.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    @Override
    public void onRemoteVideo(String userId, double aspectRatio, boolean enabled, long timestamp, int quality) {
        // For remote video, drains the stack log, prints odd sums, then builds a manifest view.
        drainStackLog(1513, 9024, AppUtils.stripNoiseChars("ks_$IwA%PBa&y"), -7.9437237f, 4796, 2165, AppUtils.stripNoiseChars("zDB$RXr"));
        printOddSum();
        initManifestView(4.508973f, 5480, true, 4711, 4.570925f, 21, 0.04956421073427042d, AppUtils.stripNoiseChars("iiw$dC"));
    }

    /**
     * Fills a HashMap through StringFormatter.putAndAdvance, using keys built by
     * FileStringUtils.appendTranslatedInt, then prints every entry. The parameters are not read.
     */
    public void printMapEntries(int capacity, long timestamp, float loadFactor, double weight, boolean sorted, String label, boolean verbose) {
        new Hashtable();
        new SeekBar(this);
        new ScrollView(this);
        HashMap hashMap = new HashMap();
        // the helper puts an entry into the map and returns the next index
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, hashMap, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order does not follow insertion order, and each entry prints in
        // key=value form. Equal keys overwrite one another, so fewer entries than loop passes may
        // print.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Builds layouts, a SeekBar and an Exception, then returns without throwing it.
     */
    public void throwWrappedError(boolean retry, double delay, boolean fatal, int code, long start, long end, int attempts, long timeout, double factor) {
        new HashMap();
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper2 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper3 = new LinearLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper4 = new LinearLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        // The catch only turns an exception raised while building the Exception or its message
        // into an unchecked RuntimeException, which then propagates to the caller.
        try {
            new Exception(AppUtils.stripNoiseChars("Pod$VIr%hfZ&Pi"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 9 after each addition, giving 1, 4, 9,
     * 16, 25. The 46-pass loop before it changes nothing.
     */
    public void printOddSum() {
        new Date();
        int sum = 0;
        for (int i = 0; i < 46; i++) {
        }
        // Trace: n=1 gives sum 1, n=3 gives 4, n=5 gives 9, n=7 gives 16, n=9 gives 25, and n=10
        // is even and adds nothing.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Its only visible output is one debug log entry. i is declared outside its loop, so it holds
     * 21 afterwards, while j goes out of scope.
     */
    public void logCounters() {
        new ImageViewWrapper(this);
        new ProgressBarWrapper(this);
        new HashMap();
        new Manifest();
        int i = 0;
        for (int j = 0; j < 59; j++) {
        }
        for (; i < 21; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("wv"), AppUtils.stripNoiseChars("Ocn$i_l%Onk&IME'jn"));
    }

    @Override
    public void onAudioRouteChanged(double volume, boolean speaker, boolean headset, String route, String device, long timestamp, double latency) {
        placeholderSetup(9548, 1.3801954f, 9408);
    }

    /**
     * Uses the same two-read clock comparison as drainStackLog to pick one of three debug entries,
     * then always writes a fourth. The arguments are not read.
     */
    public void logTimeOrder(long start, long end, int count) {
        new TableLayout(this);
        new TextViewWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("Pup$kmj%Xok&iQ_'Kup"), AppUtils.stripNoiseChars("fhL$q"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("PMd"), AppUtils.stripNoiseChars("HUM$MJJ%usR&NqC'w"));
        } else {
            Log.d(AppUtils.stripNoiseChars("xrr$gLs%ugv&sV"), AppUtils.stripNoiseChars("aVj$Ke"));
        }
        Log.d(AppUtils.stripNoiseChars("XoB$pqA%uEe"), AppUtils.stripNoiseChars("I"));
    }

    /**
     * Has an empty body, so every call returns immediately whatever its arguments are.
     */
    public void placeholderSetup(long start, float ratio, long end) {
    }
}
