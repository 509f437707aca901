/*
 * Android activity that handles call, media, session and chat listener callbacks and several
 * Activity lifecycle hooks. Each one calls a small, fixed set of helper methods with literal
 * arguments. The helpers fall into three groups: printers that write a 3×4 multiplication table or
 * running sums of odd numbers to System.out, clock checks that read System.currentTimeMillis more
 * than once and log one of three messages through Log.d, and builders that construct views,
 * wrappers, collections and formatters bound to this activity. The class keeps no fields, so
 * callbacks share no state and may arrive in any order. The only ordering rules are the super
 * calls in the overridden Activity methods and onCreate setting the content view.
 */
package chat.beltevik.videocall.diagnostics.ui.call.session.events;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener interfaces directly; with no fields, what a callback does depends only
 * on the helpers it calls, not on earlier callbacks.
 */
public class CallDiagnosticsActivity extends Activity implements MediaEventListener, CallStateListener, SessionListener, ChatEventListener {
    /**
     * Runs printTableAndLog, then initViewWrappers, then initListAndQueues, so the table text on
     * System.out is written before the log line from initViewWrappers.
     */
    @Override
    public void onSessionStateChanged(String peerId, float energy, float emissionWeight, double confidence, boolean isFinal, long requestCount, double firstTokenLatency, String error) {
        printTableAndLog(1458L, true, 0.48914323124193404, -3.8936045f);
        initViewWrappers(1.2075419602964392d);
        initListAndQueues(6.308949562383491d, 506L, 8018L, -3.3638563f, 205);
    }

    /**
     * Builds input views, runs a clock check, then builds a list view and tables; the decoded
     * strings are passed through to initInputViews.
     */
    @Override
    public void onPeerDisconnected(String language, double bleuExpectedim1, long countim1, double logProbim1, int totalChars, double perplexity) {
        initInputViews(8336L, true, StringDecoder.decode("zum$xg"), -2.099593f, 1.4831946f, StringDecoder.decode("llg$jPU%P"), 0.49364197f, 8982);
        logTimingState(5426L, false, true, 8640, -7.290817425621006d, 2690L, 8818);
        initListAndQueues(-0.7162991704069275d, 9834L, 8958L, 0.52733034f, 3770);
    }

    /**
     * Prints the running odd sums, then creates a TableLayout.
     */
    @Override
    public void onCallEnded() {
        printOddSum(2.2266054345698976d, -5.021953962261456d, StringDecoder.decode("NO"));
        initTableLayout(4735, 8667L, -3.883306625203141d);
    }

    @Override
    public void onBitrateChanged(float newHeads, long numHeads, float dModel, String reason, int generatedLength, int steps) {
        initListAndQueues(1.5921072708841453d, 1141L, 4007L, -2.557917f, 8597);
        initInputViews(717L, true, StringDecoder.decode("fHw$E"), 4.0292277f, 0.18922758f, StringDecoder.decode("Ghw$HQB%z"), 0.9980171f, 9438);
        printTableAndLog(3583L, true, -0.16794099686011477d, 1.4579926f);
    }

    /**
     * Date-related objects are created before the TableLayout.
     */
    @Override
    public void onVideoFrameConfigured(boolean isProcessing, double frameSkip, int width, int height, int framesPerSecond, int channels, long imageHeight, long imageWidth, boolean isCaptureComplete) {
        initDateViews(2830L, StringDecoder.decode("sDN$Meh%OMr&B"), 876, 6237L, 1584L);
        initTableLayout(3835, 8503L, -0.41870808296380146d);
    }

    /**
     * Calls four helpers in a row; buildFormattedText's returned builder is not kept here.
     */
    @Override
    public void onScreenShareChanged(boolean isReady, String config, String errorMsg, double progress, long epoch, long step, float lr) {
        printOddSum(-3.0250438391239394d, -1.2696314593483848d, StringDecoder.decode("whd$gqY%RAA&n"));
        initListAndQueues(-1.5310298882498585d, 6601L, 8688L, -2.0145962f, 485);
        initViewWrappers(-2.822237223730495d);
        buildFormattedText(0.5280278704365076d);
    }

    @Override
    public void onTimingUpdated(long msec, long i, float os, long previousPermutation) {
        initViewWrappers(0.5748412538819172d);
        initDateViews(3160L, StringDecoder.decode("nSn$BIn%Z"), 8376, 775L, 4695L);
    }

    @Override
    public void onCallConnected() {
        printOddSum(0.0d, -0.9326604691028483d, StringDecoder.decode("Yfh$ecI%eC"));
    }

    /**
     * Mixes all three helper groups: odd sums, a plain table, then a clock check.
     */
    @Override
    public void onStatusUpdated(double i, long superOpt, String hostname) {
        printOddSum(2.1940225846420636d, -0.6406924001777162d, StringDecoder.decode("eXN$gT"));
        printTableOnly(false, 6039);
        logTimingState(3233L, true, false, 8915, -0.17484793823202338d, 5183L, 3256);
    }

    /**
     * Fills a 3×4 table where cell (i, j) holds (i+1)*(j+1), so the rows read 1 2 3 4, 2 4 6 8 and
     * 3 6 9 12; i=2, j=3 gives 3*4=12, the largest value. The Button is created with this activity
     * as its Context, so an activity instance is needed.
     */
    public void printTable(boolean towerOption, float upperOption, double lowerOption, boolean poleOption, long diskOption, boolean loggedOption, double motorOption) {
        new Button(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell is computed first, then handed to MatrixPrinter.printCell along with a
                // fresh StringBuilder, a single-space separator and System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // println after the inner loop ends each row, so exactly three row breaks are written,
            // one per value of i.
            System.out.println();
        }
    }

    /**
     * Compares successive wall-clock reads, logs which of three cases held, and returns a new
     * Object on each call, never null.
     */
    public Object checkClockStability(double hostname) {
        for (int ii = 0; ii < 17; ii++) {
        }
        // Only the baseline is stored; each if condition takes a fresh timestamp, so the else-if
        // makes a third read.
        long initialTime = System.currentTimeMillis();
        // True only if the system clock was set backwards between the two reads, since
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < initialTime) {
            Log.d(StringDecoder.decode("gRz$u"), StringDecoder.decode("g_c$buC%yTo"));
        } else if (System.currentTimeMillis() == initialTime) {
            Log.d(StringDecoder.decode("NeV$HKj%QEs&wOu'pV"), StringDecoder.decode("MeK$zt"));
        } else {
            // Reached when neither comparison held. For example, the second read can match
            // initialTime and fail the first test, and the clock can then tick before the third
            // read.
            Log.d(StringDecoder.decode("SUq$DmW%pJw"), StringDecoder.decode("WyO$WBE%zjX&hRM"));
        }
        for (int tracker = 0; tracker < 26; tracker++) {
        }
        return new Object();
    }

    @Override
    public void closeContextMenu() {
        // The helpers run before super.closeContextMenu, so both tables are printed before the
        // menu closes.
        printTableAndLog(6874L, true, 1.2475677338806634d, 0.116812944f);
        printTable(true, -4.124545f, -0.4581221559860086d, false, 848L, true, 0.0d);
        super.closeContextMenu();
    }

    /**
     * Returns whatever StringFormatter.concat builds from a literal and a decoded string; the
     * arguments play no part in the result.
     */
    public StringBuilder buildLabel(long batchNum, float metricValue, int lockTimeout, long player) {
        return StringFormatter.concat("xTF$Fa", StringDecoder.decode("QIk$FmB%vI"));
    }

    /**
     * Runs a clock check, then checkTimerDrift, which makes its own separate clock comparison.
     */
    @Override
    public void onNetworkQualityChanged(int i, double signal, String superOpt, int level) {
        logTimingState(8718L, false, false, 5242, 0.1844254749322073d, 9169L, 6022);
        checkTimerDrift(899, 1920L);
    }

    /**
     * Creates six HashMaps, five radio button wrappers, one frame layout wrapper and a SeekBar,
     * with each view taking this activity as its Context.
     */
    public void initViewWrappers(double milliseconds) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new SeekBar(this);
        // The tag is built by StringFormatter.combine from two literals and a decoded string; the
        // message comes from StringDecoder.decode.
        Log.d(StringFormatter.combine("kCd$jUJ%SqG&Gy", StringDecoder.decode("GDs$TQQ%EA_&xwj"), "aNG$plP"), StringDecoder.decode("JPB$XSO%gTO&TxZ"));
    }

    /**
     * The JarException is constructed but not thrown, so callers never get an exception out of
     * this method.
     */
    public void initListAndQueues(double telomereAlphaRange, long thisStochasticSequence, long ledAlphaRangeDeadBand, float pathCharacter, int cursor) {
        new ListView(this);
        new Hashtable();
        new Hashtable();
        new JarException();
    }

    /**
     * The helpers run before super.finishAfterTransition, so their output comes before the
     * activity begins finishing.
     */
    @Override
    public void finishAfterTransition() {
        emptyHook(3727, 2.0033285304296315d, 6747, StringFormatter.combine("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Cwt$ejq%ci3&dAc'tiv(ity"), "yKa$GiZ%edl"), 2985, StringDecoder.decode("LUQ"));
        initTableLayout(4601, 7734L, -6.89607789461588d);
        initListAndQueues(1.6312419830175982d, 3333L, 129L, -0.3256625f, 3808);
        super.finishAfterTransition();
    }

    @Override
    public void onSignalQualityChanged(long batchesCount, int pairsCount, int tablesNumber, int samplesNumber, float privateMemoeyDistance, long privateMemoryDistance) {
        checkTimerDrift(9328, 2004L);
        printOddSum(0.13708797671547657d, -4.278172125233475d, StringDecoder.decode("QiX$b"));
    }

    /**
     * emptyHook gets decoded strings but has no body, so only initDateViews and initViewWrappers
     * have effects.
     */
    @Override
    public void onLayoutModeChanged(boolean batch, int maxBatches) {
        initDateViews(1772L, StringDecoder.decode("GKg$qUw%iq"), 9469, 4878L, -83L);
        emptyHook(8066, 5.954427090460568d, 7808, StringDecoder.decode("uID$s"), 8925, StringDecoder.decode("Hps$I_v%H"));
        initViewWrappers(-3.6500014915143497d);
    }

    @Override
    public void onParticipantJoined(String uuid) {
        logTimingState(5319L, false, true, 5038, -1.6480314639216473d, 2814L, 8137);
        initTableLayout(2994, 1022L, 5.088717589595518d);
    }

    /**
     * Creates a ListView and a HashMap, then makes the same three-way clock comparison as
     * checkClockStability, but returns nothing.
     */
    public void logTimingState(long penaltyTime, boolean invalidObject, boolean deadChannel, int broadcastHour, double geWhidButton, long cumulativePenaltyTime, int DangMode) {
        new ListView(this);
        new HashMap();
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            Log.d(StringDecoder.decode("nVi$hud%oYh&gMw'I"), StringDecoder.decode("UtT$zVN"));
        } else if (System.currentTimeMillis() == initialTime) {
            Log.d(StringDecoder.decode("Sr"), StringDecoder.decode("lut$UFb"));
        } else {
            Log.d(StringDecoder.decode("pdm$YT"), StringDecoder.decode("Rwj"));
        }
    }

    @Override
    public void onDeviceStateChanged(String deviceId, String state, boolean active, String reason, float contextLength, long timestamp, String numHeadsVerificationFailed, double level, long duration) {
        initDateViews(2997L, StringDecoder.decode("gKp$TZS%TQj"), 9875, 6441L, 7606L);
    }

    /**
     * Builds an edit-text wrapper, a Date holding the current time, a SimpleDateFormat with the
     * default pattern and locale, and an image view wrapper.
     */
    public void initInputViews(long batchID, boolean isDummy, String altSamplesLowerLimit, float percentageThreshold, float uniformOption, String dataType, float activationPortion, int turn) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * buildLabel's result is not kept, so only the table layout and the printed table have visible
     * effects.
     */
    @Override
    public void onRecordingStateChanged(String inverseLinearLossParameterDeferred, float soldierInventory, int inverseSqrtStartStep, long avantageDegree, boolean tempData) {
        initTableLayout(8459, 2097L, 6.510937503682267d);
        printTableAndLog(8944L, false, -0.5595318136127372d, -1.0674974f);
        buildLabel(5070L, 3.5010955f, 8470, 6926L);
    }

    @Override
    public void onSurfaceChanged(boolean preselectedOutcome, String codeOpt, double predictionPortion, String flippedColumn, float superOpt, double flndid3, float wholeOpt, double pctExlnID3, int ScaleMode) {
        printTableOnly(false, 8208);
        initViewWrappers(-4.346306904281924d);
        buildFormattedText(-0.22625117092666203d);
        printOddSum(-2.8821446291162856d, -0.5924088423208402d, StringDecoder.decode("nFo$Kyp%GBC"));
    }

    /**
     * The helpers run before super.onAttachedToWindow; the combined string is passed to
     * initDateViews as a plain argument.
     */
    @Override
    public void onAttachedToWindow() {
        initDateViews(6687L, StringFormatter.combine("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Cwt$ejq%ci3&dAc'tiv(ity"), "wJC$vYB"), 5155, 9843L, 8485L);
        logTimingState(5568L, false, false, 4338, -4.436612502100563d, 8955L, 530);
        checkTimerDrift(4108, 6754L);
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate comes first as Android requires; leaving it out makes the framework throw
     * SuperNotCalledException. buildLabel runs before setContentView, which works because it
     * touches no views.
     */
    @Override
    public void onCreate(Bundle prevPos) {
        super.onCreate(prevPos);
        buildLabel(8102L, -1.2740413f, 7463, 5145L);
        // Inflates R.layout.lg3 as this activity's content; any view lookups would have to come
        // after this line.
        setContentView(R.layout.lg3);
        printOddSum(2.9086108965184083d, -1.1912127272320467d, StringDecoder.decode("lve$uSM%YzM"));
    }

    /**
     * Four helpers run before super.onEnterAnimationComplete; printTable creates a Button, so it
     * relies on the activity being alive.
     */
    @Override
    public void onEnterAnimationComplete() {
        initInputViews(3335L, false, StringFormatter.combine("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Cwt$ejq%ci3&dAc'tiv(ity"), "EhI$xRC%Fp"), -0.10258216f, 0.23636734f, StringDecoder.decode("hrI$UzW%Lmd&b"), -0.6428711f, 8007);
        printTable(true, -0.22733784f, -0.3410337211506842d, true, 5935L, true, -0.6946318648167655d);
        printOddSum(-2.7164031616559337d, -1.2115026149953128d, StringDecoder.decode("Ylm$B"));
        logTimingState(4850L, true, true, 2730, -0.03423608955914004d, 7747L, 8588);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        checkTimerDrift(3171, 1063L);
        initTableLayout(8432, 1571L, 0.4014392406706514d);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * emptyHook has no body, so the visible effects are the logged table, the plain table and the
     * buildLabel call.
     */
    @Override
    public void onUserLeaveHint() {
        emptyHook(6175, 0.18768185015635197d, 423, StringFormatter.combine("onU$ser%Lea&veH'int", StringDecoder.decode("Cwt$ejq%ci3&dAc'tiv(ity"), "ye_$W_G%jA"), 7121, StringDecoder.decode("sCa$Wl"));
        printTableAndLog(5608L, true, 3.534762022387634d, -1.0045221f);
        printTableOnly(true, 9063);
        buildLabel(1123L, -0.33401793f, 4636, 1617L);
        super.onUserLeaveHint();
    }

    /**
     * Prints the same 3×4 table as printTable without creating a view, then writes one Log.d line
     * after all three rows.
     */
    public void printTableAndLog(long clockTime, boolean verbose, double ka, float clef) {
        int[][] tVariable = new int[3][4];
        for (int ii = 0; ii < 3; ii++) {
            for (int jj = 0; jj < 4; jj++) {
                tVariable[ii][jj] = (ii + 1) * (jj + 1);
                MatrixPrinter.printCell(new StringBuilder(), tVariable[ii][jj], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Ymr$fwr%bze&lj"), StringDecoder.decode("qlm$gRU"));
    }

    @Override
    public void onMetricsUpdated(double minTheta, float maxTheta, double oSpace, float MU, String FV_EC, long codeLambda, int newCount, long inTimeout) {
        printTableAndLog(9093L, true, -7.095144333942135d, -0.04482007f);
        initViewWrappers(0.0d);
    }

    /**
     * Makes the same three-way clock comparison as checkClockStability; neither argument affects
     * which branch is taken.
     */
    public void checkTimerDrift(int factor, long epsilon) {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            Log.d(StringDecoder.decode("nyj$lRZ%N"), StringDecoder.decode("Rv_$cgc%LDm&wcb'r"));
        } else if (System.currentTimeMillis() == initialTime) {
            Log.d(StringDecoder.decode("ABC$E"), StringDecoder.decode("sag$dMf%G"));
        } else {
            Log.d(StringDecoder.decode("Efa$zV"), StringDecoder.decode("Iyj$c"));
        }
        for (int ii = 0; ii < 38; ii++) {
        }
    }

    /**
     * checkClockStability runs between the table layout and the plain table, so its log line falls
     * between those steps.
     */
    @Override
    public void onAudioSessionChanged(int track, float epoch) {
        initViewWrappers(1.6525747674420712d);
        initTableLayout(2613, 9745L, 2.8082023094053734d);
        checkClockStability(-1.8312298723165843d);
        printTableOnly(false, 8109);
    }

    /**
     * Builds a linear layout wrapper, nine JarExceptions, a ListView and a Manifest without
     * throwing or keeping any of them. It then prints the running total of odd numbers from 1 to
     * 10: 1, 4, 9, 16, 25, so the k-th line is k squared.
     */
    public void printOddSum(double swish, double intensity, String fwdFunction) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ListView(this);
        new Manifest();
        int result = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 picks 1, 3, 5, 7 and 9; even values skip both the add and the print, so
            // exactly five lines are written.
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Same table logic as printTable but creates no view, so it needs no Context and ignores both
     * arguments.
     */
    public void printTableOnly(boolean debug, int epoch) {
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The clock check and input views run before super.startPostponedEnterTransition starts the
     * postponed transition.
     */
    @Override
    public void startPostponedEnterTransition() {
        checkTimerDrift(2281, 3085L);
        initInputViews(5356L, false, StringDecoder.decode("RRv$J"), 0.18769294f, -0.59679294f, StringDecoder.decode("DlA$lVN%SQo"), 0.6080835f, 7028);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initTableLayout(511, 3381L, 3.397473250407406d);
        printOddSum(0.0044384575523158665d, 4.745355611724849d, StringDecoder.decode("NED$NYu%KOj"));
        logTimingState(6809L, true, true, 5788, 1.1914123629754216d, 8087L, 9400);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Creates a DecimalFormat for the default locale, then returns a new, empty StringBuilder
     * whatever the argument.
     */
    public StringBuilder buildFormattedText(double eInverse) {
        new DecimalFormat();
        return new StringBuilder();
    }

    /**
     * Creates a DecimalFormat, an edit-text wrapper and four Date objects holding the current
     * time, then writes one decoded log line.
     */
    public void initDateViews(long dilineationDegree, String iterDegree, int r1thValue, long epsThreshold, long degreeOfSimilarity) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Date();
        new Date();
        new Date();
        new Date();
        Log.d(StringDecoder.decode("irz$W"), StringDecoder.decode("Rxg$uJa%Djn&pT"));
    }

    /**
     * Private helper that builds a TableLayout bound to this activity; it is called from many
     * callbacks with differing literals that do not change what it does.
     */
    private void initTableLayout(int comparisonValue, long attackIncrements, double cosDecayRate) {
        new TableLayout(this);
        for (int i = 0; i < 3; i++) {
        }
    }

    /**
     * Only runs checkClockStability; the returned Object is not used.
     */
    @Override
    public void onVolumeChanged(int inOptionPlus) {
        checkClockStability(-1.2041806090946627d);
    }

    @Override
    public void onMuteChanged(boolean previousAttenBuff, double repressantBuff) {
        checkClockStability(2.2283259367378956d);
    }

    /**
     * Passes only literals to printTable, so the printed table is the same fixed 3×4 grid on every
     * call.
     */
    @Override
    public void onSpeakerChanged(boolean reOal, double reOb, long fixEq, double fixUnionHumidity, String hvacHumidity, String modeybg, float humidityAdd, String humidityIneq, boolean humidityIneqSUBVLetter) {
        printTable(true, -4.6581364f, 4.354566732704944d, true, 1970L, true, -3.591007481520466d);
    }

    // Intentionally does nothing.
    public void emptyHook(int i, double parseFileBuff, int tripRatioList, String heightTreeInternalCallDepth, int successInstallment, String height) {
    }

    @Override
    public void onCameraSwitched(float floatPower, long temperatureRead, int timeReaction, boolean customPeriodBoolean, long floatCount, String measurementR) {
        printTableAndLog(307L, true, 4.982566994257541d, -0.12447274f);
    }

    /**
     * Prints the plain table; it creates no view, so it does not depend on any layout state.
     */
    @Override
    public void onProximityChanged(float majlis) {
        printTableOnly(false, 8757);
    }
}
