/*
 * Acts as an Android activity that also receives playback, call and sensor callbacks, and answers
 * each callback or lifecycle event by running a fixed sequence of helper methods with literal
 * arguments. The helpers share no fields; each works only on its own locals. Beyond the activity
 * itself, the only state they touch is in the static helpers ListFiller, StackFiller,
 * MatrixPrinter, MapHelper, StringDecoder and StringFormatter, plus the Android log and standard
 * output. Lifecycle overrides run their helpers first and delegate to the superclass last, except
 * onCreate, which calls super before anything else.
 */
package chat.beltevik.videocall.hqnhqboasr16q.wISI.VaaYV;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every callback runs its helpers synchronously and in source order on whatever thread invokes it,
 * and returns only after all of them finish.
 */
public class Dequm3dActivity extends android.app.Activity implements PlaybackListener4, CallListener2, SensorListener {

    /**
     * Returns a new Date holding the clock time at the moment of return, so the result depends
     * only on when it is called and not on any of the nine arguments.
     */
    private java.util.Date buildDate(float dblVal, double intVal,
            boolean boolValue, double longValue, String stringParamThree,
            double stringParamFour, double stringParamone, long stringParamtwo,
            float intParamTwo) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Manifest();
        java.util.ArrayList<String> struct = new java.util.ArrayList<String>();

        // The loop body is empty, so i advances only through the value ListFiller.fill returns.
        // The current index and the list are handed to fill, and the loop ends only once fill
        // returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, struct, i, 1)) {
        }
        // Prints each element that fill added, in list order, one per line on standard output.
        for (String v3 : struct) {
            System.out.println(v3);
        }

        for (int i = 0; i < 16; i++) {
        }
        return new java.util.Date();
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints each running total, so the output is 1, 4, 9,
     * 16 and 25. It then returns a fresh Object whatever val is.
     */
    private Object runOddSumDemo(double val) {
        new HashMap<Integer, Double>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 76; i++) {
        }
        return new Object();
    }

    @Override
    public void onPlaybackStateChanged(String handlerString, float stringParamOne1, double longValue, String intParamTwo2, boolean boolValue2, String stringParamThree2, boolean boolValue3) {
        // Runs logInitialization, logMessage and loadSettings in that order, all with literal
        // arguments.
        logInitialization();
        logMessage(3620,
                -3.580461605948278D,
                true,
                3419L,
                2349,
                0.6630012F,
                8.951886F);
        // Both StringDecoder.decode calls are evaluated before loadSettings starts, because Java
        // evaluates arguments left to right.
        loadSettings(
                6.521052130497914D,
                StringDecoder.decode("gsI$UMb%RuA&o"),
                1.544642F,
                4831L,
                -0.41603522194870046,
                false,
                6398,
                true,
                StringDecoder.decode("uPl$LiO%Y"));
    }

    @Override
    public void onConnectionChanged(String intVal, boolean boolVal) {
        // logTimeComparison logs one of three messages depending on how the clock moves between
        // its reads. doNothing then follows with an empty body.
        logTimeComparison(StringDecoder.decode("PDY$Jpl%Uv"),
                StringDecoder.decode("O_V$F"), -0.20236084114810637, 4.886917191542441,
                0.8428488F);
        doNothing(
                -72L,
                false,
                -2.8432673820734293D,
                8682,
                7396L,
                StringDecoder.decode("PTL$dHA%PTF"));
    }

    @Override
    public void onSensorUpdate(long stringParamOne, double longValue2, String stringParamTwo, double longValue3,
            boolean intParamThree, double longValue4, boolean intParamFive, boolean longValue5) {
        // Builds a LinearLayoutWrapper through setupLinearLayout, prints printMatrix's sum, table
        // and list to standard output, and logs last.
        setupLinearLayout(9215, 5228L,
                StringDecoder.decode("jHS$mWp%cCy"));

        printMatrix(StringDecoder.decode("JSs"), 0.83337325F,
                StringDecoder.decode("oZQ$BfY%r"), -3.0111930093998636D, 4.049928598916594D);
        logInitialization();
    }

    @Override
    public void onFrameDecoded(int intVal, float doubleVal, float intValue1, int intValue2, double longValuel,
            String stringValue8, long longParamThree, String longValue7, int longValue8) {
        // Both createList and createProperties allocate their own collections and keep none of
        // them, so repeated frames add allocations but no retained state.
        createList(4418, 7718L,
                0.7662357704700784);

        loadSettings(-4.305602454661746, StringDecoder.decode("Nwp$xCJ"),
                5.7559147F, 3751L,
                2.2812283338454455, false, 7973, true,
                StringDecoder.decode("jzP$wpF"));

        createProperties(345, 6177L, -2.3274687259868645, false);
    }

    @Override
    public void onBufferReady(String longValue, int shortParamOne, String floatParamTwo, int longParamTwo, long longValue0, double intVal9, double stringParamThree) {
        loadSettings(0.0, StringDecoder.decode("ZS"), 5.544066F,
                7422L, 5.70486723222644D, false,
                9364, false,
                StringDecoder.decode("ev"));
    }

    @Override
    public void onVolumeChanged(double longValue8) {
        // logSeekBarSetup constructs a SeekBar, which needs a Context, so this callback depends on
        // the activity instance already existing.
        logSeekBarSetup(StringDecoder.decode("njS$gdD"));

        setupLinearLayout(7230, 4401L,
                StringDecoder.decode("aAu$aDw%SY"));

        printMatrix(StringDecoder.decode("SyV$Whc%_Bd"), -1.4313803F,
                StringDecoder.decode("rWR"), 0.07329012862794737D, -0.38791012574130357D);
    }

    @Override
    public void onTrackSelected(float intVal, float intValue4, double intVal8,
            boolean boolValue9, long boolValue1L, boolean boolValue2L, String boolValue3L) {
        setupLinearLayout(3474, 1798L,
                StringDecoder.decode("bmR$fDq%aW"));

        createList(9929, 8820L,
                5.660571588527753);
    }

    @Override
    public void onSessionOpened(float longValue4, String boolValue5, float longValue5, int longValue6) {
        // Ends with runOddSumDemo, which writes five running totals to standard output.
        loadSettings(
                -2.559693718511224D,
                StringDecoder.decode("TiM$K_o%O"),
                1.4045315F,
                5981L,
                -3.527750174418343,
                false,
                2516,
                false,
                StringDecoder.decode("mSx$pIf%IaD"));

        logMessage(9147,
                -0.17432467517937755D, false,
                7494L, 3779, 2.6453454F, -0.591879F);

        runOddSumDemo(0.0);
    }

    @Override
    public void onStreamStarted(int longValue9, float longValue0L, float boolValue8) {
        logInitialization();
        // runCounterDemo always prints 6 here, as it does for any arguments.
        runCounterDemo(522L, -8.64521037116766D, 2172L,
                0.0, 3.361925006224512D, StringDecoder.decode("AMm$OqU%VR"), 5491, 7709, 2776);
        doNothing(5928L, true, -5.407961084083024D, 3060, 3088L,
                StringDecoder.decode("ux"));
        createList(9590, 8446L,
                -0.4016291208239948);
    }

    @Override
    public void onStreamStopped(float doubleVal, String longValue3, long intValue1, int longValue7, float intValue6, double longValue1L, long intParamOne) {
        // Writes the odd-number totals first, then a clock-based log line, then logMessage's debug
        // line.
        runOddSumDemo(0.7909751420071159D);

        logTimeComparison(StringDecoder.decode("QFQ$rpR%QQi&y"),
                StringDecoder.decode("pGb$AZB%x_t&J"), 7.03949719862715D,
                -0.8376910544259255, -0.15608895F);

        logMessage(
                5476,
                0.3274327733793013D, true,
                4065L,
                7561, -1.4024664F, 2.9311073F);
    }

    @Override
    public void onRecordingProgress(float longValue3, double longValue2L, boolean intParamTwo3,
            boolean isRecording, int longValue3L, long longValue4L, double stringParamFour4) {
        // runCounterDemo logs and prints 6, then loadSettings returns an empty Properties.
        runCounterDemo(1899L, -0.026897911704336863D, 8938L,
                -0.6486667183003753, 6.826337641143714D, StringDecoder.decode("cve$_ET"), 2498, 7767, 7876);

        loadSettings(-6.738333742547915, StringDecoder.decode("Xtq"),
                -1.253092F, 331L, -0.06089597079980802D, true,
                7758, false,
                StringDecoder.decode("PRi$BLO%X"));
    }

    @Override
    public void onBitrateChanged(double longValue8) {
        createList(5431, 7758L,
                -0.5333609549054027);

        doNothing(205L, false, 0.5695208027729638D, 8281, 3608L, StringDecoder.decode("bDB$dvH%r"));
    }

    @Override
    public void onCallStateChanged(int intVal9, String stringParamOne, int stringParamTwo, String stringParamThree,
            boolean boolValue9) {
        logInitialization();
        // drainStack prints whatever StackFiller pushed, newest first.
        drainStack(StringDecoder.decode("xen$SBf%FV"), -3.7230968F);
    }

    @Override
    public void onCallStarted() {
        // buildDate prints the list that ListFiller builds before returning its Date.
        buildDate(
                0.27451158F,
                0.0D,
                false,
                0.7109742995413852D,
                StringDecoder.decode("eVx$ai"), -0.7631962224831472D,
                2.4559025500331897D,
                284L, 1.2536914F);

        runCounterDemo(5757L, -1.3138463626635373D, 292L,
                -7.528663088235494, -0.36186988918520346D, StringDecoder.decode("cUh$lvd%_vZ"), 4892, 6449, 8766);

        logInitialization();
        logMessage(
                7888, -1.5330381537247817D, true, 7122L,
                6530, 0.0F, 0.31926656F);
    }

    @Override
    public void onLayoutChanged(float longValue10, float longValue11) {
        // Four helpers run in order; only logTimeComparison's output depends on the clock.
        loadSettings(
                0.4398148782950815, StringDecoder.decode("cXj$p"), 2.0917513F,
                3821L,
                3.334351175624934D,
                false,
                7460,
                false,
                StringDecoder.decode("Dtp$qyC%gAO"));

        logTimeComparison(
                StringDecoder.decode("DNj$nn"),
                StringDecoder.decode("ahV$GcV%vLL"),
                -0.6632316206999174D,
                -7.656051317642488D, -0.6735306F);

        doNothing(
                2600L,
                true,
                2.7103934259948446D,
                6957,
                9755L,
                StringDecoder.decode("aSf$rBw%UT"));

        createProperties(4278, 5715L, -0.44764282391731647, false);
    }

    @Override
    public void onMessageReceived(String longValue12, int doubleVal, boolean longValue13, String intVal8,
            String label, int longValue14, long intVal8L, String stringParamFive, double floatParamSix) {
        doNothing(3737L, true, -5.4128630609545265, 6783, 2848L, StringDecoder.decode("GrI$ZvM%P"));

        // buildDate's list output lands on standard output between doNothing and createProperties.
        buildDate(1.6450835F, 0.19053124975570157D, true, 2.97198027474582, StringDecoder.decode("owI$_BQ%B"), 3.4662601300353444D, -2.508657717970633D, 7266L, 5.582051F);

        createProperties(6688, 9550L, -5.194917471173142, true);

        runOddSumDemo(-1.9925545988083861D);
    }

    /**
     * Writes three things to standard output in order: an early-stop running sum, a 3 by 4 product
     * table via MatrixPrinter, and the list ListFiller builds. MatrixPrinter.printAll runs before
     * all of them.
     */
    public void printMatrix(String stringParamFive, float stringParamOne2, String floatParamFour4,
            double FloatParamHour, double longVal) {
        MatrixPrinter.printAll();

        int inc = 0;

        // The running sum goes 1, 3, 6 and stops at the first total of at least 5, so inc is
        // always 6 when printed.
        for (int i = 1; i <= 10; i++) {
            inc += i;
            if (inc >= 5) {
                break;
            }
        }
        System.out.println(inc);

        int[][] matrix2 = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1), so row 0 holds 1 2 3 4, row 1 holds 2 4 6 8 and
                // row 2 holds 3 6 9 12.
                matrix2[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each cell, so nothing carries over between
                // calls through it. The separator is a single space and the target is System.out.
                MatrixPrinter.appendValue(new StringBuilder(),
                        matrix2[i][j], " ", System.out);
            }
            // Ends each row after its four cells, so the table comes out as three lines.
            System.out.println();
        }

        ArrayList<String> strings = new ArrayList<String>();

        // As in buildDate, only the value fill returns moves i toward 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        for (String thisOne : strings) {
            System.out.println(thisOne);
        }
    }

    @Override
    public void onKeyEvent(boolean longValue15, int longValue6, int longValue7, int longValue9, float hugeDouble, float longValue6L) {
        createList(7886, 5719L,
                0.4739664948942526);

        logMessage(
                595,
                -7.985494540260683D,
                false,
                2386L,
                5993,
                -1.2716557F,
                -4.902875F);

        // runLibraryInit runs before drainStack, so MapHelper.clear happens before StackFiller
        // fills its stack.
        runLibraryInit();

        drainStack(StringDecoder.decode("EkC$tXJ%YA"), 6.336345F);
    }

    @Override
    public void onPacketReceived(String stringParamFive9, int layoutInt, boolean shortParamTwo,
            double longValue17, float typedParam, double longValue8L) {
        // Logs and prints 6, then logs a clock comparison, then allocates a list.
        runCounterDemo(1011L, 0.6912924550414983D, 8878L,
                3.5739093523497636, 3.955064593065453D, StringDecoder.decode("USt$bBK%i"), 3161, 2822, 2801);

        logTimeComparison(
                StringDecoder.decode("mn_$oVD%reY"),
                StringDecoder.decode("PJe$vns"),
                2.3939060643328185D, 1.1149360221458364D, 5.641682F);

        createList(1566, 5602L,
                2.327539677464928);
    }

    /**
     * Returns a new, empty Properties on every call. The JarException objects are built but not
     * thrown, so no exception leaves this method through them.
     */
    public java.util.Properties createProperties(int longValue10, long stringParamThree,
            double inst, boolean floatParamFive) {
        new JarException();
        new JarException();
        new java.util.HashMap<String, Integer>();

        return new java.util.Properties();
    }

    @Override
    public void onDataSaved(long longValue8Z, float intValue4L, String stringParamThree4, String stringParamTwo2,
            long stringParamFour2, int longValue2L, boolean floatParamOne, boolean typedParam) {
        // Three helpers with literal arguments; only runCounterDemo writes output.
        loadSettings(-1.836556493307039, StringDecoder.decode("ZCz$tpL%RyM&L"), -6.8369937F, 1144L,
                0.945557197261921D, true,
                508,
                true,
                StringDecoder.decode("ThS$bp"));

        runCounterDemo(9879L, 1.1786219651990726D, 5200L,
                -1.2792644602334242, -0.4417014382303528D, StringDecoder.decode("cx_$cY"), 8414, 8912, 4416);

        doNothing(2404L, true, -0.0034631603343824313D, 3510, 5598L, StringDecoder.decode("TVI$ZA"));
    }

    /**
     * Logs a fixed tag and message, then adds 1, 2 and 3, stopping at 6, the first total of at
     * least 5, and prints 6. No input changes that result.
     */
    public void runCounterDemo(long vdoubleVal, double valsdouble, long stringParamTwo4, double floatParamOne4, double floatParamTwo3, String stringParamThree5,
            int doubleVal1, int doubleVal2, int doubleVal3) {
        new java.text.DecimalFormat();
        // Button's constructor takes a Context, which this activity supplies.
        new Button(this);
        new java.util.Date();
        new java.util.ArrayList<String>();
        new java.util.ArrayList<String>();
        new java.util.ArrayList<java.util.Date>();
        int sum = 0;

        Log.d(StringDecoder.decode("xQo$cu"), StringDecoder.decode("Rsf$gjd%MqF&iVc'QW"));
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break; // exit loop if sum is greater than or equal to 5
            }
        }
        System.out.println(sum);
    }

    @Override
    public void onTimerTick(long longValue2I) {
        // Each tick runs four helpers, so a frequent timer writes several lines per tick to
        // standard output and the log.
        runOddSumDemo(
                -0.5217296891913792D);

        setupLinearLayout(9211, 5571L,
                StringDecoder.decode("oeF$KhX%KQr"));

        drainStack(StringDecoder.decode("PXR$JXZ%EBB&q"), -1.1700286F);

        logTimeComparison(StringDecoder.decode("GG_$c"),
                StringDecoder.decode("dNU$wr"),
                0.09927893797640808D, 0.8960670082763422D, -1.3066993F);
    }

    @Override
    public void onAudioFocusChanged(float longValue2C, boolean longValue9,
            String stringParamTwo, String stringParamThree, boolean stringParamFour,
            String stringParamFive9) {
        // Prints 6 via runCounterDemo, then writes logSeekBarSetup's debug line.
        runCounterDemo(4286L, 1.233685057428999D, 4842L,
                -0.47278877540839037, 1.3596165788326298D, StringDecoder.decode("HpA$Z"), 3097, 6706, 1849);

        logSeekBarSetup(StringDecoder.decode("nIg"));
    }

    @Override
    public void onSignalLost(double intParamOne9, int layoutParamInt, String stringParamTwo4,
            long longParamFour, int shortParamFive) {
        // Each signal loss repeats printMatrix's full output of sum, table and list.
        printMatrix(StringDecoder.decode("iBD$tNb"), 0.14394659F,
                StringDecoder.decode("NAR$RhE%jW"), -0.7573259082413791D, -0.9366768084457338D);
    }

    /**
     * Emits one debug log line. The tag is built by StringFormatter.format from a literal, a
     * decoded string and a second literal, and the message comes from StringDecoder. None of the
     * seven parameters enters the log line.
     */
    public void logMessage(int longValue0, double longValue0Y, boolean longValueX7, long stringParamThree6,
            int longValue7OL, float longValue2L,
            float classParamfour) {

        Log.d(StringFormatter.format("jfF$k", StringDecoder.decode("Smg$Erm%_s_&DIY"), "zhU$xjC%FDH&hB"), StringDecoder.decode("hzE"));
    }

    @Override
    public void onAttachedToWindow() {
        // The helper runs before super.onAttachedToWindow, so its output precedes the superclass's
        // handling of attachment.
        runCounterDemo(9545L, 3.0527953927850775D, 9465L,
                0.09837764351111344, -0.6505000686244738D, StringDecoder.decode("dPz"), 6411, 9615, 7949);

        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called; Android raises an error for an activity whose onCreate
        // does not call through to it.
        super.onCreate(savedInstanceState);

        logSeekBarSetup(StringDecoder.decode("kJn$JTj%vc"));

        // Layout lg8 becomes the content view only after logSeekBarSetup has run.
        setContentView(R.layout.lg8);

        printMatrix(StringDecoder.decode("EUT"), 1.8202515F,
                StringDecoder.decode("jNo$q"), -4.364380655153099D, 2.909020384617681D);
    }

    @Override
    public void onDetachedFromWindow() {
        // buildDate's printing finishes before super.onDetachedFromWindow is called.
        buildDate(2.067004F, -0.16617199133686444D, false, 0.7252830758872658D,
                StringDecoder.decode("NSH$aYJ"), -4.944536667167869D, 3.4738791413249457D, 631L, 6.2410707F);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        // Logs the callback under a decoded tag, prints the odd-number totals, then delegates.
        Log.d(StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));

        runOddSumDemo(
                -5.743187409008083D);

        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // All helpers finish before super.onPause, so their output delays the completion of
        // pausing.
        runCounterDemo(3079L, 0.2643955509020388D, 8320L,
                6.318224075884308, 2.8771599890823785D, StringFormatter.format("onP$aus%e", StringDecoder.decode("Deq$um3%dAc&tiv'ity"), "dKI$TXs%fb"), 9233, 895, 2924);

        createProperties(9950, 4126L, 1.6706008046226863, true);
        createList(8084, 5376L,
                -5.233538495637514);
        logSeekBarSetup(StringDecoder.decode("FGa$iVa%ozi&a"));
        super.onPause();
    }

    @Override
    public void onPostResume() {
        // The first argument is built with StringFormatter.format; printMatrix writes its sum,
        // table and list before the three following helpers run.
        printMatrix(
                StringFormatter.
                format("onP$ost%Res&ume",
                StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                "JOj$Ekm%fBh&G"), -1.8715111F,
                StringDecoder.decode("hht$nbo%ve"), 0.4714471275083577D,
                0.16433818763608143D);

        logTimeComparison(StringDecoder.decode("OH"),
                StringDecoder.decode("jjR$CnE%AbA&k"), 3.186617357420227D, 5.889152459935448D,
                2.8195906F);

        logMessage(4468,
                3.5277129765259274D,
                false,
                8570L,
                -59,
                5.3228083F,
                -0.699793F);

        runCounterDemo(9636L, -1.8548038217685556D, 377L,
                -0.22283900309604276, -0.1772614496935282D, StringDecoder.decode("KsZ$_Zp%C"), 7820, -58, 7280);

        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // buildDate, logMessage and logInitialization all run before super.onRestart.
        buildDate(
                -0.5696115F,
                -0.93127180247577D,
                true,
                8.399246218871683D, StringDecoder.decode("hj_$AsJ%My"),
                -0.5899653875208895D, -0.12531425725023726D,
                3426L, -1.1941963F);

        logMessage(918,
                -5.500079536975194D, true, 9885L, 4875, 3.4690354F, -7.019968F);

        logInitialization();
        super.onRestart();
    }

    @Override
    public void onStop() {
        // The second argument comes from StringFormatter.format; loadSettings returns an empty
        // Properties whatever the arguments are.
        loadSettings(0.4179222200299455, StringFormatter.format("onS$top",
                StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                "cKo$r"), -6.2728653F, 4029L, 1.5288706915117762D, true, 4020, true,
                StringDecoder.decode("IPr$EkG%Uc"));

        createProperties(74, 2053L, 0.9021273686321996D, true);

        logInitialization();

        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch or trackball event dispatched to the
        // activity, so this logging and printing repeats at input rate.
        Log.d(StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                StringDecoder.decode("onU$ser%Int&era'cti(on"));

        logSeekBarSetup(StringDecoder.decode("jOD$DlC"));

        setupLinearLayout(2197, 6428L,
                StringDecoder.decode("nuJ$kFE%Ldf"));

        logMessage(3421,
                -6.371566780365672D, true, 3931L, 6625, 8.769506F, -1.092894F);

        runOddSumDemo(
                0.1265638037934973D);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        logInitialization();
        // drainStack prints its stack newest first before logMessage writes its line.
        drainStack(StringDecoder.decode("MUt$lAh%P"), 0.4301281F);

        logMessage(774,
                -0.25040083719646167D, false,
                285L,
                9835,
                -0.5468171F,
                -0.9216356F);

        runOddSumDemo(
                -0.4490235192470682D);
        super.onUserLeaveHint();
    }

    @Override
    public void onQualityChanged(String longValue5, double longValue5L, int longValue8, int longValue8L) {
        // Repeats printMatrix's full output whenever quality changes.
        printMatrix(StringDecoder.decode("xIx$bGp%lrG"), -2.290996F,
                StringDecoder.decode("ZmP$Enk%yPC"), -6.046001181720245D, -1.5828978857549314D);
    }

    @Override
    public void onStatsReported(double stringParamThree5, String longValue6, String longValue6L,
            String intParamFive4, int longValue6LL, long intValueSR, long intValueSO) {
        // A single loadSettings call, which yields an empty Properties.
        loadSettings(0.4171407112913741, StringDecoder.decode("lkm$rtY%q"), 0.4287876F, 7289L,
                -0.47911866927068325D, false, 8921, true, StringDecoder.decode("Enk$wV"));
    }

    @Override
    public void postponeEnterTransition() {
        // Logging, stack draining, layout wrapping, MapHelper.clear and property creation all run
        // before the superclass postpones the transition.
        Log.d(StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));

        drainStack(StringDecoder.decode("in_$gyJ%kol"), 4.3351355F);

        setupLinearLayout(1911, 8701L,
                StringDecoder.decode("Ras"));

        runLibraryInit();

        createProperties(1151, 9831L, -3.334283097960779, false);
        super.postponeEnterTransition();
    }

    /**
     * Allocates a few objects and writes one debug line with a decoded tag and message. It keeps
     * nothing, so it can be called any number of times and in any order, as its many callers do.
     */
    public void logInitialization() {
        new ArrayList<String>();
        new java.text.SimpleDateFormat();
        new ArrayList<String>();
        new Date();
        Log.d(
                StringDecoder.decode("Kfr$YsZ%Stk&O_F'OV"), StringDecoder.decode("UMv$Snq%Sfz&i"));
    }

    @Override
    public void onParticipantUpdated(int longValue5LKO, String intParamFive6, double longValue6LKKL, String longValue6LKK) {
        // MapHelper.clear runs before the SeekBar line is logged.
        runLibraryInit();

        logSeekBarSetup(StringDecoder.decode("jRB$GNu%D"));
    }

    @Override
    public void startLockTask() {
        // runLibraryInit and logSeekBarSetup complete before super.startLockTask.
        runLibraryInit();

        logSeekBarSetup(StringDecoder.decode("xnl$CNI"));
        super.startLockTask();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        // Builds the layout wrapper before the superclass stops voice interaction.
        setupLinearLayout(7325, 1123L,
                StringDecoder.decode("Qac$MvL%QbD"));
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Logs, builds a Date, creates properties and logs the SeekBar line, all before
        // super.stopLockTask.
        Log.d(StringDecoder.decode("Deq$um3%dAc&tiv'ity"),
                StringDecoder.decode("sto$pLo%ckT&ask"));

        logInitialization();

        buildDate(
                -4.7695007F,
                -1.7813657532821523D,
                true,
                3.3988199995534125D, StringDecoder.decode("OJl$enK%oCr&G"),
                -1.1324460268624632D,
                -1.8702681509176893D,
                8727L, -0.95472383F);

        createProperties(4569, 9225L, -0.16115889066198918, false);
        logSeekBarSetup(StringDecoder.decode("pEN"));
        super.stopLockTask();
    }

    /**
     * Builds a LinearLayoutWrapper for this activity and returns nothing.
     */
    public void setupLinearLayout(int intVal9, long doubleVal8, String floatParamTwo8) {
        new java.util.Date();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        for (int jo = 0; jo < 9; jo++) {
        }
    }

    /**
     * Fills a fresh stack through StackFiller, whose return value alone advances i toward 10. It
     * then pops until the stack is empty, so items print newest first and the stack always ends
     * empty.
     */
    public void drainStack(String stringParamFour, float FloatParamTwo2) {
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void onMuteToggled(boolean longValue6L7, String longValue6L7LO) {
        // Ends with runLibraryInit, so MapHelper.clear is the last step of each toggle.
        runCounterDemo(7685L, 0.9759436218363281D, 3710L,
                1.894594348341073, -0.1801440753861958D, StringDecoder.decode("abZ"), 1173, 2203, 5398);
        doNothing(3868L, false, -0.05899865965841122D, 5377, 9106L,
                StringDecoder.decode("DSs$N"));

        logTimeComparison(StringDecoder.decode("KbK$jjG"),
                StringDecoder.decode("qqL$zUc%xHP"),
                8.333954176226982D, 3.3414842175444712D,
                -0.9500475F);

        runLibraryInit();
    }

    /**
     * Creates a SeekBar bound to this activity, then writes one debug line.
     */
    public void logSeekBarSetup(String m_sbTaskbar) {
        new SeekBar(this);

        new ArrayList<String>();

        for (int i = 0; i < 80; i++) {
        }
        // The tag comes from StringFormatter.format over a literal, a decoded string and another
        // literal; the message comes from StringDecoder.
        Log.d(StringFormatter.
                format("gcR$krU%f",
                StringDecoder.decode("tGz$obZ%rJC&HoV'Py"),
                "Yas$coK%INr&zcN'mYW"),
                StringDecoder.decode("olB"));
    }

    /**
     * Delegates to the static MapHelper.clear, so calls from separate callbacks all reach the same
     * static entry point.
     */
    public void runLibraryInit() {
        MapHelper.clear();
    }

    /**
     * Chooses one of three log lines by comparing the clock with a reading taken just before.
     */
    public void logTimeComparison(String stringParamFive6, String stringParamThree6, double doubleVal6, double floatParamThree6, float longValue9) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long compare2 = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches test different instants. The first
        // fires only if the clock stepped back, and the second only if the later read still equals
        // compare2. Otherwise the else branch logs, so a millisecond tick between reads skips the
        // equal branch.
        if (System.currentTimeMillis() < compare2) {
            Log.d(StringDecoder.decode("PiX$LBb"),
                    StringDecoder.decode("CAK$qxL%dZF&DnW'n"));
        } else if (System.currentTimeMillis() == compare2) {
            Log.d(StringDecoder.decode("ppk$GFv%L"),
                    StringDecoder.decode("bRH$XcI%YMM&Iqu"));
        } else {
            Log.d(StringDecoder.decode("LG_$HUw%DBn&wCt'yc"),
                    StringDecoder.decode("OgZ$bV"));
        }
    }

    /**
     * The body is empty, so a call costs only the evaluation of its arguments, including any
     * StringDecoder.decode call supplied for the last one.
     */
    public void doNothing(long longValue6, boolean videoLead, double doubleVal8, int boolean5OO, long eQLead, String intVal6) {

    }

    /**
     * Allocates one list and keeps no reference to it.
     */
    public void createList(int intVal5, long doubleVal5, double longValue6) {
        new java.util.ArrayList<String>();
    }

    /**
     * Returns a new, empty Properties on every call; no file or stream is read, whatever the
     * arguments.
     */
    public java.util.Properties loadSettings(double stringParamFive, String stringParamFive2,
            float longValue8Z, long lead, double floatParamFour, boolean videoLead, int intParamFive, boolean lead4, String boolValue444) {

        return new java.util.Properties();
    }
}
