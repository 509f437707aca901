/*
 * An Android activity whose lifecycle overrides and ProbeListener callbacks each run a fixed
 * sequence of helper methods with constant arguments, then pass control to the superclass. The
 * helpers construct views, layout wrappers, formatters and collections, write debug lines through
 * Log.d with tags and messages passed through StringDecoder, and print collection contents and
 * numbers to standard output. The class has no fields, so no state carries from one callback or
 * helper to the next; each helper call starts from fresh local objects. Most helpers ignore their
 * parameters, so the constant arguments at the call sites do not change what they do.
 */
package chat.beltevik.videocall.layoutprobe;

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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class LayoutProbeActivity extends Activity implements ProbeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and it comes first here so the activity
        // is initialised before any helper uses it as a Context.
        super.onCreate(savedInstanceState);

        // This runs before setContentView; it is fine at this point because checkClockDrift only
        // builds a wrapper from the activity context and never looks up views in the layout.
        checkClockDrift(0.0f, 4931L, 3425);

        setContentView(R.layout.lgk);
        // Runs after the layout is set, but the objects it builds are not added to that layout.
        initEditTextLayout(518, 874L, -0.1478455827307894, true, StringDecoder.decode("XG"), StringDecoder.decode("ZIs$yrk%rx"));
    }

    @Override
    public void onProbeStarted(boolean enabled, int code, String label, int count, String title,
                               int index, boolean visible, String text) {
        // None of the callback's eight arguments are read; the probe step always runs with the
        // same constants.
        runProbeStep(3410, false, true, true, 2.2490730372320753, 0.987881083691462, 8914L);
    }

    @Override
    public void onProbeFinished(double ratio, long timestamp, float x, float y, int count,
                                String label, int index, float scale, String text) {
        // Both calls use fixed values, so the ratio, timestamp and other arguments reported to
        // this callback have no effect.
        prepareWrappers(StringDecoder.decode("CZF$AHr"), 0.39804369751667157, 1477L, 4499L, 5290, true, false, 0.985205023356143);
        noOpProbe(5562L, false, 2537, true, true, true, 3145L, 8006L, 3423L);
    }

    @Override
    public void onResume() {
        createSeekBar(-4.70314f, 0.7513198040341315, true, true, 1447, 7757);
        noOpProbe(126L, false, 4124, false, true, false, 5023L, 192L, 5730L);
        // The superclass call comes last in this and the other overrides below, so every helper
        // runs before the framework's own handling of the event.
        super.onResume();
    }

    @Override
    public void onPause() {
        // The map is rebuilt and printed on every pause, since printMapEntries keeps nothing
        // between calls.
        printMapEntries();
        triggerCheck(110, 0.0f, 0.37608807982541603, -6.0126476f, 0.0, 8959L, 2.5023255f);

        checkClockDrift(5.987187f, 4013L, 6192);

        String label = StringDecoder.decode("UzP");
        printListEntries(label);
        super.onPause();
    }

    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onS$tar%t"));
        // The table and the odd-number sums are printed before super.onStart, on each start of the
        // activity.
        printMultiplicationTable(-1.9358618f, 8337, 8635L, 4.033478f, -3.8878167f, 0.7747332f, 0.0f);
        super.onStart();
    }

    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onP$ost%Res&ume"));
        // The returned Thread is discarded here, so it is never started.
        startWorkerThread(-1.3590038f, 817L, 3.849037f);
        noOpProbe(6181L, true, 7656, false, false, false, 6277L, 7927L, 415L);
        prepareWrappers(StringDecoder.decode("ZSo$AKx%I"), 0.9269312484281252, 35L, 2544L, 9427, false, true, 3.582743484517063);
        super.onPostResume();
    }

    @Override
    public void onAttachedToWindow() {
        prepareWrappers(StringDecoder.decode("Myh$YeY%u"), 0.0, 6000L, 918L, 3352, true, true, 1.1984075926203541);
        printMapEntries();
        createSeekBar(-3.049585f, 0.8543130089040498, false, true, 2736, 717);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        checkClockDrift(1.174158f, 6308L, 6545);
        createListViews(8.46227079873605, 4278L, true, -1.7918391038589347, true, false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        printMultiplicationTable(2.5587149f, 7093, 7506L, 3.5230076f, 0.39502406f, -2.8574338f, 0.72652835f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        createSeekBar(-1.3727957f, -3.647081358694169, false, true, 6104, 6516);
        checkClockDrift(-6.80704f, 8695L, 7217);
        noOpProbe(5693L, true, 9250, true, true, true, 1135L, 3155L, 2179L);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        checkClockDrift(1.638702f, 7843L, 7320);
        printStackEntries(4968L, -4.9284954f, StringDecoder.decode("NED$yb"), 8352, 8986L,
                StringDecoder.decode("SiP"), StringDecoder.decode("iV"));
        prepareWrappers(StringDecoder.decode("VAf$n_e%x"), 2.423998390170906, 6361L, 4572L, 8980, false, false, -0.26023587681719373);
        forwardStackProbe(true, 1636L, StringDecoder.decode("MQz$AW_%ZCf"), -0.38509274372707913, 4668, 6634,
                -5.866499487257564, 3110L, 9535);
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        forwardStackProbe(true, 726L, StringDecoder.decode("ePE$fmb%dKl&O"), 3.2056034815441468, 1072, 1083,
                0.03238455490130476, 9939L, 8285);
        printMapEntries();
        prepareWrappers(StringDecoder.decode("N_r$v_D%_Sr"), -5.343597497627066, 5734L, 3440L, 8508, false, false, 0.883154815881386);
        super.postponeEnterTransition();
    }

    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        runProbeStep(6669, false, false, true, -1.1387174226490795, 3.461282124000824, 9441L);
        super.finishAfterTransition();
    }

    /**
     * All seven parameters are ignored; the method only delegates to StringFormatter.run.
     */
    public void triggerCheck(int code, float alpha, double weight, float offset, double ratio,
                             long timestamp, float scale) {
        StringFormatter.run();
    }

    /**
     * Takes one clock reading, then compares it with a later reading to choose one of three log
     * lines: earlier only if the wall clock moved backwards, equal if both reads fall in the same
     * millisecond, and later otherwise. For example, start 1000 and a reread of 1000 takes the
     * middle branch. The same three-way check is repeated after the loop. The parameters are not
     * read.
     */
    public void checkClockDrift(float alpha, long timeoutMillis, int attempts) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new DecimalFormat();
        new HashMap();

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("O_n$K"), StringDecoder.decode("wUq$xB"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("DxS$Imd%nTQ&EFa'tl"), StringDecoder.decode("FXG$fAH%irm&sEg'P"));
        } else {
            Log.d(StringDecoder.decode("GDm$GUd%IWL&OUX'zk"), StringDecoder.decode("WMT$sYT%fG"));
        }

        for (int i = 0; i < 97; i++) {

        }

        // This second reading is taken independently of the first, so the two checks can take
        // different branches within one call.
        long later = System.currentTimeMillis();

        if (System.currentTimeMillis() < later) {
            Log.d(StringDecoder.decode("VgY$T_R%DHQ&zqe'iQ"), StringDecoder.decode("WBH$W"));
        } else if (System.currentTimeMillis() == later) {
            Log.d(StringDecoder.decode("VKr$zCw%fIz&NBe"), StringDecoder.decode("CZL$s_y%YTV&II_'H"));
        } else {
            Log.d(StringDecoder.decode("vpt$pmE%R_N&fwG'w"), StringDecoder.decode("TjH$wYZ%pzm&Q"));
        }
    }

    /**
     * Builds a formatter and two wrappers from this activity and discards them; the id, hint, text
     * and other arguments are not used.
     */
    public void initEditTextLayout(int id, long timestamp, double weight, boolean editable,
                                   String hint, String text) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Delegates to MatrixPrinter.reset; closeContextMenu and stopLockTask call it before running a
     * probe step.
     */
    public void resetState() {
        MatrixPrinter.reset();
    }

    public void createListViews(double weight, long timestamp, boolean visible, double ratio, boolean enabled,
                                boolean animated) {
        // Each new ListView replaces the previous reference, and none of them is added to the
        // content view.
        ListView list = new ListView(this);
        list = new ListView(this);
        list = new ListView(this);
        list = new ListView(this);
        list = new ListView(this);
        new Manifest();
        new StackView(this);

        Log.d(StringDecoder.decode("Kxa$dw"), StringDecoder.decode("ad"));
    }

    /**
     * Ignores all of its own arguments and always forwards the same fixed values to
     * printStackEntries.
     */
    public void forwardStackProbe(boolean enabled, long timestamp, String label, double weight, int width, int height,
                                  double ratio, long delayMillis, int count) {
        printStackEntries(2028L, 3.1535554f, StringDecoder.decode("fL"), 6478, 973L,
                StringDecoder.decode("lST"), StringDecoder.decode("h_T$eh_%J"));
    }

    public void printMapEntries() {
        HashMap map = StackFactory.newMap("kMj$aRW%DjL&Q", StringDecoder.decode("omi$OPS%V"));

        // The index moves by the value MapHelper.putAndNext returns rather than by i++, so the
        // loop ends only once that return value reaches 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putAndNext(i, map,
                ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is not insertion order, so entries may print in any order; each
        // line is the entry's toString.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Returns a Thread created with no Runnable and not started; a caller that wants it to run
     * must call start(), and its run() then does nothing.
     */
    public Thread startWorkerThread(float priority, long delayMillis, float weight) {
        Hashtable hash = new Hashtable();

        for (int i = 0; i < 52; i++) {

        }

        Thread thread = new Thread();

        return thread;
    }

    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Fol$hjp%qnn&0aA'cti(vit)y"), StringDecoder.decode("onD$est%roy"));
        printMultiplicationTable(-1.7243629f, 5134, 2040L, -0.45004153f, 0.56995296f, 0.0995391f, -0.48169035f);
        noOpProbe(9167L, false, 7381, false, false, false, 6933L, 312L, 9168L);
        super.onDestroy();
    }

    @Override
    public void closeContextMenu() {
        resetState();
        runProbeStep(4853, false, false, true, -4.591409345431689, 0.0, 2725L);
        super.closeContextMenu();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createSeekBar(1.2530594f, -3.6625223873162818, false, true, 8570, 476);
        createListViews(0.0, 2539L, true, 1.9544538465568408, true, true);
        triggerCheck(8611, 0.90189815f, 1.3125289450536082, -7.435848f, -2.2358907533943744,
                9907L, -1.1159638f);
        runProbeStep(8247, false, true, false, 2.7023066215233627, -2.7839926302667948, 1424L);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        prepareWrappers(StringDecoder.decode("MmA$D"), -1.7400431286082516, 5828L, 9931L, 6964, false, false, 0.6061216796085778);
        resetState();
        runProbeStep(4968, false, false, true, -0.8701167458225052, 6.661104697151774, 2486L);
        createListViews(0.0, 5495L, true, -1.1340077967706685, true, true);
        super.stopLockTask();
    }

    public void printMultiplicationTable(float alpha, int count, long timestamp, float x, float y,
                                         float width, float height) {

        // Cell [i][j] holds (i+1)*(j+1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12; for
        // example, i=2 and j=3 gives 3*4 = 12.
        int[][] table = new int[3][4]; // multiplication table

        for (int i = 0; i < 3; i++) { // rows
            for (int j = 0; j < 4; j++) { // columns
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the row after its four values so each table row prints on its own line.
            System.out.println(); // new line for next row
        }

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("HRM$KkH%Kll&u"), StringDecoder.decode("aVm$rka%ZOD&smU'q"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("OXV$Haw%Udd&frO'a"), StringDecoder.decode("tRw$Eso%hXr&_g"));
        } else {
            Log.d(StringDecoder.decode("cCs"), StringDecoder.decode("UXo$SEN%oFi&zce'Hx"));
        }
        // Adds the odd numbers 1, 3, 5, 7 and 9 and prints each running total: 1, 4, 9, 16 and 25,
        // the squares of 1 to 5.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // check if odd number
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The method ignores its parameters; each call builds a new stack, fills it through
     * StackFiller and prints it.
     */
    public void printStackEntries(long timestamp, float alpha, String label, int count, long delayMillis,
                                  String title, String text) {
        HashMap map = new HashMap();

        DecimalFormat df = new DecimalFormat();
        df = new DecimalFormat();
        df = new DecimalFormat();

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText =
                new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Stack<String> number_stack = new Stack<>();

        // The index advances only through the value returned by StackFiller.pushAndNext, which
        // also receives the stack and the current index.
        for (int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, number_stack, i, 1)) {

        }

        // pop returns entries last-in-first-out, so the most recently pushed string prints first,
        // and the stack is empty when the loop ends.
        while (!number_stack.isEmpty()) {
            System.out.println(number_stack.pop());
        }

        // The Exception is only created and never thrown, so the catch branch runs only if
        // decoding or construction itself throws; it then rethrows the problem wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("GhO$WTy%tGt&V"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // check if odd number
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void printListEntries(String label) {
        new ListView(this);
        new GridView(this);
        try {
            new Exception(StringDecoder.decode("WEq$fqm%tjS&BNk'R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The raw ArrayList lets ListFiller add any object, but the cast at the print step throws
        // ClassCastException for any element that is not a String.
        ArrayList list = new ArrayList<>();
        // As with the map and stack loops, the index advances only through the value
        // ListFiller.addAndNext returns.
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * The step number, flags, offsets and delay are not read; each call logs once, rebuilds and
     * prints the map, then logs again.
     */
    public void runProbeStep(int step, boolean verbose, boolean animated, boolean forced, double offsetX,
                             double offsetY, long delayMillis) {
        Log.d(StringDecoder.decode("tvX$rZf"), StringDecoder.decode("wpL$O"));
        printMapEntries();
        Log.d(StringDecoder.decode("efO$HJe"), StringDecoder.decode("nUT$HOO%ouP"));
    }

    /**
     * Creates a formatter, three tables and a linear-layout wrapper, all discarded at once; none
     * of the eight parameters are used.
     */
    public void prepareWrappers(String label, double scale, long startMillis, long endMillis, int count,
                                boolean visible, boolean enabled, double ratio) {
        new DecimalFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Builds a SeekBar that is not attached to any layout; progress, min and max are never applied
     * to it.
     */
    public void createSeekBar(float progress, double ratio, boolean enabled, boolean visible, int min, int max) {
        SeekBar bar = new SeekBar(this);

        Hashtable hash = new Hashtable();
    }

    /**
     * The empty body means every call to it returns without doing anything, whatever arguments are
     * passed.
     */
    public void noOpProbe(long id, boolean enabled, int count, boolean visible, boolean animated,
                          boolean forced, long startMillis, long endMillis, long timeoutMillis) {
    }

}
