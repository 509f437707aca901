/*
 * An Android activity whose lifecycle callbacks and stream and call listener callbacks each run a
 * fixed sequence of helper methods with constant arguments. The helpers construct views and
 * library objects, print short integer sequences and a 3x4 multiplication table to standard
 * output, and write debug log lines chosen by comparing two clock reads. The helpers call each
 * other: logTimestamps runs createProgressView, logStateTransition runs printListItems,
 * logTimingAndPrintMatrix runs createEmptyProperties, and buildMessage runs
 * logTimingAndPrintMatrix and re-enters itself once. The only shared state is the buildingMessage
 * flag, which bounds that re-entry.
 */
package chat.beltevik.videocall.qypzsmh20u.cMIR;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements both listener interfaces, so stream and call events reach the same helpers that the
 * lifecycle callbacks use.
 */
public class Yyadwo0aActivity extends Activity implements StreamEventListener, CallStateListener {

    /**
     * True only while buildMessage's own nested call runs, which limits buildMessage to one level
     * of self-recursion.
     */
    private boolean buildingMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the super call, and making it first lets the base activity
        // restore its state before any helper runs.
        super.onCreate(savedInstanceState);
        // These helpers run before setContentView, so no layout is attached yet, and none of the
        // views they construct is added to a window.
        logTimestamps(-1.5701534939608321, StringDecoder.decode("caM"), 5.4543815f, -0.6157894646195448);
        buildListViews(44, StringDecoder.decode("hjL$b"), 8649, -1.9897592f, true, 4144, -1.3811986f);
        buildTableLayout(false, 1.497266f, true, 1984, 6166);
        // The outer buildMessage call re-enters once, so this line runs logTimingAndPrintMatrix
        // twice and prints the 3x4 table twice.
        buildMessage(-1.5931392f, 3110, 3922, 2949, -2.6480231f, true, 1.3882823f, StringDecoder.decode("fNS$ImJ%KY"), false);
        // From here on the activity has its content layout. The helpers after this line build
        // their own views and do not touch this layout.
        setContentView(R.layout.le9);
        // Prints 6: the running sum 1, 3, 6 stops at the first value of at least 5.
        printAccumulatedSum(0.34443295f, 1441, 0.0f, 7315, true, 1.4638729f, -2.5194638f, 9622, -2.3243067834076587);
        buildMessage(0.0f, 2377, 5004, 7996, -5.4130945f, false, -0.14998174f, StringDecoder.decode("dTz$ZaR%q"), false);
        printListItems(StringDecoder.decode("VtF"), 1962, 4.148133928442144, 3000, 2.4348097163317766);
        // logStateTransition runs printListItems before its clock check, so the list output comes
        // before its log line.
        logStateTransition(StringDecoder.decode("HHz$_pz%w"), 5472, 9885, true, 351);
    }

    @Override
    public void onDestroy() {
        // The helpers run before super.onDestroy, so the ProgressBarWrapper that logTimestamps
        // builds through createProgressView gets the activity as its context while it is still
        // alive.
        logTimestamps(-2.6901022412249525, StringDecoder.decode("GB"), 7.80552f, -0.45794103905626193);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // All four helpers run before super.onStart is called.
        logTimestamps(0.382120110740254, StringDecoder.decode("geo$k_W"), 1.2577012f, 1.514729603773016);
        createProgressView(-2.397244069290924, 0.0035209656f, 6450, -0.014291116615906763, 8447, 2084, StringDecoder.decode("qZe$SSP%FJC&F"));
        buildScrollLayouts(StringDecoder.decode("hrR$LYl%l"), 0.7084594f, 3.367031456429859, StringDecoder.decode("KKI"), StringDecoder.decode("Unh$lQW%yvx&r"));
        logStateTransition(StringDecoder.decode("JXL"), 1733, 891, true, 8695);
        super.onStart();
    }

    @Override
    public void onPause() {
        // onPause runs on the main thread, so this work, including buildMessage's two table
        // prints, delays the next activity from resuming.
        buildTableLayout(false, 0.0f, true, 8942, 5080);
        buildMessage(0.925372f, 1552, 1831, 783, 1.7519808f, true, 4.5259757f, StringDecoder.decode("suX$aHX"), true);
        printAccumulatedSum(-1.4764105f, 6103, 0.0f, 5076, true, -3.9617298f, 1.1246405f, 1015, 2.3542756353187086);
        super.onPause();
    }

    @Override
    public void onRestart() {
        // The framework calls onStart after onRestart, so both sequences run when the activity
        // comes back from stopped.
        printMatrixWithDelay(StringDecoder.decode("cRm$eTx%oW"), false, false, 4568, 8204, -1.8433703f, 7757);
        logStateTransition(StringDecoder.decode("Bns$e"), 8851, 7027, true, 9761);
        super.onRestart();
    }

    @Override
    public void onStop() {
        // The stop work runs before super.onStop, and it builds one table layout, nine list and
        // grid widgets, and prints a table.
        logStateTransition(StringDecoder.decode("CkM$LWJ%E"), 1460, 3098, true, 2523);
        buildTableLayout(false, 2.624164f, false, 2352, 7924);
        printMatrixWithDelay(StringDecoder.decode("pNa$rc"), true, true, 4247, 7826, 2.648846f, 8953);
        buildListViews(514, StringDecoder.decode("Bsh$qAO%k"), 8776, -0.41109627f, false, 3688, -3.9881024f);
        super.onStop();
    }

    @Override
    public void onDetachedFromWindow() {
        // The empty call returns at once, and then the super call runs.
        doNothing();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        // Logs one debug line under a fixed tag before the helpers run.
        android.util.Log.d(StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        // The sum, list, formatted table and delayed table print in this order, one after another.
        printAccumulatedSum(0.04155636f, 4785, 0.7322413f, 2035, false, 6.0784593f, 4.797058f, 2549, -0.722872711478665);
        printListItems(StringDecoder.decode("gIX$NIq%Abl"), 1919, 0.0, 5979, -0.5446874320367399);
        printMatrixWithFormat(true, true, 895, 9514, 0.5015567701109602, 5962, -0.4718331f, -1.3981533f);
        printMatrixWithDelay(StringDecoder.decode("XMZ"), false, false, 7722, 2493, 3.9603455f, 2639);
        super.onAttachedToWindow();
    }

    @Override
    public void finishAfterTransition() {
        logTimestamps(0.0, StringDecoder.decode("fHD$fIm%w"), 8.344542f, -3.598519886355007);
        super.finishAfterTransition();
    }

    @Override
    public void onUserLeaveHint() {
        // Formats a template with two further strings to build the first argument, then prints the
        // 3x4 table.
        printMatrixWithDelay(StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), "Zwi$Xi_%cms"), true, false, 3864, 4847, -4.2030487f, 2377);
        super.onUserLeaveHint();
    }

    @Override
    public void onResume() {
        // Resume work runs before super.onResume.
        printListItems(StringDecoder.decode("aoW$k"), 7875, -0.8022927622157646, 6877, -4.739527273099242);
        printAccumulatedSum(-4.6482754f, 2440, -0.19072986f, 8234, true, 0.16303623f, 1.9216447f, 3287, 0.8067860115840491);
        createProgressView(3.695412685360327, -3.2212865f, 7436, 1.8364831952379335, 2647, 6594, StringDecoder.decode("gCs"));
        super.onResume();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The scroll layouts are built first, then the table prints, then logTimingAndPrintMatrix
        // prints its own odd sums and a second table.
        buildScrollLayouts(StringDecoder.decode("dFB$obm%B"), -1.3352132f, 2.344954262013765, StringDecoder.decode("HDE"), StringDecoder.decode("Ulh$Gbm%r"));
        printMatrixWithDelay(StringDecoder.decode("NkB$fh"), true, false, 4260, 4117, -2.8943696f, 2132);
        logTimingAndPrintMatrix(2098, 1592, -0.2010072053907237, StringDecoder.decode("qyc$jBM%YJw&m"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void onUserInteraction() {
        // onUserInteraction fires for each key, touch or trackball event sent to the activity, so
        // this whole sequence, including seven ListViews and a GridView, runs on every such event.
        buildListViews(2943, StringDecoder.decode("zuu$Gno%bF"), 7264, 1.0993959f, false, 7386, 7.7346683f);
        // The Properties this returns is dropped here.
        createEmptyProperties(-1.240404029312499, -2.8269895159705793, 3.6504423428830384, -0.9475481421319831, true, true, StringDecoder.decode("fPy$mGk%TwU"), -59);
        buildScrollLayouts(StringDecoder.decode("SGJ$TKH"), -1.1219996f, 2.1162969251928914, StringDecoder.decode("gds$deK"), StringDecoder.decode("fnl$wFA%xPx&q"));
        printAccumulatedSum(-3.3960748f, 5977, -4.2216578f, 8558, false, -0.08229339f, -1.200128f, 3413, -5.644888457079724);
        super.onUserInteraction();
    }

    @Override
    public void onPostResume() {
        // Runs after onResume has finished, and before super.onPostResume.
        createEmptyProperties(0.6950997630306094, 0.0, -0.9416630767219953, -5.478314350793414, true, false, StringDecoder.decode("HuZ$WUY%R"), 8486);
        createProgressView(5.882396694032183, 1.3947079f, 1571, -1.1472072824618214, 5625, 4703, StringDecoder.decode("drD$faP"));
        super.onPostResume();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The first argument is built by formatting a template with two strings.
        buildScrollLayouts(StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), "vR_$pSk"), 3.589116f, -2.9721077437720096, StringDecoder.decode("Cuq$Fq"), StringDecoder.decode("bF"));
        printListItems(StringDecoder.decode("ge_$mSn%AwY"), 4596, 6.104806365764441, 1957, 3.465248795372981);
        doNothing();
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // This single helper prints the odd sums, logs one clock line and prints the table.
        logTimingAndPrintMatrix(4442, 6362, 0.8632338452223822, StringDecoder.decode("lGh$bum"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The formatted string goes in as the second argument, and the table print follows.
        logTimestamps(1.4413876144942313, StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), "J_c$LkZ%mjm&u"), 0.6657893f, 0.0);
        printMatrixWithFormat(true, false, 6755, 1895, 0.1154936478848293, 3850, -3.473176f, -2.7581034f);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void startLockTask() {
        // The state log and list widgets come before super.startLockTask, so they run even if the
        // system later refuses lock task mode.
        logStateTransition(StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), "tnt$lyO%OqT"), 4474, 2876, true, 3373);
        buildListViews(1762, StringDecoder.decode("KJJ$bwJ%WBU"), 9909, -6.80217f, true, 9321, -5.903287f);
        super.startLockTask();
    }

    @Override
    public void stopLockTask() {
        // Four helpers run in order, and the last one prints the table a second time after
        // printMatrixWithDelay.
        createProgressView(8.82685334102555, 0.29975295f, 3209, 1.9350678813171127, 5358, 6551, StringDecoder.decode("jpO$b_Z%R"));
        printMatrixWithDelay(StringDecoder.decode("fbn$kns%V"), true, true, 5842, 3713, 0.0f, 4398);
        printListItems(StringDecoder.decode("CgG$LmZ%jQf"), 8809, 0.0, 348, 1.8355841729567017);
        logTimingAndPrintMatrix(6529, 4495, 0.10772796040287413, StringDecoder.decode("OQG$eaZ%YTG&i"));
        super.stopLockTask();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        buildScrollLayouts(StringDecoder.decode("fRF$NWY%whS"), 0.0f, -5.795028803985173, StringDecoder.decode("Azy$Jrs%a"), StringDecoder.decode("Fys$B"));
        // If failWithException throws its RuntimeException, createProgressView and the super call
        // below it are skipped.
        failWithException(4807);
        createProgressView(-2.218215936905331, 6.5227346f, 2262, 0.0, 7362, 9427, StringDecoder.decode("lK"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void closeContextMenu() {
        // Prints the table twice, once from each helper, before the base menu close.
        printMatrixWithDelay(StringDecoder.decode("mds"), false, false, 3030, 9049, 4.723563f, 5270);
        printMatrixWithFormat(false, true, 8351, 1177, 2.2909226157846203, 4981, -4.4341617f, 0.45132422f);
        super.closeContextMenu();
    }

    @Override
    public void onDataReceived(long streamId, float param1, boolean flag1, double param2, int count, float param3, long param4) {
        createEmptyProperties(4.108720033116297, 5.708909348946582, 3.6021615336517687, 3.3918071432683985, true, false, StringDecoder.decode("Gih$t"), 1949);
        printAccumulatedSum(-1.5969583f, 7094, 3.9392905f, 6767, true, 3.893825f, 0.0f, 8873, -8.551188270845728);
    }

    @Override
    public void onChannelClosed(String id, double code) {
        // failWithException comes last, so the table print and progress view are already done if
        // it throws.
        logTimingAndPrintMatrix(2524, 6440, -4.88237542192342, StringDecoder.decode("cAT$iT"));
        createProgressView(-0.5150552737065236, -2.8612914f, 4379, 0.3485374458919619, 4753, 6720, StringDecoder.decode("rTV$QPC"));
        failWithException(8009);
    }

    @Override
    public void onStreamOpened(String name, boolean enabled) {
        // Each stream-open event logs two lines, prints the odd sums, then the list, then builds a
        // progress view.
        logTimestamps(7.601774941163284, StringDecoder.decode("neN$hpK%Vuw&e"), -0.61119413f, 0.565157878403131);
        buildListViews(1192, StringDecoder.decode("ayC$xok%sVp&c"), 3387, 0.96945125f, false, 5206, 3.3900285f);
        printListItems(StringDecoder.decode("oFU$FhF%l"), 8698, 4.7526990770941255, 1016, 1.9959434949473887);
        createProgressView(2.645446106471509, -8.528533f, 924, -3.980746549823462, 5607, 1222, StringDecoder.decode("UnV$stS%mT"));
    }

    @Override
    public void onParticipantUpdate(String name, long param1, int param2, boolean param3, long param4, String param5, float param6) {
        // Participant updates log two lines and then print the list.
        logTimestamps(3.8518353833281536, StringDecoder.decode("GVs$HvM%Lq"), 3.4458554f, 1.2545395051286143);
        doNothing();
        printListItems(StringDecoder.decode("xbV$zFH"), 5269, 3.388697320158892, 6213, 2.737578719337014);
    }

    @Override
    public void onSessionUpdate(long id, long timestamp, int state, int reason) {
        // The message build re-enters once, so this session update prints two tables before the
        // list views and the state log.
        buildMessage(-1.5578523f, 3562, 3167, 7808, 1.3516821f, false, -6.259292f, StringDecoder.decode("lvD$xs"), true);
        buildListViews(627, StringDecoder.decode("Ine$I_a%j"), 3593, -2.984911f, false, 9557, 3.4131184f);
        logStateTransition(StringDecoder.decode("BfI$SiW"), 1716, 5146, true, 345);
    }

    @Override
    public void onSignalChanged(boolean isSignalGood, long duration, long packetCount, boolean isSignalStrong, double bitrate, boolean isSignalStable, boolean isSignalImproved, float signalStrength) {
        // Each signal change prints one table and builds one table layout.
        logTimingAndPrintMatrix(3160, 6154, -1.2037228379014486, StringDecoder.decode("LDe$e"));
        buildTableLayout(true, -0.79298365f, true, 9798, 5798);
    }

    @Override
    public void onRemoteVideoState(float remoteQuality, int videoCodecType, long frameRate) {
        // If failWithException throws, the logTimestamps and buildScrollLayouts steps after it do
        // not run.
        createEmptyProperties(5.378471010737255, -0.057296325279188376, 5.50107977820512, -1.8081782500092696, false, true, StringDecoder.decode("etW"), 7750);
        failWithException(8484);
        logTimestamps(0.1354587036263759, StringDecoder.decode("gwJ$Sp"), -3.326351f, -0.017745201533161392);
        buildScrollLayouts(StringDecoder.decode("DOd$dki"), 2.0025063f, -5.9997164159745555, StringDecoder.decode("yFn$OYq%cYm"), StringDecoder.decode("Kka$rpO"));
    }

    @Override
    public void onCallQualityChanged(long callId, int quality, String reason) {
        // One message build, with its two table prints, followed by the scroll layouts.
        buildMessage(2.3434193f, 6020, 402, 3508, 0.58595854f, false, -0.31071484f, StringDecoder.decode("hlR$vyL%aJN&O"), true);
        buildScrollLayouts(StringDecoder.decode("fKe$Fat%GHJ&O"), 1.6176627f, 2.851554452795595, StringDecoder.decode("kkf$Fwb"), StringDecoder.decode("mOy"));
    }

    @Override
    public void onFrameDecoded(boolean isHardwareSupported, long currentTime) {
        // Prints the table three times in all: once here, once in logTimingAndPrintMatrix, and
        // buildMessage adds two more, so four.
        printMatrixWithDelay(StringDecoder.decode("w_S$RRO%kgk&u"), false, false, 9404, 6083, 1.9770088f, 9703);
        logTimingAndPrintMatrix(2485, 17, -4.560135130156543, StringDecoder.decode("qHf$K"));
        buildMessage(0.528121f, 1074, 1668, 2996, 0.23815721f, false, -4.37846f, StringDecoder.decode("Slt$Luz%y"), true);
    }

    @Override
    public void onRecordProgress(double param1, String param2, int param3, float param4) {
        // failWithException is the first step, so a throw here skips the list views entirely.
        failWithException(5506);
        buildListViews(2945, StringDecoder.decode("DHi"), 9056, 2.5664062f, true, 3242, 2.3742175f);
        doNothing();
    }

    @Override
    public void onBufferUpdate(boolean param1, float param2, String param3, boolean param4, long param5, float param6) {
        // Four helpers run per buffer update, in a fixed order whatever the event values are.
        logTimingAndPrintMatrix(4587, 4795, -1.7901445497346877, StringDecoder.decode("Rym$pxo%fJ"));
        printAccumulatedSum(2.2325068f, 1316, -3.5573568f, 9776, true, -8.531775f, 1.0308709f, 1698, 6.661564596689803);
        printMatrixWithDelay(StringDecoder.decode("nH"), false, false, 2217, 6368, 0.30681837f, 1532);
        buildScrollLayouts(StringDecoder.decode("xWB$xE"), -6.051908f, 2.7486618903279885, StringDecoder.decode("rmu$i"), StringDecoder.decode("GOH$Doj%jLz&k"));
    }

    @Override
    public void onAudioRouteChanged(boolean param1, String param2, long param3, String param4, float param5, long param6) {
        // The empty call is followed by one progress view.
        doNothing();
        createProgressView(-4.014497363753596, -1.8037207f, 8863, -0.1176580984730542, 9146, 8447, StringDecoder.decode("rey$D"));
    }

    /**
     * Prints the running sums of the odd numbers 1 to 9, then builds an empty Properties, then
     * writes one of three clock-dependent log lines, then prints the 3x4 table.
     */
    public void logTimingAndPrintMatrix(long a, long b, double d, String s) {
        new DecimalFormat();
        new DecimalFormat();
        new StackView(this);
        int sum = 0;
        // Trace: i=1 gives 1, i=3 gives 4, i=5 gives 9, i=7 gives 16, i=9 gives 25. Each sum goes
        // on its own line, and even i adds nothing.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        createEmptyProperties(-2.1452178969829294, 1.3721866161212217, 1.2890085015524242, 2.3063541894290265, false, true, StringDecoder.decode("Mm"), 5437);
        // The clock is read again for each comparison.
        long startTime = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("Acw$O"), StringDecoder.decode("PRD$uIY"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("Nde$AbQ%MIH&WLQ'z"), StringDecoder.decode("PgD$wmS%ZSc&uxq'qGa"));
        } else {
            android.util.Log.d(StringDecoder.decode("uoe$vKD%tXR&T"), StringDecoder.decode("Pf"));
        }
        // Fills each cell with (row+1)*(column+1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // Each value goes to printValue with a new builder and a space separator.
        int matrix[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row of four values with a newline.
            System.out.println();
        }
    }

    /**
     * Builds a progress view, then writes exactly two debug lines: one picked by the three-way
     * clock comparison, and one that is always written.
     */
    public void logTimestamps(double d, String s, float f, double d2) {
        createProgressView(1.7817312575771798, -0.4271167f, 3159, -0.9050656405637383, 6998, 828, StringDecoder.decode("shV$hFR"));
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("UGs$iCB"), StringDecoder.decode("GbL$_Gm%z_c&Swk"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("lVD"), StringDecoder.decode("ApL$pEO%RLY&NSf'J"));
        } else {
            android.util.Log.d(StringDecoder.decode("ipV$nxU%yl"), StringDecoder.decode("Lwv$bvL%odc&Sp"));
        }
        // Written on every call, whichever clock branch ran.
        android.util.Log.d(StringDecoder.decode("ZcH$eNs%xEk&Shz'V"), StringDecoder.decode("RzP$ldA%KBG&KRq'nI"));
    }

    /**
     * Always returns a new, empty StringBuilder. The side effects are its table prints and the
     * objects it constructs.
     */
    public StringBuilder buildMessage(float f, long j, long j2, long j3, float f2, boolean z, float f3, String s, boolean z2) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Manifest();
        // Runs on every call, the nested one included, so one outer call prints the odd sums and
        // the table twice.
        logTimingAndPrintMatrix(3950, 4825, 4.867427488850703, StringFormatter.format("sF_$Zze%xJN&QLS'r", StringDecoder.decode("JeS$W"), "Wcf$ANP%j"));
        // Trace: the outer call sees false and sets true. The nested call sees true, skips this
        // block and returns. The finally block then restores false.
        if (!buildingMessage) {
            buildingMessage = true;
            try {
                buildMessage(-5.888845f, 1416, 903, 4797, -1.7464217f, true, 0.1268534f, StringDecoder.decode("PUV$DzM%UpB"), false);
            } finally {
                // The reset sits in finally so that an exception from the nested call cannot leave
                // the flag stuck true, which would block recursion on every later call.
                buildingMessage = false;
            }
        }
        return new StringBuilder();
    }

    /**
     * Builds a list through ListFiller, fills it until the helper's index reaches 10, then prints
     * each element on its own line.
     */
    public void printListItems(String s, long j, double d, long j2, double d2) {
        ArrayList out = ListFiller.create("DbE$miy%idu&zwS'x", ClockSource.resolve("huk$QgH%rpk&DqS'QF"));
        // The helper fills the list and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, out, i, 1)) {
        }
        Iterator iterator = out.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String element in the list would throw
            // ClassCastException here.
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Constructs a radio button wrapper and eight DecimalFormat instances, prints the 3x4 table,
     * then runs an empty 44-iteration loop.
     */
    public void printMatrixWithFormat(boolean b, boolean b2, long j, int i, double d, long j2, float f, float f2) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // If StringDecoder.decode throws, the exception is caught and rethrown wrapped in a
        // RuntimeException.
        try {
            // Only constructed, never thrown.
            new Exception(StringDecoder.decode("ERO$ZwO%dVU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] out = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                out[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printValue(new StringBuilder(), out[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        for (int i2 = 0; i2 < 44; i2++) {
        }
    }

    /**
     * Prints a single number, 6, on every call.
     */
    public void printAccumulatedSum(float f, int i, float f2, int i2, boolean b, float f3, float f4, int i3, double d) {
        new Hashtable<String, Object>();
        int sum = 0;
        // Trace: 1, then 3, then 6 at i5=3. Since 6 >= 5 the loop breaks, so i5 never passes 3.
        for (int i5 = 1; i5 <= 10; i5++) {
            sum += i5;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // An empty loop that runs 83 times after the print.
        for (int i4 = 0; i4 < 83; i4++) {
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        // Logs under the same tag that onAttachedToWindow uses.
        android.util.Log.d(StringDecoder.decode("Yya$dwo%0aA&cti'vit(y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        // A RuntimeException from here would skip the table prints, the state log and the super
        // call below.
        failWithException(1821);
        logTimingAndPrintMatrix(5200, 9012, -4.681137055354582, StringDecoder.decode("Toe$pwO"));
        logStateTransition(StringDecoder.decode("Rzg$pl"), 3901, 9724, false, 2539);
        printMatrixWithFormat(true, true, 7421, 6498, -2.173189813998586, 6279, -0.08170509f, -1.8360752f);
        super.onEnterAnimationComplete();
    }

    /**
     * Returns normally unless decoding the message throws. In that case the exception is wrapped
     * in a RuntimeException and propagates to the caller.
     */
    public void failWithException(long l) {
        try {
            // Only constructed, never thrown.
            new Exception(StringDecoder.decode("pvx$jZ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructs a ProgressBarWrapper and a Date, then runs an empty 72-iteration loop, and writes
     * no output.
     */
    public void createProgressView(double d, float f, int i, double d2, long j, int i2, String s) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Date();
        for (int i3 = 0; i3 < 72; i3++) {
        }
    }

    /**
     * Constructs a Hashtable and a TableLayout with this activity as the context, and writes no
     * output.
     */
    public void buildTableLayout(boolean b, float f, boolean z, int i, long j) {
        new Hashtable<String, Object>();
        new TableLayout(this);
    }

    /**
     * Runs an empty 79-iteration loop, then prints the same 3x4 table as the other matrix helpers.
     */
    public void printMatrixWithDelay(String s, boolean b, boolean b2, long j, int i, float f, int i2) {
        for (int i3 = 0; i3 < 79; i3++) {
        }
        int[][] out = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                out[i4][i5] = (i4 + 1) * (i5 + 1);
                MatrixPrinter.printValue(new StringBuilder(), out[i4][i5], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void postponeEnterTransition() {
        // Both helpers run before super.postponeEnterTransition.
        printListItems(StringDecoder.decode("Sg_$Ppc%qSx&M"), 555, -8.8069086477274, 2477, -2.579147728459459);
        printAccumulatedSum(4.5768943f, 4513, 3.7593622f, 6354, true, 0.0f, 3.2716563f, 6150, 3.1900298627654267);
        super.postponeEnterTransition();
    }

    /**
     * Constructs a GridView, a progress wrapper, a list and seven ListViews, prints the odd
     * running sums 1, 4, 9, 16 and 25, then writes one clock-dependent log line.
     */
    public void buildListViews(long j, String s, int i, float f, boolean b, long j2, float f2) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ArrayList<String>();
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        int sum = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                sum += i4;
                System.out.println(sum);
            }
        }
        // Uses the same three-way comparison as the other logging helpers: earlier only after a
        // backward clock change, equal within one millisecond, later otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("emH$mas"), StringDecoder.decode("ayC$OAA%oaW"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("ueM$RKh%KOv&CBu'o"), StringDecoder.decode("FEb$a"));
        } else {
            android.util.Log.d(StringDecoder.decode("tOA$AEB%CmW"), StringDecoder.decode("tgB$LFc"));
        }
    }

    /**
     * Has an empty body, so callers carry straight on to their next step.
     */
    public void doNothing() {
    }

    /**
     * Returns a new, empty Properties on each call. None of the callers shown keeps the result.
     */
    public Properties createEmptyProperties(double a, double b, double c, double d, boolean x, boolean y, String name, int count) {
        return new Properties();
    }

    /**
     * Constructs five objects, including two layout wrappers and a ScrollView bound to this
     * activity, and writes no output.
     */
    public void buildScrollLayouts(String s, float f, double d, String s2, String s3) {
        new ArrayList<String>();
        new JarException();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ScrollView(this);
    }

    /**
     * Prints the list through printListItems first, then writes one clock-dependent log line, so
     * each state transition produces the list output and then one log entry.
     */
    public void logStateTransition(String s, long j, int i, boolean b, int i2) {
        new ArrayList<String>();
        new StackView(this);
        printListItems(StringDecoder.decode("FnM"), 2368, -0.9129968715695094, 7415, -0.36578129765723);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("OWH$RDN%lmK&DpR"), StringDecoder.decode("SrL$a_Z%Gpl&o"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("MTw$ihr"), StringDecoder.decode("CMU$pC"));
        } else {
            android.util.Log.d(StringDecoder.decode("doM$ion%smQ"), StringDecoder.decode("YEO$JpA%wN"));
        }
    }
}
