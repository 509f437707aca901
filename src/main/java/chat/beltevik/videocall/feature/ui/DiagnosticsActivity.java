/*
 * Runs an Android Activity whose lifecycle and window callbacks each call a fixed chain of helper
 * methods before handing control to the framework's own implementation. The helpers build views,
 * formatters and manifests with this Activity as their Context and then discard them. They also
 * print short number sequences to standard output and write debug log lines whose tags and
 * messages come from StringUtils.stripNoiseChars or TextJoiner.join. The class has no fields, so
 * the helpers share no state and each call starts from its own locals. triggerException and
 * logAndCheck turn an exception raised inside their try block into a RuntimeException, which then
 * leaves whichever callback called them.
 */
package chat.beltevik.videocall.feature.ui;

import app.animation.TextJoiner;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import text.StringUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity {

    /**
     * The four helpers run before setContentView, so the views they build are not part of the
     * inflated layout. triggerException runs last, after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call super.onCreate, and throws
        // SuperNotCalledException if it does not.
        super.onCreate(savedInstanceState);
        printOddTotals(StringUtils.stripNoiseChars("Cf_$AiW%yNx&o"), -2.9205730053851457, true, 6859, -3.6226895F, 989L, true);
        logWithPrefix(false, 3137L);
        createDateAndFrame(9777, 7703L, -1.9993529F, 1.3156344059339875, StringUtils.stripNoiseChars("kXZ$CS"), StringUtils.stripNoiseChars("cDn$aFL"), 7538L, 4065L);
        printOddValues(712L, 4505, false, 1515L, 6722L);
        setContentView(R.layout.pyaarkar_activity_ebrmyopqhk4e);
        triggerException();
    }

    /**
     * The body is empty, so the calls from onLocalVoiceInteractionStarted and onUserInteraction
     * add nothing before their super calls.
     */
    private void onVoiceInteraction(boolean requiresAutoDiscovery) {
    }

    // The exception is only created, never thrown, so the catch block is not reached
    public void triggerException() {
        // The try covers both stripNoiseChars and the Exception constructor. If either throws any
        // Exception subtype, unchecked ones included, it is wrapped in a RuntimeException that
        // propagates to the calling callback.
        try {
            new Exception(StringUtils.stripNoiseChars("zbp$Gaw"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints the running total after each one, giving 1,
     * 4, 9, 16 and 25. Each printed value is the square of how many odd numbers have been added so
     * far.
     */
    public void printOddTotals(String label, double value, boolean flag, int count, float factor, long time, boolean enabled) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a HashMap through StringFormatter.putEntry, using each key that
     * FileStringUtils.appendTranslatedInt builds from "Key" and the index. The helper's return
     * value becomes the next index, so the loop ends only when it returns 10 or more. Entries
     * print in HashMap iteration order, which is unspecified, and the caller receives a newly
     * created, empty Properties.
     */
    private java.util.Properties buildPropertyMap(float appLog, float memLimit, boolean enableCrash, double exitChoice, boolean isAnalyticsEnabled, float curLvl) {
        new Manifest();
        new DecimalFormat();
        HashMap map = new HashMap();
        int i = 0;
        while (i < 10) {
            i = StringFormatter.putEntry(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1);
        }

        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        return new java.util.Properties();
    }

    /**
     * Calls createGridView with a fixed label and a scale of 4.2164874, so onCreate and
     * postponeEnterTransition both lead to the same view construction.
     */
    private void logWithPrefix(boolean enableCrash, long cstartTime) {
        createGridView(StringUtils.stripNoiseChars("pre"), 4.2164874F);
    }

    public void createGridView(String bundle, float scale) {
        new GridView(this);
        new DecimalFormat();
    }

    public void createDateAndFrame(int id, long time, float scale, double ratio, String label, String detail, long start, long end) {
        new Date();
        new FrameLayoutWrapper(this);
    }

    /**
     * The sum goes 1, 3, 6. The third pass is the first to reach at least 5, so the loop breaks
     * and prints 6. triggerException runs after the print, so the 6 is already on standard output
     * if it throws.
     */
    public void sumUntilLimit(double vx, String name, int index, double low, double high, long pc, float factor, double limit, boolean flag) {
        new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        triggerException();
    }

    public void noOpUpdate(float d, boolean enabled, int count, long time, float u, int position, boolean active) {
    }

    public void loopDelay(double delay, boolean repeat, String label, long time, int count, String detail, double factor) {
        int counter = 0;
        while (counter < 48) {
            counter++;
        }
    }

    /**
     * Prints the odd entries of the fixed array, which are 1, 3 and 5. The inner braces only limit
     * the scope of arr.
     */
    public void printOddValues(long start, int count, boolean flag, long middle, long end) {
        new GridView(this);
        new Manifest();
        new RelativeLayoutWrapper(this);
        {
            int[] arr = {1, 2, 3, 4, 5};
            for (int index = 0; index < arr.length; index++) {
                int i = arr[index];
                if (i % 2 != 0) {
                    System.out.println(i);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        // A RuntimeException from logAndCheck would skip createGridView, initializeState and the
        // super.onRestart that Android requires here.
        logAndCheck(9631L, 8117L, 5966L, -4.832819F, true, 888, TextJoiner.join("onR$est%art", StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty"), "sZT$zXw%zSe&F"), 1528L);
        createGridView(StringUtils.stripNoiseChars("KpR$vJH%eZo"), 1.7559538F);
        initializeState(4.0734844F, 5863L, true, 4222L, 2968L);
        super.onRestart();
    }

    /**
     * Logs one of three debug lines depending on how a second clock reading compares with the
     * first. System.currentTimeMillis is wall-clock time and can step backwards, so the first
     * branch is reachable. The else-if reads the clock a third time, so it is equal only if that
     * read falls in the same millisecond as the first. After the try, a final fixed line is logged
     * unless the try throws.
     */
    public void logAndCheck(long now, long deadline, long startUptime, float x, boolean y, int z, String stopped, long cz) {
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            String tag = StringUtils.stripNoiseChars("U_N$SvG%myW&ZGp'I");
            String message = StringUtils.stripNoiseChars("yQU$Fiv%Dop");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == current) {
            String tag = StringUtils.stripNoiseChars("ujC$lsf%sh");
            String message = StringUtils.stripNoiseChars("ElL$wUv%rXE&csG'a");
            Log.d(tag, message);
        } else {
            String tag = StringUtils.stripNoiseChars("hcE$VBu%KVJ&mDw'rk");
            Log.d(tag, StringUtils.stripNoiseChars("cuR$Yok%qDC&Oct"));
        }
        // An exception from stripNoiseChars or the constructor is wrapped in a RuntimeException,
        // which skips the final Log.d.
        try {
            new Exception(StringUtils.stripNoiseChars("dMN$xH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String tag = StringUtils.stripNoiseChars("At");
        String message = StringUtils.stripNoiseChars("LDH$R");
        Log.d(tag, message);
    }

    /**
     * Works in order: prints the running odd sums 1, 4, 9, 16, 25, then calls buildPropertyMap,
     * which prints its entries, then counts up to 58.
     */
    public void initializeState(float weight, long start, boolean flag, long middle, long end) {
        new DecimalFormat();
        new Manifest();
        new TableLayout(this);
        new ArrayList<>();
        int count = 0;

        {
            int sum = 0;
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
        }
        buildPropertyMap(0.7371228F, 3.8342564F, true, -4.812860732219515, false, -0.60218775F);
        while (count < 58) {
            count++;
        }
    }

    /**
     * Uses the same three-way clock comparison as logAndCheck to choose one tag and message pair,
     * but has no try block and no final log line. Only onEnterAnimationComplete calls it.
     */
    public void logStateChange(int const1, boolean blockSize, double payload, float ratio, double value, float factor) {
        new TableLayout(this);
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            String tag = StringUtils.stripNoiseChars("mdt$qXQ%W_w&mTv'i");
            Log.d(tag, StringUtils.stripNoiseChars("gmR$yAw%geC&UEe'S"));
        } else if (System.currentTimeMillis() == v) {
            String tag = StringUtils.stripNoiseChars("l_A");
            String message = StringUtils.stripNoiseChars("xdA$PVP%lFn&OvD'Nt");
            Log.d(tag, message);
        } else {
            String tag = StringUtils.stripNoiseChars("dpA");
            Log.d(tag, StringUtils.stripNoiseChars("pLx$dua"));
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        String tag = StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty");
        Log.d(tag, StringUtils.stripNoiseChars("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        logStateChange(3637, false, 1.164083767889298, 0.0F, 3.5979018825325264, 0.34764135F);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onResume() {
        // Android throws SuperNotCalledException if super.onResume is skipped. Here it runs after
        // the log line and createGridView.
        String tag = StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty");
        Log.d(tag, StringUtils.stripNoiseChars("onR$esu%me"));
        createGridView(StringUtils.stripNoiseChars("ABD$lu"), 0.9989277F);
        super.onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        // The label is joined by TextJoiner.join from three parts. printOddValues then prints 1, 3
        // and 5 before the super call.
        createDateAndFrame(6681, 561L, 4.2468386F, -0.9171637133495961, TextJoiner.join("onD$eta%che&dFr'omW(ind)ow", StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty"), "zj"), StringUtils.stripNoiseChars("RCY$m"), 1798L, 4729L);
        printOddValues(8631L, 6284, false, 2296L, 6824L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onUserLeaveHint() {
        createDateAndFrame(9196, 4566L, 3.909257F, -2.811941121096318, TextJoiner.join("onU$ser%Lea&veH'int", StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty"), "TPk$N"), StringUtils.stripNoiseChars("oM"), 683L, 5557L);
        super.onUserLeaveHint();
    }

    @Override
    public void onStop() {
        // Both calls come before super.onStop, so a RuntimeException from either one leaves the
        // method before that call.
        logAndCheck(986L, 1457L, 8873L, 0.0F, true, 5542, TextJoiner.join("onS$top", StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty"), "OU"), 6002L);
        triggerException();
        super.onStop();
    }

    @Override
    public void postponeEnterTransition() {
        logWithPrefix(true, 6643L);
        super.postponeEnterTransition();
    }

    @Override
    public void onPause() {
        // Builds the label for printOddTotals with TextJoiner.join. noOpUpdate has an empty body.
        printOddTotals(TextJoiner.join("onP$aus%e", StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty"), "HUJ$wge%d"), -2.8710497089248155, true, 3757, 2.3364036F, 6357L, true);
        noOpUpdate(-4.0250998F, false, 4118, 9033L, 1.2160993F, 3746, false);
        createDateAndFrame(2989, 1105L, 0.1582439F, 0.9737198185000473, StringUtils.stripNoiseChars("ofA$uTw%A"), StringUtils.stripNoiseChars("sSv$qK"), 9141L, 4245L);
        super.onPause();
    }

    @Override
    public void closeContextMenu() {
        printOddValues(1813L, 5432, false, 8772L, 8431L);
        super.closeContextMenu();
    }

    @Override
    public void startPostponedEnterTransition() {
        printOddTotals(StringUtils.stripNoiseChars("XPG$Re"), 1.2718416607160834, false, 7159, 2.765016F, 5306L, true);
        super.startPostponedEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        String tag = StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty");
        Log.d(tag, StringUtils.stripNoiseChars("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        initializeState(0.0F, 2591L, false, 7596L, 255L);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initializeState(1.0289158F, 8408L, false, 3737L, 3618L);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        logAndCheck(-30L, 5493L, 3107L, 0.7108414F, false, 9806, StringUtils.stripNoiseChars("JXm"), 4658L);
        buildPropertyMap(4.1831927F, -3.5782194F, false, -6.524582879978758, false, -0.26891828F);
        triggerException();
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onStart() {
        createGridView(StringUtils.stripNoiseChars("jJk$l"), -6.859599F);
        super.onStart();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        String tag = StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty");
        Log.d(tag, StringUtils.stripNoiseChars("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        onVoiceInteraction(false);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void finishAfterTransition() {
        String tag = StringUtils.stripNoiseChars("Ebr$myo%pqh&k4e'Act(ivi)ty");
        Log.d(tag, StringUtils.stripNoiseChars("fin$ish%Aft&erT'ran(sit)ion"));
        initializeState(2.6849346F, 4172L, false, 7852L, 8742L);
        super.finishAfterTransition();
    }

    @Override
    public void onUserInteraction() {
        onVoiceInteraction(false);
        super.onUserInteraction();
    }

    @Override
    public void onAttachedToWindow() {
        // printOddValues prints 1, 3 and 5, and loopDelay counts up to 48. Both run before
        // super.onAttachedToWindow.
        noOpUpdate(-0.93705595F, true, 5984, 3556L, 6.6570253F, 1288, true);
        printOddValues(4982L, 1138, false, 1954L, 2041L);
        loopDelay(1.2800284741641188, true, StringUtils.stripNoiseChars("ekw$ya"), 3340L, 9773, StringUtils.stripNoiseChars("TaQ$VAe%rd"), 7.120620590168446);
        super.onAttachedToWindow();
    }
}
