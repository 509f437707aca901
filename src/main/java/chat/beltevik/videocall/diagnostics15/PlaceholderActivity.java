/*
 * Runs fixed routines from an Android activity's lifecycle callbacks and from several listener
 * callbacks, each with hard-coded arguments, so what happens depends only on which callbacks fire.
 * The routines print small computed tables, sums and collections to standard output and write
 * debug log entries whose texts come from StringDecoder. compareClock and logLayouts call each
 * other, and the comparingClock field bounds that cycle, so a call from outside runs each of them
 * at most twice. onCreate calls its superclass first, and every other overridden framework method
 * runs its routines and calls its superclass last.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener interfaces whose callbacks make no superclass call and only dispatch to
 * the routines below with literal arguments.
 */
public class PlaceholderActivity extends Activity
        implements StateListener,
        FrameEventListener,
        EventListener,
        ProgressListener {

    /**
     * True only while compareClock is inside its call to logLayouts, so the compareClock reached
     * from that logLayouts sees it set and skips the nested call. It starts false, so the first
     * compareClock from onCreate enters.
     */
    private boolean comparingClock;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        // The superclass step has to come first in onCreate, before any helper builds views with
        // this activity as their context.
        super.onCreate(savedInstanceState);
        createButtons(5.485893369223978, true, -5.6997423F, false, StringDecoder.decode("aWK$Ho_%HR"), -0.3967418F, StringDecoder.decode("Emw"));
        checkWrapper();
        setContentView(R.layout.lgx);
        // Runs after the layout is set, and prints the stack contents before logging one of three
        // entries chosen by clock readings.
        logTime();
        compareClock(true, true, -8.981329401548779);
    }

    public void sumOdds(long start, int count, float ratio, long end, float scale) {
        int sum = 0;
        int i = 1;
        // The loop stops once sum reaches 5. It adds 1, 2 and 3 for totals of 1, 3 and 6, so 6 is
        // printed and i ends at 4, and the i <= 10 bound is never reached.
        while (sum < 5 && i <= 10) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        int oddSum = 0;
        // Odd values 1, 3, 5, 7 and 9 are added in turn, and the running total is printed after
        // each one, giving 1, 4, 9, 16 and 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                oddSum += i2;
                System.out.println(oddSum);
            }
        }
        // the exception is created but never thrown
        try {
            new Exception(StringDecoder.decode("cn_$tvP%dMh&Lep'fWz"));
        } catch (Exception e) {
            // Only an exception raised while decoding the message can land here. It is rethrown as
            // an unchecked RuntimeException, so the calling callback stops at this point.
            throw new RuntimeException(e);
        }
    }

    public void fillMatrix(long first, boolean enabled, long second, double ratio, long third, boolean visible, long fourth, int count, float scale) {
        DecimalFormat df = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llWrap = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // Three rows of four cells, each holding the product of its one-based row and column, so
        // the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for every cell, so no text carries over from one
                // cell to the next.
                MatrixPrinter.printCell(new StringBuilder() , matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table prints as three lines.
            System.out.println();
        }
        // The stack starts empty. The loop that follows has no update of its own and ends only
        // once StackFiller.fill returns an index of 10 or more.
        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder() , i, stack, i, 1)) {
        }
        // Popping returns the entries in reverse order of pushing and leaves the stack empty for
        // the next call.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            new Exception(StringDecoder.decode("YMN$Erc%qJF&ZaC'Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createScroll(int width, int height, String label, double ratio, float scale) {
        ScrollView sv = new ScrollView(this);
        Date now = new Date();
        Manifest man = new Manifest();
        Map<String, String> map = new HashMap<>();
    }

    @Override
    public void finishAfterTransition () {
        // Writes one debug entry, under the tag shared by the framework callbacks, naming this
        // callback before any routine runs.
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        logTime();
        resetLists(4364, 0.33932771087859526, 405);
        logClock();
        fillMatrix(4128, true, 6676, -5.505491741302855, 6388, false, 136, 2790, -1.5207078F);
        // The superclass step comes last, after the log entry and the four routines have finished.
        super.finishAfterTransition();
    }

    @Override
    public void onPostResume () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("onP$ost%Res&ume"));
        // These routines all run before the superclass resume step at the end of the method.
        fillMatrix(3302, false, 8292, -1.2460774263115562, 3967, true, 5665, 3012, 2.0544019F);
        checkWrapper();
        printMap(-0.351F, -0.5631931F, false, -0.6418253323508731, 3.362383F);
        createScroll(8643, 2079, StringDecoder.decode("tq_$b"), 0.0, 0.0F);
        super.onPostResume();
    }

    @Override
    public void startLockTask () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("sta$rtL%ock&Tas'k"));
        resetLists(4166, -0.46601871942092155, 5698);
        super.startLockTask();
    }

    @Override
    public void onRestart () {
        logClock();
        // The guard is clear here, so logLayouts calls compareClock, which sets the guard and
        // calls logLayouts again. That inner call's compareClock sees the guard and skips, so
        // logLayouts logs twice and the clock check runs twice.
        logLayouts(-1.1670255252052186, -2.5917587F, StringDecoder.decode("lle$znz%tqp&I"), 1114, false, -3.499067568983851, 7025, true, 6443L);
        logTime();
        fillMatrix(8390, false, 5703, 0.07267912423862999, 3005, true, 7347, 4263, 0.0F);
        super.onRestart();
    }

    @Override
    public void onStart () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("onS$tar%t"));
        // printMapAndLog prints the map built by its fill loop and then logs one fixed entry.
        printMapAndLog(7026, true, 5094L, 2906L, 1304L, 6438L, 6208, 8430);
        super.onStart();
    }

    @Override
    public void onMessageEvent(String message, double ratio, int count, String label, boolean enabled, int width, int height) {
        logClock();
        createScroll(2366, 12, StringDecoder.decode("qvQ$G"), -3.701478143873353, 2.1930554F);
        // Runs after logClock and createScroll. With the guard clear, it enters logLayouts once.
        compareClock(false, false, -2.526373831503054);
    }

    @Override
    public void onReset () {
        // The product table is printed before createTable runs.
        fillMatrix(3074, true, 2232, -4.426708904626562, 6676, false, 6920, 4594, -3.897078F);
        createTable(2.1414099889404383, 7626, -0.8212598100937903, 7591L);
    }

    public void resetLists(int count , double ratio, int limit) {
        ListFiller.reset();
    }

    public void logClock() {
        try {
            new Exception(StringDecoder.decode("Wan"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints a filled map and logs once before curTime is read below.
        printMapAndLog(868, false, 4392, 6603, 5888L, -12L, 8020, 2866);
        // curTime is read once and then compared with fresh readings. The first entry is logged
        // only if the clock moved backwards, the second if the reading is still in the same
        // millisecond, and the third if time has moved on. The final entry is logged in all three
        // cases.
        long curTime = System.currentTimeMillis(); if (System.currentTimeMillis() < curTime) { Log.d(StringDecoder.decode("NOS$TBy%dRf&xqF'fJ"), StringDecoder.decode("SiC$tk")); } else if (System.currentTimeMillis() == curTime){ Log.d(StringDecoder.decode("Und$qZe%bvX&xZI'O"), StringDecoder.decode("ESd$Ogs%KOT&c")); } else { Log.d(StringDecoder.decode("fgk$kpJ%Cwp&xa"), StringDecoder.decode("oe_$dnL%FS")); } Log.d(StringDecoder.decode("ZPz$hUM%HV"), StringDecoder.decode("EZL$jEk%wHT&zlM'Q"));
    }

    public void compareClock(boolean enabled, boolean visible, double offset) {
        JarException ex = new JarException();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper check = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // Entering only when the guard is clear keeps compareClock and logLayouts from recursing
        // without end.
        if (!comparingClock) {
            comparingClock = true;
            try {
                logLayouts(-0.46036322154531717, -2.2202487F, StringDecoder.decode("GE"), 6840, false, -0.18421898451474394, 1098, true, 7652L);
            } finally {
                // Cleared in finally, so an exception from logLayouts does not leave the guard set
                // and block every later call.
                comparingClock = false;
            }
        }
        // The same three-way comparison as in logClock, but against the value StackFiller.stampOf
        // returns rather than a clock reading, so that value decides which entry is logged.
        long curTime = StackFiller.stampOf("QD", StringDecoder.decode("ePZ$lgS%duN&aro")); if (System.currentTimeMillis() < curTime) { Log.d(StringDecoder.decode("R_G$wjk%nNN&jwG'VbJ"), StringDecoder.decode("cxh$flM%eju&H")); } else if (System.currentTimeMillis() == curTime){ Log.d(StringDecoder.decode("u_o$gvz%zTo&HHs'avC"), StringDecoder.decode("Ggl$Izz%Jy_&RDh")); } else { Log.d(StringDecoder.decode("SEj$peX%GzR&x"), StringDecoder.decode("qwi$Ynw%PVH&zdP'tQ")); }
    }

    public void printMap(float x, float y, boolean enabled, double ratio, float scale) {
        // A raw HashMap. The loop that follows stores entries through LegacyTasks.step with keys
        // from ListFiller.fill and ends once step returns 10 or more.
        HashMap map = new HashMap<>();
        // the helper stores one entry and returns the next index
        for (int i = 0; i < 10; i = LegacyTasks.step(i, map, ListFiller.fill("Key", new StringBuilder() , i), i, 1)) {
        }
        // HashMap iteration does not follow insertion order, so entries print in hash order. A key
        // produced twice keeps only its last value.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logTime() {
        ScrollView sv = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pbWrap = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Manifest man = new Manifest();
        // The stack comes from StackFactory.create rather than a new Stack. The pop loop prints
        // everything it holds after the fill.
        Stack<String> stack = StackFactory.create("lVM$dpS%tMF&U", StringDecoder.decode("QJp$Ln"));
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder() , i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The same three-way clock check as in logClock, without the trailing entry.
        long curTime = System.currentTimeMillis(); if (System.currentTimeMillis() < curTime) { Log.d(StringDecoder.decode("N_g$zBt%aFk&wvs'HR"), StringDecoder.decode("B_D$Efn%Gte&omS'Rk")); } else if (System.currentTimeMillis() == curTime){ Log.d(StringDecoder.decode("G_S$ALe%LS_&xNv'x"), StringDecoder.decode("Pmx")); } else { Log.d(StringDecoder.decode("sPp$Tvd%mqp&zJv'Drn"), StringDecoder.decode("wvW$DjC%OeP&BuO")); }
    }

    public void createTable(double ratio, int rows, double offset, long timestamp) {
        DecimalFormat df = new DecimalFormat();
        TableLayout table = new TableLayout(this);
    }

    public void printStack(int first, int second) {
        // Each call gets a fresh stack, and the pop loop empties it again, so nothing carries over
        // between calls.
        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder() , i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void checkWrapper () {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rbWrap = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // The two try blocks run in order. If the first one rethrows, the second message is never
        // built.
        try {
            new Exception(StringDecoder.decode("loZ$w_b%UwS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("cwA$k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called from outside with the guard clear, this runs twice: compareClock sets the guard and
     * calls back here, and the inner compareClock skips the nested call.
     */
    public void logLayouts(double ratio, float scale, String label, int width, boolean enabled, double offset, int height, boolean visible, long timestamp) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llWrap = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fWrap = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        compareClock(false, false, -2.248394900987769);
        // The tag is assembled by KeyValueHelper.build from a literal, a decoded text and another
        // literal. The entry is written only after compareClock returns, so in the nested case the
        // inner call logs before the outer one.
        Log.d(KeyValueHelper.build("kNe$wuE%UAV&hdw'Rjq", StringDecoder.decode("yoR$e"), "aLK$F"), StringDecoder.decode("ErG$mGJ%pJ"));
    }

    @Override
    public void onRefresh () {
        // Prints the product table, then runs the clock routine, then fills and empties a stack.
        fillMatrix(2819, false, 4705, -2.700322289445409, 5256L, true, 5592L, 7518, 3.692967F);
        logClock();
        printStack(9043, 3166);
    }

    public void printMapAndLog(int count, boolean enabled, long first, long second, long third, long fourth, int width, int height) {
        // The same fill and print as printMap, followed by one debug entry.
        HashMap map = new HashMap<>();
        // the helper stores one entry and returns the next index
        for (int i = 0; i < 10; i = LegacyTasks.step(i, map, ListFiller.fill("Key", new StringBuilder() , i), i, 1)) {
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        Log.d(StringDecoder.decode("MFx$Ver%nqb&iNk"), StringDecoder.decode("k_C$WHN%CWP&sG"));
    }

    public void createButtons(double ratio, boolean enabled, float scale, boolean visible, String label, float weight, String title) {
        Button b1 = new Button(this);
        Button b2 = new Button(this);
        Map<String, String> map1 = new Hashtable<>();
        Map<String, String> map2 = new HashMap<>();
    }

    public void logOddNumbers(String label, float weight, boolean verbose) {
        // Only 1, 3 and 5 pass the odd test, so three lines are printed.
        int[] array = {1, 2, 3, 4, 5};
        int i = 0;
        for (int num : array) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        try {
            new Exception(StringDecoder.decode("LVm$mlB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts g from 0 up to 44, leaving i at 43, the last value assigned.
        int g = 0;
        while (g < 44) {
            i = g;
            g++;
        }
    }

    @Override
    public void onRangeChanged (double start, int count, double end, long first, long second, float scale, String label) {
        createScroll(4909, 6929, StringDecoder.decode("psn$F"), -3.5862580753020628, 3.8686514F);
        // compareClock from outside with the guard clear enters logLayouts once. The logLayouts
        // call that follows then runs twice, so this callback writes three logLayouts entries and
        // runs four clock checks.
        compareClock(true, false, 0.0);
        logLayouts(-4.957585523864965, -0.6136801F, StringDecoder.decode("SJR$oHc"), 2586, false, 0.02001507964191762, 4658, false, 5121L);
        // sumOdds prints 6 and then the five odd running totals.
        sumOdds(193, 1236, 0.0F, 6442L, -2.5972748F);
    }

    @Override
    public void onOptionsChanged (boolean enabled, boolean visible, String label, String title, long timestamp, int count, float scale) {
        sumOdds(9375, 8506, 0.0F, 130L, -4.7886176F);
        compareClock(false, true, -5.063170408997136);
        // Runs after the clock check, so the map prints after any nested logLayouts output.
        printMap(4.5991035F, 3.3475223F, true, -1.7797098248510492, -1.0856272F);
    }

    @Override
    public void onIdle () {
        logTime();
        // Prints the odd values 1, 3 and 5 between the stack output and the scroll routine.
        logOddNumbers(StringDecoder.decode("UFt$nlK"), 4.7065334F, false);
        createScroll(7096, 9091, StringDecoder.decode("Awk$ATF%Y"), 0.9687342323920496, -2.1815307F);
        logClock();
    }

    @Override
    public void onOffsetChanged (float x, float y, boolean enabled, boolean visible) {
        logOddNumbers(StringDecoder.decode("dwc"), -0.5003527F, false);
        // The odd values print first, then the map and its single log entry.
        printMapAndLog(5211, true, 7863L, 9286L, 7716L, 3007L, 7366, 5030);
    }

    @Override
    public void onLayoutRequested () {
        createButtons(0.2618989233215272, false, 0.5338599F, true, StringDecoder.decode("lhY$f"), 0.0F, StringDecoder.decode("qao$Rdg%a"));
        // logClock calls printMapAndLog before its own clock check, so this callback prints a map.
        logClock();
        createTable(-3.9671868320844785, 1968, 4.001775047478269, 9990L);
    }

    @Override
    public void onEnterAnimationComplete () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        // With the guard clear, this enters logLayouts once before the table, matrix and stack
        // routines run.
        compareClock(true, false, 4.9640629806599526);
        createTable(3.3279181515773955, 3714, 3.2177318977125013, 9454L);
        fillMatrix(3856, false, 4630, 0.9791253932813282, 8033, false, 3452, 5251, -7.4797106F);
        printStack(1114, 9378);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onDestroy () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("onD$est%roy"));
        // The stack is filled and printed before the superclass teardown step.
        printStack(8516, 5859);
        super.onDestroy();
    }

    @Override
    public void startPostponedEnterTransition () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        fillMatrix(2996, false, 9048, -0.12192726264582587, 1624, true, 993L, 8505, -1.1672451F);
        logClock();
        createScroll(1571, 5876, StringDecoder.decode("BBr"), 3.957242265833392, 2.2472434F);
        // The fourth routine before the superclass step. With logClock, this callback prints two
        // maps.
        printMapAndLog(9533, true, 5100L, 2960L, 2608L, 5684L, 9696, 8476);
        super.startPostponedEnterTransition();
    }

    @Override
    public void onRecordUpdated (int count, boolean enabled, String label, long timestamp, double ratio, float scale, String title) {
        // Runs the list reset, the wrapper check and the clock routine in that order. If
        // checkWrapper rethrows, logClock is skipped.
        resetLists(9273, 3.5163096282456863, 3045);
        checkWrapper();
        logClock();
    }

    @Override
    public void setVolumeLevel (double level, int channel) {
        // Each volume change only fills and prints a fresh stack.
        printStack(1226, 6163);
    }

    @Override
    public void onStop () {
        Log.d(StringDecoder.decode("Hzj$hlk%lyx&m0a'Act(ivi)ty"), StringDecoder.decode("onS$top"));
        // Four routines run before the superclass stop step. The logLayouts call at the end runs
        // twice, as traced in logLayouts.
        printMapAndLog(4113, true, 2285L, 4513L, 3879L, 7086L, 8272, 4580);
        createScroll(8624, 6510, StringDecoder.decode("VYh$g"), -0.7576671086884901, 1.4668422F);
        logTime();
        logLayouts(-1.2253032023011916, -2.7925022F, StringDecoder.decode("KmE$r"), 7881, false, -1.4227931945889545, 6250, true, 2342L);
        super.onStop();
    }

    @Override
    public void onQueryChanged (String query, double ratio, boolean enabled, double offset) {
        resetLists(3697, 0.8495062901344055, 9674);
        // The list reset comes before the buttons and scroll routines.
        createButtons(-4.776096547463798, true, 0.9710964F, true, StringDecoder.decode("pft$txV"), -0.155043F, StringDecoder.decode("EQg$tR"));
        createScroll(4149, 549, StringDecoder.decode("PdP$Np_%cBz"), 5.267368081753438, -0.31301272F);
    }

    @Override
    public void onScaleChanged (float scale, long timestamp, float factor) {
        printStack(346, 1879);
        // The stack output is printed before the clock check, which enters logLayouts once.
        compareClock(false, true, 5.1276710498995675);
        sumOdds(3371L, 385, 0.0F, 4307L, 0.7816672F);
        fillMatrix(6483L, true, 9309L, -3.100948726019876, 1558L, false, 3927L, 3053, 0.98781306F);
    }

    @Override
    public void onPing () {
        // Prints the odd values 1, 3 and 5.
        logOddNumbers(StringDecoder.decode("O_H$_oM%TOf&m"), 2.1368165F, true);
    }

    @Override
    public void onEntryUpdated (long id, boolean enabled, String label, String title, boolean visible, float scale, int count) {
        // The product table, then the odd values, then logLayouts twice with its nested clock
        // checks.
        fillMatrix(3895L, false, 7416L, -1.821637577357259, 5051L, false, 6241L, 5774, 1.7638502F);
        logOddNumbers(StringDecoder.decode("Hmw$ppu%WVD"), 0.0F, false);
        logLayouts(-0.6490174746815681, 0.44217312F, StringDecoder.decode("ZFX$RX"), 4614, true, 0.0, 4638, false, 5320L);
    }

    @Override
    public void onDetachedFromWindow () {
        createButtons(-5.097293548930787, true, -3.4594755F, false, StringDecoder.decode("TdV"), 3.4674969F, StringDecoder.decode("KKf"));
        checkWrapper();
        // The button and wrapper routines complete before the superclass detach step. A rethrow in
        // checkWrapper would stop the callback before that step.
        super.onDetachedFromWindow();
    }

    @Override
    public void onFormSubmitted (boolean enabled, String label, int count, float x, float y, String title, String subtitle, String note, double ratio) {
        printStack(8800, 9619);
        compareClock(false, false, 8.44330907362898);
        // Prints the stack, runs the clock check, and then prints the map and its entry before the
        // table routine.
        printMapAndLog(6272, true, 4027L, 330L, 591L, 1235L, 5313, 8749);
        createTable(2.202944047990882, 3374, -1.4547931195661932, 3528L);
    }

    @Override
    public void onFrameReceived(int link, long streamId, int qualityPercentage, boolean hasBitrate, String connectedButQualityNone, float downlinkBpsLast, long creationTime, float bitrateBps, int width) {
        logOddNumbers(StringDecoder.decode("zMI$Rri%VFC&f"), 5.426455F, true);
        // Every received frame prints the odd values and the 3 by 4 product table to standard
        // output.
        fillMatrix(9678, true, 1416, 0.8232049324686003, 8031, true, 1283, 7127, -2.3564522F);
    }

    @Override
    public void onTextEntered (String text, double amount, long timestamp, boolean enabled, String title, String subtitle) {
        compareClock(false, false, 7.069899508622555);
        createButtons(6.4209490554200634, false, -2.5488591F, true, StringDecoder.decode("wSQ"), 1.3529592F, StringDecoder.decode("ZXN$chg%bX"));
        // Runs last, so a rethrow here comes after the clock check and the buttons routine have
        // finished.
        checkWrapper();
    }

    @Override
    public void onTimingChanged (int count, long start, long end, boolean enabled, long duration, boolean visible, float scale, long timestamp) {
        printMap(1.109359F, -1.0743512F, false, -2.41340260863015, -3.310649F);
        // Runs between the map printing and the scroll routine, entering logLayouts once.
        compareClock(false, false, 1.5764416477083085);
        createScroll(6145, 920, StringDecoder.decode("Ymd$GOa%yoE"), 1.5801110350083043, -2.5945446F);
    }

    @Override
    public void onGridChanged (int rows, int columns, boolean enabled, int count, double ratio, boolean visible, float scale, boolean active) {
        sumOdds(1678L, 8903, 3.9977355F, 8722L, -1.4493495F);
        checkWrapper();
        printStack(-33, 1154);
        // Runs twice, as traced in logLayouts, after the sum, the wrapper check and the stack
        // output.
        logLayouts(0.627476237034379, -0.9222602F, StringDecoder.decode("VJq$BsT%YeV"), 8057, true, 4.085209601158357, 7051, true, 7578L);
    }

    @Override
    public void onMeasurement (long timestamp, float scale, String label, double first, double second, float weight) {
        printMap(-2.6893647F, -3.50285F, false, 0.417407215437381, 0.016566634F);
        // Runs twice before the list reset. The wrapper check is last, so a rethrow there ends
        // this callback.
        logLayouts(2.4724016159067137, 4.822135F, StringDecoder.decode("Uet$RHZ%qf"), 8162, true, 0.0, -99, false, 7887L);
        resetLists(5973, -1.6752989891328918, 8240);
        checkWrapper();
    }
}
