/*
 * An Android Service whose methods build local objects, log tag/message pairs decoded through
 * StringDecoder, and print to standard output. runCallbackSequence, the SequenceCallback entry
 * point, calls createDate, logMessage and createDateFormatter in that order. Other methods chain:
 * initAndRunSequence leads to runOddSumAndLog, which runs sumOddNumbers and then runStackLogging,
 * which starts with printStackAndLoop; sumAndThrow also ends in runStackLogging. The class
 * declares no fields, so the methods share no state beyond the service's own Context, which each
 * view constructor receives.
 */
package chat.beltevik.videocall.components.callbacks.sequence.timing.service;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallbackSequenceService extends Service implements SequenceCallback {
	/**
	 * Android instantiates services itself and needs this public no-argument constructor to do so.
	 */
	public CallbackSequenceService() {
	}
	
	/**
	 * Returning null means a bindService caller gets no IBinder, so the service can only be used
	 * through startService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public void runStackLogging(double v, String s, long l, boolean b) {
		// The stack printing runs first, so its standard-output lines appear before either Log.d
		// line below.
		printStackAndLoop(1616,3216,true,1959,5621,-0.4488939732374715,-0.097744584F,4.809979F);
		Log.d(StringDecoder.decode("WgV$_mQ%x_o&Dbv"), StringDecoder.decode("hqn$vKe%hQA&LCw"));
		try {
			 Exception e = new Exception(StringDecoder.decode("Aye$NAJ%XPA&KG"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Log.d(StringDecoder.decode("CU_$PQY"), StringDecoder.decode("LRl$D_u%kYo&lx"));
	}
	
	/**
	 * Builds a stack of strings with StackFiller, then empties it to standard output.
	 */
	private void printStackAndLoop(long l, long l1, boolean b, int i, int i1, double v, float v1, float v2) {
		GridView gridView = new GridView(this);
		Stack<String> stringStack = new Stack<>();
		// the filler pushes the next entry and returns the advanced index
		for (int j = 0; j < 10; j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, stringStack, j, 1)) {
		}
		// Popping until empty prints the entries in reverse of the order they were pushed, last
		// pushed first.
		while (!stringStack.isEmpty()) {
			System.out.println(stringStack.pop());
		}
		for (int j = 0; j < 19; j++) {
			
		}
	}
	
	/**
	 * Recurses at most once: for any l other than 9642 it logs and then calls itself with 9642,
	 * which logs again and stops. For example logAndRecurse(5, 0f) writes two log lines.
	 */
	public void logAndRecurse(long l, float v) {
		Log.d(StringDecoder.decode("MGa$aJ_%c"), StringDecoder.decode("uIh"));
		if (l != 9642) {
			logAndRecurse(9642,2.257522F);
		}
	}
	
	/**
	 * Returns a Date holding the current time at the moment of the return, so two calls can differ
	 * by some milliseconds.
	 */
	public Date createDate(double v, String s) {
		Date date = new Date();
		return new Date();
	}
	
	/**
	 * The three steps run in a fixed order: take a timestamp, log, then build a formatter.
	 */
	@Override
	public void runCallbackSequence(long l, boolean b, boolean b1, boolean b2, int i, long l1, float v, int i1) {
		Date date = createDate(0.40161173369784775,StringDecoder.decode("xaR$HYy%HAD"));
		logMessage(StringDecoder.decode("dl"));
		createDateFormatter(-0.6724267954949729,StringDecoder.decode("Qum$ibd%PwY"),27,true,true,1.5038917F,0.8159718F,1278);
	}
	
	public void createDateFormatter(double v, String s, int i, boolean b, boolean b1, float f, float v1, int i1) {
		// The no-argument SimpleDateFormat uses the default pattern and the default locale.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
	}
	
	public void logMessage(String s) {
		SeekBar seekBar = new SeekBar(this);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		Log.d(StringDecoder.decode("LgU$H"), StringDecoder.decode("hgM$z"));
	}
	
	public void startSecondaryTask(boolean b) {
		// Delegates entirely to LegacyTasks.runSecondaryTask.
		LegacyTasks.runSecondaryTask();
	}
	
	public void logTimeComparison(long l, String s, String s1, float v, long l1, float f, double v1, long l2, boolean b) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		// lTime is one clock reading, and each branch test below reads the clock again, so the
		// second test can see a later time than the first.
		long lTime = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can move backwards if the system clock is set
		// back, which is the only way this branch is taken.
		if (System.currentTimeMillis() < lTime) {
			Log.d(StringDecoder.decode("aKb$juF%Jas&LfL'um"), StringDecoder.decode("ook$W"));
		} else if (System.currentTimeMillis() == lTime) {
			Log.d(StringDecoder.decode("HO"), StringDecoder.decode("vfW$aOc%dQV&QKs'Odn"));
		} else {
			Log.d(StringDecoder.decode("nYZ$DRU%EDk&C"), StringDecoder.decode("OsF$cot"));
		}
	}
	
	public void runOddSumAndLog() {
		// Prints the odd running sums 1, 4, 9, 16, 25 once here, then the stack output from
		// runStackLogging, then the same five sums again from the loop below.
		sumOddNumbers(5137,-6.10971491891142,-2.993078722674645,true,954,0.0,StringDecoder.decode("XQT$w"));
		runStackLogging(-4.590702021513482,StringDecoder.decode("sCx$wx_%qvj"),6565,true);
		int sum = 0;
		for (int j = 1; j <= 10; j++) {
			// Only odd j are added, so the sum after each odd value is a perfect square.
			if (j % 2 != 0) {
				sum += j;
				System.out.println(sum);
			}
		}
	}
	
	public void printListAndSum(double v, int i, boolean b, boolean b1, long l, int i1, float f, long l1, boolean b2) {
		GridView gridView = new GridView(this);
		// the filler adds the next entry and returns the advanced index
		ArrayList<String> stringList = new ArrayList<>();
		// As with the stack filler, the loop ends only if addNext returns an index above j.
		for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
		}
		// The list is printed in insertion order, unlike the stack methods, which print in
		// reverse.
		for (String str : stringList) {
			System.out.println(str);
		}
		int sum = 0;
		for (int j = 1; j <= 10; j++) {
			sum += j;
			// Stops at the first running total of 5 or more: 1, 3, then 6, so 6 is printed.
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
	}
	
	public void sumAndThrow(int i, int i1, long l, long l1, boolean b, float f, float f1, double v, int i2) {
		Date date = new Date();
		int sum = 0;
		for (int j = 0; j < 18; j++) {
			
		}
		// Same early-exit sum as printListAndSum: totals 1, 3, 6, so 6 is printed.
		for (int j = 1; j <= 10; j++) {
			sum += j;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
		try {
			Exception e = new Exception(StringDecoder.decode("Jbo$C"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Runs last, so its stack and log output follows the printed sum.
		runStackLogging(-4.114247629380332,StringDecoder.decode("PZM$nNA%S"),8522,true);
	}
	
	public void sumOddNumbers(long l, double v, double v1, boolean b, int i, double v2, String s) {
		int sum = 0;
		// Prints each running odd sum as it grows: 1, 4, 9, 16, 25.
		for (int j = 1; j <= 10; j++) {
			if (j % 2 != 0) {
				sum += j;
				System.out.println(sum);
			}
		}
		for (int j = 0; j < 40; j++) {
			
		}
	}
	
	public void createLinearLayouts(long l) {
		JarException jarException1 = new JarException();
		Manifest manifest1 = new Manifest();
		// Each wrapper is built with this service as its Context.
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		ArrayList<Object> arrayList = new ArrayList<>();
	}
	
	public void printListAndStack(long l, double v) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		StackView stackView = new StackView(this);
		Manifest manifest2 = new Manifest();
		ArrayList<String> stringList = new ArrayList<>();
		// Fills and prints a list in insertion order, then printStackAndLoop below prints its own
		// stack in reverse order.
		for (int j = 0; j < 10; j = ListFiller.addNext("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
		}
		for (String str : stringList) {
			System.out.println(str);
		}
		printStackAndLoop(1258,9111,false,1962,6351,-0.9509659496950209,-1.2295561F,0.9023139F);
		for (int j = 0; j < 19; j++) {
			
		}
	}
	
	public void initAndRunSequence() {
		StackView stackView = new StackView(this);
		ArrayList<String> stringList = new ArrayList<>();
		DecimalFormat decimalFormat = new DecimalFormat();
		Manifest manifest2 = new Manifest();
		// Everything printed by this call comes from runOddSumAndLog and the methods it calls.
		runOddSumAndLog();
	}
}
