/*
 * Drives an Android Activity that also receives call events through CallEventListener, routing
 * each lifecycle override and each listener callback into a small set of helper methods. The
 * helpers build local widgets, collections and formatters with this Activity as context, print
 * number grids, stack or list contents or a short running sum to standard output, and write debug
 * log lines. No helper keeps state in a field, so the calls can run in any order and repeat
 * freely. onCreate calls its superclass method first; the other lifecycle overrides do their
 * helper work first and call the superclass method last.
 */
package chat.beltevik.videocall.feature.call.ui.screen;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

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
 * The class declares no fields, so each callback and helper works only on its locals and
 * arguments. The CallEventListener methods are entry points for call events, alongside the
 * Activity lifecycle.
 */
public class VideoCallActivity extends Activity implements CallEventListener {

    /**
     * Calls super.onCreate before anything else, as Activity requires. The helpers that run before
     * setContentView only build detached widgets and print or log, so they do not need the
     * inflated layout. The second setupSeekBar call runs after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Thread that checkClockTicks returns is not kept here and is not started.
        checkClockTicks(0.24867865034040637, -2.2073922F, 5946L, true, 9920L, -7.466812F, StringDecoder.decode("kvG$PMX%h"));
        setupRadioButtons();
        setupSeekBar(false, StringDecoder.decode("Brz$aPU"), 2.5338040648698215, -2.615564F, 4564L, false, false, -0.036875591551621456, false);
        setContentView(R.layout.lhy);
        printDateFormats(2577L, StringDecoder.decode("gIM"));
        sumUntilLimit(855, -0.425197F, -3.8562674957843783);
        printStackItems(
                StringDecoder.decode("Xy"),
                StringDecoder.decode("Axu$IeZ%EwD&N"),
                StringDecoder.decode("yBJ$uST%eup"),
                true,
                7191
        );
        setupSeekBar(false, StringDecoder.decode("kdg"), 3.857357655008962, -1.6329908F, 4645L, true, true, -1.8340874149866844, true);
    }

    /**
     * Fills a 3x4 grid where each cell is (row+1)*(column+1); for example, row 2, column 3 gives
     * 3*4 = 12. Each value goes to MatrixPrinter with a space separator in row-major order, and a
     * println closes each of the three rows. The exceptions and layout wrapper are created but are
     * not thrown, attached or returned, and the arguments do not change the output.
     */
    private void printMatrixNumbers(double v, boolean b) {
        JarException e1 = new JarException();
        JarException e2 = new JarException();
        JarException e3 = new JarException();
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        int[][] pattern = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                pattern[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), pattern[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Produces the same three-row grid as printMatrixNumbers, with rows 1 2 3 4, then 2 4 6 8,
     * then 3 6 9 12. The wrappers and the GridView are built with this Activity as context but
     * stay local.
     */
    private void printMatrixGrid(String att, boolean isRaw, String name) {
        FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
        EditTextWrapper editTextWrapper1 = new EditTextWrapper(this);
        EditTextWrapper editTextWrapper2 = new EditTextWrapper(this);
        EditTextWrapper editTextWrapper3 = new EditTextWrapper(this);
        GridView grid = new GridView(this);
        int[][] pattern = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                pattern[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), pattern[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a String stack through StackFactory, lets StackFiller work on it while the loop
     * counter advances, then drains it. The five parameters are not read, so every call works from
     * the same fixed values.
     */
    private void printStackItems(String msg, String infoStr, String warning, boolean isAlive, int ms) {
        Stack<String> stringStack = StackFactory.create(
                "MgD$jwe%Mdl&zWa'BkZ",
                StringFormatter.format(
                        "xCP$Yj",
                        StringDecoder.decode("EmZ$njz%Pbp&mDW'faG"),
                        "ohF$rlL%_cw&Yv"
                )
        );
        // The loop body is empty. StackFiller.fill receives the stack and the current index, and
        // its return value is the only thing that advances i, so the loop ends only once fill
        // returns 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fill(
                "Str$ing",
                new StringBuilder(),
                i,
                stringStack,
                i,
                1
        )) {
            // do nothing
        }
        // Popping until isEmpty prints the items last-in, first-out and leaves the local stack
        // empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
    }

    /**
     * Creates a radio button wrapper and an empty Hashtable as locals, then builds an exception
     * object inside a try.
     */
    public void setupRadioButtons() {
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        Hashtable<String, String> table = new Hashtable<>();
        try {
            // The exception is only constructed, never thrown, so the catch runs only if decoding
            // the message or the constructor itself throws. That failure is rethrown as an
            // unchecked RuntimeException, which callers such as onCreate and onRestart do not
            // catch.
            new Exception(StringDecoder.decode("MHt$kW_%aAs&Ii"));
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * callId, roomName, duration and startTime are not read, so the handler does the same fixed
     * work on every connect.
     */
    @Override
    public void onCallConnected(String callId, String roomName, long duration, long startTime) {
        onEventNoop(9075L, StringDecoder.decode("TPw$CM"));

        setupProgressAndText(6579L, true);
    }

    /**
     * The quality values passed in are not read. Each call prints the sum 6 through sumUntilLimit,
     * then builds the check box widgets.
     */
    @Override
    public void onQualityChanged(boolean connected, int prev, int current, float score) {
        onEventNoop(9132L, StringDecoder.decode("iGY$D"));

        sumUntilLimit(2857, 2.0765321F, -0.8925808364678149);
        setupCheckBoxes(StringDecoder.decode("dxE$rA"), -0.26849914F, true, 8631L, 6804L, 8448, -0.7842128F);
    }

    /**
     * Prints the list built by printListItems, which also builds manifests, then builds the check
     * box widgets. None of the statistics arguments is used.
     */
    @Override
    public void onStatsUpdated(float value, int id, String key, String label, boolean enabled, boolean visible, long timestamp, double ratio, float scale) {
        printListItems(3349L, true, 0.10143890740435979, true);
        setupCheckBoxes(StringDecoder.decode("apu$OJr%px"), 3.7710204F, true, 3680L, 5677L, 8443, -0.17801964F);
    }

    /**
     * Runs four helpers in order: relative layout setup, the running-sum print, check box setup,
     * then the 3x4 grid print.
     */
    @Override
    public void onParticipantJoined(long id, float err, double ratio, String name, int count) {
        setupRelativeLayout(StringDecoder.decode("BEx$PrS%omd"), 8978L);
        sumUntilLimit(8706, 0.19687647F, -7.759978888208806);
        setupCheckBoxes(StringDecoder.decode("rMV$Ia"), 3.8074503F, true, 1964L, 4575L, 6360, -0.2582258F);
        printMatrixNumbers(1.4640560591244327, false);
    }

    /**
     * Builds progress and text wrappers, then prints the grid through printDateFormats, which also
     * builds a relative layout.
     */
    @Override
    public void onMuteChanged(long timestamp, int millis, float err, boolean audioMuted, boolean videoMuted, String userId) {
        setupProgressAndText(4162L, true);
        printDateFormats(4350L, StringDecoder.decode("zBe$k"));
    }

    /**
     * Prints the grid, builds manifests, then prints the stack contents. The end-of-call arguments
     * are not read.
     */
    @Override
    public void onCallEnded(long id, String name, double err) {
        printMatrixGrid(StringDecoder.decode("AGR$R"), false, StringDecoder.decode("VNf$YP"));
        setupManifests(9919, StringDecoder.decode("WJR$ncA%n"), true, 3426L, 6683, -2.349623F, false);
        printStackItems(
                StringDecoder.decode("krh$tcD%Zkc&d"),
                StringDecoder.decode("hig$o"),
                StringDecoder.decode("POc$ehb%KGS"),
                true,
                3980
        );
    }


    /**
     * Takes two time readings in a row. For each one, it compares a fresh currentTimeMillis
     * against that reading to pick one of three debug log lines. The fresh reading is equal within
     * the same millisecond or greater after one passes, so the first branch runs only if the
     * system clock is set back between the reads. None of the arguments steers a branch.
     */
    public Thread checkClockTicks(double v1, float v2, long delay, boolean enabled, long timeout, float v4, String label) {
        ListView listView = new ListView(this);
        HashMap<String, String> firstMap = new HashMap<String, String>();
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(this);
        HashMap<String, String> secondMap = new HashMap<String, String>();
        long tick1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick1){
            Log.d(
                    StringDecoder.decode("Mq_$qNw"),
                    StringDecoder.decode("iQG$nRG%PmX")
            );
        }
        else if(System.currentTimeMillis() == tick1){
            Log.d(
                    StringDecoder.decode("Xq"),
                    StringDecoder.decode("LvW$rOT")
            );
        } else {
            Log.d(
                    StringDecoder.decode("twB$ITs%wrS&Jaz'dLm"),
                    StringDecoder.decode("rLq$TPx%aof&seV")
            );
        }
        // The second reading repeats the same three-way check independently of the first, so the
        // two log lines can come from different branches.
        long tick2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick2){
            Log.d(StringDecoder.decode("vtI$dwx"), StringDecoder.decode("boH$nGc%lUc&p"));
        }
        else if(System.currentTimeMillis() == tick2){
            Log.d(StringDecoder.decode("RXL"), StringDecoder.decode("C_Q$Y"));
        } else {
            Log.d(StringDecoder.decode("AtG$iyC%WgY&Rvk'zGA"), StringDecoder.decode("cxT$Dlp%GzH&ePo'YMR"));
        }
        // The Thread has no Runnable, so starting it would run an empty body and end at once.
        return new Thread();
    }

    /**
     * Builds a SeekBar and an empty Hashtable with this Activity as context. Nothing is attached
     * to the view hierarchy, and none of the nine arguments is read.
     */
    public void setupSeekBar(boolean enabled, String label, double ratio, float scale, long duration,
                                       boolean isAnimated, boolean doOnceOnly, double factor, boolean repeat) {
        SeekBar seekBar = new SeekBar(this);
        Hashtable<String, String> table = new Hashtable<>();
    }

    /**
     * ListFiller.fill receives the list and the index and returns the next index, so, as in
     * printStackItems, the empty loop ends only when that return reaches 10. The for-each then
     * prints the list in index order, first element first, and setupManifests runs last.
     */
    public void printListItems(long delay, boolean verbose, double ratio, boolean reversed) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // do nothing
        }
        for (String str : list) {
            System.out.println(str);
        }
        setupManifests(4519, StringDecoder.decode("Laz$ySn%X"), true, 2822L, 6446, 1.430295F, false);
    }

    /**
     * Builds date and number formatters as locals, prints the 3x4 product grid through
     * MatrixPrinter, then calls setupRelativeLayout. The formatters are not applied to anything,
     * so the only printing here comes from the grid loop.
     */
    public void printDateFormats(long delay, String label) {
        Date date1 =new Date();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2 =new Date();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        int[][] pattern = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                pattern[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), pattern[i][j], " ", System.out);
            }
            System.out.println();
        }
        setupRelativeLayout(StringDecoder.decode("IsP$Zd"), 3510L);
    }

    /**
     * limit, scale and ratio are ignored, because the loop always stops at the same point and
     * prints 6. Trace: i=1 makes sum 1, i=2 makes 3, and i=3 makes 6; since 6 >= 5 the loop
     * breaks, so 4 through 10 are never added.
     */
    public void sumUntilLimit(int limit, float scale, double ratio) {
        StackView stackView = new StackView(this);
        SeekBar seekBar = new SeekBar(this);
        GridView gridView = new GridView(this);
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        int i;
        int sum = 0;
        try {
            // Uses the same construct-without-throw pattern as setupRadioButtons. A failure here
            // ends the method before the sum is printed.
            new Exception(StringDecoder.decode("S_W$nIB%xQn&rPv'bB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Builds a TableLayout, an empty jar Manifest and a check box wrapper. The label is not read,
     * even though some callers build it with StringFormatter.format.
     */
    public void setupCheckBoxes(String label,
                                          float scale, boolean checked,
                                          long delay, long timeout, int count,
                                          float offset) {
        TableLayout tableLayout = new TableLayout(this);
        Manifest manifest = new Manifest();
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
    }

    /**
     * Logs, runs its helpers, and calls super.onRestart last. If setupRadioButtons throws,
     * super.onRestart is never reached.
     */
    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"), StringDecoder.decode("onR$est%art"));

        setupRadioButtons();
        printStackItems(
                StringDecoder.decode("zia"),
                StringDecoder.decode("dYS$PMI%YNU&B"),
                StringDecoder.decode("zHE$QuX"),
                false,
                4673
        );
        setupRelativeLayout(StringDecoder.decode("kae"), 9031L);
        onEventNoop(107L, StringDecoder.decode("vLU$jBl%bo"));
        super.onRestart();
    }

    /**
     * super.onStart runs only after the helper calls, so an exception from setupProgressAndText
     * would skip it.
     */
    @Override
    public void onStart() {
        setupProgressAndText(1946L, false);
        setupRelativeLayout(StringDecoder.decode("Xth"), 9141L);
        onEventNoop(7046L, StringDecoder.decode("JZT$ye"));
        setupSeekBar(
                true,
                StringDecoder.decode("wlL$fHi%RCv&m"),
                0.8671402327883054,
                0.29998672F,
                7360L,
                false,
                true,
                2.2833108734900796,
                true
        );

        super.onStart();
    }

    /**
     * Creates a Hashtable, a DecimalFormat, and progress bar and text view wrappers as locals,
     * then constructs an exception inside a try. Any failure from decoding or construction is
     * rethrown unchecked.
     */
    public void setupProgressAndText(long count, boolean visible) {
        Hashtable<String, String> table = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        try {
            new Exception(StringDecoder.decode("lfz$VqU%pHU&K"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds check boxes with a label made by StringFormatter.format, then a seek bar, and calls
     * super.onStop last.
     */
    @Override
    public void onStop() {
        setupCheckBoxes(
                StringFormatter.format(
                        "onS$top",
                        StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"),
                        "ZUZ$_mI%is"
                ),
                0.0F,
                false,
                1593L,
                3205L,
                8747,
                -3.5688062F
        );
        setupSeekBar(
                false,
                StringDecoder.decode("mSl$mt_%FS"),
                4.371920100730058,
                5.581221F,
                8178L,
                true,
                false,
                -7.675611743273341,
                true
        );
        super.onStop();
    }

    /**
     * Runs four helpers before super.onUserLeaveHint: the stack print, the grid print, check box
     * setup, and progress and text setup.
     */
    @Override
    public void onUserLeaveHint() {
        printStackItems(
                StringDecoder.decode("uPL$TcL%Cqq&r"),
                StringDecoder.decode("ZLh$Mca"),
                StringDecoder.decode("QIm$pQg%vbt&V"),
                false,
                2890
        );
        printDateFormats(2464L, StringDecoder.decode("Tg_$prz%hCk"));
        setupCheckBoxes(
                StringDecoder.decode("rs"),
                -4.997954F,
                true,
                4519L,
                2466L,
                4899,
                5.8119907F
        );
        setupProgressAndText(8180L, true);
        super.onUserLeaveHint();
    }

    /**
     * Logs with the same tag string that onRestart and several other overrides use, then builds a
     * relative layout before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"), StringDecoder.decode("onD$est%roy"));

        setupRelativeLayout(StringDecoder.decode("siB$QWV%SDr"), 1538L);
        super.onDestroy();
    }

    /**
     * Builds five empty Manifest objects and a JarException without throwing it. None of the
     * arguments is read.
     */
    public void setupManifests(int count, String label, boolean enabled,
                                         long delay, int size, float scale,boolean strict){
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        JarException jarException = new JarException();
    }

    /**
     * Builds a HashMap, a StackView and a relative layout wrapper with this Activity as context;
     * all of them stay local.
     */
    public void setupRelativeLayout(String label, long delay){
        HashMap<String, String> map = new HashMap<String, String>();
        StackView stackView = new StackView(this);
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
    }

    /**
     * The body is empty, so calls from onCallConnected, onQualityChanged, onRestart and onStart
     * have no effect beyond evaluating their arguments, including StringDecoder.decode.
     */
    public void onEventNoop(long timestamp, String event){
    }

    /**
     * Also empty. Only onLocalVoiceInteractionStarted and showLockTaskEscapeMessage call it.
     */
    public void onEventNoopExtra(long timestamp, int code, boolean handled,
                                      long duration, int width, int height,boolean repeat){

    }

    /**
     * Calls setupRadioButtons before super.onLocalVoiceInteractionStarted, so a failure there
     * prevents the superclass call.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        onEventNoopExtra(1498L, 2992, false, 6624L, 6351, 111, false);
        setupRadioButtons();
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Runs check box setup, the grid print, the clock check and the list print before
     * super.startLockTask. The negative delay passed to checkClockTicks changes nothing, since
     * that argument is not read.
     */
    @Override
    public void startLockTask() {
        setupCheckBoxes(
                StringFormatter.format(
                        "sta$rtL%ock&Tas'k",
                        StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"),
                        "ht"
                ),
                1.4604377F,
                false,
                9568L,
                362L,
                63,
                5.051935F
        );
        printMatrixNumbers(0.5710584795501461, true);
        checkClockTicks(3.4695838647413746, 0.0F, -66L, true, 2248L, -0.35051847F, StringDecoder.decode("Hsw$nES%m"));
        printListItems(3460L, true, -2.118638147372649, false);
        super.startLockTask();
    }

    /**
     * Prints the stack items, then the grid through printDateFormats, and calls super.stopLockTask
     * last.
     */
    @Override
    public void stopLockTask() {
        printStackItems(
                StringFormatter.format(
                        "sto$pLo%ckT&ask",
                        StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"),
                        "ERd$GD"
                ),
                StringDecoder.decode("waE$azY%mX"),
                StringDecoder.decode("sRe$wC"),
                true,
                3532
        );
        printDateFormats(9153L, StringDecoder.decode("SiA$cDA"));
        super.stopLockTask();
    }

    /**
     * Logs, then builds the radio buttons, seek bar, relative layout and manifests before
     * super.startPostponedEnterTransition.
     */
    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));

        setupRadioButtons();
        setupSeekBar(false, StringDecoder.decode("x_o$V_T%Ly"), -2.6328400387937982, -3.7795682F, 967L, false, false, -3.9596049533204183, false);
        setupRelativeLayout(StringDecoder.decode("xWL"), 8172L);
        setupManifests(5628, StringDecoder.decode("XZ"), true, 4849L, 8976, -3.9450793F, true);
        super.startPostponedEnterTransition();
    }

    /**
     * Logs and calls the empty onEventNoopExtra before super.showLockTaskEscapeMessage.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Xlj$eyj%xk0&aAc'tiv(ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));

        onEventNoopExtra(7220L, 3290, false, 1460L, 3944, 2982, true);
        super.showLockTaskEscapeMessage();
    }
}
