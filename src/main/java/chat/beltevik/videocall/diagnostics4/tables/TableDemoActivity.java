/*
 * Lifecycle callbacks call groups of helpers that construct local widgets, collections and
 * formatters. Some helpers also log a clock comparison or print counts and stack contents to
 * standard output. The activity has no fields, so the helpers share nothing, each object is
 * dropped when its method returns, and no parameter is ever read. onCreate calls super first, runs
 * noOp, initLayouts and createStackAndTable before setContentView, and runs more helpers after it.
 * The other callbacks run their helpers before calling the superclass. initLayouts is reached
 * twice from onCreate, once from onDestroy and again through delayAndInit.
 */
package chat.beltevik.videocall.diagnostics4.tables;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class TableDemoActivity extends Activity {

    /**
     * Private. Prints the odd running sums 1, 4, 9, 16 and 25 and returns a new Thread that is not
     * started. The buttons, layout wrapper and list exist only locally, and callers discard the
     * returned thread.
     */
    private Thread createWorkerThread(boolean flag, double value, int count) {
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
        Button button1 = new Button(this);
        ArrayList<String> list = new ArrayList<>();
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        int sum = 0;
        for (int index = 1; index <= 10; index++) {
            if (index % 2 != 0) {
                sum += index;
                System.out.println(sum);
            }
        }
        return new Thread();
    }

    /**
     * Constructs a TableLayout with this context and discards it. The seven parameters are
     * ignored.
     */
    public void createTableLayout(String name, double value, String label, int count, float scale,
                                 double offset, boolean flag) {
        TableLayout tableLayout = new TableLayout(this);
    }

    /**
     * Builds a FrameLayoutWrapper, then returns from inside the try block. The catch rewraps as a
     * RuntimeException any exception raised while building the Exception's message.
     */
    public void checkFrameFlow(float scale, int count, String text, int width, int height, boolean flag) {
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        try {
            new Exception(AppUtils.stripNoiseChars("iuK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs delayAndInit and then createStackAndTable before delegating to the superclass.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        delayAndInit(AppUtils.stripNoiseChars("mVa$cqT%Tv"), -0.5425603f, 2.059015434891098d, 2414L, 5143);
        createStackAndTable(0.0f, 6111L, false, -1.339888f,
                -1.717157545531904d, -0.79241204f, 5.324777615926923d, AppUtils.stripNoiseChars("CQf$_EE%m"),
                0.5726452f);
        super.showLockTaskEscapeMessage();
    }

    /**
     * The 18-iteration loop has an empty body, so the method's only effect is the initLayouts call
     * after it.
     */
    public void delayAndInit(String text, float scale, double value, long time, int count) {
        for (int index = 0; index < 18; index++) {
        }
        initLayouts();
    }

    /**
     * Logs one of three messages by comparing fresh clock reads with currentTime. The result is
     * earlier only if the clock moved backwards, equal if both reads fall in the same millisecond,
     * and later otherwise. It then passes a TextJoiner result to buildString and discards what
     * comes back. The Date and the edit-text wrapper are not used.
     */
    public void logClockCompareAndBuild(String text, float scale, boolean flag, String label) {
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        Date currentDate = new Date();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(AppUtils.stripNoiseChars("js"), AppUtils.stripNoiseChars("FWW$gU"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(AppUtils.stripNoiseChars("kKb$x"), AppUtils.stripNoiseChars("CWO$Wnn%a_W&A"));
        } else {
            Log.d(AppUtils.stripNoiseChars("MMr"), AppUtils.stripNoiseChars("Shc$wsy%mvK"));
        }
        buildString(TextJoiner.join("Jj", AppUtils.stripNoiseChars("GoR$EBZ%XcV&iYM'qqE"), "FXy$A"),
                AppUtils.stripNoiseChars("qE_$Y"), 2.3187952677639676d, false,
                AppUtils.stripNoiseChars("goD$luT%yqz&g"), 0.642893540849429d);
    }

    /**
     * Private and reached only from onDestroy. The JarException, map and SeekBar are built and
     * discarded; only the stack is used.
     */
    private void drainStack(boolean flag, double value, long start, long end, int count, int limit,
                            boolean enabled, double offset, float scale) {
        JarException jarException = new JarException();
        HashMap<String, String> hashMap = new HashMap<>();
        SeekBar seekBar = new SeekBar(this);
        Stack<String> stack = new Stack<>();
        // the helper pushes onto the stack and returns the next index
        for (int index = 0; index < 10;
             index = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Draining with pop prints the entries in reverse of the order the helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds a SimpleDateFormat with the default pattern and locale and discards it.
     * loadProperties calls it.
     */
    public void createDateFormatter() {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Runs two try blocks in sequence. The first builds an Exception without throwing it and falls
     * through; the second returns from inside. Either catch rethrows, as a RuntimeException, a
     * failure raised while building the message.
     */
    public void checkExceptionFlow(boolean flag, float scale, boolean enabled, float x, float y,
                                   boolean visible, double value, String text) {
        SeekBar seekBar = new SeekBar(this);
        LinearLayoutWrapper layout = new LinearLayoutWrapper(this);
        Hashtable<String, String> table = new Hashtable<>();
        try {
            new Exception(AppUtils.stripNoiseChars("qsl$hUc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.stripNoiseChars("FrF$ctW%ppZ&LL"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a TableLayout, then logs one of three clock messages, chosen the same way as in
     * logClockCompareAndBuild. The seven parameters are ignored.
     */
    public void createTableAndLog(String first, String second, boolean flag, double value,
                                  String third, String fourth, String fifth) {
        TableLayout tableLayout = new TableLayout(this);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(AppUtils.stripNoiseChars("acH$jjj%Dsl&m_O'WJ"), AppUtils.stripNoiseChars("uJK$Gol%ys"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(AppUtils.stripNoiseChars("PAw"), AppUtils.stripNoiseChars("IBd$wkh%MRF&q"));
        } else {
            Log.d(AppUtils.stripNoiseChars("cKQ"), AppUtils.stripNoiseChars("fiw"));
        }
    }

    /**
     * super.onCreate runs first, as Activity requires. initLayouts and createStackAndTable each
     * run twice here, and each run builds new objects that are immediately discarded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp(6685L, 1.9827528f, 8463L, -3.6270186497323555d, 4566);
        initLayouts();
        createStackAndTable(-5.5474806f, 6769L, true, 0.23898691f,
                -4.493242751971539d, -0.046909153f, 3.0019467599616094d,
                AppUtils.stripNoiseChars("Lev$FXH%s"), 0.0f);
        // Inflates the activity's layout. The helpers before and after it build only local
        // objects, so none of them depends on it.
        setContentView(R.layout.pyaarkar_activity_ylbemwjizb1b);
        createWorkerThread(false, 0.5490789427615633d, 9563);
        createTableLayout(AppUtils.stripNoiseChars("pUF$taS%fU"), -1.8449585749149442d,
                AppUtils.stripNoiseChars("pZq$RHD%LtO"), 6407, -3.8545203f,
                -2.039447423391583d, false);
        createStackAndTable(0.61355084f, 5663L, false, -2.5325756f,
                1.0878150207643813d, 4.475691f, -3.476891092492308d, AppUtils.stripNoiseChars("dpn$Cmo"),
                -4.596296f);
        initLayouts();
    }

    /**
     * Runs four helpers before super.onStop. The TextJoiner result passed to checkFrameFlow is
     * never read by that method.
     */
    @Override
    public void onStop() {
        checkFrameFlow(0.024275064f, 5306,
                TextJoiner.join("onS$top", AppUtils.stripNoiseChars("Ylb$emw%jiz&b1b'Act(ivi)ty"), "E"),
                7037, 1035, false);
        delayAndInit(AppUtils.stripNoiseChars("OxN$yBI%CxE&H"), 1.4214613f, -1.4743561650377517d, 9310L, 2912);
        createWorkerThread(true, -2.5846924909490006d, 9965);
        logClockCompareAndBuild(AppUtils.stripNoiseChars("gLM$kl"), 3.2543347f, true,
                AppUtils.stripNoiseChars("OjN$Zrn%L"));
        super.onStop();
    }

    /**
     * Runs checkExceptionFlow, whose first try block falls through and second returns, and then
     * createWorkerThread, whose thread is discarded. Both run before super.onResume.
     */
    @Override
    public void onResume() {
        checkExceptionFlow(false, 4.327288f, false, 7.4501743f, 2.156527f, true,
                -2.974026133070568d, AppUtils.stripNoiseChars("Kq"));
        createWorkerThread(false, 0.9844369314452963d, 3859);
        super.onResume();
    }

    /**
     * Runs initLayouts, drainStack, createTableLayout and createWorkerThread before
     * super.onDestroy. Of these, only drainStack and createWorkerThread produce output.
     */
    @Override
    public void onDestroy() {
        initLayouts();
        drainStack(true, -4.198441614344277d, 8534L, 5331L, 5026, 230, false,
                -0.9279523916837418d, 1.7254341f);
        createTableLayout(AppUtils.stripNoiseChars("wzG$Pp"), 1.147491998409965d, AppUtils.stripNoiseChars("NQC$aA"),
                5317, 1.4864326f, -2.7152875631675544d, true);
        createWorkerThread(true, 0.0d, 6124);
        super.onDestroy();
    }

    /**
     * Runs createStackAndTable, checkExceptionFlow and buildString before the superclass call. The
     * string buildString returns is discarded.
     */
    @Override
    public void onEnterAnimationComplete() {
        createStackAndTable(-6.622575f, 3543L, false, 0.35325032f,
                1.9832354006822746d, -2.1982222f, 1.7779692977235504d,
                TextJoiner.join("onE$nte%rAn&ima'tio(nCo)mpl*ete",
                        AppUtils.stripNoiseChars("Ylb$emw%jiz&b1b'Act(ivi)ty"), "hA"),
                6.307744f);
        checkExceptionFlow(true, 0.6896107f, true, -3.6418004f, -5.9906282f, false,
                -0.2614453137778795d, AppUtils.stripNoiseChars("meZ"));
        buildString(AppUtils.stripNoiseChars("BPy"), AppUtils.stripNoiseChars("ey"), 2.7410848283703757d, true,
                AppUtils.stripNoiseChars("VmM$SF"), 0.5710498455947868d);
        super.onEnterAnimationComplete();
    }

    /**
     * Calls createDateFormatter, whose formatter is discarded, then returns a new Properties
     * object with no entries.
     */
    public Properties loadProperties(float scale, float ratio, boolean flag, String text, String label,
                                     boolean enabled, double value) {
        createDateFormatter();
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Builds a Hashtable, a StackView and a TableLayout with this context and discards them.
     * onCreate, onEnterAnimationComplete and showLockTaskEscapeMessage call it.
     */
    public void createStackAndTable(float scale, long time, boolean flag, float ratio, double value,
                                   float offset, double limit, String text, float alpha) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        StackView stackView = new StackView(this);
        TableLayout tableLayout = new TableLayout(this);
    }

    /**
     * Ignores all six parameters and returns a fresh String instance. Both callers in this class
     * discard it.
     */
    public String buildString(String text, String label, double value, boolean flag, String suffix, double ratio) {
        String result = new String();
        return result;
    }

    /**
     * Constructs a LinearLayoutWrapper, a ProgressBarWrapper, a default SimpleDateFormat and six
     * empty lists, all local and dropped on return.
     */
    public void initLayouts() {
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        ArrayList<String> list5 = new ArrayList<>();
        ArrayList<String> list6 = new ArrayList<>();
    }

    /**
     * The body is empty, so onCreate's call to it has no effect.
     */
    public void noOp(long start, float scale, long end, double value, int count) {
    }

}
