/*
 * Handles call, media and session events inside an Android Service by sending each callback to a
 * fixed series of helper methods, always with literal arguments rather than the event's own
 * values. The helpers build Android views and formatters with the service as their Context, run
 * small fixed-bound arithmetic loops that print to standard output, and write debug log lines
 * whose tags and messages come from StringDecoder.decode. The class has no fields and each helper
 * works only on its own locals, so callbacks share no state and may run in any order. Binding is
 * refused because onBind returns null.
 */
package chat.beltevik.videocall.core.media.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * With no instance state, running one callback never changes what a later callback does; all
 * visible effects are stdout lines and Log.d entries.
 */
public class MediaHelperService extends Service implements CallEventListener, MediaEventListener, SessionEventListener {

    /**
     * All seven arguments are ignored, and the work goes to the static MapHelper.run, so the five
     * callbacks that call this behave the same whatever literals they pass.
     */
    private void triggerHelper(String label, float factor, long delay, double weight, int count, float ratio, double offset) {
        MapHelper.run();
    }

    @Override
    public void onFrameStatsReported(double scale, long startTime, long endTime, double offset, int width, int height, int depth) {
        // The reported frame statistics are not read; the handler prints the 3x4 product table and
        // then the running odd sums 1, 4, 9, 16, 25.
        printMatrixTable(4.6422305f, 1971L, 1.5765806459901226d, StringDecoder.decode("gGO$f_b%ACm&c"), StringDecoder.decode("jw"), 7.334412f, 5005L, 2728L, 6604L);
        sumOddNumbers(true, 9138L, 6570, -0.6311853f, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind, so this service can
        // only be started, not bound.
        return null;
    }

    @Override
    public void onPositionChanged(float position, double latitude, double longitude) {
        // The three helpers run in a fixed order: seek bar setup, then a timestamp formatter, then
        // the shared formatter setup.
        initSeekBar(4605, false);
        createTimestampFormat(7947L, StringDecoder.decode("CTV$xlU%H"), true);
        initFormatters();
    }

    @Override
    public void onCallQualityChanged(long callId, double jitter, String codec, double packetLoss, boolean audioEnabled, boolean videoEnabled, String peerId) {
        // Of the seven quality values reported, none reach the helpers; the handler only runs
        // MapHelper through triggerHelper and then creates a scroll view and formatters.
        triggerHelper(StringDecoder.decode("JUG"), -0.022913754f, 139L, 0.9905974897976293d, 5867, -2.7626257f, -1.087888978404258d);
        initScrollView(true, 0.0f);
        initFormatters();
    }

    public void setupLayoutViews(float alpha, long delay, float scale, boolean visible, boolean enabled, boolean animated, long duration, boolean clickable) {

        // Each wrapper is built with this service as its Context, the same way the plain ListView
        // below is.
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        HashMap hash_map = new HashMap();

        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        ListView list_view = new ListView(this);
        // The for loop has an empty body; StackFiller.pushNext both pushes onto the stack and
        // returns the next index, and the loop stops once that value reaches 10 or more.
        Stack stack = new Stack();
        // Push elements into the stack
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pop elements from the stack
        while (!stack.isEmpty()) {
            // The cast needs every pushed element to be a String, or pop throws
            // ClassCastException; elements come out last-pushed first.
            final String poppedElement = (String) stack.pop();
            System.out.println(poppedElement);
        }
        // The debug line is written only after the stack has been fully drained.
        Log.d(StringDecoder.decode("oyx$DIu%xUj&lVu'pRQ"), StringDecoder.decode("MR_$FU"));
    }

    public void initScrollView(boolean smooth, float alpha) {

        // The two arguments do not shape these objects; each call builds a fresh ScrollView, Date
        // and image wrapper.
        ScrollView scroll_view = new ScrollView(this);
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

    }

    public void printStackContents() {
        // Repeats the push-then-drain sequence from setupLayoutViews on its own stack, printing
        // the elements in reverse push order.
        Stack stack = new Stack();
        // Push elements into the stack
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pop elements from the stack
        while (!stack.isEmpty()) {
            final String poppedElement = (String) stack.pop();
            System.out.println(poppedElement);
        }
    }

    public void sumOddNumbers(boolean enabled, long delay, int count, float factor, boolean verbose) {
        // Output depends only on the fixed bounds. Odd i values 1, 3, 5, 7, 9 give printed sums 1,
        // 4, 9, 16, 25.
        int sum = 0;
        int counter = 0;

        // Loop through 1 to 10
        for (int i = 1; i <= 10; i++) {
            // Check if i is odd
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum); // Output the sum
            }
        }
        // The counter climbs by one until it reaches exactly 22, whatever the method's arguments
        // are.
        while (counter < 22) {
            counter += 1;
        }
    }

    @Override
    public void onFlagToggled(boolean enabled, long toggledAt, String flag) {
        printMatrixAndSums(false, StringDecoder.decode("MXE$O"));
        // z2 is the true passed to the animated and clickable slots of setupLayoutViews and to the
        // indeterminate slot of initProgressBar.
        final boolean z2 = true;
        initFormatters();
        setupLayoutViews(-0.52346516f, 6650L, 1.0122947f, false, false, z2, 817L, z2);
        initProgressBar(0.6180686f, z2, 8235);
    }

    public void printMatrixAndSums(boolean verbose, String label) {
        DecimalFormat decimal_format = new DecimalFormat();
        // Array.newInstance with two lengths yields a zero-filled int[3][4], the same as new
        // int[3][4].
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4); // 3x4 matrix

        // Filling and printing the matrix
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the rows are 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row, so the table appears as three lines of four cells.
            System.out.println();
        }
        // Calculate sum of odd numbers from 1 to n using iteration
        int sum = 0;
        // The same odd-number loop as sumOddNumbers, printing 1, 4, 9, 16, 25 whatever verbose and
        // label are.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum); // Output sum for each number
            }
        }
    }

    @Override
    public void onRecordAdded(float width, float height, long createdAt, String recordId, int position, String title) {
        printMatrixTable(-5.909698f, 9707L, -0.45176671965517223d, StringDecoder.decode("uxS$iUF"), StringDecoder.decode("oWj$uqC%n"), 5.92206f, 8196L, 6745L, 882L);
        initFormatters();
        createTimestampFormat(4895L, StringDecoder.decode("yNk$TRB%CuS"), true);
    }

    @Override
    public void onMediaStateUpdated(String mediaId, float progress, String state, String source) {
        triggerHelper(StringDecoder.decode("wMd$DrT%ddp&K"), 3.2261074f, 8205L, 4.4189035182927d, 8740, -0.15853482f, -0.7195111960649436d);
    }

    @Override
    public void onCallRejected(String reason) {
        final boolean z2 = true;
        printMatrixAndSums(z2, StringDecoder.decode("mnV"));
        // Each call returns a new Object, which this handler keeps in a local and does not pass
        // on.
        Object obj = makeEmptyToken(5687, 4840, false, StringDecoder.decode("ixo$Ik"));
        printStackContents();
        // The decoded strings and numbers go to handleNoOp, whose body is empty, so the call
        // returns at once.
        handleNoOp(129L, -4.4936776f, StringDecoder.decode("vj"), z2, StringDecoder.decode("NL"), 0.37708946703586643d, 7.456135f);
    }

    @Override
    public void onSizeMeasured(long measuredAt, int size, double density, String unit, long duration) {
        logTimeComparison(-4.38466462887835d, StringDecoder.decode("nhb$YQf%Lv"), 7188, false, StringDecoder.decode("TpI$fwN%A"), StringDecoder.decode("uhW$VQU"));
        printMatrixTable(-4.041826f, 4169L, -1.5227895436161667d, StringDecoder.decode("CMY$j"), StringDecoder.decode("fgz$CJX"), 0.65836334f, 3662L, 7174L, 5990L);
        initProgressBar(4.981392f, true, 9934);
        printMatrixAndSums(false, StringDecoder.decode("bgj"));
    }

    @Override
    public void onSessionUpdated(boolean active, long sessionId, int participants, long updatedAt, double load, String state, float volume, long expiresAt) {
        sumOddNumbers(false, 7090L, 4796, 0.39257634f, true);
        logTimeComparison(-1.3302655182018213d, StringDecoder.decode("fPh"), 9436, false, StringDecoder.decode("MYA"), StringDecoder.decode("qLe$s"));
    }

    @Override
    public void onDeviceDisconnected(boolean expected, float signal, String deviceId, String reason) {
        handleNoOp(4722L, 4.1829166f, StringDecoder.decode("tLt$Eu"), false, StringDecoder.decode("cZu$F"), 4.043149774533058d, -1.3100547f);
        printMatrixTable(3.9092655f, 278L, 7.453211981320082d, StringDecoder.decode("hZj$XUC"), StringDecoder.decode("ZAh$TTg%ih"), -2.417306f, 4868L, 7178L, 3648L);
        createTimestampFormat(-93L, StringDecoder.decode("QyU$ZKE"), false);
        logTimeComparison(-0.08108160353142768d, StringDecoder.decode("KII$pUu"), 7273, true, StringDecoder.decode("Ngr$a"), StringDecoder.decode("eUa$ldn%djg&r"));

    }

    public void printMatrixTable(float scale, long delay, double weight, String title, String subtitle, float ratio, long startTime, long endTime, long timeout) {
        // The view, table and exception are created before any output, and this method throws
        // nothing.
        StackView stack_view = new StackView(this);

        Hashtable hash_table = new Hashtable();

        // Creating a JarException does not throw it, so control goes on to the logging and table
        // printing.
        JarException jar_exp = new JarException();
        String str1 = StringDecoder.decode("ZOs$nYy%ah_&NSc'mFT");
        Log.d(StringDecoder.decode("ZUH$EPx%_oH"), str1);

        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4); // 3x4 matrix

        // Filling and printing the matrix
        for (int i = 0; i < 3; i++) {
            // Same fill rule and output as printMatrixAndSums, with j5 as the column index.
            for (int j5 = 0; j5 < 4; j5 += 1) {
                matrix[i][j5] = (i + 1) * (j5 + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j5], " ", System.out);
            }
            System.out.println();
        }
        // The closing log line comes after the table's last row has been printed.
        Log.d(StringDecoder.decode("wqk"), StringDecoder.decode("lVZ"));
    }

    @Override
    public void onCallInvited(String callerId, String roomId, boolean videoCall, int period) {
        sumOddNumbers(false, 5128L, 6730, -5.307208f, false);
        sumUntilLimit(6232);
        triggerHelper(StringDecoder.decode("amg$KnR%Y"), 5.948736f, 9682L, -0.9373915201986941d, 3965, 2.911327f, 1.7843715548786683d);
    }

    @Override
    public void onStatusReceived(long duration, long sentAt, float progress, String status) {
        initFormatters();
        printMatrixTable(1.0725015f, 1231L, -1.6350705998887298d, StringDecoder.decode("Pny$mIF%URr"), StringDecoder.decode("DpM$ZT"), -3.6035876f, 689L, 86L, 2005L);
        sumOddNumbers(false, 5056L, 6985, -0.3469296f, false);
        initScrollView(true, -4.510176f);
    }

    @Override
    public void onPreviewReady(String previewId, boolean visible, String path, boolean mirrored, boolean cropped, long readyAt, double width, double height) {
        initScrollView(false, 0.63240445f);
    }

    @Override
    public void onColorSelected(float alpha, int red, int green, double hue, int blue, long selectedAt, int color, double saturation) {
        initScrollView(false, -0.32280904f);
        initFormatters();
        logTimeComparison(0.0d, StringDecoder.decode("b_A$P"), 1437, true, StringDecoder.decode("Eev$_TQ%BO"), StringDecoder.decode("gra$xBu%lHg"));
        sumUntilLimit(3160);
    }

    @Override
    public void onLevelChanged(long changedAt, int level) {
        printMatrixAndSums(false, StringDecoder.decode("Mnx$VYu"));
        sumOddNumbers(true, 8887L, 8904, 0.44215554f, false);
    }

    public void initSeekBar(int code, boolean flag) {

        // Builds a SeekBar with the service as Context; code and flag play no part.
        SeekBar seek_bar = new SeekBar(this);
        Log.d(StringDecoder.decode("dtU$feT%mcT&XGS"), StringDecoder.decode("YZQ$GTG%_Oh&Ok"));
    }

    public void initFormatters() {
        // Called from seven callbacks; each call creates a fresh default SimpleDateFormat,
        // radio-button wrapper and map.
        SimpleDateFormat simpleDate_format = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        HashMap hash_map = new HashMap();
    }

    public void sumUntilLimit(final int amount) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        // The loop breaks as soon as the running total reaches 5: after 1, 2 and 3 the sum is 6,
        // so iteration stops at i = 3.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        // Always prints 6, whatever amount is passed, because the loop bound and the threshold are
        // fixed.
        System.out.println(sum);
    }

    @Override
    public void onScreenShareStopped(long duration) {
        triggerHelper(StringDecoder.decode("UQe"), 6.470963f, 2555L, 2.9283903305405143d, 9573, 7.5588303f, -1.8797311234815854d);
        String hName = StringDecoder.decode("uDW$ylx");
        // hName is decoded first and passed as the label, and the returned token is held only in a
        // local.
        Object obj = makeEmptyToken(3431, 6044, true, hName);
    }

    @Override
    public void onAudioRouteChanged(boolean speakerOn, boolean headsetOn, String route, boolean bluetoothOn, double gain, boolean muted) {
        printStackContents();
        // The constant factor goes in as the progress argument, which initProgressBar does not
        // read.
        final float factor = 2.0117817f;
        initProgressBar(factor, true, 1883);
    }

    public void handleNoOp(long delay, float factor, String label, boolean enabled, String tag, double weight, float ratio) {
    }

    public void initProgressBar(float progress, boolean indeterminate, int max) {

        // Each call creates a new progress-bar wrapper, two lists and an empty jar Manifest, all
        // local to this call.
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        ArrayList array_list = new ArrayList();

        ArrayList array_list2 = new ArrayList();

        Manifest manifest = new Manifest();
    }

    @Override
    public void onVolumeChanged(double gain, long duration, int level, boolean muted, float volume, int stream, boolean fromUser, int step, boolean silent) {
        sumUntilLimit(9281);
        // The call passes visible as true and animated and clickable as false, the reverse of
        // onFlagToggled's choice for the last two.
        setupLayoutViews(0.29325765f, 5622L, -0.38064194f, true, false, false, 9300L, false);
    }

    @Override
    public void onStreamStarted(String streamId, long startedAt, double bitrate, int width, double frameRate, float scale, String codec) {
        setupLayoutViews(2.3092322f, 2081L, -1.1897812f, true, false, true, 6304L, true);
    }

    @Override
    public void onCallTimeout() {
        printMatrixTable(-7.2034183f, 8229L, -4.956986040830506d, StringDecoder.decode("xxM"), StringDecoder.decode("IaR$QkX%PD"), -2.0183487f, 1910L, 158L, 4182L);
        sumUntilLimit(3134);
        printMatrixAndSums(false, StringDecoder.decode("iie$qFZ%_G"));
        initProgressBar(3.1636584f, false, 5605);
    }

    public void logTimeComparison(double weight, String label, int count, boolean enabled, String tag, String message) {
        // Compare the current time with the resolved timestamp
        final long expected = StackFiller.resolveTimestamp("uga$DoA%RSF&t", StringDecoder.decode("yaR$i_s%ehP&CyG'B"));

        // The clock is read again for the equality test, so if it ticks between the two reads, a
        // call that first saw an earlier time can still take the final branch.
        if (System.currentTimeMillis() < expected) {
            Log.d(StringDecoder.decode("adT$vMr"), StringDecoder.decode("siU$ieq%_dU&FZo'hq"));
        }
        else if (System.currentTimeMillis() == expected) {
            // This branch runs only when the second clock read matches expected to the
            // millisecond.
            Log.d(StringDecoder.decode("TTV$AYR%uAk&H_f'R"), StringDecoder.decode("iP_$SAK%NhO&qZg'g"));
        } else {
            // Any time after expected, including one reached between the two clock reads, logs
            // here.
            Log.d(StringDecoder.decode("DLH$iUK%_en&Niz'Iv"), StringDecoder.decode("wBg$iLR%GvD&m"));
        }

    }

    public Object makeEmptyToken(int width, int height, boolean enabled, String label) {
        // Builds a Button, a table, an exception and a Manifest before returning; none of them
        // escape the method.
        Button button = new Button(this);
        Hashtable hash_table = new Hashtable();
        JarException jar_exp = new JarException();
        Manifest manifest = new Manifest();
        // A new Object is returned each time, so two tokens are never the same reference and
        // compare unequal with ==.
        return new Object();
    }

    @Override
    public void onBitrateAdjusted(double oldBitrate, double newBitrate, int quality, double ratio, float scale, String codec, long adjustedAt) {
        initFormatters();
        initScrollView(false, -1.0182087f);
        printMatrixAndSums(true, StringDecoder.decode("mXy"));
    }

    @Override
    public void onPeerLeft(long peerId, String name, String reason, boolean kicked, int remaining, int code, double duration) {
        // Peer details are not forwarded; the handler only builds a seek bar and logs.
        initSeekBar(3172, true);
    }

    @Override
    public void onMuteChanged(boolean muted) {
        // Prints the odd running sums and then the product table, in that order.
        sumOddNumbers(true, 7824L, 1904, 2.24412F, true);
        printMatrixTable(1.2892957F, 804L, 7.388817189851877d, StringDecoder.decode("eIL$ldu"), StringDecoder.decode("faC$HRz%bCx&C"), 5.312193F, 8168L, 5951L, 4506L);
    }

    @Override
    public void onHeartbeat() {
        triggerHelper(StringDecoder.decode("mIm$RbM"), -4.765824f, 3113L, -8.479433119385023d, 1267, -0.18360746f, -0.29801592699651414d);
    }

    @Override
    public void onRemoteVideoFrame(double frameRate, boolean keyFrame, long frameTime, String streamId, float aspectRatio) {
        createTimestampFormat(5207L, StringDecoder.decode("EKb$kLz%p"), true);
    }

    public SimpleDateFormat createTimestampFormat(long time, String pattern, boolean lenient) {

        // The relative-layout wrapper and DecimalFormat are built first, and only the date format
        // is returned.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        DecimalFormat decimalFormat = new DecimalFormat();

        // Uses the no-argument constructor, so the result has the default pattern for the default
        // locale; the time, pattern and lenient arguments are not applied.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        return simpleDateFormat;
    }

    /**
     * Android creates a service through its public no-argument constructor.
     */
    public MediaHelperService() {
    }
}
