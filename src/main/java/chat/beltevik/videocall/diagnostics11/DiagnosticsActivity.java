/*
 * An Android Activity that answers its lifecycle callbacks and the events of the LogMarker,
 * ActivityEventListener and CallEventHandler interfaces by running fixed sequences of its own
 * routines with constant arguments. Those routines build widgets, formatters and collections
 * inside method scope, fill and drain a stack through StackFiller, print a 3x4 product table
 * through MatrixPrinter, print a running sum of odd numbers, and log through android.util.Log with
 * tags and messages returned by StringDecoder.decode. The class declares no fields, so no state
 * carries from one call to the next. Only onCreate sets the content view, and it calls super
 * first, while every other framework override that calls super does so as its last step.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StringDecoder;

import app.StackFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity implements LogMarker, ActivityEventListener, CallEventHandler {
    /**
     * The SeekBar gets this activity as its Context but is never added to a layout, so it stays
     * off screen and lives only for the call.
     */
    public void setupSeekBar(float startValue, float endValue, long duration, String label, String detail) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Each call builds one EditTextWrapper bound to this activity and ten empty HashMaps, and none
     * of them outlive the method.
     */
    public void initEditTexts(String name, int count, double scale, long startTime, float weight, long endTime, long timeout) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Creates one empty Hashtable per call, and the name argument isn't read.
     */
    public void initHashtable(String name) {
        Hashtable table = new Hashtable();
    }

    /**
     * Creates a CheckBoxWrapper, a GridView and a Hashtable bound to the call, then prints a batch
     * of stack entries to standard output.
     */
    public void dumpStack() {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        GridView gridView = new GridView(this);
        Hashtable table = new Hashtable();
        Stack stack = new Stack();
        // The loop below ends only once StackFiller.fill returns an index of 10 or more, so it
        // relies on fill returning a larger value each pass; a call that gave back the same index
        // would keep it spinning.
        int index = 0;
        // the filler pushes an entry onto the stack and returns the next index
        while (index < 10) {
            index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Stack pops the last-pushed entry first, so the lines print in the reverse of push order,
        // and the cast throws ClassCastException if fill ever pushed something other than a
        // String.
        while (!stack.isEmpty()) {
            System.out.println(((String) stack.pop()));
        }
    }

    /**
     * The clock is read three times, giving three outcomes: the same millisecond (first log), a
     * later one (second log), or an earlier one (third log), which happens only if the wall clock
     * was set back between the reads.
     */
    public void logTimeCheck(String name) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() >= startTime) {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("GQK$iYs%cgY&JmG\'e"), StringDecoder.decode("Bki$R_C%lDZ&XxM\'O"));
            } else {
                Log.d(StringDecoder.decode("Mqk$dOV%tvk"), StringDecoder.decode("pOY$Vr"));
            }
        } else {
            Log.d(StringDecoder.decode("g_b$cRC%f"), StringDecoder.decode("QPa$rUm%a"));
        }
    }

    /**
     * Builds and prints a 3-row, 4-column product table, and none of the eight arguments change
     * the output.
     */
    public void printMatrix(boolean enabled, float ratio, int count, long startTime, boolean visible, long endTime, boolean active, long timeout) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        HashMap map = new HashMap();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4], so the
        // cast to int[][] always succeeds.
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell is the product of its 1-based row and column, so row 0 holds 1 2 3 4
                // and row 2 (third row) holds 3 6 9 12.
                matrix[row][column] = ((row + 1) * (column + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", out);
                column++;
            }
            // Ends the line after the fourth cell of each row, so the table prints as three lines.
            System.out.println();
            row++;
        }
    }

    /**
     * Writes one fixed debug line. The tag comes from MatrixPrinter.label, not
     * StringDecoder.decode, and the arguments aren't read.
     */
    public void logEvent(int code, boolean enabled, boolean visible, long time, double value, String label, int count, long timeout) {
        Log.d(MatrixPrinter.label("CFH$Ui"), StringDecoder.decode("lju$Cha%zDu&CTz\'v"));
    }

    /**
     * Runs the same stack fill-and-drain as dumpStack, then logs one line once the stack is empty,
     * so the log entry always follows the printed entries.
     */
    public void dumpLayoutState(int count, String name, double value) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        Stack stack = new Stack();
        int index = 0;
        while (index < 10) {
            index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(((String) stack.pop()));
        }
        Log.d(StringDecoder.decode("TaQ$osP%kSv&SP"), StringDecoder.decode("AAb$wVm%ZdW&rTu\'H"));
    }

    public void initStackView(String name, String label, boolean enabled, double value, int count, boolean visible) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        StackView stackView = new StackView(this);
    }

    /**
     * Builds eight GridView instances bound to this activity, and the time argument isn't read.
     */
    public void initGridViews(long time) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
    }

    /**
     * Has an empty body, so none of the values callers pass have any effect.
     */
    public void handleFrameTick(float ratio, int count, double start, double end, long time, int limit, boolean enabled, float scale, boolean visible) {
    }

    public void handleBufferTick(float ratio, double start, String label, int count, double end, boolean enabled, double scale, boolean visible) {
    }

    public void handleLayoutTick(long startTime, long endTime, float ratio, int count) {
    }

    /**
     * Both helper calls run before super.onAttachedToWindow, so their output comes before the
     * framework's own attach handling.
     */
    @Override
    public void onAttachedToWindow() {
        this.dumpLayoutState(4639, StringDecoder.decode("AC"), -0.05512002015039286);
        this.initHashtable(StringDecoder.decode("LNi$cfL%Jv"));
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and it comes first so the framework state
        // is in place before any views are built with this as Context.
        super.onCreate(savedInstanceState);
        this.initEditTexts(StringDecoder.decode("dsN$D"), 3302, 1.12837418583659, 5331L, -3.7852807F, 4461L, 5288L);
        this.printMatrix(false, 3.6978796F, 9979, 2757L, false, 7054L, false, 2505L);
        this.dumpLayoutState(4554, StringDecoder.decode("KEn$ESq%Akk&x"), -0.5499854949172902);
        // Inflates R.layout.lh8 as the content view. The calls before it build only local views,
        // so they don't depend on the layout being set.
        this.setContentView(R.layout.lh8);
        this.initStackView(StringDecoder.decode("Ush"), StringDecoder.decode("kcn"), false, -4.948193435108536, 2676, true);
        this.handleBufferTick(-7.2326813F, -0.11546111251520497, StringDecoder.decode("cLL"), 3791, -2.192377003378537, false, -3.1864126420432237, false);
        // computeOddSum runs last, so its running-sum lines follow the matrix and stack output
        // from earlier in onCreate.
        this.computeOddSum(0.4040975F, false, 385, -3.2539739712338447, 5837L, false, -0.4834454F, 2350);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        this.computeOddSum(1.9747553F, false, 2072, -0.30056878351704097, 1003L, false, 0.21420062F, 5562);
        this.handleBufferTick(-5.759965F, 2.6295218135759852, StringDecoder.decode("BVL$_pq%ddD"), 999, -4.760276682552275, false, 0.49656631147732233, true);
        this.initGridViews(4318L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Rmb$pr0%aAc&tiv\'ity"), StringDecoder.decode("onL$oca%lVo&ice\'Int(era)cti*onS+top,ped"));
        this.initGridViews(8781L);
        this.handleBufferTick(2.5611367F, 2.3439804136772584, StringDecoder.decode("doS$zr"), 8470, 8.453605641902836, false, -1.942899251475948, true);
        this.logEvent(6671, false, false, 5948L, -3.9980378693394236, StringDecoder.decode("nGZ$_XG%CN"), 7698, 2769L);
        this.dumpLayoutState(6307, StringDecoder.decode("CkL"), -1.2599577930539083);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Rmb$pr0%aAc&tiv\'ity"), StringDecoder.decode("onR$est%art"));
        this.initGridViews(6250L);
        super.onRestart();
    }

    /**
     * This is an interface callback, not a framework override, so no super call is made.
     */
    @Override
    public void onStatusChanged(double value, boolean enabled, float ratio, long startTime, long endTime, boolean visible) {
        this.handleLayoutTick(8070L, 4834L, -4.8370714F, 2673);
        this.computeOddSum(1.1069381F, false, 514, 0.8806926087368299, 2131L, true, -4.778336F, 1715);
        this.printMatrix(false, 0.0F, 7070, 3789L, false, 4927L, true, 5049L);
        this.handleBufferTick(4.6628175F, 5.2245684092489295, StringDecoder.decode("NxQ$GB"), 8456, 0.8857263129518183, true, -0.7360321852519291, true);
    }

    @Override
    public void onStop() {
        this.handleLayoutTick(2385L, 5440L, -0.41297185F, 1898);
        this.initHashtable(StringDecoder.decode("yEz$XjU%rdK"));
        this.initStackView(StringDecoder.decode("dVP$y"), StringDecoder.decode("OHP"), true, -1.0823984702763136, 2799, false);
        this.handleBufferTick(0.1139639F, 1.0048309682019319, StringDecoder.decode("ysY$TvY"), 550, 0.5952988544831677, true, -1.244740817311416, true);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Rmb$pr0%aAc&tiv\'ity"), StringDecoder.decode("onU$ser%Int&era\'cti(on"));
        this.dumpStack();
        this.handleBufferTick(-3.893926F, 0.0, StringDecoder.decode("wVz$BFv%cC"), 5635, 8.15681584003487, true, 2.5455957399201163, true);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        this.handleLayoutTick(1223L, 5022L, -1.3099941F, 6835);
        this.printMatrix(true, -1.3949809F, 6004, 6631L, false, 7787L, true, 5721L);
        super.onUserLeaveHint();
    }

    /**
     * MatrixPrinter.reset runs before anything else, and the counting loop changes nothing outside
     * the method before logTimeCheck runs.
     */
    public void runChecks() {
        MatrixPrinter.reset();
        int index = 0;
        while (index < 99) {
            index++;
        }
        this.logTimeCheck(StringDecoder.decode("Cdq$ev"));
    }

    @Override
    public void onTimerTick(long startTime, float ratio, String label, long endTime, int count) {
        this.setupSeekBar(4.6461616F, -0.3532598F, 4509L, StringDecoder.decode("aJC"), StringDecoder.decode("YGZ$wIz%Ugk"));
    }

    @Override
    public void onVolumeSet(double value, float ratio, int count) {
        this.dumpStack();
    }

    @Override
    public void onSeekCompleted(double value, long startTime, boolean enabled, float ratio, long endTime, boolean visible, String label, float scale) {
        this.handleBufferTick(-3.4668286F, -2.6913816088127276, StringDecoder.decode("IIW$KKV%lSC&u"), 7037, -0.754499810409383, true, 1.3878459589642993, true);
        this.initStackView(StringDecoder.decode("bqK$KN"), StringDecoder.decode("PBp"), false, -8.51800399347251, 2042, true);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        this.printMatrix(false, -0.47087002F, 9728, 8648L, true, 6650L, true, 3808L);
    }

    @Override
    public void onConnectionLost(boolean enabled, boolean visible, String label, int count, long time, float ratio) {
        this.setupSeekBar(-2.5088158F, 1.7101413F, 9270L, StringDecoder.decode("dWq"), StringDecoder.decode("XRZ"));
        this.initHashtable(StringDecoder.decode("sde$Fep%Ysd&o"));
        this.dumpStack();
    }

    @Override
    public void onPlaybackChanged(long time, String label, float ratio, double start, boolean enabled, double end, float scale, boolean visible) {
        this.dumpLayoutState(1336, StringDecoder.decode("TZQ$hg"), -7.03447716990704);
        this.computeOddSum(-0.02843988F, true, 2858, -4.171396105554102, 3158L, true, 1.3517878F, 3259);
        this.initHashtable(StringDecoder.decode("jrC$tpL%zx"));
    }

    @Override
    public void onStateChanged(boolean enabled, int count, boolean visible, int limit, boolean active) {
        this.dumpStack();
        this.initHashtable(StringDecoder.decode("glS$h"));
        this.setupSeekBar(-0.18331206F, -3.3885746F, 7222L, StringDecoder.decode("rmS$o"), StringDecoder.decode("EOG$zMU%Pvc&u"));
    }

    @Override
    public void onBufferUpdated(double start, String label, float ratio, float scale, double end, int count) {
        this.initGridViews(4400L);
        this.handleLayoutTick(9692L, 9160L, -3.186983F, 4678);
        this.initEditTexts(StringDecoder.decode("kMP$tuU%FB"), 4864, 3.6592775912898947, 5083L, -3.983768F, 2653L, 744L);
        this.dumpLayoutState(6300, StringDecoder.decode("VuN$nSX%k"), -2.3894495175366703);
    }

    @Override
    public void onNetworkEvent(double value, String label, long startTime, long endTime, long timeout) {
        this.initGridViews(4367L);
        this.printMatrix(true, 4.516626F, 7460, 1197L, true, 7593L, true, 4477L);
        this.dumpStack();
    }

    @Override
    public void closeContextMenu() {
        this.setupSeekBar(0.0F, -1.951998F, 9692L, StringDecoder.decode("XOy$SfL"), StringDecoder.decode("uEP$YCU%l"));
        // Runs runChecks, and so MatrixPrinter.reset, before printMatrix prints its table through
        // MatrixPrinter a few lines later.
        this.runChecks();
        this.handleFrameTick(-0.5971421F, 8446, -2.2965546342335506, -6.729182110033419, 5514L, 5753, false, 0.8074214F, true);
        this.printMatrix(true, 4.9664807F, 3496, 23L, true, 3278L, true, 285L);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        this.handleFrameTick(0.63008773F, 7753, 0.1885332701785707, -1.4483694004145238, 8572L, 7772, true, -1.970572F, false);
        super.finishAfterTransition();
    }

    @Override
    public void onSensorUpdate(float ratio, String label, int count, float scale, int limit, float weight) {
        this.initHashtable(StringDecoder.decode("GTp$ovF%p"));
        this.logEvent(8777, true, true, 2048L, -3.5563456360029786, StringDecoder.decode("aux"), 6065, 3724L);
    }

    @Override
    public void onReset() {
        this.initEditTexts(StringDecoder.decode("BQq$Xu"), 1381, 1.521432696149288, 7066L, 1.4148009F, 4606L, 9454L);
        this.logEvent(9574, false, false, 9595L, 0.9930301649859025, StringDecoder.decode("FdN$t"), 8415, 5957L);
        this.initStackView(StringDecoder.decode("QXW$GBm%rfz&J"), StringDecoder.decode("YFa$ROB%xY"), true, -0.5837335874651481, 7993, false);
        this.initHashtable(StringDecoder.decode("Tcy$MXf%Ico"));
    }

    @Override
    public void onMessageReceived(String message, boolean enabled, double value) {
        this.dumpStack();
        this.printMatrix(true, -0.89307284F, 1432, 8824L, true, 2703L, true, 9885L);
        this.initEditTexts(StringDecoder.decode("zmh"), 922, 0.35521739252661644, 7574L, 0.0F, 6403L, 5013L);
    }

    /**
     * Logs, prints the running sums of the odd numbers from 1 to 10, logs again, and then returns
     * through the try block.
     */
    public void computeOddSum(float ratio, boolean enabled, int count, double value, long time, boolean visible, float scale, int limit) {
        Manifest manifest = new Manifest();
        Button button = new Button(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        Log.d(StringDecoder.decode("iRA$Ay"), StringDecoder.decode("oZ_$lde%o"));
        int sum = 0;
        int number = 1;
        // Only odd values are added, so the printed running sums are 1, 4, 9, 16 and 25, the
        // squares of the first five counts.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        Log.d(StringDecoder.decode("Mho$hEX%S"), StringDecoder.decode("Hh"));
        // The Exception is created but not thrown, so the return runs normally. The catch, which
        // wraps in RuntimeException, is reached only if something inside the try throws.
        try {
            new Exception(StringDecoder.decode("gtD$jOF%x"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLayoutMeasured(int count, double start, float ratio, float scale, float weight, double end) {
        this.logTimeCheck(StringDecoder.decode("NlE$R"));
        this.handleBufferTick(0.89773524F, 0.0728788527783869, StringDecoder.decode("GgD$MZC%ffI&Z"), 1313, -1.3529344425892036, false, -0.29107555231732896, true);
        this.initGridViews(6926L);
        this.runChecks();
    }

    @Override
    public void startLockTask() {
        // The seek-bar label is built by StringFormatter.format from a literal, a decoded string
        // and a second literal, and that label is passed as setupSeekBar's label argument.
        this.setupSeekBar(1.130688F, -4.151246F, 494L, StringFormatter.format("sta$rtL%ock&Tas\'k", StringDecoder.decode("Rmb$pr0%aAc&tiv\'ity"), "teP"), StringDecoder.decode("mSp$YzW%vA"));
        this.initGridViews(5855L);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // The label for handleBufferTick is built the same way through StringFormatter.format,
        // before super.startPostponedEnterTransition runs.
        this.handleBufferTick(-5.170615F, 1.5920268667995363, StringFormatter.format("sta$rtP%ost&pon\'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Rmb$pr0%aAc&tiv\'ity"), "uPB$etP%ubc&i"), 974, 1.4279350365951693, false, 3.1350213218165623, false);
        super.startPostponedEnterTransition();
    }
}
