/*
 * Implements call, stream and playback listener callbacks for an Android Service, where each
 * callback ignores its own parameters and runs a fixed sequence of helper methods with constant
 * arguments. The helpers construct widgets using the service as their Context. They also print
 * arithmetic sequences and a small multiplication table to standard output and write debug log
 * entries whose tags and messages come from StringDecoder.decode. Binding is refused because
 * onBind returns null.
 */
package chat.beltevik.videocall.core.call.service;

import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class has no fields, so no state is shared between callbacks and the order in which events
 * arrive does not change what any handler does.
 */
public class CallService extends Service implements CallStateListener, StreamEventListener, PlaybackEventListener {

    public CallService() {}

    /**
     * printMatrix's output does not depend on its arguments, so every rendered frame prints the
     * same odd-number running sums and the same 3x4 table.
     */
    @Override public void onFrameRendered(int frameNumber, long timestamp, double renderTime, float freeRam) {
    printMatrix(true, 678L);
    }

    @Override public void onSettingsChanged(String first, String second, float start, float end, String label, boolean enabled, boolean visible, boolean active) {
    printMatrix(false, 9622L);
    }

    @Override public void onLayoutRequested(int width, boolean attached, boolean shown, float scale, String tag, long delay, boolean animate, String name) {
    inflateLayouts(5636, 5537L);
    }

    /**
     * The steps run in order, and runDiagnostics can throw a RuntimeException if building its
     * message fails; initViews is then skipped for that event.
     */
    @Override public void onStreamReady(float bitrate, boolean isHdr, boolean availableMetadata, float throughput) {
    recordTimestamp(-0.13252741F, false, 3.264473952580273, 7057);
    runDiagnostics(true, 0.2915498F, 6672L);
    initViews(8113);
    }

    /**
     * logAndRecord itself ends by calling recordTimestampValue, so a stop event reaches
     * recordTimestampValue twice, once there and once on the next line.
     */
    @Override public void onStreamStopped(long connectionTime) {
    logAndRecord(758, 8462, 918, -1.750836668772514, 3651, 0.31911582F, StringDecoder.decode("Oxc$v"));
    recordTimestampValue(-5.4360005728476155);
    recordTimestamp(-0.93111897F, false, -6.282760247972214, 3953);
    }

    @Override public void onCallStateChanged(boolean callHasDialed, boolean isDarkMode, long foreground, boolean cpuUsage, float backgroundTime, double screenOnSupported, double timestamp) {
    initViews(960);
    runDiagnostics(true, -0.28584838F, 7468L);
    }

    /**
     * printOddSums prints the odd running sums twice. The Properties returned by loadProperties is
     * not kept, so the views are built afresh on each join.
     */
    @Override public void onPeerJoined(String peerId, float hasCached) {
    printOddSums(97L);
    loadProperties(0.19876673387472232);
    initViews(2336);
    }

    /**
     * On Android a null binder means clients cannot bind to this service, so it can only be
     * started.
     */
    @Override public IBinder onBind(Intent intent) {
    return null;
    }

    /**
     * Both log helpers receive decoded strings as arguments, but the log text logTimeComparison
     * writes comes from its own decode calls and not from these arguments.
     */
    @Override public void onMessageReceived(String textEscaped, double emailEnabled) {
    logTimeComparison(1644, 2.89056917956005, 2320L, StringDecoder.decode("L_X$M"), false, StringDecoder.decode("GEY$CSQ"), 9830L);
    onPlaybackStalled(5.486460609947442, 2023L, true, 4.942097640054562, true, 8519, 2124L, -2.612627F, StringDecoder.decode("HHk"));
    }

    /**
     * Builds a TableLayout and a ListView with the service as Context. numLines has no effect on
     * what is built.
     */
    public void initViews(int numLines) {
    TableLayout tableLayout = new TableLayout(this);
    ListView listView = new ListView(this);
    }

    @Override public void onBufferUpdate(long startTime, boolean loading, int memoryMap, boolean foreground) {
    recordTimestamp(0.7803024F, false, -4.969229938577077, 9652);
    }

    /**
     * Returns a new, empty Properties on every call whatever sdkVersion is, after constructing a
     * StackView and four radio-button wrappers bound to this service.
     */
    public Properties loadProperties(double sdkVersion) {
    StackView stackView = new StackView(this);
    PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton6 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    return new Properties();
    }

    public void noteSnapshot(float volume, boolean userZoomStretching, double feedbackInput, boolean isTabletUi, float throttleLevel, float maxResources, long timestampAboveStep, String capacityIcon, long resumeTime) {
    }

    /**
     * The three helpers run in a fixed order: a timed log entry, then a log entry plus a timestamp
     * record, then the stall handler.
     */
    @Override public void onSessionUpdated(boolean themeFavorite, long spaceonline) {
    logTimeComparison(6778, -0.11739283104061204, 405L, StringDecoder.decode("vtB$L"), false, StringDecoder.decode("Bw"), 448L);
    logAndRecord(505, 3120, 371, 7.317979153342106, 4869, 8.674413F, StringDecoder.decode("KMb$K"));
    onPlaybackStalled(-2.6488286563690306, 8257L, false, 1.391322431068839, false, 7359, 4850L, 3.3449082F, StringDecoder.decode("rRP$L"));
    }

    /**
     * The result depends only on the fixed loop below and not on any parameter, so every call
     * prints the same number.
     */
    public void accumulateUntilLimit(int limit, int maxWorkers, int progress, String providerUsername, long offsetMicros, long elapsedMicros) {
    StackView stackView = new StackView(this);
    Hashtable<String, String> table1 = new Hashtable<>();
    Hashtable<String, String> table2 = new Hashtable<>();
    Hashtable<String, String> table3 = new Hashtable<>();
    Hashtable<String, String> table4 = new Hashtable<>();
    ArrayList<String> list = new ArrayList<>();
    int result = 0;
    // The running total is traced as follows: n=1 gives 1, n=2 gives 3, and n=3 gives 6, which is
    // at least 5, so the loop breaks and 6 is printed. The bound of 10 is never reached.
    for (int n = 1; n <= 10; n++) {
      result += n;
      if (result >= 5) {
        break;
      }
    }
    System.out.println(result);
    }

    @Override public void onStateSync(long playbackPos, double referenceFrames, int percentComplete, float speedMultiplier, int displayLanguage, double elapsed, String assetTime, long totalMs, long finalDurationTag) {
    onPlaybackStalled(-0.7233271908929175, 4362L, true, -4.313062685487632, true, 6059, 6519L, 0.552657F, StringDecoder.decode("Kkt$sTI%OG"));
    runDiagnostics(true, 0.0F, 832L);
    }

    /**
     * Neither repeat nor delayMillis is read. Each call constructs one Manifest and one linear and
     * one frame layout wrapper.
     */
    public void inflateLayouts(int repeat, long delayMillis) {
    Manifest manifest2 = new Manifest();
    PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override public void onQualityChanged(float topSpeed, String playbackSpeedViaIntent) {
    onPlaybackStalled(-3.245065814856702, 5448L, true, 8.078031439918366, true, 9369, 3260L, 0.10815942F, StringDecoder.decode("DaI$alS%_ku&z"));
    runDiagnostics(false, 3.2655358F, 465L);
    }

    /**
     * createFrameViews ignores its three arguments, so the decoded strings and the 6021 passed
     * here do not affect the views it builds.
     */
    @Override public void onNetworkChanged(double download, int uploadBytes, String description, float portOnline, float portType, boolean noConnection) {
    createFrameViews(StringDecoder.decode("rRk$pmC%nr"), 6021, StringDecoder.decode("orv$X"));
    }

    /**
     * Writes a single debug entry after constructing a frame wrapper, two formatters, a GridView
     * and a raw Hashtable.
     */
    public void logDebugInfo(float factorFps, long maxInterval) {
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    DecimalFormat format1 = new DecimalFormat();
    DecimalFormat format2 = new DecimalFormat();
    GridView view = new GridView(this);
    Hashtable hashtable = new Hashtable();
    Log.d(StringDecoder.decode("Ffu$DPF%n"), StringDecoder.decode("vnN$CVG%I"));
    }

    /**
     * Logs one decoded tag and message, then records a timestamp. It is reached from
     * onStreamStopped and onSessionUpdated.
     */
    public void logAndRecord(int count, int hpMax, int start, double maliciousSobering, int firstId, float continueManual, String processingName) {
    ArrayList<String> segments = new ArrayList<>();
    JarException ex = new JarException();
    Log.d(StringDecoder.decode("xFa$vub%VNU&LTo"), StringDecoder.decode("EFS$llA%rgs&Wki'dMt"));
    recordTimestampValue(4.204459947399044);
    }

    @Override public void onPlaybackError(long errorBeginMillis, boolean errorMsgSentLocalModule) {
    initViews(5878);
    }

    /**
     * Constructs a ListView, four frame layout wrappers and a text view wrapper, all with this
     * service as Context.
     */
    public void createFrameViews(String keyPosition, int fadeOutDelayMs, String counts) {
    ListView listView = new ListView(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layout4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layout3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layout2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layout1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.TextViewWrapper view = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Prints two things in order, the odd running sums and then a 3x4 table. Neither parameter
     * changes the output.
     */
    public void printMatrix(boolean createInstance, long ml) {
    DecimalFormat format = new DecimalFormat();
    ArrayList<Long> list = new ArrayList<>();
    PackageImageLayoutInflaterWrapper.ImageViewWrapper view = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    Manifest manifest = new Manifest();
    PackageImageLayoutInflaterWrapper.EditTextWrapper text = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    int sum = 0;
    int i=1;
    // Even i values are skipped and each odd i is added and printed. The sums 1, 4, 9, 16, 25 are
    // the squares, because the first k odd numbers add up to k squared.
    do {
      if (i%2==0) {
      } else {
        sum += i;
        System.out.println(sum);
      }
      i++;
    } while (i<=10);
    for (int j = 0; j < 37; j++) {}
    // Entry [i][j] is (j+1)*(i+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The
    // println after each inner loop ends the row.
    int[][] matrix = new int[3][4];
    for (int i11=0; i11<3; i11++) {
      for (int j11 = 0; j11 < 4; j11++) {
        matrix[i11][j11] = (j11+1) * (i11+1);
        MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i11][j11], " ", System.out);
      }
      System.out.println();
    }
    }

    public void onPlaybackStalled(double steamSystemVersion, long deltaY, boolean overrideList, double artwork, boolean keepTop, int containerHeight, long containerMargin, float widthMultiplier, String query) {

    }

    /**
     * Two identical loops with separate counters (i and k) and separate totals, so 1, 4, 9, 16, 25
     * is printed twice in a row.
     */
    private void printOddSums(long childMs) {
    PackageImageLayoutInflaterWrapper.TextViewWrapper textView2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout3 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    PackageImageLayoutInflaterWrapper.TextViewWrapper textView4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    int sum1 = 0;
    int i=1;
    do {
      if (i%2==0) {
      } else {
        sum1 += i;
        System.out.println(sum1);
      }
      i++;
    } while (i<=10);
    int sum = 0;
    int k=1;
    do {
      if (k%2==0) {
      } else {
        sum += k;
        System.out.println(sum);
      }
      k++;
    } while (k<=10);
    }

    /**
     * accumulateUntilLimit prints 6 no matter what limit is passed, and then the views and stall
     * handler follow.
     */
    @Override public void onRefreshRequested() {
    accumulateUntilLimit(4974, 5945, 6882, StringDecoder.decode("pH"), 8186L, 9256L);
    initViews(7795);
    onPlaybackStalled(4.012919926888638, 7289L, false, 0.009858392467162469, true, 102, 2139L, 0.0F, StringDecoder.decode("BWt$PIM%ZA"));
    }

    /**
     * Prints the 3x4 table first and then the odd running sums, the reverse of the order
     * printMatrix uses.
     */
    public void runDiagnostics(boolean voiceControlLeft, float factor, long multiCollision) {
    int[][] matrix2 = new int[3][4];
    int sum14 = 0;
    for (int i15=0; i15<3; i15++) {
      for (int j15 = 0; j15 < 4; j15++) {
        matrix2[i15][j15] = (j15+1) * (i15+1);
        MatrixPrinter.appendAndPrint(new StringBuilder(), matrix2[i15][j15], " ", System.out);
      }
      System.out.println();
    }
    int i=1;
    do {
      if (i%2 == 0) {
      } else {
        sum14 += i;
        System.out.println(sum14);
      }
      i++;
    } while (i<=10);
    // The try block only builds an Exception and returns. The catch is reached only if decoding or
    // construction throws, and it rethrows that failure wrapped as an unchecked RuntimeException,
    // so callers need not declare it.
    try {
      Exception e = new Exception(StringDecoder.decode("sLO$dgp%Cyy&H"));
      return;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }

    /**
     * Captures the current time and then compares a fresh clock reading against it, so exactly one
     * of three decoded log entries is written per call. None of the parameters is read.
     */
    public void logTimeComparison(int year, double rememberMaliciousWorkload, long purchaser, String stateDescription, boolean isVivoAnimationsEnded, String extensionLanguage, long showProgress) {
    StackView stackView = new StackView(this);
    Button button = new Button(this);
    ArrayList<String> strings = new ArrayList<>();
    long time = System.currentTimeMillis();
    // A later reading can be below the first only if the wall clock is set back between the two
    // calls. Equality means both reads fell in the same millisecond, which is the usual case on a
    // fast path.
    if (System.currentTimeMillis() < time) {
      Log.d(StringDecoder.decode("hWB$cAv%JU"), StringDecoder.decode("Hqt$XCk%_pr"));
    } else if (System.currentTimeMillis() == time) {
      Log.d(StringDecoder.decode("Bjd$PKO%v"), StringDecoder.decode("YkE$jwV%e"));
    } else {
      Log.d(StringDecoder.decode("anC$uXj"), StringDecoder.decode("qLZ"));
    }
    }

    /**
     * Creates a Date for the current moment each call. None of the four arguments affects it.
     */
    public void recordTimestamp(float offset, boolean exact, double delta, int count) {
    Date date = new Date();
    }

    public void recordTimestampValue(double value) {
    Date date = new Date();
    }
}
