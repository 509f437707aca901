/*
 * Implements the session and stream callback interfaces as an Android Service whose callbacks each
 * forward to one or more helper methods with fixed literal arguments rather than the values they
 * receive. The helpers build views and collections with this service as their Context. They print
 * strings filled by ListFiller or StackFiller and a 3 by 4 product table to standard output, and
 * write debug log lines whose tags and messages come from StringDecoder. Several helpers compare
 * System.currentTimeMillis() with a captured or looked-up time to choose one of three log lines.
 * No field is declared, so calls share no instance state and may arrive in any order.
 */
package chat.beltevik.videocall.diagnostics28.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Public, so the platform can create it through the public no-argument constructor, which
 * Android needs for a declared Service.
 */
public class StubService extends Service implements SessionCallbacks, StreamCallbacks {

    public StubService() {
    }

    /**
     * The body is empty, so a call returns at once and the two literals that onMediaEvent and
     * logStartup pass have no effect.
     */
    public void ignoreEvent(long gestureScaleX, int videoQuality) {
    }


    /**
     * Builds its maps, exception and layout wrapper, runs two decode-and-wrap steps, and then
     * prints the list that ListFiller.addItems fills, one entry per line.
     */
    public void printListItems(long gestureScaleX, float gestureScaleY, String gestureRotate, double gestureRotateDegree, boolean videoEnabled, double iceCollectMaxSeconds) {
        JarException jarException = new JarException();
        Hashtable<String, Integer> hashtable1 = new Hashtable<>();
        Hashtable<String, Integer> hashtable2 = new Hashtable<>();
        Hashtable<String, Integer> hashtable3 = new Hashtable<>();
        Hashtable<String, Integer> hashtable4 = new Hashtable<>();
        Hashtable<String, Integer> hashtable5 = new Hashtable<>();
        Hashtable<String, Integer> hashtable6 = new Hashtable<>();
        Hashtable<String, Integer> hashtable7 = new Hashtable<>();
        Hashtable<String, Integer> hashtable8 = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout =
                new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // Constructing an Exception does not throw it, so this catch is reached only if
        // StringDecoder.decode throws. That failure is rethrown wrapped in a RuntimeException and
        // ends the method before any list is built.
        try {
            new Exception(StringDecoder.decode("nEJ$TMp%kyy&rS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("mac$O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> menuItems = new ArrayList<>();
        // The loop body is empty. Each pass hands menuItems to ListFiller.addItems and takes its
        // return value as the next i, so the loop stops only once that value reaches 10, and the
        // list size depends on what addItems returns.
        for (int i = 0; i < 10; i = ListFiller.addItems("Str$ing", new StringBuilder(), i, menuItems, i, 1)) {
        }

        // Iteration follows ArrayList order, so entries print in the order addItems appended them.
        Iterator<String> iterator = menuItems.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    @Override
    public void onMediaEvent(String gestureScaleX, double gestureScaleY, long gestureRotate, float videoResolution, double gestureRotateDegree, boolean videoEnabled, boolean audioEnabled) {
        // The helpers run one after another: ignoreEvent, the list print, view creation and then
        // the time check. The printed list therefore always comes before the table from
        // checkTimeAndPrint.
        ignoreEvent(8140L, 8796);

        printListItems(9382L, 1.5603534f, StringDecoder.decode("FLr$BNW%Rrj&d"), -5.865111084210421, false, -1.039969772266152);
        initViews(StringDecoder.decode("Bof$F_m%Kog"), 8627L, true);
        checkTimeAndPrint(-2.5951161929524837, StringDecoder.decode("kUR$CzX%W"), 2612, 2950, 1907, -7.524577128807333, StringDecoder.decode("gFc$zrv%ML"));
    }

    @Override
    public void onVideoFrame(double gestureScaleX, int gestureScaleY,
                                                int gestureRotate, float gestureRotateDegree,
                                                boolean gestureVisible, float zBackPriority,
                                                double translatePixel) {

        // The list print runs first and logStartup second; no value passes from one call to the
        // other.
        printListItems(5490L, -3.09941f, StringDecoder.decode("aVO$je"), -1.8726947846075304, true, 0.30084213706298313);
        logStartup(6039L, 5506, -1.5180999f, 0.4190361933171185, false, 5.4621904629330125, 2076L, false, 1.9549188253430283);
    }

    @Override
    public void resetSession() {

        // The stack print comes before logTimeAndMatrix, so its popped entries appear on standard
        // output ahead of that method's table.
        printStackItems(StringDecoder.decode("jfB$dxI%ztp"), 5654, 3.995015005880909, -61L, StringDecoder.decode("NEv$LC"), 3782);
        logTimeAndMatrix(StringDecoder.decode("yfY$pHF%_zM"));

        printListItems(2027L, 2.724164f, StringDecoder.decode("Xsm$PvX%JlD"), -2.352590192277721, true, 1.8875920086851163);
        initViews(StringDecoder.decode("cXy$c"), 9221L, true);
    }

    @Override
    public void setRefreshRate(double gestureScaleX) {

        // Only the stack print runs, and it receives fixed literals rather than the rate passed
        // in.
        printStackItems(StringDecoder.decode("hUf$j"), 5740, 4.1961087249120235, 7702L, StringDecoder.decode("qws$UYS%_Gr&E"), 6793);

    }

    @Override
    public void onStatsReport(long startTime, boolean active, long endTime, double bitRate, String label,
                              double frameRate, double packetLoss, boolean stable, float quality) {
        // Three helpers run in order: logStartup, the stack print and then checkTimeAndPrint. Each
        // gets literals rather than the report values.
        logStartup(7137L, 3034, -0.8401078f, -3.655996102999859, false, 2.7247491223288716, 5281L, true, 4.902991150945862);
        printStackItems(StringDecoder.decode("QGS"), 3853, -1.1807353423236857, 5168L, StringDecoder.decode("DLS$Vpb%hyS"), 4751);
        checkTimeAndPrint(-6.270305678076497, StringDecoder.decode("tbZ"), 2601, 7360, 8021, -3.2238376840312637, StringDecoder.decode("TQO$wi"));
    }

    @Override
    public void onProgress(long elapsedTime, float progress) {
        // This is the same stack print as in setRefreshRate with other literals. printStackItems
        // prints only what StackFiller pushes from its own fixed input, so these literals cannot
        // change its output.
        printStackItems(StringDecoder.decode("hj"), 4862, 3.375594900925411, 1833L, StringDecoder.decode("LTc$fWl%KZ"), 7273);
    }

    @Override
    public void setVolume(float volume) {

        // logScrollViews writes one debug line whose tag and message come from decoding its own
        // literals, not from the volume.
        logScrollViews(StringDecoder.decode("Siq$VDk%Rma&Z"), false, 4133L, 2.711196f, -0.77890027f, 9289, StringDecoder.decode("rjc$b"));
    }


    @Override
    public void configureStream(int videoQuality, boolean audioEnabled, int audioChannels,
                                      double audioSampleRate, double audioBitRate, int audioCodec,
                                      float videoResolution, int videoFps) {
        // Four helpers run in order. Within this class, only logTimeAndMatrix among them logs or
        // prints: one log line and the product table.
        logStartup(9530L, 2943, 1.8585503f, 2.722374875782326, false, -0.3223791613982775, 8730L, true, -2.191778339550285);
        logTimeAndMatrix(StringDecoder.decode("NLb$db"));
        buildListPanel(0.16332239f, 731, 4.23998017376764, true, -1.9902587f, 1.8613273641177508, 7553L, StringDecoder.decode("Nid"));
        initViews(StringDecoder.decode("Eep$JxY%HJc&Z"), 8401L, false);
    }

    @Override
    public void setAudioState(int AudioStream, boolean MuteSetting) {

        // buildListPanel creates a ListView and a map and returns, so this callback produces no
        // log or console output from this class.
        buildListPanel(0.446954f, 4706, -0.8460606988392247, false, 1.7806423f, -0.23759842810458998, 581L, StringDecoder.decode("qTv"));
    }


    @Override
    public void adjustLayout(float offsetX, int offsetY, long viewWidth, boolean zBackPriority,
                                   double translatePixel, double rotateDegree,
                                   float anchorPointX, float anchorPointY) {

        // logScrollViews runs first. runDiagnostics then prints the stack entries, the product
        // table and the running odd sums.
        logScrollViews(StringDecoder.decode("LPQ$ZQX%b"), true, 7068L, 2.405707f, 0.35432708f, 1915, StringDecoder.decode("cIi$vVq"));
        runDiagnostics(0.4920838f, -0.6962075586589305, 3741, StringDecoder.decode("nka$_Ny%cPp&Y"), -0.4615775683835466, 1013L, 1135, StringDecoder.decode("LA_$TWS"), -64);
    }


    @Override
    public void onScaleChanged(double gestureScaleX) {

        // checkTimeAndPrint finishes all its printing and logging before initFrames builds its
        // layouts.
        checkTimeAndPrint(1.587712458718006, StringDecoder.decode("pzm$V"), 1717, 6600, 5246, 1.5110356880941087, StringDecoder.decode("blk$GIX%F"));
        initFrames(0.55184215f, 9739, StringDecoder.decode("OyJ$bBe"), 9628);
    }

    @Override
    public void onSessionUpdate(long gestureScaleX, boolean gestureScaleY,
                                        String gestureRotate, float gestureRotateDegree,
                                        long totalTranslationX, boolean startingZoom) {
        // If StringDecoder.decode fails inside reportError, the wrapped RuntimeException
        // propagates out of this callback and the two later calls are skipped.
        reportError(9479, 6165, -6.526120093046763, true, 4.387826f, StringDecoder.decode("lNO$fqe%gMU"), 6.0204687f);
        logStartup(2045L, 9415, -0.9120188f, 0.09110745225443784, true, 0.1536143638706544, 5392L, false, 1.9883045536589652);
        checkTimeAndPrint(-0.3297581071190979, StringDecoder.decode("N_W$qwr%e"), 2418, 2767, 3851, 5.643117636953302, StringDecoder.decode("HfC$cLQ"));
    }


    @Override
    public void updateOffsets(float offsetX, float offsetY) {

        // Uses the same entry point as the second call in adjustLayout, so both callbacks print
        // the same stack, table and sums.
        runDiagnostics(1.2490017f, 0.155158995893262, 1874, StringDecoder.decode("GyW$yHE"), -2.8536561864696885, 8547L, 7835, StringDecoder.decode("MFn$lK"), 4923);
    }

    @Override
    public void connectToPeer(String answerSessionDescription, boolean audioEnabled, boolean videoEnabled,
                                        double iceCollectMaxSeconds, boolean reVideoEnabled,
                                        String reConnectSessionId, String selectedSessionId) {

        // Runs four helpers in order; the two that log or print, logTimeAndMatrix and the stack
        // print, come before the two that only build views.
        logTimeAndMatrix(StringDecoder.decode("rPl$Y"));
        printStackItems(StringDecoder.decode("beR$BjD%Bex&A"), 5627, 0.0, 5825L, StringDecoder.decode("tVL"), 3729);
        buildListPanel(-3.1321647f, 7404, 0.0, false, -0.6311704f, 0.19781583912142242, 8531L, StringDecoder.decode("rcy$CFH%Ol"));
        initViews(StringDecoder.decode("UqB$KHm%yI"), 7192L, false);
    }


    @Override
    public void showNotice(String tag, String serialized) {

        // The log lines written here come from decoded literals inside logScrollViews and
        // logTimeAndMatrix, not from the notice tag or payload.
        logScrollViews(StringDecoder.decode("uiL$LHs%R"), false, 7988L, 1.295325f, -8.502292f, 8583, StringDecoder.decode("DcI$JKv%ck"));
        buildListPanel(1.7745663f, 1892, -0.5660017949658749, true, 0.3487447f, 4.367396794511998, 3711L, StringDecoder.decode("ANQ$ydF%mk_&x"));

        logTimeAndMatrix(StringDecoder.decode("qg"));
    }

    /**
     * Builds an image view wrapper, a hashtable, a manifest and a map, then ends by calling
     * ignoreEvent, which returns at once.
     */
    public void logStartup(long gestureScaleX, int videoQuality, float gestureScaleY,
                                      double gestureRotateDegree, boolean zBackPriority,
                                      double translatePixel, long totalTranslationX,
                                      boolean gestureScaling, double aspectRatio) {

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView =
                new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        // The no-argument Manifest constructor gives an empty manifest with no attributes or
        // entries.
        Manifest manifest = new Manifest();
        HashMap<String, String> hashMap = new HashMap<>();
        ignoreEvent(4793L, 6551);

    }

    /**
     * This helper is private, unlike the others, so only methods of this class can reach it.
     */
    private void printStackItems(String gestureScaleX, int videoQuality, double gestureScaleY,
                                       long totalTranslationX, String gestureRotate, int totalTranslationY) {

        // Every View constructor takes a Context. Passing the service works because a Service is a
        // Context.
        Button button = new Button(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();

        Stack<String> stack = new Stack<>();
        // The stopping rule matches the list loops: i becomes the return value of
        // StackFiller.pushItems, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushItems("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack and prints from the last item pushed to the first, the reverse
        // of the order used by the list printers.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    /**
     * Builds two radio button wrappers, a scroll view and a map, prints the product table, and
     * then leaves through the return inside the try.
     */
    public void printMatrixWithViews(long startTime, double ratio, int count, long endTime, float scale,
                                     boolean enabled, double offset, boolean visible) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton1 =
                new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton2 =
                new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        HashMap<String, String> hashMap = new HashMap<>();

        // A new int array starts filled with zeros; each cell is overwritten just before it is
        // printed.
        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column. Row index 1, column
                // index 2 gives 2 * 3 = 6, and the last cell is 3 * 4 = 12.
                array[i][j] = (i + 1) * (j + 1);
                // Each call gets a fresh StringBuilder and the separator " ", and MatrixPrinter is
                // given System.out as its destination.
                MatrixPrinter.printElement(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println(); // Move to the next line after each row
        }

        try {
            // The return runs only after decode and the Exception constructor succeed; a failure
            // in decode is wrapped in a RuntimeException and thrown instead.
            new Exception(StringDecoder.decode("Qae$xTJ%FmU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates nine list views and a frame layout wrapper, then prints the same product table as
     * the other matrix helpers.
     */
    public void createListViews(int count, String label) {

        ListView listView1 = new ListView(this);
        ListView listView2 = new ListView(this);
        ListView listView3 = new ListView(this);
        ListView listView4 = new ListView(this);
        ListView listView5 = new ListView(this);
        ListView listView6 = new ListView(this);
        ListView listView7 = new ListView(this);
        ListView listView8 = new ListView(this);
        ListView listView9 = new ListView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout =
                new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println(); // Move to the next line after each row
        }
    }


    /**
     * The decode-and-wrap step comes first, so a decode failure throws before anything is logged.
     */
    public void reportError(int videoQuality, int audioChannels, double audioBitRate,
                                   boolean audioEnabled, float videoResolution,
                                   String gestureRotate, float gestureRotateDegree) {

        ScrollView scrollView = new ScrollView(this);
        try {
            new Exception(StringDecoder.decode("Cci$UHm%MLI&AbM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Log.d writes at debug level, with the first string as the tag and the second as the
        // message.
        Log.d(StringDecoder.decode("yyg$FHF%HFB"), StringDecoder.decode("Jht"));
    }

    /**
     * Creates six scroll views and then logs one debug line.
     */
    public void logScrollViews(String gestureScaleX, boolean gestureScaleY, long gestureVisible,
                                      float gestureRotate, float gestureRotateDegree, int videoQuality,
                                      String gestureScaling) {

        ScrollView scrollView = new ScrollView(this);
        ScrollView scrollView1 = new ScrollView(this);
        ScrollView scrollView2 = new ScrollView(this);
        ScrollView scrollView3 = new ScrollView(this);
        ScrollView scrollView4 = new ScrollView(this);
        ScrollView scrollView5 = new ScrollView(this);

        for (int i = 0; i < 38; i++) {

        }

        // Both strings are decoded on each call, so the logged text depends only on what
        // StringDecoder returns for these fixed inputs.
        String Tag = StringDecoder.decode("Dgx$EwR%Xoz&MiA'p");
        String setpag = StringDecoder.decode("MRw$jH");

        Log.d(Tag,setpag);
    }


    /**
     * Creates a ListView and a map and returns.
     */
    public void buildListPanel(float gestureScaleX, int videoQuality, double gestureVisible,
                                      boolean gestureScaleY, float gestureRotate, double gestureRotateDegree,
                                      long totalTranslationX, String gestureScaling) {

        ListView listView = new ListView(this);
        HashMap<String, String> hashMap = new HashMap<>();

    }

    /**
     * Builds a stack view, a progress bar wrapper and seven text view wrappers. They are held only
     * in local variables, none of them attached to any parent.
     */
    public void initViews(String gestureScaleX, long gestureScaleY, boolean videoEnabled) {

        StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView3 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView5 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView6 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }


    /**
     * Creates a hashtable, a linear layout wrapper, four frame layout wrappers and a manifest,
     * then runs a fixed count loop.
     */
    public void initFrames(float gestureScaleX, int videoQuality, String gestureScaleY,
                                  int videoChannels) {

        Hashtable<String, Integer> hashtable = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();

        for (int i = 0; i < 67; i++) {

        }

    }

    /**
     * Works in three phases: it prints the ListFiller list, logs one of three lines by comparing
     * the clock with a time captured moments earlier, and then prints the product table.
     */
    public void checkTimeAndPrint(double gestureScaleX, String gestureScaleY, int videoQuality, int videoChannels,
                                         int audioSampleRate, double audioBitRate, String gestureScaling) {

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        StackView stackView = new StackView(this);

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addItems("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        for (int i = 0; i < 20; i++ ) {

        }

        // The time is captured once. Each later branch test reads the clock again, so the
        // comparisons measure how the clock has moved since this line.
        long currentTime = System.currentTimeMillis();

        // This test is true only if the wall clock steps backwards between the two reads, as it
        // can when the device time is adjusted.
        if (System.currentTimeMillis() < currentTime) {
            String Tag = StringDecoder.decode("gu_$azw");
            String setdig = StringDecoder.decode("Bja");
            Log.d(Tag, setdig);
        } else if (System.currentTimeMillis() == currentTime) {
            String Tag = StringDecoder.decode("Xai$Shr%_jh&r");
            String setdig = StringDecoder.decode("rdT$bT");
            Log.d(Tag, setdig);
        } else {
            String Tag = StringDecoder.decode("MHV$StF%eYl&bt");
            String setdig = StringDecoder.decode("fmc$j");
            Log.d(Tag, setdig);
        }

        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println(); // Move to the next line after each row
        }
    }

    /**
     * Formats a timestamp string and turns it into a time with StackFiller.lookupTime. It then
     * logs one of three lines by comparing the clock with that time, and finally prints the stack
     * entries.
     */
    public void checkTimestampAndLog(boolean gestureScaleX, String gestureScaleY, double gestureVisible,
                                            int videoQuality, boolean gestureZoom, int audioStream,
                                            int audioCodec, double aspectRatio, long currentTimestamp) {

        Hashtable<String, Integer> hashtable1 = new Hashtable<>();
        Hashtable<String, Integer> hashtable2 = new Hashtable<>();
        Hashtable<String, Integer> hashtable3 = new Hashtable<>();
        Hashtable<String, Integer> hashtable4 = new Hashtable<>();
        Hashtable<String, Integer> hashtable5 = new Hashtable<>();

        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        // All three inputs are literals or decoded literals, so the same string is built on each
        // call as long as StringFormatter and StringDecoder return the same values.
        String targetTimestampStr = StringFormatter.format("bym$hbv%sJ", StringDecoder.decode("grk$tpx%r"), "DEq$W");

        // The result is compared in milliseconds with System.currentTimeMillis() below, so the
        // three branches mean before, at and after only if lookupTime returns epoch milliseconds.
        long targetTimestamp = StackFiller.lookupTime("klr$dRl%td", targetTimestampStr);

        // Compare the current timestamp with the target timestamp
        if (System.currentTimeMillis() < targetTimestamp) {
            String Tag = StringDecoder.decode("HgH$Zg_%LqN&mKh'dTE");
            String setdig = StringDecoder.decode("ueK$gCI%nFg&SLY");
            Log.d(Tag, setdig);
        } else if (System.currentTimeMillis() == targetTimestamp) {
            String Tag = StringDecoder.decode("PuJ$bL");
            String setdig = StringDecoder.decode("bkD$S");
            Log.d(Tag, setdig);
        } else {
            String Tag = StringDecoder.decode("rsK$xgU%eHI&VMZ'aUr");
            String setdig = StringDecoder.decode("Mzp$pnl%Ea");
            Log.d(Tag, setdig);
        }

        // The stack print runs after whichever log line was chosen.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushItems("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


    /**
     * Prints, in order, the popped stack entries, the product table and the running sum of the odd
     * numbers from 1 to 9.
     */
    public void runDiagnostics(float gestureScaleX, double gestureScaleY, int videoQuality,
                                      String gestureRotate, double gestureRotateDegree, long totalTranslationX,
                                      int totalTranslationY, String gestureScaling, int scalingMode) {

        DecimalFormat decimalFormat = new DecimalFormat();

        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();

        ScrollView scrollView = new ScrollView(this);
        Button button = new Button(this);

        // sum is local and starts at 0, so every call prints the same sequence of sums.
        int sum = 0;

        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushItems("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println(); // Move to the next line after each row
        }

        // The odd values of i from 1 to 9 are added in turn, printing 1, 4, 9, 16 and 25. Each
        // printed value is the square of how many odd numbers have been added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Looks up a target time with StackFiller.lookupTime, logs one of three lines according to
     * where the clock stands relative to it, and prints the product table.
     */
    public void logTimeAndMatrix(String gestureScaleX) {

        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Date date10 = new Date();
        Date date11 = new Date();
        Date date12 = new Date();

        HashMap<String, String> hashtable4 = new HashMap<>();

        // Unlike checkTimeAndPrint, the comparison time here comes from lookupTime rather than
        // from the clock, so which branch runs depends on the value it returns.
        long targetTimestamp = StackFiller.lookupTime("Wfd$G", StringDecoder.decode("JXK"));

        // Each branch test reads the clock again, so a second read that lands just past the target
        // falls into the else branch.
        if (System.currentTimeMillis() < targetTimestamp) {
            String Tag = StringDecoder.decode("WFt$oZj%yAx&gkg'Vd");
            String setdig = StringDecoder.decode("fgt$IzL%acc&Feh'GBk");
            Log.d(Tag, setdig);
        } else if (System.currentTimeMillis() == targetTimestamp) {
            String Tag = StringDecoder.decode("vpz$Ckk");
            String setdig = StringDecoder.decode("hFC$g_E%qGY&o");
            Log.d(Tag, setdig);
        } else {
            String Tag = StringDecoder.decode("WOj$QCY%AuK");
            String setdig = StringDecoder.decode("ddp$phX%pui&Jwa'u");
            Log.d(Tag, setdig);
        }
        // The table prints after whichever log line was chosen.
        int[][] array = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println(); // Move to the next line after each row
        }
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
