/*
 * Prints running sums of odd numbers and a 3x4 product table to standard output, and writes debug
 * entries through android.util.Log with decoded strings. repeatCall holds a bounded self-call:
 * invokeRepeat enters it with depth 8773, which recurses exactly once. resetState and
 * sumOddAfterInit reach StackFactory.reset and MatrixPrinter.warmUp. The class has no fields, so
 * its methods share no state.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class GridLogger {

	public GridLogger() {
	}

	/**
	 * Even values of i are skipped, so the running sum prints after each odd step: 1, 4, 9, 16,
	 * 25.
	 */
	public void sumOddValues(String s, String sd, double d1, double d2, String sd1) {
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) continue;
			sum = sum + i;
			System.out.println(sum);
		}
	}

	/**
	 * Delegates to StackFactory.reset, so whatever that call clears is reset for every caller of
	 * that class.
	 */
	public void resetState() {
		StackFactory.reset();
	}

	// calls itself once with idepth 7784, unless idepth is already 7784
	public void repeatCall(boolean b1, String s1, double d2, String s2, long l2, int x, int yi, double d2b, int idepth) {
		if (idepth != 7784) {
			// The nested call passes 7784, so the guard stops recursion at depth two. The string
			// arguments are built by StringFormatter and StringDecoder on each non-terminal entry,
			// before the call happens.
			repeatCall(false, StringFormatter.formatParts("Ssv$dFf", StringFormatter.format("aSG$ogs%dGe&xeg'cY"), "bEX$TI_%rQq"), 0.0, StringDecoder.decode("wuD$Ct"), -86L, 8935, 2865, -0.4828030296581851, 7784);
		}
	}

	public void noOpFlags(long l1, float f, boolean b1, boolean b2, boolean b3) {
	}

	public void doNothingFloat(float f1, boolean b2) {
	}

	public void doNothingMixed(double d, double d2, double d3, long l, String s2, float f2, String s3, boolean b4, String s4) {
	}

	/**
	 * MatrixPrinter.warmUp runs before the summing loop, which prints 1, 4, 9, 16 and 25 exactly
	 * as sumOddValues does.
	 */
	public void sumOddAfterInit(boolean b1, float f, String s1, double d1, long l) {
		MatrixPrinter.warmUp();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 == 0) continue;
			sum = sum + i;
			System.out.println(sum);
		}
	}

	/**
	 * Passes depth 8773, which is not 7784, so repeatCall makes one nested call and then returns.
	 */
	public void invokeRepeat(double d, float f, boolean b1, long l, double d2) {
		repeatCall(false, StringDecoder.decode("Eno$kK_%M"), 0.5853236415626424, StringDecoder.decode("rHv"), 1613L, 8611, 8787, 5.105344643083626, 8773);
	}

	public void logAndPrintMatrix() {
		ArrayList<Object> lst = new ArrayList<Object>();
		SimpleDateFormat smdf = new SimpleDateFormat();
		Hashtable<Object, Object> ht = new Hashtable<Object, Object>();
		// The first branch runs only if the wall clock went backwards between readings. The second
		// runs when the later reading lands in the same millisecond, and the third otherwise.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			String lvl = StringDecoder.decode("J_H$NJH%KNY");
			String tag = StringDecoder.decode("NGB$sSm%_UK&ZC");
			Log.d(lvl, tag);
		} else if (System.currentTimeMillis() == now) {
			String lvl = StringDecoder.decode("sS");
			String tag = StringDecoder.decode("xyM$Dai%ynM&ehu'b");
			Log.d(lvl, tag);
		} else {
			String lvl = StringDecoder.decode("Bld$abM%fZi&b");
			String tag = StringDecoder.decode("sum");
			Log.d(lvl, tag);
		}
		// The table values are (i + 1) * (j + 1), printed row by row: 1 2 3 4, 2 4 6 8, 3 6 9 12.
		int[][] grid = new int[3][4];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void logSpan(String s1, double d1, float f2, boolean b3, long l4, float f5, long l6, long l7, double d2) {
		JarException je = new JarException();
		ArrayList<Object> lst = new ArrayList<Object>();
		Hashtable<Object, Object> ht = new Hashtable<Object, Object>();
		Hashtable<Object, Object> ht2 = new Hashtable<Object, Object>();
		// Uses the same three-way clock comparison as logAndPrintMatrix and logs exactly one of
		// the three entries.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			String lvl = StringDecoder.decode("XGm$IFp%YOD&WH");
			String tag = StringDecoder.decode("ww_$uIl%GY");
			Log.d(lvl, tag);
		} else if (System.currentTimeMillis() == now) {
			String lvl = StringDecoder.decode("eA_$jsL%b");
			String tag = StringDecoder.decode("iZg$na");
			Log.d(lvl, tag);
		} else {
			String lvl = StringDecoder.decode("sFH$MJh%Tf");
			String tag = StringDecoder.decode("RCp$Onr%nlF&URb'pu");
			Log.d(lvl, tag);
		}
	}

	public void checkTryFlow(String s1, float f2, double d3, double d4, int i5, long l6, boolean b7, double d8) {
		HashMap<Object, Object> hm = new HashMap<Object, Object>();
		JarException je1 = new JarException();
		JarException je2 = new JarException();
		JarException je3 = new JarException();
		JarException je4 = new JarException();
		DecimalFormat df1 = new DecimalFormat();
		DecimalFormat df2 = new DecimalFormat();
		DecimalFormat df3 = new DecimalFormat();
		DecimalFormat df4 = new DecimalFormat();
		DecimalFormat df5 = new DecimalFormat();
		DecimalFormat df6 = new DecimalFormat();
		DecimalFormat df7 = new DecimalFormat();
		DecimalFormat df8 = new DecimalFormat();
		// An exception from StringDecoder.decode or the constructor surfaces as a
		// RuntimeException; otherwise the method returns normally.
		try {
			Exception ex = new Exception(StringDecoder.decode("eJv$Jh"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void warmUpMap(int i4, double d1, float f1, boolean b1) {
		HashMap<Object, Object> hm4 = new HashMap<Object, Object>();
	}

	/**
	 * Writes one debug entry with a decoded tag and message, whatever the state.
	 */
	public void logEmptyState() {
		JarException e = new JarException();
		HashMap<Object, Object> hm5 = new HashMap<Object, Object>();
		String lvl = StringDecoder.decode("pRY$EVN%vLm&y");
		String tag = StringDecoder.decode("aaG$JUx%Jag&GCF'zax");
		Log.d(lvl, tag);
	}

	private void printGridWithFormats(String s1, double d1, String s2, float f2, boolean b3, String s4) {
		DecimalFormat df1 = new DecimalFormat();
		SimpleDateFormat sdf1 = new SimpleDateFormat();
		SimpleDateFormat sdf2 = new SimpleDateFormat();
		SimpleDateFormat sdf3 = new SimpleDateFormat();
		SimpleDateFormat sdf4 = new SimpleDateFormat();
		HashMap<Object, Object> hm1b = new HashMap<Object, Object>();
		// Produces the same 3x4 product table as logAndPrintMatrix, without logging first.
		int[][] grid = new int[3][4];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	private void warmUpDecimalFormats(boolean k1, boolean k2) {
		DecimalFormat df1 = new DecimalFormat();
		DecimalFormat df2 = new DecimalFormat();
		DecimalFormat df3 = new DecimalFormat();
		DecimalFormat df4 = new DecimalFormat();
		DecimalFormat df5 = new DecimalFormat();
		DecimalFormat df6 = new DecimalFormat();
		DecimalFormat df7 = new DecimalFormat();
		DecimalFormat df8 = new DecimalFormat();
		DecimalFormat df9 = new DecimalFormat();
	}
}
