/*
 * An Android Activity whose lifecycle callbacks run fixed sequences of helper calls. These helpers
 * print running sums and map entries to standard output, write tagged debug lines via Log with
 * text from AppUtils.decode, and construct views and formatters bound to this Activity. onCreate
 * calls super first, as Activity requires. finishAfterTransition, onLocalVoiceInteractionStopped
 * and onStop run their helpers first and call the superclass last. The class has no fields, so the
 * helpers share no state, and their order matters only for the order of printed and logged output.
 */
package chat.beltevik.videocall.diagnostics4;

import app.animation.TextJoiner;

import helpers.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createGuardedThread runs before setContentView, so it cannot rely on the layout; the
        // Thread it returns is dropped here without being started.
        createGuardedThread(true, -1.495774f, AppUtils.decode("bPF$zau%K"), 7040L, AppUtils.decode("bzY$jkW"), 2548, AppUtils.decode("ONv$_X"));
        // Sets the layout, so every helper called after this line runs with the content view in
        // place.
        setContentView(R.layout.pyaarkar_activity_lljapud2c);
        logClockCheck(8414);
        // printMapEntries prints ten entries in HashMap iteration order, which need not match
        // insertion order.
        printMapEntries(4799, AppUtils.decode("fjT$inJ%Ma"), -3.9566687699320524d, AppUtils.decode("JV"));
        printOddTotal(2909);
        logTimeComparison(3907, true, 7243L, 9549L, true, 0.0d);
    }

    @Override
    public void finishAfterTransition() {
        // These helpers run before super.finishAfterTransition(), so their output comes before the
        // superclass handles finishing.
        createSumThread(AppUtils.decode("Uam$xXp%p"), 5039, false);
        prepareJarState(false, -0.21580553f, 0.1512136234062289d, 0.0d, true);
        logTimeComparison(3567, false, 7553L, 2666L, true, 3.744311289159326d);
        super.finishAfterTransition();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The first argument joins two literal strings and a decoded one through TextJoiner.join.
        // spinDelay reads none of its arguments and only runs its fixed loop.
        spinDelay(TextJoiner.join("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", AppUtils.decode("Llj$apu%d2c&Act'ivi(ty"), "qZp$S"), -0.7743578331537487d, -0.49463638426408163d, 0.7957196f, 5007L, true, AppUtils.decode("LWR$DMy%oJS"), true);
        initDateFormatters(146, 1677, false, 389, 0.1030638345623045d, 0.0f);
        initManifestHolder(2.3484682377740684d, 0.99215585f, 0.0d, AppUtils.decode("nsr$bJk%ZRc&t"), AppUtils.decode("mNE$mh"), 0.30676532f, 0.7190274f, 3513, AppUtils.decode("aBZ$Gz"));
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onStop() {
        // The printing and logging here all happen before super.onStop() is called.
        initTextViews(true, 2835L, TextJoiner.join("onS$top", AppUtils.decode("Llj$apu%d2c&Act'ivi(ty"), "FdB$_IY%W"), 9541, AppUtils.decode("Stt$JUl"));
        createGuardedThread(true, -2.7279503f, AppUtils.decode("G"), 6065L, AppUtils.decode("HXM$mmx%t"), 3654, AppUtils.decode("l_U$uEC%lfu&F"));
        // createWorkerThread returns a Thread that is not started, and it is discarded here.
        createWorkerThread(AppUtils.decode("bZw$GFR%VIi&G"));
        logTimeComparison(8291, true, 3256L, 9826L, false, 0.0d);
        super.onStop();
    }

    public void initManifestHolder(double pProgress, float age, double d, String q, String q2, float date, float rate, int progress, String workingID) {
        new Manifest();
    }

    public void logTimeComparison(int progress, boolean key, long amount, long m, boolean o, double v) {
        // Builds a ListView with this Activity as its Context, then runs the three-way clock
        // check. The first branch runs only if the wall clock was set back between the two reads,
        // the second if both reads fall in one millisecond, and the third otherwise.
        new ListView(this);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("iWO$eYu%LPo&L"), AppUtils.decode("xvt$ykD%Xdf&RGj"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("IKX$UFM%RHL&IOO'Hb"), AppUtils.decode("mFj$WDM%nJd&YOX'DQP"));
        } else {
            Log.d(AppUtils.decode("Bl"), AppUtils.decode("DTK$H"));
        }
    }

    public void initDateFormatters(int progress, int targetState, boolean periodic, int period, double startTime, float endTime) {
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new EditTextWrapper(this);
    }

    public void logClockCheck(int value) {
        new HashMap();
        new Manifest();
        // Creating views needs this Activity as their Context, which is why logClockCheck is
        // called from onCreate after super.onCreate.
        new GridView(this);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("DMX$GAY%KhO&Rs"), AppUtils.decode("Uzk$_TD%zdg&xjn'US"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("CaF$DY"), AppUtils.decode("seW"));
        } else {
            Log.d(AppUtils.decode("fBh$C"), AppUtils.decode("Kcl$XRq%jUt&fWi'bQX"));
        }
    }

    public String printOddValues(int progress, int it, long factor, float v, boolean deviceParamsOverride, String cameraState) {
        new TextViewWrapper(this);
        Log.d(AppUtils.decode("GPL$Ece"), AppUtils.decode("oXs$NqZ%dTi&eI"));
        // Prints only the odd values 1, 3 and 5. The String returned is a new instance built after
        // the loop.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        return new String();
    }

    public void initTextViews(boolean periodic, long time, String label2, int dimens, String text) {
        new Date();
        new ArrayList();
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
        new TextViewWrapper(this);
    }

    /**
     * Builds six EditTextWrapper views, a StackView and a Button, then prints the odd running sums
     * 1, 4, 9, 16 and 25. It returns a Thread with no Runnable, whose run() does nothing if the
     * thread is started.
     */
    public Thread createSumThread(String label, int progress, boolean all) {
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new EditTextWrapper(this);
        new StackView(this);
        new Button(this);
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
        return new Thread();
    }

    public void ignoreValue(float threshold) {
    }

    public Thread createGuardedThread(boolean timestamp, float m, String offset, long sigma, String sourceString, int numPoints, String dateString) {
        try {
            // Constructing the Exception does not throw it, so the catch only sees an exception
            // raised while the message is being decoded, and rethrows it as a RuntimeException.
            // Otherwise the method returns a new Thread.
            new Exception(AppUtils.decode("KHs$Imn"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void printMapEntries(int progress, String label, double target, String endpointId) {
        new DecimalFormat();
        new JarException();
        new StackView(this);
        final HashMap hashMap = new HashMap();
        // The index advances only by the value that StringFormatter.putAndIncrement returns. That
        // call also receives hashMap and a key built by FileStringUtils.appendTranslatedInt from
        // "Key" and the index, and the loop stops once the returned value reaches 10.
        for (int index = 0; index < 10; index = StringFormatter.putAndIncrement(index, hashMap, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), index), index, 1)) {
        }
        final Iterator itr = hashMap.entrySet().iterator();
        while (itr.hasNext()) {
            // HashMap specifies no iteration order, so the printed entries may appear in a
            // different order from the one in which they were put.
            System.out.println(itr.next());
        }
    }

    public Thread createWorkerThread(String name) {
        new DecimalFormat();
        // An empty loop with a fixed bound of 73; the name argument is not read.
        for (int i = 0; i < 73; i++) {
        }
        return new Thread();
    }

    public void printOddTotal(int value) {
        new HashMap();
        new Date();
        new RadioButtonWrapper(this);
        int total = 0;
        // Only odd i are added, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
    }

    public void spinDelay(String property, double mass, double d, float age, long ts, boolean flag, String label, boolean replace) {
        // Runs 63 empty iterations whatever the arguments are.
        for (int index = 0; index < 63; index++) {
        }
    }

    public void prepareJarState(boolean enabled, float ratio, double diff, double important, boolean save) {
        new JarException();
    }
}
