/*
 * Android activity that answers call, call-state and media callbacks, and its own lifecycle and
 * transition hooks, by running fixed sequences of helper methods. No callback reads its arguments.
 * Each one passes literal values to helpers that also ignore their parameters, so a callback's
 * effect depends only on which helpers it calls and in what order. The helpers build views and
 * collections against this activity, write debug log entries, and print strings to standard
 * output. Some of those strings come from StackFiller or ListFiller. The class has no fields, so
 * separate calls share no state beyond the activity itself.
 */
package chat.beltevik.videocall.diagnostics20.ui.call.activity;

import app.StackFiller;

import app.StringCipher;

import text.KeyValueHelper;

import collect.ListFiller;

import timing.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * With no fields, every helper starts from fresh local objects, and callbacks from the three
 * listener interfaces cannot affect each other's output.
 */
public class CallListenerActivity extends Activity implements CallEventListener, CallStateListener, CallMediaListener {

  /**
   * Both helpers fill and drain a stack through StackFiller, so one start event prints two such
   * batches back to back.
   */
  @Override
  public void onCallStarted(int firstCode, int secondCode, double ratio, long time) {
    dumpDates(false, 9945L, 2.545145F, 6365L);
    showButtonStack(9555, true, true, 3700L);
  }

  @Override
  public void onCallEnded() {
    dumpDates(false, 2289L, -6.547301F, 7162L);
    showButtonStack(6655, true, false, 7053L);
    // This ends with initLists after the two stack-printing helpers; none of them needs the others
    // to have run first.
    initLists(false, 3737L, 8319, 3996L);
  }

  @Override
  public void onNetworkChanged(double ratio, long time, boolean flag) {
    // setupViews constructs views with this activity as Context, so it relies on the activity
    // being alive when the network event arrives.
    setupViews();
    dumpDates(true, 6379L, 4.9972873F, 6930L);
    // The second argument is decoded on every call even though createWrappers does not read it.
    createWrappers(true, StringCipher.decode("FX"), 3572);
  }

  @Override
  public void onQualityChanged(double ratio, float scale, int code, boolean flag) {
    // logStackItems advances ClockSource before it prints, so every quality change also ticks that
    // clock.
    logStackItems();
    printList(5977, 8119L, true, 6393L, 0.0, -7.3553896F, -1.7296867373292544);
  }

  @Override
  public void onDataReceived(int firstCode, String firstText, double ratio, String secondText, long time, boolean flag, float firstScale, float secondScale, int secondCode) {
    showButtonStack(5459, false, false, 1968L);
    // runLoopSum prints 6 regardless of its arguments (see its trace below).
    runLoopSum(8.281080899730542, 4.480848F, 4294);
  }

  @Override
  public void onAudioLevel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
    createWrappers(false, StringCipher.decode("AZq$K"), 6264);
    printList(8141, 1778L, false, 7837L, -1.942749769560774, 2.7298937F, -2.7595272692761625);
    setupViews();
    logStackItems();
  }

  @Override
  public void onRecordingChanged(boolean firstFlag, String firstText, boolean secondFlag, String secondText) {
    showLabel(-1.712663160728935, 3.7838732467069236, StringCipher.decode("ZLO$WLI%oHs&L"));
    showButtonStack(8797, true, true, 1192L);
    printList(7654, 4691L, false, 6840L, 3.413174054055223, -1.4670267F, -0.08873174975477449);
  }

  @Override
  public void onBufferStatus(boolean flag, long time, String text, float scale) {
    initLists(true, 7342L, 8193, 6215L);
    printList(5127, 2954L, true, 8716L, -4.976023567928436, -0.4027835F, 3.518610003510172);
    dumpDates(true, 8314L, 0.7207519F, 1489L);
    runLoopSum(-0.051269763440613736, -2.025853F, 7776);
  }

  @Override
  public void onStreamInfo(float scale, double firstRatio, long time, String firstText, String secondText, double secondRatio, double thirdRatio, String thirdText) {
    runLoopSum(2.924863249355897, 0.6907974F, 4371);
    printLists(5690L);
    logStackItems();
    initLists(true, 2914L, 792, 9689L);
  }

  @Override
  public void onVolumeChanged(int firstCode, int secondCode, boolean flag, long time) {
    // Only the GridView construction and log entry inside getTimestamp take effect here; the
    // returned Date is not kept.
    getTimestamp();
  }

  @Override
  public void onEventCode(int code, long time) {
    logStackItems();
  }

  @Override
  public void onLatencyChanged(double ratio, boolean firstFlag, boolean secondFlag) {
    runLoopSum(5.215047618819689, 2.1521475F, 717);
    logStatus();
    getTimestamp();
    showButtonStack(9074, true, false, 8139L);
  }

  @Override
  public void onVideoFrame(double firstRatio, float scale, double secondRatio, String firstText, String secondText) {
    initLists(true, 1994L, 7433, 4757L);
    // printOddValues ignores the decoded text and prints 1, 3 and 5.
    printOddValues(StringCipher.decode("BqB$MIL%Bi"), 3.613718F, 7732L, 6.1652499613516145);
    createWrappers(false, StringCipher.decode("Tq"), 7931);
    getTimestamp();
  }

  @Override
  public void onSignal(long firstTime, long secondTime, float scale, double ratio, String text) {
    logStatus();
  }

  @Override
  public void onPlaybackProgress(double ratio, long time, float scale) {
    setupViews();
    dumpDates(true, 7099L, -0.27822566F, 6971L);
    getTimestamp();
    initLists(false, 7005L, 7472, 6475L);
  }

  @Override
  public void onRotation(int code) {
    printLists(6851L);
    // logMetrics writes one fixed debug entry whatever the nine literal arguments are.
    logMetrics(0.14651915883767286, 1.5051479F, -7.0708747F, 7768L, 7923L, 1.2297245F, -4.481377565523551, 670, 1.791876384310772);
    printOddValues(StringCipher.decode("xja"), -0.33014596F, 3933L, 0.7068744090726891);
  }

  @Override
  public void onStatusText(String text) {
    printLists(9253L);
  }

  @Override
  public void onMediaUpdate(String firstText, long time, double firstRatio, boolean firstFlag, float scale, String secondText, double secondRatio, int code, boolean secondFlag) {
    logStackItems();
    logStatus();
    runLoopSum(1.4983037425431118, -3.765778F, 1530);
  }

  @Override
  public void onStreamReset() {
    // showLabel's decoded text argument is computed but does not change its output.
    showLabel(3.712629070518757, 0.0, StringCipher.decode("BYG$cpC%tZN&x"));
    createWrappers(true, StringCipher.decode("xLo$SLg%Wi"), 6090);
    getTimestamp();
  }

  @Override
  public void onScreenState(int code) {
    createWrappers(true, StringCipher.decode("eZb$xEj%H"), 4333);
    getTimestamp();
    logStackItems();
    dumpDates(false, 6565L, -0.9676907F, 3319L);
  }

  /**
   * Builds a ScrollView, a TableLayout and a progress-bar wrapper on this activity, which needs a
   * live Context. Its one outward effect is a single debug log entry.
   */
  private void setupViews() {
    new ScrollView(this);
    new TableLayout(this);
    new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    new Hashtable<>();

    new Hashtable<>();

    Log.d(StringCipher.decode("piI$Ftd%K_F&Y"), StringCipher.decode("CaM"));
  }


  @Override
  public void onJitter(long firstTime, float firstScale, float secondScale, long secondTime) {
    setupViews();
  }

  @Override
  public void onPacketLoss(boolean flag, int code, double ratio) {
    dumpDates(false, 353L, 0.5461596F, 555L);
  }

  /**
   * The tag comes from KeyValueHelper.lookup and the message from StringCipher.decode, both worked
   * out again on every call rather than cached.
   */
  public void logStatus() {
    String tag = KeyValueHelper.lookup("TgD$Zr", StringCipher.decode("zuO$ArK%qr_&sUe'gd"), "Dkz$tbX");
    String message = StringCipher.decode("HeE$E");

    Log.d(tag, message);
  }

  /**
   * Creates a text-view wrapper and logs one debug entry. None of the three parameters changes
   * either step.
   */
  public void showLabel(double firstRatio, double secondRatio, String text) {
    new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    Log.d(StringCipher.decode("ZOV$tJr%MBf&T"), StringCipher.decode("XXc$q"));
    for(int i = 0;i < 80;i++) {
    }
  }

  /**
   * Writes one fixed debug entry, whatever the nine parameters hold.
   */
  public void logMetrics(double firstRatio, float firstScale, float secondScale, long firstTime, long secondTime, float thirdScale, double secondRatio, int code, double thirdRatio) {
    Log.d(StringCipher.decode("afM$Pkx%Wgv&HcZ'kQJ"), StringCipher.decode("vGg$ekc%pnm&V"));
  }

  /**
   * Returns a new Date holding the time of the call. Before that it builds a GridView and writes a
   * debug entry, so it also needs a live Context.
   */
  public Date getTimestamp() {
    new GridView(this);
    try {
      Exception exception = new Exception(StringCipher.decode("aPg$wj"));
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    Log.d(StringCipher.decode("QsA"), StringCipher.decode("dVT"));
    for(int i = 0;i < 58;i++) {
    }
    return (new Date());
  }

  /**
   * Builds one image-view wrapper and two text-view wrappers on this activity, whatever the
   * arguments are.
   */
  public void createWrappers(boolean flag, String text, int code) {
    new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
  }

  /**
   * Builds a HashMap, five Manifest objects and a ListView. Only the ListView needs the activity
   * as Context.
   */
  public void initLists(boolean flag, long firstTime, int code, long secondTime) {
    new HashMap<>();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new Manifest();
    new ListView(this);
  }

  /**
   * Builds a HashMap and a TableLayout on this activity. Its parameters are not read.
   */
  public void createTable(double ratio, int code, String text, boolean flag) {
    new HashMap<>();
    new TableLayout(this);
  }

  /**
   * Prints the strings in reverse of the order StackFiller pushed them, because pop always removes
   * the newest element first.
   */
  public void showButtonStack(int code, boolean firstFlag, boolean secondFlag, long time) {

    new Button(this);

    Stack<String> stack = new Stack<String>();

    for(int i = 0;i < 82;i++) {
    }

    // The index changes only through the value StackFiller.fill returns. The loop ends once that
    // value reaches 10, so ending depends on fill returning more than i each time.
    for(int i = 0;i < 10;i=StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1) ) {
    }

    // Draining until empty leaves the local stack empty, and each element is printed exactly once.
    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }

  }

  /**
   * Traced: i=1 gives sum 1, i=2 gives sum 3, and i=3 gives sum 6, which meets sum >= 5 and stops
   * the loop. So every call prints 6.
   */
  public void runLoopSum(double ratio, float scale, int code) {
    new GridView(this);
    new SimpleDateFormat();
    new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

    int sum = 0;
    federal:
    for (int i = 1; i <= 10; i++) {
      sum += i;

      if (sum >= 5) {
        // The label marks the only loop here, so this acts like a plain break.
        break federal;
      }
    }
    System.out.println(sum);
  }


  /**
   * Prints only odd entries of the fixed array: 1, 3 and 5, each on its own line.
   */
  public void printOddValues(String text, float scale, long time, double ratio) {
    new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

    int[] values = new int[]{1, 2, 3, 4, 5};
    for (int i = 0; i < values.length; i++) {
      int value = values[i];

      if (value % 2 != 0) {
        System.out.println(value);
      }
    }
  }
  /**
   * Builds six SimpleDateFormat objects and a Date, then prints a StackFiller batch in last-in,
   * first-out order, as showButtonStack does.
   */
  public void dumpDates(boolean flag, long firstTime, float scale, long secondTime) {

    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new SimpleDateFormat();
    new Date();

    Stack<String> stack = new Stack<String>();

    // This has the same loop rule as showButtonStack: fill's return value alone moves the index
    // toward 10.
    for(int i = 0;i < 10;i=StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1) ) {
    }

    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }
  }

  public void logStackItems() {
    // The tick happens before the stack is filled, so any clock reading StackFiller makes sees the
    // advanced value.
    ClockSource.tick();
    for (int i = 0; i < 70; i++) {
    }
    Stack<String> stack = new Stack<String>();
    for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
    }
    while (!stack.isEmpty()) {
      System.out.println(stack.pop());
    }
  }

  /**
   * ArrayList keeps insertion order, so items print in the order ListFiller added them. The
   * stack-based helpers print in reverse.
   */
  public void printList(int code, long firstTime, boolean flag, long secondTime, double firstRatio, float scale, double secondRatio) {


    ArrayList<String> list = new ArrayList<String>();

    // As with the stack loops, the index advances only through fill's return value, and the loop
    // stops at 10 or above.
    for(int i = 0;i < 10;i=ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1) ) {
    }

    for (String item : list) {
      System.out.println(item);
    }
  }

  /**
   * Prints two lists in turn. The first is filled from empty; the second is built by
   * ListFiller.create and then passed through the same fill loop.
   */
  public void printLists(long time) {
    new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    new JarException();
    new ScrollView(this);

    ArrayList<String> list = new ArrayList<String>();

    for(int i = 0;i < 10;i=ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1) ) {
    }

    for (String item : list) {
      System.out.println(item);
    }

    // The first argument is passed to create as a literal, while the second is decoded first.
    ArrayList<String> extraList = ListFiller.create("iQY$vlP%hLL&olB'd", StringCipher.decode("qN"));

    for(int i = 0;i < 10;i=ListFiller.fill("Str$ing", new StringBuilder(), i, extraList, i, 1) ) {
    }

    for (String item : extraList) {
      System.out.println(item);
    }
  }

  /**
   * The helpers run before super, so their log entries and printed lines appear before the finish
   * transition starts.
   */
  @Override
  public void finishAfterTransition() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("fin$ish%Aft&erT'ran(sit)ion"));
    printList(8276, 8305L, false, 1259L, 5.816538895623009, 1.4027963F, 3.285191892317122);
    logStatus();
    showLabel(4.933294178555364, 0.13658035895220655, StringCipher.decode("hkG$z"));
    super.finishAfterTransition();
  }

  @Override
  public void closeContextMenu() {
    // The stack batch is printed before the menu is closed by super.
    showButtonStack(8424, true, false, 9771L);
    super.closeContextMenu();
  }

  /**
   * The helpers run before super postpones the enter transition, while the activity is still
   * setting up.
   */
  @Override
  public void postponeEnterTransition() {
    printList(3339, 5008L, false, 8153L, 1.6581089422117776, -0.29814684F, -0.7932228865800253);
    createWrappers(false, StringCipher.decode("bsg$pxL%gtp&t"), 5074);
    createTable(-1.0530300665784436, 2898, StringCipher.decode("Ifm"), false);
    logStackItems();
    super.postponeEnterTransition();
  }

  @Override
  public void startPostponedEnterTransition() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
    initLists(true, 1794L, 1867, 7150L);
    super.startPostponedEnterTransition();
  }

  /**
   * Every helper here finishes before super is told that the enter animation is complete.
   */
  @Override
  public void onEnterAnimationComplete() {
    createWrappers(false, StringCipher.decode("rVi$US"), 5434);
    logMetrics(8.216925062376902, -2.3307018F, -1.1655669F, 5756L, 135L, 1.9844854F, 0.6260724335619198, 7236, -5.882593314859582);
    printOddValues(StringCipher.decode("kjT$SoC%iSn&u"), -1.0397291F, 4885L, 0.28297518229759877);
    createTable(-2.7720907766558263, 8838, StringCipher.decode("aIz$dZ"), false);
    super.onEnterAnimationComplete();
  }

  @Override
  public void onAttachedToWindow() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("onA$tta%che&dTo'Win(dow"));
    // This runs before super attaches, so createTable's TableLayout is built before the window
    // attach is passed up.
    createTable(4.331641328907661, 4911, StringCipher.decode("saS$ZPV%r"), true);
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    // The first argument comes from KeyValueHelper.lookup, but printOddValues does not read it and
    // still prints 1, 3 and 5.
    printOddValues(KeyValueHelper.lookup("onD$eta%che&dFr'omW(ind)ow", StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), "tGq$SlN%Eax&F"), -2.2938967F, 8985L, 1.286735532756917);
    createWrappers(true, StringCipher.decode("tGu"), 7452);
    printLists(121L);
    super.onDetachedFromWindow();
  }

  /**
   * super.onCreate must run first, because Android requires it before other activity setup. The
   * helpers called before setContentView only need the Context, not the layout.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initLists(false, 936L, 738, 5252L);
    runLoopSum(5.569492176025298, -2.6977353F, 3914);
    createWrappers(false, StringCipher.decode("RCH$vk"), 7015);
    // The layout is set between the two runLoopSum calls. Each of those calls prints 6 no matter
    // what arguments it gets.
    setContentView(R.layout.lh_);
    runLoopSum(2.078943776108988, -2.2263927F, 8106);
    logStackItems();
  }

  /**
   * The helpers run before super.onStop, while the activity is still started and can serve as
   * Context for new views.
   */
  @Override
  public void onStop() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("onS$top"));
    getTimestamp();
    setupViews();
    showLabel(-4.228431818881237, -2.7321703198804586, StringCipher.decode("JIw$i"));
    super.onStop();
  }

  @Override
  public void stopLockTask() {
    createTable(-0.7631309996400539, 633, StringCipher.decode("rzb$bmg"), true);
    printOddValues(StringCipher.decode("Rxb$uW"), 4.371727F, 8339L, 1.9925847993048604);
    logStackItems();
    dumpDates(false, 9954L, 7.829899F, 2820L);
    super.stopLockTask();
  }

  /**
   * setupViews and createTable run before super.onDestroy, so the views they build are made while
   * the activity is still a valid Context.
   */
  @Override
  public void onDestroy() {
    createTable(-0.9006935395619179, 2486, StringCipher.decode("twt$YPx%nF"), false);
    setupViews();
    super.onDestroy();
  }

  /**
   * This logs and prints a stack batch before super.onResume is called.
   */
  @Override
  public void onResume() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("onR$esu%me"));
    showButtonStack(895, true, true, 3563L);
    createTable(0.06993747391854188, 9068, StringCipher.decode("CVU$c"), false);
    super.onResume();
  }

  /**
   * All four helpers finish before super.onPause, so their output comes before the system records
   * the pause.
   */
  @Override
  public void onPause() {
    printLists(5048L);
    logMetrics(2.530681855091887, 7.341023F, 0.46218824F, 7779L, 3240L, -1.8275349F, -1.410777951199619, 1881, 2.528669823352481);
    createTable(2.5672789857444727, 5229, StringCipher.decode("dvt$fXZ%aAc&A"), false);
    initLists(false, 7572L, 4043, 866L);
    super.onPause();
  }

  @Override
  public void onStart() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("onS$tar%t"));
    initLists(true, 4816L, 3044, 1961L);
    super.onStart();
  }

  @Override
  public void onPostResume() {
    // Android calls this after onResume has finished, so initLists runs once per resume after the
    // resume work.
    initLists(true, 196L, 9629, 1539L);
    super.onPostResume();
  }

  @Override
  public void onRestart() {
    // Only logStatus runs here, before super when a stopped activity starts again.
    logStatus();
    super.onRestart();
  }

  @Override
  public void showLockTaskEscapeMessage() {
    logStatus();
    printList(8158, 6661L, false, 8099L, 0.6773726643041138, -1.741395F, -2.476446876190729);
    initLists(false, 7818L, 7140, 1872L);
    showLabel(3.242217449050207, 0.17344730600042946, StringCipher.decode("evL"));
    super.showLockTaskEscapeMessage();
  }

  @Override
  public void stopLocalVoiceInteraction() {
    // Several helpers run before the voice interaction is stopped by super.
    logMetrics(7.167695783570039, -1.2717104F, -2.3242977F, 5955L, 1190L, -2.6732066F, -0.16632279542316653, 7675, -1.3373470743518883);
    getTimestamp();
    createTable(0.27436362957878346, 3772, StringCipher.decode("hkO$izu%UG"), false);
    printLists(992L);
    super.stopLocalVoiceInteraction();
  }

  /**
   * Android calls this for every key, touch or trackball event sent to the activity, so initLists
   * can run many times per second.
   */
  @Override
  public void onUserInteraction() {
    Log.d(StringCipher.decode("Rxq$dui%wsj&w1b'Act(ivi)ty"), StringCipher.decode("onU$ser%Int&era'cti(on"));
    initLists(false, 8581L, 996, 5306L);
    super.onUserInteraction();
  }

}
