package chat.beltevik.videocall.gqyvlpibiw22w.Zvqia_ubEO.eHHn;

import app.StringDecoder;

import text.StringFormatter;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Activity that also receives call callbacks through CallEventListener. Each lifecycle override
 * does its own helper work first and hands off to the superclass last, so that work always sees
 * the state from before the superclass step.
 */
public class Ttuunwvldy4eActivity extends Activity implements CallEventListener {
    @Override
    public void closeContextMenu() {

        this.setupSeekBar(1540, 9335, 0.7092271f, StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Ttu$unw%vld&y4e'Act(ivi)ty"), "QQ"), StringDecoder.decode("PUm$k"), -6.6671443f, 8651, 2599) ;
        this.createManifestDate(0.22183023830933823d, true, 4043 ) ;


        super.closeContextMenu();
    }


    @Override
    public void onDetachedFromWindow() {

        this.printOddSum(-0.02596111904337084d, 6737, 5999, 5306, 5410, 6195, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Ttu$unw%vld&y4e'Act(ivi)ty"), "jza$Wi") ) ;
        this.logTimeComparison(true, 5745, StringDecoder.decode("oWX"), -0.7280975074594196d, StringDecoder.decode("JWw$cbB%u"), 3494, StringDecoder.decode("iKI"), 5.9946816279982125d, 4.207685f) ;
        this.setupGridLayout(0.17115307f, 702 ) ;
        this.buildErrorMessage(3352, 220) ;

        super.onDetachedFromWindow();
    }
    /**
     * This is an interface callback, not an Activity hook, so there is no superclass method to
     * call.
     */
    @Override
    public void onCallEvent(final float delay, final long delta,
                            final float scale, final int max, final long timeout) {

        this.logTimeState(StringDecoder.decode("KyL$yTq%MYJ&M"), StringDecoder.decode("HX"), -3.2451798587819174d, StringDecoder.decode("E_X$Zik%ey")) ;
        this.createTimestamp(-7.98701162548112d, 2830, 8689, 7705, -1.3150545f) ;
        this.createManifestDate(0.324719783031994d, false, 5818 ) ;

    }


    @Override
    public void onLocalVoiceInteractionStopped() {

        this.createHashDate(false, StringDecoder.decode("iay$MRk%PUD&X"), true, -7.1030917f, true, 1.8898960915121983d) ;
        this.logTimeComparison(false, 6298, StringDecoder.decode("ont$Qns%_t"), 1.2208417883588485d, StringDecoder.decode("SnL$MMP%lTX&H"), 6579, StringDecoder.decode("rND"), -5.050704700152183d, -0.20839977f) ;
        this.buildErrorMessage(4647, 1834) ;



        super.onLocalVoiceInteractionStopped();
    }

    public void setupViews(final boolean create, final String sid,
                           final float start, final int jail) {


        final SimpleDateFormat dateFormatStartLabel = new SimpleDateFormat();
        final Map<String, Date> start2 = new HashMap<String, Date>();
        final ScrollView scrollMainLayout = new ScrollView(this);
        final PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        final GridView mGridView = new GridView(this);

    }

    /**
     * Android requires super.onCreate to run before anything else here. Skipping it makes the
     * framework throw SuperNotCalledException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setupLoggers(true, 5.789449f) ;
        this.buildErrorMessage(6481, 6102) ;

        // The content view is set after setupLoggers and buildErrorMessage, so neither of those
        // can look up views from R.layout.lhe.
        setContentView(R.layout.lhe);

        this.printOddSum(8.27008241914956d, 5356, 5607, 6016, 3699, 4545, StringDecoder.decode("PhQ$V")) ;
        this.createHashDate(false, StringDecoder.decode("nab"), false, -4.110637f, true, 0.7107939211850667d) ;
        this.runSequenceCheck(-1.292443f, 9490, 5.078897217392441d, 5571, 0.220644309470719d, -3.820958f, 5.092681968609673d, StringDecoder.decode("RvC"), StringDecoder.decode("Cum$zTt%Ttc")) ;

    }

    /**
     * super.onPause must still be called after the helpers. Leaving it out makes the framework
     * throw SuperNotCalledException.
     */
    @Override
    public void onPause() {

        this.logTimeComparison(false, 4217, StringDecoder.decode("Gsu$T"), -0.8620619837885247d, StringDecoder.decode("ovX$C"), 4306, StringDecoder.decode("Sjv$K"), 5.1963605759041265d, -6.8981066f) ;
        this.buildErrorMessage(2521, 4550) ;
        this.createTimestamp(4.31275478356769d, 5714, 6019, 2454, -2.4233758f) ;



        super.onPause();
    }

    /**
     * The helpers run before super.onRestart. super.onRestart must still be called, or the
     * framework throws SuperNotCalledException.
     */
    @Override
    public void onRestart() {

        this.createManifestDate(-2.662844194063786d, false, 1181 ) ;
        this.logTimeState(StringDecoder.decode("jNB$aXt%Ru_&w"), StringDecoder.decode("hjC$Q"), -0.2997486737490094d, StringDecoder.decode("VYE$KEQ%G")) ;

        super.onRestart();
    }

    /**
     * super.onStop must stay at the end of this method. Without it the framework throws
     * SuperNotCalledException.
     */
    @Override
    public void onStop() {

        Log.d(StringDecoder.decode("Ttu$unw%vld&y4e'Act(ivi)ty"), StringDecoder.decode("onS$top"));
        this.setupGridLayout(6.0346217f, 2892 ) ;

        super.onStop();
    }

    /**
     * This runs setupViews, which builds new views with this Activity as their Context, so it
     * needs a live Activity.
     */
    @Override
    public void onCallStateChanged(final boolean expire, final double px, final String queryPath, final int i, final double py, final double pz, final boolean addToBack) {

        this.setupViews(false, StringDecoder.decode("OT_$SK"), -3.3340611f, 2429) ;
        this.runSequenceCheck(-2.2701173f, 7970, -1.8438755674024847d, 1871, 2.1986212829723324d, 2.0889285f, 2.2995822432452035d, StringDecoder.decode("RWs$scK%hzU&w"), StringDecoder.decode("pJH$U")) ;

        this.buildErrorMessage(3307, 1931) ;
    }


    /**
     * Any exception thrown while building the exception below reaches the catch. It is rethrown as
     * an unchecked RuntimeException with the original as its cause, so callers need no throws
     * clause.
     */
    public StringBuilder buildErrorMessage(final long key, final long certificateTimeout)   {
        final Exception ex;
        final List<File> fileList = new ArrayList<File>();

        final List<Activity> intentCache = new ArrayList<Activity>();
        final List<Hashtable> list = new ArrayList<Hashtable>();
        final List<Exception> failedLicenseRequestsHelper = new ArrayList<Exception>();
        final List<Exception> exceptions = new ArrayList<Exception>();
        final List<File> dataStore = new ArrayList<File>();

        final List<Hashtable> listener = new ArrayList<Hashtable>();

        final List<Exception> exceptionList = new ArrayList<Exception>();
        final List<RelativeLayout> stopLogHelper = new ArrayList<RelativeLayout>();
        // The Exception is only constructed, never thrown. The catch runs only if decoding or
        // construction itself fails.
        try {
            Exception ex2 = new Exception(StringDecoder.decode("OWc$Mlf"));
        } catch (Exception e) {
            ex = e;
            throw new RuntimeException(ex);
        }

        return StringFormatter.build("FoI$VH", StringDecoder.decode("hPf$SdW%Hbc&YPY"));
    }
    public void setupGridLayout(final float deltaX, final long pCount) {
        final GridView mGridView = new GridView(this);

        final List<Hashtable> viewStateChange = new ArrayList<Hashtable>();

    }

    public void setupSeekBar(final int ss, final int tag, final float sx, final String i, final String vid,
                              final float sy, final long fid, final long tt) {
        final GridView mGridView = new GridView(this);

        final SeekBar mSeekBar = new SeekBar(this);

    }

    /**
     * The odd-sum loop adds i = 1, 3, 5, 7 and 9. It prints the running totals 1, 4, 9, 16 and 25
     * to stdout, not to Log, and the sum ends at 25.
     */
    public void runSequenceCheck(final float start, final long end, final double from, final long total,
                                  final double to, final float exit, final double duration, final String endq,
                                  final String queries) {

        ClockSource.tick();

        int sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }

    }

    /**
     * This takes two Date values and returns the second. The result therefore marks a moment after
     * the Manifest and JarException have been built.
     */
    public Date createHashDate(final boolean seen, final String queryt, final boolean addToFront,
                                final float y, final boolean isMatched, final double y2) {

        final Date targetStartTime2 = new Date();

        final Manifest manifest = new Manifest();
        final Map<File, String> manifestParts = new Hashtable<File, String>();
        final JarException ja = new JarException();

        final Date targetFinishTime2 = new Date();

        return targetFinishTime2;
    }

    /**
     * The log line comes before the loop. The loop then prints the running odd sums 1, 4, 9, 16
     * and 25, giving a final sum of 25.
     */
    public void printOddSum(double scale, int width, long millis, int height, int left, int top, String tag) {
        Log.d(StringDecoder.decode("cGw$hsy%CbX&gg"), StringDecoder.decode("MRe$Spx%siD&R"));
        int sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public Date createManifestDate(final double timeout, final boolean lastInput, final int manifest) {
        final Manifest manifest1 = new Manifest();

        final PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        final Date date3 = new Date();

        return date3;
    }

    /**
     * Running totals 1, 4, 9, 16 and 25 are printed before the Properties is created. The caller
     * gets a new, empty Properties on each call.
     */
    public Properties buildSettingsProperties()   {
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper mainLinearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        final JarException ex = new JarException();

        final Date date3 = new Date();

        int sum = 0;
        for (int i = 1; i <= 10; i += 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        final Properties properties = new Properties();

        return properties;
    }

    public void setupRelativeLayout(final double loggingEnabled, final int data, final String dataStream,
                                     final double items, final String dataStore, final long loggingFilename,
                                     final int loggingFileName2, final long loggingFileNameLogLevel) {
        final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rlWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);


    }

    /**
     * The clock is read twice. The first branch runs only if the wall clock moved backwards
     * between the reads, since currentTimeMillis follows system time changes. The second runs when
     * both reads fall in the same millisecond, and the third when time moved forward.
     */
    public void logTimeState(final String createManifestL, final String source, final double d2, final String toFile) {
        final long timeNow = System.currentTimeMillis();

        if (timeNow > System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("WTZ$kkt%Ck"), StringDecoder.decode("Dt_$hTK%LyU&yhp'ena"));
        } else if (timeNow == System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("JRo"), StringDecoder.decode("Kix"));
        } else {
            Log.d(StringDecoder.decode("EoB$thn"), StringDecoder.decode("LPR$v_X%Fwa&fxS'lqt"));
        }

        // This log line is written whichever branch ran.
        Log.d(StringDecoder.decode("Rv"), StringDecoder.decode("yjv$X"));
    }

    /**
     * The comparison logic is the same as in logTimeState: backwards clock, same millisecond, or
     * time moved forward. One branch is always logged, followed by the final line.
     */
    public void logTimeComparison(final boolean listenFromExternalStorage, final long newSeekInMillis,
                                   final String folder, double update, final String g, final long key, final String fileNameExtension, final double endTime,
                                   final float hasVideoTimeMillis) {
        final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fl = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        final long timeNow = System.currentTimeMillis();

        if (timeNow > System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("NaE"), StringDecoder.decode("Usz$XyT%xUK&_i"));
        } else if (timeNow == System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("Fe_$S"), StringDecoder.decode("tDh$cLx%wQW&CBT'h"));
        } else {
            Log.d(StringDecoder.decode("Tjr$CNt%RzX&wIB'l"), StringDecoder.decode("KKE$Gmp"));
        }

        Log.d(StringDecoder.decode("SqW$bbs%f_w&Mh"), StringDecoder.decode("nUG"));
    }

    public void addLinearLayouts(final int fileStageDisplay, final int fileStageText, final double key,
                                  final float numberOfFrames, final boolean sourceInDevice,
                                  final boolean destInDevice, final String sourcePathQueryPartsHelper,
                                  final long outFileTimeline) {


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper shapeContainer = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineContainer = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineContainerFrom = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineContainerTo = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineBetweenContainer = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineBetweenContainerFrom = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineBetweenContainerTo = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineLabelContainer = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineLabelContainerFrom = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lineLabelContainerTo = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

    }

    /**
     * The three maps are Hashtables, so they reject null keys and values. Putting null into them
     * throws NullPointerException.
     */
    public void setupLoggers(final boolean configuration, final float configFileName) {
        final Map<String, String> logFilePaths = new Hashtable<String, String>();

        final Map<String, List<String>> logFilePathsHelper = new Hashtable<String, List<String>>();

        final Map<String, Integer> logFiles = new Hashtable<String, Integer>();


        final ScrollView scrollMainLayout = new ScrollView(this);

        final JarException exception = new JarException();


        // The clock is compared against a second read here, the same way as in logTimeState.
        // Exactly one of the three branches logs.
        final long timeNow = System.currentTimeMillis();

        if (timeNow > System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("pCV$_FQ%Jhq&f"), StringDecoder.decode("OA_$t"));
        } else if (timeNow == System.currentTimeMillis()) {
            Log.d(StringDecoder.decode("mzu$Np_%LXr"), StringDecoder.decode("ifa$KZ"));
        } else {
            Log.d(StringDecoder.decode("gys$_X"), StringDecoder.decode("NjU$yUc%vUa"));

        }

    }

    /**
     * This is private and is reached only from onCallEvent and onPause. The returned Date is taken
     * after the EditTextWrapper is built.
     */
    private Date createTimestamp(final double timoutS, final long timeName, final long fileName, final int frameRate, final float frameAngle) {
        final ArrayList<Integer> scriptExtraFrames = new ArrayList<Integer>();


        final PackageImageLayoutInflaterWrapper.EditTextWrapper timeline = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        final Date timestamp = new Date();

        return timestamp;
    }
}
