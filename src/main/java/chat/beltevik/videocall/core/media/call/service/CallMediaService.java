/*
 * Receives call and media events as an Android Service and answers each listener callback by
 * running one or more local helper methods with fixed literal arguments. The callback's own
 * parameters are never used. The helpers create views, formatters and collections that are not
 * used further, print running sums of odd numbers or odd array values to standard output, and
 * write a debug log line chosen by comparing two clock readings. The class has no fields, so
 * callbacks share no state and may arrive in any order. onBind returns null, so a bind request
 * receives no IBinder.
 */
package chat.beltevik.videocall.core.media.call.service;

import app.StackFiller;
import app.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallMediaService extends Service implements CallEventListener, MediaEventListener {
    @Override
    public void onSessionPrepared(float ratio, long delay, String tag, String message, float scale, long timeout) {
        createLinearLayout();
        createButtons(StringDecoder.decode("DJT$_cJ%ddd"), true, 4400);
        // The Thread returned here is discarded without start(), so no worker runs as a result of
        // this call.
        createWorkerThread(-0.35237968F, false, false, 1657L, 2737L, 9589, StringDecoder.decode("LzW$Le"), -1.7244036F, -0.2603615F);

        return;
    }

    @Override
    public void onDelayChanged(long delay) {
        // The decoded string is still computed on every call, although createButtons does not read
        // any of its parameters.
        createButtons(StringDecoder.decode("w_s$oQw%sF"), false, 7400);

        return;
    }

    @Override
    public void onRefresh() {
        // idle has an empty body, so this call only evaluates its literal arguments.
        idle(6515L, 7717, 0.7765467F, -6.730485F, true);
        // The helpers run in sequence on the calling thread: idle, then createEditText, then
        // buildTableAndPrintOddSums, which prints fifteen lines.
        createEditText(StringDecoder.decode("ZZM"), 901, -1.2521961F, 8013L, false, false, -1.510929319135765, true);
        buildTableAndPrintOddSums(StringDecoder.decode("xXc$zuG%t"), 972L, true, false, 0.20774436F, StringDecoder.decode("VSw$UfD%Evx"), 8566L, -3.2426255F,
                0.5887240880429271);

        return;
    }

    /**
     * Creates ten Date objects, each holding the time of its own construction, plus a JarException
     * that is not thrown, then prints the odd-number running sum; none of the nine parameters is
     * read.
     */
    public void createDatesAndPrintOddSum(int count, long delay, double amount, double offset, float ratio, int index, double limit, float scale, float weight) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        Date date10 = new Date();
        JarException jarException = new JarException();

        int sum = 0;
        // Only odd i adds to the sum, and each addition is printed at once: i=1 gives 1, i=3 gives
        // 4, i=5 gives 9, i=7 gives 16 and i=9 gives 25, so five lines appear, ending at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return;
    }

    @Override
    public void onLabelChanged(String tag, float ratio, String message) {
        createButtons(StringDecoder.decode("XQS$INp%lcH&h"), false, 8296);

        return;
    }

    @Override
    public void onReset() {
        pause(-1.2227427F, StringDecoder.decode("aWB$vje%v"), -4.966842162588484, StringDecoder.decode("JII$P"), 9652L, -0.12551779F, 3714L,
                -2.868436044415732);

        return;
    }

    /**
     * Prints the same five running sums (1, 4, 9, 16, 25) as the other odd-sum helpers, and
     * ignores tag, count and delay.
     */
    public void printOddSum(String tag, int count, long delay) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return;
    }

    @Override
    public void onSizeChanged(int width, int height, double x, double y) {
        createEditText(StringDecoder.decode("hEl$EtH"), 2925, 0.5443329F, 7329L, true, true, -2.999254420665733, false);

        return;
    }

    @Override
    public void onTextReceived(String text) {
        formatAndPrintOddSum(StringDecoder.decode("tIm$B"), StringDecoder.decode("ugc"), -1.4926289667809969, 8542L, false, false, 0.0, 6472L, true);

        return;
    }

    /**
     * Runs 19 empty iterations and returns a new, empty Properties object on each call, whatever
     * arguments are passed.
     */
    public Properties loadProperties(int count, boolean enabled, String tag, String message, long delay, int index, boolean visible) {
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 19; i++) {

        }
        return new Properties();
    }

    @Override
    public void onLayoutRequested(double amount, long delay, float ratio, String tag, double offset, boolean enabled, boolean visible, String message) {
        // Calls four helpers in order; the odd-sum helpers together print twenty lines (fifteen
        // from the table helper, then five).
        createLinearLayout();
        buildTableAndPrintOddSums(StringDecoder.decode("qov$qeU%Moy&Y"), 5849L, true, false, -2.0830483F, StringDecoder.decode("MsQ$Op_%Sxq"), 2987L, 0.0F,
                -1.4255819178738474);
        createDatesAndPrintOddSum(9545, 7509L, -0.3083606021682913, -1.381359799322619, -2.8630764F, 1840, -4.572434227780413,
                -7.124704F, 6.554532F);
        idle(3181L, 4664, -5.9697685F, -1.5324757F, false);

        return;
    }

    /**
     * Builds one radio button wrapper and nine edit-text wrappers, all bound to this service as
     * their Context, then logs one clock branch and chains on to logClockAndOddValues.
     */
    public void inflateEditTexts(int count, double amount, long delay) {
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText4 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText5 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText6 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText7 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText8 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText9 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long now = System.currentTimeMillis();

        // now is read just before a second clock reading. The first branch is taken only if the
        // wall clock moves backward between the two reads. The second branch is taken when both
        // reads fall in the same millisecond, and the third branch otherwise.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("isx$Hn"), StringDecoder.decode("TIm$YOZ%IcV"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("AkD$k_I%AEH"), StringDecoder.decode("OAX$K_v%Pi"));
        } else {
            Log.d(StringDecoder.decode("qEm$hbj%ln"), StringDecoder.decode("TBm$Mdz"));
        }

        // The extra clock log and the odd values 1, 3 and 5 printed by this call follow the log
        // line written above.
        logClockAndOddValues(5103, -4.540856F, 7057L, StringDecoder.decode("EHs$Psg%bW"), StringDecoder.decode("YNi$_jB%t"), 0.8985141F);

        return;
    }

    /**
     * Any exception raised while decoding or constructing inside the try is rethrown wrapped in a
     * RuntimeException. The Exception object built there is not thrown, so normally the method
     * just writes one debug line.
     */
    public void logException(double amount, double offset, boolean enabled, int count, int index, String tag, boolean visible) {
        try {
            Exception exception = new Exception(StringDecoder.decode("tU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("NFc$zbD"), StringDecoder.decode("WNT$LDY%y_n&Usj'uan"));

        return;
    }

    public void logClockAndOddValues(int count, float ratio, long delay, String tag, String message, float scale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // SeekBar takes this service as its Context, so this method needs a live service instance,
        // not one built outside Android.
        SeekBar seekBar = new SeekBar(this);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("cQL$Uan%L"), StringDecoder.decode("hXs$JY"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("sJw$MPu%S"), StringDecoder.decode("Wfo$_Zq%IYX&uFy'F"));
        } else {
            Log.d(StringDecoder.decode("nPq$NXT%zhG&c"), StringDecoder.decode("nUH$icD%dyv"));
        }

        // Only odd entries are printed, so the five values produce three lines: 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        return;
    }

    /**
     * Creates a RelativeLayout wrapper and runs 51 empty iterations. It then fills a Stack through
     * StackFiller and prints it. It returns a new Thread that has no Runnable and has not been
     * started.
     */
    public Thread createWorkerThread(float ratio, boolean enabled, boolean visible, long start, long end, int count, String tag, float scale, float offset) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        for (int i = 0; i < 51; i++) {

        }

        Stack stack = new Stack();
        // The loop advances i only by what StackFiller.pushNext returns, not by i++, so it stops
        // only once that return value reaches 10 or more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) ;
        while (!stack.isEmpty()) {
            // pop returns the most recent push first, so items print in reverse order of
            // insertion. The cast throws ClassCastException if anything other than a String was
            // pushed.
            System.out.println((String) stack.pop());
        }
        return new Thread();
    }

    /**
     * A SimpleDateFormat is built and left unused; the method prints the running odd sums 1, 4, 9,
     * 16, 25, and none of its nine arguments affects the output.
     */
    public void formatAndPrintOddSum(String tag, String message, double amount, long delay, boolean enabled, boolean visible, double offset, long timeout, boolean focused) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return;
    }

    @Override
    public void onValueChanged(int count, float ratio, String tag, boolean enabled, double amount) {
        logClockAndOddValues(5422, -5.123124F, 7911L, StringDecoder.decode("cMs$Wm"), StringDecoder.decode("vqz$YDQ%JHj&C"), -0.88051593F);

        return;
    }

    /**
     * Builds an edit-text wrapper on this Context and a DecimalFormat, then returns; no view is
     * attached and no value escapes.
     */
    public void createEditText(String tag, int count, float ratio, long delay, boolean enabled, boolean visible, double amount, boolean focused) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();

        return;
    }

    /**
     * Creates a TableLayout and a StackView on this Context, then repeats the odd-sum loop three
     * times with separate counters, printing 1, 4, 9, 16, 25 three times over (fifteen lines).
     */
    public void buildTableAndPrintOddSums(String tag, long delay, boolean enabled, boolean visible, float ratio, String message, long timeout, float scale, double amount) {
        TableLayout tableLayout = new TableLayout(this);
        StackView stackView = new StackView(this);

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }

        int sum3 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum3 += i;
                System.out.println(sum3);
            }
        }

        return;
    }

    /**
     * Constructs a StackView, a Button and a Hashtable that are not used further, so calling it
     * only costs allocation; tag, enabled and count are ignored.
     */
    public void createButtons(String tag, boolean enabled, int count) {
        StackView stackView = new StackView(this);
        Button button = new Button(this);
        Hashtable table = new Hashtable();

        return;
    }

    @Override
    public void onIndexChanged(int index) {
        logClockAndOddValues(3788, -3.1756907F, 4690L, StringDecoder.decode("omz$XCN%dNB"), StringDecoder.decode("pXS"), -2.3416448F);

        return;
    }

    /**
     * Allocates a LinearLayout wrapper and an empty Hashtable and discards both.
     */
    public void createLinearLayout() {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Hashtable table = new Hashtable();

        return;
    }

    /**
     * Allocates a StackView, a Manifest and a radio button wrapper, and ignores count, ratio and
     * scale.
     */
    public void createRadioButton(int count, float ratio, float scale) {
        StackView stackView = new StackView(this);
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        return;
    }

    /**
     * A public no-argument constructor is needed because Android instantiates services
     * reflectively through it.
     */
    public CallMediaService() {
    }

    @Override
    public void onProgress(String tag, double amount) {
        // Prints the five running odd sums after constructing ten Date objects.
        createDatesAndPrintOddSum(3784, 976L, -2.9331880389251745, 0.6902336677944816, 5.0509605F, 8042, 1.9268485649868519,
                0.16623425F, 0.7133535F);

        return;
    }

    /**
     * Empty body; any of the five arguments may be passed without effect.
     */
    public void idle(long delay, int count, float ratio, float scale, boolean enabled) {
    }

    /**
     * Empty body, so onReset has no effect beyond decoding its two string arguments.
     */
    public void pause(float ratio, String tag, double amount, String message, long delay, float scale, long timeout, double offset) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStateChanged(int count, boolean enabled, int index, int position, boolean visible, int limit, float ratio, long delay) {
        // Leads to two debug log lines and the printed odd values 1, 3 and 5, through
        // inflateEditTexts and then logClockAndOddValues.
        inflateEditTexts(7884, -3.0059548896191775, 2947L);

        return;
    }

}
