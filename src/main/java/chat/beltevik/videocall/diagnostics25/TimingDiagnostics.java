/*
 * Prints collections, odd numbers and a 3 by 4 product table to standard output, writes
 * clock-comparison debug lines through android.util.Log, and forwards setup and reset calls to the
 * static helpers MapHelper, ClockSource, StackFactory and MatrixPrinter. runStartupChecks prepares
 * StackFactory, then calls runWithExceptionCheck, which in turn calls printCollections;
 * failAfterTimingLog calls logTimeComparison before its own try block. The class declares no
 * fields, so shared setup, if any, lives in those helpers, and this class enforces no order among
 * its calls.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics {

	/**
	 * Delegates to MapHelper.prepare() and returns.
	 */
	private void runPrivateSetup(boolean feedbackFlag, int burnIters, int latencyIters, long runMs, String label, boolean enableTimeline, long triggeredAtMs, String channelTitle, int strokeWidth) {
		MapHelper.prepare();
		return;
	}


	/**
	 * Delegates to ClockSource.prepare(); runClockSecondary calls the matching
	 * ClockSource.reset().
	 */
	public void invokeClockPrimary(String message, long timestamp, boolean isVideo, double width, double height) {
		ClockSource.prepare();
		return;
	}


	public void logTimeComparison(double margin, String status, double opponentMargin) {
		JarException jarException=(new JarException());
		java.util.ArrayList<java.lang.Object> objectList=(new java.util.ArrayList<java.lang.Object>());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		JarException jarException2=(new JarException());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		long timeMillis=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		// The readings are taken back to back, so this branch applies only if the clock moved
		// backwards.
		if (now < timeMillis){
			Log.d(StringDecoder.decode("OMv"), StringDecoder.decode("dYP$mQv"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("nGV$s_r"), StringDecoder.decode("ica$Vy"));
		}else{
			Log.d(StringDecoder.decode("fDw$jrf%Ev_&pcM'_K"), StringDecoder.decode("yww$gwR%lJ"));
		}
		return;
	}


	/**
	 * Returns a new plain Object on each call, so no two results are the same instance.
	 */
	public Object createObject(double ratio) {
		Manifest man=(new Manifest());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		DecimalFormat decimalFormat=(new DecimalFormat());
		Object object=(new Object());
		return object;
	}


	public void runWithExceptionCheck(double width, int durationMs, boolean enableClear, int maxPoints) {
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		// Any exception raised while decoding the message or building the exception is rethrown
		// wrapped in a RuntimeException, which stops the method before printCollections runs.
		try{
			Exception exception=(new Exception(StringDecoder.decode("FCy$_Fd%z_E&k")));
		}catch(Exception e){
			throw (new RuntimeException(e));
		}
		// printCollections is called with fixed literal arguments, so the output does not depend
		// on this method's parameters.
		printCollections(4330, 1.7597075F, 1104L);
		int i=0;
		for (i = 0; i < 27; i++) {
		}
		return;
	}


	public void printMatrix() {
		Manifest manifest=(new Manifest());
		java.util.Date date=(new java.util.Date());
		java.util.Date date2=(new java.util.Date());
		java.util.Date date3=(new java.util.Date());
		java.util.Date date4=(new java.util.Date());
		java.util.Date date5=(new java.util.Date());
		java.util.Date date6=(new java.util.Date());
		java.util.Date date7=(new java.util.Date());
		java.util.Date date8=(new java.util.Date());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		// Each cell of the 3 by 4 table is set to (row+1)*(column+1) before it is printed, and a
		// line ends after every row.
		int[][] matrix=(int[][])(Array.newInstance(int.class,3,4));
		int i=0;
		for (i = 0; i < 3; i++) {
			int i2=0;
			for (i2 = 0; i2 < 4; i2++) {
				matrix[i][i2] = (i + 1) * (i2 + 1);
				PrintStream printStream = System.out;
				StringBuilder sb=(new StringBuilder());
				int i3=matrix[i][i2];
				MatrixPrinter.printCell(sb, i3, " ", printStream);
			}
			System.out.println();
		}
		return;
	}


	public void failAfterTimingLog(long delayMs, boolean allowParallel, int maxThreads) {
		JarException jarException=(new JarException());
		JarException jarException2=(new JarException());
		double d=-8.094558672364084D;
		// logTimeComparison runs before the try, so its debug line is written even if the decode
		// inside the try throws.
		logTimeComparison(d, StringDecoder.decode("BkZ"), -0.00030070822335703795D);
		try{
			Exception exception=(new Exception(StringDecoder.decode("KIA$CZI%Etf")));
		}catch(Exception e){
			throw (new RuntimeException(e));
		}
		return;
	}


	public void logMatrixAndTime(long timeoutMs, String label) {
		JarException jarException=(new JarException());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		// This line is logged before the table, and the clock comparison follows the last row.
		Log.d(StringDecoder.decode("ZY"), StringDecoder.decode("wiB$a_N%f"));
		int[][] matrix=(int[][])(Array.newInstance(int.class,3,4));
		int i=0;
		for (i = 0; i < 3; i++) {
			int i2=0;
			for (i2 = 0; i2 < 4; i2++) {
				matrix[i][i2] = (i + 1) * (i2 + 1);
				PrintStream printStream = System.out;
				StringBuilder sb=(new StringBuilder());
				int i3=matrix[i][i2];
				MatrixPrinter.printCell(sb, i3, " ", printStream);
			}
			System.out.println();
		}
		long timeMillis=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		if (now < timeMillis){
			Log.d(StringDecoder.decode("dBU$qQp%ZM"), StringDecoder.decode("Fvu$h"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("ybh$_Or%UFH&TcI'Fvu"), StringDecoder.decode("e_z"));
		}else{
			Log.d(StringDecoder.decode("Cby$zWt%m_o&kUT'Q"), StringDecoder.decode("Ljm$srE"));
		}
		return;
	}


	public void warmUpFormatters() {
		Manifest man=(new Manifest());
		JarException exception=(new JarException());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		return;
	}


	/**
	 * Prints three things in order: the odd elements 1, 3 and 5, then the list entries, then the
	 * map entries.
	 */
	public void printCollections(int count, float scale, long startMs) {
		int[] numbers={1,2,3,4,5};
		for (int n : numbers) {
			if (n % 2 != 0) {
				System.out.println(n);
			}
		}
		ArrayList list=(new ArrayList());
		int i=0;
		// the helper adds an entry and returns the next index
		for (i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		Iterator it=(list.iterator());
		String str="";
		while(it.hasNext()) {
			str=(String)it.next();
			System.out.println(str);
		}
		// The map comes from StackFactory.newMap, and the loop below puts its entries into that
		// same map.
		HashMap hashMap=StackFactory.newMap("gJr$F", StringDecoder.decode("aiD$vyT%xwv&cCl'qXj"));
		int i2=0;
		// the helper puts an entry and returns the next index
		for (i2 = 0; i2 < 10; i2 = MapHelper.putAndNext(i2, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i2), i2, 1)) {
		}
		// HashMap iteration order is unspecified, so the printed entries need not follow the order
		// in which they were put.
		Iterator it2=(hashMap.entrySet().iterator());
		Map.Entry entry=null;
		while(it2.hasNext()) {
			entry=(Map.Entry)it2.next();
			System.out.println(entry);
		}
		return;
	}


	/**
	 * StackFactory.prepare() runs before runWithExceptionCheck, and therefore before the
	 * printCollections call made inside it.
	 */
	public void runStartupChecks(String label, double margin, boolean enableRender, float scale, boolean enableClear, int durationMs, String channelTitle, int logcatSize) {
		StackFactory.prepare();
		runWithExceptionCheck(0.2958277327116202D, 1374, false, 2308);
		return;
	}


	/**
	 * Prints two sequences one after the other: the odd elements 1, 3 and 5, then the running sums
	 * of odd values up to 10, which are 1, 4, 9, 16 and 25.
	 */
	public void printOddSums(int count, long startMs, double width, int height, double scale, int count2, boolean enableTimeline) {
		HashMap hashMap=(new HashMap());
		HashMap hashMap2=(new HashMap());
		HashMap hashMap3=(new HashMap());
		HashMap hashMap4=(new HashMap());
		HashMap hashMap5=(new HashMap());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		int[] numbers={1,2,3,4,5};
		for (int n : numbers) {
			if (n % 2 != 0) {
				System.out.println(n);
			}
		}
		int i=0;
		int i2=0;
		for (i2 = 1; i2 <= 10; i2++) {
			if (i2 % 2 != 0) {
				i += i2;
				System.out.println(i);
			}
		}
		return;
	}


	public void runClockSecondary(int count, long startMs, String channelTitle, float maxPointsRatio) {
		ClockSource.reset();
		return;
	}


	public void runPrinterInit(String label, double width, double threshold, boolean enableTimeline, long localTimeMs, float maxPointsRatio, double scale) {
		// Delegates to MatrixPrinter.prepare() and returns.
		MatrixPrinter.prepare();
		return;
	}


	public void emptyHook(boolean enabled, long intervalMs, long maxPoints) {
		return;
	}

}
