/*
 * Runs a set of helper routines from the activity lifecycle callbacks and from the call listener
 * callbacks. Most helpers build Android views or collections with this activity as context, print
 * a small multiplication table or map and list entries to standard output, or write debug log
 * lines. The class declares no fields, so the helpers share no state beyond the activity itself.
 * Several helpers call others, so one callback can print more than one table.
 */
package chat.beltevik.videocall.diagnostics9.feature.screen.activity;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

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
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Receives call events through CallEventListener, whose two methods are overridden below. Both
 * pass fixed literal values, not their own parameters, to the helpers.
 */
public class DiagnosticsActivity extends Activity implements CallEventListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base Activity.onCreate must run first, because Activity requires subclasses to call
        // through to it before doing their own setup.
        super.onCreate(savedInstanceState);
    logDebugMessage(StringDecoder.decode("qgA$xAA"), StringDecoder.decode("mCY$Iyi%DpP&U"), 7709, 6.5208225f, StringDecoder.decode("Cse$ZOX%iOz"));
    onPlaceholderEvent(2729, 206L, -6.3260092085026445d, 1994L, 9383, 1.1045042460364984d, StringDecoder.decode("bpc$Enp"), false);
dumpMapAndListEntries(514L, -1.6063747961114194d, StringDecoder.decode("vyk"), -0.5280881869051635d, StringDecoder.decode("PXT$dQv%btT"), 922L, StringDecoder.decode("nBa$H"));
        // Inflates the activity layout. The three helpers above it run before any layout exists,
        // and the four below run after it.
        setContentView(R.layout.lg7);
    dumpMapAndListEntries(6155L, -0.380618931741749d, StringDecoder.decode("JuN$QXE%_O"), -1.329090528492971d, StringDecoder.decode("OKs$W"), 1071L, StringDecoder.decode("Rps$uZJ%l"));
    logGridViewSetup(StringDecoder.decode("jHG$yiT"), false, 0.24320984f);
    dumpHashMapEntries(9550, StringDecoder.decode("Rdr"), 3418, 4024L, StringDecoder.decode("ynA$vjI"), 4989, 0.3748553378934636d, 6468L);
    logTimeComparison(true);
    }

    /**
     * Prints three tables and logs twice. setupTableLayout reaches buildMatrixText, which prints
     * one table through buildProgressLayout and one of its own. setupRadioAndEditFields prints a
     * third table and logs once, and the call below logs again.
     */
    @Override
    public void onCallStateChanged(long peerId, boolean outgoingCall, int callState) {setupTableLayout(3531, 1127, StringDecoder.decode("vCG$_B"), 0.9342274394008346d, StringDecoder.decode("fGs$p"), StringDecoder.decode("beI$q"), 7824L);
setupRadioAndEditFields(false, 3405, 4711, 4592);
logDebugMessage(StringDecoder.decode("nr"), StringDecoder.decode("mSG$mpD%MLk"), 9087, -1.6251758f, StringDecoder.decode("Vrz$ht"));

    }

    /**
     * Logs once from logGridViewSetup, prints map and list entries from dumpMapAndListEntries,
     * then prints one table from buildProgressLayout.
     */
    @Override
    public void onCallStatsUpdated(long peerId, double bytesPerSecond, float lossRate, boolean overload, boolean degrade, boolean overloadTrend, int rttMs, int jitterMs) {logGridViewSetup(StringDecoder.decode("ZE_$Syw"), false, -3.2082987f);
dumpMapAndListEntries(5340L, -1.5420095723391443d, StringDecoder.decode("Yhb$lQb%kdP&V"), -6.640605471090032d, StringDecoder.decode("nGq$I"), 5115L, StringDecoder.decode("MHA"));
buildProgressLayout(4578, 6.1296988f, 0.0f, 6766L);

    }

    @Override
    public void onPostResume() {
        // The helpers here run before super.onPostResume, so their output comes before the base
        // class finishes resuming.
        logTimeComparison(false);
logDebugMessage(StringDecoder.decode("eOi$E"), StringDecoder.decode("ZSS$eEv"), 6164, 0.12977242f, StringDecoder.decode("SDd"));
       buildMatrixText(StringDecoder.decode("VSa$QKg%MBt"));
        super.onPostResume();

    }

    /**
     * Builds the image view and formatter first. The base onDetachedFromWindow is then called
     * last.
     */
    @Override
    public void onDetachedFromWindow() {setupImageViews(3089L, -0.67179435f, -0.9113633253601958d, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Dwe$mjl%4eA&cti'vit(y"), "Wdx$xDa%e_e&I"), StringDecoder.decode("dvg$lHH%C"), true, 1327L, 6409L);

        super.onDetachedFromWindow();
    }


    /**
     * Prints two tables: one from buildProgressLayout and one from its own loop. It returns the
     * StringBuilder produced by StringFormatter.toStringBuilder from a pattern and a decoded
     * argument.
     */
    private StringBuilder buildMatrixText(String stringBuilder) {

        buildProgressLayout(3764, 0.0f, -2.7589786f, 5400L);
        // Each cell holds (i + 1) * (j + 1), so the three rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // For example, i = 2 and j = 3 gives 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each value is printed through MatrixPrinter with a single space as separator,
                // and the println after the inner loop ends the row.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return StringFormatter.toStringBuilder("kYa$sXx%qHg&mHJ", StringDecoder.decode("wtw$WXJ%miT&QR_'nPy"));
    }


    /**
     * Builds progress bar and linear layout wrappers with this activity as context, then prints
     * one table.
     */
    public void buildProgressLayout(int retryCount, float firstReconnectDelaySeconds, float reconnectSeconds, long nextReconnectTime) {
    new Date();

    new Date();

    new Date();

    new Date();

    new Date();

    new Date();

    new Date();

    new Date();

    new Date();

    new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    new Date();

    new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

    // Any exception raised inside the block is rethrown as an unchecked RuntimeException that
    // keeps the original as its cause.
    try {
        new Exception(StringDecoder.decode("zIX$Rno%lLS&bqR'oqR"));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }

    int[][] matrix = new int[3][4];
    for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            matrix[i][j] = (i + 1) * (j + 1);
            MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
        }
        System.out.println();
    }
    }

    /**
     * Builds a ListView with this activity as context, then prints one table.
     */
    public void setupListView(float rssi, double txPowerDbm, long transmitPower, double rxPowerDbm, int receivePower, double frequency) {
        new ListView(this);

        new JarException();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a TableLayout with this activity as context. The buildMatrixText call then prints two
     * tables.
     */
    public void setupTableLayout(int pingRttMs, int pingLossPct, String codecQuality, double videoQualityScore, String webRtcStats, String audioCodec, long audioBitrateKbps) {
    new ArrayList();

    new TableLayout(this);

    buildMatrixText(StringDecoder.decode("EE"));
    }

    /**
     * Builds radio button and edit text wrappers, prints one table, then writes one debug log line
     * through logDebugMessage.
     */
    public void setupRadioAndEditFields(boolean videoWidth, int videoHeight, int videoFps, int localCpuPercent) {
    new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

    int[][] matrix = new int[3][4];
    for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            matrix[i][j] = (i + 1) * (j + 1);
            MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
        }
        System.out.println();
    }
    logDebugMessage(StringDecoder.decode("Skb$N"), StringDecoder.decode("RBY"), 7719, 8.539064f, StringDecoder.decode("TL"));
    }

    /**
     * Builds a button, stack views and a grid view with this activity as context. It then writes
     * one Log.d line whose tag comes from StringFormatter.format and whose message is a decoded
     * constant.
     */
    public void logDebugMessage(String p, String message, int logId, float levelVb, String level) {
    new Button(this);

    new StackView(this);

    new StackView(this);

    new StackView(this);

    new StackView(this);

    new GridView(this);

    Log.d(StringFormatter.format("saV$_qE%xbI", StringDecoder.decode("NdO$KlU%rpR&dkp"), "OMH$eST%lJj&hyW'qXN"), StringDecoder.decode("XUs$BAb%vNh&rVm"));
    }

    /**
     * Fills a HashMap and then an ArrayList through helper-driven loops that stop once the
     * returned index reaches 10, printing each collection after it is filled.
     */
    public void dumpMapAndListEntries(long byteSentCount, double Call_speaker_on, String p, double Call_muted, String bytesInScientificNotation, long byteReceivedCount, String e) {
    new Hashtable();

    new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    new Hashtable();

    new JarException();

    HashMap MyMap = new HashMap();
    // The helper stores the entry and returns the next index.
    for (int i = 0; i < 10; i = MapHelper.putEntry(i, MyMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
    }
    // HashMap iteration follows hash buckets, not insertion order, so the keys may print in any
    // order.
    Iterator entrySetIterator = MyMap.entrySet().iterator();
    while (entrySetIterator.hasNext()) {
        System.out.println(entrySetIterator.next());
    }
    ArrayList my_list = new ArrayList();
    // The helper appends the item and returns the next index.
    for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, my_list, i, 1)) {
    }
    // ArrayList iteration follows insertion order, so the items print in the order the helper
    // appended them.
    Iterator iterator = my_list.iterator();
    while (iterator.hasNext()) {
        System.out.println((String) iterator.next());
    }
    }

    /**
     * Builds a date format, a decimal format, an edit text wrapper and a grid view, then writes a
     * single Log.d line with decoded tag and message.
     */
    public void logGridViewSetup(String radioButton, boolean radioButton1, float radioButton2) {
    new SimpleDateFormat();

    new DecimalFormat();

    new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

    new GridView(this);

    new Hashtable();

    for (int i = 0; i < 5; i++) {
    }

    Log.d(StringDecoder.decode("QLb$qK"), StringDecoder.decode("vRs$QaH%D"));
    }

    /**
     * Builds a ScrollView with this activity as context.
     */
    public void setupScrollView(long destWidth, boolean destHeight, double srcWidth, int srcHeight, double bitmap, String contentHeight, String dialPadding) {
    new ScrollView(this);

    }

    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols for the default
     * locale. Returning a new instance per call keeps callers from sharing one formatter, which
     * matters because date formats are not synchronized.
     */
    public SimpleDateFormat createDateFormat(String translatedEdittext, int translatedTextview) {
    new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    new Manifest();

    new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

    return new SimpleDateFormat();
    }

    public void dumpHashMapEntries(int touchMode, String fileName, int inputMethodMode, long orientation, String canvasDensity, int maxEms, double fontSize, long largestHeight) {
    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();

    new ArrayList();
    try {
        new Exception(StringDecoder.decode("nBF$Wfx%b_h&ZFu'fC"));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    // The map is the instance returned by StackFactory.createMap, not a new HashMap. Its entry-set
    // iteration order therefore follows that instance.
    HashMap MyMap = StackFactory.createMap("aQH$AqE%UFM&Iri", StringDecoder.decode("hex$Wib%ud"));
    for (int i = 0; i < 10; i = MapHelper.putEntry(i, MyMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
    }
    for (Object set : MyMap.entrySet()) {
        System.out.println(set);
    }
    }

    public void setupImageViews(long value, float size, double theta, String srcName, String originalSrc, boolean isTopRight, long angle, long theta1) {
    new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

    new DecimalFormat();

    }

    /**
     * Returns at once, so the call in onCreate has no effect beyond the call itself.
     */
    public void onPlaceholderEvent(int e, long fileSeek, double pointSize, long height, int key, double weight, String name, boolean smallCannon) {
    return;
    }

    /**
     * Builds an edit text wrapper with this activity as context, then prints one table.
     */
    public void setupEditTextMatrix(int count, double val, boolean fileLineNoIndexNoQuota, double multgplusbigmultminus, long multgplusbigplusbigplusclear, long addgplusplusbyteliteral, double changed, float changehistoryfirstdesc, double changehistorysecond) {
    new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

    int[][] matrix = new int[3][4];
    for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            matrix[i][j] = (i + 1) * (j + 1);
            MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
        }
        System.out.println();
    }
    }

    public void logTimeComparison(boolean msg) {
    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    new Hashtable();

    // The clock is read once here and again in each comparison. For example, with a first read of
    // 1000 and a second of 1000, the first test fails. A third read of 1000 then takes the equal
    // branch, and 1001 takes the last branch. The first branch runs only if the wall clock is set
    // back in between.
    long current_time = System.currentTimeMillis();
    if (System.currentTimeMillis() < current_time) {
        Log.d(StringDecoder.decode("hKi$U"), StringDecoder.decode("pOJ$dGH%UXv&vaX'G"));
    } else if (System.currentTimeMillis() == current_time) {
        Log.d(StringDecoder.decode("sFJ$jpj"), StringDecoder.decode("zsf"));
    } else {
        Log.d(StringDecoder.decode("iZs$C"), StringDecoder.decode("MOP$_N_%G_k&Og_'ZuD"));
    }
    int[][] matrix = new int[3][4];
    for (int i = 0; i < 3; i++) {
        for (int j = 0; j < 4; j++) {
            matrix[i][j] = (i + 1) * (j + 1);
            MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
        }
        System.out.println();
    }
    }

}
