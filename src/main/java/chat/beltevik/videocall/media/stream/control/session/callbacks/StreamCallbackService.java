/*
 * Android service that receives device, stream and timeout events through three listener
 * interfaces. Each callback forwards to helper methods with constant arguments. The helpers build
 * widgets, formatters and collections as locals and print grids, running sums, stack or list
 * contents and log lines. The class has no fields, so callbacks share no state, and the only thing
 * one helper hands to another is the string buildLabel returns. logException and buildLabel wrap a
 * failure while building their exception in a RuntimeException, and that ends the callback that
 * called them.
 */
package chat.beltevik.videocall.media.stream.control.session.callbacks;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Lifecycle and binding are handled by Android, and event delivery depends on whoever registers
 * this object with the three listener interfaces.
 */
public class StreamCallbackService extends Service implements DeviceStateListener, StreamEventListener, TimeoutListener {

    /**
     * Creates a date, a checkbox wrapper, a grid view and a seek bar with this service as context,
     * and none of them is kept.
     */
    public void initWidgets(double bottomPickupWidth, double topHardnessMin, double duration) {
        Date d = new Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cb = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        GridView gv = new GridView(this);
        SeekBar sb = new SeekBar(this);
    }

    /**
     * Unlike the other stack helpers, this one gets its stack from StackFactory.create, so the
     * starting contents depend on that factory.
     */
    public void showLog(float scrollAmount, long alpha, long animationTime, float animationRadius, String name, String durationString, String classname) {
        GridView gv;
        new JarException();
        gv = new GridView(this);
        Stack<String> stack;
        // The loop below adds to whatever the factory returned, so entries already in that stack
        // are printed too.
        stack = StackFactory.create("Kpq$qrG%hXN&sb", StringDecoder.decode("qAC$aij%Y"));
        // the filler pushes one entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, printing the newest entries first, then writes one debug log line.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("yvo$CyX%N"), StringDecoder.decode("LxN$OMC"));
    }

    /**
     * Its two parameters are not used, so every call prints the same filled-and-popped sequence.
     */
    public void fillAndPrint(float alpha2, String x) {
        Stack<String> stack2 = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack2, i, 1)) {
        }
        while (!stack2.isEmpty()) {
            System.out.println(stack2.pop());
        }
    }

    /**
     * The label returned comes only from ClockSource.combine on fixed inputs, so every call
     * returns the same result for the same clock source, whatever arguments are passed.
     */
    public String buildLabel(String minutes, int amountOfMinutes, boolean playWhenReadyAtStart, long duration, int amountOfMilliseconds, float deltaY, float duration2) {
        SeekBar sb = new SeekBar(this);
        // Nothing in the try is thrown on purpose, so the catch runs only if StringDecoder.decode
        // or the Exception constructor fails.
        try {
            new Exception(StringDecoder.decode("UVR$iwm%ZVh&Kxu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack;
        stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Callers in this class discard this value, so only the stack printout is visible.
        return ClockSource.combine("Eta$gBQ%Xyf&c", StringDecoder.decode("Lmm$_vH%AuX&Xnf"));
    }

    /**
     * Builds a table and a radio button wrapper as locals, and no output follows.
     */
    public void initViews() {
        Hashtable<String, List<String>> data = new Hashtable<String, List<String>>();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Creates local views, then delegates all output to fillAndPrint.
     */
    public void setupButtons(long base, long range, float offset, long maxInactiveOffset,
                             String minDateStr, String maxDateStr) {
        ScrollView scrollView = new ScrollView(this);
        Button bt = new Button(this);
        Date d = new Date();
        fillAndPrint(-2.2118168f, StringDecoder.decode("ZoS"));
    }

    /**
     * Only constructs local objects, and the loop of nine passes has an empty body.
     */
    public void setupGrid(long historySize, String title, String message, boolean isMultiSelectActive, float bottomWidth, float topWeight, float topHardnessMax, float unspecifiedRawValue) {
        Button bt = new Button(this);
        Manifest m = new Manifest();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (int i = 0; i < 9; i++) {
        }
    }

    /**
     * Logs which way the wall clock moved between two readings, then writes one more debug line
     * whose tag comes from StringFormatter.format.
     */
    public void logStatus(boolean canBeImported, double padding, boolean removedWidth, long animationTime, String borderColor, boolean isUnique) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        SimpleDateFormat fd = new SimpleDateFormat();
        Manifest m = new Manifest();
        HashMap<String, List<Object>> empty = new HashMap<>();
        // Each branch takes its own new currentTimeMillis reading, so a clock set back between
        // reads selects the first branch.
        long timeOld = System.currentTimeMillis();
        if(System.currentTimeMillis() < timeOld) {
            Log.d(StringDecoder.decode("nvv$bJN%NKz&jrn'f"), StringDecoder.decode("fbb$_XR%G"));
        } else if(System.currentTimeMillis() == timeOld) {
            Log.d(StringDecoder.decode("oom$O_u%CVR&hHh"), StringDecoder.decode("kAv$fRr%ETh&Ste'V"));
        } else {
            Log.d(StringDecoder.decode("Jtn$qSv"), StringDecoder.decode("ONO"));
        }
        // The tag is built at call time from StringFormatter.format, so its value depends on that
        // formatter.
        Log.d(StringFormatter.format("Myw$nYH%X", StringDecoder.decode("E_y$SLY%u"), "vLW$TLo%xAP"), StringDecoder.decode("KkF$kCf%DKg&nho'Fv"));
    }

    /**
     * initViews has no output, so the visible effect is the log line from logException, or a
     * RuntimeException if that step fails.
     */
    @Override
    public void onVolumeChanged(double v, float other, float other2) {
        initViews();
        logException(1.1451082360578844, true);
    }

    /**
     * Adds the odd numbers 1 through 9 and prints the running total after each one: 1, 4, 9, 16,
     * 25.
     */
    public void showCounters(boolean mirror, String value) {
        DecimalFormat nf = new DecimalFormat();
        JarException je = new JarException();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        HashMap<Float, Bitmap> bitmapMap = new HashMap<>();
        int sum = 0;
        // Even values of i are skipped, so only five totals are printed, not ten.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void applyConfig(float alpha, boolean playProfileSound, long r, long maxRange, String noteName, int tappedPadIndex, long volume) {

    }

    /**
     * Output order is one log line, the 3 by 4 product grid, then the odd running totals 1, 4, 9,
     * 16, 25.
     */
    public void printAll() {
        ScrollView sv = new ScrollView(this);
        Log.d(StringDecoder.decode("AQF$Bu"), StringDecoder.decode("DVO$IQp%otA&CHm"));
        int[][] nums = new int[3][4];
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < nums[i].length; j++) {
                nums[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), nums[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Same odd-number sum as showCounters, ending at 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 95; i++) {
        }
    }

    /**
     * Logs a formatted debug line, unless building the exception inside the try fails, in which
     * case a RuntimeException is thrown first and the log line is skipped.
     */
    public void logException(double height, boolean canJump) {
        SimpleDateFormat fd = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("aHD$hDu%eZW&tMo'Fg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag comes from StringFormatter.format with fixed inputs, and the message comes from
        // StringDecoder.
        Log.d(StringFormatter.format("tcr$y_I%hcm&Xps", StringDecoder.decode("Ph"), "Fzc$VkV%RhA&kgl's"), StringDecoder.decode("uGs$zs_%MBc&fHk"));
    }

    /**
     * Prints the filled list in insertion order and then the 3 by 4 product grid.
     */
    private void printReport(long id, long rowId, double waveHeightMax, long startFrequency, float bottomWidth, String artist, int songsToLoad, float maxHeightCoeficient, double waveStartOverlayOffsetX) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> items = new ArrayList<>();
        // ListFiller returns the next index, and the loop stops once that index reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // An ArrayList iterates from first added to last, the reverse of the stack helpers, which
        // pop newest first.
        for (String item : items) {
            System.out.println(item);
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
     * Only the report is printed, and no bitrate value reaches it.
     */
    @Override
    public void onBitrateChanged(long id, boolean ham, float b, long bitrate, long c, String s, long w, float r, String q) {
        printReport(4141, 9419, -0.5705084833352554, 8952, 0.03575456F, StringDecoder.decode("PHe$Tmb"), 3388, -3.2482994F, -1.3077987419174475);

    }

    /**
     * applyConfig has no body, so the stack printout from buildLabel is the only visible effect.
     */
    @Override
    public void onCallStatus(long status, double remainingCallTime, boolean done, long startTime, double endTime, boolean r, int w, String name) {
        applyConfig(4.639294F, false, 6033, 6679, StringDecoder.decode("d_W$giw%jaD&J"), 6134, 5193);
        buildLabel(StringDecoder.decode("ohl$gT"), 8210, true, 2760, 9396, 1.3822905F, 0.8474618F);
    }

    /**
     * applyConfig has no body, so an audio level event produces no output or side effect.
     */
    @Override
    public void onAudioLevel(double averagePowerForChannel, float baseRadius, long sleepTime, boolean displayTilt, float toRadian, double toDegree, float peakPowerForChannel, float duration) {
        applyConfig(3.2998204f, true, 4522, 1884, StringDecoder.decode("PaJ$N"), 6430, 9893);
    }

    /**
     * Runs fillAndPrint directly and again through setupButtons, so the stack sequence is printed
     * twice.
     */
    @Override
    public void onConnectionQuality(float baseRadius, long startTimeUnix, long endTimeUnix, float displaystartAngle, boolean displayTilt, double degree, int index) {
        fillAndPrint(1.3386276f, StringDecoder.decode("nCd"));
        setupButtons(-85, 5180, -0.7027166F, 7529, StringDecoder.decode("xKi$Yuz"), StringDecoder.decode("mlF$Es"));
        initViews();
        applyLevel(-0.11121101611901896d);
    }

    /**
     * The only output is the stack printout from setupButtons, because the other three helpers
     * have no effect.
     */
    @Override
    public void onDeviceStateChanged(boolean isStill, double timeStill, float timeUntilActive) {
        applyName(StringDecoder.decode("zWT$TDq%TEe&E"));
        setupButtons(9179, 7439, 0F, 3059, StringDecoder.decode("Go"), StringDecoder.decode("xDC$lQb%dpp"));
        applyLevel(0.10489118067773584d);
        applyConfig(4.4884567F, true, 4468, 7498, StringDecoder.decode("MfL$AXi%aP"), 9073, 1674);
    }

    /**
     * The range bounds are not passed on, and initWidgets only creates local views.
     */
    @Override
    public void onRangeUpdated(long startTimeUnix, long endTimeUnix) {
        initWidgets(1.66794244088786, -0.2528094434800704, 0.40144922995357846d);
    }

    /**
     * Prints everything from printAll, the odd totals again from showCounters, then the stack dump
     * from buildLabel.
     */
    @Override
    public void onRoomJoined(String roomId, boolean isJoined, int totalDisks, float timeInSeconds, float hp, float maxHp, long timeInMilliseconds) {
        printAll();
        setupGrid(2447, StringDecoder.decode("jyj$wT"), StringDecoder.decode("O_T$bR"), true, 1.6624901F, -3.0325966F, 4.324767F, 4.9194593F);
        showCounters(true, StringDecoder.decode("VRP$O"));
        buildLabel(StringDecoder.decode("mdY$aM"), 6865, false, 8289, 9389, -7.4491415F, 0.35164547F);

    }

    /**
     * Forwards fixed values to applyConfig, so the event fields are not used.
     */
    @Override
    public void onMediaEvent(float timeLeftInSeconds, double myFloat2, String lineNumber, long ms, int pos, boolean clampPos) {
        applyConfig(0.7612051F, false, 9965, 1239, StringDecoder.decode("Zqi$Zv"), 4776, 4107);
    }

    /**
     * The visible output is the running odd totals from showCounters, and initWidgets adds none.
     */
    @Override
    public void onPermissionResult(float rotation, double remainingRotation, boolean named, int index, boolean updateShaderColor, boolean assignColorValues, int targetRotation) {
        initWidgets(3.4119214626238543, 0.054396918400424266, -1.9052273414743885d);
        showCounters(true, StringDecoder.decode("GxG$gmr%XlZ&v"));
    }

    public void applyName(String json) {

    }

    /**
     * Android creates services through a public no-argument constructor, so it must remain.
     */
    public StreamCallbackService() {
    }

    public void applyLevel(double height) {

    }

    /**
     * Prints the factory stack and its log line first, then logException, which may throw after
     * showLog has already printed.
     */
    @Override
    public void onTimeout(long startGyroDelay) {
        showLog(0.57347417f, 1680, 2157, -3.5509036F, StringDecoder.decode("JmQ$Qqj"), StringDecoder.decode("dFB$YNk%fTW"), StringDecoder.decode("nqE$lgt"));
        logException(-4.798367755031591d, false);
    }

    /**
     * Returning null means bindService clients receive no interface, so events arrive only through
     * the listener callbacks.
     */
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

}
