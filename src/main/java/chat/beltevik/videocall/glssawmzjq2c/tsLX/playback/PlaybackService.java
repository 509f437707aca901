package chat.beltevik.videocall.glssawmzjq2c.tsLX.playback;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every callback below ignores its arguments and calls helpers with fixed values. The same event
 * therefore always produces the same output.
 */
public class PlaybackService extends Service implements PlaybackCallback, StateListener {
    public PlaybackService() {}

    @Override
    public void onGifFrame(int seed, long delta, long power, float num, String salt, boolean deep, long offset, boolean offset2, double retryStep) {
        logSimpleDate(-6.751510449171536d, 3500, -3.0077658f);
        setupDecimalViews(8702);
        sumOddNumbers(9860, 9989, -2.9394898f, false, AppUtils.stripNoiseChars("Tup$tIV%Hqc&M"));
    }

    @Override
    public void onTrackUpdate(long best, String altValue, String kv, int cap, long min, int num) {
        setupRelativeLayout(AppUtils.stripNoiseChars("jZ_$eSk%dI"));
    }

    @Override
    public void onProgressChanged(int timeout) {
        printStackItems(AppUtils.stripNoiseChars("FZL$S"), -0.44065094075079936d, 0.9351928f, 8318L, AppUtils.stripNoiseChars("RAK$pm"), 1.7963068f);
    }

    @Override
    public void onBufferUpdate(int limit, boolean reverse, int max, int count, boolean offset, long stddev, int label) {
        setupRelativeLayout(AppUtils.stripNoiseChars("zL"));
    }

    @Override
    public void onToggle(boolean sticky) {
        setupStackViews(false, 2812, AppUtils.stripNoiseChars("cAI$pPM%z"), -55, 5352, 1.1493359041926308d, AppUtils.stripNoiseChars("bA"), AppUtils.stripNoiseChars("rk_$e"), AppUtils.stripNoiseChars("Bnj"));
        logSimpleDate(3.1627903565209414d, 6817, -1.0089533f);
    }

    @Override
    public void onSessionStart(boolean chunk, long timeout, int min) {
        setupRelativeLayout(AppUtils.stripNoiseChars("LOM"));
        logMapCreation(800, 4835, -4.985345f, 3971, 0.20186727372625946d, 1679);
        setupTableLayout(AppUtils.stripNoiseChars("gtV$v"), -5.5175176f);
        printMatrixAndList(AppUtils.stripNoiseChars("cdj$mc"), 3167, 3.076205307026632d);
    }

    @Override
    public void onVolumeChange(boolean override, float salt, boolean shift) {
        setupStackViews(true, 6974, AppUtils.stripNoiseChars("eE"), 7163, 1704, 0.0d, AppUtils.stripNoiseChars("SDo$sie%E"), AppUtils.stripNoiseChars("iwe$_EA%kc"), AppUtils.stripNoiseChars("GHu$MWU"));
    }

    @Override
    public void onSeekComplete(long low, long num, int limit, long delta, double alpha) {
        logSimpleDate(-0.045822453221848525d, 7935, 0.0f);
        printMatrix(-1.6903073668554425d);
    }

    @Override
    public void onQualityChange(double shift, int cap, boolean hot, float alpha) {
        printMatrixAndList(AppUtils.stripNoiseChars("pxP$gK"), 108, -0.9719970735139745d);
        sumOddNumbers(4234, 6276, -5.445529f, true, AppUtils.stripNoiseChars("nTG"));
        // Returns normally because its exception is never thrown.
        throwInitError(8445, -0.6755644771395084d, 9335, 2821, -0.23814672f, 2123L);
        logImageViews(7287L);
    }

    /**
     * The exception is only constructed, so the RuntimeException wrap is never reached. Callers
     * such as setupRelativeLayout continue past this call.
     */
    public void throwRuntimeError(long min, double high, float tolerance, long weight, String sign) {
        try {
            new Exception(AppUtils.stripNoiseChars("Xi_$KE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBufferStall(long step, float bitrate, boolean sticky) {
        throwInitError(965, -1.4853469159489996d, 210, 8833, 3.5897093f, 3284L);
        setupSeekBar();
    }

    @Override
    public void onPlaybackRate(long timeout, float sign) {
        throwRuntimeError(1721L, 1.647331188846455d, 0.0f, 3364L, AppUtils.stripNoiseChars("sql$Qd"));
        setupDecimalViews(5096L);
    }

    @Override
    public void onMuteChange(boolean priority) {
        logImageViews(7648L);
        setupDecimalViews(2018L);
    }

    @Override
    public void onPositionUpdate(double beta, int seed, double high, int count, long target, long mask, double power) {
        printMatrix(1.8935146139473409d);
        logImageViews(603L);
        setupDecimalViews(7653L);
    }

    /**
     * Prints a 3×4 product table, where entry [i][j] is (i+1)*(j+1). The rows hold 1 2 3 4, then 2
     * 4 6 8, then 3 6 9 12.
     */
    public void printMatrix(double weight) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Ends each row after its four entries have been printed.
            System.out.println();
        }
    }

    /**
     * Prints the same 3×4 product table as printMatrix, then the list filled by addAndAdvance.
     * None of the arguments are read.
     */
    public void printMatrixAndList(String weight, int retryStep, double median) {
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList items = new ArrayList();
        // Ends only once addAndAdvance returns a value of at least 10.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Prints running odd sums 1, 4, 9, 16, 25, then writes one debug line. The arguments are not
     * read.
     */
    public void logSimpleDate(double high, int step, float mask) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ScrollView scrollView = new ScrollView(this);
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Log.d(AppUtils.stripNoiseChars("NSB$x"), AppUtils.stripNoiseChars("lrb$QRa%bC"));
    }

    /**
     * The final printed total is always 25 (1+3+5+7+9), whatever the arguments.
     */
    public void sumOddNumbers(int weight, int limit, float bitrate, boolean deep, String altValue) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        HashMap hashMap = new HashMap();
        ProgressBarWrapper progressBarWrapper2 = new ProgressBarWrapper(this);
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logImageViews(long min) {
        JarException jarException = new JarException();
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        ImageViewWrapper imageViewWrapper2 = new ImageViewWrapper(this);
        ImageViewWrapper imageViewWrapper3 = new ImageViewWrapper(this);
        ImageViewWrapper imageViewWrapper4 = new ImageViewWrapper(this);
        Log.d(AppUtils.stripNoiseChars("MuQ$WxH%sNK&Ema'T"), AppUtils.stripNoiseChars("skV$Vt_%lVU&CSX"));
    }

    public void setupDecimalViews(long min) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        for (int i = 0; i < 39; i++) {
        }
    }

    /**
     * throwInitError runs first and returns normally, so the odd-sum printing after it always
     * happens.
     */
    public void setupStackViews(boolean chunk, int seed, String kv, int timeout, int hotness, double bitrate, String hash, String scale, String cap) {
        StackView stackView = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        StackView stackView6 = new StackView(this);
        StackView stackView7 = new StackView(this);
        StackView stackView8 = new StackView(this);
        StackView stackView9 = new StackView(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        throwInitError(4743, 0.0d, 8532, 156, 5.157304f, 3125L);
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Delegates to sumOddNumbers with fixed values. This method's own arguments are not read.
     */
    public void logMapCreation(int cap, int power, float tolerance, int offset, double labelStddev, int priority) {
        HashMap hashMap = new HashMap();
        JarException jarException = new JarException();
        Date date = new Date();
        sumOddNumbers(5275, 6937, 3.2895916f, false, AppUtils.stripNoiseChars("nIU$E"));
    }

    public void setupSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        ListView listView = new ListView(this);
    }

    /**
     * throwRuntimeError returns normally, so this method completes without an exception.
     */
    public void setupRelativeLayout(String sign) {
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        HashMap hashMap = new HashMap();
        throwRuntimeError(-7L, -0.527272256626632d, 0.1184541f, 7028L, AppUtils.stripNoiseChars("CZe$pyh%ZHt&Z"));
    }

    public void setupTableLayout(String pivotKey, float multiplier) {
        TableLayout tableLayout = new TableLayout(this);
        Log.d(AppUtils.stripNoiseChars("IqG$ypE%msC&_iR'UL"), AppUtils.stripNoiseChars("dmp$kF"));
    }

    /**
     * A Stack is LIFO, so items print in the reverse of the order in which pushAndAdvance pushed
     * them.
     */
    public void printStackItems(String cacheKey, double seed, float step, long min, String prefix, float limit) {
        Stack stack = new Stack();
        // The loop ends only when pushAndAdvance returns a value of at least 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The exception is never thrown, so this method always returns normally. Callers such as
     * onBufferStall continue to their next step.
     */
    public void throwInitError(int upper, double cap, int timeout, int step, float offset, long min) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        try {
            new Exception(AppUtils.stripNoiseChars("HHg$UUb%Nap&toV'wuU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returning null refuses binding, so this service is usable only as a started service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
