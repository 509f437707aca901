/*
 * An Android Activity whose lifecycle overrides and listener callbacks each run a fixed sequence
 * of helper methods with literal arguments. The helpers construct views with this activity as
 * their Context, along with collections and formatters. They log through Log.d with tag and
 * message strings passed through AppUtils.stripNoiseChars, and print a 3x4 product table, running
 * sums of odd numbers and list entries to System.out. The class keeps no fields, so every call
 * starts from scratch. Calls nest: printTableAndList calls createProgressViews, which calls
 * printTableAndSumOdds; printListAndLog calls createInputWidgets; printTableRepeatedly calls
 * itself once.
 */
package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Besides Activity, implements three listener interfaces whose callbacks are the overrides that
 * are not Activity methods, such as onSampleReady and onLatency; every callback answers by calling
 * the helpers below.
 */
public class PlaceholderActivity extends Activity implements MetricsSink, SampleListener, EventSink {

    /**
     * Prints the same 3x4 table as the other table-printing helpers and returns nothing; the three
     * arguments do not enter the computation.
     */
    private void printMultiplicationTable(float scale, double ratio, String label) {
        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];
        for(int row = 0; row < rows; ++row) {
            for(int col = 0; col < cols; ++col) {
                // The +1 offsets make row and column numbers start at 1, so cell [0][0] holds 1
                // and cell [2][3] holds 3*4 = 12.
                table[row][col] = (row + 1) * (col + 1);
                // A new StringBuilder per cell means no text carries over from one cell to the
                // next; the single space is the separator passed to FieldFormatter.
                FieldFormatter.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            // Ends each row after its four values, giving three lines carrying 1 2 3 4, then 2 4 6
            // 8, then 3 6 9 12.
            System.out.println();
        }
    }

    /**
     * Answers each sample by building a Properties through createProperties with fixed arguments,
     * so every sample gives the same result whatever level, value and timestamp arrive.
     */
    @Override
    public void onSampleReady(float level, double value, double timestamp) {
        long propsStart = 4271L;
        int propsLimit = 3880;
        createProperties(1.4273342505595958, 256, -1.8210363F, propsStart, propsLimit, 1.0695184197122645, 6705L, -3.7114587F, -3.4648367691143904);
    }

    /**
     * Runs three steps in order: createProperties, then createProgressViews, which prints one
     * table and the odd-number sums, then logAndThrow with visible false, enabled true and checked
     * true.
     */
    @Override
    public void onReset() {
        double propsRatio = -1.8330001280202919;
        int propsCount = 9878;
        float propsScale = 0.20473099F;
        long propsStart = 834L;
        int propsLimit = 3587;
        double propsFactor = 1.4963684924400955;
        long propsEnd = 7272L;
        float propsOffset = 3.5098753F;
        double propsWeight = 3.2949253944069423;
        createProperties(propsRatio, propsCount, propsScale, propsStart, propsLimit, propsFactor, propsEnd, propsOffset, propsWeight);
        float progressScale = 3.3142095F;
        int progressCount = 7922;
        long progressDelay = 1286L;
        double progressRatio = 2.6748924741036566;
        createProgressViews(progressScale, progressCount, progressDelay, false, progressRatio);
        float logScale = -2.9171062F;
        double logRatio = 0.16082858177784876;
        logAndThrow(logScale, logRatio, false, true, true);
    }

    /**
     * Builds a StringBuilder through createStringBuilder. The label is one of the nine fixed
     * arguments and is cleaned by AppUtils.stripNoiseChars first.
     */
    @Override
    public void onBufferUpdate(int bufferIndex, String bufferName, int bufferSize, String bufferLabel, long startTime, double fillRatio, long endTime, int sampleCount, long bufferDelay) {
        double builderX = -2.494473225821332;
        double builderY = -0.3714985664492074;
        double builderWidth = 0.6385301484727457;
        double builderHeight = -0.4750559598156129;
        int builderCount = 7755;
        long builderStart = 1260L;
        String builderLabel = AppUtils.stripNoiseChars("MDt$PIg%iOJ");
        long builderEnd = 3151L;
        float builderScale = 2.0842137F;
        createStringBuilder(builderX, builderY, builderWidth, builderHeight, builderCount, builderStart, builderLabel, builderEnd, builderScale);
    }

    /**
     * Prints two tables in turn: one from createProgressViews, followed by its odd sums 1, 4, 9,
     * 16, 25, then one from printMultiplicationTable.
     */
    @Override
    public void onSizeChanged(float width, float height, double aspectRatio, String sizeName, String sizeLabel, int changeCount) {
        int progressCount = 1299;
        double progressRatio = -5.330628724748154;
        createProgressViews(-2.4680583F, progressCount, 9735L, false, progressRatio);
        float tableScale = 4.824955F;
        double tableRatio = 1.0436166500632766;
        String tableLabel = AppUtils.stripNoiseChars("Qub$y");
        printMultiplicationTable(tableScale, tableRatio, tableLabel);
    }

    /**
     * Order matters for the console: createWrappers prints nothing, printTableAndList prints two
     * tables, the odd sums, a log line and the list, then createLayoutObjects builds objects only.
     */
    @Override
    public void onLatency(long sendTime, long receiveTime, boolean timedOut, long latency, float jitter, float loss, float quality, long duration) {
        double wrapperRatio = -1.6810143562712225;
        int wrapperCount = 5177;
        double wrapperFactor = 0.17746951835986513;
        float wrapperScale = -3.9085777F;
        double wrapperWeight = -2.4902239991060773;
        createWrappers(wrapperRatio, wrapperCount, wrapperFactor, wrapperScale, wrapperWeight);
        float listScale = -3.2442575F;
        double listRatio = 6.105864449101612;
        int listCount = 8320;
        printTableAndList(listScale, listRatio, listCount);
        createLayoutObjects();
    }

    /**
     * Delegates to createProgressViews, so each quality change prints one table and the odd sums.
     */
    @Override
    public void onQualityChanged(int qualityLevel, float qualityScale, int frameWidth, boolean adaptive, int frameHeight, int frameRate, long changedAt, int bitrate, double qualityRatio) {
        int progressCount = 2943;
        double progressRatio = -1.9071512936067379;
        createProgressViews(1.350802F, progressCount, 9670L, false, progressRatio);
    }

    /**
     * Writes one debug log line and returns normally; the four arguments are not read.
     */
    public void logAndThrow(float scale, double ratio, boolean visible, boolean enabled, boolean checked) {
        Log.d(AppUtils.stripNoiseChars("Zx"), AppUtils.stripNoiseChars("NBR$WDR%usC&eVJ'G"));
        try {
            // The Exception is only constructed, not thrown, so control reaches the return inside
            // the try.
            new Exception(AppUtils.stripNoiseChars("EA"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructs six RadioButtonWrapper instances, one Button and one SeekBar, each with this
     * activity as Context; width, height and scale do not affect them.
     */
    public void createInputWidgets(int width, int height, float scale) {
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        new Button(this);
        new SeekBar(this);
    }

    /**
     * The helper calls run before super.closeContextMenu, so any exception they raise skips the
     * platform call.
     */
    @Override
    public void closeContextMenu() {
        Log.d(AppUtils.stripNoiseChars("Clu$crj%fpv&k3d'Act(ivi)ty"), AppUtils.stripNoiseChars("clo$seC%ont&ext'Men(u"));
        logAndThrow(0.680334F, -0.13602225840792792, false, true, false);
        createWrappers(-3.382781178714483, 8025, 4.358387198978085, -2.2115986F, -5.49821108634123);
        createInputWidgets(8009, 1492, 4.3073215F);
        super.closeContextMenu();
    }

    /**
     * Creates the input widgets, then prints two tables, the odd sums and the list through
     * printTableAndList.
     */
    @Override
    public void onProgress(String label, float progress) {
        int widgetWidth = 3102;
        int widgetHeight = 99;
        createInputWidgets(widgetWidth, widgetHeight, 0.0F);
        float listScale = -0.74132746F;
        double listRatio = -1.4308767508580746;
        int listCount = 7159;
        printTableAndList(listScale, listRatio, listCount);
    }

    /**
     * Three helpers in order: printTableAndSumOdds prints a table and the odd sums,
     * printListAndLog prints the list, logs and creates widgets, and createStringBuilder builds
     * objects.
     */
    @Override
    public void onRecordLogged(String recordTag, long recordTime, String recordMessage, float recordValue) {
        double sumRatio = -1.418417962854211;
        int sumCount = 9567;
        float sumX = -8.260155F;
        float sumY = 0.13157344F;
        float sumScale = -0.15607524F;
        int sumLimit = 3478;
        printTableAndSumOdds(sumRatio, sumCount, sumX, sumY, sumScale, sumLimit);
        String entryTitle = AppUtils.stripNoiseChars("Msn$QAU");
        float entryScale = -2.8456874F;
        String entryLabel = AppUtils.stripNoiseChars("ufe$Ve");
        double entryRatio = -0.11443446738086749;
        long entryStart = 1021L;
        long entryEnd = 4119L;
        float entryOffset = 5.1423693F;
        double entryWeight = 3.785903235649279;
        printListAndLog(entryTitle, entryScale, entryLabel, entryRatio, entryStart, entryEnd, entryOffset, entryWeight);
        double builderX = 0.10744673275191041;
        double builderY = 2.408464187459187;
        double builderWidth = -1.27675366056495;
        double builderHeight = -3.097288702579955;
        int builderCount = 9681;
        long builderStart = 4496L;
        String builderLabel = AppUtils.stripNoiseChars("EWM$ysc%fsX");
        long builderEnd = 5912L;
        float builderScale = 1.9638991F;
        createStringBuilder(builderX, builderY, builderWidth, builderHeight, builderCount, builderStart, builderLabel, builderEnd, builderScale);
    }

    /**
     * Passes enabled and visible as true; createFormatObjects builds a HashMap, a DecimalFormat
     * and a ScrollView regardless of these flags.
     */
    @Override
    public void onScaleChanged(int scaledWidth, int scaledHeight, float scaleFactor) {
        float formatScale = -0.11327684F;
        int formatCount = 6639;
        double formatRatio = -0.9969872742894392;
        String formatLabel = AppUtils.stripNoiseChars("KdU$iyk%L");
        long formatDelay = 5126L;
        createFormatObjects(formatScale, formatCount, true, true, formatRatio, formatLabel, formatDelay);
    }

    /**
     * Builds a HashMap, four DecimalFormat instances and a ScrollView, each a new object on every
     * call.
     */
    public void createHelperObjects() {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ScrollView(this);
    }

    /**
     * Constructs a RelativeLayoutWrapper with this activity as Context, plus a Hashtable and a
     * Date holding the current time.
     */
    public void createLayoutObjects() {
        new RelativeLayoutWrapper(this);
        new Hashtable<>();
        new Date();
    }

    /**
     * Output order on the console is this method's own table, then the second table and odd sums
     * from createProgressViews, then the log line, then the list entries.
     */
    public void printTableAndList(float scale, double ratio, int count) {
        new JarException();
        new HashMap<>();
        new Hashtable<>();
        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];
        for(int row = 0; row < rows; ++row) {
            for(int col = 0; col < cols; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The nested call prints before the log line, so its table and sums appear between this
        // method's table and its list.
        createProgressViews(-2.0164056F, 7464, 3399L, true, -0.452402068154683);
        Log.d(AppUtils.stripNoiseChars("jQR$Z"), AppUtils.stripNoiseChars("Tps$mVI%EvA"));
        // Raw ArrayList, so elements come back as Object and need the cast when printed.
        ArrayList entries = new ArrayList();
        // The helper adds an entry to the list and returns the next index.
        for(int index = 0; index < 10; index = ListLoopHelper.addEntry("Str$ing", new StringBuilder(), index, entries, index, 1)) {
        }
        for(Object entry : entries) {
            // The cast throws ClassCastException if the helper ever stores something other than a
            // String.
            System.out.println((String) entry);
        }
    }

    /**
     * Constructs a FrameLayoutWrapper with this activity as Context, an empty Manifest, a
     * JarException and a Hashtable; nothing is returned.
     */
    public void createWrappers(double ratio, int count, double factor, float scale, double weight) {
        new FrameLayoutWrapper(this);
        new Manifest();
        new JarException();
        new Hashtable<>();
    }

    /**
     * Prints the 3x4 table, then a running total of the odd numbers from 1 to 10; none of the six
     * arguments changes either part.
     */
    public void printTableAndSumOdds(double ratio, int count, float x, float y, float scale, int limit) {
        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];
        // Starts at 0 and is declared outside both loops, so it carries across all five odd steps.
        int sum = 0;
        for(int row = 0; row < rows; ++row) {
            for(int col = 0; col < cols; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Traced: odd numbers 1, 3, 5, 7, 9 make the total 1, 4, 9, 16, 25, each printed on its
        // own line; 10 is reached by the inclusive bound but skipped as even.
        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the list, writes one log line, then creates the input widgets, so each call also
     * constructs eight widget objects.
     */
    public void printListAndLog(String title, float scale, String label, double ratio, long startMillis, long endMillis, float offset, double weight) {
        ArrayList entries = new ArrayList();
        // The helper adds an entry to the list and returns the next index.
        for(int index = 0; index < 10; index = ListLoopHelper.addEntry("Str$ing", new StringBuilder(), index, entries, index, 1)) {
        }
        for(Object entry : entries) {
            System.out.println((String) entry);
        }
        Log.d(AppUtils.stripNoiseChars("hVc$uaV"), AppUtils.stripNoiseChars("Uob$X"));
        int widgetWidth = 2622;
        int widgetHeight = 8259;
        float widgetScale = 4.698063F;
        createInputWidgets(widgetWidth, widgetHeight, widgetScale);
    }

    /**
     * Constructs a ScrollView, a ProgressBarWrapper and a RadioButtonWrapper, counts to 54, then
     * prints a table and the odd sums through printTableAndSumOdds.
     */
    public void createProgressViews(float scale, int count, long delay, boolean enabled, double ratio) {
        new ScrollView(this);
        new ProgressBarWrapper(this);
        new RadioButtonWrapper(this);
        int iteration = 0;
        // A do-while runs its body before testing, so it runs at least once; here it runs 54 times
        // and iteration ends at 54.
        do {
            ++iteration;
        } while (iteration < 54);
        printTableAndSumOdds(1.0391307690886284, 8736, -1.1649678F, -0.7317271F, -6.4495244F, 8441);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, or the platform throws
        // SuperNotCalledException; calling it first lets the helpers below use the initialised
        // activity as Context.
        super.onCreate(savedInstanceState);
        createLayoutObjects();
        String formatLabel = AppUtils.stripNoiseChars("cea$Su");
        long formatDelay = 4997L;
        // Passes enabled false and visible true with a fixed delay; createFormatObjects builds the
        // same objects for any flag values.
        createFormatObjects(-6.904431F, 3889, false, true, 4.263026455331716, formatLabel, formatDelay);
        float listScale = -2.2812142F;
        double listRatio = 1.8408622656616052;
        int listCount = 4099;
        // Prints two tables, the odd sums, a log line and the list before the layout is set, so
        // this output appears before the content view exists.
        printTableAndList(listScale, listRatio, listCount);
        // Inflates the layout resource and makes it the content view; the helper calls after this
        // print further tables but do not touch the view.
        setContentView(R.layout.pyaarkar_activity_clucrjfpvk3d);
        printTableAndList(0.8534551F, -2.0608257944020045, 4394);
        // Ends start-up with one more table, so onCreate prints five tables in total: two from
        // each printTableAndList call and one here.
        printMultiplicationTable(-5.9859734F, -2.07395021588133, AppUtils.stripNoiseChars("yvd$VeO"));
    }

    /**
     * Runs the helpers before super.onDetachedFromWindow; printListAndLog creates another set of
     * input widgets in addition to the direct call above.
     */
    @Override
    public void onDetachedFromWindow() {
        int widgetWidth = 32;
        int widgetHeight = 984;
        createInputWidgets(widgetWidth, widgetHeight, 8.89977F);
        double builderX = 0.49098087987227557;
        double builderY = 0.0;
        double builderWidth = 0.8459670487072138;
        double builderHeight = 0.15639124623541223;
        int builderCount = 4447;
        long builderStart = 9655L;
        String builderLabel = AppUtils.stripNoiseChars("QWo$wg");
        long builderEnd = 3646L;
        float builderScale = -0.49851596F;
        createStringBuilder(builderX, builderY, builderWidth, builderHeight, builderCount, builderStart, builderLabel, builderEnd, builderScale);
        String entryTitle = AppUtils.stripNoiseChars("jUZ$Oo");
        float entryScale = -1.6487088F;
        String entryLabel = AppUtils.stripNoiseChars("TaH");
        double entryRatio = -0.30672854309826847;
        long entryStart = 1624L;
        long entryEnd = 8171L;
        float entryOffset = -4.3035264F;
        double entryWeight = 6.837776192886362;
        printListAndLog(entryTitle, entryScale, entryLabel, entryRatio, entryStart, entryEnd, entryOffset, entryWeight);
        super.onDetachedFromWindow();
    }

    /**
     * Builds Properties and logs through logAndThrow before passing the event to super; an
     * exception from either helper skips the super call.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        double propsRatio = -3.1560835973232195;
        int propsCount = 4459;
        float propsScale = 2.5316503F;
        long propsStart = 1011L;
        int propsLimit = 5191;
        double propsFactor = 0.34641617267287694;
        long propsEnd = 834L;
        float propsOffset = -4.4638705F;
        double propsWeight = -4.530204790691426;
        createProperties(propsRatio, propsCount, propsScale, propsStart, propsLimit, propsFactor, propsEnd, propsOffset, propsWeight);
        float logScale = 0.49135786F;
        double logRatio = -0.17040525112878713;
        logAndThrow(logScale, logRatio, true, false, true);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Builds layout objects and prints two tables plus the list while still in the running state,
     * before super.onPause.
     */
    @Override
    public void onPause() {
        createLayoutObjects();
        float listScale = -0.5682945F;
        double listRatio = -4.246249216716551;
        int listCount = 9670;
        printTableAndList(listScale, listRatio, listCount);
        super.onPause();
    }

    @Override
    public void onRestart() {
        // Logs the callback name before any other work, so this line precedes the wrapper and
        // format object creation in the log.
        Log.d(AppUtils.stripNoiseChars("Clu$crj%fpv&k3d'Act(ivi)ty"), AppUtils.stripNoiseChars("onR$est%art"));
        double wrapperRatio = 2.8630929880400697;
        int wrapperCount = 8353;
        double wrapperFactor = 0.16463722207264686;
        float wrapperScale = -2.7917576F;
        double wrapperWeight = -1.5587969465787284;
        createWrappers(wrapperRatio, wrapperCount, wrapperFactor, wrapperScale, wrapperWeight);
        float logScale = 1.7448965F;
        double logRatio = -0.22909890029980307;
        logAndThrow(logScale, logRatio, true, true, true);
        float formatScale = 0.37084782F;
        int formatCount = 8645;
        double formatRatio = -1.7757042417422115;
        String formatLabel = AppUtils.stripNoiseChars("slE");
        long formatDelay = 4329L;
        createFormatObjects(formatScale, formatCount, true, false, formatRatio, formatLabel, formatDelay);
        super.onRestart();
    }

    /**
     * Prints the tables and list before super.onResume, so the output comes before the platform
     * finishes resuming.
     */
    @Override
    public void onResume() {
        float listScale = 5.506887F;
        double listRatio = -3.4459166365848732;
        int listCount = 6008;
        printTableAndList(listScale, listRatio, listCount);
        super.onResume();
    }

    /**
     * The format label is built by joining three strings through TextJoiner.join, one of them
     * cleaned by AppUtils.stripNoiseChars.
     */
    @Override
    public void onStart() {
        float formatScale = -5.443662F;
        double formatRatio = 5.6353409110291715;
        String formatLabel = TextJoiner.join("onS$tar%t", AppUtils.stripNoiseChars("Clu$crj%fpv&k3d'Act(ivi)ty"), "VNi$VSF%wLG");
        long formatDelay = 1204L;
        createFormatObjects(formatScale, 8030, true, true, formatRatio, formatLabel, formatDelay);
        createInputWidgets(5222, 4493, 0.0F);
        double propsRatio = -4.4603842246051855;
        int propsCount = 2415;
        float propsScale = -0.74160796F;
        long propsStart = 8397L;
        int propsLimit = 5407;
        double propsFactor = 4.310885521045135;
        long propsEnd = 8172L;
        // propsOffset is 0.0F; createProperties builds the same wrapper and empty Properties for
        // any value.
        float propsOffset = 0.0F;
        double propsWeight = -0.6216440587857962;
        createProperties(propsRatio, propsCount, propsScale, propsStart, propsLimit, propsFactor, propsEnd, propsOffset, propsWeight);
        super.onStart();
    }

    /**
     * Prints five tables before super.onStop: one from createProgressViews, two from
     * printTableAndList and two from printTableRepeatedly, since enabled is true.
     */
    @Override
    public void onStop() {
        createProgressViews(-8.427703F, 833, 1515L, false, 0.5661350561439643);
        printTableAndList(-0.8394718F, 2.4517443747093948, 8500);
        createInputWidgets(9628, 7154, 2.4235106F);
        printTableRepeatedly(1238, true, -0.50055385F, 2901L, -0.8883962779019581, -0.12329239F, 4.47924219178897, 1.0060339F, 6545L);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        float formatScale = 2.0600252F;
        int formatCount = 1101;
        double formatRatio = 7.181281823285703;
        String formatLabel = AppUtils.stripNoiseChars("GDw$EWu");
        long formatDelay = 1986L;
        createFormatObjects(formatScale, formatCount, false, true, formatRatio, formatLabel, formatDelay);
        super.onUserInteraction();
    }

    /**
     * Constructs a LinearLayoutWrapper with this activity as Context and returns a new, empty
     * Properties; the nine arguments leave it empty.
     */
    public Properties createProperties(double ratio, int count, float scale, long startMillis, int limit, double factor, long endMillis, float offset, double weight) {
        new LinearLayoutWrapper(this);
        return new Properties();
    }

    /**
     * Constructs a SimpleDateFormat, a CheckBoxWrapper and a RelativeLayoutWrapper, then returns a
     * new, empty StringBuilder; callers receive a fresh builder each time.
     */
    public StringBuilder createStringBuilder(double x, double y, double width, double height, int count, long startMillis, String label, long endMillis, float scale) {
        new SimpleDateFormat();
        new CheckBoxWrapper(this);
        new RelativeLayoutWrapper(this);
        return new StringBuilder();
    }

    /**
     * Builds a HashMap, a DecimalFormat and a ScrollView; no flag or label argument changes which
     * objects are made.
     */
    public void createFormatObjects(float scale, int count, boolean enabled, boolean visible, double ratio, String label, long delay) {
        new HashMap<>();
        new DecimalFormat();
        new ScrollView(this);
    }

    /**
     * Same three-helper sequence as onRecordLogged with other literals, then createLayoutObjects,
     * all before the platform shows its message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        double sumRatio = -0.5874023500121821;
        int sumCount = 5876;
        float sumX = 0.91594756F;
        float sumY = -0.906194F;
        float sumScale = 0.5708521F;
        int sumLimit = 8748;
        printTableAndSumOdds(sumRatio, sumCount, sumX, sumY, sumScale, sumLimit);
        String entryTitle = AppUtils.stripNoiseChars("uQt$RWk%d");
        float entryScale = 7.673144F;
        String entryLabel = AppUtils.stripNoiseChars("AT");
        double entryRatio = 4.854599718308258;
        long entryStart = 1500L;
        long entryEnd = 3133L;
        float entryOffset = -5.588561F;
        double entryWeight = -0.01427690166204032;
        printListAndLog(entryTitle, entryScale, entryLabel, entryRatio, entryStart, entryEnd, entryOffset, entryWeight);
        double builderX = 5.582561777455998;
        double builderY = -1.4707609632520722;
        double builderWidth = -1.2219789718117;
        double builderHeight = 4.690102819531693;
        int builderCount = 34;
        long builderStart = 4781L;
        String builderLabel = AppUtils.stripNoiseChars("sKa$JUI");
        long builderEnd = 7335L;
        float builderScale = 0.16139853F;
        createStringBuilder(builderX, builderY, builderWidth, builderHeight, builderCount, builderStart, builderLabel, builderEnd, builderScale);
        createLayoutObjects();
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Logs the callback name first so the message precedes the output of the helpers that
        // follow.
        Log.d(AppUtils.stripNoiseChars("Clu$crj%fpv&k3d'Act(ivi)ty"), AppUtils.stripNoiseChars("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        double wrapperRatio = 5.370823610737289;
        int wrapperCount = 1474;
        double wrapperFactor = -0.1709159162726458;
        float wrapperScale = -3.125778F;
        double wrapperWeight = 0.0;
        createWrappers(wrapperRatio, wrapperCount, wrapperFactor, wrapperScale, wrapperWeight);
        int tableCount = 1614;
        float tableScale = -3.0994496F;
        double tableRatio = -0.4725930099186062;
        long tableStart = 8815L;
        float tableOffset = 7.850126F;
        double tableWeight = 5.378948893952912;
        long tableEnd = 5454L;
        float tableFactor = 3.4312234F;
        // Passes enabled as true, so the table is printed twice before createProperties and
        // logAndThrow run.
        printTableRepeatedly(tableCount, true, tableScale, tableStart, tableRatio, tableOffset, tableWeight, tableFactor, tableEnd);
        double propsRatio = 0.0;
        int propsCount = 7822;
        float propsScale = 7.8280354F;
        long propsStart = 8477L;
        int propsLimit = 6543;
        double propsFactor = 0.5261319153414717;
        long propsEnd = 9651L;
        float propsOffset = -3.3469377F;
        double propsWeight = -1.3038447910441402;
        createProperties(propsRatio, propsCount, propsScale, propsStart, propsLimit, propsFactor, propsEnd, propsOffset, propsWeight);
        float logScale = -1.201058F;
        double logRatio = -6.443547012968283;
        logAndThrow(logScale, logRatio, false, false, false);
        super.startPostponedEnterTransition();
    }

    /**
     * Builds the wrapper objects, then hands the call to super.stopLocalVoiceInteraction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        double wrapperRatio = 2.736248760618469;
        int wrapperCount = 6476;
        double wrapperFactor = -5.2322382137859185;
        float wrapperScale = 1.0211122F;
        double wrapperWeight = 6.155859901199985;
        createWrappers(wrapperRatio, wrapperCount, wrapperFactor, wrapperScale, wrapperWeight);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Prints one table and the odd sums through createProgressViews before super.stopLockTask.
     */
    @Override
    public void stopLockTask() {
        float progressScale = 6.3823795F;
        int progressCount = 8410;
        long progressDelay = 3770L;
        double progressRatio = 0.05565620418418593;
        createProgressViews(progressScale, progressCount, progressDelay, true, progressRatio);
        super.stopLockTask();
    }

    /**
     * With enabled true the table prints twice, six lines in all; with false it prints once, three
     * lines.
     */
    public void printTableRepeatedly(int count, boolean enabled, float scale, long startMillis, double ratio, float offset, double weight, float factor, long endMillis) {
        int rows = 3;
        int cols = 4;
        int[][] table = new int[rows][cols];
        for(int row = 0; row < rows; ++row) {
            for(int col = 0; col < cols; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Calls itself once when enabled, passing enabled as false so the recursion ends there.
        if (enabled) {
            printTableRepeatedly(2082, false, 0.0F, 7688L, 2.4338499637255557, -1.1056902F, 1.828749516700375, 5.3492584F, 7538L);
        }
    }
}
