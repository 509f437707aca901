/*
 * An Android Service that receives TrackingListener callbacks but refuses binding. Each callback
 * ignores the values it is given and runs a fixed combination of helpers with literal arguments.
 * The helpers create platform widgets and PackageImageLayoutInflaterWrapper views with the service
 * as the Context, build formatters, and write debug logs whose tag and message come from
 * StringDecoder or StringFormatter. Several helpers compare System.currentTimeMillis() with a
 * timestamp and log one of three fixed messages, for before, equal or after. The class has no
 * fields, so callbacks share no state and need no particular order.
 */
package chat.beltevik.videocall.tracking.listener;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class TrackingService extends Service implements TrackingListener {

    /**
     * The four metrics arguments are not read. Control runs through the check and seek bars, the
     * builder, the time-status log, and then the date and image setup.
     */
    @Override public void onMetricsUpdate(int entriesPerPage, int visiblePages, int currentPage, double temporalQuantity) {
        setupCheckAndSeekBars(5356L, 0.5331926683130956, StringDecoder.decode("bGi$_N"), StringDecoder.decode("bPa$f"), -0.212325347556095);
        createBuilderWithViews(7648);
        logTimeStatus(-6.1582575f, false, -0.7795379466612367);
        setupDateAndImage(false, 8084, 6.063561365752387, -0.87928325f, 0.21680100361358146, 0.3011970128392174, 5714, 7876, -0.53929174f);
    }


    /**
     * The custom data and capture id are ignored. The formatter that logAndCreateFormatter returns
     * is discarded.
     */
    @Override public void onEventRecorded(String customData, long captureGuid) {
        logAndCreateFormatter(false, StringDecoder.decode("mcN$T"), StringDecoder.decode("xOY$UOW"), 3622L, StringDecoder.decode("eH"), 6065, 6354L);
    }


    /**
     * Grid view setup runs first, then date and image setup, then the time-status log. The
     * literals differ from those used in onMetricsUpdate.
     */
    @Override public void onTextReceived(String captureId,String codePage,boolean expects,String formatting) {
        setupGridView(-0.6320131294532864, 2661, StringDecoder.decode("ehx$O"), StringDecoder.decode("WBR$OgX%wBo&M"), 0.06376362f, true, 6147);
        setupDateAndImage(false, 8573, -3.5445506723032505, 0.9837425f, -4.685881844077376, -3.3102222463434905, 2174, 504, -2.9872506f);
        logTimeStatus(4.33634f, false, -7.7813295084847125);
    }


    /**
     * noOpHandler has an empty body, so the logMapAndList entry is the only effect here.
     */
    @Override public void onVisibilityChanged(boolean enabled) {
        noOpHandler(1337L, StringDecoder.decode("MlC$ODr%O"), 8176, StringDecoder.decode("Y_Y$Apn%vo"), -1.2279777039834805, 3456L, 3839, true, 0.4305601339923092);
        logMapAndList(false, -4.1598512229343685);
    }


    public void drainStackLog() {

        HashMap<String,Integer> map = new HashMap<>();


        try {
            Exception exception = new Exception(StringDecoder.decode("mBK$wDc%wPP&k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<>();
        // Same pattern as elsewhere: StackFiller.pushAndAdvance receives the stack and returns the
        // next index, and the loop ends when that reaches 10.
        for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}


        // Entries are printed last-pushed first, and the stack is empty afterwards.
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }

    }


    /**
     * None of the parameters is read. The method logs a timing message and returns a new
     * SimpleDateFormat that uses the default pattern and locale.
     */
    public SimpleDateFormat logAndCreateFormatter(boolean enableLogging, String userEmail, String userPhone, long currentTime, String infoMonth, int userId, long expiryTime) {

        Date currentDate = new Date();

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        // The clock is read again in each condition, after currentTimestamp was taken. If both
        // reads fall in the same millisecond, the equal branch logs; if a millisecond has passed,
        // the else branch logs. The first branch needs the clock to step backwards.
        long currentTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp) {
            Log.d(StringDecoder.decode("Qj"), StringDecoder.decode("jeg$zIs%xIA&m"));
        } else if (System.currentTimeMillis() == currentTimestamp) {
            Log.d(StringDecoder.decode("TUX$aa"), StringDecoder.decode("BvU$WM"));
        } else {
            Log.d(StringDecoder.decode("oGh$Qgg%Riv&eMl"), StringDecoder.decode("RmK$Zc_%WBA&HJi'FxK"));
        }


        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }


    public void logTimeStatus(float scaleFactor, boolean isActive, double limitValue) {

        // StackFiller.readTimestamp takes a key and a second argument built by StringFormatter.
        // The branches below log according to whether the current time is before, equal to, or
        // after the value it returns.
        long lastActiveTimestamp = StackFiller.readTimestamp("nRc$pjV%xy",StringFormatter.format("Ild$HiH%Awc&pDI", StringDecoder.decode("VCU"),"QKH$UFJ%DSu"));
        if (System.currentTimeMillis() < lastActiveTimestamp) {
            Log.d(StringDecoder.decode("ZXm$R"), StringDecoder.decode("YsO$cFO%sWn&xzk'TmN"));
        } else if (System.currentTimeMillis() == lastActiveTimestamp) {
            Log.d(StringDecoder.decode("Grk$l"), StringDecoder.decode("OSj$jES%zhR"));
        } else {
            Log.d(StringDecoder.decode("qkj$MT"), StringDecoder.decode("lws$ec_%TmE&Z"));
        }
    }


    /**
     * Builds one checkbox wrapper, one table layout and five SeekBars, all with this service as
     * the Context. None of them is stored.
     */
    public void setupCheckAndSeekBars(long duration, double value, String label, String text, double ratio) {

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        TableLayout tableLayout = new TableLayout(this);

        SeekBar seekBar1 = new SeekBar(this);

        SeekBar seekBar2 = new SeekBar(this);

        SeekBar seekBar3 = new SeekBar(this);

        SeekBar seekBar4 = new SeekBar(this);

        SeekBar seekBar5 = new SeekBar(this);

    }


    public void initLibrary(int count, boolean flag, String label, String text, long duration, float factor, int code) {
        // The arguments are ignored, and the method only calls MatrixPrinter.print().
        MatrixPrinter.print();
    }


    public void logMapAndList(boolean isDebugMode, double additionalDelay) {

        Map<String,Integer> map = new HashMap<>();

        ArrayList<String> list = new ArrayList<>();

        // The tag is assembled by StringFormatter.format from a literal, a decoded string and a
        // second literal, and the message is decoded separately.
        Log.d(StringFormatter.format("Fm", StringDecoder.decode("ete$tBJ%qFo&QpL'LS"),"Iti$vXA%UGd&uFw"), StringDecoder.decode("xOi$a_k%sWm&K"));
    }


    public void setupGridView(double timeoutPeriod, int customMax, String firstEventYear, String lastEventYear, float factor, boolean flag, int code) {

        DecimalFormat decimalFormat = new DecimalFormat();

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        GridView gridView = new GridView(this);

    }


    /**
     * Two independent clock comparisons are made, each following the pattern used in
     * logAndCreateFormatter. A final entry is then logged unconditionally, so every call writes
     * exactly three log lines.
     */
    public void logTimeChecks(String firstEventWeekDate) {

        long currentTimestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp1) {
            Log.d(StringDecoder.decode("ZLW$Rcu%fPZ&ouE'MYG"), StringDecoder.decode("QC"));
        } else if (System.currentTimeMillis() == currentTimestamp1) {
            Log.d(StringDecoder.decode("IXy$VNT%HyC&JHN'G"), StringDecoder.decode("zHX$UMw%Tkc&fAe"));
        } else {
            Log.d(StringDecoder.decode("CuH$BDu%z"), StringDecoder.decode("e_y$al"));
        }

        long currentTimestamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimestamp2) {
            Log.d(StringDecoder.decode("enS$o_x"), StringDecoder.decode("yWD$Fnp%tpn&onj'z"));
        } else if (System.currentTimeMillis() == currentTimestamp2) {
            Log.d(StringDecoder.decode("nPr$S_d%jGJ&dw"), StringDecoder.decode("Msk$DZw%l"));
        } else {
            Log.d(StringDecoder.decode("ZuS$UGt%TLf&t"), StringDecoder.decode("Zu_$hyJ%WQh&ZX"));
        }

        Log.d(StringDecoder.decode("SNs$qrG%EoQ&NK"), StringDecoder.decode("sd"));
    }


    public void printOddArray(String label, double value, float factor, int count, double ratio, long start, boolean flag, long end) {

        SimpleDateFormat dateFormat = new SimpleDateFormat();


        int[] numbers = {1, 2, 3, 4, 5};

        // Only 1, 3 and 5 pass the odd test and are printed.
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);  // prints only odd numbers
            }
        }

    }


    public void setupDateFormats(double value, int count, long duration) {

        DecimalFormat decimalFormat = new DecimalFormat();

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();

        SimpleDateFormat dateFormat5 = new SimpleDateFormat();

        SimpleDateFormat dateFormat6 = new SimpleDateFormat();

        SimpleDateFormat dateFormat7 = new SimpleDateFormat();


        // The Exception is only constructed. An exception from the decoder would be rethrown
        // wrapped in a RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("kKu$Ak"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    public void sumOddRange(float multiplier) {

        int sum = 0;
        try {
            Exception exception = new Exception(StringDecoder.decode("LLo$qnL%_h"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Running sums of 1, 4, 9, 16 and 25 are printed, one for each odd i from 1 to 9.
        for (int i = 1; i <= 10; i++) {  // loop over 1..10
            if (i % 2 != 0) {  // odd values only
                sum += i;  // running sum of the odd values
                System.out.println(sum);
            }
        }

    }


    /**
     * Called from two callbacks with different literals, none of which is read. Each call creates
     * a Date and an image view wrapper.
     */
    public void setupDateAndImage(boolean isVerified, int retryCount, double maxRetries, float timeout, double backoffFactor, double multiplier, int threshold, int attempts, float scaleFactor) {

        Date date = new Date();

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        try {
            Exception exception = new Exception(StringDecoder.decode("TnV$Urm%hPA&dO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new, empty StringBuilder every time, whatever the value of count.
     */
    public StringBuilder createBuilderWithViews(int count) {

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);


        return new StringBuilder();
    }


    public TrackingService() {}

    /**
     * The body is empty, so calling it has no effect.
     */
    public void noOpHandler(long stamp, String label, int count, String tag, double ratio, long stampB, int code, boolean enabled, double scale) {
    }

    private void logTimeComparison(int retryCount, double retryInterval, float maxRetries, String firstEventDate, int count, float factor, float value, double lastVisitDate) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Manifest manifest = new Manifest();

        SimpleDateFormat localFirstEventFormatter = new SimpleDateFormat();

        // The first-visit timestamp comes from StackFiller.readTimestamp with a key and a decoded
        // string. The comparisons then log whether the current time is before, equal to, or after
        // it.
        long firstVisitTimestamp = StackFiller.readTimestamp("sbs$_UA%AJS",StringDecoder.decode("YoZ$DEu%vty&YUM'TpG"));

        if (System.currentTimeMillis() < firstVisitTimestamp) {
            Log.d(StringDecoder.decode("BOZ$Mzl%hwi&_Ud'eUD"), StringDecoder.decode("xbL"));
        } else if (System.currentTimeMillis() == firstVisitTimestamp) {
            Log.d(StringDecoder.decode("OVC$GYe%Xd"), StringDecoder.decode("zpK$_aK%FfD&bv"));
        } else {
            Log.d(StringDecoder.decode("HGn$k"), StringDecoder.decode("HCk$cPC%FEG&Wye"));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
