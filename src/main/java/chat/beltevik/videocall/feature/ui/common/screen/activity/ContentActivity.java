/*
 * An Android activity whose lifecycle overrides and listener callbacks each run a fixed sequence
 * of helper methods with constant arguments. The helpers build view wrappers, formatters and
 * collections without keeping them, print small number tables and sequences to standard output,
 * and write debug log lines from decoded strings. The class has no fields, so the methods share no
 * state beyond the activity instance handed to each constructed view. Only the order of output
 * depends on the order of calls. Most framework overrides run their helpers first and call the
 * superclass last, while onCreate calls super.onCreate first.
 */
package chat.beltevik.videocall.feature.ui.common.screen.activity;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * The callbacks that are not standard Activity methods ignore every argument they receive, so
 * their effect is fixed whatever the caller passes.
 */
public class ContentActivity extends Activity implements UpdateListener, StateListener, ActionListener {

    @Override
    public void onInitialize() {
        // Collections and tables are produced before any layout objects, which sets the order of
        // the printed output.
        createCollections();
        printTables(StringDecoder.decode("KQA$l"));
        logClockCheck(-4.5298867f, StringDecoder.decode("MUU$C"));
        initLayouts(false, StringDecoder.decode("cwb$HGi%UWB"), true, 0.32704896f);
    }

    @Override
    public void onDataUpdated(long j, String str, float f) {
        // The three received values are dropped, and every call here uses literal arguments
        // instead.
        setupImageView(-2.7046132f, 7977, -5.998072956568706d);
        initWrappers(-2.0374214018935586d, 6280L, true, 5566L);
    }

    @Override
    public void onStatusChanged(double d, int i) {
        printTables(StringDecoder.decode("LGj$jQX%ZSc&T"));
        initLayouts(false, StringDecoder.decode("vcl$XD"), true, 1.7029878f);
        setupViews();
        logClockCheck(3.3091984f, StringDecoder.decode("Vjd$gVh%cGi"));
    }

    @Override
    public void onConfigApplied(int i, int i2, boolean z, int i3, long j, int i4, int i5, int i6) {
        setupRadioButton();
        createCollections();
        initLayouts(true, StringDecoder.decode("PIA$a"), false, -2.094648f);
        initWrappers(-0.8885706331556303d, 2416L, true, 3428L);
    }

    @Override
    public void closeContextMenu() {
        setupViews();
        initWrappers(1.154432418066017d, 4437L, true, 3988L);
        // The helpers run before the Activity implementation closes the menu.
        super.closeContextMenu();
    }

    @Override
    public void onSettingsChanged(float f, long j, long j2, float f2, int i, boolean z, boolean z2) {
        buildTimestamp(-5.9304094f, StringDecoder.decode("dmv"), StringDecoder.decode("Bnw$pvR%Cvm&J"));
    }

    /**
     * All four parameters are ignored, so each call prints the same odd numbers and the same stack
     * contents.
     */
    public void dumpStack(double d, long j, boolean z, long j2) {
        // The odd test keeps 1, 3 and 5, printing one per line.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        for (int i2 = 0; i2 < 49; i2++) {
        }
        Stack stack = new Stack();
        // The index advances only by the value fillStack returns, so the loop ends once that
        // method returns 10 or more. The same literal and a fresh builder are passed on each
        // round.
        for (int i3 = 0; i3 < 10; i3 = StackFiller.fillStack("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {
        }
        // Popping reverses push order, so the last string pushed prints first. The cast needs
        // fillStack to have pushed only Strings, or a ClassCastException follows.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @Override
    public void onTrackUpdated(String str, long j, float f, float f2, String str2, double d, float f3, double d2) {
        logClockCheck(0.6452683f, StringDecoder.decode("MOW$dzB%Y"));
    }

    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        printTables(StringDecoder.decode("pqe$kY"));
        setupRadioButton();
        super.finishAfterTransition();
    }

    @Override
    public void onItemSelected(String str, boolean z) {
        dumpStack(-5.571086982411867d, 4874L, true, 6940L);
        setupViews();
    }

    @Override
    public void onResultReady(boolean z, String str, long j) {
        buildTimestamp(3.282104f, StringDecoder.decode("zRf$Psg%gh"), StringDecoder.decode("S_O$f"));
        printTables(StringDecoder.decode("fGv$lTy%W"));
        initLayouts(true, StringDecoder.decode("A_M$bE"), true, -0.58230436f);
    }

    /**
     * None of the four parameters is read; each object built here is discarded once constructed.
     */
    public void initWrappers(double d, long j, boolean z, long j2) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        // The exception is only constructed, never thrown, so control reaches the return. The
        // wrap-and-rethrow path runs only if decode or the constructor itself throws.
        try {
            new Exception(StringDecoder.decode("DUc$GmH%_zS&PY"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a button and wrappers bound to this activity, then prints 1, 3 and 5.
     */
    public void setupViews() {
        new SimpleDateFormat();
        new Button(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        try {
            // With no return inside the try, the odd-number loop below still runs after the
            // exception object is created.
            new Exception(StringDecoder.decode("pR_$vYu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    /**
     * Builds one StackView, one ScrollView and nine DecimalFormat instances; all four arguments
     * are ignored.
     */
    public void initLayouts(boolean z, String str, boolean z2, float f) {
        new StackView(this);
        new ScrollView(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * None of the seven parameters is used. The method always logs one fixed line and then prints
     * the same 3 by 4 product table.
     */
    public void printMatrix(float f, int i, float f2, double d, double d2, float f3, String str) {
        Log.d(StringDecoder.decode("hcq$ybp%t"), StringDecoder.decode("WiC$fHX%d"));
        for (int i2 = 0; i2 < 58; i2++) {
        }
        // With dimensions {3, 4} and component type int, the result is a zero-filled int[][],
        // which makes the cast valid.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                int[] iArr2 = iArr[i3];
                // Each cell holds the product of its 1-based row and column. Row 3, column 4 gets
                // 3 × 4 = 12, so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                iArr2[i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printWithSeparator(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Compares a saved timestamp with fresh clock reads to pick one of three log messages.
     */
    public void logClockCheck(float f, String str) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        // Each test reads the clock again. If the second read equals the saved value but the third
        // is later, the final branch logs even though the times matched at the first comparison.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lPA"), StringDecoder.decode("bLB$NVc%PYN&RNI"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("OZd$BUq%NBz"), StringDecoder.decode("IPZ$dA_%pih&TG"));
        } else {
            Log.d(StringDecoder.decode("bme$uvm%o_l&RzO'C"), StringDecoder.decode("wRS$jMO%a"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come before setContentView, and the activity needs a content view
        // before it is shown.
        super.onCreate(bundle);
        setupRadioButton();
        // The layout is inflated after the radio button wrapper is built, so that wrapper is not
        // part of the inflated hierarchy.
        setContentView(R.layout.lgl);
        runBackgroundTask(7634L, 8734, 9592, 7611L, StringDecoder.decode("qzJ$QxN"), 1.8992542879556362d, 9502, false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Every argument is evaluated, including the formatted string, even though
        // runBackgroundTask reads none of them.
        runBackgroundTask(1308L, 9813, 596, 7520L, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), "Ote$XAw%r"), 0.0d, 6921, true);
        setupViews();
        logClockCheck(-2.5018847f, StringDecoder.decode("pgV"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        setupRadioButton();
        handleAnimation(0.529948f, 8604, 0.804645f, 8140L, 7690L);
        logClockCheck(0.88008624f, StringDecoder.decode("DmM$kda"));
        setupViews();
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        setupViews();
        setupImageView(-0.6032202f, 1518, -1.666223269206439d);
        createCollections();
        handleTransition(-1.7170175658864744d, 0.87172866f, true, StringDecoder.decode("xYM$WHr"), false, 5.132373f, -0.4086747416859503d);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        buildTimestamp(1.40892f, StringDecoder.decode("dXi$Jj_%nGL&O"), StringDecoder.decode("dH"));
        // These four helpers run in order before the Activity's own pause handling.
        printMatrix(-0.15789592f, 1507, 1.3801664f, 0.8755023946277429d, 2.623950713707666d, 6.2038903f, StringDecoder.decode("JQa$aZn%a"));
        dumpStack(-3.3186719357166243d, 9688L, true, 2830L);
        runBackgroundTask(9954L, 7694, 8002, 6825L, StringDecoder.decode("jA_$Akb%V"), -5.042346428974856d, 3111, false);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), StringDecoder.decode("onP$ost%Res&ume"));
        printTables(StringDecoder.decode("yVs"));
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // The formatted string is built on each restart only to be passed to a method that ignores
        // it.
        runBackgroundTask(8658L, 270, 829, 3904L, StringFormatter.format("onR$est%art", StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), "nwq$BuE%gT"), -0.7643060771455173d, 2647, true);
        super.onRestart();
    }

    @Override
    public void onStart() {
        setupImageView(3.4575896f, 1195, 1.4423416539519398d);
        // logEvent writes the same log line whatever values it receives.
        logEvent(StringDecoder.decode("oCt$wRy"), -1.4580354756277147d, true, 542);
        printTables(StringDecoder.decode("Kqy$c"));
        buildTimestamp(-0.43721676f, StringDecoder.decode("OwJ$boW%ewa"), StringDecoder.decode("sSL$JOe"));
        super.onStart();
    }

    @Override
    public void onUserLeaveHint() {
        initLayouts(false, StringDecoder.decode("nNU$ffw"), false, 2.0777283f);
        setupViews();
        setupImageView(0.6693466f, 6547, -0.2548628215747766d);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(StringDecoder.decode("Fry$smv%xkx&2cA'cti(vit)y"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        logClockCheck(-1.1042638f, StringDecoder.decode("GnA$cXb%WL"));
        handleAnimation(1.9518733f, 7805, -7.031457f, 7852L, 3515L);
        // handleAnimation and handleTransition have empty bodies, so these calls only evaluate
        // their arguments.
        handleTransition(-5.559748189790528d, 4.578516f, true, StringDecoder.decode("iZp$Z"), true, 2.9531293f, -4.084073698794544d);
        runBackgroundTask(2508L, 5739, 3262, 3468L, StringDecoder.decode("ela$Jkm%prh"), -2.235149827524661d, 9395, true);
        super.postponeEnterTransition();
    }

    /**
     * All four parameters are ignored; the tag and message are decoded on each call.
     */
    public void logEvent(String str, double d, boolean z, int i) {
        Log.d(StringDecoder.decode("MnM$UyA%ITQ&iHO'J"), StringDecoder.decode("CPx$r_C%SDo&gFm'pUJ"));
    }

    /**
     * The JarException is constructed but not thrown, so this method completes normally apart from
     * any constructor failure.
     */
    public void createCollections() {
        new Hashtable();
        new JarException();
        new ArrayList();
    }

    @Override
    public void startPostponedEnterTransition() {
        setupImageView(4.1276846f, 8220, -2.6507964203979615d);
        dumpStack(-0.5023579021879192d, 1415L, true, 9688L);
        handleTransition(-1.4071777595227273d, -1.2495512f, true, StringDecoder.decode("nCx"), true, -0.6316402f, -3.011088074340044d);
        initWrappers(-0.17742851729324194d, 4167L, true, 5896L);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initWrappers(-0.11431075746417485d, 7179L, true, 2738L);
        createCollections();
        logClockCheck(-4.3614225f, StringDecoder.decode("pCP$g"));
        printMatrix(2.7120874f, 4884, 5.158662f, 0.0d, 6.30761559713077d, 2.9750128f, StringDecoder.decode("wuS$Ifx%X_Q&e"));
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        printMatrix(0.4489267f, 5533, 4.3529468f, 0.8079680242967441d, 3.169202677365735d, 0.23622811f, StringDecoder.decode("VEF$ZLF"));
        runBackgroundTask(2902L, 1876, 4342, 2205L, StringDecoder.decode("NHO"), 1.1436442307550103d, 8843, true);
        createCollections();
        buildTimestamp(-1.7381189f, StringDecoder.decode("KuR$NvA%ILX"), StringDecoder.decode("qZd"));
        super.stopLockTask();
    }

    @Override
    public void onStateUpdated(boolean z, int i) {
        logClockCheck(0.9568083f, StringDecoder.decode("pRF$tnC%Y"));
        printTables(StringDecoder.decode("ZIS$wGN%Y"));
    }

    @Override
    public void onReset() {
        runBackgroundTask(5801L, 3056, 7104, 4777L, StringDecoder.decode("KiJ$uN"), -5.061883378835895d, 2798, false);
        handleTransition(5.114996652055163d, 2.339501f, false, StringDecoder.decode("hgH$tZJ"), false, -5.131394f, 1.23473822277393d);
        printTables(StringDecoder.decode("HLL$T_C%rIx&T"));
        setupRadioButton();
    }

    /**
     * Returns the current time at the call. The float and both strings are ignored, and every
     * caller in this class drops the returned Date.
     */
    public Date buildTimestamp(float f, String str, String str2) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new HashMap();
        new SimpleDateFormat();
        return new Date();
    }

    /**
     * Ignores all eight parameters and calls ListFiller.fill() on the calling thread. For
     * lifecycle callbacks that thread is the main thread, so the work is synchronous.
     */
    public void runBackgroundTask(long j, int i, int i2, long j2, String str, double d, int i3, boolean z) {
        ListFiller.fill();
    }

    /**
     * The string parameter is not used. Output is the 3 by 4 product table followed by running
     * sums of odd numbers.
     */
    public void printTables(String str) {
        new Date();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        // This accumulator stays 0 through the table loops and only grows in the sum phase.
        int i = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                int[] iArr2 = iArr[i2];
                iArr2[i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printWithSeparator(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        // Running sum of the odd numbers from 1 to 10
        int i5 = 1;
        // The loop exits through the return once the counter reaches 11. Adding 1, 3, 5, 7 and 9
        // prints 1, 4, 9, 16 and 25, each the square of the number of terms added.
        while (true) {
            int i6 = i5;
            if (i6 > 10) {
                return;
            }
            if (i6 % 2 != 0) {
                i += i6;
                System.out.println(i);
            }
            i5 = i6 + 1;
        }
    }

    /**
     * Builds an image view wrapper for this activity; all three arguments are ignored.
     */
    private void setupImageView(float f, int i, double d) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Called from onCreate, finishAfterTransition, onEnterAnimationComplete, onReset and
     * onConfigApplied; each call builds a new wrapper.
     */
    private void setupRadioButton() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    @Override
    public void onRequestSent(String str, int i, long j, boolean z, String str2, boolean z2, long j2, int i2, double d) {
        // All nine received values are ignored, and the call it makes has an empty body.
        handleAnimation(4.332127f, 3487, 1.8498821f, 3904L, 7305L);
    }

    /**
     * Empty body, so every caller's argument values have no effect.
     */
    public void handleTransition(double d, float f, boolean z, String str, boolean z2, float f2, double d2) {
    }

    public void handleAnimation(float f, int i, float f2, long j, long j2) {
    }
}
