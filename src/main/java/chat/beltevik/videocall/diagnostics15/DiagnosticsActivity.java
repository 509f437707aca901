/*
 * Hosts a screen whose lifecycle and window callbacks each run a fixed sequence of helper calls
 * with literal arguments before delegating to the Activity superclass. The helpers create widgets
 * such as Button, SeekBar and ScrollView with this activity as their Context. They also print
 * 3-by-4 product tables or odd running sums to System.out, and they write Log.d lines whose tag
 * and message come from StringDecoder.decode. onCreate is the only callback that sets a layout,
 * and it calls super first. Every other override calls super last, so an exception thrown by a
 * helper skips the platform behaviour for that callback. The class holds no fields, so no state
 * passes between callbacks.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity {

    /**
     * Prints the running sums of the odd numbers from 1 to 9 (1, 4, 9, 16, 25), then logs one
     * line; the time argument is not read.
     */
    private void printOddSum(long time) {
        new StackView(this);

        int totalSum;
        int i;
        // Both loop variables are initialised in the for header, so totalSum restarts at 0 on
        // every call.
        for (i = 1, totalSum = 0; i <= 10; ++i) {
            if (i % 2 != 0) {
                totalSum = totalSum + i;
                System.out.println(totalSum);
            }
        }
        Log.d(StringDecoder.decode("VGh$HRj%_dp&unY'gF"), StringDecoder.decode("kbD$ByJ%xvc&sVu"));
    }

    /**
     * Creates a ScrollView and an EditTextWrapper against this activity, then calls
     * triggerButtons, which runs setupButtonsAndMatrix. Every call therefore also prints one
     * product table. It is called from both onCreate and onStart, so that table appears each time
     * the activity starts.
     */
    public void setupViews() {
        new Hashtable();
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        this.triggerButtons(9631, 4.0919266F);
        Log.d(StringDecoder.decode("Hnx$_qt%CfT"), StringDecoder.decode("klE"));
    }

    public void setupLayouts(float ratio, double amount, boolean enabled, boolean visible) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    public void logStartup(float x, float y, double amount, long time, double ratio, float scale, int count) {
        new JarException();
        new Hashtable();
        new DecimalFormat();
        Log.d(StringDecoder.decode("guc$e"), StringDecoder.decode("oeB"));
    }

    /**
     * Completes normally unless constructing the exception fails. Such a failure is rethrown as a
     * RuntimeException, which leaves startLockTask before super.startLockTask is reached.
     */
    public void failWithException(double amount, int count, boolean enabled, boolean visible, String text, long start, long end, double ratio, float scale) {
        new DecimalFormat();

        try {
            new Exception(StringDecoder.decode("YQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both arguments are ignored; setupButtonsAndMatrix always receives the same decoded label,
     * time -26 and id 6453.
     */
    public void triggerButtons(int resId, float scale) {
        this.setupButtonsAndMatrix(StringDecoder.decode("Xcq$Uex%W"), -26L, 6453);
    }

    @Override
    public void finishAfterTransition() {
        // Logs the callback, prints a table through logCheckTime and runs logStartup, all before
        // the superclass handles the transition.
        Log.d(StringDecoder.decode("Edd$lbt%dfh&1bA'cti(vit)y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        this.logCheckTime(1031, 4647, 4951);
        this.logStartup(-1.0420235F, 0.0F, -0.27118537983484947, 950L, 4.6953986711577915, 1.2455149F, 4287);
        super.finishAfterTransition();
    }

    /**
     * Creates four Button instances with this activity as their context and logs once. It then
     * prints the 3-by-4 table whose cell [i][j] is (i + 1) * (j + 1), for example 1 2 3 4 on the
     * first row. text, time and resId are not used.
     */
    public void setupButtonsAndMatrix(String text, long time, int resId) {
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        Log.d(StringDecoder.decode("Yxi"), StringDecoder.decode("Pyv$RfE%esz&GMG'eip"));
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // outer points at row i, so assigning outer[j] fills elements[i][j], which is then
                // read back as value.
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
    }

    public void setupSeekBar(double density, float scale, boolean isTablet, String label, boolean visible) {
        new Manifest();
        new SeekBar(this);
        new Manifest();
        new HashMap();
    }

    @Override
    public void onAttachedToWindow() {
        // Logs and prints one table through logCheckTime before the superclass is told that the
        // window is attached.
        Log.d(StringDecoder.decode("Edd$lbt%dfh&1bA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        this.logCheckTime(4838, 3663, 5539);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first for an Activity, so the helper calls follow it.
        super.onCreate(savedInstanceState);
        // setupViews, createDate and triggerButtons all run before setContentView, so none of them
        // can look up views from R.layout.lgb.
        this.setupViews();
        this.createDate(6890L, StringDecoder.decode("GDs$uV"), false, 4.312024284119574, 2666, true, false);
        this.triggerButtons(1506, -5.1479945F);
        // This is the only place a layout is set; callbacks such as onStart run later with it in
        // place.
        this.setContentView(R.layout.lgb);
        this.setupSeekBar(-3.098698739941323, 0.8343063F, true, StringDecoder.decode("Ql"), true);
        this.logStartup(-2.798928F, -1.9048572F, -3.8505037714883623, 4300L, 4.64681988209245, -0.110033035F, 850);
        this.printMatrices(StringDecoder.decode("Mol$fUY"), 8656L, StringDecoder.decode("XEI$Z"), StringDecoder.decode("wQS$f"), -3.1356654F);
        this.handleFlag(true, StringDecoder.decode("ZdJ$ZXY%xz_&V"));
    }

    @Override
    public void onEnterAnimationComplete() {
        // Runs once the enter animation has finished. handleFlag has an empty body, so the visible
        // effects here are the two product tables from printMatrices.
        this.handleFlag(true, StringDecoder.decode("DgK"));
        this.setupSeekBar(-0.844863343883993, 1.0066597F, true, StringDecoder.decode("RcH$Cwa%EQz&o"), true);
        this.printMatrices(StringDecoder.decode("eyV$Xsy%NFf&P"), 5638L, StringDecoder.decode("NbN"), StringDecoder.decode("QRS$iRo%XqE"), 0.0F);
        this.createDate(5674L, StringDecoder.decode("oxe$LpC%PXp&G"), true, -3.7863495382336776, 5852, false, true);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Edd$lbt%dfh&1bA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        // resetState has an empty body, so this callback's effects are the log line and the tables
        // printed by setupButtonsAndMatrix and logCheckTime.
        this.resetState();
        this.setupButtonsAndMatrix(StringDecoder.decode("mtF$Ln"), 7603L, 2232);
        this.logCheckTime(8080, 9943, 4573);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onStart() {
        // startWithDelay has an empty body and schedules nothing. setupViews and printMatrices
        // then print three product tables in total before super.onStart runs.
        this.startWithDelay(0.4201088F, -0.050002037718485326, 1259, 1362L, StringDecoder.decode("LYo$rBN%iQK"), 4906L, 6092);
        this.setupViews();
        this.logStartup(-4.2733526F, 5.581338F, 0.08193900440997248, 1548L, -1.5092074500134312, -1.5906776F, 1512);
        this.printMatrices(StringDecoder.decode("eHU$b"), 3993L, StringDecoder.decode("ofJ$tcu"), StringDecoder.decode("QTz"), 4.48541F);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        // The platform calls this for key, touch and trackball events. Each interaction therefore
        // prints the odd sums and four tables: one from triggerButtons, two from printMatrices and
        // one from logCheckTime.
        Log.d(StringDecoder.decode("Edd$lbt%dfh&1bA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        this.printOddSum(7078L);
        this.triggerButtons(7276, 0.58406854F);
        this.printMatrices(StringDecoder.decode("JDB$y"), 1041L, StringDecoder.decode("CHx$qwU%hMm"), StringDecoder.decode("Maa$Js"), -2.3476884F);
        this.logCheckTime(8473, 6467, 8574);
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        // handleOffset has an empty body, so the output here comes from triggerButtons,
        // printMatrices and printOddSum.
        this.triggerButtons(3569, -3.3867202F);
        this.printMatrices(StringDecoder.decode("LIe"), 8096L, StringDecoder.decode("XGb$KO"), StringDecoder.decode("Sec$xVn%Npw"), 3.3603292F);
        this.printOddSum(8577L);
        this.handleOffset(0.6860397F, 7295, StringDecoder.decode("IbT$QQg%L"));
        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Prints one table through setupButtonsAndMatrix and builds the layout wrappers before the
        // superclass shows the message.
        Log.d(StringDecoder.decode("Edd$lbt%dfh&1bA'cti(vit)y"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        this.setupButtonsAndMatrix(StringDecoder.decode("zPD$muC"), 6533L, 3265);
        this.setupLayouts(-8.756435F, 0.9258940885078264, false, true);
        this.createDate(8828L, StringDecoder.decode("lfW$NGO%Weh"), true, -2.8797558447494147, 4996, false, true);
        this.logStartup(-0.6388818F, -0.9498455F, 5.222469338442703, 1008L, -0.7726435193459085, -2.448575F, 3502);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // logStartup runs first. If failWithException then throws, super.startLockTask is not
        // reached and lock task mode is not requested.
        this.logStartup(-0.2974015F, 0.5425541F, -7.841938368383432, 7073L, 0.19688012552837286, -4.797221F, 1031);
        this.failWithException(-1.3518447498619381, 6525, true, false, StringDecoder.decode("eDo$_oQ%wP"), 3386L, 9829L, -0.7968312336864097, 2.695678F);
        super.startLockTask();
    }

    @Override
    public void stopLockTask() {
        // createDate's returned Date is not kept, so only the SeekBar creation and the two tables
        // from printMatrices leave a visible trace.
        this.setupSeekBar(-1.778992813077744, 0.97385645F, false, StringDecoder.decode("tCc$Lgz%S"), true);
        this.createDate(2608L, StringDecoder.decode("FAR$Bit%xvU&g"), false, 0.0, 5541, false, false);
        this.printMatrices(StringDecoder.decode("SQR$Dd"), 8276L, StringDecoder.decode("NIn$oMq%vDc"), StringDecoder.decode("eBv$mif%o"), 2.8802059F);
        super.stopLockTask();
    }

    /**
     * Creates two wrapper objects with this activity, logs once and prints the product table. It
     * then logs one of three lines, chosen by comparing a timestamp with later clock reads. The
     * three int parameters are not used.
     */
    public void logCheckTime(int resId, int offset, int messageId) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("YpE$Flu%ByX&lS"), StringDecoder.decode("uo"));
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        long timeNowMs = System.currentTimeMillis();

        // Each condition reads System.currentTimeMillis anew. The first branch needs the clock to
        // have stepped back since timeNowMs, and the second needs the same millisecond. A tick
        // between the two reads falls through to else.
        if (System.currentTimeMillis() < timeNowMs) {
            Log.d(StringDecoder.decode("pRV$ogd"), StringDecoder.decode("gPa"));
        } else if (System.currentTimeMillis() == timeNowMs) {
            Log.d(StringDecoder.decode("yVZ$Wea%xM"), StringDecoder.decode("AAB$lgi%zHO&rYI"));
        } else {
            Log.d(StringDecoder.decode("biA$his%qlg&JUv'z"), StringDecoder.decode("H_R$YIo%QQ"));
        }
    }

    /**
     * Prints the 3-by-4 product table twice, building elements and elements2 the same way, so the
     * output is two identical blocks whose last rows read 3 6 9 12. It then runs a guarded
     * construction step and logs. None of the five parameters affect the output.
     */
    public void printMatrices(String packageName, long userId, String channelName, String token, float uid) {
        int[] outer;
        int[][] elements = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                outer = elements[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        int[][] elements2 = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // outer is reused from the first table; it only refers to the current row, so
                // pointing it at elements2[i] is enough.
                outer = elements2[i];
                outer[j] = (i + 1) * (j + 1);

                StringBuilder sb = new StringBuilder();
                int value = elements2[i][j];
                String sep = " ";
                MatrixPrinter.printElement(sb, value, sep, System.out);
            }
            System.out.println();
        }
        try {
            // Failure to construct the exception is rethrown as a RuntimeException, and the final
            // Log.d is then skipped.
            new Exception(StringDecoder.decode("lwB$PY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("hJc$_IF%rzM&vE"), StringDecoder.decode("Jma$_Ii%nUt&vgI'oE"));
    }

    /**
     * Returns a Date for the moment of the call; none of the seven arguments affect it.
     */
    public Date createDate(long time, String label, boolean isPremium, double amount, int rank, boolean visible, boolean isIdle) {
        return new Date();
    }

    public void handleFlag(boolean isAvailable, String methodName) {
    }

    public void startWithDelay(float scale, double amount, int count, long rank, String label, long delay, int currency) {
    }

    public void handleOffset(float unsuccessfulImpressions, int useCaseId, String failureMessage) {
    }

    public void resetState() {
    }
}
