/*
 * Drives a fixed set of helper routines from this activity's lifecycle and listener callbacks,
 * each of which builds Android widgets, collections or manifest objects against this context,
 * prints numbers or strings to standard output, or writes debug log lines. Every callback and
 * lifecycle hook passes hard-coded literals and decoded strings to the helpers rather than
 * forwarding its own parameters, so what a call prints or logs is fixed by the helper's body and
 * the clock. The one persistent step is onCreate setting the content view; the other hooks run
 * their helpers first and then delegate to the superclass. No fields are kept, so the helpers
 * share no state and may run in any order.
 */
package chat.beltevik.videocall.filler.screen.display.idle;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements the two listener interfaces by routing each callback to a fixed sequence of the
 * helper methods below.
 */
public class FillerActivity extends Activity implements ScreenEventListener, ScreenStateListener {

    /**
     * Wraps this context in a frame layout wrapper, runs a guarded exception construction, then
     * writes one debug line.
     */
    private void logFrameLayout(double value, boolean enabled, double weight, int count, boolean visible, float scale, long delay) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        // the exception is only built, never thrown
        try {
            new Exception(StringDecoder.decode("BLE$myp%AU"));
        } catch (Exception e) {
            // Any exception raised while decoding or constructing the message is rethrown
            // unchecked, so the log line below is reached only if that succeeds.
            throw new RuntimeException(e);
        }

        // Tag and message are both decoded at call time, so every call pays for two decode calls.
        Log.d(StringDecoder.decode("Qi"), StringDecoder.decode("lFW$_Ia%naC&Chu'Jh"));
    }

    /**
     * Runs noOpHandler, then logFrameLayout, then dumpListAndLog, in that order, ignoring the
     * reported state values.
     */
    @Override
    public void onStateChanged(long timestamp, boolean enabled, int count, boolean visible, boolean active, double value, int index, String label) {
        this.noOpHandler(2330L, 3206L, StringDecoder.decode("tsv$d"), StringDecoder.decode("cOH$MbH%S"), 9368, -3.84217853573879D, 1392L);
        this.logFrameLayout(5.652799705606424D, false, 1.9346104096562788D, 6198, false, -0.7369531F, 1667L);
        this.dumpListAndLog(7319, false, 1462, 2765, -4.282967F, 9982, -5.605921F, 1.7355869422962336D);
    }

    @Override
    public void onDataUpdated(boolean enabled, int width, int height, float scale, String label, int index, int count, boolean visible, long timestamp) {
        // Builds a table layout, spins idleLoop, prints the number pattern, and finishes with
        // noOpHandler, whose decoded arguments are still evaluated.
        this.createTableLayout(StringDecoder.decode("ixi$Zfs%TJr&V"), false, false, 4.9930899905282935D, 5353L, 6.2496142F, true, true, 2.541831F);
        this.idleLoop(8679, 5345, 573L, 81L, 0.007892132F, 2.021881560288903D, 9127);
        this.printNumberPattern(StringDecoder.decode("GyN$XOV%aUm&m"), 8777L, -2.530498228075818D, true);
        this.noOpHandler(1810L, 6195L, StringDecoder.decode("hrX$Y"), StringDecoder.decode("pBm$RTW%_Qx"), 3021, -1.9188748476851645D, 530L);
    }

    @Override
    public void onEventReceived(String label, double value, int count, double weight) {
        // Writes the frame-layout debug line and then the time-comparison line from
        // logLinearLayout.
        this.logFrameLayout(2.1642554099091322D, false, -4.450737901397131D, 2976, true, 1.6307019F, 5730L);
        this.logLinearLayout(-6.593779949215069D);
    }

    @Override
    public void onSyncRequested(boolean enabled, double value, long timestamp, boolean visible, double weight, double factor) {
        this.noOpHandler(5981L, 1606L, StringDecoder.decode("aWN$LYh%SC"), StringDecoder.decode("yAA$_Mn%g"), 7641, -0.05694204244351586D, 1498L);
        // Only the noOpHandler argument decoding and a new Manifest happen here; the sync
        // parameters are not consulted.
        this.prepareManifest(false, StringDecoder.decode("rRU$Xlz%q"), false, false, StringDecoder.decode("UNv"));
    }

    /**
     * Constructs an image view wrapper and a progress bar wrapper bound to this activity context.
     */
    public void createWidgets(double value, float scale, int count, long timestamp, long delay) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void runAsyncTask(int count, double value, String label, String name, String tag, double weight, float scale, String text) {
        // Delegates entirely to MatrixPrinter.refresh; all eight arguments are ignored.
        MatrixPrinter.refresh();
    }

    /**
     * Prints the strings gathered by ListFiller and then logs one of three messages depending on
     * how two clock reads compare.
     */
    public void dumpListAndLog(int count, boolean enabled, int width, int height, float scale, int index, float alpha, double value) {
        new Manifest();
        new Date();
        ArrayList list = new ArrayList<>();

        // the helper returns the next loop index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        // Each element is cast to String when printed, so a non-String element placed by the
        // helper would throw ClassCastException here.
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        // Reference time for the comparisons below; each comparison reads the clock again, so it
        // can only be equal to or later than this value unless the wall clock is stepped back.
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when the system wall clock moves backwards between the two reads, since
        // currentTimeMillis is not monotonic.
        if(System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("yMG$hnf%YNe&O_O'f"), StringDecoder.decode("zjF$TUP%KOv&jG"));
        } else if(System.currentTimeMillis() == currentTimeMillis) {
            // Reached when both reads fall in the same millisecond, the usual case on a fast
            // device.
            Log.d(StringDecoder.decode("IpV$o"), StringDecoder.decode("vPB$OSi%axL&ZC"));
        } else {
            // Reached when at least one millisecond has passed, or when the clock advanced between
            // the first and second comparison reads.
            Log.d(StringDecoder.decode("BrE$JM"), StringDecoder.decode("Ipb$CPB%zk_&YuZ"));
        }

    }

    /**
     * Helper work runs before the superclass starts the finishing transition, so it completes
     * while the activity is still running.
     */
    @Override
    public void finishAfterTransition() {
        this.createProperties(4.5304737F, StringDecoder.decode("SxU"));
        this.logLinearLayout(-1.1490011685667174D);
        super.finishAfterTransition();
    }

    /**
     * Builds two progress bar wrappers and returns a new, empty Properties; neither argument
     * affects the result.
     */
    public Properties createProperties(float scale, String label) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new Properties();
    }

    @Override
    public void onConfigChanged(boolean enabled, String label, boolean visible, String name, boolean active, int width, int height, long timestamp, String tag) {
        // Refreshes through runAsyncTask, then spins idleLoop; the configuration values are not
        // read.
        this.runAsyncTask(8130, -1.6228505145886252D, StringDecoder.decode("qbT$gG"), StringDecoder.decode("blW$HIw%qps"), StringDecoder.decode("R_n"), -7.887610208973592D, 3.8402371F, StringDecoder.decode("oRf$E"));
        this.idleLoop(5699, 3420, 9152L, 9576L, 0.0F, -3.9520813349398054D, 1173);
    }

    /**
     * Logs one of three messages depending on whether the current time is before, equal to, or
     * after a time looked up from StackFiller.
     */
    public void logLinearLayout(double value) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Manifest();
        // The lookup key is a literal while the second argument is decoded first; the returned
        // long is compared in milliseconds against currentTimeMillis.
        long referenceTime = StackFiller.lookupTime("EFh$ZwV%wf", StringDecoder.decode("ohw$tgh%Zfb&FTX"));
        // The clock is read separately for each test, so with a reference of 1000, a first read of
        // 1000 fails the less-than test and a second read of 1001 fails the equality test, landing
        // in the last branch even though the times matched at first.
        if(System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("its"), StringDecoder.decode("Cd_$ZpL%zfY&v"));
        } else if(System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("pbf$ISH%SL"), StringDecoder.decode("KAM$uMH%lDh&qyQ'W"));
        } else {
            Log.d(StringDecoder.decode("Rpp$CWt%LkR&g"), StringDecoder.decode("Vsd$WPT%fau&ZwI'Yye"));
        }

    }

    @Override
    public void onTickEvent(int count, float scale, long timestamp, double value, long delay, float alpha, boolean enabled) {
        this.noOpHandler(8994L, 9319L, StringDecoder.decode("mQ"), StringDecoder.decode("s_d$iCz%o"), 4770, 0.7983257318187237D, 3870L);
    }

    /**
     * The super call must come first, as Android throws SuperNotCalledException otherwise; the
     * first dumpListAndLog runs before the layout is set, which is possible only because it
     * touches no views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dumpListAndLog(7445, false, 4834, 6787, -7.315175F, 5125, 0.7080612F, -4.7863531503897265D);
        // The content view is set between helper calls; the helpers that follow build their own
        // widgets and do not read from this layout.
        this.setContentView(R.layout.lh2);
        this.logLinearLayout(-1.0219963752391685D);
        this.dumpListAndLog(8320, true, 5372, 5552, 4.8260617F, 3507, 6.0730143F, 3.76835184887418D);
        this.logFrameLayout(-3.864483072983721D, false, 2.228121240399177D, 2075, true, 1.9886026F, 8051L);
    }

    @Override
    public void onDestroy() {
        // Teardown helpers run before the superclass call so the context is still fully alive when
        // they construct views with it.
        this.setupStackLayout(3.003676F, true, 1196, 1.6961808F, 9715L, StringDecoder.decode("nDd"), 0.5439645F, false);
        this.logLinearLayout(-0.2895499670807511D);
        this.logFrameLayout(-1.590141340843128D, false, -0.790419707805387D, 7662, false, 1.8215722F, 70L);
        this.dumpListAndLog(905, true, 4426, 3148, -1.2594076F, 9498, 0.0F, -2.4186703607483344D);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // The label is built by StringFormatter from a literal pattern and two strings;
        // setupStackLayout does not read it, but the format and decode still execute.
        this.setupStackLayout(-0.15099156F, false, 7986, -3.7552786F, 5536L, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Qlx$hv1%bAc&tiv'ity"), "vqq$pAf%fV"), -3.71407F, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        this.printNumberPattern(StringDecoder.decode("ZZx"), 6691L, -4.113127440376583D, false);
        this.prepareManifest(true, StringDecoder.decode("ook$rGy%U"), false, true, StringDecoder.decode("evu$rdq%hxJ"));
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPause() {
        // Logs the pause event, then runs four helpers before super.onPause, so all of them finish
        // while the activity is still in the resumed state.
        Log.d(StringDecoder.decode("Qlx$hv1%bAc&tiv'ity"), StringDecoder.decode("onP$aus%e"));
        this.idleLoop(2308, -10, 2593L, 6576L, -1.202158F, -2.4275877951142735D, 5883);
        this.printMatrix(9010L, StringDecoder.decode("bZT$JXW%J"), false, 8476, -2.3823979682645806D, StringDecoder.decode("kmE$gJS%CcV"));
        this.noOpHandler(6459L, 5979L, StringDecoder.decode("uVF$JmH%uGj"), StringDecoder.decode("fqH$zYF%C"), 393, 0.0D, 4613L);
        this.logLinearLayout(-0.42926298185063816D);
        super.onPause();
    }

    /**
     * Constructs a text view wrapper, five progress bar wrappers and eight grid views against this
     * context, logs once, counts through two loops, and returns a new empty Properties.
     */
    public Properties buildProperties(String label, float scale, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        Log.d(StringDecoder.decode("sLI$idy"), StringDecoder.decode("Fbu$H"));
        // The counter starts at 0 and the second loop stops when it reaches 53, independent of the
        // first loop's 50 iterations.
        int counter = 0;

        for(int i = 0; i < 50; i++) {
        }

        for(; counter < 53; counter++) {
        }

        return new Properties();
    }

    @Override
    public void postponeEnterTransition() {
        this.createProperties(4.594352F, StringDecoder.decode("EEy"));
        // The Properties objects returned by both helpers are discarded by this method; only their
        // side effects of building views and logging occur.
        this.buildProperties(StringDecoder.decode("KoG$I"), 2.9328282F, true);
        this.printNumberPattern(StringDecoder.decode("jXF$aMq%tRu"), 9151L, -0.2552694652746019D, false);
        super.postponeEnterTransition();
    }

    @Override
    public void onScaleChanged(float scale, int count, float alpha) {
        // Spins idleLoop, refreshes, logs the frame-layout line and prints the 3 by 4 product
        // grid, all before returning.
        this.idleLoop(7007, 1378, 6746L, 9005L, 2.1063523F, -3.495706073623748D, 4900);
        this.runAsyncTask(2471, 0.374609147152978D, StringDecoder.decode("TBl$pkR%HJ"), StringDecoder.decode("AS"), StringDecoder.decode("QKm$kIJ"), -0.5338026058159357D, 6.1541004F, StringDecoder.decode("JJ_$BPQ"));
        this.logFrameLayout(-1.0836742619728827D, false, 1.1025215714334182D, 489, true, -6.3377824F, 8930L);
        this.printMatrix(7933L, StringDecoder.decode("hNp$zh"), false, 3005, 0.486300358272177D, StringDecoder.decode("wsE$_V"));
    }

    /**
     * Builds a grid view and two JarException objects, runs createWidgets, then fills and prints a
     * 3 by 4 table of products.
     */
    public void printMatrix(long timestamp, String label, boolean enabled, int count, double value, String name) {
        new JarException();
        new GridView(this);
        new JarException();
        this.createWidgets(3.16387915544449D, -0.28663182F, 6936, 1333L, 8482L);
        // Array.newInstance with two dimensions yields an int[3][4] filled with zeros, so the cast
        // to int[][] always holds.
        int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Each cell holds the product of its 1-based row and column; row index 1 and
                // column index 2 give 2 * 3 = 6, and values range from 1 to 12.
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            // Ends the printed row, giving three lines of four cells.
            System.out.println();
        }

    }

    @Override
    public void onPlaybackChanged(float scale, boolean enabled, double value, String label, int count, String name, int width, int height, long timestamp) {
        this.createTableLayout(StringDecoder.decode("ZbD$oCO"), true, false, 0.8871342201964139D, 789L, -0.08374834F, true, true, -0.42533666F);
        this.prepareManifest(false, StringDecoder.decode("Ipb$GyK%hek"), false, true, StringDecoder.decode("mgF$kwG%pk"));
    }

    public void createRadioControls(double value, double weight, String label, double factor, boolean enabled, double offset) {
        new SeekBar(this);
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new HashMap<>();
    }

    @Override
    public void startLockTask() {
        // The pattern argument is built by StringFormatter before printNumberPattern runs; that
        // method does not read its label.
        this.printNumberPattern(StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Qlx$hv1%bAc&tiv'ity"), "bBj"), 4181L, -5.368815532109515D, false);
        this.noOpHandler(1153L, 1381L, StringDecoder.decode("kKu$l"), StringDecoder.decode("kmv$OF"), 6049, 4.4266090775576235D, 1505L);
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        this.printMatrix(963L, StringFormatter.format("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Qlx$hv1%bAc&tiv'ity"), "O_z$_kj"), false, 574, 0.23861910332923963D, StringDecoder.decode("Mz"));
        this.dumpListAndLog(5167, true, 3581, 9491, 2.0205026F, 9903, 4.4020276F, 0.16315756011711224D);
        super.startPostponedEnterTransition();
    }

    /**
     * Prints running sums of the odd numbers from 1 to 10, then the 3 by 4 product grid once.
     */
    public void printNumberPattern(String label, long timestamp, double value, boolean enabled) {
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new JarException();
        int passes = 1;
        int sum = 0;

        // Only odd i are added, so the printed sums are 1, 4, 9, 16 and 25, each the square of the
        // count of odd numbers seen.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for(int i = 0; i < 57; i++) {
        }

        // passes starts at 1, so the grid is built and printed exactly once.
        for(; passes > 0; passes--) {
            int[][] matrix = (int[][])Array.newInstance(int.class, 3, 4);

            for(int row = 0; row < 3; ++row) {
                for(int column = 0; column < 4; ++column) {
                    matrix[row][column] = (row + 1) * (column + 1);
                    MatrixPrinter.appendCell(new StringBuilder(), matrix[row][column], " ", System.out);
                }

                System.out.println();
            }
        }
    }

    /**
     * Builds a stack view and a linear layout wrapper, then delegates to buildProperties, which is
     * where most of the widget construction for this call happens.
     */
    public void setupStackLayout(float scale, boolean enabled, int count, float alpha, long timestamp, String label, float ratio, boolean visible) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        this.buildProperties(StringDecoder.decode("Mtg$hhb"), -2.5923662F, true);
    }

    /**
     * Only constructs an empty Manifest; all five arguments are ignored.
     */
    private void prepareManifest(boolean enabled, String label, boolean visible, boolean active, String name) {
        new Manifest();
    }

    @Override
    public void onNotified(boolean enabled, String label) {
        this.createWidgets(-3.599613917237054D, 2.717091F, 227, 1805L, 1606L);
    }

    @Override
    public void onRefresh() {
        // The refresh callback does nothing beyond five empty idleLoop iterations.
        this.idleLoop(43, 8230, 7320L, 3077L, 4.609716F, 0.021564786393592827D, 7996);
    }

    public void createTableLayout(String label, boolean enabled, boolean visible, double value, long timestamp, float scale, boolean active, boolean checked, float alpha) {
        new TableLayout(this);
    }

    /**
     * The body is empty, so a call has effect only through evaluating its arguments, which at the
     * call sites includes running StringDecoder.decode.
     */
    public void noOpHandler(long timestamp, long delay, String label, String name, int count, double value, long duration) {
    }

    /**
     * Iterates five times with an empty body regardless of the arguments.
     */
    public void idleLoop(int width, int height, long timestamp, long delay, float scale, double value, int count) {
        for(int i = 0; i < 5; i++) {
        }

    }
}
