/*
 * An Android Service that implements three call-related listener interfaces and answers each
 * callback by running a fixed sequence of its own helper methods with literal arguments. None of
 * the callbacks reads its own parameters. The helpers use this service as the Context to build
 * widgets, tables and formatters. They also hand a 3x4 product matrix to MatrixPrinter, log
 * through android.util.Log with strings from StringDecoder, and write running odd sums to
 * System.out. The class has no fields, so callbacks share no state and the order in which they
 * arrive does not change what any one of them does.
 */
package chat.beltevik.videocall.zblap25z;

import app.StringDecoder;

import text.KeyValueHelper;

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

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

/**
 * Each callback delegates in a fixed order. For example, onCallEnded runs createPlaceholder,
 * printMatrix, handleFailure and then createWorkerThread.
 */
public class CallService extends Service implements CallEventListener, CallListener, ConnectionStateListener {
    public CallService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind gives binding clients no IBinder to talk to.
        return null;
    }

    @Override
    public void onCallStarted(String callId, long timestamp, long duration, String userId, String bitrateInfo, double fps) {
        // The arguments are literals, so onCallStarted behaves the same whatever call data is
        // passed in.
        initTableLayout(4673, StringDecoder.decode("NmU$zKL%tv"), 919L, -0.9779611F, false, -2.7759206F);
        createWorkerThread();
    }

    @Override
    public void onCallEnded() {
        Object timeObj = createPlaceholder();
        printMatrix(true, 4812, 3933);
        // handleFailure ends in reportError, which builds a ProgressBarWrapper on this service.
        handleFailure();
        Thread worker = createWorkerThread();
    }

    @Override
    public void onCallTick(long uptimeMillis, boolean b, float v) {
        // initFrameLayout calls createLayoutWrapper itself, so this callback builds two
        // LinearLayoutWrappers: one there and one on the next lines.
        initFrameLayout();
        initButton(StringDecoder.decode("hsW$Y"), StringDecoder.decode("Gsm$a"), 1799L, 4962, 3322L);
        handleFailure();
        Object layout = createLayoutWrapper(6377, 6271, 1.5014652F, -3.7575318068469397);
    }

    @Override
    public void onCallQualityChanged(double latency, float jitter, double packetLoss, double mos) {
        // printOddSumAndMatrix does not read its double argument, so any value gives the same
        // output.
        printOddSumAndMatrix(0.1935949304830693);
        Thread worker = createWorkerThread();
        initViews(6888L, 993, false, 3281, true);
    }

    @Override
    public void onCallStateChanged(double callId, boolean muted, double duration) {
        Object placeholder = createPlaceholder();
        printMatrix(true, 9016, 7500);
        // initSeekBars builds two SeekBars against this Context on every state change.
        initSeekBars(false, 191L, StringDecoder.decode("zqY$rBW"), true, 1314L, 645L, true);
    }
    @Override
    public void onCallAnswered(boolean b, String str, String str2, float f, float f2, String str3, double d) {
        initSeekBars(true, 9550L, StringDecoder.decode("iZA$Z"), true, 674L, 5444L, true);
        printMatrix(true, 3534, 7958);
        initButton(StringDecoder.decode("Xxz$qOy"), StringDecoder.decode("azQ$nP"), 4944L, 8290, 3893L);
    }

    @Override
    public void onCallRejected(String str, String str2) {
        initButton(StringDecoder.decode("g_Y$W"), StringDecoder.decode("iLK"), 2371L, 1382, 3200L);
        setupProgressBar(0.5461236F, 2519L, 7634L, -3.722279574416471);
        initSeekBars(false, 799L, StringDecoder.decode("lal$_r"), false, 7787L, 5234L, true);
        // The returned format has the default pattern because createTimestampFormat ignores all
        // three arguments.
        SimpleDateFormat sdf = createTimestampFormat(4555L, -0.7752261F, 3626L);
    }

    @Override
    public void onConnectionError(float f, String str) {
        Thread worker = createWorkerThread();
    }
    @Override
    public void onVolumeChanged(float f, int i) {
        initSeekBars(false, -15L, StringDecoder.decode("qsO$jrR%eP"), true, 3795L, 2846L, true);
    }

    @Override
    public void onNetworkChanged(double level, int v, boolean b, boolean b1, long l) {
        printOddSumAndMatrix(-0.2317039137150929);
        Object x = createPlaceholder();
        Thread worker = createWorkerThread();
    }

    @Override
    public void onRemoteJoin(String str) {
        initFrameLayout();
        Object interval = createPlaceholder();
        SimpleDateFormat format = createTimestampFormat(277L, 5.9665184F, 4996L);
        printOddSumAndMatrix(4.411812060874918);
    }

    @Override
    public void onMediaQualityChanged(int i, float f, float f2, int i2, float f3, double d, String str, double d2, boolean z) {
        SimpleDateFormat sdf = createTimestampFormat(5045L, -5.789163F, 4546L);
        initSeekBars(false, 6210L, StringDecoder.decode("WMq$qId%IO"), true, 4277L, 8781L, false);
    }

    @Override
    public void onStreamStart(float width, float height, String url, boolean success, String color, int level, float fontSize, float duration) {
        // stubHandler has an empty body, so only the argument decoding runs before handleFailure.
        stubHandler(false, StringDecoder.decode("RyS$TXE%NgN&Y"), 1051, 0.0F, 6817L, false, StringDecoder.decode("Oyl$KOG%an"));
        handleFailure();
    }
    public void stubHandler(boolean success, String tag, int level, float scale, long timeout, boolean retry, String mode) {
        // No implementation
    }

    /**
     * None of the three parameters is read. The method logs once, then builds the fixed grid and
     * passes it to MatrixPrinter.
     */
    public void printMatrix(boolean allocate, int delayMs, int sizeBytes) {
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat yearFormat = new SimpleDateFormat();

        Log.d(KeyValueHelper.decodeWith("l_u$TFd%RaS&Fck'Pu", StringDecoder.decode("aha$R"), "iPK"), StringDecoder.decode("Fn_$hlF%ngj&uFZ'x"));

        // Matrix creation (3x4)
        int[][] matrix = new int[3][4];

        // Fill the matrix with (i+1) * (j+1)
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column. Row i=1 becomes 2, 4, 6,
                // 8, and the last cell is 3*4=12.
                matrix[i][j] = (i + 1) * (j + 1);
            }
        }

        // Print the matrix row by row
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // A fresh StringBuilder for each cell means MatrixPrinter.printCell never receives
                // text left over from the previous cell.
                StringBuilder stringBuilder = new StringBuilder();
                PrintStream out = System.out;
                MatrixPrinter.printCell(stringBuilder, matrix[i][j], " ", out);
            }
            // Runs after the four cells of a row, so output comes out as three lines.
            System.out.println();  // End of row
        }
    }

    /**
     * Returns a default-pattern SimpleDateFormat. The arguments are never consulted, so every call
     * gives an equivalent new instance.
     */
    public SimpleDateFormat createTimestampFormat(long timestamp, float levelOfDetail, long echoThreshold) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    public void printOddSumAndMatrix(double not_used) {
        Manifest main = new Manifest();
        int m = 0;
        // Only i = 1, 3, 5, 7, 9 pass the odd test, so m prints 1, 4, 9, 16, 25, which are the
        // squares of one to five.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                m = m + i;
                System.out.println(m);
            }
        }

// Creamos y llenamos una matriz 3x4 con (i+1) * (j+1)
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
            }
        }

// Imprimimos la matriz con MatrixPrinter
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                StringBuilder spacing = new StringBuilder();
                PrintStream out = System.out;
                MatrixPrinter.printCell(spacing, matrix[i][j], " ", out);
            }
            System.out.println();  // Fin de fila
        }

        // Both tag and message are decoded at call time, so StringDecoder runs on every
        // invocation.
        String t = StringDecoder.decode("Sya$efE%VHS&DRD");
        String msg = StringDecoder.decode("rpn$znO%DmO&_M");
        Log.d(t, msg);
    }


    /**
     * Delegates to reportError with a decoded message, id 479 and isFatal true.
     */
    public void handleFailure() {
        try {
            new Exception(StringDecoder.decode("qwc$QeN%szy&vxk'I_o"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.reportError(StringDecoder.decode("Pvl$DPv%gY"), 479, true, StringDecoder.decode("KtK$qgF"));
    }


    /**
     * None of the four parameters is read. The method builds a ProgressBarWrapper on this Context.
     */
    public void reportError(String msg, int ID, boolean isFatal, String category) {
        Object setup = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        for (int i = 0; i < 28; ++i) {
        }

        try {
            Object ex = new Exception(StringDecoder.decode("Qka$ZU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an ImageViewWrapper and a TextViewWrapper against this service as Context. The five
     * parameters do not affect them.
     */
    public void initViews(long user_id, int viewID, boolean condition, int identifier, boolean flag) {
        SimpleDateFormat creator = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper image = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper nameText = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Builds two SeekBars with this service as Context, independent of the seven parameters.
     */
    public void initSeekBars(boolean disabled, long duration, String deadline, boolean visible, long total, long delta, boolean isRetry) {
        DecimalFormat format = new DecimalFormat();
        SeekBar time = new SeekBar(this);
        SeekBar date = new SeekBar(this);
    }

    /**
     * Builds one ProgressBarWrapper and one Button against this Context. The arguments are not
     * used.
     */
    public void setupProgressBar(float duration, long start, long end, double loop) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Button anc = new Button(this);
    }

    private void initFrameLayout() {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper layoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Hashtable<String, Integer> dummy = new Hashtable<>();
        Object key = this.createLayoutWrapper(355, 9683, 0.31858873F, -0.655147340907667);
        int m = 0;
        // Prints the same odd running sums as printOddSumAndMatrix: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                m = m + i;
                System.out.println(m);
            }
        }
        try {
            new Exception(StringDecoder.decode("FGg$Iid%oHM&dwe"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 76; i++) {
        }
    }


    /**
     * Returns a fresh plain Object and not the LinearLayoutWrapper, so callers cannot treat the
     * result as a layout.
     */
    public Object createLayoutWrapper(int X, int Y, float gradeLevel, double charset) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper imgWrap = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap<String,String> map = new HashMap<>();
        for (int i = 0; i < 12; i++) {
        }

        return new Object();
    }

    /**
     * Builds a TableLayout on this Context but returns a new plain Object.
     */
    public Object createPlaceholder() {
        Hashtable<String, String> table = new Hashtable<>();
        TableLayout layout = new TableLayout(this);
        return new Object();
    }

    /**
     * The six parameters are not read. The method builds a Hashtable and a TableLayout.
     */
    public void initTableLayout(int offset, String objectName, long timeout, float fadeOutPercentage, boolean automaticConfig, float animationRatio) {
        Hashtable<String,String> reg = new Hashtable<>();
        TableLayout test = new TableLayout(this);


        for(int i = 0; i < 35; i++) {
        }
    }

    /**
     * Builds one Button and two Date instances. The five arguments have no effect.
     */
    public void initButton(String name, String path, long retries, int timeout, long currentValue) {
        Button submit = new Button(this);
        Date seed = new Date();
        Date first = new Date();
    }

    /**
     * Fills itemList, prints it, logs one of three messages based on the clock, and returns a new
     * Thread that is not started.
     */
    public Thread createWorkerThread() {
        ArrayList<String> itemList = new ArrayList<>();
        // The next index is whatever ListFiller.fillList returns, so both the number of items
        // added and loop termination depend on that helper.
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, itemList, i, 1)) {}

        for (String item : itemList) {
            System.out.println(item);
        }

        final long startTime = System.currentTimeMillis();

        // Every condition reads the clock again. This branch runs only if the clock has moved
        // backwards since startTime.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("pfL$Ksz%eon&VsU'Zb"), StringDecoder.decode("gz"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HAY$bQd"), StringDecoder.decode("CWB$CaD%GMr&DAJ'gX"));
        } else {
            Log.d(StringDecoder.decode("oEc$MFi%pwS&oAf'm"), StringDecoder.decode("WLv$hFt"));
        }

        // The Thread has no Runnable, so starting it would run an empty run() and finish at once.
        Thread worker = new Thread();
        return worker;
    }
}
