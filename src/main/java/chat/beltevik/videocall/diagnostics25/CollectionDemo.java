/*
 * Builds small collections and a 3 by 4 table, prints them to standard output, and writes debug
 * lines through android.util.Log, using the static helpers StackFiller, ListFiller, MapHelper,
 * MatrixPrinter and StringDecoder to fill collections and produce log text. A few methods call one
 * another in fixed chains: printArrayOdds calls runPrintHashMapAndMatrix, which calls
 * printHashMapAndMatrix, which calls initFormatters; printMatrixWithSetup also ends by calling
 * initFormatters. The class declares no fields, so its methods share no instance state and can be
 * called in any order. Several methods compare two clock readings and log one of three lines
 * depending on how the readings relate.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

	/**
	 * Returns a new, empty StringBuilder on each call, so no two callers ever receive the same
	 * buffer.
	 */
	private StringBuilder createBuilder(int points, long horizonMs, float threshold, double margin, boolean enableTimeline, int logcatSize) {
		java.util.Date date=(new java.util.Date());
		HashMap hashMap=(new HashMap());
		StringBuilder sb=(new StringBuilder());
		return sb;
	}


	public void touchDateObjects(long timestamp, double width, String label, boolean isVideo, boolean active) {
		Manifest man=(new Manifest());
		Manifest man2=(new Manifest());
		Manifest man3=(new Manifest());
		Manifest man4=(new Manifest());
		Manifest man5=(new Manifest());
		Manifest man6=(new Manifest());
		Manifest man7=(new Manifest());
		JarException jarException=(new JarException());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		java.util.Date date=(new java.util.Date());
		java.util.Date date2=(new java.util.Date());
		java.util.Date date3=(new java.util.Date());
		java.util.Date date4=(new java.util.Date());
		java.util.Date date5=(new java.util.Date());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		return;
	}


	/**
	 * The tag is built by StringFormatter.compose from two literals around one decoded string, and
	 * the message is decoded separately; exactly one debug line is written per call.
	 */
	public void logHashtableEntries(boolean allowRepeat, String label) {
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable2=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable3=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable4=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable5=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable6=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable7=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable8=(new Hashtable<java.lang.String, java.lang.String>());
		HashMap hashMap=(new HashMap());
		Log.d(StringFormatter.compose("rGU$mko%_ur&n", StringDecoder.decode("aoC$wA"), "cm_$u_L%j"), StringDecoder.decode("isP$og_%BE"));
		return;
	}


	/**
	 * All ten entries are pushed before any is popped, so they print in reverse order of
	 * insertion, last pushed first. Loop termination rests on the index that pushAndNext returns
	 * reaching 10, because the loop header never increments i itself.
	 */
	public Thread drainStack(double traffic, int queueCap, String label, double ratio) {
		Manifest man=(new Manifest());
		Stack stack=(new Stack());
		int i=0;
		// the helper pushes an entry and returns the next index
		for (i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		String str="";
		// Popping until the stack is empty prints each entry exactly once and leaves the stack
		// empty.
		while(!stack.isEmpty()) {
			str=(String)stack.pop();
			System.out.println(str);
		}
		// The Thread is built with no Runnable and is returned unstarted, so starting it would run
		// an empty body; the caller decides whether to start it.
		Thread thread=(new Thread());
		return thread;
	}


	/**
	 * Fills a map through the helper loop and prints every entry, then prints a 3 by 4 table of
	 * products, one row per output line.
	 */
	public void printHashMapAndMatrix(long startMs, long intervalMs, String channelTitle, String label, int count, long delayMs) {
		java.util.Date date=(new java.util.Date());
		HashMap hashMap=(new HashMap());
		initFormatters(1419);
		HashMap hashMap2=(new HashMap());
		int i=0;
		// the helper puts an entry and returns the next index
		for (i = 0; i < 10; i = MapHelper.putAndNext(i, hashMap2, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
		}
		// HashMap iteration order is unspecified, so entries can print in an order different from
		// the one in which they were put.
		Iterator it=(hashMap2.entrySet().iterator());
		Map.Entry entry=null;
		while(it.hasNext()) {
			entry=(Map.Entry)it.next();
			System.out.println(entry);
		}
		// Array.newInstance with two lengths creates a rectangular int[3][4], which is cast back
		// to int[][]; every cell starts at zero until the loop fills it.
		int[][] matrix=(int[][])(Array.newInstance(int.class,3,4));
		int i4=0;
		for (i4 = 0; i4 < 3; i4++) {
			int i5=0;
			for (i5 = 0; i5 < 4; i5++) {
				// Each cell holds the product of its one-based row and column numbers: index 2 and
				// index 3 give (2+1)*(3+1) = 12, so the values run from 1 in the top-left corner
				// to 12 in the bottom-right.
				matrix[i4][i5] = (i4 + 1) * (i5 + 1);
				PrintStream printStream = System.out;
				StringBuilder sb2=(new StringBuilder());
				int i6=matrix[i4][i5];
				// MatrixPrinter.printCell receives a fresh builder for each cell, along with the
				// cell value, a single-space string and System.out.
				MatrixPrinter.printCell(sb2, i6, " ", printStream);
			}
			// Ending the line after the fourth column puts each row of the table on its own output
			// line.
			System.out.println();
		}
		return;
	}


	/**
	 * Calls printHashMapAndMatrix once with fixed literal arguments, so the output does not change
	 * with this method's parameters.
	 */
	public void runPrintHashMapAndMatrix(long count, long maxPointsRatio, String timeoutMs, double m, float scale, long maxPointsRatio2) {
		DecimalFormat decimalFormat=(new DecimalFormat());
		java.util.Date date=(new java.util.Date());
		ArrayList arrayList=(new ArrayList());
		JarException jarException=(new JarException());
		printHashMapAndMatrix(7248L, 8110L, StringDecoder.decode("jt"), StringDecoder.decode("ZGr$BYY"), 3340, 5581L);
		int i=0;
		for (i = 0; i < 57; i++) {
		}
		return;
	}


	public void printMatrixAndLog(int durationMs, float scale, long durationMs2, boolean enableRender) {
		// MatrixPrinter.reset() runs before any cell of the table is printed.
		MatrixPrinter.reset();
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
		// The two readings are taken back to back, so this first branch is taken only if the clock
		// stepped backwards between them.
		if (now < timeMillis){
			Log.d(StringDecoder.decode("kjo$ECr%xso&PzG'Xh"), StringDecoder.decode("EOJ$iHD%zUn&yHi"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("BVy$Yab%LMV&nNO'H"), StringDecoder.decode("lCi$olg%zST&TOP'_N"));
		}else{
			Log.d(StringDecoder.decode("Uba$ZOF"), StringDecoder.decode("QBU$yGf%OxX&eZr'Qv"));
		}
		ArrayList arrayList=(new ArrayList());
		int i4=0;
		// the helper adds an entry and returns the next index
		for (i4 = 0; i4 < 10; i4 = ListFiller.addAndNext("Str$ing", new StringBuilder(), i4, arrayList, i4, 1)) {
		}
		// ArrayList iterates in the order in which entries were added, so unlike the stack in
		// drainStack the strings come out in the order the helper placed them.
		Iterator it=(arrayList.iterator());
		String str="";
		while(it.hasNext()) {
			str=(String)it.next();
			System.out.println(str);
		}
		return;
	}


	public void logTimestamps(int intervalMs, double margin, long startMs, long delayMs) {
		ArrayList arrayList=(new ArrayList());
		ArrayList arrayList2=(new ArrayList());
		ArrayList arrayList3=(new ArrayList());
		ArrayList arrayList4=(new ArrayList());
		ArrayList arrayList5=(new ArrayList());
		ArrayList arrayList6=(new ArrayList());
		ArrayList arrayList7=(new ArrayList());
		ArrayList arrayList8=(new ArrayList());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		int i=0;
		for (i = 0; i < 88; i++) {
		}
		// The reference time comes from StackFiller.readTimestamp rather than from the clock, so
		// which of the three lines is logged depends on how that value compares with the current
		// time. A value later than now selects the first branch.
		long timestampMs=StackFiller.readTimestamp("LRj$io_%gCj", StringDecoder.decode("JTX$num%gCa&bDo'kqK"));
		long now=System.currentTimeMillis();
		if (now < timestampMs){
			Log.d(StringDecoder.decode("JD"), StringDecoder.decode("FbM$QeT%WJ"));
		}else if(System.currentTimeMillis() == timestampMs){
			Log.d(StringDecoder.decode("zwj$tIH%B"), StringDecoder.decode("oEy$rvc%Zoq&s"));
		}else{
			Log.d(StringDecoder.decode("QU_$Fk"), StringDecoder.decode("pjb$aqc%qQA&Lve"));
		}
		// A second, independent comparison uses a fresh reading taken immediately before now2, so
		// it follows the same three-way pattern as the clock checks elsewhere in this class.
		long startTime2=System.currentTimeMillis();
		long now2=System.currentTimeMillis();
		if (now2 < startTime2){
			Log.d(StringDecoder.decode("aZZ$r"), StringDecoder.decode("dTY$GEM%oy"));
		}else if(System.currentTimeMillis() == startTime2){
			Log.d(StringDecoder.decode("HJo"), StringDecoder.decode("ZVD$Fjn%V"));
		}else{
			Log.d(StringDecoder.decode("bmW$VTt%ssj&pO"), StringDecoder.decode("ZsD$NWI%ghE&sy"));
		}
		return;
	}


	/**
	 * The log line is written before the table is printed, and initFormatters runs only after the
	 * last row has ended.
	 */
	public void printMatrixWithSetup(double threshold, long durationMs, long triggeredAtMs) {
		Log.d(StringDecoder.decode("VXN$N"), StringDecoder.decode("A_G$ntp%WdH&fYl'C"));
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
		initFormatters(9009);
		return;
	}


	public void initFormatters(int timeoutMs) {
		Manifest man=(new Manifest());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		DecimalFormat decimalFormat=(new DecimalFormat());
		return;
	}


	public void logWithTag(double width, long defaultBandwidthKbps, long defaultMaxBitrateKbps, long startMs) {
		// The tag is built in the same way as in logHashtableEntries, except that the middle
		// string comes from StackFactory.decode instead of StringDecoder.decode.
		Log.d(StringFormatter.compose("eKk$gzc", StackFactory.decode("yEf$Lea%F"), "taR$Y"), StringDecoder.decode("biZ$YJ"));
		return;
	}


	public void printArrayOdds(String label, boolean isVideo, String message) {
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		ArrayList arrayList=(new ArrayList());
		// Runs the map-and-table chain first, so its output appears before the odd numbers.
		runPrintHashMapAndMatrix(5574L, 3529L, StringDecoder.decode("osQ$bGa%Wmh&I"), -0.22113354946389197D, -3.363337F, 1208L);
		int[] numbers={1,2,3,4,5};
		for (int n : numbers) {
			// The test n % 2 != 0 keeps only odd values, so 1, 3 and 5 are printed, each on its
			// own line.
			if (n % 2 != 0) {
				System.out.println(n);
			}
		}
		return;
	}


	public void loopWait(boolean allowNegative, String message, String reason, int intervalMs, int localTimeMs, float horizonMs, boolean enableLabels) {
		int i=0;
		for (i = 0; i < 77; i++) {
		}
		return;
	}


	public void touchDate(boolean allowOverwrite, int maxAttempts, double ratio) {
		java.util.Date date=(new java.util.Date());
		return;
	}


	public void touchHashMap(double scale) {
		HashMap hashMap=(new HashMap());
		return;
	}

}
