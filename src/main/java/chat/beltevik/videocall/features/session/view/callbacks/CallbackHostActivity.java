/*
 * An Android activity that answers lifecycle events and the callbacks of three listener interfaces
 * by running a fixed sequence of helper methods, each called with literal arguments. The helpers
 * build views, collections and exceptions that are immediately discarded, print fixed number
 * sequences and tables to standard output, and write debug log entries whose texts come from
 * StringCipher.decipher. Framework overrides call their helpers first and the super implementation
 * last; interface callbacks make no super call. No instance fields are declared, so calls share
 * nothing beyond the activity itself, which serves as the Context for the views the helpers build.
 */
package chat.beltevik.videocall.features.session.view.callbacks;

import app.StackFiller;

import app.StringCipher;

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

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Receives view, state and update events through its three interfaces, so the code that raises
 * them decides when each helper sequence runs. Because no fields are kept, repeated or
 * out-of-order events repeat the same output and leave no state behind.
 */
public class CallbackHostActivity extends Activity implements ViewEventListener, StateCallback, UpdateCallback {

    @Override
    public void showLockTaskEscapeMessage() {
        // Helpers run before the super call, so their printed and logged output always comes
        // before the platform shows its lock-task message.
        sumOddNumbers(-1.8726080019626936, 9691);
        logTimeComparison(false, 4.0527917350730815, StringCipher.decipher("wNZ$UYt%J"), false, StringCipher.decipher("fWN$iMd%J"));
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // The same deciphered tag is passed to every Log.d call in the lifecycle overrides, so
        // filtering the log by that tag gathers all of them.
        Log.d(StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), StringCipher.decipher("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        sumOddNumbers(-1.025764642344141, 1757);
        logDebugInfo(true, 9729, 0.0f, StringCipher.decipher("WnG$sB"), 3571, -0.052151322f, 2990);
        super.stopLocalVoiceInteraction();
    }

    /**
     * As an interface callback this has no super to call; its incoming values are not forwarded,
     * and the helpers receive only literals.
     */
    @Override
    public void onStateChanged(int state, float ratio, String label, long duration) {
        logDebugInfo(false, 1816, 1.0545647f, StringCipher.decipher("ZNp$dK"), 5430, -4.776034f, 7710);
        drainStringStacks(1279, 4894, 0.0f, true, 4061);
        sumOddNumbers(2.9325411271900457, 4797);
    }

    @Override
    public void onVolumeChanged(float level, double gain, int channel) {
        // runLegacyTask passes nothing to MapHelper.execute, so the literal arguments here have no
        // effect on that call.
        runLegacyTask(StringCipher.decipher("xzB$DF"), 5794, 3.7469182f, true);
        createCollectionsAndSumOdd(true, 1394, 1684, 0.0d, 7125, -0.08449751f, StringCipher.decipher("NSb$Cww%M"));
        printListItems(4430, StringCipher.decipher("JXQ$Zki"), 7919, 494, false, 4.163282819008737d, false);
    }

    @Override
    public void onAttachedToWindow() {
        // The tag string is built by StringFormatter.format on every attach, even though
        // logDebugInfo writes its own fixed entry.
        logDebugInfo(true, 4928, 0.0f, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), "CDJ$GLH%C"), 3578, 0.33326966f, 7381);
        // printOddSumAndCreateViews ends by calling createViewsAndThrow, so this override can end
        // in a RuntimeException raised inside that helper, and super.onAttachedToWindow would then
        // be skipped.
        printOddSumAndCreateViews(8424, 1410, false, 191, 2160, 2581);
        drainStringStacks(5531, 837, -0.31612837f, true, 6202);
        super.onAttachedToWindow();
    }

    @Override
    public void onFinished() {
        logDebugInfo(true, 1229, 1.3733895f, StringCipher.decipher("jtw$uk"), 7614, 4.107117f, 8383);
        createCollectionsAndSumOdd(false, 9515, 4915, -2.078820319846534d, 6291, 2.3137789f, StringCipher.decipher("Tfg"));
        printOddNumbers(-4.528070979140535d, 5221, StringCipher.decipher("pVX$cb"), 615, 5538, false, -5.265618838669373d, 7356, StringCipher.decipher("bUM$C"));
    }

    @Override
    public void onRatioChanged(double ratio) {
        printOddNumbers(-5.451534301969006d, 8745, StringCipher.decipher("kpU$Pc_%YeI"), 676, 3937, false, -4.594072148326137d, 3214, StringCipher.decipher("HrF$eWl%t"));
        printNumbersAndMatrix(true, 6669, 0.766497f, false, -0.43519026f, -8.613313819217206d, true, false);
    }

    @Override
    public void onCountUpdated(int count, String label, float weight) {
        drainStack(-1.8305057541160896d, StringCipher.decipher("GbJ$keU%fQ"), -1.2040999f, StringCipher.decipher("dtO$KiC"), -1.9282005f, 934, 4837, 0.09249775481275035d, false);
    }

    @Override
    public void onRangeUpdated(double start, boolean inclusive, double end, String startLabel, String endLabel, int steps, float scale) {
        drainStack(7.949166897510505d, StringCipher.decipher("jSK$qmg%FDy&f"), -6.9461503f, StringCipher.decipher("bNR$swL%W"), 0.27502036f, 4108, 2180, -1.9868796020114559d, false);
        printListItems(9856, StringCipher.decipher("Krj$UWv%E"), 3123, 8728, true, 8.536902987624465d, false);
        drainStringStacks(9790, 7694, 0.0f, true, 1924);
        logTimeComparison(false, -0.546983381439103d, StringCipher.decipher("m_q$dy"), true, StringCipher.decipher("ooF$AV"));
    }

    @Override
    public void onPositionChanged(int index, boolean moving, double x, double y, long timestamp) {
        createLayoutHelpers(3.6076078f, 1.829626396092634d, -51, -1.2086208f);
        drainStack(1.0028922079345444d, StringCipher.decipher("yda"), 3.2958808f, StringCipher.decipher("OTA"), 0.0f, 9242, 6770, 6.035345301837934d, true);
    }

    @Override
    public void onFrameDrawn(int width, int height, long frameId, boolean dropped, long startTime, double fps, long endTime, float scale) {
        // Any RuntimeException from createViewsAndThrow leaves this callback and goes back to
        // whoever raised the frame event.
        createViewsAndThrow(4.5717335f, 1.0248177f, 1188, 3.48631f, 3094, 723);
    }

    @Override
    public void onErrorOccurred(boolean fatal, int code, double elapsed, String message) {
        sumOddNumbers(1.3608269866149492d, 2739);
        printNumbersAndMatrix(false, 6636, -7.3277264f, false, 1.6347339f, 2.2610982997223577d, true, true);
        logDebugInfo(true, 8242, -0.77939534f, StringCipher.decipher("sXR$ldc%Pts"), 7652, -1.575903f, 1699);
        createLayoutHelpers(0.28467894f, 0.040244315838960376d, 9698, -3.0974388f);
    }

    @Override
    public void onReset() {
        logDebugInfo(false, 9079, -5.304412f, StringCipher.decipher("fLv$b"), 3365, 0.46096587f, 6076);
        runLegacyTask(StringCipher.decipher("TA"), 4793, 0.2688949f, false);
        // printTableAndCreateFormat returns a SimpleDateFormat that this handler discards; only
        // the printed 3 by 4 table is visible.
        printTableAndCreateFormat(1.1560241859131564d);
    }

    @Override
    public void onPrepared() {
        logTimeComparison(false, -1.3724401658558907d, StringCipher.decipher("Mub$rmO%mRo&d"), false, StringCipher.decipher("xl"));
        drainStack(1.1887978713222687d, StringCipher.decipher("sOn$MVy%aXN&y"), -1.3558406f, StringCipher.decipher("VKp$hH"), -1.3667717f, 9831, 2716, 2.2801493812353097d, false);
        printTableAndCreateFormat(1.5975861442985018E-4d);
    }

    @Override
    public void onBufferUpdated(long bufferedBytes, double bufferedRatio, long totalBytes, int segments, float speed, double latency, float quality, double jitter, float loss) {
        createProperties(false, 4850, 9545, 0.6716126921933607d, 4688, 4983, true);
    }

    @Override
    public void onPageChanged(int oldPage, int newPage, boolean animated, double offset, boolean userInitiated) {
        runLegacyTask(StringCipher.decipher("nqh$isd%Wea"), 6769, -6.8495297f, false);
        sumOddNumbers(2.6516769480521067d, 6908);
        printOddSumAndCreateViews(2718, 4178, true, 9522, 3392, 1662);
    }

    @Override
    public void onSyncFinished(int result, boolean success, long startTime, int itemCount, long endTime, String tag) {
        createCollectionsAndSumOdd(false, 2095, 4116, 3.134541252482252d, 2595, 2.6883454f, StringCipher.decipher("JzL$cG"));
        drainStack(0.2029051872244797d, StringCipher.decipher("bGE$P"), 0.0f, StringCipher.decipher("nQG$V_Q%E_O"), -8.716452f, 2863, 6644, -4.8737204785824435d, true);
        printNumbersAndMatrix(false, 5914, -1.2495013f, false, -3.6230412f, 1.86923977235256d, false, true);
        printOddSumAndCreateViews(4919, 554, false, 7383, 3299, 491);
    }

    @Override
    public void onProgressUpdated(long current, int percent, long total, float rate, long remaining) {
        runLegacyTask(StringCipher.decipher("mvb$YDz"), 6951, 3.7303796f, true);
    }

    @Override
    public void onPlaybackStarted(String source, long position, long duration, double speed) {
        printNumbersAndMatrix(false, 3170, 0.43362862f, true, -2.399024f, 1.545873939758954d, false, false);
    }

    @Override
    public void onTimeout(long timeoutMillis, double elapsed) {
        printOddNumbers(0.5036632142798874d, 2874, StringCipher.decipher("jQ"), 444, 6678, false, -0.606697451344733d, 3819, StringCipher.decipher("oAZ$FU"));
        createCollectionsAndSumOdd(true, 6031, 2119, -3.194693142108525d, 6798, -1.4671952f, StringCipher.decipher("ttT"));
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        printListItems(8701, StringCipher.decipher("nBJ$aUV%xW"), 9652, 2378, false, 0.28369440854894057d, true);
    }

    @Override
    public void onDataLoaded(int size, String key, double loadTime, String origin) {
        createLayoutHelpers(0.0f, 0.28751460593099d, 5764, -7.9879193f);
        printOddSumAndCreateViews(3897, 1511, true, 3461, 3398, 5180);
        runLegacyTask(StringCipher.decipher("DpP$Fp"), 660, -7.761455f, false);
        logDebugInfo(true, 1804, -0.4133339f, StringCipher.decipher("ROa$lxl"), 5346, 0.61267585f, 1089);
    }

    @Override
    public void onEntryUpdated(String entryId, long createdAt, int position, String title, long updatedAt, long size, float progress, float rating, int flags) {
        printOddSumAndCreateViews(4152, 1324, true, 4461, 6938, 7025);
        printOddNumbers(-2.503660914199937d, 5243, StringCipher.decipher("NCc$d"), 4421, 349, true, 6.388967661368405d, 4988, StringCipher.decipher("kvu$Kmb%Dcs"));
        logDebugInfo(true, 896, 4.573871f, StringCipher.decipher("PxW$CKG%Kpq&F"), 5010, -0.017210245f, 9680);
    }

    @Override
    public void onFlagsChanged(boolean visible, double opacity, boolean muted, float volume, float balance, long changedAt, boolean persisted) {
        printNumbersAndMatrix(true, 5179, 1.8677735f, false, -3.7123456f, -0.2604995560881813d, false, true);
        createProperties(true, 464, 7143, 0.7489135388292958d, 3686, 8913, true);
        drainStringStacks(29, 4208, 0.70067567f, true, 5813);
    }

    @Override
    public void onAlphaChanged(float alpha) {
        printOddNumbers(1.0368967426796312d, 6487, StringCipher.decipher("uDn$uYo%Ky"), 5117, 2316, false, 0.7688389555003906d, 9735, StringCipher.decipher("jTU"));
    }

    @Override
    public void onStatusReported(int status, boolean recoverable, String detail) {
        logTimeComparison(false, 3.7548832109972157d, StringCipher.decipher("r_x$IFq%fqy&h"), false, StringCipher.decipher("Zn"));
        printNumbersAndMatrix(true, 9526, -0.30910575f, false, 2.293109f, 5.58949922024124d, false, false);
        printTableAndCreateFormat(6.874894202486712d);
        printOddNumbers(-1.381346316301945d, 1627, StringCipher.decipher("xjh$wUr%WLn"), 3523, 2802, false, 0.6975913160344477d, 9833, StringCipher.decipher("tgW$cRY%L"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, because Android throws SuperNotCalledException when an
        // activity's onCreate does not reach the base class.
        super.onCreate(bundle);
        drainStringStacks(3040, 1873, 0.03970945f, false, 6504);
        logTimeComparison(false, -0.7214489759952483d, StringCipher.decipher("Xru$Wws%o"), true, StringCipher.decipher("xAV$dap%mGp"));
        printNumbersAndMatrix(false, 8699, 0.45632958f, true, 0.9838664f, 3.649063321978676d, true, false);
        // The layout is installed only after three helpers have run, so the views those helpers
        // build use the activity as their Context and stay detached from any window content.
        setContentView(R.layout.lh7);
        drainStack(0.538323602594182d, StringCipher.decipher("sQ"), 0.49568397f, StringCipher.decipher("Ois$t_e%Qmp&p"), 2.732487f, 5224, 9436, 0.3930210837234478d, true);
        printTableAndCreateFormat(-1.5451746828212283d);
        printOddNumbers(-2.9268603748119726d, 1342, StringCipher.decipher("Om_$Z"), 8095, 9354, true, 4.480091146818673d, 1746, StringCipher.decipher("tDK$l"));
        logTimeComparison(true, -1.4778716553679436d, StringCipher.decipher("GkL$dbQ%V_q&w"), false, StringCipher.decipher("yhI$F"));
    }

    @Override
    public void onPostResume() {
        logDebugInfo(false, 2781, 5.517656f, StringCipher.decipher("rEa$_FN%Obl"), 4103, 2.6834958f, 4313);
        printOddNumbers(-0.7500063614916915d, 3042, StringCipher.decipher("Axe$XWV"), 9193, 8098, true, 1.6139818986413899d, 3853, StringCipher.decipher("pKQ$SO"));
        drainStack(3.3962509005086754d, StringCipher.decipher("AIA$rDB%JN"), 0.012853503f, StringCipher.decipher("BDl$N"), -4.2566385f, 6393, 1912, -0.43225720513863974d, false);
        printListItems(2915, StringCipher.decipher("nbo$tpu%nI"), 2120, 1940, false, -8.345901138515089d, false);
        // As with the other lifecycle overrides, super comes last; leaving it out would make
        // Android throw SuperNotCalledException.
        super.onPostResume();
    }

    @Override
    public void onResume() {
        Log.d(StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), StringCipher.decipher("onR$esu%me"));
        runLegacyTask(StringCipher.decipher("iOz$GZ"), 5656, -0.06501812f, false);
        drainStack(1.1552063937285477d, StringCipher.decipher("nc_$Hec"), 1.9506276f, StringCipher.decipher("grA$x"), 0.7216729f, 2326, 9358, 6.958563483894316d, true);
        createLayoutHelpers(4.3309445f, 0.0d, 1695, 3.384485f);
        createProperties(true, 518, 3774, 0.3726023261331033d, 524, 5745, true);
        // Each resume builds fresh Properties and collections through the helpers; none survive
        // the call, so resuming many times does not accumulate objects held by the activity.
        super.onResume();
    }

    @Override
    public void onStart() {
        printOddSumAndCreateViews(9377, 2541, false, 9619, 221, 6553);
        sumOddNumbers(2.1684139743304573d, 9854);
        drainStack(-1.6045082751732567d, StringCipher.decipher("MNp$PlN%FzY"), -3.17867f, StringCipher.decipher("Hvi$Vlr%AO_&J"), -6.6481776f, 1641, 4635, 1.6159792188473157d, true);
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d(StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), StringCipher.decipher("onS$top"));
        createLayoutHelpers(7.192631f, -1.2340986053993521d, 1467, -4.862906f);
        // createViewsAndThrow can raise a RuntimeException, in which case super.onStop never runs
        // and the framework reports the missing super call.
        createViewsAndThrow(1.7333088f, -1.7577858f, 7668, -4.3172803f, 6163, 7639);
        printTableAndCreateFormat(0.03503354118579549d);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        printOddSumAndCreateViews(7543, 5517, false, 743, 1697, 4691);
        createCollectionsAndSumOdd(true, 1206, 9049, -0.9352031252005604d, 7899, -0.88127136f, StringCipher.decipher("JDo$IQ"));
        super.onUserInteraction();
    }

    @Override
    public void postponeEnterTransition() {
        // The formatted string goes to drainStack's name parameter, which does not change what
        // drainStack prints.
        drainStack(6.00842086138838d, StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), "kZy$Z"), -0.12779355f, StringCipher.decipher("GFY$uHz%CYH"), -7.715259f, 54, 5582, 3.0052453318526124d, true);
        super.postponeEnterTransition();
    }

    @Override
    public void closeContextMenu() {
        Log.d(StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), StringCipher.decipher("clo$seC%ont&ext'Men(u"));
        drainStringStacks(6458, 1386, -2.9240265f, true, 9593);
        createCollectionsAndSumOdd(true, 7506, 2497, 1.7638061550679889d, 6895, 1.2565093f, StringCipher.decipher("bP"));
        createLayoutHelpers(0.43419737f, 0.0d, 4712, -5.6638117f);
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        Log.d(StringCipher.decipher("Sca$ozj%v0a&Act'ivi(ty"), StringCipher.decipher("fin$ish%Aft&erT'ran(sit)ion"));
        printTableAndCreateFormat(2.973873294772226d);
        super.finishAfterTransition();
    }

    @Override
    public void onMessageReceived(int type, String body, float priority) {
        logTimeComparison(false, -5.512352341402823d, StringCipher.decipher("tm_$MEe%lCr&v"), false, StringCipher.decipher("UuY$b"));
    }

    @Override
    public void onTouchEvent(float x, int pointerId, long eventTime, float y, String action) {
        createProperties(true, 5745, 80, -0.6049552332658528d, 2867, 577, false);
        sumOddNumbers(1.989432853908107d, 4627);
    }

    @Override
    public void onLayoutChanged(int left, float density, String layoutName, int top, int right, float scaleX, float scaleY, double width, double height) {
        logDebugInfo(false, 6145, -3.32487f, StringCipher.decipher("CPK$ZMl%EWj"), 983, 0.9084989f, 3090);
        runLegacyTask(StringCipher.decipher("bET$Xvv"), 794, 3.4080157f, true);
        printOddSumAndCreateViews(8203, 5458, true, 4341, 7339, 6309);
    }

    /**
     * Builds a JarException, a Manifest and a RadioButtonWrapper bound to this activity, discards
     * all three, and then writes one debug entry. Both the tag and the message are deciphered
     * constants, so the same entry is written whatever arguments are passed.
     */
    public void logDebugInfo(boolean verbose, int level, float weight, String tag, int lineNumber, float threshold, long timestamp) {
        new JarException();
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringCipher.decipher("FuD$YXx%NfP&LiA'C"), StringCipher.decipher("nsy$pLO%ilj&N"));
    }

    /**
     * Builds a DecimalFormat, a LinearLayoutWrapper and an ArrayList and keeps none of them; it
     * returns nothing and prints nothing.
     */
    public void createLayoutHelpers(float width, double ratio, int count, float height) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new ArrayList();
    }

    /**
     * Returns a new, empty Properties on every call, and the HashMap built first is discarded.
     * Every caller in this class ignores the returned object.
     */
    public Properties createProperties(boolean includeDefaults, int capacity, long version, double loadFactor, int maxEntries, long timestamp, boolean readOnly) {
        new HashMap();
        return new Properties();
    }

    /**
     * Builds four views or wrappers and one JarException, then creates an Exception but returns
     * without throwing it. The catch runs only if something inside the try throws, such as
     * deciphering the message. That error is then rethrown wrapped in a RuntimeException, which
     * the caller does not catch.
     */
    public void createViewsAndThrow(float x, float y, int viewId, float alpha, long startTime, long endTime) {
        new Button(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            new Exception(StringCipher.decipher("vhh$djj%_Jb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat printTableAndCreateFormat(double seed) {
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4]; the cast
        // to int[][] is valid for that shape.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int next = col + 1;
                // Each cell holds the product of its one-based row and column, so the rows print
                // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                table[row][col] = (row + 1) * next;
                // A fresh StringBuilder is passed for every cell, so nothing carries over between
                // calls to MatrixPrinter.appendValue.
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            // Ends each row after its four cells so the output forms a grid.
            System.out.println();
        }
        while (counter < 91) {
            counter++;
        }
        return new SimpleDateFormat();
    }

    /**
     * The printed values come from the fixed array 1 to 5, not from the range parameters. The odd
     * filter prints 1, 3 and 5, and a new empty Properties is returned.
     */
    public Properties printOddNumbers(double min, long start, String prefix, long step, long end, boolean descending, double max, long limit, String suffix) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        for (int number : new int[]{1, 2, 3, 4, 5}) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        return new Properties();
    }

    /**
     * Runs logTimeComparison before its own loop, so the time-comparison log entry and its views
     * come first, followed by the running odd sums.
     */
    public void createCollectionsAndSumOdd(boolean concurrent, long firstKey, long secondKey, double loadFactor, int capacity, float growth, String name) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        logTimeComparison(false, -0.09364891508387518d, StringCipher.decipher("MME$z"), true, StringCipher.decipher("Kej$Gjr%sTy"));
        int sum = 0;
        // Adds up the odd numbers from 1 to 10 and prints the running total after each one: 1, 4,
        // 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds a ScrollView on this activity and prints the same running odd sums, 1, 4, 9, 16 and
     * 25. The scale and limit arguments do not change the result.
     */
    public void sumOddNumbers(double scale, int limit) {
        new ScrollView(this);
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logTimeComparison(boolean strict, double tolerance, String tag, boolean verbose, String message) {
        // Builds a FrameLayoutWrapper, five JarExceptions and a ListView, and discards them before
        // the clock is read.
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ListView(this);
        // Reads the clock once and compares each later read with it. Only a clock that moves
        // backward takes the first branch. A second read in the same millisecond takes the second
        // branch, and any later millisecond takes the third, so exactly one of three deciphered
        // entries is logged.
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis again, so the second and third tests may
        // see different times from the first test.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringCipher.decipher("ZwS$Wui%Mby&JE"), StringCipher.decipher("pGG$dFT%SL"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringCipher.decipher("QOK$Rrb%RTl"), StringCipher.decipher("p_G$vW"));
        } else {
            Log.d(StringCipher.decipher("MoM$qPu%eSQ&wWr'IjF"), StringCipher.decipher("GMt$mLt%K"));
        }
        for (int index = 0; index < 28; index++) {
        }
    }

    /**
     * Prints the odd values 1, 3 and 5 from a fixed array, then the same 3 by 4 product table as
     * printTableAndCreateFormat: 1 2 3 4, 2 4 6 8, 3 6 9 12.
     */
    public void printNumbersAndMatrix(boolean showHeader, int columns, float cellWidth, boolean showGrid, float cellHeight, double spacing, boolean bordered, boolean compact) {
        new ScrollView(this);
        new Manifest();
        for (int number : new int[]{1, 2, 3, 4, 5}) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int next = col + 1;
                table[row][col] = (row + 1) * next;
                MatrixPrinter.appendValue(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then calls createViewsAndThrow, so any
     * RuntimeException from that helper passes through this method to its caller.
     */
    public void printOddSumAndCreateViews(long timestamp, int viewCount, boolean attach, int width, int height, int depth) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        createViewsAndThrow(-4.8718743f, 0.60876423f, 5738, 2.7998958f, 8907, 163);
    }

    /**
     * Fills a list through ListFiller until the returned index reaches 10, then prints the entries
     * in insertion order. The loop ends only if fill returns a larger index on each call; an index
     * that never reaches 10 would keep it running forever.
     */
    public void printListItems(long listId, String title, long start, long end, boolean sorted, double weight, boolean unique) {
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList, index, 1)) {
        }
        Iterator it = arrayList.iterator();
        // The list is raw, so each element is cast to String on the way out; a non-String entry
        // added by the filler would fail here with a ClassCastException.
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Pushes entries with StackFiller until the returned index reaches 10, then pops and prints
     * them. Popping returns entries in reverse push order, so the last entry pushed prints first.
     */
    public void drainStack(double priority, String name, float minScale, String description, float maxScale, long capacity, int depth, double threshold, boolean lifo) {
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // The loop stops when the stack is empty, so the stack is drained completely before the
        // method returns.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Repeats the fill-and-drain cycle of drainStack on two separate stacks. The second stack is
     * filled only after the first is empty, so the output shows two complete reversed runs, one
     * after the other.
     */
    public void drainStringStacks(long firstId, long secondId, float ratio, boolean clearAfter, long timestamp) {
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // A new stack is used instead of refilling the first one, so the second run starts empty.
        Stack stack2 = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack2, index, 1)) {
        }
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
    }

    /**
     * Delegates entirely to MapHelper.execute with no arguments, so none of the four parameters
     * reach it.
     */
    public void runLegacyTask(String taskName, long delay, float priority, boolean repeat) {
        MapHelper.execute();
    }
}
