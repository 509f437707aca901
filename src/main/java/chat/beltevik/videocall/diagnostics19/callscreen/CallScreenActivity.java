/*
 * Android activity whose lifecycle overrides and interface callbacks each run a fixed sequence of
 * helper methods with literal arguments; the overrides then delegate to the superclass. The
 * helpers build views against this activity's context, write debug log lines whose tag and text
 * come from StringDecoder.decode, and print small generated data to System.out: odd numbers, a
 * 3-by-4 product grid, a stack emptied in pop order and a hash map's entries. The class has no
 * fields, so each call works only on local objects and nothing carries over between callbacks. No
 * helper reads its parameters, so changing the arguments at a call site does not change what
 * happens.
 */
package chat.beltevik.videocall.diagnostics19.callscreen;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements ProbeMarker, ProbeCallback and WorkerListener. The callbacks from those interfaces
 * run helpers but call no super method, while every Activity override ends by calling its super
 * method.
 */
public class CallScreenActivity extends Activity implements ProbeMarker, ProbeCallback, WorkerListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before anything else here, and the helpers below
        // construct views that take this activity as their Context.
        super.onCreate(savedInstanceState);


        // Runs before setContentView, so the CheckBox and ScrollView it builds exist only as
        // locals and are never part of the inflated layout.
        initCheckBoxScroll(0.53196025F,true, StringDecoder.decode("hmY$lXz%vGz"), StringDecoder.decode("LFY$wjp%TwV"));

        initListView(7901,false);
        // Inflates layout resource le8; later helpers still construct their own views rather than
        // looking any up from this layout.
        setContentView(R.layout.le8);
        initCheckBoxScroll(-2.497507F,true, StringDecoder.decode("TZ"), StringDecoder.decode("tbM$rs"));

    }

    @Override
    public void closeContextMenu() {
        // The helpers run before super.closeContextMenu, so their log and console output appears
        // ahead of the framework's handling.
        initCheckBoxScroll(-2.9096801F,false, StringDecoder.decode("aPv$eLy"), StringDecoder.decode("lwA$Xu"));
        checkClockAndDumpMap(4079L,false, StringDecoder.decode("Wpb"), 4512L,2.5999396F);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        // The name argument is built by StringFormatter.format from a literal, a decoded string
        // and another literal.
        createWorkerThread(true,false,true,-3.5489722894173013, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Yzu$hu4%eAc&tiv'ity"),"fxr$n"), StringDecoder.decode("WyS$t_F%LP"),730L,-3.8907058F,4.656478638748361);
        initSeekBarManifest(0.14050269912765656);
        checkClockAndDumpMap(8012L,false,StringDecoder.decode("ypp$HEI%i"),512L,-3.5428042F);
        super.finishAfterTransition();
    }

    @Override
    public void onDestroy() {

        // super.onDestroy is called only after all three helpers have returned.
        initTableView(-0.4911033433209032,true,-1.6172840125753858,true, StringDecoder.decode("NPQ"),-3.9936547F,134L);
        checkJarManifest(-3.521885F,true,4523L,2409,-2.4109507F);
        noOp(false,9360L,3257L);

        super.onDestroy();
    }


    @Override
    public void onEnterAnimationComplete() {
        // This tag is the same decoded literal used in onPostResume and
        // startPostponedEnterTransition, so those three log entries share one tag.
        Log.d(StringDecoder.decode("Yzu$hu4%eAc&tiv'ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        // Prints 1, 3 and 5, each on its own line, whatever arguments are given.
        printOddValues( 4321L,false,-0.12692285F);
        initSeekBarManifest(-6.338039540045664);
        // initRelativeAndList ends by calling initTableView, so this one call also runs the
        // table-view helper.
        initRelativeAndList(true,true,-0.01769352F,1999,8416L,5163L,4.234973F);

        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printMultiplicationTable(-0.6410866F);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {


        initListView(3194,false);
        noOp(false,6489L,7403L);

        // The arguments suggest a size of 3374 by 6273, but printMatrixTable always prints the
        // same fixed 3-by-4 grid.
        printMatrixTable(2.5658886F,3374, StringDecoder.decode("Pfo$_eh%Ge"),2.2178951409499983,4.513776261332411,false,6273,0.4350835F,false);

        initCheckBoxScroll(-6.3081217F,true, StringDecoder.decode("kIZ$MAQ%hNJ&w"), StringDecoder.decode("lOc$ruN"));


        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        initRelativeLayouts(false,4.8165917F,-2.164989773549389, StringDecoder.decode("ZNk$YUG%SN"));
        initRelativeAndList(false,false,0.4856757F,6389,781L,7138L,-4.903478F);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Yzu$hu4%eAc&tiv'ity"), StringDecoder.decode("onP$ost%Res&ume"));
        printMultiplicationTable(-2.175467F);
        // Takes no arguments and is also called from several interface callbacks, each time with
        // the same effect.
        initStackAndList();
        initCheckBoxScroll(-1.2273436F,false, StringDecoder.decode("mhk$xBT%u"), StringDecoder.decode("YDn$fU"));
        initRelativeLayouts(true,-5.006664F,1.7135941351349422, StringDecoder.decode("mqG"));

        super.onPostResume();
    }

    @Override
    public void onResume() {
        initListView(9154,false);
        // Prints the strings collected on a fresh stack in pop order, so the last one pushed
        // appears first.
        drainStackToConsole(7287L,4363);
        noOp(false,1766L,2014L);
        super.onResume();
    }

    @Override
    public void onStop() {
        // Here the label is built with StringFormatter.format rather than a plain decode, but
        // printMatrixTable ignores it either way.
        printMatrixTable(-4.071964F,8847, StringFormatter.format("onS$top", StringDecoder.decode("Yzu$hu4%eAc&tiv'ity"),"dwB"),-4.44173504570781,-0.928853424011454,true,9469,0.39484453F,true);
        // The key-value dump this triggers prints in HashMap iteration order, so its output order
        // is not guaranteed to match insertion order.
        checkClockAndDumpMap(6334L,true, StringDecoder.decode("ZDL$Hgi%gdB"),8192L,-0.4861617F);

        super.onStop();
    }




    @Override
    public void onItemQueued(String label, int index, long timestamp, boolean active) {

       // None of the callback's label, index, timestamp or active arguments reaches the helper.
       checkJarManifest(2.9575138F,false,3710L,5517,-1.6792252F);
    }



    @Override
    public void onUserInteraction() {

        initRelativeLayouts(true,-6.1255507F,2.5430174128589664, StringDecoder.decode("AbY$CTB"));
        checkClockAndDumpMap(680L,true, StringDecoder.decode("kV"),7435L,-1.5603662F);

        initTableView(2.505220113180725,false,1.0550231217540165,true, StringDecoder.decode("ICW$GhJ%g"),2.3076196F,7587L);
        initRelativeAndList(false,false,-2.6291554F,6890,7906L,987L,0.0F);
        super.onUserInteraction();
    }


    @Override
    public void onDetachedFromWindow() {
        checkClockAndDumpMap(9528L,true, StringDecoder.decode("DtS$iap"),2080L,-0.38978934F);

        super.onDetachedFromWindow();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        checkJarManifest(-0.46230686F,true,2235L,8796,-2.8039472F);
        noOp(false,4302L,489L);
        initListView(5072,true);
        initCheckBoxScroll(-0.36600375F,true, StringDecoder.decode("PPZ$jRp%SKV"), StringDecoder.decode("NYO$kR"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Yzu$hu4%eAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        printMultiplicationTable(2.8305063F);
        drainStackToConsole(8368L,5554);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initRelativeAndList(false,false,-0.65019995F,1585,943L,3525L,0.29076684F);
        initTableView(0.17949356754885004,true,2.1850198409626445,false, StringDecoder.decode("EqN"),0.33923244F,43L);
        checkClockAndDumpMap(656L,false, StringDecoder.decode("aaY"),6901L,0.99718165F);
        initStackAndList();
        super.stopLocalVoiceInteraction();
    }

    /**
     * An interface callback with no super to call; it prints a drained stack and then runs
     * initStackAndList.
     */
    @Override
    public void onStatusChanged(int code, boolean active, String message) {

        drainStackToConsole(6324L,2776);
        initStackAndList();
    }

    @Override
    public void onWorkerEvent(long startTime, long endTime, double ratio, int count, boolean first, int retries, boolean last) {
        // The Thread returned by createWorkerThread is not stored or started here.
        createWorkerThread(false,true,true,-1.1722071906248277, StringDecoder.decode("Hg_$ywC%bV"), StringDecoder.decode("NoS$HwF%WVx&T"),5776L,-7.7864094F,1.133103699944694);
        initStackAndList();
    }

    @Override
    public void onConfigUpdated(float scale, boolean enabled, boolean visible, int width, int height, boolean forced, String name, int version, long timestamp) {

        // Passes 0.0 for x, which has no effect because initTableView ignores all its arguments.
        initTableView(0.0,false,3.846369916525979,false, StringDecoder.decode("oXz$n"),0.23084772F,2706L);
        initSeekBarManifest(0.5658074986655192);
        checkClockAndDumpMap(9443L,true, StringDecoder.decode("Sxy$ToK%mH"),8552L,-0.08184326F);

        printMultiplicationTable(0.60572773F);
    }

    @Override
    public void onSignalLevel(double level, float gain, String source) {

        createWorkerThread(true,false,false,-1.8647844012104633, StringDecoder.decode("kPn$kld%aZ"), StringDecoder.decode("Hrv$xpw%CkZ"),8581L,-1.8231909F,0.0);
        initRelativeLayouts(true,-0.032774806F,1.091655242181664, StringDecoder.decode("Pum$cqR%tdn&d"));
        checkJarManifest(0.5600673F,false,8577L,3369,6.212981F);
        drainStackToConsole(6509L,4563);
    }

    @Override
    public void onVolumeChanged(float volume, boolean muted) {
        initRelativeLayouts(true,0.5712122F,7.048254435016042, StringDecoder.decode("QrJ$RvC%qcQ"));
        noOp(true,3616L,8012L);
    }

    @Override
    public void onMeasured(String label, float value, int width, int height, float x, float y) {

        initSeekBarManifest(2.933419790240328);
        printMatrixTable(2.1364F,7346, StringDecoder.decode("CPL$Y"),-0.4526031197347047,-0.14102884152626538,false,4585,3.936998F,false);
        initCheckBoxScroll(-0.62782234F,true, StringDecoder.decode("cQh$KIR%OZL"), StringDecoder.decode("NGf$Zc"));
    }

    @Override
    public void onRecordAdded(long id, String name, int index, boolean pinned, float weight, String category, String note) {

        createWorkerThread(false,true,true,8.481984296060299, StringDecoder.decode("DCM$ppb%k"), StringDecoder.decode("TPB$WNt%xpO&m"),4271L,1.6608307F,1.593624946370606);
    }

    @Override
    public void onStatsReported(String label, int count, boolean complete, float rate, float loss, double average, long duration, float jitter) {
        initRelativeLayouts(false,-1.2764211F,1.7679772634143065, StringDecoder.decode("wcq$lkN%b_O&D"));
        initListView(8065,false);
        initStackAndList();
    }

    @Override
    public void onAudioRouteChanged(float volume, double balance, float gain, boolean speaker, float delay) {
        printMultiplicationTable(-2.4225645F);
        createWorkerThread(false,false,false,1.501560092875482, StringDecoder.decode("GWH$We"), StringDecoder.decode("FKW$GHf%IeM&d"),3444L,0.28718758F,4.045449364406904);
        checkClockAndDumpMap(2941L,false, StringDecoder.decode("uqO$D_K%_fQ&G"),6080L,4.3031244F);
        drainStackToConsole(7257L,8880);
    }

    /**
     * Constructs a JarException without throwing it, then counts i from 0 to 14 with an empty
     * body. Nothing is returned or printed.
     */
    public void checkJarManifest(float scale, boolean enabled, long timestamp, int count, float ratio) {
        JarException jarException = new JarException();
        for (int i = 0; i < 15; i++) {
        }
    }

    /**
     * Builds several wrapper views, a Button, a SimpleDateFormat and a Hashtable as locals. Its
     * only output is the odd entries of a fixed array.
     */
    public void printOddValues(long timestamp, boolean enabled, float ratio) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Button button = new Button(this);
        Hashtable hashtable = new Hashtable();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            // The test values[i] % 2 != 0 keeps 1, 3 and 5 from {1, 2, 3, 4, 5}; 2 and 4 give
            // remainder 0 and are skipped.
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void drainStackToConsole(long timestamp, int count) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        // The loop counter is whatever StackFiller.pushAndAdvance returns, called with the current
        // i and a step of 1. The loop stops once that value reaches 10, so ending the loop depends
        // on the helper advancing i.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in reverse push order. The (String) cast throws
        // ClassCastException if the stack holds anything else.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Returns a Thread from the no-argument constructor: not started, not a daemon and not given
     * the supplied name or group, whatever the flags say.
     */
    public Thread createWorkerThread(boolean daemon, boolean started, boolean named, double delay, String name, String group, long timeout, float load, double weight) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return new Thread();
    }

    /**
     * Prints a 3-row, 4-column multiplication grid to System.out, one line per row.
     */
    public void printMultiplicationTable(float scale) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Array.newInstance(int.class, 3, 4) yields an int[3][4], which is why the cast to int[][]
        // is valid.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column. For row index 2 and
                // column index 3 this gives 3 * 4 = 12, the largest value.
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // MatrixPrinter.printCell gets the value, a " " separator and System.out, so the
                // four cells of a row are written through that helper.
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
            }
            // Ends the row after its four cells, giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
            System.out.println();
        }
        try {
            // The exception is only constructed, never thrown, so the catch and its
            // RuntimeException wrapping are not reached.
            Exception exception = new Exception(StringDecoder.decode("qwj$B"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same 3-by-4 product grid as printMultiplicationTable; the rows, columns and other
     * arguments do not change its size or values.
     */
    public void printMatrixTable(float scale, int rows, String label, double x, double y, boolean visible, int columns, float ratio, boolean enabled) {
        Hashtable hashtable = new Hashtable();
        Button button = new Button(this);
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[row][col], " ", out);
            }
            System.out.println();
        }
        int i = 0;
        // The body sets i straight to the bound, so the loop runs exactly one pass and exits.
        while (i < 67) {
            i = 67;
        }
    }

    public void initRelativeLayouts(boolean enabled, float scale, double ratio, String label) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Builds a ListView and writes one debug line with a decoded tag and message; count and
     * enabled are not used.
     */
    public void initListView(int count, boolean enabled) {
        ListView listView = new ListView(this);
        Log.d(StringDecoder.decode("IFw$GtN%JNl&R"), StringDecoder.decode("gAO$znP%zUc&Wgt'G"));
        int i = 0;
        while (i < 57) {
            i = 57;
        }
    }

    /**
     * Empty body: every call, including the one inside initSeekBarManifest, returns at once.
     */
    public void noOp(boolean enabled, long start, long end) {
    }

    /**
     * Builds a CheckBox wrapper and a ScrollView, then logs a decoded message after a loop that
     * runs once.
     */
    public void initCheckBoxScroll(float scale, boolean checked, String label, String hint) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        int i = 0;
        while (i < 16) {
            i = 16;
        }
        Log.d(StringDecoder.decode("CEZ$_Gj%z"), StringDecoder.decode("oJI$Crc%DOU&_PK'BRf"));
    }

    /**
     * Builds layout, progress, list and scroll views as locals, then passes on to initTableView
     * with its own fixed arguments.
     */
    public void initRelativeAndList(boolean visible, boolean enabled, float scale, int count, long start, long end, float ratio) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        HashMap hashMap = new HashMap();
        ListView listView = new ListView(this);
        ScrollView scrollView = new ScrollView(this);
        try {
            // Constructed only, not thrown, so the catch block does not run.
            Exception exception = new Exception(StringDecoder.decode("VAs$XOO%ApS&oQu'Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i = 0;
        while (i < 88) {
            i = 88;
        }
        // Always called with these literals, whatever arguments initRelativeAndList received.
        initTableView(-7.383501682587272, true, 0.5985647368053506, false, StringDecoder.decode("yEL$ucY%U"), -6.609709F, 8738L);
    }

    /**
     * Builds a StackView, a RadioButton wrapper and empty collections; the HashMap is created
     * without being assigned.
     */
    public void initStackAndList() {
        StackView stackView = new StackView(this);
        new HashMap();
        ArrayList arrayList = new ArrayList();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int i = 0;
        while (i < 77) {
            i = 77;
        }
    }

    /**
     * The progress value goes nowhere; the method ends by calling noOp with fixed values.
     */
    public void initSeekBarManifest(double progress) {
        SeekBar seekBar = new SeekBar(this);
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        noOp(false, 4727L, 1688L);
    }

    /**
     * Logs which of three clock relations it sees, then fills a HashMap and prints each entry.
     */
    public void checkClockAndDumpMap(long timestamp, boolean enabled, String label, long delay, float ratio) {
        // Takes one reading, and each following comparison reads the clock again, so the branches
        // compare a later reading against this one.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can move backwards if the system clock is
        // changed, which is the only way this branch runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("UQW$IvI%oA"), StringDecoder.decode("Jpz$wgf%d_D&Ivi"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Taken when both readings fall in the same millisecond, which is likely on a fast
            // device.
            Log.d(StringDecoder.decode("mkZ$OoB%FpP&e"), StringDecoder.decode("doI$ELU%goi&F"));
        } else {
            // Taken once the clock has ticked past the first reading.
            Log.d(StringDecoder.decode("H_e$Op"), StringDecoder.decode("sHE$nXr%ARZ&tEV"));
        }
        HashMap hashMap = new HashMap();
        int i = 0;
        while (i < 10) {
            // The key comes from ListFiller.buildKey with the prefix "Key" and the current i.
            // MapHelper.putAndAdvance returns the next i (step 1), and the loop ends when that
            // reaches 10.
            i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // Walks the entry set and prints each Map.Entry with its toString, in the map's own
        // iteration order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Creates a SimpleDateFormat, four empty HashMaps and an unassigned TableLayout; it returns
     * nothing, and its parameters play no part.
     */
    public void initTableView(double x, boolean enabled, double y, boolean visible, String label, float scale, long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        new TableLayout(this);
    }
}
