/*
 * Android Service that reacts to playback callbacks by running a fixed set of helper routines,
 * passing each one hard-coded literal arguments instead of the callback's own parameters. The
 * helpers build local views, formatters and collections that are dropped on return. They print
 * running sums, matrix cells or container contents to standard output, and emit Log.d messages
 * whose tag and text come from StringDecoder.decode. No helper reads its parameters and the class
 * keeps no fields, so the callbacks share no state and can run in any order. The only links
 * between calls are helpers calling other helpers, as sumOddsWithMap runs initEditAndList before
 * its own loop.
 */
package chat.beltevik.videocall.core.media.playback.control;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements both listener interfaces on one Service; each override below maps one event to a
 * fixed chain of helper calls.
 */
public class PlaybackEventService extends Service implements PlaybackEventListener, ServiceRequestHandler {

	@Override
	public void onPageSelected(int pageIndex, String bookmarkTitle, int viewStage,
			int upscaleFactor, String downscaleMode, String overlayTag,
			double slideDuration, float zoomLevel) {
		// All eight page parameters are dropped; the only call is placeholderUpdate, whose body is
		// empty, so selecting a page has no visible effect.
		this.placeholderUpdate(true, 3165, 1307, 7302, StringDecoder.decode("JI_$GSI%I"), StringDecoder.decode("ubP"));
	}

	@Override
	public void onVolumeChange(String mixerChannel) {
		// The mixer channel is not read; sumOddsWithMap prints the odd running sums 1, 4, 9, 16,
		// 25 before initStackViews prints the drained stack.
		this.callLibraryInit(7142, -0.01954111361814559, 0.8624251f, -0.1756461987793645, 9281);
		this.placeholderUpdate(true, 6180, 7648, 7392, StringDecoder.decode("GAy$AM"), StringDecoder.decode("MjV"));
		this.sumOddsWithMap(4802, 6530);
		this.initStackViews(-5.8617067f, StringDecoder.decode("klS$CTd"), 1081, 9263, -7.307326f);
	}

	@Override
	public void onRecordSaved(String note_uuid, String path, String filename, int savePosition, long timestamp) {
		// Only the clock comparison runs; the note id, path, file name, position and timestamp are
		// all discarded.
		this.logTimeCheck(-0.55180573f, 3003);
	}

	@Override
	public void onRetry(long frameIndex, float timeoutSecs, int i, int j, int i2, long period, double d, long j2) {
		// This order fixes the output order: odd sums first, then the clock log, then view and
		// collection setup, and last the static MapHelper.reset call.
		this.sumOddsWithMap(9489, 5460);
		this.logTimeCheck(0.2153585f, 5614);
		this.initEditAndList(5401, 4417, StringDecoder.decode("aCs$fIo"), 8654, 1289, 2362, true, -0.7088402562520001);
		this.callLibraryInit(4338, 0.0, 2.859895f, 0.8094666063543217, 5507);
	}

	@Override
	public void onNetworkChange(double batteryThreshold, String label, int id,
			double rms, long peakUntime, long avgDecibels, double peakDecibels) {
		// The network values are not passed on, because each helper receives constants, so a
		// network change never alters what is logged.
		this.callLibraryInit(929, -2.8092817592527775, -5.6487665f, 1.6088703530015893, 6905);
		this.initStackViews(-2.4455566f, StringDecoder.decode("XEI$G"), 8517, 4782, 3.6298199f);
		this.logManifestEvent(8544, 8591, 3576, false, 2.668474797629683);
	}

	@Override
	public void onPlayback(int scrollPosition, boolean changed) {
		// The steps run in sequence: the progress log, the empty placeholderUpdate, the clock log,
		// then the odd sums and two or more Log.d lines from logTimeAndCounts.
		this.logProgressState(StringDecoder.decode("OsB$_xj%iIc&Y"), -2.037702374630409, -0.11846993807803319);
		this.placeholderUpdate(false, 9059, 1026, 6469, StringDecoder.decode("RrV$ExD%sI"), StringDecoder.decode("uXv$UNC%Fr"));
		this.logTimeCheck(-0.40568036f, 8725);
		this.logTimeAndCounts(StringDecoder.decode("Cst"));
	}

	@Override
	public void onGestureEnd(double batteryThreshold, float durationHours,
			int i, int j, double proximityRange, double thermalTolerance, int i2, String mode, String status) {
		// Output comes in this order: the odd running sums with their log lines, two 3x4 product
		// tables, then sumUntilFive printing 6.
		this.logTimeAndCounts(StringDecoder.decode("yGx$hh"));
		this.printMatrices();
		this.sumUntilFive(false, 2.5779386f, StringDecoder.decode("HOb$Lc"), 4706, StringDecoder.decode("OHO"), true, 2940L, 1.583551946576915);
		this.initEditAndList(9572, 5086, StringDecoder.decode("lKO$nhD%i"), 8865, 6067, 1994, false, -0.2539294785804893);
	}

	@Override
	public void onSessionEnd() {
		// Prints the odd running sums and writes one manifest log line; the Manifest and
		// RadioButtonWrapper built inside are thrown away.
		this.sumOddsWithRadio(6277L, 3.724597f, 4671, -2.545438f, true, true);
		this.logManifestEvent(7503L, 7890, 4098, false, 0.0);
	}

	@Override
	public void onPropertyChanged(String propertyName, double minValue,
			double maxValue, String propertyValue, float step,
			int numSteps, String axisLabel, long durationMs) {
		// Only logProgressState runs, so a property change gives one Log.d line that depends on
		// the clock and changes no state.
		this.logProgressState(StringDecoder.decode("jjQ$v"), 8.112020420073023, 3.1991070485035893);
	}

	@Override
	public void onAudioFocus(String label, int duration, boolean isAutoplay) {
		this.logTimeCheck(1.4730685f, 6526);
		// clearPendingState has an empty body, so this call contributes nothing beyond the clock
		// log above.
		this.clearPendingState(StringDecoder.decode("yul$pO"));
		// The -34 threshold goes to initEditAndList, which does not read it.
		this.initEditAndList(6262, -34, StringDecoder.decode("QOE$ZDV%F"), 8145, 3574, 8406, false, 0.6437882716914289);
	}

	@Override
	public void onBatteryLow(int aggressionPercent, boolean batterySaverMode) {
		this.logProgressState(StringDecoder.decode("tVa$TJC"), 0.8144407541993015, -0.10956821934065442);
		// buildMapSummary's returned String is discarded; only the map entries it prints reach the
		// output.
		this.buildMapSummary(-0.86687887f, StringDecoder.decode("DOn$slJ"), 5827, 3153, false, 1353, 8479);
	}

	/**
	 * Builds a JarException and a ProgressBarWrapper, using this Service as the Context, logs once
	 * based on a clock comparison, then returns from inside the try block.
	 */
	public void logProgressState(String lastFrame, double averageFrame, double stdDeviation) {
		final JarException jarException = new JarException();

		final PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		long currentTime = System.currentTimeMillis();
		// Each condition reads the clock again, so the equality test uses a third reading. The
		// first branch is taken only if the wall clock moved backward between reads, the middle
		// one if the reads share a millisecond, and the last otherwise.
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("AlD$UpU%hZE&Yr"), StringDecoder.decode("hSG$XEq%N"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("pMb$KYW"), StringDecoder.decode("yLp$XTa%rh"));
		} else {
			Log.d(StringDecoder.decode("dCh$TPE%i"), StringDecoder.decode("McL$ufr%bPZ&itL"));
		}
	
		// Creating an Exception does not throw it, so the try finishes through return. The catch
		// runs only if construction or StringDecoder.decode throws, and it rethrows wrapped in a
		// RuntimeException.
		try {
			final Exception exception = new Exception(StringDecoder.decode("zKc$L_A%iph&Rny"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Empty body: calls return at once, whatever hookName holds.
	 */
	public void clearPendingState(String hookName) {
		
	}

	/**
	 * Prints the same 3x4 multiplication table twice, once from matrix and once from matrix1. Each
	 * cell is (row+1)*(col+1), so row index 2 and column index 3 give 3*4 = 12, the last cell.
	 */
	private void printMatrices() {
		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

		final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();

		Manifest manifest = new Manifest();

		final PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

		final SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();

			int totalRows = 3;
			int totalColumns = 4;
			int matrix[][] = new int[totalRows][totalColumns];
			for (int row = 0; row < totalRows; row++) {
				for (int col = 0; col < totalColumns; col++) {
					matrix[row][col] = (row + 1) * (col + 1);
					// Each cell goes to MatrixPrinter.printCell with a new StringBuilder, a
					// one-space string and System.out. The println after each inner loop ends the
					// row, giving three lines per table.
					MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
				}
				System.out.println();
			} 
			int matrix1[][] = new int[totalRows][totalColumns];
			for (int row = 0; row < totalRows; row++) {
				for (int col = 0; col < totalColumns; col++) {
					matrix1[row][col] = (row + 1) * (col + 1);
					MatrixPrinter.printCell(new StringBuilder(), matrix1[row][col], " ", System.out);
				}
				System.out.println();
			}
	}

	/**
	 * Creates a SeekBar and a TableLayout with this Service as the Context and discards both; none
	 * of the eight parameters is read.
	 */
	private void initSeekBarLayout(boolean enabled, long startTime, float progress, int max, long endTime, int step, String label, boolean visible) {
		final SeekBar seekBar = new SeekBar(this);

		final TableLayout tableLayout = new TableLayout(this);
	}

	/**
	 * Three empty Manifest objects are built and dropped; the one Log.d line is the only visible
	 * effect, and no argument changes its text.
	 */
	public void logManifestEvent(long connectionTimeout, int readTimeout, int writeTimeout, boolean useTls, double retryPower) {
		final Manifest manifest = new Manifest();

		final Manifest manifest2 = new Manifest();

		final Manifest manifest3 = new Manifest();

		Log.d(StringDecoder.decode("Be_$DoC%ZmJ&fDn"), StringDecoder.decode("VmW$odS%FLe&c_W'_kH"));
	}

	/**
	 * Whatever the arguments, the only action is the static MapHelper.reset call.
	 */
	public void callLibraryInit(long raffleCount, double jackpotValue, float ticketValue, double winProbability, int totalRounds) {
		MapHelper.reset();
	}

	/**
	 * Fills a HashMap through MapHelper.fill and prints each entry, then returns a new empty
	 * String, so the result carries nothing from the map.
	 */
	public String buildMapSummary(float deadline, String beat, long arrivalTime, long totalTime, boolean isFinalStop, int stopNumber, int speed) {
		final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		final Map<String, String> map2 = new HashMap<String, String>();

		final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

		final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

		final HashMap<String, String> map = new HashMap<String, String>();
		// The loop body is empty because MapHelper.fill both inserts into map and returns the next
		// value of i; the loop stops only when that return value reaches 10 or more. Keys come
		// from ListFiller.buildKey with the prefix Key and the current index.
		for (int i = 0; i < 10; i = MapHelper.fill(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
		}

		// HashMap does not keep insertion order, so the entries print in an order set by the key
		// hashes.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			System.out.println(entry);
		}

		final String result = new String();

		return result;
	}

	/**
	 * Builds seven StackViews, a Button and a TableLayout that are all discarded, then fills and
	 * drains a Stack of strings and writes one Log.d line.
	 */
	public void initStackViews(float bounceHeight, String bounceColor, int bounceDelayMs, int bounceStartMs, float bounceJumpiness) {
		Manifest manifest = new Manifest();

		final StackView stackView = new StackView(this);

		final StackView stackView2 = new StackView(this);

		final StackView stackView3 = new StackView(this);

		final StackView stackView4 = new StackView(this);

		final StackView stackView5 = new StackView(this);

		final StackView stackView6 = new StackView(this);

		final StackView stackView7 = new StackView(this);

		final List<String> messages = new ArrayList<String>();

		final Button nullPointerButton = new Button(this);

		final TableLayout tableLayout = new TableLayout(this);

		Stack<String> stack = new Stack<>();
		// StackFiller.fill pushes onto stack and returns the next i, the same pattern as the map
		// loop in buildMapSummary. The while loop then pops until the stack is empty, so items
		// print in reverse push order.
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	
		Log.d(StringDecoder.decode("sgR$V"), StringDecoder.decode("WRE$G"));
	}

	/**
	 * Prints the running odd sums 1, 4, 9, 16, 25, spins an empty 81-step loop, logs based on a
	 * clock comparison, then logs once more; orientation is not read.
	 */
	public void logTimeAndCounts(String orientation) {
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) {	// this is even, dont include it
				continue;
			}
			else {	// sum odd numbers
				sum += i;
				System.out.println(sum);
			}
		}

		for (int i = 0; i < 81; i++) {
		}

		// Same three-way clock test as logProgressState, with each condition taking a fresh clock
		// reading.
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("xiJ$rnt%ZRC&y"), StringDecoder.decode("wek$_KE%k_d&nU_'KiD"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("feM$krb%i"), StringDecoder.decode("kNT$V_o%Hic"));
		} else {
			Log.d(StringDecoder.decode("yz"), StringDecoder.decode("Jmg$dsn%RoA&tjv'ecN"));
		}
	
		// This call has no condition, so every call writes at least two Log.d lines.
		Log.d(StringDecoder.decode("Oa"), StringDecoder.decode("q_M$tqx%VDN&hgF'E"));
		}
	
	/**
	 * Runs initEditAndList before the odd-sum loop, so its views exist before any sum is printed;
	 * the map and both formatters stay local.
	 */
	public void sumOddsWithMap(long connectionTimeout, int readTimeout) {
		final Map<String, String> myMap = new HashMap<String, String>();

		final SimpleDateFormat sdf = new SimpleDateFormat();

		final SimpleDateFormat dateFormat = new SimpleDateFormat();

		initEditAndList(1702, 1464, StringDecoder.decode("tb_$kH"), 346, 9490, 6728, true, -0.6981941003948412);

		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) {	// this is even, dont include it
				continue;
			}
			else {	// sum odd numbers
				sum += i;
				System.out.println(sum);
			}
		}
	}

	/**
	 * Creates a TableLayout, an EditTextWrapper, a list and a JarException and returns without
	 * using them; none of the eight parameters, including forceApiLevelFailure, is read.
	 */
	public void initEditAndList(int actionTimer, int screenEdgeSwipeThreshold, String profileName, long quickBackAnimationDuration, long homeAnimationDuration, long repeatedTapTimeout, boolean forceApiLevelFailure, double instantAnimationDisabledThreshold) {
		final TableLayout tableLayout = new TableLayout(this);

		final PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

		final List<String> cParamList = new ArrayList<String>();

		final JarException jarException = new JarException();

	}

	/**
	 * Whatever its connection-style arguments, it only builds a Manifest and a RadioButtonWrapper
	 * and prints the odd running sums, ending at 25.
	 */
	public void sumOddsWithRadio(long connectionTimeout, float readTimeout, int writeTimeout, float retryPower, boolean useTls, boolean transactional) {
		final Manifest manifest = new Manifest();

		final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) {	// this is even, dont include it
				continue;
			}
			else {	// sum odd numbers
				sum += i;
				System.out.println(sum);
			}
		}
	}

	/**
	 * Writes exactly one Log.d line per call; the clock comparison picks which one, not sunSpeed
	 * or batchCount.
	 */
	public void logTimeCheck(float sunSpeed, long batchCount) {
		final long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("duB$cC"), StringDecoder.decode("SNO$KG"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("cgs$Puc%FjR&KXW'o"), StringDecoder.decode("bgq$X"));
		} else {
			Log.d(StringDecoder.decode("IEk$ITN%Wcf&bmJ"), StringDecoder.decode("vpD$j"));
		}
	}

	/**
	 * Adds 1, 2, 3 and stops once the sum is at least 5: after i = 3 the sum is 6, which is the
	 * one value printed.
	 */
	public void sumUntilFive(boolean enabled, float sunSpeed, String label, int harvestLengthHours, String tag, boolean visible, long startTime, double harvestCycle) {
		 int sum = 0;
		    for(int i = 1; i <= 10; i++){
		        sum += i;
		        if(sum >= 5) {
		            break;
		        }
		    }
		  System.out.println(sum);

		// Calls the empty clearPendingState, then constructs an Exception without throwing it, so
		// the wrapping catch runs only if construction throws.
		clearPendingState(StringDecoder.decode("GNV$a"));

		try {
			new Exception(StringDecoder.decode("nHq$Bxp%Z"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		Log.d(StringDecoder.decode("zIA$rCm%Bj"), StringDecoder.decode("mva$_CH%a"));
	}

	/**
	 * Empty body, so callers get nothing from it, whatever sizes or actions they pass.
	 */
	private void placeholderUpdate(boolean convertToParent, int newPlaceholderId, int newPlaceholderWidthDp, int newPlaceholderHeightDp, String slideAction, String swipeAction) {
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * Android creates a Service through its public no-argument constructor, so this one must keep
	 * that form.
	 */
	public PlaybackEventService() {
		super();
	}
}
