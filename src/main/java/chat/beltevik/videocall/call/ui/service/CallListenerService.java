/*
 * Runs as an Android Service that receives call, peer and session callbacks and answers each one
 * by calling a fixed sequence of helper methods with constant arguments. The helpers build
 * throwaway views, collections and formatters with the service as their Context. They print 3x4
 * tables of products to standard output and log through Log.d, with tags and messages passed
 * through AppUtils.stripNoiseChars. The class has no fields, so nothing is shared between
 * callbacks, and helpers only see what is passed to them. Binding yields no interface because
 * onBind returns null.
 */
package chat.beltevik.videocall.call.ui.service;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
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
import java.util.jar.Manifest;

/**
 * One class serves all three listener interfaces, so every callback from CallEndListener,
 * CallEventListener and PeerEventListener ends up here and is handled in the same way.
 */
public class CallListenerService extends Service implements CallEndListener, CallEventListener, PeerEventListener {

  public CallListenerService() {}

  /**
   * Builds several widgets and wrappers against this service's Context and then writes one of
   * three debug log lines. Which line is written depends on how a second clock reading compares
   * with the first.
   */
  private void logClockState(boolean enabled, int count, boolean verbose, float scale, String tag, int level) {
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new GridView(this);
    new CheckBoxWrapper(this);
    new StackView(this);
    // The first reading is the baseline. Each branch below takes a fresh
    // System.currentTimeMillis() and picks the earlier, equal or later tag/message pair.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("ZqC$UMp%H"), AppUtils.stripNoiseChars("RIs$iSS%ACC"));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("dhU$BFN%M_u&xYS'Mz"), AppUtils.stripNoiseChars("bZu"));
    } else {
        Log.d(AppUtils.stripNoiseChars("OoB$fTv%hTV&r"), AppUtils.stripNoiseChars("Is"));
    }
  }

  /**
   * Runs logMessage, printStringList, printTriangleTable and logClockAndCreate in order.
   * printStringList itself prints a multiplication table first, so two grids reach stdout during
   * this callback.
   */
  @Override
  public void onSessionUpdated(int code, String name, float weight, String label, String tag, double amount) {
    logMessage(AppUtils.stripNoiseChars("kiG"), 2656, 1.7077288938713617, 9389, 7366L, 2.287081476083888, AppUtils.stripNoiseChars("nT"), true, true);
    printStringList(3888, -3.336256205658081, 574L, true, 6.184862F, -0.26035428F, -3.728985773580606);
    printTriangleTable();
    logClockAndCreate(AppUtils.stripNoiseChars("IWK$wwf%GwY&F"), 8296, 4684L, AppUtils.stripNoiseChars("WQq$nLQ%WSn"), false);
  }

  /**
   * Sends a progress event first and then runs the clock log, table layouts and a second clock
   * log. The order is fixed and does not depend on the peer arguments.
   */
  @Override
  public void onPeerConnected(String peerId, double delay, String name, boolean flag, String tag, boolean active) {
    sendProgressEvent(AppUtils.stripNoiseChars("dJ_$QPt%BDr"), 8053L, true, 4120, true, false, -1.5402247329674823, AppUtils.stripNoiseChars("tf_$cYy%AZ"), -2.0573936F);
    logClockState(true, 1177, true, 1.4286965F, AppUtils.stripNoiseChars("yle$uhD%VK"), 5782);
    setupTableLayouts(853, 2635L, 4.296333F, 8970L, AppUtils.stripNoiseChars("ebx$Ff"), 3944L, -1.1229603236994126, 2.459672F);
    logClockAndCreate(AppUtils.stripNoiseChars("FZy$RdQ%GW"), 7361, 2230L, AppUtils.stripNoiseChars("IsZ$plf%AhG"), true);
  }


  /**
   * Ends with setupProgressBars, which calls sendProgressEvent again, so one call end produces two
   * progress events.
   */
  @Override
  public void onCallEnded() {
    sendProgressEvent(AppUtils.stripNoiseChars("yBO$CEM%DdL"), 8896L, true, 5523, true, false, 1.604306473035201, AppUtils.stripNoiseChars("UWE$jvy"), -1.1130487F);
    setupProgressBars();
  }

  /**
   * Prints the same 3x4 grid twice, once through printTriangleTable and once through
   * printMultiplicationTable, and then builds a list view.
   */
  @Override
  public void onPeerStateUpdated(boolean audioOn, boolean videoOn, String name, float ratio, double amount, boolean muted, boolean speaking, String label) {
    printTriangleTable();
    printMultiplicationTable(-2.063071714606524, -8.041381712677397, -0.09588027F, AppUtils.stripNoiseChars("cUe$sw"), 7070, 7985L, AppUtils.stripNoiseChars("tWi$TXC"));
    setupListView(7593L, -2.1099143F, 0.07838250499183674, 685);
  }

  @Override
  public void onStreamClosed(long streamId, String name, long size, int count, String label, String tag, double scaleX, double scaleY, double scaleZ) {
    printMultiplicationTable(0.6337921730007308, -0.6931984545706662, -0.69273424F, AppUtils.stripNoiseChars("SCE$rNJ%TAA"), 98, 9781L, AppUtils.stripNoiseChars("QnZ"));
    sendProgressEvent(AppUtils.stripNoiseChars("Wc"), 6480L, false, 1089, false, true, -0.0968361161637491, AppUtils.stripNoiseChars("MpZ$z"), -0.3531894F);
    setupControls(AppUtils.stripNoiseChars("itU$gLV"));
    logClockState(true, 3263, false, -4.780817F, AppUtils.stripNoiseChars("Tla$r_V%ui"), 4599);
  }

  /**
   * Touches a text view, progress bars and a list view, and finishes with a clock log. The
   * progress-bar step adds its own sendProgressEvent call.
   */
  @Override
  public void onPeerDisconnected(String peerId, double delay, long start, long end, double amount, boolean reason) {
    setupTextView(2069L, 7836L, AppUtils.stripNoiseChars("azv$Wsr%eBx&z"), 4654, 0.50698674F, 8268L, 9555);
    setupProgressBars();
    setupListView(7110L, 3.8899655F, -3.5157023454944154, 2943);
    logClockAndCreate(AppUtils.stripNoiseChars("fZn$zgI%r"), 8953, 1497L, AppUtils.stripNoiseChars("RfL$php%n_y&W"), false);
  }

  /**
   * logAndThrow runs last, so any RuntimeException it raises comes only after the log, the layouts
   * and the grid have been produced.
   */
  @Override
  public void onDataReceived(float ratio, int count, long size, String name, String label, String tag, boolean flag, float weight, long timestamp) {
    logMessage(AppUtils.stripNoiseChars("rOX$WeC%r"), 2594, 0.4080752966864942, 558, 3534L, 0.08208053226010081, AppUtils.stripNoiseChars("Es"), false, true);
    setupTableLayouts(559, 5008L, 0.13781059F, 1294L, AppUtils.stripNoiseChars("Ehp$gBJ%MvN&F"), 4077L, -1.3418612978374034, -0.8138635F);
    printTriangleTable();
    logAndThrow(7.100629F, AppUtils.stripNoiseChars("rYt$BWF%YhH"));
  }

  /**
   * Only logs clock state. No views other than the widgets inside logClockState are built.
   */
  @Override
  public void onAudioLevelChanged(int level, float low, float high, boolean active, double x, double y, int count, float weight, boolean flag) {

    logClockState(false, 99, false, 8.556019F, AppUtils.stripNoiseChars("az_$KUQ%NZX"), 9498);
  }

  @Override
  public void onStatusChanged(float level, String name, String label, double amount, String tag, float ratio) {
    setupTableLayouts(4838, 6457L, 0.008039951F, 8400L, AppUtils.stripNoiseChars("nTc$Zv_%J"), 4154L, 0.0, -4.606245F);
    sendProgressEvent(AppUtils.stripNoiseChars("Ds"), 754L, false, 6505, false, false, 3.331359924591066, AppUtils.stripNoiseChars("qCE$i"), 1.2026614F);
    setupControls(AppUtils.stripNoiseChars("VpI$Wd"));
  }

  /**
   * The three helpers run in sequence. Nothing the first two return is passed on, so their order
   * affects only the order of log and stdout output.
   */
  @Override
  public void onCallQualityChanged(float quality, String name, double minValue, double maxValue, String label, double threshold, double weight, int level) {
    logClockAndCreate(AppUtils.stripNoiseChars("jom$ZPf%jyD"), 176, 408L, AppUtils.stripNoiseChars("RLn$B"), true);
    sendProgressEvent(AppUtils.stripNoiseChars("mCA$_Ke%PQv&Q"), 6240L, false, 5790, false, true, 0.6602823925734711, AppUtils.stripNoiseChars("UNv$ahI%fIi&b"), 0.08712673F);
    setupControls(AppUtils.stripNoiseChars("Wnj$gKV%MQP&s"));
  }

  /**
   * Fills and prints a 3-row by 4-column table where each cell is (row+1)*(col+1). For example,
   * the last row is 3 6 9 12.
   */
  public void printMultiplicationTable(double rowScale, double colScale, float weight, String label, int count, long size, String tag) {
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
    new RelativeLayoutWrapper(this);
    new RadioButtonWrapper(this);
    new RadioButtonWrapper(this);
    // The loop bounds below are hard-coded to match these 3x4 dimensions. Changing one without the
    // other would either leave cells at zero or index past the array.
    int[][] table = new int[3][4];

    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        table[i][j] = (i + 1) * (j + 1);
        // Each cell goes to FieldFormatter with a fresh StringBuilder, a single-space separator
        // and System.out. The println after the inner loop ends the row.
        FieldFormatter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
      }
      System.out.println();
    }
  }

  @Override
  public void onMuteChanged(boolean muted, int level) {
    setupTableLayouts(5687, 8552L, -0.89521074F, 8875L, AppUtils.stripNoiseChars("mqn$hpa%OqU&t"), 7056L, -1.2989686714517097, -2.816948F);
  }

  /**
   * Creates progress-bar and checkbox wrappers plus a java.util.jar.Manifest, then forwards one
   * progress event with fixed values.
   */
  public void setupProgressBars() {
    new CheckBoxWrapper(this);
    new HashMap<>();
    new ProgressBarWrapper(this);
    new ProgressBarWrapper(this);
    new ProgressBarWrapper(this);
    new Manifest();
sendProgressEvent(AppUtils.stripNoiseChars("dOC$JUY"), 5056L, true, 5434, false, false, 4.41563211564896, AppUtils.stripNoiseChars("shK$tko%grP"), 0.56907356F);
  }

  /**
   * Prints the same rectangular 3x4 product grid as printMultiplicationTable, not a triangle.
   */
  public void printTriangleTable() {
    // Any exception raised while building this message is rethrown wrapped in a RuntimeException,
    // so callers only ever see an unchecked failure.
    try {
      new Exception(AppUtils.stripNoiseChars("gPY"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    int[][] table = new int[3][4];

    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        table[i][j] = (i + 1) * (j + 1);
        FieldFormatter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
      }
      System.out.println();
    }
  }

  @Override
  public void onPingResult(float rtt, double jitter, String label) {
    logClockAndCreate(AppUtils.stripNoiseChars("vEP$KyT%yPc"), 4969, 3299L, AppUtils.stripNoiseChars("CYU$YoJ%pGW"), false);
    printMultiplicationTable(-1.1072575811834187, -3.5165022453241823, -1.4842668F, AppUtils.stripNoiseChars("HGL$MiQ%Tb"), 7744, 7509L, AppUtils.stripNoiseChars("EF"));
  }

  @Override
  public void onBitrateChanged(double rate, int count, boolean flag, long size, int level, String tag, double amount) {
    printStringList(4890, 1.295753357338433, 9951L, true, -1.5172693F, -1.1867142F, 0.8616139124306759);
  }

  /**
   * Logs one of three clock-comparison lines in the same way as logClockState, after building a
   * date format and a map.
   */
  public Object logClockAndCreate(String label, int count, long delay, String name, boolean flag) {
    new SimpleDateFormat();
    new HashMap<>();
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("QZj$SpH%Bq_&I"), AppUtils.stripNoiseChars("xYG$xnc%QD_&ln"));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("CyG$BkS%mEn&yII'GYu"), AppUtils.stripNoiseChars("WcP$ROb%NRZ&rNM'R"));
    } else {
        Log.d(AppUtils.stripNoiseChars("GHj$SAi"), AppUtils.stripNoiseChars("Bxe$A"));
    }
// Each call returns a new, distinct Object. The callers shown here discard it.
return new Object();
  }

  public void setupTextView(long start, long end, String label, int count, float ratio, long size, int level) {
    new TextViewWrapper(this);
  }

  @Override
  public void onCameraSwitched(int id, long timestamp, float ratio) {
    setupListView(7672L, 0.4749679F, 0.5705454713862135, 5068);
    setupControls(AppUtils.stripNoiseChars("dE_$HL"));
    logClockAndCreate(AppUtils.stripNoiseChars("Tia$ZYk%Op"), 5215, 4705L, AppUtils.stripNoiseChars("GX"), false);
  }

  /**
   * Builds four TableLayouts and two Dates on the service Context. None of the arguments influence
   * what is built.
   */
  public void setupTableLayouts(int count, long size, float ratio, long delay, String label, long offset, double amount, float weight) {
    new TableLayout(this);
    new TableLayout(this);
    new TableLayout(this);
    new TableLayout(this);
    new Date();
    new Date();
  }

  @Override
  public void onErrorCode(int code) {
    logClockState(true, 1056, false, 1.1218499F, AppUtils.stripNoiseChars("nCj$nr"), 9531);
    setupTableLayouts(848, 4910L, -0.59864455F, 6748L, AppUtils.stripNoiseChars("nRi$c"), 984L, 0.6284285706344033, -0.80381453F);
    setupListView(6765L, 0.5047972F, 6.269285108636775, 4210);
  }

  /**
   * Returning null tells Android that clients cannot bind, so the callbacks here are reached only
   * through the listener interfaces.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Constructs a seek bar and a button against this service's Context, along with a Hashtable and
   * a date format.
   */
  public void setupControls(String label) {
    new Hashtable<>();
    new SeekBar(this);
    new Button(this);
    new SimpleDateFormat();
  }

  /**
   * The only callback that uses printGridAndLog. It also builds progress bars, which sends a
   * progress event, before the list view and the final log.
   */
  @Override
  public void onRoomJoined(float time, boolean flag, String name, float ratio) {
    setupProgressBars();
    printGridAndLog(4121L, AppUtils.stripNoiseChars("nSj$CkW%jan"), -2.8364992F, -5.6940246F, 3.6021424697591584, 2.3309869848502007, false);
    setupListView(151L, 3.4497223F, -8.533036247191513, 4979);
    logMessage(AppUtils.stripNoiseChars("MJL"), 5605, 2.291001837605581, 8996, 3142L, 1.0010306676002334, AppUtils.stripNoiseChars("dsO$vy"), true, false);
  }

  @Override
  public void onNetworkReport(float rtt, double loss, int sent, int received) {
    logClockAndCreate(AppUtils.stripNoiseChars("BIP$RH"), 2106, 1109L, AppUtils.stripNoiseChars("kwr$Ifk%o"), false);
    printMultiplicationTable(-3.322227248928081, 0.0, -4.3174386F, AppUtils.stripNoiseChars("M"), 7236, 6548L, AppUtils.stripNoiseChars("hUf$VbO"));
    // If logAndThrow raises its RuntimeException, the printStringList call below is skipped for
    // this report.
    logAndThrow(-2.7276626F, AppUtils.stripNoiseChars("GDX$vST%tV"));

    printStringList(8183, 0.05730388496341865, 2273L, false, -1.0823616F, -6.9731045F, -0.8186152113139946);
  }


  /**
   * Writes a single fixed debug line. The tag and message come from stripNoiseChars and not from
   * the arguments.
   */
  public void logMessage(String tag, int count, double amount, int level, long size, double ratio, String name, boolean flag, boolean active) {
    Log.d(AppUtils.stripNoiseChars("qtg$x"), AppUtils.stripNoiseChars("soF$yq_%l"));
  }

  /**
   * Prints the 3x4 product grid, collects strings via ListLoopHelper and then prints each
   * collected string on its own line.
   */
  public void printStringList(int count, double ratio, long delay, boolean flag, float w, float h, double amount) {
    new Button(this);
    printMultiplicationTable(0.40844149066115687, 2.9360867598927487, -0.80262005F, AppUtils.stripNoiseChars("Yon$mpu%BK"), 3126, 7328L, AppUtils.stripNoiseChars("tLF$ZSn"));
    ArrayList<String> list = new ArrayList<>();

    // the index is advanced by the helper
    for (int i = 0; i < 10; i = ListLoopHelper.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
    }
    // Printing happens only after the loop has finished, so the output keeps the order in which
    // addIndexed appended entries.
    for (String str : list) {
      System.out.println(str);
    }
  }

  /**
   * Logs the clock comparison and then may throw. A caller must expect a RuntimeException from the
   * wrapped message construction.
   */
  public void logAndThrow(float ratio, String label) {
    new ProgressBarWrapper(this);
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("PzX$m"), AppUtils.stripNoiseChars("AQV$AF"));
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      Log.d(AppUtils.stripNoiseChars("tZF$_JJ%UOg&GPW'bm"), AppUtils.stripNoiseChars("Bht$zDY%DuU&WO"));
    } else {
        Log.d(AppUtils.stripNoiseChars("JZj$lLO%TUw"), AppUtils.stripNoiseChars("uH"));
    }
    // Runs after the log, so the clock line is written even when this step fails.
    try {
      new Exception(AppUtils.stripNoiseChars("sWn$hwL%gGM&mAp'XoK"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Builds a ListView and an EditText wrapper on the service Context, plus a date format.
   */
  public void setupListView(long delay, float ratio, double amount, int count) {
    new ListView(this);
    new SimpleDateFormat();
    new EditTextWrapper(this);
  }

  /**
   * Prints the same 3x4 product grid as the other table helpers and then writes one debug line.
   * The log therefore always follows the full grid on stdout.
   */
  public void printGridAndLog(long delay, String name, float w, float h, double minValue, double maxValue, boolean flag) {
    new Hashtable<>();
    new RelativeLayoutWrapper(this);
    new DecimalFormat();
    new FrameLayoutWrapper(this);
    new Date();
    int[][] table = new int[3][4];

    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 4; j++) {
        table[i][j] = (i + 1) * (j + 1);
        FieldFormatter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
      }
      System.out.println();
    }

    // Reached only after all twelve cells and three row breaks have been printed.
    Log.d(AppUtils.stripNoiseChars("UeC$fmW%Ydk&hiW'n"), AppUtils.stripNoiseChars("RUm$yWe%bz_&k"));
  }


  /**
   * Has an empty body, so every call from the callbacks and from setupProgressBars returns
   * immediately with no effect.
   */
  public void sendProgressEvent(String name, long delay, boolean flag, int count, boolean secondFlag, boolean thirdFlag, double amount, String label, float ratio) {}

}
