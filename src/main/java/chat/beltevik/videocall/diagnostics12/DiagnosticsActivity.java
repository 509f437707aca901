/*
 * Android activity whose lifecycle overrides and interface callbacks each run a fixed sequence of
 * helper calls with constant arguments and decoded string literals. The helpers build local views,
 * collections, dates and exceptions, write debug log lines or standard-output lines, and return
 * fresh objects. None of them stores anything in a field, so the activity keeps no state of its
 * own between calls. The deepest shared path runs from buildListView into fillMaps, which then
 * calls clearState and checkClock, while showLayoutProbe and makeTable both go through
 * buildProperties. Framework overrides run their helpers before or after delegating to the
 * superclass, as each one shows.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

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
 * Implements four callback interfaces, but no callback reads its parameters, so the same helper
 * sequence runs whatever values the caller passes in.
 */
public class DiagnosticsActivity extends Activity implements MediaCallback, ProbeListener, MetricSink, Callback {

    @Override
    public void onReport(double level, float scale, String label, int count, String mode, float bias, int avg) {
        // clearState and emptyText have no visible effect here, so the only work in this callback
        // is the local allocation inside makeTable and its call to buildProperties.
        this.clearState();
        this.emptyText();
        this.makeTable(6.861309F, 5.641405976095426);
    }

    /**
     * Allocates a Properties, a Date, a Manifest and a Hashtable, and returns only the new
     * Properties, which is empty. No parameter reaches it, so every caller, such as
     * showLayoutProbe and makeTable, gets an equivalent empty result.
     */
    private Properties buildProperties(long mask, String source, String tag, float ratio, boolean active, String hint) {
        Properties props = new Properties();
        Date stamp = new Date();
        Manifest info = new Manifest();
        Hashtable<String, Object> vars = new Hashtable<>();
        return props;
    }

    @Override
    public void onStatusChanged(String label, boolean enabled) {
        // The order here is runProbe, which logs, then checkClock, which logs according to a clock
        // comparison, then buildProperties, whose returned Properties is dropped.
        this.runProbe(StringDecoder.decode("gaC$KjU%e"), 7886, true, -4.652507250133691, -0.17119443F);
        this.checkClock(1.8702915F, 3.8831568F, 7203L, true, true, -8.434354F, false, StringDecoder.decode("amx$VFq"));
        this.buildProperties(2522L, StringDecoder.decode("fCS$joI%kqY&m"), StringDecoder.decode("A"), 0.100611866F, false, StringDecoder.decode("kqb$EVw%n"));
    }

    @Override
    public void onSessionEvent(String peer, double gain, boolean flag, int level, float volume, String group, double code, double flag2) {
        this.timestampProbe(-0.3860613F, false, 839L, 0.17999132143721974);
        // openFrames returns as soon as its local exception is built, so no step after this call
        // inside that method runs.
        this.openFrames(-4.6170597F, 4965L, 4853, StringDecoder.decode("LXH$Z"), true, StringDecoder.decode("lxd$Y"), StringDecoder.decode("ZI"));
    }

    @Override
    public void onTimeout(long val) {
        this.runProbe(StringDecoder.decode("sTO$H"), 380, false, -1.1119689104659356, -1.7479663F);
        // fillMaps prints both of its maps to standard output, so each timeout produces console
        // output as well as log lines.
        this.fillMaps(-6.991560910759901, 4.41910520653292);
    }

    @Override
    public void onSampleRecorded(long time, double volume, double score, long sampleTime, int frameSize, int rate) {
        this.checkClock(2.3794415F, 4.3725615F, 8019L, true, false, 4.0989943F, false, StringDecoder.decode("tgV$x"));
        this.showLayoutProbe(StringDecoder.decode("pJv$ZCm"), 4154L, false, -1.3029692F);
        // makeTable's returned Object is discarded, as it is at every call site in this class.
        this.makeTable(1.6366816F, 0.14381906691431623);
    }

    @Override
    public void onFlagsChanged(boolean flagA, boolean flagB) {
        // prepareViews only allocates locals and returns, so this callback's visible effect comes
        // from showLayoutProbe.
        this.prepareViews(8462L, false, -0.2323773023867236, 1643, false, StringDecoder.decode("FA"), 4776L, 5126);
        this.showLayoutProbe(StringDecoder.decode("SmZ$J"), 734L, true, 0.79549307F);
    }

    @Override
    public void onConfigUpdated(String name, double score, float ratio, int priority, float boost, long duration, double decay, boolean enabled) {
        this.runProbe(StringDecoder.decode("RvL$o"), 4858, false, -2.1604919056921954, 2.7767556F);
        this.formatStamp(-0.782001F, StringDecoder.decode("W_i$AE"), 0.0F, 6193L, 5609L, false, 3.2242405F, 4.552996F);
        this.fillMaps(2.4436778512285495, -1.5524746972671881);
    }

    @Override
    public void onOffsetChanged(long offset, int cap) {
        this.stubTransition(StringDecoder.decode("oxP"), true, 5638L, 0.0, 8256L, StringDecoder.decode("HoD$_q_%Y"), StringDecoder.decode("Mt"));
        this.formatStamp(-3.1974347F, StringDecoder.decode("yyE$g_z%x"), 3.3285966F, 715L, 8706L, true, -3.0749404F, 0.6003162F);
        this.runProbe(StringDecoder.decode("J"), 2136, false, 3.930204562909588, -3.7079425F);
    }

    @Override
    public void onRangeUpdate(double min, long max, long start, String phase, int batch, boolean retry, double delay, boolean rateLimited) {
        this.checkClock(1.7697349F, 3.430492F, 4072L, false, true, -2.2010205F, false, StringDecoder.decode("LNL$CeL%L"));
        this.openFrames(-2.038557F, 457L, 5673, StringDecoder.decode("Ojw$s"), false, StringDecoder.decode("VkX$xub%W"), StringDecoder.decode("ytW$u"));
        this.buildProperties(9090L, StringDecoder.decode("N"), StringDecoder.decode("Wby$qi"), -0.15528852F, false, StringDecoder.decode("ifh$WO"));
    }

    @Override
    public void onMediaSample(boolean hasVideo, float bitrate, double fps, int width, boolean vsync, float jitter) {
        this.checkClock(-0.24021268F, 7.861161F, 8165L, false, true, 2.655655F, false, StringDecoder.decode("WFT$A_Z%uOO"));
        this.fillMaps(1.9179599308293978, -5.9266233952767085);
        this.timestampProbe(0.7320106F, true, 1722L, -1.5605015206767074);
        this.prepareViews(2559L, false, 2.9536196114448954, 8534, true, StringDecoder.decode("MtK$_vc"), 610L, 3735);
    }

    @Override
    public void onScaleChange(double ratio, float factor) {
        // buildListView ends by calling fillMaps, so a scale change also prints both maps and runs
        // one checkClock comparison.
        this.buildListView(StringDecoder.decode("pB"), 0.0, StringDecoder.decode("Sqq$yOt%azU"), 269L, StringDecoder.decode("fvW"), true, 9437L, true, 622);
    }

    @Override
    public void onMessage(String text) {
        this.formatStamp(-1.1957229F, StringDecoder.decode("BBL$ymp%mK"), 0.7307771F, 8753L, -5L, false, -1.8822913F, 1.868532F);
        this.showLayoutProbe(StringDecoder.decode("n_S$zLs%xta&S"), 4614L, false, -1.1858879F);
    }

    @Override
    public void onIndexSelected(int idx) {
        this.showLayoutProbe(StringDecoder.decode("mYF$AzX%kU"), 3367L, false, -1.1456304F);
    }

    /**
     * Creates three wrapper views bound to this activity without attaching them to any layout,
     * then writes one debug log line. No parameter is read.
     */
    public void runProbe(String host, int port, boolean flag, double ratio, float scale) {
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        EditTextWrapper editTextWrapper = new EditTextWrapper(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        // The exception is constructed but not thrown. The catch runs only if decoding its message
        // throws, in which case that failure propagates wrapped in a RuntimeException and the log
        // line below is skipped.
        try {
            new Exception(StringDecoder.decode("XTn$PYs%mCD&N"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("qth$l_U%bjI&KGj'TOr"), StringDecoder.decode("Gva$Jx"));
    }

    /**
     * Builds two unattached wrapper views and an empty Properties through buildProperties, then
     * calls clearState. None of its own parameters are read.
     */
    public void showLayoutProbe(String endpoint, long size, boolean ready, float duration) {
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Properties props = this.buildProperties(6800L, StringDecoder.decode("Ofq$Phb%iVu"), StringDecoder.decode("Cvo$_lH%KQ"), 0.22415984F, true, StringDecoder.decode("GXc$Tv"));
        this.clearState();
    }

    /**
     * Fills two maps in the same way and prints every entry of each. Both are raw HashMaps, so
     * keys and values are typed only by what ListFiller and MapHelper produce.
     */
    public void fillMaps(double scale, double ratio) {
        HashMap mapA = new HashMap<>();
        // the update expression stores each entry and yields the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, mapA, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries need not print in the order they were
        // stored. Each entry prints through its toString as key=value.
        Iterator iterator = mapA.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        HashMap mapB = new HashMap<>();
        // This loop repeats the first with a separate map and index, so the two printed sets hold
        // the same keys and values.
        for (int j = 0; j < 10; j = MapHelper.putAndAdvance(j, mapB, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        Iterator iteratorB = mapB.entrySet().iterator();
        while (iteratorB.hasNext()) {
            System.out.println(iteratorB.next());
        }
        // Runs only after both maps have been printed, so any clock logging from checkClock
        // follows the console output.
        this.clearState();
        this.checkClock(-4.4211082F, -0.10583812F, 8375L, false, false, 5.406815F, false, StringDecoder.decode("Ttw"));
    }

    @Override
    public void closeContextMenu() {
        // Helper calls run before the superclass method, so an exception from any of them, for
        // example a wrapped decoding failure in buildListView, keeps super.closeContextMenu from
        // running.
        this.checkClock(2.1356184F, -4.626233F, 1222L, true, true, -2.9705646F, true, StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), "lZr$GsW%lmK"));
        this.buildListView(StringDecoder.decode("VCU$TEe%SFD&A"), -4.265649660680206, StringDecoder.decode("IjG$oSZ%NDL&l"), 6634L, StringDecoder.decode("lls$b"), true, 2032L, true, 4780);
        this.fillMaps(-1.339964763301987, 0.2316069778293025);
        this.formatStamp(0.91622144F, StringDecoder.decode("geK$inr%Cx"), -0.85174173F, 8774L, 4844L, false, 1.9630347F, 0.44911265F);
        super.closeContextMenu();
    }

    /**
     * Logs one of three messages depending on how later clock readings compare with a first
     * reading, then returns a new, empty StringBuilder that every caller here discards.
     */
    public StringBuilder checkClock(float a, float b, long interval, boolean flag1, boolean flag2, float f1, boolean flag3, String name) {
        long prev = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the else-if compares a later time than this
        // line. For example, with prev at 1000, a reading of 1000 here fails the first test, a
        // reading of 1001 fails the equality test, and the last branch logs.
        if (System.currentTimeMillis() < prev) {
            Log.d(StringDecoder.decode("IcY$EdI%eoE&K"), StringDecoder.decode("vXj$YdY%HEp&Avd'uD"));
        } else if (System.currentTimeMillis() == prev) {
            Log.d(StringDecoder.decode("bc_$iHi%wU"), StringDecoder.decode("I_h$iZB%gdn&WPB'fl"));
        } else {
            Log.d(StringDecoder.decode("naw$x"), StringDecoder.decode("AzT$Bp"));
        }
        return new StringBuilder();
    }

    @Override
    public void onUserInteraction() {
        this.buildListView(StringDecoder.decode("jAV$MCe%bws"), -2.2628856425076886, StringDecoder.decode("XBj$fBX"), 1807L, StringDecoder.decode("b_t$TE_%bHq"), true, 7569L, true, 4891);
        this.formatStamp(1.5995176F, StringDecoder.decode("mmp"), 6.7341065F, 1382L, 1837L, true, 4.530978F, 0.38614798F);
        this.emptyText();
        super.onUserInteraction();
    }

    /**
     * Creates a ScrollView and a ListView that are never added to a layout, runs two exception
     * blocks that throw only if decoding fails, and then calls fillMaps.
     */
    public void buildListView(String first, double scale, String second, long flag, String third, boolean enabled, long time, boolean strict, int count) {
        ScrollView scroll = new ScrollView(this);
        ListView list = new ListView(this);
        // As in runProbe, the exception is not thrown. A decoding failure turns into a
        // RuntimeException and skips the second block and fillMaps.
        try {
            new Exception(StringDecoder.decode("VXO$ERv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("jOV$kp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.fillMaps(3.291851067649766, -3.996913000215813);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called. Keeping it first lets the framework set up
        // the activity before any helper creates views with this context.
        super.onCreate(savedInstanceState);
        this.clearState();
        this.showLayoutProbe(StringDecoder.decode("Q"), 2665L, false, -0.26136535F);
        this.buildListView(StringDecoder.decode("oxj$_Cy"), -3.816636350740018, StringDecoder.decode("RqU$Rqo%ixd&z"), 5972L, StringDecoder.decode("NcI"), false, 5475L, true, 6944);
        // Views created by the helpers above exist only as locals, so the layout set here is what
        // the activity shows. The helpers after this line also do not change it.
        setContentView(R.layout.lfu);
        this.runProbe(StringDecoder.decode("seZ$GiO%zW"), 2069, true, 7.556343226273115, -7.91188F);
        this.clearState();
        this.buildListView(StringDecoder.decode("HFi$o_i%Hb"), -0.7032964834033582, StringDecoder.decode("AoC$XwF%KU"), 54L, StringDecoder.decode("PcU$utY%fVw"), false, 4509L, true, 1139);
        this.timestampProbe(-3.1660001F, false, 2579L, -4.408363604331256);
    }

    /**
     * Allocates a TableLayout, a Manifest, a list and a Hashtable, calls buildProperties, and
     * returns a plain new Object. The arguments are not read.
     */
    public Object makeTable(float scale, double score) {
        TableLayout table = new TableLayout(this);
        Manifest info = new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        Hashtable<String, Object> vars = new Hashtable<String, Object>();
        Properties props2 = this.buildProperties(7619L, StringDecoder.decode("Bkb$HnX%RiW"), StringDecoder.decode("Uzv$RhG%kbp"), 0.0F, false, StringDecoder.decode("UqK$vhp"));
        return new Object();
    }

    @Override
    public void onStart() {
        // Logs before any helper runs, so this line appears even if a later helper throws.
        Log.d(StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), StringDecoder.decode("onS$tar%t"));
        this.clearState();
        Properties props = this.buildProperties(9919L, StringDecoder.decode("Eof$ps"), StringDecoder.decode("tam$BqD%TKB&h"), -1.5289551F, false, StringDecoder.decode("TCe$hYf"));
        this.buildListView(StringDecoder.decode("ofG$AAv%CnB&e"), 1.5867165179420706, StringDecoder.decode("kwc$VSc"), 8236L, StringDecoder.decode("Ksp$taU%dKD"), true, 6134L, false, 1491);
        this.checkClock(0.1289227F, -2.0271842F, 936L, false, true, 0.0065485835F, true, StringDecoder.decode("jhr$wLm%lBH"));
        // The framework requires super.onStart to be called. Here it runs last, so the helper work
        // above completes first, and a throwing helper prevents the call.
        super.onStart();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        this.makeTable(-4.9665284F, -1.5010879265643469);
        this.fillMaps(6.028291652573777, -2.3754503892115264);
        // The superclass call follows makeTable and fillMaps, so the map printing happens before
        // the framework handles the escape message.
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        this.buildListView(StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), "IL"), -1.2072947604302837, StringDecoder.decode("rhw$iBV%cwR"), 4049L, StringDecoder.decode("cOq$nth"), true, 8556L, true, 8979);
        // The label passed to buildListView is built with StringFormatter, but buildListView does
        // not read its parameters, so the label has no effect.
        super.startLockTask();
    }

    @Override
    public void onPostResume() {
        this.showLayoutProbe(StringDecoder.decode("YX"), 8965L, false, -0.42214864F);
        this.buildListView(StringDecoder.decode("VGb$eLL%SbA&L"), -0.575485535855567, StringDecoder.decode("XQn$CsO%J"), 9414L, StringDecoder.decode("LjU"), true, 9484L, true, 2926);
        // super.onPostResume comes after showLayoutProbe and buildListView, so both finish first.
        super.onPostResume();
    }

    @Override
    public void onResume() {
        this.checkClock(-1.6754F, -7.625177F, 9748L, false, true, -0.60818076F, false, StringFormatter.format("onR$esu%me", StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), "lC_$jdf%nWf"));
        this.formatStamp(-3.9604733F, StringDecoder.decode("azs$zyk%GM"), -2.8160915F, 7353L, 5838L, false, -0.59091496F, -1.1746508F);
        // Like onStart and onPause, onResume must reach its superclass call, which here comes last
        // after three helpers.
        this.makeTable(-0.03896612F, 0.0);
        super.onResume();
    }

    @Override
    public void startPostponedEnterTransition() {
        this.stubTransition(StringDecoder.decode("hMe$SJ"), false, 9073L, 0.8513582513315083, 1514L, StringDecoder.decode("FYP$_Sx%dU"), StringDecoder.decode("zXD$zYA%z"));
        this.openFrames(-1.0058303F, 6854L, 3548, StringDecoder.decode("yOi$KDh%fJ"), true, StringDecoder.decode("CNo$f"), StringDecoder.decode("AIP$yjp%FvE&R"));
        this.makeTable(-1.6400876F, 2.3392126735722774);
        this.fillMaps(-4.387230465777911, 0.972844061475172);
        // stubTransition has an empty body and openFrames returns early, so the real work before
        // the superclass call is makeTable and fillMaps.
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        this.emptyText();
        // emptyText only returns a new string, so this override adds nothing beyond the superclass
        // behavior.
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onConfigApplied(boolean stable, double limit, int period, boolean verbose, String mode, String tag, float trace) {
        // This comes from an implemented interface rather than Activity, so there is no superclass
        // method to call.
        this.runProbe(StringDecoder.decode("HLT$rE"), 6398, true, -0.5613267441354883, -6.900555F);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        this.runProbe(StringDecoder.decode("oYn"), 9928, true, 2.391276056258946, 2.8747625F);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        this.buildListView(StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), "vdS"), 7.893796221802809, StringDecoder.decode("lW"), 9895L, StringDecoder.decode("adO$dzV%YEm"), false, 4653L, true, 9861);
        this.formatStamp(3.7180312F, StringDecoder.decode("USD$T"), 0.7422478F, 4673L, 8576L, true, -0.2127291F, -4.0728054F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Three helpers run before super.onPause, which Android requires. The label argument is
        // built but not read by formatStamp.
        this.formatStamp(-1.2170146F, StringFormatter.format("onP$aus%e", StringDecoder.decode("Pvb$lzq%de1&bAc'tiv(ity"), "EZX$fuh%iG"), -1.1353266F, 9955L, 7269L, true, -8.2478285F, -3.16916F);
        this.checkClock(0.5142528F, -6.736756F, 7660L, true, true, -4.89077F, false, StringDecoder.decode("JoB$bg"));
        this.prepareViews(1516L, false, -0.7267402467793863, 9925, false, StringDecoder.decode("utl"), 8279L, 5997);
        super.onPause();
    }

    /**
     * Allocates three JarExceptions, an unattached ImageViewWrapper and a Hashtable without
     * throwing or using them. It then runs the same three-way clock comparison as checkClock and
     * returns a new Object.
     */
    public Object timestampProbe(float delta, boolean flag, long duration, double factor) {
        JarException exception = new JarException();
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        Hashtable<String, Object> vars = new Hashtable<String, Object>();
        JarException exceptionB = new JarException();
        JarException exceptionC = new JarException();
        long prev = System.currentTimeMillis();
        // As in checkClock, each test reads the clock again, so the branch depends on readings
        // taken after prev, not on prev alone.
        if (System.currentTimeMillis() < prev) {
            Log.d(StringDecoder.decode("lfI$gEr"), StringDecoder.decode("UQh$cmS%CMs&OJU'FE"));
        } else if (System.currentTimeMillis() == prev) {
            Log.d(StringDecoder.decode("CEs$tKI%LQv&RR_'B"), StringDecoder.decode("eoj$RBC%Wc"));
        } else {
            Log.d(StringDecoder.decode("KsG$RvO%RbK&OMw'cYJ"), StringDecoder.decode("FXD$gJs%jAp&YOF"));
        }
        return new Object();
    }

    /**
     * Returns a newly allocated empty String on each call. Every caller here ignores it.
     */
    public String emptyText() {
        return new String();
    }

    /**
     * Creates a Date, a ScrollView, a TableLayout and a typed map as locals and returns without
     * using them or its parameters.
     */
    public void prepareViews(long offset, boolean enabled, double scale, int step, boolean flag, String mode, long delay, int count) {
        Date stamp = new Date();
        ScrollView scroll = new ScrollView(this);
        TableLayout table = new TableLayout(this);
        HashMap<String, Integer> mapA = new HashMap<String, Integer>();
    }

    /**
     * Builds a SimpleDateFormat with the default pattern and locale but formats nothing, so the
     * call has no result.
     */
    public void formatStamp(float delta, String mode, float bias, long duration, long interval, boolean flag, float factor, float scale) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * The body is empty, so calls from onOffsetChanged and startPostponedEnterTransition do
     * nothing.
     */
    public void stubTransition(String name, boolean flag, long offset, double delta, long interval, String mode, String phase) {
    }

    /**
     * Creates four unattached wrapper views, then leaves through the return inside the try block.
     */
    public void openFrames(float delta, long offset, int count, String mode, boolean flag, String label, String extra) {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        // The method returns right after building the exception. The catch runs only if decoding
        // the message throws, and it rethrows that failure as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("GaE$I"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so the many calls to this method from lifecycle methods and helpers
     * change nothing.
     */
    public void clearState() {
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public void emptyHook() {
    }
}
