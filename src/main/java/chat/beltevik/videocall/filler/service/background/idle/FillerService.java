/*
 * Runs a fixed startup sequence for this background service that builds Android views against the
 * service context, fills and prints collections, prints simple number sequences, and logs messages
 * chosen by clock comparisons. runStartup is the one entry point that chains helpers: it calls
 * setupViews, then dumpStringsAndList, then logTimeComparison, with initTables invoked from both
 * the first and the last. The service holds no fields, so helpers share no state, and onBind
 * returns null so no client binding is offered.
 */
package chat.beltevik.videocall.filler.service.background.idle;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements StartupHandler so that runStartup is the hook from which the helper sequence is run.
 */
public class FillerService extends Service implements StartupHandler {

    /**
     * Prints the strings from a StackFiller-filled stack and then those from a ListFiller-filled
     * list.
     */
    private void dumpStringsAndList(int width, int height, String label, boolean enabled) {
        Stack stack = new Stack<>();

        // the helper returns the next loop index
        for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping yields the last pushed string first, so the stack prints in reverse push order
        // while the list below prints in insertion order.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        ArrayList list = new ArrayList<>();

        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // Elements are cast to String, so anything else added by the helper would throw
        // ClassCastException.
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void printOddNumbers(String label, long timestamp, int count, float scale) {
        // Only the odd entries are printed, giving 1, 3 and 5 on separate lines.
        int[] numbers = new int[]{1, 2, 3, 4, 5};

        for(int i = 0; i < numbers.length; ++i) {
            int number = numbers[i];
            if(number % 2 != 0) {
                System.out.println(number);
            }
        }

    }

    /**
     * Fills a HashMap through MapHelper using keys from ListFiller.buildKey and prints each entry.
     */
    public void printMapEntries() {
        new HashMap<>();
        new Date();
        HashMap map = new HashMap<>();

        // The loop ends once MapHelper.fillMap returns an index of 10 or more; duplicate keys
        // would overwrite earlier entries.
        for(int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so entries may print in any order; each prints
        // via the entry's toString as key=value.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * Runs a guarded exception construction, logs by comparing two clock reads, then creates the
     * hashtables through initTables.
     */
    public void logTimeComparison(int count, String label, float scale, String name) {
        new JarException();

        // the exception is only built, never thrown
        try {
            new Exception(StringDecoder.decode("uSj$iWc%WRN&Ayy'l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Later clock reads can be less than this value only if the wall clock is stepped back,
        // since currentTimeMillis is not monotonic.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cre$r"), StringDecoder.decode("SMb$ly"));
        } else if(System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("xtT$zwb%Dl_&E"), StringDecoder.decode("DPP$fIw%ObI&a_t'X"));
        } else {
            Log.d(StringDecoder.decode("qip$Vi"), StringDecoder.decode("Zrp$r_c%oEX&zMU'Qbu"));
        }

        // Called last so the tables are built after the time-based log line is written.
        this.initTables();
    }

    /**
     * Returns a new, empty StringBuilder after constructing a scroll view against the service
     * context.
     */
    public StringBuilder createBuilder() {
        new ScrollView(this);
        new Manifest();
        new Date();
        return new StringBuilder();
    }

    /**
     * Advances ClockSource first, then performs a guarded exception construction, and returns a
     * plain new Object.
     */
    public Object buildPlaceholder(int width, int height, int depth, long timestamp, long delay, long duration, boolean enabled) {
        ClockSource.tick();

        // Any exception from the decode call or the constructor is rethrown as an unchecked
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("Aba$GGS%jZT&IPs'wMr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Object();
    }

    /**
     * Constructs six progress bar wrappers bound to the service context and returns a new Object.
     */
    public Object createWrappers(float scale, int count, boolean enabled, long timestamp, long delay, float alpha) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new Object();
    }

    /**
     * setupViews runs first, building views and tables, before the strings are printed and the
     * time comparison is logged.
     */
    @Override
    public void runStartup(int count, long timestamp, int index, double value, float scale, boolean enabled, boolean visible) {
        this.setupViews(-1.8916973F, false, 0.023447037F, 0.0D);
        this.dumpStringsAndList(1048, 6936, StringDecoder.decode("xYT$yyf%exo"), false);
        this.logTimeComparison(1824, StringDecoder.decode("fdp"), 0.38910162F, StringDecoder.decode("Vio$Tow%c"));
    }

    /**
     * Builds nine stack views, two wrappers, the hashtables, prints odd running sums, and logs a
     * message chosen by a clock comparison.
     */
    public void setupViews(float scale, boolean enabled, float alpha, double value) {
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new JarException();
        new HashMap<>();
        this.initTables();
        int sum = 0;

        // The printed running sums are 1, 4, 9, 16 and 25, the sums of the odd numbers up to 10.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            new Exception(StringDecoder.decode("nYP$vm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Each branch test rereads the clock, so the equal branch is taken only when the second
        // read falls in the same millisecond as this one.
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("reR$o"), StringDecoder.decode("HIo$on"));
        } else if(System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("I_E$Cq_%r"), StringDecoder.decode("hJj$QRd%LKX&bch'OyD"));
        } else {
            Log.d(StringDecoder.decode("Lv"), StringDecoder.decode("ijW$iNf%YKA&vsM'EIo"));
        }
    }

    public void triggerRefresh(String label, float scale, double value, long timestamp, boolean enabled, double weight, String name) {
        MatrixPrinter.refresh();
    }

    /**
     * Logs one of three messages depending on whether the current time is before, at, or after a
     * time looked up from StackFiller.
     */
    public void logGridTime(float scale, double value, double weight, int count, float alpha, long timestamp) {
        new DecimalFormat();
        new GridView(this);
        // With a reference of 1000, a first read of 1000 fails the less-than test and a second
        // read of 1001 fails equality, so the last branch is taken.
        long referenceTime = StackFiller.lookupTime("Gis$lNh%Gye&Ftx", StringDecoder.decode("rRD"));
        if(System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("SSW$anI%I_h&bX"), StringDecoder.decode("PXe$r"));
        } else if(System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("Rzv$aJc%cO"), StringDecoder.decode("knB$AME%OuG&HWb"));
        } else {
            Log.d(StringDecoder.decode("jMm$zOJ%QHz"), StringDecoder.decode("von$QWI%YGa&j"));
        }

    }

    /**
     * Constructs a decimal format, a table layout, a checkbox wrapper and a stack view; the three
     * string arguments are ignored.
     */
    public void setupLayouts(String label, String name, String tag) {
        new DecimalFormat();
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new StackView(this);
    }

    /**
     * Android creates services by reflection and needs this public no-argument constructor.
     */
    public FillerService() {
    }

    /**
     * Constructs five image view wrappers and then iterates 56 times with an empty body.
     */
    public void createImageViews(float scale, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        for(int i = 0; i < 56; i++) {
        }

    }

    public void createManifest(double value) {
        new Manifest();
    }

    /**
     * Constructs four new hashtables on each call; both setupViews and logTimeComparison call it
     * during startup.
     */
    public void initTables() {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    /**
     * Constructs a single button against the service context; every argument is ignored.
     */
    public void createButton(double value, double weight, String label, boolean enabled, float scale, float alpha, long timestamp, long delay) {
        new Button(this);
    }
}
