/*
 * Prints numbered entries from a stack or list filled by helper calls, odd-number running sums and
 * a 3x4 product table, and writes debug entries with decoded or composed tags. runSequence calls
 * checkAndLog, which logs through logMessageWithKey, and then printStackContents. runTimeCheck
 * drives logTimeComparison, runInitSequence ends in ListFiller.init via initLibrary, and
 * delegateEmptyCall reaches touchDateFormat. The class has no fields, so ordering matters only
 * within these call chains.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceReporter {

	public TraceReporter() {
	}

	/**
	 * StackFactory.createStack builds the stack from one literal and one decoded string. The fill
	 * loop has no increment of its own and ends only when StackFiller.pushNumbered returns an
	 * index of 10 or more.
	 */
	public void printStackContents(long l, long l2, String s) {
		String arg1 = "uzV$R";
		String arg2 = StringDecoder.decode("wgy$ktr%he");
		Stack<String> st = StackFactory.createStack(arg1, arg2);
		// the helper pushes an entry onto the stack and returns the next index
		for (int k5 = 0; k5 < 10; k5 = StackFiller.pushNumbered("Str$ing", new StringBuilder(), k5, st, k5, 1)) {
		}
		// Popping prints entries newest first, the reverse of the list-based printing in
		// createFormatAfterPrint, and leaves the stack empty.
		while (!st.isEmpty()) {
			System.out.println(st.pop());
		}
	}

	public void sumOddNumbers() {
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
		JarException j = new JarException();
		String clsTag = StringDecoder.decode("jtL$wFa%Qqv");
		String msg = StringDecoder.decode("qnk$ojm%YKb&x");
		Log.d(clsTag, msg);
		// Logs once first, then prints the running sums of odd numbers: 1, 4, 9, 16, 25.
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) continue;
			sum = sum + i;
			System.out.println(sum);
		}
	}

	public void runSequence(int i) {
		Manifest m1 = new Manifest();
		HashMap<Object, Object> m2 = new HashMap<Object, Object>();
		ArrayList<Object> list = new ArrayList<Object>();
		// If checkAndLog throws its RuntimeException, the stack printing below never runs.
		checkAndLog(-1.0159667373542964, true);
		for (int k0 = 0; k0 < 60; k0++) {
		}
		printStackContents(7784L, 9937L, StringDecoder.decode("tsd$QFr"));
	}

	public void initLibrary(double d1, float f1, float f2, float f3, String s1, boolean b1, String s2, long l) {
		ListFiller.init();
	}

	/**
	 * logMessageWithKey writes its entry first. The second entry is written only if decoding and
	 * constructing the Exception raise nothing; otherwise a wrapping RuntimeException escapes.
	 */
	private void checkAndLog(double d1, boolean b1) {
		String laistAtt = StringDecoder.decode("qaq");
		logMessageWithKey(laistAtt, -2.4898174f);
		try {
			Exception e = new Exception(StringDecoder.decode("awQ$mqO%wwW&WbA'r"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		String clsTag = StringDecoder.decode("Heo$xhY%Rgl&Idt'F");
		String msg = StringDecoder.decode("oDq$tPn%Vsp&SN");
		Log.d(clsTag, msg);
	}

	/**
	 * Prints the list entries in insertion order. It then passes two guarded Exception
	 * constructions, either of which can end the method with a RuntimeException. If neither
	 * throws, it returns a new default SimpleDateFormat.
	 */
	public SimpleDateFormat createFormatAfterPrint(double d, String s1, String s2, float f1, double d2, float f2) {
		Manifest manifest = new Manifest();
		ArrayList<String> l2 = new ArrayList<String>();
		// the helper adds an entry to the list and returns the next index
		for (int k8 = 0; k8 < 10; k8 = ListFiller.addNumbered("Str$ing", new StringBuilder(), k8, l2, k8, 1)) {
		}
		Iterator<String> it = l2.iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
		try {
			Exception e8 = new Exception(StringDecoder.decode("Twb$pSL%B_H&CI_'Lf"));
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
		try {
			Exception e9 = new Exception(StringDecoder.decode("Btj$Bwv"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return new SimpleDateFormat();
	}

	public void logWithDates(String s1, float f1, double d2, boolean b3, float f4, float f5, double d6) {
		SimpleDateFormat sdf1 = new SimpleDateFormat();
		SimpleDateFormat sdf5 = new SimpleDateFormat();
		SimpleDateFormat sdf6 = new SimpleDateFormat();
		Date d1 = new Date();
		JarException j = new JarException();
		String clsTag = StringDecoder.decode("lMt$vRd%AIm&U");
		String msg = StringDecoder.decode("UDz$lYZ%Nub&fik");
		Log.d(clsTag, msg);
	}

	public void logMessageWithKey(String key, float f) {
		HashMap<Object, Object> m7 = new HashMap<Object, Object>();
		JarException j7 = new JarException();
		String lvl = "Pzp$oNb%mzU&af";
		String tag = StringDecoder.decode("Xpu$GLF%HKb&L");
		String msgPart = "REE$lAn%DHV&LgI";
		// The tag is composed by StringFormatter.formatParts from two literals around a decoded
		// middle part, while the message is decoded directly.
		String mTag = StringFormatter.formatParts(lvl, tag, msgPart);
		String mmsg = StringDecoder.decode("Afv$pj");
		Log.d(mTag, mmsg);
	}

	public void logTimeComparison(int i4, float f4, String s4, long l4, int i5, String s5) {
		// The baseline comes from MatrixPrinter.now(), not System.currentTimeMillis(). The branch
		// taken depends on whether that value is greater than, equal to, or not above the later
		// system-clock readings.
		long t4 = MatrixPrinter.now();
		if (System.currentTimeMillis() < t4) {
			String clsTag = StringDecoder.decode("iPh$Vdl%IjF&Bz");
			String msg = StringDecoder.decode("zgb$RTY%zhw&zqk'UWR");
			Log.d(clsTag, msg);
		} else if (System.currentTimeMillis() == t4) {
			String clsTag = StringDecoder.decode("oa_$kOn%WO");
			String msg = StringDecoder.decode("GoF$DJ");
			Log.d(clsTag, msg);
		} else {
			String clsTag = StringDecoder.decode("tdq$_vL%lMf&Sb");
			String msg = StringDecoder.decode("bRJ$kdS%oYS&jm");
			Log.d(clsTag, msg);
		}
	}

	public void printMatrixLog(int i4, int i5, String s4, float f, int i9, long l8, long l9, int i10) {
		Date d = new Date();
		SimpleDateFormat dateFmt = new SimpleDateFormat();
		HashMap<Object, Object> m6 = new HashMap<Object, Object>();
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
		String clsTag = StringDecoder.decode("zvG$GyI%lom&v");
		String msg = StringDecoder.decode("iTF$ePr%Cpv");
		Log.d(clsTag, msg);
		// After one debug entry, prints the product table 1 2 3 4, 2 4 6 8, 3 6 9 12.
		int[][] grid = new int[3][4];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void runTimeCheck() {
		String incoming2 = StringDecoder.decode("Ywq");
		// The decoded strings and fixed numbers pass through, but the logged branch depends only
		// on the clock comparison.
		logTimeComparison(7655, 0.0f, incoming2, 9360L, 3871, StringDecoder.decode("efX$adj"));
	}

	public void runInitSequence(int iK, String sK, int iL, long lM, String sN, double dO, boolean bP) {
		SimpleDateFormat fmt = new SimpleDateFormat();
		Manifest m = new Manifest();
		HashMap<Object, Object> m2 = new HashMap<Object, Object>();
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
		for (int k3 = 0; k3 < 28; k3++) {
		}
		// Ends by calling initLibrary, whose only effect is ListFiller.init.
		initLibrary(1.9015553453265075, 1.4342369F, -0.86049974F, -1.5041285F, StringDecoder.decode("eCp$uGQ%U"), true, StringDecoder.decode("mjZ$eE"), 4233L);
	}

	public String createEmptyString() {
		DecimalFormat d1 = new DecimalFormat();
		DecimalFormat d2 = new DecimalFormat();
		DecimalFormat d3 = new DecimalFormat();
		DecimalFormat d4 = new DecimalFormat();
		DecimalFormat d5 = new DecimalFormat();
		DecimalFormat d6 = new DecimalFormat();
		JarException j = new JarException();
		// Each call returns a new zero-length String: equal to other empty strings, but a distinct
		// object.
		return new String();
	}

	public void delegateEmptyCall(float f4, float f5, float f6, float f7, float f8, int i14, int i15, double d2) {
		// The string argument is composed by StringFormatter.formatParts before the call.
		// touchDateFormat only constructs a SimpleDateFormat and returns.
		touchDateFormat(false, 0.6571455F, 3.634904F, 4984, 7393, 0.0, StringFormatter.formatParts("nFF$IXF%MJJ&_sn'XRu", StringDecoder.decode("cVH$tAG%oy"), "xPQ$mtB"), -2.7962515050733106);
	}

	public void touchDateFormat(boolean b1, float f1, float f2, int i1, int i2, double d3, String s4, double d5) {
		SimpleDateFormat fmt = new SimpleDateFormat();
	}
}
