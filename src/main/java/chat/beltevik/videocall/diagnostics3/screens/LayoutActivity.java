/*
 * An activity screen that installs R.layout.lge in onCreate; each of its lifecycle, transition,
 * lock-task and voice-interaction overrides runs a fixed series of helper routines with literal
 * arguments. Those routines print lists, stacks, hash maps, odd running sums and a small product
 * grid to standard output, create widgets bound to this Context, and write debug log lines. The
 * class keeps no fields: flushState and forwardFlush lead to the static MapHelper.flush, and
 * logAndCheck leads to ListFiller.prepare. onCreate calls super first, and the other Activity
 * overrides call super last, after their helpers. The four overrides with long parameter lists
 * make no super call and pass none of their arguments on.
 */
package chat.beltevik.videocall.diagnostics3.screens;

import factory.StackFactory;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class LayoutActivity extends Activity implements VoiceCallbacks {

    /**
     * Fills a fresh ArrayList via ListFiller.addNext and prints each element in insertion order;
     * none of the three parameters take part in that work.
     */
    public void printStringListFlag(String label, boolean first, boolean second) {
        ArrayList list = new ArrayList();

        // the helper call advances the index
        for(int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    /**
     * Only hands off to flushState, so each caller that uses it ends up in MapHelper.flush; its
     * six arguments are not passed along.
     */
    public void forwardFlush(double value, String label, float x, float y, float z, String tag) {
        this.flushState();
    }

    /**
     * Runs ListFiller.prepare alone; the label and code that onCreate, onDestroy,
     * postponeEnterTransition and onMediaSessionUpdate pass go no further.
     */
    public void logAndCheck(String label, int code) {
        ListFiller.prepare();
    }

    /**
     * Builds a ListView with this activity as its Context; onCreate calls it before
     * setContentView.
     */
    public void createListView(int count, float width, long delay, boolean enabled, float height, float alpha, double value) {
        ListView listView = new ListView(this);
    }

    /**
     * Prints the odd entries of a fixed five-element array, then prints a three-by-four grid of
     * products, one row per line.
     */
    public void printArrays(int count, boolean enabled) {
        Map<String, Object> cache = new HashMap();
        int[] numbers = new int[]{1, 2, 3, 4, 5};

        for(int index = 0; index < numbers.length; ++index) {
            int number = numbers[index];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        int[][] matrix = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell is the product of its 1-based row and column; for example, indices 1
                // and 2 give 2 * 3 = 6, and the largest cell, at indices 2 and 3, holds 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            // Ends the row after its four cells, so the grid prints as three lines.
            System.out.println();
        }

    }

    /**
     * Builds relative-layout and radio-button wrappers with this activity as their Context;
     * reached from createLayoutWidgets and finishAfterTransition.
     */
    private void initWrappers(float scale, long delay, double value) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        try {
            Exception exception = new Exception(StringDecoder.decode("bnh$PoG%Zky"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a fresh HashMap via MapHelper.putNext and prints each entry; none of the four
     * parameters feed the fill or print steps.
     */
    public void printHashMap(String label, String tag, int count, double value) {
        HashMap map = new HashMap();

        // the helper call advances the index
        for(int index = 0; index < 10; index = MapHelper.putNext(index, map, ListFiller.concat("Key", new StringBuilder(), index), index, 1)) {
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * The one route from this class to MapHelper.flush: onStart, onStop, onPause, onUserLeaveHint,
     * finishAfterTransition and onCallStateChanged call it directly, and forwardFlush calls it on
     * behalf of the other callers.
     */
    public void flushState() {
        MapHelper.flush();
    }

    /**
     * Creates a radio-button wrapper with this activity as its Context; called from onPause,
     * onUserInteraction and finishAfterTransition.
     */
    public void createRadioButton() {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        try {
            Exception exception = new Exception(StringDecoder.decode("hX_$Ges%bq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a check-box wrapper, then writes one debug line; called from
     * onEnterAnimationComplete, onAudioRouteChanged and onUserInteraction.
     */
    public void logCheckBox(double value) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        try {
            Exception exception = new Exception(StringDecoder.decode("laT$DXq%WkE&FQJ'GV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            Exception exception = new Exception(StringDecoder.decode("NcQ$Coj%IHD&UUj'lVF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("OSa$jSx%wMl&WdB'h"), StringDecoder.decode("zix$_Zg%q"));
    }

    /**
     * Pushes entries via StackFactory.pushNext, then pops until the stack is empty; a Stack pops
     * the last item in first, so the final string pushed prints first and the first one pushed
     * prints last.
     */
    public void printStack(long delay, float ratio) {
        Stack<String> stack = new Stack();

        // the helper call advances the index
        for(int index = 0; index < 10; index = StackFactory.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    /**
     * Prints a fresh list the same way printStringListFlag does, then runs printStack with fixed
     * arguments, so each caller also gets the stack output; the final empty loop reuses index from
     * the list loop and counts it from 0 to 97.
     */
    public void printListAndWait(double value, String label, int count, long delay) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Map<String, Object> cache = new HashMap();
        Manifest manifest = new Manifest();
        ArrayList list = new ArrayList();

        int index;
        // the helper call advances the index
        for(index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        this.printStack(695L, 1.8615153F);

        try {
            Exception exception = new Exception(StringDecoder.decode("JkG$vUM%IxQ&Ity'R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for(index = 0; index < 97; ++index) {
        }

    }

    /**
     * Prints the running totals of the odd numbers 1 to 9: 1, 4, 9, 16, 25. The sum is local, so
     * each call starts again from 0 whatever count or label is passed.
     */
    public void printOddSums(int count, boolean enabled, String label, float ratio) {
        Hashtable<String, Object> table = new Hashtable();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int sum = 0;

        for(int value = 1; value <= 10; ++value) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }

    }

    /**
     * Builds frame and linear layout wrappers and a SeekBar tied to this activity, then runs
     * initWrappers with fixed arguments.
     */
    public void createLayoutWidgets(float x, float y, float z, String label, boolean enabled) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        this.initWrappers(-5.421077F, 8646L, 0.504515902399036);
    }

    /**
     * Creates a TableLayout for this Context, then prints a map through printHashMap; called from
     * finishAfterTransition and startPostponedEnterTransition.
     */
    public void setupTableLayout(String label, boolean enabled) {
        TableLayout tableLayout = new TableLayout(this);
        this.printHashMap(StringDecoder.decode("Pce$ay"), StringDecoder.decode("juw$TDd%bBJ"), 3309, 2.237697754071033);
    }

    /**
     * Runs four print routines before super.onPostResume; Android requires the super call in this
     * callback and raises SuperNotCalledException without it.
     */
    @Override
    public void onPostResume() {
        this.printListAndWait(3.3319864221324407, StringDecoder.decode("flj$n"), 4712, 2382L);
        this.printOddSums(3392, false, StringDecoder.decode("Esd$wN"), -0.627388F);
        this.printStringListFlag(StringDecoder.decode("OnY$f"), true, false);
        this.printArrays(4397, true);
        super.onPostResume();
    }

    /**
     * The first argument to printHashMap comes from StringFormatter.format, applied to a raw
     * string, a decoded string and a second raw string; all of this runs before the superclass
     * handles the detach.
     */
    @Override
    public void onDetachedFromWindow() {
        this.printHashMap(StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), "dnx$z"), StringDecoder.decode("WEh"), 7346, 1.3099251731535972);
        super.onDetachedFromWindow();
    }

    /**
     * Uses none of its eight arguments: it runs printListAndWait with fixed values, and no super
     * call follows.
     */
    @Override
    public void onNetworkQualityChanged(float x, float y, boolean enabled, long delay, int count, float width, float height, float alpha) {
        this.printListAndWait(3.087512115185035, StringDecoder.decode("oWo$BrN%hta"), 118, 7642L);
    }

    /**
     * Runs in order: odd sums, the check-box log, a stack print, then forwardFlush into
     * MapHelper.flush, all before the superclass handler.
     */
    @Override
    public void onEnterAnimationComplete() {
        this.printOddSums(7799, true, StringDecoder.decode("wmm$XIV%o"), -1.6158135F);
        this.logCheckBox(-1.057152076032485);
        this.printStack(6228L, 0.77087355F);
        this.forwardFlush(-0.6305852831011722, StringDecoder.decode("MyZ$A"), -1.1559927F, -0.5743362F, -2.4222991F, StringDecoder.decode("CNW$X"));
        super.onEnterAnimationComplete();
    }

    /**
     * Logs, prints the stack and flushes before handing over to the Activity implementation.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        this.printStack(6402L, -1.5472484F);
        this.forwardFlush(0.8401037460906187, StringDecoder.decode("QmE$HLw"), -4.5191064F, -0.2645746F, -0.3478155F, StringDecoder.decode("tqC$vgl%rJB&v"));
        super.showLockTaskEscapeMessage();
    }

    /**
     * Prints a list and a stack, a map and the odd sums, then calls through to the superclass.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        this.printListAndWait(0.8312454672032047, StringDecoder.decode("vlu$kd"), 808, 854L);
        this.printHashMap(StringDecoder.decode("Ybq"), StringDecoder.decode("br_$HNr%N"), 2362, -0.4516525908546334);
        this.printStack(117L, 2.220231F);
        this.printOddSums(8043, false, StringDecoder.decode("tnv$XOs%_YH&L"), -3.472156F);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * All helper work, ending with flushState, runs before super.finishAfterTransition begins
     * finishing the activity, so it completes while the activity is still live.
     */
    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        this.initWrappers(1.7698144F, 3454L, -0.8509178800871409);
        this.setupTableLayout(StringDecoder.decode("Dmf$PUY%XbT&R"), true);
        this.createRadioButton();
        this.flushState();
        super.finishAfterTransition();
    }

    @Override
    public void onRestart() {
        this.printListAndWait(-0.21617280986946286, StringDecoder.decode("IJe$y"), 7006, 3965L);
        super.onRestart();
    }

    /**
     * Makes no super call; logCheckBox and printHashMap get literal values in place of the nine
     * arguments.
     */
    @Override
    public void onAudioRouteChanged(double value, boolean enabled, int count, long start, long end, double ratio, float scale, double offset, int limit) {
        this.logCheckBox(-3.3407968953365614);
        this.printHashMap(StringDecoder.decode("pnw"), StringDecoder.decode("jz"), -70, -4.760519348212523);
    }

    @Override
    public void stopLockTask() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("sto$pLo%ckT&ask"));
        this.printOddSums(9362, true, StringDecoder.decode("pK"), 4.750303F);
        this.forwardFlush(-0.621647432435249, StringDecoder.decode("Xm_$NoH"), 0.58242404F, 1.8376434F, 8.091871F, StringDecoder.decode("kYf$qJ"));
        this.printHashMap(StringDecoder.decode("HcJ$Zl"), StringDecoder.decode("udg$KBH%mhC&G"), 8031, 0.0);
        this.printStack(4490L, 6.702089F);
        super.stopLockTask();
    }

    /**
     * Prints the arrays, then flushes; none of the arguments is used and no super call follows.
     */
    @Override
    public void onCallStateChanged(long start, long end, double value, int count, long timeout, double ratio, boolean enabled, double offset, boolean verbose) {
        this.printArrays(6956, false);
        this.flushState();
    }

    /**
     * Prints a stack, builds layout widgets and prints odd sums before super.startLockTask.
     */
    @Override
    public void startLockTask() {
        this.printStack(4700L, -1.2720377F);
        this.createLayoutWidgets(3.0529854F, -3.090826F, -5.037158F, StringDecoder.decode("Kgw$mvi%ztU"), true);
        this.printOddSums(2356, false, StringDecoder.decode("XYg$uoj%spO&c"), -0.37025875F);
        super.startLockTask();
    }

    /**
     * All helpers run before super.onDestroy, which, like the other lifecycle callbacks here, must
     * be called or Android throws SuperNotCalledException.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("onD$est%roy"));
        this.logAndCheck(StringDecoder.decode("cGl$SOv%bK"), 3416);
        this.printStack(652L, -0.542869F);
        this.printOddSums(3738, true, StringDecoder.decode("npD$Lim"), 3.8977063F);
        super.onDestroy();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        this.printStringListFlag(StringDecoder.decode("oCi$u"), true, false);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Flushes MapHelper state before the superclass stops the activity.
     */
    @Override
    public void onStop() {
        this.flushState();
        super.onStop();
    }

    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("onR$esu%me"));
        this.printOddSums(5337, true, StringDecoder.decode("Znf"), 2.897084F);
        super.onResume();
    }

    @Override
    public void postponeEnterTransition() {
        // Prints the arrays, a list with its stack, and a map, and runs ListFiller.prepare, all
        // before the superclass postpones the enter transition.
        this.printArrays(3489, true);
        this.printListAndWait(-4.677736008832764, StringDecoder.decode("fJS$l_m%NHP"), 9813, 7452L);
        this.logAndCheck(StringDecoder.decode("nwv"), 5234);
        this.printHashMap(StringDecoder.decode("yDu$xUp%_y"), StringDecoder.decode("sAE$aAm%ZwZ&s"), 4159, -5.960700028706121);
        super.postponeEnterTransition();
    }

    @Override
    public void startPostponedEnterTransition() {
        this.printStringListFlag(StringDecoder.decode("FK_$A"), true, true);
        this.setupTableLayout(StringDecoder.decode("R_H$ApV%WNK"), true);
        super.startPostponedEnterTransition();
    }

    /**
     * super.onCreate runs first, so the Activity base is set up before the ListView and the
     * content view are created; the list print and ListFiller.prepare run only after
     * setContentView has installed R.layout.lge.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createListView(6950, 6.931953F, 5093L, true, -5.8250937F, 0.0F, 4.30904498533138);
        this.setContentView(R.layout.lge);
        this.printListAndWait(0.5115907690226624, StringDecoder.decode("Wqb$zyE%zlX&T"), 1584, 1187L);
        this.logAndCheck(StringDecoder.decode("zAq$wlZ%V"), 9999);
    }

    /**
     * Logs and flushes before super.onStart.
     */
    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("onS$tar%t"));
        this.flushState();
        super.onStart();
    }

    /**
     * Creates a radio button and layout widgets and flushes twice, once through forwardFlush and
     * once directly, then lets the superclass pause.
     */
    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("onP$aus%e"));
        this.createRadioButton();
        this.forwardFlush(1.158884635658168, StringDecoder.decode("WJE$V"), -0.29226458F, 0.7591344F, -1.0114392F, StringDecoder.decode("mPU$FIn%xQ"));
        this.createLayoutWidgets(0.0F, 2.2188578F, -0.89955664F, StringDecoder.decode("tJI$Dnb%HlT"), true);
        this.flushState();
        super.onPause();
    }

    /**
     * Prints a map and a list, flushes, then calls through to the superclass.
     */
    @Override
    public void onUserLeaveHint() {
        this.printHashMap(StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), "hgx$Zg"), StringDecoder.decode("ID_$GyX%bTU&M"), 568, 0.9198901576853353);
        this.printStringListFlag(StringDecoder.decode("ePI$_AU%bKd"), false, true);
        this.flushState();
        super.onUserLeaveHint();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        this.printStack(6100L, 0.6775505F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        this.printStack(5115L, 0.6610642F);
        super.closeContextMenu();
    }

    /**
     * Runs four helpers with literal values, ending in ListFiller.prepare via logAndCheck; no
     * super call follows.
     */
    @Override
    public void onMediaSessionUpdate(boolean enabled, float ratio, double value, long delay, int count, String label, int limit, String tag) {
        this.printListAndWait(-0.8101527662016714, StringDecoder.decode("kxQ$D"), 6820, 349L);
        this.printStringListFlag(StringDecoder.decode("Dh"), false, false);
        this.forwardFlush(0.22262718451280794, StringDecoder.decode("LEI$bKl"), -1.4657555F, 2.4170399F, 3.286169F, StringDecoder.decode("oSL$eqy%kgZ"));
        this.logAndCheck(StringDecoder.decode("wyx$zbJ%JmT"), 6751);
    }

    /**
     * Android calls this for each key, touch or trackball event sent to the activity, so the list
     * and stack prints, the radio button and the check box here are rebuilt on every interaction.
     */
    @Override
    public void onUserInteraction() {
        this.printListAndWait(4.074565887671679, StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Fli$fx4%eAc&tiv'ity"), "jfY$Yy"), 6797, 1917L);
        this.createRadioButton();
        this.logCheckBox(0.6387222195390732);
        super.onUserInteraction();
    }
}
