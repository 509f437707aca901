/*
 * Implements the layout callbacks by running fixed sequences of helper methods with constant
 * arguments; what the helpers do never depends on the arguments the callbacks receive. The helpers
 * create Android widgets and wrapper views with this service as their Context, print running sums
 * of odd numbers to standard output, and write debug log lines whose branch depends on comparing
 * clock readings. The class has no fields, so each method works only on its own locals and nothing
 * carries over between calls. Binding is not supported, so the service can only be started.
 */
package chat.beltevik.videocall.core.ui.layout.widget.service;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.Manifest;

public class LayoutService extends Service implements  LayoutListener {
    /**
     * Android instantiates services itself, which requires a public no-argument constructor.
     */
    public LayoutService() {
    }

    @Override
    public void onStatsUpdated(double lat, int count, float speed, int battery, long elapsed, int userId, double lng, double accuracy) {
        // The four steps run in order on the calling thread, so the five sums printed by
        // printOddSum appear before any work done by the later calls.
        printOddSum(9842L, StringDecoder.decode("Zz"));
        createProgressBars();
        // idleHook has an empty body, so this call has no effect.
        idleHook(true);
        addTableLayout(4623L, false, StringDecoder.decode("JTd$ijJ%zk"), StringDecoder.decode("LSN$xs"), false, 2898L, 9913L, true, 1959);
    }

    @Override
    public void onStatusChanged(long dateMillis, int userId, boolean isBeta) {
                   // Runs the same two steps as onStatsUpdated, but with idleHook first and no
                   // table layout afterwards.
                   idleHook(true);
          createProgressBars();
    }

    @Override
    public void onSessionUpdated(float distance, String title, float ratio, int secret, double timestamp, int retryCount, String sessionId) {
        // initViews is private and this is its only caller in the class.
        initViews(9919L, -0.33111471485201505, 0.19378996F);
        failWithException(false, 1.8183279F, StringDecoder.decode("wyp"), 7651L, StringDecoder.decode("GLH$Plm"), 2963L, 4061L, StringDecoder.decode("ACX$Vnm%WpA&K"));
        createSeekAndButton(603L, 2.856582886819679, -0.8616116F, 2.9621782F, true, 0.1879496F, -0.2981936050574042, false);
        createProgressBars();
    }

    /**
     * Adds each odd i from 1 to 9 and prints the running total after each addition, giving 1, 4,
     * 9, 16 and 25; the total is not returned.
     */
    public void  printOddSum(long elapsedTime, String tag) {
        DecimalFormat decimalFormat = new DecimalFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    //failWithException
    public void  failWithException(boolean flag, float scale, String content, long delay, String result, long offset, long version, String tag) {
        // Both wrappers take the service as their Context and are not attached to any parent view.
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayoutWrapper2 = new FrameLayoutWrapper(this);

        // Отслеживание исключения без его выброса
        try {
            // Constructing an Exception does not throw, so the catch only runs if
            // StringDecoder.decode throws; that exception is then rethrown wrapped in a
            // RuntimeException, with the original as its cause.
            Exception exception = new Exception(StringDecoder.decode("ICp$Pd_%Lpw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    //logTimeComparison
    public void  logTimeComparison(long elapsedTime, double latitude, boolean enableGps, double longitude, boolean isRegistered, float scale) {
        String tag;
        String message;
        // The reference time comes from MatrixPrinter and is compared against fresh
        // System.currentTimeMillis readings, so which of the three log lines is written depends on
        // how that value relates to the wall clock.
        long currentTime = MatrixPrinter.currentMillis();
        // Each branch test reads the clock again, so the first and second comparisons can see
        // different times.
        if (System.currentTimeMillis() < currentTime) {
            tag = StringDecoder.decode("vPy$Izb%nVk&s_W'_Yu");
            message = StringDecoder.decode("isA$KUh%jbB&L");
            android.util.Log.d(tag, message);
        } else if (System.currentTimeMillis() == currentTime) {
            tag = StringDecoder.decode("DyD$eH");
            message = StringDecoder.decode("IGz$oQx%Z");
            android.util.Log.d(tag, message);
        } else {
            tag = StringDecoder.decode("Env$IBr%DOS&yP");
            message = StringDecoder.decode("UzS");
            android.util.Log.d(tag, message);
        }
    }
    //createSeekAndButton
    public void  createSeekAndButton(long longitude, double timestamp, float accuracy, float altitude, boolean active, float speed, double streak, boolean testMode) {
        // The seek bar, button and text wrapper are created with this service as Context and are
        // neither attached nor returned.
        SeekBar seek = new SeekBar(this);
        Button validButton = new Button(this);
        TextViewWrapper statusText = new TextViewWrapper(this);
    }

    //addTableLayout
    public void  addTableLayout(long pointsReward, boolean adFreeEnabled, String deviceInfo, String conditions, boolean feedback, long status, long passedPercentage, boolean stories, int questRewardPoints) {
        // Only constructs the table; none of the parameters are read.
        TableLayout rate = new TableLayout(this);

    }

    //logAndSumOdds
    public void  logAndSumOdds() {
        String tag;
        String message;
        // The formatter is created with the default locale's pattern and is not used afterwards.
        DecimalFormat decimalFormat = new DecimalFormat();

        // Логика для сравнения времени
        ArrayList<Integer> numbers = new ArrayList<>();

        // Получаем sold
        long sold = System.currentTimeMillis();

        // sold is read just before this test, so the first branch is taken only if the system
        // clock moves backward between the two reads; the second is taken when both reads fall in
        // the same millisecond, and the last in all other cases.
        if (System.currentTimeMillis() < sold) {
            tag = StringDecoder.decode("qGr$xf");
            message = StringDecoder.decode("eSm$a_t%QTS&gUY'mcE");
            android.util.Log.d(tag, message);
        } else if (System.currentTimeMillis() == sold) {
            tag = StringDecoder.decode("mcl$KVE%B");
            message = StringDecoder.decode("YfI$APP%hXs&c");
            android.util.Log.d(tag, message);
        } else {
            tag = StringDecoder.decode("fuK$D");
            message = StringDecoder.decode("hqg$Tps%eGr&qH");
            android.util.Log.d(tag, message);
        }

// Отслеживание исключения без его выброса
        try {
            // As in failWithException, only an exception thrown by StringDecoder.decode can reach
            // the catch, and it leaves the method wrapped in a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("ZYF$Hji"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

// Суммируем нечетные числа до 10
        int sum = 0;
        // Prints the same sequence 1, 4, 9, 16, 25 as printOddSum.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    //createProgressBars
    public void  createProgressBars() {
        // One check box, one scroll view and six progress bars are built against the service
        // context.
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        ScrollView view = new ScrollView(this);
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar2 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar3 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar4 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar5 = new ProgressBarWrapper(this);
        ProgressBarWrapper progressBar6 = new ProgressBarWrapper(this);
    }

    //createRadioAndTextViews
    public void  createRadioAndTextViews(float accuracy, long distance, long version) {
      // Builds one radio button and one text view; the parameters are not read.
      RadioButtonWrapper radio = new RadioButtonWrapper(this);

        TextViewWrapper textView9 = new TextViewWrapper(this);

    }
    //addCheckBox
    public void  addCheckBox(long network, int duration, int out, boolean h8, float altitude, double timestamp, float v, long tmpSub, long tmpRun) {


        // Only constructs the check box wrapper.
        CheckBoxWrapper subscribed = new CheckBoxWrapper(this);
    }
    //createTableAndList
    public void  createTableAndList(boolean requestShare, boolean newswires, double timestamp, String status, int transactionsNum) {

        // Создаем объект Date
        Date date = new Date();

        // Создаем TableLayout
        TableLayout tableLayout = new TableLayout(this);

        // Создаем ListView
        ListView listView = new ListView(this);

        // Both the tag and the message are produced at runtime by StringDecoder.
        Log.d(StringDecoder.decode("ujl$HPl%oMX"), StringDecoder.decode("dpQ$yys%mEP&TU"));

    }


    //initLists
    public void  initLists(float longitude, boolean km) {
        ArrayList<String> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        // The content argument is built by StringFormatter.format from a template, a decoded
        // string and a literal; failWithException ignores it, so only a failure thrown inside
        // decode or format is surfaced, as a RuntimeException.
        failWithException(true, 1.0653352F, StringFormatter.format("EGk$cWm%tWy&Aka'PXu", StringDecoder.decode("liY$QZG%jWz&Oxk'H"), "oXQ"), 7724L, StringDecoder.decode("bxF$elZ%uJ"), 36L, 9716L, StringDecoder.decode("EgV$rTP%UhL"));
    }

    //logTimeAndPause
    public void  logTimeAndPause(double adFreeEnabled) {
        long startTime = System.currentTimeMillis();
        // Compares two successive clock readings, so the same three-way rule as in logAndSumOdds
        // picks one of the log lines.
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("viW$ZtR%Ur"), StringDecoder.decode("qrb$FDx%H_w&WcB'HYn"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("iHe$eYG%_Xu&pu"), StringDecoder.decode("QIj$Tg"));
        } else {
            android.util.Log.d(StringDecoder.decode("XEq$WQQ%xYu&HqJ'vt"), StringDecoder.decode("Vcx$n"));
        }

        // The loop body is empty, so the 43 iterations produce no output.
        for (int i = 0; i < 43; i++) {

        }
    }

    public void  recordDate(double speed, int age, long timeDiff, boolean success, int quest, long speedDiff, boolean isHost, long balance, long hour) {

     Date date = new Date();
    }

    /**
     * An empty body, so every call returns at once whatever the flag.
     */
    public void  idleHook(boolean requestPermissions) {

    }
    private void  initViews(long secretValue, double propertyValue, float amount) {
        CheckBoxWrapper loginButton = new CheckBoxWrapper(this);
        StackView messageText = new StackView(this);
        ImageViewWrapper recyclerView = new ImageViewWrapper(this);
        // The log tag is itself the result of StringFormatter.format applied to a template, a
        // decoded string and a literal.
        android.util.Log.d(StringFormatter.format("Vtj$Ghh%VrT&Ep", StringDecoder.decode("XcC$oRY%Lsh&C"), "nbk$OQT%AJx"), StringDecoder.decode("ilu$axE%dEY&lvE'Y"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells the system that clients cannot bind to this service.
        return null;
    }
}
