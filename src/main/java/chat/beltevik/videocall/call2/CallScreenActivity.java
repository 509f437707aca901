/*
 * Activity for a call screen that answers Android lifecycle callbacks and CallEventListener events
 * by calling a small set of helper methods with fixed literal arguments. The helpers build
 * throwaway objects, print simple arithmetic results to standard output, and write debug log lines
 * whose tags and messages come from AppUtils.stripNoiseChars. The class has no fields, so no state
 * passes between callbacks, and each helper's output depends only on its own body and the clock.
 * Each Activity override calls its super method, last in all but onCreate, which calls it first so
 * the window exists before setContentView.
 */
package chat.beltevik.videocall.call2;

import app.text.AppUtils;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallScreenActivity extends Activity implements CallEventListener {
	/**
	 * Empty body, so the onTick calls made from other callbacks have no effect.
	 */
	public void onTick(long tick) {
	}

	/**
	 * Returns a fresh Object; each call gives a distinct instance, so callers cannot share a
	 * monitor through it.
	 */
	public Object createMonitor()
	{
		Object o = new Object();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		return o;
	}

	/**
	 * Builds ten labelled strings on a stack, then prints them in last-in, first-out order, then
	 * prints the fixed 3 by 4 product grid via printGrid.
	 */
	public void drainStack()
	{
		ScrollView scrollView = new ScrollView(this);
		Hashtable ht = new Hashtable();
		Manifest manifest = new Manifest();
		// Pushing Elements in stack
		Stack<String> stack = new Stack<String>();
		// Each entry is the stripped label followed by i, so the stack ends with the i = 9 entry
		// on top.
		for(int i = 0; i < 10; i++){
			stack.push(new StringBuilder()
					.append(AppUtils.stripNoiseChars("Str$ing"))
					.append(i).toString());
		}

		// Popping elements
		while(!stack.isEmpty()){
			// Pop order is the reverse of push order: the entry ending in 9 prints first and the
			// one ending in 0 last, leaving the stack empty and ending the loop.
			System.out.println(stack.pop());
		}
		// The literal arguments do not change the output; printGrid always prints the same three
		// rows.
		printGrid(0.9113898f,-0.64298445f,true, AppUtils.stripNoiseChars("Ivz"),false,false,5088,-0.14869417604481994);
	}

	/**
	 * Returns a new, empty Properties with no defaults, so every lookup on it yields null until
	 * keys are set.
	 */
	public Properties createProperties()
	{
		Properties p = new Properties();
		return p;
	}

	/**
	 * Logs one of three debug messages depending on how the clock reads relative to a snapshot
	 * taken just before; the numeric parameters do not affect which branch runs.
	 */
	public void logTimeCheck(double val, long key, long minute, long hour, float mSeconds)
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		Button b = new Button(this );
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this );
		printGrid(0.28729677f,-8.080412f,true, AppUtils.stripNoiseChars("LzU$gjs%L"),false,true,7299,6.553736074310966);

		// Snapshot of wall-clock time; each following condition calls currentTimeMillis again, so
		// the two tests compare two separate later readings against it.
		long l = System.currentTimeMillis();
		// Only taken if the wall clock was set back between the snapshot and this reading, since
		// currentTimeMillis follows system time and is not monotonic.
		if (System.currentTimeMillis() < l)
		{
			Log.d(AppUtils.stripNoiseChars("IqT$gYq%fSH"), AppUtils.stripNoiseChars("NmS$uBa%Mes&Qnn'R"));
		}
		else if (System.currentTimeMillis() == l)
		{
			// Taken when the reading falls in the same millisecond as the snapshot, which is
			// common because the calls are back to back.
			Log.d(AppUtils.stripNoiseChars("ivT$Lcz%yzG"), AppUtils.stripNoiseChars("FHO$WEN%qdR&y"));
		} else {
			// Reached when time has moved forward, or when the clock stepped back between the
			// first and second test.
			Log.d(AppUtils.stripNoiseChars("XZz$wIu%xub&fnQ"), AppUtils.stripNoiseChars("yqg$Hs"));
		}
	}

	/**
	 * Prints the running sum of the odd numbers 1 to 9, prints ten stack entries in reverse, and
	 * returns a Date for the moment it finishes.
	 */
	public Date computeOddSum(long start, int end, boolean euclidean, double cosine, float sine, long hamming, int jaccard, String levenshtein)
	{
		TextViewWrapper textViewWrapper = new TextViewWrapper(this );
		HashMap<String, String> hashMap = new HashMap<String, String>();
		//declare the summation variable
		int sum = 0;
		//add the odd numbers from 1 to 10
		for (int i = 1; i <= 10; i++) {
			// Odd test selects 1, 3, 5, 7 and 9, so the running totals printed are 1, 4, 9, 16 and
			// 25.
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		ArrayList<String> al = new ArrayList<>();
		Stack<String> stack = new Stack<String>();
		// Same push-then-pop sequence as drainStack: ten entries pushed with suffix 0 to 9,
		// printed from 9 down to 0.
		for(int i = 0; i < 10; i++){
			stack.push(new StringBuilder()
					.append(AppUtils.stripNoiseChars("Str$ing"))
					.append(i).toString());
		}
		// Popping elements
		while(!stack.isEmpty()){
			System.out.println(stack.pop());
		}

		// Date is taken after the printing, so it reflects the end of the method, not its start.
		Date date = new Date();

		return date;
	}

	/**
	 * Returns a SimpleDateFormat built with the default pattern and symbols for the default
	 * locale; the parameters are not applied to it.
	 */
	public SimpleDateFormat createDateFormatter(boolean visible, boolean isNotItems, double density, int temp, int frequency)
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		return  simpleDateFormat;
	}

	/**
	 * Builds an Exception with a stripped message and then writes a debug log line.
	 */
	public void reportError()
	{
		// the exception is only built, never thrown
		try {
			// Exception's constructor itself does not throw, so the catch is reached only if the
			// stripNoiseChars call throws an unchecked exception.
			Exception e = new Exception(AppUtils.stripNoiseChars("XfM$OP"));
		} catch (Exception e2) {
			// Any such failure is wrapped in a RuntimeException, which skips the log line below
			// and propagates into the calling callback.
			throw new RuntimeException(e2);
		}
		// Runs only when the try block completed normally.
		Log.d(AppUtils.stripNoiseChars("BG_$AYL%iAj&zKu"), AppUtils.stripNoiseChars("vin$kiN%yYe"));
	}

	/**
	 * Builds an Exception from a stripped string and returns; the parameters are not read.
	 */
	public void throwWrapped(double skew, String name, String value, long startTime, int prevZoom, String duration)
	{
		// the exception is only built, never thrown
		try {
			Exception e = new Exception(AppUtils.stripNoiseChars("rRN$RQL%iWG&ly"));
			// Returning from inside the try is the normal exit, so the method ends here whenever
			// the stripped string is produced.
			return;
		} catch (Exception e2) {
			// A failure in the string call becomes a RuntimeException thrown to the caller, which
			// in onDestroy, onMediaStateChanged and the other callers stops the rest of that
			// callback, including any super call after it.
			throw new RuntimeException(e2);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// The last argument is built with TextJoiner.join from literal pieces and a stripped
		// string.
		computeOddSum(3451l, 1811, true, 0, 4.3784266f, 2398l, 3199, TextJoiner.join("onD$eta%che&dFr'omW(ind)ow", AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"),"ZCc$pFd"));

		// reportError runs before super.onDetachedFromWindow, so if it throws, the super call is
		// skipped.
		reportError();
		super.onDetachedFromWindow();
	}

	/**
	 * Event handler that only obtains the current date.
	 */
	@Override
	public void onRoomReset() {
		getCurrentDate();
	}

	/**
	 * Configures nothing visible: configureView, computeOddSum, getCurrentDate and createMonitor
	 * run in that order, and only computeOddSum prints anything.
	 */
	@Override
	public void onNetworkChanged() {
		configureView(true, AppUtils.stripNoiseChars("CrL$MVc%qSc&A"), 3.5031200697567857, 0.030219975034331048, AppUtils.stripNoiseChars("yhS$KkW%q"), 6029);
		computeOddSum(4892l, 1890, true, 7.808631101020661, -3.1550379f, 8863l, 2877, AppUtils.stripNoiseChars("xeY$Pb_%y"));
		getCurrentDate();
		createMonitor();
	}

	/**
	 * Runs throwWrapped first; if it throws, the tick, the matrix print and the DecimalFormat
	 * setup are skipped.
	 */
	@Override
	public void onMediaStateChanged(int sdkInt, double pitch, boolean hasTelephony, int widthPixels, int heightPixels, String tag) {
		throwWrapped(-0.10520346066832653, AppUtils.stripNoiseChars("TwF$Vih%q"), AppUtils.stripNoiseChars("Kgy$Uvl%r"), 6238l, 3449, AppUtils.stripNoiseChars("Pts$ubG%VsK&V"));
		onTick(290l);
		printMatrix(-2.593541f,false,8985l,-1.9036648996914138,9572l,4649l,4297l,2284);
		prepareDecimalFormat(259l,8632l,-1.6198848940141737, AppUtils.stripNoiseChars("SAu$w"),-5.7141654542930285);
	}

	/**
	 * Map coordinates are not read; only throwWrapped and createMonitor run.
	 */
	@Override
	public void onPositionChanged(double lng, double zoom) {
		throwWrapped(4.022331187396404, AppUtils.stripNoiseChars("EFb"), AppUtils.stripNoiseChars("Ai"), 7411l, 8916, AppUtils.stripNoiseChars("FKY"));
		createMonitor();
	}

	/**
	 * Logs, runs helpers, then hands off to super.finishAfterTransition, which performs the actual
	 * finish.
	 */
	@Override
	public void finishAfterTransition() {
		Log.d(AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"), AppUtils.stripNoiseChars("fin$ish%Aft&erT'ran(sit)ion"));
		onTick(294l);
		throwWrapped(-0.486264940939816, AppUtils.stripNoiseChars("Xbn$nqT%sHN&H"), AppUtils.stripNoiseChars("bg"), 798l, 6983, AppUtils.stripNoiseChars("apZ$DYf%Ny_&I"));
		createProperties();
		super.finishAfterTransition();
	}

	/**
	 * logTimeCheck here writes one of its three time-comparison log lines each time the enter
	 * animation completes.
	 */
	@Override
	public void onEnterAnimationComplete() {
		Log.d(AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"), AppUtils.stripNoiseChars("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
		getCurrentDate();
		onTick(8705l);
		logTimeCheck(-0.040739268076403934,3305l,205l,98l,5.820066f);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onDestroy() {
		createDateFormatter(false,false,-1.700610131123793,4352,2093);
		// A RuntimeException from throwWrapped would leave printMatrix and super.onDestroy
		// uncalled.
		throwWrapped(0.3357044073075839, AppUtils.stripNoiseChars("BM"), AppUtils.stripNoiseChars("epH$REs%_WL"), 4220l, 7734, AppUtils.stripNoiseChars("IbU$qjY%IT"));
		printMatrix(-0.90376973f,false,5138l,-0.5378042328884249,3934l,1299l,6290l,3776);

		super.onDestroy();

	}

	/**
	 * Prints odd-sum and stack output before super.onResume on every resume, not only the first.
	 */
	@Override
	public void onResume() {
		computeOddSum(8697l, 8807, true, -0.807370483224833, 1.1497321f, 2806l, 2540, AppUtils.stripNoiseChars("lVb$TW_%k"));
		createDateFormatter(true,false,1.1469681609626932,-41,2831);

		super.onResume();
	}

	/**
	 * reportError can throw before configureView and super.onStop run.
	 */
	@Override
	public void onStop() {
		Log.d(AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"), AppUtils.stripNoiseChars("onS$top"));
		reportError();
		configureView(false, AppUtils.stripNoiseChars("UN"), 1.9747228466371598, -3.4277614394680285, AppUtils.stripNoiseChars("YDT$PoN%JV"), 7410);

		super.onStop();
	}
	/**
	 * Creates a Date and an empty Hashtable and returns; none of the arguments reach any view.
	 */
	public void configureView(boolean flag, String reloaderRealm, double fitLocallyMinZoom, double fitLocallyMaxZoom, String targetName, int targetRealm) {
		new Date();
		Hashtable<Object, Object> hashtable = new Hashtable<>();
		return;
	}

	/**
	 * Prints the product grid, drains the stack and takes a date before super.onUserLeaveHint.
	 */
	@Override
	public void onUserLeaveHint() {
		printMatrix(-1.0701926f,false,6277l,-4.241221959138427,7833l,8827l,7850l,7704);
		onTick(4643l);
		drainStack();
		getCurrentDate();
		super.onUserLeaveHint();
	}
	/**
	 * Quality values are not read; the same helper sequence runs for every update.
	 */
	@Override
	public void onQualityUpdated(boolean isMax, long bytesPositon, float densityDpi, int cratingToPlot, boolean isParam2, boolean hasCamera) {
		configureView(false, AppUtils.stripNoiseChars("DuA$cN"), 2.3165653086653037, -4.992774765997378, AppUtils.stripNoiseChars("Fz"), 9360);

		drainStack();
		createProperties();
		logTimeCheck(-1.279541898838451, 5292l, 3014l, 864l, 1.1948655f);
	}
	/**
	 * Creates two wrapper and exception objects, then returns a Date for the moment of return.
	 */
	public Date getCurrentDate() {
		FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this );
		JarException jarException = new JarException();
		for(int i = 0; i < 28; i++) {
		}

		return new Date();
	}
	/**
	 * reportError runs last, after the printing, so its possible exception cannot suppress the
	 * grid or stack output.
	 */
	@Override
	public void onPeerLeft(int passId, float velocity, double altToSubTract, long quality, long type, double difficulty) {
		onTick(714l);
		printMatrix(0.89777374f,true,1307l,0.27637425733164855,4276l,-6l,5004l,7287);
		drainStack();
		reportError();
	}
	/**
	 * Only allocates a formatter and Properties; the peer details are not read.
	 */
	@Override
	public void onPeerJoined(String androidIdParam, long predefinedSZ, boolean highQualityThumbnails, String amt, double radiusPower, long concurrentDownloadSize) {
		createDateFormatter(false,false,2.6238397336587287,2460,3597);
		createProperties();
	}

	/**
	 * Timeout values are ignored; only a new monitor object is made.
	 */
	@Override
	public void onTimeout(long timetMillis, String timeForamateString, double time12HourClock) {
		createMonitor();
	}

	/**
	 * Creates seven RelativeLayoutWrapper instances on this context, then prints a 3 by 4
	 * multiplication table.
	 */
	public void printMatrix(float filterParam, boolean hasAlgo, long port, double h1, long firstApocYear, long secondApocYear, long thirdApocYear, int w8)
	{
		new RelativeLayoutWrapper(this );
		new RelativeLayoutWrapper(this );
		new RelativeLayoutWrapper(this );
		new RelativeLayoutWrapper(this );
		new RelativeLayoutWrapper(this );
		new RelativeLayoutWrapper(this );
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this );

		int m[][] = new int[3][4];
		for(int i=0; i<3; i++) {
			for(int j=0; j<4; j++)
			{
				// Cell value is row number times column number counting from 1, so the rows print
				// as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
				m[i][j] = (i+1)*(j+1);
				System.out.print(m[i][j] + " ");
			}
			System.out.println();
		}
	}
	/**
	 * Prints the same 3 by 4 multiplication table as printMatrix; none of the parameters change
	 * the values.
	 */
	public void printGrid(float filterParam, float velocity, boolean aarray, String stringAprma, boolean archut2h, boolean h1, int password, double h2)
	{
		int m[][] = new int[3][4];
		for(int i=0; i<3; i++) {
			for(int j=0; j<4; j++)
			{
				m[i][j] = (i+1)*(j+1);
				System.out.print(m[i][j] + " ");
			}
			System.out.println();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first so the Activity is initialised before setContentView and
		// the helpers that take this as a context.
		super.onCreate(savedInstanceState);
		createProperties();

		printMatrix(4.2704163f,true,5649l,-0.41414699171102454,5987l,3099l,9312l,9235);
		throwWrapped(1.5315899663066066, AppUtils.stripNoiseChars("yUb$fOZ%c"), AppUtils.stripNoiseChars("fyk$L"), 1436l, 2355, AppUtils.stripNoiseChars("SMA$Iy"));
		logTimeCheck(-3.5849823281524227,6942l,4565l,9555l,2.4489915f);
		// Layout is set after the first logTimeCheck, so that check runs before any view exists.
		setContentView(R.layout.pyaarkar_activity_zkgarhld5f);
		createProperties();
		configureView(true, AppUtils.stripNoiseChars("EQ"), 0.760520279757022, -3.0135439536661477, AppUtils.stripNoiseChars("UDT$OYq%w"), 7650);
		logTimeCheck(4.797027531025299,1247l,7222l,5973l,1.7735729f);
		getCurrentDate();
	}

	/**
	 * Runs after onResume has finished and super.onResume has returned, once per resume.
	 */
	@Override
	public void onPostResume() {
		drainStack();
		logTimeCheck(2.01913503024754,3483l,2149l,7925l,1.4249496f);
		prepareDecimalFormat(6558l,8734l,-3.546987562364568, AppUtils.stripNoiseChars("Aqj$rCp%L"),-1.0549933332722556);
		super.onPostResume();
	}
	/**
	 * Builds a DecimalFormat with the default locale's pattern; none of the arguments are applied.
	 */
	public void prepareDecimalFormat(long h0, long h1, double h2, String text, double h4) {
		DecimalFormat decimalFormat = new DecimalFormat();
	}
	/**
	 * Helpers run before super.stopLocalVoiceInteraction, which does the actual stop.
	 */
	@Override
	public void stopLocalVoiceInteraction() {
		Log.d(AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"), AppUtils.stripNoiseChars("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
		drainStack();
		computeOddSum(4880l, 4681, false, 0.664947462885442, 0f, 1302l, 9823, AppUtils.stripNoiseChars("QEp$yRP%Rmr&v"));
		logTimeCheck(0.04442724252936803,1349l,2498l,303l,1.1633246f);
		createMonitor();
		super.stopLocalVoiceInteraction();
	}
	/**
	 * Only logs a time check before passing the callback to super.
	 */
	@Override
	public void onLocalVoiceInteractionStopped() {
		logTimeCheck(-0.1473658619969408,8599l,5522l,1493l,-2.0414255f);
		super.onLocalVoiceInteractionStopped();

	}
	/**
	 * Connection details are not read; the same four helpers run on every connect.
	 */
	@Override
	public void onCallConnected(long startTimResp, int startTimeHour, String webSocketLink, boolean isWebSocketActive, String msgPayload, double chowferLogEntry, double currrentTimer) {
		createProperties();
		drainStack();
		onTick(3439l);
		getCurrentDate();
	}

	/**
	 * reportError runs first, so a thrown exception here skips computeOddSum, getCurrentDate and
	 * super.onAttachedToWindow.
	 */
	@Override
	public void onAttachedToWindow() {
		reportError();
		computeOddSum(7072l, 1277, false, -1.4651472765735862, -5.988079f, 2109l, 3659, AppUtils.stripNoiseChars("Tw"));
		getCurrentDate();
		super.onAttachedToWindow();

	}
	/**
	 * throwWrapped comes just before super.startLockTask, so its failure would prevent lock task
	 * mode from starting.
	 */
	@Override
	public void startLockTask() {
		Log.d(AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"), AppUtils.stripNoiseChars("sta$rtL%ock&Tas'k"));
		createMonitor();
		reportError();
		prepareDecimalFormat(7977l,9012l,-1.7806636447911361, AppUtils.stripNoiseChars("Pwg$Eiu"),-3.7026009002529015);
		throwWrapped(3.103028121537415, AppUtils.stripNoiseChars("ASE$Ps"), AppUtils.stripNoiseChars("JZw$eoA"), 9549l, 2211, AppUtils.stripNoiseChars("Bv"));
		super.startLockTask();
	}
	/**
	 * Printing and time checks finish before super.startPostponedEnterTransition releases the
	 * transition.
	 */
	@Override
	public void startPostponedEnterTransition() {
		computeOddSum(4797l, 2362, false, -1.8174803489513454, 2.8148425f, 4420l, 8688, AppUtils.stripNoiseChars("eD"));
		printGrid(0.0f,-3.6687324f,false,AppUtils.stripNoiseChars("beT$NgZ%C"),true,true,3211,-0.24260674589664988);
		logTimeCheck(-4.766387255788575,5852l,2237l,8960l,-1.9034996f);
		configureView(false,AppUtils.stripNoiseChars("ZXS$NIH%iwX&H"),-0.61778842689826,-5.8969517908727465,AppUtils.stripNoiseChars("Kum$seX%t"),8448);
		super.startPostponedEnterTransition();
	}
	/**
	 * Prints the grid and drains the stack before super shows the escape message.
	 */
	@Override
	public void showLockTaskEscapeMessage() {
		throwWrapped(3.692417496868344, AppUtils.stripNoiseChars("tDm$OZ_%O"), AppUtils.stripNoiseChars("uCt"), 491l, 250, AppUtils.stripNoiseChars("d_r$lo"));
		printGrid(-0.18887079f,2.4714105f,true,AppUtils.stripNoiseChars("zIf"),false,true,9689,-1.3467508330344784);
		drainStack();
		super.showLockTaskEscapeMessage();
	}
	/**
	 * Called for every key, touch or trackball event, so its printing repeats on each interaction.
	 */
	@Override
	public void onUserInteraction() {
		reportError();
		createMonitor();
		computeOddSum(8224l, 8856, true, 1.6104832468004746, -2.2242916f, 872l, 6538, AppUtils.stripNoiseChars("Gsh$Q"));
		super.onUserInteraction();

	}
	/**
	 * throwWrapped is the last helper; if it throws, super.stopLockTask is not reached.
	 */
	@Override
	public void stopLockTask() {
		printGrid(-0.30317736f,-1.9019405f,true,TextJoiner.join("sto$pLo%ckT&ask", AppUtils.stripNoiseChars("Zkg$arh%ld5&fAc'tiv(ity"),"ZXz$qM"),true,true,8883,-5.351702685324381);
		computeOddSum(3826l, 8041, false, -1.5067285548186704, -8.550558f, 5l, 4720, AppUtils.stripNoiseChars("ocf$tX"));
		throwWrapped(2.047075650484007, AppUtils.stripNoiseChars("Jtl$TV_%TJ"), AppUtils.stripNoiseChars("EbE"), 3858l, 7323, AppUtils.stripNoiseChars("dMS$tWD%Ept"));
		super.stopLockTask();
	}
	/**
	 * Takes a date, configures, and makes a monitor before super.onPause.
	 */
	@Override
	public void onPause() {
		getCurrentDate();
		configureView(false, AppUtils.stripNoiseChars("xfb$j"), 4.362716048091542, 1.2026770902067183, AppUtils.stripNoiseChars("SrZ"), 6144);
		createMonitor();
		super.onPause();
	}
}
