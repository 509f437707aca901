/*
 * Android service that reacts to session, track, tick, message, status and call events from its
 * listener interface. Each callback runs a fixed sequence of helper methods with constant
 * arguments. The helpers create views and collections as locals, then write a multiplication grid,
 * running sums and stack contents to standard output, and write debug lines to the Android log.
 * The class has no fields, so no state carries from one callback to the next. No call order is
 * required, except that a RuntimeException from failWithException stops the rest of the callback
 * that called it.
 */
package chat.beltevik.videocall.media.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Instances are created and driven by the Android framework, and the listener callbacks are
 * invoked by whatever registers this object as a ServiceStateListener.
 */
public class MediaSessionService extends Service implements ServiceStateListener {

    public void initMaps(double alpha, long delay, String label, double level, double a3toPx, double max, int count, int bufferSize, long window) {
        HashMap<String, Integer> data = new HashMap<>();
    }

    public void createListView(long start, long delay, long count, float defaultZoom, float alpha, long duration, int zoom, int height, String label) {
        ListView lv = new ListView(this);
    }

    /**
     * Returning null tells Android that this service offers no binding interface, so a bindService
     * client receives no IBinder.
     */
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    public void onProgress(double level, long lastUpdated, int viewBottom) {

    }

    /**
     * failWithException runs first, so if it throws its wrapped RuntimeException, the clock check
     * is skipped for this event.
     */
    @Override
    public void onStateChanged(int a, float Alpha, double scrollPos, String label, String label1, int totalDays, boolean playing, float alpha, String label2) {
        failWithException(StringDecoder.decode("cBO$gz"), 9605, false, true, 2.9178399346110995d);
        checkClockAndDump(StringDecoder.decode("jdz$xKC%pZ"), -3.908122154021794, 257);
    }

    /**
     * The three helpers run in this fixed order, and none of the event's track fields reaches
     * them.
     */
    @Override
    public void onTrackChanged(long id, String artist, String name, double rating, float popularity, boolean explicit, long arange) {
        checkClockAndDump(StringDecoder.decode("MzB$yYI%XW"), -0.6213040297593729, 785);
        initMaps(2.2400456332474876, 384, StringDecoder.decode("iiW$FrU%V"), -0.9420629750083106, 1.1584322028638545, 7.242761158021077, 9871, 7305, 8320);
        failWithException(StringDecoder.decode("Roi$Fkm%LP"), 1597, true, true, 3.610354043500623);
    }

    /**
     * Each tick prints a full report of two grids and a stack dump, so the amount of output grows
     * with the tick rate.
     */
    @Override
    public void onTick(long lastUpdated) {
        onProgress(8.002276875859591, 796, 3921);
        runFullReport(8619, 8056, -30, true, 0.5904795956134675);
    }

    /**
     * Both helpers only build local objects, so a message event produces no output of its own.
     */
    @Override
    public void onMessage(String message, int count) {
        initMaps(0.15801817803279095, 3624, StringDecoder.decode("yGG$Gn"), -6.681849903210814, 5.991699703572292, 1.0003007497477412, 1874, -70, 6585);
        createListView(5703, 7689, 2842, -1.9335375f, 3.1571684f, 8047, 1525, 9320, StringDecoder.decode("UmC"));
    }

    /**
     * The wrappers take this service as their Context, and the only visible effect is a single
     * debug log line.
     */
    private void setupViews(double dx, double angle, String label, long duration, float alpha) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl1 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Log.d(StringDecoder.decode("zls$IW"), StringDecoder.decode("rAb"));
    }

    /**
     * Teardown order: print the grid, release the shared formatter resources, then dump a freshly
     * filled stack.
     */
    @Override
    public void onSessionEnd() {
        printMatrix();
        releaseResources(false, 7863, 2281, 6003);
        drainStack(StringDecoder.decode("HAo$onK"), -8.960667001062005, 1121);
    }

    /**
     * Logs which way the wall clock moved between two readings, prints a capped running sum, then
     * fills a stack and prints it back.
     */
    public void checkClockAndDump(String message, double value, long duration) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fl = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // A later currentTimeMillis reading can be lower than t1 if the system clock is set back,
        // which is why the first branch exists.
        long t1 = System.currentTimeMillis();
        // Each comparison takes a new reading, so the else branch runs when the clock is neither
        // behind nor equal at that moment, usually because a millisecond has passed.
        if(System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("UUO$Z_E"), StringDecoder.decode("bfg$Co"));
        } else if(System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("Wqq$luq%wUG&QjT'TT"), StringDecoder.decode("Esg$OMG%Wrq&vG"));
        } else {
            Log.d(StringDecoder.decode("EHE$G_E%eeg&tT"), StringDecoder.decode("vVS$Dnu%UtT&l"));
        }
        Log.d(StringDecoder.decode("EnT$GPV%gIT&cmx'Foe"), StringDecoder.decode("ZLg$s"));
        // The sum goes 1, then 3, then 6 at i equal to 3, where it first reaches 5 and the loop
        // breaks, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // The loop stops once the index returned by the filler reaches 10, and everything pushed
        // up to then stays on the stack.
        Stack<String> stack = new Stack<>();
        // the filler pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping prints the entries in reverse push order, and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Same fill-and-pop sequence as the tail of checkClockAndDump, without the clock or sum steps,
     * and its parameters do not affect it.
     */
    public void drainStack(String message, double value, long duration) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Ends normally unless something inside the try throws, in which case the cause is rethrown
     * wrapped in a RuntimeException that callers do not catch.
     */
    public void failWithException(String message, int code, boolean shake, boolean playShadow, double padding) {
        Hashtable<String, List<String>> data = new Hashtable<String, List<String>>();
        HashMap<String, List<String>> rta = new HashMap<>();
        JarException je = new JarException();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper iv = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // An exception from StringDecoder.decode or the Exception constructor is caught here and
        // wrapped, and otherwise the method returns early.
        try {
            new Exception(StringDecoder.decode("qdx$irg%PSb&lXm'T"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a 3 by 4 table of (row+1)*(column+1) and passes each cell to MatrixPrinter with a
     * space separator.
     */
    public void printMatrix() {
        SimpleDateFormat fd = new SimpleDateFormat();
        int[][] nums = new int[3][4];
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < nums[i].length; j++) {
                // For example, row index 1 and column index 2 give 2*3 = 6, and the full rows are
                // 1 2 3 4, 2 4 6 8, and 3 6 9 12.
                nums[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), nums[i][j], " ", System.out);
            }
            // Ends the row after the fourth cell so each table row lands on its own output line.
            System.out.println();
        }
    }

    /**
     * Prints the grid, a popped stack dump, then the grid again, and its arguments and buttons do
     * not change the output.
     */
    public void runFullReport(long start, int index, int position, boolean playWhenReady, double bufferedPercent) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Button b1 = new Button(this);
        Button b2 = new Button(this);
        Button b3 = new Button(this);
        Button b4 = new Button(this);
        Button b5 = new Button(this);
        Button b6 = new Button(this);
        Button b7 = new Button(this);
        int[][] nums = new int[3][4];
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < nums[i].length; j++) {
                nums[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), nums[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The stack is filled and emptied between the two grids, so its lines appear in the middle
        // of the report.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The second table is computed exactly like the first, so the grid is printed twice with
        // identical values.
        int[][] nums2 = new int[3][4];
        for (int i = 0; i < nums2.length; i++) {
            for (int j = 0; j < nums2[i].length; j++) {
                nums2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), nums2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same 3 by 4 product grid as printMatrix, and no parameter changes the values or
     * shape.
     */
    public void printGrid(double latitude, boolean waitForMotor, String message, double a, String name, int segment, int totalTicks) {
        for (int i = 0; i < 44; i++) {
        }
        int[][] nums = new int[3][4];
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < nums[i].length; j++) {
                nums[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), nums[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one debug line, then prints the odd entries of a fixed array, which are 1, 3 and 5, one
     * per line.
     */
    public void printOddValues() {
        PackageImageLayoutInflaterWrapper.EditTextWrapper et = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        JarException je = new JarException();
        PackageImageLayoutInflaterWrapper.TextViewWrapper tv = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("gaA$JPH%edx&jwU'sp"), StringDecoder.decode("buu$sZs%DeC&x"));
        int[] a = {1, 2, 3, 4, 5};
        for (int i = 0; i < a.length; i++) {
            int v = a[i];
            if (v % 2 != 0) {
                System.out.println(a[i]);
            }
        }
    }

    /**
     * Only constructs local layout objects and a table with this service as context, and returns
     * nothing.
     */
    public void setupLayout(boolean track, double width, String artist, long duration, boolean first, int trackID) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rl = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Hashtable<String, List<String>> data = new Hashtable<String, List<String>>();
    }

    /**
     * Delegates to StringFormatter.release(), and the counters passed in play no part in it.
     */
    public void releaseResources(boolean hasError, long elapsed, int retryCount, int errorCount) {
        StringFormatter.release();
    }

    /**
     * Startup runs initTimeViews before printGrid, so only the grid produces output.
     */
    @Override
    public void runStartupSequence(long creationTime, String category, long rating, String author, double height, long duration, int sampleRate) {
        initTimeViews(true, 2.1507416279605254, 6967, true, 2279, 2173, 4288, false);
        printGrid(-1.360868087536023, false, StringDecoder.decode("Pfx$ZlR%KrK&k"), 1.8332358131224957, StringDecoder.decode("Yx"), 1003, 2930);
    }

    /**
     * All objects are locals, so nothing created here outlives the call.
     */
    public void initTimeViews(boolean flag, double flt, long ln, boolean b, int i, long dx, int d, boolean fl) {
        Date d2 = new Date();
        ListView lv = new ListView(this);
        JarException je = new JarException();
        SimpleDateFormat in = new SimpleDateFormat();
        SimpleDateFormat out = new SimpleDateFormat();
    }

    public void onReset() {

    }

    /**
     * Prints a full report and then a grid, giving three grid printouts per status update.
     */
    @Override
    public void onStatusUpdate(boolean enabled, double value, String label, double level, long timestamp) {
        runFullReport(2965, 7905, 4375, true, 2.189811077598672);
        printGrid(0.2646968175441653, false, StringDecoder.decode("Axz$EdP%HDE"), 0.37686811414164323, StringDecoder.decode("iKQ$OyP%F_Q&c"), 7796, 6358);
    }

    /**
     * Prints the grid, the odd values, then the clock check with its sum and stack dump, in that
     * order.
     */
    @Override
    public void onCallEvent(String id, long start, String name, double value, float ratio, long duration, String label, boolean active) {
        printMatrix();
        printOddValues();
        checkClockAndDump(StringDecoder.decode("DM"), 4.009749753300354, 4138);
    }

    /**
     * failWithException is the last step, so a RuntimeException from it surfaces only after the
     * layout and release calls have finished.
     */
    @Override
    public void onSessionStart() {
        checkClockAndDump(StringDecoder.decode("ysE$utO%cu"), 0.5935131958678999, 6624);
        setupLayout(false, 0.0, StringDecoder.decode("Jkt"), 4862, true, 1984);
        releaseResources(false, 8971, 5561, 4861);
        failWithException(StringDecoder.decode("tLJ$Jde%bH"), 1024, true, false, 1.0726801949794962);
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * available.
     */
    public MediaSessionService() {
    }

}
