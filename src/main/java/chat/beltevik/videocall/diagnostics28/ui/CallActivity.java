/*
 * Activity that answers call, media, room and peer callbacks and Android lifecycle events by
 * running a fixed set of helper routines with constant arguments. Most helpers build widgets bound
 * to this Activity, write decoded strings to the Android log, or print small integer tables and
 * running sums to standard output. The values each callback receives are never passed on, so each
 * event always triggers the same sequence of helper calls. Overridden framework methods run their
 * helpers first and call the superclass last; onCreate calls super first and then sets the layout.
 * No instance fields are declared, so every helper keeps its state in locals and calls share
 * nothing.
 */
package chat.beltevik.videocall.diagnostics28.ui;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener interfaces, so this one Activity receives session, playback, network,
 * room, peer and message events directly, along with its own lifecycle callbacks.
 */
public class CallActivity extends Activity implements CallStateListener, MediaEventListener, RoomEventListener, PeerEventListener {

    /**
     * Runs 76 empty iterations and returns without touching any state; callers put it between
     * helpers only to pass time.
     */
    private void idleDelay() {
        for (int i = 0; i < 76; i++) {

        }
    }
    @Override
    public void onSessionStateChanged(float progress, String sessionId, String state, float volume){
        idleDelay();
        setupStatusViews(9702, 8212L, StringDecoder.decode("aAI$yum%v"), -1.0827436F, 2202, 3578);
    }
    /**
     * A lone semicolon between members is an empty declaration and has no effect; the same pattern
     * follows each callback below.
     */
    ;


    @Override
    public void onPlaybackProgressUpdated(float position, double duration, float speed, String mediaId, int trackIndex, String trackName, boolean playing, float volume){
        setupTableView(StringDecoder.decode("dYy$HEt%y"), 4.957741463866269, 0.08333284F, -6.652572F);
        printMatrixGrid(false, StringDecoder.decode("yji$FTp%A"), 4646L, 5305L, StringDecoder.decode("loR$e"), StringDecoder.decode("ysY$K_a%Mis"), 7780L, -1.440661F);
        logDebugTrace(5442L, 8190L, true, true);
        buildChatLayout(0.4922681947896954, StringDecoder.decode("Ljx$nY"), 944L, 1.0364911696161456, -2.285314790403553, 8034, StringDecoder.decode("qNT$txG%n"), 5207, 6201L);
    }
    ;


    @Override
    public void onBufferingChanged(int percent){
        populateList(1923L, 6911);
        initListViews(false, false, 1.0910670529635904, 8683, 5345, 9035L, 7271, StringDecoder.decode("Sze$k"), 8999L);
        setupStatusViews(8893, 6823L, StringDecoder.decode("Dxu$xAH%ezH"), 1.8803505F, 7827, 741);
        idleDelay();
    }
    ;


    @Override
    public void onNetworkQualityChanged(double latency, int uplinkQuality, int downlinkQuality, double jitter, double packetLoss, double bandwidth, long timestamp){
        logDebugTrace(3892L, 9802L, false, true);
        startMediaProcessing(StringDecoder.decode("Giv$QT_%X"), 857, 4013, -1.989254F, -0.020192075913628704, -2.267723F, false, 951L, StringDecoder.decode("yvv$svk"));
    }
    ;


    @Override
    public void onCallStatusReceived(int status, long startTime, long duration, String callId){
        createSettingsProperties(-5.7001257F, true, 5.208012F, 3049, 5.1861086F, -1.7445304658533418, StringDecoder.decode("rqf$lDT%K"), 2336L, StringDecoder.decode("Wd"));
    }
    ;


    @Override
    public void onAudioLevelChanged(float localLevel, float remoteLevel, String userId, boolean speaking, String userName, int streamId){
        setupButtonRow(8682, StringDecoder.decode("mQt$pS"), StringDecoder.decode("jFe$WM"), true, false, true, 2.2079357521321517);
    }
    ;


    @Override
    public void onMuteStateChanged(boolean muted, double level){
        setupGridAndSeekBar(2369L, -2.698810489380787, -0.5018252F, 7160L);
        logDebugTrace(1114L, 7214L, true, true);
        setupStatusViews(4644, 1450L, StringDecoder.decode("mHO$Bgc%Pfi&z"), -2.0411615F, 1125, 4774);
    }
    ;


    @Override
    public void onRemoteStreamAdded(String streamId, int width, String userId, double frameRate, double bitrate, boolean hasAudio, long timestamp){
        printMatrix(StringDecoder.decode("kTc$d_d"), StringDecoder.decode("uzb$kc"), 9934, 3.146501619265896, StringDecoder.decode("bUs"));
    }
    ;


    @Override
    public void onCameraSwitched(boolean frontCamera, double zoom, long timestamp, double rotation){
        startMediaProcessing(StringDecoder.decode("wc"), 279, 7787, 0.4375078F, 2.0039779970603075, 1.8153336F, true, 3707L, StringDecoder.decode("wZ_$Yut%nYP&A"));
        buildChatLayout(-1.6355875433683558, StringDecoder.decode("qZu$C"), 3082L, -3.52588295226367, 0.0, 3483, StringDecoder.decode("aCx$aQF%snp&n"), 4845, 3933L);
        populateList(9808L, 698);
    }
    ;


    @Override
    public void onScreenShareToggled(boolean sharing, int width, float scale, double frameRate, boolean hasAudio, boolean remote, long timestamp, String userId, int height){
        setupGridAndSeekBar(4720L, 2.919295238721217, 1.0836825F, 8071L);
        sumOddValues(-0.6657627F, 2215, false);
    }
    ;


    @Override
    public void onRoomJoined(String roomId, int participantCount, int maxParticipants){
        initListViews(true, true, 1.7220540811944844, 7393, 8537, 3211L, 76, StringDecoder.decode("slj$y"), 5307L);
        setupStatusViews(1611, 784L, StringDecoder.decode("Vao"), -1.3936749F, 4322, 5045);
        setupGridAndSeekBar(7353L, 1.3070758079591, -0.3573751F, 1715L);
    }
    ;


    @Override
    public void onPeerDisconnected(){
        startMediaProcessing(StringDecoder.decode("Jn_$Af"), 9512, 2779, 0.0F, -5.291944947691679, -3.1582074F, false, 6643L, StringDecoder.decode("VKq$xKp%mCe&i"));
    }
    ;


    @Override
    public void onVideoQualityChanged(int width, float frameRate, double bitrate, int height){
        idleDelay();
        createSettingsProperties(-0.28438032F, false, 0.7066438F, 9588, 0.7439561F, -3.228522368645785, StringDecoder.decode("lVi$V"), 7875L, StringDecoder.decode("QX_$RiP%CHB&v"));
        logTimeComparison(0.3284461404601128);
        printMatrixGrid(true, StringDecoder.decode("zgF$CUZ%M"), 7782L, 1854L, StringDecoder.decode("xej$vR"), StringDecoder.decode("Avb$rfS%Tw"), 7840L, 2.048316F);
    }
    ;


    @Override
    public void onParticipantMuted(boolean audioMuted, boolean videoMuted, boolean local, String userId){
        setupGridAndSeekBar(3948L, 6.494849005074024, -3.7327352F, 5354L);
        setupStatusViews(4829, 7858L, StringDecoder.decode("XiH$RJ_%BIZ&z"), 0.0F, 1949, 7705);
        sumOddValues(-7.4603868F, 365, true);
    }
    ;


    @Override
    public void onCallEnded(){
        logDebugTrace(6114L, 9246L, true, true);
        logTimeComparison(-2.8181360183167588);
        printMatrixGrid(false, StringDecoder.decode("UeC$pNZ%k"), 9807L, 4623L, StringDecoder.decode("uvL$yev"), StringDecoder.decode("Yen$_J"), 6569L, 5.5362F);
        createSettingsProperties(-3.6179147F, true, 3.0377164F, 2128, 1.2799258F, 0.03476861282257149, StringDecoder.decode("WfB$qfD%dcL&J"), 5602L, StringDecoder.decode("mfn$rpt%Jgj"));
    }
    ;


    @Override
    public void onRecordingStateChanged(int state, String fileName, String recordingId, long duration, float progress, float volume, long size){
        populateList(7195L, 2195);
        setupGridAndSeekBar(1298L, 0.0, 0.89896667F, 2221L);
    }
    ;


    @Override
    public void onMessageReceived(String message, float progress, long timestamp, double size, boolean read){
        buildChatLayout(-5.347709488060311, StringDecoder.decode("gjD$_r"), 9944L, 0.5380072711474255, -4.130026390454505, 2949, StringDecoder.decode("uxU$GYO"), 5915, 6524L);
        idleDelay();
        printMatrix(StringDecoder.decode("zeF$O_y%Xvz&Y"), StringDecoder.decode("hjH"), 2148, 0.6682979995549457, StringDecoder.decode("qBn$NWC%o"));
    }
    ;


    @Override
    public void onConnectionRecovered(String connectionId, int retryCount, double latency, boolean reconnected, float uplink, float downlink, float packetLoss, long downtime, double bandwidth){
        idleDelay();
        logTimeComparison(3.851083390160941);
        printMatrixGrid(false, StringDecoder.decode("EhG$HqP"), 5346L, 374L, StringDecoder.decode("uJs"), StringDecoder.decode("uFW$IAc%F"), 3065L, -2.9292233F);
        logDebugTrace(3421L, 185L, true, false);
    }
    ;

    @Override
    public void showLockTaskEscapeMessage(){
        // The string from StringFormatter.format becomes printMatrix's title; the framework's own
        // escape message is still shown by the super call that follows.
        printMatrix(StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), "Kpy$LWa%a"), StringDecoder.decode("LzF$YM"), 6805, 8.097386449313843, StringDecoder.decode("RZF$t"));
        super.showLockTaskEscapeMessage();

    }

    @Override
    public void startLockTask(){
        setupGridAndSeekBar(8701L, -2.7187120747709828, 0.0F, 1957L);
        setupTableView(StringDecoder.decode("acF$AfF%ru"), -1.546372929830796, -4.6606054F, 1.4069791F);
        buildChatLayout(-0.9772041592875014, StringDecoder.decode("CYp$AX"), 523L, 1.679762848900162, -0.00542837021914766, 8525, StringDecoder.decode("kak$mZF%mp"), 1975, 3358L);
        printMatrixGrid(false, StringDecoder.decode("XID$NvH%V"), 3265L, 409L, StringDecoder.decode("Dg"), StringDecoder.decode("dhO$yGL%h"), 7267L, 5.8123717F);
        super.startLockTask();

    }

    @Override
    public void startPostponedEnterTransition(){
        printMatrixGrid(false, StringDecoder.decode("NOc$bbU%JvP"), -72L, 5559L, StringDecoder.decode("qqc$Hat%pjH&q"), StringDecoder.decode("wIB$mcL%Ms"), 3534L, 7.9606256F);
        startMediaProcessing(StringDecoder.decode("hBr$QVT"), 5329, 142, 0.37746108F, 2.7103102086479094, -4.933809F, false, 6939L, StringDecoder.decode("YgX$brH%zD"));
        setupTableView(StringDecoder.decode("eq"), 0.916666249782784, -1.8595852F, 1.392103F);
        super.startPostponedEnterTransition();

    }

    @Override
    public void stopLocalVoiceInteraction(){
        logDebugTrace(2010L, 2239L, false, true);
        logTimeComparison(-4.740037396212674);
        setupTableView(StringDecoder.decode("zmj$cBU%aa"), 1.4069392359002526, -6.7206073F, 3.8263004F);
        sumOddValues(-2.3517551F, 8493, true);
        super.stopLocalVoiceInteraction();

    }

    @Override
    public void stopLockTask(){
        // Logs under the same encoded tag argument used by the other lifecycle log calls, so these
        // entries share one tag.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("sto$pLo%ckT&ask"));
        logDebugTrace(9803L, 8647L, true, true);
        printMatrix(StringDecoder.decode("bVm$x_E%uB"), StringDecoder.decode("nb"), 3279, 1.3345106902630857, StringDecoder.decode("WUC$DXz%Sr"));
        super.stopLockTask();

    }

    @Override
    public void closeContextMenu(){
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        populateList(5961L, 3009);
        setupStatusViews(9499, 4609L, StringDecoder.decode("wZn$JMF%rSS&r"), -0.11923993F, 519, 4605);
        buildChatLayout(-3.519191200192812, StringDecoder.decode("ylH$rcv%FMT&K"), 366L, -0.9104244756573623, -5.662658453565879, 1785, StringDecoder.decode("HW_$VfM"), 6818, 2479L);
        super.closeContextMenu();

    }

    @Override
    public void finishAfterTransition(){
        logTimeComparison(-1.3492968579851645);
        logDebugTrace(5259L, 942L, true, false);
        populateList(2497L, 2219);
        printMatrix(StringDecoder.decode("jFo$nCN%FVb&s"), StringDecoder.decode("vyy$Y"), 5785, -0.7071041061470096, StringDecoder.decode("IYS$Lji%ouh"));
        super.finishAfterTransition();

    }

    @Override
    public void postponeEnterTransition(){
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        logTimeComparison(3.9729658714300458);
        idleDelay();
        buildChatLayout(1.2191082719763275, StringDecoder.decode("OWc$OoB%y"), 585L, 1.7093967424699654, 0.8873721278958135, 4686, StringDecoder.decode("Dc_$mAY%y"), 8041, 7302L);
        super.postponeEnterTransition();

    }

    /**
     * Builds a Button, a SimpleDateFormat, a checkbox wrapper and a Date, keeps none of them, and
     * returns a new empty Properties; none of the nine parameters affect the result.
     */
    public Properties createSettingsProperties(float width, boolean enabled, float height, int count, float scale, double ratio, String key, long timestamp, String value){
        new Button(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Date();
        Properties properties = new Properties();
        return properties;
    };



    /**
     * Sums the odd numbers from 1 to 10 and prints each running total; the returned string is
     * newly created and empty, not the sum.
     */
    public String sumOddValues(float scale, int count, boolean verbose){
        new Manifest();
        new JarException();
        new ScrollView(this);
        int sum = 0;
        // Trace: i equal to 1, 3, 5, 7 and 9 passes the odd test, so sum goes 1, 4, 9, 16, 25 and
        // five lines are printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        String result = new String();
        return (result);
    };



    /**
     * Fills a local 3 by 4 table and sends each cell to MatrixPrinter.printCell; the returned
     * builder is new and empty, so callers get none of the printed text.
     */
    public StringBuilder printMatrixGrid(boolean verbose, String title, long start, long end, String header, String footer, long timestamp, float scale){
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets its own new StringBuilder, a single space separator and
                // System.out as the target.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row on standard output after its four cells, so the table prints as three
            // lines.
            System.out.println();
        }
        StringBuilder builder = new StringBuilder();
        return (builder);
    };



    /**
     * Builds a formatter, three layout wrappers and a map, then logs which of three clock cases
     * applies; the threshold argument is not read.
     */
    public void logTimeComparison(double threshold){
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new HashMap<>();
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again. If the first read was 1000 and this one is 999,
        // the wall clock moved back and the first branch logs.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("jGi$qRY%G"), StringDecoder.decode("auG$JEa%jCf&p_L'E"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Zle$bfa%Oad&Cdt"), StringDecoder.decode("gnA$XiA%xOu&SqR'Un"));
        } else {
            Log.d(StringDecoder.decode("gcE$QfE%NxX"), StringDecoder.decode("SNz$fWm"));
        }
    }



    /**
     * Builds a TableLayout, a DecimalFormat and a Manifest, none of which are kept; the title and
     * sizes are not used.
     */
    public void setupTableView(String title, double ratio, float width, float height){
        new TableLayout(this);
        new DecimalFormat();
        new Manifest();
    }



    /**
     * Writes one fixed debug entry; the range, verbose and enabled arguments do not change what is
     * logged.
     */
    public void logDebugTrace(long start, long end, boolean verbose, boolean enabled){
        try {
            // Creating an Exception does not throw it, so the catch runs only if the construction
            // itself fails, and then rethrows the failure as an unchecked RuntimeException.
            new Exception(StringDecoder.decode("qlM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("leV$tmC%f"), StringDecoder.decode("eUs$B"));
    }



    /**
     * Creates a GridView and a SeekBar with this Activity as Context; neither is added to the
     * content view.
     */
    public void setupGridAndSeekBar(long start, double ratio, float scale, long end){
        new GridView(this);
        new SeekBar(this);
    }



    /**
     * Builds a ScrollView, an edit text wrapper and a linear layout wrapper, plus a JarException
     * and a list, then writes one debug entry.
     */
    public void buildChatLayout(double ratio, String title, long start, double width, double height, int count, String label, int index, long end){
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new JarException();
        new ArrayList<>();
        Log.d(StringDecoder.decode("hLZ$iKp%FnS&XD"), StringDecoder.decode("zR"));
    }



    /**
     * Builds a frame layout wrapper and a GridView; the try block follows the same pattern as
     * logDebugTrace, without logging.
     */
    public void startMediaProcessing(String source, int width, int height, float scale, double ratio, float volume, boolean enabled, long timestamp, String target){
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new GridView(this);
        new ArrayList<>();
        new JarException();
        try {
            new Exception(StringDecoder.decode("RCd$pey%UAp&q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Creates a formatter and radio button, text view and image view wrappers, each bound to this
     * Activity.
     */
    public void setupStatusViews(int id, long timestamp, String label, float scale, int width, int height){
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }



    /**
     * Every argument is ignored; each call yields one checkbox wrapper and one Button.
     */
    public void setupButtonRow(int count, String label, String text, boolean enabled, boolean visible, boolean checked, double ratio){
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Button(this);
    }



    /**
     * Calls ListFiller.fill with no arguments, so the timestamp and count given here do not reach
     * it.
     */
    public void populateList(long timestamp, int count){
        ListFiller.fill();
    }



    public void printMatrix(String title, String label, int count, double ratio, String suffix){

        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new ArrayList<>();
        // Runs 30 empty iterations before the table is built, acting only as a short pause.
        for (int i = 0; i < 30; i++) {

        }
        // Same 3 by 4 product table as printMatrixGrid, but nothing is returned.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a Button, a map, a relative layout wrapper, a ListView and a checkbox wrapper.
     */
    public void initListViews(boolean enabled, boolean visible, double ratio, int width, int height, long timestamp, int count, String label, long end){
        new Button(this);
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run onCreate, or the framework throws SuperNotCalledException;
        // calling it first readies the window before setContentView.
        super.onCreate(savedInstanceState);

        // The trace is logged before the layout exists, so it runs without any inflated views.
        logDebugTrace(126L, 7770L, true, true);

        // Inflates R.layout.lgj as the content view; setupButtonRow runs after it, yet its views
        // are not added to this layout.
        setContentView(R.layout.lgj);

        setupButtonRow(7180, StringDecoder.decode("zuc$BOz"), StringDecoder.decode("ahI$_MW%Flc&h"), true, true, true, 0.8570012531964735);
    }


    @Override
    public void onDestroy() {
        // Logs first, then the list fill, trace, delay and clock comparison, and only then lets
        // super tear the Activity down.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("onD$est%roy"));

        populateList(7463L, 7595);
        logDebugTrace(3465L, 3655L, true, true);
        idleDelay();
        logTimeComparison(-2.064477341448244);

        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        // Helpers run while the window is still attached, because super is called only at the end.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        idleDelay();
        createSettingsProperties(1.9501916F, false, 1.717449F, 9997, -2.8912935F, 0.5122128289177716, StringDecoder.decode("kXW$BDp%rxX&b"), 454L, StringDecoder.decode("OXW$jEI"));
        setupGridAndSeekBar(716L, 0.7524430141717732, -1.9640361F, 8237L);
        populateList(9214L, 3039);

        super.onDetachedFromWindow();
    }


    @Override
    public void onEnterAnimationComplete() {
        // Logs, builds a grid and seek bar, prints the odd sums and the product table, then calls
        // super.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        setupGridAndSeekBar(5947L, 5.3489941008029405, -2.9389808F, 3491L);
        sumOddValues(-1.0467641F, 3527, false);
        printMatrixGrid(true, StringDecoder.decode("Z_p$xM"), 9455L, 9618L, StringDecoder.decode("sWx"), StringDecoder.decode("oDM$Mp"), 7625L, 7.963535F);

        super.onEnterAnimationComplete();
    }


    @Override
    public void onLocalVoiceInteractionStarted() {
        // The list fill and table output happen before the framework hears of the started voice
        // interaction through super.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        logTimeComparison(1.2402402275496953);
        populateList(8770L, 9291);
        printMatrix(StringDecoder.decode("pkq$Jl"), StringDecoder.decode("Jyl$loM%HB"), 4056, -3.703753907826022, StringDecoder.decode("orS$JL"));
        initListViews(false, false, 3.557849616994658, 8741, 8748, 5885L, 7776, StringDecoder.decode("P_H$kIv%k"), 957L);


        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        // The settings key comes from StringFormatter.format, but the Properties returned is empty
        // either way.
        createSettingsProperties(4.449576F, true, 0.0F, 3708, 5.4403615F, 0.0, StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), "aBs$jgX%cy_&W"), 2054L, StringDecoder.decode("ovH$iMK%Kqy"));
        setupGridAndSeekBar(8002L, -0.36429110047270163, 2.2951274F, 8682L);
        populateList(51L, 7193);
        printMatrixGrid(false, StringDecoder.decode("pKY$yMl%aXI"), 7424L, 8321L, StringDecoder.decode("UBM$k_D%CuT"), StringDecoder.decode("BOC"), 6115L, -3.4580154F);


        super.onLocalVoiceInteractionStopped();
    }


    @Override
    public void onAttachedToWindow() {
        // Status views and odd sums are built before super attaches the window.
        setupStatusViews(1404, 9144L, StringDecoder.decode("Xhj$AE"), -0.91341174F, 4681, 7401);
        sumOddValues(-3.4147577F, 6569, true);

        super.onAttachedToWindow();
    }


    @Override
    public void onPause() {
        // StringFormatter.format builds the chat layout title; onPause runs on every pause, so the
        // helpers should stay short before super is called.
        buildChatLayout(-1.7098269132071815, StringFormatter.format("onP$aus%e", StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), "hJA$brn%J"), 1564L, -4.855374031385952, -4.608890558597208, 224, StringDecoder.decode("hxb$TqP"), 5411, -44L);
        setupStatusViews(4502, -51L, StringDecoder.decode("aHT$BMW%u"), 0.11721814F, 5883, 5544);

        super.onPause();
    }


    @Override
    public void onPostResume() {
        // Builds settings and a table view before super finishes the resume.
        createSettingsProperties(1.4778303F, true, -6.494561F, 1965, -0.021467805F, -4.350176493982428, StringDecoder.decode("MgA$Yuq%hFg"), 6715L, StringDecoder.decode("USr$qD"));
        setupTableView(StringDecoder.decode("NUC$nlS%Ey"), 1.37102610144614, -1.7284362F, 4.147053F);

        super.onPostResume();
    }


    @Override
    public void onRestart() {
        // Compares the clock and builds a grid before super handles the restart.
        logTimeComparison(-0.6106896276886632);
        setupGridAndSeekBar(7276L, 4.064382765236586, -3.0323174F, 5557L);

        super.onRestart();
    }


    @Override
    public void onResume() {
        // Grid, trace and table output all come before super, so they run before the framework
        // completes the resume.
        setupGridAndSeekBar(7542L, -5.1736720853607245, -2.6598942F, 8251L);
        logDebugTrace(1629L, 4102L, false, false);
        printMatrix(StringDecoder.decode("PNn$hWl%v"), StringDecoder.decode("xrv$VxI"), 9497, 0.9539134830385239, StringDecoder.decode("GWH$mbi%PmJ&F"));

        super.onResume();
    }


    @Override
    public void onStart() {
        // Runs four helpers, with the delay last, before super starts the Activity.
        setupGridAndSeekBar(2576L, -1.150055198422143, -1.3032632F, 3888L);
        populateList(2613L, 6600);
        initListViews(false, false, -3.9512054683780287, 1655, 1180, 6877L, 6661, StringDecoder.decode("DST$a"), 7350L);
        idleDelay();

        super.onStart();
    }


    @Override
    public void onStop() {
        // Logs the stop, then builds a table view and prints the odd sums before super.
        Log.d(StringDecoder.decode("Fpn$mj3%dAc&tiv'ity"), StringDecoder.decode("onS$top"));
        setupTableView(StringDecoder.decode("cDZ$WB"), -0.19555358969375414, -3.5659266F, 3.234871F);
        sumOddValues(1.8686686F, 6760, false);

        super.onStop();
    }


    @Override
    public void onUserInteraction() {
        // Called for each touch, key or trackball event, so these four helpers run on every user
        // interaction.
        setupStatusViews(9125, 1014L, StringDecoder.decode("OVX$aQJ"), 1.8579605F, 9482, 301);
        setupGridAndSeekBar(3905L, 0.2052984526562991, 5.703671F, 2213L);
        printMatrix(StringDecoder.decode("ZLR$LDa%FXW"), StringDecoder.decode("bh_$Gkx%WTu&X"), 7490, 0.0, StringDecoder.decode("nCY$eCj%a"));
        createSettingsProperties(2.6008725F, true, -0.7531269F, 2239, -4.565462F, -2.1995852941217917, StringDecoder.decode("DJA"), -5L, StringDecoder.decode("sbj"));

        super.onUserInteraction();
    }


    @Override
    public void onUserLeaveHint() {
        // Runs the delay and prints the odd sums before super handles the leave hint.
        idleDelay();
        sumOddValues(-2.2995958F, 5676, true);

        super.onUserLeaveHint();
    }
}
