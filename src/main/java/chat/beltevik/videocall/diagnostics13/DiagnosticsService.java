/*
 * Runs as an Android Service whose interface callbacks each run a fixed sequence of the class's
 * routines. These routines print stacks, map entries and running sums to standard output, plus a
 * few lines to logcat. No fields are kept, so every routine builds or obtains its collections
 * locally, and the order in which callbacks arrive does not change what any of them prints.
 * Several widget constructors take the service as their Context, which requires an Android
 * runtime.
 */
package chat.beltevik.videocall.diagnostics13;

import lists.ListFiller;

import maps.MapHelper;

import stacks.StackFactory;

import support.StackFiller;
import support.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsService extends Service implements DiagnosticsCallbacks, DiagnosticsListener, DiagnosticsHandler {
    /**
     * Adds 1, 2, 3 and stops once the sum reaches 5: the totals go 1, 3, 6, so the loop breaks at
     * i=3 and prints 6. All four parameters are ignored.
     */
    private void sumUntilLimit(boolean triggerFallback, boolean enableLogging, double retryRatio, int timeoutMs) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    private void printStackContents() {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int count;
        // count is assigned only inside the try, and a decode failure is rethrown, so the loop
        // below never reads it unassigned.
        try {
            new Exception(StringDecoder.decode("MBS$veV%KT"));
            count = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; count < 70; count++) {
        }
        // A Stack pops last-in first-out, so the strings print in the reverse of the order
        // StackFiller pushed them.
        Stack items = new Stack();
        // The loop index is advanced by the helper.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        while (!items.isEmpty()) {
            System.out.println((String) items.pop());
        }
    }

    @Override
    public void runFormatterPass(float multiplier, String marker, float backoff, float jitter, boolean verbose, String separator, String topic) {
        createFormatters(StringDecoder.decode("UfB$a"), 3.7481952F);
        printStoredEntries(false, false, 2992);
        runMixedPrints(1.698115F);
    }

    @Override
    public void runSumPass(double fallbackFactor) {
        touchJarException(9825, 3594L, false, 3921L, false);
        sumUntilLimit(true, false, 0.5701896122800496, 7951);
        sumOddNumbers(1681);
    }

    @Override
    public void dumpEntries(long timeout, int size, long ttl) {
        // Only the map dump runs; timeout, size and ttl are not passed on.
        dumpMapEntries(StringDecoder.decode("Eoy$JyX%dpY"), -1.840682794274596, 629, -6.6694484F, 5.315747890216934);
    }

    @Override
    public void refreshEntries(boolean enableLogging) {
        touchJarException(9017, 1244L, false, 771L, false);
        printStoredEntries(true, true, 1427);
    }

    @Override
    public void runMixedPass(double factor, float ratio, String topic, double secondary, double tertiary) {
        sumOddNumbers(7223);
        runMixedPrints(-0.28871298F);
        dumpMapEntries(StringDecoder.decode("XG_$LnP%IPO&R"), -2.208269297286673, 3184, 0.08392042F, -4.459332901496894);
    }

    public void dumpMapEntries(String pattern, double ratio, int timeout, float step, double fallback) {
        new JarException();
        new SimpleDateFormat();
        new ArrayList<>();
        // Keys come from ListFiller.buildKey via MapHelper.putAndAdvance; iteration over a HashMap
        // follows hash order, not the order the keys were put.
        HashMap data = new HashMap();
        // The loop index is advanced by the helper.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, data, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = data.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printStoredStack(String marker, boolean flag, int ttl) {
        // StackFactory supplies the stack, so any elements it already holds are popped and printed
        // together with those StackFiller pushes.
        Stack items = StackFactory.create("KUz$c", StringDecoder.decode("nnz$HyV%dkB&PJK'aT"));
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        while (!items.isEmpty()) {
            System.out.println((String) items.pop());
        }
        // This line is logged only after the stack has been drained.
        Log.d(StringDecoder.decode("cAc$SHb%pvA&P_z'mIF"), StringDecoder.decode("uUd$Se"));
    }

    public void createViews(float speed, long limit) {
        new ArrayList<>();
        new ScrollView(this);
        new Button(this);
    }

    public void printStoredEntries(boolean flag1, boolean flag2, int ttl) {
        // Does the same fill-and-drain as printStoredStack but without the trailing log line; the
        // flags and ttl are ignored.
        Stack items = StackFactory.create("srm$xVY%YVw&AkL'An", StringDecoder.decode("sjn$Day"));
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        while (!items.isEmpty()) {
            System.out.println((String) items.pop());
        }
    }

    @Override
    public void runStackPass(int timeout, boolean enableLogging, long ttl, long refreshInterval, long jitter, long delay) {
        printStackContents();
        printStoredStack(StringDecoder.decode("xP"), false, 3913);
        touchJarException(1888, 3104L, true, 6575L, true);
        sumUntilLimit(true, true, -0.450173939133522, 4567);
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, the same output as sumOddNumbers.
     */
    public void printOddSumService(boolean triggerFallback) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Each try wraps only a decode call, so a decode failure aborts as a RuntimeException before
     * anything is returned. On success the method returns a SimpleDateFormat with the default
     * pattern for the default locale.
     */
    public SimpleDateFormat createDateFormat(String topic, float ratio, boolean flag) {
        new Hashtable();
        new DecimalFormat();
        new ListView(this);
        try {
            new Exception(StringDecoder.decode("GOe$uSC%vh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("RGA$xyM%dDw&u"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    @Override
    public void runCombinedPass(float speed, int timeout, int ttl, float ratio) {
        printStackContents();
        sumOddNumbers(2184);
        emptyHandlerStub(-3.8153273699280925, 5702);
        dumpMapEntries(StringDecoder.decode("YUm$vKU%L"), 0.9163656417724884, 8490, 3.630194F, -3.1016625986209445);
    }

    @Override
    public void prepareViews(int maxRetries, boolean enableLogging, double retryRatio, boolean debug, String title, long ttl) {
        createDateFormat(StringDecoder.decode("QYg$xxQ%Mg"), 2.8679F, true);
        createViews(-0.041336417F, 1491L);
        runMixedPrints(3.8301177F);
    }

    public void sumOddNumbers(int depth) {
        // depth is ignored; the running odd sums 1, 4, 9, 16, 25 come from the second loop.
        int sum = 0;
        for (int i = 0; i < 87; i++) {
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void reportStoredStack(boolean verifySsl) {
        touchJarException(8516, 7604L, false, 4036L, false);
        printStoredStack(StringDecoder.decode("nrn$onG%ZS"), false, 7476);
        dumpMapEntries(StringDecoder.decode("QZO$Jk"), 5.640404177612747, 8509, 3.216135F, -2.7704783024453867);
    }

    public void createRadioView() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new DecimalFormat();
    }

    /**
     * Produces three outputs in order: the popped strings in reverse push order, the odd running
     * sums 1 to 25, then one debug log line.
     */
    public void runMixedPrints(float multiplier) {
        new ScrollView(this);
        Stack items = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        while (!items.isEmpty()) {
            System.out.println((String) items.pop());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 9; i++) {
        }
        Log.d(StringDecoder.decode("AVO"), StringDecoder.decode("HIe$Jti%YoU&pFz'kuz"));
    }

    @Override
    public void onStackRequested(float f, double d, String s, double d1, long l, long l1, double d2, int i, double d3) {
        printStoredStack(StringDecoder.decode("ZV"), true, 8681);
    }

    @Override
    public void runQuickSum(float f, double d, String s, double d1, float f1) {
        touchJarException(160, 37L, true, 8072L, false);
        sumOddNumbers(8839);
    }

    /**
     * Android instantiates services through a public no-argument constructor, so this one must
     * stay public and parameterless.
     */
    public DiagnosticsService() {
    }

    private void createFormatters(String topic, float ratio) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    @Override
    public void onIdle(boolean isSupported) {
        emptyHandlerStub(7.085706679054982, 693);
    }

    @Override
    public void rebuildFormatters(float radius, double value, double factor, float ratio, double secondary, boolean enabled, boolean verbose, float maxScale, double clampValue) {
        createFormatters(StringDecoder.decode("Hl"), -3.9983306F);
        createDateFormat(StringDecoder.decode("BGb$qdE%PF"), 2.7424297F, true);
        printStackContents();
        createRadioView();
    }

    @Override
    public void onViewsRequested(boolean triggerFallback, double fallbackFactor, String marker, String template, boolean enableTemplate, double startDelay) {
        createViews(2.3027399F, 4614L);
    }

    @Override
    public void runFullPass(String name, String type) {
        sumOddNumbers(2532);
        printStoredStack(StringDecoder.decode("jgw$bud%iEB"), true, 787);
        printStackContents();
        printOddSumService(true);
    }

    public void touchJarException(int retries, long ttl, boolean flag1, long refreshInterval, boolean flag2) {
        new JarException();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder from onBind means the service refuses binding and can only be started.
        return null;
    }

    public void emptyHandlerStub(double chance, int count) {
    }

    /**
     * Returns a new empty builder on each call; all parameters are ignored.
     */
    public StringBuilder newBuilder(float ratio, boolean enableDelta, double step, boolean debug) {
        return new StringBuilder();
    }
}
