/*
 * An Android service that receives call and media events through two listener interfaces and
 * answers each one by running a fixed sequence of helper routines with constant arguments. No
 * callback passes its own parameters on to the helpers. The helpers build local views, formatters
 * and collections, print to standard output (a small product grid, stack contents, running sums of
 * odd numbers) and write debug log entries whose tag and text come from StringDecoder.decode. The
 * class has no fields, so the methods share no state, and no call order matters. Because onBind
 * returns null, clients can start the service but cannot bind to it.
 */
package chat.beltevik.videocall.core.internal.call.service;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallService extends Service implements CallEventListener, MediaEventListener {
    public CallService() {
    }

    /**
     * Only flushes MatrixPrinter; none of the arguments are read.
     */
    public void startCall(double delay, boolean video, long callId, double timeout) {
        MatrixPrinter.flush();
    }

    public void fillMatrix(double value, int count, float scale, boolean enabled, double offset) {
        new ScrollView(this);
        new SeekBar(this);
        // Builds a 3 by 4 grid where each cell holds (row + 1) * (col + 1); for example, the last
        // cell is 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each value is passed to MatrixPrinter with a single-space separator and
                // System.out as the target.
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            // Ends the line after each row's four values, so the output has three lines.
            System.out.println();
            row++;
        }
        Log.d(StringDecoder.decode("Ldm$mdi%ICR&dA"), StringDecoder.decode("zsy$BPa%Xvn"));
    }

    public void createList(float weight, int capacity, long seed) {
        new ArrayList<>();
    }

    /**
     * The body is empty, so the constant arguments that callers pass have no effect.
     */
    public void placeholderEvent(float x, boolean enabled, String name, double value, String label, long timestamp, String tag, int count, float y) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bindService call gets no IBinder, so the service can only be used
        // as a started service.
        return null;//不需要binder
    }


    /**
     * Returns a new Properties object with no entries, whatever arguments are passed;
     * StackFactory.init() runs before anything else.
     */
    public Properties buildConfig(boolean enabled, float scale, int width, double ratio, float density, int height, String name, int version, float alpha) {
        StackFactory.init();
        Properties properties = new Properties();
        int counter = 0;
        // Counts from 0 up to 41 and then moves on; the counter is not read afterwards.
        while (counter < 41) {
            counter++;
        }

        long time = System.currentTimeMillis();
        // The first branch runs only if the wall clock moved backwards between the two readings.
        // The second runs if both readings fall in the same millisecond, and the third runs
        // otherwise.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Czc$zS"), StringDecoder.decode("qbM$SF"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("iqg$LFH%ZwX&uix'T"), StringDecoder.decode("afV$_wR%NjF"));
        } else {
            Log.d(StringDecoder.decode("BrK$OdY%ePu&QrK't"), StringDecoder.decode("ncJ$Ihx%EtW&IwX'f"));
        }

        return properties;
    }

    public void drainStack(double weight, float x, float y) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new Button(this);
        Stack<String> stack = new Stack<>();
        // The loop's update step is whatever pushNext returns, so the loop ends only when that
        // value reaches 10 or more; the body itself is empty.
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Pops until the stack is empty, so the entries print in last-in, first-out order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


    public void runCounterLoop(String key, String value, long start, float ratio, long offset, long end, int count) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // Both variables are assigned inside the try block; because the catch block always
        // rethrows, the compiler treats them as definitely assigned when the loop starts.
        int sum;
        int current;
        Log.d(StringDecoder.decode("bjB$nXx"), StringDecoder.decode("zGn$kSY%YcE&NLv"));
        try {
            // The Exception is only constructed and never thrown, so the catch block handles only
            // failures raised by decode.
            new Exception(StringDecoder.decode("cNF$cU"));
            current = 1;
            sum = 0;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        // Adds the odd values 1, 3, 5, 7 and 9 and prints each running sum: 1, 4, 9, 16, 25.
        while (current <= 10) {
            if (current % 2 != 0) {
                sum += current;
                System.out.println(sum);
            }
            current++;
        }
    }


    public void processStack() {
        new GridView(this);
        new ListView(this);
        new Hashtable<>();
        // The stack comes from StackFactory rather than a plain constructor, so any entries it
        // already holds are printed too when it is drained below.
        Stack<String> stack = StackFactory.createStack("LKq$c", StringDecoder.decode("Jjv$RZg%tTB&UIt'y"));
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            // Any exception raised while decoding the text is wrapped in a RuntimeException, so
            // callers do not have to declare it.
            new Exception(StringDecoder.decode("lpZ$q"));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }


    public void logClockCheck(float x, float y, int count, boolean enabled, double start, double end) {
        new Manifest();
        new ListView(this);
        // The reference time comes from StackFiller instead of the system clock, so which log
        // branch runs depends on how that value compares with the current time.
        long time = StackFiller.getTimestamp("ocB$JIN%qzQ", StringDecoder.decode("npp$uSa%wpY&kpb'hiA"));
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("txu$zfD%E_M&Ui"), StringDecoder.decode("eGj$JlM%ni"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("pYZ$h"), StringDecoder.decode("uth$Tqx%SVA&r_f"));
        } else {
            Log.d(StringDecoder.decode("uon$vK"), StringDecoder.decode("jvR$xvo%tWC&yfm"));
        }

        try {
            new Exception(StringDecoder.decode("KfJ$LzW%LCS&KEl'v"));
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Writes one fixed debug entry; none of the parameters are read.
     */
    public void logStatus(float x, double value, boolean enabled, long timestamp, float y, int code) {
        new StackView(this);
        Log.d(StringDecoder.decode("uEr$hEB"), StringDecoder.decode("nZo$kAY"));
    }

    public void initFormatters(String pattern) {
        new StackView(this);
        new SimpleDateFormat();
        new Date();
        new DecimalFormat();
    }

    /**
     * Constructs two radio-button wrappers and five date formatters without reading any of the
     * parameters.
     */
    public void initDateFormats(float size, String pattern, String locale, double offset, boolean lenient, int style) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void sumOddNumbers(int limit, boolean verbose, long seed, String label) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // Uses the same three-way clock comparison as buildConfig; each outcome writes a different
        // log entry.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("hxm$rYY%pnG&IPO'Ko"), StringDecoder.decode("PPe$Aon%ZLZ&IVl"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("XOw$stk"), StringDecoder.decode("vYR$zpp%Y"));
        } else {
            Log.d(StringDecoder.decode("KgY"), StringDecoder.decode("CiC$TsR%q"));
        }
        int sum = 0;
        // The range is fixed at 1 to 10 regardless of the arguments, so the printed sums are
        // always 1, 4, 9, 16, 25.
        for (int number = 1; number <= 10; number++) {
            // Check if the number is odd
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logMessage(String message) {
        // The tag comes from ListFiller.toTag rather than StringDecoder, and the message argument
        // is not used.
        Log.d(ListFiller.toTag("ISl$ys"), StringDecoder.decode("aKn$dQp%r"));
    }

    /**
     * Runs inflateViews, logClockCheck, buildConfig and initDateFormats in that order; the
     * Properties returned by buildConfig is discarded.
     */
    @Override
    public void onCallStarted(long callId, String peerName, double startTime, double duration, String roomId, long timestamp) {
        inflateViews(true, 1.5421138194656185, true, 0.3683561F);
        logClockCheck(4.664158F, -1.8372595F, 8473, false, 5.2076878106992615, -0.7648718160234874);
        buildConfig(false, 0.0F, 3045, -0.936605565246667, -3.5247211F, 7494, StringDecoder.decode("SJD$Jnc"), 6005, 0.072322726F);
        initDateFormats(3.3671646F, StringDecoder.decode("oDM$Cys%fHX&W"), StringDecoder.decode("DuD$PrS%qgd&E"), 3.1072718243628628, false, 6709);
    }


    /**
     * Only calls buildConfig, with constants that differ from the other callers; the result is
     * discarded.
     */
    @Override
    public void onCallEnded(int reason, long duration, boolean remote, float quality, int code, String message) {
        buildConfig(true, -6.2420473F, 799, -0.3590327374731641, 1.3542706F, 8064, StringDecoder.decode("ipt$ffp%x"), 5484, 3.8647997F);
    }

    /**
     * Inflates views, logs a status line, prints the product grid and then calls the empty
     * placeholder.
     */
    @Override
    public void onPeerLeft(int peerId) {
        inflateViews(false, 6.060156102638639, true, 0.632393F);
        logStatus(-1.298188F, 0.9499858493393631, true, 242L, 4.6766787F, 2935);
        fillMatrix(2.7000342877045123, 7946, 6.4828663F, false, -0.36653927279217724);
        placeholderEvent(-1.6096244F, true, StringDecoder.decode("MSb$iQP%MAB&p"), 0.45551532236609305, StringDecoder.decode("eqU$F"), 3272L, StringDecoder.decode("a_Y"), 5517, -3.0592315F);
    }

    /**
     * Each heartbeat drains one stack, flushes MatrixPrinter, prints five running sums and drains
     * a second stack, so its console output grows with the number of heartbeats.
     */
    @Override
    public void onHeartbeat(long timestamp) {
        drainStack(1.8863113711840032, 1.9644697F, 0.44974065F);
        startCall(-1.683836284478967, true, 2145L, 0.06881542966771026);
        runCounterLoop(StringDecoder.decode("rCK$_Vq%SdK&y"), StringDecoder.decode("hTN$JXM%c"), 7687L, -6.3903003F, -20L, 8898L, 6553);
        processStack();
    }

    /**
     * Inflates views and then flushes MatrixPrinter through startCall.
     */
    @Override
    public void onReconnect(long delay) {
        inflateViews(true, 0.0, false, -3.0192225F);
        startCall(-2.5798678169494256, true, 1632L, -1.3179732389929808);
    }

    /**
     * Builds formatters, calls the empty placeholder, builds a config that is discarded, and
     * writes one log entry.
     */
    @Override
    public void onConfigChanged(boolean enabled, int version, String name, long start, long end, long timestamp) {
        initFormatters(StringDecoder.decode("kmT$_dP%SH"));
        placeholderEvent(0.0F, false, StringDecoder.decode("Xo"), -1.3320918281905314, StringDecoder.decode("qbK"), 3297L, StringDecoder.decode("DpM$l"), 9040, 1.4442492F);
        buildConfig(true, -0.34577823F, 8440, 2.857305418710392, 0.0F, 2023, StringDecoder.decode("aui$wQE%Jh"), 3499, 2.8332815F);
        logMessage(StringDecoder.decode("Vdu$Chf%Ge"));
    }

    /**
     * Only runs the clock-comparison logging.
     */
    @Override
    public void onNetworkChange(int type, String name, double bandwidth, long timestamp, double latency) {
        logClockCheck(-4.4835844F, 0.9556211F, 7350, false, 2.50301157389033, -4.910964336110818);
    }

    /**
     * Builds date formatters, inflates views and writes one status log entry.
     */
    @Override
    public void onAudioLevel(double level, boolean muted, long timestamp, boolean speaking, int channel, boolean local, long duration) {
        initDateFormats(1.6873283F, StringDecoder.decode("Wie$aWs%k"), StringDecoder.decode("Hna$J"), 0.9247108136154398, false, 3998);
        inflateViews(false, 6.542552515162644, true, -1.3458872F);
        logStatus(-2.9687767F, 3.481233489477643, true, 7006L, -7.790602F, 6119);
    }

    /**
     * Writes a single status log entry; none of the quality values are used.
     */
    @Override
    public void onQualityChange(double quality, boolean adaptive, double bitrate, double frameRate, double jitter, double loss, boolean highDefinition, double latency) {
        logStatus(3.904516F, -1.9065003112478034, false, 5142L, -6.89777F, 4622);
    }

    /**
     * Drains the factory stack, prints the grid and then flushes MatrixPrinter.
     */
    @Override
    public void onDataReceived(long size, int channel, long offset, int flags) {
        processStack();
        fillMatrix(5.9450868974826525, 5351, -4.41727F, false, -0.3858749305986906);
        startCall(-0.44776806320854634, false, 5554L, 1.2317461100018727);
    }

    /**
     * Logs the clock comparison, logs a status line and calls the empty placeholder.
     */
    @Override
    public void onVideoFrame(long timestamp, boolean keyFrame, int width, int height, double frameRate, int rotation, String format) {
        logClockCheck(-1.8563741F, -0.053275228F, 9293, true, 4.421467574691749, -1.9335809144453036);
        logStatus(1.5489589F, 6.885855061603466, false, 3383L, 1.826486F, 925);
        placeholderEvent(-0.7755975F, true, StringDecoder.decode("I_i$rn"), -1.3236296137330565, StringDecoder.decode("ufY$ipk%Bc"), 5869L, StringDecoder.decode("zui$R"), 5903, -2.6218126F);
    }

    /**
     * Prints the odd-number sums, calls the placeholder, logs a message and drains the factory
     * stack.
     */
    @Override
    public void onMediaChanged(int mediaType, long timestamp, float volume, float speed, String source, boolean muted) {
        sumOddNumbers(1417, false, 628L, StringDecoder.decode("EeJ$Fdf%W"));
        placeholderEvent(-5.852153F, false, StringDecoder.decode("yAs$aM"), 1.81646696460141, StringDecoder.decode("Axe$i_c"), 8376L, StringDecoder.decode("bag$_PT%f"), 8251, 0.9548003F);
        logMessage(StringDecoder.decode("oGz$Rea%tjc&g"));
        processStack();
    }

    /**
     * Prints the 3 by 4 product grid once per recording-state event.
     */
    @Override
    public void onRecordingState(float progress, double duration, long size, double bitrate, long timestamp) {
        fillMatrix(1.811337159925969, 9832, 0.15366924F, false, -7.577412017027589);
    }

    /**
     * Prints the odd sums, inflates views and builds a config that is discarded.
     */
    @Override
    public void onStreamOpened(float level, String label, double ratio, int width, int height, long timestamp) {
        sumOddNumbers(9386, true, 5699L, StringDecoder.decode("GmQ$rjx%q"));
        inflateViews(true, -1.6287010532831825, false, -3.016242F);
        buildConfig(false, 4.6808887F, 2463, -3.5191402731209998, 1.24368F, 1784, StringDecoder.decode("KC_$bFG"), 6777, -2.6883402F);
    }

    /**
     * Runs four helpers in order: stack drain, config build, counter loop and status log.
     */
    @Override
    public void onStatsReport(double bitrate, float loss, long sent, long received, int count, String label, String source, double jitter, long timestamp) {
        processStack();
        buildConfig(false, -0.09531516F, 6862, 1.2050966262446923, -4.23345F, 2164, StringDecoder.decode("jds$NZx%L"), 297, 7.814224F);
        runCounterLoop(StringDecoder.decode("fSf$UKa"), StringDecoder.decode("Ibx$Z"), 5183L, -3.5112243F, 9989L, 5817L, 4467);
        logStatus(-4.82417F, 0.641905935570594, true, 6279L, -2.2761548F, 2838);
    }

    /**
     * Constructs a stack view, an image-view wrapper, a scroll view and a JarException; the
     * exception is created but not thrown, and none of the parameters are read.
     */
    private void inflateViews(boolean animate, double offset, boolean visible, float scale) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new ScrollView(this);
        new JarException();
    }
}
