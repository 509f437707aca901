/*
 * Prints running sums of odd numbers, ten-item lists and a 3 by 4 product table to standard
 * output, and writes debug lines through android.util.Log whose tags and messages come from
 * StringDecoder and StringFormatter. logTimeAndMatrix combines three of these steps in a fixed
 * order: a clock comparison, the odd-number sums, and the table printed through
 * printMatrixReturnString. printOddSum calls touchHashtable before summing, and runFactoryInit
 * only resets StackFactory. The class declares no fields, so calls share no instance state and
 * need no particular order.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopLogDemo {

	private void touchFormatters(double margin) {
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		java.util.Date date=(new java.util.Date());
		DecimalFormat decimalFormat=(new DecimalFormat());
		HashMap hashMap=(new HashMap());
		return;
	}


	/**
	 * touchHashtable is called before the summing loop starts.
	 */
	public void printOddSum(int maxAttempts, float scale, String message, double scale2, float ratio, double localTimeMs) {
		HashMap hashMap=(new HashMap());
		touchHashtable();
		int i=0;
		int i2=0;
		for (i2 = 1; i2 <= 10; i2++) {
			if (i2 % 2 != 0) {
				// The sum gains only odd values from 1 to 10 and is printed after each addition,
				// giving 1, 4, 9, 16 and 25; each value is the square of the number of odd values
				// added so far.
				i += i2;
				System.out.println(i);
			}
		}
		return;
	}


	public void logTag(long timeoutMs, long propagationDelayMs) {
		java.util.Date date=(new java.util.Date());
		ArrayList<java.lang.Object> objectList=(new ArrayList<java.lang.Object>());
		Log.d(StringFormatter.compose("Ivo", StringDecoder.decode("WQX$Rsk%QCB&YID'R"), "qFc$tWh%IEg&FkD'O"), StringDecoder.decode("zW"));
		return;
	}


	/**
	 * Prints the product table and then returns an empty String, never null.
	 */
	public String printMatrixReturnString(String label, float m, float inboundLimit, float maxPoints, boolean enableRender, float threshold, float scale, String channelTitle) {
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		// The table has 3 rows of 4 cells, each cell set to (row+1)*(column+1) before it is
		// printed, so the second row reads 2, 4, 6, 8.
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
		// new String() creates a distinct empty instance on each call.
		String str=(new String());
		return str;
	}


	public void printListEntries() {
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable2=(new Hashtable<java.lang.String, java.lang.String>());
		// The list comes from ListFiller.newList rather than a constructor, and the loop below
		// adds its entries to that same list.
		ArrayList list=ListFiller.newList("exr$JzL%yYA&F_B'QP", StringDecoder.decode("KVt$HMy%Bhx&eoG'u"));
		int i=0;
		// the helper adds an entry and returns the next index
		for (i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		// Iteration follows the list's order, so entries print in the order in which the list
		// holds them.
		Iterator it=(list.iterator());
		String str="";
		while(it.hasNext()) {
			str=(String)it.next();
			System.out.println(str);
		}
		return;
	}


	public void touchHashtable() {
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		return;
	}


	public void logTimeDecimal() {
		DecimalFormat decimalFormat=(new DecimalFormat());
		DecimalFormat decimalFormat2=(new DecimalFormat());
		DecimalFormat decimalFormat3=(new DecimalFormat());
		DecimalFormat decimalFormat4=(new DecimalFormat());
		DecimalFormat decimalFormat5=(new DecimalFormat());
		DecimalFormat decimalFormat6=(new DecimalFormat());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		long timeMillis=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		// The first branch is possible only if the clock went backwards between the two
		// back-to-back readings.
		if (now < timeMillis){
			Log.d(StringDecoder.decode("msJ$ksz%Kpn&DIx'd"), StringDecoder.decode("tAX$iSv%J"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("gMH$Khb%NIO&mkQ'FU"), StringDecoder.decode("AWJ$S"));
		}else{
			Log.d(StringDecoder.decode("wEV$YXM%mxh&E"), StringDecoder.decode("An_$qAg%zts&WXZ'qy"));
		}
		return;
	}


	/**
	 * Writes one debug line and then prints the running sums of odd numbers, 1, 4, 9, 16 and 25.
	 */
	public void logOddSum(boolean enableRender, boolean enableTimeline, String label) {
		Log.d(StringFormatter.compose("X_O$reH%Def&Jzq'ez", StringDecoder.decode("zHn$EGT%utd&qCW"), "iFi$VFs%Isw&x"), StringDecoder.decode("CTY$WbH%ueP&m_N'As"));
		int i=0;
		int i3=0;
		for (i3 = 1; i3 <= 10; i3++) {
			if (i3 % 2 != 0) {
				i += i3;
				System.out.println(i);
			}
		}
		return;
	}


	/**
	 * Logs the result of a clock comparison, prints the odd running sums, and finally prints the
	 * table through printMatrixReturnString, in that order.
	 */
	public void logTimeAndMatrix(long timestamp, int resource, long defaultMaxBitrateKbps, boolean debugOverlayEnabled, float maxPoints, String timeoutMs) {
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		Manifest man=(new Manifest());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		ArrayList arrayList=(new ArrayList());
		long timeMillis=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		if (now < timeMillis){
			Log.d(StringDecoder.decode("emb$zke%Q_g&JMk'L"), StringDecoder.decode("HN"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("bUk$vql%AiM&j"), StringDecoder.decode("UFn$EwI%_IJ&KGb'cH"));
		}else{
			Log.d(StringDecoder.decode("fti$uGs%f"), StringDecoder.decode("yHd$ZXz%pL"));
		}
		int i=0;
		int i2=0;
		for (i2 = 1; i2 <= 10; i2++) {
			if (i2 % 2 != 0) {
				i += i2;
				System.out.println(i);
			}
		}
		String str="";
		// The table is printed with fixed literal arguments, so this method's parameters do not
		// change what appears.
		str=printMatrixReturnString(StringDecoder.decode("tDB$gzQ%l"), -0.8580781F, 0.50468105F, 0.8693125F, false, 1.5529664F, 0.37657684F, StringDecoder.decode("Web$ykN%h"));
		return;
	}


	public void runFactoryInit(float averageReward, float lowerBound, double horizonMs, long startMs, double width, long height, float threshold, int retryDelay) {
		// Only resets StackFactory; nothing else happens in this method.
		StackFactory.reset();
		return;
	}


	public void runMixedLogs(float longitude, boolean qualityFallback, String label, long uptimeMs, int retryDelay, boolean isVideo, double tolerance, boolean enableOverlay, int durationMs) {
		HashMap hashMap=(new HashMap());
		Hashtable<java.lang.String, java.lang.String> stringStringHashtable=(new Hashtable<java.lang.String, java.lang.String>());
		SimpleDateFormat simpleDateFormat=(new SimpleDateFormat());
		ArrayList spareList=(new ArrayList());
		ArrayList arrayList=(new ArrayList());
		int i=0;
		// the helper adds an entry and returns the next index
		for (i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
		}
		Iterator it=(arrayList.iterator());
		String str="";
		while(it.hasNext()) {
			str=(String)it.next();
			System.out.println(str);
		}
		long timeMillis=System.currentTimeMillis();
		long now=System.currentTimeMillis();
		if (now < timeMillis){
			Log.d(StringDecoder.decode("uZg$BQk%qtD"), StringDecoder.decode("wVS$kAk%_rs"));
		}else if(System.currentTimeMillis() == timeMillis){
			Log.d(StringDecoder.decode("nLN$SfX%AKq&z"), StringDecoder.decode("IWU$Gh"));
		}else{
			Log.d(StringDecoder.decode("V_o$Iux"), StringDecoder.decode("Fg"));
		}
		// Building the exception and decoding its message happen inside the try; any exception
		// they raise is wrapped in a RuntimeException, so the method needs no throws clause.
		try{
			Exception exception=(new Exception(StringDecoder.decode("UNm$ntU%ESO&pys'cd")));
		}catch(Exception e){
			throw (new RuntimeException(e));
		}
		// This second comparison takes a new reference reading after the try step and does not
		// depend on the result of the first comparison.
		long startTime2=System.currentTimeMillis();
		long now2=System.currentTimeMillis();
		if (now2 < startTime2){
			Log.d(StringDecoder.decode("Kqp$laV%D_R&E"), StringDecoder.decode("UhX$Ngs%tEI&U"));
		}else if(System.currentTimeMillis() == startTime2){
			Log.d(StringDecoder.decode("JF_$ENJ"), StringDecoder.decode("t_f$RYB%A"));
		}else{
			Log.d(StringDecoder.decode("PQP$ZzW%rn"), StringDecoder.decode("Oax$loC%aSp&f"));
		}
		return;
	}


	private void touchDecimal(boolean allowGrowth, float ratio, float margin, double scale, float quality) {
		DecimalFormat decimalFormat=(new DecimalFormat());
		return;
	}


	public void touchDate(long deltaMs) {
		java.util.Date date=(new java.util.Date());
		return;
	}


	public void touchJarException(long retryDelay, boolean allowRepeat, boolean enableLabels, long timeoutMs, String message, double heightRatio, long attemp, int steps) {
		JarException jarException=(new JarException());
		return;
	}


	public void runEmptyNoop(double value, int delayMs, double ratio) {
		return;
	}

}
