/*
 * An Android activity that answers call, peer, state, data and lifecycle callbacks by running
 * fixed sequences of helper methods with constant arguments. The helpers construct widgets,
 * wrappers, maps and formatters without storing them. They print generated lists, a stack and a
 * 3-by-4 product table to standard output, and write debug logs whose text comes from
 * StringDecoder. The class has no fields, so no state passes between callbacks and they can arrive
 * in any order; only onCreate sets a layout.
 */
package chat.beltevik.videocall.lobby.session.controls.screens;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;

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
import java.util.jar.Manifest;

/**
 * The listener callbacks do not read their arguments, so each one always runs the same helpers
 * with the same constants whatever event data arrives.
 */
public class CallControlsActivity extends Activity implements CallEventListener, PeerEventListener, StateListener, DataListener {

    /**
     * Pushes strings onto a local Stack through StackFiller and prints them, so output appears
     * last-pushed first. The loop has no increment of its own: it ends only once StackFiller.fill
     * returns an index of at least 10, so a helper that kept returning the same index would never
     * stop.
     */
    private void logStackEntries(double value, boolean flag, float ratio, String text, long time, int count, float scale, double offset, int amount) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints in reverse insertion order and leaves the stack empty when
        // the method returns.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The Date from createTimestamp is discarded; only the list printing has a visible effect.
     */
    @Override
    public void onCallStateUpdated(int c, float dd, double value) {
        createTimestamp(0.28443358084241743d, -0.6014027f, false, 1093, 1464);
        printNumberedList(1563, -4.7497053f, false, 1278, 8068, true, 9095, StringDecoder.decode("Gcf$kqu%IT"));
    }

    /**
     * Order matters for the console: the list printed inside buildResultString appears before the
     * one from printListEntries.
     */
    @Override
    public void onPeerJoined(int l, long ll, String s, String s1, float length, long length_height) {
        buildResultString(1.545193778883108d, 1455, false, 0.0d, StringDecoder.decode("x_t$FDm%U"), 0.59197736f, 0.77495384f);
        printListEntries();
        createTimestamp(-8.33757086895194d, 4.2044306f, false, 2530, 8293);
    }

    @Override
    public void onPeerLeft(double dontspacebody, long length_height, long length_height1, String s) {
        // Radio button setup and its debug log run after the list is printed.
        printNumberedList(2719, 0.79787636f, false, 9259, 1552, true, 5436, StringDecoder.decode("uSG$hj_%Jlu&i"));
        setupRadioButtons(true, -0.7394185f, true, false, true, StringDecoder.decode("Ii"));
    }

    @Override
    public void onDataReady() {
        // Prints the stack contents first, then constructs the buttons.
        logStackEntries(3.717839379280025d, false, 3.3903067f, StringDecoder.decode("ofF$D"), 8760, 8825, -3.7213492f, 0.8034324310937899d, 8141);
        createButtons(2.3873809952383436d, StringDecoder.decode("WwY"), 2333, false, 2286, false, -1.682516f, 6027, 3.856236f);
    }

    /**
     * Helpers run before super.closeContextMenu, so the platform closes the menu only after their
     * output is written.
     */
    @Override
    public void closeContextMenu() {
        setupRadioButtons(true, 1.0248284f, true, true, false, StringDecoder.decode("kib$BnT%Z"));
        buildResultString(-2.9107259989179872d, 9956, false, -2.1035571296739066d, StringDecoder.decode("Wj"), -0.20482731f, 0.6043922f);
        logStackEntries(-3.2442178737929512d, false, 3.310079f, StringDecoder.decode("Ohm"), 939, 8479, 1.0433091f, -4.181054606716236d, 7447);
        super.closeContextMenu();
    }


    /**
     * Builds four layout wrappers bound to this activity and a TableLayout, none of which are kept
     * or added to a view hierarchy. The JarException is constructed but not thrown, so no
     * exception leaves the method. Callers receive a fresh Object, distinct on every call.
     */
    public Object createViewWrappers(boolean flag, double d, boolean flag2, boolean flag3, String s, float width, long b) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new TableLayout(this);
        return new Object();
    }


    /**
     * The returned Date depends only on the two constant strings passed to StringFormatter.decode;
     * none of the five parameters affect it.
     */
    public Date createTimestamp(double latitude, float framePadding, boolean isDone, int soff, long startTimeMs) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        return StringFormatter.decode("Kul$oh_%guz&IJV'Okn", StringDecoder.decode("vZ"));
    }


    /**
     * Compares the wall clock against a timestamp from StackFiller.readTimestamp to choose one of
     * three log messages: before, exactly at, or after that time.
     */
    public void logCallTime(double d, double secondValue, long length_height) {
        long chainTime = StackFiller.readTimestamp("NXi$QYH%wPC&H", StringDecoder.decode("sWD$fT"));
        // The clock is read separately for each test, so it can advance between them. For example,
        // with chainTime 1000, a first read of 999 fails the first test only if it is not below
        // 1000; reads of 1000 then 1001 would skip the equal branch and land in the else branch.
        if (System.currentTimeMillis() < chainTime) {
            Log.d(StringDecoder.decode("No"), StringDecoder.decode("CE"));
        } else if (System.currentTimeMillis() == chainTime) {
            Log.d(StringDecoder.decode("JBp$_XE%_Oq"), StringDecoder.decode("k_d$KQ"));
        } else {
            Log.d(StringDecoder.decode("onp$qqp%BYc&U"), StringDecoder.decode("lP_$VDo"));
        }
        // Logged on every call, regardless of which branch ran above.
        Log.d(StringDecoder.decode("Ppt$sfV"), StringDecoder.decode("coC$PgS%THq&Fp"));
    }


    /**
     * Same fill-and-print pattern as logStackEntries, but backed by an ArrayList, so entries print
     * in insertion order. The SimpleDateFormat and JarException are created and dropped.
     */
    public void printListEntries() {
        new SimpleDateFormat();
        new JarException();
        ArrayList<String> stringList = new ArrayList<>();
        // the helper fills the list and returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String x : stringList) {
            System.out.println(x);
        }
    }


    /**
     * Allocates two maps and a Manifest and drops them; the parameters have no effect.
     */
    public void initMaps(double radius, String str, double hMeters, int hDegrees, double mm, boolean withCircle, boolean withStreet, long l) {
        new HashMap<>();
        new HashMap<>();
        new Manifest();
    }


    /**
     * Creates three radio button wrappers and a Hashtable without keeping them, then writes one
     * debug log.
     */
    public void setupRadioButtons(boolean isSelection, float correctionPercentage, boolean heterogeneousAlignment, boolean isBundle, boolean showDetails, String str) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringDecoder.decode("JxS$yCH%nli&bmb'kFr"), StringDecoder.decode("lRP$Bsi%dUl&NL"));
    }


    /**
     * Prints ListFiller output in insertion order, identically to printListEntries, after
     * constructing a radio button wrapper.
     */
    public void printNumberedList(long millis, float z, boolean isRefresh, int num, int location, boolean large, int displayLen, String str) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new JarException();
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String x : stringList) {
            System.out.println(x);
        }
    }

    @Override
    public void onStateChanged(double e, long f, boolean flag, float ratio, double extra) {
        createViewWrappers(true, 0.0d, false, true, StringDecoder.decode("RAl$Qw"), -2.9391053f, 2061);
        createButtons(-1.6561563079480857d, StringDecoder.decode("prP"), 5623, false, 4594, true, 2.8449087f, 4801, 0.5776453f);
        printNumberedList(8313, -4.152508f, true, 2476, 2197, true, 6046, StringDecoder.decode("RqK$CgV%H"));
    }

    /**
     * Prints a filled list first, then returns whatever ListFiller.lookup yields for two constant
     * strings. The parameters do not influence the result.
     */
    public Object buildResultString(double latitude, int count, boolean positive, double value, String flags, float base, float extended) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (int i = 0; i < 26; i++) {
        }
        ArrayList<String> lines = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fill("Str$ing", new StringBuilder(), j, lines, j, 1)) {
        }
        for (String w : lines) {
            System.out.println(w);
        }
        return ListFiller.lookup("ITW$E_W%NzG&tZQ'XX", StringDecoder.decode("Irk$VFf%Nal&W"));
    }

    /**
     * super.onCreate comes first because Android requires it before the activity uses its window.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The matrix, wrappers and list are produced before a layout exists, so their output
        // precedes any visible content.
        printMatrix(5217, 3512, 6.866451206084241d, 5228, 8510, 338);
        createViewWrappers(true, 0.2828991692373941d, true, false, StringDecoder.decode("DqP$Otf"), -0.9547105f, 4231);
        printNumberedList(1583, -6.680436f, false, 6372, 4800, false, 4227, StringDecoder.decode("Aoi$jgD%h"));
        // The only place the activity's content view is set; later callbacks build widgets without
        // attaching them to it.
        setContentView(R.layout.lgd);
        logCallTime(0.1145669319289293d, 0.19772808429329758d, 4435);
        printMatrixTable(8740, 0.79842085f, 3975);
    }

    @Override
    public void onEnterAnimationComplete() {
        // The string argument is assembled with StringFormatter.format from constants, but
        // createViewWrappers ignores it.
        createViewWrappers(true, -0.45407177082484673d, true, true, StringFormatter.format("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Eke$yov%tbf&3dA'cti(vit)y"), "WUe$MGU%Z"), 2.8964136f, 9891);
        printMatrix(3349, 5662, -0.9803831825016389d, 8308, 7869, 5136);
        logStackEntries(-2.6541769345119635d, false, -4.607057f, StringDecoder.decode("sKH$Yyp%zf"), 6329, 1862, -0.16802698f, 0.6620946078584422d, 9300);
        // Helpers run first; the superclass is notified of animation completion last.
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        createViewWrappers(false, -2.710729356770667d, true, true, StringDecoder.decode("Lp_$Gl"), -0.86677027f, 7794);
        initFormatter(0.0d, 9006, 0.0d, StringDecoder.decode("oXN$iVH%c"));
        initMaps(1.6125670535178984d, StringDecoder.decode("U_H$Tr"), 3.6296033205834055d, 1349, 0.939996800434538d, true, true, 665);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Logs before printing both matrix tables, so the log line precedes the table output.
        Log.d(StringDecoder.decode("Eke$yov%tbf&3dA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        printMatrix(8410, 1687, -0.5092168626938103d, 5627, 8166, 3409);
        printMatrixTable(8566, 0.9664922f, 6765);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRemoteEvent(double d, String s, String s1, double value2, double value3) {
        logStackEntries(-6.790568479439277d, true, -5.8701577f, StringDecoder.decode("uvV$Dn"), 6418, 8913, -0.35382223f, -2.644800016459298d, 3274);
    }


    /**
     * The ListView is created but not added to the layout; the visible effect is the matrix
     * printed by printMatrix.
     */
    public void setupListView() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new ListView(this);
        printMatrix(687, 1846, -2.940014598968448d, 7170, 8816, 3206);
    }

    @Override
    public void onResume() {
        // Logged before the superclass resumes the activity.
        Log.d(StringDecoder.decode("Eke$yov%tbf&3dA'cti(vit)y"), StringDecoder.decode("onR$esu%me"));
        printMatrix(519, 1163, 4.070256790573865d, 1016, 8767, 885);
        super.onResume();
    }

    @Override
    public void onStart() {
        logStackEntries(-0.849963329735498d, true, -2.2627115f, StringFormatter.format("onS$tar%t", StringDecoder.decode("Eke$yov%tbf&3dA'cti(vit)y"), "xj_$ogZ%_X"), 3044, 7674, 0.74830055f, -0.40351796911865634d, 7743);
        // The Thread returned by startWorkerThread is discarded here.
        startWorkerThread(5578, StringDecoder.decode("yuH$KZh%dvF"), -5.7456215670675075d, 1970, 2.717094f);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Builds buttons and then prints the matrix through setupListView, both before
        // super.onStop.
        createButtons(4.312602061101778d, StringDecoder.decode("byG$EWo%OBo&a"), 775, false, 236, true, -3.9095228f, 4823, -0.6758979f);
        setupListView();
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Runs four helpers on every user interaction, which can make this path hot during touch
        // input.
        printMatrix(4620, 6770, -1.4083139496883537d, 8886, 4934, 3223);
        setupRadioButtons(true, 0.08417964f, true, true, true, StringDecoder.decode("qyL"));
        initFormatter(0.4312413330165903d, 3039, -4.076391606433175d, StringDecoder.decode("KK_$BAi"));
        logCallTime(-1.5845568662004497d, -5.608986914798931d, 6935);
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        // The transition is postponed by the superclass only after these helpers return.
        initFormatter(-4.607889412398389d, 568, -1.7730017689450235d, StringDecoder.decode("wLe$dLZ%Xf"));
        setupRadioButtons(false, -2.6475558f, false, true, true, StringDecoder.decode("RUb$SOK%O"));
        super.postponeEnterTransition();
    }

    @Override
    public void onConnectionChanged(int number, float factor, String str, double exportDuration, float lowerBound) {
        // Output order: the list first, then the matrix from setupListView.
        printListEntries();
        setupListView();
        createViewWrappers(false, -1.2462721203245004d, false, false, StringDecoder.decode("zSR$imI"), -7.3972797f, 9180);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        createTimestamp(0.2739594111059227d, -4.080833f, true, 5154, 8954);
        printMatrix(3509, 2287, -0.9993160563162108d, 7405, 2321, 2409);
        // Helpers run before the superclass shows the escape message.
        createButtons(-0.877230352639618d, StringDecoder.decode("UCy$_d_%mz"), 7945, true, 3564, true, 0.07899952f, 7851, 0.5504501f);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        initFormatter(2.0025557871753428d, 3113, 2.748764165114154d, StringDecoder.decode("fZP$PCW%o"));
        setupRadioButtons(true, 3.1246972f, false, true, true, StringDecoder.decode("eGZ$Xik%BMU&Z"));
        logStackEntries(0.0d, true, 6.808504f, StringDecoder.decode("ltv$Zyv%w"), 7281, 8335, -0.6088774f, -2.877349318698031d, 333);
        // Lock task mode is requested only after the three helpers finish.
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Eke$yov%tbf&3dA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        logCallTime(1.958260472868055d, -1.0930227207946737d, 9209);
        initFormatter(0.18744775559600235d, 2645, 0.06252128898498333d, StringDecoder.decode("pWx$rPC%J"));
        initMaps(1.0140001910355776d, StringDecoder.decode("jtb$_oo%KgC&W"), 0.0d, 5659, -5.298274738787d, false, true, 953);
        buildResultString(1.6236223450048128d, 7558, true, -1.8944170878237774d, StringDecoder.decode("axU$nDm%d"), 1.6227074f, 0.92401075f);
        super.startPostponedEnterTransition();
    }


    /**
     * Constructs an EditText wrapper and nine Buttons, none kept. It returns a Date derived only
     * from constant strings, like createTimestamp.
     */
    public Date createButtons(double ratio, String str, long ms, boolean modal, int gravity, boolean qwerty, float textSizeSp, long timeout, float scaleFactor) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        return StringFormatter.decode("vPH$mR", StringDecoder.decode("VkR$ESQ%r"));
    }


    /**
     * Returns a new Thread with no Runnable that has not been started; starting it would run an
     * empty body.
     */
    public Thread startWorkerThread(long id, String uri, double value, int maxWidth, float targetHeight) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        return new Thread();
    }


    /**
     * Fills a zero-initialized 3-by-4 int matrix with (i+1)*(j+1) and prints each row. For
     * example, i=1, j=2 gives 2*3=6; the rows are 1 2 3 4, 2 4 6 8, 3 6 9 12. Each value is passed
     * to MatrixPrinter.appendValue with a space separator.
     */
    public void printMatrix(long offsetR, int r, double g, int seed, int iterations, long tmod) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // A newline ends each row after its four values.
            System.out.println();
        }
    }


    /**
     * Produces the same table and output as printMatrix, without the wrapper and Date allocations;
     * its parameters are not read.
     */
    public void printMatrixTable(long timeBudget, float eventDuration, int refreshRate) {
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    /**
     * Creates a default-locale DecimalFormat and drops it; no formatting happens.
     */
    private void initFormatter(double f, long capacity, double fLatitude, String tag) {
        new DecimalFormat();
    }

    /**
     * Every incoming message only reprints the generated list.
     */
    @Override
    public void onMessageReceived(int n, float d, double value, String str, int pageSize) {
        printListEntries();
    }
}
