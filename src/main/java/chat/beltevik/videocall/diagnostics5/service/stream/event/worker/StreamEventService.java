/*
 * Handles stream and call events as an Android Service: each listener callback ignores the values
 * passed to it and runs a fixed sequence of helper methods with constant arguments. The helpers
 * print to standard output, write debug log lines whose tag and message come from StringDecoder,
 * and construct widgets and formatters with the service as Context. The printed output is list
 * entries, a 3x4 product table, running sums of odd numbers and a partial sum. The class declares
 * no fields, so the helpers share no state and the callbacks may arrive in any order. onBind
 * returns null, so clients cannot bind to the service.
 */
package chat.beltevik.videocall.diagnostics5.service.stream.event.worker;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class StreamEventService extends Service implements ServiceCallbacks, StreamEventListener {

    /**
     * Creates a default SimpleDateFormat instance
     */
    public SimpleDateFormat createDateFormat(boolean toUpperCase, double precision) {
        // ListFiller.prepare runs before anything else here, including before the Exception
        // message is decoded.
        ListFiller.prepare();
        // The Exception is only constructed, never thrown. The catch wraps in a RuntimeException
        // anything raised while decoding the message or building the object.
        try {
            new Exception(StringDecoder.decode("RvX$ytt%urr&q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Both parameters are ignored. The no-argument SimpleDateFormat uses the default pattern
        // and symbols of the default locale.
        return new SimpleDateFormat();
    }

    /**
     * Prints each list entry on its own line in insertion order. Neither parameter is read.
     */
    public void printStringList(float maxSize, double minThreshold) {
        new HashMap<>();
        ArrayList<String> stringList = new ArrayList<>();
        // The loop body is empty, so the counter advances only through the value
        // ListFiller.addNext returns. The loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) ;

        Iterator<String> iterator = stringList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * None of the seven parameters is read. The method prints a partial sum, writes one log line
     * chosen by a clock comparison, and then returns.
     */
    public void logTimeCheck(float minAmplitude, double startRatio, int outputMode, long currentTime, long oneHourAgo, int packedSteps, float minThreshold) {
        int sum = 0;
        // The loop stops as soon as the running sum reaches 5. The sums are 1, then 3, then 6 at i
        // = 3, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        // Takes one clock reading and compares it with fresh ones. The first branch runs only if
        // the wall clock moved backwards, the second if the new reading falls in the same
        // millisecond, and the third otherwise.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("xek$ev"), StringDecoder.decode("jQQ$tJM%hfg&_Pw"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("hLf$MlS%Koj&E"), StringDecoder.decode("YOm$ZiH%cN_&kEw"));
        } else {
            Log.d(StringDecoder.decode("eGO$LSs%sih&Zw"), StringDecoder.decode("DSm$EjK%VfE&V"));
        }

        // Returns from inside the try block. The catch runs only if decoding the message or
        // constructing the Exception fails, and then rethrows the failure wrapped.
        try {
            new Exception(StringDecoder.decode("Xzx$CRz%oJX&WdI"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores the subscription and loss rate. It logs the layout state first and then runs the
     * matrix demo, which prints the 3x4 table.
     */
    @Override
    public void onMessageReceived(
            String subscription,
            float packetLossRate
    ) {
        logLayoutState(2.1714854F, 7184, true, -8.430723F, -0.038523316F, 3073, -0.5800008855071997);
        runMatrixDemo(-1.3709475988460447, false, -1.220979189406405, 0.09090150403992925, 2841, 4.436796947817054, -3.7284553F, 3908L, 2.6679094289144962);

    }

    /**
     * None of the session values is read. The call only passes constant strings and numbers to
     * logWidgetInfo.
     */
    @Override
    public void onSessionStarted(
            boolean isMuted,
            boolean isPrivate,
            double sessionTimeout,
            float masterVolume,
            String sessionId
    ) {
        logWidgetInfo(StringDecoder.decode("TYw$uTw%CoO&v"), true, 6526L, StringDecoder.decode("PwI$inH"));

    }

    /**
     * Prints the same kind of list as printStringList, after constructing a DecimalFormat that is
     * not used for the output.
     */
    public void printFormattedList() {
        new DecimalFormat();
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) ;
        Iterator<String> iterator = stringList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * No network metric reaches the helpers. updateOffsets has an empty body, so only
     * logLayoutState does anything.
     */
    @Override
    public void onNetworkChanged(
            double bitrate,
            double packetLossRatio,
            double jitterMs,
            boolean isStable,
            long timestamp,
            long rtt,
            double audioLevel,
            double videoBitrate,
            double incomingStreamQuality
    ) {
        updateOffsets(-6.4036355F, 3.5508041F, 3004);
        logLayoutState(0.0F, 7848, false, -0.3822255F, 0.95761514F, 1429, -0.3546407415748629);

    }

    /**
     * Fills a 3x4 table with cell (row+1)*(col+1) and sends each cell to MatrixPrinter.printCell
     * with a space and System.out. A newline follows each row, so row 0 gives 1 2 3 4 and row 2
     * gives 3 6 9 12. The nine parameters are not read.
     */
    public void runMatrixDemo(double endBuffer, boolean flag, double buffer, double threshold, int depth, double convergenceRate, float overshoot, long step, double dampingFactor) {
        // Widget setup and the offset update run before any table output.
        initWidgets(true, true);
        updateOffsets(0.0F, -0.15424609F, 1817);

        int[][] grid = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a ScrollView with the service as Context and then runs prepareFormatters. None of the
     * five parameters is used.
     */
    public void showScrollPanel(float value, float rate, float maxLimit, long timeInterval, boolean reuseScroll) {
        new ScrollView(this);
        prepareFormatters(9596, true, 0.0F, StringDecoder.decode("JFX$ja"));

    }

    /**
     * Runs four helpers in a fixed order: the time check, the formatted list, the layout state
     * step, and then the 3x4 table from printMatrix.
     */
    @Override
    public void onFrameDecoded(
            boolean hasReference,
            boolean isGridEnabled,
            String videoCodec,
            double decodeTimeMs,
            double fps,
            float packetLossRate
    ) {
        logTimeCheck(1.4381976F, 1.5247912093842024, 8232, 529L, 6591L, 4036, 5.1200027F);
        printFormattedList();
        logLayoutState(-3.2736292F, 6576, true, -8.79679F, 4.859091F, 1595, -0.4708505133851686);
        printMatrix();

    }

    /**
     * Only runs initWidgets, which builds the wrapper widgets and prints the filled list. The call
     * state values are ignored.
     */
    @Override
    public void onCallStateChanged(
            double signalStrength,
            int batteryLevel,
            double jitterMs,
            String callState,
            boolean isSpeakerOn,
            int ringCount,
            String route
    ) {
        initWidgets(false, false);

    }

    /**
     * Builds a Button through createButton, then logs the layout state, then prints the table. The
     * volume data is not read.
     */
    @Override
    public void onVolumeChanged(
            int userCount,
            double frameRate,
            float jitterBufferMs
    ) {
        createButton(2148, StringDecoder.decode("pTh$uJJ%L_f&d"), -1.5067555533567303, StringDecoder.decode("XSi$Y"), StringDecoder.decode("bvw$_QA%T"), 1317, true, 1690, false);
        logLayoutState(2.507304F, 6499, false, -0.9915693F, -1.3580723F, 8751, 2.6550551470081567);
        printMatrix();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25. None of the focus flags changes this output.
     */
    @Override
    public void onAudioFocusChanged(
            boolean focusGained,
            boolean canDuck,
            boolean isExclusive,
            long durationMs,
            boolean willPause
    ) {
        printOddSum(StringDecoder.decode("RPI$MCU"), 2.001784389966142);

    }

    /**
     * Prints the running odd sums and then the 3x4 table through runMatrixDemo. All playback
     * settings are ignored.
     */
    @Override
    public void onPlaybackConfigured(
            boolean isMuted,
            float outputVolume,
            float zoomLevel,
            long autoDecrement,
            int autoHideDelay,
            boolean webRtcEnabled,
            boolean isHardwareVpEnabled,
            String videoCodec
    ) {
        printOddSum(StringDecoder.decode("JfB$XSy%ld"), 0.4953224260690414);
        runMatrixDemo(-2.454328304577174, true, -0.7183446570851729, 0.0, 5968, -0.42616082233645136, -0.35513353F, 8427L, -1.9978962540441114);
    }

    /**
     * Only builds a Button through createButton. Playback position, bandwidth and state are not
     * read.
     */
    @Override
    public void onStreamBuffered(
            long playbackPositionMs,
            long cacheAheadTimeMs,
            String playbackState,
            float minBufferRequired,
            double bandwidth,
            double maxBitrate,
            boolean isPausedByUser,
            String background,
            float rateScroll
    ) {
        createButton(6400, StringDecoder.decode("QAG$hnD%TE"), 0.4978195423226507, StringDecoder.decode("gig"), StringDecoder.decode("PBS$beS"), 5416, true, 6730, true);
    }

    /**
     * Builds a formatter and two wrapper widgets, then prints the odd entries of {1, 2, 3, 4, 5},
     * which are 1, 3 and 5. The range parameters are not used.
     */
    public void printOddNumbers(double start, long interval, int divisor, double end) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        int[] numbers = {1, 2, 3, 4, 5};

        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    /**
     * Builds a single Button with the service as Context and does not keep it. None of the nine
     * parameters is read.
     */
    private void createButton(int index, String equalsScatter, double equalsNotScatter, String scatterNotPolynomial, String polynomialButNotLinear, int linearButNotEquals, boolean equalsNotLinear, int linearAndScatter, boolean scatterButNotLinear) {
        new Button(this);

    }

    /**
     * Builds one radio wrapper and six frame wrappers, none of them attached to a layout. It then
     * prints the list filled by ListFiller in insertion order. Both flags are ignored.
     */
    public void initWidgets(boolean equalsLinearGraph, boolean linearGraphNotScatter) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) ;
        Iterator<String> iterator = stringList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * Adds each odd i from 1 to 10 and prints the total after every addition: 1, 4, 9, 16, 25. The
     * prefix and the double are not read.
     */
    public void printOddSum(String prefix, double isHwAccelerated) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs three steps in order: prints 1, 3 and 5, builds a Button, then prints the running odd
     * sums.
     */
    @Override
    public void onDestroyPlayback() {
        printOddNumbers(-1.7839274860798922, 8563L, 3879, -2.904894119318314);
        createButton(1474, StringDecoder.decode("Yhk$Jaq%d"), -5.29157307436814, StringDecoder.decode("MVz$gLc%u"), StringDecoder.decode("yll$cb"), 56, true, 4666, true);
        printOddSum(StringDecoder.decode("CFL$D_m%bC"), -0.9562864235887958);

    }

    /**
     * Runs four steps in order: the matrix demo, the widget info step, the printMatrix table, and
     * widget setup. The matrix demo itself also runs widget setup, so widgets are built twice.
     */
    @Override
    public void onRefreshRequested(
            double cacheSizeBytes,
            float maxRetries,
            float minBufferRequired
    ) {
        runMatrixDemo(3.4825177620327556, false, 1.507943433099538, 3.781712036699902, 1777, 3.7559431747053234, 0.25355023F, 7603L, 1.5501190078564724);
        logWidgetInfo(StringDecoder.decode("QRR$SvI%Zgw"), true, 740L, StringDecoder.decode("bQj"));
        printMatrix();
        initWidgets(false, true);

    }

    /**
     * The only step is constructing a RadioButtonWrapper. None of the seven parameters is read.
     */
    public void logLayoutState(float shiftDuration, int shiftMs, boolean useShift, float minThreshold, float maxThreshold, int minTriggerGap, double jitterRange) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Prints the same 3x4 product table as runMatrixDemo, but calls MatrixPrinter.prepare first.
     * It ends in a try that returns unless building the Exception message fails.
     */
    public void printMatrix() {
        MatrixPrinter.prepare();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("gcp$qcr%RQY&skd'H"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returning null from onBind tells Android that this service does not accept bound clients.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Constructs a Manifest, a radio wrapper and a Hashtable and returns. Nothing is logged and no
     * parameter is read.
     */
    public void logWidgetInfo(String targetSubscription, boolean isFlickeringDevice, long snapshotTime, String nodeId) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Hashtable<>();
    }

    /**
     * Constructs a Manifest, a Date and two formatters, none of which is returned or stored. All
     * four parameters are ignored.
     */
    public void prepareFormatters(int count, boolean enabled, float scale, String label) {
        new Manifest();
        new Date();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Empty body, so every call made with offsets has no effect.
     */
    public void updateOffsets(float offsetX, float offsetY, int index) {
    }

    /**
     * Android creates a Service through its public no-argument constructor.
     */
    public StreamEventService() {
    }
}
