/*
 * An Android service that implements three listener interfaces, and whose callbacks respond to
 * events by running fixed sequences of helper methods with literal arguments, none of them reading
 * the callback's own parameters. The helpers build views, formatters and collections using the
 * service itself as the Context, and write to standard output or to Log.d. Several helpers call
 * others: logDeviceInfo and renderPreview both run prepareLayout first. So one callback can
 * trigger more work than its own body shows. The class holds no fields, so no state carries from
 * one callback to the next, and onBind returns null.
 */
package chat.beltevik.videocall.callcontrol;

import app.animation.TextJoiner;

import app.collect.StackLoopHelper;

import format.FieldFormatter;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class has no instance state, so the only thing a callback settles is the order in which its
 * helpers print and log; reordering the calls inside a callback reorders that output.
 */
public class CallService extends Service implements CallStateListener, CallMediaListener, CallActionListener {

    /**
     * Android creates services through their public no-argument constructor, so this constructor
     * must stay public and parameterless.
     */
    public CallService() {}

    @Override
    public void onSessionJoined(final long sessionId, final long joinedAt, final float transport, final float dtls, final String peerIp, final String peerPort, final boolean encrypted) {
        // Prints the 3x4 table, then the stack entries in pop order, then one of three timing log
        // lines, and finally builds the table layout objects.
        printMatrix(0.8349338549110807, 4768);
        printStackContents(0.0f, 2877L);
        logManifestTime(5902L, 8601L);
        prepareLayout(-1.4549686f, AppUtils.stripNoiseChars("Ejb"), AppUtils.stripNoiseChars("L_M$dOY"), 9802, false);
    }

    @Override
    public void onBufferFlushed(final long lastFlushMs, final boolean bufferScanCompleted) {
        // Its only effect is to construct the view and formatter objects in buildViews; nothing is
        // printed or logged.
        buildViews(7410, true, AppUtils.stripNoiseChars("UR"), false);
    }

    @Override
    public void onQualityChanged(final float measuredKpi, final String sessionType) {
        // logStateChange emits the same single log line whatever values it gets, so these nine
        // literals do not change the output.
        logStateChange(false, -7.303652772314534, 4625L, 0.2989678981844939, 0.3522675089951196, -3.8507937027183443, -0.74194086f, -7.638311595020704, 0.053160572367616066);
        printStackContents(-1.9281199f, 775L);
        // logDeviceInfo runs prepareLayout before logging, so this callback also builds a
        // TableLayout.
        logDeviceInfo();
    }

    @Override
    public void onErrorReported(final int faultCode, final boolean userNotified, final int retryCount, final double windowMs) {
        // renderPreview prints the running odd sums 1, 4, 9, 16, 25, one per line.
        renderPreview(0.86831164f, -1.094210658098901, true, -13, 1.9863276f, 4352, AppUtils.stripNoiseChars("Zut$j"));
    }

    @Override
    public void onStreamStarted(final long expiresAt, final float expiryMs, final String iconKey, final String iconResId, final boolean premiumIcon, final long launchCount) {
        // Writes exactly one of the three timing log lines, chosen by comparing two clock
        // readings.
        logClockState(725L, AppUtils.stripNoiseChars("XTe$bHX"), -1.4257308858305215, 3250, 4456L, true, 7748, true, false);
    }

    @Override
    public void onNetworkStatus(final int signalLevel, final long measuredAt, final double jitterMs, final boolean stable, final double packetLoss, final boolean pltd) {
        // This callback does the most work: a log line, the list dump, the device-info step and
        // then the preview sums. renderPreview and logDeviceInfo each call prepareLayout, so that
        // step runs twice here.
        logStateChange(false, 1.2806712505493545, 441L, -4.984446150663686, -0.0032369526715305685, 0.0, -7.8211083f, -2.729382097255192, 5.842177710496396);
        printListContents(0.10965526660411673, 1040, 1378L, 8146L);
        logDeviceInfo();
        renderPreview(-1.0272121f, 0.0, true, 5395, -4.8913164f, 9117, AppUtils.stripNoiseChars("bGS$jD"));
    }

    @Override
    public void onCallEnded() {
        // Same single timing log as onStreamStarted, with different literals that do not affect
        // which branch is taken.
        logClockState(6981L, AppUtils.stripNoiseChars("EpM$QO_%DY"), -0.7776470208408979, 5686, 9564L, false, 4763, true, false);
    }

    @Override
    public void onFrameRendered(final int width, final float height, final boolean hdr, final double bitrate, final double frameRate, final float scale, final String colorSpace) {
        // Calls prepareLayout directly and then again through logDeviceInfo.
        prepareLayout(-0.22386336f, AppUtils.stripNoiseChars("ozh$Qbs%nrw&y"), AppUtils.stripNoiseChars("Xwo$xIO%H"), 7371, true);
        logDeviceInfo();
    }

    @Override
    public void onAudioLevel(final double sampleRate, final long level, final float latencyMs, final String bufferHealth, final double gain, final boolean nso, final long clockOffsetMs, final String packetLossRate) {
        // Order matters only for output: the timing log comes first, then the list entries are
        // printed to stdout, then the state log line.
        logManifestTime(4715L, 5024L);
        initBuffers(-2.8092160087128177);
        printListContents(-3.4354529201053383, 7603, 4168L, 3109L);
        logStateChange(true, -2.9964965485657253, 2929L, 4.695966041851706, 3.5882767015124872, -1.2283593270322646, 0.8834265f, 0.12049601073812788, -2.887861534254484);
    }

    @Override
    public void onPositionChanged(final double localTime, final double serverTime) {
        // The preview sums are printed before formatTimestamp runs; formatTimestamp itself
        // produces no output.
        renderPreview(5.623762f, -0.7165964388445929, false, 966, 1.4648695f, 3064, AppUtils.stripNoiseChars("Tjq$H"));
        formatTimestamp(AppUtils.stripNoiseChars("KTT$vnG%e_X&v"), -5.456917892805867);
    }

    @Override
    public void onParticipantUpdate(final long joinedAt, final int peerCount, final String formattedDuration, final String replayVerified, final double audioGain, final String manifestStatus, final boolean signedPartial) {
        // Two timing logs in a row; each takes its own clock readings, so the two may land in
        // different branches.
        logClockState(4920L, AppUtils.stripNoiseChars("kK"), -1.1783915538340777, 3929, 6680L, true, 7034, false, false);
        logManifestTime(5760L, 5065L);
    }

    @Override
    public void onScreenShared(final float audioLevel, final long muxerOffset, final int jitter, final String tileLayout, final int pinColor, final boolean bandwidthLimited) {
        // The preview sums here come after one timing log line, and the same sums print again in
        // any other callback that calls renderPreview.
        prepareLayout(1.3054326f, AppUtils.stripNoiseChars("GHC$nbd%vhN"), AppUtils.stripNoiseChars("Rqb"), 2517, true);
        logManifestTime(640L, 8239L);
        renderPreview(-6.486581f, -3.0498164311079674, true, 986, -0.8533498f, 178, AppUtils.stripNoiseChars("fVM$k"));
        initBuffers(-0.40974215645067646);
    }

    @Override
    public void onVolumeChanged(final int cpuFreq, final boolean thermalState, final double powerBudget) {
        // Builds objects only; neither helper prints or logs.
        prepareLayout(1.0578465f, AppUtils.stripNoiseChars("Zj"), AppUtils.stripNoiseChars("RGb$HmT%fbG&c"), 620, false);
        buildViews(5135, false, AppUtils.stripNoiseChars("zC"), true);
    }

    @Override
    public void onConnectRequest() {
        // The smallest callback with output: one timing log line.
        logManifestTime(170L, 4027L);
    }

    @Override
    public void onRecordingChanged(final boolean signalGap, final int signalDelay, final float signalDrop) {
        // logDeviceInfo runs first, so its log line comes before the odd-sum lines that
        // printOddSum prints.
        logDeviceInfo();
        prepareLayout(0.40458864f, AppUtils.stripNoiseChars("vJY$y"), AppUtils.stripNoiseChars("tPD$Aj"), 6080, true);
        printOddSum(-0.2690018291407952);
    }

    @Override
    public void onBitrateUpdate(final double metadata, final int latencyNotifyMs, final int metadataFilterEnabled, final long bytesUploaded, final String streamensureUrl, final double manifestCacheHit, final long gopBytesDrop, final float anchorDistance, final int startBuffering) {
        // Stack entries print in reverse push order, before the timing log and the list entries in
        // insertion order.
        printStackContents(-4.409268f, 5596L);
        logManifestTime(6510L, 5035L);
        printListContents(6.132501439435516, 2353, 1601L, 5247L);
        prepareLayout(3.9329076f, AppUtils.stripNoiseChars("jK"), AppUtils.stripNoiseChars("YJd$TSG%vLx"), 1237, true);
    }

    @Override
    public void onCameraToggled(final int scaleFactor, final boolean continuousEnabled) {
        // logSessionInfo writes one log line built from TextJoiner.join and
        // AppUtils.stripNoiseChars results.
        logSessionInfo(-0.546489796405091, 0.6568506f, -2.5615559f, AppUtils.stripNoiseChars("nee$nES%NDE"), 0.9598180934753102, 3835, AppUtils.stripNoiseChars("GjS$R"), 181L, 302L);
        buildViews(2204, false, AppUtils.stripNoiseChars("yIu"), false);
        printOddSum(-0.9584440000192062);
    }

    @Override
    public void onZoomChanged(final float windowMs, final float fillWindowMs, final int cpuBudget, final float processingBudgetMs, final int embodiment) {
        // Neither call produces output, so this callback has no visible effect.
        initBuffers(-1.2378819062900726);
        formatTimestamp(AppUtils.stripNoiseChars("LAV$tpH%bIf"), 0.0);
    }

    @Override
    public void onMicStateChanged() {
        // Prints nothing of its own before the timing log; the odd sums from renderPreview are the
        // last output.
        initBuffers(2.114956918533264);
        logClockState(843L, AppUtils.stripNoiseChars("vm"), 5.136577670940536, 3095, 7892L, true, 9699, true, true);
        logDeviceInfo();
        renderPreview(0.19809675f, 3.326157102533394, false, 6680, 2.9045105f, 539, AppUtils.stripNoiseChars("NnH$s"));
    }

    @Override
    public void onLatencyMeasured(final double ms) {
        // Only the table and its timing log line are produced.
        printMatrix(0.22911030756836115, 3980);
    }

    public void printListContents(final double modulationDelayMs, final int streamMetaContext, final long metadata, final long pts) {
        final ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        final Hashtable<Object, String> hashtable = new Hashtable<Object, String>();
        final ArrayList list = new ArrayList<>();
        // The helper adds an entry to the list and returns the next index.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Each element is cast to String as it is printed; an element of any other type makes the
        // cast throw ClassCastException.
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Creates a SimpleDateFormat with the default pattern for the default locale; no date is
     * formatted and neither argument is read.
     */
    public void formatTimestamp(final String metadata, final double jitterBufferMs) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Both maps are created empty. The log tag comes from TextJoiner.join over three strings and
     * the message from AppUtils.stripNoiseChars.
     */
    private void logSessionInfo(final double bufferThreshold, final float jitter, float packetLoss, final String frameDrops, final double throughput, final int bitrate, final String controlChannelUp, final long keyframeInterval, final long bytesIn) {
        final HashMap<Object, Object> map = new HashMap<>();
        final Hashtable<Object, Object> map2 = new Hashtable<>();
        Log.d(TextJoiner.join("O_l$FD_%TBL&Duq", AppUtils.stripNoiseChars("BBh$QyZ%ohg&Jl"), "xcF$bBM%orQ&tTD"), AppUtils.stripNoiseChars("YH_$mR"));
        for (int i = 0; i < 88; i++) {}
    }

    public void printStackContents(final float bufferResult, final long streamTags) {
        final GridView gridView = new GridView(this);
        final DecimalFormat decimalFormat = new DecimalFormat();
        final ScrollView one = new ScrollView(this);
        // A raw Stack, so the later String cast is checked only at run time.
        final Stack stack = new Stack<>();
        // The helper pushes an entry onto the stack and returns the next index.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Pop order is last in, first out, so entries print in the reverse of the order they were
        // pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrix(final double audioPas, final int manifestBytes) {
        final ScrollView scrollView = new ScrollView(this);
        final RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        final TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        // The clock is read once here and again in each condition, so the branch depends on how
        // the wall clock moved between readings.
        final long millis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings.
        if (System.currentTimeMillis() < millis) {
            Log.d(AppUtils.stripNoiseChars("MYY$jf"), AppUtils.stripNoiseChars("zOX$iz"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(AppUtils.stripNoiseChars("Wed$qG"), AppUtils.stripNoiseChars("olv$W"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Imn$JyG%yWx"), AppUtils.stripNoiseChars("BQj$Sps%zeK&MTs'Di"));
        }
        // Builds an int[3][4] through reflection; every cell starts at zero before the loop fills
        // it.
        final int[][] array = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
        // Fill a 3x4 multiplication table and print it row by row.
        for (int n = 0; n < 3; ++n) {
            for (int n5 = 0; n5 < 4; ++n5) {
                // Cell values run from 1 to 12; for example row index 1 gives 2, 4, 6, 8 and row
                // index 2 gives 3, 6, 9, 12.
                array[n][n5] = (n + 1) * (n5 + 1);
                FieldFormatter.printValue(new StringBuilder(), array[n][n5], " ", System.out);
            }
            // Ends each row with a line break after its four values.
            System.out.println();
        }
    }

    public void printOddSum(final double quotaMs) {
        int n = 0;
        // Only the odd values 1, 3, 5, 7, 9 pass the check, so the running total prints as 1, 4,
        // 9, 16, 25 and ends at 25.
        for (int n2 = 1; n2 <= 10; ++n2) {
            if (n2 % 2 != 0) {
                n += n2;
                System.out.println(n);
            }
        }
        // The log line is written after all five totals have printed.
        Log.d(AppUtils.stripNoiseChars("AF_$RNJ%Og"), AppUtils.stripNoiseChars("rsZ$JKs%Kcf&CjR"));
        try {
            final Exception ex = new Exception(AppUtils.stripNoiseChars("vmX$cyQ%raQ&UlZ"));
        }

        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constructing the TableLayout needs a Context, and the service itself supplies it. Callers
     * include logDeviceInfo and renderPreview, so one callback may run this several times.
     */
    private void prepareLayout(final float bufferSize, final String manifestFetched, final String masterManifestCache, final int sizeKb, final boolean liveEdgeDrift) {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final TableLayout tableLayout = new TableLayout(this);
        final DecimalFormat decimalFormat2 = new DecimalFormat();
    }

    /**
     * Creates an empty list and a JarException without throwing it, so callers see no output.
     */
    public void initBuffers(final double sessionMaxDurationMs) {
        final ArrayList<Object> list = new ArrayList<Object>();
        final JarException vacationListModel = new JarException();
    }

    public void logManifestTime(final long streamKeyProtected, final long recordingConsentGiven) {
        // The Manifest starts empty; it is created before the clock checks and takes no part in
        // choosing a branch.
        final Manifest securityManager = new Manifest();
        final long millis = System.currentTimeMillis();
        // The same three-way clock comparison as printMatrix: going back, same millisecond, or
        // forward.
        if (System.currentTimeMillis() < millis) {
            Log.d(AppUtils.stripNoiseChars("WNn$dyz%Rb"), AppUtils.stripNoiseChars("BaA$blE%eYK&kuh'W"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(AppUtils.stripNoiseChars("DGo$xsm%mnv&G"), AppUtils.stripNoiseChars("uvi$k"));
        } else {
            Log.d(AppUtils.stripNoiseChars("Vnp$Lb_%LkD&iEQ'zcm"), AppUtils.stripNoiseChars("ysR$G"));
        }
    }

    public void logClockState(final long streamInputStringNo, final String streamBuilderIn, final double loadWindow, final int nlProvider, final long flushTimeout, final boolean queueAlert, final int DEFAULT_ID, final boolean authCodeFound, final boolean uuidMetaMatch) {
        // Only the clock decides which of the three log lines appears; all nine parameters are
        // ignored.
        final long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            Log.d(AppUtils.stripNoiseChars("XE_$IUs%SOb&X"), AppUtils.stripNoiseChars("qfm$qrR"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(AppUtils.stripNoiseChars("GLW$Wjt%KVY&ocR'p"), AppUtils.stripNoiseChars("MAn$Z_H%rmp"));
        } else {
            Log.d(AppUtils.stripNoiseChars("dBe$CnW%yXm&YoN"), AppUtils.stripNoiseChars("cnG"));
        }
    }

    public void logStateChange(final boolean authCodeFound, final double subscriptionRate, final long gopSize, final double algorithmPriority, final double hlsScoreReal, final double encodingElement, final float adIdLocatorFallbackUnit, final double sensityRealWebService, final double accountEmailAd) {
        // Always exactly one log call, whatever the nine arguments hold.
        Log.d(AppUtils.stripNoiseChars("HJd$Kjd%gKa&v"), AppUtils.stripNoiseChars("IjB$p"));
    }

    public void buildViews(final int schedulerProvider, final boolean manifestRewrite, final String constraintSessionTokenType, final boolean nationalNotFirst) {
        final GridView gridView = new GridView(this);
        // Date captures the current time when it is constructed; nothing else reads it.
        final Date date = new Date();
        final DecimalFormat decimalFormat = new DecimalFormat();
        final ScrollView one = new ScrollView(this);
    }

    public void logDeviceInfo() {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // prepareLayout runs before the log line, so any failure while building views stops the
        // logging.
        prepareLayout(5.2839446f, AppUtils.stripNoiseChars("FRP$m_Y%XRW&T"), AppUtils.stripNoiseChars("dUK$wMF%ML"), 1728, false);
        Log.d(AppUtils.stripNoiseChars("Ved$NqT"), AppUtils.stripNoiseChars("OIC$GAb%TrS&pcq"));
    }

    public void renderPreview(final float width, final double ratio, final boolean mirrored, final int frameIndex, final float scale, final int rotation, final String label) {
        final ArrayList<Object> list = new ArrayList<Object>();
        final EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        final Date date = new Date();
        final ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        // The layout step runs before the sums are printed.
        prepareLayout(3.033807f, AppUtils.stripNoiseChars("oCB"), AppUtils.stripNoiseChars("Uzp$e"), 8672, true);
        int n = 0;
        // The same loop as printOddSum, so it prints 1, 4, 9, 16, 25, but without printOddSum's
        // final log line.
        for (int n2 = 1; n2 <= 10; ++n2) {
            if (n2 % 2 != 0) {
                n += n2;
                System.out.println(n);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // With a null binder, clients that bind get no interface to call, so the service can only
        // be used by starting it.
        return null;
    }
}
