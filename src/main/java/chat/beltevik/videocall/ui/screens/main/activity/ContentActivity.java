/*
 * Defines an Android activity whose framework lifecycle callbacks and listener callbacks each run
 * a fixed chain of helper methods. The helpers build views, collections and formatters with the
 * activity as Context. They also print generated lists, a hash map, a stack with running odd sums
 * and a 3 by 4 product grid to System.out, and write debug lines to logcat. The tags and messages
 * of those log lines are decoded at run time by helper decoders. The class has no fields, so
 * nothing is shared between calls beyond the order in which output reaches stdout and logcat.
 * onCreate calls super first and sets the layout R.layout.lhx partway through its helpers, while
 * the other framework overrides run their helpers and call super last.
 */
package chat.beltevik.videocall.ui.screens.main.activity;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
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
 * With no fields declared, each callback is a self-contained run of the helpers below, and one
 * callback cannot change what a later one prints.
 */
public class ContentActivity extends Activity implements PanelListener, SequenceListener, StatusListener, EventSink {
    @Override
    public void runFirstPanelSequence(String label, double start, int count, double end, int limit) {
        // The helpers run in sequence on the calling thread, so stdout receives the hash map
        // entries from printHashMapEntries before the list items from printListEntries.
        stubHandler(2.0033278F, 2149L, 6739, 4643);
    
        printHashMapEntries(true, -2.483563478425716);
    
        attachWrapperViews(562);
    
        printListEntries(8694, StringDecoder.decode("saV$b"), 1.7339282F);
    }
    
    @Override
    public void runTextSequence() {
        // All of the work is in printListAndLog, which prints its generated items and then writes
        // one debug log line.
        printListAndLog(3229, -2.5529103F, false, 1438L, true, -1.658419899183928, StringDecoder.decode("NPM$GQP%E"));
    }
    
    @Override
    public void runDualSequence(String name, double value) {
        // Output for this callback comes in a fixed order: the popped stack items and odd running
        // sums, then the three grid rows, then the list items followed by a log line.
        stubHandler(-2.600551F, 7909L, 6882, 7904);
    
        printStackEntries(false, 0.14541164942984408, StringDecoder.decode("gAt$c"), true, false, 2425, 4.659050390857332, 3.8657734F, 473);
    
        printMatrix(7199, false, StringDecoder.decode("TLS$dB_%rn"));
    
        printListAndLog(2913, -5.2212033F, false, 4287L, true, -0.13991519891197957, StringDecoder.decode("bfs$H_Z%_QZ"));
    }
    
    @Override
    public void runLayoutRefresh(float scale) {
        // logTableSetup writes one debug line, printMatrix then adds three grid rows to stdout,
        // and logListSetup writes a second debug line, so logcat and stdout output interleave in
        // this order.
        logTableSetup(2.1196415769074965, 3.072336602382815, StringDecoder.decode("r_y"));
    
        printMatrix(1494, false, StringDecoder.decode("mDS$TlG%l"));
    
        logListSetup(StringDecoder.decode("Nds"), 3.8347986831281413, StringDecoder.decode("rTt$DZb%_vr"), -0.35494053827664174, 7758L, StringDecoder.decode("hVq$i"), 4418, 3851);
    
        createDateFormatter();
    }
    
    @Override
    public void runTimedSequence(String label, double value, float width, float height, long time) {
        // The editor views are created with this activity as their Context, and creating them does
        // not alter the layout set in onCreate.
        attachEditorViews(9623, 4.220861F, -1.2379959F, -3.8127494F, 9037);
    
        printMatrix(3148, false, StringDecoder.decode("NPj$lBA%s"));
    
        logEvent(3.651535F, true, StringDecoder.decode("clY$_uy%fyc&i"), 6343, StringDecoder.decode("txv$GXV%Mis"));
    
        logTableSetup(-1.2713519291575528, 6.458716820529697, StringDecoder.decode("kpi$urD%k"));
    }
    
    @Override
    public void onConfigChanged(double value, boolean first, boolean second, String label, float x, float y, float z) {
        // This prints the stack dump followed by the running sums 1, 4, 9, 16 and 25 (see
        // printStackEntries).
        printStackEntries(true, -1.1539554636912053, StringDecoder.decode("bv"), false, true, 4463, 0.7315748840573445, 0.37499934F, 4304);
    }
    
    @Override
    public void onRecordSent(long time, boolean sent, int count) {
        logTableSetup(-0.1919969401987458, -3.5448604976995712, StringDecoder.decode("UQK$jdd%i"));
    }
    
    @Override
    public void runAnimatedSequence(double value, int count) {
        attachEditorViews(7490, 0.0F, 0.28825045F, 0.0F, 8588);
    
        logListSetup(StringDecoder.decode("hsG$yJs%AUJ"), -1.748169235156297, StringDecoder.decode("fN"), 0.9074848324871947, 178L, StringDecoder.decode("ztx"), 6179, 373);
    
        logTableSetup(0.26605490346643634, -0.13416110902491263, StringDecoder.decode("xAX$dr"));
    }
    
    @Override
    public void onNameReceived(String name) {
        // printMatrixAndOdds prints the 3 by 4 product grid and the odd values 1, 3 and 5 before
        // printListAndLog adds its own items and log line.
        printMatrixAndOdds(2533L, -0.5949211F, 1089, 0.0F, 3.685855F);
    
        printListAndLog(2851, 0.26981342F, true, 8934L, true, 7.384946187646639, StringDecoder.decode("rZM$cKW"));
    }
    
    @Override
    public void runMixedSequence(float x, float y, boolean enabled, double value, String label, boolean visible) {
        logEvent(-2.069477F, false, StringDecoder.decode("ISE$LoN%_D"), 7740, StringDecoder.decode("HaC$MNu%t"));
    
        printStackEntries(false, -0.16354817890544615, StringDecoder.decode("aSr"), true, false, 1316, 2.468296023036241, -1.2358713F, 7999);
    
        printMatrix(1493, true, StringDecoder.decode("Nvu$NXG%goZ&h"));
    }
    
    @Override
    public void runResetSequence() {
        createDateFormatter();
    
        printStackEntries(false, -3.5281398539723643, StringDecoder.decode("XsJ$nR"), false, true, 7726, -2.0940510785222113, 0.91771096F, 6530);
    }
    
    public void logEvent(float value, boolean enabled, String label, int code, String detail) {
        // The tag comes from StackFactory.decode and the message from StringDecoder.decode, and
        // both are decoded on every call, so the logcat text is only known at run time, not from
        // the literals seen here.
        Log.d(StackFactory.decode("Lnw"), StringDecoder.decode("IxP$ctG%Nhc&tye"));
    }
    
    public void attachWrapperViews(int count) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }
    
    public void logTableSetup(double x, double y, String label) {
        new TableLayout(this);
        new ArrayList<>();
        // Both arguments pass through StringDecoder at call time, so a logcat search has to use
        // the decoded text, not these literals.
        Log.d(StringDecoder.decode("pCO$DQC%RT"), StringDecoder.decode("YlG$CGo%PE_&qc"));
    }
    
    @Override
    public void runIndexedSequence(int index, String name) {
        printListAndLog(4027, 5.610451F, false, 3742L, true, -5.476032115438881, StringDecoder.decode("LTn$R"));
    
        stubHandler(-0.06389904F, 4765L, 8547, 4925);
    }
    
    @Override
    public void finishAfterTransition() {
        // The log line and the wrapper views come before the super call, which finishes the
        // activity after reversing any shared-element enter transition.
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
    
        attachWrapperViews(7245);
    
        // This must stay the last step, because once super runs the activity is on its way to
        // finishing.
        super.finishAfterTransition();
    }
    
    public void attachCheckBoxWrapper() {
        // One call to this method yields two logcat entries: the Log.d call that follows, and the
        // one inside logEvent, which logHashtableSetup calls.
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    
        Log.d(StringDecoder.decode("jZY$_kL%oL"), StringDecoder.decode("sYV$WRM%lsj&n"));
        logHashtableSetup(false, StringDecoder.decode("LQG$Jew%K"), 3.4638143F, -4.576191553191059);
    }
    
    public void printHashMapEntries(boolean enabled, double value) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // The raw HashMap type means key and value types are not checked at compile time; the key
        // for each step comes from ListFiller.formatKey with the current index.
        HashMap entries = new HashMap<>();
        // the helper returns the next index
        for (int index = 0; index < 10; index = MapHelper.putAndAdvance(index, entries, ListFiller.formatKey("Key", new StringBuilder(), index), index, 1)) {
        }
        // HashMap iterates in bucket order, not insertion order, so the printed entries need not
        // run from index 0 to 9. Each line is the entry's key=value text.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    
    public void attachEditorViews(int start, float x, float y, float z, int end) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new ScrollView(this);
    }
    
    public void logHashtableSetup(boolean enabled, String key, float scale, double value) {
        new Hashtable<>();
        new DecimalFormat();
        new SimpleDateFormat();
    
        logEvent(-1.7019231F, true, StringDecoder.decode("mWf$CNy%sHC"), 2767, StringDecoder.decode("kNI"));
    }
    
    @Override
    public void runFlaggedSequence(boolean first, int count, String name, boolean second, long time, boolean third) {
        attachCheckBoxWrapper();
    
        stubHandler(5.136292F, 1562L, 940, 8420);
    
        logEvent(0.0F, false, StringDecoder.decode("aSd$euX%vJ"), 5102, StringDecoder.decode("tfb$Bwk%s"));
    }
    
    public void printListEntries(int count, String key, float scale) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        // The list comes from ListFiller.newList rather than starting empty, so anything that
        // helper puts in prints ahead of the items the loop adds.
        ArrayList<String> items = ListFiller.newList("eVX$diG%Yai&svN'Ojx", StringDecoder.decode("oJY$eLP%qGR&sSP"));
        // the helper returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        // ArrayList iterates in insertion order, so the items print in the order they were added.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        // The first label is built by StringFormatter.format from a literal, a decoded string and
        // a second literal. All helpers here run while the window is attached but before the base
        // class handles the event.
        logListSetup(StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), "QQf$cPW%nye&Y"), 0.0, StringDecoder.decode("GDx$V_D%_Ae&g"), 3.7514117453537636, 9358L, StringDecoder.decode("YHS$mCX%hx"), 888, 5252);
    
        attachCheckBoxWrapper();
    
        logEvent(-6.2635255F, true, StringDecoder.decode("FVD$ZpU"), 6314, StringDecoder.decode("saM$zT"));
    
        super.onAttachedToWindow();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, before any helper uses the activity as a Context, and the
        // framework throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
    
        logHashtableSetup(true, StringDecoder.decode("bAe$jIw%KR"), -0.6391585F, -4.147732720712293);
    
        logTableSetup(-4.413139059744416, 1.4694795607900586, StringDecoder.decode("uBl$Wg"));
    
        printListEntries(4666, StringDecoder.decode("inR$OrK%nKU&K"), 6.3599806F);
    
        // The layout is set after the hashtable, table and list helpers and before the stack and
        // list-setup helpers, so only the later calls run with R.layout.lhx already in place.
        setContentView(R.layout.lhx);
    
        printStackEntries(true, -7.89572775080447, StringDecoder.decode("U_X$FQC%Mv"), true, true, 7500, 0.6401475502659482, 1.7732002F, 3441);
    
        logListSetup(StringDecoder.decode("uyv"), -3.5109484067217407, StringDecoder.decode("mrz$_Qd"), 1.7220577629335478, 8744L, StringDecoder.decode("bA_$tk_%b"), 324, 1927);
    }
    
    @Override
    public void onDestroy() {
        // The helpers run before super.onDestroy, so the activity is still a valid Context while
        // they construct views with it.
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onD$est%roy"));
    
        printListEntries(7075, StringDecoder.decode("mTT$VlH%nK"), -2.791541F);
    
        printStackEntries(true, -1.9799149235964797, StringDecoder.decode("U_b$tr"), true, false, 7056, 5.856823469291795, 5.867161F, 5696);
    
        stubHandler(0.9714389F, 7617L, 8206, 2494);
    
        logEvent(-5.85614F, false, StringDecoder.decode("Xa"), 6504, StringDecoder.decode("Okj$b"));
    
        // Android requires this super call in onDestroy, and leaving it out makes the framework
        // throw SuperNotCalledException.
        super.onDestroy();
    }
    
    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
    
        logHashtableSetup(false, StringDecoder.decode("lrH$KIg"), -0.01264143F, -6.365282523683474);
    
        // The super call comes after the log line and the hashtable setup, so both happen while
        // the base class still treats the window as attached.
        super.onDetachedFromWindow();
    }
    
    @Override
    public void onEnterAnimationComplete() {
        printStackEntries(false, 2.7997913874466436, StringDecoder.decode("aNA$VP"), false, true, 6927, -3.030352037853774, 1.4949912F, 6998);
    
        stubHandler(-1.8031883F, 4080L, 3705, 5426);
    
        printMatrix(1365, true, StringDecoder.decode("xjl$IDw%Nfh&y"));
    
        attachEditorViews(9464, 2.8432236F, -0.52146643F, 1.2148913F, 1343);
    
        // The stack, grid and editor-view work all completes before the base class is told that
        // the enter animation has finished.
        super.onEnterAnimationComplete();
    }
    
    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
    
        createDateFormatter();
    
        // The formatter is built after the log line and before the base class handles the stopped
        // voice interaction.
        super.onLocalVoiceInteractionStopped();
    }
    
    @Override
    public void onPause() {
        // printMatrix runs synchronously on the main thread before the activity is paused, so the
        // pause waits for its three rows to print.
        printMatrix(3932, false, StringDecoder.decode("t_g"));
    
        // onPause must call through to super, or the framework throws SuperNotCalledException.
        super.onPause();
    }
    
    @Override
    public void onPostResume() {
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onP$ost%Res&ume"));
    
        printListEntries(7007, StringDecoder.decode("lQj$yk_%CSG"), -2.4479918F);
    
        printHashMapEntries(true, 1.9735021363893286);
    
        printMatrixAndOdds(5253L, 0.3680048F, 9227, 2.5542128F, 3.6046295F);
    
        // onPostResume requires this super call; it runs after the list, map and grid output.
        super.onPostResume();
    }
    
    @Override
    public void onRestart() {
        // onRestart runs when a stopped activity comes back, and it runs before onStart, so this
        // output precedes the onStart output.
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onR$est%art"));
    
        attachCheckBoxWrapper();
    
        printListEntries(4924, StringDecoder.decode("seu$Arq"), 0.96185815F);
    
        printListAndLog(1341, 2.225187F, true, 7737L, true, 1.3905507229768639, StringDecoder.decode("iJV$T"));
    
        super.onRestart();
    }
    
    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("onR$esu%me"));
    
        // Here the map is printed with false and 0.0 as arguments, after the log line that marks
        // the resume.
        printHashMapEntries(false, 0.0);
    
        super.onResume();
    }
    
    @Override
    public void onStart() {
        // onStart runs its grid, table, editor and stack helpers before super.onStart, which is
        // required and is called last.
        printMatrix(4775, true, StringDecoder.decode("ePE$Vfz"));
    
        logTableSetup(3.303047375164104, -0.387371453618201, StringDecoder.decode("E_P$Vou%Gej&q"));
    
        attachEditorViews(6698, 3.8225915F, 3.1323524F, -5.482825F, 6300);
    
        printStackEntries(false, -1.643363135525836, StringDecoder.decode("thi$KRf"), false, false, 8179, 4.696957132103175, 1.3063445F, 3259);
    
        super.onStart();
    }
    
    @Override
    public void onStop() {
        // All three helpers finish before super.onStop, which the framework requires.
        createDateFormatter();
    
        attachWrapperViews(5432);
    
        printStackEntries(true, 3.1136995072682807, StringDecoder.decode("ZX"), true, true, 9415, 3.0925030298970535, -1.260232F, 994);
    
        super.onStop();
    }
    
    @Override
    public void onUserInteraction() {
        // onUserInteraction runs for every key, touch or trackball event sent to the activity, so
        // this whole chain of printing and logging repeats on the main thread at each interaction.
        printStackEntries(false, -0.7690648473403952, StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), "rgf$pPU%hII&N"), false, true, 9790, 0.6848320792031326, 0.220913F, 4398);
    
        attachWrapperViews(7906);
    
        logTableSetup(0.20296534592476645, -3.7404667074026774, StringDecoder.decode("Qt_$fQx%jUz&E"));
    
        logListSetup(StringDecoder.decode("MLT$Q"), -2.002909099341657, StringDecoder.decode("mlM$B"), 2.535652681232655, 9787L, StringDecoder.decode("IPB$_Cs%iKi"), 7031, 5079);
    
        super.onUserInteraction();
    }
    
    @Override
    public void onUserLeaveHint() {
        // onUserLeaveHint is called when the user chooses to leave, for example by pressing Home,
        // and it is called before onPause, so this output comes ahead of the pause output.
        printStackEntries(true, 1.5825763873741108, StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), "LdS$Tcw%p"), true, true, 96, 0.7295799308543864, 3.958657F, 7113);
    
        attachCheckBoxWrapper();
    
        logListSetup(StringDecoder.decode("yyY$p"), 1.2993973679821478, StringDecoder.decode("cS"), -5.897457244875408, 2214L, StringDecoder.decode("ZWb$Y"), 4940, 1636);
    
        super.onUserLeaveHint();
    }
    
    @Override
    public void runSimpleSequence() {
        logEvent(1.3101928F, false, StringDecoder.decode("ZQx$t_R%A"), 9860, StringDecoder.decode("op"));
    
        createDateFormatter();
    }
    
    @Override
    public void postponeEnterTransition() {
        // The stack output happens first. The super call then holds the enter transition until
        // startPostponedEnterTransition is called.
        printStackEntries(true, -1.882503657560828, StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), "hRX"), true, true, 1149, -0.8196494430020809, 2.8046663F, 3789);
    
        super.postponeEnterTransition();
    }
    
    @Override
    public void runWideSequence(long start, long end, String name, double value) {
        printListAndLog(9291, -2.875921F, false, 7140L, false, 0.5341989004120407, StringDecoder.decode("cJY$KEQ%U"));
    
        printMatrix(9909, false, StringDecoder.decode("myD$Uu"));
    }
    
    @Override
    public void runCountSequence(int count) {
        printListEntries(16, StringDecoder.decode("fyS$VQM%cfe"), -0.26901937F);
    
        printStackEntries(false, 0.9241926472183919, StringDecoder.decode("PIR$Uqk%phA&q"), false, true, 9586, -1.2376996359854286, 2.990862F, 9876);
    }
    
    public void logListSetup(String first, double x, String second, double y, long time, String third, int start, int end) {
        // The ListView and GridView constructors need a Context, which this activity supplies.
        new ListView(this);
        new GridView(this);
        new DecimalFormat();
        Log.d(StringDecoder.decode("JhY$pHw%mPO&xOp'jkw"), StringDecoder.decode("Umi$Wud%Kvb&Ju"));
    }
    
    @Override
    public void showLockTaskEscapeMessage() {
        // The label is built by StringFormatter.format from a literal, a decoded string and
        // another literal before logEvent receives it.
        logEvent(4.5132847F, false, StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), "oQz$K_F%x"), 4754, StringDecoder.decode("fiP$q_x%Dt"));
    
        attachCheckBoxWrapper();
    
        logTableSetup(1.2808523618386751, 0.9324076988715781, StringDecoder.decode("tVv$u"));
    
        printStackEntries(true, -7.693949983197861, StringDecoder.decode("pP"), true, true, 178, 1.8351279404304437, -4.4914503F, 8043);
    
        // The super call is what shows the system message about escaping lock task mode, after the
        // logging and printing above.
        super.showLockTaskEscapeMessage();
    }
    
    @Override
    public void startLockTask() {
        logHashtableSetup(true, StringDecoder.decode("Vy"), -4.430127F, 1.6290919795226);
    
        printListAndLog(5441, 1.0120418F, true, 9961L, false, 2.2797251210686835, StringDecoder.decode("LkP$hS"));
    
        printStackEntries(false, -1.849963673553988, StringDecoder.decode("Ifc$Z"), false, true, 6911, 0.0, 8.772222F, 3392);
    
        attachCheckBoxWrapper();
    
        // The super call pins the activity to the screen, so all helper output is produced before
        // the task is locked.
        super.startLockTask();
    }
    
    @Override
    public void startPostponedEnterTransition() {
        logListSetup(StringDecoder.decode("xAE"), 0.0, StringDecoder.decode("Pjc$KYk%W"), -1.792398272185341, 2977L, StringDecoder.decode("axH$W_R%tcV"), 4962, 2692);
    
        logTableSetup(1.8915795600785574, 6.710444600477713, StringDecoder.decode("TaS$buT%lw"));
    
        attachEditorViews(9468, -4.2627277F, -0.6712147F, -0.9930178F, 3482);
    
        logHashtableSetup(true, StringDecoder.decode("geD$fBS%VWf"), -3.4910502F, -2.263841356286485);
    
        // The super call resumes the enter transition that postponeEnterTransition held back, once
        // the four helpers have run.
        super.startPostponedEnterTransition();
    }
    
    @Override
    public void stopLocalVoiceInteraction() {
        attachCheckBoxWrapper();
    
        printMatrix(8902, true, StringDecoder.decode("dAQ$All%bdj"));
    
        // The check-box wrapper and the grid output complete before the base class stops the voice
        // interaction.
        super.stopLocalVoiceInteraction();
    }
    
    @Override
    public void stopLockTask() {
        Log.d(StringDecoder.decode("Woy$ifd%j1b&Act'ivi(ty"), StringDecoder.decode("sto$pLo%ckT&ask"));
    
        createDateFormatter();
    
        logEvent(-1.6912032F, false, StringDecoder.decode("qbH$r"), 1442, StringDecoder.decode("wuW$ogc"));
    
        logListSetup(StringDecoder.decode("aFk"), 0.27607179609921817, StringDecoder.decode("pEz$kAM"), -3.915857807503672, 137L, StringDecoder.decode("nPS"), 8220, 9832);
    
        printListEntries(4676, StringDecoder.decode("dz"), -6.1590767F);
    
        // The super call leaves lock task mode, but only after the log lines, the formatter, the
        // list setup and the list printing have run.
        super.stopLockTask();
    }
    
    public void printStackEntries(boolean first, double value, String label, boolean second, boolean third, int count, double otherValue, float scale, int limit) {
        new Manifest();
        new Manifest();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Manifest();
        Stack<String> stack = new Stack<>();
        int sum = 0;
        // the helper returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Stack pops in last-in, first-out order, so the items print in reverse of the order
        // pushAndAdvance added them, and the loop ends with the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each odd number from 1 to 9 is added and the running total is printed: 1, 4, 9, 16, 25.
        // The nth total is n squared because it is the sum of the first n odd numbers.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }
    
    @Override
    public void onRangeUpdated(float start, float end, String label) {
        printHashMapEntries(false, 0.5756424604621664);
    
        logListSetup(StringDecoder.decode("jQu$H"), 1.8398655341119077, StringDecoder.decode("LBO$cwg%AXL"), 1.0755857936157678, 7367L, StringDecoder.decode("BBB$J_N%d"), 7895, 594);
    
        printMatrix(7250, true, StringDecoder.decode("wuF$JOD"));
    }
    
    public void printMatrix(int count, boolean enabled, String label) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new GridView(this);
        new HashMap<>();
        // Each cell of the 3 by 4 grid holds (row + 1) * (col + 1); for example row 2, col 3 gives
        // 3 * 4 = 12, the largest value.
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell goes to MatrixPrinter.printCell with a new StringBuilder, the
                // separator " " and System.out, so all four values of a row go out before that
                // row's newline.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            // Ending each row here gives three printed lines, holding 1 to 4, 2 to 8 in steps of
            // 2, and 3 to 12 in steps of 3.
            System.out.println();
        }
    }
    
    @Override
    public void onStatusChanged(float value, int count, boolean first, boolean second, boolean third, String label) {
        stubHandler(2.2131898F, 13L, 142, 4430);
    
        printMatrix(9897, false, StringDecoder.decode("ZYK$blL%_BK"));
    }
    
    @Override
    public void runLabelSequence(float start, String label, long time, float end) {
        printListEntries(8298, StringDecoder.decode("THD$HsL%JJp"), 1.8368185F);
    
        printListAndLog(8105, -0.73292756F, false, 7792L, false, -1.9442687373117862, StringDecoder.decode("oKk$htH%Ha"));
    }
    
    public void printMatrixAndOdds(long time, float scale, int count, float x, float y) {
        new JarException();
        new Manifest();
        new Manifest();
        // This builds the same product grid as printMatrix, from the same formula and the same
        // printCell call.
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        for (int step = 0; step < 28; step++) {
        }
        // Only the entries that fail the even test pass, so 1, 3 and 5 are printed, each on its
        // own line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }
    
    public void printListAndLog(int count, float scale, boolean first, long time, boolean second, double value, String label) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        try {
            new Exception(StringDecoder.decode("hcs$xjc%RTx&Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The list starts empty, so it ends up holding exactly what the loop adds, from index 0
        // upward until the helper's returned index reaches 10.
        ArrayList<String> items = new ArrayList<>();
        // the helper returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, items, index, 1)) {
        }
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The debug line is written only after every item has been printed, and both its tag and
        // message are decoded at run time.
        Log.d(StringDecoder.decode("zfl$qhY%zqn"), StringDecoder.decode("CjC$OnZ%AMj&oiv'YX"));
    }
    
    private void stubHandler(float scale, long time, int first, int second) {
    }
    
    public void createDateFormatter() {
        // The no-argument SimpleDateFormat uses the default pattern and date symbols of the
        // default locale.
        new SimpleDateFormat();
    }
    
    @Override
    public void runFlagSequence(boolean enabled, float x, float y, String label, long time, float scale, double value) {
        // This callback does only one thing, which is to print the generated hash map entries.
        printHashMapEntries(true, -2.2810525561805663);
    }
}
