/*
 * An Activity that answers lifecycle events and the callbacks of four listener interfaces by
 * running a fixed set of helper routines with constant arguments. The helpers build Android
 * widgets or library wrapper views with this activity as Context and leave them detached. Some
 * print generated data to standard output: a 3×4 product table, map entries, and strings from
 * stacks and lists. Others write debug log lines. The lifecycle overrides run their helpers before
 * calling the superclass, except onCreate, which calls super first and sets the content view after
 * its helpers. The class keeps no fields, so no state carries from one callback to the next and
 * their order does not change what each one does.
 */
package chat.beltevik.videocall.diagnostics15.ui.views;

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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

/**
 * The overrides that are not Activity methods leave their parameters unread and call the helpers
 * with literal values, so every call of a given callback does the same work.
 */
public class LayoutSampleActivity extends Activity implements LayoutStateListener, PanelRefreshListener, ViewRefreshListener, DisplayRefreshListener {

    /**
     * The GridView gets this activity as its Context but is never added to a layout, so nothing
     * appears on screen and the instance can be garbage-collected on return.
     */
    public void createGridView(boolean enabled) {
        new GridView(this);
    }

    @Override
    public void resetLayoutState(String label, long startTime, double scale, long endTime, boolean enabled, boolean visible, float alpha) {
        // buildLinearLayouts returns a SimpleDateFormat that this call discards; only its
        // construction of wrapper views matters here.
        buildLinearLayouts(-2.4375196f, 8697, -2.874755231903258, -1.5451393f, true, -7.4579215f, 7784, false, StringDecoder.decode("KVS$gtx%rvP&d"));
        createGridView(false);
    }

    @Override
    public void onPanelRefresh(double value, String title, float size, boolean enabled, String subtitle) {
        // Four helpers run in sequence; buildRelativeLayout, the last, itself calls
        // logImageViewState, so this callback writes a debug log line as well as standard output.
        printStackAndLists(-4.367744f, true, 4905);
        buildLinearLayouts(-0.19258618f, 4058, -1.0547956143929678, 1.4623537f, false, -4.2796597f, 7541, false, StringDecoder.decode("p_v$Ktr%Uq"));
        buildLinearLayoutWrapper(3067, StringDecoder.decode("cgN$Iin"), 4413);
        buildRelativeLayout();
    }

    @Override
    public void updateProgressPanel(long time) {
        printStackAndLists(0.7835026f, false, 3505);
        // logTimeComparison chooses among three debug messages by rereading the clock, so which
        // message is logged can differ from one call to the next.
        logTimeComparison(3468, 0.6216936f, -3.0311861653049297, 0.9813559111544983, StringDecoder.decode("Zhq"));
        buildTableView(false, false, 0.6975933220417625, 1.0413885f, StringDecoder.decode("pEk$Eac%I"));
    }

    @Override
    public void reloadPanels() {
        // Output order is fixed: the stack and list strings print first, then the layout helpers
        // run, and those print nothing.
        printStackAndLists(4.187269f, true, 9034);
        buildLinearLayouts(-4.0573688f, 9929, 2.049617014138676, 3.8168254f, true, 1.8603036f, 3326, false, StringDecoder.decode("hAT$hg"));
        buildScrollView(false, 0.39210272f, 0.6030017806890386, StringDecoder.decode("tAy$FPg%DoK&B"), 5131);
        buildLinearLayoutWrapper(3758, StringDecoder.decode("dGP$Frg"), 1494);
    }

    @Override
    public void applyTextState(String text, boolean bold, float size, boolean italic, float spacing, boolean underline, float scale, int color) {
        // Prints the product table and string list through printSampleData, then prints the same
        // product table again through printMatrixRecursive, so standard output gets the grid twice
        // per call.
        printSampleData(3872, false, -3.5988991864910433, 2.1906795902433394, false, -6.040914362934604);
        buildScrollView(true, -0.059388936f, 0.9076691590788206, StringDecoder.decode("cs"), 7878);
        buildListView(StringDecoder.decode("ZvI$_WE%XEW&x"), -5.9049625f);
        printMatrixRecursive();
    }

    @Override
    public void restoreLayoutSettings(long savedTime, double scale, int width, boolean visible, String name, long duration, int height) {
        buildGridView(StringDecoder.decode("iUT$P"), StringDecoder.decode("glW$Tog%P"), 5.507645187382169, -4.833499f, 0.0f, 3918, 1994);
        dumpKeyMap(StringDecoder.decode("f_X$euy"));
        // This is the only caller that passes true as the second boolean; buildLinearLayouts reads
        // none of its arguments, so the value has no effect.
        buildLinearLayouts(0.028670073f, 4145, 2.610421194993597, 0.476152f, true, -0.1517021f, 1620, true, StringDecoder.decode("OEp$Eow%Vrz"));
        createFormatterView(3.564788615089754, StringDecoder.decode("gx"), -1.4781012934177764, 8394, 3905, 9611);
    }

    @Override
    public void refreshGridState(long startTime, double scale, long endTime) {
        buildTableView(false, true, -6.645059155397031, -3.885666f, StringDecoder.decode("Klm$yp"));
        // logImageViewState writes one debug line whose tag and message are fixed, so the numbers
        // passed here do not appear in the log.
        logImageViewState(false, StringDecoder.decode("YxL$bdu%_D"), false, 2564, 8201, 2937, 819, 8430);
        dumpKeyMap(StringDecoder.decode("YpU$z"));
        printSampleData(1001, true, 0.0, -0.7643872501364893, true, -0.5619706531707067);
    }

    /**
     * The name argument is not read; the method creates a Button and an image view wrapper, fills
     * a raw HashMap, and prints its entries.
     */
    public void dumpKeyMap(String name) {
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper iivw = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        HashMap hm = new HashMap<>();
        // The index is replaced by whatever MapHelper.putAndAdvance returns, so the loop ends once
        // that returned value is 10 or more; each key comes from ListFiller.concat applied to
        // "Key", a fresh StringBuilder and the current index.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hm, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration follows hash buckets, not insertion order, so the entries can print in
        // a different order from the puts; each entry prints through Map.Entry.toString as
        // key=value.
        for (Object entry : hm.entrySet()) {
            System.out.println(entry);
        }
        for (int i = 0; i < 13; i++) {
        }
    }

    @Override
    public void finishAfterTransition() {
        // The debug line is written before any helper runs, so it is logged even if a later helper
        // throws.
        Log.d(StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        createGridView(true);
        printSampleData(7994, true, -2.885287620918905, -6.062741386107097, true, 8.729967826668876);
        logImageViewState(false, StringDecoder.decode("qSy"), true, 2380, 9677, 6622, 3183, 767);
        // super.finishAfterTransition is called last, so every helper above runs while the
        // activity is still active and before its exit transition begins.
        super.finishAfterTransition();
    }

    public Date printSampleData(long time, boolean enabled, double start, double end, boolean visible, double scale) {
        DecimalFormat decimalFormat = new DecimalFormat();
        StackView stackView = new StackView(this);
        HashMap hashMap = new HashMap();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i = i + 1) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is the product of its one-based row and column, e.g. row index 2 and
                // column index 3 give 3 * 4 = 12, the largest cell.
                array[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][i2], " ", System.out);
            }
            // Ends the row after its four values, so the output is three lines of four numbers.
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        // As in dumpKeyMap, the helper's return value becomes the next index, and the loop stops
        // once that value is at least 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        for (Object item : arrayList) {
            // The cast throws ClassCastException if the raw list holds a non-String element.
            System.out.println((String) item);
        }
        // A new Date is created on every call, so it records the moment printing finished; all
        // callers discard it.
        return new Date();
    }

    public void buildTableView(boolean enabled, boolean visible, double scale, float alpha, String name) {
        // A TableLayout, a Date and a GridView are created and none leave the method.
        TableLayout view = new TableLayout(this);
        Date date = new Date();
        GridView view2 = new GridView(this);
    }

    public void buildGridView(String name, String title, double scale, float width, float height, long startTime, long endTime) {
        GridView gridView = new GridView(this);
        HashMap map = new HashMap();
    }

    @Override
    public void refreshAllViews(boolean force, float alpha, String name, double scale) {
        dumpKeyMap(StringDecoder.decode("eos"));
        buildGridView(StringDecoder.decode("KMj$Pls%LNl&s"), StringDecoder.decode("fsx$xOY%e"), 0.0, -5.1968193f, -4.544247f, 1427, 6804);
        buildLinearLayouts(1.5667361f, 6189, -4.325391956206135, -0.33601284f, false, 0.46492445f, 6212, false, StringDecoder.decode("EEa$iDy%C"));
    }

    /**
     * Takes a reference time, then compares fresh clock reads with it. currentTimeMillis is
     * wall-clock time, which can move backward when the system clock is set, and that is how the
     * first branch can run. Each condition reads the clock again, so if a millisecond boundary
     * passes between the reference and the equality read, the third branch runs.
     */
    public void logTimeComparison(int count, float alpha, double start, double end, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("sVx$Qpx%xW"), StringDecoder.decode("HHF$KdU%f_m&ev_'sb"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("KtI$mdP"), StringDecoder.decode("taB$z"));
        } else {
            Log.d(StringDecoder.decode("NJA$U_C%dkK"), StringDecoder.decode("GTI$_d"));
        }
    }

    /**
     * Creates a Hashtable and two wrapper views that stay local, and returns a SimpleDateFormat
     * with the default pattern and locale whatever the arguments are.
     */
    public SimpleDateFormat createFormatterView(double start, String pattern, double end, int width, int height, int flags) {
        Hashtable hashtable = new Hashtable();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cbw = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper flw = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        return new SimpleDateFormat();
    }

    public void logImageViewState(boolean enabled, String name, boolean visible, long startTime, int width, long duration, long endTime, int height) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("DH_$UQb%Xxj&Fqx'mcm"), StringDecoder.decode("YBF$zDd%F"));
        for (int i = 0; i < 17; i++) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The name argument is joined by StringFormatter.combine from a literal, a decoded string
        // and a second literal before it reaches buildGridView.
        buildGridView(StringFormatter.combine("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), "Scj$RLU"), StringDecoder.decode("YZE$xtD%Y"), 0.3498637593170839, 3.0415945f, -8.105934f, 2497, 1936);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to come first; Android throws SuperNotCalledException when an
        // Activity's onCreate does not call through.
        super.onCreate(bundle);
        printMatrixRecursive();
        printSampleData(1709, false, -1.3024775220596068, -0.5766740149117973, true, 0.24697387541408689);
        createGridView(true);
        buildListView(StringDecoder.decode("DU"), 0.0f);
        // The layout is set only after the helpers run; they build detached views and print, so
        // none of them depends on the inflated layout.
        setContentView(R.layout.lf2);
        createGridView(true);
    }

    @Override
    public void onDestroy() {
        // Both helpers finish before super.onDestroy, while the activity is still alive.
        logTimeComparison(6071, 0.15840983f, 2.0390917790084293, -5.715235918999856, StringDecoder.decode("lhw$Hoj%u"));
        createFormatterView(-2.9405899952528634, StringDecoder.decode("Ixo$sLe%j"), 5.635806962570467, 1564, 2949, 3777);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // Runs while the window is still attached, since super.onDetachedFromWindow is called
        // last.
        printSampleData(8606, true, -0.07249052038922099, -3.7947458524406565, false, -3.8489721519963376);
        createFormatterView(-2.9719721379572963, StringDecoder.decode("BGF$WFA%KHx"), 0.7592247664456316, 1591, 3177, 2683);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        buildListView(StringDecoder.decode("muo$Iks"), 3.4270926f);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), StringDecoder.decode("onR$est%art"));
        buildListView(StringDecoder.decode("Ex"), -1.2121396f);
        logImageViewState(true, StringDecoder.decode("Ef_$Lpp"), true, 5920, 4338, 4801, 993, 6331);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The ListView is built before super.onResume, so it exists before the activity reaches
        // the resumed state, though it is never shown.
        buildListView(StringDecoder.decode("ZAR"), 0.73046255f);
        super.onResume();
    }

    @Override
    public void onStart() {
        logTimeComparison(3332, 0.46950173f, -5.148555810323359, -2.991902010532185, StringDecoder.decode("UaX$HY"));
        createFormatterView(-3.6801073046269597, StringDecoder.decode("PTE$VYM%jEQ&v"), 1.373463707076563, 7592, 8535, 1378);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Four helpers run before super.onStop, while the activity is still started; the stack and
        // list strings print between the two log-only calls.
        logTimeComparison(967, -0.5421927f, 0.5206050111177947, 4.094084411002083, StringDecoder.decode("BeI$Wqj%S"));
        printStackAndLists(-0.020238757f, false, 4565);
        buildScrollView(false, -0.26648766f, 1.1474836184825272, StringDecoder.decode("yGv$gMd"), 5685);
        createFormatterView(-6.2085963178701284, StringDecoder.decode("KJd$uXr%yH"), -2.337526254464138, 1334, 1759, 9393);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // The pattern argument is built by StringFormatter.combine, like the name in
        // onAttachedToWindow, and the result does not affect the returned formatter.
        createFormatterView(-2.351126518438399, StringFormatter.combine("onU$ser%Int&era'cti(on", StringDecoder.decode("Jke$hn4%eAc&tiv'ity"), "zxK$jR"), -0.8077446649156095, 807, 2572, 7525);
        dumpKeyMap(StringDecoder.decode("sae$Ssp"));
        logTimeComparison(1587, -7.19074f, 1.6647723922847133, -2.1411007777732864, StringDecoder.decode("VIE$_DF"));
        super.onUserInteraction();
    }

    @Override
    public void onSensorUpdate(long timestamp, double accuracy, float x, float y, float z) {
        // Sensor values are not read; each update reprints the product table and map entries and
        // logs one timing message.
        printMatrixRecursive();
        dumpKeyMap(StringDecoder.decode("Mrc$q"));
        logTimeComparison(9666, 0.00912714f, 0.022528795128352264, 2.734508816909383, StringDecoder.decode("c_M$Lgr%eGH"));
    }

    public void buildListView(String name, float alpha) {
        HashMap hashMap = new HashMap();
        ListView listView = new ListView(this);
        ArrayList arrayList = new ArrayList();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        dumpKeyMap(StringDecoder.decode("mkZ"));
        logTimeComparison(8242, 2.1495833f, -8.935178128678334, 1.7216654337542154, StringDecoder.decode("PVF$_wi%fP"));
        createGridView(true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Prints the product table and string list, then the stack and list strings, all before
        // the superclass starts the postponed transition.
        printSampleData(927, true, 2.5554874616390517, 0.0, false, 6.286090716350582);
        printStackAndLists(2.5336876f, true, 1145);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        printStackAndLists(-1.9435902f, false, 8458);
        // buildGridView reads none of its seven arguments; it creates a GridView and a HashMap
        // that stay local.
        buildGridView(StringDecoder.decode("Nmq$lam%my"), StringDecoder.decode("cHK$SVI%OPB"), 0.4685907331559829, -1.2742634f, -1.1138384f, 6430, 3457);
        logTimeComparison(2276, -2.1278217f, 2.478682761930865, 2.5645656113927107, StringDecoder.decode("A_U$YB"));
        printMatrixRecursive();
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        buildListView(StringDecoder.decode("MLt$_tH%A"), 0.12383187f);
        super.stopLockTask();
    }

    @Override
    public void onSettingChanged(String str) {
        buildTableView(false, true, 4.476318141125644, 6.955418f, StringDecoder.decode("wkM"));
        buildLinearLayoutWrapper(9589, StringDecoder.decode("yfi$ai_%t"), 8427);
        dumpKeyMap(StringDecoder.decode("fdr$s_T%WNv&P"));
    }

    /**
     * Builds seven LinearLayout wrappers and one TextView wrapper with this Context and returns a
     * new SimpleDateFormat, which every caller here discards.
     */
    public SimpleDateFormat buildLinearLayouts(float alpha, long startTime, double scale, float width, boolean enabled, float height, int count, boolean visible, String name) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw6 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper llw7 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper tvw = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        return new SimpleDateFormat();
    }

    @Override
    public void onMetricsChanged(double density, int width, double scaleX, double scaleY, int height, boolean landscape, String name, float fontScale, int dpi) {
        // The density, size and orientation values are not read; the same three helpers run on
        // every metrics change.
        buildScrollView(true, -1.8857771f, -1.2061592904946694, StringDecoder.decode("TKM$_Qn%o"), 9095);
        logTimeComparison(4716, -0.7307024f, 1.5914325285913766, 3.5974476883495865, StringDecoder.decode("DtL$ohq%Jxi"));
        createFormatterView(1.034491056801889, StringDecoder.decode("jTY$aaJ%qeI"), -0.12625216601804545, 7740, 656, 1975);
    }

    public void buildRelativeLayout() {
        // Creates a RelativeLayout wrapper, then ends by logging through logImageViewState.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rlw = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("GzO$HqF%iOq&iTt'q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logImageViewState(false, StringDecoder.decode("RPh$SRA%Ykg"), true, 2683, 7450, 7312, 5814, 3467);
    }

    @Override
    public void applyLayoutDefaults(String name, int flags) {
        // The name and flags are not read; the product table prints twice, from printSampleData
        // and printMatrixRecursive, before one timing message is logged.
        printSampleData(7986, true, 0.0, -1.5456960565128792, true, 4.737477860773953);
        printMatrixRecursive();
        logTimeComparison(5938, 0.0f, 0.0, 5.645205325327328, StringDecoder.decode("jGh$esL%xi"));
    }

    /**
     * Prints three batches in a fixed order: a stack drained by pop, a list in insertion order,
     * and a second stack drained the same way.
     */
    public void printStackAndLists(float alpha, boolean enabled, long time) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pbw = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // pop returns the most recently pushed element first, so the stack prints in reverse of
        // its fill order and is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }

        // Unlike the stacks, the list is read in order and left intact; it is dropped when the
        // method returns.
        for (Object str2 : arrayList) {
            System.out.println((String) str2);
        }
        Stack stack2 = new Stack<>();
        for (int i3 = 0; i3 < 10; i3 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i3, stack2, i3, 1)) {
        }

        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
    }

    /**
     * Prints the same 3×4 product table as printSampleData using nested loops, with no recursion;
     * the lists and DecimalFormat created first are never filled.
     */
    public Object printMatrixRecursive() {
        ArrayList arrayList = new ArrayList();
        ArrayList<String> arrayList2 = new ArrayList<>();
        List<List<String>> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                array[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][i2], " ", System.out);
            }
            System.out.println();
        }

        // A new Object is returned, so no two calls give the same reference; all callers discard
        // it.
        return new Object();
    }

    public void buildLinearLayoutWrapper(int width, String name, int height) {
        // Creates one LinearLayout wrapper with this Context; the width, name and height arguments
        // are not read.
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    private void buildScrollView(boolean enabled, float alpha, double scale, String name, long time) {
        // The only private helper; the ScrollView is created and dropped at once.
        new ScrollView(this);
    }

    /**
     * refreshMatrixOnly, onConfigRefresh and onDisplayRefresh each do nothing but print the
     * product table, whatever arguments they receive.
     */
    @Override
    public void refreshMatrixOnly(long refreshTime, double layoutScale) {
        printMatrixRecursive();
    }

    @Override
    public void onConfigRefresh(boolean isRotated, double layoutScale, long refreshTime, boolean updateUI, float padding, int flags, boolean isEnabled, long timeout) {
        printMatrixRecursive();
    }

    @Override
    public void onDisplayRefresh(boolean isRotated, float fontSize, boolean updateUI, double layoutScale) {
        printMatrixRecursive();
    }
}
