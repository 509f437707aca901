/*
 * Activity that serves as a listener for stream and playback callbacks. Each Android lifecycle
 * override and each listener callback runs a fixed sequence of helper methods with literal
 * arguments, then calls the superclass method where one exists. The helpers create views, formats,
 * dates and threads and discard each one, print small arithmetic results to System.out, and write
 * Log.d lines whose tag and text come from StringDecoder.decode. The helpers keep no state between
 * calls; the recursing flag is the only field. onCreate is the only place that sets a content
 * view.
 */
package chat.beltevik.videocall.ui.call.stream.screen.main;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Stack;

/**
 * The StreamListener and PlaybackListener callbacks near the end of the class have no superclass
 * counterpart, so unlike the Activity overrides they do not call super.
 */
public class StreamActivity extends Activity implements StreamListener, PlaybackListener {

    /**
     * Builds a SeekBar with this activity as its Context, then nine Date objects holding the
     * current time; none of them is stored or returned.
     */
    private void createDates(int i, int i2) {
        new SeekBar(this);
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    /**
     * Creates seven ScrollViews bound to this activity and writes one debug log line; the eight
     * arguments do not change what happens.
     */
    private void createScrollViews(double d, String str, long j, double d2, long j2, int i, String str2, long j3) {
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        Log.d(StringDecoder.decode("Vjs"), StringDecoder.decode("eto$_R_%Qfx&opI"));
        // Creating an Exception does not throw it, so control reaches the return and the method
        // completes normally.
        try {
            new Exception(StringDecoder.decode("hBg$wRe%QZt"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Fills and prints the same 3x4 multiplication grid twice, then logs one of three messages
     * depending on how the clock compares with a reading taken just before.
     */
    public void printMatrices(float f, int i2, int i3, String str, int i4, boolean z, long j, double d) {
        new Date();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int i6;
        // Array.newInstance with two dimensions returns an int[3][4], which is what the cast
        // expects; the loop bounds 3 and 4 must stay equal to these sizes or the indexing goes out
        // of range.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int i7 = 0;
        while (i7 < 3) {
            for (i6 = 0; i6 < 4; i6++) {
                // Each cell is (row+1)*(column+1), so the printed rows are 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12, each followed by a println from the outer loop.
                matrix[i7][i6] = (i7 + 1) * (i6 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i7][i6], " ", System.out);
            }
            System.out.println();
            i7++;
        }
        // Second grid with the same dimensions and values, so the three rows appear twice on
        // standard output.
        int[][] matrix2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        i7 = 0;
        while (i7 < 3) {
            i6 = 0;
            while (i6 < 4) {
                matrix2[i7][i6] = (i7 + 1) * (i6 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i7][i6], " ", System.out);
                i6++;
            }
            System.out.println();
            i7++;
        }
        // The clock is read once and then read again for each comparison. A later read is normally
        // equal to or greater than the saved one, so the first branch runs only if the wall clock
        // was set back in between.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("J_A$sH"), StringDecoder.decode("jCT$rSX%Aue&Jk"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("aI"), StringDecoder.decode("HAV$R"));
        } else {
            Log.d(StringDecoder.decode("tkq$B_j%RMp&t"), StringDecoder.decode("jRg$HNf%d"));
        }
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbers(double d, String str, boolean z, String str2) {
        new ArrayList();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // The timestamp from StackFiller.getTimestamp is compared with the current time, and
        // exactly one of three debug lines is logged for before, equal or after.
        long timestamp = StackFiller.getTimestamp("eJN$qnS%Cnr&evu'c", StringDecoder.decode("WsM$mXE%DES&yiP'Q"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("CkJ$Uww"), StringDecoder.decode("DA"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("Mqw$WZD%IzX&iCC'Pv"), StringDecoder.decode("gDh$sKu%cLl"));
        } else {
            Log.d(StringDecoder.decode("LTp$O_s%qyc&gLk"), StringDecoder.decode("uCS$XfW"));
        }
    }

    /**
     * Builds a Stack of strings and prints it, prints the 3x4 product grid, and returns a new
     * Thread.
     */
    public Thread printStackAndMatrix(int i, float f, boolean z, double d, int i2, float f2, long j, String str, String str2) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        int i3 = 0;
        int i4;
        Stack stack = new Stack();
        // The loop counter advances only through the value pushNext returns, so the loop ends when
        // that value reaches 10. If it never does, the loop does not terminate.
        for (i4 = 0; i4 < 10; i4 = StackFiller.pushNext("Str$ing", new StringBuilder(), i4, stack, i4, 1)) {
        }
        // The stack is drained in last-in, first-out order. Each element is cast to String, so any
        // non-String element pushed above would throw ClassCastException here.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        while (i3 < 3) {
            for (i4 = 0; i4 < 4; i4++) {
                matrix[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i3][i4], " ", System.out);
            }
            System.out.println();
            i3++;
        }
        // The returned Thread has no Runnable and is not started; callers in this class ignore it.
        return new Thread();
    }

    /**
     * Same pattern as the stack in printStackAndMatrix, but the elements are collected in an
     * ArrayList and printed in insertion order. The String cast has the same requirement.
     */
    public void printList(String str, int i) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addNext("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("FxV$ZSq%EkK&RXD'U"), StringDecoder.decode("CbS$Q"));
    }

    @Override
    public void finishAfterTransition() {
        // Helpers run before super.finishAfterTransition(), so they complete before the activity
        // begins finishing.
        createScrollViews(-0.16924064758002788d, StringDecoder.decode("wkG$ZSv%QF"), 8478, -3.6937067903161873d, 4307, 9259, StringDecoder.decode("CfM"), 4406);
        super.finishAfterTransition();
    }

    /**
     * Creates a GridView, a SimpleDateFormat and two wrapper views, then runs a loop with an empty
     * body 72 times. Nothing is returned or stored.
     */
    public void createGridView(float f, long j, boolean z, String str, String str2, double d) {
        int i;
        new GridView(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (i = 0; i < 72; i++) {
        }
    }

    /**
     * Creates a RelativeLayoutWrapper and five CheckBoxWrappers, all discarded, and logs one debug
     * line.
     */
    public void createCheckBoxes(double d, boolean z, double d2, double d3, String str, float f, int i) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("jUD$Z_u"), StringDecoder.decode("Wsj$KMD"));
    }

    @Override
    public void onAttachedToWindow() {
        // The log tag and message are decoded at call time, so each attach pays for two decode
        // calls.
        Log.d(StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        createFormatAndFrame(true);
        printStackAndMatrix(2986, -0.934406f, false, 0.7324924945715764d, 4074, 1.1263758f, 4143, StringDecoder.decode("VOW$CTw%_U"), StringDecoder.decode("Yak$ovo%Bp"));
        createScrollViews(3.88919591926035d, StringDecoder.decode("qsZ$yKe%r"), 2852, -0.43495667607639854d, 5647, -99, StringDecoder.decode("tKB$RFz%kb"), 2185);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate runs first, as Android requires for onCreate. The helpers before
     * setContentView run while the activity still has no content view.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recurse();
        createCheckBoxes(-0.2911278889823511d, true, 0.4305479853220996d, -2.442181697077362d, StringDecoder.decode("vqL$_O"), 2.8103333f, 164);
        logTimeComparison(false, 4639);
        // This is the only call in the class that sets a layout. Later helpers that create views
        // do not attach them to it.
        setContentView(R.layout.lf0);
        printStackAndMatrix(3815, 6.422802f, false, -3.798788369585412d, 595, -2.8145382f, 7477, StringDecoder.decode("UVI"), StringDecoder.decode("uWW$IfC"));
        // recurse() is called twice here; the flag is cleared in its finally block, so the second
        // call also recurses once.
        recurse();
        createFormatAndFrame(true);
    }

    @Override
    public void onDestroy() {
        // All helper work runs before super.onDestroy(), while the activity is still in a valid
        // state.
        printMatrices(0.40694743f, 7618, 50, StringDecoder.decode("lPR$d"), 3078, false, 617, 0.0d);
        createDates(3544, 2251);
        createScrollViews(1.9805156377424553d, StringDecoder.decode("SNg$qRl%lQ"), 6359, 1.29505550122566d, 1596, 8301, StringDecoder.decode("hJU"), 9915);
        createEditTexts(-0.2446012578157255d, 4.779481790129744d, -1.1166966f);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The fourth string argument is assembled by StringFormatter.combine from a literal, a
        // decoded tag and another literal.
        printStackAndMatrix(4750, 7.390976f, false, -3.8691868432512706d, 8088, 0.8873957f, 3626, StringFormatter.combine("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), "hzr$l_g%yc"), StringDecoder.decode("jwW$wjS%w"));
        createCheckBoxes(0.8067335569784853d, true, -1.0897046427902313d, 0.7333256053381783d, StringDecoder.decode("cBb$aUE"), -1.5148855f, 2945);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // createThread's returned Thread is ignored, as is printStackAndMatrix's on the next line.
        createThread(199, 1215, StringFormatter.combine("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), "j_I$VhY%eI"), false, StringDecoder.decode("PNW$Y"), false, -0.6245850289144889d, 3079);
        printStackAndMatrix(3704, -1.4315106f, true, 0.1858890165203192d, 454, -0.19887346f, 6197, StringDecoder.decode("tbe$zub"), StringDecoder.decode("MR"));
        sumOddNumbers(6.232000491290034d, StringDecoder.decode("CgL$O"), false, StringDecoder.decode("KPh$C"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Runs one helper before passing the voice-interaction start on to the superclass.
        createFrameLayout(5942, -2.260767f, -3.8750522f, 1.8356901219182475d, 1.202744f, 6369, true);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Runs two view-creating helpers before passing the stop on to the superclass.
        createEditTexts(6.988988556750762d, -1.4682081844411234d, -0.2658229f);
        createTableLayout(9451, true, 6761);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // printMatrices prints its grid on every pause, before super.onPause().
        printMatrices(-1.13885f, 4623, 4358, StringFormatter.combine("onP$aus%e", StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), "jAf$kLL"), 4518, true, 7980, 3.6318825718605376d);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // onPostResume runs after onResume, so this helper output follows the log line written in
        // onResume.
        createGridView(0.11160481f, 8752, true, StringFormatter.combine("onP$ost%Res&ume", StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), "jzv$Og"), StringDecoder.decode("yRj$tc"), 7.266502558794019d);
        createTableLayout(8899, false, 9219);
        logTimeComparison(true, 3211);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // On restart, onRestart runs before onStart and onResume, so these grids print before that
        // method's log line.
        createGridView(7.9046087f, 9408, true, StringDecoder.decode("PSq$Kji"), StringDecoder.decode("SH"), 1.0983696110231573d);
        createTableLayout(989, false, 4751);
        printMatrices(-1.5813279f, 417, 5116, StringDecoder.decode("Gu"), 2376, false, 8018, -4.266747771019789d);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // Logs first, then creates dates and scroll views, and calls super.onResume() last.
        Log.d(StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), StringDecoder.decode("onR$esu%me"));
        createDates(6331, 6364);
        createScrollViews(-4.974696204354378d, StringDecoder.decode("Gx"), 6642, -1.7475255056512093d, 3162, 637, StringDecoder.decode("uey$X_O"), 258);
        super.onResume();
    }

    @Override
    public void onStop() {
        // Runs two helpers before super.onStop(), while the activity is still visible.
        createGridView(-4.191998f, 6168, true, StringDecoder.decode("LLI$wlZ%nA"), StringDecoder.decode("qJf$ZUu%gNa"), -0.679686946108026d);
        createFormatAndFrame(true);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for every dispatched key, touch or trackball event, so
        // the grid printing and the StringFormatter.combine call repeat on each user input.
        printMatrices(2.4371011f, 57, 3672, StringFormatter.combine("onU$ser%Int&era'cti(on", StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), "UKh$Nkk%la"), 9791, true, 5168, -2.17791567272334d);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // Passes two zero floats to createFrameLayout; its arguments do not change what it does.
        createFrameLayout(4657, 0.0f, 0.0f, -2.8343072047402824d, 0.536433f, 589, true);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // Logs, runs four helpers and then defers to super.postponeEnterTransition(), so the
        // helper output comes before the transition is postponed.
        Log.d(StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        createFormatAndFrame(true);
        printMatrices(-0.01538837f, 6752, 7666, StringDecoder.decode("IuR$Zfm%w"), 8456, true, 8079, -0.49666649913311667d);
        logTimeComparison(false, 3277);
        createGridView(-1.4075136f, 4482, true, StringDecoder.decode("tdr"), StringDecoder.decode("mWn$Y"), 0.3077369561703216d);
        super.postponeEnterTransition();
    }

    @Override
    public void onStreamFinished() {
        // Interface callback with no superclass method; it runs printStackAndMatrix and
        // createScrollViews in that order.
        printStackAndMatrix(2384, -1.1408854f, true, -0.9989796738979098d, 2900, -0.820897f, 6257, StringDecoder.decode("QAu$sQ"), StringDecoder.decode("mJ"));
        createScrollViews(-0.4020782440695536d, StringDecoder.decode("MWZ$E"), 8911, 8.515040364987897d, 9475, 5344, StringDecoder.decode("vXI$VtP%ckg"), 495);
    }

    /**
     * Creates a DecimalFormat and a FrameLayoutWrapper. The flag argument makes no difference;
     * callers pass both true and false.
     */
    public void createFormatAndFrame(boolean z) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The four helpers run in a fixed order before super.showLockTaskEscapeMessage().
        createCheckBoxes(0.8060164511245458d, true, 0.43064378854156615d, -1.6262838570572669d, StringDecoder.decode("Jld$zow"), -3.9323754f, 1953);
        createTableLayout(5258, true, 1832);
        printStackAndMatrix(196, 0.0f, false, -0.8983685348866981d, 2958, -1.3684576f, 2209, StringDecoder.decode("ybo$dc"), StringDecoder.decode("Lb"));
        createFormatAndFrame(false);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Creates a RadioButtonWrapper and four EditTextWrappers bound to this activity; none is kept.
     */
    public void createEditTexts(double d, double d2, float f) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        try {
            // As in createScrollViews, the Exception is only created, so the method returns
            // normally.
            new Exception(StringDecoder.decode("STl$Joc"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void startLockTask() {
        // Helper work runs before super.startLockTask(), so it finishes whether or not lock task
        // mode is then entered.
        createCheckBoxes(-2.6245163473222592d, false, -0.2758201709631416d, -0.8648717118860973d, StringDecoder.decode("XI"), -0.6654637f, 6585);
        createDates(1839, 3045);
        createTableLayout(2442, false, 6876);
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Logs, then runs four helpers, then calls super.stopLocalVoiceInteraction().
        Log.d(StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        createFormatAndFrame(false);
        sumOddNumbers(0.0d, StringDecoder.decode("uFt$qmm%SRg"), true, StringDecoder.decode("ncO$Hm"));
        createScrollViews(2.208737163225955d, StringDecoder.decode("czX$lpW%iym"), 2787, 0.0d, 6468, 5305, StringDecoder.decode("ocC"), 7435);
        createCheckBoxes(-0.5453882239920746d, false, 4.911328685060786d, 1.1234419869648409d, StringDecoder.decode("vUf$ss"), 0.071856916f, 6666);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Logs before the helpers, so the log line comes before any TableLayout or CheckBox
        // creation.
        Log.d(StringDecoder.decode("Pyt$prb%j3d&Act'ivi(ty"), StringDecoder.decode("sto$pLo%ckT&ask"));
        createTableLayout(4694, false, 811);
        createCheckBoxes(-5.2180966103148565d, false, -2.5866173481884283d, 4.152253939300284d, StringDecoder.decode("lXP$vbd"), -5.6209545f, 524);
        super.stopLockTask();
    }

    /**
     * Creates a ScrollView, a CheckBoxWrapper, a TableLayout and six DecimalFormats; none of the
     * arguments is read.
     */
    public void createTableLayout(int i, boolean z, int i2) {
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new TableLayout(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    @Override
    public void onBufferUpdated(int i, int i2, long j) {
        // Each buffer update creates a SeekBar and nine Dates, so the allocation cost grows with
        // how often updates arrive.
        createDates(4794, 933);
    }

    /**
     * Counts through 92 empty iterations and returns a new Thread that has not been started. The
     * parameters do not affect either result.
     */
    public Thread createThread(long j, long j2, String str, boolean z, String str2, boolean z2, double d, int i) {
        int i2;
        for (i2 = 0; i2 < 92; i2++) {
        }
        return new Thread();
    }

    @Override
    public void onPlaybackChanged(String str, String str2, boolean z, int i, double d, int i2) {
        // The playback details passed in are not forwarded; createEditTexts always receives the
        // same literals.
        createEditTexts(0.5377580390176799d, -5.803006543939896d, 8.054655f);
    }

    @Override
    public void onPlaybackPaused(String str, int i, double d) {
        // Each pause callback triggers one logTimeComparison run.
        logTimeComparison(true, 1917);
    }

    @Override
    public void onStreamBuffered(int i, long j, boolean z, long j2, boolean z2, long j3, String str, boolean z3) {
        // Three helpers run in a fixed order; the buffering values received are not used.
        createFrameLayout(3144, -1.4141808f, -1.2252438f, 0.5450614163340812d, 1.8412464f, 6166, true);
        createCheckBoxes(-1.3436007450535459d, false, -3.1148019519695245d, 2.963093402429573d, StringDecoder.decode("rYP$u"), 0.41511285f, 6809);
        printStackAndMatrix(2650, 1.951324f, false, 0.9483297719578716d, 4377, 0.6042249f, 9680, StringDecoder.decode("sea$oVi%On"), StringDecoder.decode("Di_$K"));
    }

    @Override
    public void onStreamError(double d, String str, int i, boolean z, float f, long j, double d2) {
        // A stream error leads only to createGridView with fixed arguments; the error details are
        // not logged.
        createGridView(-0.56224376f, 8875, true, StringDecoder.decode("fbh$rQ_%r"), StringDecoder.decode("eV"), 4.740439819763927d);
    }

    @Override
    public void onStreamPrepared(double d, String str, String str2, float f, int i) {
        // Four helpers run on preparation; printMatrices at the end writes the grid twice to
        // standard output.
        createCheckBoxes(-0.05056152382751922d, false, 3.9716653380470213d, -3.1804914880028985d, StringDecoder.decode("TI"), -2.2048922f, 9238);
        logTimeComparison(true, 2607);
        createFormatAndFrame(false);
        printMatrices(-0.21213233f, 1018, 5130, StringDecoder.decode("ilN$Kw"), 3435, false, 4799, -2.008585079831383d);
    }

    @Override
    public void onStreamProgress(String str, double d, int i, String str2, int i2, int i3, float f, long j, float f2) {
        // Each progress callback runs recurse(), which needs recursing to be false on entry to do
        // its one nested call.
        recurse();
    }

    /**
     * Set only inside recurse() and always cleared in its finally block, so it is false between
     * top-level calls.
     */
    private boolean recursing;

    // Calls itself once; the flag ends the nested call.
    public void recurse() {
        // This check stops the nested call. Without it the method would recurse until
        // StackOverflowError.
        if (recursing) {
            return;
        }
        recursing = true;
        try {
            recurse();
        } finally {
            // Clearing the flag in finally also resets it if the nested call throws, so later
            // calls from onCreate or onStreamProgress are not blocked.
            recursing = false;
        }
    }

    @Override
    public void onVolumeChanged(float f) {
        // A volume change leads only to createTableLayout; the new volume value is not passed on.
        createTableLayout(79, false, 7989);
    }

    public void createFrameLayout(long j, float f, float f2, double d, float f3, long j2, boolean z) {
        // Only a FrameLayoutWrapper is created; all seven parameters are ignored.
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void onStreamResumed(boolean z, double d) {
        // Runs the grid printing, the odd-number sums and the list printing in that order, so
        // stdout gets six grid rows, five totals and then the list entries.
        printMatrices(-0.12972462f, 6656, 8603, StringDecoder.decode("uzx$_wH%gY"), 5397, false, 8552, -7.296262040865894d);
        sumOddNumbers(2.847599116002317d, StringDecoder.decode("Kvh$Mm"), true, StringDecoder.decode("Sfb$pUa%SC"));
        printList(StringDecoder.decode("dOw$aGV"), 9350);
    }

    @Override
    public void onStreamSeeked(double d, float f, float f2, int i, float f3, int i2, boolean z) {
        // Four helpers run with fixed arguments; the seek values received are not used.
        createDates(2247, 7177);
        createGridView(-0.6172228f, 1129, false, StringDecoder.decode("DB_$KaM%rYK&N"), StringDecoder.decode("mEI$uf"), -5.449100596394132d);
        logTimeComparison(true, 6279);
        printStackAndMatrix(8750, -2.70018f, false, 0.42229259922065776d, 2038, -4.9406185f, 6869, StringDecoder.decode("oQ"), StringDecoder.decode("UoR$eF_%yTn"));
    }

    /**
     * Runs a counter to 14, then logs one of three messages based on the clock, and always adds a
     * final fourth log line. The two arguments do not change any of this.
     */
    public void logTimeComparison(boolean z, long j) {
        int i = 0;
        while (i < 14) {
            i++;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // As in printMatrices, the "earlier" branch runs only if the system clock moves backward
        // between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("YbQ$XdD%Ayb"), StringDecoder.decode("rqZ$bmr"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Fp"), StringDecoder.decode("mZI$EHI%TLB&jsj"));
        } else {
            Log.d(StringDecoder.decode("g_s$wRZ%XxK&la"), StringDecoder.decode("IkN$YMW%Blx&_nl"));
        }
        // This line is logged unconditionally after whichever branch ran.
        Log.d(StringDecoder.decode("fqH$_Fv%AtE&kIg"), StringDecoder.decode("HQ"));
    }

    @Override
    public void onStreamStopped(boolean z, String str, String str2) {
        // The stop details are not used; three helpers run, and logTimeComparison writes its log
        // lines last.
        createFrameLayout(1791, 3.049266f, 2.1792593f, -5.458379860544075d, -2.6003056f, 9415, false);
        createGridView(-0.34748268f, 1248, true, StringDecoder.decode("BMZ$Mdo%uDt&S"), StringDecoder.decode("sjg$YPp"), -0.6805588834561658d);
        logTimeComparison(false, 5897);
    }
}
