/*
 * Receives media, view and lifecycle callbacks as an Android Service and answers each one with a
 * fixed run of helper calls whose arguments are all literals or StringDecoder results, never
 * values taken from the callback. The helpers do one of three things: write Log.d entries, print
 * small integer grids or lists to System.out, or build Buttons and
 * PackageImageLayoutInflaterWrapper views with the service as their Context. The class has no
 * fields, so callbacks share no state and may arrive in any order. Some helpers call each other;
 * for example setupLayoutAndLog goes through createDateFormatter, which goes through acceptValues.
 */
package chat.beltevik.videocall.internal.events.stubs;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class EventStubService extends Service
        implements MediaEventListener9, ViewEventHandler, LifecycleListener4 {

    @Override
    public void startPrimaryRoutine() {
        // Only call here: builds one ImageViewWrapper through initImageView; the literal arguments
        // have no effect on what is built.
        this.initImageView(
                7340,
                796L,
                StringDecoder.decode("iVn$W"),
                6531,
                8807,
                239L,
                -1.5542444738265404,
                StringDecoder.decode("QUU$yoT")
        );
    }

    /**
     * Runs four helpers in a fixed order: a clock check that also prints tables, a debug log, a
     * timestamp comparison that also creates views, and a formatter creation whose returned value
     * is discarded.
     */
    @Override
    public void runStartupSequence() {
        this.checkClockAndPrintTables(
                StringDecoder.decode("aFn$Fm"),
                685,
                4428
        );
        this.logDebugEvent(
                StringDecoder.decode("GjX$YfT%Abo"),
                StringDecoder.decode("Z_R$rtZ%ZSZ&G"),
                4356L,
                true,
                0.0F,
                false,
                7888L,
                StringDecoder.decode("giO$eIZ%Bl")
        );
        this.compareTimestampAndLog(
                -0.9420185329777336,
                true,
                0.40733242F,
                true,
                true,
                StringDecoder.decode("mdh$LLM%_Ai"),
                5792L,
                0.6590851276715677,
                -4.323549923920409
        );
        this.createDateFormatter(
                -5.280691235910426,
                -25L,
                true,
                8698
        );
    }

    /**
     * Each callback parameter is ignored; the only call passes constant values to acceptValues,
     * whose body is empty, so this callback does nothing observable.
     */
    @Override
    public void onProgressEvent(int code, double progress, int current, int total, String message) {
        this.acceptValues(
                StringDecoder.decode("IRN$UOT%vMI&X"),
                7446,
                StringDecoder.decode("plR$X")
        );
    }

    /**
     * Runs a log entry, relative and linear layout wrappers, an image view wrapper and a radio
     * button wrapper, in that order; all of them use this service as their Context.
     */
    @Override
    public void onConfigChange(float scale, long version, int density, float fontScale, long timestamp, double ratio, long revision, double offset) {
        this.logDebugEvent(
                StringDecoder.decode("Ddx$T"),
                StringDecoder.decode("HkM"),
                9890L,
                false,
                0.21741557F,
                true,
                8975L,
                StringDecoder.decode("oLB$Dd")
        );
        this.initLayoutWrappers(
                1.2645436924241604,
                -0.45013139553832804,
                0.0F,
                true,
                StringDecoder.decode("tiR$Sm"),
                3941L,
                361
        );
        this.initImageView(
                5686,
                8420L,
                StringDecoder.decode("hUb$PRb%lpD"),
                1953,
                8299,
                6826L,
                -4.779852415759329,
                StringDecoder.decode("pgX$RpD%T")
        );
        this.createRadioButtonWrapper(
                -4.539854862202596
        );
    }

    /**
     * Creates a Button, two layout wrappers, and then prints the fixed 3 by 4 table. Neither the
     * sync values nor the literal size 6424 change the size of that table.
     */
    @Override
    public void onSyncEvent(long syncId, boolean forced, float progress, int count, long timestamp, boolean finished, int retries) {
        this.createButtonPlaceholder(
                4006,
                StringDecoder.decode("KZ"),
                -2.807113160905078,
                3031L,
                -0.68685025F,
                StringDecoder.decode("crB$z_T%FYK&C")
        );
        this.initLayoutWrappers(
                3.271210913071854,
                4.607013986083095,
                -6.238745F,
                true,
                StringDecoder.decode("HG"),
                3136L,
                147
        );
        this.printMultiplicationTable(
                6424,
                false,
                0.012665216314841743,
                7.788108F,
                -0.89121914F,
                false,
                StringDecoder.decode("xiW")
        );
    }

    /**
     * The volume value is not read. The clock check prints its tables before MapHelper.execute
     * runs.
     */
    @Override
    public void onVolumeChange(float volume) {
        this.checkClockAndPrintTables(
                StringDecoder.decode("O_V$lUq%s"),
                9727,
                3846
        );
        this.callMapHelper(
                4373,
                StringDecoder.decode("X_W$_Ji%M")
        );
    }

    /**
     * The network state is ignored. The Button is constructed first, then setupLayoutAndLog adds
     * an EditTextWrapper, prints odd numbers and logs.
     */
    @Override
    public void onNetworkEvent(int state) {
        this.createButtonPlaceholder(
                5774,
                StringDecoder.decode("yLs$NKY%CSk&v"),
                -3.5970718020056185,
                3162L,
                0.0F,
                StringDecoder.decode("xQ")
        );
        this.setupLayoutAndLog(
                StringDecoder.decode("epf$uYw%eaE&m"),
                false,
                -2.6246145547759134,
                9832L,
                false,
                -7.8804829333309225,
                false,
                -0.6862688F,
                4980
        );
    }

    /**
     * Every battery parameter is ignored, and the three helpers run in the same order on every
     * call.
     */
    @Override
    public void onPowerEvent(boolean charging, float level, long timestamp, double voltage, float temperature, boolean lowPower, boolean plugged) {
        this.setupLayoutAndLog(
                StringDecoder.decode("tmD$TmA%l"),
                false,
                -7.850424269935485,
                6434L,
                false,
                0.0911811212950071,
                false,
                -0.5699451F,
                547
        );
        this.checkClockAndPrintTables(
                StringDecoder.decode("KK"),
                5671,
                8236
        );
        this.initLayoutWrappers(
                0.9499222813090569,
                -0.6047861764072064,
                4.7185364F,
                true,
                StringDecoder.decode("ZIv$oLS%MV"),
                3075L,
                4185
        );
    }

    /**
     * Builds layout wrappers, runs the layout-and-log routine, builds a radio button wrapper, and
     * then calls MapHelper.
     */
    @Override
    public void onLayoutEvent(int width, double ratio) {
        this.initLayoutWrappers(
                -0.8882105070222489,
                0.6482727908469192,
                -0.52182674F,
                false,
                StringDecoder.decode("SMf$tJ"),
                8115L,
                3499
        );
        this.setupLayoutAndLog(
                StringDecoder.decode("jJV$b"),
                false,
                -1.944370269307288,
                9830L,
                false,
                -2.5536461761262315,
                true,
                -1.1565799F,
                5693
        );
        this.createRadioButtonWrapper(
                0.3599707729617381
        );
        this.callMapHelper(
                1290,
                StringDecoder.decode("bjo$IEc")
        );
    }

    /**
     * Every frame callback builds one new ImageViewWrapper and keeps no reference to it, so high
     * frame rates mean many short-lived objects.
     */
    @Override
    public void onFrameEvent(String source, int index, double timestamp, int width, String format, float x, float y, float scale, double duration) {
        this.initImageView(
                3767,
                3077L,
                StringDecoder.decode("Nnq$LWu%SHg&M"),
                8421,
                3794,
                5972L,
                0.41831732381403586,
                StringDecoder.decode("OTK$WQB%xPt")
        );
    }

    /**
     * Prints the same 3 by 4 product grid however it is called, and every call returns a new plain
     * Object. The map and hashtable created at the start are never filled.
     */
    public Object printMultiplicationTable(int size, boolean verbose, double threshold, float start, float step, boolean reverse, String format) {
        Map<String, Integer> map = new HashMap<>();
        Hashtable<String, Integer> hashtable = new Hashtable<>();

        Log.d(
                StringDecoder.decode("ZoE$M"),
                StringDecoder.decode("PEn$sAj")
        );

        // The bounds 3 and 4 are fixed here; size and the other parameters have no effect on them.
        int[][] mul = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int x = 0; x < 4; x++) {
                // Each cell holds the product of its 1-based row and column numbers, so the rows
                // are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                mul[i][x] = (i + 1) * (x + 1);
                PrintStream out = System.out;
                // Each cell goes to MatrixPrinter with a new StringBuilder, a single-space
                // separator and System.out as the target stream.
                MatrixPrinter
                        .printCell(new StringBuilder(), mul[i][x], " ", out);
            }

            // Ends one grid row after its four cells, so the output has three lines.
            System.out.println();
        }

        // Callers discard this value, so a new Object is enough to meet the return type.
        return new Object();
    }

    public void logDebugEvent(
            String tag,
            String msg,
            long timestamp,
            boolean success,
            float level,
            boolean verbose,
            long extra1,
            String extra2
    ) {
        // Logs one fixed decoded tag and message pair; none of the eight parameters change what
        // gets logged.
        Log.d(
                StringDecoder.decode("guH$Hhb%_p"),
                StringDecoder.decode("MRb$wrt%RmA&F")
        );
    }

    /**
     * Logs one of three messages after comparing two clock readings, then prints the 3 by 4
     * product grid twice. The label, rows and cols arguments do not change the output.
     */
    public void checkClockAndPrintTables(String label, int rows, int cols) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // This reading is the baseline; each branch test below takes a new reading from
        // currentTimeMillis to compare against it.
        long timeMillis = java.lang.System.currentTimeMillis();

        // True only if the wall clock went backwards between the two reads, for example after a
        // system time change.
        if (java.lang.System.currentTimeMillis() < timeMillis) {
            Log.d(
                    StringDecoder.decode("rFA$yrs%btM&pD"),
                    StringDecoder.decode("Bg")
            );
        } else if (java.lang.System.currentTimeMillis() == timeMillis) {
            // Reached when the second reading falls in the same millisecond as the first. The
            // third reading can differ from the second, so the else branch can run even though the
            // clock did not move between the first two reads.
            Log.d(
                    StringDecoder.decode("yeg$CRl%eLt"),
                    StringDecoder.decode("yod$YpE")
            );
        } else {
            // The common case: at least one millisecond passed before the later reading.
            Log.d(
                    StringDecoder.decode("Xvr$f_T"),
                    StringDecoder.decode("Rhg$JN_%ORn&Nm")
            );
        }

        // First copy of the grid: cell (i, x) is (i+1)*(x+1), so the last row is 3 6 9 12.
        int[][] mul = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int x = 0; x < 4; x++) {
                mul[i][x] = (i + 1) * (x + 1);

                PrintStream out = System.out;
                MatrixPrinter
                        .printCell(new StringBuilder(), mul[i][x], " ", out);
            }

            System.out.println();
        }

        // Second, identical copy under a different variable name, so each call prints six lines of
        // grid output.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd elements of a fixed array, then prints a running sum. Neither step depends on
     * any parameter, including minValue, maxValue or inclusive.
     */
    public void printOddValues(
            double ratio,
            long minValue,
            long maxValue,
            String label,
            boolean skipError,
            boolean inclusive
    ) {
        // With the values 1 to 5, the odd test lets 1, 3 and 5 through, one per line.
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        // Adds 1, 2, 3 and so on until the sum reaches 5: the totals are 1, then 3, then 6, so the
        // loop stops after i = 3.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) { break; }
        }
        // Always prints 6, the first running total that is at least 5.
        System.out.println(sum);
    }

    /**
     * Passes combined and decoded strings to acceptValues, which does nothing, and then returns a
     * new SimpleDateFormat built with the default pattern and locale. None of the arguments shape
     * that formatter.
     */
    public SimpleDateFormat createDateFormatter(double offset, long timestamp, boolean lenient, int style) {
        Map<String, Integer> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        // StringFormatter.combine takes the raw first string, a decoded second string and a raw
        // third string; its result becomes the first argument of acceptValues.
        this.acceptValues(
                StringFormatter
                        .combine("r_w$if",
                                StringDecoder.decode("Vqc$NB"),
                                "DQz$QbL"),
                4633,
                StringDecoder.decode("nhX$ijO%OAJ&x")
        );

        return new SimpleDateFormat();
    }

    /**
     * Prints the odd values and the sum, runs MapHelper, and then builds image and relative layout
     * wrappers.
     */
    @Override
    public void onTickEvent(String name, long tick, String label, double elapsed) {
        this.printOddValues(
                0.0,
                764L,
                9497L,
                StringDecoder.decode("oVN$Dyl%PMN&Q"),
                false,
                false
        );
        this.callMapHelper(
                2686,
                StringDecoder.decode("LhD$qNf")
        );
        this.initWrapperViews(
                true,
                7112L,
                false,
                true
        );
    }

    /**
     * Builds a list with ListFiller, lets ListFiller add to it in a loop, and then prints every
     * element in order. The range, step and label parameters have no effect.
     */
    public void printListItems(double start, double end, boolean ascending, float step, boolean verbose, String label) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();

        // createList receives one raw string and one decoded string; the returned list is the one
        // the loop below adds to.
        ArrayList<String> list = ListFiller.createList("z_k$ecy%orv&Xns'v", StringDecoder.decode("raa$FbU%Nu_&Gux'MG"));
        // The loop body is empty; addItemAndStep does all the work, and its return value becomes
        // the new i, so the loop ends only when ListFiller returns a value of 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addItemAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Walks the list in iteration order and prints each element on its own line.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Creates an EditTextWrapper, gets a formatter from createDateFormatter, prints the odd
     * numbers 1, 3 and 5, and ends with one log entry. None of the nine view-style parameters are
     * applied to anything.
     */
    public void setupLayoutAndLog(
            String label,
            boolean visible,
            double alpha,
            long duration,
            boolean animated,
            double scale,
            boolean clickable,
            float elevation,
            int zIndex
    ) {
        // The wrapper is built with the service as its Context and no reference is kept.
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // Running this call also means acceptValues runs once; the returned formatter is stored in
        // a local variable and not used after that.
        SimpleDateFormat simpleDateFormat = this.createDateFormatter(
                -3.236781646304942,
                701L,
                true,
                370
        );

        // Prints 1, 3 and 5, the same odd-value pass that printOddValues does.
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        // The log entry is written only after the printing above has finished.
        Log.d(
                StringDecoder.decode("brK"),
                StringDecoder.decode("bMA$hhZ%qjR&yWc")
        );
    }

    /**
     * Runs the clock check and its tables, the layout routine with its formatter and odd numbers,
     * and then one debug log, in that order.
     */
    @Override
    public void onMediaEvent(double volume, String title, String artist, String album, boolean playing, long duration, long position, long buffered, int bitrate) {
        this.checkClockAndPrintTables(
                StringDecoder.decode("Nva$Eqt%XeP&f"),
                2832,
                1766
        );
        this.setupLayoutAndLog(
                StringDecoder.decode("NyB$Pr_%tNL&c"),
                true,
                -2.000583442533108,
                3558L,
                false,
                0.2181940895453316,
                false,
                2.3521802F,
                4892
        );

        this.logDebugEvent(
                StringDecoder.decode("gHd$zNE%E"),
                StringDecoder.decode("tg"),
                4546L,
                false,
                -4.6749845F,
                true,
                5333L,
                StringDecoder.decode("Dml$dBI")
        );
    }

    /**
     * Scroll deltas and edge flags are ignored; each scroll builds one ImageViewWrapper.
     */
    @Override
    public void onScrollEvent(int dx, int dy, boolean atTop, boolean atBottom) {
        this.initImageView(
                6979,
                8220L,
                StringDecoder.decode("QXp$RqF%blW&j"),
                3841,
                1237,
                4999L,
                0.0,
                StringDecoder.decode("mDL$tL")
        );
    }

    /**
     * Builds one ImageViewWrapper and one RelativeLayoutWrapper on this service's Context; the
     * flags and delay have no effect.
     */
    public void initWrapperViews(
            boolean visible,
            long delay,
            boolean animated,
            boolean clickable
    ) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Chains four helpers, so one touch produces an EditTextWrapper, printed odd numbers and a
     * sum, a Button, a RelativeLayoutWrapper, and several log entries.
     */
    @Override
    public void onTouchEvent(long eventTime, long downTime, int action, int pointerCount, float pressure, int deviceId, double x, long y, float z) {
        this.setupLayoutAndLog(
                StringDecoder.decode("kWS$qD"),
                false,
                1.0629058830869857,
                1304L,
                true,
                0.7152602971109916,
                false,
                2.5439339F,
                9142
        );

        // minValue is larger than maxValue here, but printOddValues never reads either one, so its
        // output is still 1, 3, 5 and then 6.
        this.printOddValues(
                3.1839726966007014,
                6335L,
                2246L,
                StringDecoder.decode("GcE$DXl%URO&w"),
                true,
                true
        );

        this.createButtonPlaceholder(
                518,
                StringDecoder.decode("Mq"),
                0.29294934830658315,
                4725L,
                0.6927891F,
                StringDecoder.decode("Iu")
        );

        this.compareTimestampAndLog(
                -3.8398215604736095,
                true,
                -1.7477496F,
                true,
                true,
                StringDecoder.decode("sOm$S"),
                9671L,
                0.6265055388315057,
                0.35660756260730986
        );
    }

    /**
     * Builds one RadioButtonWrapper; the hashtable, manifest and decimal format created alongside
     * it are local and are not kept.
     */
    public void createRadioButtonWrapper(double value) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();

        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // The loop body is empty, so its 89 passes have no effect.
        for (int i = 0; i < 89; i++) {}
    }

    /**
     * Builds a Button and a RelativeLayoutWrapper, computes a timestamp through StackFiller, and
     * logs one of three messages depending on how the current time compares with that timestamp.
     */
    public void compareTimestampAndLog(double x, boolean visible, float alpha, boolean enabled, boolean focused, String tag, long delay, double y, double scale) {
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        new Button(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        // The timestamp comes only from constant strings combined in layers, so it depends
        // entirely on what StackFiller.toTimestamp returns for that fixed input.
        long timestamp = StackFiller.toTimestamp("Ir",
                StringFormatter.combine("wI",
                        StringFormatter.combine("UHC$gdi%sng&tol",
                                StringDecoder.decode("fh_$k"),
                                "wkK$LEf%mFt&WIj'bk"),
                        "eD_$hwe%U"));
        // Logs this pair if the computed timestamp is still in the future.
        if (java.lang.System.currentTimeMillis() < timestamp) {
            Log.d(
                    StringDecoder.decode("QRG$Dcv%S"),
                    StringDecoder.decode("hU")
            );
        } else if (java.lang.System.currentTimeMillis() == timestamp) {
            // Logs this pair only if the clock matches the timestamp to the millisecond; the clock
            // is read again for this test.
            Log.d(
                    StringDecoder.decode("nQv$Uwy%yPo"),
                    StringDecoder.decode("eh_$bJ")
            );
        } else {
            // Logs this pair if the timestamp is in the past, or if the clock moved past it
            // between the two reads.
            Log.d(
                    StringDecoder.decode("UKu$ogL%cYE"),
                    StringDecoder.decode("KRt$hzB")
            );
        }
    }

    /**
     * On resume, prints the clock-check tables and builds one ImageViewWrapper.
     */
    @Override
    public void onResumeEvent() {
        this.checkClockAndPrintTables(
                StringDecoder.decode("OEq$j"),
                7209,
                7430
        );
        this.initImageView(
                7936,
                3255L,
                StringDecoder.decode("aUG$Rjw%gjn&s"),
                9199,
                5966,
                4056L,
                -0.9952926361813277,
                StringDecoder.decode("gRW$Cqt")
        );
    }

    /**
     * Prints the ListFiller list, builds an ImageViewWrapper, and creates a Button; the recording
     * path and quality are ignored.
     */
    @Override
    public void onRecordEvent(long duration, String path, int quality) {
        this.printListItems(
                0.09927870179667753,
                0.42100810767695807,
                true,
                -2.8056686F,
                false,
                StringDecoder.decode("fEE$Yx")
        );
        this.initImageView(
                2444,
                7886L,
                StringDecoder.decode("Or"),
                8516,
                4898,
                404L,
                -2.8960125538398414,
                StringDecoder.decode("LEh$KBE%m_q&S")
        );
        this.createButtonPlaceholder(
                4892,
                StringDecoder.decode("Ijw$AfN%a"),
                -0.7905064895827221,
                2127L,
                3.1244621F,
                StringDecoder.decode("IYS$YlR%rP")
        );
    }

    /**
     * Prints the fixed product grid; the camera id and zoom do not change what is printed.
     */
    @Override
    public void onCameraEvent(boolean front, boolean flash, int cameraId, double zoom) {
        this.printMultiplicationTable(
                9534,
                true,
                0.46235990422187245,
                0.07529318F,
                1.5763247F,
                false,
                StringDecoder.decode("brC$v_y")
        );
    }

    /**
     * Creates one RelativeLayoutWrapper and then one LinearLayoutWrapper, both using the service
     * as their Context; the size, weight and gravity arguments are not applied.
     */
    public void initLayoutWrappers(
            double width,
            double height,
            float weight,
            boolean visible,
            String tag,
            long delay,
            int gravity
    )
    {
        Map<String, Integer> map = new HashMap<>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Every audio callback runs the full clock check, so it prints the 3 by 4 grid twice.
     */
    @Override
    public void onAudioEvent(double volume, float gain, String codec, boolean muted, boolean stereo, double sampleRate, String device, String format, long duration) {
        this.checkClockAndPrintTables(
                StringDecoder.decode("HqU$Rju%ECy&j"),
                9708,
                5708
        );
    }

    /**
     * Each heartbeat prints the product grid, writes one debug log, and prints the list items, in
     * that order.
     */
    @Override
    public void onHeartbeat() {
        this.printMultiplicationTable(
                9596,
                false,
                -0.7488061848917905,
                -0.3860578F,
                -3.8353467F,
                true,
                StringDecoder.decode("LRp$Mih")
        );
        this.logDebugEvent(
                StringDecoder.decode("BGr$GcE"),
                StringDecoder.decode("k_U$Qht%Swd&t"),
                519L,
                false,
                -4.1113753F,
                false,
                1710L,
                StringDecoder.decode("HlN$vEf%kFv&r")
        );

        // Called without this, which is the same call as this.printListItems.
        printListItems(
                0.43413398199411546,
                -0.776022707658071,
                false,
                1.6795074F,
                true,
                StringDecoder.decode("hkW$RBp%SOI&i")
        );
    }

    /**
     * Passes control straight to MapHelper.execute; code and label are not forwarded.
     */
    public void callMapHelper(int code, String label) {
        MapHelper.execute();
    }

    /**
     * Builds one ImageViewWrapper; the session fields are ignored.
     */
    @Override
    public void onSessionEvent(
            int sessionId,
            float quality,
            long duration,
            boolean active,
            String user
    ) {
        this.initImageView(
                5025,
                5757L,
                StringDecoder.decode("hZr$cLa%bCh"),
                7704,
                2756,
                7988L,
                0.41162709792926644,
                StringDecoder.decode("JJw")
        );
    }

    /**
     * A public no-argument constructor, which Android needs in order to create a Service declared
     * in the manifest.
     */
    public EventStubService() {
    }

    /**
     * Returning null tells Android this service does not support binding, so only started-service
     * use is possible.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The body is empty, so every caller, including createDateFormatter and onProgressEvent, gets
     * no effect from calling it.
     */
    public void acceptValues(String first, int value, String second) {
    }

    /**
     * Creates a Button with the service as its Context and keeps no reference to it; the size,
     * delay and text parameters are not applied.
     */
    public void createButtonPlaceholder(int id, String text, double width, long delay, float alpha, String tag) {
        new Button(this);
    }

    /**
     * On close, builds image and relative layout wrappers through initWrapperViews.
     */
    @Override
    public void onCloseEvent() {
        this.initWrapperViews(
                true,
                7918L,
                true,
                false
        );
    }

    /**
     * Used by many callbacks; each call builds exactly one ImageViewWrapper, and none of the eight
     * arguments shape it.
     */
    public void initImageView(int resId, long delay, String tag, int width, int height, long duration, double scale, String description) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

}
