/*
 * Hosts a screen whose Activity lifecycle overrides and listener callbacks each run a fixed
 * sequence of helper methods with constant arguments, then usually delegate to the superclass.
 * Every helper ignores its parameters. The helpers build short-lived views, collections,
 * formatters and dates; print counters, list items, stack items or a small multiplication table to
 * standard output; and write Log.d messages whose tag and text come from StringDecoder.decode. The
 * class keeps no fields, so calls share no state and their order only decides the sequence of log
 * and console output. Callback arguments are never read.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import app.StackFiller;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class Lwmtnlfo1bActivity extends Activity implements RoomEventListener, CallEventCallback, ProbeListener, LifecycleListener3 {

    /**
     * Builds a Thread through StackFactory.createThread and returns it. Every caller discards the
     * result. The flag, count, ratio, scale, label and weight parameters play no part. The try
     * block only constructs an Exception and never throws it. The catch path runs only if
     * StringDecoder.decode itself throws. That exception is then rethrown wrapped in a
     * RuntimeException.
     */
    private Thread createWorker(final boolean enabled, final int count, final double ratio, final float scale, final boolean active, final String label, final float weight) {
        try {
            new Exception(StringDecoder.decode("qRh$JaV%mkT&xx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return StackFactory.createThread("Ohh$eID%rQK&zjs'fjC", StringDecoder.decode("Hks$RKc%ghA&Qv"));
    }

    @Override
    public void onValue(final int code, final double value, final int extra) {
        // None of the three calls reads this callback's code, value or extra. Each call passes
        // fixed constants, so every value event produces the same log and console output.
        logAndThrowCheck(2459L, false, 7150L, 0d, StringDecoder.decode("RFv$wsL%m"));
        printList(false, false, 1652, 4288L, StringDecoder.decode("bjn$yXb"), 4.60672027697966d, 1.4631485352440086d);
        noop(8563, 7676L, 3443L, StringDecoder.decode("XaA$WNY"));
    }

    @Override
    public void onMeasurement(final double latitude, final double longitude, final float accuracy, final long timestamp, final String label, final boolean enabled) {
        createViews(2.552616F, StringDecoder.decode("oVb$FzP%RBz&r"), 2838, -0.36434805F);
        createWorker(true, 2063, -2.3349190565871405d, -6.785559F, false, StringDecoder.decode("vok$gFj"), -0.11921424F);
        drainStack(1.502131F, 1625, true, StringDecoder.decode("kAL$fVY%Lrn"), StringDecoder.decode("lwp$_SW%JD"), 3494, StringDecoder.decode("Dpt"));
        releaseResources(1456, 0.31971085F, -4.8914657F, 1864, StringDecoder.decode("ieU$Bw_%Z"), StringDecoder.decode("VJp$q_H%rrX&a"), 8093L, -3.6827931F);
    }

    @Override
    public void onTrigger() {
        verifyState(3942, 9883, StringDecoder.decode("BK"), StringDecoder.decode("InM$QWq%QOR"));
        printList(false, false, 1885, 7889L, StringDecoder.decode("SqB$yA"), 5.34489035513539d, 4.228751331191788d);
    }

    @Override
    public void onErrorOccurred(final String code, final String message) {
        createLayout(2506L, false, 1492L, StringDecoder.decode("WiS$CuY%e"), 6504L, 2319);
        createViews(-0.30197865F, StringDecoder.decode("ERK$rw"), 5382, -3.491019F);
        createWorker(false, 9015, 4.5273731948625375d, 0.0175035F, true, StringDecoder.decode("aBv$IDr%qSh"), -2.449175F);
        createFormatters(false, 443, StringDecoder.decode("ULm$UX"), StringDecoder.decode("NCO"));
    }

    @Override
    public void onFrameRendered(final float scale, final long timestamp) {
        verifyState(6615, 8747, StringDecoder.decode("bKe$o"), StringDecoder.decode("CLF"));
        printMatrixAndLog(6066, 0.97064555F, -2.6364672F);
        printMatrix(324L, 6143L, 0d, 5078, 6278L, 6246L, false, StringDecoder.decode("BZD$jDC%uvR&E"));
        drainStack(-0.1036973F, -46, false, StringDecoder.decode("gtL"), StringDecoder.decode("HJV$kmS"), 6307, StringDecoder.decode("RrP$IWJ"));
    }

    @Override
    public void onSignal() {
        printMatrixAndLog(2170, -1.8089383F, -4.4620852F);
    }

    @Override
    public void onLevelChanged(final String label, final float level) {
        createTextViewsAndDates(5.367013669444875d, 9617L, 4885L, 7584, 970L, 0.03316319F);
        printMatrixAndLog2(-2.2563748F);
        createLayout(6849L, false, 988L, StringDecoder.decode("Sxi$U"), 7697L, 480);
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Logs through Log.d before doing any other work, then runs the helpers. The superclass
        // implementation is called last, after sumUntilFive has printed its total.
        Log.d(StringDecoder.decode("Lwm$tnl%fo1&bAc'tiv(ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        createTextViewsAndDates(-3.634248674048174d, 6641L, 6256L, 8331, 4468L, 1.8183627F);
        createViews(0.72343326F, StringDecoder.decode("gFS$u"), 5265, -1.1214495F);
        logAndThrowCheck(6415L, false, 8676L, -1.5035606573353961d, StringDecoder.decode("NMk$IMG%I_V"));
        sumUntilFive();
        // Calling the superclass last keeps the platform's own voice-interaction handling in place
        // after the extra logging and printing.
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onMuteChanged(final double volume, final boolean muted, final long timestamp) {
        verifyState(2789, 274, StringDecoder.decode("aBf$mQK"), StringDecoder.decode("Fjl$Psk"));
        noop(2633, 5824L, 7412L, StringDecoder.decode("PmU$RpV%oOT&c"));
        createTextViewsAndDates(1.251875252740748d, 4281L, 575L, 933, 9730L, -1.583219F);
    }

    @Override
    public void onEntry(final String userId, final String displayName, final boolean muted, final int position, final String role, final boolean videoEnabled, final long joinedAt) {
        printMatrixAndLog2(2.5593698F);
        sumUntilFive();
    }

    @Override
    public void onPostResume() {
        // Same pattern as the other lifecycle overrides: log, run the helpers, then call
        // super.onPostResume at the end.
        Log.d(StringDecoder.decode("Lwm$tnl%fo1&bAc'tiv(ity"), StringDecoder.decode("onP$ost%Res&ume"));
        createViews(6.4122415F, StringDecoder.decode("qzP$Eb"), 3910, 1.9824574F);
        noop(5699, 7737L, 4610L, StringDecoder.decode("kws$sKv%SKr&L"));
        printMatrixAndLog(4073, 1.1225408F, -0.92258656F);
        super.onPostResume();
    }

    @Override
    public void onRecordComplete(final double duration, final int width, final String path, final float scale, final int height, final boolean saved, final int frames, final double size, final String format) {
        createLayout(7427L, true, 9710L, StringDecoder.decode("Gc_$LAy%Cp_&g"), 3431L, 9791);
        drainStack(2.410143F, 8965, true, StringDecoder.decode("cni$wL"), StringDecoder.decode("NGb$R_z%r"), 8886, StringDecoder.decode("PXj$QYE%PfZ&K"));
        releaseResources(8626, 3.788093F, 0.7967929F, 4113, StringDecoder.decode("tmY$gfr%FxX"), StringDecoder.decode("O_G$h"), 4557L, 1.6344248F);
    }

    @Override
    public void onRecord(final long startTime, final int width, final boolean audioEnabled, final String path, final double frameRate, final boolean videoEnabled, final String format, final long maxDuration, final int height) {
        sumUntilFive();
        printMatrixAndLog(9002, 3.4251602F, -4.7947817F);
        noop(4868, 9007L, 6835L, StringDecoder.decode("TQa$pEq%lZ"));
        printMatrix(2552L, 1339L, 0.8522006839734635d, 7362, 3130L, 346L, true, StringDecoder.decode("GOS$npt%_LU"));
    }

    @Override
    public void onRestart() {
        drainStack(-5.397561F, 6420, true, StringDecoder.decode("ohb$N"), StringDecoder.decode("mbv"), 9261, StringDecoder.decode("JxL$HtA%MZu"));
        printMatrix(3268L, 1159L, -0.07645019829612476d, 6088, 2411L, 4153L, false, StringDecoder.decode("TPd$oFJ%L"));
        printList(false, true, 2721, 3460L, StringDecoder.decode("HXc$uj"), -7.450225151118692d, 4.657697994116163d);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The label is built with StringFormatter.format from a pattern, a decoded string and a
        // literal. printMatrix ignores its label, but the format and decode calls still run before
        // the superclass resume.
        printMatrix(5395L, 8366L, -2.414305665590255d, 9780, 7831L, 7867L, false, StringFormatter.format("onR$esu%me", StringDecoder.decode("Lwm$tnl%fo1&bAc'tiv(ity"), "Bov$W"));
        super.onResume();
    }

    @Override
    public void onSampleReady(final long timestamp, final int sampleRate, final long duration, final float level) {
        verifyState(8061, 6609, StringDecoder.decode("px"), StringDecoder.decode("wrD$x_q%Xi"));
    }

    @Override
    public void onSessionUpdated(final long sessionStart, final float quality, final String sessionId, final long bytesSent, final long bytesReceived, final String status, final boolean active, final double latency, final String reason) {
        createWorker(true, 9735, 0.5951322720610946d, 0.7293453F, true, StringDecoder.decode("Nrj$Ces%e"), -0.6774413F);
        printList(true, false, 661, 7628L, StringDecoder.decode("Lec$UAJ%uB"), 0.9300321633228577d, 1.1383188322701798d);
        createViews(4.518089F, StringDecoder.decode("zgw$pxU"), 9245, 0.0F);
        noop(4161, 8879L, 1242L, StringDecoder.decode("cYw$NjY%n"));
    }

    @Override
    public void onStop() {
        printList(true, false, 3331, 3951L, StringDecoder.decode("YQN"), -1.0651936248977818d, -1.1399454793320998d);
        createTextViewsAndDates(5.507032430221423d, 5167L, 3822L, 4700, 4352L, 0.36623538F);
        super.onStop();
    }

    @Override
    public void onStreamClosed() {
        verifyState(4646, 8207, StringDecoder.decode("glR$bI"), StringDecoder.decode("Ask$TGi%xSN"));
        createLayout(7474L, false, 4396L, StringDecoder.decode("bYt"), 6050L, 4955);
        createFormatters(true, 7667, StringDecoder.decode("cto$q"), StringDecoder.decode("vOD$pAY"));
    }

    @Override
    public void onTimings(final long bytesSent, final long bytesReceived, final long packetsSent, final long packetsLost, final int frameRate, final float jitter, final float latency) {
        noop(6715, 8355L, 3602L, StringDecoder.decode("XIN$mgi%xjt&H"));
        createViews(-2.5105407F, StringDecoder.decode("TpQ"), 9733, 2.718412F);
    }

    @Override
    public void onReading(final double previous, final float scale, final double current) {
        createWorker(true, 3729, -0.972574556387159d, -1.2863494F, false, StringDecoder.decode("Yxs$_mT%SH"), 1.6800281F);
        createLayout(422L, false, 5360L, StringDecoder.decode("hrq$LiK%POK&h"), 4739L, 967);
        drainStack(4.6666203F, 998, false, StringDecoder.decode("Jjx$RSR%Yui&G"), StringDecoder.decode("Fhu$ZuI%S"), 2946, StringDecoder.decode("pSo$G"));
    }

    /**
     * Prints a 3x4 table through printMatrix, then fills a list with ListFiller and prints each
     * item on its own line. Neither flag, the count, the seed, the label nor the range bounds
     * affect what is printed.
     */
    public void printList(final boolean ascending, final boolean distinct, final int count, final long seed, final String label, final double start, final double end) {
        printMatrix(5271L, 4941L, -7.235016830005761d, 7986, 2035L, 368L, false, StringDecoder.decode("FdI$EB"));
        final ArrayList items = new ArrayList();
        // The loop body is empty. Progress depends on the index returned by ListFiller.addNext,
        // which also receives the list to fill. The loop ends only once that returned index
        // reaches 10 or more. If addNext kept returning a smaller value, the loop would not
        // terminate.
        for (int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, items, index, 1)) ;
        // Items are printed in iteration order. For an ArrayList that is the order in which
        // ListFiller appended them.
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) System.out.println(iterator.next());
    }

    /**
     * Constructs five SimpleDateFormat instances with the default pattern and locale, plus a
     * radio-button wrapper bound to this activity. None of them is kept or attached to the layout.
     */
    public void createFormatters(boolean enabled, int count, String pattern, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Has an empty body. A call to it only costs the evaluation of its arguments, which at every
     * call site includes one StringDecoder.decode call.
     */
    public void noop(int code, long start, long end, String formatIndex) {
    }

    /**
     * Creates a GridView and a frame-layout wrapper with this activity as their context. Neither
     * is added to the view hierarchy.
     */
    public void createViews(float scale, String label, int count, float offset) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Returns normally right after constructing an Exception, which is never thrown. A
     * RuntimeException escapes only if StringDecoder.decode throws inside the try block. None of
     * the four parameters is checked.
     */
    public void verifyState(final int code, final int expected, final String tag, final String message) {
        try {
            new Exception(StringDecoder.decode("qIW$rmV%VRa&VFn"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a SeekBar and a HashMap that are not kept. It then fills a stack through StackFiller
     * and pops it until empty, printing each element.
     */
    public void drainStack(float scale, int count, boolean enabled, String first, String second, int limit, String third) {
        new SeekBar(this);
        new HashMap();
        final Stack stack = new Stack();
        // As in printList, the loop advances only by the index that StackFiller.pushNext returns,
        // and it stops once that index reaches 10.
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) ;
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }

    /**
     * Constructs a text-view wrapper, the current Date, a JarException and an empty ArrayList.
     * None is stored, thrown or returned.
     */
    public void createTextViewsAndDates(double ratio, long start, long end, int count, long duration, float scale) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Date();
        new JarException();
        new ArrayList();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createTextViewsAndDates(0d, 4427L, 7125L, 7668, 2521L, 0.3360533F);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Has an empty body despite its name. The callers' count, scale and offset arguments have no
     * effect.
     */
    public void printMatrixAndLog(final int count, final float scale, final float offset) {
    }

    /**
     * Creates a TableLayout with this activity as context and discards it. The other parameters
     * are ignored.
     */
    public void createLayout(long start, boolean enabled, long end, String label, long duration, int count) {
        new TableLayout(this);
    }

    @Override
    public void onAttachedToWindow() {
        // Here, as in onResume, the label is built through StringFormatter.format.
        // logAndThrowCheck ignores it, so only the side effects of building it remain.
        logAndThrowCheck(8690L, true, 377L, 0d, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Lwm$tnl%fo1&bAc'tiv(ity"), "xMo$TDk%NZ"));
        verifyState(1470, 6379, StringDecoder.decode("ck_$yts%cPJ"), StringDecoder.decode("NSW$FH_%Il"));
        super.onAttachedToWindow();
    }

    /**
     * Constructs a list, a Manifest and a text-view wrapper. It then writes one of three Log.d
     * messages based on the clock, and prints the same 3x4 multiplication table as printMatrix.
     * The scale argument is not used.
     */
    public void printMatrixAndLog2(float scale) {
        new ArrayList();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // Compares two later clock readings with this start time. Less-than happens only if the
        // system clock moves backwards between calls. Equality happens when both readings fall in
        // the same millisecond. Otherwise the last branch logs.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("AjT$vpK%Hid"), StringDecoder.decode("n_g$Jry%WOB"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HxR$eid"), StringDecoder.decode("dwG"));
        } else {
            Log.d(StringDecoder.decode("Qgp$Scv%m"), StringDecoder.decode("RsW"));
        }
        final int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column numbers. For example, row
                // index 2 and column index 3 give 3 * 4 = 12, the largest value. The first row
                // holds 1 2 3 4.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void startPostponedEnterTransition() {
        printMatrixAndLog2(-2.109493F);
        createWorker(true, 9304, 0.7935058224567264d, -4.9746227F, false, StringDecoder.decode("QKr"), -5.6753855F);
        logAndThrowCheck(3181L, true, 4020L, -3.7416372026153053d, StringDecoder.decode("ZCf$wmI"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void onPause() {
        // Runs MapHelper through releaseResources and creates throwaway views before calling
        // super.onPause, which must still be reached.
        releaseResources(5422, 1.8094802F, -5.521966F, 4182, StringDecoder.decode("ZCR"), StringDecoder.decode("WLD$pU_%ylP&I"), 194L, -3.8717318F);
        createViews(0.8579213F, StringDecoder.decode("blv"), 5024, 1.5223362F);
        super.onPause();
    }

    /**
     * Constructs a Hashtable, a Button and a Date without keeping them. It logs one of three
     * clock-dependent messages, then logs one fixed message at the end. Its parameters are not
     * read.
     */
    public void logAndThrowCheck(long start, boolean verbose, long end, double ratio, String label) {
        new Hashtable();
        new Button(this);
        new Date();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("JtZ$w_g%b_g&q"), StringDecoder.decode("obS$Ubm"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oIJ$DT_%wMT&ow"), StringDecoder.decode("mbb$WLE%LGj&ZVF"));
        } else {
            Log.d(StringDecoder.decode("P_C$JP"), StringDecoder.decode("eaV$yLO%ID"));
        }
        // Only constructs an Exception, so the final Log.d is reached unless StringDecoder.decode
        // throws. In that case the error propagates wrapped in a RuntimeException and the last log
        // line is skipped.
        try {
            new Exception(StringDecoder.decode("xMm$kTq%kML&j"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Xxs$dFD%Qll&RPf'suk"), StringDecoder.decode("dFS$hvA%U_h&v"));
    }

    @Override
    public void finishAfterTransition() {
        printList(true, true, 2300, 9153L, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Lwm$tnl%fo1&bAc'tiv(ity"), "gxO$ZFb%P"), 2.5258990313759893d, 1.160662286643353d);
        createViews(-0.84753853F, StringDecoder.decode("VCD$oZ"), 4096, 1.4646821F);
        printMatrixAndLog2(-2.6210854F);
        noop(3874, 5543L, 8002L, StringDecoder.decode("KpC$SZt"));
        super.finishAfterTransition();
    }

    /**
     * Creates a TableLayout, a HashMap and a SimpleDateFormat that are discarded. It then adds 1,
     * 2, 3 and so on until the running sum reaches at least 5.
     */
    public void sumUntilFive() {
        new TableLayout(this);
        new HashMap();
        new SimpleDateFormat();
        int sum = 0;
        // The break makes the upper bound of 10 unreachable in practice. The sum goes 1, then 3,
        // then 6 at i = 3, so the loop stops there.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        // Always prints 6, the first running total of 1 + 2 + 3 that is not below 5.
        System.out.println(sum);
    }

    /**
     * Delegates entirely to MapHelper.run. None of the eight arguments is passed on.
     */
    public void releaseResources(int code, float scale, float offset, int count, String tag, String label, long timestamp, float weight) {
        MapHelper.run();
    }

    /**
     * Constructs a JarException, a SimpleDateFormat, an image-view wrapper and a StackView. It
     * prints a 3x4 table of row-times-column products and then writes one of three Log.d messages
     * depending on how the clock moved. Its parameters have no effect.
     */
    public void printMatrix(long start, long end, double ratio, int count, long duration, long timeout, boolean enabled, String label) {
        new JarException();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new StackView(this);
        final int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // The clock is read after the table is printed. The chosen branch reflects only the few
        // instants between these reads, not how long printing took.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Tfr$IiU%KGm&yj"), StringDecoder.decode("RWO$TZD%yUD"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("mka$Tnp"), StringDecoder.decode("PWm$Nhu"));
        } else {
            Log.d(StringDecoder.decode("KrU$P"), StringDecoder.decode("Xba$kH"));
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        printMatrix(168L, 4626L, 0.9641834012366077d, 2742, 9585L, 9362L, true, StringDecoder.decode("kQs$m"));
        noop(8534, 9795L, 7634L, StringDecoder.decode("mKM"));
        verifyState(3184, 8907, StringDecoder.decode("kNU$QZt%KNZ&C"), StringDecoder.decode("Obj$mWH%QYw"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first. Activity requires it and otherwise fails with an
        // exception after onCreate returns.
        super.onCreate(savedInstanceState);
        // printList runs before setContentView, so its table and list output appear before any
        // layout is installed.
        printList(false, false, 3988, 1057L, StringDecoder.decode("ytE$R"), -2.5054084993299583d, 2.124602307332858d);
        // Installs the layout resource R.layout.lfc. The views created by the helpers afterwards
        // are not added to it.
        setContentView(R.layout.lfc);
        createLayout(5727L, false, 3843L, StringDecoder.decode("vPI$UKF%tdJ&L"), 4473L, 8460);
        verifyState(3474, 4947, StringDecoder.decode("Ije$Dpq%pzg"), StringDecoder.decode("bWS$YCF"));
        noop(540, 5466L, 1233L, StringDecoder.decode("fVW$fR"));
        // Comes last in onCreate. An exception escaping from logAndThrowCheck would abort creation
        // after the layout has already been set.
        logAndThrowCheck(5182L, false, 3895L, -0.07796400103226864d, StringDecoder.decode("hHq$_FL%Z"));
    }
}
