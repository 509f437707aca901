/*
 * Handles call events for the video call screen. Each CallEventListener and ActivityCallbacks
 * callback, and each lifecycle hook, dispatches to a small set of helper methods with fixed
 * constant arguments instead of the values it receives. The helpers build Android views and
 * wrapper widgets with this activity as their Context, print sequences and collection contents to
 * System.out, or write debug log lines. onCreate sets R.layout.lfk as content after the first
 * helper runs, and the lifecycle overrides chain to the superclass so Activity's own bookkeeping
 * still happens. The class declares no fields, so the only state shared across calls is whatever
 * StackFactory.reset clears.
 */
package chat.beltevik.videocall.diagnostics16.ui.call.screen;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import factory.StackFactory;

public class CallScreenActivity extends Activity implements ActivityCallbacks, CallEventListener {
    @Override public void onProximityChanged(float distance) {
        // Prints the odd running sums and the map entries, builds a progress bar wrapper, then
        // prints the stack strings. The distance value is not read.
        printSequences(	-2.6182058415195355,	-73,	true,	277l);
        initProgressBar();
        printStackItems(	false,	1459l,	-2.0894612236915635);

    }

    @Override public void onNetworkQualityChanged(double quality, double latency, boolean isGood) {
        // If decoding inside logTimeCheck throws, the RuntimeException it raises leaves this
        // callback and initStackAndGrid on the next line does not run.
        logTimeCheck(	StringDecoder.decode("UQd$XU"),	3172l,	1721,	StringDecoder.decode("nDh$h"),	2365l,	0.0f,	StringDecoder.decode("obo$cou"),	true);
        initStackAndGrid(	-0.22244662f,	StringDecoder.decode("idG$VLv"),	7.7765348571653075,	false,	3.618988587510101);

    }

    @Override public void onVolumeChanged(int volume, double gain) {
        // Volume and gain don't reach the helper, which gets fixed values, so every volume change
        // does the same work.
        initStackAndGrid(	-2.3850892f,	StringDecoder.decode("XbK"),	-0.3572565311408903,	true,	5.522715032166112);
    }

    @Override public void onAudioRouteChanged(boolean enabled, double value, boolean active, String route, float level) {
        // The four helpers run in this order, so this log line comes before the printed sequences.
        logMessage(StringDecoder.decode("HvK"),	0.25899502316175893,	-3.5458085312664718,	9685l);
        printSequences(	0.8283898659403827,	4926,	false,	2053l);
        initCheckAndImage(	-1.9204617f);
        createLayoutHelpers(	-0.6956787f,	false,	false,	1.5943144019065834,	705l);

    }

    @Override public void onBitrateChanged(double bitrate, int frameRate, double resolution, float packetLoss) {
        initStackAndGrid(	-3.5045197f,	StringDecoder.decode("ix"),	1.8418991909101226,	true,	-0.8782051376155824);
        logTimeCheck(	StringDecoder.decode("nn"),	2l,	9173,	StringDecoder.decode("vJz$mUT%G"),	5645l,	-6.95949f,	StringDecoder.decode("Ygt$SiF%VNf"),	false);
        createLayoutHelpers(	-4.1186857f,	true,	true,	3.571370977822294,	9342l);

    }

    @Override public void onMediaStateChanged(double muteState, boolean audioEnabled, float videoState, boolean isOnHold, String quality, double bandwidth) {
        createTimestamp(	true,	6.6126404f,	1432,	-5.5672684f,	StringDecoder.decode("dmx"),	0.060569286f,	3.353590070614528);
        createLayoutHelpers(	-3.76757f,	true,	false,	0.14799244801590583,	3904l);
        createTableViews(	false,	true);
        // logSessionInfo creates its scratch widgets and then writes one debug line whose tag is
        // built by StringFormatter.
        logSessionInfo(	3683,	-5.934142f,	9839,	5.820092f,	true,	7232,	-26,	9956,	2835);

    }

    @Override public void onCallConnected() {
        startWorkerThread(	5.23002317674851,	StringDecoder.decode("Fnh$sVU"),	3844l,	1269l,	StringDecoder.decode("RsC$VkP"),	true,	-2.7825437f,	3.5482616f);
        // The code argument has no influence: cleanupResources always calls StackFactory.reset.
        cleanupResources(	8697);
        createLayoutHelpers(	-0.66338706f,	false,	false,	7.9861683190065165,	3373l);

    }

    @Override public void onRemoteJoined(long joinTime, boolean isConnected) {
        logMessage(StringDecoder.decode("ZuK$BCW%F"),	-1.174634856425702,	-0.012967847181742598,	7290l);
        initStackAndGrid(	-5.936f,	StringDecoder.decode("OlN$e"),	-4.997566309993422,	true,	0.1904603500242742);
        initProgressBar();

    }

    @Override public void onPeerLeft(long leaveTime, double sessionDuration, int leaveReason) {
        // Only writes a log line; the leave time, duration and reason are not stored.
        logMessage(StringDecoder.decode("zMt$JDX"),	5.7830987119819905,	0.0,	7889l);
    }

    @Override public void onRecordingStateChanged(boolean recording, boolean paused, double value, boolean enabled, int count, float level) {
        initCheckAndImage(	1.328917f);
        createTableViews(	true,	false);

    }

    @Override public void onSessionUpdated(int count, float factor, int index, boolean enabled, float size, String text, boolean visible, double value, long time) {
        // onPlaceholderEvent has an empty body, so the reset on the next line is the only work
        // done here.
        onPlaceholderEvent(	4769);
        cleanupResources(	8208);

    }

    @Override public void onClockTick(long time) {
        // Runs on every clock tick, so each tick resets StackFactory and reads the system clock
        // several times inside logTimeCheck.
        cleanupResources(	3473);
        logTimeCheck(	StringDecoder.decode("UOj"),	6226l,	4878,	StringDecoder.decode("BVL$G"),	9787l,	2.9061565f,	StringDecoder.decode("ktx$f"),	false);

    }

    @Override public void onLocalVoiceInteractionStarted() {
        createTimestamp(	false,	-0.31349808f,	3442,	-4.3756943f,	StringDecoder.decode("wPp$zg"),	-2.5554528f,	0.0);
        printStackItems(	true,	4526l,	6.11863653434486);
        // Chains to Activity's implementation after the local work.
        super.onLocalVoiceInteractionStarted();

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, so the Activity is initialised before any view is built
        // with it as Context.
        super.onCreate(savedInstanceState);
        initStackAndGrid(	4.5121055f,	StringDecoder.decode("fXA$FDp%TQn"),	-8.770630655532296,	false,	3.916523759357883);
        // Sets the screen content from the lfk layout. The helper views built before and after
        // this are separate objects and are not added to that layout.
        setContentView(R.layout.lfk);
        createTableViews(true, false);
    }

    private void initProgressBar(){
    // Creates a fresh wrapper on each call, with the activity as its Context.
    PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }


    @Override public void onDestroy() {
        // Logs before the sequence printout and before super.onDestroy, so the message is written
        // while the activity is still alive.
        Log.d(StringDecoder.decode("Mtv$igu%ckf&k0a'Act(ivi)ty"), StringDecoder.decode("onD$est%roy"));
        printSequences(	5.769536998377297,	9683,	true,	9436l);
        super.onDestroy();
    }

    @Override public void onResume() {
        Log.d(StringDecoder.decode("Mtv$igu%ckf&k0a'Act(ivi)ty"), StringDecoder.decode("onR$esu%me"));
        initProgressBar();
        logSessionInfo(	9947,	0.04949242f,	1256,	-1.7802072f,	true,	3598,	7715,	9035,	3208);
        createLayoutHelpers(	-0.30126488f,	true,	false,	0.7191676064479566,	6388l);
        createTableViews(true, true);
        // super.onResume runs last. Android throws SuperNotCalledException if an override skips
        // it, so keep this call when editing the helpers above.
        super.onResume();
    }

    @Override public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Mtv$igu%ckf&k0a'Act(ivi)ty"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // StackFactory is reset before the superclass handles the detach.
        cleanupResources(	9325);
        super.onDetachedFromWindow();
    }

    public void  createTableViews(boolean enabled, boolean visible){
        final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeOne = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        final TableLayout tableOne = new TableLayout(this);
        final TableLayout tableFive = new TableLayout(this);
        final TableLayout tableFour = new TableLayout(this);
        final TableLayout tableSeven = new TableLayout(this);
        final TableLayout tableTwo = new TableLayout(this);
        final TableLayout tableThree = new TableLayout(this);
        final TableLayout tableSix = new TableLayout(this);
    }

    @Override public void postponeEnterTransition(){
        initStackAndGrid(	-0.98588663f,	StringDecoder.decode("Yvd"),	-2.995760146461122,	true,	2.069390378658869);
        logSessionInfo(	7297,	0.9942888f,	2552,	0.040480316f,	true,	8198,	7516,	6957,	9027);
        logTimeCheck(	StringDecoder.decode("lYQ$h"),	7283l,	7595,	StringDecoder.decode("Ffs$V"),	1075l,	-0.050783873f,	StringDecoder.decode("NCo"),	false);

        // Chains to Activity.postponeEnterTransition only after the three helpers above finish
        // without throwing.
        super.postponeEnterTransition();
    }

    public void  createLayoutHelpers(float factor, boolean enabled, boolean visible, double value, long time){
        Hashtable<Integer, String> tableFIVE = new Hashtable<Integer, String>();
        final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeThree = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void  printStackItems(boolean enabled, long time, double value){
        Stack<String> stackSIXTY6 = new Stack<String>();

        Button buttonFour = new Button(this);
        Manifest manifestTwo = new Manifest();
        // The counter takes whatever pushAndNext returns instead of i++, so termination depends on
        // that helper returning values that reach 10. The push itself happens in the update
        // expression.
        for(int i = 0;i<10;i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stackSIXTY6, i, 1)){
        }
        while(!stackSIXTY6.isEmpty()){
            // Pops in LIFO order, so entries print in reverse of how they were pushed and the
            // stack ends empty.
            System.out.println(stackSIXTY6.pop());
        }
    }

    public void  printSequences(double value, int count, boolean enabled, long time){
        final TableLayout tableTWELVE = new TableLayout(this);
        int sum = 0;
        SeekBar seekbarThree = new SeekBar(this);

        // Adds only odd values of i and prints the running total each time: 1, 4, 9, 16, 25. These
        // are the squares of 1 to 5, five lines in all.
        for(int i = 1;i<=10;i++){
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }}
        HashMap<String, String> hashMapSEVENTY = new HashMap<>();
        // Keys come from ListFiller.buildKey with a new StringBuilder each round, and putAndNext
        // supplies the next counter value. If a key repeats, the later put replaces the earlier
        // entry.
        for(int i = 0;i<10;i = MapHelper.putAndNext(i, hashMapSEVENTY, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)){
        }
        Iterator<Map.Entry<String, String>> dd = hashMapSEVENTY.entrySet().iterator();
        while (dd.hasNext()) {
            // HashMap iteration order is unspecified, so the entries, printed as key=value, need
            // not come out in insertion order.
            System.out.println(dd.next());
        }
    }

    public void  initStackAndGrid(float factor, String text, double value, boolean enabled, double ratio){
        StackView stackSevenF = new StackView(this);
        GridView gridSix = new GridView(this);
        try{
            Exception e5 = new Exception(StringDecoder.decode("bWj$iYX%aJ_&r"));
            // The method returns from inside the try. The catch is reached only if decoding the
            // message or constructing the Exception throws, and it rethrows the failure as a
            // RuntimeException with the cause attached.
            return;
        }catch (Exception exception){
            throw  new RuntimeException(exception);
        }
    }

    public void  initCheckAndImage(float factor){
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper ImageViewThree = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Hashtable<Integer, String> tableTWO = new Hashtable<Integer, String>();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckBoxFOUR = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    public void  logMessage(String text, double value, double ratio, long time){
        Log.d(StringDecoder.decode("vQ"), StringDecoder.decode("b_z$rmh%lFp"));
        for(int i = 0;i<59;i++){
        }
    }

    public void  cleanupResources(int code){
        // The code argument is not passed on, so every caller triggers the same
        // StackFactory.reset.
        StackFactory.reset();

    }

    public void  onPlaceholderEvent(int code) {
    }

    private void logTimeCheck(String text, long time, int count, String label, long delay, float factor, String tag, boolean enabled){

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonThree = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Manifest manifest = new Manifest();
        // Each comparison below reads the clock again, so dtn is compared against up to two fresh
        // readings. The first branch fires only if the clock stepped backwards, and the second
        // only if the reading falls in the same millisecond as dtn. Otherwise the last branch
        // logs.
        long dtn = System.currentTimeMillis();
        if (System.currentTimeMillis()<dtn){
            Log.d(StringDecoder.decode("gaA$tcC%inh&nZ"), StringDecoder.decode("pIn$FD"));
        }else if(System.currentTimeMillis()==dtn) Log.d(StringDecoder.decode("QWX$Eya%JVj"), StringDecoder.decode("Mef$NPq%M"));
        else Log.d(StringDecoder.decode("we"), StringDecoder.decode("AGG$GQb%geu&Au"));

        try{
            Exception e2 = new Exception(StringDecoder.decode("dF_$pxR"));
            // The method exits here, as in initStackAndGrid; a failure while building the message
            // comes out as a RuntimeException.
            return;
        }catch (Exception exception){
            throw  new RuntimeException(exception);
        }
    }

    public Date  createTimestamp(boolean enabled, float factor, int count, float size, String text, float level, double value){
        SeekBar seekbarOne = new SeekBar(this);
        final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameSix = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for(int i = 0;i<12;i++){
        }
        // Returns a Date for the moment of the call, taken after the views above are built.
        return new Date();
    }

    public Thread  startWorkerThread(double value, String text, long time, long delay, String label, boolean enabled, float factor, float size){
        ScrollView scrollOne = new ScrollView(this);
        final TableLayout tableEight = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper ckBoxONE = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // Returns a new, unstarted Thread with no Runnable. The caller has to call start() for it
        // to run, and its run() does nothing.
        return new Thread();
    }

    public void  printListItems(boolean enabled, String text, String label, float factor, String tag, double value){
        HashMap<String, String> hashMap = new HashMap<String, String>();
        ArrayList<String> list = new ArrayList<>();
        // The counter takes what addAndNext returns, so the loop bound depends on that helper.
        // ArrayList's iterator then yields the elements in the order they were added.
        for(int i = 0;i<10;i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list, i, 1)){
        }
        Iterator<String> sit = list.iterator();
        while(sit.hasNext()){
            System.out.println(sit.next());
        }
    }

    public void  logSessionInfo(int count, float factor, int index, float size, boolean enabled, int limit, int offset, int width, int height){
        Hashtable<Integer, String> tableONE = new Hashtable<Integer, String>();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextOne = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // The tag is built by StringFormatter from a pattern and two arguments, so its text
        // depends on that formatter. The message is a single decoded string.
        Log.d(StringFormatter.format("pxY$bdV%boB&nUK'bfr", StringDecoder.decode("Gk"), "Cfv$VQL%UoZ&pHa"), StringDecoder.decode("bYT$Xpr%N"));
    }

}
