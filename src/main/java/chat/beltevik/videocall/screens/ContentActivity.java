/*
 * Runs an Android Activity that takes media, session and playback callbacks from the listener
 * interfaces it implements, plus the usual Activity lifecycle calls. It answers each one by
 * calling a fixed sequence of the helper methods below with constant arguments. Those helpers
 * print generated content to standard output, write debug log lines through StringDecoder-decoded
 * tags, compare stored timestamps with the clock, or build views and collections bound to this
 * Activity. No helper reads its parameters and the class keeps no fields, so calls share no state
 * beyond the Activity itself. Every overridden framework method calls its super counterpart:
 * onCreate does so first, the rest as their last step.
 */
package chat.beltevik.videocall.screens;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements MediaStateListener, SessionListener, PlaybackEventListener {
    /**
     * Writes a single debug log line with a decoded tag and message. Several callbacks use it as a
     * plain trace marker.
     */
    private void logTrace() {
        Log.d(StringDecoder.decode("FKg$KVz%y"), StringDecoder.decode("DS"));
    }

    @Override
    public void onSessionStarted(String s, int i, double d, float f, long j, float f2) {
        dumpDebugStack();
        failWithMessage(StringDecoder.decode("OGO$CYR%vV"), StringDecoder.decode("hg"), true, 6265, -2.4854784f, 3810, 2093, false);
        printListItems(2.207803149445194d, -2.883126243517099d, true, -5.520397814599427d, 7104, 9871, false, 4945, StringDecoder.decode("ZuF$Rpq%GI"));
        initLayouts();
    }

    @Override
    public void onBufferStateChanged(boolean z, double d, boolean z2, String str, float f, int i) {
        logTrace();
        initWrappers(4064, -0.98983175f, StringDecoder.decode("qCp$qcd%eCx"), 1.5445601047184758d, false, 2552, -0.25297177f);
    }

    @Override
    public void onMuteChanged(boolean z) {
        updateStatusLabel(-0.9753070456964783d, 6006, 3444, 8613, 85, StringDecoder.decode("BMy$QU_%G"), true);
        dumpDebugStack();
    }

    @Override
    public void onQualityChanged(double d, float f, boolean z, double d2, String str) {
        initWrappers(5114, -2.287274f, StringDecoder.decode("OXz$oMp%zKy&P"), 1.7886409277503814d, false, 4599, 0.0f);
        resetSession();
        printMatrixTimed(0.8690357f, 3474, -2.898234f, -5.7645042431258195d, false, 659, 8.758336220660158d, StringDecoder.decode("ZsP$gQi"), 380);
        initLayouts();
    }

    @Override
    public void onSelectionChanged(int i) {
        resetPlaceholder(-5.18487f, true, -0.3862499337576062d, StringDecoder.decode("TDU$iB"), -0.44414049007279965d, 3546, false, -1.9417628f, -4.25228f);
        failWithMessage(StringDecoder.decode("kwa$Ox"), StringDecoder.decode("uLz$C"), false, 725, 3.4120178f, 5173, 4772, true);
        checkDeadlines(true, 6146, true, 0.7223637588190225d, StringDecoder.decode("Srb"), -4.366236454919282d, StringDecoder.decode("QHn$owI%oPW"), -5.7426233f, -2.6666665f);
    }

    /**
     * Builds a Manifest, a SimpleDateFormat and a HashMap, then returns. No argument is read and
     * nothing is shown or stored, so repeated calls have no effect beyond allocation.
     */
    public void updateStatusLabel(double d, int i, int i2, long j, int i3, String str, boolean z) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
    }

    @Override
    public void onRecordingChanged(boolean z) {
        createWidgets(-1.8826582f);
        printMatrix(0.2907570458147307d, -0.423053708450322d);
        resetPlaceholder(3.3894157f, true, 1.0474747699364715d, StringDecoder.decode("uCq$Z"), -1.075777646192505d, 7261, false, 0.3243965f, -3.4613981f);
        failWithMessage(StringDecoder.decode("LHC$tux%OWd"), StringDecoder.decode("kPN$YOq%y"), false, 8088, -3.5836859f, 7588, 2967, true);
    }

    @Override
    public void onPlaybackEvent(String str, double d, boolean z, int i, int i2, boolean z2, boolean z3, boolean z4, String str2) {
        checkDeadlines(false, 9790, false, -4.195664402975571d, StringDecoder.decode("uXh$ys"), 4.987551039423479d, StringDecoder.decode("DbM$j"), -2.2999997f, -8.075035f);
        logLifecycleEvent();
    }

    /**
     * Reads two timestamps through StackFiller.readTimestamp. For each one it logs exactly one of
     * three lines, depending on whether the clock is before, equal to, or past that value. For
     * example, a stored value 500 ms ahead of the clock takes the first branch.
     */
    public void checkDeadlines(boolean z, long j, boolean z2, double d, String str, double d2, String str2, float f, float f2) {
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        // The first argument is passed as a raw literal, while the second is decoded first.
        long readTimestamp = StackFiller.readTimestamp("xsP$ble%K", StringDecoder.decode("rEd$uvK%wTv&eGe'l"));
        if (System.currentTimeMillis() < readTimestamp) {
            Log.d(StringDecoder.decode("Vi"), StringDecoder.decode("Cue$tc"));
        } else if (System.currentTimeMillis() == readTimestamp) {
            Log.d(StringDecoder.decode("qAF$zRx%lmV&xZ"), StringDecoder.decode("sOk$VCD%sBI&Iq"));
        } else {
            Log.d(StringDecoder.decode("Fgb$hHU%ay"), StringDecoder.decode("aSv$ryV"));
        }
        // Same three-way comparison as above, against a second stored timestamp looked up with its
        // own literal and decoded name.
        long readTimestamp2 = StackFiller.readTimestamp("Fi", StringDecoder.decode("ayZ$ncP%o"));
        if (System.currentTimeMillis() < readTimestamp2) {
            Log.d(StringDecoder.decode("yIh$x_X"), StringDecoder.decode("RBg$QEu"));
        } else if (System.currentTimeMillis() == readTimestamp2) {
            Log.d(StringDecoder.decode("Klf$q_n"), StringDecoder.decode("txm$BPx%S"));
        } else {
            Log.d(StringDecoder.decode("vBw$pjJ%CMd"), StringDecoder.decode("ywY$cHh%kqb&ypd"));
        }
    }

    @Override
    public void closeContextMenu() {
        printListItems(0.7499024482116146d, -0.5454886961586066d, true, -3.9257983946716206d, 5370, 1328, false, 9580, StringDecoder.decode("kxS$rSW"));
        initWrappers(946, 3.705379f, StringDecoder.decode("bDB$G"), -2.286312127272007d, true, 6965, -2.0758867f);
        printMatrixTimed(0.2981848f, 1139, -5.501277f, 2.2156649034694347d, false, 5435, -7.1888510560493355d, StringDecoder.decode("wf"), 7680);
        failWithMessage(StringDecoder.decode("WSh$Uy"), StringDecoder.decode("ZUa$_Jg%f"), false, 570, 2.9477787f, 9696, 5110, true);
        super.closeContextMenu();
    }

    /**
     * Fills a Stack through StackFiller.fillStack until the returned index reaches 10, then pops
     * and prints every entry.
     */
    public void dumpDebugStack() {
        HashMap hashMap = new HashMap();
        JarException jarException = new JarException();
        Stack stack = new Stack();
        int i = 0;
        // The loop exits only when the index handed back reaches 10. Each call must therefore move
        // it forward, starting from 0 with the step argument 1.
        while (i < 10) {
            // the helper returns the next index
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Popping gives last-in-first-out order, so the most recently pushed string prints first
        // and the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The Exception is built but not thrown, so the method returns normally. The catch runs
        // only if decoding the message throws, and that error is rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("GHS$yRQ%wEY&Z"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void resetSession() {
        // Delegates entirely to MatrixPrinter.showStatus.
        MatrixPrinter.showStatus();
    }

    /**
     * Builds a Hashtable, a HashMap, a LinearLayoutWrapper and a ScrollView with this Activity as
     * context. None of them is added to the content view.
     */
    public void initLayouts() {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        for (int i = 0; i < 9; i++) {
        }
    }

    @Override
    public void onNetworkNotice(String str, boolean z) {
        updateStatusLabel(-0.5401151383609304d, 3857, 8683, 4153, 4297, StringDecoder.decode("Vjc$hmv%O"), true);
    }

    @Override
    public void finishAfterTransition() {
        logLifecycleEvent();
        failWithMessage(StringDecoder.decode("jXX$FcW%AO"), StringDecoder.decode("um_$Hvb%ANY&S"), false, 3345, 1.3986812f, 7284, 5433, true);
        dumpDebugStack();
        super.finishAfterTransition();
    }

    /**
     * Returns normally even though it builds an Exception, because that Exception is never thrown.
     * Only an error from decoding reaches the catch, where it becomes a RuntimeException that
     * propagates to the calling callback.
     */
    public void failWithMessage(String str, String str2, boolean z, int i, float f, long j, long j2, boolean z2) {
        try {
            new Exception(StringDecoder.decode("Uan$pDW%CFV&tTj'Av"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onVolumeChanged(double d, double d2, String str) {
        resetPlaceholder(-3.165864f, true, -1.0295904859755813d, StringDecoder.decode("hDt"), -0.7566125889253544d, 7404, true, -0.3176782f, -3.5125608f);
    }

    @Override
    public void onMessageReceived(String str, float f) {
        checkDeadlines(true, 1702, false, -1.4435888279188616d, StringDecoder.decode("H_L$HRI%mw"), 2.80872254057605d, StringDecoder.decode("Ts"), 2.2845564f, 2.209148f);
        resetSession();
    }

    @Override
    public void onStatusUpdated(boolean z, String str, boolean z2, double d) {
        logLifecycleEvent();
        printMatrixTimed(1.7948265f, 1192, -0.21660984f, 0.1589212233794387d, false, 3666, -1.193948537070837d, StringDecoder.decode("dec$OSd%S"), 9114);
        createWidgets(-4.4285226f);
    }

    /**
     * Logs one line, builds an Exception without throwing it, then logs a second line. Both lines
     * appear unless decoding throws, in which case the second is skipped and a RuntimeException
     * propagates.
     */
    public void logLifecycleEvent() {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("ZXe$MSB%JL"), StringDecoder.decode("HOU$pMh%YWg&bSy'L"));
        try {
            new Exception(StringDecoder.decode("gWI$Mpy%Rlc&dpk'f"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("vPm$ZmI%YEl&J"), StringDecoder.decode("cON$eR"));
    }

    /**
     * Creates a SeekBar and a RelativeLayoutWrapper bound to this Activity and returns a fresh
     * Object. Every caller here discards that result.
     */
    public Object createWidgets(float f) {
        SeekBar seekBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        return new Object();
    }

    @Override
    public void onSessionUpdated(String str, long j, double d, boolean z, double d2, long j2, boolean z2) {
        initWrappers(8955, -0.5020208f, StringDecoder.decode("tpc$fM"), -0.6271920647522866d, true, 2756, 5.0060167f);
    }

    /**
     * Fills an ArrayList through ListFiller.fillList until the returned index reaches 10, using
     * the same contract as the stack fill. It then prints the entries by iterator in insertion
     * order, unlike the reversed order of the stack dump.
     */
    public void printListItems(double d, double d2, boolean z, double d3, long j, int i, boolean z2, int i2, String str) {
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        while (i3 < 10) {
            // the helper returns the next index
            i3 = ListFiller.fillList("Str$ing", new StringBuilder(), i3, arrayList, i3, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkDeadlines(false, 778, true, -3.697457606350507d, StringDecoder.decode("DPi$bjI"), -0.18075877096007453d, StringDecoder.decode("nfc$rjL"), 2.991496f, 0.7691971f);
        setContentView(R.layout.lfm);
        printMatrixTimed(4.699586f, 9314, 6.1284475f, 0.032620493601722034d, false, 6562, 1.542092385578187d, StringDecoder.decode("tDb$mke%WQn"), 4738);
        printMatrix(0.9940067426401494d, 0.029769269684836175d);
        dumpDebugStack();
    }

    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), StringDecoder.decode("onD$est%roy"));
        initPreviewWidgets(-4.274192638669174d);
        updateStatusLabel(-1.695079597996789d, 9717, 5189, 6571, 8329, StringDecoder.decode("FhL$lLB%uVN&F"), true);
        createWidgets(-1.730528f);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The last argument comes from KeyValueHelper.get, keyed by a literal with a decoded value
        // and a literal fallback. printListItems ignores it, but the lookup still runs on every
        // detach.
        printListItems(1.523078662635339d, 8.669678343173091d, true, 4.386781873333057d, 1865, 6884, true, 7945, KeyValueHelper.get("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), "Dsm$cRs%fUZ"));
        updateStatusLabel(-1.504551046001021d, 3605, 1334, 8894, 5316, StringDecoder.decode("ujg$FyF%PwX&i"), true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        logLifecycleEvent();
        logTrace();
        createWidgets(3.0720868f);
        resetPlaceholder(0.30166233f, true, -0.13670729753091648d, StringDecoder.decode("TDF$pfH%cC"), 3.146927145415116d, 8702, true, 5.358913f, -2.180945f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        resetPlaceholder(2.2284331f, true, 0.9529751908002229d, KeyValueHelper.get("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), "NWc$YS"), -0.7198915493297355d, 1830, true, 3.7925398f, 1.7704374f);
        printListItems(-4.4800769334438835d, 0.8190751483558497d, true, -3.615344076865938d, 2994, 6663, false, 8646, StringDecoder.decode("IdY"));
        initWrappers(5958, -0.43632442f, StringDecoder.decode("SpE$aLy%Vlj"), -2.1031763394827814d, true, 9789, 0.027973652f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        initWrappers(86, -4.2912455f, StringDecoder.decode("IJ"), -5.042233664207913d, false, 3897, -0.42716694f);
        resetSession();
        logTrace();
        initPreviewWidgets(-5.802607041989098d);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPostResume() {
        logTrace();
        printMatrixTimed(-3.2080388f, 34, 2.4148788f, 5.620299908452807d, false, 8609, 1.8519337112596561d, StringDecoder.decode("Kjb$nZJ%D"), 341);
        failWithMessage(StringDecoder.decode("RMs$FcV%UM"), StringDecoder.decode("fwj$Xm"), true, 2757, 0.0f, 2191, 5312, true);
        logLifecycleEvent();
        super.onPostResume();
    }

    @Override
    public void onResume() {
        initLayouts();
        printMatrixTimed(-0.58346224f, 6004, 3.791685f, 0.0d, true, 5500, -2.253808711587635d, StringDecoder.decode("Coo$_ZM%HZG&U"), 2985);
        super.onResume();
    }

    @Override
    public void onStop() {
        createWidgets(0.0f);
        initWrappers(2141, 1.4995404f, StringDecoder.decode("Zxf$Upn%pq"), 1.9195316693968612d, true, 1151, -0.68990505f);
        failWithMessage(StringDecoder.decode("Dfs$LM"), StringDecoder.decode("OhH$D"), true, 9575, 5.234408f, 4210, 7982, true);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        printMatrixTimed(0.330002f, 1601, -3.607059f, 5.709170211179507d, true, 9334, 0.3282960857072883d, KeyValueHelper.get("onU$ser%Int&era'cti(on", StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), "QW"), 9744);
        failWithMessage(StringDecoder.decode("rVL$qU"), StringDecoder.decode("IHk$aSO%WFk"), false, 5317, -0.43453956f, 6699, 5702, false);
        logTrace();
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        logLifecycleEvent();
        super.onUserLeaveHint();
    }

    @Override
    public void onStreamChanged(boolean z, String str, String str2, long j, double d, int i, boolean z2, double d2, boolean z3) {
        printMatrixTimed(-1.5637664f, 6093, -4.6789517f, -0.2772376125941556d, false, 7665, -1.04677444678164d, StringDecoder.decode("bCi$_wI%c"), 9853);
        updateStatusLabel(8.23218861701543d, 8133, 4984, 374, 8297, StringDecoder.decode("DsG$Y"), false);
    }

    @Override
    public void onLayoutChanged(float f, float f2, String str, String str2, String str3, String str4) {
        logLifecycleEvent();
        printMatrixTimed(6.8740635f, 5678, 0.054574013f, -1.3082688098114759d, true, 343, -3.742580669136881d, StringDecoder.decode("xGG"), 2540);
        resetSession();
        resetPlaceholder(-1.5185595f, true, 0.20330852416633416d, StringDecoder.decode("sfx$Hsy%UHL"), 0.10560233818646281d, 8837, true, -0.8641431f, 2.5296843f);
    }

    /**
     * Builds a LinearLayoutWrapper and a HashMap, then writes one debug log line. None of its
     * arguments are read.
     */
    public void initWrappers(long j, float f, String str, double d, boolean z, int i, float f2) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap hashMap = new HashMap();
        Log.d(StringDecoder.decode("wvM$buP%a_s&vJd'cfB"), StringDecoder.decode("lar$j_X%O"));
    }

    /**
     * Every argument is ignored; the whole effect is StackFactory.flush.
     */
    public void resetPlaceholder(float f, boolean z, double d, String str, double d2, long j, boolean z2, float f2, float f3) {
        StackFactory.flush();
    }

    @Override
    public void startLockTask() {
        failWithMessage(KeyValueHelper.get("sta$rtL%ock&Tas'k", StringDecoder.decode("Nzl$yr3%dAc&tiv'ity"), "WgQ$XkO"), StringDecoder.decode("FBZ$oZS"), false, 7949, -1.4156988f, 219, 827, false);
        checkDeadlines(true, 7884, true, -1.3131133357179663d, StringDecoder.decode("EUC$HeS"), 3.2052382218684503d, StringDecoder.decode("cGu$dYp"), 0.0f, -1.2577353f);
        updateStatusLabel(-2.394733503611927d, 6361, 3487, 100, 7229, StringDecoder.decode("DzE$_Wy%L"), true);
        logLifecycleEvent();
        super.startLockTask();
    }

    /**
     * Builds throwaway locals, logs a clock comparison, then prints the same 3-by-4 product table
     * as printMatrix.
     */
    public void printMatrixTimed(float f, long j, float f2, double d, boolean z, long j2, double d2, String str, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        ScrollView scrollView = new ScrollView(this);
        Hashtable hashtable2 = new Hashtable();
        try {
            new Exception(StringDecoder.decode("mz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The reference time is taken just before the comparison. The first branch therefore needs
        // the clock to step backwards, the middle branch is hit when the same millisecond is still
        // current, and the last branch when it has ticked.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("tUp$_sa%had"), StringDecoder.decode("VRU$Y"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("aps$ERQ%bmx&Gkb'Eq"), StringDecoder.decode("nYh$KjI%tax&a"));
        } else {
            Log.d(StringDecoder.decode("jHZ$V"), StringDecoder.decode("bYD$_HU%Dmz&wjM'YEG"));
        }
        // Array.newInstance with dimensions {3, 4} yields an int[3][4]. Each cell is
        // (row+1)*(col+1), so the last row reads 3 6 9 12.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream out = System.out;
                // Each cell is written through MatrixPrinter.printCell with a space separator to
                // System.out, and the println after the inner loop ends the row.
                MatrixPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a Date, a CheckBoxWrapper and an ImageViewWrapper bound to this Activity; the double
     * argument is not read.
     */
    public void initPreviewWidgets(double d) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Prints a 3-by-4 product table with no clock check: the first row is 1 2 3 4 and the second 2
     * 4 6 8. The Exception built first is not thrown, so only a decoding error stops the print.
     */
    public void printMatrix(double d, double d2) {
        try {
            new Exception(StringDecoder.decode("bEg$_Ej%i"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", out);
            }
            System.out.println();
        }
    }

    @Override
    public void onAudioStateChanged(boolean z, float f, float f2) {
        printMatrixTimed(-0.6721619f, 7433, -0.43452686f, -3.139163838669397d, false, -95, 3.207548989980924d, StringDecoder.decode("ofE$JCm%Jit"), 6903);
        printMatrix(2.069654986613252d, 2.0197402951137207d);
        printListItems(-1.9866924125827752d, -5.836699239120217d, true, 0.0d, -70, 3066, true, 6303, StringDecoder.decode("Uz"));
        updateStatusLabel(0.930662955012227d, 6596, 7932, 8395, 4847, StringDecoder.decode("zfO$R"), false);
    }

    @Override
    public void onFrameDimensionChanged(float f, float f2, float f3, boolean z, long j) {
        // Only prints the reversed stack dump; the dimension values are ignored.
        dumpDebugStack();
    }
}
