/*
 * An Android activity that receives session, call, room and media events plus lifecycle callbacks,
 * and answers each one by calling a fixed sequence of helper methods with constant arguments. The
 * helpers build throwaway views, formatters and lists bound to this activity, spin short counting
 * loops, write debug log entries, and print text to System.out. Much of the printed output is a
 * 3x4 product table, and runStackDemo also prints the strings left on a stack. There are no
 * fields, so nothing carries from one callback to the next. Only the lifecycle overrides have an
 * ordering rule: each also calls its super method, which Android requires.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import factory.StackFactory;

import app.StackFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each listener method below overrides one of the four interfaces. Every helper it calls works
 * only on its own local variables, so callbacks can run in any order without affecting one
 * another.
 */
public class CallActivity extends Activity
        implements SessionEventListener, CallEventListener, RoomEventListener, MediaEventListener {

    /**
     * Readiness is reported only as the product table written to System.out by printGridChecked.
     */
    @Override
    public void onReady() {
        printGridChecked();
    }

    /**
     * An error produces exactly the same output as onReady, because both make the same single
     * call.
     */
    @Override
    public void onError(String label, double value, float level, long id) {
        printGridChecked();
    }

    @Override
    public void onSessionUpdated(long id, String label, float level, double value, long timestamp, boolean enabled) {
        // The call's only action is LegacyTasks.run(), because runLegacyTask does nothing else
        // with what it is given.
        runLegacyTask(true, -3.3126452f, StringDecoder.decode("fwT$ggl%tJ"), -1.6818497933360517, StringDecoder.decode("pSx$nlz%aTk"), 1.7783284f);
    }

    @Override
    public void onSignalReceived(float level, long id, double value) {
        // The legacy task runs first, so any output it produces comes before the debug log entry
        // that logSetup writes.
        runLegacyTask(false, -0.95537585f, StringDecoder.decode("Kfi$Vu_%VYQ&H"), -3.88443333010101, StringDecoder.decode("BEk$IRC"), 8.851564f);
        logSetup(9370, StringDecoder.decode("rzG$FSK%Mv"), -84, true, -5.9773645f, false, 6306L, 4769, 8458L);
    }

    @Override
    public void onCodecChanged(float level, double value, double ratio, String label) {
        // Stack strings and the product table are printed first, and then setupTextViews builds
        // its views, which produce no output.
        runStackDemo(false, 1242L, 1.1904586580242686, 4455, StringDecoder.decode("wzV$_Lw%OVM"), -1.1404455117320194, true, 299);
        setupTextViews(true, -90, true, 1840, 1.1845076f, true);
    }

    @Override
    public void onReconnected() {
        // Four helpers run in this order, so the output sequence is setupViews' running sums (1,
        // 4, 9, 16, 25), then prepareLists' log entry and table. setupGrids and setupSeek only
        // construct objects.
        setupGrids(false, StringDecoder.decode("diI$T"), 8633, 8.92333817394057, false, StringDecoder.decode("D_z$qoT%x"), 6731, StringDecoder.decode("bwl$V"));
        setupViews(3.6203438588243024, 2480L, -1.3463042f, 6066L, 6689, 5722, StringDecoder.decode("iIH$rA"), true, false);
        prepareLists(766L, 0.7654892f, 0.035230517f, -1.3638543f, false, StringDecoder.decode("pOw$hfW%eQM"), 9094, true, 3847L);
        setupSeek(-1.0672936f, StringDecoder.decode("PlP$vxE%RpT"), 5.1403975f, -56L, StringDecoder.decode("dEv$tPz"));
    }

    @Override
    public void onNetworkChanged(boolean enabled, double value, long id, int count, boolean visible) {
        // The legacy task runs first, then prepareLists prints one table and runStackDemo prints
        // the stack contents and a second table.
        runLegacyTask(false, -2.031671f, StringDecoder.decode("JZk$BSw"), -2.203170940549477, StringDecoder.decode("kMl$iWU"), 0.0f);
        prepareLists(5513L, -0.88862014f, -1.9427875f, -0.41315985f, false, StringDecoder.decode("vSy$vDN%tFG"), 9574, false, 9233L);
        runStackDemo(true, 7942L, -0.16946410038846915, 8302, StringDecoder.decode("KBk$wft%C"), 0.9400675608731661, true, 2590);
    }

    @Override
    public void onQualityChanged(double value, double ratio, double weight, int count, float level) {
        // prepareGrid also calls logSetup internally, so this callback writes two debug log
        // entries before printing its table.
        setupTextViews(false, 7287, true, 9812, 1.543077f, true);
        prepareGrid(2.7363000310804866, -1.19695862560509, StringDecoder.decode("cF"), -0.7756385f, -2.3646512740153285, 3161L, 0.194836367272318, -6.6538987818049975);
        setupSeek(3.6257088f, StringDecoder.decode("ecK"), 0.56867534f, 6409L, StringDecoder.decode("mOb$CZk%mm"));
    }

    @Override
    public void onDataChannelOpened(String label, int count, String tag, long id, boolean enabled) {
        // printGridChecked runs between prepareLists and setupGrids, so two product tables are
        // printed back to back.
        setupFrame(1.5100874306133125, false, 0.0, 0.7197429928017973);
        prepareLists(4690L, -4.9914355f, -8.537131f, 5.818283f, true, StringDecoder.decode("HLn$P"), 1633, true, 187L);
        printGridChecked();
        setupGrids(true, StringDecoder.decode("gVC$XZs%Fj"), 1193, -2.290914821457787, true, StringDecoder.decode("IHu"), 4933, StringDecoder.decode("xKX"));
    }

    @Override
    public void onVolumeChanged(boolean enabled, float level, double value, boolean visible, float scale) {
        // Nothing is printed unless LegacyTasks.run() prints something, because setupTextViews
        // only constructs objects.
        runLegacyTask(true, -1.9365635f, StringDecoder.decode("AVO$UDr%xbg"), 1.6170407455155051, StringDecoder.decode("Kmj$S"), -1.9336329f);
        setupTextViews(false, 1694, true, 8931, -1.5550318f, false);
    }

    @Override
    public void onScreenShare(double value, String label, double ratio, double weight) {
        // Output comes from prepareGrid (two log entries and a table) and from runStackDemo (stack
        // strings and another table). reserve and setupTextViews print nothing.
        prepareGrid( 1.3577695154214613, -1.5996414759333815, StringDecoder.decode("EPh"),-0.73223484f,7.883704398427889, 7581L, -0.629236420952326, -0.2513753211933989);
        reserve(false, 4460, 6.168578f, false, 9401, 9362L);
        setupTextViews(false, 7479, true, 6566, 1.9715916f, true);
        runStackDemo(true, 2229L, 3.26614140897916, 4241, StringDecoder.decode("MBp$Y"), -2.9092729270336863, false, 2695);
    }

    @Override
    public void onRecovering() {
        // Two tables are printed here, one from prepareLists and one from printGridChecked, with
        // setupSeek's silent construction in between.
        prepareLists(3691L, -0.833094f, -1.1881907f, -2.0329669f, true, StringDecoder.decode("mm_$vzo%eS"), 7947, true, 753L);
        setupSeek(2.8944125f, StringDecoder.decode("RZx$Ncu%EOY&K"), -0.57414323f, 9757L, StringDecoder.decode("zoe$_F"));
        printGridChecked();
    }

    /**
     * Constructs five JarException instances and three text wrappers tied to this activity, counts
     * to 58, and then writes exactly one debug log entry. The callers are onSignalReceived,
     * onCallEnded, onCreate, onTimeSync and prepareGrid.
     */
    public void logSetup(int count, String label, int index, boolean enabled, float level, boolean visible, long id, int size, long timestamp) {
        int i = 0;

        JarException jarException1 = new JarException();

        JarException jarException = new JarException();

        JarException jarException2 = new JarException();

        JarException jarException3 = new JarException();

        JarException jarException4 = new JarException();

        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper view = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper view2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // The loop starts at 0 and stops with i equal to 58. Nothing else reads i.
        while (i < 58) {
            i++;
        }
        // Both the log tag and the message are produced by StringDecoder.decode at call time, not
        // stored as literals.
        Log.d(StringDecoder.decode("fIO$g_B%oVF&XDX'kSc"), StringDecoder.decode("CPM$kVY%qr"));
        return;
    }

    @Override
    public void setMuted(boolean muted) {
        // All four helpers run in this fixed order for either value of muted, so muting and
        // unmuting produce identical output.
        prepareLists(1189L, -3.2707329f, 4.315589f, -0.6981046f, true, StringDecoder.decode("ura$lDg"), 4923, true, 8350L);
        runStackDemo(false, 1674L, 8.870015596183274, 2067, StringDecoder.decode("rgW$ntB%YX"), -2.246953909801716, false, 6724);
        setupGrids(true, StringDecoder.decode("mmd"), 6539, 0.6950319071507396, false, StringDecoder.decode("RuX$TaS%Hh"), 9491, StringDecoder.decode("LVb$Iz_%LD"));
        createFormat(4402L, 9516L, 4.787354595308987, StringDecoder.decode("Hg"));
    }

    @Override
    public void onBitrateChanged(float level) {
        // The only effect is constructing a DecimalFormat inside createFormat.
        createFormat(1128L, 2703L, 3.8562806574720163, StringDecoder.decode("QrX$Xsh"));
    }

    /**
     * Builds a StackView, a Button and an empty Manifest, then prints the running sum of the odd
     * numbers 1 to 9. Tracing it: i=1 gives 1, i=3 gives 4, i=5 gives 9, i=7 gives 16 and i=9
     * gives 25, so every call prints five lines.
     */
    public void setupViews(double value, long id, float level, long timestamp, int count, int index, String label, boolean enabled, boolean visible) {
        int sum = 0;
        StackView stackView = new StackView(this);

        Button button = new Button(this);

        Manifest manifest = new Manifest();
        int i = 1;
        while (i <= 10) {
            // Even values of i are skipped, so only five of the ten iterations add to sum and
            // print.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        return;
    }

    @Override
    public void onMediaUpdate(int count, long id, float level, double value, double ratio, long timestamp, boolean enabled, int index) {
        // The output order is the five running-sum lines, then prepareGrid's two log entries and
        // its table. countDown runs last and prints nothing.
        setupViews(0.34272969254276775, 635L, 0.1832962f, 6593L, 7728, 9439, StringDecoder.decode("TBE"), false, true);
        createFormat(6551L, 9671L, 0.8901847998757623, StringDecoder.decode("Iag$Af"));
        prepareGrid(1.0232967532514157, -0.589402672777741, StringDecoder.decode("ejV$HpA%Kt"), -3.52481f, -0.8343473747843753, 4223L, 2.5393889284090783, -1.060845590622983);
        countDown(9684L, 744L, 1.7717121f, 2206, StringDecoder.decode("FT"), true, 5.1607710f, 1.0125446f);
    }

    @Override
    public void onStart() {
        // The label is assembled by StringFormatter.format from a literal pattern, a decoded piece
        // and a literal suffix. Both helpers run before super.onStart(), so their output appears
        // before the framework's start handling.
        setupViews(3.811446916477901, 9904L, -2.5381231f, 9605L, 8223, 3769, StringFormatter.format("onS$tar%t", StringDecoder.decode("Rhx$czb%ag2&cAc'tiv(ity"), "tFt"), true, false);
        printGridChecked();
        super.onStart();
    }

    @Override
    public void onRestart() {
        // The helpers run before super.onRestart(). Android throws SuperNotCalledException if a
        // lifecycle override skips its super call, so that call must remain.
        printGridChecked();
        runStackDemo(false, 7457L, -7.571222513563311, 2755, StringDecoder.decode("OTA$G"), -5.950144516303472, true, 9503);
        prepareLists(8736L, 0.0f, -8.902981f, -1.8950068f, false, StringDecoder.decode("eCx$z"), 6708, true, 2052L);
        reserve(false, 3740, 0.0f, false, 6765, 8830L);
        super.onRestart();
    }

    @Override
    public void onUserLeaveHint() {
        // As in onStart, the label is built with StringFormatter.format before runStackDemo runs.
        // super.onUserLeaveHint() is called last.
        runStackDemo(true, 537L, 0.2688107087151804, 176, StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Rhx$czb%ag2&cAc'tiv(ity"), "MPi$S"), -1.027006132971092, false, -77);
        setupSeek(-2.6400478f, StringDecoder.decode("lxq$ER"), 1.9748685f, 799L, StringDecoder.decode("taQ$OjE"));
        super.onUserLeaveHint();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The output is the running sums from setupViews, then prepareLists' log entry and table.
        // The lifecycle super call comes after all four helpers.
        setupViews(-6.801517810847364, 4613L, 4.2527695f, 2652L, 8422, 6851, StringDecoder.decode("XH"), true, true);
        countDown(2253L, 4920L, 0.6236282f, 3603, StringDecoder.decode("byv"), true, 0.0f, -2.282063f);
        setupTextViews(true, 9885, false, 2688, -0.2373786f, true);
        prepareLists(1724L, -3.1398175f, -4.7451344f, -1.3390667f, true, StringDecoder.decode("Jms$qbz%iS"), 3631, true, 3595L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onCallEnded() {
        // The sequence is a table, the legacy task, one log entry from logSetup, then the five
        // running-sum lines.
        printGridChecked();
        runLegacyTask(true, 4.233731f, StringDecoder.decode("cFw$WRn%O"), -0.2234370131151131, StringDecoder.decode("hFu$eXD"), -2.118581f);
        logSetup(4556, StringDecoder.decode("LES$AHT%Lw"), 3473, false,-0.92150474f, true, 9996L, 1026, 5752L);
        setupViews(-8.546753707714482, 4622L, -0.32968074f, 2350L, 8890, 1677, StringDecoder.decode("PiM"), true, true);
    }

    /**
     * Constructs a SeekBar and a progress-bar wrapper, then counts i from 0 to 27 and k from 0 to
     * 96.
     */
    public void setupProgress() {
        int i;
        int k = 0;

        SeekBar seekBar = new SeekBar(this);

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper view = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        // i is assigned only inside the try block. Because the catch block always throws, the
        // compiler treats i as definitely assigned at the loop below. If decode throws, the
        // exception reaches the caller wrapped in a RuntimeException.
        try {
            // The exception is only created, never thrown.
            Exception exception = new Exception(StringDecoder.decode("mjx$TUG%H"));
            i = 0;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        while (i < 27) {
            i++;
        }
        while (k < 96) {
            k++;
        }
    }

    @Override
    public void onUserInteraction() {
        // The label is built with StringFormatter.format, as in onStart. The three helpers run
        // before super.onUserInteraction().
        runLegacyTask(true, 1.8112724f, StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Rhx$czb%ag2&cAc'tiv(ity"), "uDB"), 0.6911297170283046, StringDecoder.decode("ZiB$Lj_%sfh&T"), 1.5062900f);
        prepareGrid(1.3307375158894044, 3.074382964616369, StringDecoder.decode("pdr$fjL%NmW"), 2.2308698f, 2.931474397453443, 9603L, 1.764458386765548, -1.589896069098687);
        setupTextViews(false, 6432, false, 3543, -3.6788402f, true);
        super.onUserInteraction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first. setupViews runs once before and once after
        // setContentView(R.layout.lh3), and the views it builds stay local to each call, so the
        // layout is unaffected by either order.
        super.onCreate(savedInstanceState);
        setupViews(0.6024282378005252, 7040L, -0.4107849f, 7694L, 4249, 8124, StringDecoder.decode("mlT$GVn"), false, false);
        setContentView(R.layout.lh3);
        logSetup(8035, StringDecoder.decode("ulT$QCo%Dw"), 5101, false, 1.1000533f, true, 2993L, 2198, 4967L);
        setupViews(0.0, 7946L, -2.7363305f, 6692L, 1211, 1355, StringDecoder.decode("Eyd$ZC"), false, true);
        runLegacyTask(false, -3.1948204f, StringDecoder.decode("Icv$Ig"), 2.355077777068011, StringDecoder.decode("gAd$cfG"), 0.43684697f);
    }

    @Override
    public void onTimeSync(long timestamp) {
        // Only logSetup produces output here, and it comes after the two helpers that build
        // objects silently.
        setupGrids(false, StringDecoder.decode("gnp"), 5367, -0.6029968447431531, false, StringDecoder.decode("EQl$MvU%vu"), 7212, StringDecoder.decode("gWB$Ajn%q"));
        setupSeek(4.9164047f, StringDecoder.decode("VsY$lNn%ftL&R"), 0.59471697f, 8777L, StringDecoder.decode("YQs$Xai%k_P"));
        logSetup(7395, StringDecoder.decode("kte$SXW"), 5556, false, 1.1855721f, true, 5067L, 9297, 1157L);
    }

    @Override
    public void onMessageReceived(String label, float level) {
        // The output order is the running sums, then prepareGrid's two log entries and its table.
        runLegacyTask(true, 0.9409049f, StringDecoder.decode("lIn$s_n%Ds"), 8.995737626231206, StringDecoder.decode("FSQ$GFe%_S"), 2.574514f);
        setupSeek(-0.2855544f, StringDecoder.decode("bns$geM%upO&I"), -4.3106375f, 6727L, StringDecoder.decode("HaQ$zSW%NX"));
        setupViews(-5.121973724626753, 4669L, 1.9969926f, 5128L, 1580, 1538, StringDecoder.decode("iXP$d"), false, false);
        prepareGrid(-2.2198082443261624, -2.3244425337722334, StringDecoder.decode("jN"), 0.77493954f, -1.9293406868145526, 4145L, 3.7806950988030317, 0.5039861772991991);
    }

    @Override
    public void onDisconnected() {
        // reserve returns immediately, so the legacy task is the only work done here.
        reserve(true, 2681, -3.705945f, true, 581, 6304L);
        runLegacyTask(true, -5.224726f, StringDecoder.decode("qxK$UY"), -1.320091000268284, StringDecoder.decode("pS_$VQ"), 1.9015050f);
    }

    @Override
    public void onStreamAdded(boolean enabled, double value, long id, int count, long timestamp, int index, float level, float scale, boolean visible) {
        // Output comes from prepareLists (one log entry and a table) and from prepareGrid (two log
        // entries and a table), followed by the legacy task.
        reserve(false, 7168, -1.5427690f, false, 8101, 7530L);
        prepareLists(6574L, -1.0452185f, 1.7467117f, -1.8855768f, false, StringDecoder.decode("rIU$kmw%t"), 5145, false, 1574L);
        prepareGrid(-2.682699329155379, 3.1074116566028147, StringDecoder.decode("gbl$d_B%WRP&Z"), 3.7517018f, 0.34011673093709505, 2166L, 0.9555507312775444, 5.704501695666423);
        runLegacyTask(false, -1.1335311f, StringDecoder.decode("MJM$vl"), -7.507651021670573, StringDecoder.decode("eIv$Tgd%_n"), -0.85802054f);
    }

    /**
     * Constructs a text wrapper, a DecimalFormat and a ScrollView, all bound to this activity, and
     * returns without printing anything.
     */
    public void setupTextViews(boolean enabled, int count, boolean visible, int index, float level, boolean active) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        DecimalFormat decimalFormat = new DecimalFormat();

        ScrollView scrollView = new ScrollView(this);
    }

    @Override
    public void onStateChanged(boolean enabled, boolean visible) {
        // countDown and setupGrids only construct objects and count, so any output here comes from
        // LegacyTasks.run().
        countDown(1468L, 8641L, -3.140857f, 7204, StringDecoder.decode("bDN$Yi"), false, -1.7558283f, -6.8093276f);
        runLegacyTask(true, 1.8980066f, StringDecoder.decode("rQh$cx"), -0.993238585503276, StringDecoder.decode("pFb$h"),1.0173552f);
        setupGrids(true, StringDecoder.decode("BRm$ITj%qd"), 2975, -2.880416911738195, true, StringDecoder.decode("GW"), 834, StringDecoder.decode("Sbp$vuT%C"));
    }

    /**
     * Calls StackFactory.prepare() first, counts spin to 99, fills a stack through
     * StackFiller.fill, prints and empties the stack, and then prints the product table.
     */
    public void runStackDemo(boolean enabled, long id, double value, int count, String label, double ratio, boolean visible, int index) {
        StackFactory.prepare();

        int spin = 0;
        while (spin < 99) {
            spin++;
        }

        Stack<String> stack = new Stack<>();
        // The loop body is empty and all the work happens in the update expression. Whatever fill
        // returns becomes the next n, so the loop ends only once fill returns 10 or more.
        for (int n = 0; n < 10; n = StackFiller.fill("Str$ing", new StringBuilder(), n, stack, n, 1)) {

        }
        // Strings are popped in last-in, first-out order, so the most recently pushed string is
        // printed first. The stack is empty when the method continues.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Array.newInstance returns Object, so the cast to int[][] is required. Each cell holds
        // (i+1)*(j+1), so row 0 is 1 2 3 4 and row 2 is 3 6 9 12.
        int array[][] = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            // Ends each row after its four cells, so the table prints as three lines.
            System.out.println();
        }
    }

    @Override
    public void onRoomJoined(float level, long id, float scale) {
        // Only setupViews prints here, and its running sums appear after the legacy task.
        createFormat(3853L, 8797L, 0.061094037342244056, StringDecoder.decode("dSh$igy%roD"));
        setupTextViews(false, 3205, false, 7223, 4.7361965f, true);
        runLegacyTask(true, -4.4671480f, StringDecoder.decode("Lrp$vHe%S"), -1.1893304414930599, StringDecoder.decode("jQs$rbo%xVE&Q"), 3.2429628f);
        setupViews(-0.7332390527153287, 7383L, -2.2898748f, 6567L, 2247, 1770, StringDecoder.decode("Cm"), false, true);
    }

    @Override
    public void finishAfterTransition() {
        // The legacy task runs before super.finishAfterTransition(), so it completes before the
        // framework begins finishing the activity.
        runLegacyTask(true, 0.0f,StringDecoder.decode("hLh$rOQ%ij"), -1.211798459086598, StringDecoder.decode("YBC$nFO"), -0.34879804f);
        super.finishAfterTransition();
    }

    @Override
    public void onStatsReported(String label, long id, boolean enabled, float level, boolean visible, float scale) {
        // Both helpers only construct objects and count, so this callback prints nothing.
        setupTextViews(true, 2101, true, 7360, -2.6766925f, false);
        countDown(4802L, 2733L, -3.612121f, 1561, StringDecoder.decode("oXQ$j"), true, -1.5218012f, -1.5346813f);
    }

    /**
     * Constructs a StackView, a radio-button wrapper and two GridViews, all bound to this
     * activity, without attaching them to the layout.
     */
    public void setupGrids(boolean enabled, String label, int count, double value, boolean visible, String tag, int index, String text) {
        StackView stackView1 = new StackView(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper button = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        GridView gridView1 = new GridView(this);

        GridView gridView = new GridView(this);
    }

    /**
     * Takes the current time in a Date and constructs an edit-text wrapper and a frame-layout
     * wrapper.
     */
    public void setupFrame(double value, boolean enabled, double ratio, double weight) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Date date = new Date();

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void onLayoutChanged(boolean enabled, float level, float scale, int count, int index, boolean visible, int size, int offset) {
        // The output order is the running sums from setupViews, then prepareLists' log entry and
        // its table.
        setupFrame(-0.7915308031529011, true, 1.8419738976760662, 0.8746931423035357);
        setupViews(3.73949996186517, 4937L, 4.410985f, 1219L, 3235, 5756, StringDecoder.decode("Odf$fLl%ez"), false, false);
        prepareLists(8024L, 0.9982896f, 1.6553717f, 8.941201f, false, StringDecoder.decode("Iqs$wxE%HbV"), 676, true, 9891L);
    }

    public void reserve(boolean enabled, int count, float level, boolean visible, int index, long id) {

    }

    /**
     * Constructs nine ArrayLists, a DecimalFormat and a JarException as bare expression
     * statements, writes one debug log entry, then prints the same 3x4 product table as
     * printGridChecked.
     */
    public void prepareLists(long id, float level, float scale, float alpha, boolean enabled, String label, int count, boolean visible, long timestamp) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        new JarException();
        Log.d(StringDecoder.decode("Qfd$Q"), StringDecoder.decode("Gti$Rdf%Gy_&YL"));
        int array[][] = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Reads the current time into a Date and then counts i up from 0 until it reaches 83.
     */
    public void countDown(long id, long timestamp, float level, int count, String label, boolean enabled, float scale, float alpha) {
        Date date = new Date();
        int i = 0;
        while (i < 83) {
            i++;
        }
    }

    /**
     * Delegates to LegacyTasks.run(), which takes no arguments, so every caller triggers the same
     * call.
     */
    public void runLegacyTask(boolean enabled, float level, String label, double value, String tag, float scale) {
        LegacyTasks.run();
    }

    /**
     * Constructs a JarException, an edit-text wrapper, a Date, a SeekBar and an empty list, then
     * counts i to 35.
     */
    public void setupSeek(float level, String label, float scale, long id, String tag) {
        JarException jarException = new JarException();

        PackageImageLayoutInflaterWrapper.EditTextWrapper wrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Date date = new Date();

        SeekBar seekBar = new SeekBar(this);

        ArrayList<String> arrayList = new ArrayList<>();
        int i = 0;
        while (i < 35) {
            i++;
        }
    }

    /**
     * Constructs a SimpleDateFormat, seven layout wrappers and three radio-button wrappers, then
     * calls logSetup. Each call therefore writes logSetup's entry followed by its own, and then
     * prints the table. Every call returns a new Object, so two results are never the same
     * reference.
     */
    public Object prepareGrid(double value, double ratio, String label, float level, double weight, long id, double factor, double offset) {
        int i = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper6 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        logSetup(5405, StringDecoder.decode("r_U$EYj%bJu"), 4364, false, 0.67597914f, false, 5179L, 5762, 8418L);
        Log.d(StringDecoder.decode("kjV"), StringDecoder.decode("LOx$C"));
        int array[][] = (int[][]) Array.newInstance(int.class, 3, 4);
        // i, declared above as 0, is reused here as the row counter. It ends at 3 when the table
        // is done.
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Object();
    }

    /**
     * Constructs a DecimalFormat with the default locale's pattern.
     */
    public void createFormat(long id, long timestamp, double value, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Prints the product table, then enters the try block, which returns normally whenever decode
     * succeeds.
     */
    public void printGridChecked() {
        int[][] array = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            // The exception is only created, never thrown.
            Exception exception = new Exception(StringDecoder.decode("lPp$F"));
            return;
        } catch (Exception exception) {
            // Reached only if decode throws. The checked-or-unchecked cause is wrapped so that
            // callers see a RuntimeException.
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onStop() {
        // Stopping adds no behavior beyond the super call required by Android.
        super.onStop();
    }
}
