/*
 * Handles call and state callbacks by passing each event to a fixed series of helper methods,
 * always with constant arguments rather than the event's own parameters. The helpers build Android
 * views and view wrappers with this service as context, create formatters, dates and maps, and
 * write to standard output or the debug log. No helper keeps what it builds, and the class has no
 * fields, so callbacks may arrive in any order and share no state. onBind returns null, so clients
 * can start this service but cannot bind to it.
 */
package chat.beltevik.videocall.call.ui;

import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class CallEventService extends Service implements CallEventListener, CallStateListener {
    /**
     * The result comes only from ListFiller.combine with one literal and one decoded string, and
     * no parameter is read; the table layout, image view and exception are built and then dropped.
     */
    private Object buildTableLayout(final long timestamp, final String label, final float scale, final double value, final float ratio, final long duration, final float weight) {
        final TableLayout tableLayout = new TableLayout(this);
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        final JarException ex = new JarException();
        return ListFiller.combine("qfI$q", StringDecoder.decode("TNf$_MO%Gvk&T"));
    }

    /**
     * The exception is created but never thrown, so the catch runs only if decoding or
     * construction itself fails, and then rethrows it unchecked; the loop ends with i at 16.
     */
    private void loopSixteen() {
        try {
            new Exception(StringDecoder.decode("mFk$Dyv%Vus&jbY'CYH"));
            int i = 0;
            while (i < 16) {
                ++i;
            }
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * None of the frame parameters is passed on; resetSeekState in turn calls initSeekBar.
     */
    @Override
    public void onFrameReceived(final float scale, final int count, final long timestamp, final float ratio, final String label, final int index, final String tag, final String text) {
        this.initInputViews(false, 1166, 1213, StringDecoder.decode("UXJ$qHj%aI"));
        this.resetSeekState(false, -4.548426f, 5233);
    }

    /**
     * Leads to printOddSums, which prints the running sums 1, 4, 9, 16 and 25.
     */
    @Override
    public void onSessionUpdated(final float scale, final int count, final boolean enabled, final double value, final String label, final boolean active, final double offset, final String tag, final boolean visible) {
        this.printOddSums(-4.098096f, 1364L, StringDecoder.decode("uTl$lMh"), 3.335679034284307, 2886L, StringDecoder.decode("xIH$J"), false, 0.0);
    }

    /**
     * printMapEntries ends by calling buildStatusText, which calls initSeekBar, so this handler
     * reaches initSeekBar twice.
     */
    @Override
    public void onStatusReport(final long timestamp, final boolean enabled, final double value) {
        this.initSeekBar(-79L, 930, 0.04023112263384121, 3.8506497638770654, true, -1.8128438f);
        this.currentTimestamp(StringDecoder.decode("zHA$Piw"), -0.97425807f, StringDecoder.decode("VA"));
        this.printMapEntries(2079L);
        this.logCurrentTime();
    }

    /**
     * Passes true as the first argument, where onFrameReceived and onPacketLost pass false.
     */
    @Override
    public void onAudioStopped() {
        this.initInputViews(true, 8264, 4937, StringDecoder.decode("mPN$OLn"));
    }

    /**
     * The values returned by buildTableLayout and buildStatusText are both discarded.
     */
    @Override
    public void onMediaChanged(final double value, final int count, final boolean enabled, final boolean active, final long timestamp, final float scale, final boolean visible, final float ratio, final double offset) {
        this.buildTableLayout(9135L, StringDecoder.decode("xe"), -2.9725435f, 0.0037918713940076065, 3.12086f, 5328L, 0.19330734f);
        this.buildStatusText(3376, StringDecoder.decode("tnN$gNR%Xo"));
    }

    /**
     * The Hashtable is created and dropped, and the exception is constructed but not thrown; any
     * failure in the try block is rethrown wrapped in a RuntimeException.
     */
    public void checkTimeout(final int count, final float scale, final boolean enabled, final int index) {
        new Hashtable();
        try {
            new Exception(StringDecoder.decode("Rhw$Iyx%eGA"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls initRadioButtons and then initInputViews, with literal and decoded strings rather than
     * the event's label.
     */
    @Override
    public void onPacketLost(final float scale, final int count, final float ratio, final float weight, final float offset, final boolean enabled, final long timestamp, final String label) {
        this.initRadioButtons(2.3891768f, StringDecoder.decode("AKA$ARe%K"), StringDecoder.decode("Rkg"), 0.98946065f, StringDecoder.decode("Hsw$kun%LB"), StringDecoder.decode("WmE$fRg%Pkl"));
        this.initInputViews(false, 6787, 1327, StringDecoder.decode("AFf$_pi%W"));
    }

    /**
     * Always returns a new empty string whatever count and label hold; the only other work is the
     * initSeekBar call.
     */
    public String buildStatusText(final int count, final String label) {
        new Hashtable();
        this.initSeekBar(1556L, 1380, -0.2978966433005047, 0.9662466044563233, false, -6.4496284f);
        return new String();
    }

    /**
     * Returns a Date for the moment of the call; label, scale and tag are not read, and the views
     * and formatter built here are dropped.
     */
    public Date currentTimestamp(final String label, final float scale, final String tag) {
        final PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new DecimalFormat();
        return new Date();
    }

    /**
     * Sums the odd numbers from 1 to 9 and prints after each one: i=1 gives 1, i=3 gives 4, then
     * 9, 16 and 25, five lines in all; no parameter is read and nothing is returned.
     */
    public void printOddSums(final float scale, final long timestamp, final String label, final double value, final long duration, final String tag, final boolean enabled, final double offset) {
        final Date date = new Date();
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        final ListView listView = new ListView(this);
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same five running odd sums as printOddSums, then logs which of three clock cases
     * held, then counts to 15.
     */
    public void logClockState() {
        final DecimalFormat decimalFormat = new DecimalFormat();
        final DecimalFormat decimalFormat2 = new DecimalFormat();
        final DecimalFormat decimalFormat3 = new DecimalFormat();
        final DecimalFormat decimalFormat4 = new DecimalFormat();
        final DecimalFormat decimalFormat5 = new DecimalFormat();
        final PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // A second clock read usually equals or passes the first; the "less than" branch runs only
        // if the wall clock is set back between the reads, and "equal" when both reads fall in the
        // same millisecond.
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("QuB$_XP%FMt&qyw'Zf"), StringDecoder.decode("UHT$QfS%YKI&uVb'fJ"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("mO_$ewe%ZLv&rcS'K"), StringDecoder.decode("TQk$cU"));
        }
        else {
            Log.d(StringDecoder.decode("gCO$vOn%Aln&_v"), StringDecoder.decode("KgR"));
        }
        // The loop leaves j at 15 and changes nothing else.
        int j = 0;
        while (j < 15) {
            ++j;
        }
    }

    /**
     * Logs the time first, then builds a date, input views and the seek bar reset, in that order.
     */
    @Override
    public void onCallStarted(final double value, final String label, final double offset, final boolean enabled, final double rate) {
        this.logCurrentTime();
        this.currentTimestamp(StringDecoder.decode("LZ"), 2.6133392f, StringDecoder.decode("KZU$Xy"));
        this.initInputViews(true, 3946, 3896, StringDecoder.decode("sAh$kTo%A"));
        this.resetSeekState(true, 1.0097227f, 6224);
    }

    /**
     * Calls buildStatusText, initImageView and buildTableLayout in that order, with constant
     * arguments.
     */
    @Override
    public void onRetry(final int count, final int index, final String label, final int limit) {
        this.buildStatusText(7086, StringDecoder.decode("KbE"));
        this.initImageView(StringDecoder.decode("huy$CVH%Uq"));
        this.buildTableLayout(5946L, StringDecoder.decode("afz$U_d"), 5.1162095f, 0.9643980253722264, -0.99753106f, 9805L, 0.0f);
    }

    /**
     * Both logClockState and printOddSums print the 1, 4, 9, 16, 25 sequence, so a reconnect
     * writes it twice, ten lines in all.
     */
    @Override
    public void onReconnect(final int count, final String label) {
        this.initImageView(StringDecoder.decode("sYn$fpD"));
        this.initSeekBar(3594L, 1120, -0.7081284817953775, 0.39933018306493584, false, -3.7490926f);
        this.logClockState();
        this.printOddSums(-0.3479426f, 9151L, StringDecoder.decode("OSS$Nx"), 3.0969269492955305, 5136L, StringDecoder.decode("iI"), true, -6.0670127219528265);
    }

    /**
     * Prints the odd sums and then builds an empty status string.
     */
    @Override
    public void onSignalLost(final int count, final String label, final String tag, final float scale, final double value, final String text, final long timestamp, final int index, final String name) {
        this.printOddSums(0.77388346f, 6614L, StringDecoder.decode("ZDs"), -0.1508026628352117, 4084L, StringDecoder.decode("lc"), false, 0.0);
        this.buildStatusText(7893, StringDecoder.decode("Zk"));
    }

    /**
     * Only builds a Date, which is discarded.
     */
    @Override
    public void onVolumeChanged(final boolean enabled, final String label, final int count, final float scale, final String tag, final long timestamp, final float ratio, final long duration) {
        this.currentTimestamp(StringDecoder.decode("hw"), -3.4727783f, StringDecoder.decode("he"));
    }

    /**
     * Runs the grid setup, the timeout check, the status text and the seek bar in that order;
     * checkTimeout can throw unchecked, which would stop the later calls.
     */
    @Override
    public void onCallEnded() {
        this.initGridLayout(StringDecoder.decode("TvZ$XJt"), 2799, true);
        this.checkTimeout(7729, 7.064591f, true, 1684);
        this.buildStatusText(5511, StringDecoder.decode("PoH$gcv%tW"));
        this.initSeekBar(1280L, 1974, -6.8269374264635125, 5.423624086608952, true, 0.16938806f);
    }

    /**
     * Builds an edit text wrapper and a radio button wrapper on this context; neither is attached
     * or returned, and no parameter is read.
     */
    public void initInputViews(final boolean enabled, final int count, final int index, final String label) {
        final PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void printMapEntries(final long timestamp) {
        final Button button = new Button(this);
        try {
            new Exception(StringDecoder.decode("VAe$_lQ%KlH&d"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The raw HashMap is filled by the loop below, keyed by strings from ListFiller.buildKey
        // built from "Key", a new StringBuilder and i.
        final HashMap hashMap = new HashMap();
        // The loop body is empty: i moves only through the value that MapHelper.putAndAdvance
        // returns, so the loop ends only once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so the entries may print in any order,
        // each in its key=value form.
        final Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        this.buildStatusText(7706, StringDecoder.decode("iPV$ity"));
    }

    /**
     * Same three-way clock comparison as logClockState, without the sums or counting; the check
     * box wrapper and exception are dropped.
     */
    public void logCurrentTime() {
        final PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        final JarException ex = new JarException();
        final long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("yWN$tVB%xMO&XGG'p"), StringDecoder.decode("uHw$IoQ%VwD&Xhj'j"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("vbH$a_o%I"), StringDecoder.decode("RLs$WWX%TGY"));
        }
        else {
            Log.d(StringDecoder.decode("VuJ$Jx"), StringDecoder.decode("pqV$ZeZ%Rlu&Y"));
        }
    }

    /**
     * checkTimeout and loopSixteen run first, and either can throw unchecked before the image view
     * and seek state steps.
     */
    @Override
    public void onMuteToggled(final boolean enabled) {
        this.checkTimeout(3689, 3.560718f, true, 8595);
        this.loopSixteen();
        this.initImageView(StringDecoder.decode("dTI"));
        this.resetSeekState(false, -3.800296f, 8344);
    }

    /**
     * Builds a check box wrapper and a grid view on this context and keeps neither.
     */
    public void initGridLayout(final String label, final int count, final boolean enabled) {
        final PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        final GridView gridView = new GridView(this);
    }

    /**
     * Builds the status text, runs the sixteen-step loop, then sets up radio buttons.
     */
    @Override
    public void onQualityChanged(final int level) {
        this.buildStatusText(2895, StringDecoder.decode("nZV$xqU"));
        this.loopSixteen();
        this.initRadioButtons(1.7367282f, StringDecoder.decode("vAW$hxG%ywJ"), StringDecoder.decode("Tyj$_Td%EZX&A"), 0.74665296f, StringDecoder.decode("CwB"), StringDecoder.decode("MLx$dpe%T"));
    }

    /**
     * Creates a text view wrapper and a seek bar; all six parameters are not read.
     */
    public void initSeekBar(final long timestamp, final int count, final double value, final double offset, final boolean enabled, final float scale) {
        final PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        final SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Android creates services through a public no-argument constructor, so this must remain.
     */
    public CallEventService() {
    }

    /**
     * Returning null means bind requests get no IBinder; only start requests reach this service.
     */
    @Override
    public IBinder onBind(final Intent intent) { return null; }

    @Override
    public void onCallConnected() {
        // Its only call is to initSeekBar.
        this.initSeekBar(1699L, 3929, 4.602996245539884, 1.2707993622976481, false, 1.2717185f);
    }

    @Override
    public void onSpeedChanged(final float scale, final float ratio, final double value, final int count, final String label, final int index) {
        // Only calls logClockState, so each speed change prints the odd sums and logs once.
        this.logClockState();
    }

    /**
     * Builds an image view wrapper from this context; the label is not read.
     */
    private void initImageView(final String label) {
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Builds one radio button wrapper; none of the six arguments is read.
     */
    public void initRadioButtons(final float scale, final String label, final String tag, final float ratio, final String text, final String name) {
        final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void resetSeekState(final boolean enabled, final float scale, final int count) {
        // Passes its own constants to initSeekBar and not enabled, scale or count.
        this.initSeekBar(9957L, 2621, -1.646512456660926, -3.1593206931281843, false, -0.5160724f);
    }
}
