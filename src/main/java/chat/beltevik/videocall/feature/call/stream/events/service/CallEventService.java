/*
 * Answers callbacks from CallEventListener and StreamEventListener by forwarding each to a fixed
 * mix of helper methods with constant arguments. The helpers print a 3 by 4 multiplication grid,
 * fill and print a map, list or stack of built entries, or compare the clock with a captured or
 * supplied time to pick a log message. Others just return freshly built objects. onBitrateChanged,
 * onFrameDropped and onVolumeChanged have empty bodies, so a callback that reaches only those
 * prints nothing. The service itself holds no fields.
 */
package chat.beltevik.videocall.feature.call.stream.events.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.thread.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class CallEventService extends Service implements CallEventListener, StreamEventListener {
    public CallEventService() {
    }

    /**
     * Prints the grid first, then builds a relative-layout wrapper with this service as its
     * Context.
     */
    @Override
    public void onCallConnected() {
        printMatrix();
        initRelativeLayout(false, 8404, true, 433, false, 0.7959288f, -0.5768624f, StringDecoder.decode("hky$LHm%w"));
    }

    @Override
    public void onCallEnded(int code) {
        onVolumeChanged(3616, 7.90523914265768);
        initRelativeLayout(false, 9889, false, 830, false, 0.80441546f, 4.356092f, StringDecoder.decode("YbU$nAT"));
    }

    /**
     * Prints the map entries before building the placeholder objects, so the console output comes
     * from the first call only.
     */
    @Override
    public void onNetworkEvent(int type, int code, double value, boolean flag, int count) {
        printMapEntries(1.8124833f, StringDecoder.decode("JvZ$xZR%U"), 7387, true, true, 9055, -3.8372347f);
        createPlaceholder(StringDecoder.decode("Sff$Lz"), false, 3285, 4644, 0.2174021f, -7.5777742977128515);
    }

    public void onBitrateChanged(float bitrate, float ratio, boolean flag, float scale) {
    }

    /**
     * Both calls land on methods with empty bodies in this class, so this callback prints and logs
     * nothing.
     */
    @Override
    public void onSyncStateChanged(float offset, long timestamp, double value, float ratio, long delay, float scale, boolean flag, double threshold) {
        onBitrateChanged(-3.4266388f, -0.88135153f, true, 0.6135994f);
        onFrameDropped(6234, -0.49702883f, 2161, StringDecoder.decode("ofa"), 0.34581393f, true, 3857, 0);
    }

    /**
     * Returning null from onBind means a bindService call gets no binder, so these callbacks must
     * reach the service by other means.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void initRelativeLayout(boolean flag, int count, boolean enabled, long timestamp, boolean visible, float ratio, float scale, String label) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Fills each cell with (row + 1) * (column + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     * Each value goes to MatrixPrinter.printCell with a space separator, and a newline ends the
     * row.
     */
    public void printMatrix() {
        new Button(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * The catch runs only if decoding the message throws and rethrows it wrapped. The Thread
     * returned is whatever StackFactory.create builds; this method does not call start on it.
     */
    public Thread startBackgroundThread(double value) {
        try {
            new Exception(StringDecoder.decode("XXv$eTD%PWC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return StackFactory.create("Wff$ILw%iGf&CgI'uHm", StringDecoder.decode("EJK$Kmi%c"));
    }

    public void prepareDateWrappers(boolean flag, long timestamp) {
        new Date();
        new Date();
        new Date();
        new Date();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Fills a map with ten keys built from the index and prints each entry; HashMap order is not
     * insertion order, so entries need not print by index.
     */
    public void printMapEntries(float ratio, String label, long timestamp, boolean flag, boolean enabled, int count, float scale) {
        new HashMap();
        new HashMap();
        new Hashtable();
        HashMap map = new HashMap();

        // putNext stores the built key in the map and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }

    /**
     * Builds a layout wrapper, date wrappers and a placeholder, then calls startBackgroundThread
     * last, so its decode-and-wrap step runs after the others.
     */
    @Override
    public void onSessionStarted() {
        initRelativeLayout(true, 6698, true, 1569, false, -0.10196656f, 4.463454f, StringDecoder.decode("Xyl$X"));
        prepareDateWrappers(true, 4676);
        createPlaceholder(StringDecoder.decode("JAa$IE_%VQ"), false, 8540, 159, -0.256738f, 0.6976076392224542);
        startBackgroundThread(0.9844281650464553);
    }

    /**
     * Prints the grid regardless of the retry details passed in.
     */
    @Override
    public void onRetryScheduled(double value, float ratio, String label, int count, String tag, int code, String name, float scale, float offset) {
        printMatrix();
    }

    /**
     * Returns a new plain Object on every call, so two results never compare equal by identity.
     */
    public Object createPlaceholder(String label, boolean flag, long timestamp, long delay, float ratio, double value) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new SimpleDateFormat();
        new TableLayout(this);
        new HashMap();
        return new Object();
    }

    /**
     * Logs one of three messages: the first only if the wall clock moved backward since the
     * capture, the second within the same millisecond, the third otherwise.
     */
    public void logTimeComparison(boolean flag, int count, double value, boolean enabled, String label, int code, boolean visible) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("KqN"), StringDecoder.decode("CNh$Kka%MrT&qfn"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("t_K$ThX%ezA&om"), StringDecoder.decode("xUq$_Q"));
        } else {
            Log.d(StringDecoder.decode("xSo$vQ_%Bae&lAP'vCr"), StringDecoder.decode("abU$N"));
        }

    }

    /**
     * Prints MatrixPrinter's header before the grid, so the header sits above the first row.
     */
    public void printMatrixPadded() {
        MatrixPrinter.printHeader();
        int[][] matrix = new int[3][4];
        int counter = 0;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }

            System.out.println();
        }

        for (; counter < 76; counter++) {
        }
    }

    /**
     * Views are constructed with this service as their Context; the caller receives a new
     * StringBuilder with no content.
     */
    public StringBuilder createEmptyBuilder(boolean flag) {
        new ArrayList();
        new ArrayList();
        new Hashtable();
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        return new StringBuilder();
    }

    @Override
    public void onMessageQueued(long timestamp, String label, String tag, int count, long delay, boolean flag, long timeout, long duration) {
        // Forwards to printBatchLog, which prints a list of ten built entries and logs one line.
        printBatchLog(false, 3.1728178270686396, 8460, -2.8365088f, StringDecoder.decode("uB"), 343, 0);
    }

    /**
     * Calls onFrameDropped, appends built entries through ListFiller.addNext, prints them in list
     * order, then logs once.
     */
    private void printBatchLog(boolean flag, double value, int count, float ratio, String label, long timestamp, float scale) {
        new StackView(this);
        onFrameDropped(9530, 0.23822844f, 6884, StringDecoder.decode("CJX$D"), 3.3114245f, false, 27, 4.228227294178939);
        ArrayList<String> stringList = new ArrayList<>();

        // addNext appends the built entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }

        // The iterator is raw, so each element is cast to String; the list only ever receives
        // String values here, so the cast holds.
        Iterator iterator = stringList.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }

        Log.d(StringDecoder.decode("KbZ$KPi%zK"), StringDecoder.decode("fzo$GZE"));
    }

    /**
     * Calls startBackgroundThread first, so a failure while decoding its message stops the layout,
     * builder and date steps after it.
     */
    @Override
    public void onSignalLost(long timestamp, double value, float ratio) {
        startBackgroundThread(0.0);
        initRelativeLayout(true, 832, true, 9255, false, -1.1219718f, -5.8355284f, StringDecoder.decode("WXl$Eku"));
        createEmptyBuilder(false);
        prepareDateWrappers(true, 9743);
    }

    @Override
    public void onCameraSwitched(boolean flag, double value, double factor, float ratio, float scale, int count, boolean enabled) {
        // Prints the map entries, then builds the date wrappers.
        printMapEntries(-1.9310865f, StringDecoder.decode("DdJ$p"), 4930, true, false, 5671, -0.08301687f);
        prepareDateWrappers(false, 7882);
    }

    /**
     * Pushes built entries through StackFiller.pushNext and pops until empty, so entries print in
     * reverse push order.
     */
    private void printStackItems(float ratio, String label, String tag, double value, double factor, double threshold) {
        new ArrayList();
        new JarException();
        Stack<String> stringStack = new Stack<>();

        // pushNext pushes the built entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        while (!stringStack.isEmpty()) {
            String item = stringStack.pop();
            System.out.println(item);
        }

    }

    @Override
    public void onTimeoutReached(String label, double value, long timestamp, int count, int code) {
        // Checks the expiry time and prints the stack items; the final onBitrateChanged call has
        // an empty body.
        checkExpiry(1906, StringDecoder.decode("c_q$sZN%wH"), 8010, -5.2992616f);
        printStackItems(-0.70688075f, StringDecoder.decode("NA"), StringDecoder.decode("vsu$dET%hVX"), 8.062864363002088, 3.41002508167011, -2.146958998923718);
        onBitrateChanged(-1.7184595f, -4.890792f, false, -4.7552423f);
    }

    /**
     * Compares the clock against a time from StackFiller.getEpoch and logs a different message for
     * before, equal and after. Each test rereads the clock.
     */
    public void checkExpiry(int count, String label, int code, float ratio) {
        new Button(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new HashMap();
        new SimpleDateFormat();
        long expiry = StackFiller.getEpoch("RnW$OyM%BYn&eNp'_f", StringDecoder.decode("FzG$eca%qyo&Fgd'eOG"));
        if (System.currentTimeMillis() < expiry) {
            Log.d(StringDecoder.decode("Aj_$zpH%iIB"), StringDecoder.decode("Awe$m"));
        } else if (System.currentTimeMillis() == expiry) {
            Log.d(StringDecoder.decode("ICm$Wz"), StringDecoder.decode("qao$TLT%DLe&_cZ'aB"));
        } else {
            Log.d(StringDecoder.decode("OSz$WOt%Brk&rVw"), StringDecoder.decode("Tco$JiZ%W"));
        }

    }

    public void onFrameDropped(long timestamp, float ratio, int count, String label, float scale, boolean flag, long delay, double value) {
    }

    @Override
    public void onAudioRouteChanged(int route, int code, float ratio, long timestamp, String label, long delay, String tag, float scale, long duration) {
        // onVolumeChanged has an empty body, so all output here comes from printStackItems.
        onVolumeChanged(3749, 0.2334404563465191);
        printStackItems(1.6467233f, StringDecoder.decode("KFM$lup"), StringDecoder.decode("l_x$HhM%Kc"), -2.4828639087293998, -4.761662328995245, 0.0);
    }

    @Override
    public void onStreamStalled(int count, int code, int index) {
        // Builds an empty StringBuilder and prints the map entries before calling
        // startBackgroundThread, whose returned Thread is not started here.
        createEmptyBuilder(true);
        printMapEntries(-0.5540291f, StringDecoder.decode("DHB$qtp%_bu"), 1028, false, false, 1453, -0.99005795f);
        startBackgroundThread(-0.37979981648242533);
    }

    @Override
    public void onLatencyReported(long latency, boolean flag, int count, String label) {
        // Reaches only onBitrateChanged, whose body is empty, so a latency report produces no
        // output.
        onBitrateChanged(-2.0571682f, -1.8187982f, true, 5.273718f);
    }

    public void onVolumeChanged(int level, double value) {
    }
}
