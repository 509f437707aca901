/*
 * An Activity that receives call events through three listener interfaces and handles each one by
 * calling a fixed sequence of its own helper methods with literal arguments. The helpers create
 * views and progress-bar and layout wrappers in local variables, print small sums and list or
 * stack contents to standard output, and write debug log lines. The activity keeps no fields, so
 * nothing carries over between callbacks. onCreate sets the content view between printOddSum and
 * the date-format and item helpers. initListViews ends by calling logTimeCheck, so the volume and
 * camera callbacks also run its clock comparison.
 */
package chat.beltevik.videocall.media.ui.call.screen.listener;

import app.collect.StackLoopHelper;

import animation.AfterCallActionData;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallScreenActivity extends Activity implements
        CallDurationListener, PeerStatusListener, CallLifecycleListener {

	@Override
	public void onVolumeChanged(int volume) {
		// Runs four helpers in a fixed order with literal arguments; volume is never read, so
		// every volume change produces the same output and logs.
		initProgressBars(0.0, 2353, 0.0);
		initListViews(-1.861032f, 8439, -0.17857957f);
		buildItemList(7708);
		logCallEvent(8130, true, true, 6840, 7072, false, 1.1313544647673366);
	}

	@Override
	public void onCameraSwitched(boolean isVideo, double duration, int peers, int layout, double quality, String streamId, double timestamp) {
		// Creates list views and logs, prints the odd sums from 1 to 25, and then calls
		// resetState, whose body is empty.
		initListViews(0.5150949f, 7608, -0.99991846f);
		printOddSum(false, AppUtils.stripNoiseChars("hH"), false, 7999);
		resetState(false, 0.24926138f, -1.454426f, -1.6259382874177701, 1280);
	}

	public void processItems(int limit, long offset, long baseTimestamp, long currentTime, float current, double time, String segments, int timeShifted, float list) {
		ArrayList<String> items = new ArrayList<String>();
		Hashtable<String, String> stringList = new Hashtable<String, String>();
		int i;
		int result = 0;
		// Uses the same odd-number running sum as printOddSum and prints 1, 4, 9, 16 and 25.
		for (i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				result += i;
				System.out.println(result);
			}
		}

		// The Exception is built but never thrown; the catch only wraps a failure raised while
		// building its message.
		try {
			new Exception(AppUtils.stripNoiseChars("wso$Kuv%kVT&_ds'mY"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		// The loop below resets i from 11, the value left by the sum loop, to 0, and then fills
		// this stack, which is printed last-in first-out.
		java.util.Stack stack = new java.util.Stack();
		// the helper fills the stack and returns the next index
		for (i = 0; i < 10; i = StackLoopHelper.appendToStack("Str$ing", new StringBuilder(), i, stack, i, 1));

		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
	}

	public void initRadioButtons(boolean account, int message, int timestamp, String type, long source, float payload, boolean mode) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Only builds a map and one radio button wrapper; all seven parameters are ignored.
		RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
	}

	@Override
	public void onPeerJoined(long peerId, int streamId, int codecType) {
		// Peer id, stream id and codec type are not read, so each join creates one list view and
		// one radio button wrapper.
		initListView(3942, 3409, AppUtils.stripNoiseChars("CmO$zyz%Dyn&l"), -1.6737307f, false, 1.2653984f);
		initRadioButtons(true, 6086, 3963, AppUtils.stripNoiseChars("hrO$y"), -97, 1.4638581f, true);
	}

	public void initDateFormat() {
		SimpleDateFormat dayFormat = new SimpleDateFormat();
	}

	public void printOddSum(boolean networkConnected, String signalingState, boolean iceGatheringState, int peerConnectionState) {
		Manifest manifest = new Manifest();
		int i;
		int result = 0;
		// Only odd values of i from 1 to 10 are added, so the running totals printed are 1, 4, 9,
		// 16 and 25.
		for (i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				result += i;
				System.out.println(result);
			}
		}
	}

	public void initRelativeLayout(double component, boolean channel, String framerate, float bit, int height, double layout) {
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
		// Builds a relative layout wrapper and then a radio button wrapper through
		// initRadioButtons; none of the six parameters are used.
		initRadioButtons(true, 4694, 7765, AppUtils.stripNoiseChars("cpJ$fwG%AJn"), 6063, 1.6945313f, true);
	}

	public void logCallEvent(int fraction, boolean streamId, boolean authid, int room, int message, boolean peerId, double signalingState) {
		SimpleDateFormat log = new SimpleDateFormat();
		JarException jarException = new JarException();
		// Tag and message pass through stripNoiseChars before Log.d; the seven parameters do not
		// change what is logged.
		Log.d(AppUtils.stripNoiseChars("EPi$Nfl"), AppUtils.stripNoiseChars("g_P$z"));
	}

	public void initProgressBars(double tag, int overrides, double registration) {
		SimpleDateFormat log = new SimpleDateFormat();
		Manifest manifest = new Manifest();
		// Eight wrappers are created with this activity as their Context and go out of scope when
		// the method returns.
		ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper2 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper3 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper4 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper5 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper6 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper7 = new ProgressBarWrapper(this);
		ProgressBarWrapper progressBarWrapper8 = new ProgressBarWrapper(this);
	}

	@Override
	public void onCallDuration(double duration, long streamHandle, long peerHandle, long trackHandle, int codecType) {
		// Duration and the handles are ignored; each call creates a list view and writes the same
		// debug log entry.
		initListView(4658, 3669, AppUtils.stripNoiseChars("sE"), -5.2658296f, true, 4.6513834f);
		logCallEvent(1079, true, true, 5657, 9159, true, -1.1198957433486234);
	}

	public void initListView(int streamId, int peerId, String fps, float trackId, boolean streamType, float layout) {
		ListView listView = new ListView(this);
	}

	public String buildItemList(long boundary) {
		ArrayList<String> items = new ArrayList<String>();
		// the helper fills the list and returns the next index
		for (int i = 0; i < 10; i = ListLoopHelper.advanceListLoop("Str$ing", new StringBuilder(), i, items, i, 1)) ;

		// Prints the entries in insertion order and then returns a new empty string, whatever
		// boundary is.
		Iterator<String> iterator = items.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
		return new String();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, as Activity requires, before any view work.
		super.onCreate(savedInstanceState);

		printOddSum(true, AppUtils.stripNoiseChars("AaM$YC_%wUR&i"), true, 8359);

		// The layout is set after printOddSum, which touches no views, and before processItems.
		setContentView(R.layout.pyaarkar_activity_rbpxstlll5f);

		initDateFormat();
		processItems(3206, 4910, 8933, 3941, 0.38866854f, 1.7862796698362309, AppUtils.stripNoiseChars("RSx$wUt%V"), 8259, -1.1053324f);
	}

	public void initLinearLayout(long channel, boolean tag, float region, boolean type, float mode) {
		ArrayList<String> items = new ArrayList<String>();
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);

		SeekBar seekBar = new SeekBar(this);
		// The tag is assembled by AfterCallActionData.buildTag from two literal fragments and one
		// stripped string.
		Log.d(AfterCallActionData.buildTag("Ncr$gvl%POt&omz", AppUtils.stripNoiseChars("YWJ$k"), "jnN$CB"), AppUtils.stripNoiseChars("lHN$hrW%GFq&Hmm't"));
	}

	public void runCounterLoop(String state, double tag, String key, String type, double size, long network, int source, double index, String mode) {
		Manifest manifest = new Manifest();
		int counter;
		// Runs 65 empty iterations; all nine parameters are ignored.
		for (counter = 0; counter < 65; counter++) {
		}
	}

	@Override
	public void showLockTaskEscapeMessage() {
		// resetState runs before the superclass shows its message, and its empty body leaves the
		// superclass behavior as the only effect.
		resetState(true, 1.3928491f, -5.1926537f, 2.814033479731804, 4256);
		super.showLockTaskEscapeMessage();
	}

	public SimpleDateFormat logTimeCheck(double volume, String trackId, float streamId, float state, long source, float mode) {
		FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
		int i;
		int result = 0;
		// Accumulates 1, then 3, then 6 at i = 3, which meets the limit of 5 and breaks the loop,
		// so 6 is printed.
		for (i = 1; i <= 10; i++) {
			result = result + i;
			if (result >= 5)
				break;
		}

		System.out.println(result);
		long start = System.currentTimeMillis();

		// Each comparison reads the clock again: the first branch runs only if the wall clock
		// moved backward, the second only if no millisecond has passed since start, and the third
		// otherwise.
		if (System.currentTimeMillis() < start) {
			Log.d(AppUtils.stripNoiseChars("mUk$QMK%wG"), AppUtils.stripNoiseChars("RBw$HMZ%DjB&AS_'cxK"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(AppUtils.stripNoiseChars("GIj$Fp"), AppUtils.stripNoiseChars("jqZ$il"));
		} else {
			Log.d(AppUtils.stripNoiseChars("mmR$QwR%Em"), AppUtils.stripNoiseChars("GwI$RC_%ILh&fip'QZo"));
		}
		// Returns a new SimpleDateFormat with the default pattern; none of the six parameters
		// affect it.
		return new SimpleDateFormat();
	}

	@Override
	public void onCallEnded() {
		// When a call ends, this logs an event, runs the 65 empty iterations of runCounterLoop,
		// and builds eight progress-bar wrappers, in that order.
		logCallEvent(176, false, true, 8911, 9553, true, 4.097879245541772);
		runCounterLoop(AppUtils.stripNoiseChars("rkl$a"), 0.2750054886640543, AppUtils.stripNoiseChars("YUH"), AppUtils.stripNoiseChars("ZVd$ynx%jp"), 3.06542252445938, 596, 3733, 0.767809067844186, AppUtils.stripNoiseChars("KbI$XGu%J"));
		initProgressBars(0.0, 7167, 1.5476750883771329);
	}

	public void initListViews(float format, int streamId, float state) {
		ListView listView = new ListView(this);
		DecimalFormat numberFormat = new DecimalFormat();
		ListView listView2 = new ListView(this);
		ListView listView3 = new ListView(this);
		ListView listView4 = new ListView(this);
		ListView listView5 = new ListView(this);
		ListView listView6 = new ListView(this);
		ListView listView7 = new ListView(this);
		ListView listView8 = new ListView(this);
		ListView listView9 = new ListView(this);
		// Nine list views and a scroll view are created with this activity as their Context and
		// are never attached to a layout.
		ScrollView scrollView = new ScrollView(this);

		long start = System.currentTimeMillis();

		// The first branch runs only if the clock goes backward, the second if the time is still
		// in the same millisecond, and the third otherwise.
		if (System.currentTimeMillis() < start) {
			Log.d(AppUtils.stripNoiseChars("puk$Va"), AppUtils.stripNoiseChars("YjB$DlF%uWz"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(AppUtils.stripNoiseChars("gll$gkG%Swh&UuK'Qq"), AppUtils.stripNoiseChars("bxf"));
		} else {
			Log.d(AppUtils.stripNoiseChars("xbq$NrK%mUg&_oC'P"), AppUtils.stripNoiseChars("aLn$X_m%JBa&Ayv'fx"));
		}

		// Always ends by running logTimeCheck, which prints 6 and writes another clock-dependent
		// log line; its return value is discarded.
		logTimeCheck(1.8975694443670463, AppUtils.stripNoiseChars("Kul$_P"), -2.2191567f, 4.6913567f, 36, -0.0632689f);
	}

	/**
	 * Empty body; the literal arguments passed from onCameraSwitched and showLockTaskEscapeMessage
	 * have no effect.
	 */
	public void resetState(boolean active, float source, float tag, double reason, long timestamp) {
	}

}
