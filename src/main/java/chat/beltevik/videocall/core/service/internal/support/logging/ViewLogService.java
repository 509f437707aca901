package chat.beltevik.videocall.core.service.internal.support.logging;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Android Service whose methods ignore their parameters; each produces the same log and stdout
 * output on every call.
 */
public class ViewLogService extends Service {
    public ViewLogService() {}

    /**
     * The exception is only constructed, never thrown, so the catch never runs and this method
     * always returns normally.
     */
    private void raiseError(int sizeLimit, boolean direction, double flags, String label, float gain, String pivotKey, long total) {
        Button button = new Button(this);
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        try {
            new Exception(AppUtils.stripNoiseChars("EL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the running total of the odd numbers 1 to 9: 1, 4, 9, 16, 25. Neither argument
     * affects the output.
     */
    public void printOddSums(String delta, boolean priority) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * The clock is read once, then compared against fresh reads. Exactly one of the three log
     * lines is written.
     */
    public void logTimeComparison(float multiplier, int cap, String ratio, int index, long interval, String altValue, boolean sticky) {
        Manifest manifest = new Manifest();
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        Hashtable hashtable = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // The wall clock can be set back between reads, so "earlier" is possible. The usual
        // outcomes are the same millisecond or later.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("kSi$QmZ%xW"), AppUtils.stripNoiseChars("KTW$_y"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("bRp$l"), AppUtils.stripNoiseChars("QHK$qGV%RaA&KhK"));
        } else {
            Log.d(AppUtils.stripNoiseChars("icy"), AppUtils.stripNoiseChars("KQQ$Lwq%lj"));
        }
        // logDateCreation never reads its arguments, so these fixed values have no effect on what
        // it logs.
        logDateCreation(922L, 2643L);
    }

    public void setupRadioViews(long high, long low, int count, int prefix) {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
    }

    public void logStartup() {
        Log.d(AppUtils.stripNoiseChars("Vcj$iYq%GwD&i"), AppUtils.stripNoiseChars("hro$_CE%kWJ&Jct"));
    }

    /**
     * Returns the current time. Neither argument is read.
     */
    public Date createTimestamp(float quality, int bitmask) {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);
        Log.d(AppUtils.stripNoiseChars("PaR$cD"), AppUtils.stripNoiseChars("IUv$KSe%dx"));
        return new Date();
    }

    /**
     * Returns a new, empty builder on every call, so callers never share state through it.
     */
    public StringBuilder buildLogMessage(boolean isActive) {
        Log.d(TextJoiner.join("Xs", AppUtils.stripNoiseChars("EUd"), "MJH$dsK%WGj&hll'p"), AppUtils.stripNoiseChars("eeh$w"));
        return new StringBuilder();
    }

    /**
     * Same three-way clock comparison as logTimeComparison, followed by one more log line that is
     * always written.
     */
    public void logClockDrift(int threshold, int timeout, double ratio, long stamp, long upper, int max) {
        Hashtable hashtable = new Hashtable();
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock moved backwards after the first read.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("eNV$ukp%c"), AppUtils.stripNoiseChars("ybH$eSg%iA"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("Rzs$Nkq%Ji"), AppUtils.stripNoiseChars("xjR$JQ"));
        } else {
            Log.d(AppUtils.stripNoiseChars("aNS$OoN%f"), AppUtils.stripNoiseChars("etc$Vch%LvV&gX"));
        }
        Log.d(AppUtils.stripNoiseChars("cmy$aPM%uYu&Jmy"), AppUtils.stripNoiseChars("FAi$MDo%BDe&RjL'xVe"));
    }

    public void setupProgressBar(double offset, boolean reverse, double min) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        Log.d(AppUtils.stripNoiseChars("UpW$G"), AppUtils.stripNoiseChars("URg$tN"));
    }

    public void setupImageViews(long step, boolean reverse, double offset, boolean override, String chunk, boolean deep, long upper, float delta, boolean inclusive) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        ScrollView scrollView = new ScrollView(this);
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
    }

    public void setupDateFormat(boolean cold, long interval, float base) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    /**
     * The loop variable takes whatever addAndAdvance returns, so the loop ends only once that
     * value reaches 10.
     */
    public void printListItems() {
        ArrayList arrayList = new ArrayList();
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        ArrayList items = new ArrayList();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Items print in insertion order. The cast throws ClassCastException if the helper
            // added anything other than a String.
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Neither argument is read. Each call writes the same single debug line.
     */
    public void logDateCreation(long hotness, long tiebreaker) {
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        JarException jarException = new JarException();
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Log.d(AppUtils.stripNoiseChars("rBy$KdO%W_B&oEO'FkZ"), AppUtils.stripNoiseChars("sM"));
    }

    public void handleEmptyEvent(boolean endorsed, double scale) {
    }

    /**
     * Returning null means bind requests get no binder, so this service can only be started, not
     * bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
