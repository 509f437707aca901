/*
 * Handles Android lifecycle calls and the callbacks of the three implemented listener interfaces
 * by running a fixed set of helper methods. The callbacks pass literal or decoded-string arguments
 * and never forward their own parameters. The class has no fields, so helpers share no state
 * between calls: each builds its own views, formatters and collections as locals, and some write
 * to Logcat or standard output. Lifecycle overrides run their helpers first and call the
 * superclass last, except onCreate, which calls super.onCreate before anything else. Helpers can
 * chain, so one callback can fan out: prepareLayout, for example, always ends in
 * setupRelativeLayout.
 */
package chat.beltevik.videocall.demo;

import app.collect.StackLoopHelper;

import naming.NameJoiner;

import text.StringCodec;

import format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * None of the listener overrides below read their parameters, so nothing a caller supplies changes
 * what the helpers build or print.
 */
public class DemoActivity extends Activity implements ActivityListener, StreamEventListener, ProgressListener {

    /**
     * Picks one of three debug log lines by comparing clock readings, then prints a bounded
     * running total. The tag, level and message parameters play no part in either step.
     */
    private void logStatus(String tag, int level, String message) {
        TextViewWrapper instance0 = new TextViewWrapper(this);
        List<Integer> helper0 = new ArrayList<>();
        FrameLayoutWrapper helper1 = new FrameLayoutWrapper(this);

        // The branches read the clock again, and the else-if reads it a third time. If the first
        // reading is 1000 and the next is 1000, the middle branch runs only if the third read also
        // returns 1000. If the third returns 1001, control falls to the else branch.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time, so this branch can be taken only if
        // the system clock is set backwards between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCodec.decode("LCV$dee%czC&W"), StringCodec.decode("wrS$gpe%MBY&llx'p_Q"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCodec.decode("ebO$GoH%ESX&MwZ'g_f"), StringCodec.decode("oOx$iLA%LX"));
        } else {
            Log.d(StringCodec.decode("ABd$Lnz"), StringCodec.decode("D_c$bUb%skM&Cw"));
        }

        // Constructing an Exception does not throw it, so the try block completes normally and the
        // catch clause is not entered.
        try {
            new Exception(StringCodec.decode("HRd$wtl%aXl&aOF'a"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Adds 1, then 2, then 3 and stops at the first total at or above 5. After i = 3 the sum
        // is 6, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The SimpleDateFormat built here uses the default pattern and the default locale, and it
     * stays local to the call.
     */
    private void configureFormats(double sampleRate, String label, long startTime, String title, int count, double ratio, long window, float gain) {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        JarException ex0 = new JarException();
        JarException ex1 = new JarException();
    }

    /**
     * Creates a RelativeLayoutWrapper with this Activity as its context. prepareLayout and several
     * lifecycle and listener callbacks end up here.
     */
    private void setupRelativeLayout(long startTime, long endTime, String name, int index, double weight, int width, boolean visible, boolean enabled, boolean selected) {
        RelativeLayoutWrapper rootLayout = new RelativeLayoutWrapper(this);
    }

    /**
     * Runs the same bounded loop as the end of logStatus: 1 + 2 + 3 = 6 is the first total
     * reaching 5. The method prints 6 on every call, whatever its arguments.
     */
    private void printAccumulatedSum(float offset, String prefix, String suffix, float scale) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    @Override
    public void onSampleUpdate(String name, double value) {
        // Builds a frame layout and grid first, so its debug log entry comes before the one
        // written by logStatus.
        createFrameAndGrid(3026L, StringCodec.decode("f_v$lGT%DAd"), 4371L, -1.128398258264468);
        logStatus(StringCodec.decode("z_A$UL"), 1517, StringCodec.decode("ir"));
    }

    @Override
    public void onFrameReady(int index, String key, String value, float level) {
        setupImageView(335L, -0.30052042f, StringCodec.decode("fBW"), 8859L, StringCodec.decode("Fuh$V"), 3.8190351415857005, -6.7366905f);
    }

    @Override
    public void onNetworkStatus(boolean connected, String host, String route) {
        // prepareLayout ignores the values passed on this line and calls setupRelativeLayout with
        // its own fixed ones.
        prepareLayout(StringCodec.decode("i_G$m"), 7946, 2972L, StringCodec.decode("iHv$KV"), 7310L, 0.0, -6.070112027792175, 4255L, 6476L);
        // verifyExceptionHandling returns normally, so the printAccumulatedSum call after it still
        // runs and prints 6.
        verifyExceptionHandling(-1.446631059036881);
        printAccumulatedSum(3.0504017f, StringCodec.decode("GP"), StringCodec.decode("FL"), 7.0826287f);
    }

    @Override
    public void onBitrateChanged(float rate, boolean stable, float jitter, long delay, int level, String codec) {
        // The layout is built first, then noOp, which has an empty body.
        setupRelativeLayout(4145L, 2799L, StringCodec.decode("qrE$b"), 1608, 0.027447845278363747, 1714, false, true, true);
        noOp(-1.0638985300158053, false);
    }

    @Override
    public void onTimingEvent(long elapsed, double ratio, boolean early, boolean late) {
        // logGridSetup runs before runArrayAndStackDemo, so its log entry appears ahead of the
        // table and stack printout.
        logGridSetup(1.2154562096383708);
        runArrayAndStackDemo(6615L, false, -0.9563532245107265);
    }

    @Override
    public void onFrameReceived(long timestamp, String id, float level, boolean flag) {
        prepareLayout(StringCodec.decode("pDP$_zZ"), 4817, 6143L, StringCodec.decode("BUF$ivN"), 9526L, 5.884394626997231, -0.21797002631193751, 2383L, 1458L);
        configureDecimalFormats(6843, StringCodec.decode("YAE$u"), 0.0, false, 8703, StringCodec.decode("VZI$_Tf"));
    }

    @Override
    public void onMessageUpdate(String text, float level, String first, String second) {
        // Prints 6 to standard output before the checkbox, thread and exception helpers run.
        printAccumulatedSum(1.5362844f, StringCodec.decode("euB$d"), StringCodec.decode("J_O"), -6.342097f);
        createCheckBox(StringCodec.decode("Ggf$gkK"), false, StringCodec.decode("LTN$F"), 3200L, 5.881563f, 6353L);
        startWorkerThread(StringCodec.decode("ijj$A"), true, StringCodec.decode("Pm"), true, StringCodec.decode("qg"), -2.2760754f);
        verifyExceptionHandling(4.949882789663729);
    }

    @Override
    public void onStreamStats(int flag, String message, float value, int code, int status, int priority, String label, double metric) {
        // Two of these four helpers write logs: prepareLayout does not, while logStatus writes one
        // debug line and prints 6.
        prepareLayout(StringCodec.decode("rrY$FOx"), 1522, -17L, StringCodec.decode("AG"), 5540L, 1.5361525981716246, 0.0, 7738L, 9619L);
        logStatus(StringCodec.decode("dds$r"), 6, StringCodec.decode("YiO$Xoi%TnB&S"));
        setupImageView(1013L, 2.4328551f, StringCodec.decode("R_f$pgY%RDT&u"), 7764L, StringCodec.decode("ZNH$izE%zz"), 5.846434232330686, 4.9218225f);
        configureFormats(-6.346161903290565, StringCodec.decode("Noo$dxM"), 9022L, StringCodec.decode("qwX"), 6609, -1.1233802260838153, 7128L, -0.826407f);
    }

    @Override
    public void onStreamStopped() {
        verifyExceptionHandling(-3.2017281075660096);
    }

    @Override
    public void closeContextMenu() {
        // The helper runs before super.closeContextMenu, so its work is done before the superclass
        // handles the menu.
        configureDecimalFormats(268, NameJoiner.join("clo$seC%ont&ext'Men(u", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "MNa$F"), -3.363286283287024, true, 2750, StringCodec.decode("sGq$Qqu%bH"));
        super.closeContextMenu();
    }

    @Override
    public void onAudioLevel(boolean speaking, boolean muted, float level, String source, boolean active, String label) {
        startWorkerThread(StringCodec.decode("XuS$moD%Cnq&U"), false, StringCodec.decode("FOh"), true, StringCodec.decode("FCF"), 1.9596444f);
        logStatus(StringCodec.decode("JAJ$trs%uiF"), 3285, StringCodec.decode("Od"));
        configureFormats(-5.503565184780778, StringCodec.decode("sYp$hCx%Hg"), 4141L, StringCodec.decode("W_I$HNf%xW"), 6785, 0.0, 3016L, -0.2202844f);
    }

    /**
     * Builds an ImageViewWrapper for this Activity plus two empty lists. Nothing is stored in a
     * field or returned.
     */
    public void setupImageView(long startTime, float alpha, String name, long duration, String label, double ratio, float scale) {
        ImageViewWrapper imgView = new ImageViewWrapper(this);
        List<int[]> matrix = new ArrayList<>();
        List<String> renderer = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
        }
    }

    @Override
    public void finishAfterTransition() {
        // All four helper calls finish before super.finishAfterTransition is reached.
        startWorkerThread(NameJoiner.join("fin$ish%Aft&erT'ran(sit)ion", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "gMQ$ZQY"), false, StringCodec.decode("eqa$az"), false, StringCodec.decode("duM$xiw%Aae"), -3.5636506f);
        logStatus(StringCodec.decode("BDY$b_Q%YBp&Z"), 8489, StringCodec.decode("WuO$bAS%heo"));
        setupRelativeLayout(3386L, -27L, StringCodec.decode("cs"), 1229, -4.1348208855915844, 7878, false, true, true);
        prepareLayout(StringCodec.decode("qw"), 4977, 9545L, StringCodec.decode("Ivf"), 9949L, 1.6467488635732734, 5.382757702260369, 9929L, 443L);
        super.finishAfterTransition();
    }

    /**
     * Creates a FrameLayoutWrapper, a Date holding the current time and a GridView, then writes
     * one debug log entry.
     */
    public void createFrameAndGrid(long startTime, String name, long index, double ratio) {
        FrameLayoutWrapper instance = new FrameLayoutWrapper(this);
        Date timer = new Date();
        GridView gridView = new GridView(this);
        for (int i = 0; i < 2; i++) {
        }
        Log.d(StringCodec.decode("pXp$bka"), StringCodec.decode("NlQ$ILL%Wbc&gBr'_C"));
    }

    /**
     * Creates a GridView with this Activity as its context and writes one debug entry. The
     * rapidFire value is not read.
     */
    public void logGridSetup(double rapidFire) {
        GridView grid = new GridView(this);
        Log.d(StringCodec.decode("BEA$eFM%Pee&BFX'GYT"), StringCodec.decode("nbf$AlU%Xmp"));
    }

    /**
     * Prints a multiplication table, then the stack contents, then running sums of odd numbers.
     * None of the parameters change this output.
     */
    public void runArrayAndStackDemo(long timer, boolean inRange, double rapidFire) {
        Date date = new Date();
        // This Manifest is java.util.jar.Manifest, created empty; it is not the Android
        // application manifest.
        Manifest jar = new Manifest();
        StackView id = new StackView(this);

        ImageViewWrapper imgView1 = new ImageViewWrapper(this);
        ImageViewWrapper imgView2 = new ImageViewWrapper(this);
        ImageViewWrapper imgView3 = new ImageViewWrapper(this);
        ImageViewWrapper imgView4 = new ImageViewWrapper(this);
        ImageViewWrapper imgView5 = new ImageViewWrapper(this);
        ImageViewWrapper imgView6 = new ImageViewWrapper(this);
        ImageViewWrapper imgView7 = new ImageViewWrapper(this);

        // These two values fix the table at 3 x 4 = 12 cells.
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column, so the third row
                // reads 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                FieldFormatter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row after its four cells have been printed.
            System.out.println();
        }
        // java.util.Stack is a Vector subclass, so its push and pop calls are synchronized.
        Stack<String> stack = new Stack<>();
        // the helper pushes onto the stack and returns the next counter value
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops return the most recently pushed item first, so items print in reverse of the order
        // the helper pushed them. The loop stops once the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i add to the total: 1, 3, 5, 7 and 9 give printed sums 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The helper runs before super.onAttachedToWindow.
        configureDecimalFormats(-60, NameJoiner.join("onA$tta%che&dTo'Win(dow", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "fDL$TI"), -0.12352479318768017, true, 2769, StringCodec.decode("YYU$wUc%CsD"));
        super.onAttachedToWindow();
    }

    /**
     * Android requires this override to call super.onCreate and throws SuperNotCalledException
     * otherwise. Here it runs first, before the helpers and setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRelativeLayout(9531L, 6038L, StringCodec.decode("rUr$cCs"), 8227, -0.5625214789469632, 8178, true, false, false);
        logStatus(StringCodec.decode("SRi$jyT%RAB"), 8679, StringCodec.decode("mBv$oPP%g"));
        // Sets the activity's layout resource as its content view, between the two groups of
        // helper calls.
        setContentView(R.layout.pyaarkar_activity_jveati0a);
        createCheckBox(StringCodec.decode("qK"), true, StringCodec.decode("ug"), 2344L, -1.7392159f, 7166L);
    }

    @Override
    public void onDestroy() {
        // Both helpers run before super.onDestroy, which this override must call to satisfy
        // Android's lifecycle check.
        configureDecimalFormats(3862, StringCodec.decode("wxm$q"), 0.8470803490520704, true, 7863, StringCodec.decode("uOl$A"));
        verifyExceptionHandling(4.460967325920542);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs directly through Log.d rather than through logStatus, so no clock comparison or sum
        // printout happens for this entry.
        Log.d(StringCodec.decode("Jve$ati%0aA&cti'vit(y"), StringCodec.decode("onD$eta%che&dFr'omW(ind)ow"));
        noOp(-1.9631646604214859, true);
        configureFormats(0.6260864004376537, StringCodec.decode("QGM$kWG%mut&c"), 7525L, StringCodec.decode("UWo$zsh%nH"), 5722, -1.1141725672691876, 7283L, -5.7126274f);
        startWorkerThread(StringCodec.decode("dii$v_U%qqC"), false, StringCodec.decode("Jtu$BAs"), false, StringCodec.decode("tyA$rwI%_jW"), 0.0f);
        logGridSetup(6.445234851895291);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Helpers run before super.onEnterAnimationComplete.
        startWorkerThread(NameJoiner.join("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "gEc$QkJ"), true, StringCodec.decode("soP$sb"), false, StringCodec.decode("Qaw"), 7.4145927f);
        prepareLayout(StringCodec.decode("GnL$XDs%pwC"), 6431, 974L, StringCodec.decode("dgO$l"), 1046L, 3.354820289117188, -2.764282272022849, 3376L, 4129L);
        verifyExceptionHandling(-0.6428056811453988);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringCodec.decode("Jve$ati%0aA&cti'vit(y"), StringCodec.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        // Writes the full table, stack and odd-sum printout to standard output on each
        // voice-interaction start.
        runArrayAndStackDemo(9024L, false, 0.623324514507378);
        startWorkerThread(StringCodec.decode("gNC$hii"), false, StringCodec.decode("Pnh$klM%UuP"), true, StringCodec.decode("xsG$MHN%Pc"), 1.899464f);
        createFrameAndGrid(3968L, StringCodec.decode("pMU$mxo%yzH"), 6716L, -0.539970563370364);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Prints 6, then logs a grid setup. noOp adds nothing before the superclass call.
        printAccumulatedSum(3.6667566f, StringCodec.decode("RTM$ve_%oa"), StringCodec.decode("qxh$ljl%u"), -5.6187773f);
        logGridSetup(-8.855451987567573);
        noOp(1.8545665813825938, true);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Three helpers run, including the full printout from runArrayAndStackDemo, before
        // super.onPause. Android requires this override to call super.onPause.
        startWorkerThread(NameJoiner.join("onP$aus%e", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "dWa$VBm%QoX"), false, StringCodec.decode("nlD$ZA"), true, StringCodec.decode("rjY$PnB%Jk"), -2.038374f);
        runArrayAndStackDemo(4319L, true, 1.4252949255011522);
        createFrameAndGrid(8509L, StringCodec.decode("rZ"), 6516L, -7.385163712701188);
        super.onPause();
    }

    @Override
    public void onRestart() {
        // Builds an image view before super.onRestart, which this override is required to call.
        setupImageView(3647L, 0.0f, StringCodec.decode("Fm"), 2568L, StringCodec.decode("Slv$BCh%JA"), -2.625377126106741, 0.97626185f);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The layout and thread helpers run before super.onResume, which Android requires here.
        setupRelativeLayout(3387L, 4664L, StringCodec.decode("wzm$TzO"), 6210, -2.937804465856267, 8429, false, false, true);
        startWorkerThread(StringCodec.decode("keP$N"), false, StringCodec.decode("yrC$xXp%c"), false, StringCodec.decode("HXC$BXJ"), -2.5768914f);
        super.onResume();
    }

    @Override
    public void onStart() {
        // On each start, these four helpers run in order before super.onStart, including the full
        // printout.
        prepareLayout(StringCodec.decode("cgi$Vid%O"), 5535, 7395L, StringCodec.decode("XfJ$aFH"), 6449L, 1.3039109284740347, -1.5307238479536358, 3704L, 5746L);
        configureFormats(-2.243765260429961, StringCodec.decode("cAy$p"), 3211L, StringCodec.decode("NvJ"), 1910, -3.824703544501644, 8293L, -0.04747629f);
        runArrayAndStackDemo(2333L, true, -3.7508771461842367);
        setupImageView(4948L, 0.5809652f, StringCodec.decode("fha$TOT%QVN"), 3618L, StringCodec.decode("Ruq"), -2.6854617508432757, -2.5865185f);
        super.onStart();
    }

    @Override
    public void onStop() {
        // noOp has an empty body, so the first real work here is configureFormats. super.onStop is
        // still required last.
        noOp(-5.596009431709663, false);
        configureFormats(1.396081510655665, StringCodec.decode("XW"), 733L, StringCodec.decode("vPM$img%j"), 4414, 0.5231757392342656, 6199L, -4.9413347f);
        runArrayAndStackDemo(2543L, false, 4.567411618052265);
        createFrameAndGrid(4633L, StringCodec.decode("qVv$yfZ%KS"), 8530L, 0.16487829863927184);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Helpers run before super.onUserInteraction, so they execute on every user interaction
        // the Activity is notified of.
        setupImageView(6523L, 1.9314203f, NameJoiner.join("onU$ser%Int&era'cti(on", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "lZA$GLB%q"), 113L, StringCodec.decode("LNn"), 0.9472731212819854, -5.8873034f);
        configureDecimalFormats(2138, StringCodec.decode("aoc$Ogo%l"), 8.893274291836905, true, 6793, StringCodec.decode("rBS$iAK%EEw&f"));
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        // Prints 6 and then runs three more helpers before super.postponeEnterTransition.
        printAccumulatedSum(-1.6619799f, StringCodec.decode("yAZ$K_J%_pm"), StringCodec.decode("fDU$wVr%J"), 3.0903482f);
        configureFormats(-0.16507005502639616, StringCodec.decode("xnB$EcF%jwu&t"), 7538L, StringCodec.decode("KM"), 4038, 0.0, 1252L, -6.9498324f);
        verifyExceptionHandling(0.3738110602319201);
        configureDecimalFormats(2997, StringCodec.decode("tyc$I"), -5.14018593963172, true, 973, StringCodec.decode("kYV$CSr"));
        super.postponeEnterTransition();
    }

    @Override
    public void onRoomJoined(String roomId, float timestamp, String participantId, double seed) {
        // Builds date and decimal formatters only. The room and participant values do not reach
        // them.
        configureFormats(0.5988541347809156, StringCodec.decode("YCr$RkI%_HR&B"), 5820L, StringCodec.decode("EWO$GKM%_L"), 9006, -4.926656058685165, 6363L, -3.350988f);
        configureDecimalFormats(2961, StringCodec.decode("eRI$Tv"), -6.408355033525286, true, 8386, StringCodec.decode("eR"));
    }

    /**
     * Creates a CheckBoxWrapper for this Activity and an empty java.util.jar.Manifest, both local
     * to the call.
     */
    public void createCheckBox(String action, boolean status, String target, long timer, float value, long id) {
        CheckBoxWrapper toast = new CheckBoxWrapper(this);
        Manifest spinner = new Manifest();
    }

    @Override
    public void onQualityChanged(boolean active, float level, int priority, double metric, double rapidFire) {
        // Four helpers run in sequence; the last, noOp, has an empty body.
        createCheckBox(StringCodec.decode("AEX"), false, StringCodec.decode("vAJ$PPP%WI"), 9702L, -1.6749f, 4860L);
        verifyExceptionHandling(-3.922889415244269);
        setupRelativeLayout(6443L, 6754L, StringCodec.decode("sEZ$Wow%XDR"), 6010, 0.8127569544471275, 9928, true, false, true);
        noOp(-1.9416966566298073, true);
    }

    /**
     * Builds a list, a CheckBoxWrapper and a GridView, then returns from inside the try block.
     * Creating the Exception does not throw, so the catch clause that would wrap it in a
     * RuntimeException is not reached.
     */
    public void verifyExceptionHandling(double metric) {
        List<Float> warningList = new ArrayList<>();
        CheckBoxWrapper toast = new CheckBoxWrapper(this);
        GridView gridView = new GridView(this);
        try {
            new Exception(StringCodec.decode("wRa$Pcq%xRw&eM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // The logStatus call writes one of its three clock-dependent debug lines and prints 6
        // before the image view is built and the superclass runs.
        logStatus(NameJoiner.join("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "pzO"), 8640, StringCodec.decode("Qya$wjg"));
        setupImageView(5053L, 1.8913211f, StringCodec.decode("uQ"), 8457L, StringCodec.decode("lKv$RXu%NYj"), -0.16652134537925178, -4.840375f);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // Helpers run before super.startLockTask.
        startWorkerThread(NameJoiner.join("sta$rtL%ock&Tas'k", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "kVV$WfF%NRX&q"), true, StringCodec.decode("JIR$ElY%Qwa&v"), true, StringCodec.decode("rI"), 0.0f);
        prepareLayout(StringCodec.decode("cxj$oQQ%fG"), 515, 8480L, StringCodec.decode("FHk$UPC%ais&l"), 1375L, -2.082819293663645, -4.482889726177605, 6329L, 8210L);
        setupImageView(9032L, 7.801658f, StringCodec.decode("vIW"), 1354L, StringCodec.decode("xMe$h_v%o"), -1.198634541857096, -1.6278378f);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // prepareLayout and setupRelativeLayout both build a RelativeLayoutWrapper here, so this
        // callback creates two of them.
        prepareLayout(NameJoiner.join("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringCodec.decode("Jve$ati%0aA&cti'vit(y"), "sDB$bdM%mg"), 7068, 4513L, StringCodec.decode("kSb$Nqc"), 2542L, 0.0, 1.4633975469686533, 3779L, 9583L);
        setupRelativeLayout(5866L, 7589L, StringCodec.decode("RHH$CZ"), 1637, 6.0383600469664, 6375, false, false, false);
        noOp(-7.878402426047154, true);
        logGridSetup(1.4228533260720144);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // All three helpers complete before super.stopLocalVoiceInteraction is called.
        configureDecimalFormats(6492, StringCodec.decode("QMh$qx"), 0.16558386530705915, false, 8294, StringCodec.decode("t_h$_dk%g"));
        setupImageView(1137L, 0.7865011f, StringCodec.decode("vOk$Oyk%oC"), 7598L, StringCodec.decode("gYC$IMl%BnQ"), -0.8404706576041618, 1.4816608f);
        startWorkerThread(StringCodec.decode("asJ$n_U"), false, StringCodec.decode("mXm$HS"), false, StringCodec.decode("DGM$aXi%nHS"), -2.7730136f);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Helpers run before super.stopLockTask.
        setupRelativeLayout(7833L, 6687L, StringCodec.decode("QY"), 9151, 0.15423381704661976, 9544, false, true, false);
        startWorkerThread(StringCodec.decode("NRY$aux%r"), true, StringCodec.decode("yQn$bQ"), true, StringCodec.decode("FXQ$lcW%B"), -0.36711603f);
        super.stopLockTask();
    }

    /**
     * Returns a Thread made with the no-argument constructor, which has no Runnable target. This
     * method does not call start on it, and callers in this class do not use the returned value.
     */
    public Thread startWorkerThread(String name, boolean active, String label, boolean visible, String tag, float weight) {
        Date process = new Date();
        Map<String, Boolean> helper = new HashMap<>();
        return new Thread();
    }

    /**
     * Creates eight DecimalFormat objects, each using the default pattern and symbols for the
     * default locale. They stay local to the call.
     */
    public void configureDecimalFormats(int index, String format, double value, boolean active, int count, String label) {
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
    }

    @Override
    public void onPayloadReceived(String fileName, float percent, String status, String endpoint, long duration, float elapsed, int count, int total, String message) {
        // Three helpers run here; none receives the payload's file name, progress or message
        // values.
        startWorkerThread(StringCodec.decode("FlX$WLj%H"), true, StringCodec.decode("zgu$sYd%QDp"), true, StringCodec.decode("OR"), -3.3631334f);
        setupImageView(5485L, -2.790408f, StringCodec.decode("mbP$ZV"), 331L, StringCodec.decode("PZT$hJj%HPE&y"), -1.8869186723415743, -0.97543705f);
        verifyExceptionHandling(2.970585897810275);
    }

    /**
     * Forwards to setupRelativeLayout with its own fixed values, so none of the nine parameters
     * affect what is built.
     */
    public void prepareLayout(String action, int index, long startTime, String formatter, long duration, double speed, double threshold, long offset, long limit) {
        setupRelativeLayout(4951L, 184L, StringCodec.decode("LuO$NNJ"), 1205, -3.8004673515552594, 447, true, false, true);
    }

    /**
     * Empty body, so a call to it does nothing beyond evaluating its literal arguments.
     */
    public void noOp(double rapidFire, boolean active) {

    }
}
