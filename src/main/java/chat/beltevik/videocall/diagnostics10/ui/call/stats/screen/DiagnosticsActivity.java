/*
 * An Android Activity whose lifecycle, window, transition, voice-interaction and lock-task
 * callbacks each run a fixed sequence of helper calls and then pass on to the superclass method.
 * The helpers build views with this Activity as their Context but do not keep or attach them. They
 * also print a 3x4 product grid, running sums, and list or stack entries to standard output, and
 * write debug log lines whose tags and messages come from StringDecoder. Some helpers call others:
 * sumOddAndLog runs createCheckBoxes, and sumOddNumbersAndLog runs printStackContents. Only
 * onCreate sets the content view, using R.layout.lgv.
 */
package chat.beltevik.videocall.diagnostics10.ui.call.stats.screen;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import lists.ListFiller;

import app.StackFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The class declares no fields, so no state is shared between callbacks or helpers; each call
 * works only on its own locals and the framework's Activity state.
 */
public class DiagnosticsActivity extends Activity implements ActivityContract, CallEventListener {

    /**
     * Builds one ListView, eight CheckBoxWrapper instances and one StackView, each with this
     * Activity as Context. None of them is stored or added to a layout, so the call only
     * constructs them.
     */
    public void createCheckBoxes(boolean b, float f, int i,  double v, float f1, boolean b1, double v1, double v2, long l) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new StackView(this);
    }

    @Override
    public void closeContextMenu() {
        logDebugEvent(8689,0.0f,0.50010777f,StringDecoder.decode("wUa$BOe%LV"),4377,StringDecoder.decode("kGz$T_C%gdo&x"),2.750188773838671,0.96676874f,5604);
        initTextViews(0.0f, StringDecoder.decode("vps$y"), 9721, StringDecoder.decode("qsy$TTx%tW"), StringDecoder.decode("EQQ"), 9416, StringDecoder.decode("zpB$Vhu%EMs"), 1672, 1901);
        printStringList(3012, -5.9258814f, StringDecoder.decode("a_D$Il"), -2.0235088f, 7946, 0.4867072f);


        // Like every override here except onCreate, this runs its helpers first and calls the
        // superclass last, so the helper output and logs come before the framework's own handling.
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        initSeekBar(0.22124493f, false, 1.8108314f, 9932, 8998);
        sumOddAndLog(2377, 7209, -3.959077447365384, -2.6271281615488387, 3.3781372055854257, StringDecoder.decode("xw"), 0.0f, 2776, false);
        initTableViews(0.9632130894009833, -1.1706915f, 3384, StringDecoder.decode("hYt$b"), StringDecoder.decode("Xfa$tWD%No"), -7.9839664f);
        printStringList(2389, 0.0f, StringDecoder.decode("sKm$C_d%EYd&r"), -1.6713765f, 3836, -0.21504402f);

        super.finishAfterTransition();
    }

    /**
     * Writes one fixed debug log line, then prints the same 3x4 product grid that printIntGrid
     * builds.
     */
    public void printIntGridLogged(long i, float f, int i1, String s) {
        Log.d(StringDecoder.decode("Sax$eH"),StringDecoder.decode("daA$QmA%XP"));
        int[][] matrix = new int[3][4];
        for(int i2 = 0; i2<3; i2++){
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows are 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[i2][j] = (i2+1) * (j+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            // Ends the row after its four cells, so the grid takes three output lines.
            System.out.println();
        }
    }

    /**
     * Creates a Date, five JarException objects and one TextViewWrapper, and keeps none of them;
     * nothing is thrown.
     */
    public void initTextViews(float f, String s, long l, String s1, String s2, long l1, String s3, int i, long l2) {
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Constructs a FrameLayoutWrapper, a ScrollView and a Manifest, prints a capped running sum,
     * then fills a fresh list and prints it.
     */
    public void printStringList(int i, float f, String s, float f1, int i1, float f2) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ScrollView(this);
        new Manifest();
        int sum = 0;
        // The running sum goes 1, then 3, then 6. At 6 the check against 5 breaks the loop, so 6
        // is printed.
        for (int i2 = 1; i2 <= 10; i2++) {
            sum = sum + i2;
            if (sum>=5) break;
        }
        System.out.println(sum);
        // The loop below has an empty body. Its update expression calls the helper, and the loop
        // ends once the index it returns is 10 or more, so the loop only ends if the helper keeps
        // returning larger values.
        ArrayList<String> list = new ArrayList<>();
        // the helper appends the entry and returns the next index
        for (int i2 = 0; i2<10; i2 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i2, list, i2, 1)){
        }

        // ArrayList keeps insertion order, so entries print in the order the helper added them.
        for (String s4 : list) {
            System.out.println(s4);
        }
    }

    /**
     * Reads the wall clock once as a baseline and logs one of three fixed lines depending on how a
     * second reading compares with it. It then returns a new empty String.
     */
    public String logClockState(double v, String s, long l, float f, long l1, String s1, String s2, int i) {
        new Button(this);
        long startTime = System.currentTimeMillis();
        // This branch can only run if the system clock is set back between the two readings. The
        // second branch runs when both readings fall in the same millisecond, and the last one
        // runs when time has moved on.
        if (System.currentTimeMillis()<startTime){
            Log.d(StringDecoder.decode("ohi$N"),StringDecoder.decode("LI"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("iAb$ZCc%n"),StringDecoder.decode("oks$Hjy%cP"));
        } else {
            Log.d(StringDecoder.decode("VFL$yzF%TDO&biK'_W"),StringDecoder.decode("aGp$JIC%NV"));
        }

        return new String();
    }

    @Override
    public void onAttachedToWindow() {
        // The second argument is a StringFormatter.format result that combines a literal, a
        // decoded string and a second literal.
        initTextViews(1.8864802f, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"), "gkF$D"), 3088, StringDecoder.decode("VNT"), StringDecoder.decode("ztF$Uuy%A"), 8387, StringDecoder.decode("bhS$ZpI%H_l&W"), 7963, 9733);
        logClockState(-6.856223378008195, StringDecoder.decode("xXo$zYA%z"), 6178, 0f, 8081, StringDecoder.decode("GHd$Wqy%boM&m"), StringDecoder.decode("RAQ$F"), 8989);


        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs before any helper or setContentView, as the framework requires. This
        // is the one callback that calls its superclass first.
        super.onCreate(bundle);
        printIntGrid(3.9575538527355087, 9199, 0.52141625f);


        touchDate(3.249332511264794, -2.3788095f);
        initTableViews(0.852398818602671, -0.80394846f, 1770, StringDecoder.decode("Wn"), StringDecoder.decode("yxm$kDH%tLV&R"), 1.6136103f);
        logDebugEvent(9156,0.51810926f,0.30902588f,StringDecoder.decode("Fdm$Aw"),5219,StringDecoder.decode("hwu$kxs%X"),3.475304343354742,3.383726f,8244);
        // The only place the Activity's content view is set. The views the helpers build before
        // and after this line are not part of it.
        setContentView(R.layout.lgv);

        printStringList(2040, 0.49510288f, StringDecoder.decode("Rpf$tok%Pga"), -6.8048286f, -26, -2.4421663f);
        initSeekBar(-1.8572735f, false, -2.5086777f, 5085, 599);
        printStackContents(-2.761028f, 813, 287, 2857, 6.9497246531849655, StringDecoder.decode("mRg$ApB%J"), 355);

        initFrameLayoutView(-0.61121976f, 4.56029f, 745, -1.8481117f, 3419, -1.7322250305372817, StringDecoder.decode("BdX"), -1.7486792058301899);
    }

    @Override
    public void onDestroy() {
        // Logs entry to onDestroy before printing the grid; the superclass teardown runs last.
        Log.d(StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"),StringDecoder.decode("onD$est%roy"));

        printIntGridLogged(3465, -4.994258f, 5360, StringDecoder.decode("pfl$GJq%PTn"));


        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"),StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));

        // Runs the odd-number sums, which also print the stack contents, before the remaining
        // helpers.
        sumOddNumbersAndLog();
        logDebugEvent(5861,-0.14515543f,1.1291295f,StringDecoder.decode("GBm$bnf"),5511,StringDecoder.decode("oNo$Div"),0.8336094745493865,-7.960318f,8861);
        initSeekBar(-5.785615f, false, 4.482483f, 5408, 5557);
        initFrameLayoutView(-2.219133f, -0.324188f, 776, 1.8956635f, 6520, -7.5365085763249, StringDecoder.decode("IH_$BKj%H_x"), 0.07746169198793995);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {

        initFrameLayoutView(2.100344f, 1.5644598f, 5247, -1.4706883f, 8255, -1.924024732376221, StringDecoder.decode("dCF"), 0.458732091316589);
        initSeekBar(-3.7051353f, true, -0.3035431f, 3474, 9381);
        createCheckBoxes(false, -1.5316231f, 1606, -2.013472600871831, 1.4620433f, false, -0.5751561215354648, -2.7722700382179566, 5361);
        sumOddAndLog(3268, 6305, 6.030008950834554, 0.9991303645748231, 0.769633065583508, StringDecoder.decode("TKW$WRY%m"), 4.1274285f, 2268, true);



        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printIntGridWithViews(StringDecoder.decode("MRt$cDK%Pt"),StringDecoder.decode("NVY$lig%G"),true,true,-8.966142161103782);
        initTextViews(1.7223536f, StringDecoder.decode("AXo$yEs%y"), 9693, StringDecoder.decode("gDs"), StringDecoder.decode("mNx$XzE%Z"), 5149, StringDecoder.decode("iFY"), 7049, 1268);
        createCheckBoxes(true, 2.2188125f, 8998, 0.3908764079584448, 0.50727576f, true, 3.7663589211652266, 0.11695169551807527, 7712);
        printIntGrid(-2.5376271783593594, 8399, 1.5427326f);



        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        logDebugEvent(7468,0.9026549f,-4.5272174f,StringDecoder.decode("aU"),9602,StringDecoder.decode("Wbv$x"),-1.572345902998078,0.9608531f,8312);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {

        // Builds a frame layout and list view and logs, then runs the odd sums and stack print,
        // then writes a debug event. The superclass pause runs last.
        initFrameLayoutView(4.668381f, 3.9607978f, 647, -0.598883f, 7242, -5.001778327232543, StringDecoder.decode("JEs$Gzp%Twh&q"), 0.19351949903783738);
        sumOddNumbersAndLog();
        logDebugEvent(841,-3.9138389f,7.8562045f,StringDecoder.decode("Da"),4939,StringDecoder.decode("gwD$Ta"),-5.516382537627104,0.38242877f,5536);

        super.onPause();
    }

    @Override
    public void onPostResume() {
        logClockState(0.1955828643929911, StringFormatter.format("onP$ost%Res&ume", StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"), "hfn$brp"), 4327, -2.4681606f, 7072, StringDecoder.decode("IhQ$Tcy%lws&l"), StringDecoder.decode("DlR$UgT%aVp&O"), 3617);
        initSeekBar(-2.3245378f, true, 0.0f, 2775, 2316);



        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Logs the restart, then builds a seek bar, prints stack contents and prints the logged
        // grid before the superclass call.
        Log.d(StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"),StringDecoder.decode("onR$est%art"));

        initSeekBar(-2.679607f, false, 2.5771935f, 5720, 913);
        printStackContents(-0.55542314f, 6437, 3067, 2586, -0.9911014521385961, StringDecoder.decode("iba$yje%_TK"), 2557);
        printIntGridLogged(1579, 2.7973676f, 923, StringDecoder.decode("gW"));

        super.onRestart();
    }

    @Override
    public void onResume() {
        // Prints the grid with its log line and writes a debug event, then calls super.onResume.
        printIntGridLogged(1698, -1.9423115f, 2964, StringDecoder.decode("oCX$Ahu%BpP&t"));

        logDebugEvent(7404,1.254802f,5.957384f,StringDecoder.decode("np_$aa"),3816,StringDecoder.decode("eSt"),-7.223686886851599,-2.6757238f,158);


        super.onResume();
    }

    @Override
    public void onStart() {
        initTextViews(5.6612806f, StringDecoder.decode("RgM$_Jx%tc"), 3822, StringDecoder.decode("aUN$D_G%Q"), StringDecoder.decode("OAW$rtG%H"), 8574, StringDecoder.decode("UcY$k"), 5534, 2614);

        // Lifecycle callbacks such as onStart must call through to super, or the framework throws
        // SuperNotCalledException.
        super.onStart();
    }

    @Override
    public void onStop() {

        initTextViews(0.23792231f, StringDecoder.decode("LaB$l"), 7439, StringDecoder.decode("fjq$wdb%Jfx&y"), StringDecoder.decode("uoB$Ves%a"), 8505, StringDecoder.decode("wAv$zJw%db"), 4853, 2796);

        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // Logs the interaction and prints the grid before the superclass call.
        Log.d(StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"),StringDecoder.decode("onU$ser%Int&era'cti(on"));

        printIntGrid(1.09266660029225, 1049, 2.90374f);


        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        printIntGridWithViews(StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"), "zdc$ZzY"),StringDecoder.decode("ZEX$gK"),false,false,0.0);

        logDebugEvent(5470,0.6203921f,-2.0460553f,StringDecoder.decode("MuS$xZr%iqm"),7735,StringDecoder.decode("fCx$r"),0.6882261822160477,2.8184352f,5294);
        initFrameLayoutView(-2.9373145f, -0.651405f, 8152, 1.0975689f, 5177, -1.0481709339787644, StringDecoder.decode("iLB$pXd%nr"), 1.2472334733826642);


        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        initTableViews(-3.8994040165946444, 0.0f, 5731, StringDecoder.decode("jTt$gcH%fS"), StringDecoder.decode("xFk$KpW%nN"), -0.09310186f);
        touchDate(0.0, 0.8987266f);
        logDebugEvent(4538,8.772813f,1.2191343f,StringDecoder.decode("I_m$M"),282,StringDecoder.decode("BK_$QMv%Ht"),3.4880215875496416,-6.7527003f,7306);


        super.postponeEnterTransition();
    }

    @Override
    public void showLockTaskEscapeMessage() {

        initFrameLayoutView(-5.27071f, -3.3625956f, 7418, -7.484061f, 6931, -0.665794440372015, StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"), "cVk"), 6.133768174355283);
        printStackContents(-3.5089145f, 9592, 2029, 977, 6.225079188169966, StringDecoder.decode("oQz$L"), 5935);
        initSeekBar(-2.2249248f, true, -4.8295355f, 1356, 9270);


        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startLockTask() {
        Log.d(StringDecoder.decode("Hvm$lld%ne1&bAc'tiv(ity"),StringDecoder.decode("sta$rtL%ock&Tas'k"));

        initSeekBar(6.8302073f, true, -1.3200699f, 4023, 5282);
        initTableViews(4.057819262167961, -0.2014904f, 2380, StringDecoder.decode("ZW"), StringDecoder.decode("Ao"), 3.3957205f);
        logClockState(2.867867367246097, StringDecoder.decode("Nlx$w"), 3449, 0.05070746f, 2166, StringDecoder.decode("lcq$pgy%Ld"), StringDecoder.decode("Rov$cpm%foA"), 310);

        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        printIntGrid(-2.055677995664656, 2484, 7.708487f);
        printStringList(6503, -2.4187002f, StringDecoder.decode("TGy$hiD") , -3.2277403f, 1125, -4.4551444f);
        logDebugEvent(9255,1.7757183f,0.7994703f,StringDecoder.decode("NwX$uqZ"),5168,StringDecoder.decode("vLn$w"),0.06296446905298902,-4.252387f,4228);


        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        initSeekBar(2.3046534f, false, 0.9904474f, 286, 7063);
        printStackContents(8.278801f, 4711, 4639, 2356, 1.2771550589792073, StringDecoder.decode("QDW$dV"), 7870);
        createCheckBoxes(false, 0.1664133f, 8823, 0.23030059640131562, 0.9535822f, true, -0.08066400589517408, 0.3498783947730454, 7383);
        printStringList(5380, -0.7350087f, StringDecoder.decode("LGR$EM"), -3.3873582f, 4029, 2.9604964f);


        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        sumOddAndLog(1474, 6423, 2.1609996140212973, -0.3514782632695834, 3.173742102444021, StringDecoder.decode("TQM$yzS"), -5.117453f, 7384, true);
        sumOddNumbersAndLog();


        super.stopLockTask();
    }

    /**
     * Gets a Stack from StackFactory, seeded through ListFiller.prepare, then pushes more entries
     * through StackFiller and finally drains the stack to standard output.
     */
    public void printStackContents(float f, int i, long l, long l1, double v, String s, int i1) {
        Stack<String> stack = StackFactory.create("PTO$tif%lZ", ListFiller.prepare("hVv$WWJ%fpH&IO"));
        // the helper pushes the entry and returns the next index
        for (int i2 = 0; i2<10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)){
        }
        // Popping until empty prints in last-in, first-out order, so the last entries pushed print
        // first and anything the factory put in prints after them. The stack is empty when the
        // method returns.
        while(!stack.isEmpty()){
            System.out.println(stack.pop());
        }

    }

    /**
     * Constructs a TableLayout and a ListView with this Activity as Context and keeps neither.
     */
    public void initTableViews(double v, float f, long l, String s, String s1, float f1) {
        new TableLayout(this);
        new ListView(this);
    }

    /**
     * Builds an ImageViewWrapper, prints running sums of odd numbers, builds more views through
     * createCheckBoxes, and ends with the clock-comparison log.
     */
    public void sumOddAndLog(long l, int i,  double v, double v1, double v2, String s, float f, long l1, boolean b) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int sum = 0;
        // Only odd values are added, so the sums printed are 1, 4, 9, 16 and 25, which are the
        // squares of the count of odd numbers so far.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum = sum + i2;
                System.out.println(sum);
            }
        }

        // Calls the check-box builder, so each call here creates ten more unattached views.
        createCheckBoxes(true, 0.6105554f, 4101, 4.4674919322167685, 1.8923265f, false, 1.5923318639421837, 0.773961753545813, 1665);

        // Uses the same three-way clock comparison as logClockState, with its own log lines.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<startTime){
            Log.d(StringDecoder.decode("eB"),StringDecoder.decode("swl$fqw%a"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HbQ$zzW%uAz"),StringDecoder.decode("rWy$yc"));
        } else {
            Log.d(StringDecoder.decode("vaP$jA"),StringDecoder.decode("Ket$zrC%_Ke&sZG's"));
        }

    }

    /**
     * Constructs a FrameLayoutWrapper and a ListView, then writes one fixed debug log line.
     */
    public void initFrameLayoutView(float f, float f1,  long l, float f2, long l1, double v, String s, double v1) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ListView(this);
        Log.d(StringDecoder.decode("TXW$nhW"),StringDecoder.decode("TpD$ocv%FfH"));
    }

    /**
     * Builds five Manifest objects and a ScrollView, prints the odd running sums, prints stack
     * contents, and logs the result of the clock comparison.
     */
    public void sumOddNumbersAndLog() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new ScrollView(this);
        int sum = 0;
        for (int i = 0; i<77; i++){

        }
        // Same odd-number trace as sumOddAndLog: the printed sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        // Each call here also runs the full stack fill-and-drain output.
        printStackContents(3.7830026f, 4588, 8067, 8232, 0.3326625393327254, StringDecoder.decode("Zyk$BdG%f"), 8473);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<startTime){
            Log.d(StringDecoder.decode("HmB$Gte%Dkh&l"),StringDecoder.decode("rss$jlS%w"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("q_k$Wzo%IpR&JFY'HkF"),StringDecoder.decode("Icw$bdi%fR"));
        } else {
            Log.d(StringDecoder.decode("VRf$xzM%z"),StringDecoder.decode("BDU"));
        }


    }

    /**
     * Constructs one SeekBar with this Activity as Context and does nothing else.
     */
    public void initSeekBar(float f, boolean b, float f1, long l, int i) {
        new SeekBar(this);

    }

    /**
     * Creates a HashMap, a ListView and a ProgressBarWrapper, then prints the 3x4 product grid.
     */
    public void printIntGridWithViews(String s, String s1, boolean b, boolean b1, double v) {
        new HashMap<String, String>();
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int[][] matrix = new int[3][4];
        for(int i = 0; i<3; i++){
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the 3x4 grid of row-times-column products, handing each cell to
     * MatrixPrinter.printCell with a single-space separator and System.out.
     */
    public void printIntGrid(double v, long l, float f) {
        int[][] matrix = new int[3][4];
        for(int i = 0; i<3; i++){
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Creates a Date for the current time and does not keep it.
     */
    public void touchDate(double v, float f) {
        new Date();
    }

    /**
     * Tag and message both come from fixed decoded strings, so every call writes the same debug
     * line whatever arguments are passed.
     */
    private void logDebugEvent(long l, float f, float f1,  String s, long l1, String s1,  double v, float f2, int i) {
        Log.d(StringDecoder.decode("QRI$IDi%P_F&kFk'zp"),StringDecoder.decode("eg"));
    }

}
