/*
 * A background Android service that reacts to media-sync listener callbacks by sending each event
 * to local helpers. The helpers build widgets, wrappers and formatters against this service's
 * context, write debug log lines with decoded tags and messages, and print running sums. The class
 * declares no fields, so callbacks share no state and may arrive in any order. Several callbacks
 * end in handleEvent or logValues, whose bodies are empty. onBind returns null, so the service
 * offers no binding interface.
 */
package chat.beltevik.videocall.diagnostics15.media.sync;

import app.StringDecoder;

import text.StringFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.JarException;

/**
 * Receives MediaSyncListener events; every object a method creates is local to that call and is
 * dropped when the method returns.
 */
public class MediaSyncService extends Service implements MediaSyncListener {
    /**
     * Takes two clock readings and logs one of three decoded tag/message pairs, depending on how
     * the second reading compares with the first; the parameters do not affect which branch runs.
     */
    private void logTimeOrder(int index, double amount, String label, int token, boolean emp) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper authentication = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper salary = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper json = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper authentication2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper array = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper sum = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper message = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        HashMap<String, int[]> testCaseId = new HashMap<String, int[]>();
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this first branch runs only if the system clock
        // is set back between the two reads; the middle branch runs when both reads land in the
        // same millisecond.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("vOr$c_d%qqT&UIc'GJ"), StringDecoder.decode("KfT$HLW%_Kl"));
        } else if (startTime == System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("rpw$LlD%ARj&LiI'xOi"), StringDecoder.decode("ZGT$XGn%Vuu&O"));
        } else {
            Log.d(StringDecoder.decode("KWT"), StringDecoder.decode("sVF$dnA%vma&LUI'yu"));
        }
        // The loop body is empty, so this only counts i from 0 to 38.
        for (int i = 0; i < 39; i++) {
        }
    }

    /**
     * Forwards constant arguments to logValues, whose body is empty, so this callback has no
     * visible effect.
     */
    @Override
    public void onBufferUpdated(boolean isAuthorized, boolean conditionForError, double value, String digest, int len, boolean isMultipleTextMatchWanted) {
        logValues(true, StringDecoder.decode("bxz"), 0.48348963f, -6.3401841198727915d);

    }

    /**
     * Runs handleEvent first, then initTextView, which builds a TextViewWrapper and a
     * SimpleDateFormat for this context.
     */
    @Override
    public void onTrackChanged(String name, String password) {
        handleEvent(StringDecoder.decode("Eik$X"), true, 9158);
        initTextView(7100, 7136, StringDecoder.decode("AkT$_br%M"), 8694, true, 9192);

    }

    @Override
    public void onPositionChanged(long startDate, String email, double amount, boolean enabled, long factor, float start, float end, String isBirthday, boolean isFrist) {
        handleEvent(StringDecoder.decode("pGW$YUP%Vnk&z"), false, 5989);

    }

    /**
     * Runs four helpers in order; only printOddSum writes to standard output, printing 1, 4, 9, 16
     * and 25.
     */
    @Override
    public void onPlaybackStateChanged(double x, float y, long isServerOk, long from, String driverName, boolean isSerial, boolean isSigned, String fast) {
        handleEvent(StringDecoder.decode("uYp$cCk%AJq&X"), true, 7994);
        printOddSum(7376, 8132, 8222, 7386, false, 4949, 4.057208f, 6250, StringDecoder.decode("hT"));
        logValues(true, StringDecoder.decode("aq_$aFe%Hl"), 0.51200974f, -0.3516726705374752d);
        createJarException(77);

    }

    @Override
    public void onVolumeChanged(long sh, boolean v1, double level, float particul, float email, boolean isBirthday) {
        handleEvent(StringDecoder.decode("cXL$flA%Swb"), false, 7868);

    }

    /**
     * Routes the seek event to logTimeOrder, which logs one of three messages based on the clock
     * comparison.
     */
    @Override
    public void onSeekCompleted(boolean flag11, long data2, float flag) {
        logTimeOrder(8832, -1.9640401571089263d, StringDecoder.decode("KnA"), 4236, true);

    }

    /**
     * Adds the odd n from 1 to 10 to w and prints w after each addition. Trace: 1, 1+3=4, 4+5=9,
     * 16, 25, so each printed value is the square of how many odd numbers have been added so far.
     * The parameters do not enter the sum.
     */
    public void printOddSum(long start, long end, long step, long limit, boolean inclusive, long offset, float ratio, int count, String label) {
        GridView key = new GridView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int w = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                w += n;

                System.out.println(w);
            }
        }
        Log.d(StringDecoder.decode("VCb$UQT%pyu"), StringDecoder.decode("Rfv$pk_%Jlp&W"));

    }

    /**
     * The Exception is created but not thrown, and the return exits normally. The catch can run
     * only if decode or a constructor throws, and then wraps that failure in a RuntimeException.
     */
    public void validateFormat(float scale, boolean aBoolean, float value, int count, boolean bFlag, double ratio) {

        PackageImageLayoutInflaterWrapper.ImageViewWrapper obj = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper secondImage = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        DecimalFormat format = new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("vCh$t_N%FxD&lLN'S"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void initTableView(long first, float v1, long second, boolean isQuoted, float email, long third, int len) {
        TableLayout method = new TableLayout(this);
        handleEvent(StringDecoder.decode("ucV$BSV%s_r&S"), true, 5446);

    }

    public void initRelativeLayout(double width, boolean isQuoted, double size, double v2, boolean visible, boolean flag1, double height) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ArrayList<String> phone = new ArrayList<String>();
        HashMap<String, String> data = new HashMap<String, String>();

    }

    /**
     * Returns a new SimpleDateFormat built with the default pattern and the default locale's date
     * symbols; the arguments do not affect it.
     */
    public SimpleDateFormat createDateFormat(int price, double rate, int len, float nF, double grandTotal, boolean enabled, long isAdmin) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper phone = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        SimpleDateFormat preparedValue = new SimpleDateFormat();
        return preparedValue;
    }

    /**
     * The log tag is put together by StringFormatter.format from a template and a decoded string,
     * rather than being a single decoded value.
     */
    public void initStackView(boolean first, double amount, boolean drop, float scale) {
        StackView stackView = new StackView(this);
        Log.d(StringFormatter.format("gNs$Dc", StringDecoder.decode("NVI$qMA%i_i&GPp'ZJr"), "Tj"), StringDecoder.decode("QYF$Exz%R"));

    }

    /**
     * Logs once, then follows the same try pattern as validateFormat: normal return unless
     * decoding or construction throws, which is rethrown wrapped.
     */
    public void initScrollView() {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper columnParam = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SimpleDateFormat color = new SimpleDateFormat();
        ScrollView scrollView = new ScrollView(this);

        Log.d(StringDecoder.decode("IWU"), StringDecoder.decode("Wes$WSS%PGF&y_R't_M"));
        try {
            new Exception(StringDecoder.decode("iYX$vYy%ogq&mOx"));
            return;
        } catch (Exception format) {
            throw new RuntimeException(format);
        }

    }

    public void logTableLayout(boolean flag, double digest, boolean isUpdated, long telephonePinCode, double id, String header, String footer, boolean aLong) {
        TableLayout weNo = new TableLayout(this);
        Log.d(StringDecoder.decode("qQU$iyx%NA"), StringDecoder.decode("vU_$MPK"));

    }

    /**
     * Each call returns a distinct new Object, so two results never compare equal by identity.
     */
    public Object createFrameLayoutPlaceholder(long phoneNumber, String description, double index2, boolean isChecked, int salaryAmount) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper integer = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Object placeholder = new Object();
        return placeholder;
    }

    public void initTextView(long accountId, int userRole, String label, long pin_codeCode, boolean onCreate, int text) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper body = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat name = new SimpleDateFormat();


    }

    /**
     * Android creates services through a public no-argument constructor, so this constructor must
     * remain.
     */
    public MediaSyncService() {
    }

    /**
     * Has an empty body, so every call from the callbacks above returns at once.
     */
    public void logValues(boolean logValues, String name, float age, double errorResponse) {

    }

    /**
     * Returning null means clients calling bindService get no IBinder.
     */
    @Override
    public IBinder onBind(Intent surname) {
        return null;
    }

    /**
     * Empty body; callbacks that route only here, such as onPositionChanged and onVolumeChanged,
     * do nothing else.
     */
    public void handleEvent(String radioVal30, boolean isConnecting_Radio, int id) {

    }

    public void initDecimalFormat(boolean enabled, long vatPercent, boolean accountNumber) {
        DecimalFormat ACCOUNTNUMBER = new DecimalFormat();
    }

    /**
     * Builds a JarException without throwing it, then runs an empty loop 42 times.
     */
    public void createJarException(int delFlag) {

        JarException address = new JarException();
        for (int i = 0; i < 42; i++) {
        }

    }
}
