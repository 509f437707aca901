/*
 * An Android activity that receives call and session events and framework lifecycle callbacks, and
 * answers each one by calling a few local helper methods. The helpers print counters and
 * collection contents to standard output, write debug log lines whose tag and message come from
 * StringDecoder, build widgets with the activity as their Context, or parse dates through
 * StringFormatter. The class declares no fields, so the helpers share no state: each builds its
 * own local collections and drops them when it returns. Framework overrides run their helpers
 * first and call super last, except onCreate, which calls super first.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity implements CallEventListener, SessionListener {
    /**
     * Writes one debug line with a fixed tag and message. None of the nine arguments reaches the
     * log call, so every caller produces the same output whatever values it passes.
     */
    private void logEvent(boolean flag, String tag, String message, long timeA, int countA, int countB, boolean flagB, long timeB, long timeC) {
        Log.d(StringDecoder.decode("f_J$LKr%Tmc&gwW'GX"), StringDecoder.decode("Ydu$hoZ%n"));
    }

    /**
     * Builds a ListView, runs initLayouts and then prints the string list. The session values
     * passed in are not read.
     */
    @Override
    public void onSessionUpdate(boolean flag, String name, int count, int index, String label, int code, double ratio, String tag, long stamp) {
        setupListView();
        initLayouts();
        printStrings(2.970814586078995);
    }

    /**
     * Prints the string list and then runs allocateHelpers. The media values passed in are not
     * read.
     */
    @Override
    public void onMediaChanged(double level, float gain, int mode, float scale, float offset, int size, String label, boolean enabled) {
        printStrings(-1.3479651854688042);
        allocateHelpers(-0.8872048967998, -7.782842F, -4.302169680820445, 5.914693782325815, StringDecoder.decode("CVb"), true);
    }

    /**
     * Logs first, then runs allocateHelpers and initLayouts. The literal arguments passed to
     * logEvent do not change what it writes.
     */
    @Override
    public void onCallConnected() {
        logEvent(true, StringDecoder.decode("ThJ$frV%foU"), StringDecoder.decode("XOM$LQM%UHB&X"), 9904L, 5167, 9195, true, 6709L, 8628L);
        allocateHelpers(8.748870519839862, -3.3403971F, -3.6821601276720566, -0.6416602390912699, StringDecoder.decode("imb"), false);
        initLayouts();
    }

    /**
     * Prints the odd-number sums and then parses a timestamp. The id, stamp and ratio passed in
     * are not read.
     */
    @Override
    public void onPeerJoined(long id, long stamp, double ratio) {
        printOddSums(-0.9555274688212563, 2876L);
        resolveTimestamp(5710, -59L, -0.20963323863876993, 6199L, -8.393231F);
    }

    /**
     * Only writes the fixed debug line from logEvent.
     */
    @Override
    public void onPeerLeft(boolean flag, int count, double a, double b, boolean flagB, String name, long stamp, int code) {
        logEvent(false, StringDecoder.decode("kWO$Pic%GB"), StringDecoder.decode("hqL$u"), 221L, 2694, -89, false, 348L, 5422L);
    }

    /**
     * Output is the same for any arguments: five running totals, followed by the printStrings
     * output.
     */
    public void printOddTotal(int count, float scale, boolean flag, float offset, String name) {
        new DecimalFormat();
        new GridView(this);
        int total = 0;
        int number = 1;
        // Only odd numbers are added, so the printed running totals are 1, 4, 9, 16 and 25, and
        // the final total is 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                total = total + number;
                System.out.println(total);
            }
            number++;
        }
        printStrings(3.6286842670328316);
    }

    /**
     * Builds a TableLayout and a GridView with this activity as their Context, so it needs a live
     * activity. onCreate calls it both before and after setContentView.
     */
    public void prepareLayout(float scale, long stamp, String name, double ratio, boolean flag, int count, boolean flagB, long timeB, double ratioB) {
        new TableLayout(this);
        new Manifest();
        new GridView(this);
        printOddSums(-6.60346130216681, 2466L);
        for (int step = 0; step < 83; step++) {
        }
    }

    /**
     * Runs the collection printing before the framework closes the menu, so all that output comes
     * before the close.
     */
    @Override
    public void closeContextMenu() {
        processCollections(false, -4.493637149198202, 8570L, 5.78603294934343, 3574L, 4.88580241191742, 1.1471527221739848);
        super.closeContextMenu();
    }

    /**
     * Fills a local map, prints its entries and returns a newly created String rather than
     * anything taken from the map.
     */
    public String buildMapReport() {
        new HashMap<>();
        new DecimalFormat();
        new Button(this);
        HashMap map = new HashMap<>();
        // the helper call fills the map and yields the next index
        for (int index = 0; index < 10; index = MapHelper.advanceMap(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in an order other than the
        // one in which their keys were added.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        return new String();
    }

    @Override
    public void finishAfterTransition() {
        // The first argument is built by StringFormatter.format from a literal and two other
        // strings. resolveDate does not read it, so its value does not change the result.
        resolveDate(StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), "Phu$_fd%qNo"), -1.9686214758224099, 783, StringDecoder.decode("DtC$wpP%n"), -68L);
        buildMapReport();
        printOddSums(0.6367471456040901, 1312L);
        super.finishAfterTransition();
    }

    /**
     * Runs three helpers in turn. The audio values passed in are not read.
     */
    @Override
    public void onAudioChanged(int level, float gain, double ratio, int mode, boolean flag, boolean flagB, String name) {
        allocateHelpers(1.3505475935920048, -0.34306258F, -2.632035038088688, 4.167721616414664, StringDecoder.decode("qix$AFQ"), false);
        resolveDate(StringDecoder.decode("Xtx$AbY%GfO&E"), 0.284232220201559, 2342, StringDecoder.decode("IZC$S"), 9965L);
        initDefaults(2.6550257948887417, 5745, StringDecoder.decode("Zfn$Vzl%wzE&W"), 1.1499111346416873, 0.5347595719092582, 1.3639439F, 5212);
    }

    /**
     * Many callbacks call this method, including onCreate after the content view is set. Each call
     * builds a new ListView and a new Manifest and writes one debug line.
     */
    public void setupListView() {
        new ListView(this);
        new Manifest();
        Log.d(StringDecoder.decode("FkI$bwE%QMy&_uM'CtA"), StringDecoder.decode("OoO$HtJ%Lr"));
    }

    @Override
    public void onRemoteStateChanged(long id, long stamp) {
        processCollections(false, -3.2859204496070933, 2921L, 3.263653169816749, 9640L, 3.5795514816950464, 0.34062381713864887);
        resolveDate(StringDecoder.decode("q_d$bku"), -5.474165455195502, 8851, StringDecoder.decode("jFC"), 5902L);
    }

    /**
     * The ratio argument is not read. The method prints the list that ListFiller produced and then
     * writes one of three debug lines chosen by a clock check.
     */
    public void printStrings(double ratio) {
        new DecimalFormat();
        new ArrayList<>();
        new Hashtable<>();
        new ArrayList<>();
        new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // the helper call fills the list and yields the next index
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        // ArrayList keeps insertion order, so elements print in the order fillList added them.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
        // currentTimeMillis is wall-clock time in milliseconds. Two reads close together are
        // usually equal or only slightly later, and the first branch runs only if the system clock
        // steps backwards between the two reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KxF$gPL%TaF&zU"), StringDecoder.decode("lMJ$nUl%uNk"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("AnJ$PML%yQb&CM"), StringDecoder.decode("xsv$wG"));
        } else {
            Log.d(StringDecoder.decode("RV"), StringDecoder.decode("WlZ"));
        }
    }

    /**
     * Returns StringFormatter.parseDate applied to two fixed inputs. The five parameters do not
     * change the Date that comes back.
     */
    public Date resolveDate(String name, double ratio, int count, String label, long stamp) {
        return StringFormatter.parseDate("tPS$uUj%rHD", StringDecoder.decode("myY$Lgi%UZo&Ezu'Jp"));
    }

    /**
     * Only writes the fixed debug line from logEvent.
     */
    @Override
    public void onBitrateChanged(float level, float gain, double ratio) {
        logEvent(true, StringDecoder.decode("hjQ$xyp%dIZ"), StringDecoder.decode("LMf$VVu%eKp&y"), 6318L, 6612, 2833, false, 6159L, 4283L);
    }

    /**
     * Runs initLayouts, then prepareLayout, then resolveTimestamp. The network values passed in
     * are not read.
     */
    @Override
    public void onNetworkChanged(String name, int count, double ratio, long stamp, float scale, boolean flag, boolean flagB, boolean flagC, boolean flagD) {
        initLayouts();
        prepareLayout(2.3597312F, 2496L, StringDecoder.decode("QOy$mk"), 2.520572326028685, false, 3802, false, 2491L, -0.11064082757325);
        resolveTimestamp(8858, 7023L, -0.49123859425747773, 91L, -1.9699097F);
    }

    /**
     * Builds two FrameLayoutWrapper views with this activity as their Context. It then picks one
     * of three debug lines with the same two-read clock comparison that printStrings uses.
     */
    public void checkFrameTimes(String name, String label, long timeA, long timeB, String tag, double ratio, boolean flag) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KzJ$xFe%roI&PN"), StringDecoder.decode("Oju$P_u%SNh"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Cuu$U"), StringDecoder.decode("vS"));
        } else {
            Log.d(StringDecoder.decode("CzI$TnA%LaJ&uFI"), StringDecoder.decode("JA"));
        }
    }

    /**
     * Builds one LinearLayoutWrapper, a Manifest, a SimpleDateFormat and nine maps, all held only
     * in local expressions. Many lifecycle callbacks call it, onPause and onPostResume among them.
     */
    public void initLayouts() {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Manifest();
        new SimpleDateFormat();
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
     * Does three things in order: prints the filled list, writes one clock-selected debug line,
     * then prints the odd running totals 1, 4, 9, 16 and 25.
     */
    public void printOddSums(double ratio, long stamp) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new SimpleDateFormat();
        new TableLayout(this);
        ArrayList<String> list = new ArrayList<>();
        // total is declared here but used only by the final loop, so the list and clock steps
        // leave it at zero.
        int total = 0;
        // the helper call fills the list and yields the next index
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cDf$sc"), StringDecoder.decode("yik$_gl%zhD&G"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("hnI$u"), StringDecoder.decode("VWC"));
        } else {
            Log.d(StringDecoder.decode("Kow"), StringDecoder.decode("DZC$TZU%Suz"));
        }
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                total = total + number;
                System.out.println(total);
            }
        }
    }

    /**
     * Works in three phases: the map built with advanceMap, the odd running totals, and a stack
     * filled by StackFiller. A setupListView call sits between the second and third phases.
     */
    public void processCollections(boolean flag, double ratio, long timeA, double ratioB, long timeB, double ratioC, double ratioD) {
        HashMap map = new HashMap<>();
        // the helper call fills the map and yields the next index
        for (int index = 0; index < 10; index = MapHelper.advanceMap(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int total = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                total = total + number;
                System.out.println(total);
            }
        }
        setupListView();
        Stack<String> stack = new Stack<>();
        // the helper call fills the stack and yields the next index
        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Stack pops items last-in first-out, so they print in the reverse of the order fillStack
        // pushed them, and the stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Runs logging, timestamp parsing, EditText and frame-view setup before the framework attaches
     * the window.
     */
    @Override
    public void onAttachedToWindow() {
        logEvent(true, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), "Xg_$koS%bug&A"), StringDecoder.decode("d_s$dnv%oL"), 8891L, 3605, 8744, true, 9932L, 129L);
        resolveTimestamp(7654, 3583L, -4.600930054494759, 1642L, -0.81982595F);
        initEditText(0.0, 1.9399445F, false, true, 223L, 3799L, StringDecoder.decode("LZJ$VaB"), StringDecoder.decode("LUz$ems%s"), 1.4385259342063588);
        checkFrameTimes(StringDecoder.decode("JuW$eZT%NQ"), StringDecoder.decode("VDN$m"), 2801L, 7381L, StringDecoder.decode("Noy$mDl"), -1.7298462225016047, false);
        super.onAttachedToWindow();
    }

    /**
     * Android requires super.onCreate before setContentView. The helpers that run before the
     * layout is set create widgets only through the Context and never look up views in it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepareLayout(0.0F, 3306L, StringDecoder.decode("MCr$BiJ%eXl"), 4.4759581746912565, true, 7405, true, 7375L, 0.36378075812537736);
        initEditText(2.92106508727813, -0.36270803F, false, true, 4653L, 8230L, StringDecoder.decode("hTS$tId%nI"), StringDecoder.decode("xWa$px_%lGV&Z"), -0.2610805764520866);
        resolveTimestamp(6990, 1109L, 1.0371120160295075, 895L, -0.35666394F);
        // Inflates the activity's layout. The helpers called after this line still build their own
        // widgets rather than finding views in this layout.
        setContentView(R.layout.lgh);
        prepareLayout(3.357217F, 3812L, StringDecoder.decode("oju$CHw%JUE&H"), 6.23066188674597, true, 7457, false, 5248L, -2.3288731876290507);
        resolveTimestamp(3635, 1370L, 0.8856162440194681, 5510L, 1.1050613F);
        setupListView();
    }

    /**
     * Logs with the same tag string that the other lifecycle logs use, runs its helpers and only
     * then calls super, so the helpers run while the activity is not yet destroyed.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), StringDecoder.decode("onD$est%roy"));
        printOddTotal(2073, -1.7480289F, false, 0.3653564F, StringDecoder.decode("FuS$VQT%T"));
        setupListView();
        resolveTimestamp(3803, 3038L, -5.984878929721824, 757L, -0.21191156F);
        super.onDestroy();
    }

    /**
     * Builds an EditText wrapper and prints the collections before the framework detaches the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        initEditText(0.02748330899459861, 0.88285804F, true, true, 9745L, 4773L, StringDecoder.decode("HIw$FT"), StringDecoder.decode("kCs$lVB%NJ"), -0.19490747577038925);
        processCollections(false, -1.8570811253425548, 9912L, 0.8770802880988682, 3168L, -0.9555267425163263, 0.8323674808220765);
        super.onDetachedFromWindow();
    }

    /**
     * Runs initLayouts, resolveDate and setupListView, in that order, before passing the
     * completion on to super.
     */
    @Override
    public void onEnterAnimationComplete() {
        initLayouts();
        resolveDate(StringDecoder.decode("VaT$zKT%ko"), -2.828233368433158, 7561, StringDecoder.decode("Obe$KiH%TVU"), 9421L);
        setupListView();
        super.onEnterAnimationComplete();
    }

    /**
     * Calls MapHelper.flush through initDefaults and then builds a ListView.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        initDefaults(3.1118497903604254, 6347, StringDecoder.decode("LOM"), 3.7231547805999434, 0.233766922745557, -1.622016F, 5700);
        setupListView();
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Runs timestamp parsing, MapHelper.flush and initLayouts before super.onPause, so all of them
     * finish while the activity is still in the foreground.
     */
    @Override
    public void onPause() {
        resolveTimestamp(9612, 3662L, 0.27967531534655565, 3705L, -3.7144637F);
        initDefaults(-7.769040619175217, 2371, StringDecoder.decode("dpB$Rwf%BZ"), 0.1933130196247257, -0.2222542224562145, 1.7879251F, 1267);
        initLayouts();
        super.onPause();
    }

    /**
     * Writes a lifecycle debug line and runs initLayouts before delegating.
     */
    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), StringDecoder.decode("onP$ost%Res&ume"));
        initLayouts();
        super.onPostResume();
    }

    /**
     * Parses a timestamp, then prints the map report and the odd sums before super.onRestart.
     */
    @Override
    public void onRestart() {
        resolveTimestamp(8837, 5206L, -7.9683618679981985, 7586L, 2.2741742F);
        buildMapReport();
        printOddSums(-0.01103291205408019, 1880L);
        super.onRestart();
    }

    /**
     * The tag passed to logEvent is formatted here, but logEvent writes its own fixed tag, so the
     * formatted value is not logged.
     */
    @Override
    public void onStart() {
        logEvent(true, StringFormatter.format("onS$tar%t", StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), "RZL$KDc%j"), StringDecoder.decode("smZ$d"), 6859L, 1054, 750, false, 939L, 8669L);
        initDefaults(4.732460688302482, 3239, StringDecoder.decode("fYI$ADv"), 2.0313327517754587, 5.591169509706043, 0.0F, 395);
        super.onStart();
    }

    /**
     * Builds a ListView and the map report after logging and before super.onStop.
     */
    @Override
    public void onStop() {
        Log.d(StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), StringDecoder.decode("onS$top"));
        setupListView();
        buildMapReport();
        super.onStop();
    }

    /**
     * Runs MapHelper.flush, the odd sums and EditText creation. The id, stamp and scale passed in
     * are not read.
     */
    @Override
    public void onMuteChanged(long id, long stamp, float scale) {
        initDefaults(0.3263250187245559, 146, StringDecoder.decode("dPV$Crv%WF"), 0.8193970509944166, -0.41126264108772004, 0.7740218F, 4720);
        printOddSums(1.2337681046783204, 4131L);
        initEditText(0.9740787326482928, -4.262843F, true, false, 255L, 5782L, StringDecoder.decode("MZv$e"), StringDecoder.decode("LiR$x"), -4.05010177077525);
    }

    /**
     * The incoming message is not read. The same four helpers run for any message.
     */
    @Override
    public void onMessage(String message) {
        buildMapReport();
        initEditText(0.0, -0.41626257F, true, true, 318L, 6642L, StringDecoder.decode("nrF"), StringDecoder.decode("Jxz$pkO%fhW"), 0.8621404283563372);
        checkFrameTimes(StringDecoder.decode("Hw"), StringDecoder.decode("czy$ZuE%duL"), 6420L, 8573L, StringDecoder.decode("MlU$aYG%qhj&f"), -0.7925830090968675, false);
        resolveDate(StringDecoder.decode("xaC$mmy%Hgp"), -5.959355016464242, 9991, StringDecoder.decode("oaV$YVm%eF"), 4675L);
    }

    /**
     * Logs, then runs four helpers, then lets the framework show the escape message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        setupListView();
        initLayouts();
        resolveTimestamp(7785, 4739L, 1.39872987019814, 7807L, -0.25362897F);
        logEvent(false, StringDecoder.decode("afQ$kh"), StringDecoder.decode("VjR$LTz%bBF"), 795L, 3002, 6409, false, 9094L, 6651L);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Calls MapHelper.flush, builds the map report and prints the collections before
     * super.startLockTask begins lock-task mode.
     */
    @Override
    public void startLockTask() {
        initDefaults(0.041669975362064626, 4957, StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), "WyW$Ixt"), 0.31848243991000347, 1.416352836490857, 0.31241584F, 7037);
        buildMapReport();
        processCollections(true, 2.2404977918617974, 1544L, 5.533924118280922, -79L, 2.3716416127534616, 1.4513331536243892);
        super.startLockTask();
    }

    /**
     * Calls MapHelper.flush and builds the frame views before the postponed transition is
     * released.
     */
    @Override
    public void startPostponedEnterTransition() {
        initDefaults(-1.3751273309698717, 6556, StringDecoder.decode("d_v$veA%ixp&I"), -4.823936046075102, 3.494546790200804, -2.993736F, 1754);
        checkFrameTimes(StringDecoder.decode("JtK$Azp%PIA"), StringDecoder.decode("GYN$zE_%UCh"), 262L, 7281L, StringDecoder.decode("Lvh$VOe%mYb&H"), -0.5209963180217847, true);
        super.startPostponedEnterTransition();
    }

    /**
     * The date is resolved before the framework stops the voice interaction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        resolveDate(StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Fik$arn%kq4&eAc'tiv(ity"), "gwY$j_q%mPo&J"), -3.9810849341701453, 4628, StringDecoder.decode("FZe$WgZ"), 822L);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Builds a JarException, nine maps and two Date objects, none of which leaves the method.
     * Nothing is thrown.
     */
    public void allocateHelpers(double ratio, float scale, double ratioB, double ratioC, String name, boolean flag) {
        new JarException();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Date();
        new Date();
    }

    /**
     * Prints the collections, resolves a date and builds a ListView each time the connection is
     * retried.
     */
    @Override
    public void onReconnecting() {
        processCollections(false, -1.3975382356015893, 840L, -4.7014410998044465, 9503L, -0.9762093020785904, -4.880596920768889);
        resolveDate(StringDecoder.decode("LCr$eOw%IDc"), 3.0883703396082893, 4820, StringDecoder.decode("Pzb$nAm%_hm&S"), 9527L);
        setupListView();
    }

    /**
     * Builds the frame views and then logs. The error values passed in are not read.
     */
    @Override
    public void onErrorCode(String name, int count, double ratio, boolean flag, String label) {
        checkFrameTimes(StringDecoder.decode("tmR$O_X%Nz"), StringDecoder.decode("Fse$TCK%cjx&F"), 3435L, 4615L, StringDecoder.decode("zls$a"), -3.2570969026332772, false);
        logEvent(false, StringDecoder.decode("hYt$HuM%Dkt"), StringDecoder.decode("Ifx$W"), 2405L, 9913, 559, false, 5689L, 8412L);
    }

    /**
     * Returns StringFormatter.parseDate applied to a fixed pattern and a label from ClockSource.
     * Only ClockSource can make the result differ between calls.
     */
    public Date resolveTimestamp(int count, long stamp, double ratio, long timeB, float scale) {
        return StringFormatter.parseDate("HSD$xBR%pWq&t_m'G", ClockSource.label("wlb$dEu%hjs&H"));
    }

    /**
     * The whole effect is MapHelper.flush. The seven arguments are not read.
     */
    public void initDefaults(double ratio, int count, String name, double ratioB, double ratioC, float scale, int code) {
        MapHelper.flush();
    }

    /**
     * Builds a ListView whatever quality values arrive.
     */
    @Override
    public void onQualityChanged(long stamp, int count, int code, boolean flag, double ratio) {
        setupListView();
    }

    /**
     * Builds one EditTextWrapper with this activity as its Context. The parameters are not read.
     */
    public void initEditText(double ratio, float scale, boolean flag, boolean flagB, long timeA, long timeB, String name, String label, double ratioB) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }
}
