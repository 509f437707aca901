/*
 * An Android Service that offers no binding and exposes public methods that build collections,
 * formatters, views and layout wrappers in local variables, print small loop results to standard
 * output, and write debug log lines. It holds no fields, so calls share no state and can run in
 * any order. Some methods chain: setupViews calls processLists and then onIdle, and initLayouts
 * calls initWrappers, which calls processLists before logging. Every view and wrapper constructor
 * receives the service itself as its Context.
 */
package chat.beltevik.videocall.media.core.service.local;

import app.collect.StackLoopHelper;

import animation.AfterCallActionData;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service {
	/**
	 * No-argument constructor, which the platform needs to create a Service that is declared in
	 * the manifest.
	 */
	public BackgroundService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means no binder is offered, so clients can start this service but get no
		// interface to call through a binding.
		return null;
	}

	/**
	 * All five parameters are ignored; the loop runs 16 empty iterations, and each call returns a
	 * new, distinct Object.
	 */
	public Object createPlaceholder(float interval, boolean count, long minutes, float seconds, int timeout) {
		int i;
		for (i = 0; i < 16; i++) {
		}
		return new Object();
	}

	public void handleFailure(String level, int stackTrace, String context) {
		ArrayList<String> items = new ArrayList<String>();
		DecimalFormat numberFormat = new DecimalFormat();
		SimpleDateFormat log = new SimpleDateFormat();
		SimpleDateFormat log2 = new SimpleDateFormat();
		SimpleDateFormat log3 = new SimpleDateFormat();
		SimpleDateFormat log4 = new SimpleDateFormat();
		CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);

		// The Exception is only constructed and never thrown; the catch wraps anything raised
		// while building its message into a RuntimeException that reaches the caller.
		try {
			new Exception(AppUtils.stripNoiseChars("T_T$OWc%k"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void initLayouts(long component, int proxy, float component2, float protocol, int progress, int width, boolean processing, float signalingState) {
		ArrayList<String> items = new ArrayList<String>();
		DecimalFormat numberFormat = new DecimalFormat();
		HashMap<String, String> map = new HashMap<String, String>();
		// Delegates with a fixed stream id of 2959; neither the eight parameters nor the local
		// collections affect the outcome.
		initWrappers(2959);
	}

	public void setupViews(float endTime, float component, String userId, double size, int timeout) {
		ArrayList<String> items = new ArrayList<String>();
		ArrayList<String> items2 = new ArrayList<String>();
		ListView listView = new ListView(this);
		// processLists runs before onIdle, whose body is empty, so the only visible effect is the
		// printed output of processLists.
		processLists(3866);
		onIdle(-6.224420317028546, 3844, true, -3.531637298943102);
	}

	public void printSums(long code, String mode, boolean encoding, String type, int signalingState, double component, int videoBitrate, long iceConnectionState) {
		Manifest manifest = new Manifest();
		Date date = new Date();
		GridView gridView = new GridView(this);
		FrameLayoutWrapper frameLayoutWrapper = new FrameLayoutWrapper(this);
		int i;
		int result = 0;
		// Prints the running sum of the odd values 1 to 9, which gives 1, 4, 9, 16 and 25 on
		// separate lines; the eight parameters are ignored.
		for (i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				result += i;
				System.out.println(result);
			}
		}
	}

	public void onIdle(double currentTimeMillis, int peerConnectionState, boolean payload, double iceGatheringState) {
	}

	public void logDebugInfo(float percentage, int height, String level, String state, int stackTrace, int bufferedAmount, float interval) {
		SimpleDateFormat log = new SimpleDateFormat();
		SimpleDateFormat log2 = new SimpleDateFormat();
		SimpleDateFormat log3 = new SimpleDateFormat();
		SeekBar seekBar = new SeekBar(this);
		// Both tag and message come from stripNoiseChars, so the logged text depends entirely on
		// that helper's output.
		Log.d(AppUtils.stripNoiseChars("fqA$bK"), AppUtils.stripNoiseChars("DX"));
	}

	public void initWrappers(int streamId) {
		LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);
		RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
		// The list and stack contents from processLists are printed before the debug line below is
		// logged.
		processLists(9569);

		// The tag comes from AfterCallActionData.buildTag, which receives two literal fragments
		// and one stripped string.
		Log.d(AfterCallActionData.buildTag("Mho$uvF%sC", AppUtils.stripNoiseChars("bhG$wWw%Iip&kkN'F"), "KNr$fTC%C_l"), AppUtils.stripNoiseChars("Iep$IqN%i"));
	}

	public void logTimestamp(double source, boolean authid, int streamId, String currentRoundTripTime, float bufferedAmount, float stackTrace, double reason, long time) {
		Date date = new Date();
		try {
			new Exception(AppUtils.stripNoiseChars("Lby$_K"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void initRadioGroup(int key) {
		RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
		RadioButtonWrapper radioButtonWrapper2 = new RadioButtonWrapper(this);
		RadioButtonWrapper radioButtonWrapper3 = new RadioButtonWrapper(this);
		JarException jarException = new JarException();
		DecimalFormat numberFormat = new DecimalFormat();
	}

	public void sumUntilLimit(int rounds, int stackTrace) {
		Date date = new Date();
		int i;
		int result = 0;
		try {
			new Exception(AppUtils.stripNoiseChars("kPQ$tYL%xZE"));
			// i is assigned inside the try, so the loop only runs if no exception escaped;
			// otherwise the method ends with a RuntimeException first.
			i = 1;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Adds i until the total reaches 5: 1, then 3, then 6 at i = 3, which breaks the loop, so
		// 6 is printed.
		while (i <= 10) {
			result = result + i;
			if (result >= 5)
				break;
			i++;
		}
		System.out.println(result);
	}

	public void processLists(int idleTimeout) {
		ArrayList<String> items = new ArrayList<String>();
		// the helper fills the list and returns the next index
		for (int i = 0; i < 10; i = ListLoopHelper.advanceListLoop("Str$ing", new StringBuilder(), i, items, i, 1)) ;

		// Prints the entries in insertion order.
		Iterator<String> iterator = items.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
		java.util.Stack stack = new java.util.Stack();
		// the helper fills the stack and returns the next index
		for (int i = 0; i < 10; i = StackLoopHelper.appendToStack("Str$ing", new StringBuilder(), i, stack, i, 1));

		// Popping empties the stack and prints the entries last-in first-out, which is the reverse
		// of the order in which they were pushed.
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
	}

	public Properties loadProperties(String accessToken, String value) {
		ListView listView = new ListView(this);
		ListView listView2 = new ListView(this);
		HashMap<String, String> map = new HashMap<String, String>();
		Button button = new Button(this);
		java.util.Stack stack = new java.util.Stack();
		// Uses the same stack fill and last-in first-out printing as processLists; the returned
		// Properties is always new and empty, whatever the two arguments are.
		for (int i = 0; i < 10; i = StackLoopHelper.appendToStack("Str$ing", new StringBuilder(), i, stack, i, 1));

		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		return new Properties();
	}

	public void processTokens(String name, double seconds) {
		GridView gridView = new GridView(this);
		RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
		ArrayList<String> items = new ArrayList<String>();
		// Prints only the list half of the processLists work; name and seconds are never read.
		for (int i = 0; i < 10; i = ListLoopHelper.advanceListLoop("Str$ing", new StringBuilder(), i, items, i, 1)) ;

		Iterator<String> iterator = items.iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}

}
