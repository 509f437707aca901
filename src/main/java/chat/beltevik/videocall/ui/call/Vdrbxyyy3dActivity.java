/*
 * Android activity whose lifecycle overrides and the listener callbacks it implements
 * (PlaybackListener, StatsListener, ViewCallback, StatusCallback) each forward to a few helper
 * methods with fixed literal arguments, never using the values they receive. The helpers fill 3x4
 * multiplication tables and hand each cell to MatrixPrinter, print odd numbers and running sums to
 * System.out, write Log.d lines whose tag and message come from StringDecoder.decode, and
 * construct widgets, formats and other objects inside local scope. The class declares no fields,
 * so no state is shared between calls and the callbacks may arrive in any order. The only ordering
 * that matters is in the lifecycle overrides: onCreate calls super first, and every other override
 * runs its helpers before calling super.
 */
package chat.beltevik.videocall.ui.call;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class Vdrbxyyy3dActivity extends Activity implements PlaybackListener, StatsListener, ViewCallback, StatusCallback {
    /**
     * Calls MapHelper.init() once, then fills and prints the same 3x4 product table as
     * printTableQuiet; apart from that init call, the two methods do the same table work.
     */
    private void printTable() {
        MapHelper.init();
        // Array.newInstance with dimensions {3, 4} yields a rectangular int[3][4], which the cast
        // makes usable as int[][]; the loop bounds 0..2 and 0..3 below must match these dimensions
        // or indexing throws ArrayIndexOutOfBoundsException.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i <= 2; i++) {
            for (int i2 = 0; i2 <= 3; i2++) {
                // Each cell holds the product of its one-based row and column, so row 0 is 1 2 3
                // 4, row 1 is 2 4 6 8 and row 2 is 3 6 9 12.
                table[i][i2] = (i + 1) * (i2 + 1);
                // A new StringBuilder is passed for every cell, so nothing built for one cell
                // carries into the next; the separator is a single space and output goes to
                // standard out.
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", System.out);
            }
            // Ends the row after its four cells, giving three printed lines in all.
            System.out.println();
        }
    }

    /**
     * Fills and prints the 3x4 product table without the MapHelper.init() call that printTable
     * makes.
     */
    private void printTableQuiet() {
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i <= 2; i++) {
            for (int i3 = 0; i3 <= 3; i3++) {
                table[i][i3] = (i + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][i3], " ", System.out);
            }
            System.out.println();
        }
        for (int count = 0; count < 38; count++) {
        }
    }

    /**
     * All five parameters are ignored; the method creates a LinearLayoutWrapper and a Button bound
     * to this activity as their Context, then prints the product table twice, giving six rows of
     * output.
     */
    private void showPanels(String str, long j, boolean z, String str2, double d) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Button(this);
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i <= 2; i++) {
            for (int i3 = 0; i3 <= 3; i3++) {
                table[i][i3] = (i + 1) * (i3 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][i3], " ", System.out);
            }
            System.out.println();
        }
        // A second, independent table with the same contents, so the same three rows are printed
        // again.
        int[][] table2 = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 <= 2; i3++) {
            for (int i4 = 0; i4 <= 3; i4++) {
                table2[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onCallConnected(double d, boolean z, String str, int i, int i2, long j) {
        // Each call site passes a different tag string and number, but logConfiguration ignores
        // all of its arguments, so only the call itself has an effect.
        logConfiguration(StringDecoder.decode("XHh"), true, -0.6545535283889861d, true);
        logTimings();
    }

    @Override
    public void onCallQualityChanged(float f, long j, boolean z, long j2, double d) {
        // onEvent writes one fixed debug line; the int, float and string arguments here have no
        // influence on what it logs.
        onEvent(9444, 3363, StringDecoder.decode("Ael"), 0.009793103f, 4.229493f, StringDecoder.decode("mcK$Aj_%EdJ"), StringDecoder.decode("nfu$kmI"));
        logConfiguration(StringDecoder.decode("Jry$xfc"), true, 1.4689045107407144d, true);
        printMatrixWithLog(5125);
    }

    @Override
    public void onSessionUpdated(String str, int i, long j, String str2, double d, long j2, double d2, int i2) {
        // The 39 and the double are not read by showPanels; the result is the same doubled table
        // print as at every other call site.
        showPanels(StringDecoder.decode("kkv$iJ"), 39, true, StringDecoder.decode("Fwf$n_O"), 6.29108964435294d);
        printTableQuiet();
    }

    @Override
    public void onStateChanged(boolean z, float f, int i, int i2, boolean z2, float f2) {
        logTimings();
        printTableQuiet();
        // addLayoutViews takes eight arguments but reads none of them; it only constructs four
        // views.
        addLayoutViews(1.6029785f, 3532, 5.957554667822308d, 1618, false, 2.3200931493739225d, 1.8495684902482439d, 0.5952588644686101d);
        logConfiguration(StringDecoder.decode("bp"), false, 5.2067313589110755d, true);
    }

    @Override
    public void onMuteChanged(boolean z) {
        // failWithException returns normally unless evaluating its internal message string throws,
        // in which case a RuntimeException propagates out of this callback.
        failWithException(8272, 2.8399353f, -4.9545946f, StringDecoder.decode("jfG$KT"));
        initDateFormat(StringDecoder.decode("mUv$RQA%psH&O"), 4519);
    }

    @Override
    public void onRecordingUpdate(boolean z, long j, double d, double d2) {
        createGridViews();
        printOddValues(6.9379277f, false, 6.149452124118351d, -3.3687263f, 451, true, 5571);
    }

    @Override
    public void onFrameRendered(int i, float f, boolean z, boolean z2, double d, double d2) {
        printTable();
        createGridViews();
        configureFormats(false, false, 5270, 6790, StringDecoder.decode("nAR$hZe%M"), 1009, StringDecoder.decode("xqe$Jgl%aQ"), StringDecoder.decode("t_U$Tcc%WWM&u"), StringDecoder.decode("E_U$AX"));
        addLayoutViews(3.8942165f, 7309, -1.2860961166945237d, 6148, false, -0.3634948014865833d, 1.6110966742818191d, 0.16630359686921548d);
    }

    @Override
    public void onErrorOccurred(long j, int i, boolean z, String str, String str2, int i2, int i3) {
        printTable();
        failWithException(6856, -4.971284f, -0.8024645f, StringDecoder.decode("lcP$cGN"));
    }

    @Override
    public void onMessageReceived(long j, String str, long j2) {
        printOddValues(0.6809209f, false, -1.1620619992871375d, -1.6212726f, 3632, false, 2235);
        logConfiguration(StringDecoder.decode("mlj$Vqd%ti"), true, 0.982007289177539d, true);
    }

    /**
     * Writes one debug line, prints the running sums of the odd numbers from 1 to 10, then twice
     * compares two successive readings of the wall clock and logs which branch was taken.
     */
    public void logTimings() {
        // Manifest, SeekBar and JarException are constructed and immediately dropped; the SeekBar
        // needs this activity as its Context, so the method should only run once the activity is
        // attached.
        new Manifest();
        new SeekBar(this);
        new JarException();
        Log.d(StringDecoder.decode("ymE$N_z"), StringDecoder.decode("qlo$JeD%hcV&Xt"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, so sum prints 1, 4, 9, 16 and 25, the squares of the count of
            // odd numbers so far.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The stored value is read before the comparison's own call to System.currentTimeMillis(),
        // so the later reading is never smaller unless the wall clock is set backwards between the
        // two calls.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("QOd$G"), StringDecoder.decode("vo_$WGz%P"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Cm_$r"), StringDecoder.decode("nhN"));
        } else {
            Log.d(StringDecoder.decode("ubN$sE_%nrd&hcI'C"), StringDecoder.decode("ZMa$ckN%Wpk&NeX'Gjn"));
        }
        // Repeats the same three-way clock comparison with a fresh reading, independent of the
        // first one's outcome.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("CgV$KNu%ZFL&AVB'XX"), StringDecoder.decode("Mn"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("RRm$XKW"), StringDecoder.decode("CfN$KU"));
        } else {
            Log.d(StringDecoder.decode("yCJ$xSK%ZGS&GPH'd"), StringDecoder.decode("R_k$ykz%IgH&eAK'pm"));
        }
    }

    /**
     * The int parameter is not read; the method prints the 3x4 product table and then writes one
     * debug line, so its output is the same for 5125, 3600 or 2164.
     */
    public void printMatrixWithLog(int i) {
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 <= 2; i3++) {
            for (int i4 = 0; i4 <= 3; i4++) {
                table[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Wpc$p"), StringDecoder.decode("HGu$IgE%Oqq&mrQ'TR"));
    }

    @Override
    public void onBitrateChanged(boolean z, long j, float f, long j2, int i, int i2) {
        printOddValues(7.5322967f, false, 2.197997269925965d, 1.9600534f, 4679, true, 9740);
        logConfiguration(StringDecoder.decode("qtq"), true, 5.470132080408723d, true);
    }

    /**
     * Constructs a Button, a CheckBoxWrapper and an EditTextWrapper with this activity as Context;
     * none of the eight parameters is read and nothing is added to the content view.
     */
    public void addInputWidgets(String str, String str2, double d, long j, String str3, boolean z, String str4, int i) {
        new Button(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Builds a Button, five Manifest objects, a HashMap and a default SimpleDateFormat, then logs
     * one fixed line; the four parameters do not change what is logged.
     */
    public void logConfiguration(String str, boolean z, double d, boolean z2) {
        new Button(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("ZYv$qpO%Wwu&wc"), StringDecoder.decode("Hpe$AfV%dGk&re"));
    }

    @Override
    public void finishAfterTransition() {
        // Runs the panel and table work while the activity is still intact, before super starts
        // the exit transition and finish.
        showPanels(StringDecoder.decode("Vrf$dFv%vUt"), 309, true, StringDecoder.decode("PS"), 1.4033279521915025d);
        super.finishAfterTransition();
    }

    @Override
    public void onSessionJoined(String str, boolean z, int i, double d) {
        addInputWidgets(StringDecoder.decode("nRu$UB"), StringDecoder.decode("wcn$lcs%Tfo&z"), -3.3985150864262232d, 8331, StringDecoder.decode("ngc$doL%EsJ&s"), false, StringDecoder.decode("zWy"), 7811);
        initDateFormat(StringDecoder.decode("Ab"), 6644);
        printOddValues(-4.964775f, true, -3.1443177484580493d, -1.5083926f, 3419, false, 7720);
        showPanels(StringDecoder.decode("iYt$oKo%nI"), 1848, true, StringDecoder.decode("qKa"), -2.009526068295016d);
    }

    /**
     * Constructs a ListView and three wrapper views, each bound to this activity as Context; the
     * float, int, double and boolean parameters are never read.
     */
    public void addLayoutViews(float f, int i, double d, int i2, boolean z, double d2, double d3, double d4) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Logs a single fixed tag and message; the seven parameters, including the strings built by
     * StringFormatter.combine at some call sites, are ignored.
     */
    public void onEvent(int i, long j, String str, float f, float f2, String str2, String str3) {
        Log.d(StringDecoder.decode("oOM$cjg%TkS&Cb"), StringDecoder.decode("Mwz$gbZ%Olt&sJ_'ngS"));
    }

    @Override
    public void onChannelChanged(String str, int i, int i2, boolean z, float f) {
        printOddValues(3.942571f, true, -2.3922054086905664d, -0.90842915f, 2499, true, 4495);
        addLayoutViews(3.3512356f, 2725, 2.121019357385107d, 5608, true, -6.489934861717775d, -0.37782944695773857d, -1.8175835982788702d);
        logConfiguration(StringDecoder.decode("zZT$ZyI%_sl"), false, 0.6536785713126825d, false);
        showPanels(StringDecoder.decode("YzF"), 8861, true, StringDecoder.decode("sUP$ev"), 1.3990016373876946d);
    }

    /**
     * Creates a GridView with this activity as Context and a JarException, neither of which is
     * kept or attached.
     */
    public void createGridViews() {
        new GridView(this);
        new JarException();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first; Activity requires it, and the helpers below construct
        // views that need an initialised Context.
        super.onCreate(bundle);
        buildLabel(8320, 5280, StringDecoder.decode("jyU$BC"), 4896, -0.39784193f, 4890);
        configureFormats(false, true, 9046, 9945, StringDecoder.decode("EZh"), 4498, StringDecoder.decode("ffJ$mk"), StringDecoder.decode("oWL$Z"), StringDecoder.decode("mzS$RBd%jan"));
        createGridViews();
        // The views created by buildLabel, configureFormats and createGridViews above are not part
        // of this layout; only the R.layout.lhs resource becomes the content view.
        setContentView(R.layout.lhs);
        onEvent(8161, 1481, StringDecoder.decode("eGr$I"), 2.3285954f, -3.8172174f, StringDecoder.decode("FMj$pO"), StringDecoder.decode("qqT"));
        addInputWidgets(StringDecoder.decode("YBx$mKD%qdd&d"), StringDecoder.decode("Y_O$egm%cyb&j"), -1.704357265659949d, 3299, StringDecoder.decode("Msw$zGu%lcA"), true, StringDecoder.decode("YDk$u"), 9764);
    }

    @Override
    public void onDestroy() {
        // Helper work runs before super.onDestroy so that the views it constructs still get a live
        // Context.
        showPanels(StringDecoder.decode("IIq$mGq%G"), -29, true, StringDecoder.decode("ZXd$esi%Fb"), -2.1055449192716678d);
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Logs before delegating, so the line appears even though super performs the framework's
        // own completion handling afterwards.
        Log.d(StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        printTableQuiet();
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // The message passed to onEvent is built by StringFormatter.combine from a literal, the
        // decoded activity string and a second literal, but onEvent ignores it.
        onEvent(2549, 8894, StringFormatter.combine("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), "tbJ$aLP%_IK"), 1.058949f, -3.3004906f, StringDecoder.decode("gjs$GJm"), StringDecoder.decode("xF"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // buildLabel returns a string that is discarded here and at every other call site.
        buildLabel(493, 6657, StringDecoder.decode("KLv$QdY%It"), 5654, 1.840229f, 998);
        configureFormats(false, false, 8014, 1146, StringDecoder.decode("Vqt$XRI%mt"), 7171, StringDecoder.decode("aTk"), StringDecoder.decode("UY"), StringDecoder.decode("lND$DbT%hHf&a"));
        printTable();
        super.onPause();
    }

    @Override
    public void onRestart() {
        // The combined string is computed on each restart even though onEvent never reads it, so
        // any cost of combine and decode is paid each time.
        onEvent(258, 5503, StringFormatter.combine("onR$est%art", StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), "mXp$SEn%r"), 2.017168f, 3.7890456f, StringDecoder.decode("oIQ$FTQ"), StringDecoder.decode("ldg$spJ%Hd"));
        logConfiguration(StringDecoder.decode("gNG$jWi"), false, 2.7156397793541256d, true);
        printTable();
        super.onRestart();
    }

    @Override
    public void onStart() {
        // onStart runs a logging call, a table print, the odd-sum and clock checks and view
        // construction before super.onStart, so all of this happens on every transition to
        // started.
        onEvent(3616, 7121, StringFormatter.combine("onS$tar%t", StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), "GDy$rgC%v"), 3.9138472f, -1.6591312f, StringDecoder.decode("PrW$q"), StringDecoder.decode("AAf$D"));
        printTable();
        logTimings();
        addLayoutViews(2.8742285f, 9268, 3.2610583652077185d, 8790, true, -0.6733388282325842d, 4.251745421088196d, -4.26044010837259d);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        configureFormats(false, false, 2505, 8791, StringFormatter.combine("onU$ser%Int&era'cti(on", StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), "gLx"), 5197, StringDecoder.decode("MC_$tbm"), StringDecoder.decode("iIA$VKP%snl&D"), StringDecoder.decode("i_Z$iEO"));
        printTableQuiet();
        initDateFormat(StringDecoder.decode("qqm$dCh%N"), 1607);
        // Placed before super.onUserInteraction, so if failWithException throws, super is never
        // reached for this interaction.
        failWithException(8703, -0.12934923f, -3.347628f, StringDecoder.decode("FEc$Scm%cU"));
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        initDateFormat(StringDecoder.decode("Q_o$lti%l"), 9704);
        addInputWidgets(StringDecoder.decode("bzm$BoP%YOo"), StringDecoder.decode("JMm"), 1.884301682130343d, 5921, StringDecoder.decode("TBz$eKx"), false, StringDecoder.decode("pD"), 4711);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // Like onRestart, the combined string goes to onEvent unused; printMatrixWithLog then
        // prints the table and logs before the framework postpones the transition.
        onEvent(6582, 1119, StringFormatter.combine("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Vdr$bxy%yy3&dAc'tiv(ity"), "LTO$Rh_%mbh"), -2.1281672f, 1.9544786f, StringDecoder.decode("HNy$k"), StringDecoder.decode("gtb$m"));
        buildLabel(9365, 9883, StringDecoder.decode("vXo$_KH%v"), 828, -2.77743f, 9476);
        printMatrixWithLog(3600);
        super.postponeEnterTransition();
    }

    @Override
    public void onTransitionLogged(long j, double d, int i, boolean z, boolean z2, float f, float f2, int i2) {
        onEvent(1474, 9866, StringDecoder.decode("pCa$kFk%C"), 0.4343642f, -1.4161301f, StringDecoder.decode("fbZ$RXi%wJ"), StringDecoder.decode("Ddo$kqt%bXA"));
    }

    @Override
    public void onReset() {
        // Passes 0.0f and 2.984936f, which failWithException does not read; the table prints that
        // follow only run if it returns normally.
        failWithException(2153, 0.0f, 2.984936f, StringDecoder.decode("AKG$MZj%Z"));
        printTable();
        printTableQuiet();
    }

    /**
     * Constructing an Exception does not throw, so the try block normally reaches return and the
     * method has no effect. The catch runs only if StringDecoder.decode or the constructor throws;
     * since it catches Exception, a RuntimeException raised there is also wrapped in a new
     * RuntimeException and rethrown.
     */
    public void failWithException(int i, float f, float f2, String str) {
        try {
            new Exception(StringDecoder.decode("Ivl$lHH"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAudioLevel(float f, int i, double d) {
        printOddValues(2.3461204f, true, 0.7185195076975252d, 0.30079913f, 9472, false, 1863);
        addInputWidgets(StringDecoder.decode("bPA$lEw"), StringDecoder.decode("ddk$yTS"), -4.808163182913891d, 6829, StringDecoder.decode("vce$Di"), false, StringDecoder.decode("PaP$gpE%Vxy&t"), 1075);
        configureFormats(false, false, 9054, 1758, StringDecoder.decode("ADm$kjX%Wlb&k"), 8387, StringDecoder.decode("i_K$d"), StringDecoder.decode("hXK$_pN"), StringDecoder.decode("Pif$pwV"));
    }

    @Override
    public void onNetworkChanged(boolean z, float f, int i, long j, boolean z2, long j2) {
        showPanels(StringDecoder.decode("taF$w"), 723, false, StringDecoder.decode("beL"), -0.44935875072808396d);
        printMatrixWithLog(2164);
        // The literal 0.0d and every other argument to printOddValues go unread, so this call
        // prints the same numbers as any other.
        printOddValues(3.9444265f, true, 0.0d, -2.8340673f, 8892, false, 9016);
        buildLabel(3703, 1949, StringDecoder.decode("Icj$ZVg%bWM"), 3922, 0.0f, 2923);
    }

    /**
     * Constructs eight DecimalFormat instances using the default locale's pattern and one
     * CheckBoxWrapper, discarding all of them; none of the nine parameters is read.
     */
    public void configureFormats(boolean z, boolean z2, int i, int i2, String str, long j, String str2, String str3, String str4) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    @Override
    public void onPositionChanged(double d, double d2, double d3) {
        onEvent(7335, 4330, StringDecoder.decode("Sv_$lN"), -2.5032687f, -5.3764377f, StringDecoder.decode("lRQ$mW"), StringDecoder.decode("qDK$KEf%l"));
        addLayoutViews(-1.8805472f, 5062, 2.4504163434342603d, 8921, false, 3.9260146149891275d, 0.8128396399841661d, 3.8756153315334805d);
        printTableQuiet();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        printTableQuiet();
        printOddValues(0.56582433f, false, 0.10574884789400463d, 0.58030003f, 4400, false, 2668);
        createGridViews();
        // Helpers run first, then super shows the system's lock-task escape message.
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        createGridViews();
        initDateFormat(StringDecoder.decode("Lbe$q"), 5472);
        addLayoutViews(4.3748865f, 9862, 0.024040961522299398d, 5303, true, 2.2279534043356617d, 4.750989927412298d, 0.7413093842331115d);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        buildLabel(5249, 9532, StringDecoder.decode("jbC$nYC%Ce"), 8511, -3.5487938f, 3567);
        showPanels(StringDecoder.decode("Trf$NWc%aOO&D"), 5860, true, StringDecoder.decode("Dif$smX%rO"), 0.7874592240914322d);
        printOddValues(-1.2154496f, true, 0.4325055537923903d, -7.0127163f, 6530, false, 4058);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onVolumeChanged(float f) {
        initDateFormat(StringDecoder.decode("bBb"), 7321);
        logTimings();
        printOddValues(0.33168983f, true, -0.8955674291631878d, -0.10179657f, 7631, true, 3731);
    }

    /**
     * Creates an EditTextWrapper, prints the odd entries of a fixed five-element array, then the
     * running sums of odd numbers from 1 to 10, and finally logs one line; the seven parameters
     * are not used.
     */
    public void printOddValues(float f, boolean z, double d, float f2, int i, boolean z2, long j) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int[] numbers = {1, 2, 3, 4, 5};
        int sum = 0;
        // The bound 4 is the last index of the five-element array, so the loop visits 1 to 5 and
        // prints 1, 3 and 5.
        for (int i3 = 0; i3 <= 4; i3++) {
            int num = numbers[i3];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        // sum starts at zero and is only updated here, giving the printed sequence 1, 4, 9, 16,
        // 25.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                sum += i4;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("XrR$hsu%mVU&obf'oDE"), StringDecoder.decode("GTj$PxY%wBb&_bh'kli"));
    }

    @Override
    public void onStatusUpdate(long j, float f, boolean z, float f2, String str) {
        initDateFormat(StringDecoder.decode("mAp$bBB"), 9527);
    }

    /**
     * Returns a newly allocated String object regardless of its six arguments.
     */
    public String buildLabel(int i, int i2, String str, int i3, float f, long j) {
        return new String();
    }

    /**
     * Constructs a SimpleDateFormat with the default pattern and locale for the device and drops
     * it; the string and long parameters are not read.
     */
    public void initDateFormat(String str, long j) {
        new SimpleDateFormat();
    }
}
