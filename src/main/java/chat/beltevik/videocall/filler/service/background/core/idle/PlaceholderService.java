/*
 * An Android service whose methods do only local work: they build widgets against the service as
 * their Context, create formatters and collections, print running sums of odd numbers to standard
 * output, and write debug log lines. Some methods call others in a fixed order: setupFormatters
 * runs sumOddNumbers, configureSession runs initEditFields and then logTimeAndPrintList,
 * initDateManifest runs initListViews, and logRequest runs logMarker. The class has no fields, so
 * no state passes between calls. None of the methods read their parameters, so the literal
 * arguments at each call site do not change what happens.
 */
package chat.beltevik.videocall.filler.service.background.core.idle;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaceholderService extends Service {
    public PlaceholderService() {
    }

    /**
     * Returning null from onBind means a client calling bindService gets no binder, so this
     * service can be started but not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creates a frame layout wrapper, a raw Hashtable, a StackView and a linear layout wrapper,
     * using this service as Context. Nothing is stored or returned, so these objects last only for
     * the call.
     */
    public void setupLayouts(double ratio, int count, String label, double width, double height) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Hashtable table = new Hashtable();
        StackView stack = new StackView(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    public void setupFormatters(String pattern) {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        TableLayout table = new TableLayout(this);
        // sumOddNumbers ignores every argument, so this call prints the same five sums whatever
        // literals are passed.
        this.sumOddNumbers(5772, false, 0.6794249309506409, 8.710664f, 5870, true, 9528, 3.9776354f, 250);
        // The tag is built by StringFormatter.format from a pattern and two strings, and the
        // message comes from StringDecoder; both are written at debug level.
        Log.d(StringFormatter.format("y_m$Net%eh", StringDecoder.decode("ED_$sXn%cZF&vQ"), "pHk$UiD%kUm"), StringDecoder.decode("KaX$E"));
    }

    /**
     * Walks i from 1 to 10 and adds only odd values, printing the running total after each
     * addition: 1, 4, 9, 16, 25. The sum is local and is not returned.
     */
    public void sumOddNumbers(int first, boolean enabled, double ratio, float scale, int second, boolean visible, int third, float weight, int fourth) {
        // Constructing the JarException only allocates it, so this line cannot make the method
        // fail.
        JarException exception = new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void noOpTick(double value) {
    }

    public void prepareViews(float alpha) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Stdout order is fixed by the steps: the five odd sums from initEditFields come first, then
     * 1, 3 and 5 from the array, and last the list printed by logTimeAndPrintList.
     */
    public void configureSession(String name, float scale, int count, double ratio, float offsetX, float offsetY, String tag, float weight, long timeout) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        this.initEditFields(false, 4.1765475f, false, 3853);
        // The loop bound of 5 matches this array's length. If the array shrinks and the bound
        // stays, indexing throws ArrayIndexOutOfBoundsException. If the array grows, the extra
        // elements are skipped.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        this.logTimeAndPrintList(1515, 5983);
    }

    public void initDateManifest(String name, boolean enabled, long start, boolean visible, long end) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Builds a Date, a Manifest and a default SimpleDateFormat locally, then passes control to
        // initListViews, which builds a ListView and a TableLayout.
        this.initListViews(2.3840818592324484, -7.071493991284097, false, 1131, 0.39669073f);
    }

    public void initListViews(double width, double height, boolean visible, int count, float alpha) {
        ListView listView = new ListView(this);
        TableLayout table = new TableLayout(this);
    }

    /**
     * Builds seven EditText wrappers and then prints the same running odd sums as sumOddNumbers:
     * 1, 4, 9, 16, 25.
     */
    public void initEditFields(boolean enabled, float scale, boolean visible, long delay) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText4 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText5 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText6 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText7 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Date currentDate() {
        JarException exception = new JarException();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // startTime is read just before the comparisons below, so each later clock read is
        // normally equal to it or greater.
        long startTime = System.currentTimeMillis();
        // Each branch reads the clock again. The first branch runs only if the wall clock moves
        // backwards between reads, the second if the read falls in the same millisecond, and the
        // third otherwise. Only one log line is written.
        if (System.currentTimeMillis() < startTime) Log.d(StringDecoder.decode("YTy$P"), StringDecoder.decode("PbF$VBP")); else if (System.currentTimeMillis() == startTime) Log.d(StringDecoder.decode("NKh$Gsx%QzX&xc"), StringDecoder.decode("zdP")); else Log.d(StringDecoder.decode("sOi$RGF%KSa&YUh'nZP"), StringDecoder.decode("OdT$ATM%GE_&zp"));
        // The returned Date comes from a fresh clock read and is not tied to startTime.
        return new Date();
    }

    private void logTimeAndPrintList(int time, int list) {
        ScrollView scrollView = new ScrollView(this);
        // The deadline comes from StackFiller.readLongValue with a raw key and a decoded string.
        // The three-way comparison below picks one of three log lines depending on whether the
        // current time is before, at or after it.
        long deadline = StackFiller.readLongValue("JvX$Vyu%zFS&M", StringDecoder.decode("TjG$hwC%LgV&E"));
        if (System.currentTimeMillis() < deadline) Log.d(StringDecoder.decode("z_p$OOG%O"), StringDecoder.decode("YWG$DeT%UZO&rvC'tIW")); else if (System.currentTimeMillis() == deadline) Log.d(StringDecoder.decode("bPt$thW%pk"), StringDecoder.decode("YUr$RrX%NuN&OFZ'B")); else Log.d(StringDecoder.decode("RlK$JDK%fZt&erz'EJ"), StringDecoder.decode("ulR$NKo"));
        ArrayList<String> arrayList = new ArrayList<String>();
        // the helper's return value advances the index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) { }
        // Prints the entries in the order fillList added them, because ArrayList keeps insertion
        // order.
        for (String item : arrayList) { System.out.println(item); }
        Log.d(StringDecoder.decode("n_X$iK_%jN"), StringDecoder.decode("CxQ$pIN%zfq&m"));
    }

    public void logRequest(String name, double ratio, float scale, double width, float alpha, int count, boolean enabled, String tag, boolean visible) {
        // logMarker runs first, so its log line always comes before this method's own line.
        this.logMarker(-4.750220387045937, 3834, 1563, -0.3445902f);
        Log.d(StringDecoder.decode("YGg$TuX%blP&awd'dPj"), StringDecoder.decode("scJ$Eil%k"));
    }

    public void logMarker(double ratio, int x, int y, float scale) {
        Log.d(ClockSource.getName("eY"), StringDecoder.decode("gnV"));
        // Runs 18 empty iterations and has no effect other than the time they take.
        for (int i = 0; i < 18; i++) { }
    }

    private void initProgressBar(long delay, double progress) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void accumulateOddValues(float scale, String label, long delay, String prefix, String suffix, long timeout) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        StackView stack = new StackView(this);
        // Building an Exception does not throw it, so the catch runs only if decoding or
        // construction throws. In that case the error is rethrown as an unchecked
        // RuntimeException.
        try { Exception exception = new Exception(StringDecoder.decode("TZS$aYb%SPY&UvZ'CWo")); } catch (Exception e) { throw new RuntimeException(e); }
        int sum = 0;
        // Prints the same five running totals, 1, 4, 9, 16, 25, and the sum is dropped when the
        // method returns.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
