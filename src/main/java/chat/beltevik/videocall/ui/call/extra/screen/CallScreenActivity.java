/*
 * Activity that answers call, media and screen callbacks by running a fixed set of helper routines
 * with literal arguments. The helpers build Android views and java.text formatters, fill lists,
 * stacks and maps through the ListFiller, StackFiller and MapHelper utilities, and print what they
 * hold to standard output. They also write debug log lines whose tag and message both come from
 * StringDecoder.decode. onCreate runs several helpers on each side of setContentView. Two helpers
 * compare the current clock with a timestamp from a utility and pick one of three log lines.
 */
package chat.beltevik.videocall.ui.call.extra.screen;

import app.StackFiller;
import helpers.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each overriding handler below calls helpers with constant arguments rather than with its own
 * parameters, so the values a callback receives do not change what it does.
 */
public class CallScreenActivity extends Activity implements ScreenMarker, CallEventCallback, MediaEventCallback
{
  @Override
  public void onInitialize() {
    printListEntries(0.6699005051683118, -1.8527894F, 5616);
    initListView(-0.9677658351445656);
    printOddNumbers(1137);
    traceSession(true, true, StringDecoder.decode("hzn$g_p%T"), -7.223986239217125, false, 8598L, -5.202235853443687);
  }

  @Override
  public void onSessionState(int sessionState, int code, boolean connected) {
    prepareViews(5064L, 6419L, StringDecoder.decode("fXU$zez"), StringDecoder.decode("vwy$Gm"), -2.7045226062537857);
    logTimeCheck(-2.5264812F);
    initListView(0.0);
    checkExpiry(7437L, 2.775259F, -3.893614568606019, true, 0.0, -3.1456914F, false, false, 345L);
  }

  @Override
  public void onPeerJoined() {
    printStackEntries(-0.06506725228847354, StringDecoder.decode("FKc$cdt"));
  }

  @Override
  public void onCallStatsUpdated(long callId, String peerId, long timestamp, String region, int quality, long durationMs, int packets, String codec) {
    traceSession(true, false, StringDecoder.decode("q_D$TUz%y"), -0.020320240707073944, true, 1462L, 1.1906173849900792);
    logDebugEvent(-1.1057472F, false, false, -6.5543475F);
  }

  @Override
  public void onStatusUpdated(long id, long timestamp, String name, double value, int code) {
    computeAndLog(277L, StringDecoder.decode("fBh$PVK%AS"), StringDecoder.decode("NCA$GfS%qHP"), 1303L, -1L, -1.5541149037865194, StringDecoder.decode("Byp$SGk"));
  }

  public void dumpDebugInfo
      (    float pivotX,    float pivotY,    String previousTag,    String token,    String mediaState,    double bufferingRatio,    float playbackSpeed   )
  {
    TableLayout tableLayout = new TableLayout(this);
    Map<String, String> textMap = new HashMap<>();
    Date currentDate = new Date();
    SimpleDateFormat formatter = new SimpleDateFormat();
    // The exception is only constructed, not thrown, so the catch runs only if
    // StringDecoder.decode or the constructor throws; it then rethrows as an unchecked
    // RuntimeException.
    try {
      new Exception(StringDecoder.decode("aNz$uK"));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    HashMap<String, Integer> m = new HashMap<String, Integer>();
		// The body is empty and the map is filled in the update clause. MapHelper.putAndAdvance
		// gets the counter, the map, a key built by ListFiller.concat and a step of 1, and its
		// return value becomes the next counter, so the loop ends only once that value reaches 10.
		for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, m, ListFiller.concat("Key", new StringBuilder(), i), i, 1))
    {
		}
         // HashMap keeps no insertion order, so entries may print in a different order from the
         // one the keys were put in.
         Set<Map.Entry<String, Integer>> entrySet = m.entrySet();
         for (Map.Entry<String, Integer> entry : entrySet)
    {
            System.out.println(entry);
        }
    Log.d(StringDecoder.decode("uvc"), StringDecoder.decode("dfD$smi"));
  }

  /**
   * Allocates a list, twelve Date objects each holding the current time, and a map, all local to
   * the call; none of the parameters are read.
   */
  public void traceSession
      (    boolean includePackets,    boolean includeHeaders,    String previousTag,     double confidence,    boolean strictMode,   long sampleCount,    double samplingRate   )
  {
    ArrayList<Integer> numList = new ArrayList<>();
    Date                     d              = new Date();
    Date                     d1              = new Date();
    Date                     d2              = new Date();
    Date                     d3              = new Date();
    Date                     d4              = new Date();
    Date                     d5              = new Date();
    Date                     d6              = new Date();
    Date                     d7              = new Date();
    Date                     d8              = new Date();
    Date                     d9              = new Date();
    Date                     d10              = new Date();
    Date                     d11              = new Date();
    Map<String,Integer> myMap = new HashMap<>();
  }

  public void printStackEntries(double latitude, String prefix)
  {
    // Both widgets take the activity as their context and are never attached to the layout.
    PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar   = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    SeekBar seekBar   = new SeekBar(this);
    Stack<String> stack = new Stack<>();
		// Same update-clause pattern as the map loop: StackFiller.pushAndAdvance pushes onto the
		// stack and returns the next counter.
		for(int i=0;i<10;i=StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1))
    {
		}
    // Popping until empty prints the entries in the reverse of the order they were pushed.
    while(!(stack.isEmpty()))
    {
      System.out.println(stack.pop());
    }
  }

  @Override
  public void onRetry(int attempt) {
    computeAndLog(4485L, StringDecoder.decode("ZG_$Aph%JA"), StringDecoder.decode("dwB$nmA%kOp&O"), 7031L, 4272L, -4.744261054294292, StringDecoder.decode("BaH$aw"));
    dumpDebugInfo(0.22305834F, -1.7897404F, StringDecoder.decode("AuR$tA"), StringDecoder.decode("Bhl$iAQ%ta"), StringDecoder.decode("DN"), 0.9110504406103398, -4.9721804F);
    printListEntries(0.0, 7.133514F, 1429);
    printStackEntries(-2.231178475006375, StringDecoder.decode("qQJ$WvR%M"));
  }

  @Override
  public void onVolumeChanged(int streamType, float level) {
    checkExpiry(2688L, 6.236587F, -2.4736892148107605, false, 2.5745130269193552, 5.083021F, false, true, 7010L);
    printListEntries(-2.623379368893981, -6.6257343F, 1148);
  }

  @Override
  public void onPrivacyChanged(boolean enabled) {
    printStackEntries(-1.2423222389496016, StringDecoder.decode("kWP$hZa%Zbc&T"));
    traceSession(true, true, StringDecoder.decode("sWC$FMM%XpP&Y"), 1.5162053706675598, false, 6919L, 3.241728661937233);
  }

  /**
   * Arguments are ignored; the result depends only on the fixed loop below.
   */
  public void computeAndLog
      (    long threshold,    String previousTag,    String logLevel,    long maxIterations,    long timeoutMs,    double topK,    String message   )
  {
    StringFormatter.prepare();
    int counter = 0;
		// Sums 1, 2, 3, ... and stops at the first total of at least 5. Trace: 1, then 3, then 6
		// triggers the break, so 6 is printed.
		for(int i=1;i<=10;i++)
    {
      counter+=i;
      if(counter>=5)
      {
        break;
      }
    }
    System.out.println(counter);
    Log.d(StringDecoder.decode("hz_$Wcc%Lxf"), StringDecoder.decode("WLT"));
  }

  /**
   * Builds a 3 by 4 multiplication table and prints it row by row, after first running
   * printStackEntries.
   */
  public void printMatrix()
  {
    ListView listView   = new ListView(this);
    printStackEntries(-2.9036424816476556, StringDecoder.decode("Zji"));
    int[][] arr = new int[3][4];
		for (int i = 0; i < 3; ++i)
    {
			for (int j = 0; j < 4; ++j)
      {
				// Cell values are 1-based products. For example, i = 1 gives the row 2 4 6 8.
				arr[i][j] = (i + 1) * (j + 1);
        // MatrixPrinter.printCell writes one cell with a space separator; the println after the
        // inner loop ends the row.
        MatrixPrinter.printCell(new StringBuilder(),arr[i][j], " ", System.out);
			}
			System.out.println();
		}
  }

  public void prepareViews
      (    long startTimeMs,    long endTimeMs,    String userId,    String sessionId,    double durationSec   )
  {
    ListView           listView           = new ListView(this);
    SeekBar            seekBar            = new SeekBar(this);
    Manifest packageManager = new Manifest();
    Manifest packageInfo = new Manifest();
		// Runs 41 times with an empty body.
		for(int i=0;i<41;i++)
    {
		}
  }

  public void logStartup()
  {
    JarException jarException1 = new JarException();
    SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    Log.d(StringDecoder.decode("zrj$aUG%EsQ&TA"), StringDecoder.decode("sWE$_g"));
  }

  public void printListEntries(double latitude, float speedKph, int maxAttempts)
  {
    DecimalFormat decimalFormat1 = new DecimalFormat();
    SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton   = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    ArrayList<String> numList = new ArrayList<>();
		// ListFiller.addAndAdvance appends to numList in the update clause and returns the next
		// counter.
		for(int i=0;i<10;i=ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, numList, i, 1))
    {
		}
		// ArrayList keeps insertion order, so entries print in the order they were added.
		for(String curr: numList)
    {
      System.out.println(curr);
    }
  }

  public void logTimeCheck(float confidence)
  {
    Map<Integer, String> map = new HashMap<Integer, String>();
    SimpleDateFormat sdf1 = new SimpleDateFormat();
    Stack<String> stack = new Stack<>();
		for(int i=0;i<10;i=StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1))
    {
		}
    while(!(stack.isEmpty()))
    {
      System.out.println(stack.pop());
    }
    // The first argument is passed as a raw literal and the second is decoded; the call yields a
    // millisecond timestamp.
    long sampleTime = StackFiller.readTimestamp("XAC$owF%nIK", StringDecoder.decode("ljE$XW_%Oew&hoy"));
    // System.currentTimeMillis is read separately for each comparison. If the clock ticks between
    // the two reads, a time equal to sampleTime at the first read falls through to the else
    // branch.
    if(System.currentTimeMillis()<sampleTime)
    {
      Log.d(StringDecoder.decode("Zof$MVU%ZT"), StringDecoder.decode("CAF$H_G%U"));
    }
    else if(System.currentTimeMillis()==sampleTime)
    {
      Log.d(StringDecoder.decode("Oms$gkY%OEl&_AN'gWR"), StringDecoder.decode("WuX$DnT%h"));
    }
    else
    {
      Log.d(StringDecoder.decode("cQV$QAq%Ryy&w"), StringDecoder.decode("hXG$dhm%EdE"));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Activity requires super.onCreate to run; Android fails the launch if an override skips it.
    super.onCreate(savedInstanceState);
    // These helpers run before setContentView, so any views they build exist without a content
    // layout in place.
    checkExpiry(9063L, 0.62743187F, 4.107461277458566, false, -0.5577512620200659, -3.5318105F, false, true, 4979L);
    logDebugEvent(5.5612044F, true, true, -0.05817771F);
    dumpDebugInfo(-0.9151585F, -0.64315F, StringDecoder.decode("UPN$dSP%EUB"), StringDecoder.decode("Hun$Tdq"), StringDecoder.decode("Ioz$EeP%o"), -3.727292298584972, -3.6161613F);
    logTimeCheck(-2.7518394F);
    // Sets R.layout.lft as the screen content; the views that helpers create are not part of it.
    setContentView(R.layout.lft);
    logDebugEvent(-7.2955704F, true, false, -6.760472F);
    createPlaceholders();
    traceSession(true, false, StringDecoder.decode("K_j$_TM%Il_&E"), 2.1325856954704308, true, 3433L, 1.0885593921342689);
  }

  public void initListView(double latitude)
  {
    ListView                          listView                          = new ListView(this);
    Manifest packageManager = new Manifest();
    JarException jarException1 = new JarException();
  }

  /**
   * The threshold parameter is not read; output is fixed.
   */
  public void printOddNumbers(int threshold)
  {
    Manifest packageInfo = new Manifest();
    PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper((this));

    int[] arr = new int[] { 1, 2, 3, 4, 5 };
    // Skips even values, so 1, 3 and 5 are printed, then logDebugEvent runs.
    for (int i : arr) {
      if (i % 2 == 0)
        continue;
      System.out.println(i);
    }
    logDebugEvent(1.0760279F, true, true, 0.9155755F);

  }

  public void checkExpiry
      (    long startMs,    float ratio,    double baseValue,    boolean enabled,    double threshold,    float scale,    boolean strictMode,    boolean isDebug,    long delayMs   )
  {
    // The reference time from MatrixPrinter is in milliseconds. Wrapping it in a Date and calling
    // getTime returns the same value, so the branches compare plain longs.
    long sampleDate = MatrixPrinter.referenceTime();

    java.util.Date expiryDate = new Date(sampleDate);

    if(System.currentTimeMillis()<expiryDate.getTime())
    {
      Log.d(StringDecoder.decode("asT$_sG%u"), StringDecoder.decode("qYv$fEm%yQP&hi"));
    }
    else if(System.currentTimeMillis()==expiryDate.getTime())
    {
      Log.d(StringDecoder.decode("Nxy$BWe%zNP&Qwh'I"), StringDecoder.decode("WRq$RzV%ili&W"));
    }
    else
    {
      Log.d(StringDecoder.decode("ubS$puQ%HwP&J"), StringDecoder.decode("ZcQ$NEX%ghZ&io"));
    }
    // i is assigned inside the try, and the catch always throws. The compiler therefore treats i
    // as definitely assigned when the loop starts at 0.
    int i;
    try {
      new Exception(StringDecoder.decode("LF"));
      i = 0;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    // Runs 29 times with an empty body.
    for(; i<29; i++)
    {
    }
  }

  /**
   * All four parameters are ignored; each call creates a formatter and a Date and writes one
   * decoded debug line.
   */
  public void logDebugEvent(float threshold, boolean enabled, boolean strictMode, float latitude)
  {
    SimpleDateFormat df = new SimpleDateFormat();
    java.util.Date dateObject = new Date();
    Log.d(StringDecoder.decode("agr$hhi%J"), StringDecoder.decode("mrs"));
  }

  @Override
  public void onAudioRouteChanged(String route, boolean isSpeaker, boolean isBluetoothEnabled) {
    logDebugEvent(2.9653883F, false, true, -0.2673043F);
  }

  /**
   * Constructs eight JarException instances; none is thrown.
   */
  public void createPlaceholders()
  {
    JarException jarException1 = new JarException();
    JarException jarException2 = new JarException();
    JarException jarException3 = new JarException();
    JarException jarException4 = new JarException();
    JarException jarException5 = new JarException();
    JarException jarException6 = new JarException();
    JarException jarException7 = new JarException();
    JarException jarException8 = new JarException();
  }
  /**
   * Returns a new Object on every call and ignores every argument.
   */
  public Object createDummyObject
      (      boolean isDebug,      float ratio,      long seed,      boolean experimental,      float opacity,      boolean visible,      int maxRetries,      float scale,      double baseValue     )
  {
    Object dummyObject = new Object();


    return dummyObject;
  }
}
