/*
 * An Android call-screen activity that answers framework lifecycle callbacks and call listener
 * events by running a fixed set of helper routines with literal arguments. Each callback picks
 * some helpers, such as creating widgets, writing debug log lines, printing counters to standard
 * output, or calling empty-bodied methods, and then passes control on to the superclass where one
 * exists. The widgets are built with the activity as their Context but are never added to a
 * parent, so they never appear on screen. No fields are declared, so calls share no state, and
 * apart from onCreate inflating layout lg6 the calls can run in any order.
 */
package chat.beltevik.videocall.screens.call.session;

import support.StackFiller;
import support.StringDecoder;

import format.StringFormatter;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Handles both listener interfaces itself, so the same helper routines serve lifecycle callbacks
 * and call events alike.
 */
public class CallActivity extends Activity implements CallEventListener, CallStateListener {
    /**
     * Builds a Manifest, a Button and a ListView and discards them, forwards literal values to
     * applyFlags, then writes one debug line; the code, label and detail parameters are not read.
     */
    private void logDebugMessage(int code, String label, String detail) {
        new Manifest();
        new Button(this);
        new ListView(this);
        // applyFlags has an empty body, but its arguments are still evaluated first, so all three
        // decode calls run on every invocation.
        applyFlags(true, 3.0226042F, StringDecoder.decode("RHL$FfH%fPr"), -0.013133347F, false, StringDecoder.decode("zJz$lNY%s"), StringDecoder.decode("YRZ"));
        // The Exception is created but not thrown; only an unchecked exception from decode or
        // construction reaches the catch, which rethrows it wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("QUI$dOZ%zei"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Tag and message are produced by decode at each call, so the log line costs two decodes
        // on top of the Log.d call.
        Log.d(StringDecoder.decode("DTF$CBk"), StringDecoder.decode("R_F"));
    }

    /**
     * Ignores every parameter and runs four helpers in a fixed order, list label, input widgets,
     * config and table, each with its own literal arguments.
     */
    @Override
    public void runSetupSequence(long start, double value, long end, int count, boolean enabled, double scale, float ratio) {
        createListLabel(5247, StringDecoder.decode("fCR$lGI%Rbd"), StringDecoder.decode("jX_$Nu_%agy&d"), StringDecoder.decode("nny$IWF%BAt"), 5664L, true, -2.2973838F,
                false);
        createInputWidgets(5.3252187F, -8.362053F, StringDecoder.decode("TUp$SQT%v"), 4.5278856400340715, -1.866625848775293,
                1.2957916131878795, -0.5627327F, 4833L);
        applyConfig(5.418944F, 4.9170866F, -3.5643406F, 8941L, true, StringDecoder.decode("ThC$Rfy%GN"), 2426L);
        prepareTable(-5.5542603F, StringDecoder.decode("UJO"), 0.7982230729721076, 0.85193413F, false);
    }

    /**
     * Runs logDebugMessage and logEvent; the level and count supplied by the caller are not
     * forwarded.
     */
    @Override
    public void onSignalLevelChanged(double level, int count) {
        logDebugMessage(2148, StringDecoder.decode("xTF$Q"), StringDecoder.decode("zkp$nfm"));
        logEvent(2898L, 1.9992536692878695, 9694L, -0.80642045F, 6748);
    }

    @Override
    public void onConnectionLost() {
        prepareTable(1.3469181F, StringDecoder.decode("LAs"), 1.8080242710736443, -2.6257153F, true);
    }

    /**
     * Builds throwaway widgets through four helpers; none of the incoming enabled, label, value or
     * detail values reach them.
     */
    @Override
    public void resetUiState(boolean enabled, String label, long value, String detail) {
        prepareTable(6.4702945F, StringDecoder.decode("DWf$FRf"), 3.589010817723995, 0.07800543F, false);
        logEvent(4878L, -0.6410047817503846, 9930L, 4.2778616F, 7453);
        createInputWidgets(-6.142962F, 0.26169288F, StringDecoder.decode("cMg$_tQ"), -0.6905535661548183, -0.0031545751294203006,
                1.508817357824208, 0.35429388F, 3237L);
        initStackView(9402L, 7.739075784116085);
    }

    /**
     * Ends with pollStatus, which itself calls logDebugMessage, so this event writes at least
     * three debug lines in total.
     */
    @Override
    public void onStreamProgress(long position, float ratio, int count) {
        initStackView(3569L, -7.497465120284321);
        createFrameViews(StringDecoder.decode("pew$OR"));
        logEvent(2479L, -0.004695170189751963, 1780L, 2.8536375F, 8573);
        pollStatus(false, 2635, true);
    }

    /**
     * Runs the threshold loop, which prints 6 to standard output, and then builds a throwaway
     * ListView through createListLabel.
     */
    @Override
    public void updateControls(boolean enabled) {
        runThresholdLoop(StringDecoder.decode("IPF$gje%o"), -1.3718026255942037, 7715L, StringDecoder.decode("p_u$mrP%xfe"), 6675, -0.28167677F,
                StringDecoder.decode("rhM$kmZ%H"));
        createListLabel(6666, StringDecoder.decode("Du_$YPO%LW"), StringDecoder.decode("ICi$Ulc%mqh"), StringDecoder.decode("suA$sEY%kd"), 6727L, false, 4.6560235F, true);
    }

    /**
     * Writes debug output, then builds a StackView and a set of frame widgets, and finishes with
     * another log line; all nine parameters are ignored.
     */
    @Override
    public void prepareViews(long start, float ratio, boolean enabled, int count, long end, String label, String detail, double value, String extra) {
        logDebugMessage(7170, StringDecoder.decode("Bmr$MhI"), StringDecoder.decode("rdb$ZWI%k"));
        initStackView(9007L, 2.785786912615565);
        createFrameViews(StringDecoder.decode("JGP$Z"));
        logEvent(4611L, 0.5377741705402233, 5500L, -2.9959455F, 5952);
    }

    /**
     * Creates four wrapper widgets and a SeekBar with this activity as their Context; the label
     * parameter is not read.
     */
    public void createFrameViews(String label) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new SeekBar(this);
    }

    /**
     * Creates a SimpleDateFormat and a DecimalFormat with default locale settings and a StackView,
     * none of which is kept or returned.
     */
    public void initStackView(long value, double scale) {
        new SimpleDateFormat();
        new DecimalFormat();
        new StackView(this);
    }

    /**
     * Creates three wrapper input widgets and a Manifest and returns a fresh Object, so each call
     * returns a distinct instance; every caller in this class discards it.
     */
    public Object createInputWidgets(float width, float height, String label, double x, double y, double z, float ratio, long value) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Manifest();
        // The loop body is empty and runs exactly three times.
        for (int i = 0; i < 3; i++) {}
        return new Object();
    }

    /**
     * The helpers run before super.closeContextMenu, so the menu closes only after their logging
     * and stdout output are done.
     */
    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        printCounters(8262, false, 4.659143F);
        applyConfig(0.5059042F, -0.6012473F, -0.3163122F, 210L, false, StringDecoder.decode("Nxl$KQc%Zi"), 8661L);
        pollStatus(false, 1663, false);
        super.closeContextMenu();
    }

    /**
     * StackFiller.clear runs first, then the running sum of the odd numbers from 1 to 9 is
     * printed; none of the three parameters are read.
     */
    public void sumOddNumbers(float ratio, double value, String label) {
        StackFiller.clear();
        int sum = 0;
        // Only i = 1, 3, 5, 7 and 9 pass the odd test, so five lines are printed: 1, 4, 9, 16 and
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs the time comparison, which pushes and prints stack contents and logs, and then one
     * logEvent call.
     */
    @Override
    public void onSessionReset() {
        logTimeComparison(-2.7349254306458297, 4995L);
        logEvent(1366L, 0.9856852065864049, 2439L, 2.378709F, 4364);
    }

    /**
     * The label handed to logDebugMessage is built by StringFormatter.format from a literal
     * template and two further strings; logDebugMessage ignores it but the formatting still runs
     * before the call.
     */
    @Override
    public void finishAfterTransition() {
        logDebugMessage(7114, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "KRK$ewt%T"), StringDecoder.decode("NNI$C_L"));
        printCounters(6208, true, 1.130301F);
        logEvent(4515L, -3.34447581848203, 4741L, 4.332492F, 996);
        applyFlags(false, 0.0F, StringDecoder.decode("p_H$m"), 2.8616307F, true, StringDecoder.decode("ZVX$iF"), StringDecoder.decode("lWc$jaW%eZ"));
        super.finishAfterTransition();
    }

    /**
     * Creates a ListView and a Date and returns a newly allocated String; the eight parameters are
     * not read.
     */
    public String createListLabel(int code, String label, String detail, String extra, long value, boolean enabled, float ratio, boolean visible) {
        new ListView(this);
        new Date();
        return new String();
    }

    /**
     * Reads ClockSource.now without keeping the result, prints the same five odd-number running
     * sums as sumOddNumbers, then drains a stack filled by StackFiller.
     */
    public void printCounters(int code, boolean enabled, float ratio) {
        ClockSource.now();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack<>();
        // The loop has no body; StackFiller.pushNext returns the next index, and the loop stops
        // once that value reaches 10 or more, so the number of pushes depends on pushNext.
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
        // Stack pops in last-in, first-out order, so entries print in reverse of how they were
        // pushed; each popped element is cast to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Builds throwaway input widgets, polls status with its log lines, and runs the threshold
     * loop; the media flags and levels supplied are not used.
     */
    @Override
    public void onMediaStateChanged(boolean audioEnabled, double level, boolean videoEnabled, int count, boolean muted, float ratio) {
        createInputWidgets(0.69440585F, 0.7502568F, StringDecoder.decode("nGu$tmm"), 5.52410766671931, -0.10597337734920875, 2.237323803825241,
                0.3641839F, 8204L);
        pollStatus(false, 5499, true);
        runThresholdLoop(StringDecoder.decode("Zd"), -0.42847275769898174, 4047L, StringDecoder.decode("eqS$dGD%OOw&d"), 1003, -0.07392526F, StringDecoder.decode("aD"));
    }

    /**
     * The volume value is not used; the only effect is the threshold loop printing 6.
     */
    @Override
    public void onVolumeChanged(double volume) {
        runThresholdLoop(StringDecoder.decode("mMM$Q"), -0.25879594434860775, 2297L, StringDecoder.decode("McJ$DuI%G"), 126, -3.5119603F, StringDecoder.decode("biY$M"));
    }

    /**
     * Prints the odd-number running sums; none of the nine quality values are read.
     */
    @Override
    public void onCallQualityUpdate(String label, float ratio, long start, int count, long end, int code, long duration, boolean enabled, String detail) {
        sumOddNumbers(3.0299945F, -0.6121294745163356, StringDecoder.decode("ahg$lbx%PzC&I"));
    }

    /**
     * Pushes and prints a StackFiller-filled stack, creates a StackView via initStackView, then
     * logs which of three clock comparisons held, followed by one final debug line.
     */
    public void logTimeComparison(double value, long duration) {
        new Date();
        Stack stack = new Stack<>();
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        initStackView(4192L, -0.7076949533945229);
        // Serves as the reference point for the branches below; each branch condition reads the
        // clock again instead of reusing a single second reading.
        long startTime = System.currentTimeMillis();
        // This branch is taken only if the wall clock moves backwards between the two reads, for
        // example after a system time change.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("EKS$lys%AKH&fzK"), StringDecoder.decode("nZY$rcL%dHC&J"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("tDj$_UB%N_j&VQH"), StringDecoder.decode("XbJ$PZI%UFl&DQV'rnN"));
        } else {
            Log.d(StringDecoder.decode("XZV$YWx"), StringDecoder.decode("Aej$AOX%i"));
        }
        // Runs after whichever branch was taken, so every call writes exactly two debug lines from
        // this block.
        Log.d(StringDecoder.decode("XbX$dv"), StringDecoder.decode("PPQ$yeZ%mHR&zNq'i"));
    }

    /**
     * All five parameters are ignored; every call writes the same decoded tag and message.
     */
    public void logEvent(long start, double value, long end, float ratio, int count) {
        Log.d(StringDecoder.decode("aAp$Ivh%zu"), StringDecoder.decode("iJK$OcE%UnQ"));
    }

    /**
     * Logs, runs the time comparison and status poll, then calls super.onAttachedToWindow last,
     * after all of this output.
     */
    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        logTimeComparison(1.27562210188841, 8708L);
        pollStatus(false, 3454, true);
        logEvent(9770L, 0.0, 7099L, -0.079576075F, 5163);
        super.onAttachedToWindow();
    }

    /**
     * Calls super.onCreate first, as Activity requires, then runs helpers both before and after
     * the layout is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        runThresholdLoop(StringDecoder.decode("LZH$scF%ov"), -0.7268372608761267, 3954L, StringDecoder.decode("ZVT$HV"), 6360, 1.4261715F, StringDecoder.decode("tja$Ya"));
        logDebugMessage(9574, StringDecoder.decode("ANU"), StringDecoder.decode("Dat$zLD%W"));
        // The threshold loop and logDebugMessage above run before the layout exists; the widgets
        // they create need only the activity as Context.
        setContentView(R.layout.lg6);
        createListLabel(9348, StringDecoder.decode("aqz$YMe%adT&L"), StringDecoder.decode("ym_$Oun%wZ"), StringDecoder.decode("Kzb$JFg"), 4351L, false, 0.0F, true);
        sumOddNumbers(-5.5955496F, 3.7105147542822587, StringDecoder.decode("sei$ZHv"));
    }

    /**
     * Formats a label for the threshold loop and then calls super.onDestroy, which Activity
     * requires or the framework throws.
     */
    @Override
    public void onDestroy() {
        runThresholdLoop(StringFormatter.format("onD$est%roy", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "arH$eaf%PG"), -2.7674917788604807, 7575L,
                StringDecoder.decode("DPd$H"), 4871, -1.6704824F, StringDecoder.decode("hDF$hqx%_UI&b"));
        super.onDestroy();
    }

    /**
     * handleSignalEvent has an empty body, so apart from evaluating its arguments this goes
     * straight to super.onDetachedFromWindow.
     */
    @Override
    public void onDetachedFromWindow() {
        handleSignalEvent(-1.2497249F, 4342, StringDecoder.decode("eMa$bnB%qfW&l"), 5317, StringDecoder.decode("veA"), 0.4262083993462673, StringDecoder.decode("ISE$QDl%G"),
                StringDecoder.decode("B_v$NEV%kKS"));
        super.onDetachedFromWindow();
    }

    /**
     * Runs status polling, the threshold loop, frame widget creation and debug logging before
     * passing completion on to the superclass.
     */
    @Override
    public void onEnterAnimationComplete() {
        pollStatus(true, 5962, true);
        runThresholdLoop(StringDecoder.decode("CT"), -4.773552582333525, 5128L, StringDecoder.decode("rpm$wPc%Iq"), 4717, -2.4165523F, StringDecoder.decode("UCD$lPL%Tbf"));
        createFrameViews(StringDecoder.decode("EoG$b"));
        logDebugMessage(7463, StringDecoder.decode("bMy$sRY%nY"), StringDecoder.decode("iSd$Qb"));
        super.onEnterAnimationComplete();
    }

    /**
     * Calls applyConfig, which does nothing, then the time comparison, input widgets and a
     * StackView, before the superclass handles the start.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        applyConfig(-5.3537908F, -0.7089909F, 0.0F, 3882L, false, StringDecoder.decode("Qqw$s"), 8670L);
        logTimeComparison(0.03290138329832326, 4455L);
        createInputWidgets(1.4261384F, -0.10150933F, StringDecoder.decode("wdi"), 4.605312126139654, 5.296545389949966, 1.0515239664961293,
                -0.5792477F, 8138L);
        initStackView(5623L, -1.2500538573363507);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Formats a label for logDebugMessage, runs empty applyFlags, then prints counters and odd
     * sums, so this event produces stdout output twice.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        logDebugMessage(1861, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "Vbp$WO"),
                StringDecoder.decode("Ctv$ehR%t"));
        applyFlags(false, 7.109169F, StringDecoder.decode("RjQ$g"), 0.28330886F, false, StringDecoder.decode("XSr$G"), StringDecoder.decode("OfH$VdN%lwe&E"));
        printCounters(8889, false, -0.869521F);
        sumOddNumbers(-5.72229F, -4.607974499360269, StringDecoder.decode("ZQu$EPq%LqV&D"));
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * prepareTable returns from inside its try, so the only effects here are widget and table
     * allocation before the required super.onPause.
     */
    @Override
    public void onPause() {
        prepareTable(0.65371037F, StringFormatter.format("onP$aus%e", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "bXa$agu"), -2.0768834183395235,
                0.5436196F, false);
        super.onPause();
    }

    /**
     * Runs table, list label and status helpers before super.onRestart, which must still be
     * reached or the framework throws.
     */
    @Override
    public void onRestart() {
        prepareTable(1.1789242F, StringFormatter.format("onR$est%art", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "DIl$rMO%Lv"), -1.3084250342831312,
                -5.818873F, true);
        createListLabel(9590, StringDecoder.decode("cUB$tx"), StringDecoder.decode("cLN"), StringDecoder.decode("jzM$KnK%u"), 6547L, false, 0.18121922F, false);
        pollStatus(true, 236, false);
        super.onRestart();
    }

    /**
     * super.onResume comes last, after the time comparison has logged and printed its stack.
     */
    @Override
    public void onResume() {
        createInputWidgets(-3.163916F, 1.9749343F, StringDecoder.decode("rMt$zdK%Lhw"), 0.4739978939253351, 5.147841532401967,
                -3.8850886541355383, -0.45246255F, 9927L);
        logTimeComparison(3.120596783408713, 7255L);
        super.onResume();
    }

    /**
     * The first createInputWidgets argument list includes a formatted label built from a literal
     * template; super.onStart is called after all helpers finish.
     */
    @Override
    public void onStart() {
        createInputWidgets(0.5365042F, 3.2893844F, StringFormatter.format("onS$tar%t", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "jXq"), 0.0,
                -3.816909216323912, 0.3054774508828214, 1.8330381F, 9212L);
        createListLabel(8205, StringDecoder.decode("jZh$Fo"), StringDecoder.decode("qjs$V"), StringDecoder.decode("cQ_$HB"), 6280L, false, 0.19434738F, false);
        logTimeComparison(-3.0516268889464486, 7981L);
        super.onStart();
    }

    /**
     * Only the empty applyConfig runs before the required super.onStop.
     */
    @Override
    public void onStop() {
        applyConfig(6.8650913F, -2.3479404F, -1.9531095F, 4843L, false, StringDecoder.decode("vmS$L"), 8795L);
        super.onStop();
    }

    /**
     * The framework calls this on every touch, key or trackball event, so the logging and
     * StackView creation here repeat with each interaction.
     */
    @Override
    public void onUserInteraction() {
        logEvent(5156L, -5.521686854950132, 7359L, 1.3283323F, 769);
        logTimeComparison(-2.1934962424524906, 2312L);
        initStackView(3905L, 0.03431640483036302);
        super.onUserInteraction();
    }

    /**
     * Writes several debug lines and a status poll before the framework's leave-hint handling in
     * the superclass.
     */
    @Override
    public void onUserLeaveHint() {
        logDebugMessage(4130, StringDecoder.decode("PeH$Amq%f"), StringDecoder.decode("KsY$RmP"));
        logEvent(6778L, -6.291898882808105, 773L, 0.8714882F, 7451);
        applyConfig(-0.80268216F, 0.26412177F, 4.2196503F, 1091L, false, StringDecoder.decode("CdM$WHl"), 4115L);
        pollStatus(false, 1926, true);
        super.onUserLeaveHint();
    }

    /**
     * Logs once, spins an empty loop 59 times, then delegates to logDebugMessage, so each poll
     * produces two separate debug lines.
     */
    public void pollStatus(boolean enabled, int count, boolean visible) {
        Log.d(StringDecoder.decode("mxo$z_e%NLH&_rc"), StringDecoder.decode("KnG$uAt%dZo&sCM'E"));
        for (int i = 0; i < 59; i++) {}
        logDebugMessage(1524, StringDecoder.decode("FGk$bn"), StringDecoder.decode("YqM$Krm"));
    }

    /**
     * Prints counters, runs empty applyConfig, then the time comparison and odd sums; the
     * participant flags and strings are not used.
     */
    @Override
    public void onParticipantUpdated(boolean audioEnabled, boolean videoEnabled, String label, String detail, String extra, float ratio) {
        printCounters(6875, false, -2.7207522F);
        applyConfig(1.9891069F, 1.2336626F, 4.328701F, 1016L, true, StringDecoder.decode("QPl$Hpa%NAj"), 5108L);
        logTimeComparison(1.084993390051678, 2311L);
        sumOddNumbers(0.38904405F, 0.570605268990492, StringDecoder.decode("EyR$vQo"));
    }

    /**
     * Sums 1, 2, 3 and so on until the total reaches at least 5, then prints that total; with the
     * fixed start below it always prints 6.
     */
    public void runThresholdLoop(String label, double value, long duration, String detail, int count, float ratio, String extra) {
        new ArrayList<>();
        int i;
        int total;
        // The assignments of i and total sit inside the try, and the catch always rethrows, so the
        // compiler treats both as assigned when the loop starts.
        try {
            new Exception(StringDecoder.decode("mzA$v_p%lyJ&YjS"));
            i = 1;
            total = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Trace: total is 1 after i=1 and 3 after i=2, then 6 after i=3, which meets the limit and
        // breaks before i reaches 4.
        for (; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Runs empty handleSignalEvent with a formatted label, then prints odd sums, before the
     * superclass postpones the transition.
     */
    @Override
    public void postponeEnterTransition() {
        handleSignalEvent(2.1610303F, 1011, StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), "Fux$s"), 9464,
                StringDecoder.decode("Uwr$VtC%Jz"), -0.5822380763550763, StringDecoder.decode("aBh$N"), StringDecoder.decode("kV_$gIC"));
        sumOddNumbers(5.735993F, 4.0657289016678675, StringDecoder.decode("Xdn$lRS%xzK"));
        super.postponeEnterTransition();
    }

    /**
     * Allocates a Button and a Hashtable and then returns from inside the try; the catch runs only
     * if decode or the Exception constructor throws.
     */
    public void prepareTable(float width, String label, double value, float ratio, boolean enabled) {
        new Button(this);
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("Scm$PPF%dS"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs, prints counters and builds input widgets before the superclass shows the escape
     * message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        printCounters(871, true, 0.987061F);
        createInputWidgets(-1.2871865F, 1.2419639F, StringDecoder.decode("QiV$Kdi%RB"), -0.9481476050508998, -2.211876976619436,
                4.879863969671016, 0.50325555F, 1417L);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Logs, builds frame widgets and a list label, and polls status before super.startLockTask
     * enters lock task mode.
     */
    @Override
    public void startLockTask() {
        Log.d(StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), StringDecoder.decode("sta$rtL%ock&Tas'k"));
        createFrameViews(StringDecoder.decode("yOz$Bkt%K"));
        createListLabel(5543, StringDecoder.decode("EwK$Pnf%Q"), StringDecoder.decode("sBB"), StringDecoder.decode("hMH$fYb%Xiz"), 6023L, false, 4.214439F, false);
        pollStatus(false, 3999, true);
        super.startLockTask();
    }

    /**
     * The time comparison and the threshold loop both finish before the superclass starts the
     * postponed transition.
     */
    @Override
    public void startPostponedEnterTransition() {
        logTimeComparison(0.20523271281780553, 5796L);
        runThresholdLoop(StringDecoder.decode("s_d$i"), -1.2823326242054731, 5913L, StringDecoder.decode("Yzy$ye_%eJP&o"), 3674, 2.7757382F,
                StringDecoder.decode("GuJ$pEw%Peo&s"));
        super.startPostponedEnterTransition();
    }

    /**
     * Logs, runs the time comparison, list label, counters and debug message in that order before
     * the superclass stops the interaction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("Cqx$iv2%cAc&tiv'ity"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        logTimeComparison(1.0802937605834746, 3056L);
        createListLabel(2100, StringDecoder.decode("LYX$cvV%e"), StringDecoder.decode("cDu$E"), StringDecoder.decode("svs$HAw%WOt"), 5772L, false, -2.6568696F, false);
        printCounters(2653, false, 4.5894837F);
        logDebugMessage(1284, StringDecoder.decode("auB$y"), StringDecoder.decode("Abt$uAH%P"));
        super.stopLocalVoiceInteraction();
    }

    /**
     * Only the empty applyConfig runs before the superclass leaves lock task mode.
     */
    @Override
    public void stopLockTask() {
        applyConfig(0.86938727F, 1.069631F, -1.6364969F, 3303L, false, StringDecoder.decode("QRT$Kon%Phz"), 2302L);
        super.stopLockTask();
    }

    /**
     * The route value is not used; the only effect is one constant debug line from logEvent.
     */
    @Override
    public void onAudioRouteChanged(boolean enabled, int route) {
        logEvent(5863L, 1.7874709476406967, 7586L, 2.0275886F, 5503);
    }

    /**
     * Has an empty body; calls still evaluate every argument, including any decode calls, before
     * arriving here.
     */
    public void applyFlags(boolean enabled, float ratio, String label, float scale, boolean visible, String detail, String extra) {}

    /**
     * Has an empty body, so callers get no effect beyond evaluating the arguments they pass.
     */
    public void handleSignalEvent(float ratio, int code, String label, int count, String detail, double value, String extra, String note) {}

    /**
     * Has an empty body; calls from the lifecycle and listener methods end here without effect.
     */
    public void applyConfig(float x, float y, float z, long start, boolean enabled, String label, long end) {}

    /**
     * The bitrate and other values are not used; the callback writes one constant debug line
     * through logEvent.
     */
    @Override
    public void onBitrateChanged(long bitrate, float ratio, double value, double scale, String label) {
        logEvent(353L, 0.7694748932455053, 1205L, 6.136078F, 5173);
    }
}
