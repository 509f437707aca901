/*
 * Android Service that answers UI, sync, frame and diagnostics callbacks by running helper methods
 * with hard-coded literal arguments, never the callback's own values. The helpers create local
 * views, formatters and collections that are dropped on return. They fill lists and stacks through
 * ListFiller.fill and StackFiller.fill and print the items, print running sums of odd numbers, and
 * log through Log.d with tags and messages from StringDecoder.decode. The class holds no fields,
 * so callbacks share no state and their order affects only the order of output. Some helpers
 * chain: reportFailure runs drainStackAfterOddSum and initTextViews, and printQueues runs
 * createDateFormatter first.
 */
package chat.beltevik.videocall.core.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class UiEventService extends Service implements UiEventListener {

	@Override
	public void onTickUpdate(long tickCount, double driftRate,
			int retryDelayMs, double jitterThreshold, boolean isStationary,
			double drift, double timestamp) {
		// The tick values are dropped; initCollections builds three empty objects and returns, so
		// a tick gives no output.
		this.initCollections(false);
	}

	@Override
	public void onConfigUpdated(String configKey, boolean requiresRestart,
			String source) {
		// Only drainStackLog runs; the config key, restart flag and source never reach it.
		this.drainStackLog(StringDecoder.decode("RiT$MGr%XWl&k"),
				-2.408425948583234, 0.0, 1921, StringDecoder.decode("yYl$AeC%Ru"),
				-1.3050616f, StringDecoder.decode("pFj$GOf"),
				StringDecoder.decode("hQf$_WV%lhz&K"));
	}

	@Override
	public void onDataChanged(String tableName, String rowId, int rowCount,
			int version) {
		// Runs initCollections, drainStackLog and createEditFields, then reportFailure, which
		// logs, prints the odd sums and a second drained stack, and builds text views.
		this.initCollections(true);

		this.drainStackLog(StringDecoder.decode("ZJM"), 1.3660510851411334,
				-0.2807733562389272, 6544, StringDecoder.decode("AyV"),
				1.903832E-2f, StringDecoder.decode("LfS$UIC%V"),
				StringDecoder.decode("XXx$zm"));
		this.createEditFields(1.852246856672432, 1467, StringDecoder.decode("rEe$Laf%nKZ"),
				StringDecoder.decode("l_M$sHk%e"), 9977, 328, 2.8237388620225934,
				false);
		this.reportFailure(-0.24678367f, 1.3246275881081948,
				StringDecoder.decode("Vns$YdU%_La"), -0.87876034f, 3931, false,
				0.7479501f, 3449);
	}

	@Override
	public void onSyncRequested(int batchSize, boolean isForced,
			boolean isBackground, boolean hasProgressCallback,
			String slotName, double syncTimeoutSecs) {
		this.initCollections(false);
		// The plain Object returned by createTableLayout is discarded, and sync values such as
		// batchSize are never forwarded.
		this.createTableLayout(-4.9713955f, 8672, false, StringDecoder.decode("ynC$ust%IOm"));
		this.initTextViews(false, 2737, 378, 4754, StringDecoder.decode("VY"));
	}

	@Override
	public void onFrameReady(long frameIndex, long frameDurationMs,
			int droppedFrames, int width, boolean requiresScaling,
			int colorSpace, int rotation, boolean isKeyFrame) {
		// The frame data is ignored; logListItems prints the list built by ListFiller.fill and
		// logs once.
		this.logListItems(-3.1119146383763674, 3.9079566f,
				3.399459017256606);
	}

	@Override
	public void handleRequest(String endpoint, float timeoutSecs,
			String method, boolean followRedirects, boolean validateSsl) {
		// The formatter returned here is dropped; endpoint, method and the redirect and SSL flags
		// are not read.
		this.createDateFormatter(StringDecoder.decode("NIN$b_K%Y"), 1053,
				3.6134644f, 7632, StringDecoder.decode("ejs"));
		this.drainStackAfterOddSum(8867);
	}

	@Override
	public void onRefreshTick(float signalStrength) {
		// createWrappers and createTableLayout build throwaway views, with createWrappers also
		// logging once. Then checkTimeAndLog prints list items and logs, and accumulateOddSum
		// prints 1, 4, 9, 16, 25.
		this.createWrappers(StringDecoder.decode("Ue"), -5.1668334f, 1.597609f,
				0.2812851762624209, false, 7182, true, true);
		this.createTableLayout(-0.26083517f, 2782, true, StringDecoder.decode("xJA$nla"));
		this.checkTimeAndLog(2.660441243246463, 0.0f, 4.750287106962073,
				6457, StringDecoder.decode("tWM$plP%dRv&j"), StringDecoder.decode("dAI$Ab"));
		this.accumulateOddSum(true, 0.7928567405244282, -4.015874f, 7256, true);
	}

	@Override
	public void onDiagnosticsRequested(double batteryThreshold) {
		// batteryThreshold is not passed on. After the throwaway TableLayout, printQueues prints
		// list items twice and a stack, then the odd sums print, then one log line chosen by the
		// clock.
		this.createTableLayout(4.801682f, 1990, false, StringDecoder.decode("pNk$ofE"));
		this.printQueues(4903, 9703, StringDecoder.decode("PpY$B"), 4596, -1.5812789f);
		this.accumulateOddSum(true, 2.9755356146759975, -2.2415433f, 7276, true);
		this.logTimeComparison(7451, false, false, 6951, 8072);
	}

	public void drainStackLog(String ref, double baseFee, double markupMultiplier,
			int maxBatchSize, String defaultCurrency, float exchangeRate, String region, String holidayMode) {
		// The Hashtable stays empty; only the stack filled by StackFiller.fill is printed, popped
		// until empty so items come out last in, first out.
		final Map<String, String> map = new Hashtable<String, String>();

		Stack<String> stack = new Stack<>();
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	/**
	 * Creates a map, a JarException and a list and returns; enableLogging is not read, so callers
	 * passing true or false get the same behaviour.
	 */
	public void initCollections(boolean enableLogging) {
		final Map<String, String> map = new HashMap<String, String>();

		final JarException jarException = new JarException();

		final List<String> list = new ArrayList<String>();
	}

	/**
	 * Returns a new Object unrelated to the TableLayout built beside it, so callers get no layout
	 * back.
	 */
	public Object createTableLayout(float tintOpacity, int marginDp, boolean showBadge, String cornerGradient) {
		final TableLayout tableLayout = new TableLayout(this);

		final Object obj = new Object();

		return obj;
	}

	/**
	 * Prints the list filled by ListFiller.fill, then returns a SimpleDateFormat made with the
	 * no-argument constructor, which uses the default pattern and locale. None of the salt
	 * parameters affects it.
	 */
	private SimpleDateFormat createDateFormatter(String extraSaltChars, int extraSaltLength, float saltAngle, long saltCreationTime, String saltOrder) {
		final Date date = new Date();

		final DecimalFormat decimalFormat = new DecimalFormat();

		final DecimalFormat decimalFormat2 = new DecimalFormat();

		Manifest mf = new Manifest();

		ArrayList<String> list = new ArrayList<String>();
		// The loop body is empty: ListFiller.fill adds to list and returns the next i, so the loop
		// ends only when that return value reaches 10 or more.
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}

		return new SimpleDateFormat();
	}

	/**
	 * Output order: the list printed inside createDateFormatter, then this method's own list, then
	 * the stack popped in reverse push order.
	 */
	public void printQueues(int queueCapacity, long trackPlayCount, String trackName, int secondsElapsed, float playbackSpeed) {
		// The first argument comes from ClockSource.decode rather than StringDecoder.decode, and
		// createDateFormatter does not read it.
		this.createDateFormatter(ClockSource.decode("EJh"), 2747, 3.3205254f, 4142, StringDecoder.decode("DAn$ehp%CBA"));

		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}

		Stack<String> stack = new Stack<>();
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	/**
	 * Prints the ListFiller list in index order, then writes one log line; the easing values are
	 * not read.
	 */
	public void logListItems(double easingStrength, float tensionCoeff,
			double elasticLimit) {
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}

		Log.d(StringDecoder.decode("ocH$cNA%LVH&Vr"), StringDecoder.decode("VSz"));
	}

	/**
	 * Builds a JarException held as an Exception and a ListView, runs the try block that throws
	 * nothing, prints the list, then logs one of three messages chosen by the clock comparison.
	 */
	public void checkTimeAndLog(double easingStrength, float tensionCoeff,
			double elasticLimit, long refreshRateMs, String initialDuration, String easingMode) {
		final Exception e2 = new JarException();

		final ListView listView = new ListView(this);

		try {
			final Exception exception = new Exception(StringDecoder.decode("AMb$MBq"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}

		long currentTime = System.currentTimeMillis();
		// Each condition reads the clock again; the first branch needs the wall clock to move
		// backward between reads.
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("ifR"), StringDecoder.decode("HVx$alZ%HQa"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("ID"), StringDecoder.decode("Nki$UIO%Rqd&Rs"));
		} else {
			Log.d(StringDecoder.decode("UWV"), StringDecoder.decode("jjk$aKR%hDx&oiS'_Y"));
		}
	}

	/**
	 * Logs first, then prints the odd sums and a stack through drainStackAfterOddSum, builds text
	 * views, and returns from inside the try, where constructing the Exception does not throw it.
	 */
	public void reportFailure(float initialDuration, double easingStrength, String easingMode, float tensionCoeff, int numBounces, boolean redoBounceEffect, float elasticLimit, long refreshRateMs) {
		final ScrollView scrollView = new ScrollView(this);

		final DecimalFormat decimalFormat = new DecimalFormat();

		Log.d(StringDecoder.decode("rOR$O"), StringDecoder.decode("akP$Svj%KSu&hYj'TyT"));
		this.drainStackAfterOddSum(3206);
		this.initTextViews(false, 4936, 6216, 2782, StringDecoder.decode("PNv$Zb_%AWB&N"));

		try {
			final Exception exception = new Exception(StringDecoder.decode("nCd$MxU%ltD&gr"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a formatter and a TextViewWrapper, then spins an empty 95-step loop; no parameter is
	 * read.
	 */
	public void initTextViews(boolean showBorder, int fontSize, int textColor, int id, String type) {
		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

		final PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

		for (int i = 0; i < 95; i++) {
		}
	}

	/**
	 * Five empty lists and a Manifest are discarded; the printed running sums are 1, 4, 9, 16, 25.
	 */
	public void accumulateOddSum(boolean vertical, double angularVelocity,
			float amplitude, int interferenceGroup, boolean isLit) {
		final Manifest manifest = new Manifest();

		List<String> list = new ArrayList<String>();
		List<String> list2 = new ArrayList<String>();
		List<String> list3 = new ArrayList<String>();
		List<String> list4 = new ArrayList<String>();
		List<String> list5 = new ArrayList<String>();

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
	 * Calls StringFormatter.init before anything else, then prints the odd running sums and pops
	 * the StackFiller stack until it is empty; angularVelocity is not read.
	 */
	public void drainStackAfterOddSum(int angularVelocity) {
		StringFormatter.init();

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

		Stack<String> stack = new Stack<>();
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	/**
	 * Builds a RelativeLayoutWrapper and a RadioButtonWrapper, creates an Exception in the try
	 * without throwing it, and logs once.
	 */
	public void createWrappers(String fabricType, float stitchCount, float threadWeight, double colorVibrancy, boolean isCrimped, int reedCount, boolean isCleaned, boolean isCoated) {
		final PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

		final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

		try {
			final Exception exception = new Exception(StringDecoder.decode("I_c$xLx%oUd&FZ_'jk"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		Log.d(StringDecoder.decode("lzd$RsX%Jfu&Bni"), StringDecoder.decode("Jgz$xvx"));
	}

	/**
	 * Writes one Log.d line per call, chosen by comparing successive clock reads; the retry, auth
	 * and payload arguments play no part.
	 */
	public void logTimeComparison(int maxRetries, boolean verboseLogging, boolean requiresAuth, long timeoutMs, int maxPayloadKb) {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("NHW$LPY%K"), StringDecoder.decode("UZN$HiN%bn"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("Mgc$fwO%u"), StringDecoder.decode("ZNC$ypW%UDS&jfT"));
		} else {
			Log.d(StringDecoder.decode("fpy$ox"), StringDecoder.decode("QOu$dSA%jjR&BQI"));
		}
	}

	/**
	 * Builds only a ListView and a formatter; it shares its name with the PlaybackEventService
	 * method but not that method's stack filling and draining.
	 */
	public void initStackViews(double barWidth, String content, float opacity, String tag, float scale, boolean visible, int color) {
		final ListView listView = new ListView(this);

		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		
	}

	/**
	 * Creates a list and an EditTextWrapper, then runs an empty 70-step loop; the score and
	 * lapsing parameters are not read.
	 */
	public void createEditFields(double totalSum, long count, String letter, String punctuation, int defaultScore, long firstScore, double median, boolean allowLapsing) {
		final List<String> list = new ArrayList<String>();

		final PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

		for (int i = 0; i < 70; i++) {
		}
	}

	/**
	 * Android creates a Service through its public no-argument constructor, so this one must keep
	 * that form.
	 */
	public UiEventService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
