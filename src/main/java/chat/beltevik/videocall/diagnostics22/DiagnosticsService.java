/*
 * An Android Service that receives call events through four listener interfaces. Each callback
 * forwards to a fixed sequence of local helper methods, with constant arguments instead of the
 * values reported by the event. The helpers print small arithmetic sequences to standard output (a
 * product table, a partial sum, odd numbers and running odd sums), write Log.d entries, and build
 * widgets bound to the service as their Context. The class has no fields, so callbacks share no
 * state and the order in which events arrive does not change any output. printList in turn calls
 * printStack after its own output, and onBind returns null.
 */
package chat.beltevik.videocall.diagnostics22;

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
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements CallLifecycleListener, CallStateListener, CallEventListener, CallStateCallback {

    /**
     * Prints the odd values in {1, 2, 3, 4, 5}, which are 1, 3 and 5, and then returns a new
     * Object.
     */
    private Object buildObject(long first, long second, long third, long fourth, long fifth, int count) {
        new DecimalFormat();
        new SeekBar(this);
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            // num % 2 != 0 selects odd values; for these positive numbers the remainder is 1.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("DBZ$dPk%ZwF&Wih"));
        } catch (Exception e) {
            // Reached only if something in the try block throws. The cause is wrapped in an
            // unchecked exception, so the method needs no throws clause.
            throw new RuntimeException(e);
        }
        for (int h = 0; h < 73; h++) {
        }
        return new Object();
    }

    /**
     * Runs its helpers in the order written: stack output, a Date, a DecimalFormat, and then the
     * list and stack output from printList.
     */
    @Override
    public void onCallReconnecting() {
        printStack(StringDecoder.decode("Bzs$q"));
        createDate(-0.22302675f, 7525, false, 0.3220620018751822, StringDecoder.decode("QRy$nvm%nzX"), -2.3265707f);
        createDecimalFormat(-1.3824773f);
        printList(true, 5405L, 9984L, 8603);
    }

    @Override
    public void onBitrateUpdated(double bitrate, long timestamp) {
        printPartialSum(StringDecoder.decode("Ila$KN"), -0.9435443117312362, 7112L, -1.0251374f, -4.8146887f, false, 4727);
    }

    @Override
    public void onConnectionLost() {
        createRadioButton(9093, -7, 0.7684397440807311, 3.3083878f, -1.7578285f, -2.509501f, StringDecoder.decode("BDb$XCX%kO"), -0.39043376520244555);
    }

    @Override
    public void onStatsReported(long timestamp, double duration, String participantId, int width, int height, String displayName, float volume, double bitrate) {
        createLayouts(false, -0.9268132804142888, 4046L);
        createDate(-6.643265f, 7742, true, -3.9003495663301035, StringDecoder.decode("oYj$ogZ%EMp"), -4.9475994f);
        printStack(StringDecoder.decode("yhn"));
    }

    @Override
    public void onVideoQualityChanged(boolean enabled, float duration, long participantCount, float audioLevel, float maxVolume, String screenWidth, long reason) {
        printOddSums(8471, 5374L, 0.9384632110794251, 5639, 4324L, StringDecoder.decode("nte$zyK"), 3372L);
    }

    @Override
    public void onParticipantStateChanged(boolean isMuted, boolean isVideoOn, boolean isSpeaking, long joinedAt, String participantId) {
        logMessage(1.3295897232875218, 3113L, 8918, -0.12541628f, 3824L);
        createRadioButton(635, 9867, 0.3450243708064976, 0.3265627f, 2.462801f, 2.2635794f, StringDecoder.decode("yHo$Cf_%WhA"), 0.8417598685198835);
    }

    @Override
    public void onCallEnded(double duration, long endedAt, int reasonCode, double averageBitrate, double packetLoss, boolean byUser) {
        createDecimalFormat(-0.42438203f);
        createButtons(0.0f);
        logMessage(0.49554163143899355, 5107L, 4521, -0.91136616f, 819L);
        loadDate(true, StringDecoder.decode("Dk_$rTf%EvW"), 3668, StringDecoder.decode("jsS$GbZ%hpJ"), 3768, -1.1840739620815197);
    }

    @Override
    public void onStreamStatsUpdated(double bitrate, float frameRate, float jitter, String codec, float packetLoss, int width, boolean hardware) {
        printMatrix(StringDecoder.decode("eUH$Xs"), StringDecoder.decode("SIr"), true, StringDecoder.decode("Pjl"), 3176L, -1.372827517706574, -0.7982352448611874, 7238);
        createFormats(9177, 2.7472608f, 3728, StringDecoder.decode("xVm$g"), 4.973001423223672, -0.31923133f, 6155);
        createDecimalFormat(-3.9754076f);
        printOddSums(2778, 8182L, 0.38602101951847123, 2782, 6650L, StringDecoder.decode("yWA$idu%b"), 306L);
    }

    @Override
    public void onAudioLevelChanged(boolean activity, float peakLevel, double threshold, float audioGain, String device, float gainLevel) {
        logMessage(-0.6323444874407566, 8607L, 4580, 0.019731164f, 5956L);
        createRadioButton(6596, 8792, 0.0, 0.9741039f, -0.14625055f, 0.09750247f, StringDecoder.decode("dvI$hU"), 1.4583361030134947);
        createLayouts(false, -5.588246843761162, 2301L);
        createDate(-1.2952569f, 3407, false, -3.6846975945002365, StringDecoder.decode("XJy$pb"), 5.4223495f);
    }

    @Override
    public void onDataChannelOpened(float battery, int memberCount, boolean isVerified, String adminName, double adminId, int threadId, String channelId, long shiftEnd, boolean isDelivered) {
        createButtons(0.05274427f);
        printMatrix(StringDecoder.decode("RR"), StringDecoder.decode("Ret"), true, StringDecoder.decode("X_E"), 4536L, -5.000339155918701, -3.2017381162381353, 1619);
    }

    /**
     * Prints the same 3 by 4 table of (row + 1) * (column + 1), one row per line, regardless of
     * the arguments.
     */
    public void printMatrix(String id, String title, boolean isDisplayed, String time, long size, double first, double second, int count) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i = 2 and j = 3 give 3 * 4 = 12, the last and largest cell.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onLatencyMeasured(long timestamp, long latency, int samples, double average) {
        printList(false, 4200L, 2836L, 7048);
        printStack(StringDecoder.decode("YQk$o"));
    }

    public Date createDate(float offset, int limit, boolean isNew, double signal, String label, float magnitude) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new DecimalFormat();
        // new Date() captures the moment of the call, so each call returns the current time and
        // the arguments play no role in the value.
        return new Date();
    }

    @Override
    public void onCameraSwitched(float duration, float lastPos, double playCount, int stopCount) {
        createLayouts(false, 5.037229707764292, 689L);
        printStack(StringDecoder.decode("iKV$Qag%UOF&g"));
    }

    @Override
    public void onMessageReceived(String text, long sender, boolean delivered, String channel) {
        printPartialSum(StringDecoder.decode("iGg$rzC%ZLZ"), -4.139948689317856, 3433L, -1.9087491f, 0.5472288f, false, 7669);
        createLayouts(true, 0.856981690951677, 2980L);
        printOddSums(3112, 1169L, -2.4136729083480577, 8798, 295L, StringDecoder.decode("qpL$FLJ%vnf"), 4382L);
        printStack(StringDecoder.decode("TuG$aA"));
    }

    /**
     * Sums 1, 2, 3 and so on until the running total reaches at least 5, then prints that total.
     */
    public void printPartialSum(String time, double remainingTime, long initialTime, float currentSpeed, float targetSpeed, boolean loopable, int maxCount) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new JarException();
        int sums = 0;
        for (int i = 1; i <= 10; i++) {
            sums += i;
            // Trace: i = 1 gives 1, i = 2 gives 3, and i = 3 gives 6, which is at least 5, so the
            // loop breaks. The upper bound of 10 is never reached.
            if (sums >= 5) {
                break;
            }
        }
        // Always prints 6, because the stopping point depends only on the fixed loop, not on the
        // arguments.
        System.out.println(sums);
        for (int k = 0; k < 81; k++) {
        }
    }

    /**
     * Widgets are constructed with the service as their Context.
     */
    public void createButtons(float scale) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new HashMap<>();
        new HashMap<>();
        new DecimalFormat();
    }

    @Override
    public void onCallHeld() {
        printStack(StringDecoder.decode("BKP"));
        printMatrix(StringDecoder.decode("cjn$Blp%Ve"), StringDecoder.decode("rjw$p"), false, StringDecoder.decode("xSx$lBH%W_R&U"), 5918L, 1.4776946682384264, 0.0, 3700);
        createDate(5.8395033f, 980, true, -0.022730619587158274, StringDecoder.decode("gnC$XiE%DmZ&P"), -4.851848f);
    }

    /**
     * Prints two sequences: the odd members of {1..5}, then a running sum of the odd numbers from
     * 1 to 10.
     */
    public void printOddSums(int thirdMonth, long maxCount, double coefficient, int product, long money, String measure, long salary) {
        MatrixPrinter.reset();
        int[] nums = {1, 2, 3, 4, 5};
        int sum = 0;
        for (int num : nums) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        // Trace of the second loop: the odd values of i are 1, 3, 5, 7 and 9, giving printed sums
        // of 1, 4, 9, 16 and 25, which are the perfect squares.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds two layout wrappers with the service as Context, then leaves through the return
     * statement inside try.
     */
    public void createLayouts(boolean enabled, double ratio, long delay) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Hashtable<>();
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("QGK$fPj%nBF&xEH'eN"));
            // Returning inside try makes the catch the only other way out of the method. It wraps
            // any exception thrown from the try block in a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the ListFiller items in insertion order, and then the StackFiller output through
     * printStack, so one call yields both passes.
     */
    public void printList(boolean isTrue, long initDate, long finalDate, int wait) {
        ArrayList<String> strings = new ArrayList<>();
        int counter = 0;
        // ListFiller.fill returns the next index value, and the loop stops only once that value
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        for (String item : strings) {
            System.out.println(item);
        }
        printStack(StringDecoder.decode("Iq"));
        for (; counter < 12; counter++) {
        }
    }

    /**
     * Fills a local Stack through StackFiller and pops it until it is empty, so the items print in
     * last-pushed-first order.
     */
    public void printStack(String label) {
        new Manifest();
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Stack<String> stack = new Stack<>();
        // The loop index comes from StackFiller.fill. As a result, the number of passes and the
        // pushed contents are decided by that call.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void onRecordingChanged(long timestamp, String fileName, boolean isActive, boolean isRequired, int quality, float progress, float volume, float speed) {
        printPartialSum(StringDecoder.decode("ns_$JWz"), -0.7798996528679076, 317L, 1.286006f, -5.295897f, true, 3654);
        createDate(8.024134f, 2883, true, 0.0, StringDecoder.decode("uOj$E"), 2.1419811f);
        createLayouts(true, 3.9315878206340327, 8705L);
    }

    @Override
    public void onSpeakerVolumeChanged(float volume) {
        createManifest(7234, 9204, 918, 2717L);
        buildObject(3948L, 395L, 4336L, 8410L, 4694L, 4372);
        logMessage(2.4384063085867456, 832L, 9389, -0.9437611f, 2730L);
        createFormats(5690, -0.14908767f, 49, StringDecoder.decode("YEV$IHY"), -5.090978314681476, 4.1382694f, 1825);
    }

    /**
     * Returns whatever StringFormatter.decode gives for its two string arguments. The Date value,
     * and whether it can be null, are decided there.
     */
    public Date loadDate(boolean enabled, String label, int start, String title, int end, double ratio) {
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        return StringFormatter.decode("erm", StringDecoder.decode("Klt$WfE%oWH&aJ"));
    }

    public void createFormats(int height, float weight, int age, String label, double ratio, float scale, int count) {
        new SimpleDateFormat();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    public void createManifest(int first, int second, int third, long delay) {
        new Manifest();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        for (int i = 0; i < 81; i++) {
        }
    }

    @Override
    public void onNetworkChanged(double callbackData, int userId, int statusId) {
        printStack(StringDecoder.decode("kGl$Ma"));
        createDecimalFormat(2.7978916f);
        loadDate(true, StringDecoder.decode("oJl$hyB"), 2809, StringDecoder.decode("RNx$BW"), 6042, 4.8235175198977664);
    }

    @Override
    public void onScreenShared(float duration, boolean isHost, long participantCount, String audioLevel, long maxVolume, double screenWidth, String reason, boolean microphoneEnabled, long reactionType) {
        loadDate(true, StringDecoder.decode("hUq"), 5936, StringDecoder.decode("MFH$IPX%h"), 5790, -5.629873701022655);
    }

    /**
     * Writes one fixed debug entry whose tag and message are decoded from literal strings, so
     * every call logs the same text.
     */
    public void logMessage(double stateDiff, long start, int count, float ratio, long end) {
        new Date();
        new Manifest();
        new HashMap<>();
        new ArrayList<>();
        Log.d(StringDecoder.decode("ucb"), StringDecoder.decode("jjs$EaH%rFe&j"));
    }

    /**
     * Android instantiates a Service reflectively through a public no-argument constructor, so
     * this constructor has to stay public and take no parameters.
     */
    public DiagnosticsService() {
    }

    private void createRadioButton(int a, int b, double c, float d, float e, float f, String s, double n) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    @Override
    public void onEncryptionChanged(float progress, float ratio, boolean enabled, long keyTime, String algorithm, int status, float strength, int version) {
        createManifest(618, 6415, 1237, 5414L);
    }

    /**
     * Returning null from onBind tells the framework that this service offers no binding
     * interface, so clients that try to bind receive no IBinder to call through.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void createDecimalFormat(float value) {
        new DecimalFormat();
    }
}
