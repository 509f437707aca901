/*
 * An Android service that implements several call, media, session, recording, playback and layout
 * listener interfaces. Each callback ignores its arguments and calls a fixed sequence of helper
 * methods with constant values. Those helpers print a 3x4 multiplication table, print strings
 * collected by loop helpers, and write debug log entries. The class has no fields, so no state is
 * shared between callbacks. Any ordering comes only from the order of calls inside each handler.
 */
package chat.beltevik.videocall.diagnostics4;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class holds no fields, so callbacks can arrive in any order and on any thread without
 * affecting one another through instance state.
 */
public class CallEventService extends Service implements CallEventListener, MediaEventListener, SessionEventListener, RecordingListener, PlaybackCallback, LayoutListener {

    /**
     * Public no-argument constructor, which the platform needs so it can create the service
     * itself.
     */
    public CallEventService() {
    }

    private void warmUpCollections(float f, boolean first, boolean flag, long j, double d) {
        ArrayList<String> list = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();
    }

    private void reserveFlags(boolean a, float b) {
    }

    /**
     * Ignores every argument and returns a new, empty StringBuilder.
     */
    public StringBuilder buildLabel(String title, float f, boolean enabled, double d, String prefix, boolean visible, boolean extra) {
        StringBuilder buffer = new StringBuilder();
        return buffer;
    }

    public void logCollectionSetup(int i, int i1, boolean flag, double d, String label, double d1) {
        List<String> list = new ArrayList<>();
        List<Integer> list1 = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();
        // Both the tag and the message pass through AppUtils.stripNoiseChars before they reach
        // Log.d, and the rest of the class logs the same way.
        Log.d(AppUtils.stripNoiseChars("ozk$Q_M%OkV&gxJ'fQ"), AppUtils.stripNoiseChars("Xqw$Kv_%FkF"));
    }

    /**
     * Calls buildLabel, prints the multiplication table, then returns a Date created after the
     * printing has finished; the numeric and boolean parameters do not affect the output.
     */
    public Date printNumberGrid(boolean x, int n, long offset, long bound, boolean flag, int cap, long seed) {
        Manifest m = new Manifest();
        buildLabel(AppUtils.stripNoiseChars("LiC$mn"), 1.2690024f, false, 1.9543116058288899, AppUtils.stripNoiseChars("Cmp"), false, false);
        // prints a 3x4 multiplication table
        int rows = 3;
        int cols = 4;
        // Row and column counts are fixed, so the table is always 3 rows by 4 columns.
        int[][] grid = new int[rows][cols];
        for (int a = 0; a < rows; a++) {
            for (int b = 0; b < cols; b++) {
                // Each cell is the product of its 1-based row and column, so row index 2 and
                // column index 3 give 3 * 4 = 12, the largest value.
                grid[a][b] = (a + 1) * (b + 1);
                FieldFormatter.printValue(new StringBuilder(), grid[a][b], " ", System.out);
            }
            // Ends the row, so the output is three lines of four values each, for example 1 2 3 4
            // on the first line.
            System.out.println();
        }
        return new Date();
    }

    /**
     * Writes one of three log entries, chosen by comparing two clock readings, and then prints the
     * same 3x4 table as printNumberGrid.
     */
    public void logAndPrintMatrix() {
        GridView gv = new GridView(this);
        DecimalFormat fmt = new DecimalFormat();
        JarException je = new JarException();
        List<String> temp = new ArrayList<>();
        // Later readings of System.currentTimeMillis are compared with this one: a smaller value
        // needs the wall clock to move backwards, an equal value means the same millisecond, and
        // anything else goes to the final else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.stripNoiseChars("jXg$FZY%Gjv&z"), AppUtils.stripNoiseChars("rGN$Wn_%p"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.stripNoiseChars("bd_$FFb"), AppUtils.stripNoiseChars("rGK$Fcz%ngi&XTC'x"));
        } else {
            Log.d(AppUtils.stripNoiseChars("XKf$VPj%TYk&UlA'EZ"), AppUtils.stripNoiseChars("GPq$_TE%VGm&zt_'lYm"));
        }

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printValue(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds five CheckBoxWrapper views on this service's context and then writes a single debug
     * entry.
     */
    public void setupCheckBoxes(boolean a, float b, int c, long d, float e) {
        ArrayList<View> list = new ArrayList<>();
        GridView target = new GridView(this);
        CheckBoxWrapper checkBox1 = new CheckBoxWrapper(this);
        CheckBoxWrapper checkBox2 = new CheckBoxWrapper(this);
        CheckBoxWrapper checkBox3 = new CheckBoxWrapper(this);
        CheckBoxWrapper checkBox4 = new CheckBoxWrapper(this);
        CheckBoxWrapper checkBox5 = new CheckBoxWrapper(this);
        Log.d(AppUtils.stripNoiseChars("Guk$HQ"), AppUtils.stripNoiseChars("csF"));
    }

    /**
     * Prints the multiplication table and then runs runDiagnostics(false), so every caller also
     * gets the stack and log output.
     */
    public void renderGridView(int a, boolean b, double c, float d, float e, double f, float g, float h, int i) {
        ListView listView = new ListView(this);
        JarException je = new JarException();
        int rows = 3;
        int cols = 4;
        int[][] grid2 = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c2 = 0; c2 < cols; c2++) {
                grid2[r][c2] = (r + 1) * (c2 + 1);
                FieldFormatter.printValue(new StringBuilder(), grid2[r][c2], " ", System.out);
            }
            System.out.println();
        }

        runDiagnostics(false);
    }

    public void printListItems(boolean enabled, double m, double n, String key, String val) {
        JarException je = new JarException();
        Manifest m2 = new Manifest();
        ArrayList<String> keys = new ArrayList<>();
        // The loop body is empty and all the work happens in the update clause, where the helper's
        // return value becomes the next i; the loop ends only when that value reaches 10.
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, keys, i, 1)) {
        }
        // Prints the collected strings in list order, one per line.
        for (String x : keys) {
            System.out.println(x);
        }
    }

    public void prepareFormatters(long offset, double def) {
        List<String> vals = new ArrayList<>();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onRecordingStarted(float level, long n, String tag, double v, int dy, double w, boolean active, String label) {
        logAndPrintMatrix();
        setupCheckBoxes(true, 0.014952064f, 5563, 2811, 1.444329f);
    }

    @Override
    public void onRecordingProgress(long j) {
        // The progress value j is never passed on; every call produces the same collection-setup
        // log entry.
        logCollectionSetup(8330, 3263, true, 0.5456118173056472, AppUtils.stripNoiseChars("tbL$wlI%c"), -2.457208658570507);
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and locale, created after
     * warmUpCollections has run.
     */
    private SimpleDateFormat createDateFormat(long carry, long b) {
        warmUpCollections(2.4121158f, false, false, 2975, -0.9918854717019138d);
        SimpleDateFormat f = new SimpleDateFormat();
        return f;
    }

    public void setupLinearLayout(String name, double delta, double h, boolean vertical, double offset, String x, float y, float z, double inset) {
        new LinearLayoutWrapper(this);
    }

    @Override
    public void onRecordingStopped() {
        setupLinearLayout(AppUtils.stripNoiseChars("bGR$fer%XNY"), -4.068865306600557, -3.7291765419531164, true, -1.0543425923873662, AppUtils.stripNoiseChars("iMM$bo"), 3.8256762f, -1.3089335f, 0.0d);

        printNumberGrid(false, 7369, 4761L, 3260L, false, 5857, 6367L);
        runDiagnostics(true);
    }

    /**
     * Prints the stack contents, writes one of three clock-dependent log entries, then writes one
     * final entry that is always logged.
     */
    public void runDiagnostics(boolean verbose) {
        Stack<String> stack = new Stack<>();
        // The helper's return value is assigned to i, so how many strings are pushed depends on
        // what it returns, up to the bound of 10.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Stack pops are last-in, first-out, so the strings print in the reverse of the order they
        // were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The same three-way clock comparison used in logAndPrintMatrix picks exactly one of the
        // next three log calls.
        long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
            Log.d(AppUtils.stripNoiseChars("OKp$iQ"), AppUtils.stripNoiseChars("HK_$a"));
        } else if (System.currentTimeMillis() == firstMillis) {
            Log.d(AppUtils.stripNoiseChars("gCP$vCa%ys_&EDF'Rm"), AppUtils.stripNoiseChars("dp"));
        } else {
            Log.d(AppUtils.stripNoiseChars("QTl$Bi"), AppUtils.stripNoiseChars("SEU$bWx%DWE&BLh'wte"));
        }

        try {
            Exception ex = new Exception(AppUtils.stripNoiseChars("skG$UCX%OOk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written after the branch whichever log entry it chose.
        Log.d(AppUtils.stripNoiseChars("Koe$oFJ%nWV&mD"), AppUtils.stripNoiseChars("Ta_$W_u%ZqR"));
    }

    @Override
    public void onLayoutUpdated(boolean visible, int count, boolean animated, boolean docked, boolean expanded, double scale, double density, long delay) {
        printListItems(true, 0.0019703202388027252, -6.086973344559115, AppUtils.stripNoiseChars("vmh$R"), AppUtils.stripNoiseChars("uNd"));
    }

    @Override
    public void onMuteToggled(boolean x, boolean flag) {
        prepareFormatters(873L, 3.322905724211145d);
        logAndPrintMatrix();
    }

    @Override
    public void onAudioLevel(float f, long j, double d) {
        printListItems(true, 2.095973879268975d, -0.2746449462714057d, AppUtils.stripNoiseChars("NAu$_zI"), AppUtils.stripNoiseChars("GFg$p"));
        warmUpCollections(-3.2013059f, false, false, 6508, 0.598234708729774d);
        setupCheckBoxes(false, 4.7390985f, 3994, 6785L, 1.1013514f);
        buildLabel(AppUtils.stripNoiseChars("tHQ$XK"), -3.3915963f, false, -2.545113410978816d, AppUtils.stripNoiseChars("ziU$R"), false, false);
    }

    @Override
    public void onConnectionInfo(String host, double port, String path, boolean secure, String stream) {
        setupCheckBoxes(false, 1.6734658f, 3712, 321, 3.9963186f);
        warmUpCollections(-2.631629f, false, false, 4298, -7.3284281328037535d);
        renderGridView(5938, true, 2.655060639421748d, -5.4232717f, 0.57917887f, 1.2127171221405448d, -3.3607605f, 7.59286f, 5081);
        logAndPrintMatrix();
    }

    @Override
    public void onProgress(long j, boolean enabled, boolean muted, int quality, long jitter, long rx, long tx, long bitrate, float fps) {
        setupCheckBoxes(false, -1.0556844f, 5219, 8593L, -0.5670167f);
        logAndPrintMatrix();
    }

    @Override
    public void onStateChanged(boolean active, int count, double scale, boolean visible, double zoom, String mode, long delay, String profile, int index) {
        printNumberGrid(false, 175, 6123L, 2078L, true, 5063, 205L);
        runDiagnostics(true);
    }

    @Override
    public void onFrameSent(int n, String frame, long ts) {
        warmUpCollections(-1.3045249f, false, true, 2823, 2.1737205597131792);
        createDateFormat(1206, 5213);
        setupLinearLayout(AppUtils.stripNoiseChars("Wpu$e"), -0.461169284262519, -0.6635826257527206, true, 5.19221145564562d, AppUtils.stripNoiseChars("lE"), -4.2150407f, 0.0f, -2.835771288190024d);
        logAndPrintMatrix();
    }

    @Override
    public void onCompletion(float f, boolean b, double p, long c, int i, long duration) {
        runDiagnostics(false);
        renderGridView(6943, false, -0.1770159148253938d, -3.0398397f, 0.07961446f, 4.323569524095851d, -3.565136f, -1.7239211f, 3665);
    }

    @Override
    public void onCameraSwitched(int cameraId, boolean front) {
        // onCameraSwitched and onMessageReceived both send their work to failWithException; only
        // the constant message and code differ.
        failWithException(false, AppUtils.stripNoiseChars("pZt$kJ"), 7896);
    }

    /**
     * Builds several views on this context and an Exception object but does not throw it, so
     * callers return normally unless one of those constructors throws.
     */
    public void failWithException(boolean fatal, String message, int code) {
        GridView gv = new GridView(this);
        ProgressBarWrapper pb = new ProgressBarWrapper(this);
        Manifest m = new Manifest();
        SeekBar sb = new SeekBar(this);

        try {
            Exception e = new Exception(AppUtils.stripNoiseChars("fU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onMessageReceived(int n, boolean flag, String message) {
        failWithException(false, AppUtils.stripNoiseChars("wkT$_cT%CTO&F"), 1385);
    }
}
