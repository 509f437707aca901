/*
 * An Android activity that answers player, session and stream callbacks, plus its own lifecycle
 * and window events, by calling a fixed set of helper methods with literal arguments. The helpers
 * never read their parameters, so every callback does the same thing whatever values it receives.
 * They build widgets against this activity without adding them to any layout, write debug lines to
 * Logcat, and print a 3×4 product grid, a list built by ListFiller, or a running sum to
 * System.out. They also reset or flush MatrixPrinter, or clear ListFiller, through class-level
 * calls. Lifecycle overrides call super last, except onCreate, which must call it first.
 */
package chat.beltevik.videocall.core.stream.media.player.callback;

import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

/**
 * Has no instance fields, so nothing carries over between callbacks in this object; any lasting
 * state sits behind the class-level calls into MatrixPrinter and ListFiller.
 */
public class Izgpc2cActivity extends Activity implements PlayerEventListener, SessionEventListener, StreamCallback {

    @Override
    public void onFrameRendered(double rate, float x, float y, float width, float height, int frame, double timestamp, long duration) {
        // The frame arguments are dropped: this resets MatrixPrinter, then builds scroll and stack
        // views through initStackView, which can throw a RuntimeException if its message decoding
        // fails.
        resetPrinter(StringCipher.decode("zww$fWA%_gT"), -1.4037341F, StringCipher.decode("QmY$gab%a"), 105, 6735, true);
        initStackView(3839, -6.5292997F, false);
    }

    @Override
    public void onConnectionChanged(boolean connected, boolean reconnecting, String reason, int code) {
        // runSyncTask only flushes MatrixPrinter, so whatever the connected flag, reason or code,
        // a connection change reduces to that flush.
        runSyncTask(1.8811641F, 5675, StringCipher.decode("aYz$aDC%lNO&r"), false, -3.0632842F);
    }

    @Override
    public void onBitrateChanged(double bitrate, String codec, int width, int height, long sent, long received, float loss) {
        // Prints the ListFiller-built list and builds a TableLayout; codec, size and byte counts
        // go nowhere.
        dumpItemsAndLayout(-0.5049833F, StringCipher.decode("eLv$a"), StringCipher.decode("CTG$Edg%Y"));
    }

    @Override
    public void onPositionUpdated(long position, float speed, String source, double start, double end, boolean seeking, int index, long duration) {
        // Four steps run in order on every position tick: list dump, nine GridViews with a log
        // line, a no-op hook, then the list plus the 1..12 grid. Frequent updates therefore repeat
        // all that console output each time.
        dumpItemsAndLayout(-1.4586244F, StringCipher.decode("dSz$sCt%nvi"), StringCipher.decode("Nz"));
        initGridViews(false, -1.9816785F, -3.077497831569563, 2976L);
        emptyHook(StringCipher.decode("nTs$Pz"), 0.5477448F, false, 5559);
        dumpListAndMatrix(2368);
    }

    @Override
    public void onBufferUpdated(double level, long buffered, long total, float ratio, float speed) {
        // initDecimalFormats prints 6 on each call, so every buffer update adds that line before
        // the list dump.
        initDecimalFormats(StringCipher.decode("U_u$KL"), StringCipher.decode("WtK$XoX%VG"), true, -3.3257600586412757, StringCipher.decode("faN$YuX%bjL"),
                StringCipher.decode("xPA$Ylo%suO"), StringCipher.decode("UgF$xz"), 6592L, 8021);
        dumpItemsAndLayout(2.3858502F, StringCipher.decode("iYS$Uwb%Jrb&B"), StringCipher.decode("umP$jZm%okD&n"));
        emptyHook(StringCipher.decode("YlT$nbh%wG"), -0.74081993F, true, 327);
    }

    @Override
    public void onTrackSelected(int track, float volume, long offset, int index, double rate, float gain, String label) {
        // The table and stack helpers can each end in a wrapped RuntimeException, which would skip
        // the grid print or the later steps.
        initTableLayout(-1.4869616239859167, 3110);
        printMatrixGrid(false, 7149, StringCipher.decode("dLf$jMd"), StringCipher.decode("AtF$sG"), 2.3660744018901414, 4732L, 2430L, 2.051785F, 4.4515777F);
        emptyHook(StringCipher.decode("yKo"), -0.29369098F, true, 8235);
        initStackView(8057, 2.5589023F, true);
    }

    @Override
    public void onAudioLevel(String source, float level, float peak, float average) {
        // Clears ListFiller first; the hook that follows has an empty body.
        refreshCache();
        emptyHook(StringCipher.decode("ila$D"), 6.599863F, false, 2979);
    }

    @Override
    public void onMuteChanged(boolean muted, float volume) {
        // Prints the 3×4 grid twice: once inside dumpListAndMatrix and once in printMatrixGrid.
        initTableLayout(-6.939286405193719, 811);
        initScrollView();
        dumpListAndMatrix(8795);
        printMatrixGrid(false, 6128, StringCipher.decode("xMq$r"), StringCipher.decode("LGk"), -1.0478130249414614, 6734L, 1389L, -6.355783F, 1.6224402F);
    }

    @Override
    public void onStatsReported(float fps, float jitter, double bitrate, float loss, float latency, double bandwidth, String codec, int resolution) {
        // Only the final step prints the sum 6; runSyncTask just flushes MatrixPrinter.
        initScrollView();
        printMatrixGrid(false, 8231, StringCipher.decode("iQF"), StringCipher.decode("bvO$V"), 0.4948539616415699, 6548L, 4078L, 0.27277285F, -1.9923725F);
        runSyncTask(6.922932F, 3381, StringCipher.decode("BVj$gqh"), true, 0.0F);
        initDecimalFormats(StringCipher.decode("qhY$SVC"), StringCipher.decode("Bi_$z_t%nE"), false, 0.6085357976802658, StringCipher.decode("MOs$uRc"), StringCipher.decode("XnA$MT"),
                StringCipher.decode("Ohn$u"), 802L, 46);
    }

    @Override
    public void onReady() {
        // Reset comes first, so MatrixPrinter is back to its reset state before the wrapped views
        // are built.
        resetPrinter(StringCipher.decode("Dqu$qkh%Mmp"), -1.4733522F, StringCipher.decode("kBG$Cn"), 6038, 554, true);
        emptyHook(StringCipher.decode("Baz$ZTN%I"), 3.2570858F, false, 9156);
        initWrappedViews(StringCipher.decode("DO"), StringCipher.decode("qUb$SWo%Dq"), 7914L, 2261L, -4.283151034385624, 2962, 2899L);
    }

    @Override
    public void onParticipantJoined(long joinedAt, int index, double quality, String participant, boolean video) {
        // Builds a SeekBar and logs, then prints the list and grid; participant details are not
        // used.
        initSeekBar(1921, 2.2003706F, StringCipher.decode("ynO$Qgm%_E"), false, StringCipher.decode("SEr$N"), StringCipher.decode("M_b$yy_%wbM"), -0.8946877F);
        dumpListAndMatrix(9363);
    }

    @Override
    public void onParticipantLeft(int index, long leftAt, boolean video, double quality, float volume, float gain, int reason, String participant, float duration) {
        initDecimalFormats(StringCipher.decode("PAS$_d"), StringCipher.decode("ZSi$lHZ%t"), true, 2.639898620103341, StringCipher.decode("jGl$LJy"), StringCipher.decode("dtK$kly%oVH"),
                StringCipher.decode("tzV$y"), 3738L, 9715);
        // Prints 6, then the grid, then builds the radio-button and image-view wrappers and logs.
        printMatrix();
        initWrappedViews(StringCipher.decode("VCv$NPW"), StringCipher.decode("mwD$n"), 3558L, 3779L, -0.8295081097875121, 8598, 2913L);
    }

    /**
     * Creates a TableLayout tied to this activity and returns; the value and count arguments are
     * not read.
     */
    public void initTableLayout(double value, int count) {
        new TableLayout(this);
        try {
            // The exception object is created but not thrown, so normally the return is reached.
            // The catch runs only if decoding the message throws, and it rethrows that failure
            // wrapped in a RuntimeException to the caller.
            new Exception(StringCipher.decode("Ydt$TcJ%yg_&Hqc'x"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMessageReceived(boolean incoming, long sentAt, String message, long receivedAt, float progress) {
        // The same list-and-grid dump and SeekBar build as onParticipantJoined, in the opposite
        // order.
        dumpListAndMatrix(5129);
        initSeekBar(364, -1.0015719F, StringCipher.decode("ArP$f"), true, StringCipher.decode("fvn$dvQ%xbu&B"), StringCipher.decode("gBS$_Y"), 6.0014787F);
    }

    @Override
    public void closeContextMenu() {
        // The tag and message are decoded on each call, before any helper runs.
        Log.d(StringCipher.decode("Izg$pc2%cAc&tiv'ity"), StringCipher.decode("clo$seC%ont&ext'Men(u"));
        refreshCache();
        initWrappedViews(StringCipher.decode("OUr$UHk%Y"), StringCipher.decode("bGI$V"), 299L, 1067L, -0.05528249826716958, 1400, 4351L);
        printMatrix();
        initStackView(4714, -0.98066944F, false);
        // super.closeContextMenu comes last, so the menu only closes if every helper above returns
        // without throwing.
        super.closeContextMenu();
    }

    @Override
    public void onError(int code, long occurredAt) {
        refreshCache();
        dumpListAndMatrix(7852);
        initGridViews(true, 1.8423069F, 1.279662858706952, 7756L);
    }

    /**
     * All five arguments are ignored; the only effect is MatrixPrinter.flush().
     */
    public void runSyncTask(float scale, int count, String label, boolean enabled, float offset) {
        MatrixPrinter.flush();
    }

    @Override
    public void finishAfterTransition() {
        // The combined label is built and then ignored by resetPrinter, but the combine and decode
        // calls still run, so any failure in them surfaces here before the reset.
        resetPrinter(StringFormatter.combine("fin$ish%Aft&erT'ran(sit)ion", StringCipher.decode("Izg$pc2%cAc&tiv'ity"), "XFe"), 0.79583544F,
                StringCipher.decode("qOc$faI%vFn&M"), 5851, 4804, true);
        initDecimalFormats(StringCipher.decode("Uzp$v_k%jYF"), StringCipher.decode("scu"), true, 4.593703730088124, StringCipher.decode("WVu$gSH%EEF&N"), StringCipher.decode("mca$xE"),
                StringCipher.decode("DbK$ior%z"), 928L, 4145);
        initWrappedViews(StringCipher.decode("kcg"), StringCipher.decode("BD"), 3935L, 3838L, 8.447248346424958, 2497, 279L);
        dumpItemsAndLayout(-6.4541793F, StringCipher.decode("lHS"), StringCipher.decode("esN$mv"));
        // The transition finishes only after the four helpers complete.
        super.finishAfterTransition();
    }

    /**
     * Creates a date format, a list, a ScrollView and a jar Manifest, none kept past the method.
     */
    public void initScrollView() {
        new SimpleDateFormat();
        new ArrayList<>();
        new ScrollView(this);
        new Manifest();
        // Same pattern as initTableLayout: a normal return unless decoding the message throws,
        // which is rethrown wrapped in a RuntimeException.
        try {
            new Exception(StringCipher.decode("aDQ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onQualityChanged(double quality, int level, float ratio, long changedAt, boolean automatic, String label, float scale) {
        // The table helper runs twice here, directly and again at the end of dumpItemsAndLayout,
        // before the grid print.
        initTableLayout(-1.909718129824853, 5791);
        dumpItemsAndLayout(0.6833768F, StringCipher.decode("n_t$W"), StringCipher.decode("TyP$XvG"));
        printMatrix();
    }

    /**
     * Takes no arguments and only calls ListFiller.clear(), so callers use it to empty whatever
     * ListFiller holds.
     */
    public void refreshCache() {
        ListFiller.clear();
    }

    @Override
    public void onCallStateChanged(int state, long startedAt, long endedAt, String callId, boolean incoming, boolean video, boolean muted) {
        // The call state, ids and flags are not passed on; both helpers use fixed literals.
        initWrappedViews(StringCipher.decode("gFj$yQC"), StringCipher.decode("m_X$ULL%wFS&S"), 6530L, 5566L, 0.8516655781778009, 3160, 1756L);
        initDecimalFormats(StringCipher.decode("ugq$P"), StringCipher.decode("ZEj$P_g%z"), false, -0.1594694061418208, StringCipher.decode("m_K"), StringCipher.decode("HAw$pyJ%GKS"),
                StringCipher.decode("Xyr$pW"), 4665L, 1895);
    }

    /**
     * Builds a Hashtable and a SeekBar against this activity and writes one debug log line; all
     * seven parameters go unread.
     */
    public void initSeekBar(int progress, float scale, String label, boolean enabled, String title, String hint, float offset) {
        new Hashtable<>();
        new SeekBar(this);
        Log.d(StringCipher.decode("FKK$aGH%oda"), StringCipher.decode("rtK$OFo%mSt"));
    }

    /**
     * Prints a 3×4 multiplication grid after creating a map, a number format, a date and a
     * GridView; none of the nine parameters affect the output.
     */
    public void printMatrixGrid(boolean flag, int count, String label, String tag, double value, long start, long end, float x, float y) {
        new HashMap<>();
        new DecimalFormat();
        new Date();
        new GridView(this);
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, e.g. row 2, column 3
                // gives 3×4 = 12. The rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = ((i + 1) * (j + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends each row of four cells with a newline so the grid prints as three lines.
            System.out.println();
        }
        Log.d(StringCipher.decode("TDV$VQU"), StringCipher.decode("Sb_$Oyn%jj"));
    }

    /**
     * Builds a ListView, a list and an EditText wrapper, logs one of three messages by clock
     * reading, then prints a filled string list and the same 3×4 grid as printMatrixGrid.
     */
    public void dumpListAndMatrix(int count) {
        new ListView(this);
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // Each comparison reads the clock again. The first branch is taken only if the wall clock
        // stepped back after n was read, the second if the first re-read is still in the same
        // millisecond, and otherwise the third.
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            Log.d(StringCipher.decode("YDR$osw"), StringCipher.decode("PKm$mB"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringCipher.decode("pyJ$AL"), StringCipher.decode("KiZ$G_h%YNy&lvr'zCs"));
        } else {
            Log.d(StringCipher.decode("Uzf"), StringCipher.decode("lKZ$OOF%mvv&NxG'Hp"));
        }
        // Starts at index 0; the loop ends only once fillNext returns 10 or more, so its return
        // value sets how many entries are added.
        ArrayList<String> dataList = new ArrayList<>();
        // each call adds one entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, dataList, i, 1)) {}
        Iterator<String> iterator = dataList.iterator();
        // Prints entries one per line in the order they were added.
        while (iterator.hasNext()) { System.out.println(iterator.next()); }
        int[][] matrix = new int[3][4];
        // Prints the same 1..12 grid as printMatrixGrid, so one call writes the list, then three
        // grid rows.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = ((i + 1) * (j + 1));
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Fills and prints a string list the same way as dumpListAndMatrix, but without the clock log
     * or the grid.
     */
    public void dumpItemsAndLayout(float scale, String label, String tag) {
        new TableLayout(this);
        ArrayList<String> items = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fillNext("Str$ing", new StringBuilder(), j, items, j, 1)) {}
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) { System.out.println(iterator.next()); }
        // Ends through initTableLayout, so it can throw that method's wrapped RuntimeException
        // after the list has already printed.
        initTableLayout(-4.602568492978215, 4948);
    }

    @Override
    public void onAttachedToWindow() {
        // The grid prints before super.onAttachedToWindow runs.
        printMatrixGrid(false, 5818, StringCipher.decode("ADk$RVg%_PU"), StringCipher.decode("ssG$bqB"), 2.173304075225208, 7097L, 9631L, 0.33849895F,
                4.2712092F);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first on Android; every other step here depends on the activity
        // being created.
        super.onCreate(savedInstanceState);
        dumpListAndMatrix(2733);
        // The first dump runs before any content is set, and the second after. Views built by
        // helpers are never added to R.layout.lgz.
        setContentView(R.layout.lgz);
        runSyncTask(-5.08294F, 6062, StringCipher.decode("Muh$RuZ%HL"), false, -2.5284247F);
        initWrappedViews(StringCipher.decode("iya"), StringCipher.decode("rNS$o"), 7383L, -40L, 0.0, 7339, 2690L);
        dumpListAndMatrix(5951);
    }

    @Override
    public void onDestroy() {
        // A failure in the helpers below would stop super.onDestroy from running, and Android
        // requires that call.
        Log.d(StringCipher.decode("Izg$pc2%cAc&tiv'ity"), StringCipher.decode("onD$est%roy"));
        initScrollView();
        runSyncTask(3.1386814F, 6313, StringCipher.decode("QDr$HM"), false, 1.2577769F);
        printMatrixGrid(false, 4589, StringCipher.decode("wLG$HGH"), StringCipher.decode("lsZ$eLU%c"), 0.0, 7782L, 9352L, 8.743597F, 3.3051543F);
        // Clears ListFiller as the last helper step before the platform teardown.
        refreshCache();
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // The list prints before initTableLayout runs inside dumpItemsAndLayout.
        dumpItemsAndLayout(-0.2746662F, StringCipher.decode("JCr$FY"), StringCipher.decode("KzN$Z"));
        initScrollView();
        runSyncTask(1.9540162F, 842, StringCipher.decode("Cvy$j"), false, 3.4986792F);
        printMatrixGrid(false, 1955, StringCipher.decode("dbD$jQo"), StringCipher.decode("mbq$fMI%jkv&K"), -3.8952924624619176, 6013L, 8588L, 3.873979F,
                0.082826614F);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPause() {
        // Prints the grid twice (once directly, once in dumpListAndMatrix) before pausing.
        printMatrix();
        initWrappedViews(StringCipher.decode("bUy$sJf%l"), StringCipher.decode("Qdq$pWV%kwY&Q"), 1013L, 3653L, -3.3781751373224838, 8504, 695L);
        dumpListAndMatrix(7048);
        initSeekBar(2688, 4.0896616F, StringCipher.decode("tzR$WDP%Vd"), true, StringCipher.decode("KDK$QTJ%A"), StringCipher.decode("JMl$fDN%uhk&s"),
                -2.5137315F);
        // super.onPause is required and runs only after all four helpers succeed.
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // The SeekBar is built and logged before the scroll-view helper, which could throw.
        initSeekBar(3715, 2.2311893F, StringCipher.decode("rAM$wWm%dRe&D"), true, StringCipher.decode("IYG$kU"), StringCipher.decode("nGv$tbR%mB"), -0.8591282F);
        initScrollView();
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Logs the restart, then runs the table helper, whose possible RuntimeException would
        // block super.onRestart.
        Log.d(StringCipher.decode("Izg$pc2%cAc&tiv'ity"), StringCipher.decode("onR$est%art"));
        initTableLayout(2.943437522655561, 6918);
        super.onRestart();
    }

    @Override
    public void onStart() {
        // The combined label goes unread by dumpItemsAndLayout, yet combine and decode are still
        // evaluated.
        dumpItemsAndLayout(-2.3376098F, StringFormatter.combine("onS$tar%t", StringCipher.decode("Izg$pc2%cAc&tiv'ity"), "jvi$Nhb"), StringCipher.decode("aAh$U"));
        printMatrixGrid(true, 9108, StringCipher.decode("IJf$mHR"), StringCipher.decode("lEu$p_t%sJN&K"), -0.033000307959897945, 8159L, 7743L, 1.267668F,
                -0.96648526F);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: a combined label passed to the list dump, followed by scroll and
        // seek-bar helpers.
        dumpItemsAndLayout(8.790219F, StringFormatter.combine("onS$top", StringCipher.decode("Izg$pc2%cAc&tiv'ity"), "dIk$KBu%DYO&J"), StringCipher.decode("CAZ$oGI"));
        initScrollView();
        initSeekBar(5426, 4.187847F, StringCipher.decode("vhc$JI_%J"), false, StringCipher.decode("xzc"), StringCipher.decode("FRe"), 0.0F);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Runs on every user touch or key, printing 6, the list twice and the grid once per
        // interaction.
        initDecimalFormats(StringFormatter.combine("onU$ser%Int&era'cti(on", StringCipher.decode("Izg$pc2%cAc&tiv'ity"), "GOr$F"), StringCipher.decode("lxO$eUK%Dkr"), true, 0.0,
                StringCipher.decode("ZAP$TPK%IMW&i"), StringCipher.decode("Ho_$cDi%rzV"), StringCipher.decode("sZG$mbU%rb"), 7455L, 4692);
        dumpItemsAndLayout(-4.4855027F, StringCipher.decode("JtB$_IT%Iu"), StringCipher.decode("SvV$ptc%UbN"));
        initSeekBar(6594, 3.0714202F, StringCipher.decode("gxJ$ZO_%Nl"), false, StringCipher.decode("Yrh$FrS%J"), StringCipher.decode("Tzh$R_L%E"), 3.653692F);
        dumpListAndMatrix(2917);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        // Only the list dump and table build run before super.
        dumpItemsAndLayout(-0.5041659F, StringCipher.decode("HfI$UQn%f_p"), StringCipher.decode("FHC$Thh%hUY"));
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // The hook is a no-op; the real effects are the MatrixPrinter flush, the wrapper views and
        // the printed sum.
        emptyHook(StringCipher.decode("fRc"), 0.7161465F, false, 8998);
        runSyncTask(-5.794291F, 4567, StringCipher.decode("sPW$KLT%Ejm"), false, 2.0912676F);
        initWrappedViews(StringCipher.decode("rNd$YVp"), StringCipher.decode("kpt$A"), 4837L, 9041L, -0.956976200624347, 6598, 3798L);
        initDecimalFormats(StringCipher.decode("lJG$cCl%D"), StringCipher.decode("mfa$RUk%W"), true, -0.6727834729162656, StringCipher.decode("G_p"), StringCipher.decode("sHJ$tHB%xu"),
                StringCipher.decode("Nyw$GqH"), 9937L, 6374);
        super.postponeEnterTransition();
    }

    @Override
    public void onSessionInfo(long sessionStart, float quality, int participants, String sessionId, long sessionEnd, boolean recording, float volume, String topic) {
        // Resets MatrixPrinter, builds wrappers and a ScrollView, and prints 6; the session values
        // are ignored.
        resetPrinter(StringCipher.decode("vts"), 6.8443317F, StringCipher.decode("BIY"), 592, 728, true);
        initWrappedViews(StringCipher.decode("JhR$Pw"), StringCipher.decode("Ep"), 6793L, 283L, 0.14266128348877805, 3984, 3054L);
        initScrollView();
        initDecimalFormats(StringCipher.decode("qt"), StringCipher.decode("rjQ$hH"), false, -4.3470954335501, StringCipher.decode("yIk$nY"), StringCipher.decode("wzF$uMw%R"),
                StringCipher.decode("vvR$G"), 8448L, 9031);
    }

    @Override
    public void onVolumeChanged(boolean muted, float volume, int stream, long changedAt, double gain) {
        // Ends by clearing ListFiller after printing the list and grid.
        dumpItemsAndLayout(1.5512583F, StringCipher.decode("zGP$gcV%use&i"), StringCipher.decode("hjU$v"));
        resetPrinter(StringCipher.decode("VQb$Dpr"), 1.0087295F, StringCipher.decode("Kmd$SQ"), 297, 9018, false);
        printMatrix();
        refreshCache();
    }

    /**
     * Creates a ScrollView, a StackView and a date format; the try block follows the same
     * return-or-wrap pattern as initTableLayout.
     */
    public void initStackView(int count, float scale, boolean enabled) {
        new ScrollView(this);
        new StackView(this);
        new SimpleDateFormat();
        try {
            new Exception(StringCipher.decode("YJr"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Flushes MatrixPrinter and prints the grid before the platform shows its message.
        initWrappedViews(StringCipher.decode("qIQ$eCc"), StringCipher.decode("yv"), 2018L, 7516L, 1.1734288605309282, 4857, 5437L);
        refreshCache();
        runSyncTask(0.8885309F, 8088, StringCipher.decode("Xtd"), true, -2.5147161F);
        printMatrix();
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // The grid and wrappers come first; super.startLockTask runs only if both return.
        printMatrixGrid(true, 5189, StringCipher.decode("tgq$o"), StringCipher.decode("siH$vdm%tVK"), 2.80664329074917, 2656L, 7081L, -3.3797417F,
                -3.0918012F);
        initWrappedViews(StringCipher.decode("Wd_$Rw"), StringCipher.decode("uCm"), 326L, 7624L, 1.219310113612899, 911, 1984L);
        super.startLockTask();
    }

    @Override
    public void stopLockTask() {
        // Prints 6, flushes MatrixPrinter and builds wrappers before leaving lock task mode.
        initDecimalFormats(StringCipher.decode("LdP$hpL%_S"), StringCipher.decode("RJM$B"), true, -3.7250740128192383, StringCipher.decode("BXH$q"), StringCipher.decode("S_U$vZ"),
                StringCipher.decode("wLZ$dMX%se"), 1709L, 9505);
        runSyncTask(-2.8774693F, 8411, StringCipher.decode("bX"), false, 1.7743406F);
        initWrappedViews(StringCipher.decode("viM$HIX%XV"), StringCipher.decode("ZRd$dzP%y"), 2934L, 3112L, 0.8844354455639807, 6350, 2691L);
        super.stopLockTask();
    }

    /**
     * Ignores all six arguments and only calls MatrixPrinter.reset().
     */
    public void resetPrinter(String label, float scale, String tag, int width, int height, boolean enabled) {
        MatrixPrinter.reset();
    }

    /**
     * Builds a RadioButton wrapper and an ImageView wrapper against this activity and logs once;
     * the seven arguments are not read.
     */
    public void initWrappedViews(String label, String tag, long start, long end, double value, int count, long delay) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringCipher.decode("ReJ$une%L_u&Rzh'SyW"), StringCipher.decode("ADZ$VIA%o"));
    }

    @Override
    public void onReconnecting(int attempt, String reason, long startedAt, int maxAttempts, boolean backoff, double delay, long timeout, double factor) {
        // The attempt count and backoff values are not used. Each reconnect prints the list and
        // grid, builds nine GridViews, clears ListFiller, then builds a SeekBar.
        dumpListAndMatrix(7087);
        initGridViews(true, 2.9811614F, 2.72681392312032, 8159L);
        refreshCache();
        initSeekBar(7076, -0.33694893F, StringCipher.decode("Wli$UXS"), true, StringCipher.decode("Pqd"), StringCipher.decode("dUB"), -4.638943F);
    }

    /**
     * Prints the same three-row 1..12 grid as printMatrixGrid after creating a Manifest.
     */
    public void printMatrix() {
        new Manifest();
        // The loop has an empty body, so its 34 passes produce no output and change no state.
        for (int i = 0; i < 34; i++) {}
        int[][] matrix = new int[3][4];
        for (int e = 0; e < 3; e++) {
            for (int i = 0; i < 4; i++) {
                matrix[e][i] = (e + 1) * (i + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[e][i], " ", out);
            }
            System.out.println();
        }
    }

    @Override
    public void onCameraSwitched(int camera, float zoom, boolean front, float exposure, double focus, int rotation, String cameraId, String label) {
        // Only prints 6 and builds the formats; the camera details are ignored.
        initDecimalFormats(StringCipher.decode("jhP$owx%T"), StringCipher.decode("wNg"), true, 0.0, StringCipher.decode("BNC$oJx%L"), StringCipher.decode("xBw$_X"), StringCipher.decode("Bjn$qj"),
                7324L, 9422);
    }

    @Override
    public void onSessionEnded(String sessionId, long endedAt, String reason, long duration, float rating, String summary, boolean remote) {
        // The stack helper runs first, so a failure there skips the flush at the end.
        initStackView(5782, -4.02644F, true);
        emptyHook(StringCipher.decode("wyI$PBY%t"), -6.4271336F, false, 1644);
        runSyncTask(0.98448175F, 5038, StringCipher.decode("uh_$zQd%csE"), true, 0.69923794F);
    }

    @Override
    public void onStreamStarted(float fps, boolean video, double bitrate, int width, boolean audio, String streamId) {
        // Grid, stack views, MatrixPrinter reset, then flush, in that order.
        printMatrixGrid(true, 6092, StringCipher.decode("yCe"), StringCipher.decode("ZZW$jHX"), -2.01013609677589, 969L, 8860L, 1.0350856F, -3.919093F);
        initStackView(1880, 0.0F, true);
        resetPrinter(StringCipher.decode("wlS$r"), 0.0F, StringCipher.decode("oiW$pZL%xND"), 9197, 3874, true);
        runSyncTask(1.684171F, 2386, StringCipher.decode("qJG$QdU%M"), true, 0.97336316F);
    }

    /**
     * Creates nine GridViews and a Date, logs once, then runs an empty 83-step loop; the four
     * parameters are not read.
     */
    public void initGridViews(boolean enabled, float scale, double value, long delay) {
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new Date();
        Log.d(StringCipher.decode("iJm$lOO%Uh"), StringCipher.decode("rSi$hHk%gcc&ne"));
        for (int i = 0; i < 83; i++) {}
    }

    /**
     * Creates a StackView, four DecimalFormats and a Manifest, then prints a fixed sum; none of
     * the nine parameters are read.
     */
    public void initDecimalFormats(String prefix, String suffix, boolean showSymbol, double increment, String grpfix, String grsfix, String messageA, long decimalDigit, int digitos) {
        new StackView(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        // sum 1..n until the total reaches 5
        int sum = 0;
        // Trace: i=1 gives 1, i=2 gives 3, i=3 gives 6, which is at least 5, so the loop breaks
        // and 6 is printed every time.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Has an empty body: calls to it only evaluate their arguments, including any
     * StringCipher.decode calls.
     */
    public void emptyHook(String label, float scale, boolean enabled, int count) {}

    /** Playback statistics; this screen shows none of them. */
    @Override
    public void onStatsUpdate(double currentTimeSec, float playbackRate, float bufferHealth, float durationSec, float cacheSizeMb, int droppedFrames, double networkSpeedMbps, long bytesReceived) {
    }

    /** Buffer state; this screen shows none of it. */
    @Override
    public void onBufferState(int bufferedPercent, float playbackSpeed, long currentPositionMs, int totalBufferedDurationMs, double networkSpeedMbps, float videoWidth, String bitrateInfo) {
    }

    /** Packet loss; this screen shows none of it. */
    @Override
    public void onPacketLoss(long sequenceNumber, int totalPackets, double sizeKb, String timestamp, boolean isLost) {
    }

    /** The interface's quality change, handed on to this screen's own form (quality, level, score, time, adaptive, resolution, recommended). */
    @Override
    public void onQualityChanged(int qualityLevel, long bitrateKbps, boolean isAdaptive, double latencyMs, float packetLoss, float qualityScore, int frameRate, String resolution, float recommendedQuality) {
        // Passes the values on by position: latencyMs as quality, qualityLevel as level,
        // qualityScore as ratio, bitrateKbps as changedAt, isAdaptive as automatic, resolution as
        // label and recommendedQuality as scale. packetLoss and frameRate are dropped.
        onQualityChanged(latencyMs, qualityLevel, qualityScore, bitrateKbps, isAdaptive, resolution, recommendedQuality);
    }
}
