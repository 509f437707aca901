/*
 * Runs an Android call screen activity that answers its own lifecycle callbacks and call state,
 * call event and media event notifications by calling helper methods in fixed sequences. The class
 * declares no fields, so the helpers share no state. Each call builds views, collections or
 * formatters locally, prints number tables, odd sums or list and stack contents to standard
 * output, and writes debug log lines whose tags and messages come from StringDecoder. Only
 * onCreate sets content. The lifecycle overrides run their helpers before handing off to the
 * framework method, except onCreate, which calls super first.
 */
package chat.beltevik.videocall.ui5;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import stack.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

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
import java.util.jar.JarException;

/**
 * Every helper call in the listener callbacks passes literal constants or decoded strings rather
 * than the callback's own parameters.
 */
public class CallScreenActivity extends Activity implements CallStateListener, CallEventListener, MediaEventListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults(5521, 3249, 2398, 0.7434665f, 3.3516228970674695, false);
        // This runs after super.onCreate, so the layout is in place before logScrollView and the
        // later helpers run.
        setContentView(R.layout.lau);
        logScrollView(1.4447557425426054);
        logDebugEvent(StringDecoder.decode("Txt$XTL%Vlb&u"), 5307L, true, -1.1759440977257998, 9858L, -4.6535648120701065, StringDecoder.decode("bis$Py"), 0.98445296f, false);
        checkSystemClock();
    }

    @Override
    public void onStart() {
        createButtons(1777, true, -4.086192761037754, -2.5219025265337427, false, 7909L, 8827L, 7209L);
        printOddSums(1.8688774f, true, 8482L, true);
        buildListLayout(6.0876164f, StringDecoder.decode("lkv$Ar_%rUx&o"), 9568, 1.2826492961195575, 7394, 5040L, false);
        applyDefaults(1331, 2815, 4607, 4.223748f, 0.13012951820526952, true);
        // super.onStart runs after the four helpers, so their console and log output appears
        // before the framework finishes starting.
        super.onStart();
    }

    @Override
    public void onResume() {
        checkSystemClock();
        super.onResume();
    }

    @Override
    public void onRestart() {
        // The tag and message are decoded again on every restart, because nothing here caches the
        // decoded strings.
        Log.d(StringDecoder.decode("Bcz$kz4%eAc&tiv'ity"), StringDecoder.decode("onR$est%art"));
        resetState(3.963618200023002, true, true);
        super.onRestart();
    }

    @Override
    public void onEnterAnimationComplete() {
        logDebugEvent(StringDecoder.decode("cfD$LRd%Jrv&S"), 9961L, true, 1.5362570254979282, 3461L, 3.799854331352817, StringDecoder.decode("VWc"), 0.43850183f, true);
        renderPreviewGrid(6691L, 0.6733518355990333, false, 7639L);
        initDateAndList(3332, false, StringDecoder.decode("NOM$pyQ%b_n"));
        buildListLayout(0.5006139f, StringDecoder.decode("lpi"), 7821, 0.0, 9524, 9334L, false);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onAttachedToWindow() {
        resetState(-0.10648293228847283, false, false);
        checkSystemClock();
        createButtons(3612, false, 0.31442399791865283, 3.9917585275813474, false, 6783L, 1847L, 4263L);
        processSequence(9068, 3899L, 5625L, 8.884971f, 7915L, StringDecoder.decode("fyl$B_b%L"), 0.6043125929543365, StringDecoder.decode("kDa$GTO%MqA"));
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        processSequence(8215, 2951L, 7601L, 0f, 4672L, StringDecoder.decode("WVH$Fy"), -0.4481936799173625, StringDecoder.decode("QYG$F"));
        startWorkerThread(2133L, 7004);
        super.onDetachedFromWindow();
    }

    @Override
    public void finishAfterTransition() {
        processSequence(820, 8059L, 4003L, 0f, 6805L, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Bcz$kz4%eAc&tiv'ity"), "Eix$fxj%es_&q"), 0.9667988780469233, StringDecoder.decode("hth$muw%Qn"));
        printOddSums(-3.721228f, true, 801L, false);
        super.finishAfterTransition();
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10, then prints a list filled by
     * ListFiller, and returns a new Object on each call. Because i takes the values 1, 3, 5, 7 and
     * 9, the printed sums are 1, 4, 9, 16 and 25.
     */
    public Object processSequence(int delayMs, long mask, long timeoutMs, float scale, long seed, String label, double threshold, String tag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        ArrayList list = new ArrayList();
        // The loop counter is reassigned from ListFiller.fill's return value, so that call decides
        // how many items go into the list. The loop ends only once fill returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) ;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if ListFiller put any element into the list that
            // is not a String.
            System.out.println((String) iterator.next());
        }
        return new Object();
    }

    /**
     * Builds one ImageViewWrapper and nine RelativeLayoutWrapper views with this activity as their
     * context. It then runs dumpMatrixAndStack, which prints the product table and a stack, and
     * afterwards prints its own copy of the table, so one call writes the table twice.
     */
    public void renderPreviewGrid(long delayMs, double scale, boolean flag, long seed) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        dumpMatrixAndStack(3.437134853695423, false, true, StringDecoder.decode("Dzk"));
        int[][] iArr = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i2 = 0;
            while (i2 < 4) {
                // Each cell is the product of its 1-based row and column. Row 0 gives 1 2 3 4, row
                // 1 gives 2 4 6 8 and row 2 gives 3 6 9 12, so the largest value is 3 times 4,
                // which is 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
            i++;
        }
    }

    /**
     * Writes one debug log line whose tag and message are decoded from literals inside the method.
     * Because of that, every call logs the same text whatever is passed in.
     */
    public void logDebugEvent(String str, long j, boolean flag, double scale, long seed, double threshold, String tag, float alpha, boolean mute) {
        Hashtable hashtable = new Hashtable();
        JarException jarException = new JarException();
        Hashtable hashtable2 = new Hashtable();
        for (int i = 0; i < 27; i++) {
        }
        Log.d(StringDecoder.decode("mq"), StringDecoder.decode("yhH$CTF%Rxu&m"));
    }

    /**
     * Reads the wall clock with System.currentTimeMillis and logs one of three decoded messages,
     * chosen by how later readings compare with the first.
     */
    public void logNetworkState(boolean z, String str) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Compares a fresh timestamp against one taken just before
        long currentTimeMillis = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time and can move backwards.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("uxI$_bX%VYX&iHX'hXl"), StringDecoder.decode("jwN$Kf_%DWH&C"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // The else-if takes a third reading instead of reusing the value tested above. For
            // example, with a first read of 1000, a second of 1000 and a third of 1001, this
            // branch is skipped and the last message is logged.
            Log.d(StringDecoder.decode("Frn$AQO%t"), StringDecoder.decode("zHw$hmW%Fp"));
        } else {
            Log.d(StringDecoder.decode("KRg"), StringDecoder.decode("MTp$is"));
        }
    }

    /**
     * Creates a StackView and a ProgressBarWrapper, writes one line through logDebugEvent, prints
     * a stack filled by StackFiller, and then prints the 3 by 4 product table.
     */
    public void buildStackLayout(float f, double dNull, float f2, float f3, String str, double dNull2, boolean z) {
        StackView stackView = new StackView(this);
        Hashtable hashtable = new Hashtable();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        logDebugEvent(StringDecoder.decode("aNm$hRY%p"), 1372L, true, -0.8660113757093473, 9688L, -2.566796273423064, StringDecoder.decode("XQ"), 1.8079919f, false);
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) ;
        while (!stack.isEmpty()) {
            // pop returns the most recently pushed element first, so the items print in reverse of
            // the order StackFiller added them. The loop leaves the stack empty.
            System.out.println((String) stack.pop());
        }
        int[][] iArr = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i2 = 0;
            while (i2 < 4) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
            i++;
        }
    }

    /**
     * Prints the list contents first and the odd running sums afterwards, which is the reverse of
     * the order processSequence uses.
     */
    public void printOddSums(float f, boolean z, long l, boolean z2) {
        int sum = 0;
        for (int i = 0; i < 69; i++) {
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) ;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int i2 = 1;
        while (i2 <= 10) {
            // The char ternary is 1 only when i2 is odd, so this test is the same as i2 % 2 != 0.
            // For i2 = 1, 3, 5, 7 and 9 the printed sums are 1, 4, 9, 16 and 25.
            if ((i2 % 2 != 0 ? (char) 1 : (char) 0) != 0) {
                sum += i2;
                System.out.println(sum);
            }
            i2++;
        }
    }

    public void resetState(double dNull, boolean z, boolean z2) {
    }

    /**
     * Returns a Thread built without a Runnable that has not been started. If a caller started it,
     * Thread's default run would return at once, and the callers in this class do not keep the
     * result.
     */
    public Thread startWorkerThread(long l, int i) {
        return new Thread();
    }

    /**
     * Prints the 3 by 4 product table and then empties a stack obtained from StackFactory,
     * printing each item as it is popped.
     */
    public void dumpMatrixAndStack(double dNull, boolean z, boolean z2, String str) {
        int[][] iArr = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i2 = 0;
            while (i2 < 4) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
            i++;
        }
        // The stack comes from StackFactory rather than new Stack(), so any items it already holds
        // are popped and printed together with the ones StackFiller pushes, all in last-in
        // first-out order.
        Stack stack = StackFactory.createStack("JfY$xvZ%uWu&yI", StringDecoder.decode("VW_$Fao%CSf&riB"));
        for (int i3 = 0; i3 < 10; i3 = StackFiller.fill("Str$ing", new StringBuilder(), i3, stack, i3, 1)) ;
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logScrollView(double dNull) {
        Hashtable hashtable = new Hashtable();
        ScrollView scrollView = new ScrollView(this);
        Log.d(StringDecoder.decode("wMB"), StringDecoder.decode("GAV$uZw%Q"));
    }

    public void buildListLayout(float f, String str, int i, double dNull, int i2, long l, boolean z) {
        ScrollView scrollView = new ScrollView(this);
        ArrayList arrayList = new ArrayList();
        ListView listView = new ListView(this);
    }

    public void applyDefaults(int i, int i2, int i3, float f, double dNull, boolean z) {
    }

    /**
     * Prints the product table and the clock log line through checkSystemClock, then prints the
     * odd sums and list contents through processSequence.
     */
    @Override
    public void onMediaSessionReset(int sessionId, long delayMs, long timeoutMs, int retries, String codec, long bitrate, double quality, int width) {
        checkSystemClock();
        processSequence(5288, 1597L, 5783L, -5.3729978f, 7869L, StringDecoder.decode("cqW$kyE"), -7.470988313037138, StringDecoder.decode("TWj$EbH%ZkH"));
    }

    /**
     * buildStackLayout itself calls logDebugEvent, so this callback writes that debug line twice.
     * It also prints the product table from both buildStackLayout and dumpMatrixAndStack.
     */
    @Override
    public void onConfigUpdated(int bitrate, int fps, boolean audioEnabled, boolean videoEnabled, float volume, boolean muted, long timestamp, float gain, int flags) {
        logDebugEvent(StringDecoder.decode("QXH$WOV%Nqb"), 5018L, false, -0.7133913588744614, 112L, -5.81477443747494, StringDecoder.decode("alU"), 7.0693636f, true);
        buildStackLayout(-2.2380824f, -1.7368443944319434, -1.4616756f, 0.52646506f, StringDecoder.decode("QgW$Nth%h"), 0.10907395452947766, true);
        logNetworkState(true, StringDecoder.decode("mfJ$gQk%OtT"));
        dumpMatrixAndStack(-4.047681864496064, false, true, StringDecoder.decode("aFj$ZhO%JT"));
    }

    /**
     * The Thread returned by startWorkerThread is not started here. What this callback produces is
     * one log line from logNetworkState and one from logScrollView.
     */
    @Override
    public void onAudioRouteChanged(int route, boolean bluetooth, double latencyMs, int retries) {
        startWorkerThread(327L, 8987);
        resetState(3.5441344494984657, false, false);
        logNetworkState(true, StringDecoder.decode("fBf$Ntr%UOt"));
        logScrollView(6.65707098110686);
    }

    /**
     * renderPreviewGrid prints the product table twice, so one camera switch adds two tables to
     * the output of processSequence.
     */
    @Override
    public void onCameraSwitched(boolean frontCamera, boolean flashOn, boolean zoomed, int zoomLevel) {
        processSequence(808, 3015L, 3949L, -0.8526615f, 7460L, StringDecoder.decode("VP"), -0.5310727481039318, StringDecoder.decode("GqA$ma"));
        resetState(-0.4249200600650336, false, true);
        renderPreviewGrid(7802L, -2.3556436372979426, false, 4601L);
        applyDefaults(9381, 9436, 1396, 1.8325386f, 2.0255681267689845, false);
    }

    /**
     * The processSequence label is built with StringFormatter.format from a pattern and a decoded
     * string, and super is called only after both helpers finish.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        processSequence(3983, 2998L, 5194L, 6.59051f, 3018L, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Bcz$kz4%eAc&tiv'ity"), "bhg$gUg%DA"), 1.564777797509413, StringDecoder.decode("OgW"));
        logNetworkState(false, StringDecoder.decode("jFO$_Kg%fcU"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPeerJoined(String peerName, long conferenceId, double remoteMetric, int remoteFlags, String remoteAddr, long remoteTimestamp) {
        buildListLayout(1.3519049f, StringDecoder.decode("JyC$Om"), 8837, -2.216694962794649, 9198, 4907L, true);
    }

    /**
     * Runs three helpers in order: createButtons, then dumpMatrixAndStack, then processSequence.
     * As a result the table and stack output comes before the odd sums and list contents.
     */
    @Override
    public void onPeerLeft(boolean hadAudio, double remoteMetric, int remoteFlags, long remoteTimestamp, boolean dropped, float metricValue, double threshold) {
        createButtons(5954, true, -7.410254253052237, 4.224923931198833, false, 4583L, 4755L, 8839L);
        dumpMatrixAndStack(-0.38340153056211845, true, false, StringDecoder.decode("OEv$MjE%j"));
        processSequence(1839, 4173L, 6690L, 1.2661337f, 351L, StringDecoder.decode("ouV$J"), -1.3491548489367986, StringDecoder.decode("l_X$_Cm%Z"));
    }

    /**
     * Ending a call produces nothing but one fixed debug log line.
     */
    @Override
    public void onCallEnded(int messageId, String sessionId, double latencyMs, long timestamp, String payload, int retries, float metricValue, float threshold, int flags) {
        logDebugEvent(StringDecoder.decode("avp"), 3849L, true, -0.21578711845374576, 9860L, -3.250291627336421, StringDecoder.decode("oA"), -1.9645288f, true);
    }

    /**
     * This callback and onCallQualityChanged both reduce to checkSystemClock, so each stats or
     * quality update prints the 3 by 4 table and writes one clock log line.
     */
    @Override
    public void onNetworkStatsUpdated(int code, double value, float level, int count, float ratio, String label, boolean flag) {
        checkSystemClock();
    }

    @Override
    public void onCallQualityChanged(double latencyMs, boolean stable, String codec, int bitrateKbps, double jitterMs) {
        checkSystemClock();
    }

    /**
     * Every stream state change prints the product table followed by the contents of the
     * StackFactory stack.
     */
    @Override
    public void onStreamStateChanged(boolean isMuted, float volume, double bitrateKbps, String codec, int layerCount) {
        dumpMatrixAndStack(0.4416147450871327, true, true, StringDecoder.decode("gRx$LaM%nhO"));
    }

    @Override
    public void onMediaEvent(double metricValue, float threshold, String eventType) {
        processSequence(5638, 7685L, 3045L, 2.1850042f, 4541L, StringDecoder.decode("VgQ$eo_%ZT"), 0.8384892845099046, StringDecoder.decode("VCe$oX_%T"));
        startWorkerThread(8940L, 3337);
    }

    /**
     * The product table appears three times here: twice from renderPreviewGrid and once from
     * checkSystemClock.
     */
    @Override
    public void onRecordingStarted(float threshold, boolean stable, double latencyMs, long timestamp) {
        printOddSums(-0.6368859f, true, 1232L, true);
        renderPreviewGrid(5131L, 0.625236572240708, false, 7403L);
        logDebugEvent(StringDecoder.decode("hrZ$YkD%I"), 3942L, false, -0.7543035191867531, 8818L, 1.6899379941502883, StringDecoder.decode("dXB$vt"), -0.5846523f, true);
        checkSystemClock();
    }

    /**
     * Prints the product table, then applies the same three-way clock comparison as
     * logNetworkState with its own decoded messages. The HashMap, Date and Hashtable created first
     * are not kept.
     */
    public void checkSystemClock() {
        new HashMap();
        new Date();
        new Hashtable();
        int[][] iArr = new int[3][4];
        int i = 0;
        while (i < 3) {
            int i2 = 0;
            while (i2 < 4) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
            i++;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // As in logNetworkState, the equality branch below depends on a third reading of the clock
        // rather than on the second.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Uxd"), StringDecoder.decode("pQi$hGo%fET&k"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("dLQ$F"), StringDecoder.decode("eHQ$kY"));
        } else {
            Log.d(StringDecoder.decode("URL$sZB"), StringDecoder.decode("mUS$Ftk%jQO&JB"));
        }
    }

    /**
     * Only onEnterAnimationComplete calls this, and it creates a ListView with this activity as
     * context, alongside a date formatter and a map.
     */
    public void initDateAndList(int i, boolean z, String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ListView listView = new ListView(this);
        HashMap hashMap = new HashMap();
    }

    /**
     * Each Button takes this activity as its Context. onStart, onAttachedToWindow and onPeerLeft
     * call this method.
     */
    public void createButtons(int i, boolean z, double dNull, double dNull2, boolean z2, long l, long l2, long l3) {
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
    }
}
