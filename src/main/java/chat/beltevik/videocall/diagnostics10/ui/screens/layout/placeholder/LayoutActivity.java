/*
 * An Activity whose lifecycle, lock-task and voice-interaction overrides each run a few helpers
 * with fixed arguments before calling the matching super method. The helpers write debug lines,
 * create widgets, formatters and collections as locals, and compare the current time with a
 * threshold to choose one of three log messages. onCreate runs four helpers before setContentView
 * inflates R.layout.lga and three after it, so the first four run while the window has no content
 * view. The class keeps no fields, and every caller here discards the values that this class's
 * helpers return, so no state passes between the overrides.
 */
package chat.beltevik.videocall.diagnostics10.ui.screens.layout.placeholder;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

public class LayoutActivity extends Activity {

    /**
     * Creates a HashMap and a default SimpleDateFormat as locals; none of the nine parameters is
     * read.
     */
    private void buildHistory(String text, float scale, long time, String label, double value, long duration, double offset, String note, int count) {
        HashMap hashmapRef = new HashMap();
        SimpleDateFormat simpledateformatRef = new SimpleDateFormat();

    }
    /**
     * Builds an edit-text wrapper and a Button bound to this activity, then writes one fixed debug
     * line; the label and message arguments callers pass are not logged.
     */
    private void showDebugLog(double value, float scale, long time, String label, String message, double offset) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper edittextRef = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Button buttonRef = new Button(this);

        Log.d(StringDecoder.decode("HdG$srN%JkD&_tx'q"), StringDecoder.decode("Lv_$FMe%uLJ&M_r'nUP"));
    }
    /**
     * Returns a new plain Object on each call; every caller in this class ignores it.
     */
    private Object createPlaceholder(double value, long time, String label, String message, double offset, int first, int second, float scale, int count) {
        Date dateRef = new Date();
        HashMap hashmapRef = new HashMap();

        return new Object();
    }
    /**
     * After a 21-step loop with an empty body, this writes two debug lines: one through
     * showDebugLog with fixed arguments and one directly. None of the caller's arguments,
     * including the formatted label from onEnterAnimationComplete, reaches either line.
     */
    public void prepareLayout(long time, boolean enabled, double value, String label, boolean visible, float scale, int count, double offset) {
        HashMap hashmapRef = new HashMap();

        for (int i = 0; i < 21; i++) {
        }

        showDebugLog(0.7257168750106321, -0.6711408F, 8887L, StringDecoder.decode("tx"), StringDecoder.decode("nYj$lXm%g"), -7.47712614755649);
        Log.d(StringDecoder.decode("ryU$NLf%IFq&aIK'_A"), StringDecoder.decode("zID$Waw%ny"));
    }
    /**
     * Creates a formatter, a ListView and an ArrayList as locals; the ListView is never attached
     * to the layout.
     */
    public void setupListView(double value, float scale) {
        SimpleDateFormat simpledateformatRef = new SimpleDateFormat();
        ListView listviewRef = new ListView(this);
        ArrayList arraylistRef = new ArrayList();
    }
    /**
     * StackFiller.convert still runs even though reserveSlot has an empty body, so any effect of
     * convert happens on each call.
     */
    public void runPrelude(String label, double value, int count, long time, boolean enabled, boolean visible, int index, boolean active, long duration) {
        reserveSlot(StackFiller.convert("PyL$R"), true, -0.7791395516545896, StringDecoder.decode("KC"), 2.4969356181599265);

        // The trailing semicolon makes the loop body empty; the loop only counts from 0 to 27.
        for (int i = 0; i < 27; i++);
    }
    /**
     * Of the nine parameters, none affects the outcome; only the threshold from
     * StackFiller.parseTimestamp and the clock choose which debug line is written.
     */
    public void checkTimeLayout(float x, float y, boolean enabled, long time, double value, long duration, boolean visible, double offset, float scale) {
        ArrayList arraylistRef = new ArrayList();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativelayoutRef = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper framelayoutRef = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        long threshold = StackFiller.parseTimestamp("dKB$XAU%kN", StringDecoder.decode("VDn"));
        // Each comparison reads the clock again, so the two tests can see different times; for
        // example, if the first read equals threshold and the clock ticks before the second read,
        // that read is threshold + 1 and the else branch runs.
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("TJK$KoX%BVk&POr"), StringDecoder.decode("qNG$xL"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("Ips$ZPZ%Prx&kUC'Rik"), StringDecoder.decode("Awo$ktm%ugk&XK"));
        } else {
            Log.d(StringDecoder.decode("izm"), StringDecoder.decode("YXc$IkG"));
        }
    }


    @Override
    public void onCreate(Bundle intentRef) {
        // Activity requires super.onCreate to be called, and it runs first so the platform state
        // is set up before the helper calls.
        super.onCreate(intentRef);

        checkTimeLayout(-0.6561614F, 1.3535118F, true, 148L, 6.724016541432841, 5020L, true, 3.728864819763839, -0.1462856F);

        applyDefaults(1.9164357F, false, StringDecoder.decode("Vfx$JzW%smS&I"), 3883L, 9885, 3181, 8841, -0.7343116F);

        buildHistory(StringDecoder.decode("CwT$xsX%HGw&R"), 3.588002F, 7896L, StringDecoder.decode("wYj$CdW%l"), -3.307098282246428, 2703L,
                -2.6867691171258916, StringDecoder.decode("rX"), 9797);

        prepareLayout(8065L, false, 5.514564447945275, StringDecoder.decode("omV$ZPD"), true, -0.51163346F, 720, -0.5879621559794072);

        // Inflates R.layout.lga; helpers called above this line run before the activity has a
        // content view.
        setContentView(R.layout.lga);

        createPlaceholder(-3.637841565313111, 4512L, StringDecoder.decode("Sri$wxT%ZrJ&s"), StringDecoder.decode("xdP$iP"), -2.625186447726287, 7116, 5587,
                0.26246488F, 60);

        initFormatters(2.704550891902705);

        reserveDefaults(1251, 9100L, -0.3071090157161652, StringDecoder.decode("xYG$TP"), 7072L, StringDecoder.decode("bdQ$vcj%gdn&M"), 5443,
                StringDecoder.decode("MpQ$xrk%T_m&u"), 408L);

    }

    @Override
    public void onDestroy() {
        // The helper runs before super.onDestroy, while the activity has not yet finished tearing
        // down.
        createPlaceholder(-2.534374673929978, 4593L, StringDecoder.decode("zfz$WU"), StringDecoder.decode("SF"), 3.065608653701633, 9469, 9121, 6.137849F,
                1323);

        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs, rebuilds throwaway formatters, then defers to the Activity implementation.
        Log.d(StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        initFormatters(-0.24247429399977505);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // The label is built with StringFormatter.format from a literal, a decoded string and a
        // second literal, but prepareLayout never reads its label, so the formatted text is not
        // logged.
        prepareLayout(2007L, true, -0.8918774050759852,
                StringFormatter.format("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), "Sjk$fvZ"), false,
                2.7468057F, 4197, 1.7887847422449759);
        formatTime(2832L, -2.4221075F);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // As in onEnterAnimationComplete, the formatted label goes to showDebugLog, which does not
        // log it.
        showDebugLog(-0.5680809723860945, -0.4072119F, 7407L,
                StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), "HXX$tTQ%t"),
                StringDecoder.decode("pVm$WPc"), -4.3630694940612615);

        setupListView(-1.8028878503325536, 0.0F);

        checkTimeLayout(-4.9224205F, 2.4338698F, true, 7013L, 0.4995431284522234, 6993L, false, 3.433916463558278,
                7.1568933F);

        checkTimeOrder(-3.5561666F, StringDecoder.decode("pLf$hu"), true, -0.91590965F, -5.8619750302485, 8291L);

        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPostResume() {
        // The formatted label passed to checkTimeOrder is not used there; this override then
        // builds a throwaway Hashtable and runs the time-threshold check before
        // super.onPostResume.
        checkTimeOrder(3.3900113F, StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), "XXM$jw"), true,
                -1.7960066F, 7.811960888245042, 2539L);
        prepareHashtable(StringDecoder.decode("Suh$_KP%zrP&w"), 6748L, 0.11562109F, StringDecoder.decode("HJh$GQF%fG"), 2.7971416747362627, 287L, 4078L);
        checkTimeLayout(1.8553095F, -0.71180516F, true, 9493L, 0.0, 7498L, false, -3.3763955618917043, 0.5729728F);

        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Activity requires super.onRestart to be called; it runs after the log line and the empty
        // stubCallback call.
        Log.d(StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), StringDecoder.decode("onR$est%art"));

        stubCallback(1657L, false, 1459L, -0.5084353243843792, false, false, -1.497555401305414);

        super.onRestart();
    }

    @Override
    public void onResume() {
        // checkTimeOrder logs one of its three time-comparison lines; the two calls after it have
        // no visible effect, and super.onResume runs last as Activity requires.
        checkTimeOrder(1.1708124F, StringFormatter.format("onR$esu%me", StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), "Mbk"), false, 8.706012F,
                -4.077772449361332, 4826L);

        formatTime(8413L, 5.2124176F);
        setupListView(-0.7683221092244047, -1.9581547F);

        super.onResume();
    }
    @Override
    public void onUserLeaveHint() {
        // Logs, calls the empty stubCallback, then lets Activity handle the hint.
        Log.d(StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), StringDecoder.decode("onU$ser%Lea&veH'int"));

        stubCallback(4240L, false, 7643L, -0.7195392271089138, false, false, -0.8934639640858841);

        super.onUserLeaveHint();
    }

    /**
     * Creates a formatter, a Date, a date formatter and a list as locals; formatterArg is not
     * read.
     */
    public void initFormatters(double formatterArg) {
        DecimalFormat decimalformatRef = new DecimalFormat();
        Date dateRef = new Date();
        SimpleDateFormat simpledateformatRef = new SimpleDateFormat();
        ArrayList arraylistRef = new ArrayList();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        showDebugLog(-2.219134446845672, 4.020334F, 2566L, StringDecoder.decode("iZ"), StringDecoder.decode("OFP$Zsc%CB"), -1.1231673505954431);

        reserveSlot(StringDecoder.decode("Nta$HY"), false, -5.561398926062679, StringDecoder.decode("wYB$DQI%wbi&R"), 2.986665801062011);

        prepareLayout(9769L, false, 0.8253224483708127, StringDecoder.decode("XKa$zV_%wKM"), true, -1.0084426F, 3781,
                2.0890601351343543);

        checkTimeOrder(0.6529451F, StringDecoder.decode("clB$c"), true, 2.9051375F, -1.8172805351781276, 2111L);

        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        // The helpers run first; super.startLockTask is called last, so lock-task mode is
        // requested only after they return.
        formatTime(1522L, 2.2650266F);
        createPlaceholder(-1.4953985129668679, 252L, StringDecoder.decode("QMg$vLp"), StringDecoder.decode("gY"), 0.3476532199440532, 5059, 3893,
                2.6340036F, 6321);

        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        // Logs, builds formatters, runs the time-threshold check and builds a ListView before
        // super resumes the postponed transition.
        Log.d(StringDecoder.decode("Eth$mah%tln&0aA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        initFormatters(4.402796331627762);
        checkTimeLayout(0.7952224F, -0.8019972F, true, 736L, -2.428872063538162, 7382L, false, -0.7334586803356038,
                -2.2314537F);

        setupListView(-0.6180402225181311, 7.973626F);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // prepareLayout writes its two debug lines; reserveSlot has an empty body, then super
        // stops the voice interaction.
        prepareLayout(6365L, true, -1.0826324587085985, StringDecoder.decode("zRX$THH"), false, 1.4130828F, 5777, 1.9737224151979262);
        reserveSlot(StringDecoder.decode("hSd$z"), false, 0.0, StringDecoder.decode("Jlx$u"), 1.822296231578046);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // reserveDefaults has an empty body, so this override's effect is super.stopLockTask
        // alone.
        reserveDefaults(7872, 3701L, -4.293606705308027, StringDecoder.decode("RZ"), 5575L, StringDecoder.decode("OZm$_tS%C"), 6029, StringDecoder.decode("GcU$DOB"),
                1558L);

        super.stopLockTask();
    }

    /**
     * Returns a new empty String on every call; millisTime and scale are not read, and the
     * DecimalFormat built here is not applied.
     */
    public String formatTime(long millisTime, float scale) {
        DecimalFormat decimalformatRef = new DecimalFormat();
        return new String();
    }
    /**
     * Builds six image-view wrappers and a placeholder, then compares two readings of the clock to
     * choose one of three debug lines; none of the parameters is read.
     */
    public void checkTimeOrder(float scale, String label, boolean enabled, float factor, double value, long time) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef1 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef2 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef3 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef4 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef5 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef6 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        createPlaceholder(2.509587865272116D, 4246L, StringDecoder.decode("LhT$fnw"), StringDecoder.decode("H_u$dfJ%Ln"), -4.800846986376757D, 1938, 8218, 0.8120303F, 7235);

        // params is read just before the comparisons, so the first branch runs only if the system
        // clock moves backward in between. The second runs when both reads fall in the same
        // millisecond, and the else branch runs once a millisecond has passed.
        long params = System.currentTimeMillis();
        if (System.currentTimeMillis() < params) {
            Log.d(StringDecoder.decode("cYM$N"), StringDecoder.decode("QfH$vJp"));
        } else if (System.currentTimeMillis() == params) {
            Log.d(StringDecoder.decode("txv$eDZ%Ovx&E"), StringDecoder.decode("KNY$Cgt%Mzl&Ncd'e"));
        } else {
            Log.d(StringDecoder.decode("ZRS$JsD%bBC&s"), StringDecoder.decode("ny"));
        }
    }
    /**
     * Empty body; onCreate calls it with fixed arguments and nothing happens.
     */
    private void applyDefaults(float float1, boolean amount, String label, long event, int w, int delete, int status, float str) {

    }

    /**
     * Empty body; callers still evaluate their arguments, including StackFiller.convert in
     * runPrelude.
     */
    public void reserveSlot(String list, boolean video, double value, String agg, double stamp) {

    }

    /**
     * Creates a Hashtable and runs a 31-step loop with an empty body; no parameter is read.
     */
    public void prepareHashtable(String image, long pos, float media, String uniqueKey, double mode, long camType, long hash) {
        Hashtable hashtableRef = new Hashtable();

        for (int i = 0; i < 31; i++) {
        }
    }

    /**
     * Empty body, called from onRestart and onUserLeaveHint before their super calls.
     */
    public void stubCallback(long key, boolean streamType, long timestamp, double value, boolean element, boolean number, double bas) {
    }

    /**
     * Empty body, reached from onCreate and stopLockTask.
     */
    public void reserveDefaults(int num, long stamp, double grp, String label, long bs, String by, int m,String values, long key){

    }
}
