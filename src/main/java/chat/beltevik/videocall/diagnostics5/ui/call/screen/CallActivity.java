/*
 * An Android activity whose lifecycle callbacks and listener methods each run a fixed sequence of
 * helper methods. These helpers write debug logs, with tags and messages that come back from
 * StringDecoder.decode or KeyValueHelper.get. They also fill lists through ListFiller and print
 * them to standard output, print a small product table, construct views, wrappers and formatters
 * that are then dropped, and run tasks from LegacyTasks and StackFiller. The class holds no
 * fields, so no state passes between calls except whatever the static helpers keep. Each
 * overridden framework method does its own work first and then calls the superclass method.
 */
package chat.beltevik.videocall.diagnostics5.ui.call.screen;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

/**
 * Implements CallEventListener and HostCallbacks, so other code can call onVoiceStateChanged,
 * onCallEvent and onHostReady directly, outside the activity lifecycle.
 */
public class CallActivity extends Activity implements CallEventListener, HostCallbacks {
    /**
     * Sets up a date format, which also writes a status log, then prints two filled lists, runs
     * the legacy task and prints the product table, in that order.
     */
    @Override
    public void onVoiceStateChanged(double amount, double offset, float scale, boolean enabled, boolean visible, float alpha, float weight, double limit) {
        initDateFormat(false, -3.531406f, 4.770711f, 3.2311826f);
        printLists(false, true, StringDecoder.decode("jPZ$SiT"));
        runTask();
        createViewsAndPrintMatrix(1793, StringDecoder.decode("Kot$pXi%pbA&e"), 5180L, -3.9522660839102097d);
    }

    /**
     * Logs the call and the state, runs the legacy task, and only then hands off to the
     * framework's own closeContextMenu.
     */
    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        logState(9020L, 0.23549519253915607d, 6039L, -2.3742132701375547d, 9946L, true, -3.523444281598453d, false, 0.10607594f);
        runTask();
        super.closeContextMenu();
    }

    /**
     * Always prints the same 3x4 table whatever arguments it gets. Row 1 is 1 2 3 4, row 2 is 2 4
     * 6 8, and row 3 is 3 6 9 12.
     */
    public void printMultiplicationTable(int count, String label, float scale, long delay, boolean enabled, String tag) {
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column. For example, row index 2
                // and column index 3 give 3 * 4 = 12, the last cell printed.
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), table[row][col], " ", System.out);
            }
            // Ends each row of cells with a newline, so three lines are printed in all.
            System.out.println();
        }
    }

    /**
     * Logs one of three messages depending on how the clock moved between two reads, then prints
     * the strings collected by ListFiller.
     */
    public void checkClockAndPrintList(int count) {
        long currentTimeMillis = System.currentTimeMillis();
        // The clock is read again here and compared with the first reading. An earlier value means
        // the system clock went backwards, an equal value means the same millisecond, and anything
        // else means time advanced.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ydz$QmT%egW&RgG'o"), StringDecoder.decode("lIF$MGx%a"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Oot$MsM%eS"), StringDecoder.decode("ZfP$glH%X"));
        } else {
            Log.d(StringDecoder.decode("PfP$WbU%gTh&CYf"), StringDecoder.decode("hLh$pnx%hys&oPV'fp"));
        }
        ArrayList arrayList = new ArrayList();
        // The loop body is empty, and progress comes only from the index that ListFiller.fill
        // returns. The loop stops once that value reaches 10, so a return value that never gets
        // there would keep the loop running.
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The cast expects every element ListFiller added to be a String. Any other type
            // throws ClassCastException here.
            System.out.println((String) it.next());
        }
    }

    /**
     * Logs, records the state, compares the clock with a stored timestamp and runs the legacy task
     * before the superclass starts the exit transition.
     */
    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        logState(1068L, 4.243521104684348d, 3492L, -0.9659879111277738d, 9927L, true, 0.2121266264010172d, false, 0.52580357f);
        logClockCheck(0.5818971900919615d, StringDecoder.decode("AcJ"), 3290L, false, 2789L, 9794);
        runTask();
        super.finishAfterTransition();
    }

    /**
     * Builds an unstarted thread, discards it, and writes a state log for the call event.
     */
    @Override
    public void onCallEvent(int code, long start, long end) {
        createThread(-0.3382116403912726d, -1.0609633f, -0.6262841482019379d, 0.6906442901440981d, 34L, -0.5561607010423582d, 2.6113086f);
        logState(1691L, 1.7339264291121115d, 1133L, 8.384865341108716d, 5420L, false, 0.22060563928314547d, false, 0.02009654f);
    }

    /**
     * Constructs a map, an EditText wrapper, a GridView and a date format bound to this activity.
     * None of them is kept, so nothing appears on screen.
     */
    public void initViews(float scale, double ratio) {
        new HashMap();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new GridView(this);
        new SimpleDateFormat();
    }

    public void logClockCheck(double ratio, String label, long delay, boolean enabled, long timeout, int count) {
        new HashMap();
        new Date();
        // The timestamp comes from StackFiller.readTimestamp and is compared with the current
        // time. This picks one of three log messages: clock before it, equal to it, or after it.
        long timestamp = StackFiller.readTimestamp("zan$yRY%nSV&l", StringDecoder.decode("WgB$YTa%cwL&WN"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("sSE$smI%e_m&FfM'J"), StringDecoder.decode("ofU$J_P%eKs&ljl"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("IOw$Rv"), StringDecoder.decode("wDI$QCr%zJy"));
        } else {
            Log.d(StringDecoder.decode("DPB$EUl%XR"), StringDecoder.decode("AOJ$iap"));
        }
    }

    /**
     * Writes one fixed debug line, whatever values are passed in.
     */
    public void logState(long start, double ratio, long delay, double offset, long timeout, boolean enabled, double limit, boolean visible, float scale) {
        Log.d(StringDecoder.decode("RyT$yPr%LYE&elx"), StringDecoder.decode("UCk$shu"));
    }

    @Override
    public void onAttachedToWindow() {
        prepareWrappers(3399);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate runs first, as Activity requires. The helpers that run before setContentView
     * cannot touch the layout, because it is not inflated yet.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        printLists(true, false, StringDecoder.decode("xXZ$Zie%ff"));
        prepareWrappers(-96L);
        logState(4841L, -5.154807147844602d, 4559L, -0.6320423913710184d, 2236L, true, 3.514454182165233d, true, 1.3267418f);
        logStatus(3254L, 8790, -2.6276218160474314d, 2.448972953796292d);
        // Inflates the activity's layout. From here on, views in the layout can be looked up.
        setContentView(R.layout.lhh);
        initListAndTable(StringDecoder.decode("Jxo$iqX%Ls"), 2215, -4.076316f, 0.42560288767732923d);
    }

    /**
     * Builds wrapper objects before super.onDestroy, while the activity can still serve as their
     * context.
     */
    @Override
    public void onDestroy() {
        prepareWrappers(5950);
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        createViewsAndPrintMatrix(1931, StringDecoder.decode("uEj$j"), 5970, -0.2628187233956112d);
        super.onEnterAnimationComplete();
    }

    /**
     * Prints the table, builds views and prints the table again, prints the time check and list,
     * and creates a thread that is never started, all before the superclass handles the voice
     * interaction.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        printMultiplicationTable(6432, StringDecoder.decode("PpA$lLM%lxw"), -1.7773201f, 3964, true, StringDecoder.decode("gEr$MAX%Wt"));
        createViewsAndPrintMatrix(7538, StringDecoder.decode("VVt$hyZ%hEI"), 3914, -0.5251979602527754d);
        checkTimeAndPrintList(-3.206312409116265d);
        createThread(-1.854925993253819d, 0.9193365f, -0.4239660231668916d, -2.4170832877429325d, 6299, -0.531156970197044d, -1.5444336f);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        initListAndTable(StringDecoder.decode("VAR$UX"), 2252, -0.6764245f, 1.3208003876296366d);
        initViews(-4.7632427f, -1.3710461090388537d);
        checkTimeAndPrintList(-2.9669418307769173d);
        printMultiplicationTable(3125, StringDecoder.decode("Ruh$_rs%nEZ&T"), 0.0f, 6359, false, StringDecoder.decode("G_E$t_j%q"));
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * The superclass call comes last, so the thread creation and the clock check finish before the
     * framework's post-resume work.
     */
    @Override
    public void onPostResume() {
        createThread(-6.271799835008462d, 3.076815f, 0.44841213708872285d, -1.842557029818595d, 9950, 0.34625899884596234d, -2.6887643f);
        checkClockAndPrintList(4537);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        printLists(false, true, StringDecoder.decode("Frp$efV"));
        logClockCheck(0.9197548768998062d, StringDecoder.decode("mDB$aPC%rYG"), 7877, true, 3091, 2650);
        initViews(6.0855603f, -3.7164048450991563d);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("onR$esu%me"));
        checkClockAndPrintList(2757);
        logStatus(735L, 4210, 0.6827119460206574d, -2.1917813443343674d);
        super.onResume();
    }

    @Override
    public void onStart() {
        prepareWrappers(2321);
        super.onStart();
    }

    @Override
    public void onStop() {
        printLists(true, true, StringDecoder.decode("oVD$_IN"));
        super.onStop();
    }

    /**
     * Runs on every touch, key or trackball event the activity receives. Each event therefore
     * repeats the view construction, date-format setup and list printing shown here.
     */
    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        initViews(-5.778234f, 4.642987503776064d);
        initDateFormat(false, 0.82024544f, -2.2236233f, -4.121028f);
        checkTimeAndPrintList(0.9997774917667646d);
        super.onUserInteraction();
    }

    /**
     * Called when the user is about to leave through a home-style action. Logging and list output
     * finish before the superclass hook runs.
     */
    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        logState(4239L, 6.676962914711256d, 3726L, -0.15430026694140775d, 6468L, false, 0.6875835915681676d, true, -2.090202f);
        initListAndTable(StringDecoder.decode("yfz"), 8105, -5.724535f, 8.256714625747426d);
        initViews(-0.7669305f, 2.8106686734243196d);
        checkClockAndPrintList(3841);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        logStatus(6390L, 9241, 1.5092668088412278d, 0.39067858902650765d);
        createViewsAndPrintMatrix(6156, StringDecoder.decode("cYS$PuC%w"), 593, -0.4677605633044466d);
        initViews(1.2975018f, 0.20180650716771376d);
        super.postponeEnterTransition();
    }

    /**
     * The tag comes from KeyValueHelper.get and the message from StringDecoder.decode. The empty
     * loop after them makes 53 passes and has no effect.
     */
    public void logStatus(long delay, int count, double ratio, double offset) {
        Log.d(KeyValueHelper.get("Fgo$TGV", StringDecoder.decode("dKA$lZl%L"), "AUD$t"), StringDecoder.decode("VRn$OGa%lcD&HD"));
        for (int i = 0; i < 53; i++) {
        }
    }

    /**
     * Builds a TextView wrapper and an EditText wrapper with this activity as their context, then
     * discards both.
     */
    public void prepareWrappers(long delay) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        for (int i = 0; i < 18; i++) {
        }
    }

    /**
     * Follows the same clock comparison and list printing as checkClockAndPrintList, with
     * different log strings.
     */
    public void checkTimeAndPrintList(double ratio) {
        new JarException();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Lnb$rgT%guW&UJG"), StringDecoder.decode("ZGQ$i"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("GHC$Gts"), StringDecoder.decode("doS$BNa%xF"));
        } else {
            Log.d(StringDecoder.decode("omW$LAW%vOm&snZ'x_h"), StringDecoder.decode("lIJ$eu_%Gg"));
        }
        ArrayList arrayList = new ArrayList();
        // Declared before the list loop but used only by the final counting loop, which takes it
        // from 0 to 69.
        int i = 0;
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        for (; i < 69; i++) {
        }
    }

    /**
     * Builds a ListView and a Button that are never attached, logs once, then prints the same
     * fixed 3x4 product table as printMultiplicationTable.
     */
    public void createViewsAndPrintMatrix(int count, String label, long delay, double ratio) {
        new ListView(this);
        new Button(this);
        for (int i = 0; i < 21; i++) {
        }
        Log.d(StringDecoder.decode("alQ$hYg%xpc"), StringDecoder.decode("R_I$y"));
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.print(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the table and two lists and loads through StackFiller, all before the superclass
     * resumes the postponed transition.
     */
    @Override
    public void startPostponedEnterTransition() {
        printMultiplicationTable(4123, StringDecoder.decode("hTq$veZ%eKQ"), 0.12740731f, 3404, true, StringDecoder.decode("c_u"));
        printLists(false, true, StringDecoder.decode("tmq$sj_%dWI"));
        runLibraryTask(5.1575212f, false, 3.1266513f, StringDecoder.decode("ylZ$R"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initListAndTable(KeyValueHelper.get("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Tks$ypb%4eA&cti'vit(y"), "tAi$DIb"), 552L, -0.5478741f, -0.009716811144302673d);
        initDateFormat(true, 0.9080826f, 0.0f, 1.9282975f);
        checkTimeAndPrintList(-7.883787641992227d);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Creating the date format has no lasting effect. The nested logStatus call is the only
     * output.
     */
    public void initDateFormat(boolean enabled, float scale, float alpha, float weight) {
        new SimpleDateFormat();
        logStatus(567L, 2512, 3.9065728933798223d, -1.6335373549692815d);
    }

    /**
     * Creates a ListView and a Hashtable that are dropped, then makes 89 empty loop passes.
     */
    public void initListAndTable(String label, long delay, float scale, double ratio) {
        new ListView(this);
        new Hashtable();
        for (int i = 0; i < 89; i++) {
        }
    }

    /**
     * Fills and prints two separate lists in turn, each stopping once ListFiller.fill returns 10
     * or more, then writes one debug line.
     */
    public void printLists(boolean enabled, boolean visible, String label) {
        new GridView(this);
        new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // A new list is used for the second pass, so its output does not include the strings from
        // the first pass.
        ArrayList arrayList2 = new ArrayList();
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList2, index, 1)) {
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
        Log.d(StringDecoder.decode("sWb$Anp%JMb&vny'bM"), StringDecoder.decode("YZ"));
    }

    /**
     * Calls StackFiller.load whatever arguments are passed.
     */
    public void runLibraryTask(float scale, boolean enabled, float alpha, String label) {
        StackFiller.load();
    }

    public void runTask() {
        LegacyTasks.execute();
    }

    /**
     * Returns a Thread with no task that has not been started. Starting it would end at once, and
     * the callers here discard it.
     */
    public Thread createThread(double amount, float scale, double offset, double ratio, long delay, double limit, float weight) {
        return new Thread();
    }

    /**
     * Invoked through HostCallbacks. Its only action is to create an unstarted thread.
     */
    @Override
    public void onHostReady() {
        createThread(-2.9718534325982526d, 2.935214f, -4.025445609657308d, 1.6265662159380507d, 706, -0.06002742694711449d, 1.149613f);
    }
}
