/*
 * Runs a call-screen Activity whose lifecycle and listener callbacks each call a fixed sequence of
 * helper methods with constant arguments, without reading the values the callbacks receive. The
 * helpers do four kinds of work: they log debug lines chosen by comparing clock readings, print 3
 * by 4 grids of row-times-column products to standard output, build view objects bound to this
 * Activity, or wrap an exception in a RuntimeException. The class holds no fields, so helpers
 * share no state and each call starts from fresh locals. Order matters only because a
 * RuntimeException from throwWrappedException, throwEditTextError or logAndThrow leaves the
 * calling callback at once, skipping every helper listed after it.
 */
package chat.beltevik.videocall.emmjhnero21v.call.ui;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener interfaces and declares no fields, so every callback depends only on
 * its own locals and on the layout installed in onCreate.
 */
public class CallScreenActivity extends Activity implements CallViewListener, StreamEventListener, CallEventListener, ChatStateListener {

    /**
     * Takes a baseline clock reading and then compares a second, later reading against it. The
     * less-than branch runs only if the wall clock is set backwards between the two reads. The
     * equal branch runs when both reads fall in the same millisecond, and the greater-than branch
     * runs otherwise. The parameters are not read.
     */
    private void logTimeComparison(String message, int i, boolean z, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("rxY$fCZ%clv&_BB'HlK"), StringDecoder.decode("jnU$N"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("tK"), StringDecoder.decode("cMx$hRF%e"));
        } else {
            Log.d(StringDecoder.decode("FoV$VVL%qIW&U"), StringDecoder.decode("Qa_$KQv%FeY&hRb'Co"));
        }
        // Runs after whichever branch was taken, so each call writes exactly two debug lines.
        Log.d(StringDecoder.decode("Az_$Tlj%dbE&Hph'j"), StringDecoder.decode("pnk$k"));
    }

    /**
     * Fills a Stack through StackFiller, drains it to standard output, calls
     * throwWrappedException, and then prints a product grid. Neither parameter is read.
     */
    private void printMatrixAndStack(long j, int i) {
        int i2;
        TableLayout tableLayout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        Stack stack = new Stack();
        // the helper returns the next loop index
        for (int i3 = 0; i3 < 10; i3 = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i3, stack, i3, 1)) {
        }
        // Popping works last-in-first-out, so items print in the reverse of their push order and
        // the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // If this call throws its wrapped RuntimeException, the grid below is never built or
        // printed.
        throwWrappedException(StringDecoder.decode("ak"), StringDecoder.decode("wvO$Vl"), 0.0d, false, false, -4.946936246405623d, StringDecoder.decode("jfH$vrf%Goi"), -5.8075233f, 1053);
        // The inner while bound is set back to 4 on every pass, so each row always covers column
        // indexes 0 through 3.
        i2 = 4;
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < i2) {
                int[] iArr2 = iArr[i4];
                // Each cell holds (row+1)*(column+1). For row index 2 and column index 3 that is
                // 3*4 = 12, the largest value in the grid.
                iArr2[i5] = (i4 + 1) * (i5 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i4][i5], " ", System.out);
                i5++;
                i2 = 4;
            }
            System.out.println();
        }
    }

    /**
     * Creates a GridView, two text-view wrappers and a Hashtable tied to this Activity, then
     * constructs an Exception inside the try block. Constructing an exception does not throw it,
     * so the catch block runs only if decoding or construction itself fails. Any exception caught
     * there, checked or unchecked, leaves the method wrapped in a RuntimeException.
     */
    private void throwWrappedException(String str, String str2, double d, boolean z, boolean z2, double d2, String str3, float f, long j) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Hashtable hashtable = new Hashtable();
        try {
            new Exception(StringDecoder.decode("VdN$Gcb%yu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Takes no arguments and only builds an image view and a check box through initImageViews.
 */
@Override
    public void onViewsReady() {
        initImageViews(8294, 5997, StringDecoder.decode("ogO$WA"), 9062, 6272, StringDecoder.decode("FgP$B"), 9815, StringDecoder.decode("YDx$Ail%tjB&Z"));
    }
/**
 * Runs four helpers in order with constant arguments and ignores the session values passed in. An
 * exception from the throwWrappedException call nested in printMatrixAndStack propagates out of
 * this callback.
 */
@Override
    public void onSessionUpdate(int i, boolean z, double d, long j) {
        printTwoMatrices(true, 5295, 9745, 2328, false, 0.485639288348245d, 5349);
        checkDeadlineAndLog(false, 9216, 4324, 0.84941316f);
        logTimeComparison(StringDecoder.decode("ukl$rTv%PjD&U"), 4448, false, 524);
        printMatrixAndStack(8356, 9059);
    }
/**
 * The progress values are ignored. The final helper can throw by way of throwWrappedException.
 */
@Override
    public void onStreamProgress(long j, int i) {
        runTimedLoop(-13, 2845, 0.0f, 2.993133252672796d, StringDecoder.decode("fuw"), 3736);
        checkDeadlineAndLog(false, 882, 5911, 0.0f);
        printMatrixAndStack(585, 5433);
    }
/**
 * Only checkTimeStamps, reached through runTimedLoop, produces output here.
 */
@Override
    public void onVolumeChanged(float f, String str, int i, long j, String str2) {
        runTimedLoop(5531, 3803, -5.9656725f, 2.202851752535274d, StringDecoder.decode("evG$TA"), 6481);
    }
/**
 * Prints the same 3 by 4 product grid twice, first with for loops and then with a while loop.
 */
@Override
    public void onStreamStateChanged(long j, String str, double d, int i, float f, int i2, boolean z) {
        printMultiplicationTable(1658, 698);
        printMatrix(false, StringDecoder.decode("gvs$Mb"));
    }
/**
 * logAndThrow logs one line first, so that line is already written before any wrapped exception
 * leaves this callback.
 */
@Override
    public void onCallStatus(long j, float f, long j2, float f2, boolean z, String str, int i) {
        logAndThrow(false, StringDecoder.decode("qy"), 4743, StringDecoder.decode("WuH$_Fz"), -1.4709857f);
    }
/**
 * logLoopDelay runs last, so it is skipped if any helper before it throws.
 */
@Override
    public void onNetworkQuality(long j, long j2, double d, float f, double d2, long j3) {
        logStackView(6622, StringDecoder.decode("Jp_$q_g%ZcM&E"), 5422, 9019, 2.6567676f, 3316, StringDecoder.decode("ToO$CdP"));
        initImageViews(2817, 6522, StringDecoder.decode("fZR$TFA"), 5682, 8995, StringDecoder.decode("xXo"), 7444, StringDecoder.decode("xpm$EwA%qJ"));
        printTwoMatrices(true, 1528, 7255, 4773, true, 0.5980905140259902d, 460);
        logLoopDelay();
    }
/**
 * Runs four helpers with fixed arguments. None of the audio values passed in are forwarded to
 * them.
 */
@Override
    public void onAudioLevel(float f, long j, long j2, float f2, long j3, boolean z, String str) {
        printTwoMatrices(false, 311, 1374, 5835, false, -1.324140479366764d, 9926);
        runTimedLoop(724, 5405, -6.1025963f, 1.939990729865619d, StringDecoder.decode("Msx$l"), 7278);
        logTimeComparison(StringDecoder.decode("ZrH$ak"), 1553, false, 3636);
        initImageViews(3984, 6106, StringDecoder.decode("nOg$UMO%mG"), 1345, 329, StringDecoder.decode("sNf$hfy%K"), 6688, StringDecoder.decode("uRu"));
    }
/**
 * logAndThrow runs first, so a failure there also skips the table print and the deadline check.
 */
@Override
    public void onPeerJoined(String str, boolean z) {
        logAndThrow(false, StringDecoder.decode("wCX$F"), 3508, StringDecoder.decode("dyf"), 0.19540429f);
        printMultiplicationTable(3156, 4318);
        checkDeadlineAndLog(true, 5614, 8445, 6.0828633f);
    }
/**
 * Prints the product grid before logging, so stdout output comes ahead of the debug line.
 */
@Override
    public void onZoomChanged(double d, double d2) {
        printMultiplicationTable(3652, 7273);
        logStackView(3724, StringDecoder.decode("RMH$QtU%Skt"), 2640, 4008, 1.6539404f, 2485, StringDecoder.decode("ikk$mfr"));
    }
/**
 * throwEditTextError comes before logStackView and runTimedLoop. If it throws, neither of those
 * runs.
 */
@Override
    public void onMessageReceived(String str, long j, boolean z, float f, float f2) {
        initImageAndFrame(-0.4460435f, 3196, 0.5767727f, 4513, StringDecoder.decode("EsI$IO"), 8947);
        throwEditTextError(8649);
        logStackView(8541, StringDecoder.decode("VJQ$VkW%J"), 3193, 8773, -5.7104154f, 7198, StringDecoder.decode("Six"));
        runTimedLoop(721, 1728, 5.7130036f, -4.7844634409829405d, StringDecoder.decode("hb_$WnF"), 3612);
    }
/**
 * Only builds a StackView and writes one debug line.
 */
@Override
    public void onChatStateChanged(String str, boolean z, long j, boolean z2) {
        logStackView(1909, StringDecoder.decode("DpG$oR_%Z_a"), 6838, 7319, 2.899885f, 6797, StringDecoder.decode("DUQ$D"));
    }

    /**
     * Creates an image view and a check-box wrapper bound to this Activity. The arguments are not
     * read.
     */
    public void initImageViews(int i, long j, String str, int i2, int i3, String str2, int i4, String str3) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Compares the current time against a timestamp supplied by StackFiller.readTimestamp and logs
     * one of three lines: before, equal, or after. The parameters are not read.
     */
    public void checkDeadlineAndLog(boolean z, long j, long j2, float f) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        GridView gridView = new GridView(this);
        // All three branches below depend on this value. A timestamp in the future selects the
        // first branch.
        long readTimestamp = StackFiller.readTimestamp("hzl", StringDecoder.decode("t_h$uGN%Hus&WrY"));
        if (System.currentTimeMillis() < readTimestamp) {
            Log.d(StringDecoder.decode("COu$Wcf%NlS&cuf"), StringDecoder.decode("eer$PyY%R"));
        } else if (System.currentTimeMillis() == readTimestamp) {
            Log.d(StringDecoder.decode("orE$g_j%p"), StringDecoder.decode("Ibf$Qgg%tl"));
        } else {
            Log.d(StringDecoder.decode("Kx_$cwx%hdB&sr_'ts"), StringDecoder.decode("YYE$MHZ%hv"));
        }
    }

/**
 * logAndThrow runs first, and throwEditTextError is third. Either one can end the sequence early.
 */
@Override
    public void onBitrateChanged(boolean z, long j, boolean z2, double d, float f) {
        logAndThrow(true, StringDecoder.decode("IvX$R"), 7497, StringDecoder.decode("guw$aNN%NGK&W"), -6.7044992f);
        checkDeadlineAndLog(false, 1208, 1257, 0.44162607f);
        throwEditTextError(7881);
        logStackView(5855, StringDecoder.decode("XZE$CXZ%b"), 2189, 5629, 4.6001916f, 5955, StringDecoder.decode("pin"));
    }
/**
 * The presence values are ignored, and the output is the same doubled grid each time.
 */
@Override
    public void onPresenceChanged(float f, long j, double d, double d2, float f2, float f3) {
        printTwoMatrices(true, 8111, 7099, 1234, false, 7.045069758604754d, 9277);
    }
/**
 * Same output as onPresenceChanged, since printTwoMatrices never reads its arguments.
 */
@Override
    public void onFilterChanged(boolean z, double d, double d2, float f, float f2, int i, float f3, double d3) {
        printTwoMatrices(true, 8119, 7554, 7113, true, -6.938027620077504d, 5786);
    }
/**
 * runTimedLoop logs its timestamp comparisons before the table is printed and logAndThrow runs.
 */
@Override
    public void onStopCall() {
        runTimedLoop(8051, 9027, -6.486713f, -4.500421341363886d, StringDecoder.decode("ypj$JKN%n"), 2265);
        printMultiplicationTable(3242, 3104);
        logAndThrow(false, StringDecoder.decode("cTg$oQa%DMn"), 1238, StringDecoder.decode("XCp$rRx"), 0.9856974f);
    }
/**
 * Builds an image view and a frame layout, then writes the log line from logLoopDelay.
 */
@Override
    public void onSpeakerChanged(float f, String str, float f2, boolean z, long j, String str2, double d) {
        initImageAndFrame(-0.7076069f, 4303, -2.8923516f, 3621, StringDecoder.decode("Lgj"), 3032);
        logLoopDelay();
    }

    /**
     * Prints two identical 3 by 4 grids whose rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printTwoMatrices(boolean z, long j, long j2, int i, boolean z2, double d, long j3) {
        StackView stackView = new StackView(this);
        int[][] iArr = new int[3][4];
        int i2 = 4;
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        // The second grid is filled with a while loop whose bound is reset to 4 after each cell,
        // so it produces the same values as the first grid.
        int[][] iArr2 = new int[3][4];
        for (int i5 = 0; i5 < 3; i5++) {
            int i6 = 0;
            while (i6 < i2) {
                int[] iArr3 = iArr2[i5];
                iArr3[i6] = (i5 + 1) * (i6 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr2[i5][i6], " ", System.out);
                i6++;
                i2 = 4;
            }
            System.out.println();
        }
    }

    /**
     * Delegates all logging to checkTimeStamps and then counts from 0 to 83 with an empty loop
     * body. None of the arguments reach checkTimeStamps.
     */
    public void runTimedLoop(int i, int i2, float f, double d, String str, int i3) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        checkTimeStamps(true, true, StringDecoder.decode("U_w$mVW%GX"), 2716, false);
        for (int i4 = 0; i4 < 84; i4++) {
        }
    }

    /**
     * Builds an image view and a frame-layout wrapper bound to this Activity. The arguments are
     * not read.
     */
    public void initImageAndFrame(float f, int i, float f2, long j, String str, int i2) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Makes two separate three-way comparisons. The first compares two local clock reads, as in
     * logTimeComparison. The second compares the current time against StackFiller.readTimestamp,
     * as in checkDeadlineAndLog. Each call therefore writes exactly two debug lines, and the
     * parameters are not read.
     */
    public void checkTimeStamps(boolean z, boolean z2, String str, long j, boolean z3) {
        ListView listView = new ListView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Sia$MBm%wmU&Wmh'K"), StringDecoder.decode("IjB$UHR%FAq&AbY'rf"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("zvm$UNj%zkP&je"), StringDecoder.decode("QRl"));
        } else {
            Log.d(StringDecoder.decode("TQP$COr%STc&uhI'JOU"), StringDecoder.decode("aqm$IfD%EbJ&oGW'ELf"));
        }
        // Unlike the first comparison, this one is measured against an external timestamp, so any
        // of the three branches can run.
        long readTimestamp = StackFiller.readTimestamp("mVd$eJf%zA", StringDecoder.decode("dCy$NcL%lbI&t"));
        if (System.currentTimeMillis() < readTimestamp) {
            Log.d(StringDecoder.decode("nsr$Vok%_yp&uE"), StringDecoder.decode("Ndp$yUd%iJX&LE_'XWT"));
        } else if (System.currentTimeMillis() == readTimestamp) {
            Log.d(StringDecoder.decode("jUs"), StringDecoder.decode("KF_$Xuf%LsH&te"));
        } else {
            Log.d(StringDecoder.decode("Qhp$dJT%e"), StringDecoder.decode("bEp$onP%HDq&A"));
        }
    }

    /**
     * Logs one line and then constructs an Exception inside the try block. The catch block runs
     * only if decoding or construction fails, and it rethrows the failure as a RuntimeException.
     */
    public void logAndThrow(boolean z, String str, long j, String str2, float f) {
        HashMap hashMap = new HashMap();
        Date date = new Date();
        Log.d(StringDecoder.decode("kTm$Bso"), StringDecoder.decode("km_$iS"));
        try {
            // The caught exception becomes the RuntimeException's cause, which keeps the original
            // stack trace.
            new Exception(StringDecoder.decode("yyx$Svh%Nsf&PkG'Pkz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a StackView and writes one fixed debug line. All the arguments are ignored.
     */
    public void logStackView(int i, String str, int i2, int i3, float f, long j, String str2) {
        StackView stackView = new StackView(this);
        Log.d(StringDecoder.decode("VmC$aDb%ws"), StringDecoder.decode("Vzy$juA%iqI&LAR"));
    }

    /**
     * Builds an edit-text wrapper and then uses the same construct-and-wrap pattern as
     * logAndThrow. The int argument is not read.
     */
    public void throwEditTextError(int i) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        try {
            new Exception(StringDecoder.decode("Trr$bE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only checkTimeStamps, reached through runTimedLoop, produces output here.
     */
    @Override
    public void onLayoutChanged(float f, long j, int i, long j2, String str, String str2, long j3, boolean z, float f2) {
        runTimedLoop(1245, 4254, 4.3243737f, 0.972822768899736d, StringDecoder.decode("YtF$JzJ%Wbg&l"), 9862);
    }

    /**
     * The log tag comes from ClockSource.label instead of StringDecoder, and the loop after it
     * runs 22 empty iterations.
     */
    public void logLoopDelay() {
        Log.d(ClockSource.label("OGC"), StringDecoder.decode("fvE$PXV%otg&zGd'dkM"));
        for (int i = 0; i < 22; i++) {
        }
    }

    /**
     * Prints one 3 by 4 product grid with a while loop for the inner dimension. Neither parameter
     * affects the output.
     */
    public void printMatrix(boolean z, String str) {
        int[][] iArr = new int[3][4];
        int i2 = 4;
        for (int i3 = 0; i3 < 3; i3++) {
            int i4 = 0;
            while (i4 < i2) {
                int[] iArr2 = iArr[i3];
                iArr2[i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
                i4++;
                i2 = 4;
            }
            System.out.println();
        }
    }

    /**
     * Prints the same grid with nested for loops. The two int arguments are not read.
     */
    public void printMultiplicationTable(int i, int i2) {
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * super.onCreate must run before setContentView or any other Activity setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkTimeStamps(true, false, StringDecoder.decode("fFs$N"), 8031, true);
        printTwoMatrices(false, 1960, 4720, 5189, false, 0.9237400891249818d, 9662);
        throwEditTextError(3988);
        // The layout is installed only after throwEditTextError returns. If that call throws,
        // creation stops and the content view is never set.
        setContentView(R.layout.lff);
        logStackView(1960, StringDecoder.decode("Ya"), 5821, 6704, -0.7074884f, 6628, StringDecoder.decode("ygt$qzL%d"));
        logLoopDelay();
        throwWrappedException(StringDecoder.decode("OQt$rXT%Cjk&F"), StringDecoder.decode("JzI$MN"), -3.895036809576736d, true, false, -2.283601360254615d, StringDecoder.decode("Dvi$xLw%ue"), -1.0563601f, 2648);
        runTimedLoop(4421, 6332, -1.1409299f, -1.1947868962413954d, StringDecoder.decode("Czb$AHH%kYF&P"), 3428);
    }

    /**
     * Logs, prints and may throw through throwWrappedException before the superclass teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        logTimeComparison(StringFormatter.format("onD$est%roy", StringDecoder.decode("Men$xkf%alf&q3d'Act(ivi)ty"), "rnI$iXx%U"), 4728, true, 1768);
        logLoopDelay();
        printTwoMatrices(false, 901, -23, 5248, false, 2.3251727147705767d, 4805);
        throwWrappedException(StringDecoder.decode("crS$ouz"), StringDecoder.decode("npg"), 1.9510366131209556d, false, true, 0.8802832418200663d, StringDecoder.decode("trz$M"), 6.7140675f, 4699);
        // Runs last, so it is skipped if throwWrappedException throws.
        super.onDestroy();
    }

}
