/*
 * Compares the wall clock with a threshold time and writes one of three Android debug log lines,
 * and prints a running odd sum, a 3×4 multiplication table, a stack and a hash map to standard
 * output. The class has no fields, so no state is shared between methods and no call order is
 * needed. A few methods chain into others: printOddSumAndMatrix first runs failWithError,
 * runWarmupLoops ends with logManifestCheck, and retryLogging can call itself one more time. Every
 * log tag and message comes from StringDecoder.decode rather than being written in the source.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockDiagnostics {
		
	/**
	 * Builds several local Manifest, Date and JarException objects, then returns from inside the
	 * try. The catch wraps any Exception raised inside the try, such as one thrown by
	 * StringDecoder.decode, in a RuntimeException. That unchecked exception then reaches
	 * printOddSumAndMatrix, the one caller shown, and stops it before it prints anything.
	 */
	private void failWithError(long formatFlags, String jsonPayload, boolean sendToLog, int contextSize, String clientInfo) {
		Date currentTime = new java.util.Date();
		
		Manifest manifestWithContext = new java.util.jar.Manifest();
		Manifest manifestWithContextSize = new java.util.jar.Manifest();
		Manifest manifestWithJsonPayload = new java.util.jar.Manifest();
		Manifest manifestWithFormatFlags = new java.util.jar.Manifest();
		Manifest manifestWithCallFlags = new java.util.jar.Manifest();
		
		Manifest manifestWithCurrentTime = new java.util.jar.Manifest();
		
		Manifest manifestWithSendToLog = new java.util.jar.Manifest();
		JarException emptyPackageVerificateManifestException = new java.util.jar.JarException();
		Date epoch = new java.util.Date();
		
		// The exception is only created, never thrown
		try {
			Exception unthrown = new java.lang.Exception(StringDecoder.decode("Qkp$Clt%rfL&WYg'qQZ"));
			// Returning inside the try makes the method finish normally whenever the decode and
			// the constructor succeed.
			return;
		} catch (Exception crushToTop){
			RuntimeException crushedException = new RuntimeException(crushToTop);
			throw crushedException;
		}
    }
	
		
	/**
	 * Picks one of three Log.d calls by comparing System.currentTimeMillis with
	 * MapHelper.thresholdTime: before the threshold, exactly at it, or after it. The clock is read
	 * separately for each comparison, so a tick between reads can skip the middle branch. For
	 * example, with a threshold of 1000, a first read of 1000 fails the less-than test, and a
	 * second read of 1001 fails the equality test, so the else branch logs.
	 */
	public void logClockDrift(long formatFlags, String logPrefix, String jsonPayload) {
		long fakeClockNumber = MapHelper.thresholdTime();			
										
		if (System.currentTimeMillis() < fakeClockNumber) {
							Log.d(StringDecoder.decode("qmj"), StringDecoder.decode("kkC$USb%jjH&Yn"));
					} else if (System.currentTimeMillis() == fakeClockNumber) {
						Log.d(StringDecoder.decode("HIA$SQf"), StringDecoder.decode("VpQ"));
					} else {
						Log.d(StringDecoder.decode("kEm$D"), StringDecoder.decode("BBc$b_G%wpn"));
					}
		
		
	}

	/**
	 * Allocates empty maps, a list and a DecimalFormat as locals only. They become unreachable
	 * when the method returns.
	 */
	public void initCollections(String jsonPayload, double variance, boolean sendToLog, long contextSize, float quality, boolean canRetry) {

		java.util.Map<String,Integer> keysToTypes = new java.util.HashMap<String,Integer>();
		java.util.Map<String,Integer> passwords = new java.util.HashMap<String,Integer>();
		java.util.Map<String,String> fileData = new java.util.HashMap<String,String>();
		java.util.Map<String,String> webResponse = new java.util.HashMap<String,String>();
		java.util.Map<String,String> plaintext = new java.util.HashMap<String,String>();
		
		java.util.Map<String,Integer> ints = new java.util.HashMap<String,Integer>();
		java.util.Map<String,Integer> doubles = new java.util.HashMap<String,Integer>();

		java.util.List<String> keyChain = new java.util.ArrayList<String>();
		
		java.text.DecimalFormat calcMaxSignificantDigits = new java.text.DecimalFormat();
	}
	

	/**
	 * Uses the same three-way clock check as logClockDrift, with the threshold taken from
	 * ClockSource.thresholdTime instead of MapHelper. It then prints a stack and a hash map, which
	 * are both filled by helper calls.
	 */
	public void dumpDebugState(double maxLevel) {
		long fakeClockNumber = ClockSource.thresholdTime();			
										
		if (System.currentTimeMillis() < fakeClockNumber) {
							Log.d(StringDecoder.decode("VJu$uWV%mDd&icr'D"), StringDecoder.decode("D_S$UIR%Hvz"));
					} else if (System.currentTimeMillis() == fakeClockNumber) {
						Log.d(StringDecoder.decode("LvV$Rnm%NVA&n"), StringDecoder.decode("ucT$FKn%dEY&UI"));
					} else {
						Log.d(StringDecoder.decode("Dgr$Zw_%E"), StringDecoder.decode("vgf$wAv%HYO&BI_'Wh"));
					}

	

		Stack stack = new Stack();
		// The loop variable is replaced by whatever StackFiller.pushAndAdvance returns, given the
		// current i, the stack and a step of 1. The loop ends only once that returned value
		// reaches 10, so termination depends entirely on the helper moving i forward.
		for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// Drains the stack by popping, so items print in reverse push order. The String cast
		// throws ClassCastException if the helper pushed anything other than a String.
		while (!stack.isEmpty()){
			String top = (String) stack.pop();
			System.out.println(top);
		}

		
		HashMap hm = new HashMap();
		// Same pattern as the stack loop: MapHelper.putAndAdvance receives a key built by
		// ListFiller.buildKey and returns the next counter, and the loop stops when that value
		// reaches 10.
		for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hm, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1))
		{
		}
		// HashMap iteration order is not insertion order, so entries can print in any order, each
		// as its entry's toString (key=value).
		for(Object me : hm.entrySet()){
		    System.out.println(me);
		}

	}

	/**
	 * Takes startTime immediately before the three-way clock check and then always writes one more
	 * debug log line at the end.
	 */
	public void logTimestamp(double fraction, int worfsIndex, float multiplyFactor, int clientInfo) {

		java.util.jar.Manifest unusedclientInfo = new java.util.jar.Manifest();

		java.util.List<String> names = new java.util.ArrayList<String>();
		
		long startTime = java.lang.System.currentTimeMillis();
							
										
		// Because startTime was read just above, this branch needs the wall clock to move
		// backwards between reads, which can happen when the system time is adjusted. Usually the
		// equal or later branch runs instead.
		if (System.currentTimeMillis() < startTime) {
							Log.d(StringDecoder.decode("WHW$mCp%MAF&MUy'uid"), StringDecoder.decode("NzV$N"));
					} else if (System.currentTimeMillis() == startTime) {
						Log.d(StringDecoder.decode("Nd"), StringDecoder.decode("oaS$ROE%mMU&EiO'wJ"));
					} else {
						Log.d(StringDecoder.decode("HVX$rNO%kVi&Mc"), StringDecoder.decode("xcQ"));
					}

		
		for(int i=0; i<17;i++) {
		}
		
		Log.d(StringDecoder.decode("Rtp$Rey%ArU"), StringDecoder.decode("MXv$QoK%dDR&_bu'q"));
	}
	
	/**
	 * Calls failWithError first; if that throws, neither the odd sum nor the table below is
	 * printed.
	 */
	public void printOddSumAndMatrix(double temperature, String inputStr, boolean info, double ratioA, int ratioB) {

		failWithError(5538,StringDecoder.decode("Fj"),true,6658,StringDecoder.decode("Rh"));
		
		// For printing odd numbers...
		int a=1;
        int b=0;
        // Adds each odd a from 1 to 10 to b and prints the running total. Trace: a=1 gives 1, a=3
        // gives 4, a=5 gives 9, a=7 gives 16, a=9 gives 25. Each total is a perfect square,
        // because the first n odd numbers sum to n².
        while (a<=10){
            if(a%2 !=0)
            {
                b+=a;
                System.out.println(b);
            }
            a += 1;
        }

		// For printing an array...
		int[][] numbers = (int[][]) java.lang.reflect.Array.newInstance(int.class,3,4);
		// Cell (i, j) holds (i+1)·(j+1), giving the rows 1 2 3 4 / 2 4 6 8 / 3 6 9 12. The inner
		// bound of 4 is written out by hand and must match the array's second dimension, or the
		// indexing goes out of range.
		for(int i=0;i<numbers.length;i++) {
			for(int j=0;j<4;j++) {
				numbers[i][j]=(j+1)*(i+1);
				// MatrixPrinter.printCell receives each value with a single-space separator and
				// System.out as the target.
				MatrixPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
			}
		
			// Ends each row so the table prints as three lines.
			System.out.println();
		}
	}
	
	/**
	 * Runs MatrixPrinter.prepare before printing the same 3×4 table built in printOddSumAndMatrix.
	 */
	public void printMatrix() {
		MatrixPrinter.prepare();
		int[][] numbers = (int[][]) java.lang.reflect.Array.newInstance(int.class,3,4);
		for(int i=0;i<numbers.length;i++) {
			for(int j=0;j<4;j++) {
				numbers[i][j]=(j+1)*(i+1);
				MatrixPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
			}
		
			System.out.println();
		}
	}

	/**
	 * Returns a new SimpleDateFormat with the default pattern and locale on every call.
	 * SimpleDateFormat keeps mutable state, so each caller gets its own instance rather than
	 * sharing one. The other locals are dropped when the method returns.
	 */
	public SimpleDateFormat createDateFormat(long formatFlags, int contextSize, double magnitude) {
		
		java.util.Map<String,Integer> keysToTypes = new java.util.HashMap<String,Integer>();
		java.util.List<String> keyChain = new java.util.ArrayList<String>();

		java.text.DecimalFormat calcMaxSignificantDigits = new java.text.DecimalFormat();
		
		java.util.jar.Manifest pstTimeStampFormatPatternManifest = new java.util.jar.Manifest();
		for(int i=0;i<74;i++) {
		}
		
		return new java.text.SimpleDateFormat();
	}
		
	public void touchDateFormatter(double magnitude, String inputStr) {
		java.util.jar.Manifest pstTimeStampFormatPatternManifest = new java.util.jar.Manifest();
		SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
		java.util.Date d = new java.util.Date();
	}

	
	
	/**
	 * Creates a SimpleDateFormat and a set of empty Manifest objects. The single Log.d call at the
	 * end is the method's only output.
	 */
	public void logManifestCheck() {

		java.text.SimpleDateFormat pstTimeStampFormat = new java.text.SimpleDateFormat();

		java.util.jar.Manifest testableManifestWithJsonPayload = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestWithLogPrefix = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestWithSendToLog = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestWithFormatFlags = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestWithClientInfo = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestWithContextSize = new java.util.jar.Manifest();

		java.util.jar.Manifest testableManifestHuh = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestAgain = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestAgainJr = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestAgainSr = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestAgainSrSr = new java.util.jar.Manifest();
		
		java.util.jar.Manifest testableManifestOne = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestTwo = new java.util.jar.Manifest();
		java.util.jar.Manifest testableManifestThree = new java.util.jar.Manifest();
		
		java.util.jar.Manifest testableManifestFour = new java.util.jar.Manifest();
		
		Log.d(StringDecoder.decode("oqw$mjj%LBX&hk"), StringDecoder.decode("axe$MIb%G"));
	}
		
	/**
	 * Allocates seven formatters, runs two empty loops, and ends by calling logManifestCheck, so
	 * that method's debug line is written last.
	 */
	public void runWarmupLoops(String promptText, long propertyValue, String jsonPayload, boolean sendToLog, float magnitude) {

		java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatC = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatD = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatE = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatF = new java.text.SimpleDateFormat();
		java.text.SimpleDateFormat formatG = new java.text.SimpleDateFormat();
		
		
		for(int i=0;i<20;i++) {
		}
		
		
		for(int i=0;i<90;i++) {
		}
		
		logManifestCheck();
	}
	
	
	/**
	 * Runs the same three-way clock check as logTimestamp, then the create-only exception block,
	 * whose catch would rethrow any failure as a RuntimeException.
	 */
	public void retryLogging(boolean fakeBoolean1, String fakeStr1, long fakelong,float fakeFloatNumber, int fakeInt, boolean fakeBoolean2, double fakeDoubleNumber) {

		java.text.DecimalFormat calcMaxSignificantDigits = new java.text.DecimalFormat();
		java.text.DecimalFormat secondFormat = new java.text.DecimalFormat();

		long fakeClockNumber = System.currentTimeMillis();
	           
		if (System.currentTimeMillis() < fakeClockNumber) {
							Log.d(StringDecoder.decode("lB"), StringDecoder.decode("AtD$g"));
					} else if (System.currentTimeMillis() == fakeClockNumber) {
						Log.d(StringDecoder.decode("PSn$xW_%Z"), StringDecoder.decode("JRq$Esd%kNt&kzw'_Fl"));
					} else {
						Log.d(StringDecoder.decode("MvM$IJa%pSX&GpT'v"), StringDecoder.decode("hOi$PYM%b"));
					}

		// The exception is only created, never thrown
		try {
			Exception unthrown = new java.lang.Exception(StringDecoder.decode("KMk$hTo"));
		} catch (Exception crushToTop){
			RuntimeException crushedException = new RuntimeException(crushToTop);
			throw crushedException;
		}
		// Recursion goes at most one level deep. A call with fakeBoolean1 true makes one nested
		// call with false, and that nested call stops here, so the log lines are written twice in
		// total.
		if (fakeBoolean1) retryLogging(false, StringDecoder.decode("czV$rE"), 5144L, -5.308732F, 8001, false, 0.4717526884192922);
	}
		
	private void noopHook(double fakeDoubleNumber1, int fakeInt1, long fakeLongNumber, double fakeDoubleNumber2, int fakeInt2, int fakeInt3, boolean fakeBoolean, long fakeLongNumber2, boolean fakeBoolean2) {
		
	}

	public void createList() {

		java.util.List<String> items = new java.util.ArrayList<String>();
		
		
	}

	public void ignoreScale(float scaleFactor, float progressPercent) {
		
	}
}
