/*
 * Runs an Android activity that also receives status callbacks as a StatusListener. Each framework
 * or status callback calls a fixed set of helper methods with constant arguments, and many of
 * those arguments come from StringDecoder.decode. The helpers create views with this activity as
 * their context. Several of them write to standard output: a 3 by 4 multiplication table, running
 * sums of odd numbers, and strings gathered into a stack or lists by the filler utilities. The
 * class declares no fields, so calls share no state, and every framework override except onCreate
 * calls its superclass after its own helper calls.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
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
import java.util.jar.Manifest;

/**
 * The status callbacks arrive through StatusListener and the rest are Activity overrides. Because
 * there are no fields, each helper call starts from newly created objects and leaves nothing
 * behind for the next callback.
 */
public class StatusActivity extends Activity implements StatusListener {

    /**
     * Builds a 3 by 4 table in which each cell holds (row + 1) * (column + 1), then hands every
     * cell to MatrixPrinter.printElement in row order. For example, cell [2][3] holds 3 * 4 = 12.
     */
    private void printMultiplicationTable(boolean pinchToZoomEnabled, int groupIdCounter, int messageSidePadding, float slideDistanceY, int localViewHeight, long argb, String bottomMessage, boolean useGroupCall) {
        ListView incomingCallBundles = new ListView(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, String> callRatings = new Hashtable<>();
        int[][] multiplicationTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Offsetting both indices by one makes the rows 1..3 and the columns 1..4, so the
                // first row is 1 2 3 4 and the last is 3 6 9 12.
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                // Each element gets a fresh StringBuilder, a single-space separator and
                // System.out.
                MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            // Ending the line after the inner loop gives three output lines of four values each.
            System.out.println();
        }
    }

    @Override
    public void onStarted() {
        // The order here fixes the output order: the diagnostics table and stack strings print
        // before the odd-number running sums.
        setupSeekBar(-8.16690799641638, StringDecoder.decode("smy$Kbp%_G"), true, StringDecoder.decode("Uqb$GUr%x"), -1.4690791f, 2.749168619619093, false);
        runDiagnostics(-84L, 4.652473f, -0.6720612f, false, 6262L, 5683L, 0.0d, -3.2736269187715656d);
        sumOddAndPrint(true,-2.4761515f, 2387,258, 6395, 9190, 5066,1548L);
    }

    @Override
    public void onProgress(String title, long max, long progress, int pctComplete) {
        // The table prints first, then the layout, call and seek bar helpers create their views.
        printMultiplicationTable(true, 8735, 2636, -0.22251278f, 551, 5073L, StringDecoder.decode("fCh$HOM"), true);
        setupTableLayout(StringDecoder.decode("ihJ$_zU"), false, 1.3242717f);
        setupCallViews(6.362516737868924d, 8902, -7.939241182307502d);
        setupSeekBar(-8.463290710310881d, StringDecoder.decode("Bpu$iRb"), true,StringDecoder.decode("kE"), 1.9897444f, 3.236424373284801d, false);
    }

    @Override
    public void onConfigChanged(String title, float totalTime, double timeLeft, float delta, int deltaInt, int complete, boolean done, long finishedAtMillis, String errorMsg) {
        // Runs the radio, call list, progress bar and button panel setups in that order. Only the
        // radio setup and the button panel write a debug log line each.
        setupRadioOptions(StringDecoder.decode("En"), StringDecoder.decode("SUe$HTg%zt"), StringDecoder.decode("EqR$FAS%pEa"), 5367,3950, 0.5161482265285021d, -0.80054027f, 7699, -3.430892f);
        initCallList(-8.000539f, StringDecoder.decode("xs_$TJv%F_u"), true);
        setupProgressBar(true, 0, true, true, false, 0.5693829192722429d);
        setupButtonPanel(StringDecoder.decode("WcU$c"), 4782, -2.2185538f, 4769, StringDecoder.decode("YGJ$LH"), -6.639109174761414d, StringDecoder.decode("Esc$DyR%cu"), 3087L, StringDecoder.decode("XUW$O"));
    }

    @Override
    public void onTick(float newPlaybackSpeed, long newSendActionColor) {
        // The stack strings print before any views are built in this tick.
        printStringStack(StringDecoder.decode("ohd$_rY%daF"));
        setupRadioOptions(StringDecoder.decode("hrk$gCS%fIT&H"),StringDecoder.decode("bs_$DYt"),StringDecoder.decode("LbR$Qxy%AU"),4165,4096, -0.7792924330710318d,0.34943074f, 8612, 0.42517626f);
        setupCallViews(-0.30748186808203704d, 8690, -1.200457292592667d);
    }

    @Override
    public void onStopped() {
        // Builds the call list, radio views and progress bar. None of these calls writes to
        // standard output.
        initCallList(-0.97596f, StringDecoder.decode("uIY$rQC%VVt&N"), true);
        setupRadioOptions(StringDecoder.decode("HPk$gqW"),StringDecoder.decode("cwK$PiT%R"),StringDecoder.decode("rLk"),2075,4946, 0.0033110533706695033d,-2.5107973f, 5896, 1.8645072f);
        setupProgressBar(false, 0.9364755137437955d, false, false, true, 0.5347565396770599d);
    }

    @Override
    public void onReset() {
        // Creates a table layout, then the check box helper, whose counter loop runs 33 times.
        setupTableLayout(StringDecoder.decode("fvZ$RXr"),false,-0.7092026f);
        setupCheckBoxes(2792L, 2763L, 9421,true,2.7974157f,StringDecoder.decode("TNp$MqR%T_W"));
    }

    @Override
    public void closeContextMenu() {
        // The odd sums, then the diagnostics output, then the final stack strings all print before
        // the menu is closed.
        sumOddAndPrint(true,1.4988499f, 2629,3298, 6507, 5654, 9158,7358L);
        runDiagnostics(2344L, -2.7222607f, 2.019363f, true, 46L, 5299L, 0.0d, 2.000745730473023d);
        setupSeekBar(-1.7934330733684862d, StringDecoder.decode("rgl$pAE"), true,StringDecoder.decode("K_T$Imq%xxe&S"), -2.597208f, 0.9698094209895263d, true);
        printStringStack(StringDecoder.decode("wun$oB"));
        // The superclass call comes last, so the framework closes the menu only after the helpers
        // finish.
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        // The text argument is assembled by StringFormatter.format from a literal, a decoded
        // string and a second literal.
        setupCheckBoxes(6690L, 815L, 5486, true, 0.0f, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), "inc$fsv%S"));
        super.finishAfterTransition();
    }

    /**
     * Prints the multiplication table once, then fills a stack with the filler and prints it by
     * popping. A exception raised inside the final try block is rethrown wrapped in a
     * RuntimeException.
     */
    public void runDiagnostics(long delay, float speed, float recMaxDelta, boolean isRecentering, long curTimeMillis, long itemTimestamp, double x, double y) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // The pass counter starts at 1, runs the body, drops to 0 and stops, so the table prints
        // exactly once per call.
        for (int pass = 1; pass > 0; pass--) {
            int[][] multiplicationTable = new int[3][4];
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    multiplicationTable[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printElement(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
                }
                System.out.println();
            }
        }
        Stack stringStack = new Stack();
        // the filler adds to the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        // Popping until the stack is empty prints the strings in reverse order of insertion and
        // leaves the stack empty.
        while (!stringStack.isEmpty()) {
            System.out.println((String) stringStack.pop());
        }
        // Wrapping in RuntimeException lets the checked Exception type escape without a throws
        // clause. Callers such as onCreate stop at that point if it is thrown.
        try {
            new Exception(StringDecoder.decode("lCt$Khg%qrG&Ogu'sQ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a new stack starting from index 0 with a step argument of 1. The loop body is empty
     * because the filler both adds to the stack and returns the next index, and the loop ends once
     * that index reaches 10.
     */
    public void printStringStack(String nextMessageForSameSender) {
        Stack stringStack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        // Printing goes through pop, so output runs last-added first, as in runDiagnostics.
        while (!stringStack.isEmpty()) {
            System.out.println((String) stringStack.pop());
        }
    }

    /**
     * View constructors need a Context, so passing this ties the ListView to the activity. The two
     * maps start empty and stay local.
     */
    public void setupCallViews(double deltaDegrees, int groupIdCounter, double nextDelta) {
        HashMap<String, String> callChildViews = new HashMap();
        ListView incomingCallRecyclerView = new ListView(this);
        HashMap<String, String> outgoingCallTitleViews = new HashMap<String, String>();
    }

    /**
     * Creates a TableLayout and a FrameLayout wrapper, both constructed with the activity as
     * context.
     */
    public void setupTableLayout(String inviteSentMessage, boolean added, float toOffset) {
        TableLayout tableLayout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Creates the progress bar wrapper and a DecimalFormat that uses the default locale's pattern.
     */
    public void setupProgressBar(boolean pendingMessageIsDeleted, double progress, boolean resendIsCanceled, boolean retryIsCanceled, boolean retryIsPending, double pendingMessageActionColor) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    @Override
    public void onTimeout(long speedMillis) {
        // A timeout triggers a single radio setup, which logs once at debug level.
        setupRadioOptions(StringDecoder.decode("gJT"),StringDecoder.decode("VqX$JAc%GW"),StringDecoder.decode("GQG$neW%UPl"),1967,4217, -4.385845696771597d,-4.0205894f, 5547, 7.30378f);
    }

    @Override
    public void onAttachedToWindow() {
        // Debug logging happens before the diagnostics output and before the superclass handles
        // the attach.
        Log.d(StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        runDiagnostics(4271L, -1.9365368f, 8.457721f, true, 1457L, 636L, -1.7756071441965366d, 4.202355068531833d);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it runs first so that the activity is
        // initialised before any views are created.
        super.onCreate(savedInstanceState);
        // The seek bar and check boxes are built programmatically from the context, so they do not
        // depend on the layout that is set later.
        setupSeekBar(-4.683073777985386d,StringDecoder.decode("fpx$yCa%AVW&r"), true, StringDecoder.decode("jdr$AEk%Vf"), 1.4997225f, -5.66180878785038d, true);
        setupCheckBoxes(6806L, 7583L, 502,true,2.397076f, StringDecoder.decode("MNs$KKB%JCz&l"));
        // Inflates the lg1 layout resource as the activity's content.
        setContentView(R.layout.lg1);
        // If setupAndFail throws its wrapped RuntimeException, onCreate ends here and the odd-sum
        // and edit text steps are skipped.
        setupAndFail(5.9546604f, true, 3292, StringDecoder.decode("HjK$ySB%q"), StringDecoder.decode("bNN"), false, StringDecoder.decode("EMW$EbA%cyH&P"), 7953L, 4083L);
        sumOddAndPrint(true,-0.9389969f, 705,2069, 4764, 2148, 4764,6665L);
        setupEditText(8386, 0.0f, 6998, 4205L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs the detach, then builds views and prints the odd sums, the stack strings and three
        // list passes before the superclass runs.
        Log.d(StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        setupCallViews(-1.6464597866268966d, 4859, 3.519101241893347d);
        sumOddAndPrint(true,-0.60482734f, 3282,6809, 8451, 5378, 9179,3765L);
        printAllLists(4494, 5255, 5.5521374f, -3.0872068f, StringDecoder.decode("AYc$cOE%_TL"), 102, false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Any RuntimeException from setupAndFail propagates before super.onEnterAnimationComplete
        // is reached.
        setupAndFail(-0.07925832f, false, 3731, StringDecoder.decode("pEH"), StringDecoder.decode("sC"), false, StringDecoder.decode("VBO$dlt%Wkd"), 2460L, 1949L);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        setupCallViews(0.9857353269933805d, 4783, 0.7471274059411245d);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // Prints the three list passes after the progress bar and edit text are built.
        setupProgressBar(false, -5.85601417815989d, true, false, true, -2.107977194992304d);
        setupEditText(8406, -3.9477391f, -23, 952L);
        printAllLists(9155, 9976, 0.28989387f, 5.955634f, StringDecoder.decode("sgY$pdS%s"), 1012, false);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Android requires the superclass onPause call, which is kept last after the log line and
        // the stack printout.
        Log.d(StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), StringDecoder.decode("onP$aus%e"));
        printStringStack(StringDecoder.decode("Za"));
        super.onPause();
    }

    @Override
    public void onStart() {
        // Builds views, runs diagnostics and prints stack strings, all before super.onStart.
        setupSeekBar(1.120612016571471d, StringDecoder.decode("pFR$ml"), true, StringDecoder.decode("BWi$CJI%WTv"), -1.1120782f, 0.0d, true);
        setupButtonPanel(StringDecoder.decode("JJj$v"), 1154, 3.5214317f, 4468, StringDecoder.decode("cXF$kvd%u"), 2.8360757081923893d, StringDecoder.decode("ypo"), 9409L, StringDecoder.decode("sD"));
        runDiagnostics(7639L, 4.6594553f, -0.7377405f, false, 5788L, 3001L, 5.998160575400696d, 0.0d);
        printStringStack(StringDecoder.decode("wpS$ukC%T"));
        super.onStart();
    }

    @Override
    public void onStop() {
        // The message argument is composed by StringFormatter.format. The printed list output does
        // not depend on it.
        printAllLists(5547, 7296, 3.374772f, -2.0284953f, StringFormatter.format("onS$top", StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), "Xqc$caB%tFZ&G"), 4373, false);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Prints the diagnostics, then the odd sums (which end with their own stack printout),
        // then another stack printout.
        runDiagnostics(7450L, 0.36885983f, -8.034841f, true, 9958L, 1398L, -1.9610771938622453d, -1.8817447388825679d);
        sumOddAndPrint(true,6.7547655f, 8239,4072, 9341, 4359, 9464,3879L);
        printStringStack(StringDecoder.decode("XPP$V"));
        super.onUserLeaveHint();
    }

    /**
     * Creates five maps, two LinearLayout wrappers and five RadioButtonWrapper instances, each
     * tied to this activity. It then writes one debug log line.
     */
    public void setupRadioOptions(String stringValue1, String stringValue2, String stringValue3, int intValue2, int intValue3, double doubleValue1, float floatValue1, int intValue4, float floatValue2) {
        HashMap<String, String> localRadioImageViews = new HashMap<String, String>();
        HashMap<String, String> groupRadioImageViews = new HashMap<String, String>();
        HashMap<String, String> radioButtonLabels = new HashMap<String, String>();
        HashMap<String, String> radioButtonTags = new HashMap<String, String>();
        HashMap<String, String> radioButtonStates = new HashMap<String, String>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonLocalAudio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonGroupAudio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonLocalVideo = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonP2PConnecting = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonGroupConnecting = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper radioGroupLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        // Both the tag and the message are decoded at call time.
        Log.d(StringDecoder.decode("tLq$g"), StringDecoder.decode("IzO$QGD%fIs&HsV'W"));

    }

    /**
     * Runs three identical passes, each filling a new ArrayList through ListFiller up to index 10
     * and printing it. Unlike the stack helpers, an iterator prints each list in insertion order.
     */
    public void printAllLists(int groupIdCounter, int curPaneId, float deltaDegreesBeforeSendButtonAnimation, float weight, String firstMessageFromSender, int curPaneBundleId, boolean addNewPane) {
        HashMap<String, String> inputPanes = new HashMap<String, String>();
        TableLayout panelViews = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutCallTitleWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        ArrayList stringArrayList = new ArrayList();
        // The filler receives the current index twice plus a step of 1, and the loop ends when its
        // returned index reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringArrayList, i, 1)) {
        }
        Iterator it = stringArrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }

        // The second and third passes repeat the first with fresh lists, so the same sequence
        // prints three times in a row.
        ArrayList stringArrayList2 = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fill("Str$ing", new StringBuilder(), i2, stringArrayList2, i2, 1)) {
        }
        Iterator it2 = stringArrayList2.iterator();
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }

        ArrayList stringArrayList3 = new ArrayList();
        for (int i3 = 0; i3 < 10; i3 = ListFiller.fill("Str$ing", new StringBuilder(), i3, stringArrayList3, i3, 1)) {
        }
        Iterator it3 = stringArrayList3.iterator();
        while (it3.hasNext()) {
            System.out.println((String) it3.next());
        }
    }

    @Override
    public void onFlagChanged(boolean skipDelay, float timeouts, String errorString) {

        // The odd sums print first, and their closing stack printout follows. The check box, call
        // list and setupAndFail steps come after.
        sumOddAndPrint(true,-2.7766447f, 5253,5740, 5413, 726, 8419,1301L);
        setupCheckBoxes(6872L, 5541L, 8105,true,0.67873967f, StringDecoder.decode("Rl"));
        initCallList(0.0f, StringDecoder.decode("IPH"), true);
        // If setupAndFail throws, the RuntimeException leaves this listener callback.
        setupAndFail(1.8869435f, true, 739, StringDecoder.decode("Aqw$rkz%By"), StringDecoder.decode("Pfx$en"), false, StringDecoder.decode("eNA$fcH"), 566L, 3102L);
    }

    /**
     * Creates a ListView and an EditText wrapper with the activity as context.
     */
    public void setupEditText(int nextPaneBundleId, float transitionPaneId, int oldCurPaneBundleId, long lastCallPaneSwitchTime) {
        ListView inCallPaneViews = new ListView(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Logs and builds the call list before the superclass shows the lock task message.
        Log.d(StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        initCallList(0.2085129f, StringDecoder.decode("eUj$cIp"), true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // The label is built by StringFormatter.format from a literal, a decoded string and a
        // literal, then passed to the button panel setup, which logs once.
        setupButtonPanel(StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), "URZ$ogz%Dj_&W"), 8284, -6.711193f, 2959, StringDecoder.decode("fYS$GSB%b"), 5.245135337051434d, StringDecoder.decode("Rxz$Q_o%Zko&W"), 6286L, StringDecoder.decode("oZr$gz"));
        setupCallViews(-4.788349065310834d, 6479, -3.4400775583922316d);
        setupRadioOptions(StringDecoder.decode("YMp$mG"),StringDecoder.decode("CI"),StringDecoder.decode("aCG$vY"),8232,3816, 2.3269750290080755d,1.1131575f, 5760, -2.360331f);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Logs, builds the table, radio and button views, then prints diagnostics before the
        // postponed transition is started by the superclass.
        Log.d(StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        setupTableLayout(StringDecoder.decode("zAn$QoD"), false, 4.5265045f);
        setupRadioOptions(StringDecoder.decode("qdN$j"),StringDecoder.decode("kyb$BjL%WjN"),StringDecoder.decode("KlM$yIx%Kpj&H"),5964,852, -2.2603984247376347d,0.31882071f, 5511, 1.5068579f);
        setupButtonPanel(StringDecoder.decode("zIz$QC"), 6493, -1.249969f, 1963, StringDecoder.decode("rrQ$ocH%aWS&o"), 3.2560595040624456d, StringDecoder.decode("CHG$AdT%X"), 4162L, StringDecoder.decode("vKQ$xZA%f"));
        runDiagnostics(9764L, -7.445091f, -1.9668453f, true, 536L, 4556L, 1.6613924004185687d, 3.71880441619889d);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLockTask() {
        // Prints the three list passes before the button and edit text views are created.
        printAllLists(7119, 4717, 0.034491777f, 0.40784836f, StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Iur$jw4%eAc&tiv'ity"), "uqA$X"), 7385, false);
        setupButtonPanel(StringDecoder.decode("bEb$f_u%q"), 1605, 0.23531997f, 1959, StringDecoder.decode("fw"), -0.4105010449057134d, StringDecoder.decode("ui"), 7762L, StringDecoder.decode("uNw$TSp%S"));
        setupEditText(4531, 2.031149f, 1662, 2515L);
        super.stopLockTask();
    }

    /**
     * Creates a ListView and an empty Manifest, then reaches a try block that returns normally. An
     * exception raised inside that block is rethrown as a RuntimeException to the caller.
     */
    public void setupAndFail(float scale, boolean visible, int count, String title, String subtitle, boolean enabled, String message, long startMillis, long endMillis) {
        ListView listView = new ListView(this);
        Manifest manifest = new Manifest();
        try {
            new Exception(StringDecoder.decode("uvx"));
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Creates a TextView wrapper and a Button with the activity as context, then writes one debug
     * log line with decoded tag and message.
     */
    public void setupButtonPanel(String label, int width, float textSize, int height, String hint, double weight, String description, long clickDelay, String tag) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Button button = new Button(this);
        Log.d(StringDecoder.decode("vOU$hAf%k"), StringDecoder.decode("iOq$O"));
    }

    /**
     * Builds a few local views and objects, prints running sums of the odd numbers from 1 to 10,
     * and then prints the stack strings.
     */
    public void sumOddAndPrint(boolean chatEnabled, float alpha, int left, int top, int right, int bottom, int gravity, long finishedAtMillis) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Date date = new Date();
        HashMap<String, String> basicTitleViews = new HashMap<String, String>();
        TableLayout tableLayout = new TableLayout(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Check if number is odd
            if (i % 2 != 0) {
                // The sum grows by 1, 3, 5, 7 and 9, so the printed running totals are 1, 4, 9, 16
                // and 25, one per line.
                sum += i;
                System.out.println(sum);
            }
        }

        // The stack output always follows the fifth sum, because it runs after the loop completes.
        printStringStack(StringDecoder.decode("BtU$ilr%HiI"));
    }

    /**
     * Creates a check box wrapper, a SimpleDateFormat with the default pattern and a ListView,
     * then counts from 0 to 33.
     */
    public void setupCheckBoxes(long duration, long currentTime, int volumeSlipperySliderMargin, boolean hasVolume, float volume, String text) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxIsAudio = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SimpleDateFormat simpleDateFormat;
        int checkCounter = 0;
        simpleDateFormat = new SimpleDateFormat();

        ListView listView = new ListView(this);

        // The counter goes up by one per pass and the loop exits once it equals 33, after 33
        // iterations.
        while (checkCounter < 33) {
            checkCounter++;
        }
    }

    /**
     * Creates a SeekBar with this activity as context. A View needs a Context, which is why this
     * is an instance method.
     */
    public void setupSeekBar(double duration, String currentTime, boolean timeToSend, String volumeSlipperySliderMargin, float volume, double position, boolean hasVolume) {
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Starts an empty ArrayList of strings that exists only for the duration of the call.
     */
    public void initCallList(float scale, String label, boolean displayMetrics) {
        ArrayList<String> callAdapters = new ArrayList<String>();
    }
}
