/*
 * Implements CallEventListener as an Android Service that returns no binder and answers each
 * media, network, stream, buffer and session callback by calling a fixed chain of helpers. The
 * helpers build widgets and formatters with the service as their Context. They print small
 * computed sequences such as odd running sums, a 3 by 4 product table and the contents of a stack.
 * They write debug lines whose tags and messages come from StringUtils.stripNoiseChars or
 * TextJoiner.join. The class has no fields, so nothing carries over from one callback to the next.
 */
package chat.beltevik.videocall.service.events;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import output.FieldFormatter;

import text.StringUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Service implementing {@link CallEventListener}.
 */
public class CallEventService extends Service implements CallEventListener {

    public CallEventService() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }  // Not a bindable service

    /**
     * onReady and onLevelChanged both have empty bodies. onStreamStateChanged calls the first, and
     * onNetworkChanged ends with the second.
     */
    public void onReady() {}

    public void onLevelChanged(float level) {}

    @Override
    public void onMediaEvent(boolean isActive, String quality, String status, String region, float bw, double lat) {
        String eventType = StringUtils.stripNoiseChars("FfQ$Cg");
        logEvent(true, eventType, -1.3959381428618993, -0.7981122F);
        printMatrix(3957L, StringUtils.stripNoiseChars("JgE$rC_%ZXM"));
    }

    @Override
    public void onNetworkChanged(int state, float signal, boolean available) {
        String title = StringUtils.stripNoiseChars("gyW$T_c%uq");
        printOddSum(title, -3.413771402125149, -1.7454070947990787, false, 6217, -1.5754747F, false, -1.4928196629026143, 6315);
        popStackStrings();
        logTimeCheck(2646L, true);
        onLevelChanged(-2.8099604F);
    }

    @Override
    public void onStreamStateChanged(int state, String id, double fps, long dropped, long decodedFrames, int breakpoint, boolean paused, double jitter, String codec) {
        onReady();
        createViews(-0.48192983130208855, 2.5270267F, true, 0.0, -1.20576756472729, -6.749203175210192, -6.804530859095688);
    }

    @Override
    public void onBufferUpdate(String id, double bufMs) {
        String label = StringUtils.stripNoiseChars("Ot");
        logTimedEvents(1.8239561F, true, 7.9876513F, false, 2.080775458920706, label, false, 8793L);
    }

    @Override
    public void onSessionEvent(long event, double dur, String sId, float rtt, float cpu, String details) {
        String eventType = StringUtils.stripNoiseChars("JME$cKG%MQh");
        logEvent(true, eventType, 5.905434312268145, 0.0F);
        dumpMapEntries(3956, 1913, 2.7497241F, 9046, 2420L, StringUtils.stripNoiseChars("bOc$nKA"));
    }

    /**
     * Like buildPropertyMap in DiagnosticsActivity, it fills a HashMap through
     * StringFormatter.putEntry, and that helper's return value becomes the next index. The loop
     * therefore ends only when putEntry returns 10 or more. Entries print in unspecified HashMap
     * order, and then one fixed debug line is logged.
     */
    public void dumpMapEntries(int depth, int wallclock, float factor, int pivot, long timeboxedSec, String count) {
        new StackView(this);
        new ProgressBarWrapper(this);
        new Hashtable<>();
        HashMap map = new HashMap<>();
        int index = 0;
        while (index < 10) {
            index = StringFormatter.putEntry(index, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), index), index, 1);
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        String tag = StringUtils.stripNoiseChars("jEg$u");
        String message = StringUtils.stripNoiseChars("Ube$RCB%ZyF&k");
        Log.d(tag, message);
    }

    /**
     * Logs a single line. Its tag is joined by TextJoiner.join from a fixed prefix, a
     * stripNoiseChars result and a fixed suffix.
     */
    public void logEvent(boolean state, String eventType, double d, float imm) {
        String tagPart = StringUtils.stripNoiseChars("esf$YJ_%oFy");
        String tag = TextJoiner.join("bpo$Mh", tagPart, "KIV$bCu");
        String message = StringUtils.stripNoiseChars("yZa$Slc");
        Log.d(tag, message);
    }

    /**
     * Compares a second wall-clock reading with the first. The clock can step backwards, so the
     * earlier-than branch is reachable. The else-if takes a third reading, so it matches only if
     * that read falls in the same millisecond as the first.
     */
    public void logTimeCheck(long val, boolean tst) {
        new GridView(this);
        new DecimalFormat();
        new Manifest();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            String tag = StringUtils.stripNoiseChars("vBU$DFv%PrX&e");
            String message = StringUtils.stripNoiseChars("Ja");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == now) {
            String tag = StringUtils.stripNoiseChars("AJR$dXW%u");
            Log.d(tag, StringUtils.stripNoiseChars("acD$jCG"));
        } else {
            String tag = StringUtils.stripNoiseChars("DkE$Eeb%I");
            Log.d(tag, StringUtils.stripNoiseChars("Cvd$ySc"));
        }
    }

    public void createWrappers(float x, double y, String name, boolean bool, int idx, boolean flag, String first, String second) {
        new Date();
        new DecimalFormat();
        new LinearLayoutWrapper(this);
        new Date();
    }

    /**
     * A while-loop version of the odd running sum. It steps i from 1 to 10 and prints 1, 4, 9, 16
     * and 25.
     */
    public void printOddSum(String title, double a, double b, boolean nextValueFromQueue, int endIndex, float z, boolean includeRate, double value, int len) {
        int i = 1;
        int sum = 0;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    /**
     * Prints the stack contents and the odd running sums, then makes two clock comparisons one
     * after the other. Each comparison logs exactly one of its three tag and message pairs.
     */
    public void runTimeChecks(boolean verbose, String level, boolean c, String appName, float from, boolean repeat, float until) {
        new TableLayout(this);
        new SimpleDateFormat();
        popStackStrings();
        {
            int sum = 0;
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            String tag = StringUtils.stripNoiseChars("PQK$Mb");
            String message = StringUtils.stripNoiseChars("VFX$mjp%fuz&S");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == now) {
            String tag = StringUtils.stripNoiseChars("xxc$q_W%yUx");
            Log.d(tag, StringUtils.stripNoiseChars("tWn$ciR%MHd"));
        } else {
            String tag = StringUtils.stripNoiseChars("p_y$SvF%gaY&s");
            Log.d(tag, StringUtils.stripNoiseChars("be_$Uza%nkd&hC"));
        }
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            String tag = StringUtils.stripNoiseChars("ArC$QgE%cN");
            String message = StringUtils.stripNoiseChars("XCU");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == later) {
            String tag = StringUtils.stripNoiseChars("iip$uHN%Yzv");
            String message = StringUtils.stripNoiseChars("yYe$eux%k");
            Log.d(tag, message);
        } else {
            String tag = StringUtils.stripNoiseChars("TLP$Ggz%JKt&vMI");
            Log.d(tag, StringUtils.stripNoiseChars("SOT$DSJ%wAu&Rma'uo"));
        }
    }

    public void createWidgets(double value, boolean visible) {
        new SeekBar(this);
        new Manifest();
        new ScrollView(this);
    }

    /**
     * Fills a 3 by 4 table where each cell is (row + 1) * (column + 1) and prints each row through
     * FieldFormatter.appendAndPrint, followed by a newline. The rows are 1 2 3 4, then 2 4 6 8,
     * then 3 6 9 12. A fixed debug line is logged at the end.
     */
    public void printMatrix(long size, String label) {
        int row = 0;
        int[] dimensions = {3, 4};
        // Array.newInstance with dimensions {3, 4} creates an int array with 3 rows of 4 columns.
        // The loop bounds 3 and 4 must match those sizes, or indexing throws
        // ArrayIndexOutOfBoundsException.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, dimensions);
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                var offset = 1;
                matrix[row][column] = (row + offset) * (column + offset);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        String tag = StringUtils.stripNoiseChars("ztr$_vz%dWm&Vl");
        String message = StringUtils.stripNoiseChars("lbt$Mxw%CSE&xJi'VM");
        Log.d(tag, message);
    }

    /**
     * StackLoopHelper.pushAndAdvance returns the next index, so the filling loop ends only once it
     * returns 10 or more. Popping then prints the elements last-pushed first.
     */
    public Object popStackStrings() {
        new RadioButtonWrapper(this);
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            // The cast requires every pushed element to be a String. Any other type throws
            // ClassCastException here.
            System.out.println((String) stack.pop());
        }
        return new Object();
    }

    /**
     * Constructs four wrapper views with this service as their Context and returns a fresh Object.
     * onStreamStateChanged discards that Object.
     */
    public Object createViews(double x, float coeff, boolean enabled, double y, double z, double w, double v) {
        new TextViewWrapper(this);
        new FrameLayoutWrapper(this);
        new TextViewWrapper(this);
        new RadioButtonWrapper(this);
        return new Object();
    }

    /**
     * Builds its widgets, then makes the same three-way clock comparison as logTimeCheck to choose
     * one tag and message pair.
     */
    public void logTimedEvents(float x, boolean y, float z, boolean v, double u, String t, boolean s, long r) {
        new SeekBar(this);
        new SimpleDateFormat();
        new LinearLayoutWrapper(this);
        new ScrollView(this);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            String tag = StringUtils.stripNoiseChars("So");
            String message = StringUtils.stripNoiseChars("JeV$nu_%m");
            Log.d(tag, message);
        } else if (System.currentTimeMillis() == now) {
            String tag = StringUtils.stripNoiseChars("mBs$LUs%Vup&MQe'CaC");
            Log.d(tag, StringUtils.stripNoiseChars("Dtj$zyj%rfB&qFr"));
        } else {
            String tag = StringUtils.stripNoiseChars("KlH$fBv%Iho&yl");
            Log.d(tag, StringUtils.stripNoiseChars("mH"));
        }
    }

    /**
     * The empty for loop runs 38 times and does nothing else. The while loop then prints the odd
     * running sums 1, 4, 9, 16 and 25.
     */
    public void printOddNumbers() {
        new StackView(this);
        for (int i = 0; i < 38; i++) {}
        var number = 1;
        int total = 0;
        while (number <= 10) {
            if (number % 2 != 0) {
                total += number;
                System.out.println(total);
            }
            number++;
        }
    }
}
