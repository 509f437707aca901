/*
 * Implements an Android Service that receives service, media and config callbacks and sends each
 * one to a fixed series of helper calls with constant arguments. The helpers build widget wrappers
 * and views with this service as Context, create format and collection objects, write debug logs
 * whose tags and messages come from StringCipher.decrypt, or print loop results to standard
 * output. The class declares no fields, so no call depends on state left by another; order matters
 * only for the order of log and console output.
 */
package chat.beltevik.videocall.core.media.session.diagnostics;

import app.StringCipher;

import data.MapHelper;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements ServiceEventListener2, MediaEventListener5, ConfigEventListener {
    /**
     * Returns a new Thread built with no Runnable and not started, so calling start() on it would
     * run an empty body.
     */
    private Thread createThread(int count, double ratio, long start, long end, int limit) {
        new Manifest();
        new ArrayList<>();
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        return new Thread();
    }

    @Override
    public void onStatusChanged(boolean enabled, String message) {
        noop(7583, 4398, 2422L, false, true, StringCipher.decrypt("IXZ"), 8914L, 460L);
    }

    @Override
    public void onStarted() {
        // Runs before createHolder, so the names printNames writes to standard output appear
        // before anything the holder step produces.
        printNames(StringCipher.decrypt("IRK$DD"), 4228, StringCipher.decrypt("cZr$Hny%W"));
        createHolder(0.15224075F, 8752L, 564L, false, 9410);
    }

    @Override
    public void onLevelChanged(int level) {
        // reset has an empty body, so only the emptyString call does any work here.
        reset();
        emptyString(5404, 562, 6932, false, 6317, StringCipher.decrypt("bSF$ZI"), StringCipher.decrypt("lZC$c"));
    }

    @Override
    public void onModeChanged(int mode) {
        throwWrapped(9413L, 7380L, 5754L, -1.2162823203683693, 3356, StringCipher.decrypt("kho$Ph"), 0.8368075F);
    }

    @Override
    public void onMediaUpdated(long position, float speed, boolean playing, boolean muted, long duration) {
        // The callback's position, speed and other parameters are not passed on; every helper gets
        // constants.
        emptyString(1965, 5460, 2406, false, 8428, StringCipher.decrypt("VNY"), StringCipher.decrypt("kno$sgs%CS"));
        logWidgets();
        printNames(StringCipher.decrypt("VCq$p"), 695, StringCipher.decrypt("MgP$eNb%HgR"));
    }

    @Override
    public void onConfigUpdated(double width, String name, double height, float scale, double ratio) {
        // The arguments are fixed literals and do not depend on the width, height or scale this
        // callback receives.
        configureScrollView(2.9632792F, 7336L, -85L, -3.2409062F, 1668, -3.3621346220757444, false, -1.3784013922342861,
                -2.721182F);
        printNames(StringCipher.decrypt("iEB$jrE%nG"), 2798, StringCipher.decrypt("Yfc$OOS"));
        createHolder(-0.30427408F, 6472L, 7635L, false, 6778);
        logWidgets();
    }

    @Override
    public void onRefresh() {
        // The returned Thread is dropped without being started.
        createThread(9730, 4.760195661996483, 8259L, 8509L, 2442);
        throwWrapped(8087L, 417L, 3339L, 0.37812111880140886, 9984, StringCipher.decrypt("foW"), 0.18605262F);
        // printMapEntries calls runSumLoop first, so the console shows the five running sums
        // before the map entries.
        printMapEntries(1792, StringCipher.decrypt("DtZ$EVg%Z"), 1849L);
    }

    public void configureScrollView(float alpha, long start, long end, float scale, int count, double ratio, boolean enabled,
            double weight, float offset) {
        new JarException();
        new Manifest();
        new ScrollView(this);
    }

    @Override
    public void onVolumeChanged(double volume) {
        printNames(StringCipher.decrypt("Eey$_BP"), 5704, StringCipher.decrypt("ONc$oX"));
        configureScrollView(6.29297F, 4122L, 804L, -4.8179154F, 7914, -0.4914900903039765, false, 0.42251403569832235,
                -3.6694055F);
        // checkLayout returns from inside its try block, so this call always returns normally.
        checkLayout(2.8943594F, 0.0, 2947L, -1.3600589022601302, false, false, true, 8160);
        logWidgets();
    }

    @Override
    public void onTrackChanged(float progress, String title, double ratio, boolean visible) {
        logStartup(5685L, false, -1.6754646F, 3742L, 8144L, -3.6685375318413165, 213, 2059L);
        createHolder(3.761252F, 7571L, 456L, false, 2522);
        configureScrollView(0.0F, 1625L, 901L, -2.342453F, 4716, 1.3324811575657232, true, 1.1404176533134314, -1.7263778F);
    }

    /**
     * Ignores all arguments and returns a SimpleDateFormat with the default pattern for the
     * default locale.
     */
    public SimpleDateFormat formatDate(long timestamp, int style, boolean lenient, double value, float scale, String pattern) {
        new DecimalFormat();
        return new SimpleDateFormat();
    }

    public void logStartup(long start, boolean enabled, float scale, long delay, long timeout, double ratio, int count, long end) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringCipher.decrypt("syz"), StringCipher.decrypt("kUC$Ppo"));
    }

    public void runSumLoop(int count, double ratio, int limit, long timeout, String label) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new SimpleDateFormat();
        // Adds only odd i from 1 to 10, printing the running total after each: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Constructing an Exception does not throw it, so the catch does not run and control goes
        // on to formatDate.
        try {
            new Exception(StringCipher.decrypt("qnL$f"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        formatDate(6150L, 4982, true, 3.7048698849512642, 5.8278837F, StringCipher.decrypt("Srj$JPs%tk"));
    }

    public void printMapEntries(int count, String label, long timeout) {
        new HashMap<>();
        new JarException();
        // Runs first, so its console output and its formatDate call come before the map loop.
        runSumLoop(7711, 2.4730572420319596, 543, 8793L, StringCipher.decrypt("Du_$CK"));
        int index = 0;
        for (int i = 0; i < 70; i++) {}
        HashMap map = new HashMap<>();
        // The loop counter moves only through the value MapHelper.advance returns, and the map is
        // filled only through that call, so both when the loop ends and what gets printed rest on
        // that helper.
        for (; index < 10; index = MapHelper.advance(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {}
        // HashMap gives no iteration order, so entries may print in a different order than they
        // were added.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printNames(String name, int count, String label) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        for (int i = 0; i < 38; i++) {}
        ArrayList list = new ArrayList<>();
        // The index is replaced by the result of ListFiller.buildList each pass, and the loop
        // stops once that value reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.buildList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast requires every element buildList adds to be a String; any other type raises
            // ClassCastException.
            System.out.println((String) iterator.next());
        }
    }

    public void checkLayout(float alpha, double ratio, long delay, double scale, boolean visible, boolean enabled,
            boolean animated, int count) {
        new ArrayList<>();
        new Date();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new ScrollView(this);
        new SimpleDateFormat();
        try {
            new Exception(StringCipher.decrypt("jqh$R"));
            // The return is reached directly because the Exception above is only created, so the
            // catch block does not run.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns normally: the Exception is created but not thrown, so no RuntimeException leaves
     * this method.
     */
    public void throwWrapped(long start, long end, long delay, double ratio, int count, String message, float scale) {
        try {
            new Exception(StringCipher.decrypt("MlF$JGp%Lcj&avm'_Wb"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStopped() {
        // createWorker runs before logWidgets, so its loop and Thread creation finish before the
        // debug line is written.
        createWorker();
        logWidgets();
    }

    @Override
    public void onScaleChanged(float scale) {
        reset();
        printNames(StringCipher.decrypt("k_h$A"), 5151, StringCipher.decrypt("QLn$CY_%L"));
    }

    public void logWidgets() {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Manifest();
        Log.d(StringCipher.decrypt("uoF$bSe%ji_&j"), StringCipher.decrypt("maX$Ypm%vtF&NLA'm"));
    }

    public Thread createWorker() {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new DecimalFormat();
        for (int i = 0; i < 65; i++) {}
        try {
            new Exception(StringCipher.decrypt("Pse$Gti%_Wm&T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    /**
     * Returns a fresh plain Object each call, so no two results compare equal with == or equals.
     */
    public Object createHolder(float scale, long id, long offset, boolean enabled, int count) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        for (int i = 0; i < 55; i++) {}
        return new Object();
    }

    public DiagnosticsService() {}

    @Override
    public void onVisibilityChanged(boolean visible) {
        reset();
    }

    /**
     * Every parameter is ignored and the body is empty.
     */
    public void noop(int width, int height, long delay, boolean enabled, boolean visible, String label, long start, long end) {}

    /**
     * Returns a new zero-length String on each call; no argument affects the result.
     */
    public String emptyString(int left, int top, int right, boolean enabled, int bottom, String name, String label) {
        return new String();
    }

    public void reset() {}

    /**
     * Returning null gives binding clients no interface, so the service can only be started, not
     * bound to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
